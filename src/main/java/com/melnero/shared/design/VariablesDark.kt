/*
 * Supplies the dark-theme palette as a singleton implementing ColorVariables, so code that reads
 * colors through that interface gets dark values without changing its call sites. Every property
 * is a getter that builds a Color from a 0xAARRGGBB literal, so nothing is stored, no state is
 * shared and reads may happen in any order. The primitive ramps sit at the bottom: gray, neutral
 * gray, the job-type and secondary hue scales, and base white and black. Most semantic tokens
 * above them repeat those ramp values as separate literals rather than referencing them, so
 * editing a ramp step does not update the tokens that match it.
 */
package com.melnero.shared.design

import androidx.compose.ui.graphics.Color

/**
 * Kotlin creates this single instance on first access. Each property overrides a ColorVariables
 * member, so a new abstract member in that interface must also be implemented here.
 */
object VariablesDark: ColorVariables {
    /**
     * The brand gradient runs from brandStart, which has the same value as
     * systemPrimaryFullTimeAnchor500, to this end, which matches Anchor100. Both are literal
     * copies, so keeping them aligned with the ramp means editing both places.
     */
    override val brandEnd: Color
        get() = Color(0xFFF4F5FF)
    /**
     * Pressed and secondary brand share the Anchor600 value, tertiary is Anchor700 and quaternary
     * is Anchor400. The brand set therefore reads the full-time anchor ramp around its 500 step.
     */
    override val brandPressed: Color
        get() = Color(0xFF796DCA)
    /**
     * Same literal as systemPrimaryFullTimeAnchor500, brandStart, borderFullTimePrimary and
     * generalFullTimePrimarystart.
     */
    override val brandPrimary: Color
        get() = Color(0xFF8B7DDD)
    override val brandQuaternary: Color
        get() = Color(0xFFACA1EF)
    override val brandSecondary: Color
        get() = Color(0xFF796DCA)
    override val brandStart: Color
        get() = Color(0xFF8B7DDD)
    override val brandTertiary: Color
        get() = Color(0xFF6458AC)
    /**
     * The start is opaque and equals systemGray800. The end below reuses systemGray700's RGB at
     * alpha 0xA5, which is 165/255 or about 65%, the same value as opacityGrayOpacity60.
     */
    override val backgroundAIEifStart: Color
        get() = Color(0xFF282E38)
    override val backgroundAIElfEnd: Color
        get() = Color(0xA5394250)
    /**
     * Matches systemGray600, one step lighter than the tertiary background.
     */
    override val backgroundChatB0x: Color
        get() = Color(0xFF566375)
    /**
     * Component, field and secondary backgrounds all take systemGray900, the darkest gray step.
     * The three job-type primary backgrounds take systemGray800 and backgroundTertiary takes
     * systemGray700, giving three surface levels.
     */
    override val backgroundComponent: Color
        get() = Color(0xFF202327)
    override val backgroundField: Color
        get() = Color(0xFF202327)
    override val backgroundFullTimePrimary: Color
        get() = Color(0xFF282E38)
    override val backgroundGray: Color
        get() = Color(0xFFF5F5F5)
    override val backgroundInstantJobPrimary: Color
        get() = Color(0xFF282E38)
    override val backgroundPartTimePrimary: Color
        get() = Color(0xFF282E38)
    /**
     * Kotlin accepts both the 0x and 0X hex prefixes, so the mixed casing through this object does
     * not change any value.
     */
    override val backgroundSecondary: Color
        get() = Color(0XFF202327)
    override val backgroundTertiary: Color
        get() = Color(0XFF394250)
    /**
     * Each state has three parts: this bright foreground, a very dark backgroundState* fill and a
     * border* value whose tone lies between the two.
     */
    override val stateSuccess: Color
        get() = Color(0XFF7FD99A)
    override val stateWarning: Color
        get() = Color(0XFFE6C979)
    override val stateInfo: Color
        get() = Color(0xFF8CB8FF)
    override val stateDanger: Color
        get() = Color(0xFFF29AA3)
    override val backgroundStateSuccess: Color
        get() = Color(0XFF1C2B22)
    override val backgroundStateWarning: Color
        get() = Color(0XFF332B1A)
    override val backgroundStateInfo: Color
        get() = Color(0XFF1F2C3F)
    override val backgroundStateDanger: Color
        get() = Color(0xFF341F24)
    override val borderSucces: Color
        get() = Color(0XFF2F5A3F)
    override val borderDanger: Color
        get() = Color(0XFF6B313B)
    override val borderWarning: Color
        get() = Color(0XFF6F5A1F)
    override val borderInfo: Color
        get() = Color(0XFF355C8A)
    /**
     * borderLight, borderRegular and borderMedium copy systemGray100, Gray200 and Gray300.
     */
    override val borderLight: Color
        get() = Color(0xFFE2EAF2)
    override val borderDark: Color
        get() = Color(0xFFE2EAF2)
    override val borderMedium: Color
        get() = Color(0xFFA3B3C3)
    override val borderRegular: Color
        get() = Color(0xFFBCCBD9)
    /**
     * Job-type borders equal the 500 step of each hue ramp: Anchor500, Garnet500 and Drift500.
     * These are also the values of the matching general*Primarystart tokens.
     */
    override val borderFullTimePrimary: Color
        get() = Color(0xFF8B7DDD)
    override val borderInstantJobPrimary: Color
        get() = Color(0xFFBE2C2C)
    override val borderPartTimePrimary: Color
        get() = Color(0xFF3EF7D6)
    /**
     * Disabled states use neutral grays. Border and icon/text share NeutralGray400, and the fill
     * is NeutralGray300.
     */
    override val disableBorder: Color
        get() = Color(0xFFC4C4C4)
    override val disableFilled: Color
        get() = Color(0xFFDDDDDD)
    override val disableIconText: Color
        get() = Color(0xFFC4C4C4)
    /**
     * The generalGray* steps copy systemGray100, Gray300 and Gray400, and Tertiary and Prompt
     * share the Gray400 value.
     */
    override val generalGrayPrimary: Color
        get() = Color(0xFFE2EAF2)
    override val generalGraySecondary: Color
        get() = Color(0xFFA3B3C3)
    override val generalGrayTertiary: Color
        get() = Color(0xFF8F9CAE)
    override val generalGrayPrompt: Color
        get() = Color(0xFF8F9CAE)
    /**
     * Each start/end pair goes from the hue's 500 step to Haze500. The pressed variant is one step
     * deeper at 600, and the secondary pressed tone is Haze600.
     */
    override val generalFullTimePrimarystart: Color
        get() = Color(0xFF8B7DDD)
    override val generalFullTimePrimaryend: Color
        get() = Color(0xFFF3F3F3)
    override val generalFullTimePrimaryPressed: Color
        get() = Color(0xFF796DCA)
    override val generalFullTimeSecondaryPressed: Color
        get() = Color(0xFFEAEAEA)
    /**
     * InstantJob has only a start (Garnet500) and a pressed value (Garnet600) here. No end or
     * secondary-pressed member for it appears in this object.
     */
    override val generalInstantJobPrimarystart: Color
        get() = Color(0xFFBE2C2C)
    override val generalInstantJobPrimaryPressed: Color
        get() = Color(0xFFA62525)
    override val generalPartTimePrimarystart: Color
        get() = Color(0xFF3EF7D6)
    override val generalPartTimePrimaryend: Color
        get() = Color(0xFFF3F3F3)
    override val generalPartTimePrimaryPressed: Color
        get() = Color(0xFF20E2BF)
    override val generalPartTimeSecondaryPressed: Color
        get() = Color(0xFFEAEAEA)
    /**
     * In this theme the generalWhiteGray* tokens are dark, copying NeutralGray900, 700 and 600.
     * This fits the black/white swap further down.
     */
    override val generalWhiteGrayPrimary: Color
        get() = Color(0xFF171717)
    override val generalWhiteGraySecondary: Color
        get() = Color(0xFF4D4D4D)
    override val generalWhiteGrayTertiary: Color
        get() = Color(0xFF696969)
    /**
     * Bright variants walk each hue ramp up from its deepest step: Primary is 900, Secondary 800,
     * Tertiary 700 and Quaternary 600. For example, full-time gives 474279, 50488E, 6458AC and
     * 796DCA.
     */
    override val generalFullTimeBrightPrimary: Color
        get() = Color(0xFF474279)
    override val generalFullTimeBrightSecondary: Color
        get() = Color(0xFF50488E)
    override val generalFullTimeBrightTertiary: Color
        get() = Color(0xFF6458AC)
    override val generalFullTimeBrightQuaternary: Color
        get() = Color(0xFF796DCA)
    override val generalInstantJobBrightPrimary: Color
        get() = Color(0xFF5C1414)
    override val generalInstantJobBrightSecondary: Color
        get() = Color(0xFF821919)
    override val generalInstantJobBrightTertiary: Color
        get() = Color(0xFF941313)
    override val generalInstantJobBrightQuaternary: Color
        get() = Color(0xFFA62525)
    override val generalPartTimeBrightPrimary: Color
        get() = Color(0xFF048E75)
    override val generalPartTimeBrightSecondary: Color
        get() = Color(0xFF09AB8E)
    override val generalPartTimeBrightTertiary: Color
        get() = Color(0xFF09AB8E)
    override val generalPartTimeBrightQuaternary: Color
        get() = Color(0xFF20E2BF)
    // Dark theme swaps black and white
    override val generalBlack: Color
        get() = systemBaseWhite
    /**
     * Because these are getters, they can read systemBaseWhite and systemBaseBlack, which are
     * declared far below, without any initialization-order concern. Unlike the literal copies
     * elsewhere, changing those base values changes these two as well.
     */
    override val generalWhite: Color
        get() = systemBaseBlack
    /**
     * Both secondary primaries copy Haze600, the same value as the *SecondaryPressed tokens.
     */
    override val generalFullTimeSecondaryPrimary: Color
        get() = Color(0xFFEAEAEA)
    override val generalPartTimeSecondaryPrimary: Color
        get() = Color(0xFFEAEAEA)
    /**
     * Text on all three job-type primary buttons is opaque white.
     */
    override val buttonFullTimeTextinPrimaryButton: Color
        get() = Color(0xFFFFFFFF)
    override val buttonInstantJobTextinPrimaryButton: Color
        get() = Color(0xFFFFFFFF)
    override val buttonPartTimeTextinPrimaryButton: Color
        get() = Color(0xFFFFFFFF)
    override val opacityPrimaryOpacity70: Color
        get() = Color(0xB28B7DDD)
    /**
     * Alpha 0x99 is 153/255, so this is black at 60%, the identical value of opacityWhiteOpacity60
     * below.
     */
    override val opacityOverlayPrimary: Color
        get() = Color(0x99000000)
    /**
     * In this theme the opacityBlack* tokens hold white. Their alphas 0x26, 0x3F and 0x66 are 38,
     * 63 and 102 out of 255, which is about 15%, 25% and 40%.
     */
    override val opacityBlackOpacity15: Color
        get() = Color(0x26FFFFFF)
    override val opacityBlackOpacity25: Color
        get() = Color(0x3FFFFFFF)
    override val opacityBlackOpacity40: Color
        get() = Color(0x66FFFFFF)
    /**
     * Likewise the opacityWhite* tokens hold black: 0x99 is 153 (60%) and 0xB2 is 178 (about 70%).
     */
    override val opacityWhiteOpacity60: Color
        get() = Color(0x99000000)
    override val opacityWhiteOpacity70: Color
        get() = Color(0xB2000000)
    /**
     * Near-white F7F7F7 at alpha 0xB2, about 70% opaque.
     */
    override val opacityComponent: Color
        get() = Color(0xB2F7F7F7)
    override val opacityGrayOpacity60: Color
        get() = Color(0XA5394250)
    /**
     * Same value as systemGray100 and borderLight.
     */
    override val scoreBarGrayLight: Color
        get() = Color(0XFFE2EAF2)
    /**
     * Gray ramp from the light E2EAF2 at 100 to the dark 202327 at 900. Backgrounds, borders and
     * the generalGray* tokens above copy these steps as literals.
     */
    override val systemGray100: Color
        get() = Color(0xFFE2EAF2)
    override val systemGray200: Color
        get() = Color(0xFFBCCBD9)
    override val systemGray300: Color
        get() = Color(0xFFA3B3C3)
    override val systemGray400: Color
        get() = Color(0xFF8F9CAE)
    override val systemGray500: Color
        get() = Color(0xFF738296)
    override val systemGray600: Color
        get() = Color(0xFF566375)
    override val systemGray700: Color
        get() = Color(0xFF394250)
    override val systemGray800: Color
        get() = Color(0xFF282E38)
    override val systemGray900: Color
        get() = Color(0xFF202327)
    /**
     * Neutral ramp from F5F5F5 at 100 down to 171717 at 900. The disable* tokens,
     * generalWhiteGray* and the neutral border*Gray tokens draw their values from it.
     */
    override val systemNeutralGray100: Color
        get() = Color(0xFFF5F5F5)
    override val systemNeutralGray200: Color
        get() = Color(0xFFF0F0F0)
    override val systemNeutralGray300: Color
        get() = Color(0xFFDDDDDD)
    override val systemNeutralGray400: Color
        get() = Color(0xFFC4C4C4)
    override val systemNeutralGray500: Color
        get() = Color(0xFFA2A2A2)
    override val systemNeutralGray600: Color
        get() = Color(0xFF696969)
    override val systemNeutralGray700: Color
        get() = Color(0xFF4D4D4D)
    override val systemNeutralGray800: Color
        get() = Color(0xFF333333)
    override val systemNeutralGray900: Color
        get() = Color(0xFF171717)
    /**
     * Full-time anchor ramp. Its 500 and 600 steps supply the brand primary and pressed colors
     * used throughout the tokens above.
     */
    override val systemPrimaryFullTimeAnchor100: Color
        get() = Color(0XFFF4F5FF)
    override val systemPrimaryFullTimeAnchor200: Color
        get() = Color(0xFFE4E6FD)
    override val systemPrimaryFullTimeAnchor300: Color
        get() = Color(0xFFCEC9F9)
    override val systemPrimaryFullTimeAnchor400: Color
        get() = Color(0xFFACA1EF)
    override val systemPrimaryFullTimeAnchor500: Color
        get() = Color(0xFF8B7DDD)
    override val systemPrimaryFullTimeAnchor600: Color
        get() = Color(0xFF796DCA)
    override val systemPrimaryFullTimeAnchor700: Color
        get() = Color(0XFF6458AC)
    override val systemPrimaryFullTimeAnchor800: Color
        get() = Color(0XFF50488E)
    override val systemPrimaryFullTimeAnchor900: Color
        get() = Color(0XFF474279)
    /**
     * Haze ramp of very light grays. Step 500 ends the full-time and part-time gradients, and step
     * 600 is the secondary-pressed and secondary-primary tone.
     */
    override val systemPrimaryFullTimeHaze100: Color
        get() = Color(0XFFFDFDFD)
    override val systemPrimaryFullTimeHaze200: Color
        get() = Color(0XFFFAFAFA)
    override val systemPrimaryFullTimeHaze300: Color
        get() = Color(0XFFF8F8F8)
    override val systemPrimaryFullTimeHaze400: Color
        get() = Color(0XFFF5F5F5)
    override val systemPrimaryFullTimeHaze500: Color
        get() = Color(0XFFF3F3F3)
    override val systemPrimaryFullTimeHaze600: Color
        get() = Color(0XFFEAEAEA)
    override val systemPrimaryFullTimeHaze700: Color
        get() = Color(0XFFDBDBDB)
    override val systemPrimaryFullTimeHaze800: Color
        get() = Color(0XFFCBCBCB)
    override val systemPrimaryFullTimeHaze900: Color
        get() = Color(0XFFBCBCBC)
    /**
     * Instant-job garnet ramp. The 500 and 600 steps feed the primary and pressed tokens, and
     * 600–900 feed the bright variants.
     */
    override val systemPrimaryInstantJobGarnet100: Color
        get() = Color(0XFFFFCDCD)
    override val systemPrimaryInstantJobGarnet200: Color
        get() = Color(0XFFF8A2A2)
    override val systemPrimaryInstantJobGarnet300: Color
        get() = Color(0XFFE86C6C)
    override val systemPrimaryInstantJobGarnet400: Color
        get() = Color(0XFFD54242)
    override val systemPrimaryInstantJobGarnet500: Color
        get() = Color(0XFFBE2C2C)
    override val systemPrimaryInstantJobGarnet600: Color
        get() = Color(0XFFA62525)
    override val systemPrimaryInstantJobGarnet700: Color
        get() = Color(0XFF941313)
    override val systemPrimaryInstantJobGarnet800: Color
        get() = Color(0XFF821919)
    override val systemPrimaryInstantJobGarnet900: Color
        get() = Color(0XFF5C1414)
    /**
     * Part-time drift ramp. The 500 and 600 steps feed the part-time start, border and pressed
     * tokens.
     */
    override val systemPrimaryPartTimeDrift100: Color
        get() = Color(0XFFDCFFF9)
    override val systemPrimaryPartTimeDrift200: Color
        get() = Color(0XFFBFF9EF)
    override val systemPrimaryPartTimeDrift300: Color
        get() = Color(0XFF99F6E5)
    override val systemPrimaryPartTimeDrift400: Color
        get() = Color(0XFF70FAE2)
    override val systemPrimaryPartTimeDrift500: Color
        get() = Color(0XFF3EF7D6)
    override val systemPrimaryPartTimeDrift600: Color
        get() = Color(0XFF20E2BF)
    override val systemPrimaryPartTimeDrift700: Color
        get() = Color(0XFF09AB8E)
    override val systemPrimaryPartTimeDrift800: Color
        get() = Color(0XFF09AB8E)
    override val systemPrimaryPartTimeDrift900: Color
        get() = Color(0XFF048E75)
    override val systemPrimaryPartTimeSpark100: Color
        get() = Color(0XFFFFFFE2)
    override val systemPrimaryPartTimeSpark200: Color
        get() = Color(0XFFFBFAC2)
    override val systemPrimaryPartTimeSpark300: Color
        get() = Color(0XFFFFFEAB)
    override val systemPrimaryPartTimeSpark400: Color
        get() = Color(0XFFFFFD80)
    override val systemPrimaryPartTimeSpark500: Color
        get() = Color(0XFFFFFC5E)
    override val systemPrimaryPartTimeSpark600: Color
        get() = Color(0XFFF5F23C)
    override val systemPrimaryPartTimeSpark700: Color
        get() = Color(0XFFECE81A)
    override val systemPrimaryPartTimeSpark800: Color
        get() = Color(0XFFD4D012)
    override val systemPrimaryPartTimeSpark900: Color
        get() = Color(0XFFAFAB05)
    /**
     * Secondary hue ramps follow the same 100-to-900 numbering, and the border*Gray tokens at the
     * end copy light steps from them.
     */
    override val systemSecondaryBlue100: Color
        get() = Color(0XFFC9F2FF)
    override val systemSecondaryBlue200: Color
        get() = Color(0XFFAEEBFF)
    override val systemSecondaryBlue300: Color
        get() = Color(0XFF75DDFF)
    override val systemSecondaryBlue400: Color
        get() = Color(0XFF36CDFF)
    override val systemSecondaryBlue500: Color
        get() = Color(0XFF20C2F8)
    override val systemSecondaryBlue600: Color
        get() = Color(0XFF13B3E9)
    override val systemSecondaryBlue700: Color
        get() = Color(0XFF08A5D9)
    override val systemSecondaryBlue800: Color
        get() = Color(0XFF0192C2)
    override val systemSecondaryBlue900: Color
        get() = Color(0XFF007FA9)
    override val systemSecondaryCyan100: Color
        get() = Color(0XFFDCFFFF)
    override val systemSecondaryCyan200: Color
        get() = Color(0XFFC1F6F6)
    override val systemSecondaryCyan300: Color
        get() = Color(0XFFA0F2F2)
    override val systemSecondaryCyan400: Color
        get() = Color(0XFF44F2F2)
    override val systemSecondaryCyan500: Color
        get() = Color(0XFF19E1E1)
    override val systemSecondaryCyan600: Color
        get() = Color(0XFF0DCBCB)
    override val systemSecondaryCyan700: Color
        get() = Color(0XFF09B8B8)
    override val systemSecondaryCyan800: Color
        get() = Color(0XFF0AA3A3)
    override val systemSecondaryCyan900: Color
        get() = Color(0XFF029393)
    override val systemSecondaryGold100: Color
        get() = Color(0XFFFFF7E3)
    override val systemSecondaryGold200: Color
        get() = Color(0XFFFFECBD)
    override val systemSecondaryGold300: Color
        get() = Color(0XFFFFE298)
    override val systemSecondaryGold400: Color
        get() = Color(0XFFFFD874)
    override val systemSecondaryGold500: Color
        get() = Color(0XFFFFC93F)
    override val systemSecondaryGold600: Color
        get() = Color(0XFFEFB520)
    override val systemSecondaryGold700: Color
        get() = Color(0XFFE0A30C)
    override val systemSecondaryGold800: Color
        get() = Color(0XFFC99001)
    override val systemSecondaryGold900: Color
        get() = Color(0XFFB58200)
    override val systemSecondaryGreen100: Color
        get() = Color(0XFFD9F7E3)
    override val systemSecondaryGreen200: Color
        get() = Color(0XFFBCF4CF)
    override val systemSecondaryGreen300: Color
        get() = Color(0XFF8DEBAE)
    override val systemSecondaryGreen400: Color
        get() = Color(0XFF56D883)
    override val systemSecondaryGreen500: Color
        get() = Color(0XFF12BE4E)
    override val systemSecondaryGreen600: Color
        get() = Color(0XFF07A43D)
    override val systemSecondaryGreen700: Color
        get() = Color(0XFF019735)
    override val systemSecondaryGreen800: Color
        get() = Color(0XFF00802C)
    override val systemSecondaryGreen900: Color
        get() = Color(0XFF006322)
    override val systemSecondaryIndigo100: Color
        get() = Color(0XFFDDE8FF)
    override val systemSecondaryIndigo200: Color
        get() = Color(0XFFC4D8FF)
    override val systemSecondaryIndigo300: Color
        get() = Color(0XFF9CBBF8)
    override val systemSecondaryIndigo400: Color
        get() = Color(0XFF78A5FF)
    override val systemSecondaryIndigo500: Color
        get() = Color(0XFF427FF8)
    override val systemSecondaryIndigo600: Color
        get() = Color(0XFF2D66DA)
    override val systemSecondaryIndigo700: Color
        get() = Color(0XFF2155BD)
    override val systemSecondaryIndigo800: Color
        get() = Color(0XFF1C48A0)
    override val systemSecondaryIndigo900: Color
        get() = Color(0XFF193A7C)
    override val systemSecondaryMagenta100: Color
        get() = Color(0XFFFFE7F1)
    override val systemSecondaryMagenta200: Color
        get() = Color(0XFFFFC6E0)
    override val systemSecondaryMagenta300: Color
        get() = Color(0XFFFFA7CF)
    override val systemSecondaryMagenta400: Color
        get() = Color(0XFFFF8AC0)
    override val systemSecondaryMagenta500: Color
        get() = Color(0XFFFF61A9)
    override val systemSecondaryMagenta600: Color
        get() = Color(0XFFED4290)
    override val systemSecondaryMagenta700: Color
        get() = Color(0XFFDB2679)
    override val systemSecondaryMagenta800: Color
        get() = Color(0XFFCC0D64)
    override val systemSecondaryMagenta900: Color
        get() = Color(0XFFB60455)
    override val systemSecondaryRed100: Color
        get() = Color(0XFFFFE3E7)
    override val systemSecondaryRed200: Color
        get() = Color(0XFFFFC4CC)
    override val systemSecondaryRed300: Color
        get() = Color(0XFFFFACB6)
    override val systemSecondaryRed400: Color
        get() = Color(0XFFF56A7D)
    override val systemSecondaryRed500: Color
        get() = Color(0XFFDE2F32)
    override val systemSecondaryRed600: Color
        get() = Color(0XFFCB0D10)
    override val systemSecondaryRed700: Color
        get() = Color(0XFFBB0019)
    override val systemSecondaryRed800: Color
        get() = Color(0XFFA00015)
    override val systemSecondaryRed900: Color
        get() = Color(0XFF810011)
    override val systemSecondaryVolcano100: Color
        get() = Color(0XFFFFE9DE)
    override val systemSecondaryVolcano200: Color
        get() = Color(0XFFFFD5C2)
    override val systemSecondaryVolcano300: Color
        get() = Color(0XFFFFB998)
    override val systemSecondaryVolcano400: Color
        get() = Color(0XFFFEA075)
    override val systemSecondaryVolcano500: Color
        get() = Color(0XFFFF7C3F)
    override val systemSecondaryVolcano600: Color
        get() = Color(0XFFF26422)
    override val systemSecondaryVolcano700: Color
        get() = Color(0XFFE2520E)
    override val systemSecondaryVolcano800: Color
        get() = Color(0XFFD04504)
    override val systemSecondaryVolcano900: Color
        get() = Color(0XFFB83A00)
    /**
     * Source for generalBlack and generalWhite. These are the only properties that other getters
     * in this object read directly.
     */
    override val systemBaseWhite: Color
        get() = Color(0xFFFFFFFF)
    override val systemBaseBlack: Color
        get() = Color(0xFF000000)
    /**
     * Colored gray borders copy light ramp steps. borderDangerGray is Red300, borderSuccesGray
     * Green200, borderWarningGray Gold300 and borderInfoGray Blue200.
     */
    override val borderDangerGray: Color
        get() = Color(0XFFFFACB6)
    /**
     * The neutral border*Gray tokens step through NeutralGray200, 300, 400 and 500 for Light,
     * Medium, Regular and Dark.
     */
    override val borderLightGray: Color
        get() = Color(0XFFF0F0F0)
    override val borderMediumGray: Color
        get() = Color(0XFFDDDDDD)
    override val borderRegularGray: Color
        get() = Color(0XFFC4C4C4)
    override val borderDarkGray: Color
        get() = Color(0XFFA2A2A2)
    override val borderSuccesGray: Color
        get() = Color(0XFFBCF4CF)
    override val borderWarningGray: Color
        get() = Color(0XFFFFE298)
    override val borderInfoGray: Color
        get() = Color(0XFFAEEBFF)
}
