/*
 * Holds a flat palette of Compose Color constants in two layers: raw swatches built from packed
 * ARGB literals, and semantic tokens for backgrounds, borders, icons, text, skeletons and
 * elevation that are plain aliases of earlier swatches or tokens. Every member is a val, so each
 * alias captures its source value once, when the object initializes. Editing one hex literal
 * therefore changes every token whose alias chain ends at it. The object has no methods and no
 * other state, and callers only read fields. Declaration order matters, because object properties
 * initialize top to bottom and every alias must stay below the field it reads.
 */
package com.melnero.shared.design

import androidx.compose.ui.graphics.Color

/**
 * Kotlin's default deprecation level is WARNING, so references to the object or its members still
 * compile but are flagged at each use site. Raising the level to ERROR would turn every remaining
 * reference into a build failure.
 */
@Deprecated("See ColorVariable.kt")
object Variables {
    /**
     * Compose's Color(Long) reads the literal as 0xAARRGGBB, so the leading FF here and in every
     * opaque swatch below means full alpha.
     */
    val SystemBaseWhite = Color(0xFFFFFFFF)

    val SystemBaseBlack = Color(0xFF000000)

    /**
     * The alpha byte 0x7F is 127 of 255, about 49.8%, so the _50 suffix is a rounded figure.
     */
    val SystemOpacityWhite_50 = Color(0x7FFFFFFF)

    /**
     * The alpha byte 0xB2 is 178 of 255, about 69.8%, over the same white RGB as the field above.
     */
    val SystemOpacityWhite_70 = Color(0xB2FFFFFF)

    /**
     * The Black opacity steps share RGB 000000 and differ only in the alpha byte. It starts at
     * 0x19, which is 25 of 255 or about 9.8%, and rises by 25 or 26 per step to 0x99, which is
     * 153, exactly 60%.
     */
    val SystemOpacityBlack_10 = Color(0x19000000)

    val SystemOpacityBlack_20 = Color(0x33000000)

    val SystemOpacityBlack_30 = Color(0x4C000000)

    val SystemOpacityBlack_40 = Color(0x66000000)

    val SystemOpacityBlack_50 = Color(0x7F000000)

    val SystemOpacityBlack_60 = Color(0x99000000)

    /**
     * This swatch has the same RGB as SystemGray900, 373B4D, with alpha 0xB2, about 70%, so it
     * draws as a translucent form of that swatch. The next field uses 0xCC, which is 204, or 80%.
     */
    val SystemOpacityGray_70 = Color(0xB2373B4D)

    val SystemOpacityGray_80 = Color(0xCC373B4D)

    /**
     * The ramps from 100 to 900 are ordered by name only, and nothing in the object checks the
     * steps. Semantic tokens below pick steps by name; for example, Gray300 feeds the whole
     * disabled border, icon and text chain.
     */
    val SystemGray100 = Color(0xFFECECF2)

    val SystemGray200 = Color(0xFFDDDFE8)

    val SystemGray300 = Color(0xFFC0C3D0)

    val SystemGray400 = Color(0xFFA1A5B4)

    val SystemGray500 = Color(0xFF898EA1)

    val SystemGray600 = Color(0xFF737687)

    val SystemGray700 = Color(0xFF5A5D6F)

    val SystemGray800 = Color(0xFF454858)

    val SystemGray900 = Color(0xFF373B4D)

    /**
     * Brand500 is what ColorBackgroundBrandDefault, ColorBorderBrand, ColorIconBrand,
     * ColorTextBrand and ColorTextLinkDefault all resolve to.
     */
    val SystemBrand100 = Color(0xFFF1F7FF)

    val SystemBrand200 = Color(0xFFDAEBFF)

    val SystemBrand300 = Color(0xFFBAD6FF)

    val SystemBrand400 = Color(0xFF78ACFF)

    val SystemBrand500 = Color(0xFF1675F7)

    val SystemBrand600 = Color(0xFF0964E0)

    val SystemBrand700 = Color(0xFF0650B4)

    val SystemBrand800 = Color(0xFF023F93)

    val SystemBrand900 = Color(0xFF073068)

    val SystemSecondaryBlue100 = Color(0xFFDDF5FF)

    val SystemSecondaryBlue200 = Color(0xFFC4EDFF)

    val SystemSecondaryBlue300 = Color(0xFF9FE2FF)

    val SystemSecondaryBlue400 = Color(0xFF7DD8FF)

