/*
 * Holds the Japanese texts for the view-link editor as an array indexed by the int keys declared
 * here, and offers static helpers that read texts by key. The static initializer first loads a
 * bundle under the base name of Res through BundleLoader, using Res's class loader, then fills a
 * 139-slot array whose slot numbers match the key constants. The static getters and format methods
 * all delegate to that loaded bundle. The array is reached only through getContents, when the
 * runtime uses this class as a bundle instance.
 */
package oracle.jbo.dt.ui.viewlink;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Extends ArrayResourceBundle, so lookups are by int index into getContents rather than by string
 * key; the class is final and adds no instance state.
 */
public final class Res_ja extends ArrayResourceBundle
{
  /**
   * Bundle returned by BundleLoader for Res's class name; every static accessor below reads
   * through it, not through the local contents array.
   */
  private static final ArrayResourceBundle resources;
  /**
   * Each key constant is the slot in contents that holds its text, so keys run without gaps from 0
   * to 138; a new key needs the next free number and a matching strings entry, or lookups miss or
   * hit the wrong text.
   */
  public static final int SrcAttrs = 0;
  public static final int DstAttrs = 1;
  public static final int OtherAttrs = 2;
  public static final int SQLPanel = 3;
  public static final int NameTab = 4;
  public static final int Select = 5;
  public static final int From = 6;
  public static final int OrderBy = 7;
  /**
   * Slots 5 to 9 hold SQL keywords left untranslated, since they appear as clause labels next to
   * SQL text.
   */
  public static final int GroupBy = 8;
  public static final int Where = 9;
  public static final int AVAILABLE_ATTRS = 10;

  public static final int SELECTED_ATTRS = 11;
  public static final int AVAILABLE_ASSOCS = 12;
  public static final int VIEW_NAME = 13;
  public static final int SELECT_ATTRS = 14;

  public static final int SELECT_ATTRS_MATCH = 15;
  /**
   * QUERY_STATEMENT and QUERY_CLAUSES (16 and 17) map to the same Japanese text, so code using
   * either key shows the same label.
   */
  public static final int QUERY_STATEMENT = 16;
  public static final int QUERY_CLAUSES = 17;
  public static final int SELECT_WHERE = 18;
  /**
   * Keys whose text ends with a colon serve as field labels, for example ACCESSOR_ at slot 19.
   */
  public static final int ACCESSOR_ = 19;

  public static final int GENERATE_ACCESSOR = 20;
  public static final int ACC_NAME_ = 21;
  public static final int ACC_NAME2_ = 22;
  public static final int CREATE_ERROR = 23;
  public static final int SELECT_ERROR = 24;

  public static final int VL_NAME = 25;
  /**
   * rem_SOURCE_ and rem_DESTINATION_ texts carry a {0} placeholder, so they are meant for the
   * format methods with one argument, such as a view name.
   */
  public static final int rem_SOURCE_ = 26;
  public static final int rem_DESTINATION_ = 27;
  public static final int VIEW_LINK_PARAMS_ERR = 28;
  public static final int VIEW_LINK_PARAMS_ERR2 = 29;

  public static final int VIEW_LINK_PARAMS_COLON_ERR = 30;
  public static final int VIEW_LINK_PARAMS_COLON_ERR2 = 31;
  public static final int TEST = 32;
  public static final int EXPLAIN = 33;
  public static final int DEFAULTSQLERROR = 34;

  public static final int DEFAULTSQLVALID = 35;
  public static final int CHANGE_USAGE_ERROR = 36;
  public static final int ASSOC_READONLY_VIEW = 37;
  public static final int ASSOC_READONLY_ENTITY = 38;
  public static final int ILLEGAL_FINDER_NAME = 39;

  public static final int MtoMNotSupported = 40;
  /**
   * A0__1, A1___, STAR and A1DOTDOT (41 to 44) hold the cardinality notations 0..1, 1, * and 1..*,
   * kept the same in every language.
   */
  public static final int A0__1 = 41;
  public static final int A1___ = 42;
  public static final int STAR = 43;
  public static final int A1DOTDOT = 44;

