package oracle.jbo.dt.jclient;

import java.util.Properties;

import oracle.adf.dt.addins.EventHandlerRegistry;
import oracle.adf.dt.datatransfer.jclient.JClientBindingsPluginFactory;
import oracle.adf.dt.datatransfer.jclient.JClientConnMgrBasedDCTreeNodePluginFactory;
import oracle.adf.dt.datatransfer.jclient.JClientFormsOperationFactory;
import oracle.adf.dt.datatransfer.jclient.JClientJavaSourceNodePluginFactory;
import oracle.adf.dt.datatransfer.jclient.JClientMethodOperationFactory;
import oracle.adf.dt.datatransfer.jclient.JClientOperationFactory;
import oracle.adf.dt.dbpanel.jclient.action.JClientGotoPageDefHandler;
import oracle.adf.dt.dbpanel.jclient.listeners.JClientCtrlBindingListener;
import oracle.adfdt.view.common.action.JDevGotoPageDefController;
import oracle.ide.Addin;
import oracle.ide.AddinManager;
import oracle.ide.editor.EditorManager;
import oracle.javatools.datatransfer.DataTransferPluginRegistry;
import oracle.jbo.dt.jclient.dacform.JCTechnologyScope;
import oracle.jbo.dt.jclient.migrator.JCProjectMigrator;
import oracle.jbo.dt.ui.wizards.util.JClientEditorListener;
import oracle.jdeveloper.uieditor.UIManager;

/**
 * Oracle JClient features plug-in<p>
 */
public class JClientAddin implements Addin
{
  /**
   * Oracle JClient features plug-in initialization: <br>
   * 1. registers listener on selected editor <br>
   * 2. initializes Oracle JClient DACForm technology scope <br>
   * 3. initializes Oracle JClient migrator <br>
   * 4. registers Oracle JClient Drag & Drop engines <br>
   * 5. registers Oracle JbBean proxies <br>
   * 6. registers Oracle JClient operations factories <br>
   * 7. registers Oracle control bindings listener <br>
   * 8. registers Jdeveloper goto page definition handler
   */
  public void initialize()
  {
    // Steps run in the order listed above. Editor extension lookups made before registerProxies
    // runs will not see the keys it adds.
    EditorManager.getEditorManager().addEditorListener(new JClientEditorListener());  
    JCTechnologyScope.initJClientTechnologyScope();
    JCProjectMigrator.initProjectMigrator();
    registerDragAndDrop();
    registerProxies();
    registerOperations();    
    EventHandlerRegistry.addCtrlBindingEventHandler(new JClientCtrlBindingListener());
    JDevGotoPageDefController.addGotoPageDefHandler(new JClientGotoPageDefHandler());    
  }
  
  /**
   * Oracle JClient features plug-in can terminate when requested
   * @return true always
   */
  public boolean canShutdown()
  {
    // Nothing is held that needs releasing, so shutdown is never vetoed.
    return true;
  }
  
  public void shutdown()
  {
  }

  /**
   * Registers Oracle JClient Drag & Drop engines for various artifacts
   */
  public static void registerDragAndDrop()
  {
    // Factories go into the global registry, which is shared across the IDE rather than owned by
    // this addin.
    DataTransferPluginRegistry transferRegistry = DataTransferPluginRegistry.getGlobalInstance();
    //drag&drop from bean chooser
    transferRegistry.registerFactory(new JClientBindingsPluginFactory(null));
    //move java source nodes
    transferRegistry.registerFactory(new JClientJavaSourceNodePluginFactory());
    //connection manager nodes
    transferRegistry.registerFactory(new JClientConnMgrBasedDCTreeNodePluginFactory());    
  }
  
  /**
   * Registers Oracle JClient operations factories
   */
  public static void registerOperations()
  {
    // If one factory fails to register, the ones after it are skipped. The error is only printed,
    // so initialize carries on with the remaining steps.
    try
    {
      UIManager.registerOperationFactory(new JClientFormsOperationFactory());
      UIManager.registerOperationFactory(new JClientOperationFactory());
      UIManager.registerOperationFactory(new JClientMethodOperationFactory());
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Defines runtime proxies for Oracle JClient property editors
   */
  public static void registerProxies()
  {
    // Each key is "jdeveloper.editorextension." followed by a fully qualified type name. Each
    // value names the extension container class or classes for that type. put replaces any earlier
    // value under the same key.
    Properties properties = AddinManager.getAddinManager().getProductProperties();

    properties.put("jdeveloper.editorextension.javax.swing.text.Document", "oracle.jbo.dt.ui.jui.propertyeditors.DocumentExtensionContainer");
    properties.put("jdeveloper.editorextension.javax.swing.ButtonModel", "oracle.jbo.dt.ui.jui.propertyeditors.ButtonModelExtensionContainer");
    properties.put("jdeveloper.editorextension.javax.swing.ComboBoxModel", "oracle.jbo.dt.ui.jui.propertyeditors.ComboBoxModelExtensionContainer");
    properties.put("jdeveloper.editorextension.javax.swing.ListModel", "oracle.jbo.dt.ui.jui.propertyeditors.ListModelExtensionContainer");
    properties.put("jdeveloper.editorextension.javax.swing.SpinnerModel", "oracle.jbo.dt.ui.jui.propertyeditors.SpinnerModelExtensionContainer");
    properties.put("jdeveloper.editorextension.javax.swing.BoundedRangeModel", "oracle.jbo.dt.ui.jui.propertyeditors.BoundedRangeModelExtensionContainer");
    properties.put("jdeveloper.editorextension.javax.swing.tree.TreeModel", "oracle.jbo.dt.ui.jui.propertyeditors.TreeModelExtensionContainer");
    properties.put("jdeveloper.editorextension.javax.swing.table.TableModel", "oracle.jbo.dt.ui.jui.propertyeditors.TableModelExtensionContainer");
    
    properties.put("jdeveloper.editorextension.oracle.jbo.uicli.jui.JUDefaultControlBinding", "oracle.jbo.dt.ui.jui.propertyeditors.DefaultControlBindingExtensionContainer");
    properties.put("jdeveloper.editorextension.oracle.jbo.uicli.jui.JULabelBinding", "oracle.jbo.dt.ui.jui.propertyeditors.JULabelBindingExtensionContainer");
    // This value holds two classes separated by ";", so the iterator binding gets both
    // PanelBindingExtension and its own container.
    properties.put("jdeveloper.editorextension.oracle.jbo.uicli.binding.JUIteratorBinding", "oracle.jbo.dt.ui.jui.propertyeditors.PanelBindingExtension;oracle.jbo.dt.ui.jui.propertyeditors.JUIteratorBindingExtensionContainer");

    properties.put("jdeveloper.editorextension.oracle.jbo.uicli.jui.JUButtonGroupBinding", "oracle.jbo.dt.ui.jui.propertyeditors.ButtonGroupExtensionContainer");

    // The visual editor's live panel binding of a bound panel is the design-time one.
    properties.put("jdeveloper.designtimeclass.oracle.jbo.uicli.jui.JUPanelBinding", "oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTPanelBinding");
  }
}
