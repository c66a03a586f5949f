/*
 * A click listener that captures up to four objects and an int position and, on click, forwards
 * them with the clicked view to one of five static handlers chosen by mode. The four object slots
 * are untyped and each mode uses them differently, so the casts in that mode's branch decide what
 * each slot must hold. The general constructor takes the mode last, and the two typed constructors
 * fix mode 0 and mode 2 and fill the slots in the layout those modes read.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet;
import com.lorderel.api.data.JobData.CompanyNoticeData;
import com.lorderel.api.data.JobPost.BaseOptionType;

import dorvovia.app1111.databinding.NoticeCompanyItemNewBinding;
import dorvovia.app1111.view.CustomView.BottomSheetSalaryLayoutNew;
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter;
import dorvovia.app1111.view.NoticeMessage.NoticeCompanyFragment;
import dorvovia.app1111.view.NoticeMessage.adapter.NoticeCompanyMessageAdapter;
import dorvovia.app1111.view.Search.JobPositionAdapter;
import dorvovia.app1111.view.newResume.resumeOptions.EditExperienceFragment;

import java.util.ArrayList;

public final class ClickDispatcher5 implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final int position;
    public final Object second;
    public final Object text;
    public final Object third;

    /**
     * Fills first, second, third and text from the first four arguments, then position, then mode.
     * Any mode outside 0 to 3 reaches the onStarClick branch.
     */
    public ClickDispatcher5(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.mode = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.text = obj4;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                EditExperienceFragment.onSalaryConfirmClick((BottomSheetSalaryLayoutNew) this.first, (EditExperienceFragment) this.second, this.position, (CustomBottomSheet) this.third, (String) this.text, view);
                return;
            case 1:
                JobPositionAdapter.dispatchAllOptionSelection((ArrayList) this.first, (JobPositionAdapter) this.second, (BaseOptionType) this.third, (String) this.text, this.position, view);
                return;
            case 2:
                // In mode 2 the text slot holds an ImageView rather than a String, and position is
                // passed first, matching the typed constructor below.
                NoticeCompanyFragment.onFilterConfirmClick(this.position, (NoticeCompanyFragment) this.first, (BottomSheetCheckBoxAdapter) this.second, (ImageView) this.text, (CustomBottomSheet) this.third, view);
                return;
            case 3:
                // Modes 3 and 4 both target DataViewHolder but read the slots differently. Mode 3
                // reads the adapter from first and the notice data from text, while mode 4 reads
                // the notice data from first, a Context from third and the adapter from text.
                NoticeCompanyMessageAdapter.DataViewHolder.onItemClick((NoticeCompanyMessageAdapter) this.first, (NoticeCompanyItemNewBinding) this.second, (NoticeCompanyMessageAdapter.DataViewHolder) this.third, (CompanyNoticeData) this.text, this.position, view);
                return;
            default:
                NoticeCompanyMessageAdapter.DataViewHolder.onStarClick((CompanyNoticeData) this.first, (NoticeCompanyItemNewBinding) this.second, (Context) this.third, (NoticeCompanyMessageAdapter) this.text, this.position, view);
                return;
        }
    }

    /**
     * Sets mode 0 and stores each argument in the slot the mode 0 branch reads, so callers need
     * not know the slot order.
     */
    public ClickDispatcher5(BottomSheetSalaryLayoutNew bottomSheetSalaryLayoutNew, EditExperienceFragment editExperienceFragment, int i, CustomBottomSheet customBottomSheet, String str) {
        this.mode = 0;
        this.first = bottomSheetSalaryLayoutNew;
        this.second = editExperienceFragment;
        this.position = i;
        this.third = customBottomSheet;
        this.text = str;
    }

    /**
     * Sets mode 2, putting the ImageView in the text slot and the bottom sheet in third, to match
     * the casts in the mode 2 branch.
     */
    public ClickDispatcher5(int i, NoticeCompanyFragment noticeCompanyFragment, BottomSheetCheckBoxAdapter bottomSheetCheckBoxAdapter, ImageView imageView, CustomBottomSheet customBottomSheet) {
        this.mode = 2;
        this.position = i;
        this.first = noticeCompanyFragment;
        this.second = bottomSheetCheckBoxAdapter;
        this.text = imageView;
        this.third = customBottomSheet;
    }
}
