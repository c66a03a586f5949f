/*
 * Attaches a ShimmerNode. All instances are equal and share a fixed hash, so recomposition keeps
 * the existing node and its running animation.
 */
package com.melnero.shared.text

import androidx.compose.ui.node.ModifierNodeElement

internal class ShimmerElement : ModifierNodeElement<ShimmerNode>() {
    override fun create(): ShimmerNode = ShimmerNode()

    override fun update(node: ShimmerNode) {}

    override fun equals(other: Any?): Boolean = other is ShimmerElement

    override fun hashCode(): Int = 1913035483
}
