package app.common.core.region;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Regencies kept in the app for when the regency list cannot be downloaded: the capital regency
 * or city of each province, by its statistics code.
 */
public final class CachedRegency {

    private static final String[][] CAPITALS = {
            {"1171", "11"}, {"1275", "12"}, {"1371", "13"}, {"1471", "14"}, {"1571", "15"}, {"1671", "16"},
            {"1771", "17"}, {"1871", "18"}, {"1971", "19"}, {"2172", "21"}, {"3171", "31"}, {"3273", "32"},
            {"3374", "33"}, {"3471", "34"}, {"3578", "35"}, {"3673", "36"}, {"5171", "51"}, {"5271", "52"},
            {"5371", "53"}, {"6171", "61"}, {"6271", "62"}, {"6371", "63"}, {"6472", "64"}, {"6501", "65"},
            {"7171", "71"}, {"7271", "72"}, {"7371", "73"}, {"7471", "74"}, {"7571", "75"}, {"7604", "76"},
            {"8171", "81"}, {"8271", "82"}, {"9105", "91"}, {"9471", "94"}
    };

    private static final List<CachedRegency> REGENCIES;

    static {
        List<CachedRegency> regencies = new ArrayList<>();
        for (String[] capital : CAPITALS) {
            regencies.add(new CachedRegency(capital[0], capital[1]));
        }
        REGENCIES = Collections.unmodifiableList(regencies);
    }

    private final String code;
    private final String provinceCode;

    private CachedRegency(String code, String provinceCode) {
        this.code = code;
        this.provinceCode = provinceCode;
    }

    public String getCode() {
        return code;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public static List<CachedRegency> getCachedRegencies() {
        return REGENCIES;
    }
}
