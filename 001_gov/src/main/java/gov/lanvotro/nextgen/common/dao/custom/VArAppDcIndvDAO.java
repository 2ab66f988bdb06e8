/*
 * Adds finders over application individuals to the generated DAO. Two of them put column filters
 * into a map for the inherited getAll and let getReturnCargo copy at most maxRows results into an
 * array. findIndividualsByAppNum instead runs its own joined query with a bound value through
 * DAOSqlHelper and fills each cargo field by hand. Every public finder turns any exception into a
 * GenericRunTimeException, so callers see one unchecked failure type.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VArAppDcIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.VArAppDcIndvGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VArAppDcIndvDAO extends VArAppDcIndvGenDAO {
	/**
	 * Keeps the first maxRows results in the collection's iteration order, so 5 rows with maxRows
	 * 3 give an array of length 3. maxRows must not be negative, since it sizes the array.
	 */
	private VArAppDcIndvCargo[] getReturnCargo(Map<String, Object> map, int maxRows) throws CheckedApplicationException {
		Collection<VArAppDcIndvCargo> coll = getAll(map);
		int maxSize = coll.size();
		if (maxSize > maxRows) {
			maxSize = maxRows; // truncates the result rows filled
		}
		VArAppDcIndvCargo[] colrows = new VArAppDcIndvCargo[maxSize];
		Iterator<VArAppDcIndvCargo> itr = coll.iterator();
		int cnt = 0;
		// The cnt test stops the copy once the array, sized to the smaller of the row count and
		// maxRows, is full.
		while (itr.hasNext() && (cnt < maxRows)) {
			VArAppDcIndvCargo cargo = itr.next();
			colrows[cnt++] = cargo;
		}
		return colrows;
	}

	public VArAppDcIndvCargo[] findByAppNum(final int maxRows, final VArAppDcIndvCargo cargo)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("T1_APP_NUM", cargo.getT1AppNum());
			return getReturnCargo(map, maxRows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	// Finds the individuals' names and switches for a given app_num
	public VArAppDcIndvCargo[] findIndividualsByAppNum(final int maxRows, final VArAppDcIndvCargo cargo)
			throws GenericRunTimeException {
		try {
			StringBuffer sqlStmt = new StringBuffer();
			// DISTINCT covers the whole select list, not only INDV_ID, so an individual can come
			// back more than once when the left-joined program rows differ in AID_REQUEST_SW.
			sqlStmt.append("SELECT DISTINCT(t2.INDV_ID), t2.SUFX_NAME, t2.FIRST_NAME, t2.MID_NAME, t2.LAST_NAME, t2.SUFX_NAME,\n");
			sqlStmt.append("       t2.FILE_CLEARANCE_SW, t1.HEAD_OF_HOUSEHOLD_SW, t3.AID_REQUEST_SW\n");
			sqlStmt.append(" FROM   AR_APP_INDV t1 INNER JOIN DC_INDV t2 on (t2.INDV_ID = t1.INDV_ID)");
			// The left outer join keeps individuals that have no program row; their AID_REQUEST_SW
			// is null and the cargo's aid switch is left unset.
			sqlStmt.append(" LEFT OUTER JOIN AR_APP_PROGRAM_INDV t3 on ( t3.APP_NUM = t1.APP_NUM and t3.INDV_ID = t1.INDV_ID )\n");
			sqlStmt.append(" WHERE  t1.APP_NUM = ? \n");
			ArrayList<Object> params = new ArrayList<Object>();
			// This is the only bound value, and it fills the single ? for APP_NUM.
			params.add(cargo.getT1AppNum());

			DAOSqlHelper daoHelper = new DAOSqlHelper();
			SQLCommand command = daoHelper.getSqlCommandForUpdate(getDataSource(), sqlStmt.toString(), params);
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			List<VArAppDcIndvCargo> resultList = new ArrayList<VArAppDcIndvCargo>();
			int cnt = 0;
			String str = null;
			for (Map<String, Object> result : results) {
				VArAppDcIndvCargo row = new VArAppDcIndvCargo();
				// Missing names become empty strings and present ones are trimmed, so callers can
				// join them without null checks.
				if ((str = (String) result.get("FIRST_NAME")) != null) {
					row.setFirstName(str.trim());
				} else {
					row.setFirstName("");
				}
				if ((str = (String) result.get("MID_NAME")) != null) {
					row.setMidName(str.trim());
				} else {
					row.setMidName("");
				}
				if ((str = (String) result.get("LAST_NAME")) != null) {
					row.setLastName(str.trim());
				} else {
					row.setLastName("");
				}
				if ((str = (String) result.get("SUFX_NAME")) != null) {
					row.setSufxName(str.trim());
				} else {
					row.setSufxName("");
				}
				// INDV_ID arrives as a BigDecimal and is read with no null check, so a row without
				// it fails and surfaces as GenericRunTimeException.
				row.setT1IndvId(((BigDecimal) result.get("INDV_ID")).longValue());
				// Each switch is set to the first character of its trimmed value, so ' Y' gives
				// 'Y'. A null or blank value leaves the cargo's default.
				if (((str = (String) result.get("FILE_CLEARANCE_SW")) != null) && ((str = str.trim()).length() > 0)) {
					row.setFileClearanceSw(str.charAt(0));
				}
				if (((str = (String) result.get("HEAD_OF_HOUSEHOLD_SW")) != null)
						&& ((str = str.trim()).length() > 0)) {
					row.setHeadOfHouseholdSw(str.charAt(0));
				}
				if (((str = (String) result.get("AID_REQUEST_SW")) != null) && ((str = str.trim()).length() > 0)) {
					row.setAidRequestSw(str.charAt(0));
				}
				// The count is checked after the row is built. With maxRows 2, rows 0 and 1 are
				// added and the third row stops the loop, so at most maxRows rows return, and
				// maxRows 0 or less returns none.
				if (cnt++ >= maxRows) { // truncates the result rows filled
					break;
				}
				resultList.add(row);
			}
			VArAppDcIndvCargo[] colrows = new VArAppDcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VArAppDcIndvCargo[] findByAppNumHoH(final int maxRows, final VArAppDcIndvCargo cargo)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("T1_APP_NUM", cargo.getT1AppNum());
			// The second filter keeps only rows whose head-of-household switch is 'Y'.
			map.put("HEAD_OF_HOUSEHOLD_SW", "Y");
			return getReturnCargo(map, maxRows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
