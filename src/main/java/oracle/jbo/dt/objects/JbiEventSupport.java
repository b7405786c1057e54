/*
 * Contract for design-time objects that carry events and subscriptions: a name, an owning
 * application, mapping of event attribute names, a subscription-info HashMap that can be replaced
 * whole or changed one subscriber at a time, an events table, Java method lookup, and method
 * generation for subscriptions and events, each taking a useJavaStyle flag.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;

public interface JbiEventSupport 
{
  public abstract String getName();
  public abstract JboApplication getApplication();
  public abstract String[] getEventAttributeNames(String attrNames);
  public abstract HashMap getSubscriptionInfo();
  public abstract void setSubscriptionInfo(HashMap subInfoMap, String[] eventAttributeNames);
  public abstract void addSubscriptionInfo(JboEventSubscriber jes);
  public abstract void removeSubscriptionInfo(JboEventSubscriber jes);
  public abstract HashMap getEventsTable();
  public abstract void setEvents(HashMap eventsTable);
  public abstract ArrayList getJavaMethods(ArrayList attrDefArray);
  public abstract void genMethodsForSubs(boolean useJavaStyle);
  public abstract void genInfoMethodsForSubs(boolean useJavaStyle);
  public abstract void genMethodsForEvents(boolean useJavaStyle);
}
