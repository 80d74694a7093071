/*
 * Builds and shows the app's dialogs, most of them bottom sheets, and holds assorted helpers for
 * screen sizes, images, keyboard and status bar. Every dialog is created through the single shared
 * instance from getInstance. Most show methods are thin overloads that fill in defaults and end in
 * one of a few full builders. A builder first checks isActivityAlive, then inflates a layout,
 * wires button clicks to dismiss the dialog before running the caller's Runnable, and shows the
 * dialog only if the Activity is not finishing. The date picker and list choosers instead return
 * an unshown dialog for the caller to show, and report picks through callback interfaces.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.DatePickerBinding;
import app.databinding3.LinearCaptionBindingBase;
import app.databinding3.TitledListBinding;
import app.ui.widget.dialog.PopupDialog;

import com.obroza.ui.button.ButtonStyles;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppFlags;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holds no per-instance state, so one shared instance serves every screen. The static helpers need
 * no instance at all.
 */
public class DialogHelper {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final DialogHelper instance = new DialogHelper();

    /**
     * Private so that callers must go through getInstance.
     */
    private DialogHelper() {
    }

    public static DialogHelper getInstance() {
        return instance;
    }

    /**
     * Returns true only for a non-null Activity that is not finishing. A null context, or any
     * non-Activity context such as an Application, yields false, so the dialog builders that check
     * it show nothing for those contexts.
     */
    private boolean isActivityAlive(Context context) {
        if (context != null) {
            if (context instanceof Activity) {
                return !((Activity) context).isFinishing();
            }
        }

        return false;
    }

    /**
     * Clicking OK dismisses the dialog and then runs mCallback. No dismiss callback is passed, so
     * closing the dialog by back or swipe runs nothing.
     */
    public void showInfoWithCallback(String message, Context mContext, Runnable mCallback) {
        showInfoWithDismissCallback(message, mContext, R.drawable.ic_icon_notif_29, mCallback, null);
    }

    /**
     * Goes through showInfoDialog, so the OK click there also sets AppFlags enabled to false,
     * unlike showInfoMessageDefault.
     */
    public void showInfoMessage(String message, Context mContext) {
        showInfoWithDefaultIcon(message, mContext, null);
    }

    /**
     * Passes no title and no dismiss callback; the icon is the caller's drawable resource id.
     */
    public void showInfoWithIcon(String message, Context mContext, int iconResourceId) {
        showInfoDialog(null, message, mContext, iconResourceId, null);
    }

    /**
     * Turns the screen width into dp and divides it by the column width in dp, rounded to the
     * nearest whole count.
     */
    public static int getColumnCountForWidth(final Context context, final float columnWidth) {
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        final float screenWidthDp = displayMetrics.widthPixels / displayMetrics.density;
        // Adding 0.5 before the int cast rounds to nearest. Example: 1080 px at density 2.625 is
        // about 411.4 dp; with columnWidth 100 that is 4.11 + 0.5 = 4.61, giving 4 columns.
        return (int) (screenWidthDp / columnWidth + 0.5);
    }

    /**
     * The title only appears in the text when the message contains "visitId"; see showInfoDialog.
     */
    public void showInfoWithTitle(String title, String message, Context context, Runnable dismissCallback) {
        showInfoDialog(title, message, context, R.drawable.ic_icon_notif_30, dismissCallback);
    }

    /**
     * Same as showInfoWithTitle but with a null title.
     */
    public void showInfoWithDefaultIcon(String message, Context mContext, Runnable dismissCallback) {
        showInfoDialog(null, message, mContext, R.drawable.ic_icon_notif_30, dismissCallback);
    }


    /**
     * One-button info sheet. Its OK click sets AppFlags enabled to false before running
     * dismissCallback; dismissCallback runs only from that click, not when the sheet is closed by
     * back or swipe.
     */
    public void showInfoDialog(String title, String message, Context mContext, int iconResourceId, Runnable dismissCallback) {
        if (isActivityAlive(mContext)) {


            final BottomSheetDialog mDetailDialog;
            // The themed BottomSheetDialog carries the look shared by every info and confirm sheet
            // in this class.
            mDetailDialog = new BottomSheetDialog(mContext, R.style.ElsavexBottomAlertTheme);
            // A window feature has to be requested before setContentView adds content, so these
            // two calls must stay in this order.
            mDetailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDetailDialog.setContentView(R.layout.dialog_info);
            // The views are looked up after setContentView; before it, findViewById would find
            // nothing.
            ImageView imageView_dialogLogo = mDetailDialog.findViewById(R.id.imageView_dialogLogo);
            imageView_dialogLogo.setImageResource(iconResourceId);

            TextView textView_dialogText = mDetailDialog.findViewById(R.id.textView_dialogText);
            textView_dialogText.setText(message);

            Button button_positive = mDetailDialog.findViewById(R.id.button_positive);

            button_positive.setText(R.string.common_ok);
            // When the message holds "visitId", the text is replaced: title becomes the argument
            // of the try-again string format, and the button reads try again instead of OK.
            if (message != null && message.contains("visitId")) {
                textView_dialogText.setText(String.format(mContext.getString(R.string.common_try_again_visit_desc), title));
                button_positive.setText(mContext.getString(R.string.try_again));
            }
            // Dismisses first, then clears the shared AppFlags switch, then runs the caller's
            // callback, so the callback already sees the flag off.
            button_positive.setOnClickListener(v -> {
                mDetailDialog.dismiss();
                AppFlags.setEnabled(false);

                if (dismissCallback != null) {
                    dismissCallback.run();
                }
            });
            button_positive.setBackgroundResource(R.drawable.button_green);
            // Checks finishing again in case the Activity began finishing while the sheet was
            // being built.
            if (mContext instanceof Activity) {
                if (!((Activity) mContext).isFinishing()) {
                    mDetailDialog.show();
                }
            } else {
                mDetailDialog.show();
            }
        }
    }

