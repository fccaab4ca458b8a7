/*
 * One class with five modes, chosen by the constructor and kept in kind: reading an image header's
 * MIME type and size from a stream, holding a 32 KiB buffer, writing annotation points to a file,
 * reading layout attributes, and wrapping a View. Each mode reuses the fields differently. data
 * holds the MIME string, buffer, target file, list or view. width and height hold pixel sizes, a
 * point counter and an export format code, or resource IDs.
 */
package app.survey;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.kmz.KmzPlanLoader;
import app.model.project.TerrainSceneBase;
import com.dratalia.geometry.Annotation;
import com.dratalia.geometry.GeoPoint;
import androidx.constraintlayout.widget.ConstraintSet;
import layout.Styleables;
import strings.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Locale;

public final class ImageMetadata {
    public int height;
    public final int kind;
    public Object data;
    public int width;

    /**
     * Reads a three-byte signature, then the size fields of the matching format, so the stream
     * must start at the file's first byte. Any branch that sets data also sets width and height,
     * and the constructor throws when data stays null.
     */
    public ImageMetadata(FileInputStream fis) throws IOException {
        this.kind = 0;
        int b1 = fis.read();
        int b2 = fis.read();
        int b3 = fis.read();
        this.data = null;
        this.height = -1;
        this.width = -1;
        if (b1 == 71 && b2 == 73 && b3 == 70) {
            // Three bytes read plus three skipped leave the stream at offset 6, where width and
            // height follow as little-endian 16-bit values.
            fis.skip(3L);
            this.width = readUnsigned(fis, 2, false);
            this.height = readUnsigned(fis, 2, false);
            this.data = "image/gif";
        } else if (b1 == 255 && b2 == 216) {
            // Each segment is a 255 byte, a marker byte and a big-endian length that counts its
            // own two bytes, hence the skip of len - 2. The loop ends when the next byte is not
            // 255, which leaves data null.
            while (b3 == 255) {
                int marker = fis.read();
                int len = readUnsigned(fis, 2, true);
                if (marker != 192 && marker != 193 && marker != 194) {
                    fis.skip(len - 2);
                    b3 = fis.read();
                } else {
                    // The frame header holds a precision byte, then height before width.
                    fis.skip(1L);
                    this.height = readUnsigned(fis, 2, true);
                    this.width = readUnsigned(fis, 2, true);
                    this.data = "image/jpeg";
                    break;
                }
            }
        } else if (b1 == 137 && b2 == 80 && b3 == 78) {
            // Skipping 15 after the three signature bytes lands on offset 18; the two-byte values
            // at offsets 18 and 22 become width and height.
            fis.skip(15L);
            this.width = readUnsigned(fis, 2, true);
            fis.skip(2L);
            this.height = readUnsigned(fis, 2, true);
            this.data = "image/png";
        } else if (b1 == 66 && b2 == 77) {
            // Same offsets as for PNG, but read little-endian.
            fis.skip(15L);
            this.width = readUnsigned(fis, 2, false);
            fis.skip(2L);
            this.height = readUnsigned(fis, 2, false);
            this.data = "image/bmp";
        } else {
            int b4 = fis.read();
            if (b1 == 77 && b2 == 77 && b3 == 0 && b4 == 42 || b1 == 73 && b2 == 73 && b3 == 42 && b4 == 0) {
                boolean bigEndian = b1 == 77;
                // After the four header bytes and this four-byte offset the stream sits at 8, so
                // skipping ifd - 8 reaches the first directory.
                int ifd = readUnsigned(fis, 4, bigEndian);
                fis.skip(ifd - 8);
                int count = readUnsigned(fis, 2, bigEndian);

                // Each entry holds a tag, a field type, a count that is read and ignored, and a
                // 4-byte value field; types 3 and 8 keep a 2-byte value there followed by 2
                // padding bytes.
                for (int i = 1; i <= count; ++i) {
                    int tag = readUnsigned(fis, 2, bigEndian);
                    int fieldType = readUnsigned(fis, 2, bigEndian);
                    readUnsigned(fis, 4, bigEndian);
                    int val;
                    if (fieldType != 3 && fieldType != 8) {
                        val = readUnsigned(fis, 4, bigEndian);
                    } else {
                        val = readUnsigned(fis, 2, bigEndian);
                        fis.skip(2L);
                    }

                    if (tag == 256) {
                        this.width = val;
                    } else if (tag == 257) {
                        this.height = val;
                    }

                    // The scan stops once both sizes are known; if the directory ends first, data
                    // stays null and the constructor throws.
                    if (this.width != -1 && this.height != -1) {
                        this.data = "image/tiff";
                        break;
                    }
                }
            }
        }

        if (this.data == null) {
            throw new IOException("Unsupported image type");
        }
    }

    /**
     * E.g. the bytes 1 then 2 give 258 big-endian and 513 little-endian.
     */
    public static int readUnsigned(FileInputStream fis, int size, boolean bigEndian) throws IOException {
        int result = 0;
        int shift = 0;
        int loop;
        int adj;
        if (bigEndian) {
            shift = (size - 1) * 8;
            adj = -8;
        } else {
            adj = 8;
        }

        for (loop = 0; loop < size; ++loop) {
            result |= fis.read() << shift;
            shift += adj;
        }

        return result;
    }


