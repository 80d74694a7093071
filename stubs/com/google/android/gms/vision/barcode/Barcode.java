// Stand-in for com.google.android.gms:play-services-vision Barcode (not served by any registry): the decoded value fields only.
package com.google.android.gms.vision.barcode;

public class Barcode {
    public String rawValue;
    public String displayValue;

    public Barcode() {
    }
}
