/*
 * Lets one Kotlin Function1 class stand for many one-argument static functions, spread over app
 * classes and over Compose, kotlinx.serialization, kotlinx-datetime, Ktor, Koin and Markdown
 * library classes. Callers that accept a lambda can therefore be handed an instance of this class.
 * The constructor fixes an integer kind. Every invoke switches on that kind, casts the untyped
 * argument to the chosen target's parameter type and returns the target's result unchanged.
 * Nothing else is stored, so an instance behaves the same on every call.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.material3.ListItemKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;

import com.lorderel.api.data.JobPost.BaseMenuType;
import com.mikepenz.markdown.compose.LazyMarkdownKt;

import dorvovia.app1111.view.CustomView.KeepPromisesHelperBottomSheetDialogFragment;
import dorvovia.app1111.view.JobDetail.DetailAdapter.JobDetailAdapterK;
import dorvovia.app1111.view.Search.SearchList.JobSearchListFragment;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment;

import io.ktor.serialization.kotlinx.json.JsonSupportKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.LocalDateFormatKt;
import kotlinx.datetime.format.LocalDateTimeFormatKt;
import kotlinx.datetime.serializers.LocalDateComponentSerializer;
import kotlinx.datetime.serializers.LocalDateTimeComponentSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

import org.intellij.markdown.ast.ASTNode;
import org.koin.androidx.fragment.koin.KoinApplicationExtKt;

/**
 * Each kind from 0 to 28 selects exactly one target. Kinds that share an argument type still reach
 * different methods; for example, 12 and 13 both take an Integer but call different
 * LazyGridStateKt functions.
 */
public final class FunctionDispatcher implements Function1 {
   /**
    * Read on every invoke and never changed after construction. Any value not matched by a case,
    * whether negative or above 28, reaches the default branch.
    */
   public final int kind;

   /**
    * No range check is made here, so a wrong kind shows up only when invoke runs, either as a
    * ClassCastException or as a call to an unintended target.
    */
   public FunctionDispatcher(int kind) {
      this.kind = kind;
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object obj) {
      Object result;
      // Each branch casts the argument only to its own expected type. A null argument passes any
      // cast and reaches the target as null.
      switch (this.kind) {
         // Example: new FunctionDispatcher(0).invoke(s) casts s to String and returns whatever
         // JobDetailAdapterK.mapText returns for it.
         case 0:
            result = JobDetailAdapterK.mapText((String) obj);
            break;
         case 1:
            result = JobDetailAdapterK.convertText((String) obj);
            break;
         case 2:
            result = JobSearchListFragment.toWorkTypeText((BaseMenuType) obj);
            break;
         case 3:
            result = JobSearchResultFragment.formatMenuTypeNo((BaseMenuType) obj);
            break;
         case 4:
            result = JsonElementSerializer.a((ClassSerialDescriptorBuilder) obj);
            break;
         case 5:
            result = JsonObject.a((Map.Entry) obj);
            break;
         case 6:
            result = JsonSupportKt.a((JsonBuilder) obj);
            break;
         case 7:
            result = KeepPromisesHelperBottomSheetDialogFragment.ignoreNumberClick((String) obj);
            break;
         case 8:
            result = KoinApplicationExtKt.a((org.koin.core.module.Module) obj);
            break;
         case 9:
            result = LazyGridIntervalContent.g((LazyGridItemSpanScope) obj);
            break;
         case 10:
            result = LazyGridMeasureKt.c((Placeable.PlacementScope) obj);
            break;
         case 11:
            // Kinds 11, 16, 19 and 21 accept a raw List, so element types are not checked at this
            // point.
            result = LazyGridState.d((List) obj);
            break;
         case 12:
            // Kinds 12, 13 and 15 receive the Integer boxed and pass it on without unboxing.
            result = LazyGridStateKt.d((Integer) obj);
            break;
         case 13:
            result = LazyGridStateKt.b((Integer) obj);
            break;
         case 14:
            result = LazyListMeasureKt.c((Placeable.PlacementScope) obj);
            break;
         case 15:
            result = LazyListScope.a((Integer) obj);
            break;
         case 16:
            result = LazyListState.a((List) obj);
            break;
         case 17:
            result = LazyMarkdownKt.b((ASTNode) obj);
            break;
         case 18:
            result = LazyStaggeredGridMeasureKt.c((Placeable.PlacementScope) obj);
            break;
         case 19:
            result = LazyStaggeredGridState.b((List) obj);
            break;
         case 20:
            result = LegacyTextFieldState.d((TextFieldValue) obj);
            break;
         case 21:
            result = LegacyTextInputMethodRequest.c((List) obj);
            break;
         case 22:
            result = LegacyTextInputMethodRequest.b((ImeAction) obj);
            break;
         case 23:
            result = ListItemKt.a((SemanticsPropertyReceiver) obj);
            break;
         case 24:
            result = androidx.compose.material.ListItemKt.f((SemanticsPropertyReceiver) obj);
            break;
         case 25:
            result = LocalDateComponentSerializer.a((ClassSerialDescriptorBuilder) obj);
            break;
         case 26:
            result = LocalDateFormatKt.c((DateTimeFormatBuilder.WithDate) obj);
            break;
         case 27:
            result = LocalDateFormatKt.b((DateTimeFormatBuilder.WithDate) obj);
            break;
         case 28:
            result = LocalDateTimeComponentSerializer.a((ClassSerialDescriptorBuilder) obj);
            break;
         // Reached by every value other than 0 to 28, and the argument must then be a
         // DateTimeFormatBuilder.WithDateTime.
         default:
            result = LocalDateTimeFormatKt.a((DateTimeFormatBuilder.WithDateTime) obj);
            break;
      }
      return result;
   }
}
