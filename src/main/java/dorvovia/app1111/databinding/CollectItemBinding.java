/*
 * Binds the collect_item layout's four required children under a LinearLayout root: two
 * ImageViews, one TextView and one plain View. The inflate overloads inflate the layout and
 * delegate to bind. bind checks each id in order and builds the binding only when none is missing.
 * Otherwise it names the first absent id through ProviderOptionsSupplier.fail.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class CollectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final ImageView imgList;

  @NonNull
  public final TextView txtCollectItem;

  @NonNull
  public final View viewLine;

  private CollectItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFolder,
      @NonNull ImageView imgList, @NonNull TextView txtCollectItem, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgFolder = imgFolder;
    this.imgList = imgList;
    this.txtCollectItem = txtCollectItem;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while still letting a non-null
    // parent shape its layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CollectItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    missingId: {
      // If img_folder is absent, the method leaves the block at once and the later ids are never
      // looked up.
      id = R.id.img_folder;
      ImageView imgFolder = ViewBindings.findChildViewById(rootView, id);
      if (imgFolder == null) {
        break missingId;
      }

      id = R.id.img_list;
      ImageView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.txt_collect_item;
      TextView txtCollectItem = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectItem == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children resolve.
      return new CollectItemBinding((LinearLayout) rootView, imgFolder, imgList, txtCollectItem,
          viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Only reached if fail returns; callers then get null instead of a binding.
    return null;
  }
}
