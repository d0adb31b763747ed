/*
 * Gson fills msg from key "msg"; null if absent.
 */
package com.lorvodor.litotools.bean;

import com.google.gson.annotations.SerializedName;

public class ShiCiBean {

    @SerializedName("msg")
    private String msg;

    public String getMsg() {
        return msg;
    }
}
