/*
 * Runs the app's launch screen: it applies the UI mode, records launch analytics, shows a themed
 * landing image or video with a random slogan, and then loads startup data before handing off to
 * MainActivity. Remote config is fetched first; unless it supplies a notice that the user chooses
 * to leave from, a single coroutine in callApiInitialized-style order loads resume conditions,
 * assistant questions, function switches, part-time user info, language data, activity sheets,
 * option versions and the theme. Option versions drive the last step: changed option lists are
 * re-downloaded into PreferenceHelper, and then getToMainActivity starts the main screen.
 * Navigation is gated by isCheckVersionCompleted and by the landing video, so whichever finishes
 * last (the version check or the video) performs the hand-off.
 */
package dorvovia.app1111

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.api.data.JobData.AllMatchConditionTypeData
import com.lorderel.api.data.JobData.AllResumeMenuTypeData
import com.lorderel.api.data.JobData.OptionsVersionData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.api.data.JobPost.SearchCompanyItemType
import com.lorderel.api.data.JobPost.SearchItemArray
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.function.utils.Utils
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.core.I18nApiRepository
import com.lorderel.newapi.core.ParamsAgentUtil
import com.lorderel.newapi.core.V5ApiRepository
import com.lorderel.newapi.model.FunctionSwitchResponse
import com.lorderel.newapi.model.LanguageListResponse
import com.lorderel.newapi.model.LanguagePackResponse
import com.lorderel.newapi.model.LanguageVc
import com.lorderel.newapi.model.searchRecommend.GetPartTimeUserInfoResponse
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import core_lib.Repository.SearchRecommendRepository
import dev.androidbroadcast.vbpd.viewBinding
import dorvovia.app1111.Data.OptionsVersionTypeData
import dorvovia.app1111.DataEnum.OptionsVersionType
import dorvovia.app1111.RemoteConfig.AppConfigClient
import dorvovia.app1111.UtilsView.dialog.languageModifyDialog.LanguageModifyDialogFragment
import dorvovia.app1111.core_lib.database.entities.LanguageEntity
import dorvovia.app1111.core_lib.database.entities.TranslationEntity
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.ActivityLoadingBinding
import dorvovia.app1111.extension.handler
import dorvovia.app1111.extension.handlerResponse
import dorvovia.app1111.helper.AIAssistantQuestionsHelper
import dorvovia.app1111.helper.CustomThemeHelper
import dorvovia.app1111.helper.LogoPagePrependSetUpHelper
import dorvovia.app1111.helper.PartTimeSearchHelper
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.holder.FunSwitchDataHolder
import dorvovia.app1111.holder.MarketingListDataHolder
import dorvovia.app1111.holder.ResumeDataHolder
import dorvovia.app1111.manager.ActivitySheetManager
import dorvovia.app1111.manager.DarkModeManager
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.newResume.data.ResumeUtils
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Launch activity whose layout id is passed to BaseActivity; it finishes itself once MainActivity
 * has been started.
 */
class LogoActivity : BaseActivity(R.layout.activity_loading) {

    /**
     * View binding for the loading layout, used for the logo, the slogan text and the remote image
     * and video views.
     */
    private val binding: ActivityLoadingBinding by viewBinding(ActivityLoadingBinding::bind)

    /**
     * Repositories are resolved lazily through Koin, so nothing is created until the first API
     * call uses them.
     */
    private val apiServiceV5: V5ApiRepository by inject()
    private val apiServiceV6: ApiRepository by inject()
    private val i18nApiService: I18nApiRepository by inject()
    /**
     * Built on first use with this activity; it supplies config text, version lists, local raw
     * JSON fallbacks and data-source conversion for the steps below.
     */
    val helper: LogoPagePrependSetUpHelper by lazy {
        LogoPagePrependSetUpHelper.init(this)
    }

    val searchRecommendRepository: SearchRecommendRepository by inject()
    /**
     * Read from UserPreference once and then cached; when null, the part-time user info fetch is
     * skipped and the marketing list is requested with a null talent number.
     */
    private val userData: UserData? by lazy {
        UserPreference.getUserData()
    }

