/*
 * Builds wizard pages from a DOM template. The WelcomePanel element becomes a WizardWelcomePage,
 * and each UIPanel or named panel element gives a class name that is loaded reflectively,
 * instantiated and wrapped in an ImageWizardPage with a fixed icon. buildPanels puts the welcome
 * page first when one exists and the UIPanel pages after it. Text marked translateable is replaced
 * through the given ResourceBundleCollection, and the XML lookups go through XMLUtils.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.ui;

import java.awt.Component;

import javax.swing.ImageIcon;

import oracle.bali.ewt.wizard.ImageWizardPage;
import oracle.ide.wizard.WizardWelcomePage;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.ResourceBundleCollection;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.XMLUtils;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class UIWizardPanelBuilder {
    /**
     * Child element names under WelcomePanel, compared without regard to case.
     */
    protected static final String BOLD_TEXT_TAG_NAME = "BoldText";
    protected static final String SUBJECT_TEXT_TAG_NAME = "SubjectText";
    protected static final String WELCOME_PAGE_ID_NAME = "WelcomePageId";
    protected static final String PANEL_TEXT = "description";
    protected static final String HELP_URL = "JDeveloperHelpUrl";

    /**
     * Not read anywhere in this class.
     */
    static boolean DEBUG = true;

    /*
  * Construct a ImageWizardPage from the WelcomePanel tag of the template
  * @param templateNode The template node
  * @param resCollection Resources for translateable values, may be null
  * @return a WizardWelcomePage
  */
    protected static ImageWizardPage getWizardWelcomePage(Node templateNode, ResourceBundleCollection resCollection) {
        // Returns null when the template has no WelcomePanel element, which tells buildPanels to
        // omit the welcome page.
        Node[] props = getTagsByNodeName(templateNode, "WelcomePanel");
        Node propsData = null;

        if (props == null) {
            return null;
        }

        // Only the first WelcomePanel is read; any further ones are ignored.
        NodeList kids = props[0].getChildNodes();
        String boldText = null;
        String subjectText = null;
        String welcomePageId = null;
        String helpURL = null;

        for (int i = 0; i < kids.getLength(); i++) {

            Node kid = kids.item(i);
            if (kid.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            String kidName = kid.getNodeName();
            // Takes the text of the element's first child, so each child element is expected to
            // hold text; an empty element has no first child.
            String value = kid.getFirstChild().getNodeValue();

            String translateable = "false";
            if (kid.getAttributes().getNamedItem("translateable") != null) {
                translateable = kid.getAttributes().getNamedItem("translateable").getNodeValue();
            }

            // Only when the translateable attribute is "true" (any case) and a collection was
            // given is the raw text used as a key; otherwise the raw text is used as is.
            if (translateable.equalsIgnoreCase("true") && resCollection != null) {
                value = resCollection.getString(value);
            }
            if (kidName.equalsIgnoreCase(BOLD_TEXT_TAG_NAME)) {
                boldText = value;
            } else if (kidName.equalsIgnoreCase(SUBJECT_TEXT_TAG_NAME)) {
                subjectText = value;
            } else if (kidName.equalsIgnoreCase(PANEL_TEXT)) {
                // SubjectText and description both set the page description, so when both appear
                // the later element in document order wins.
                subjectText = value;
            } else if (kidName.equalsIgnoreCase(WELCOME_PAGE_ID_NAME)) {
                welcomePageId = value;
                if (welcomePageId == null)
                    welcomePageId = "WizardTemplate";
            } else if (kidName.equalsIgnoreCase(HELP_URL)) {
                helpURL = value;
            }
        }

        // Created even when no WelcomePageId element was present, in which case the id passed is
        // null.
        WizardWelcomePage welcomePage = new WizardWelcomePage(welcomePageId);
        if (subjectText != null) {
            welcomePage.setDescription(subjectText);
        }
        if (boldText != null) {
            welcomePage.setTitle(boldText);
            welcomePage.setAccessibleDescription(boldText);
        }
        if (helpURL != null) {
            welcomePage.setHelpID(helpURL);
        }

        if (welcomePageId != null) {
            // Reads the stored show-next-time choice for this id, so two templates sharing an id
            // share that choice.
            welcomePage.setShowNextTime(WizardWelcomePage._isWelcomeShown(welcomePageId));
        }

        return welcomePage;
    }

    /*
  * Construct a ImageWizardPage[] from the UIPanel tags of the template
  * @param templateNode The template node
  * @param resCollection Resources for translateable values, may be null
  * @return an array of WizardPage
  */
    protected static ImageWizardPage[] buildPanels(Node templateNode, ResourceBundleCollection resCollection) {
        // Returns null when the template has no UIPanel elements.
        Node[] props = getTagsByNodeName(templateNode, "UIPanel");
        Node propsData = null;

        if (props == null) {
            return null;
        }

        ImageWizardPage[] instances = null;
        int propLength = props.length;
        if (propLength > 0) {
            ImageWizardPage welcomePage = getWizardWelcomePage(templateNode, resCollection);
            int startIndex = 0;
            if (welcomePage != null) {
                // Makes room for the welcome page at index 0; for example 3 UIPanel tags plus a
                // welcome page give an array of 4 with panels at 1 to 3.
                instances = new ImageWizardPage[propLength + 1];
                instances[0] = welcomePage;
                startIndex = 1;
            } else {
                instances = new ImageWizardPage[propLength];
            }

            for (int i = 0; i < propLength; i++) {
                // The class attribute must name a class with a public no-argument constructor
                // whose instance is a Component.
                String panelName = props[i].getAttributes().getNamedItem("class").getNodeValue();
                Class panelClass = null;
                try {
                    panelClass = Class.forName(panelName);
                    Object instance = panelClass.newInstance();
                    ImageIcon icon = DtuImageLoader.getImageIcon("viewObjectInstance.png");
                    instances[startIndex++] = new ImageWizardPage((Component)instance, icon.getImage(), "Page");
                } catch (Exception e) {
                    System.out.println("Error at UIWizardPanelBuilder");
                    e.printStackTrace(System.out);
                }
            }
            return instances;
        }
        return null;
    }

    protected static ImageWizardPage buildPanel(Node templateNode, String panelName,
                                                ResourceBundleCollection resCollection) {
        // The name "welcome" (any case) is reserved for the welcome page.
        if (panelName.equalsIgnoreCase("welcome")) {
            return getWizardWelcomePage(templateNode, resCollection);
        }
        NodeList kids = templateNode.getChildNodes();

        for (int i = 0; i < kids.getLength(); i++) {
            Node kidNode = kids.item(i);
            // Finds the first direct child whose name property matches panelName, ignoring case.
            String suppID = XMLUtils.getPropertyValue(kidNode, "name");
            if (suppID != null && suppID.equalsIgnoreCase(panelName)) {
                return buildPanel(kidNode);
            }
        }
        return null;
    }

    protected static ImageWizardPage buildPanel(Node panelNode) {
        // Here the class comes from the panelclass property rather than a class attribute as in
        // buildPanels.
        String panelName = XMLUtils.getPropertyValue(panelNode, "panelclass");

        Class panelClass = null;
        ImageWizardPage thisPage = null;

        try {
            panelClass = Class.forName(panelName);
            Object instance = panelClass.newInstance();
            ImageIcon icon = DtuImageLoader.getImageIcon("viewObjectInstance.png");
            thisPage = new ImageWizardPage((Component)instance, icon.getImage(), "Page");
        } catch (Exception e) {
            System.out.println("Error at UIWizardPanelBuilder");
            e.printStackTrace(System.out);
        }
        // Null when the class could not be loaded, instantiated or cast.
        return thisPage;
    }

    protected static Node[] getTagsByNodeName(Node doc, String name) {
        return XMLUtils.getTagsByNodeName(doc, name);
    }

    public static Node getSelect(Node node, String selectName) {
        return XMLUtils.getSelect(node, selectName);
    }

    public static Node getPanelData(Node node, String panelName) {
        return XMLUtils.getPanelData(node, panelName);
    }

    protected static Node getPanelSettingsNode(Node rootNode) {
        // Looks for the PanelSettings node under the given root.
        return getNodeByName(rootNode, "PanelSettings");
    }

    protected static Node getNodeByName(Node doc, String name) {
        return XMLUtils.getNodeByName(doc, name);
    }
}
