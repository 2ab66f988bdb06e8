package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdColaChangesCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdColaChangesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 *  DAO class to read data from the ED_COLA_CHANGES table.
 */
public class EdColaChangesDAO extends EdColaChangesGenDAO{


	/**
	 * Method to fetch the records of the case from the ED_COLA_CHANGES table between the given COLA months
	 * whose DI notice has not been triggered.
	 * @param maxRows the maximum number of rows to be fetched.
	 * @param lCaseNum the case number.
	 * @param tsMaxEDM the COLA month maximum limit.
	 * @param tsMinEDM the COLA month minimum limit.
	 * @return array - the array of persistent object holding the fetched  record from ED_COLA_CHANGES table.
	 * @throws GenericRunTimeException GenericRunTimeException if execution fails.
	 */
	public EdColaChangesCargo[] findByCaseNum(int maxRows, long lCaseNum, Timestamp tsMaxEDM, Timestamp tsMinEDM) throws GenericRunTimeException
	{
		EdColaChangesCargo[] colrows;
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// Both bounds are inclusive. The maximum is the third argument and the minimum the
			// fourth; swapping them gives an empty range whenever max is later than min.
			String whereClause = " CASE_NUM = " + lCaseNum + " AND COLA_MONTH <= " + DateFormatter.getDateForWhereClauseAnsi(tsMaxEDM)
								+ " AND COLA_MONTH >= " + DateFormatter.getDateForWhereClauseAnsi(tsMinEDM)
								+ " AND DI_NOTICE_TRIGGERED_SW = 'N'";
			map.put("READY_WHERE_CLAUSE", whereClause);			
			Collection<EdColaChangesCargo> coll = getAll(map);
			colrows = new EdColaChangesCargo[coll.size()];
	        coll.toArray(colrows);
		}		
        catch (Exception e)
        {
        	// Any failure, including one from date formatting, is wrapped the same way.
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
		return colrows;
	}

	/**
	 * Method to fetch entries from ED_COLA_CHANGES table whose notice
	 * is set but not yet triggered.
	 * @param maxRows the maximum number of rows to be fetched.
	 * @param lCaseNum the case number.
	 * @return array - the array of persistent object holding the fetched  record from ED_COLA_CHANGES table.
	 * @throws GenericRunTimeException GenericRunTimeException if execution fails.
	 */
	public EdColaChangesCargo[] findByNoticeToBeTriggered(int maxRows, long lCaseNum) throws GenericRunTimeException
	{
		EdColaChangesCargo[] colrows;
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// Both switches must match: the notice is set (Y) but not yet triggered (N).
			String whereClause = " CASE_NUM = " + lCaseNum + " AND DI_NOTICE_TRIGGERED_SW  = 'N' AND ED_NOTICE_SET_SW = 'Y'";
			map.put("READY_WHERE_CLAUSE", whereClause);	
			Collection<EdColaChangesCargo> coll = getAll(map);
			colrows = new EdColaChangesCargo[coll.size()];
	        coll.toArray(colrows);
		}
		catch (Exception e)
        {
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
		return colrows;
	}
}
