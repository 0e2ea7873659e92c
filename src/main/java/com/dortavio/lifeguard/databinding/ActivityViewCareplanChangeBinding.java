/*
 * Declares the binding type for the care plan change layout. It exposes thirty-nine members as
 * final fields: views plus two included-layout bindings, navBar and progress, typed as their own
 * binding classes rather than views. A concrete subclass passes each one to the constructor, which
 * assigns them once. The static inflate and bind overloads all resolve to
 * R.layout.activity_view_careplan_change through ViewDataBinding, with the non-deprecated ones
 * supplying DataBindingUtil.getDefaultComponent().
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;

public abstract class ActivityViewCareplanChangeBinding extends ViewDataBinding {
  /**
   * The added, modified and removed sections each have a group, a header, a header TextView and a
   * RecyclerView list.
   */
  @NonNull
  public final RelativeLayout addedGroup;

  @NonNull
  public final LinearLayout addedHeader;

  /**
   * Fields are declared alphabetically; the sent, changed-by, hcp added, hcp removed, assigned
   * team and notes panels each pair a label TextView with a value TextView prefixed txt.
   */
  @NonNull
  public final TextView assignedTeamLabel;

  @NonNull
  public final LinearLayout assignedTeamPanel;

  @NonNull
  public final ImageView changedByAvatar;

  @NonNull
  public final TextView changedByLabel;

  @NonNull
  public final LinearLayout changedByPanel;

  /**
   * container is the RelativeLayout that hosts the included progress layout in the subclass's slot
   * mapping.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView hcpAddedLabel;

  @NonNull
  public final LinearLayout hcpAddedPanel;

  @NonNull
  public final TextView hcpRemovedLabel;

  @NonNull
  public final LinearLayout hcpRemovedPanel;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final RecyclerView listAdded;

  @NonNull
  public final RecyclerView listModified;

  @NonNull
  public final RecyclerView listRemove;

  @NonNull
  public final RelativeLayout modifiedGroup;

  @NonNull
  public final LinearLayout modifiedHeader;

  /**
   * An included layout's binding rather than a View, so the subclass must invalidate and execute
   * it along with its own bindings.
   */
  @NonNull
  public final ToolbarNavigationBinding navBar;

  @NonNull
  public final TextView notesLabel;

  @NonNull
  public final LinearLayout notesPanel;

  /**
   * Also an included binding, for the progress layout.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final RelativeLayout removeGroup;

  @NonNull
  public final LinearLayout removeHeader;

  @NonNull
  public final TextView sentLabel;

  @NonNull
  public final LinearLayout sentPanel;

  @NonNull
  public final TextView txtAddedHeader;

  @NonNull
  public final TextView txtAssignedTeam;

  @NonNull
  public final TextView txtChangedByName;

  @NonNull
  public final TextView txtChangedByOrganization;

  @NonNull
  public final TextView txtHcpAdded;

  @NonNull
  public final TextView txtHcpRemoved;

  @NonNull
  public final TextView txtModifiedHeader;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtRemoveHeader;

  @NonNull
  public final TextView txtSent;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final Button viewFullCarePlan;

  /**
   * A subclass must pass arguments in exactly this order; many adjacent parameters share a type
   * such as TextView, so the compiler cannot catch a swap.
   */
  protected ActivityViewCareplanChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addedGroup, LinearLayout addedHeader,
      TextView assignedTeamLabel, LinearLayout assignedTeamPanel, ImageView changedByAvatar,
      TextView changedByLabel, LinearLayout changedByPanel, RelativeLayout container,
      CoordinatorLayout coordinator, TextView hcpAddedLabel, LinearLayout hcpAddedPanel,
      TextView hcpRemovedLabel, LinearLayout hcpRemovedPanel, CardView iconContainer,
      RecyclerView listAdded, RecyclerView listModified, RecyclerView listRemove,
      RelativeLayout modifiedGroup, LinearLayout modifiedHeader, ToolbarNavigationBinding navBar,
      TextView notesLabel, LinearLayout notesPanel, LayoutProgressBinding progress,
      RelativeLayout removeGroup, LinearLayout removeHeader, TextView sentLabel,
      LinearLayout sentPanel, TextView txtAddedHeader, TextView txtAssignedTeam,
      TextView txtChangedByName, TextView txtChangedByOrganization, TextView txtHcpAdded,
      TextView txtHcpRemoved, TextView txtModifiedHeader, TextView txtNotes,
      TextView txtRemoveHeader, TextView txtSent, TextView txtTitle, Button viewFullCarePlan) {
    // _localFieldCount sizes the base's tracking of observed fields; the subclass passes 2 for its
    // two included bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.addedGroup = addedGroup;
    this.addedHeader = addedHeader;
    this.assignedTeamLabel = assignedTeamLabel;
    this.assignedTeamPanel = assignedTeamPanel;
    this.changedByAvatar = changedByAvatar;
    this.changedByLabel = changedByLabel;
    this.changedByPanel = changedByPanel;
    this.container = container;
    this.coordinator = coordinator;
    this.hcpAddedLabel = hcpAddedLabel;
    this.hcpAddedPanel = hcpAddedPanel;
    this.hcpRemovedLabel = hcpRemovedLabel;
    this.hcpRemovedPanel = hcpRemovedPanel;
    this.iconContainer = iconContainer;
    this.listAdded = listAdded;
    this.listModified = listModified;
    this.listRemove = listRemove;
    this.modifiedGroup = modifiedGroup;
    this.modifiedHeader = modifiedHeader;
    this.navBar = navBar;
    this.notesLabel = notesLabel;
    this.notesPanel = notesPanel;
    this.progress = progress;
    this.removeGroup = removeGroup;
    this.removeHeader = removeHeader;
    this.sentLabel = sentLabel;
    this.sentPanel = sentPanel;
    this.txtAddedHeader = txtAddedHeader;
    this.txtAssignedTeam = txtAssignedTeam;
    this.txtChangedByName = txtChangedByName;
    this.txtChangedByOrganization = txtChangedByOrganization;
    this.txtHcpAdded = txtHcpAdded;
    this.txtHcpRemoved = txtHcpRemoved;
    this.txtModifiedHeader = txtModifiedHeader;
    this.txtNotes = txtNotes;
    this.txtRemoveHeader = txtRemoveHeader;
    this.txtSent = txtSent;
    this.txtTitle = txtTitle;
    this.viewFullCarePlan = viewFullCarePlan;
  }

  @NonNull
  public static ActivityViewCareplanChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityViewCareplanChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for its root in one pass.
    return ViewDataBinding.<ActivityViewCareplanChangeBinding>inflateInternal(inflater, R.layout.activity_view_careplan_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewCareplanChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; attaching to a container is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityViewCareplanChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewCareplanChangeBinding>inflateInternal(inflater, R.layout.activity_view_careplan_change, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityViewCareplanChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityViewCareplanChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the lookup by layout id returns this binding type.
    return (ActivityViewCareplanChangeBinding)bind(component, view, R.layout.activity_view_careplan_change);
  }
}