    /**
     * Set only after the option-version check and any needed downloads have finished;
     * getToMainActivity refuses to leave while a landing video is shown and this is still false.
     */
    private var isCheckVersionCompleted = false

    private val tutorialHelper: TutorialHelper by inject()

    /**
     * Order matters here: setMode runs before super.onCreate, so the UI mode is in place ahead of
     * the base class's setup. The tutorial migration runs on the IO dispatcher without being
     * awaited, so startup does not wait for it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setMode()
        super.onCreate(savedInstanceState)
        helper.migrateAppModeParams()
        helper.saveTodayInstallOpenDate()
        lifecycleScope.launch(Dispatchers.IO) {
            tutorialHelper.migrateTutorialDataToDatabase(this@LogoActivity)
            tutorialHelper.removeUnusedDrawableNames(this@LogoActivity)
        }
        FirebaseAnalyticsManager.sendScreenName(this, getString(R.string.launcher))
        FirebaseAnalyticsManager.sendGAEvent(getString(R.string.launcher))

        setFirebaseRemoteConfig()
        initView()
    }

    /**
     * When the system reports TRIM_MEMORY_COMPLETE, the launch screen finishes instead of being
     * kept in the background.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (level == TRIM_MEMORY_COMPLETE) {
            finish()
        }
    }

    /**
     * Deep-link handling runs before the view is set up, so the link is already in the intent's
     * extras when they are later forwarded to MainActivity.
     */
    private fun initView() {
        intent.data?.let {
            intentSetup(it)
        }
        viewSetup()
        setRandomSlogan()
    }

    /**
     * The full link is stored under "external_deeplink_key" and travels to MainActivity with the
     * other extras. Every "agent" query value is joined with underscores; for example
     * ?agent=a&agent=b gives "a_b". When there is no agent parameter, the dynamic agent params are
     * left unchanged.
     */
    private fun intentSetup(uri: Uri) {
        intent.putExtra("external_deeplink_key", uri.toString())
        uri.getQueryParameters("agent").takeIf {
            it.isNotEmpty()
        }?.let {
            ParamsAgentUtil.setDynamicAgentParams(it.joinToString("_"))
        }
    }

    /**
     * The startup API chain begins only inside the remote-config callback. When the helper reports
     * that the config text is empty, the chain starts at once; otherwise a dialog built from the
     * first three entries must be answered first.
     */
    private fun setFirebaseRemoteConfig() {
        AppConfigClient.fetchRemoteConfig {
            // A null config list becomes an empty list, so the emptiness check below is never
            // given null.
            val configText = helper.getConfigText() ?: ArrayList()
            if (helper.checkConfigArrayInAmongIsEmpty(configText)) {
                callApiOnInitialized()
            } else {
                helper.showAppConfigDialog(
                    configText[0],
                    configText[1],
                    configText[2],
                    configText[2]
                ) {
                    // If the dialog reports the literal label "離開", the app finishes without
                    // loading anything. Any other answer continues with the startup calls.
                    if ("離開" == it) {
                        finish()
                    } else {
                        callApiOnInitialized()
                    }
                }
            }
        }
    }

    /**
     * All steps run in order in one coroutine. Steps that await a CompletableDeferred block the
     * following ones: function switches, the first-run language picker and the language pack
     * download. The option-version call comes near the end; its callback starts the version check
     * that leads to navigation.
     */
    private fun callApiOnInitialized() {
        lifecycleScope.launch {
            ResumeDataHolder.INSTANCE.fetchResumeSearchConditionData(this@LogoActivity)
            AIAssistantQuestionsHelper.INSTANCE.fetchAIAssistantQuestions(this@LogoActivity)
            AIAssistantQuestionsHelper.INSTANCE.parseQuestions()
            callApiGetFunctionSwitchData()
            userData?.let {
                fetchAndSavePartTimeUserInfo(it.talentNo)
            }
            callApiLanguageList()
            callApiLanguageVersion()
            ActivitySheetManager.fetchActivityData()
            callApiGetOptionVersion()
            callApiGetTheme()
        }
    }

