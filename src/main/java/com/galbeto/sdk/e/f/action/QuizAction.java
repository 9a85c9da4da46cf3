/*
 * Check action that shows the quiz when a boolean resource enables it and preferences say it has
 * not been shown yet.
 */
package com.galbeto.sdk.e.f.action;

import com.galbeto.sdk.BoolResources;
import com.galbeto.sdk.DatingApplication;

public class QuizAction extends BaseCheckAction {

    public QuizAction(DatingApplication app) {
        super(app);
    }

    @Override
    public boolean isAvailable() {
        return app.getResources().getBoolean(BoolResources.show_quiz_enabled) && !app.getPreferences().isQuizShown();
    }

    /**
     * True keeps the action at the queue head after completion while it is still available.
     */
    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public void execute() {
        app.getNavigationManager().showQuiz();
    }
}
