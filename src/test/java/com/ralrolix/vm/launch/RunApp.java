package com.ralrolix.vm.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** java -cp <test class path> com.ralrolix.vm.launch.RunApp : starts the app under Robolectric (README). */
public final class RunApp {
	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(LaunchScreen.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