    public ImageMetadata() {
        this.kind = 1;
        this.data = new byte[1024 * 32];
    }

    /**
     * Maps the export target name, ignoring case, to a code kept in height: 1 to 4 for the four
     * names, and 0 for null or any other name. width keeps its default 0 and serves as
     * exportPoints' counter.
     */
    public ImageMetadata(File jpgFile, String exportTarget) {
        this.kind = 2;
        this.data = jpgFile;
        this.height = 0;
        if (exportTarget != null) {
            if (exportTarget.equalsIgnoreCase("Drone Deploy")) {
                this.height = 1;
            } else if (exportTarget.equalsIgnoreCase("PhotoModeler")) {
                this.height = 2;
            } else if (exportTarget.equalsIgnoreCase("Pix 4D")) {
                this.height = 3;
            } else if (exportTarget.equalsIgnoreCase("AgiSoft")) {
                this.height = 4;
            } else {
                this.height = 0;
            }
        }

    }

    public ImageMetadata(View uiView) {
        this.kind = 4;
        this.data = uiView;
    }

    public ImageMetadata(Context context, XmlResourceParser parser) {
        this.kind = 3;
        this.data = new ArrayList();
        this.width = -1;
        // Attribute index 0 is kept in height and index 1 in width as resource IDs; width starts
        // at -1 as the fallback.
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), Styleables.layoutAttrs);
        int N = a.getIndexCount();

        for (int i = 0; i < N; ++i) {
            int attr = a.getIndex(i);
            if (attr == 0) {
                this.height = a.getResourceId(attr, this.height);
            } else if (attr == 1) {
                this.width = a.getResourceId(attr, this.width);
                String type = context.getResources().getResourceTypeName(this.width);
                String name = context.getResources().getResourceName(this.width);
                // A layout resource is inflated and cloned into a ConstraintSet, so its root must
                // be a ConstraintLayout or the cast throws.
                if ("layout".equals(type)) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(this.width, null);
                    constraintSet.clone(constraintLayout);
                }
            }
        }

        // recycle hands the TypedArray back and must come after the last read from it.
        a.recycle();
    }

    /**
     * Writes a header chosen by the format code, then one entry per annotation with CRLF line
     * ends; data must be a File.
     */
    public void exportPoints(TerrainSceneBase site) throws IOException {
        RandomAccessFile raf = new RandomAccessFile((File) this.data, "rw");
        switch (this.height) {
            case 2:
            case 3:
            case 4:
                break;
            case 1:
            default:
                // Code 1 and unknown codes need site to be a KmzPlanLoader for the elevation unit;
                // codes 2 to 4 write no header.
                String elevationUnit = !((KmzPlanLoader) site).unitsFeet ? "m" : "ft";
                Locale.getDefault();
                raf.writeBytes("GCP Label,Northing,Easting,Elevation (" + elevationUnit + ")\r\n");
                break;
            case 0:
                raf.writeBytes("id,y,x,z,desc\r\n");
        }

        for (Annotation anno : (ArrayList<Annotation>) site.annotations) {
            // The counter advances for every annotation, so on a fresh instance the third
            // annotation gets 3.
            ++this.width;
            String pointString = "";
            // Unchanged annotations write an empty string: no line appears, but their number is
            // still used up. A missing name falls back to the counter.
            if (anno.pointChanged) {
                String varName = anno.name;
                if (varName == null) {
                    varName = String.format(Locale.getDefault(), "%d", this.width);
                }

                switch (this.height) {
                    case 0:
                        pointString = String.format(Locale.getDefault(), "%d,%.3f,%.3f,%.3f,%s\r\n", this.width, anno.point.getY(), anno.point.getX(), anno.point.getZ(), varName);
                        break;
                    case 1:
                    default:
                        pointString = String.format(Locale.getDefault(), "%s,%.3f,%.3f,%.3f\r\n", varName, anno.point.getY(), anno.point.getX(), anno.point.getZ());
                        break;
                    case 2:
                        Locale.getDefault();
                        GeoPoint vec = anno.orientation;
                        // Code 2 writes orientation x and y converted from radians to degrees,
                        // then z unchanged, separated by spaces.
                        pointString = StringUtil.concat(Math.toDegrees(vec.x) + " " + Math.toDegrees(vec.y) + " " + vec.z, "\r\n");
                        break;
                    case 3:
                        // Code 3 writes x before y, while codes 0 and 1 write y first.
                        pointString = String.format(Locale.getDefault(), "%s,%.3f,%.3f,%.3f\r\n", varName, anno.point.getX(), anno.point.getY(), anno.point.getZ());
                        break;
                    case 4:
                        pointString = String.format(Locale.getDefault(), "%s,%.8f,%.8f,%.8f\r\n", varName, Math.toDegrees(anno.orientation.x), Math.toDegrees(anno.orientation.y), anno.point.getZ());
                }
            }

            raf.writeBytes(pointString);
        }

        raf.close();
    }

    @Override
    public String toString() {
        // Only header mode has its own text; other modes fall back to Object's default.
        return switch (this.kind) {
            case 0 -> "MIME Type : " + (String) this.data + "\t Width : " + this.width + "\t Height : " + this.height;
            default -> super.toString();
        };
    }
}
