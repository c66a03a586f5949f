/*
 * Binds the item_referrer_resume layout, a LinearLayout root holding six value TextViews, five
 * title TextViews and four LinearLayout rows, to public final fields. inflate builds the tree and
 * passes it to bind, which takes autobiographyLayout straight from the root and then looks up the
 * fifteen child views one by one. A missing child stops the lookups, reports that ID and yields
 * null; otherwise the private constructor stores all seventeen references.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ItemReferrerResumeBinding implements ViewBinding {
  /**
   * Same object as autobiographyLayout, since bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never looked up by ID. It is the root view itself, so it is always present whenever bind
   * succeeds.
   */
  @NonNull
  public final LinearLayout autobiographyLayout;

  @NonNull
  public final TextView inputRecommcompany;

  @NonNull
  public final TextView inputRecommemail;

  @NonNull
  public final TextView inputRecommmobile;

  @NonNull
  public final TextView inputRecommname;

  @NonNull
  public final TextView inputRecommtel;

  @NonNull
  public final TextView inputRecommtitle;

  @NonNull
  public final LinearLayout layoutCompanyPhone;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutWhite;

  @NonNull
  public final TextView recommcompanyTitle;

  @NonNull
  public final TextView recommemailTitle;

  @NonNull
  public final TextView recommmobileTitle;

  @NonNull
  public final TextView recommtelTitle;

  @NonNull
  public final TextView recommtitleTitle;

  /**
   * Arguments follow field order: the two root references come first and the fifteen looked-up
   * views after.
   */
  private ItemReferrerResumeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autobiographyLayout, @NonNull TextView inputRecommcompany,
      @NonNull TextView inputRecommemail, @NonNull TextView inputRecommmobile,
      @NonNull TextView inputRecommname, @NonNull TextView inputRecommtel,
      @NonNull TextView inputRecommtitle, @NonNull LinearLayout layoutCompanyPhone,
      @NonNull LinearLayout layoutEmail, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout layoutWhite, @NonNull TextView recommcompanyTitle,
      @NonNull TextView recommemailTitle, @NonNull TextView recommmobileTitle,
      @NonNull TextView recommtelTitle, @NonNull TextView recommtitleTitle) {
    this.rootView = rootView;
    this.autobiographyLayout = autobiographyLayout;
    this.inputRecommcompany = inputRecommcompany;
    this.inputRecommemail = inputRecommemail;
    this.inputRecommmobile = inputRecommmobile;
    this.inputRecommname = inputRecommname;
    this.inputRecommtel = inputRecommtel;
    this.inputRecommtitle = inputRecommtitle;
    this.layoutCompanyPhone = layoutCompanyPhone;
    this.layoutEmail = layoutEmail;
    this.layoutPhone = layoutPhone;
    this.layoutWhite = layoutWhite;
    this.recommcompanyTitle = recommcompanyTitle;
    this.recommemailTitle = recommemailTitle;
    this.recommmobileTitle = recommmobileTitle;
    this.recommtelTitle = recommtelTitle;
    this.recommtitleTitle = recommtitleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Declared to return LinearLayout, narrowing ViewBinding's View return type, so callers get
    // LinearLayout methods without a cast.
    return rootView;
  }

  public static ItemReferrerResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReferrerResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to derive layout params. Attaching, when requested, happens on the
    // next line and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_referrer_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReferrerResumeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once, before any missing-view check or report.
      LinearLayout autobiographyLayout = (LinearLayout) rootView;

      // Lookups go through the input_ values first, then the layout_ rows, then the _title views;
      // id always names the view just tried.
      id = R.id.input_recommcompany;
      TextView inputRecommcompany = ViewBindings.findChildViewById(rootView, id);
      if (inputRecommcompany == null) {
        break missingId;
      }

      id = R.id.input_recommemail;
      TextView inputRecommemail = ViewBindings.findChildViewById(rootView, id);
      if (inputRecommemail == null) {
        break missingId;
      }

      id = R.id.input_recommmobile;
      TextView inputRecommmobile = ViewBindings.findChildViewById(rootView, id);
      if (inputRecommmobile == null) {
        break missingId;
      }

      id = R.id.input_recommname;
      TextView inputRecommname = ViewBindings.findChildViewById(rootView, id);
      if (inputRecommname == null) {
        break missingId;
      }

      id = R.id.input_recommtel;
      TextView inputRecommtel = ViewBindings.findChildViewById(rootView, id);
      if (inputRecommtel == null) {
        break missingId;
      }

      id = R.id.input_recommtitle;
      TextView inputRecommtitle = ViewBindings.findChildViewById(rootView, id);
      if (inputRecommtitle == null) {
        break missingId;
      }

      // For example, if layout_company_phone is absent, the six input lookups above succeed, id
      // becomes R.id.layout_company_phone, and the remaining eight lookups are skipped.
      id = R.id.layout_company_phone;
      LinearLayout layoutCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyPhone == null) {
        break missingId;
      }

      id = R.id.layout_email;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_white;
      LinearLayout layoutWhite = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhite == null) {
        break missingId;
      }

      id = R.id.recommcompany_title;
      TextView recommcompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommcompanyTitle == null) {
        break missingId;
      }

      id = R.id.recommemail_title;
      TextView recommemailTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommemailTitle == null) {
        break missingId;
      }

      id = R.id.recommmobile_title;
      TextView recommmobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommmobileTitle == null) {
        break missingId;
      }

      id = R.id.recommtel_title;
      TextView recommtelTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommtelTitle == null) {
        break missingId;
      }

      // Last of the fifteen checks; passing it means every reference given to the constructor is
      // non-null.
      id = R.id.recommtitle_title;
      TextView recommtitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommtitleTitle == null) {
        break missingId;
      }

      // rootView is cast twice, here and at the top, both times to LinearLayout, so the two stored
      // roots are the same object.
      return new ItemReferrerResumeBinding((LinearLayout) rootView, autobiographyLayout,
          inputRecommcompany, inputRecommemail, inputRecommmobile, inputRecommname, inputRecommtel,
          inputRecommtitle, layoutCompanyPhone, layoutEmail, layoutPhone, layoutWhite,
          recommcompanyTitle, recommemailTitle, recommmobileTitle, recommtelTitle,
          recommtitleTitle);
    }
    // Converts the failing numeric ID into its full resource name for the message, then returns
    // null if reportError returns, so callers of inflate or bind can receive null.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
