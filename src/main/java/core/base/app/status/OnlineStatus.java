package core.base.app.status;

import com.elsavex.advmulia.R;

/** A staff member's online status code (1 online, 0 offline) and the dot drawn beside the name. */
public enum OnlineStatus {
    OFFLINE(0, R.drawable.circle_grey),
    ONLINE(1, R.drawable.circle_green);

    private final int code;
    private final int drawableResId;

    OnlineStatus(int code, int drawableResId) {
        this.code = code;
        this.drawableResId = drawableResId;
    }

    /** The status of a code, or null for a code that is neither. */
    public static OnlineStatus fromCode(int code) {
        for (OnlineStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return null;
    }

    public int getDrawableResId() {
        return drawableResId;
    }
}
