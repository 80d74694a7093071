/*
 * Covers the screen with a shadow, cuts a hole where the current target view sits, places a text
 * card beside it and draws a triangle from card to target. setItems builds the pager once and
 * opens page 0. Each page change runs through goToPage, which sets the button text, moves the
 * pager and calls showItem. showItem copies the target's drawing and records its position; after
 * layout, placeArrow picks a side, sets the card's params and builds arrowPath for onDraw. A tap
 * on the last page, once the button reads the complete text, ends the tour through the listener.
 */
package app.showcase;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.res.ColorRes;
import app.res.DimenRes;
import app.res.LayoutRes;
import app.StringRes;
import app.databinding.ShowcaseBinding;

import java.util.List;

public class ShowcaseView extends FrameLayout {

    private ShowcaseBinding binding;
    /**
     * Base spacing in pixels: the card keeps this gap from the screen edges and from the target,
     * and both arrow sizes derive from it.
     */
    private int margin;
    /**
     * A private copy of the target's drawing, drawn with clearPaint to cut the hole; it is null
     * when the item has no view or the cache gave nothing.
     */
    private Bitmap screenshot;
    /**
     * Together with screenshotY, the target's top-left in this view's coordinates, set in showItem
     * and used both for the hole and for placement.
     */
    private int screenshotX;
    private int screenshotY;
    private Paint clearPaint;
    private Paint backgroundPaint;
    private ShowcasePagerAdapter adapter;
    private ShowcaseListener showcaseListener;
    private int arrowInset;
    private int arrowHeight;
    /**
     * Triangle between card and target; null means no arrow, and onDraw then skips it.
     */
    private Path arrowPath;

    public ShowcaseView(Context context, @NonNull ShowcaseListener listener) {
        super(context);
        margin = (int) getResources().getDimension(DimenRes._13sdp);
        // For a margin of 30 px, arrowInset is 10 and arrowHeight is 45, so the tip stays 10 px
        // off the target and the base spans 45 px.
        arrowInset = margin / 3;
        arrowHeight = (int) (margin * 1.5);
        setListener(listener);
    }

    private void setListener(ShowcaseListener listener) {
        // Stays hidden until showItem has a step to show.
        setVisibility(View.GONE);
        initPaints();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        showcaseListener = listener;
        // Inflated without attaching, so addView below adds it as the child whose layout params
        // the position methods replace.
        binding = DataBindingUtil.inflate(inflater, LayoutRes.showcase_layout, this, false);
        binding.primaryButton.setOnClickListener(primaryButton -> showNext());
        // The secondary button steps back one page.
        binding.disableTextButton.setOnClickListener(disableButton -> showPrevious());
        addView(binding.getRoot());
    }

    private void showNext() {
        showPage(null);
    }
    private void showPrevious() {
        int lastIndex = adapter.getCount() - 1;
        int currentItem = binding.viewPager.getCurrentItem();
        // On page 0 there is nothing earlier, so the tap does nothing. The page before is never
        // the last one, so goToPage sets the button back to the next text.
        if(currentItem > 0) {
            int desiredItem = currentItem - 1;
            goToPage(desiredItem, lastIndex);
        }
    }
    private void showPage(Integer page) {
        int lastIndex = adapter.getCount() - 1;
        // null means start from the current page; setItems passes -1 so that the step below lands
        // on page 0.
        int desiredItem = page != null ? page : binding.viewPager.getCurrentItem();
        // Advances by one but never past the end: with 5 items, page 2 goes to 3, while page 4
        // stays at 4 so that goToPage can treat the tap as one on the last page.
        if(desiredItem < lastIndex) {
            desiredItem += 1;
        }
        goToPage(desiredItem, lastIndex);
    }

    private void goToPage(final int currentItem, int lastIndex) {
        try {
            final ShowcaseItem showcaseItem = adapter.items.get(currentItem);
            Button btnNext = binding.primaryButton;
            // Reaching the last page only swaps the button to the complete text; a tap while it
            // already shows that text ends the tour.
            if (currentItem == lastIndex) {
                final String finishText = btnNext.getText().toString();
                final String completeText = getResources()
                    .getString(StringRes.advo_complete);
                if (finishText.equals(completeText)) {
                    // The copy is recycled before the listener runs, so it is not kept once the
                    // tour ends.
                    if (screenshot != null)
                        screenshot.recycle();
                    showcaseListener.onFinished();
                    screenshot = null;
                    return;
                }
                btnNext.setText(completeText);
            } else {
                btnNext.setText(getResources().getString(StringRes.advo_next));
            }
            binding.viewPager.setCurrentItem(currentItem);
            showItem(showcaseItem);
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
            adapter.notifyDataSetChanged();
            goToPage(currentItem, lastIndex);
        }
    }

