package oracle.jbo.dt.jsp.impl;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jdeveloper.xml.XmlModel;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

import org.w3c.dom.Element;

/**
 * Knows the tag libraries a web application declares in its deployment descriptor (the taglib
 * elements of web.xml) for the project of a wizard state, and declares or drops them.
 */
public class TagLibraryManager
{
  protected BaseWizardState state;

  public TagLibraryManager(BaseWizardState state)
  {
    this.state = state;
  }

  public BaseWizardState getWizardState()
  {
    return state;
  }

  /**
   * The project the tags go into: the one the state was given, else the project of its context.
   */
  public Project getProject()
  {
    if (state == null)
    {
      return null;
    }
    Project project = state.getProject();
    return (project != null) ? project : state.getActiveProject();
  }

  /**
   * The tag libraries this web application declares: taglib URI to taglib location, in the order
   * of the descriptor.
   */
  public Map getTagLibraries()
  {
    return getTagLibraries(getProject());
  }

  /**
   * The tag libraries the project's web.xml declares, URI to location; empty when the project has
   * no web.xml.
   */
  public static Map getTagLibraries(Project project)
  {
    Map libraries = new LinkedHashMap();
    WebAppNode node = (project == null) ? null : WebAppNode.findInElement(project);
    if (node != null)
    {
      for (Iterator it = node.getWebApp().getChildren("taglib").iterator(); it.hasNext();)
      {
        XmlModel taglib = new XmlModel((Element)it.next());
        libraries.put(taglib.getChildText("taglib-uri"), taglib.getChildText("taglib-location"));
      }
    }
    return libraries;
  }

  public static boolean isTagLibraryDeclared(Project project, String uri)
  {
    return getTagLibraries(project).containsKey(uri);
  }

  /**
   * Declares the tag library in the project's web.xml, making the descriptor when the project has
   * none; a library of the same URI is moved to the new location. Not saved: the caller saves the
   * returned node.
   */
  public static WebAppNode declareTagLibrary(Project project, String uri, String location)
  {
    WebAppNode node = WebAppNode.findOrCreateIn(project, true, false);
    node.getWebApp().addTaglib(uri, location);
    return node;
  }

  /**
   * Drops the declaration of the tag library from the project's web.xml. Returns the changed node
   * for the caller to save, or null when nothing was declared under the URI.
   */
  public static WebAppNode removeTagLibrary(Project project, String uri)
  {
    WebAppNode node = WebAppNode.findInElement(project);
    if (node == null)
    {
      return null;
    }
    WebApp webApp = node.getWebApp();
    boolean removed = false;
    for (Iterator it = webApp.getChildren("taglib").iterator(); it.hasNext();)
    {
      Element taglib = (Element)it.next();
      if (uri.equals(new XmlModel(taglib).getChildText("taglib-uri")))
      {
        taglib.getParentNode().removeChild(taglib);
        removed = true;
      }
    }
    return removed ? node : null;
  }
}
