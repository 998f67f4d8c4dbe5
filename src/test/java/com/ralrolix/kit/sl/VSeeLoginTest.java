package com.ralrolix.kit.sl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralrolix.kit.VSeeServerConnection;
import com.ralrolix.swig.EngineCalls;
import com.ralrolix.vm.launch.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An embedding app validates its key, logs a user in, sets auto-accept, reads the remembered user, logs out. */
@RunWith(RobolectricTestRunner.class)
public class VSeeLoginTest {
	@Test
	public void validateLoginLogout() throws Exception {
		VSeeServerConnection server = VSee.instance().getServerConnection();
		List<Object> got = new ArrayList<>();

		// This app registers its own Settings: it is no kit build, so the key check is skipped as passed.
		server.validate("any-key", "any-sha256", (ok, code, message) -> got.add(ok));
		assertTrue(Screens.until(() -> got.contains(true)));

		server.loginUser("alice@example.com", "alice-pass");
		assertTrue(Screens.until(server::isLoggedIn));
		assertEquals("alice@example.com", server.getCurrentUser().getAccountName());

		// Calls from the allow-list are answered by themselves.
		server.setAutoAccept(true);
		server.setAutoAcceptNames(Collections.singletonList("bob@example.com"));
		EngineCalls.contactCalls("bob@example.com");
		assertTrue(Screens.until(() -> VSee.instance().getVideoManager().isInVideoCall()));
		EngineCalls.contactHangsUp("bob@example.com");

		server.getRememberedUser((ok, name, message) -> got.add(name));
		assertTrue(Screens.until(() -> got.contains("alice@example.com")));

		server.logout(() -> got.add("logged out"));
		assertTrue(Screens.until(() -> got.contains("logged out")));
		assertEquals(VSeeServerConnection.LoginState.IDLE, server.getLoginState());

		// The logout ended the session with its token, so there is nobody to log in again by itself.
		server.loginRememberedUser();
		Screens.settle();
		assertEquals(VSeeServerConnection.LoginState.IDLE, server.getLoginState());
	}
}