    /**
     * Runs on detach; with screenshot null, onDraw draws nothing past the background.
     */
    private void recycleScreenshot() {
        if (screenshot != null)
            screenshot.recycle();
        screenshot = null;
        clearPaint = null;
    }

    private void initPaints() {
        // A FrameLayout skips onDraw by default; this turns it on so the hole and the arrow get
        // painted.
        setWillNotDraw(false);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLEAR makes every pixel the bitmap covers transparent, which removes the shadow there.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), ColorRes.advoBackgroundLight));
        backgroundPaint.setStyle(Paint.Style.FILL);
        // The shadow colour is the view background, which is drawn before onDraw and is what the
        // hole is cut from.
        setBackgroundColor(ContextCompat.getColor(getContext(), ColorRes.showcase_shadow_color));
    }

    public void setItems(FragmentManager supportFragmentManager, List<ShowcaseItem> showcaseItems) {
        // Only the first call acts; later calls keep the existing adapter and page.
        if (screenshot != null && adapter == null)
            screenshot.recycle();
        if (adapter == null) {
            adapter = new ShowcasePagerAdapter(supportFragmentManager, showcaseItems);
            binding.viewPager.setAdapter(adapter);
            binding.dotsIndicator.setViewPager(binding.viewPager);
            // -1, plus the one-page step in showPage, opens page 0.
            showPage(-1);
        }
    }

    private int getStatusBarHeight() {
        final int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The platform dimension is looked up by name; it falls back to 0 when none is found.
        return resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
    }

    private void setLayoutViewGroup(FrameLayout.LayoutParams params) {
        // The card is hidden while it moves, and a one-shot layout listener shows it once the new
        // layout is done, so it never appears at its old place. onDraw paints the arrow only while
        // the card is visible, so the two appear together.
        binding.getRoot().setVisibility(INVISIBLE);
        binding.getRoot().addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                binding.getRoot().setVisibility(VISIBLE);
                binding.getRoot().removeOnLayoutChangeListener(this);
            }
        });
        binding.getRoot().setLayoutParams(params);
        // Redraws so the new arrowPath is painted.
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycleScreenshot();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no copy, only the background is drawn, so the whole screen stays shadowed.
        if (screenshot != null && !screenshot.isRecycled()) {
            super.onDraw(canvas);
            canvas.drawBitmap(screenshot, screenshotX, screenshotY, clearPaint);
            if (arrowPath != null && binding.getRoot().getVisibility() == VISIBLE) {
                canvas.drawPath(arrowPath, backgroundPaint);
            }
        }
    }

    private int computeArrowSize(int length, int totalLength) {
        // An arrow is drawn only if its centre lies at least margin plus half its height from both
        // ends. With margin 30, arrowHeight 45 and totalLength 1080, startingPoint is 52, so
        // lengths from 52 to 1028 get an arrow.
        int startingPoint = margin + (arrowHeight / 2);
        if (length < startingPoint || length > totalLength - startingPoint) {
            return 0;
        }
        return arrowHeight;
    }



    private void clampTopMargin(int newTopMargin, FrameLayout.LayoutParams params, int measuredHeight) {
        // Keeps the card at least margin from the top; if it would run past the bottom, it is
        // shifted up by the overrun. For example, height 2000, margin 30, newTopMargin 1800 and
        // measuredHeight 300 give finalBottom 2130, so topMargin becomes 1670 and the card ends 30
        // px above the bottom.
        if (newTopMargin < margin) {
            params.topMargin = margin;
        } else {
            int finalBottom = newTopMargin + measuredHeight + margin;
            if (finalBottom > getHeight()) {
                params.topMargin = newTopMargin - (finalBottom - getHeight());
            } else {
                params.topMargin = newTopMargin;
            }
        }
    }


    private void showItem(ShowcaseItem showcaseItem) {
        final View view = showcaseItem.getView();
        ShowcaseItem.ShowcasePosition position = showcaseItem.getPosition();

        // With no target there is no hole, and the card is centred without an arrow.
        if (view == null) {
            screenshot = null;
            screenshotX = 0;
            screenshotY = 0;
            centerView();
            setVisibility(VISIBLE);
            return;
        }
        // getDrawingCache returns null while the view will not cache drawing, so that flag is
        // cleared first.
        if (view.willNotCacheDrawing()) {
            view.setWillNotCacheDrawing(false);
        }
        // The drawing cache must be enabled for getDrawingCache to return the bitmap copied for the
        // cut-out.
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        final Bitmap cache = view.getDrawingCache();
        // The cache belongs to the view and can be rebuilt or freed, so an immutable copy is kept
        // instead.
        screenshot = cache != null ? cache.copy(cache.getConfig(), false) : null;
        final int[] windowPosition = new int[2];
        view.getLocationInWindow(windowPosition);
        screenshotX = windowPosition[0];
        // The window Y minus the status bar height gives the Y used for drawing and placement in
        // this view.
        screenshotY = windowPosition[1] - getStatusBarHeight();
        // Placement needs this view's size, so it waits for layout. The listener runs once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Placement needs the copy's size, so it is skipped when there is no copy.
                if (screenshot != null) {
                   placeArrow(position);
                    invalidate();
                }
            }
        });
        setVisibility(VISIBLE);
    }

    private void placeArrow(ShowcaseItem.ShowcasePosition position) {
        // The target's bounds come from its recorded top-left and the copy's size.
        final int left = screenshotX;
        final int right = left + screenshot.getWidth();
        final int top = screenshotY;
        final int bottom = top + screenshot.getHeight();
        final ShowcaseItem.ShowcasePosition finalBestPosition = resolvePosition(left, right, top, bottom, position);
        switch (finalBestPosition) {
            case TOP:
                positionAbove(left, right, top);
                break;
            case BOTTOM:
                positionBelow(left, right, bottom);
                break;
            case LEFT:
                positionLeft(left, top, bottom);
                break;
            case RIGHT:
                positionRight(right, top, bottom);
                break;
            default:
                centerView();
                break;
        }
    }

    private ShowcaseItem.ShowcasePosition resolvePosition(int left, int right, int top, int bottom, ShowcaseItem.ShowcasePosition position) {
        // An explicit position is used as given.
        if(!position.equals(ShowcaseItem.ShowcasePosition.UNDEFINED)) {
            return position;
        }
        // Otherwise: a target wholly above the centre line puts the card below, wholly below puts
        // it above, wholly left puts it right, and wholly right puts it left. A target that
        // crosses both centre lines gets whichever of below or above has more room. For example,
        // with height 2000, a target with top 200 and bottom 400 gets BOTTOM, since 400 is at most
        // 1000.
        final int centerX = getWidth() / 2;
        final int centerY = getHeight() / 2;
        if (bottom <= centerY) {
            return ShowcaseItem.ShowcasePosition.BOTTOM;
        } else if (top >= centerY ) {
            return ShowcaseItem.ShowcasePosition.TOP;
        } else if (right <= centerX) {
            return ShowcaseItem.ShowcasePosition.RIGHT;
        } else if (left >= centerX) {
            return ShowcaseItem.ShowcasePosition.LEFT;
        } else if(getHeight() - bottom > top) {
            return ShowcaseItem.ShowcasePosition.BOTTOM;
        } else {
            return ShowcaseItem.ShowcasePosition.TOP;
        }
    }

    private void positionLeft(int left, int top, int bottom) {
        LayoutParams newParams;
        int topMargin;
        // The card fills the space left of the target less margin on each side. It is measured at
        // that exact width with free height, to learn its height before placement.
        final int maxWidth = left - (2 * margin);
        binding.getRoot().measure(
                MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        );
        int bodyHeight = binding.getRoot().getMeasuredHeight();
        final int viewHeight = bottom - top;
        final int middle = (bottom + top) / 2;
        // Centres the card on the target vertically: top 500, bottom 600 and bodyHeight 300 give
        // 400, and clampTopMargin then keeps it on screen.
        topMargin = top + (viewHeight - bodyHeight) / 2;
        newParams = createParams(Gravity.LEFT | Gravity.TOP);
        newParams.width = maxWidth;
        newParams.bottomMargin = 0;
        newParams.leftMargin = margin;
        newParams.rightMargin = margin;
        clampTopMargin(topMargin, newParams, bodyHeight);
        setLayoutViewGroup(newParams);
        final int arrowLength = computeArrowSize(middle, getHeight());
        if (arrowLength == 0) {
            arrowPath = null;
        } else {
            arrowPath = new Path();
            // The tip points right, arrowInset short of the target's left edge; the base lies
            // margin away, along the card's edge.
            arrowPath.moveTo(left - arrowInset, middle);
            arrowPath.lineTo(left - margin, middle - (arrowHeight / 2));
            arrowPath.lineTo(left - margin, middle + (arrowHeight / 2));
            arrowPath.close();
        }
    }

    private void positionRight(int right, int top, int bottom) {
        LayoutParams newParams;
        int topMargin;
        // Mirrors positionLeft, using the space right of the target.
        final int maxWidth = getWidth() - right - (2 * margin);
        binding.getRoot().measure(
                MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        );
        int bodyHeight = binding.getRoot().getMeasuredHeight();
        final int viewHeight = bottom - top;
        final int middle = (bottom + top) / 2;
        topMargin = top + (viewHeight - bodyHeight) / 2;
        newParams = createParams(Gravity.RIGHT | Gravity.TOP);
        newParams.width = maxWidth;
        newParams.bottomMargin = 0;
        newParams.leftMargin = margin;
        newParams.rightMargin = margin;
        clampTopMargin(topMargin, newParams, bodyHeight);
        setLayoutViewGroup(newParams);
        final int arrowLength = computeArrowSize(middle, getHeight());
        if (arrowLength == 0) {
            arrowPath = null;
        } else {
            arrowPath = new Path();
            arrowPath.moveTo(right + arrowInset, middle);
            arrowPath.lineTo(right + margin, middle - (arrowHeight / 2));
            arrowPath.lineTo(right + margin, middle + (arrowHeight / 2));
            arrowPath.close();
        }
    }
    private void positionAbove(int left, int right, int top) {
        final int centerX = (right + left) / 2;
        LayoutParams newParams = createParams(Gravity.BOTTOM);
        // The card is anchored at the bottom with its lower edge margin above the target: height
        // 2000, top 1500 and margin 30 give bottomMargin 530, so the card ends at 1470.
        newParams.bottomMargin = getHeight() - top + margin;
        newParams.leftMargin = margin;
        newParams.rightMargin = margin;
        newParams.topMargin = 0;
        setLayoutViewGroup(newParams);
        // The arrow is centred horizontally on the target, with its tip at top minus arrowInset
        // and its base at top minus margin.
        final int arrowLength = computeArrowSize(centerX, getWidth());
        if (arrowLength == 0) {
            arrowPath = null;
        } else {
            arrowPath = new Path();
            arrowPath.moveTo(centerX, top - (arrowInset));
            arrowPath.lineTo(centerX - (arrowLength / 2), top - (margin));
            arrowPath.lineTo(centerX + (arrowLength / 2), top - (margin));
            arrowPath.close();
        }
    }

    private void positionBelow(int left, int right, int bottom) {
        LayoutParams newParams = createParams(Gravity.TOP);
        newParams.bottomMargin = 0;
        // The card's top edge sits margin below the target's bottom.
        newParams.topMargin = bottom + margin;
        newParams.leftMargin = margin;
        newParams.rightMargin = margin;
        setLayoutViewGroup(newParams);
        final int centerX = (right + left) / 2;
        final int arrowLength = computeArrowSize(centerX, getWidth());
        if (arrowLength == 0) {
            arrowPath = null;
        } else {
            arrowPath = new Path();
            arrowPath.moveTo(centerX, bottom + arrowInset);
            arrowPath.lineTo(centerX - (arrowLength / 2), bottom + margin);
            arrowPath.lineTo(centerX + (arrowLength / 2), bottom + margin);
            arrowPath.close();
        }
    }

    /**
     * The gravity is combined with CENTER, so the axis the caller names keeps its side and the
     * other axis is centred; TOP gives a card at the top, centred horizontally.
     */
    private LayoutParams createParams(int gravity) {
        // Width fills the parent unless a caller sets it. Each caller's margins decide where the card sits.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                gravity | Gravity.CENTER
        );
    }

    private void centerView() {
        // Centred with margin on all sides and no arrow; used when there is no target or no side
        // was chosen.
        LayoutParams params = createParams(Gravity.CENTER);
        params.topMargin = margin;
        params.bottomMargin = margin;
        params.leftMargin = margin;
        params.rightMargin = margin;
        setLayoutViewGroup(params);
        arrowPath = null;
    }

    /**
     * Builds one fragment page per item by index, from the same list given to setItems, which is
     * already sorted by id.
     */
    private class ShowcasePagerAdapter extends FragmentStatePagerAdapter {

        private final List<ShowcaseItem> items;

        public ShowcasePagerAdapter(FragmentManager fm, List<ShowcaseItem> items) {
            // behavior 1: only the current fragment is resumed
            super(fm, 1);
            this.items = items;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each call builds a new fragment holding a parcel copy of the item.
            return ShowcaseItemFragment.newInstance(items.get(position));
        }

        @Override
        public int getCount() {
            return items.size();
        }
    }

    /**
     * Called once the user taps past the last page.
     */
    public interface ShowcaseListener {
        void onFinished();
    }
}
