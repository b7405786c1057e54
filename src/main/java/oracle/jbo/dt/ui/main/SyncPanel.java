/*
 * Lists and performs database synchronization actions for a business component. SyncCheckThread
 * builds a JboSyncObject tree behind a wait dialog, and the panel copies that tree into a JTree of
 * DefaultMutableTreeNodes. The buttons act on the JboSyncObject tree itself. Synchronize marks the
 * picked entries and Synchronize All sets the root's flag; perform then walks the tree depth
 * first, runs each action and prunes finished entries. The JTree is then rebuilt from what
 * remains.
 */
package oracle.jbo.dt.ui.main;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboSyncObject;
import oracle.jbo.dt.objects.JboSyncUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

/**
 * Synchronizes an entity (or the entities and domains of a package) with the database: the
 * actions needed, and a package's views and view links whose SQL fails, are listed in a tree;
 * Synchronize performs the ones picked, Synchronize All all of them, and Write to File saves the
 * list.
 */
public class SyncPanel extends DtuWizardPanel implements ActionListener, TreeSelectionListener
{
  protected JboBaseObject object;
  /**
   * This tree is shared: perform edits it in place, and refreshTree and writeToFile read it
   * afterwards.
   */
  protected JboSyncObject root;
  protected DefaultMutableTreeNode rootNode;
  protected JTree tree;
  protected JLabel hintLabel = new JLabel();
  protected JButton syncButton = new JButton();
  protected JButton syncAllButton = new JButton();
  protected JButton writeButton = new JButton();
  /**
   * This flag is set once at least one action has run; it is read through isJboObjectDirty.
   */
  protected boolean bObjectDirty;

  SyncPanel(JboBaseObject object, JboSyncObject root)
  {
    this.object = object;
    this.root = root;
    jbInit();
  }

  /**
   * Finds the actions needed behind a wait dialog and shows them; returns the panel (null when
   * the check failed). When no action is needed the user is told so and no dialog is shown.
   */
  public static SyncPanel showDialog(JboBaseObject object, Object context, Frame frame)
  {
    SyncCheckThread check = new SyncCheckThread(object);
    check.runWithWaitDialog(frame, Res.getString(Res.SYNCENTITY_PANEL),
                            Res.getString(Res.SYNC_WAIT_DLG_HEADER), true, false);
    // The root stays null when createSyncObjects threw, because SyncCheckThread reports the error
    // and never assigns the field.
    if (check.root == null)
    {
      return null;
    }
    SyncPanel panel = new SyncPanel(object, check.root);
    // An empty tree means nothing needs synchronizing. The user is told so, and the panel is still
    // returned with bObjectDirty false.
    if (!check.root.hasChildren())
    {
      DtuUtil.errorMessageDialog(frame, Res.getString(Res.NO_UPGRADE_DONE), null);
      return panel;
    }
    DtuWizardPanelDialog dlg = new DtuWizardPanelDialog(frame, panel, object, false, false);
    dlg.setTitle(Res.getString(Res.SYNCENTITY_PANEL));
    dlg.showDialog();
    return panel;
  }

  /**
   * The actions needed for the object: one group for an entity, a group per entity and domain of
   * a package. Entries that need no action are left out; a package's views and view links whose
   * SQL fails are listed as reports.
   */
  static JboSyncObject createSyncObjects(JboBaseObject object)
  {
    JboSyncObject root = new JboSyncObject(Res.getString(Res.SYNC_TREE_ROOT_NODE_TXT));
    ArrayList objects = new ArrayList();
    // A package contributes each of its objects, while any other object is checked alone. Only
    // entities, domains, views and view links produce entries.
    if (object instanceof JboPackage)
    {
      objects.addAll(((JboPackage)object).getObjectsList());
    }
    else
    {
      objects.add(object);
    }
    for (int i = 0; i < objects.size(); i++)
    {
      JboSyncObject sync = null;
      if (objects.get(i) instanceof JboEntity)
        sync = JboSyncUtil.getEntitySyncObject((JboEntity)objects.get(i));
      else if (objects.get(i) instanceof JboDomain)
        sync = JboSyncUtil.getDomainSyncObject((JboDomain)objects.get(i));
      else if (objects.get(i) instanceof JboView)
        root.add(JboSyncUtil.getViewSyncObject((JboView)objects.get(i)));
      else if (objects.get(i) instanceof JboViewLink)
        root.add(JboSyncUtil.getViewLinkSyncObject((JboViewLink)objects.get(i)));
      // Only entity and domain groups reach this point. reCalcSyncNeeded refreshes the flag before
      // it is read, and a group that needs nothing is dropped. View and view link entries were
      // added above without this filter.
      if (sync != null)
      {
        sync.reCalcSyncNeeded();
        if (sync.isSyncNeeded())
        {
          root.add(sync);
        }
      }
    }
    return root;
  }

