/*
 * Reads individual EID time-limit rows in four ways and returns each result as a cargo array. The
 * case lookup and both cargo-based lookups run SQL through getSqlCommandForUpdate and copy each
 * result map into a new cargo with a DefaultPropertyPopulator mapped by CargoPropertyMapper, a
 * loop findByQuery shares. The long-id overload hands a where clause to the inherited getAll
 * instead. Any failure is rethrown as GenericRunTimeException; maxRows is not read anywhere.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvEidTimeLimitsCargo;
import gov.lanvotro.nextgen.common.dao.generated.AlIndvEidTimeLimitsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlIndvEidTimeLimitsDAO extends AlIndvEidTimeLimitsGenDAO {
	
	public AlIndvEidTimeLimitsCargo[] findByCaseIndv(int maxRows, long lCaseNum) throws GenericRunTimeException {
		
		AlIndvEidTimeLimitsCargo colrows[] = null;
		List<Object> params = new ArrayList<Object>();
		List<AlIndvEidTimeLimitsCargo> resultList = new ArrayList<AlIndvEidTimeLimitsCargo>();
		try {
			StringBuffer clause = new StringBuffer();
			// Joins time-limit rows to the case's individuals on INDV_ID, keeping only
			// case-individual rows with HIST_NAV_IND 'S' or 'P'; with no DISTINCT, each matching
			// case-individual row yields its own copy.
			clause.append("Select A.*, A.rowid from AL_INDV_EID_TIME_LIMITS A, DC_CASE_INDIVIDUAL B Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID AND B.HIST_NAV_IND IN ('S','P')");
			params.add(lCaseNum);
			SQLCommand command = getSqlCommandForUpdate(clause.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			// One populator is built per call and reused for every row; the mapper decides how
			// result column names match cargo properties.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				AlIndvEidTimeLimitsCargo newCargo = new AlIndvEidTimeLimitsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			colrows = new AlIndvEidTimeLimitsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public AlIndvEidTimeLimitsCargo[] findByIndividual(int maxRows, AlIndvEidTimeLimitsCargo cargo) throws GenericRunTimeException {
		
		try {
			// Filters on the cargo's individual id and program code, newest EID_ELIG_MONTH1_DT
			// first.
			String query = "Select A.*, A.rowid from AL_INDV_EID_TIME_LIMITS A Where A.INDV_ID = ? AND A.PROGRAM_CD = ? ORDER BY A.EID_ELIG_MONTH1_DT DESC";
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getIndvId());
			params.add(cargo.getProgramCd());
			return findByQuery(query, params);
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public AlIndvEidTimeLimitsCargo[] findByIndividual(int maxRows, long aIndvId) throws GenericRunTimeException {
		
		AlIndvEidTimeLimitsCargo colrows[] = null;
		try {
			// The id is written into the clause as a number, so 1234 gives " INDV_ID = 1234 ORDER
			// BY EID_ELIG_MONTH1_DT DESC"; unlike the cargo overload, no program code filter
			// applies.
			String whereClause = " INDV_ID = " + aIndvId + " ORDER BY EID_ELIG_MONTH1_DT DESC"; 
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlIndvEidTimeLimitsCargo> coll = getAll(map);
			colrows = new AlIndvEidTimeLimitsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public AlIndvEidTimeLimitsCargo[] findByIndvProgCd(int maxRows, AlIndvEidTimeLimitsCargo cargo) throws GenericRunTimeException {
		
		try {
			// Same filter as the cargo-based findByIndividual, but ordered by HISTORY_SEQ
			// ascending.
			String query = "Select A.*, A.rowid from AL_INDV_EID_TIME_LIMITS A Where A.INDV_ID = ? AND A.PROGRAM_CD = ? ORDER BY A.HISTORY_SEQ";
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getIndvId());
			params.add(cargo.getProgramCd());
			return findByQuery(query, params);
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Binds params to the ? markers in order, maps each result row to a new cargo and keeps result
	 * order; no rows gives a zero-length array, and errors propagate for the caller to wrap.
	 */
	private AlIndvEidTimeLimitsCargo[] findByQuery(String query, List<Object> params) throws Exception {
		SQLCommand command = getSqlCommandForUpdate(query, params);
		Collection<Map<String, Object>> results = command.execute();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		List<AlIndvEidTimeLimitsCargo> resultList = new ArrayList<AlIndvEidTimeLimitsCargo>();
		for (Map<String, Object> result : results) {
			AlIndvEidTimeLimitsCargo newCargo = new AlIndvEidTimeLimitsCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}
		AlIndvEidTimeLimitsCargo colrows[] = new AlIndvEidTimeLimitsCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
	}
}
