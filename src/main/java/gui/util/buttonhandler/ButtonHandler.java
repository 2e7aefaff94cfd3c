package gui.util.buttonhandler;

import javax.swing.ButtonGroup;

/**
 * A button group whose buttons are selected by the position they were added at
 *
 */
public class ButtonHandler extends ButtonGroup {

	private static final long serialVersionUID = -2318641409712536519L;

	/**
	 * @return The number of buttons added
	 */
	public int getCount() {
		return this.getButtonCount();
	}

	/**
	 * Selects the button added at the given position and deselects the one before.
	 */
	public void setSelectedButton(int index) {
		// The index counts in add order; outside 0 to getCount() - 1 the Vector throws
		// ArrayIndexOutOfBoundsException.
		this.buttons.get(index).setSelected(true);
	}
}
