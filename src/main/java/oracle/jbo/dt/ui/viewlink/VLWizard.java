package oracle.jbo.dt.ui.viewlink;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkEnd;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuNamePanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The view link wizard. For a new link (link null) it asks for the name and package, the source
 * and destination views with the attributes (or the entity association) that join them, and
 * shows the query the link gives; Finish makes the link with its two ends, adds it to its
 * package and saves it. For an existing link it works on a copy that is copied back and saved.
 */
public class VLWizard extends DtuWizard
{
  protected VLNamePanel namePanel;
  protected ViewsPanel viewsPanel;
  protected VLClausePanel clausePanel;

  /**
   * @param link the link edited, or null to create one in the application's default package
   */
  public VLWizard(Frame frame, JboApplication app, JboViewLink link)
  {
    super(frame, app, JboViewLink.getTypeName(), true);
    JboPackage pkg;
    if (link != null)
    {
      originalObject = link;
      theObject = DtuUtil.cloneObject(getDialog(), link);
      setEditWizard(true);
      pkg = link.getContainer();
    }
    else
    {
      theObject = new JboViewLink();
      pkg = (app != null) ? app.getDefaultBusinessPackage() : null;
    }
    container = pkg;
    namePanel = new VLNamePanel(this, pkg, link == null, false);
    if (link != null)
    {
      namePanel.setName(link.getName());
      namePanel.setEditable(false);
    }
    viewsPanel = new ViewsPanel();
    clausePanel = new VLClausePanel(this);
    addPanel(namePanel);
    addPanel(viewsPanel);
    addPanel(clausePanel);
  }

  /**
   * An EJB finder view link joins EJB finder views: the views page offers only those.
   */
  public void setEjbFinderLink(boolean bFinder)
  {
    viewsPanel.srcTree.setFinderViews(bFinder);
    viewsPanel.dstTree.setFinderViews(bFinder);
  }

  /**
   * Applies the pages: the new link gets its name, joins its package and is saved; an edited
   * link takes the copy's settings and is saved.
   */
  public boolean finishAction()
  {
    if (!super.finishAction())
    {
      return false;
    }
    JboViewLink link = (JboViewLink)theObject;
    if (link.getSrcView() == null || link.getDstView() == null
        || link.getSrcEnd().getAttributesList().isEmpty())
    {
      DtuUtil.errorMessageDialog(getDialog(), Res.getString(Res.SELECT_ERROR), null);
      return false;
    }
    if (isEditWizard())
    {
      if (!DtuUtil.copyObject(getDialog(), theObject, originalObject))
      {
        return false;
      }
      theObject.closeObject();
      theObject = originalObject;
      return DtuUtil.saveObject(getDialog(), (JboViewLink)originalObject, false, false, false, false);
    }
    JboPackage pkg = DtuNamePanel.getPackageObject(theApp, namePanel.getPackageName(), true, false);
    link.setName(namePanel.getName());
    pkg.addChild(link);
    container = pkg;
    link.getSrcEnd().insertIntoOwningView();
    link.getDstEnd().insertIntoOwningView();
    // The package file lists the new link.
    return DtuUtil.saveObject(getDialog(), link, false, false, false, false)
           && DtuUtil.saveObject(getDialog(), pkg, false, false, false, false);
  }

  /**
   * Sets both ends of the link: their views, the attributes in matching order, the cardinality
   * (one source row to many destination rows) and the accessor names; with an association the
   * link follows it.
   */
  static void setLinkEnds(JboViewLink link, JboView src, ArrayList srcAttrs, JboView dst,
                          ArrayList dstAttrs, JboAssociation assoc)
  {
    initEnd(link.getSrcEnd(), src, srcAttrs, 1, dst);
    initEnd(link.getDstEnd(), dst, dstAttrs, JboAssociationEnd.CARDINALITY_MANY, src);
    link.setEntityAssociation(assoc);
  }

