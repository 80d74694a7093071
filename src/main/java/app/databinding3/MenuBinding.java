package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for the menu layout. A subclass supplies the views, which are stored as final
 * fields, and implements the setters for the Boolean layout variables.
 */
public abstract class MenuBinding extends ViewDataBinding {

    /**
     * These flags are boxed Booleans, so each one is null until a setter assigns it. Callers that
     * unbox a getter result must handle null.
     */
    protected Boolean rememberSession;

    protected Boolean locationEnabled;

    protected Boolean notificationsEnabled;

    protected Boolean biometricEnabled;

    protected Boolean cameraEnabled;

    protected Boolean darkMode;

    public final Button btnScanDisinfectant;

    public final ConstraintLayout gotobasket;

    public final ConstraintLayout tvSelectedStore;

    public final ConstraintLayout tvTokoSelector;

    public final ConstraintLayout txtDescription;

    public final ImageView imgSuccess;

    /**
     * This field named referenceCache holds an ImageView. It is separate from the View constructor
     * parameter of the same name, which is the root passed to the superclass.
     */
    public final ImageView referenceCache;

    public final ImageView ivCancelScanBarcode;

    public final ImageView imgActionToolbar;

    public final ImageView cardMenuhomePosScriptHint;

    public final ImageView imgToselectStore;

    public final ImageView imgSecondary;

    public final LinearLayout rootView;

    public final LinearLayout initscanImage;

    public final LinearLayout action;

    public final androidx.cardview.widget.CardView cardMenuLikeDisscount;

    public final LinearLayout lyRecomended;

    public final RecyclerView listMenu;

    public final TextView tvTitle;

    public final TextView tvName;

    public final TextView tvInfoMold;

    public final TextView tvInfoDeadlineDays;

    public final TextView tvStartDesc;

    public final TextView tvSelectedStoreDesc;

    public final TextView tvSelectedStoreTitle;

    public final TextView cardMenuToTransactions;

    public final TextView tvHintSuccessdisscount;

    public final TextView tvGrammageHeader;

    public final TextView BackgroundPasswordtitle;

    public final TextView tvHowtoName;

    public final TextView txtTitle;

    /**
     * cardContent and secondaryCard are accepted but never stored. The argument order must match
     * the subclass call exactly, since many parameters share a type.
     */
    protected MenuBinding(Object root, View referenceCache, int viewMappingId, ConstraintLayout cardContent, Button btnScanDisinfectant, ConstraintLayout gotobasket, ConstraintLayout tvSelectedStore, ConstraintLayout tvTokoSelector, ConstraintLayout txtDescription, ImageView imgSuccess, ImageView referenceCacheImage, ImageView ivCancelScanBarcode, ImageView imgActionToolbar, ImageView cardMenuhomePosScriptHint, ImageView imgToselectStore, ImageView imgSecondary, LinearLayout rootView, LinearLayout initscanImage, LinearLayout action, androidx.cardview.widget.CardView cardMenuLikeDisscount, androidx.cardview.widget.CardView secondaryCard, LinearLayout lyRecomended, RecyclerView listMenu, TextView tvTitle, TextView tvName, TextView tvInfoMold, TextView tvInfoDeadlineDays, TextView tvStartDesc, TextView tvSelectedStoreDesc, TextView tvSelectedStoreTitle, TextView cardMenuToTransactions, TextView tvHintSuccessdisscount, TextView tvGrammageHeader, TextView BackgroundPasswordtitle, TextView tvHowtoName, TextView txtTitle) {
        super(root, referenceCache, viewMappingId);
        this.btnScanDisinfectant = btnScanDisinfectant;
        this.gotobasket = gotobasket;
        this.tvSelectedStore = tvSelectedStore;
        this.tvTokoSelector = tvTokoSelector;
        this.txtDescription = txtDescription;
        this.imgSuccess = imgSuccess;
        // The image comes from referenceCacheImage. The referenceCache View parameter only reaches
        // the superclass.
        this.referenceCache = referenceCacheImage;
        this.ivCancelScanBarcode = ivCancelScanBarcode;
        this.imgActionToolbar = imgActionToolbar;
        this.cardMenuhomePosScriptHint = cardMenuhomePosScriptHint;
        this.imgToselectStore = imgToselectStore;
        this.imgSecondary = imgSecondary;
        this.rootView = rootView;
        this.initscanImage = initscanImage;
        this.action = action;
        this.cardMenuLikeDisscount = cardMenuLikeDisscount;
        this.lyRecomended = lyRecomended;
        this.listMenu = listMenu;
        this.tvTitle = tvTitle;
        this.tvName = tvName;
        this.tvInfoMold = tvInfoMold;
        this.tvInfoDeadlineDays = tvInfoDeadlineDays;
        this.tvStartDesc = tvStartDesc;
        this.tvSelectedStoreDesc = tvSelectedStoreDesc;
        this.tvSelectedStoreTitle = tvSelectedStoreTitle;
        this.cardMenuToTransactions = cardMenuToTransactions;
        this.tvHintSuccessdisscount = tvHintSuccessdisscount;
        this.tvGrammageHeader = tvGrammageHeader;
        this.BackgroundPasswordtitle = BackgroundPasswordtitle;
        this.tvHowtoName = tvHowtoName;
        this.txtTitle = txtTitle;
    }

    public Boolean getLocationEnabled() {
        return locationEnabled;
    }

    public Boolean getNotificationsEnabled() {
        return notificationsEnabled;
    }

    /**
     * The subclass decides how each flag is stored and whether setting it requests a rebind.
     */
    public abstract void setBiometricEnabled(Boolean p0);

    public abstract void setCameraEnabled(Boolean p0);

    public abstract void setDarkMode(Boolean p0);

    public abstract void setLocationEnabled(Boolean p0);

    public abstract void setNotificationsEnabled(Boolean p0);

    public abstract void setRememberSession(Boolean p0);

    public Boolean getRememberSession() {
        return rememberSession;
    }

}
