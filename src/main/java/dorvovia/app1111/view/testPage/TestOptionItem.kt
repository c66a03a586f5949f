/*
 * Wraps a TestOption as a plain or switch row, forwarding id, title and subtitle so both kinds
 * read alike.
 */
package dorvovia.app1111.view.testPage

sealed class TestOptionItem {
    // 間接參照 TestOption 的資料
    abstract val option: TestOption
    val id get() = option.name
    val title get() = option.title
    val subtitle get() = option.subtitle

    data class Basic(override val option: TestOption) : TestOptionItem()
    data class Switch(override val option: TestOption, val isChecked: Boolean) : TestOptionItem()
}
