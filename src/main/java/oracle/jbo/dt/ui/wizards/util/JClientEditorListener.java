package oracle.jbo.dt.ui.wizards.util;

import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oracle.adf.dt.datatransfer.jclient.PaletteItemProviderInfo;
import oracle.adf.dt.dbpanel.jclient.JClientBindingManager;
import oracle.adf.dt.dbpanel.jclient.JClientUtil;
import oracle.ide.Ide;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorListener;
import oracle.ide.model.Element;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.palette.PaletteManager;
import oracle.ide.palette.PalettePage;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.statement.SourceExpressionStatement;
import oracle.jbo.dt.jclient.templategen.CodeGenUtil;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTPanelBinding;
import oracle.jbo.uicli.controls.JClientPanel;
import oracle.jbo.uicli.controls.JUPanel;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtMethod;
import oracle.jdeveloper.cmt.CmtMethodCall;
import oracle.jdeveloper.cmt.CmtMethodSource;
import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.uieditor.UIEditor;

/**
 *  This class listens to UI layout changes in the virtual panel, and generates code
 *  in the code model ( JClassDoc objects). It also listens to editor opened/closed
 *  events and changes its internal caches of UI model to editor mapping.
 */
public final class JClientEditorListener
  implements Observer, EditorListener
{
  private String SET_BINDING_CONTEXT_METHOD_NAME = "setBindingContext"; 
  private String JB_INIT_METHOD_NAME = "jbInit"; 
  private String BIND_NESTED_CONTAINER_METHOD_NAME = "bindNestedContainer"; 


  /**
   * Set once in the static initializer.
   */
  private static final Class PANEL_BINDING_CLAZZ;   
  static
  {
    PANEL_BINDING_CLAZZ  = DTPanelBinding.class;
  }

  // map of editor to JClassDoc objects
  private static final HashMap EDITOR_TO_MODEL_MAP = new HashMap();
  /**
   * This is the inverse of EDITOR_TO_MODEL_MAP. Every attach or detach must update both maps;
   * update() relies on this one to find the editor for a model. Both maps are static and shared by
   * all instances.
   */
  private static final HashMap MODEL_TO_EDITOR_MAP = new HashMap();
  
  void initFields()
  {
    SET_BINDING_CONTEXT_METHOD_NAME = "setBindingContext"; 
    JB_INIT_METHOD_NAME = "jbInit"; 
    BIND_NESTED_CONTAINER_METHOD_NAME = "bindNestedContainer"; 
  }

  /**
   * Each construction replaces the static listener, so getInstance returns the most recently built
   * instance.
   */
  public JClientEditorListener()
  {
    initFields();
    listener = this;
  }

	private static final String JCLIENT_REGIONS = "ADF Swing Regions";
  private static HashMap regionToProjMap = new HashMap();
  private static HashMap regionToUrlMap = new HashMap();

  static JClientEditorListener listener = null;
  public static JClientEditorListener getInstance()
  {
    if ( listener == null ) 
    {
      listener = new JClientEditorListener();  
    }
    return listener;
  }

  public void editorOpened(Editor editor)
  {
    // editor opened; validate the model
    if(editor instanceof UIEditor) {
      UIEditor uie = (UIEditor)editor;
      _validateModel(uie);
    }
  }
  
  public void editorActivated(Editor editor)
  {
    // An editor never registered through _validateModel gets an empty regions page. The region
    // maps are cleared with the page so they only hold items that are shown.
    if ( !EDITOR_TO_MODEL_MAP.containsKey(editor) )
    {
      PaletteManager pm = PaletteManager.getPaletteManager();
      PalettePage page = pm.getPalette().getPalettePage(JCLIENT_REGIONS);
		  page.removeAll();
		  // reset maps
		  regionToProjMap.clear();
		  regionToUrlMap.clear();
      return;
    }
    // editor activated; check for model
    if(editor instanceof UIEditor) {
      UIEditor uie = (UIEditor)editor;
      _validateModel(uie);   
    } 

    //Project will be null if there are no Projects in the workspace.
    Project project = Ide.getActiveProject();
    
    // Project is null when the workspace has none; the palette is rebuilt only for JClient
    // projects.
    if (project != null &&  JClientUtil.isJClientProject(project) )
    {
			refreshRegionsPalettePage();
    }
  }
  
  public void editorDeactivated(Editor editor)
  {
  }
  
  public void editorClosed(Editor editor)
  {
    // Detaching stops update() from receiving events for a model whose editor is gone. Both maps
    // are cleaned up.
    CmtComponentSource model = (CmtComponentSource)EDITOR_TO_MODEL_MAP.get(editor);
    // stop listening to model though we don't hold a reference to the editor
    if(model != null) {
      model.detach(this);
      MODEL_TO_EDITOR_MAP.remove(model);
    }
    EDITOR_TO_MODEL_MAP.remove(editor);
  }

  // we are listening to codegraph changes
  public void update(Object source, UpdateMessage message)
  {
    int eventType = message.getMessageID();

    if(eventType == UpdateMessage.OBJECT_CLOSED
		 || eventType == UpdateMessage.OBJECT_RELOADED 
		 || eventType == CmtComponentSource.FILE_PARSE_FAILED ) 
    {

      // model is being obsoleted by the closing of code or jui file
      if(source != null) {
        // stop listening if any
        ((CmtComponentSource)source).detach(this);
        // clear out the model and editor references if any
				
        EDITOR_TO_MODEL_MAP.put(MODEL_TO_EDITOR_MAP.get(source), null);
        // The put above keeps the editor key with a null model rather than removing it.
        // editorActivated still finds the key and revalidates, and _validateModel then attaches
        // the editor's next model.
        MODEL_TO_EDITOR_MAP.remove(source);
      }      
    }
    else if(eventType == UpdateMessage.CHILD_ADDED) 
    {
      // a component has been dropped on the UI editor; generate code that
      // should activate this component
      
      Object addedChild = message.getAddObjects().get(0);
      // Only the first added object is examined.
      if(!(addedChild instanceof CmtModelNode)) {
        // we are only interested in subcomponents and not other objects
        return;
      }
      
      // find the subcomponent instance
      CmtSubcomponent child = ((CmtModelNode)addedChild).getSubcomponent();
      
      if(child == null) {
        return;
      }
      
      // The live instance's type picks the code to generate. A JClientPanel gets setPanelBinding
      // appended to the outer init method; a JUPanel is handled as a region; any other control
      // goes to the binding manager.
      Object instance = child.getLiveInstance();
      if(instance instanceof JClientPanel){
        try{
        //here i have the binding added to the editor
        String bindName = _getBinding((CmtComponentSource)source);
        // Without a panel binding in the outer component there is nothing to wire. Exceptions from
        // code generation are swallowed so the drop still completes.
        if ( bindName == null ) return;
        // append the code 
        CodeGenUtil.appendCode(((SourceMethod)((CmtComponentSource)child.getOuterComponent()).getInitMethod().getJotMethod()).getBlock(),child.getName()+".setPanelBinding("+bindName+")");
       }catch(Exception exception){
       }
      }
      else if(instance instanceof JUPanel){
        //region dropped on to the editor
        //check if the outer component (source) has a panel binding. If so add the binding to the child. Else skip
        String bindName = _getBinding((CmtComponentSource)source);
        if ( bindName == null ) return; // no binding in the editor so nothing to do
        JUPanel parentUIComp = (JUPanel)instance;
        handleDropofJUPanel(bindName,parentUIComp,child);
      }
      else {
        // a control dropped from the data control palette is bound to the binding of the drop
        JClientBindingManager.getInstance().bindDroppedControl(child);
      }
    }
  }
	/**
	 * setProjectForRegion runs first so the binding manager already holds the region's project and
	 * URL when setupChildPanel adds the nested binding.
	 */
	public void handleDropofJUPanel(String bindName,JUPanel parentUIComp,CmtSubcomponent child){
        try
        {
          setProjectForRegion(parentUIComp);
          setupChildPanel(child,bindName);

        }
        catch (Exception exception)
        {
        }
    
  }
  /**
   * Inserts child.setBindingContext(bindCtx) into the parent's setBindingContext method, if the
   * parent has one.
   */
  void setupChildPanel(CmtSubcomponent child)
  {
    CmtComponentSource parent = child.getOuterComponent();
    SourceMethod method = findSetupBindingContextMethod((SourceClass)parent.getType());
    if(method != null)
    {
      //code should be generated
      generateSetBindingContextMethodCall(child,method);
    }
  }


  /**
   * Returns the first overload named setBindingContext, or null if there is none.
   */
  SourceMethod findSetupBindingContextMethod(SourceClass parentClass)
  {
    //look for the method in its public methods
    List methodList = parentClass.getSourceMethods(SET_BINDING_CONTEXT_METHOD_NAME);
    Iterator methodListIter =  methodList.iterator();
    SourceMethod method = null;

    if(methodListIter != null && methodListIter.hasNext())
    {
      method = (SourceMethod)methodListIter.next();
    }

    return method;
  }

  void generateSetBindingContextMethodCall(CmtSubcomponent child,SourceMethod method)
  {
    // get parent method's code block and insert code in the beginning
    SourceBlock body = method.getBlock();
    
    if(body == null)
    {
      return;// method declaration only and with no body
    }

    SourceElement  ifElement = findIfCall(method);
    
    SourceFactory factory = method.getOwningSourceFile().getFactory();
    // parse the text and create elements of it
    SourceExpressionStatement stmtBase = factory.createExpressionStatement(factory.createExpression(child.getName()+ "." + SET_BINDING_CONTEXT_METHOD_NAME + "(" + "bindCtx" + ")"));
    // insert the statement before the if statement, or at the start
    List list = body.getCodeElements();
    
    // When no if statement is found, indexOf(null) gives -1 and the call goes first. Example: body
    // [a; b; if ...; c] gives index 2, so the call lands just before the if.
    int index = list.indexOf(ifElement);
    if(index < 0)
    {
      index = 0;
    }
    
    list.add(index,stmtBase);
  }
/**
 * Scans only the top-level statements of the body, so nested ifs are not found. The caller must
 * ensure the method has a block.
 */
SourceElement findIfCall(SourceMethod method)
{
  SourceElement ifElement = null;
  SourceBlock body = method.getBlock();
  List list = body.getCodeElements();
  Iterator iter = list.iterator();
  for(;iter.hasNext();)
  {
    SourceElement element = (SourceElement)iter.next();
    if(element.getSymbolKind() == SourceElement.SRC_IF_STATEMENT)
    {
      ifElement = element;
      break;
    }
  }
  return ifElement;
}
  /**
   * Re-attaches only when the model identity changes. A null new model is still stored, so the
   * editor stays a key in EDITOR_TO_MODEL_MAP.
   */
  public void _validateModel(UIEditor uie) {
    // do nothing if editor is null
    if(uie == null) {
      return;
    }
    
    // get new model from the editor and check against the one in cache
    CmtComponentSource newModel = uie.getComponentSource();
    CmtComponentSource oldModel = (CmtComponentSource)EDITOR_TO_MODEL_MAP.get(uie);
    if(newModel != oldModel) {
      // stop listening to previous model, if any
      if(oldModel != null) {
        oldModel.detach(this);
        MODEL_TO_EDITOR_MAP.remove(oldModel);
      }
      EDITOR_TO_MODEL_MAP.put(uie, newModel);
      if(newModel != null) {
        newModel.attach(this);
        // build map from model to editor for reverse lookup
        MODEL_TO_EDITOR_MAP.put(newModel, uie);
      }   
    }
  }

  public static String _getBinding(CmtComponentSource model)
  {
    String bindName = null;

    if (model != null)
    {
      CmtSubcomponent[] subcomponents = model.getSubcomponents();
      for(int i = 0; i < subcomponents.length;++i){
        
        Object instance = subcomponents[i].getLiveInstance();
        // isAssignableFrom is called on PANEL_BINDING_CLAZZ. It is true when the instance's class is
        // PANEL_BINDING_CLAZZ itself or a subclass of it. The first match wins;
        // null means no model or no match.
        if ( instance != null && PANEL_BINDING_CLAZZ.isAssignableFrom(instance.getClass()) ) return subcomponents[i].getName(); 
     }
    }
    return bindName;
  }



  void setupChildPanel(CmtSubcomponent child,String bindName)
  {
   
    SourceClass parentClass = (SourceClass)child.getOuterComponent().getType();
    

    // The child's source is found through the active project's JavaManager, using the live class
    // URL. The first class in that file is used.
    SourceClass childClass = (SourceClass)JavaManager.getJavaManager(Ide.getActiveProject())
      .getSourceFile(child.getLiveClass().getURL()).getSourceClasses().get(0);
    
    // The parent's jbInit must exist, but the generated call is added to the child's init method,
    // not to jbInit.
    SourceMethod method = findJbInitMethod(parentClass);
    if(method == null)
      return;
     
    // Children with a bindNestedContainer(JUPanelBinding) method get that call; others get
    // setBindingContext.
    if(classSupportRegions(childClass))
      generateBindNestedContainerMethodCallinJbInit(child,method,bindName);
    else
      generateSetBindingContextMethodCallinJbInit(child,method,bindName);
  }

  SourceMethod findJbInitMethod(SourceClass parentClass)
  {
    //look for the method in its public methods
    List methodList = parentClass.getSourceMethods(JB_INIT_METHOD_NAME);
    Iterator methodListIter =  methodList.iterator();
    SourceMethod method = null;

    if(methodListIter != null && methodListIter.hasNext())
    {
      method = (SourceMethod)methodListIter.next();
    }

    return method;
  }



  void generateSetBindingContextMethodCallinJbInit(CmtSubcomponent child,SourceMethod method,String bindName)
  {
    JClientBindingManager bindingmgr = JClientBindingManager.getInstance();
    
    String nestedPanelBindingName  = bindingmgr.addNestedRegionToParentBinding(child);

    // An empty or null nested binding name means the manager added nothing, so no call is
    // generated.
    if ( nestedPanelBindingName == null || nestedPanelBindingName.equals("") ) return;

    CmtMethod initMethod = child.getInitMethod();
    CmtMethodCall newMethodCall = null;
    
    if (initMethod instanceof CmtMethodSource)
    {
      CmtMethodSource msrc = (CmtMethodSource)initMethod;
      CmtMethodCall afterMethodCall = null;
      
      // get jbInit's first method call, if any
      List calls = msrc.getMethodCalls(false);
      if ((calls != null) && (calls.size() > 0))
      {
        afterMethodCall = (CmtMethodCall)calls.get(0);
        // With existing calls, the new call is placed relative to the first one. An empty init
        // method gets the call on its own.
        newMethodCall = msrc.addMethodCall(afterMethodCall, true, false, child,SET_BINDING_CONTEXT_METHOD_NAME );
      }
      else
      {
        // add up empty
        newMethodCall = msrc.addMethodCall(child,SET_BINDING_CONTEXT_METHOD_NAME);
      }
      //add the arguments to this method call
      newMethodCall.addArgument(null, false, bindName +".findNestedPanelBinding(\""+ nestedPanelBindingName + "\").getBindingContext()");
      
      try 
      {
        // Any exception from invoke is swallowed so the drop still completes.
        newMethodCall.invoke();
      } 
      catch (Exception e)
      {
        // suppress this exception..
      }
    }
  }

  //generate bindNestedContainer call in the code model for the child subcomponent
  public void generateBindNestedContainerMethodCallinJbInit(CmtSubcomponent child, SourceMethod method, String bindName)
  {
    

    JClientBindingManager bindingmgr = JClientBindingManager.getInstance();
    String nestedPanelBindingName  = bindingmgr.addNestedRegionToParentBinding(child);

    // return if nestedPanelName is blank          
    if ( nestedPanelBindingName == null || nestedPanelBindingName.equals("") ) return;

    CmtMethod initMethod = child.getInitMethod();
    CmtMethodCall newMethodCall = null;
    
    if (initMethod instanceof CmtMethodSource)
    {
      CmtMethodSource msrc = (CmtMethodSource)initMethod;
      CmtMethodCall afterMethodCall = null;
      
      // get jbInit's first method call, if any
      List calls = msrc.getMethodCalls(false);
      if ((calls != null) && (calls.size() > 0))
      {
        afterMethodCall = (CmtMethodCall)calls.get(0);
        newMethodCall = msrc.addMethodCall(afterMethodCall, true, false, child, BIND_NESTED_CONTAINER_METHOD_NAME );
      }
      else
      {
        // add up empty
        
        newMethodCall = msrc.addMethodCall(child, BIND_NESTED_CONTAINER_METHOD_NAME);
      }
      //add the arguments to this method call
      newMethodCall.addArgument(null, false, bindName +".findNestedPanelBinding(\""+ nestedPanelBindingName + "\")");
      
      try 
      {
        newMethodCall.invoke();
      } 
      catch (Exception e)
      {
        // suppress this exception..
      }
    }
  }
  
  //check if class has a bindNestedContainer method which takes JUPanelBinding
  public static boolean classSupportRegions(SourceClass childClass)
  {
    // All overloads are checked. Only exactly one parameter whose qualified type name equals
    // JUPanelBinding's matches; a subtype does not.
    List childMethodList = childClass.getSourceMethods("bindNestedContainer");
    Iterator methodListIter =  childMethodList.iterator();
    SourceMethod childMethod = null;
    
    while( methodListIter != null && methodListIter.hasNext())
    {
       childMethod = (SourceMethod)methodListIter.next();
      JavaType[] params = childMethod.getParameterTypes(); 
      if(params != null && params.length == 1)
      {
        String paramName = params[0].getQualifiedName();
        if(paramName.equals("oracle.jbo.uicli.jui.JUPanelBinding"))
          return true;
      }

    }
    return false;
  }
  /**
   * The active project must be non-null, because addRegionsInProject walks its children. The page
   * and both maps are rebuilt together so they stay in step.
   */
  public static void refreshRegionsPalettePage(){
    Project project = Ide.getActiveProject();
    PaletteManager pm = PaletteManager.getPaletteManager();
    PalettePage page = pm.getPalette().getPalettePage(JCLIENT_REGIONS);
		page.removeAll();
		// reset maps
		regionToProjMap.clear();
		regionToUrlMap.clear();
  	
    addRegionsInProject(page,project);
  }
  private static void addRegionsInProject(PalettePage page, Project project){
    
      Iterator children = project.getChildren();
      while( children.hasNext() ) 
      {
        Element child = (Element)children.next();
        if ( child instanceof JavaSourceNode )
        {
          JavaSourceNode node = (JavaSourceNode)child;
          if ( PaletteItemProviderInfo.nestedContainerSupported(node,project) )
          {
            if(PaletteItemProviderInfo.dropOnSameFile(node.getURL()))
            {
              //dont add the jpanel subclass with the same name as the current source file
              continue;
            }
            else //add those panels whose jscr file contains a setBindingContext method call 
                  //as for regions they always have a binding passed to them
                 if(PaletteItemProviderInfo.hassetBindingContextCall(node.getURL()) ) 
                    {
                      // Example: source file "MyPanel.java" in package "com.x" gives
                      // "com.x.MyPanel".
                      String shortname = node.getSourceFile();
                      int index = shortname.lastIndexOf(".");
                      shortname = shortname.substring(0, index);
                      String fqcn =  node.getPackage() + "." + shortname;
                      
                      // Only JPanel subclasses are offered as regions.
                      if (JboApplication.isClassAssignableFrom(project, "javax.swing.JPanel", fqcn, false))
                      {
                        String labelStr;
                        labelStr = fqcn;
                        boolean preferred = true;
                        String displayName = labelStr;
                        String properties = labelStr;
                        String category = "JavaBean";
                        String helpID = null;
                        String imageURL = "/oracle/ide/resource/images/javanode.png";
                        page.addPaletteItem(imageURL, displayName, preferred, properties, labelStr, category,
                                            helpID, null);
                        // The fully qualified name is the key in both maps. setProjectForRegion
                        // looks it up by the dropped instance's runtime class name.
                        regionToProjMap.put(labelStr, project);
                        regionToUrlMap.put(labelStr, node.getURL());
                      }
                    }
          }
        }
      }      
  }
	public void setProjectForRegion(JUPanel parentUIComp){
    String className =  parentUIComp.getClass().getName();
    // Regions not listed on the palette leave the binding manager's child project and URL
    // unchanged.
    if(regionToProjMap.containsKey(className)){
      Project project = (Project)regionToProjMap.get(className);
      URL childURL = (URL)regionToUrlMap.get(className);
      JClientBindingManager bindingmgr = JClientBindingManager.getInstance();
      bindingmgr.setChildProject(project);
      bindingmgr.setChildDocumentUrl(childURL);
    }
  }
}
