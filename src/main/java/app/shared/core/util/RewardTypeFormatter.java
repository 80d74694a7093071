package app.shared.core.util;

/** Turns a reward type code of an activity ("TKN") into the word shown beside the reward. */
public final class RewardTypeFormatter {
    private RewardTypeFormatter() {
    }

    /** "TKN" reads "Token"; a blank code reads ""; any other code is shown as it comes. */
    public static String format(String rewardType) {
        if (rewardType == null || rewardType.trim().isEmpty()) {
            return "";
        }
        if (rewardType.trim().equals("TKN")) {
            return "Token";
        }
        return rewardType.trim();
    }
}
