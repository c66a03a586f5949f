/*
 * Gathers many unrelated orderings behind one Comparator, chosen by an integer id fixed at
 * construction. Each case casts both operands to the type its target expects and returns that
 * target's result unchanged, so the sign rules are the target's own. The id is the only state, so
 * one instance can serve any number of sorts of its own element type.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;
import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItemKt;
import androidx.compose.foundation.lazy.layout.PriorityTask;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics_androidKt;
import androidx.constraintlayout.core.utils.GridCore;
import androidx.media3.common.Format;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.lorderel.api.data.JobData.CollectCompanyData;
import com.lorderel.api.data.JobData.CollectListByPageResult;
import com.lorderel.api.data.JobData.ReportData;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import dorvovia.app1111.view.CStar.Data.Point;
import dorvovia.app1111.view.CStar.TestResultDetailFragment;
import dorvovia.app1111.view.Collection.MyCompanyCollectListFragment;
import dorvovia.app1111.view.Collection.MyJobCollectionListFragment;

import java.io.File;
import java.util.Comparator;

import kotlin.ranges.IntRange;

import org.jsoup.nodes.Entities;

public final class TypedComparator implements Comparator {
    // Selects which comparison this comparator forwards to.
    public final int classId;

    /**
     * Valid ids run from 0 to 19; any other value, negative ones included, reaches the default
     * case.
     */
    public TypedComparator(int i) {
        this.classId = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The elements being sorted must match the type cast in the chosen case; mixing types
        // throws ClassCastException while sorting.
        switch (this.classId) {
            case 0:
                return AndroidPrefetchScheduler.a((PriorityTask) obj, (PriorityTask) obj2);
            case 1:
                return BaseTrackSelection.a((Format) obj, (Format) obj2);
            case 2:
                // Cases 2 and 3 both order File objects, but through two different
                // CrashlyticsReportPersistence methods, so they need not agree.
                return CrashlyticsReportPersistence.d((File) obj, (File) obj2);
            case 3:
                return CrashlyticsReportPersistence.c((File) obj, (File) obj2);
            case 4:
                // Boxed Integers are passed straight through; a null element is passed on as is.
                return DefaultTrackSelector.e((Integer) obj, (Integer) obj2);
            case 5:
                return Entities.EscapeMode.a((String) obj, (String) obj2);
            case 6:
                return GridCore.a((String) obj, (String) obj2);
            case 7:
                return InAppMessageStreamManager.u((CampaignProto.ThickContent) obj, (CampaignProto.ThickContent) obj2);
            case 8:
                return LayoutIntrinsics_androidKt.a((IntRange) obj, (IntRange) obj2);
            case 9:
                return LayoutNode.a((LayoutNode) obj, (LayoutNode) obj2);
            case 10:
                return LazyLayoutMeasuredItemKt.a((LazyLayoutMeasuredItem) obj, (LazyLayoutMeasuredItem) obj2);
            case 11:
                return LeastRecentlyUsedCacheEvictor.a((CacheSpan) obj, (CacheSpan) obj2);
            case 12:
                // Cases 12 and 13 order the app's collected companies and collected jobs through
                // fragment methods.
                return MyCompanyCollectListFragment.compareCollectCompanies((CollectCompanyData) obj, (CollectCompanyData) obj2);
            case 13:
                return MyJobCollectionListFragment.compareBySortMode((CollectListByPageResult) obj, (CollectListByPageResult) obj2);
            case 14:
                return OptionsBundle.a((Config.Option) obj, (Config.Option) obj2);
            case 15:
                return SessionReportingCoordinator.c((CrashlyticsReport.CustomAttribute) obj, (CrashlyticsReport.CustomAttribute) obj2);
            case 16:
                return SlowMotionData.Segment.c((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
            case 17:
                // Uses the natural Double order: 1.5 against 2.0 gives a negative result, NaN
                // sorts above every other value and -0.0 sorts below 0.0.
                return ((Double) obj).compareTo((Double) obj2);
            case 18:
                // Orders test result Points through the detail fragment.
                return TestResultDetailFragment.comparePoints((Point) obj, (Point) obj2);
            default:
                // Id 19 and any unlisted value order ReportData.advs entries through the same
                // fragment.
                return TestResultDetailFragment.compareAdvantages((ReportData.advs) obj, (ReportData.advs) obj2);
        }
    }
}
