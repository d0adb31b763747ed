/*
 * Builds an untitled tip dialog with a transparent background from R.layout.tip, about 80% of the
 * screen wide. Its cancel button is wired to TipCancelListener and its ok button to
 * TipConfirmListener. Those handlers act on the static callback field and on PermissionHelper's
 * shared state, so a callback must be assigned before the dialog is shown for either button to do
 * more than close it.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorvodor.litotools.R;

public class TipDialog extends Dialog {

    /**
     * Static and shared by every TipDialog, so showing a second tip replaces the callback seen by
     * the first one.
     */
    public static TipCallback callback;

    /**
     * The R.id.content text view, which lets callers set the tip's message after construction.
     */
    public TextView titleView;

    public TipDialog(@NonNull Context context) {
        super(context);
        // 自定义对话框
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 隐藏标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 给对话框的布局填充背景
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 获取当前视图的边界
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // 创建要显示的自定义布局，其实就是根据R.layout.tip生成View对象
        @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.tip, null);
        // 给自定义布局的最小宽度赋值为屏幕宽度的80%
        view.setMinimumWidth((int) (rect.width() * 0.8f));
        // 获取window，把对话框宽度设为屏幕宽度的80%
        Window window = getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        // For example, a display 1440 px wide gives a window width of (int)(1440 * 0.8) = 1152 px.
        window.getAttributes().width = (int) (display.getWidth() * 0.8);
        // 让自定义布局显示在对话框中
        setContentView(view);
        titleView = view.findViewById(R.id.content);
        //设置取消按钮
        TextView cancelView = view.findViewById(R.id.cancel);
        cancelView.setOnClickListener(new TipCancelListener(this));
        //设置确认按钮点击事件
        TextView confirmView = view.findViewById(R.id.ok);
        confirmView.setOnClickListener(new TipConfirmListener(this));
    }

    /**
     * TipConfirmListener invokes positive(). The cancel path never calls negative(); it reports
     * false through PermissionHelper.resultListener instead.
     */
    public interface TipCallback {
        void positive();

        void negative();
    }
}
