/*
 * Adapts many unrelated two-argument callbacks to the single Function2 interface. Each instance
 * pairs a captured target object with an integer kind. invoke uses that kind to cast the target
 * and both arguments to the types one static method expects, then returns whatever that method
 * returns. The target and kind are fixed at construction, so one instance always routes to the
 * same method. Callers must pair each kind with a target of the matching type; the two arguments
 * come from whoever invokes the function, for example a (String, Bundle) pair or a (Composer,
 * Integer) pair.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.RectF;
import android.os.Bundle;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextContextMenuItems;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.unit.IntSize;

import com.lorderel.api.data.JobData.CompanyViewData;
import com.lorderel.newapi.model.AIAssistantQuestions;
import com.melnero.shared.calendar.CalendarScaffoldKt;

import dorvovia.app1111.core_lib.enumeration.LinkType;
import dorvovia.app1111.helper.AIAssistantQuestionsHelper;
import dorvovia.app1111.view.JobDetail.DetailAdapter.JobDetailAdapterK;
import dorvovia.app1111.view.Login.LoginFragment;
import dorvovia.app1111.view.Login.Register.CreateSimplifiedResumeFragment;
import dorvovia.app1111.view.NoticeMessage.CompanyWatchFragment;
import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantSettingDialog;
import dorvovia.app1111.view.NoticeMessage.IM.IMListFragment;
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMDetailFragment;
import dorvovia.app1111.view.Search.Map.MapJobFragment;
import dorvovia.app1111.view.aichat.AIChatFragment;
import dorvovia.app1111.view.aichat.ComposeActivity;
import dorvovia.app1111.view.home.FastOnJobHomeFragment;
import dorvovia.app1111.view.home.HomeGuideFragment;
import dorvovia.app1111.view.home.setting.verifyPhoneAndEmail.BindingPhoneEmailFragment;
import dorvovia.app1111.view.newResume.AiAutobiographyListFragment;
import dorvovia.app1111.view.newResume.EditSelfImprovementFragment;
import dorvovia.app1111.view.newResume.ai_import.AIImportImageResumeFragment;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.future.FutureKt;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Holds only two final fields, so invoke reads no mutable state of its own; any side effects come
 * from the routed method.
 */
public final class DispatchingFunction2 implements Function2 {
   /**
    * Selects the branch in invoke: 0 through 28 map to distinct methods, and every other value,
    * including negatives, falls through to the MapJobFragment branch.
    */
   public final int kind;
   /**
    * Receiver or captured value for the routed method. Its runtime type must match the kind, since
    * invoke casts it and a mismatch throws ClassCastException before any method runs.
    */
   public final Object target;

