/*
 * Builds an unmodifiable list of regencies once, when the class loads, from a fixed table. It
 * answers lookups by province or by name with linear scans in table order.
 */
package app.common.core.region;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Regencies kept in the app for when the regency list cannot be downloaded: the capital regency
 * or city of each province, by its statistics code.
 */
public final class CachedRegency {

    /**
     * Each row holds a regency code, a province code and a name. There is one row for each of the
     * 34 Province entries, and each regency code begins with its province code, for example "3171"
     * under "31".
     */
    private static final String[][] CAPITALS = {
            {"1171", "11", "Kota Banda Aceh"}, {"1275", "12", "Kota Medan"}, {"1371", "13", "Kota Padang"},
            {"1471", "14", "Kota Pekanbaru"}, {"1571", "15", "Kota Jambi"}, {"1671", "16", "Kota Palembang"},
            {"1771", "17", "Kota Bengkulu"}, {"1871", "18", "Kota Bandar Lampung"}, {"1971", "19", "Kota Pangkal Pinang"},
            {"2172", "21", "Kota Tanjung Pinang"}, {"3171", "31", "Kota Jakarta Pusat"}, {"3273", "32", "Kota Bandung"},
            {"3374", "33", "Kota Semarang"}, {"3471", "34", "Kota Yogyakarta"}, {"3578", "35", "Kota Surabaya"},
            {"3673", "36", "Kota Serang"}, {"5171", "51", "Kota Denpasar"}, {"5271", "52", "Kota Mataram"},
            {"5371", "53", "Kota Kupang"}, {"6171", "61", "Kota Pontianak"}, {"6271", "62", "Kota Palangka Raya"},
            {"6371", "63", "Kota Banjarmasin"}, {"6472", "64", "Kota Samarinda"}, {"6501", "65", "Bulungan"},
            {"7171", "71", "Kota Manado"}, {"7271", "72", "Kota Palu"}, {"7371", "73", "Kota Makassar"},
            {"7471", "74", "Kota Kendari"}, {"7571", "75", "Kota Gorontalo"}, {"7604", "76", "Mamuju"},
            {"8171", "81", "Kota Ambon"}, {"8272", "82", "Kota Tidore Kepulauan"}, {"9105", "91", "Manokwari"},
            {"9471", "94", "Kota Jayapura"}
    };

    private static final List<CachedRegency> REGENCIES;

    static {
        List<CachedRegency> regencies = new ArrayList<>();
        for (String[] capital : CAPITALS) {
            regencies.add(new CachedRegency(capital[0], capital[1], capital[2]));
        }
        // Because the list is unmodifiable, callers of getCachedRegencies cannot change the list
        // that every lookup shares.
        REGENCIES = Collections.unmodifiableList(regencies);
    }

    private final String code;
    private final String provinceCode;
    private final String name;

    private CachedRegency(String code, String provinceCode, String name) {
        this.code = code;
        this.provinceCode = provinceCode;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getName() {
        return name;
    }

    public static List<CachedRegency> getCachedRegencies() {
        return REGENCIES;
    }

    /** The regencies of this province, in list order. */
    public static List<CachedRegency> getRegenciesForProvince(Province province) {
        // A new list is built on each call, so the caller may change it. With this table, the list
        // holds at most one regency.
        List<CachedRegency> regencies = new ArrayList<>();
        for (CachedRegency regency : REGENCIES) {
            // Both codes are compared as text. DKI_JAKARTA's code 31 becomes "31" and matches only
            // Kota Jakarta Pusat; a null province throws.
            if (regency.provinceCode.equals(String.valueOf(province.getCode()))) {
                regencies.add(regency);
            }
        }
        return regencies;
    }

    /** The code of the regency with this name, ignoring case; null when none matches. */
    public static Integer getRegencyIdByName(String name) {
        // The scan stops at the first match. A null name matches nothing, because
        // equalsIgnoreCase(null) is false, so the method returns null.
        for (CachedRegency regency : REGENCIES) {
            if (regency.name.equalsIgnoreCase(name)) {
                // For example, "kota bandung" matches "Kota Bandung" and gives 3273.
                return Integer.valueOf(regency.code);
            }
        }
        return null;
    }
}
