package app.common.core.region;

import java.util.Arrays;
import java.util.List;

/**
 * The provinces of Indonesia with their two-digit statistics codes, as the store forms and the
 * store search offer them. A store keeps the code; the spinners show the name.
 */
public enum Province {
    ACEH(11, "Aceh"),
    SUMATERA_UTARA(12, "Sumatera Utara"),
    SUMATERA_BARAT(13, "Sumatera Barat"),
    RIAU(14, "Riau"),
    JAMBI(15, "Jambi"),
    SUMATERA_SELATAN(16, "Sumatera Selatan"),
    BENGKULU(17, "Bengkulu"),
    LAMPUNG(18, "Lampung"),
    KEPULAUAN_BANGKA_BELITUNG(19, "Kepulauan Bangka Belitung"),
    KEPULAUAN_RIAU(21, "Kepulauan Riau"),
    DKI_JAKARTA(31, "DKI Jakarta"),
    JAWA_BARAT(32, "Jawa Barat"),
    JAWA_TENGAH(33, "Jawa Tengah"),
    DI_YOGYAKARTA(34, "DI Yogyakarta"),
    JAWA_TIMUR(35, "Jawa Timur"),
    BANTEN(36, "Banten"),
    BALI(51, "Bali"),
    NUSA_TENGGARA_BARAT(52, "Nusa Tenggara Barat"),
    NUSA_TENGGARA_TIMUR(53, "Nusa Tenggara Timur"),
    KALIMANTAN_BARAT(61, "Kalimantan Barat"),
    KALIMANTAN_TENGAH(62, "Kalimantan Tengah"),
    KALIMANTAN_SELATAN(63, "Kalimantan Selatan"),
    KALIMANTAN_TIMUR(64, "Kalimantan Timur"),
    KALIMANTAN_UTARA(65, "Kalimantan Utara"),
    SULAWESI_UTARA(71, "Sulawesi Utara"),
    SULAWESI_TENGAH(72, "Sulawesi Tengah"),
    SULAWESI_SELATAN(73, "Sulawesi Selatan"),
    SULAWESI_TENGGARA(74, "Sulawesi Tenggara"),
    GORONTALO(75, "Gorontalo"),
    SULAWESI_BARAT(76, "Sulawesi Barat"),
    MALUKU(81, "Maluku"),
    MALUKU_UTARA(82, "Maluku Utara"),
    PAPUA_BARAT(91, "Papua Barat"),
    PAPUA(94, "Papua");

    private final Integer code;
    private final String name;

    Province(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static List<Province> getProvinces() {
        return Arrays.asList(values());
    }

    public static List<Province> getAll() {
        return getProvinces();
    }

    /** The province with this name, ignoring case; null when none matches. */
    public static Province findByName(String name) {
        for (Province province : values()) {
            if (province.name.equalsIgnoreCase(name)) {
                return province;
            }
        }
        return null;
    }

    /** The province with this code ("31"); null when none matches. */
    public static Province findByCode(String code) {
        for (Province province : values()) {
            if (String.valueOf(province.code).equals(code)) {
                return province;
            }
        }
        return null;
    }

    /** The province with this name, ignoring case; null when none matches. */
    public static Province fromName(String name) {
        return findByName(name);
    }

    /** The code of the province with this name, ignoring case; null when none matches. */
    public static Integer getCodeByName(String name) {
        Province province = findByName(name);
        return province != null ? province.code : null;
    }

    @Override
    public String toString() {
        return name;
    }
}
