/*
 * Plain value holder: equality compares all six floats, and copy can change one coordinate while
 * keeping the rest.
 */
package dorvovia.app1111.view.aichat

internal data class BlobCurvePoint(
    val centerFromX: Float,//起始點的 X 座標
    val centerFromY: Float,//起始點的 Y 座標
    val centerToX: Float,//結束點的 X 座標
    val centerToY: Float,//結束點的 Y 座標
    val cornerX: Float,//一個控制點的 X 座標
    val cornerY: Float,//一個控制點的 Y 座標
)
//座標用於計算 Blob 曲線
