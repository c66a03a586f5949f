/*
 * Stateless Guava Predicate whose test depends on kind. Kind 0 keeps top-level ClassInfo entries,
 * 1 delegates a String to HttpDataSource.a, and any other value keeps Class objects that are
 * interfaces.
 */
package unnamed;

import androidx.media3.datasource.HttpDataSource;

import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

public final class FilterPredicate2 implements Predicate {
    public final int kind;

    public FilterPredicate2(int i) {
        this.kind = i;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                return ((ClassPath.ClassInfo) obj).isTopLevel();
            case 1:
                return HttpDataSource.a((String) obj);
            default:
                return ((Class) obj).isInterface();
        }
    }
}
