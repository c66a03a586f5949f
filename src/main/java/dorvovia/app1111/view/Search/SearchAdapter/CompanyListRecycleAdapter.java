/*
 * Shows company search results in a RecyclerView, with an optional loading or retry row after the
 * last company. getItemCount adds mNextFlag (0 or 1) to the list size, and getItemViewType maps
 * any position past the list to that trailing row. Binding the trailing row either shows the retry
 * layout and arms its tap, or shows the loading layout and at once asks OnJobListHandle for more
 * data. For that reason, setNextFlag and setNextError must be set before the adapter is notified.
 * Taps on the collect button, the row, the vacancy count and the handpicked badge go to mHandle or
 * handpickedClickListener together with the bound position.
 */
package dorvovia.app1111.view.Search.SearchAdapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobData.CompanyData;

import core_lib.R;

import dorvovia.app1111.InterViewCallback.OnJobListHandle;
import dorvovia.app1111.Utils.Utils;
import dorvovia.app1111.core_lib.helper.LanguageHelper;
import dorvovia.app1111.databinding.ListSearchCompanyItemBinding;

import java.util.ArrayList;
import java.util.List;

public class CompanyListRecycleAdapter extends StickyViewAdapter {
    /**
     * TYPE_DATA is used for positions inside mCompanyDataList, and TYPE_LOADING for the single row
     * that can follow them.
     */
    private static final int TYPE_DATA = 0;
    private static final int TYPE_LOADING = 1;

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Holds the caller's list itself, not a copy, and positions index straight into it, so any
     * change to it must be followed by a notify call.
     */
    private ArrayList<CompanyData> mCompanyDataList;
    /**
     * When true, the collect button is made INVISIBLE, so it keeps its space in the row.
     */
    private boolean isFromMap;
    private OnJobListHandle mHandle;
    /**
     * Read only when the trailing row is bound; it picks the retry layout over the loading layout.
     */
    private boolean isNextError;
    /**
     * Either 0 or 1 and added to the item count: 20 companies with a flag of 1 give 21 items, and
     * position 20 is the loading row.
     */
    private int mNextFlag = 0;
    private final HandpickedClickListener handpickedClickListener;

    /**
     * Called with the row's company when its handpicked badge is tapped; the badge is shown only
     * for companies whose handpicked URL is non-empty.
     */
    public interface HandpickedClickListener {
        public void onHandpickedClick(CompanyData companyData);
    }

    public CompanyListRecycleAdapter(Context context, ArrayList<CompanyData> companyData, boolean isfrommap, OnJobListHandle handle, HandpickedClickListener handpickedClickListener) {
        this.mContext = context;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mCompanyDataList = companyData;
        this.mHandle = handle;
        this.isFromMap = isfrommap;
        this.handpickedClickListener = handpickedClickListener;
        // The adapter starts with no trailing loading row until the caller sets the flag.
        setNextFlag(false);
    }

    /**
     * Caches the row's views; companyData records the company last bound to this holder so row
     * taps report the holder's current data.
     */
    public class JobViewHolder extends RecyclerView.ViewHolder {
        public ListSearchCompanyItemBinding binding;
        private RelativeLayout titleLayout, jobLayout;
        private ConstraintLayout dataLayout, typeLayout;
        private AppCompatTextView ltdText, foreignText, topText, rinitiativeText, scienceText;
        private TextView companyNameText, descriptionText, companyArea, jobCount;
        private ImageView collectButton;
        private LinearLayout listLayout;
        private CompanyData companyData;

