/*
 * Walks the whole external storage on a background thread looking for files that end in .pdf. It
 * then shows them in a FilesAdapter list with their path, readable size and modified time. The
 * title and a tool index come from the launching intent's extras, and the toolbar's back button
 * gets a close listener.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.adapter.FilesAdapter;
import com.lorvodor.litotools.base.BaseActivity;

import app.util.CommonUtils;
import media.scanner.FileInfo;
import ui.listener.PdfToPicCloseListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lists the PDF files on storage; tapping one opens PDFPreviewActivity with its path and this
 * screen's index (0 PDF转图片, 1 PDF拆分, 2 PDF指定删除).
 */
@SuppressLint("NonConstantResourceId")
public class PdfToPicActivity extends BaseActivity {

    public Toolbar toolbar;
    public RecyclerView pdf_rv;
    public AppCompatEditText pdf_xx_pages_et_num;

    public int index;
    public List<FileInfo> list = new ArrayList<>();
    public FilesAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf_to_pic;
    }

    @Override
    public void initView() {
        // getExtras() must not be null: the screen expects a "title" string and an "index" int in
        // the launching intent.
        Bundle bundle = getIntent().getExtras();
        toolbar.setTitle(bundle.getString("title"));
        index = bundle.getInt("index");
        toolbar.setNavigationOnClickListener(new PdfToPicCloseListener(this));
    }

    @Override
    public void initData() {
        pdf_rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is bound to the same list object that the scan later fills, so adding to
        // list and notifying is enough to show the results.
        adapter = new FilesAdapter(this, list, 0);
        adapter.itemClickListener = new FilesAdapterListener(this);
        pdf_rv.setAdapter(adapter);
        // The storage walk runs off the main thread; the bar shows until the list is filled.
        View pdf_pb = findViewById(R.id.pdf_pb);
        pdf_pb.setVisibility(View.VISIBLE);
        new Thread(() -> {
            // Results go into a local list first and are added to the shared list only on the UI
            // thread, so the adapter never sees its list change off the main thread.
            List<FileInfo> found = new ArrayList<>();
            findPdfFiles(Environment.getExternalStorageDirectory(), found);
            runOnUiThread(() -> {
                list.addAll(found);
                adapter.notifyDataSetChanged();
                pdf_pb.setVisibility(View.GONE);
            });
        }).start();
    }

    private static void findPdfFiles(File dir, List<FileInfo> found) {
        File[] files = dir.listFiles();
        // listFiles returns null for unreadable folders or on an I/O error; such folders are
        // skipped rather than ending the walk.
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                findPdfFiles(file, found);
            } else if (file.getName().toLowerCase(Locale.ROOT).endsWith(".pdf")) {
                FileInfo info = new FileInfo();
                info.path = file.getAbsolutePath();
                info.size = CommonUtils.CommonHelper.formatSize(file.length());
                info.date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(file.lastModified()));
                found.add(info);
            }
        }
    }

    public void Clicks(View v) {
    }

    public static final class FilesAdapterListener implements FilesAdapter.OnFileClickListener {
        public final PdfToPicActivity activity;

        public FilesAdapterListener(PdfToPicActivity activity) {
            this.activity = activity;
        }
    }
}
