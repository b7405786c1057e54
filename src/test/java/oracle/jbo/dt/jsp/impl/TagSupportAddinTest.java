package oracle.jbo.dt.jsp.impl;

import java.util.Arrays;

import junit.framework.TestCase;

import oracle.ide.model.TechnologyRegistry;
import oracle.jbo.dt.jsp.WebTagFixture;
import oracle.jbo.dt.ui.wizards.palette.taglibs.BC4JTagInsight;
import oracle.jdeveloper.jsp.tags.insight.TagInsightManager;
import oracle.jdeveloper.jsp.tags.insight.WebTag;

/**
 * The tag support add-in registers one tag insight for the jbo and bc4juix prefixes and the
 * BC4J JSP technology; the insight offers the attributes a tag may still get and its description,
 * from the tag library's descriptor.
 */
public class TagSupportAddinTest extends TestCase
{
  public void testInsightAndTechnologyRegistered() throws Exception
  {
    WebTagFixture.useHome();
    new TagSupportAddin().initialize();

    Object insight = TagInsightManager.getInstance().getInsight("jbo");
    assertTrue(insight instanceof BC4JTagInsight);
    assertSame(insight, TagInsightManager.getInstance().getInsight("bc4juix"));
    assertNotNull(TechnologyRegistry.getInstance().getTechId(TagSupportAddin.BC4J_JSP_TECH_SCOPE));

    WebTag tag = new WebTag("jbo", "DataSource");
    tag.setAttribute("id", "ds");
    BC4JTagInsight tagInsight = (BC4JTagInsight)insight;
    assertEquals(Arrays.asList(new String[] { "appid", "viewobject", "rangesize" }),
                 tagInsight.getAttributeNames(tag));
    assertEquals("Declares a data source", tagInsight.getToolTipText(tag));

    WebTag unknown = new WebTag("jbo", "NoSuchTag");
    assertTrue(tagInsight.getAttributeNames(unknown).isEmpty());
    assertEquals("jbo:NoSuchTag", tagInsight.getToolTipText(unknown));
  }
}
