/*
 * Japanese counterpart of DiagramPrefResource, which ResourceBundle.getBundle picks when the
 * requested locale's language is ja; the _ja suffix on the class name ties it to that locale. It
 * defines every key of the base bundle, so lookups for these keys never fall through to the
 * parent. The .help identifiers are identical to the base values, and only the HintText strings
 * are translated.
 */
package oracle.jbo.dt.modeler.diagram.res;

import java.util.ListResourceBundle;

public class DiagramPrefResource_ja extends ListResourceBundle {

  public DiagramPrefResource_ja() {
  }

  /**
   * Follows the same contract as the base bundle: the static array is returned directly and read
   * into the lookup table.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * A key added to the base bundle but not here is still resolved, through the parent base bundle,
   * and then yields the English text.
   */
  static final Object[][] contents = {
    {
      "EntityObjectOptionsPanel.help",
      "f1_cmdeodisplayprops_html"
    },
    {
      "EntityObjectInstanceOptionsPanel.HintText.text",
      "エンティティ・オブジェクトの慣用名のダイアグラム表示プロパティを指定します。"
    },
    {
      "ApplicationModuleOptionsPanel.help",
      "f1_cmdamdisplayprops_html"
    },
    {
      "ApplicationModuleOptionsPanel.HintText.text",
      "アプリケーション・モジュールのダイアグラム表示プロパティを指定します。"
    },
    {
      "EntityObjectInstanceOptionsPanel.help",
      "f1_cmdeodisplayprops_html"
    },
    {
      "ApplicationModuleInstanceOptionsPanel.HintText.text",
      "アプリケーション・モジュール・インスタンスのダイアグラム表示プロパティを指定します。"
    },
    {
      "ViewObjectInstanceOptionsPanel.help",
      "f1_cmdvodisplayprops_html"
    },
    {
      "ViewObjectInstanceOptionsPanel.HintText.text",
      "ビュー・オブジェクト・インスタンスのダイアグラム表示プロパティを指定します。"
    },
    {
      "DomainOptionsPanel.help",
      "f1_cmddomaindisplayprops_html"
    },
    {
      "ViewObjectOptionsPanel.HintText.text",
      "ビュー・オブジェクトのダイアグラム表示プロパティを指定します。"
    },
    {
      "DomainOptionsPanel.HintText.text",
      "ドメインのダイアグラム表示プロパティを指定します。"
    },
    {
      "ApplicationModuleInstanceOptionsPanel.help",
      "f1_cmdamdisplayprops_html"
    },
    {
      "EntityObjectOptionsPanel.HintText.text",
      "エンティティ・オブジェクトのダイアグラム表示プロパティを指定します。"
    },
    {
      "ViewObjectOptionsPanel.help",
      "f1_cmdvodisplayprops_html"
    }
  };
}
