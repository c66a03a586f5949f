/*
 * Adapts one of four static routines to the slot-visiting callback that SlotTableEditor expects,
 * so one class can serve several call sites. The kind set at construction picks the routine. Each
 * visit passes the shared RememberManager along with the group index, the sibling index and the
 * slot value, and returns that routine's boolean unchanged.
 */
package unnamed;

import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditorKt;
import androidx.compose.runtime.composer.linkbuffer.SlotTableKt;
import androidx.compose.runtime.composer.linkbuffer.changelist.Operation;

public final class SlotVisitor implements SlotTableEditor.VisitSlotsInRememberOrderCallback {

    public final int kind;
    public final RememberManager manager;

    public SlotVisitor(RememberManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final boolean visit(int currentGroup, int sibling, Object slot) {
        final int kind = this.kind;
        final RememberManager manager = this.manager;

        // Every kind other than 0, 1 or 2 takes the default branch, so kind 7 or -1 behaves
        // exactly like kind 3.
        switch (kind) {
            case 0: return Operation.RemoveTailGroupsAndValues.a(manager, currentGroup, sibling, slot);
            case 1: return SlotTableEditorKt.b(manager, currentGroup, sibling, slot);
            case 2: return SlotTableKt.b(manager, currentGroup, sibling, slot);
            default: return SlotTableKt.a(manager, currentGroup, sibling, slot);
        }
    }

}
