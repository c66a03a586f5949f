/*
 * Implements the CameraX retry policy by passing the execution state to RetryPolicy.a and
 * returning the RetryConfig it gives back.
 */
package unnamed;

import androidx.camera.core.RetryPolicy;

public final class RetryDecisionPolicy implements RetryPolicy {
    @Override
    public final RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState executionState) {
        return RetryPolicy.a(executionState);
    }
}
