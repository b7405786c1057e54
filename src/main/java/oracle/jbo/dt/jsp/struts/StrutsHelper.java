package oracle.jbo.dt.jsp.struts;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.dt.ui.wizards.tagswebapp.WizardState;
import oracle.jdeveloper.web.struts.StrutsManager;
import oracle.jdeveloper.web.struts.model.Action;
import oracle.jdeveloper.web.struts.model.ActionMappings;
import oracle.jdeveloper.web.struts.model.FormBean;
import oracle.jdeveloper.web.struts.model.FormBeans;
import oracle.jdeveloper.web.struts.model.Forward;
import oracle.jdeveloper.web.struts.model.GlobalException;
import oracle.jdeveloper.web.struts.model.GlobalExceptions;
import oracle.jdeveloper.web.struts.model.GlobalForwards;
import oracle.jdeveloper.web.struts.model.SetProperty;
import oracle.jdeveloper.web.struts.model.StrutsConfig;

/**
 * StrutsHelper encapsulates managing Struts configuration.  
 *  
 * StrutsHelper assumes the JDeveloper Struts model is used.  Additionally,  
 * when a WizardState is given, the StrutsConfig instance is stored in it.
 */
public class StrutsHelper 
{
  /**
   * Property names written into the action's set-property elements; see addForwardMapping.
   */
  public static final String MAPPING_PROPERTY_EVENT = "event";
  public static final String MAPPING_PROPERTY_VIEWOBJECT = "viewobject";
  public static final String MAPPING_PROPERTY_APPLICATION = "application";
  public static final String MAPPING_PROPERTY_RELEASEMODE = "releasemode";
  public static final String STRUTS_JBO_RT_PACKAGE = "oracle.jbo.html.struts11";
  /**
   * Resolves to "oracle.jbo.html.struts11.actions".
   */
  public static final String STRUTS_JBO_RT_ACTIONS_PACKAGE = STRUTS_JBO_RT_PACKAGE+".actions";
  
  /**
   * Null until init runs. Every method except the two getters dereferences it, so init must be
   * called first.
   */
  private StrutsConfig _strutsConfig;
  private WizardState _state;
  
  
  public StrutsHelper()
  {
    super();
  }

  /**
   * Get the StrutsConfig instance being managed
   */
  public StrutsConfig getStrutsConfig()
  {
    return _strutsConfig;
  }
  
  /**
   * Get the WizardState instance the Helper was initialized with.
   */
  public WizardState getWizardState()
  {
    return _state;
  }
  
  /**
   * Initialize the strutsHelper with the current project context.  
   * If Struts support is not yet configured in the project, support 
   * will be added
   */
  public void init()
  {
    init(null);
  }
  
  /**
   * Initialize the strutsHelper with the given Wizard State.  When 
   * Struts support is not yet configured in the project, support 
   * will be added.
   * @param state if not null, initializing Struts will cause 
   * "StrutsConfig" to be stored into the wizard state object.
   */
  public void init(WizardState state)
  {
    // The state is kept even when null, so getWizardState returns whatever init last received.
    _state = state;
    
    if (state != null)
    {
      // A config already stored under "StrutsConfig" is reused, so helpers sharing one state work
      // on the same instance.
      _strutsConfig = (StrutsConfig)_state.getValue("StrutsConfig");
    }
    
    // if StrutsConfig was not already retrieved from the state, 
    // then get it from the project
    if (_strutsConfig == null)
    {
      _strutsConfig = StrutsManager.getInstance().loadFromActiveProject();
      // A null load means the project has no Struts configuration yet; one is created and then
      // loaded again.
      if (_strutsConfig == null)
      {
        Project project = Ide.getActiveProject();
        StrutsManager.getInstance().create(project);
        _strutsConfig = StrutsManager.getInstance().loadFromActiveProject();
      }
      if (state != null)
      {
        // Stored only when it was not found in the state.
        _state.putValue("StrutsConfig", _strutsConfig);
      }
    }
  }

  
  /**
   * Add &lt;global-forward&gt; element within the &lt;global&gt; element for this
   * Struts page flow.
   * <pre>
   * &lt;global-forward name="previous" path="/view.jsp" redirect="true"/&gt;
   * </pre>
   * @param name Value of the <b>name</b> property within &lt;global-forward&gt;
   * @param path Value of the <b>path</b> property within &lt;global-forward&gt;
   */
  protected void addGlobalForward(String name, String path)
  {
    // A forward is matched by name. A match only has its path replaced; with no match a new
    // forward is added.
    GlobalForwards gfwd = _strutsConfig.getGlobalForwards();
    boolean found = false;
    if (gfwd != null) 
    {
      Forward[] forwards = gfwd.getForward();
      if (forwards != null)
      {
        for (int i = 0; i < forwards.length; i++) 
        {
          if (forwards[i].getName().equals(name))
          {
            found = true;
            forwards[i].setPath(path);
            break;
          }
        }
      }
    }

    if (!found)
      _strutsConfig.addGlobalForwards(new Forward(path, name));
  }
  
