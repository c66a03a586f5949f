/*
 * Binds the views of the match_condition_set_fragment layout to typed fields, so callers reach
 * each child without their own findViewById calls. Callers either inflate the layout through one
 * of the two inflate overloads, which always end by calling bind, or hand an already-inflated root
 * straight to bind. bind looks up twenty-nine children in a fixed order and builds the object only
 * when all of them are found. If one is missing, the first missing view is reported by its
 * resource name through ProviderOptionsSupplier.reportError, and null is returned instead. Once
 * built, the object holds no other state and every field stays fixed.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * Holds the root plus twenty-nine child views. Instances come only from bind, because the
 * constructor is private.
 */
public final class MatchConditionSetFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot to meet the ViewBinding contract. It is the same
     * object bind received, only cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The public fields are final and set once in the constructor. They always point at the views
     * found by the bind call that made this object, and none is ever swapped or cleared.
     */
    @NonNull
    public final TextView excludeKeyNew;

    @NonNull
    public final AppCompatButton guideButton;

    @NonNull
    public final RelativeLayout guideLayout;

    @NonNull
    public final ImageView imageArea;

    @NonNull
    public final TextView industryCategoryMatch;

    @NonNull
    public final RelativeLayout industryCategoryMatchLayout;

    @NonNull
    public final TextView industryCategoryMatchText;

    @NonNull
    public final LinearLayout isResumeLayout;

    @NonNull
    public final TextView matchConditionCount;

    @NonNull
    public final LinearLayout matchConditionCountLayout;

    @NonNull
    public final TextView matchTitle;

    @NonNull
    public final ImageView matchTitleEdit;

    @NonNull
    public final LinearLayout matchlayout;

    @NonNull
    public final RelativeLayout moreMatchLayout;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final TextView needText;

    @NonNull
    public final RelativeLayout replaceMatchLayout;

    @NonNull
    public final TextView searchArea;

    @NonNull
    public final RelativeLayout searchAreaLayout;

    @NonNull
    public final TextView searchBarArea;

    @NonNull
    public final TextView searchBarType;

    @NonNull
    public final TextView searchBarWork;

    @NonNull
    public final TextView searchButton;

    @NonNull
    public final TextView searchCountButton;

    @NonNull
    public final TextView searchType;

    @NonNull
    public final RelativeLayout searchTypeLayout;

    @NonNull
    public final TextView searchWork;

    @NonNull
    public final RelativeLayout searchWorkLayout;

    @NonNull
    public final TextView tvMatchConditionReminder;

    /**
     * Takes every view already resolved by bind and does no lookups or checks of its own. Views
     * passed from a different layout would be stored without complaint.
     */
    private MatchConditionSetFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView excludeKeyNew, @NonNull AppCompatButton guideButton,
            @NonNull RelativeLayout guideLayout, @NonNull ImageView imageArea,
            @NonNull TextView industryCategoryMatch,
            @NonNull RelativeLayout industryCategoryMatchLayout,
            @NonNull TextView industryCategoryMatchText, @NonNull LinearLayout isResumeLayout,
            @NonNull TextView matchConditionCount, @NonNull LinearLayout matchConditionCountLayout,
            @NonNull TextView matchTitle, @NonNull ImageView matchTitleEdit,
            @NonNull LinearLayout matchlayout, @NonNull RelativeLayout moreMatchLayout,
            @NonNull TextView moreText, @NonNull TextView needText,
            @NonNull RelativeLayout replaceMatchLayout, @NonNull TextView searchArea,
            @NonNull RelativeLayout searchAreaLayout, @NonNull TextView searchBarArea,
            @NonNull TextView searchBarType, @NonNull TextView searchBarWork,
            @NonNull TextView searchButton, @NonNull TextView searchCountButton,
            @NonNull TextView searchType, @NonNull RelativeLayout searchTypeLayout,
            @NonNull TextView searchWork, @NonNull RelativeLayout searchWorkLayout,
            @NonNull TextView tvMatchConditionReminder) {
        this.rootView = rootView;
        this.excludeKeyNew = excludeKeyNew;
        this.guideButton = guideButton;
        this.guideLayout = guideLayout;
        this.imageArea = imageArea;
        this.industryCategoryMatch = industryCategoryMatch;
        this.industryCategoryMatchLayout = industryCategoryMatchLayout;
        this.industryCategoryMatchText = industryCategoryMatchText;
        this.isResumeLayout = isResumeLayout;
        this.matchConditionCount = matchConditionCount;
        this.matchConditionCountLayout = matchConditionCountLayout;
        this.matchTitle = matchTitle;
        this.matchTitleEdit = matchTitleEdit;
        this.matchlayout = matchlayout;
        this.moreMatchLayout = moreMatchLayout;
        this.moreText = moreText;
        this.needText = needText;
        this.replaceMatchLayout = replaceMatchLayout;
        this.searchArea = searchArea;
        this.searchAreaLayout = searchAreaLayout;
        this.searchBarArea = searchBarArea;
        this.searchBarType = searchBarType;
        this.searchBarWork = searchBarWork;
        this.searchButton = searchButton;
        this.searchCountButton = searchCountButton;
        this.searchType = searchType;
        this.searchTypeLayout = searchTypeLayout;
        this.searchWork = searchWork;
        this.searchWorkLayout = searchWorkLayout;
        this.tvMatchConditionReminder = tvMatchConditionReminder;
    }

    /**
     * Returns the RelativeLayout that was handed to bind, so callers can attach it or use it as
     * their content view.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent.
     */
    @NonNull
    public static MatchConditionSetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
     * because the view is added to it with addView.
     */
    @NonNull
    public static MatchConditionSetFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attachToRoot is false, so LayoutInflater uses the parent only
        // to build the root's layout params. Attaching is done separately below, which keeps the
        // returned view the inflated root itself rather than the parent.
        View root = inflater.inflate(R.layout.match_condition_set_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach. The lookups only search below the root, so attaching
        // first does not change which views are found.
        return bind(root);
    }

    /**
     * Walks the children in a fixed order. Each step stores the id it is about to look up in id,
     * so when a lookup returns null, the break leaves id naming exactly that view.
     */
    @NonNull
    public static MatchConditionSetFragmentBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value survives the break and can be
        // used in the error message.
        int id;
        // Breaking out of this block is the only path to the error report. The block ends in a
        // return, so control never falls through its end.
        missingId: {
            id = R.id.exclude_key_new;
            // A null result means no view below the root has this id; the break then skips every
            // later lookup.
            TextView excludeKeyNew = ViewBindings.findChildViewById(rootView, id);
            if (excludeKeyNew == null) {
                break missingId;
            }

            id = R.id.guide_button;
            // The result type is inferred from the variable. A view with this id that is not an
            // AppCompatButton throws ClassCastException here instead of taking the missing-view
            // path.
            AppCompatButton guideButton = ViewBindings.findChildViewById(rootView, id);
            if (guideButton == null) {
                break missingId;
            }

            id = R.id.guide_layout;
            RelativeLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
            if (guideLayout == null) {
                break missingId;
            }

            id = R.id.image_area;
            ImageView imageArea = ViewBindings.findChildViewById(rootView, id);
            if (imageArea == null) {
                break missingId;
            }

            id = R.id.industry_category_match;
            TextView industryCategoryMatch = ViewBindings.findChildViewById(rootView, id);
            if (industryCategoryMatch == null) {
                break missingId;
            }

            id = R.id.industry_category_match_layout;
            RelativeLayout industryCategoryMatchLayout = ViewBindings.findChildViewById(rootView, id);
            if (industryCategoryMatchLayout == null) {
                break missingId;
            }

            id = R.id.industry_category_match_text;
            TextView industryCategoryMatchText = ViewBindings.findChildViewById(rootView, id);
            if (industryCategoryMatchText == null) {
                break missingId;
            }

            id = R.id.is_resume_layout;
            LinearLayout isResumeLayout = ViewBindings.findChildViewById(rootView, id);
            if (isResumeLayout == null) {
                break missingId;
            }

            id = R.id.match_condition_count;
            TextView matchConditionCount = ViewBindings.findChildViewById(rootView, id);
            if (matchConditionCount == null) {
                break missingId;
            }

            id = R.id.match_condition_count_layout;
            LinearLayout matchConditionCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchConditionCountLayout == null) {
                break missingId;
            }

            id = R.id.match_title;
            TextView matchTitle = ViewBindings.findChildViewById(rootView, id);
            if (matchTitle == null) {
                break missingId;
            }

            id = R.id.match_title_edit;
            ImageView matchTitleEdit = ViewBindings.findChildViewById(rootView, id);
            if (matchTitleEdit == null) {
                break missingId;
            }

            // The id and the field are both spelled matchlayout, with no underscore.
            id = R.id.matchlayout;
            LinearLayout matchlayout = ViewBindings.findChildViewById(rootView, id);
            if (matchlayout == null) {
                break missingId;
            }

            id = R.id.more_match_layout;
            RelativeLayout moreMatchLayout = ViewBindings.findChildViewById(rootView, id);
            if (moreMatchLayout == null) {
                break missingId;
            }

            id = R.id.more_text;
            TextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }

            id = R.id.need_text;
            TextView needText = ViewBindings.findChildViewById(rootView, id);
            if (needText == null) {
                break missingId;
            }

            id = R.id.replace_match_layout;
            RelativeLayout replaceMatchLayout = ViewBindings.findChildViewById(rootView, id);
            if (replaceMatchLayout == null) {
                break missingId;
            }

            id = R.id.search_area;
            TextView searchArea = ViewBindings.findChildViewById(rootView, id);
            if (searchArea == null) {
                break missingId;
            }

            id = R.id.search_area_layout;
            RelativeLayout searchAreaLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchAreaLayout == null) {
                break missingId;
            }

            id = R.id.search_bar_area;
            TextView searchBarArea = ViewBindings.findChildViewById(rootView, id);
            if (searchBarArea == null) {
                break missingId;
            }

            id = R.id.search_bar_type;
            TextView searchBarType = ViewBindings.findChildViewById(rootView, id);
            if (searchBarType == null) {
                break missingId;
            }

            id = R.id.search_bar_work;
            TextView searchBarWork = ViewBindings.findChildViewById(rootView, id);
            if (searchBarWork == null) {
                break missingId;
            }

            id = R.id.search_button;
            TextView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.search_count_button;
            TextView searchCountButton = ViewBindings.findChildViewById(rootView, id);
            if (searchCountButton == null) {
                break missingId;
            }

            id = R.id.search_type;
            TextView searchType = ViewBindings.findChildViewById(rootView, id);
            if (searchType == null) {
                break missingId;
            }

            id = R.id.search_type_layout;
            RelativeLayout searchTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchTypeLayout == null) {
                break missingId;
            }

            id = R.id.search_work;
            TextView searchWork = ViewBindings.findChildViewById(rootView, id);
            if (searchWork == null) {
                break missingId;
            }

            id = R.id.search_work_layout;
            RelativeLayout searchWorkLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchWorkLayout == null) {
                break missingId;
            }

            // Last lookup. This id is spelled in camel case, unlike the underscore style of the
            // others, so the layout must keep exactly this spelling.
            id = R.id.tvMatchConditionReminder;
            TextView tvMatchConditionReminder = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchConditionReminder == null) {
                break missingId;
            }

            // All twenty-nine children were found. rootView is still cast to RelativeLayout, so a
            // layout whose top-level view is another type throws ClassCastException here even when
            // every child exists.
            return new MatchConditionSetFragmentBinding((RelativeLayout) rootView, excludeKeyNew,
                    guideButton, guideLayout, imageArea, industryCategoryMatch,
                    industryCategoryMatchLayout, industryCategoryMatchText, isResumeLayout,
                    matchConditionCount, matchConditionCountLayout, matchTitle, matchTitleEdit,
                    matchlayout, moreMatchLayout, moreText, needText, replaceMatchLayout, searchArea,
                    searchAreaLayout, searchBarArea, searchBarType, searchBarWork, searchButton,
                    searchCountButton, searchType, searchTypeLayout, searchWork, searchWorkLayout,
                    tvMatchConditionReminder);
        }
        // Reached only after a break. For example, if the layout lacked match_title, the first ten
        // lookups succeed and id holds R.id.match_title. getResourceName then gives a
        // package:id/match_title style name, which is appended to the fixed prefix. Only the first
        // missing view is named, even if several are absent.
        ProviderOptionsSupplier.reportError(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Null is returned after the report, so callers of bind or inflate receive null whenever
        // any required view is missing.
        return null;
    }
}
