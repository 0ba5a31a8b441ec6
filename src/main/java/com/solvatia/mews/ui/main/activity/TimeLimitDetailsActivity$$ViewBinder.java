/*
 * Connects TimeLimitDetailsActivity's seven text labels and five plain views to their layout ids,
 * and makes the exit view call the no-argument onViewClicked. Every lookup is required, so a
 * layout missing any of these ids fails during bind. Each plain view is the row partner of one
 * label and is later hidden together with it. unbind nulls all twelve fields but leaves the click
 * listener on its view.
 */
package com.solvatia.mews.ui.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solvatia.mews.R;

public class TimeLimitDetailsActivity$$ViewBinder<T extends com.solvatia.mews.ui.main.activity.TimeLimitDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string argument names the field in the error that is raised when the id is not found.
    view = finder.findRequiredView(source, R.id.renWu_mingChen, "field 'renWuMingChen'");
    target.renWuMingChen = finder.castView(view, R.id.renWu_mingChen, "field 'renWuMingChen'");
    view = finder.findRequiredView(source, R.id.youXiao_shiJian, "field 'youXiaoShiJian'");
    target.youXiaoShiJian = finder.castView(view, R.id.youXiao_shiJian, "field 'youXiaoShiJian'");
    view = finder.findRequiredView(source, R.id.renWu_xingZi, "field 'renWuXingZi'");
    target.renWuXingZi = finder.castView(view, R.id.renWu_xingZi, "field 'renWuXingZi'");
    view = finder.findRequiredView(source, R.id.jinBi_jiangLi, "field 'jinBiJiangLi'");
    target.jinBiJiangLi = finder.castView(view, R.id.jinBi_jiangLi, "field 'jinBiJiangLi'");
    view = finder.findRequiredView(source, R.id.huoQu_xianZhi, "field 'huoQuXianZhi'");
    target.huoQuXianZhi = finder.castView(view, R.id.huoQu_xianZhi, "field 'huoQuXianZhi'");
    view = finder.findRequiredView(source, R.id.one, "field 'one'");
    target.one = finder.castView(view, R.id.one, "field 'one'");
    view = finder.findRequiredView(source, R.id.two, "field 'two'");
    target.two = finder.castView(view, R.id.two, "field 'two'");
    // These fields are typed as View, so the found view is stored as it is, with no castView.
    view = finder.findRequiredView(source, R.id.renWu_mingChen_View, "field 'renWuMingChenView'");
    target.renWuMingChenView = view;
    view = finder.findRequiredView(source, R.id.youXiao_shiJian_View, "field 'youXiaoShiJianView'");
    target.youXiaoShiJianView = view;
    view = finder.findRequiredView(source, R.id.renWu_xingZi_View, "field 'renWuXingZiView'");
    target.renWuXingZiView = view;
    view = finder.findRequiredView(source, R.id.jinBi_jiangLi_View, "field 'jinBiJiangLiView'");
    target.jinBiJiangLiView = view;
    view = finder.findRequiredView(source, R.id.huoQu_xianZhi_View, "field 'huoQuXianZhiView'");
    target.huoQuXianZhiView = view;
    // The handler takes no argument, so the clicked view p0 is not passed on.
    view = finder.findRequiredView(source, R.id.tuiChu_xiangQing, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Each of the twelve fields that bind filled is nulled here, so the activity no longer holds
    // its views after unbinding.
    target.renWuMingChen = null;
    target.youXiaoShiJian = null;
    target.renWuXingZi = null;
    target.jinBiJiangLi = null;
    target.huoQuXianZhi = null;
    target.one = null;
    target.two = null;
    target.renWuMingChenView = null;
    target.youXiaoShiJianView = null;
    target.renWuXingZiView = null;
    target.jinBiJiangLiView = null;
    target.huoQuXianZhiView = null;
  }
}