  /**
   * Return the StrutsModel's formBeans element.
   */
  protected FormBeans getFormBeans()
  {
    // Created and attached on first use, so the caller always gets a non-null element.
    FormBeans formBeans = _strutsConfig.getFormBeans();
    if (formBeans == null)
    {
      formBeans = new FormBeans();
      _strutsConfig.setFormBeans(formBeans);
    }
    return formBeans;
  }
  

  /**
   * Add a new &lt;form-bean&gt; to the &lt;form-beans&gt; for this page flow.
   * <pre>
   * &lt;!ELEMENT form-bean (description?, display-name?, small-icon?, large-icon?, set-property*)&gt;
   * &lt;!ATTLIST form-bean
   *     name         CDATA #REQUIRED
   *     type         CDATA #REQUIRED
   *   &gt;
   * </pre>
   * @param beanName The &lt;form-bean&gt; element's <b>name</b> attribute
   * @param type The &lt;form-bean&gt; element's <b>type</b> attribute
   */
  public void addFormBean(String beanName, String type)
  {    
    // A bean with the same name only has its type replaced. Otherwise the array grows by one, e.g.
    // 3 beans become a new array of 4 with the new bean at index 3.
    FormBeans formBeans = getFormBeans();
    FormBean[] beans = formBeans.getFormBean();
    if (beans != null)
    {
      for (int i = 0; i < beans.length; i++) 
      {
        if (beans[i].getBeanName().equals(beanName))
        {
          // just update the type and return
          beans[i].setType(type);
          return;
        }
      }
    }
    
    // Add a FormBean to the StrutsModel instance
    int length = (beans != null ? beans.length : 0);
    FormBean[] newBeans = new FormBean[length + 1];
    if (beans != null)
      System.arraycopy(beans, 0, newBeans, 0, length);
    // The constructor takes the type first, then the name.
    newBeans[length] = new FormBean(type, beanName);
    formBeans.setFormBean(newBeans);
  }
  
  
  /**
   * Return the StrutsModel's action-mappings element.
   */
  protected ActionMappings getActionMappings()
  {
    // Created and attached on first use, so the caller always gets a non-null element.
    ActionMappings actionMappings = _strutsConfig.getActionMappings();
    if (actionMappings == null)
    {
      actionMappings = new ActionMappings();
      _strutsConfig.setActionMappings(actionMappings);
    }
    return actionMappings;
  }
  
  
  
