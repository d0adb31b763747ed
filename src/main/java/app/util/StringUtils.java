package app.util;

import com.lorvodor.litotools.bean.GenShiNiMpaCtAudioItemBean;

import java.util.List;

/**
 * String building helpers shared by the log and request code.
 */
public class StringUtils {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    // Adds prev to list and returns a new item (id, name, drawable src)
    public static GenShiNiMpaCtAudioItemBean addAndCreate(List<GenShiNiMpaCtAudioItemBean> list, GenShiNiMpaCtAudioItemBean prev, int id, String name, int src) {
        list.add(prev);
        GenShiNiMpaCtAudioItemBean bean = new GenShiNiMpaCtAudioItemBean();
        bean.setId(id);
        bean.setName(name);
        bean.setSrc(src);
        return bean;
    }
}
