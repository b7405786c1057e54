package oracle.jbo.dt.jclient.jnlp;

import java.util.HashMap;

/**
 * Holds one applet entry as package-visible fields: document base, name, main class, width and
 * height as strings, and a parameter map kept by reference, not copied.
 */
class AppletDescription
{

    String documentBase;
    String name;
    String mainClass;
    String width;
    String height;
    HashMap params;

    public AppletDescription(String docBase,
                             String name,
                             String mainClass,
                             String width,
                             String height,
                             HashMap params) 
    { 
      this.documentBase = docBase;
      this.name = name;
      this.mainClass = mainClass;
      this.width = width;
      this.height = height;
      this.params = params;
    }

}
