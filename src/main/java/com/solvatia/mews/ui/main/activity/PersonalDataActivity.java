/*
 * Shows the stored user name and avatar and lets the user close the screen, pick a new avatar,
 * change the nickname or log out. initView reads the name and avatar URI through SPUtils and keeps
 * the ContentResolver and name in fields. onViewClicked starts PhotoGraphActivity with request 1
 * or SetUserNameActivity with request 2, and onActivityResult applies what they return, saving the
 * new avatar URI for later visits. Logging out removes both stored keys and returns RESULT_OK to
 * the caller.
 */
package com.solvatia.mews.ui.main.activity;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.solvatia.mews.Constant;
import com.solvatia.mews.R;
import com.solvatia.mews.utils.SPUtils;
import com.solvatia.mews.utils.StringUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PersonalDataActivity extends BaseActivity {
    @Bind(R.id.yongHu_mingChen)
    TextView mingChen;
    @Bind(R.id.touXiang_tuBiao)
    CircleImageView touXiang_tuBiao;
    //照片路径
    private String photoFileName;
    //获取图片资源
    private ContentResolver cr;
    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // An empty default means no one is logged in, so the label keeps its layout text and
        // userName stays null.
        String userName= (String) SPUtils.get(Constant.userName,"");
        if(!TextUtils.isEmpty(userName)){
            this.userName=userName;
            // isMobileNum only accepts exactly 11 digits, so the substrings cannot go out of
            // range: "13812345678" becomes "138" + "****" + "5678" and is shown as
            // "用户138****5678".
            if (isMobileNum(userName)) {
                String maskNumber = userName.substring(0, 3) + "****" + userName.substring(7, userName.length());
                mingChen.setText("用户" + maskNumber);
            }else{
                mingChen.setText(userName);
            }
        }
        // cr must be set before onActivityResult runs, because the avatar result is read through
        // it.
        cr = this.getContentResolver();
        String touXiangLuJIng= (String) SPUtils.get(Constant.touXiangLuJIng,"");
        if(!TextUtils.isEmpty(touXiangLuJIng)){
            Bitmap bitmap = null;
            try (InputStream in = cr.openInputStream(Uri.parse(touXiangLuJIng))) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
            touXiang_tuBiao.setImageBitmap(bitmap);
        }
    }
    /**
     * Set from storage in initView and replaced by the nickname result, then passed to
     * SetUserNameActivity so it can show the current name.
     */
    private String userName;
    @OnClick({R.id.tuiChu_geRenZiLiao,R.id.sheZhi_touXiang,R.id.sheZhi_niCheng,R.id.tuiChu_dengLu})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()){
            case R.id.tuiChu_geRenZiLiao:
                finish();
                break;
            case R.id.sheZhi_touXiang:
                intent=new Intent(this, PhotoGraphActivity.class);
                // Request code 1 is matched in onActivityResult to read back the photo file name.
                startActivityForResult(intent,1);
                break;
            case R.id.sheZhi_niCheng:
                intent=new Intent(this, SetUserNameActivity.class);
                intent.putExtra(Constant.huiZhuangUserName,userName);
                // Request code 2 routes the returned nickname to the second branch of
                // onActivityResult.
                startActivityForResult(intent,2);
                break;
            case R.id.tuiChu_dengLu:
                showDialog();
                break;
        }
    }


    /**
     * Cancel only closes the dialog; confirm also clears the saved login and avatar and closes
     * this screen with RESULT_OK.
     */
    private void showDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage("确定登出该账号?")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    SPUtils.remove(PersonalDataActivity.this, Constant.userName);
                    SPUtils.remove(PersonalDataActivity.this,Constant.touXiangLuJIng);
                    Intent intent = getIntent();  //intent获取传递过来的值
                    // The intent that started this screen goes back as result data, so the caller
                    // gets its own extras back along with RESULT_OK.
                    setResult(RESULT_OK,intent);
                    dialog.dismiss();
                    finish();
                }
             }).create();
        dialog.show();
    }

    @Override
    protected void onActivityResult( final int requestCode,final int resultCode, final Intent data) {
        // The photo screen returns a file name, not a path, and it is resolved against the root of
        // external storage.
        if(requestCode==1 && resultCode==RESULT_OK ){
            photoFileName=data.getStringExtra("PHOTO_FILE_NAME");
            if(!StringUtil.isNullOrEmpty(photoFileName)) {
                //取得URI
                Uri photo_uri=Uri.fromFile(new File(Environment.getExternalStorageDirectory(),photoFileName));
                try (InputStream in = cr.openInputStream(photo_uri)) {
                    //先解析图片
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    //将解析得到的图片重置到界面当中
                    touXiang_tuBiao.setImageBitmap(bitmap);
                    // The URI is saved only after it opened without an exception, so initView
                    // shows the same avatar next time.
                    SPUtils.put(Constant.touXiangLuJIng,photo_uri.toString());
                    Log.e("PersonalDataActivity",photo_uri.toString());
                } catch (IOException e) {
                    //调试LOG
                    Log.e("PersonalDataActivity", e.getMessage(), e);
                }
            }
        }
        else if(requestCode==2 && resultCode==RESULT_OK) {
             // The result uses the same extra key that was sent to SetUserNameActivity.
             // Kept for the next 设置昵称, and masked like initView does.
             userName=data.getStringExtra(Constant.huiZhuangUserName);
             mingChen.setText(isMobileNum(userName) ? "用户" + userName.substring(0, 3) + "****" + userName.substring(7) : userName);
        }
    }
    public static boolean isMobileNum(String mobiles) {
        // The whole string must be 11 digits beginning with 13 or 18 plus any digit, or 15 plus
        // any digit but 4 (the class [^4,\D] leaves out 4, the comma and non-digits);
        // "15412345678" therefore fails.
        Pattern p = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }
}
