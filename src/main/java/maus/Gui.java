/*
 * Lazily builds one tiny undecorated window holding only a Close button, which prints a message
 * and ends the program through System.exit.
 */
package maus;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFrame;

public class Gui {

	private JFrame myFrame;

	private JButton myCloseButton;

	private CloseAction myCloseAction = new CloseAction(this);
	private static Gui instance;

	private Gui() {
		myCloseButton = new JButton(myCloseAction);
		myFrame = new JFrame("Maus Robot");
		myFrame.add(myCloseButton);
		// With no title bar, the button is the visible way to quit.
		myFrame.setUndecorated(true);
		myFrame.setSize(20, 20);
		myFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		myFrame.setVisible(true);
	}

	public static Gui getInstance() {
		if (instance == null) {
			instance = new Gui();
		}
		return instance;
	}

	public static class CloseAction extends AbstractAction {

		private static final long serialVersionUID = 1L;
		final Gui gui;

		public CloseAction(Gui gui) {
			super("Close");
			this.gui = gui;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			System.out.println("Beendet!");
			// Ending the JVM also stops the mover thread, whose loop never returns on its own.
			System.exit(0);
		}

	}

}
