/*
 * Cleans up the page definition and generated source after children are removed from a panel in
 * the designer. handleChildDeleted walks the removed objects of an update message. For each model
 * node whose live instance is an AWT Component, it asks ControlBindingNameFinder for the binding
 * name and removes that binding from the container found by BindingContainerFinder. Menu items
 * also lose their statements in menuItemsUpdate, and status bars lose their release() calls in the
 * no-argument constructor. Both finders are created on first use and reused after that.
 */
package oracle.adf.dt.dbpanel.jclient;

import java.awt.Component;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.JMenuItem;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.statement.SourceExpressionStatement;
import oracle.jbo.uicli.controls.JUStatusBar;
import oracle.jdeveloper.cmt.CmtComponent;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtMethod;
import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.cmt.CmtSubcomponent;

/**
 * Worker class that handles the deletion of children of a panel
 * and removes the related bindings and source statements.
 */
class DeleteHandler{
    private ControlBindingNameFinder mControlBindingNameFinder;
    private BindingContainerFinder mCF;

    void handleChildDeleted( Object panel, UpdateMessage updateMessage)
    {
        if (!isADFPanel(panel)) return;

        // Only CmtModelNode entries are handled; any other removed object is skipped.
        Collection removedObjects = updateMessage.getRemoveObjects();
        
        for(Iterator it = removedObjects.iterator(); it.hasNext();){
        	Object deletedObj = it.next();
            if (deletedObj instanceof CmtModelNode)
            {
                CmtModelNode deletedChild = (CmtModelNode) deletedObj;
                CmtSubcomponent deletedSubcomponent = deletedChild.getSubcomponent();
                Object deletedChildComponent = null;
                if (deletedSubcomponent != null)
                {
                    // Without a subcomponent the live instance stays null, so none of the three
                    // checks below match.
                    deletedChildComponent = deletedSubcomponent.getLiveInstance();
                }
                
                // The checks are independent rather than else-if: a JMenuItem is also a Component,
                // so a deleted menu item gets its binding removed and its menuItemsUpdate
                // statements cleaned.
                if (deletedChildComponent instanceof Component)
                {
                    handleChildDeleted(deletedChild);
                }
                if (deletedSubcomponent != null
                        && deletedChildComponent instanceof JMenuItem)
                {
                    handleDataBaseMenuDelete(deletedSubcomponent);
                }
                if (deletedSubcomponent != null
                        && deletedChildComponent instanceof JUStatusBar)
                {
                    handleStatusBarDelete(deletedSubcomponent);
                }
            }
       }
    }
    
    
    public void handleDataBaseMenuDelete(CmtSubcomponent deletedSubcomponent)
    {
        String deletedChildName = deletedSubcomponent.getName();
        JavaType[] parameters = new JavaType[0];
        CmtComponent parentComponent =
            deletedSubcomponent.getOuterComponent();

        // Looks up a method named menuItemsUpdate with no parameters; if the outer component has
        // none, nothing is changed.
        CmtMethod menuItemsUpdateMethod =
            parentComponent.getMethod("menuItemsUpdate", parameters);
        if (menuItemsUpdateMethod != null)
        {
            SourceMethod sourceMenuItemsUpdate = (SourceMethod)menuItemsUpdateMethod.getJotMethod();
            SourceBlock sourceBlock = sourceMenuItemsUpdate.getBlock();
            
            menuItemsUpdateMethod(sourceBlock, deletedChildName);
        }

    }
    
    
    
    public void handleStatusBarDelete(CmtSubcomponent deletedSubcomponent)
    {
    	String objectName = deletedSubcomponent.getName();
    	JavaType[] parameters = new JavaType[0];
    	CmtComponent parentComponent = deletedSubcomponent.getOuterComponent();
    	SourceMethod constructorMethod = null;
    	
    	// Only source-backed components are edited. The class is looked up by the component's type
    	// name, and its no-argument constructor is the block that gets cleaned.
    	if( parentComponent.getFile() instanceof SourceFile )
    	{
    		SourceFile     file      = ( SourceFile ) parentComponent.getFile();
    		SourceClass    codeClass = file.getSourceClass( parentComponent.getType().getName() );
    		constructorMethod = codeClass.getSourceConstructor( parameters );
        
    		if( constructorMethod != null )
    		{
    			statusBarUpdateMethod( constructorMethod.getBlock(), objectName );
    		}
    	}
    }
    
