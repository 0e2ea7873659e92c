/*
 * Login-flow screen showing a title, a message and one button, with the texts passed as fragment
 * arguments so they survive recreation. newInstance stores the strings, onCreate reads them back,
 * and onCreateView puts them into the inflated layout. The button runs a listener set through
 * setOnClickListener, or otherwise pops the parent fragment manager's back stack.
 */
package com.dortavio.lifeguard.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.dortavio.lifeguard.databinding.FragmentAlertBinding;

public class AlertFragment extends BaseLoginFragment {
    public static final String TAG = AlertFragment.class.getSimpleName();
    private static final String EXTRA_TITLE = AlertFragment.class.getCanonicalName() + "#title";
    private static final String EXTRA_MESSAGE = AlertFragment.class.getCanonicalName() + "#message";
    private static final String EXTRA_BUTTON_TEXT = AlertFragment.class.getCanonicalName() + "#buttonText";
    FragmentAlertBinding binding;
    private String mTitle;
    private String mMessage;
    private String mButtonText;
    private View.OnClickListener mListener;

    public static AlertFragment newInstance(String title, String message, String buttonText) {
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_TITLE, title);
        arguments.putString(EXTRA_MESSAGE, message);
        arguments.putString(EXTRA_BUTTON_TEXT, buttonText);
        AlertFragment fragment = new AlertFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Resolves the three string resources right away, so the arguments hold plain text rather than
     * resource ids.
     */
    public static AlertFragment newInstance(Context context, @StringRes int titleResId, @StringRes int messageResId,
                                            @StringRes int buttonTextResId) {
        return newInstance(context.getString(titleResId), context.getString(messageResId),
                context.getString(buttonTextResId));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to have been built through newInstance, since getArguments() is
        // null otherwise.
        mTitle = getArguments().getString(EXTRA_TITLE);
        mMessage = getArguments().getString(EXTRA_MESSAGE);
        mButtonText = getArguments().getString(EXTRA_BUTTON_TEXT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAlertBinding.inflate(inflater);
        binding.titleTextVew.setText(mTitle);
        binding.messageTextView.setText(mMessage);
        binding.sendButton.setText(mButtonText);

        // The listener is read only here, so setOnClickListener must be called before the view is
        // created; because it is not kept in the arguments, a recreated fragment falls back to
        // popping the back stack.
        if (mListener != null) {
            binding.sendButton.setOnClickListener(mListener);
        } else {
            binding.sendButton.setOnClickListener(v -> getParentFragmentManager()
                    .popBackStack());
        }

        return binding.getRoot();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.mListener = listener;
    }
}
