/*
 * Wraps the inflated fragment_resume_language_ability layout and keeps direct references to its
 * required child views, so callers read fields instead of repeating id lookups. Both inflate
 * overloads end in bind, which resolves each child id in a fixed order and calls the private
 * constructor only when every lookup succeeds. If a lookup fails, the first missing id is turned
 * into a message naming that resource. The fields are final, so they never change after
 * construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentResumeLanguageAbilityBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnAddDialect;

    @NonNull
    public final MaterialButton btnAddLanguage;

    @NonNull
    public final TextView edit;

    @NonNull
    public final LinearLayout layoutEducation;

    @NonNull
    public final RecyclerView listDialect;

    @NonNull
    public final RecyclerView listLanguage;

    @NonNull
    public final RelativeLayout resumeTitleBar;

    /**
     * Kept private and returned through getRoot, which ViewBinding requires; it is the same view
     * that was passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final TextView tvDialect;

    @NonNull
    public final TextView tvOutlang;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflated root gets no container LayoutParams and is not
     * attached anywhere; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentResumeLanguageAbilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    private FragmentResumeLanguageAbilityBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnAddDialect, @NonNull MaterialButton btnAddLanguage,
            @NonNull TextView edit, @NonNull LinearLayout layoutEducation,
            @NonNull RecyclerView listDialect, @NonNull RecyclerView listLanguage,
            @NonNull RelativeLayout resumeTitleBar, @NonNull TextView title,
            @NonNull ImageView titleBack, @NonNull TextView tvDialect, @NonNull TextView tvOutlang) {
        this.rootView = rootView;
        this.btnAddDialect = btnAddDialect;
        this.btnAddLanguage = btnAddLanguage;
        this.edit = edit;
        this.layoutEducation = layoutEducation;
        this.listDialect = listDialect;
        this.listLanguage = listLanguage;
        this.resumeTitleBar = resumeTitleBar;
        this.title = title;
        this.titleBack = titleBack;
        this.tvDialect = tvDialect;
        this.tvOutlang = tvOutlang;
    }

    @NonNull
    public static FragmentResumeLanguageAbilityBinding bind(@NonNull View view) {
        // Holds the id being resolved; after a break it still holds the failed id, which is the
        // one the error message reports.
        int id;
        // A null from any lookup breaks out of this block and skips the remaining lookups. For
        // example, if btnAddDialect resolves but btnAddLanguage does not, id equals
        // R.id.btnAddLanguage when control leaves the block.
        missingId: {
        id = R.id.btnAddDialect;
        // findChildViewById searches below view rather than view itself, so view must be the
        // layout root.
        MaterialButton btnAddDialect = ViewBindings.findChildViewById(view, id);
        if (btnAddDialect == null) {
            break missingId;
        }

        id = R.id.btnAddLanguage;
        MaterialButton btnAddLanguage = ViewBindings.findChildViewById(view, id);
        if (btnAddLanguage == null) {
            break missingId;
        }

        id = R.id.edit;
        TextView edit = ViewBindings.findChildViewById(view, id);
        if (edit == null) {
            break missingId;
        }

        id = R.id.layout_education;
        LinearLayout layoutEducation = ViewBindings.findChildViewById(view, id);
        if (layoutEducation == null) {
            break missingId;
        }

        id = R.id.list_dialect;
        RecyclerView listDialect = ViewBindings.findChildViewById(view, id);
        if (listDialect == null) {
            break missingId;
        }

        id = R.id.list_language;
        RecyclerView listLanguage = ViewBindings.findChildViewById(view, id);
        if (listLanguage == null) {
            break missingId;
        }

        id = R.id.resume_title_bar;
        RelativeLayout resumeTitleBar = ViewBindings.findChildViewById(view, id);
        if (resumeTitleBar == null) {
            break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            break missingId;
        }

        id = R.id.title_back;
        ImageView titleBack = ViewBindings.findChildViewById(view, id);
        if (titleBack == null) {
            break missingId;
        }

        id = R.id.tvDialect;
        TextView tvDialect = ViewBindings.findChildViewById(view, id);
        if (tvDialect == null) {
            break missingId;
        }

        id = R.id.tvOutlang;
        TextView tvOutlang = ViewBindings.findChildViewById(view, id);
        if (tvOutlang == null) {
            break missingId;
        }

        // Reached only when all eleven lookups succeeded; the cast requires the root to be a
        // LinearLayout, or a ClassCastException is thrown.
        return new FragmentResumeLanguageAbilityBinding((LinearLayout) view, btnAddDialect,
                btnAddLanguage, edit, layoutEducation, listDialect, listLanguage, resumeTitleBar,
                title, titleBack, tvDialect, tvOutlang);
        }
        // getResourceName gives a package:type/entry string, so the example above yields a message
        // ending in id/btnAddLanguage.
        String missingId = view.getResources().getResourceName(id);
        ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @NonNull
    public static FragmentResumeLanguageAbilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build matching LayoutParams, and false stops
        // it from attaching; attaching is done below so that bind always receives the layout root.
        View root = inflater.inflate(R.layout.fragment_resume_language_ability, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
