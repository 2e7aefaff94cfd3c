/*
 * Tests LAFMenuRestart against a properties file in a temporary folder: each test stores a "laf"
 * value through app() and then checks the menu items, which item is selected, the value read back
 * from the file, or the look and feel that UIManager reports.
 */
package gui.util.lookandfeel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import core.io.Application;
import core.io.Settings;

import java.awt.HeadlessException;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.UIManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The jobs of LAFMenuRestart, headless, with the settings in a temporary folder
 *
 */
public class LAFMenuRestartTest {

	private static final String NIMBUS = "javax.swing.plaf.nimbus.NimbusLookAndFeel";
	private static final String SYSTEM = "System Look & Feel";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private File file() {
		return new File(this.folder.getRoot(), "laf.properties");
	}

	/**
	 * Every call writes to the same file(), so a Settings opened later on that file reads the
	 * value stored last.
	 */
	private Application app(String laf) throws Exception {
		Application app = new Application(new Settings(this.file()));
		app.getSettings().set("laf", laf);
		return app;
	}

	/**
	 * Returns the first item whose text matches exactly, or null when none does.
	 */
	private JMenuItem item(LAFMenuRestart menu, String text) {
		for (int i = 0; i < menu.getItemCount(); i++) {
			if (menu.getItem(i).getText().equals(text)) {
				return menu.getItem(i);
			}
		}
		return null;
	}

	private List<String> selected(LAFMenuRestart menu) {
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < menu.getItemCount(); i++) {
			if (menu.getItem(i).isSelected()) {
				texts.add(menu.getItem(i).getText());
			}
		}
		return texts;
	}

	@Test
	public void menuPreselectsStoredLookAndFeel() throws Exception {
		LAFMenuRestart menu = new LAFMenuRestart(this.app(NIMBUS), "laf", "restart");
		// One item for each installed look and feel, plus a last item for the system choice.
		assertEquals(UIManager.getInstalledLookAndFeels().length + 1, menu.getItemCount());
		assertEquals(SYSTEM, menu.getItem(menu.getItemCount() - 1).getText());
		assertEquals(Arrays.asList("Nimbus"), this.selected(menu));

		menu = new LAFMenuRestart(this.app("<system>"), "laf", "restart");
		assertEquals(Arrays.asList(SYSTEM), this.selected(menu));
	}

	@Test
	public void choosingItemStoresItsClassName() throws Exception {
		LAFMenuRestart menu = new LAFMenuRestart(this.app("<system>"), "laf", "restart");
		try {
			// The click is expected to store the choice before showing the restart message, and
			// showing it throws in a headless run.
			this.item(menu, "Nimbus").doClick();
			fail("the restart message was not shown");
		} catch (HeadlessException e) {
			// the restart message, shown after the setting is stored
		}
		assertEquals(Arrays.asList("Nimbus"), this.selected(menu));
		// A new Settings reloads the file, so this checks that the class name was written to disk
		// and not only kept in memory.
		assertEquals(NIMBUS, new Settings(this.file()).getString("laf"));
	}

	private String applied(String laf) throws Exception {
		LAFMenuRestart.setLookAndFeel(this.app(laf), "laf");
		return UIManager.getLookAndFeel().getClass().getName();
	}

	@Test
	public void setLookAndFeelAppliesStoredChoice() throws Exception {
		String system = UIManager.getSystemLookAndFeelClassName();
		assertEquals(NIMBUS, this.applied(NIMBUS));
		assertEquals(system, this.applied("<system>"));
		// Switching back to Nimbus after the system choice checks that each call replaces the
		// current look and feel.
		assertEquals(NIMBUS, this.applied(NIMBUS));
		// An unknown class name is expected to fall back to the system look and feel.
		assertEquals(system, this.applied("no.such.LookAndFeel"));
	}
}
