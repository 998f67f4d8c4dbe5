/*
 * Signs in and opens the account page by tapping the More row that shows the user's full name. It
 * picks Busy, waits for the engine's status and then for the ticks. It checks that the profile and
 * delete buttons each start an ACTION_VIEW intent on their own page. Last, it checks that the
 * first More row shows the busy icon.
 */
package com.ralrolix.vm.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.ralrolix.swig.ContactStatus;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Busy reaches the engine, ticks its row and shows on the More row; Edit profile and Delete account open their pages. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabAccountTest {
	@Test
	public void busyPresenceAndAccountPages() throws Exception {
		Activity main = Screens.signIn("alice@example.com", "alice-pass");
		Activity account = Screens.more(main, "Alice Archer");

		ListView statuses = account.findViewById(R.id.account_list_view);
		// performItemClick takes an adapter position, so 2 is the third status in the list.
		shadowOf(statuses).performItemClick(2); // Busy
		// At most 50 settles of about 100 ms each, so the engine has roughly 5 s to take the new
		// status.
		for (int i = 0; i < 50 && NativeFunctions.getGMyStatus() != ContactStatus.VSEE_STATUS_BUSY; i++) Screens.settle();
		assertEquals(ContactStatus.VSEE_STATUS_BUSY, NativeFunctions.getGMyStatus());
		// The ticks follow once the engine has reported the new presence back.
		Screens.until(() -> statuses.getChildAt(2).findViewById(R.id.selected_image_view).getVisibility() == View.VISIBLE);
		// getChildAt counts visible children, which matches adapter positions only while the list
		// is scrolled to its top.
		assertEquals(View.VISIBLE, statuses.getChildAt(2).findViewById(R.id.selected_image_view).getVisibility());
		assertEquals(View.INVISIBLE, statuses.getChildAt(0).findViewById(R.id.selected_image_view).getVisibility());

		account.findViewById(R.id.edit_profile_button).performClick();
		// getNextStartedActivity removes the intent it returns, so the later call sees only the
		// delete page's intent.
		Intent page = shadowOf(account).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("https://client.example/account/profile", page.getDataString());
		account.findViewById(R.id.delete_account_button).performClick();
		assertEquals("https://client.example/account/delete", shadowOf(account).getNextStartedActivity().getDataString());

		Screens.settle();
		ImageView rowIcon = (ImageView) ((android.view.ViewGroup) ((androidx.recyclerview.widget.RecyclerView)
				main.findViewById(R.id.menuListView)).getChildAt(0)).findViewById(R.id.itemLeftMenuListImageView);
		// getCreatedFromResId compares the resource the icon's drawable was inflated from, not its
		// pixels.
		assertEquals(R.drawable.vsee_kit_status_busy_nav, shadowOf(rowIcon.getDrawable()).getCreatedFromResId());
	}
}
