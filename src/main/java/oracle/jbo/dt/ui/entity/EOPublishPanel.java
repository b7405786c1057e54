/*
 * Lists and edits the events an entity publishes, which are held in the entity's events table
 * under their names. The list is rebuilt from that table each time the page is entered and after
 * every add or removal, so the page keeps no copy of its own. Both buttons share one listener,
 * which tells them apart by source. Changes go straight into the entity's table and mark the
 * entity dirty.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.TreeMap;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.server.JboEventObject;

/**
 * The Publish page of an entity: the events it publishes. New defines an event by its name and
 * the attributes it delivers; Remove drops the event selected once the user says its
 * subscriptions are gone.
 */
public class EOPublishPanel extends DtuWizardPanel implements ActionListener
{
  /**
   * Filled only by refresh, with one EventItem per event.
   */
  protected DefaultListModel eventsModel = new DefaultListModel();
  protected JList eventsList = new JList(eventsModel);
  protected JButton newButton = new JButton();
  protected JButton removeButton = new JButton();

  public EOPublishPanel(DtiDialog dlg)
  {
    super(dlg);
    setLayout(new BorderLayout(5, 5));
    ResourceUtils.resButton(newButton, Res.getString(Res.ADD_));
    newButton.setToolTipText(Res.getString(Res.NEW_EVENT_DEF_DIALOG));
    ResourceUtils.resButton(removeButton, Res.getString(Res.REMOVE__));
    removeButton.setToolTipText(Res.getString(Res.REMOVE_PUBLISHED));
    newButton.addActionListener(this);
    removeButton.addActionListener(this);
    JLabel label = new JLabel();
    ResourceUtils.resLabel(label, eventsList, Res.getString(Res.PUBLISHED_EVENTS));
    JPanel list = new JPanel(new BorderLayout());
    list.add(label, BorderLayout.NORTH);
    list.add(new JScrollPane(eventsList), BorderLayout.CENTER);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
    buttons.add(newButton);
    buttons.add(removeButton);
    add(new DtuHintText(Res.getString(Res.PUBLISH_EVENT_HINT)), BorderLayout.NORTH);
    add(list, BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
  }

  public String getPanelName()
  {
    return Res.getString(Res.PUBLISH_EVENT_TAB);
  }

  public void enter(JboNamedObject object)
  {
    super.enter(object);
    refresh();
  }

  /**
   * The page must be entered with an entity, or this cast fails.
   */
  private JboEntity getEntity()
  {
    return (JboEntity)theObject;
  }

  private void refresh()
  {
    eventsModel.clear();
    // Copying into a TreeMap sorts the events by name, so the list is alphabetical whatever order
    // the entity's table keeps.
    for (Iterator it = new TreeMap(getEntity().getEventsTable()).values().iterator(); it.hasNext(); )
    {
      JboEventObject event = (JboEventObject)it.next();
      // An event Changed with attributes Ename and Sal shows as "Changed (Ename, Sal)"; an event
      // with no attributes shows as "Changed ()".
      StringBuffer text = new StringBuffer(event.getName()).append(" (");
      String[] attrs = event.getAttributeNames();
      for (int i = 0; i < attrs.length; i++)
        text.append((i > 0) ? ", " : "").append(attrs[i]);
      eventsModel.addElement(new EventItem(event, text.append(')').toString()));
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    // Any source other than the New button is treated as Remove; only these two buttons have this
    // panel as their listener.
    if (e.getSource() == newButton)
      newEvent();
    else
      removeEvent();
  }

  /**
   * Asks for the name of the event and the attributes it delivers; asks again while the name is
   * not a free valid name, until cancelled.
   */
  protected void newEvent()
  {
    JboEntity entity = getEntity();
    JTextField nameEdit = new JTextField(20);
    // The suffix is the event count plus one: with two events it is 3. This may match an existing
    // name after a removal, and the loop below catches that.
    nameEdit.setText(Res.getString(Res.DEFAULT_EVENTNAME) + (entity.getEventsTable().size() + 1));
    JList attrList = new JList(entity.getAttributesList().toArray());
    JPanel fields = new JPanel(new BorderLayout(5, 5));
    JPanel name = new JPanel(new GridLayout(0, 1));
    JLabel nameLabel = new JLabel();
    ResourceUtils.resLabel(nameLabel, nameEdit, Res.getString(Res.NAME__));
    name.add(nameLabel);
    name.add(nameEdit);
    name.add(new JLabel(Res.getString(Res.ATTRIBUTES)));
    fields.add(name, BorderLayout.NORTH);
    fields.add(new JScrollPane(attrList), BorderLayout.CENTER);
    // The same fields are shown on every retry, so the typed name and the selected attributes
    // carry over. The loop ends on success or on any answer other than OK.
    while (JOptionPane.showConfirmDialog(this, fields, Res.getString(Res.NEW_EVENT_DEF_DIALOG),
                                         JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE)
           == JOptionPane.OK_OPTION)
    {
      String eventName = nameEdit.getText().trim();
      if (JboNameUtil.isNameValid(eventName) && !entity.getEventsTable().containsKey(eventName))
      {
        Object[] selected = attrList.getSelectedValues();
        // An event may deliver no attributes at all.
        String[] attrNames = new String[selected.length];
        for (int i = 0; i < selected.length; i++)
          attrNames[i] = ((JboNamedObject)selected[i]).getName();
        entity.getEventsTable().put(eventName, new JboEventObject(entity, eventName, attrNames));
        entity.setDirty(true);
        refresh();
        return;
      }
      // The same message covers both an invalid name and a name already in use.
      DtuUtil.errorMessageDialog(this, JboUtil.getIllegalNameErrorMessage(eventName), null);
    }
  }

  protected void removeEvent()
  {
    // With nothing selected, Remove does nothing.
    EventItem item = (EventItem)eventsList.getSelectedValue();
    if (item == null)
      return;
    if (DtuUtil.messageBox(this, Res.format(Res.REMOVE_EVENT_TEXT, item.event.getName()),
                           SysIde.BTN_Yes | SysIde.BTN_No, SysIde.MSG_Question) != SysIde.BTN_Yes)
      return;
    // The event is removed by its name, the key it was stored under.
    getEntity().getEventsTable().remove(item.event.getName());
    getEntity().setDirty(true);
    refresh();
  }

  /** An event as the list shows it: its name and its attributes. */
  static class EventItem
  {
    /**
     * The event is kept so Remove can find its name; text is computed once, when refresh builds
     * the list.
     */
    final JboEventObject event;
    final String text;

    EventItem(JboEventObject event, String text)
    {
      this.event = event;
      this.text = text;
    }

    public String toString()
    {
      return text;
    }
  }
}
