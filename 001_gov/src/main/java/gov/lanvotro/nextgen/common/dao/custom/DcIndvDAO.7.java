package gov.lanvotro.nextgen.common.dao.custom;
import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Custom finders on DC_INDV. Each builds its own SQL and returns an array that is empty, never
 * null, when no row matches. CheckedApplicationException is rethrown as GenericRunTimeException.
 */
public class DcIndvDAO extends DcIndvGenDAO
{

    /**
     * This method queries DC_INDV table by ssn, returning only individuals that have no open
     * jail ('JL') or 'PS' living arrangement segment.
     *
     * @param cargo DcIndvCargo
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] finderBySSNinJail(int maxRows, DcIndvCargo cargo)
        throws GenericRunTimeException
    {

        List<DcIndvCargo> resultList = null; // List used to build the returned array

        try {
            // The SSN is appended as a bare number, not a quoted string. An open segment is one
            // whose EFF_END_DT is null, so individuals with a closed 'JL' or 'PS' segment still
            // match.
            String sqlString = (new StringBuilder())
                .append("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV DI WHERE  DI.SSN = ")
                .append(cargo.getSsn())
                .append(" AND NOT EXISTS (SELECT 1 ")
                .append(" FROM DC_INDV_LIVING_ARNGMNTS DCL ")
                .append(" WHERE DCL.INDV_ID = DI.INDV_ID ")
                .append(" AND DCL.LA_TYPE_CD IN ('JL', 'PS') ")
                .append(" AND DCL.EFF_END_DT IS NULL)").toString();

            SQLCommand command = getSqlCommand(sqlString);
            Collection results = command.execute();
            resultList = new ArrayList<DcIndvCargo>();

            // Each column alias is the column name with underscores removed, such as DOB_DT AS
            // DOBDT. A column added to the select should follow the same form. One populator is
            // shared by all rows.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Iterator iter = results.iterator(); iter.hasNext();) {
                Map<String, Object> result = (Map<String, Object>)iter.next();

                DcIndvCargo newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);

                populator.execute();

                resultList.add(newCargo);
            }

            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

 
    /**
     * This method finds DC_INDV rows that match the prisoner data passed in, by ssn or by name
     * together with gender or parts of the date of birth.
     * The result is restricted to individuals with an open 'EA'/'EC' participation in
     * cv_ed_mci_edg_individual, none of it in program 'MA' or 'ME', and with no open
     * 'JL' or 'PR' living arrangement in dc_indv_living_arngmnts.
     *
     * @param maxRows int
     * @param prisonerMap Map
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByMDocPrisonerMatch(int maxRows, Map prisonerMap)
        throws GenericRunTimeException
    {

        List<DcIndvCargo> resultList = null; // List used to build the returned array
        StringBuffer whereClause = new StringBuffer();
        // The FROM clause is left open on purpose. whereClause begins with the alias di and ends
        // the inner select with ") v1", so the outer filters apply to v1.
        String customSQL = "SELECT v1.* FROM ( SELECT INDV_ID, SSN, DOB_DT, LAST_NAME, FIRST_NAME, MID_NAME, GENDER_CD FROM DC_INDV ";

        try {
            whereClause.append(" di WHERE ( ");
            whereClause.append(" (di.ssn = ?  ) "); // Long ssn
            whereClause.append(" OR( (UPPER (di.last_name) = ? ) "); // String lastName
            whereClause.append(" AND (UPPER (di.first_name) LIKE ? )   "); // String firstName
            whereClause.append(" AND ((UPPER (di.first_name) = ?  ) "); // String firstName
            whereClause.append("      OR ( UPPER (di.mid_name) LIKE ? ) "); // String midName
            whereClause.append("      OR ( di.gender_cd = ? ) "); // string gender code
            whereClause.append("      OR ( EXTRACT (DAY FROM DI.DOB_DT) = ? )  "); // string dob day
            whereClause.append("      OR ( EXTRACT (MONTH FROM DI.DOB_DT) = ? )  "); // string dob month
            whereClause.append("      OR ( EXTRACT (YEAR FROM DI.DOB_DT) = ? )  "); // string dob year
            whereClause.append("     ) ");
            whereClause.append("  )  ");
            whereClause.append(" ) ");
            whereClause.append(" ) v1 ");
            // v1 rows are kept only with an open (elig_eff_end_dt null) 'EA'/'EC' participation.
            // They also need no open 'EA'/'EC' participation in 'MA' or 'ME' and no open 'JL'/'PR'
            // living arrangement.
            whereClause
                .append(" WHERE EXISTS ( ");
            whereClause
                .append(" \t\t\t\tSELECT 1 ");
            whereClause
                .append("\t\t\t\t FROM cv_ed_mci_edg_individual cv1 ");
            whereClause
                .append("\t\t\t\t WHERE cv1.indv_id = v1.indv_id ");
            whereClause
                .append("\t\t\t\t AND cv1.elig_eff_end_dt IS NULL ");
            whereClause
                .append(" \t\t\t\t AND cv1.part_status_cd IN ('EA', 'EC') ) ");
            whereClause.append(" AND NOT EXISTS (");
            whereClause.append("                   SELECT 1 ");
            whereClause.append("                    FROM cv_ed_mci_edg_individual cv2 ");
            whereClause.append("                   WHERE cv2.indv_id = v1.indv_id ");
            whereClause.append("                    AND cv2.elig_eff_end_dt IS NULL ");
            whereClause
                .append("\t\t\t\t\tAND cv2.program_cd IN ('MA', 'ME') ");
            whereClause
                .append("\t\t\t\t\tAND cv2.part_status_cd IN ('EA', 'EC')) ");
            whereClause
                .append("AND NOT EXISTS ( ");
            whereClause
                .append("\t\t\t\t\tSELECT 1 ");
            whereClause
                .append("\t\t\t\t\tFROM dc_indv_living_arngmnts dila ");
            whereClause
                .append("\t\t\t\t\tWHERE dila.indv_id = v1.indv_id ");
            whereClause
                .append("\t\t\t\t\tAND dila.la_type_cd IN ('JL', 'PR') ");
            whereClause
                .append("\t\t\t\t\tAND dila.eff_end_dt IS NULL ) ");

            // The value is cast to Long and unboxed, so a missing or null PrisonerSSN entry throws
            // NullPointerException before any query runs.
            long prisonerSsn = (Long) prisonerMap.get("PrisonerSSN");
            String prisonerSex = (String) prisonerMap.get("PrisonerSex");
            String prisonerLastName = (String) prisonerMap
                .get("PrisonerLastName");
            String prisonerMiddleName = (String) prisonerMap
                .get("PrisonerMiddleName");
            String prisonerFirstName = (String) prisonerMap
                .get("PrisonerFirstName");
            String prisonerDobYear = (String) prisonerMap.get("PrisonerDobYear");
            String prisonerDobMonth = (String) prisonerMap
                .get("PrisonerDobMonth");
            String prisonerDobDay = (String) prisonerMap.get("PrisonerDobDay");

            // Values are added in the order of the ? marks in whereClause: ssn, last name,
            // first-name LIKE, first name, middle-name LIKE, gender, dob day, dob month, dob year.
            // Reordering either side binds values to the wrong column.
            List<Object> parms = new ArrayList<Object>();

            // An SSN of zero or below is bound as -1 instead, so the ssn branch always has a
            // value.
            if (prisonerSsn > 0) {
                parms.add(prisonerSsn);
            } else {
                parms.add(Long.parseLong("-1"));
            }

            // A null input is bound as the text "-1" rather than null, which keeps the number of
            // bound values equal to the number of ? marks.
            if (prisonerLastName != null) {
                parms.add(prisonerLastName.toUpperCase());
            } else {
                parms.add("-1");
            }

            if (prisonerFirstName != null) {
                // Last name must match exactly and the first initial must match. After that, any
                // one of exact first name, middle-name prefix, gender, or one dob part is enough.
                // For "john" this binds "J%" and "JOHN". An empty first name throws
                // StringIndexOutOfBoundsException at charAt(0).
                parms.add(prisonerFirstName.toUpperCase().charAt(0) + "%");
                parms.add(prisonerFirstName.toUpperCase());
            } else {
                parms.add("-1");
                parms.add("-1");
            }

            if (prisonerMiddleName != null) {
                // The middle name matches as a prefix, so "a" binds "A%".
                parms.add(prisonerMiddleName.toUpperCase() + "%");
            } else {
                parms.add("-1");
            }

            if (prisonerSex != null) {
                parms.add(prisonerSex);
            } else {
                parms.add("-1");
            }

            if (prisonerDobDay != null) {
                parms.add(prisonerDobDay);
            } else {
                parms.add("-1");
            }
            if (prisonerDobMonth != null) {
                parms.add(prisonerDobMonth);
            } else {
                parms.add("-1");
            }

            if (prisonerDobYear != null) {
                parms.add(prisonerDobYear);
            } else {
                parms.add("-1");
            }

            SQLCommand command = getSqlCommandForUpdate(customSQL
                + whereClause.toString(), parms);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command
                .execute();

            resultList = new ArrayList<DcIndvCargo>();

            for (Iterator<Map<String, Object>> iter = results.iterator(); iter
                .hasNext();) {
                Map<String, Object> result = (Map<String, Object>) iter.next();

                DcIndvCargo row = new DcIndvCargo();

                // INDV_ID and SSN come back as BigDecimal and are turned into long through their
                // string form. A null or fractional value throws.
                BigDecimal indv_id = (BigDecimal) result.get(
                    "INDV_ID");
                row.setIndvId(Long.parseLong(indv_id.toString()));

                row.setFirstName((String) result.get(
                    "FIRST_NAME"));
                row.setMidName((String) result.get("MID_NAME"));
                row.setLastName((String) result
                    .get("LAST_NAME"));
                BigDecimal ssn = (BigDecimal) result
                    .get("SSN");
                row.setSsn(Long.parseLong(ssn.toString()));
                // Only the first character of GENDER_CD is kept. A null or empty value in a
                // matched row throws here.
                row.setGenderCd(((String) result
                    .get("GENDER_CD")).charAt(0));
                resultList.add(row);
            }

            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method finds the active (inactive_ind = 'N') DC_INDV rows whose indv_id is in the
     * given list. For each of them the number of open 'CH' relationships to individuals active
     * in the given case, plus the number of DC_CHILDREN_LINK rows naming it as child, is
     * returned in the ssn property.
     *
     * @param caseNum long
     * @param indvIdsBuff StringBuffer
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByIndvsRelTypeCd(int maxRows, long caseNum, StringBuffer indvIdsBuff)
        throws GenericRunTimeException
    {
        // indvIdsBuff is pasted into the IN list as written, so it must hold a non-empty
        // comma-separated id list. CNT2 adds open 'CH' relationships to individuals active in the
        // case and DC_CHILDREN_LINK rows naming the individual as child. For example, 2
        // relationships plus 1 link give 3.
        String customSQL = (new StringBuilder())
            .append("select DISTINCT A.indv_id, A.first_name,A.last_name, ")
            .append("((select count(indv_id) from DC_RELATIONSHIPS where indv_id = A.indv_id ")
            .append("AND EFF_END_DT IS NULL AND RELATIONSHIP_TYPE_CD = 'CH'")
            .append(
                "AND REF_INDV_ID  IN (select INDV_ID from DC_CASE_INDIVIDUAL where CASE_NUM = ? AND EFF_END_DT IS NULL AND ACTIVE_IN_CASE_SW = 'Y'))")
            .append(
                "+ (SELECT COUNT(1) FROM DC_CHILDREN_LINK  WHERE CHILD_INDV_ID = A.INDV_ID)) CNT2 ")
            .append("from DC_INDV A where A.indv_id in (").append(indvIdsBuff)
            .append(") ").append(
            "AND inactive_ind = 'N'").toString();

        try {
            // caseNum is the only bound value; it fills the single ? in the relationship subquery.
            List<Object> parms = new ArrayList<Object>();
            parms.add(caseNum);
            SQLCommand command = getSqlCommandForUpdate(customSQL, parms);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command
                .execute();

            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

            for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();) {
                Map<String, Object> result = (Map<String, Object>)iter.next();

                DcIndvCargo row = new DcIndvCargo();

                // A new populator is built for every row.
                DefaultPropertyPopulator populator =
                    new DefaultPropertyPopulator();

                populator.populate(row, result.get("INDV_ID"),
                    "indvId");

                populator.populate(row, result.get(
                    "FIRST_NAME"),
                    "firstName");
                populator.populate(row,
                    result.get("LAST_NAME"),
                    "lastName");
                // The count is stored in the ssn property, so callers read CNT2 from getSsn() on
                // these rows, not a social security number.
                populator.populate(row, result.get("CNT2"),
                    "ssn");

                resultList.add(row);
            }

            DcIndvCargo[] colrows =
                new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     *  Find dc_indv with an open US citizenship segment in in_bendex that is marked as proven
     *  (citizen_us_proof_1_ind = 'Y'), for individuals active in an 'MA'/'ME' case program
     *  with status 'AP' or 'PE'.
     *
     * @param cargo DcIndvCargo
     * @return DcIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findByIndvId1(int maxRows, DcIndvCargo cargo)
        throws GenericRunTimeException
    {
        StringBuffer customSql = new StringBuffer();

        customSql.append(" SELECT indv_id ");
        customSql.append("   FROM dc_indv a ");
        customSql.append("  WHERE EXISTS ( ");
        customSql
            .append("           SELECT /*+ parallel (ib 8)*/ ");
        customSql.append("                  NULL ");
        customSql.append("             FROM in_bendex ib ");
        customSql
            .append("            WHERE ib.citizen_us_proof_1_ind = 'Y' ");
        customSql.append("              AND ib.indv_id = a.indv_id ");
        customSql.append("              AND ib.citizen_country_1 = 'US' ");
        customSql.append("              AND ib.citizen_end_1_dt IS NULL ");
        // Only an open US citizenship segment that has a begin date counts.
        customSql.append("              AND ib.citizen_begin_1_dt IS NOT NULL ");
        customSql.append("              AND EXISTS ( ");
        customSql.append(
            "                     SELECT 1 ");
        customSql.append(
            "                       FROM dc_case_program dcp, dc_case_individual dci ");
        customSql.append(
            "                      WHERE dcp.prog_cd IN ('MA', 'ME') ");
        customSql.append(
            "                        AND dcp.prog_status_cd IN ('AP', 'PE') ");
        customSql.append(
            "                        AND dcp.eff_end_dt IS NULL ");
        customSql.append(
            "                        AND dcp.case_num = dci.case_num ");
        customSql.append(
            "                        AND dci.eff_end_dt IS NULL ");
        customSql.append(
            "                        AND dci.active_in_case_sw = 'Y' ");
        // The program subquery is tied to the bendex row's individual, who must be active in a
        // case holding an open 'MA'/'ME' program in 'AP' or 'PE' status.
        customSql
            .append("                        AND dci.indv_id = ib.indv_id ");
        customSql.append(
            "                        ) ");
        customSql.append("                ) ");

