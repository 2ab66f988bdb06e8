/*
 * Adds finders over application individual program rows to the generated DAO. The map-based
 * finders put column filters, or a finished condition under READY_WHERE_CLAUSE, into a map for the
 * inherited getAll, and getReturnCargo cuts the results to maxRows. findByCaseNum and
 * findByMultipleIndvIds build the full SQL text themselves, run it through DAOSqlHelper and turn
 * each result map into a cargo, the first through ObjectPopulator and the second by hand.
 * getVArAppIndvProg hands a bound case number to the inherited findWhere. Failures reach callers
 * as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VArAppIndvProgCargo;
import gov.lanvotro.nextgen.common.dao.generated.VArAppIndvProgGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VArAppIndvProgDAO extends VArAppIndvProgGenDAO {

	/**
	 * Returns the first maxRows results in iteration order, in an array sized to the smaller of
	 * the result count and maxRows. A negative maxRows throws when the array is created.
	 */
	private VArAppIndvProgCargo[] getReturnCargo(Map<String, Object> map, int maxRows)
			throws CheckedApplicationException {
		Collection<VArAppIndvProgCargo> coll = getAll(map);
		int maxSize = coll.size();
		if (maxSize > maxRows) {
			maxSize = maxRows; // truncates the result rows filled
		}
		VArAppIndvProgCargo[] colrows = new VArAppIndvProgCargo[maxSize];
		Iterator<VArAppIndvProgCargo> itr = coll.iterator();
		int cnt = 0;
		while (itr.hasNext() && (cnt < maxRows)) {
			VArAppIndvProgCargo cargo = itr.next();
			colrows[cnt++] = cargo;
		}
		return colrows;
	}

	public VArAppIndvProgCargo[] findByIndvId(final int maxRows, final VArAppIndvProgCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByAppNum maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Matches on the individual id only, across every application and program.
			map.put("INDV_ID", cargo.getIndvId());
			return getReturnCargo(map, maxRows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public VArAppIndvProgCargo[] findByCaseNum(final int maxRows, final VArAppIndvProgCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByCaseNum maxRows= " + maxRows + " cargo=" + cargo);
		try {
			// The case number is written into the SQL text, not bound. Results come newest
			// received date first, so the row cut keeps the latest applications.
			String clause = "select distinct case_num, app_recvd_dt, program_cd, t1_app_num, prog_status_cd"
					+ " from v_ar_app_indv_prog" + " where case_num= "
					+ cargo.getCaseNum() + " order by app_recvd_dt desc";
			DAOSqlHelper daoHelper = new DAOSqlHelper();
			SQLCommand command = daoHelper.getSqlCommand(getDataSource(), clause);

			Collection<Map<String, Object>> results = command.execute();

			List<VArAppIndvProgCargo> resultList = new ArrayList<VArAppIndvProgCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				// A maxRows of zero or less means no limit here; otherwise the loop stops once
				// maxRows cargos are kept.
				if (maxRows > 0 && resultList.size() >= maxRows) { // truncates the result rows filled
					break;
				}
				VArAppIndvProgCargo newCargo = new VArAppIndvProgCargo();
				// ObjectPopulator copies the row map's values into the new cargo, using the
				// populator set up with CargoPropertyMapper above.
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VArAppIndvProgCargo[] colrows = new VArAppIndvProgCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VArAppIndvProgCargo[] findByIndvAppDate(final int maxRows, long aIndvId, java.sql.Timestamp aBeginDate,
			java.sql.Timestamp aEndDate) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Both ends of the received-date range are inclusive. Each timestamp becomes a literal
			// through DateFormatter, and the id is written as a plain number.
			String clause = " INDV_ID = " + aIndvId + " AND (APP_RECVD_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(aBeginDate)
					+ " AND APP_RECVD_DT <= " + DateFormatter.getDateForWhereClauseAnsi(aEndDate) + " ) ";

			// The finished condition is stored under READY_WHERE_CLAUSE rather than under a column
			// key.
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map, maxRows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VArAppIndvProgCargo[] findByIndvId(final int maxRows, long aIndvId, java.sql.Timestamp aBeginDate,
			java.sql.Timestamp aEndDate) throws GenericRunTimeException {
		// This overload searches by id and date range and returns the same rows as
		// findByIndvAppDate.
		return findByIndvAppDate(maxRows, aIndvId, aBeginDate, aEndDate);
	}

	public VArAppIndvProgCargo[] findByIndvIdAppNum(final int maxRows, final VArAppIndvProgCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByIndvIdAppNum maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("INDV_ID", cargo.getIndvId());
			// Both keys go into the same map, so a row must match the individual and the
			// application.
			map.put("T1_APP_NUM", cargo.getT1AppNum());
			return getReturnCargo(map, maxRows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public VArAppIndvProgCargo[] findByMultipleIndvIds(final int maxRows, long[] indvIds) 
																			throws GenericRunTimeException {
		Debug.println("findByIndvIdAppNum maxRows= " + maxRows );
		
		StringBuffer sqlString = null;
		long indvsLen=0;
		try {

			sqlString = new StringBuffer("SELECT DISTINCT INDV_ID, A.APP_NUM, CASE_NUM ");
			sqlString.append(" FROM AR_APPLICATION_FOR_AID A ");
			sqlString.append(" INNER JOIN AR_APP_INDV B ");
			sqlString.append(" ON ( A.APP_NUM = B.APP_NUM ) ");
			sqlString.append(" WHERE ");
			// Only applications with status AP or AC are included.
			sqlString.append(" APPLICATION_STATUS_CD IN ('AP','AC') ");
			 
			sqlString.append(" AND INDV_ID IN (");
			
			// Ids are written as quoted literals joined by commas, so {5, 9} gives IN ('5','9').
			// An empty array gives an empty result without a query. A null array fails, and the
			// failure surfaces as GenericRunTimeException.
			indvsLen = indvIds.length;
			if (indvsLen == 0)
				return new VArAppIndvProgCargo[0];
			for(int i=0; i<indvsLen; i++){
				sqlString.append("'");
				sqlString.append(String.valueOf(indvIds[i]));
				sqlString.append("'");
				
				if(i < indvsLen - 1){
					sqlString.append(",");
				}
			}

			// Sorting by INDV_ID keeps the rows of one individual together.
			sqlString.append(") ORDER BY INDV_ID");
			
			DAOSqlHelper daoHelper = new DAOSqlHelper();
			SQLCommand command = daoHelper.getSqlCommand(getDataSource(), sqlString.toString());
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			List<VArAppIndvProgCargo> resultList = new ArrayList<VArAppIndvProgCargo>();
			int cnt = 0;
			String str = null;
			for (Map<String, Object> result : results) {
				VArAppIndvProgCargo row = new VArAppIndvProgCargo();
				// Null columns become 0 or an empty string, so every field of each cargo is set.
				if (result.get("INDV_ID") != null) {
					row.setIndvId(((BigDecimal) result.get("INDV_ID")).longValue());
				} else {
					row.setIndvId(0);
				}
				if (result.get("APP_NUM") != null) {
					row.setT1AppNum((String)result.get("APP_NUM"));
				} else {
					row.setT1AppNum("");
				}
				if (result.get("CASE_NUM") != null) {
					row.setCaseNum(((BigDecimal) result.get("CASE_NUM")).longValue());
				} else {
					row.setCaseNum(0);
				}
				
				// The count is checked after the row is built, so at most maxRows rows are kept,
				// and maxRows 0 or less gives an empty array.
				if (cnt++ >= maxRows) { // truncates the result rows filled
					break;
				}
				resultList.add(row);
			}
			VArAppIndvProgCargo[] colrows = new VArAppIndvProgCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 

	}

	/**
	 * The case's application program rows: CASE_NUM = ?, latest APP_RECVD_DT first (values: case number).
	 */
	public VArAppIndvProgCargo[] getVArAppIndvProg(int maxRows, Long caseNum) throws GenericRunTimeException {
		try {
			// The ORDER BY travels inside the condition text given to findWhere. Only
			// CheckedApplicationException is wrapped; runtime exceptions pass through unchanged.
			return findWhere("CASE_NUM = ? ORDER BY APP_RECVD_DT DESC", caseNum);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
