/*
 * Stores the active color set in one global field, which a provider overwrites before it composes
 * its content; with no set given, dark or light variables are picked from the system theme.
 */
package com.melnero.shared.design

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/**
 * 颜色变量提供者 - 在 Composable 中使用
 */
object ColorVariable {
    lateinit var current: ColorVariables
        private set

    @Composable
    fun ProvideColorVariables(
        content: @Composable () -> Unit
    ) {
        val isDarkTheme = isSystemInDarkTheme()
        val colorVariables = if (isDarkTheme) VariablesDark else VariablesLight
        ProvideColorVariables(colorVariables, content)
    }

    @Composable
    fun ProvideColorVariables(
        colorVariables: ColorVariables,
        content: @Composable () -> Unit
    ) {
        // Reading current before any provider has run throws, because it is lateinit. The
        // assignment is global and is not scoped to this content.
        current = colorVariables
        content()
    }
}
