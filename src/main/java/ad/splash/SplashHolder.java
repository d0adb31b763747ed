/*
 * Static slots for the splash ad and its listeners. Set splashListener before rendering, because
 * SplashLoadListener attaches it at that point.
 */
package ad.splash;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

public class SplashHolder {
    public static CSJSplashAd.SplashAdListener splashListener;
    public static TTAdNative.CSJSplashAdListener splashLoadListener;
    public static CSJSplashAd splashAd;


}
