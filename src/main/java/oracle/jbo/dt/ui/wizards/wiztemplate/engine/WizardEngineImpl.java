package oracle.jbo.dt.ui.wizards.wiztemplate.engine;

import java.awt.Component;
import java.awt.Image;
import java.lang.reflect.Constructor;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.ImageWizardPage;
import oracle.bali.ewt.wizard.Wizard;
import oracle.bali.ewt.wizard.WizardAdapter;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardListener;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.common.wizard.OracleWizardPanelInterface;
import oracle.jbo.dt.common.wizard.WizardUtils;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.dt.ui.wizards.templatew.intr.DataDrivenUIElement;
import oracle.jbo.dt.ui.wizards.templatew.intr.ResourceBundleCollection;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardEngine;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardTask;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUIElement;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelectionImpl;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.XMLUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Runs a wizard described by a wizard definition document. The root element's children say
 * what the wizard does:
 * <ul>
 * <li>WizardPreTask (attribute class): a WizardTask run before the pages are shown; one that
 * returns false ends the wizard;</li>
 * <li>UIPanel (attribute class): a page, made from a component class with a no-argument
 * constructor or one taking the IDE context. A DataDrivenUIElement panel gets the wizard
 * context, its UIPanel element and the resources; a wizard panel gets the wizard state;</li>
 * <li>WizardTask (attribute class): a WizardTask run, in document order, when the wizard is
 * finished; one that returns false stops the chain.</li>
 * </ul>
 * The root's title attribute is the dialog title when none is given. The context holds the wizard
 * state under "WizardState" and the project under "ActiveProject".
 */
public class WizardEngineImpl implements WizardEngine
{
  public static final String WIZARD_STATE = "WizardState";
  public static final String ACTIVE_PROJECT = "ActiveProject";

  static final String PRE_TASK_TAG = "WizardPreTask";
  static final String TASK_TAG = "WizardTask";
  static final String PANEL_TAG = "UIPanel";
  static final String CLASS_ATTR = "class";
  static final String TITLE_ATTR = "title";

  protected Document wizConfigDocument;
  protected WizardContext wizContext;
  protected BaseWizardState state;
  protected WizardTask[] tasks;
  protected WizardTask preTask;
  protected WizardTask postTask;
  protected WizardUserSelection userSelection = new WizardUserSelectionImpl();
  protected Hashtable metadata = new Hashtable();
  protected Project project;

  private TemplateWizardContext context;
  private WizardTask[] preTasks = new WizardTask[0];
  private ArrayList listeners = new ArrayList();
  private ArrayList panels = new ArrayList();
  private ResourceBundleCollection resources;
  private BaseWizard wizard;

  public WizardEngineImpl(BaseWizardState localState, Context ctx)
  {
    state = localState;
    context = new TemplateWizardContext();
    wizContext = context;
    project = (ctx != null) ? ctx.getProject() : null;
    wizContext.setProperty(WIZARD_STATE, state);
    wizContext.setProperty(ACTIVE_PROJECT, project);
  }

  public WizardContext getWizardContext()
  {
    return wizContext;
  }

  public WizardUserSelection getUserSelection()
  {
    return userSelection;
  }

  public Hashtable getMetaData()
  {
    return metadata;
  }

  /**
   * The resources that translateable texts of the panels are looked up in.
   */
  public void setResourceBundleCollection(ResourceBundleCollection res)
  {
    resources = res;
  }

  /**
   * Adds a listener to the wizard dialog; it hears the wizard's events after the engine has
   * stored the panels' data.
   */
  public void addWizardListener(WizardListener listener)
  {
    listeners.add(listener);
  }

  /**
   * Sets a variable that the file templates can name.
   */
  public void setGlobalVariable(String name, String value)
  {
    context.setGlobalVariable(name, value);
  }

