/*
 * Captures one int and, when invoked with a single value, passes that int first and the value
 * second to a target chosen by caseIndex. The targets cover database, date-picker, image-request,
 * staggered-grid and websocket-frame code, and they share only this (int, value) shape. Each
 * branch casts the value to its own type when invoked, so a mismatched value fails with
 * ClassCastException at call time rather than at construction.
 */
package unnamed;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResultKt;
import androidx.compose.material3.DatePickerKt;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import dorvovia.app1111.view.newResume.adapter.JobCategoryAdapter;
import dorvovia.app1111.view.newResume.resumeOptions.EditExperienceFragment;

import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;

import kotlin.jvm.functions.Function1;

// One-argument callback that passes a captured int and its argument to one of several
// static targets, selected by caseIndex.
public final class SupportDispatch1 implements Function1 {

	/**
	 * Values 0 to 9 name targets; 10 and every out-of-range value fall to the websocket Frame
	 * target.
	 */
	public final int caseIndex;
	/**
	 * Passed unchanged as the first argument to every target, so its meaning depends on which
	 * target caseIndex selects.
	 */
	public final int index;

    public SupportDispatch1(int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.index = index;
    }

    @Override
    public Object invoke(Object argument) {
        // Grouped by argument type: cases 0 to 2 take a SupportSQLiteDatabase, 3 and 4 an Integer,
        // 5 a JobCategoryModel, 6 to 8 an ImageRequest, 9 a grid item and the default a Frame.
        switch (caseIndex) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.h(index, (SupportSQLiteDatabase) argument);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.j(index, (SupportSQLiteDatabase) argument);
            case 2:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.k(index, (SupportSQLiteDatabase) argument);
            case 3:
                // The Integer cast means a boxed int must be passed; any other Number subtype
                // throws here.
                return DatePickerKt.q(index, (Integer) argument);
            case 4:
                return DatePickerKt.u(index, (Integer) argument);
            case 5:
                return EditExperienceFragment.isMonthExceeding(index, (JobCategoryAdapter.JobCategoryModel) argument);
            case 6:
                return ImageRequests_androidKt.b(index, (ImageRequest) argument);
            case 7:
                return ImageRequests_androidKt.a(index, (ImageRequest) argument);
            case 8:
                return ImageRequests_androidKt.c(index, (ImageRequest) argument);
            case 9:
                return LazyStaggeredGridMeasureResultKt.a(index, (LazyStaggeredGridItemInfo) argument);
            default:
                // This branch runs for case 10 and for any index outside 0 to 9.
                return WebSocketDeflateExtension.Config.d(index, (Frame) argument);
        }
    }
}
