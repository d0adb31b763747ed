/*
 * Stores a parsed result: top-level strings (api_source, imgurl, msg, name, user), an int code and
 * one nested DataItem of profile values. Unlike the list-based beans next to it, data maps to a
 * single JSON object, so Gson reports an error if that key holds an array. Every DataItem field is
 * a String, counts such as fans, follow and works included. That keeps whatever formatting the
 * server sends but leaves any arithmetic to the caller.
 */
package com.lorvodor.litotools.bean;

import com.google.gson.annotations.SerializedName;

public class DyCheckBean {
    @SerializedName("api_source")
    private String api_source;
    @SerializedName("code")
    private int code;
    /**
     * A single object, not a list; null when the key is absent.
     */
    @SerializedName("data")
    private DataItem data;
    @SerializedName("imgurl")
    private String imgurl;
    @SerializedName("msg")
    private String msg;
    @SerializedName("name")
    private String name;
    @SerializedName("user")
    private String user;

    public String getApi_source() {
        return api_source;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the nested object itself, so setters called on it change this bean's data.
     */
    public DataItem getData() {
        return data;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public String getUser() {
        return user;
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

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public static class DataItem{
        @SerializedName("age")
        private String age;
        /**
         * Stored as text: Gson reads a JSON number into a String field as its digits, so 1200
         * arrives as "1200", and a formatted value such as one with a unit suffix passes through
         * unchanged.
         */
        @SerializedName("clicklike")
        private String clicklike;
        @SerializedName("fans")
        private String fans;
        @SerializedName("flow")
        private String flow;
        @SerializedName("follow")
        private String follow;
        @SerializedName("index")
        private String index;
        @SerializedName("introduction")
        private String introduction;
        @SerializedName("label")
        private String label;
        @SerializedName("location")
        private String location;
        @SerializedName("school")
        private String school;
        /**
         * score, valuation, weight and index are strings as well, so comparing two with compareTo
         * orders by characters and puts "100" before "99".
         */
        @SerializedName("score")
        private String score;
        /**
         * sex, status and label are free strings; no set of allowed values is enforced, so expect
         * any text or null.
         */
        @SerializedName("sex")
        private String sex;
        @SerializedName("status")
        private String status;
        @SerializedName("synthesize")
        private String synthesize;
        /**
         * time is kept as the raw string from the JSON; nothing here parses it or checks its
         * format.
         */
        @SerializedName("time")
        private String time;
        @SerializedName("valuation")
        private String valuation;
        @SerializedName("weight")
        private String weight;
        @SerializedName("works")
        private String works;

        public String getAge() {
            return age;
        }

        public String getClicklike() {
            return clicklike;
        }

        public String getFans() {
            return fans;
        }

        public String getFlow() {
            return flow;
        }

        public String getFollow() {
            return follow;
        }

        public String getIndex() {
            return index;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getLabel() {
            return label;
        }

        public String getLocation() {
            return location;
        }

        public String getSchool() {
            return school;
        }

        public String getScore() {
            return score;
        }

        public String getSex() {
            return sex;
        }

        public String getStatus() {
            return status;
        }

        public String getSynthesize() {
            return synthesize;
        }

        public String getTime() {
            return time;
        }

        public String getValuation() {
            return valuation;
        }

        public String getWeight() {
            return weight;
        }

        public String getWorks() {
            return works;
        }

        /**
         * Like every setter in DataItem, this only assigns, with no trimming, parsing or null
         * check, so a value set by hand reads back exactly as it was passed.
         */
        public void setAge(String age) {
            this.age = age;
        }

        public void setClicklike(String clicklike) {
            this.clicklike = clicklike;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public void setFlow(String flow) {
            this.flow = flow;
        }

        public void setFollow(String follow) {
            this.follow = follow;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSynthesize(String synthesize) {
            this.synthesize = synthesize;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setValuation(String valuation) {
            this.valuation = valuation;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setWorks(String works) {
            this.works = works;
        }

    }



}
