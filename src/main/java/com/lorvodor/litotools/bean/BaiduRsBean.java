/*
 * Models a parsed JSON response with a numeric code, a list of DataItem entries and an update time
 * kept both as a long and as a ready-made string. Gson fills the fields by reflection through the
 * @SerializedName keys, so the setters only matter to code that builds or edits a bean by hand; a
 * key absent from the JSON leaves its field at the Java default, 0 or null.
 */
package com.lorvodor.litotools.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaiduRsBean {


    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private List<DataItem> data;
    /**
     * Kept as a long so values above the int limit of 2147483647 still fit; update_time_to_str is
     * a separate field, and nothing here keeps the two in step.
     */
    @SerializedName("update_time")
    private long update_time;
    @SerializedName("update_time_to_str")
    private String update_time_to_str;


    public int getCode() {
        return code;
    }

    /**
     * Returns the list object itself, not a copy, so changes made through it alter this bean; it
     * is null, not empty, when the JSON has no data key.
     */
    public List<DataItem> getData() {
        return data;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public String getUpdate_time_to_str() {
        return update_time_to_str;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataItem> data) {
        this.data = data;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setUpdate_time_to_str(String update_time_to_str) {
        this.update_time_to_str = update_time_to_str;
    }

    public static class DataItem{
        @SerializedName("cover")
        private String cover;
        @SerializedName("desc")
        private String desc;
        /**
         * hot and index are strings, so ordering entries by them compares text and "9" sorts after
         * "10"; parse them first for numeric order.
         */
        @SerializedName("hot")
        private String hot;
        @SerializedName("href")
        private String href;
        @SerializedName("index")
        private String index;
        @SerializedName("title")
        private String title;


        public String getCover() {
            return cover;
        }

        public String getDesc() {
            return desc;
        }

        public String getHot() {
            return hot;
        }

        public String getHref() {
            return href;
        }

        public String getIndex() {
            return index;
        }

        public String getTitle() {
            return title;
        }


        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

}
