// Stand-in for the charting add-in's oracle.dss.addins.graphExt.GraphNode: the IDE node of a
// graph definition file, an XML file that holds the settings of a Graph.
package oracle.dss.addins.graphExt;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.URISyntaxException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.dss.graph.Graph;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class GraphNode extends Node
{
  public GraphNode()
  {
  }

  public GraphNode(URL url)
  {
    super(url);
  }

  /**
   * Writes the graph's definition to the file of that name (".xml" is added to a name without
   * an extension) in the directory, makes a node of nodeClass for it and adds the node to the
   * project. Unless overwrite is set, an existing file is kept and a free name is used instead
   * ("Graph.xml" becomes "Graph1.xml").
   * @return the new node, or null when the file cannot be written
   */
  public static GraphNode create(Project project, Graph graph, URL dirURL, String fileName,
                                 Class nodeClass, boolean overwrite)
  {
    try
    {
      File dir = new File(dirURL.toURI());
      dir.mkdirs();
      String name = (fileName.indexOf('.') < 0) ? fileName + ".xml" : fileName;
      File file = new File(dir, name);
      if (!overwrite)
      {
        int dot = name.lastIndexOf('.');
        for (int i = 1; file.exists(); i++)
          file = new File(dir, name.substring(0, dot) + i + name.substring(dot));
      }
      writeDefinition(graph, file);
      GraphNode node = newNode(nodeClass, file.toURI().toURL());
      if (project != null)
        project.add(node);
      return node;
    }
    catch (IOException e)
    {
      return null;
    }
    catch (URISyntaxException e)
    {
      return null;
    }
  }

  private static GraphNode newNode(Class nodeClass, URL url)
  {
    if (nodeClass != null && GraphNode.class.isAssignableFrom(nodeClass))
    {
      try
      {
        Constructor ctor = nodeClass.getConstructor(new Class[] { URL.class });
        return (GraphNode) ctor.newInstance(new Object[] { url });
      }
      catch (ReflectiveOperationException e)
      {
        // No usable constructor taking the URL: a plain graph node will do.
      }
    }
    return new GraphNode(url);
  }

  private static void writeDefinition(Graph graph, File file) throws IOException
  {
    try
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element root = doc.createElement("Graph");
      root.setAttribute("class", graph.getClass().getName());
      root.setAttribute("graphType", String.valueOf(graph.getGraphType()));
      root.setAttribute("width", String.valueOf(graph.getPreferredSize().width));
      root.setAttribute("height", String.valueOf(graph.getPreferredSize().height));
      doc.appendChild(root);
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.transform(new DOMSource(doc), new StreamResult(file));
    }
    catch (ParserConfigurationException e)
    {
      throw new IOException(e.getMessage(), e);
    }
    catch (TransformerException e)
    {
      throw new IOException(e.getMessage(), e);
    }
  }
}
