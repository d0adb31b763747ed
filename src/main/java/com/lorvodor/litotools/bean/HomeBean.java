/*
 * Describes a titled group with an int index and a list of Item entries, each pairing a title and
 * two ints with a Class that must extend BaseActivity.
 */
package com.lorvodor.litotools.bean;

import com.google.gson.annotations.SerializedName;
import com.lorvodor.litotools.base.BaseActivity;

import java.util.List;

public class HomeBean {

    @SerializedName("index")
    private int index = 0;
    @SerializedName("list")
    private List<Item> list;
    @SerializedName("title")
    private String title;

    public int getIndex() {
        return index;
    }

    public List<HomeBean.Item> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setList(List<HomeBean.Item> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class Item{

        /**
         * The bound Class<? extends BaseActivity> lets the compiler reject any class that does not
         * extend BaseActivity, though null is still accepted.
         */
        @SerializedName("clazz")
        private Class<? extends BaseActivity> clazz;
        @SerializedName("id")
        private int id;
        /**
         * img and id are plain ints, not strings; both read 0 until they are set.
         */
        @SerializedName("img")
        private int img;
        @SerializedName("title")
        private String title;

        public Class<? extends BaseActivity> getClazz() {
            return clazz;
        }

        public int getId() {
            return id;
        }

        public int getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public void setClazz(Class<? extends BaseActivity> clazz) {
            this.clazz = clazz;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(int img) {
            this.img = img;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
