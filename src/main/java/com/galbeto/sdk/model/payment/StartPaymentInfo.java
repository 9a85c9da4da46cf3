/*
 * Carries a payment variant and the paying user's id in a parcel. The variant goes in as a nested
 * Parcelable and the id string follows it. The creator reads them back in that same order.
 */
package com.galbeto.sdk.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

import tn.network.core.models.data.payment.PaymentVariantData;

/**
 * What PaymentActivity is started with: the payment variant to offer and the user who pays.
 */
public class StartPaymentInfo implements Parcelable {

    private final PaymentVariantData paymentVariant;
    private final String userId;

    public StartPaymentInfo(PaymentVariantData paymentVariant, String userId) {
        this.paymentVariant = paymentVariant;
        this.userId = userId;
    }

    public PaymentVariantData getPaymentVariant() {
        return paymentVariant;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on so that the nested variant is written with the same parcelling
        // context.
        dest.writeParcelable(paymentVariant, flags);
        dest.writeString(userId);
    }

    public static final Creator<StartPaymentInfo> CREATOR = new Creator<StartPaymentInfo>() {
        @Override
        public StartPaymentInfo createFromParcel(Parcel in) {
            // The variant must be read before the string, since that is the order it was written;
            // reading them the other way round would misalign the parcel. PaymentVariantData's
            // class loader is needed so that its class can be found while unparcelling.
            PaymentVariantData variant = in.readParcelable(PaymentVariantData.class.getClassLoader());
            return new StartPaymentInfo(variant, in.readString());
        }

        @Override
        public StartPaymentInfo[] newArray(int size) {
            return new StartPaymentInfo[size];
        }
    };
}
