/*
 * Wraps a List with a kind code as a no-argument Kotlin function, so one class can supply several
 * different values computed from the same list. invoke switches on kind and passes the list to the
 * matching static method, boxing the int results as Integer.
 */
package unnamed;

import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;

import io.ktor.http.Url;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.SerializersCacheKt;

import okhttp3.Handshake;

public final class ListSupplier implements Function0 {
    public final List list;
    /**
     * Kinds 0 and 1 return a boxed Integer, 2 to 5 return whatever the called method gives, and
     * any other value falls to Url.d.
     */
    public final int kind;

    public ListSupplier(List list, int i) {
        this.kind = i;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(CarouselPagerState.f(this.list));
            case 1:
                return Integer.valueOf(CarouselState.b(this.list));
            case 2:
                return ((Handshake.Companion) null).b(this.list);
            case 3:
                return ((Handshake.Companion) null).a(this.list);
            case 4:
                return SerializersCacheKt.d(this.list);
            case 5:
                return SerializersCacheKt.b(this.list);
            default:
                return Url.d(this.list);
        }
    }
}
