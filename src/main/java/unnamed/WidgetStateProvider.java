/*
 * A no-argument Kotlin supplier that binds one captured object to one of thirty static calls
 * chosen by mode, casting the object to the type that call expects and passing it as the only
 * argument. The targets include Compose foundation and material state holders, custom widgets such
 * as TabsLayout, TagView and TextFieldView, and test-page fragments whose goBack, navigateBack or
 * leaveScreen helpers are reached through here. Each instance fixes its target and mode for life,
 * so the pairing chosen at construction decides everything invoke does.
 */
package unnamed;

import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.material.SwipeableState;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import dorvovia.app1111.core_lib.widget.tabLayout.TabsLayout;
import dorvovia.app1111.core_lib.widget.tag.TagView;
import dorvovia.app1111.core_lib.widget.textField.TextFieldView;
import dorvovia.app1111.databinding.FragmentTestCarouselViewBinding;
import dorvovia.app1111.databinding.FragmentTestLoadingViewBinding;
import dorvovia.app1111.view.newResume.TalentSkillFragment;
import dorvovia.app1111.view.testPage.TestOptionFragment;
import dorvovia.app1111.view.testPage.widgetTest.TestAvatarViewFragment;
import dorvovia.app1111.view.testPage.widgetTest.TestButtonViewFragment;
import dorvovia.app1111.view.testPage.widgetTest.TestCarouselViewFragment;
import dorvovia.app1111.view.testPage.widgetTest.TestCascaderViewFragment;
import dorvovia.app1111.view.testPage.widgetTest.TestCheckboxViewFragment;
import dorvovia.app1111.view.testPage.widgetTest.TestLoadingViewFragment;
import dorvovia.app1111.view.testPage.widgetTest.TestNavigationViewFragment;
import dorvovia.app1111.view.testPage.widgetTest.TestNewWidgetFragment;
import dorvovia.app1111.view.testPage.widgetTest.TestRadioViewFragment;
import dorvovia.app1111.view.testPage.widgetTest.TestSheetViewFragment;
import dorvovia.app1111.view.testPage.widgetTest.TestSwitchViewFragment;
import dorvovia.app1111.view.testPage.widgetTest.TestTabsViewFragment;
import dorvovia.app1111.view.testPage.widgetTest.TestTagViewFragment;
import dorvovia.app1111.view.testPage.widgetTest.TestTextFieldViewFragment;

import kotlin.jvm.functions.Function0;

public final class WidgetStateProvider implements Function0 {
    public final int mode;
    /**
     * Its runtime type must match the cast in the case for the chosen mode. A mismatch fails only
     * when invoke runs, with ClassCastException, not at construction.
     */
    public final Object target;

    public WidgetStateProvider(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 28 are explicit. Every other value, including negatives and values past 28,
        // is routed to TextLayoutState.a.
        switch (this.mode) {
            case 0:
                // Cases 0 to 3 pass Compose state holders as the sole argument. No other input is
                // supplied, so anything those helpers use must already live in the captured
                // object.
                return SliderState.a((SliderState) this.target);
            case 1:
                return SnapshotStateObserver.a((SnapshotStateObserver) this.target);
            case 2:
                return StyleOuterNode.c((StyleOuterNode) this.target);
            case 3:
                return SwipeableState.a((SwipeableState) this.target);
            case 4:
                // Cases 4, 5 and 28 hand a custom widget to a static helper, and the helper's
                // result is returned to the caller rather than stored here.
                return TabsLayout.createTabSelectedListener((TabsLayout) this.target);
            case 5:
                return TagView.inflateBinding((TagView) this.target);
            case 6:
                return TalentSkillFragment.readResumeGuidArgument((TalentSkillFragment) this.target);
            case 7:
                // Cases 7 to 23 target test-page fragments. Most pass the fragment itself, but
                // cases 10 and 14 pass a view binding instead, so those instances must be built
                // with the binding object, not the fragment.
                return TestAvatarViewFragment.goBack((TestAvatarViewFragment) this.target);
            case 8:
                return TestButtonViewFragment.goBack((TestButtonViewFragment) this.target);
            case 9:
                return TestCarouselViewFragment.goBack((TestCarouselViewFragment) this.target);
            case 10:
                return TestCarouselViewFragment.toggleStep((FragmentTestCarouselViewBinding) this.target);
            case 11:
                return TestCascaderViewFragment.navigateBack((TestCascaderViewFragment) this.target);
            case 12:
                return TestCheckboxViewFragment.navigateBack((TestCheckboxViewFragment) this.target);
            case 13:
                return TestLoadingViewFragment.navigateBack((TestLoadingViewFragment) this.target);
            case 14:
                return TestLoadingViewFragment.incrementProgress((FragmentTestLoadingViewBinding) this.target);
            case 15:
                return TestNavigationViewFragment.navigateBack((TestNavigationViewFragment) this.target);
            case 16:
                return TestNewWidgetFragment.navigateBack((TestNewWidgetFragment) this.target);
            case 17:
                // Case 17 sits among the navigation helpers but returns whatever
                // createOptionAdapter builds, passed back to the invoker unchanged.
                return TestOptionFragment.createOptionAdapter((TestOptionFragment) this.target);
            case 18:
                return TestRadioViewFragment.leaveScreen((TestRadioViewFragment) this.target);
            case 19:
                return TestSheetViewFragment.leaveScreen((TestSheetViewFragment) this.target);
            case 20:
                return TestSwitchViewFragment.leaveScreen((TestSwitchViewFragment) this.target);
            case 21:
                return TestTabsViewFragment.leaveScreen((TestTabsViewFragment) this.target);
            case 22:
                return TestTagViewFragment.leaveScreen((TestTagViewFragment) this.target);
            case 23:
                return TestTextFieldViewFragment.goBack((TestTextFieldViewFragment) this.target);
            case 24:
                // Cases 24 to 26 hand Compose text nodes and colors to single-letter static
                // helpers; this class only forwards the object and returns the result.
                return TextAnnotatedStringNode.c((TextAnnotatedStringNode) this.target);
            case 25:
                return TextContextMenuToolbarHandlerNode.a((TextContextMenuToolbarHandlerNode) this.target);
            case 26:
                return TextFieldColors.a((TextFieldColors) this.target);
            case 27:
                return ((TextFieldDelegate.Companion) null).b((TextDelegate) this.target);
            case 28:
                return TextFieldView.createBinding((TextFieldView) this.target);
            default:
                return TextLayoutState.a((TextLayoutState) this.target);
        }
    }
}
