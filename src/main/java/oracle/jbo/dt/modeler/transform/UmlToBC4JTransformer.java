/*
 * Offers a UML-to-business-components transformation. canTransform limits it to UML classes,
 * interfaces and associations, and transform passes the selection to a new TransformClassToBC4J
 * for each call. Title and description are read lazily from a resource bundle the first time
 * either is asked for. The diagram type and the single technology id tie the results to BC4J
 * diagrams.
 */
package oracle.jbo.dt.modeler.transform;

import java.util.ResourceBundle;

import oracle.bm.data.DataElement;
import oracle.bm.meta.MetaElement;
import oracle.bm.transform.TransformationException;
import oracle.bm.transform.TransformationResult;
import oracle.bm.transform.Transformer;
import oracle.bm.uml.metamodel.MMAssociation;
import oracle.bm.uml.metamodel.MMUMLClass;
import oracle.bm.uml.metamodel.MMUMLInterface;
import oracle.bm.util.progress.ProgressMonitor;
import oracle.ide.Context;
import oracle.ide.model.TechId;
import oracle.ide.model.TechnologyRegistry;
import oracle.javatools.util.BundleLoader;

/**
 * Transformer from UML objects to BC4J entities and associations.
 **/
public class UmlToBC4JTransformer implements Transformer
{
    /**
     * Both fields stay null until initNLS runs, and m_title serves as the loaded flag for both.
     */
    private String m_title;
    private String m_description;

    /**
     * Initialize title and description from the NLS resource.
     **/
    private void initNLS()
    {
        if(m_title == null)
        {
            // The base name matches the TransformClassToBC4JResource bundle classes, which hold
            // the UMLtoBC4J.title and UMLtoBC4J.description keys. They are looked up through this
            // class's own class loader.
            ResourceBundle rbNLS = BundleLoader.getBundle("oracle.jbo.dt.modeler.transform.res.TransformClassToBC4JResource",
                getClass().getClassLoader());
            m_title = rbNLS.getString("UMLtoBC4J.title");
            m_description = rbNLS.getString("UMLtoBC4J.description");
        }
    }

    public String getTitle()
    {
        initNLS();
        return m_title;
    }

    public String getDescription()
    {
        initNLS();
        return m_description;
    }

    /**
     * Checks whether the element is a UML class, interface or association.
     **/
    public boolean canTransform(Context context, Object obj)
    {
        // Anything that is not a DataElement, null included, gives false. The meta type is
        // compared by identity against the three singleton meta elements.
        if (obj instanceof DataElement) 
        {
            MetaElement metaElement = ((DataElement)obj).getMetaType();
            return metaElement == MMUMLClass.ME$ ||
                   metaElement == MMUMLInterface.ME$ ||
                   metaElement == MMAssociation.ME$;
        }
        return false;
    }

    public TransformationResult transform(ProgressMonitor progress,
        Context context, Object[] selection) throws TransformationException
    {
        return new TransformClassToBC4J(progress, context, selection).transform();
    }

    public String getDiagramType()
    {
        return "oxd_bc4j";
    }    
    
    public TechId[] getTechIds()
    {
        TechnologyRegistry registry = TechnologyRegistry.getInstance();
    
        // The returned array always has exactly one entry, the id the registry holds for ADFbc.
        return new TechId[] { 
            registry.getTechId("ADFbc") };
    }
}
