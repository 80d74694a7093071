/*
 * Binds a dashboard header to two variables: a token balance view model that supplies text for
 * three views and the visibility of one, and a dashboard fragment that supplies three layout
 * visibilities and three click handlers. Setters and observed property changes only set bits in
 * dirtyFlags and request a rebind. executeBindings later snapshots those bits under the lock and
 * touches only the views whose masks match. The banner is observed through local field 0, so its
 * property changes reach onSummaryChanged without another setBanner call.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardFragment;
import com.glide.slider.library.SliderLayout;

import app.model.TokenBalanceViewModel;

public class DashboardSummaryBinding extends BaseDashboardBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots in the bindings array for views reached by id rather than by
     * binding tag: slots 9, 10 and 11 receive the slider, the yearly spend text and the grid list.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 banner replaced, 2 dashboard replaced, 4 banner property 168, 8 property 297, 16
     * property 260, 32 full rebind. It starts with every bit set until the constructor's
     * invalidateAll replaces it with 32.
     */
    private long dirtyFlags = -1L;
    /**
     * The three listener instances are created on the first pass that has a non-null dashboard and
     * are afterwards only rebound to the current fragment.
     */
    private ToggleClickListener menuClickListener;
    private final LinearLayout moreLayout;
    private MenuClickListener cardClickListener;
    private DetailClickListener detailClickListener;
    private final TextView subtitleView;
    private final TextView titleView;
    private final TextView valueView;
    private final TextView actionView;
    private final TextView footerView;
    private final RelativeLayout mboundView0;

    static {
        viewsWithIds.put(R.id.slider_advertisement, 9);
        viewsWithIds.put(R.id.dashboard_yearly_spend_widget, 10);
        viewsWithIds.put(R.id.dashboard_grid_options, 11);
    }

    public DashboardSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into an array of 12 slots: tagged views fill slots 0 to
        // 8 and the id map fills 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable ids other than 353 and 345 return false, so the caller learns this layout has
        // no such variable.
        if (353 == variableId) {
            setBanner((TokenBalanceViewModel) value);
            return true;
        } else if (345 != variableId) {
            return false;
        } else {
            setDashboard((DashboardFragment) value);
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is included in every mask in executeBindings, so setting only this bit makes the
            // next pass rewrite every view.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    private DashboardSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared for the observed banner; slots 11, 10, 9, 7 and 5 go to the
        // base class view fields.
        super(bindingComponent, root, 1, (RecyclerView) bindings[11], (TextView) bindings[10], (SliderLayout) bindings[9], (LinearLayout) bindings[7], (LinearLayout) bindings[5]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.moreLayout = (LinearLayout) bindings[2];
        this.moreLayout.setTag(null);
        this.valueView = (TextView) bindings[3];
        this.valueView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.actionView = (TextView) bindings[6];
        this.actionView.setTag(null);
        this.footerView = (TextView) bindings[8];
        this.footerView.setTag(null);
        // Base class layouts written in executeBindings also carried binding tags and are cleared
        // here.
        this.secondaryLayout.setTag(null);
        this.hiddenLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the views show initial values before any setter runs.
        invalidateAll();
    }

    @Override
    public void setBanner(TokenBalanceViewModel banner) {
        // Registers this binding as observer of the new banner at local field 0, dropping the
        // registration on the previous one, so later property changes arrive through
        // onFieldChange.
        updateRegistration(0, banner);
        this.banner = banner;
        synchronized (this) {
            // Bit 1 makes the next pass recompute every banner-derived value.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(353);
        super.requestRebind();
    }

    /**
     * Maps a banner property id to its dirty bit and returns true when the change affects this
     * layout: 0 sets bit 1 for the whole object, 168 sets 4 (user id), 297 sets 8 (formatted
     * point), 260 sets 16 (token). Any other id returns false and schedules nothing.
     */
    private boolean onSummaryChanged(TokenBalanceViewModel tokenBalanceViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 168) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 297) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 260) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the banner, is observed; any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onSummaryChanged((TokenBalanceViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String bannerFormattedPoint = null;
        TokenBalanceViewModel banner;
        String bannerUserid = null;
        int bannerCanplayVisibility = 0;
        int dashboardSecondaryvisibility = 0;
        DashboardFragment dashboard;
        String bannerToken = null;
        MenuClickListener dashboardCardClickAndroidViewViewOnCli = null;
        int dashboardMorevisibility = 0;
        int dashboardHiddenvisibility = 0;
        DetailClickListener dashboardPinClickAndroidViewViewOn = null;
        ToggleClickListener dashboardPointsClickAndroidViewView = null;
        // The copy and clear happen together under the lock, so a change arriving while views are
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        banner = this.banner;
        dashboard = this.dashboard;
        // 61 covers bits 1, 4, 8, 16 and 32; each inner mask adds one property bit to 1 and 32.
        if ((dirtyFlags & 61) != 0) {
            // Example: a change to property 297 leaves flags at 8. Then 8 & 41 is nonzero while 8
            // & 37, 8 & 49 and 8 & 33 are zero, so only the formatted point is read and only
            // valueView is written.
            if ((dirtyFlags & 41) != 0) {
                if (banner != null) {
                    bannerFormattedPoint = banner.getFormattedPoint();
                }
            }
            if ((dirtyFlags & 37) != 0) {
                if (banner != null) {
                    bannerUserid = banner.getUserId();
                }
            }
            if ((dirtyFlags & 49) != 0) {
                if (banner != null) {
                    bannerToken = banner.getToken();
                }
            }
            if ((dirtyFlags & 33) != 0) {
                // A null banner or a null canPlay unboxes to false, which hides subtitleView with
                // GONE.
                Boolean bannerCanplay = banner != null ? banner.getCanPlay() : null;
                boolean bannerCanplayBoolean = ViewDataBinding.safeUnbox(bannerCanplay);
                if (!((dirtyFlags & 33) == 0)) {
                    if (bannerCanplayBoolean) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                if (bannerCanplayBoolean) {
                    bannerCanplayVisibility = View.VISIBLE;
                } else {
                    bannerCanplayVisibility = View.GONE;
                }
            }
        }
        // Runs only when the dashboard changed or a full rebind is due, and only with a fragment
        // set. With a null dashboard the locals keep null and 0, so the three listeners are
        // removed and the three layouts get visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 34) != 0 && dashboard != null) {
            if (this.cardClickListener == null) {
                dashboardCardClickAndroidViewViewOnCli = new MenuClickListener();
                this.cardClickListener = dashboardCardClickAndroidViewViewOnCli;
            } else {
                dashboardCardClickAndroidViewViewOnCli = this.cardClickListener;
            }
            // bind returns the listener itself for a non-null fragment, so the local keeps the
            // shared instance, now pointing at the current fragment.
            dashboardCardClickAndroidViewViewOnCli = dashboardCardClickAndroidViewViewOnCli.bind(dashboard);
            dashboardHiddenvisibility = dashboard.getHiddenVisibility();
            dashboardMorevisibility = dashboard.getPointRewardVisibility();
            dashboardSecondaryvisibility = dashboard.getSecondaryVisibility();
            if (this.detailClickListener == null) {
                dashboardPinClickAndroidViewViewOn = new DetailClickListener();
                this.detailClickListener = dashboardPinClickAndroidViewViewOn;
            } else {
                dashboardPinClickAndroidViewViewOn = this.detailClickListener;
            }
            dashboardPinClickAndroidViewViewOn = dashboardPinClickAndroidViewViewOn.bind(dashboard);
            if (this.menuClickListener == null) {
                dashboardPointsClickAndroidViewView = new ToggleClickListener();
                this.menuClickListener = dashboardPointsClickAndroidViewView;
            } else {
                dashboardPointsClickAndroidViewView = this.menuClickListener;
            }
            dashboardPointsClickAndroidViewView = dashboardPointsClickAndroidViewView.bind(dashboard);
        }
        if ((dirtyFlags & 37) != 0) {
            // The title shows the banner's user id and receives null when the banner is null.
            TextViewBindingAdapter.setText(this.titleView, bannerUserid);
        }
        if ((dirtyFlags & 34) != 0) {
            // moreLayout takes the point-reward visibility and the points handler; actionView and
            // footerView forward to the scan-card and pin handlers.
            this.moreLayout.setVisibility(dashboardMorevisibility);
            this.moreLayout.setOnClickListener(dashboardPointsClickAndroidViewView);
            this.actionView.setOnClickListener(dashboardCardClickAndroidViewViewOnCli);
            this.footerView.setOnClickListener(dashboardPinClickAndroidViewViewOn);
            this.secondaryLayout.setVisibility(dashboardSecondaryvisibility);
            this.hiddenLayout.setVisibility(dashboardHiddenvisibility);
        }
        if ((dirtyFlags & 41) != 0) {
            TextViewBindingAdapter.setText(this.valueView, bannerFormattedPoint);
        }
        if ((dirtyFlags & 49) != 0) {
            // subtitleView carries both the token text and, below, the can-play visibility; each
            // is written under its own mask, so one can change without the other being rewritten.
            TextViewBindingAdapter.setText(this.subtitleView, bannerToken);
        }
        if ((dirtyFlags & 33) != 0) {
            this.subtitleView.setVisibility(bannerCanplayVisibility);
        }
    }

    @Override
    public void setDashboard(DashboardFragment dashboard) {
        // No observer is registered for the fragment; its getters are read only on a pass with bit
        // 2 or 32, so later changes inside it show after setDashboard or invalidateAll.
        this.dashboard = dashboard;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(345);
        super.requestRebind();
    }

    /**
     * Forwards clicks to the fragment's pin handler; bind returns null for a null fragment, so the
     * view then gets no listener.
     */
    public static class DetailClickListener implements View.OnClickListener {
        private DashboardFragment handler;

        public DetailClickListener bind(DashboardFragment value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // handler is the fragment from the latest bind call.
            this.handler.onPinClicked(arg0);
        }
    }

    /**
     * Forwards clicks to the fragment's scan-card handler; bind behaves like
     * DetailClickListener.bind.
     */
    public static class MenuClickListener implements View.OnClickListener {
        private DashboardFragment handler;

        public MenuClickListener bind(DashboardFragment value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.onScanCardClicked(arg0);
        }
    }

    /**
     * Forwards clicks to the fragment's points handler; bind behaves like
     * DetailClickListener.bind.
     */
    public static class ToggleClickListener implements View.OnClickListener {
        private DashboardFragment handler;

        public ToggleClickListener bind(DashboardFragment value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.onPointsClicked(arg0);
        }
    }
}
