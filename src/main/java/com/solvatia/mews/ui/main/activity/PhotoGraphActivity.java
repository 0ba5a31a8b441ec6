/*
 * Activity with no layout of its own that sits between a caller and the camera app. onCreate fires
 * the image capture intent. onActivityResult saves the returned bitmap as a JPEG in the external
 * storage root, returns its file name under "PHOTO_FILE_NAME", and finishes.
 */
package com.solvatia.mews.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.solvatia.mews.app.Global;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照设置头像：把相机拍的照片存到外部存储，返回相对外部存储根目录的文件名 "PHOTO_FILE_NAME"
 */
public class PhotoGraphActivity extends Activity {
    private static final int PAI_ZHAO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without a matching camera activity, startActivityForResult would throw. Instead the page
        // toasts and finishes without setting a result, so the caller receives RESULT_CANCELED.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, PAI_ZHAO);
        } else {
            Global.showToast("没有可用的相机");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without EXTRA_OUTPUT, the camera returns only a small bitmap in the "data" extra. A
        // cancel or a missing extra leaves photo null, and nothing is written.
        Bitmap photo = resultCode == RESULT_OK && data != null ? (Bitmap) data.getParcelableExtra("data") : null;
        if (requestCode == PAI_ZHAO && photo != null) {
            // A timestamped name such as "touxiang_<millis>.jpg" gives each photo its own file, so
            // an earlier avatar is never overwritten.
            String photoFileName = "touxiang_" + System.currentTimeMillis() + ".jpg";
            try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), photoFileName))) {
                // Quality 90 out of 100. The result is set only after the write succeeds, so a
                // failed save leaves the caller with RESULT_CANCELED.
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                setResult(RESULT_OK, new Intent().putExtra("PHOTO_FILE_NAME", photoFileName));
            } catch (IOException e) {
                Log.e("PhotoGraphActivity", e.getMessage(), e);
            }
        }
        // Finishes on every path, including another request code, a missing photo or a failed
        // save.
        finish();
    }
}
