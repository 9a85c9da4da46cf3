/*
 * Passes the criteria between components as a Parcelable holding only the two bounds, written as
 * ints with ageFrom first. The creator rebuilds the criteria through the two-argument constructor.
 */
package com.galbeto.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Search criteria: an inclusive age range. New criteria cover every age from MIN_AGE to MAX_AGE.
 */
public class SearchData implements Parcelable {

    public static final int MIN_AGE = 18;
    public static final int MAX_AGE = 99;

    private int ageFrom = MIN_AGE;
    private int ageTo = MAX_AGE;

    public SearchData() {
    }

    /**
     * Stores both bounds as given, so SearchData(25, 40) covers ages 25 through 40 inclusive.
     */
    public SearchData(int ageFrom, int ageTo) {
        this.ageFrom = ageFrom;
        this.ageTo = ageTo;
    }

    public int getAgeFrom() {
        return ageFrom;
    }

    public int getAgeTo() {
        return ageTo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ageFrom);
        dest.writeInt(ageTo);
    }

    public static final Creator<SearchData> CREATOR = new Creator<SearchData>() {
        public SearchData createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readInt fills ageFrom and the
            // second fills ageTo, matching the order writeToParcel used.
            return new SearchData(in.readInt(), in.readInt());
        }

        public SearchData[] newArray(int size) {
            return new SearchData[size];
        }
    };
}