    val SystemSecondaryBlue500 = Color(0xFF5ECAF9)

    val SystemSecondaryBlue600 = Color(0xFF41B7EA)

    val SystemSecondaryBlue700 = Color(0xFF26A0D4)

    val SystemSecondaryBlue800 = Color(0xFF0F8BC0)

    val SystemSecondaryBlue900 = Color(0xFF006B99)

    /**
     * The Geek ramp backs every Information token. Its 400 step's RGB, 6BA4FF, reappears in the
     * separate translucent literal at the end of the object.
     */
    val SystemSecondaryGeek100 = Color(0xFFD7E6FF)

    val SystemSecondaryGeek200 = Color(0xFFBFD6FB)

    val SystemSecondaryGeek300 = Color(0xFF98C0FF)

    val SystemSecondaryGeek400 = Color(0xFF6BA4FF)

    val SystemSecondaryGeek500 = Color(0xFF418AFF)

    val SystemSecondaryGeek600 = Color(0xFF2477FD)

    val SystemSecondaryGeek700 = Color(0xFF045FF2)

    val SystemSecondaryGeek800 = Color(0xFF0055DD)

    val SystemSecondaryGeek900 = Color(0xFF0043AF)

    /**
     * Steps 100 to 600 of this ramp are reached twice: through the Success tokens, and through the
     * Green accent tokens that alias them.
     */
    val SystemSecondaryGreen100 = Color(0xFFDBF5DA)

    val SystemSecondaryGreen200 = Color(0xFFC1EFC0)

    val SystemSecondaryGreen300 = Color(0xFF9CE19A)

    val SystemSecondaryGreen400 = Color(0xFF6BC969)

    val SystemSecondaryGreen500 = Color(0xFF43C441)

    val SystemSecondaryGreen600 = Color(0xFF22B91E)

    val SystemSecondaryGreen700 = Color(0xFF11B30E)

    val SystemSecondaryGreen800 = Color(0xFF0B9B09)

    val SystemSecondaryGreen900 = Color(0xFF027500)

    val SystemSecondaryLime100 = Color(0xFFECF6BA)

    val SystemSecondaryLime200 = Color(0xFFE3F48F)

    val SystemSecondaryLime300 = Color(0xFFD9EF6C)

    val SystemSecondaryLime400 = Color(0xFFD2ED4D)

    val SystemSecondaryLime500 = Color(0xFFC9E731)

    val SystemSecondaryLime600 = Color(0xFFBCDB23)

    val SystemSecondaryLime700 = Color(0xFFADCA1C)

    val SystemSecondaryLime800 = Color(0xFF94AF10)

    val SystemSecondaryLime900 = Color(0xFF6C8007)

    /**
     * The Danger tokens resolve here, with ColorBackgroundDangerDefault through
     * DangerBolderPressed mapping to Magenta100 through Magenta600.
     */
    val SystemSecondaryMagenta100 = Color(0xFFFFDFEC)

    val SystemSecondaryMagenta200 = Color(0xFFFFC7DE)

    val SystemSecondaryMagenta300 = Color(0xFFFF97C2)

    val SystemSecondaryMagenta400 = Color(0xFFFF76AE)

    val SystemSecondaryMagenta500 = Color(0xFFFF4793)

    val SystemSecondaryMagenta600 = Color(0xFFF52A7E)

    val SystemSecondaryMagenta700 = Color(0xFFDA075E)

    val SystemSecondaryMagenta800 = Color(0xFFCE0055)

    val SystemSecondaryMagenta900 = Color(0xFFBD004E)

    /**
     * The Warning and Orange accent tokens both end at this ramp: Warning reads it directly, and
     * Orange reads steps 100 to 600 through Warning.
     */
    val SystemSecondaryOrange100 = Color(0xFFFFEDD9)

    val SystemSecondaryOrange200 = Color(0xFFFFDFBD)

    val SystemSecondaryOrange300 = Color(0xFFFFC990)

    val SystemSecondaryOrange400 = Color(0xFFFFB669)

    val SystemSecondaryOrange500 = Color(0xFFFFA545)

    val SystemSecondaryOrange600 = Color(0xFFF49127)

    val SystemSecondaryOrange700 = Color(0xFFE47F12)

    val SystemSecondaryOrange800 = Color(0xFFD06C00)

    val SystemSecondaryOrange900 = Color(0xFFB35D00)

    val SystemSecondaryPurple100 = Color(0xFFF7E4FF)

