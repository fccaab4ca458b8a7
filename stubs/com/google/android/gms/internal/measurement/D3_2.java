// Stand-in for the obfuscated Play services measurement class D3_2: a group of measurement flags, handed out by C3_2; its
// callers use it as a type only.
package com.google.android.gms.internal.measurement;

public final class D3_2 {
}
