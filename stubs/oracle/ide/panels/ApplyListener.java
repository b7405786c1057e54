// Stand-in for the host IDE's listener that the pages of a settings dialog leave in the dialog's
// context (TraversableContext.put): when the user closes the dialog with OK, the dialog runs each one
// after the page shown was left; false keeps the dialog open.
package oracle.ide.panels;

public interface ApplyListener {
    /** Applies what the pages hold; false when they cannot be applied. */
    boolean apply();
}
