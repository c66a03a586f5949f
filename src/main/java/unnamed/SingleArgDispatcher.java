/*
 * Implements Function1 in a single class whose behaviour is fixed at construction by an integer
 * selector. invoke casts its one argument to the type the chosen case needs and returns whatever
 * the target static call returns. Each instance is immutable, so a given instance always makes the
 * same call. The cases span unrelated areas: recording files, VoIP settings, WebSocket extensions,
 * window insets, date serialization and zip entries. No case shares state with another.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.WideNavigationRailKt$WideNavigationRailLayout$1$2;
import androidx.compose.ui.layout.Placeable;
import androidx.window.layout.WindowMetricsCalculator;

import com.melnero.shared.api._SampleApiImpl;

import dorvovia.app1111.view.home.setting.voipSetting.VoipDaysAdapter;
import dorvovia.app1111.view.home.setting.voipSetting.VoipSettingFragment;
import dorvovia.app1111.view.newResume.ai_import.VoiceResumeAudioRecordUtil;
import dorvovia.app1111.view.newResume.data.VoiceResumeTipData;

import io.ktor.http.HeadersBuilder;
import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;
import io.ktor.websocket.WebSocketExtensionHeader;
import io.ktor.websocket.WebSocketExtensionsConfig;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.YearMonthFormatKt;
import kotlinx.datetime.serializers.YearMonthComponentSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

import org.jetbrains.compose.resources.vector.XmlVectorParserKt;
import org.jetbrains.compose.resources.vector.xmldom.Element;

/**
 * A unified dispatcher for implementing Function1 interface.
 * The 'selector' field determines which logic to execute.
 */
public final class SingleArgDispatcher implements Function1 {
    /**
     * Chosen once in the constructor. Values 0 to 25 pick a numbered case, and any other value,
     * including a negative one, falls through to the default header-configuring call.
     */
    public final int selector;

    /**
     * @param selector The specific function logic to execute
     */
    public SingleArgDispatcher(int selector) {
        this.selector = selector;
    }

    /**
     * The argument is cast without a check. An object of the wrong type for the selector throws
     * ClassCastException at the cast, before the callee runs, while a null argument passes the
     * cast and reaches the callee as null.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (selector) {
            case 0: {
                return VoiceResumeAudioRecordUtil.handleRecordFile((File) p1);
            }
            case 1: {
                return VoiceResumeTipData.Companion.fromValue((Integer) p1);
            }
            case 2: {
                // Selector 2 hands the clicked day model to the VoIP settings fragment's static
                // handler; this dispatcher holds no fragment reference, so the model is the
                // handler's only argument.
                return VoipSettingFragment.onDayModelClick((VoipDaysAdapter.Model) p1);
            }
            case 3: {
                // Selectors 3 and 4 call into the same nested Config class but take different
                // argument types, a List versus a Frame, so swapping the two fails at the cast.
                return WebSocketDeflateExtension.Config.b((List) p1);
            }
            case 4: {
                return WebSocketDeflateExtension.Config.c((Frame) p1);
            }
            case 5: {
                return WebSocketExtensionHeader.a((String) p1);
            }
            case 6: {
                return WebSocketExtensionsConfig.a(p1);
            }
            case 7: {
                return WideNavigationRailKt$WideNavigationRailLayout$1$2.b((Placeable.PlacementScope) p1);
            }
            case 8: {
                // Selectors 8 through 19 all take a WindowInsetsHolder and differ only in which
                // static member of the same class they call, so the argument type cannot tell them
                // apart; only the selector does.
                return WindowInsetsPadding_androidKt.j((WindowInsetsHolder) p1);
            }
            case 9: {
                return WindowInsetsPadding_androidKt.i((WindowInsetsHolder) p1);
            }
            case 10: {
                return WindowInsetsPadding_androidKt.a((WindowInsetsHolder) p1);
            }
            case 11: {
                return WindowInsetsPadding_androidKt.k((WindowInsetsHolder) p1);
            }
            case 12: {
                return WindowInsetsPadding_androidKt.e((WindowInsetsHolder) p1);
            }
            case 13: {
                return WindowInsetsPadding_androidKt.f((WindowInsetsHolder) p1);
            }
            case 14: {
                return WindowInsetsPadding_androidKt.g((WindowInsetsHolder) p1);
            }
            case 15: {
                return WindowInsetsPadding_androidKt.d((WindowInsetsHolder) p1);
            }
            case 16: {
                return WindowInsetsPadding_androidKt.b((WindowInsetsHolder) p1);
            }
            case 17: {
                return WindowInsetsPadding_androidKt.h((WindowInsetsHolder) p1);
            }
            case 18: {
                return WindowInsetsPadding_androidKt.c((WindowInsetsHolder) p1);
            }
            case 19: {
                return WindowInsetsPadding_androidKt.l((WindowInsetsHolder) p1);
            }
            case 20: {
                // Selectors 20 and 21 pass the calculator instance itself as the argument to a
                // companion-level call.
                return WindowMetricsCalculator.Companion.b((WindowMetricsCalculator) p1);
            }
            case 21: {
                return WindowMetricsCalculator.Companion.a((WindowMetricsCalculator) p1);
            }
            case 22: {
                return XmlVectorParserKt.a((Element) p1);
            }
            case 23: {
                return YearMonthComponentSerializer.a((ClassSerialDescriptorBuilder) p1);
            }
            case 24: {
                return YearMonthFormatKt.a((DateTimeFormatBuilder.WithYearMonth) p1);
            }
            case 25: {
                return ZipFilesKt.b((ZipEntry) p1);
            }
            default: {
                // Reached for every selector not matched above, so an out-of-range value
                // configures headers instead of failing.
                return _SampleApiImpl.configureHeaders((HeadersBuilder) p1);
            }
        }
    }
}
