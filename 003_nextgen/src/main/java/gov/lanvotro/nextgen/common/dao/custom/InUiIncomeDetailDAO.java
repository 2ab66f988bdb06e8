/*
 * Looks up UI income detail rows for one SSN, pay date and pay sequence number by building a
 * READY_WHERE_CLAUSE string, and returns the matches as a typed array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InUiIncomeDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.InUiIncomeDetailGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InUiIncomeDetailDAO extends InUiIncomeDetailGenDAO {

	/**
	 * Empty results come back as a zero-length array.
	 */
	private InUiIncomeDetailCargo[] getReturnCargo(Map map) throws Exception {
		
		Collection<InUiIncomeDetailCargo> coll = getAll(map);
		InUiIncomeDetailCargo[] colrows = new InUiIncomeDetailCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	public InUiIncomeDetailCargo[] findByWeekDataForSsn(int maxRows, InUiIncomeDetailCargo cargo) throws GenericRunTimeException {
		Debug.println("findByWeekDataForSsn maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {              
			// All three conditions are exact matches on values taken from the cargo, with the pay
			// date formatted by DateFormatter.getDateForWhereClauseAnsi.
			String whereClause = "SSN ="+cargo.getSsn() +" AND PAY_DT " + "=" 
								 +DateFormatter.getDateForWhereClauseAnsi(cargo.getPayDt()) +" AND PAY_SEQ_NBR = "
								 +cargo.getPaySeqNbr() +"";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
}
