/*
 * Fetches UI income rows still awaiting processing, meaning those with neither PROCESS_DT nor
 * PROCESS_IND set, sorted by SSN and pay date so each SSN's rows arrive together. The parallel
 * variant splits that work by hashing SSN, so several instances can each take a disjoint share.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InUiIncomeCargo;
import gov.lanvotro.nextgen.common.dao.generated.InUiIncomeGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InUiIncomeDAO extends InUiIncomeGenDAO {

	private InUiIncomeCargo[] getReturnCargo(Map map) throws Exception {
		
		Collection<InUiIncomeCargo> coll = getAll(map);
		InUiIncomeCargo[] colrows = new InUiIncomeCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	/**
	 * To fetch all UI Income data which has not been processed yet
	 * (no process date and no process indicator), ordered by SSN and pay date.
	 */
	@SuppressWarnings("unchecked")
	public InUiIncomeCargo[] findByProcessDt(int maxRows, InUiIncomeCargo cargo) throws GenericRunTimeException {
		Debug.println("findByProcessDt maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The ORDER BY is carried inside the where-clause string, so it travels with the
			// condition.
			String whereClause = "PROCESS_DT IS NULL AND PROCESS_IND IS NULL ORDER BY SSN, PAY_DT";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public InUiIncomeCargo[] findByProcessDtParllel(int maxRows, InUiIncomeCargo cargo, int numInstances, int instNum)
			throws GenericRunTimeException {

		Debug.println("findByProcessDtParllel maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// ORA_HASH(SSN, n) maps each SSN to a bucket from 0 to n, so one SSN always lands in
			// one bucket; with HASH_MAX 3, instance numbers 0 to 3 together cover every row.
			String whereClause = "PROCESS_DT IS NULL AND PROCESS_IND IS NULL AND ORA_HASH(SSN,?) = ? "
					+ "ORDER BY SSN, PAY_DT";
			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("HASH_MAX", numInstances);
			map.put("HASH_VALUE", instNum);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
}
