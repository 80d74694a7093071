package app;

import com.elsavex.advmulia.R;

public final class AppConfig {


    public static final Integer armProductionUrl = R.raw.arm_production_url;
    /**
     * armUrlEnabled and secureFlag both copy this flag, so changing it changes all three. False
     * (the sales-force flavor) unless the system property app.useArmProduction is "true".
     */
    public static final Boolean useArmProduction = Boolean.getBoolean("app.useArmProduction");

    /**
     * The in-app mock network (MockResponseParser) answers the main request queue instead of the
     * servers of the URL tables. False unless the system property app.useMockNetwork is "true".
     */
    public static final Boolean useMockNetwork = Boolean.getBoolean("app.useMockNetwork");

    public static final Integer productionUrl = R.raw.production_url;

    public static final Long defaultRequestId = 0L;

    public static final Boolean SHOW_PRODUCT_CODE = false;

    public static final Boolean PRICE_IN_UNIT_ONLY = false;

    public static final Boolean useSalesOrderNumber = false;

    public static final Boolean armUrlEnabled = AppConfig.useArmProduction;
    public static final Boolean loggingEnabled = true;
    public static final Boolean secureFlag = AppConfig.armUrlEnabled;
}
