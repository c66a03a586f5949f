/*
 * Stores four captured values so that one class can stand in for many different two-argument
 * callbacks. Each instance is tied to one static target by caseIndex when it is built, and nothing
 * changes after that. When invoked, it casts receiver and argument to the types that target needs,
 * adds the stored int, and passes both invocation arguments on. Most cases expect a Composer and
 * an Integer; cases 4, 5, 24 and 26 expect a Boolean and a String instead. Every cast happens
 * inside invoke, so a mismatched value throws ClassCastException only when the callback is called,
 * not when it is built.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.BasicAlertDialogOverrideScope;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.CustomAppBarItem;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.DefaultNavigationBarOverride;
import androidx.compose.material3.DefaultNavigationRailOverride;
import androidx.compose.material3.DefaultShortNavigationBarOverride;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.DefaultWideNavigationRailOverride;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ModalWideNavigationRailOverrideScope;
import androidx.compose.material3.NavigationBarOverrideScope;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.NavigationRailOverrideScope;
import androidx.compose.material3.ShortNavigationBarOverrideScope;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.WideNavigationRailOverrideScope;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.CompositionDataRecord;
import androidx.compose.ui.tooling.InspectableKt;

import com.lorderel.api.data.JobData.CompanyData;
import com.lorderel.api.data.JobData.CompanyViewData;
import com.lorderel.api.data.JobData.JobData;
import com.melnero.shared.design.ColorVariable;

import dorvovia.app1111.view.NoticeMessage.CompanyWatchFragment;
import dorvovia.app1111.view.Search.SearchList.JobSearchListFragment;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.CompanySearchListFragment;
import dorvovia.app1111.view.home.HomeTab.HomeSearchFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Two-argument callback that forwards two captured values and an int to one of several
// static targets, selected by caseIndex.
public final class ComposableDispatch2 implements Function2 {

	/**
	 * The switch in invoke reads this to choose the target. Values 0 to 28 name specific targets,
	 * and any other value, including negatives, reaches the default case, which calls
	 * NavigationDrawerKt.C. An out-of-range index is therefore never rejected; it silently picks
	 * that target.
	 */
	public final int caseIndex;
	/**
	 * Its runtime type depends on caseIndex, for example AnnotatedString in case 0, Object[] in
	 * case 7 and ProvidedValue[] in case 10. In every case it is passed as the target's first
	 * parameter.
	 */
	public final Object receiver;
	/**
	 * This int is passed unchanged to every target. It is usually the third parameter, but in
	 * cases 7 and 27 it moves to second place, ahead of argument.
	 */
	public final int changed;
	/**
	 * It is stored untyped and cast in each case, except in cases 6 and 27, where it is passed on
	 * as a plain Object with no cast.
	 */
	public final Object argument;

    /**
     * This constructor produces the same state as the other one; only the parameter order differs.
     * A call with an Object in second place, such as new ComposableDispatch2(r, a, 3, 9), binds
     * here and stores changed = 3 and argument = a.
     */
    public ComposableDispatch2(Object receiver, Object argument, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
        this.changed = changed;
    }

    /**
     * This overload takes the int second. A call such as new ComposableDispatch2(r, 3, a, 27)
     * binds here by static types and still stores changed = 3 and argument = a, so either order
     * yields identical fields.
     */
    public ComposableDispatch2(Object receiver, int changed, Object argument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.changed = changed;
        this.argument = argument;
    }

    /**
     * The parameter names do not match most uses. In the Composer cases, tag is the Composer and
     * callback is the Integer; in the Boolean cases, tag is the Boolean and callback is the
     * String.
     */
    @Override
    public Object invoke(Object tag, Object callback) {
        // The position of each captured value within the target's parameters varies by case, so
        // each branch must match its target's order exactly. Moving a cast from one case to
        // another would pass values into the wrong slots.
        switch (caseIndex) {
            case 0:
                // Pairs the AnnotatedString in receiver with the List in argument.
                return AnnotatedStringResolveInlineContentKt.a(
                    (AnnotatedString) this.receiver,
                    (List) this.argument,
                    this.changed,
                    (Composer) tag,
                    (Integer) callback
                );
            case 1:
                // Here receiver must be a Modifier and argument a Function1.
                return CanvasKt.c(
                    (Modifier) this.receiver,
                    (Function1) this.argument,
                    this.changed,
                    (Composer) tag,
                    (Integer) callback
                );
            case 2:
                return ClickableAppBarItem.b(
                    (ClickableAppBarItem) this.receiver,
                    (AppBarMenuState) this.argument,
                    this.changed,
                    (Composer) tag,
                    (Integer) callback
                );
            case 3:
                // This is the one case whose target is an app design type rather than a Compose
                // library function; it still takes the Composer and Integer.
                return ColorVariable.invokeProvideColorVariables(
                    (ColorVariable) this.receiver,
                    (Function2) this.argument,
                    this.changed,
                    (Composer) tag,
                    (Integer) callback
                );
            // Unlike the Compose cases, this target takes a Boolean and a String, so invoking this
            // instance with a Composer would throw ClassCastException.
            case 4:
                return CompanySearchListFragment.onCollectResult(
                    (CompanySearchListFragment) this.receiver,
                    (CompanyData) this.argument,
                    this.changed,
                    (Boolean) tag,
                    (String) callback
                );
            // Here receiver holds the CompanyViewData and argument holds the fragment, the reverse
            // of case 4, where the fragment is receiver. The constructor call for this case must
            // supply the values in that order.
            case 5:
                return CompanyWatchFragment.handleCollectMessageResult(
                    (CompanyViewData) this.receiver,
                    (CompanyWatchFragment) this.argument,
                    this.changed,
                    (Boolean) tag,
                    (String) callback
                );
            case 6:
                // Argument reaches this target as a plain Object with no cast, so any value is
                // accepted here.
                return ComposableLambdaImpl.o(
                    (ComposableLambdaImpl) this.receiver,
                    this.argument,
                    this.changed,
                    (Composer) tag,
                    (Integer) callback
                );
            case 7:
                // Receiver is an Object[]. The stored int is passed second and the
                // ComposableLambdaNImpl third, which differs from the usual layout.
                return ComposableLambdaNImpl.a(
                    (Object[]) this.receiver,
                    this.changed,
                    (ComposableLambdaNImpl) this.argument,
                    (Composer) tag,
                    (Integer) callback
                );
            case 8:
                return ComposeViewAdapter.k(
                    (ComposeViewAdapter) this.receiver,
                    (Function2) this.argument,
                    this.changed,
                    (Composer) tag,
                    (Integer) callback
                );
            case 9:
                // Cases 9, 10 and 11 share one Function2 argument and differ only in receiver: a
                // single ProvidedValue, an array of them, or a whole CompositionLocalContext.
                return CompositionLocalKt.a(
                    (ProvidedValue) this.receiver,
                    (Function2) this.argument,
                    this.changed,
                    (Composer) tag,
                    (Integer) callback
                );
            case 10:
                return CompositionLocalKt.d(
                    (ProvidedValue[]) this.receiver,
                    (Function2) this.argument,
                    this.changed,
                    (Composer) tag,
                    (Integer) callback
                );
            case 11:
                return CompositionLocalKt.c(
                    (CompositionLocalContext) this.receiver,
                    (Function2) this.argument,
                    this.changed,
                    (Composer) tag,
                    (Integer) callback
                );
            case 12:
                return ContextMenuScope.b(
                    (ContextMenuScope) this.receiver,
                    (ContextMenuColors) this.argument,
                    this.changed,
                    (Composer) tag,
                    (Integer) callback
                );
            case 13:
                return CustomAppBarItem.a(
                    (CustomAppBarItem) this.receiver,
                    (AppBarMenuState) this.argument,
                    this.changed,
                    (Composer) tag,
                    (Integer) callback
                );
            case 14:
                return DatePickerKt.G(
                    (DatePickerColors) this.receiver,
                    (CalendarModel) this.argument,
                    this.changed,
                    (Composer) tag,
                    (Integer) callback
                );
            case 15:
                // Cases 15 to 23, apart from 21, all follow one pattern: the Default override
                // object as receiver, its matching scope type as argument, then the int, Composer
                // and Integer.
                return DefaultBasicAlertDialogOverride.a(
                    (DefaultBasicAlertDialogOverride) this.receiver,
                    (BasicAlertDialogOverrideScope) this.argument,
                    this.changed,
                    (Composer) tag,
                    (Integer) callback
                );
            case 16:
                return DefaultModalWideNavigationRailOverride.b(
                    (DefaultModalWideNavigationRailOverride) this.receiver,
                    (ModalWideNavigationRailOverrideScope) this.argument,
                    this.changed,
                    (Composer) tag,
                    (Integer) callback
                );
            case 17:
                return DefaultNavigationBarOverride.a(
                    (DefaultNavigationBarOverride) this.receiver,
                    (NavigationBarOverrideScope) this.argument,
                    this.changed,
                    (Composer) tag,
                    (Integer) callback
                );
            case 18:
                return DefaultNavigationRailOverride.a(
                    (DefaultNavigationRailOverride) this.receiver,
                    (NavigationRailOverrideScope) this.argument,
                    this.changed,
                    (Composer) tag,
                    (Integer) callback
                );
            case 19:
                return DefaultShortNavigationBarOverride.a(
                    (DefaultShortNavigationBarOverride) this.receiver,
                    (ShortNavigationBarOverrideScope) this.argument,
                    this.changed,
                    (Composer) tag,
                    (Integer) callback
                );
            case 20:
                return DefaultSingleRowTopAppBarOverride.a(
                    (DefaultSingleRowTopAppBarOverride) this.receiver,
                    (SingleRowTopAppBarOverrideScope) this.argument,
                    this.changed,
                    (Composer) tag,
                    (Integer) callback
                );
            case 21:
                // This is the one case in the 15 to 23 run that is not an override pair; it takes
                // a TextContextMenuSession and TextContextMenuData.
                return DefaultTextContextMenuDropdownProvider_androidKt.b(
                    (TextContextMenuSession) this.receiver,
                    (TextContextMenuData) this.argument,
                    this.changed,
                    (Composer) tag,
                    (Integer) callback
                );
            case 22:
                return DefaultTwoRowsTopAppBarOverride.b(
                    (DefaultTwoRowsTopAppBarOverride) this.receiver,
                    (TwoRowsTopAppBarOverrideScope) this.argument,
                    this.changed,
                    (Composer) tag,
                    (Integer) callback
                );
            case 23:
                return DefaultWideNavigationRailOverride.a(
                    (DefaultWideNavigationRailOverride) this.receiver,
                    (WideNavigationRailOverrideScope) this.argument,
                    this.changed,
                    (Composer) tag,
                    (Integer) callback
                );
            case 24:
                // This is a Boolean-and-String case like case 4, with the fragment as receiver and
                // the JobData as argument.
                return HomeSearchFragment.handleFavoriteResult(
                    (HomeSearchFragment) this.receiver,
                    (JobData) this.argument,
                    this.changed,
                    (Boolean) tag,
                    (String) callback
                );
            case 25:
                return InspectableKt.b(
                    (CompositionDataRecord) this.receiver,
                    (Function2) this.argument,
                    this.changed,
                    (Composer) tag,
                    (Integer) callback
                );
            case 26:
                // Here the JobData is receiver and the fragment is argument, the reverse of case
                // 24, even though both handle job data.
                return JobSearchListFragment.onCollectResult(
                    (JobData) this.receiver,
                    (JobSearchListFragment) this.argument,
                    this.changed,
                    (Boolean) tag,
                    (String) callback
                );
            case 27:
                // As in case 7, the stored int comes second. Argument follows it with no cast.
                return LazyLayoutItemContentFactoryKt.b(
                    (LazyLayoutItemProvider) this.receiver,
                    this.changed,
                    this.argument,
                    (Composer) tag,
                    (Integer) callback
                );
            case 28:
                return LocalRetainedValuesStoreKt.a(
                    (RetainedValuesStore) this.receiver,
                    (Function2) this.argument,
                    this.changed,
                    (Composer) tag,
                    (Integer) callback
                );
            default:
                // This branch handles case 29 and every unlisted index; it expects a DrawerState
                // receiver and a Function3 argument.
                return NavigationDrawerKt.C(
                    (DrawerState) this.receiver,
                    (Function3) this.argument,
                    this.changed,
                    (Composer) tag,
                    (Integer) callback
                );
        }
    }
}
