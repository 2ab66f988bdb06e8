/*
 * Returns every EID trigger row whose TRIGGER_STATUS_IND is 'T' as an array, by passing a
 * ready-made where clause to the inherited getAll; maxRows and the cargo argument are not read.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AlEidTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.AlEidTriggerGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class AlEidTriggerDAO extends AlEidTriggerGenDAO {
	
	public AlEidTriggerCargo[] findByTriggerInd(int maxRows, AlEidTriggerCargo cargo) throws GenericRunTimeException {
		
		AlEidTriggerCargo colrows[] = null;
		try {
			// Ordering by case, EDG number, effective date, then status code gives callers each
			// case's triggers grouped and in date order.
			String whereClause = " TRIGGER_STATUS_IND = 'T' ORDER BY CASE_NUM, EDG_NUM, EFFECTIVE_DT, CG_STATUS_CD"; 
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlEidTriggerCargo> coll = getAll(map);
			colrows = new AlEidTriggerCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
}
