/*
 * Returns the angle, rounded to whole degrees from 0 to 90, between the line through two points
 * and the horizontal.
 */
package dorvovia.app1111.Utils

import android.graphics.Point

class MathUtils {
    companion object{
        fun angleBetweenTwoPoint(p1 : Point, p2 : Point) : Double {
            var differenceX = Math.abs(p1.x - p2.x)
            var differenceY = Math.abs(p1.y - p2.y)
            var dis = Math.sqrt((differenceX*differenceX + differenceY*differenceY).toDouble())
            // E.g. (0,0) and (3,3): 3/4.24 ≈ 0.707, whose arcsine gives 45.
            val dAsin = differenceY / dis
            // 弧度轉角度
            val angle = Math.asin(dAsin) / Math.PI * 180
            return Math.rint(angle)
        }
    }


}