    val SystemSecondaryPurple200 = Color(0xFFEEC5FF)

    val SystemSecondaryPurple300 = Color(0xFFE29FFF)

    val SystemSecondaryPurple400 = Color(0xFFD376FB)

    val SystemSecondaryPurple500 = Color(0xFFB53FE7)

    val SystemSecondaryPurple600 = Color(0xFFA02AD3)

    val SystemSecondaryPurple700 = Color(0xFF980ED3)

    val SystemSecondaryPurple800 = Color(0xFF7E00B5)

    val SystemSecondaryPurple900 = Color(0xFF6E009D)

    val SystemSecondaryYellow100 = Color(0xFFFFF8D8)

    val SystemSecondaryYellow200 = Color(0xFFFFF0AA)

    val SystemSecondaryYellow300 = Color(0xFFFFEC97)

    val SystemSecondaryYellow400 = Color(0xFFFFE570)

    val SystemSecondaryYellow500 = Color(0xFFFFDF4E)

    val SystemSecondaryYellow600 = Color(0xFFFFD931)

    val SystemSecondaryYellow700 = Color(0xFFFFD20A)

    val SystemSecondaryYellow800 = Color(0xFFF7CA00)

    val SystemSecondaryYellow900 = Color(0xFFE5BB00)

    /**
     * The semantic layer starts here, with names built from category, tone and state. Each token's
     * value is whatever System swatch its alias chain finally reaches.
     */
    val ColorBackgroundBlackDefault = SystemBaseBlack

    /**
     * The pressed black background is Gray900, not a translucent or second black swatch.
     */
    val ColorBackgroundBlackPressed = SystemGray900

    val ColorBackgroundWhiteDefault = SystemBaseWhite

    val ColorBackgroundWhitePressed = SystemGray100

    /**
     * Success pairs ramp steps: Default takes one step and Pressed the next. Success uses 100 and
     * 200, Bold uses 300 and 400, and Bolder uses 500 and 600.
     */
    val ColorBackgroundSuccessDefault = SystemSecondaryGreen100

    val ColorBackgroundSuccessPressed = SystemSecondaryGreen200

    val ColorBackgroundSuccessBoldDefault = SystemSecondaryGreen300

    val ColorBackgroundSuccessBoldPressed = SystemSecondaryGreen400

    val ColorBackgroundSuccessBolderDefault = SystemSecondaryGreen500

    val ColorBackgroundSuccessBolderPressed = SystemSecondaryGreen600

    val ColorBackgroundWarningDefault = SystemSecondaryOrange100

    val ColorBackgroundWarningPressed = SystemSecondaryOrange200

    val ColorBackgroundWarningBoldDefault = SystemSecondaryOrange300

    val ColorBackgroundWarningBoldPressed = SystemSecondaryOrange400

    val ColorBackgroundWarningBolderDefault = SystemSecondaryOrange500

    val ColorBackgroundWarningBolderPressed = SystemSecondaryOrange600

    /**
     * Each accent family runs five tones, Subtler, Subtle, Bold, Bolder and Boldest, over ramp
     * steps 100 to 900, with Default on one step and Pressed on the next.
     */
    val ColorBackgroundAccentBlueSubtlerDefault = SystemSecondaryBlue100

    val ColorBackgroundAccentBlueSubtlerPressed = SystemSecondaryBlue200

    val ColorBackgroundAccentBlueSubtleDefault = SystemSecondaryBlue300

    val ColorBackgroundAccentBlueSubtlePressed = SystemSecondaryBlue400

    val ColorBackgroundAccentBlueBoldDefault = SystemSecondaryBlue500

    val ColorBackgroundAccentBlueBoldPressed = SystemSecondaryBlue600

    val ColorBackgroundAccentBlueBolderDefault = SystemSecondaryBlue700

    val ColorBackgroundAccentBlueBolderPressed = SystemSecondaryBlue800

    val ColorBackgroundAccentBlueBoldestDefault = SystemSecondaryBlue900

    /**
     * The ramp ends at 900, and Boldest Pressed reuses BolderPressed. That gives Blue800, one step
     * below BoldestDefault's Blue900, and every accent family repeats this pattern.
     */
    val ColorBackgroundAccentBlueBoldestPressed = ColorBackgroundAccentBlueBolderPressed

    /**
     * The Gray accents start from ColorBackgroundWhitePressed, which is Gray100, so the white
     * pressed state and Gray Subtler Default are one value.
     */
    val ColorBackgroundAccentGraySubtlerDefault = ColorBackgroundWhitePressed

