/*
 * Static helpers that bind values to Android views: date and address labels, image loading, a
 * whitespace input filter, tabs and text styling. The file-or-URL image loaders pick a source in
 * order. An existing local file comes first. Otherwise the string is loaded as a URL with Picasso,
 * and a grey camera icon shows for an empty string or a failed load. The helpers share no state,
 * and each acts only on the views it is given.
 */
package com.elsavex.advoticssalesforce.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import app.util.DateFormatter;
import app.util.DistanceFormatter;

import com.obroza.ui.utils.CustomTypefaceSpan;
import com.elsavex.advmulia.R;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import org.apache.commons.lang3.time.DateUtils;

import java.io.File;
import java.util.Date;

public class ViewUtils {

    public static void setDateLabel(final TextView label, String date) {
        // Compares case-insensitively with today formatted by the same short-date formatter, so
        // date must use that format. A match shows the today title in green instead of the date.
        if(date.equalsIgnoreCase(DateFormatter.getInstance().formatShortDate(new Date()))) {
            label.setTextColor(label.getResources().getColor(R.color.advoGreen));
            label.setText(label.getResources().getString(R.string.title_today));
        } else {
            label.setTextColor(label.getResources().getColor(R.color.advoTextSecondary));
            label.setText(date);
        }
    }

