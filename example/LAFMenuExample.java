/*
 * Starts a window whose menu bar holds the look-and-feel menu, after loading settings from
 * lookandfeel.properties, storing "<system>" under "laf" when that key is absent, and applying the
 * stored choice.
 */
import core.io.Application;
import core.io.Settings;

import gui.util.lookandfeel.LAFMenuRestart;

import java.io.File;

import javax.swing.JFrame;
import javax.swing.JMenuBar;

/**
 * Plays the calling program: applies the stored look and feel, then shows the menu
 *
 */
public class LAFMenuExample {

	public static void main(String[] args) throws Exception {
		Application app = new Application(new Settings(new File("lookandfeel.properties")));
		// Settings.set writes the file at once, so the default is saved on the first start.
		if (app.getSettings().getString("laf") == null) {
			app.getSettings().set("laf", "<system>");
		}
		// Applied before any component is created, so the frame and menu are built with the chosen
		// look and feel.
		LAFMenuRestart.setLookAndFeel(app, "laf");

		JFrame frame = new JFrame("Look & Feel");
		JMenuBar bar = new JMenuBar();
		bar.add(new LAFMenuRestart(app, "laf", "Please restart the application to use the chosen look and feel."));
		frame.setJMenuBar(bar);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(400, 300);
		frame.setVisible(true);
	}
}
