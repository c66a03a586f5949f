/*
 * Feeds the light and dark ColorVariables sets to Compose previews, so a preview using this
 * provider renders once for each theme.
 */
package dorvovia.app1111.view.Application.resumecheck

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.melnero.shared.design.ColorVariables
import com.melnero.shared.design.VariablesDark
import com.melnero.shared.design.VariablesLight

/**
 * 主題預覽參數提供者，支援 Light 與 Dark 兩種主題
 * 使用設計系統定義的 ColorVariables 物件
 */
class ResumeCheckColorVariablePreviewProvider : PreviewParameterProvider<ColorVariables> {
    override val values: Sequence<ColorVariables> = sequenceOf(
        VariablesLight,
        VariablesDark
    )
}