        public JobViewHolder(@NonNull ListSearchCompanyItemBinding listCompanyItemBinding) {
            super(listCompanyItemBinding.getRoot());
            this.binding = listCompanyItemBinding;
            dataLayout = listCompanyItemBinding.contentLayout;
            listLayout = listCompanyItemBinding.listlayout;
            typeLayout = listCompanyItemBinding.typeLayout;
            topText = listCompanyItemBinding.topText;
            rinitiativeText = listCompanyItemBinding.rinitiativeText;
            ltdText = listCompanyItemBinding.ltdText;
            foreignText = listCompanyItemBinding.foreignText;
            scienceText = listCompanyItemBinding.science;
            companyNameText = listCompanyItemBinding.companyNameText;
            companyArea = listCompanyItemBinding.companyArea;
            descriptionText = listCompanyItemBinding.descriptionText;
            collectButton = listCompanyItemBinding.collectButton;
            jobCount = listCompanyItemBinding.companyJobCount;
            titleLayout = listCompanyItemBinding.titleView;
            jobLayout = listCompanyItemBinding.companyJobCountLayout;
            // The handpicked label does not depend on the company, so it is set once per holder
            // rather than on every bind.
            listCompanyItemBinding.handpickedLayout.text.setText(LanguageHelper.getINSTANCE().getTranslatedText(R.string.home_handPickJob));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List<Object> payloads) {
        // Only payload-free binds reach the full bind below; a notification that carries a payload
        // leaves the row's views as they are.
        boolean mPayload = payloads != null && !payloads.isEmpty();
        if (mPayload) {
        } else {
            this.onBindViewHolder(viewHolder, position);
        }
    }

    @Override
    public String getGroupName(int position) {
        return "";
    }

    @Override
    public boolean isItemHeader(int itemPosition) {
        return false;
    }