    val ColorBackgroundAccentGraySubtlerPressed = SystemGray200

    val ColorBackgroundAccentGraySubtleDefault = SystemGray300

    val ColorBackgroundAccentGraySubtlePressed = SystemGray400

    val ColorBackgroundAccentGrayBoldDefault = SystemGray500

    val ColorBackgroundAccentGrayBoldPressed = SystemGray600

    val ColorBackgroundAccentGrayBolderDefault = SystemGray700

    val ColorBackgroundAccentGrayBolderPressed = SystemGray800

    /**
     * Gray Boldest Default resolves through BlackPressed to Gray900. Its Pressed state goes back
     * to BolderDefault, Gray700, two ramp steps below.
     */
    val ColorBackgroundAccentGrayBoldestDefault = ColorBackgroundBlackPressed

    val ColorBackgroundAccentGrayBoldestPressed = ColorBackgroundAccentGrayBolderDefault

    /**
     * Green Subtler through Bold alias the Success tokens, so changing a Success alias also moves
     * these six. Bolder and Boldest read Green700 to Green900 directly.
     */
    val ColorBackgroundAccentGreenSubtlerDefault = ColorBackgroundSuccessDefault

    val ColorBackgroundAccentGreenSubtlerPressed = ColorBackgroundSuccessPressed

    val ColorBackgroundAccentGreenSubtleDefault = ColorBackgroundSuccessBoldDefault

    val ColorBackgroundAccentGreenSubtlePressed = ColorBackgroundSuccessBoldPressed

    val ColorBackgroundAccentGreenBoldDefault = ColorBackgroundSuccessBolderDefault

    val ColorBackgroundAccentGreenBoldPressed = ColorBackgroundSuccessBolderPressed

    val ColorBackgroundAccentGreenBolderDefault = SystemSecondaryGreen700

    val ColorBackgroundAccentGreenBolderPressed = SystemSecondaryGreen800

    val ColorBackgroundAccentGreenBoldestDefault = SystemSecondaryGreen900

    val ColorBackgroundAccentGreenBoldestPressed = ColorBackgroundAccentGreenBolderPressed

    val ColorBackgroundAccentLimeSubtlerDefault = SystemSecondaryLime100

    val ColorBackgroundAccentLimeSubtlerPressed = SystemSecondaryLime200

    val ColorBackgroundAccentLimeSubtleDefault = SystemSecondaryLime300

    val ColorBackgroundAccentLimeSubtlePressed = SystemSecondaryLime400

    val ColorBackgroundAccentLimeBoldDefault = SystemSecondaryLime500

    val ColorBackgroundAccentLimeBoldPressed = SystemSecondaryLime600

    val ColorBackgroundAccentLimeBolderDefault = SystemSecondaryLime700

    val ColorBackgroundAccentLimeBolderPressed = SystemSecondaryLime800

    val ColorBackgroundAccentLimeBoldestDefault = SystemSecondaryLime900

    val ColorBackgroundAccentLimeBoldestPressed = ColorBackgroundAccentLimeBolderPressed

    val ColorBackgroundAccentGeekSubtlerDefault = SystemSecondaryGeek100

    val ColorBackgroundAccentGeekSubtlerPressed = SystemSecondaryGeek200

    val ColorBackgroundAccentGeekSubtleDefault = SystemSecondaryGeek300

    val ColorBackgroundAccentGeekSubtlePressed = SystemSecondaryGeek400

    val ColorBackgroundAccentGeekBoldDefault = SystemSecondaryGeek500

    val ColorBackgroundAccentGeekBoldPressed = SystemSecondaryGeek600

    val ColorBackgroundAccentGeekBolderDefault = SystemSecondaryGeek700

    val ColorBackgroundAccentGeekBolderPressed = SystemSecondaryGeek800

    val ColorBackgroundAccentGeekBoldestDefault = SystemSecondaryGeek900

    val ColorBackgroundAccentGeekBoldestPressed = ColorBackgroundAccentGeekBolderPressed

    val ColorBackgroundAccentMagentaSubtlerDefault = SystemSecondaryMagenta100

    val ColorBackgroundAccentMagentaSubtlerPressed = SystemSecondaryMagenta200

    val ColorBackgroundAccentMagentaSubtleDefault = SystemSecondaryMagenta300

    val ColorBackgroundAccentMagentaSubtlePressed = SystemSecondaryMagenta400

