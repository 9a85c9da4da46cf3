// Stand-in for the maker's network library (not served): the A/B splits the payment items ask for.
package tn.network.core.models.data;

public enum SplitType {
    SPLIT_REBOOST_FRA, SPLIT_PAYMENT_UPDATE_GBR
}
