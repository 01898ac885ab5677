package app.core;

import java.util.List;

public interface ResultListener extends ViewAliveAware {

    void onResult(final String from, final boolean result, final List<String> params, final int code);
}
