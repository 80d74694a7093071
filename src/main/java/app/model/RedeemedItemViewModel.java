/*
 * Wraps one redeemed item for display and lets the user expand or collapse its details section. It
 * copies id, image, status, nominal, PIN, URL and description from a RedeemedItemModel.
 * description and detailsVisibility are observable fields, so the layout updates when they change.
 * The getters supply fixed fallbacks for a blank description or PIN.
 */
package app.model;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.util.CurrencyFormatter;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.RedeemedItemModel;

public class RedeemedItemViewModel extends BaseViewModel {

    private String redeemId;
    private Double nominal;
    private String imageUrl;
    private String redemptionStatus;
    private String pin;
    private String url;
    private Boolean detailsExpanded = false;

    /**
     * Overrides get() so that a null, empty or whitespace-only description reads as a fixed
     * default text. set() still stores the raw value.
     */
    public ObservableField<String> description = new ObservableField<String>() {
        @Override
        public String get() {
            String defaultValue = "Tidak ada detail yang dapat diberikan";
            return org.apache.commons.lang3.StringUtils.defaultIfBlank(super.get(), defaultValue);
        }
    };
    public ObservableInt detailsVisibility = new ObservableInt();

    public RedeemedItemViewModel() {

    }

    /**
     * Flips the expanded flag and sets the matching visibility. It takes a View so a layout can
     * bind it as a click handler.
     */
    public void toggleDetails(View view) {
        if (detailsExpanded) {
            detailsExpanded = false;
            detailsVisibility.set(View.GONE);
        } else {
            detailsExpanded = true;
            detailsVisibility.set(View.VISIBLE);
        }
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNominal() {
        return CurrencyFormatter.getInstance().formatIndonesianRupiah(nominal);
    }

    public String getPin() {
        if (this.pin == null || this.pin.isEmpty()) {
            return "E-Voucher";
        } else {
            return this.pin;
        }
    }

    public String getRedeemId() {
        return redeemId;
    }

    public String getRedemptionStatus() {
        return redemptionStatus;
    }

    public String getUrl() {
        return url;
    }

    public RedeemedItemViewModel(RedeemedItemModel item) {
        String externalId = item.getExternalId();
        this.redeemId = item.getRedeemId();
        this.imageUrl = item.getImageUrl();
        this.redemptionStatus = item.getRedeemStatusCode();
        this.nominal = item.getNominal();
        // This later assignment is the value that redemptionStatus keeps.
        this.redemptionStatus = item.getRedemptionStatus();
        description.set(item.getDescription());
        // Details start collapsed, which matches the initial false of detailsExpanded.
        detailsVisibility.set(View.GONE);
        this.pin = item.getPin();
        item.getExpiredDate();
        this.url = item.getUrl();
        item.getMessage();
        item.getDescription();
        ValidationUtils.hasValue(externalId);
    }
}
