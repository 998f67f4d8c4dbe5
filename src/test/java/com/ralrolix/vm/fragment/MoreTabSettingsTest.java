package com.ralrolix.vm.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.kit.VSeeServerConnection;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings reach the engine; opening Advanced (the current environment) keeps the user in, the staging switch signs out. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabSettingsTest {
	@Test
	public void settingsTakeEffect() throws Exception {
		Activity main = Screens.signIn("alice@example.com", "alice-pass");

		// With the address book off, the More list, rebuilt when the app comes back, drops the account row and keeps Settings.
		NativeFunctions.getGRuntimeSettings().setDisableAddressbook(true);
		Screens.home();
		Screens.front(main, null);
		String rows = Screens.describe(main.findViewById(R.id.menuListView));
		assertTrue(rows, rows.contains("\"Settings\""));
		assertFalse(rows, rows.contains("\"Alice Archer\""));
		NativeFunctions.getGRuntimeSettings().setDisableAddressbook(false);

		Activity general = pick(Screens.more(main, "Settings"), "General");
		assertTrue(NativeFunctions.getGConfig().suppressNetworkConditionsWarning()); // as the box shows
		pick(general, "Stethoscope as audio input");
		pick(general, "Hide network warnings");
		pick(general, "Answer calls automatically");
		assertTrue(NativeFunctions.getExternalMicIsStethoscope());
		assertFalse(NativeFunctions.getGConfig().suppressNetworkConditionsWarning());
		assertTrue(NativeFunctions.getCall_autoaccept());

		pick(pick(Screens.more(main, "Settings"), "Advanced"), "Use hardware video codec");
		assertTrue(NativeFunctions.getGConfig().androidSDKCodecEnabled());

		ApplicationHolder.setProductionDebugEnabled(true); // as seven taps on the About logo do
		Activity advanced = pick(Screens.more(main, "Settings"), "Advanced");
		assertEquals(VSeeServerConnection.LoginState.LOGGED_IN, VSee.instance().getServerConnection().getLoginState());
		pick(advanced, "Use staging server");
		for (int i = 0; i < 50 && VSee.instance().getServerConnection().getLoginState() == VSeeServerConnection.LoginState.LOGGED_IN; i++) Screens.settle();
		assertFalse(VSee.instance().getServerConnection().getLoginState() == VSeeServerConnection.LoginState.LOGGED_IN);
	}

	/** Taps the header or preference row with the title; a header opens its page, which is returned. */
	private static Activity pick(Activity screen, String title) throws Exception {
		ListView list = shownList(screen.getWindow().getDecorView());
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Object item = list.getAdapter().getItem(i);
			CharSequence t = item instanceof Preference ? ((Preference) item).getTitle()
					: ((PreferenceActivity.Header) item).getTitle(screen.getResources());
			if (title.contentEquals(t)) {
				shadowOf(list).performItemClick(i);
				Screens.settle();
				Intent next = shadowOf(screen).getNextStartedActivity();
				return next == null ? screen : Screens.start(next);
			}
		}
		throw new AssertionError("no " + title);
	}

	/** The list on screen (the page's preferences hide the header list). */
	private static ListView shownList(View v) {
		if (v instanceof ListView && v.isShown()) return (ListView) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			ListView found = shownList(((ViewGroup) v).getChildAt(i));
			if (found != null) return found;
		}
		return null;
	}
}
