package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Finder methods that build SQL or criteria, run queries and map the rows
// to DcIndvCargo arrays.
public class DcIndvDAO extends DcIndvGenDAO {

    /* Finds the individuals no longer active in a case; the date they left the case is carried in deathDt */
        public DcIndvCargo[] findByHouseholdMember(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
        List parms = new ArrayList();
        String SEL_SQL="SELECT B.LAST_NAME,B.FIRST_NAME,A.INDV_ID,B.SSN,B.DOB_DT,B.GENDER_CD," +
                "case A.HIST_NAV_IND      WHEN 'S'  then null     else A.EFF_BEGIN_DT - 1    end   as EndDate " +
                "  FROM DC_CASE_INDIVIDUAL A INNER JOIN DC_INDV B ON A.INDV_ID=B.INDV_ID " +
                "WHERE ACTIVE_IN_CASE_SW='N' AND A.CASE_NUM =? AND EFF_END_DT IS NULL ORDER BY 7 DESC";
        parms.add(cargo.getIndvId());
        try {
            SQLCommand command = getSqlCommandForUpdate(SEL_SQL, parms);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            for (Map<String, Object> result : results) {
                DcIndvCargo row = new DcIndvCargo();
                BigDecimal indv_id = (BigDecimal) result.get("INDV_ID");
                row.setIndvId(Long.parseLong(indv_id.toString()));
                row.setFirstName((String) result.get("FIRST_NAME"));
                row.setLastName((String) result.get("LAST_NAME"));
                // A null SSN fails at toString, and an empty GENDER_CD fails at charAt. Either one
                // aborts the whole search.
                BigDecimal ssn = (BigDecimal) result.get("SSN");
                row.setSsn(Long.parseLong(ssn.toString()));
                row.setDobDt((Timestamp)result.get("DOB_DT"));
                row.setDeathDt((Timestamp) result.get("EndDate"));
                row.setGenderCd(((String)result.get("GENDER_CD")).charAt(0));
                resultList.add(row);
            }
            // Returns an empty array, never null, when no rows match.
            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException cae) {
            // Checked persistence failures are rethrown unchecked, keeping the cause.
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }

    /*
         * This function returns a DcIndvCargo[] for given indvId, including the
         * audit records, which are marked as void.
         *
         * @param maxRows maximum number of records for query.
         * @param cargo object containing criteria.
         * @return array of DcIndvCargo objects.
         */
    public DcIndvCargo[] findAllHist(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // The id is a long, so it is written into the clause unquoted. The same criteria map
            // is used for the live table and the audit table.
            String whereClause = "(( INDV_ID  = " + cargo.getIndvId() + "))";
            map.put ("READY_WHERE_CLAUSE", whereClause);

            Collection<DcIndvCargo> coll = getAll(map);
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcIndvCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);

            // Audit rows are added after the live rows and marked void, so callers can tell them
            // apart.
            for (DomainObject dObj : coll1 ){
                coll.add((DcIndvCargo)dObj);
                ((DcIndvCargo)dObj).setVoidSw('Y');
            }

            DcIndvCargo[] colrows = new DcIndvCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        } catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }

    /* Reads the next or previous history record of an individual across DC_INDV and its audit table DC_INDV_A */
    public DcIndvCargo[] findHistRecord(int maxRows, List args)
            throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
        // The arguments are read by position: 0 is indvId, 1 is the action, 2 is histSeq. A null
        // Long fails when unboxed, and the general catch below wraps that failure in
        // GenericRunTimeException.
        long indvId = (Long) args.get(0);
        String action = (String) args.get(1);
        long histSeq = (Long) args.get(2);
        try {
            String SELE_SQL =
                "SELECT create_user_id, mhmr_case_num, indv_id, ssn_vrf_cd, delete_sw, death_dt, create_dt, " +
                "archive_dt, deceased_dt_vrf_cd, history_seq, first_name, ssa_vrf_cd, gender_cd, inactive_ind, " +
                "sufx_name, mid_name, ethnicity_cd, ssn, ssa_validation_sw, dob_dt, dob_vrf_cd, unique_trans_id, " +
                "merge_separate_ind, " +
                "claimed_ssn, last_name, ROWID, " +
                "race_cd, " +
                "file_clearance_sw FROM dc_indv ";

            String SELE_SQL_A =
                "SELECT create_user_id, mhmr_case_num, indv_id, ssn_vrf_cd, delete_sw, death_dt, create_dt, " +
                "archive_dt, deceased_dt_vrf_cd, history_seq, first_name, ssa_vrf_cd, gender_cd, inactive_ind, " +
                "sufx_name, mid_name, ethnicity_cd, ssn, ssa_validation_sw, dob_dt, dob_vrf_cd, unique_trans_id, " +
                "merge_separate_ind, " +
                "claimed_ssn, last_name, ROWID, " +
                "race_cd, " +
                "file_clearance_sw FROM dc_indv_a ";

            String orderClause = "";
            String Cond = "";
            // "Next" sorts ascending and "Previous" descending, so in both cases the first row
            // returned is the history record nearest to histSeq.
            if ( action.equals("Next") ) {
                Cond = " WHERE INDV_ID=? AND HISTORY_SEQ > ?";
                orderClause = " ORDER BY HISTORY_SEQ";
            } else if ( action.equals("Previous") ) {
                Cond = " WHERE INDV_ID=? AND HISTORY_SEQ < ?";
                orderClause = " ORDER BY HISTORY_SEQ DESC";
            }

            // With any action other than "Next" or "Previous" the condition and ordering stay
            // empty. The condition appears once per branch of the UNION ALL, so it is bound twice,
            // and live and audit rows are merged without removing duplicates.
            String FINAL_SQL =
                "(" + SELE_SQL + Cond + " UNION ALL " + SELE_SQL_A + Cond + ")" + orderClause;

            // The order is indvId then histSeq, repeated for the second branch, matching the four
            // placeholders in FINAL_SQL.
            List parms = new ArrayList();
            parms.add(indvId);
            parms.add(histSeq);
            parms.add(indvId);
            parms.add(histSeq);

            SQLCommand command = getSqlCommandForUpdate(FINAL_SQL, parms);
            Collection<Map<String, Object>> results = command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

            //Populate the objects
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcIndvCargo newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            // When the query returns nothing, the result is an empty array rather than null.
            colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);
        } catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }
    /*
   * This function returns a DcIndvCargo[] for swss search.
   * The search uses the indvId and/or the ssn of the passed in cargo,
   * whichever is non-zero.
   * @param maxRows maximum number of records for query.
   * @param cargo object containing criteria.
   * @return array of DcIndvCargo objects.
   */
    public DcIndvCargo[] findBySwssCriteria(int maxRows,DcIndvCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            long ssn = cargo.getSsn();
            long indvId = cargo.getIndvId();
            // The clause is built without the WHERE keyword and handed over as READY_WHERE_CLAUSE.
            StringBuffer sql = new StringBuffer();
            boolean ssnEmpty = (ssn == 0);
            boolean indvIdEmpty = (indvId == 0);
            // With indvId 12 and ssn 34 the clause reads " INDV_ID = 12 AND  SSN = 34". When only
            // one is non-zero, only that term appears. When both are zero, the clause is an empty
            // string.
            if(!indvIdEmpty) {
                sql.append(" INDV_ID = ");
                sql.append(Long.toString(indvId));
                if(!ssnEmpty)
                    sql.append(" AND ");
            }
            if(!ssnEmpty) {
                if(!indvIdEmpty)
                    sql.append(" SSN = ");
                else
                    sql.append(" SSN = ");
                sql.append(Long.toString(ssn));
            }
            map.put("READY_WHERE_CLAUSE", sql.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }

    // Get the individuals of a case whose SSN still needs verification.

    public DcIndvCargo[] findCaseStatusBySSN( int maxRows,long caseNumber) throws GenericRunTimeException {

        StringBuffer sbSQL = new StringBuffer();

        try {

            // The current date is read once and reused for every date placeholder, so all of them
            // compare against the same instant.
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp currDate = date.getTimestamp();

            // DISTINCT collapses the repeats that come from joining several eligibility and
            // demographic rows per individual.
            sbSQL.append("SELECT DISTINCT A.INDV_ID,A.LAST_NAME ,A.FIRST_NAME,A.SUFX_NAME,A.MID_NAME");
            sbSQL.append(" FROM DC_INDV A, DC_DEMOGRAPHICS B, ED_ELIGIBILITY C, ED_INDV_ELIGIBILITY D, DC_INDIVIDUAL_ALIEN E");
            sbSQL.append(" WHERE C.CASE_NUM = ?");
            sbSQL.append(" AND (A.SSN_VRF_CD = 'NA' OR A.SSN_VRF_CD IS NULL)");
            sbSQL.append(" AND A.DEATH_DT IS NULL");
            sbSQL.append(" AND B.SSN_APPLIED_FOR_SW = 'Y'");
            sbSQL.append(" AND B.SSN_APPLICATION_VRF_CD NOT IN ('NA','CV')");
            sbSQL.append(" AND C.CG_STATUS_CD ='AP'");
            sbSQL.append(" AND C.DELETE_SW = 'N'");
            sbSQL.append(" AND C.CURRENT_ELIG_IND = 'A'");
            sbSQL.append(" AND D.PART_STATUS_CD IN ('EA','EC')");
            sbSQL.append(" AND (E.ALIEN_STATUS_CD = 'DO'  OR E.ALIEN_STATUS_CD is NULL)");
            sbSQL.append(" AND C.PROGRAM_CD IN ('MA','ME','MC','FS','TF')");
            sbSQL.append(" AND C.TYPE_OF_ASSISTANCE_CD NOT IN ('FC4E','FCDW','TP45','RUMM','AS4E','ASDW')");
            sbSQL.append(" AND A.INDV_ID = B.INDV_ID");
            sbSQL.append(" AND A.INDV_ID = D.INDV_ID");
            // E is outer-joined (+), so individuals with no alien row still qualify. Their E
            // columns are null, which the ALIEN_STATUS_CD test accepts.
            sbSQL.append(" AND A.INDV_ID = E.INDV_ID(+)");
            sbSQL.append(" AND C.CASE_NUM = D.CASE_NUM");
            sbSQL.append(" AND C.EDG_TRACE_ID = D.EDG_TRACE_ID");
            // These four TRUNC placeholders compare against the current date with its time cut
            // off. They are bound in order after the case number.
            sbSQL.append(" AND (B.EFF_BEGIN_DT <= TRUNC(?) ");
            sbSQL.append(" OR ( B.EFF_END_DT IS NULL");
            sbSQL.append(" OR  B.EFF_END_DT >=TRUNC(?))) ");
            sbSQL.append(" AND (E.EFF_BEGIN_DT <= TRUNC(?) ");
            sbSQL.append(" OR ( E.EFF_END_DT IS NULL");
            sbSQL.append(" OR  E.EFF_END_DT >= TRUNC(?))) ");
            sbSQL.append(" AND C.REC_END_DT IS NULL");
            sbSQL.append(" ORDER BY C.CASE_NUM");


            // The case number comes first, then the current date once for each TRUNC placeholder.
            List parms = new ArrayList();
            parms.add(caseNumber);
            parms.add(currDate);
            parms.add(currDate);
            parms.add(currDate);
            parms.add(currDate);

            SQLCommand command = getSqlCommandForUpdate(sbSQL.toString(), parms);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            for (Map<String, Object> result : results) {
                DcIndvCargo row = new DcIndvCargo();

                BigDecimal indv_id = (BigDecimal) result.get("INDV_ID");
                row.setIndvId(Long.parseLong(indv_id.toString()));
                row.setLastName((String) result.get("LAST_NAME"));

            row.setFirstName((String) result.get("FIRST_NAME"));
            row.setMidName((String) result.get("MID_NAME"));
            row.setLastName((String) result.get("SUFX_NAME"));
            row.setLastName((String) result.get("LAST_NAME"));

                resultList.add(row);
            }


            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }

    /*
	 * This function returns a DcIndvCargo for newborn children pending verification.
	 *
	 * @param maxRows maximum number of records for query
	 * @param firstDayOfNextMonth,lastDayOfNextMonth bounds of the next month
	 * @return array of DcIndvCargo objects
	 */

	public DcIndvCargo[] findByNewBornPendVerification(int maxRows, Timestamp firstDayOfNextMonth, Timestamp lastDayOfNextMonth) throws GenericRunTimeException {

		StringBuffer sqlClause = new StringBuffer();
		try {
			sqlClause.append("SELECT b.case_num chip_seq_num,");
			sqlClause.append("       c.indv_id,");
			sqlClause.append("       c.first_name,");
			sqlClause.append("       c.last_name,");
			sqlClause.append("       c.dob_dt");
			sqlClause.append("  FROM ed_eligibility       a,");
			sqlClause.append("       ed_indv_eligibility  b,");
			sqlClause.append("       dc_indv              c,");
			sqlClause.append("       dc_case_individual_b d");
			sqlClause.append(" WHERE b.ma_newborn_sw = 'Y'");
			sqlClause.append("   AND a.program_cd = 'MA'");
			sqlClause.append("   AND a.cg_status_cd = 'AP'");
			sqlClause.append("   AND a.current_elig_ind = 'A'");
			sqlClause.append("   AND a.delete_sw = 'N'");
			sqlClause.append("   AND c.delete_sw = 'N'");
			sqlClause.append("   AND a.type_of_assistance_cd NOT IN");
			sqlClause.append("       ('AS4E','ASDW','CHWM','FC4E','FCDW','HCCM','SEDM','SSIA','SSIT','TA22','TP07','TP13')");
			sqlClause.append("   AND b.group_ind = 'C'");
			// Both bounds move back 12 days. For a 30-day next month, this matches births from 12
			// days before its 1st up to its 18th, inclusive.
			sqlClause.append("   AND c.dob_dt BETWEEN (? - INTERVAL '12' DAY) AND (? - INTERVAL '12' DAY)");
			sqlClause.append("   AND a.rec_end_dt IS NULL");
			sqlClause.append("   AND a.case_num = b.case_num");
			sqlClause.append("   AND a.edg_trace_id = b.edg_trace_id");
			sqlClause.append("   AND b.indv_id = d.indv_id");
			sqlClause.append("   and d.indv_id = c.indv_id");
			sqlClause.append("   and a.case_num = d.case_num");

			List parms = new ArrayList();
			// The order must match the two placeholders: lower bound first, then upper.
			parms.add(firstDayOfNextMonth);
			parms.add(lastDayOfNextMonth);

			SQLCommand command = getSqlCommandForUpdate(sqlClause.toString(), parms);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			for (Map<String, Object> result : results) {
				DcIndvCargo row = new DcIndvCargo();

				BigDecimal chip_seq_num = (BigDecimal) result.get("CHIP_SEQ_NUM");
				row.setIndvId(Long.parseLong(chip_seq_num.toString()));

				BigDecimal indv_id = (BigDecimal) result.get("INDV_ID");
				row.setIndvId(Long.parseLong(indv_id.toString()));

				row.setFirstName((String) result.get("FIRST_NAME"));
				row.setLastName((String) result.get("LAST_NAME"));
				resultList.add(row);
			}

			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}

    /*
 * This function returns an array of DcIndvCargo
 * for given individual ids passed in as an array of long.
 * @maxRows maximum number of records for query.
 * @indivID long array containing individual ids.
 * @return array of DcIndvCargo objects.
 * */
    public DcIndvCargo[] findByChildIndvIdList(int maxRows,long[] indivID)throws GenericRunTimeException{
        Map<String, Object> map = new HashMap<String, Object>();
        try{
            // {1,2,3} becomes " INDV_ID IN(1,2,3)  ORDER BY INDV_ID". An empty array leaves
            // "IN()", and a null array fails at length.
            int length = indivID.length;
            StringBuffer clause = new StringBuffer(" INDV_ID IN(");
            for(int i = 0; i < length; i++)    {
                clause.append(indivID[i]);
                // A comma goes after every id except the last.
                if(i+1 != length)
                    clause.append(",");
            }//for of length
            clause.append(")");
            clause.append("  ORDER BY ");
            clause.append("INDV_ID");
            map.put("READY_WHERE_CLAUSE",clause.toString());
            return getReturnCargo(map);
        }catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }
/*
 * This function returns an array of DcIndvCargo
 * for given individual ids passed in as a comma-separated string.
 * @maxRows maximum number of records for query.
 * @indvIds comma-separated individual ids.
 * @return array of DcIndvCargo objects.
 * */
    public DcIndvCargo[] findByIndvNameDetails(int maxRows,String indvIds)throws GenericRunTimeException{
        Map<String, Object> map = new HashMap<String, Object>();
        try{

            StringBuffer clause = new StringBuffer(" INDV_ID IN(");
            // Every token is trimmed and parsed as a long before it goes into the clause. "5, 7"
            // becomes " INDV_ID IN(5,7)  ORDER BY INDV_ID". A non-numeric or empty inner token
            // throws NumberFormatException, which is not caught here.
            String[] ids = indvIds.split(",");
            for(int i = 0; i < ids.length; i++) {
                clause.append(Long.parseLong(ids[i].trim()));
                if(i+1 != ids.length)
                    clause.append(",");
            }
            clause.append(")");

            clause.append("  ORDER BY ");
            clause.append("INDV_ID");
            map.put("READY_WHERE_CLAUSE",clause.toString());
            return getReturnCargo(map);
        }catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }
    public DcIndvCargo[] findByIndvForMilIncome(int maxRows, Timestamp tsMaxDt, Timestamp tsMinDt, long caseNum) throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
        try {
            // Only the case number is a bind variable. The dates are embedded as literals by
            // DateFormatter, which can throw the ParseException caught below.
            String sqlString = " SELECT  a.*, a.ROWID FROM dc_indv a, dc_case_individual b" +
                " WHERE b.case_num = ? " +
                " AND a.indv_id = b.indv_id" +
                "   AND b.eff_begin_dt <= " + DateFormatter.getDateForWhereClauseAnsi(tsMaxDt) +
                " AND (b.eff_end_dt IS NULL OR b.eff_end_dt >= " + DateFormatter.getDateForWhereClauseAnsi(tsMinDt) + ") " +
                "AND EXISTS (SELECT 1 FROM dc_unearned_income c " +
                    "WHERE c.INDV_ID = a.indv_id AND c.eff_begin_dt <= " + " " + DateFormatter.getDateForWhereClauseAnsi(tsMaxDt) +
                        "AND (c.eff_end_dt IS NULL OR c.eff_end_dt >= " + DateFormatter.getDateForWhereClauseAnsi(tsMinDt) + ") " +
                                "AND c.unearned_income_type_cd = 'VM')";
            List parms = new ArrayList();
            parms.add(caseNum);

            SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
            Collection<Map<String, Object>> results = command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

            //Populate the objects
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcIndvCargo newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);

        } catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        } catch (ParseException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }
    /**
     * This function returns an array of DTO objects
     * each of which is associated to a single line in the DC Individual table.
     *
     * @param maxRows maximum number of records for query.
     * @param whereClause search criteria; living individuals only and ordering are appended.
     * @return DcIndvCargo[] array of DcIndvCargo objects.
     */
    public DcIndvCargo[] findByDeathMatch(int maxRows, StringBuffer whereClause) throws GenericRunTimeException {
        try {

            // The caller's buffer is changed in place. Passing the same buffer again adds the
            // death filter and the ordering a second time.
            whereClause.append(" AND DEATH_DT IS NULL ");
           whereClause.append( " ORDER BY ");
        whereClause.append("INDV_ID");

            SQLCommand command = getSqlCommand(whereClause.toString());
            Collection<Map<String, Object>> results = command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

            //Populate the objects
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcIndvCargo newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }

}
