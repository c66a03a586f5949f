/*
 * Declares the full set of named colors a theme must supply, as read-only Compose Color properties
 * that callers read by name. The early groups are role tokens: some are split by job category
 * (part time, full time, instant job), and the rest cover general, brand, background, button,
 * opacity, border and state colors. The later system groups are numbered tonal scales from 100 to
 * 900 in steps of 100. No values live here, so callers that hold this type see whichever
 * implementation they are given. Adding a property here stops every implementation from compiling
 * until it supplies a value.
 */
package com.melnero.shared.design

import androidx.compose.ui.graphics.Color

/**
 * Holds only abstract vals. An implementer may back each one with a stored value, a computed
 * getter or a constructor parameter. Callers can read these values through this type but can never
 * assign them.
 */
interface ColorVariables {
    // General colors
    val generalPartTimePrimarystart: Color
    val generalPartTimePrimaryend: Color
    /**
     * The part-time group gives a start and end pair plus separate pressed variants for its
     * primary and secondary. A pressed state therefore reads its own token instead of changing the
     * resting one.
     */
    val generalPartTimePrimaryPressed: Color
    val generalPartTimeSecondaryPrimary: Color
    val generalPartTimeSecondaryPressed: Color
    /**
     * The Bright tokens run Primary, Secondary, Tertiary, Quaternary in that order, and each
     * category keeps the same four suffixes.
     */
    val generalPartTimeBrightPrimary: Color
    val generalPartTimeBrightSecondary: Color
    val generalPartTimeBrightTertiary: Color
    val generalPartTimeBrightQuaternary: Color

    /**
     * Full time mirrors the part-time group name for name. Code that picks colors by category can
     * switch between the two sets using identical suffixes.
     */
    val generalFullTimePrimarystart: Color
    val generalFullTimePrimaryend: Color
    val generalFullTimePrimaryPressed: Color
    val generalFullTimeSecondaryPrimary: Color
    val generalFullTimeSecondaryPressed: Color
    val generalFullTimeBrightPrimary: Color
    val generalFullTimeBrightSecondary: Color
    val generalFullTimeBrightTertiary: Color
    val generalFullTimeBrightQuaternary: Color

    /**
     * The instant-job group declares a start color but no end color and no secondary pair. Code
     * that reads those tokens for the other two categories needs a separate branch here.
     */
    val generalInstantJobPrimarystart: Color
    val generalInstantJobPrimaryPressed: Color
    val generalInstantJobBrightPrimary: Color
    val generalInstantJobBrightSecondary: Color
    val generalInstantJobBrightTertiary: Color
    val generalInstantJobBrightQuaternary: Color

    /**
     * These general tokens carry no category prefix, so every category shares them.
     */
    val generalWhite: Color
    val generalBlack: Color
    val generalGrayPrimary: Color
    val generalGraySecondary: Color
    val generalGrayTertiary: Color
    val generalGrayPrompt: Color
    val generalWhiteGrayPrimary: Color
    val generalWhiteGraySecondary: Color
    val generalWhiteGrayTertiary: Color

    // Brand colors
    val brandStart: Color
    /**
     * Paired with brandStart above, following the start and end pattern of the category primaries.
     */
    val brandEnd: Color
    val brandPressed: Color
    val brandPrimary: Color
    val brandSecondary: Color
    val brandQuaternary: Color
    val brandTertiary: Color

    // Field & background colors
    val backgroundComponent: Color
    val backgroundField: Color
    val backgroundChatB0x: Color
    val backgroundGray: Color
    /**
     * These three background tokens repeat the category split, one per job category, as the
     * category-prefixed button and border tokens further down do.
     */
    val backgroundPartTimePrimary: Color
    val backgroundFullTimePrimary: Color
    val backgroundInstantJobPrimary: Color
    val backgroundAIEifStart: Color
    val backgroundAIElfEnd: Color
    /**
     * The four backgroundState tokens line up one to one with the state colors and with the info,
     * warning, danger and success border tokens.
     */
    val backgroundStateSuccess: Color
    val backgroundStateDanger: Color
    val backgroundStateWarning: Color
    val backgroundStateInfo: Color
    val backgroundSecondary: Color
    val backgroundTertiary: Color

    // Button colors
    val buttonPartTimeTextinPrimaryButton: Color
    /**
     * Together with the part-time entry above, each category gets one text color for content
     * placed on its primary button.
     */
    val buttonFullTimeTextinPrimaryButton: Color
    val buttonInstantJobTextinPrimaryButton: Color

