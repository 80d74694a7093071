/*
 * Ticket status codes; the repository treats SUB, CHK, SAP and SCH as active and the rest as
 * closed.
 */
package com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork;

public enum ServiceTicketStatus {
    SUB,
    CHK,
    SAP,
    SCH,
    RSV,
    RSC,
    CCL
}
