package com.ralrolix.al.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolix.al.helpers.FileStructureHelper;
import com.ralrolix.swig.EngineChat;
import com.ralrolix.vm.activity.MainActivity;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uk.co.senab.photoview.PhotoView;

/** A photo from a contact opens in the viewer, which downloads it from the assets server; it is saved to the gallery. */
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
				if (request.getPath().equals("/assets/img2/thumbnail")) return new MockResponse().setResponseCode(404);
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
		PhotoView view = photo.findViewById(R.id.iv_photo);
		// Picasso hands decoded images to the screen in batches, 200 ms apart.
		assertTrue(Screens.until(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			return view.getDrawable() instanceof BitmapDrawable;
		}));

		// A tap while zoomed in keeps the viewer open.
		view.setScale(2f);
		touch(view, 50);
		assertFalse(photo.isFinishing());

		// Long-press: "Save to gallery".
		touch(view, 800);
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		menu.getListView().performItemClick(null, 0, 0);
		assertTrue(Screens.until(() -> photo.getString(R.string.vsee_kit_saved_to_gallery).equals(ShadowToast.getTextOfLatestToast())));
		// The image went into MediaStore, and was not taken out again as a failed save would be.
		ShadowContentResolver media = shadowOf(photo.getContentResolver());
		assertEquals("image/jpeg", media.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
		assertTrue(media.getDeleteStatements().isEmpty());

		// Unzoomed, a tap closes it.
		view.setScale(1f);
		touch(view, 50);
		assertTrue(photo.isFinishing());

		// A photo whose thumbnail fails (404): the full image is still fetched and the downloading dialog closes.
		int rows = messages.getAdapter().getItemCount();
		EngineChat.contactSendsImage("bob@example.com", EngineChat.assetsUrl + "/img2");
		assertTrue(Screens.until(() -> messages.getAdapter().getItemCount() > rows));
		// The new bubble is the row above the list's empty footer.
		int last = messages.getAdapter().getItemCount() - 2;
		messages.scrollToPosition(last);
		assertTrue(Screens.until(() -> messages.findViewHolderForAdapterPosition(last) != null));
		messages.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.message_image).performClick();
		PhotoViewActivity second = Screens.followTo(chat, PhotoViewActivity.class);
		assertEquals(EngineChat.assetsUrl + "/img2", second.getIntent().getStringExtra("imageURL"));
		String name2 = second.getIntent().getStringExtra("imageFilename");
		assertTrue(Screens.until(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			return FileStructureHelper.getFullImageFile(name2).exists();
		}));
		assertTrue(Screens.until(() -> !ShadowDialog.getLatestDialog().isShowing()));

		assets.shutdown();
	}

	/** A finger on the middle of the view for the given time. */
	private static void touch(View view, long ms) {
		long down = SystemClock.uptimeMillis();
		float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		view.dispatchTouchEvent(MotionEvent.obtain(down, down + ms, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
	}
}
