/*
 * Sends attachments from a chat and checks what reaches a MockWebServer acting as the assets
 * server, which holds two canned answers served in order. The chat is reached from the main
 * screen's chat list after the engine posts an incoming message. The choose helper opens the left
 * option dialog, picks an entry by label and returns the activity started for a result. pickFile
 * uses it for file selection and feeds a FileProvider URI back as the picker's answer. A file and
 * a camera video must upload their bytes and end as messages whose URL is the assets URL plus the
 * returned asset id, while a 30,000,000-byte file must raise the too-large dialog.
 */
package com.ralrolix.al.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralrolix.swig.EngineChat;
import com.ralrolix.vm.activity.MainActivity;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

/** A picked file and a video from the camera are uploaded to the assets server and sent with the URL it returned; a 30 MB file is refused. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityAttachmentTest {
	@Test
	public void sendFileAndRefuseTooLarge() throws Exception {
		MockWebServer assets = new MockWebServer();
		// Answers are used in order: the document upload gets a1 and the video v1; no third answer
		// is queued for the refused file.
		assets.enqueue(new MockResponse().setBody("{\"asset_id\": \"a1\"}"));
		assets.enqueue(new MockResponse().setBody("{\"asset_id\": \"v1\"}"));
		assets.start();
		// A dotted address: the app keeps only URLs that match Patterns.WEB_URL, which "localhost" does not.
		EngineChat.assetsUrl = "http://" + java.net.InetAddress.getLoopbackAddress().getHostAddress() + ":" + assets.getPort() + "/assets";
		// The incoming message gives the main screen one chat row to open.
		EngineChat.contactWrites("bob@example.com", "send the report");
		MainActivity main = Screens.signIn("alice@example.com", "alice-pass");
		// Storage and camera are granted up front, before any attachment option is used.
		shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
		ListView list = main.findViewById(R.id.chat_list_view);
		assertTrue(Screens.until(() -> list.getAdapter().getCount() == 1));
		shadowOf(list).performItemClick(0);
		ChatActivity chat = Screens.followTo(main, ChatActivity.class);

		File report = new File(chat.getFilesDir(), "report.pdf");
		try (FileOutputStream out = new FileOutputStream(report)) {
			out.write("%PDF-1.4 report".getBytes());
		}
		pickFile(chat, report);
		MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
		confirm.getActionButton(DialogAction.POSITIVE).performClick();
		// takeRequest waits up to ten seconds for the upload; a null result fails on the next
		// line.
		RecordedRequest upload = assets.takeRequest(10, java.util.concurrent.TimeUnit.SECONDS);
		assertEquals("/assets", upload.getPath());
		assertTrue(upload.getBody().readUtf8().contains("%PDF-1.4 report"));
		assertTrue(Screens.until(() -> chat.getChat().getLastChatMessage().isDelivered()));
		// The message URL is the assets base plus the asset_id from the server's JSON, here ending
		// in /a1.
		assertEquals(EngineChat.assetsUrl + "/a1", chat.getChat().getLastChatMessage().getXHTML_URL());

		// A video: the camera app writes the file it was given and answers the activity.
		ShadowActivity.IntentForResult camera = choose(chat, R.string.vsee_kit_take_a_video);
		// The camera intent carries its output URI in EXTRA_OUTPUT; the URI's last path segment
		// names the file under the cache's camera folder, where the test writes the video content.
		Uri video = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		try (FileOutputStream out = new FileOutputStream(new File(new File(chat.getCacheDir(), "camera"), video.getLastPathSegment()))) {
			out.write("ftyp video".getBytes());
		}
		// The result is delivered against the camera intent so the activity can match it to its
		// request.
		shadowOf(chat).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().setData(video));
		Screens.settle();
		((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
		assertTrue(assets.takeRequest(10, java.util.concurrent.TimeUnit.SECONDS).getBody().readUtf8().contains("ftyp video"));
		assertTrue(Screens.until(() -> (EngineChat.assetsUrl + "/v1").equals(chat.getChat().getLastChatMessage().getXHTML_URL())));

		File big = new File(chat.getFilesDir(), "big.pdf");
		try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
			// setLength makes a 30,000,000-byte file without writing any content, so the size
			// alone must trigger the refusal.
			file.setLength(30_000_000);
		}
		pickFile(chat, big);
		((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
		Screens.settle();
		// The refusal comes after the pick is confirmed, as a dialog titled with the too-large
		// string.
		assertEquals(chat.getString(R.string.vsee_kit_file_size_too_large_title),
				((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
		assets.shutdown();
	}

	/**
	 * Searches the view tree depth first and returns the first ListView, or null when there is
	 * none, including for a leaf view that is not a group.
	 */
	private static ListView findList(View v) {
		if (v instanceof ListView) return (ListView) v;
		for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
			ListView found = findList(((android.view.ViewGroup) v).getChildAt(i));
			if (found != null) return found;
		}
		return null;
	}

	/** Left button, then the option with the label; returns the screen it starts for a result. */
	private static ShadowActivity.IntentForResult choose(ChatActivity chat, int label) throws Exception {
		chat.findViewById(R.id.leftOptionBut).performClick();
		Screens.settle();
		ListView options = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
		int i = 0;
		while (!chat.getString(label).equals(((com.ralrolix.core.widget.ArrayAdapterWithIcon.ListItem) options.getItemAtPosition(i)).text)) i++;
		shadowOf(options).performItemClick(i);
		Screens.settle();
		return shadowOf(chat).getNextStartedActivityForResult();
	}

	/** "Select file", and the picker answers with the file. */
	private static void pickFile(ChatActivity chat, File file) throws Exception {
		ShadowActivity.IntentForResult pick = choose(chat, R.string.vsee_kit_select_file);
		// The authority must match a provider declared for the app, or getUriForFile throws.
		Uri uri = FileProvider.getUriForFile(chat, "com.ralrolix.vsee.release.provider", file);
		// The picker's stream (the provider's own descriptor stream needs java.io opened to Robolectric).
		shadowOf(chat.getContentResolver()).registerInputStream(uri, new java.io.FileInputStream(file));
		shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
		Screens.settle();
	}
}
