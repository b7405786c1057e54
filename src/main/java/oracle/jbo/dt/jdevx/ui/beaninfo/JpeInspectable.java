/*
 * Connects the IDE inspector to design-time objects: when the context changes it keeps the first
 * selected element whose data is a JboNamedObject. That object then drives the custom dialog
 * button, its icon, its tooltip and the edit action it triggers, while the property model is a
 * JpeModel built lazily over the inspectable's target.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.awt.Component;

import javax.swing.Action;
import javax.swing.Icon;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.Context;
import oracle.ide.inspector.DefaultInspectable;
import oracle.ide.inspector.Inspectable2;
import oracle.ide.model.Element;
import oracle.jbo.dt.objects.JboNamedObject;

public final class JpeInspectable extends DefaultInspectable
    implements Inspectable2
{

    public JpeInspectable()
    {
    }

    public void setContext(Context ctx)
    {
        super.setContext(ctx);
        if(ctx != null)
        {
            Element elems[] = ctx.getSelection();
            // With a null or empty selection, or no JboNamedObject in it, the previously kept
            // object stays as it was.
            if(elems != null && elems.length >= 1)
            {
                for(int i = 0; i < elems.length; i++)
                {
                    Object obj = elems[i].getData();
                    if(obj instanceof JboNamedObject)
                    {
                        setJboObject((JboNamedObject)obj);
                        return;
                    }
                }

                return;
            }
        }
    }

    protected void setJboObject(JboNamedObject jbo)
    {
        object = jbo;
    }

    public PropertyModel getPropertyModel()
    {
        if(propertyModel == null)
            propertyModel = new JpeModel(target);
        return propertyModel;
    }

    public boolean hasCustomDialog()
    {
        return true;
    }

    public Icon getCustomDialogIcon()
    {
        return oracle.jbo.dt.ui.main.images.DtuImageLoader.getImageIcon(object.getImageLoc(false));
    }

    public String getCustomDialogToolTipText()
    {
        // The tooltip fills the OBJECT_EDITOR message with the kept object's type name.
        return oracle.jbo.dt.jdevx.ui.beaninfo.Res.format(Res.OBJECT_EDITOR, new Object[] {
            object.getObjectTypeName()
        });
    }

    public void showCustomDialog(Component parent)
    {
        oracle.jbo.dt.ui.main.DtuMenuManager.getInstance().doEditMenuAction(object);
    }

    public Action[] getLinkActions()
    {
        return null;
    }

    private JboNamedObject object;
}
