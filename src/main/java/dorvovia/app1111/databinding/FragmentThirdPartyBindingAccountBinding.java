/*
 * Binds the fragment_third_party_binding_account layout: a ConstraintLayout root holding twelve
 * required child views, among them two CustomEditText inputs, an AppCompatButton, a ScrollView, a
 * RelativeLayout title bar and several TextView labels. inflate creates the tree and passes it to
 * bind, which searches each id in the order the fields are declared. The binding is built only
 * when all twelve are present; on the first absent view, bind reports its resource name and
 * returns null, so a partly filled binding is never created.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.UtilsView.widget.CustomEditText;

import unnamed.ProviderOptionsSupplier;

public final class FragmentThirdPartyBindingAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bandingSubTitle;

  @NonNull
  public final AppCompatButton btnBinding;

  @NonNull
  public final CustomEditText etAccount;

  @NonNull
  public final CustomEditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout notMemberNoticeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvBindingMethod;

  @NonNull
  public final TextView tvNotMemberQuestion;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind creates instances, after confirming that each of the twelve views is
   * non-null.
   */
  private FragmentThirdPartyBindingAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bandingSubTitle, @NonNull AppCompatButton btnBinding,
      @NonNull CustomEditText etAccount, @NonNull CustomEditText etPassword,
      @NonNull ImageView ivBack, @NonNull LinearLayout notMemberNoticeLayout,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvBindingMethod, @NonNull TextView tvNotMemberQuestion,
      @NonNull TextView tvRegister, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bandingSubTitle = bandingSubTitle;
    this.btnBinding = btnBinding;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.notMemberNoticeLayout = notMemberNoticeLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvBindingMethod = tvBindingMethod;
    this.tvNotMemberQuestion = tvNotMemberQuestion;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdPartyBindingAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdPartyBindingAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params that match parent.
    // The addView below then attaches it when requested, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_third_party_binding_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentThirdPartyBindingAccountBinding bind(@NonNull View rootView) {
    int id;
    // The block exits on the first null lookup, leaving id set to that view's id for the error
    // report after the block.
    missingId: {
      // The layout id here is banding_sub_title while the field is bandingSubTitle. Changing that
      // id in the layout means changing this R.id reference too.
      id = R.id.banding_sub_title;
      TextView bandingSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (bandingSubTitle == null) {
        break missingId;
      }

      id = R.id.btnBinding;
      AppCompatButton btnBinding = ViewBindings.findChildViewById(rootView, id);
      if (btnBinding == null) {
        break missingId;
      }

      id = R.id.etAccount;
      CustomEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPassword;
      CustomEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.notMemberNoticeLayout;
      LinearLayout notMemberNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (notMemberNoticeLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBindingMethod;
      TextView tvBindingMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingMethod == null) {
        break missingId;
      }

      id = R.id.tvNotMemberQuestion;
      TextView tvNotMemberQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNotMemberQuestion == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // tvTitle is looked up last, so a missing tvTitle is reported only when the eleven views
      // before it were all found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentThirdPartyBindingAccountBinding((ConstraintLayout) rootView, bandingSubTitle,
          btnBinding, etAccount, etPassword, ivBack, notMemberNoticeLayout, scrollView, titleBar,
          tvBindingMethod, tvNotMemberQuestion, tvRegister, tvTitle);
    }
    // If, for example, only etPassword is missing, id holds R.id.etPassword here. The message
    // carries that resource's full name, and the caller gets null instead of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
