/*
 * Holds a DANA QR payment result, adding a transaction id and QR code content to what
 * CLPaymentResponse carries, and lets it travel between Android components as a Parcelable.
 * writeToParcel writes the parent's fields first and then these two strings, and the protected
 * Parcel constructor reads them back in that same order.
 */
package com.prirerio.android.sdk.payment;

import android.os.Parcel;
import android.os.Parcelable;

public class CLDanaResponse extends CLPaymentResponse implements Parcelable {

    public CLDanaResponse() {
    }

    private String transactionId;
    private String qrCodeContent;


    @Override
    public String getTransactionId() {
        return transactionId;
    }

    @Override
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String getQrCodeContent() {
        return qrCodeContent;
    }

    @Override
    public void setQrCodeContent(String qrCodeContent) {
        this.qrCodeContent = qrCodeContent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.transactionId);
        dest.writeString(this.qrCodeContent);
    }

    /**
     * The reads must match the write order in writeToParcel exactly: parent fields, transactionId,
     * then qrCodeContent. Reordering either side would shift values into the wrong fields.
     */
    protected CLDanaResponse(Parcel in) {
        super(in);
        this.transactionId = in.readString();
        this.qrCodeContent = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances, and arrays of them, from a Parcel through the
     * constructor above.
     */
    public static final Creator<CLDanaResponse> CREATOR = new Creator<CLDanaResponse>() {
        @Override
        public CLDanaResponse createFromParcel(Parcel source) {
            return new CLDanaResponse(source);
        }

        @Override
        public CLDanaResponse[] newArray(int size) {
            return new CLDanaResponse[size];
        }
    };

    /**
     * Only the two DANA fields are printed, not any inherited from CLPaymentResponse.
     */
    @Override
    public String toString() {
        return "CLDanaResponse{" +
                "transactionId='" + transactionId + '\'' +
                ", qrCodeContent='" + qrCodeContent + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
