package com.ralrolix.al.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrolix.al.helpers.FileStructureHelper;
import com.ralrolix.swig.EngineChat;
import com.ralrolix.vm.activity.MainActivity;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import java.io.ByteArrayOutputStream;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 23: a photo from a contact opens in the viewer, which downloads it from the assets server. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityPhotoTest {
	@Test
	public void viewAndSavePhoto() throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
		MockWebServer assets = new MockWebServer();
		assets.setDispatcher(new Dispatcher() {
			@Override
			public MockResponse dispatch(RecordedRequest request) {
				return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
			}
		});
		assets.start();
		// A dotted address: the app keeps only URLs that match Patterns.WEB_URL, which "localhost" does not.
		EngineChat.assetsUrl = "http://" + java.net.InetAddress.getLoopbackAddress().getHostAddress() + ":" + assets.getPort() + "/assets";
		MainActivity main = Screens.signIn("alice@example.com", "alice-pass");
		shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		EngineChat.contactSendsImage("bob@example.com", EngineChat.assetsUrl + "/img1");
		ListView list = main.findViewById(R.id.chat_list_view);
		assertTrue(Screens.until(() -> list.getAdapter().getCount() == 1));
		shadowOf(list).performItemClick(0);
		ChatActivity chat = Screens.followTo(main, ChatActivity.class);
		RecyclerView messages = chat.findViewById(R.id.chatListView);
		assertTrue(Screens.until(() -> messages.findViewById(R.id.message_image) != null));
		messages.findViewById(R.id.message_image).performClick();
		PhotoViewActivity photo = Screens.followTo(chat, PhotoViewActivity.class);
		String name = photo.getIntent().getStringExtra("imageFilename");
		assertTrue(Screens.until(() -> FileStructureHelper.getFullImageFile(name).exists()));

		assets.shutdown();
	}
}