    val ColorBackgroundAccentMagentaBoldDefault = SystemSecondaryMagenta500

    val ColorBackgroundAccentMagentaBoldPressed = SystemSecondaryMagenta600

    val ColorBackgroundAccentMagentaBolderDefault = SystemSecondaryMagenta700

    val ColorBackgroundAccentMagentaBolderPressed = SystemSecondaryMagenta800

    val ColorBackgroundAccentMagentaBoldestDefault = SystemSecondaryMagenta900

    val ColorBackgroundAccentMagentaBoldestPressed = ColorBackgroundAccentMagentaBolderPressed

    /**
     * Orange Subtler through Bold alias the Warning tokens in the same way Green aliases Success,
     * so the Warning block must stay above these lines.
     */
    val ColorBackgroundAccentOrangeSubtlerDefault = ColorBackgroundWarningDefault

    val ColorBackgroundAccentOrangeSubtlerPressed = ColorBackgroundWarningPressed

    val ColorBackgroundAccentOrangeSubtleDefault = ColorBackgroundWarningBoldDefault

    val ColorBackgroundAccentOrangeSubtlePressed = ColorBackgroundWarningBoldPressed

    val ColorBackgroundAccentOrangeBoldDefault = ColorBackgroundWarningBolderDefault

    val ColorBackgroundAccentOrangeBoldPressed = ColorBackgroundWarningBolderPressed

    val ColorBackgroundAccentOrangeBolderDefault = SystemSecondaryOrange700

    val ColorBackgroundAccentOrangeBolderPressed = SystemSecondaryOrange800

    val ColorBackgroundAccentOrangeBoldestDefault = SystemSecondaryOrange900

    val ColorBackgroundAccentOrangeBoldestPressed = ColorBackgroundAccentOrangeBolderPressed

    val ColorBackgroundAccentPurpleSubtlerDefault = SystemSecondaryPurple100

    val ColorBackgroundAccentPurpleSubtlerPressed = SystemSecondaryPurple200

    val ColorBackgroundAccentPurpleSubtleDefault = SystemSecondaryPurple300

    val ColorBackgroundAccentPurpleSubtlePressed = SystemSecondaryPurple400

    val ColorBackgroundAccentPurpleBoldDefault = SystemSecondaryPurple500

    val ColorBackgroundAccentPurpleBoldPressed = SystemSecondaryPurple600

    val ColorBackgroundAccentPurpleBolderDefault = SystemSecondaryPurple700

    val ColorBackgroundAccentPurpleBolderPressed = SystemSecondaryPurple800

    val ColorBackgroundAccentPurpleBoldestDefault = SystemSecondaryPurple900

    val ColorBackgroundAccentPurpleBoldestPressed = ColorBackgroundAccentPurpleBolderPressed

    val ColorBackgroundAccentYellowSubtlerDefault = SystemSecondaryYellow100

    val ColorBackgroundAccentYellowSubtlerPressed = SystemSecondaryYellow200

    val ColorBackgroundAccentYellowSubtleDefault = SystemSecondaryYellow300

    val ColorBackgroundAccentYellowSubtlePressed = SystemSecondaryYellow400

    val ColorBackgroundAccentYellowBoldDefault = SystemSecondaryYellow500

    val ColorBackgroundAccentYellowBoldPressed = SystemSecondaryYellow600

    val ColorBackgroundAccentYellowBolderDefault = SystemSecondaryYellow700

    val ColorBackgroundAccentYellowBolderPressed = SystemSecondaryYellow800

    val ColorBackgroundAccentYellowBoldestDefault = SystemSecondaryYellow900

    val ColorBackgroundAccentYellowBoldestPressed = ColorBackgroundAccentYellowBolderPressed

    /**
     * Danger is defined through the Magenta accent tokens, so it must stay below them. Danger's
     * Default, Bold and Bolder equal Magenta's Subtler, Subtle and Bold, so the tone names shift
     * by one.
     */
    val ColorBackgroundDangerDefault = ColorBackgroundAccentMagentaSubtlerDefault

    val ColorBackgroundDangerPressed = ColorBackgroundAccentMagentaSubtlerPressed

    val ColorBackgroundDangerBoldDefault = ColorBackgroundAccentMagentaSubtleDefault

    val ColorBackgroundDangerBoldPressed = ColorBackgroundAccentMagentaSubtlePressed

    val ColorBackgroundDangerBolderDefault = ColorBackgroundAccentMagentaBoldDefault

