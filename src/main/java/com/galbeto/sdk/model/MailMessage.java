package com.galbeto.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A mail message an in-app mail notification carries (extra under this class's name); its sender
 * opens the chat.
 */
public class MailMessage implements Parcelable {

    private final String senderId;

    public MailMessage(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderId() {
        return senderId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(senderId);
    }

    public static final Creator<MailMessage> CREATOR = new Creator<MailMessage>() {
        @Override
        public MailMessage createFromParcel(Parcel source) {
            return new MailMessage(source.readString());
        }

        @Override
        public MailMessage[] newArray(int size) {
            return new MailMessage[size];
        }
    };
}
