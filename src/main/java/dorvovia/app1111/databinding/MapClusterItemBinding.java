/*
 * Holds typed references to the views of the map_cluster_item layout so callers reach each one
 * without repeated lookups. Both inflate overloads inflate the layout and hand its root to bind.
 * bind finds every required child by id, stops at the first absent one, and otherwise builds the
 * instance through the private constructor. The root ConstraintLayout doubles as
 * mapMainLayoutItem, so getRoot and that field return the same object.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class MapClusterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView mapCardviewItem;

  @NonNull
  public final TextView mapCompanyAreaItem;

  @NonNull
  public final TextView mapCompanynameItem;

  @NonNull
  public final AppCompatTextView mapDayItem;

  @NonNull
  public final LinearLayout mapLocationLayoutItem;

  /**
   * Same object as rootView: bind takes it from the root itself instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout mapMainLayoutItem;

  @NonNull
  public final AppCompatTextView mapQuickItem;

  @NonNull
  public final TextView mapSalaryItem;

  @NonNull
  public final TextView mapTitleItem;

  @NonNull
  public final AppCompatTextView mapTopItem;

  /**
   * Private, so bind is the only way in, and bind calls this only after every child was found, so
   * no field holds null.
   */
  private MapClusterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView mapCardviewItem, @NonNull TextView mapCompanyAreaItem,
      @NonNull TextView mapCompanynameItem, @NonNull AppCompatTextView mapDayItem,
      @NonNull LinearLayout mapLocationLayoutItem, @NonNull ConstraintLayout mapMainLayoutItem,
      @NonNull AppCompatTextView mapQuickItem, @NonNull TextView mapSalaryItem,
      @NonNull TextView mapTitleItem, @NonNull AppCompatTextView mapTopItem) {
    this.rootView = rootView;
    this.mapCardviewItem = mapCardviewItem;
    this.mapCompanyAreaItem = mapCompanyAreaItem;
    this.mapCompanynameItem = mapCompanynameItem;
    this.mapDayItem = mapDayItem;
    this.mapLocationLayoutItem = mapLocationLayoutItem;
    this.mapMainLayoutItem = mapMainLayoutItem;
    this.mapQuickItem = mapQuickItem;
    this.mapSalaryItem = mapSalaryItem;
    this.mapTitleItem = mapTitleItem;
    this.mapTopItem = mapTopItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapClusterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is added
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapClusterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams from the
    // parent while leaving the adding to the next step, so the view handed to bind is always the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.map_cluster_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapClusterItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block at the first one missing.
    int id;
    missingId: {
      // id always holds the id of the lookup under way, so after a break it names the view that
      // was absent; e.g. if map_day_item is missing, the three earlier views were found and id
      // still equals R.id.map_day_item when control reaches the error step.
      id = R.id.map_cardview_item;
      CardView mapCardviewItem = ViewBindings.findChildViewById(rootView, id);
      if (mapCardviewItem == null) {
        break missingId;
      }

      id = R.id.map_company_area_item;
      TextView mapCompanyAreaItem = ViewBindings.findChildViewById(rootView, id);
      if (mapCompanyAreaItem == null) {
        break missingId;
      }

      id = R.id.map_companyname_item;
      TextView mapCompanynameItem = ViewBindings.findChildViewById(rootView, id);
      if (mapCompanynameItem == null) {
        break missingId;
      }

      id = R.id.map_day_item;
      AppCompatTextView mapDayItem = ViewBindings.findChildViewById(rootView, id);
      if (mapDayItem == null) {
        break missingId;
      }

      id = R.id.map_location_layout_item;
      LinearLayout mapLocationLayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (mapLocationLayoutItem == null) {
        break missingId;
      }

      // No lookup here; this cast and the one in the constructor call throw ClassCastException if
      // the inflated root is not a ConstraintLayout.
      ConstraintLayout mapMainLayoutItem = (ConstraintLayout) rootView;

      id = R.id.map_quick_item;
      AppCompatTextView mapQuickItem = ViewBindings.findChildViewById(rootView, id);
      if (mapQuickItem == null) {
        break missingId;
      }

      id = R.id.map_salary_item;
      TextView mapSalaryItem = ViewBindings.findChildViewById(rootView, id);
      if (mapSalaryItem == null) {
        break missingId;
      }

      id = R.id.map_title_item;
      TextView mapTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (mapTitleItem == null) {
        break missingId;
      }

      id = R.id.map_top_item;
      AppCompatTextView mapTopItem = ViewBindings.findChildViewById(rootView, id);
      if (mapTopItem == null) {
        break missingId;
      }

      return new MapClusterItemBinding((ConstraintLayout) rootView, mapCardviewItem,
          mapCompanyAreaItem, mapCompanynameItem, mapDayItem, mapLocationLayoutItem,
          mapMainLayoutItem, mapQuickItem, mapSalaryItem, mapTitleItem, mapTopItem);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // If ProviderOptionsSupplier.reportError returns normally, the caller receives null.
    return null;
  }
}