  public void setWizardDef(Document xmlSpecDoc, URL xmlSpecUrl)
  {
    wizConfigDocument = xmlSpecDoc;
    if (xmlSpecUrl != null)
    {
      try
      {
        context.setTemplateDir(new URL(xmlSpecUrl, "."));
      }
      catch (MalformedURLException e)
      {
        context.setTemplateDir(null);
      }
    }
    Element root = xmlSpecDoc.getDocumentElement();
    preTasks = createTasks(root, PRE_TASK_TAG);
    tasks = createTasks(root, TASK_TAG);
  }

  public void setWizardChainedPreTask(WizardTask task)
  {
    preTask = task;
  }

  public void setWizardChainedPostTask(WizardTask task)
  {
    postTask = task;
  }

  /**
   * Runs the pre-tasks, shows the pages, and when the user finishes runs the tasks and the
   * post-task. Returns false when a task fails or the user cancels.
   */
  public boolean launchWizard(String dialogTitle)
  {
    if (preTask != null && !preTask.performTask(userSelection, metadata))
    {
      return false;
    }
    for (int i = 0; i < preTasks.length; i++)
    {
      if (preTasks[i] != null && !preTasks[i].performTask(userSelection, metadata))
      {
        return false;
      }
    }

    if (!showWizard(dialogTitle))
    {
      return false;
    }

    boolean ok = finishWizard();
    if (ok && postTask != null)
    {
      ok = postTask.performTask(userSelection, metadata);
    }
    return ok;
  }

  /**
   * Called once the user has finished the pages; runs the template's tasks.
   */
  protected boolean finishWizard()
  {
    return runTasks();
  }

