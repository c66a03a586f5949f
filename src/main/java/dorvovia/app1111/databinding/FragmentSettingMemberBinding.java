/*
 * Holds direct references to the child views of the member-settings layout so callers avoid
 * repeated lookups. Both inflate methods inflate the layout and end in bind, or a caller can pass
 * an already inflated root straight to bind. bind resolves each required id in a fixed order and
 * builds the binding only when all of them are found. The first absent id ends the lookup and is
 * reported by its resource name. Every field is final and set once in the private constructor, so
 * a binding never changes after creation.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.home.setting.personalSetting.SettingMemberItem;

import unnamed.ProviderOptionsSupplier;

/**
 * Instances come only from bind, because the constructor is private. Each public field is a view
 * found under the root at the moment bind ran.
 */
public final class FragmentSettingMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot. The bind path stores the same object again in scroller.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Both this button and itemClearHistory are required. A layout that drops either one makes bind
   * fail at that id.
   */
  @NonNull
  public final AppCompatButton btnClearHistory;

  @NonNull
  public final ConstraintLayout clAccountManager;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final ConstraintLayout clPersonalManager;

  @NonNull
  public final ConstraintLayout clQuickLogin;

  @NonNull
  public final ConstraintLayout clResumeManager;

  @NonNull
  public final AppCompatImageView imgLogout;

  /**
   * The SettingMemberItem fields from here on are custom row views, and bind requires every one of
   * them. Removing any row's id from the layout therefore makes bind fail at that row.
   */
  @NonNull
  public final SettingMemberItem itemAIAssistant;

  @NonNull
  public final SettingMemberItem itemBindFacebook;

  @NonNull
  public final SettingMemberItem itemBindGoogle;

  @NonNull
  public final SettingMemberItem itemBindLine;

  @NonNull
  public final SettingMemberItem itemBlockedChat;

  @NonNull
  public final SettingMemberItem itemBlockedCompany;

  @NonNull
  public final SettingMemberItem itemBlockedIndustry;

  @NonNull
  public final SettingMemberItem itemChangedPassword;

  @NonNull
  public final SettingMemberItem itemClearHistory;

  @NonNull
  public final SettingMemberItem itemDarkMode;

  @NonNull
  public final SettingMemberItem itemDeleteAccount;

  @NonNull
  public final SettingMemberItem itemFingerSetting;

  @NonNull
  public final SettingMemberItem itemLanguageSetting;

  @NonNull
  public final SettingMemberItem itemPhoneEmailVerify;

  @NonNull
  public final SettingMemberItem itemSelfRecommend;

  @NonNull
  public final SettingMemberItem itemVoipSetting;

  /**
   * Not looked up by id: bind casts the root view itself into this field. scroller and getRoot()
   * therefore refer to the same NestedScrollView instance.
   */
  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final TextView tvAccountManager;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPersonalManager;

  @NonNull
  public final TextView tvQuickLogin;

  @NonNull
  public final TextView tvResumeManager;

  /**
   * Private, so an instance exists only after every lookup in bind has succeeded. Arguments are
   * stored as given, without further checks.
   */
  private FragmentSettingMemberBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnClearHistory, @NonNull ConstraintLayout clAccountManager,
      @NonNull ConstraintLayout clLogout, @NonNull ConstraintLayout clPersonalManager,
      @NonNull ConstraintLayout clQuickLogin, @NonNull ConstraintLayout clResumeManager,
      @NonNull AppCompatImageView imgLogout, @NonNull SettingMemberItem itemAIAssistant,
      @NonNull SettingMemberItem itemBindFacebook, @NonNull SettingMemberItem itemBindGoogle,
      @NonNull SettingMemberItem itemBindLine, @NonNull SettingMemberItem itemBlockedChat,
      @NonNull SettingMemberItem itemBlockedCompany, @NonNull SettingMemberItem itemBlockedIndustry,
      @NonNull SettingMemberItem itemChangedPassword, @NonNull SettingMemberItem itemClearHistory,
      @NonNull SettingMemberItem itemDarkMode, @NonNull SettingMemberItem itemDeleteAccount,
      @NonNull SettingMemberItem itemFingerSetting,
      @NonNull SettingMemberItem itemLanguageSetting,
      @NonNull SettingMemberItem itemPhoneEmailVerify,
      @NonNull SettingMemberItem itemSelfRecommend, @NonNull SettingMemberItem itemVoipSetting,
      @NonNull NestedScrollView scroller, @NonNull TextView tvAccountManager,
      @NonNull TextView tvLogout, @NonNull TextView tvPersonalManager,
      @NonNull TextView tvQuickLogin, @NonNull TextView tvResumeManager) {
    this.rootView = rootView;
    this.btnClearHistory = btnClearHistory;
    this.clAccountManager = clAccountManager;
    this.clLogout = clLogout;
    this.clPersonalManager = clPersonalManager;
    this.clQuickLogin = clQuickLogin;
    this.clResumeManager = clResumeManager;
    this.imgLogout = imgLogout;
    this.itemAIAssistant = itemAIAssistant;
    this.itemBindFacebook = itemBindFacebook;
    this.itemBindGoogle = itemBindGoogle;
    this.itemBindLine = itemBindLine;
    this.itemBlockedChat = itemBlockedChat;
    this.itemBlockedCompany = itemBlockedCompany;
    this.itemBlockedIndustry = itemBlockedIndustry;
    this.itemChangedPassword = itemChangedPassword;
    this.itemClearHistory = itemClearHistory;
    this.itemDarkMode = itemDarkMode;
    this.itemDeleteAccount = itemDeleteAccount;
    this.itemFingerSetting = itemFingerSetting;
    this.itemLanguageSetting = itemLanguageSetting;
    this.itemPhoneEmailVerify = itemPhoneEmailVerify;
    this.itemSelfRecommend = itemSelfRecommend;
    this.itemVoipSetting = itemVoipSetting;
    this.scroller = scroller;
    this.tvAccountManager = tvAccountManager;
    this.tvLogout = tvLogout;
    this.tvPersonalManager = tvPersonalManager;
    this.tvQuickLogin = tvQuickLogin;
    this.tvResumeManager = tvResumeManager;
  }

  /**
   * Typed as NestedScrollView because bind casts the root to that type before constructing the
   * binding.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no parent-derived LayoutParams. The
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentSettingMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so inflater.inflate returns the
   * layout's own root rather than the parent. A given parent only supplies LayoutParams. When
   * attachToParent is true the root is added by addView afterwards, which needs a non-null parent.
   */
  @NonNull
  public static FragmentSettingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation are left to bind, so a layout missing any required id fails here the
    // same way.
    return bind(root);
  }

  /**
   * Walks the required ids in declaration order, storing each in id before its lookup so the error
   * path knows which one failed. For example, if clLogout is absent, id still holds R.id.clLogout
   * at the break, and that name is reported. Later ids are not tried.
   */
  @NonNull
  public static FragmentSettingMemberBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // Labeled block: any break missingId skips the constructor call and falls through to the error
    // reporting below the block.
    missingId: {
      id = R.id.btnClearHistory;
      AppCompatButton btnClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnClearHistory == null) {
        break missingId;
      }

      id = R.id.clAccountManager;
      ConstraintLayout clAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (clAccountManager == null) {
        break missingId;
      }

      id = R.id.clLogout;
      ConstraintLayout clLogout = ViewBindings.findChildViewById(rootView, id);
      if (clLogout == null) {
        break missingId;
      }

      id = R.id.clPersonalManager;
      ConstraintLayout clPersonalManager = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalManager == null) {
        break missingId;
      }

      id = R.id.clQuickLogin;
      ConstraintLayout clQuickLogin = ViewBindings.findChildViewById(rootView, id);
      if (clQuickLogin == null) {
        break missingId;
      }

      id = R.id.clResumeManager;
      ConstraintLayout clResumeManager = ViewBindings.findChildViewById(rootView, id);
      if (clResumeManager == null) {
        break missingId;
      }

      id = R.id.imgLogout;
      AppCompatImageView imgLogout = ViewBindings.findChildViewById(rootView, id);
      if (imgLogout == null) {
        break missingId;
      }

      id = R.id.itemAIAssistant;
      SettingMemberItem itemAIAssistant = ViewBindings.findChildViewById(rootView, id);
      if (itemAIAssistant == null) {
        break missingId;
      }

      id = R.id.itemBindFacebook;
      SettingMemberItem itemBindFacebook = ViewBindings.findChildViewById(rootView, id);
      if (itemBindFacebook == null) {
        break missingId;
      }

      id = R.id.itemBindGoogle;
      SettingMemberItem itemBindGoogle = ViewBindings.findChildViewById(rootView, id);
      if (itemBindGoogle == null) {
        break missingId;
      }

      id = R.id.itemBindLine;
      SettingMemberItem itemBindLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBindLine == null) {
        break missingId;
      }

      id = R.id.itemBlockedChat;
      SettingMemberItem itemBlockedChat = ViewBindings.findChildViewById(rootView, id);
      if (itemBlockedChat == null) {
        break missingId;
      }

      id = R.id.itemBlockedCompany;
      SettingMemberItem itemBlockedCompany = ViewBindings.findChildViewById(rootView, id);
      if (itemBlockedCompany == null) {
        break missingId;
      }

      id = R.id.itemBlockedIndustry;
      SettingMemberItem itemBlockedIndustry = ViewBindings.findChildViewById(rootView, id);
      if (itemBlockedIndustry == null) {
        break missingId;
      }

      id = R.id.itemChangedPassword;
      SettingMemberItem itemChangedPassword = ViewBindings.findChildViewById(rootView, id);
      if (itemChangedPassword == null) {
        break missingId;
      }

      id = R.id.itemClearHistory;
      SettingMemberItem itemClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemClearHistory == null) {
        break missingId;
      }

      id = R.id.itemDarkMode;
      SettingMemberItem itemDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (itemDarkMode == null) {
        break missingId;
      }

      id = R.id.itemDeleteAccount;
      SettingMemberItem itemDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteAccount == null) {
        break missingId;
      }

      id = R.id.itemFingerSetting;
      SettingMemberItem itemFingerSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemFingerSetting == null) {
        break missingId;
      }

      id = R.id.itemLanguageSetting;
      SettingMemberItem itemLanguageSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguageSetting == null) {
        break missingId;
      }

      id = R.id.itemPhoneEmailVerify;
      SettingMemberItem itemPhoneEmailVerify = ViewBindings.findChildViewById(rootView, id);
      if (itemPhoneEmailVerify == null) {
        break missingId;
      }

      id = R.id.itemSelfRecommend;
      SettingMemberItem itemSelfRecommend = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfRecommend == null) {
        break missingId;
      }

      id = R.id.itemVoipSetting;
      SettingMemberItem itemVoipSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemVoipSetting == null) {
        break missingId;
      }

      // The root itself is used here, not a child lookup. If the root is not a NestedScrollView,
      // this cast throws ClassCastException instead of taking the missing-id path.
      NestedScrollView scroller = (NestedScrollView) rootView;

      id = R.id.tvAccountManager;
      TextView tvAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountManager == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvPersonalManager;
      TextView tvPersonalManager = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalManager == null) {
        break missingId;
      }

      id = R.id.tvQuickLogin;
      TextView tvQuickLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickLogin == null) {
        break missingId;
      }

      id = R.id.tvResumeManager;
      TextView tvResumeManager = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeManager == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view. The root is cast again for the
      // rootView field, so rootView and scroller are one instance.
      return new FragmentSettingMemberBinding((NestedScrollView) rootView, btnClearHistory,
          clAccountManager, clLogout, clPersonalManager, clQuickLogin, clResumeManager, imgLogout,
          itemAIAssistant, itemBindFacebook, itemBindGoogle, itemBindLine, itemBlockedChat,
          itemBlockedCompany, itemBlockedIndustry, itemChangedPassword, itemClearHistory,
          itemDarkMode, itemDeleteAccount, itemFingerSetting, itemLanguageSetting,
          itemPhoneEmailVerify, itemSelfRecommend, itemVoipSetting, scroller, tvAccountManager,
          tvLogout, tvPersonalManager, tvQuickLogin, tvResumeManager);
    }
    // id holds the last id tried, which is the missing one. getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // After the message is passed to ProviderOptionsSupplier.reportError, control reaches the
    // return null below if that call returns normally.
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
