/*
 * Japanese messages that match MessageResource key for key, chosen by ResourceBundle.getBundle for
 * ja locales. The NotAValidMaster code and type and the MasterFile class path are copied
 * unchanged, so only the human-readable text differs between the two bundles.
 */
package oracle.jbo.dt.modeler.diagram.res;

import java.util.ListResourceBundle;

public class MessageResource_ja extends ListResourceBundle {

  /**
   * Returns the key/value pairs of this bundle.
   * 
   * @return the contents 2D array
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * The translated signature messages keep the \n break and the literal { and ',' characters at
   * the same places as the base texts. The button label here is OK, in capitals.
   */
  static final Object[][] contents = {
    {
      "TagInvalidAttributeSignature.text",
      "タグが属性シグネチャにありません。\nattr <: Type>の形式であることを確認してください。 "
    },
    {
      "InvalidAttributeSignature.text",
      "属性シグネチャを解析できません。attr <: Type>の形式であることを確認してください。 "
    },
    {
      "NotAValidMaster.type",
      "E"
    },
    {
      "MasterFile",
      "oracle.bm.message.res.Message"
    },
    {
      "NotAValidMaster.message",
      "ビュー・リンク・インスタンスに対する有効なマスターではありません"
    },
    {
      "NotAValidMaster.code",
      "jbo.NotAValidMaster"
    },
    {
      "NotAValidMaster.action",
      "ビュー・リンクの端の1つのビュー・オブジェクトに基づいて、ビュー・オブジェクト・インスタンスを選択します。"
    },
    {
      "NotAValidMaster.cause",
      "ビュー・リンク・インスタンスの作成について、無効なマスター・ビュー・オブジェクト・インスタンスを使用しようとしました。"
    },
    {
      "OpenTagInvalidAttributeSignature.text",
      "オープン・タグ文字の { が属性シグネチャにありません。\nattr <: Type>の形式であることを確認してください。 "
    },
    {
      "TagSepInvalidAttributeSignature.text",
      "文字タグ・セパレータの ',' が属性シグネチャにありません。\nattr <: Type>の形式であることを確認してください。 "
    },
    {
      "NotAValidMaster.button",
      "OK"
    }
  };
}
