/*
 * Hosts two statistics tabs, network/AP and users, in a FragmentTabHost backed by the child
 * fragment manager, and passes APModelManager statistics updates to whichever tab fragments exist.
 * The fragment registers itself as the receiver while resumed and unregisters on pause. Cached tab
 * references are reset on each resume and looked up again by tag on the next update.
 */
package com.ralrolix.vm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;

import com.ralrolix.al.ap.APModelManager;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.vsee.R;

public class StatisticsFragment extends Fragment implements APModelManager.StatisticsUpdateReceiver {

    private static final String CHILD_FRAGMENT_MANAGER_FIELD_NAME = "mChildFragmentManager";
    private static final String TAG_STATISTICS_NETWORK_AP = "statistics_network_ap";
    private static final String TAG_STATISTICS_USERS = "statistics_users";

    private FragmentTabHost mTabHost;
    private StatisticsFragmentNetworkAP mStatisticsFragmentNetworkAP;
    private StatisticsFragmentUsers mStatisticsFragmentUsers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_statistics_main, container, false);
        mTabHost = rootView.findViewById(android.R.id.tabhost);
        // setup must come before addTab. The tab content lives in the child fragment manager,
        // which is where updateStatistics later searches.
        mTabHost.setup(getActivity(), getChildFragmentManager(), android.R.id.tabcontent);


        // Each tab's tag is also its child fragment's tag.
        mTabHost.addTab(mTabHost.newTabSpec(TAG_STATISTICS_NETWORK_AP).setIndicator(getString(R.string.statistics_network_ap)),
                StatisticsFragmentNetworkAP.class, null);
        mTabHost.addTab(mTabHost.newTabSpec(TAG_STATISTICS_USERS).setIndicator(getString(R.string.statistics_users)),
                StatisticsFragmentUsers.class, null);


        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // References are dropped on every resume, so the next update resolves them again from the
        // child fragment manager instead of holding possibly stale instances.
        mStatisticsFragmentNetworkAP = null;
        mStatisticsFragmentUsers = null;
        APModelManager.instance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        APModelManager.instance().unregister();
    }

    @Override
    public void updateStatistics() {
        LogHelper.d("AutoPerformance", "StatisticsFragment.updateStatistics()");
        // Posted to the UI thread so the child fragment lookup and their updates run there,
        // whichever thread calls this.
        getActivity().runOnUiThread(() -> {
            if (mStatisticsFragmentNetworkAP == null) {
                // Tab fragments are registered under their tab tags.
                mStatisticsFragmentNetworkAP = (StatisticsFragmentNetworkAP)
                        getChildFragmentManager().findFragmentByTag(TAG_STATISTICS_NETWORK_AP);
            }
            if (mStatisticsFragmentUsers == null) {
                mStatisticsFragmentUsers = (StatisticsFragmentUsers)
                        getChildFragmentManager().findFragmentByTag(TAG_STATISTICS_USERS);
            }

            // A tab that has not been shown yet has no fragment, so the lookup stays null and that
            // tab is skipped. The lookup is retried on the next update.
            if (mStatisticsFragmentNetworkAP != null) {
                mStatisticsFragmentNetworkAP.updateStatistics();
            }
            if (mStatisticsFragmentUsers != null) {
                mStatisticsFragmentUsers.updateStatistics();
            }
        });
    }
}
