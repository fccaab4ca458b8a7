/*
 * Holds a KML style's icon and line and fill colors under the id that styleUrls refer to. Each
 * getter returns its own value when set, otherwise asks baseStyle, and otherwise falls back to a
 * fixed default. acquire counts references and passes the count down the base chain.
 */
package kml;

import app.align.KmzLoader;
import com.dratalia.beltedor.R;

/**
 * A KML style for one or more features.
 */
public final class Style {
  public final String styleId; // the KML style id
  public final KmzLoader owner;
  /**
   * Raised by acquire, once for this style and once for each style in its baseStyle chain.
   */
  public int refCount;
  public Style baseStyle;

  // Icon
  public String iconUrl;
  public int iconResId;

  // Poly line specific properties
  public float[] lineColor;
  public float[] polyColor;
  // Drawing parameters
  public int drawFlags;

  public Style(KmzLoader owner, String styleId) {
    this.owner = owner;
    this.styleId = styleId;
  }

  public final int getIconResId() {
    if (iconResId != 0)
      return iconResId;
    if (baseStyle != null) {
      return baseStyle.getIconResId();
    }
    return R.drawable.wwpin24e;
  }

  public final float[] getLineColor() {
    // Opaque black is returned when neither this style nor any base style sets a line color; the
    // fill default is fully transparent.
    float[] BLACK = {0, 0, 0, 1};
    return lineColor != null ? lineColor :
           baseStyle != null ? baseStyle.getLineColor() : BLACK;
  }

  public final float[] getPolyColor() {
    float[] TRANS = {0, 0, 0, 0};
    return polyColor != null ? polyColor :
           baseStyle != null ? baseStyle.getPolyColor() : TRANS;
  }


  public final void acquire() {
    refCount++;
    if (baseStyle != null) baseStyle.acquire();
  }

  /**
   * Text representation of this style.
   */
  @Override
  public final String toString() {
    return styleId;
  }
}
