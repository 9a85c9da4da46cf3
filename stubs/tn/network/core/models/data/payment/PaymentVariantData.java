// Stand-in for the maker's network library (not served): the payment offer for one zone.
package tn.network.core.models.data.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/** Parcelled as its JSON form. Its stocks come from the server by its id. */
public class PaymentVariantData implements Parcelable {

    private String id;
    private String zone;
    private PaymentWay paymentWay;
    private List<String> actions = new ArrayList<>();
    /** Stocks shown with per-day prices; the badge set the payment items show (0 = savings). */
    private boolean perDay;
    private int badgeIndex;

    public String getId() { return id; }
    /** The PaymentZone name this variant serves. */
    public String getZone() { return zone; }
    public PaymentWay getPaymentWay() { return paymentWay; }
    public List<String> getActions() { return actions; }
    public boolean hasActions() { return actions != null && !actions.isEmpty(); }
    public boolean isPerDay() { return perDay; }
    public int getBadgeIndex() { return badgeIndex; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<PaymentVariantData> CREATOR = new Creator<PaymentVariantData>() {
        public PaymentVariantData createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), PaymentVariantData.class); }
        public PaymentVariantData[] newArray(int size) { return new PaymentVariantData[size]; }
    };
}
