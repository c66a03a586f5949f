/*
 * A no-argument Kotlin supplier whose only state is a mode number selecting one of thirty static
 * factory or getter calls across several libraries and app classes. Nothing is captured, so every
 * call on the same instance goes to the same target and returns whatever that target yields. The
 * number is the only link between a constructor argument and its target, so renumbering cases
 * changes what existing instances return.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.material.ElevationOverlayKt;
import androidx.compose.material.ExposedDropdownMenuDefaults;
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;

import com.jaldelin.model.DeviceStatusPayload;

import dorvovia.app1111.view.newResume.resumeOptions.EditExperienceFragment;

import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.request.forms.FormDslKt;
import io.ktor.http.FileContentTypeKt;

import jobv5.shared.generated.resources.Drawable0_commonMainKt;

import kotlin.jvm.functions.Function0;

import kotlinx.io.files.FileSystemJvmKt;

public final class ConstantProvider implements Function0 {
    public final int mode;

    public ConstantProvider(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 28 each map to one target. Any other value, including negatives, falls to
        // FormDslKt.b.
        switch (this.mode) {
            case 0:
                return DeviceStatusPayload.Reject.createSerializer();
            case 1:
                return DoubleReceivePluginKt.b();
            case 2:
                // Cases 2 to 12 all go to DragGestureDetectorKt, each to a different static
                // member.
                return DragGestureDetectorKt.k();
            case 3:
                return DragGestureDetectorKt.n();
            case 4:
                return DragGestureDetectorKt.c();
            case 5:
                return DragGestureDetectorKt.b();
            case 6:
                return DragGestureDetectorKt.l();
            case 7:
                return DragGestureDetectorKt.d();
            case 8:
                return DragGestureDetectorKt.s();
            case 9:
                return DragGestureDetectorKt.f();
            case 10:
                return DragGestureDetectorKt.e();
            case 11:
                return DragGestureDetectorKt.h();
            case 12:
                return DragGestureDetectorKt.a();
            case 13:
                // Cases 13 to 15 go to the Drawable0_commonMainKt accessors and 16 to 20 to
                // EditExperienceFragment helpers. All of them take no argument, so no fragment
                // instance is involved.
                return Drawable0_commonMainKt.createBgSegmentControl();
            case 14:
                return Drawable0_commonMainKt.createBgSegmentSelected();
            case 15:
                return Drawable0_commonMainKt.createDividerLine();
            case 16:
                return EditExperienceFragment.createJobCategoryAdapter();
            case 17:
                return EditExperienceFragment.createGeneralDateFormat();
            case 18:
                return EditExperienceFragment.createCompanyJobTypes();
            case 19:
                return EditExperienceFragment.createCompanyScaleTypes();
            case 20:
                return EditExperienceFragment.createCompanyStaffTypes();
            case 21:
                return ElevationOverlayKt.b();
            case 22:
                return ElevationOverlayKt.a();
            case 23:
                return ExposedDropdownMenuDefaults.d();
            case 24:
                return ExposedDropdownMenuPopup_androidKt.b();
            case 25:
                return ExposedDropdownMenuPopup_androidKt.a();
            case 26:
                return FileContentTypeKt.b();
            case 27:
                return FileContentTypeKt.a();
            case 28:
                return FileSystemJvmKt.a();
            default:
                return FormDslKt.b();
        }
    }
}
