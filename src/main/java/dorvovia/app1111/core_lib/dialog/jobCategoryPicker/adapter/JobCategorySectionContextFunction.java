/*
 * Kotlin one-argument function that builds a section option view from a Context by delegating to
 * JobCategorySectionAdapter.SectionViewHolder.createOptionView.
 */
package dorvovia.app1111.core_lib.dialog.jobCategoryPicker.adapter;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class JobCategorySectionContextFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return JobCategorySectionAdapter.SectionViewHolder.createOptionView((Context) obj);
    }
}
