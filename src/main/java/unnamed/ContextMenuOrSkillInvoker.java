/*
 * Captures the arguments of one of two composables, a context menu composable or a skill
 * certificate chip in a flow row. They are supplied when invoke() receives the receiver scope,
 * composer and change value. Each constructor fixes the id, so the field types always match the
 * casts in invoke(). The untyped slots are shared by both shapes: first holds a Function2 or a
 * List, second a ContextMenuScope or a Map, and callback a Function0 or a Function1.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import dorvovia.app1111.view.Application.resumecheck.SkillCertificateSuggestionContentKt;
import dorvovia.app1111.view.Application.resumecheck.SkillType;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContextMenuOrSkillInvoker implements Function3 {
   
   // Selects which composable invoke() forwards to
   public final int id;
   public final Object first;
   public final boolean flag;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Function callback;
   
   /**
    * Sets id 0; the ContextMenuColors this path needs is not captured and arrives later as
    * invoke()'s first argument.
    */
   public ContextMenuOrSkillInvoker(Function2 first, ContextMenuScope second, Modifier third, boolean flag, Function3 fourth, Function0 callback) {
      this.id = 0;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flag = flag;
      this.fourth = fourth;
      this.callback = callback;
   }

   /**
    * Sets id 1; the FlowRowScope arrives later as invoke()'s first argument, so the receiver
    * passed must be a flow row scope.
    */
   public ContextMenuOrSkillInvoker(List first, boolean flag, Map second, SkillType third, Set fourth, Function1 callback) {
      this.id = 1;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.callback = callback;
   }
   
   @Override
   public final Object invoke(Object receiver, Object composer, Object changed) {
      switch(id) {
         case 0: {
            return ContextMenuScope.a((Function2)first, (ContextMenuScope)second, (Modifier)third, flag, (Function3)fourth, (Function0)callback, (ContextMenuColors)receiver, (Composer)composer, (Integer)changed);
         }
         // Any id other than 0 goes to runSkillCertificateChipFlowItem, and only the second
         // constructor produces such an id.
         default: {
            return SkillCertificateSuggestionContentKt.runSkillCertificateChipFlowItem((List)first, flag, (Map)second, (SkillType)third, (Set)fourth, (Function1)callback, (FlowRowScope)receiver, (Composer)composer, (Integer)changed);
         }
      }
   }
}
