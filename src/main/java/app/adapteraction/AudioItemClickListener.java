/*
 * Handles a tap on one voice item in the audio list. It reads the text typed on the owning
 * activity, and when that text is non-empty and the activity's ready flag is set, it sends a
 * speech request for the text with the tapped item's name as the speaker. The activity, its
 * presenter and its handler are all reached by casting the adapter's click listener to the
 * activity's adapter listener, so any other listener type throws ClassCastException. The response
 * is passed to a GenShinAudioHandler.
 */
package app.adapteraction;

import android.net.Uri;
import android.view.View;

import com.lorvodor.litotools.activity.GenShiNiMpaCtAudioActivity;
import com.lorvodor.litotools.adapter.GenShiNiMpaCtAudioAdapter;
import com.lorvodor.litotools.bean.GenShiNiMpaCtAudioItemBean;

import app.net.callback.DataPresenter;
import app.net.callback.GenShinAudioHandler;
import app.net.callback.HttpClient;
import app.util.CommonUtils.CommonHelper;

import java.util.Objects;

public final class AudioItemClickListener implements View.OnClickListener {

    public final GenShiNiMpaCtAudioAdapter adapter;
    public final GenShiNiMpaCtAudioItemBean item;
    public final int position;

    @Override
    public final void onClick(View v) {
        GenShiNiMpaCtAudioAdapter.OnItemClickListener listener = adapter.itemClickListener;
        GenShiNiMpaCtAudioItemBean item_ = this.item;
        // When the adapter has no click listener, the tap does nothing.
        if (listener != null) {
            GenShiNiMpaCtAudioActivity.GenShiNiMpaCtAudioAdapterListener listener_ = (GenShiNiMpaCtAudioActivity.GenShiNiMpaCtAudioAdapterListener) listener;
            String s = listener_.activity.ysvideo_price.getText().toString();
            // An empty field shows a toast and sends nothing, but a field holding only spaces
            // passes this check.
            if (s.equals("")) {
                CommonHelper.showToast(listener_.activity, "讲述文本不能为空");
            } else {
                GenShiNiMpaCtAudioActivity v_ = listener_.activity;
                // ready allows only one request at a time. This listener sets it to false; the
                // activity's handler sets it back once the request has ended.
                if (v_.ready) {
                    v_.ready = false;
                    // Message 0 goes to the activity's handler before the loading view is shown
                    // and the request is built.
                    v_.handler.sendEmptyMessage(0);
                    String name = item_.getName();
                    DataPresenter dp_ = v_.presenter;
                    dp_.view.showLoading();
                    HttpClient client = HttpClient.getInstance();
                    // Uri.encode keeps spaces and non-ASCII characters in the text valid in the
                    // query, but the speaker name is appended as it is.
                    String url = "https://api.pearktrue.cn/api/genshinimpactaudio/?text=" + Uri.encode(s) + "&speaker=" + name;
                    // The handler is built on the same presenter whose view was just told to show
                    // loading.
                    GenShinAudioHandler handler_ = new GenShinAudioHandler(dp_);
                    Objects.requireNonNull(client);
                    HttpClient.client.getRequest(url, handler_);
                }
            }
        }
    }

    public AudioItemClickListener(GenShiNiMpaCtAudioAdapter adapter, GenShiNiMpaCtAudioItemBean item, int position){
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
}
