/*
 * Builds a four-pane table whose header row and key column stay in place while the rest scrolls.
 * tableA is the top-left header, tableB the right-hand header inside a horizontal scroller, tableC
 * the key column inside a vertical scroller, and tableD the value grid inside both. The synced
 * scroll views copy scroll offsets between paired panes, matched by their tags. A caller sets the
 * columns first, which creates the views, then the item list, then calls buildLayout once;
 * filterRows and sortRows later rebuild the body rows and the top-left header. Row heights are
 * estimated per item by the key cells and shared with the value cells through rowHeights.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ITablePrintable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ElsavexTableLayout extends RelativeLayout {
    /**
     * A and B each hold one header row; C and D hold one row per shown item, kept at matching
     * indexes so heights and scrolling line up.
     */
    TableLayout tableA, tableB, tableC, tableD;
    /**
     * B scrolls only the header sideways; D sits inside scrollViewD, so the value grid scrolls
     * both ways.
     */
    HorizontalScrollView horizontalScrollViewB, horizontalScrollViewD;
    NestedScrollView scrollViewC, scrollViewD;
    private String labelKey;
    private String[] leftKeys;
    private String[] rightKeys;
    private List<? extends ITablePrintable> printables;
    /**
     * Null whenever no filter is active, which tells sortRows to sort the full list.
     */
    private List<ITablePrintable> filteredPrintables;
    /**
     * Pixel widths after setColumns: index 0 is the top-left header cell, and the rest go to
     * tableB header cells in order.
     */
    int[] leftColumnWidths;
    /**
     * Index 0 is the key column width and index j + 1 the width of value column j, so it needs one
     * more entry than rightKeys.
     */
    private int[] rightColumnWidths;
    /**
     * Row height per item index, written by the key cell and reused by that row's value cells;
     * holds Integer.MIN_VALUE until a key cell is built.
     */
    private int[] rowHeights;
    private OnItemInteractionListener listener;
    /**
     * Replaced in setColumns by the margin_0_25 dimension.
     */
    private int paddingLeft = 8, paddingTop = 8, paddingRight = 8, paddingBottom = 8;
    Context context;

    /**
     * When true, integer cells are tinted by their sign.
     */
    private Boolean coloredNumbers = true;

    public ElsavexTableLayout(Context context) {
        this(context, null, null);
    }

    /**
     * The hosting context must supply click listeners, or construction fails. This constructor
     * sets no columns, so setData or setColumns must follow before building.
     */
    public ElsavexTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof OnItemInteractionListener) {
            listener = (OnItemInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnItemInteractionListener");
        }
        this.context = context;
    }

    /**
     * With the ten default widths, keys must hold exactly nine entries: the header row reads nine
     * of them, and there are nine widths after the key column for the value cells.
     */
    public ElsavexTableLayout(Context context, String labelKey, String[] keys) {
        super(context);
        if (context instanceof OnItemInteractionListener) {
            listener = (OnItemInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnItemInteractionListener");
        }
        this.context = context;
        setData(labelKey, keys, new int[] {300, 300, 100, 100, 100, 100, 120, 150, 250, 250},
                new int[] {300, 300, 100, 100, 100, 100, 120, 150, 250, 250});
    }

    public void setData(String labelKey, String[] keys, int[] leftColumnWidths, int[] rightColumnWidths) {
        setColumns(labelKey, keys, keys, leftColumnWidths, rightColumnWidths);
    }

    /**
     * A null coloredNumbers falls back to true; the flag only affects cells created afterwards.
     */
    public void setDataWithColoring(String labelKey, String[] keys, int[] leftColumnWidths, int[] rightColumnWidths, Boolean coloredNumbers) {
        setColumns(labelKey, keys, keys, leftColumnWidths, rightColumnWidths);
        this.coloredNumbers = org.apache.commons.lang3.ObjectUtils.defaultIfNull(coloredNumbers, true);
    }

    /**
     * Widths come in dp and are converted to pixels here. The views are created anew on every
     * call, so buildLayout has to follow for them to appear.
     */
    public void setColumns(String labelKey, String[] leftKeys, String[] rightKeys, int[] leftColumnWidths, int[] rightColumnWidths) {
        this.labelKey = labelKey;
        this.leftKeys = leftKeys;
        this.rightKeys = rightKeys;
        this.leftColumnWidths = new int[leftColumnWidths.length];
        for (int i = 0; i < leftColumnWidths.length; i++) {
            this.leftColumnWidths[i] = (int) DialogHelper.getInstance().dpToPx(getContext(), leftColumnWidths[i]);
        }
        this.rightColumnWidths = new int[rightColumnWidths.length];
        for (int i = 0; i < rightColumnWidths.length; i++) {
            this.rightColumnWidths[i] = (int) DialogHelper.getInstance().dpToPx(getContext(), rightColumnWidths[i]);
        }
        paddingLeft = paddingRight = paddingTop = paddingBottom = (int) getResources().getDimension(R.dimen.margin_0_25);
        initViews();
        assignViewIds();
        assignViewTags();
    }

    /**
     * Placement uses RelativeLayout rules on the ids from assignViewIds: B right of A, C below A,
     * D right of C and below B. The rules store the ids, so the ids must be set before this runs.
     */
    private void layoutViews() {
        // Lay Out the Views
        RelativeLayout.LayoutParams rowBHeaderParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rowBHeaderParams.addRule(RelativeLayout.RIGHT_OF, tableA.getId());
        RelativeLayout.LayoutParams colCParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        colCParams.addRule(RelativeLayout.BELOW, tableA.getId());
        RelativeLayout.LayoutParams fBodyRightParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        fBodyRightParams.addRule(RelativeLayout.RIGHT_OF, scrollViewC.getId());
        fBodyRightParams.addRule(RelativeLayout.BELOW, horizontalScrollViewB.getId());
        this.addView(tableA); // A Header
        this.addView(horizontalScrollViewB, rowBHeaderParams); // B Header
        this.addView(scrollViewC, colCParams); // C Body
        this.addView(scrollViewD, fBodyRightParams);
    }

    private void addHeaderRow() {
        TableRow headerRow = createHeaderRow();
        tableA.addView(headerRow);
    }

    private void addLeftRows() {
        TableRow row = createLeftRow();
        tableB.addView(row);
    }

    /**
     * Only the body tables are cleared; the header rows in A and B are untouched.
     */
    private void clearRows() {
        tableC.removeAllViews();
        tableD.removeAllViews();
    }

    private void initViews() {
        // Create the views
        tableA = new TableLayout(context);
        tableB = new TableLayout(context);
        tableC = new TableLayout(context);
        tableD = new TableLayout(context);

        horizontalScrollViewB = new SyncedHorizontalScrollView(context);
        horizontalScrollViewD = new SyncedHorizontalScrollView(context);
        scrollViewC = new SyncedNestedScrollView(context);
        scrollViewD = new SyncedNestedScrollView(context);

        horizontalScrollViewB.setBackgroundColor(Color.LTGRAY);
    }

    private void assignViewIds() {
        tableA.setId(R.id.elsavexTableLayout_tableA);
        horizontalScrollViewB.setId(R.id.elsavexTableLayout_horizontalScrollViewB);
        scrollViewC.setId(R.id.elsavexTableLayout_scrollViewC);
        scrollViewD.setId(R.id.elsavexTableLayout_scrollViewD);
    }

    /**
     * These are the exact strings the synced scroll views compare to find their partner, so both
     * places must change together.
     */
    private void assignViewTags() {
        horizontalScrollViewB.setTag("horizontal scroll view b");
        horizontalScrollViewD.setTag("horizontal scroll view d");
        scrollViewC.setTag("scroll view c");
        scrollViewD.setTag("scroll view d");
    }

    /**
     * Header cells for tableB: cell j shows leftKeys[j] at width leftColumnWidths[j + 1], so the
     * loop runs one fewer time than there are widths.
     */
    TableRow createLeftRow() {
        TableRow row = new TableRow(context);

        for (int j = 0; j < leftColumnWidths.length - 1; j++) {
            TableRow.LayoutParams params = new TableRow.LayoutParams(leftColumnWidths[j + 1], LayoutParams.MATCH_PARENT);

            String labelInput = leftKeys[j];
            LinearLayout textCell = createMultilineCell(labelInput);
            textCell.setLayoutParams(params);
            textCell.setBackground(ContextCompat.getDrawable(context, R.drawable.border_right_left_bottom_grey));
            textCell.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            row.addView(textCell);
        }
        return row;
    }

    /**
     * Must follow setColumns and setTablePrintableList. It wraps the tables in their scrollers,
     * places them, adds both header rows, then rebuilds the body from printables. Android throws
     * when a view that already has a parent is added again, so this runs once for a given set of
     * views.
     */
    public void buildLayout() {
        // build the view
        horizontalScrollViewB.addView(tableB);
        scrollViewC.addView(tableC);
        scrollViewD.addView(horizontalScrollViewD);
        horizontalScrollViewD.addView(tableD);

        layoutViews();
        addHeaderRow();
        addLeftRows();

        equalizeHeaderRow();

        clearRows();
        populateRows(printables);

        // Body heights are matched last, once every row exists.
        equalizeRowHeights();
    }

    /**
     * Row i of tableC pairs with row i of tableD; both are measured without limits, and the
     * shorter gets the taller height. On a tie the D row is given the height it already has.
     */
    void equalizeRowHeights() {
        //Sync the row heights
        for (int i = 0; i < tableC.getChildCount(); i++) {
            TableRow cView = (TableRow) tableC.getChildAt(i);
            TableRow dView = (TableRow) tableD.getChildAt(i);
            int cHeight = measureHeight(cView);
            int dHeight = measureHeight(dView);
            // Stretch the shorter row to the taller one's height
            TableRow shorter = (cHeight >= dHeight) ? dView : cView;
            int targetHeight = (cHeight > dHeight) ? cHeight : dHeight;
            setRowHeight(shorter, targetHeight);
        }
    }

    void equalizeHeaderRow() {
        TableRow aView = (TableRow) tableA.getChildAt(0);
        TableRow bView = (TableRow) tableB.getChildAt(0);

        int aHeight = measureHeight(aView);
        int bHeight = measureHeight(bView);

        TableRow shorter = (aHeight >= bHeight) ? bView : aView;
        int targetHeight = (aHeight > bHeight) ? aHeight : bHeight;

        setRowHeight(shorter, targetHeight);
    }

    public List<? extends ITablePrintable> getTablePrintableList() {
        return printables;
    }

    /**
     * Resets any filter and sizes rowHeights for this list. Rows are added here without height
     * matching; buildLayout does that.
     */
    public void setTablePrintableList(List<? extends ITablePrintable> printables) {
        clearRows();
        this.printables = printables;
        filteredPrintables = null;
        rowHeights = new int[printables.size()];
        Arrays.fill(rowHeights, Integer.MIN_VALUE);
        populateRows(printables);
    }

    /**
     * rowPos is the index within the given list and indexes rowHeights, so the list must not be
     * longer than the one given to setTablePrintableList. The key row is built before the value
     * row so that rowHeights[i] is already set when the value cells read it.
     */
    private void populateRows(List<? extends ITablePrintable> printables) {
        // populate the table
        for (int i = 0; i < printables.size(); i++) {
            ITablePrintable printable = printables.get(i);
            TableRow keyRow = createKeyRow(printable, i);
            TableRow valRow = createRightRow(printable, i);

            tableC.addView(keyRow);
            tableD.addView(valRow);
        }
    }

    /**
     * getDrawableValue returning -1 means no icon. Key cells pass boldly = true, which makes them
     * the only cells that set the stored row height.
     */
    TableRow createKeyRow(ITablePrintable printable, int rowPos) {
        // The key cell spans the width of column 0 and is the only cell in a row that reacts to
        // clicks, through the host's listener.
        TableRow.LayoutParams params = new TableRow.LayoutParams(rightColumnWidths[0], ViewGroup.LayoutParams.MATCH_PARENT);
        TableRow row = new TableRow(context);

        int icon = printable.getDrawableValue(labelKey);
        Drawable d = (icon != -1) ? getContext().getResources().getDrawable(icon) : null;
        LinearLayout textCell = createStyledCell(printable.getValue(labelKey), d, Gravity.START | Gravity.CENTER_VERTICAL, rowPos, true);
        textCell.setLayoutParams(params);
        textCell.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        textCell.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        textCell.setOnClickListener(listener.getClickListener(printable));
        textCell.setBackground(getResources().getDrawable(R.drawable.border_right_white));
        row.addView(textCell, params);

        return row;
    }

    /**
     * Values are read in rightKeys order, and each is placed at the width one index past its
     * position, because index 0 belongs to the key column.
     */
    TableRow createRightRow(ITablePrintable printable, int rowPos) {
        TableRow row = new TableRow(context);
        String values[] = new String[rightKeys.length];
        for (int i = 0; i < rightKeys.length; i++) {
            values[i] = printable.getValue(rightKeys[i]);
        }

        for (int j = 0; j < values.length; j++) {
            final int widthIdx = j + 1;
            final int width = rightColumnWidths[widthIdx];

            TableRow.LayoutParams params = new TableRow.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);

            String value = values[j];
            // Passing false makes the cell reuse the height the key cell stored for this rowPos.
            LinearLayout textCell = createTextCell(value, Gravity.CENTER, rowPos, false);
            textCell.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            textCell.setBackground(getResources().getDrawable(R.drawable.border_right_left_white));
            row.addView(textCell, params);
        }

        return row;
    }

    TableRow createHeaderRow() {

        TableRow header = new TableRow(context);
        LinearLayout headerCell = createMultilineCell(labelKey);
        headerCell.setBackground(ContextCompat.getDrawable(context, R.drawable.border_right_bottom_grey));
        TableRow.LayoutParams params = new TableRow.LayoutParams(leftColumnWidths[0], LayoutParams.MATCH_PARENT);
        header.addView(headerCell);
        headerCell.setLayoutParams(params);
        headerCell.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        return header;
    }

    /**
     * A | starts a new line and a , splits a line into equally weighted texts; for example
     * Qty,Price|Total gives two lines, the first with two centred texts and the second with one.
     */
    LinearLayout createMultilineCell(String labelInput) {
        LinearLayout multilineContainer = new LinearLayout(context);
        multilineContainer.setOrientation(LinearLayout.VERTICAL);
        multilineContainer.setGravity(Gravity.CENTER);

        String[] rows = labelInput.split("\\|");

        for (int i = 0; i < rows.length; i++) {
            String row = rows[i];

            LinearLayout oneLineContainer = new LinearLayout(context);
            oneLineContainer.setOrientation(LinearLayout.HORIZONTAL);
            oneLineContainer.setGravity(Gravity.CENTER);

            String[] texts = row.split(",");
            for (int j = 0; j < texts.length; j++) {
                String text = texts[j];

                // Zero width with weight 1 shares the line evenly among its texts.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.weight = 1;

                TextView textView = new TextView(context);
                textView.setLayoutParams(params);
                textView.setTextColor(ContextCompat.getColor(context, R.color.darkGreen));
                textView.setText(text);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_normal));

                oneLineContainer.addView(textView);
            }
            multilineContainer.addView(oneLineContainer);
        }
        return multilineContainer;
    }

    LinearLayout createTextCell(String content, int gravity, int rowPos, boolean boldly) {
        return createStyledCell(content, null, gravity, rowPos, boldly);
    }

    /**
     * Numeric content is detected with Integer.parseInt; text that is not an integer stays
     * uncoloured, and the exception is only printed.
     */
    LinearLayout createStyledCell(String content, @Nullable Drawable icon, int gravity, int rowPos, boolean boldly) {
        LinearLayout oneLineContainer = new LinearLayout(context);
        TextView textView = new TextView(context);
        Integer value = null;

        try {
            value = Integer.parseInt(content);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        textView.setText(content);
        float pixels = getResources().getDimension(R.dimen.text_size_normal);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixels);

        // Estimate how many lines the text wraps into to size the row
        int width = rightColumnWidths[0];
        float fontRatio = 0.5f;
        float widthOfOneCharacter = textView.getTextSize() * fontRatio;
        // Holds the estimated number of extra lines: the estimated text width divided by the
        // column width, truncated. With a 40 px text size each character counts as 20 px, so 30
        // characters in a 300 px column give 2; the pre-increment below makes that 3, and the
        // stored height becomes 3 times online_icon_height.
        int charactersPerRow = (int) (content.length() * widthOfOneCharacter / width);
        if (boldly) {
            // The pre-increment ensures at least one line, and the stored height is set for this row's item.
            int heightOfTwoRows = (int) getResources().getDimension(R.dimen.online_icon_height) * ++charactersPerRow;
            rowHeights[rowPos] = heightOfTwoRows;
        }
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, rowHeights[rowPos]);

        if (boldly) {
            // Key text is indented by the horizontal activity margin.
            int margin = getContext().getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);
            textViewParams.setMargins(margin, 0, 0, 0);
        }

        textView.setLayoutParams(textViewParams);
        textView.setGravity(gravity);

        // Zero keeps the default colour; negative values turn red and positive values take the
        // primary colour.
        if (value != null && coloredNumbers) {
            if (value < 0) {
                textView.setTextColor(getContext().getResources().getColor(R.color.red));
            } else if (value > 0) {
                textView.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
            }
        }

        // The icon goes left of the text, and the text gets only left padding so it keeps a gap
        // from the icon.
        if (icon != null) {
            textView.setPadding(paddingLeft, 0, 0, 0);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen.online_icon_width),
                    (int) getResources().getDimension(R.dimen.online_icon_height)));
            imageView.setImageDrawable(icon);
            oneLineContainer.addView(imageView);
        }
        oneLineContainer.addView(textView);

        return oneLineContainer;
    }

    /**
     * With one child, that child's height becomes the target minus its vertical margins, e.g. 120
     * with margins 4 and 4 gives 112. With several children, only the first child that is not the
     * tallest is changed, and the method returns right after it.
     */
    private void setRowHeight(TableRow row, int targetHeight) {
        int childCount = row.getChildCount();
        if (row.getChildCount() == 1) {
            View child = row.getChildAt(0);
            final TableRow.LayoutParams layoutParams = (TableRow.LayoutParams) child.getLayoutParams();
            layoutParams.height = targetHeight - (layoutParams.bottomMargin + layoutParams.topMargin);
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View v = row.getChildAt(i);
            final TableRow.LayoutParams layoutParams = (TableRow.LayoutParams) v.getLayoutParams();
            if (!isTallestCell(row, i)) {
                layoutParams.height = targetHeight - (layoutParams.bottomMargin + layoutParams.topMargin);
                return;
            }
        }
    }

    /**
     * Finds the first cell with the greatest measured height; because the comparison is strict,
     * the earliest of equal cells wins, and when every height is zero no index matches.
     */
    private boolean isTallestCell(TableRow row, int cellIndex) {
        int childCount = row.getChildCount();
        int heightAccumulator = 0;
        int tallestCell = -1;
        for (int i = 0; i < childCount; i++) {
            View v = row.getChildAt(i);
            int h = measureHeight(v);
            if (heightAccumulator < h) {
                heightAccumulator = h;
                tallestCell = i;
            }
        }
        return tallestCell == cellIndex;
    }

    /**
     * Passing UNSPECIFIED as the whole spec asks for the natural height, with no limit from a
     * parent.
     */
    private int measureHeight(View v) {
        v.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        return v.getMeasuredHeight();
    }

    /**
     * Keeps items whose labelKey value contains the query, ignoring case; an empty query restores
     * the full list. Pane A's header is rebuilt and re-equalized, but body rows are not
     * height-matched here. Nothing happens when ValidationUtils reports the list empty.
     */
    public void filterRows(String query) {
        if (ValidationUtils.isNotEmpty(printables)) {
            clearRows();
            if (!query.isEmpty()) {
                filteredPrintables = new ArrayList<>();
                query = query.toLowerCase();
                for (ITablePrintable data : printables) {
                    if (data.getValue(labelKey).toLowerCase().contains(query)) {
                        filteredPrintables.add(data);
                    }
                }
                populateRows(filteredPrintables);
            } else {
                populateRows(printables);
                filteredPrintables = null;
            }
            tableA.removeAllViews();
            addHeaderRow();
            equalizeHeaderRow();
        }
    }

    /**
     * Sorts a copy of what is shown, filtered or full, so printables keeps its order. ASC sorts
     * ascending and any other order string sorts descending.
     */
    public void sortRows(String key, String order) {
        clearRows();
        List<ITablePrintable> list = new ArrayList<>();
        if (filteredPrintables != null)
            list.addAll(filteredPrintables);
        else
            list.addAll(printables);
        Collections.sort(list, new Comparator<ITablePrintable>() {
            @Override
            public int compare(ITablePrintable p1, ITablePrintable p2) {
                if (order.equals("ASC")) {
                    // Values under key are parsed as integers, so a non-integer value makes
                    // Integer.valueOf throw NumberFormatException.
                    return Integer.valueOf(p1.getValue(key)) - Integer.valueOf(p2.getValue(key));
                } else {
                    return Integer.valueOf(p2.getValue(key)) - Integer.valueOf(p1.getValue(key));
                }

            }
        });
        populateRows(list);
        tableA.removeAllViews();
        addHeaderRow();
        equalizeHeaderRow();
    }

    /**
     * The vertical scroll of C is copied to D and the reverse, with the partner chosen by tag.
     * Scrolling to an offset the partner already has reports no change, so the copying does not
     * bounce back forever.
     */
    class SyncedNestedScrollView extends NestedScrollView {
        public SyncedNestedScrollView(Context context) {
            super(context);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            if (((String) getTag()).equalsIgnoreCase("scroll view c")) {
                scrollViewD.scrollTo(0, t);
            } else {
                scrollViewC.scrollTo(0, t);
            }
        }
    }

    /**
     * The horizontal scroll of header B is copied to value grid D and the reverse, so the column
     * headers stay over their values.
     */
    class SyncedHorizontalScrollView extends HorizontalScrollView {

        public SyncedHorizontalScrollView(Context context) {
            super(context);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            if (((String) getTag()).equalsIgnoreCase("horizontal scroll view b")) {
                horizontalScrollViewD.scrollTo(l, 0);
            } else {
                horizontalScrollViewB.scrollTo(l, 0);
            }
        }
    }


    /**
     * Supplies the click handler for each key cell; the hosting context must implement it.
     */
    public interface OnItemInteractionListener {
        OnClickListener getClickListener(ITablePrintable item);
    }
}
