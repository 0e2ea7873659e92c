/*
 * Outer list with one row per UserExpertsGroup. Each row shows a title and a nested list driven by
 * that group's own EditAdapter. Because the adapters live in the groups, toggles survive rows
 * being recycled. EditExpertsSettingsFragment reads the edits back through getData.
 */
package com.dortavio.lifeguard.ui.menu.preferences.experts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.ListItemSettingsExpertGroupBinding;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.ui.menu.preferences.adapter.EditAdapter;

import java.util.List;

public class UserExpertsGroupAdapter extends RecyclerView.Adapter<UserExpertsGroupAdapter.ViewHolder> {

    private List<UserExpertsGroup> data;
    private long myId;

    public UserExpertsGroupAdapter(List<UserExpertsGroup> data) {
        myId = UserDao.getMyId();
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemSettingsExpertGroupBinding binding = ListItemSettingsExpertGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserExpertsGroup data = this.data.get(position);
        Context context = holder.itemView.getContext();
        // A holder that already shows this user's EditAdapter keeps its list and title. A recycled
        // holder from another position is rebound to this user.
        if (holder.binding.list.getAdapter() instanceof EditAdapter && holder.binding.list.getAdapter() == data.getAdapter()) {
            return;
        }

        // The group's existing EditAdapter is attached rather than a new one, so edits made
        // earlier on this user's row are kept after it scrolls away and back.
        holder.binding.list.setAdapter(data.getAdapter());
        String userTitle = getTitle(data, context);
        holder.binding.txtTitle.setText(userTitle);
    }

    /**
     * A dependent named "Ann" gets the s_Dependent string formatted with "Ann"; anyone else gets
     * the plain name.
     */
    private String getTitle(UserExpertsGroup data, Context context) {
        String userName = data.getUserName();
        return data.isDependent() ? context.getString(R.string.s_Dependent, userName) : userName;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The list passed to the constructor is returned itself.
     */
    public List<UserExpertsGroup> getData() {
        return data;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ListItemSettingsExpertGroupBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
