// Stands in for the R8-merged class z1 whose i and j are the default get and minusKey of
// kotlin.coroutines.CoroutineContext.Element, as the copied coroutine-context code calls them, and
// whose f turns a Vehicle channel reply into the service client's vehicle record.
package com.google.android.gms.internal.measurement;

import coroutine.context.ContextKey;
import coroutine.context.CoroutineContext;
import coroutine.context.Element;
import coroutine.context.EmptyContext;

public final class z1 {
    private z1() {
    }

    // An element holds only itself: it answers its own key.
    public static Element i(Element element, ContextKey key) {
        return element.getKey() == key ? element : null;
    }

    // Removing the element's own key leaves the empty context; any other key leaves it unchanged.
    public static CoroutineContext j(Element element, ContextKey key) {
        return element.getKey() == key ? EmptyContext.INSTANCE : element;
    }

    /**
     * The vehicle record of a Vehicle channel reply (the R8-outlined conversion that the service
     * client calls): Color2's label, title, page type (wire 4 is type 3), row limit, ratio, option
     * mask (bit i is flag i), tag and timeout.
     */
    public static model.UploadJob f(app.proto.Color2 vehicle) {
        model.UploadJob job = new model.UploadJob();
        job.label = vehicle.getLabel();
        job.title = vehicle.getTitle();
        job.pageType = vehicle.pageCount == 4 ? 3 : vehicle.pageCount;
        job.rowLimit = vehicle.rowLimit;
        job.ratio = vehicle.ratio;
        job.mask = new boolean[32];
        for (int i = 0; i < 32; i++) {
            job.mask[i] = (vehicle.maxRows & (1 << i)) != 0;
        }
        job.tag = vehicle.getTag();
        job.timeout = vehicle.timeout;
        return job;
    }
}
