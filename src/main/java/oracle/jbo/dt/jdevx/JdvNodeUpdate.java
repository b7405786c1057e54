/*
 * Holds a folder and an element together, both set once at construction and read through the two
 * getters.
 */
package oracle.jbo.dt.jdevx;

import oracle.ide.model.Element;
import oracle.ide.model.Folder;

class JdvNodeUpdate
{

  protected Folder container;
  protected Element node;

  public JdvNodeUpdate(Folder cont, Element elem )
  {
    container = cont;
    node = elem;

  }

  protected Folder getContainer()
  {
    return container;
  }

  protected Element getNode()
  {
    return node;
  }
}
