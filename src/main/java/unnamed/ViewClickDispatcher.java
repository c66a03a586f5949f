/*
 * Dispatches a view click to one of six static handlers across adapter and fragment screens,
 * carrying three captured objects and an int. The variant picks the handler and how each captured
 * object is cast, and the clicked view is always appended last. The int sits second in the calls
 * for variants 0, 1 and 4, third for variant 2, and fourth for variants 3 and 5.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet;
import com.lorderel.api.data.JobPost.BaseOptionType;

import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter;
import dorvovia.app1111.view.CustomView.CustomDatePicker;
import dorvovia.app1111.view.Login.ForgetPassword.ForgetFirstFragment;
import dorvovia.app1111.view.Login.Register.RegisterFragment;
import dorvovia.app1111.view.Others.FeedbackFragment;
import dorvovia.app1111.view.Search.JobPositionAdapter;
import dorvovia.app1111.view.Search.SearchAdapter.SearchbarAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ViewClickDispatcher implements android.view.View.OnClickListener {
    public final int variant;
    public final Object first;
    public final Object second;
    public final int position;
    public final Object third;

    /**
     * Takes the variant from the caller and does not check it against the shapes below.
     */
    public ViewClickDispatcher(Object first, int position, Object second, Object third, int i) {
        this.variant = i;
        this.first = first;
        this.position = position;
        this.second = second;
        this.third = third;
    }

    /**
     * Types second as a RecyclerView.Adapter, matching variants 3 and 5, whose second argument is
     * JobPositionAdapter or SearchbarAdapter.
     */
    public ViewClickDispatcher(Object first, RecyclerView.Adapter adapter, Object third, int position, int i) {
        this.variant = i;
        this.first = first;
        this.second = adapter;
        this.third = third;
        this.position = position;
    }

    /**
     * The only constructor with a fixed variant: it always builds variant 2 for
     * ForgetFirstFragment.
     */
    public ViewClickDispatcher(ForgetFirstFragment fragment, CustomDatePicker datePicker, int position, CustomBottomSheet bottomSheet) {
        this.variant = 2;
        this.first = fragment;
        this.second = datePicker;
        this.position = position;
        this.third = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        int position = this.position;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Variants 1 and 4 share one shape (date picker first, fragment second, bottom sheet
        // third) but target FeedbackFragment and RegisterFragment. Swapping their numbers would
        // cast the fragment to the wrong class.
        switch (i) {
            case 0:
                ChooseFolderAdapter.ItemViewHolder.onRadioClick((ChooseFolderAdapter) first, position, (Function1) second, (ChooseFolderAdapter.ItemData.Item) third, view);
                return;
            case 1:
                FeedbackFragment.onDatePickerConfirm((CustomDatePicker) first, position, (FeedbackFragment) second, (CustomBottomSheet) third, view);
                return;
            case 2:
                ForgetFirstFragment.handleDateBottomSheetClick((ForgetFirstFragment) first, (CustomDatePicker) second, position, (CustomBottomSheet) third, view);
                return;
            case 3:
                JobPositionAdapter.dispatchFilteredSelection((ArrayList) first, (JobPositionAdapter) second, (String) third, position, view);
                return;
            case 4:
                RegisterFragment.onDatePickerConfirm((CustomDatePicker) first, position, (RegisterFragment) second, (CustomBottomSheet) third, view);
                return;
            // Any variant above 4 or below 0 goes to the SearchbarAdapter toggle handler.
            default:
                SearchbarAdapter.ItemViewHolder.onToggleItemClick((BaseOptionType) first, (SearchbarAdapter) second, (SearchbarAdapter.ItemViewHolder) third, position, view);
                return;
        }
    }
}
