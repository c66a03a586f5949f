/*
 * Checked-change listener for quiz buttons that forwards each toggle, with the captured Quiz and
 * ApplicationQuestionFragment, to one of two static fragment handlers. Kind 0 calls
 * onOptionCheckedChanged and every other kind calls onAnswerCheckedChanged.
 */
package unnamed;

import android.widget.CompoundButton;

import com.lorderel.newapi.model.Quiz;

import dorvovia.app1111.view.Application.ApplicationQuestionFragment;

public final class QuizCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /** Selects which fragment handler this instance forwards to. */
    public final int kind;

    /**
     * Fixed per listener, so buttons for different quizzes each need their own instance.
     */
    public final Quiz quiz;

    public final ApplicationQuestionFragment fragment;

    public QuizCheckedChangeListener(Quiz quiz, ApplicationQuestionFragment fragment, int kind) {
        this.kind = kind;
        this.quiz = quiz;
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int kind = this.kind;
        ApplicationQuestionFragment fragment = this.fragment;
        Quiz quiz = this.quiz;

        switch (kind) {
            case 0:
                // The button and new checked state are passed through unchanged, after quiz and
                // fragment.
                ApplicationQuestionFragment.onOptionCheckedChanged(quiz, fragment, button, isChecked);
                return;

            default:
                ApplicationQuestionFragment.onAnswerCheckedChanged(quiz, fragment, button, isChecked);
                return;
        }
    }
}
