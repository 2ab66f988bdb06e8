/*
 * Looks up question-column rows by building WHERE text and putting it in a map under
 * "READY_WHERE_CLAUSE" for the inherited getAll, then copies the returned collection into an
 * array. Both finders exclude deprecated rows, and one also requires SUMMARY_SW='Y'. Checked and
 * unchecked exceptions are both rethrown as GenericRunTimeException with the original as the
 * cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VRmcQstnToStTableCargo;
import gov.lanvotro.nextgen.common.dao.generated.VRmcQstnToStTableGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VRmcQstnToStTableDAO extends VRmcQstnToStTableGenDAO
{
	/**A Wrapper for getAll method
	 */
	private VRmcQstnToStTableCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
		Collection<VRmcQstnToStTableCargo> coll = getAll(map);
		// The array is sized to the collection, so toArray fills it in place and does not allocate
		// a new one.
		VRmcQstnToStTableCargo [] colrows = new VRmcQstnToStTableCargo[coll.size()];
		colrows = coll.toArray(colrows);
		return colrows;
	}
	
	/**
	 * Return all non-deprecated RmcQstnToStTable records based on the given array of QstnColName.<br>
	 * Only 'Y' for SUMMARY_SW records are considered.
	 */
	public VRmcQstnToStTableCargo [] findByQuestionColNameArr(int maxRows, String qstnColArr[]) throws GenericRunTimeException , Exception
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// The explicit "is null" test keeps rows whose DEPRECATED_SW is null, because in SQL
			// "!= 'Y'" is not true for NULL.
			StringBuilder whereClause=new StringBuilder("  (DEPRECATED_SW != 'Y' or DEPRECATED_SW is null) and SUMMARY_SW='Y'  ");

			// When the array is null or empty, nothing is put in the map, so getAll receives an
			// empty map and the filters built above are not passed on.
			if(qstnColArr != null && qstnColArr.length >0)
			{
				whereClause.append(" and QSTN_COL_NAME in (");
				// Each name is quoted and followed by a comma. For {"A","B"} this gives " in
				// ('A','B',". A null element becomes the text 'null'.
				for (String qstnCol : qstnColArr)
				{
					// quotes are doubled so the value stays inside the SQL literal
					whereClause.append("'").append(String.valueOf(qstnCol).replace("'", "''")).append("',");
				}
				// Removes the one trailing comma, so the example becomes "('A','B'" before " )" is
				// added.
				whereClause = new StringBuilder(whereClause.toString().replaceAll(",$", ""));
				whereClause.append(" )");
				map.put("READY_WHERE_CLAUSE", whereClause.toString());
			}						
			return getReturnCargo(map);
		}catch(CheckedApplicationException ce){
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	
	}
	
	/**
	 * Return all non-deprecated RmcQstnToStTable records based on the given array of QstnColName
	 */
	public VRmcQstnToStTableCargo [] findAllRowsByQuestionColNameArr(int maxRows, String qstnColArr[]) throws GenericRunTimeException , Exception
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Same as the finder above, but without the SUMMARY_SW filter, so rows that are not
			// summary rows are returned too.
			StringBuilder whereClause=new StringBuilder("  (DEPRECATED_SW != 'Y' or DEPRECATED_SW is null) ");

			if(qstnColArr != null && qstnColArr.length >0)
			{
				whereClause.append(" and QSTN_COL_NAME in (");
				for (String qstnCol : qstnColArr)
				{
					whereClause.append("'").append(String.valueOf(qstnCol).replace("'", "''")).append("',");
				}
				whereClause = new StringBuilder(whereClause.toString().replaceAll(",$", ""));
				whereClause.append(" )");
				map.put("READY_WHERE_CLAUSE", whereClause.toString());
			}						
			return getReturnCargo(map);
		}catch(CheckedApplicationException ce){
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	
	}
}
