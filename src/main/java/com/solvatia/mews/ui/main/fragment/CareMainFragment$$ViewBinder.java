/*
 * Connects CareMainFragment's layout to the fragment at run time. bind looks up four views and
 * casts them into the fragment's fields, then attaches a click listener to seventeen more views.
 * Every listener forwards to the single onViewClicked handler, which switches on the clicked
 * view's id. unbind clears only the four fields. The fields and the handler must stay reachable
 * from this package, since this class assigns and calls them directly.
 */
package com.solvatia.mews.ui.main.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solvatia.mews.R;

public class CareMainFragment$$ViewBinder<T extends CareMainFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder searches source for each id. A required lookup throws an exception naming the
   * quoted field or method when the layout lacks that id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails here if the id is missing, and castView then converts the View to the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.banBenHao, "field 'banBenHao'");
    target.banBenHao = finder.castView(view, R.id.banBenHao, "field 'banBenHao'");
    view = finder.findRequiredView(source, R.id.yongHuMingChen, "field 'yongHuMingChen'");
    target.yongHuMingChen = finder.castView(view, R.id.yongHuMingChen, "field 'yongHuMingChen'");
    view = finder.findRequiredView(source, R.id.woDeTouXiang, "field 'woDeTouXiang'");
    target.woDeTouXiang = finder.castView(view, R.id.woDeTouXiang, "field 'woDeTouXiang'");
    // The layout id daXiao fills the field huanCun_daXiao; the quoted text names the field and
    // appears only in error messages.
    view = finder.findRequiredView(source, R.id.daXiao, "field 'huanCun_daXiao'");
    target.huanCun_daXiao = finder.castView(view, R.id.daXiao, "field 'huanCun_daXiao'");
    // DebouncingOnClickListener ignores further clicks on any such listener until the re-enable it
    // posts to the view has run, so two quick taps start only one action.
    view = finder.findRequiredView(source, R.id.faXian, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Passing the clicked view lets onViewClicked choose its branch by view.getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.guanYu, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bangZhu_fanKui, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // In the handler, dengLu opens the login or personal data screen with a request code that
    // onActivityResult later matches.
    view = finder.findRequiredView(source, R.id.dengLu, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.woDe_jinBi, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.woDe_jinCai, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.woDe_guanZhu, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiaoShuo_shuJia, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.woDe_liBao, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.woDe_liCai, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For qingLi the handler clears the cache, then writes the new size into huanCun_daXiao, which
    // is bound above.
    view = finder.findRequiredView(source, R.id.qingLi, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jianCha_gengXin, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shouChang, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pingLun, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.liShi, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiaoXi, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.leDu_zhuanQu, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the four bound fields are nulled. The click listeners stay on the views and keep their
   * reference to the fragment.
   */
  @Override public void unbind(T target) {
    target.banBenHao = null;
    target.yongHuMingChen = null;
    target.woDeTouXiang = null;
    target.huanCun_daXiao = null;
  }
}