  private static void initEnd(JboViewLinkEnd end, JboView view, ArrayList attrs, int cardinality,
                              JboView other)
  {
    end.setName(view.getName());
    end.setOwningView(view);
    end.setAttributesList(attrs);
    end.setCardinality(cardinality);
    end.setFinderName(other.getName());
  }

  /**
   * The views page: a source and a destination view, each with an attribute (or the entity
   * association the two share); Add puts the pair of attributes in the link. The attribute
   * pairs picked so far are listed and can be removed.
   */
  protected class ViewsPanel extends DtuWizardPanel implements ActionListener
  {
    private VLViewAttrTree srcTree = new VLViewAttrTree(true);
    private VLViewAttrTree dstTree = new VLViewAttrTree(false);
    private DefaultListModel pairModel = new DefaultListModel();
    private JList pairList = new JList(pairModel);
    private JButton addButton = new JButton();
    private JButton removeButton = new JButton();
    // The attributes picked, pairwise.
    private ArrayList srcAttrs = new ArrayList();
    private ArrayList dstAttrs = new ArrayList();
    private JboView srcView;
    private JboView dstView;
    private JboAssociation assoc;

    ViewsPanel()
    {
      super(VLWizard.this);
      setLayout(new GridBagLayout());
      DtuHintText hint = new DtuHintText();
      hint.initSize(2);
      hint.setText(Res.getString(Res.MAIN_HINT));
      JLabel srcLabel = new JLabel();
      JLabel dstLabel = new JLabel();
      ResourceUtils.resLabel(srcLabel, srcTree.getTree(), Res.getString(Res.SELECT_SRC_VIEW));
      ResourceUtils.resLabel(dstLabel, dstTree.getTree(), Res.getString(Res.SELECT_DST_VIEW));
      ResourceUtils.resButton(addButton, Res.getString(Res.ADD_BUTTON));
      ResourceUtils.resButton(removeButton, Res.getString(Res.REMOVE_BUTTON));
      add(hint, new GridConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                    GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
      add(srcLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, new Insets(5, 10, 2, 5), 0, 0));
      add(dstLabel, new GridConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, new Insets(5, 5, 2, 10), 0, 0));
      add(srcTree, new GridConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                       GridBagConstraints.BOTH, new Insets(0, 10, 5, 5), 0, 0));
      add(dstTree, new GridConstraints(1, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                       GridBagConstraints.BOTH, new Insets(0, 5, 5, 10), 0, 0));
      javax.swing.JPanel buttons = new javax.swing.JPanel();
      buttons.add(addButton);
      buttons.add(removeButton);
      add(buttons, new GridConstraints(0, 3, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                                       GridBagConstraints.NONE, new Insets(0, 10, 5, 10), 0, 0));
      add(new JScrollPane(pairList), new GridConstraints(0, 4, 2, 1, 1.0, 0.5, GridBagConstraints.WEST,
                                                         GridBagConstraints.BOTH, new Insets(0, 10, 10, 10), 0, 0));
      addButton.addActionListener(this);
      removeButton.addActionListener(this);
      theApp = VLWizard.this.theApp;
      if (theApp != null)
      {
        srcTree.setApplication(theApp);
        dstTree.setApplication(theApp);
      }
    }

    public String getPanelName()
    {
      return Res.getString(Res.ViewsPanel);
    }

    /**
     * Shows the ends of the link.
     */
    public void enter(JboNamedObject object)
    {
      super.enter(object);
      JboViewLink link = (JboViewLink)object;
      if (srcView == null && link.getSrcView() != null)
      {
        srcView = link.getSrcView();
        dstView = link.getDstView();
        assoc = link.getEntityAssociation();
        srcAttrs = new ArrayList(link.getSrcEnd().getAttributesList());
        dstAttrs = new ArrayList(link.getDstEnd().getAttributesList());
      }
      fillPairs();
    }

    private void fillPairs()
    {
      pairModel.clear();
      for (int i = 0; i < srcAttrs.size() && i < dstAttrs.size(); i++)
      {
        pairModel.addElement(((JboNamedObject)srcAttrs.get(i)).getFullName() + " = "
                             + ((JboNamedObject)dstAttrs.get(i)).getFullName());
      }
      removeButton.setEnabled(!pairModel.isEmpty());
    }

    /**
     * Adds the pair selected in the trees: two view attributes, or an association (the view
     * attributes mapped to the association's end attributes are paired).
     */
    private void addPair()
    {
      JboView src = srcTree.getSelectedView();
      JboView dst = dstTree.getSelectedView();
      if (src == null || dst == null
          || (srcView != null && (src != srcView || dst != dstView)))
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.SELECT_ERROR), null);
        return;
      }
      JboViewAttr srcAttr = srcTree.getSelectedViewAttr();
      JboViewAttr dstAttr = dstTree.getSelectedViewAttr();
      JboAssociation selAssoc = srcTree.getSelectedViewAssociation();
      if (srcAttr != null && dstAttr != null)
      {
        addPair(srcAttr, dstAttr);
      }
      else if (selAssoc != null)
      {
        ArrayList srcEntityAttrs = selAssoc.getSrcEnd().getAttributesList();
        ArrayList dstEntityAttrs = selAssoc.getDstEnd().getAttributesList();
        int srcCount = srcAttrs.size();
        int dstCount = dstAttrs.size();
        for (int i = 0; i < srcEntityAttrs.size() && i < dstEntityAttrs.size(); i++)
        {
          JboViewAttr s = findMapped(src, (JboAttribute)srcEntityAttrs.get(i));
          JboViewAttr d = findMapped(dst, (JboAttribute)dstEntityAttrs.get(i));
          if (s == null || d == null)
          {
            srcAttrs.subList(srcCount, srcAttrs.size()).clear();
            dstAttrs.subList(dstCount, dstAttrs.size()).clear();
            DtuUtil.errorMessageDialog(this, Res.getString(Res.BAD_ATTRS_ERROR), null);
            return;
          }
          addPair(s, d);
        }
        assoc = selAssoc;
      }
      else
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.SELECT_ATTRS), null);
        return;
      }
      srcView = src;
      dstView = dst;
      fillPairs();
    }

    private void addPair(JboViewAttr srcAttr, JboViewAttr dstAttr)
    {
      for (int i = 0; i < srcAttrs.size(); i++)
      {
        if (srcAttrs.get(i) == srcAttr && dstAttrs.get(i) == dstAttr)
        {
          return;
        }
      }
      srcAttrs.add(srcAttr);
      dstAttrs.add(dstAttr);
    }

    private JboViewAttr findMapped(JboView view, JboAttribute entityAttr)
    {
      ArrayList attrs = view.getExtendedAttributesList();
      for (int i = 0; i < attrs.size(); i++)
      {
        if (((JboViewAttr)attrs.get(i)).getEntityAttr() == entityAttr)
        {
          return (JboViewAttr)attrs.get(i);
        }
      }
      return null;
    }

    public void actionPerformed(ActionEvent e)
    {
      if (e.getSource() == addButton)
      {
        addPair();
      }
      else if (e.getSource() == removeButton)
      {
        int index = pairList.getSelectedIndex();
        if (index >= 0)
        {
          srcAttrs.remove(index);
          dstAttrs.remove(index);
          assoc = null;
          if (srcAttrs.isEmpty())
          {
            srcView = null;
            dstView = null;
          }
          fillPairs();
        }
      }
    }

    /**
     * Going on needs at least one pair; the pairs become the ends of the link.
     */
    public boolean leave(int action)
    {
      if (action == DtuDialog.ACTION_BACK)
      {
        return true;
      }
      if (srcView == null || srcAttrs.isEmpty())
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.SELECT_ATTRS), null);
        return false;
      }
      setLinkEnds((JboViewLink)theObject, srcView, srcAttrs, dstView, dstAttrs, assoc);
      return true;
    }
  }
}