  /**
   * SOURCE_END and DEST_END hold the untranslated words SourceEnd and DestEnd rather than Japanese
   * text.
   */
  public static final int SOURCE_END = 45;
  public static final int DEST_END = 46;
  public static final int CARDINALITY_ = 47;
  public static final int CARDINALITY2_ = 48;
  public static final int SOURCE = 49;

  public static final int DESTINATION = 50;
  public static final int SOURCE_FMT = 51;
  public static final int DESTINATION_FMT = 52;
  public static final int GENSOURCE_FMT = 53;
  public static final int GENDESTINATION_FMT = 54;

  public static final int FINDER_ERROR = 55;
  public static final int EJBVL_NAME = 56;
  public static final int VIEWLINK_WELCOME_MAIN = 57;
  public static final int VIEWLINK_WELCOME_STEPS = 58;
  public static final int EJB_VIEWLINK_WELCOME_MAIN = 59;

  public static final int EJB_VIEWLINK_WELCOME_STEPS = 60;
  public static final int ATTR_MISMATCH = 61;
  public static final int EXTENDED_VIEWLINK_ = 62;
  public static final int EJBEXTENDED_VIEWLINK_ = 63;
  public static final int SELECT_EXTENDEDOBJECT = 64;

  public static final int EJBSELECT_EXTENDEDOBJECT = 65;
  public static final int SELECT_SRC_VIEW = 66;
  public static final int SELECT_DST_VIEW = 67;
  public static final int EJBSELECT_SRC_VIEW = 68;
  public static final int EJBSELECT_DST_VIEW = 69;

  public static final int ViewPanel = 70;
  public static final int EjbViewPanel = 71;
  public static final int PropTab = 72;
  public static final int EjbPropTab = 73;
  public static final int VIEWOBJECT_ = 74;

  public static final int EJBVIEWOBJECT_ = 75;
  public static final int EXPOSE_ACCESSOR = 76;
  public static final int EXPOSE_ACCESSOR2 = 77;
  public static final int EXPOSE_ENTITY_ACCESSOR = 78;
  public static final int EXPOSE_ENTITY_ACCESSOR2 = 79;

  public static final int EJBEXPOSE_ACCESSOR = 80;
  public static final int EJBEXPOSE_ACCESSOR2 = 81;
  public static final int EJBEXPOSE_ENTITY_ACCESSOR = 82;
  public static final int EJBEXPOSE_ENTITY_ACCESSOR2 = 83;
  public static final int SQL_EXPLAINPANE = 84;

  public static final int VL_SQL_PARAMETERS = 85;
  public static final int VO_SQL_PARAMETERS = 86;
  public static final int SQLParametersKey = 87;
  public static final int SQLParametersValue = 88;
  public static final int VALID_CONNECTION_ERROR = 89;

  public static final int SQLQUERYDIRTY = 90;
  public static final int NULLVALUEINPARA = 91;
  public static final int SQL_EMPTYSQLVALUE = 92;
  public static final int SQL_QUERY_TEST_PARAMETER = 93;
  public static final int SQL_EXP_TEST_PARAMETER = 94;

  /**
   * The two texts under SQL_QUERY_TEST_HINT and SQL_EXP_TEST_HINT differ only in the final action,
   * testing the query versus producing the execution plan.
   */
  public static final int SQL_QUERY_TEST_HINT = 95;
  public static final int SQL_EXP_TEST_HINT = 96;
  public static final int RESTORE_DEFAULT_WHERE = 97;
  public static final int SOURCE_ATTRS = 98;
  public static final int WHERE_ = 99;

  public static final int ATTRIBUTES_HEADER = 100;
  public static final int BINDVAR_HEADER = 101;
  public static final int EDIT_BTN = 102;
  public static final int CUSTOMIZE_CB = 103;
  public static final int ViewsPanel = 104;