    // Opacity colors
    val opacityPrimaryOpacity70: Color
    /**
     * The numbers in opacity names, such as 70, 60, 40, 25 and 15, are part of the names only.
     * Whatever alpha the Color actually carries is set by the implementing object.
     */
    val opacityComponent: Color
    val opacityOverlayPrimary: Color
    val opacityWhiteOpacity70: Color
    val opacityWhiteOpacity60: Color
    val opacityGrayOpacity60: Color
    val opacityBlackOpacity40: Color
    val opacityBlackOpacity25: Color
    val opacityBlackOpacity15: Color

    // Border colors
    val borderPartTimePrimary: Color
    val borderFullTimePrimary: Color
    val borderInstantJobPrimary: Color
    val borderDark: Color
    val borderMedium: Color
    val borderRegular: Color
    val borderLight: Color
    val borderDanger: Color
    val borderWarning: Color
    val borderInfo: Color
    val borderSucces: Color
    /**
     * From here the border tokens repeat under a Gray suffix. This gives a second set with the
     * same danger, dark, medium, regular, light, warning, info and success names as the plain set
     * above.
     */
    val borderDangerGray: Color
    val borderDarkGray: Color
    val borderMediumGray: Color
    val borderRegularGray: Color
    val borderLightGray: Color
    val borderWarningGray: Color
    val borderInfoGray: Color
    val borderSuccesGray: Color

    // State colors
    val stateInfo: Color
    val stateWarning: Color
    val stateDanger: Color
    val stateSuccess: Color
    /**
     * A disabled component takes its fill, its icon and text, and its border from three distinct
     * tokens.
     */
    val disableFilled: Color
    val disableIconText: Color
    val disableBorder: Color

    // Score colors
    val scoreBarGrayLight: Color

    // Base colors
    val systemBaseBlack: Color
    /**
     * These base values are declared apart from generalBlack and generalWhite. The two pairs are
     * independent properties and may hold different values.
     */
    val systemBaseWhite: Color

    // Neutral grays
    val systemNeutralGray100: Color
    /**
     * Every system scale here and below has nine steps, 100 through 900, with identical suffixes.
     * A step number valid for one scale is therefore valid for every other scale.
     */
    val systemNeutralGray200: Color
    val systemNeutralGray300: Color
    val systemNeutralGray400: Color
    val systemNeutralGray500: Color
    val systemNeutralGray600: Color
    val systemNeutralGray700: Color
    val systemNeutralGray800: Color
    val systemNeutralGray900: Color

    // Gray scale
    val systemGray100: Color
    /**
     * systemGray is a separate scale from systemNeutralGray, and an implementation must supply
     * both in full.
     */
    val systemGray200: Color
    val systemGray300: Color
    val systemGray400: Color
    val systemGray500: Color
    val systemGray600: Color
    val systemGray700: Color
    val systemGray800: Color
    val systemGray900: Color

    // Part Time Spark colors
    val systemPrimaryPartTimeSpark100: Color
    val systemPrimaryPartTimeSpark200: Color
    val systemPrimaryPartTimeSpark300: Color
    val systemPrimaryPartTimeSpark400: Color
    val systemPrimaryPartTimeSpark500: Color
    val systemPrimaryPartTimeSpark600: Color
    val systemPrimaryPartTimeSpark700: Color
    val systemPrimaryPartTimeSpark800: Color
    val systemPrimaryPartTimeSpark900: Color

    // Part Time Drift colors
    val systemPrimaryPartTimeDrift100: Color
    /**
     * The primary scales come two per job category, Spark and Drift for part time and Anchor and
     * Haze for full time, plus a single Garnet scale for instant job.
     */
    val systemPrimaryPartTimeDrift200: Color
    val systemPrimaryPartTimeDrift300: Color
    val systemPrimaryPartTimeDrift400: Color
    val systemPrimaryPartTimeDrift500: Color
    val systemPrimaryPartTimeDrift600: Color
    val systemPrimaryPartTimeDrift700: Color
    val systemPrimaryPartTimeDrift800: Color
    val systemPrimaryPartTimeDrift900: Color

    // Full Time Anchor colors
    val systemPrimaryFullTimeAnchor100: Color
    val systemPrimaryFullTimeAnchor200: Color
    val systemPrimaryFullTimeAnchor300: Color
    val systemPrimaryFullTimeAnchor400: Color
    val systemPrimaryFullTimeAnchor500: Color
    val systemPrimaryFullTimeAnchor600: Color
    val systemPrimaryFullTimeAnchor700: Color
    val systemPrimaryFullTimeAnchor800: Color
    val systemPrimaryFullTimeAnchor900: Color