    /**
     * The filter is installed only when filter is true, and it replaces any filters already on the
     * field. False leaves the field unchanged.
     */
    public static void setNoWhitespaceFilter(final EditText field, Boolean filter) {
        if(filter) {
            field.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // Returning null keeps the typed text. Returning other text replaces source
                    // from start to end, so pasting "a b" enters "ab".
                    boolean keepOriginal = true;
                    StringBuilder sb = new StringBuilder(end - start);
                    for (int i = start; i < end; i++) {
                        char c = source.charAt(i);
                        if (Character.isWhitespace(c)) {
                            keepOriginal = false;
                        } else {
                            sb.append(c);
                        }
                    }
                    if (keepOriginal)
                        return null;
                    else {
                        // Spanned input keeps its spans by deleting from a copy. The loop walks
                        // backwards so each deletion leaves unchecked indices in place.
                        if (source instanceof Spanned) {
                            SpannableStringBuilder sp = new SpannableStringBuilder(source, start, end);
                            for (int i = sp.length() - 1; i >= 0; i--) {
                                if (Character.isWhitespace(sp.charAt(i))) sp.delete(i, i + 1);
                            }
                            return sp;
                        } else {
                            return sb;
                        }
                    }
                }
            }});
        }
    }

    public static void loadImageOrPlaceholder(ImageView view, String url) {
        // An empty url shows the placeholder. Otherwise the image is fitted and centred inside the
        // view, with the placeholder on a failed load.
        if(url.equals("")) {
            Picasso.with(view.getContext())
                    .load(R.drawable.ic_photo_camera_grey_400_24dp)
                    .into(view);
        } else {
            Picasso.with(view.getContext())
                    .load(url)
                    .fit()
                    .centerInside()
                    .error(R.drawable.ic_photo_camera_grey_400_24dp)
                    .into(view);
        }
    }

    public static void loadImageWithPlaceholder(ImageView view, String url) {
        if(url.equals("")) {
            Picasso.with(view.getContext())
                    .load(R.drawable.ic_photo_camera_grey_400_24dp)
                    .into(view);
        } else {
            // Unlike the other URL loaders, no fit is applied, so the image keeps its own size.
            Picasso.with(view.getContext())
                    .load(url)
                    .error(R.drawable.ic_photo_camera_grey_400_24dp)
                    .into(view);
        }
    }

    public static void loadImageOrPlaceholderCached(ImageView view, String url) {
        if(url.equals("")) {
            Picasso.with(view.getContext())
                    .load(R.drawable.ic_photo_camera_grey_400_24dp)
                    .into(view);
        } else {
            // Same as loadImageOrPlaceholder except centerCrop fills the view and crops the
            // overflow.
            Picasso.with(view.getContext())
                    .load(url)
                    .fit()
                    .centerCrop()
                    .error(R.drawable.ic_photo_camera_grey_400_24dp)
                    .into(view);
        }
    }

    public static void loadDrawableResource(ImageView view, int resourceId) {
        Glide.with(view.getContext())
                .asDrawable()
                .load(resourceId)
                .into(view);
    }

    public static void loadFileImage(ImageView view, String path) {
        try {
            // An existing file loads unscaled. A missing file or any exception sends the path to
            // loadImageWithPlaceholder as a URL, or to the placeholder when it is empty.
            File imgFile = new  File(path);

            if(imgFile.exists()){

                Picasso.with(view.getContext())
                        .load(imgFile)
                        .into(view);

            } else {
                loadImageWithPlaceholder(view, path);
            }
        } catch(Exception e) {
            e.printStackTrace();
            loadImageWithPlaceholder(view, path);
        }
    }

    public static void loadFileOrUrlImage(ImageView view, String path) {
        try {
            // A found file is fitted and cropped, then returns. A missing file or an exception
            // falls through to the URL loader with the same cropping.
            File imgFile = new File(path);
            if (imgFile.exists()) {
                Picasso.with(view.getContext())
                        .load(imgFile)
                        .fit()
                        .centerCrop()
                        .into(view);
                return;
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        loadImageOrPlaceholderCached(view, path);
    }

    public static void loadFileOrUrlImageCached(ImageView view, String path) {
        try {
            // Same flow as loadFileOrUrlImage but centred inside the view, falling back to
            // loadImageOrPlaceholder.
            File imgFile = new File(path);
            if (imgFile.exists()) {
                Picasso.with(view.getContext())
                        .load(imgFile)
                        .fit()
                        .centerInside()
                        .into(view);
                return;
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        loadImageOrPlaceholder(view, path);
    }

    public static void setImageResourceById(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setImageResourceId(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void loadWebUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    public static void setFocusListener(View view, View.OnFocusChangeListener onFocusChangeListener) {
        view.setOnFocusChangeListener(onFocusChangeListener);
    }

    public static void setTextColorById(TextView view, int resId) {
        // resId must be a color resource. It is resolved with no theme.
        view.setTextColor(ResourcesCompat.getColor(view.getResources(), resId, null));
    }

    /**
     * Typeface.BOLD is applied when bool is true.
     */
    public static void setBoldIfTrue(TextView view, Boolean bool) {
        view.setTypeface(null, bool ? Typeface.BOLD : Typeface.NORMAL);
    }

    public static void setLeftDrawable(TextView view, int resId) {
        // resId must be a vector drawable. It goes in the left slot at intrinsic size, and the
        // other three slots are cleared.
        view.setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat.create(view.getResources(), resId, null), null, null, null);
    }

    public static void setupTabs(TabLayout tabLayout, ViewPager viewPager) {
        // With autoRefresh true, the tabs rebuild whenever the pager's adapter or its data
        // changes.
        tabLayout.setupWithViewPager(viewPager, true);
        // Unselected tabs use colorTextGrey; the selected tab uses colorElsavexNew.
        tabLayout.setTabTextColors(ContextCompat.getColor(tabLayout.getContext(), R.color.colorTextGrey), ContextCompat.getColor(tabLayout.getContext(), R.color.colorElsavexNew));
    }

    public static void setPagerAdapter(ViewPager viewPager, TabPagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    public static void disableButtonBriefly(final View button) {
        disableViewTemporarily(button, 1000);
    }

    public static void disableViewTemporarily(final View button, final long millis) {
        button.setEnabled(false);
        // The Handler binds to the calling thread's looper, so call this from a looper thread,
        // normally the UI thread. disableButtonBriefly passes 1000 ms.
        new Handler().postDelayed(() -> {
            if(button.getContext() != null) button.setEnabled(true);
        }, millis);
    }

    public static void setVisibleIfSameDay(AppCompatImageView imageView, Date targetDate) {
        // A null date hides the view. Same-day means the same calendar day in the default time
        // zone.
        if(targetDate != null && DateUtils.isSameDay(targetDate, new Date()))
            imageView.setVisibility(View.VISIBLE);
        else
            imageView.setVisibility(View.GONE);
    }

    public static void setStoreAddress(AppCompatTextView view, String storeAddress, Double distance) {
        Context context = view.getContext();

        // An unknown distance shows the unknown-status text where the number would be.
        String printedDistance = context.getString(R.string.printed_unknown_status);
        if(distance != null)
            printedDistance = DistanceFormatter.getInstance().formatDistance(distance) +
                DistanceFormatter.getInstance().getDistanceUnit(distance);

        String formattedText = String.format(context.getString(R.string.title_store_address), printedDistance, storeAddress);
        Typeface semibold = ResourcesCompat.getFont(context, R.font.semibold);
        Typeface light = ResourcesCompat.getFont(context, R.font.light);

        // The address starts right after the bullet
        int addressStart = formattedText.indexOf("\u2022") + 1;

        SpannableStringBuilder text = new SpannableStringBuilder(formattedText);
        // The semibold span covers the first printedDistance.length() characters, which assumes
        // the pattern starts with the distance. Without a bullet, indexOf returns -1, so
        // addressStart becomes 0 and the light span covers the whole text.
        text.setSpan(new CustomTypefaceSpan("", semibold), 0, printedDistance.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        text.setSpan(new CustomTypefaceSpan("", light), addressStart, formattedText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        view.setText(text);
    }

    public static void setRequiredLabel(AppCompatTextView nameLabel, String label) {
        String labelWithSpace = label + " ";
        SpannableStringBuilder text = new SpannableStringBuilder(labelWithSpace + "*");
        // Only the asterisk is red. For label "Name", the text is "Name *" and the span covers
        // index 5 to 6.
        text.setSpan(new ForegroundColorSpan(Color.RED), labelWithSpace.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        nameLabel.setText(text);
    }

    public static void setHtmlText(AppCompatTextView view, String text) {
        // API 24 and newer need an explicit mode. Legacy mode matches the one-argument call used
        // on older versions.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.setText(Html.fromHtml(text,Html.FROM_HTML_MODE_LEGACY));
        } else {
            view.setText(Html.fromHtml(text));
        }
    }
}
