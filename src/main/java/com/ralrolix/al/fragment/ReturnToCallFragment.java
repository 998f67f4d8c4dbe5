/*
 * Shows a tappable bar that opens CallActivity and plays its background frame animation while a
 * call is active or being dialed. Visibility and animation always change together through
 * enableAnimation. onResume sets both from CallManager's current state. After that, main-thread
 * EventBus handlers update them: the first remote video view shows the bar, the last removed one
 * hides it, and a dialing-status change hides it only when there is neither a call nor a dial.
 */
package com.ralrolix.al.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.ralrolix.al.activity.CallActivity;
import com.ralrolix.al.manager.CallManager;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.kit.VSeeEvents;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReturnToCallFragment extends Fragment {

	private RelativeLayout mReturnToCall;
	private AnimationDrawable frameAnimation;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.vsee_kit_fragment_return_to_call, container, false);
		return init(rootView);
	}

	private View init(View rootView) {
		mReturnToCall = (RelativeLayout) rootView.findViewById(R.id.activity_bar);
		mReturnToCall.setOnClickListener(v -> {
			Intent intent = new Intent(getActivity(), CallActivity.class);
			startActivity(intent);
		});
		// The bar's background must be an AnimationDrawable, or this cast throws
		// ClassCastException when the view is created.
		frameAnimation = (AnimationDrawable) mReturnToCall.getBackground();
		// The bar itself, not the inflated root, is returned as the fragment's view.
		return mReturnToCall;
	}
	private void enableAnimation(boolean enabled) {
		if (enabled) {
			frameAnimation.start();
		} else {
			frameAnimation.stop();
		}
	}

	@Override
	public void onResume() {
		LogHelper.d("VSee", "ReturnToCallFragment.onResume()");
		super.onResume();
		boolean inCall = CallManager.instance().isInCall();
		boolean isDialing = CallManager.instance().isDialing();
		// The bar stays visible in either state, so a dial that has not yet connected still offers
		// a way back to the call screen.
		mReturnToCall.setVisibility(inCall || isDialing ? View.VISIBLE : View.GONE);
		enableAnimation(inCall || isDialing);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(VSeeEvents.ShowRemoteVideoView event) {
		LogHelper.d("VSee", "ReturnToCallFragment.ShowRemoteVideoView() isFirst " + event.isFirst);
		if (event.isFirst) {
			mReturnToCall.setVisibility(View.VISIBLE);
			enableAnimation(true);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(VSeeEvents.RemoveRemoteVideoView event) {
		LogHelper.d("VSee", "ReturnToCallFragment.RemoveRemoteVideoView() isLast " + event.isLast);
		if (event.isLast) {
			mReturnToCall.setVisibility(View.GONE);
			enableAnimation(false);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(VSeeEvents.ChangeDialingStatus event) {
		// CallManager is read again here instead of using the event's contents, so a status change
		// that leaves a call or a dial running keeps the bar shown.
		if (!CallManager.instance().isInCall() && !CallManager.instance().isDialing()) {
			mReturnToCall.setVisibility(View.GONE);
			enableAnimation(false);
		}
	}
}
