/*
 * Wraps a captured Collection and a case number as a one-argument function. Each call passes the
 * collection and the element to one static helper from the persistent-list, vector-builder,
 * sequence or snapshot-collection code. Cases 0–5 come in pairs: the kotlinx implementation and
 * the copy bundled under the Compose runtime package.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt___SequencesKt$minus$3;

import kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList;
import kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;

/**
 * Lambda wrappers around common collection membership checks.
 */
public final class CollectionMembershipFunction1 implements Function1 {
  public final int selector;
  /**
   * The captured collection, held by reference. Later changes made by its owner are visible to
   * every call.
   */
  public final Collection items;

  public CollectionMembershipFunction1(Collection items, int selector) {
    this.selector = selector;
    this.items = items;
  }

  @Override
  public final Object invoke(Object p0) {
    // Cases 0 to 6 pass `p0` through without a cast. Cases 7 and 8 require it to be a List or a
    // Set respectively, or they throw ClassCastException.
    switch (this.selector) {
      case 0:
        return AbstractPersistentList.c(this.items, p0);
      case 1:
        return androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList.c(this.items, p0);
      case 2:
        return AbstractPersistentList.b(this.items, p0);
      case 3:
        return androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList.b(this.items, p0);
      case 4:
        return PersistentVectorBuilder.a(this.items, p0);
      case 5:
        return androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder.a(this.items, p0);
      case 6:
        return SequencesKt___SequencesKt$minus$3.a(this.items, p0);
      case 7:
        return SnapshotStateList.d(this.items, (List) p0);
      // Selector 8 and any unlisted value land here. Such calls throw ClassCastException unless
      // `p0` is a Set or null.
      default:
        return SnapshotStateSet.c(this.items, (Set) p0);
    }
  }
}
