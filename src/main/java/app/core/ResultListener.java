/*
 * Receives a finished question with its answers and the correct answer index.
 */
package app.core;

import java.util.List;

public interface ResultListener extends ViewAliveAware {

    void onResult(final String question, final boolean multipleChoice, final List<String> answers, final int correctPosition);
}
