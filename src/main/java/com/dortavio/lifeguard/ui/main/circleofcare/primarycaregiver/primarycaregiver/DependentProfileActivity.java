/*
 * Hosts a dependent's profile screen under a toolbar titled "Account" with a back button. start
 * packs the Member as a serializable extra under "MODEL_KEY". onCreate reads it back and places a
 * DependentProfileFragment for it in the container. If the extra is missing or is not a Member, no
 * fragment is added and only the toolbar shows.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.primarycaregiver.primarycaregiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;
import com.dortavio.lifeguard.db.model.Member;

import java.io.Serializable;

public class DependentProfileActivity extends FlavourActivity {

    public  static final  String TAG = "DependentProfileActivity";
    ActivityNavToolBarBinding binding;

    public static void start(Context context, Member dependent) {
        Intent intent = new Intent(context, DependentProfileActivity.class);
        // This key must match the one read in onCreate.
        intent.putExtra("MODEL_KEY", dependent);
        context.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);
        binding.navBar.actionBarTitle.setText(R.string.Account);
        binding.navBar.backButton.setOnClickListener(view -> finish());
        Bundle extras = getIntent().getExtras();
        if(extras!=null) {
            Serializable serializable = extras.getSerializable("MODEL_KEY");
            // The instanceof check also rejects a null extra.
            if (serializable instanceof Member) {
                replaceFragmentIn(R.id.container, DependentProfileFragment.newInstance((Member) serializable), DependentProfileFragment.TAG, false);
            }
        }


    }

}
