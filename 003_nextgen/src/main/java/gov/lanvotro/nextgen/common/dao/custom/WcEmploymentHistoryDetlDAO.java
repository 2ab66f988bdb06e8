/*
 * Reads employment history detail rows that belong to one employment-info sequence number and
 * returns them as an array, rethrowing any failure as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcEmploymentHistoryDetlCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcEmploymentHistoryDetlGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class WcEmploymentHistoryDetlDAO extends WcEmploymentHistoryDetlGenDAO {

	public WcEmploymentHistoryDetlDAO() {
		super();
	}
	
	public WcEmploymentHistoryDetlCargo[] findByEmpInfoSeqNum( 
			int maxRows, 
			WcEmploymentHistoryDetlCargo cargo ) 
			throws GenericRunTimeException
			{
			
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Only the cargo's employment-info sequence number is read, and it is written as an
			// unquoted number. No other field of the cargo filters the result.
			String whereClause = "EMPLOYMENT_INFO_SEQ_NUM =" + cargo.getEmploymentInfoSeqNum();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<WcEmploymentHistoryDetlCargo> coll = getAll(map);
			WcEmploymentHistoryDetlCargo[] colrows = new WcEmploymentHistoryDetlCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
			}
}
