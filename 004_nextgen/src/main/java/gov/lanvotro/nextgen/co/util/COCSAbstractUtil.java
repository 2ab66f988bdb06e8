/*
 * Static helpers for subclasses: one reads a column from the reference-table row matching a code,
 * giving an empty string when code, row or column is missing; the other returns an ID only when
 * its source matches the required source.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;

import java.util.Map;

public abstract class COCSAbstractUtil {

	protected static String getRefTableData (String refTableName ,String columnValue,String desiredColumnName){
		String value = "";
		if(columnValue!=null) {
			Map codeMap = ReferenceTableManager.getInstance().getRowForCode(refTableName, columnValue);
			if(codeMap!=null && codeMap.get(desiredColumnName)!=null) {
				value = codeMap.get(desiredColumnName).toString();
			}
		}
		return value;
	}
	
	protected static String getCiIdSourceDetails(String idCode,String idSourceCode,String requiredIdSourceCode ) {
		// A null required source always yields an empty string, even when idSourceCode is also
		// null.
		if(requiredIdSourceCode != null && requiredIdSourceCode.equals(idSourceCode))
			return idCode;
		else 
			return "";

	}
}
