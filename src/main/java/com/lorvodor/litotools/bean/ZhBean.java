/*
 * Maps a JSON reply with a numeric code, a message and a data object carrying an original text and
 * its converted form. Gson fills each field from its annotated key and leaves null, or 0 for code,
 * where a key is absent.
 */
package com.lorvodor.litotools.bean;

import com.google.gson.annotations.SerializedName;

public class ZhBean {

    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private DataItem data;
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public DataItem getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataItem data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A null data means the reply carried no conversion, so check getData before reading
     * convertContent or originContent.
     */
    public static class DataItem {

        @SerializedName("convertContent")
        private String convertContent;
        @SerializedName("originContent")
        private String originContent;

        public String getConvertContent() {
            return convertContent;
        }

        public String getOriginContent() {
            return originContent;
        }

        public void setConvertContent(String convertContent) {
            this.convertContent = convertContent;
        }

        public void setOriginContent(String originContent) {
            this.originContent = originContent;
        }
    }
}
