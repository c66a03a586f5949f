/*
 * A stand-in for the phone's back camera, for the start environment: Robolectric has no camera and no
 * camera pipeline. Camera2 finds one back camera (backCamera, from StartApplicationShadow: its
 * characteristics and output sizes, as Robolectric's CameraManager gives them), so CameraX binds the
 * app's preview and capture use cases to it. A capture to a file (ImageCapture.takePicture) writes a
 * plain light grey JPEG of the capture's resolution, upright, to the file asked for, and tells the app
 * it is saved on the executor given, as a phone's camera does once the shot is written.
 */
package dorvovia.app1111.start

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.net.Uri
import android.util.Size
import androidx.camera.core.ImageCapture
import java.util.concurrent.Executor
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

@Implements(ImageCapture::class, isInAndroidSdk = false)
class StartCameraShadow {

    @RealObject
    private lateinit var capture: ImageCapture

    @Implementation
    fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
        val info = capture.resolutionInfo
        val size = info?.resolution ?: SIZES.first()
        val upright = if ((info?.rotationDegrees ?: 0) % 180 == 0) size else Size(size.height, size.width)
        val file = options.file!!
        val shot = Bitmap.createBitmap(upright.width, upright.height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.LTGRAY) }
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shot.recycle()
        executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(file))) }
    }

    companion object {
        private val SIZES = listOf(Size(1920, 1440), Size(1280, 960), Size(640, 480))

        /** The camera HAL's format of JPEG outputs, as a stream configuration lists them. */
        private const val HAL_PIXEL_FORMAT_BLOB = 0x21

        /** The phone's back camera, as camera2 lists it: backward compatible, JPEG, YUV and preview outputs. */
        @JvmStatic
        fun backCamera(context: Context) {
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
                set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK)
                set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
                set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
                set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                    intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
                set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().apply {
                    SIZES.forEach { addOutputSize(HAL_PIXEL_FORMAT_BLOB, it).addOutputSize(ImageFormat.YUV_420_888, it).addOutputSize(it) }
                }.build())
            }
            shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        }
    }
}
