package app.survey;

import app.filebrowser.CheckedFile;
import app.cache.CacheInfo;
import app.remote.FileNode;
import app.cloud.JsonEntity;
import util.BitUtils;

import java.util.Comparator;

/**
 * Orders files, dated items or tree nodes depending on kind, with sortOrder choosing the key.
 */
public final class SortComparator implements Comparator {
    public int sortOrder;
    public final int kind;

    /**
     * kind 0 means CheckedFile, 1 JsonEntity, and any other value FileNode.
     */
    public SortComparator(int extensionOrder) {
        this.kind = extensionOrder;
        this.sortOrder = 3;
    }

    public final String nameOf(Object o) {
        return switch (this.kind) {
            case 0 -> ((CheckedFile) o).file.getName();
            case 1 -> ((JsonEntity) o).name;
            default -> ((FileNode) o).getName();
        };
    }

    public final long timeOf(Object o) {
        return switch (this.kind) {
            case 0 -> ((CheckedFile) o).file.lastModifiedTime;
            case 1 -> ((JsonEntity) o).expiresAt.getTime();
            default -> ((FileNode) o).getLastModified().getTimeInMillis();
        };
    }

    /** A file's size; a cloud project (kind 1) has none. */
    public final long sizeOf(Object o) {
        return switch (this.kind) {
            case 0 -> ((CheckedFile) o).file.length();
            case 1 -> 0L;
            default -> ((FileNode) o).getSize();
        };
    }

    /** Sort order 1 sorts by name, 2 by date (newest first), 3 by size (smallest first). */
    public final int compareSecondary(Object o1, Object o2) {
        return switch (BitUtils.ordinal(this.sortOrder)) {
            // Comparing the sign of the difference avoids int overflow when casting long times,
            // e.g. a gap of 5e9 ms; the operands are swapped, so newest comes first.
            case 1 -> (int) Math.signum((double) (this.timeOf(o2) - this.timeOf(o1)));
            case 2 -> Long.compare(this.sizeOf(o1), this.sizeOf(o2));
            default -> this.nameOf(o1).compareToIgnoreCase(this.nameOf(o2));
        };
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0 -> {
                int ret;
                // Ordinal 3 (sort by type) sorts by cache name, with a missing name or cache info
                // treated as an empty string so it sorts first.
                if (BitUtils.ordinal(this.sortOrder) == 3) {
                    String name1;
                    if (((CheckedFile) o1).file.job != null) {
                        name1 = ((CacheInfo) ((CheckedFile) o1).file.job).name;
                    } else {
                        name1 = null;
                    }

                    if (name1 == null) {
                        name1 = "";
                    }

                    String name2;
                    if (((CheckedFile) o2).file.job != null) {
                        name2 = ((CacheInfo) ((CheckedFile) o2).file.job).name;
                    } else {
                        name2 = null;
                    }

                    if (name2 == null) {
                        name2 = "";
                    }

                    ret = name1.compareToIgnoreCase(name2);
                    if (ret == 0) {
                        // Equal names are broken by newest modification first.
                        long dateDiff = ((CheckedFile) o2).file.lastModifiedTime - ((CheckedFile) o1).file.lastModifiedTime;
                        ret = (int) Math.signum((double) dateDiff);
                    }
                } else {
                    ret = this.compareSecondary(o1, o2);
                }

                return ret;
            }
            case 1 -> {
                return this.compareSecondary(o1, o2);
            }
            default -> {
                return this.compareSecondary(o1, o2);
            }
        }
    }
}
