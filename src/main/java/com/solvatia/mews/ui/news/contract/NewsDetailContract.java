/*
 * Groups the parts of a news detail screen: the Model returns an RxJava Observable of one
 * NewsDetail by id, the View receives it through returnOneNewsData, and the abstract Presenter,
 * bound to both by its type parameters, starts the request.
 */
package com.solvatia.mews.ui.news.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.solvatia.mews.bean.NewsDetail;

import rx.Observable;

/**
 * 新闻详情契约类
 */

public interface NewsDetailContract {
    interface Model extends BaseModel {
        Observable<NewsDetail> getOneNewsData(String id);
    }

    interface View extends BaseView {
        void returnOneNewsData(NewsDetail newsDetailBean);
    }

    abstract class Presenter extends BasePresenter<NewsDetailContract.View, NewsDetailContract.Model> {
        /**
         * 请求单个新闻数据
         */
        public abstract void getOneNewsDataRequest(String id);

    }
}