    /**
     * Holds the views of the list_error_item layout; nextLayout is the loading state and
     * errorLayout is the tap-to-retry state.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout mainLayout;
        public ViewGroup nextLayout;
        public ViewGroup errorLayout;
        public TextView tvHint;
        public TextView tvLoading;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(dorvovia.app1111.R.id.mainLayout);
            nextLayout = itemView.findViewById(dorvovia.app1111.R.id.nextLayout);
            errorLayout = itemView.findViewById(dorvovia.app1111.R.id.errorLayout);
            tvHint = itemView.findViewById(dorvovia.app1111.R.id.tvHint);
            tvLoading = itemView.findViewById(dorvovia.app1111.R.id.tvLoading);
        }
    }

    private String getTranslatedText(int stringId) {
        return LanguageHelper.getINSTANCE().getTranslatedText(stringId);
    }

    /**
     * Views are recycled, so every text, visibility, background and listener is set again on each
     * bind; skipping any branch would leave values from a company bound earlier.
     */
    private void onItemBindViewHolder(JobViewHolder jobViewHolder, final int position) {
        final CompanyData companyData = mCompanyDataList.get(position);

        jobViewHolder.ltdText.setText(getTranslatedText(R.string.search_publicCompany));
        jobViewHolder.rinitiativeText.setText(getTranslatedText(R.string.searchResult_happyCompany));
        jobViewHolder.foreignText.setText(getTranslatedText(R.string.search_foreignCompany));
        jobViewHolder.scienceText.setText(getTranslatedText(R.string.search_sciencePark));
        jobViewHolder.topText.setText(getTranslatedText(R.string.search_topThousandCompany));
        jobViewHolder.companyNameText.setText(getTranslatedText(R.string.g_companyName));
        // The vacancy text is the translated label, a space and the count, for example the label
        // followed by " 3" for three positions.
        jobViewHolder.jobCount.setText(getTranslatedText(R.string.searchResult_jobVacancy) + " " + companyData.getPositionCount());

        jobViewHolder.companyData = companyData;

        jobViewHolder.dataLayout.setVisibility(View.VISIBLE);

        // The name is converted by Utils.getHtmlFromTitle and parsed with Html.fromHtml, so markup
        // in the name is shown as styled text and not as raw tags.
        jobViewHolder.companyNameText.setText(Html.fromHtml(Utils.getHtmlFromTitle(companyData.getCompanyName())));
        jobViewHolder.companyArea.setText(companyData.getDistrict());
        jobViewHolder.descriptionText.setText(companyData.getCompanyTrade());
        jobViewHolder.titleLayout.setVisibility(View.GONE);

        // A collected company gets the icon_24_list_like drawable tinted collect_red; otherwise
        // ic_drawer_favorite tinted new_love is used.
        if (companyData.isCollected()) {
            jobViewHolder.collectButton.setImageDrawable(ContextCompat.getDrawable(this.mContext, dorvovia.app1111.R.drawable.icon_24_list_like));
            ColorStateList stocks = AppCompatResources.getColorStateList(this.mContext, dorvovia.app1111.R.color.collect_red);
            ImageViewCompat.setImageTintList(jobViewHolder.collectButton, stocks);
        } else {
            jobViewHolder.collectButton.setImageDrawable(ContextCompat.getDrawable(this.mContext, dorvovia.app1111.R.drawable.ic_drawer_favorite));
            ColorStateList stocks = AppCompatResources.getColorStateList(this.mContext, dorvovia.app1111.R.color.new_love);
            ImageViewCompat.setImageTintList(jobViewHolder.collectButton, stocks);
        }

        jobViewHolder.collectButton.setVisibility(isFromMap ? View.INVISIBLE : View.VISIBLE);

        // Companies already opened get the read_background colour, and all others get white.
        if (companyData.isRead()) {
            jobViewHolder.listLayout.setBackgroundColor(ContextCompat.getColor(this.mContext, dorvovia.app1111.R.color.read_background));
        } else {
            jobViewHolder.listLayout.setBackgroundColor(ContextCompat.getColor(this.mContext, dorvovia.app1111.R.color.white));
        }

        // The badge container shows only when at least one flag is set, and each badge is still
        // toggled on its own because a recycled row may carry badges from its previous company.
        if (companyData.isLtd() || companyData.isHappiness() || companyData.isForeign() || companyData.isScience() || companyData.isTop()) {
            jobViewHolder.typeLayout.setVisibility(View.VISIBLE);
            if (companyData.isLtd())
                jobViewHolder.ltdText.setVisibility(View.VISIBLE);
            else
                jobViewHolder.ltdText.setVisibility(View.GONE);

            if (companyData.isHappiness())
                jobViewHolder.rinitiativeText.setVisibility(View.VISIBLE);
            else
                jobViewHolder.rinitiativeText.setVisibility(View.GONE);

            if (companyData.isForeign())
                jobViewHolder.foreignText.setVisibility(View.VISIBLE);
            else
                jobViewHolder.foreignText.setVisibility(View.GONE);

            if (companyData.isScience())
                jobViewHolder.scienceText.setVisibility(View.VISIBLE);
            else
                jobViewHolder.scienceText.setVisibility(View.GONE);

            if (companyData.isTop())
                jobViewHolder.topText.setVisibility(View.VISIBLE);
            else
                jobViewHolder.topText.setVisibility(View.GONE);
        } else
            jobViewHolder.typeLayout.setVisibility(View.GONE);

        // TextUtils.isEmpty treats both null and "" as no URL; in that case the badge is hidden
        // with GONE, so its old listener cannot receive taps.
        if (!TextUtils.isEmpty(companyData.getHandpickedUrl())) {
            jobViewHolder.binding.handpickedLayout.getRoot().setVisibility(View.VISIBLE);
            jobViewHolder.binding.handpickedLayout.getRoot().setOnClickListener(view -> {
                this.handpickedClickListener.onHandpickedClick(companyData);
            });
        } else {
            jobViewHolder.binding.handpickedLayout.getRoot().setVisibility(View.GONE);
        }

        // The position is captured at bind time, and the listener only forwards the tap and plays
        // the collect_click animation; the icon changes only when the caller updates the data and
        // the row is bound again.
        jobViewHolder.collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHandle != null) {
                    mHandle.onClickCollect(position, companyData);
                    ScaleAnimation alphaAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(mContext, dorvovia.app1111.R.anim.collect_click);
                    jobViewHolder.collectButton.startAnimation(alphaAnimation);
                }
            }
        });

        // mHandle is used here without a null check, so row and vacancy taps need a non-null
        // handle. The company is marked read and the row is rebound so that it gets the read
        // background.
        jobViewHolder.listLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandle.onClickJobItem(position, jobViewHolder.companyData);
                companyData.setRead(true);
                notifyItemChanged(position);
            }
        });

        // The selected state follows whether the company has any open positions, for example
        // selected at 3 and not selected at 0.
        jobViewHolder.jobLayout.setSelected(companyData.getPositionCount() > 0);

        jobViewHolder.jobLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on a company with zero positions are ignored.
                if (companyData.getPositionCount() > 0)
                    mHandle.onClickJobMore(position, jobViewHolder.companyData);
            }
        });
    }

    /**
     * Both hint texts are set on every bind, and then exactly one of the two layouts is made
     * visible.
     */
    private void onLoadingBindViewHolder(LoadingViewHolder loadingViewHolder) {
        loadingViewHolder.tvHint.setText(getTranslatedText(R.string.searchResult_unableToConnectTapToRetry));
        loadingViewHolder.tvLoading.setText(getTranslatedText(R.string.searchResult_loading));

        if (isNextError) {
            loadingViewHolder.nextLayout.setVisibility(View.GONE);
            loadingViewHolder.errorLayout.setVisibility(View.VISIBLE);
            error(loadingViewHolder);
        } else {
            loadingViewHolder.nextLayout.setVisibility(View.VISIBLE);
            loadingViewHolder.errorLayout.setVisibility(View.GONE);
            // Binding the loading row is itself what requests the next page, so the request is
            // made each time this row is bound outside the error state.
            next(loadingViewHolder);
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly here.
        return mCompanyDataList.size() + (mNextFlag);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mCompanyDataList.size()) {
            return TYPE_DATA;
        } else {
            return TYPE_LOADING;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder class, which onCreateViewHolder picks from the view type, decides which bind
        // runs.
        if (viewHolder instanceof JobViewHolder)
            onItemBindViewHolder((JobViewHolder) viewHolder, position);
        else
            onLoadingBindViewHolder((LoadingViewHolder) viewHolder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_DATA) {
            // Data rows are inflated through view binding from the parent's context, while the
            // loading row uses the inflater taken in the constructor.
            ListSearchCompanyItemBinding binding = ListSearchCompanyItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new JobViewHolder(binding);
        } else {
            return new LoadingViewHolder(mInflater.inflate(dorvovia.app1111.R.layout.list_error_item, viewGroup, false));
        }
    }

    /**
     * A tap clears the error flag before calling the handle, but the row is not rebound here, so
     * it keeps showing the retry layout until the caller notifies the adapter.
     */
    private void error(LoadingViewHolder loadingViewHolder) {
        loadingViewHolder.errorLayout.setOnClickListener(v -> {
            setNextError(false);
            if (mHandle != null) {
                mHandle.onErrorClickHandle();

            }
        });
    }

    private void next(LoadingViewHolder loadingViewHolder) {
        if (mHandle != null) {
            // Each call of next() asks the handle for more data once, but nothing is sent when the
            // handle is null.
            mHandle.onLoadMoreLHandle();
        }
    }

    /**
     * The value is only stored; it takes effect the next time the trailing row is bound.
     */
    public void setNextError(boolean isError) {
        this.isNextError = isError;
    }

    /**
     * The boolean is turned into a count of 0 or 1 that getItemCount adds; the caller must notify
     * the adapter for the row to appear or vanish.
     */
    public void setNextFlag(boolean flag) {
        if (flag)
            this.mNextFlag = 1;
        else
            this.mNextFlag = 0;
    }
}
