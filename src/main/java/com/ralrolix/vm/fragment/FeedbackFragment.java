/*
 * A feedback screen with two choices. The positive one opens the app's store listing when Google
 * Play is available and shows an error otherwise. The negative one asks whether to attach a log
 * and then calls sendEmail, which builds a send intent whose subject carries the app version. With
 * a log, it writes device details and logcat to a file in the app's files directory and shares it
 * through a FileProvider URI; without one, it puts the device details in the message body. The log
 * file left from a previous send is deleted when the view is built.
 */
package com.ralrolix.vm.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.ralrolix.core.helper.AlertHelper;
import com.ralrolix.core.helper.FileHelper;
import com.ralrolix.core.helper.GooglePlayHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.vsee.R;

import java.io.File;
import java.util.Locale;

public class FeedbackFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_feedback, container, false);
        LinearLayout positive = (LinearLayout) v.findViewById(R.id.feedbackPositiveBut);
        LinearLayout negative = (LinearLayout) v.findViewById(R.id.feedbackNegativeBut);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Try Google play
                if (!GooglePlayHelper.isGooglePlayAvailable(ApplicationHolder.getApplication())) {
                    AlertHelper.showError(getActivity(), R.string.error_google_play_not_available);
                    return;
                }
                // Opens the store's details page for the fixed package id through the market URI
                // scheme.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.ralrolix.vsee.release")));
            }
        });
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //send feedback directly
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.dashboard_feedback_attach_log_title)
                        .setMessage(R.string.dashboard_feedback_attach_log_body)
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Answering no sends device details in the message body and
                                // attaches no log.
                                sendEmail(false);
                            }
                        })
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                sendEmail(true);
                            }
                        })
                        .create().show();
            }
        });
        // The old log is deleted here, when the screen is built, not after sending, so the file is
        // still in place while the app chosen for sending reads it through its URI.
        File logFile = new File(getActivity().getFilesDir(), "vseeLog.txt");
        if (logFile.exists()) {
            logFile.delete();
        }
        return v;
    }

    private void sendEmail(boolean shouldSendDebugLog) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        String appVersion = getAppVersionInfo();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        // The MIME type used to target email apps in the chooser.
        String shareMimeType = "vnd.android.cursor.dir/email";
        String to = "support@company.example";
        sendIntent.setType(shareMimeType);
        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        //update subject field
        String subject = "Android Feedback";
        // The subject is always non-empty, so the version is appended: version "1.2.3" with code
        // 45 gives "Android Feedback (1.2.3 (45))".
        if (!TextUtils.isEmpty(subject)) {
            subject = String.format("%s (%s)", subject, appVersion);
        } else {
            subject = String.format("%s", subject);
        }
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        if (shouldSendDebugLog) {
            //set description and attach debug file
            File f = new File(activity.getFilesDir(), "vseeLog.txt");
            if (f.exists()) {
                f.delete();
            }
            // Arguments fill the format resource in order: app version, language code, device
            // model, OS release and the logcat text.
            FileHelper.writeToFile(f,
                    getActivity().getString(R.string.feedbackDescriptionAutoText, appVersion,
                            Locale.getDefault().getLanguage(), Build.MODEL, Build.VERSION.RELEASE, LogHelper.getLogcat())
            );
            // The authority is the package name plus ".provider" and must match the FileProvider
            // declared in the app manifest, or getUriForFile throws.
            Uri fileUri = FileProvider.getUriForFile(activity, ApplicationHolder.getPackageName() + ".provider", f);
            sendIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        } else {
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    getActivity().getString(R.string.feedbackDescriptionBody, appVersion, Locale.getDefault().getLanguage(),
                            Build.MODEL, Build.VERSION.RELEASE)
            );
        }
        // The chooser lets the user pick which app sends the message.
        activity.startActivity(Intent.createChooser(sendIntent, "Send feedback"));
    }

    /**
     * Returns "versionName (versionCode)", or an empty string when the version name is null or
     * empty or when the lookup throws before the name is assigned.
     */
    public String getAppVersionInfo() {
        String versionName = "";
        try {
            PackageInfo packageInfo = getActivity().getPackageManager()
                    .getPackageInfo(getActivity().getPackageName(), 0);
            versionName = packageInfo.versionName;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
            versionName += " (" + packageInfo.versionCode + ")";
        } catch (Exception e) {
            LogHelper.e("VSee", "FeedbackFragment.getAppVersionName()", e);
        }
        return versionName;
    }
}
