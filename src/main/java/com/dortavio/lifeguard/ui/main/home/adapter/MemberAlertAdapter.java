/*
 * Shows a member's alert details as fixed list rows, each with an icon, title, description and a
 * colored side line. onBindView picks the icon passed to the image loader through getAlertIcon and
 * the line color through getAlertColor. getItemId returns each alert's own id.
 */
package com.dortavio.lifeguard.ui.main.home.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.adapter.CellAdapter;
import com.dortavio.lifeguard.core.CoreConstants.MemberWarningType;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.utils.CarePlanUtils;
import com.dortavio.lifeguard.utils.Image;
import com.dortavio.lifeguard.webapi.response.general.AlertDetail;

import java.util.Objects;

public class MemberAlertAdapter extends CellAdapter<AlertDetail> {

    public MemberAlertAdapter(Member member) {
        super(member.getAlertDetail());
    }

    @Override
    protected void onBindView(CellViewHolder holder, int position) {
        // Bind Data
        AlertDetail item = data.get(position);

        Image.loadInto(item.getImageUrl(), holder.binding.imageAvatar, getAlertIcon(item.getEventTypeId()));
        // Keeps each row at least as tall as an avatar.
        holder.binding.rootView.setMinimumHeight(holder.binding.getRoot().getResources().getDimensionPixelSize(R.dimen.avatar_size));

        holder.binding.txtTitle.setText(item.getTitle());
        holder.binding.txtDescription.setText(item.getDescription());

        holder.binding.txtBottom.setVisibility(View.GONE);

        holder.binding.alertLine.setBackgroundColor(getAlertColor(item.getAlertType()));
        holder.binding.alertLine.setVisibility(View.VISIBLE);

        holder.binding.buttonPanel.setVisibility(View.GONE);
        // The divider is hidden only on the last row.
        holder.binding.divider.dividerView.setVisibility((position != data.size() - 1) ? View.VISIBLE : View.GONE);

        // Swiping is locked, so the buttons stay out of reach even though the row remains
        // clickable.
        holder.binding.swipeLayout.setLockDrag(true);
        holder.binding.rootView.setClickable(true);
    }

    @Override
    public long getItemId(int i) {
        return data.get(i).getId();
    }

    private int getAlertIcon(Integer eventTypeId) {
        // A null event type gives 0, meaning no drawable resource. The value -1 selects the
        // inactivity icon.
        if (eventTypeId == null)
            return 0;
        else if (eventTypeId.equals(-1)) {
            return R.drawable.ic_inactivity_alert;
        } else {
            // Otherwise the regimen icon for the event type is used. When there is none and 0
            // comes back, the generic warning icon takes its place.
            int drawable = CarePlanUtils.getRegimenItemDrawable(eventTypeId, false);
            if (drawable == 0)
                drawable = R.drawable.ic_warning;
            return drawable;
        }
    }

    public int getAlertColor(Integer alertType) {
        int alertColor;
        // Objects.equals accepts a null alertType, which falls through to transparent.
        // ACTIVITY_WARNING and WARNING both map to yellow.
        if (Objects.equals(alertType, MemberWarningType.ACTIVITY_WARNING) || Objects.equals(alertType, MemberWarningType.WARNING))
            alertColor = R.color.alert_yellow;
        else if (Objects.equals(alertType, MemberWarningType.ALERT))
            alertColor = R.color.alert_red;
        else alertColor = R.color.transparent;

        // Turns the resource id into a color value, which setBackgroundColor needs instead of an
        // id.
        return ContextCompat.getColor(context, alertColor);
    }
}