    // Full Time Haze colors
    val systemPrimaryFullTimeHaze100: Color
    val systemPrimaryFullTimeHaze200: Color
    val systemPrimaryFullTimeHaze300: Color
    val systemPrimaryFullTimeHaze400: Color
    val systemPrimaryFullTimeHaze500: Color
    val systemPrimaryFullTimeHaze600: Color
    val systemPrimaryFullTimeHaze700: Color
    val systemPrimaryFullTimeHaze800: Color
    val systemPrimaryFullTimeHaze900: Color

    // Instant Job Garnet colors
    val systemPrimaryInstantJobGarnet100: Color
    val systemPrimaryInstantJobGarnet200: Color
    val systemPrimaryInstantJobGarnet300: Color
    val systemPrimaryInstantJobGarnet400: Color
    val systemPrimaryInstantJobGarnet500: Color
    val systemPrimaryInstantJobGarnet600: Color
    val systemPrimaryInstantJobGarnet700: Color
    val systemPrimaryInstantJobGarnet800: Color
    val systemPrimaryInstantJobGarnet900: Color

    // Secondary Blue colors
    val systemSecondaryBlue100: Color
    /**
     * The secondary scales are named by hue rather than by job category, running from Blue through
     * Indigo.
     */
    val systemSecondaryBlue200: Color
    val systemSecondaryBlue300: Color
    val systemSecondaryBlue400: Color
    val systemSecondaryBlue500: Color
    val systemSecondaryBlue600: Color
    val systemSecondaryBlue700: Color
    val systemSecondaryBlue800: Color
    val systemSecondaryBlue900: Color

    // Secondary Red colors
    val systemSecondaryRed100: Color
    val systemSecondaryRed200: Color
    val systemSecondaryRed300: Color
    val systemSecondaryRed400: Color
    val systemSecondaryRed500: Color
    val systemSecondaryRed600: Color
    val systemSecondaryRed700: Color
    val systemSecondaryRed800: Color
    val systemSecondaryRed900: Color

    // Secondary Gold colors
    val systemSecondaryGold100: Color
    val systemSecondaryGold200: Color
    val systemSecondaryGold300: Color
    val systemSecondaryGold400: Color
    val systemSecondaryGold500: Color
    val systemSecondaryGold600: Color
    val systemSecondaryGold700: Color
    val systemSecondaryGold800: Color
    val systemSecondaryGold900: Color

    // Secondary Cyan colors
    val systemSecondaryCyan100: Color
    val systemSecondaryCyan200: Color
    val systemSecondaryCyan300: Color
    val systemSecondaryCyan400: Color
    val systemSecondaryCyan500: Color
    val systemSecondaryCyan600: Color
    val systemSecondaryCyan700: Color
    val systemSecondaryCyan800: Color
    val systemSecondaryCyan900: Color

    // Secondary Volcano colors
    val systemSecondaryVolcano100: Color
    val systemSecondaryVolcano200: Color
    val systemSecondaryVolcano300: Color
    val systemSecondaryVolcano400: Color
    val systemSecondaryVolcano500: Color
    val systemSecondaryVolcano600: Color
    val systemSecondaryVolcano700: Color
    val systemSecondaryVolcano800: Color
    val systemSecondaryVolcano900: Color

    // Secondary Magenta colors
    val systemSecondaryMagenta100: Color
    val systemSecondaryMagenta200: Color
    val systemSecondaryMagenta300: Color
    val systemSecondaryMagenta400: Color
    val systemSecondaryMagenta500: Color
    val systemSecondaryMagenta600: Color
    val systemSecondaryMagenta700: Color
    val systemSecondaryMagenta800: Color
    val systemSecondaryMagenta900: Color

    // Secondary Green colors
    val systemSecondaryGreen100: Color
    val systemSecondaryGreen200: Color
    val systemSecondaryGreen300: Color
    val systemSecondaryGreen400: Color
    val systemSecondaryGreen500: Color
    val systemSecondaryGreen600: Color
    val systemSecondaryGreen700: Color
    val systemSecondaryGreen800: Color
    val systemSecondaryGreen900: Color

    // Secondary Indigo colors
    val systemSecondaryIndigo100: Color
    val systemSecondaryIndigo200: Color
    val systemSecondaryIndigo300: Color
    val systemSecondaryIndigo400: Color
    val systemSecondaryIndigo500: Color
    val systemSecondaryIndigo600: Color
    val systemSecondaryIndigo700: Color
    val systemSecondaryIndigo800: Color
    /**
     * This is the final step of the last scale. Any scale added after it needs all nine steps in
     * every implementation to keep the uniform 100 to 900 shape.
     */
    val systemSecondaryIndigo900: Color
}
