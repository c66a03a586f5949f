/*
 * Records, per Event, which of its Steps have been reached, so callers can ask whether a step
 * occurred or whether the whole sequence finished. One shared instance is exposed through
 * INSTANCE.
 */
package dorvovia.app1111.helper

class AIAssistantLogHelper {

    enum class Event(val steps: List<Step>) {
        ProcessActiveDelivery(
            listOf(
                ActiveDeliveryStep.A,
                ActiveDeliveryStep.B,
                ActiveDeliveryStep.C,
            )
        );

        sealed interface Step {
            val eventName: String
        }

        sealed class ActiveDeliveryStep : Step {
            data object A : ActiveDeliveryStep() {
                override val eventName = "AI秘書_履歷配對"
            }

            data object B : ActiveDeliveryStep() {
                override val eventName = "AI秘書_履歷配對_{count}"
            }

            data object C : ActiveDeliveryStep() {
                override val eventName = "AI秘書_履歷配對_應徵成功"
            }
        }
    }

    private val processSteps = mutableMapOf<Event, MutableSet<Event.Step>>()

    fun recordStep(event: Event, step: Event.Step) {
        // The set is created the first time a step is recorded for this event. Recording the same
        // step twice leaves it unchanged.
        val steps = processSteps.getOrPut(event) { mutableSetOf() }
        steps.add(step)
    }

    fun clearProcessSteps(event: Event) {
        processSteps.remove(event)
    }

    /**
     * 檢查是否包含指定的步驟
     */
    fun isContainsStep(event: Event, step: Event.Step): Boolean {
        return processSteps[event]?.contains(step) ?: false
    }

    /**
     * 檢查整體流程是否完成（所有步驟都已記錄）
     */
    fun isProcessComplete(event: Event): Boolean {
        // The order of recording does not matter, so recording A, B, C or B, A, C both return
        // true. An event with no recorded steps returns false.
        return (processSteps[event]?.containsAll(event.steps) ?: false)
    }

    companion object {
        private const val TAG = "AIAssistantLogHelper"

        @JvmStatic
        val INSTANCE: AIAssistantLogHelper by lazy { AIAssistantLogHelper() }
    }
}
