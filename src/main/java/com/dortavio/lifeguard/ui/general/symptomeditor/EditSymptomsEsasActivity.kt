/*
 * Full-screen screen that hosts the ESAS symptom editor fragment, built from an ESASSymptomsModel
 * extra or, if that is absent, from an Action extra. The save button first reflects whether the
 * input is ad hoc, then follows the view model's showSaveButton, and pressing it calls
 * performSave. The companion builds launch intents: startForResult sends a model from a fragment
 * for a result, and starter returns an intent carrying an action.
 */
package com.dortavio.lifeguard.ui.general.symptomeditor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.core.FullScreenDialogActivity
import com.dortavio.lifeguard.databinding.ActivityEditSymptomBinding
import com.dortavio.lifeguard.model.Action
import com.dortavio.lifeguard.ui.general.symptomeditor.model.ESASSymptomsModel
import com.dortavio.lifeguard.utils.UITools

class EditSymptomsEsasActivity : FullScreenDialogActivity() {

    /**
     * Created on first use and scoped to this activity, so it outlives configuration changes.
     */
    private val viewModel: EditSymptomsEsasVM by lazy {
        ViewModelProvider(this).get(EditSymptomsEsasVM::class.java)
    }

    lateinit var binding: ActivityEditSymptomBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_symptom)

        binding.navBar.actionBarTitle.setText(R.string.care_plan_regimen_symptoms)

        val esasModel: ESASSymptomsModel? =
            intent.getSerializableExtra(ESASSymptomsModel.EXTRA_KEY) as ESASSymptomsModel?

        if (esasModel != null) {
            replaceFragmentIn(
                R.id.content_container,
                EditSymptomsEsasFragment.newInstance(esasModel)
            )
            // Throws if the model carries no symptoms; the subtitle shows the first symptom's
            // time.
            val symptom = esasModel.symptoms[0]
            binding.navBar.underTitleTextView.text = symptom.time
            binding.navBar.underTitleTextView.visibility = View.VISIBLE
            // Non ad hoc input shows save at once; ad hoc input keeps it hidden until the view
            // model says otherwise.
            enableSaveButton(!esasModel.isAdHoc)
        } else {
            // With neither extra present, no fragment is added and the container stays empty.
            val action: Action? = intent.getSerializableExtra(EXTRA_ACTION) as Action?
            if (action != null) {
                replaceFragmentIn(
                    R.id.content_container,
                    EditSymptomsEsasFragment.newInstance(action)
                )

                binding.navBar.actionBarTitle.text = action.groupName()
                enableSaveButton(!action.isAdHoc)
            }
        }

        // Finishing here sets no result, so the caller gets the default cancelled result.
        binding.navBar.backButton.setOnClickListener { view -> finish() }


        binding.navBar.rightButton.visibility = View.VISIBLE
        binding.navBar.rightButton.setText(R.string.action_Save)
        binding.navBar.rightButton.setOnClickListener { view ->
            viewModel.performSave()
        }

        // An already-set value is delivered on observe and overrides the initial visibility.
        viewModel.showSaveButton.observe(this, { show ->
            enableSaveButton(show)
        })
    }

    fun enableSaveButton(enable: Boolean) {
        // Skipped when isAlive() is false, so late LiveData updates do not touch the views.
        if (isAlive()) {
            UITools.makeVisible(binding.navBar.rightButton, enable)
        }
    }

    companion object {

        val TAG = "EditSymptomsEsasActivity"

        /**
         * Exposed as a static field for Java callers; the key is the class name plus a suffix.
         */
        @JvmField
        val EXTRA_SAVE_SYMPTOMS =
            EditSymptomsEsasActivity::class.java.name + "#save_symptoms"


        @JvmStatic
        fun startForResult(fragment: BaseFragment, model: ESASSymptomsModel?) {
            val intent = Intent(fragment.context, EditSymptomsEsasActivity::class.java)
            intent.putExtra(ESASSymptomsModel.EXTRA_KEY, model)
            // The result returns to this fragment under REQUEST_CODE_SYMPTOMS_EDIT, which its result
            // handler must match.
            fragment.startActivityForResult(intent, CoreConstants.REQUEST_CODE_SYMPTOMS_EDIT)
        }

        /**
         * onCreate reads the same key, so starter and the reader must agree on it.
         */
        val EXTRA_ACTION = Action::class.java.name

        @JvmStatic
        fun starter(context: Context?, action: Action?): Intent {
            return Intent(context, EditSymptomsEsasActivity::class.java)
                .putExtra(EXTRA_ACTION, action)
        }
    }
}
