/*
 * Captures every argument of a Material3 secure text field call so that the composable can be run
 * later as a Function2 of Composer and int. invoke unpacks the two arguments it receives from
 * Compose and forwards all stored values, in the same order, to SecureTextFieldKt.b or
 * SecureTextFieldKt.a depending on the variant. Nothing is changed between capture and forwarding,
 * so the values used are those in force when this object was built.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SecureTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// 依 variant 呼叫對應的 SecureTextField 內容
public final class SecureTextFieldComposable implements Function2 {
  /**
   * Only 0 forwards to SecureTextFieldKt.b; every other value, including 1, forwards to
   * SecureTextFieldKt.a.
   */
  public final int variant;
  public final TextFieldState state;
  public final Modifier modifier;
  public final boolean enabled;
  public final TextStyle textStyle;
  public final TextFieldLabelPosition labelPosition;
  /**
   * label is the one slot that takes three arguments; the other content slots below take two,
   * matching Function2.
   */
  public final Function3 label;
  public final Function2 placeholder;
  public final Function2 leadingIcon;
  public final Function2 trailingIcon;
  public final Function2 prefix;
  public final Function2 suffix;
  public final Function2 supportingText;
  public final boolean singleLine;
  public final InputTransformation inputTransformation;
  /**
   * This int and the char after it are stored untouched and passed straight through; this class
   * gives them no meaning of its own.
   */
  public final int obfuscationMode;
  public final char obfuscationChar;
  public final KeyboardOptions keyboardOptions;
  public final KeyboardActionHandler actionHandler;
  public final Function2 onTextLayout;
  public final Shape shape;
  public final TextFieldColors colors;
  public final PaddingValues contentPadding;
  public final MutableInteractionSource interactionSource;
  /**
   * The four bitmask ints are the last stored values forwarded, just before the Composer and int.
   * Their order must match the callee's parameter order, and swapping two of them still compiles
   * because all are ints.
   */
  public final int bitmask0;
  public final int bitmask1;
  public final int bitmask2;
  public final int bitmask3;

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    switch (variant) {
      case 0:
        {
          Composer composer = (Composer) obj;
          // Unboxing obj2 throws NullPointerException if null is passed, and a non-Integer value
          // throws ClassCastException.
          int intValue = (Integer) obj2;
          return SecureTextFieldKt.b(state, modifier, enabled, textStyle, labelPosition, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, singleLine, inputTransformation, obfuscationMode, obfuscationChar, keyboardOptions, actionHandler, onTextLayout, shape, colors, contentPadding, interactionSource, bitmask0, bitmask1, bitmask2, bitmask3, composer, intValue);
        }
      default:
        {
          Composer composer = (Composer) obj;
          int intValue = (Integer) obj2;
          // This call uses the same argument list as case 0 and only the target method differs, so
          // any field that is added must be passed to both calls.
          return SecureTextFieldKt.a(state, modifier, enabled, textStyle, labelPosition, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, singleLine, inputTransformation, obfuscationMode, obfuscationChar, keyboardOptions, actionHandler, onTextLayout, shape, colors, contentPadding, interactionSource, bitmask0, bitmask1, bitmask2, bitmask3, composer, intValue);
        }
    }
  }

  /**
   * The variant is the last constructor argument (i6), after the four bitmask ints i2 to i5; every
   * other parameter maps to the field in the same position.
   */
  public SecureTextFieldComposable(TextFieldState textFieldState, Modifier modifier, boolean z, TextStyle textStyle, TextFieldLabelPosition textFieldLabelPosition, Function3 function3, Function2 function2, Function2 function22, Function2 function23, Function2 function24, Function2 function25, Function2 function26, boolean z2, InputTransformation inputTransformation, int i, char c, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActionHandler, Function2 function27, Shape shape, TextFieldColors textFieldColors, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, int i2, int i3, int i4, int i5, int i6) {
    this.variant = i6;
    this.state = textFieldState;
    this.modifier = modifier;
    this.enabled = z;
    this.textStyle = textStyle;
    this.labelPosition = textFieldLabelPosition;
    this.label = function3;
    this.placeholder = function2;
    this.leadingIcon = function22;
    this.trailingIcon = function23;
    this.prefix = function24;
    this.suffix = function25;
    this.supportingText = function26;
    this.singleLine = z2;
    this.inputTransformation = inputTransformation;
    this.obfuscationMode = i;
    this.obfuscationChar = c;
    this.keyboardOptions = keyboardOptions;
    this.actionHandler = keyboardActionHandler;
    this.onTextLayout = function27;
    this.shape = shape;
    this.colors = textFieldColors;
    this.contentPadding = paddingValues;
    this.interactionSource = mutableInteractionSource;
    this.bitmask0 = i2;
    this.bitmask1 = i3;
    this.bitmask2 = i4;
    this.bitmask3 = i5;
  }
}
