/*
 * Bundles an integer kind and up to five object arguments so that one Runnable can later call one
 * of three static routines. run reads the fields, switches on kind and casts each argument to the
 * type the chosen routine takes. Kind 0 goes to BasicText_androidKt.b, kind 1 goes to
 * InstantMessageService.runPendingTask, and every other value goes to VideoCapture.g. The second
 * constructor fixes kind at 1 and stores its arguments in a shuffled order, so that run passes
 * them back in the order runPendingTask expects.
 */
package unnamed;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.impl.VideoCaptureConfig;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;

import tw.com.torrovik.IMAndroidSdk.InstantMessageService;

// Runs one of several actions, chosen by kind, with up to five captured arguments.
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run. Only 0 and 1 have their own cases, so every other value,
     * including negatives, falls to the default branch.
     */
    public final int kind;
    /**
     * Arguments are held as Object and cast only in run, so a wrong type shows up as a
     * ClassCastException when the task runs, not when it is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public TaskRunnable(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                BasicText_androidKt.b((TextStyle) first, (LayoutDirection) second, (String) third, (Density) fourth, (FontFamily.Resolver) fifth);
                return;
            case 1:
                // The argument order here is third, first, second, fourth, fifth, which mirrors
                // how the kind-1 constructor stored them.
                InstantMessageService.runPendingTask((String) third, (String) first, (ArrayList) second, (String) fourth, (String) fifth);
                return;
            default:
                VideoCapture.g((VideoCapture) first, (SurfaceEdge) second, (CameraInternal) third, (VideoCaptureConfig) fourth, (Timebase) fifth);
                return;
        }
    }

    /**
     * Fixes kind at 1 and puts firstText in third and secondText in first. For example, ("a", "b",
     * list, "c", "d") is stored as third="a", first="b", and run hands runPendingTask ("a", "b",
     * list, "c", "d") in the original order.
     */
    public TaskRunnable(String firstText, String secondText, ArrayList items, String thirdText, String fourthText) {
        this.kind = 1;
        this.third = firstText;
        this.first = secondText;
        this.second = items;
        this.fourth = thirdText;
        this.fifth = fourthText;
    }
}
