/*
 * Holds the English text for a graph-generation wizard in one Object array and names each entry
 * with an int constant whose value is that entry's position in the array. The class extends
 * ArrayResourceBundle and hands the array to the base class through getContents. At class
 * initialization a bundle is loaded by this class's own name and kept in a static field. Callers
 * pass one of the constants to a static accessor such as getString or getMnemonic, which forwards
 * the key to the matching Impl method on that loaded bundle. Keys and positions must stay in step:
 * adding or removing an entry in the middle shifts every later position, and each later constant
 * would then name the wrong text.
 */
package oracle.jbo.dt.ui.wizards.common.chart;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 *  The existing Multi-language Resources
 */
public final class Res
   extends ArrayResourceBundle
{
    /**
     * Runs once, during class initialization. The name and class loader passed to BundleLoader
     * both come from this class. The cast fails with ClassCastException if the loaded bundle is not
     * an ArrayResourceBundle, and the class then cannot be initialized.
     */
    private static final ArrayResourceBundle resources =
                                 (ArrayResourceBundle)BundleLoader.getBundle(
                       Res.class.getName(), 
                       Res.class.getClassLoader());
    /**
     * Each constant's value is the position of its text in contents, so WIZARD_TITLE, 0, reads the
     * first entry, "JClient Graph Wizard", and ERR_CLASS_NAME_INVALID, 1, reads the second.
     */
    public static final int WIZARD_TITLE = 0;
    public static final int ERR_CLASS_NAME_INVALID = 1;
    public static final int ACCESSOR_LABEL_TEXT = 2;
    /**
     * Each _MNEMONIC key sits directly after the label it belongs to and names a one-letter
     * string; here index 3 holds A for the accessor label at index 2. These entries are the ones
     * meant for getMnemonic or getChar rather than getString.
     */
    public static final int ACCESSOR_LABEL_TEXT_MNEMONIC = 3;
    /**
     * Indices 4 to 10 hold the series panel text: a long description at 4, then three
     * label-and-letter pairs, for example SERIES_PANEL_SINGLE_SERIES at 7 and its letter S at 8.
     */
    public static final int SERIES_PANEL_DESCRIPTION = 4;
    public static final int SERIES_PANEL_VIEWS = 5;
    public static final int SERIES_PANEL_VIEWS_MNEMONIC = 6;
    public static final int SERIES_PANEL_SINGLE_SERIES = 7;
    public static final int SERIES_PANEL_SINGLE_SERIES_MNEMONIC = 8;
    public static final int SERIES_PANEL_MULTI_SERIES = 9;
    public static final int SERIES_PANEL_MULTI_SERIES_MNEMONIC = 10;
    /**
     * The text at 11 reads "Class Name :", and its tooltip at 13 says the same value also names
     * the generated file.
     */
    public static final int FILE_NAME = 11;
    public static final int FILE_NAME_MNEMONIC = 12;
    public static final int FILE_NAME_TOOLTIP = 13;
    public static final int GENERATE_MAIN_CHECKBOX = 14;
    public static final int GENERATE_MAIN_CHECKBOX_MNEMONIC = 15;
    /**
     * Indices 16 to 18 are messages about the chosen data collection: no numeric attribute, a
     * graph that cannot be bound to it, and no attribute at all. The index, not the constant's
     * name, decides which text is shown.
     */
    public static final int ERR_NUMERIC_COLUMN_ABSENT = 16;
    public static final int ERR_ROWSET_NULL = 17;
    public static final int ERR_COLUMN_ABSENT = 18;
    /**
     * The graph properties keys run from 19 to 22: a label, its letter G, a tooltip and the border
     * title "Graph Properties".
     */
    public static final int GRAPH_PROPERTIES_FILE_NAME = 19;
    public static final int GRAPH_PROPERTIES_FILE_NAME_MNEMONIC = 20;
    public static final int GRAPH_PROPERTIES_FILE_NAME_TOOLTIP = 21;
    public static final int GRAPH_PROPERTIES_BORDER = 22;
    /**
     * The generic panel uses two label-and-letter pairs, 23 and 24 for series attributes and 25
     * and 26 for data attributes.
     */
    public static final int GENERIC_PANEL_SERIES_COLUMN = 23;
    public static final int GENERIC_PANEL_SERIES_COLUMN_MNEMONIC = 24;
    public static final int GENERIC_PANEL_GROUP_LABEL = 25;
    public static final int GENERIC_PANEL_GROUP_LABEL_MNEMONIC = 26;
    /**
     * The chart type step has a label at 27, its letter at 28 and the step description at 29,
     * followed by the column panel description at 30.
     */
    public static final int CHART_TYPE_LABEL = 27;
    public static final int CHART_TYPE_LABEL_MNEMONIC = 28;
    public static final int CHART_TYPE_DESCR = 29;
    public static final int COLUMN_PANEL_DESCRIPTION = 30;
    /**
     * From 31 the NLS_ keys come in runs: a label, a _HINT text and, for some keys, a _DEFAULT
     * value or an _ENUM_DISPLAY list. The image width and height keys at 40 to 43 have no default
     * entry, so each hint is followed directly by the next label.
     */
    public static final int NLS_PROP_P_TITLE = 31;
    public static final int NLS_PROP_P_TITLE_HINT = 32;
    public static final int NLS_PROP_P_TITLE_DEFAULT = 33;
    public static final int NLS_PROP_P_SUB_TITLE = 34;
    public static final int NLS_PROP_P_SUB_TITLE_HINT = 35;
    public static final int NLS_PROP_P_SUB_TITLE_DEFAULT = 36;
    public static final int NLS_PROP_P_FOOTNOTE = 37;
    public static final int NLS_PROP_P_FOOTNOTE_HINT = 38;
    public static final int NLS_PROP_P_FOOTNOTE_DEFAULT = 39;
    public static final int NLS_PROP_P_IMAGE_WIDTH = 40;
    public static final int NLS_PROP_P_IMAGE_WIDTH_HINT = 41;
    public static final int NLS_PROP_P_IMAGE_HEIGHT = 42;
    public static final int NLS_PROP_P_IMAGE_HEIGHT_HINT = 43;
    /**
     * The G keys at 44 to 49 repeat the title and subtitle texts of the P keys. Each key has its
     * own slot, so one of them can be changed without touching the other.
     */
    public static final int NLS_AXIS_G_TITLE = 44;
    public static final int NLS_AXIS_G_TITLE_HINT = 45;
    public static final int NLS_AXIS_G_TITLE_DEFAULT = 46;
    public static final int NLS_AXIS_G_SUB_TITLE = 47;
    public static final int NLS_AXIS_G_SUB_TITLE_HINT = 48;
    public static final int NLS_AXIS_G_SUB_TITLE_DEFAULT = 49;
    /**
     * The R keys carry two numbers in their names. Entries that share one such pair form one run.
     * Their _DEFAULT entries are the strings true or false, not Boolean objects, so a reader gets
     * text back from getString.
     */
    public static final int NLS_AXIS_R_0_14_LOG_SCALE_TEXT = 50;
    public static final int NLS_AXIS_R_0_14_LOG_SCALE_HINT = 51;
    public static final int NLS_AXIS_R_0_14_LOG_SCALE_DEFAULT = 52;
    public static final int NLS_AXIS_R_0_14_Y1_AXIS_TEXT = 53;
    public static final int NLS_AXIS_R_0_14_Y1_AXIS_HINT = 54;
    /**
     * An _ENUM_DISPLAY entry is one comma-separated string, such as Left,Right,Both at 55, and not
     * an array. Splitting it into choices is left to whatever code reads it.
     */
    public static final int NLS_AXIS_R_0_14_Y1_AXIS_ENUM_DISPLAY = 55;
    public static final int NLS_AXIS_R_17_54_DATA_TEXT = 56;
    public static final int NLS_AXIS_R_17_54_DATA_HINT = 57;
    public static final int NLS_AXIS_R_17_54_DATA_DEFAULT = 58;
    public static final int NLS_AXIS_R_17_54_Y1_AXIS_TEXT = 59;
    public static final int NLS_AXIS_R_17_54_Y1_AXIS_HINT = 60;
    public static final int NLS_AXIS_R_17_54_Y1_AXIS_ENUM_DISPLAY = 61;
    public static final int NLS_AXIS_R_17_54_Y_DESC_TEXT = 62;
    public static final int NLS_AXIS_R_17_54_Y_DESC_HINT = 63;
    public static final int NLS_AXIS_R_17_54_Y_DESC_DEFAULT = 64;
    public static final int NLS_AXIS_R_17_54_O1_TEXT = 65;
    public static final int NLS_AXIS_R_17_54_O1_HINT = 66;
    public static final int NLS_AXIS_R_17_54_O1_ENUM_DISPLAY = 67;
    /**
     * The slice label list at 70 has a space after one of its commas, so splitting on commas alone
     * gives " Labels Only" with a leading space unless the pieces are trimmed.
     */
    public static final int NLS_AXIS_R_55_60_SLICE_LABEL_TEXT = 68;
    public static final int NLS_AXIS_R_55_60_SLICE_LABEL_HINT = 69;
    public static final int NLS_AXIS_R_55_60_SLICE_LABEL_ENUM_DISPLAY = 70;
    /**
     * The tilt key at 71 and the key at 73, whose text reads "Pie Rotation:", have hints but no
     * default entry. The legend key at 75 does have one, true, at 77.
     */
    public static final int NLS_AXIS_R_55_60_PIE_TILT_TEXT = 71;
    public static final int NLS_AXIS_R_55_60_PIE_TILT_HINT = 72;
    public static final int NLS_AXIS_R_55_60_PIE_AXIS_TEXT = 73;
    public static final int NLS_AXIS_R_55_60_PIE_AXIS_HINT = 74;
    public static final int NLS_AXIS_R_55_60_LEGEND_TEXT = 75;
    public static final int NLS_AXIS_R_55_60_LEGEND_HINT = 76;
    public static final int NLS_AXIS_R_55_60_LEGEND_DEFAULT = 77;
    public static final int NLS_AXIS_R_55_60_LOCATION_TEXT = 78;
    public static final int NLS_AXIS_R_55_60_LOCATION_HINT = 79;
    public static final int NLS_AXIS_R_55_60_LOCATION_ENUM_DISPLAY = 80;
    /**
     * Indices 81 to 89 form one run: show data values, moving average and Y1 axis placement. Both
     * show and moving average default to the string true.
     */
    public static final int NLS_AXIS_R_70_84_DATA_TEXT = 81;
    public static final int NLS_AXIS_R_70_84_DATA_HINT = 82;
    public static final int NLS_AXIS_R_70_84_DATA_DEFAULT = 83;
    public static final int NLS_AXIS_R_70_84_MOVE_TEXT = 84;
    public static final int NLS_AXIS_R_70_84_MOVE_HINT = 85;
    public static final int NLS_AXIS_R_70_84_MOVE_DEFAULT = 86;
    public static final int NLS_AXIS_R_70_84_Y1_TEXT = 87;
    public static final int NLS_AXIS_R_70_84_Y1_HINT = 88;
    public static final int NLS_AXIS_R_70_84_Y1_ENUM_DISPLAY = 89;
    /**
     * The run at 90 to 101 has the same four settings and wording as the run at 56 to 67, except
     * that its Y1 label has no colon.
     */
    public static final int NLS_AXIS_R_85_92_DATA_TEXT = 90;
    public static final int NLS_AXIS_R_85_92_DATA_HINT = 91;
    public static final int NLS_AXIS_R_85_92_DATA_DEFAULT = 92;
    public static final int NLS_AXIS_R_85_92_Y1_TEXT = 93;
    public static final int NLS_AXIS_R_85_92_Y1_HINT = 94;
    public static final int NLS_AXIS_R_85_92_Y1_ENUM_DISPLAY = 95;
    public static final int NLS_AXIS_R_85_92_Y_DESC_TEXT = 96;
    public static final int NLS_AXIS_R_85_92_Y_DESC_HINT = 97;
    public static final int NLS_AXIS_R_85_92_Y_DESC_DEFAULT = 98;
    public static final int NLS_AXIS_R_85_92_O1_TEXT = 99;
    public static final int NLS_AXIS_R_85_92_O1_HINT = 100;
    public static final int NLS_AXIS_R_85_92_O1_ENUM_DISPLAY = 101;
    /**
     * The column keys begin at 102 with a title and subtitle run that repeats the text at 44 to
     * 49.
     */
    public static final int NLS_COL_G_TITLE = 102;
    public static final int NLS_COL_G_TITLE_HINT = 103;
    public static final int NLS_COL_G_TITLE_DEFAULT = 104;
    public static final int NLS_COL_G_SUB_TITLE = 105;
    public static final int NLS_COL_G_SUB_TITLE_HINT = 106;
    public static final int NLS_COL_G_SUB_TITLE_DEFAULT = 107;
    /**
     * NLS_COL_R_SERIES_TEXT at 110 has no number pair in its name, unlike the keys around it, but
     * like every key it still maps to one fixed index.
     */
    public static final int NLS_COL_R_0_54_COLUMNS = 108;
    public static final int NLS_COL_R_0_54_COLUMNS_HINT = 109;
    public static final int NLS_COL_R_SERIES_TEXT = 110;
    public static final int NLS_COL_R_SERIES_HINT = 111;
    public static final int NLS_COL_R_55_60_COLUMNS = 112;
    public static final int NLS_COL_R_55_60_COLUMNS_HINT = 113;
    public static final int NLS_COL_R_55_60_SERIES_TEXT = 114;
    public static final int NLS_COL_R_55_60_SERIES_HINT = 115;
    public static final int NLS_COL_R_61_62_X = 116;
    public static final int NLS_COL_R_61_62_X_HINT = 117;
    public static final int NLS_COL_R_61_62_Y = 118;
    public static final int NLS_COL_R_61_62_Y_HINT = 119;
    public static final int NLS_COL_R_61_62_SERIES_TEXT = 120;
    public static final int NLS_COL_R_61_62_SERIES_HINT = 121;
    public static final int NLS_COL_R_63_64_X = 122;
    public static final int NLS_COL_R_63_64_X_HINT = 123;
    public static final int NLS_COL_R_63_64_Y = 124;
    public static final int NLS_COL_R_63_64_Y_HINT = 125;
    public static final int NLS_COL_R_63_64_LABEL = 126;
    public static final int NLS_COL_R_63_64_LABEL_HINT = 127;
    public static final int NLS_COL_R_63_64_SERIES_TEXT = 128;
    public static final int NLS_COL_R_63_64_SERIES_HINT = 129;
    /**
     * In the 65_66 run the X and Y keys read "Degree (x) :" and "Distance (y) :", not plain X and
     * Y as in the two runs before it.
     */
    public static final int NLS_COL_R_65_66_X = 130;
    public static final int NLS_COL_R_65_66_X_HINT = 131;
    public static final int NLS_COL_R_65_66_Y = 132;
    public static final int NLS_COL_R_65_66_Y_HINT = 133;
    public static final int NLS_COL_R_65_66_SERIES_TEXT = 134;
    public static final int NLS_COL_R_65_66_SERIES_HINT = 135;
    /**
     * Indices 136 to 203 repeat the same Open, High, Low, Close and Volume texts in runs of
     * different sizes. The 73_75, 76_78 and 82_82 runs have no Open, and only the 71_71, 82_82 and
     * 84_85 runs add Volume. Each key keeps its own slot, so editing one run's text leaves the
     * other runs unchanged.
     */
    public static final int NLS_COL_R_70_70_OPEN = 136;
    public static final int NLS_COL_R_70_70_OPEN_HINT = 137;
    public static final int NLS_COL_R_70_70_HIGH = 138;
    public static final int NLS_COL_R_70_70_HIGH_HINT = 139;
    public static final int NLS_COL_R_70_70_LOW = 140;
    public static final int NLS_COL_R_70_70_LOW_HINT = 141;
    public static final int NLS_COL_R_70_70_CLOSE = 142;
    public static final int NLS_COL_R_70_70_CLOSE_HINT = 143;
    public static final int NLS_COL_R_71_71_OPEN = 144;
    public static final int NLS_COL_R_71_71_OPEN_HINT = 145;
    public static final int NLS_COL_R_71_71_HIGH = 146;
    public static final int NLS_COL_R_71_71_HIGH_HINT = 147;
    public static final int NLS_COL_R_71_71_LOW = 148;
    public static final int NLS_COL_R_71_71_LOW_HINT = 149;
    public static final int NLS_COL_R_71_71_CLOSE = 150;
    public static final int NLS_COL_R_71_71_CLOSE_HINT = 151;
    public static final int NLS_COL_R_71_71_VOLUME = 152;
    public static final int NLS_COL_R_71_71_VOLUME_HINT = 153;
    public static final int NLS_COL_R_72_72_OPEN = 154;
    public static final int NLS_COL_R_72_72_OPEN_HINT = 155;
    public static final int NLS_COL_R_72_72_HIGH = 156;
    public static final int NLS_COL_R_72_72_HIGH_HINT = 157;
    public static final int NLS_COL_R_72_72_LOW = 158;
    public static final int NLS_COL_R_72_72_LOW_HINT = 159;
    public static final int NLS_COL_R_72_72_CLOSE = 160;
    public static final int NLS_COL_R_72_72_CLOSE_HINT = 161;
    public static final int NLS_COL_R_73_75_HIGH = 162;
    public static final int NLS_COL_R_73_75_HIGH_HINT = 163;
    public static final int NLS_COL_R_73_75_LOW = 164;
    public static final int NLS_COL_R_73_75_LOW_HINT = 165;
    public static final int NLS_COL_R_76_78_HIGH = 166;
    public static final int NLS_COL_R_76_78_HIGH_HINT = 167;
    public static final int NLS_COL_R_76_78_LOW = 168;
    public static final int NLS_COL_R_76_78_LOW_HINT = 169;
    public static final int NLS_COL_R_76_78_CLOSE = 170;
    public static final int NLS_COL_R_76_78_CLOSE_HINT = 171;
    public static final int NLS_COL_R_79_81_OPEN = 172;
    public static final int NLS_COL_R_79_81_OPEN_HINT = 173;
    public static final int NLS_COL_R_79_81_HIGH = 174;
    public static final int NLS_COL_R_79_81_HIGH_HINT = 175;
    public static final int NLS_COL_R_79_81_LOW = 176;
    public static final int NLS_COL_R_79_81_LOW_HINT = 177;
    /**
     * The last column run, 204 to 207, repeats the data attribute and series label pair from 112
     * to 115.
     */
    public static final int NLS_COL_R_79_81_CLOSE = 178;
    public static final int NLS_COL_R_79_81_CLOSE_HINT = 179;
    public static final int NLS_COL_R_82_82_HIGH = 180;
    public static final int NLS_COL_R_82_82_HIGH_HINT = 181;
    public static final int NLS_COL_R_82_82_LOW = 182;
    public static final int NLS_COL_R_82_82_LOW_HINT = 183;
    public static final int NLS_COL_R_82_82_VOLUME = 184;
    public static final int NLS_COL_R_82_82_VOLUME_HINT = 185;
    public static final int NLS_COL_R_83_83_OPEN = 186;
    public static final int NLS_COL_R_83_83_OPEN_HINT = 187;
    public static final int NLS_COL_R_83_83_HIGH = 188;
    public static final int NLS_COL_R_83_83_HIGH_HINT = 189;
    public static final int NLS_COL_R_83_83_LOW = 190;
    public static final int NLS_COL_R_83_83_LOW_HINT = 191;
    public static final int NLS_COL_R_83_83_CLOSE = 192;
    public static final int NLS_COL_R_83_83_CLOSE_HINT = 193;
    public static final int NLS_COL_R_84_85_OPEN = 194;
    public static final int NLS_COL_R_84_85_OPEN_HINT = 195;
    public static final int NLS_COL_R_84_85_HIGH = 196;
    public static final int NLS_COL_R_84_85_HIGH_HINT = 197;
    public static final int NLS_COL_R_84_85_LOW = 198;
    public static final int NLS_COL_R_84_85_LOW_HINT = 199;
    public static final int NLS_COL_R_84_85_CLOSE = 200;
    public static final int NLS_COL_R_84_85_CLOSE_HINT = 201;
    public static final int NLS_COL_R_84_85_VOLUME = 202;
    public static final int NLS_COL_R_84_85_VOLUME_HINT = 203;
    public static final int NLS_COL_R_85_86_COLUMNS = 204;
    public static final int NLS_COL_R_85_86_COLUMNS_HINT = 205;
    public static final int NLS_COL_R_85_86_SERIES_TEXT = 206;
    public static final int NLS_COL_R_85_86_SERIES_HINT = 207;
    /**
     * Index 208 is the message for an invalid graph type. Indices 209 to 216 give one display name
     * per graph type, in the order pie, three-D, area, bar, hilo, line, scatter and special.
     */
    public static final int CHART_INVALID_CHART_TYPE = 208;
    public static final int CHART_TYPE_PIE_CHART = 209;
    public static final int CHART_TYPE_THREED_CHART = 210;
    public static final int CHART_TYPE_AREA_CHART = 211;
    public static final int CHART_TYPE_BAR_CHART = 212;
    public static final int CHART_TYPE_HILO_CHART = 213;
    public static final int CHART_TYPE_LINE_CHART = 214;
    public static final int CHART_TYPE_SCATTER_CHART = 215;
    /**
     * Index 216 is the highest, and contents ends with its entry, "Special Graph". A new key would
     * take 217, with its text appended after that entry so that no existing index moves.
     */
    public static final int CHART_TYPE_SPECIAL_CHART = 216;
    private static final Object[] contents =
        {
        "JClient Graph Wizard" ,
        "Class name is invalid." ,
        "Data Collection Accessor:" ,
        "A" ,
        "Select the data collection and optionally the specific data collection accessor for the graph. Select whether the data source for the graph originates from a single data collection or from multiple data collections. The graph will be based on these data model collections." ,
        "Data Collection:" ,
        "C" ,
        "Single Data Collection" ,
        "S" ,
        "Multiple Data Collection" ,
        "M" ,
        "Class Name :" ,
        "C" ,
        "Also used as the file name of the class to be generated." ,
        "Generate a runnable panel" ,
        "G" ,
        "Selected data collection does not have any numeric attribute associated. Select a data collection with at least one numeric attribute." ,
        "Graph cannot be bound to the the selected data collection." ,
        "Selected data collection does not have any attribute associated. Select a data collection with at least one attribute." ,
        "Graph Properties File Name:" ,
        "G" ,
        "Graph Properties File Name" ,
        "Graph Properties" ,
        "Series Attributes :" ,
        "S" ,
        "Data Attributes :" ,
        "A" ,
        "Graph Type:" ,
        "G" ,
        "In this step, please choose the type of Graph you would like to generate." ,
        "Select which data attribute will be used to display the label for your graph groups and select the data attributes which will be used to display the datapoints of the graph columns." ,
        "Title :" ,
        "Specify title for the chart" ,
        "Title" ,
        "Sub Title :" ,
        "Specify sub title for the chart" ,
        "Subtitle" ,
        "Footnote :" ,
        "Specify foot note for the chart" ,
        "Footnote" ,
        "Image Width :" ,
        "Width of the image to be generated" ,
        "Image Height :" ,
        "Height of the image to be generated" ,
        "Title:" ,
        "Specify title for the chart" ,
        "Title" ,
        "Sub Title :" ,
        "Specify sub title for the chart" ,
        "Subtitle" ,
        "Log Scale:" ,
        "Logarithmic scale for Y axis if true, otherwise linear" ,
        "false" ,
        "Y1 Axis:" ,
        "Enables/Disables the display of Y1 Axis label" ,
        "Left,Right,Both" ,
        "Show Data Values:" ,
        "Show/Hide data values next to risers or markers in a chart" ,
        "true" ,
        "Y1 Axis:" ,
        "Enables/Disables the display of Y1 Axis label" ,
        "Left,Right,Both" ,
        "Y Axis descend:" ,
        "Determines whether the Y1 Axis should be ascending or descending" ,
        "false" ,
        "O1 Axis Side:" ,
        "Determines where the group axis is displayed" ,
        "Bottom,Top,Both" ,
        "Slice Labels:" ,
        "Determines how slice labels are displayed" ,
        "Show Slice Labels,Show Feeler Lines & Labels, Labels Only,Labels On Slices" ,
        "Pie Tilt:" ,
        "Tilts the pie chart. Specify value in degrees." ,
        "Pie Rotation:" ,
        "Rotates the pie chart. Specify value in degrees" ,
        "Legend Display" ,
        "Show/Hide Legends" ,
        "true" ,
        "Text Location:" ,
        "Determines legend text location" ,
        "Right side of marker,Left side of marker,Above marker,Below Marker,On top of marker" ,
        "Show Data Values:" ,
        "Show/Hide data values next to risers or markers in a chart" ,
        "true" ,
        "Moving Average:" ,
        "Show/Hide the moving average line in the stock chart" ,
        "true" ,
        "Y1 Axis" ,
        "Determines where the Y1 axis is displayed" ,
        "Left,Right,Both" ,
        "Show Data Values:" ,
        "Show/Hide data values next to risers or markers in a chart" ,
        "true" ,
        "Y1 Axis" ,
        "Determines where the Y1 axis is displayed" ,
        "Left,Right,Both" ,
        "Y Axis descend:" ,
        "Determines whether the Y1 Axis should be ascending or descending" ,
        "false" ,
        "O1 Axis Side:" ,
        "Determines where the group axis is displayed" ,
        "Bottom,Top,Both" ,
        "Title :" ,
        "Specify title for the chart" ,
        "Title" ,
        "Sub Title :" ,
        "Specify sub title for the chart" ,
        "Subtitle" ,
        "&Data Attributes:" ,
        "Choose columns to draw" ,
        "Series Label:" ,
        "Choose label for the series" ,
        "Data Attributes:" ,
        "Choose columns to draw" ,
        "Series Label:" ,
        "Choose label for the series" ,
        "X :" ,
        "Choose X marker" ,
        "Y :" ,
        "Choose Y marker " ,
        "Series Label:" ,
        "Choose label for the series" ,
        "X :" ,
        "Choose X marker" ,
        "Y :" ,
        "Choose Y marker" ,
        "Label :" ,
        "Label for the point" ,
        "Series Label:" ,
        "Choose label for the series" ,
        "Degree (x) :" ,
        "Choose degree" ,
        "Distance (y) :" ,
        "Distance from center" ,
        "Series Label:" ,
        "Choose label for the series" ,
        "Open :" ,
        "Choose column for 'Open'" ,
        "High :" ,
        "Choose column for 'High'" ,
        "Low :" ,
        "Choose column for 'Low'" ,
        "Close :" ,
        "Choose column for 'Close'" ,
        "Open :" ,
        "Choose column for 'Open'" ,
        "High :" ,
        "Choose column for 'High'" ,
        "Low :" ,
        "Choose column for 'Low'" ,
        "Close :" ,
        "Choose column for 'Close'" ,
        "Volume :" ,
        "Choose column for 'Volume'" ,
        "Open :" ,
        "Choose column for 'Open'" ,
        "High :" ,
        "Choose column for 'High'" ,
        "Low :" ,
        "Choose column for 'Low'" ,
        "Close :" ,
        "Choose column for 'Close'" ,
        "High :" ,
        "Choose column for 'High'" ,
        "Low :" ,
        "Choose column for 'Low'" ,
        "High :" ,
        "Choose column for 'High'" ,
        "Low :" ,
        "Choose column for 'Low'" ,
        "Close :" ,
        "Choose column for 'Close'" ,
        "Open :" ,
        "Choose column for 'Open'" ,
        "High :" ,
        "Choose column for 'High'" ,
        "Low :" ,
        "Choose column for 'Low'" ,
        "Close :" ,
        "Choose column for 'Close'" ,
        "High :" ,
        "Choose column for 'High'" ,
        "Low :" ,
        "Choose column for 'Low'" ,
        "Volume :" ,
        "Choose column for 'Volume'" ,
        "Open :" ,
        "Choose column for 'Open'" ,
        "High :" ,
        "Choose column for 'High'" ,
        "Low :" ,
        "Choose column for 'Low'" ,
        "Close :" ,
        "Choose column for 'Close'" ,
        "Open :" ,
        "Choose column for 'Open'" ,
        "High :" ,
        "Choose column for 'High'" ,
        "Low :" ,
        "Choose column for 'Low'" ,
        "Close :" ,
        "Choose column for 'Close'" ,
        "Volume :" ,
        "Choose column for 'Volume'" ,
        "Data Attributes:" ,
        "Choose columns to draw" ,
        "Series Label:" ,
        "Choose label for the series" ,
        "Invalid Graph type. Please click on one of the Graph icons." ,
        "Pie Graph" ,
        "ThreeD Graph" ,
        "Area Graph" ,
        "Bar Graph" ,
        "HILO Graph" ,
        "Line Graph" ,
        "Scatter Graph" ,
        "Special Graph"
        };

    /**
     * Takes no arguments and does no work. An instance's text comes only from the static contents
     * array, which getContents returns.
     */
    public Res()
    {
    }

    /**
     *  Returns the single instance of the resource class.
     */
    public static final ArrayResourceBundle getInstance()
    {
        // Returns the bundle loaded into the static field at class initialization, not a new Res,
        // so every call gives back the same object. Its type is whatever ArrayResourceBundle
        // BundleLoader supplied.
        return (resources);
    }

    /**
     *  Returns the localized String associated with the given key.
     *  <p>
     *  A String must be suitable for be displayed directly to the user,
     *  such as labels, prompt messages, error messages, etc.
     *  </p>
     */
    public static String getString(int resourceKey)
    {
        // Passes the key unchanged to getStringImpl on the shared bundle. For example,
        // getString(FILE_NAME) asks for index 11, whose English entry is "Class Name :". A key
        // outside 0 to 216 has no entry in contents, and the result then depends on getStringImpl.
        return (resources.getStringImpl(resourceKey));
    }

    /**
     *  Returns the character associated with the given key.
     */
    public static char getChar(int resourceKey)
    {
        // Does the same lookup as getString, but through getCharImpl. It is meant for the
        // one-letter entries, such as index 8, which holds S.
        return (resources.getCharImpl(resourceKey));
    }

    /**
     *  Returns an <code>Integer</code> for the given key.
     */
    public static Integer getInteger(int resourceKey)
    {
        // Delegates the key to getIntegerImpl on the shared bundle. Every entry in contents is a
        // String, none of them numeric, so the result for any key here depends on how
        // getIntegerImpl handles such text.
        return (resources.getIntegerImpl(resourceKey));
    }

    /**
     *  Returns the content array.
     */
    protected Object[] getContents()
    {
        // Hands the base class the static array itself, not a copy, so each Res instance sees the
        // same array. Changing one of its elements at run time would change the text for every
        // such instance.
        return (contents);
    }

    /**
     *  Returns the localized Icon associated with the given key.
     */
    public static Icon getIcon(int resourceKey)
    {
        // Forwards the key to getIconImpl on the shared bundle. Every entry in contents is a
        // String, so the result depends on how getIconImpl treats a text entry.
        return (resources.getIconImpl(resourceKey));
    }

    /**
     *  Returns the localized Image associated with the given key.
     */
    public static Image getImage(int resourceKey)
    {
        // Forwards the key to getImageImpl on the shared bundle. As with getIcon, the entry found
        // at that index is always a String.
        return (resources.getImageImpl(resourceKey));
    }

    /**
     *  Returns the mnemonic associated with the given key.
     *  <p>
     *  A &quot;Mnemonic&quot; is a key word available to the user to
     *  quickly navigate to a certain component. A Mnemonic is usually
     *  a single character, and is presented in convention in its localized
     *  form with underscore.
     *
     *  </p>
     */
    public static char getMnemonic(int resourceKey)
    {
        // Goes through getMnemonicImpl rather than getCharImpl. For example,
        // getMnemonic(GENERATE_MAIN_CHECKBOX_MNEMONIC) asks for index 15, which holds G and is
        // paired with the checkbox label at 14.
        return (resources.getMnemonicImpl(resourceKey));
    }
}
