/*
 * Adds two hand-written queries on DC_DISABILITY_APP_INFO to the generated DAO it extends. Each
 * builds SQL with `?` placeholders and a parameter list in matching order, then passes both to the
 * inherited getCargoArray. Any failure is rethrown as GenericRunTimeException, so callers catch no
 * checked exception. The class keeps no state of its own.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityAppInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcDisabilityAppInfoGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcDisabilityAppInfoDAO extends DcDisabilityAppInfoGenDAO {
	/**
	 * Copies the collection from the inherited getAll(map) into an array of exactly its size, so
	 * toArray fills the given array in place.
	 */
	private DcDisabilityAppInfoCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection<DcDisabilityAppInfoCargo> coll = getAll(map);
		DcDisabilityAppInfoCargo[] colrows = new DcDisabilityAppInfoCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;
	}

	// Finds the current and prior history rows for an individual and disability type
	public DcDisabilityAppInfoCargo[] findByIndvIdTypeCd(int maxRows,
			DcDisabilityAppInfoCargo cargo) throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			List params = new ArrayList();
			// The AS aliases name each result column without underscores, and the row is read
			// under those names.
			StringBuffer sqlString = new StringBuffer(
					"select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, INDV_ID AS INDVID, DIS_APP_INFO_SEQ_NUM AS DISAPPINFOSEQNUM, DISABILITY_TYPE_CD AS DISABILITYTYPECD, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, INDV_APP_FOR_CD AS INDVAPPFORCD, APP_DATE AS APPDATE, DIS_STATUS AS DISSTATUS, DIS_VRF_CD AS DISVRFCD, REQ_APPEAL_SW AS REQAPPEALSW, APPEAL_DEC_CD AS APPEALDECCD, DECISION_DT AS DECISIONDT, ARCHIVE_DT AS ARCHIVEDT, ROWID from DC_DISABILITY_APP_INFO"
							+ " WHERE INDV_ID = ? AND DISABILITY_TYPE_CD = ? "
							+ " AND (HIST_NAV_IND='S' OR HIST_NAV_IND='P')");

			// Parameters must be added in placeholder order: the individual id, boxed as a Long,
			// then the disability type code.
			params.add(Long.valueOf(cargo.getIndvId()));
			params.add(cargo.getDisabilityTypeCd());
			DcDisabilityAppInfoCargo[] cargoArray = this
					.getCargoArray(sqlString.toString(), params,
							DcDisabilityAppInfoCargo.class);

			return cargoArray;
		} catch (CheckedApplicationException e) {
			// Keeps the original exception as the cause so its stack trace is not lost.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	// Finds rows for a comma-separated list of individuals that are effective within the given benefit month
	public DcDisabilityAppInfoCargo[] findByIndvIdAndBnftMonth(int maxRows, 
			String IndvIds, Timestamp edm, Timestamp lastdayofedm)throws GenericRunTimeException {		
		try {
			List params = new ArrayList();
			StringBuffer sqlString = new StringBuffer(
					"select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, INDV_ID AS INDVID, DIS_APP_INFO_SEQ_NUM AS DISAPPINFOSEQNUM, DISABILITY_TYPE_CD AS DISABILITYTYPECD, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, INDV_APP_FOR_CD AS INDVAPPFORCD, APP_DATE AS APPDATE, DIS_STATUS AS DISSTATUS, DIS_VRF_CD AS DISVRFCD, REQ_APPEAL_SW AS REQAPPEALSW, APPEAL_DEC_CD AS APPEALDECCD, DECISION_DT AS DECISIONDT, ARCHIVE_DT AS ARCHIVEDT, ROWID from DC_DISABILITY_APP_INFO"
							+ " WHERE INDV_ID IN ( ");
			// Ids may arrive quoted; strip quotes so each id is bound as a parameter
			if(IndvIds.contains("'")) {
				IndvIds = IndvIds.replace("'","");
			}			
			// For example, "'101','102'" becomes "101,102" and splits into two ids, giving "IN (
			// ?,? )" with each id bound as a String.
			String[] strArray = IndvIds.split(",");			
			for(int i=0; i<strArray.length; i++){
				sqlString.append("?");	
				params.add(strArray[i]);
				// A comma goes between placeholders only, never after the last one.
				if(i+1 != strArray.length){
					sqlString.append(",");
				}				
			}
			// Together with the end-date test, this keeps rows whose effective span overlaps the
			// month. A row that begins before lastdayofedm and has no end date is kept.
			sqlString.append(" ) AND EFF_BEGIN_DT <= CAST(? AS DATE) ");
			// Bound values follow placeholder order, so lastdayofedm goes first and edm second.
			params.add(DateFormatter.getDateForWhereNoCast(lastdayofedm));
			sqlString.append(" AND ((EFF_END_DT >= CAST(? AS DATE) ");
			params.add(DateFormatter.getDateForWhereNoCast(edm));
			// The newest effective begin date comes first. Only S and P rows are kept, matching
			// findByIndvIdTypeCd.
			sqlString.append(") OR (EFF_END_DT IS NULL)) AND HIST_NAV_IND IN ('S','P') ORDER BY  EFF_BEGIN_DT DESC ");			
		    DcDisabilityAppInfoCargo[] cargo = getCargoArray(sqlString.toString(), params, 
					DcDisabilityAppInfoCargo.class);		
		    return cargo;
		 
		} catch ( Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}	
	}
	

}
