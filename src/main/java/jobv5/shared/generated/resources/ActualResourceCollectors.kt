/*
 * Builds name-keyed lookup maps of every resource of each kind and exposes them as read-only
 * extension properties on Res. Each map is created on first access of its property, and only the
 * drawable map gets entries, filled by _collectCommonMainDrawable0Resources at that moment; the
 * font, plural, string-array and string maps stay empty.
 */
@file:OptIn(InternalResourceApi::class)

package jobv5.shared.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * The map is created mutable so the collector can fill it, but callers only ever see it through
 * the read-only Map type declared below.
 */
private val allDrawableResourcesDelegate = lazy {
    mutableMapOf<String, DrawableResource>().also {
        _collectCommonMainDrawable0Resources(it)
    }
}

private val allFontResourcesDelegate = lazy {
    mutableMapOf<String, FontResource>()
}

private val allPluralStringResourcesDelegate = lazy {
    mutableMapOf<String, PluralStringResource>()
}

private val allStringArrayResourcesDelegate = lazy {
    mutableMapOf<String, StringArrayResource>()
}

private val allStringResourcesDelegate = lazy {
    mutableMapOf<String, StringResource>()
}

/**
 * A lazy delegate computes its value once, so every access returns the same map instance.
 */
public val Res.allDrawableResources: Map<String, DrawableResource> by allDrawableResourcesDelegate

public val Res.allFontResources: Map<String, FontResource> by allFontResourcesDelegate

public val Res.allPluralStringResources: Map<String, PluralStringResource> by
        allPluralStringResourcesDelegate

public val Res.allStringArrayResources: Map<String, StringArrayResource> by
        allStringArrayResourcesDelegate

public val Res.allStringResources: Map<String, StringResource> by allStringResourcesDelegate
