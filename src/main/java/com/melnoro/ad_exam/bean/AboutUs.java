/*
 * Serializable holder for one image value, read through getAboutImg.
 */
package com.melnoro.ad_exam.bean;

import java.io.Serializable;

public class AboutUs implements Serializable {
    String aboutImg;

    public String getAboutImg() {
        return aboutImg;
    }
}
