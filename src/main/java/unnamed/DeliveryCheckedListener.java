/*
 * Forwards a compound button's checked-state change to the delivery fragment, choosing one of two
 * static fragment handlers by the selector fixed at construction, and passes along the question
 * data captured with the listener.
 */
package unnamed;

import android.widget.CompoundButton;

import com.lorderel.api.data.JobData.DeliverQuestionData;

import dorvovia.app1111.view.Application.DeliveryFragment;

public final class DeliveryCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int selector;
    /**
     * Question the toggled button belongs to, captured once, so each listener instance is tied to
     * a single question.
     */
    public final DeliverQuestionData data;
    public final DeliveryFragment fragment;

    public DeliveryCheckedListener(DeliveryFragment deliveryFragment, DeliverQuestionData deliverQuestionData, int selector) {
        this.selector = selector;
        this.fragment = deliveryFragment;
        this.data = deliverQuestionData;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int selector = this.selector;
        DeliverQuestionData deliverQuestionData = this.data;
        DeliveryFragment deliveryFragment = this.fragment;
        // Selector 0 goes to the check handler, and every other value goes to the radio handler,
        // so an unexpected selector never throws here.
        switch (selector) {
            case 0:
                DeliveryFragment.onQuizCheckChanged(deliveryFragment, deliverQuestionData, compoundButton, isChecked);
                return;
            default:
                DeliveryFragment.onQuizRadioChecked(deliveryFragment, deliverQuestionData, compoundButton, isChecked);
                return;
        }
    }
}
