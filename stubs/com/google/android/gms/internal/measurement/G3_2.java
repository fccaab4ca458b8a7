// Stand-in for the obfuscated Play services measurement class G3_2: a group of measurement flags, handed out by F3_2; its
// callers use it as a type only.
package com.google.android.gms.internal.measurement;

public final class G3_2 {
}
