/*
 * Click listener shared by DialectAdapter and LanguageAdapter holders and by
 * ResumeLanguageAbilityFragment. The three stored objects are typed as Object because their real
 * types change with kind. onClick casts them back and calls the matching static handler, passing
 * the enabled flag and the clicked view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobPost.DialectInfo;

import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter;
import dorvovia.app1111.view.newResume.ResumeLanguageAbilityFragment;
import dorvovia.app1111.view.newResume.adapter.DialectAdapter;
import dorvovia.app1111.view.newResume.adapter.DialectItem;
import dorvovia.app1111.view.newResume.adapter.LanguageAdapter;
import dorvovia.app1111.view.newResume.adapter.LanguageItem;

import kotlin.jvm.functions.Function1;

public final class ResumeClickListener implements View.OnClickListener {
    public final Object holder;
    public final Object function;
    public final Object item;
    public final boolean enabled;
    public final int kind;

    /**
     * Serves kinds 0 and 1. Kind 0 needs a DialectAdapter.MyHolder with a DialectItem, and kind 1
     * needs a LanguageAdapter.MyHolder with a LanguageItem; otherwise onClick fails with
     * ClassCastException.
     */
    public ResumeClickListener(boolean enabled, RecyclerView.ViewHolder holder, Function1 function, Object item, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.holder = holder;
        this.function = function;
        this.item = item;
    }

    /**
     * Always sets kind 2, so the fragment, adapter and DialectInfo given here reach the default
     * branch of onClick.
     */
    public ResumeClickListener(ResumeLanguageAbilityFragment holder, BottomSheetCheckBoxAdapter function, DialectInfo item, boolean enabled) {
        this.kind = 2;
        this.holder = holder;
        this.function = function;
        this.item = item;
        this.enabled = enabled;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DialectAdapter.MyHolder.onLanguageLayoutClick(enabled, (DialectAdapter.MyHolder) holder, (Function1) function, (DialectItem) item, view);
                break;

            case 1:
                LanguageAdapter.MyHolder.invokeIfDeleteAttached(enabled, (LanguageAdapter.MyHolder) holder, (Function1) function, (LanguageItem) item, view);
                break;

            default:
                ResumeLanguageAbilityFragment.onDialectLevelSelected((ResumeLanguageAbilityFragment) holder, (BottomSheetCheckBoxAdapter) function, (DialectInfo) item, enabled, view);
                break;
        }
    }
}
