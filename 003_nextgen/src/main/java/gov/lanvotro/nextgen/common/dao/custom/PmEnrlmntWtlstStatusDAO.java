/*
 * Runs read-only SQL lookups against PM_ENRLMNT_WTLST_STATUS, its _A counterpart and several
 * provider, legal-entity and case tables, on top of the generated DAO it extends. Each method
 * builds an SQL string, hands it (with a bind-parameter list where it uses placeholders) to the
 * inherited getCargoArray, and turns the returned cargo rows into an array, a display string or a
 * boolean. A CheckedApplicationException from a query is rethrown as a GenericRunTimeException
 * carrying the same message and cause. The array-returning finders copy at most maxRows rows per
 * query. getLegalEntityDetails feeds the id it finds into getLegalEntityInfo, and the only state
 * the methods share is the static logger.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntWtlstStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLegalEntityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLegalEntityInfCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EnEnrollmentChildDetailsCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmEnrlmntWtlstStatusGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Read methods for PM_ENRLMNT_WTLST_STATUS and related provider and case tables, added to the
 * inherited generated DAO; every query goes through the inherited getCargoArray.
 */
public class PmEnrlmntWtlstStatusDAO extends PmEnrlmntWtlstStatusGenDAO {

    /**
     * Used only in the catch blocks of findByPreviousRecord and findByNextRecord, to log the
     * failure before it is wrapped and rethrown.
     */
    private static Logger logger = Logger.getLogger(PmEnrlmntWtlstStatusDAO.class);

    /**
     * Finds the child details for the case number of the given cargo, up to maxRows rows.
     *
     * @param maxRows the maximum number of rows to return
     * @param enEnrollmentChildDetailsCustomCargo cargo holding the case number
     * @return array of EnEnrollmentChildDetailsCustomCargo objects
     * @throws GenericRunTimeException if error occurs
     */
    public EnEnrollmentChildDetailsCustomCargo[]
            findChildDetailsFromCaseNum(int maxRows, EnEnrollmentChildDetailsCustomCargo enEnrollmentChildDetailsCustomCargo)
            throws GenericRunTimeException, CheckedApplicationException {
        Debug.println("findChildDetailsFromCaseNum maxRows= " + maxRows);
        ArrayList results = new ArrayList();
        EnEnrollmentChildDetailsCustomCargo[] colrows = null;
        List parms = new ArrayList();
        String SQL_QUERY = "SELECT distinct C.indv_id, C.last_name, C.first_name,ed_indv_cdc_service_auth.cur_elig_ind," +
              "ed_indv_cdc_service_auth.need_block,  " +
              "ed_indv_cdc_service_auth.PAY_PERIOD_BEG_DT,ed_indv_cdc_service_auth.SERVICE_ID, ed_indv_cdc_service_auth.CASE_NUM, C.DOB_DT " +
              " FROM ed_indv_cdc_service_auth " +
              " LEFT JOIN dc_indv C ON C.indv_id = ed_indv_cdc_service_auth.CHILD_INDV_ID " +
              " WHERE ed_indv_cdc_service_auth.cur_elig_ind = 'A' " +
              " AND ed_indv_cdc_service_auth.service_rslt_cd = 'PS' " +
              " AND ed_indv_cdc_service_auth.auth_hours > 0 " +
              " AND ed_indv_cdc_service_auth.CHILD_INDV_ID is not null ";

        // The statement actually executed is the fixed filter on eligibility indicator, result
        // code, positive auth_hours and non-null child id, narrowed by one case-number placeholder
        // and ordered by case number. The LEFT JOIN keeps an authorisation row even when no
        // dc_indv row matches, in which case the name and birth-date columns come back null;
        // DISTINCT collapses rows whose selected columns are all equal.
        String sql =
            new StringBuilder().append("SELECT distinct C.indv_id, C.last_name, C.first_name,ed_indv_cdc_service_auth.cur_elig_ind," +
                          "ed_indv_cdc_service_auth.need_block,  " +
                          "ed_indv_cdc_service_auth.PAY_PERIOD_BEG_DT,ed_indv_cdc_service_auth.SERVICE_ID, ed_indv_cdc_service_auth.CASE_NUM, C.DOB_DT " +
                          " FROM ed_indv_cdc_service_auth " +
                          " LEFT JOIN dc_indv C ON C.indv_id = ed_indv_cdc_service_auth.CHILD_INDV_ID " +
                          " WHERE ed_indv_cdc_service_auth.cur_elig_ind = 'A' " +
                          " AND ed_indv_cdc_service_auth.service_rslt_cd = 'PS' " +
                          " AND ed_indv_cdc_service_auth.auth_hours > 0 " +
                          " AND ed_indv_cdc_service_auth.CHILD_INDV_ID is not null ").append(" AND ed_indv_cdc_service_auth.case_num = ? ").append("ORDER BY ed_indv_cdc_service_auth.case_num"
                        ).toString();
        // The case number is the only bind value and fills the single placeholder added to the
        // statement.
        parms.add(enEnrollmentChildDetailsCustomCargo.getCaseNum());


        try {

            EnEnrollmentChildDetailsCustomCargo[] row =
                getCargoArray(sql, parms, EnEnrollmentChildDetailsCustomCargo.class);
            int cnt = 0;
            // cnt++ compares the old value with maxRows and then checks the new value against the
            // array length, so this copies row[0] up to row[min(maxRows, length) - 1]. Example:
            // maxRows = 2 and 5 rows gives cnt 0→1 (adds row[0]), 1→2 (adds row[1]), then 2 < 2
            // fails, so 2 rows. A maxRows of 0 or less yields an empty array.
            while ((cnt++ < maxRows) && (cnt <= row.length)) {
                results.add(row[cnt - 1]);
            }
            colrows = new EnEnrollmentChildDetailsCustomCargo[results.size()];
            results.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e1) {
            // Only the checked query exception is converted here; anything else propagates
            // unchanged.
            throw new GenericRunTimeException(e1.getMessage(), e1);

        }


    }

