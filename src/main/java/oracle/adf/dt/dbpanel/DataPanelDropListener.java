/*
 * Processes drops onto the binding panel tree and chooses a path by flavor. IDE node selections
 * are preferred over file lists, and anything else is rejected. A node drop is accepted only if
 * the selection is non-empty and every element carries data. The project is compiled first when a
 * data control factory asks for it, with DropCompileListener handed to the compile. Otherwise the
 * factory is invoked at once. Any exception shows a dialog and then rejects the drop, or completes
 * it as failed if it was already accepted.
 */
package oracle.adf.dt.dbpanel;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.dnd.InvalidDnDOperationException;
import java.io.File;
import java.io.IOException;
import java.util.List;

import oracle.adf.dt.DataControlFactoryManager;
import oracle.adf.dt.controls.DataControlsTree;
import oracle.adf.dt.managers.ProjectManager;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.dialogs.ExceptionDialog;
import oracle.ide.model.Element;
import oracle.ide.net.URLFactory;

/**
   This is the drop listener that gets called to process a drop in the
   binding panel window.
   
   @see oracle.adf.dt.dbpanel.DataBindingPanel
 */
public class DataPanelDropListener
       extends DataControlsTree
       implements DropTargetListener
{
    private static final DataFlavor JAVA_FILELIST_FLAVOR = DataFlavor.javaFileListFlavor;
    private static final DataFlavor CONTEXT_FLAVOR = TransferableContext.contextFlavor;

    /**
     * Tree this listener was created for, passed in by DataBindingPanelTree's constructor.
     */
    private DataBindingPanelTree _tree;
    
    public DataPanelDropListener(DataBindingPanelTree tree)
    {
        _tree = tree;
    }
        
    /**
     * The drag callbacks give no drag-under feedback; acceptance is decided only in drop.
     */
    public void dragEnter(DropTargetDragEvent dtde)
    {
    }

    public void dragOver(DropTargetDragEvent dtde)
    {
    }

    public void dropActionChanged(DropTargetDragEvent dtde)
    {
    }

    public void dragExit(DropTargetEvent dte)
    {
    }
    
    /**
     * Wraps the flavor dispatch so the wait cursor is hidden in every case and every failure ends
     * the drop.
     */
    public void drop(DropTargetDropEvent dtde)
    {
      try 
      {                
        Ide.getWaitCursor().show();                
        drop(dtde, dtde.getTransferable());
      }
      catch (Exception e)
      { 
        ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e);  
        try
        {
          dtde.rejectDrop();
        }
        catch (InvalidDnDOperationException ex)
        {
          // The drop was already accepted, so complete it as failed instead.
          dtde.dropComplete(false);
        }
      }            
      finally
      {
        Ide.getWaitCursor().hide();
      }
    }    
        
    /**
     * Returns false for an empty selection, for any element whose data is null, or if reading the
     * selection throws. For example, two elements where the second has null data give false. Null
     * entries fail the instanceof check and are skipped.
     */
    private static boolean contextContainsValidElements(TransferableContext ctx)
    {
      boolean hasValidElements = true;
      Element elements[]      = ctx.getContext().getSelection();
      
      try
      {
        if (elements.length == 0)
        {
          return false;
        }
        
        for (int i=0; i<elements.length; i++)
        {
          if (elements[i] instanceof Element)
          {
            if (elements[i].getData() == null)
            {
              hasValidElements = false;
              break;
            }
          }
        }
      }
      catch (Exception e)
      {
        hasValidElements = false;
      }
      
      return hasValidElements;
    }
    
    
    /**
     * Looks up the data control factory for each element's data class and stops at the first one
     * that wants the project compiled before generating. It relies on every element having
     * non-null data, which handleNodeDrop checks first.
     */
    private static boolean requiresCompilation(TransferableContext transferableContext)
    {
      boolean returnValue  = false;
      Context context      = transferableContext.getContext();
      Element elements[]   = context.getSelection();
        
      for (int i=0; i<elements.length; i++)
      {
          Object data                  =  elements[i].getData();
          Class dataClass              =  data.getClass();
          
          DataControlFactoryManager dataControlFactoryManager = DataControlFactoryManager.getInstance();
          
          if ( dataControlFactoryManager.getDataControlFactory(transferableContext.getContext(), dataClass)
                 .compileProjectBeforeGenerating(transferableContext.getContext()) )
          {
            returnValue = true;
            break;
          }
      }
      
      return returnValue;
    }
    
    /**
     * Handles a drop of IDE nodes, compiling the project first
     * when the data control factory requires it.
     *
     * @param dtde - the DropTargetDropEvent that contains the dropped data
     * @param transferable - the transferable containing the data that is being shipped
     */
    private static void handleNodeDrop(DropTargetDropEvent dtde, Transferable transferable)
    throws IOException, UnsupportedFlavorException
    {
      // The following line gets the data that is being dropped.
      TransferableContext transferableContext = (TransferableContext)transferable.getTransferData(CONTEXT_FLAVOR);        
      
      // Rejecting here happens before acceptDrop, so the drop never counts as accepted.
      if (!contextContainsValidElements(transferableContext))
      {
        dtde.rejectDrop();
        return;
      }
      
      // Accepted before any compile starts; DropCompileListener receives dtde along with the
      // context.
      dtde.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);        
      Ide.getWaitCursor().show();
      
      try
      {
        DropCompileListener buicListener = new DropCompileListener(transferableContext.getContext(),
                                                                   transferableContext,
                                                                   dtde);

        // Without a project, or when no factory asks for compilation, the factory runs directly
        // with no compile step.
        if (transferableContext.getContext().getProject() != null && requiresCompilation(transferableContext))
        {
          // The listener is the compile callback, so factory work follows the compile rather than
          // running now.
          ProjectManager.compileSourceNodeInProject(transferableContext.getContext().getProject(),
                                                    transferableContext.getContext().getElement(), 
                                                    buicListener);
        }
        else
        {
          buicListener.invokeFactory();
        }
      }
      finally
      {
        Ide.getWaitCursor().hide();
      }
    }      
        
    /** Handle drops from filesystem */
    private static void handleFileDrop(DropTargetDropEvent dtde,
                                       Transferable transferable)        
      throws IOException, UnsupportedFlavorException
    {
      // Accepts the drop, converts each dropped file to a URL through URLFactory, then reports the
      // drop as complete.
      dtde.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);
      
      List<File> files = (List<File>)transferable.getTransferData(DataFlavor.javaFileListFlavor);                
      for (File f :  files)
      {
        URLFactory.newFileURL(f);                  
      }
        
      dtde.getDropTargetContext().dropComplete(true);        
    }
    
    private static void drop(DropTargetDropEvent dtde,
                             Transferable transferable)        
      throws IOException, UnsupportedFlavorException
    {    
      // Context flavor is tested first, so a transferable offering both flavors is handled as a
      // node drop.
      if (dtde.isDataFlavorSupported(CONTEXT_FLAVOR))
      {
        handleNodeDrop(dtde, transferable);
      }
      else if (dtde.isDataFlavorSupported(JAVA_FILELIST_FLAVOR))
      {
        handleFileDrop(dtde, transferable);
      }
      else
      { 
        dtde.rejectDrop();
      }    
    }


}
