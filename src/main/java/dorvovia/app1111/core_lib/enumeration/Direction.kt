package dorvovia.app1111.core_lib.enumeration

/**
 * 表示佈局方向的枚舉
 */
enum class Direction {
    /**
     * 水平方向
     */
    HORIZONTAL
    ,
    /**
     * 垂直方向  
     */
    VERTICAL
}
