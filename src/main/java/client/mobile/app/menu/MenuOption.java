package client.mobile.app.menu;

/**
 * Rights codes that give the product scan screen its tabs: parent (palette) and child (carton)
 * scans.
 */
public enum MenuOption {
    OPT_SCAN_PARENT("SCP"),
    OPT_SCAN_CHILD("SCC");

    private final String value;

    MenuOption(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static boolean isValid(String code) {
        for (MenuOption option : values()) {
            if (option.value.equals(code)) {
                return true;
            }
        }
        return false;
    }
}
