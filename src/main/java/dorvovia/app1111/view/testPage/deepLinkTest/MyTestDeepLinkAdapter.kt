/*
 * Shows a fixed list of label and URL pairs in a RecyclerView, one plain TextView row per pair,
 * and reports the URL of a tapped row through onItemClick. The caller sets onItemClick.
 * onBindViewHolder hands the callback's current value to each holder's bind, and the click
 * listener keeps that value. So the callback must be set before rows are bound, or those rows stay
 * inert until they are rebound. Rows are built in code by the holder's companion create. The
 * adapter keeps no mutable item state, so the count never changes after construction.
 */
package dorvovia.app1111.view.testPage.deepLinkTest

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.getDP
import dorvovia.app1111.R

/**
 * Uses the generic RecyclerView.ViewHolder type, so onBindViewHolder has to check the holder's
 * type before binding.
 */
class MyTestDeepLinkAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 定義點擊事件回調，回傳 URL
    var onItemClick: ((String) -> Unit)? = null

    /**
     * The list position is the only key for a row, because labels repeat (the first two entries
     * are both "主網"). In each pair, first is the displayed label and second is the URL sent to
     * onItemClick. Entries marked "(無參數)" end at a bare "?" or a path with no id. They sit next to
     * a variant that carries parameters, so the two can be tapped one after the other. Some ajbl
     * values end with a dash and the same id used in a direct entry, for example A01_14-131955781
     * and /job/131955781.
     */
    private val links = listOf(
        "主網" to "https://jobsite.example",
        "主網" to "https://www.jobsite.example",
        "中台灣主網" to "https://www.jobsite-central.example/",
        "南台灣主網" to "https://www.jobsite-south.example/",
        "AI履歷健檢" to "https://event.jobsite.example/event22/aicheck",
        "測評中心" to "https://assessment.jobsite.example/",
        "九大職能星" to "https://assessment.jobsite.example/cstar/index.aspx",
        "學職涯探索" to "https://www.careerexam.example",
        "學職涯探索測驗" to "https://www.careerexam.example/?msgno=253066",
        "薪資公秤" to "https://www.salaryscale.example/",
        "薪資落點" to "https://salary.jobsite.example/",
        "職涯大師" to "https://careermaster.jobsite.example/",
        "履歷健檢" to "https://careermaster.jobsite.example/careermaster/resume/",
        "兼差打工" to "https://parttime.jobsite.example/",
        "高階獵頭" to "https://executive-search.example/Pages/index.aspx",
        "家教網" to "https://tutor.jobsite.example/",
        "外包網" to "https://case.jobsite.example/",
        "求職QA" to "https://www.jobsite.example/QA/Index",
        "企業註冊" to "https://recruit.jobsite.example/dVipRegister.aspx",
        "徵才方案" to "https://recruit.jobsite.example/dPrice.aspx",
        "人才試搜" to "https://recruit.jobsite.example/dTrialsearch.aspx",
        "廣告合作" to "https://www.jobsite.example/JobSiteAD/index.asp",
        "線上客服" to "https://25.cami.yesing.com/tw/service/YOUR_SERVICE_ID",
        "求才QA" to "https://www.jobsite.example/QARecruit/",
        "科技島" to "https://www.technews.example/",
        "幸福企業" to "https://happiness.jobsite.example/",
        "OPT歐趴糖" to "https://www.jobsite-opt.example/",
        "職涯論壇" to "https://www.careerforum.example/index.asp",
        "產經新聞" to "https://www.jobsite.example/news/",
        "進修網" to "https://www.jobsite-edu.example/",
        "面試經驗談" to "https://www.jobsite.example/1000w/fanshome/discuss.asp?cat=fans",
        "網站指引" to "http://www.jobsite.example/webmap.asp",
        "JobSite簡介" to "http://www.jobsite.example/13SP/summary/index.asp",
        "加入JobSite" to "https://www.jobsite.example/recruitment",
        "合作提案" to "http://www.jobsite.example/help/alliance.asp",
        "電子報訂閱" to "https://www.jobsite.example/Member/Epaper",
        "隱私權保護" to "https://www.jobsite.example/help/privacy",
        "意見反映" to "https://www.jobsite.example/help/service.asp",
        "Facebook" to "https://www.facebook.com/jobsite/?locale=zh_TW",
        "Instagram" to "https://www.instagram.com/jobsite/",
        "App Store" to "https://apps.apple.com/tw/app/jobsite-%E6%89%BE%E5%B7%A5%E4%BD%9C/idYOUR_APP_STORE_ID",
        "Google Play" to "https://play.google.com/store/apps/details?id=YOUR_PACKAGE_NAME",
        "全新履歷編輯" to "https://www.jobsite.example/marketing/resume_edit/",
        "多筆應徵" to "https://www.jobsite.example/marketing/muti_apply/",
        "PDF履歷匯入" to "https://www.jobsite.example/marketing/pdf_cv_import/",
        "AI求職小秘書" to "https://www.jobsite.example/marketing/chatbot/",
        "搜尋職缺 (無參數)" to "https://www.jobsite.example/search/job?",
        "搜尋職缺" to "https://www.jobsite.example/search/job?col=ab&sort=desc&ks=android&c0=100600,100700&ex=3~5",
        "搜尋公司 (無參數)" to "https://www.jobsite.example/search/corp?",
        "搜尋公司" to "https://www.jobsite.example/search/corp?ks=科技業&c0=100700,100600&t0=100100,100200,100300,100400,100500,100600&sf=501*&ca=3001*",
        "職缺頁 (無參數)" to "https://www.jobsite.example/job/",
        "職缺頁" to "https://www.jobsite.example/job/131955781",
        "公司頁 (無參數)" to "https://www.jobsite.example/corp/",
        "公司頁" to "https://www.jobsite.example/corp/1355006",
        "履歷列表頁" to "https://www.jobsite.example/Resume/Index",
        "通知中心頁" to "https://www.jobsite.example/CorpNotification/Index",
        "職缺收藏頁" to "https://www.jobsite.example/CollectJob/Index",
        "自我推薦信" to "https://www.jobsite.example/Resume/CoverLetterIndex",
        "面試行事曆" to "https://www.jobsite.example/Interview/Index",
        "應徵紀錄" to "https://www.jobsite.example/ApplyRecord/Index",
        "誰看過我" to "https://www.jobsite.example/CompanyHistory/Index",
        "配對搜尋結果 (無參數)" to "https://www.jobsite.example/MatchSet/Jobs/",
        "配對搜尋結果" to "https://www.jobsite.example/MatchSet/Jobs/2b8b0f55-aade-43cd-9615-5b67192ec3d7",
        "A01_01 首頁" to "https://www.jobsite.example/?ajbl=A01_01",
        "A01_01_P00 全職首頁" to "https://www.jobsite.example/?ajbl=A01_01_P00",
        "A01_01_P01 兼差打工首頁" to "https://www.jobsite.example/?ajbl=A01_01_P01",
        "A01_01_P02 立即上工首頁" to "https://www.jobsite.example/?ajbl=A01_01_P02",
        "A01_02 搜尋方式頁" to "https://www.jobsite.example/?ajbl=A01_02",
        "A01_03 地圖找工作頁" to "https://www.jobsite.example/?ajbl=A01_03",
        "A01_04 我的配對頁" to "https://www.jobsite.example/?ajbl=A01_04",
        "A01_05_P00 即時通頁" to "https://www.jobsite.example/?ajbl=A01_05_P00",
        "A01_05_P01 企業通知頁" to "https://www.jobsite.example/?ajbl=A01_05_P01",
        "A01_05_P02 誰看過我頁" to "https://www.jobsite.example/?ajbl=A01_05_P02",
        "A01_05_P03 工作通知頁" to "https://www.jobsite.example/?ajbl=A01_05_P03",
        "A01_06 我的履歷頁" to "https://www.jobsite.example/?ajbl=A01_06",
        "A01_06_P01-addpress 我的履歷頁" to "https://www.jobsite.example/?ajbl=A01_06_P01-addpress",
        "A01_07_P00 職缺收藏頁" to "https://www.jobsite.example/?ajbl=A01_07_P00",
        "A01_07_P01 公司收藏頁" to "https://www.jobsite.example/?ajbl=A01_07_P01",
        "A01_08 企業瀏覽頁（誰看過我）" to "https://www.jobsite.example/?ajbl=A01_08",
        "A01_09 即時活動頁（即時活動）" to "https://www.jobsite.example/?ajbl=A01_09",
        "A01_10 職場資訊頁" to "https://www.jobsite.example/?ajbl=A01_10",
        "A01_11 意見反應頁" to "https://www.jobsite.example/?ajbl=A01_11",
        "A01_12_P00 我的設定頁（通知設定）" to "https://www.jobsite.example/?ajbl=A01_12_P00",
        "A01_12_P01 我的設定頁（會員管理）" to "https://www.jobsite.example/?ajbl=A01_12_P01",
        "A01_13 地圖找工作頁" to "https://www.jobsite.example/?ajbl=A01_13",
        "A01_14 職缺頁" to "https://www.jobsite.example/?ajbl=A01_14-131955781",
        "A01_15 公司頁" to "https://www.jobsite.example/?ajbl=A01_15-1355006",
        "A01_16 我的面試" to "https://www.jobsite.example/?ajbl=A01_16",
        "A01_17 週年慶列表頁（我的任務）" to "https://www.jobsite.example/?ajbl=A01_17",
        "A01_18 雙認證頁" to "https://www.jobsite.example/?ajbl=A01_18",
        "A01_19 應徵紀錄頁" to "https://www.jobsite.example/?ajbl=A01_19",
        "A01_20 即時通訊" to "https://www.jobsite.example/?ajbl=A01_20",
        "A01_24 應徵匣頁" to "https://www.jobsite.example/?ajbl=A01_24",
        "A01_25 相似職缺列表頁" to "https://www.jobsite.example/?ajbl=A01_25-97527652",
        "A01_26 配對搜尋結果" to "https://www.jobsite.example/?ajbl=A01_26-2b8b0f55-aade-43cd-9615-5b67192ec3d7",
        "A01_27 忘記密碼頁（已登入不反應）" to "https://www.jobsite.example/?ajbl=A01_27",
        "A01_28 登入頁（已登入不反應）" to "https://www.jobsite.example/?ajbl=A01_28",
        "A01_29 修改密碼/變更密碼" to "https://www.jobsite.example/?ajbl=A01_29",
        "A01_30 封鎖產業" to "https://www.jobsite.example/?ajbl=A01_30",
        "A01_31 封鎖公司" to "https://www.jobsite.example/?ajbl=A01_31",
        "A01_32 AI小精靈對話頁" to "https://www.jobsite.example/?ajbl=A01_32",
        "A01_33 語音通話設定頁" to "https://www.jobsite.example/?ajbl=A01_33"
    )

    /**
     * Equals links.size, so every position that onBindViewHolder receives is a valid index into
     * links.
     */
    override fun getItemCount(): Int = links.size

    /**
     * There is only one view type, so viewType is ignored and every row comes from
     * DeepLinkViewHolder.create.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeepLinkViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Indexes links directly by adapter position. This is in range because getItemCount
        // returns links.size.
        val item = links[position]
        // onCreateViewHolder only ever returns DeepLinkViewHolder, so this check always passes
        // here. Any other holder type would be left unbound.
        if (holder is DeepLinkViewHolder) {
            // Passes the callback value as it is at bind time. A later change to onItemClick
            // reaches a row only when that row is bound again.
            holder.bind(item, onItemClick)
        }
    }

    /**
     * The TextView itself is the item view, with no wrapping layout.
     */
    class DeepLinkViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {

        fun bind(item: Pair<String, String>, onItemClick: ((String) -> Unit)?) {
            // Puts the label on one line and the URL on the next. For example, the pair "職缺頁" to
            // ".../job/131955781" shows as two lines with the label above the URL.
            textView.text = "${item.first}\n${item.second}"

            // Replaces the listener on every bind, so a recycled row always reports the URL of the
            // item it now shows. If the callback is null, a tap does nothing.
            textView.setOnClickListener { onItemClick?.invoke(item.second) }
        }

        companion object {
            /**
             * Builds the row in code from the parent's context, so there is no XML layout for it.
             */
            fun create(parent: ViewGroup): DeepLinkViewHolder {
                val context = parent.context
                val textView = TextView(context).apply {
                    // The full-width row makes the whole line tappable. The height wraps so both
                    // text lines fit.
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    gravity = Gravity.CENTER_VERTICAL
                    // Applies 16.getDP() padding on the left and right and 8.getDP() on the top and
                    // bottom.
                    setPadding(16.getDP(), 8.getDP(), 16.getDP(), 8.getDP())
                    setTextColor(ContextCompat.getColor(context, R.color.core_text_primary))
                    // The float textSize setter takes scaled pixels, so this is 16sp.
                    textSize = 16f
                }
                return DeepLinkViewHolder(textView = textView)
            }
        }
    }
}
