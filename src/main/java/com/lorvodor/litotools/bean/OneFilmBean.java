/*
 * Maps a parsed response with a numeric code, a message and one DataItem result. Its fields carry
 * a date, title, year, area, director, a type list, rating, intro and text, plus link, picture and
 * poster URL strings. Unlike the list-based beans, result maps to one JSON object, so each
 * response carries exactly one DataItem.
 */
package com.lorvodor.litotools.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OneFilmBean {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * A single object; null when the JSON lacks result, so check it before reading any DataItem
     * field.
     */
    @SerializedName("result")
    private DataItem result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataItem getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(DataItem result) {
        this.result = result;
    }

    public static class DataItem{
        @SerializedName("date")
        private String date;
        @SerializedName("mov_area")
        private String mov_area;
        @SerializedName("mov_director")
        private String mov_director;
        @SerializedName("mov_intro")
        private String mov_intro;
        /**
         * mov_link, mov_pic and poster_url are separate strings with no check that they are
         * well-formed URLs; any of them may be null.
         */
        @SerializedName("mov_link")
        private String mov_link;
        @SerializedName("mov_pic")
        private String mov_pic;
        /**
         * The rating is a string, so "9.5" and "10" compare by text with "10" first; parse it to a
         * number before sorting or averaging.
         */
        @SerializedName("mov_rating")
        private String mov_rating;
        @SerializedName("mov_text")
        private String mov_text;
        @SerializedName("mov_title")
        private String mov_title;
        /**
         * The only list in DataItem: each JSON array element becomes one String, and a missing key
         * leaves null, not an empty list.
         */
        @SerializedName("mov_type")
        private List<String> mov_type;
        /**
         * mov_year and date stay raw strings; no date parsing happens here.
         */
        @SerializedName("mov_year")
        private String mov_year;
        @SerializedName("poster_url")
        private String poster_url;

        public String getDate() {
            return date;
        }

        public String getMov_area() {
            return mov_area;
        }

        public String getMov_director() {
            return mov_director;
        }

        public String getMov_intro() {
            return mov_intro;
        }

        public String getMov_link() {
            return mov_link;
        }

        public String getMov_pic() {
            return mov_pic;
        }

        public String getMov_rating() {
            return mov_rating;
        }

        public String getMov_text() {
            return mov_text;
        }

        public String getMov_title() {
            return mov_title;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * bean.
         */
        public List<String> getMov_type() {
            return mov_type;
        }

        public String getMov_year() {
            return mov_year;
        }

        public String getPoster_url() {
            return poster_url;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setMov_area(String mov_area) {
            this.mov_area = mov_area;
        }

        public void setMov_director(String mov_director) {
            this.mov_director = mov_director;
        }

        public void setMov_intro(String mov_intro) {
            this.mov_intro = mov_intro;
        }

        public void setMov_link(String mov_link) {
            this.mov_link = mov_link;
        }

        public void setMov_pic(String mov_pic) {
            this.mov_pic = mov_pic;
        }

        public void setMov_rating(String mov_rating) {
            this.mov_rating = mov_rating;
        }

        public void setMov_text(String mov_text) {
            this.mov_text = mov_text;
        }

        public void setMov_title(String mov_title) {
            this.mov_title = mov_title;
        }

        public void setMov_type(List<String> mov_type) {
            this.mov_type = mov_type;
        }

        public void setMov_year(String mov_year) {
            this.mov_year = mov_year;
        }

        public void setPoster_url(String poster_url) {
            this.poster_url = poster_url;
        }

    }



}
