package app.printing.bluetooth;

/**
 * ESC/POS commands the receipt printer is sent: a line feed, and the character size set with
 * ESC ! n (normal, double height, double height and width).
 */
public class PrinterCommands {
    public static final byte[] FEED_LINE = {10};
    public static final byte[] TEXT_SIZE_NORMAL = {0x1B, 0x21, 0x00};
    public static final byte[] TEXT_SIZE_MEDIUM = {0x1B, 0x21, 0x10};
    public static final byte[] TEXT_SIZE_LARGE = {0x1B, 0x21, 0x30};
}
