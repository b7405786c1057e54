/*
 * Before every test, an in-memory application gets a package "test" holding two entities, Dept and
 * Emp, whose attributes are all java.lang.String with column names that are the attribute names
 * upper-cased. Each test changes this model through its API and checks one rule. Some rules are
 * refusals: an exception is thrown and the model is left as it was. Others are links the model
 * keeps between keys, associations, views, view links and their owners. The helpers newAssociation
 * and newView build structures several tests share. Two tests write an object to XML and read it
 * into a fresh object in the same package, so its names resolve against the entities setUp made.
 */
package oracle.jbo.dt.objects;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;

import junit.framework.TestCase;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefXMLParser;
import oracle.jbo.mom.xml.XMLOutputStream;
import oracle.jbo.server.MetaObjectManager;

/**
 * Rules held by the model components: unique attribute names, keys made from attributes,
 * associations whose ends resolve their entities, attributes that cannot be removed while used,
 * and view attributes mapped through entity usages.
 */
public class JboComponentRulesTest extends TestCase
{
  /**
   * Rebuilt by setUp before each test, so no test sees what another test changed.
   */
  private JboApplication app;
  private JboPackage pkg;
  private JboEntity dept;
  private JboEntity emp;

  protected void setUp()
  {
    app = new JboApplication();
    app.setName("TestProject");
    pkg = new JboPackage();
    pkg.setName("test");
    pkg.setPackageName("test");
    pkg.setLoaded(true);
    app.addChild(pkg);
    // Both entities have a Deptno attribute with column DEPTNO; Dept has two attributes and Emp
    // three, and the tests' counts rest on these numbers.
    dept = newEntity("Dept", "DEPT", new String[] { "Deptno", "Dname" });
    emp = newEntity("Emp", "EMP", new String[] { "Empno", "Ename", "Deptno" });
  }

  private JboEntity newEntity(String name, String table, String[] attrNames)
  {
    // The entity joins the package before its attributes are added. Each attribute's column is its
    // name upper-cased, so "Dname" gets DNAME, which the view test reads back through a view
    // attribute.
    JboEntity entity = new JboEntity();
    entity.setName(name);
    entity.setDBObjectName(table);
    pkg.addChild(entity);
    for (int i = 0; i < attrNames.length; i++)
    {
      JboEntityAttr attr = new JboEntityAttr();
      attr.setName(attrNames[i]);
      attr.setColumnName(attrNames[i].toUpperCase());
      attr.setType("java.lang.String");
      entity.addAttribute(attr);
    }
    return entity;
  }

  /**
   * Returns null when the entity has no attribute of that name, as the test after a removal relies
   * on.
   */
  private JboEntityAttr attr(JboEntity entity, String name)
  {
    return (JboEntityAttr)entity.findAttributeByName(name);
  }

  /**
   * "DNAME" differs from the existing "Dname" only in case. The add is expected to fail, leaving
   * Dept with its two attributes and the new attribute with no owner.
   */
  public void testDuplicateAttributeNameIsRefused()
  {
    JboEntityAttr dup = new JboEntityAttr();
    dup.setName("DNAME");
    try
    {
      dept.addAttribute(dup);
      fail("an attribute name that differs only in case must be refused");
    }
    catch (JboException e)
    {
      assertEquals(2, dept.getAttributesList().size());
      assertNull(dup.getOwner());
    }
  }

