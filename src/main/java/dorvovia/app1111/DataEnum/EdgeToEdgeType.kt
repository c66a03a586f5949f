/*
 * Layout-mode constants that carry no values or behaviour of their own.
 */
package dorvovia.app1111.DataEnum

enum class EdgeToEdgeType {
    DELEGATE_TO_PARENT,
    HOST_CLIP_TOP_RESIZE_IME,
    HOST_CLIP_TOP_NO_IME,
    HOST_FULL_BLEED_RESIZE_IME,
    HOST_FULL_BLEED_NO_IME
}
