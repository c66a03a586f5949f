/*
 * Binds the channel screen layout, which appears in several variants: the push-to-talk button and
 * row and the target panel with its cancel icon and warning text are required in every variant,
 * while the tab strip, view pager, split panes and fragment containers may be absent. bind looks
 * up each view once; optional ones are stored even when null, and only a missing required one
 * makes it stop and report that ID by name. The inflate overloads always route through bind, and
 * the root view itself serves as the channel container.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null whenever the bound layout has no channel_tab_strip child, so callers must check before
   * use.
   */
  @Nullable
  public final PagerTabStrip channelTabStrip;

  @Nullable
  public final ViewPager channelViewPager;

  /**
   * Refers to the very same object as rootView, since bind stores the root here and does no lookup
   * for it.
   */
  @NonNull
  public final LinearLayout channelcontainer;

  /**
   * This field and the other Nullable views (channelViewPager, leftSplit, listFragment,
   * rightSplit) are null whenever the bound layout variant lacks them.
   */
  @Nullable
  public final FrameLayout chatFragment;

  @Nullable
  public final LinearLayout leftSplit;

  @Nullable
  public final FrameLayout listFragment;

  @NonNull
  public final Button pushtotalk;

  @NonNull
  public final LinearLayout pushtotalkView;

  @Nullable
  public final LinearLayout rightSplit;

  @NonNull
  public final FrameLayout targetPanel;

  @NonNull
  public final ImageView targetPanelCancel;

  @NonNull
  public final TextView targetPanelWarning;

  private FragmentChannelBinding(@NonNull final LinearLayout rootView,
      @Nullable final PagerTabStrip channelTabStrip, @Nullable final ViewPager channelViewPager,
      @NonNull final LinearLayout channelcontainer, @Nullable final FrameLayout chatFragment,
      @Nullable final LinearLayout leftSplit, @Nullable final FrameLayout listFragment,
      @NonNull final Button pushtotalk, @NonNull final LinearLayout pushtotalkView,
      @Nullable final LinearLayout rightSplit, @NonNull final FrameLayout targetPanel,
      @NonNull final ImageView targetPanelCancel, @NonNull final TextView targetPanelWarning) {
    this.rootView = rootView;
    this.channelTabStrip = channelTabStrip;
    this.channelViewPager = channelViewPager;
    this.channelcontainer = channelcontainer;
    this.chatFragment = chatFragment;
    this.leftSplit = leftSplit;
    this.listFragment = listFragment;
    this.pushtotalk = pushtotalk;
    this.pushtotalkView = pushtotalkView;
    this.rightSplit = rightSplit;
    this.targetPanel = targetPanel;
    this.targetPanelCancel = targetPanelCancel;
    this.targetPanelWarning = targetPanelWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attachment happens only through addView below, so a null parent is allowed only when
    // attachToParent is false.
    final View root = inflater.inflate(R.layout.fragment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelBinding bind(@NonNull final View rootView) {
    // Tab strip, pager, split panes and fragment containers exist only in some layout variants
    int id;
    missingId: {
      // Optional lookups are not checked for null and never change id, so a missing tab strip or
      // pager cannot trigger the missing-view report.
      final PagerTabStrip channelTabStrip = ViewBindings.findChildViewById(rootView, R.id.channel_tab_strip);

      final ViewPager channelViewPager = ViewBindings.findChildViewById(rootView, R.id.channel_view_pager);

      // The container is the root itself rather than a child looked up by ID, so this cast throws
      // a ClassCastException if the root is not a LinearLayout.
      final LinearLayout channelcontainer = (LinearLayout) rootView;

      final FrameLayout chatFragment = ViewBindings.findChildViewById(rootView, R.id.chat_fragment);

      final LinearLayout leftSplit = ViewBindings.findChildViewById(rootView, R.id.left_split);

      final FrameLayout listFragment = ViewBindings.findChildViewById(rootView, R.id.list_fragment);

      // First required view: if pushtotalk is absent, the report names pushtotalk even when later
      // required views are also missing.
      id = R.id.pushtotalk;
      final Button pushtotalk = ViewBindings.findChildViewById(rootView, id);
      if (pushtotalk == null) {
        break missingId;
      }

      id = R.id.pushtotalk_view;
      final LinearLayout pushtotalkView = ViewBindings.findChildViewById(rootView, id);
      if (pushtotalkView == null) {
        break missingId;
      }

      // rightSplit sits between required lookups but is optional, so a null result here falls
      // through to the target_panel check.
      final LinearLayout rightSplit = ViewBindings.findChildViewById(rootView, R.id.right_split);

      id = R.id.target_panel;
      final FrameLayout targetPanel = ViewBindings.findChildViewById(rootView, id);
      if (targetPanel == null) {
        break missingId;
      }

      id = R.id.target_panel_cancel;
      final ImageView targetPanelCancel = ViewBindings.findChildViewById(rootView, id);
      if (targetPanelCancel == null) {
        break missingId;
      }

      id = R.id.target_panel_warning;
      final TextView targetPanelWarning = ViewBindings.findChildViewById(rootView, id);
      if (targetPanelWarning == null) {
        break missingId;
      }

      // rootView and channelcontainer are passed as the same object, so getRoot and the
      // channelcontainer field always agree.
      return new FragmentChannelBinding((LinearLayout) rootView, channelTabStrip, channelViewPager,
          channelcontainer, chatFragment, leftSplit, listFragment, pushtotalk, pushtotalkView,
          rightSplit, targetPanel, targetPanelCancel, targetPanelWarning);
    }
    // Only a required view can reach this point, and its numeric ID is turned into a resource name
    // for the message given to fail.
    final String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
