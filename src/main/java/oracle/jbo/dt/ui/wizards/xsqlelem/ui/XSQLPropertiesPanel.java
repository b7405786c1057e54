/*
 * Properties page whose hint lookup always returns null and whose hint setter ignores its input.
 */
package oracle.jbo.dt.ui.wizards.xsqlelem.ui;

public class XSQLPropertiesPanel
   extends WebObjectProperties
   implements Hints
{
   public Object  getProperty(String prop)
   { return null; }

   public void    setProperty(String prop, Object value) { }
}
