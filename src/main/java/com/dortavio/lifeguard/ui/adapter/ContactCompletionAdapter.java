/*
 * Supplies contacts to an auto-complete dropdown, filters them by typed text against name or
 * email, and draws each one with a data-bound layout. The Filter snapshots the full list on its
 * first pass and builds matches on a worker thread. publishResults then replaces the adapter
 * contents on the UI thread. super was given the same contacts list, so clear() empties that list,
 * and every later pass must read from originalValues instead.
 */
package com.dortavio.lifeguard.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.ListItemDropdown2Binding;
import com.dortavio.lifeguard.db.model.Contact;

import java.util.ArrayList;
import java.util.List;

public class ContactCompletionAdapter extends ArrayAdapter<Contact> {

  private final Object lock = new Object();
  private final List<Contact> contacts;
  /**
   * Null until the first filter pass. After that it is the only complete copy of the contacts,
   * guarded by lock.
   */
  private List<Contact> originalValues = null;
  private final Filter contactFilter = new Filter() {

    @Override
    protected FilterResults performFiltering(CharSequence text) {
      FilterResults results = new FilterResults();
      // Must happen before publishResults first clears the shared list, or the snapshot would hold
      // only earlier results.
      if (originalValues == null) {
        synchronized (lock) {
          originalValues = new ArrayList<>(contacts);
        }
      }
      // Null or empty text restores every contact.
      if (text == null || text.length() == 0) {
        ArrayList<Contact> list;
        synchronized (lock) {
          list = new ArrayList<>(originalValues);
        }
        results.values = list;
        results.count = list.size();
      } else {
        String prefixString = text.toString().toLowerCase();

        ArrayList<Contact> values;
        synchronized (lock) {
          values = new ArrayList<>(originalValues);
        }

        final int count = values.size();
        final ArrayList<Contact> newValues = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            final Contact value = values.get(i);
            final String valueText = value.getName().toLowerCase();
            final String valueTextEmail = value.getEmail().toLowerCase();

            // First match against the whole, non-splitted value
            if (valueText.startsWith(prefixString) || valueTextEmail.startsWith(prefixString)) {
                newValues.add(value);
            } else {
                // Only the name is split into words, while the email matches only as a whole
                // prefix. Example: "sm" against "John Smith" fails the whole-value check, then
                // matches the word "smith".
                final String[] words = valueText.split(" ");
                final int wordCount = words.length;

                // Start at index 0, in case valueText starts with space(s)
                for (int k = 0; k < wordCount; k++) {
                    if (words[k].startsWith(prefixString)) {
                        newValues.add(value);
                        break;
                    }
                }
            }
        }

        results.values = newValues;
        results.count = newValues.size();
      }

      return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        clear();
        //noinspection unchecked
        addAll((List<Contact>) results.values);
        //notify the UI that the underlying dataset has been changed
        if (results.count > 0) {
          notifyDataSetChanged();
        } else {
          notifyDataSetInvalidated();
        }
    }
};
  public ContactCompletionAdapter(Context context, List<Contact> contacts) {
    super(context, android.R.layout.simple_spinner_dropdown_item, contacts);
    this.contacts = contacts;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // A recycled view is reused only when it carries a ViewHolder tag. Any other view is replaced
    // by inflating list_item_dropdown_2, not the layout passed to super.
    if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
      convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_dropdown_2, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    Contact item = getItem(position);
    holder.binding.email.setText(item.getEmail());
    holder.binding.name.setText(item.getName());

    return convertView;
  }

  @Override
  public Filter getFilter() {
    return contactFilter;
  }

  class ViewHolder {

    ListItemDropdown2Binding binding;

    public ViewHolder(View itemView) {
      binding = DataBindingUtil.bind(itemView);
    }
  }
}
