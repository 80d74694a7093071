package app.common.core.region;

/**
 * A regency the store forms name in words, found among the regencies kept in the app
 * (CachedRegency) by its name; the store keeps its numeric code.
 */
public final class FormView {

    private final Integer code;

    private FormView(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    /** The regency with this name, ignoring case; null when none matches. */
    public static FormView findByName(String name) {
        for (CachedRegency regency : CachedRegency.getCachedRegencies()) {
            if (regency.getName().equalsIgnoreCase(name)) {
                return new FormView(Integer.valueOf(regency.getCode()));
            }
        }
        return null;
    }
}
