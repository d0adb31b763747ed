/*
 * A progress dialog shown during a scan that the user cannot dismiss. It builds its view in
 * onCreate from R.layout.dialog_scanning. Callers change its text with setMessage and close it
 * with finishScan.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorvodor.litotools.R;

public class ScanningDialog extends Dialog{

    /**
     * Assigned only in onCreate, so it stays null until the dialog is first created by show() or
     * create(). Calling setMessage before that throws NullPointerException.
     */
    public TextView messageView;

    public ScanningDialog(@NonNull Context context) {
        super(context);
    }

    public void setMessage(@NonNull String message){
        if(message.equals("")){
            message = "";
        }
        messageView.setText(message);
    }

    public void finishScan(){
        // Logs at error level with a fixed tag before dismissing, so every end of a scan appears
        // in logcat.
        Log.e("扫描状态33","扫描结束");
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 自定义对话框
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // 隐藏标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 给对话框的布局填充背景
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // 获取当前视图的边界
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        setContentView(R.layout.dialog_scanning);
        // Neither the back key nor touches outside the dialog close it; only finishScan or an
        // explicit dismiss does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ImageView iconView = findViewById(R.id.walk);
        messageView = findViewById(R.id.message);
    }
}
