/*
 * Reads IN_CURR_INCOME_STG rows for one individual, for an individual within an application, or
 * for a set of individuals within an application. Two finders put column values into a map keyed
 * by column name. The third builds a quoted where clause under READY_WHERE_CLAUSE. All three pass
 * the map to getInIncomeStgCargo, which runs the inherited getAll and returns the rows as an
 * array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InCurrIncomeStgCargo;
import gov.lanvotro.nextgen.common.dao.generated.InCurrIncomeStgGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This is a DAO class for table IN_CURR_INCOME_STG.
 * CheckStyle:OFF. 
 */
public class InCurrIncomeStgDAO   extends   InCurrIncomeStgGenDAO  {

/**
 * @param maxRows
 * @param currIncomeCargo
 * @return InCurrIncomeStgCargo[]
 * @throws GenericRunTimeException
 */
public InCurrIncomeStgCargo[] findByIncomeType(int maxRows, InCurrIncomeStgCargo currIncomeCargo ) throws GenericRunTimeException{
	Map<String, Object> map = new HashMap<>();
	try {
		// Only the individual id from the cargo becomes a filter; a null cargo throws a
		// NullPointerException, which this catch does not wrap.
		map.put("INDV_ID", currIncomeCargo.getIndvId());
		return getInIncomeStgCargo(map);

	}catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	
}
private InCurrIncomeStgCargo[] getInIncomeStgCargo(Map<String, Object> map)throws CheckedApplicationException
{
	Collection<InCurrIncomeStgCargo> coll = getAll(map);
	InCurrIncomeStgCargo[] colrows = new InCurrIncomeStgCargo[coll.size()];
	coll.toArray(colrows);
	return colrows;
}


public InCurrIncomeStgCargo[] findForPDFReport(int maxRows, InCurrIncomeStgCargo cargo) throws GenericRunTimeException
{
	Map<String, Object> map = new HashMap<>();
	try {
		StringBuffer whereClause = new StringBuffer();
		map.put("INDV_ID", cargo.getIndvId());
		map.put("APPLICATION_ID", cargo.getApplicationId());
     	return getInIncomeStgCargo(map);
	        
    }
    catch(CheckedApplicationException e)
    {
    	throw new GenericRunTimeException(e.getMessage(),e);
    }catch(Exception e){
    	// This catch wraps any other exception the same way, such as a NullPointerException from a
    	// null cargo.
    	throw new GenericRunTimeException(e.getMessage(),e);
	}
}


public InCurrIncomeStgCargo[] findBySeqNumFFM(int maxRows, String applicationId, String indvs) throws GenericRunTimeException 
{
	
	Map<String, Object> map = new HashMap<>();
	try {
		StringBuffer whereClause = new StringBuffer();
		// Single quotes in the value are doubled so they stay inside the literal, e.g. application
		// id "A'1" becomes 'A''1'.
		whereClause.append(" APPLICATION_ID = '"+escapeLiteral(applicationId)+"'");
		// indvs is expected as values joined by "','", so "10','11" yields " AND INDV_ID IN
		// ('10','11')".
		whereClause.append(" AND INDV_ID IN ('"+escapeInList(indvs)+"')");
		map.put("READY_WHERE_CLAUSE",whereClause.toString());
    	return getInIncomeStgCargo(map);
	        
    }
    catch(CheckedApplicationException e)
    {
    	throw new GenericRunTimeException(e.getMessage(),e);
    }
	
}

private static String escapeLiteral(String value)
{
	return value == null ? null : value.replace("'", "''");
}

private static String escapeInList(String values)
{
	if (values == null) {
		return null;
	}
	// The limit -1 keeps trailing empty pieces, so rejoining with "','" restores every separator;
	// only quotes inside each piece get doubled, e.g. "O'B','12" becomes "O''B','12".
	String[] parts = values.split("','", -1);
	StringBuilder sb = new StringBuilder();
	for (int i = 0; i < parts.length; i++) {
		if (i > 0) {
			sb.append("','");
		}
		sb.append(parts[i].replace("'", "''"));
	}
	return sb.toString();
}



}
