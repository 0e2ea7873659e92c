/*
 * Implements the dialog binding by turning one DialogConfig into visibility, text and image on the
 * dialog's views. setConfig stores the config, sets a dirty bit and requests a rebind;
 * invalidateAll does the same with another bit, and the constructor calls it so the first pass
 * always runs. executeBindings takes and clears the dirty bits under the object lock, reads each
 * value from the config once, derives VISIBLE or GONE from each show flag, and then writes all the
 * views together. A null config leaves every derived value at its default, so the driven views
 * become GONE and their texts and icon are cleared.
 */
package com.dortavio.lifeguard.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.dialog.custom.DialogConfig;

public class FragmentDialogBindingImpl extends FragmentDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // buttonPanel is the one view located by its id, stored at slot 9 of the ten slots mapBindings
    // fills. No expression writes to it, so the constructor never clears its tag.
    sViewsWithIds.put(R.id.buttonPanel, 9);
  }
  // divider between the start and end buttons
  @NonNull
  private final android.view.View mboundView6;

  /**
   * Bit 0x1 marks a new config and 0x2 a full invalidation; starting at -1 sets every bit until
   * the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1;

  public FragmentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index picks one view out of the mapped array, and the casts must follow the superclass
    // constructor's parameter order, or a view lands in the wrong field.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tag on every mapped view except buttonPanel once the views have been matched to
    // their fields.
    this.btnBottom.setTag(null);
    this.btnEnd.setTag(null);
    this.btnStart.setTag(null);
    this.icon.setTag(null);
    this.mboundView6 = (android.view.View) bindings[6];
    this.mboundView6.setTag(null);
    this.rootView.setTag(null);
    this.titlePanel.setTag(null);
    this.txtMessage.setTag(null);
    this.txtTitle.setTag(null);
    // setRootTag links the root view to this binding; invalidateAll then schedules the first
    // executeBindings, so the views reflect the initial null config.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings treats 0x1 and
        // 0x2 alike through its 0x3 mask, so the pass still runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means executeBindings has not yet applied the latest state.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 10 is accepted, the same id setConfig reports through
    // notifyPropertyChanged; any other id returns false so the caller knows nothing was applied. A
    // value that is not a DialogConfig fails the cast with a ClassCastException.
    if (10 == variableId) {
      setConfig((com.dortavio.lifeguard.components.dialog.custom.DialogConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConfig(@Nullable DialogConfig Config) {
    // The config is stored before the dirty bit is raised and the rebind requested, so the pass
    // that follows reads this config.
    this.mConfig = Config;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners with id 10 before the rebind is requested; the views themselves
    // change later, in executeBindings.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change because the binding observes no fields; edits to a
    // DialogConfig reach the views only through another setConfig call.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the pending bits and clears them in one locked step, so a setConfig arriving during
    // this pass sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean configShowTitle = false;
    boolean configShowCenterButton = false;
    int btnBottomVISIBLEViewGONE = 0;
    java.lang.String configEndButtonText = null;
    com.dortavio.lifeguard.components.dialog.custom.DialogButton configEndButton = null;
    java.lang.String configStartButtonText = null;
    int btnEndVISIBLEViewGONE = 0;
    int btnStartVISIBLEViewGONE = 0;
    com.dortavio.lifeguard.components.dialog.custom.DialogButton configStartButton = null;
    java.lang.String configTitle = null;
    int iconVISIBLEViewGONE = 0;
    boolean configShowStartButton = false;
    java.lang.String configMessage = null;
    // Reading mConfig once keeps every value in this pass from the same config object, even if
    // setConfig replaces it meanwhile.
    com.dortavio.lifeguard.components.dialog.custom.DialogConfig config = mConfig;
    int titlePanelVISIBLEViewGONE = 0;
    java.lang.String configBottomButtonText = null;
    com.dortavio.lifeguard.components.dialog.custom.DialogButton configBottomButton = null;
    boolean configShowEndButton = false;
    Drawable configIcon = null;
    boolean configShowIcon = false;

    // Either dirty bit triggers the full recalculation, and a new config gives the same result as
    // a full invalidation.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null config nothing is read: the show flags stay false, so each visibility
            // resolves to GONE, and the texts, buttons and icon stay null.
            if (config != null) {
                // read config.showTitle()
                configShowTitle = config.showTitle();
                // read config.showCenterButton()
                configShowCenterButton = config.showCenterButton();
                // read config.getEndButton()
                configEndButton = config.getEndButton();
                // read config.getStartButton()
                configStartButton = config.getStartButton();
                // read config.getTitle()
                configTitle = config.getTitle();
                // read config.getMessage()
                configMessage = config.getMessage();
                // read config.showStartButton()
                configShowStartButton = config.showStartButton();
                // read config.getBottomButton()
                configBottomButton = config.getBottomButton();
                // read config.getIcon()
                configIcon = config.getIcon();
                // read config.showEndButton()
                configShowEndButton = config.showEndButton();
                // read config.showIcon()
                configShowIcon = config.showIcon();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(configShowTitle) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(configShowCenterButton) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(configShowStartButton) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(configShowEndButton) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(configShowIcon) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read configShowTitle ? VISIBLE : View.GONE
        titlePanelVISIBLEViewGONE = ((configShowTitle) ? (View.VISIBLE) : (View.GONE));
        // read configShowCenterButton ? VISIBLE : View.GONE
        btnBottomVISIBLEViewGONE = ((configShowCenterButton) ? (View.VISIBLE) : (View.GONE));
        // read configShowStartButton ? VISIBLE : View.GONE
        btnStartVISIBLEViewGONE = ((configShowStartButton) ? (View.VISIBLE) : (View.GONE));
        // read configShowEndButton ? VISIBLE : View.GONE
        btnEndVISIBLEViewGONE = ((configShowEndButton) ? (View.VISIBLE) : (View.GONE));
        // read configShowIcon ? VISIBLE : View.GONE
        iconVISIBLEViewGONE = ((configShowIcon) ? (View.VISIBLE) : (View.GONE));
        // read (config.getEndButton) != null ? config.getEndButton.getText :  null
        if(configEndButton != null) {
            // read config.getEndButton.getText
            configEndButtonText = configEndButton.getText();
        }
        // read (config.getStartButton) != null ? config.getStartButton.getText :  null
        if(configStartButton != null) {
            // read config.getStartButton.getText
            configStartButtonText = configStartButton.getText();
        }
        // read (config.getBottomButton) != null ? config.getBottomButton.getText :  null
        if(configBottomButton != null) {
            // read config.getBottomButton.getText
            configBottomButtonText = configBottomButton.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // the divider is only shown when both the start and end buttons are shown
            if(!configShowStartButton) {
                // This override comes after btnEnd's visibility has already been derived from the
                // original flag, so it changes only mboundView6. Example: start false and end true
                // give btnEnd VISIBLE and mboundView6 GONE; moving this line earlier would hide
                // btnEnd as well.
                configShowEndButton = false;
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(configShowEndButton) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read configShowEndButton ? VISIBLE : View.GONE
        int mboundView6CONFIGShowEndButtonVISIBLEViewGONE = (configShowEndButton) ? (View.VISIBLE) : (View.GONE);

        // Every view write sits inside the 0x3 check, so a pass with no dirty bits touches no
        // view. A button whose DialogButton is null gets null text instead of keeping its previous
        // label.
        this.btnBottom.setVisibility(btnBottomVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBottom, configBottomButtonText);
        this.btnEnd.setVisibility(btnEndVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEnd, configEndButtonText);
        this.btnStart.setVisibility(btnStartVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnStart, configStartButtonText);
        // A null drawable clears the icon's image, while its visibility comes separately from
        // showIcon, so the icon can be VISIBLE yet empty.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, configIcon);
        this.icon.setVisibility(iconVISIBLEViewGONE);
            this.mboundView6.setVisibility(mboundView6CONFIGShowEndButtonVISIBLEViewGONE);
        this.titlePanel.setVisibility(titlePanelVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessage, configMessage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, configTitle);
    }
  }
}