  /**
   * Making a key primary marks its attributes primary-key and not-null. The key is listed by
   * getKeysList(true) but not by getKeysList(false). findKey is expected to find it by "pk_dept",
   * although its database name is PK_DEPT.
   */
  public void testKeyFromAttributesBecomesPrimaryKey()
  {
    JboKey pk = new JboKey();
    pk.setName("DeptPk");
    pk.setDBObjectName("PK_DEPT");
    pk.addAttribute(attr(dept, "Deptno"));
    dept.setPrimaryKey(pk);

    assertSame(pk, dept.getPrimaryKey());
    assertSame(dept, pk.getOwningEntity());
    assertTrue(attr(dept, "Deptno").isPrimaryKey());
    assertTrue(attr(dept, "Deptno").isNotNull());
    assertFalse(attr(dept, "Dname").isPrimaryKey());
    assertTrue(dept.getKeysList(true).contains(pk));
    assertFalse(dept.getKeysList(false).contains(pk));
    assertSame(pk, JboEntity.findKey(dept.getKeysList(true), "pk_dept"));

    // A second primary key replaces the first: the old key leaves the key list, Deptno loses its
    // primary-key mark and Dname gains it.
    JboKey other = new JboKey();
    other.setName("DeptPk2");
    other.addAttribute(attr(dept, "Dname"));
    dept.setPrimaryKey(other);
    assertSame(other, dept.getPrimaryKey());
    assertFalse(dept.getKeysList(true).contains(pk));
    assertFalse(attr(dept, "Deptno").isPrimaryKey());
    assertTrue(attr(dept, "Dname").isPrimaryKey());
  }

  /**
   * findUniqueKey is expected to match only a key whose attributes equal the wanted list. With
   * [Ename] it finds EmpUk; with [Ename, Empno] the two wanted attributes no longer match the
   * key's one, so the result is null.
   */
  public void testUniqueKeyIsFoundByItsAttributes()
  {
    JboKey uk = new JboKey();
    uk.setName("EmpUk");
    uk.setUnique(true);
    uk.addAttribute(attr(emp, "Ename"));
    emp.addKey(uk);
    ArrayList wanted = new ArrayList();
    wanted.add(attr(emp, "Ename"));
    assertSame(uk, JboKey.findUniqueKey(emp.getExtendedKeysList(true), wanted));
    wanted.add(attr(emp, "Empno"));
    assertNull(JboKey.findUniqueKey(emp.getExtendedKeysList(true), wanted));
  }

  public void testKeysDropAnAttributeThatIsRemoved()
  {
    JboKey pk = new JboKey();
    pk.setName("EmpPk");
    pk.addAttribute(attr(emp, "Empno"));
    pk.addAttribute(attr(emp, "Ename"));
    emp.setPrimaryKey(pk);
    // After Ename is removed from Emp, the two-attribute key keeps only Empno.
    JboEntityAttr ename = attr(emp, "Ename");
    emp.removeAttribute(ename);
    assertNull(emp.findAttributeByName("Ename"));
    assertEquals(1, pk.getAttributesList().size());
    assertFalse(pk.getAttributesList().contains(ename));
  }

  private JboAssociation newAssociation()
  {
    // Joins Dept.Deptno as the source end to Emp.Deptno as the many-valued destination end. End
    // names are defaulted only after both owning entities are set. Each end is inserted into its
    // entity only after the association has joined the package.
    JboAssociation assoc = new JboAssociation();
    assoc.setName("EmpDeptAssoc");
    JboAttributeList srcAttrs = new JboAttributeList();
    srcAttrs.addAttribute(attr(dept, "Deptno"));
    JboAttributeList dstAttrs = new JboAttributeList();
    dstAttrs.addAttribute(attr(emp, "Deptno"));
    assoc.getSrcEnd().setOwningEntity(dept);
    assoc.getSrcEnd().setAttributesList(srcAttrs);
    assoc.getDstEnd().setOwningEntity(emp);
    assoc.getDstEnd().setAttributesList(dstAttrs);
    assoc.getDstEnd().setCardinality(JboAssociationEnd.CARDINALITY_MANY);
    assoc.setDefaultEndNames();
    pkg.addChild(assoc);
    assoc.getSrcEnd().insertIntoOwningEntity();
    assoc.getDstEnd().insertIntoOwningEntity();
    return assoc;
  }

  /**
   * Only the source end has an entity. Validation is expected to throw, and the exception is
   * expected to carry the association itself.
   */
  public void testAssociationNeedsBothEnds()
  {
    JboAssociation assoc = new JboAssociation();
    assoc.setName("Lonely");
    assoc.getSrcEnd().setOwningEntity(dept);
    try
    {
      assoc.validateObject();
      fail("an association without a destination entity must not validate");
    }
    catch (JboValidateObjectException e)
    {
      assertSame(assoc, e.getObject());
    }
  }

