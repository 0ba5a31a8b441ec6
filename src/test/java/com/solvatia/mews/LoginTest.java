/*
 * Robolectric tests for SMS login and the personal data page. They start real activities from
 * MainActivity, take started intents from the shadows, and deliver results back by hand with
 * receiveResult. The login code is recovered from the SMSSDK log. SPUtils values persist within
 * one test, so a saved user name decides which page the login button opens.
 */
package com.solvatia.mews;

import static com.solvatia.mews.TestHelper.click;
import static com.solvatia.mews.TestHelper.next;
import static com.solvatia.mews.TestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.solvatia.mews.ui.main.activity.LoginActivity;
import com.solvatia.mews.ui.main.activity.MainActivity;
import com.solvatia.mews.ui.main.activity.PersonalDataActivity;
import com.solvatia.mews.ui.main.activity.PhotoGraphActivity;
import com.solvatia.mews.ui.main.activity.SetUserNameActivity;
import com.solvatia.mews.ui.main.activity.SolutionActivity;
import com.solvatia.mews.utils.SPUtils;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Log in by SMS code, and personal data. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Kept in a field so a test can deliver results back to the user centre after the login page
     * finishes.
     */
    private MainActivity main;

    /**
     * Starting from the launcher with no saved user name, the login button opens LoginActivity.
     */
    private LoginActivity openLogin() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.dengLu);
        return next(main, LoginActivity.class);
    }

    /**
     * Appends one character at a time so the field's text watchers run on each keystroke, as the
     * 3-4-4 spacing requires.
     */
    private static void type(EditText field, String digits) {
        for (char c : digits.toCharArray()) {
            field.getText().append(c);
        }
    }

    /**
     * Takes the newest SMSSDK log entry and extracts the four digits after "验证码是". assertTrue
     * fails the test if no such code is found.
     */
    private static String loggedCode() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SMSSDK");
        Matcher m = Pattern.compile("验证码是(\\d{4})").matcher(logs.get(logs.size() - 1).msg);
        assertTrue(m.find());
        return m.group(1);
    }

    @Test
    public void logInWithTheLoggedCode() {
        LoginActivity login = openLogin();
        type(login.findViewById(R.id.shouJi_haoMa), "13812345678");
        // A valid number sends a code and swaps the get-code button for the resend countdown.
        click(login, R.id.huoQu_yanZhengMa);
        assertEquals(View.VISIBLE, login.findViewById(R.id.chongXin_faSon).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.huoQu_yanZhengMa).getVisibility());
        // The countdown label reads "重新发送" followed by the remaining seconds and "s".
        assertTrue(text(login, R.id.chongXin_faSon).matches("重新发送\\d+s"));

        ((EditText) login.findViewById(R.id.yanZhengMa)).setText("12345");
        click(login, R.id.dianJi_dengLu);
        assertFalse(login.isFinishing());
        assertEquals("", SPUtils.get(Constant.userName, ""));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.yanZhengMa)).setText(loggedCode());
        click(login, R.id.dianJi_dengLu);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The result is handed to main by hand, with the login intent identifying the request.
        shadowOf(main).receiveResult(login.getIntent(), Activity.RESULT_OK, shadowOf(login).getResultIntent());
        // The middle four digits are masked: 13812345678 shows as 138****5678, while the full
        // number is saved.
        assertEquals("用户138****5678", text(main, R.id.yongHuMingChen));
        assertEquals("13812345678", SPUtils.get(Constant.userName, ""));
    }

    @Test
    public void phoneFormatsAs344AndDeletesOverSpaces() {
        LoginActivity login = openLogin();
        EditText phone = login.findViewById(R.id.shouJi_haoMa);
        type(phone, "13812345678");
        // Typing eleven digits inserts spaces after the third and seventh, giving 3-4-4 groups.
        assertEquals("138 1234 5678", phone.getText().toString());
        phone.setText("138 1234 5");
        // Deleting the "5" after the second space also drops the trailing space, leaving "138
        // 1234".
        phone.getText().delete(9, 10);
        assertEquals("138 1234", phone.getText().toString());
        // Deleting backwards one character at a time across the space ends at "138", with no stray
        // space left.
        phone.getText().delete(7, 8);
        phone.getText().delete(6, 7);
        phone.getText().delete(5, 6);
        phone.getText().delete(4, 5);
        assertEquals("138", phone.getText().toString());
    }

    @Test
    public void invalidNumberGetsNoCodeAndHelpOpens() {
        LoginActivity login = openLogin();
        // Five digits fail the phone check, so a toast appears and no countdown starts.
        type(login.findViewById(R.id.shouJi_haoMa), "12345");
        click(login, R.id.huoQu_yanZhengMa);
        assertEquals("手机格式有误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, login.findViewById(R.id.chongXin_faSon).getVisibility());

        // The help link opens SolutionActivity, and the cancel button closes the login page.
        click(login, R.id.shouBuDao_yanZhengMa);
        assertEquals("收不到验证码", text(next(login, SolutionActivity.class), R.id.biaoTi));
        click(login, R.id.quXiao_dengLu);
        assertTrue(login.isFinishing());
    }

    @Test
    public void personalDataSetsAvatarAndNicknameThenLogsOut() throws Exception {
        // A saved user name makes the login button open personal data instead of login.
        SPUtils.put(Constant.userName, "13812345678");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.dengLu);
        // Peeked, which leaves the intent queued for next, and kept to deliver a result to main
        // later.
        Intent toPersonal = shadowOf(main).peekNextStartedActivity();
        PersonalDataActivity personal = next(main, PersonalDataActivity.class);
        assertEquals("用户138****5678", text(personal, R.id.yongHu_mingChen));

        // 设置头像: the camera app writes its photo where it is told
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Camera");
        // Registering a camera activity with a matching filter lets PhotoGraphActivity's
        // resolveActivity check succeed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, filter);
        click(personal, R.id.sheZhi_touXiang);
        // Peeked so the intent can later carry PhotoGraphActivity's result back to personal data.
        Intent toPhoto = shadowOf(personal).peekNextStartedActivity();
        PhotoGraphActivity photo = next(personal, PhotoGraphActivity.class);
        Intent toCamera = shadowOf(photo).getNextStartedActivity();
        // The camera result carries a 60 by 80 bitmap in the "data" extra, which is where
        // PhotoGraphActivity reads it.
        Bitmap taken = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        shadowOf(photo).receiveResult(toCamera, Activity.RESULT_OK, new Intent().putExtra("data", taken));
        assertTrue(photo.isFinishing());
        // Personal data receives the file name, shows the photo as a BitmapDrawable, and saves its
        // path.
        shadowOf(personal).receiveResult(toPhoto, Activity.RESULT_OK, shadowOf(photo).getResultIntent());
        assertTrue(((ImageView) personal.findViewById(R.id.touXiang_tuBiao)).getDrawable() instanceof BitmapDrawable);
        String name = shadowOf(photo).getResultIntent().getStringExtra("PHOTO_FILE_NAME");
        // The saved avatar path is the file URI of the returned name under the external storage
        // root.
        assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), name)).toString(),
                SPUtils.get(Constant.touXiangLuJIng, ""));

        // 设置昵称
        click(personal, R.id.sheZhi_niCheng);
        Intent toName = shadowOf(personal).peekNextStartedActivity();
        SetUserNameActivity setName = next(personal, SetUserNameActivity.class);
        EditText field = setName.findViewById(R.id.niCheng);
        // The nickname field starts with the saved user name passed in by personal data.
        assertEquals("13812345678", field.getText().toString());
        // A lone space trims to empty, so saving is refused with a toast.
        field.setText(" ");
        click(setName, R.id.baoCun);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        field.setText("小明");
        click(setName, R.id.baoCun);
        // The saved nickname comes back under huiZhuangUserName and replaces the name shown on
        // personal data.
        shadowOf(personal).receiveResult(toName, Activity.RESULT_OK, shadowOf(setName).getResultIntent());
        assertEquals("小明", text(personal, R.id.yongHu_mingChen));

        // back in the user centre
        shadowOf(main).receiveResult(toPersonal, Activity.RESULT_CANCELED, null);
        // Even with RESULT_CANCELED from personal data, main shows the saved nickname and avatar.
        assertEquals("小明", text(main, R.id.yongHuMingChen));
        assertTrue(((ImageView) main.findViewById(R.id.woDeTouXiang)).getDrawable() instanceof BitmapDrawable);

        // 退出登录
        click(personal, R.id.tuiChu_dengLu);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Confirming logout through the dialog's positive button; idle lets queued work finish
        // before the checks.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestHelper.idle();
        assertTrue(personal.isFinishing());
        // Logout clears both the saved name and the avatar path, and both read back as the empty
        // default.
        assertEquals("", SPUtils.get(Constant.userName, ""));
        assertEquals("", SPUtils.get(Constant.touXiangLuJIng, ""));
    }
}
