package oracle.jbo.dt.ui.entity;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 * The authorization page of an entity: the entity and its attributes, to which permissions of
 * the security roles apply. The page is filled off the event thread (AuthorizationInfoThread) the
 * first time it is shown. The project model holds no security roles, so the hint tells that
 * authorization is not available.
 */
public class AuthorizationPanel extends DtuWizardPanel
{
  protected DtuHintText hintText = new DtuHintText();
  protected DefaultListModel objectsModel = new DefaultListModel();
  protected JList objectsList = new JList(objectsModel);
  private boolean bPopulated;

  public AuthorizationPanel(DtiDialog parentDlg)
  {
    super(parentDlg);
    setLayout(new BorderLayout(5, 5));
    hintText.initSize(2);
    add(hintText, BorderLayout.NORTH);
    add(new JScrollPane(objectsList), BorderLayout.CENTER);
  }

  public String getPanelName()
  {
    return Res.getString(Res.AuthorizationTab);
  }

  public void enter(JboNamedObject obj)
  {
    super.enter(obj);
    if (!bPopulated)
    {
      bPopulated = true;
      new AuthorizationInfoThread(this).start();
    }
  }

  /**
   * Lists the entity and its attributes and tells whether permissions can be granted.
   */
  void doPopulateAuthorization()
  {
    final ArrayList objects = new ArrayList();
    if (theObject instanceof JboEntity)
    {
      objects.add(theObject);
      objects.addAll(((JboEntity)theObject).getAttributesList());
    }
    SwingUtilities.invokeLater(new Runnable() {
      public void run()
      {
        objectsModel.clear();
        for (int i = 0; i < objects.size(); i++)
        {
          objectsModel.addElement(objects.get(i));
        }
        hintText.setText(Res.getString(Res.NO_JAAS));
        objectsList.setEnabled(false);
      }
    });
  }
}
