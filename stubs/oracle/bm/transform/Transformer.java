// Stand-in for the modeler host's oracle.bm.transform.Transformer: turns selected model elements into
// elements of another model (register with TransformationManager.registerTransformer).
package oracle.bm.transform;

import oracle.bm.util.progress.ProgressMonitor;
import oracle.ide.Context;
import oracle.ide.model.TechId;

public interface Transformer {
    String getTitle();

    String getDescription();

    /** Whether the object (a selected element) can be transformed here. */
    boolean canTransform(Context context, Object object);

    TransformationResult transform(ProgressMonitor progress, Context context, Object[] selection)
        throws TransformationException;

    /** The type of diagram the result is shown in. */
    String getDiagramType();

    /** The technologies a project needs for the transformation. */
    TechId[] getTechIds();
}
