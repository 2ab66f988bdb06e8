package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcHealthcareCovCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcHealthcareCovGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * defines access to the DcHealthcareCov object persisted in the DC_HEALTHCARE_COV table *
 */
public class DcHealthcareCovDAO extends DcHealthcareCovGenDAO {

    /**
     * Runs getAll with the prepared map and copies the result into an array of the same size, so
     * an empty result comes back as a zero-length array.
     */
    private DcHealthcareCovCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection<DcHealthcareCovCargo> coll = getAll(map);
        DcHealthcareCovCargo[] colrows = new DcHealthcareCovCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Finds the records of the given individuals (case members)
     *
     * @param maxRows Maximum number of rows; only logged, not applied to the query
     * @param indvId
     * @return DcHealthcareCovCargo[] Array of DcHealthcareCovCargo objects if any found, empty array otherwise
     * @throws GenericRunTimeException
     */
    public DcHealthcareCovCargo[] findIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {

        // maxRows is only logged; the query has no row limit.
        Debug.println("findAll maxRows= " + maxRows);
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            //Ends with no 'where' clause
            StringBuffer clause = new StringBuffer(" INDV_ID IN (");
            // A separator is added only between elements, e.g. {101, 102, 103} gives "INDV_ID IN
            // (101,102,103)".
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);

