/*
 * Fixed set of dashboard menu entries, each pairing a three-letter right code with a title string
 * resource and an icon drawable resource. Callers read the three values through getters, and
 * isValid checks a code against every entry. values() returns the entries in declaration order, so
 * reordering the constants changes the order anything iterating them sees.
 */
package app.menu;

import com.elsavex.advmulia.R;

/**
 * The dashboard menu entries. Each is offered when the user's rights hold its code; the title and
 * icon are what its grid cell shows.
 */
public enum MenuOption {
    OPT_ORDERING_PRODUCT("ORD", R.string.menu_option_ordering_product, R.drawable.ic_menu_sales_order),
    OPT_SERVICE_TICKET("STK", R.string.menu_option_service_ticket, R.drawable.ic_menu_service_ticket),
    OPT_SCAN_PRODUCT("SCN", R.string.menu_option_scan_product, R.drawable.ic_scan_success),
    OPT_DDS("DDS", R.string.menu_option_dds, R.drawable.ic_dds_prize_rebate),
    OPT_NEWS("NWS", R.string.menu_option_news, R.drawable.ic_menu_documentation),
    OPT_COMMUNITY("CMT", R.string.menu_option_community, R.drawable.ic_community_join),
    OPT_PLANOGRAM("PLG", R.string.menu_option_planogram, R.drawable.ic_menu_planogram),
    OPT_BILL_INVOICE("BNI", R.string.menu_option_bill_invoice, R.drawable.ic_menu_payment),
    OPT_POINT_REWARD("PNR", R.string.menu_option_point_reward, R.drawable.ic_voucher_cashback),
    OPT_WARRANTY("WRT", R.string.menu_option_warranty, R.drawable.ic_warranty_scan_success),
    OPT_CLAIM_WARRANTY("CWR", R.string.menu_option_claim_warranty, R.drawable.ic_warranty_claim_dialog),
    OPT_CLAIM_VOUCHER("CVC", R.string.menu_option_claim_voucher, R.drawable.ic_voucher_success),
    OPT_PRODUCTS_CATALOGUE("CTL", R.string.menu_option_products_catalogue, R.drawable.ic_menu_market_info),
    OPT_POS("POS", R.string.menu_option_pos, R.drawable.ic_menu_report),
    OPT_SURVEY("SVY", R.string.menu_option_survey, R.drawable.ic_menu_survey),
    OPT_SCAN_PRODUCT_BATCH("SCB", R.string.menu_option_scan_product_batch, R.drawable.ic_menu_counterfeit),
    OPT_SKP("SKP", R.string.menu_option_skp, R.drawable.ic_menu_customer),
    /**
     * OPT_SURVEY and OPT_SURVEY_REVAMP share the same icon; icons may repeat, but all 18 codes are
     * distinct.
     */
    OPT_SURVEY_REVAMP("SVR", R.string.menu_option_survey_revamp, R.drawable.ic_menu_survey);

    /**
     * Compared with equals, so case matters: "ord" does not match OPT_ORDERING_PRODUCT.
     */
    private final String code;
    private final int titleRes;
    private final int iconRes;

    MenuOption(String code, int titleRes, int iconRes) {
        this.code = code;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public String getCode() {
        return code;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * True when the right code belongs to one of the options.
     */
    public static boolean isValid(String code) {
        // Linear scan over all 18 entries. For example, "SVR" matches the last entry after 17
        // misses, while an unknown code checks all 18 and returns false.
        for (MenuOption option : values()) {
            // option.code is never null, so a null argument makes equals return false and the
            // method returns false without throwing.
            if (option.code.equals(code)) {
                return true;
            }
        }
        return false;
    }
}