    /**
     * Reads the provider's first and last names from PM_PROVIDERS by provider id and joins them
     * into one display string. Only the first returned row is used, and an empty string rather
     * than null comes back when there is no row or both names are null.
     */
    public String getProviderDetails(int maxRows,
                                     long providerId) throws GenericRunTimeException, CheckedApplicationException {


        String providerName = null;
        String firstName = null;
        String lastName = null;

        String SQL_QUERY = "SELECT INDV_FIRST_NAME ,INDV_LAST_NAME ,INDV_MID_NAME FROM PM_PROVIDERS";

        try {

            // The id is appended as quoted literal text rather than bound as a parameter, so this
            // query runs through the getCargoArray overload without a parameter list.
            String finalQuery = SQL_QUERY + " where PROVIDER_ID = '" + providerId + "'";


            PmProvidersCargo[] pmProvidersCargo =
                getCargoArray(finalQuery.toString(), PmProvidersCargo.class);

            if (pmProvidersCargo != null && pmProvidersCargo.length > 0) {
                firstName = pmProvidersCargo[0].getIndvFirstName();
                lastName = pmProvidersCargo[0].getIndvLastName();

                // Example: "Ann" and "Lee" give "Ann Lee"; a null first name with "Lee" gives
                // "Lee"; "Ann" with a null last name gives "Ann"; both null give "".
                if (firstName != null && lastName != null) {

                    providerName = firstName.concat(" ").concat(lastName);
                } else if (firstName != null) {

                    providerName = firstName;
                } else {
                    providerName = (lastName != null) ? lastName : "";
                }
            } else {

                providerName = "";
            }


            return providerName;
        } catch (CheckedApplicationException e1) {
            throw new GenericRunTimeException(e1.getMessage(), e1);

        }


    }

