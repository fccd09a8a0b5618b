package app.handlers;

import app.functions.Resolver;
import app.tasks.ResultListener;

/** The settings screen's name for CallbackAdapter: a task's success listener that hands the result to the function. */
public final class TaskSuccessListener implements ResultListener {
    private final CallbackAdapter adapter;

    public TaskSuccessListener(int kind, Resolver function) {
        this.adapter = new CallbackAdapter(kind, function);
    }

    @Override
    public void onResult(Object result) {
        adapter.onResult(result);
    }
}
