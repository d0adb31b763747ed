/* Stand-in for the Tencent GDT (YLH) ad SDK, which can't be had here: no ad is ever shown. */
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError error);

    void onADReceive();
}