    /**
     * Returns the location text for a provider, taken from the first matching PM_PROVIDERS_LOC
     * row, or null when no row matches. The selected LOCATION_NAME column is aliased
     * provider_Loc_Id, and the value is read back through getProviderLocId and turned into a
     * string by appending "".
     */
    public String getLocationName(long providerId) throws GenericRunTimeException {

        String locationName = null;
        String SQL_QUERY = "SELECT LOCATION_NAME  provider_Loc_Id FROM PM_PROVIDERS_LOC";

        try {

            String query = SQL_QUERY + " where PROVIDER_ID = '" + providerId + "'";

            PmProviderLocCargo[] pmProviderLocCargo =
                getCargoArray(query, PmProviderLocCargo.class);
            if (pmProviderLocCargo != null && pmProviderLocCargo.length > 0) {
                locationName = pmProviderLocCargo[0].getProviderLocId() + "";
            }
            return locationName;
        } catch (CheckedApplicationException e1) {
            throw new GenericRunTimeException(e1.getMessage(), e1);


        }


    }

    /**
     * Looks up the provider's location-info rows whose type code starts with the literal prefix
     * given in the LIKE. It returns the first row's getLocInfoTypeCd as a string, or "" when no
     * row matches.
     */
    public String getProviderType(long providerId) throws GenericRunTimeException {


        String providerType = "";
        String SQL_QUERY = "SELECT PROVIDER_LOC_INFO_CD FROM PM_PROVIDERS_LOC_INFO where PROVIDER_LOC_INFO_TYPE_CD like 'PRT%'";

        try {

            // The provider filter is appended with AND because the base string already carries a
            // WHERE clause.
            String query = SQL_QUERY + " AND PROVIDER_ID = '" + providerId + "'";

            PmProviderLocInfoCargo[] pmProviderLocInfo =
                getCargoArray(query, PmProviderLocInfoCargo.class);
            if (pmProviderLocInfo != null && pmProviderLocInfo.length > 0) {
                providerType = pmProviderLocInfo[0].getLocInfoTypeCd() + "";
            }
            return providerType;
        } catch (CheckedApplicationException e1) {

            throw new GenericRunTimeException(e1.getMessage(), e1);

        }


    }

    /**
     * Resolves a provider to a legal-entity name in two queries: first the LEGAL_ENTITY_ID from
     * PM_PROVIDERS_LEGAL_ENTITY (first row only), then the name through getLegalEntityInfo.
     */
    public String getLegalEntityDetails(long providerId) throws GenericRunTimeException {

        long legalEntityId = 0;
        String SQL_QUERY = "SELECT LEGAL_ENTITY_ID FROM PM_PROVIDERS_LEGAL_ENTITY";
        try {

            String query = SQL_QUERY + " where PROVIDER_ID = '" + providerId + "'";

            PmLegalEntityCargo[] pmLegalEntityCargo =
                getCargoArray(query, PmLegalEntityCargo.class);

            if (pmLegalEntityCargo != null && pmLegalEntityCargo.length > 0) {

                legalEntityId = pmLegalEntityCargo[0].getLegalEntityId();
            }

            // Reached even when the first query found no row, in which case legalEntityId is still
            // 0 and that value is what gets looked up.
            String leName = getLegalEntityInfo(legalEntityId);
            return leName;
        } catch (CheckedApplicationException e1) {
            throw new GenericRunTimeException(e1.getMessage(), e1);
        }


    }

    /**
     * Formats a legal entity's name as "Last,First", with a comma and no space. When one part is
     * null the other is returned alone, and when both are null or no row exists the result is "".
     */
    public String getLegalEntityInfo(long legalEntityId) throws GenericRunTimeException {

        String firstName = null;
        String lastName = null;
        String leName = null;
        String SQL_QUERY =
            "SELECT FIRST_NAME,LAST_NAME FROM PM_PROVIDER_LEGAL_ENTITY_INF";
        try {

            String query = SQL_QUERY + " where LEGAL_ENTITY_ID = '" + legalEntityId + "'";
            PmProviderLegalEntityInfCargo[] pmProviderLegalEntityInfCargo =
                getCargoArray(query,
                                                               PmProviderLegalEntityInfCargo.class);

            if (pmProviderLegalEntityInfCargo != null && pmProviderLegalEntityInfCargo.length > 0) {

                legalEntityId = pmProviderLegalEntityInfCargo[0].getLegalEntityId();
                firstName = pmProviderLegalEntityInfCargo[0].getFirstName();
                lastName = pmProviderLegalEntityInfCargo[0].getLastName();
            }
            // Example: "Ann" and "Lee" give "Lee,Ann"; only "Lee" gives "Lee"; only "Ann" gives
            // "Ann". This ordering is the reverse of getProviderDetails, which puts the first name
            // first with a space.
            if (firstName != null && lastName != null) {
                leName = lastName + "," + firstName;
            } else if (firstName == null && lastName == null) {
                leName = "";
            } else {
                leName = (firstName != null) ? firstName : lastName;
            }


            return leName;
        } catch (CheckedApplicationException e1) {

            throw new GenericRunTimeException(e1.getMessage(), e1);

        }

    }

