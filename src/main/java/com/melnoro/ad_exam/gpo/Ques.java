/*
 * Holds one row of the QUES table as a plain mutable object: a Long key, an Integer type, five
 * text columns, three Boolean flags, two Integer ids and two dates. QuesDao builds instances
 * through the fourteen-argument constructor when reading a cursor and refreshes existing ones
 * through the setters. It reads every field back through the getters when binding an insert or
 * update. Every field is a wrapper type, so each can be null, and QuesDao keeps null as SQL NULL
 * in both directions.
 */
package com.melnoro.ad_exam.gpo;

import java.util.Date;

public class Ques {

    /**
     * Primary key. It stays null until the row is inserted, after which QuesDao writes the
     * generated row id back through setId.
     */
    private Long id;

    private Integer ques_type;

    private String ques_title;

    private String ques_imgs;

    private String ques_option;

    private String ques_answer_text;

    private String ques_answer_imgs;

    /**
     * The three flags are Boolean rather than boolean, so a row can hold neither true nor false.
     * QuesDao stores them as 1 or 0 and reads any non-zero value as true.
     */
    private Boolean is_collection;

    private Boolean is_right;

    private Boolean is_done;

    private Integer title_id;

    private Integer subject_id;

    /**
     * QuesDao stores both dates as milliseconds since the epoch from getTime, so a round trip
     * keeps exactly millisecond precision.
     */
    private java.util.Date wrong_date;

    private java.util.Date collection_date;

    public Ques() {
    }

    /**
     * Builds an instance with only the key set and every other field null.
     */
    public Ques(Long id) {
        this.id = id;
    }

    /**
     * The argument order matches the column order 0 to 13 that QuesDao.readEntity passes
     * positionally. Reordering parameters would silently swap same-typed columns, such as the five
     * Strings or the two Integer ids.
     */
    public Ques(Long id, Integer ques_type, String ques_title, String ques_imgs, String ques_option, String ques_answer_text, String ques_answer_imgs, Boolean is_collection, Boolean is_right, Boolean is_done, Integer title_id, Integer subject_id, Date wrong_date, Date collection_date) {
        this.id = id;
        this.ques_type = ques_type;
        this.ques_title = ques_title;
        this.ques_imgs = ques_imgs;
        this.ques_option = ques_option;
        this.ques_answer_text = ques_answer_text;
        this.ques_answer_imgs = ques_answer_imgs;
        this.is_collection = is_collection;
        this.is_right = is_right;
        this.is_done = is_done;
        this.title_id = title_id;
        this.subject_id = subject_id;
        this.wrong_date = wrong_date;
        this.collection_date = collection_date;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getQues_type() {
        return ques_type;
    }

    public void setQues_type(Integer ques_type) {
        this.ques_type = ques_type;
    }

    public String getQues_title() {
        return ques_title;
    }

    public void setQues_title(String ques_title) {
        this.ques_title = ques_title;
    }

    public String getQues_imgs() {
        return ques_imgs;
    }

    public void setQues_imgs(String ques_imgs) {
        this.ques_imgs = ques_imgs;
    }

    public String getQues_option() {
        return ques_option;
    }

    public void setQues_option(String ques_option) {
        this.ques_option = ques_option;
    }

    public String getQues_answer_text() {
        return ques_answer_text;
    }

    public void setQues_answer_text(String ques_answer_text) {
        this.ques_answer_text = ques_answer_text;
    }

    public String getQues_answer_imgs() {
        return ques_answer_imgs;
    }

    public void setQues_answer_imgs(String ques_answer_imgs) {
        this.ques_answer_imgs = ques_answer_imgs;
    }

    public Boolean getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(Boolean is_collection) {
        this.is_collection = is_collection;
    }

    public Boolean getIs_right() {
        return is_right;
    }

    public void setIs_right(Boolean is_right) {
        this.is_right = is_right;
    }

    public Boolean getIs_done() {
        return is_done;
    }

    public void setIs_done(Boolean is_done) {
        this.is_done = is_done;
    }

    public Integer getTitle_id() {
        return title_id;
    }

    public void setTitle_id(Integer title_id) {
        this.title_id = title_id;
    }

    public Integer getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(Integer subject_id) {
        this.subject_id = subject_id;
    }

    /**
     * Returns the stored Date instance itself, so changing it changes this entity. The setter
     * likewise keeps the caller's reference.
     */
    public java.util.Date getWrong_date() {
        return wrong_date;
    }

    public void setWrong_date(java.util.Date wrong_date) {
        this.wrong_date = wrong_date;
    }

    public java.util.Date getCollection_date() {
        return collection_date;
    }

    public void setCollection_date(java.util.Date collection_date) {
        this.collection_date = collection_date;
    }

}
