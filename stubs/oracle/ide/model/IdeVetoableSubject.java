// Stand-in for the host IDE's oracle.ide.model.IdeVetoableSubject: a subject whose attached observers
// that are also VetoObservers are asked before a change.
package oracle.ide.model;

import oracle.ide.exception.ChangeVetoException;

public class IdeVetoableSubject extends IdeSubject implements VetoableSubject {
    public IdeVetoableSubject() {
    }

    public void notifyVetoObservers(Object observed, UpdateMessage change) throws ChangeVetoException {
        Object[] current = getObservers();
        for (int i = 0; i < current.length; i++) {
            if (current[i] instanceof VetoObserver) {
                ((VetoObserver) current[i]).vetoableUpdate(observed, change);
            }
        }
    }
}
