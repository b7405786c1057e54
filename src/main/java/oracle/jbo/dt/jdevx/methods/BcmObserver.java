/*
 * Receives IDE model update notices, and for a Java source file finds the JboBaseObject that the
 * file belongs to. It then forwards the notice's message ID, together with that object's own Java
 * file observer, to BcmMethodUtility.notifyFileObserver. Concrete-class files and interface files
 * are mapped to their object by different lookups. Notices from anything other than a JavaFile,
 * and files that map to no object, are dropped.
 */
package oracle.jbo.dt.jdevx.methods;

import java.net.URL;

import oracle.ide.model.Observer;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.jbo.dt.jdevx.JdvObject;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboUtil;

class BcmObserver implements Observer
{
  public BcmObserver()
  {
  }

  public void update(Object paramObserver, UpdateMessage msg)
  {
    if (paramObserver instanceof JavaFile)
    {
      URL         urlFile = ((JavaFile)paramObserver).getURL();
      JavaClass[] classes =
        (JavaClass[])((JavaFile)paramObserver).getClasses().toArray(JavaClass.EMPTY_ARRAY);
      JboBaseObject className = null;

      if (classes != null && classes.length > 0)
      {
        // Only the first class in the file decides the lookup; a file with no classes leaves
        // className null and nothing is forwarded.
        if (!classes[0].isInterface())
        {
          // concrete class
          className = JboUtil.fileURLToObject(urlFile);
        }
        else
        {
          // interface
          className = BcmMethodUtility.interfaceFileURLToObject(urlFile);
        }
      } // END if (classes != null && classes.length > 0)

      if(className != null)
      {
        Observer observer;           // java file observer

        observer = ((JdvObject)className.getSysObject()).getJavaFileObserver();
        BcmMethodUtility.notifyFileObserver(className,
                                            (JavaFile)paramObserver,
                                            msg.getMessageID(),
                                            observer);
      } // END if(className != null)
    }
  }
}
