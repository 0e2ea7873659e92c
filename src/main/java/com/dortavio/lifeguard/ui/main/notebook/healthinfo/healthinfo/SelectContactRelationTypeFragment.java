/*
 * Lists the relationship names from a string resource and returns the tapped one to
 * SelectContactRelationTypeActivity's caller. Each name is wrapped in a Unit whose id is the
 * name's hash code. A tap stores the name under RELATIONSHIP_KEY with RESULT_OK and closes the
 * host activity, so the choice ends the screen.
 */
package com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.adapter.SimpleSelectorAdapter;
import com.dortavio.lifeguard.components.model.Unit;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.ListBinding;

import java.util.List;

public class SelectContactRelationTypeFragment extends BaseFragment {
    ListBinding binding;

    private SimpleSelectorAdapter relationshipsAdapter;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.list, container, false);

        // The displayed order follows the resource array, and the name is both the label and the
        // returned value.
        String[] rels = getResources().getStringArray(R.array.health_info_relationships_list);
        List<Unit> units = Stream.of(rels)
                .map(name -> new Unit(name, name.hashCode()))
                .toList();

        relationshipsAdapter = new SimpleSelectorAdapter(units, this::onListItemClick);
        binding.list.setAdapter(relationshipsAdapter);

        return binding.getRoot();
    }

    /**
     * The adapter is set in onCreateView, so this check only blocks clicks that arrive before the
     * view has been built.
     */
    public void onListItemClick(final Unit unit) {
        if (relationshipsAdapter != null) {
            Intent intent = new Intent();
            intent.putExtra(SelectContactRelationTypeActivity.RELATIONSHIP_KEY, unit.getName());
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }
}
