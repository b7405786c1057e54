/*
 * Models a tree control in the JCX document, storing the scroll pane class and the root-handle
 * flag as attributes and defaulting the control class to javax.swing.JTree. showEditorDialog opens
 * the tree editor only when iterators exist, and createJUDTCtrlHierTypeBindingClass supplies tree
 * accessor type bindings for the hierarchy.
 */
package oracle.adf.dt.objects.jui;

import java.awt.Component;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTCtrlHier;
import oracle.adf.dt.objects.JUDTCtrlHierTypeBinding;
import oracle.adf.dt.objects.JUDTTreeAccessorTypeBinding;
import oracle.adf.dt.objects.jui.editors.JUDTTreeEditor;
import oracle.ide.Ide;

/*-------------------------------------------------------<br>JUDTTree Class Definition
/*-------------------------------------------------------
|Description
|	  
|	  Class that represents a javax.swing.JTree element in the JCX.
|
|*/


public  class JUDTTree
	extends JUDTCtrlHier
{
	public JUDTTree()
	{
		super();
		setControlPrefix("tree");
	}
	
	public String getScrollPaneClassName()
	{
		return getAttribute("ScrollPaneClass");
	}


	public void setScrollPaneClassName( String className )
	{
		setAttribute( "ScrollPaneClass", className );
	}

	public boolean isShowsRootHandles( )
	{
		return getBooleanAttribute("ShowsRootHandles");
	}

	public void setShowsRootHandles( boolean b )
	{
		setBooleanAttribute( "ShowsRootHandles", b);
	}

	protected void setDefaultControlClass()
	{
		String controlClassName = getControlClassName();
		
		if (controlClassName == null)
		{
			setControlClassName("javax.swing.JTree");
		}
	}
	
	public boolean hasCustomDialog()
	{
		return true;
	}
	public String getCustomDialogToolTipText()
	{
		return Res.getString(Res.TREE_DIALOG_TOOLTIP);
	}
	
	/**
	 * Returns false without opening any dialog when hasIterators reports none. Otherwise it
	 * returns the editor dialog's result, with the dialog parented to the IDE main window.
	 */
	public boolean showEditorDialog(Component component)
	{
		boolean retVal = false;
		if ( !hasIterators() )
		{
			return false;
		}
		
		JUDTTreeEditor editor = new JUDTTreeEditor(this);
		retVal = editor.showEditorInDialog(Ide.getMainWindow(), Res.getString(Res.TREE_EDITOR_TITLE));
		return retVal;
	}
	
	public String getNameSpaceUrl()
	{
		return JUDTBaseObject.JCLIENT_NAME_SPACE;
	}

	/**
	 * Each call returns a new JUDTTreeAccessorTypeBinding rather than a shared instance.
	 */
	public JUDTCtrlHierTypeBinding createJUDTCtrlHierTypeBindingClass()
	{
		JUDTTreeAccessorTypeBinding treeBinding = new JUDTTreeAccessorTypeBinding();
		return treeBinding;
	}
}
