package com.lorvodor.litotools.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BingWallpaperBean {

    @SerializedName("data")
    private List<DataItem> data;
    @SerializedName("info")
    private String info;
    @SerializedName("Language")
    private String Language;
    @SerializedName("LastUpdate")
    private String LastUpdate;
    @SerializedName("message")
    private String message;
    @SerializedName("Total")
    private int Total;
    /**
     * status and success are two separate flags; a missing key leaves either one false, so false
     * alone does not show that the server sent false.
     */
    @SerializedName("status")
    private boolean status;
    @SerializedName("success")
    private boolean success;

    public List<DataItem> getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    public String getLanguage() {
        return Language;
    }

    public String getLastUpdate() {
        return LastUpdate;
    }

    public String getMessage() {
        return message;
    }

    public int getTotal() {
        return Total;
    }

    public boolean isStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<DataItem> data) {
        this.data = data;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * The parameter is lower-case and the field upper-case, so the assignment needs no this.
     * qualifier; renaming the parameter to Language would make it assign to itself and leave the
     * field unchanged.
     */
    public void setLanguage(String language) {
        Language = language;
    }

    public void setLastUpdate(String lastUpdate) {
        LastUpdate = lastUpdate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public static class DataItem{

        @SerializedName("bot")
        private int bot;
        @SerializedName("copyright")
        private String copyright;
        @SerializedName("copyrightlink")
        private String copyrightlink;
        @SerializedName("drk")
        private int drk;
        @SerializedName("enddate")
        private String enddate;
        @SerializedName("fullstartdate")
        private String fullstartdate;
        /**
         * Elements are hshs objects, and because hshs declares no fields Gson drops every key
         * inside them, so only the number of elements is kept.
         */
        @SerializedName("hs")
        private List<hshs> hs;
        @SerializedName("hsh")
        private String hsh;
        @SerializedName("quiz")
        private String quiz;
        /**
         * startdate, fullstartdate and enddate stay raw strings; no parsing or date check happens
         * here, so callers must parse them themselves.
         */
        @SerializedName("startdate")
        private String startdate;
        @SerializedName("title")
        private String title;
        @SerializedName("top")
        private int top;
        @SerializedName("url")
        private String url;
        @SerializedName("urlbase")
        private String urlbase;
        @SerializedName("wp")
        private boolean wp;

        /**
         * Has no fields and a private constructor, so outside BingWallpaperBean and its nested
         * types it cannot be made with new; Java lets the enclosing class call that constructor.
         */
        public static class hshs{
            private hshs() {}
        }


        public int getBot() {
            return bot;
        }

        public String getCopyright() {
            return copyright;
        }

        public String getCopyrightlink() {
            return copyrightlink;
        }

        public int getDrk() {
            return drk;
        }

        public String getEnddate() {
            return enddate;
        }

        public String getFullstartdate() {
            return fullstartdate;
        }

        public List<hshs> getHs() {
            return hs;
        }

        public String getHsh() {
            return hsh;
        }

        public String getQuiz() {
            return quiz;
        }

        public String getStartdate() {
            return startdate;
        }

        public String getTitle() {
            return title;
        }

        public int getTop() {
            return top;
        }

        public String getUrl() {
            return url;
        }

        public String getUrlbase() {
            return urlbase;
        }

        public boolean isWp() {
            return wp;
        }

        public void setBot(int bot) {
            this.bot = bot;
        }

        public void setCopyright(String copyright) {
            this.copyright = copyright;
        }

        public void setCopyrightlink(String copyrightlink) {
            this.copyrightlink = copyrightlink;
        }

        public void setDrk(int drk) {
            this.drk = drk;
        }

        public void setEnddate(String enddate) {
            this.enddate = enddate;
        }

        public void setFullstartdate(String fullstartdate) {
            this.fullstartdate = fullstartdate;
        }

        public void setHs(List<hshs> hs) {
            this.hs = hs;
        }

        public void setHsh(String hsh) {
            this.hsh = hsh;
        }

        public void setQuiz(String quiz) {
            this.quiz = quiz;
        }

        public void setStartdate(String startdate) {
            this.startdate = startdate;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrlbase(String urlbase) {
            this.urlbase = urlbase;
        }

        public void setWp(boolean wp) {
            this.wp = wp;
        }
    }


}
