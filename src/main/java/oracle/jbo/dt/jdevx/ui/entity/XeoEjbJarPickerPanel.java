package oracle.jbo.dt.jdevx.ui.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import oracle.ide.model.Project;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.jdevx.JdvEntity;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jdeveloper.xml.XmlDescriptorNode;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;

/**
 * Picks the entity bean an EJB entity facade is built on, out of the entity beans of the
 * project's ejb-jar; Add EJB puts an existing ejb-jar.xml into the project first. The name
 * picked is the facade's JNDI name (its database object name).
 */
class XeoEjbJarPickerPanel
  extends DtuWizardPanel
  implements ActionListener
{
  protected XEONamePanel creator;
  protected DtuHintText hintText = new DtuHintText();
  protected JLabel ejbListLabel = new JLabel();
  protected DefaultListModel ejbListModel = new DefaultListModel();
  protected JList ejbList = new JList(ejbListModel);
  protected JButton ejbButton = new JButton();
  /** Set once the list holds the project's beans. */
  protected boolean bListInit;

  public XeoEjbJarPickerPanel(XEONamePanel jdwCreator)
  {
    super(jdwCreator.getParentDialog());
    creator = jdwCreator;
    theApp = jdwCreator.getApplication();
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    hintText.initSize(2);
    hintText.setText(Res.getString(Res.EJBJAR_PICKER_HINT));
    ejbList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    ResourceUtils.resLabel(ejbListLabel, ejbList, Res.getString(Res.EJB_LIST_LABEL));
    ResourceUtils.resButton(ejbButton, Res.getString(Res.INSERT_EJB));
    ejbButton.addActionListener(this);
    add(hintText, new GridConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
    add(ejbListLabel, new GridConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                          GridBagConstraints.NONE, new Insets(5, 10, 0, 10), 0, 0));
    add(new JScrollPane(ejbList), new GridConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                                      GridBagConstraints.BOTH, new Insets(2, 10, 10, 5), 0, 0));
    add(ejbButton, new GridConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                       GridBagConstraints.NONE, new Insets(2, 0, 10, 10), 0, 0));
  }

  public String getPanelName()
  {
    return Res.getString(Res.EJBJAR_PICKER_NAME);
  }

  /**
   * Lists the beans (the first time) and highlights the one the facade names now.
   */
  public void enter(JboNamedObject object)
  {
    super.enter(object);
    initList();
    String current = creator.getTableName();
    if (current.length() > 0)
    {
      ejbList.setSelectedValue(current, true);
    }
  }

  /**
   * Fills the list with the names of the project's entity beans, once.
   */
  protected void initList()
  {
    if (!bListInit)
    {
      populateJarList();
    }
  }

  private void populateJarList()
  {
    ejbListModel.clear();
    ArrayList names = XEONamePanel.getEntityBeanNames(creator.getProject());
    for (int i = 0; i < names.size(); i++)
    {
      ejbListModel.addElement(names.get(i));
    }
    bListInit = true;
  }

  /**
   * The name of the bean picked; "" when none is.
   */
  public String getDBObjectName()
  {
    Object sel = ejbList.getSelectedValue();
    return (sel != null) ? sel.toString() : "";
  }

  /**
   * Makes the entity a facade of the bean picked: its database object type, and the bean's
   * interfaces, key class and JNDI name as its EJB information.
   */
  protected void setDBObjectType(JboEntity entity, String dbSelectType)
  {
    entity.setDBObjectType(dbSelectType);
    Project project = creator.getProject();
    Entity ejb = XEONamePanel.findEntityBean(project, getDBObjectName());
    if (ejb != null)
    {
      JdvEntity.setEjbObjectType(entity, ejb, project.getURL(), null, null, ejb.getEjbName());
    }
  }

  /**
   * Add EJB: the ejb-jar.xml picked becomes the project's deployment descriptor, and its beans
   * are listed.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() != ejbButton || creator.getProject() == null)
    {
      return;
    }
    URL url = SysIde.getInstance().fileDialog(Res.getString(Res.EJB_CHOOSER_TITLE), null,
                                              Res.getString(Res.EJB_DESCRIPTOR), "xml", "xml", 0);
    if (url == null)
    {
      return;
    }
    EjbJarNode node = EjbJarNode.findIn(creator.getProject(), true);
    if (node != null && !url.equals(node.getURL()))
    {
      node.setDocument(XmlDescriptorNode.load(url, "ejb-jar"));
      node.commit();
    }
    populateJarList();
  }
}
