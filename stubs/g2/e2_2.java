package g2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for an internal part of the Google Mobile Ads SDK: an ad error sent through a binder: its code and message.
 */
public final class e2_2 implements Parcelable {

    public final int code;
    public final String message;

    public e2_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
        parcel.writeString(message);
    }
}
