package com.ralrolix.kit.sl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralrolix.core.settings.Settings;
import com.ralrolix.kit.VSeeServerConnection;
import com.ralrolix.vm.launch.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** In a kit build: the licence server refuses the key, and a login stays behind the check. */
@RunWith(RobolectricTestRunner.class)
public class VSeeApiKeyTest {
	@Test
	public void loginWithoutValidKeyDoesNothing() throws Exception {
		// A host app registers no Settings of this app: the layer runs as a kit.
		Settings.setInstance(null);
		VSeeServerConnection server = VSee.instance().getServerConnection();
		List<Object> got = new ArrayList<>();

		server.validate("bad-key", "bad-sha256", (ok, code, message) -> got.addAll(Arrays.asList(ok, code, message)));
		assertTrue(Screens.until(() -> !got.isEmpty()));
		assertEquals(Arrays.asList(false, -1, "Invalid credentials"), got);

		// A login that passed the check would be trying at once (TRY_LOGIN).
		server.loginUser("alice@example.com", "alice-pass");
		Screens.settle();
		assertFalse(server.isLoggedIn());
		assertEquals(VSeeServerConnection.LoginState.IDLE, server.getLoginState());
	}
}