  private void jbInit()
  {
    setLayout(new BorderLayout(0, 5));
    setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    // The Swing nodes are a copy of root, so they must be rebuilt, as refreshTree does, whenever
    // root changes.
    rootNode = createNode(root);
    tree = new JTree(new DefaultTreeModel(rootNode));
    tree.addTreeSelectionListener(this);
    // getRowCount grows as rows expand, so this loop also reaches and expands nested rows.
    for (int i = 0; i < tree.getRowCount(); i++)
    {
      tree.expandRow(i);
    }
    JLabel label = new JLabel();
    ResourceUtils.resLabel(label, tree, Res.getString(object instanceof JboPackage
                                                      ? Res.SYNCLABEL_PKG : Res.SYNCLABEL_JBO));
    hintLabel.setText(Res.getString(Res.SYNCENTITY_HINT));
    ResourceUtils.resButton(syncButton, Res.getString(Res.TXT_UPGRADE));
    ResourceUtils.resButton(syncAllButton, Res.getString(Res.TXT_UPGRADE_ALL));
    ResourceUtils.resButton(writeButton, Res.getString(Res.TXT_WRITE));
    syncButton.setToolTipText(Res.getString(Res.TOOLTIP_TXT_UPGRADE));
    syncAllButton.setToolTipText(Res.getString(Res.TOOLTIP_TXT_UPGRADE_ALL));
    writeButton.setToolTipText(Res.getString(Res.TOOLTIP_TXT_WRITE));
    syncButton.addActionListener(this);
    syncAllButton.addActionListener(this);
    writeButton.addActionListener(this);
    // Synchronize stays disabled until valueChanged sees a selection; Synchronize All and Write
    // are enabled from the start.
    syncButton.setEnabled(false);

    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
    buttons.add(syncButton);
    buttons.add(syncAllButton);
    buttons.add(writeButton);
    JPanel south = new JPanel(new BorderLayout());
    south.add(hintLabel, BorderLayout.NORTH);
    south.add(buttons, BorderLayout.SOUTH);
    add(label, BorderLayout.NORTH);
    add(new JScrollPane(tree), BorderLayout.CENTER);
    add(south, BorderLayout.SOUTH);
  }

  private static DefaultMutableTreeNode createNode(JboSyncObject sync)
  {
    DefaultMutableTreeNode node = new DefaultMutableTreeNode(sync);
    ArrayList children = sync.getChildren();
    for (int i = 0; i < children.size(); i++)
    {
      node.add(createNode((JboSyncObject)children.get(i)));
    }
    return node;
  }

  public String getPanelName()
  {
    return Res.getString(Res.SYNCENTITY_PANEL);
  }

  /**
   * Whether an action changed the object, which then needs saving.
   */
  public boolean isJboObjectDirty()
  {
    return bObjectDirty;
  }

  public void valueChanged(TreeSelectionEvent e)
  {
    TreePath path = tree.getSelectionPath();
    // getSelectionPath gives only the first selected path, so the hint describes one entry even
    // though syncButton acts on every selected path.
    syncButton.setEnabled(path != null);
    if (path != null)
    {
      Object sync = ((DefaultMutableTreeNode)path.getLastPathComponent()).getUserObject();
      hintLabel.setText(Res.format(Res.SYNC_HINT_FMT,
                                   new Object[] { ((JboSyncObject)sync).getHintText() }));
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == writeButton)
    {
      writeToFile();
      return;
    }
    // The root's flag is reset first: to false for Synchronize, so that only the picked entries
    // are marked, and to true for Synchronize All.
    root.setSyncNeeded(e.getSource() == syncAllButton);
    if (e.getSource() == syncButton)
    {
      TreePath[] paths = tree.getSelectionPaths();
      // paths is null when nothing is selected, and the loop guards against that case.
      for (int i = 0; paths != null && i < paths.length; i++)
      {
        ((JboSyncObject)((DefaultMutableTreeNode)paths[i].getLastPathComponent()).getUserObject())
          .setSyncNeeded(true);
      }
      // The flags are recomputed after the picked entries are marked, before synchronize reads
      // them.
      root.reCalcSyncNeeded();
    }
    synchronize();
  }