    /**
     * Returns true when at least one cv_ed_mci_edg_individual row exists for the case number with
     * the fixed program and participation-status codes in the base query; an empty or null result
     * gives false.
     */
    public boolean checkCaseDisposition(String caseNum) throws GenericRunTimeException,
                                                               CheckedApplicationException {
        String SQL_QUERY =
            "select * from cv_ed_mci_edg_individual where program_cd = 'CD' and part_status_cd = 'EC'";
        List parms = new ArrayList();
        try {
            String finalQuery =
                SQL_QUERY + " and CASE_NUM = ?";
            // The case number is bound to the single placeholder rather than appended as text.
            parms.add(caseNum);


            CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargo =
                getCargoArray(finalQuery.toString(), parms,
                                                           CvEdMciEdgIndividualCargo.class);
            if (cvEdMciEdgIndividualCargo != null && cvEdMciEdgIndividualCargo.length > 0) {
                return true;
            }
            return false;
        } catch (CheckedApplicationException e1) {
            throw new GenericRunTimeException(e1.getMessage(), e1);
        }
    }

    /**
     * Fetches the status rows of one enrollment (cargo's enrollment id) that carry the fixed
     * status code 'DIS' and a HIST_NAV_IND of 'S' or 'P', keeping at most maxRows of them. Every
     * column is aliased to a name without underscores for mapping into the cargo.
     */
    public PmEnrlmntWtlstStatusCargo[] getEnrlmntDiscontinuedDateRec(int maxRows,
                                                                     PmEnrlmntWtlstStatusCargo cargo)
        throws GenericRunTimeException {
        Debug.println("getCurrentAgreementRecords maxRows= " + maxRows + " cargo=" +
                      cargo);
        ArrayList results = new ArrayList();
        PmEnrlmntWtlstStatusCargo[] colrows = null;
        List parms = new ArrayList();

        try {
            StringBuffer clause =
                new StringBuffer("select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ROWID from PM_ENRLMNT_WTLST_STATUS");
            clause.append(" WHERE ENRLMNT_ID = ? AND ENRLMNT_STATUS_CD = 'DIS' AND HIST_NAV_IND IN ('S','P')");
            String sql = clause.toString();
            // The enrollment id is boxed as a Long to fill the single placeholder.
            parms.add(Long.valueOf(cargo.getEnrlmntId()));
            PmEnrlmntWtlstStatusCargo[] row =
                getCargoArray(sql, parms,
                                                           PmEnrlmntWtlstStatusCargo.class);
            int cnt = 0;
            // Same capped copy as findChildDetailsFromCaseNum: at most min(maxRows, row.length)
            // rows, taken in result order.
            while ((cnt++ < maxRows) && (cnt <= row.length)) {

                results.add(row[cnt - 1]);
            }
            colrows = new PmEnrlmntWtlstStatusCargo[results.size()];
            results.toArray(colrows);

            return colrows;
        } catch (Exception e1) {
            throw new GenericRunTimeException(e1.getMessage(), e1);

        }
    }

