/*
 * Drives the association wizard over two pages. ASNamePanel takes the name and package; the nested
 * EntitiesPanel collects source and destination attribute pairs in a read-only table model and
 * takes a cardinality from CARDINALITIES. When editing, theObject holds a clone and originalObject
 * holds the association itself. finishAction copies the clone back and closes it, and cancelAction
 * closes it, so the clone does not outlive the dialog. EntitiesPanel.onFinish turns the table rows
 * into the two ends of the association it receives; finishAction then inserts each end into its
 * owning entity and saves.
 */
package oracle.jbo.dt.ui.assoc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuNamePanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWelcomePanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuEntityAttrTree;

/**
 * The association wizard: the association's name and package, then the pairs of source and
 * destination entity attributes that relate the two entities and the cardinality. Finish gives
 * the association's ends their entities and attributes, adds it to its package and saves it. An
 * existing association is edited through a copy that is copied back and saved on Finish.
 */
public class ASWizard extends DtuWizard
{
  /** The cardinalities offered: label, source cardinality, destination cardinality. */
  static final int[][] CARDINALITIES = {
    { Res.ONE_TO_MANY, 1, JboAssociationEnd.CARDINALITY_MANY },
    { Res.ONE_TO_ONE, 1, 1 },
    { Res.MANY_TO_ONE, JboAssociationEnd.CARDINALITY_MANY, 1 }
  };

  /**
   * The name and package page; for an existing association the name is shown read-only, so editing
   * cannot rename it.
   */
  protected ASNamePanel namePanel;
  /**
   * The attribute pairs page; it keeps its trees and rows across visits, guarded by its
   * bTreesFilled flag.
   */
  protected EntitiesPanel entitiesPanel;

  /**
   * @param assoc the association edited, or null to create one in the application's default
   *        package
   */
  public ASWizard(Frame frame, JboApplication app, JboAssociation assoc)
  {
    super(frame, app, JboAssociation.getTypeName(), true);
    JboPackage pkg;
    if (assoc != null)
    {
      // The wizard edits a clone so that Cancel leaves the association untouched; originalObject
      // stays the object that finishAction saves.
      originalObject = assoc;
      theObject = DtuUtil.cloneObject(getDialog(), assoc);
      setEditWizard(true);
      // The package field starts at the association's own package; a new association starts at the
      // application's default business package, or at none when there is no application.
      pkg = assoc.getContainer();
    }
    else
    {
      theObject = new JboAssociation();
      pkg = (app != null) ? app.getDefaultBusinessPackage() : null;
      // Only a new association gets a welcome page.
      welcomePanel = new DtuWelcomePanel(this, null, Res.getString(Res.ASSOC_WELCOME_MAIN)
                                                     + Res.getString(Res.ASSOC_WELCOME_STEPS));
    }
    container = pkg;
    namePanel = new ASNamePanel(this, pkg, true, true);
    if (assoc != null)
    {
      namePanel.setName(assoc.getName());
      namePanel.setEditable(false);
    }
    entitiesPanel = new EntitiesPanel(this);
    addPanel(namePanel);
    addPanel(entitiesPanel);
  }

  /**
   * Gives the association's ends the entities, attributes and cardinality chosen; a new
   * association joins its package. The association is saved.
   */
  public boolean finishAction()
  {
    // The base class must accept the finish first; on false the dialog stays open and nothing is
    // copied or saved.
    if (!super.finishAction())
    {
      return false;
    }
    if (isEditWizard())
    {
      // A failed copy-back returns before the clone is closed, so theObject still differs from
      // originalObject and a later cancelAction closes it.
      if (!DtuUtil.copyObject(getDialog(), theObject, originalObject))
      {
        return false;
      }
      // The clone is closed and dropped; from here theObject is the original, which also keeps
      // cancelAction from closing it.
      theObject.closeObject();
      theObject = originalObject;
      JboAssociation assoc = (JboAssociation)originalObject;
      // Each end is inserted again into its owning entity, since setEnd may have moved the end to
      // another entity while editing.
      assoc.getSrcEnd().insertIntoOwningEntity();
      assoc.getDstEnd().insertIntoOwningEntity();
      return DtuUtil.saveObject(getDialog(), assoc, true, false, false);
    }
    JboAssociation assoc = (JboAssociation)theObject;
    // The package is resolved from the name typed on the name page.
    JboPackage pkg = DtuNamePanel.getPackageObject(theApp, namePanel.getPackageName(), false, false);
    assoc.setName(namePanel.getName());
    // Each end's finder name is built from the entity at that end and made unique against the
    // other entity and that end, so the entities set on the ends are needed here.
    assoc.setSrcFinderName(assoc.getUniqueFinderName(assoc.getSrcEntity().getName(),
                                                     assoc.getDstEntity(), assoc.getSrcEnd()));
    assoc.setDstFinderName(assoc.getUniqueFinderName(assoc.getDstEntity().getName(),
                                                     assoc.getSrcEntity(), assoc.getDstEnd()));
    assoc.getSrcEnd().insertIntoOwningEntity();
    assoc.getDstEnd().insertIntoOwningEntity();
    // The association joins the package only after both ends are in their entities.
    pkg.addChild(assoc);
    container = pkg;
    // The association is saved first, and the package is saved only once that save succeeds.
    if (!DtuUtil.saveObject(getDialog(), assoc, true, false, false))
    {
      return false;
    }
    return DtuUtil.saveObject(getDialog(), pkg, false, false, false);
  }

