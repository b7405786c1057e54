package oracle.jbo.dt.modeler.addin;

import java.util.ArrayList;
import java.util.List;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.UnresolvedElementException;
import oracle.bm.meta.MetaElement;
import oracle.bm.uml.browse.ModelElementMini;
import oracle.jbo.dt.modeler.metamodel.MMBC4JPackage;
import oracle.jbo.dt.objects.JboPackage;

/**
 * A business components package in the type browser; its element is fetched (or adapted) only
 * when chosen.
 */
public class BC4JPackageMini extends ModelElementMini
{
  private final String m_fullName;
  private final List m_children = new ArrayList();

  /**
   * @param context the project
   * @param pkg a JboPackage, or the full name of a package path part that has none
   */
  public BC4JPackageMini(IModelerProjectContext context, Object pkg)
  {
    super(context);
    m_fullName = (pkg instanceof JboPackage) ? ((JboPackage)pkg).getPackageName() : (String)pkg;
  }

  public void addChild(BC4JPackageMini child)
  {
    m_children.add(child);
  }

  public List getChildren()
  {
    return m_children;
  }

  public String getFullName()
  {
    return m_fullName;
  }

  public String getDisplayName()
  {
    return m_fullName.substring(m_fullName.lastIndexOf('.') + 1);
  }

  public MetaElement getType()
  {
    return MMBC4JPackage.ME$;
  }

  public CID fetchId() throws UnresolvedElementException
  {
    DataElement de = fetchDataElement();
    return (de == null) ? null : de.getId();
  }

  public DataElement fetchDataElement() throws UnresolvedElementException
  {
    DataElement de = getCache().findDataElementByName(MMBC4JPackage.ME$, m_fullName, ".$");
    if (de == null)
      throw new UnresolvedElementException("Cannot resolve package " + m_fullName);
    return de;
  }
}
