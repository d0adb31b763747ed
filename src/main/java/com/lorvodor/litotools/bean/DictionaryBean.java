/*
 * Maps a parsed lookup response: a numeric code, a message and a list of DataItem entries, each
 * giving a word with its pinyin, radicals, stroke count, traditional form and explanation. Gson
 * fills the fields by reflection from the @SerializedName keys, and the setters only matter to
 * code that builds a bean itself.
 */
package com.lorvodor.litotools.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DictionaryBean {

    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private List<DataItem> data;
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Returns the list object itself; it is null rather than empty when the JSON has no data key,
     * so check it before iterating.
     */
    public List<DataItem> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataItem> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataItem{

        @SerializedName("explanation")
        private String explanation;
        @SerializedName("pinyin")
        private String pinyin;
        @SerializedName("radicals")
        private String radicals;
        /**
         * The only number in DataItem; a missing strokes key leaves it at 0, which looks the same
         * as a 0 that was actually sent.
         */
        @SerializedName("strokes")
        private int strokes;
        @SerializedName("traditional")
        private String traditional;
        @SerializedName("word")
        private String word;


        public String getExplanation() {
            return explanation;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getRadicals() {
            return radicals;
        }

        public int getStrokes() {
            return strokes;
        }

        public String getTraditional() {
            return traditional;
        }

        public String getWord() {
            return word;
        }

        public void setExplanation(String explanation) {
            this.explanation = explanation;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setRadicals(String radicals) {
            this.radicals = radicals;
        }

        public void setStrokes(int strokes) {
            this.strokes = strokes;
        }

        public void setTraditional(String traditional) {
            this.traditional = traditional;
        }

        public void setWord(String word) {
            this.word = word;
        }

    }



}