  /**
   * Runs the template's tasks in order and stops at the first that fails.
   */
  protected boolean runTasks()
  {
    for (int i = 0; tasks != null && i < tasks.length; i++)
    {
      if (tasks[i] != null && !tasks[i].performTask(userSelection, metadata))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Runs one generation step: the given task, which puts the step's data into the output and the
   * user selection, and then the template's tasks on that data.
   */
  public boolean generateStep(WizardTask step)
  {
    step.init(wizContext, null, wizConfigDocument.getDocumentElement());
    if (!step.performTask(userSelection, metadata))
    {
      return false;
    }
    return runTasks();
  }

  /**
   * The wizard of the last launch, or null.
   */
  public BaseWizard getWizard()
  {
    return wizard;
  }

  /**
   * Builds the pages and shows them in a modal dialog; true when the user finished.
   */
  protected boolean showWizard(String dialogTitle)
  {
    Element root = wizConfigDocument.getDocumentElement();
    wizard = new Wizard();
    String title = dialogTitle;
    if (title == null)
    {
      title = translate(root.getAttribute(TITLE_ATTR));
    }
    wizard.setTitle(title);

    wizard.addWizardListener(new WizardAdapter()
      {
        public void wizardApplyState(WizardEvent event)
        {
          savePanels();
        }
      });
    for (int i = 0; i < listeners.size(); i++)
    {
      wizard.addWizardListener((WizardListener)listeners.get(i));
    }

    panels.clear();
    Node[] panelNodes = XMLUtils.getTagsByNodeName(root, PANEL_TAG);
    Image image = getPageImage();
    for (int i = 0; panelNodes != null && i < panelNodes.length; i++)
    {
      Object panel = createObject(XMLUtils.getPropertyValue(panelNodes[i], CLASS_ATTR));
      if (panel instanceof Component)
      {
        addPanel((Component)panel, panelNodes[i], image);
      }
    }
    return wizard.runWizard(Ide.getMainWindow());
  }

  /**
   * Runs the pre-tasks and makes the pages of the definition, set up as the wizard shows them, for
   * a wizard that another dialog shows; finishPages ends it. Null when a pre-task fails.
   */
  public java.util.List createPages()
  {
    for (int i = 0; i < preTasks.length; i++)
    {
      if (preTasks[i] != null && !preTasks[i].performTask(userSelection, metadata))
      {
        return null;
      }
    }
    panels.clear();
    Node[] panelNodes = XMLUtils.getTagsByNodeName(wizConfigDocument.getDocumentElement(), PANEL_TAG);
    for (int i = 0; panelNodes != null && i < panelNodes.length; i++)
    {
      Object panel = createObject(XMLUtils.getPropertyValue(panelNodes[i], CLASS_ATTR));
      if (panel instanceof Component)
      {
        setUpPanel((Component)panel, panelNodes[i]);
        panels.add(panel);
      }
    }
    return new ArrayList(panels);
  }

  /**
   * The pages of createPages are finished: they write their data and the tasks run on it.
   */
  public boolean finishPages()
  {
    savePanels();
    return runTasks();
  }

  private void addPanel(Component panel, Node panelNode, Image image)
  {
    String title = setUpPanel(panel, panelNode);
    panels.add(panel);

    if (panel instanceof BaseOracleWizardPanel)
    {
      WizardUtils.addNewPanel(wizard, (BaseOracleWizardPanel)panel, image, title);
    }
    else if (panel instanceof JPanel)
    {
      WizardUtils.addNewPanel(wizard, (JPanel)panel, image, title);
    }
    else
    {
      WizardUtils.addNewPanel(wizard, new ImageWizardPage(panel, image, title));
    }
  }

  private String setUpPanel(Component panel, Node panelNode)
  {
    String title = null;
    if (panel instanceof OracleWizardPanelInterface)
    {
      ((OracleWizardPanelInterface)panel).setWizardState(state);
    }
    if (panel instanceof DataDrivenUIElement)
    {
      DataDrivenUIElement element = (DataDrivenUIElement)panel;
      element.setWizardContext(wizContext, panelNode, resources);
      element.readFromState(wizContext, metadata);
      title = element.getTitle();
    }
    if (panel instanceof WizardUIElement)
    {
      WizardUIElement element = (WizardUIElement)panel;
      element.setWizardContext(wizContext, panelNode, panel);
      element.init();
      element.populate(userSelection, metadata);
      title = element.getTitle();
    }
    return (title == null) ? "" : title;
  }

  /**
   * Lets the data-driven panels write what the user entered.
   */
  private void savePanels()
  {
    for (int i = 0; i < panels.size(); i++)
    {
      if (panels.get(i) instanceof DataDrivenUIElement)
      {
        ((DataDrivenUIElement)panels.get(i)).saveToXML(wizContext, metadata);
      }
    }
  }

  private WizardTask[] createTasks(Element root, String tag)
  {
    Node[] nodes = XMLUtils.getTagsByNodeName(root, tag);
    if (nodes == null)
    {
      return new WizardTask[0];
    }
    WizardTask[] created = new WizardTask[nodes.length];
    for (int i = 0; i < nodes.length; i++)
    {
      Object task = createObject(XMLUtils.getPropertyValue(nodes[i], CLASS_ATTR));
      if (task instanceof WizardTask)
      {
        created[i] = (WizardTask)task;
        created[i].init(wizContext, nodes[i], root);
      }
    }
    return created;
  }

  /**
   * Creates an object of the named class with its no-argument constructor, or else with one that
   * takes the IDE context. Returns null (after printing why) when neither works.
   */
  private Object createObject(String className)
  {
    if (className == null)
    {
      return null;
    }
    try
    {
      Class cls = Class.forName(className);
      try
      {
        return cls.getConstructor(new Class[0]).newInstance(new Object[0]);
      }
      catch (NoSuchMethodException e)
      {
        Constructor ctor = cls.getConstructor(new Class[] { Context.class });
        return ctor.newInstance(new Object[] { state.getContext() });
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }

  private String translate(String text)
  {
    if (text != null && resources != null)
    {
      String nls = resources.getString(text);
      if (nls != null)
      {
        return nls;
      }
    }
    return text;
  }

  private Image getPageImage()
  {
    ImageIcon icon = DtuImageLoader.getImageIcon("viewObjectInstance.png");
    return (icon != null) ? icon.getImage() : null;
  }
}
