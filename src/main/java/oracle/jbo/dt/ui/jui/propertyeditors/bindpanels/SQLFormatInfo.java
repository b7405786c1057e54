package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

/**
 * This class contains information about formats for sql(data base) format
 * It extends the FormatInfo class to add javaFormatList
 */

class SQLFormatInfo extends FormatInfo {

    // java format details (eg, java full format = ...)
    String[]   javaFormatList;

    SQLFormatInfo(
        String category,
        String[] detailsList,
        String[] javaFormatList)
    {
        super(category, detailsList);
        this.javaFormatList = javaFormatList;
    }

    // Map a sql format to a java format
    String mapToJava(String sqlFormat) {
        for (int i = 0; i < detailsList.length; i++) {
            if (detailsList[i].equals(sqlFormat)) {
                return javaFormatList[i];
            }
        }
        return sqlFormat;
    }

    // Map a java format to a sql format
    String mapToSQL(String javaFormat) {
        for (int i = 0; i < javaFormatList.length; i++) {
            if (javaFormatList[i].equals(javaFormat)) {
                return detailsList[i];
            }
        }
        return javaFormat;
    }

}
