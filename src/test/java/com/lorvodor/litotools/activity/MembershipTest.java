/*
 * Tests membership, payment and points screens against the local stub server. The tests cover tier
 * prices and a failed payment, a paid order that turns the device into a member, the picture
 * preview as seen by a non-member and a member, and the reward video screens. Several steps wait
 * on asynchronous server answers through waitFor. Member state is checked in three places: the
 * backend status for the device id, the stored user_sp flag, and the texts on MemberMineActivity
 * and OrdersActivity.
 */
package com.lorvodor.litotools.activity;

import com.lorvodor.litotools.ClickGate;
import static com.lorvodor.litotools.ClickGate.*;
import static com.lorvodor.litotools.activity.RecoveryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorvodor.litotools.R;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import ad.reward.GdtRewardVideo;
import app.log.ClipboardHelper;
import app.util.DirectoryHelper;
import media.scanner.FileInfo;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MembershipTest {

    @Before
    public void startBackend() {
        StubServer.ensureStarted();
        ClickGate.open();
    }

    @Test
    public void thePayScreenListsTheShownTiersAndPayingHereLeavesANonMember() {
        PayActivity pay = start(PayActivity.class, new Intent().putExtra("type", "0")).get();
        // The price list fills from the server, so the test waits until it has entries.
        waitFor(() -> pay.priceList.size() > 0);
        assertEquals(3, pay.priceAdapter.getItemCount());
        assertEquals("永久会员", text(row(pay.pay_rv, 0), R.id.price_title));
        assertEquals("￥28.00", text(row(pay.pay_rv, 1), R.id.price_current));
        assertEquals("单日会员", text(row(pay.pay_rv, 2), R.id.price_title));
        // The first tier is chosen by default, so the pay button shows its price. Choosing row 1
        // switches the button to 28.00.
        assertEquals("确认支付(68.00元)", text(pay, R.id.pay_bt));
        click(row(pay.pay_rv, 1));
        assertEquals("确认支付(28.00元)", text(pay, R.id.pay_bt));

        click(pay, R.id.pay_cl_bottom);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The pay area opens a confirm dialog whose texts are read from its window.
        assertEquals("请确认已经找到您需要恢复的文件！", text(dialog.getWindow().getDecorView(), R.id.content));
        assertEquals("确认支付", text(dialog.getWindow().getDecorView(), R.id.ok));
        click(dialog(R.id.ok));
        // For this payment the server answers with a failure. The screen stays open, the member
        // flag stays false and the progress bar is hidden.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertFalse(ClipboardHelper.getBoolean(pay, "user_sp", false));
        assertEquals(View.GONE, pay.pb.getVisibility());
    }

    @Test
    public void aPaidOrderShowsInOrdersAndMakesTheDeviceAMember() {
        grantStorage();
        String id = ClipboardHelper.getUniqueId();
        MemberMineActivity before = start(MemberMineActivity.class, new Intent()).get();
        waitFor(() -> "未开通".equals(text(before, R.id.member_state1)));
        // The backend status for this device id must read 0 before paying, as the member page
        // shows no membership yet.
        waitFor(() -> "0".equals(memberStatusOnBackend(id)));

        PayActivity pay = payAsMember();
        // A successful payment sets result code 1992 and stores user_sp as true. Afterwards the
        // backend status for the id becomes 1.
        assertEquals(1992, shadowOf(pay).getResultCode());
        assertTrue(ClipboardHelper.getBoolean(pay, "user_sp", false));
        waitFor(() -> "1".equals(memberStatusOnBackend(id)));

        OrdersActivity orders = start(OrdersActivity.class, new Intent()).get();
        // Orders shows exactly one row, the paid permanent tier at 68.00.
        waitFor(() -> orders.orders.size() == 1);
        View order = row(orders.order_rvl, 0);
        assertEquals("永久会员", text(order, R.id.order_member_type));
        assertEquals("支付成功", text(order, R.id.order_state));
        assertEquals("￥68.00", text(order, R.id.order_price));

        MemberMineActivity mine = start(MemberMineActivity.class, new Intent()).get();
        waitFor(() -> "已开通".equals(text(mine, R.id.member_state1)));
        assertEquals("永久会员(仅限本机)", text(mine, R.id.member_type1));
        assertEquals(id, text(mine, R.id.member_title1));
        // Tapping the device id copies it to the clipboard and shows a confirmation toast.
        click(mine, R.id.member_title1);
        ClipboardManager clipboard = (ClipboardManager) mine.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePreviewVeilsANonMemberAndSavesForAMember() throws Exception {
        // A three-byte file in external storage stands in as the picture to preview.
        File picture = new File(android.os.Environment.getExternalStorageDirectory(), "DCIM/p.png");
        picture.getParentFile().mkdirs();
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        FileInfo info = new FileInfo();
        info.path = picture.getAbsolutePath();
        info.time = "2026-12-18 10:00:00";
        info.size = "3 B";
        Intent intent = new Intent().putExtra("index", 0).putExtra("memberStatus", false).putExtra("file", info);
        ActivityController<PreviewActivity> veiled = start(PreviewActivity.class, intent);
        PreviewActivity preview = veiled.get();
        // With memberStatus false the preview is covered by the mask. The recovery button then
        // opens PayActivity for a result.
        assertEquals(View.VISIBLE, preview.mask.getVisibility());
        assertEquals("2026-12-18 10:00:00", text(preview, R.id.cl_tip_time));
        click(preview, R.id.tv_recovery);
        assertEquals(PayActivity.class.getName(), shadowOf(preview).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // putExtra changes the same Intent, so this start and the later one both carry
        // memberStatus true.
        ActivityController<PreviewActivity> saving = start(PreviewActivity.class, intent.putExtra("memberStatus", true));
        PreviewActivity member = saving.get();
        assertEquals(View.GONE, member.mask.getVisibility());
        click(member, R.id.tv_recovery);
        // A member's recovery saves the picture and finishes the screen with a success toast.
        waitFor(member::isFinishing);
        assertEquals("图片保存到相册成功", ShadowToast.getTextOfLatestToast());

        File other = new File(picture.getParentFile(), "q.png");
        Files.write(other.toPath(), new byte[]{4, 5});
        info.path = other.getAbsolutePath();
        ActivityController<PreviewActivity> savingOther = start(PreviewActivity.class, intent.putExtra("file", info));
        click(savingOther.get(), R.id.tv_recovery);
        waitFor(savingOther.get()::isFinishing);
        // Saving a second picture leaves two entries in the save folder, one for each saved
        // picture.
        assertEquals(2, new File(DirectoryHelper.getDirectory()).list().length);
        // All three controllers are destroyed, so none of the previews outlives the test.
        veiled.destroy();
        saving.destroy();
        savingOther.destroy();
    }

    @Test
    public void bothPointsScreensPlayTheirRewardVideoAndToastAndAVideoClosedEarlyGrantsNothing() {
        ActivityController<IntegralActivity> pangle = start(IntegralActivity.class, new Intent().putExtra("title", "积分"));
        click(pangle.get().findViewById(R.id.compress_bt));
        // IntegralActivity's button plays its video and shows the completion toast.
        waitFor(() -> ShadowToast.showedToast("视频观看完成"));
        pangle.destroy();

        YLHIntegralActivity gdt = start(YLHIntegralActivity.class, new Intent().putExtra("title", "积分")).get();
        // reset clears recorded toasts, so showedToast only sees toasts from the next step.
        ShadowToast.reset();
        click(gdt, R.id.compress_bt);
        waitFor(() -> ShadowToast.showedToast("视频观看完成"));

        ShadowToast.reset();
        // Plain performClick is used here. The ad field is replaced right after it and before
        // waitFor runs any posted work.
        gdt.findViewById(R.id.compress_bt).performClick();
        // The next video loads and the user closes it before its end.
        GdtRewardVideo.GdtRewardListener user = new GdtRewardVideo.GdtRewardListener();
        // The replacement video's showAD only reports show and then close, with no completion in
        // between. Only the close-early toast may appear, never the completion toast.
        GdtRewardVideo.rewardVideoAd = new RewardVideoAD(gdt, "id", user) {
            @Override
            public void showAD() {
                user.onADShow();
                user.onADClose();
            }
        };
        waitFor(() -> ShadowToast.showedToast("视频需要观看完成，才能获得次数"));
        assertFalse(ShadowToast.showedToast("视频观看完成"));
    }
}
