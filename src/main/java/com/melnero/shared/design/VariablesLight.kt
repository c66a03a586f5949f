/*
 * Supplies the light color set as one singleton that implements ColorVariables, built in three
 * layers. First come raw palette constants written as ARGB literals, in ramps numbered 100 to 900.
 * Next come semantic roles (state, background, border, button, disable, general) that alias those
 * palette values by reference. Last comes a block of roles written as their own literals that
 * repeat palette values. Every public override is a getter that returns the matching private
 * value, so code typed against ColorVariables reads these colors without knowing this object.
 * Nothing here changes after initialization.
 */
package com.melnero.shared.design

import androidx.compose.ui.graphics.Color

/**
 * As a Kotlin object, this has one instance, created the first time it is accessed. All private
 * values are computed during that single initialization, in declaration order. Each override below
 * then only returns a value that is already stored.
 */
object VariablesLight : ColorVariables {
    /**
     * Compose's Color(Long) reads each literal as 0xAARRGGBB, so the leading FF on every palette
     * entry means fully opaque. Only the Opacity block further down uses a smaller alpha.
     */
    private val SystemBaseBlack: Color = Color(0xFF000000)
    private val SystemBaseWhite: Color = Color(0xFFFFFFFF)
    /**
     * Cool gray ramp in which lightness falls as the step rises, from E2EAF2 at 100 to 202327 at
     * 900. Step 100 is referenced by BackgroundAIEifStart and BackgroundSecondary, and step 200 by
     * BackgroundTertiary. ScoreBarGrayLight repeats step 100 as a separate literal, so it will not
     * follow an edit made here.
     */
    private val SystemGray100: Color = Color(0xFFE2EAF2)
    private val SystemGray200: Color = Color(0xFFBCCBD9)
    private val SystemGray300: Color = Color(0xFFA3B3C3)
    private val SystemGray400: Color = Color(0xFF8F9CAE)
    private val SystemGray500: Color = Color(0xFF738296)
    private val SystemGray600: Color = Color(0xFF566375)
    private val SystemGray700: Color = Color(0xFF394250)
    private val SystemGray800: Color = Color(0xFF282E38)
    private val SystemGray900: Color = Color(0xFF202327)
    /**
     * Neutral gray ramp with equal red, green and blue channels, from F5F5F5 at 100 to 171717 at
     * 900. Many roles point here: GeneralWhiteGray*, GeneralGray*, the Border
     * light/regular/medium/dark set and Disable*. Editing a step moves all of them together. Steps
     * 100 to 500 are also copied as literals in the Gray-suffixed border block, and those copies
     * do not move.
     */
    private val SystemNeutralGray100: Color = Color(0xFFF5F5F5)
    private val SystemNeutralGray200: Color = Color(0xFFF0F0F0)
    private val SystemNeutralGray300: Color = Color(0xFFDDDDDD)
    private val SystemNeutralGray400: Color = Color(0xFFC4C4C4)
    private val SystemNeutralGray500: Color = Color(0xFFA2A2A2)
    private val SystemNeutralGray600: Color = Color(0xFF696969)
    private val SystemNeutralGray700: Color = Color(0xFF4D4D4D)
    private val SystemNeutralGray800: Color = Color(0xFF333333)
    private val SystemNeutralGray900: Color = Color(0xFF171717)
    /**
     * FullTime primary ramp. Step 500 (8B7DDD) is the start and border color, steps 100 to 400
     * feed the bright roles, and step 600 is the pressed state. The Brand* literals near the end
     * repeat values from this ramp. OpacityPrimaryOpacity70 uses step 500's RGB with a lower
     * alpha, but all of these are copies rather than references.
     */
    private val SystemPrimaryFullTimeAnchor100: Color = Color(0xFFF4F5FF)
    private val SystemPrimaryFullTimeAnchor200: Color = Color(0xFFE4E6FD)
    private val SystemPrimaryFullTimeAnchor300: Color = Color(0xFFCEC9F9)
    private val SystemPrimaryFullTimeAnchor400: Color = Color(0xFFACA1EF)
    private val SystemPrimaryFullTimeAnchor500: Color = Color(0xFF8B7DDD)
    private val SystemPrimaryFullTimeAnchor600: Color = Color(0xFF796DCA)
    private val SystemPrimaryFullTimeAnchor700: Color = Color(0xFF6458AC)
    private val SystemPrimaryFullTimeAnchor800: Color = Color(0xFF50488E)
    private val SystemPrimaryFullTimeAnchor900: Color = Color(0xFF474279)
    /**
     * Near-white ramp paired with Anchor for FullTime. Steps 500 and 600 back the FullTime end,
     * secondary and secondary-pressed roles. Step 400 (F5F5F5) has the same value as
     * SystemNeutralGray100, but the two are independent values, so editing one leaves the other
     * unchanged.
     */
    private val SystemPrimaryFullTimeHaze100: Color = Color(0xFFFDFDFD)
    private val SystemPrimaryFullTimeHaze200: Color = Color(0xFFFAFAFA)
    private val SystemPrimaryFullTimeHaze300: Color = Color(0xFFF8F8F8)
    private val SystemPrimaryFullTimeHaze400: Color = Color(0xFFF5F5F5)
    private val SystemPrimaryFullTimeHaze500: Color = Color(0xFFF3F3F3)
    private val SystemPrimaryFullTimeHaze600: Color = Color(0xFFEAEAEA)
    private val SystemPrimaryFullTimeHaze700: Color = Color(0xFFDBDBDB)
    private val SystemPrimaryFullTimeHaze800: Color = Color(0xFFCBCBCB)
    private val SystemPrimaryFullTimeHaze900: Color = Color(0xFFBCBCBC)
    /**
     * InstantJob primary ramp, mapped the same way as Anchor. Step 100 is used for the background
     * and bright primary, steps 200 to 400 for bright secondary to quaternary, step 500 for start
     * and border, and step 600 for pressed.
     */
    private val SystemPrimaryInstantJobGarnet100: Color = Color(0xFFFFCDCD)
    private val SystemPrimaryInstantJobGarnet200: Color = Color(0xFFF8A2A2)
    private val SystemPrimaryInstantJobGarnet300: Color = Color(0xFFE86C6C)
    private val SystemPrimaryInstantJobGarnet400: Color = Color(0xFFD54242)
    private val SystemPrimaryInstantJobGarnet500: Color = Color(0xFFBE2C2C)
    private val SystemPrimaryInstantJobGarnet600: Color = Color(0xFFA62525)
    private val SystemPrimaryInstantJobGarnet700: Color = Color(0xFF941313)
    private val SystemPrimaryInstantJobGarnet800: Color = Color(0xFF821919)
    private val SystemPrimaryInstantJobGarnet900: Color = Color(0xFF5C1414)
    /**
     * PartTime primary ramp. It follows the Anchor mapping: step 100 for background, 200 to 400
     * for bright roles, 500 for start and border, and 600 for pressed.
     */
    private val SystemPrimaryPartTimeDrift100: Color = Color(0xFFDCFFF9)
    private val SystemPrimaryPartTimeDrift200: Color = Color(0xFFBFF9EF)
    private val SystemPrimaryPartTimeDrift300: Color = Color(0xFF99F6E5)
    private val SystemPrimaryPartTimeDrift400: Color = Color(0xFF70FAE2)
    private val SystemPrimaryPartTimeDrift500: Color = Color(0xFF3EF7D6)
    private val SystemPrimaryPartTimeDrift600: Color = Color(0xFF20E2BF)
    private val SystemPrimaryPartTimeDrift700: Color = Color(0xFF0FC7A6)
    private val SystemPrimaryPartTimeDrift800: Color = Color(0xFF09AB8E)
    private val SystemPrimaryPartTimeDrift900: Color = Color(0xFF048E75)
    /**
     * Second PartTime ramp. Steps 500 and 600 back the PartTime end, secondary and
     * secondary-pressed roles. So a PartTime start-to-end pair spans two ramps: Drift500 to
     * Spark500.
     */
    private val SystemPrimaryPartTimeSpark100: Color = Color(0xFFFFFFE2)
    private val SystemPrimaryPartTimeSpark200: Color = Color(0xFFFBFAC2)
    private val SystemPrimaryPartTimeSpark300: Color = Color(0xFFFFFEAB)
    private val SystemPrimaryPartTimeSpark400: Color = Color(0xFFFFFD80)
    private val SystemPrimaryPartTimeSpark500: Color = Color(0xFFFFFC5E)
    private val SystemPrimaryPartTimeSpark600: Color = Color(0xFFF5F23C)
    private val SystemPrimaryPartTimeSpark700: Color = Color(0xFFECE81A)
    private val SystemPrimaryPartTimeSpark800: Color = Color(0xFFD4D012)
    private val SystemPrimaryPartTimeSpark900: Color = Color(0xFFAFAB05)
    /**
     * Only step 200 of this ramp reappears, and only as the literal copy BorderInfoGray. The info
     * state itself (StateInfo, BorderInfo) is taken from the Indigo ramp, not from this one.
     */
    private val SystemSecondaryBlue100: Color = Color(0xFFC9F2FF)
    private val SystemSecondaryBlue200: Color = Color(0xFFAEEBFF)
    private val SystemSecondaryBlue300: Color = Color(0xFF75DDFF)
    private val SystemSecondaryBlue400: Color = Color(0xFF36CDFF)
    private val SystemSecondaryBlue500: Color = Color(0xFF20C2F8)
    private val SystemSecondaryBlue600: Color = Color(0xFF13B3E9)
    private val SystemSecondaryBlue700: Color = Color(0xFF08A5D9)
    private val SystemSecondaryBlue800: Color = Color(0xFF0192C2)
    private val SystemSecondaryBlue900: Color = Color(0xFF007FA9)
    /**
     * No role in this object references the Cyan ramp. Its values reach callers only through the
     * systemSecondaryCyan getters.
     */
    private val SystemSecondaryCyan100: Color = Color(0xFFDCFFFF)
    private val SystemSecondaryCyan200: Color = Color(0xFFC1F6F6)
    private val SystemSecondaryCyan300: Color = Color(0xFFA0F2F2)
    private val SystemSecondaryCyan400: Color = Color(0xFF44F2F2)
    private val SystemSecondaryCyan500: Color = Color(0xFF19E1E1)
    private val SystemSecondaryCyan600: Color = Color(0xFF0DCBCB)
    private val SystemSecondaryCyan700: Color = Color(0xFF09B8B8)
    private val SystemSecondaryCyan800: Color = Color(0xFF0AA3A3)
    private val SystemSecondaryCyan900: Color = Color(0xFF029393)
    /**
     * Step 600 becomes StateWarning, and through it BorderWarning. Step 100 becomes
     * BackgroundStateWarning. Step 300 is copied as the literal BorderWarningGray.
     */
    private val SystemSecondaryGold100: Color = Color(0xFFFFF7E3)
    private val SystemSecondaryGold200: Color = Color(0xFFFFECBD)
    private val SystemSecondaryGold300: Color = Color(0xFFFFE298)
    private val SystemSecondaryGold400: Color = Color(0xFFFFD874)
    private val SystemSecondaryGold500: Color = Color(0xFFFFC93F)
    private val SystemSecondaryGold600: Color = Color(0xFFE0A30C)
    private val SystemSecondaryGold700: Color = Color(0xFFC99001)
    private val SystemSecondaryGold800: Color = Color(0xFFA77800)
    private val SystemSecondaryGold900: Color = Color(0xFF7B5900)
    /**
     * Step 600 becomes StateSuccess, and through it BorderSucces. Step 100 becomes
     * BackgroundStateSuccess. Step 200 is copied as the literal BorderSuccesGray.
     */
    private val SystemSecondaryGreen100: Color = Color(0xFFD9F7E3)
    private val SystemSecondaryGreen200: Color = Color(0xFFBCF4CF)
    private val SystemSecondaryGreen300: Color = Color(0xFF8DEBAE)
    private val SystemSecondaryGreen400: Color = Color(0xFF56D883)
    private val SystemSecondaryGreen500: Color = Color(0xFF12BE4E)
    private val SystemSecondaryGreen600: Color = Color(0xFF07A43D)
    private val SystemSecondaryGreen700: Color = Color(0xFF019735)
    private val SystemSecondaryGreen800: Color = Color(0xFF00802C)
    private val SystemSecondaryGreen900: Color = Color(0xFF006322)
    /**
     * Step 600 becomes StateInfo, and through it BorderInfo. Step 100 becomes BackgroundStateInfo.
     */
    private val SystemSecondaryIndigo100: Color = Color(0xFFDDE8FF)
    private val SystemSecondaryIndigo200: Color = Color(0xFFC4D8FF)
    private val SystemSecondaryIndigo300: Color = Color(0xFF9CBBF8)
    private val SystemSecondaryIndigo400: Color = Color(0xFF78A5FF)
    private val SystemSecondaryIndigo500: Color = Color(0xFF427FF8)
    private val SystemSecondaryIndigo600: Color = Color(0xFF2D66DA)
    private val SystemSecondaryIndigo700: Color = Color(0xFF2155BD)
    private val SystemSecondaryIndigo800: Color = Color(0xFF1C48A0)
    private val SystemSecondaryIndigo900: Color = Color(0xFF193A7C)
    /**
     * No role in this object references the Magenta ramp. Callers reach it only through the
     * systemSecondaryMagenta getters.
     */
    private val SystemSecondaryMagenta100: Color = Color(0xFFFFE7F1)
    private val SystemSecondaryMagenta200: Color = Color(0xFFFFC6E0)
    private val SystemSecondaryMagenta300: Color = Color(0xFFFFA7CF)
    private val SystemSecondaryMagenta400: Color = Color(0xFFFF8AC0)
    private val SystemSecondaryMagenta500: Color = Color(0xFFFF61A9)
    private val SystemSecondaryMagenta600: Color = Color(0xFFED4290)
    private val SystemSecondaryMagenta700: Color = Color(0xFFDB2679)
    private val SystemSecondaryMagenta800: Color = Color(0xFFCC0D64)
    private val SystemSecondaryMagenta900: Color = Color(0xFFB60455)
    /**
     * Step 500 becomes StateDanger, and through it BorderDanger. Step 100 becomes
     * BackgroundStateDanger. Step 300 is copied as the literal BorderDangerGray.
     */
    private val SystemSecondaryRed100: Color = Color(0xFFFFE3E7)
    private val SystemSecondaryRed200: Color = Color(0xFFFFC4CC)
    private val SystemSecondaryRed300: Color = Color(0xFFFFACB6)
    private val SystemSecondaryRed400: Color = Color(0xFFF56A7D)
    private val SystemSecondaryRed500: Color = Color(0xFFDE2F32)
    private val SystemSecondaryRed600: Color = Color(0xFFCB0D10)
    private val SystemSecondaryRed700: Color = Color(0xFFBB0019)
    private val SystemSecondaryRed800: Color = Color(0xFFA00015)
    private val SystemSecondaryRed900: Color = Color(0xFF810011)
    /**
     * No role in this object references the Volcano ramp. Callers reach it only through the
     * systemSecondaryVolcano getters.
     */
    private val SystemSecondaryVolcano100: Color = Color(0xFFFFE9DE)
    private val SystemSecondaryVolcano200: Color = Color(0xFFFFD5C2)
    private val SystemSecondaryVolcano300: Color = Color(0xFFFFB998)
    private val SystemSecondaryVolcano400: Color = Color(0xFFFEA075)
    private val SystemSecondaryVolcano500: Color = Color(0xFFFF7C3F)
    private val SystemSecondaryVolcano600: Color = Color(0xFFF26422)
    private val SystemSecondaryVolcano700: Color = Color(0xFFE2520E)
    private val SystemSecondaryVolcano800: Color = Color(0xFFD04504)
    private val SystemSecondaryVolcano900: Color = Color(0xFFB83A00)
    /**
     * In these translucent colors, the first two hex digits are the alpha out of 255. For example,
     * 0x26 is 38, and 38/255 ≈ 0.15. Likewise 0x3F is 63 (≈ 0.25) and 0x66 is 102 (0.40), all over
     * pure black.
     */
    private val OpacityBlackOpacity15: Color = Color(0x26000000)
    private val OpacityBlackOpacity25: Color = Color(0x3F000000)
    private val OpacityBlackOpacity40: Color = Color(0x66000000)
    /**
     * Alpha 0xB2 is 178, and 178/255 ≈ 0.70, applied over the mid gray 535353.
     */
    private val OpacityComponent: Color = Color(0xB2535353)
    /**
     * Its RGB channels 394250 match SystemGray700, but they are written as a literal. An edit to
     * SystemGray700 therefore does not reach this value.
     */
    private val OpacityGrayOpacity60: Color = Color(0xA5394250)
    /**
     * Black at alpha 0x33, which is 51/255 = 0.20.
     */
    private val OpacityOverlayPrimary: Color = Color(0x33000000)
    /**
     * Its RGB channels 8B7DDD match SystemPrimaryFullTimeAnchor500, but as a separate literal. A
     * change to that ramp step has to be repeated here by hand.
     */
    private val OpacityPrimaryOpacity70: Color = Color(0xB28B7DDD)
    /**
     * White at alpha 0x99 (153/255 = 0.60), and on the next line at 0xB2 (≈ 0.70).
     * BackgroundAIElfEnd aliases the 0.60 value, which makes it the only background role here that
     * is not opaque.
     */
    private val OpacityWhiteOpacity60: Color = Color(0x99FFFFFF)
    private val OpacityWhiteOpacity70: Color = Color(0xB2FFFFFF)
    /**
     * Semantic roles start here and alias palette values by reference. Object properties
     * initialize in declaration order, so each alias must stay below the value it reads.
     */
    private val GeneralWhite: Color = SystemBaseWhite
    private val GeneralWhiteGrayPrimary: Color = SystemNeutralGray100
    private val GeneralWhiteGraySecondary: Color = SystemNeutralGray200
    private val GeneralWhiteGrayTertiary: Color = SystemNeutralGray300
    private val GeneralBlack: Color = SystemBaseBlack
    /**
     * Some roles chain through two steps. For example, BorderDanger reads StateDanger, which reads
     * SystemSecondaryRed500 (DE2F32). Changing Red500 therefore recolors the danger state and its
     * border together.
     */
    private val StateDanger: Color = SystemSecondaryRed500
    private val StateInfo: Color = SystemSecondaryIndigo600
    private val StateSuccess: Color = SystemSecondaryGreen600
    private val StateWarning: Color = SystemSecondaryGold600
    /**
     * GeneralGrayPrompt and GeneralGrayTertiary both resolve to SystemNeutralGray500 at present.
     * Each is a separate value, so repointing one leaves the other alone.
     */
    private val GeneralGrayPrimary: Color = SystemNeutralGray800
    private val GeneralGrayPrompt: Color = SystemNeutralGray500
    private val GeneralGraySecondary: Color = SystemNeutralGray600
    private val GeneralGrayTertiary: Color = SystemNeutralGray500
    /**
     * This start/end pair mixes an opaque start (SystemGray100) with a translucent end (white at
     * 0.60 alpha).
     */
    private val BackgroundAIEifStart: Color = SystemGray100
    private val BackgroundAIElfEnd: Color = OpacityWhiteOpacity60
    /**
     * ChatB0x, Component and Field all resolve to the same base white. Because they are separate
     * names, any one can be repointed without touching the others.
     */
    private val BackgroundChatB0x: Color = SystemBaseWhite
    private val BackgroundComponent: Color = SystemBaseWhite
    private val BackgroundField: Color = SystemBaseWhite
    /**
     * Each work category's background is step 100 of its primary ramp. These are the same palette
     * values that the matching General*BrightPrimary roles use below.
     */
    private val BackgroundFullTimePrimary: Color = SystemPrimaryFullTimeAnchor100
    private val BackgroundInstantJobPrimary: Color = SystemPrimaryInstantJobGarnet100
    private val BackgroundPartTimePrimary: Color = SystemPrimaryPartTimeDrift100
    private val BackgroundSecondary: Color = SystemGray100
    /**
     * Each state background is step 100 of the ramp whose darker step supplies the state color
     * above: Red500, Indigo600, Green600 and Gold600.
     */
    private val BackgroundStateDanger: Color = SystemSecondaryRed100
    private val BackgroundStateInfo: Color = SystemSecondaryIndigo100
    private val BackgroundStateSuccess: Color = SystemSecondaryGreen100
    private val BackgroundStateWarning: Color = SystemSecondaryGold100
    private val BackgroundTertiary: Color = SystemGray200
    /**
     * The danger, info, success and warning borders read the State* roles, not the palette
     * directly. Moving a state color therefore carries its border with it. The three category
     * borders use step 500 of each primary ramp.
     */
    private val BorderDanger: Color = StateDanger
    private val BorderDark: Color = SystemNeutralGray700
    private val BorderFullTimePrimary: Color = SystemPrimaryFullTimeAnchor500
    private val BorderInfo: Color = StateInfo
    private val BorderInstantJobPrimary: Color = SystemPrimaryInstantJobGarnet500
    /**
     * Light, regular, medium and dark borders map to NeutralGray steps 200, 300, 500 and 700.
     * NeutralGray400 goes to DisableBorder instead.
     */
    private val BorderLight: Color = SystemNeutralGray200
    private val BorderMedium: Color = SystemNeutralGray500
    private val BorderPartTimePrimary: Color = SystemPrimaryPartTimeDrift500
    private val BorderRegular: Color = SystemNeutralGray300
    private val BorderSucces: Color = StateSuccess
    private val BorderWarning: Color = StateWarning
    /**
     * Text on the FullTime and InstantJob primary buttons is white. PartTime button text is
     * GeneralGrayPrimary, which is NeutralGray800.
     */
    private val ButtonFullTimeTextinPrimaryButton: Color = GeneralWhite
    private val ButtonInstantJobTextinPrimaryButton: Color = GeneralWhite
    private val ButtonPartTimeTextinPrimaryButton: Color = GeneralGrayPrimary
    /**
     * The disabled set uses NeutralGray 400 for borders, 200 for fills and 500 for icons and text.
     * The 500 step is shared with GeneralGrayPrompt and GeneralGrayTertiary.
     */
    private val DisableBorder: Color = SystemNeutralGray400
    private val DisableFilled: Color = SystemNeutralGray200
    private val DisableIconText: Color = SystemNeutralGray500
    /**
     * The bright roles are declared in alphabetical order (Primary, Quaternary, Secondary,
     * Tertiary), but they map to ramp steps 100, 400, 200 and 300. Check the step number rather
     * than relying on position when editing.
     */
    private val GeneralFullTimeBrightPrimary: Color = SystemPrimaryFullTimeAnchor100
    private val GeneralFullTimeBrightQuaternary: Color = SystemPrimaryFullTimeAnchor400
    private val GeneralFullTimeBrightSecondary: Color = SystemPrimaryFullTimeAnchor200
    private val GeneralFullTimeBrightTertiary: Color = SystemPrimaryFullTimeAnchor300
    /**
     * Pressed is one ramp step darker than start (600 versus 500). Primaryend and SecondaryPrimary
     * both resolve to Haze500, and SecondaryPressed sits one Haze step darker at 600.
     */
    private val GeneralFullTimePrimaryPressed: Color = SystemPrimaryFullTimeAnchor600
    private val GeneralFullTimePrimaryend: Color = SystemPrimaryFullTimeHaze500
    private val GeneralFullTimePrimarystart: Color = SystemPrimaryFullTimeAnchor500
    private val GeneralFullTimeSecondaryPressed: Color = SystemPrimaryFullTimeHaze600
    private val GeneralFullTimeSecondaryPrimary: Color = SystemPrimaryFullTimeHaze500
    /**
     * InstantJob follows the FullTime scheme on the Garnet ramp for its bright, pressed and start
     * roles. Only those roles are defined for it here.
     */
    private val GeneralInstantJobBrightPrimary: Color = SystemPrimaryInstantJobGarnet100
    private val GeneralInstantJobBrightQuaternary: Color = SystemPrimaryInstantJobGarnet400
    private val GeneralInstantJobBrightSecondary: Color = SystemPrimaryInstantJobGarnet200
    private val GeneralInstantJobBrightTertiary: Color = SystemPrimaryInstantJobGarnet300
    private val GeneralInstantJobPrimaryPressed: Color = SystemPrimaryInstantJobGarnet600
    private val GeneralInstantJobPrimarystart: Color = SystemPrimaryInstantJobGarnet500
    /**
     * PartTime splits across two ramps. Bright, pressed and start roles come from Drift. End,
     * secondary and secondary-pressed roles come from Spark, with step 600 as the pressed step for
     * both.
     */
    private val GeneralPartTimeBrightPrimary: Color = SystemPrimaryPartTimeDrift100
    private val GeneralPartTimeBrightQuaternary: Color = SystemPrimaryPartTimeDrift400
    private val GeneralPartTimeBrightSecondary: Color = SystemPrimaryPartTimeDrift200
    private val GeneralPartTimeBrightTertiary: Color = SystemPrimaryPartTimeDrift300
    private val GeneralPartTimePrimaryPressed: Color = SystemPrimaryPartTimeDrift600
    private val GeneralPartTimePrimaryend: Color = SystemPrimaryPartTimeSpark500
    private val GeneralPartTimePrimarystart: Color = SystemPrimaryPartTimeDrift500
    private val GeneralPartTimeSecondaryPressed: Color = SystemPrimaryPartTimeSpark600
    private val GeneralPartTimeSecondaryPrimary: Color = SystemPrimaryPartTimeSpark500
    /**
     * These are literals rather than references, although each equals a palette entry: F0F0F0,
     * DDDDDD, C4C4C4, A2A2A2 and F5F5F5 are NeutralGray 200, 300, 400, 500 and 100. Palette edits
     * do not reach them.
     */
    private val BorderLightGray: Color = Color(0xFFF0F0F0)
    private val BorderMediumGray: Color = Color(0xFFDDDDDD)
    private val BorderRegularGray: Color = Color(0xFFC4C4C4)
    private val BorderDarkGray: Color = Color(0xFFA2A2A2)
    private val BackgroundGray: Color = Color(0xFFF5F5F5)
    /**
     * The Gray-suffixed state borders equal Green200, Gold300, Blue200 and Red300. Like the block
     * above, they are written out, so they must be updated by hand to stay in step with the
     * palette.
     */
    private val BorderSuccesGray: Color = Color(0xFFBCF4CF)
    private val BorderWarningGray: Color = Color(0xFFFFE298)
    private val BorderInfoGray: Color = Color(0xFFAEEBFF)
    private val BorderDangerGray: Color = Color(0xFFFFACB6)
    /**
     * Brand literals copy Anchor steps: Primary and Start are 500, Secondary and Pressed are 600,
     * Tertiary is 700, Quaternary is 400, and End is 100. They match GeneralFullTimePrimarystart
     * and GeneralFullTimePrimaryPressed by value, but not by reference.
     */
    private val BrandPrimary: Color = Color(0xFF8B7DDD)
    private val BrandSecondary: Color = Color(0xFF796DCA)
    private val BrandTertiary: Color = Color(0xFF6458AC)
    private val BrandQuaternary: Color = Color(0xFFACA1EF)
    private val BrandPressed: Color = Color(0xFF796DCA)
    private val BrandStart: Color = Color(0xFF8B7DDD)
    private val BrandEnd: Color = Color(0xFFF4F5FF)
    /**
     * Same value as SystemGray100, written as its own literal.
     */
    private val ScoreBarGrayLight: Color = Color(0xFFE2EAF2)
    /**
     * From here on, each override is a getter with no backing field that returns the private value
     * of the same name. Reading it twice yields equal Colors. Adding a role needs a private value,
     * an override here and a matching member in ColorVariables, since override only compiles
     * against a declared member.
     */
    override val backgroundAIEifStart: Color get() = BackgroundAIEifStart
    override val backgroundAIElfEnd: Color get() = BackgroundAIElfEnd
    override val backgroundChatB0x: Color get() = BackgroundChatB0x
    override val backgroundComponent: Color get() = BackgroundComponent
    override val backgroundField: Color get() = BackgroundField
    override val backgroundFullTimePrimary: Color get() = BackgroundFullTimePrimary
    override val backgroundGray: Color get() = BackgroundGray
    override val backgroundInstantJobPrimary: Color get() = BackgroundInstantJobPrimary
    override val backgroundPartTimePrimary: Color get() = BackgroundPartTimePrimary
    override val backgroundSecondary: Color get() = BackgroundSecondary
    override val backgroundStateDanger: Color get() = BackgroundStateDanger
    override val backgroundStateInfo: Color get() = BackgroundStateInfo
    override val backgroundStateSuccess: Color get() = BackgroundStateSuccess
    override val backgroundStateWarning: Color get() = BackgroundStateWarning
    override val backgroundTertiary: Color get() = BackgroundTertiary
    /**
     * Border getters come in pairs: the plain role, which aliases a state or palette value, and
     * its Gray-suffixed literal counterpart from the block above.
     */
    override val borderDanger: Color get() = BorderDanger
    override val borderDangerGray: Color get() = BorderDangerGray
    override val borderDark: Color get() = BorderDark
    override val borderDarkGray: Color get() = BorderDarkGray
    override val borderFullTimePrimary: Color get() = BorderFullTimePrimary
    override val borderInfo: Color get() = BorderInfo
    override val borderInfoGray: Color get() = BorderInfoGray
    override val borderInstantJobPrimary: Color get() = BorderInstantJobPrimary
    override val borderLight: Color get() = BorderLight
    override val borderLightGray: Color get() = BorderLightGray
    override val borderMedium: Color get() = BorderMedium
    override val borderMediumGray: Color get() = BorderMediumGray
    override val borderPartTimePrimary: Color get() = BorderPartTimePrimary
    override val borderRegular: Color get() = BorderRegular
    override val borderRegularGray: Color get() = BorderRegularGray
    override val borderSucces: Color get() = BorderSucces
    override val borderSuccesGray: Color get() = BorderSuccesGray
    override val borderWarning: Color get() = BorderWarning
    override val borderWarningGray: Color get() = BorderWarningGray
    /**
     * Brand getters expose the literal copies of the Anchor ramp, not the ramp entries themselves.
     */
    override val brandEnd: Color get() = BrandEnd
    override val brandPressed: Color get() = BrandPressed
    override val brandPrimary: Color get() = BrandPrimary
    override val brandQuaternary: Color get() = BrandQuaternary
    override val brandSecondary: Color get() = BrandSecondary
    override val brandStart: Color get() = BrandStart
    override val brandTertiary: Color get() = BrandTertiary
    /**
     * Button text getters. Two of them end at GeneralWhite and one at GeneralGrayPrimary.
     */
    override val buttonFullTimeTextinPrimaryButton: Color get() = ButtonFullTimeTextinPrimaryButton
    override val buttonInstantJobTextinPrimaryButton: Color get() = ButtonInstantJobTextinPrimaryButton
    override val buttonPartTimeTextinPrimaryButton: Color get() = ButtonPartTimeTextinPrimaryButton
    override val disableBorder: Color get() = DisableBorder
    override val disableFilled: Color get() = DisableFilled
    override val disableIconText: Color get() = DisableIconText
    /**
     * General roles, grouped by category and then sorted alphabetically, matching the private
     * declarations above.
     */
    override val generalBlack: Color get() = GeneralBlack
    override val generalFullTimeBrightPrimary: Color get() = GeneralFullTimeBrightPrimary
    override val generalFullTimeBrightQuaternary: Color get() = GeneralFullTimeBrightQuaternary
    override val generalFullTimeBrightSecondary: Color get() = GeneralFullTimeBrightSecondary
    override val generalFullTimeBrightTertiary: Color get() = GeneralFullTimeBrightTertiary
    override val generalFullTimePrimaryPressed: Color get() = GeneralFullTimePrimaryPressed
    override val generalFullTimePrimaryend: Color get() = GeneralFullTimePrimaryend
    override val generalFullTimePrimarystart: Color get() = GeneralFullTimePrimarystart
    override val generalFullTimeSecondaryPressed: Color get() = GeneralFullTimeSecondaryPressed
    override val generalFullTimeSecondaryPrimary: Color get() = GeneralFullTimeSecondaryPrimary
    override val generalGrayPrimary: Color get() = GeneralGrayPrimary
    override val generalGrayPrompt: Color get() = GeneralGrayPrompt
    override val generalGraySecondary: Color get() = GeneralGraySecondary
    override val generalGrayTertiary: Color get() = GeneralGrayTertiary
    override val generalInstantJobBrightPrimary: Color get() = GeneralInstantJobBrightPrimary
    override val generalInstantJobBrightQuaternary: Color get() = GeneralInstantJobBrightQuaternary
    override val generalInstantJobBrightSecondary: Color get() = GeneralInstantJobBrightSecondary
    override val generalInstantJobBrightTertiary: Color get() = GeneralInstantJobBrightTertiary
    override val generalInstantJobPrimaryPressed: Color get() = GeneralInstantJobPrimaryPressed
    override val generalInstantJobPrimarystart: Color get() = GeneralInstantJobPrimarystart
    override val generalPartTimeBrightPrimary: Color get() = GeneralPartTimeBrightPrimary
    override val generalPartTimeBrightQuaternary: Color get() = GeneralPartTimeBrightQuaternary
    override val generalPartTimeBrightSecondary: Color get() = GeneralPartTimeBrightSecondary
    override val generalPartTimeBrightTertiary: Color get() = GeneralPartTimeBrightTertiary
    override val generalPartTimePrimaryPressed: Color get() = GeneralPartTimePrimaryPressed
    override val generalPartTimePrimaryend: Color get() = GeneralPartTimePrimaryend
    override val generalPartTimePrimarystart: Color get() = GeneralPartTimePrimarystart
    override val generalPartTimeSecondaryPressed: Color get() = GeneralPartTimeSecondaryPressed
    override val generalPartTimeSecondaryPrimary: Color get() = GeneralPartTimeSecondaryPrimary
    override val generalWhite: Color get() = GeneralWhite
    override val generalWhiteGrayPrimary: Color get() = GeneralWhiteGrayPrimary
    override val generalWhiteGraySecondary: Color get() = GeneralWhiteGraySecondary
    override val generalWhiteGrayTertiary: Color get() = GeneralWhiteGrayTertiary
    /**
     * The translucent colors keep their alpha when returned, because the getter hands back the
     * same stored Color.
     */
    override val opacityBlackOpacity15: Color get() = OpacityBlackOpacity15
    override val opacityBlackOpacity25: Color get() = OpacityBlackOpacity25
    override val opacityBlackOpacity40: Color get() = OpacityBlackOpacity40
    override val opacityComponent: Color get() = OpacityComponent
    override val opacityGrayOpacity60: Color get() = OpacityGrayOpacity60
    override val opacityOverlayPrimary: Color get() = OpacityOverlayPrimary
    override val opacityPrimaryOpacity70: Color get() = OpacityPrimaryOpacity70
    override val opacityWhiteOpacity60: Color get() = OpacityWhiteOpacity60
    override val opacityWhiteOpacity70: Color get() = OpacityWhiteOpacity70
    override val scoreBarGrayLight: Color get() = ScoreBarGrayLight
    /**
     * State getters return the same values that the Border danger, info, success and warning roles
     * alias.
     */
    override val stateDanger: Color get() = StateDanger
    override val stateInfo: Color get() = StateInfo
    override val stateSuccess: Color get() = StateSuccess
    override val stateWarning: Color get() = StateWarning
    /**
     * The raw palette is exposed as well, so callers can bypass the semantic roles and read any
     * ramp step directly.
     */
    override val systemBaseBlack: Color get() = SystemBaseBlack
    override val systemBaseWhite: Color get() = SystemBaseWhite
    override val systemGray100: Color get() = SystemGray100
    override val systemGray200: Color get() = SystemGray200
    override val systemGray300: Color get() = SystemGray300
    override val systemGray400: Color get() = SystemGray400
    override val systemGray500: Color get() = SystemGray500
    override val systemGray600: Color get() = SystemGray600
    override val systemGray700: Color get() = SystemGray700
    override val systemGray800: Color get() = SystemGray800
    override val systemGray900: Color get() = SystemGray900
    override val systemNeutralGray100: Color get() = SystemNeutralGray100
    override val systemNeutralGray200: Color get() = SystemNeutralGray200
    override val systemNeutralGray300: Color get() = SystemNeutralGray300
    override val systemNeutralGray400: Color get() = SystemNeutralGray400
    override val systemNeutralGray500: Color get() = SystemNeutralGray500
    override val systemNeutralGray600: Color get() = SystemNeutralGray600
    override val systemNeutralGray700: Color get() = SystemNeutralGray700
    override val systemNeutralGray800: Color get() = SystemNeutralGray800
    override val systemNeutralGray900: Color get() = SystemNeutralGray900
    /**
     * The Anchor getters return palette entries. The Brand getters above return separate literals
     * that equal several of these steps.
     */
    override val systemPrimaryFullTimeAnchor100: Color get() = SystemPrimaryFullTimeAnchor100
    override val systemPrimaryFullTimeAnchor200: Color get() = SystemPrimaryFullTimeAnchor200
    override val systemPrimaryFullTimeAnchor300: Color get() = SystemPrimaryFullTimeAnchor300
    override val systemPrimaryFullTimeAnchor400: Color get() = SystemPrimaryFullTimeAnchor400
    override val systemPrimaryFullTimeAnchor500: Color get() = SystemPrimaryFullTimeAnchor500
    override val systemPrimaryFullTimeAnchor600: Color get() = SystemPrimaryFullTimeAnchor600
    override val systemPrimaryFullTimeAnchor700: Color get() = SystemPrimaryFullTimeAnchor700
    override val systemPrimaryFullTimeAnchor800: Color get() = SystemPrimaryFullTimeAnchor800
    override val systemPrimaryFullTimeAnchor900: Color get() = SystemPrimaryFullTimeAnchor900
    override val systemPrimaryFullTimeHaze100: Color get() = SystemPrimaryFullTimeHaze100
    override val systemPrimaryFullTimeHaze200: Color get() = SystemPrimaryFullTimeHaze200
    override val systemPrimaryFullTimeHaze300: Color get() = SystemPrimaryFullTimeHaze300
    override val systemPrimaryFullTimeHaze400: Color get() = SystemPrimaryFullTimeHaze400
    override val systemPrimaryFullTimeHaze500: Color get() = SystemPrimaryFullTimeHaze500
    override val systemPrimaryFullTimeHaze600: Color get() = SystemPrimaryFullTimeHaze600
    override val systemPrimaryFullTimeHaze700: Color get() = SystemPrimaryFullTimeHaze700
    override val systemPrimaryFullTimeHaze800: Color get() = SystemPrimaryFullTimeHaze800
    override val systemPrimaryFullTimeHaze900: Color get() = SystemPrimaryFullTimeHaze900
    override val systemPrimaryInstantJobGarnet100: Color get() = SystemPrimaryInstantJobGarnet100
    override val systemPrimaryInstantJobGarnet200: Color get() = SystemPrimaryInstantJobGarnet200
    override val systemPrimaryInstantJobGarnet300: Color get() = SystemPrimaryInstantJobGarnet300
    override val systemPrimaryInstantJobGarnet400: Color get() = SystemPrimaryInstantJobGarnet400
    override val systemPrimaryInstantJobGarnet500: Color get() = SystemPrimaryInstantJobGarnet500
    override val systemPrimaryInstantJobGarnet600: Color get() = SystemPrimaryInstantJobGarnet600
    override val systemPrimaryInstantJobGarnet700: Color get() = SystemPrimaryInstantJobGarnet700
    override val systemPrimaryInstantJobGarnet800: Color get() = SystemPrimaryInstantJobGarnet800
    override val systemPrimaryInstantJobGarnet900: Color get() = SystemPrimaryInstantJobGarnet900
    override val systemPrimaryPartTimeDrift100: Color get() = SystemPrimaryPartTimeDrift100
    override val systemPrimaryPartTimeDrift200: Color get() = SystemPrimaryPartTimeDrift200
    override val systemPrimaryPartTimeDrift300: Color get() = SystemPrimaryPartTimeDrift300
    override val systemPrimaryPartTimeDrift400: Color get() = SystemPrimaryPartTimeDrift400
    override val systemPrimaryPartTimeDrift500: Color get() = SystemPrimaryPartTimeDrift500
    override val systemPrimaryPartTimeDrift600: Color get() = SystemPrimaryPartTimeDrift600
    override val systemPrimaryPartTimeDrift700: Color get() = SystemPrimaryPartTimeDrift700
    override val systemPrimaryPartTimeDrift800: Color get() = SystemPrimaryPartTimeDrift800
    override val systemPrimaryPartTimeDrift900: Color get() = SystemPrimaryPartTimeDrift900
    override val systemPrimaryPartTimeSpark100: Color get() = SystemPrimaryPartTimeSpark100
    override val systemPrimaryPartTimeSpark200: Color get() = SystemPrimaryPartTimeSpark200
    override val systemPrimaryPartTimeSpark300: Color get() = SystemPrimaryPartTimeSpark300
    override val systemPrimaryPartTimeSpark400: Color get() = SystemPrimaryPartTimeSpark400
    override val systemPrimaryPartTimeSpark500: Color get() = SystemPrimaryPartTimeSpark500
    override val systemPrimaryPartTimeSpark600: Color get() = SystemPrimaryPartTimeSpark600
    override val systemPrimaryPartTimeSpark700: Color get() = SystemPrimaryPartTimeSpark700
    override val systemPrimaryPartTimeSpark800: Color get() = SystemPrimaryPartTimeSpark800
    override val systemPrimaryPartTimeSpark900: Color get() = SystemPrimaryPartTimeSpark900
    /**
     * The secondary ramps follow: Blue, Cyan, Gold, Green, Indigo, Magenta, Red and Volcano, each
     * from step 100 to 900.
     */
    override val systemSecondaryBlue100: Color get() = SystemSecondaryBlue100
    override val systemSecondaryBlue200: Color get() = SystemSecondaryBlue200
    override val systemSecondaryBlue300: Color get() = SystemSecondaryBlue300
    override val systemSecondaryBlue400: Color get() = SystemSecondaryBlue400
    override val systemSecondaryBlue500: Color get() = SystemSecondaryBlue500
    override val systemSecondaryBlue600: Color get() = SystemSecondaryBlue600
    override val systemSecondaryBlue700: Color get() = SystemSecondaryBlue700
    override val systemSecondaryBlue800: Color get() = SystemSecondaryBlue800
    override val systemSecondaryBlue900: Color get() = SystemSecondaryBlue900
    override val systemSecondaryCyan100: Color get() = SystemSecondaryCyan100
    override val systemSecondaryCyan200: Color get() = SystemSecondaryCyan200
    override val systemSecondaryCyan300: Color get() = SystemSecondaryCyan300
    override val systemSecondaryCyan400: Color get() = SystemSecondaryCyan400
    override val systemSecondaryCyan500: Color get() = SystemSecondaryCyan500
    override val systemSecondaryCyan600: Color get() = SystemSecondaryCyan600
    override val systemSecondaryCyan700: Color get() = SystemSecondaryCyan700
    override val systemSecondaryCyan800: Color get() = SystemSecondaryCyan800
    override val systemSecondaryCyan900: Color get() = SystemSecondaryCyan900
    override val systemSecondaryGold100: Color get() = SystemSecondaryGold100
    override val systemSecondaryGold200: Color get() = SystemSecondaryGold200
    override val systemSecondaryGold300: Color get() = SystemSecondaryGold300
    override val systemSecondaryGold400: Color get() = SystemSecondaryGold400
    override val systemSecondaryGold500: Color get() = SystemSecondaryGold500
    override val systemSecondaryGold600: Color get() = SystemSecondaryGold600
    override val systemSecondaryGold700: Color get() = SystemSecondaryGold700
    override val systemSecondaryGold800: Color get() = SystemSecondaryGold800
    override val systemSecondaryGold900: Color get() = SystemSecondaryGold900
    override val systemSecondaryGreen100: Color get() = SystemSecondaryGreen100
    override val systemSecondaryGreen200: Color get() = SystemSecondaryGreen200
    override val systemSecondaryGreen300: Color get() = SystemSecondaryGreen300
    override val systemSecondaryGreen400: Color get() = SystemSecondaryGreen400
    override val systemSecondaryGreen500: Color get() = SystemSecondaryGreen500
    override val systemSecondaryGreen600: Color get() = SystemSecondaryGreen600
    override val systemSecondaryGreen700: Color get() = SystemSecondaryGreen700
    override val systemSecondaryGreen800: Color get() = SystemSecondaryGreen800
    override val systemSecondaryGreen900: Color get() = SystemSecondaryGreen900
    override val systemSecondaryIndigo100: Color get() = SystemSecondaryIndigo100
    override val systemSecondaryIndigo200: Color get() = SystemSecondaryIndigo200
    override val systemSecondaryIndigo300: Color get() = SystemSecondaryIndigo300
    override val systemSecondaryIndigo400: Color get() = SystemSecondaryIndigo400
    override val systemSecondaryIndigo500: Color get() = SystemSecondaryIndigo500
    override val systemSecondaryIndigo600: Color get() = SystemSecondaryIndigo600
    override val systemSecondaryIndigo700: Color get() = SystemSecondaryIndigo700
    override val systemSecondaryIndigo800: Color get() = SystemSecondaryIndigo800
    override val systemSecondaryIndigo900: Color get() = SystemSecondaryIndigo900
    override val systemSecondaryMagenta100: Color get() = SystemSecondaryMagenta100
    override val systemSecondaryMagenta200: Color get() = SystemSecondaryMagenta200
    override val systemSecondaryMagenta300: Color get() = SystemSecondaryMagenta300
    override val systemSecondaryMagenta400: Color get() = SystemSecondaryMagenta400
    override val systemSecondaryMagenta500: Color get() = SystemSecondaryMagenta500
    override val systemSecondaryMagenta600: Color get() = SystemSecondaryMagenta600
    override val systemSecondaryMagenta700: Color get() = SystemSecondaryMagenta700
    override val systemSecondaryMagenta800: Color get() = SystemSecondaryMagenta800
    override val systemSecondaryMagenta900: Color get() = SystemSecondaryMagenta900
    override val systemSecondaryRed100: Color get() = SystemSecondaryRed100
    override val systemSecondaryRed200: Color get() = SystemSecondaryRed200
    override val systemSecondaryRed300: Color get() = SystemSecondaryRed300
    override val systemSecondaryRed400: Color get() = SystemSecondaryRed400
    override val systemSecondaryRed500: Color get() = SystemSecondaryRed500
    override val systemSecondaryRed600: Color get() = SystemSecondaryRed600
    override val systemSecondaryRed700: Color get() = SystemSecondaryRed700
    override val systemSecondaryRed800: Color get() = SystemSecondaryRed800
    override val systemSecondaryRed900: Color get() = SystemSecondaryRed900
    /**
     * The last ramp. A new ramp would need palette values, getters and interface members, each
     * added in the same way.
     */
    override val systemSecondaryVolcano100: Color get() = SystemSecondaryVolcano100
    override val systemSecondaryVolcano200: Color get() = SystemSecondaryVolcano200
    override val systemSecondaryVolcano300: Color get() = SystemSecondaryVolcano300
    override val systemSecondaryVolcano400: Color get() = SystemSecondaryVolcano400
    override val systemSecondaryVolcano500: Color get() = SystemSecondaryVolcano500
    override val systemSecondaryVolcano600: Color get() = SystemSecondaryVolcano600
    override val systemSecondaryVolcano700: Color get() = SystemSecondaryVolcano700
    override val systemSecondaryVolcano800: Color get() = SystemSecondaryVolcano800
    override val systemSecondaryVolcano900: Color get() = SystemSecondaryVolcano900
}
