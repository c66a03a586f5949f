/*
 * Stateless Consumer whose behaviour is fixed by kind: 0 only checks that the argument is not
 * null, while 1 through 6 and every other value hand it to one of the static Tag methods.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.function.Consumer;

import org.jsoup.parser.Tag;

public final class TagConsumer implements Consumer {

    public final int kind;

    public TagConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0 -> {
                // Preconditions.checkNotNull throws NullPointerException on null and otherwise
                // ignores the value.
                Preconditions.checkNotNull(object);
            }
            case 1 -> {
                Tag.g((Tag) object);
            }
            case 2 -> {
                Tag.e((Tag) object);
            }
            case 3 -> {
                Tag.f((Tag) object);
            }
            case 4 -> {
                Tag.a((Tag) object);
            }
            case 5 -> {
                Tag.b((Tag) object);
            }
            case 6 -> {
                Tag.h((Tag) object);
            }
            // Kind 7 and any value outside 0 to 6 end up here.
            default -> {
                Tag.c((Tag) object);
            }
        }
    }
}
