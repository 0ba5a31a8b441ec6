/*
 * Holds the string keys that activities use for Intent extras and SharedPreferences entries, each
 * key equal to its own field name, plus one fixed web address. Sender and receiver of an extra
 * must use the same constant, or the receiver reads null.
 */
package com.solvatia.mews;

/**
 * 常量：页面间传值的键和固定网址
 */
public class Constant {
    // 登录返回的手机号码
    public static final String shouJiHaoMa = "shouJiHaoMa";
    // 保存的用户名
    public static final String userName = "userName";
    // 保存的头像路径
    public static final String touXiangLuJIng = "touXiangLuJIng";
    // 修改昵称时传递的用户名
    public static final String huiZhuangUserName = "huiZhuangUserName";
    // 空页面标题
    public static final String kongBiaoTi = "kongBiaoTi";
    // 网页地址、标题和是否固定字体大小
    public static final String webURL = "webURL";
    /**
     * webBiaoTi carries the page title. fontSize carries a boolean that, when true, makes
     * WebActivity pin its text zoom.
     */
    public static final String webBiaoTi = "webBiaoTi";
    public static final String fontSize = "fontSize";
    // 限时任务详情网址
    public static final String xiangQingURL = "xiangQingURL";
    // 礼包网址和区分礼包
    public static final String liBaoURL = "liBaoURL";
    /**
     * GiftDetailsActivity maps "1" and "2" to two titles and any other value, including null, to a
     * third.
     */
    public static final String quFenLiBao = "quFenLiBao";
    // 发现页网址
    public static final String faXianURL = "http://sina.cn/";
}
