// Stand-in for the obfuscated Play services measurement class Z2_2: a group of measurement flags, handed out by Y2_2; its
// callers use it as a type only.
package com.google.android.gms.internal.measurement;

public final class Z2_2 {
}
