// Stand-in for the host IDE's oracle.ide.model.Subject: keeps observers and tells them about changes.
package oracle.ide.model;

public interface Subject {
    void attach(Observer observer);

    void detach(Observer observer);

    void notifyObservers(Object observed, UpdateMessage change);
}
