/*
 * Lists five payment visit outcomes, each holding a three-letter code that getCode returns. The
 * detail screen switches on the same literal strings, RPF, RPP, PTP, RTP and NIL, to choose its
 * sections.
 */
package com.elsavex.advoticssalesforce.activities.paymentstatus;

public enum PaymentStatusCode {
    PTP("PTP","Promise to Pay", "Janji Akan Membayar"),
    RTP("RTP","Refuse to Pay", "Menolak Untuk Membayar"),
    RPF("RPF","Receive Payment Full", "Terima Pembayaran Penuh"),
    RPP("RPP","Receive Partial Payment", "Terima Pembayaran Sebagian"),
    NIL("NIL","Not In Location", "Warung Tutup");

    String code;

    PaymentStatusCode(String code, String nameEn, String nameIn) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
