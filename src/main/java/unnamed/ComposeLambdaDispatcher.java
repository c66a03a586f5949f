/*
 * A two-argument function whose two captured objects and two call arguments mean different things
 * for each id. Ids 0 to 2 call Compose material content with a captured Function3 and data plus a
 * Composer and an Integer. Ids 3 and 4 build text context menu items, and any other id forwards a
 * list-item click to TimelyActivityFragment. All casts are unchecked, so the id and captured
 * objects must match.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.TabRowKt;
import androidx.compose.runtime.Composer;

import com.lorderel.api.data.JobData.RecommendData;

import dorvovia.app1111.databinding.FragmentTimelyActivityBinding;
import dorvovia.app1111.view.home.timelyActivity.TimelyActivityFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeLambdaDispatcher implements Function2 {
    // Selects which target the call is forwarded to.
    public final int caseId;
    public final Object first;
    public final Object second;

    /**
     * No check ties first and second to the id; a wrong pairing fails only when invoke runs.
     */
    public ComposeLambdaDispatcher(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        // Both captured objects are read into locals so every branch can cast them to its own
        // types.
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                return SnackbarHostKt.b((Function3) obj4, (SnackbarData) obj3, (Composer) obj, (Integer) obj2);
            case 1:
                // Case 1 requires an ArrayList specifically, while case 2 accepts any List;
                // passing another List with id 1 throws ClassCastException.
                return TabRowKt.h((Function3) obj4, (ArrayList) obj3, (Composer) obj, (Integer) obj2);
            case 2:
                return TabRowKt.i((Function3) obj4, (List) obj3, (Composer) obj, (Integer) obj2);
            case 3:
                // In cases 3 and 4 the call arguments swap roles: obj is the
                // TextContextMenuBuilderScope and obj2 is the Context.
                return TextFieldSelectionManager_androidKt.l((TextFieldSelectionManager) obj4, (CoroutineScope) obj3, (Context) obj2, (TextContextMenuBuilderScope) obj);
            case 4:
                return TextFieldSelectionState_androidKt.b((TextFieldSelectionState) obj4, (CoroutineScope) obj3, (Context) obj2, (TextContextMenuBuilderScope) obj);
            // For the default id the first capture is the binding and the second the fragment, and
            // the call arguments are an Integer followed by the clicked RecommendData.
            default:
                return TimelyActivityFragment.onItemClick((FragmentTimelyActivityBinding) obj4, (TimelyActivityFragment) obj3, (Integer) obj, (RecommendData) obj2);
        }
    }
}
