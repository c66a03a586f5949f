/*
 * Binds the clean_menu layout, whose root is a LinearLayout, to six required children: two
 * RelativeLayouts, three TextViews and an ImageView. The inflate overloads create the tree and
 * always finish in bind. Callers holding an already inflated view can call bind directly. bind
 * resolves each id in sequence and builds the binding with all references at once, so a returned
 * binding never has a null field. A failed lookup reports the resource name of the missing id
 * through ProviderOptionsSupplier.fail.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class CleanMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activityBar;

  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RelativeLayout mainFragment;

  @NonNull
  public final TextView matchSaveButton;

  @NonNull
  public final TextView titleName;

  private CleanMenuBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout activityBar,
      @NonNull TextView clearBtn, @NonNull ImageView imgCancel,
      @NonNull RelativeLayout mainFragment, @NonNull TextView matchSaveButton,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.activityBar = activityBar;
    this.clearBtn = clearBtn;
    this.imgCancel = imgCancel;
    this.mainFragment = mainFragment;
    this.matchSaveButton = matchSaveButton;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CleanMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate that gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  public static CleanMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, because the attach happens on the next lines.
    // If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.clean_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CleanMenuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    missingId: {
      // The lookups run in this order: activity_bar, clear_btn, img_cancel, mainFragment,
      // match_save_button, title_name. The first id in this order that is not found is the one
      // named in the failure message.
      id = R.id.activity_bar;
      RelativeLayout activityBar = ViewBindings.findChildViewById(rootView, id);
      if (activityBar == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      TextView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.mainFragment;
      RelativeLayout mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.match_save_button;
      TextView matchSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (matchSaveButton == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after all six children have been found.
      return new CleanMenuBinding((LinearLayout) rootView, activityBar, clearBtn, imgCancel,
          mainFragment, matchSaveButton, titleName);
    }
    // id still holds the id whose lookup returned null. If clear_btn is missing, the message ends
    // with the resource name of R.id.clear_btn.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Only returned if fail does not end the call; callers must then handle null.
    return null;
  }
}
