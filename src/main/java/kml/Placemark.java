package kml;

public final class Placemark extends Feature {
  /**
   * Return true if this item cannot have children.
   */
  @Override
  public final boolean isTerminal() {
    return true;
  }
}
