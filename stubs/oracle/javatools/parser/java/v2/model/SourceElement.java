// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.SourceElement: a node of the
// source model of a Java file. Each node knows its parent and its children and prints itself as
// Java text; a comment set on a node is printed on the lines before it.
package oracle.javatools.parser.java.v2.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class SourceElement
{
  public static final int SRC_FILE = 1;
  public static final int SRC_IMPORT = 2;
  public static final int SRC_CLASS = 3;
  public static final int SRC_CLASS_BODY = 4;
  public static final int SRC_METHOD = 5;
  public static final int SRC_FIELD_DECLARATION = 6;
  public static final int SRC_FIELD_VARIABLE = 7;
  public static final int SRC_LOCAL_VARIABLE = 8;
  public static final int SRC_TYPE_REFERENCE = 10;
  public static final int SRC_THROWS_CLAUSE = 11;
  public static final int SRC_BLOCK = 12;
  public static final int SRC_TEXT = 13;
  public static final int SRC_BLOCK_STATEMENT = 30;
  public static final int SRC_EXPRESSION_STATEMENT = 31;
  public static final int SRC_STATEMENT = 32;
  public static final int SRC_TRY_STATEMENT = 33;
  public static final int SRC_CATCH_CLAUSE = 34;
  public static final int SRC_COMPOUND_STATEMENT = 35;
  public static final int SRC_LOCAL_VARIABLE_DECLARATION = 36;
  public static final int SRC_IF_STATEMENT = 39;
  public static final int SRC_EXPRESSION = 50;
  public static final int SRC_LIST_EXPRESSION = 51;
  public static final int SRC_LITERAL_EXPRESSION = 52;
  public static final int SRC_METHOD_CALL_EXPRESSION = 53;
  public static final int SRC_NEW_CLASS_EXPRESSION = 55;

  /** Selects the code elements (statements and blank lines) among the children of a block. */
  public static final int CHILDREN_CODE_ELEMENTS = 458752;

  private final int _symbolKind;
  private SourceElement _parent;
  private final List _children = new ChildList();
  private String _comment;

  protected SourceElement(int symbolKind)
  {
    _symbolKind = symbolKind;
  }

  public int getSymbolKind()
  {
    return _symbolKind;
  }

  public SourceElement getParent()
  {
    return _parent;
  }

  /**
   * The live list of children: adding an element to it makes this element its parent.
   */
  public List getChildren()
  {
    return _children;
  }

  /**
   * The children of the given kind; CHILDREN_CODE_ELEMENTS gives the statements of a block.
   * Elements keep one list of children, so every kind gives the same live list.
   */
  public List getChildren(int childKind)
  {
    return getChildren();
  }

  /**
   * The comment printed before this element, with its comment markers, or null.
   */
  public String getComment()
  {
    return _comment;
  }

  public void setComment(String comment)
  {
    _comment = comment;
  }

  public SourceFile getOwningSourceFile()
  {
    SourceElement element = this;
    while (element != null && !(element instanceof SourceFile))
    {
      element = element.getParent();
    }
    return (SourceFile)element;
  }

  /**
   * The nearest enclosing class, or null.
   */
  public SourceClass getOwningClass()
  {
    SourceElement element = getParent();
    while (element != null && !(element instanceof SourceClass))
    {
      element = element.getParent();
    }
    return (SourceClass)element;
  }

  /**
   * Appends this element to the children of the given element.
   */
  public void addSelf(SourceElement parent)
  {
    parent.getChildren().add(this);
  }

  public void removeSelf()
  {
    if (_parent != null)
    {
      _parent.getChildren().remove(this);
    }
  }

  /**
   * Puts the given element in this element's place.
   */
  public void replaceSelf(SourceElement replacement)
  {
    if (_parent != null)
    {
      List siblings = _parent.getChildren();
      siblings.set(siblings.indexOf(this), replacement);
    }
  }

  /**
   * The Java text of this element, comment included.
   */
  public String getText()
  {
    StringBuffer out = new StringBuffer();
    printText(out, "");
    return out.toString().trim();
  }

  /**
   * Prints the comment and then the element, each line after the first starting with the indent.
   */
  public void printText(StringBuffer out, String indent)
  {
    if (_comment != null)
    {
      String[] lines = _comment.trim().split("\n");
      for (int i = 0; i < lines.length; i++)
      {
        String line = lines[i].trim();
        if (i > 0)
        {
          out.append('\n').append(indent).append(line.startsWith("*") ? " " : "");
        }
        out.append(line);
      }
      out.append('\n').append(indent);
    }
    printElement(out, indent);
  }

  /**
   * Prints the element itself, without its comment.
   */
  protected abstract void printElement(StringBuffer out, String indent);

  public String toString()
  {
    return getText();
  }

  /**
   * Prints each child on a line of its own, indented.
   */
  protected static void printLines(StringBuffer out, Collection elements, String indent)
  {
    for (Iterator it = elements.iterator(); it.hasNext();)
    {
      out.append('\n');
      int lineStart = out.length();
      out.append(indent);
      ((SourceElement)it.next()).printText(out, indent);
      if (out.length() == lineStart + indent.length())
      {
        out.setLength(lineStart);
      }
    }
  }

  private void _setParent(SourceElement parent)
  {
    if (_parent != null && _parent != parent)
    {
      _parent.getChildren().remove(this);
    }
    _parent = parent;
  }

  /**
   * Children list that keeps the parent link of its elements.
   */
  private final class ChildList extends ArrayList
  {
    public boolean add(Object element)
    {
      add(size(), element);
      return true;
    }

    public void add(int index, Object element)
    {
      SourceElement child = (SourceElement)element;
      child._setParent(SourceElement.this);
      super.add(Math.min(index, size()), child);
    }

    public Object set(int index, Object element)
    {
      SourceElement child = (SourceElement)element;
      child._setParent(SourceElement.this);
      SourceElement old = (SourceElement)super.set(index, child);
      if (old != child)
      {
        old._parent = null;
      }
      return old;
    }

    public Object remove(int index)
    {
      SourceElement old = (SourceElement)super.remove(index);
      old._parent = null;
      return old;
    }

    public boolean remove(Object element)
    {
      int index = indexOf(element);
      if (index < 0)
      {
        return false;
      }
      remove(index);
      return true;
    }

    public boolean addAll(Collection elements)
    {
      for (Iterator it = elements.iterator(); it.hasNext();)
      {
        add(it.next());
      }
      return !elements.isEmpty();
    }
  }
}
