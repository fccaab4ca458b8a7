/*
 * Uploads a KMZ archive to a remote folder, along with every local photo and video that its KML
 * lines point to. execute resolves the target folder from either a plain path or a colon-separated
 * project reference. It then streams the archive entry by entry into a temporary KMZ. KML entries
 * go through processKml, which uploads each referenced .jpg or .mp4, turning EXIF-rotated photos
 * upright first, and rewrites the file URL to the remote path; other entries are copied unchanged.
 * Afterwards the rewritten KMZ is uploaded, or, when replaceExisting is set, renamed locally. The
 * done flag set by markDone is polled by the main loops so a cancel stops work and deletes what
 * was uploaded, while uploadedBytes and totalSize feed percent.
 */
package app.deferred;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;
import android.util.Pair;

import app.transport.ContextUriPair;

import exif.ExifReader;
import exif.ExifTagInfo;
import exif.ExifValue;
import exif.Rational;

import app.files.RemoteFileClient;
import app.files.ServerClient;
import app.files.ServiceClient;

import app.cache.CacheInfo;

import strings.StringUtil;

import util.BitUtils;

import app.errors.ServiceException;

import app.remote.FileNode;
import app.remote.RemoteFile;

import app.filebrowser.FolderEntry;

import render.DisplayUtil;

import jobs.JobFactory;

import dratalia.export.ProjectCacheManager;
import dratalia.export.DrataliaFiles;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Fields are public and shared between execute, processKml and the progress methods; fixCounts and
 * rotatedFiles live on the instance, so a later run of execute on the same job sees what an
 * earlier one left in them.
 */
public final class KmzUploadJob extends UploadJob {
    /**
     * Progress target passed to every uploadFile call; execute sets it only after notifyListeners,
     * so it is still unset while the target folder is resolved.
     */
    public ContextUriPair callback;
    /**
     * Copied from uploadToken at the start of execute; processKml uses its text before the first
     * dot as the prefix of each uploaded media name, so it must contain a dot.
     */
    public String kmzName;
    /**
     * Remote path of targetFolder; processKml checks whether it ends in Tracks to choose sibling
     * Photos and Videos folders.
     */
    public String targetPath;
    /**
     * Folder that receives the rewritten KMZ and, unless targetPath ends in Tracks, the media as
     * well.
     */
    public RemoteFile targetFolder;
    /**
     * Bytes used as the progress total: the KMZ plus its referenced media, computed lazily by
     * getFileLength while not positive; onProgress can overwrite it.
     */
    public long totalSize;
    /**
     * Bytes of media already uploaded or found remotely in this run; execute resets it and percent
     * adds the current file's progress to it.
     */
    public long uploadedBytes;
    /**
     * Maps a media fixedName to the number used in its next retry name; a ServiceException writes
     * it and a successful upload removes it.
     */
    public final Hashtable fixCounts = new Hashtable();
    /**
     * Keys are local photo names turned by 90 or 270 degrees; processKml swaps height for width in
     * lines that reference them.
     */
    public final Hashtable rotatedFiles = new Hashtable();
    /**
     * Set by execute when the handle text of a project target is longer than eight characters; it
     * widens project matching to names and keeps the rewritten KMZ local instead of uploading it.
     */
    public boolean replaceExisting = false;
    /**
     * Remote nodes recorded during execute; on cancel execute deletes each of them.
     */
    public final Vector uploadedEntries = new Vector();

    /**
     * Adds fileToRead's length to the sizes of existing local files referenced by the first .kml
     * entry of this.file, read line by line. For example, a 2 MB KMZ whose KML references two
     * present 3 MB photos gives 8 MB. A path repeated on different lines is counted each time,
     * because extractMediaUrls only removes repeats within one line. If done is set during the
     * line scan, the total so far is returned. If the archive has no .kml entry, or done is set
     * before one is found, this throws IOException.
     */
    public final long computeTotalSize(File fileToRead) throws IOException {
        ZipFile zipFile = new ZipFile(this.file, ZipFile.OPEN_READ);
        Enumeration<? extends ZipEntry> entries = zipFile.entries();
        long length = fileToRead.length();
        ZipEntry kmlEntry;
        // Only the first entry ending in .kml is scanned here, although execute processes every
        // such entry.
        while (true) {
            if (entries.hasMoreElements() && !this.done) {
                ZipEntry entry = entries.nextElement();
                if (entry.getName().endsWith(".kml")) {
                    kmlEntry = entry;
                    break;
                }
            } else {
                kmlEntry = null;
                break;
            }
        }
        if (kmlEntry == null) {
            throw new IOException("Zipfile didn't contain a KML entry");
        }
        InputStream inputStream = zipFile.getInputStream(kmlEntry);
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        while (true) {
            String line = bufferedReader.readLine();
            if (line == null || this.done) {
                break;
            }
            Iterator it = extractMediaUrls(line).iterator();
            while (it.hasNext()) {
                File file = new File(((String) it.next()).substring(7));
                if (file.exists()) {
                    length += file.length();
                }
            }
        }
        zipFile.close();
        return length;
    }

    /**
     * Copies the bytes of the entry zipInputStream is positioned on into a new entry of the same
     * name; only the name is carried over, not the time or comment. read returns -1 at the end of
     * the current entry, which ends the loop without touching the next entry.
     */
    public static void copyEntry(ZipEntry zipEntry, ZipInputStream zipInputStream, ZipOutputStream zipOutputStream) throws IOException {
        Log.d("A0.o", "    (copy) : " + zipEntry.getName());
        zipOutputStream.putNextEntry(new ZipEntry(zipEntry.getName()));
        byte[] buffer = new byte[1024];
        while (true) {
            int read = zipInputStream.read(buffer);
            if (read <= 0) {
                break;
            } else {
                zipOutputStream.write(buffer, 0, read);
            }
        }
        // Closing here leaves zipOutputStream ready for the next putNextEntry from execute.
        zipOutputStream.closeEntry();
    }

