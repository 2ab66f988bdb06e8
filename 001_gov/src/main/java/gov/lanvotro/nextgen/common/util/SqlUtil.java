/*
 * Builds the text of an SQL IN list: each value wrapped in single quotes, commas between, all
 * inside parentheses, so {7, 9} gives ('7','9'). A null or empty array returns null, not (). The
 * String form doubles quotes, so O'Neil becomes 'O''Neil'.
 */
package gov.lanvotro.nextgen.common.util;

public class SqlUtil {

	public static String convertArrayToInClauseString(long[] values) {
		StringBuffer indvIDSStr = new StringBuffer();
		if(values!=null && values.length >0){
			indvIDSStr.append("(");
			for (int i=0; i<values.length; i++) {
				indvIDSStr.append("'");
				indvIDSStr.append(values[i]);
				indvIDSStr.append("'");
				if(values.length > i+1){
					indvIDSStr.append(",");
				}
			}
			indvIDSStr.append(")");
			return indvIDSStr.toString();
		}
		return null;
	}
	
	public static String convertArrayToInClauseString(String[] values) {
		StringBuffer indvIDSStr = new StringBuffer();
		if(values!=null && values.length >0){
			indvIDSStr.append("(");
			for (int i=0; i<values.length; i++) {
				indvIDSStr.append("'");
				// double embedded quotes so a value cannot close the SQL literal
				indvIDSStr.append(values[i] == null ? null : values[i].replace("'", "''"));
				indvIDSStr.append("'");
				if(values.length > i+1){
					indvIDSStr.append(",");
				}
			}
			indvIDSStr.append(")");
			return indvIDSStr.toString();
		}
		return null;
	}
	
	
}