  public void testAssociationEndsResolveTheirEntitiesFromXml() throws Exception
  {
    JboAssociation assoc = newAssociation();
    assoc.validateObject();

    // The association is written as XML text and parsed back into a DefElement tree. A new
    // association of the same name then loads from that tree, and resolving references must return
    // the very entity and attribute objects setUp made, as the assertSame checks show.
    XMLOutputStream os = new XMLOutputStream(MetaObjectManager.getSingleton());
    os.openConnection(assoc.getXMLElementTag());
    os.writeObject(assoc);
    StringWriter sw = new StringWriter();
    os.saveToOutputStream(sw);
    DefXMLParser parser = JboBaseObject.getXMLParser();
    parser.parse(new StringReader(sw.toString()));
    DefElement root = parser.getDocumentDefElement();

    // The original leaves the package before the copy of the same name joins it.
    pkg.removeChild(assoc);
    JboAssociation read = new JboAssociation();
    read.setName("EmpDeptAssoc");
    pkg.addChild(read);
    read.loadFromXMLFile(root);
    read.loadResolveReferencesXML();

    assertSame(dept, read.getSrcEnd().getOwningEntity());
    assertSame(emp, read.getDstEnd().getOwningEntity());
    assertEquals(JboAssociationEnd.CARDINALITY_MANY, read.getDstEnd().getCardinality());
    assertSame(attr(dept, "Deptno"), read.getSrcEnd().getAttributesList().get(0));
    assertSame(attr(emp, "Deptno"), read.getDstEnd().getAttributesList().get(0));
    assertSame(read.getDstEnd(), read.getSrcEnd().getOtherEnd());
    assertTrue(emp.getAssociationEndsList().contains(read.getDstEnd()));
    assertTrue(read.isReferencing(dept));
    assertTrue(read.isReferencing(emp));
  }

  /**
   * Emp.Deptno is the destination end's attribute. Removing it is expected to be vetoed, and the
   * attribute stays in Emp.
   */
  public void testAttributeUsedByAssociationCannotBeRemoved()
  {
    newAssociation();
    try
    {
      emp.removeAttribute(attr(emp, "Deptno"));
      fail("an attribute an association uses must not be removed");
    }
    catch (JboVetoException e)
    {
      assertNotNull(emp.findAttributeByName("Deptno"));
    }
  }

  public void testFinderNameAvoidsNamesTakenInTheEntity()
  {
    JboAssociation assoc = newAssociation();
    // "Dname" is already an attribute of Dept, so the finder name is expected to gain the suffix
    // 1. "Emp" is expected back unchanged.
    assertEquals("Dname1", assoc.getUniqueFinderName("Dname", dept, null));
    assertEquals("Emp", assoc.getUniqueFinderName("Emp", dept, null));
  }

  public void testViewAttributeIsMappedThroughItsEntityUsage()
  {
    // The view attribute is built from Dept.Dname and added at position 0 through the usage named
    // "Dept". It is expected to take its column name DNAME from the entity attribute.
    JboView view = new JboView();
    view.setName("DeptView");
    pkg.addChild(view);
    JboEntityUsage usage = new JboEntityUsage(view, dept);
    usage.setName("Dept");
    JboViewAttr va = new JboViewAttr(attr(dept, "Dname"));
    view.addAttribute(va, 0, usage);

    assertSame(view, va.getOwningView());
    assertSame(usage, va.getOwningUsage());
    assertSame(attr(dept, "Dname"), va.getEntityAttr());
    assertTrue(view.getUsagesList().contains(usage));
    assertSame(usage, view.findEntityUsage("Dept"));
    assertTrue(view.isReferencing(dept));
    assertEquals("DNAME", va.getColumnName());

    try
    {
      // A second attribute from the same entity attribute has the same name. It is expected to be
      // refused, leaving the view with one attribute.
      view.addAttribute(new JboViewAttr(attr(dept, "Dname")), 1, usage);
      fail("a second view attribute of the same name must be refused");
    }
    catch (JboException e)
    {
      assertEquals(1, view.getViewAttrSize());
    }
  }

