/*
 * Stands in for BlurTransformation of coil-transformations (com.commit451.coiltransformations),
 * which is not served for coil 3: a Coil transformation that blurs the loaded image. The real one
 * blurs with RenderScript; this one shrinks the image by the radius times the sampling and scales
 * it back up with filtering, which gives a soft blur of the same size.
 */
package com.commit451.coiltransformations

import android.content.Context
import android.graphics.Bitmap
import coil3.size.Size
import coil3.transform.Transformation

class BlurTransformation @JvmOverloads constructor(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val radius: Float = DEFAULT_RADIUS,
    private val sampling: Float = DEFAULT_SAMPLING
) : Transformation() {

    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val factor = (radius * sampling).coerceAtLeast(1f)
        val width = (input.width / factor).toInt().coerceAtLeast(1)
        val height = (input.height / factor).toInt().coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(input, width, height, true)
        return Bitmap.createScaledBitmap(small, input.width, input.height, true)
    }

    private companion object {
        const val DEFAULT_RADIUS = 10f
        const val DEFAULT_SAMPLING = 1f
    }
}
