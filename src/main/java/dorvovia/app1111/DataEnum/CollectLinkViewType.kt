/*
 * Lists five view modes: edit, view, empty, icon and delete.
 */
package dorvovia.app1111.DataEnum

enum class CollectLinkViewType {

    EDIT,
    VIEW,
    EMPTY,
    ICON,
    DELETE
}
