package app.model;

/**
 * The status a service issue can be filtered by: its code and its label.
 */
public enum IssueStatus {
    OPEN("OPN", "Open"),
    RESOLVED("RSV", "Resolved");

    private final String value;
    private final String label;

    IssueStatus(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
