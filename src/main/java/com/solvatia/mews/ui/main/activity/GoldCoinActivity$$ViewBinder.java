/*
 * Binds GoldCoinActivity to its inflated layout with Butter Knife. bind looks up five views by id
 * and stores them in the activity's fields. It then attaches click listeners to five more views,
 * and each listener forwards to the single onViewClicked method, which tells the views apart by
 * id. unbind clears the five view fields. Every lookup is required, so bind needs a layout that
 * holds all ten ids.
 */
package com.solvatia.mews.ui.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solvatia.mews.R;

public class GoldCoinActivity$$ViewBinder<T extends GoldCoinActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field when the id is absent from the
    // layout. castView then converts the view to the field's declared type and fails if the types
    // do not match.
    view = finder.findRequiredView(source, R.id.touxiang_jinBi, "field 'touxiangJinBi'");
    target.touxiangJinBi = finder.castView(view, R.id.touxiang_jinBi, "field 'touxiangJinBi'");
    view = finder.findRequiredView(source, R.id.jinBi_shuLiang, "field 'jinBiShuLiang'");
    target.jinBiShuLiang = finder.castView(view, R.id.jinBi_shuLiang, "field 'jinBiShuLiang'");
    view = finder.findRequiredView(source, R.id.xianZhi_lieBiao, "field 'xianZhiLieBiao'");
    target.xianZhiLieBiao = finder.castView(view, R.id.xianZhi_lieBiao, "field 'xianZhiLieBiao'");
    view = finder.findRequiredView(source, R.id.xs_yc, "field 'xs_yc'");
    target.xs_yc = finder.castView(view, R.id.xs_yc, "field 'xs_yc'");
    view = finder.findRequiredView(source, R.id.jiaZaiZhong, "field 'jiaZaiZhong'");
    target.jiaZaiZhong = finder.castView(view, R.id.jiaZaiZhong, "field 'jiaZaiZhong'");
    view = finder.findRequiredView(source, R.id.tuiChu_woDeJinBi, "method 'onViewClicked'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap acts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jingDongKa, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiaoMi_chongDianBao, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiaoLangRen, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jiQiuXingKa, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the five view fields are set to null; the click listeners stay attached to their views.
    target.touxiangJinBi = null;
    target.jinBiShuLiang = null;
    target.xianZhiLieBiao = null;
    target.xs_yc = null;
    target.jiaZaiZhong = null;
  }
}
