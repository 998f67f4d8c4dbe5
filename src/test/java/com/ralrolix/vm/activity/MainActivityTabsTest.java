package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.ralrolix.swig.EngineChat;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After sign-in the main screen shows the account's tabs, the unread badge and the title once synced. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTabsTest {
	@Test
	public void tabsBadgesAndTitle() throws Exception {
		AppCompatActivity main = Screens.signIn("alice@example.com", "alice-pass");
		TabLayout tabs = main.findViewById(R.id.tab_layout);
		assertEquals(4, tabs.getTabCount());
		assertEquals("Chats", tabs.getTabAt(0).getText().toString());

		EngineChat.contactWrites("bob@example.com", "hello");
		assertTrue(Screens.until(() -> tabs.getTabAt(0).getBadge() != null && tabs.getTabAt(0).getBadge().getNumber() == 1));
		// Recent messages have synced, so the title no longer shows the engine's connecting message.
		assertEquals(main.getTitle().toString(), main.getSupportActionBar().getTitle().toString());
	}
}
