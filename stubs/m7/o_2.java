// Stand-in: Play Tasks' Task under its obfuscated names. It completes once with a
// result or an exception; k() gives the result (throwing the exception), c/b add success and failure listeners run on
// the given executor, d chains a continuation (a java.util.function.Function of the result), e returns this.
package m7;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Function;

import app.tasks.ResultListener;

/**
 * Keeps its completion in plain fields with no locking, unlike Play Tasks' thread-safe Task;
 * listeners added before finish wait in a list and run once it completes.
 */
public class o_2 {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    final void finish(Object value, Exception failure) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        result = value;
        exception = failure;
        for (Runnable r : waiting) {
            r.run();
        }
        waiting.clear();
    }

    /** A task failed with the exception (Tasks.forException). */
    public static o_2 failed(Exception exception) {
        o_2 task = new o_2();
        task.finish(null, exception);
        return task;
    }

    private void whenDone(Runnable r) {
        if (complete) {
            r.run();
        } else {
            waiting.add(r);
        }
    }

    public Object k() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // Throws the stored exception itself, checked ones included, where Play Tasks'
            // getResult wraps it in a RuntimeExecutionException.
            o_2.<RuntimeException>rethrow(exception);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Exception> void rethrow(Exception e) throws E {
        throw (E) e;
    }

    public o_2 c(Executor executor, ResultListener listener) {
        whenDone(() -> {
            if (exception == null) {
                executor.execute(() -> listener.onResult(result));
            }
        });
        return this;
    }

    public o_2 b(Executor executor, OnFailureListener listener) {
        whenDone(() -> {
            if (exception != null) {
                executor.execute(() -> listener.onFailure(exception));
            }
        });
        return this;
    }

    @SuppressWarnings("unchecked")
    public o_2 d(Executor executor, Object continuation) {
        if (!(continuation instanceof Function)) {
            return this;
        }
        o_2 next = new o_2();
        whenDone(() -> executor.execute(() -> {
            if (exception != null) {
                next.finish(null, exception);
                return;
            }
            try {
                next.finish(((Function<Object, Object>) continuation).apply(result), null);
            } catch (RuntimeException e) {
                next.finish(null, e);
            }
        }));
        return next;
    }

    public o_2 e(Executor executor, Object continuation) {
        return this;
    }
}
