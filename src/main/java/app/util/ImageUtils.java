/*
 * Gathers bitmap helpers behind one eagerly created instance: scaling, rotation, grayscale
 * conversion, EXIF-driven orientation for display, PNG Base64 round trips, JPEG file writing, two
 * routines that shrink an image file toward a kilobyte limit, and ZXing QR rendering. The
 * orientation methods read or take the EXIF tag and map it to an angle with orientationToDegrees.
 * They build a Matrix, optionally with a horizontal mirror, and either display the transformed
 * bitmap through showBitmap or return it. Several methods report failure by printing the exception
 * and returning null or an empty string rather than throwing. getExifOrientation is static and
 * needs no instance.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import com.crashlytics.android.Crashlytics;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Created at class load, so getInstance never returns null and does no lazy creation.
     */
    private static final ImageUtils instance = new ImageUtils();

    public static ImageUtils getInstance() {
        return instance;
    }

    /**
     * Private, so the eager instance is the only one.
     */
    private ImageUtils() {

    }

    /**
     * Scales an image to a given width if possible.
     *
     * @param bitmap   - A bitmap to scale.
     * @param newWidth - A new scaled width of the bitmap.
     * @return - Returns a new scaled bitmap.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int newWidth) {
        // Height follows the aspect ratio and is truncated: 4000 × 3000 scaled to width 1000 gives
        // ratio 0.75 and height 750, with bilinear filtering on.
        double ratio = (double) bitmap.getHeight() / bitmap.getWidth();
        int newHeight = (int) (newWidth * ratio);

        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * Rotates a bitmap with a given number of degrees if possible.
     *
     * @param bitmap  - A bitmap.
     * @param degrees - A number of degrees.
     * @return - Returns a new bitmap rotated with a given number of degrees.
     */
    public Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        // createBitmap shifts the rotated result into new bounds, so a 90 degree turn of a 400 ×
        // 300 bitmap yields 300 × 400.
        matrix.postRotate(degrees);

        Bitmap rotated = null;
        try {
            rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                                          matrix, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            rotated = null;
        }

        return rotated;
    }

    /**
     * Loads and shows an image with correct orientation and can be mirrored if wanted.
     *
     * @param imageView - An ImageView where an image should be shown.
     * @param path      - An absolute path of an image.
     * @param mirror    - Show an mirrored image if true.
     */
    public void loadImageWithOrientation(ImageView imageView, String path, boolean mirror) {

        // Only the ExifInterface constructor can throw IOException here; when it does, nothing is
        // shown and the view keeps its old image.
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            int rotationAngle = orientationToDegrees(orientation);

            Matrix matrix = new Matrix();
            // The mirror is set before the rotation is pre-concatenated, so the matrix rotates the
            // pixels first and flips them horizontally after.
            if (mirror)
                matrix.preScale(-1f, 1f);

            // ORIENTATION_UNDEFINED and every value without a rotation map to 0 degrees anyway, so the
            // rotation is only meaningful for the three plain rotate values.
            if (orientation != ExifInterface.ORIENTATION_UNDEFINED)
                matrix.preRotate(rotationAngle);
            // Decodes at full resolution; an undecodable file returns without touching the view.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null)
                return;


            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            showBitmap(imageView, rotatedBitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives ORIENTATION_NORMAL when the tag is missing and null when the file can't be read, so a
     * result passed on to displayWithOrientation must be checked for null first.
     */
    public static Integer getExifOrientation(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            return exifOrientation;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    public Bitmap toGrayscale(Bitmap oldBitmap) {
        int height = oldBitmap.getHeight();
        int width = oldBitmap.getWidth();
        // RGB_565 has no alpha channel, so any transparency in the source is lost; the result
        // keeps the source's dimensions.
        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas c = new Canvas(newBitmap);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        c.drawBitmap(oldBitmap, 0, 0, paint);

        return newBitmap;
    }


    /**
     * Corrects the image's orientation according to EXIF orientation.
     */
    public Bitmap correctOrientation(Bitmap bitmap, int exifOrientation) {
        // Rotation only, with no mirroring; codes other than the three rotate values give angle 0.
        int rotationAngle = orientationToDegrees(exifOrientation);

        Matrix matrix = new Matrix();
        if (exifOrientation != ExifInterface.ORIENTATION_UNDEFINED)
            matrix.preRotate(rotationAngle);

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public void showBitmap(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /**
     * exifOrientation is unboxed by both the angle lookup and the ORIENTATION_UNDEFINED test, so it must not be
     * null.
     */
    public void displayWithOrientation(ImageView imageView, Bitmap bitmap, Integer exifOrientation, boolean mirror) {
        int rotationAngle = orientationToDegrees(exifOrientation);

        Matrix matrix = new Matrix();
        // Builds the same matrix as loadImageWithOrientation, but from an already decoded bitmap
        // and a caller-supplied orientation, so no file or EXIF read happens here.
        if (mirror)
            matrix.preScale(-1f, 1f);

        if (exifOrientation != ExifInterface.ORIENTATION_UNDEFINED)
            matrix.preRotate(rotationAngle);

        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        showBitmap(imageView, rotatedBitmap);
    }


    /**
     * Converts given bitmap to base64
     *
     * @param bitmap given bitmap to be converted
     * @return base64 representation of bitmap
     */
    public String toBase64(Bitmap bitmap) {

        if (bitmap != null) {
            try {

                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument has no effect and decoding the string
                // with fromBase64 gives back every pixel; Base64.DEFAULT inserts line breaks,
                // which decode with the same flag accepts.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                return Base64.encodeToString(byteArray, Base64.DEFAULT);
            } catch (Exception e) {
                e.printStackTrace();

                Crashlytics.log(e.getLocalizedMessage());
            }
        }
        // Both a null bitmap and a failed encode yield the empty string, which fromBase64 answers
        // with null.
        return "";
    }


    /**
     * Loads the bitmap from a base64 string
     *
     * @param base64String base64 encoded image data
     * @return the decoded bitmap, or null if it could not be decoded
     */
    public Bitmap fromBase64(String base64String) {

        // The string must not be null; an empty one returns null without decoding.
        if (base64String.length() > 0) {
            try {

                byte[] decodedByte = Base64.decode(base64String, Base64.DEFAULT);
                return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
            } catch (Exception e) {
                String errMsg = e.getMessage();
            }
        }
        return null;
    }


    public Bitmap loadBitmap(File file) {

        // Decodes at full size and returns null when the file is no decodable image.
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }


    /**
     * Overwrites the file with a JPEG at the given quality, 0 to 100, and returns a File for the
     * same path, or null after logging an IOException.
     */
    public File saveBitmap(File file, Bitmap image, int quality) {
        try {
            FileOutputStream fos = new FileOutputStream(file.getAbsolutePath());
            image.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            fos.close();

            return new File(file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            Logger.getInstance().logError(ImageUtils.class.getSimpleName(), e.getLocalizedMessage());
        }
        return null;
    }


    public void compressBitmap(File file, int limitKB, Bitmap bitmap) {

        try {

            int bitmapHeight = bitmap.getHeight();
            int bitmapWidth = bitmap.getWidth();

            // Quality 90 and a pixel bound of ten times limitKB apply to limits below 800; limits
            // of 800 and up switch to quality 100 with a fixed sample size of 2.
            int qualityToLimit = 90;

            int sizeLimit = 10 * limitKB;

            Logger.getInstance().logDebug("compressBitmap", "===============");
            Logger.getInstance().logDebug("compressBitmap", "File length :  " + file.length());
            Logger.getInstance().logDebug("compressBitmap", "File length kb : " + file.length() / 1024);
            Logger.getInstance().logDebug("compressBitmap", "height : " + bitmapHeight);
            Logger.getInstance().logDebug("compressBitmap", "width : " + bitmapWidth);


            // Files under twice the limit are left as they are: with limitKB 200, anything below
            // 400 KB returns here.
            if (file.length() / 1024 < limitKB * 2) {

                return;
            }

            Bitmap resizedBitmap;
            int scale = 1;

            if (limitKB < 800) {

                // Halves the dimensions until both fit sizeLimit, counting passes in scale: with
                // limitKB 200 (sizeLimit 2000), 4000 × 3000 becomes 2000 × 1500 after one pass,
                // giving scale 2.
                while (bitmapWidth > sizeLimit || bitmapHeight > sizeLimit) {

                    bitmapWidth /= 2;
                    bitmapHeight /= 2;

                    scale++;
                }
            } else {

                qualityToLimit = 100;
                scale = 2;
            }

            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = scale;

            // Decodes the file itself, not the bitmap argument, which is only read for its
            // dimensions; the subsampled result then overwrites the file as JPEG.
            FileInputStream inputStream = new FileInputStream(file);
            resizedBitmap = BitmapFactory.decodeStream(inputStream, null, opts);
            inputStream.close();

            FileOutputStream fos = new FileOutputStream(file.getAbsolutePath());
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, qualityToLimit, fos);
            fos.close();

            file = new File(file.getAbsolutePath());
            Logger.getInstance().logDebug("compressBitmap", "===============");
            Logger.getInstance().logDebug("compressBitmap", "File length :  " + file.length());
            Logger.getInstance().logDebug("compressBitmap", "File length kb : " + file.length() / 1024);

            Logger.getInstance().logDebug("compressBitmap", "height : " + resizedBitmap.getHeight());
            Logger.getInstance().logDebug("compressBitmap", "width : " + resizedBitmap.getWidth());

            Logger.getInstance().logDebug("compressBitmap", "sampleSize : " + scale);
            Logger.getInstance().logDebug("compressBitmap", "quality : " + qualityToLimit);

            // Each pass re-reads the file just written, decodes it at half size and rewrites it at
            // the same quality, until the file is no more than twice limitKB.
            while (file.length() / 1024 > limitKB * 2) {

                opts = new BitmapFactory.Options();
                opts.inSampleSize = 2;

                inputStream = new FileInputStream(file);
                resizedBitmap = BitmapFactory.decodeStream(inputStream, null, opts);
                inputStream.close();

                fos = new FileOutputStream(file.getAbsolutePath());
                resizedBitmap.compress(Bitmap.CompressFormat.JPEG, qualityToLimit, fos);
                fos.close();

                file = new File(file.getAbsolutePath());

                Logger.getInstance().logDebug("compressBitmap", "===============");

                Logger.getInstance().logDebug("compressBitmap", "File length :  " + file.length());

                Logger.getInstance().logDebug("compressBitmap", "File length kb : " + file.length() / 1024);

                Logger.getInstance().logDebug("compressBitmap", "height : " + resizedBitmap.getHeight());

                Logger.getInstance().logDebug("compressBitmap", "width : " + resizedBitmap.getWidth());

                Logger.getInstance().logDebug("compressBitmap", "sampleSize : " + 2);

                Logger.getInstance().logDebug("compressBitmap", "quality : " + qualityToLimit);
            }


        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.log(Log.ERROR, "compressBitmap", e.getLocalizedMessage());

        }

    }

    /**
     * Re-encodes the whole file at quality 93 and recurses while it is above twice limit KB and
     * still shrinking. The
     * long factors prevent int overflow: limit 2,000,000 gives 4,096,000,000, which is beyond the
     * int range.
     */
    public void compressFileToLimit(File file, int limit) {

        if (file.length() > limit * 1024L * 2L) {
            long lengthBefore = file.length();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Decodes at full size, so each pass lowers only the JPEG quality, never the pixel
            // count; an undecodable file ends the recursion.
            Bitmap bitmap = ImageUtils.getInstance().loadBitmap(file);
            if (bitmap == null)
                return;

            bitmap.compress(Bitmap.CompressFormat.JPEG, 93, baos);

            try {
                FileOutputStream fos = null;
                fos = new FileOutputStream(file);
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Recursion goes on only while a pass shrinks the file, so a pass that saves no bytes
            // ends it even above the limit.
            if (file.length() < lengthBefore)
                compressFileToLimit(file, limit);
        }
    }


    public Bitmap generateQrCode(String data, int width, int height) {
        // The bitmap is created before encoding; a WriterException returns null instead of an
        // undrawn bitmap.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

        try {
            BitMatrix bitMatrix = new QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, width, height);

            // Copies the ZXing BitMatrix cell by cell into the bitmap, black where a cell is set
            // and white elsewhere, over the full requested width and height.
            for (int x = 0; x < width; x++) {

                for (int y = 0; y < height; y++) {

                    bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }

        return bitmap;
    }


    /**
     * Maps only ORIENTATION_ROTATE_90, _180 and _270 to angles; every other code gives 0,
     * including the mirrored and transposed ones, so those images are neither rotated nor flipped
     * by the callers.
     */
    private int orientationToDegrees(int exifOrientation) {

        int rotationAngle = 0;
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            rotationAngle = 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            rotationAngle = 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            rotationAngle = 270;
        }

        return rotationAngle;
    }
}
