/*
 * Declares an observable data binding type with no members of its own.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.b.b;

import androidx.databinding.BaseObservable;

public class AttributeBinding extends BaseObservable {
}