  public void cancelAction()
  {
    super.cancelAction();
    // Only a clone that finishAction has not already swapped back is closed; after a successful
    // edit theObject equals originalObject and is left open.
    if (isEditWizard() && theObject != null && theObject != originalObject)
    {
      theObject.closeObject();
      theObject = originalObject;
    }
  }

  /**
   * The page of the attribute pairs: a source and a destination attribute picked in the trees of
   * entities are added as a pair; all source attributes must belong to one entity, all
   * destination attributes to one entity.
   */
  static class EntitiesPanel extends DtuWizardPanel
  {
    /**
     * Two separate trees of the application's entities and attributes: a pick in the first becomes
     * a source attribute, a pick in the second a destination attribute.
     */
    final DtuEntityAttrTree srcTree = new DtuEntityAttrTree();
    final DtuEntityAttrTree dstTree = new DtuEntityAttrTree();
    /**
     * The pair table is the only record of the chosen pairs; onFinish reads its rows in order, so
     * row i's two cells become the i-th attribute of each end.
     */
    final DefaultTableModel pairsModel =
      new DefaultTableModel(new Object[] { Res.getString(Res.ATTR_LEFT_HEADER),
                                           Res.getString(Res.ATTR_RIGHT_HEADER) }, 0) {
        // Cells are read-only, so rows change only through addPair and the Remove button, and
        // addPair's checks hold for every row.
        public boolean isCellEditable(int row, int column)
        {
          return false;
        }
      };
    final JTable pairsTable = new JTable(pairsModel);
    final JComboBox cardinalityCombo = new JComboBox();
    final JButton addButton = new JButton();
    final JButton removeButton = new JButton();
    /**
     * Set by the first enter, so that coming back to the page neither refills the trees nor adds
     * the pairs again.
     */
    private boolean bTreesFilled;

