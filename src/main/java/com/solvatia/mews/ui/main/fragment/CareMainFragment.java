/*
 * Shows the user center page. On start it sets a fixed version label, then reads the stored user
 * name and avatar path from SPUtils to show a masked phone number or plain name, and the avatar.
 * Taps on the page's entries go through onViewClicked, which opens another screen, shows a toast
 * or clears the cache. The login and personal data screens are started for a result, and
 * onActivityResult refreshes the name and avatar when they return, saving a returned phone number
 * first.
 */
package com.solvatia.mews.ui.main.fragment;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseFragment;
import com.solvatia.mews.Constant;
import com.solvatia.mews.R;
import com.solvatia.mews.app.Global;
import com.solvatia.mews.ui.main.activity.AboutActivity;
import com.solvatia.mews.ui.main.activity.EmptyActivity;
import com.solvatia.mews.ui.main.activity.GoldCoinActivity;
import com.solvatia.mews.ui.main.activity.HistoryActivity;
import com.solvatia.mews.ui.main.activity.LoginActivity;
import com.solvatia.mews.ui.main.activity.MemberActivity;
import com.solvatia.mews.ui.main.activity.PersonalDataActivity;
import com.solvatia.mews.ui.main.activity.WebActivity;
import com.solvatia.mews.utils.ClearUtil;
import com.solvatia.mews.utils.SPUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述：用户中心
 */

public class CareMainFragment extends BaseFragment {

    @Bind(R.id.banBenHao)
    TextView banBenHao;
    @Bind(R.id.yongHuMingChen)
    TextView yongHuMingChen;
    @Bind(R.id.woDeTouXiang)
    CircleImageView woDeTouXiang;
    @Bind(R.id.daXiao)
    TextView huanCun_daXiao;//缓存大小

    /**
     * Assigned only in setTouXiangAndMingChen, and only when a non-empty name is read.
     */
    private String userName;//当前登录用户名
    private ClearUtil clearUtil;//清理缓存工具类
    /**
     * Taken from the host activity in initView, so it is null before that runs.
     */
    private ContentResolver cr;//获取图片所需要的

    @Override
    protected int getLayoutResource() {
        // This layout must contain every id the binder looks up, or binding throws.
        return R.layout.fra_care_mains;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // The version text is fixed in code.
        banBenHao.setText("已是最新1.0.4");
        clearUtil = new ClearUtil(getContext());
        cr = getActivity().getContentResolver();
        // Runs last because it reads through cr, which the line above sets.
        setTouXiangAndMingChen();
    }

    /**
     * 处理回调信息
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the login screen. A null result Intent skips both the save and the
        // refresh, and resultCode is never consulted.
        if (requestCode == 0 && data != null){
            Bundle bundle = data.getExtras();
            // Without extras nothing is saved or refreshed.
            if (bundle != null){
                // The number is saved under Constant.userName, then shown masked through
                // setTouXiangAndMingChen, as on every later start.
                SPUtils.put(Constant.userName,bundle.getString(Constant.shouJiHaoMa));
                setTouXiangAndMingChen();
            }
        }else if (requestCode == 1){
            setTouXiangAndMingChen();//设置用户名和头像
        }
    }


    /**
     * 设置头像和用户名
     */
    private void setTouXiangAndMingChen(){
        // This local shadows the field of the same name; the field is updated only on the
        // non-empty path.
        String userName = (String) SPUtils.get(Constant.userName, "");
        // An empty stored name leaves whatever text the label already shows.
        if (!TextUtils.isEmpty(userName)){
            this.userName = userName;
            // A match is always 11 digits, so substring(7) is in range. For 13812345678 the label
            // becomes 用户138****5678: three digits, four stars, then the last four.
            if (isMobileNum(userName)){
                //11位手机号码替换中间四位
                String mobileNum =userName.substring(0,3)+"****"+userName.substring(7,userName.length());
                yongHuMingChen.setText("用户"+mobileNum);
            }else {
                yongHuMingChen.setText(userName);
            }
        }

        //获取头像路径,并设置头像
        String touXiangLuJIng = (String) SPUtils.get(Constant.touXiangLuJIng, "");
        // With no stored path, the current avatar is left untouched.
        if (!TextUtils.isEmpty(touXiangLuJIng)){
            Bitmap bitmap = null;
            // If the file is missing or cannot be decoded, bitmap stays null, and
            // setImageBitmap(null) then clears the avatar. The stream is closed after decoding.
            try (InputStream in = cr.openInputStream(Uri.parse(touXiangLuJIng))) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
            woDeTouXiang.setImageBitmap(bitmap);
        }
    }

