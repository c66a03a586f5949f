/*
 * Binds the root ConstraintLayout of R.layout.fragment_fast_on_job_home and its required
 * descendants to typed final fields. The result is built from one inflate-then-bind path. inflate
 * creates the view tree and delegates to bind. bind resolves 28 descendant IDs in a fixed order
 * and builds the instance only when every one is present. One of these IDs, searchLayout, is not
 * kept as a View. It is passed on to ViewHomeSearchBinding.bind, and the nested binding object is
 * stored, so its inner views are reached through searchLayout's own fields. On the first missing
 * ID, bind reports that ID's resource name.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;

import dorvovia.app1111.R;
import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantAndMessageView;
import dorvovia.app1111.core_lib.widget.textField.SelectedOptionView;

import me.relex.circleindicator.CircleIndicator3;

import unnamed.ProviderOptionsSupplier;

public final class FragmentFastOnJobHomeBinding implements ViewBinding {
    /**
     * Root of the bound tree, read through getRoot. All public fields refer to views beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public fields are final and assigned only in the private constructor. bind null-checks
     * every view before that constructor runs.
     */
    @NonNull
    public final AIAssistantAndMessageView aiAssistantView;

    @NonNull
    public final ConstraintLayout clBody;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clNoJobList;

    @NonNull
    public final ConstraintLayout clSearchBar;

    @NonNull
    public final ConstraintLayout clSearchKeyword;

    @NonNull
    public final HorizontalScrollView hsFilter;

    @NonNull
    public final HorizontalScrollView hsHomeSwitch;

    @NonNull
    public final AppCompatImageView imgMapFindJob;

    @NonNull
    public final AppCompatImageView imgNoJobList;

    @NonNull
    public final AppCompatImageView imgSearchIcon;

    @NonNull
    public final AppCompatImageView imgSpeechSearchIcon;

    @NonNull
    public final CircleIndicator3 indicatorAd;

    @NonNull
    public final RecyclerView rvJobList;

    /**
     * Unlike the other fields, this holds a binding, not a View. Reach the included view's
     * children through it, and its root through searchLayout.getRoot.
     */
    @NonNull
    public final ViewHomeSearchBinding searchLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerJobList;

    @NonNull
    public final SelectedOptionView sovCategory;

    @NonNull
    public final SelectedOptionView sovRegion;

    @NonNull
    public final SelectedOptionView sovSalary;

    @NonNull
    public final SelectedOptionView sovTime;

    @NonNull
    public final AppCompatImageView topBackground;

    @NonNull
    public final TextView tvFastOnJobBtn;

    @NonNull
    public final TextView tvFullTimeBtn;

    @NonNull
    public final TextView tvHistorySearch;

    @NonNull
    public final TextView tvNoJobList;

    @NonNull
    public final TextView tvPartTimeBtn;

    @NonNull
    public final TextView tvSearchText;

    @NonNull
    public final ViewPager2 vpHomeAd;

    /**
     * Only bind calls this. The argument order must line up with the field order, and for
     * searchLayout the nested binding is passed, not the raw View.
     */
    private FragmentFastOnJobHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AIAssistantAndMessageView aiAssistantView,
            @NonNull ConstraintLayout clBody, @NonNull ConstraintLayout clHeader,
            @NonNull ConstraintLayout clNoJobList, @NonNull ConstraintLayout clSearchBar,
            @NonNull ConstraintLayout clSearchKeyword, @NonNull HorizontalScrollView hsFilter,
            @NonNull HorizontalScrollView hsHomeSwitch,
            @NonNull AppCompatImageView imgMapFindJob,
            @NonNull AppCompatImageView imgNoJobList, @NonNull AppCompatImageView imgSearchIcon,
            @NonNull AppCompatImageView imgSpeechSearchIcon,
            @NonNull CircleIndicator3 indicatorAd, @NonNull RecyclerView rvJobList,
            @NonNull ViewHomeSearchBinding searchLayout,
            @NonNull ShimmerFrameLayout shimmerJobList, @NonNull SelectedOptionView sovCategory,
            @NonNull SelectedOptionView sovRegion, @NonNull SelectedOptionView sovSalary,
            @NonNull SelectedOptionView sovTime, @NonNull AppCompatImageView topBackground,
            @NonNull TextView tvFastOnJobBtn, @NonNull TextView tvFullTimeBtn,
            @NonNull TextView tvHistorySearch, @NonNull TextView tvNoJobList,
            @NonNull TextView tvPartTimeBtn, @NonNull TextView tvSearchText,
            @NonNull ViewPager2 vpHomeAd) {
        this.rootView = rootView;
        this.aiAssistantView = aiAssistantView;
        this.clBody = clBody;
        this.clHeader = clHeader;
        this.clNoJobList = clNoJobList;
        this.clSearchBar = clSearchBar;
        this.clSearchKeyword = clSearchKeyword;
        this.hsFilter = hsFilter;
        this.hsHomeSwitch = hsHomeSwitch;
        this.imgMapFindJob = imgMapFindJob;
        this.imgNoJobList = imgNoJobList;
        this.imgSearchIcon = imgSearchIcon;
        this.imgSpeechSearchIcon = imgSpeechSearchIcon;
        this.indicatorAd = indicatorAd;
        this.rvJobList = rvJobList;
        this.searchLayout = searchLayout;
        this.shimmerJobList = shimmerJobList;
        this.sovCategory = sovCategory;
        this.sovRegion = sovRegion;
        this.sovSalary = sovSalary;
        this.sovTime = sovTime;
        this.topBackground = topBackground;
        this.tvFastOnJobBtn = tvFastOnJobBtn;
        this.tvFullTimeBtn = tvFullTimeBtn;
        this.tvHistorySearch = tvHistorySearch;
        this.tvNoJobList = tvNoJobList;
        this.tvPartTimeBtn = tvPartTimeBtn;
        this.tvSearchText = tvSearchText;
        this.vpHomeAd = vpHomeAd;
    }

    /**
     * Returns the same ConstraintLayout that was cast and stored by bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling inflate(inflater, null, false). The root comes back detached and without
     * parent layout params.
     */
    @NonNull
    public static FragmentFastOnJobHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFastOnJobHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent then only
        // supplies layout params, and the root View, not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.fragment_fast_on_job_home, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView. Callers
        // that attach must pass a real container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere. rootView must be a ConstraintLayout containing
     * every ID below, including a searchLayout subtree that ViewHomeSearchBinding.bind accepts.
     */
    @NonNull
    public static FragmentFastOnJobHomeBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the failure path can read the ID of the lookup that
        // failed.
        int id;
        // A break skips the constructor call, so no partly bound instance is ever built.
        missingId: {
            // findChildViewById returns null if no descendant has this ID. The result is cast to
            // the local's declared type, so a custom view like AIAssistantAndMessageView under
            // this ID but of another class throws ClassCastException instead.
            id = R.id.aiAssistantView;
            AIAssistantAndMessageView aiAssistantView = ViewBindings.findChildViewById(rootView, id);
            if (aiAssistantView == null) {
                break missingId;
            }

            id = R.id.clBody;
            ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
            if (clBody == null) {
                break missingId;
            }

            id = R.id.clHeader;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.clNoJobList;
            ConstraintLayout clNoJobList = ViewBindings.findChildViewById(rootView, id);
            if (clNoJobList == null) {
                break missingId;
            }

            id = R.id.clSearchBar;
            ConstraintLayout clSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (clSearchBar == null) {
                break missingId;
            }

            id = R.id.clSearchKeyword;
            ConstraintLayout clSearchKeyword = ViewBindings.findChildViewById(rootView, id);
            if (clSearchKeyword == null) {
                break missingId;
            }

            id = R.id.hsFilter;
            HorizontalScrollView hsFilter = ViewBindings.findChildViewById(rootView, id);
            if (hsFilter == null) {
                break missingId;
            }

            id = R.id.hsHomeSwitch;
            HorizontalScrollView hsHomeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (hsHomeSwitch == null) {
                break missingId;
            }

            id = R.id.imgMapFindJob;
            AppCompatImageView imgMapFindJob = ViewBindings.findChildViewById(rootView, id);
            if (imgMapFindJob == null) {
                break missingId;
            }

            id = R.id.imgNoJobList;
            AppCompatImageView imgNoJobList = ViewBindings.findChildViewById(rootView, id);
            if (imgNoJobList == null) {
                break missingId;
            }

            id = R.id.imgSearchIcon;
            AppCompatImageView imgSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgSearchIcon == null) {
                break missingId;
            }

            id = R.id.imgSpeechSearchIcon;
            AppCompatImageView imgSpeechSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgSpeechSearchIcon == null) {
                break missingId;
            }

            // Lookups proceed in this fixed order. If indicatorAd and vpHomeAd were both absent,
            // only indicatorAd would be reported, because the block exits on the first miss.
            id = R.id.indicatorAd;
            CircleIndicator3 indicatorAd = ViewBindings.findChildViewById(rootView, id);
            if (indicatorAd == null) {
                break missingId;
            }

            id = R.id.rvJobList;
            RecyclerView rvJobList = ViewBindings.findChildViewById(rootView, id);
            if (rvJobList == null) {
                break missingId;
            }

            // Kept as a plain View first, because the include's root type is resolved by
            // ViewHomeSearchBinding rather than here.
            id = R.id.searchLayout;
            View searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }
            // Runs right after the null check, so the nested bind only ever receives a non-null
            // view. Any checks inside that binding happen before the remaining IDs are looked up.
            ViewHomeSearchBinding binding_searchLayout = ViewHomeSearchBinding.bind(searchLayout);

            id = R.id.shimmerJobList;
            ShimmerFrameLayout shimmerJobList = ViewBindings.findChildViewById(rootView, id);
            if (shimmerJobList == null) {
                break missingId;
            }

            // The four SelectedOptionView fields are resolved one by one, and each needs its own
            // ID to be present for the binding to succeed.
            id = R.id.sovCategory;
            SelectedOptionView sovCategory = ViewBindings.findChildViewById(rootView, id);
            if (sovCategory == null) {
                break missingId;
            }

            id = R.id.sovRegion;
            SelectedOptionView sovRegion = ViewBindings.findChildViewById(rootView, id);
            if (sovRegion == null) {
                break missingId;
            }

            id = R.id.sovSalary;
            SelectedOptionView sovSalary = ViewBindings.findChildViewById(rootView, id);
            if (sovSalary == null) {
                break missingId;
            }

            id = R.id.sovTime;
            SelectedOptionView sovTime = ViewBindings.findChildViewById(rootView, id);
            if (sovTime == null) {
                break missingId;
            }

            id = R.id.topBackground;
            AppCompatImageView topBackground = ViewBindings.findChildViewById(rootView, id);
            if (topBackground == null) {
                break missingId;
            }

            id = R.id.tvFastOnJobBtn;
            TextView tvFastOnJobBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvFastOnJobBtn == null) {
                break missingId;
            }

            id = R.id.tvFullTimeBtn;
            TextView tvFullTimeBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvFullTimeBtn == null) {
                break missingId;
            }

            id = R.id.tvHistorySearch;
            TextView tvHistorySearch = ViewBindings.findChildViewById(rootView, id);
            if (tvHistorySearch == null) {
                break missingId;
            }

            id = R.id.tvNoJobList;
            TextView tvNoJobList = ViewBindings.findChildViewById(rootView, id);
            if (tvNoJobList == null) {
                break missingId;
            }

            id = R.id.tvPartTimeBtn;
            TextView tvPartTimeBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvPartTimeBtn == null) {
                break missingId;
            }

            id = R.id.tvSearchText;
            TextView tvSearchText = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchText == null) {
                break missingId;
            }

            // Last lookup. Passing it means all 28 IDs resolved.
            id = R.id.vpHomeAd;
            ViewPager2 vpHomeAd = ViewBindings.findChildViewById(rootView, id);
            if (vpHomeAd == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            // binding_searchLayout is passed in the searchLayout slot.
            return new FragmentFastOnJobHomeBinding((ConstraintLayout) rootView, aiAssistantView,
                    clBody, clHeader, clNoJobList, clSearchBar, clSearchKeyword, hsFilter,
                    hsHomeSwitch, imgMapFindJob, imgNoJobList, imgSearchIcon, imgSpeechSearchIcon,
                    indicatorAd, rvJobList, binding_searchLayout, shimmerJobList, sovCategory,
                    sovRegion, sovSalary, sovTime, topBackground, tvFastOnJobBtn, tvFullTimeBtn,
                    tvHistorySearch, tvNoJobList, tvPartTimeBtn, tvSearchText, vpHomeAd);
        }
        // Reached only through a break. getResourceName maps the ID held in id to its
        // package:id/entry form, so a missing vpHomeAd is reported by that name rather than its
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with that name and is handed to ProviderOptionsSupplier.fail.
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