    /** Copies a KML entry, uploading every referenced local photo or video and replacing its file URL with the uploaded one. */
    public final void processKml(RemoteFileClient fileClient, ZipEntry kmlZipEntry, ZipInputStream zipStream, ZipOutputStream zipOutputStream) throws SessionExpiredException, ServiceException, IOException {
        Log.d("A0.o", "     (kml) : " + kmlZipEntry.getName());
        // Media go to the target folder by default; only a targetPath ending in Tracks redirects
        // them.
        RemoteFile photosFolder = this.targetFolder;
        RemoteFile videosFolder = this.targetFolder;
        if (this.targetPath.endsWith("Tracks")) {
            // Cutting the six characters of Tracks turns /Projects/Alpha/Tracks into
            // /Projects/Alpha/Photos and /Projects/Alpha/Videos.
            String basePath = this.targetPath.substring(0, this.targetPath.length() - 6);
            String photosPath = basePath + "Photos";
            String videosPath = basePath + "Videos";
            photosFolder = android.support.v4.media.session.a_2.a(fileClient, photosPath, true);
            videosFolder = android.support.v4.media.session.a_2.a(fileClient, videosPath, true);
        }
        // The reader sees only this entry's bytes, since ZipInputStream reports end of stream at
        // the entry boundary, so its read-ahead cannot spill into the next entry.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(zipStream));
        // The entry is left open; ZipOutputStream closes it at the next putNextEntry or at
        // execute's closeEntry.
        zipOutputStream.putNextEntry(new ZipEntry(kmlZipEntry.getName()));
        // The wrapper lets writeBytes emit the newline as single bytes; it is never closed, since
        // closing it would close the zip stream too.
        DataOutputStream dataOutputStream = new DataOutputStream(zipOutputStream);
        while (true) {
            String line = bufferedReader.readLine();
            // On cancel the remaining KML lines are dropped, so the entry holds only the lines
            // processed so far.
            if (line == null || this.done) {
                return;
            }
            // Distinct file URLs of .jpg or .mp4 files on this line, in order of first appearance.
            ArrayList fileUrls = extractMediaUrls(line);
            if (fileUrls.isEmpty()) {
                // Each line is written as UTF-8, and every line ends with "\n" whatever the
                // source used.
                dataOutputStream.write(line.getBytes(StandardCharsets.UTF_8));
                dataOutputStream.writeBytes("\n");
            } else {
                Iterator it = fileUrls.iterator();
                while (it.hasNext()) {
                    String url = (String) it.next();
                    String path = url.substring(7);
                    File file = new File(path);
                    // Only .mp4 counts as video; every other URL that extractMediaUrls returns
                    // ends in .jpg and is handled as a photo.
                    boolean isVideo = path.toLowerCase(Locale.US).endsWith(".mp4");
                    // A URL whose local file is missing stays in the line unchanged and nothing is
                    // uploaded for it.
                    if (file.exists()) {
                        String name = this.kmzName;
                        // The remote name is kmzName up to its first dot, a dash, and the local
                        // name, so trip.kmz and IMG_1.jpg give trip-IMG_1.jpg. If kmzName has no
                        // dot, indexOf returns -1 and substring throws.
                        String fixedName = BitUtils.append(name.substring(0, name.indexOf(".")), "-").append(file.getName()).toString();
                        RemoteFile mediaFolder = isVideo ? videosFolder : photosFolder;
                        FileNode sourceFile;
                        // Case-insensitive search of the folder's files for fixedName; a hit skips
                        // rotation and upload, and the remote file is reused.
                        Iterator existingFiles = mediaFolder.getFiles().iterator();
                        while (true) {
                            if (!existingFiles.hasNext()) {
                                sourceFile = null;
                                break;
                            }
                            sourceFile = (FileNode) existingFiles.next();
                            if (sourceFile.getName().equalsIgnoreCase(fixedName)) {
                                break;
                            }
                        }
                        if (sourceFile == null) {
                            // A stored count means an earlier attempt for this name failed with a
                            // ServiceException, so the retry uses a numbered name instead of
                            // fixedName.
                            Integer fixCount = (Integer) this.fixCounts.get(fixedName);
                            String uploadName;
                            if (fixCount == null) {
                                fixCount = 0;
                                uploadName = fixedName;
                            } else {
                                Log.d("A0.o", StringUtil.builderOf("(fix media): ", fixedName, " -> ").append(mediaFolder.getName()).toString());
                                // 46 is the character code of '.', so the number goes before the
                                // last extension: trip-IMG_1.jpg with count 2 becomes
                                // trip-IMG_1-2.jpg. A name without a dot just gets -2 appended.
                                int dotIndex = fixedName.lastIndexOf(46);
                                String baseName;
                                String extension;
                                if (dotIndex >= 0) {
                                    baseName = fixedName.substring(0, dotIndex);
                                    extension = fixedName.substring(dotIndex);
                                } else {
                                    extension = "";
                                    baseName = fixedName;
                                }
                                uploadName = baseName + "-" + fixCount + extension;
                            }
                            if (!isVideo) {
                                // Maps the EXIF Orientation values 3, 6 and 8 to 180, 90 and 270
                                // degrees. Any other value, a missing tag or an unparsable tag
                                // leaves 0 and the photo unchanged. An IOException while reading
                                // is logged and also leaves 0.
                                int rotationDegrees = 0;
                                try {
                                    ExifReader exifReader = new ExifReader(file.getAbsolutePath());
                                    ExifValue orientationExifTag = exifReader.getExifAttribute("Orientation");
                                    int orientation;
                                    if (orientationExifTag != null) {
                                        try {
                                            orientation = orientationExifTag.getIntValue(exifReader.byteOrder);
                                        } catch (NumberFormatException e) {
                                            orientation = 1;
                                        }
                                    } else {
                                        orientation = 1;
                                    }
                                    switch (orientation) {
                                        case 3:
                                            rotationDegrees = 180;
                                            break;
                                        case 6:
                                            rotationDegrees = 90;
                                            break;
                                        case 8:
                                            rotationDegrees = 270;
                                            break;
                                        default:
                                            break;
                                    }
                                } catch (IOException e) {
                                    Log.e("A0.o", "Error getting EXIF rotation information", e);
                                }
                                if (rotationDegrees != 0) {
                                    // The rotated copy goes into a Pictures folder beside the
                                    // storage root, in a subfolder named after the photo's own
                                    // folder. The mkdir results are not checked, so createTempFile
                                    // throws IOException if the folder does not exist.
                                    File picturesDir = new File(DrataliaFiles.getStorageRoot().getParentFile(), "Pictures");
                                    picturesDir.mkdir();
                                    File rotatedDir = new File(picturesDir, file.getParentFile().getName());
                                    rotatedDir.mkdir();
                                    Log.d("A0.o", "(rot-photo): " + file.getName());
                                    // The suffix has no dot, so the temporary name ends in jpg
                                    // without one; the file is later renamed onto the original
                                    // path anyway.
                                    File rotatedFile = File.createTempFile("rotated", "jpg", rotatedDir);
                                    Matrix matrix = new Matrix();
                                    matrix.postRotate(rotationDegrees);
                                    FileInputStream fileInputStream = new FileInputStream(file);
                                    LinkedList displayQueue = DisplayUtil.bufferPool;
                                    BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);
                                    BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
                                    boundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                                    // A bounds-only decode fills outWidth and outHeight without
                                    // allocating pixels; the stream is then closed and the full
                                    // decode reopens the file by path.
                                    boundsOptions.inJustDecodeBounds = true;
                                    BitmapFactory.decodeStream(bufferedInputStream, null, boundsOptions);
                                    bufferedInputStream.close();
                                    fileInputStream.close();
                                    int pixelCount = boundsOptions.outWidth * boundsOptions.outHeight;
                                    BitmapFactory.Options options = null;
                                    // 8388608 is 8 × 1024 × 1024 pixels. pow(2, log2(r)) is just r
                                    // = pixelCount / 8388608, so inSampleSize is floor(r + 1). For
                                    // example, a 20,000,000-pixel photo gives r ≈ 2.38 and a
                                    // sample size of 3, which BitmapFactory rounds down to the
                                    // power of two 2, halving each side. Below the limit, options
                                    // stays null and the decode is at full size.
                                    if (pixelCount > 8388608) {
                                        double log2InSampleSize = Math.log((double) pixelCount / 8388608) / Math.log(2.0d);
                                        int inSampleSize = (int) (Math.pow(2.0d, log2InSampleSize) + 1.0d);
                                        BitmapFactory.Options sampledOptions = new BitmapFactory.Options();
                                        sampledOptions.inSampleSize = inSampleSize;
                                        options = sampledOptions;
                                        Log.e("A0.o", "Sample size == " + inSampleSize + "  logSample == " + log2InSampleSize);
                                        Log.e("A0.o", "Sub sample image, too large @ " + pixelCount + " to " + (pixelCount / inSampleSize));
                                    }
                                    Bitmap sourceBitmap = BitmapFactory.decodeFile(file.getCanonicalPath(), options);
                                    int width = sourceBitmap.getWidth();
                                    int height = sourceBitmap.getHeight();
                                    // Only quarter turns swap width and height, so only those are
                                    // recorded for the height-to-width replacement in the KML
                                    // line.
                                    if (rotationDegrees != 0 && rotationDegrees != 180) {
                                        this.rotatedFiles.put(file.getName(), true);
                                    }
                                    Bitmap rotatedBitmap = null;
                                    try {
                                        // With filter set, the rotated pixels are smoothed. On
                                        // OutOfMemoryError the original file is left untouched and
                                        // is uploaded as it is.
                                        rotatedBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, width, height, matrix, true);
                                    } catch (OutOfMemoryError e) {
                                        Log.e("A0.o", "Out of memory: " + width + " " + height + " " + rotationDegrees);
                                        Log.e("A0.o", "Can NOT resize image, leaving it alone");
                                    }
                                    if (rotatedBitmap != null) {
                                        FileOutputStream fileOutputStream = new FileOutputStream(rotatedFile);
                                        OutputStream rotatedOut = new BufferedOutputStream(fileOutputStream);
                                        // Re-encodes as JPEG at quality 90; the tags below are
                                        // then copied onto this new file.
                                        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, rotatedOut);
                                        rotatedOut.close();
                                        sourceBitmap.recycle();
                                        rotatedBitmap.recycle();
                                        // One reader on the original supplies the tag values; the
                                        // other, on the new JPEG, receives them into its attribute
                                        // tables, which are then written out.
                                        ExifReader sourceExif = new ExifReader(file.getAbsolutePath());
                                        ExifReader rotatedExif = new ExifReader(rotatedFile.getAbsolutePath());
                                        String rotatedPath = rotatedExif.filename;
                                        FileDescriptor fileDescriptor = rotatedExif.fileDescriptor;
                                        // Orientation is not in this list, so the upright pixels
                                        // carry no rotation tag from the source.
                                        copyExifTag(sourceExif, rotatedExif, "FNumber");
                                        copyExifTag(sourceExif, rotatedExif, "DateTime");
                                        copyExifTag(sourceExif, rotatedExif, "ExposureTime");
                                        copyExifTag(sourceExif, rotatedExif, "Flash");
                                        copyExifTag(sourceExif, rotatedExif, "FocalLength");
                                        copyExifTag(sourceExif, rotatedExif, "GPSAltitude");
                                        copyExifTag(sourceExif, rotatedExif, "GPSAltitudeRef");
                                        copyExifTag(sourceExif, rotatedExif, "GPSDateStamp");
                                        copyExifTag(sourceExif, rotatedExif, "GPSLatitude");
                                        copyExifTag(sourceExif, rotatedExif, "GPSLatitudeRef");
                                        copyExifTag(sourceExif, rotatedExif, "GPSLongitude");
                                        copyExifTag(sourceExif, rotatedExif, "GPSLongitudeRef");
                                        copyExifTag(sourceExif, rotatedExif, "GPSProcessingMethod");
                                        copyExifTag(sourceExif, rotatedExif, "GPSTimeStamp");
                                        copyExifTag(sourceExif, rotatedExif, "ImageLength");
                                        copyExifTag(sourceExif, rotatedExif, "ImageWidth");
                                        copyExifTag(sourceExif, rotatedExif, "PhotographicSensitivity");
                                        copyExifTag(sourceExif, rotatedExif, "Make");
                                        copyExifTag(sourceExif, rotatedExif, "Model");
                                        copyExifTag(sourceExif, rotatedExif, "WhiteBalance");
                                        // Codes 4, 13 and 14 are the ones with a save routine
                                        // below (saveJpegAttributes, savePngAttributes,
                                        // saveWebpAttributes); any other code stops with
                                        // IOException before any rewriting.
                                        int mimeType = rotatedExif.mimeType;
                                        if (mimeType != 4 && mimeType != 13 && mimeType != 14) {
                                            throw new IOException("ExifInterface only supports saving attributes for JPEG, PNG, and WebP formats.");
                                        }
                                        if (fileDescriptor == null && rotatedPath == null) {
                                            throw new IOException("ExifInterface does not support saving attributes for the current input.");
                                        }
                                        // A thumbnail stored as non-consecutive strips cannot be
                                        // rewritten, so that case is refused.
                                        if (rotatedExif.hasThumbnail && rotatedExif.hasThumbnailStrips && !rotatedExif.thumbnailStripsConsecutive) {
                                            throw new IOException("ExifInterface does not support saving attributes when the image file has non-consecutive thumbnail strips");
                                        }
                                        int compression = rotatedExif.thumbnailCompression;
                                        // For thumbnail compression codes 6 and 7 the thumbnail is
                                        // read into memory before the file is overwritten, so the
                                        // save routine has it; it is cleared again after saving.
                                        rotatedExif.thumbnailBytes = (compression == 6 || compression == 7) ? rotatedExif.readThumbnailBytes() : null;
                                        // Copy the rotated image to a temp file, then write it back with the copied attributes
                                        File scratchFile;
                                        FileInputStream copyIn = null;
                                        FileOutputStream copyOut = null;
                                        try {
                                            // The scratch copy in the default temp directory holds
                                            // the untouched bytes; the save reads from it, and a
                                            // failed save restores from it.
                                            scratchFile = File.createTempFile("temp", "tmp");
                                            if (rotatedPath != null) {
                                                copyIn = new FileInputStream(rotatedPath);
                                            } else {
                                                // With only a descriptor, it is rewound to offset 0
                                                // before each read or write, because every stream
                                                // opened on it shares one position.
                                                Os.lseek(fileDescriptor, 0L, OsConstants.SEEK_SET);
                                                copyIn = new FileInputStream(fileDescriptor);
                                            }
                                            copyOut = new FileOutputStream(scratchFile);
                                            JobFactory.copyStream(copyIn, copyOut);
                                        } catch (Exception e) {
                                            // A failure here leaves the rotated file unchanged;
                                            // both streams are closed quietly on every path.
                                            throw new IOException("Failed to copy original file to temp file", e);
                                        } finally {
                                            JobFactory.closeQuietly(copyIn);
                                            JobFactory.closeQuietly(copyOut);
                                        }
                                        FileInputStream scratchIn = null;
                                        FileOutputStream targetOut = null;
                                        BufferedInputStream bufferedIn = null;
                                        BufferedOutputStream bufferedOut = null;
                                        // Becomes true only when restoring fails, so the finally
                                        // block keeps the scratch file whose path the exception
                                        // reports.
                                        boolean keepTempFile = false;
                                        try {
                                            scratchIn = new FileInputStream(scratchFile);
                                            if (rotatedPath != null) {
                                                targetOut = new FileOutputStream(rotatedPath);
                                            } else {
                                                Os.lseek(fileDescriptor, 0L, OsConstants.SEEK_SET);
                                                targetOut = new FileOutputStream(fileDescriptor);
                                            }
                                            bufferedIn = new BufferedInputStream(scratchIn);
                                            bufferedOut = new BufferedOutputStream(targetOut);
                                            // The chosen routine reads the image from scratch and
                                            // writes it, with dst's attribute tables, over the
                                            // rotated file.
                                            if (mimeType == 4) {
                                                rotatedExif.saveJpegAttributes(bufferedIn, bufferedOut);
                                            } else if (mimeType == 13) {
                                                rotatedExif.savePngAttributes(bufferedIn, bufferedOut);
                                            } else if (mimeType == 14) {
                                                rotatedExif.saveWebpAttributes(bufferedIn, bufferedOut);
                                            }
                                        } catch (Exception e) {
                                            // Restore the original content from the temp file
                                            try {
                                                // Reopening the target truncates it and copies the
                                                // scratch bytes back; even when this works, the save
                                                // failure is still thrown below.
                                                scratchIn = new FileInputStream(scratchFile);
                                                if (rotatedPath != null) {
                                                    targetOut = new FileOutputStream(rotatedPath);
                                                } else {
                                                    Os.lseek(fileDescriptor, 0L, OsConstants.SEEK_SET);
                                                    targetOut = new FileOutputStream(fileDescriptor);
                                                }
                                                JobFactory.copyStream(scratchIn, targetOut);
                                            } catch (Exception restoreError) {
                                                keepTempFile = true;
                                                throw new IOException("Failed to save new file. Original file is stored in " + scratchFile.getAbsolutePath(), restoreError);
                                            } finally {
                                                JobFactory.closeQuietly(scratchIn);
                                                JobFactory.closeQuietly(targetOut);
                                            }
                                            // The restore worked but the save did not, so this
                                            // call ends without uploading the photo.
                                            throw new IOException("Failed to save new file", e);
                                        } finally {
                                            JobFactory.closeQuietly(bufferedIn);
                                            JobFactory.closeQuietly(bufferedOut);
                                            // The scratch file is deleted after a successful save
                                            // and after a successful restore.
                                            if (!keepTempFile) {
                                                scratchFile.delete();
                                            }
                                        }
                                        rotatedExif.thumbnailBytes = null;
                                        // The original path is kept before renaming. The original
                                        // file is then moved aside and the rotated file takes its
                                        // place, so the upload below reads the rotated image under
                                        // the original name. The renameTo results are not checked.
                                        File originalFile = new File(file.getAbsolutePath());
                                        String backupName = file.getName();
                                        // The tests are case-sensitive: IMG_1.jpg becomes
                                        // IMG_1.bak.jpg, while IMG_1.JPG matches neither and
                                        // becomes IMG_1.JPG.bak.
                                        if (backupName.contains("jpg")) {
                                            backupName = backupName.replace(".jpg", ".bak.jpg");
                                        } else if (backupName.contains("jpeg")) {
                                            backupName = backupName.replace(".jpeg", ".bak.jpeg");
                                        } else {
                                            backupName = backupName.concat(".bak");
                                        }
                                        file.renameTo(new File(originalFile.getParentFile(), backupName));
                                        rotatedFile.renameTo(originalFile);
                                    }
                                }
                            }
                            // The folder is searched again, this time for uploadName, so a
                            // numbered name from an earlier failed try is reused if it reached the
                            // server.
                            try {
                                Iterator candidates = mediaFolder.getFiles().iterator();
                                while (true) {
                                    if (!candidates.hasNext()) {
                                        sourceFile = null;
                                        break;
                                    }
                                    sourceFile = (FileNode) candidates.next();
                                    if (sourceFile.getName().equalsIgnoreCase(uploadName)) {
                                        break;
                                    }
                                }
                                if (sourceFile != null) {
                                    Log.d("A0.o", "(  fnd fix): " + uploadName + " -> " + mediaFolder.getName());
                                } else {
                                    Log.d("A0.o", "   (media) : " + uploadName + " -> " + mediaFolder.getName());
                                    long startTime = System.currentTimeMillis();
                                    // Uploads under uploadName with the job's callback as the
                                    // progress target, and returns the remote node.
                                    sourceFile = fileClient.uploadFile(mediaFolder, uploadName, file, this.callback);
                                    long endTime = System.currentTimeMillis();
                                    // Elapsed seconds come from long division, so an upload faster
                                    // than one second divides a double by zero and logs Infinity
                                    // instead of throwing.
                                    Log.d("A0.o", "  (kb/sec) : " + uploadName + " <-> " + ((file.length() / 1000.0d) / ((endTime - startTime) / 1000)));
                                }
                                // Success clears the count, so a later reference to the same name
                                // starts again from fixedName.
                                this.fixCounts.remove(fixedName);
                            } catch (ServiceException e) {
                                // The stored count climbs by two per failure: a first failure
                                // stores 2, then 4, 6, 8 and 10. A failure with count 10 fails the
                                // check and rethrows the ServiceException. Below that, the failure
                                // is reported as SessionExpiredException, and the next call for
                                // this name reads the stored count and builds a new name.
                                int retries = fixCount;
                                if (retries + 1 < 10) {
                                    retries += 2;
                                    this.fixCounts.put(fixedName, retries);
                                    throw new SessionExpiredException();
                                }
                                throw e;
                            }
                        } else {
                            Log.d("A0.o", StringUtil.builderOf("(fnd media): ", fixedName, " -> ").append(mediaFolder.getName()).toString());
                        }
                        // Reached for both reused and newly uploaded files; sourceFile is set on
                        // both paths.
                        fileClient.setFileAccess(sourceFile);
                        // Adds the local file's length, which after a rotation is the length of
                        // the re-encoded file.
                        this.uploadedBytes = file.length() + this.uploadedBytes;
                        // Recorded so that a cancel in execute can delete it.
                        this.uploadedEntries.add(sourceFile);
                        // Every occurrence of the file URL in the line becomes the remote path.
                        line = line.replace(url, sourceFile.getPath());
                        // For quarter-turned photos every height anywhere in the line becomes
                        // width.
                        if (!isVideo && this.rotatedFiles.get(file.getName()) != null) {
                            line = line.replace("height", "width");
                        }
                    }
                }
                // Rewritten lines get the same UTF-8 and newline handling as unchanged ones.
                dataOutputStream.write(line.getBytes(StandardCharsets.UTF_8));
                dataOutputStream.writeBytes("\n");
            }
        }
    }

    @Override
    public final double percent(long current, long total) {
        // The total argument is ignored; progress is uploadedBytes plus the current file's bytes
        // over totalSize. For example, 3 MB done plus 1 MB of the current file over 8 MB gives
        // 50.0. A zero totalSize yields Infinity or NaN from the double division.
        return ((this.uploadedBytes + current) * 100.0d) / this.totalSize;
    }

    @Override
    public final void markDone() {
        // The loops in computeTotalSize, processKml and execute stop at their next check; a
        // transfer already running is not interrupted by this.
        this.done = true;
    }

    /**
     * Resolves the target folder, streams the KMZ through processKml or copyEntry into a temporary
     * archive, then uploads that archive or, with replaceExisting, renames it locally. Sets status
     * to 4 and returns true whenever no exception escapes, a cancel included.
     */
    @Override
    public final boolean execute(ServerClient serverClient, Vector listeners, ContextUriPair context) throws SessionExpiredException, ServiceException, IOException {
        // Only the byte count is reset; fixCounts, rotatedFiles and uploadedEntries keep whatever
        // an earlier run of this job left.
        this.uploadedBytes = 0L;
        this.kmzName = this.uploadToken;
        // This client is used only to resolve folders; uploads go through a second client created
        // below.
        RemoteFileClient fileClient = serverClient.createTask();
        String targetUser = this.user;
        if (targetUser.startsWith(":")) {
            // Target of the form ":<project handle>:<project name>:<folder name>"
            String[] parts = targetUser.split(":");
            // parseInt throws NumberFormatException for a handle that is not a number or is beyond
            // int range. A handle written with more than eight characters, such as 123456789, sets
            // replaceExisting.
            int handle = Integer.parseInt(parts[1]);
            String projectName = parts[2];
            this.replaceExisting = parts[1].length() > 8;
            ArrayList<CacheInfo> projects = (ArrayList<CacheInfo>) new ServiceClient(serverClient).getProjects();
            Iterator<CacheInfo> it = projects.iterator();
            CacheInfo project = null;
            while (it.hasNext()) {
                CacheInfo candidate = it.next();
                boolean nameMatches = candidate.name.equalsIgnoreCase(projectName);
                // A project matches by handle, or by case-insensitive name when the handle is -1
                // or replaceExisting is set; the first match in list order wins.
                if (candidate.handle == handle || ((handle == -1 && nameMatches) || (this.replaceExisting && nameMatches))) {
                    project = candidate;
                    break;
                }
            }
            if (project != null) {
                FolderEntry remoteFolder = fileClient.getStoredFolder(project.folderId);
                // Listing fills remoteFolder.files, which the loop below searches for the
                // subfolder by case-insensitive name; the subfolder is added when absent.
                fileClient.listFolder(remoteFolder, false);
                this.targetFolder = null;
                String remoteFolderName = parts[3];
                for (RemoteFile folder : (ArrayList<RemoteFile>) remoteFolder.files) {
                    if (folder.getName().equalsIgnoreCase(remoteFolderName)) {
                        this.targetFolder = folder;
                        break;
                    }
                }
                if (this.targetFolder == null) {
                    this.targetFolder = fileClient.addFolder(remoteFolder, remoteFolderName);
                }
                // The path uses the server's spelling of the project name, not the spelling in the
                // target.
                this.targetPath = "/Projects/" + project.name + "/" + remoteFolderName;
            } else {
                Log.d("A0.o", " (project) : " + projectName + " -> /Projects/" + projectName);
                // With no match on the server, a project is created from the locally cached
                // project with this handle. getProjectByHandle must find it, or the field reads
                // below throw NullPointerException.
                CacheInfo projectByHandle = ProjectCacheManager.getInstanceWithoutContext().getProjectByHandle(handle);
                ServiceClient serviceClient = new ServiceClient(serverClient);
                serviceClient.addProject(projectName, projectByHandle.description, (int) projectByHandle.start, projectByHandle.minX, projectByHandle.minY, projectByHandle.maxX, projectByHandle.maxY);
                this.targetPath = "/Projects/" + projectName + "/" + parts[3];
                this.targetFolder = android.support.v4.media.session.a_2.a(fileClient, this.targetPath, true);
            }
        } else {
            // A target without a leading colon is used directly as the remote path.
            this.targetPath = targetUser;
            this.targetFolder = android.support.v4.media.session.a_2.a(fileClient, targetUser, true);
        }
        Log.d("A0.o", "Processing : " + this.file.getName() + " -> " + this.targetPath);
        notifyListeners(listeners);
        this.callback = context;
        // Local alias of uploadedEntries; processKml adds to the same vector.
        Vector uploaded = this.uploadedEntries;
        RemoteFileClient uploadClient = serverClient.createTask();
        // Compression is turned on only for the client that uploads media and the KMZ.
        uploadClient.compressEnabled = true;
        ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(this.file)));
        // The rewritten archive lives in a temporary file that is deleted on VM exit if still
        // present; with replaceExisting it is renamed instead.
        File rewrittenKmz = File.createTempFile("upload-kmz", ".kmz");
        rewrittenKmz.deleteOnExit();
        ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(rewrittenKmz));
        boolean completed = false;
        try {
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                // Entries are handled in archive order; a cancel stops before the next entry.
                if (nextEntry == null || this.done) {
                    break;
                } else if (nextEntry.getName().endsWith(".kml")) {
                    processKml(uploadClient, nextEntry, zipInputStream, zipOutputStream);
                } else {
                    copyEntry(nextEntry, zipInputStream, zipOutputStream);
                }
            }
            // Closes the KML entry that processKml leaves open, or the last copied entry.
            zipOutputStream.closeEntry();
            // Set whenever the loop ends without an exception, including a break on done, so the
            // upload below also checks done.
            completed = true;
        } finally {
            // On cancel every recorded node is deleted through the upload client, whether the loop
            // ended by break or by exception.
            if (this.done) {
                Iterator it = uploaded.iterator();
                while (it.hasNext()) {
                    FileNode entry = (FileNode) it.next();
                    Log.i("A0.o", "Canceled, deleting: " + entry.getName());
                    uploadClient.deleteFile(entry);
                }
            }
            zipInputStream.close();
            zipOutputStream.close();
            // With replaceExisting the rewritten KMZ is renamed to kmzName inside the temp
            // directory, replacing any file there, and nothing is uploaded, even after a failure
            // or a cancel.
            if (this.replaceExisting) {
                Log.d("A0.o", "     (kmz) : " + rewrittenKmz.getName() + " -> " + this.kmzName);
                File localKmz = new File(rewrittenKmz.getParent(), this.kmzName);
                localKmz.delete();
                rewrittenKmz.renameTo(localKmz);
            } else if (completed && !this.done) {
                Log.d("A0.o", "     (kmz) : " + this.kmzName + " -> " + this.targetPath);
                uploaded.add(uploadClient.uploadFile(this.targetFolder, this.kmzName, rewrittenKmz, this.callback));
            }
        }
        this.status = 4;
        return true;
    }

    @Override
    public final String getFileName() {
        // The upload token also serves as the KMZ name that execute copies into kmzName.
        return this.uploadToken;
    }

    @Override
    public final long getFileLength() {
        // A non-positive total triggers the scan; any failure, such as an archive with no KML,
        // falls back to the archive's own length.
        if (this.totalSize <= 0) {
            try {
                this.totalSize = computeTotalSize(this.file);
            } catch (Exception e) {
                Log.e("A0.o", "Error getting size, substitute src length", e);
                this.totalSize = this.file.length();
            }
        }
        return this.totalSize;
    }

    @Override
    public final void onProgress(long length) {
        // Replaces the computed total with the given length, which percent then divides by.
        this.totalSize = length;
    }

    /**
     * Both constructors hand the type string job.upload.kmz to UploadJob, each in its own argument
     * position.
     */
    public KmzUploadJob(int id, long time, File file, String target, String name) {
        super(id, time, file, "job.upload.kmz", target, name);
    }

    /**
     * Variant with an extra string that is passed on to UploadJob.
     */
    public KmzUploadJob(int id, long time, File file, String target, String name, String extra) {
        super("job.upload.kmz", id, time, file, target, name, extra);
    }

    public static ArrayList extractMediaUrls(String line) {
        LinkedHashSet urls = new LinkedHashSet();
        int start = 0;
        while (true) {
            int urlStart = line.indexOf("file://", start);
            if (urlStart < 0) {
                return new ArrayList(urls);
            }
            int endIndex = line.indexOf(34, urlStart);
            if (endIndex < 0) {
                endIndex = line.length();
            }
            String path = line.substring(urlStart, endIndex);
            String lowerCaseUrl = path.toLowerCase(Locale.US);
            if (lowerCaseUrl.endsWith(".jpg") || lowerCaseUrl.endsWith(".mp4")) {
                urls.add(path);
            }
            // Resumes after the closing quote; at the end of the line start passes the length, and
            // the next indexOf returns -1.
            start = endIndex + 1;
        }
    }

    /** Copies one EXIF attribute from src into dst, converting its value to the tag's data format. */
    public static void copyExifTag(ExifReader src, ExifReader dst, String attribute) {
        // The value is read from the source as text; a missing tag leaves dst unchanged.
        String oldValue = src.getAttribute(attribute);
        if (oldValue != null) {
            boolean debug = ExifReader.DEBUG;
            // ISOSpeedRatings is stored under PhotographicSensitivity.
            if ("ISOSpeedRatings".equals(attribute)) {
                if (debug) {
                    Log.d("ExifInterface", "setAttribute: Replacing TAG_ISO_SPEED_RATINGS with TAG_PHOTOGRAPHIC_SENSITIVITY.");
                }
                attribute = "PhotographicSensitivity";
            }
            // A decimal for a rational tag, such as 0.75, is turned into a fraction; a value that
            // already contains a slash passes as written.
            if (ExifReader.RATIONAL_TAGS.contains(attribute) && !oldValue.contains("/")) {
                try {
                    double d = Double.parseDouble(oldValue);
                    long numerator = 1L;
                    Rational rational;
                    // Magnitudes at or beyond long's range are clamped to Long.MAX_VALUE/1 or
                    // Long.MIN_VALUE/1.
                    if (!(d >= 9.223372036854776E18d) && !(d <= -9.223372036854776E18d)) {
                        // Continued-fraction approximation within a relative error of 1e-8
                        double abs = Math.abs(d);
                        double tolerance = 1e-08 * abs;
                        long denominator = 0L;
                        long previousDenominator = 1L;
                        double remainder = abs;
                        long previousNumerator = 0L;
                        // Each pass takes the whole part of the remainder and extends the
                        // convergents: numerator = whole × previous numerator + the one before,
                        // and the same for denominators. For 0.75 the passes give 0/1, then 1/1,
                        // then 3/4, which is within tolerance; the sign of d is put back on the
                        // numerator.
                        while (true) {
                            double fraction = remainder % 1.0;
                            long whole = (long) (remainder - fraction);
                            long nextNumerator = whole * numerator + previousNumerator;
                            long nextDenominator = whole * denominator + previousDenominator;
                            remainder = 1.0 / fraction;
                            if (!(Math.abs(abs - (double) nextNumerator / nextDenominator) > tolerance)) {
                                rational = new Rational(d < 0.0 ? -nextNumerator : nextNumerator, nextDenominator);
                                break;
                            }
                            previousNumerator = numerator;
                            numerator = nextNumerator;
                            previousDenominator = denominator;
                            denominator = nextDenominator;
                        }
                    } else {
                        rational = new Rational(d > 0.0d ? Long.MAX_VALUE : Long.MIN_VALUE, 1L);
                    }
                    // The fraction's text form replaces the decimal and is parsed again in the
                    // format step below.
                    oldValue = rational.toString();
                } catch (NumberFormatException e) {
                    Log.w("ExifInterface", "Invalid value for " + attribute + " : " + oldValue);
                    return;
                }
            } else if (attribute.equals("GPSTimeStamp")) {
                // Groups 1 to 3 of the timestamp match become three rationals over 1, so groups
                // 12, 34 and 56 give 12/1,34/1,56/1; with no match the tag is skipped.
                Matcher matcher = ExifReader.GPS_TIMESTAMP_PATTERN.matcher(oldValue);
                if (!matcher.find()) {
                    Log.w("ExifInterface", "Invalid value for " + attribute + " : " + oldValue);
                    return;
                }
                oldValue = Integer.parseInt(matcher.group(1)) + "/1," + Integer.parseInt(matcher.group(2)) + "/1," + Integer.parseInt(matcher.group(3)) + "/1";
            } else if ("DateTime".equals(attribute) || "DateTimeOriginal".equals(attribute) || "DateTimeDigitized".equals(attribute)) {
                boolean matchesPattern = ExifReader.DATETIME_PATTERN.matcher(oldValue).find();
                boolean matchesHyphenPattern = ExifReader.DATETIME_HYPHEN_PATTERN.matcher(oldValue).find();
                // A date value must be exactly 19 characters long and match one of the two
                // patterns; the hyphenated form is rewritten with colons.
                if (oldValue.length() != 19 || (!matchesPattern && !matchesHyphenPattern)) {
                    Log.w("ExifInterface", "Invalid value for " + attribute + " : " + oldValue);
                    return;
                }
                if (matchesHyphenPattern) {
                    oldValue = oldValue.replaceAll("-", ":");
                }
            }
            HashMap[] attributes = dst.attributes;
            // Xmp is not in processKml's list. For it, dst's mime code decides whether the value
            // goes into the separate xmpValue slot. For code 4 that happens when neither IFD 0 nor
            // IFD 5 holds Xmp. For codes 9, 12, 13 and 15 it happens when xmpValue is already set
            // or neither IFD holds Xmp. Every other case falls through to the IFD loop.
            if ("Xmp".equals(attribute)) {
                boolean hasXmp = attributes[0].containsKey("Xmp") || attributes[5].containsKey("Xmp");
                int mimeType = dst.mimeType;
                int xmpLocation;
                if (mimeType != 4) {
                    if (mimeType != 9 && mimeType != 15 && mimeType != 12 && mimeType != 13) {
                        xmpLocation = 1;
                    } else {
                        xmpLocation = 2;
                    }
                } else {
                    xmpLocation = 3;
                }
                if (xmpLocation == 2 && (dst.xmpValue != null || !hasXmp) || xmpLocation == 3 && !hasXmp) {
                    dst.xmpValue = oldValue != null ? ExifValue.createByte(oldValue) : null;
                    return;
                }
            }
            // The value is written into every IFD table whose tag list knows the attribute; IFD 4
            // is skipped unless dst has a thumbnail.
            for (int i = 0; i < ExifReader.IFD_TYPES.length; i++) {
                if (i != 4 || dst.hasThumbnail) {
                    ExifTagInfo exifTagInfo = (ExifTagInfo) ExifReader.TAGS_BY_NAME[i].get(attribute);
                    if (exifTagInfo != null) {
                        if (oldValue == null) {
                            attributes[i].remove(attribute);
                        } else {
                            // guessDataFormat offers up to two candidate formats for the text,
                            // with -1 for an absent second one. The tag's primary format is used
                            // when either candidate matches it, and its secondary format when that
                            // one matches instead.
                            Pair pair = ExifReader.guessDataFormat(oldValue);
                            int guessedFormat = (Integer) pair.first;
                            int format = exifTagInfo.primaryFormat;
                            if (format != guessedFormat && format != ((Integer) pair.second).intValue()) {
                                int secondaryFormat = exifTagInfo.secondaryFormat;
                                if (secondaryFormat != -1 && (secondaryFormat == ((Integer) pair.first).intValue()
                                        || secondaryFormat == ((Integer) pair.second).intValue())) {
                                    format = secondaryFormat;
                                } else if (format != 1 && format != 7 && format != 2) {
                                    if (debug) {
                                        StringBuilder builder = StringUtil.builderOf("Given tag (", attribute,
                                                ") value didn't match with one of expected formats: ");
                                        String[] formatNames = ExifReader.FORMAT_NAMES;
                                        StringBuilder message = builder.append(formatNames[format])
                                                .append(secondaryFormat == -1 ? "" : ", " + formatNames[secondaryFormat])
                                                .append(" (guess: ").append(formatNames[((Integer) pair.first).intValue()]);
                                        String secondGuess = "";
                                        if (((Integer) pair.second).intValue() != -1) {
                                            secondGuess = ", " + formatNames[((Integer) pair.second).intValue()];
                                        }
                                        Log.d("ExifInterface", message.append(secondGuess).append(")").toString());
                                    }
                                    continue;
                                }
                            }
                            int[] formatSizes = ExifReader.FORMAT_SIZES;
                            // Each case turns the comma-separated text into typed values in dst's
                            // byte order. A part that fails to parse throws NumberFormatException
                            // out of this method and out of processKml.
                            switch (format) {
                                case 1:
                                    attributes[i].put(attribute, ExifValue.createByte(oldValue));
                                    break;
                                case 2:
                                case 7:
                                    attributes[i].put(attribute, ExifValue.createString(oldValue));
                                    break;
                                case 3: {
                                    // The -1 limit keeps trailing empty parts, so a value such as
                                    // 1,2, gives an empty part that fails parseInt.
                                    String[] split = oldValue.split(",", -1);
                                    int[] values = new int[split.length];
                                    for (int j = 0; j < split.length; j++) {
                                        values[j] = Integer.parseInt(split[j]);
                                    }
                                    attributes[i].put(attribute, ExifValue.createUShort(values, dst.byteOrder));
                                    break;
                                }
                                case 4: {
                                    String[] split = oldValue.split(",", -1);
                                    long[] values = new long[split.length];
                                    for (int j = 0; j < split.length; j++) {
                                        values[j] = Long.parseLong(split[j]);
                                    }
                                    attributes[i].put(attribute, ExifValue.createULong(values, dst.byteOrder));
                                    break;
                                }
                                case 5: {
                                    String[] split = oldValue.split(",", -1);
                                    Rational[] rationals = new Rational[split.length];
                                    for (int j = 0; j < split.length; j++) {
                                        String[] parts = split[j].split("/", -1);
                                        // Each part is numerator/denominator, parsed as doubles
                                        // and truncated, so 72.9/1 becomes 72/1; a part without a
                                        // slash throws ArrayIndexOutOfBoundsException.
                                        rationals[j] = new Rational((long) Double.parseDouble(parts[0]), (long) Double.parseDouble(parts[1]));
                                    }
                                    attributes[i].put(attribute, ExifValue.createURational(rationals, dst.byteOrder));
                                    break;
                                }
                                case 9: {
                                    String[] split = oldValue.split(",", -1);
                                    int length = split.length;
                                    int[] values = new int[length];
                                    for (int j = 0; j < split.length; j++) {
                                        values[j] = Integer.parseInt(split[j]);
                                    }
                                    HashMap ifd = attributes[i];
                                    ByteOrder byteOrder = dst.byteOrder;
                                    // The buffer holds length elements of FORMAT_SIZES[9] bytes
                                    // each, written as ints in dst's byte order.
                                    ByteBuffer buffer = ByteBuffer.wrap(new byte[formatSizes[9] * length]);
                                    buffer.order(byteOrder);
                                    for (int j = 0; j < length; j++) {
                                        buffer.putInt(values[j]);
                                    }
                                    ifd.put(attribute, new ExifValue(buffer.array(), 9, length));
                                    break;
                                }
                                case 10: {
                                    String[] split = oldValue.split(",", -1);
                                    int length = split.length;
                                    Rational[] rationals = new Rational[length];
                                    for (int j = 0; j < split.length; j++) {
                                        String[] parts = split[j].split("/", -1);
                                        rationals[j] = new Rational((long) Double.parseDouble(parts[0]), (long) Double.parseDouble(parts[1]));
                                    }
                                    HashMap ifd = attributes[i];
                                    ByteOrder byteOrder = dst.byteOrder;
                                    ByteBuffer buffer = ByteBuffer.wrap(new byte[formatSizes[10] * length]);
                                    buffer.order(byteOrder);
                                    // Each rational is written as two 32-bit ints, numerator
                                    // first, then denominator.
                                    for (int j = 0; j < length; j++) {
                                        Rational rational = rationals[j];
                                        buffer.putInt((int) rational.numerator);
                                        buffer.putInt((int) rational.denominator);
                                    }
                                    ifd.put(attribute, new ExifValue(buffer.array(), 10, length));
                                    break;
                                }
                                case 12: {
                                    String[] split = oldValue.split(",", -1);
                                    int length = split.length;
                                    double[] values = new double[length];
                                    for (int j = 0; j < split.length; j++) {
                                        values[j] = Double.parseDouble(split[j]);
                                    }
                                    HashMap ifd = attributes[i];
                                    ByteOrder byteOrder = dst.byteOrder;
                                    ByteBuffer buffer = ByteBuffer.wrap(new byte[formatSizes[12] * length]);
                                    buffer.order(byteOrder);
                                    for (int j = 0; j < length; j++) {
                                        // Each double is written in the byte order set on the
                                        // buffer from dst.
                                        buffer.putDouble(values[j]);
                                    }
                                    ifd.put(attribute, new ExifValue(buffer.array(), 12, length));
                                    break;
                                }
                                default:
                                    // A format without its own case leaves this IFD unchanged.
                                    if (debug) {
                                        Log.d("ExifInterface", "Data format isn't one of expected formats: " + format);
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }
}
