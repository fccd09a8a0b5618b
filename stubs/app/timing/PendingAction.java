// Stand-in for the library class whose posted action the default branch of the merged app.events.DispatchRunnable runs
// (types 3, 4 and 13 and any other type without a case; the class is not named anywhere else).
package app.timing;

public interface PendingAction {
    void execute();
}