    EntitiesPanel(DtuWizard wizard)
    {
      super(wizard);
      theApp = wizard.getApplication();
      setLayout(new BorderLayout(5, 5));
      DtuHintText hint = new DtuHintText();
      hint.initSize(2);
      hint.setText(Res.getString(Res.MAIN_HINT));
      JPanel trees = new JPanel(new GridLayout(1, 2, 5, 5));
      trees.add(titled(srcTree, Res.getString(Res.SRC_ENTITY)));
      trees.add(titled(dstTree, Res.getString(Res.DST_ENTITY)));
      ResourceUtils.resButton(addButton, Res.getString(Res.ADD_BUTTON));
      ResourceUtils.resButton(removeButton, Res.getString(Res.REMOVE_BUTTON));
      addButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e)
        {
          // Add passes the current pick of each tree; addPair rejects a null on either side with a
          // message.
          addPair(srcTree.getSelectedAttribute(), dstTree.getSelectedAttribute());
        }
      });
      removeButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e)
        {
          // With no row selected getSelectedRow returns -1 and nothing is removed.
          int row = pairsTable.getSelectedRow();
          if (row >= 0)
          {
            pairsModel.removeRow(row);
          }
        }
      });
      pairsTable.setDefaultRenderer(Object.class, new ASTableCellRenderer());
      // Combo index i stands for CARDINALITIES[i]; enter and onFinish rely on the combo being
      // filled in table order.
      for (int i = 0; i < CARDINALITIES.length; i++)
      {
        cardinalityCombo.addItem(Res.getString(CARDINALITIES[i][0]));
      }
      JLabel cardinalityLabel = new JLabel();
      ResourceUtils.resLabel(cardinalityLabel, cardinalityCombo, Res.getString(Res.CARDINALITY_));
      cardinalityCombo.setToolTipText(Res.getString(Res.TIP_CARDINALITY));
      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
      buttons.add(cardinalityLabel);
      buttons.add(cardinalityCombo);
      buttons.add(addButton);
      buttons.add(removeButton);
      JPanel bottom = new JPanel(new BorderLayout());
      bottom.add(buttons, BorderLayout.NORTH);
      JScrollPane pairs = new JScrollPane(pairsTable);
      pairs.setPreferredSize(new java.awt.Dimension(300, 100));
      bottom.add(pairs, BorderLayout.CENTER);
      add(hint, BorderLayout.NORTH);
      add(trees, BorderLayout.CENTER);
      add(bottom, BorderLayout.SOUTH);
    }

    private JPanel titled(java.awt.Component c, String title)
    {
      JPanel p = new JPanel(new BorderLayout());
      p.setBorder(createComponentBorder(title));
      p.add(c, BorderLayout.CENTER);
      return p;
    }

    public String getPanelName()
    {
      return Res.getString(Res.EntitiesPanel);
    }

    /**
     * Fills the trees; an existing association shows its pairs and cardinality.
     */
    public void enter(JboNamedObject obj)
    {
      super.enter(obj);
      // Later visits keep what the user built on the page.
      if (bTreesFilled)
      {
        return;
      }
      bTreesFilled = true;
      srcTree.initTree(theApp);
      dstTree.initTree(theApp);
      JboAssociation assoc = (JboAssociation)obj;
      ArrayList srcAttrs = assoc.getSrcEnd().getAttributesList();
      ArrayList dstAttrs = assoc.getDstEnd().getAttributesList();
      // Pairs are rebuilt position by position; with 3 source and 2 destination attributes only 2
      // rows appear and the third source attribute is not shown.
      for (int i = 0; i < Math.min(srcAttrs.size(), dstAttrs.size()); i++)
      {
        pairsModel.addRow(new Object[] { srcAttrs.get(i), dstAttrs.get(i) });
      }
      // The loop has no break, so the last matching row wins; with no match the combo keeps its
      // current selection.
      for (int i = 0; i < CARDINALITIES.length; i++)
      {
        if (CARDINALITIES[i][1] == assoc.getSrcEnd().getCardinality()
            && CARDINALITIES[i][2] == assoc.getDstEnd().getCardinality())
        {
          cardinalityCombo.setSelectedIndex(i);
        }
      }
    }

    /**
     * Adds a pair of attributes; both must be given, of the same type, and of the entities of
     * the pairs added before.
     *
     * @return whether the pair was added
     */
    boolean addPair(JboAttribute src, JboAttribute dst)
    {
      // Both trees need a picked attribute.
      if (src == null || dst == null)
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.SEL_SRC_DEST), null);
        return false;
      }
      // Types are compared only when both are known; a null type on either side passes.
      if (src.getType() != null && dst.getType() != null && !src.getType().equals(dst.getType()))
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.ATTR_TYPEMATCH_ERROR), null);
        return false;
      }
      // Each existing row must have the same two entities as the new pair, which keeps one source
      // and one destination entity for the whole table; only the exact same pair counts as a
      // duplicate, so one source attribute may pair with different destinations.
      for (int i = 0; i < pairsModel.getRowCount(); i++)
      {
        JboAttribute s = (JboAttribute)pairsModel.getValueAt(i, 0);
        JboAttribute d = (JboAttribute)pairsModel.getValueAt(i, 1);
        if (s.getOwningEntity() != src.getOwningEntity() || d.getOwningEntity() != dst.getOwningEntity())
        {
          DtuUtil.errorMessageDialog(this, Res.getString(Res.BAD_ATTRS_ERROR), null);
          return false;
        }
        if (s == src && d == dst)
        {
          DtuUtil.errorMessageDialog(this, Res.getString(Res.DUP_ATTRS_ERROR), null);
          return false;
        }
      }
      pairsModel.addRow(new Object[] { src, dst });
      return true;
    }

    /**
     * At least one pair is needed.
     */
    public boolean leave(int action)
    {
      // Without a pair, setEnd would have no first attribute to take the end's entity from.
      if (pairsModel.getRowCount() == 0)
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.NO_ATTRS_ERROR), null);
        return false;
      }
      return true;
    }

    /**
     * Gives the ends their entities, attributes, keys and cardinality.
     */
    public boolean onFinish(JboNamedObject obj)
    {
      // A page that was never entered leaves the ends as they are.
      if (!isEntered())
      {
        return true;
      }
      if (!leave(DtuWizard.ACTION_FINISH))
      {
        return false;
      }
      JboAssociation assoc = (JboAssociation)obj;
      ArrayList srcAttrs = new ArrayList();
      ArrayList dstAttrs = new ArrayList();
      for (int i = 0; i < pairsModel.getRowCount(); i++)
      {
        srcAttrs.add(pairsModel.getValueAt(i, 0));
        dstAttrs.add(pairsModel.getValueAt(i, 1));
      }
      // A selected index of -1 (nothing chosen) falls back to row 0 of CARDINALITIES.
      int[] cardinality = CARDINALITIES[Math.max(0, cardinalityCombo.getSelectedIndex())];
      setEnd(assoc.getSrcEnd(), srcAttrs, cardinality[1]);
      setEnd(assoc.getDstEnd(), dstAttrs, cardinality[2]);
      // End names are defaulted only once both ends have their entities and attributes.
      assoc.setDefaultEndNames();
      return true;
    }

    private static void setEnd(JboAssociationEnd end, ArrayList attrs, int cardinality)
    {
      // The end's entity is the owner of its first attribute; addPair keeps all of the end's
      // attributes in that one entity.
      JboEntity entity = ((JboAttribute)attrs.get(0)).getOwningEntity();
      // The owning entity is set only when it changes.
      if (end.getOwningEntity() != entity)
      {
        end.setOwningEntity(entity);
      }
      end.setAttributesList(attrs);
      // The key is the one among all of the entity's keys that JboKey.findUniqueKey matches to
      // exactly these attributes, in pair order.
      end.setKey(JboKey.findUniqueKey(entity.getAllKeysList(), attrs));
      end.setCardinality(cardinality);
    }
  }
}
