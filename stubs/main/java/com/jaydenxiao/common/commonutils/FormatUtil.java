package com.jaydenxiao.common.commonutils;

import java.util.regex.Pattern;

/**
 * Stand-in for the common base library's format checks (not served).
 */
public class FormatUtil {

    /**
     * 大陆手机号码：11位，1开头，第二位3-9
     */
    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && Pattern.matches("^1[3-9]\\d{9}$", mobiles);
    }
}