    /**
     * Fetches the language pack for the stored system language code and reports through onComplete
     * whether a pack was received and saved.
     */
    suspend fun callApiJobLang(onComplete: (Boolean) -> Unit) {
        val code = PreferenceHelper.getSystemLanguage().second
        i18nApiService.getJobLang(code, getApiJobLangConnectListener(code, onComplete))
    }

    /**
     * The callback turns a LanguagePackResponse into two database lists, both tagged with the
     * request code. UI text sections become LanguageEntity rows and option or parameter sections
     * become TranslationEntity rows. When the response is missing or of another type,
     * onComplete(false) is called and nothing is saved.
     */
    private fun getApiJobLangConnectListener(code: String, onComplete: (Boolean) -> Unit) =
        object : ConnectListener {
            override fun onResult(resultHttpData: ResultHttpData?) {
                (resultHttpData?.rtnData as? LanguagePackResponse)?.let { response ->
                    val vc = mutableListOf<LanguageVc>()
                    // The UI sections are appended in a fixed order; the order only decides the
                    // row order passed to saveLanguagePack.
                    vc.addAll(response.home)
                    vc.addAll(response.search)
                    vc.addAll(response.searchResult)
                    vc.addAll(response.apply)
                    vc.addAll(response.login)
                    vc.addAll(response.register)
                    vc.addAll(response.resume)
                    vc.addAll(response.jobCategoryPicker)
                    vc.addAll(response.crop)
                    vc.addAll(response.global)
                    vc.addAll(response.picker)
                    vc.addAll(response.forgetPassword)
                    vc.addAll(response.launch)
                    vc.addAll(response.setting)
                    vc.addAll(response.notification)
                    vc.addAll(response.applicationBox)
                    vc.addAll(response.detailJob)
                    vc.addAll(response.firstSelectJobConditions)
                    vc.addAll(response.instantMessage)
                    vc.addAll(response.elfQuickQuestion)
                    vc.addAll(response.favorite)
                    vc.addAll(response.apiGetEvents)
                    vc.addAll(response.popListPartTime)
                    vc.addAll(response.hotkeyList)
                    vc.addAll(response.gigList)
                    vc.addAll(response.activitySheet)
                    vc.addAll(response.company)
                    // Creating an entity can throw when a LanguageVc field is unusable. That entry
                    // is reported to Crashlytics as a NullPointerException and skipped, so one bad
                    // entry does not drop the whole pack.
                    val languageEntityList = mutableListOf<LanguageEntity>().apply {
                        vc.forEach { languageVc ->
                            try {
                                LanguageEntity(
                                    languageVc.showText,
                                    languageVc.fromText,
                                    languageVc.defineText,
                                    code
                                )
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance()
                                    .recordException(NullPointerException("LanguageVc is null. vc：$languageVc"))
                                null
                            }?.let { languageEntity ->
                                this.add(languageEntity)
                            }
                        }
                    }
                    // Option and parameter sections (duty, city, trade, school and so on) are
                    // collected separately because they are stored as translations, not as UI
                    // language rows.
                    val paramList = mutableListOf<LanguageVc>().apply {
                        this.addAll(response.duty)
                        this.addAll(response.city)
                        this.addAll(response.trade)
                        this.addAll(response.major)
                        this.addAll(response.school)
                        this.addAll(response.nation)
                        this.addAll(response.certify)
                        this.addAll(response.compSkill)
                        this.addAll(response.workability)
                        this.addAll(response.searchItem)
                        this.addAll(response.resumeItem)
                        this.addAll(response.paramEmp)
                        this.addAll(response.paramResume)
                        this.addAll(response.api)
                    }
                    // Built the same way as the language list: an entry that fails construction is
                    // logged and left out.
                    val translationEntityList = mutableListOf<TranslationEntity>().apply {
                        paramList.forEach { languageVc ->
                            try {
                                TranslationEntity(
                                    languageVc.showText,
                                    languageVc.fromText,
                                    languageVc.defineText,
                                    code
                                )
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance()
                                    .recordException(NullPointerException("LanguageVc is null. vc：$languageVc"))
                                null
                            }?.let { languageEntity ->
                                this.add(languageEntity)
                            }
                        }
                    }
                    // Saving is a suspend call, so it runs in the activity's lifecycle scope.
                    // onComplete(true) is called only after the save returns, which lets
                    // callApiLanguageVersion wait for the pack to be stored.
                    lifecycleScope.launch {
                        insertLanguageAndTranslationData(languageEntityList, code, translationEntityList, onComplete)
                    }
                } ?: onComplete(false)
            }
        }

