/*
 * A stateless one-argument function that picks one of thirty static functions by kind and returns
 * its result. It links function-typed parameters to helpers in Compose animation, text, semantics
 * and tooling, Room, Remote Config settings, dependency-module setup and two list adapters. Since
 * kind is its only state, instances with the same kind behave identically.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;

import androidx.compose.animation.core.AnimationKt;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.BasicSecureTextField_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material.BackdropValue;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.RulerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.tooling.animation.AnimationSearch;
import androidx.compose.ui.tooling.data.Group;
import androidx.core.animation.AnimatorKt;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dorvovia.app1111.RemoteConfig.AppConfigClient;
import dorvovia.app1111.di.AppModuleKt;
import dorvovia.app1111.view.NoticeMessage.adapter.AppliedListAdapter;
import dorvovia.app1111.view.NoticeMessage.adapter.ApplyScheduleAdapter;

import io.ktor.http.cio.internals.AsciiCharTree;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

public final class TypedInvokeFunction implements Function1 {
  /**
   * Values 0 to 28 pick a specific function. 29 and every other value reach BasicTextFieldKt.o, so
   * an out-of-range kind is not rejected but treated as the last case.
   */
  public final int kind;

  public TypedInvokeFunction(int k) {
    this.kind = k;
  }

  @Override
  public final Object invoke(Object arg) {
    // The argument's type depends on kind; a mismatch throws ClassCastException. For example, kind
    // 4 needs an Animator and kind 26 a Context.
    switch (this.kind) {
      case 0: return AnimationKt.a((AnimationVector) arg);
      case 1: return AnimationSearch.k((Group) arg);
      case 2: return AnimationSearch.h((Group) arg);
      case 3: return AnimationSearch.AnimateContentSizeSearch.a((Modifier.Element) arg);
      case 4: return AnimatorKt.b((Animator) arg);
      case 5: return AnimatorKt.a((Animator) arg);
      case 6: return AnnotatedStringKt.e((AnnotatedString.Annotation) arg);
      case 7: return AppBarKt.E((SemanticsPropertyReceiver) arg);
      case 8: return AppBarKt.v((SemanticsPropertyReceiver) arg);
      // Receives the Remote Config settings builder and lets AppConfigClient fill it in.
      case 9: return AppConfigClient.applyFetchSettings((FirebaseRemoteConfigSettings.Builder) arg);
      // Kinds 10 to 14 receive the object being configured, either a Koin Module or a kotlinx
      // JsonBuilder, and pass it to the matching AppModuleKt function.
      case 10: return AppModuleKt.declareAppModule((org.koin.core.module.Module) arg);
      case 11: return AppModuleKt.configureJson((JsonBuilder) arg);
      case 12: return AppModuleKt.declareViewModelModule((org.koin.core.module.Module) arg);
      case 13: return AppModuleKt.declareUseCaseModule((org.koin.core.module.Module) arg);
      case 14: return AppModuleKt.declareVoipModule((org.koin.core.module.Module) arg);
      // Kinds 15 and 17 take an Integer count and kinds 16 and 18 take a Boolean, each going to a
      // static adapter method.
      case 15: return AppliedListAdapter.ignoreSelectionCountChanged((Integer) arg);
      case 16: return AppliedListAdapter.ignoreAllCheckedChanged((Boolean) arg);
      case 17: return ApplyScheduleAdapter.ignoreSelectionCountChange((Integer) arg);
      case 18: return ApplyScheduleAdapter.ignoreAllCheckedChange((Boolean) arg);
      case 19: return ((AsciiCharTree.Companion) null).a((CharSequence) arg);
      // Receives the open SupportSQLiteDatabase and returns what the Room helper's function
      // computes from it.
      case 20: return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.a((SupportSQLiteDatabase) arg);
      case 21: return BackdropScaffoldKt.d((BackdropValue) arg);
      case 22: return BackdropScaffoldKt.j((BackdropValue) arg);
      case 23: return BackdropScaffoldState.a((BackdropValue) arg);
      case 24: return BadgeKt.e((RulerScope) arg);
      case 25: return BasicSecureTextFieldKt.b((SemanticsPropertyReceiver) arg);
      case 26: return BasicSecureTextField_androidKt.b((Context) arg);
      // Kinds 27, 28 and the default all take a TextLayoutResult but call different
      // BasicTextFieldKt functions.
      case 27: return BasicTextFieldKt.t((TextLayoutResult) arg);
      case 28: return BasicTextFieldKt.y((TextLayoutResult) arg);
      default: return BasicTextFieldKt.o((TextLayoutResult) arg);
    }
  }
}