    val ColorBackgroundDangerBolderPressed = ColorBackgroundAccentMagentaBoldPressed

    /**
     * Information mirrors Danger over the Geek accents: Default, Bold and Bolder equal Geek's
     * Subtler, Subtle and Bold, which are steps 100 to 600.
     */
    val ColorBackgroundInformationDefault = ColorBackgroundAccentGeekSubtlerDefault

    val ColorBackgroundInformationPressed = ColorBackgroundAccentGeekSubtlerPressed

    val ColorBackgroundInformationBoldDefault = ColorBackgroundAccentGeekSubtleDefault

    val ColorBackgroundInformationBoldPressed = ColorBackgroundAccentGeekSubtlePressed

    val ColorBackgroundInformationBolderDefault = ColorBackgroundAccentGeekBoldDefault

    val ColorBackgroundInformationBolderPressed = ColorBackgroundAccentGeekBoldPressed

    /**
     * The Brand tokens are not declared in ramp order, and some steps serve two tokens. Brand200
     * is both SubtlestPressed and SubtlerDefault.
     */
    val ColorBackgroundBrandSubtlestDefault = SystemBrand100

    val ColorBackgroundBrandDefault = SystemBrand500

    val ColorBackgroundBrandSubtlestPressed = SystemBrand200

    val ColorBackgroundBrandSubtlerDefault = SystemBrand200

    val ColorBackgroundBrandSubtlerPressed = SystemBrand300

    val ColorBackgroundBrandBoldDefault = SystemBrand600

    /**
     * This token aliases BoldDefault, Brand600, so it must stay below that field. It also feeds
     * ColorBorderSelected, ColorIconSelected and ColorTextSelected.
     */
    val ColorBackgroundBrandPressed = ColorBackgroundBrandBoldDefault

    val ColorBackgroundBrandSubtlePressed = SystemBrand400

    val ColorBackgroundBrandSubtleDefault = SystemBrand300

    val ColorBackgroundBrandBoldPressed = SystemBrand700

    val ColorBackgroundBrandBolderDefault = SystemBrand800

    val ColorBackgroundBrandBolderPressed = SystemBrand900

    /**
     * The disabled background resolves through AccentGraySubtlerDefault and WhitePressed to
     * Gray100.
     */
    val ColorBackgroundDisabled = ColorBackgroundAccentGraySubtlerDefault

    val ColorBackgroundInputBrandDefault = ColorBackgroundBrandSubtlestDefault

    val ColorBackgroundInputBrandPressed = ColorBackgroundBrandSubtlestPressed

    val ColorBackgroundInputDefault = ColorBackgroundWhiteDefault

    /**
     * The pressed input takes the brand input default, Brand100, so it equals
     * ColorBackgroundBrandSubtlestDefault.
     */
    val ColorBackgroundInputPressed = ColorBackgroundInputBrandDefault

    /**
     * The Neutral backgrounds use the translucent swatches, so they blend with whatever is drawn
     * beneath them instead of covering it. Default is about 30% black and Pressed is 40%.
     */
    val ColorBackgroundNeutralDefault = SystemOpacityBlack_30

    val ColorBackgroundNeutralPressed = SystemOpacityBlack_40

    val ColorBackgroundNeutralInverseDefault = SystemOpacityWhite_50

    val ColorBackgroundNeutralInversePressed = SystemOpacityWhite_70

    val ColorBackgroundNeutralBoldDefault = SystemOpacityBlack_50

    val ColorBackgroundNeutralBoldPressed = SystemOpacityBlack_60

    val ColorBackgroundNeutralSubtleDefault = SystemOpacityBlack_10

    val ColorBackgroundNeutralSubtlePressed = SystemOpacityBlack_20

    val ColorBackgroundNeutralGrayDefault = SystemOpacityGray_70

    val ColorBackgroundNeutralGrayPressed = SystemOpacityGray_80

    /**
     * The border tokens reuse background tokens rather than swatches. ColorBorderDefault traces
     * AccentGraySubtlePressed to Gray400.
     */
    val ColorBorderDefault = ColorBackgroundAccentGraySubtlePressed

    val ColorBorderSubtler = ColorBackgroundAccentGraySubtlerPressed

    val ColorBorderDisabled = ColorBackgroundAccentGraySubtleDefault

    /**
     * The Subtle and Disabled borders are the same value, Gray300.
     */
    val ColorBorderSubtle = ColorBorderDisabled

