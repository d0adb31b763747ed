/*
 * Holds a decoded JSON reply: a status code, a message and a data block that names one aimed item
 * and a list of recommended items, each with a goods name and goods type. Gson fills each field
 * from the key in its @SerializedName annotation. A key missing from the JSON leaves its field at
 * null, or at 0 for code.
 */
package com.lorvodor.litotools.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RubbishBean {

    /**
     * Stays 0 when the JSON has no code key, so a reported 0 cannot be told apart from an absent
     * value.
     */
    @SerializedName("code")
    private int code;
    /**
     * Null when the reply has no data object, so check getData before reading aim or
     * recommendList.
     */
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

    public static class DataItem {

        @SerializedName("aim")
        private AimItem aim;
        /**
         * Gson builds this as a list of RecommendListBean. It is null, not empty, when the key is
         * absent.
         */
        @SerializedName("recommendList")
        private List<RecommendListBean> recommendList;

        public AimItem getAim() {
            return aim;
        }

        public List<RecommendListBean> getRecommendList() {
            return recommendList;
        }

        public void setAim(AimItem aim) {
            this.aim = aim;
        }

        public void setRecommendList(List<RecommendListBean> recommendList) {
            this.recommendList = recommendList;
        }

        /**
         * Carries the same two keys as RecommendListBean but is a separate type, so one cannot be
         * passed where the other is expected.
         */
        public static class AimItem {

            @SerializedName("goodsName")
            private String goodsName;
            @SerializedName("goodsType")
            private String goodsType;

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }
        }

        public static class RecommendListBean {

            @SerializedName("goodsName")
            private String goodsName;
            @SerializedName("goodsType")
            private String goodsType;

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }
        }
    }
}
