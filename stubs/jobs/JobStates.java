// Stands in for the job-state helpers of kotlinx.coroutines.JobSupportKt.
package jobs;

public final class JobStates {
    // The state a job reports while it still waits for its children.
    public static final Object COMPLETING_WAITING = new Object();

    private JobStates() {
    }

    // Final states are stored unwrapped here, so the state is the value itself.
    public static Object unbox(Object state) {
        return state;
    }
}