    /**
     * Runs only when no system language code is stored yet, which is a first launch. It then
     * suspends until the language picker is closed, so later language calls see the chosen code.
     */
    private suspend fun callApiLanguageList() {
        val code = PreferenceHelper.getSystemLanguage().second
        if (code.isEmpty()) {
            // Each path that ends the flow (dialog callback, dialog not shown, missing list,
            // request failure) completes this deferred. Without that, await would suspend startup
            // for good.
            val deferred = CompletableDeferred<Unit>()
            val data = i18nApiService.getJobLangList()
            data.handler(this, {
                val languageList = data.rtnData as? LanguageListResponse
                if (languageList != null) {
                    // The second argument is true for this first-run use of the language dialog;
                    // its callback resumes startup once the user has chosen.
                    val fragment = LanguageModifyDialogFragment.newInstance(
                        languageList.title,
                        true,
                        languageList.list
                    ).setCallback(object : LanguageModifyDialogFragment.LanguageSelectedCallback {
                        override fun onLanguageSelected(language: LanguageListResponse.LanguageItem) {
                            deferred.complete(Unit)
                        }
                    })
                    // When show returns null, the dialog was not displayed and the callback will
                    // never fire, so the wait is released here.
                    if (fragment.show(supportFragmentManager) == null) {
                        deferred.complete(Unit)
                    }
                } else {
                    deferred.complete(Unit)
                }
            }, {
                deferred.complete(Unit)
            })
            deferred.await()
        }
    }

    /**
     * 更新Function Switch 開關資料
     *
     */
    private suspend fun callApiGetFunctionSwitchData() {
        // Awaited so that function switch data is set before the steps that follow in
        // callApiOnInitialized run.
        val deferred = CompletableDeferred<Unit>()
        i18nApiService.getFunctionSwitchJob { result ->
            result.handler(this, {
                FunSwitchDataHolder.INSTANCE.setFunSwitchData(result.rtnData as? FunctionSwitchResponse)
                deferred.complete(Unit)
            }, {
                // On failure, the whole result is serialized into the Crashlytics report and the
                // data already held is written back to the holder, so startup continues with the
                // switches it had before.
                val msg = "請求 Masa Function Switch 資料失敗了！！！\nResult：${Gson().toJson(result)}"
                FirebaseCrashlytics.getInstance().recordException(Exception(msg))
                val data = FunSwitchDataHolder.INSTANCE.getFunSwitchData()
                FunSwitchDataHolder.INSTANCE.setFunSwitchData(data)
                deferred.complete(Unit)
            })
        }
        deferred.await()
    }

    /**
     * 更新最新版本選項
     *
     */
    private suspend fun callApiGetOptionVersion() {
        // A missing or unexpected payload is replaced by an empty OptionsVersionData, so the
        // check still runs and reaches navigation. A failed request skips the check, keeping the
        // stored versions, and goes on to navigation.
        apiServiceV5.getOptionsVersion { result ->
            result.handler(this, {
                if (result.rtnData != null && result.rtnData is OptionsVersionData) {
                    checkHasUpDataVersion(result.rtnData as OptionsVersionData)
                } else {
                    checkHasUpDataVersion(OptionsVersionData())
                }
            }, {
                isCheckVersionCompleted = true
                getToMainActivity(intent)
            })
        }
    }

