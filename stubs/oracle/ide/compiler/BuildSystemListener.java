// Stand-in for the host IDE's oracle.ide.compiler.BuildSystemListener: hears before a build starts (and
// may stop it) and when it is finished.
package oracle.ide.compiler;

import oracle.ide.Context;

public interface BuildSystemListener {
    void buildWillStart(Context context) throws BuildSystemVetoException;

    /** The result (0 when the build succeeded) and the numbers of errors and warnings. */
    void buildFinished(int resultCode, int errorCount, int warningCount) throws BuildSystemVetoException;
}
