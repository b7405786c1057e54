// Stand-in for the modeler host's oracle.bm.transform.TransformationManager: the registered
// transformers.
package oracle.bm.transform;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;

public class TransformationManager {
    private static final TransformationManager s_instance = new TransformationManager();

    private final List<Transformer> m_transformers = new ArrayList<Transformer>();

    public static TransformationManager getInstance() {
        return s_instance;
    }

    public synchronized void registerTransformer(Transformer transformer) {
        m_transformers.add(transformer);
    }

    public synchronized List<Transformer> getTransformers() {
        return new ArrayList<Transformer>(m_transformers);
    }

    /** The transformers that can transform every object of the selection. */
    public List<Transformer> getTransformers(Context context, Object[] selection) {
        List<Transformer> result = new ArrayList<Transformer>();
        for (Transformer t : getTransformers()) {
            boolean all = selection != null && selection.length > 0;
            for (int i = 0; all && i < selection.length; i++) {
                all = t.canTransform(context, selection[i]);
            }
            if (all) {
                result.add(t);
            }
        }
        return result;
    }
}
