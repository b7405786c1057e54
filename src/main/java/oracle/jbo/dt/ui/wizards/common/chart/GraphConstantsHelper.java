/*
 * Keeps one shared, static table from graph-type names to integer codes, filled once when the
 * class loads, and converts in both directions: s2i looks a name up directly and i2s scans every
 * entry for a code. Every code in the table is distinct, so a known code maps back to exactly one
 * name. Unknown input falls back to -1 one way and to "PIE" the other.
 */
package oracle.jbo.dt.ui.wizards.common.chart;

import java.util.Enumeration;
import java.util.Hashtable;

public class GraphConstantsHelper  {
  /**
   * Public and mutable, so any caller can add or replace entries; keys must stay Strings and
   * values Integers, since both lookups cast to those types.
   */
  public static Hashtable hash;
  
  static  {
    // Holds 88 entries, more than the 75 that a capacity of 100 allows at the default 0.75 load
    // factor, so the table grows once while this block runs; lookups are unaffected.
    hash = new Hashtable(100);    
    // 3d series 
    hash.put("THREED_BARS", new Integer(0));
    hash.put("THREED_PYRAMIDS", new Integer(1));
    hash.put("THREED_OCTAGONS", new Integer(2));
    // Codes are not consecutive: 3, 8, 11, 15 and 16 have no name here, and s2i never returns
    // them.
    hash.put("THREED_FLOATING_CUBES", new Integer(4));
    hash.put("THREED_FLOATING_PYRAMIDS", new Integer(5));
    hash.put("THREED_FLOATING_CONNECTED_SERIES_AREA", new Integer(6));
    hash.put("THREED_FLOATING_CONNECTED_SERIES_RIBBON", new Integer(7));
    hash.put("THREED_FLOATING_CONNECTED_GROUP_AREA", new Integer(9));
    hash.put("THREED_FLOATING_CONNECTED_GROUP_RIBBON", new Integer(10));
    hash.put("THREED_SURFACE", new Integer(12));
    hash.put("THREED_SURFACE_WITH_SIDES", new Integer(13));
    hash.put("THREED_HONEYCOMB_SURFACE", new Integer(14));
    //bar series 
    hash.put("VERTICAL_CLUSTERED_BARS", new Integer(17));
    hash.put("VERTICAL_STACKED_BARS", new Integer(18));
    hash.put("VERTICAL_DUAL_AXIS_CLUSTERED_BARS", new Integer(19));
    hash.put("VERTICAL_DUAL_AXIS_STACKED_BARS", new Integer(20));
    hash.put("VERTICAL_BI_POLAR_CLUSTERED_BARS", new Integer(21));
    hash.put("VERTICAL_BI_POLAR_STACKED_BARS", new Integer(22));
    hash.put("VERTICAL_PERCENT_BARS", new Integer(23));
    hash.put("HORIZONTAL_CLUSTERED_BARS", new Integer(24));
    hash.put("HORIZONTAL_STACKED_BARS", new Integer(25));
    hash.put("HORIZONTAL_DUAL_AXIS_CLUSTERED_BARS", new Integer(26));
    hash.put("HORIZONTAL_DUAL_AXIS_STACKED_BARS", new Integer(27));
    hash.put("HORIZONTAL_BI_POLAR_CLUSTERED_BARS", new Integer(28));
    hash.put("HORIZONTAL_BI_POLAR_STACKED_BARS", new Integer(29));
    hash.put("HORIZONTAL_PERCENT_BARS", new Integer(30));
    //area series 
    hash.put("VERTICAL_ABSOLUTE_AREA", new Integer(31));
    hash.put("VERTICAL_STACKED_AREA", new Integer(32));
    hash.put("VERTICAL_BI_POLAR_ABSOLUTE_AREA", new Integer(33));
    hash.put("VERTICAL_BI_POLAR_STACKED_AREA", new Integer(34));
    hash.put("VERTICAL_PERCENT_AREA", new Integer(35));
    hash.put("HORIZONTAL_ABSOLUTE_AREA", new Integer(36));
    hash.put("HORIZONTAL_STACKED_AREA", new Integer(37));
    hash.put("HORIZONTAL_BI_POLAR_ABSOLUTE_AREA", new Integer(38));
    hash.put("HORIZONTAL_BI_POLAR_STACKED_AREA", new Integer(39));
    hash.put("HORIZONTAL_PERCENT_AREA", new Integer(40));
    //line series 
    hash.put("VERTICAL_ABSOLUTE_LINE", new Integer(41));
    hash.put("VERTICAL_STACKED_LINE", new Integer(42));
    hash.put("VERTICAL_DUAL_AXIS_ABSOLUTE_LINE", new Integer(43));
    hash.put("VERTICAL_DUAL_AXIS_STACKED_LINE", new Integer(44));
    hash.put("VERTICAL_BI_POLAR_ABSOLUTE_LINE", new Integer(45));
    hash.put("VERTICAL_BI_POLAR_STACKED_LINE", new Integer(46));
    hash.put("VERTICAL_PERCENT_LINE", new Integer(47));
    hash.put("HORIZONTAL_ABSOLUTE_LINE", new Integer(48));
    hash.put("HORIZONTAL_STACKED_LINE", new Integer(49));
    hash.put("HORIZONTAL_DUAL_AXIS_ABSOLUTE_LINE", new Integer(50));
    hash.put("HORIZONTAL_DUAL_AXIS_STACKED_LINE", new Integer(51));
    hash.put("HORIZONTAL_BI_POLAR_ABSOLUTE_LINE", new Integer(52));
    hash.put("HORIZONTAL_BI_POLAR_STACKED_LINE", new Integer(53));
    hash.put("HORIZONTAL_PERCENT_LINE", new Integer(54));
    //pie series 
    hash.put("PIE", new Integer(55));
    hash.put("RING_PIE", new Integer(56));
    hash.put("MULTI_PIE", new Integer(57));
    hash.put("MULTI_RING_PIE", new Integer(58));
    hash.put("MULTI_PROPORTIONAL_PIE", new Integer(59));
    hash.put("MULTI_PROPORTIONAL_RING_PIE", new Integer(60));
    // These two codes sit with the pie names but come after the bubble codes numerically; the
    // grouping follows the name, not the code.
    hash.put("PIE_BAR_CHART", new Integer(93));
    hash.put("RING_PIE_BAR_CHART", new Integer(94));
    //x-y scatter series 
    hash.put("XY_SCATTER", new Integer(61));
    hash.put("XY_SCATTER_DUAL_AXIS", new Integer(62));
    hash.put("XY_SCATTER_WITH_LABELS", new Integer(63));
    hash.put("XY_SCATTER_WITH_LABELS_DUAL_AXIS", new Integer(64));
    // polar series 
    hash.put("POLAR", new Integer(65));
    hash.put("POLAR_DUAL_AXIS", new Integer(66));
    //radar series   
    hash.put("RADAR_LINE", new Integer(67));
    hash.put("RADAR_AREA", new Integer(68));
    hash.put("RADAR_LINE_DUAL_AXIS", new Integer(69));
    // stock series
    hash.put("OPEN_HI_LO_CLOSE_CANDLE_STOCK_CHART", new Integer(70));
    hash.put("OPEN_HI_LO_CLOSE_CANDLE_STOCK_CHART_VOLUME", new Integer(71));
    hash.put("CANDLE_STOCK_HI_LO_OPEN_CLOSE", new Integer(72));
    hash.put("STOCK_HI_LO", new Integer(73));
    hash.put("STOCK_HI_LO_DUAL_AXIS", new Integer(74));
    hash.put("STOCK_HI_LO_BI_POLAR", new Integer(75));
    hash.put("STOCK_HI_LO_CLOSE", new Integer(76));
    hash.put("STOCK_HI_LO_CLOSE_DUAL_AXIS", new Integer(77));
    // No name maps to 78, so i2s(78) falls through to "PIE".
    hash.put("STOCK_HI_LO_OPEN_CLOSE", new Integer(79));
    hash.put("STOCK_HI_LO_OPEN_CLOSE_DUAL_AXIS", new Integer(80));
    hash.put("STOCK_HI_LO_OPEN_CLOSE_BI_POLAR", new Integer(81));
    hash.put("STOCK_HI_LO_VOLUME", new Integer(82));
    hash.put("STOCK_HI_LO_OPEN_CLOSE_VOLUME", new Integer(83));
    hash.put("CANDLE_STOCK_HI_LO_OPEN_CLOSE_VOLUME", new Integer(84));
    // histogram series
    hash.put("VERTICAL_HISTOGRAM", new Integer(85));
    hash.put("HORIZONTAL_HISTOGRAM", new Integer(86));
    // spectral map
    hash.put("SPECTRAL_MAP", new Integer(87));
    // bubble chart series
    hash.put("BUBBLE_CHART", new Integer(89));
    hash.put("BUBBLE_CHART_LABELS", new Integer(90));
    hash.put("BUBBLE_CHART_DUAL_AXIS", new Integer(91));
    hash.put("BUBBLE_CHART_LABELS_DUAL_AXIS", new Integer(92));
  }
  
  /**
   * Returns the code for an exact, case-sensitive name, or -1 when the name is absent, e.g.
   * s2i("PIE") gives 55 and s2i("pie") gives -1; a null key makes Hashtable.get throw
   * NullPointerException.
   */
  public static int s2i(String key)  {
    Integer val = (Integer)hash.get(key);
    if(val==null) {
      return -1;
    } else {
      return val.intValue();
    }
  }
  
  /**
   * Finds the name for a code by walking all keys in Hashtable enumeration order and returning the
   * first whose value matches, so cost grows with the table size.
   */
  public static String i2s(int val)  {
    Integer tmp;
    for (Enumeration e = hash.keys(); e.hasMoreElements() ;)  {
        String key = (String) e.nextElement();
        tmp = (Integer)hash.get(key);
        // With distinct codes the enumeration order does not affect the result; if a duplicate
        // value were put into the public table, which name comes back would depend on that order.
        if(tmp.intValue()==val) {
          return key;
        }
    }
    // Unknown codes give "PIE", so the round trip loses information: i2s(3) is "PIE", and s2i of
    // that is 55, not 3.
    return "PIE";
  }
  
      
}
