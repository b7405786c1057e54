package oracle.jbo.dt.modeler.diagram.redact;

import oracle.bm.common.CmnAppContext;
import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.data.transaction.ITransactionManager;
import oracle.bm.diagrammer.DiagramView;
import oracle.bm.diagrammer.redact.Redactor;
import oracle.bm.meta.MetaElement;
import oracle.jbo.dt.modeler.diagram.util.CacheBC4JAttributeHelper;
import oracle.jbo.dt.modeler.metamodel.MMBC4JAttribute;
import oracle.jbo.dt.modeler.metamodel.MMEntityObjectAttribute;

/**
 * Edits a BC4J attribute on a shape as its signature text "name : type", read and written
 * through CacheBC4JAttributeHelper.
 */
public class BC4JAttributeSignatureRedactor implements Redactor
{
  private final CmnAppContext m_context;
  private final MetaElement m_type;

  /**
   * @param context the diagram's application context, whose cache holds the attributes
   * @param view the view of the shape edited (the text does not depend on it)
   * @param type the attribute type the redactor makes and edits
   */
  public BC4JAttributeSignatureRedactor(CmnAppContext context, DiagramView view, MetaElement type)
  {
    m_context = context;
    m_type = type;
  }

  public String getText(DataElement element) throws Exception
  {
    return CacheBC4JAttributeHelper.getSignatureText(m_context.getModelerCache(), element).trim();
  }

  /**
   * Applies the text to the attribute in one transaction of the cache (joining one already open):
   * the name, then the type as a BC4J type (a Java type, or a domain of the model). An entity
   * attribute getting its first text that is its entity's only attribute becomes the primary key.
   * A text the signature parser refuses changes nothing and is reported as a ValidationException.
   */
  public DataElement setText(DataElement element, String text) throws Exception
  {
    IProjectCache cache = m_context.getModelerCache();
    MetaElement type = (element != null) ? element.getMetaType() : m_type;
    DataElement owner = null;
    if (element != null)
    {
      CID ownerId = (CID)element.getProperty(MMBC4JAttribute.CLASSIFIER_REFERENCE);
      if (ownerId != null)
        owner = cache.getDataElementById(ownerId);
    }
    boolean first = (element != null) && element.getProperty(MMBC4JAttribute.NAME) == null;
    ITransactionManager tm = cache.getTransactionManager();
    tm.openTransaction();
    DataElement result;
    try
    {
      result = CacheBC4JAttributeHelper.parseAttributeString(cache, text, element, type, owner, false);
      CacheBC4JAttributeHelper.setBC4JTypeInfo(cache, text, result, type);
      if (first && owner != null && type.isTypeOf(MMEntityObjectAttribute.ME$))
        CacheBC4JAttributeHelper.setPKIfFirst(cache, result);
    }
    catch (Exception e)
    {
      tm.abortTransaction();
      throw e;
    }
    tm.closeTransaction();
    return result;
  }
}
