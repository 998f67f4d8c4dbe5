/*
 * Binds the network statistics layout, a ScrollView holding a TableLayout and twenty TextViews, to
 * one typed field per view. Both inflate overloads end in bind, which resolves all twenty-one
 * children in a fixed sequence and throws on the first one that is absent. The private constructor
 * therefore only receives non-null views. The fields are final and nothing reassigns them, so a
 * binding stays tied to the one view tree it was built from, and the scroll container is reached
 * only through getRoot.
 */
package com.ralrolix.vsee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrolix.vsee.R;

public final class FragmentStatisticsNetworkApBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as ScrollView. Unlike the sign-up and tab bindings, no
   * public field aliases the root here.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The seven statistics_ap_* text views come first, both here and in bind. Each is a separate
   * required child, so removing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView statisticsApActivecalls;

  @NonNull
  public final TextView statisticsApAqc;

  @NonNull
  public final TextView statisticsApAudioquality;

  @NonNull
  public final TextView statisticsApBandwidth;

  @NonNull
  public final TextView statisticsApUpload;

  @NonNull
  public final TextView statisticsApVideo;

  @NonNull
  public final TextView statisticsApVideoquality;

  /**
   * The eleven statistics_network_* text views follow the ap group and precede the table in the
   * lookup order.
   */
  @NonNull
  public final TextView statisticsNetworkDirectory;

  @NonNull
  public final TextView statisticsNetworkDownload;

  @NonNull
  public final TextView statisticsNetworkMeetingId;

  @NonNull
  public final TextView statisticsNetworkPrivate;

  @NonNull
  public final TextView statisticsNetworkPublic;

  @NonNull
  public final TextView statisticsNetworkRelay;

  @NonNull
  public final TextView statisticsNetworkTurn;

  @NonNull
  public final TextView statisticsNetworkTurnConnection;

  @NonNull
  public final TextView statisticsNetworkUpload;

  @NonNull
  public final TextView statisticsNetworkVpn;

  @NonNull
  public final TextView statisticsNetworkXmpp;

  /**
   * The only child that is not a TextView. bind looks it up by R.id.statisticsTable, whose
   * camel-case name differs from the snake_case ids of the other children.
   */
  @NonNull
  public final TableLayout statisticsTable;

  /**
   * The two statistics_users_* views are the last lookups, so bind only reaches them when every
   * earlier child exists.
   */
  @NonNull
  public final TextView statisticsUsersReceiving;

  @NonNull
  public final TextView statisticsUsersSending;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check first.
   */
  private FragmentStatisticsNetworkApBinding(@NonNull ScrollView rootView,
      @NonNull TextView statisticsApActivecalls, @NonNull TextView statisticsApAqc,
      @NonNull TextView statisticsApAudioquality, @NonNull TextView statisticsApBandwidth,
      @NonNull TextView statisticsApUpload, @NonNull TextView statisticsApVideo,
      @NonNull TextView statisticsApVideoquality, @NonNull TextView statisticsNetworkDirectory,
      @NonNull TextView statisticsNetworkDownload, @NonNull TextView statisticsNetworkMeetingId,
      @NonNull TextView statisticsNetworkPrivate, @NonNull TextView statisticsNetworkPublic,
      @NonNull TextView statisticsNetworkRelay, @NonNull TextView statisticsNetworkTurn,
      @NonNull TextView statisticsNetworkTurnConnection, @NonNull TextView statisticsNetworkUpload,
      @NonNull TextView statisticsNetworkVpn, @NonNull TextView statisticsNetworkXmpp,
      @NonNull TableLayout statisticsTable, @NonNull TextView statisticsUsersReceiving,
      @NonNull TextView statisticsUsersSending) {
    this.rootView = rootView;
    this.statisticsApActivecalls = statisticsApActivecalls;
    this.statisticsApAqc = statisticsApAqc;
    this.statisticsApAudioquality = statisticsApAudioquality;
    this.statisticsApBandwidth = statisticsApBandwidth;
    this.statisticsApUpload = statisticsApUpload;
    this.statisticsApVideo = statisticsApVideo;
    this.statisticsApVideoquality = statisticsApVideoquality;
    this.statisticsNetworkDirectory = statisticsNetworkDirectory;
    this.statisticsNetworkDownload = statisticsNetworkDownload;
    this.statisticsNetworkMeetingId = statisticsNetworkMeetingId;
    this.statisticsNetworkPrivate = statisticsNetworkPrivate;
    this.statisticsNetworkPublic = statisticsNetworkPublic;
    this.statisticsNetworkRelay = statisticsNetworkRelay;
    this.statisticsNetworkTurn = statisticsNetworkTurn;
    this.statisticsNetworkTurnConnection = statisticsNetworkTurnConnection;
    this.statisticsNetworkUpload = statisticsNetworkUpload;
    this.statisticsNetworkVpn = statisticsNetworkVpn;
    this.statisticsNetworkXmpp = statisticsNetworkXmpp;
    this.statisticsTable = statisticsTable;
    this.statisticsUsersReceiving = statisticsUsersReceiving;
    this.statisticsUsersSending = statisticsUsersSending;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsNetworkApBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the ScrollView comes back detached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsNetworkApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the ScrollView itself; with true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_statistics_network_ap, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation still attaches it, while the binding wraps the
      // layout root. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsNetworkApBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The lookups run top to bottom and stop at the first absent view. For example, if both the
      // relay and the vpn rows are missing, only statistics_network_relay is named, because it is
      // checked first.
      id = R.id.statistics_ap_activecalls;
      TextView statisticsApActivecalls = ViewBindings.findChildViewById(rootView, id);
      if (statisticsApActivecalls == null) {
        break missingId;
      }

      id = R.id.statistics_ap_aqc;
      TextView statisticsApAqc = ViewBindings.findChildViewById(rootView, id);
      if (statisticsApAqc == null) {
        break missingId;
      }

      id = R.id.statistics_ap_audioquality;
      TextView statisticsApAudioquality = ViewBindings.findChildViewById(rootView, id);
      if (statisticsApAudioquality == null) {
        break missingId;
      }

      id = R.id.statistics_ap_bandwidth;
      TextView statisticsApBandwidth = ViewBindings.findChildViewById(rootView, id);
      if (statisticsApBandwidth == null) {
        break missingId;
      }

      id = R.id.statistics_ap_upload;
      TextView statisticsApUpload = ViewBindings.findChildViewById(rootView, id);
      if (statisticsApUpload == null) {
        break missingId;
      }

      id = R.id.statistics_ap_video;
      TextView statisticsApVideo = ViewBindings.findChildViewById(rootView, id);
      if (statisticsApVideo == null) {
        break missingId;
      }

      id = R.id.statistics_ap_videoquality;
      TextView statisticsApVideoquality = ViewBindings.findChildViewById(rootView, id);
      if (statisticsApVideoquality == null) {
        break missingId;
      }

      id = R.id.statistics_network_directory;
      TextView statisticsNetworkDirectory = ViewBindings.findChildViewById(rootView, id);
      if (statisticsNetworkDirectory == null) {
        break missingId;
      }

      id = R.id.statistics_network_download;
      TextView statisticsNetworkDownload = ViewBindings.findChildViewById(rootView, id);
      if (statisticsNetworkDownload == null) {
        break missingId;
      }

      // The meeting id row is an ordinary required TextView lookup, handled the same way as its
      // neighbours.
      id = R.id.statistics_network_meeting_id;
      TextView statisticsNetworkMeetingId = ViewBindings.findChildViewById(rootView, id);
      if (statisticsNetworkMeetingId == null) {
        break missingId;
      }

      id = R.id.statistics_network_private;
      TextView statisticsNetworkPrivate = ViewBindings.findChildViewById(rootView, id);
      if (statisticsNetworkPrivate == null) {
        break missingId;
      }

      id = R.id.statistics_network_public;
      TextView statisticsNetworkPublic = ViewBindings.findChildViewById(rootView, id);
      if (statisticsNetworkPublic == null) {
        break missingId;
      }

      id = R.id.statistics_network_relay;
      TextView statisticsNetworkRelay = ViewBindings.findChildViewById(rootView, id);
      if (statisticsNetworkRelay == null) {
        break missingId;
      }

      id = R.id.statistics_network_turn;
      TextView statisticsNetworkTurn = ViewBindings.findChildViewById(rootView, id);
      if (statisticsNetworkTurn == null) {
        break missingId;
      }

      id = R.id.statistics_network_turn_connection;
      TextView statisticsNetworkTurnConnection = ViewBindings.findChildViewById(rootView, id);
      if (statisticsNetworkTurnConnection == null) {
        break missingId;
      }

      id = R.id.statistics_network_upload;
      TextView statisticsNetworkUpload = ViewBindings.findChildViewById(rootView, id);
      if (statisticsNetworkUpload == null) {
        break missingId;
      }

      id = R.id.statistics_network_vpn;
      TextView statisticsNetworkVpn = ViewBindings.findChildViewById(rootView, id);
      if (statisticsNetworkVpn == null) {
        break missingId;
      }

      id = R.id.statistics_network_xmpp;
      TextView statisticsNetworkXmpp = ViewBindings.findChildViewById(rootView, id);
      if (statisticsNetworkXmpp == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so at any break it names exactly the view that was
      // not found.
      id = R.id.statisticsTable;
      TableLayout statisticsTable = ViewBindings.findChildViewById(rootView, id);
      if (statisticsTable == null) {
        break missingId;
      }

      id = R.id.statistics_users_receiving;
      TextView statisticsUsersReceiving = ViewBindings.findChildViewById(rootView, id);
      if (statisticsUsersReceiving == null) {
        break missingId;
      }

      // Last lookup. Passing it means the full set of twenty-one children is present, so the
      // constructor call below gets no null argument.
      id = R.id.statistics_users_sending;
      TextView statisticsUsersSending = ViewBindings.findChildViewById(rootView, id);
      if (statisticsUsersSending == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all lookups succeed. A root of the wrong type
      // therefore surfaces as ClassCastException, not as a missing-view error, and only when every
      // child exists.
      return new FragmentStatisticsNetworkApBinding((ScrollView) rootView, statisticsApActivecalls,
          statisticsApAqc, statisticsApAudioquality, statisticsApBandwidth, statisticsApUpload,
          statisticsApVideo, statisticsApVideoquality, statisticsNetworkDirectory,
          statisticsNetworkDownload, statisticsNetworkMeetingId, statisticsNetworkPrivate,
          statisticsNetworkPublic, statisticsNetworkRelay, statisticsNetworkTurn,
          statisticsNetworkTurnConnection, statisticsNetworkUpload, statisticsNetworkVpn,
          statisticsNetworkXmpp, statisticsTable, statisticsUsersReceiving, statisticsUsersSending);
    }
    // For example, a layout without the relay row yields "Missing required view with ID:
    // com.ralrolix.vsee:id/statistics_network_relay".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying a fixed prefix plus the resource
    // name, not as a resource lookup error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
