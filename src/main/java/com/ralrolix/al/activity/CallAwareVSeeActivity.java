/*
 * Base activity for screens that must react to an ongoing call. When a subclass's showReturnToCall
 * returns true, every setContentView overload goes through init, which puts a wrapper layout in
 * place with the return-to-call and call-failed fragments and returns the inner frame that
 * receives the real content. Otherwise content is set as usual. The activity also keeps the screen
 * on while a call runs, brings CallActivity back on resume when a picture-in-picture instance
 * exists, and shows a logging-out spinner while the login state passes through TRY_LOGOUT.
 */
package com.ralrolix.al.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentTransaction;

import com.ralrolix.al.fragment.CallFailedFragment;
import com.ralrolix.al.fragment.ReturnToCallFragment;
import com.ralrolix.al.manager.CallManager;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.LoadingHelper;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeServerConnection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class CallAwareVSeeActivity extends VSeeActivity {
    /**
     * Intent extra read in onResume; when true, this screen stays in front even if a
     * picture-in-picture CallActivity exists. A missing extra counts as false.
     */
    public static final String DISABLE_LAUNCHING_CALL_ACTIVITY_ON_RESUME_KEY = "disable_launching_call_activity_on_resume";
    private LoadingHelper loadingHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        loadingHelper = new LoadingHelper(this);
        // This only covers a call already running at creation; calls that start or end later are
        // handled by the CallStarted and CallEnded handlers.
        if (CallManager.instance().isInCall()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen while a picture-in-picture instance
        // exists launches CallActivity again.
        if (CallActivity.hasPictureInPictureInstance() &&
            !getIntent().getBooleanExtra(DISABLE_LAUNCHING_CALL_ACTIVITY_ON_RESUME_KEY, false)) {
            startActivity(new Intent(this, CallActivity.class));
        }
    }

    /**
     * should the return_to_call_bar be showed , subclass should override this.
     */
    protected abstract boolean showReturnToCall();

    @Override
    public void setContentView(View view) {
        if (showReturnToCall()) {
            // init replaces the window content with the wrapper, then the view is added inside
            // activity_frame instead of replacing the wrapper.
            init().addView(view);
        } else {
            super.setContentView(view);
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        if (showReturnToCall()) {
            // attachToRoot is true, so the inflated layout becomes a child of the frame returned
            // by init.
            getLayoutInflater().inflate(layoutResID, init(), true);
        } else {
            super.setContentView(layoutResID);
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        if (showReturnToCall()) {
            init().addView(view, layoutParams);
        } else {
            super.setContentView(view, layoutParams);
        }
    }

    /**
     * init the return_to_bar and call_failed_bar ViewGroup.
     *
     * @return the frame that holds the activity content
     */
    public ViewGroup init() {
        // Calls super directly because this class's overrides would route back into init. Each
        // call resets the content and adds new fragment instances; replace swaps out any fragment
        // already in those containers.
        super.setContentView(R.layout.vsee_kit_activity_vsee);
        // add fragments to return_to_call, call_failed bar
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_return_to_call, new ReturnToCallFragment());
        fragmentTransaction.replace(R.id.fragment_call_failed, new CallFailedFragment());
        fragmentTransaction.commit();
        return (ViewGroup) findViewById(R.id.activity_frame);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.LoginStateChange event) {
        // The spinner appears when the new state is TRY_LOGOUT and hides on any change away from
        // it. The null checks cover events that arrive before onCreate assigned the helper.
        if (event.newState == VSeeServerConnection.LoginState.TRY_LOGOUT) {
            if (loadingHelper != null) {
                loadingHelper.showLoading(getString(R.string.vsee_kit_loging_out));
            }
        } else if (event.oldState == VSeeServerConnection.LoginState.TRY_LOGOUT) {
            if (loadingHelper != null) {
                loadingHelper.hideLoading();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.CallStarted event) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.CallEnded event) {
        // CallActivity keeps the screen on after the call ends; every other subclass drops the
        // flag.
        if (!(this instanceof CallActivity)) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
