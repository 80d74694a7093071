/*
 * Lists scan status codes; the list screens compare each item's error code against getCode to
 * choose a row style. Each constant takes a code, a title and a description.
 */
package app.scan.result;

public enum ScanResultCode {
    VCF("VCF", "Validasi Produk Gagal", "Validation Check Failure"),
    CCF("CCF", "Validasi Promo Gagal", "Campaign Check Failure"),

    SUC("SUC", "Scan Berhasil", "SUCCESS"),

    VUD("VUD", "Tidak Teridentifikasi", "Validation UnIdentified"),
    VSD("VSD", "Produk Sudah Discan", "Validation ScanneD"),
    VXP("VXP", "Produk Expired", "Validation eXPired"),
    VNG("VNG", "Produk Tidak Good Issue", "Validation Not Good issue"),
    VSC("VSC", "Validasi Berhasil", "SUCCESS"),

    CSL("CSL", "Scan Melebihi Limit", "Campaign Scan Limit"),
    CLN("CLN", "Lokasi Tidak Memenuhi", "Campaign Location Not covered"),
    CUS("CUS", "Promo Sudah Habis", "Campaign Used Up"),
    CUN("CUN", "Promo Tidak Tersedia", "Campaign UNavailable"),
    CSC("CSC", "Scan Berhasil", "SUCCESS"),

    ERR("ERR", "Internal Server Error", "Internal Server Error");

    private String code;

    /**
     * Only the code is kept; the title and description arguments are not stored, so getCode is the
     * only value a constant exposes.
     */
    ScanResultCode(String code, String title, String description) {
        this.code = code;
    }

    /**
     * Returns the short code string that is compared against items' error codes.
     */
    public String getCode() {
        return this.code;
    }
}
