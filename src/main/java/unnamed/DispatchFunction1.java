/*
 * One Function1 class stands in for thirty unrelated one-argument callbacks, chosen by the integer
 * mode fixed at construction. invoke casts its argument to the type the selected target expects
 * and returns that target's result unchanged. Each mode therefore works only with its matching
 * argument type, and any other type throws ClassCastException. The targets span Ktor client plugin
 * setup, drag gesture and drawer helpers, window embedding backend companions, and resume-editing
 * helpers on EditExperienceFragment and EditSelfImprovementFragment.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.Draggable2DElement;
import androidx.compose.foundation.gestures.Draggable2DKt;
import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.material.BottomDrawerValue;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerValue;
import androidx.compose.material3.DrawerState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.unit.Velocity;
import androidx.window.embedding.EmbeddingBackend;

import dorvovia.app1111.view.newResume.EditSelfImprovementFragment;
import dorvovia.app1111.view.newResume.adapter.JobCategoryAdapter;
import dorvovia.app1111.view.newResume.resumeOptions.EditExperienceFragment;

import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction1 implements Function1 {
    /**
     * This is the fixed selector. Values 0 to 28 hit a named case, and every other value,
     * including negatives, falls to the default.
     */
    public final int mode;

    public DispatchFunction1(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Argument types by mode: 0 and 1 take a ClientPluginBuilder; 2 to 5 and 8 an Offset; 6 a
        // PointerInputChange; 7 and 10 a PointerType; 9 a Velocity; 11 to 14 drawer values from
        // the material or material3 packages; 15 a Float.
        switch (this.mode) {
            case 0:
                return DoubleReceivePluginKt.a((ClientPluginBuilder) arg);
            case 1:
                return DoubleReceivePluginKt.c((ClientPluginBuilder) arg);
            case 2:
                return DragGestureDetectorKt.r((Offset) arg);
            case 3:
                return DragGestureDetectorKt.q((Offset) arg);
            case 4:
                return DragGestureDetectorKt.g((Offset) arg);
            case 5:
                return DragGestureDetectorKt.j((Offset) arg);
            case 6:
                return DragGestureDetectorKt.m((PointerInputChange) arg);
            case 7:
                return Draggable2DElement.a((PointerType) arg);
            case 8:
                return Draggable2DKt.a((Offset) arg);
            case 9:
                return Draggable2DKt.c((Velocity) arg);
            case 10:
                return DraggableElement.a((PointerType) arg);
            case 11:
                return DrawerKt.j((BottomDrawerValue) arg);
            case 12:
                return DrawerKt.c((DrawerValue) arg);
            case 13:
                return DrawerState.b((androidx.compose.material3.DrawerValue) arg);
            case 14:
                return androidx.compose.material.DrawerState.c((DrawerValue) arg);
            case 15:
                return DrawerState.a((Float) arg);
            case 16:
                // Modes 16 to 24 delegate to EditExperienceFragment. Mode 16 takes a Calendar and
                // modes 17 to 24 take a JobCategoryAdapter.JobCategoryModel, so passing a model to
                // mode 16, or a Calendar to the others, fails at the cast.
                return EditExperienceFragment.getYearMonthIndex((Calendar) arg);
            case 17:
                return EditExperienceFragment.getDutyForSave((JobCategoryAdapter.JobCategoryModel) arg);
            case 18:
                return EditExperienceFragment.getDutyNameForSave((JobCategoryAdapter.JobCategoryModel) arg);
            case 19:
                return EditExperienceFragment.getMonthForSave((JobCategoryAdapter.JobCategoryModel) arg);
            case 20:
                return EditExperienceFragment.hasBlankDuty((JobCategoryAdapter.JobCategoryModel) arg);
            case 21:
                return EditExperienceFragment.getJobCategoryIdForDuty((JobCategoryAdapter.JobCategoryModel) arg);
            case 22:
                return EditExperienceFragment.hasBlankMonth((JobCategoryAdapter.JobCategoryModel) arg);
            case 23:
                return EditExperienceFragment.getJobCategoryIdForMonth((JobCategoryAdapter.JobCategoryModel) arg);
            case 24:
                return EditExperienceFragment.getJobCategoryIdForYear((JobCategoryAdapter.JobCategoryModel) arg);
            case 25:
                // Modes 25 to 27 take a String and return whatever object the
                // EditSelfImprovementFragment method gives.
                return EditSelfImprovementFragment.isBlankOrganName((String) arg);
            case 26:
                return EditSelfImprovementFragment.isBlankCourseName((String) arg);
            case 27:
                return EditSelfImprovementFragment.isBlankStartDate((String) arg);
            case 28:
                return EmbeddingBackend.Companion.b((EmbeddingBackend) arg);
            // The default covers mode 29 and any out-of-range value; all of them go to
            // EmbeddingBackend.Companion.a with an EmbeddingBackend.
            default:
                return EmbeddingBackend.Companion.a((EmbeddingBackend) arg);
        }
    }
}
