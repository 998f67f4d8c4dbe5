package com.ralrolix.vm.activity;

import com.ralrolix.vm.launch.DeviceApplication;
import com.ralrolix.vm.launch.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** After a sign-in that stays signed in, a new start of the app goes to the main screen by itself. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LaunchActivityStaySignedInTest.SignedInBefore.class)
public class LaunchActivityStaySignedInTest {
	/** The device as an earlier sign-in of Alice left it: the engine's config file with her tokens is in the app's files. */
	public static class SignedInBefore extends DeviceApplication {
		@Override
		public void onCreate() {
			String config = "{\"rememberedusername\":\"alice@example.com\",\"staysignedin\":true,"
					+ "\"authseries\":\"series-1\",\"authtoken\":\"" + token() + "\"}";
			try {
				Files.write(new File(getFilesDir(), "vsee-config.json").toPath(), config.getBytes(StandardCharsets.UTF_8));
			} catch (java.io.IOException e) {
				throw new IllegalStateException(e);
			}
			super.onCreate();
		}

		protected String token() { return "alice-device-token"; }
	}

	@Test
	public void startSignsInByItself() throws Exception {
		Screens.launch(MainActivity.class);
	}
}
