/*
 * Shows a list of clinic visits gathered from every platform that NativeFunctions reports. The
 * list refreshes on two repeating timers, on pull-to-refresh, on adapter reload requests and on
 * EventBus events posted from native callbacks. Every refresh goes through onLoadVisits, which
 * queries each platform on an io thread. Back on the main thread it refills the shared visits
 * vector, updates the waiting-room count in MainActivity and switches between the list and a
 * message. A menu turns the dashboard on or off and saves the choice both natively and in global
 * preferences. onCreateView must run first, because it builds the adapter whose polling config
 * both timers read.
 */
package com.ralrolix.vm.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrolix.al.contacts.AddressBookManager;
import com.ralrolix.al.events.chat.UserEnterWaitingRoom;
import com.ralrolix.al.helpers.CacheHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.invocation.ExportToNative;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.Platform;
import com.ralrolix.swig.PlatformVector;
import com.ralrolix.swig.PollingInterval;
import com.ralrolix.swig.StringMap;
import com.ralrolix.swig.UIDBare;
import com.ralrolix.swig.Visit;
import com.ralrolix.swig.VisitVector;
import com.ralrolix.swig.VisitVectorErrorPair;
import com.ralrolix.vm.activity.MainActivity;
import com.ralrolix.vm.adapter.ClinicVisitAdapter;
import com.ralrolix.vsee.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClinicWaitingRoomTabFragment extends Fragment {
    /**
     * Fallback polling periods in seconds, used when the configured value is zero or negative. The
     * timer setup multiplies them by 1000, so 60 becomes a 60000 ms period.
     */
    private static final long DEFAULT_ACTIVE_TIME = 60;
    private static final long DEFAULT_INACTIVE_TIME = 300;

    private TextView visitMessageText;
    private RecyclerView visitRecycleView;
    private SwipeRefreshLayout swipeContainer;
    private ImageView visitDisabledImage;
    private TextView visitDisabledGuideText;
    private ImageView visitDisabledGuideArrowImage;

    private ClinicVisitAdapter adapter;
    /**
     * Set true just before a query is subscribed and cleared in doFinally on the main thread, so
     * overlapping loads are refused.
     */
    private boolean isLoading = false;
    /**
     * One vector reused across loads. It is cleared and refilled on success, and cleared on a
     * displayed error or when the dashboard is disabled; showVisitResult then gives it to the
     * adapter.
     */
    private final VisitVector visits = new VisitVector();
    /**
     * Set in onResume and nulled in onPause. The inactive timer checks it and skips its own loads
     * while this faster timer runs.
     */
    @Nullable
    private Timer activeTimer = null;
    @Nullable
    private Timer inActiveTimer = null;
    /**
     * Subscription of the latest query. It is disposed before a new one starts, when the dashboard
     * is disabled and when the view is destroyed.
     */
    @Nullable
    private Disposable disposable = null;
    @Nullable
    private AlertDialog errorDialog = null;
    @Nullable
    private AlertDialog menuDialog = null;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_clinic_waiting_room, container, false);
        // The adapter must exist before initConfig and setUpInActiveTimer, which store and read
        // the polling config on it.
        adapter = new ClinicVisitAdapter(requireContext());

        visitMessageText = view.findViewById(R.id.visitMessageText);
        visitRecycleView = view.findViewById(R.id.visitRecycleView);
        swipeContainer = view.findViewById(R.id.swipeContainer);
        visitDisabledImage = view.findViewById(R.id.visitDisabledImage);
        visitDisabledGuideText = view.findViewById(R.id.visitDisabledGuideText);
        visitDisabledGuideArrowImage = view.findViewById(R.id.visitDisabledGuideArrowImage);

        visitRecycleView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        visitRecycleView.setAdapter(adapter);

        // Returning Unit.INSTANCE satisfies the Kotlin function type the adapter's reload callback
        // expects. Both this callback and swipe-to-refresh reload without forcing the spinner.
        adapter.setOnReloadEvent(() -> {
            onLoadVisits(false);
            return Unit.INSTANCE;
        });
        swipeContainer.setOnRefreshListener(() -> onLoadVisits(false));

        // The config must be stored before the inactive timer below reads its period.
        initConfig();

        // The inactive timer starts here and lives until onDestroyView, whereas the active timer
        // follows onResume and onPause.
        setUpInActiveTimer();
        // An enabled dashboard loads with the spinner shown and records the shown state. A
        // disabled one shows the placeholder, which writes false to preferences and native state
        // again.
        if (NativeFunctions.isClinicDashboardEnabled()) {
            onLoadVisits(true);
            this.saveClinicDashboardShown(true);
        } else {
            showDisabledDashboard();
        }

        // Registered after the first load has been started; it is unregistered in onDestroyView.
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.actionbar_clinic_waiting_room, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_clinic_settings) {
            showMenu();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a two-item dialog. Item 0 switches the dashboard to the opposite of the state read
     * when the menu opened, and item 1 only dismisses. Any previous menu dialog is dismissed
     * first, so just one is tracked.
     */
    private void showMenu() {
        boolean isVisitsPageEnabled = NativeFunctions.isClinicDashboardEnabled();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        builder.setItems(new String[]{
                getString(isVisitsPageEnabled ? R.string.menu_clinic_dashboard_disable : R.string.menu_clinic_dashboard_enable),
                getString(R.string.cancel)
        }, (dialog, which) -> {
            if (which == 0) {
                if (isVisitsPageEnabled) {
                    showDisabledDashboard();
                } else {
                    showDashboard();
                }
            } else {
                dialog.dismiss();
            }
        });

        if (menuDialog != null) {
            menuDialog.dismiss();
        }
        menuDialog = builder.create();
        menuDialog.show();
    }

    /**
     * Disposing first stops an in-flight query from delivering visits into the hidden list.
     * Disposal still runs its doFinally actions, which reset isLoading and the spinner.
     */
    private void showDisabledDashboard() {
        if (disposable != null) {
            disposable.dispose();
        }

        this.saveClinicDashboardShown(false);
        NativeFunctions.enableClinicDashboard(false);
        visitMessageText.setText(R.string.wr_disabled);
        visitMessageText.setVisibility(View.VISIBLE);
        visitDisabledImage.setVisibility(View.VISIBLE);
        visitDisabledGuideArrowImage.setVisibility(View.VISIBLE);
        visitDisabledGuideText.setVisibility(View.VISIBLE);
        visitRecycleView.setVisibility(View.GONE);
        swipeContainer.setVisibility(View.GONE);
        // Clearing before the count update makes MainActivity show zero waiting users while the
        // dashboard is disabled.
        visits.clear();
        updateWaitingRoomUserNumber();
    }

    /**
     * Shows the no-patient message first and then loads; showVisitResult replaces the message if
     * any visits come back.
     */
    private void showDashboard() {
        this.saveClinicDashboardShown(true);
        NativeFunctions.enableClinicDashboard(true);
        this.showNoPatient();
        visitDisabledImage.setVisibility(View.GONE);
        visitDisabledGuideArrowImage.setVisibility(View.GONE);
        visitDisabledGuideText.setVisibility(View.GONE);
        swipeContainer.setVisibility(View.VISIBLE);
        onLoadVisits(false);
    }

    /**
     * Polls at the inactive period, starting at once with a delay of 0. Each tick does nothing
     * while activeTimer is set, so it loads only while the fragment is paused but its view still
     * exists. For example, an inactive setting of 0 falls back to 300, giving a 300000 ms period.
     */
    private void setUpInActiveTimer() {
        inActiveTimer = new Timer();
        long time = this.adapter.getConfig().getInactiveDashboard().longValue();
        long refreshMillisecond;

        if (time <= 0) {
            refreshMillisecond = DEFAULT_INACTIVE_TIME;
        } else {
            refreshMillisecond = time;
        }

        inActiveTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer threads must not touch views, so the load is posted to the main thread,
                // where activeTimer is also written.
                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    if (activeTimer != null) {
                        return;
                    }

                    onLoadVisits(false);
                });
            }
        }, 0, refreshMillisecond * 1000);
    }

    /**
     * Created on every onResume and cancelled in onPause. It fires at once, so a resume makes two
     * load attempts: the direct call in onResume runs first, and the posted tick is refused if
     * that query is still running.
     */
    private void setUpActiveTimer() {
        activeTimer = new Timer();
        long time = this.adapter.getConfig().getActiveDashboard().longValue();
        long refreshMillisecond;

        if (time <= 0) {
            refreshMillisecond = DEFAULT_ACTIVE_TIME;
        } else {
            refreshMillisecond = time;
        }

        activeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                AndroidSchedulers.mainThread().scheduleDirect(() -> onLoadVisits(false));
            }
        }, 0, refreshMillisecond * 1000);
    }

    /**
     * Only the first platform's polling interval is used. With no platforms a default
     * PollingInterval is stored, and the timer setups replace any period that is not positive with
     * their defaults.
     */
    private void initConfig() {
        PollingInterval defaultConfig = new PollingInterval();
        PollingInterval config;
        PlatformVector platforms = NativeFunctions.getPlatforms();

        if (platforms.size() > 0) {
            config = platforms.get(0).getPollingInterval();
        } else {
            config = defaultConfig;
        }

        this.adapter.setConfig(config);
    }

    @Override
    public void onResume() {
        super.onResume();

        setUpActiveTimer();
        onLoadVisits(false);
        // The options menu is requested on each resume so the settings item is shown for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onPause() {
        // Nulling the field is what lets the inactive timer's ticks load again.
        if (activeTimer != null) {
            activeTimer.cancel();
            activeTimer = null;
        }

        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The inactive timer is cancelled but its field is kept; onCreateView replaces it when the
        // view is rebuilt.
        if (this.inActiveTimer != null) {
            this.inActiveTimer.cancel();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        if (errorDialog != null) {
            errorDialog.dismiss();
            errorDialog = null;
        }
        if (menuDialog != null) {
            menuDialog.dismiss();
            menuDialog = null;
        }
        EventBus.getDefault().unregister(this);

        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.UpdateStatus event) {
        // Scans the adapter's current vector. It redraws the whole list whenever the updated user
        // matches a visit member's id and its server equals the unknown XMPP server, so several
        // matches redraw it several times.
        VisitVector visitVector = adapter.getVisitVector();

        for (Visit visit : visitVector) {
            if (visit.getMember() != null && event.user.getAccountName().equals(visit.getMember().getVseeId()) && event.user.getServer().equals(NativeFunctions.UNKNOWN_XMPP_SERVER())) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserEnterWaitingRoom event) {
        onLoadVisits(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClinicDidLoginEvent event) {
        // A clinic login reloads with the spinner shown, unlike the other event triggers.
        onLoadVisits(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClinicDashboardRefreshEvent event) {
        onLoadVisits(false);
    }

    /**
     * Timer tasks post to the main thread, so all callers land here on it. While a
     * query is in flight, further calls are dropped rather than queued.
     */
    synchronized private void onLoadVisits(boolean withLoading) {
        // Clears any spinner before giving up, so a refresh started while disabled does not keep
        // spinning.
        if (!NativeFunctions.isClinicDashboardEnabled()) {
            swipeContainer.setRefreshing(false);
            return;
        }
        if (isLoading) {
            return;
        }

        LogHelper.d("VSee", "ClinicWaitingRoomTabFragment onLoadVisits withLoading is " + withLoading);
        swipeContainer.setRefreshing(withLoading);
        isLoading = true;
        // Any earlier subscription still live is disposed, so only one result handler can write
        // visits.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // Platforms are queried one after another. The first error aborts the whole load with a
        // ClinicException and drops results already gathered. For example, three platforms with
        // the second failing go to the error handler, not to a partial list.
        disposable = Observable.fromCallable(() -> {
            List<VisitVector> data = new ArrayList<>();
            PlatformVector platforms = NativeFunctions.getPlatforms();
            for (Platform platform : platforms) {
                VisitVectorErrorPair result = NativeFunctions.queryVisits(platform.getIdentifier(), new StringMap());
                com.ralrolix.swig.Error error = result.getSecond();
                if (error != null) {
                    throw new ClinicException(error.getCode(), error.getMessage());
                }

                data.add(result.getFirst());
            }

            return data;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    swipeContainer.setRefreshing(false);
                    isLoading = false;
                })
                .doFinally(this::showVisitResult)
                .subscribe(result -> {
                    // Visits from all platforms are appended in platform order. Each member that
                    // is present gets an address-book contact keyed by its id on the unknown XMPP
                    // server.
                    visits.clear();

                    for (VisitVector data : result) {
                        for (Visit visit : data) {
                            visits.add(visit);
                            if (visit.getMember() != null) AddressBookManager.instance().getOrCreateContact(
                                    new UIDBare(visit.getMember().getVseeId(), NativeFunctions.UNKNOWN_XMPP_SERVER()));
                        }
                    }
                    updateWaitingRoomUserNumber();
                }, e -> {
                    // Only ClinicExceptions for which shouldDisplay holds clear the list and show
                    // a dialog. Other errors, including non-Clinic exceptions, leave the previous
                    // visits in place and are only logged.
                    if (e instanceof ClinicException && ((ClinicException) e).shouldDisplay()) {
                        visits.clear();
                        updateWaitingRoomUserNumber();
                        if (errorDialog != null) {
                            errorDialog.dismiss();
                        }
                        // Retry reloads with the spinner shown. The dialog cannot be cancelled, so
                        // it closes only through its two buttons.
                        errorDialog = new AlertDialog.Builder(requireActivity())
                                .setTitle(R.string.vsee_kit_error)
                                .setMessage(R.string.clinic_error_message)
                                .setPositiveButton(R.string.vsee_kit_retry, (dialog, which) -> onLoadVisits(true))
                                .setNegativeButton(R.string.dismiss, (dialog, which) -> {
                                })
                                .setCancelable(false)
                                .create();
                        errorDialog.show();
                    }
                    LogHelper.e("VSee", "ClinicWaitingRoomTabFragment query visit error " + e.getLocalizedMessage());
                });
    }

    /**
     * Counts visits with no last action and reports the count to a hosting MainActivity. Under any
     * other host, or when detached and getActivity is null, nothing is reported. For example, last
     * actions of null, set and null give 2.
     */
    private void updateWaitingRoomUserNumber() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            int count = 0;
            for (Visit visit : visits) {
                if (visit.getLastAction() == null) {
                    count++;
                }
            }
            ((MainActivity) activity).updateWaitingRoomUserNumber(count);
        }
    }

    /**
     * Happen after loading visits.
     */
    private void showVisitResult() {
        // An empty result shows the no-patient message. Otherwise the message is hidden, the
        // adapter is given visits and the whole list is redrawn.
        if (visits.size() == 0) {
            this.showNoPatient();
        } else {
            visitMessageText.setVisibility(View.GONE);
            visitRecycleView.setVisibility(View.VISIBLE);
            adapter.setVisitVector(visits);
            adapter.notifyDataSetChanged();
        }
    }

    private void showNoPatient() {
        visitMessageText.setVisibility(View.VISIBLE);
        visitMessageText.setText(R.string.wr_no_patient);
        visitRecycleView.setVisibility(View.GONE);
    }

    /**
     * apply updates the preferences in memory at once and writes them to disk in the background,
     * so the caller never waits on storage.
     */
    private static void saveClinicDashboardShown(boolean shown) {
        SharedPreferences.Editor editor = CacheHelper.instance().getGlobalPreferences().edit();

        editor.putBoolean("clinic_dashboard", shown);
        editor.apply();
    }

    /**
     * Called from native code after a clinic login attempt. Errors are only logged, and success is
     * posted through EventBus so each registered fragment reloads on the main thread.
     */
    @ExportToNative
    @SuppressWarnings("unused")
    public static void OnClinicDidLogin(Platform platform, com.ralrolix.swig.Error error) {
        if (error != null) {
            LogHelper.e("VSee", "ClinicWaitingRoomTabFragment OnClinicDidLogin platform = " + platform.getIdentifier() + ", error message: " + error.getMessage() + " and code: " + error.getCode());
            return;
        }
        LogHelper.d("VSee", "ClinicWaitingRoomTabFragment OnClinicDidLogin platform = " + platform.getIdentifier());
        EventBus.getDefault().post(new ClinicDidLoginEvent());
    }

    /**
     * A refresh for any single platform makes each registered fragment reload the visits of all
     * platforms.
     */
    @ExportToNative
    @SuppressWarnings("unused")
    public static void OnClinicDashboardRefresh(Platform platform) {
        LogHelper.d("VSee", "ClinicWaitingRoomTabFragment.OnClinicDashboardRefresh platform = " + platform.getIdentifier());
        EventBus.getDefault().post(new ClinicDashboardRefreshEvent());
    }

    /**
     * Marker events with no payload; they are private, so only this class posts and receives them.
     */
    private static class ClinicDidLoginEvent {
    }

    private static class ClinicDashboardRefreshEvent {
    }

    /**
     * Carries the error code from a native query result so the error handler can decide whether to
     * show a dialog.
     */
    private static class ClinicException extends Exception {
        private static final String SERVER_DOWN_ERROR_CODE = "1";

        private final String code;

        ClinicException(String code, String message) {
            super(message);

            this.code = code;
        }

        /**
         * True only when the code equals SERVER_DOWN_ERROR_CODE; a null code gives false.
         */
        public boolean shouldDisplay() {
            return SERVER_DOWN_ERROR_CODE.equals(code);
        }
    }
}