    /**
     * 檢查選項有沒有更新
     *
     */
    private fun checkHasUpDataVersion(response: OptionsVersionData) {
        // Versions from the server, with the marketing list version from preferences added at the
        // end, so both lists end with the same entry type.
        val newDataList = helper.getVersionList(response).toMutableList().apply {
            this += OptionsVersionTypeData(
                type = OptionsVersionType.MARKETING_LIST_VERSION,
                version = PreferenceHelper.marketingListVersion
            )
        }
        // Versions last saved locally, built by the same helper so entries line up by index with
        // newDataList.
        val oldDataList = helper.getVersionList(helper.getLocalOldData()).toMutableList().apply {
            this += OptionsVersionTypeData(
                type = OptionsVersionType.MARKETING_LIST_VERSION,
                version = PreferenceHelper.marketingListVersion.ifEmpty { null }.toString()
            )
        }
        // 是否需要測試
        val needTest = !Utils.isTestFileExist()
        // 曾經有過儲存的資料
        val hasHistoryData = PreferenceHelper.getLaunchDataPackageAppVersion().isNotBlank()
        // 儲存的資料版號是當前的版本號
        val similarPackage = PreferenceHelper.getLaunchDataPackageAppVersion() == "5.2606.4.0"
        // With the marketing entry always added above, this list is never empty at this point.
        val hasNewData = oldDataList.isNotEmpty()
        // An incremental update is possible only when a package version was saved before and
        // equals the hard-coded package version string. Any other case (first launch, a different
        // saved package version, or the test file) downloads every option type.
        if (needTest && hasHistoryData && similarPackage && hasNewData) {
            if (newDataList != oldDataList) {
                // Entries are compared by index. For example, if only the city version differs,
                // updateData holds just the CITY_VERSION entry and only the city list is fetched
                // again.
                val updateData = newDataList.filterIndexed { index, options ->
                    options.version != oldDataList[index].version
                }
                callNeedUpdateVersion(updateData) {
                    // The new versions are saved only after the downloads have run, so an
                    // interrupted launch compares against the old versions next time.
                    helper.saveLocalOptionDataVersion(response)
                    isCheckVersionCompleted = true
                    PreferenceHelper.setLaunchDataPackageAppVersion("5.2606.4.0")
                    getToMainActivity(intent)
                }
            } else {
                // Nothing changed, so no downloads are needed and navigation is attempted at once.
                isCheckVersionCompleted = true
                getToMainActivity(intent)
            }
        } else {
            callNeedUpdateVersion(newDataList) {
                helper.saveLocalOptionDataVersion(response)
                isCheckVersionCompleted = true
                getToMainActivity(intent)
            }
        }
    }

