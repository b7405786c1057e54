/*
 * A class picker that keeps the XmlContext it is given. It offers its custom editor only when the
 * edited document's root element has an un-namespaced isJavaBased attribute equal to "true".
 */
package oracle.adf.dt.propeditors;

import oracle.bali.xml.gui.jdev.inspector.editors.JDevClassPickerEditor;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.metadata.PropertyEditorContext;

import org.w3c.dom.Document;

/**
 * Subclass of JDevClassPickerEditor that provides
 * support for setting the property's context.
 */
public class BeanClassPropEditor extends JDevClassPickerEditor
{
    private XmlContext _xmlContext;

    public BeanClassPropEditor()
    {
    }

    public void setContext( PropertyEditorContext xmlContext)
    {
        super.setContext(xmlContext);
        // Kept so that isJavaBasedNode can inspect the document later.
        _xmlContext = xmlContext.getXmlContext();
    }

    public void clearContext()
    {
        super.clearContext();
        _xmlContext = null;
    }

    public boolean supportsCustomEditor ()
    {       
        if (isJavaBasedNode())
            return true;
        else
            return false;   
    }
    
    private boolean isJavaBasedNode()
    {
        if (_xmlContext == null)
            return false;
       
        XmlModel model = _xmlContext.getModel();
            
        // The read lock is taken before the document is read, and the finally block releases it on
        // every return path.
        model.acquireReadLock();
        
        try {     
             Document document = model.getDocument();
             if (document == null)
                 return false;
            
             String isJavaBasedValue = 
                 document.getDocumentElement().getAttributeNS( null, "isJavaBased");
            
             // The match is exact and case-sensitive, so "TRUE" or a missing attribute yields
             // false.
             if (Boolean.toString(true).equals(isJavaBasedValue))
                 return true;
            
             return false;
        } finally {
             model.releaseReadLock();
        }
    }

}
