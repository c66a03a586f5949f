/*
 * Wraps one of thirty no-argument calls so that a single captured value can be handed over now and
 * used later. invoke picks the call from caseIndex, casts value to the type that call expects and
 * returns whatever it returns. The value comes first in the constructor and caseIndex second, the
 * reverse of ScopeDispatchFunction1, so positional construction must follow this order. Nothing is
 * cached, and each invoke repeats the call.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.material3.ModalWideNavigationRailState

import coil3.network.NetworkFetcher
import coil3.network.okhttp.OkHttpNetworkFetcher

import com.raedghazal.kotlinx_datetime_ext.LocalDateTimeFormatter

import dorvovia.app1111.UtilsView.widget.markdown.JobCardAdapter
import dorvovia.app1111.core_lib.dialog.nationalityPicker.NationalityPickerViewModel
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.widget.button.MainButtonView
import dorvovia.app1111.core_lib.widget.navigation.NavigationView
import dorvovia.app1111.core_lib.widget.radio.RadioSelectCardView
import dorvovia.app1111.view.Application.ResumeCheckInProgressFragment
import dorvovia.app1111.view.Application.ResumeCheckInProgressViewModel
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBottomSheetDialog
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt
import dorvovia.app1111.view.Collection.MyCompanyCollectFragment
import dorvovia.app1111.view.JobDetail.DetailAdapter.PartTimeJobDetailAdapter
import dorvovia.app1111.view.NoticeMessage.NoticeCompanyDetailFragment
import dorvovia.app1111.view.NoticeMessage.NoticeCompanyFragment
import dorvovia.app1111.view.NoticeMessage.NoticeFilterFragment

import io.github.oshai.kotlinlogging.KLogger
import io.ktor.http.content.MultipartJvmKt

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.KTypeParameterBase

import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation
import kotlinx.serialization.PolymorphicSerializer

import okhttp3.internal.ws.RealWebSocket

import okio.internal.ResourceFileSystem

/**
 * No-argument function that forwards to one of several lambda bodies, chosen by [caseIndex],
 * passing the single captured value.
 */
class CaseDispatchFunction0(private val value: Any?, private val caseIndex: Int) : Function0<Any?> {
    /**
     * Each branch's result becomes the return value; a null or wrongly typed value makes the cast
     * throw before the call runs.
     */
    override fun invoke(): Any? {
        // Indexes 0 through 28 are listed explicitly; 29 and any other value, negative ones
        // included, go to the else branch.
        return when (caseIndex) {
            // Cases that call into app classes capture the receiving adapter, fragment, view or
            // view model itself and pass it as the only argument.
            0 -> JobCardAdapter.runMoreJobClick(value as dorvovia.app1111.UtilsView.widget.markdown.JobCardAdapter)
            // value is passed without a cast, so this case puts no type requirement on it.
            1 -> KLogger.DefaultImpls.i(value)
            // value must be an array; its element type is not checked.
            2 -> KLogger.DefaultImpls.e(value as Array<*>)
            3 -> KTypeParameterBase.a(value as kotlin.jvm.internal.KTypeParameterBase)
            4 -> LanguageHelper.copyDictionaryMap(value as dorvovia.app1111.core_lib.helper.LanguageHelper)
            5 -> LegacyTextInputMethodRequest.a(value as androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest)
            6 -> LocalDateTimeFormatter.a(value as com.raedghazal.kotlinx_datetime_ext.LocalDateTimeFormatter)
            7 -> MainButtonView.createBinding(value as dorvovia.app1111.core_lib.widget.button.MainButtonView)
            8 -> ModalWideNavigationRailState.b(value as androidx.compose.material3.ModalWideNavigationRailState)
            // The captured value must be a PartData.FileItem, not an instance of the class that
            // owns the call.
            9 -> MultipartJvmKt.a(value as io.ktor.http.content.PartData.FileItem)
            10 -> MyCompanyCollectFragment.onDeleteConfirmed(value as dorvovia.app1111.view.Collection.MyCompanyCollectFragment)
            11 -> NationalityPickerViewModel.provideInitialValue(value as dorvovia.app1111.core_lib.dialog.nationalityPicker.NationalityPickerViewModel)
            12 -> NavigationView.inflateBinding(value as dorvovia.app1111.core_lib.widget.navigation.NavigationView)
            // Cases 13 and 18 capture a collaborator rather than the owning object: an ImageLoader
            // here, and a Call.Factory in case 18.
            13 -> NetworkFetcher.Factory.b(value as coil3.ImageLoader)
            14 -> NoticeCompanyDetailFragment.provideLazyValue(value as dorvovia.app1111.view.NoticeMessage.NoticeCompanyDetailFragment)
            15 -> NoticeCompanyFragment.provideLazyValue(value as dorvovia.app1111.view.NoticeMessage.NoticeCompanyFragment)
            16 -> NoticeFilterFragment.resolveDataManager(value as dorvovia.app1111.view.NoticeMessage.NoticeFilterFragment)
            17 -> NumberSpanParserOperation.c(value as kotlinx.datetime.internal.format.parser.NumberSpanParserOperation)
            18 -> OkHttpNetworkFetcher.f(value as okhttp3.Call.Factory)
            // The captured value is the nested ViewHolder, not the enclosing adapter.
            19 -> PartTimeJobDetailAdapter.ViewHolder.hideResumeDelivery(value as dorvovia.app1111.view.JobDetail.DetailAdapter.PartTimeJobDetailAdapter.ViewHolder)
            20 -> PlainStringParserOperation.a(value as kotlinx.datetime.internal.format.parser.PlainStringParserOperation)
            21 -> PolymorphicSerializer.a(value as kotlinx.serialization.PolymorphicSerializer<*>)
            22 -> RadioSelectCardView.inflateBinding(value as dorvovia.app1111.core_lib.widget.radio.RadioSelectCardView)
            23 -> RealWebSocket.b(value as okhttp3.internal.ws.RealWebSocket)
            // Cases 23 and 24 both call into RealWebSocket, but this one requires a
            // WebSocketWriter, so swapping their indexes would fail the cast.
            24 -> RealWebSocket.a(value as okhttp3.internal.ws.WebSocketWriter)
            25 -> ResourceFileSystem.b(value as okio.internal.ResourceFileSystem)
            26 -> ResumeCheckBottomSheetDialog.dismissSheet(value as dorvovia.app1111.view.Application.resumecheck.ResumeCheckBottomSheetDialog)
            27 -> ResumeCheckInProgressFragment.createViewModelParameters(value as dorvovia.app1111.view.Application.ResumeCheckInProgressFragment)
            // The branch after this one, used for 29 and any unmatched index, expects a
            // MutableIntState rather than a view or fragment.
            28 -> ResumeCheckInProgressViewModel.selectApiService(value as dorvovia.app1111.view.Application.ResumeCheckInProgressViewModel)
            else -> ResumeCheckResultScreenKt.onIntStateAction(value as androidx.compose.runtime.MutableIntState)
        }
    }
}
