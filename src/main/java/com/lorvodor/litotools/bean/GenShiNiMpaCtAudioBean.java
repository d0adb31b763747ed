/*
 * Keeps a flat parsed response of six fields (text, speaker, audiourl, code, msg and api_source)
 * with no nested types, each filled by reflection through its @SerializedName key.
 */
package com.lorvodor.litotools.bean;

import com.google.gson.annotations.SerializedName;

public class GenShiNiMpaCtAudioBean {

    @SerializedName("api_source")
    private String api_source;
    @SerializedName("audiourl")
    private String audiourl;
    /**
     * code is the only int; a missing key leaves it at 0, so 0 alone does not show that the server
     * replied with 0.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("speaker")
    private String speaker;
    @SerializedName("text")
    private String text;

    public String getApi_source() {
        return api_source;
    }

    public String getAudiourl() {
        return audiourl;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getSpeaker() {
        return speaker;
    }

    public String getText() {
        return text;
    }

    public void setApi_source(String api_source) {
        this.api_source = api_source;
    }

    public void setAudiourl(String audiourl) {
        this.audiourl = audiourl;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public void setText(String text) {
        this.text = text;
    }

}
