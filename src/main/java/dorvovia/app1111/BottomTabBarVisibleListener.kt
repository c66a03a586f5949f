/*
 * Adapts a Boolean callback into bottom tab bar visibility updates on SharedViewModel.
 */
package dorvovia.app1111

internal class BottomTabBarVisibleListener(
    private val receiver: SharedViewModel,
) : (@JvmSuppressWildcards Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        receiver.updateBottomTabBarVisible(visible)
    }
}
