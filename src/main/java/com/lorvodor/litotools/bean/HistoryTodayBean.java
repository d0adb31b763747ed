/*
 * Gson fills code and data from the JSON keys of the same names. A key that is absent leaves its
 * field at 0 or null.
 */
package com.lorvodor.litotools.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the today-in-history response: a code and the day's events.
 */
public class HistoryTodayBean {

    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private List<DataItem> data;

    public int getCode() {
        return code;
    }

    public List<DataItem> getData() {
        return data;
    }

    /**
     * year is kept as a String, so it is shown exactly as received.
     */
    public static class DataItem {
        @SerializedName("year")
        private String year;
        @SerializedName("title")
        private String title;

        public String getYear() {
            return year;
        }

        public String getTitle() {
            return title;
        }
    }
}
