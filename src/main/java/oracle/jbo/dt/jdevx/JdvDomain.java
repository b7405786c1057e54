/*
 * Domain object that, only when the domain's class is generated, adds a node for its Java file on
 * load and deletes that file node before the inherited removal.
 */
package oracle.jbo.dt.jdevx;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;

public class JdvDomain extends JdvObject
{
  public JdvDomain(JboBaseObject obj)
  {
    super(obj);
  }

  public void jboNodeLoad()
  {
    super.jboNodeLoad();

    // add new Java file node if necessary
    if (((JboDomain)object).isClassGenerated())
      nodeLoadJavaNode(((JboDomain)object).getJavaFileURL());
  }

  public void removeObjectFiles(boolean bUpdateProject)
  {
    if (((JboDomain)object).isClassGenerated())
    {
      JdvIde jdvIde = JdvIde.getInstance();
      jdvIde.deleteFileNode(object, ((JboDomain)object).getJavaFileURL(), bUpdateProject);
    }
    super.removeObjectFiles(bUpdateProject);
  }
}
