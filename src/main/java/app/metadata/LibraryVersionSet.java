/*
 * Flattens a set of LibraryVersion pairs into one string at construction and keeps it alongside a
 * CompatWrapper.
 */
package app.metadata;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {
  public final String libraryVersions;
  public final CompatWrapper platformInfo;

  public LibraryVersionSet(Set<LibraryVersion> libraryVersions, CompatWrapper platformInfo) {
    this.libraryVersions = joinLibraryVersions(libraryVersions);
    this.platformInfo = platformInfo;
  }

  public static String joinLibraryVersions(Set<LibraryVersion> libraryVersions) {
    StringBuilder str = new StringBuilder();

    for (Iterator<LibraryVersion> it = libraryVersions.iterator(); it.hasNext(); ) {
      LibraryVersion libraryVersion = it.next();
      str.append(libraryVersion.libraryName).append('/').append(libraryVersion.version);
      // Spaces go only between entries, so the pairs ("a","1") and ("b","2") yield "a/1 b/2" in
      // the set's iteration order, and an empty set yields an empty string.
      if (it.hasNext()) {
        str.append(' ');
      }
    }

    return str.toString();
  }
}
