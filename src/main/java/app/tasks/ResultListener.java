package app.tasks;

/** A task's success listener (Play Tasks' OnSuccessListener): takes the task's result. */
public interface ResultListener {
    void onResult(Object result);
}
