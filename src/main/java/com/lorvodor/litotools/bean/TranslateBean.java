/*
 * Maps a JSON reply holding an api_source string, a numeric code and a data object with a source
 * text and its translation. Gson fills each field from its annotated key and leaves null, or 0 for
 * code, where a key is absent.
 */
package com.lorvodor.litotools.bean;

import com.google.gson.annotations.SerializedName;

public class TranslateBean {

    @SerializedName("api_source")
    private String api_source;
    @SerializedName("code")
    private int code;
    /**
     * Null when the reply has no data object, so getText and getTranslate must be reached through
     * a null check on getData.
     */
    @SerializedName("data")
    private DataItem data;

    public String getApi_source() {
        return api_source;
    }

    public int getCode() {
        return code;
    }

    public DataItem getData() {
        return data;
    }

    public void setApi_source(String api_source) {
        this.api_source = api_source;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataItem data) {
        this.data = data;
    }

    public static class DataItem {

        @SerializedName("text")
        private String text;
        @SerializedName("translate")
        private String translate;

        public String getText() {
            return text;
        }

        public String getTranslate() {
            return translate;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTranslate(String translate) {
            this.translate = translate;
        }
    }
}