  public void testAttributeListFindsColumnsIgnoringQuotesAndCase()
  {
    // Adding the same attribute twice leaves one entry. The column lookup is expected to ignore
    // the double quotes and the case of "\"empno\"" when matching EMPNO. ENAME gives null because
    // Ename was never added to this list.
    JboAttributeList list = new JboAttributeList();
    list.addAttribute(attr(emp, "Empno"));
    list.addAttribute(attr(emp, "Empno"));
    assertEquals(1, list.size());
    assertSame(attr(emp, "Empno"), JboAttributeList.findAttributeByColumnName(null, list, "\"empno\""));
    assertNull(JboAttributeList.findAttributeByColumnName(null, list, "ENAME"));
    assertSame(attr(emp, "Empno"), JboAttributeList.findObjectByName(list, "Empno"));
  }

  public void testDomainRefusesDuplicateAttribute()
  {
    JboDomain domain = new JboDomain("AddressType");
    pkg.addChild(domain);
    // The second domain attribute differs in its first argument but shares the third, "Street".
    // The domain is expected to refuse it and keep one attribute.
    domain.addAttribute(new JboDomainAttr("STREET", "VARCHAR2", "Street", "java.lang.String", null));
    try
    {
      domain.addAttribute(new JboDomainAttr("STREET2", "VARCHAR2", "Street", "java.lang.String", null));
      fail("a domain must refuse a second attribute of the same name");
    }
    catch (JboException e)
    {
      assertEquals(1, domain.getAttributeCount());
    }
  }

  public void testAttributeRenameRefusesATakenName()
  {
    JboEntityAttr dname = attr(dept, "Dname");
    try
    {
      // "deptno" differs from Deptno only in case and is expected to be refused. A valid rename
      // then updates the lookup and the full name, package.entity.attribute, and marks the entity
      // dirty.
      dname.rename("deptno");
      fail("renaming onto the name of another attribute must be refused");
    }
    catch (JboException e)
    {
      assertEquals("Dname", dname.getName());
    }
    dname.rename("DeptName");
    assertSame(dname, dept.findAttributeByName("DeptName"));
    assertEquals("test.Dept.DeptName", dname.getFullName());
    assertTrue(dept.isDirty());
  }

  public void testSubEntityInheritsAndOverridesAttributes()
  {
    // SpecialDept extends Dept and declares its own Dname. Its extended list is expected to hold
    // two attributes: Dept's Deptno first, then its own Dname in place of Dept's. Making Dept
    // extend its own sub entity is expected to fail, leaving Dept with no super entity.
    JboEntity sub = new JboEntity();
    sub.setName("SpecialDept");
    pkg.addChild(sub);
    sub.setSuperObject(dept);
    JboEntityAttr own = new JboEntityAttr();
    own.setName("Dname");
    sub.addAttribute(own);

    ArrayList all = sub.getExtendedAttributesList();
    assertEquals(2, all.size());
    assertSame(attr(dept, "Deptno"), all.get(0));
    assertSame(own, all.get(1));
    assertTrue(own.isSuperAttr());
    assertFalse(attr(dept, "Dname").isSuperAttr());
    try
    {
      dept.setSuperObject(sub);
      fail("an entity must not extend its own sub entity");
    }
    catch (JboException e)
    {
      assertNull(dept.getExtends());
    }
  }

  private JboView newView(String name, JboEntity entity)
  {
    // One usage named after the entity, and one view attribute per entity attribute in the
    // entity's order, at positions 0, 1, 2 and so on.
    JboView view = new JboView();
    view.setName(name);
    pkg.addChild(view);
    JboEntityUsage usage = new JboEntityUsage(view, entity);
    usage.setName(entity.getName());
    ArrayList attrs = entity.getAttributesList();
    for (int i = 0; i < attrs.size(); i++)
      view.addAttribute(new JboViewAttr((JboEntityAttr)attrs.get(i)), i, usage);
    return view;
  }

