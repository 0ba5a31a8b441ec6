package com.jaydenxiao.common.base;

/**
 * Stand-in for the common base library's model type (not served).
 */
public interface BaseModel {
}
