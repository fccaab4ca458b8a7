/*
 * Holds a library name and version pair with value equality, so duplicate pairs collapse to one
 * entry in a Set.
 */
package app.metadata;

public final class LibraryVersion {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    // Only version is checked for null here; a null libraryName would instead throw
    // NullPointerException later, in equals or hashCode.
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion other = (LibraryVersion) o;
      String otherName = other.libraryName;
      if (this.libraryName.equals(otherName) && version.equals(other.version)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the name hash with a constant, multiplies by 1000003 and XORs in the version hash, so
    // equal pairs always hash alike.
    return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
  }

  @Override
  public final String toString() {
    return new StringBuilder("LibraryVersion{libraryName=")
        .append(libraryName)
        .append(", version=")
        .append(version)
        .append("}")
        .toString();
  }
}
