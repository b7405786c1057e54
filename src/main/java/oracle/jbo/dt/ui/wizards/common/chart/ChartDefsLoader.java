/*
 * Builds, anew on every call, the definition trees for three chart wizard panels: axis options,
 * column choices and general properties. Each definition bundles an editor kind, a label and hint
 * fetched through Res.getString, a default, a chart property name and its Java type. These are the
 * fields ChartDefsCodeGenerator reads to build a set call. Axis and column definitions are grouped
 * under pairs of numbers in RangeChartUIDefs, with one GenericChartUIDefs set passed beside them,
 * while the properties panel has only a generic set. parseString splits the comma lists that
 * supply enumeration labels.
 */
package oracle.jbo.dt.ui.wizards.common.chart;

import java.util.StringTokenizer;

/**
 * Holds no fields; the three load methods are static and share only the parseString helper. They
 * can therefore be called in any order, and each returns a newly built ChartPanelDefs.
 */
public class ChartDefsLoader {
   /**
    * Package-private and empty, so code outside this package cannot create an instance; none is
    * needed since every member is static.
    */
   ChartDefsLoader() {
   }

   /**
    * Builds eight range groups and one generic set for the axis panel. Each enumeration pairs a
    * display list from parseString with a literal value array, and ChartDefsCodeGenerator matches
    * the two by index. A display resource therefore needs as many comma-separated entries as its
    * value array: three for every side enumeration here. Boolean defaults come from resources and
    * are lowercased when formatted, so a resource default of True is emitted as true.
    */
   public static ChartPanelDefs loadAxisPanelDefs() {
      // Range 0 to 14 holds a switch for Y1LogScale and the Y1AxisSide enumeration. The side
      // default is the literal "0" rather than a resource, so it is the same in every language.
      // With the value array {"0","1","2"}, picking the second display entry yields
      // valueTokens[1], which the int format passes unchanged, giving setY1AxisSide(1). The false
      // argument sits where the column definitions pass true.
      RangeChartUIDefs axis1 =
         new RangeChartUIDefs(0,
                              14,
                              new ChartUIDefs[] {
                                  new ChartUIDefs(ChartUIDefs.BOOLEAN,
                                                  Res.getString(Res.NLS_AXIS_R_0_14_LOG_SCALE_TEXT),
                                                  Res.getString(Res.NLS_AXIS_R_0_14_LOG_SCALE_HINT),
                                                  Res.getString(Res.NLS_AXIS_R_0_14_LOG_SCALE_DEFAULT),
                                                  "Y1LogScale",
                                                  "boolean"),
                                  new ChartUIDefs(ChartUIDefs.ENUMERATED,
                                                  Res.getString(Res.NLS_AXIS_R_0_14_Y1_AXIS_TEXT),
                                                  Res.getString(Res.NLS_AXIS_R_0_14_Y1_AXIS_HINT),
                                                  "0",
                                                  "Y1AxisSide",
                                                  "int", false,
                         parseString(Res.getString(Res.NLS_AXIS_R_0_14_Y1_AXIS_ENUM_DISPLAY)),
                                                 new String[] {"0", "1", "2"}
                                                  )
                                  });


      // Range 17 to 54 repeats the side enumeration with its own NLS_AXIS_R_17_54_Y1_AXIS_
      // resources and adds one for O1AxisSide. Both are "int" properties, so a chosen value is
      // emitted verbatim, as in setO1AxisSide(2).
      RangeChartUIDefs axis2 =
         new RangeChartUIDefs(17, 54,
                              new ChartUIDefs[] {
                                   new ChartUIDefs(ChartUIDefs.BOOLEAN,
                                                  Res.getString(Res.NLS_AXIS_R_17_54_DATA_TEXT),
                                                  Res.getString(Res.NLS_AXIS_R_17_54_DATA_HINT),
                                                  Res.getString(Res.NLS_AXIS_R_17_54_DATA_DEFAULT),
                                                  "DataTextDisplay",
                                                  "boolean"),
                                  new ChartUIDefs(ChartUIDefs.ENUMERATED,
                                                  Res.getString(Res.NLS_AXIS_R_17_54_Y1_AXIS_TEXT),
                                                  Res.getString(Res.NLS_AXIS_R_17_54_Y1_AXIS_HINT),
                                                  "0",
                                                  "Y1AxisSide",
                                                  "int", false,
                         parseString(Res.getString(Res.NLS_AXIS_R_17_54_Y1_AXIS_ENUM_DISPLAY)),
                                                 new String[] {"0", "1", "2"}),
                                  new ChartUIDefs(ChartUIDefs.BOOLEAN,
                                                  Res.getString(Res.NLS_AXIS_R_17_54_Y_DESC_TEXT),
                                                  Res.getString(Res.NLS_AXIS_R_17_54_Y_DESC_HINT),
                                                  Res.getString(Res.NLS_AXIS_R_17_54_Y_DESC_DEFAULT),
                                                  "Y1AxisDescending",
                                                  "boolean"),
                             new ChartUIDefs(ChartUIDefs.ENUMERATED,
                                               Res.getString(Res.NLS_AXIS_R_17_54_O1_TEXT),
                                               Res.getString(Res.NLS_AXIS_R_17_54_O1_HINT),
                                               "0",
                                               "O1AxisSide",
                                               "int", false,
                        parseString(Res.getString(Res.NLS_AXIS_R_17_54_O1_ENUM_DISPLAY)),
                                              new String[] {"0", "1", "2"})
                                  });


      // Range 55 to 60. PieFeelerTextDisplay has four values and LegendMarkerPosition five, so the
      // NLS_AXIS_R_55_60_SLICE_LABEL_ENUM_DISPLAY and NLS_AXIS_R_55_60_LOCATION_ENUM_DISPLAY lists
      // need four and five entries. PieTilt and PieRotate are free-text "int" entries: whatever is
      // typed is emitted as the argument, with no numeric check here.
      RangeChartUIDefs axis3 =
         new RangeChartUIDefs(55, 60,
                              new ChartUIDefs[] {

              new ChartUIDefs(ChartUIDefs.ENUMERATED,
                              Res.getString(Res.NLS_AXIS_R_55_60_SLICE_LABEL_TEXT),
                              Res.getString(Res.NLS_AXIS_R_55_60_SLICE_LABEL_HINT),
                              "0",
                              "PieFeelerTextDisplay",
                              "int", false,
             parseString(Res.getString(Res.NLS_AXIS_R_55_60_SLICE_LABEL_ENUM_DISPLAY)),
                              new String[] {"0", "1", "2", "3"}
              ),
              new ChartUIDefs(ChartUIDefs.TEXT,
                              Res.getString(Res.NLS_AXIS_R_55_60_PIE_TILT_TEXT),
                              Res.getString(Res.NLS_AXIS_R_55_60_PIE_TILT_HINT),
                              "10",
                              "PieTilt",
                              "int"),
              new ChartUIDefs(ChartUIDefs.TEXT,
                              Res.getString(Res.NLS_AXIS_R_55_60_PIE_AXIS_TEXT),
                              Res.getString(Res.NLS_AXIS_R_55_60_PIE_AXIS_HINT),
                              "0",
                              "PieRotate",
                              "int"),
               new ChartUIDefs(ChartUIDefs.BOOLEAN,
                               Res.getString(Res.NLS_AXIS_R_55_60_LEGEND_TEXT),
                               Res.getString(Res.NLS_AXIS_R_55_60_LEGEND_HINT),
                               Res.getString(Res.NLS_AXIS_R_55_60_LEGEND_DEFAULT),
                               "LegendDisplay",
                               "boolean"),
              new ChartUIDefs(ChartUIDefs.ENUMERATED,
                              Res.getString(Res.NLS_AXIS_R_55_60_LOCATION_TEXT),
                              Res.getString(Res.NLS_AXIS_R_55_60_LOCATION_HINT),
                              "0",
                              "LegendMarkerPosition",
                              "int", false,
             parseString(Res.getString(Res.NLS_AXIS_R_55_60_LOCATION_ENUM_DISPLAY)),
                             new String[] {"0", "1", "2", "3", "4"}
              )
           });

      // Range 61 to 64 reuses the NLS_AXIS_R_0_14_Y1_AXIS_ resources of the first group, so both
      // show identical labels and options.
      RangeChartUIDefs axis4 =
         new RangeChartUIDefs(61, 64,
                              new ChartUIDefs[] {
                                  new ChartUIDefs(ChartUIDefs.ENUMERATED,
                                                  Res.getString(Res.NLS_AXIS_R_0_14_Y1_AXIS_TEXT),
                                                  Res.getString(Res.NLS_AXIS_R_0_14_Y1_AXIS_HINT),
                                                  "0",
                                                  "Y1AxisSide",
                                                  "int", false,
                     parseString(Res.getString(Res.NLS_AXIS_R_0_14_Y1_AXIS_ENUM_DISPLAY)),
                                                  new String[] {"0", "1", "2"}
                                                )
                                 });

      // Range 70 to 84 offers DataTextDisplay and StockMovingAverageDisplay switches plus the
      // Y1AxisSide enumeration from the NLS_AXIS_R_70_84_Y1_ resources. Each switch takes its
      // default from its own _DEFAULT resource, so the two can start in different states. Unlike
      // 17 to 54 and 85 to 86, this group has no Y1AxisDescending or O1AxisSide entry. In the
      // returned array it comes before the 61 to 64 group.
      RangeChartUIDefs axis5 =
         new RangeChartUIDefs(70, 84,
                              new ChartUIDefs[] {
                                   new ChartUIDefs(ChartUIDefs.BOOLEAN,
                                                   Res.getString(Res.NLS_AXIS_R_70_84_DATA_TEXT),
                                                   Res.getString(Res.NLS_AXIS_R_70_84_DATA_HINT),
                                                   Res.getString(Res.NLS_AXIS_R_70_84_DATA_DEFAULT),
                                                   "DataTextDisplay",
                                                   "boolean"),
                                   new ChartUIDefs(ChartUIDefs.BOOLEAN,
                                                   Res.getString(Res.NLS_AXIS_R_70_84_MOVE_TEXT),
                                                   Res.getString(Res.NLS_AXIS_R_70_84_MOVE_HINT),
                                                   Res.getString(Res.NLS_AXIS_R_70_84_MOVE_DEFAULT),
                                                   "StockMovingAverageDisplay",
                                                   "boolean"),
                                  new ChartUIDefs(ChartUIDefs.ENUMERATED,
                                                  Res.getString(Res.NLS_AXIS_R_70_84_Y1_TEXT),
                                                  Res.getString(Res.NLS_AXIS_R_70_84_Y1_HINT),
                                                  "0",
                                                  "Y1AxisSide",
                                                  "int", false,
                     parseString(Res.getString(Res.NLS_AXIS_R_70_84_Y1_ENUM_DISPLAY)),
                                                  new String[] {"0", "1", "2"})

                                 });

      // Range 89 to 92 again reuses the NLS_AXIS_R_0_14_Y1_AXIS_ resources.
      RangeChartUIDefs axis6 =
         new RangeChartUIDefs(89, 92,
                              new ChartUIDefs[] {
                                  new ChartUIDefs(ChartUIDefs.ENUMERATED,
                                                  Res.getString(Res.NLS_AXIS_R_0_14_Y1_AXIS_TEXT),
                                                  Res.getString(Res.NLS_AXIS_R_0_14_Y1_AXIS_HINT),
                                                  "0",
                                                  "Y1AxisSide",
                                                  "int", false,
                         parseString(Res.getString(Res.NLS_AXIS_R_0_14_Y1_AXIS_ENUM_DISPLAY)),
                                                  new String[] {"0", "1", "2"})
                                 });

      // Range 85 to 86 repeats the four-entry layout of 17 to 54 (DataTextDisplay, Y1AxisSide,
      // Y1AxisDescending, O1AxisSide) with NLS_AXIS_R_85_92_ resources, although it covers only 85
      // and 86. Number 87 gets its own group, 88 is in no pair, and 89 to 92 is a separate group.
      // Editing an NLS_AXIS_R_85_92_O1_ resource therefore changes the labels of both this group
      // and the one for 87.
      RangeChartUIDefs axis7 =
         new RangeChartUIDefs(85, 86,
                              new ChartUIDefs[] {
                                   new ChartUIDefs(ChartUIDefs.BOOLEAN,
                                                   Res.getString(Res.NLS_AXIS_R_85_92_DATA_TEXT),
                                                   Res.getString(Res.NLS_AXIS_R_85_92_DATA_HINT),
                                                   Res.getString(Res.NLS_AXIS_R_85_92_DATA_DEFAULT),
                                                   "DataTextDisplay",
                                                   "boolean"),
                      new ChartUIDefs(ChartUIDefs.ENUMERATED,
                                     Res.getString(Res.NLS_AXIS_R_85_92_Y1_TEXT),
                                      Res.getString(Res.NLS_AXIS_R_85_92_Y1_HINT),
                                      "0",
                                      "Y1AxisSide",
                                      "int", false,
                parseString(Res.getString(Res.NLS_AXIS_R_85_92_Y1_ENUM_DISPLAY)),
                                      new String[] {"0", "1", "2"}),
                                   new ChartUIDefs(ChartUIDefs.BOOLEAN,
                                                   Res.getString(Res.NLS_AXIS_R_85_92_Y_DESC_TEXT),
                                                   Res.getString(Res.NLS_AXIS_R_85_92_Y_DESC_HINT),
                                                   Res.getString(Res.NLS_AXIS_R_85_92_Y_DESC_DEFAULT),
                                                   "Y1AxisDescending",
                                                   "boolean"),
                             new ChartUIDefs(ChartUIDefs.ENUMERATED,
                                               Res.getString(Res.NLS_AXIS_R_85_92_O1_TEXT),
                                               Res.getString(Res.NLS_AXIS_R_85_92_O1_HINT),
                                               "0",
                                               "O1AxisSide",
                                               "int", false,
                        parseString(Res.getString(Res.NLS_AXIS_R_85_92_O1_ENUM_DISPLAY)),
                                              new String[] {"0", "1", "2"})
                                 });

       // Range 87 alone, holding only the O1AxisSide enumeration from the NLS_AXIS_R_85_92_O1_
       // resources.
       RangeChartUIDefs axis9 =
         new RangeChartUIDefs(87, 87,
                              new ChartUIDefs[] {
                                  new ChartUIDefs(ChartUIDefs.ENUMERATED,
                                                  Res.getString(Res.NLS_AXIS_R_85_92_O1_TEXT),
                                                  Res.getString(Res.NLS_AXIS_R_85_92_O1_HINT),
                                                  "0",
                                                  "O1AxisSide",
                                                  "int", false,
                         parseString(Res.getString(Res.NLS_AXIS_R_85_92_O1_ENUM_DISPLAY)),
                                                  new String[] {"0", "1", "2"})
                                 });

       // Definitions held outside any numeric pair: only the side enumeration from the
       // NLS_AXIS_R_0_14_Y1_AXIS_ resources.
       GenericChartUIDefs all = new GenericChartUIDefs(
         new ChartUIDefs[] {
                                  new ChartUIDefs(ChartUIDefs.ENUMERATED,
                                                  Res.getString(Res.NLS_AXIS_R_0_14_Y1_AXIS_TEXT),
                                                  Res.getString(Res.NLS_AXIS_R_0_14_Y1_AXIS_HINT),
                                                  "0",
                                                  "Y1AxisSide",
                                                  "int", false,
                         parseString(Res.getString(Res.NLS_AXIS_R_0_14_Y1_AXIS_ENUM_DISPLAY)),
                                                  new String[] {"0", "1", "2"})
                                 });


     // The array is not sorted by first number; the 70 to 84 group comes before 61 to 64. None of
     // the pairs returned here overlap: 0–14, 17–54, 55–60, 70–84, 61–64, 89–92, 85–86, 87–87.
     return new ChartPanelDefs("chart axis", true, null, new RangeChartUIDefs[]{axis1, axis2, axis3, axis5, axis4, axis6, axis7, axis9},null,all);
   }

