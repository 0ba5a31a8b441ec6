package com.solvatia.mews.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.solvatia.mews.app.Global;

import java.io.File;

/**
 * 拍照设置头像：相机把照片存到外部存储，返回相对外部存储根目录的文件名 "PHOTO_FILE_NAME"
 */
public class PhotoGraphActivity extends Activity {
    private static final int PAI_ZHAO = 1;
    private String PHOTO_FILE_NAME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PHOTO_FILE_NAME = "touxiang_" + System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME)));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, PAI_ZHAO);
        } else {
            Global.showToast("没有可用的相机");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PAI_ZHAO && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent().putExtra("PHOTO_FILE_NAME", PHOTO_FILE_NAME));
        }
        finish();
    }
}
