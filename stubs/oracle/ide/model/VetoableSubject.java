// Stand-in for the host IDE's oracle.ide.model.VetoableSubject: a subject that asks its veto observers
// before a change.
package oracle.ide.model;

import oracle.ide.exception.ChangeVetoException;

public interface VetoableSubject {
    void notifyVetoObservers(Object observed, UpdateMessage change) throws ChangeVetoException;
}
