package app.proto;

/**
 * The status of a cluster state (ClusterState's required Status field). Only the number that the
 * code names is known: SHUTDOWN, the default status 0, which ClusterStateBuilder also takes for a
 * number it does not know.
 */
public enum ClusterStatus implements L3.X1_2 {
    SHUTDOWN(0);

    public final int number;

    ClusterStatus(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return this.number;
    }

    public static ClusterStatus forNumber(int number) {
        for (ClusterStatus status : values()) {
            if (status.number == number) {
                return status;
            }
        }
        return null;
    }
}
