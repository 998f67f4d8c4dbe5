package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolix.al.chat.ChatManager;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** On the waiting-room tab the provider chats with a patient (takes the visit), calls, opens the visit's page and checks a patient out. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityVisitTest {
	@Test
	public void chatCallDetailsCheckOut() throws Exception {
		MainActivity main = Screens.signIn("dr.lee@example.com", "lee-pass");
		View root = main.getWindow().getDecorView();
		Screens.tap(root, "Waiting room");
		RecyclerView list = root.findViewById(R.id.visitRecycleView);
		assertTrue(Screens.until(() -> list.isShown() && list.getChildCount() == 2));

		// Alice waits without a visit chat: Chat takes the visit and opens the direct chat with her.
		tap(list, 0, R.id.visitChatImageView);
		Intent chat = next(main);
		assertEquals(ChatManager.instance().getOneToOneChat("alice@example.com").getChatID(), chat.getStringExtra("CFPchatId"));
		list.getAdapter().notifyDataSetChanged();
		assertTrue(Screens.until(() -> Screens.describe(list).contains("Taken by Dana Lee")));

		// Call Alice; Carol's visit is in a meeting, so calling her while this call runs shows the in-call error.
		tap(list, 0, R.id.visitCallImageView);
		assertTrue(next(main).getComponent().getClassName().endsWith("CallActivity"));
		tap(list, 1, R.id.visitLayout);
		tap(list, 1, R.id.visitCallImageView);
		assertEquals("In a call", dialogTitle());

		// Carol's visit chat: the visit's room.
		tap(list, 1, R.id.visitChatImageView);
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		menu.getListView().performItemClick(null, 0, 0);
		assertEquals(ChatManager.instance().getGroupChat("visit-carol").getChatID(), next(main).getStringExtra("CFPchatId"));

		// More: the visit's page loads in the WebView.
		tap(list, 1, R.id.visitMoreImageView);
		ClinicVisitDetailActivity page = (ClinicVisitDetailActivity) Screens.start(next(main));
		String url = shadowOf((WebView) page.findViewById(R.id.visitDetailWebView)).getLastLoadedUrl();
		assertTrue(url, url.matches("https://clinic-lee\\.clinic\\.example\\.com/visits/visit-\\d+\\?token=clinic-lee-token-.*"));

		// Check Alice out: after the confirmation only Carol waits.
		tap(list, 0, R.id.visitCheckoutImageView);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(Screens.until(() -> list.getChildCount() == 1 && Screens.describe(list).contains("\"Carol Cole\"")));
	}

	private static void tap(RecyclerView list, int row, int id) throws Exception {
		list.getChildAt(row).findViewById(id).performClick();
		Screens.settle();
	}

	private static Intent next(MainActivity main) throws Exception {
		Intent[] next = new Intent[1];
		assertTrue(Screens.until(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null));
		return next[0];
	}

	private static String dialogTitle() {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		return ((android.widget.TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
	}
}
