/*
 * Holds a title and subtitle for a text field. The Editable setters store the typed text and
 * notify bound views, while markChanged only fires a notification under a separate id.
 */
package app.model;

import android.text.Editable;

public class TextFieldViewModel extends BaseViewModel {

    private String title;
    private String subtitle;

    public void setSubtitleText(Editable subtitle) {
        setSubtitle(subtitle.toString());
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(208);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(290);
    }

    /**
     * The argument is not stored, so title and subtitle keep their values.
     */
    public void markChanged(String subtitle) {
        notifyPropertyChanged(175);
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setTitleText(Editable text) {
        setTitle(text.toString());
    }

    public void markChangedText(Editable subtitleText) {
        markChanged(subtitleText.toString());
    }
}
