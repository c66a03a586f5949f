/*
 * Zero-argument callback that hands one captured Function0 to one of eighteen static helpers and
 * returns whatever that helper returns. The helpers span Compose material libraries, OkHttp, Coil,
 * DataStore and the resume check screen. Only the id differs between uses, and the wrapped
 * function is only passed along, never called here.
 */
package unnamed;

import androidx.compose.material.DrawerKt;
import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import coil3.network.okhttp.OkHttpNetworkFetcher;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;

import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

public final class ComposeFunctionLambda implements Function0 {

    // Selects which call invoke() makes with the wrapped function.
    public final int id;
    public final Function0 function;

    public ComposeFunctionLambda(Function0 function0, int i) {
        this.id = i;
        this.function = function0;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 2 go to DefaultTwoRowsTopAppBarOverride (f, i, c), 3 and 4 to DrawerKt (C, l),
        // 5 to ExposedDropdownMenu_androidKt.g, 6 to Handshake.a, 7 to the material
        // ModalBottomSheetKt.o, 9 to NavigationDrawerKt.z, 10 to 12 to OkHttpNetworkFetcher (c, b,
        // e), 13 and 14 to PreferenceDataStoreFactory (a, b), and 15 and 16 to ProgressIndicatorKt
        // (c, a).
        switch (id) {
            case 0:
                return DefaultTwoRowsTopAppBarOverride.f(function);
            case 1:
                return DefaultTwoRowsTopAppBarOverride.i(function);
            case 2:
                return DefaultTwoRowsTopAppBarOverride.c(function);
            case 3:
                return DrawerKt.C(function);
            case 4:
                return DrawerKt.l(function);
            case 5:
                return ExposedDropdownMenu_androidKt.g(function);
            case 6:
                return Handshake.a(function);
            case 7:
                return ModalBottomSheetKt.o(function);
            case 8:
                // Fully qualified because the imported material ModalBottomSheetKt already owns
                // the simple name.
                return androidx.compose.material3.ModalBottomSheetKt.s(function);
            case 9:
                return NavigationDrawerKt.z(function);
            case 10:
                return OkHttpNetworkFetcher.c(function);
            case 11:
                return OkHttpNetworkFetcher.b(function);
            case 12:
                return OkHttpNetworkFetcher.e(function);
            case 13:
                return PreferenceDataStoreFactory.a(function);
            case 14:
                return PreferenceDataStoreFactory.b(function);
            case 15:
                return ProgressIndicatorKt.c(function);
            case 16:
                return ProgressIndicatorKt.a(function);
            // Covers 17 and every other value, negatives included.
            default:
                return ResumeCheckResultScreenKt.appliedButtonRow(function);
        }
    }
}
