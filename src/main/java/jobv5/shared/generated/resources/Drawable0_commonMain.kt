/*
 * Declares each drawable as a lazily created DrawableResource on Res.drawable and can register all
 * of them in a name-keyed map. Each resource carries one ResourceItem with an empty qualifier set
 * and a path built from the MD prefix, so divider_line resolves to
 * composeResources/jobv5.shared.generated.resources/drawable/divider_line.xml.
 */
@file:OptIn(InternalResourceApi::class)

package jobv5.shared.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * The same literal prefix that Res.getUri and Res.readBytes prepend, so item paths and raw reads
 * point into one folder.
 */
private const val MD: String = "composeResources/jobv5.shared.generated.resources/"

internal val Res.drawable.bg_segment_control: DrawableResource by
        lazy { DrawableResource("drawable:bg_segment_control",
                setOf(
                    ResourceItem(setOf(),
                        "${MD}drawable/bg_segment_control.xml", -1, -1),
                ),
            )
        }

internal val Res.drawable.bg_segment_selected: DrawableResource by
        lazy { DrawableResource("drawable:bg_segment_selected",
                setOf(
                    ResourceItem(setOf(),
                        "${MD}drawable/bg_segment_selected.xml", -1, -1),
                ),
            )
        }

internal val Res.drawable.divider_line: DrawableResource by
        lazy { DrawableResource("drawable:divider_line",
                setOf(
                    ResourceItem(setOf(),
                        "${MD}drawable/divider_line.xml", -1, -1),
                ),
            )
        }

/**
 * Map keys are the bare names, without the drawable: prefix used in each resource id. Reading each
 * property here forces its lazy initializer, so one call creates all three resources.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("bg_segment_control", Res.drawable.bg_segment_control)
  map.put("bg_segment_selected", Res.drawable.bg_segment_selected)
  map.put("divider_line", Res.drawable.divider_line)
}