    /**
     * 手机号码验证
     * @param mobiles
     * @return 验证通过返回true
     */
    public static boolean isMobileNum(String mobiles) {
        // Matches exactly 11 digits starting with 13 plus any digit, 15 plus any digit except 4,
        // or 18 plus any digit; the class [^4,\D] excludes 4, a comma and non-digits. For example,
        // 15912345678 passes and 15412345678 fails. The pattern is compiled again on each call.
        Pattern p = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    @OnClick({R.id.dengLu, R.id.shouChang, R.id.liShi, R.id.pingLun, R.id.xiaoXi,R.id.woDe_jinBi,
              R.id.woDe_jinCai,R.id.woDe_guanZhu,R.id.faXian,R.id.xiaoShuo_shuJia,R.id.woDe_liBao,
              R.id.woDe_liCai,R.id.jianCha_gengXin,R.id.bangZhu_fanKui,R.id.qingLi,R.id.guanYu,R.id.leDu_zhuanQu})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.dengLu:
                // An empty stored name opens LoginActivity with request code 0; otherwise
                // PersonalDataActivity opens with code 1. onActivityResult handles the two codes
                // differently.
                String userName = (String) SPUtils.get(Constant.userName, "");
                if (TextUtils.isEmpty(userName)){
                    intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent,0);
                }else {
                    intent = new Intent(getContext(), PersonalDataActivity.class);
                    startActivityForResult(intent,1);
                }
                break;
            case R.id.leDu_zhuanQu://乐读专区(会员中心)
                // The member, gold coin, history and about screens open with no extras and no
                // result.
                intent = new Intent(getContext(), MemberActivity.class);
                startActivity(intent);
                break;
            case R.id.shouChang://我的收藏
                // EmptyActivity takes its title from the kongBiaoTi extra. The 收藏, 评论, 消息 and 我的关注
                // entries share this screen and differ only in that title.
                intent = new Intent(getContext(), EmptyActivity.class);
                intent.putExtra(Constant.kongBiaoTi,"收藏");
                startActivity(intent);
                break;
            case R.id.liShi://浏览历史
                intent = new Intent(getContext(), HistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.pingLun://我的评论
                intent = new Intent(getContext(), EmptyActivity.class);
                intent.putExtra(Constant.kongBiaoTi,"评论");
                startActivity(intent);
                break;
            case R.id.xiaoXi://我的消息
                intent = new Intent(getContext(), EmptyActivity.class);
                intent.putExtra(Constant.kongBiaoTi,"消息");
                startActivity(intent);
                break;
            case R.id.woDe_jinBi://我的金币
                intent = new Intent(getContext(), GoldCoinActivity.class);
                startActivity(intent);
                break;
            case R.id.woDe_jinCai://我的竞猜
                // Each WebActivity entry passes a page address, fontSize set to true and a title.
                // Only 发现 takes its address from Constant; the others carry fixed addresses.
                intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra(Constant.webURL, "http://2018.sina.cn/jingcai/long.d.html?wm=3418_0004&wm=3200");
                intent.putExtra(Constant.fontSize, true);
                intent.putExtra(Constant.webBiaoTi, "我的竞猜");
                startActivity(intent);
                break;
            case R.id.woDe_guanZhu://我的关注
                intent = new Intent(getContext(), EmptyActivity.class);
                intent.putExtra(Constant.kongBiaoTi,"我的关注");
                startActivity(intent);
                break;
            case R.id.faXian://发现
                intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra(Constant.webURL, Constant.faXianURL);
                intent.putExtra(Constant.fontSize, true);
                intent.putExtra(Constant.webBiaoTi, "发现");
                startActivity(intent);
                break;
            case R.id.xiaoShuo_shuJia://小说书架
                intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra(Constant.webURL, "http://book.sina.cn/dpool/news/user.php?");
                intent.putExtra(Constant.fontSize, true);
                intent.putExtra(Constant.webBiaoTi, "小说书架");
                startActivity(intent);
                break;
            case R.id.woDe_liBao://我的礼包
                intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra(Constant.webURL, "http://huodong.sina.cn/kabao/index?vt=4");
                intent.putExtra(Constant.fontSize, true);
                intent.putExtra(Constant.webBiaoTi, "我的礼包");
                startActivity(intent);
                break;
            case R.id.woDe_liCai://我的理财
                intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra(Constant.webURL, "http://jr.sina.cn/public/sina_finance/index.html#/index");
                intent.putExtra(Constant.fontSize, true);
                intent.putExtra(Constant.webBiaoTi, "我的理财");
                startActivity(intent);
                break;
            case R.id.jianCha_gengXin://检查更新
                // No check is made, so the same toast appears every time.
                Global.showToast("已是最新版本");
                break;
            case R.id.bangZhu_fanKui://帮助与反馈
                intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra(Constant.webURL, "http://huodong.sina.cn/feedback/index?vt=4#/");
                intent.putExtra(Constant.fontSize, true);
                intent.putExtra(Constant.webBiaoTi, "帮助与反馈");
                startActivity(intent);
                break;
            case R.id.qingLi://清理缓存
                // The size is read after clearing, so the label shows what remains. Before the
                // first clear, the label is never filled in here.
                clearUtil.clearAppCache();
                huanCun_daXiao.setText(clearUtil.getCacheSize());//更新缓存大小
                break;
            case R.id.guanYu://关于我们
                intent = new Intent(getContext(), AboutActivity.class);
                startActivity(intent);
                break;
        }
    }

}