    /**
     * Same icon as showInfoWithCallback but with no callbacks at all.
     */
    public void showInfoMessageDefault(String message, Context mContext) {
        showInfoWithDismissCallback(message, mContext, R.drawable.ic_icon_notif_29, null, null);
    }

    /**
     * Maps the current hour in the default locale's calendar to one of four fixed greeting
     * strings.
     */
    public static String getTimeOfDayGreeting() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        Integer hour = calendar.get(Calendar.HOUR_OF_DAY);

        String timeGreeting;

        // Ranges use the 24-hour HOUR_OF_DAY value: 0–9, 10–14, 15–18, and the rest (19–23) falls
        // to the else branch. Example: 14:59 gives hour 14, so "SIANG".
        if (hour >= 0 && hour < 10) {
            timeGreeting = "PAGI";
        } else if (hour >= 10 && hour < 15) {
            timeGreeting = "SIANG";
        } else if (hour >= 15 && hour < 19) {
            timeGreeting = "SORE";
        } else {
            timeGreeting = "MALAM";
        }

        return timeGreeting;
    }

    /**
     * Divides by densityDpi over the 160 dpi baseline. Example: at 420 dpi the scale is 2.625, so
     * 105 px gives 40 dp.
     */
    public float pxToDp(Context context, float px) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return px / ((float) displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Builds a four-entry ColorStateList in which every state maps to the same resolved color.
     */
    public ColorStateList createColorStateList(Context context, int color) {
        // ColorStateList picks the first entry whose states match; since entry 0 or entry 1
        // matches any view, enabled or not, the same color shows in every state.
        int[][] states = new int[4][1];
        states[0] = new int[]{android.R.attr.state_enabled};
        states[1] = new int[]{-android.R.attr.state_enabled};
        states[2] = new int[]{-android.R.attr.state_checked};
        states[3] = new int[]{android.R.attr.state_pressed};

        // The color parameter is a color resource id, resolved here against the context's theme,
        // not a packed ARGB value.
        int colorValue = ContextCompat.getColor(context, color);
        int[] colors = new int[4];
        colors[0] = colorValue;
        colors[1] = colorValue;
        colors[2] = colorValue;
        colors[3] = colorValue;

        return new ColorStateList(states, colors);
    }

    /**
     * Lets a caller ignore repeat taps on a view that come within a given number of milliseconds.
     */
    public interface ClickThrottle {
        void throttleClick(View view, Runnable runnable, long millis);
    }

    /**
     * Each call returns a new throttler with its own lastClickTime, so taps are only throttled
     * against the same instance.
     */
    public static ClickThrottle createClickThrottler() {
        return new ClickThrottle() {
            // Starts at 0, so the first tap always runs, since elapsedRealtime since boot is far
            // above any usual window.
            private long lastClickTime;

            @Override
            public void throttleClick(View view, Runnable perform, long elapsedMillis) {
                // Uses elapsedRealtime, which keeps counting in deep sleep and is not moved by
                // wall-clock changes. Example: window 1000 ms, last run at 5000, tap at 5600 gives
                // 600 < 1000, so it is dropped.
                if (SystemClock.elapsedRealtime() - lastClickTime < elapsedMillis) {
                    return;
                }

                // The action runs before the view is disabled and the time stored, so a throw
                // inside perform leaves the view enabled and the timestamp unchanged.
                perform.run();
                // Disables the view after the first accepted tap; it stays disabled until some
                // other code enables it again.
                view.setEnabled(false);
                lastClickTime = SystemClock.elapsedRealtime();
            }
        };
    }

    /**
     * Reads only the image header with inJustDecodeBounds, so no pixel memory is allocated even
     * for a large file.
     */
    public boolean isValidImageFile(String imagePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(imagePath, options);

        // BitmapFactory sets outWidth and outHeight to -1 when it cannot decode the file, so a
        // missing or non-image path returns false.
        return (options.outWidth != -1) && (options.outHeight != -1);
    }

    /**
     * Any exception from the orientation request is printed and swallowed, so callers never see
     * it.
     */
    public static void lockPortraitOrientation(FragmentActivity activity) {
        try {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Warns that the user is too far to check in. isVisitCreationPage is unboxed, so it must not
     * be null. On the visit creation page a second button is offered that runs sayHiCallback.
     */
    public void showOutOfRadiusDialog(final Context context, Boolean isVisitCreationPage, final Runnable sayHiCallback) {
        if (isActivityAlive(context)) {
            // Off the visit creation page the secondary label is null; the shown code passes that
            // null on to the builder.
            String secondaryButtonLabel = isVisitCreationPage ? context.getString(R.string.im_in_location) : null;
            PopupDialog.PopupDialogBuilder builder = new PopupDialog.PopupDialogBuilder();
            builder.setIcon(R.drawable.ic_out_of_radius);
            builder.setTitle(context.getString(R.string.error_too_far_to_checkin));
            builder.setSubtitle(context.getString(R.string.error_too_far_to_checkin_subtitle));
            builder.setSecondaryButtonText(secondaryButtonLabel);
            builder.setPrimaryButtonText(context.getString(R.string.ok));
            // The primary button maps to onActionClick and only dismisses; the secondary button
            // maps to onDismissClick.
            builder.setListener(new PopupDialog.PopupDialogListener() {
                        @Override
                        public void onActionClick(View v, BottomSheetDialog dialog) {
                            // "Ok" only dismisses: the store stays out of radius.
                            dialog.dismiss();
                        }

                        @Override
                        public void onDismissClick(View v, BottomSheetDialog dialog) {

                            dialog.dismiss();

                            // "I'm in location", the second button, runs the callback after the
                            // popup is dismissed.
                            if(sayHiCallback != null) sayHiCallback.run();
                        }
                    });
            // Build must happen after every setter above, because the popup reads the builder's
            // values when it is built.
            final PopupDialog popupDialog = builder.build(context);

            // On the visit creation page the primary button gets fresh WRAP_CONTENT params, which
            // replace whatever layout params and constraints it had.
            if(isVisitCreationPage) {
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

                popupDialog.getPrimaryButton().setLayoutParams(layoutParams);
            }
            // Styles are applied to the built popup's buttons, after any layout change above.
            ButtonStyles.applyPrimaryStyle(popupDialog.getPrimaryButton());
            ButtonStyles.applyPrimaryGhostStyle(popupDialog.getSecondaryButton());

            popupDialog.display();
        }
    }

    /**
     * Like showInfoMessageDefault but with the caller's icon; a null icon hides the image view.
     */
    public void showInfoWithIconResource(String message, Context mContext, Integer iconResourceId) {
        showInfoWithDismissCallback(message, mContext, iconResourceId, null, null);
    }

    /**
     * One-button info sheet that returns the dialog so the caller can keep or dismiss it, or null
     * when the context is not a live Activity. mCallback runs only on OK; dismissCallback runs on
     * every dismiss, including the one that OK triggers.
     */
    public Dialog showInfoWithDismissCallback(String message, Context mContext, Integer iconResourceId, Runnable mCallback, Runnable dismissCallback) {
        if (isActivityAlive(mContext)) {


            final BottomSheetDialog mDetailDialog;
            mDetailDialog = new BottomSheetDialog(mContext, R.style.ElsavexBottomAlertTheme);
            mDetailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDetailDialog.setContentView(R.layout.dialog_info);
            ImageView imageView_dialogLogo = mDetailDialog.findViewById(R.id.imageView_dialogLogo);
            // A null icon hides the image with GONE, so it takes no space in the layout.
            if (iconResourceId != null) {
                imageView_dialogLogo.setImageResource(iconResourceId);
            } else {
                imageView_dialogLogo.setVisibility(View.GONE);
            }

            TextView textView_dialogText = mDetailDialog.findViewById(R.id.textView_dialogText);
            textView_dialogText.setText(message);

            Button button_positive = mDetailDialog.findViewById(R.id.button_positive);

            button_positive.setText(R.string.common_ok);
            // The OK click dismisses first and runs mCallback after, so the callback works with
            // the sheet already closing.
            button_positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDetailDialog.dismiss();

                    if (mCallback != null) {
                        mCallback.run();
                    }
                }
            });
            button_positive.setBackgroundResource(R.drawable.button_green);

            // Set as a dismiss listener, so it also fires on back press or swipe, unlike the
            // button-only mCallback.
            mDetailDialog.setOnDismissListener(dialog -> {
                if (dismissCallback != null) {
                    dismissCallback.run();
                }
            });

            if (mContext instanceof Activity) {
                if (!((Activity) mContext).isFinishing()) {
                    mDetailDialog.show();
                }
            } else {
                mDetailDialog.show();
            }
            // Returned even when the finishing check above skipped show, so a non-null return does
            // not mean the sheet is on screen.
            return mDetailDialog;
        }
        return null;
    }

    /**
     * Goes through showConfirmDialog, so the sheet still has a cancel button; pressing it only
     * dismisses, since negative is null.
     */
    public void showOkDialog(String message, Context mContext, Runnable mCallback) {
        showConfirmDialog(message, mContext, mCallback, null);
    }

    /**
     * Fills in the common OK and cancel strings as labels.
     */
    public void showConfirmDialog(String message, Context mContext, Runnable positive, Runnable negative) {
        showConfirmDialogWithLabels(message, mContext, positive, negative, mContext.getString(R.string.common_ok), mContext.getString(R.string.common_cancel));
    }

    /**
     * Passes an empty subtext; showConfirmDialogStyled sets it as text without hiding the view.
     */
    public void showConfirmDialogWithLabels(String message, Context mContext, Runnable positive, Runnable negative, String positiveLabel, String negativeLabel) {
        showConfirmDialogWithSubtext(message, "", mContext, positive, negative, positiveLabel, negativeLabel);
    }

    /**
     * Fills in the launcher icon and the green and grey button drawables.
     */
    public void showConfirmDialogWithSubtext(String message, String subText, Context mContext, Runnable positive, Runnable negative, String positiveLabel, String negativeLabel) {
        showConfirmDialogStyled(message, subText, mContext, positive, negative, positiveLabel, negativeLabel, R.mipmap.ic_launcher, R.drawable.button_green, R.drawable.button_grey);
    }

    /**
     * Two-button confirmation sheet; each button dismisses and then runs its own Runnable, which
     * may be null.
     */
    public void showConfirmDialogStyled(String message, String subText, Context mContext, Runnable positive, Runnable negative, String positiveLabel, String negativeLabel, Integer iconResourceId, int positiveButtonStyle, int negativeButtonStyle) {
        if (isActivityAlive(mContext)) {

            final BottomSheetDialog mDetailDialog;
            mDetailDialog = new BottomSheetDialog(mContext, R.style.ElsavexBottomAlertTheme);
            mDetailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDetailDialog.setContentView(R.layout.dialog_confirmation);
            ImageView imageView_dialogLogo = mDetailDialog.findViewById(R.id.imageView_dialogLogo);
            // A null icon falls back to a fixed confirmation drawable rather than hiding the
            // image.
            if (iconResourceId != null) {
                imageView_dialogLogo.setImageResource(iconResourceId);
            } else {
                imageView_dialogLogo.setImageResource(R.drawable.ic_claim_voucher_confirmation);
            }

            TextView textView_dialogText = mDetailDialog.findViewById(R.id.textView_dialogText);
            textView_dialogText.setText(message);

            TextView textView_dialogSubtext = mDetailDialog.findViewById(R.id.textView_dialogSubtext);
            // The subtext view is never hidden here, even when subText is empty or null.
            textView_dialogSubtext.setText(subText);

            Button button_negative = mDetailDialog.findViewById(R.id.button_negative);
            button_negative.setText(negativeLabel);
            // Back press or swipe dismisses without running either Runnable; only the buttons run
            // them.
            button_negative.setOnClickListener(v -> {
                mDetailDialog.dismiss();

                if (negative != null) {
                    negative.run();
                }
            });

            Button button_positive = mDetailDialog.findViewById(R.id.button_positive);
            button_positive.setText(positiveLabel);
            button_positive.setOnClickListener(v -> {
                mDetailDialog.dismiss();

                if (positive != null) {
                    positive.run();
                }
            });

            if (mContext instanceof Activity) {
                if (!((Activity) mContext).isFinishing()) {
                    mDetailDialog.show();
                }
            } else {
                mDetailDialog.show();
            }
        }

    }

    /**
     * Three-button form of the confirmation sheet, using its own layout with an extra cancel
     * button. Each button dismisses and then runs its own Runnable if non-null.
     */
    public void showConfirmDialogWithCancel(String message, String subText, Context mContext, Runnable positive, Runnable negative, Runnable cancel, String positiveLabel, String negativeLabel, String cancelLabel, int iconResourceId, int positiveButtonStyle, int negativeButtonStyle, int cancelButtonStyle) {
        if (isActivityAlive(mContext)) {

            final BottomSheetDialog mDetailDialog;
            mDetailDialog = new BottomSheetDialog(mContext, R.style.ElsavexBottomAlertTheme);
            mDetailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDetailDialog.setContentView(R.layout.dialog_confirmation_with_cancel);
            ImageView imageView_dialogLogo = mDetailDialog.findViewById(R.id.imageView_dialogLogo);
            // The icon is a primitive int, so no null fallback applies here.
            imageView_dialogLogo.setImageResource(iconResourceId);

            TextView textView_dialogText = mDetailDialog.findViewById(R.id.textView_dialogText);
            textView_dialogText.setText(message);

            TextView textView_dialogSubtext = mDetailDialog.findViewById(R.id.textView_dialogSubtext);
            textView_dialogSubtext.setText(subText);
            // Unlike showConfirmDialogStyled, an empty or null subtext hides its view.
            if (subText == null || subText.isEmpty()) {
                textView_dialogSubtext.setVisibility(View.GONE);
            }

            Button button_negative = mDetailDialog.findViewById(R.id.button_negative);
            button_negative.setText(negativeLabel);
            button_negative.setOnClickListener(v -> {
                mDetailDialog.dismiss();

                if (negative != null) {
                    negative.run();
                }
            });

            Button button_positive = mDetailDialog.findViewById(R.id.button_positive);
            button_positive.setText(positiveLabel);
            button_positive.setOnClickListener(v -> {
                mDetailDialog.dismiss();

                if (positive != null) {
                    positive.run();
                }
            });

            // The cancel button follows the same dismiss-then-run order as the other two.
            Button button_cancel = mDetailDialog.findViewById(R.id.button_cancel);
            button_cancel.setText(cancelLabel);
            button_cancel.setOnClickListener(v -> {
                mDetailDialog.dismiss();

                if (cancel != null) {
                    cancel.run();
                }
            });

            if (mContext instanceof Activity) {
                if (!((Activity) mContext).isFinishing()) {
                    mDetailDialog.show();
                }
            } else {
                mDetailDialog.show();
            }
        }

    }

    /**
     * Fades one view out and the other in over the system short animation time. isDisableSecond
     * true shows secondView and hides firstView; false does the reverse. Nothing happens for a
     * dead context or a null view.
     */
    public void crossFadeViews(Context mContext, View firstView, View secondView, boolean isDisableSecond) {
        if (isActivityAlive(mContext)) {
            if (firstView == null || secondView == null) {
                return;
            }

            // The platform's short animation time, read from resources so it matches other system
            // animations.
            int mShortAnimateDuration = mContext.getResources().getInteger(android.R.integer.config_shortAnimTime);

            // Visibility is set both before and after the fade. Because the hidden side is set
            // GONE at the start, its fade-out is not seen; the visible side is VISIBLE at alpha 0
            // or its old alpha and fades to 1.
            firstView.setVisibility(isDisableSecond ? View.GONE : View.VISIBLE);
            // setListener replaces any listener an earlier crossFadeViews call left on this
            // animator, so only the latest call's end handler runs.
            firstView.animate()
                    .setDuration(mShortAnimateDuration)
                    .alpha(isDisableSecond ? 0 : 1)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            firstView.setVisibility(isDisableSecond ? View.GONE : View.VISIBLE);
                        }
                    });

            // Mirrors the firstView steps with the opposite visibility and alpha.
            secondView.setVisibility(isDisableSecond ? View.VISIBLE : View.GONE);
            secondView.animate()
                    .setDuration(mShortAnimateDuration)
                    .alpha(isDisableSecond ? 1 : 0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            secondView.setVisibility(isDisableSecond ? View.VISIBLE : View.GONE);
                        }
                    });
        }
    }

    /**
     * Unpacks the item's bitmap, remote url, description and local path for showPopupImage.
     */
    public void showImagePopup(final ImageItem imageItem, Activity activity) {
        showPopupImage(imageItem.getImageBitmap(), imageItem.getRemoteImageUrl(), imageItem.getDescription(), imageItem.getLocalImageUrl(), activity);
    }

    /**
     * Plain Dialog showing a single image loaded by Picasso from url.
     */
    public void showAdsImagePopup(String url, Activity mContext) {
        if (isActivityAlive(mContext)) {
            Dialog adsDialog = new Dialog(mContext);
            adsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            adsDialog.setContentView(R.layout.popup_ads_image);

            ImageView imageView = adsDialog.findViewById(R.id.iv_ads);
            // Picasso loads in the background and sets the image once it arrives, so the dialog
            // can show before the image does.
            Picasso.with(mContext)
                    .load(url)
                    .into(imageView);

            adsDialog.show();
        }
    }

    /**
     * Full-screen image preview. It first shows a local file or the given bitmap, then asks the
     * storage helper for the url's image and swaps it in when the response arrives.
     */
    public void showPopupImage(Bitmap popupImage, String url, String description, String localImageUrl, Activity mContext) {
        //create new dialog for image preview
        if (isActivityAlive(mContext)) {
            final Dialog dialog = new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_popup_image);
            final ImageView imageView_popupImage = dialog.findViewById(R.id.imageView_popupImage);

            Bitmap localImage = null;
            //if a local path is given, decode the local copy; otherwise show the given bitmap
            if (localImageUrl != null) {
                // decodeFile returns null for a missing or unreadable file, and then the bitmap
                // passed in is shown instead.
                localImage = BitmapFactory.decodeFile(localImageUrl);
            }

            if (localImage != null) {
                ImageUtils.getInstance().showBitmap(imageView_popupImage, localImage);
            } else {
                ImageUtils.getInstance().showBitmap(imageView_popupImage, popupImage);
            }

            // The description block stays at its layout default unless the description has text.
            if (description != null && !TextUtils.isEmpty(description)) {
                //set linear layout to visible status
                LinearLayout linearLayout_imageDescriptionContainer = dialog.findViewById(R.id.linearLayout_imageDescriptionContainer);
                linearLayout_imageDescriptionContainer.setVisibility(View.VISIBLE);

                //set text for description content
                TextView textView_imageDescription = dialog.findViewById(R.id.textView_imageDescription);
                textView_imageDescription.setText(description);
            }

            // A successful response replaces the image already shown, and also the description
            // when the response has one.
            AppConfig.getInstance().createStorageHelper(mContext).uploadImage(url, new Response.Listener<ImageItem>() {
                        @Override
                        public void onResponse(ImageItem response) {
                            ImageUtils.getInstance().showBitmap(imageView_popupImage, response.getImageBitmap());

                            // Only null is checked here, so an empty response description still
                            // makes the block visible with empty text.
                            if (response.getDescription() != null) {
                                //set linear layout to visible status
                                LinearLayout linearLayout_imageDescriptionContainer = dialog.findViewById(R.id.linearLayout_imageDescriptionContainer);
                                linearLayout_imageDescriptionContainer.setVisibility(View.VISIBLE);

                                //set text for description content
                                TextView textView_imageDescription = dialog.findViewById(R.id.textView_imageDescription);
                                textView_imageDescription.setText(response.getDescription());
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        // Errors are ignored, so the first image shown stays in place.
                        @Override
                        public void onErrorResponse(VolleyError error) {
                        }
                    }
            );

            // Uses Activity.isFinishing directly, since this method takes an Activity.
            if (!mContext.isFinishing())
                dialog.show();
            // Window attributes are applied after show, so the full-screen size takes over from
            // the size the dialog was first shown with.
            if (dialog.getWindow() != null) {
                WindowManager.LayoutParams lParam = new WindowManager.LayoutParams();
                lParam.copyFrom(dialog.getWindow().getAttributes());
                // MATCH_PARENT makes the preview fill the screen. copyFrom keeps every other
                // existing attribute.
                lParam.width = WindowManager.LayoutParams.MATCH_PARENT;
                lParam.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes(lParam);
            }
        }
    }

    /**
     * Sets a ListView's height to the sum of its rows plus dividers so it can sit inside a
     * scrolling parent without its own scroll. Returns false and changes nothing when there is no
     * adapter.
     */
    public boolean fitListViewHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return false;
        }

        int activeItems = listAdapter.getCount();
        int totalHeight = 0;

        for (int i = 0; i < activeItems; i++) {
            // A new row view is built for each position with no convertView, so each row is
            // inflated again just for measuring.
            View item = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height, not
            // one limited by the list's width.
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }

        int dividerHeight = listView.getDividerHeight();
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows. Example: three rows of 48 px and a 2 px
        // divider give 144 + 2 × 2 = 148 px.
        params.height = totalHeight + (dividerHeight * (activeItems - 1));

        listView.setLayoutParams(params);
        // requestLayout makes the new height take effect on the next layout pass.
        listView.requestLayout();

        return true;
    }

    /**
     * Converts dp to px
     */
    public float dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // applyDimension multiplies by the display density. Example: 16 dp at density 2.625 gives
        // 42 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    /**
     * Returns null when the file does not exist; decodeFile may also return null for a file it
     * cannot decode.
     */
    public Bitmap loadBitmapFromFile(String fileName) {
        File imgFile = new File(fileName);
        return imgFile.exists() ? BitmapFactory.decodeFile(imgFile.getAbsolutePath()) : null;
    }

    /**
     * Loads a url into an ImageView with fit and centerCrop, or a grey camera icon when the url is
     * null or empty.
     */
    public void loadImage(ImageView imageView, String imageUrl) {
        // Cancels any earlier request on this view first, so a slow earlier load cannot overwrite
        // the new image when views are reused.
        Picasso.with(imageView.getContext())
                .cancelRequest(imageView);
        if (imageUrl == null || imageUrl.equals("")) {
            Picasso.with(imageView.getContext())
                    .load(R.drawable.ic_photo_camera_grey_400_24dp)
                    .into(imageView);
        } else {
            RequestCreator mImageLoadRequest = Picasso.with(imageView.getContext())
                    .load(imageUrl);
            // fit waits for the view's measured size and resizes the image to it; centerCrop then
            // fills that size and trims the overflow.
            mImageLoadRequest.fit();
            mImageLoadRequest.centerCrop();
            mImageLoadRequest.into(imageView);
        }
    }

    /**
     * A null or empty url returns early without touching the view, so it keeps whatever image it
     * had.
     */
    public void loadImageWithFallback(ImageView imageView, String imageUrl, int fallbackDrawable) {
        if (imageUrl == null || imageUrl.isEmpty()) {
            return;
        } else {
            RequestCreator mImageLoadRequest = Picasso.with(imageView.getContext())
                    .load(imageUrl);
            mImageLoadRequest.fit();
            mImageLoadRequest.centerCrop();
            // The same drawable is used while loading and on failure.
            mImageLoadRequest.error(fallbackDrawable);
            mImageLoadRequest.placeholder(fallbackDrawable);
            mImageLoadRequest.into(imageView);
        }
    }

    /**
     * Same as loadImageWithFallback but for a Uri; a null Uri leaves the view as it is.
     */
    public void loadImageFromUri(ImageView imageView, Uri imageUri, int fallbackDrawable) {
        if (imageUri == null) {
            return;
        }

        RequestCreator mImageLoadRequest = Picasso.with(imageView.getContext())
                .load(imageUri);
        mImageLoadRequest.fit();
        mImageLoadRequest.centerCrop();
        mImageLoadRequest.error(fallbackDrawable);
        mImageLoadRequest.placeholder(fallbackDrawable);
        mImageLoadRequest.into(imageView);
    }

    /**
     * Counts 140 dp columns across the screen width, truncating. Example: about 411.4 dp / 140 =
     * 2.94, giving 2.
     */
    public static int getGridColumnCount(Context context) {
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        final float screenWidthDp = displayMetrics.widthPixels / displayMetrics.density;
        return (int) (screenWidthDp / 140.0F);
    }

    /**
     * Shows a full-screen, non-cancelable end-session layout and dismisses it after one second.
     */
    public void showEndSessionDialog(BaseActivity activity) {

        if (isActivityAlive(activity)) {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the layout's own background show, not the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Both switches are off, so neither a touch outside nor back closes it; only the
            // delayed dismiss does.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            LayoutInflater inflater = LayoutInflater.from(activity);
            @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.end_session_layout, null, false);
            dialog.setContentView(layout);
            dialog.show();
            // A Handler with no Looper argument binds to the calling thread's Looper, so this must
            // be called from a thread that has one, such as the main thread.
            new Handler().postDelayed(() -> {


                // isDestroyed exists from API 17, hence the version check; a finishing or
                // destroyed Activity skips the dismiss.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && (activity.isFinishing() || activity.isDestroyed())) {
                    return;
                }

                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
            }, 1000);
            // The size is set after show so that it applies to the window the dialog now has.
            dialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
        }

    }

    /**
     * Spins the image around its centre, one turn each 500 ms, at a steady rate and without end. A
     * null view is ignored.
     */
    public void startSpinAnimation(ImageView imageView) {
        if (imageView != null) {
            final RotateAnimation anim = new RotateAnimation(
                    0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            // LinearInterpolator keeps a constant speed, so no slowing is seen where each turn
            // repeats.
            anim.setInterpolator(new LinearInterpolator());
            anim.setDuration(500);
            anim.setRepeatCount(Animation.INFINITE);
            imageView.startAnimation(anim);
        }
    }

    /**
     * Draws a drawable resource onto a bitmap of its intrinsic size and wraps it as a map marker
     * icon. Returns null when the context is null.
     */
    public BitmapDescriptor createMarkerIcon(Context mContext, int drawableId) {
        if (mContext != null) {
            Drawable dr = ContextCompat.getDrawable(mContext, drawableId);
            // Bounds must be set before draw, or the drawable would draw with its default, empty
            // bounds.
            dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(dr.getIntrinsicWidth(), dr.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            dr.draw(canvas);

            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }

        return null;
    }

    // Show Date Picker with specific maximum or minimum date range
    public interface DatePickerCallback {
        /**
         * Called each time the picker sheet is shown; a null result leaves the picker on its
         * current date.
         */
        Date getSelectedDate();

        /**
         * Called with the picker itself so the caller reads the picked date; the sheet is
         * dismissed after this returns.
         */
        void onDateConfirmed(View v, DatePicker datePicker);
    }

    /**
     * Passes 0 for both limits, and showDatePickerDialogWithRange treats 0 as no limit.
     */
    public BottomSheetDialog showDatePickerDialog(final Context context, final DatePickerCallback datePickerCallback) {
        Long minDate = 0L;
        Long maxDate = 0L;
        return showDatePickerDialogWithRange(context, datePickerCallback, minDate, maxDate);
    }

    /**
     * Builds, but does not show, a date picker sheet. Limits are epoch milliseconds, and 0 means
     * no limit on that side. Returns null when the context is not a live Activity.
     */
    public BottomSheetDialog showDatePickerDialogWithRange(final Context context, final DatePickerCallback datePickerCallback, final Long minDate, final Long maxDate) {
        if (isActivityAlive(context)) {
            BottomSheetDialog dialog = null;
            // Inflated with no parent; the binding's root becomes the sheet content below.
            DatePickerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.elsavex_date_picker, null, false);
            // An anonymous subclass so limits apply at creation and the selected date is loaded on
            // each show.
            dialog = new BottomSheetDialog(context, R.style.ElsavexBottomAlertTheme) {
                @Override
                protected void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    // The limits are set in onCreate, which runs the first time the sheet is
                    // shown. The Long values are unboxed for the compare, so a null limit would
                    // throw.
                    if(maxDate != 0L) binding.datePicker.setMaxDate(maxDate);
                    if(minDate != 0L) binding.datePicker.setMinDate(minDate);
                }

                @Override
                public void show() {
                    // The date is read again on each show, so reopening the same sheet reflects
                    // the caller's latest value.
                    Date selectedDate = datePickerCallback.getSelectedDate();
                    if (selectedDate != null) {
                        Calendar date = Calendar.getInstance();
                        date.setTime(selectedDate);

                        int year = date.get(Calendar.YEAR);
                        int month = date.get(Calendar.MONTH);
                        int day = date.get(Calendar.DAY_OF_MONTH);
                        // Calendar.MONTH is 0-based, as updateDate expects, so no month offset is
                        // needed.
                        binding.datePicker.updateDate(year, month, day);
                    }

                    super.show();
                }
            };

            // The lambdas below need an effectively final reference, and dialog is assigned twice.
            final BottomSheetDialog finalDialog = dialog;

            // The icon only dismisses, without calling onDateConfirmed.
            binding.icon.setOnClickListener(v -> finalDialog.dismiss());
            binding.confirmButton.setOnClickListener(v -> {
                datePickerCallback.onDateConfirmed(v, binding.datePicker);

                finalDialog.dismiss();
            });

            // Touches outside do not close the sheet; the icon, back press or confirm do.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(binding.getRoot());

            // Returned unshown; the caller must call show, which loads the selected date.
            return dialog;
        }

        return null;
    }

    // Return a list with list allowing item selection
    public interface SingleChoiceCallback<T> {
        /**
         * Supplies the text shown for each item.
         */
        String getItemLabel(T item);
        /**
         * Called on tap before the list refreshes and the sheet is dismissed.
         */
        void onItemClicked(View v, T item);
        /**
         * Called once while the sheet is built, so the caller can keep the adapter and binding,
         * for example to fill the list later.
         */
        void onListBound(RecyclerAdapter<T> mAdapter, TitledListBinding binding);
        /**
         * Asked again on each row bind to decide which row is highlighted.
         */
        T getSelectedItem();
    }

    /**
     * Builds, but does not show, a bottom sheet list of items with a title. The current pick is
     * bold and green. Tapping a row reports it, refreshes the list and dismisses. Returns null if
     * building throws a NullPointerException.
     */
    public <T> BottomSheetDialog showSingleChoiceDialog(final Context context, final int titleId, final List<T> items, final SingleChoiceCallback<T> singleChoiceCallback) {
        try {
            final TitledListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.elsavex_bottom_sheet_list, null, false);

            final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.ElsavexBottomAlertTheme);

            // Each row uses the default item layout, whose binding is cast to
            // LinearCaptionBindingBase in bind.
            RecyclerAdapter<T> mAdapter = new RecyclerAdapter<T>(
                    items,
                    R.layout.default_item_list_layout,
                    new RecyclerAdapter.Binder<T>() {
                        // Refreshed from the callback on every bind, so it always holds the
                        // caller's latest pick.
                        T selectedItem = null;

                        @Override
                        public void bind(RecyclerAdapter.BindingViewHolder mHolder, T dataModel) {
                            LinearCaptionBindingBase itemBinding = (LinearCaptionBindingBase) mHolder.getBinding();

                            itemBinding.caption.setText(singleChoiceCallback.getItemLabel(dataModel));

                            selectedItem = singleChoiceCallback.getSelectedItem();
                            // Compared with equals, so T should define equals for the right row to
                            // be highlighted.
                            if (selectedItem != null && selectedItem.equals(dataModel)) {
                                itemBinding.caption.setTypeface(Typeface.DEFAULT_BOLD);
                                itemBinding.caption.setTextColor(ContextCompat.getColor(context, R.color.green40BB74));
                            } else {
                                itemBinding.caption.setTypeface(Typeface.DEFAULT);
                                itemBinding.caption.setTextColor(ContextCompat.getColor(context, R.color.black));
                            }

                            itemBinding.container.setOnClickListener(v -> {
                                singleChoiceCallback.onItemClicked(v, dataModel);

                                // The refresh runs before dismiss so rows rebind against the pick
                                // onClick just recorded.
                                mHolder.getAdapter().notifyDataSetChanged();
                                dialog.dismiss();
                            });
                        }
                    }
            );

            // An empty or null list turns on the binding's loading state, so the caller can fill
            // the list later through onListBound.
            if (!ValidationUtils.isNotEmpty(items)) {
                binding.setLoading(true);
            }

            binding.setTitle(context.getString(titleId));
            binding.listView.setLayoutManager(new LinearLayoutManager(context));
            binding.listView.setAdapter(mAdapter);
            // Runs after the adapter is attached, so the caller gets a working adapter and
            // binding.
            singleChoiceCallback.onListBound(mAdapter, binding);

            // Unlike the date picker, a touch outside closes this sheet.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(binding.getRoot());

            return dialog;
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }

        return null;
    }

    // Return a list of strings allowing item selection
    public interface StringChoiceCallback {
        /**
         * Called on tap with the tapped string, before refresh and dismiss.
         */
        void onStringItemClicked(View v, String data);
        /**
         * Same role as onListBound in SingleChoiceCallback.
         */
        void onListBound(RecyclerAdapter<String> mAdapter, TitledListBinding binding);
        /**
         * Asked again on each row bind; a null or valueless result highlights nothing.
         */
        String getSelectedString();
    }

    /**
     * String version of showSingleChoiceDialog. Rows show the strings as they are, and the same
     * build, highlight and return rules apply.
     */
    public BottomSheetDialog showStringChoiceDialog(final Context context, final int titleId, final List<String> items, final StringChoiceCallback stringChoiceCallback) {
        try {
            final TitledListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.elsavex_bottom_sheet_list, null, false);

            final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.ElsavexBottomAlertTheme);

            RecyclerAdapter<String> mAdapter = new RecyclerAdapter<String>(
                    items,
                    R.layout.default_item_list_layout,
                    new RecyclerAdapter.Binder<String>() {
                        // Refreshed on every bind, like selectedItem in the generic chooser.
                        private String selectedString;

                        @Override
                        public void bind(RecyclerAdapter.BindingViewHolder mHolder, String dataModel) {
                            LinearCaptionBindingBase itemBinding = (LinearCaptionBindingBase) mHolder.getBinding();

                            itemBinding.caption.setText(dataModel);

                            selectedString = stringChoiceCallback.getSelectedString();
                            // Only a string that ValidationUtils.hasValue accepts and that equals
                            // the row is highlighted.
                            if (ValidationUtils.hasValue(selectedString) && selectedString.equals(dataModel)) {
                                itemBinding.caption.setTypeface(Typeface.DEFAULT_BOLD);
                                itemBinding.caption.setTextColor(ContextCompat.getColor(context, R.color.green40BB74));
                            } else {
                                itemBinding.caption.setTypeface(Typeface.DEFAULT);
                                itemBinding.caption.setTextColor(ContextCompat.getColor(context, R.color.black));
                            }

                            itemBinding.container.setOnClickListener(v -> {
                                stringChoiceCallback.onStringItemClicked(v, dataModel);

                                // Refreshes rows before dismissing, in the same order as the
                                // generic chooser.
                                mHolder.getAdapter().notifyDataSetChanged();
                                dialog.dismiss();
                            });
                        }
                    }
            );

            // Same loading rule as the generic chooser for an empty or null list.
            if(!ValidationUtils.isNotEmpty(items)) {
                binding.setLoading(true);
            }

            binding.setTitle(context.getString(titleId));
            binding.listView.setLayoutManager(new LinearLayoutManager(context));
            binding.listView.setAdapter(mAdapter);
            stringChoiceCallback.onListBound(mAdapter, binding);

            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(binding.getRoot());

            return dialog;
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }

        return null;
    }

    // Show Action Confirmation Dialog
    public void showActionDialog(Context context, int icon, String title, String subtitle, String confirmation, final Runnable runnable) {
        // Passes no cancel label or cancel action; cancel handling is then left to the alert's own
        // defaults.
        showActionDialogWithCallbacks(context, icon, title, subtitle, confirmation, runnable, null, null);
    }

    /**
     * Shows a non-cancelable countdown bottom alert. Confirm and cancel each dismiss first and
     * then run their Runnable if non-null.
     */
    public void showActionDialogWithCallbacks(Context context, int icon, String title, String subtitle, String confirmation, final Runnable runnable, String cancellation, final Runnable cancellationRunnable) {
        if (isActivityAlive(context)) {
            CountdownBottomAlert.BottomAlertBuilder alert = new CountdownBottomAlert.BottomAlertBuilder();
            alert.setIconResId(icon);
            alert.setTitle(title);
            // Non-cancelable, so the user must pick confirm or cancel.
            alert.setCancelable(false);
            alert.setConfirmText(confirmation);
            alert.setListener(new CountdownBottomAlert.BottomAlertListener() {
                        @Override
                        public void onConfirm(View v, BottomSheetDialog dialog) {
                            dialog.dismiss();

                            if(runnable != null) {
                                runnable.run();
                            }
                        }

                        @Override
                        public void onCancel(View v, BottomSheetDialog dialog) {
                            dialog.dismiss();

                            if(cancellationRunnable != null) {
                                cancellationRunnable.run();
                            }
                        }
                    });
            // The description and cancel text are set only when they have a value, so blank ones
            // are not passed to the builder.
            if (ValidationUtils.hasValue(subtitle)) {
                alert.setDescription(subtitle);
            }
            if (ValidationUtils.hasValue(cancellation)) {
                alert.setCancelText(cancellation);
            }

            // create needs the context, so the alert is built only after all setters and shown at
            // once.
            alert.create(context).show();
        }
    }

    /**
     * Queries the content resolver for the MediaStore DATA column of contentUri and returns that
     * value from the first row.
     */
    public String getFilePathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            // The projection asks for the DATA column only.
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            // getColumnIndexOrThrow throws IllegalArgumentException if the result has no DATA
            // column.
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Hides the soft keyboard for the focused view. A null Activity is ignored.
     */
    public void hideKeyboard(Activity activity) {
        if(activity == null) return;
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View current = activity.getCurrentFocus();
        // With no focused view, a new View stands in so getWindowToken can still be called.
        if (current == null) current = new View(activity);
        inputManager.hideSoftInputFromWindow(current.getWindowToken(), 0);
    }

    /**
     * Sets the status bar color from a color resource id.
     */
    public static void setStatusBarColor(FragmentActivity activity, int color) {
        Window window = activity.getWindow();
        // The status bar color only takes effect while the window draws the system bar
        // backgrounds, so this flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, color));
    }

    /**
     * Shows a sheet that cannot be cancelled, whose only button closes the whole task. A null
     * activity, or a layout without the exit button, shows nothing.
     */
    public void showBlacklistDialog(FragmentActivity activity) {
        if(activity == null) return;

        final BottomSheetDialog dialog;
        dialog = new BottomSheetDialog(activity, R.style.ElsavexBottomAlertTheme);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_black_list_app);

        Button popupDialog = dialog.findViewById(R.id.btnExit);
        if(popupDialog == null) return;

        popupDialog.setOnClickListener(v -> {
            // finishAffinity finishes this Activity and every Activity below it in the same task
            // with the same affinity.
            activity.finishAffinity();
        });

        // Neither back press nor a touch outside closes it, leaving exit as the only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        try{
            // design_bottom_sheet is the Material container that holds the sheet's content;
            // forcing it expanded shows the whole layout at once.
            FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        // Unlike the other builders, this one does not check isFinishing before show.
        dialog.show();
    }
}