    /**
     * 依選項類型取得並儲存對應的選項資料
     *
     * @param type
     */
    suspend fun callApiUpdateVersion(type: OptionsVersionType) {
        // Each option type fetches its list and stores JSON in PreferenceHelper. When the request
        // fails or returns no usable data, the matching bundled raw resource is stored instead, so
        // every list still has content offline. A null JSON result is stored as an empty string.
        when (type) {
            OptionsVersionType.RESUME_ITEM_VERSION -> {
                apiServiceV5.getTypeInfoData { data ->
                    ResumeUtils.saveResumeUseData(
                        this,
                        data.handlerResponse(this, {
                            // A payload that is not AllResumeMenuTypeData also falls back to the
                            // bundled resume menu JSON.
                            data.rtnData?.let { it as? AllResumeMenuTypeData }
                                ?: helper.getLocalResJson(R.raw.allresumemenutype, AllResumeMenuTypeData::class.java)
                        }, {
                            helper.getLocalResJson(R.raw.allresumemenutype, AllResumeMenuTypeData::class.java)
                        })
                    )
                }
            }
            OptionsVersionType.DUTY_VERSION -> {
                // Duty lists are fetched once per work type key. Each key is paired with its
                // bundled fallback resource, and each fetch is started through
                // helper.coroutineAsync.
                val resUtil: Map<Int, Int> = mapOf(
                    1 to R.raw.dutylisttype1,
                    2 to R.raw.dutylisttype2,
                    4 to R.raw.dutylisttype4,
                    16 to R.raw.dutylisttype16,
                    32 to R.raw.dutylisttype32
                )
                resUtil.forEach {
                    helper.coroutineAsync {
                        callApiWorkType(
                            workType = it.key,
                            resRaw = it.value
                        )
                    }
                }
            }
            OptionsVersionType.TRADE_VERSION -> apiServiceV5.getTradeList { data ->
                val json: String? = data.handlerResponse(this, {
                    helper.getBaseDataSource(data)
                }, {
                    helper.getLocalResJson(R.raw.tradelisttype)
                })
                PreferenceHelper.setTradeList(json ?: "")
            }
            OptionsVersionType.CITY_VERSION -> apiServiceV5.getCityList("") { data ->
                val json: String? = data.handlerResponse(this, {
                    helper.getBaseDataSource(data)
                }, {
                    helper.getLocalResJson(R.raw.citylisttype)
                })
                PreferenceHelper.setCityList(json ?: "")
            }
            OptionsVersionType.MAJOR_VERSION -> apiServiceV5.getMajorList { data ->
                val json: String? = data.handlerResponse(this, {
                    helper.getBaseDataSource(data)
                }, {
                    helper.getLocalResJson(R.raw.majorlisttype)
                })
                PreferenceHelper.majorList = json ?: ""
            }
            OptionsVersionType.NATION_VERSION -> apiServiceV5.getNationList { data ->
                val json: String? = data.handlerResponse(this, {
                    helper.getBaseDataSource(data)
                }, {
                    helper.getLocalResJson(R.raw.nationlisttype)
                })
                PreferenceHelper.setNationList(json ?: "")
            }
            OptionsVersionType.CERTIFY_VERSION -> apiServiceV5.getCertifyList { data ->
                val json: String? = data.handlerResponse(this, {
                    helper.getBaseDataSource(data)
                }, {
                    helper.getLocalResJson(R.raw.certifylisttype)
                })
                PreferenceHelper.setCertifyList(json ?: "")
            }
            OptionsVersionType.COMP_SKILL_VERSION -> apiServiceV5.getCompSkillList { data ->
                val json: String? = data.handlerResponse(this, {
                    helper.getBaseDataSource(data)
                }, {
                    helper.getLocalResJson(R.raw.compskilllisttype)
                })
                PreferenceHelper.setComputerSkillList(json ?: "")
            }
            OptionsVersionType.SCHOOL_VERSION -> apiServiceV5.getSchoolList { data ->
                val json: String? = data.handlerResponse(this, {
                    helper.getBaseDataSource(data)
                }, {
                    helper.getLocalResJson(R.raw.schoollisttype)
                })
                PreferenceHelper.setSchoolList(json ?: "")
            }
            OptionsVersionType.BENEFIT_VERSION -> apiServiceV5.getBenefitList { data ->
                val json: String? = data.handlerResponse(this, {
                    helper.getBaseDataSource(data)
                }, {
                    helper.getLocalResJson(R.raw.benefittype)
                })
                PreferenceHelper.setBenefitList(json ?: "")
            }
            OptionsVersionType.SEARCH_VERSION -> apiServiceV5.getSearchConditionTypeData { data ->
                val json: String? = data.handlerResponse(this, {
                    helper.getDataSource(data.rtnData)
                }, {
                    helper.getLocalResJson(R.raw.searchconditiontype)
                })
                PreferenceHelper.setSearchConditionTypeList(json ?: "")
            }
            OptionsVersionType.WORK_ABILITY_VERSION -> apiServiceV5.getWorkAbilityList { data ->
                val json: String? = data.handlerResponse(this, {
                    helper.getBaseDataSource(data)
                }, {
                    helper.getLocalResJson(R.raw.talentskilltype)
                })
                PreferenceHelper.setWorkabilityList(json ?: "")
            }
            OptionsVersionType.MATCH_VERSION -> apiServiceV5.getMatchConditionList { data ->
                val json: String? = data.handlerResponse(this, {
                    helper.getDataSource(data.rtnData as? AllMatchConditionTypeData)
                }, {
                    helper.getLocalResJson(R.raw.matchconditiontype)
                })
                PreferenceHelper.matchConditionTypeList = json ?: ""
            }
            // The numeric argument selects which JSON the V6 endpoint returns. The payload is read
            // as SearchItemArray and stored as the employer parameter JSON.
            OptionsVersionType.PARAM_EMP_VERSION -> apiServiceV6.sendGetJson(50035) { data ->
                val json: String? = data.handlerResponse(this, {
                    helper.getDataSource(data.rtnData as? SearchItemArray)
                }, {
                    helper.getLocalResJson(R.raw.paramemp)
                })
                PreferenceHelper.setParamEMPVersionJson(json ?: "")
            }
            OptionsVersionType.PARAM_RESUME_VERSION -> apiServiceV6.sendGetJson(50032) { data ->
                val json: String? = data.handlerResponse(this, {
                    helper.getDataSource(data.rtnData as? SearchItemArray)
                }, {
                    helper.getLocalResJson(R.raw.paramresume)
                })
                PreferenceHelper.setParamResumeVersionJson(json ?: "")
            }
            OptionsVersionType.FIND_VERSION -> apiServiceV6.getFindItemJson(50036) { data ->
                val json: String? = data.handlerResponse(this, {
                    helper.getDataSource(data.rtnData as? SearchCompanyItemType)
                }, {
                    helper.getLocalResJson(R.raw.finditem)
                })
                PreferenceHelper.setParamFindVersionJson(json ?: "")
            }
            // The MRT, train and business search lists are not fetched here; they are reset to an
            // empty string.
            OptionsVersionType.MRT_VERSION -> PreferenceHelper.setSearchMRTList("")
            OptionsVersionType.TRA_VERSION -> PreferenceHelper.setSearchTrainList("")
            OptionsVersionType.SHOP_VERSION -> PreferenceHelper.setSearchBusinessList("")
            OptionsVersionType.MARKETING_LIST_VERSION -> {
                // The marketing list goes into MarketingListDataHolder as raw JSON. A payload that
                // is not a JsonElement is stored as null.
                val data = i18nApiService.getMarketingList(userData?.talentNo.orEmpty())
                data.handler(this, {
                    MarketingListDataHolder.INSTANCE.setMarketingListData(data.rtnData as? JsonElement ?: JsonNull.INSTANCE)
                    PreferenceHelper.marketingListVersion = PreferenceHelper.marketingListVersion
                })
            }
        }
    }