  public static final int TIP_CARDINALITY = 105;
  public static final int SELECT_CARDINALITY = 106;
  public static final int SELECT_SOURCE = 107;
  public static final int SELECT_DEST = 108;
  public static final int SELECT_INTER = 109;

  public static final int MAIN_HINT = 110;
  public static final int EJB_MAIN_HINT = 111;
  public static final int MAIN_HINT_MANY = 112;
  public static final int REMOVE_BUTTON = 113;
  public static final int ADD_BUTTON = 114;

  public static final int REMOVE_BUTTON_LEFT = 115;
  public static final int ADD_BUTTON_LEFT = 116;
  public static final int INTER_ATTR_HEADER = 117;
  public static final int ATTR_LEFT_HEADER = 118;
  public static final int ATTR_RIGHT_HEADER = 119;

  public static final int NO_ATTRS_ERROR = 120;
  public static final int NO_ATTRS_WARNING = 121;
  public static final int ILLEGAL_MANY_TO_MANY = 122;
  public static final int ASSOC_CARDINALITY_MISMATCH = 123;
  public static final int END_REMOVAL_ERROR = 124;

  public static final int DUP_ATTRS_ERROR = 125;
  public static final int DUP_ASSOCS_ERROR = 126;
  public static final int ATTR_TYPEMATCH_ERROR = 127;
  public static final int BAD_ATTRS_ERROR = 128;
  public static final int SEL_SRC_DEST = 129;

  /**
   * Keys 130 to 138 name the nine pairings of the ends 0..1, 1 and *; for example ONE_TO_MANY
   * (131) reads 1対* and MANY_TO_ZERO (138) reads *対0..1.
   */
  public static final int ZERO_TO_MANY = 130;
  public static final int ONE_TO_MANY = 131;
  public static final int ONE_TO_ONE = 132;
  public static final int MANY_TO_MANY = 133;
  public static final int ZERO_TO_ZERO = 134;

  public static final int ZERO_TO_ONE = 135;
  public static final int ONE_TO_ZERO = 136;
  public static final int MANY_TO_ONE = 137;
  public static final int MANY_TO_ZERO = 138;

  /**
   * Filled once by the static initializer, then returned by getContents; index i must hold the
   * text for the key whose value is i.
   */
  private static final Object[] contents;

