package core.io;

/**
 * The calling application, holding its settings
 *
 */
public class Application {

	private Settings settings;

	/**
	 * The settings are kept as passed; null is not checked here.
	 */
	public Application(Settings settings) {
		this.settings = settings;
	}

	public Settings getSettings() {
		return this.settings;
	}
}