   /**
    * Builds fifteen range groups and one generic set for the column panel. Every definition here
    * is a String property named MappingColumnNames with the trailing flag true, so all choosers
    * produce the same setter and differ only in label, hint and position. If the editor is a JList
    * with Dept and Sal selected, the String format gives setMappingColumnNames("Dept,Sal"). An
    * empty list selection gives setMappingColumnNames(""). COLUMN_LIST serves the broad ranges and
    * the generic set; COLUMN serves the per-role choosers.
    */
   public static ChartPanelDefs loadColumnPanelDefs() {
      // Ranges 0 to 54 and 55 to 60 carry the same single definition from NLS_COL_R_0_54_COLUMNS
      // and its hint, as does the generic set at the end.
      RangeChartUIDefs basic =
         new RangeChartUIDefs(0,
                              54,
                              new ChartUIDefs[] {
                                  new ChartUIDefs(ChartUIDefs.COLUMN_LIST,
                                                  Res.getString(Res.NLS_COL_R_0_54_COLUMNS),
                                                  Res.getString(Res.NLS_COL_R_0_54_COLUMNS_HINT),
                                                  "",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   )
                                  });


      // Range 55 to 60 is built as its own object, with arguments equal to those of range 0 to 54
      // and the generic set. A change meant for all three must be made in each place. Its default,
      // like theirs, is the empty string.
      RangeChartUIDefs axis1 =
         new RangeChartUIDefs(55,
                              60,
                              new ChartUIDefs[] {
                                  new ChartUIDefs(ChartUIDefs.COLUMN_LIST,
                                                   Res.getString(Res.NLS_COL_R_0_54_COLUMNS),
                                                   Res.getString(Res.NLS_COL_R_0_54_COLUMNS_HINT),
                                                   "",
                                                   "MappingColumnNames",
                                                   "String",
                                                   true
                                   )
                                  });

       // Range 61 to 62 has two column choosers; range 63 to 64 below has the same two plus a
       // third from NLS_COL_R_63_64_LABEL and its hint.
       RangeChartUIDefs axis2 =
         new RangeChartUIDefs(61,
                              62,
                              new ChartUIDefs[] {
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_61_62_X),
                                                  Res.getString(Res.NLS_COL_R_61_62_X_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_61_62_Y),
                                                  Res.getString(Res.NLS_COL_R_61_62_Y_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   )
                                   });