  static
  {
    // The bundle is looked up under Res's name rather than this class's, so the locale handling
    // inside BundleLoader decides which language variant backs the static accessors.
    String bundleName = Res.class.getName();
    // The double cast passes the loaded object through Object before narrowing, so a bundle that
    // is not an ArrayResourceBundle fails with ClassCastException here, during class
    // initialization.
    resources = (ArrayResourceBundle) (Object) BundleLoader.getBundle(bundleName, Res.class.getClassLoader());

    // Size 139 is the highest key (MANY_TO_MANY's neighbour MANY_TO_ZERO, 138) plus one; a shorter
    // array would make the last keys fall outside contents.
    Object[] strings = new Object[139];
    strings[0] = "リンク元の属性";
    strings[1] = "リンク先の属性";
    strings[2] = "ロール属性";
    strings[3] = "SQL設定";
    strings[4] = "名前";
    strings[5] = "SELECT";
    strings[6] = "FROM";
    strings[7] = "ORDER BY";
    strings[8] = "GROUP BY";
    strings[9] = "WHERE";
    strings[10] = "使用可能な属性(&V):";
    strings[11] = "選択済の属性(&S):";
    strings[12] = "使用可能なアソシエーション(&O):";
    strings[13] = "ビュー名:";
    strings[14] = "ビュー・リンクで使用する属性を選択してください。";
    strings[15] = "ビュー・リンクのリンク元とリンク先には、同数の属性を選択してください。";
    strings[16] = "問合せ句";
    strings[17] = "問合せ句";
    // SELECT_WHERE keeps a literal SQL pattern with asterisks instead of a translated sentence.
    strings[18] = "Select * from * where *";
    strings[19] = "アクセッサ:";
    strings[20] = "アクセッサの生成";
    strings[21] = "アクセッサ名(&R):";
    strings[22] = "アクセッサ名(&M):";
    strings[23] = "アソシエーションを作成できません。";
    strings[24] = "ビュー・リンクのリンク元およびリンク先のビュー・オブジェクトを選択してください。";
    strings[25] = "ビュー・リンク名:";
    strings[26] = "リンク元: {0}";
    strings[27] = "リンク先: {0}";
    strings[28] = "SQL関連で?が多すぎます。";
    strings[29] = "SQL関連で?が少なすぎます。";
    strings[30] = "SQL関連における「:」の後の無効な数";
    strings[31] = "SQL関連でパラメータの数が範囲外です。";
    strings[32] = "テスト(&T)";
    strings[33] = "実行計画(&X)...";
    strings[34] = "問合せでエラーが発生しました。";
    strings[35] = "問合せは有効です。";
    strings[36] = "アプリケーション・モジュールに属しているため、このオブジェクトのリンク元またはリンク先を変更できません。";
    strings[37] = "選択した1つ以上のビューが読取り専用です。アクセッサへの変更は、ビューが読取り専用の場合は保存できません。";
    strings[38] = "選択したエンティティが読取り専用です。アクセッサへの変更は、エンティティが読取り専用の場合は保存できません。";
    strings[39] = "指定したファインダ名{0}が無効です。有効な値に変更しています。";
    strings[40] = "このビュー・リンクは、多対多のビュー・リンクに変換できません。";
    strings[41] = "0..1";
    strings[42] = "1";
    strings[43] = "*";
    strings[44] = "1..*";
    strings[45] = "SourceEnd";
    strings[46] = "DestEnd";
    strings[47] = "カーディナリティ(&C):";
    strings[48] = "カーディナリティ(&D):";
    strings[49] = "リンク元";
    strings[50] = "リンク先";
    strings[51] = "リンク元 {0}";
    strings[52] = "リンク先 {0}";
    strings[53] = "リンク元アクセッサの生成{0}";
    strings[54] = "リンク先アクセッサの生成{0}";
    // Embedded \n line breaks split this finder-mismatch message into paragraphs in the dialog
    // that shows it.
    strings[55] = "選択した属性とEJBファインダ・ビュー・オブジェクトについて選択したファインダが一致しません。\n\n適切なファインダが選択されている別のビュー・オブジェクトを選択するか、\nEJBビュー・オブジェクト・ウィザードに戻り、新規のfinderメソッドを選択できます。";
    strings[56] = "EJBファインダ・ビュー・リンク";
    strings[57] = "ビュー・リンクは、マスター/ディテール・ビュー・オブジェクトの階層を連係させるために使用されます。";
    // Starts with two line breaks, so it is meant to follow VIEWLINK_WELCOME_MAIN (57) as the
    // second part of one welcome text; slot 60 pairs with slot 59 the same way.
    strings[58] = "\n\n次の情報を指定するよう要求されます。\n- ビュー・リンク名およびパッケージ\n- リンク元およびリンク先のビュー・オブジェクト\n- リンク元およびリンク先のロール属性\n- ビュー・リンクを再定義する関連付けSQL文";
    strings[59] = "EJBファインダ・ビュー・リンクは、マスター/ディテールEJBファインダ・ビュー・オブジェクトの階層を連係させるために使用されます。";
    strings[60] = "\n\n次の情報を指定するよう要求されます:\n- EJBファインダ・ビュー・リンクの名前およびパッケージ\n- リンク元およびリンク先のEJBファインダ・ビュー・オブジェクト\n- リンク元およびリンク先のロール属性";
    strings[61] = "リンク元の属性とリンク先の属性が一致しません。\n属性のパネルを開き、選択内容が正しいことを確認してください。";
    strings[62] = "拡張ビュー・リンク(&E):";
    strings[63] = "拡張EJBファインダ・ビュー・リンク(&E):";
    strings[64] = "拡張するビュー・リンクの選択:";
    strings[65] = "拡張するEJBファインダ・ビュー・リンクの選択:";
    strings[66] = "リンク元ビュー・オブジェクト(&S):";
    strings[67] = "リンク先ビュー・オブジェクト(&D):";
    strings[68] = "リンク元EJBファインダ・ビュー(&S):";
    strings[69] = "リンク先EJBファインダ・ビュー(&D):";
    strings[70] = "ビュー・オブジェクト";
    strings[71] = "EJBファインダ・ビュー・オブジェクト";
    strings[72] = "ビュー・リンク・プロパティ";
    strings[73] = "EJBファインダ・ビュー・リンクのプロパティ";
    strings[74] = "対象: {0}";
    strings[75] = "EJBエンティティ・ファサード: {0}";
    strings[76] = "ビュー・オブジェクト(&V): {0}";
    strings[77] = "ビュー・オブジェクト(&Ｗ): {0}";
    strings[78] = "エンティティ・オブジェクト(&E): {0}";
    strings[79] = "エンティティ・オブジェクト(&O): {0}";
    strings[80] = "ファインダ・ビュー(&E): {0}";
    strings[81] = "ファインダ・ビュー(&V): {0}";
    strings[82] = "エンティティ・ファサード内(&F): {0}";
    strings[83] = "エンティティ・ファサード内(&D): {0}";
    strings[84] = "ビュー・リンクのSQL問合せの説明ペイン";
    strings[85] = "ビュー・リンクのSQL問合せ文";
    strings[86] = "ビュー・オブジェクトのSQL問合せ文";
    strings[87] = "パラメータ";
    strings[88] = "値";
    strings[89] = "ビジネス・コンポーネント・プロジェクトに有効な接続がありません。";
    strings[90] = "SQL問合せの構文が適切かテストしますか。";
    strings[91] = "警告: パラメータ{0}にEMPTYの値があります。EMPTYのパラメータ値で続行しますか。";
    strings[92] = "警告: SQL文が空で、実行時に正しく機能しません。";
    strings[93] = "ビュー・リンクのテスト問合せ: 問合せパラメータ";
    strings[94] = "ビュー・リンクのSQL EXPLAIN PLAN: 問合せパラメータ";
    strings[95] = "問合せパラメータに対し一時値を入力し、「OK」をクリックして問合せをテストしてください。";
    strings[96] = "問合せパラメータに対し一時値を入力し、「OK」をクリックして実行計画を生成してください。";
    strings[97] = "デフォルトのWHERE句をリストアしています。";
    strings[98] = "ソース(&S):";
    strings[99] = "WHERE(&W):";
    strings[100] = "属性";
    strings[101] = "バインド変数";
    strings[102] = "編集(&E)...";
    strings[103] = "宛先ビュー・オブジェクトのWHERE句をカスタマイズ(&U)";
    strings[104] = "ビュー・オブジェクト";
    strings[105] = "カーディナリティにより、ソースビュー行数およびターゲット・ビュー行数の相関関係を定義します。";
    strings[106] = "カーディナリティ(&C):";
    strings[107] = "ソース属性の選択(&S):";
    strings[108] = "定義属性の選択(&D):";
    strings[109] = "交差属性の選択(&I):";
    strings[110] = "ビュー・リンクを定義するリンク元とリンク先のビュー・オブジェクト属性の各組合せを選択し、「追加」をクリックしてください。";
    strings[111] = "EJBファインダのビュー・リンクを定義するリンク元とリンク先のEJBファインダ・ビュー・オブジェクトの属性の各組合せを選択し、「追加」をクリックしてください。";
    strings[112] = "リンク元ビュー・オブジェクトおよび交差ビュー・オブジェクトの属性を選択し、「追加」をクリックしてください。その後、交差ビュー・オブジェクトおよびリンク先ビュー・オブジェクトの属性を選択し、「追加」をクリックしてください。";
    strings[113] = "削除(&R)";
    strings[114] = "追加(&A)";
    strings[115] = "削除(&M)";
    strings[116] = "追加(&D)";
    strings[117] = "交差属性";
    strings[118] = "ソース属性";
    strings[119] = "宛先属性";
    strings[120] = "現在、ビュー・リンクに定義されている属性はありません。アソシエーションを定義するビュー・オブジェクトの属性を選択し、「追加」をクリックしてください。";
    strings[121] = "警告: ビュー・リンクが不完全です。属性のないビュー・オブジェクトに対して定義されています。";
    strings[122] = "この多対多ビュー・リンクの定義は許可されていません。多対多アソシエーションに基づいて定義する必要があります。";
    // ASSOC_CARDINALITY_MISMATCH ends with {0} after a blank line, so callers append detail text
    // through a single-argument format call.
    strings[123] = "アソシエーションのカーディナリティが、選択したカーディナリティに一致していません。適切なカーディナリティを選択してください。\n\n{0}";
    strings[124] = "ビュー・リンクの属性は、ビュー・リンクに依存している関係を先に削除しなければ削除できません。";
    strings[125] = "複製属性はこのビュー・リンクで定義されます。";
    strings[126] = "複製アソシエーションは、このビュー・リンクですでに定義されています。";
    strings[127] = "属性タイプが一致していません。";
    strings[128] = "属性定義でエラーが発生しました。";
    strings[129] = "ビュー・リンクを定義するビュー・オブジェクトの属性を選択し、「追加」をクリックしてください。";
    strings[130] = "0..1対*";
    strings[131] = "1対*";
    strings[132] = "1対1";
    strings[133] = "*対*";
    strings[134] = "0..1対0..1";
    strings[135] = "0..1対1";
    strings[136] = "1対0..1";
    strings[137] = "*対1";
    strings[138] = "*対0..1";
    // Assigned only after every slot is set, so contents is either null or fully filled, never
    // half filled.
    contents = strings;
  }

