package com.galbeto.sdk.model.payment;

/**
 * Where a payment offer is shown; the server's payment variants name their zone.
 */
public enum PaymentZone {
    SEARCH,
    DIALOG,
    LOOKING_FOR
}
