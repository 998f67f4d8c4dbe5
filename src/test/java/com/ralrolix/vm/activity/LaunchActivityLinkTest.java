package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ralrolix.al.activity.CallActivity;
import com.ralrolix.vm.launch.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A vsee: link that names a contact starts a call with them; a link naming nobody known does nothing. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityLinkTest {
	@Test
	public void linkCallsTheContact() throws Exception {
		Screens.signIn("alice@example.com", "alice-pass");

		assertEquals(List.of(MainActivity.class.getName()), screensAfter(open("vsee:nobody@example.com")));
		assertTrue(screensAfter(open("vsee:bob@example.com")).contains(CallActivity.class.getName()));
	}

	/** The link as a browser hands it over: whatever the manifest's filters resolve it to is started. */
	static Activity open(String link) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
		view.setClassName(context, context.getPackageManager().resolveActivity(view, 0).activityInfo.name);
		return Screens.start(view);
	}

	static List<String> screensAfter(Activity activity) {
		List<String> started = new ArrayList<>();
		for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
			if (next.getComponent() != null) started.add(next.getComponent().getClassName());
		}
		return started;
	}
}