    /**
     * args is read by position: index 0 the reference cargo, 1 a Boolean flag, 2 an optional
     * from-date, 3 an optional to-date. The method returns status rows of the same enrollment
     * whose EFF_BEGIN_DT is strictly before the cargo's, ascending, optionally narrowed by the
     * date window. A null flag fails when it is unboxed inside the try and is rethrown as a
     * GenericRunTimeException.
     */
    public PmEnrlmntWtlstStatusCargo[] findByPreviousRecord(int maxRows,
                                                            List args) throws GenericRunTimeException {
        Debug.println("findByPreviousRecord maxRows= " + maxRows);
        PmEnrlmntWtlstStatusCargo cargo =
            (PmEnrlmntWtlstStatusCargo) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(2);
        Timestamp effBeginToDate = (Timestamp) args.get(3);
        Boolean voidSw = (Boolean) args.get(1);
        ArrayList results = new ArrayList();
        List parms = new ArrayList();
        try {
            String clause = new String();
            // Extra date filter. A to-date gives BETWEEN from-date AND to-date (two more
            // placeholders); only a from-date gives EFF_BEGIN_DT <= from-date (one more); neither
            // date leaves the clause empty. The bind list below must add dates under exactly the
            // same conditions to keep placeholders and values aligned.
            if (effBeginToDate != null)
                clause =
                        clause + " AND EFF_BEGIN_DT BETWEEN  ? AND ?";
            else if (effBeginFromDate != null)
                clause = clause + " AND EFF_BEGIN_DT <= ?";
            System.out.println(clause);
            String SQL_QUERY =
                "select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ROWID from PM_ENRLMNT_WTLST_STATUS WHERE ENRLMNT_ID = ? ";

            String SELECT_SQL_A =
                "SELECT "
                + "UNIQUE_TRANS_ID ,ENRLMNT_ID ,UPDATE_USER_ID ,ARCHIVE_DT ,EFF_END_DT ,AUDIT_USER_ID ,AUDIT_DT ,ENRLMNT_STATUS_CD ,HIST_NAV_IND ,UPDATE_DT ,HISTORY_SEQ ,EFF_BEGIN_DT ,rowid ,ENRLMNT_STATUS_CHANGE_RSN_CD ,CREATE_DT ,CREATE_USER_ID ,LAST_UPDATE_DAY_OF_IND  "
                + "FROM PM_ENRLMNT_WTLST_STATUS_A";
            // With the flag false only PM_ENRLMNT_WTLST_STATUS is queried; with it true the else
            // branch runs the same query and then the matching query on PM_ENRLMNT_WTLST_STATUS_A.
            if (!voidSw) {

                String sql =
                    SQL_QUERY + "AND EFF_BEGIN_DT < ? " + clause + " ORDER BY EFF_BEGIN_DT ASC";
                // Bind order follows the placeholders: enrollment id, the cargo's effective begin
                // date, then the optional window dates. Example with both dates set: id, begin
                // date, from-date, to-date, four values for four placeholders.
                parms.add(Long.valueOf(cargo.getEnrlmntId()));
                parms.add(cargo.getEffBeginDt());
                if (effBeginToDate != null) {
                    parms.add(effBeginFromDate);
                    parms.add(effBeginToDate);
                } else if (effBeginFromDate != null)
                    parms.add(effBeginFromDate);
                PmEnrlmntWtlstStatusCargo[] row =
                    getCargoArray(sql, parms,
                                                               PmEnrlmntWtlstStatusCargo.class);
                int cnt = 0;
                while ((cnt++ < maxRows) && (cnt <= row.length)) {

                    results.add(row[cnt - 1]);
                }
            } else {

                // In this branch maxRows caps each of the two queries separately, so up to twice
                // maxRows rows can come back. Example: maxRows 3, 5 main rows and 4 _A rows give 6
                // results, the first 3 of each.
                String sql =
                    SQL_QUERY + "AND EFF_BEGIN_DT < ? " + clause + " ORDER BY EFF_BEGIN_DT ASC";
                parms.add(Long.valueOf(cargo.getEnrlmntId()));
                parms.add(cargo.getEffBeginDt());
                if (effBeginToDate != null) {
                    parms.add(effBeginFromDate);
                    parms.add(effBeginToDate);
                } else if (effBeginFromDate != null)
                    parms.add(effBeginFromDate);
                PmEnrlmntWtlstStatusCargo[] row =
                    getCargoArray(sql, parms,
                                                               PmEnrlmntWtlstStatusCargo.class);
                int cnt = 0;
                while ((cnt++ < maxRows) && (cnt <= row.length)) {

                    results.add(row[cnt - 1]);

                }
                // The list is emptied because the second query binds its values from scratch;
                // leaving the first query's values in place would shift every placeholder and give
                // the wrong number of values.
                parms.clear();
                sql =
                        SELECT_SQL_A + " WHERE ENRLMNT_ID = ? AND EFF_BEGIN_DT < ? " +
                        clause + " ORDER BY EFF_BEGIN_DT ASC";
                parms.add(Long.valueOf(cargo.getEnrlmntId()));
                parms.add(cargo.getEffBeginDt());
                if (effBeginToDate != null) {
                    parms.add(effBeginFromDate);
                    parms.add(effBeginToDate);
                } else if (effBeginFromDate != null)
                    parms.add(effBeginFromDate);
                row =
                        getCargoArray(sql, parms, PmEnrlmntWtlstStatusCargo.class);
                cnt = 0;

                while ((cnt++ < maxRows) && (cnt <= row.length)) {

                    // The _A rows are appended after the main-table rows, so the combined array is
                    // ordered within each table but not across both.
                    results.add(row[cnt - 1]);

                }
            }
            PmEnrlmntWtlstStatusCargo[] colrows =
                new PmEnrlmntWtlstStatusCargo[results.size()];
            results.toArray(colrows);
            return colrows;
        } catch (Exception e1) {
           
            // The exception is logged here before it is wrapped and rethrown.
            logger.info(e1);
            logger.info("logger:  start" + e1.getMessage());
            throw new GenericRunTimeException(e1.getMessage(), e1);
        }
    }

