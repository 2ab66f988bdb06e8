/*
 * Reads rows of the case-mapping table by case number, by application and transfer ids, or by an
 * application-status date. Every public finder builds a SQL where clause as text and stores it in
 * a map under READY_WHERE_CLAUSE. It then calls getReturnCargo, which passes the map to the
 * inherited getAll and copies the collection into an array. Text values are wrapped in single
 * quotes with embedded quotes doubled, while case numbers are appended bare. Checked lookup
 * failures are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InFfmChimesCaseMappingCargo;
import gov.lanvotro.nextgen.common.dao.generated.InFfmChimesCaseMappingGenDAO;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InFfmChimesCaseMappingDAO extends InFfmChimesCaseMappingGenDAO
{
	/**
	 * Every finder below shares this copy. The array is sized to the collection, so toArray fills
	 * it in place and an empty result gives a zero-length array.
	 */
	private InFfmChimesCaseMappingCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException
	{
		Collection<InFfmChimesCaseMappingCargo> coll = getAll(map);
		InFfmChimesCaseMappingCargo[] colrows = new InFfmChimesCaseMappingCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	/**
	 * Retrieve all the records for the case number in desc order
	 * @param maxRows
	 * @param vCargo
	 * @return the available records
	 * @throws GenericRunTimeException
	 */
	public InFfmChimesCaseMappingCargo[] findByCaseNum(int maxRows, InFfmChimesCaseMappingCargo vCargo) throws GenericRunTimeException{
		try
		{
			Map<String, Object> map = new HashMap<String, Object>();
			// The case number goes in unquoted, and the ordering travels inside the same clause
			// text. For example, case 1234 gives CASE_NUM = 1234 ORDER BY CREATE_DT DESC, so rows
			// come back with the highest CREATE_DT first.
			String whereClause = "CASE_NUM = " + vCargo.getCaseNum() +" ORDER BY CREATE_DT DESC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public InFfmChimesCaseMappingCargo[] findApplicationFromFFM(int maxRows,
			InFfmChimesCaseMappingCargo vCargo)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			InFfmChimesCaseMappingCargo[] retCargo = null;
			StringBuffer whereClause = new StringBuffer();
			// Doubling quotes keeps the value inside its literal, so an application id of AB'C
			// becomes 'AB''C'.
			whereClause.append(" APPLICATION_ID = '"
					+ String.valueOf(vCargo.getApplicationId()).replace("'", "''") + "'");

			whereClause.append(" AND TRANSFER_ID = '"
					+ String.valueOf(vCargo.getTransferId()).replace("'", "''") + "'");
			whereClause.append("ORDER BY CREATE_DT DESC");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public InFfmChimesCaseMappingCargo[] findFrDispositionByCaseNum(int maxRows, long caseNum) throws GenericRunTimeException{
		Map<String, Object> parms = new HashMap<String, Object>();
		
		StringBuilder sql = new StringBuilder();
		sql.append("case_num = ").append(caseNum);

		parms.put("READY_WHERE_CLAUSE", sql.toString());
		try
		{
			return getReturnCargo(parms);
		} catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e);
		}
	}
	
	public InFfmChimesCaseMappingCargo[] findFrDispositionByDeniedApps(int maxRows, String asOfDate) throws GenericRunTimeException{
		Map<String, Object> parms = new HashMap<String, Object>();
		
		StringBuilder sql = new StringBuilder();
		// The EXISTS subquery keeps a mapping row only when an AR_APPLICATION_FOR_AID row has
		// APP_NUM equal to the row's APPLICATION_ID and status DN, DP or DE on the given day.
		sql.append(" exists(select * from AR_APPLICATION_FOR_AID AR ");
		sql.append("where APPLICATION_STATUS_CD in ('DN','DP','DE') ");
		// TRUNC drops the time of day, so a status set at any time on that day matches. asOfDate
		// must be in mm/dd/yyyy form for TO_DATE to parse it.
		sql.append("and TRUNC(AR.APPLICATION_STATUS_DT)=TO_DATE('");
		// quotes are doubled so the value stays inside the SQL literal
		sql.append(String.valueOf(asOfDate).replace("'", "''")).append("','mm/dd/yyyy') and AR.APP_NUM=APPLICATION_ID) ");

		parms.put("READY_WHERE_CLAUSE", sql.toString());
		try
		{
			return getReturnCargo(parms);
		} catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e);
		}
	}
	
	public InFfmChimesCaseMappingCargo[] findFrDispositionByTransferId(int maxRows, String transferID) throws GenericRunTimeException{
		Map<String, Object> parms = new HashMap<String, Object>();
		
		StringBuilder sql = new StringBuilder();
		// A null transferID becomes the quoted text 'null' through String.valueOf.
		sql.append("TRANSFER_ID = '"+String.valueOf(transferID).replace("'", "''")+"'");

		parms.put("READY_WHERE_CLAUSE", sql.toString());
		try
		{
			return getReturnCargo(parms);
		} catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e);
		}
	}
	


	public InFfmChimesCaseMappingCargo[] findDetailsFromFFM(int maxRows,
			InFfmChimesCaseMappingCargo vCargo)
			throws GenericRunTimeException {

		INUtility util = new INUtility();
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			InFfmChimesCaseMappingCargo[] retCargo = null;
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" APPLICATION_ID = '"
					+ String.valueOf(vCargo.getApplicationId()).replace("'", "''") + "'");

			// A case number of 0 counts as absent, and the CASE_NUM filter is left out.
			if (vCargo.getCaseNum() != 0)
				whereClause.append(" AND CASE_NUM = " + vCargo.getCaseNum());

			// The transfer filter is added only when INUtility reports the transfer id as
			// non-empty.
			if (!util.isEmpty(vCargo.getTransferId()))
				whereClause.append(" AND TRANSFER_ID = '"
						+ String.valueOf(vCargo.getTransferId()).replace("'", "''") + "'");

			// For example, application A1, case 0 and transfer T9 give APPLICATION_ID = 'A1' AND
			// TRANSFER_ID = 'T9' ORDER BY CREATE_DT DESC.
			whereClause.append(" ORDER BY CREATE_DT DESC");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	public InFfmChimesCaseMappingCargo[] findByCaseNumAppIdResProcessSw(int maxRows, InFfmChimesCaseMappingCargo vCargo) throws GenericRunTimeException{
		try
		{
			Map<String, Object> map = new HashMap<String, Object>();
			// All three conditions must hold, and matches come back by CREATE_DT descending.
			String whereClause = "CASE_NUM = " + vCargo.getCaseNum() +" AND APPLICATION_ID = '"+String.valueOf(vCargo.getApplicationId()).replace("'", "''") +"' AND RES_PROCESS_SW='"+String.valueOf(vCargo.getResProcessSw()).replace("'", "''") +"' ORDER BY CREATE_DT DESC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
