/*
 * Gathers thirty single-argument functions behind one Function1, selected by the kind passed to
 * the constructor. No other state is captured, so invoke's result depends only on its argument and
 * the chosen static method. The arguments range from date-time format builders and a serial
 * descriptor builder to Ktor logging types, Markdown semantics receivers, row scopes and a
 * SheetValue. Each branch casts the argument to the type it needs, so every kind must be given a
 * matching value.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.lorderel.newapi.model.aiAssistant.AIAssistantReceiveMessageModel;
import com.mikepenz.markdown.compose.elements.MarkdownCodeKt;
import com.mikepenz.markdown.compose.elements.MarkdownHeaderKt;
import com.mikepenz.markdown.compose.elements.MarkdownListKt;
import com.mikepenz.markdown.model.MarkdownAnimationsKt;

import dorvovia.app1111.MainApplication;
import dorvovia.app1111.UtilsView.widget.markdown.MarkdownView;

import io.github.oshai.kotlinlogging.slf4j.internal.LocationAwareKLogger;
import io.ktor.client.call.HttpClientCall;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.logging.LoggingConfig;
import io.ktor.client.plugins.logging.LoggingKt;
import io.ktor.util.collections.MapDelegatesKt;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.LookAheadSuspendSession;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.LocalDateTimeFormatKt;
import kotlinx.datetime.format.LocalTimeFormatKt;
import kotlinx.datetime.serializers.LocalTimeComponentSerializer;
import kotlinx.io.Source;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class ConfigLambdaDispatcher implements Function1 {
   /**
    * Values 0 to 28 select named branches; 29 and every other value take the ModalBottomSheetKt
    * branch.
    */
   public final int kind;

   public ConfigLambdaDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Object result;
      switch(kind) {
      case 0:
         // Kinds 0 and 1 need a WithDateTime builder, while kinds 3 to 6 need a WithTime builder.
         result = LocalDateTimeFormatKt.d((DateTimeFormatBuilder.WithDateTime)value);
         break;
      case 1:
         result = LocalDateTimeFormatKt.c((DateTimeFormatBuilder.WithDateTime)value);
         break;
      case 2:
         result = LocalTimeComponentSerializer.a((ClassSerialDescriptorBuilder)value);
         break;
      case 3:
         result = LocalTimeFormatKt.c((DateTimeFormatBuilder.WithTime)value);
         break;
      case 4:
         result = LocalTimeFormatKt.d((DateTimeFormatBuilder.WithTime)value);
         break;
      case 5:
         result = LocalTimeFormatKt.a((DateTimeFormatBuilder.WithTime)value);
         break;
      case 6:
         result = LocalTimeFormatKt.b((DateTimeFormatBuilder.WithTime)value);
         break;
      case 7:
         // The only numeric branch: the value must be a boxed Integer, and a null passes the cast
         // and reaches the logger method.
         result = LocationAwareKLogger.b((Integer)value);
         break;
      case 8:
         result = LoggingKt.g((LoggingConfig)value);
         break;
      case 9:
         // Kinds 9 and 11 both take a ByteReadChannel but call different helpers, so swapping
         // those kinds changes behaviour without any cast error.
         result = LoggingKt.e((ByteReadChannel)value);
         break;
      case 10:
         result = LoggingKt.d((HttpClientCall)value);
         break;
      case 11:
         result = LoggingKt.f((ByteReadChannel)value);
         break;
      case 12:
         result = LoggingKt.a((ClientPluginBuilder)value);
         break;
      case 13:
         result = LookAheadSuspendSession.a((Source)value);
         break;
      case 14:
         // Hands the string to a MainApplication static method, tying this branch to app code.
         result = MainApplication.onStringReceived((String)value);
         break;
      case 15:
         // Kinds 15 and 16 share MapDelegatesKt but take a Boolean and a String respectively.
         result = MapDelegatesKt.b((Boolean)value);
         break;
      case 16:
         result = MapDelegatesKt.a((String)value);
         break;
      case 17:
         result = MarkdownAnimationsKt.a((Modifier)value);
         break;
      case 18:
         // Kinds 18 to 20 all receive a SemanticsPropertyReceiver, and kinds 21 to 26 a RowScope;
         // within each group only the kind decides which helper runs.
         result = MarkdownCodeKt.c((SemanticsPropertyReceiver)value);
         break;
      case 19:
         result = MarkdownHeaderKt.b((SemanticsPropertyReceiver)value);
         break;
      case 20:
         result = MarkdownListKt.g((SemanticsPropertyReceiver)value);
         break;
      case 21:
         result = MarkdownListKt.k((RowScope)value);
         break;
      case 22:
         result = MarkdownListKt.c((RowScope)value);
         break;
      case 23:
         result = MarkdownListKt.f((RowScope)value);
         break;
      case 24:
         result = MarkdownListKt.a((RowScope)value);
         break;
      case 25:
         result = MarkdownListKt.h((RowScope)value);
         break;
      case 26:
         result = MarkdownListKt.e((RowScope)value);
         break;
      case 27:
         MatchResult match = (MatchResult)value;
         // Kinds 27 and 28 use the app's MarkdownView helpers: one receives a regex MatchResult,
         // the other an assistant job card.
         result = MarkdownView.replaceMatch(match);
         break;
      case 28:
         AIAssistantReceiveMessageModel.JobCard jobCard = (AIAssistantReceiveMessageModel.JobCard)value;
         result = MarkdownView.handleJobCard(jobCard);
         break;
      // Kind 29 and any unlisted kind treat the value as a SheetValue.
      default:
         SheetValue sheetValue = (SheetValue)value;
         result = ModalBottomSheetKt.g(sheetValue);
      }

      return result;
   }
}
