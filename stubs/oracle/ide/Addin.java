// Stand-in for the host IDE's oracle.ide.Addin: the contract of an add-in that the host creates with its
// no-arg constructor and then initializes (see host.Launcher).
package oracle.ide;

public interface Addin {
    void initialize();
}
