/*
 * Finds housing and utility expense rows for one individual, within one change of a tracked
 * request and for one expense type, by passing four key columns to the generated parent's getAll.
 * Results are copied into a typed array, and checked failures are rethrown as
 * GenericRunTimeException with the cause kept.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.RmHousingUtilityExpCargo;
import gov.lanvotro.nextgen.common.dao.generated.RmHousingUtilityExpGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/*
 * ClassName:        RmHousingUtilityExpDAO.java
 * Description:      Data Access for Housing Utility Expenses
 */
public class RmHousingUtilityExpDAO extends RmHousingUtilityExpGenDAO{
	/**
	 * Sized to the collection, so toArray fills the array in place; no rows yields a zero-length
	 * array.
	 */
	private RmHousingUtilityExpCargo[] getReturnCargo(Map map)	throws CheckedApplicationException {
		Collection<RmHousingUtilityExpCargo> coll = getAll(map);
		RmHousingUtilityExpCargo[] colrows = new RmHousingUtilityExpCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}	
	/*
	 * Method		: findRecord
	 * Description	: Find record  where key fields want to be passed.
	 */
	public RmHousingUtilityExpCargo[] findRecord(int maxRows, long trackId, long changeSeqNum, long indvId, String expenseTypeCd) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<>();
		try {
			map.put("RMC_TRACK_ID", trackId);
			map.put("RMC_CHANGE_SEQ_NUM", changeSeqNum);
			map.put("INDV_ID", indvId);
			map.put("EXPENSE_TYPE_CD", expenseTypeCd);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
}
