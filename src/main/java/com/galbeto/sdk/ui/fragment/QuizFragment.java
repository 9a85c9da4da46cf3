package com.galbeto.sdk.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbeto.sdk.R;
import com.galbeto.sdk.events.ActionCompletedEvent;

/**
 * The quiz screen: its title. Opening it marks the quiz shown, so QuizAction leaves the queue head;
 * leaving it posts ActionCompletedEvent so the queue goes on.
 */
public class QuizFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDatingApplication().getPreferences().setQuizShown(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(getActivity());
        title.setText(R.string.quiz_title);
        return title;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isRemoving()) {
            getEventBus().post(new ActionCompletedEvent());
        }
    }
}
