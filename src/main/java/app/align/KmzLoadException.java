/*
 * Carries a KMZ load failure, handing the given exception to LoaderException.
 */
package app.align;

public final class KmzLoadException extends LoaderException {
  public KmzLoadException(Exception e) {
    super(e);
  }
}
