/*
 * Binds the log_silders layout, a LinearLayout holding a SeekBarTicks slider, a CheckBox, a
 * RadioGroup and three RadioButtons. bind checks each required child in a fixed order and throws
 * on the first one absent, naming its ID. The binding is built only when all six lookups succeed.
 * logOptionsLayout is not looked up; it is the root itself, so it and getRoot refer to the same
 * view.
 */
package com.tallanex.ralleria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallanex.ralleria.R;
import com.tallanex.ralleria.views.SeekBarTicks;

public final class LogSildersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBarTicks LogLevelSlider;

  @NonNull
  public final CheckBox clearlogconnect;

  /**
   * This is the same object as the root view, because bind assigns it from rootView rather than by
   * an ID lookup.
   */
  @NonNull
  public final LinearLayout logOptionsLayout;

  @NonNull
  public final RadioButton radioISO;

  @NonNull
  public final RadioButton radioNone;

  @NonNull
  public final RadioButton radioShort;

  @NonNull
  public final RadioGroup timeFormatRadioGroup;

  private LogSildersBinding(@NonNull LinearLayout rootView, @NonNull SeekBarTicks LogLevelSlider,
      @NonNull CheckBox clearlogconnect, @NonNull LinearLayout logOptionsLayout,
      @NonNull RadioButton radioISO, @NonNull RadioButton radioNone,
      @NonNull RadioButton radioShort, @NonNull RadioGroup timeFormatRadioGroup) {
    this.rootView = rootView;
    this.LogLevelSlider = LogLevelSlider;
    this.clearlogconnect = clearlogconnect;
    this.logOptionsLayout = logOptionsLayout;
    this.radioISO = radioISO;
    this.radioNone = radioNone;
    this.radioShort = radioShort;
    this.timeFormatRadioGroup = timeFormatRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogSildersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogSildersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that bind gets the layout root and can cast it to
    // LinearLayout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.log_silders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogSildersBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID just searched, so the exception
    // names that view. For example, if radioNone is absent, radioShort and timeFormatRadioGroup
    // are never searched and the message names radioNone.
    missingId: {
      id = R.id.LogLevelSlider;
      SeekBarTicks LogLevelSlider = ViewBindings.findChildViewById(rootView, id);
      if (LogLevelSlider == null) {
        break missingId;
      }

      id = R.id.clearlogconnect;
      CheckBox clearlogconnect = ViewBindings.findChildViewById(rootView, id);
      if (clearlogconnect == null) {
        break missingId;
      }

      // There is no lookup and no change to id here: the root is reused. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout logOptionsLayout = (LinearLayout) rootView;

      id = R.id.radioISO;
      RadioButton radioISO = ViewBindings.findChildViewById(rootView, id);
      if (radioISO == null) {
        break missingId;
      }

      id = R.id.radioNone;
      RadioButton radioNone = ViewBindings.findChildViewById(rootView, id);
      if (radioNone == null) {
        break missingId;
      }

      id = R.id.radioShort;
      RadioButton radioShort = ViewBindings.findChildViewById(rootView, id);
      if (radioShort == null) {
        break missingId;
      }

      id = R.id.timeFormatRadioGroup;
      RadioGroup timeFormatRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeFormatRadioGroup == null) {
        break missingId;
      }

      return new LogSildersBinding((LinearLayout) rootView, LogLevelSlider, clearlogconnect,
          logOptionsLayout, radioISO, radioNone, radioShort, timeFormatRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
