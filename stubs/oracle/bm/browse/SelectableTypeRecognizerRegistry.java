// Stand-in for the modeler host's oracle.bm.browse.SelectableTypeRecognizerRegistry: the registered
// type recognizers of the type browser.
package oracle.bm.browse;

import java.util.ArrayList;
import java.util.List;

import oracle.bm.meta.MetaElement;
import oracle.bm.uml.browse.AbstractSelectableTypeRecognizer;

public class SelectableTypeRecognizerRegistry {
    private static final SelectableTypeRecognizerRegistry s_instance = new SelectableTypeRecognizerRegistry();

    private final List<AbstractSelectableTypeRecognizer> m_recognizers = new ArrayList<AbstractSelectableTypeRecognizer>();

    public static SelectableTypeRecognizerRegistry getInstance() {
        return s_instance;
    }

    public synchronized void register(AbstractSelectableTypeRecognizer recognizer) {
        m_recognizers.add(recognizer);
    }

    public synchronized List<AbstractSelectableTypeRecognizer> getRecognizers() {
        return new ArrayList<AbstractSelectableTypeRecognizer>(m_recognizers);
    }

    /** The recognizer of the type's metamodel, or null. */
    public AbstractSelectableTypeRecognizer getRecognizer(MetaElement type) {
        for (AbstractSelectableTypeRecognizer r : getRecognizers()) {
            if (r.recognizes(type)) {
                return r;
            }
        }
        return null;
    }
}
