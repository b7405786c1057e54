package oracle.adf.dt.navigator.nodes;

import oracle.ide.model.DefaultFolder;

/**
 * Node that represents a JCContainer
 */
public class JCContainerNode extends DefaultFolder
{
  String mLabel;
  
  public JCContainerNode(String value)
  {
    super();
    mLabel = value;
  }
  
  
  // Override - Folder
  public String getShortLabel()
  {
    // Shows the value given to the constructor as the folder label.
    return mLabel;
  }
}
