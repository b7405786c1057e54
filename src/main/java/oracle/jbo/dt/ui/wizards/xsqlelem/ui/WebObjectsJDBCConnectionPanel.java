/*
 * Connection page variant that answers the "HelpUrl" hint with its help topic id and returns null
 * for any other key. setProperty ignores what it is given.
 */
package oracle.jbo.dt.ui.wizards.xsqlelem.ui;

import java.awt.Image;

public class WebObjectsJDBCConnectionPanel
   extends WebObjectsConnectionPanel
   implements Hints
{
   private static final String    helpURL = "f1_xsqlconnect_html";
   
   public WebObjectsJDBCConnectionPanel(Image wizImage)
   {
      super(wizImage);
   }
   
   public Object  getProperty(String prop)
   {
       if (prop.equals("HelpUrl"))
       return helpURL;

       return null;
   }

   public void    setProperty(String prop, Object value) { }
}
