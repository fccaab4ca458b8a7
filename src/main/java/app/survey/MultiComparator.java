/*
 * Comparator whose constructor value picks one of fourteen orderings. Kinds 0 to 12 cover object
 * text, upload jobs, byte arrays, ranked entries, dash-separated numbers, features, layers, longs,
 * solver variables, prefetch tasks, keyed items, digit strings and views, and any other kind
 * compares CacheInfo names. Each ordering casts both arguments to the type it expects, so elements
 * of another type throw ClassCastException.
 */
package app.survey;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.deferred.UploadJob;
import app.drawing.layers.Layer;
import app.cache.CacheInfo;
import com.dratalia.geometry.Feature;
import keyed.KeyedItem;
import keys.SortKey;
import prefetch.PrefetchTask;
import ranking.RankedEntry;
import androidx.constraintlayout.solver.SolverVariable;
import ui.ContentUtils;
import util.HtmlUtil;

import java.util.Comparator;
import java.util.WeakHashMap;

public final class MultiComparator implements Comparator {
    public final int kind;

    public MultiComparator(int switchOn) {
        this.kind = switchOn;
    }

    @Override
    public int compare(Object o1, Object o2) {
        int ret = 0;
        switch (kind) {
            case 0:
                String lower1 = o1.toString().toLowerCase();
                String lower2 = o2.toString().toLowerCase();
                ret = lower1.compareTo(lower2);
                break;
            case 1:
                // Smaller when values come first.
                ret = Long.valueOf(((UploadJob) o1).when).compareTo(Long.valueOf(((UploadJob) o2).when));
                break;
            case 2:
                // Shorter arrays come first; lengths are never negative, so the difference cannot
                // overflow.
                ret = ((byte[])o1).length - ((byte[])o2).length;
                break;
            case 3:
                ret = Integer.valueOf(((RankedEntry) o1).details.order).compareTo(Integer.valueOf(((RankedEntry) o2).details.order));
                break;
            case 4:
                // Plus signs are removed and the number before the first run of dashes is
                // compared; e.g. "+1.5-3" compares as 1.5. Text there that does not parse throws
                // NumberFormatException.
                String[] values1 = ((String) o1).replace("+", "").split("-+");
                String[] values2 = ((String) o2).replace("+", "").split("-+");
                double d1 = Double.parseDouble(values1[0]);
                double d2 = Double.parseDouble(values2[0]);

                ret = Double.valueOf(d1).compareTo(Double.valueOf(d2));
                break;
            case 5:
                // Orders by the type name of the level, ignoring case, and breaks ties by feature
                // name.
                String typeString1 = HtmlUtil.typeName(((Feature) o1).level);
                String typeString2 = HtmlUtil.typeName(((Feature) o2).level);

                ret = typeString1.compareToIgnoreCase(typeString2);
                if (ret == 0) {
                    String name1 = ((Feature) o1).name;
                    String name2 = ((Feature) o2).name;

                    ret = name1.compareToIgnoreCase(name2);
                }

                break;
            case 6:
                Integer index1 = ((Layer) o1).order;
                Integer index2 = ((Layer) o2).order;

                // This compares the boxed Integers by reference: the same object gives 0, and
                // otherwise compareTo orders by value.
                if (index1 != index2) {
                    ret = index1.compareTo(index2);
                }
                break;
            case 7:
                Long num1 = (Long) o1;
                Long num2 = (Long) o2;

                ret = Long.compare(num1, num2);
                break;
            case 8:
                ret = ((SolverVariable) o1).id - ((SolverVariable) o2).id;
                break;
            case 9:
                PrefetchTask n1 = (PrefetchTask) o1;
                PrefetchTask n2 = (PrefetchTask) o2;

                // Tasks with a recyclerView come first, then preferred ones, then higher weight,
                // then smaller distance; e.g. equal weights with distances 2 and 5 put the task
                // with 2 first.
                if ((n1.recyclerView == null) != (n2.recyclerView == null)) {
                    ret = n1.recyclerView == null ? 1 : -1;
                    break;
                }

                if (n1.preferred != n2.preferred) {
                    ret = n1.preferred ? -1 : 1;
                    break;
                }

                ret = n2.weight - n1.weight;
                if (ret != 0) {
                    break;
                }

                ret = n1.distance - n2.distance;
                if (ret != 0) {
                    break;
                }
                break;
            case 10:
                SortKey sid1 = ((KeyedItem) o1).key;
                SortKey sid2 = ((KeyedItem) o2).key;

                // A null key sorts before any non-null key, and two nulls are equal.
                if (sid1 == sid2) {
                    ret = 0;
                } else if (sid1 == null) {
                    ret = -1;
                } else if (sid2 == null) {
                    ret = 1;
                } else {
                    ret = sid1.compareTo(sid2);
                }
                break;
            case 11:
                // Only the digits count: "A12b3" compares as 123 and a string without digits as 0.
                // More digits than a long can hold make parseLong throw.
                String digits1 = ((String) o1).replaceAll("\\D", "");
                long long1 = digits1.isEmpty() ? 0 : Long.parseLong(digits1);

                String digits2 = ((String) o2).replaceAll("\\D", "");
                long long2 = digits2.isEmpty() ? 0 : Long.parseLong(digits2);

                ret = Long.compare(long1, long2);
                break;
            case 12:
                WeakHashMap viewMap = ContentUtils.viewMap;
                float z1 = ViewCompat.getZ((View) o1);
                float z2 = ViewCompat.getZ((View) o2);

                ret = 0;
                // Higher Z sorts first, the reverse of ascending order.
                if (z1 > z2) {
                    ret = -1;
                } else if (z1 < z2) {
                    ret = 1;
                }
                break;
            default:
                String cacheName1 = ((CacheInfo) o1).name;
                String cacheName2 = ((CacheInfo) o2).name;

                ret = cacheName1.compareToIgnoreCase(cacheName2);
                break;
        }

        return ret;
    }
}