    /**
     * Every statement containing objectName + ".release();" is deleted. The text before and after
     * that call is joined and re-created as a new expression statement at the start of the block.
     * Example: with objectName statusBar1, a statement whose text is just statusBar1.release();
     * leaves only whitespace, so it is deleted with no replacement.
     */
    public static void statusBarUpdateMethod( SourceBlock block, String objectName )
    {
        SourceFactory factory = block.getOwningSourceFile().getFactory();

        List    statements = block.getCodeElements();
        int     stCount    = statements.size();

        ArrayList deleteList   = new ArrayList();
        ArrayList insertList   = new ArrayList();
        Object    tempObj      = null;
        SourceExpressionStatement netExpr;
        //
        // Search for statements containing the release() call of the object,
        // put them to the delete list and insert the rest of each statement
        // at the start of the block
        //
        for ( int i = 0; i < stCount; i++ )
        {
            tempObj = statements.get( i );

            if( tempObj instanceof SourceElement )
            {
                String statementStr = ( ( SourceElement ) tempObj ).getText();
                
                if (statementStr.indexOf( objectName +
                                          ".release();") != -1 )
                {
                    deleteList.add((SourceElement) tempObj );
                    StringBuffer sb = new StringBuffer( statementStr.substring(
                                                        0, statementStr.indexOf( objectName + ".release();") ) );
                    sb.append( statementStr.substring(
                                                      statementStr.indexOf( objectName +".release();") + (objectName + ".release();").length() ) );

                    if ( sb.toString().trim().length() > 0 )
                    {
                        netExpr = factory.createExpressionStatement( factory.createExpression( sb.toString() ) );
                        // Adding at index 0 reverses the order, so if two statements leave
                        // remainders A then B, the list is [B, A] and the block starts with B,
                        // then A.
                        insertList.add( 0, netExpr );
                    }
                }
            }
        }
        // Originals are removed and new statements inserted only after the loop.
        statements.removeAll( deleteList );
        for ( int i = 0; i < insertList.size(); i++ )
        {
            statements.add( i, insertList.get( i ) );
        }
    }

    
    /**
     * Deletes every statement whose text begins with the object name followed by the end of the
     * text or a character that cannot be part of a Java identifier. With objectName menuItem1,
     * menuItem1.setEnabled(true); is removed, but menuItem10.setEnabled(true); is kept because '0'
     * can continue an identifier.
     */
    public static void menuItemsUpdateMethod( SourceBlock block, String objectName )
    {
        block.getOwningSourceFile().getFactory();

        List    statements = block.getCodeElements();
        int     stCount    = statements.size();

        ArrayList deleteList   = new ArrayList();
        Object    tempObj      = null;
        //
        // Search for statements starting with the object name
        // and put them to the delete list
        //
        for ( int i = 0; i < stCount; i++ )
        {
            tempObj = statements.get( i );

            if( tempObj instanceof SourceElement )
            {
                String statementStr = ( ( SourceElement ) tempObj ).getText();
                
                if ( statementStr.startsWith( objectName )
                     && ( statementStr.length() == objectName.length()
                          || !Character.isJavaIdentifierPart( statementStr.charAt( objectName.length() ) ) ) )
                {
                    deleteList.add( ( SourceElement ) tempObj );
                }
            }
        }
        statements.removeAll( deleteList );
    }


    

    boolean isADFPanel(Object panel){
        if(panel instanceof CmtComponentSource){
            CmtComponentSource ccSource = (CmtComponentSource) panel;
        } 
        return true;
    }

    /**
     * The binding is removed only when a bindUIControl argument with a quoted name was found for
     * this child; otherwise the page definition is left as it is.
     */
    void handleChildDeleted(CmtModelNode deletedChild) 
    {
        if(mControlBindingNameFinder == null){
            mControlBindingNameFinder = new ControlBindingNameFinder();
        }
        
        String bindingName = mControlBindingNameFinder.getControlBindingName(deletedChild);
        if (bindingName != null)
        {
            removeControlBindingFromDefFile(deletedChild, deletedChild.getSubcomponent(), bindingName);
        } 
    }

    void removeControlBindingFromDefFile(CmtModelNode deletedChild, CmtSubcomponent deletedSubcomponent, String bindingName)
    {

        // The panel URL is the file of the deleted child's outer component, which
        // BindingContainerFinder turns into the page definition location.
        URL panelURL           = deletedSubcomponent.getOuterComponent().getFile().getURL();
        
        removeControlBindingFromDefFile(panelURL, bindingName);
    }

    void removeControlBindingFromDefFile(URL panelURL, String bindingName)
    {
        if(mCF == null){
            mCF = new BindingContainerFinder();
        }
        // If no container is found, or it has no binding of that name, nothing is removed.
        JUDTBaseBindingContainer container = mCF.findBindingContainer( panelURL );
        if (container != null) {
            JUDTControlBinding deletedCntlBind = container.findControlBinding(bindingName);
            if (deletedCntlBind != null)
            {
                container.removeControlBinding(deletedCntlBind, JUDTBaseBindingContainer.REMOVE_UNUSED_ITERATOR, true);
            }
        }

    }
}
