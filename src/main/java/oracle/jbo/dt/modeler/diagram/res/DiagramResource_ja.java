/*
 * Japanese version of DiagramResource, loaded in its place for locales whose language is ja. It
 * overrides each of the base bundle's seventeen keys and translates the visible names and
 * descriptions. The image paths, the ADFbc scope id, the mnemonic and the description pattern are
 * copied unchanged, so a caller gets the same resources and layout in either language.
 */
package oracle.jbo.dt.modeler.diagram.res;

import java.util.ListResourceBundle;

public class DiagramResource_ja extends ListResourceBundle {

  /**
   * Returns the static array itself, and ListResourceBundle turns it into its lookup map.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * The ModelWizard.description pattern keeps the same {0}, {1} and {2} placeholders as the base
   * pattern, so the same three arguments fill it in either locale. FilePrefix.text stays in Latin
   * characters rather than being translated.
   */
  static final Object[][] contents = {
    {
      "LargeIcon.image",
      "images/bcdiagram.png"
    },
    {
      "GroupDescription.text",
      "システム要件を視覚的に定義するため、エンティティ・オブジェクト、ビュー・オブジェクトとアプリケーション・モジュールを使用してビジネス・コンポーネント・ダイアグラムを作成します。"
    },

    {
      "ModelWizard.description.use",
      "ビジネス・コンポーネント・ダイアグラムを使用してエンティティ・オブジェクト、ビュー・オブジェクト、アプリケーション・モジュールとドメインを視覚的に作成します。"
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
      "ビジネス・コンポーネント・ダイアグラム"
    },
    {
      "ShortName.text",
      "ビジネス・コンポーネント"
    },
    {
      "ModelWizard.description.enable",
      "このオプションを有効化するには、アプリケーション・ナビゲータで、プロジェクトまたはプロジェクト内のファイルを選択します。"
    },
    {
      "SmallIcon.image",
      "images/bcdiagram.png"
    },
    {
      "DefaultPalette.page",
      "ビジネス・コンポーネント"
    },
    {
      "OpenViewAs.text",
      "ビジネス・コンポーネント・ダイアグラム"
    },
    {
      "GroupName.text",
      "ビジネス・コンポーネント・モデリング"
    },
    {
      "PluralName.text",
      "ビジネス・コンポーネント・ダイアグラム"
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
      "「ビジネス・コンポーネント・ダイアグラムの作成」ダイアログを開いて、新規ダイアグラムの名前とパッケージを定義します。"
    },
    {
      "FilePrefix.text",
      "Business Component Diagram"
    }
  };
}
