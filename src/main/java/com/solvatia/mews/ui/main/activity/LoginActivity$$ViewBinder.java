/*
 * Binds LoginActivity to its inflated layout with Butter Knife. bind stores four views in the
 * activity's fields and sends clicks from four views to onViewClicked; one of those four, the
 * get-code label, is both a field and a click target. unbind clears the four fields. Every lookup
 * is required, so the layout must contain all seven ids or bind fails.
 */
package com.solvatia.mews.ui.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solvatia.mews.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shouJi_haoMa, "field 'shouJiHaoMa'");
    target.shouJiHaoMa = finder.castView(view, R.id.shouJi_haoMa, "field 'shouJiHaoMa'");
    view = finder.findRequiredView(source, R.id.yanZhengMa, "field 'yanZhengMa'");
    target.yanZhengMa = finder.castView(view, R.id.yanZhengMa, "field 'yanZhengMa'");
    // This view is looked up once and used twice: it is stored in the field and also given the
    // click listener, so the activity can hide the same label it receives taps from.
    view = finder.findRequiredView(source, R.id.huoQu_yanZhengMa, "field 'huoQu_yanZhengMa' and method 'onViewClicked'");
    target.huoQu_yanZhengMa = finder.castView(view, R.id.huoQu_yanZhengMa, "field 'huoQu_yanZhengMa'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chongXin_faSon, "field 'chongXin_faSon'");
    target.chongXin_faSon = finder.castView(view, R.id.chongXin_faSon, "field 'chongXin_faSon'");
    view = finder.findRequiredView(source, R.id.quXiao_dengLu, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shouBuDao_yanZhengMa, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dianJi_dengLu, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the four view fields are cleared. The click listeners stay on their views.
    target.shouJiHaoMa = null;
    target.yanZhengMa = null;
    target.huoQu_yanZhengMa = null;
    target.chongXin_faSon = null;
  }
}