        try {
            SQLCommand command = getSqlCommand(customSql.toString());
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();) {
                Map<String, Object> result = (Map<String, Object>) iter.next();

                DcIndvCargo row = new DcIndvCargo();

                BigDecimal indv_id = (BigDecimal) result.get(
                    "INDV_ID");
                row.setIndvId(Long.parseLong(indv_id.toString()));
                resultList.add(row);
            }

            DcIndvCargo[] colrows =
                new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    public DcIndvCargo[] findIndvIdByDOBDt(int maxRows, Object[] calculatedDates) throws GenericRunTimeException {

        List<DcIndvCargo> resultList = null; // List used to build the returned array
        StringBuffer sqlClause = new StringBuffer();

        try {
            sqlClause.append("SELECT /*+ full(b) parallel(b)*/ B.INDV_ID, B.DOB_DT");
            sqlClause.append("  FROM DC_INDV B");
            // calculatedDates holds from/to pairs: from1, to1, from2, to2 and so on. Four dates
            // give "(B.DOB_DT BETWEEN ? AND ? OR B.DOB_DT BETWEEN ? AND ?)". Null or empty input
            // adds no WHERE, so every DC_INDV row is returned.
            if (calculatedDates != null && calculatedDates.length > 0) {
                sqlClause.append(" WHERE (B.DOB_DT BETWEEN ? AND ?");
                // one BETWEEN range per pair of dates; the last pair closes the parenthesis
                for (int i = 0; i < calculatedDates.length / 2; i++) {
                    if (i == ((calculatedDates.length / 2) - 1)) {
                        sqlClause.append(")");
                    } else {
                        sqlClause.append("  OR B.DOB_DT BETWEEN ? AND ?");
                    }
                }
            }

            List<Object> parms = new ArrayList<Object>();
            // Dates are bound in array order, so each pair must be from then to, matching its
            // BETWEEN.
            if (calculatedDates != null && calculatedDates.length > 0) {
                for (Object calculatedDate : calculatedDates) {
                    parms.add(calculatedDate);
                }
            }

            SQLCommand command = getSqlCommandForUpdate(sqlClause.toString(), parms);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
            resultList = new ArrayList<DcIndvCargo>();
            for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();) {
                Map<String, Object> result = (Map<String, Object>) iter.next();

                DcIndvCargo row = new DcIndvCargo();

                BigDecimal indv_id = (BigDecimal) result.get(
                    "INDV_ID");
                row.setIndvId(Long.parseLong(indv_id.toString()));
                row.setDobDt((Timestamp)result.get(
                    "DOB_DT"));

                resultList.add(row);
            }

            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcIndvCargo[] findBySsnIndv(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        DcIndvCargo[] colrows = null;
        try {
            // Only rows that are active (INACTIVE_IND 'N'), file-cleared (FILE_CLEARANCE_SW 'Y')
            // and not deleted (DELETE_SW 'N') are returned for the SSN.
            map.put("SSN",
                cargo.getSsn());
            map.put("INACTIVE_IND",
                "N");
            map.put("FILE_CLEARANCE_SW", "Y");

            map.put("DELETE_SW", "N");

            colrows = getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    public DcIndvCargo[] findByIndvIdForAgeGreaterThanEighteen(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        DcIndvCargo[] colrows = null;
        try {
            // Whole years are months between now and DOB_DT divided by 12 and floored, and only
            // values above 18 pass. At 227 months, 227/12 floors to 18, so someone 18 years 11
            // months old is excluded. Only 19 and older are returned.
            map.put("READY_WHERE_CLAUSE",
                " indv_id in ( ? ) and (FLOOR( " +
                DAOSqlHelper.getANSIMonthsBetween("CURRENT_DATE", "DOB_DT")
                + " / 12 )) > 18");
            // The INDV_ID entry goes into the same map as the ready clause that holds the ? in
            // "indv_id in ( ? )".
            map.put("INDV_ID",
                cargo.getIndvId());
            colrows = getReturnCargo(map);
        } catch (CheckedApplicationException ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
        return colrows;
    }

    public DcIndvCargo[] findbySSNLastFirstMidnameAndDob(int maxRows, DcIndvCargo cargo)throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String clause = new String();

            // names are placed inside SQL quotes, so embedded single quotes are doubled
            if (cargo.getMidName() == null) {
                // StringBuilder.append of a null String writes the text null, so this branch
                // produces "MID_NAME IS null".
                clause = (new StringBuilder())
                    .append(" SSN = ").append(cargo.getSsn())
                    .append(" AND LAST_NAME LIKE ").append("'").append(String.valueOf(cargo.getLastName()).replace("'", "''")).append("'")
                    .append(" AND FIRST_NAME LIKE ").append("'").append(String.valueOf(cargo.getFirstName()).replace("'", "''")).append("'")
                    .append(" AND MID_NAME IS ").append(cargo.getMidName())
                    .append(" AND DOB_DT =").append(
                        DateFormatter.getDateForWhereClauseAnsi
                        (cargo.getDobDt())).toString();
            } else {
                // With a middle name, all three names are compared with LIKE. Any % or _ in a name
                // therefore acts as a wildcard.
                clause = (new StringBuilder())
                    .append(" SSN = ").append(cargo.getSsn())
                    .append(" AND LAST_NAME LIKE ").append("'").append(String.valueOf(cargo.getLastName()).replace("'", "''")).append("'")
                    .append(" AND FIRST_NAME LIKE ").append("'").append(String.valueOf(cargo.getFirstName()).replace("'", "''")).append("'")
                    .append(" AND MID_NAME LIKE ").append("'").append(String.valueOf(cargo.getMidName()).replace("'", "''")).append("'")
                    .append(" AND DOB_DT =").append(
                        DateFormatter.getDateForWhereClauseAnsi
                        (cargo.getDobDt())).toString();
            }

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (ParseException e) {
			// The ParseException comes from DateFormatter formatting the birth date. It is wrapped
			// the same way as database errors.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

    }

    public DcIndvCargo[] findbySSNLastFirstnameAndDob(int maxRows, DcIndvCargo cargo)throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // String.valueOf turns a null first or last name into the text null, which is then
            // compared as that literal.
            String clause = new String();

            // names are placed inside SQL quotes, so embedded single quotes are doubled
            clause = (new StringBuilder())
                .append(" SSN = ").append(cargo.getSsn())
                .append(" AND LAST_NAME LIKE ").append("'").append(String.valueOf(cargo.getLastName()).replace("'", "''")).append("'")
                .append(" AND FIRST_NAME LIKE ").append("'").append(String.valueOf(cargo.getFirstName()).replace("'", "''")).append("'")
                .append(" AND DOB_DT =").append(
                    DateFormatter.getDateForWhereClauseAnsi
                    (cargo.getDobDt())).toString();

            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

    }
}
