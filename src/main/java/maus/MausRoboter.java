/*
 * Positions the pointer, opens the Close window, then starts the endless mover thread.
 */
package maus;

public class MausRoboter {

	public static void main(String[] args) {
		MausMover mm = new MausMover();
		Gui.getInstance();

		new Thread(mm).start();
	}

}
