package com.ralrolix.vm.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrolix.vm.activity.LoginActivity;
import com.ralrolix.vm.activity.MainActivity;
import com.ralrolix.vsee.R;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Starts the app's screens under Robolectric, renders a view to PNG and describes a view tree as text. */
public final class Screens {
	private Screens() {
	}

	/** The LAUNCHER activity of the manifest, started as the launcher does. */
	public static Activity launch() throws Exception {
		return follow(start(launcher()));
	}

	private static Intent launcher() {
		Context context = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		ResolveInfo info = context.getPackageManager().resolveActivity(main, 0);
		if (info == null) throw new IllegalStateException("no LAUNCHER activity in the manifest");
		return main.setClassName(context, info.activityInfo.name);
	}

	/** The LAUNCHER activity, followed until the given screen shows. */
	public static <T extends Activity> T launch(Class<T> screen) throws Exception {
		return followTo(start(launcher()), screen);
	}

	/** Launches, signs in on the login screen with the given account and returns the main screen. */
	public static MainActivity signIn(String email, String password) throws Exception {
		return signIn(launch(LoginActivity.class), email, password);
	}

	/** Signs in on the login screen with the given account and returns the main screen. */
	public static MainActivity signIn(LoginActivity login, String email, String password) throws Exception {
		Button signIn = login.findViewById(R.id.loginSignInBut);
		((EditText) login.findViewById(R.id.loginEmailEdit)).setText(email);
		((EditText) login.findViewById(R.id.loginPasswordEdit)).setText(password);
		for (int i = 0; i < 200 && !signIn.isEnabled(); i++) settle();
		signIn.performClick();
		return followTo(login, MainActivity.class);
	}

	/** Launches, signs up on the login screen's Sign up tab with the given e-mail and returns the activation screen. */
	public static com.ralrolix.vm.activity.SignUpActivateActivity signUp(String email) throws Exception {
		LoginActivity login = launch(LoginActivity.class);
		login.findViewById(R.id.signUpPageBut).performClick();
		((EditText) login.findViewById(R.id.signup_EmailEdit)).setText(email);
		login.findViewById(R.id.signup_SignUpButton).performClick();
		return followTo(login, com.ralrolix.vm.activity.SignUpActivateActivity.class);
	}

