// Stand-in for ExifInterface's rational value (renamed copy's neighbour exif.Rational): a fraction as
// EXIF stores it.
package exif;

public final class Rational {
    public final long numerator;
    public final long denominator;

    public Rational(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public String toString() {
        return numerator + "/" + denominator;
    }
}
