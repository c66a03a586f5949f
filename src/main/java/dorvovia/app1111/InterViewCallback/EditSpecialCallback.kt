/*
 * Callback contract that passes a list of integer values to the implementer.
 */
package dorvovia.app1111.InterViewCallback

interface EditSpecialCallback {
    fun EditSpecial(intValueList: ArrayList<Int>);
}
