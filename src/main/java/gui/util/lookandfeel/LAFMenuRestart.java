package gui.util.lookandfeel;

import core.io.Application;

import gui.util.buttonhandler.ButtonHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.UIManager;

/**
 * The menu to set the LaF
 *
 */
public class LAFMenuRestart extends JMenu {

	private static final long serialVersionUID = 8763592769772095663L;

	private Application app;

	private String settingsName;
	private ButtonHandler hdl;

	private String localizedRestartMessage;

	/**
	 * Creates a new instance of a LAF menu and adds the installed look and feels and a "System Look &amp; Feel" option<br>
	 * For the "System Look &amp; Feel" option UIManager.getSystemLookAndFeelClassName() is used.
	 * @param app
	 * @param settingsName The name of the setting adressing the LaF control
	 * @param localizedRestartMessage The text to display while telling the user to restart the application
	 */
	public LAFMenuRestart(Application app, String settingsName, String localizedRestartMessage) {
		super("Look & Feel");
		this.app = app;
		this.settingsName = settingsName;
		this.localizedRestartMessage = localizedRestartMessage;

		this.hdl = new ButtonHandler();

		UIManager.LookAndFeelInfo[] installed = UIManager.getInstalledLookAndFeels();
		String currLaF = app.getSettings().getString(settingsName);

		// position counter to preselect the current LaF
		int selectedIndex = -1;
		int position = 0;

		for (UIManager.LookAndFeelInfo laf : installed) {
			this.addMenu(laf.getName(), laf.getClassName());
			// matches treats the class name as a regular expression, so its dots match any
			// character and the whole stored value must match; if several entries match, the last
			// one wins.
			if (currLaF.matches(laf.getClassName())) {
				selectedIndex = position;
			}
			position++;
		}

		// Added after the loop so its index is getCount() - 1 and does not shift the positions
		// counted above.
		this.addMenu("System Look & Feel", UIManager.getSystemLookAndFeelClassName());

		// Nothing installed matched the stored setting, so the trailing "System Look & Feel" item
		// (always added last) is preselected.
		if (selectedIndex == -1) {
			this.hdl.setSelectedButton(this.hdl.getCount() - 1);
		} else {
			this.hdl.setSelectedButton(selectedIndex);
		}
	}

	private void addMenu(String text, String className) {
		LAFMenuItem item = new LAFMenuItem(text, className);
		this.hdl.add(item);

		item.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Only the setting is stored here; the look and feel in use is unchanged until
				// setLookAndFeel runs again, hence the restart message.
				changeLookandfeel(((LAFMenuItem)e.getSource()).getClassName());
				JOptionPane.showMessageDialog(null, localizedRestartMessage);
			}
		});

		this.add(item);
	}

	private void changeLookandfeel(String cn) {
		this.app.getSettings().set(this.settingsName, cn);
	}

	private class LAFMenuItem extends JRadioButtonMenuItem {

		private static final long serialVersionUID = 6159552316197891173L;
		private String className;

		public LAFMenuItem(String text, String className) {
			super(text);
			this.className = className;
		}

		public String getClassName() {
			return this.className;
		}
	}

	/**
	 * Reads the setting and applies it through UIManager.
	 */
	public static void setLookAndFeel(Application app, String settingName) {
		try {
			String laf = app.getSettings().getString(settingName);
			// "<system>" is resolved to the platform look and feel at the time of the call rather
			// than stored as a class name.
			if (laf.equals("<system>")) {
				UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			} else {
				UIManager.setLookAndFeel(laf);
			}
		} catch (Exception e) {
			try {
				UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			} catch (Exception ex) {
				try {
					UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
				} catch (Exception ex2) {
					throw new Error(ex2);
				}
			}
		}
	}

}
