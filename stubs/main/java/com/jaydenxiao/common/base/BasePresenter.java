package com.jaydenxiao.common.base;

/**
 * Stand-in for the common base library's presenter (not served), typed on its view and model.
 */
public abstract class BasePresenter<V, M> {
}
