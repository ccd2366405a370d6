/*
 * Id-and-name value for a subject, writable to a Parcel and also Serializable.
 */
package com.melnoro.ad_exam.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Subject implements Parcelable, Serializable {
    String subjectId;
    String subjectName;

    public Subject(String subjectId, String subjectName) {
        this.subjectId = subjectId;
        this.subjectName = subjectName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go into the Parcel in the order createFromParcel reads them back; swapping either
        // side would exchange id and name.
        dest.writeString(subjectId);
        dest.writeString(subjectName);
    }

    public static final Creator<Subject> CREATOR = new Creator<Subject>() {
        @Override
        public Subject createFromParcel(Parcel source) {
            // Arguments are evaluated left to right, so the first string read becomes subjectId.
            return new Subject(source.readString(), source.readString());
        }

        @Override
        public Subject[] newArray(int size) {
            return new Subject[size];
        }
    };
}
