package com.ralrolix.vm.launch;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the app as a device would (the Application, then the manifest's LAUNCHER activity and the screens it
 * forwards to), prints the screen's views and saves it as a PNG. Not a test (no *Test name): RunApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchScreen {
	@Test
	public void launch() throws Exception {
		Activity activity = Screens.launch();
		File png = new File(System.getProperty("screen.out", "target/screen.png"));
		Screens.savePng(activity.getWindow().getDecorView(), png);
		System.out.println("Showing " + activity.getClass().getName());
		System.out.print(Screens.describe(activity.getWindow().getDecorView()));
		System.out.println("Screen saved to " + png.getAbsolutePath());
	}
}
