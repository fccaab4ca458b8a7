// Stand-in for the obfuscated Play services measurement class l3_2: a group of measurement flags, handed out by k3_2; its
// callers use it as a type only.
package com.google.android.gms.internal.measurement;

public final class l3_2 {
}
