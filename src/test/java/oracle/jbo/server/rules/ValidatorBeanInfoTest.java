package oracle.jbo.server.rules;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

import junit.framework.TestCase;

import oracle.jbo.rules.JboRangeValidator;

/**
 * The validator beans describe themselves to bean tools through their BeanInfo classes: a tool
 * asks the Introspector for the bean's BeanInfo and reads the property descriptors.
 */
public class ValidatorBeanInfoTest extends TestCase
{
  /**
   * Each BeanInfo with the bean it describes and the properties it lists, in order.
   */
  private static final String[][] BEAN_INFOS = {
    { "oracle.jbo.rules.JboRangeValidator", "description", "inverse", "min", "max" },
    { "oracle.jbo.rules.JboListValidator", "description", "inverse", "list" },
    { "oracle.jbo.rules.JboMethodValidator", "description", "methodName" },
    { "oracle.jbo.server.rules.JboRangeValidator", "description", "inverse", "min", "max" },
    { "oracle.jbo.server.rules.JboListValidator", "description", "inverse", "list" },
    { "oracle.jbo.server.rules.JboMethodValidator", "description", "methodName" },
    { "oracle.jbo.server.rules.JboSQLListValidator", "description", "inverse", "sQL" },
    { "oracle.jbo.server.rules.JboVOCompareValidator", "description", "inverse", "type", "rhsValue" },
    { "oracle.jbo.server.rules.JboVOListValidator", "description", "inverse", "queryName" }
  };

  public void testRangeValidatorDescribedThroughIntrospector() throws Exception
  {
    // The Introspector finds the BeanInfo by name and lists its properties sorted by name.
    BeanInfo info = Introspector.getBeanInfo(JboRangeValidator.class);
    PropertyDescriptor[] props = info.getPropertyDescriptors();
    assertNames(new String[] { "description", "inverse", "max", "min" }, props);

    PropertyDescriptor inverse = find(props, "inverse");
    assertEquals(boolean.class, inverse.getPropertyType());
    assertEquals("getInverse", inverse.getReadMethod().getName());
    assertEquals(Object.class, find(props, "min").getPropertyType());

    // a tool edits the bean through the described accessors
    JboRangeValidator bean = new JboRangeValidator();
    find(props, "min").getWriteMethod().invoke(bean, new Object[] { Integer.valueOf(1) });
    find(props, "max").getWriteMethod().invoke(bean, new Object[] { Integer.valueOf(10) });
    inverse.getWriteMethod().invoke(bean, new Object[] { Boolean.TRUE });
    assertEquals(Integer.valueOf(1), bean.getMin());
    assertEquals(Integer.valueOf(10), bean.getMax());
    assertTrue(bean.getInverse());
  }

  /**
   * Every BeanInfo describes exactly its bean's properties, each with a getter and a setter on
   * the bean.
   */
  public void testBeanInfosDescribeTheirBeans() throws Exception
  {
    ClassLoader loader = getClass().getClassLoader();
    for (int i = 0; i < BEAN_INFOS.length; i++)
    {
      String beanName = BEAN_INFOS[i][0];
      Class infoClass = Class.forName(beanName + "BeanInfo", false, loader);
      assertTrue(infoClass.getName(), java.beans.SimpleBeanInfo.class.isAssignableFrom(infoClass));

      Class beanClass = Class.forName(beanName, false, loader);
      BeanInfo info = (BeanInfo)infoClass.getDeclaredConstructor().newInstance();
      PropertyDescriptor[] props = info.getPropertyDescriptors();
      String[] expected = new String[BEAN_INFOS[i].length - 1];
      System.arraycopy(BEAN_INFOS[i], 1, expected, 0, expected.length);
      assertNames(expected, props);
      for (int j = 0; j < props.length; j++)
      {
        assertNotNull(beanName + "." + props[j].getName(), props[j].getReadMethod());
        assertNotNull(beanName + "." + props[j].getName(), props[j].getWriteMethod());
        assertSame(beanClass, props[j].getReadMethod().getDeclaringClass());
      }
    }
  }

  private static PropertyDescriptor find(PropertyDescriptor[] props, String name)
  {
    for (int i = 0; i < props.length; i++)
    {
      if (props[i].getName().equals(name))
        return props[i];
    }
    fail("no property " + name);
    return null;
  }

  private static void assertNames(String[] expected, PropertyDescriptor[] props)
  {
    assertEquals(expected.length, props.length);
    for (int i = 0; i < expected.length; i++)
      assertEquals(expected[i], props[i].getName());
  }
}
