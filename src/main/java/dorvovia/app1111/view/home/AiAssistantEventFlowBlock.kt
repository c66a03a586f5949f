/*
 * Acts as the producer block for a ProducerScope: each fragment API call runs in its own child
 * coroutine of that scope, so the collector receives results in the order they finish, not the
 * order they were launched.
 */
package dorvovia.app1111.view.home

import com.lorderel.function.connect.ResultHttpData
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

// Runs the home page API calls concurrently and sends each result into the flow.
internal class AiAssistantEventFlowBlock(private val fragment: HomeBaseFragment) :
    suspend (ProducerScope<ResultHttpData?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<ResultHttpData?>) {
        scope.launch {
            fragment.callApiUserApplyRecordList().run {
                scope.send(this)
            }
        }

        scope.launch {
            fragment.callApiGetResumeList().run {
                scope.send(this)
            }
        }

        scope.launch {
            fragment.callApiGetCompanyNoticeList().run {
                scope.send(this)
            }
        }

        scope.launch {
            fragment.callApiGetInterviewInvitationList().run {
                scope.send(this)
            }
        }

        // This call's return value is never sent, so it adds nothing to the flow and runs only for
        // its side effects.
        scope.launch {
            fragment.callApiGetResumeSearchConditionData()
        }
    }
}
