/*
 * Two-string function whose kind decides how its single argument is treated. Kind 0 casts the
 * argument to a SemanticsPropertyReceiver for DateRangePickerDefaults.d. Kinds 1 and above cast it
 * to a SQLiteConnection and run a LanguageDao_Impl translated-text lookup, by string id for 1 and
 * the plain query otherwise.
 */
package unnamed;

import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;

import dorvovia.app1111.core_lib.database.dao.LanguageDao_Impl;

import kotlin.jvm.functions.Function1;

public final class LanguageQuery implements Function1 {

    public final int kind;
    public final String first;
    public final String second;

    public LanguageQuery(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg0) {
        String first = this.first;
        String second = this.second;
        switch (kind) {
            case 0 -> {
                return DateRangePickerDefaults.d(first, second, (SemanticsPropertyReceiver) arg0);
            }
            case 1 -> {
                return LanguageDao_Impl.queryTranslatedTextByStrId(first, second, (SQLiteConnection) arg0);
            }
            // Kind 2 and any other value run queryTranslatedText, with first and second in the
            // same order as the other cases.
            default -> {
                return LanguageDao_Impl.queryTranslatedText(first, second, (SQLiteConnection) arg0);
            }
        }
    }
}
