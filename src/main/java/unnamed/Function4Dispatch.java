/*
 * Adapts four unrelated four-argument callbacks to one Function4 type. The kind chosen at
 * construction selects the static callee, and the stored target supplies its first argument. Each
 * branch casts the four call arguments to the types its callee needs, so callers must pass them in
 * that branch's order and types.
 */
package unnamed;

import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.compose.foundation.gestures.TransformableStateKt;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function4;

// Four-argument function that dispatches to one of several targets by kind.
public final class Function4Dispatch implements Function4 {
    public final int $kind;
    /**
     * Its type must suit the kind; nothing checks it until invoke casts it.
     */
    public final Object $target;

    public Function4Dispatch(Object obj, int i) {
        this.$kind = i;
        this.$target = obj;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p, Object p2, Object p3, Object p4) {
        switch (this.$kind) {
            case 0:
                return AndroidParagraphIntrinsics.a((AndroidParagraphIntrinsics) this.$target, (FontFamily) p, (FontWeight) p2, (FontStyle) p3, (FontSynthesis) p4);
            case 1:
                // Here the target is a SupportSQLiteQuery, and the arguments match an SQLite
                // cursor factory's parameters: database, driver, edit table name and query.
                return FrameworkSQLiteDatabase.e((SupportSQLiteQuery) this.$target, (SQLiteDatabase) p, (SQLiteCursorDriver) p2, (String) p3, (SQLiteQuery) p4);
            case 2:
                return SelectionManager.c((SelectionManager) this.$target, (Boolean) p, (LayoutCoordinates) p2, (Offset) p3, (SelectionAdjustment) p4);
            default:
                // Kind 3 and any other value treat the target as a State and expect alternating
                // Offset and Float arguments.
                return TransformableStateKt.c((State) this.$target, (Offset) p, (Float) p2, (Offset) p3, (Float) p4);
        }
    }
}
