/*
 * Adapts a dialog button click to one of two static handlers. The target is stored as a plain
 * Object and is cast only when clicked, to the type the chosen handler expects.
 */
package unnamed;

import android.content.DialogInterface;

import com.canhub.cropper.CropImageActivity;
import com.linecorp.linesdk.openchat.ui.OpenChatInfoFragment;

import kotlin.jvm.functions.Function1;

public final class DialogClickAction implements DialogInterface.OnClickListener {
    public final Object target;
    // Selects which dialog handler is invoked
    public final int variant;

    /**
     * Nothing checks that the target's type matches the variant; a mismatch shows up only as a
     * ClassCastException at click time.
     */
    public DialogClickAction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int variant = this.variant;
        Object obj = this.target;
        // Variant 0 treats the target as a Function1 for CropImageActivity.k; any other value
        // treats it as an OpenChatInfoFragment.
        switch (variant) {
            case 0:
                CropImageActivity.k((Function1) obj, dialogInterface, i);
                return;
            default:
                OpenChatInfoFragment.i((OpenChatInfoFragment) obj, dialogInterface, i);
                return;
        }
    }
}
