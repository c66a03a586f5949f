/*
 * Shows a confirmation dialog for leaving the page, built as a Compose view inside a plain Dialog
 * that wraps its content in the design color variables. Cancel only dismisses; leave runs the
 * registered callback and then dismisses. Callers create it with newInstance and chain
 * setOnLeavePageListener before showing it.
 */
package dorvovia.app1111.view.Application.resumecheck

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment

import com.melnero.shared.design.ColorVariable

class ResumeCheckExitConfirmDialog : DialogFragment() {

    /**
     * Kept only in memory, so after the fragment is recreated it is null and leaving just
     * dismisses.
     */
    private var onLeavePage: (() -> Unit)? = null

    companion object {
        fun newInstance(): ResumeCheckExitConfirmDialog = ResumeCheckExitConfirmDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With setCanceledOnTouchOutside(false), neither back presses nor outside taps close the
        // dialog; only the content's callbacks do.
        isCancelable = false
        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(
                ComposeView(requireContext()).apply {
                    // Disposes the composition once the view leaves the window, tying it to the
                    // dialog's lifetime.
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnDetachedFromWindow
                    )
                    setContent { composeWithColorVariables() }
                }
            )
            setCanceledOnTouchOutside(false)
            // A transparent window background lets the Compose content draw its own background.
            window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
    }

    @Composable
    private fun composeWithColorVariables() {
        ColorVariable.ProvideColorVariables {
            composeConfirmContent()
        }
    }

    @Composable
    private fun composeConfirmContent() {
        ResumeCheckExitConfirmContent(
            onStay = { dismissDialog() },
            onCancel = { leavePageAndDismiss() },
        )
    }

    private fun dismissDialog() = dismissAllowingStateLoss()

    private fun leavePageAndDismiss() {
        // Runs the callback before dismissing, while the fragment is still attached.
        onLeavePage?.invoke()
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog window exists; wrap-content sizes it to its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onDestroyView() {
        onLeavePage = null
        super.onDestroyView()
    }

    fun setOnLeavePageListener(listener: () -> Unit): ResumeCheckExitConfirmDialog {
        onLeavePage = listener
        return this
    }
}

/*
 * Draws a confirmation card asking whether to discard this session's changes or stay.
 * ResumeCheckExitConfirmContent stacks a title and an explanation above a row of two buttons, both
 * built by the private ResumeCheckDialogButton, and passes each button the caller's lambda
 * unchanged. It holds no state and opens no window itself; the caller hosts it and decides what
 * onStay and onCancel do. All colours are read from ColorVariable.current.
 */
/**
 * Draws a fixed 132 by 44 dp button with a centred label; cornerRadius is read as dp, so 10 gives
 * a 10.dp corner.
 */
@Composable
private fun ResumeCheckDialogButton(
    text: String,
    backgroundColor: Color,
    textColor: Color,
    cornerRadius: Int,
    onClick: () -> Unit
) {
    // clip is applied before background and clickable, so both the fill and the press indication
    // follow the rounded shape.
    Box(
        modifier = Modifier
            .width(132.dp)
            .height(44.dp)
            .clip(RoundedCornerShape(cornerRadius.dp))
            .background(backgroundColor)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = TextStyle(
                color = textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
        )
    }
}

/**
 * The card is fixed at 340 dp wide, and only its height grows with the text.
 */
@Composable
fun ResumeCheckExitConfirmContent(
    onStay: () -> Unit,
    onCancel: () -> Unit
) {
    Column(
        modifier = Modifier
            .width(340.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(ColorVariable.current.backgroundComponent)
            .padding(start = 20.dp, top = 36.dp, end = 20.dp, bottom = 30.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This inner column keeps the title and body 12 dp apart, while the outer 24 dp spacing
        // separates the text block from the buttons.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "確定要取消本次變更嗎？",
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = ColorVariable.current.generalGrayPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 32.sp
                )
            )

            Text(
                text = "你在本次健檢結果頁中的套用與復原變更將不會保留，並返回前一頁。之後仍可再次進行履歷健檢。",
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = ColorVariable.current.generalGrayPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 21.sp
                )
            )
        }

        // The buttons fit exactly: 340 dp minus 2 × 20 dp card padding gives 300 dp, and minus 2 ×
        // 10 dp row padding gives 280 dp, which equals 132 + 16 + 132. Wider buttons or a larger
        // gap would overflow.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The left, neutral button forwards to onCancel; its 10 dp corner differs from the
            // right button's 14 dp.
            ResumeCheckDialogButton(
                text = "取消本次變更",
                backgroundColor = ColorVariable.current.generalWhiteGrayPrimary,
                textColor = ColorVariable.current.generalBlack,
                cornerRadius = 10,
                onClick = onCancel
            )
            // The right button uses the primary colour and forwards to onStay.
            ResumeCheckDialogButton(
                text = "繼續留在此頁",
                backgroundColor = ColorVariable.current.generalFullTimePrimarystart,
                textColor = ColorVariable.current.generalWhite,
                cornerRadius = 14,
                onClick = onStay
            )
        }
    }
}
