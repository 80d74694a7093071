package app.data;

import com.elsavex.advoticssalesforce.models.SubChannelModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Sub-channels kept in the app for when the server gives no store types: each belongs to one of
 * the master channels of the options_master array, matched by its text.
 */
public enum ChannelOption {
    TRADITIONAL("General trade", "TR", "Traditional"),
    GROCERY("General trade", "GS", "Grocery"),
    MINIMARKET("Modern trade", "MM", "Minimarket"),
    SUPERMARKET("Modern trade", "SM", "Supermarket");

    private final String masterChannel;
    private final String code;
    private final String name;

    ChannelOption(String masterChannel, String code, String name) {
        this.masterChannel = masterChannel;
        this.code = code;
        this.name = name;
    }

    /** The sub-channels of the named master channel; none for an unknown name. */
    public static List<ChannelOption> fromMasterChannel(String masterChannel) {
        List<ChannelOption> options = new ArrayList<>();
        for (ChannelOption option : values()) {
            if (option.masterChannel.equalsIgnoreCase(masterChannel)) {
                options.add(option);
            }
        }
        return options;
    }

    public SubChannelModel toSubChannelModel() {
        SubChannelModel model = new SubChannelModel();
        model.setMasterChannel(masterChannel);
        model.setSubChannelCode(code);
        model.setSubChannelName(name);
        return model;
    }
}