    /**
     * Downloads the duty list for one work type and stores it under that type. When the request
     * fails, the given raw resource is stored instead.
     */
    private suspend fun callApiWorkType(workType: Int, resRaw: Int) {
        apiServiceV5.getDutyList(workType) { data ->
            val json: String? = data.handlerResponse(this, {
                (data.rtnData as? ArrayList<*>)?.let { list ->
                    Gson().toJson(list.filterIsInstance<BaseOptionType>())
                }
            }, {
                helper.getLocalResJson(resRaw)
            })
            // Known keys map to themselves and any other value is stored under 1; for example, a
            // work type of 8 would be saved as type 1.
            val type = when (workType) {
                2 -> 2
                4 -> 4
                16 -> 16
                32 -> 32
                else -> 1
            }
            PreferenceHelper.setWorkTypeList(type, json ?: "")
        }
    }

    /**
     * Runs the updates one after another in a single coroutine. After the loop it records the
     * package version string and then calls completed, which in both callers saves versions and
     * tries to navigate.
     */
    private fun callNeedUpdateVersion(versionList: List<OptionsVersionTypeData>, completed: () -> Unit) {
        lifecycleScope.launch {
            versionList.forEach { version ->
                callApiUpdateVersion(version.type)
            }
            PreferenceHelper.setLaunchDataPackageAppVersion("5.2606.4.0")
            completed()
        }
    }

    /**
     * Stores the theme payload as JSON in preferences; on failure the stored resource is cleared
     * to an empty string.
     */
    private suspend fun callApiGetTheme() {
        i18nApiService.getTheme { data ->
            data.handler(this, {
                PreferenceHelper.setRemoteAppResource(Gson().toJson(data.rtnData))
            }, {
                PreferenceHelper.setRemoteAppResource("")
            })
        }
    }

