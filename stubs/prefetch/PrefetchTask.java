// Stands in for RecyclerView's GapWorker.Task (package-private in androidx.recyclerview, renamed copy): one
// prefetch request that app.survey.MultiComparator orders by view, urgency, velocity and distance.
package prefetch;

import androidx.recyclerview.widget.RecyclerView;

public final class PrefetchTask {
    public RecyclerView recyclerView;
    public boolean preferred;
    public int weight;
    public int distance;
}
