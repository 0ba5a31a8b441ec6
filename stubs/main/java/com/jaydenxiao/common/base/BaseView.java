package com.jaydenxiao.common.base;

/**
 * Stand-in for the common base library's view type (not served).
 */
public interface BaseView {
}
