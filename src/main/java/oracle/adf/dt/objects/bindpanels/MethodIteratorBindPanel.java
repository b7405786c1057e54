package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.DataControlsTree;

/**
 * Edit panel of a method or accessor iterator: its id and the node of the data controls (a
 * method result or an accessor) whose rows it iterates.
 */
public class MethodIteratorBindPanel extends JPanel
{
  private final JTextField mIdField = new JTextField(25);

  private final DataControlsTree mTree = new DataControlsTree();

  /**
   * @param allowSourceSelection whether another data control node can be chosen; an existing
   *   iterator keeps its source
   */
  public MethodIteratorBindPanel(boolean allowSourceSelection)
  {
    super(new BorderLayout(5, 5));
    setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    JPanel idRow = new JPanel(new BorderLayout(5, 0));
    idRow.add(IteratorBindPanel.createLabel(BindPanelsArb.getString(BindPanelsArb.ITERATOR_ID_LABEL), mIdField),
              BorderLayout.WEST);
    idRow.add(mIdField, BorderLayout.CENTER);
    JPanel treePanel = new JPanel(new BorderLayout(0, 5));
    treePanel.add(IteratorBindPanel.createLabel(BindPanelsArb.getString(BindPanelsArb.ITERATOR_SOURCE_LABEL), mTree),
                  BorderLayout.NORTH);
    JScrollPane scroll = new JScrollPane(mTree);
    scroll.setPreferredSize(new Dimension(350, 250));
    treePanel.add(scroll, BorderLayout.CENTER);
    add(idRow, BorderLayout.NORTH);
    add(treePanel, BorderLayout.CENTER);
    mTree.internalPopulateFromActiveWorkSpace();
    mTree.setEnabled(allowSourceSelection);
  }

  public String getIteratorId()
  {
    return mIdField.getText().trim();
  }

  public void setIteratorId(String id)
  {
    mIdField.setText(id == null ? "" : id);
  }

  /**
   * The data control node chosen as the source of the iterator, or null.
   */
  public DataControlTreeNode getSelectedNode()
  {
    return mTree.getSelectedNode();
  }

  public boolean isSourceSelectionAllowed()
  {
    return mTree.isEnabled();
  }
}