	/** Like follow, but stops as soon as a screen of the given class shows; fails after about 10 s without it. */
	public static <T extends Activity> T followTo(Activity activity, Class<T> screen) throws Exception {
		for (int i = 0; i < 100 && !screen.isInstance(activity); i++) {
			settle();
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null && next.getComponent() != null) activity = start(next);
		}
		if (!screen.isInstance(activity)) throw new AssertionError(screen.getSimpleName() + " expected, " + activity.getClass().getSimpleName() + " shows");
		return screen.cast(activity);
	}

	/** Starts the activity that the intent names and lets the main thread and the app's background work run. */
	@SuppressWarnings("unchecked")
	public static Activity start(Intent intent) throws Exception {
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
		STARTED.add(controller);
		settle();
		return controller.get();
	}

	private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

	/** Home pressed: every screen that is still started stops, so the app goes to the background. */
	public static void home() throws InterruptedException {
		for (ActivityController<? extends Activity> c : STARTED) {
			Lifecycle.State state = ((ComponentActivity) c.get()).getLifecycle().getCurrentState();
			if (state.isAtLeast(Lifecycle.State.RESUMED)) c.pause();
			if (state.isAtLeast(Lifecycle.State.STARTED)) c.stop();
		}
		settle();
	}

	/** The screen comes back to the front with the intent (a tapped notification's, or null for the launcher icon). */
	public static Activity front(Activity screen, Intent intent) throws InterruptedException {
		for (ActivityController<? extends Activity> c : STARTED) {
			if (c.get() != screen) continue;
			if (intent != null) c.newIntent(intent);
			c.restart().resume();
			settle();
		}
		return screen;
	}

	/** The screen finished with a result: it pauses, and the screen under it gets the result and comes to the front again. */
	public static Activity back(Activity closed, Activity under) throws Exception {
		for (ActivityController<? extends Activity> c : STARTED) if (c.get() == closed || c.get() == under) c.pause();
		shadowOf(under).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
		for (ActivityController<? extends Activity> c : STARTED) if (c.get() == under) c.resume();
		settle();
		return under;
	}

	/** While the activity forwards to another screen (startActivity, then finish), starts that one instead. */
	public static Activity follow(Activity activity) throws Exception {
		for (int hops = 0; hops < 5; hops++) {
			Intent next = null;
			for (int i = 0; i < 100 && next == null; i++) {
				settle();
				next = shadowOf(activity).getNextStartedActivity();
			}
			if (next == null || next.getComponent() == null) {
				return activity;
			}
			activity = start(next);
		}
		return activity;
	}

	/** Runs what is due on the main thread, giving the app's background threads a moment in between. */
	public static void settle() throws InterruptedException {
		for (int i = 0; i < 5; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the list row that shows the text (a contact or a group of the contact list, ...), then settles. */
	public static void tapRow(android.widget.AbsListView list, String text) throws Exception {
		for (int i = 0; i < list.getChildCount(); i++) {
			if (describe(list.getChildAt(i)).contains('"' + text + '"')) {
				list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, 0);
				settle();
				return;
			}
		}
		throw new AssertionError(text + " not in " + describe(list));
	}

	/** Clicks the contact's row in the contact list (found through the adapter, as rows below the fold have no view). */
	public static void pickContact(View screen, String name) throws Exception {
		android.widget.ExpandableListView list = screen.findViewById(R.id.contactListView);
		int[] at = {-1};
		// The list fills once the address book has loaded.
		until(() -> (at[0] = contactPosition(list, name)) >= 0);
		if (at[0] < 0) throw new AssertionError(name + " not listed");
		list.performItemClick(null, at[0], 0);
		settle();
	}

	private static int contactPosition(android.widget.ExpandableListView list, String name) {
		for (int i = 0; i < list.getCount(); i++) {
			Object item = list.getItemAtPosition(i);
			if (item instanceof com.ralrolix.kit.VSeeContact && name.equals(((com.ralrolix.kit.VSeeContact) item).getFullName())) return i;
		}
		return -1;
	}

	/** Settles until the condition holds (up to 10 s of the app's background work), then returns whether it holds. */
	public static boolean until(java.util.concurrent.Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 100; i++) {
			settle();
			if (condition.call()) return true;
		}
		return false;
	}

	/** Taps the view that shows the text (or its nearest clickable parent); false when none shows it. */
	public static boolean tap(View root, String text) {
		View v = find(root, text);
		while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
		return v != null && v.performClick();
	}

	private static View find(View v, String text) {
		if (v.getVisibility() != View.VISIBLE) return null;
		if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = find(((ViewGroup) v).getChildAt(i), text);
				if (found != null) return found;
			}
		}
		return null;
	}

	/** On the main screen, opens the More tab and taps the row with the title; returns the screen it starts, if any. */
	public static Activity more(Activity main, String row) throws Exception {
		View root = main.getWindow().getDecorView();
		tap(root, "More");
		settle();
		androidx.recyclerview.widget.RecyclerView rows = root.findViewById(R.id.menuListView);
		for (int i = 0; i < rows.getAdapter().getItemCount() && find(root, row) == null; i++) {
			rows.scrollToPosition(i);
			settle();
		}
		if (!tap(root, row)) throw new IllegalStateException("no row " + row + " in:\n" + describe(root));
		settle();
		Intent next = shadowOf(main).getNextStartedActivity();
		return next == null || next.getComponent() == null ? main : start(next);
	}

	/** On the main screen's Contacts tab, selects the contacts with these names, taps Call and returns the call screen. */
	public static Activity call(Activity main, String... names) throws Exception {
		((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
		android.widget.ExpandableListView list = main.findViewById(R.id.contactListView);
		until(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
		android.widget.ExpandableListAdapter a = list.getExpandableListAdapter();
		for (String name : names) {
			for (int g = 0; g < a.getGroupCount(); g++) {
				list.expandGroup(g);
				for (int c = 0; c < a.getChildrenCount(g); c++) {
					if (!name.equals(((com.ralrolix.kit.VSeeContact) a.getChild(g, c)).getFullName())) continue;
					int pos = list.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForChild(g, c));
					list.performItemClick(null, pos, a.getChildId(g, c));
					g = a.getGroupCount();
					break;
				}
			}
			settle();
		}
		View root = main.getWindow().getDecorView();
		if (!tap(root, "Call")) throw new IllegalStateException("no Call action in:\n" + describe(root));
		return followTo(main, com.ralrolix.al.activity.CallActivity.class);
	}

	/** Alice in a call with Bob and Carol, who both answer; returns the call's participants screen. */
	public static Activity meeting() throws Exception {
		Activity call = call(signIn("alice@example.com", "alice-pass"), "Bob Baker", "Carol Cole");
		com.ralrolix.swig.EngineCalls.contactAnswers("bob@example.com");
		com.ralrolix.swig.EngineCalls.contactAnswers("carol@example.com");
		if (!until(() -> com.ralrolix.al.video.VideoWindowManager.instance().countActiveRemoteWindows() == 2)) throw new AssertionError("not connected");
		shadowOf(call).clickMenuItem(R.id.menu_item_participants);
		return followTo(call, com.ralrolix.al.activity.CallParticipantsActivity.class);
	}

	/** On a settings screen, taps the header or preference row with the title; a header opens its page, which is returned. */
	public static Activity pick(Activity screen, String title) throws Exception {
		android.widget.ListView list = shownList(screen.getWindow().getDecorView());
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Object item = list.getAdapter().getItem(i);
			CharSequence t = item instanceof android.preference.Preference ? ((android.preference.Preference) item).getTitle()
					: ((android.preference.PreferenceActivity.Header) item).getTitle(screen.getResources());
			if (title.contentEquals(t)) {
				shadowOf(list).performItemClick(i);
				settle();
				Intent next = shadowOf(screen).getNextStartedActivity();
				return next == null ? screen : start(next);
			}
		}
		throw new AssertionError("no " + title);
	}

	private static android.widget.ListView shownList(View v) {
		if (v instanceof android.widget.ListView && v.isShown()) return (android.widget.ListView) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			android.widget.ListView found = shownList(((ViewGroup) v).getChildAt(i));
			if (found != null) return found;
		}
		return null;
	}

	/** The device's cameras: a front one ("0") and a back one ("1"), for both camera APIs. */
	public static void cameras() {
		int[] facing = {android.hardware.camera2.CameraMetadata.LENS_FACING_FRONT, android.hardware.camera2.CameraMetadata.LENS_FACING_BACK};
		android.hardware.camera2.CameraManager cameras = RuntimeEnvironment.getApplication().getSystemService(android.hardware.camera2.CameraManager.class);
		for (int i = 0; i < 2; i++) {
			android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
			info.facing = i == 0 ? android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT : android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
			org.robolectric.shadows.ShadowCamera.addCameraInfo(i, info);
			android.hardware.camera2.CameraCharacteristics c = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
			((org.robolectric.shadows.ShadowCameraCharacteristics) org.robolectric.shadow.api.Shadow.extract(c)).set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, facing[i]);
			shadowOf(cameras).addCamera(String.valueOf(i), c);
		}
	}

	/** Logs in through the kit API as an embedding app does: validate the key, then loginUser; true once logged in. */
	public static boolean kitSignIn(String email, String password) throws Exception {
		com.ralrolix.kit.VSeeServerConnection server = com.ralrolix.kit.sl.VSee.instance().getServerConnection();
		server.validate("app-key", "app-secret-sha256", null);
		if (!until(server::isVSeeValidated)) return false;
		server.loginUser(email, password);
		return until(server::isLoggedIn);
	}

	public static void savePng(View root, File out) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		out.getAbsoluteFile().getParentFile().mkdirs();
		try (FileOutputStream stream = new FileOutputStream(out)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
	}

	public static String describe(View view) {
		StringBuilder sb = new StringBuilder();
		describe(view, 0, sb);
		return sb.toString();
	}

	private static void describe(View v, int depth, StringBuilder sb) {
		if (v.getVisibility() != View.VISIBLE) return;
		sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
		if (v.getId() != View.NO_ID) {
			try {
				sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
			} catch (Resources.NotFoundException e) {
				sb.append(" #0x").append(Integer.toHexString(v.getId()));
			}
		}
		sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
				.append(v.getWidth()).append('x').append(v.getHeight()).append(']');
		if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
		sb.append('\n');
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) describe(g.getChildAt(i), depth + 1, sb);
		}
	}
}
