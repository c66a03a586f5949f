/*
 * Exposes many parameterless static factories and getters as one Function0 type, with the
 * constructor's integer choosing which one invoke calls. Nothing is cached here, so each invoke
 * calls the target again. Whether repeated calls share one instance depends on that target.
 * Targets include cache storage, UTC offset formats, serializers, Gson and JSON setup, audio
 * recording helpers and VoIP settings adapters.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;

import com.jaldelin.model.VoIPLogRecord;
import com.jaldelin.model.VoIPLogResult;
import com.jaldelin.newapi.VoipRepository;

import dorvovia.app1111.core_lib.extension.ViewExtensionKt;
import dorvovia.app1111.view.home.setting.voipSetting.VoipSettingFragment;
import dorvovia.app1111.view.newResume.ai_import.VoiceResumeAudioRecordUtil;
import dorvovia.app1111.view.newResume.ai_import.VoiceResumeRecordFragment;
import dorvovia.app1111.view.newResume.ai_import.VoiceResumeResultFragment;
import dorvovia.app1111.voip.VoIPMessageImpl;

import io.ktor.client.plugins.cache.storage.UnlimitedStorage;
import io.ktor.network.util.UtilsKt;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.UtcOffsetJvmKt;
import kotlinx.datetime.format.UtcOffsetFormatKt;

public final class StaticSupplierRouter implements Function0 {
    /**
     * Set once: values 0 to 28 select a named case, and everything else, including 29 and
     * negatives, falls through to createWeekendsAdapter.
     */
    public final int mode;

    /**
     * Despite the parameter's name, the value is kept as the mode: new StaticSupplierRouter(15)
     * makes invoke return VoIPMessageImpl.createJson().
     */
    public StaticSupplierRouter(int ignoredType) {
        this.mode = ignoredType;
    }

    @Override
    public final Object invoke() {
      switch (mode) {
         case 0:
            return UnlimitedStorage.b();
         case 1:
            return UnlimitedStorage.c();
          case 2:
            return UtcOffsetFormatKt.t();
          case 3:
            return UtcOffsetFormatKt.g();
          case 4:
            return UtcOffsetFormatKt.p();
          case 5:
            return UtcOffsetJvmKt.a();
          case 6:
            return UtcOffsetJvmKt.b();
          case 7:
            return UtcOffsetJvmKt.c();
          case 8:
            return UtilsKt.a();
          case 9:
            // Mode 9 calls coil3.disk.UtilsKt, while mode 8 calls the imported
            // io.ktor.network.util.UtilsKt; the fully qualified name keeps the two apart.
            return coil3.disk.UtilsKt.a();
          case 10:
            return ViewExtensionKt.returnUnit();
          case 11:
            return ViewModelLazy.a();
          case 12:
            return VoIPLogRecord.createLocalDateTimeSerializer();
          case 13:
            return VoIPLogRecord.createLocalDateTimeSerializerAlt();
          case 14:
            return VoIPLogResult.childSerializers2();
          case 15:
            return VoIPMessageImpl.createJson();
          case 16:
            // Modes 16, 18 and 23 each call a different method that yields an audio record util,
            // so changing one of those targets does not affect the other two modes.
            return VoiceResumeAudioRecordUtil.newInstance();
          case 17:
            return VoiceResumeAudioRecordUtil.getSharedCrashlytics();
          case 18:
            return VoiceResumeRecordFragment.createAudioRecordUtil();
          case 19:
            return VoiceResumeRecordFragment.createTimerHandler();
          case 20:
            return VoiceResumeRecordFragment.createGson();
          case 21:
            return VoiceResumeRecordFragment.createCrashlytics();
          case 22:
            return VoiceResumeRecordFragment.createApiManager();
          case 23:
            return VoiceResumeResultFragment.createAudioRecordUtil();
          case 24:
            return VoiceResumeResultFragment.createApiManager();
          case 25:
            return VoiceResumeResultFragment.createCrashlytics();
          case 26:
            return VoiceResumeResultFragment.createGson();
          case 27:
            return VoipRepository.getCrashlyticsInstance();
          case 28:
            return VoipSettingFragment.createWeekdaysAdapter();
          default:
            return VoipSettingFragment.createWeekendsAdapter();
      }

    }
}
