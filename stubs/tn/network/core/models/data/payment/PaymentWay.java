// Stand-in for the maker's network library (not served): how a payment variant is paid.
package tn.network.core.models.data.payment;

public enum PaymentWay {
    GOOGLE, MOB_SITE
}
