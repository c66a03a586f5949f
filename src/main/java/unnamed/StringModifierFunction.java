/*
 * Binds a captured String to one of many two-argument static functions and exposes it as a Kotlin
 * Function1 over the second argument. Most kinds pass the text with a SemanticsPropertyReceiver to
 * a Compose component class. Others hand it to a Room DAO implementation with an SQLiteConnection,
 * to AutoClosingRoomOpenHelper with a SupportSQLiteDatabase, or to a date-time format builder. The
 * text always goes first and the call's argument second, and the target's result is returned as
 * is.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextFieldImplKt;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.melnero.shared.ext.LocalDateTimePattern;

import dorvovia.app1111.core_lib.database.dao.LanguageDao_Impl;
import dorvovia.app1111.core_lib.database.dao.TranslationDao_Impl;
import dorvovia.app1111.core_lib.database.dao.TutorialDao_Impl;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.format.DateTimeFormatBuilder;

public final class StringModifierFunction implements Function1 {
   public final int kind;
   /**
    * Fixed at construction and shared by every call, so repeated invokes on the same instance
    * always pass the same text.
    */
   public final String text;

   public StringModifierFunction(String text, int kind) {
      this.kind = kind;
      this.text = text;
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object obj) {
      // Each branch casts the argument to its own expected type, so the caller must pass an object
      // that matches kind. Nothing checks this before the cast.
      Object result;
      switch (this.kind) {
         case 0:
            // Kind 0 is the only one that expects a SupportSQLiteDatabase rather than an
            // SQLiteConnection.
            result = AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.l(this.text, (SupportSQLiteDatabase) obj);
            break;
         case 1:
            result = BasicTooltipKt.d(this.text, (SemanticsPropertyReceiver) obj);
            break;
         case 2:
            result = BottomSheetDefaults.a(this.text, (SemanticsPropertyReceiver) obj);
            break;
         case 3:
            result = CanvasKt.b(this.text, (SemanticsPropertyReceiver) obj);
            break;
         case 4:
            result = DatePickerDefaults.b(this.text, (SemanticsPropertyReceiver) obj);
            break;
         case 5:
            result = DatePickerKt.t(this.text, (SemanticsPropertyReceiver) obj);
            break;
         case 6:
            result = DatePickerKt.n(this.text, (SemanticsPropertyReceiver) obj);
            break;
         case 7:
            result = IconKt.a(this.text, (SemanticsPropertyReceiver) obj);
            break;
         case 8:
            result = androidx.compose.material3.IconKt.h(this.text, (SemanticsPropertyReceiver) obj);
            break;
         case 9:
            result = ImageKt.b(this.text, (SemanticsPropertyReceiver) obj);
            break;
         case 10:
            // Kinds 10, 11 and 25 to 27 expect an SQLiteConnection. For example, kind 11 with text
            // t calls LanguageDao_Impl.deleteLanguageItems(t, connection).
            result = LanguageDao_Impl.queryItemsByLanguage(this.text, (SQLiteConnection) obj);
            break;
         case 11:
            result = LanguageDao_Impl.deleteLanguageItems(this.text, (SQLiteConnection) obj);
            break;
         case 12:
            // Kind 12 is the only one that expects a DateTimeFormatBuilder.WithDateTime, which it
            // passes with the stored text to LocalDateTimePattern.configureFormatter.
            result = LocalDateTimePattern.configureFormatter(this.text, (DateTimeFormatBuilder.WithDateTime) obj);
            break;
         case 13:
            result = ModalBottomSheetKt.l(this.text, (SemanticsPropertyReceiver) obj);
            break;
         case 14:
            result = NavigationDrawerKt.s(this.text, (SemanticsPropertyReceiver) obj);
            break;
         case 15:
            result = SliderKt.k(this.text, (SemanticsPropertyReceiver) obj);
            break;
         case 16:
            result = SliderKt.l(this.text, (SemanticsPropertyReceiver) obj);
            break;
         case 17:
            result = androidx.compose.material.SliderKt.n(this.text, (SemanticsPropertyReceiver) obj);
            break;
         case 18:
            result = androidx.compose.material.SliderKt.j(this.text, (SemanticsPropertyReceiver) obj);
            break;
         case 19:
            result = TextFieldImplKt.e(this.text, (SemanticsPropertyReceiver) obj);
            break;
         case 20:
            result = androidx.compose.material3.internal.TextFieldImplKt.g(this.text, (SemanticsPropertyReceiver) obj);
            break;
         case 21:
            result = TimePickerKt.s(this.text, (SemanticsPropertyReceiver) obj);
            break;
         case 22:
            result = TimePickerKt.B(this.text, (SemanticsPropertyReceiver) obj);
            break;
         case 23:
            result = TimePickerKt.c(this.text, (SemanticsPropertyReceiver) obj);
            break;
         case 24:
            result = TimePickerKt.A(this.text, (SemanticsPropertyReceiver) obj);
            break;
         case 25:
            result = TranslationDao_Impl.runDeleteTranslationItemsByLanguage(this.text, (SQLiteConnection) obj);
            break;
         case 26:
            result = TranslationDao_Impl.runGetTranslationItems(this.text, (SQLiteConnection) obj);
            break;
         case 27:
            result = TutorialDao_Impl.runDeleteByDrawableName(this.text, (SQLiteConnection) obj);
            break;
         // Reached by kind 28 and by any unmatched value, whether negative or above 28.
         default:
            result = WideNavigationRailKt.h(this.text, (SemanticsPropertyReceiver) obj);
            break;
      }
      return result;
   }
}