  /**
   * Retrieve an existing action or create a new &lt;action&gt; to the 
   * &lt;action-mappings&gt; for the given action path value.
   * <pre>
   * &lt;action path="/view" forward="common.release.release"/&gt;
   * </pre>
   * @param path Value of the &lt;action&gt;'s <b>path</b> attribute
   * @return Action instance
   */
  public Action addActionMapping(String path)
  {
    // An action with the same path is returned unchanged, so callers can keep configuring it;
    // paths stay unique.
    ActionMappings mappings = getActionMappings();

    Action[] actions = mappings.getAction();
    if (actions != null)
    {
      for (int i = 0; i < actions.length; i++) 
      {
        Action action = actions[i];
        if (action.getPath().equals(path))
          return action;
      }
    }
    Action action = new Action(path);
    mappings.addAction(action);
    return action;
  }


  /**
   * Add a new &lt;action&gt; to the &lt;action-mappings&gt; for this page flow.
   * <pre>
   * &lt;action path="/view" forward="common.release.release"/&gt;
   * </pre>
   * @param path Value of the &lt;action&gt;'s <b>path</b> attribute
   * @param forward Value of the &lt;action&gt;'s <b>forward</b> attribute
   * @param application set-property with the <b>property="application"</b> attribute's value
   * @param releaseMode set-property with the <b>property="releasemode"</b> attribute's value
   * @return Action instance
   */
  public Action addForwardMapping(
    String path, String forward, 
    String application, String releaseMode)
  {
    // On an existing action the forward is overwritten, and the two properties go through
    // addProperty rather than addUniqueProperty, so no check for earlier application or
    // releasemode entries is made.
    Action action = addActionMapping(path);
    action.setForward(forward);
    // SetProperty takes the value first, then the property name.
    action.addProperty(new SetProperty(application, 
                                       MAPPING_PROPERTY_APPLICATION));
    action.addProperty(new SetProperty(releaseMode, 
                                       MAPPING_PROPERTY_RELEASEMODE));
    return action;
  }
  
  /**
   * Add a new &lt;global-exception&gt; to the &lt;global-exceptions&gt; for this page flow.
   * <pre>
   * &lt;!-- Global exception definitions --&gt;
   * &lt;global-exceptions&gt;
   *   &lt;!-- When ValidationException occurs, add a GLOBAL_MESSAGE to request scope --&gt;
   *   &lt;global-exception
   *     type="oracle.jbo.ValidationException"
   *     path="/error.jsp"
   *     key="message.ValidationException"/&gt;
   * &lt;/global-exceptions&gt;
   * </pre>
   */
  public void addGlobalException(GlobalException exception)
  {
    // Matched by type. A match takes only the path and key of the argument, and the argument
    // itself is not added.
    GlobalExceptions gexcps = _strutsConfig.getGlobalExceptions();
    if (gexcps != null) 
    {
      GlobalException[] exceptions = gexcps.getGlobalException();
      if (exceptions != null)
      {
        for (int i = 0; i < exceptions.length; i++) 
        {
          GlobalException exception2 = exceptions[i];
          // if the exception type exists, then just update it
          if (exception2.getType().equals(exception.getType()))
          {
            exception2.setPath(exception.getPath());
            exception2.setKey(exception.getKey());
            return;
          }
        }
      }
    }
    _strutsConfig.addGlobalException(exception);
  }
  

  public void addUniqueForward(Action action, String name, String path)
  {
    // The first forward with this name wins, and its path is left as it is, unlike
    // addGlobalForward.
    Forward[] forwards = action.getForwardArr();
    if (forwards != null)
    {
      for (int i = 0; i < forwards.length; i++) 
      {
        if (name.equals(forwards[i].getName()))
          return;
      }
    }
    // Forward takes the path first, then the name.
    action.addForward(new Forward(path, name));
  }
  
  public void addUniqueProperty(Action action, String name, String value)
  {
    // An existing property with this name keeps its value; the new value is dropped.
    SetProperty[] properties = action.getProperties();
    if (properties != null)
    {
      for (int i = 0; i < properties.length; i++) 
      {
        if (name.equals(properties[i].getProperty()))
          return;
      }
    }
    action.addProperty(new SetProperty(value, name));
  }
  
  
}