   /**
    * Arguments arrive as (target, kind), the reverse of the assignment order. Passing the wrong
    * kind routes to another method, which fails at the target cast unless the target also has that
    * branch's type.
    */
   public DispatchingFunction2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      Object target = this.target;
      // Each case casts the target before the call arguments, so a wrong target type fails before
      // either argument is checked. A null target or argument passes its cast unchanged and
      // reaches the routed method.
      switch(kind) {
      case 0:
         // The question list is the captured target, while the String and Boolean come from the
         // caller: invoke(s, true) calls formatQuestionList(list, s, true).
         return AIAssistantQuestionsHelper.formatQuestionList((AIAssistantQuestions.QuestionList)target, (String)first, (Boolean)second);
      case 1:
         AIAssistantSettingDialog dialog = (AIAssistantSettingDialog)target;
         return AIAssistantSettingDialog.onDisplayCheckedChanged(dialog, (Boolean)first, (Boolean)second);
      case 2:
         AIChatFragment chatFragment = (AIChatFragment)target;
         // The composable branches (2, 8, 11 and 15) receive the Composer and an Integer as the
         // two call-time arguments and pass them after the captured target.
         return AIChatFragment.renderVoiceBlob(chatFragment, (Composer)first, (Integer)second);
      case 3:
         AIImportImageResumeFragment importFragment = (AIImportImageResumeFragment)target;
         return AIImportImageResumeFragment.onFragmentResult(importFragment, (String)first, (Bundle)second);
      case 4:
         AiAutobiographyListFragment autobiographyFragment = (AiAutobiographyListFragment)target;
         return AiAutobiographyListFragment.onFragmentResult(autobiographyFragment, (String)first, (Bundle)second);
      case 5:
         TextInclusionStrategy inclusionStrategy = (TextInclusionStrategy)target;
         return AndroidParagraph.a(inclusionStrategy, (RectF)first, (RectF)second);
      case 6:
         SelectionRegistrar registrar = (SelectionRegistrar)target;
         return BasicTextKt.u(registrar, (SaverScope)first, (Long)second);
      case 7:
         BindingPhoneEmailFragment bindingFragment = (BindingPhoneEmailFragment)target;
         return BindingPhoneEmailFragment.handleFragmentResult(bindingFragment, (String)first, (Bundle)second);
      case 8:
         SnackbarHostState snackbarHostState = (SnackbarHostState)target;
         return CalendarScaffoldKt.snackbarHostContent(snackbarHostState, (Composer)first, (Integer)second);
      case 9:
         CoroutineScope coroutineScope = (CoroutineScope)target;
         // Here the captured value is a CoroutineScope rather than a UI object, and the two
         // call-time arguments are the selection state and the menu item set.
         return CommonContextMenuAreaKt.f(coroutineScope, (TextFieldSelectionState)first, (TextContextMenuItems)second);
      case 10:
         CompanyWatchFragment watchFragment = (CompanyWatchFragment)target;
         return CompanyWatchFragment.onCollectButtonClick(watchFragment, (Integer)first, (CompanyViewData)second);
      case 11:
         StateFlow stateFlow = (StateFlow)target;
         return ComposeActivity.renderWaveContent(stateFlow, (Composer)first, (Integer)second);
      case 12:
         RememberManager rememberManager = (RememberManager)target;
         // Unlike the neighbouring branches, the second argument is passed on without a cast, so
         // an object of any type reaches ComposerKt.a.
         return ComposerKt.a(rememberManager, (Integer)first, second);
      case 13:
         CreateSimplifiedResumeFragment resumeFragment = (CreateSimplifiedResumeFragment)target;
         return CreateSimplifiedResumeFragment.onFragmentResult(resumeFragment, (String)first, (Bundle)second);
      case 14:
         FiniteAnimationSpec animationSpec = (FiniteAnimationSpec)target;
         return DatePickerKt.j(animationSpec, (IntSize)first, (IntSize)second);
      case 15:
         TextContextMenuItem menuItem = (TextContextMenuItem)target;
         return DefaultTextContextMenuDropdownProvider_androidKt.c(menuItem, (Composer)first, (Integer)second);
      case 16:
         DragAndDropSourceNode sourceNode = (DragAndDropSourceNode)target;
         return DragAndDropSourceNode.a(sourceNode, (DragAndDropStartTransferScope)first, (Offset)second);
      case 17:
         EditSelfImprovementFragment selfImprovementFragment = (EditSelfImprovementFragment)target;
         return EditSelfImprovementFragment.onLinkAdded(selfImprovementFragment, (String)first, (Bundle)second);
      case 18:
         FastOnJobHomeFragment homeFragment = (FastOnJobHomeFragment)target;
         return FastOnJobHomeFragment.onKeywordHistoryResult(homeFragment, (String)first, (Bundle)second);
      case 19:
         // Branches 19 and 20 pass the first argument uncast, so it may be any object, while the
         // second must be a Throwable or null.
         return FutureKt.e((CompletableDeferred)target, first, (Throwable)second);
      case 20:
         return FutureKt.c((Job)target, first, (Throwable)second);
      case 21:
         HomeGuideFragment guideFragment = (HomeGuideFragment)target;
         return HomeGuideFragment.onFragmentResult(guideFragment, (String)first, (Bundle)second);
      case 22:
         IMDetailFragment detailFragment = (IMDetailFragment)target;
         return IMDetailFragment.onLinkClicked(detailFragment, (LinkType)first, (String)second);
      case 23:
         IMListFragment listFragment = (IMListFragment)target;
         // Both Integer arguments are passed in the order received; swapping them at the call site
         // would not be caught by the casts.
         return IMListFragment.openChatDetail(listFragment, (Integer)first, (Integer)second);
      case 24:
         JobDetailAdapterK adapter = (JobDetailAdapterK)target;
         return JobDetailAdapterK.onSimilarJobItemClick(adapter, (Integer)first, (String)second);
      case 25:
         Application application = (Application)target;
         // Branches 25 and 26 differ in the target's declared type, Application versus Context,
         // and in the KoinExtKt method they call. Both take the Scope and ParametersHolder from
         // the caller.
         return KoinExtKt.a(application, (Scope)first, (ParametersHolder)second);
      case 26:
         Context context = (Context)target;
         return KoinExtKt.b(context, (Scope)first, (ParametersHolder)second);
      case 27:
         LoginFragment loginFragment = (LoginFragment)target;
         return LoginFragment.onFragmentResult(loginFragment, (String)first, (Bundle)second);
      case 28:
         return LongPressTextDragObserverKt.a((TextDragObserver)target, (PointerInputChange)first, (Offset)second);
      // Reached for kind 29 and for any value outside 0 to 28. An unexpected kind therefore
      // surfaces as a ClassCastException here unless the target happens to be a MapJobFragment.
      default:
         MapJobFragment mapFragment = (MapJobFragment)target;
         return MapJobFragment.onResult(mapFragment, (Boolean)first, (String)second);
      }
   }
}
