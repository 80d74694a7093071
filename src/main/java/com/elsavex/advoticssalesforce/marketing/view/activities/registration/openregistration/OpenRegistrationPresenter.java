/*
 * Validates registration text fields and styles their borders on focus, reporting results through
 * OpenRegistrationView. The focus listeners built here call validateField. It applies a whitespace
 * rule to ACCOUNT fields and an email pattern to EMAIL fields, and for OTHER fields it only checks
 * that the field is not empty.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.registration.openregistration;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.model.RegistrationModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OpenRegistrationPresenter implements OpenRegistrationContract.Presenter {


    private Context context;
    private OpenRegistrationView view;


    public OpenRegistrationPresenter(Context context, OpenRegistrationView view, OpenRegistrationContract interactor) {

        this.context = context;
        this.view = view;

    }


    /**
     * Content is read from textChangeEvent, while errors are shown on all three views. A non-empty
     * field first has its error cleared; an ACCOUNT or EMAIL failure then shows message and stops,
     * and a field that passes reaches showInvalidInput.
     */
    public void validateField(EditText editText, EditText textChangeEvent, TextView textView, String message, OpenRegistrationContract.FieldType fieldType) {
        if (textChangeEvent.getText().length() > 0) {
            view.clearError(editText, textChangeEvent, textView);
            if(fieldType.equals(OpenRegistrationContract.FieldType.ACCOUNT) && hasWhitespace(textChangeEvent.getText().toString())) {
                view.showError(editText, textChangeEvent, textView, message);
                return;
            }
            if(fieldType.equals(OpenRegistrationContract.FieldType.EMAIL) && !isValidEmail(textChangeEvent.getText().toString())) {
                view.showError(editText, textChangeEvent, textView, message);
                return;
            }
            view.showInvalidInput();

        } else {
            view.showEmptyError(editText, textChangeEvent, textView, message);
        }
    }

    public void showModel(RegistrationModel registrationModel) {

        if (registrationModel != null) {
            view.showModel(registrationModel);
        }
    }


    public View.OnFocusChangeListener createFocusListener(EditText editText, EditText textChangeEvent, TextView textView, String message) {
        // A field without a kind is validated as OTHER, which only checks for emptiness.
        return createFocusListener(editText, textChangeEvent, textView, message, OpenRegistrationContract.FieldType.OTHER);
    }

    public View.OnFocusChangeListener createFocusListener(EditText editText, EditText textChangeEvent, TextView textView, String message, OpenRegistrationContract.FieldType fieldType) {

        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Validation runs when the field gains focus; losing focus only resets editText to
                // the grey border.
                if (hasFocus) {
                    validateField(editText, textChangeEvent, textView, message, fieldType);
                } else {
                    editText.setBackground(context.getResources().getDrawable(R.drawable.border_white_round_corner_solid_grey));
                }
            }
        };
    }


    public View.OnFocusChangeListener createBorderFocusListener(EditText editText) {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    editText.setBackground(context.getResources().getDrawable(R.drawable.border_white_round_corner_soft_green));
                } else {
                    editText.setBackground(context.getResources().getDrawable(R.drawable.border_white_round_corner_solid_grey));
                }
            }
        };
    }

    public boolean hasWhitespace(String username) {
        // Trailing whitespace is stripped first, so "john " gives false while "jo hn" and " john"
        // give true.
        username = username.replaceAll("\\s+$", "");
        Pattern useRegex = Pattern.compile("\\s", Pattern.CASE_INSENSITIVE);
        Matcher useMatch = useRegex.matcher(username);
        return useMatch.find();
    }

    public boolean isValidEmail(String email) {
        Pattern emailRegex = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE);
        return emailRegex.matcher(email).matches();
    }

    public boolean matchesText(EditText newPassword, EditText repeatPassword) {
        // An exact, case-sensitive comparison of the two fields' text.
        return  newPassword.getText().toString().equals(repeatPassword.getText().toString());
    }

}
