// Stand-in for the Play services measurement script value zzap (com.google.android.gms.internal.measurement),
// with only the members the app calls: zzi gives the value as a string; zzk and zzl are true and false.
package com.google.android.gms.internal.measurement;

public interface zzap {
    zzap zzk = new Flag(true);
    zzap zzl = new Flag(false);

    String zzi();

    final class Flag implements zzap {
        private final boolean value;

        Flag(boolean value) {
            this.value = value;
        }

        @Override
        public String zzi() {
            return Boolean.toString(value);
        }
    }
}
