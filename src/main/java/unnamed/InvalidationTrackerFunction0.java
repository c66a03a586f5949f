/*
 * Binds an InvalidationTracker and a case number into a zero-argument function that calls one of
 * three static tracker helpers on that tracker.
 */
package unnamed;

import androidx.room.InvalidationTracker;

import kotlin.jvm.functions.Function0;

/**
 * Functions bound to fixed tracker instances.
 */
public final class InvalidationTrackerFunction0 implements Function0 {
  public final int selector;
  public final InvalidationTracker tracker;

  public InvalidationTrackerFunction0(InvalidationTracker tracker, int selector) {
    this.selector = selector;
    this.tracker = tracker;
  }

  @Override
  public final Object invoke() {
    // Selector 0 and 1 pick their own helper; every other value, including 2, calls
    // `InvalidationTracker.b`.
    switch (this.selector) {
      case 0:
        return InvalidationTracker.c(tracker);
      case 1:
        return InvalidationTracker.a(tracker);
      default:
        return InvalidationTracker.b(tracker);
    }
  }
}
