package com.dortavio.lifeguard.ui.main.schedule;

import java.util.List;

/**
 * Callback given the list of selected member ids; DependentsSelectorDialog hands it to
 * MembersSelectorAdapter.
 */
public interface OnMembersChangeListener {
    void onChange(List<Long> selectedMembers);
}
