// Stand-in for the host IDE's oracle.ide.model.VetoObserver: an observer that is also asked before a
// change of a Subject it is attached to, and may refuse the change by throwing.
package oracle.ide.model;

import oracle.ide.exception.ChangeVetoException;

public interface VetoObserver extends Observer {
    void vetoableUpdate(Object observed, UpdateMessage change) throws ChangeVetoException;
}
