/*
 * Carries two ints, num and duration, in a form Android can pass through a Parcel. writeToParcel
 * writes num then duration and the Parcel constructor reads them back in that same order, so the
 * two must change together or the values swap. CREATOR lets the platform rebuild single objects
 * and arrays from a Parcel.
 */
package cn.com.pelribex.control.ui.common;

import android.os.Parcel;
import android.os.Parcelable;

public class SoundInfo implements Parcelable {

    private int num;
    private int duration;

    public SoundInfo(int num, int duration) {
        this.num = num;
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public int getNum() {
        return num;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here must match the read order in SoundInfo(Parcel).
        dest.writeInt(this.num);
        dest.writeInt(this.duration);
    }

    public SoundInfo() {
    }

    protected SoundInfo(Parcel in) {
        this.num = in.readInt();
        this.duration = in.readInt();
    }

    /**
     * newArray returns an array of nulls for the platform to fill.
     */
    public static final Creator<SoundInfo> CREATOR = new Creator<SoundInfo>() {
        @Override
        public SoundInfo createFromParcel(Parcel source) {
            return new SoundInfo(source);
        }

        @Override
        public SoundInfo[] newArray(int size) {
            return new SoundInfo[size];
        }
    };
}
