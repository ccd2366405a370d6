/*
 * Immutable pair of section id and name; DBHelper builds these from stored titles of type 1 and
 * parses the id back as a long.
 */
package com.melnoro.ad_exam.bean;

public class Chapter {
    String sectionId;
    String sectionName;

    public Chapter(String sectionId, String sectionName) {
        this.sectionId = sectionId;
        this.sectionName = sectionName;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }
}
