package oracle.jbo.dt.ui.wizards.palette.taglibs;

import java.awt.BorderLayout;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.Context;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.Node;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jsp.DataTagManager;
import oracle.jdeveloper.java.JavaManager;

/**
 * Lists the web beans of the project and lets one be chosen; the class of the chosen bean goes
 * into the wizard state and into the tag of the web bean helper.
 */
public class WebBeanSelectPanel extends BaseOracleWizardPanel
{
  /**
   * The wizard state value that holds the class name of the chosen bean.
   */
  public static final String WEB_BEAN_CLASS_KEY = "WebBeanClass";

  protected DataTagManager mgr;
  protected JList wbList = new JList();

  private final JLabel _prompt = new JLabel(Res.getString(Res.WEB_OBJECTS));
  private String _helpString;

  public WebBeanSelectPanel()
  {
    this(null);
  }

  /**
   * @param context the context whose project holds the beans; null leaves the list empty until a
   *        wizard state is given
   */
  public WebBeanSelectPanel(Context context)
  {
    super();
    if (context != null)
    {
      mgr = DataTagManager.getTagManager(new BaseWizardState(context));
    }
    wbList.setName("WebBeanList");
    wbList.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    wbList.addListSelectionListener(new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          updateCanAdvance();
        }
      });
    _prompt.setLabelFor(wbList);
    setLayout(new BorderLayout(0, 5));
    add(_prompt, BorderLayout.NORTH);
    add(new JScrollPane(wbList), BorderLayout.CENTER);
    setupRenderer();
  }

  public void setHelpString(String helpString)
  {
    _helpString = helpString;
  }

  public String getHelpString()
  {
    return _helpString;
  }

  /**
   * Hook: shows the entries with the web bean renderer.
   */
  protected void setupRenderer()
  {
    wbList.setCellRenderer(new WebBeanListEntryRenderer());
  }

  /**
   * Hook: the nodes of the beans listed.
   */
  protected Vector getWebBeansVector()
  {
    return mgr.getWebBeanNodes();
  }

  public void setWizardState(BaseWizardState value)
  {
    super.setWizardState(value);
    if (mgr == null && value != null)
    {
      mgr = DataTagManager.getTagManager(value);
    }
  }

  /**
   * Lists the beans again, keeping the chosen one when it is still there.
   */
  public void enter()
  {
    if (_helpString != null && getWizardPage() != null)
    {
      HelpSystem.getHelpSystem().registerTopic(getWizardPage(), _helpString);
    }
    Object selected = wbList.getSelectedValue();
    wbList.setListData(mgr == null ? new Vector() : getWebBeansVector());
    if (selected != null)
    {
      wbList.setSelectedValue(selected, true);
    }
    updateCanAdvance();
  }

  /**
   * The wizard goes on only once a bean is chosen.
   */
  private void updateCanAdvance()
  {
    if (getWizardPage() != null)
    {
      getWizardPage().setCanAdvance(wbList.getSelectedValue() != null);
    }
  }

  /**
   * A bean must be chosen (its source holding a class); its class goes into the state and the web
   * bean tag.
   */
  public boolean leave()
  {
    Object selected = wbList.getSelectedValue();
    String className = (selected instanceof Node) ? getBeanClassName((Node)selected) : null;
    if (className == null)
    {
      return false;
    }
    if (getWizardState() != null)
    {
      getWizardState().putValue(WEB_BEAN_CLASS_KEY, className);
      Object helper = getWizardState().getValue(DataTagHelper.TAG_HELPER_KEY);
      if (helper instanceof jbo_WebBeanHelper)
      {
        ((jbo_WebBeanHelper)helper).setWebBeanClass(className);
      }
    }
    return true;
  }

  /**
   * The qualified name of the first class of the bean's source, or null.
   */
  private String getBeanClassName(Node node)
  {
    if (mgr == null || mgr.getProject() == null)
    {
      return null;
    }
    SourceFile file = JavaManager.getJavaManager(mgr.getProject()).getSourceFile(node.getURL());
    List classes = (file == null) ? null : file.getSourceClasses();
    if (classes == null || classes.isEmpty())
    {
      return null;
    }
    return ((SourceClass)classes.get(0)).getQualifiedName();
  }
}
