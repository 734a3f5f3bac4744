// Stand-in for the player library's DRM init data: a Parcelable with no entries read here.
package t6;

import android.os.Parcel;
import android.os.Parcelable;

public class d_2 implements Parcelable {
    public static final Creator<d_2> CREATOR = new Creator<d_2>() {
        @Override
        public d_2 createFromParcel(Parcel in) {
            return new d_2();
        }

        @Override
        public d_2[] newArray(int size) {
            return new d_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
