/*
 * Feeds a RecyclerView on the home tab with job cards, section subtitles, an empty-state panel and
 * an optional trailing loading/retry row, computing diffs via ListAdapter. Every submitted list is
 * copied and, when it starts with a full-time job, gets placeholder FullJob entries inserted at
 * every fifth slot before the first subtitle. At bind time each placeholder card hides its own
 * content and hosts one of the externally supplied populateViews instead, chosen by position / 5.
 * Callers should set the lazy-load, error and listener state before submitting, because bind reads
 * that state and the item count includes the extra loading row only while canLazyLoad is true.
 */
package dorvovia.app1111.view.home.HomeTab

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorderel.api.data.JobData.CropAndJobStatusData
import com.lorderel.api.data.JobData.JobData
import com.lorderel.newapi.element.Role

import core_lib.R

import dorvovia.app1111.Data.HomeJobViewData
import dorvovia.app1111.InterViewCallback.OnApplicationBoxButtonClickListener
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.HomeFullJobItemBinding
import dorvovia.app1111.databinding.ItemHomeEmptyBinding
import dorvovia.app1111.databinding.ItemHomeListSubtitleBinding
import dorvovia.app1111.databinding.ListErrorItemBinding
import dorvovia.app1111.helper.JobViewHelper
import dorvovia.app1111.helper.TestHelper
import dorvovia.app1111.holder.ApplicationBoxDataHolder

/**
 * Colors, drawables, texts and the scale animation are supplied from outside, so the holders never
 * resolve those themselves. populateViews are live View instances that get moved between card
 * containers as rows are bound.
 */
