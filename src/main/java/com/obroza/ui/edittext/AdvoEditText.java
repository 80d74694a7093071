/*
 * Builds a text field as a vertical layout: a horizontal row holds an optional prefix icon and
 * label, the EditText, and an optional postfix icon and label, with an error line below.
 * Constructors given an AttributeSet first copy XML attributes into fields through readAttributes.
 * Then initViews creates every child from those fields, so that order must be kept. After
 * construction, showNormal, showSuccess and showError swap the row's background drawable and
 * toggle the error line, while getters hand out the inner views.
 */
package com.obroza.ui.edittext;

import com.elsavex.advmulia.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;


import com.obroza.ui.text.AdvoTextBody;

public class AdvoEditText extends LinearLayout {

    /**
     * In dp, set to 0 in initViews; every child margin uses it.
     */
    private int margin;
    private EditText editText;
    private AdvoTextBody errorView;
    private LinearLayout container;
    private ImageView prefixImage;
    private TextView prefixText;
    private ImageView postfixImage;
    private TextView postfixText;
    /**
     * Copies of the XML attributes, read only by initViews, so changing them later does not update
     * the child views.
     */
    private Drawable prefixDrawable;
    private Drawable postfixDrawable;
    private String prefixLabel;
    private String postfixLabel;
    private String hint;
    private String initialText;
    private int maxLines;
    private int inputType;
    private String errorMessage;
    /**
     * Icon width and height in dp, set to 6 in initViews.
     */
    private int iconSize;
    /**
     * Padding in pixels for the horizontal row, from getDimension or its dp fallback.
     */
    private float paddingLeft;
    private float paddingTop;
    private float paddingRight;
    private float paddingBottom;

    /**
     * Without attributes readAttributes is skipped, so the fields keep Java defaults: zero
     * padding, no prefix, postfix, hint or error text, and a maxLines and inputType of 0 passed to
     * the EditText as they are.
     */
    public AdvoEditText(Context context) {
        super(context);
        initViews();
    }

