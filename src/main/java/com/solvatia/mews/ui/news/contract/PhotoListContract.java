/*
 * Groups the parts of a photo list screen: the Model returns an RxJava Observable of a PhotoGirl
 * list, the View takes the loaded list, and the abstract Presenter, typed on both, starts a paged
 * request.
 */
package com.solvatia.mews.ui.news.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.solvatia.mews.bean.PhotoGirl;

import java.util.List;

import rx.Observable;

/**
 * 妹子列表契约类
 */

public interface PhotoListContract {
    interface Model extends BaseModel {
        Observable<List<PhotoGirl>> getPhotosListData(int last_idx, int ps);
    }

    interface View extends BaseView {
        void returnPhotosListData(List<PhotoGirl> newsSummaryList);
    }

    abstract class Presenter extends BasePresenter<PhotoListContract.View, PhotoListContract.Model> {
        /**
         * 请求图片列表数据
         */
        public abstract void getPhotosListDataRequest(int page, int pageSize);

    }
}
