package oracle.jbo.dt.common.controls;

import oracle.jbo.dt.objects.JboAppModule;

/**
 * Application module tree node that is displayed by its title
 */
class TitledTreeNode extends ApplicationModuleTreeNode
{
    String _title;

    /**
    * @param title the text shown for this node
    */
    public TitledTreeNode(ApplicationModuleTree tree, JboAppModule appMod, String title)
    {
        super(tree, appMod, title);
        this._title =  title;
    }

    /**
    * @return this node's display text
    */
    public String toString()
    {
        // This returns the stored title, not the user object, so the label stays the title after
        // the superclass sets the module as user object.
        return _title;
    }
 
}
