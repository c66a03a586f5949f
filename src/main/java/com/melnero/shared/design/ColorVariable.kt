/*
 * Provides the active color set to the content of a provider through a CompositionLocal, so each
 * content reads the set of its nearest provider; with no set given, dark or light variables are
 * picked from the system theme.
 */
package com.melnero.shared.design

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * 颜色变量提供者 - 在 Composable 中使用
 */
object ColorVariable {
    private val LocalColorVariables = staticCompositionLocalOf<ColorVariables> {
        error("ColorVariables are read outside ProvideColorVariables")
    }

    val current: ColorVariables
        @Composable
        @ReadOnlyComposable
        get() = LocalColorVariables.current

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
        // Reading current outside any provider throws. The set is scoped to this content, and a
        // new set recomposes the content that reads it.
        CompositionLocalProvider(LocalColorVariables provides colorVariables, content = content)
    }
}
