/*
 * Reads qualifying work activity rows from DC_QUALIFYING_WRK_ACT: the current rows of a case's
 * active members, the earlier and later versions of one record, the rows overlapping a date range,
 * and a yes-or-no check on whether a set of individuals has only end-dated records. Most finders
 * write a condition text with values embedded, store it under READY_WHERE_CLAUSE and pass the map
 * to getReturnCargo, which calls the inherited getAll. findQualifyingWrkRecordByIndvId instead
 * binds its values through getCargoArray, and findForYesHistoricalRecs runs its own SQLCommand.
 * Several queries keep only rows whose HIST_NAV_IND is S or P, and every failure is rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcQualifyingWrkActCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcQualifyingWrkActGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcQualifyingWrkActDAO extends DcQualifyingWrkActGenDAO {
	
	/**
	 * Shared by the case and version finders to log a caught exception before it is wrapped and
	 * rethrown.
	 */
	private ILog logger = FwLogger4J.getInstance();
	
	/**
	 * Runs the inherited getAll with the criteria map and copies the collection into an array of
	 * exactly its size, so an empty result yields a zero-length array rather than null.
	 */
	private DcQualifyingWrkActCargo[] getReturnCargo(Map map) throws CheckedApplicationException {

		Collection<DcQualifyingWrkActCargo> coll = getAll(map);

		DcQualifyingWrkActCargo[] colrows = new DcQualifyingWrkActCargo[coll.size()];

		coll.toArray(colrows);

		return colrows;

	}
	
	/***
	 * Fetch list of DcQualifyingWrkAct records by Case Number for list of active case individuals.
	 * @param maxRows
	 * @param caseNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcQualifyingWrkActCargo[] findMedicaidQualInfoByCaseNumForIndvs(int maxRows, long caseNum) throws GenericRunTimeException {
		Debug.println("Begin of DcQualifyingWrkActDAO:findMedicaidQualInfoByCaseNumForIndvs() method");
        Map map = new HashMap();
        try {
            StringBuffer clause = new StringBuffer();
            // The subquery picks the case's members whose dc_case_individual row has no end date
            // and is flagged active; the double closing parenthesis ends the IN list there, so the
            // hist_nav_ind test that follows applies to this table's rows, not to the subquery.
            clause.append(" indv_id in( ");
            clause.append(" select indv_id from dc_case_individual ");
            clause.append(" where case_num = ");
            clause.append(caseNum);
            clause.append(" and eff_end_dt is null ");
            clause.append(" AND (ACTIVE_IN_CASE_SW = 'Y' ))");
            clause.append(" and hist_nav_ind in ('S','P')");
            map.put("READY_WHERE_CLAUSE", clause);
            Debug.println("End of DcQualifyingWrkActDAO:findMedicaidQualInfoByCaseNumForIndvs() method"); 
            return getReturnCargo(map);
 
        } catch (Exception e) {
            logger.log("exception", 4, e);
            throw new GenericRunTimeException("Exception is occured in DcQualifyingWrkActDAO:findMedicaidQualInfoByCaseNumForIndvs(): "
                    + e.getMessage(), e);
        }
	}
	
    /***
     * Retrieves the previous versions of the Medicaid Qualifying Work Activity Record for the given Individual,
     * latest first.
     */
    public DcQualifyingWrkActCargo[] findPreviousMedicaidQualifyingRecord(int maxRows, DcQualifyingWrkActCargo cargo) throws GenericRunTimeException {
        Debug.println("Begin of DcQualifyingWrkActDAO:findPreviousMedicaidQualifyingRecord method");
 
        Map map = new HashMap();
        try {
            StringBuffer clause = new StringBuffer();
            // Matches other versions of the same record, with the same individual and
            // qwac_seq_num, that began strictly before the given one; descending order puts the
            // version just before it at element 0, and the given version itself never appears.
            clause.append(" indv_id =");
            clause.append(cargo.getIndvId());
            clause.append(" and qwac_seq_num = ");
            clause.append(cargo.getQwacSeqNum());
            clause.append(" and eff_begin_dt <");
            clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
            clause.append(" order by eff_begin_dt desc");
 
            map.put("READY_WHERE_CLAUSE", clause);
 
            Debug.println("End of DcQualifyingWrkActDAO:findPreviousMedicaidQualifyingRecord method");
            return getReturnCargo(map);
 
        } catch (Exception e) {
            logger.log("exception", 4, e);
            throw new GenericRunTimeException("Exception is occured in DcQualifyingWrkActDAO:findPreviousMedicaidQualifyingRecord(): "
                    + e.getMessage(), e);
        }
	}
	
    /***
     * Retrieves the next versions of the Medicaid Qualifying Work Activity Record for the given Individual,
     * earliest first.
     */
	
    public DcQualifyingWrkActCargo[] findNextMedicaidQualifyingRecord(int maxRows, DcQualifyingWrkActCargo cargo) throws GenericRunTimeException {
        Debug.println("Begin of DcQualifyingWrkActDAO:findNextMedicaidQualifyingRecord method");
 
        Map map = new HashMap();
        try {
            StringBuffer clause = new StringBuffer();

            clause.append(" indv_id =");
            clause.append(cargo.getIndvId());
            clause.append(" and qwac_seq_num = ");
            clause.append(cargo.getQwacSeqNum());
            // The strict greater-than leaves out the given version, and ascending order puts the
            // version that directly follows it at element 0.
            clause.append(" and eff_begin_dt >");
            clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
            clause.append(" order by eff_begin_dt asc");
 
            map.put("READY_WHERE_CLAUSE", clause);
 
            Debug.println("End of DcQualifyingWrkActDAO:findNextMedicaidQualifyingRecord method");
            return getReturnCargo(map);
 
        } catch (Exception e) {
            logger.log("exception", 4, e);
            throw new GenericRunTimeException("Exception is occured in DcQualifyingWrkActDAO:findNextMedicaidQualifyingRecord(): "
                    + e.getMessage(), e);
        }

    }
	
	/**
	 * Returns a flag row when the individuals have only end-dated qualifying work activity records
	 * and at least one of them; otherwise null.
	 */
	public DcQualifyingWrkActCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId) throws GenericRunTimeException {
		
		// Joins the ids with commas for direct use in both IN lists below; for {7, 8} it yields
		// 7,8, and an empty array yields empty text.
		StringBuffer indvIdsStr = new StringBuffer();
		for (int i = 0; i < indvId.length; i++) {			
			indvIdsStr.append(indvId[i]);

			if (i + 1 != indvId.length)
				indvIdsStr.append(",");

		}
		
		// Stays null unless the query returns a row, so callers get null rather than an empty
		// array when the condition does not hold.
		DcQualifyingWrkActCargo[] colrows = null;
		try {
			StringBuffer clause = new StringBuffer();
			// Selects the constant 1 from DUAL only when none of the listed individuals has an S
			// or P row with no end date and at least one of them has an S or P row that does have
			// an end date, so the result holds one row or none.
			clause.append(" SELECT 1 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM DC_QUALIFYING_WRK_ACT WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(")");

			clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_QUALIFYING_WRK_ACT WHERE INDV_ID IN (");
			clause.append(indvIdsStr);			
			clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");

			ArrayList<DcQualifyingWrkActCargo> v = new ArrayList<DcQualifyingWrkActCargo>();
						
			// Bypasses the generated DAO and runs the text directly; the cast shows the result as
			// a list of maps from column name to value.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
			
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			
			if (!results.isEmpty()) {		
				for (Map<String, Object> result : results) {
					// The selected constant is read under the column key "1" as a BigDecimal; the
					// row built from it stores that value, 1, in indvId as a flag rather than as a
					// real individual id.
					BigDecimal rs = (BigDecimal) result.get("1");
					
					DcQualifyingWrkActCargo row = new DcQualifyingWrkActCargo();
					row.setIndvId(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcQualifyingWrkActCargo[v.size()];
				v.toArray(colrows);
			}

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}	
	
	/**
	 * Retrieves DC_QUALIFYING_WRK_ACT records with the given eff_begin_dt - eff_end_dt range.
	 * @param cargo
	 * @return DCQualifyingWrkActCargo[]
	 * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	 */
	public DcQualifyingWrkActCargo[] findByEffDateRange(int maxRows, DcQualifyingWrkActCargo cargo) throws GenericRunTimeException {

		Map map = new HashMap();
		try {
			// For indvId 5, begin B, end E and qwacSeqNum 3 the text reads INDV_ID = 5 AND
			// (EFF_BEGIN_DT <= E AND (EFF_END_DT >= B OR EFF_END_DT IS NULL) AND QWAC_SEQ_NUM NOT
			// IN(3) ), which finds the individual's other records overlapping B to E. When
			// formatting the end date gives null, EFF_BEGIN_DT <= EFF_BEGIN_DT is written instead,
			// which holds for every row that has a begin date, so the range has no upper limit.
			String whereClause = new StringBuilder()
				.append(" INDV_ID = ")
				.append(cargo.getIndvId())
				.append("  AND (EFF_BEGIN_DT <= ")
				.append(DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) != null ? DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) : "EFF_BEGIN_DT")
				.append(" AND ")
				.append("(EFF_END_DT >= ")
				.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
				.append(" OR EFF_END_DT IS NULL)")
				.append(" AND QWAC_SEQ_NUM NOT IN(").append(cargo.getQwacSeqNum()).append(") ")
				.append(") ")
			.toString();
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Retrieves the current qualifying work activity records of the given individuals that overlap
	 * the period from edm to lastDayOfEdm.
	 * 
	 * @param maxRows
	 * @param indvIds
	 * @param edm
	 * @param lastDayOfEdm
	 * @return DcQualifyingWrkActCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcQualifyingWrkActCargo[] findQualifyingWrkRecordByIndvId(int maxRows, String indvIds, Timestamp edm, Timestamp lastDayOfEdm) throws GenericRunTimeException {
		try {
			// Single quotes are removed so a quoted list such as '11','12' splits the same way as
			// 11,12.
			if(indvIds.contains("'"))
				indvIds = indvIds.replace("'", "");
			
			// Each piece becomes one bound ? in the IN list, and the ids are bound as the strings
			// produced by the split.
			String[] strArray = indvIds.split(",");
			
			List params = new ArrayList();
			
			StringBuffer sqlString = new StringBuffer("select ");
			
			sqlString.append(" CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, ");
			sqlString.append("UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, ");
			sqlString.append("INDV_ID AS INDVID, BUSINESS_NAME AS BUSINESSNAME, QWATYPE_CD AS QWATYPECD, EMP_TAX_ANS AS EMPTAXANS, ");
			sqlString.append("TAX_VRF_CD AS TAXVRFCD, WRK_COMP_INS_ANS AS WRKCOMPINSANS, COMP_INS_VRF_CD AS COMPINSVRFCD, ");
			sqlString.append("PAID_WA_SLR_ANS AS PAIDWASLRANS, WA_VRF_CD AS WAVRFCD, MAT_PART_BUS_ANS AS MATPARTBUSANS, ");
			sqlString.append("MAT_PART_VRF_CD AS MATPARTVRFCD, PRF_ONGOING_BUS_ANS AS PRFONGOINGBUSANS, BUS_TRANS_VRF_CD AS BUSTRANSVRFCD, ");
			sqlString.append("SEMPL_TAX_ANS AS SEMPLTAXANS, SEMPL_TAX_VRF_CD AS SEMPLTAXVRFCD, BUS_CURR_DOC_ANS AS BUSCURRDOCANS, ");
			sqlString.append("BUS_LIC_VRF_CD AS BUSLICVRFCD, PROP_BUS_NAME AS PROPBUSNAME, PROP_VRF_CD AS PROPVRFCD, BUS_REG_ANS AS BUSREGANS, ");
			sqlString.append("BUS_REG_VRF_CD AS BUSREGVRFCD, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, ");
			sqlString.append("PAID_WORK_ACTIVITY AS PAIDWORKACTIVITY, ARCHIVE_DT AS ARCHIVEDT, QWAC_SEQ_NUM AS QWACSEQNUM, ROWID from DC_QUALIFYING_WRK_ACT WHERE " );

			sqlString.append("INDV_ID  IN (");
			
			for (int i = 0; i < strArray.length; i++) {			
				sqlString.append("?");

				params.add(strArray[i]);
				
				if ((i + 1) != strArray.length)
					sqlString.append(",");

			}

			sqlString.append(" ) ");
			// A row matches when it began on or before lastDayOfEdm and either ended on or after
			// edm or has no end date, so it overlaps the edm to lastDayOfEdm period. Values are
			// added to params in placeholder order, ids first, then lastDayOfEdm, then edm, and
			// SQL casts each formatted date to DATE.
			sqlString.append("AND EFF_BEGIN_DT <= CAST(? AS DATE)");
			params.add(DateFormatter.getDateForWhereNoCast(lastDayOfEdm));
			
			sqlString.append(" AND (EFF_END_DT >= CAST(? AS DATE)");
			params.add(DateFormatter.getDateForWhereNoCast(edm));
			sqlString.append(" OR EFF_END_DT IS NULL)");			
			// As in the case finder, only rows with HIST_NAV_IND S or P are kept.
			sqlString.append(" AND HIST_NAV_IND IN ('S','P')");

			DcQualifyingWrkActCargo[] cargo = getCargoArray(sqlString.toString(), params, DcQualifyingWrkActCargo.class);

			return cargo;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}

}
