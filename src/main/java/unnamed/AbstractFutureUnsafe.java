/*
 * Performs a compare-and-swap on an AbstractFuture field at a raw offset and reports failure only
 * once the field has actually moved away from the expected value.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import sun.misc.Unsafe;

public abstract class AbstractFutureUnsafe {

  // Retries the compare-and-swap while the field still holds the expected value.
  public static boolean compareAndSwapWithRetry(Unsafe unsafe, AbstractFuture future, long offset, Object expect, Object update) {
    while (true) {
      if (unsafe.compareAndSwapObject(future, offset, expect, update)) {
        return true;
      }
      // The comparison is by reference, so an equal but distinct object counts as changed, and the
      // method returns false.
      if (unsafe.getObject(future, offset) != expect) {
        return false;
      }
    }
  }
}
