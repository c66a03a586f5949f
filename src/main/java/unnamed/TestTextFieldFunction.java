/*
 * Three-argument function whose argument types depend on kind. Kind 0 reads them as a
 * SelectedOptionView, a String and an Integer for TestTextFieldViewFragment.setOptionText. Every
 * other kind reads them as a Modifier, a Composer and an Integer for
 * WindowInsetsConnection_androidKt.b.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsConnection_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import dorvovia.app1111.core_lib.widget.textField.SelectedOptionView;
import dorvovia.app1111.view.testPage.widgetTest.TestTextFieldViewFragment;

import kotlin.jvm.functions.Function3;

public final class TestTextFieldFunction
implements Function3 {
    /**
     * The only state kept, as all other inputs arrive through invoke.
     */
    public final int kind;

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.kind) {
            case 0: {
                return TestTextFieldViewFragment.setOptionText((SelectedOptionView)object, (String)object2, (Integer)object3);
            }
        }
        // Any nonzero kind ends here, where the first argument must be a Modifier and the second a
        // Composer.
        return WindowInsetsConnection_androidKt.b((Modifier)object, (Composer)object2, (Integer)object3);
    }

    public TestTextFieldFunction(int n) {
        this.kind = n;
    }
}
