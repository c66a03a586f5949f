/*
 * Gives typed access to the views of the type_of_work_item layout, whose root is a RelativeLayout
 * holding a chip group, text views, an image, three plain View fields, a radar chart and a
 * recycler. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child by ID in a fixed order and constructs the holder only when all ten are
 * found. The fields are final and set once in the private constructor, so a binding never changes
 * which views it refers to.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderel.CustomLib.view.RadarChartView;
import com.google.android.material.chip.ChipGroup;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class TypeOfWorkItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView conformanceText;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Chart view from the custom library. Like every public field here, it is non-null once the
   * binding exists, because bind refuses to construct the binding otherwise.
   */
  @NonNull
  public final RadarChartView radarView;

  @NonNull
  public final RecyclerView resultPointRecycler;

  @NonNull
  public final TextView typeDetailText;

  @NonNull
  public final TextView typeText;

  /**
   * Private, so instances only come from bind, which has already checked every argument against
   * null.
   */
  private TypeOfWorkItemBinding(@NonNull RelativeLayout rootView, @NonNull ChipGroup chipGroup,
      @NonNull TextView conformanceText, @NonNull ImageView hintImage, @NonNull View line,
      @NonNull View line2, @NonNull View line3, @NonNull RadarChartView radarView,
      @NonNull RecyclerView resultPointRecycler, @NonNull TextView typeDetailText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.conformanceText = conformanceText;
    this.hintImage = hintImage;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.radarView = radarView;
    this.resultPointRecycler = resultPointRecycler;
    this.typeDetailText = typeDetailText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeOfWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeOfWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so inflate returns the layout's own root rather than
    // the parent, which is what bind needs. The parent still supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.type_of_work_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeOfWorkItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single error exit. Each failed lookup breaks out with id still
    // holding the ID that was not found, which skips the constructor call.
    missingId: {
      // Lookups run in a fixed order and the first missing view wins. For example, if chip_group
      // is present but conformance_text is absent, the block exits with id equal to
      // R.id.conformance_text, and the later views are never searched.
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.conformance_text;
      TextView conformanceText = ViewBindings.findChildViewById(rootView, id);
      if (conformanceText == null) {
        break missingId;
      }

      id = R.id.hint_image;
      ImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.radar_view;
      RadarChartView radarView = ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.result_point_recycler;
      RecyclerView resultPointRecycler = ViewBindings.findChildViewById(rootView, id);
      if (resultPointRecycler == null) {
        break missingId;
      }

      id = R.id.type_detail_text;
      TextView typeDetailText = ViewBindings.findChildViewById(rootView, id);
      if (typeDetailText == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout.
      return new TypeOfWorkItemBinding((RelativeLayout) rootView, chipGroup, conformanceText,
          hintImage, line, line2, line3, radarView, resultPointRecycler, typeDetailText, typeText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Null is what the method gives back if fail returns to the caller instead of ending
    // execution.
    return null;
  }
}
