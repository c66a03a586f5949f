/*
 * Saves Compose text-styling values into a SaverScope, with one instance per value type. The kind
 * chosen at construction decides which saver receives the value, and invoke returns whatever that
 * saver returns. Kinds 0 to 27 use the common SaversKt functions, kind 28 uses the
 * Android-specific saver for PlatformParagraphStyle, and every other kind uses the
 * Android-specific saver for EmojiSupportMatch.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.EmojiSupportMatch;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class TextStyleSaver implements Function2 {
    // Selects which value type is saved.
    public final int kind;

    public TextStyleSaver(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // The scope is cast before the switch, so if p1 is not a SaverScope every kind fails with
        // ClassCastException, even before p2 is examined.
        SaverScope saverScope = (SaverScope) p1;
        // Each branch casts p2 to the type that its kind expects, so an instance must only receive
        // values of that type. Passing a FontWeight to a kind 0 instance, for example, throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return SaversKt.e(saverScope, (TextIndent) p2);
            case 1:
                return SaversKt.W(saverScope, (FontWeight) p2);
            case 2:
                return SaversKt.Y(saverScope, (LinkAnnotation.Url) p2);
            case 3:
                return SaversKt.Z(saverScope, (BaselineShift) p2);
            case 4:
                // Kind 4 accepts a raw List. Element types are not checked here and are left to
                // the saver.
                return SaversKt.g0(saverScope, (List) p2);
            case 5:
                return SaversKt.X(saverScope, (TextRange) p2);
            case 6:
                return SaversKt.v(saverScope, (Shadow) p2);
            case 7:
                return SaversKt.C(saverScope, (TextAlign) p2);
            case 8:
                return SaversKt.h0(saverScope, (TextDirection) p2);
            case 9:
                return SaversKt.c(saverScope, (Hyphens) p2);
            case 10:
                return SaversKt.m(saverScope, (FontStyle) p2);
            case 11:
                return SaversKt.i(saverScope, (FontSynthesis) p2);
            case 12:
                // TextUnit and TextUnitType have separate savers, kinds 12 and 14, so a unit value
                // and its type are saved independently.
                return SaversKt.N(saverScope, (TextUnit) p2);
            case 13:
                return SaversKt.t(saverScope, (LinkAnnotation.Clickable) p2);
            case 14:
                return SaversKt.u(saverScope, (TextUnitType) p2);
            case 15:
                return SaversKt.K(saverScope, (Offset) p2);
            case 16:
                return SaversKt.Q(saverScope, (AnnotatedString.Range) p2);
            case 17:
                return SaversKt.M(saverScope, (LocaleList) p2);
            case 18:
                return SaversKt.a0(saverScope, (Locale) p2);
            case 19:
                // Kinds 19 to 22 cover LineHeightStyle itself and its nested Alignment, Trim and
                // Mode types, which lets each part be saved on its own.
                return SaversKt.l(saverScope, (LineHeightStyle) p2);
            case 20:
                return SaversKt.O(saverScope, (LineHeightStyle.Alignment) p2);
            case 21:
                return SaversKt.R(saverScope, (LineHeightStyle.Trim) p2);
            case 22:
                return SaversKt.V(saverScope, (LineHeightStyle.Mode) p2);
            case 23:
                return SaversKt.r(saverScope, (VerbatimTtsAnnotation) p2);
            case 24:
                return SaversKt.e0(saverScope, (ParagraphStyle) p2);
            case 25:
                return SaversKt.H(saverScope, (UrlAnnotation) p2);
            case 26:
                return SaversKt.j(saverScope, (SpanStyle) p2);
            case 27:
                return SaversKt.s(saverScope, (TextLinkStyles) p2);
            case 28:
                // Kind 28 and the default are the only kinds that use the Android-specific saver
                // file, for values with no common saver.
                return Savers_androidKt.d(saverScope, (PlatformParagraphStyle) p2);
            default:
                return Savers_androidKt.i(saverScope, (EmojiSupportMatch) p2);
        }
    }
}
