/*
 * Defers one two-argument static call until invoke, holding both arguments as plain Objects and
 * casting them back according to the variant. The targets include Compose runtime and text-field
 * internals, window reflection, dependency-injection instance factories and serialization. They
 * also include app screens for language, resume, settings, test and time-picker views. Each
 * variant fixes the target method and the expected type and position of both arguments. A wrong
 * pairing is therefore accepted at construction and fails only later, at invoke time, with a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material.DismissValue;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.material3.WideNavigationRailStateKt;
import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.retain.RetainKt;
import androidx.compose.runtime.retain.RetainedValueHolder;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.window.area.SafeWindowAreaComponentProvider;
import androidx.window.reflection.ReflectionUtils;

import com.lorderel.api.data.JobPost.DialectInfo;
import com.lorderel.api.data.JobPost.LanguageInfo;
import com.lorderel.newapi.core.V5ApiRepository;
import com.melnero.shared.dto.ResumeCheckWorkDto;

import dorvovia.app1111.core_lib.widget.tabLayout.TabsView;
import dorvovia.app1111.core_lib.widget.timePicker.timePicker.TimePickerView;
import dorvovia.app1111.databinding.FragmentTestAlertViewBinding;
import dorvovia.app1111.databinding.FragmentVoiceResumeRecordBinding;
import dorvovia.app1111.view.Application.resumecheck.ResumeSuggestionContentKt;
import dorvovia.app1111.view.home.setting.personalSetting.SettingMemberItem;
import dorvovia.app1111.view.newResume.ResumeLanguageAbilityFragment;
import dorvovia.app1111.view.newResume.ai_import.VoiceResumeRecordFragment;
import dorvovia.app1111.view.testPage.TestOptionAdapter;
import dorvovia.app1111.view.testPage.TestOptionItem;
import dorvovia.app1111.view.testPage.widgetTest.TestAlertViewFragment;

import io.ktor.http.Url;
import io.ktor.websocket.WebSocketExtensionFactory;
import io.ktor.websocket.WebSocketExtensionsConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SealedClassSerializer;

import org.koin.core.instance.ResolutionContext;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

public final class DeferredStaticInvoker implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * Parameter order is (first, second, variant), and nothing is checked here. Null arguments
     * pass the later casts unchanged and reach the target method as null.
     */
    public DeferredStaticInvoker(Object obj, Object obj2, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        // Example: new DeferredStaticInvoker(fragment, languageInfo, 2).invoke() casts first to
        // ResumeLanguageAbilityFragment and second to LanguageInfo. It then returns whatever
        // onLanguageItemClick returns. Nothing is cached, so a second invoke repeats the call.
        int i = this.variant;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                return Recomposer.d((MutableScatterSet) first, (ControlledComposition) second);
            case 1:
                return ReflectionUtils.a((Class) first, (Method) second);
            case 2:
                return ResumeLanguageAbilityFragment.onLanguageItemClick((ResumeLanguageAbilityFragment) first, (LanguageInfo) second);
            case 3:
                return ResumeLanguageAbilityFragment.onDialectItemClick((ResumeLanguageAbilityFragment) first, (DialectInfo) second);
            case 4:
                return ResumeSuggestionContentKt.ResumeSuggestionItemView$lambda6$lambda5((Function1) first, (ResumeCheckWorkDto) second);
            case 5:
                return RetainKt.a((RetainedValueHolder) first, (RetainedValuesStore) second);
            case 6:
                // Variant 6 is the only one that passes first without a cast, so any object is
                // accepted there.
                return SafeWindowAreaComponentProvider.a(first, (SafeWindowAreaComponentProvider) second);
            case 7:
                return ScopedInstanceFactory.a((ScopedInstanceFactory) first, (ResolutionContext) second);
            case 8:
                // Variant 8 takes the String first and the serializer second, the reverse of the
                // instance-first order most variants use.
                return SealedClassSerializer.b((String) first, (SealedClassSerializer) second);
            case 9:
                return SelectionManager_androidKt.f((SelectionManager) first, (MutableState) second);
            case 10:
                // Variants 10 and 14 likewise put the Context first and the receiving object
                // second.
                return SettingMemberItem.onMemberItemClick((Context) first, (SettingMemberItem) second);
            case 11:
                return SingleInstanceFactory.a((SingleInstanceFactory) first, (ResolutionContext) second);
            case 12:
                // Variants 12 and 13 both take a value then a Function1. Variant 12 needs the
                // material3 SwipeToDismissBoxValue and 13 the material DismissValue, so the two
                // cannot be swapped.
                return SwipeToDismissBoxKt.f((SwipeToDismissBoxValue) first, (Function1) second);
            case 13:
                return SwipeToDismissKt.e((DismissValue) first, (Function1) second);
            case 14:
                return TabsView.buildTabs((Context) first, (TabsView) second);
            case 15:
                return TestAlertViewFragment._set_currentSelection_$lambda5$lambda4((FragmentTestAlertViewBinding) first, (TestAlertViewFragment) second);
            case 16:
                return TestOptionAdapter.onOptionSelected((TestOptionAdapter) first, (TestOptionItem) second);
            case 17:
                return TextFieldSelectionManager_androidKt.k((TextFieldSelectionManager) first, (MutableState) second);
            case 18:
                // Variant 18 accepts any List, but variant 19 requires an ArrayList. Passing
                // another List implementation to 19 throws on the cast.
                return TimePickerView.scrollToMinuteState$lambda$11((List) first, (TimePickerView) second);
            case 19:
                return TimePickerView.scrollToHourState$lambda$10((ArrayList) first, (TimePickerView) second);
            case 20:
                return ToggleableAppBarItem.c((ToggleableAppBarItem) first, (AppBarMenuState) second);
            case 21:
                // Variants 21 and 22 call different TransformedTextFieldState methods, told apart
                // by whether the second argument is an OutputTransformation or a
                // CodepointTransformation.
                return TransformedTextFieldState.b((TransformedTextFieldState) first, (OutputTransformation) second);
            case 22:
                return TransformedTextFieldState.a((TransformedTextFieldState) first, (CodepointTransformation) second);
            case 23:
                // Variant 23 takes the List first and the Url second.
                return Url.b((List) first, (Url) second);
            case 24:
                return V5ApiRepository.buildGetCollectFolderCall((V5ApiRepository) first, (String) second);
            case 25:
                return VoiceResumeRecordFragment.updateRecordView((FragmentVoiceResumeRecordBinding) first, (VoiceResumeRecordFragment) second);
            case 26:
                return WebSocketExtensionsConfig.b((WebSocketExtensionFactory) first, (Function1) second);
            // Every value from 27 upward, and any negative variant, reaches
            // WideNavigationRailStateKt.a.
            default:
                return WideNavigationRailStateKt.a((WideNavigationRailValue) first, (FiniteAnimationSpec) second);
        }
    }
}
