/*
 * Covers opening a received file. The engine posts a file message pointing at a MockWebServer, and
 * the test taps its bubble and follows to FileViewActivity, which must request the matching asset
 * path. On success the activity starts an ACTION_VIEW intent typed application/pdf whose content
 * URI yields the served bytes, and it finishes. On a 404 it finishes without starting anything and
 * shows the download-failed toast.
 */
package com.ralrolix.al.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrolix.swig.EngineChat;
import com.ralrolix.vm.activity.MainActivity;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import java.io.InputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A delivered file bubble opens FileViewActivity, which downloads the file and hands it to a viewer. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityFileViewTest {
	@Test
	public void openDeliveredFile() throws Exception {
		MockWebServer assets = new MockWebServer();
		assets.enqueue(new MockResponse().setBody("%PDF-1.4 report"));
		assets.start();
		// A dotted address: the app keeps only URLs that match Patterns.WEB_URL, which "localhost" does not.
		EngineChat.assetsUrl = "http://" + java.net.InetAddress.getLoopbackAddress().getHostAddress() + ":" + assets.getPort() + "/assets";
		MainActivity main = Screens.signIn("alice@example.com", "alice-pass");
		// The file message is posted after sign-in so the chat list gets a row to open.
		EngineChat.contactSendsFile("bob@example.com", EngineChat.assetsUrl + "/f1", "report.pdf", ".pdf", 15);
		ListView list = main.findViewById(R.id.chat_list_view);
		assertTrue(Screens.until(() -> list.getAdapter().getCount() == 1));
		shadowOf(list).performItemClick(0);
		ChatActivity chat = Screens.followTo(main, ChatActivity.class);
		RecyclerView messages = chat.findViewById(R.id.chatListView);
		assertTrue(Screens.until(() -> messages.findViewById(R.id.message_file_description) != null));
		String bubble = ((TextView) messages.findViewById(R.id.message_file_description)).getText().toString();
		// The bubble text begins with the file name and an opening parenthesis; the full text is
		// then used to find the bubble to tap.
		assertTrue(bubble, bubble.startsWith("report.pdf ("));
		assertTrue(Screens.tap(messages, bubble));
		FileViewActivity file = Screens.followTo(chat, FileViewActivity.class);
		assertEquals("/assets/f1", assets.takeRequest(10, java.util.concurrent.TimeUnit.SECONDS).getPath());
		Intent[] view = new Intent[1];
		// The one-element array lets the lambda keep the intent it found; the wait ends once the
		// file screen has started an activity.
		assertTrue(Screens.until(() -> (view[0] = shadowOf(file).getNextStartedActivity()) != null));
		assertEquals(Intent.ACTION_VIEW, view[0].getAction());
		assertEquals("application/pdf", view[0].getType());
		// Reading through the content resolver checks that the viewer gets the downloaded bytes,
		// not just a URI.
		try (InputStream in = chat.getContentResolver().openInputStream(view[0].getData())) {
			assertEquals("%PDF-1.4 report", new String(in.readAllBytes()));
		}
		assertTrue(file.isFinishing());

		// A file the server answers with 404: no viewer is started, the app says the download failed.
		assets.enqueue(new MockResponse().setResponseCode(404).setBody("Not Found"));
		// The row count before the second file lets the wait detect the new message.
		int rows = messages.getAdapter().getItemCount();
		EngineChat.contactSendsFile("bob@example.com", EngineChat.assetsUrl + "/f2", "notes.pdf", ".pdf", 15);
		assertTrue(Screens.until(() -> messages.getAdapter().getItemCount() > rows));
		// The new bubble is the row above the list's empty footer.
		int last = messages.getAdapter().getItemCount() - 2;
		// The new row may be off screen, so the list scrolls to it and waits for its view holder
		// before its text is read.
		messages.scrollToPosition(last);
		assertTrue(Screens.until(() -> messages.findViewHolderForAdapterPosition(last) != null));
		TextView notes = messages.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.message_file_description);
		assertTrue(Screens.tap(messages, notes.getText().toString()));
		FileViewActivity missing = Screens.followTo(chat, FileViewActivity.class);
		assertEquals("/assets/f2", assets.takeRequest(10, java.util.concurrent.TimeUnit.SECONDS).getPath());
		// The failing screen must finish on its own, and once it has, no started activity is
		// expected.
		assertTrue(Screens.until(missing::isFinishing));
		assertEquals(null, shadowOf(missing).getNextStartedActivity());
		assertEquals(missing.getString(R.string.vsee_kit_download_failed), ShadowToast.getTextOfLatestToast());
		assets.shutdown();
	}
}