       // Range 63 to 64 holds three COLUMN choosers that share one property name and type. Only
       // their label and hint resources and their order in this array tell them apart.
       RangeChartUIDefs axis3 =
         new RangeChartUIDefs(63,
                              64,
                              new ChartUIDefs[] {
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                 Res.getString(Res.NLS_COL_R_61_62_X),
                                                 Res.getString(Res.NLS_COL_R_61_62_X_HINT),
                                                 "setColumnNames",
                                                 "MappingColumnNames",
                                                 "String",
                                                 true
                                   ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_61_62_Y),
                                                  Res.getString(Res.NLS_COL_R_61_62_Y_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_63_64_LABEL),
                                                  Res.getString(Res.NLS_COL_R_63_64_LABEL_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                  )

                                   });

      // Range 65 to 66 uses its own NLS_COL_R_65_66_ resource pairs.
      RangeChartUIDefs axis4 =
          new RangeChartUIDefs(65,
                              66,
                              new ChartUIDefs[] {
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_65_66_X),
                                                  Res.getString(Res.NLS_COL_R_65_66_X_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_65_66_Y),
                                                  Res.getString(Res.NLS_COL_R_65_66_Y_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                  )
                                 });

     // Range 70 only: four choosers from the NLS_COL_R_70_70_ resource pairs. Ranges 71, 72, 79 to
     // 81, 83 and 84 start from the same four pairs, so changing those resources changes the labels
     // in all of them.
     RangeChartUIDefs axis5 =
         new RangeChartUIDefs(70,
                              70,
                              new ChartUIDefs[] {
                                   new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_OPEN),
                                                  Res.getString(Res.NLS_COL_R_70_70_OPEN_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_HIGH),
                                                  Res.getString(Res.NLS_COL_R_70_70_HIGH_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_LOW),
                                                  Res.getString(Res.NLS_COL_R_70_70_LOW_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_CLOSE),
                                                  Res.getString(Res.NLS_COL_R_70_70_CLOSE_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                  )
                                   });

      // Range 76 to 78 has three choosers: the NLS_COL_R_70_70_HIGH and _LOW pairs, then the
      // NLS_COL_R_71_71_CLOSE pair rather than NLS_COL_R_70_70_CLOSE. The comma after the last
      // element is allowed in a Java array initializer and adds no element, so the array length is
      // three. In the returned array it follows the 65 to 66 group.
      RangeChartUIDefs axis6 =
          new RangeChartUIDefs(76,
                              78,
                              new ChartUIDefs[] {
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_HIGH),
                                                  Res.getString(Res.NLS_COL_R_70_70_HIGH_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_LOW),
                                                  Res.getString(Res.NLS_COL_R_70_70_LOW_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_71_71_CLOSE),
                                                  Res.getString(Res.NLS_COL_R_71_71_CLOSE_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                  ),
                                 });

                       // Range 71 holds five choosers: the four NLS_COL_R_70_70_ pairs followed by
                       // the NLS_COL_R_71_71_CLOSE pair, which the 76 to 78 group also ends with.
                       // Without that fifth entry it would match 70, 72, 79 to 81 and 83 exactly.
                       RangeChartUIDefs axis7 =
          new RangeChartUIDefs(71,
                                                       71,
                              new ChartUIDefs[] {
                                   new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_OPEN),
                                                  Res.getString(Res.NLS_COL_R_70_70_OPEN_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_HIGH),
                                                  Res.getString(Res.NLS_COL_R_70_70_HIGH_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_LOW),
                                                  Res.getString(Res.NLS_COL_R_70_70_LOW_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_CLOSE),
                                                  Res.getString(Res.NLS_COL_R_70_70_CLOSE_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                  ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_71_71_CLOSE),
                                                  Res.getString(Res.NLS_COL_R_71_71_CLOSE_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                  )
                                 });

        // Range 73 to 75 has only the NLS_COL_R_70_70_HIGH and _LOW pairs, the smallest column
        // group. Range 82 starts with the same two and adds a volume chooser. In the returned
        // array this group sits between those for 70 and 71.
        RangeChartUIDefs axis8 =
          new RangeChartUIDefs(73,
                              75,
                              new ChartUIDefs[] {
                                   new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_HIGH),
                                                  Res.getString(Res.NLS_COL_R_70_70_HIGH_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_LOW),
                                                  Res.getString(Res.NLS_COL_R_70_70_LOW_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                  )
                                });

       // Range 79 to 81 repeats the four-chooser list of 70, 72 and 83 argument for argument, but
       // as separate objects. Editing one group's arguments here does not carry over to the
       // others.
       RangeChartUIDefs axis9 =
          new RangeChartUIDefs(79,
                              81,
                              new ChartUIDefs[] {
            
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_OPEN),
                                                  Res.getString(Res.NLS_COL_R_70_70_OPEN_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_HIGH),
                                                  Res.getString(Res.NLS_COL_R_70_70_HIGH_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_LOW),
                                                  Res.getString(Res.NLS_COL_R_70_70_LOW_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_CLOSE),
                                                  Res.getString(Res.NLS_COL_R_70_70_CLOSE_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                  )
                                });

        // Range 82 has three choosers: the NLS_COL_R_70_70_HIGH and _LOW pairs plus
        // NLS_COL_R_82_82_VOLUME, with no open or close entry. The volume pair is also the fifth
        // entry of range 84.
        RangeChartUIDefs axis10 =
          new RangeChartUIDefs(82,
                              82,
                              new ChartUIDefs[] {
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_HIGH),
                                                  Res.getString(Res.NLS_COL_R_70_70_HIGH_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                  ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_LOW),
                                                  Res.getString(Res.NLS_COL_R_70_70_LOW_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                  ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_82_82_VOLUME),
                                                  Res.getString(Res.NLS_COL_R_82_82_VOLUME_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   )
                                   });

         // Range 72 carries the same four choosers as 70. In the returned array it follows 71 and
         // comes before 65 to 66.
         RangeChartUIDefs axis11 =
          new RangeChartUIDefs(72,
                              72,
                              new ChartUIDefs[] {
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_OPEN),
                                                  Res.getString(Res.NLS_COL_R_70_70_OPEN_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_HIGH),
                                                  Res.getString(Res.NLS_COL_R_70_70_HIGH_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_LOW),
                                                  Res.getString(Res.NLS_COL_R_70_70_LOW_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_CLOSE),
                                                  Res.getString(Res.NLS_COL_R_70_70_CLOSE_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   )
                                   });

          // Range 83 repeats the four choosers of 70, while its neighbors 82 and 84 both include
          // the NLS_COL_R_82_82_VOLUME pair.
          RangeChartUIDefs axis12 =
          new RangeChartUIDefs(83,
                              83,
                              new ChartUIDefs[] {
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_OPEN),
                                                  Res.getString(Res.NLS_COL_R_70_70_OPEN_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                  ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_HIGH),
                                                  Res.getString(Res.NLS_COL_R_70_70_HIGH_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_LOW),
                                                  Res.getString(Res.NLS_COL_R_70_70_LOW_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_CLOSE),
                                                  Res.getString(Res.NLS_COL_R_70_70_CLOSE_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   )
                                   });

           // Range 84 holds five choosers: the four of 70, then the volume pair from 82. It
           // differs from 71 only in that fifth entry, which there is NLS_COL_R_71_71_CLOSE.
           RangeChartUIDefs axis13 =
          new RangeChartUIDefs(84,
                              84,
                              new ChartUIDefs[] {
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_OPEN),
                                                  Res.getString(Res.NLS_COL_R_70_70_OPEN_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                  ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_HIGH),
                                                  Res.getString(Res.NLS_COL_R_70_70_HIGH_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_LOW),
                                                  Res.getString(Res.NLS_COL_R_70_70_LOW_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   ),
                                  new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_70_70_CLOSE),
                                                  Res.getString(Res.NLS_COL_R_70_70_CLOSE_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   ),
                                   new ChartUIDefs(ChartUIDefs.COLUMN,
                                                  Res.getString(Res.NLS_COL_R_82_82_VOLUME),
                                                  Res.getString(Res.NLS_COL_R_82_82_VOLUME_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   )
                                   });

        // Range 85 to 86: a single definition from NLS_COL_R_85_86_COLUMNS and its hint.
        RangeChartUIDefs axis14 =
          new RangeChartUIDefs(85,
                              86,
                              new ChartUIDefs[] {
                                  new ChartUIDefs(ChartUIDefs.COLUMN_LIST,
                                                  Res.getString(Res.NLS_COL_R_85_86_COLUMNS),
                                                  Res.getString(Res.NLS_COL_R_85_86_COLUMNS_HINT),
                                                  "setColumnNames",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                  )
                                   });

    // The column panel's generic set is a third independent object with the same arguments as
    // ranges 0 to 54 and 55 to 60. It goes to the last ChartPanelDefs argument, the same position
    // the other two loaders use for their generic sets.
    GenericChartUIDefs all = new GenericChartUIDefs(
         new ChartUIDefs[] {
                                  new ChartUIDefs(ChartUIDefs.COLUMN_LIST,
                                                  Res.getString(Res.NLS_COL_R_0_54_COLUMNS),
                                                  Res.getString(Res.NLS_COL_R_0_54_COLUMNS_HINT),
                                                  "",
                                                  "MappingColumnNames",
                                                  "String",
                                                  true
                                   )
                                  });


      // The column panel title is "Choose Columns". In array order the fifteen pairs are 0–54,
      // 55–60, 61–62, 63–64, 70, 73–75, 71, 72, 65–66, 76–78, 79–81, 82, 83, 84 and 85–86. None
      // overlap, and 67 to 69 and every number above 86 belong to no pair. A newly built group
      // must also be added to this array, since the local variable alone reaches nothing.
      return new ChartPanelDefs("Choose Columns", true, null, new RangeChartUIDefs[] {basic, axis1, axis2, axis3, axis5, axis8, axis7, axis11, axis4, axis6,
                                                                                                          axis9, axis10, axis12, axis13, axis14} ,null, all);

   }

  /**
   * Builds the general properties panel, titled "chart type", from one generic set of five TEXT
   * definitions and no range groups. Title, subtitle and footnote are String properties, so typed
   * text is emitted quoted and escaped: Sales "Q1" gives setTitleString("Sales \"Q1\"").
   * ImageWidth and ImageHeight are int properties that default to the literal 400. They are
   * emitted as typed, so 640 gives setImageWidth(640).
   */
  public static ChartPanelDefs loadPropertiesPanelDefs() {

      // The three text entries take their defaults from _DEFAULT resources and use the
      // six-argument constructor. The two size entries use literal defaults and pass the extra
      // true flag.
      GenericChartUIDefs basic = new GenericChartUIDefs(
                new ChartUIDefs[] {
                   new ChartUIDefs(ChartUIDefs.TEXT,
                                   Res.getString(Res.NLS_PROP_P_TITLE),
                                   Res.getString(Res.NLS_PROP_P_TITLE_HINT),
                                   Res.getString(Res.NLS_PROP_P_TITLE_DEFAULT),
                                   "TitleString",
                                   "String"),
                   new ChartUIDefs(ChartUIDefs.TEXT,
                                   Res.getString(Res.NLS_PROP_P_SUB_TITLE),
                                   Res.getString(Res.NLS_PROP_P_SUB_TITLE_HINT),
                                   Res.getString(Res.NLS_PROP_P_SUB_TITLE_DEFAULT),
                                   "SubtitleString",
                                   "String"),
                   new ChartUIDefs(ChartUIDefs.TEXT,
                                   Res.getString(Res.NLS_PROP_P_FOOTNOTE),
                                   Res.getString(Res.NLS_PROP_P_FOOTNOTE_HINT),
                                   Res.getString(Res.NLS_PROP_P_FOOTNOTE_DEFAULT),
                                   "FootnoteString",
                                   "String"),
                   new ChartUIDefs(ChartUIDefs.TEXT,
                                   Res.getString(Res.NLS_PROP_P_IMAGE_WIDTH),
                                   Res.getString(Res.NLS_PROP_P_IMAGE_WIDTH_HINT),
                                   "400",
                                   "ImageWidth",
                                   "int",
                                   true),
                   new ChartUIDefs(ChartUIDefs.TEXT,
                                   Res.getString(Res.NLS_PROP_P_IMAGE_HEIGHT),
                                   Res.getString(Res.NLS_PROP_P_IMAGE_HEIGHT_HINT),
                                   "400",
                                   "ImageHeight",
                                   "int",
                                   true)
                 }
          );

      // Where the other loaders pass a range array, this call passes null. The generic set is
      // therefore the only source of definitions for this panel.
      return new ChartPanelDefs("chart type", true, null, null, null, basic);
   }

   /**
    * Converts a string separated by commas into an array of strings.
    */
   static String[] parseString(String listString) {
      String str = listString;
      // StringTokenizer treats each comma as a separator and skips empty tokens. So "a,,b," gives
      // {a, b}, and an empty string gives a zero-length array. Spaces are kept: "a, b" gives a and
      // " b" with its leading space. A single label cannot itself contain a comma.
      StringTokenizer st = new StringTokenizer(str, ",", false);

      // countTokens is read before any token is taken, so the array length equals the number of
      // non-empty tokens exactly.
      String[] strList = new String[st.countTokens()];

      // The loop ends on hasMoreTokens rather than on the array length. Both stop after the same
      // count because nothing else consumes tokens in between.
      for (int i = 0; st.hasMoreTokens(); i++) {
         strList[i] = st.nextToken();
      }

      // A new array is built on each call, so parsing the same resource twice gives two separate
      // arrays.
      return strList;
   }

}
