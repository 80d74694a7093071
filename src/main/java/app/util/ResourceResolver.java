/*
 * Looks up resource IDs by name, preferring a variant suffixed with the code of the current
 * open-outlet type stored in AppPreferences, and formats those resources with arguments. One
 * process-wide instance keeps the Context from the first getInstance call. getFormattedString
 * relies on getResourceId, so it always resolves the suffixed name unless reading the type throws.
 */
package app.util;

import android.content.Context;

import app.api.response.LoginResponse2;
import app.api.response.LoginResponse2.OpenOutletType;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

public class ResourceResolver {
    private Context context;
    /**
     * Not synchronized; the Context passed first is held for the life of the process and later
     * ones are ignored.
     */
    private static ResourceResolver instance;

    private ResourceResolver(Context context) {
        this.context = context;
    }

    public static ResourceResolver getInstance(Context context) {
        if (instance == null) {
            instance = new ResourceResolver(context);
        }
        return instance;
    }

    public enum ResourceType {
        STRING("string");

        private String value;

        ResourceType(final String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * Builds name + "_" + code; for the PROJECT type the suffix is PROJECT's code. Any type other
     * than the three checked falls back to CUSTOMER's code. getIdentifier returns 0 when no such
     * resource exists, and that 0 is returned as is. Only an exception, such as a null stored type
     * making equals throw, reaches the unsuffixed lookup.
     */
    public int getResourceId(String name, ResourceType type) {
        String packageName = this.context.getPackageName();

        try {
            LoginResponse2.OpenOutletType openOutletType = AppPreferences.getInstance().getNewOpenOutletType();

            String openOutletKey = OpenOutletType.CUSTOMER.getCode();
            if (openOutletType.equals(OpenOutletType.PROJECT)) {
                openOutletKey = OpenOutletType.PROJECT.getCode();
            } else if (openOutletType.equals(OpenOutletType.PROJECT_TASK)) {
                openOutletKey = OpenOutletType.PROJECT_TASK.getCode();
            } else if (openOutletType.equals(OpenOutletType.CUSTOMER_TASK)) {
                openOutletKey = OpenOutletType.CUSTOMER_TASK.getCode();
            }

            String openOutletAccessKey = name + "_" + openOutletKey;
            int openOutletStringId = this.context.getResources().getIdentifier(openOutletAccessKey, type.getValue(), packageName);

            return openOutletStringId;
        } catch (Exception e) {
            e.printStackTrace();

            int normalStringId = this.context.getResources().getIdentifier(name, type.getValue(), packageName);
            return normalStringId;
        }
    }

    public String getFormattedString(String name, ResourceType type, String ... args) {
        int id = getResourceId(name, type);
        // Formats with the default locale. An id of 0 from getResourceId makes getString throw
        // Resources.NotFoundException.
        return String.format(context.getString(id), args);
    }

    public String getResourceKey(String name) {
        // Dots in the package name become underscores, and the name is appended only when
        // ValidationUtils.hasValue accepts it, e.g. package "a.b" with "x" gives "a_b_x".
        String normalizedAppName = this.context.getPackageName().replace(".", "_");
        if (ValidationUtils.hasValue(name)) {
            normalizedAppName += "_" + name;
        }

        return normalizedAppName;
    }
}
