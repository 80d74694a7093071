package core.base.app.util.printing;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Turns a bitmap into the bytes a receipt printer prints as a raster image (the "GS v 0" command:
 * one bit per pixel, 8 pixels a byte, rows top to bottom). Dark pixels print, light ones stay
 * blank.
 */
public class PrinterBitmapEncoder {

    public static byte[] encode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int bytesPerRow = (width + 7) / 8;
        byte[] result = new byte[8 + bytesPerRow * height];
        result[0] = 0x1D;
        result[1] = 0x76;
        result[2] = 0x30;
        result[3] = 0x00;
        result[4] = (byte) (bytesPerRow & 0xFF);
        result[5] = (byte) ((bytesPerRow >> 8) & 0xFF);
        result[6] = (byte) (height & 0xFF);
        result[7] = (byte) ((height >> 8) & 0xFF);
        int offset = 8;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                if (Color.alpha(pixel) > 127 && luminance < 128) {
                    result[offset + y * bytesPerRow + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return result;
    }
}