    /**
     * Mirror of findByPreviousRecord with the same args layout, date-window clause and bind order,
     * but it selects rows whose EFF_BEGIN_DT is strictly after the cargo's. It also adds the
     * PM_ENRLMNT_WTLST_STATUS_A rows after the main rows when the flag is true.
     */
    public PmEnrlmntWtlstStatusCargo[] findByNextRecord(int maxRows,
                                                        List args) throws GenericRunTimeException {
        Debug.println("findByNextRecord maxRows=== " + maxRows);
        PmEnrlmntWtlstStatusCargo cargo =
            (PmEnrlmntWtlstStatusCargo) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(2);
        Timestamp effBeginToDate = (Timestamp) args.get(3);
        Boolean voidSw = (Boolean) args.get(1);
        String SELECT_SQL_A =
            "SELECT "
            + "UNIQUE_TRANS_ID ,ENRLMNT_ID ,UPDATE_USER_ID ,ARCHIVE_DT ,EFF_END_DT ,AUDIT_USER_ID ,AUDIT_DT ,ENRLMNT_STATUS_CD ,HIST_NAV_IND ,UPDATE_DT ,HISTORY_SEQ ,EFF_BEGIN_DT ,rowid ,ENRLMNT_STATUS_CHANGE_RSN_CD ,CREATE_DT ,CREATE_USER_ID ,LAST_UPDATE_DAY_OF_IND  "
            + "FROM PM_ENRLMNT_WTLST_STATUS_A";
        ArrayList results = new ArrayList();
        List parms = new ArrayList();
        PmEnrlmntWtlstStatusCargo[] row = null;
        try {
            String clause = new String();
            // Same date-window rule as in findByPreviousRecord: a to-date gives a BETWEEN with two
            // placeholders, only a from-date gives <= with one, and neither adds nothing.
            if (effBeginToDate != null)
                clause =
                        clause + " AND EFF_BEGIN_DT BETWEEN  ? AND ?";
            else if (effBeginFromDate != null)
                clause = clause + " AND EFF_BEGIN_DT <= ?";
            System.out.println(clause);
            if (!voidSw) {
                String sql =
                    "select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ROWID from PM_ENRLMNT_WTLST_STATUS WHERE ENRLMNT_ID = ? AND EFF_BEGIN_DT > ? " +
                    clause + " ORDER BY EFF_BEGIN_DT ASC ";
                parms.add(Long.valueOf(cargo.getEnrlmntId()));
                parms.add(cargo.getEffBeginDt());
                if (effBeginToDate != null) {
                    parms.add(effBeginFromDate);
                    parms.add(effBeginToDate);
                } else if (effBeginFromDate != null)
                    parms.add(effBeginFromDate);
                row =
                        getCargoArray(sql, parms, PmEnrlmntWtlstStatusCargo.class);
                int cnt = 0;
                while ((cnt++ < maxRows) && (cnt <= row.length)) {

                    results.add(row[cnt - 1]);
                }
            } else {
                String sql =
                    "select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ROWID from PM_ENRLMNT_WTLST_STATUS WHERE ENRLMNT_ID = ? AND EFF_BEGIN_DT > ? " +
                    clause + " ORDER BY EFF_BEGIN_DT ASC ";
                parms.add(Long.valueOf(cargo.getEnrlmntId()));
                parms.add(cargo.getEffBeginDt());
                if (effBeginToDate != null) {
                    parms.add(effBeginFromDate);
                    parms.add(effBeginToDate);
                } else if (effBeginFromDate != null)
                    parms.add(effBeginFromDate);
                // The flag-true path first repeats the main-table query, then clears the binds and
                // queries the _A table; each query is capped at maxRows on its own.
                row =
                        getCargoArray(sql, parms, PmEnrlmntWtlstStatusCargo.class);
                int cnt = 0;
                while ((cnt++ < maxRows) && (cnt <= row.length)) {

                    results.add(row[cnt - 1]);
                }
                // Cleared so the _A query receives only its own values in placeholder order.
                parms.clear();
                sql =
                        SELECT_SQL_A + " WHERE ENRLMNT_ID = ? AND EFF_BEGIN_DT > ? " +
                        clause + " ORDER BY EFF_BEGIN_DT ASC ";
                parms.add(Long.valueOf(cargo.getEnrlmntId()));
                parms.add(cargo.getEffBeginDt());
                if (effBeginToDate != null) {
                    parms.add(effBeginFromDate);
                    parms.add(effBeginToDate);
                } else if (effBeginFromDate != null)
                    parms.add(effBeginFromDate);
                row =
                        getCargoArray(sql, parms, PmEnrlmntWtlstStatusCargo.class);
                cnt = 0;

                while ((cnt++ < maxRows) && (cnt <= row.length)) {

                    results.add(row[cnt - 1]);

                }
            }
            PmEnrlmntWtlstStatusCargo[] colrows =
                new PmEnrlmntWtlstStatusCargo[results.size()];
            results.toArray(colrows);
            return colrows;
        } catch (Exception e1) {

            logger.info(e1);
            logger.info("logger:  start" + e1.getMessage());
            throw new GenericRunTimeException(e1.getMessage(), e1);
        }
    }

    /**
     * Runs the full aliased column list against PM_ENRLMNT_WTLST_STATUS with the caller's text
     * appended directly after the table name and no parameters bound. The text therefore has to
     * start with a space and its own WHERE keyword, for example " WHERE ENRLMNT_ID = 5"; an empty
     * string selects every row. The array from getCargoArray is returned as is, with no row cap.
     */
    public PmEnrlmntWtlstStatusCargo[]
    findByWhereClause(String whereClause) throws GenericRunTimeException,
                                                        CheckedApplicationException {
        try {
            String sqlString = "select "+ 
                           " ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD"+
                           ", LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT"+
                           ", EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT"+
                           ", CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT"+
                           ", UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND"+
                           ", HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT"+
                           ", UNIQUE_TRANS_ID AS UNIQUETRANSID"+
                           ", ROWID from PM_ENRLMNT_WTLST_STATUS"+whereClause;
                          
            PmEnrlmntWtlstStatusCargo[] erccArray =
                getCargoArray(sqlString, PmEnrlmntWtlstStatusCargo.class);
            return erccArray;
        } catch (CheckedApplicationException e1) {
            throw new GenericRunTimeException(e1.getMessage(), e1);
        }
    }

}
