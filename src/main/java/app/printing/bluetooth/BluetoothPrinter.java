/*
 * Drives a Bluetooth receipt printer over an RFCOMM socket and lays out sales order, payment,
 * event and asset receipts as text and command bytes. One shared instance holds the connection.
 * findPairedDevice or selectDevice picks a bonded device, and connect then opens the socket, takes
 * its streams and starts a background thread that logs each newline-ended line the printer sends
 * back. Only after that can the print methods write. Each public print method walks its receipt
 * from top to bottom, sending lines through private helpers that add size commands, column
 * wrapping, padding between a left and right part, or line feeds. The writing helpers print and
 * swallow their own exceptions, so one failed write does not stop the rest of a receipt.
 */
package app.printing.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.elsavex.advoticssalesforce.models.AssetManagementModel;
import com.elsavex.advoticssalesforce.models.PaymentDetailNew;
import com.elsavex.advoticssalesforce.models.SalesOrder;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public class BluetoothPrinter {

    /**
     * Created eagerly when the class loads, and getInstance hands out this one object. Every
     * caller therefore shares the same device, socket and streams, and a later connect replaces
     * them for all callers.
     */
    private static final BluetoothPrinter instance = new BluetoothPrinter();

    /**
     * Set to the default adapter by findPairedDevice or selectDevice; it stays null until one of
     * them has run.
     */
    BluetoothAdapter adapter;
    /**
     * Assigned in connect before the blocking connect call, so it already holds the new socket
     * even if that call throws.
     */
    BluetoothSocket socket;
    /**
     * The bonded device picked by name or by address. connect needs it to be non-null, and a later
     * lookup that finds no match leaves the previous choice in place.
     */
    BluetoothDevice device;
    /**
     * Every print helper writes here. It is set only in connect, so printing requires a successful
     * connect first.
     */
    OutputStream outputStream;
    /**
     * Read only by the background thread started in startReading.
     */
    InputStream inputStream;
    Thread readThread;
    /**
     * Bytes of the incoming line not yet ended by a newline, filled by the reader thread.
     * bufferLength counts them and goes back to 0 at each newline.
     */
    byte[] buffer;
    int bufferLength;
    /**
     * Volatile so the reader thread's loop sees a change made on another thread. Within this class
     * it is set true only in the reader's IOException handler.
     */
    volatile boolean stopped;
    /**
     * Grouping symbols with a comma separator, built in startReading.
     */
    DecimalFormatSymbols symbols;

    /**
     * Starts the background thread that drains the input stream. connect calls it once both
     * streams exist, and it resets the line buffer and the stop flag so each connection begins
     * with an empty line.
     */
    private void startReading() {
        try {
            symbols = DecimalFormatSymbols.getInstance();
            symbols.setGroupingSeparator(',');
            new DecimalFormat("###,###", symbols);

            // The no-argument Handler binds to the looper of the thread that calls connect, so the
            // log calls posted below run there and not on the reader thread. If that thread has no
            // looper, the constructor throws, the catch below prints it and no reader starts.
            final Handler handler = new Handler();
            // Byte 10 is the ASCII line feed that ends each incoming line.
            final byte delimiter = 10;
            stopped = false;
            bufferLength = 0;
            // Holds up to 1024 bytes of one pending line.
            buffer = new byte[1024];

            // Reads incoming data and logs every newline-terminated line
            readThread = new Thread(() -> {
                // Polls available() instead of blocking in read, so the loop rechecks the
                // interrupt status and the stop flag on every pass. With nothing available it
                // simply loops again, and it exits on interrupt or after a failed read.
                while (!Thread.currentThread().isInterrupted() && !stopped) {
                    try {

                        int byteCount = inputStream.available();
                        if (byteCount > 0) {
                            byte[] rawBytes = new byte[byteCount];
                            inputStream.read(rawBytes);
                            // Each byte either ends the pending line or is appended to it. Bytes
                            // after a newline in the same chunk start the next line.
                            for (int i = 0; i < byteCount; i++) {
                                byte b = rawBytes[i];
                                if (b == delimiter) {
                                    // Copies exactly the pending bytes. For example, after
                                    // receiving O, K and then a line feed, bufferLength is 2 and
                                    // the message is "OK".
                                    byte[] encodedBytes = new byte[bufferLength];
                                    System.arraycopy(buffer, 0, encodedBytes, 0, encodedBytes.length);
                                    String receivedMessage = new String(encodedBytes, "US-ASCII");
                                    // Reset before the next byte, so the following line starts
                                    // again at index 0 of the shared buffer.
                                    bufferLength = 0;
                                    // Posted rather than logged here, so logging happens on the
                                    // handler's thread. The lambda captures this line's own
                                    // string, so later bytes cannot change it.
                                    handler.post(() -> Log.v("bt data", receivedMessage));
                                } else {
                                    buffer[bufferLength++] = b;
                                }
                            }
                        }
                    } catch (IOException ex) {
                        // A failed read ends the loop for good. Nothing restarts the reader until
                        // connect runs again.
                        stopped = true;
                    }
                }
            });
            readThread.start();
        } catch (Exception e) {
            // Setup failures are printed and swallowed, so connect still returns normally even
            // though no reader is running.
            e.printStackTrace();
        }
    }

    /**
     * Returns the single eagerly created printer that all callers share.
     */
    public static BluetoothPrinter getInstance() {
        return instance;
    }

    /**
     * Sends the printer's line-feed command, which the receipts use to add vertical space. A write
     * error is printed and ignored.
     */
    private void feedLine() {
        try {
            outputStream.write(PrinterCommands.FEED_LINE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects the bonded device whose name equals the name stored in AppPreferences and keeps it
     * in device for connect.
     */
    public void findPairedDevice(Activity activity) {
        adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            Log.e("bt status", "no bluetooth adapter available");
            return;
        }

        // Only asks the user to turn Bluetooth on. The request is started with
        // startActivityForResult, and the search below runs at once without waiting for the
        // answer.
        if (!adapter.isEnabled()) {
            Intent enableBluetooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            activity.startActivityForResult(enableBluetooth, 0);
        }

        Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();
        if ((pairedDevices.size() > 0)) {
            // The first bonded device whose name matches wins. With no match, device keeps
            // whatever value it had before.
            for (BluetoothDevice pairedDevice : pairedDevices) {
                if (pairedDevice.getName().equals(AppPreferences.getInstance().getBluetoothName())) {
                    device = pairedDevice;
                    break;
                }
            }
        }
    }

    /**
     * Writes a label and a value as two columns, each wrapped at 20 characters.
     */
    private void printColumns(String label, String value) {
        int maxCharactersPerLine = 20;
        try {
            // A null value becomes "- ", so the length checks below never see null and the receipt
            // shows a dash.
            if (value == null) {
                value = "- ";
            }
            // Picks one of four layouts by which side exceeds 20 characters. When both are at most
            // 20, a single row is written.
            if (label.length() <= maxCharactersPerLine && value.length() <= maxCharactersPerLine) {
                String format = "";
                String formattedText = String.format(format, label, value);
                outputStream.write(formattedText.getBytes());
            } else {
                // Only the value is too long. It is cut into 20-character pieces: the first sits
                // beside the label, and each later piece follows with four spaces in the label
                // column. A 45-character value gives pieces of 20, 20 and 5, so three rows.
                if (value.length() > maxCharactersPerLine && label.length() <= maxCharactersPerLine) {
                    String space = "    ";
                    String[] parts = splitText(value, maxCharactersPerLine);
                    String format = "";
                    String formattedText = String.format(format, label, parts[0]);
                    outputStream.write(formattedText.getBytes());
                    for (int i = 1; i < parts.length; i++) {
                        String formattedText2 = String.format(format, space ,parts[i]);
                        outputStream.write(formattedText2.getBytes());
                    }
                } else if (value.length() <= maxCharactersPerLine && label.length() > maxCharactersPerLine) {
                    String space = " ";
                    String[] parts = splitText(label, maxCharactersPerLine);
                    String format = "";
                    String formattedText = String.format(format, parts[0], value);
                    outputStream.write(formattedText.getBytes());
                    for (int i = 1; i < parts.length; i++) {
                        String formattedText2 = String.format(format, parts[i], space);
                        outputStream.write(formattedText2.getBytes());
                    }
                } else if (label.length() > maxCharactersPerLine && value.length() > maxCharactersPerLine) {
                    String space = " ";
                    String[] partsLabel = splitText(label, maxCharactersPerLine);
                    String[] partsValue = splitText(value, maxCharactersPerLine);
                    // For a 50-character label and a 25-character value, the sides split into 3
                    // and 2 pieces, so this is 3.
                    int maxPartsLength = Math.max(partsLabel.length, partsValue.length);
                    String format = "";
                    String formattedText = String.format(format, partsLabel[0], partsValue[0]);
                    outputStream.write(formattedText.getBytes());
                    for (int i = 1; i < maxPartsLength; i++) {
                        String currentFormattedText = "";
                        if (partsLabel.length <= i && partsValue.length <= i) {
                            currentFormattedText = String.format(format, partsLabel[i], partsValue[i]);
                        } else if (i > partsLabel.length && partsValue.length <= i) {
                            currentFormattedText = String.format(format, space, partsValue[i]);
                        } else if (i <= partsLabel.length && i > partsValue.length) {
                            currentFormattedText = String.format(format, partsLabel[i], space);
                        }
                        outputStream.write(currentFormattedText.getBytes());
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Breaks a long footer at most once. Text shorter than 43 characters is returned unchanged.
     */
    private String wrapLongText(String text) {
        if (text.length() >= 43) {
            // For text of 43 or more characters that contains a space, the last space among the
            // first 44 characters becomes a newline. With spaces at indexes 10, 30 and 47, the
            // space at 30 becomes the break. Only one break is ever inserted.
            if (text.length() >= 43 && text.contains(" ")) {
                int lastSpaceIndex = 0;
                for (int i = 0; i < Math.min(44, text.length()); i++) {
                    if (text.charAt(i) == ' ') {
                        lastSpaceIndex = i;
                    }
                }
                return replaceCharAt(text, '\n', lastSpaceIndex);
            } else {
                // Text of 43 or more characters that has no space is replaced by a single space.
                return " ";
            }
        }
        return text;
    }

    /**
     * Works like findPairedDevice but matches on hardware address. It stores the bonded instance
     * from the adapter rather than the argument itself.
     */
    public void selectDevice(Activity activity, BluetoothDevice paramDevice) {
        adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            Log.e("bt status", "no bluetooth adapter available");
            return;
        }

        // Same asynchronous enable request as in findPairedDevice; the search below does not wait
        // for it.
        if (!adapter.isEnabled()) {
            Intent enableBluetooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            activity.startActivityForResult(enableBluetooth, 0);
        }

        Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();
        // Leaves device unchanged when the given address is not among the bonded devices.
        if ((pairedDevices.size() > 0)) {
            for (BluetoothDevice pairedDevice : pairedDevices) {
                if (pairedDevice.getAddress().equals(paramDevice.getAddress())) {
                    device = pairedDevice;
                    break;
                }
            }
        }
    }

    /**
     * Writes a command byte sequence, then the text with every " | " replaced by padding that
     * spreads a two-part line across about 40 columns, then a line feed.
     */
    private void printImageAndText(byte[] array, String text) {
        int counter;
        try {
            outputStream.write(array);
            String spaces = "   ";
            // The padding is 3 spaces plus (40 minus the text length plus 1). For "Total | 5000",
            // 12 characters long, the counter starts at 28 and the loop adds 29 spaces. The
            // separator becomes 32 spaces and the printed line is 41 characters.
            counter = 40;
            int textLength = text.length();
            // Text of 40 characters or more keeps a 3-space separator, so its length does not
            // change.
            if (textLength < 40) {
                counter -= textLength;

                while (counter >= 0) {
                    spaces = spaces + " ";
                    counter--;
                }
            }

            // Text without the separator is printed as it is. With several separators, each one
            // gets the same padding.
            String replacedText = text.replace(" | ", spaces);

            outputStream.write(replacedText.getBytes());
            this.feedLine();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The same four-layout, 20-character two-column writer as printColumns, used for the payment
     * receipt fields. A null value prints as a dash.
     */
    private void printKeyValue(String label, String value) {
        int maxCharactersPerLine = 20;
        try {
            if (value == null) {
                value = "- ";
            }
            if (label.length() <= maxCharactersPerLine && value.length() <= maxCharactersPerLine) {
                String format = "";
                String formattedText = String.format(format, label, value);
                outputStream.write(formattedText.getBytes());
            } else {
                if (value.length() > maxCharactersPerLine && label.length() <= maxCharactersPerLine) {
                    String space = "    ";
                    String[] parts = splitText(value, maxCharactersPerLine);
                    String format = "";
                    String formattedText = String.format(format, label, parts[0]);
                    outputStream.write(formattedText.getBytes());
                    for (int i = 1; i < parts.length; i++) {
                        String formattedText2 = String.format(format, space ,parts[i]);
                        outputStream.write(formattedText2.getBytes());
                    }
                } else if (value.length() <= maxCharactersPerLine && label.length() > maxCharactersPerLine) {
                    String space = " ";
                    String[] parts = splitText(label, maxCharactersPerLine);
                    String format = "";
                    String formattedText = String.format(format, parts[0], value);
                    outputStream.write(formattedText.getBytes());
                    for (int i = 1; i < parts.length; i++) {
                        String formattedText2 = String.format(format, parts[i], space);
                        outputStream.write(formattedText2.getBytes());
                    }
                } else if (label.length() > maxCharactersPerLine && value.length() > maxCharactersPerLine) {
                    String space = " ";
                    String[] partsLabel = splitText(label, maxCharactersPerLine);
                    String[] partsValue = splitText(value, maxCharactersPerLine);
                    int maxPartsLength = Math.max(partsLabel.length, partsValue.length);
                    String format = "";
                    String formattedText = String.format(format, partsLabel[0], partsValue[0]);
                    outputStream.write(formattedText.getBytes());
                    for (int i = 1; i < maxPartsLength; i++) {
                        String currentFormattedText = "";
                        if (partsLabel.length <= i && partsValue.length <= i) {
                            currentFormattedText = String.format(format, partsLabel[i], partsValue[i]);
                        } else if (i > partsLabel.length && partsValue.length <= i) {
                            currentFormattedText = String.format(format, space, partsValue[i]);
                        } else if (i <= partsLabel.length && i > partsValue.length) {
                            currentFormattedText = String.format(format, partsLabel[i], space);
                        }
                        outputStream.write(currentFormattedText.getBytes());
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens an RFCOMM socket to the device chosen earlier and blocks until it connects. The
     * streams and the reader thread are set up only after that succeeds, so a failed connection
     * throws IOException and leaves the old streams in place.
     */
    public void connect() throws IOException {
        // Fixed service UUID for which the socket is created.
        UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
        socket = device.createRfcommSocketToServiceRecord(uuid);
        socket.connect();
        outputStream = socket.getOutputStream();
        inputStream = socket.getInputStream();

        // Runs after both streams are assigned, because the reader thread reads inputStream from
        // its first pass.
        startReading();

        Log.e("bt status", "bluetooth opened");
    }

    /**
     * Prints an event summary: client name, staff details, an optional customer block with
     * address, the event name, optional extra fields and one block per asset. Each block is closed
     * by a dashed rule.
     */
    public void printEventReport(Activity activity, List<AssetManagementModel> assets, boolean includeCustomer, String eventName, boolean includeExtras, HashMap<String, String> features) {
        String clientName = AppPreferences.getInstance().getClientName();
        activity.getResources().getString(R.string.header_informasi_staff);
        // The customer section title comes from resources, while the staff and asset section
        // titles below are fixed strings.
        String headerCustomer = activity.getResources().getString(R.string.header_informasi_customer);
        activity.getResources().getString(R.string.header_detail_asset);

        printLine(clientName, 1, 1);
        printLine("--------------------------------", 4, 1);

        printLine("Informasi Staff", 1, 0);
        printLine("--------------------------------", 4, 1);

        // Staff, customer, extra and asset fields all use the 15-character two-column writer.
        printColumnsNarrow("Nama Staff", AppPreferences.getInstance().getUsername());
        printColumnsNarrow("ID Staff", String.valueOf(AppPreferences.getInstance().getUserId()));
        printLine("--------------------------------", 4, 1);

        if (includeCustomer) {
            printLine(headerCustomer, 1, 0);
            printLine("--------------------------------", 4, 1);

            printColumnsNarrow("Nama Customer", AppPreferences.getInstance().getStoreName());
            // getVisiteeId is turned into text with toString, so it must be non-null whenever
            // includeCustomer is true.
            printColumnsNarrow("ID Customer", AppPreferences.getInstance().getVisiteeId().toString());
            printColumnsNarrow("Alamat", AppPreferences.getInstance().getVisiteeAddress());
            printLine("--------------------------------", 4, 1);
        }

        printLine("Event: " + eventName, 1 , 0);
        printLine("--------------------------------", 4, 1);

        if (includeExtras) {
            // Extra fields print in HashMap iteration order, which the map does not tie to
            // insertion order. features must be non-null when includeExtras is true.
            for(String key: features.keySet()) {
                printColumnsNarrow(key, features.get(key));
            }
            printLine("--------------------------------", 4, 1);
        }

        // The asset section is printed only when ValidationUtils.isNotEmpty returns true for the
        // list.
        if (ValidationUtils.isNotEmpty(assets)) {
            printLine("Detail Aset", 1, 0);
            printLine("-------------------------------", 4, 1);

            for (AssetManagementModel asset : assets) {
                // print asset details
                printColumnsNarrow("Nama Aset", asset.getAssetName());
                printColumnsNarrow("Serial Number", asset.getClientRefId());
                printColumnsNarrow("Tipe", asset.getClientAssetTypeName());
                printColumnsNarrow("Model", asset.getModelTypeName());

                printLine("-------------------------------", 4, 1);
            }
        }


        feedLine();
        feedLine();
    }

    /**
     * Same layout as printEventReport, but with the post id and event date under the client name
     * and without the customer address line.
     */
    public void printAssetReport(Activity activity, List<AssetManagementModel> assets, boolean includeCustomer, String eventName, Integer postId, String eventDate, boolean includeExtras, HashMap<String, String> features) {
        String clientName = AppPreferences.getInstance().getClientName();
        // eventDate must not be null. An empty one is replaced by the current time, formatted as
        // day, short month name, year and 12-hour time with no AM/PM marker, in the device's
        // default locale.
        if (eventDate.equals("")) {
            long tsLong = System.currentTimeMillis();
            eventDate = new SimpleDateFormat("dd MMM yyyy, hh:mm").format(new Date(tsLong));
        }
        activity.getResources().getString(R.string.header_informasi_staff);
        String headerCustomer = activity.getResources().getString(R.string.header_informasi_customer);
        activity.getResources().getString(R.string.header_detail_asset);

        printLine(clientName, 1, 1);
        // String concatenation prints a null postId as the text "null".
        printLine("" + postId, 0 , 1);
        printLine(eventDate , 0 , 1);

        printLine("--------------------------------", 4, 1);

        printLine("Informasi Staff", 1, 0);
        printLine("--------------------------------", 4, 1);

        printColumnsNarrow("Nama Staff", AppPreferences.getInstance().getUsername());
        printColumnsNarrow("ID Staff", String.valueOf(AppPreferences.getInstance().getUserId()));
        printLine("--------------------------------", 4, 1);

        if (includeCustomer) {
            printLine(headerCustomer, 1, 0);
            printLine("--------------------------------", 4, 1);

            printColumnsNarrow("Nama Customer", AppPreferences.getInstance().getStoreName());
            printColumnsNarrow("ID Customer", AppPreferences.getInstance().getVisiteeId().toString());
            printLine("--------------------------------", 4, 1);
        }

        printLine("Event: " + eventName, 1 , 0);
        printLine("--------------------------------", 4, 1);

        if (includeExtras) {
            for(String key: features.keySet()) {
                printColumnsNarrow(key, features.get(key));
            }
            printLine("--------------------------------", 4, 1);
        }

        if (ValidationUtils.isNotEmpty(assets)) {
            printLine("Detail Aset", 1, 0);
            printLine("-------------------------------", 4, 1);

            for (AssetManagementModel asset : assets) {
                // print asset details
                printColumnsNarrow("Nama Aset", asset.getAssetName());
                printColumnsNarrow("Serial Number", asset.getClientRefId());
                printColumnsNarrow("Tipe", asset.getClientAssetTypeName());

                printColumnsNarrow("Model", asset.getModelTypeName());

                printLine("-------------------------------", 4, 1);
            }
        }

        feedLine();
        feedLine();
    }

    /**
     * Prints a sales order receipt. It contains a logo and subheader from shared preferences, then
     * user, order number, date and time, the store header, one block per item, gifts, totals, net
     * total, the comment, the terms text, a signature line with the store name and a blank footer.
     */
    public void printSalesOrder(Activity activity, SalesOrder order, List<String> listName, List<String> listPrizes, List<String> listQty, List<String> listPrice, List<String> listDiscount, String comment, String date, Double totalDisc, Double totalPrice, Double totalTax) throws IOException {

        feedLine();

        // The logo is stored as the text form of a byte list, and printRawBytes turns it back into
        // bytes. A value it cannot parse is logged and skipped.
        String imageStr = SharedPrefsHelper.getInstance(activity).getString("BYTE_ARRAY_LOGO", "");

        printRawBytes(imageStr);

        // The subheader is printed at medium size through the padding writer, so a " | " in it
        // spreads two parts across the line.
        printImageAndText(PrinterCommands.TEXT_SIZE_MEDIUM, SharedPrefsHelper.getInstance(activity).getString("SUBHEADER_PRINTER", ""));

        feedLine();

        String orderNo = order.getOrderNo();
        // Orders without an order number fall back to getMobTempId.
        if(orderNo == null) {
            orderNo = order.getMobTempId();
        }

        // date must contain a space. The part before the first space has its dashes turned into
        // spaces, and the part after it is printed as the time. Without a space, values[1] throws
        // ArrayIndexOutOfBoundsException, which leaves this method.
        String[] values = date.split(" ");
        String valueDate = values[0].replace("-"," ");
        String timeValue = values[1];

        // Two rows pair the user name with the date and the order number with the time.
        printColumns(AppPreferences.getInstance().getUsername(), valueDate);
        printColumns(orderNo, timeValue);

        feedLine();

        // A store whose client ref id equals the empty string gets the header variant without an
        // id.
        if(!"".equals(AppPreferences.getInstance().getStore().getClientRefId())) {
            String orderHeader = activity.getResources().getString(R.string.so_print_header, String.valueOf(AppPreferences.getInstance().getStore().getClientRefId()), AppPreferences.getInstance().getStore().getStoreName());
            printLine(orderHeader, 1, 1);
        }
        else {
            String orderHeader = activity.getResources().getString(R.string.so_print_header_no_id, AppPreferences.getInstance().getStore().getStoreName());
            printLine(orderHeader, 1, 1);
        }

        printLine("-------------------------------", 4, 1);

        outputStream.write(new byte[]{});

        // Items are matched by index across the lists, so listQty, listPrice and listDiscount need
        // at least as many entries as listName.
        for (int i = 0; i< listName.size(); i++) {
            printImageAndText(PrinterCommands.TEXT_SIZE_NORMAL, listName.get(i));
            printColumns(listQty.get(i),listPrice.get(i));

            // The discount row is skipped for an empty string or exactly "0". A value such as
            // "0.0" still prints.
            if (!listDiscount.get(i).isEmpty() && !listDiscount.get(i).equals("0")) {
                printColumns("Diskon", "- (" + listDiscount.get(i) + ")");
            }

            feedLine();
        }

        printLine("-------------------------------", 4, 1);

        outputStream.write(new byte[]{});

        printImageAndText(PrinterCommands.TEXT_SIZE_NORMAL, "Gift");

        for (String prize : listPrizes) {
            printImageAndText(PrinterCommands.TEXT_SIZE_NORMAL, prize);
        }

        printLine("-------------------------------", 4, 1);

        outputStream.write(new byte[]{});

        // Counts the item models in the order, not the sum of their quantities.
        int totalQty = order.getSalesOrderItem2HighOrderModels().size();
        String quantityHeader = activity.getResources().getString(R.string.so_order_type_quantity, String.valueOf(totalQty));
        printImageAndText(PrinterCommands.TEXT_SIZE_NORMAL, quantityHeader);

        feedLine();
        // The US number format gives comma grouping, and each total is rounded up first: 1234.2
        // prints as 1,235. totalPrice, totalDisc and totalTax must be non-null, because Math.ceil
        // unboxes them.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
        printColumns("Total Pembelian" ,""+numberFormat.format(Math.ceil(totalPrice)));
        outputStream.write(new byte[]{});
        printColumns("Diskon Total" ,""+numberFormat.format(Math.ceil(totalDisc)));
        outputStream.write(new byte[]{});
        printColumns("Pajak" ,""+numberFormat.format(Math.ceil(totalTax)));
        outputStream.write(new byte[]{});

        feedLine();

        printLine("-------------------------------", 4, 1);

        numberFormat = NumberFormat.getNumberInstance(Locale.US);

        // The net total comes from the order itself, not from the totals passed in.
        double netTotalpriceLong = order.getNetTotalPrice();

        String netTotal = numberFormat.format(Math.ceil(netTotalpriceLong));
        // Uses the 31-column padding. "Nett Total | Rp 10,000" is 22 characters, so it gets a
        // 13-space gap and prints as 32 characters.
        printImageAndTextWide(PrinterCommands.TEXT_SIZE_NORMAL, "Nett Total | Rp "+netTotal);

        outputStream.write(new byte[]{});

        feedLine();
        feedLine();

        // A null or empty comment is shown as a dash inside the so_comment resource text.
        if(comment == null || comment.length() == 0){
            String commentFormatted = activity.getResources().getString(R.string.so_comment, "-");
            printImageAndText(PrinterCommands.TEXT_SIZE_NORMAL, commentFormatted);
        }
        else{
            String commentFormatted = activity.getResources().getString(R.string.so_comment, comment);
            printImageAndText(PrinterCommands.TEXT_SIZE_NORMAL, commentFormatted);
        }

        feedLine();

        feedLine();

        feedLine();

        String footerMessage = SharedPrefsHelper.getInstance(activity).getString("TAC_PRINTER", "");

        // The terms text gets at most one line break from wrapLongText before it is printed.
        String messageWrapped = wrapLongText(footerMessage);

        printImageAndText(PrinterCommands.TEXT_SIZE_NORMAL, messageWrapped);

        feedLine();

        feedLine();

        feedLine();

        // The underscore rule forms the signature line, and the store name is printed below it.
        printLine("_______________________________", 4, 1);

        outputStream.write(new byte[]{});

        String nameFooter = AppPreferences.getInstance().getStore().getStoreName();

        printImageAndText(PrinterCommands.TEXT_SIZE_MEDIUM, nameFooter);

        feedLine();

        feedLine();

        String footerSign = "";

        // An empty footer still writes the medium-size command and a line feed.
        printImageAndText(PrinterCommands.TEXT_SIZE_MEDIUM, footerSign);

        feedLine();

        feedLine();

    }

    /**
     * Returns a copy of s with the character at pos replaced. pos must lie between 0 and length
     * minus 1, or the array access throws.
     */
    public String replaceCharAt(String s, char c, int pos) {
        char[] chars = s.toCharArray();
        chars[pos] = c;
        return String.valueOf(chars);
    }

    /**
     * Prints the summary after a sales order is submitted: order number, status header, payment
     * records, product count, gifts, and the gross, discount, tax and net totals.
     */
    public void printSalesOrderSubmitted(Activity activity, List<SalesOrderItem2HighOrderModel> soList, SalesOrder newSO, Double totalDiscount, Double totalGrossPrice, Double totalTax, String listPayments, List<String> listPrizes, String orderNo) throws IOException {
        // Starts as an empty array, so an empty listPayments prints no payment rows.
        String soPayLaters[] = new String[0];
        String soSubmittedHeader = activity.getResources().getString(R.string.sales_order_status_submitted);

        // Counts the lines in soList, not the units ordered.
        String soOrderTypeQuantityHeader = "Total Produk: " + soList.size();

        // listPayments holds records separated by semicolons, each made of comma-separated fields.
        if(listPayments.length() > 0) {
            soPayLaters = listPayments.split(";");
        }

        String orderNoPrint = "Sales Order No. "+orderNo;

        // The order number line is printed only when orderNo is non-null, although the text above
        // is built either way.
        if(orderNo != null){
            printLine(orderNoPrint, 1, 1);
        }

        printLine(soSubmittedHeader, 1, 1);

        printLine("-------------------------------", 4, 1);

        outputStream.write(new byte[]{});

        if(soPayLaters.length > 0) {
            int paysLength = soPayLaters.length;
            for (int i = 0; i < paysLength; i++) {
                // Each record needs at least three fields. "A,B,C" prints A on one row, then B and
                // C spread apart by the 40-column padding. With fewer fields,
                // ArrayIndexOutOfBoundsException leaves this method.
                String temp[] = soPayLaters[i].split(",");

                printImageAndText(PrinterCommands.TEXT_SIZE_NORMAL, temp[0]);
                printImageAndText(PrinterCommands.TEXT_SIZE_NORMAL, temp[1]+" | "+temp[2]);

            }
        }

        printLine("-------------------------------", 4, 1);

        printLine(soOrderTypeQuantityHeader, 0, 0);

        feedLine();

        printLine("-------------------------------", 4, 1);

        outputStream.write(new byte[]{});

        printImageAndText(PrinterCommands.TEXT_SIZE_NORMAL, "Hadiah");

        for (String prize : listPrizes) {
            printImageAndText(PrinterCommands.TEXT_SIZE_NORMAL, prize);
        }

        feedLine();

        printLine("-------------------------------", 4, 1);

        printLine("Total Perhitungan", 1, 0);

        printLine("-------------------------------", 4, 1);

        outputStream.write(new byte[]{});

        // Each total is printed as a label row followed by its
        // CurrencyFormatter.formatIndonesianRupiah text on the next row.
        printLine("Total Harga Awal", 0, 0);

        printLine(String.valueOf(CurrencyFormatter.getInstance().formatIndonesianRupiah(totalGrossPrice)), 0, 0);

        printLine("Total Diskon", 0, 0);

        printLine(String.valueOf(CurrencyFormatter.getInstance().formatIndonesianRupiah(totalDiscount)), 0, 0);

        printLine("Pajak", 0, 0);

        printLine(String.valueOf(CurrencyFormatter.getInstance().formatIndonesianRupiah(totalTax)), 0, 0);

        // The net total is taken from newSO and spread on a single line with the 40-column
        // padding.
        printImageAndText(PrinterCommands.TEXT_SIZE_NORMAL, "Nett Total | "+ CurrencyFormatter.getInstance().formatIndonesianRupiah(newSO.getNetTotalPrice()));

        feedLine();

        feedLine();

    }

    /**
     * Prints a payment receipt: title, payment number and creation date, the payer and collector
     * blocks, and a detail block whose fields depend on the status code.
     */
    public void printPaymentReceipt(Activity activity, PaymentDetailNew pdn) throws IOException {
        String header = activity.getResources().getString(R.string.tanda_terima_pembayaran);
        // A null payment number prints as a dash.
        String pn = pdn.getPaymentNumber() == null ? "- " : pdn.getPaymentNumber();
        printLine(header, 1, 1);

        printLine(""+pn, 0, 1);
        printLine(pdn.getCreatedDate(), 0, 1);
        printLine("--------------------------------", 4, 1);

        header = activity.getResources().getString(R.string.telah_diterima_pembayaran);
        printLine(header, 0, 1);
        printLine("--------------------------------", 4, 1);

        header = activity.getResources().getString(R.string.dari);
        printLine(header, 0, 0);
        printLine("--------------------------------", 4, 1);

        outputStream.write(new byte[]{});

        printKeyValue(activity.getResources().getString(R.string.customer_), pdn.getStoreName());
        // Concatenation with the empty literal turns the store id into text for the value column.
        printKeyValue(activity.getResources().getString(R.string.customer_id_), pdn.getStoreId() + "");
        printLine("--------------------------------", 4, 1);

        header = activity.getResources().getString(R.string.kepada);
        printLine(header, 0, 0);
        printLine("--------------------------------", 4, 1);

        outputStream.write(new byte[]{});

        printKeyValue(activity.getResources().getString(R.string.collector_), pdn.getCollectorName());
        printKeyValue(activity.getResources().getString(R.string.collector_id), AppPreferences.getInstance().getUserTypeRef());
        printLine("--------------------------------", 4, 1);

        header = activity.getResources().getString(R.string.detail_pembayaran);
        printLine(header, 0, 0);
        printLine("--------------------------------", 4, 1);

        outputStream.write(new byte[]{});

        // The status code picks which detail rows are shown. A code not listed here prints no
        // detail rows, only the closing feeds.
        switch (pdn.getStatusCode()) {
            case "RPF": {
                printKeyValue(activity.getResources().getString(R.string.status_pembayaran), pdn.getStatusName());
                printKeyValue(activity.getResources().getString(R.string.no_kontrak), pdn.getContractNumber());
                printKeyValue(activity.getResources().getString(R.string.tanggal_dibuat), pdn.getDate());
                printKeyValue(activity.getResources().getString(R.string.sum), pdn.getAmountStr());
                printKeyValue(activity.getResources().getString(R.string.metode), pdn.getMethodName());
                printKeyValue(activity.getResources().getString(R.string.catatan), pdn.getNote());
                break;
            }
            // RPP prints the RPF fields plus the next date, the next amount under an empty label
            // and the next method.
            case "RPP": {
                printKeyValue(activity.getResources().getString(R.string.status_pembayaran), pdn.getStatusName());
                printKeyValue(activity.getResources().getString(R.string.no_kontrak), pdn.getContractNumber());
                printKeyValue(activity.getResources().getString(R.string.tanggal_dibuat), pdn.getDate());
                printKeyValue("Tanggal Selanjutnya", pdn.getNextDate());
                printKeyValue(activity.getResources().getString(R.string.sum), pdn.getAmountStr());
                printKeyValue("", pdn.getNextAmountStr());
                printKeyValue(activity.getResources().getString(R.string.metode), pdn.getMethodName());
                printKeyValue("Metode Selanjutnya", pdn.getNextMethodName());
                printKeyValue(activity.getResources().getString(R.string.catatan), pdn.getNote());
                break;
            }
            // PTP shows the next date and the next amount under empty labels, and puts the next
            // method in the method row.
            case "PTP":{
                printKeyValue(activity.getResources().getString(R.string.status_pembayaran), pdn.getStatusName());
                printKeyValue(activity.getResources().getString(R.string.no_kontrak), pdn.getContractNumber());
                printKeyValue("", pdn.getNextDate());
                printKeyValue("", pdn.getNextAmountStr());
                printKeyValue(activity.getResources().getString(R.string.metode), pdn.getNextMethodName());
                printKeyValue(activity.getResources().getString(R.string.catatan), pdn.getNote());
                break;
            }
            // RTP and NIL print the same fields. The creation-date row shows getNextDate, followed
            // by the visit plan, the visit location and a yes or no for getRequestToCollector.
            case "RTP":{
                printKeyValue(activity.getResources().getString(R.string.status_pembayaran), pdn.getStatusName());
                printKeyValue(activity.getResources().getString(R.string.no_kontrak), pdn.getContractNumber());
                printKeyValue(activity.getResources().getString(R.string.tanggal_dibuat), pdn.getNextDate());
                printKeyValue("Rencana Kunjungan", pdn.getNextSubject());
                printKeyValue("Lokasi Kunjungan", pdn.getNextLocation());
                if(pdn.getRequestToCollector()) {
                    printKeyValue("Request to Collector", activity.getResources().getString(R.string.yes));
                }else{
                    printKeyValue("Request to Collector", activity.getResources().getString(R.string.no));
                }
                printKeyValue(activity.getResources().getString(R.string.metode), pdn.getMethodName());
                printKeyValue(activity.getResources().getString(R.string.catatan), pdn.getNote());
                break;
            }
            case "NIL":{
                printKeyValue(activity.getResources().getString(R.string.status_pembayaran), pdn.getStatusName());
                printKeyValue(activity.getResources().getString(R.string.no_kontrak), pdn.getContractNumber());
                printKeyValue(activity.getResources().getString(R.string.tanggal_dibuat), pdn.getNextDate());
                printKeyValue("Rencana Kunjungan", pdn.getNextSubject());
                printKeyValue("Lokasi Kunjungan", pdn.getNextLocation());
                if(pdn.getRequestToCollector()) {
                    printKeyValue("Request to Collector", activity.getResources().getString(R.string.yes));
                }else{
                    printKeyValue("Request to Collector", activity.getResources().getString(R.string.no));
                }
                printKeyValue(activity.getResources().getString(R.string.metode), pdn.getMethodName());
                printKeyValue(activity.getResources().getString(R.string.catatan), pdn.getNote());
                break;
            }
            default: {
                break;
            }
        }

        feedLine();
        feedLine();
    }

    /**
     * Writes one line of text. The align value picks a byte sequence and the scale picks a size
     * command; the text and a line feed follow.
     */
    private void printLine(String text, int align, int scale) {

        byte[] arraya = {};
        byte[] arrayb = {};
        byte[] arrayc = {};
        byte[] arrayd = {};
        byte[] f = {};

        try {
            switch (align) {
                case 0:
                    outputStream.write(arraya);
                    break;
                case 1:
                    outputStream.write(arrayb);
                    break;
                case 2:
                    outputStream.write(arrayc);
                    break;
                case 3:
                    outputStream.write(arrayd);
                    break;
                case 4:
                    outputStream.write(f);
                    break;
            }

            // Scale 0, 1 and 2 choose normal, medium and large text. Any other value writes no
            // size command.
            switch (scale) {
                case 0:
                    outputStream.write(PrinterCommands.TEXT_SIZE_NORMAL);
                    break;
                case 1:
                    outputStream.write(PrinterCommands.TEXT_SIZE_MEDIUM);
                    break;
                case 2:
                    outputStream.write(PrinterCommands.TEXT_SIZE_LARGE);
                    break;
            }

            // The text is encoded with the platform default charset, and the byte 10 after it ends
            // the line.
            outputStream.write(text.getBytes());
            outputStream.write(10);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A two-column writer shaped like printColumns but with 15-character columns, used by the
     * event and asset reports. A null value prints as a dash.
     */
    private void printColumnsNarrow(String label, String value) {
        int maxCharactersPerLine = 15;
        try {
            if (value == null) {
                value = "- ";
            }
            if (label.length() <= maxCharactersPerLine && value.length() <= maxCharactersPerLine) {
                String format = "";
                String formattedText = String.format(format, label, value);
                outputStream.write(formattedText.getBytes());
            } else {
                if (value.length() > maxCharactersPerLine && label.length() <= maxCharactersPerLine) {
                    String space = "    ";
                    String[] parts = splitText(value, maxCharactersPerLine);
                    String format = "";
                    String formattedText = String.format(format, label, parts[0]);
                    outputStream.write(formattedText.getBytes());
                    for (int i = 1; i < parts.length; i++) {
                        String formattedText2 = String.format(format, space ,parts[i]);
                        outputStream.write(formattedText2.getBytes());
                    }
                } else if (value.length() <= maxCharactersPerLine && label.length() > maxCharactersPerLine) {
                    String space = " ";
                    String[] parts = splitText(label, maxCharactersPerLine);
                    String format = "";
                    String formattedText = String.format(format, parts[0], value);
                    outputStream.write(formattedText.getBytes());
                    for (int i = 1; i < parts.length; i++) {
                        String formattedText2 = String.format(format, parts[i], space);
                        outputStream.write(formattedText2.getBytes());
                    }
                } else if (label.length() > maxCharactersPerLine && value.length() > maxCharactersPerLine) {
                    String space = " ";
                    String[] partsLabel = splitText(label, maxCharactersPerLine);
                    String[] partsValue = splitText(value, maxCharactersPerLine);
                    int maxPartsLength = Math.max(partsLabel.length, partsValue.length);
                    String format = "";
                    String formattedText = String.format(format, partsLabel[0], partsValue[0]);
                    outputStream.write(formattedText.getBytes());
                    for (int i = 1; i < maxPartsLength; i++) {
                        String currentFormattedText = "";
                        if (partsLabel.length <= i && partsValue.length <= i) {
                            currentFormattedText = String.format(format, partsLabel[i], partsValue[i]);
                        } else if (i > partsLabel.length && partsValue.length <= i) {
                            currentFormattedText = String.format(format, space, partsValue[i]);
                        } else if (i <= partsLabel.length && i > partsValue.length) {
                            currentFormattedText = String.format(format, partsLabel[i], space);
                        }
                        outputStream.write(formattedText.getBytes());
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cuts text into consecutive pieces of maxCharactersPerLine characters, with the last piece
     * shorter: 23 characters at a limit of 20 give pieces of 20 and 3. Empty text gives an empty
     * array, but callers only pass text longer than the limit.
     */
    private static String[] splitText(String text, int maxCharactersPerLine) {
        List<String> parts = new ArrayList<String>();
        int length = text.length();
        for (int i = 0; i < length; i += maxCharactersPerLine) {
            parts.add(text.substring(i, Math.min(length, i + maxCharactersPerLine)));
        }
        return parts.toArray(new String[0]);
    }

    /**
     * The same padding writer as printImageAndText, sized for 31 columns. Text of 31 characters or
     * more keeps a 3-space separator.
     */
    private void printImageAndTextWide(final byte[] array, final String line) {
        int counter;
        try {
            outputStream.write(array);
            String spaces = "   ";
            counter = 31;
            final int textLength = line.length();
            if (textLength < 31) {
                counter -= textLength;

                while (counter >= 0) {
                    spaces = spaces + " ";
                    counter--;
                }
            }

            String replacedText = line.replace(" | " , spaces);

            outputStream.write(replacedText.getBytes());
            this.feedLine();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes raw bytes and then a line feed. A write error is printed and ignored.
     */
    private void writeBytesAndFeed(final byte[] bytes) {
        try {
            outputStream.write(bytes);
            this.feedLine();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns text such as "[1, -2, 3]" back into the bytes {1, -2, 3} and prints them after the
     * medium-size command. A null value prints nothing.
     */
    public void printRawBytes(final String value) {
        if(value != null) {
            try {
                // Drops the first and last characters, which are the brackets, and splits on a
                // comma plus space. Each piece must parse as a signed byte from -128 to 127.
                String[] parts = value.substring(1, value.length() - 1).split(", ");
                byte[] bytes = new byte[parts.length];
                for (int i=0, len=bytes.length; i<len; i++) {
                    bytes[i] = Byte.parseByte(parts[i]);
                }
                outputStream.write(PrinterCommands.TEXT_SIZE_MEDIUM);
                writeBytesAndFeed(bytes);
            } catch (Exception e) {
                // Parsing happens before any write, so a malformed value is only logged here and
                // nothing reaches the printer.
                e.printStackTrace();
                Log.e("PrintTools", "the file isn't exists");
            }
        }
    }
}
