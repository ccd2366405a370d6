/*
 * Id-and-name value that can travel both as a Parcelable and as a Serializable.
 */
package com.melnoro.ad_exam.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Exam implements Parcelable, Serializable {
    String examId;
    String examName;

    public Exam(String examId, String examName) {
        this.examId = examId;
        this.examName = examName;
    }

    public String getExamId() {
        return examId;
    }

    public String getExamName() {
        return examName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match createFromParcel's read order: id first, then name.
        dest.writeString(examId);
        dest.writeString(examName);
    }

    public static final Creator<Exam> CREATOR = new Creator<Exam>() {
        @Override
        public Exam createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the first readString fills examId and the
            // second examName.
            return new Exam(source.readString(), source.readString());
        }

        @Override
        public Exam[] newArray(int size) {
            return new Exam[size];
        }
    };
}
