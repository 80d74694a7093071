package app.ralvito.res;

import com.elsavex.advmulia.R;

/** Layouts of the network-logger screens, taken from the app R. */
public final class LayoutResources {
    private LayoutResources() {
    }

    public static final int activity_network_logger_detail = R.layout.activity_network_logger_detail;
    public static final int activity_network_logger_list = R.layout.activity_network_logger_list;
    public static final int adapter_network_logger = R.layout.adapter_network_logger;
}
