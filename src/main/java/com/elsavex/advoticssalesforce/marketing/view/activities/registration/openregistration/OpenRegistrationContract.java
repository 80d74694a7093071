/*
 * Declares the field kinds that select validation rules, plus an empty presenter interface.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.registration.openregistration;

public class OpenRegistrationContract {


    public enum FieldType {
        EMAIL,

        ACCOUNT,

        OTHER
    }


    interface Presenter {


    }

}
