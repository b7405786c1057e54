package oracle.jbo.dt.objects;

/**
 * Attribute of a domain built over a database object type: one field of the type.
 */
public class JboDomainAttr extends JboDatabaseAttr
{
  public JboDomainAttr()
  {
  }

  /**
   * An attribute for one field of a database object type, typed through the type map.
   */
  public JboDomainAttr(String pColumnName, String pColumnType, String pName, String pJavaType,
                       JboDTTypeMap pTypeMap)
  {
    setColumnName(pColumnName);
    setName(pName);
    setType(pJavaType);
    setColumnType(pColumnType, pTypeMap);
  }

  /**
   * The owning domain, or null while the attribute is not in a domain.
   */
  public JboDomain getOwningDomain()
  {
    return (owner instanceof JboDomain) ? (JboDomain)owner : null;
  }
}
