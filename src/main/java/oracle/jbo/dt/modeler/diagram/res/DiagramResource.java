/*
 * Provides the default-locale text, icon paths and identifiers that describe the Business
 * Components diagram type. These cover its singular, short and plural names, its group name and
 * description, the icon resources, a mnemonic and a scope id. Values are plain strings, so the
 * image entries are relative resource paths that a caller must resolve itself. The class relies on
 * the implicit public constructor for ResourceBundle.getBundle, and DiagramResource_ja supplies
 * the same seventeen keys for Japanese.
 */
package oracle.jbo.dt.modeler.diagram.res;

import java.util.ListResourceBundle;

public class DiagramResource extends ListResourceBundle {

  /**
   * Hands ListResourceBundle the static array, from which it builds its lookup table.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * ModelWizard.description is a pattern with three positional arguments. Formatted with
   * java.text.MessageFormat and the arguments A, B and C, it yields "A  B", a blank line, then
   * "C". The three image keys share one path, and OpenViewAs.mnemonic is the single letter B.
   */
  static final Object[][] contents = {
    {
      "LargeIcon.image",
      "images/bcdiagram.png"
    },
    {
      "GroupDescription.text",
      "Create Business Components diagrams with entity objects, view objects and application modules to visually define the requirements of your system. "
    },

    {
      "ModelWizard.description.use",
      "Use Business Component diagrams to visually create entity objects, view objects, application modules and domains."
    },

    {
      "ModelWizard.description",
      "{0}  {1}\n\n{2}"
    },
    {
      "OpenViewAs.icon",
      "images/bcdiagram.png"
    },
    {
      "Name.text",
      "Business Components Diagram"
    },
    {
      "ShortName.text",
      "Business Components"
    },
    {
      "ModelWizard.description.enable",
      "To enable this option, you must select a project or a file within a project in the Application Navigator."
    },
    {
      "SmallIcon.image",
      "images/bcdiagram.png"
    },
    {
      "DefaultPalette.page",
      "Business Components"
    },
    {
      "OpenViewAs.text",
      "Business Components Diagram"
    },
    {
      "GroupName.text",
      "Business Components Modeling"
    },
    {
      "PluralName.text",
      "Business Components Diagrams"
    },
    {
      "TechnologyScope.id",
      "ADFbc"
    },
    {
      "OpenViewAs.mnemonic",
      "B"
    },

    {
      "ModelWizard.description.head",
      "Opens the Create Business Components Diagram dialog, in which you define the name and package for a new diagram."
    },
    {
      "FilePrefix.text",
      "Business Components Diagram"
    }
  };
}
