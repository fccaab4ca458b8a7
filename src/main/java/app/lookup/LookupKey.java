/*
 * Combines a context/URI pair, a handle and a label into a key whose equality compares all three
 * fields and whose hash is computed once.
 */
package app.lookup;

import app.transport.ContextUriPair;
import app.util.Handle;
import app.util.Preconditions;

import java.util.Arrays;

public final class LookupKey {
    public final ContextUriPair first;
    public final Handle second;
    public final String label;
    public final int hash;

    public LookupKey(ContextUriPair contextUriPair, Handle driverKey, String label) {
        this.first = contextUriPair;
        this.second = driverKey;
        this.label = label;
        // The hash uses the same three values that equals compares, so equal keys share it as long
        // as those objects' hashes do not change.
        this.hash = Arrays.hashCode(new Object[]{contextUriPair, driverKey, label});
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        } else if (object == this) {
            return true;
        } else {
            // The class is final, so this check admits no subclass that could make equality
            // one-sided.
            if (!(object instanceof LookupKey)) {
                return false;
            }
            LookupKey lookupKey = (LookupKey) object;
            return Preconditions.equal(this.first, lookupKey.first)
                    && Preconditions.equal(this.second, lookupKey.second)
                    && Preconditions.equal(this.label, lookupKey.label);
        }
    }

    @Override
    public int hashCode() {
        return this.hash;
    }
}