  /**
   * Returns the bundle loaded under Res's name, the same object every static method below reads
   * from.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * Reads the text for key from the loaded bundle via getStringImpl; key must be one of the
   * constants above, 0 to 138.
   */
  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  /**
   * Delegates to getCharImpl on the loaded bundle with the same key range as getString.
   */
  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }

  /**
   * Delegates to getIntegerImpl on the loaded bundle; every entry in this class's array is a
   * String, so this getter depends on what the loaded bundle stores at that key.
   */
  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  /**
   * Gives ArrayResourceBundle the index-ordered array built by the static initializer; it returns
   * the shared static array itself, not a copy.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Looks up the text for key and substitutes args into its {n} placeholders through formatImpl,
   * for example format(rem_SOURCE_, new Object[]{"EmpView"}) fills slot 26.
   */
  public static String format(int key, Object[] args)
  {
    return resources.formatImpl(key, args);
  }

  /**
   * One-argument form for texts with only {0}, such as SOURCE_FMT (51) or NULLVALUEINPARA (91).
   */
  public static String format(int key, Object arg)
  {
    return resources.formatImpl(key, arg);
  }

  /**
   * Two-argument form, passing arg1 and arg2 to formatImpl for {0} and {1}; none of this class's
   * texts has a {1} placeholder.
   */
  public static String format(int key, Object arg1, Object arg2)
  {
    return resources.formatImpl(key, arg1, arg2);
  }

  /**
   * Three-argument form delegating to formatImpl, matching the other overloads.
   */
  public static String format(int key, Object arg1, Object arg2, Object arg3)
  {
    return resources.formatImpl(key, arg1, arg2, arg3);
  }
}
