/*
 * The start and Close jobs end to end in a child JVM, then the mover's wrap rule.
 * The mover test runs last: its thread never ends and would move the child's pointer.
 */
package maus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MausRoboterTest {

	private static final int BOTTOM = Toolkit.getDefaultToolkit().getScreenSize().height - 1;

	@Test(timeout = 60000)
	public void a_startPlacesPointerAndCloseEndsProgram() throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "maus.MausRoboter")
				.redirectErrorStream(true).start();
		BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream()));
		String line;
		while ((line = out.readLine()) != null && !line.equals("Gestartet")) {
		}
		assertEquals("Gestartet", line);
		assertEquals(new Point(0, BOTTOM), MouseInfo.getPointerInfo().getLocation());

		// The window stands at the top-left; click until it has shown and the child ends.
		Robot robot = new Robot();
		for (int i = 0; i < 20 && p.isAlive(); i++) {
			robot.mouseMove(10, 10);
			robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
			robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
			p.waitFor(1, TimeUnit.SECONDS);
		}
		assertTrue("Close did not end the program", p.waitFor(5, TimeUnit.SECONDS));
		assertEquals("Beendet!", out.readLine());
		assertEquals(0, p.exitValue());
	}

	@Test(timeout = 20000)
	public void b_moverMovesToTenThenWrapsToZero() throws Exception {
		MausMover mm = new MausMover();
		mm.x = 10;
		Thread thread = new Thread(mm);
		thread.setDaemon(true);
		thread.start();
		while (MouseInfo.getPointerInfo().getLocation().x != 10 || mm.x != 0) {
			Thread.sleep(10);
		}
		assertEquals(new Point(10, BOTTOM), MouseInfo.getPointerInfo().getLocation());
	}

}
