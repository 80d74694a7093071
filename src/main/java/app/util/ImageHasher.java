/*
 * Computes a perceptual hash string for a bitmap. The image is scaled to 32 by 32, desaturated and
 * read into a matrix of channel values. That matrix goes through a two-dimensional DCT, and the
 * low-frequency 8 by 8 corner is thresholded against its mean. The constructor fills the DCT scale
 * factors once, and every dct call made by computeHash reuses them, while size and hashSize fix
 * the matrix and corner dimensions. A shared instance is created on the first getInstance call.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Uses DCT to generate hash for images
 */
public class ImageHasher {

    /**
     * DCT scale factors, one per frequency index up to size; index 0 holds 1/√2 and the rest hold
     * 1, filled once by the constructor.
     */
    private double[] coefficients;
    private int size = 32;
    private int hashSize = 8;
    public static ImageHasher instance;

    public ImageHasher() {

        initCoefficients();
    }

    public static ImageHasher getInstance() {
        if (instance == null)
            instance = new ImageHasher();
        return instance;
    }


    /**
     * Copies the input into a mutable ARGB_8888 bitmap, then redraws that copy onto its own canvas
     * through a zero-saturation color filter; the input bitmap is left unchanged.
     */
    private Bitmap toGrayscale(Bitmap oldBitmap) {

        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);

        Bitmap bwBitmap = oldBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        paint.setColorFilter(colorMatrixFilter);
        Canvas canvas = new Canvas(bwBitmap);
        canvas.drawBitmap(bwBitmap, 0, 0, paint);

        return bwBitmap;

    }

    public String computeHash(Bitmap bitmap) {

        // A null here makes the whole method return null, because resizeBitmap turns a
        // NullPointerException into a null result.
        Bitmap bitmap32 = resizeBitmap(bitmap, size, size);

        if (bitmap32 != null) {

            Bitmap grayscale = toGrayscale(bitmap32);


            // Indexed [x][y], so the first DCT index runs along the width; the scaled bitmap is
            // exactly size by size, so the loops fill every cell.
            double[][] grayScaleBitmap = new double[size][size];

            for (int width = 0; width < grayscale.getWidth(); width++) {
                for (int height = 0; height < grayscale.getHeight(); height++) {

                    grayScaleBitmap[width][height] = getGrayPixel(grayscale, width, height);
                }
            }

            long start = System.currentTimeMillis();
            double[][] dct = dct(grayScaleBitmap);

            // Sums the 8 by 8 low-frequency corner, then removes the DC term dct[0][0] and divides
            // by the 63 cells left.
            double dctAverage = 0;
            for (int i = 0; i < hashSize; i++) {

                for (int j = 0; j < hashSize; j++) {

                    dctAverage += dct[i][j];
                }
            }

            dctAverage = (dctAverage - dct[0][0]) / (hashSize * hashSize - 1);


            String hash = "";

            for (int i = 0; i < hashSize; i++) {
                for (int j = 0; j < hashSize; j++) {
                    // Only cells with both indices non-zero contribute, so the hash is 7 × 7 = 49
                    // characters of 0 or 1, while the mean above still includes row 0 and column
                    // 0.
                    if (i != 0 && j != 0) {
                        hash += dct[i][j] > dctAverage ? "1" : "0";
                    }
                }
            }

            return hash;
        }
        return null;
    }

    /**
     * Returns the low 8 bits of the ARGB pixel, which is the blue channel, in the range 0 to 255.
     */
    private static int getGrayPixel(Bitmap bitmap, int x, int y) {
        int pixel = bitmap.getPixel(x, y);
        int gray = pixel & 0x0000FF;
        return gray;
    }

    /**
     * Frequency 0 gets 1/√2 ≈ 0.7071 and every other frequency gets 1, so the DC row and column
     * are scaled down against the rest.
     */
    private void initCoefficients() {
        coefficients = new double[size];

        for (int i = 1; i < size; i++) {
            coefficients[i] = 1;
        }

        coefficients[0] = 1 / Math.sqrt(2.0);
    }

    /**
     * The parameters arrive as height, width but are passed to createScaledBitmap as width,
     * height, with filtering off; a NullPointerException, for example from a null input, is
     * printed and yields null.
     */
    public Bitmap resizeBitmap(Bitmap bitmap, int height, int width) {

        Bitmap resizedBitmap = null;
        try {
            resizedBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);

        } catch (NullPointerException n) {
            n.printStackTrace();
        }
        return resizedBitmap;
    }

    // Computes the two-dimensional DCT of the input matrix
    private double[][] dct(double[][] iMatrix) {
        double[][] oMatrix = new double[size][size];

        double dct1, sum;

        // Each output cell is the plain DCT-II double sum, scaled afterwards by c(u)·c(v)/4; with
        // u = v = 0 both cosines are 1, so dct[0][0] = (1/√2)² / 4 × pixel sum = pixel sum / 8.
        for (int u = 0; u < size; u += 1) {
            for (int v = 0; v < size; v += 1) {
                sum = 0.0;
                for (int i = 0; i < size; i += 1) {
                    for (int j = 0; j < size; j += 1) {
                        // Four nested loops over 32 give 32⁴ = 1,048,576 inner steps, each
                        // computing two cosines.
                        dct1 = Math.cos(((2 * i + 1) / ((double) (2 * size)))
                                * u * Math.PI) * Math.cos(((2 * j + 1) / ((double) (2 * size))) * v * Math.PI) * iMatrix[i][j];
                        sum = sum + dct1;
                    }
                }
                sum *= ((coefficients[u] * coefficients[v]) / 4);
                oMatrix[u][v] = sum;
            }
        }
        return oMatrix;
    }
}
