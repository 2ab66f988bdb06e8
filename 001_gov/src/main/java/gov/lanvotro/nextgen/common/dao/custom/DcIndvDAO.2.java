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
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Custom finders over DC_INDV. Several of them query the current table through getAll and then
 * append rows from the audit DAO for the same cargo type.
 */
public class DcIndvDAO extends DcIndvGenDAO {

    /**
     * @param maxRows
     * @param pi_Cargo The indvCargo contains the Ssn value to be searched.
     * @return DcIndvCargo[] A array of individuals whose Ssn matches the Ssn
     * value of the passed in indvCargo object.
     * @throws GenericRunTimeException
     */
    @SuppressWarnings("unchecked")
    public DcIndvCargo[] findBySsnWageMatch(int maxRows, DcIndvCargo pi_Cargo)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        StringBuilder query = new StringBuilder();
        Collection<DcIndvCargo> coll;
        try {
            // The SSN is appended as a number, not a quoted literal. SSN 42 gives "(( SSN = 42
            // AND FILE_CLEARANCE_SW = 'Y' ))".
            query.append("(( ").append("SSN").append(" = ")
                    .append(pi_Cargo.getSsn()).append("  ").append("AND ")
                    .append("FILE_CLEARANCE_SW").append(" = '")
                    .append("Y").append("' )").append(")");
            map.put("READY_WHERE_CLAUSE", query.toString());
            coll = (Collection<DcIndvCargo>) getAll(map);
            DataAccessObject<DomainObject> auditDAO =
                    (DataAccessObject<DomainObject>) HistoryPersisterHelper.
                    getAuditDAOForType(new DcIndvCargo().getTYPE());
            // The same map, clause included, goes to the audit DAO, so history rows get the same
            // filter. Current rows come first and history rows are appended after them. Nothing is
            // de-duplicated, so one individual can appear more than once.
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                coll.add((DcIndvCargo) dObj);
            }
            DcIndvCargo[] colrows = new DcIndvCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException ce) {
            // Checked failures are rethrown unchecked with the original as cause, so callers need
            // no throws clause for them.
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * @param maxRows
     * @param pi_Cargo
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    @SuppressWarnings("unchecked")
    public DcIndvCargo[] findBySsnUFOBatch(int maxRows, DcIndvCargo pi_Cargo)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        StringBuilder query = new StringBuilder();
        SQLCommand command;
        Collection<DomainObject> coll1;
        final int pageSize = 1;
        try {
            StringBuffer SQL = new StringBuffer();
            // The SSN is bound to the placeholder here, while the history fallback below writes it
            // into the clause text.
            SQL.append("SELECT INDV_ID FROM DC_INDV dc WHERE (dc.SSN = ?)");
            List<Object> params = new ArrayList<Object>();
            params.add(pi_Cargo.getSsn());
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            command =
                    getSqlCommandForUpdate(SQL.toString(), params,
                    pageSize);
            command.execute();
            ArrayList results = (ArrayList) command.execute();
            // History rows are searched only when DC_INDV has no row with this SSN. If any current
            // row exists, history is never consulted.
            if (results.size() == 0) {
                // nothing in the current table, fall back to the history rows
                query.append("(( ").append("SSN").append(" = ")
                        .append(pi_Cargo.getSsn()).append(")").append(")");
                map.put("READY_WHERE_CLAUSE", query.toString());

                DataAccessObject<DomainObject> auditDAO =
                        (DataAccessObject<DomainObject>) HistoryPersisterHelper.
                        getAuditDAOForType(new DcIndvCargo().getTYPE());
                coll1 = auditDAO.getAll(map);
                for (DomainObject dObj : coll1) {
                    resultList.add((DcIndvCargo) dObj);
                }
            } else {
                DefaultPropertyPopulator cargoPopulator =
                        new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());
                Iterator it1 = results.iterator();
                Map<String, Object> obj = null;
                while (it1.hasNext()) {
                    DcIndvCargo theObject = new DcIndvCargo();
                    // Each row map holds only INDV_ID, since the query selects nothing else. The
                    // populated cargo therefore carries INDV_ID from the row and defaults for
                    // every other field.
                    obj = (Map<String, Object>) it1.next();
                    ObjectPopulator populator = new ObjectPopulator(obj,
                            theObject, cargoPopulator);
                    populator.execute();
                    resultList.add(theObject);
                }
            }
            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * @param maxRows
     * @param pi_Cargo The indvCargo contains the SSN and Individual ID values
     * to be searched.
     * @return DcIndvCargo[] A array of individuals whose SSN and Individual ID
     * match the values of the passed in indvCargo object.
     * @throws GenericRunTimeException
     */
    @SuppressWarnings("unchecked")
    public DcIndvCargo[] findBySsnIndvId(int maxRows, DcIndvCargo pi_Cargo)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        StringBuilder query;
        Collection<DcIndvCargo> coll;
        try {
            query = new StringBuilder();
            // The clause depends on which values are positive. SSN 42 and id 7 give "SSN = 42 and
            // INDV_ID = 7". Id 7 alone gives " INDV_ID = 7". SSN 42 alone gives "SSN = 42". When
            // neither is positive, the clause stays empty.
            if (pi_Cargo.getSsn() > 0) {
                query.append("SSN").append(" = ").append(pi_Cargo.
                        getSsn()).append("");
            }
            if (pi_Cargo.getSsn() > 0 && pi_Cargo.getIndvId() > 0) {
                query.append(" and ");
            }
            if (pi_Cargo.getIndvId() > 0) {
                query.append(" INDV_ID").append(" = ").append(pi_Cargo.
                        getIndvId());
            }

            // Unlike most finders here, the builder itself is stored, not its String.
            map.put("READY_WHERE_CLAUSE", query);
            coll = (Collection<DcIndvCargo>) getAll(map);
            DataAccessObject<DomainObject> auditDAO =
                    (DataAccessObject<DomainObject>) HistoryPersisterHelper.
                    getAuditDAOForType(new DcIndvCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                coll.add((DcIndvCargo) dObj);
                ((DcIndvCargo) dObj).setVoidSw('Y');
            }
            DcIndvCargo[] colrows = new DcIndvCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * @param maxRows
     * @param pi_Cargo The indvCargo contains the SSN values to be searched.
     * @return DcIndvCargo[] A array of individuals whose SSN matches the SSN
     * value of the passed in indvCargo object and has the latest current row.
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findBySsnCurRow(int maxRows, DcIndvCargo pi_Cargo)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Filters by column keys instead of READY_WHERE_CLAUSE: SSN plus INACTIVE_IND 'N'. No
            // history rows are merged in.
            map.put("SSN", pi_Cargo.getSsn());

            map.put("INACTIVE_IND", "N");

            return getReturnCargo(map);
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * @param maxRows
     * @param pi_Cargo The indvCargo contains the ssn to be searched.
     * @return DcIndvCargo[] A array of individuals whose ssn matches to the
     * ssn value passed in
     * @throws GenericRunTimeException
     */
    @SuppressWarnings("unchecked")
    public DcIndvCargo[] findBySSNDate(int maxRows, DcIndvCargo pi_Cargo)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        StringBuilder query;
        Collection<DcIndvCargo> coll;
        try {
            query = new StringBuilder();
            query.append("(( ").append("SSN").append(" = ").append(
                    pi_Cargo.getSsn()).append(")").append(")");
            map.put("READY_WHERE_CLAUSE", query.toString());
            coll = (Collection<DcIndvCargo>) getAll(map);
            DataAccessObject<DomainObject> auditDAO =
                    (DataAccessObject<DomainObject>) HistoryPersisterHelper.
                    getAuditDAOForType(new DcIndvCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                coll.add((DcIndvCargo) dObj);
            }
            DcIndvCargo[] colrows = new DcIndvCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * @param maxRows
     * @param pi_Cargo The indvCargo contains the indvId value to be searched.
     * @return DcIndvCargo[] A array of individuals whose indvId matches to the
     * indvId value passed in
     * @throws GenericRunTimeException
     */
    @SuppressWarnings("unchecked")
    public DcIndvCargo[] findByIndvId(int maxRows, DcIndvCargo pi_Cargo)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            Collection<DcIndvCargo> coll;
            // The id is bound to the placeholder through the INDV_ID map entry, not written into
            // the SQL text. The audit DAO receives the same map and so the same binding.
            String whereClause = "(( INDV_ID"
                    + "  = ?" + "))";
            map.put("READY_WHERE_CLAUSE", whereClause);

            map.put("INDV_ID", pi_Cargo.getIndvId());
            coll = (Collection<DcIndvCargo>) getAll(map);
            DataAccessObject<DomainObject> auditDAO =
                    (DataAccessObject<DomainObject>) HistoryPersisterHelper.
                    getAuditDAOForType(new DcIndvCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                coll.add((DcIndvCargo) dObj);
            }
            DcIndvCargo[] colrows = new DcIndvCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * @param maxRows
     * @param indivID
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByIndvIdList(int maxRows, long[] indivID)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            int length = indivID.length;
            StringBuffer clause = new StringBuffer(" INDV_ID"
                    + " IN(");
            // The ids are written straight into the clause. {3, 5, 8} gives " INDV_ID IN(3,5,8)
            // ORDER BY INDV_ID". An empty array gives " INDV_ID IN()" with nothing between the
            // parentheses. A null array throws NullPointerException at .length, which the catch
            // does not handle.
            for (int i = 0; i < length; i++) {
                clause.append(indivID[i]);
                if (i + 1 != length) {
                    clause.append(",");
                }
            }
            clause.append(")");
            clause.append("  ORDER BY INDV_ID");

            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * @param maxRows
     * @param indivID
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByIndvIdListforDeceasedIndv(int maxRows,
            long[] indivID) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        try {

            int length = indivID.length;

            StringBuffer clause =
                    new StringBuffer(" INDV_ID" + " IN(");
            for (int i = 0; i < length; i++) {
                clause.append(indivID[i]);
                if (i + 1 != length) {
                    clause.append(",");
                }
            }
            clause.append(")");
            // This differs from findByIndvIdList only by DEATH_DT IS NULL, so individuals with a
            // recorded death date are left out.
            clause.append(" AND DEATH_DT IS NULL ORDER BY INDV_ID");

            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * @param maxRows
     * @param indivID
     * @return
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByIndvIdListForSSNVerification(int maxRows,
            long[] indivID) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {

            int length = indivID.length;

            StringBuffer clause =
                    new StringBuffer(" INDV_ID" + " IN(");
            for (int i = 0; i < length; i++) {
                clause.append(indivID[i]);
                if (i + 1 != length) {
                    clause.append(",");
                }
            }

            clause.append(") ORDER BY INDV_ID");

            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * @param maxRows
     * @param indvID
     * @param beginDate
     * @param endDate
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByIndvId(int maxRows, long indvID,
            Timestamp beginDate, Timestamp endDate)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Filters by the INDV_ID column key only. Unlike the single-argument findByIndvId, no
            // history rows are merged in.
            map.put("INDV_ID", indvID);

            return getReturnCargo(map);
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * @param maxRows
     * @param indvId
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByIndividuals(int maxRows, long[] indvId)
            throws GenericRunTimeException {

        // Same ids, same clause and same ordering as findByIndvIdList.
        return findByIndvIdList(maxRows, indvId);
    }

    /**
     * @param maxRows
     * @param pi_Cargo
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByIndvOrSsn(int maxRows, DcIndvCargo pi_Cargo)
            throws GenericRunTimeException {
        StringBuffer clause = null;
        Map<String, Object> map = null;
        DcIndvCargo[] colrows = null;
        try {
            clause = new StringBuffer();
            // With id 7, SSN 0 and indicator 'N', the clause is " INDV_ID = 7 AND INACTIVE_IND =
            // 'N' AND FILE_CLEARANCE_SW = 'Y'". With id 0, SSN 42 and a blank indicator, it is "
            // SSN = 42 AND FILE_CLEARANCE_SW = 'Y'".
            clause.append(pi_Cargo.getIndvId() == 0 ? ""
                    : " INDV_ID" + " = " + pi_Cargo.getIndvId());

            // SSN gets a leading AND only when an INDV_ID condition is already present.
            if (pi_Cargo.getIndvId() == 0) {
                clause.append(pi_Cargo.getSsn() == 0 ? ""
                        : "  SSN" + " = " + pi_Cargo.getSsn());
            } else {
                clause.append(pi_Cargo.getSsn() == 0 ? ""
                        : " AND " + "SSN" + " = " + pi_Cargo.
                        getSsn());
            }
            // An inactive indicator of 0, ' ' or '\0' adds no filter; 0 and '\0' are the same char
            // value. Any other value is quoted as a one-character literal.
            clause.append((pi_Cargo.getInactiveInd() == 0
                    || pi_Cargo.getInactiveInd() == ' '
                    || pi_Cargo.getInactiveInd() == '\0') ? ""
                    : " AND " + "INACTIVE_IND" + " = "
                    + "'" + pi_Cargo.getInactiveInd() + "'");

            // The clearance filter is always appended, whatever the other fields hold.
            clause.append(" AND " + "FILE_CLEARANCE_SW" + " = "
                    + "'Y'");

            Collection<DcIndvCargo> coll;
            map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause);

            coll = (Collection<DcIndvCargo>) getAll(map);
            colrows = new DcIndvCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * Fetches individuals whose date of birth lies between the first two
     * dates of the list and who are not merged or separated.
     *
     * @param maxRows
     * @param aList
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByIndviduals(int maxRows, List aList)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        String whereClause = "";
        try {
            Object[] objarray = aList.toArray();

            // Element 0 is the latest allowed birth date and element 1 the earliest; both bounds
            // are inclusive. A list with fewer than two elements throws an index exception, which
            // the second catch wraps.
            whereClause = " ( " + "DOB_DT" + " <= "
                    + DateFormatter.getDateForWhereClauseAnsi(objarray[0])
                    + " )  AND  ( " + "DOB_DT" + " >= "
                    + DateFormatter.getDateForWhereClauseAnsi(objarray[1])
                    + " ) "
                    + " AND  ( "
                    + "MERGE_SEPARATE_IND" + " IS NULL )";


            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param: maxRows
     * @param: aList
     * @return
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByEligIndviduals(int maxRows, List aList)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        String whereClause = "";
        try {
            Object[] objarray = aList.toArray();

            // Elements 2 and 3 of the list are both upper bounds on DOB_DT, so only the earlier of
            // the two dates limits the result. The list needs at least four elements. A shorter
            // list throws an index exception, which the second catch wraps.
            whereClause = " (" + "DOB_DT" + " <= "
                    + DateFormatter.getDateForWhereClauseAnsi(objarray[2])
                    + "  AND  " + "DOB_DT" + " <= "
                    + DateFormatter.getDateForWhereClauseAnsi(objarray[3])
                    + "  )";


            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows
     * @param indvIds
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByAppIndv(int maxRows, Long[] indvIds)
            throws GenericRunTimeException {
        List params = new ArrayList();
        try {

            StringBuffer whereClause = new StringBuffer();
            // Each alias is the column name without underscores (INDV_ID AS INDVID). ROWID is
            // selected with them.
            whereClause.append("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV WHERE INDV_ID IN (");
            int length = indvIds.length;
            // There is one placeholder per id, bound in array order. Three ids give "IN (?,?,?)"
            // with params [ids[0], ids[1], ids[2]]. A null element is passed on as a null
            // parameter.
            for (int i = 0; i < length; i++) {
                whereClause.append("?");
                params.add(indvIds[i]);

                if (i + 1 != length) {
                    whereClause.append(",");
                }
            }

            whereClause.append(") ORDER BY INDV_ID");


            DcIndvCargo[] cargoReturn =
                    (DcIndvCargo[]) getCargoArray(whereClause.toString(),
                    params, DcIndvCargo.class);
            return cargoReturn;
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * @param maxRows
     * @param indvIds
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByAppIndvList(int maxRows, Long[] indvIds)
            throws GenericRunTimeException {

        StringBuffer sqlQuery = new StringBuffer();
        List params = new ArrayList();
        try {
            int length = indvIds.length;
            sqlQuery.append("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV WHERE INDV_ID IN (");
            // This produces the same text and parameters as findByAppIndv, with the comma written
            // together with the placeholder.
            for (int i = 0; i < length; i++) {
                params.add(indvIds[i]);
                if (i + 1 == length) {
                    sqlQuery.append("?");
                } else {
                    sqlQuery.append("?,");
                }
            }
            sqlQuery.append(") ORDER BY INDV_ID");

            DcIndvCargo[] cargo =
                    (DcIndvCargo[]) getCargoArray(sqlQuery.toString(), params,
                    DcIndvCargo.class);
            return cargo;

        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }

    }

    /**
     * @param maxRows
     * @param pi_Cargo The indvCargo contains the Ssn and Name values to be
     * searched.
     * @return DcIndvCargo[] A array of individuals whose Ssn matches the Ssn
     * value of the passed in indvCargo object.
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findBySSNLastName(int maxRows, DcIndvCargo pi_Cargo)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuilder clause = new StringBuilder();

            // single quotes in the name are doubled so they stay inside the literal
            clause.append(" SSN" + " = " + pi_Cargo.getSsn() + " AND "
                    + "LAST_NAME" + " LIKE " + "'"
                    + (pi_Cargo.getLastName() == null ? null
                    : pi_Cargo.getLastName().replace("'", "''")) + "'");

            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
     * @param maxRows
     * @param pi_Cargo The indvCargo contains the Ssn and Name values to be
     * searched.
     * @return DcIndvCargo[] A array of individuals whose Ssn matches the Ssn
     * value of the passed in indvCargo object.
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findBySSNLastAndFirstName(int maxRows,
            DcIndvCargo pi_Cargo) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuilder clause = new StringBuilder();

            // single quotes in the names are doubled so they stay inside the literals
            clause.append(" SSN" + " = " + pi_Cargo.getSsn()
                    + " AND lower(" + "LAST_NAME" + ") LIKE " + "'"
                    + pi_Cargo.getLastName().toLowerCase().replace("'", "''") + "'"
                    + " AND lower(" + "FIRST_NAME" + ") LIKE " + "'"
                    + pi_Cargo.getFirstName().toLowerCase().replace("'", "''") + "'" + " AND "
                    + "FILE_CLEARANCE_SW" + " = " + "'Y'");

            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }
}
