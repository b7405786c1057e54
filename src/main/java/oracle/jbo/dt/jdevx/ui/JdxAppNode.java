/*
 * Project node backed by an application file that vetoes unsupported renames of its children. Both
 * constructors call `initJboProject` on the shared add-in; the no-argument one also passes itself
 * to `attach`. `vetoableUpdate` looks only at rename requests and sends any child that is neither
 * Java source nor an XML node to the veto helper. `createSubject` supplies a vetoable subject,
 * which `notifyVetoObservers` relies on when it casts.
 */
package oracle.jbo.dt.jdevx.ui;

import java.net.URL;
import java.util.Iterator;

import oracle.ide.exception.ChangeVetoException;
import oracle.ide.model.IdeVetoableSubject;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.VetoObserver;
import oracle.ide.model.VetoableSubject;
import oracle.jbo.dt.jdevx.JdvJpxNode;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jdeveloper.model.JavaSourceNode;

public class JdxAppNode extends JdvJpxNode implements VetoObserver,VetoableSubject{
    public JdxAppNode( URL url,
                       JboApplication newJboObject ) {
        super( url, newJboObject );
        // The project is initialised after the superclass has stored the URL and application.
        JdxJboAddin.getInstance().initJboProject();
    }

    public JdxAppNode() {
        JdxJboAddin.getInstance().initJboProject();
        // Only this constructor passes the node itself to `attach`; the URL constructor does not.
        attach(this);
    }

    public void vetoableUpdate( Object object, UpdateMessage message ) throws ChangeVetoException {
        int messageType = message.getMessageID();

        // Removal requests pass unchecked; only `CAN_RENAME_CHILD` triggers the type check below.
        if(messageType == UpdateMessage.CAN_REMOVE_CHILD){
        }else if(messageType == UpdateMessage.CAN_RENAME_CHILD){
            checkVetoableChangeForJboObject(message.getModifyObjects().iterator());
        }

    }

    /**
     * Each non-null modified object must be a `JavaSourceNode` or a `JdvXmlNode`; anything else
     * goes to the helper with the `TWO_JPX_VETO` message.
     */
    protected void checkVetoableChangeForJboObject(Iterator iter) throws ChangeVetoException{
        for ( Iterator i=iter; i.hasNext(); ) {
            Object elem = i.next();
            if(elem != null){
                if(!JboUtil.isInstanceOf(elem,JavaSourceNode.class)){
                    if(!JboUtil.isInstanceOf(elem,JdvXmlNode.class)){
                        JdxLoader.throwChangeVetoExceptionWithMessage(Res.getString(Res.TWO_JPX_VETO));
                    }

                }
            }
        }
    }

    public void setJboObject( JboBaseObject newJboObject ) {
        super.setJboObject( newJboObject );

        // Do this last, after jboObject set
        if ( jboObject != null ) {
            // The UI listener is registered only for a non-null object, which is cast to
            // `JboApplication`.
            DtuUtil.addJboAppUIListener( (JboApplication)jboObject );
        }
    }

    protected Subject createSubject(){
        // Must return a `VetoableSubject`, because `notifyVetoObservers` casts `getSubject()` to
        // that type.
        return (Subject)(new IdeVetoableSubject());
    }

    public void notifyVetoObservers(Object object, UpdateMessage message) throws ChangeVetoException{
        ((VetoableSubject)getSubject()).notifyVetoObservers(object,message);
    }
}
