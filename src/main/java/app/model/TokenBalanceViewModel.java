/*
 * Holds a user's point, token and cash balances as strings and turns them into display text and a
 * play message. The public constructor starts the values as "-" placeholders, and the setters
 * replace them. The formatting getters pass each value through formatAmount, which groups
 * thousands with dots and appends a unit label. The model is Parcelable, so writeToParcel and the
 * Parcel constructor must write and read the same fields in the same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class TokenBalanceViewModel extends BaseViewModel implements Parcelable {
    private String point;
    private String token;
    private String description;
    private String cashBalance;
    private String pointBalance;
    private Boolean canPlay;
    private String userId;
    private String phoneNumber;
    private String name;


    /**
     * canPlay stays null here, which writeToParcel writes as byte 0.
     */
    public TokenBalanceViewModel(String userId, String name) {
        this.userId = userId;
        this.name = name;
        this.phoneNumber = "-";
        this.pointBalance = "-";
        this.point = "-";
        this.token = "-";
        this.cashBalance = "-";
        this.description = "";
    }

    /**
     * Empty values, "-" and values shorter than three characters come back unchanged with the mark
     * appended, so "-" with "token" gives "- token". Longer values are parsed as a double and
     * printed with a US-locale format whose grouping separator is '.', so "12345" becomes "12.345
     * token". A non-numeric value of three or more characters makes Double.valueOf throw
     * NumberFormatException.
     */
    private String formatAmount(String value, String mark) {
        if (value == null || value.isEmpty() || value.equals("-")) {
            return String.format("%s %s", value, mark);
        }
        if (value.length() < 3) {
            return String.format("%s %s", value, mark);
        }
        DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        DecimalFormatSymbols formatSymbols = df.getDecimalFormatSymbols();
        formatSymbols.setGroupingSeparator('.');
        df.setDecimalFormatSymbols(formatSymbols);
        return String.format("%s %s", df.format(Double.valueOf(value)), mark);
    }

    /**
     * Any positive whole token count, such as "3", gives the count message. Zero, negative counts,
     * the "-" placeholder and null fall back to the default text.
     */
    public String getPlayMessage () {
        String result = "Anda tidak memiliki cukup token untuk bermain.";
        try {
            if (Long.valueOf(getToken()) > 0) {
                return "Anda memiliki " + getToken() + " token untuk dimainkan.";
            }
        } catch (NumberFormatException numberFormatException) {
            // a token count that is not a number keeps the default message
        }
        return result;
    }

    public String getFormattedToken() {
        return formatAmount(token, "token");
    }

    public String getUserId() {
        return this.userId;
    }

    public String getDescription() {
        return description;
    }

    public void setPointBalance(String pointBalance) {
        this.pointBalance = pointBalance;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setCashBalance(String cashBalance) {
        this.cashBalance = cashBalance;
    }

    public String getPointBalance() {
        return pointBalance;
    }

    public Boolean getCanPlay() {
        return this.canPlay;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    /**
     * An empty mark leaves a trailing space, so "12345" gives "12.345 ".
     */
    public String getPoint() {
        return this.formatAmount(point, "");
    }

    public String getName() {
        return this.name;
    }

    public String getCashBalance() {
        return cashBalance;
    }

    public String getFormattedCashBalance() {
        return this.formatAmount(cashBalance, AppPreferences.getInstance().getPointLabel());
    }

    /**
     * Subtracts the cash balance from the points. With point "1200" and cashBalance "300" the
     * result is 900, shown as "900" followed by the point label. If only cashBalance fails to
     * parse, point keeps its parsed value, so "5000" and "-" give 5000.
     */
    public String getRemainingPoint() {
        Long point = 0L;
        Long balance = 0L;
        try {
            point = Long.valueOf(this.point);
            balance = Long.valueOf(this.cashBalance);
        } catch (NumberFormatException numberFormatException) {
            // values that could not be parsed stay zero
        }
        Long remaining = point - balance;
        return this.formatAmount(String.valueOf(remaining), AppPreferences.getInstance().getPointLabel());
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.name);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.pointBalance);
        dest.writeString(this.point);
        dest.writeString(this.token);
        dest.writeString(this.cashBalance);
        dest.writeString(this.description);
        // Stores the nullable Boolean in one byte: 0 for null, 1 for true and 2 for false. The
        // Parcel constructor maps 0 back to null and 1 to true, so any other byte reads as false.
        dest.writeByte((byte) (this.canPlay == null ? 0 : this.canPlay ? 1 : 2));
    }

    public String getFormattedPoint() {
        return this.formatAmount(this.point, AppPreferences.getInstance().getPointLabel());
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    protected TokenBalanceViewModel(Parcel in) {
        this.userId = in.readString();
        this.name = in.readString();
        this.phoneNumber = in.readString();
        this.pointBalance = in.readString();
        this.point = in.readString();
        this.token = in.readString();
        this.cashBalance = in.readString();
        this.description = in.readString();
        byte canPlay = in.readByte();
        this.canPlay = canPlay == 0 ? null : canPlay == 1;
    }

    public static final Creator<TokenBalanceViewModel> CREATOR = new Creator<TokenBalanceViewModel>() {
        public TokenBalanceViewModel createFromParcel(Parcel source) {
            return new TokenBalanceViewModel(source);
        }

        public TokenBalanceViewModel[] newArray(int size) {
            return new TokenBalanceViewModel[size];
        }
    };

    public void setCanPlay(Boolean canPlay) {
        this.canPlay = canPlay;
    }
}