    public AdvoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before initViews, which builds every child from these fields.
        readAttributes(attrs, 0);
        initViews();
    }

    public AdvoEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, defStyleAttr);
        initViews();
    }

    public AdvoEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // readAttributes looks up defaults with style resource 0, so defStyleRes reaches only the
        // LinearLayout superclass.
        readAttributes(attrs, defStyleAttr);
        initViews();
    }

    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        // Missing attributes fall back to the style named by defStyleAttr, then to the literal
        // fallbacks below; unset strings and drawables come back null.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.AdvoEditText, defStyleAttr, 0);
        prefixDrawable = ta.getDrawable(R.styleable.AdvoEditText_prefixImage);
        prefixLabel = ta.getString(R.styleable.AdvoEditText_prefixText);
        postfixDrawable = ta.getDrawable(R.styleable.AdvoEditText_postfixImage);
        postfixLabel = ta.getString(R.styleable.AdvoEditText_postfixText);
        hint = ta.getString(R.styleable.AdvoEditText_hint);
        initialText = ta.getString(R.styleable.AdvoEditText_text);
        maxLines = ta.getInteger(R.styleable.AdvoEditText_maxLines, 10);
        // getDimension gives pixels, so the fallbacks are dp turned into pixels: 12 becomes 24 px at
        // density 2.
        paddingLeft = ta.getDimension(R.styleable.AdvoEditText_paddingLeft, dpToPx(12));
        paddingTop = ta.getDimension(R.styleable.AdvoEditText_paddingTop, dpToPx(5));
        paddingRight = ta.getDimension(R.styleable.AdvoEditText_paddingRight, dpToPx(12));
        paddingBottom = ta.getDimension(R.styleable.AdvoEditText_paddingBottom, dpToPx(5));
        // Defaults to the text class when the attribute is absent; the raw integer is kept and
        // adjusted in initViews.
        inputType = ta.getInteger(R.styleable.AdvoEditText_inputType, InputType.TYPE_CLASS_TEXT);
        errorMessage = ta.getString(R.styleable.AdvoEditText_errorText);
    }

    private void initViews() {
        this.margin = 0;
        // With iconSize at 6 dp, icons are 18 by 18 px at density 3.
        this.iconSize = 6;
        // ---- Root LinearLayout (vertical) ----
        LinearLayout.LayoutParams rootLp = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        this.setLayoutParams(rootLp);
        this.setOrientation(VERTICAL);

        // ---- Horizontal container ----
        container = new LinearLayout(getContext());
        LinearLayout.LayoutParams containerLp = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        container.setLayoutParams(containerLp);
        container.setOrientation(HORIZONTAL);
        container.setBackgroundResource(R.drawable.advo_edit_text_background_normal);
        container.setGravity(Gravity.CENTER_VERTICAL);
        // The padding and state background are set on the row, not on this layout, so the border
        // from showNormal, showSuccess or showError surrounds the prefix, field and postfix
        // together.
        container.setPadding((int) paddingLeft, (int) paddingTop, (int) paddingRight, (int) paddingBottom);

        // ---- Prefix ImageView ----
        prefixImage = new ImageView(getContext());
        prefixImage.setLayoutParams(createLayoutParams(+iconSize, +iconSize, margin, margin, margin, margin));
        prefixImage.setImageTintList(ContextCompat.getColorStateList(getContext(), R.color.advoMediumGrey));
        prefixImage.setImageDrawable(prefixDrawable);
        // GONE rather than INVISIBLE, so an absent icon or label takes no space in the row.
        prefixImage.setVisibility(prefixDrawable != null? VISIBLE : GONE);
        container.addView(prefixImage);

        // ---- Prefix Text ----
        prefixText = new AdvoTextBody(getContext());
        prefixText.setLayoutParams(createLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, margin, margin, margin, margin));
        prefixText.setText(prefixLabel);
        prefixText.setTextColor(getResources().getColor(R.color.advoBlack));
        prefixText.setVisibility(prefixLabel != null? VISIBLE : GONE);
        container.addView(prefixText);

        // ---- Body EditText ----
        editText = new EditText(getContext());
        LinearLayout.LayoutParams editLp = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                1f // weight to fill available space
        );
        editText.setLayoutParams(editLp);
        editText.setTextAppearance(getContext(), R.style.AdvoEditText);
        // Transparent so the row's state background shows through instead of the EditText's own.
        editText.setBackgroundColor(Color.TRANSPARENT);
        // A null initial text or hint from XML leaves the field empty and without a hint.
        editText.setText(initialText);
        editText.setHint(hint);
        editText.setMaxLines(maxLines);
        editText.setEllipsize(TextUtils.TruncateAt.END);
        // Attribute values 128 and 32 get the text class ORed in, and 16 gets the number class:
        // 128 becomes 129, 16 becomes 18 and 32 becomes 33. Any other value, including one that
        // already has a class, is passed unchanged.
        if (inputType == 128) {
            editText.setInputType(inputType | InputType.TYPE_CLASS_TEXT);
        } else if (inputType == 16) {
            editText.setInputType(inputType | InputType.TYPE_CLASS_NUMBER);
        } else if (inputType == 32) {
            editText.setInputType(inputType | InputType.TYPE_CLASS_TEXT);
        } else {
            editText.setInputType(inputType);
        }
        container.addView(editText);

        // ---- Postfix ImageView ----
        postfixImage = new ImageView(getContext());
        postfixImage.setLayoutParams(createLayoutParams(iconSize, iconSize, margin, margin, margin, margin));
        postfixImage.setImageTintList(ContextCompat.getColorStateList(getContext(), R.color.advoMediumGrey));
        postfixImage.setImageDrawable(postfixDrawable);
        postfixImage.setVisibility(postfixDrawable != null? VISIBLE : GONE);
        container.addView(postfixImage);

        // ---- Postfix Text ----
        postfixText = new AdvoTextBody(getContext());
        postfixText.setLayoutParams(createLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, margin, margin, margin, margin));
        postfixText.setText(postfixLabel);
        postfixText.setTextColor(getResources().getColor(R.color.advoBlack));
        postfixText.setVisibility(postfixLabel != null? VISIBLE : GONE);
        container.addView(postfixText);

        // ---- Error View ----
        LinearLayout.LayoutParams errorLp = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        errorView = new AdvoTextBody(getContext());
        errorView.setText(errorMessage);
        errorView.setTextColor(getResources().getColor(R.color.advoRed));
        errorView.setLayoutParams(errorLp);
        // Starts hidden even when errorText came from XML; only showError with a non-null message
        // makes it visible.
        errorView.setVisibility(GONE);
        errorView.setTypeface(errorView.getTypeface(), Typeface.ITALIC);
        errorView.setPadding(dpToPx(4), 0, dpToPx(4), 0);

        // ---- Add views ----
        this.addView(container);
        this.addView(errorView);
    }

    public void showSuccess() {
        container.setBackgroundResource(R.drawable.advo_edit_text_background_success);
        // Hiding the error line also removes its space from the layout; its text stays set.
        errorView.setVisibility(GONE);
    }

    public void showNormal() {
        container.setBackgroundResource(R.drawable.advo_edit_text_background_normal);
        errorView.setVisibility(GONE);
    }

    /**
     * A null message swaps only the background: the error line keeps its current text and
     * visibility, so a hidden line stays hidden.
     */
    public void showError(String message) {
        container.setBackgroundResource(R.drawable.advo_edit_text_background_error);
        if (message != null) {
            errorView.setText(message);
            errorView.setVisibility(VISIBLE);
        }
    }

    private int dpToPx(float dp) {
        // The cast truncates: 12 dp at density 2.625 is 31.5, giving 31 px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    private LinearLayout.LayoutParams createLayoutParams(float widthDp, float heightDp,
                                                         float marginLeftDp, float marginTopDp,
                                                         float marginRightDp, float marginBottomDp) {
        // All six arguments are treated as dp and pass through dpToPx; a margin of 0 gives 0 px at
        // any density.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                dpToPx(widthDp),
                dpToPx(heightDp)
        );
        lp.setMargins(dpToPx(marginLeftDp), dpToPx(marginTopDp), dpToPx(marginRightDp), dpToPx(marginBottomDp));
        return lp;
    }

    /**
     * The getters expose the inner views for listeners or styling; changes made through them are
     * not mirrored in this class's fields.
     */
    public EditText getEditText() {
        return editText;
    }

    public ImageView getPostfixImage() {
        return postfixImage;
    }

    public TextView getPostfixText() {
        return postfixText;
    }

    public ImageView getPrefixImage() {
        return prefixImage;
    }

    public TextView getPrefixText() {
        return prefixText;
    }

    public String getText() {
        // Reads the live EditText content, not initialText, which only holds the value used at
        // build time.
        return editText.getText().toString();
    }

    public void setText(String text) {
        // Replaces the field's content without touching the background state or the error line.
        editText.setText(text);
    }
}
