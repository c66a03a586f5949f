/*
 * Adapts a FontFamilyResolverImpl into a one-argument function over TypefaceRequest, so a resolver
 * method can be passed wherever a Function1 is expected.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;

import kotlin.jvm.functions.Function1;

public final class FontRequestFunction implements Function1 {
    // Selects which resolver method handles the request.
    public final int caseId;
    public final FontFamilyResolverImpl resolver;

    public FontRequestFunction(FontFamilyResolverImpl fontFamilyResolverImpl, int i) {
        this.caseId = i;
        this.resolver = fontFamilyResolverImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        FontFamilyResolverImpl fontFamilyResolverImpl = this.resolver;
        // The cast runs before the switch, so an argument that is not a TypefaceRequest fails
        // whichever case is set.
        TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
        // Case 0 calls d and any other value calls b. The resolver and request are passed through
        // unchanged, and the result is returned as it comes back.
        switch (this.caseId) {
            case 0:
                return FontFamilyResolverImpl.d(fontFamilyResolverImpl, typefaceRequest);
            default:
                return FontFamilyResolverImpl.b(fontFamilyResolverImpl, typefaceRequest);
        }
    }
}
