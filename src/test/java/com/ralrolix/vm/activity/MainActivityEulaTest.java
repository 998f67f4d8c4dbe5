package com.ralrolix.vm.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralrolix.vm.launch.Screens;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An account that hasn't accepted the terms sees them; Decline signs out, Accept works only once read to the end. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityEulaTest {
	@Test
	public void acceptTheTerms() throws Exception {
		MainActivity main = Screens.signIn("carol@example.com", "carol-pass");
		MaterialDialog terms = (MaterialDialog) ShadowDialog.getLatestDialog();
		assertTrue(terms.isShowing());
		terms.getActionButton(DialogAction.NEGATIVE).performClick();
		Screens.followTo(main, LoginActivity.class);

		main = Screens.signIn("carol@example.com", "carol-pass");
		terms = (MaterialDialog) ShadowDialog.getLatestDialog();
		View accept = terms.getActionButton(DialogAction.POSITIVE);
		assertFalse(accept.isEnabled());
		ScrollView text = (ScrollView) terms.getCustomView().getParent();
		text.scrollTo(0, text.getChildAt(0).getHeight());
		// Robolectric draws no frame for the dialog's window; the frame after a scroll reports it to the listeners.
		Method frameReportsScroll = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
		frameReportsScroll.setAccessible(true);
		frameReportsScroll.invoke(text.getViewTreeObserver());
		assertTrue(accept.isEnabled());
		accept.performClick();
		assertFalse(terms.isShowing());
	}
}
