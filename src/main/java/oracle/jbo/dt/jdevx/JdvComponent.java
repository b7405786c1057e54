/*
 * Component object whose load, after the inherited one, adds a Java file node for the export
 * interface when the component exports methods.
 */
package oracle.jbo.dt.jdevx;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboComponent;

public class JdvComponent extends JdvObject
{
  public JdvComponent(JboBaseObject obj)
  {
    super(obj);
  }

  public void jboNodeLoad()
  {
    super.jboNodeLoad();

    // add new Java file node
    if (jboNode != null && ((JboComponent)object).hasExportedMethods())
      nodeLoadJavaNode(((JboComponent)object).getExportIntfFileURL());
  }

}
