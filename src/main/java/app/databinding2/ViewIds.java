/*
 * Holds static int constants, each copied from the entry of the same name in the app's R.id, so
 * code in this package can refer to those view ids through one class. Each value is the R.id value
 * itself, so passing one to findViewById finds the same view the R.id field would. The class has
 * only these constants and a private constructor.
 */
package app.databinding2;

import com.elsavex.advmulia.R;

/** View ids the counterfeit and voucher screens look up, taken from the app R. */
public final class ViewIds {
    /**
     * Private, so the class cannot be instantiated; it only holds constants.
     */
    private ViewIds() {
    }

    /**
     * Names keep the spelling of the R.id entries, including snake_case ones such as
     * card_scan_to_delete, ic_flash and ly_progress, so each constant matches its resource id name
     * one for one.
     */
    public static final int barcodeView = R.id.barcodeView;
    public static final int btnCheck = R.id.btnCheck;
    public static final int btnClaim = R.id.btnClaim;
    public static final int btnDone = R.id.btnDone;
    public static final int card_scan_to_delete = R.id.card_scan_to_delete;
    public static final int container = R.id.container;
    public static final int etSearch = R.id.etSearch;
    public static final int etVoucherCode = R.id.etVoucherCode;
    public static final int fabScan = R.id.fabScan;
    public static final int ic_flash = R.id.ic_flash;
    public static final int ivArrowRight = R.id.ivArrowRight;
    public static final int ivBack = R.id.ivBack;
    public static final int ivItem = R.id.ivItem;
    public static final int ivToolbarBack = R.id.ivToolbarBack;
    public static final int ivVoucherStatus = R.id.ivVoucherStatus;
    public static final int ly_progress = R.id.ly_progress;
    public static final int lytEmpty = R.id.lytEmpty;
    public static final int lytEmptyData = R.id.lytEmptyData;
    public static final int lytStore = R.id.lytStore;
    public static final int lytVoucherNotFound = R.id.lytVoucherNotFound;
    public static final int lytVoucherStatus = R.id.lytVoucherStatus;
    public static final int nestedScrollView = R.id.nestedScrollView;
    public static final int progressBar = R.id.progressBar;
    public static final int refreshLayout = R.id.refreshLayout;
    public static final int rvClaimVoucherHistory = R.id.rvClaimVoucherHistory;
    public static final int rvCounterfeitHistory = R.id.rvCounterfeitHistory;
    public static final int rvScannedHistory = R.id.rvScannedHistory;
    public static final int rvScannedProduct = R.id.rvScannedProduct;
    public static final int tabLayoutClaimVoucher = R.id.tabLayoutClaimVoucher;
    /**
     * Shares its name with the toolbar field of ScannerBinding, but this one is a plain view id,
     * not a binding.
     */
    public static final int toolbar = R.id.toolbar;
    public static final int tvBarcode = R.id.tvBarcode;
    public static final int tvDash = R.id.tvDash;
    public static final int tvDate = R.id.tvDate;
    public static final int tvDescription = R.id.tvDescription;
    public static final int tvHeader = R.id.tvHeader;
    public static final int tvItemDescription = R.id.tvItemDescription;
    public static final int tvReload = R.id.tvReload;
    public static final int tvSKU = R.id.tvSKU;
    public static final int tvStoreContact = R.id.tvStoreContact;
    public static final int tvStoreLocation = R.id.tvStoreLocation;
    public static final int tvStoreName = R.id.tvStoreName;
    public static final int tvStoreOwner = R.id.tvStoreOwner;
    public static final int tvSubheader = R.id.tvSubheader;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvToolbarTitle = R.id.tvToolbarTitle;
    public static final int tvTotalAmount = R.id.tvTotalAmount;
    public static final int tvTotalScan = R.id.tvTotalScan;
    public static final int tvUnitFound = R.id.tvUnitFound;
    public static final int tvUnitUnread = R.id.tvUnitUnread;
    public static final int tvVoucherHistoryAmount = R.id.tvVoucherHistoryAmount;
    public static final int tvVoucherHistoryCode = R.id.tvVoucherHistoryCode;
    public static final int tvVoucherHistoryMessage = R.id.tvVoucherHistoryMessage;
    public static final int tvVoucherHistoryTitle = R.id.tvVoucherHistoryTitle;
    public static final int tvVoucherStatusCode = R.id.tvVoucherStatusCode;
    public static final int tvVoucherStatusMessage = R.id.tvVoucherStatusMessage;
    public static final int tvVoucherStatusTitle = R.id.tvVoucherStatusTitle;
    public static final int tv_scan_desc = R.id.tv_scan_desc;
    public static final int tv_scan_title = R.id.tv_scan_title;
    public static final int viewPagerClaimVoucher = R.id.viewPagerClaimVoucher;
}
