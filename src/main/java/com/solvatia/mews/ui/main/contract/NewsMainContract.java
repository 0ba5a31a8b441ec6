/*
 * Ties together the three roles for loading the "mine" news channel list. The Presenter starts
 * lodeMineChannelsRequest, the Model supplies the list as an rx Observable, and the View receives
 * it in returnMineNewsChannels.
 */
package com.solvatia.mews.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.solvatia.mews.bean.NewsChannelTable;

import java.util.List;

import rx.Observable;

/**
 * 新闻频道列表
 */
public interface NewsMainContract {

    interface  View extends BaseView {
        void  returnMineNewsChannels(List<NewsChannelTable> newsChannelsList);
    }

    interface Model extends BaseModel{

        Observable<List<NewsChannelTable>> lodeMineNewsChannels();
    }

    /**
     * The Presenter is typed on this contract's View and Model, so an implementation reaches both
     * through the BasePresenter base.
     */
    abstract class Presenter extends BasePresenter<View,Model>{

        //获取我的频道信息
        public abstract void lodeMineChannelsRequest();

    }
}