class HomeJobAdapter(
    private val populateViews: List<View>,
    private val pixelConvertor: PixelConvertor,
    private val todayConvertor: TodayConvertor,
    private val corpAndJobStatusProvider: CorpAndJobStatusProvider,
    @ColorInt private val salaryColor: Int,
    @ColorInt private val noticeBarColor: Int,
    @ColorInt private val readBGColor: Int,
    private val filledHeartDrawable: Drawable?,
    private val outlinedHeartDrawable: Drawable?,
    private val replyDayText: String,
    private val emergencyNeedText: String,
    private val scaleAnimation: ScaleAnimation,
    private val homeCustomTabType: HomeCustomTabType = HomeCustomTabType.HOME_RESUME_PAIR_TYPE,
    private val onEmptyButtonClick: (() -> Unit)? = null,
    private val onItemClick: ((job_index: Int, jobData: JobData) -> Unit)? = null,
    private val onFavoriteButtonClick: ((job_index: Int, jobData: JobData) -> Unit)? = null,
) : ListAdapter<HomeJobViewData, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder. FULL,
     * PART and FAST_ON_JOB all inflate the same HomeFullJobItemBinding layout and differ only in
     * holder class.
     */
    companion object {
        private const val TYPE_FULL_JOB_ITEM = 0
        private const val TYPE_PART_JOB_ITEM = 1
        private const val TYPE_FAST_ON_JOB = 2
        private const val TYPE_LOADING_VIEW = 3
        private const val TYPE_NO_DATA = 4
        private const val TYPE_SUBTITLE = 5

        /**
         * Identity is the job's positionID, the trimmed subtitle text, or a fixed key for Empty.
         * Items with a blank ID, such as the inserted placeholders, never match anything, so
         * DiffUtil always treats them as removed and re-inserted.
         */
        val diffCallback = object : DiffUtil.ItemCallback<HomeJobViewData>() {
            // Returns null for a blank positionID or an all-whitespace title. A null here means
            // the item has no stable identity.
            private fun HomeJobViewData.idOf() = when (this) {
                is HomeJobViewData.FullJob -> jobData.positionID.takeUnless { it.isNullOrBlank() }
                is HomeJobViewData.PartJob -> jobData.positionID.takeUnless { it.isNullOrBlank() }
                is HomeJobViewData.FastOnJob -> jobData.positionID.takeUnless { it.isNullOrBlank() }
                is HomeJobViewData.Subtitle -> title.trim().takeIf { it.isNotEmpty() }
                is HomeJobViewData.Empty -> "empty"
            }

            override fun areItemsTheSame(oldItem: HomeJobViewData, newItem: HomeJobViewData): Boolean {
                // Different subclasses are never the same item even if their keys coincide, e.g. a
                // Subtitle titled like a positionID.
                if (oldItem::class.java != newItem::class.java) return false
                val oldId = oldItem.idOf()
                val newId = newItem.idOf()
                // Requires a non-null key, so two placeholders with empty JobData compare as
                // different items rather than as equal nulls.
                return oldId != null && oldId == newId
            }

            // Content equality for jobs relies on JobData's own equals. For Empty there is nothing
            // to compare, so two Empty rows are always the same content.
            override fun areContentsTheSame(oldItem: HomeJobViewData, newItem: HomeJobViewData): Boolean {
                return when {
                    oldItem is HomeJobViewData.FullJob && newItem is HomeJobViewData.FullJob ->
                        oldItem.jobData == newItem.jobData

                    oldItem is HomeJobViewData.PartJob && newItem is HomeJobViewData.PartJob ->
                        oldItem.jobData == newItem.jobData

                    oldItem is HomeJobViewData.FastOnJob && newItem is HomeJobViewData.FastOnJob ->
                        oldItem.jobData == newItem.jobData

                    oldItem is HomeJobViewData.Subtitle && newItem is HomeJobViewData.Subtitle ->
                        oldItem.title == newItem.title

                    oldItem is HomeJobViewData.Empty && newItem is HomeJobViewData.Empty -> true
                    else -> false
                }
            }
        }
    }

    /**
     * Both submitList overloads copy the caller's list before populateCustomViews inserts
     * placeholders into it. The caller's list is therefore never grown, and the adapter's
     * currentList is longer than what was passed in.
     */
    override fun submitList(list: MutableList<HomeJobViewData>?, commitCallback: Runnable?) {
        val modifiedList = list?.let { list.toMutableList() }
        // Placeholder insertion must happen before super.submitList so that the diff and
        // currentList already include the extra rows that positions are computed against.
        populateCustomViews(modifiedList)
        super.submitList(modifiedList, commitCallback)
    }

    override fun submitList(list: MutableList<HomeJobViewData>?) {
        val modifiedList = list?.let { list.toMutableList() }
        populateCustomViews(modifiedList)
        super.submitList(modifiedList)
    }

    /**
     * Optional listener for card clicks and favorite toggles. It is called in addition to the
     * constructor lambdas, after them.
     */
    @JvmField var onJobEventHandle: OnJobEventHandle? = null

    @JvmField var onApplicationBoxButtonClickListener: OnApplicationBoxButtonClickListener? = null
    /**
     * When true, getItemCount reports one extra row past a non-empty currentList, which getItemViewType maps
     * to the loading/retry footer.
     */
    @JvmField var canLazyLoad = false
    /**
     * Read only when the footer is bound, so changing it needs a rebind of the last position to
     * show up.
     */
    private var isLoadMoreError = false
    /**
     * Invoked when the footer's error layout is tapped, presumably for the caller to retry
     * loading.
     */
    @JvmField var onLoadMoreErrorClick: (() -> Unit)? = null

    /**
     * Pool of placeholder FullJob items kept across submissions and grown on demand. The k-th
     * inserted placeholder is always the same instance, so it keeps one object per populate slot.
     */
    private var populateDataList: MutableList<HomeJobViewData> = mutableListOf()

    /**
     * Plain setter. The handler is read at click time, so it can be set after binding.
     */
    fun setOnJobEventHandle(onJobEventHandle: OnJobEventHandle) {
        this.onJobEventHandle = onJobEventHandle
    }

    /**
     * Adds or takes away the footer row past currentList, and tells the RecyclerView so; a flag
     * left as it is changes no row and notifies nothing. Under an empty currentList (a first page
     * still being diffed, or a wider search still being fetched) there is no footer row to tell
     * of: it comes with the rows, so it is never laid out alone for them to be inserted above.
     */
    fun setCanLazyLoad(canLazyLoad: Boolean) {
        if (this.canLazyLoad == canLazyLoad) return
        this.canLazyLoad = canLazyLoad
        if (currentList.isEmpty()) return
        if (canLazyLoad) notifyItemInserted(currentList.size) else notifyItemRemoved(currentList.size)
    }

    /**
     * Stores the flag that LoadingViewHolder.bind reads to choose between the loading text and the
     * tappable error layout.
     */
    fun setIsLoadMoreError(isLoadMoreError: Boolean) {
        this.isLoadMoreError = isLoadMoreError
    }

    fun setOnApplicationBoxButtonClickListener(onApplicationBoxButtonClickListener: OnApplicationBoxButtonClickListener?) {
        this.onApplicationBoxButtonClickListener = onApplicationBoxButtonClickListener
    }

    fun setOnLoadMoreErrorClick(onLoadMoreErrorClick: (() -> Unit)?) {
        this.onLoadMoreErrorClick = onLoadMoreErrorClick
    }

    /**
     * Resolves UI text through LanguageHelper rather than Context resources, so the holders show
     * the app's selected language.
     */
    private fun getTranslatedText(strRes: Int): String {
        return LanguageHelper.INSTANCE.getTranslatedText(strRes)
    }

    /**
     * Picks the filled or outlined heart. Either drawable may be null, in which case the ImageView
     * is cleared.
     */
    private fun collectButton(isCollect: Boolean, imageView: ImageView) {
        if (isCollect) {
            imageView.setImageDrawable(filledHeartDrawable)
        } else {
            imageView.setImageDrawable(outlinedHeartDrawable)
        }
    }

    /**
     * Stamps favorite and application-box state onto each job's JobData in place, then submits the
     * list. Non-job rows are skipped.
     */
    fun updateList(
        list: MutableList<HomeJobViewData>,
        collectJob: MutableList<String>?,
        commitCallback: Runnable? = null
    ) {
        // A HashSet gives constant-time lookups while walking the list. With a null collectJob
        // every job ends up uncollected, because the null-safe contains yields null, which is not
        // true.
        val collectJobSet = collectJob?.toHashSet()

        for (data in list) {
            // Pulls JobData out of the three job subclasses. Subtitle and Empty yield null and are
            // skipped by the continue.
            val jobData = when (data) {
                is HomeJobViewData.FullJob -> data.jobData
                is HomeJobViewData.PartJob -> data.jobData
                is HomeJobViewData.FastOnJob -> data.jobData
                else -> null
            } ?: continue
            val id = jobData.positionID
            // This mutates the shared JobData objects, so any holder still bound to the same
            // instance sees the new value only after a rebind.
            jobData.isCollected = collectJobSet?.contains(id) == true
            // A non-numeric positionID becomes null before the holder lookup, so the result
            // depends on how containsJobId treats null.
            jobData.isDeliverFolder = ApplicationBoxDataHolder.INSTANCE.containsJobId(id.toIntOrNull())
        }

        // Routes to the matching override so both paths copy the list and insert placeholders.
        if (commitCallback != null) {
            submitList(list, commitCallback)
        } else {
            submitList(list)
        }
    }

    /**
     * Inserts placeholders at indices 4, 9, 14 and so on, one per populateViews entry, stopping
     * before the first Subtitle or when the list runs short. Example with 12 FullJobs, no subtitle
     * and 3 views: inserting at 4 makes the list 13 long, inserting at 9 makes it 14, and index 14
     * equals the size, so the third is appended at the end, giving 15 rows.
     */
    private fun populateCustomViews(list: MutableList<HomeJobViewData>?) {
        // A null list passes straight through to super.submitList unchanged.
        val homeListDisplayDataList = list ?: return
        if (homeListDisplayDataList.isEmpty()) {
            return
        }
        // Placeholders are added only when the first row is a full-time job. Lists starting with a
        // part-time job, a fast-on-job item, a subtitle or Empty get none.
        if (homeListDisplayDataList[0] is HomeJobViewData.FullJob) {
            // Boundary for insertion. Only the section above the first subtitle receives
            // placeholders.
            var subtitleStartPosition =
                homeListDisplayDataList.indexOfFirst { it is HomeJobViewData.Subtitle }
            // Restarts at 0 on every submission, so slot k always reuses populateDataList[k].
            var currentPopulateIndex = 0
            //若沒有找到標題，那就預設全部都處理
            if (subtitleStartPosition == -1) {
                // With no subtitle the boundary is the list size, so the whole list is eligible.
                subtitleStartPosition = homeListDisplayDataList.size
            }
            for (i in 0 until populateViews.size) {
                // Each slot is the fifth row of its group of five, counted after earlier
                // insertions. This is what lets holders recover the view index as position / 5
                // (4/5=0, 9/5=1, 14/5=2).
                val index = (i + 1) * 5 - 1
                // Uses strict less-than, so an index equal to the current size is still allowed
                // and appends at the end, as in the 12-item example.
                if (homeListDisplayDataList.size < index || subtitleStartPosition < index) {
                    //若現在的列表沒有這麼多 Item 時，不需要繼續處理
                    break
                }
                // Grows the pool lazily. Each placeholder wraps an empty JobData, whose blank
                // positionID is what isCustomView later detects.
                if (currentPopulateIndex >= populateDataList.size) {
                    populateDataList.add(HomeJobViewData.FullJob(JobData()))
                }
                homeListDisplayDataList.add(index, populateDataList[currentPopulateIndex++])
                // The inserted row pushes the subtitle down by one, so the boundary is shifted to
                // keep pointing at it.
                subtitleStartPosition++
            }
        }
    }

    /**
     * The extra row while canLazyLoad is true has no backing item, so getItem must never be called
     * for that last position. It follows rows only: an empty currentList has no footer.
     */
    override fun getItemCount(): Int {
        val listSize = currentList.size
        return if (canLazyLoad && listSize > 0) listSize + 1 else listSize
    }

    override fun getItemViewType(position: Int): Int {
        val listSize = currentList.size
        // Any position past currentList while lazy loading is the footer. This check must come
        // before getItem, or getItem would go out of range.
        if (canLazyLoad && position >= listSize) {
            return TYPE_LOADING_VIEW
        }
        if (position >= listSize) {
            return TYPE_NO_DATA
        }
        // Exhaustive over HomeJobViewData's subclasses. An Empty item reuses the no-data view
        // type.
        return when (getItem(position)) {
            is HomeJobViewData.FullJob -> TYPE_FULL_JOB_ITEM
            is HomeJobViewData.PartJob -> TYPE_PART_JOB_ITEM
            is HomeJobViewData.FastOnJob -> TYPE_FAST_ON_JOB
            is HomeJobViewData.Subtitle -> TYPE_SUBTITLE
            is HomeJobViewData.Empty -> TYPE_NO_DATA
        }
    }

    /**
     * Dispatches on holder class, not on view type. The job holders cast getItem to the matching
     * subclass, so a view type and item that disagree would throw.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FullJobViewHolder -> {
                // FullJobViewHolder receives the whole item and does its own safe cast.
                val homeJobViewData = getItem(position)
                holder.bind(homeJobViewData, position)
            }

            is FastOnJobViewHolder -> {
                // FastOnJobViewHolder is checked before PartJobViewHolder because it is a subclass
                // and would otherwise take the part-time branch with the wrong color.
                val homeJobViewData = getItem(position) as HomeJobViewData.FastOnJob
                holder.bind(homeJobViewData.jobData, position)
            }

            is PartJobViewHolder -> {
                val homeJobViewData = getItem(position) as HomeJobViewData.PartJob
                holder.bind(homeJobViewData.jobData, position)
            }

            is LoadingViewHolder -> {
                // The footer reads the adapter's current error flag on each bind.
                holder.bind(isLoadMoreError = isLoadMoreError)
            }

            is EmptyViewHolder -> {
                holder.bind()
            }

            is SubtitleViewHolder -> {
                val subTitleData = getItem(position) as HomeJobViewData.Subtitle
                holder.bind(subTitleData.title)
            }
        }
    }

    /**
     * Inflates with attachToRoot false, so RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_FAST_ON_JOB -> {
                val binding =
                    HomeFullJobItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FastOnJobViewHolder(binding)
            }

            TYPE_FULL_JOB_ITEM -> {
                val binding =
                    HomeFullJobItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FullJobViewHolder(binding)
            }

            TYPE_PART_JOB_ITEM -> {
                val binding =
                    HomeFullJobItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PartJobViewHolder(binding)
            }

            TYPE_LOADING_VIEW -> {
                val binding = ListErrorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingViewHolder(binding)
            }

            TYPE_NO_DATA -> {
                val binding = ItemHomeEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }

            TYPE_SUBTITLE -> {
                val binding =
                    ItemHomeListSubtitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SubtitleViewHolder(binding)
            }

            else -> {
                // Unknown view types fall back to a full-time job card.
                val binding =
                    HomeFullJobItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FullJobViewHolder(binding)
            }
        }
    }

    /**
     * Placeholder rows are recognised only by a null or empty positionID. A real job arriving with
     * an empty ID would also be shown as a hosted custom view.
     */
    private fun isCustomView(jobData: JobData): Boolean {
        return jobData.positionID.isNullOrEmpty()
    }

    /**
     * Open so FastOnJobViewHolder can reuse the binding logic with another accent color. Its
     * two-arg bind is the entry point that onBindViewHolder calls.
     */
    open inner class PartJobViewHolder(private val binding: HomeFullJobItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Part-time cards use the part-time blue as the accent for the application-box tint and
         * the salary text.
         */
        open fun bind(jobData: JobData, position: Int) {
            bind(jobData, position, dorvovia.app1111.R.color.part_time_blue_color)
        }

        /**
         * primaryColor is a color resource ID, resolved here against the card's context for the
         * tint and the salary color.
         */
        fun bind(jobData: JobData, position: Int, @ColorRes primaryColor: Int) {
            val context = binding.root.context
            if (isCustomView(jobData)) {
                // Matches the insertion scheme in populateCustomViews: a placeholder at 4, 9 or 14
                // maps to populateViews index 0, 1 or 2.
                val collectIndex = position / 5
                // When there is no view for the computed index, nothing on the card is changed.
                if (populateViews.size > collectIndex) {
                    (populateViews[collectIndex].parent as? ViewGroup)?.removeView(populateViews[collectIndex])
                    // The hosted view is detached from whatever card last showed it first, because
                    // an Android View can have only one parent and addView would throw otherwise.
                    val marginLayoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Gives the hosted view a bottom margin of 12 dp, converted by the supplied
                    // PixelConvertor.
                    marginLayoutParams.setMargins(
                        0,
                        0,
                        0,
                        pixelConvertor.convertDpToPixel(12f)
                    )

                    binding.run {
                        // Hides the normal job content and shows the container, so a recycled job
                        // card does not leak its old text under the custom view.
                        this.itemMainLayout.visibility = View.GONE
                        this.otherViewLayout.apply {
                            removeAllViews()
                            addView(populateViews[collectIndex], marginLayoutParams)
                            this.visibility = View.VISIBLE
                        }
                        // Hides the pin badge so a recycled pinned-job card does not keep showing
                        // it.
                        this.topBadge.visibility = View.GONE
                    }
                }
            } else {
                // Every field is reset explicitly on this path because the holder may have last
                // shown a custom view or another job.
                binding.run {
                    this.itemMainLayout.visibility = View.VISIBLE
                    // Restores the visibility of the job content that the custom-view path had
                    // hidden.
                    this.otherViewLayout.visibility = View.GONE
                    this.listlayout.apply {
                        setCardBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                dorvovia.app1111.R.color.notice_bar_color
                            )
                        )
                    }
                    // Keeps formatting from the title HTML as a Spanned, unlike the full-time
                    // holder, which flattens it to plain text.
                    this.positionText.text = Html.fromHtml(
                        Utils.getHtmlFromTitle(jobData.position),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                    // Test accounts see the company name reformatted together with the delivery
                    // type, and everyone else sees it as stored.
                    this.companyNameText.text =
                        if (TestHelper.isTestAccount()) TestHelper.formatTestCompanyName(
                            jobData.companyName,
                            jobData.deliveryType
                        ) else jobData.companyName
                    // Shows a leading photo icon when the job has place images. The resource ID 0
                    // clears the drawable.
                    this.companyNameText.setCompoundDrawablesWithIntrinsicBounds(
                        if (jobData.isShowLinkPlaceImage) {
                            dorvovia.app1111.R.drawable.icon_photo
                        } else {
                            0
                        },
                        0,
                        0,
                        0
                    )
                    this.topBadge.visibility = if (jobData.isTop) View.VISIBLE else View.GONE
                    //粗體控制
                    if (jobData.isRead) {
                        // Read jobs get normal weight and the secondary text color on the read
                        // background. Unread ones get bold black on noticeBarColor, which
                        // overrides the card color set above.
                        this.positionText.setTypeface(null, Typeface.NORMAL)
                        this.positionText.setTextColor(
                            ContextCompat.getColor(
                                this.positionText.context,
                                dorvovia.app1111.R.color.black_text_color_2
                            )
                        )
                        this.listlayout.setCardBackgroundColor(readBGColor)
                    } else {
                        this.positionText.setTypeface(null, Typeface.BOLD)
                        this.positionText.setTextColor(
                            ContextCompat.getColor(
                                this.positionText.context,
                                dorvovia.app1111.R.color.black
                            )
                        )
                        this.listlayout.setCardBackgroundColor(noticeBarColor)
                    }

                    //設定按鈕事件
                    this.listlayout.setOnClickListener {
                        val currentPosition = bindingAdapterPosition
                            .takeIf { it != RecyclerView.NO_POSITION } ?: position
                        onItemClick?.invoke(currentPosition, jobData)
                        onJobEventHandle?.onClickJobItem(jobData)
                        // Marks the item read locally after the callbacks run, and the rebind via
                        // notifyItemChanged switches it to the read style immediately.
                        jobData.isRead = true
                        // Uses the holder's position at tap time, so rows that moved without a
                        // rebind still refresh this card.
                        notifyItemChanged(currentPosition)
                    }

                    //設定icon事件 - 收藏
                    this.collectButton.setOnClickListener {
                        onFavoriteButtonClick?.invoke(position, jobData)
                        // Passes the requested new state, the negation of the current one.
                        // isCollected itself is not changed here, so the heart updates only after
                        // new data is bound, for example through updateList.
                        onJobEventHandle?.onClickCollect(!jobData.isCollected, position, jobData)
                        // The animation plays as tap feedback, independent of whether the favorite
                        // change succeeds.
                        this.collectButton.startAnimation(scaleAnimation)
                    }
                    collectButton(
                        isCollect = jobData.isCollected,
                        imageView = this.collectButton
                    )

                    //設定icon事件 - 應徵建
                    if (jobData.isDeliverFolder) {
                        // Jobs already in the application box get the selected icon tinted with
                        // the card's accent color.
                        this.applicationBoxButton.setImageResource(
                            dorvovia.app1111.R.drawable.icon_list_application_box_selected
                        )
                        this.applicationBoxButton.setImageTintList(
                            ContextCompat.getColorStateList(
                                context,
                                primaryColor
                            )
                        )
                    } else {
                        this.applicationBoxButton.setImageResource(
                            dorvovia.app1111.R.drawable.icon_list_application_box
                        )
                        // Clears the tint so a recycled card that was tinted does not color the
                        // unselected icon.
                        this.applicationBoxButton.setImageTintList(null)
                    }
                    this.applicationBoxButton.setOnClickListener {
                        // Uses the listener set through setOnApplicationBoxButtonClickListener,
                        // and nothing happens if it is null.
                        onApplicationBoxButtonClickListener?.onApplicationButtonBoxClick(
                            position,
                            jobData
                        )
                    }

                    //設定地點與薪資
                    this@PartJobViewHolder.binding.companySalaryText.text =
                        JobViewHelper.getWorkLocationAndWorkTreatmentText(
                            context = context,
                            workLocation = jobData.district,
                            workTreatment = jobData.salary,
                            workTreatmentTextColor = ContextCompat.getColor(context, primaryColor),
                            salaryCommit = jobData.salaryCommit
                        )

                    // Tags are built from remind, initiative, experience, handpicked and
                    // fast-on-job flags plus search-condition text. The fast-on-job flag comes
                    // from the role code, not from the holder type.
                    this@PartJobViewHolder.binding.tagLayout.let { flexboxLayout ->
                        JobViewHelper.setTagLayout(
                            flexboxLayout,
                            jobData.isRemind,
                            jobData.isRinitiative,
                            jobData.experience,
                            !jobData.handpickedUrl.isNullOrEmpty(),
                            Role.fromCode(jobData.role) == Role.FAST_ON_JOB,
                            jobData.searchConditionInfo,
                            jobData.fastOnJobTime
                        )
                    }

                    //設定最後更新時間
                    this@PartJobViewHolder.binding.postTimeText.text =
                        todayConvertor.convertDateToToday(jobData.postTime.orEmpty())

                }
            }
        }
    }

    /**
     * Identical to the part-time card except for the accent color used for the tint and the salary
     * text.
     */
    inner class FastOnJobViewHolder(binding: HomeFullJobItemBinding) :
        PartJobViewHolder(binding) {
        override fun bind(jobData: JobData, position: Int) {
            bind(jobData, position, dorvovia.app1111.R.color.core_fast_on_job_home_list_item)
        }
    }

    /**
     * Full-time card. Unlike the part-time holder, it leaves the application-box tint untouched,
     * uses a fixed blue salary color and never changes the title's typeface or color.
     */
    inner class FullJobViewHolder(private val binding: HomeFullJobItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Cached once from the inflated root, since a holder's context does not change.
         */
        private val context = binding.root.context

        fun bind(homeJobViewData: HomeJobViewData, position: Int) {
            // Returns silently for any non-FullJob item, so a mismatched item leaves the card
            // showing its previous content.
            val jobData = (homeJobViewData as? HomeJobViewData.FullJob)?.jobData ?: return
            if (isCustomView(jobData)) {
                // Same position / 5 mapping as the part-time holder. In practice only this holder
                // receives placeholders, because they are always FullJob items.
                val collectIndex = position / 5
                if (populateViews.size > collectIndex) {
                    (populateViews[collectIndex].parent as? ViewGroup)?.removeView(populateViews[collectIndex])
                    val marginLayoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    marginLayoutParams.setMargins(
                        0,
                        0,
                        0,
                        pixelConvertor.convertDpToPixel(12f)
                    )

                    binding.run {
                        binding.itemMainLayout.visibility = View.GONE
                        otherViewLayout.apply {
                            removeAllViews()
                            addView(populateViews[collectIndex], marginLayoutParams)
                            visibility = View.VISIBLE
                        }
                        topBadge.visibility = View.GONE
                    }
                }
            } else {
                // Undoes the custom-view state in case this holder last hosted a populated view.
                binding.itemMainLayout.visibility = View.VISIBLE
                binding.otherViewLayout.visibility = View.GONE
                // contentLayout is also the click target for the card on this path.
                binding.contentLayout.visibility = View.VISIBLE
                //設定工作資訊
                binding.positionText.text =
                    Html.fromHtml(jobData.position, Html.FROM_HTML_MODE_COMPACT)
                        .toString()
                // No test-account formatting here, unlike the part-time card.
                binding.companyNameText.text = jobData.companyName
                binding.companyNameText.setCompoundDrawablesWithIntrinsicBounds(
                    if (jobData.isShowLinkPlaceImage) {
                        dorvovia.app1111.R.drawable.icon_photo
                    } else {
                        0
                    },
                    0,
                    0,
                    0
                )
                // Posting time is rendered through the injected TodayConvertor; the jobs of a home
                // tab carry none, which is passed as empty.
                binding.postTimeText.text = todayConvertor.convertDateToToday(jobData.postTime.orEmpty())
                // When the provider returns status data, setup() is called on it before the
                // background is chosen. The read and unread colors are the same whether or not
                // data is present.
                corpAndJobStatusProvider.provideCorpAndJobStatus()?.let {
                    // Called on every bind of a real job row, not once per list.
                    it.setup()
                    if (!jobData.isRead) {
                        binding.listlayout.setCardBackgroundColor(
                            noticeBarColor
                        )
                    } else {
                        binding.listlayout.setCardBackgroundColor(
                            readBGColor
                        )
                    }
                } ?: run {
                    if (!jobData.isRead) {

                        binding.listlayout.setCardBackgroundColor(
                            noticeBarColor
                        )
                    } else {

                        binding.listlayout.setCardBackgroundColor(
                            readBGColor
                        )
                    }
                }

                //置頂控制
                if (jobData.isTop) {
                    // Pin badge visibility is set in both branches so recycled cards are reset.
                    binding.topBadge.visibility = View.VISIBLE
                } else {
                    binding.topBadge.visibility = View.GONE
                }
                //設定按鈕事件
                binding.contentLayout.setOnClickListener {
                    val currentPosition = bindingAdapterPosition
                        .takeIf { it != RecyclerView.NO_POSITION } ?: position
                    onItemClick?.invoke(currentPosition, jobData)
                    onJobEventHandle?.onClickJobItem(jobData)
                    // Same local read marking and rebind as the part-time card. The click target
                    // here is contentLayout rather than the whole card.
                    jobData.isRead = true
                    notifyItemChanged(currentPosition)
                }

                //設定icon事件 - 收藏
                binding.collectButton.setOnClickListener {
                    onFavoriteButtonClick?.invoke(position, jobData)
                    // Sends the opposite of the current favorite state. The icon changes only when
                    // updated data is rebound.
                    onJobEventHandle?.onClickCollect(!jobData.isCollected, position, jobData)
                    binding.collectButton.startAnimation(scaleAnimation)
                }

                // Draws the heart from the current isCollected value stored on the JobData.
                collectButton(
                    isCollect = jobData.isCollected,
                    imageView = binding.collectButton
                )


                //設定icon事件 - 應徵建
                binding.applicationBoxButton.setImageResource(
                    if (jobData.isDeliverFolder) {
                        dorvovia.app1111.R.drawable.icon_list_application_box_selected
                    } else {
                        dorvovia.app1111.R.drawable.icon_list_application_box
                    }
                )
                // The icon reflects isDeliverFolder as last stamped by updateList.
                binding.applicationBoxButton.setOnClickListener {
                    onApplicationBoxButtonClickListener?.onApplicationButtonBoxClick(
                        position,
                        jobData
                    )
                }
                //設定地點與薪資
                this@FullJobViewHolder.binding.companySalaryText.text =
                    JobViewHelper.getWorkLocationAndWorkTreatmentText(
                        context = context,
                        workLocation = jobData.district,
                        workTreatment = jobData.salary,
                        workTreatmentTextColor = ContextCompat.getColor(context, dorvovia.app1111.R.color.blue_color),
                        salaryCommit = jobData.salaryCommit,
                    )

                // Builds the tag row with the same inputs as the part-time card.
                this@FullJobViewHolder.binding.tagLayout.let { flexboxLayout ->

                    JobViewHelper.setTagLayout(
                        flexboxLayout,
                        jobData.isRemind,
                        jobData.isRinitiative,
                        jobData.experience,
                        !jobData.handpickedUrl.isNullOrEmpty(),
                        Role.fromCode(jobData.role) == Role.FAST_ON_JOB,
                        jobData.searchConditionInfo,
                        jobData.fastOnJobTime
                    )
                }

            }
        }
    }

    /**
     * Footer row shown past the last item while lazy loading. It switches between a loading
     * indicator and a tappable error hint.
     */
    inner class LoadingViewHolder(val binding: ListErrorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The default of false shows the loading state. The adapter always passes its current
         * flag.
         */
        fun bind(isLoadMoreError: Boolean = false) {
            binding.tvHint.text = getTranslatedText(R.string.searchResult_unableToConnectTapToRetry)
            binding.nextLayout.tvLoading.text = getTranslatedText(R.string.searchResult_loading)
            // In the error state only the error layout is visible, and a tap invokes
            // onLoadMoreErrorClick, which does nothing if it is unset.
            if (isLoadMoreError) {
                binding.nextLayout.root.visibility = View.GONE
                binding.errorLayout.visibility = View.VISIBLE
                binding.errorLayout.setOnClickListener {
                    onLoadMoreErrorClick?.invoke()
                }
            } else {
                // The retry listener set in the error state is not removed here, but the error
                // layout is hidden, so it cannot be tapped.
                binding.nextLayout.root.visibility = View.VISIBLE
                binding.errorLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Empty-state panel whose text, illustration and button label depend on the tab type fixed at
     * construction.
     */
    inner class EmptyViewHolder(val binding: ItemHomeEmptyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            val appContext = binding.root.context

            // Exhaustive over HomeCustomTabType, so a new tab type must be given its own branch
            // here.
            when (homeCustomTabType) {
                HomeCustomTabType.HOME_RESUME_PAIR_TYPE -> {
                    binding.searchNullText.text =
                        getTranslatedText(R.string.home_oopsNoMatchingTips)
                    binding.searchNullImg.setImageDrawable(
                        ContextCompat.getDrawable(
                            appContext,
                            dorvovia.app1111.R.drawable.img_ill_10_invite
                        )
                    )
                    binding.searchNullBtn.text =
                        getTranslatedText(R.string.home_switchResume)
                }

                HomeCustomTabType.HOME_SEARCH_RECORD_TYPE -> {
                    binding.searchNullText.text =
                        getTranslatedText(R.string.home_oopsNoMatchingTips2)
                    binding.searchNullImg.setImageDrawable(
                        ContextCompat.getDrawable(
                            appContext,
                            dorvovia.app1111.R.drawable.img_search
                        )
                    )
                    binding.searchNullBtn.text =
                        getTranslatedText(R.string.home_switchSearchCriteria)
                }

                HomeCustomTabType.PART_TIME_HOME_TYPE -> {
                    binding.searchNullText.text =
                        getTranslatedText(R.string.home_resetConditionsTryAgain)
                    binding.searchNullImg.setImageDrawable(
                        ContextCompat.getDrawable(
                            appContext,
                            dorvovia.app1111.R.drawable.img_ill_4_search
                        )
                    )
                    // The part-time home tab shows no action button.
                    binding.searchNullBtn.visibility = View.GONE
                }
            }
            // The same callback is wired for every tab type. What it does depends on the caller's
            // lambda.
            binding.searchNullBtn.setOnClickListener {
                onEmptyButtonClick?.invoke()
            }
        }
    }

    /**
     * Shows a section header. Its text also serves as the subtitle's diff identity once trimmed.
     */
    inner class SubtitleViewHolder(val binding: ItemHomeListSubtitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String) {
            binding.subtitleText.text = title
        }
    }

    /**
     * Called with dp values, 12f for the hosted-view margin, and returns whole pixels.
     */
    fun interface PixelConvertor {
        fun convertDpToPixel(px: Float): Int
    }

    /**
     * Takes the job's postTime string and returns the label shown in postTimeText.
     */
    fun interface TodayConvertor {
        fun convertDateToToday(date: String): String
    }

    /**
     * Secondary event sink. Both methods are called after the matching constructor lambda when a
     * card is tapped.
     */
    interface OnJobEventHandle {
        fun onClickJobItem(jobData: JobData)
        fun onClickCollect(isCollect: Boolean, position: Int, jobData: JobData)
    }

    /**
     * A null result still lets full-time cards bind. Only the setup() call is skipped.
     */
    fun interface CorpAndJobStatusProvider {
        fun provideCorpAndJobStatus(): CropAndJobStatusData?
    }
}