    val ColorBorderSubtlest = ColorBackgroundDisabled

    val ColorBorderBold = ColorBackgroundAccentGrayBoldDefault

    val ColorBorderBolder = ColorBackgroundAccentGrayBoldPressed

    val ColorBorderBoldest = ColorBackgroundAccentGrayBoldestDefault

    /**
     * The accent borders do not share one tone. Blue, Green, Purple and Orange use Subtle Pressed,
     * the 400 step, and Geek and Magenta reach 400 through Information and Danger. Lime uses Bold
     * Pressed, 600, and Yellow uses Bolder Default, 700.
     */
    val ColorBorderAccentBlue = ColorBackgroundAccentBlueSubtlePressed

    val ColorBorderAccentGreen = ColorBackgroundAccentGreenSubtlePressed

    val ColorBorderAccentLime = ColorBackgroundAccentLimeBoldPressed

    val ColorBorderAccentGeek = ColorBackgroundInformationBoldPressed

    val ColorBorderAccentPurple = ColorBackgroundAccentPurpleSubtlePressed

    val ColorBorderAccentMagenta =
        ColorBackgroundDangerBoldPressed

    val ColorBorderAccentOrange = ColorBackgroundAccentOrangeSubtlePressed

    val ColorBorderAccentYellow = ColorBackgroundAccentYellowBolderDefault

    val ColorBorderBrand = ColorBackgroundBrandDefault

    /**
     * The success border traces AccentGreenBoldDefault and SuccessBolderDefault to Green500.
     */
    val ColorBorderSuccessDefault = ColorBackgroundAccentGreenBoldDefault

    val ColorBorderSuccessSubtle = ColorBackgroundAccentGreenSubtlerPressed

    val ColorBorderInformationDefault = ColorBackgroundInformationBolderDefault

    val ColorBorderInformationSubtle = ColorBackgroundInformationPressed

    val ColorBorderWarningDefault = ColorBackgroundAccentOrangeBoldDefault

    val ColorBorderWarningSubtle = ColorBackgroundAccentOrangeSubtlerPressed

    /**
     * The danger border traces DangerBolderDefault and MagentaBoldDefault to Magenta500.
     */
    val ColorBorderDangerDefault = ColorBackgroundDangerBolderDefault

    val ColorBorderDangerSubtle = ColorBackgroundDangerPressed

    val ColorBorderSelected = ColorBackgroundBrandPressed

    /**
     * The inverse border resolves through InputDefault and WhiteDefault to SystemBaseWhite.
     */
    val ColorBorderInverse = ColorBackgroundInputDefault

    /**
     * The icon tokens alias border tokens. ColorIconDefault traces BorderBoldest,
     * GrayBoldestDefault and BlackPressed to Gray900.
     */
    val ColorIconDefault = ColorBorderBoldest

    val ColorIconSubtler = ColorBorderBolder

    /**
     * The Subtle icon goes through AccentGrayBoldestPressed to Gray700, while Subtler above it
     * resolves through BorderBolder to Gray600.
     */
    val ColorIconSubtle = ColorBackgroundAccentGrayBoldestPressed

    val ColorIconDisabled = ColorBorderSubtle

    val ColorIconInverse = ColorBorderInverse

    val ColorIconBrand = ColorBorderBrand

    val ColorIconSelected = ColorBorderSelected

    val ColorIconWarning = ColorBorderWarningDefault

    val ColorIconSuccess = ColorBorderSuccessDefault

    val ColorIconInformation = ColorBorderInformationDefault

    val ColorIconDanger = ColorBorderDangerDefault

    val ColorIconAccentGray = ColorBorderDefault

    /**
     * The Yellow and Lime icons take the 900 step, and Blue takes Boldest Pressed, which is
     * Blue800. Green, Geek, Purple, Magenta and Orange take the 600 step via Bold Pressed or
     * Bolder Pressed.
     */
    val ColorIconAccentYellow = ColorBackgroundAccentYellowBoldestDefault

    val ColorIconAccentLime = ColorBackgroundAccentLimeBoldestDefault

    val ColorIconAccentGreen = ColorBackgroundAccentGreenBoldPressed

    val ColorIconAccentBlue = ColorBackgroundAccentBlueBoldestPressed

    val ColorIconAccentGeek = ColorBackgroundInformationBolderPressed

    val ColorIconAccentPurple = ColorBackgroundAccentPurpleBoldPressed

    val ColorIconAccentMagenta = ColorBackgroundDangerBolderPressed

