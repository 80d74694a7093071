/*
 * Describes one showcase step: the target view, an id, the text, and where the card sits relative
 * to the target. Items compare and test equal by id only, and that fixes their page order. The
 * parcel form carries id, title, description and position but not the view, so an item rebuilt
 * from a parcel has a null view.
 */
package app.showcase;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

public class ShowcaseItem extends androidx.databinding.BaseObservable implements Parcelable, Comparable<ShowcaseItem> {

    private View view;
    private int showcaseId;
    private String title;
    private String description;
    private ShowcasePosition position;

    /**
     * Position defaults to UNDEFINED, which lets ShowcaseView pick a side from where the target
     * sits on screen.
     */
    public ShowcaseItem(
        View view,
        int showcaseId,
        String title,
        String description
    ) {
        this(view, showcaseId, title, description, ShowcasePosition.UNDEFINED);
    }

    /**
     * Each constant's value is the number written to a parcel; positionFromValue maps it back.
     */
    public enum ShowcasePosition {
        UNDEFINED(0),
        TOP(1),
        BOTTOM(2),
        RIGHT(3),
        LEFT(4);

        private final int value;

        ShowcasePosition(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public ShowcasePosition getPosition() {
        return position;
    }

    public View getView() {
        return view;
    }

    @Override
    public boolean equals(Object obj) {
        // Two items with the same id are equal even when their views or text differ.
        if (obj instanceof ShowcaseItem) {
            final ShowcaseItem showcaseItem = (ShowcaseItem) obj;
            return showcaseItem != null && showcaseItem.getId() == showcaseId;
        } else {
            return super.equals(obj);
        }
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return showcaseId;
    }

    public String getTitle() {
        return title;
    }

    protected ShowcaseItem(Parcel in) {
        // Reads must follow writeToParcel's order: id, title, description, position.
        showcaseId = in.readInt();
        title = in.readString();
        description = in.readString();
        position = positionFromValue(in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(showcaseId);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeInt(position.getValue());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShowcaseItem> CREATOR = new Creator<ShowcaseItem>() {
        @Override
        public ShowcaseItem createFromParcel(Parcel in) {
            return new ShowcaseItem(in);
        }

        @Override
        public ShowcaseItem[] newArray(int size) {
            return new ShowcaseItem[size];
        }
    };

    public ShowcaseItem(
            View view,
            int showcaseId, String title,
            String description,
            ShowcasePosition position) {
        this.view = view;
        this.showcaseId = showcaseId;
        this.title = title;
        this.description = description;
        this.position = position;
    }

    private ShowcasePosition positionFromValue(int value) {
        for (ShowcasePosition showcasePosition : ShowcasePosition.values()) {
            if(showcasePosition.value == value) {
                return showcasePosition;
            }
        }
            // Any number that no constant holds becomes UNDEFINED instead of failing.
            return ShowcasePosition.UNDEFINED;
    }

    @Override
    public int compareTo(@NonNull ShowcaseItem other) {
        // Orders by ascending id: for ids 3 and 1 this returns 2, so the item with id 1 sorts
        // first.
        return showcaseId - other.getId();
    }
}
