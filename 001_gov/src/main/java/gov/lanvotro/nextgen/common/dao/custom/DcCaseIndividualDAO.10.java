package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseIndividualGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcCaseIndividualDAO extends DcCaseIndividualGenDAO {
	public DcCaseIndividualCargo[] findByIndvIdConversion(int maxRows,
			DcCaseIndividualCargo cargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			Collection<DcCaseIndividualCargo> coll = getAll(map);
			DcCaseIndividualCargo[] cargos = new DcCaseIndividualCargo[coll.size()];
			coll.toArray(cargos);
			return cargos;
		} catch (Exception e) {
			// Logged before wrapping, so the cause also appears in the debug output.
			Debug.println(e, "Exception in findByIndvIdConversion in DcCaseIndividualDAO");
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseIndividualCargo[] findByCaseIndvidual(int maxRows,
			DcCaseIndividualCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			String whereClause = "CASE_NUM = " + cargo.getCaseNum()
					+ " and HIST_NAV_IND IN ('S','P') AND "
					+ "INDV_ID =" + cargo.getIndvId() +  " AND EFF_END_DT is null ";
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseIndividualCargo[] findByCaseNumIndvIdActiveSwOnBeginDate(int maxRows,
			DcCaseIndividualCargo cargo) throws GenericException, ParseException {
		Map<String, Object> map = new HashMap<String, Object>();
    	try {
			String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND INDV_ID = " + cargo.getIndvId()
					+ " AND ACTIVE_IN_CASE_SW = 'Y' AND EFF_BEGIN_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt());
			// A null end date does not widen the search: it keeps only rows whose EFF_END_DT is
			// null. With an end date, both date limits are inclusive.
			if(null != cargo.getEffEndDt()){
				whereClause += "  AND " + "( EFF_END_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + " )";
			}
			else{
				whereClause += "  AND " + "( EFF_END_DT IS NULL)";
			}

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
 public DcCaseIndividualCargo[] findByIndvIdCurRowBetweenBeginEndDate(int maxRows,
			DcCaseIndividualCargo cargo) throws GenericException {
		Map<String, Object> map = new HashMap<String, Object>();
    	try {
			String whereClause = "INDV_ID = " + cargo.getIndvId()
					+ " AND ACTIVE_IN_CASE_SW = 'Y' " + "AND EFF_BEGIN_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt());
    		// As above, a null end date keeps only open-ended rows rather than removing the upper
    		// limit.
    		if(null != cargo.getEffEndDt()){
    			whereClause += "  AND " + "( EFF_END_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + " )";
    		}
    		else{
    			whereClause += "  AND " + "( EFF_END_DT IS NULL)";
    		}

    		map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (Exception e) {
			// Catching Exception here also wraps failures from date formatting, not just command
			// errors.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
	public DcCaseIndividualCargo[] getAllPrimaryIndividual(int maxRows, DcCaseIndividualCargo cargo) throws GenericException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder query = new StringBuilder();
			query.append("SELECT DCCI.* FROM DC_CASE_INDIVIDUAL DCCI LEFT JOIN DC_CASES DCC ON ");
    		query.append("DCCI.CASE_NUM = DCC.CASE_NUM WHERE DCC.CASE_STATUS_CD='AP' AND ");
    		query.append("DCC.CASE_MODE_CD='OG' AND DCCI.HEAD_OF_HOUSEHOLD_SW = 'Y' ");
    		query.append("AND DCCI.EFF_END_DT IS NULL ORDER BY INDV_ID");

			com.priritra.common.commands.persistence.SQLCommand command = new com.priritra.common.commands.persistence.SQLCommand(
					new gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory(), query.toString());
			Collection<java.util.Map<String, Object>> results = command.execute();
			List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator =
					new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcCaseIndividualCargo newCargo = new DcCaseIndividualCargo();
				ObjectPopulator populator =
						new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}

			DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Pages through current head-of-household rows whose INDV_ID lies in the inclusive range
	 * queryFromId to queryToId. Normal mode returns up to pageSize rows with INDV_ID above
	 * startAfterValue. Recheck mode returns every row whose INDV_ID equals startAfterValue.
	 */
	public DcCaseIndividualCargo[] getPaginatedPrimaryIndividual(int maxRows, long queryFromId, long queryToId, long startAfterValue, int pageSize, boolean isRecheck) throws GenericException {
		// Both fragments keep a leading and a trailing space because the surrounding text has
		// none; without them the AND before and after would fuse with the column name.
		String indvIdCondition = isRecheck ? " DCCI.INDV_ID = ? ":" DCCI.INDV_ID > ? ";
		try {
			StringBuilder query = new StringBuilder();
			query.append("SELECT DCCI.* FROM DC_CASE_INDIVIDUAL DCCI LEFT JOIN DC_CASES DCC ON ");
			query.append("DCCI.CASE_NUM = DCC.CASE_NUM WHERE DCC.CASE_STATUS_CD='AP' AND ");
			query.append("DCC.CASE_MODE_CD='OG' AND DCCI.HEAD_OF_HOUSEHOLD_SW = 'Y' AND ");
			query.append("DCCI.INDV_ID >= ? AND DCCI.INDV_ID <= ? AND");
			query.append(indvIdCondition);
			// Ordering by INDV_ID lets startAfterValue act as a cursor, so the next page begins
			// after the highest id already read. An id whose rows are split by a page boundary
			// loses its remaining rows under "> ?". The "= ?" form reads all rows of that one id.
			query.append("AND DCCI.EFF_END_DT IS NULL ORDER BY INDV_ID");

			// Parameters bind by position, so this order must match the placeholders: lower bound,
			// upper bound, then the one in indvIdCondition.
			List<Object> params = new ArrayList<Object>();
			params.add(queryFromId);
			params.add(queryToId);
			params.add(startAfterValue);
			// Passing -1 makes getCargos use the overload without a page size, so every row for
			// the single id comes back.
			if(isRecheck) {
				return getCargos(query.toString(), params, -1);
			}else {
				return getCargos(query.toString(), params, pageSize);
			}
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Runs sql with params and maps each result row onto a new cargo; an empty result gives an
	 * empty array. Only a positive pageSize is handed to the command; zero or a negative value
	 * uses the overload without one.
	 */
	private DcCaseIndividualCargo[] getCargos(String sql, List<Object> params, int pageSize) throws CheckedApplicationException {
		List<DcCaseIndividualCargo>resultList=new ArrayList<DcCaseIndividualCargo>();
		DefaultPropertyPopulator cargoPopulator=new DefaultPropertyPopulator();
		SQLCommand command= null;
		if(pageSize > 0) { command = getSqlCommandForUpdate(sql, params, pageSize); }
		else { command = getSqlCommandForUpdate(sql, params); }

		// The cast requires execute to return an ArrayList; any other Collection type throws
		// ClassCastException here.
		List<Map<String, Object>> results =(ArrayList)command.execute();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for(Map<String,Object> obj:results){
			DcCaseIndividualCargo theObject=new DcCaseIndividualCargo();
			ObjectPopulator populator=
					new ObjectPopulator(obj,theObject,cargoPopulator);
			populator.execute();
			resultList.add(theObject);
		}
		DcCaseIndividualCargo[]colrows=new DcCaseIndividualCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
	}

	public DcCaseIndividualCargo[] findByCaseNumberClientShare(int maxRows,
			DcCaseIndividualCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// ORDER BY sits inside the where text, so it must stay last. The case number travels
			// as the CASE_NUM map entry rather than being concatenated into the text.
			String whereClause = "CASE_NUM = ? AND "
					+ "ACTIVE_IN_CASE_SW = 'Y' AND "
					+ "HIST_NAV_IND IN ('P','S') "
					+ "ORDER BY EFF_BEGIN_DT";
			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("CASE_NUM", cargo.getCaseNum());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcCaseIndividualCargo[] findActiveIndvInCaseLatest(int maxRows,DcCaseIndividualCargo cargo)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
    	try {
    		StringBuilder whereClause = new StringBuilder();
    		whereClause.append("CASE_NUM = ");
    		whereClause.append(cargo.getCaseNum());
    		whereClause.append(" AND INDV_ID = ");
    		whereClause.append(cargo.getIndvId());
    		whereClause.append(" AND ACTIVE_IN_CASE_SW = 'Y' AND HIST_NAV_IND IN ('P','S') "
					+ "ORDER BY EFF_BEGIN_DT ");
    		map.put("READY_WHERE_CLAUSE", whereClause);
    		return getReturnCargo(map);
    	}
    	catch (CheckedApplicationException e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

	public DcCaseIndividualCargo[] findByActiveCaseIndvExistence(int maxRows,
			DcCaseIndividualCargo cargo) throws Exception {
		StringBuffer sqlString = new StringBuffer();
		// Rows come from DC_CASE_PROGRAM. The join repeats a program row once for each
		// DC_CASE_INDIVIDUAL row of this individual in that case, so the result can hold
		// duplicates. The newest EFF_BEGIN_DT comes first.
		sqlString.append("select DCP.* from DC_CASE_program DCP,DC_CASE_INDIVIDUAL DCI  where DCP.CASE_NUM=DCI.CASE_NUM and DCI.INDV_ID = "+cargo.getIndvId()+" ");
		sqlString.append("and DCP.HIST_NAV_IND IN ('S', 'P') ORDER BY DCP.EFF_BEGIN_DT desc");
		try {
			SQLCommand command = getSqlCommand(sqlString.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcCaseIndividualCargo newCargo = new DcCaseIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}

			DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns one cargo holding only the case number for each pending case in which the
	 * individual is active on the given date, or null when there is none.
	 */
	public DcCaseIndividualCargo[] findIfIndvIsActiveInPendingCase(int maxRows,long indvId, Timestamp asOfDT) throws GenericRunTimeException{
		DcCaseIndividualCargo[]colrows=null;
    	try {

			String clause = "select dci.* from dc_case_individual dci ,dc_cases dc where dc.case_num" +
					" = dci.case_num and DCI.hist_nav_ind in ('S','P') and dc.case_status_cd = 'PE' and DCI.ACTIVE_IN_CASE_SW = 'Y' "
				     +"AND TRUNC("+ DateFormatter.getDateForWhereClauseAnsi(asOfDT) + ") >= TRUNC(DCI.EFF_BEGIN_DT) AND "
					+ "(TRUNC("+ DateFormatter.getDateForWhereClauseAnsi(asOfDT) + ") <= DCI.EFF_END_DT "
					+ "OR DCI.EFF_END_DT IS NULL) AND DCI.INDV_ID =  "+ indvId;
			ArrayList<DcCaseIndividualCargo> v = new ArrayList<DcCaseIndividualCargo>();
			DcCaseIndividualCargo row1 = null;

			SQLCommand command = new SQLCommand(
					new gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory(), clause);
			ArrayList<java.util.Map<String, Object>> results =(ArrayList)command.execute();

			if (!results.isEmpty()) {
				for (Map<String, Object>result : results) {
					// Assumes the driver returns CASE_NUM as BigDecimal; any other type throws
					// ClassCastException, which the catch below wraps in GenericRunTimeException.
					java.math.BigDecimal rs=(java.math.BigDecimal)result.get("CASE_NUM");
					row1 = new DcCaseIndividualCargo();
					row1.setCaseNum(Long.parseLong(rs.toString()));
					v.add(row1);
				}

				colrows = new DcCaseIndividualCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;
    	}
    	catch (Exception e){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
	}


	public DcCaseIndividualCargo[] findByIndvIdCaseNumConversion(int maxRows,
			DcCaseIndividualCargo cargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("CASE_NUM", cargo.getCaseNum());
			// Equality filters only; rows not active in the case are left out.
			map.put("ACTIVE_IN_CASE_SW", "Y");

			Collection<DcCaseIndividualCargo> coll = getAll(map);
			DcCaseIndividualCargo[] cargos = new DcCaseIndividualCargo[coll.size()];
			coll.toArray(cargos);

			return cargos;
		} catch (Exception e) {
			Debug.println(e, "Exception in findByIndvIdCaseNumConversion in DcCaseIndividualDAO");
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseIndividualCargo[] findByCaseIndvAuthRep(int maxRows,
			DcCaseIndividualCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "CASE_NUM = " + cargo.getCaseNum()
					+ " and CASE_NUM IN (SELECT CASE_NUM FROM DC_AUTH_REP) "
					+ "AND ACTIVE_IN_CASE_SW='Y' ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseIndividualCargo[] findByElgStuRsn(int maxRows,
			DcCaseIndividualCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
    	try {
			long caseNum = cargo.getCaseNum();
			StringBuffer clause = new StringBuffer(" CASE_NUM ="+caseNum);
			clause.append(" AND INDV_ID IN (");
			// The education subquery is not tied to the case: any DC_EDUCATION row for the
			// individual with one of these reasons qualifies.
			clause.append("SELECT INDV_ID FROM DC_EDUCATION WHERE DC_EDUCATION.ELG_STU_RSN IN ('CC6H','CC12')");
			clause.append(")");
			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
    	}
    	catch(Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

	public DcCaseIndividualCargo[] findAllChildrenInCase(int rowNum,
			DcCaseIndividualCargo cargo) throws GenericRunTimeException, ParseException {
		List<Object> parms = new ArrayList<Object>();
		StringBuffer sbSql = new StringBuffer();
		String asOfDate = "";
		// getEffBeginDt must not be null. This runs before the try, so a NullPointerException or
		// ParseException reaches the caller unwrapped.
		asOfDate = DateFormatter.stringHyphenToDateAnsi(cargo.getEffBeginDt().toString()).toString();
		
		sbSql.append(" SELECT CI.* FROM DC_CASE_INDIVIDUAL CI, DC_INDV IND ");
		sbSql.append(" WHERE IND.INDV_ID = CI.INDV_ID ");
		sbSql.append(" AND CI.CASE_NUM = ?");
		sbSql.append(" AND IND.INDV_ID = CI.INDV_ID ");
		sbSql.append(" AND CI.EFF_END_DT IS NULL ");
		sbSql.append(" AND CI.HIST_NAV_IND IN ('S','P') ");
		sbSql.append(" AND IND.DEATH_DT IS NULL ");
		// under 19 years (228 months) as of the given date
		sbSql.append(" AND MONTHS_BETWEEN(?,DOB_DT) < 228 ");
		try {
			parms.add(cargo.getCaseNum());
			// Fills the MONTHS_BETWEEN placeholder with the string form of the parsed as-of date,
			// after the case number.
			parms.add(asOfDate);
			
			SQLCommand command = getSqlCommandForUpdate(sbSql.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<DcCaseIndividualCargo>resultList=new ArrayList<DcCaseIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator=new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String,Object>result:results){
			DcCaseIndividualCargo newCargo=new DcCaseIndividualCargo();
			ObjectPopulator populator=new ObjectPopulator(result,newCargo,cargoPopulator);
			populator.execute();
			resultList.add(newCargo);

			}

			DcCaseIndividualCargo[]colrows=new DcCaseIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			}  catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
			}
	}

	public DcCaseIndividualCargo[] findCaretaker(int rowNum,
			DcCaseIndividualCargo cargo) throws GenericRunTimeException, ParseException {

		List<Object> parms = new ArrayList<Object>();
		StringBuffer sbSql = new StringBuffer();
		String asOfDate = "";
		// Same rule as in findAllChildrenInCase: this runs outside the try, so a null begin date
		// or a parse failure is not wrapped.
		asOfDate = DateFormatter.stringHyphenToDateAnsi(cargo.getEffBeginDt().toString()).toString();
		
		sbSql.append(" SELECT * FROM DC_CASE_INDIVIDUAL DCI, DC_RELATIONSHIPS DCR WHERE 1=1 ");
		sbSql.append(" AND DCI.INDV_ID = DCR.INDV_ID ");
		sbSql.append(" AND DCI.CASE_NUM =  ?");
		sbSql.append(" AND DCI.ACTIVE_IN_CASE_SW = 'Y' ");
		// The same as-of date fills both placeholders, so the relationship must be in effect on
		// that date. A null DCR.EFF_END_DT counts as open-ended.
		sbSql.append(" AND DCR.EFF_BEGIN_DT  <=  CAST( ? AS DATE)");
		sbSql.append(" AND (DCR.EFF_END_DT  >=  CAST( ? AS DATE) OR DCR.EFF_END_DT IS NULL) ");
		sbSql.append(" AND DCR.CARETAKER_SW = 'Y' AND DCI.INDV_ID in (select indv_id from dc_indv where death_dt is null) ");
		try {
			parms.add(cargo.getCaseNum());
			// Added twice, once for each date placeholder, in the order they appear.
			parms.add(asOfDate);
			parms.add(asOfDate);
			SQLCommand command = getSqlCommandForUpdate(sbSql.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<DcCaseIndividualCargo>resultList=new ArrayList<DcCaseIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator=new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String,Object>result:results){
			DcCaseIndividualCargo newCargo=new DcCaseIndividualCargo();
			ObjectPopulator populator=new ObjectPopulator(result,newCargo,cargoPopulator);
			populator.execute();
			resultList.add(newCargo);

			}

			DcCaseIndividualCargo[]colrows=new DcCaseIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			}  catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
			}
	}


	public DcCaseIndividualCargo[] findActiveIndvsByCaseNumber(int maxRows, DcCaseIndividualCargo cargo)
	throws GenericRunTimeException {
			Map<String, Object> map = new HashMap<String, Object>();
			try {
			    // Keeps only open-ended rows that are active in the case.
			    String whereClause = new StringBuilder().append("CASE_NUM = ").append(cargo.getCaseNum()).append(" AND ").append("HIST_NAV_IND IN ('P','S') AND ").append("ACTIVE_IN_CASE_SW = 'Y' AND ").append("EFF_END_DT IS NULL").toString();
			    map.put("READY_WHERE_CLAUSE", whereClause);
			    return getReturnCargo(map);
			}catch (CheckedApplicationException e) {
			    throw new GenericRunTimeException(e.getMessage(), e);
			}

	}

}
