/*
 * Abstract binding for a form with a header, two lists, three labelled inputs, a note input, a
 * footer and a send button, plus a PosCartViewModel variable set through the abstract setter. The
 * views are fixed at construction and exposed as public fields for callers to fill and read.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pos.viewmodel.PosCartViewModel;

public abstract class SurveyFormBinding3 extends ViewDataBinding {

    protected PosCartViewModel item;
    public final Button submitButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout container;
    public final TextView footerText;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final EditText noteInput;

    protected SurveyFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        Button sendButton, TextView surveyTitleLabel, TextView surveySubTitleLabel,
        View headerHeaderSeparator, LinearLayout surveyHeaderContainer,
        LinearLayout surveyFooterContainer, TextView surveyFooterLabel,
        RecyclerView surveyQuestionList, RecyclerView surveyRadioButtonList,
        EditText surveySourceText, EditText surveyNumberText, EditText surveyDateText,
        TextView surveyDateLabel, TextView surveyNumberLabel, TextView surveySourceLabel,
        EditText surveyHeaderText) {
        // Fourteen of the sixteen views are kept; the header separator and footer container are
        // not stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = sendButton;
        this.titleText = surveyTitleLabel;
        this.subtitleText = surveySubTitleLabel;
        this.container = surveyHeaderContainer;
        this.footerText = surveyFooterLabel;
        this.firstList = surveyQuestionList;
        this.secondList = surveyRadioButtonList;
        // Inputs and labels are stored in opposite orders: firstInput is the source text while
        // labelOne is the date label, so labelThree goes with firstInput and labelOne with
        // thirdInput.
        this.firstInput = surveySourceText;
        this.secondInput = surveyNumberText;
        this.thirdInput = surveyDateText;
        this.labelOne = surveyDateLabel;
        this.labelTwo = surveyNumberLabel;
        this.labelThree = surveySourceLabel;
        this.noteInput = surveyHeaderText;
    }

    public abstract void setItem(PosCartViewModel item);
}
