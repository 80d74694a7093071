/*
 * Callbacks from the user-info form: a submit click, text changes, and an input's focus changes.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.trs;

import android.text.Editable;
import android.view.View;

public interface UserInfoInputListener {

    public void onUserInfoSent(View view);

    public void onInputChanged(Editable editable);

    public void onFocusChanged(View v, boolean hasFocus);
}
