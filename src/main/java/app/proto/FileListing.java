package app.proto;

import app.metadata.CompatWrapper;
import d3.t_2;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Message holding a list of {@link Entry} items.
 */
public final class FileListing extends L3.V1_2 {
    public static final FileListing defaultInstance = new FileListing();
    public static final FileListingParser parser = new FileListingParser();

    public byte memoizedIsInitialized;
    public List entries;

    public FileListing(L3.H1_2 builder) {
        super(builder);
    }

    public FileListing() {
        this.memoizedIsInitialized = -1;
        this.entries = Collections.emptyList();
    }

    /**
     * The result is cached in memoizedIsInitialized (1 for true, 0 for false, -1 for not yet
     * known). It is false as soon as any entry is uninitialized.
     */
    @Override
    public final boolean j() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        for (int i = 0; i < entries.size(); i++) {
            if (!((Entry) entries.get(i)).j()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Entries are written in list order as field 1, then the unknown fields.
     */
    @Override
    public final void b(L3.o_2 output)
            throws IOException {
        for (int i = 0; i < entries.size(); i++) {
            output.V(1, (L3.k2) entries.get(i));
        }
        d.b(output);
    }

    /**
     * The size is cached in c, with -1 meaning not yet computed. The message must not change after
     * it is first sized.
     */
    @Override
    public final int c() {
        int size = c;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < entries.size(); i++) {
            size += L3.o_2
                    .C(1, (L3.k2) entries.get(i));
        }
        size += d.c();
        c = size;
        return size;
    }

    @Override
    public final L3.U1_2
    x() {
        L3.U1_2 accessorTable = LicenseProtos.listFieldAccessorTable;
        accessorTable.c(FileListing.class, FileListingBuilder.class);
        return accessorTable;
    }

    /**
     * Returns a builder preloaded with this message's entries. For the default instance that
     * builder is simply empty.
     */
    @Override
    public final FileListingBuilder e() {
        if (this == defaultInstance) {
            return new FileListingBuilder();
        }
        FileListingBuilder builder = new FileListingBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final L3.a_2 z(CompatWrapper compatWrapper) {
        FileListingBuilder builder = new FileListingBuilder(compatWrapper);
        builder.entries = Collections.emptyList();
        return builder;
    }

    @Override
    public final L3.a_2 r() {
        return e();
    }

    @Override
    public final L3.a_2 o() {
        return defaultInstance.e();
    }

    @Override
    public final L3.c_2 d() {
        return defaultInstance;
    }


    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileListing)) {
            return super.equals(obj);
        }
        FileListing other = (FileListing) obj;

        boolean result = true;
        result = result && entries
                .equals(other.entries);
        result = result && d.equals(other.d);
        return result;
    }

    /**
     * The hash is cached in b, and 0 means not yet computed. The entries only affect the hash when
     * the list is non-empty.
     */
    @Override
    public final int hashCode() {
        if (b != 0) {
            return b;
        }
        int hash = 41;
        hash = (19 * hash) + LicenseProtos.listDescriptor.hashCode();
        if (entries.size() > 0) {
            hash = t_2.c(hash, 37, 1, 53) + entries.hashCode();
        }
        hash = (29 * hash) + d.hashCode();
        b = hash;
        return hash;
    }

    @Override
    public final L3.H2_2 i() {
        return d;
    }
}
