/*
 * Lists the six survey question types, each with a three-letter code matched against
 * "questionTypeCode". The label argument is accepted, but only the code is stored.
 */
package com.elsavex.advoticssalesforce.components.survey;

public enum QuestionType {

    COMBO_BOX_TYPE  ("CMB","Combo Box"),
    TEXT_BOX_TYPE   ("TXT","Text Box"),
    RADIO_TYPE      ("RDB","Radio Button"),
    CHECK_BOX_TYPE  ("CHB","Check Box"),
    IMAGE_BOX_TYPE  ("IMG","Image Box"),
    DATE_TYPE       ("DAT","Date Box");

    private String code;

    QuestionType(String code, String label)
    {
        this.code   = code;
    }

    public String getCode() {
        return code;
    }
}
