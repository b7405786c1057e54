/*
 * Wizard page that moves events between two trees with a pair of shuttle buttons: published events
 * on the left, the edited entity's subscriptions on the right. enter resolves the application,
 * fills the events tree the first time only, and rebuilds the subscriptions tree. Each button
 * press goes to subscribe or unsubscribe. These edit the entity's subscription map, which is keyed
 * by publisher full name, mark the entity dirty, and rebuild the right tree so it reflects the
 * map.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEventSubscriber;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.DtuShuttleButton;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuEntityEventSubsTree;
import oracle.jbo.dt.ui.main.tree.DtuEntityEventsTree;
import oracle.jbo.server.JboEventObject;

/**
 * The Subscribe page of an entity: the events the entities of the project publish, and the events
 * the entity subscribes to, by publisher. An event moved over is added to the entity's
 * subscription to its publisher (made when it has none); one moved back leaves it, and a
 * subscription without events is dropped.
 */
public class EOSubscribePanel extends DtuWizardPanel implements ActionListener
{
  /**
   * Filled lazily by enter, and only while it has no application yet.
   */
  protected DtuEntityEventsTree eventsTree = new DtuEntityEventsTree();
  /**
   * Null until the first enter; replaced by a fresh tree on each showSubscriptions.
   */
  protected DtuEntityEventSubsTree subsTree;
  protected JButton addButton = new DtuShuttleButton(DtuShuttleButton.RIGHT);
  protected JButton removeButton = new DtuShuttleButton(DtuShuttleButton.LEFT);
  /**
   * Keeps its label fixed at NORTH, while the current subscriptions tree sits at CENTER.
   */
  protected JPanel subsPanel = new JPanel(new BorderLayout());

  public EOSubscribePanel(DtiDialog dlg)
  {
    super(dlg);
    setLayout(new GridBagLayout());
    JPanel events = new JPanel(new BorderLayout());
    JLabel eventsLabel = new JLabel();
    ResourceUtils.resLabel(eventsLabel, eventsTree.getTree(), Res.getString(Res.AVAILABLE_EVENTS));
    events.add(eventsLabel, BorderLayout.NORTH);
    events.add(eventsTree, BorderLayout.CENTER);
    JPanel buttons = new JPanel(new GridLayout(2, 1));
    buttons.add(addButton);
    buttons.add(removeButton);
    JPanel middle = new JPanel(new BorderLayout());
    middle.add(buttons, BorderLayout.NORTH);
    // The & marks are stripped because this label is not bound to a component through resLabel.
    subsPanel.add(new JLabel(Res.getString(Res.SELECTED_EVENTS).replace("&", "")), BorderLayout.NORTH);
    // Three columns: both trees share the spare width (weightx 1.0), and the button column has
    // weight 0 and fill NONE so the buttons keep their natural size.
    add(events, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                       new Insets(5, 5, 5, 5), 0, 0));
    add(middle, new GridBagConstraints(1, 0, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                       new Insets(5, 5, 5, 5), 0, 0));
    add(subsPanel, new GridBagConstraints(2, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                          new Insets(5, 5, 5, 5), 0, 0));
    addButton.addActionListener(this);
    removeButton.addActionListener(this);
  }

  public String getPanelName()
  {
    return Res.getString(Res.SUBSCRIBE_PANEL_NAME);
  }

  /**
   * Shows the events of the project's entities and the subscriptions of the entity.
   */
  public void enter(JboNamedObject object)
  {
    super.enter(object);
    // theApp is taken from the wizard only when nothing has set it before.
    if (theApp == null && getWizard() != null)
      theApp = getWizard().getApplication();
    if (eventsTree.getApplication() == null && theApp != null)
      eventsTree.initTree(theApp);
    showSubscriptions();
  }

  private JboEntity getEntity()
  {
    return (JboEntity)theObject;
  }

  private void showSubscriptions()
  {
    // The old tree is removed first, so the panel never holds two trees at CENTER.
    if (subsTree != null)
      subsPanel.remove(subsTree);
    subsTree = new DtuEntityEventSubsTree(getEntity());
    subsPanel.add(subsTree, BorderLayout.CENTER);
    // Needed because the panel's children change after it is already shown.
    subsPanel.revalidate();
    subsPanel.repaint();
  }

  public void actionPerformed(ActionEvent e)
  {
    // Only the two shuttle buttons are registered, so any other source means remove.
    if (e.getSource() == addButton)
      subscribe(eventsTree.getSelectedEntity(), eventsTree.getSelectedEvent());
    else
      unsubscribe(subsTree.getSelectedSubscriberObject(), subsTree.getSelectedEvent());
  }

  /**
   * Subscribes the entity to the event of the publisher.
   */
  protected void subscribe(JboEntity publisher, JboEventObject event)
  {
    if (publisher == null || event == null)
      return;
    JboEntity entity = getEntity();
    // One subscriber per publisher; for example, a second event from the same publisher joins the
    // existing subscriber and does not create a new one.
    JboEventSubscriber sub = (JboEventSubscriber)entity.getSubscriptionInfo().get(publisher.getFullName());
    if (sub == null)
    {
      sub = new JboEventSubscriber(entity, publisher);
      entity.getSubscriptionInfo().put(publisher.getFullName(), sub);
    }
    sub.addEventName(event.getName());
    entity.setDirty(true);
    showSubscriptions();
  }

  protected void unsubscribe(JboEventSubscriber sub, JboEventObject event)
  {
    if (sub == null || event == null)
      return;
    sub.removeEventName(event.getName());
    // Removing through the values() view deletes the map entry that holds this subscriber.
    if (sub.getEventNames().length == 0)
      getEntity().getSubscriptionInfo().values().remove(sub);
    getEntity().setDirty(true);
    showSubscriptions();
  }
}
