package com.ralrolix.vm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.ralrolix.al.activity.VSeeActivity;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.vsee.BuildConfig;
import com.ralrolix.vsee.R;

public class AboutFragment extends Fragment {

    /**
     * Counts logo taps. It is used only while developer options are locked and is reset each time
     * the view is created.
     */
    private int clickedOnLogo;
    /**
     * Created on the first tap of the acknowledgements button and reused on later taps.
     */
    private AboutAcknowledgeFragment ackFragment;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about, container, false);

        TextView versionTextView = (TextView) rootView.findViewById(R.id.vsee_version_number);
        versionTextView.setText(getString(R.string.about_vsee_version, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE));

        TextView copyrightTextView = (TextView)rootView.findViewById(R.id.vsee_copyright);
        copyrightTextView.setText(getString(R.string.about_vsee_copyright, BuildConfig.BUILT_YEAR));

        Button ackBut=(Button) rootView.findViewById(R.id.aboutAckBut);
        ackBut.setOnClickListener(view -> {
            if(null==ackFragment) {
                ackFragment = new AboutAcknowledgeFragment();
            }
            // Replaces the activity-level content container and adds the change to the back stack,
            // so Back returns to this screen.
            getParentFragmentManager().beginTransaction()
                    .replace(com.ralrolix.kit.R.id.content, ackFragment)
                    .addToBackStack(null)
                    .commit();
        });

        // Show the crash buttons in debug/developer builds.
        // Also allow developer options on production build if unlocked from the about screen.
        final boolean devOptionsEnabled = ApplicationHolder.isProductionDebugEnabled() ||
                ApplicationHolder.isDebugBuild();
        Button jCrash = rootView.findViewById(R.id.aboutJavaCrashBut);
        jCrash.setVisibility(devOptionsEnabled ? View.VISIBLE : View.GONE);
        jCrash.setOnClickListener(v -> {
            throw new RuntimeException("User requested uncaught Java exception");
        });

        Button nCrash = rootView.findViewById(R.id.aboutNativeCrashBut);
        nCrash.setVisibility(devOptionsEnabled ? View.VISIBLE : View.GONE);
        nCrash.setOnClickListener(v -> {
            NativeFunctions.Crash();
        });

        if(!devOptionsEnabled) {
            clickedOnLogo = 0;
            View logoImageView = rootView.findViewById(R.id.vsee_logo);
            logoImageView.setOnClickListener(v -> {
                clickedOnLogo += 1;
                // The check is >= rather than ==, so the seventh tap unlocks and every later tap
                // (8, 9, ...) sets the flag and shows the toast again.
                if (clickedOnLogo >= 7) {
                    nCrash.setVisibility(View.VISIBLE);
                    jCrash.setVisibility(View.VISIBLE);
                    // Once this flag is set, the next creation of this view takes the
                    // devOptionsEnabled branch and no longer wires the logo counter.
                    ApplicationHolder.setProductionDebugEnabled(true);
                    ((VSeeActivity)requireActivity()).makeToast(getString(R.string.developer_options_unlocked), Toast.LENGTH_LONG);
                }
            });
        }

        ActionBar ab = ((VSeeActivity) requireActivity()).getSupportActionBar();
        if (ab != null) {
            ab.setTitle(getString(R.string.about_vsee));
        }

        return rootView;
    }
}
