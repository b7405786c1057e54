package oracle.adf.dt.objects.actions;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Action;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Ide;
import oracle.ide.model.Project;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Adds data control definitions to the data control usages of the application (.cpx) document.
 * The user picks among the data controls of the workspace that the application does not use
 * yet; each one picked is copied under the usages element, in one transaction of the document's
 * model.
 */
public class AddDataControlAction extends AbstractAction
{
  private final Project mProject;

  private final Node mUsagesNode;

  private final XmlModel mModel;

  public AddDataControlAction(Project project, Node usagesNode, XmlModel model)
  {
    super(StringUtils.stripMnemonic(Res.getString(Res.CONTEXT_MENU_ITEM)));
    putValue(Action.MNEMONIC_KEY, new Integer(StringUtils.getMnemonicKeyCode(Res.getString(Res.CONTEXT_MENU_ITEM))));
    mProject = project;
    mUsagesNode = usagesNode;
    mModel = model;
  }

  public void actionPerformed(ActionEvent evt)
  {
    ArrayList offered = getOfferedDataControls();
    JList list = new JList(offered.toArray());
    list.setCellRenderer(new DefaultListCellRenderer()
      {
        public Component getListCellRendererComponent(JList l, Object value, int index,
                                                               boolean selected, boolean focus)
        {
          return super.getListCellRendererComponent(l, ((JUDTDataControl)value).getId(), index,
                                                    selected, focus);
        }
      });
    JScrollPane scroll = new JScrollPane(list);
    scroll.setPreferredSize(new Dimension(300, 200));
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(scroll, BorderLayout.CENTER);
    JEWTDialog dialog = new JEWTDialog(Ide.getMainWindow(), panel, JEWTDialog.BUTTON_DEFAULT);
    dialog.setTitle(Res.getString(Res.DIALOG_TITLE));
    if (!dialog.runDialog())
    {
      return;
    }
    Object[] selected = list.getSelectedValues();
    ArrayList dataControls = new ArrayList();
    for (int i = 0; i < selected.length; i++)
    {
      dataControls.add(selected[i]);
    }
    addDataControls(dataControls);
  }

  /**
   * The data controls of the workspace that neither the usages element nor the project's
   * application holds.
   */
  ArrayList getOfferedDataControls()
  {
    JUDTApplication application =
      mProject == null ? null : ApplicationManager.getDTApplicationIfExists(mProject);
    ArrayList offered = new ArrayList();
    ArrayList all = DataControlManager.getInstance().getDataControls();
    for (int i = 0; i < all.size(); i++)
    {
      JUDTDataControl dataControl = (JUDTDataControl)all.get(i);
      String id = dataControl.getId();
      if (id != null && findUsage(id) == null &&
          (application == null || application.findDataControl(id) == null))
      {
        offered.add(dataControl);
      }
    }
    return offered;
  }

  /**
   * The child of the usages element with that id, or null.
   */
  Element findUsage(String id)
  {
    for (Node child = mUsagesNode.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element && id.equals(((Element)child).getAttributeNS(null, "id")))
      {
        return (Element)child;
      }
    }
    return null;
  }

  /**
   * Copies the definitions of the data controls under the usages element, skipping those it has.
   */
  void addDataControls(ArrayList dataControls)
  {
    if (dataControls.isEmpty())
    {
      return;
    }
    mModel.startTransaction(StringUtils.stripMnemonic(Res.getString(Res.CONTEXT_MENU_ITEM)));
    try
    {
      for (int i = 0; i < dataControls.size(); i++)
      {
        JUDTDataControl dataControl = (JUDTDataControl)dataControls.get(i);
        if (findUsage(dataControl.getId()) == null)
        {
          Node copy = mUsagesNode.getOwnerDocument().importNode(dataControl.getElement(), true);
          mUsagesNode.appendChild(copy);
        }
      }
      mModel.commitTransaction();
    }
    catch (RuntimeException e)
    {
      mModel.rollbackTransaction();
      throw e;
    }
  }
}
