/*
 * Data-source page that answers the "HelpUrl" hint with its help topic id. It returns null for any
 * other key and ignores setProperty calls.
 */
package oracle.jbo.dt.ui.wizards.xsqlelem.ui;

public class XSQLWebObjectDataSource
    extends WebObjectDataSource
    implements Hints
{
    private static final String helpURL = "f1_xsqlviewobjectselection_html";
  
    public Object  getProperty(String prop)
    {
        if (prop.equals("HelpUrl"))
          return helpURL;

        return null;
    }

    public void    setProperty(String prop, Object value) { }
}
