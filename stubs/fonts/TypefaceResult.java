// Stands in for androidx.core's FontRequestWorker.TypefaceResult under the name its caller uses: the
// typeface a font request got, or the reason code (0 when it succeeded).
package fonts;

import android.graphics.Typeface;

public final class TypefaceResult {
    public final Typeface typeface;
    public final int resultCode;

    public TypefaceResult(Typeface typeface, int resultCode) {
        this.typeface = typeface;
        this.resultCode = resultCode;
    }
}