  /**
   * Performs the actions marked as needed, after the user agreed to the list of them.
   */
  protected void synchronize()
  {
    StringBuffer pending = new StringBuffer();
    // describe writes one line for each needed leaf entry; the root and groups never appear as
    // lines themselves.
    describe(root, pending, true);
    if (pending.length() == 0)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.SYNC_TREE_NO_ENTRY_NODE_TXT), null);
      return;
    }
    // SYNC_TODO_HEADER heads the list of actions about to be performed and asks to proceed.
    if (DtuUtil.messageBox(this, Res.getString(Res.SYNC_TODO_HEADER) + "\n\n" + pending,
                           SysIde.BTN_Yes | SysIde.BTN_No, SysIde.MSG_Question) != SysIde.BTN_Yes)
    {
      return;
    }
    // done collects one line per action performed. If perform throws part way, the actions already
    // in done are still reported and the object is still marked dirty.
    ArrayList done = new ArrayList();
    try
    {
      perform(root, done);
    }
    catch (Exception ex)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.SYNC_ERROR), ex);
    }
    if (!done.isEmpty())
    {
      bObjectDirty = true;
      StringBuffer msg = new StringBuffer(Res.getString(Res.SYNC_DONE_HEADER));
      for (int i = 0; i < done.size(); i++)
      {
        msg.append('\n').append(done.get(i));
      }
      DtuUtil.errorMessageDialog(this, msg.toString(), null);
    }
    // The tree is rebuilt even after a failure, so it shows whatever perform has already pruned.
    refreshTree();
  }

  /**
   * Performs the actions below the entry that need it, then the entry's own action (a plain group
   * has none). The entries performed (and groups left empty) leave the tree.
   */
  static void perform(JboSyncObject sync, ArrayList done)
  {
    // The loop runs over a copy because a recursive call may remove the child from sync's live
    // children list.
    ArrayList children = new ArrayList(sync.getChildren());
    for (int i = 0; i < children.size(); i++)
    {
      JboSyncObject child = (JboSyncObject)children.get(i);
      if (child.isSyncNeeded())
      {
        perform(child, done);
      }
    }
    // A node with children runs its own action only if it is a JboSyncObject subclass; a plain
    // JboSyncObject is just a grouping. A leaf runs its action when its flag is set. For example,
    // a plain group with two children gets ownAction false.
    boolean ownAction = !children.isEmpty() ? sync.getClass() != JboSyncObject.class
                                            : sync.isSyncNeeded();
    // The root has no parent, so it never runs an action.
    if (ownAction && sync.getParent() != null)
    {
      String result = sync.syncAction();
      // A null or empty result from syncAction falls back to the entry's description.
      done.add((result != null && result.length() > 0) ? result : sync.getDescription());
    }
    // Only needed entries with no children left are pruned. A group whose children were all
    // removed above therefore leaves too, so a fully synchronized group disappears.
    if (sync.isSyncNeeded() && sync.getParent() != null && sync.getChildren().isEmpty())
    {
      sync.getParent().getChildren().remove(sync);
    }
  }

  private static void describe(JboSyncObject sync, StringBuffer text, boolean isRoot)
  {
    if (!isRoot && sync.isSyncNeeded() && !sync.hasChildren())
    {
      text.append(sync.getDescription()).append('\n');
    }
    ArrayList children = sync.getChildren();
    for (int i = 0; i < children.size(); i++)
    {
      describe((JboSyncObject)children.get(i), text, false);
    }
  }

  private void refreshTree()
  {
    // Fresh nodes are built from the pruned root and set as the model's root.
    rootNode = createNode(root);
    ((DefaultTreeModel)tree.getModel()).setRoot(rootNode);
    // The new root starts collapsed, so every row is expanded again.
    for (int i = 0; i < tree.getRowCount(); i++)
    {
      tree.expandRow(i);
    }
  }

  /**
   * Writes the list of actions to a text file picked by the user.
   */
  protected void writeToFile()
  {
    URL url = DtuUtil.fileDialog(null, Res.getString(Res.SYNC_FILE_DESCRIPTOR), "txt",
                                 DtuUtil.FILE_SAVE);
    // A null URL means the user cancelled the file dialog, and nothing is written.
    if (url == null)
    {
      return;
    }
    Writer out = null;
    try
    {
      // FileWriter writes with the platform's default character encoding.
      out = new FileWriter(JboFileUtil.getFileNameFromURL(url));
      writeTree(root, out, "");
    }
    catch (IOException e)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.SYNC_ERROR), e);
    }
    finally
    {
      // Closing in finally also runs after a write failure; a failure while closing gets its own
      // error dialog.
      try
      {
        if (out != null)
          out.close();
      }
      catch (IOException e)
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.SYNC_ERROR), e);
      }
    }
  }

  private static void writeTree(JboSyncObject sync, Writer out, String indent) throws IOException
  {
    // Each level is indented four more spaces than its parent. For example, the root has no
    // indent, a group has 4 spaces and its actions have 8. Each line ends with the platform's line
    // separator.
    out.write(indent + sync.getDescription() + System.getProperty("line.separator"));
    ArrayList children = sync.getChildren();
    for (int i = 0; i < children.size(); i++)
    {
      writeTree((JboSyncObject)children.get(i), out, indent + "    ");
    }
  }

  /**
   * Finds the actions needed on its own thread.
   */
  static class SyncCheckThread extends DtuLongOpThread
  {
    JboBaseObject object;
    /**
     * This stays null unless createSyncObjects returns normally; showDialog reads it once
     * runWithWaitDialog returns.
     */
    JboSyncObject root;

    SyncCheckThread(JboBaseObject object)
    {
      this.object = object;
    }

    public void run()
    {
      try
      {
        root = createSyncObjects(object);
      }
      catch (Exception e)
      {
        // The error dialog has no parent component.
        errorMessageDialog(null, Res.getString(Res.SYNC_ERROR), e);
      }
      finally
      {
        // The wait dialog is removed whether the check succeeded or failed.
        removeWaitDialog();
      }
    }
  }
}
