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
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Starts the app's screens under Robolectric, renders a view to PNG and describes a view tree as text. */
public final class Screens {
	private Screens() {
	}

	/** The LAUNCHER activity of the manifest, started as the launcher does. */
	public static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		ResolveInfo info = context.getPackageManager().resolveActivity(main, 0);
		if (info == null) throw new IllegalStateException("no LAUNCHER activity in the manifest");
		main.setClassName(context, info.activityInfo.name);
		return follow(start(main));
	}

	/** Starts the activity that the intent names and lets the main thread and the app's background work run. */
	@SuppressWarnings("unchecked")
	public static Activity start(Intent intent) throws Exception {
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
		settle();
		return activity;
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