    /**
     * Starts MainActivity unless the activity is already finishing. While the remote video view is
     * not GONE, it leaves only when the version check is done and the video is visible and has
     * stopped playing. Otherwise it returns, and a later call from the version check or from video
     * completion performs the hand-off.
     */
    private fun getToMainActivity(intent: Intent?) {
        if (!isFinishing) {
            if (binding.remoteVideoView.visibility != View.GONE) {
                if (!isCheckVersionCompleted) {
                    return
                }
                if (binding.remoteVideoView.visibility != View.VISIBLE || binding.remoteVideoView.isPlaying) {
                    return
                }
            }
            // All incoming extras, including the stored deep link, are forwarded; CLEAR_TOP with
            // SINGLE_TOP reuses an existing MainActivity instead of stacking a new one.
            val bundle = intent?.extras
            Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                bundle?.let { putExtras(it) }
                startActivity(this)
                finish()
            }
        }
    }

    /**
     * Sets light status bar icons, pads the logo on tablets, and, when a remote landing resource
     * has both a type and a URL, shows it as an image or a video based on substrings of its type.
     */
    private fun viewSetup() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // 配合 Tablet 進來時的特規調整
        if (helper.isPad()) {
            binding.logoImage.setPadding(150, 150, 150, 150)
        }
        CustomThemeHelper.getAppResource()?.let {
            it.landingImage?.let { (type, url) ->
                if (!type.isNullOrEmpty() && !url.isNullOrEmpty()) {
                    // The type is matched with contains, so a value such as "video/mp4" shows the
                    // video view and hides the image view.
                    binding.remoteVideoView.visibility =
                        if (type.contains("video")) View.VISIBLE else View.GONE
                    binding.remoteImageView.visibility =
                        if (type.contains("image")) View.VISIBLE else View.GONE
                    if (type.contains("image")) {
                        Glide.with(this)
                            .load(url)
                            .into(binding.remoteImageView)
                    }
                    if (type.contains("video")) {
                        binding.remoteVideoView.setVideoPath(url)
                        // The video ending tries navigation; if the version check is not done
                        // yet, the version check's call performs it instead.
                        binding.remoteVideoView.setOnCompletionListener {
                            getToMainActivity(intent)
                        }
                        binding.remoteVideoView.start()
                    }
                }
            }
        }
    }

    /**
     * Picks one of six launch tips at random on each start and shows it through the translation
     * lookup, so the slogan follows the stored language pack.
     */
    private fun setRandomSlogan() {
        val texts = listOf(
            core_lib.R.string.launch_launchTip1,
            core_lib.R.string.launch_launchTip2,
            core_lib.R.string.launch_launchTip3,
            core_lib.R.string.launch_launchTip4,
            core_lib.R.string.launch_launchTip5,
            core_lib.R.string.launch_launchTip6
        )

        binding.randomSlogan.text = getTranslatedText(texts.random())
    }

    /**
     * Applies the stored dark or light mode; it is called from onCreate before super.onCreate.
     */
    private fun setMode() {
        DarkModeManager.init(this).setAppUiMode()
    }

    //region Utils
    private fun getTranslatedText(@StringRes resId: Int): String {
        // Resolves the string resource through LanguageHelper.
        return LanguageHelper.INSTANCE.getTranslatedText(resId)
    }
    //endregion

    /**
     * 取得語系最新版本
     *
     */
    private suspend fun callApiLanguageVersion() {
        // Suspends until the language work is finished. On success the pack download runs and
        // completes the deferred whether or not the pack was saved; on failure the deferred
        // completes at once, so startup moves on either way.
        val deferred = CompletableDeferred<Unit>()
        i18nApiService.getJobLangLatestVersion { data ->
            data.handler(this, {
                // callApiJobLang is a suspend function but the handler's lambda is not, so it is
                // started in the lifecycle scope.
                lifecycleScope.launch {
                    callApiJobLang {
                        deferred.complete(Unit)
                    }
                }
            }, {
                deferred.complete(Unit)
            })
        }
        deferred.await()
    }

    /**
     * Fetches part-time user info for the talent number. On success the save runs in its own
     * coroutine, so callApiOnInitialized moves on without waiting for the repository write; a
     * failed request or an unexpected payload saves nothing.
     */
    private suspend fun fetchAndSavePartTimeUserInfo(talentNo: String) {
        val response = PartTimeSearchHelper.callApiGetPartTimeUserInfo(talentNo)
        response.handler(this, {
            (response.rtnData as? GetPartTimeUserInfoResponse)?.let { data ->
                lifecycleScope.launch {
                    saveSearchRecommendFromPartTimeUserInfo(data)
                }
            }
        })
    }
}
