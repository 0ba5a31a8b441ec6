/*
 * Connects MemberActivity's layout to the activity. bind looks up each view by id, stores four of
 * them in the activity's fields, and routes clicks on fourteen views to the one onViewClicked
 * method, which tells them apart by the clicked view's id. unbind clears the four stored fields.
 * bind needs the layout to be in place already, because every lookup is required and fails
 * otherwise.
 */
package com.solvatia.mews.ui.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solvatia.mews.R;

/**
 * T is bounded by MemberActivity, so the binder can write the activity's package-visible fields
 * and call onViewClicked directly, without casts.
 */
public class MemberActivity$$ViewBinder<T extends com.solvatia.mews.ui.main.activity.MemberActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each block overwrites it before use, so the listener
    // set right after a lookup belongs to the view just found.
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted description names
    // the field in that error. castView then casts the view to the field's declared type, here a
    // TextView.
    view = finder.findRequiredView(source, R.id.xiangYou_shuLiang, "field 'xiangYou_shuLiang'");
    target.xiangYou_shuLiang = finder.castView(view, R.id.xiangYou_shuLiang, "field 'xiangYou_shuLiang'");
    // Each of the three unsubscribe buttons is both kept in a field and clickable, so its
    // description names both roles. The ten views after them are only clickable and are not kept.
    view = finder.findRequiredView(source, R.id.tuiDing_shiYuan, "field 'tuiDing_shiYuan' and method 'onViewClicked'");
    target.tuiDing_shiYuan = finder.castView(view, R.id.tuiDing_shiYuan, "field 'tuiDing_shiYuan'");
    // DebouncingOnClickListener drops repeat taps that arrive before the previous click has been
    // handled, so a quick double tap reaches onViewClicked once. Each listener passes the clicked
    // view itself on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tuiDing_erShiYuan, "field 'tuiDing_erShiYuan' and method 'onViewClicked'");
    target.tuiDing_erShiYuan = finder.castView(view, R.id.tuiDing_erShiYuan, "field 'tuiDing_erShiYuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tuiDing_sanShiYuan, "field 'tuiDing_sanShiYuan' and method 'onViewClicked'");
    target.tuiDing_sanShiYuan = finder.castView(view, R.id.tuiDing_sanShiYuan, "field 'tuiDing_sanShiYuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on, views are looked up only to attach a listener. The layout must still contain
    // each id, or bind fails.
    view = finder.findRequiredView(source, R.id.tuiChu_huiYuan, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.huiYuan_chaKan, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.dingGou_shiYuan, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.chuJi, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.dingGou_erShiYuan, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.zhongJi, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.dingGou_sanShiYuan, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.gaoJi, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tuiDing_shuoMingOne, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tuiDing_shuoMingTwo, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tuiDing_shuoMingThree, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only the four fields are nulled. The click listeners set in bind are left on their views.
   */
  @Override
  public void unbind(T target) {
    target.xiangYou_shuLiang = null;
    target.tuiDing_shiYuan = null;
    target.tuiDing_erShiYuan = null;
    target.tuiDing_sanShiYuan = null;
  }
}
