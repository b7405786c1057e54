// Stand-in for the host IDE's oracle.ide.compiler.BuildSystemVetoException: thrown by a build listener
// to stop a build.
package oracle.ide.compiler;

public class BuildSystemVetoException extends RuntimeException {
    public BuildSystemVetoException(String message) {
        super(message);
    }
}
