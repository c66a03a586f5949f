/*
 * Packs thirty unrelated one-argument operations behind a single Function1, chosen once by the
 * kind passed to the constructor. invoke casts its argument to the type the chosen target expects
 * and returns that target's result unchanged. A wrong argument type therefore shows up as a
 * ClassCastException at the cast, not when the function is built. Kinds 0 through 8 reach app and
 * library helpers for resume language levels, salary menu numbers, Room, Ktor SSE, the
 * retained-values registry and saved state. Kinds 9 and up go to the Compose text saver functions.
 */
package unnamed;

import androidx.compose.runtime.retain.RetainedValuesStoreRegistry;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.room.RoomRawQuery;
import androidx.savedstate.serialization.SavedStateConfig_androidKt;
import androidx.sqlite.SQLiteStatement;

import com.lorderel.api.data.JobPost.BaseMenuType;
import com.mikepenz.markdown.compose.extendedspans.RoundedCornerSpanPainter;

import dorvovia.app1111.view.Search.filterDialog.salaryType.SalaryTypeViewModel;
import dorvovia.app1111.view.newResume.ResumeLanguageAbilityFragment;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.sse.SSEKt;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class LibraryFunctionDispatcher implements Function1 {
    public final int kind;

    public LibraryFunctionDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 1, 8 and every SaversKt case pass the argument on without a cast, so any object is
        // accepted here and type checking is left to the target.
        switch (this.kind) {
            case 0:
                return ResumeLanguageAbilityFragment.formatLevelPair((Pair) obj);
            case 1:
                return RetainedValuesStoreRegistry.a(obj);
            case 2:
                return RoomRawQuery.a((SQLiteStatement) obj);
            case 3:
                return RoundedCornerSpanPainter.b((SpanStyle) obj);
            case 4:
                return SSEKt.a((ClientPluginBuilder) obj);
            case 5:
                return SalaryTypeViewModel.getSalaryTypeNo((BaseMenuType) obj);
            case 6:
                return SalaryTypeViewModel.getSalaryItemNo((BaseMenuType) obj);
            case 7:
                return SavedStateConfig_androidKt.a((List) obj);
            case 8:
                return SaverKt.b(obj);
            case 9:
                return SaversKt.x(obj);
            case 10:
                return SaversKt.k(obj);
            case 11:
                return SaversKt.G(obj);
            case 12:
                return SaversKt.j0(obj);
            case 13:
                return SaversKt.D(obj);
            case 14:
                return SaversKt.B(obj);
            case 15:
                return SaversKt.c0(obj);
            case 16:
                return SaversKt.w(obj);
            case 17:
                return SaversKt.L(obj);
            case 18:
                return SaversKt.h(obj);
            case 19:
                return SaversKt.J(obj);
            case 20:
                return SaversKt.b0(obj);
            case 21:
                return SaversKt.I(obj);
            case 22:
                return SaversKt.f0(obj);
            case 23:
                return SaversKt.b(obj);
            case 24:
                return SaversKt.d(obj);
            case 25:
                return SaversKt.S(obj);
            case 26:
                return SaversKt.T(obj);
            case 27:
                return SaversKt.q(obj);
            case 28:
                return SaversKt.o(obj);
            // Any kind outside 0 to 28 lands here, so a mistyped kind is not rejected but routed
            // to this saver function.
            default:
                return SaversKt.f(obj);
        }
    }
}
