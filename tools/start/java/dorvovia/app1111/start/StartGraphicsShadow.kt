/*
 * Two parts of a phone's graphics that Robolectric lacks, for the start environment. The GPU: the
 * image cropper (CanHub's BitmapUtils) asks EGL for the largest texture the GPU takes before it
 * decodes a picked photo, and Robolectric has no native EGL; here the GPU answers a phone's 4096
 * pixels. The image decoder reading a content Uri (ImageDecoder.createSource(resolver, uri), which
 * ImageView.setImageURI uses): Robolectric's decoder makes none from the file descriptor a content
 * provider opens; here it decodes the bytes the Uri's stream gives, as a phone reads the same file.
 */
package dorvovia.app1111.start

import android.content.ContentResolver
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import java.io.FileNotFoundException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

@Implements(className = "com.canhub.cropper.BitmapUtils", isInAndroidSdk = false)
class StartGpuShadow {

    /** GL_MAX_TEXTURE_SIZE of a phone's GPU. */
    @Implementation
    protected fun getMaxTextureSize(): Int = 4096
}

@Implements(className = "android.graphics.ImageDecoder\$ContentResolverSource", minSdk = Build.VERSION_CODES.P)
class StartImageDecoderShadow {

    @RealObject
    private lateinit var source: Any

    @Implementation
    protected fun createImageDecoder(preferAnimation: Boolean): ImageDecoder {
        val resolver = ReflectionHelpers.getField<ContentResolver>(source, "mResolver")
        val uri = ReflectionHelpers.getField<Uri>(source, "mUri")
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: throw FileNotFoundException(uri.toString())
        val decoded = ImageDecoder.createSource(bytes)
        return decoded.javaClass.getDeclaredMethod("createImageDecoder", Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(decoded, preferAnimation) as ImageDecoder
    }
}
