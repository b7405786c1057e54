// Stand-in for the host IDE's plain subject implementation (the Subject that host nodes keep): a list
// of observers, told in the order they were attached.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.List;

public class IdeSubject implements Subject {
    private final List observers = new ArrayList();

    public IdeSubject() {
    }

    public synchronized void attach(Observer observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void detach(Observer observer) {
        observers.remove(observer);
    }

    public void notifyObservers(Object observed, UpdateMessage change) {
        Object[] current;
        synchronized (this) {
            current = observers.toArray();
        }
        for (int i = 0; i < current.length; i++) {
            ((Observer) current[i]).update(observed, change);
        }
    }

    public synchronized int countObservers() {
        return observers.size();
    }

    protected synchronized Object[] getObservers() {
        return observers.toArray();
    }
}
