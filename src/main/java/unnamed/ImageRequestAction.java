/*
 * Captures a coil3 Image and, given an ImageRequest, passes the pair to one of six static builder
 * helpers chosen by kind. Three helpers are on ImageLoader.Builder and three on
 * ImageRequest.Builder.
 */
package unnamed;

import coil3.Image;
import coil3.ImageLoader;
import coil3.request.ImageRequest;

import kotlin.jvm.functions.Function1;

public final class ImageRequestAction implements Function1 {
    public final Image image;
    public final int kind;

    public ImageRequestAction(Image image, int i) {
        this.kind = i;
        this.image = image;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Image image = this.image;
        // The cast runs before the switch, so a non-ImageRequest argument fails before kind is
        // even checked.
        ImageRequest imageRequest = (ImageRequest) obj;
        // Kinds 0 to 2 route to ImageLoader.Builder as b, c and a. Kinds 3 and above route to
        // ImageRequest.Builder as a, c and b.
        switch (this.kind) {
            case 0:
                return ImageLoader.Builder.b(image, imageRequest);
            case 1:
                return ImageLoader.Builder.c(image, imageRequest);
            case 2:
                return ImageLoader.Builder.a(image, imageRequest);
            case 3:
                return ImageRequest.Builder.a(image, imageRequest);
            case 4:
                return ImageRequest.Builder.c(image, imageRequest);
            default:
                return ImageRequest.Builder.b(image, imageRequest);
        }
    }
}
