package oracle.jbo.dt.ui.wizards.templatew.intr;

import java.util.ResourceBundle;

/**
 * Class that encapsulates the information regarding a ResourceBundle.
 */
class NamedBundle
{
  String name;
  ResourceBundle b;

  /**
   * Stores both values as given; neither is checked for null.
   */
  NamedBundle(String aName, ResourceBundle aBundle)
  {
    name = aName;
    b    = aBundle;
  }

  String getName()
  {
    return name;
  }

  ResourceBundle getResourceBundle()
  {
    return b;
  }
} /* End class NamedBundle */
