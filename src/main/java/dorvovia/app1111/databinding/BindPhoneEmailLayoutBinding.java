/*
 * Binds bind_phone_email_layout, whose root is a ConstraintLayout, to twenty-eight typed child
 * views. inflate builds the tree, optionally adds it to a parent, and passes the root to bind.
 * bind looks up each child by id in a fixed order and calls the private constructor only when
 * every lookup succeeded. Instances can come only from inflate or bind, and callers read the
 * public final fields afterwards.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class BindPhoneEmailLayoutBinding implements ViewBinding {
  /**
   * This is the ConstraintLayout handed to bind. It is separate from rootScrollview, which is a
   * child found under R.id.root_scrollview.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is set once from a lookup that bind checked for null, so none is null on a
   * returned binding.
   */
  @NonNull
  public final ImageView back;

  /**
   * bindEmailEdit and bindPhoneEdit are the only EditText fields. Their text lives in the views,
   * because the binding holds only references.
   */
  @NonNull
  public final EditText bindEmailEdit;

  @NonNull
  public final LinearLayout bindEmailEditLayout;

  @NonNull
  public final ImageView bindEmailIcon;

  @NonNull
  public final LinearLayout bindEmailLayout;

  @NonNull
  public final EditText bindPhoneEdit;

  @NonNull
  public final LinearLayout bindPhoneEditLayout;

  @NonNull
  public final ImageView bindPhoneIcon;

  @NonNull
  public final LinearLayout bindPhoneLayout;

  /**
   * btnBindEmail and btnBindPhone are typed as ImageButton. If the layout used another widget
   * class under these ids, bind would throw ClassCastException at the lookup instead of reporting
   * a missing view.
   */
  @NonNull
  public final ImageButton btnBindEmail;

  @NonNull
  public final ImageButton btnBindPhone;

  @NonNull
  public final TextView contactUsMessage;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final ImageView imageBindEmail;

  @NonNull
  public final ImageView imageBindPhone;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView phoneNunberTitle;

  @NonNull
  public final ScrollView rootScrollview;

  @NonNull
  public final LinearLayout serviceConnectLayout;

  @NonNull
  public final TextView telServiceHolidayAndWeekend;

  @NonNull
  public final TextView telServiceHours;

  @NonNull
  public final TextView telServiceMondayToFriday;

  @NonNull
  public final ImageView telphoneicon;

  @NonNull
  public final ImageView timeicon;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvBindEmail;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvNotice;

  /**
   * There are ten TextView and seven ImageView parameters among twenty-nine. They are matched by
   * position to the call at the end of bind, so swapping two of the same type compiles and wires
   * the wrong views.
   */
  private BindPhoneEmailLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull EditText bindEmailEdit, @NonNull LinearLayout bindEmailEditLayout,
      @NonNull ImageView bindEmailIcon, @NonNull LinearLayout bindEmailLayout,
      @NonNull EditText bindPhoneEdit, @NonNull LinearLayout bindPhoneEditLayout,
      @NonNull ImageView bindPhoneIcon, @NonNull LinearLayout bindPhoneLayout,
      @NonNull ImageButton btnBindEmail, @NonNull ImageButton btnBindPhone,
      @NonNull TextView contactUsMessage, @NonNull TextView emailTitle,
      @NonNull ImageView imageBindEmail, @NonNull ImageView imageBindPhone,
      @NonNull TextView pageTitle, @NonNull TextView phoneNunberTitle,
      @NonNull ScrollView rootScrollview, @NonNull LinearLayout serviceConnectLayout,
      @NonNull TextView telServiceHolidayAndWeekend, @NonNull TextView telServiceHours,
      @NonNull TextView telServiceMondayToFriday, @NonNull ImageView telphoneicon,
      @NonNull ImageView timeicon, @NonNull RelativeLayout titleBar, @NonNull TextView tvBindEmail,
      @NonNull TextView tvBindPhone, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.back = back;
    this.bindEmailEdit = bindEmailEdit;
    this.bindEmailEditLayout = bindEmailEditLayout;
    this.bindEmailIcon = bindEmailIcon;
    this.bindEmailLayout = bindEmailLayout;
    this.bindPhoneEdit = bindPhoneEdit;
    this.bindPhoneEditLayout = bindPhoneEditLayout;
    this.bindPhoneIcon = bindPhoneIcon;
    this.bindPhoneLayout = bindPhoneLayout;
    this.btnBindEmail = btnBindEmail;
    this.btnBindPhone = btnBindPhone;
    this.contactUsMessage = contactUsMessage;
    this.emailTitle = emailTitle;
    this.imageBindEmail = imageBindEmail;
    this.imageBindPhone = imageBindPhone;
    this.pageTitle = pageTitle;
    this.phoneNunberTitle = phoneNunberTitle;
    this.rootScrollview = rootScrollview;
    this.serviceConnectLayout = serviceConnectLayout;
    this.telServiceHolidayAndWeekend = telServiceHolidayAndWeekend;
    this.telServiceHours = telServiceHours;
    this.telServiceMondayToFriday = telServiceMondayToFriday;
    this.telphoneicon = telphoneicon;
    this.timeicon = timeicon;
    this.titleBar = titleBar;
    this.tvBindEmail = tvBindEmail;
    this.tvBindPhone = tvBindPhone;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller must add getRoot() to a
    // container itself if it needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than the
    // parent. bind therefore always receives the layout's own top view, even when attaching.
    View root = inflater.inflate(R.layout.bind_phone_email_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view is reported with the tree already added to
    // the parent.
    return bind(root);
  }

  /**
   * Can be called directly on a view inflated elsewhere from this layout, since bind does no
   * inflation itself. It only looks up children and checks them.
   */
  public static BindPhoneEmailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break,
    // meaning only when a view is missing. Lookups follow the constructor's field order, so if
    // both email_title and tvNotice are absent the message names email_title.
    missingId: {
      id = R.id.back;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // declared local type acts as the cast, so a view of the wrong class throws
      // ClassCastException rather than being reported as missing.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bind_email_edit;
      EditText bindEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (bindEmailEdit == null) {
        break missingId;
      }

      id = R.id.bind_email_edit_layout;
      LinearLayout bindEmailEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindEmailEditLayout == null) {
        break missingId;
      }

      id = R.id.bind_email_icon;
      ImageView bindEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (bindEmailIcon == null) {
        break missingId;
      }

      id = R.id.bind_email_layout;
      LinearLayout bindEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindEmailLayout == null) {
        break missingId;
      }

      id = R.id.bind_phone_edit;
      EditText bindPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneEdit == null) {
        break missingId;
      }

      id = R.id.bind_phone_edit_layout;
      LinearLayout bindPhoneEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneEditLayout == null) {
        break missingId;
      }

      id = R.id.bind_phone_icon;
      ImageView bindPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneIcon == null) {
        break missingId;
      }

      id = R.id.bind_phone_layout;
      LinearLayout bindPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneLayout == null) {
        break missingId;
      }

      id = R.id.btn_bind_email;
      ImageButton btnBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnBindEmail == null) {
        break missingId;
      }

      id = R.id.btn_bind_phone;
      ImageButton btnBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnBindPhone == null) {
        break missingId;
      }

      id = R.id.contact_us_message;
      TextView contactUsMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactUsMessage == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.image_bind_email;
      ImageView imageBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageBindEmail == null) {
        break missingId;
      }

      id = R.id.image_bind_phone;
      ImageView imageBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (imageBindPhone == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.phone_nunber_title;
      TextView phoneNunberTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNunberTitle == null) {
        break missingId;
      }

      // root_scrollview is found by searching below the root. The scroll view must therefore be a
      // descendant of the ConstraintLayout, not the root itself.
      id = R.id.root_scrollview;
      ScrollView rootScrollview = ViewBindings.findChildViewById(rootView, id);
      if (rootScrollview == null) {
        break missingId;
      }

      id = R.id.serviceConnectLayout;
      LinearLayout serviceConnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceConnectLayout == null) {
        break missingId;
      }

      id = R.id.tel_service_holiday_and_weekend;
      TextView telServiceHolidayAndWeekend = ViewBindings.findChildViewById(rootView, id);
      if (telServiceHolidayAndWeekend == null) {
        break missingId;
      }

      id = R.id.tel_service_hours;
      TextView telServiceHours = ViewBindings.findChildViewById(rootView, id);
      if (telServiceHours == null) {
        break missingId;
      }

      id = R.id.tel_service_monday_to_friday;
      TextView telServiceMondayToFriday = ViewBindings.findChildViewById(rootView, id);
      if (telServiceMondayToFriday == null) {
        break missingId;
      }

      id = R.id.telphoneicon;
      ImageView telphoneicon = ViewBindings.findChildViewById(rootView, id);
      if (telphoneicon == null) {
        break missingId;
      }

      id = R.id.timeicon;
      ImageView timeicon = ViewBindings.findChildViewById(rootView, id);
      if (timeicon == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bind_email;
      TextView tvBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvBindEmail == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // Runs only after all twenty-eight lookups succeeded. The cast needs the layout's top
      // element to be a ConstraintLayout, and the argument order follows the constructor's
      // parameters.
      return new BindPhoneEmailLayoutBinding((ConstraintLayout) rootView, back, bindEmailEdit,
          bindEmailEditLayout, bindEmailIcon, bindEmailLayout, bindPhoneEdit, bindPhoneEditLayout,
          bindPhoneIcon, bindPhoneLayout, btnBindEmail, btnBindPhone, contactUsMessage, emailTitle,
          imageBindEmail, imageBindPhone, pageTitle, phoneNunberTitle, rootScrollview,
          serviceConnectLayout, telServiceHolidayAndWeekend, telServiceHours,
          telServiceMondayToFriday, telphoneicon, timeicon, titleBar, tvBindEmail, tvBindPhone,
          tvNotice);
    }
    // getResourceName maps the numeric id to package:type/entry form. For example, a missing
    // tvNotice gives an entry ending in id/tvNotice, which names the view as written in the
    // layout. It throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Hands the message to ProviderOptionsSupplier.throwNullPointer; the null return after it is
    // reached only if that call returns normally.
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
