package core.base.app.status;

/** A staff member's sales status code ("ACT" active, "SUS" suspended) and its label. */
public enum SalesStatus {
    ACTIVE("ACT", "Active"),
    SUSPENDED("SUS", "Suspended");

    private final String code;
    private final String statusName;

    SalesStatus(String code, String statusName) {
        this.code = code;
        this.statusName = statusName;
    }

    /** The status of an exact code, or null for any other code. */
    public static SalesStatus fromCode(String code) {
        for (SalesStatus status : values()) {
            if (status.code.equals(code)) {
                return status;
            }
        }
        return null;
    }

    public String getStatusName() {
        return statusName;
    }
}
