// Stand-in for the host IDE's oracle.jdeveloper.refactoring.model.ProgressIndicator: shows how a
// refactoring search goes, and whether the user cancelled it.
package oracle.jdeveloper.refactoring.model;

public interface ProgressIndicator
{
    void setMessage(String message);

    boolean isCancelled();
}