  public void testViewLinkUsageResolvesItsViewUsagesAndGoesWithThem() throws Exception
  {
    // A view link from DeptView to EmpView is used in an app module through two view references;
    // the second is named "Emps". The module is written to XML and read into a new module. The
    // read usage must resolve to the same link and views. Removing the "Emps" reference is
    // expected to drop the link usage that depends on it.
    JboView deptView = newView("DeptView", dept);
    JboView empView = newView("EmpView", emp);
    JboViewLink link = new JboViewLink();
    link.setName("EmpDeptLink");
    link.getSrcEnd().setOwningView(deptView);
    link.getDstEnd().setOwningView(empView);
    pkg.addChild(link);

    JboAppModule am = new JboAppModule();
    am.setName("DeptModule");
    pkg.addChild(am);
    JboViewReference deptRef = am.addViewReference(deptView, null);
    JboViewReference empRef = am.addViewReference(empView, "Emps");
    JboViewLinkUsage usage = new JboViewLinkUsage();
    usage.setName("EmpDeptLink1");
    usage.setSrcViewRef(deptRef);
    usage.setDstViewRef(empRef);
    usage.setViewLink(link, true);
    am.addViewLink(usage);
    assertSame(deptView, usage.getSrcView());
    assertSame(empView, usage.getDstView());
    assertTrue(am.isReferencing(link));

    XMLOutputStream os = new XMLOutputStream(MetaObjectManager.getSingleton());
    os.openConnection(am.getXMLElementTag());
    os.writeObject(am);
    StringWriter sw = new StringWriter();
    os.saveToOutputStream(sw);
    DefXMLParser parser = JboBaseObject.getXMLParser();
    parser.parse(new StringReader(sw.toString()));
    // The original module leaves the package before its copy of the same name joins it.
    pkg.removeChild(am);
    JboAppModule read = new JboAppModule();
    read.setName("DeptModule");
    pkg.addChild(read);
    read.loadFromXMLFile(parser.getDocumentDefElement());
    read.loadResolveReferencesXML();

    JboViewLinkUsage readUsage = (JboViewLinkUsage)read.getViewLinkUsageList().get(0);
    assertSame(link, readUsage.getViewLink());
    assertSame(deptView, readUsage.getSrcView());
    assertSame(empView, readUsage.getDstView());
    assertSame(read, readUsage.getOwningAppModule());

    read.removeViewReference(read.findViewReference("Emps"));
    assertEquals(1, read.getViewReferenceList().size());
    assertTrue(read.getViewLinkUsageList().isEmpty());
  }

  public void testRenamedAttributeDirtiesTheAssociationUsingIt()
  {
    JboAssociation assoc = newAssociation();
    // After loadDoneXML the association is expected to be clean, so the dirty mark checked after
    // the rename comes from the rename alone. The end keeps the same attribute object, now named
    // DeptId.
    assoc.loadDoneXML();
    assertFalse(assoc.isDirty());
    attr(emp, "Deptno").rename("DeptId");
    assertTrue(assoc.isDirty());
    assertSame(attr(emp, "DeptId"), assoc.getDstEnd().getAttributesList().get(0));
  }

  public void testSubEntityCannotMarkItsOwnPrimaryKey()
  {
    // Dept has a primary key on Deptno, and SpecialDept inherits it. Marking the sub entity's own
    // attribute Code as primary key is expected to fail and leave Code unmarked.
    JboKey pk = new JboKey();
    pk.setName("DeptPk");
    pk.addAttribute(attr(dept, "Deptno"));
    dept.setPrimaryKey(pk);
    JboEntity sub = new JboEntity();
    sub.setName("SpecialDept");
    pkg.addChild(sub);
    sub.setSuperObject(dept);
    JboEntityAttr code = new JboEntityAttr();
    code.setName("Code");
    sub.addAttribute(code);
    try
    {
      code.setPrimaryKey(true);
      fail("a sub entity of an entity with a primary key must not mark its own key attributes");
    }
    catch (JboException e)
    {
      assertFalse(code.isPrimaryKey());
    }
    assertSame(pk, sub.getPrimaryKey());
  }
}
