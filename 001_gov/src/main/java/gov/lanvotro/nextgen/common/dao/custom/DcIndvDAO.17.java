package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcIndvDAO extends DcIndvGenDAO {

    /**
     * The filter is the cargo's INDV_ID, not its SSN. A row is returned for each open FS program
     * row with aid requested, so one individual can appear more than once.
     */
    public DcIndvCargo[] findIfSSNisInSNAPCase(int rowNum, DcIndvCargo DcIndvInfo) throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;

        try {
            String sqlString = " SELECT DI.* FROM DC_INDV DI, DC_CASE_PROGRAM_INDV DCI" + " WHERE DI.INDV_ID = ?"
                + " AND DI.INDV_ID = DCI.INDV_ID AND DCI.PROG_CD = 'FS'" + " AND DCI.AID_REQUEST_SW = 'Y'"
                + " AND DCI.EFF_END_DT IS NULL";

            List<Object> parms = new ArrayList<Object>();
            parms.add(DcIndvInfo.getIndvId());

            SQLCommand command = getSqlCommandForUpdate(sqlString, parms);

            Collection<Map<String, Object>> results = command.execute();

            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            DcIndvCargo newCargo;
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // For every result( that is a map) create a new Cargo from it.
            for (Map<String, Object> result : results) {
                newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);
        } catch (CheckedApplicationException e) {
            // Checked failures are rethrown unchecked, keeping the message and cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    public DcIndvCargo[] findByFirstNameLastNameSSNClientIDForSOLQ(int rowNum, DcIndvCargo paramCargo)
        throws GenericRunTimeException {
        List<Object> parms = new ArrayList<Object>();

        try {
            String customSQL = "SELECT * FROM DC_INDV WHERE ";

            // Only one lookup key is used, in this order: SSN when above zero, then both names
            // when both are non-empty, then INDV_ID when above zero. Lower-priority keys are
            // ignored once a higher one is set.
            if (paramCargo.getSsn() > 0) {
                customSQL += "SSN = ?";
                parms.add(paramCargo.getSsn());
            }

            else if ((paramCargo.getFirstName() != null) && paramCargo.getFirstName().length() > 0
                && (paramCargo.getLastName() != null) && paramCargo.getLastName().length() > 0) {
                // The upper-cased names are used as LIKE patterns, so any % or _ the caller puts
                // in a name acts as a wildcard. Without them the match is exact, ignoring case.
                customSQL += " (UPPER(FIRST_NAME) LIKE ? AND UPPER(LAST_NAME) LIKE ?)";
                parms.add(paramCargo.getFirstName().toUpperCase());
                parms.add(paramCargo.getLastName().toUpperCase());
            } else if (paramCargo.getIndvId() > 0) {
                customSQL += " INDV_ID = ?";
                parms.add(paramCargo.getIndvId());

            }

            // The date of birth narrows whichever key was chosen above, and is added only when it
            // is non-null.
            if ((paramCargo.getDobDt() != null)) {
                customSQL += " AND DOB_DT = ?";
                parms.add(paramCargo.getDobDt());
            }

            // Only cleared, undeleted rows are returned, newest CREATE_DT first.
            customSQL += " AND FILE_CLEARANCE_SW = 'Y' AND DELETE_SW = 'N' ORDER BY CREATE_DT DESC";

            SQLCommand command = getSqlCommandForUpdate(customSQL, parms);

            Collection<Map<String, Object>> results = command.execute();

            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            DcIndvCargo newCargo;
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // For every result( that is a map) create a new Cargo from it.
            for (Map<String, Object> result : results) {
                newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Unlike the other SSN lookups, the SSN is bound even when it is zero. Rows must also be
     * active, cleared and undeleted.
     */
    public DcIndvCargo[] findBySSNForSOLQ(int rowNum, DcIndvCargo cargo) throws Exception {
        List<Object> parms = new ArrayList<Object>();
        try {
            String SEL_SQL =
                " SELECT * FROM DC_INDV WHERE SSN = ? AND DELETE_SW = 'N' AND FILE_CLEARANCE_SW = 'Y' AND INACTIVE_IND = 'N' ";

            parms.add(cargo.getSsn());

            SQLCommand command = getSqlCommandForUpdate(SEL_SQL, parms);

            Collection<Map<String, Object>> results = command.execute();

            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            DcIndvCargo newCargo;
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // For every result( that is a map) create a new Cargo from it.
            for (Map<String, Object> result : results) {
                newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            // Only CheckedApplicationException is wrapped; other exceptions leave the method
            // unchanged.
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Finds individuals by SSN, first name, last name and date of birth.
     * 
     * @param rowNum
     * @param dcIndv
     * @throws ParseException
     * @throws CheckedApplicationException
     */
    @SuppressWarnings("deprecation")
    public DcIndvCargo[] findBySsnFirstLastDOBDt(int rowNum, DcIndvCargo dcIndv)
        throws ParseException, CheckedApplicationException {

        // The aliases drop the underscores from the column names. The rows handed to getCargoArray
        // carry these alias names rather than the column names.
        StringBuffer query = new StringBuffer("select " + " INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ,"
            + " CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID,"
            + " SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME,"
            + " SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD,"
            + " RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW,"
            + " SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD,"
            + " INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW,"
            + " MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT,"
            + " MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD,"
            + " ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN,"
            + " SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW,"
            + " CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF,"
            + " CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT,"
            + " FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME,"
            + " FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH,"
            + " ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD,"
            + " PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD,"
            + " BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW,"
            + " POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW,"
            + " MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH,"
            + " BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW,"
            + " ES100_SW AS ES100SW, ROWID from DC_INDV").append(" WHERE 1=1 ");

        List<Object> params = new ArrayList<Object>();

        // An SSN of zero or below counts as absent.
        if (dcIndv.getSsn() > 0L) {
            query.append(" AND SSN = ?");
            params.add(dcIndv.getSsn());
        }

        // Names are compared with equality, ignoring case. Unlike the SOLQ lookup, they are not
        // LIKE patterns.
        if (!FwUtil.isNothing(dcIndv.getFirstName())) {
            query.append(" AND UPPER(FIRST_NAME) = ?");
            params.add(dcIndv.getFirstName().toUpperCase());

        }

        if (!FwUtil.isNothing(dcIndv.getLastName())) {
            query.append(" AND UPPER(LAST_NAME) = ?");
            params.add(dcIndv.getLastName().toUpperCase());

        }

        if (null != dcIndv.getDobDt()) {
            // The date of birth is bound as the value from DateFormatter and cast to DATE in SQL.
            query.append(" AND DOB_DT = CAST(? AS DATE) ");
            params.add(DateFormatter.getDateForWhereNoCast(dcIndv.getDobDt()));
        }

        return (DcIndvCargo[]) getCargoArray(query.toString(), params, DcIndvCargo.class);
    }


    /**
     * Finds the individual records for the individual id of the given cargo.
     * 
     * @param maxRows
     * @param cargo
     */
    public DcIndvCargo[] findChildAssocByProviderID(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
        DcIndvCargo[] colrows = null;
        try {

            // The numeric id is written into a ready-made where clause handed to getAll, so the
            // result is filtered by INDV_ID alone.
            String whereClause = "INDV_ID = " + cargo.getIndvId();
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<DcIndvCargo> coll = getAll(map);
            colrows = new DcIndvCargo[coll.size()];
            coll.toArray(colrows);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;

    }

    public DcIndvCargo[] findDisablityIndvByCaseNum(int rowNum, long CaseNum) throws GenericRunTimeException {
        List<DcIndvCargo> v = new ArrayList<DcIndvCargo>();
        DcIndvCargo[] colrows = null;

        try {
            List<Map<String, Object>> resultSet = new ArrayList<Map<String, Object>>();
            // This selects individuals who are target persons of current approved eligibility for
            // CW10 or MW10 on the given case. The case number is written into the SQL text.
            String clause = "select * from dc_indv where indv_id IN "
                + "(select distinct(target_person_id) from ed_eligibility where delete_sw = 'N' and"
                + " cg_status_cd = 'AP' and current_elig_ind = 'A' and type_of_assistance_cd IN"
                + " ('CW10','MW10') and case_num = " + CaseNum + ")";
            List<Object> param = new ArrayList<Object>();
            // The parameter list is empty because the case number is already in the SQL text.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString(), param);

            Collection<Map<String, Object>> results = command.execute();

            // Converting to cargo
            DcIndvCargo newCargo;
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                v.add(newCargo);

            }
            colrows = new DcIndvCargo[v.size()];
            v.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            // Every failure, including runtime ones, is rewrapped with this prefix on the message.
            throw new GenericRunTimeException("NDHCC107Assembler------" + e.getMessage(), e);
        }
    }

    public DcIndvCargo[] findByAppsRecCurrMonth(int rowNum, List<Long> indvIDs, String asOfDate)
        throws GenericRunTimeException, ParseException {

        List<Object> params = new ArrayList<Object>();
        StringBuffer sbSql = new StringBuffer();
        // DISTINCT gives one row per individual, however many cases or applications match.
        sbSql.append("select distinct di.indv_id from dc_indv di,dc_case_individual dci, dc_cases dc, " +
            "ar_application_for_aid aafa where");
        sbSql.append(" di.indv_id = dci.indv_id and dci.case_num = dc.case_num and dc.case_num = aafa.case_num");
        sbSql.append(" AND di.indv_id IN ( ");
        // Ids are joined with commas only between entries. For example, ids 5, 7 and 9 give "IN (
        // 5,7,9 ) ".
        int i = 0;
        for (Long indvID : indvIDs) {
            sbSql.append(indvID);
            if (i < indvIDs.size() - 1)
                sbSql.append(",");
            i++;
        }
        sbSql.append(" ) ");
        sbSql.append(" and dc.case_status_cd in ('AP','PE') ");
        // Both placeholders take asOfDate. The range runs from the first to the last day of that
        // date's month, so a date in mid-March selects applications received March 1 through March
        // 31.
        sbSql.append(" AND aafa.app_recvd_dt BETWEEN trunc(Cast(to_date(?) as date), 'mm') " +
            "AND last_day(Cast(to_date(?) as date)) ");
        params.add(asOfDate);
        params.add(asOfDate);
        try {
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sbSql.toString(), params);
            Collection<Map<String, Object>> results = command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            DcIndvCargo newCargo;
            for (Map<String, Object> result : results) {
                newCargo = new DcIndvCargo();
                // Only INDV_ID is filled in; every other field of the cargo keeps its default. The
                // cast assumes the driver returns the numeric id as a BigDecimal.
                newCargo.setIndvId(((BigDecimal) result.get("INDV_ID")).longValue());
                resultList.add(newCargo);
            }
            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * findByIndvIdAndSnap - Determines if the indvId has a worker referral to
     * SNAP with an active eligibility segment
     * 
     * @param rowNum
     * @param cargo
     * @throws GenericRunTimeException
     * @throws ParseException
     */
    public DcIndvCargo[] findByIndvIdAndSnap(int rowNum, DcIndvCargo cargo) throws GenericRunTimeException,
        ParseException {
        List<DcIndvCargo> v = new ArrayList<DcIndvCargo>();
        DcIndvCargo[] colrows = null;

        try {
            List<Map<String, Object>> resultSet = new ArrayList<Map<String, Object>>();
            // This selects the individual only if they have a SNAPET referral on a case that has
            // current, approved, undeleted FS eligibility. The id is written into the SQL text.
            String clause =
                "SELECT * FROM DC_INDV WHERE INDV_ID IN(SELECT INDV_ID FROM DC_WORC_REFERRAL WHERE INDV_ID =" +
                    cargo.getIndvId() + " AND REFERRED_TO_CD = 'SNAPET' "
                    + "AND CASE_NUM IN(SELECT CASE_NUM FROM ED_ELIGIBILITY WHERE CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' " +
                    "AND PROGRAM_CD = 'FS' AND CG_STATUS_CD = 'AP'))";
            // No parameters are bound, since the id is already in the SQL text.
            List<Object> param = new ArrayList<Object>();

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString(), param);

            Collection<Map<String, Object>> results = command.execute();

            // Converting to cargo
            DcIndvCargo newCargo;
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                v.add(newCargo);

            }
            colrows = new DcIndvCargo[v.size()];
            v.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            // All exceptions are rewrapped with this prefix.
            throw new GenericRunTimeException("NDFSN0106Assembler------" + e.getMessage(), e);
        }

    }

    public DcIndvCargo[] findByIndvIdPrem(int maxRows, String indvList) throws GenericRunTimeException {

        try {
            // convert the string to array
            String[] strArray = null;
            // A list without commas becomes a one-element array. Entries are not trimmed, and
            // String.split drops trailing empty strings, so "5,7," gives ["5","7"].
            if (indvList.contains(","))
                strArray = indvList.split(",");
            else {
                strArray = new String[1];
                strArray[0] = indvList;
            }


            List params = new ArrayList();

            StringBuffer whereClause =
                new StringBuffer("select " + " INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ,"
                    + " CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID,"
                    + " SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME,"
                    + " SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD,"
                    + " RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW,"
                    + " SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD,"
                    + " INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW,"
                    + " MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT,"
                    + " MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD,"
                    + " ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN,"
                    + " SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW,"
                    + " CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF,"
                    + " CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT,"
                    + " FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME,"
                    + " FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH,"
                    + " ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD,"
                    + " PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD,"
                    + " BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW,"
                    + " POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW,"
                    + " MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH,"
                    + " BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW,"
                    + " ES100_SW AS ES100SW, ROWID from DC_INDV" + " WHERE INDV_ID "
                    + " IN (");

            // Each id gets its own placeholder and is bound as a String. For example, "5,7" gives
            // "IN (?,?)" with params ["5","7"].
            for (int i = 0; i < strArray.length; i++) {
                whereClause.append("?");
                params.add(strArray[i]);

                if ((i + 1) != strArray.length) {
                    whereClause.append(",");
                }
            }// Close the IN list and add the remaining filters.
            // Only individuals whose RACE_CD is AN or AI are kept, ordered by indv_id.
            whereClause.append(") AND RACE_CD IN ('AN','AI') ORDER BY indv_id");
            DcIndvCargo[] cargo = (DcIndvCargo[]) getCargoArray(whereClause.toString(), params, DcIndvCargo.class);
            return cargo;

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }


    /**
     * updateBillingNumber - assigns the next billing number sequence value to
     * the individual and updates it
     * 
     * @param maxRows
     * @param updateCargo
     * @return the updated individual
     */
    public DcIndvCargo[] updateBillingNumber(int maxRows, DcIndvCargo updateCargo) throws GenericRunTimeException {

        try {

            DcIndvCollection indvUpdateColl = new DcIndvCollection();
            // The next value of DC_INDV_3SQ is set on the caller's cargo before the update, so the
            // caller's object is changed in place.
            updateCargo.setBillingNumber(getNextVal("DC_INDV_3SQ"));
            indvUpdateColl.setCargo(updateCargo);
            indvUpdateColl.update(indvUpdateColl);
            DcIndvCargo[] indvArr = new DcIndvCargo[1];
            // Only the first result of the update is returned, in a one-element array.
            indvArr[0] = indvUpdateColl.getResults(0);
            return indvArr;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Finds individuals by the individual ids of the given cargos, stopping at
     * the first null entry
     * 
     * @param maxRows
     * @param cargoArr
     * @return DcIndvCargo
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByIndividualId(int maxRows, DcIndvCargo[] cargoArr) throws GenericRunTimeException {

        try {
            // An empty array returns null, not an empty array. A null array throws a
            // NullPointerException, which the catch below does not cover.
            if (cargoArr.length <= 0) {
                return null;
            }

            StringBuffer indvIds = new StringBuffer(" indv_id in (");
            // The scan stops at the first null entry, so entries after it are ignored even when
            // non-null.
            for (int j = 0; j < cargoArr.length; j++) {
                if (cargoArr[j] == null)
                    break;
                else if (j != 0)
                    indvIds.append(",");

                // Ids are written as quoted literals. For example, cargos with ids 5 and 7 give "
                // indv_id in ('5','7')".
                indvIds.append("'" + cargoArr[j].getIndvId() + "'");

            }
            indvIds.append(")");

            String whereClause = indvIds.toString();
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Find all the new individuals of an Application
     * 
     * @param rowNum
     * @param appNum
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findNewIndvsOfApplication(int rowNum, String appNum)
        throws GenericRunTimeException, ParseException {
        List<DcIndvCargo> v = new ArrayList<DcIndvCargo>();
        DcIndvCargo[] colrows = null;

        try {
            // Individuals linked to the application are returned only when ES100_SW is 'N' and
            // they are neither deleted nor inactive.
            String clause =
                "SELECT DC.* FROM DC_INDV DC, AR_APP_INDV AR "
                    + " WHERE DC.INDV_ID = AR.INDV_ID AND DC.ES100_SW = 'N' " +
                    "AND DC.DELETE_SW = 'N' AND DC.INACTIVE_IND = 'N' "
                    + "AND AR.APP_NUM = ?";

            List<Object> param = new ArrayList<Object>();
            param.add(appNum);

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString(), param);

            Collection<Map<String, Object>> results = command.execute();

            // Converting to cargo
            DcIndvCargo newCargo;
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                v.add(newCargo);

            }
            colrows = new DcIndvCargo[v.size()];
            v.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            // All exceptions are rewrapped with the method name as a prefix.
            throw new GenericRunTimeException("findNewIndvsOfApplication------" + e.getMessage(), e);
        }
    }
}
