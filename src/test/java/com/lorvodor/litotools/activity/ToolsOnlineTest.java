package com.lorvodor.litotools.activity;

import static com.lorvodor.litotools.activity.ToolsTextTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lorvodor.litotools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The tools that reach a web API: Douyin check, Genshin voice, certificate, QR code, Alipay voice. */
@RunWith(RobolectricTestRunner.class)
public class ToolsOnlineTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    @Test
    public void dyCheckEmptyLinkToasts() {
        DyCheckActivity a = open(DyCheckActivity.class, "抖音权重查询").get();
        click(a.findViewById(R.id.dy_check_user_search));
        assertEquals("链接不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.dy_check_pb.getVisibility());
    }

    @Test
    public void genshinListsSpeakersAndRecoversAfterAFailedRequest() {
        GenShiNiMpaCtAudioActivity a = open(GenShiNiMpaCtAudioActivity.class, "原神语音").get();
        assertEquals(26, a.ysvideo_rlv.getAdapter().getItemCount());
        View tile = a.ysvideo_rlv.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("派蒙", ((TextView) tile.findViewById(R.id.item_ys_name)).getText().toString());
        click(tile);
        assertEquals("讲述文本不能为空", ShadowToast.getTextOfLatestToast());
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        a.ysvideo_price.setText("你好");
        click(tile);
        assertTrue(a.ready);
        assertEquals(View.GONE, a.ysvideo_pb.getVisibility());
    }

    @Test
    public void alipayLoadsTheVoicePageForTheAmount() {
        AlipayYyActivity a = open(AlipayYyActivity.class, "支付宝到账语音生成").get();
        click(a.findViewById(R.id.alipay_round_img));
        assertEquals("金额不能为空", ShadowToast.getTextOfLatestToast());
        a.alipay_price.setText("12.5");
        click(a.findViewById(R.id.alipay_round_img));
        assertEquals("https://free.wqwlkj.cn/wqwlapi/alipay_yy.php?money=12.5", shadowOf(a.alipay_vv).getLastLoadedUrl());
        a.alipay_price.setText("8");
        click(a.findViewById(R.id.alipay_round_img));
        assertEquals("https://free.wqwlkj.cn/wqwlapi/alipay_yy.php?money=8", shadowOf(a.alipay_vv).getLastLoadedUrl());
        click(a.findViewById(R.id.alipay_clear));
        assertEquals("", a.alipay_price.getText().toString());
    }
}