    val ColorIconAccentOrange = ColorBackgroundAccentOrangeBoldPressed

    /**
     * The default skeleton traces BorderSubtlest and BackgroundDisabled to Gray100, and the bold
     * skeleton below traces IconDisabled to Gray300.
     */
    val ColorSkeletonDefault = ColorBorderSubtlest

    val ColorSkeletonBold = ColorIconDisabled

    /**
     * The text tokens mostly alias icon tokens, so text and icons in the same role share one
     * value.
     */
    val ColorTextDefault = ColorIconDefault

    /**
     * ColorTextDisabled runs through SkeletonBold, IconDisabled, BorderSubtle, BorderDisabled and
     * AccentGraySubtleDefault to Gray300. That is six hops, and repointing any one of them changes
     * every token further down the chain.
     */
    val ColorTextDisabled = ColorSkeletonBold

    val ColorTextInverse = ColorIconInverse

    val ColorTextBrand = ColorIconBrand

    val ColorTextSelected = ColorIconSelected

    val ColorTextSubtle = ColorIconSubtle

    val ColorTextSubtler = ColorIconSubtler

    val ColorTextAccentYellow = ColorIconAccentYellow

    val ColorTextAccentLime = ColorIconAccentLime

    val ColorTextAccentGreen = ColorIconAccentGreen

    val ColorTextAccentBlue = ColorIconAccentBlue

    val ColorTextAccentGeek = ColorIconAccentGeek

    val ColorTextAccentPurple = ColorIconAccentPurple

    val ColorTextAccentMagenta = ColorIconAccentMagenta

    val ColorTextAccentOrange = ColorIconAccentOrange

    val ColorTextInformation = ColorIconInformation

    val ColorTextDanger = ColorIconDanger

    val ColorTextWarning = ColorIconWarning

    /**
     * The link tokens reuse the text tokens of the same role, with one exception.
     * ColorTextLinkWarning takes the Orange accent text, Orange600, not ColorTextWarning, which is
     * Orange500 through the warning border.
     */
    val ColorTextLinkDefault = ColorTextBrand

    val ColorTextLinkDanger = ColorTextDanger

    val ColorTextLinkInformation = ColorTextInformation

    val ColorTextLinkSuccess = ColorIconSuccess

    /**
     * ColorTextSuccess is declared after the link token and reads from it, the reverse of the
     * other roles, so these two lines cannot swap places.
     */
    val ColorTextSuccess = ColorTextLinkSuccess

    val ColorTextLinkWarning = ColorTextAccentOrange

    /**
     * The Brand Subtler text is a background token, Brand400, not an icon alias.
     */
    val ColorTextBrandSubtler = ColorBackgroundBrandSubtlePressed

    /**
     * The blanket traces NeutralSubtlePressed to the 20% black swatch. The interaction token below
     * traces NeutralDefault to the 30% black swatch.
     */
    val ColorBlanketBlanket = ColorBackgroundNeutralSubtlePressed

    val ColorInteractionInteraction = ColorBackgroundNeutralDefault

    /**
     * All four shadow tokens chain back to SystemBaseBlack, whose alpha is FF, so these tokens
     * carry no transparency themselves.
     */
    val ElevationShadowOverflow = ColorBackgroundBlackDefault

    val ElevationShadowOverlay = ElevationShadowOverflow

    val ElevationShadowRaisedMd = ElevationShadowOverlay

    val ElevationShadowRaisedSm = ElevationShadowRaisedMd

    /**
     * The pressed surfaces all resolve to Gray100 through ColorSkeletonDefault. The three default
     * surfaces below resolve to SystemBaseWhite through ColorTextInverse.
     */
    val ElevationSurfaceOverlayPressed = ColorSkeletonDefault

    val ElevationSurfacePressed = ElevationSurfaceOverlayPressed

    val ElevationSurfaceRaisedPressed = ElevationSurfacePressed

    val ElevationSurfaceDefault = ColorTextInverse

    val ElevationSurfaceOverlayDefault = ElevationSurfaceDefault

    val ElevationSurfaceRaisedDefault = ElevationSurfaceOverlayDefault

    /**
     * This is the only semantic token written as a literal instead of an alias. Its alpha byte
     * 0x66 is 102 of 255, 40%, over the same RGB as SystemSecondaryGeek400, so it does not follow
     * edits to that swatch.
     */
    val ElevationShadowRaisedLg_brand = Color(0x666BA4FF)
}
