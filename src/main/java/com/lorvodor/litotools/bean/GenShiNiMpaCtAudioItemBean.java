package com.lorvodor.litotools.bean;

/**
 * One speaker tile of the voice screen: its name (sent as the speaker) and its picture.
 */
public class GenShiNiMpaCtAudioItemBean {
    private int id;
    private String name;
    private int src;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
    }
}
