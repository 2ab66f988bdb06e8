/*
 * Reads FFM eligibility trigger rows by trigger code, by case number, by status with an open end
 * date, or by that status plus a begin date and case. Every finder writes a literal where-clause
 * string under READY_WHERE_CLAUSE and goes through getReturnCargo, which calls the inherited
 * getAll and copies the collection into an array. String values pass through escapeQuotes before
 * they are placed between quotes. Any exception is wrapped in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdTriggerFfmEligibilityCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdTriggerFfmEligibilityGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class EdTriggerFfmEligibilityDAO extends EdTriggerFfmEligibilityGenDAO {

	public EdTriggerFfmEligibilityCargo[] findByTriggerCd(int maxRows,EdTriggerFfmEligibilityCargo cargo) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			String whereClause = "";
			// Example: a trigger code of O'X becomes TRIGGER_CD='O''X'.
			whereClause = "TRIGGER_CD='" + escapeQuotes(cargo.getTriggerCd()) + "'";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception exe) {
			throw new GenericRunTimeException(exe.getMessage(),exe);
		}		
	}

	public EdTriggerFfmEligibilityCargo[] findAllEdTriggers(int maxRows,
			EdTriggerFfmEligibilityCargo cargo)throws GenericRunTimeException
	 {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// This same status and end-date condition also begins findIfTriggersExists, which
			// narrows it further by begin date and case.
			String whereClause="STATUS_IND = 'O' and END_DT IS null";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception exe) {
			throw new GenericRunTimeException(exe.getMessage(),exe);
		}
	 }

	// single quotes are doubled so the value stays a literal inside the clause
	private static String escapeQuotes(Object value) {
		// String.valueOf turns a null value into the text "null", so a null argument is matched as
		// that text instead of raising an exception.
		return String.valueOf(value).replace("'", "''");
	}

	private EdTriggerFfmEligibilityCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
		Collection<EdTriggerFfmEligibilityCargo> coll;
		EdTriggerFfmEligibilityCargo[] colrows;
		coll = getAll(map);
		colrows = new EdTriggerFfmEligibilityCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public EdTriggerFfmEligibilityCargo[] findIfTriggersExists(int maxRows,
			EdTriggerFfmEligibilityCargo cargo) throws GenericRunTimeException{
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// TRUNC drops the time part of begin_dt, so any row starting on the cargo's date
			// matches; DateFormatter supplies the date literal.
			String whereClause="STATUS_IND = 'O' and END_DT IS null"
					+ " and TRUNC(begin_dt)="+DateFormatter.getDateForWhereClause(cargo.getBeginDt())+""
					+ " and case_num='"+escapeQuotes(cargo.getCaseNum())+"'";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception exe) {
			throw new GenericRunTimeException(exe.getMessage(),exe);
		}
	}
	
	public EdTriggerFfmEligibilityCargo[] findbyCaseNum(int maxRows, long caseNum)
		    throws GenericRunTimeException
		  {
		    try
		    {
		      Map<String, Object> map = new HashMap<String, Object>();
		      // caseNum is a long and so cannot contain quotes, which is why it is not escaped; it
		      // is still written quoted, e.g. case_num='42'.
		      String whereClause = "case_num='"+caseNum+"'";
		      map.put("READY_WHERE_CLAUSE", whereClause);
		      return getReturnCargo(map);
		    }
		    catch (Exception exe)
		    {
		      throw new GenericRunTimeException(exe.getMessage(), exe);
		    }
		  }

}
