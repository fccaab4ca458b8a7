// Stand-in for ExifInterface's tag description (renamed copy's neighbour exif.ExifTagInfo): a tag's
// name and the data formats it may be stored in (-1: no second format).
package exif;

public final class ExifTagInfo {
    public final String name;
    public final int primaryFormat;
    public final int secondaryFormat;

    public ExifTagInfo(String name, int primaryFormat, int secondaryFormat) {
        this.name = name;
        this.primaryFormat = primaryFormat;
        this.secondaryFormat = secondaryFormat;
    }
}
