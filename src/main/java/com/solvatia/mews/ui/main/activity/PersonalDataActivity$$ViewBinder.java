/*
 * Connects PersonalDataActivity's name label and round avatar image to their layout views, and
 * sends clicks from four views to the one onViewClicked handler, which picks an action by view id.
 * bind has to run after the layout exists, because every lookup is required and fails when its id
 * is missing. unbind clears only the two field references.
 */
package com.solvatia.mews.ui.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solvatia.mews.R;

public class PersonalDataActivity$$ViewBinder<T extends com.solvatia.mews.ui.main.activity.PersonalDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yongHu_mingChen, "field 'mingChen'");
    target.mingChen = finder.castView(view, R.id.yongHu_mingChen, "field 'mingChen'");
    view = finder.findRequiredView(source, R.id.touXiang_tuBiao, "field 'touXiang_tuBiao'");
    target.touXiang_tuBiao = finder.castView(view, R.id.touXiang_tuBiao, "field 'touXiang_tuBiao'");
    view = finder.findRequiredView(source, R.id.tuiChu_geRenZiLiao, "method 'onViewClicked'");
    // A debouncing listener drops further clicks until the first one has been handled, so a fast
    // double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All four listeners pass the clicked view on, because onViewClicked tells the buttons apart
    // by getId.
    view = finder.findRequiredView(source, R.id.sheZhi_touXiang, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sheZhi_niCheng, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tuiChu_dengLu, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay attached to their views.
    target.mingChen = null;
    target.touXiang_tuBiao = null;
  }
}