                if ((i + 1) != indvId.length) {
                    clause.append(",");
                }
            }

            clause.append(")");
            // The ordering is part of the same text, because getAll takes only the prepared clause
            // and adds no ordering of its own.
            clause.append("ORDER BY INDV_ID ");

            // The ids come from a long array, so only digits and an optional minus sign enter the
            // clause and no quoting is needed.
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds by Case List
     *
     * @param maxRows Maximum number of rows; only logged, not applied to the query
     * @param indvId
     * @return DcHealthcareCovCargo[] Array of DcHealthcareCovCargo objects if any found, empty array otherwise
     * @throws GenericRunTimeException
     */
    public DcHealthcareCovCargo[] findByNVIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {

        Debug.println("findByIndividualsInCase maxRows= " + maxRows);
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            //Ends with no 'where' clause
            StringBuffer clause = new StringBuffer("INDV_ID IN (");
            // Builds the same clause as findIndividualsInCase, without the leading space.
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);

                if ((i + 1) != indvId.length) {
                    clause.append(",");
                }
            }

            clause.append(") ORDER BY INDV_ID");

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds by Case List
     *
     * @param maxRows Maximum number of rows; not applied to the query
     * @param indvId
     * @return DcHealthcareCovCargo[] Array of DcHealthcareCovCargo objects if any found, empty array otherwise
     * @throws GenericRunTimeException
     */
    public DcHealthcareCovCargo[] findByIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            //Ends with no 'where' clause
            StringBuffer clause = new StringBuffer(" INDV_ID IN (");
            // Builds the same clause as findByNVIndividualsInCase.
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);

                if ((i + 1) != indvId.length) {
                    clause.append(",");
                }
            }

            clause.append(") ORDER BY INDV_ID");

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Searches the audit (history) records of DC_HEALTHCARE_COV for the individual id of the cargo
     * and marks each of them as void.
     *
     * @param maxRows
     * @param cargo
     * @return DcHealthcareCovCargo[]
     * @throws GenericRunTimeException
     */

    public DcHealthcareCovCargo[] findByPrimaryKeyVoid(int maxRows, DcHealthcareCovCargo cargo) throws GenericRunTimeException {

        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();

            try {
                StringBuffer clause = new StringBuffer();

                // Only the individual id is used, so every history record of that individual is
                // returned, whatever its other key fields hold.
                clause.append(" INDV_ID= " + cargo.getIndvId());

                String whereClause = clause.toString();

                map.put("READY_WHERE_CLAUSE", whereClause);

                // The audit DAO is looked up by the type of a fresh cargo, and the same clause is
                // run against it instead of the main table.
                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcHealthcareCovCargo().getTYPE());
                Collection<DomainObject> coll1 = auditDAO.getAll(map);

                // The void flag is set only on the returned objects; this method does not write
                // them back.
                for (DomainObject dObj : coll1) {
                    ((DcHealthcareCovCargo) (Object) dObj).setVoidSw('Y');
                }

                DcHealthcareCovCargo[] colrows = new DcHealthcareCovCargo[coll1.size()];
                coll1.toArray(colrows);

                return colrows;
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds by Individual Id
     *
     * @param maxRows Maximum number of rows; only logged, not applied to the query
     * @param args    List of arguments <br> args.get( 0 ) - Individual Id as Long <br>
     * @return DcHealthcareCovCargo[] Array of DcHealthcareCovCargo objects if any found, empty array otherwise
     * @throws GenericRunTimeException
     */

    public DcHealthcareCovCargo[] findRecordExists(int maxRows, List args) throws GenericRunTimeException {

        Debug.println("findAll maxRows= " + maxRows);
        // This runs outside the try, so a null argument (NullPointerException on unboxing) or a
        // non-Long argument (ClassCastException) reaches the caller unwrapped.
        long indvId = ((Long) args.get(0));
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            //Ends with no 'where' clause
            StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID = " + indvId + " ORDER BY INDV_ID ");

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * SQL Template: DC_HEALTHCARE_COV
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public DcHealthcareCovCargo[] findByIndvId(int maxRows, DcHealthcareCovCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        List<Object> params = new ArrayList<Object>();
        // Each column is aliased to its name without underscores, and ROWID is selected as well.
        StringBuilder query = new StringBuilder("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, ADOPTION_EFF_BEGIN_DT AS ADOPTIONEFFBEGINDT, ADOPTION_EFF_END_DT AS ADOPTIONEFFENDDT, RECV_SUBS_ADOPTION_SW AS RECVSUBSADOPTIONSW, SUBSIDY_TYPE_CD AS SUBSIDYTYPECD, PLACEMNT_AGNCY_CD AS PLACEMNTAGNCYCD, PRISONER_EFF_BEGIN_DT AS PRISONEREFFBEGINDT, PRISONER_EFF_END_DT AS PRISONEREFFENDDT, INDV_PAROLE_SW AS INDVPAROLESW, MAS_EFF_BEGIN_DT AS MASEFFBEGINDT, MAS_EFF_END_DT AS MASEFFENDDT, INDV_MED_SAV_SW AS INDVMEDSAVSW, INDV_MED_HCC_SW AS INDVMEDHCCSW, POLICY_EFF_START_DT AS POLICYEFFSTARTDT, POLICY_EFF_END_DT AS POLICYEFFENDDT, INS_POLCY_SW AS INSPOLCYSW, AMT_BNF_RCVD AS AMTBNFRCVD, BURIAL_EFF_BEGIN_DT AS BURIALEFFBEGINDT, BURIAL_EFF_END_DT AS BURIALEFFENDDT, BURLIAL_PRV_CD AS BURLIALPRVCD, CWD_EFF_BEGIN_DT AS CWDEFFBEGINDT, CWD_EFF_END_DT AS CWDEFFENDDT, CWD_RQST_SW AS CWDRQSTSW, EMP_INS_SW AS EMPINSSW, CHILD_INS_SW AS CHILDINSSW, EMP_PREM_POL_SW AS EMPPREMPOLSW, WORKER_DIS_SW AS WORKERDISSW, DIS_GAIN_EMP_SW AS DISGAINEMPSW, UNPAID_EFF_BEGIN_DT AS UNPAIDEFFBEGINDT, UNPAID_EFF_END_DT AS UNPAIDEFFENDDT, HCC_SEQ_NUM AS HCCSEQNUM, ARCHIVE_DT AS ARCHIVEDT, COVERAGE_TYPE_CD AS COVERAGETYPECD, BEGIN_DT AS BEGINDT, END_DT AS ENDDT, ROWID from DC_HEALTHCARE_COV");
        // "1 = 1" lets every optional condition start with AND.
        query.append(" WHERE 1 = 1 ");

        try {
            // An id of zero or less adds no filter, so every row of the table is read.
            if (cargo.getIndvId() > 0L) {
                query.append(" AND INDV_ID = ? ");
                params.add(Long.valueOf(cargo.getIndvId()));
            }

            DcHealthcareCovCargo[] cargoArray = getCargoArray(query.toString(), params, DcHealthcareCovCargo.class);
            return cargoArray;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }



    /**
     * SQL Template: DC_HEALTHCARE_COV
     *
     * @param maxRows
     * @param indvList comma separated individual ids
     * @param edm
     * @return
     * @throws GenericRunTimeException
     */
    public DcHealthcareCovCargo[] findByCaseNum(int maxRows, String indvList, Timestamp edm) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Pieces are not trimmed, so "101, 102" binds " 102" with its leading space. Each
            // piece is bound as a String parameter, one placeholder per piece.
            String[] strArray = indvList.split(",");
            StringBuffer sqlString = new StringBuffer("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, ADOPTION_EFF_BEGIN_DT AS ADOPTIONEFFBEGINDT, ADOPTION_EFF_END_DT AS ADOPTIONEFFENDDT, RECV_SUBS_ADOPTION_SW AS RECVSUBSADOPTIONSW, SUBSIDY_TYPE_CD AS SUBSIDYTYPECD, PLACEMNT_AGNCY_CD AS PLACEMNTAGNCYCD, PRISONER_EFF_BEGIN_DT AS PRISONEREFFBEGINDT, PRISONER_EFF_END_DT AS PRISONEREFFENDDT, INDV_PAROLE_SW AS INDVPAROLESW, MAS_EFF_BEGIN_DT AS MASEFFBEGINDT, MAS_EFF_END_DT AS MASEFFENDDT, INDV_MED_SAV_SW AS INDVMEDSAVSW, INDV_MED_HCC_SW AS INDVMEDHCCSW, POLICY_EFF_START_DT AS POLICYEFFSTARTDT, POLICY_EFF_END_DT AS POLICYEFFENDDT, INS_POLCY_SW AS INSPOLCYSW, AMT_BNF_RCVD AS AMTBNFRCVD, BURIAL_EFF_BEGIN_DT AS BURIALEFFBEGINDT, BURIAL_EFF_END_DT AS BURIALEFFENDDT, BURLIAL_PRV_CD AS BURLIALPRVCD, CWD_EFF_BEGIN_DT AS CWDEFFBEGINDT, CWD_EFF_END_DT AS CWDEFFENDDT, CWD_RQST_SW AS CWDRQSTSW, EMP_INS_SW AS EMPINSSW, CHILD_INS_SW AS CHILDINSSW, EMP_PREM_POL_SW AS EMPPREMPOLSW, WORKER_DIS_SW AS WORKERDISSW, DIS_GAIN_EMP_SW AS DISGAINEMPSW, UNPAID_EFF_BEGIN_DT AS UNPAIDEFFBEGINDT, UNPAID_EFF_END_DT AS UNPAIDEFFENDDT, HCC_SEQ_NUM AS HCCSEQNUM, ARCHIVE_DT AS ARCHIVEDT, COVERAGE_TYPE_CD AS COVERAGETYPECD, BEGIN_DT AS BEGINDT, END_DT AS ENDDT, ROWID from DC_HEALTHCARE_COV WHERE INDV_ID IN (");
            List<Object> params = new ArrayList<Object>();
            for (int i = 0; i < strArray.length; i++) {
                sqlString.append("?");
                params.add(strArray[i]);

                if ((i + 1) != strArray.length) {
                    sqlString.append(",");
                }
            }

            // Selects coverage that begins on or before the first bound and ends on or after edm
            // or has no end date. The two date parameters must be added in this placeholder order.
            sqlString.append(") AND BEGIN_DT <= CAST( ? AS DATE)  AND (END_DT >= CAST( ? AS DATE) OR END_DT IS NULL) ");
            // Fills the BEGIN_DT placeholder with the value DateComparisons.getLastDayOfDate gives
            // for edm.
            params.add(DateFormatter.getDateForWhereNoCast(DateComparisons.getLastDayOfDate(edm)));
            // Fills the END_DT placeholder with edm itself.
            params.add(DateFormatter.getDateForWhereNoCast(edm));

            DcHealthcareCovCargo[] cargo = getCargoArray(sqlString.toString(), params, DcHealthcareCovCargo.class);

            return cargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Finds  all DcHealthcareCovCargo object(s) that matches given Individual and Coverage Types *
     * <p/>
     * Individual ID The individual id of this entity
     *
     * @param maxRows Maximum number of rows; not applied to the query
     * @param cargo
     * @return DcHealthcareCovCargo[] Array of DcHealthcareCovCargo objects if any found, empty array otherwise
     * @throws GenericRunTimeException
     */
    public DcHealthcareCovCargo[] findByIndvIdAndCoverageCd(int maxRows, DcHealthcareCovCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        // Casting to Object makes String.valueOf write a null code as the text "null" inside the
        // quotes.
        try {
            // quotes are doubled so the code cannot end the SQL literal
            String whereClause = new StringBuilder().append("INDV_ID =").append(cargo.getIndvId()).append("")
                    .append(" AND COVERAGE_TYPE_CD  = '").append(String.valueOf((Object) cargo.getCoverageTypeCd()).replace("'", "''")).append("'")
                    .toString();

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds  all DcHealthcareCovCargo object(s) that matches given Individual and Coverage Types
     * and have a begin date *
     * <p/>
     * Individual ID The individual id of this entity
     *
     * @param maxRows Maximum number of rows; not applied to the query
     * @param cargo
     * @return DcHealthcareCovCargo[] Array of DcHealthcareCovCargo objects if any found, empty array otherwise
     * @throws GenericRunTimeException
     */
    public DcHealthcareCovCargo[] findByIndvIdAndCoverageCdAndEndDt(int maxRows, DcHealthcareCovCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // quotes are doubled so the code cannot end the SQL literal
            String whereClause = new StringBuilder().append("INDV_ID =").append(cargo.getIndvId()).append("")
                    .append(" AND COVERAGE_TYPE_CD  = '").append(String.valueOf((Object) cargo.getCoverageTypeCd()).replace("'", "''")).append("'")
                    .append("AND BEGIN_DT IS NOT NULL")
                    .toString();

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /***
     * Finds the 'UMB' coverage records by healthcare coverage sequence number
     * @param maxRows  Maximum number of rows; not applied to the query
     * @param seqNum
     * @return         DcHealthcareCovCargo[] Array of DcHealthcareCovCargo objects if any found, empty array otherwise
     * @throws GenericRunTimeException
     */
    public DcHealthcareCovCargo[] findBySeqNumForBills(int maxRows, long seqNum) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();


        try {
            // seqNum is a long, so it needs no quoting; the coverage type is always fixed to
            // 'UMB'.
            String whereClause = new StringBuilder()
                    .append("HCC_SEQ_NUM = ").append(seqNum)
                    .append(" AND COVERAGE_TYPE_CD = 'UMB' ")
                    .toString();

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds by Individual Id and effective dates
     *
     * @param maxRows Maximum number of rows; not applied to the query
     * @param args    List of arguments <br> args.get( 0 ) - List of Individual Ids(Primary Key) <br>
     *                args.get( 1 ) - Effective From in Timestamp format <br>
     *                args.get( 2 ) - Effective To in Timestamp format <br>
     *                args.get( 3 ) - Boolean, whether voided (audit) records are included <br>
     * @return DcHealthcareCovCargo[] Array of DcHealthcareCovCargo objects if any found, empty array otherwise
     * @throws GenericRunTimeException
     */

    public DcHealthcareCovCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {

        // Arguments are read by position: ids, from date, to date, void flag. These casts run
        // before the try, so a wrong type reaches the caller as a ClassCastException.
        long[] indvId = ((long[]) args.get(0));
        Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);
        // A null flag fails when it is unboxed at the voidSw check and is rethrown as
        // GenericRunTimeException.
        Boolean voidSw = (Boolean) args.get(3);

        // The current date is the upper bound when only a from date is given.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            StringBuffer clause = new StringBuffer();
            clause.append(" ");
            clause.append(" INDV_ID IN (");
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);

                if ((i + 1) != indvId.length) {
                    clause.append(",");
                }
            }

            clause.append(")");

            // When both dates are given, both bounds go into the clause; with only a to date, only
            // the upper bound does.
            if (effBeginToDate != null && effBeginFromDate == null) {
                clause.append(" AND (BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + " )");
            }
            if (effBeginToDate != null && effBeginFromDate != null) {
                clause.append(" AND (BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + " )");
            }
            // When only a from date is given, the range runs up to today. With neither date there
            // is no date filter.
            if (effBeginFromDate != null && effBeginToDate == null) {
                clause.append(" AND ( BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(currDate) + " ) ");
            }
            // The ordering is part of the clause, so it applies to both the main query and the
            // audit query below.
            clause.append(" ORDER BY INDV_ID, BEGIN_DT ASC");

            String whereClause = clause.toString();
            map.put("READY_WHERE_CLAUSE", whereClause);

            // Without the flag, only rows of the main table are returned.
            if (!voidSw) {
                return getReturnCargo(map);
            }

            // Main rows come first and audit rows are appended after them, flagged 'Y'. The
            // combined array is not re-sorted, so the order holds only within each part.
            Collection<DcHealthcareCovCargo> coll = getAll(map);
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcHealthcareCovCargo().getTYPE());
            // The same map, and so the same clause, is run against the audit records.
            Collection<DomainObject> coll1 = auditDAO.getAll(map);

            for (DomainObject dObj : coll1) {
                ((DcHealthcareCovCargo) (Object) dObj).setVoidSw('Y');
                coll.add((DcHealthcareCovCargo) (Object) dObj);
            }

            DcHealthcareCovCargo[] colrows = new DcHealthcareCovCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Finds  all DcHealthcareCovCargo object(s) of the given Individual with coverage type 'MSP'
     * and a begin date *
     * <p/>
     * Individual ID The individual id of this entity
     *
     * @param maxRows Maximum number of rows; not applied to the query
     * @param indvId
     * @return DcHealthcareCovCargo[] Array of DcHealthcareCovCargo objects if any found, empty array otherwise
     * @throws GenericRunTimeException
     */
    public DcHealthcareCovCargo[] findByIndvIdAndCoverageCdAndBeginDt(int maxRows, String indvId) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // Parsing lets only a number into the clause. Non-numeric text (NumberFormatException)
            // or a null argument (NullPointerException) is rethrown as GenericRunTimeException.
            String whereClause = new StringBuilder().append("INDV_ID =").append(Long.parseLong(indvId.trim()))
                    .append(" AND COVERAGE_TYPE_CD  = 'MSP'")
                    .append("AND BEGIN_DT IS NOT NULL")
                    .toString();

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * findByKeys returns the DcHealthcareCovCargo objects matching individual id, sequence number and history sequence
     *
     * @param maxRows Maximum number of rows; not applied to the query
     * @param cargo
     * @return DcHealthcareCovCargo Array of DcHealthcareCovCargo objects if any found, empty array otherwise
     * @throws GenericRunTimeException
     */
    public DcHealthcareCovCargo[] findByKeys(int maxRows, DcHealthcareCovCargo cargo) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();

        try {

            // All three key parts must match exactly: individual id, sequence number and history
            // sequence.
            String whereClause = new StringBuilder().append("INDV_ID =").append(cargo.getIndvId()).append(" AND HCC_SEQ_NUM  =").append(cargo.getHccSeqNum()).append(" AND HISTORY_SEQ =").append(cargo.getHistorySeq()).toString();

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


}
