/*
 * Packs a stored Function2 and an integer selector into a new two-argument Kotlin function. When
 * called, it hands both call arguments plus the stored function to one of several static helpers
 * in Compose Material, Compose saveable, Ktor and the resume-check bottom sheet. The selector also
 * fixes how the two arguments are cast. Most cases treat them as a Composer and an Integer. Cases
 * 8 and 9 treat them as a SaverScope and a value. Case 13 and any value outside 0 to 14 treat them
 * as a String and a List.
 */
package unnamed;

import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.runtime.saveable.SaverScope;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBottomSheetComposeKt;

import io.ktor.client.engine.UtilsKt;
import io.ktor.util.StringValuesKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ComposeFunctionForwarder implements Function2 {
    /**
     * Passed unchanged to every helper. It goes last in the argument list for the Composer cases
     * and first for the saver, StringValues and Ktor cases.
     */
    public final Function2 function;
    public final int kind;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Function2 function2 = this.function;
        switch (i) {
            // Cases 0 to 3 all call into AlertDialogKt but reach different helpers, so
            // neighbouring selectors are not interchangeable.
            case 0:
                return AlertDialogKt.a((Composer) obj, (Integer) obj2, function2);
            case 1:
                return AlertDialogKt.f((Composer) obj, (Integer) obj2, function2);
            case 2:
                return AlertDialogKt.h((Composer) obj, (Integer) obj2, function2);
            case 3:
                return AlertDialogKt.g((Composer) obj, (Integer) obj2, function2);
            case 4:
                return AppBarKt.i((Composer) obj, (Integer) obj2, function2);
            case 5:
                return BottomNavigationKt.j((Composer) obj, (Integer) obj2, function2);
            case 6:
                return FloatingActionButtonKt.c((Composer) obj, (Integer) obj2, function2);
            case 7:
                return FloatingActionButtonKt.f((Composer) obj, (Integer) obj2, function2);
            case 8:
                return ListSaverKt.a(function2, (SaverScope) obj, obj2);
            case 9:
                return MapSaverKt.b(function2, (SaverScope) obj, obj2);
            case 10:
                return MaterialThemeKt.b((Composer) obj, (Integer) obj2, function2);
            case 11:
                return NavigationRailKt.k((Composer) obj, (Integer) obj2, function2);
            case 12:
                return ResumeCheckBottomSheetComposeKt.resumeCheckBottomSheetContent((Composer) obj, (Integer) obj2, function2);
            case 13:
                return StringValuesKt.b(function2, (String) obj, (List) obj2);
            case 14:
                return TabKt.a((Composer) obj, (Integer) obj2, function2);
            // Any selector outside 0 to 14 lands here and casts the arguments to String and List.
            // A stray selector given Composer arguments therefore fails at the cast instead of
            // running a Composer helper.
            default:
                return UtilsKt.b(function2, (String) obj, (List) obj2);
        }
    }

    public ComposeFunctionForwarder(int i, Function2 function2) {
        this.kind = i;
        this.function = function2;
    }
}
