/* Stand-in for the Tencent GDT (YLH) ad SDK, which can't be had here: no ad is ever shown. */
package com.qq.e.comm.constants;

import java.util.Map;

public class LoadAdParams {
    public void setDevExtra(Map<String, String> extra) {
    }
}
