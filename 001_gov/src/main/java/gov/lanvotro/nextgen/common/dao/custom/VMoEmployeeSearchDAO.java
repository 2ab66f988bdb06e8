/*
 * Runs employee searches against the V_MO_EMPLOYEE_SEARCH view and the MO_EMPLOYEES table and
 * returns the matches as cargo arrays. Each method builds its SQL in a StringBuffer and collects
 * positional parameters in a list whose order must follow the ? placeholders as they appear in the
 * text. It then runs the statement through a DAOSqlHelper command on the inherited data source and
 * turns each result map into a cargo, either field by field or through ObjectPopulator with
 * CargoPropertyMapper. Optional filters are either appended only when a cargo value is set, or
 * written as fixed pairs that a null or 0 switches off. Most methods keep only rows effective on
 * the current FwCalendar date, which DateFormatter.getDateForWhereClauseAnsi writes into the SQL
 * text. Any exception is rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeSearchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeSearchExtendCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoEmployeeSearchGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom VMoEmployeeSearchDAO - add custom find methods
*/
public class VMoEmployeeSearchDAO extends VMoEmployeeSearchGenDAO {

    /**
     * The six effective-date placeholders used by both findBySearchCriteria methods: one date
     * against the program, office and employee ranges, a null end date counting as open.
     */
    private static final String EFFECTIVE_DATE_CRITERIA = " AND (PROG_BEGIN_DT <= ?) AND (PROG_END_DT >= ? OR PROG_END_DT IS NULL) "
                    + "AND (OFFICE_BEGIN_DT <= ?) AND (OFFICE_END_DT >= ? OR OFFICE_END_DT IS NULL) "
                    + "AND (EFF_BEGIN_DT <= ? AND (EFF_END_DT>= ? OR EFF_END_DT IS NULL)) ";

    /**
     * Returns employee ids from MO_EMPLOYEES whose hist_nav_ind is 'S' or 'P', matching each
     * non-blank name field as an upper-cased prefix. The returned cargos carry only T1EmpId. When
     * every name is blank, no name clause is added and every such row comes back.
     */
    public VMoEmployeeSearchCargo[] findProgramManagerId(int maxRows,
            gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeSearchCargo empSearchCargo)
            throws GenericRunTimeException {

        VMoEmployeeSearchCargo[] colrows = null;

        try {
            // The '1=1' start lets every optional filter begin with ' and', whatever was appended
            // before it.
            StringBuffer sqlBuff = new StringBuffer();
            sqlBuff.append("select emp_id from mo_employees where 1=1 ");
            sqlBuff.append(" and hist_nav_ind in ('S','P') ");

            // A name that is null or only spaces adds no clause. The parameter block below repeats
            // these same tests in the same first, last, middle, preferred order, so each ?
            // receives exactly one value.
            if (empSearchCargo.getFirstName() != null && !empSearchCargo.getFirstName().trim().equals("")) {
                sqlBuff.append(" and  upper(FIRST_NAME) like ?   ");
            }

            if (empSearchCargo.getLastName() != null && !empSearchCargo.getLastName().trim().equals("")) {
                sqlBuff.append(" and  upper(LAST_NAME)  like ?   ");
            }
            if (empSearchCargo.getMidName() != null && !empSearchCargo.getMidName().trim().equals("")) {

                sqlBuff.append(" and  upper(MID_NAME)   like ?    ");
            }

            if (empSearchCargo.getPreferredName() != null && !empSearchCargo.getPreferredName().trim().equals("")) {
                sqlBuff.append(" and  upper(PREFERRED_NAME)   like ?    ");
            }

            // Each bound value is the untrimmed name, upper-cased, with '%' appended. For example,
            // first name 'ann' with a blank last name gives one placeholder bound to 'ANN%', while
            // ' ann' would bind ' ANN%'.
            List<Object> parms = new ArrayList<Object>();

            if (empSearchCargo.getFirstName() != null && !(empSearchCargo.getFirstName().trim().equals(""))) {
                parms.add(empSearchCargo.getFirstName() == null ? empSearchCargo.getFirstName() : empSearchCargo.getFirstName().toUpperCase()
                                + "%");
            }

            if (empSearchCargo.getLastName() != null && !(empSearchCargo.getLastName().trim().equals(""))) {
                parms.add(empSearchCargo.getLastName() == null ? empSearchCargo.getLastName() : empSearchCargo.getLastName().toUpperCase()
                                + "%");
            }
            if (empSearchCargo.getMidName() != null && !(empSearchCargo.getMidName().trim().equals(""))) {
                parms.add(empSearchCargo.getMidName() == null ? empSearchCargo.getMidName() : empSearchCargo.getMidName().toUpperCase() + "%");
            }
            if (empSearchCargo.getPreferredName() != null && !(empSearchCargo.getPreferredName().trim().equals(""))) {
                parms.add(empSearchCargo.getPreferredName() == null ? empSearchCargo.getPreferredName() : empSearchCargo.getPreferredName()
                                .toUpperCase() + "%");
            }

            DAOSqlHelper dsh = new DAOSqlHelper();
            // The helper gets the data source, the SQL text and the parameters in placeholder
            // order. execute yields one map per row, keyed by the upper-case column name that the
            // EMP_ID lookup below uses.
            SQLCommand command = dsh.getSqlCommandForUpdate(getDataSource(), sqlBuff.toString(), parms);
            Collection<Map<String, Object>> results = command.execute();

            List<VMoEmployeeSearchCargo> resultList = new ArrayList<VMoEmployeeSearchCargo>();
            for (Map<String, Object> result : results) {

                VMoEmployeeSearchCargo newCargo = new VMoEmployeeSearchCargo();
                // EMP_ID is read as a BigDecimal and narrowed to long. A null or a value of
                // another type raises an exception, which the catch turns into
                // GenericRunTimeException.
                newCargo.setT1EmpId(((BigDecimal) result.get("EMP_ID")).longValue());
                resultList.add(newCargo);
            }

            // Because the array is sized from the list, a search with no matches returns an empty
            // array rather than null. The other methods follow the same pattern.
            colrows = new VMoEmployeeSearchCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) {
            // Here the wrapper also passes the cause's message along with the cause itself.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Searches V_MO_EMPLOYEE_SEARCH, appending filters only for the fields set on the cargo. It
     * returns extended cargos that also carry the supervisor's name and a language list built up
     * per user. arr must not be null; when it holds ids, SUP_EMP_ID is limited to them.
     */
    public VMoEmployeeSearchExtendCargo[] findBySearchCriteria(int maxRows,
            gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeSearchExtendCargo empSearchCargo, long[] arr)
            throws GenericRunTimeException {
        Debug.println("findBySearchCriteria maxRows= " + maxRows + " cargo=" + empSearchCargo);
        String dtCriteria = "";
        boolean dtchk = false;
        String first_name = null;
        String last_name = null;
        String mid_name = null;

        VMoEmployeeSearchExtendCargo[] colrows = null;

        try {
            // Today's date as a yyyy-MM-dd string, used for the T5 effective window near the end
            // of the query.
            String dateStr = FWUtils.getDate((FwCalendar.getInstance().getDate().getTimestamp()), "yyyy-MM-dd");
            long supEmpId = 0;
            StringBuffer sqlBuff = new StringBuffer();
            // Supervisor-name lookup, built once and then run again for every result row with that
            // row's SUP_EMP_ID.
            sqlBuff.append("SELECT first_name,mid_name,last_name  FROM MO_EMPLOYEES ");
            sqlBuff.append("WHERE EMP_ID = ? ");

            Timestamp beginDate = empSearchCargo.getT1EffBeginDt();
            // Both locals read getT1EffBeginDt, so beginDate and endDate always hold the same
            // timestamp.
            Timestamp endDate = empSearchCargo.getT1EffBeginDt();
            Debug.println("VMoEmployeeSearchCargo ..findBySearchCriteria ..Eff date.." + beginDate);
            // With a date, dtCriteria becomes the six effective-date placeholders and dtchk makes
            // the binding step supply six values. Without one, rows are kept only when
            // t1_HIST_NAV_IND is 'S' or 'P', and nothing is bound for this part.
            if (beginDate != null) {
                dtchk = true;
                dtCriteria = EFFECTIVE_DATE_CRITERIA;
            } else {
                dtCriteria = " AND (t1_HIST_NAV_IND='S' OR t1_HIST_NAV_IND='P')";
            }

            StringBuffer NEW_SQL = new StringBuffer();
            // Placeholders are split around dtCriteria. likeParms holds every ? written before it
            // and statusParms every ? written after it, so the bound order is likeParms, then the
            // six dates when present, then statusParms.
            List<Object> likeParms = new ArrayList<Object>();
            List<Object> statusParms = new ArrayList<Object>();

            NEW_SQL = NEW_SQL
                            .append("Select distinct T1_EMP_ID ,FIRST_NAME,T1_PRI_OFFICE_NUM,EMPLOYEE_TYPE_CD,EMP_NUM,SUP_EMP_ID ,T2_EMP_ID ,USER_ID ,"
                                            + "T1_UNIT_NUM,EMP_LANG_CD, EXP_LVL_CD,PM_EMP_ID,CAST(REVIEW_EMP_ID AS VARCHAR(20)) AS REVIEW_EMP_ID, LAST_NAME ,"
                                            + "UNIT_NAME , JOB_TITLE_CD, PREFERRED_NAME  from v_mo_employee_search where 1=1 ");

            // User id, preferred name and the three names compare case-insensitively because SQL
            // upper-cases both the column and the parameter. The bound prefix therefore keeps the
            // caller's case: 'jd' binds 'jd%'.
            if (empSearchCargo.getUserId() != null && !(empSearchCargo.getUserId().trim().equals(""))) {
                NEW_SQL = NEW_SQL.append(" and  UPPER(USER_ID) LIKE UPPER(?)");
                likeParms.add(empSearchCargo.getUserId() + "%");
            }
            if (empSearchCargo.getPreferredName() != null && !(empSearchCargo.getPreferredName().trim().equals(""))) {
                NEW_SQL = NEW_SQL.append(" and  UPPER(PREFERRED_NAME) LIKE UPPER(?)");
                likeParms.add(empSearchCargo.getPreferredName() + "%");
            }
            if (empSearchCargo.getJobTitleCd() != null && !(empSearchCargo.getJobTitleCd().trim().equals(""))) {
                // Job title and experience level must match exactly once trailing blanks are
                // stripped from the column. The bound code itself is not trimmed.
                NEW_SQL = NEW_SQL
                                .append(" and  (TRIM(TRAILING ' ' FROM JOB_TITLE_CD)) = ?");
                likeParms.add(empSearchCargo.getJobTitleCd());
            }
            if (empSearchCargo.getFirstName() != null && !(empSearchCargo.getFirstName().trim().equals(""))) {
                NEW_SQL = NEW_SQL.append(" and  upper(FIRST_NAME) LIKE Upper(?)");
                likeParms.add(empSearchCargo.getFirstName() + "%");
            }

            if (empSearchCargo.getMidName() != null && !(empSearchCargo.getMidName().trim().equals(""))) {
                NEW_SQL = NEW_SQL.append(" and  upper(MID_NAME) LIKE Upper(?)");
                likeParms.add(empSearchCargo.getMidName() + "%");
            }
            if (empSearchCargo.getLastName() != null && !(empSearchCargo.getLastName().trim().equals(""))) {
                NEW_SQL = NEW_SQL.append(" and  upper(LAST_NAME) LIKE Upper(?)");
                likeParms.add(empSearchCargo.getLastName() + "%");
            }

            if (empSearchCargo.getExpLvlCd() != null && !empSearchCargo.getExpLvlCd().trim().equals("")) {
                NEW_SQL = NEW_SQL.append(" and (TRIM(TRAILING ' ' FROM EXP_LVL_CD)) = ?");
                likeParms.add(empSearchCargo.getExpLvlCd());
            }
            // Numeric filters treat 0 as not set and go into the SQL text as literals. They add no
            // parameter, so they cannot shift the placeholder order.
            if (empSearchCargo.getT5UnitNum() != 0) {
                NEW_SQL = NEW_SQL.append(" and (T5_UNIT_NUM)  = " + empSearchCargo.getT5UnitNum());
            }
            if (empSearchCargo.getSupEmpId() != 0) {
                NEW_SQL = NEW_SQL.append(" and (SUP_EMP_ID) = " + empSearchCargo.getSupEmpId());

            }
            if (empSearchCargo.getT1EmpId() != 0) {
                NEW_SQL = NEW_SQL.append(" and (T1_EMP_ID )= " + empSearchCargo.getT1EmpId());

            }

            if (empSearchCargo.getT1PriOfficeNum() != 0) {
                NEW_SQL = NEW_SQL.append(" and (T1_PRI_OFFICE_NUM) = " + empSearchCargo.getT1PriOfficeNum());
            }

            // Each language code becomes one ? inside a single parenthesized OR group, and a null
            // or empty list writes nothing. Two codes give ' AND ( TRIM(...) = ?   OR TRIM(...) =
            // ?  )' and put both codes in likeParms, ahead of the dates.
            if (empSearchCargo.getVlangCd() != null) {
                int langCdSize = empSearchCargo.getVlangCd().size();

                if (langCdSize > 0) {
                    NEW_SQL = NEW_SQL.append(" AND ( ");
                }

                for (int i = 0; i < langCdSize; i++) {
                    if (i != 0) {
                        NEW_SQL = NEW_SQL.append(" OR ");
                    }
                    NEW_SQL = NEW_SQL.append("TRIM(TRAILING ' ' FROM EMP_LANG_CD) = ?  ");
                    likeParms.add(empSearchCargo.getVlangCd().get(i));
                }
                if (langCdSize > 0) {
                    NEW_SQL = NEW_SQL.append(")");
                }
            }

            // Program codes use the same OR-group pattern and also go to likeParms, after the
            // language codes, matching their place in the text.
            if (empSearchCargo.getVprogCd() != null) {
                int progCdSize = empSearchCargo.getVprogCd().size();

                if (progCdSize > 0) {
                    NEW_SQL = NEW_SQL.append(" AND ( ");
                }
                for (int i = 0; i < progCdSize; i++) {
                    if (i != 0) {
                        NEW_SQL = NEW_SQL.append(" OR ");
                    }
                    NEW_SQL = NEW_SQL.append("TRIM(TRAILING ' ' FROM PROGRAM_CD) = ?  ");
                    likeParms.add(empSearchCargo.getVprogCd().get(i));
                }
                if (progCdSize > 0) {
                    NEW_SQL = NEW_SQL.append(")");
                }
            }

            // The date or history criteria go here: after every likeParms placeholder and before
            // any statusParms placeholder.
            NEW_SQL = NEW_SQL.append(dtCriteria);

            // Associated office numbers are written as literals joined by OR, each element turned
            // into text by append, so this group binds nothing.
            if (empSearchCargo.getAssociatedOfficeNum() != null && empSearchCargo.getAssociatedOfficeNum().size() > 0) {

                int officeSize = empSearchCargo.getAssociatedOfficeNum().size();

                if (officeSize > 0) {
                    NEW_SQL = NEW_SQL.append(" AND ( ");
                }

                for (int i = 0; i < officeSize; i++) {
                    if (i != 0) {
                        NEW_SQL = NEW_SQL.append(" OR ");
                    }
                    NEW_SQL = NEW_SQL.append("OFFICE_NUM = ").append(empSearchCargo.getAssociatedOfficeNum().get(i));

                }
                NEW_SQL = NEW_SQL.append(")");
            }

            // Reading arr.length requires a non-null array, and an empty one adds no clause. For
            // {7, 9} the text becomes ' AND  SUP_EMP_ID in (7 , 9 ) '.
            int size = arr.length;

            if (size > 0) {
                NEW_SQL = NEW_SQL.append(" AND  SUP_EMP_ID in (");

                for (int j = 0; j < size; j++) {

                    NEW_SQL = NEW_SQL.append(arr[j]);
                    if (size > j + 1) {
                        NEW_SQL = NEW_SQL.append(" , ");
                    }

                }
                NEW_SQL = NEW_SQL.append(" ) ");
            }

            // Active status and office name appear after dtCriteria in the text, which is why
            // their values go into statusParms rather than likeParms.
            if (empSearchCargo.getT1ActiveStatusCd() != null && !empSearchCargo.getT1ActiveStatusCd().trim().equals("")) {
                NEW_SQL = NEW_SQL.append(" AND  T1_ACTIVE_STATUS_CD = ?");
                statusParms.add(empSearchCargo.getT1ActiveStatusCd());
            }
            if (empSearchCargo.getOfficeName() != null && !empSearchCargo.getOfficeName().trim().equals("")) {
                // The office name is matched through a subquery on MO_OFFICES as an upper-cased
                // prefix, counting only office rows whose HIST_NAV_IND is 'S' or 'P'.
                NEW_SQL = NEW_SQL
                                .append(" AND OFFICE_NUM IN (SELECT MO_OFFICES.OFFICE_NUM FROM MO_OFFICES WHERE UPPER(MO_OFFICES.OFFICE_NAME) LIKE ? AND MO_OFFICES.HIST_NAV_IND IN ('S','P'))");
                statusParms.add(empSearchCargo.getOfficeName().toUpperCase() + "%");
            }

            // The T5 effective window always applies. It uses today's date as formatted by
            // DateFormatter, written into the text rather than bound.
            NEW_SQL = NEW_SQL.append(" AND (t5_eff_begin_dt <= (" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") ) AND (t5_eff_end_dt >= ("
                            + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR t5_eff_end_dt IS NULL)  ");
            NEW_SQL = NEW_SQL.append(" ORDER BY T1_EMP_ID");

            Debug.println("Emp Search Query" + NEW_SQL.toString());

            List<Object> parms = new ArrayList<Object>();
            // the name, user id and code filters precede the date criteria in the statement
            parms.addAll(likeParms);

            // Worked order: user id 'jd', language codes L1 and L2, effective date d and active
            // status A bind 'jd%', L1, L2, d, d, d, d, d, d, A.
            if (dtchk) {

                parms.add(beginDate);
                parms.add(endDate);
                parms.add(beginDate);
                parms.add(endDate);
                parms.add(beginDate);
                parms.add(endDate);
            }
            parms.addAll(statusParms);

            DAOSqlHelper dsh = new DAOSqlHelper();
            SQLCommand command = dsh.getSqlCommandForUpdate(getDataSource(), NEW_SQL.toString(), parms);
            Collection<Map<String, Object>> results = command.execute();

            List<VMoEmployeeSearchExtendCargo> resultList = new ArrayList<VMoEmployeeSearchExtendCargo>();
            VMoEmployeeSearchExtendCargo row;

            // languageMap is keyed on USER_ID across all rows of this result, so a user's language
            // descriptions accumulate as further rows for that user arrive.
            Map<String, String> languageMap = new HashMap<String, String>();
            String language = "";

            // Each row is mapped field by field. Numeric columns are read as BigDecimal and set
            // only when non-null, so a null column leaves that cargo field unset.
            for (Map<String, Object> rs : results) {
                row = new VMoEmployeeSearchExtendCargo();

                if ((rs.get("T1_EMP_ID")) != null) {
                    row.setT1EmpId(((BigDecimal) rs.get("T1_EMP_ID")).longValue());
                }
                row.setFirstName((String) rs.get("FIRST_NAME"));

                if ((rs.get("T1_PRI_OFFICE_NUM")) != null) {
                    row.setT1PriOfficeNum(((BigDecimal) rs.get("T1_PRI_OFFICE_NUM")).longValue());
                }

                row.setEmployeeTypeCd((String) rs.get("EMPLOYEE_TYPE_CD"));
                row.setEmpNum((String) rs.get("EMP_NUM"));

                // A null supervisor id becomes 0. That 0 is both stored on the row and used as the
                // key for the name lookup.
                if (((BigDecimal) rs.get("SUP_EMP_ID")) != null) {
                    supEmpId = ((BigDecimal) rs.get("SUP_EMP_ID")).longValue();
                } else {
                    supEmpId = 0;
                }

                row.setSupEmpId(supEmpId);

                List<Object> params = new ArrayList<Object>();
                params.add(supEmpId);

                String name = "";

                /*
                 * Instead of query DB to get supervisor name when value is null, consider make the view to fetch it if possible
                 */
                SQLCommand innercommand = dsh.getSqlCommandForUpdate(this.getDataSource(), sqlBuff.toString(), params);

                // Runs the supervisor lookup for this row. If no MO_EMPLOYEES row matches, the
                // loop below does not run and supName is never set.
                Collection<Map<String, Object>> innerresults = innercommand.execute();

                for (Map<String, Object> vs : innerresults) {
                    first_name = (String) vs.get("FIRST_NAME");
                    last_name = (String) vs.get("LAST_NAME");
                    mid_name = (String) vs.get("MID_NAME");
                    // The parts are joined with single spaces and a null middle name becomes
                    // empty, so 'Ann', null, 'Lee' gives 'Ann  Lee' with two spaces. When the
                    // lookup returns several rows, each overwrites the last, so the final row
                    // decides the name.
                    name = first_name + " " + (mid_name == null ? "" : mid_name) + " " + last_name;

                    if (name != null && !(name.trim().equals(""))) {
                        row.setSupName(name);
                    } else {
                        row.setSupName("");
                    }

                }

                row.setUserId((String) rs.get("USER_ID"));
                if (((BigDecimal) rs.get("T1_UNIT_NUM")) != null) {
                    row.setT1UnitNum(((BigDecimal) rs.get("T1_UNIT_NUM")).longValue());
                }
                row.setExpLvlCd((String) rs.get("EXP_LVL_CD"));

                if (rs.get("PM_EMP_ID") != null) {
                    row.setPmEmpId(((BigDecimal) rs.get("PM_EMP_ID")).longValue());
                }
                // REVIEW_EMP_ID is cast to VARCHAR in the select, so it arrives as text and is
                // trimmed and parsed through BigDecimal. Non-numeric text throws
                // NumberFormatException, which the catch wraps.
                Object reviewEmpId = rs.get("REVIEW_EMP_ID");
                if (reviewEmpId != null) {
                    row.setReviewEmpId(new BigDecimal(reviewEmpId.toString().trim()).longValue());
                }
                row.setLastName((String) rs.get("LAST_NAME"));
                row.setUnitName((String) rs.get("UNIT_NAME"));
                row.setJobTitleCd((String) rs.get("JOB_TITLE_CD"));
                row.setPreferredName((String) rs.get("PREFERRED_NAME"));
                // Every row this method returns has voidSw set to 'N'.
                row.setVoidSw('N');

                // The description for this row's EMP_LANG_CD comes from the LANGUAGE reference
                // table; for a user already seen, it is appended after a comma. A user with rows
                // for L1 then L2 gets 'D1' on the first row and 'D1,D2' on the second.
                if (languageMap.containsKey((String) rs.get("USER_ID"))) {

                    String concatLang = languageMap.get((String) rs.get("USER_ID"));
                    concatLang = concatLang
                                    + ","
                                    + FwReferenceTableManager.getValueByColumn(true, "LANGUAGE", (String) rs.get("EMP_LANG_CD"), "DESCRIPTION");
                    languageMap.put((String) rs.get("USER_ID"), concatLang);

                } else {
                    language = FwReferenceTableManager.getValueByColumn(true, "LANGUAGE", (String) rs.get("EMP_LANG_CD"), "DESCRIPTION");
                    languageMap.put((String) rs.get("USER_ID"), language);
                }
                // Each row takes the accumulated language list as it stands at that point, stored
                // in the secondPartyReviewCd field.
                row.setSecondPartyReviewCd(languageMap.get((String) rs.get("USER_ID")));
                resultList.add(row);
            }

            colrows = new VMoEmployeeSearchExtendCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e);
        }
    }

    /**
     * Searches V_MO_EMPLOYEE_SEARCH using fixed optional filters written as paired placeholders,
     * plus language, program, effective-date, office-name and active-status clauses. It returns
     * every view column copied into plain cargos.
     */
    public VMoEmployeeSearchCargo[] findBySearchCriteria(int maxRows,
            gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeSearchCargo empSearchCargo) throws GenericRunTimeException {
        Debug.println("findBySearchCriteria maxRows= " + maxRows + " cargo=" + empSearchCargo);
        VMoEmployeeSearchCargo[] colrows = null;
        boolean dtchk = false;

        try {
            Timestamp beginDate = empSearchCargo.getT1EffBeginDt();
            Timestamp endDate = empSearchCargo.getT1EffBeginDt();
            String dateStr = FWUtils.getDate((FwCalendar.getInstance().getDate().getTimestamp()), "yyyy-MM-dd");
            Debug.println("VMoEmployeeSearchCargo ..findBySearchCriteria ..Eff date.." + beginDate);
            // dtchk decides both whether EFFECTIVE_DATE_CRITERIA is appended and whether the six
            // date values are bound. It must stay the single switch for both, or the placeholder
            // count and value count would differ.
            if (beginDate != null) {
                dtchk = true;
            }
            StringBuffer SEARCH_SQL = new StringBuffer();
            // Each optional filter uses two placeholders, 'col LIKE ? OR ? IS NULL' or 'col = ? OR
            // ? = 0'. Binding null or 0 to the second one makes the test true, which switches the
            // filter off. The outer parenthesis opened after WHERE stays open until the code
            // groups are added.
            SEARCH_SQL = SEARCH_SQL
                            .append("SELECT * FROM V_MO_EMPLOYEE_SEARCH ")
                            .append(" WHERE (( UPPER(USER_ID) LIKE UPPER(?) OR UPPER(?) IS NULL) AND ((TRIM(TRAILING ' ' FROM JOB_TITLE_CD)) = ? OR ? IS NULL ) AND (upper(FIRST_NAME) LIKE ? OR ? IS NULL) AND ")
                                            .append("(upper(MID_NAME) LIKE ? OR ? IS NULL) AND (upper(LAST_NAME) LIKE ? OR ? IS NULL) AND ((TRIM(TRAILING ' ' FROM EXP_LVL_CD))  = ? OR ? IS NULL) AND ")
                                            .append("(T5_UNIT_NUM  = ? OR ? = 0) AND (SUP_EMP_ID = ? or ? =0) AND ")
                                            .append("(T1_EMP_ID = ? or ? = 0) ");
            // codeParms holds the language and program codes. They are bound right after the
            // eighteen paired values because their groups follow the fixed filters in the text.
            List<Object> codeParms = new ArrayList<Object>();

            // Language codes form one parenthesized OR group with one ? per code; a null or empty
            // list adds nothing.
            if (empSearchCargo.getVlangCd() != null) {

                int langCdSize = empSearchCargo.getVlangCd().size();

                if (langCdSize > 0) {
                    SEARCH_SQL = SEARCH_SQL.append(" AND ( ");
                }

                for (int i = 0; i < langCdSize; i++) {
                    if (i != 0) {
                        SEARCH_SQL = SEARCH_SQL.append(" OR ");
                    }
                    SEARCH_SQL = SEARCH_SQL.append("TRIM(TRAILING ' ' FROM EMP_LANG_CD)= ?  ");
                    codeParms.add(empSearchCargo.getVlangCd().get(i));
                }
                if (langCdSize > 0) {
                    SEARCH_SQL = SEARCH_SQL.append(")");
                }
            }

            if (empSearchCargo.getVprogCd() != null) {

                int progCdSize = empSearchCargo.getVprogCd().size();

                if (progCdSize > 0) {
                    SEARCH_SQL = SEARCH_SQL.append(" AND ( ");
                }
                for (int i = 0; i < progCdSize; i++) {
                    if (i != 0) {
                        SEARCH_SQL = SEARCH_SQL.append(" OR ");
                    }
                    SEARCH_SQL = SEARCH_SQL.append("TRIM(TRAILING ' ' FROM PROGRAM_CD) = ?  ");
                    codeParms.add(empSearchCargo.getVprogCd().get(i));
                }
                if (progCdSize > 0) {
                    SEARCH_SQL = SEARCH_SQL.append(")");
                }
            }

            // Closes the outer WHERE parenthesis, so the date, office and status clauses that
            // follow sit outside it.
            SEARCH_SQL = SEARCH_SQL.append(") ");
            if (dtchk) {
                SEARCH_SQL = SEARCH_SQL.append(EFFECTIVE_DATE_CRITERIA);
            }

            // Any non-null office name adds the MO_OFFICES subquery, even an empty one; an empty
            // name binds just '%'.
            if (empSearchCargo.getOfficeName() != null) {
                SEARCH_SQL = SEARCH_SQL
                                .append(" AND OFFICE_NUM IN (SELECT MO_OFFICES.OFFICE_NUM FROM MO_OFFICES WHERE UPPER(MO_OFFICES.OFFICE_NAME) LIKE ? AND MO_OFFICES.HIST_NAV_IND IN ('S','P'))");
            }
            if (empSearchCargo.getT1ActiveStatusCd() != null && !empSearchCargo.getT1ActiveStatusCd().trim().equals("")) {
                SEARCH_SQL = SEARCH_SQL.append(" AND  T1_ACTIVE_STATUS_CD = ?");
            }

            // The T5 window is fixed to today, with the end date compared against TRUNC of the
            // date literal.
            SEARCH_SQL = SEARCH_SQL.append(" AND (t5_eff_begin_dt <= (" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") ) AND (t5_eff_end_dt >= TRUNC("
                            + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR t5_eff_end_dt IS NULL)  ");
            SEARCH_SQL = SEARCH_SQL.append(" ORDER BY T1_EMP_ID");
            Debug.println("Emp Search Query" + SEARCH_SQL.toString());
            List<Object> parms = new ArrayList<Object>();

            // Pairs are bound in the order of the fixed filters. The LIKE side gets the value with
            // '%' appended, upper-cased for names; the IS NULL side gets the raw value. First name
            // 'ann' binds 'ANN%' then 'ann', and a null binds null twice, disabling that test.
            parms.add(empSearchCargo.getUserId() == null ? empSearchCargo.getUserId() : empSearchCargo.getUserId() + "%");
            parms.add(empSearchCargo.getUserId());

            parms.add(empSearchCargo.getJobTitleCd());
            parms.add(empSearchCargo.getJobTitleCd());

            parms.add(empSearchCargo.getFirstName() == null ? empSearchCargo.getFirstName() : empSearchCargo.getFirstName().toUpperCase() + "%");
            parms.add(empSearchCargo.getFirstName());

            parms.add(empSearchCargo.getMidName() == null ? empSearchCargo.getMidName() : empSearchCargo.getMidName().toUpperCase() + "%");
            parms.add(empSearchCargo.getMidName());

            parms.add(empSearchCargo.getLastName() == null ? empSearchCargo.getLastName() : empSearchCargo.getLastName().toUpperCase() + "%");
            parms.add(empSearchCargo.getLastName());

            parms.add(empSearchCargo.getExpLvlCd());
            parms.add(empSearchCargo.getExpLvlCd());

            // Numeric pairs bind the same number twice, so 0 satisfies '? = 0' and drops the
            // filter.
            parms.add(empSearchCargo.getT5UnitNum());
            parms.add(empSearchCargo.getT5UnitNum());

            parms.add(empSearchCargo.getSupEmpId());
            parms.add(empSearchCargo.getSupEmpId());

            parms.add(empSearchCargo.getT1EmpId());
            parms.add(empSearchCargo.getT1EmpId());

            // After the pairs come the language and program codes, then six dates when set, then
            // the office name, then the active status, which is the order their clauses appear in
            // the text.
            parms.addAll(codeParms);

            // Both branches bind the office name after any dates, because its subquery is appended
            // after EFFECTIVE_DATE_CRITERIA.
            if (dtchk) {

                parms.add(beginDate);
                parms.add(endDate);
                parms.add(beginDate);
                parms.add(endDate);
                parms.add(beginDate);
                parms.add(endDate);
                if (empSearchCargo.getOfficeName() != null) {
                    parms.add((empSearchCargo.getOfficeName() == null ? empSearchCargo.getOfficeName() : empSearchCargo.getOfficeName().toUpperCase()
                                    + "%"));
                }

            } else {
                if (empSearchCargo.getOfficeName() != null) {
                    parms.add((empSearchCargo.getOfficeName() == null ? empSearchCargo.getOfficeName() : empSearchCargo.getOfficeName().toUpperCase()
                                    + "%"));
                }
            }
            if (empSearchCargo.getT1ActiveStatusCd() != null && !empSearchCargo.getT1ActiveStatusCd().trim().equals("")) {
                parms.add(empSearchCargo.getT1ActiveStatusCd());
            }

            DAOSqlHelper dsh = new DAOSqlHelper();
            SQLCommand command = dsh.getSqlCommandForUpdate(getDataSource(), SEARCH_SQL.toString(), parms);

            Collection<Map<String, Object>> results = command.execute();

            List<VMoEmployeeSearchCargo> resultList = new ArrayList<VMoEmployeeSearchCargo>();
            // The populator copies each row map into a new cargo through CargoPropertyMapper; with
            // SELECT *, every view column is offered to it.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                VMoEmployeeSearchCargo newCargo = new VMoEmployeeSearchCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            colrows = new VMoEmployeeSearchCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e);
        }
    }

    /**
     * Finds rows in V_MO_EMPLOYEE_SEARCH by employee-number prefix, names, experience level, T1
     * unit and T1 id, keeping only rows whose T1 and T5 ranges both cover today.
     */
    public VMoEmployeeSearchCargo[] findBySHSearchCriteria(int maxRows,
            gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeSearchCargo empSearchCargo) throws GenericRunTimeException {
        Debug.println("findBySHSearchCriteria maxRows= " + maxRows + " cargo=" + empSearchCargo);
        VMoEmployeeSearchCargo[] colrows = null;
        try {
            // Today is formatted as MM/dd/yyyy here, whereas the other methods in this class use
            // yyyy-MM-dd, before it is passed to DateFormatter.
            String dateStr = FWUtils.getDate((FwCalendar.getInstance().getDate().getTimestamp()), "MM/dd/yyyy");
            StringBuffer SEARCH_SQL = new StringBuffer();
            // All four date conditions are written as literals, so the only placeholders are the
            // seven filter pairs, and the whole WHERE sits inside one outer parenthesis. No ORDER
            // BY is added, so row order is left to the database.
            SEARCH_SQL = SEARCH_SQL
                            .append("SELECT * FROM V_MO_EMPLOYEE_SEARCH ")
                            .append(" WHERE ((EMP_NUM LIKE ? OR ? IS NULL) AND (upper(FIRST_NAME) LIKE ? OR ? IS NULL) AND (upper(MID_NAME) LIKE ? OR ? IS NULL) AND ")
                            .append("(upper(LAST_NAME) LIKE ? OR ? IS NULL) AND ((TRIM(TRAILING ' ' FROM EXP_LVL_CD))  = ? OR ? IS NULL) ")
                            .append("AND (T1_UNIT_NUM = ? OR ? = 0 ) AND (T1_EMP_ID = ? or ? = 0) AND (T1_EFF_BEGIN_DT <= ")
                            .append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append(") AND (T1_EFF_END_DT >= ")
                            .append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append(" OR T1_EFF_END_DT IS NULL) ")
                            .append("AND (t5_eff_begin_dt <= (").append(DateFormatter.getDateForWhereClauseAnsi(dateStr))
                            .append(") ) AND (t5_eff_end_dt >= (").append(DateFormatter.getDateForWhereClauseAnsi(dateStr))
                            .append(") OR t5_eff_end_dt IS NULL) )  ");

            List<Object> parms = new ArrayList<Object>();

            // The employee number is matched as a prefix without upper-casing. '12' binds '12%'
            // then '12'; null binds null twice and disables that test.
            parms.add(empSearchCargo.getEmpNum() == null ? empSearchCargo.getEmpNum() : empSearchCargo.getEmpNum() + "%");
            parms.add(empSearchCargo.getEmpNum());
            parms.add(empSearchCargo.getFirstName() == null ? empSearchCargo.getFirstName() : empSearchCargo.getFirstName().toUpperCase() + "%");
            parms.add(empSearchCargo.getFirstName());
            parms.add(empSearchCargo.getMidName() == null ? empSearchCargo.getMidName() : empSearchCargo.getMidName().toUpperCase() + "%");
            parms.add(empSearchCargo.getMidName());
            parms.add(empSearchCargo.getLastName() == null ? empSearchCargo.getLastName() : empSearchCargo.getLastName().toUpperCase() + "%");
            parms.add(empSearchCargo.getLastName());
            parms.add(empSearchCargo.getExpLvlCd());
            parms.add(empSearchCargo.getExpLvlCd());
            // T1UnitNum and T1EmpId are each bound twice, so 0 switches their filters off.
            parms.add(empSearchCargo.getT1UnitNum());
            parms.add(empSearchCargo.getT1UnitNum());
            parms.add(empSearchCargo.getT1EmpId());
            parms.add(empSearchCargo.getT1EmpId());

            DAOSqlHelper dsh = new DAOSqlHelper();
            SQLCommand command = dsh.getSqlCommandForUpdate(getDataSource(), SEARCH_SQL.toString(), parms);

            Collection<Map<String, Object>> results = command.execute();

            List<VMoEmployeeSearchCargo> resultList = new ArrayList<VMoEmployeeSearchCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                VMoEmployeeSearchCargo newCargo = new VMoEmployeeSearchCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            colrows = new VMoEmployeeSearchCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e);
        }
    }

    /**
     * Retrieves the employees effective today, limited to the unit (T1 unit, else T5 unit) and to the office when
     * these are set on the cargo.
     */
    public VMoEmployeeSearchCargo[] findEmployeesByUnitOrOffice(int maxRows, VMoEmployeeSearchCargo cargo) throws GenericRunTimeException {

        VMoEmployeeSearchCargo[] rows = null;
        StringBuffer clause = new StringBuffer();

        try {
            String dateStr = FWUtils.getDate((FwCalendar.getInstance().getDate().getTimestamp()), "yyyy-MM-dd");

            final String SELECT_SQL_LOCAL = "SELECT DISTINCT T1_EMP_ID, T3_EMP_ID, OFFICE_NUM, JOB_TITLE_CD FROM V_MO_EMPLOYEE_SEARCH";

            // The T1 window compares against TRUNC of today's literal. When no unit or office is
            // set, this window is the only filter.
            clause.append(" WHERE (T1_EFF_BEGIN_DT <= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ")) ");
            clause.append(" AND (T1_EFF_END_DT >= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ")" + "  OR T1_EFF_END_DT IS NULL)");

            // The T1 unit takes precedence; the T5 unit is used only when T1 is 0, and only then
            // is the T5 window added. For example, T1 0, T5 12 and office 3 give ' AND T5_UNIT_NUM
            // = 12', then the T5 window, then ' AND OFFICE_NUM = 3'.
            if (cargo.getT1UnitNum() != 0 || cargo.getT5UnitNum() != 0) {
                if (cargo.getT1UnitNum() != 0) {
                    clause.append(" AND T1_UNIT_NUM = ");
                    clause.append(cargo.getT1UnitNum());
                } else if (cargo.getT5UnitNum() != 0) {
                    clause.append(" AND T5_UNIT_NUM = ");
                    clause.append(cargo.getT5UnitNum());
                    clause.append(" AND (t5_eff_begin_dt <= (" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") ) AND (t5_eff_end_dt >= ("
                                    + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR t5_eff_end_dt IS NULL)  ");
                }
            }
            if (cargo.getOfficeNum() != 0) {
                clause.append(" AND OFFICE_NUM = ");
                clause.append(cargo.getOfficeNum());
            }

            // Every value is written as a literal, so the command is built without a parameter
            // list.
            final String sqlString = SELECT_SQL_LOCAL + " " + clause;

            DAOSqlHelper dsh = new DAOSqlHelper();
            SQLCommand command = dsh.getSqlCommand(getDataSource(), sqlString);
            Collection<Map<String, Object>> results = command.execute();

            List<VMoEmployeeSearchCargo> resultList = new ArrayList<VMoEmployeeSearchCargo>();

            // Only the four selected columns are available to copy, so the other cargo properties
            // are not set from these rows.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                VMoEmployeeSearchCargo newCargo = new VMoEmployeeSearchCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            rows = new VMoEmployeeSearchCargo[resultList.size()];
            resultList.toArray(rows);

            return rows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e);
        }
    }

    /**
     * Reads MO_EMPLOYEES rows joined to their MO_UNITS row on unit number, plus
     * NEXT_AVAILABLE_TIME from MO_EMPLOYEE_OFFICES. It filters by employee-number prefix, names,
     * experience level, unit and employee id, and orders by employee id.
     */
    public VMoEmployeeSearchCargo[] findBySchedSearchCriteria(int maxRows,
            gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeSearchCargo empSearchCargo) throws GenericRunTimeException {
        Debug.println("findBySchedSearchCriteria maxRows= " + maxRows + " cargo=" + empSearchCargo);
        VMoEmployeeSearchCargo[] colrows = null;
        try {
            String dateStr = FWUtils.getDate((FwCalendar.getInstance().getDate().getTimestamp()), "yyyy-MM-dd");
            StringBuffer SEARCH_SQL = new StringBuffer(
                            " SELECT MO_EMPLOYEES.EMP_ID,MO_EMPLOYEES.HISTORY_SEQ,MO_EMPLOYEES.EMP_NUM, ");
            SEARCH_SQL = SEARCH_SQL
                            .append(" MO_EMPLOYEES.GENDER_CD,MO_EMPLOYEES.PREFIX_NAME,MO_EMPLOYEES.FIRST_NAME,MO_EMPLOYEES.MID_NAME,");
            SEARCH_SQL = SEARCH_SQL
                            .append(" MO_EMPLOYEES.LAST_NAME,MO_EMPLOYEES.SUFX_NAME,MO_EMPLOYEES.JOB_TITLE_CD,MO_EMPLOYEES.PRI_OFFICE_NUM,");
            SEARCH_SQL = SEARCH_SQL
                            .append(" MO_EMPLOYEES.EXP_LVL_CD,MO_EMPLOYEES.SSN,MO_EMPLOYEES.EMAIL,MO_EMPLOYEES.PH_NUM,");
            SEARCH_SQL = SEARCH_SQL
                            .append(" MO_EMPLOYEES.FAX_NUM,MO_EMPLOYEES.UNIT_NUM,MO_EMPLOYEES.USER_ID,MO_EMPLOYEES.USER_ACTIVE_SW,");
            SEARCH_SQL = SEARCH_SQL
                            .append(" MO_EMPLOYEES.EFF_BEGIN_DT,MO_EMPLOYEES.EFF_END_DT,MO_EMPLOYEES.HIST_NAV_IND,MO_EMPLOYEES.CREATE_USER_ID,");
            SEARCH_SQL = SEARCH_SQL
                            .append(" MO_EMPLOYEES.UPDATE_USER_ID,MO_EMPLOYEES.CREATE_DT,MO_EMPLOYEES.UPDATE_DT,MO_EMPLOYEES.UNIQUE_TRANS_ID,");
            SEARCH_SQL = SEARCH_SQL
                            .append(" MO_EMPLOYEES.PHONE_NUM_EXT,MO_EMPLOYEES.ARCHIVE_DT,MO_EMPLOYEES.EMPLOYEE_TYPE_CD,");
            SEARCH_SQL = SEARCH_SQL
                            .append(" MO_UNITS.UNIT_NUM, MO_UNITS.UNIT_TYPE_CD, MO_UNITS.CREATE_USER_ID,");
            SEARCH_SQL = SEARCH_SQL
                            .append(" MO_UNITS.CREATE_DT, MO_UNITS.UNIQUE_TRANS_ID, MO_UNITS.PRI_OFFICE_NUM, MO_UNITS.CASE_ASSIGNMENT_CD,");
            SEARCH_SQL = SEARCH_SQL
                            .append(" MO_UNITS.UNIT_NAME, MO_UNITS.ARCHIVE_DT, MO_UNITS.HISTORY_SEQ, MO_UNITS.PM_EMP_ID, MO_UNITS.SUP_EMP_ID, ");
            // Both the employee's range and the unit's range must cover today. Because those dates
            // are written as literals, only the seven filter pairs are bound.
            SEARCH_SQL = SEARCH_SQL
                            .append(" MO_EMPLOYEE_OFFICES.NEXT_AVAILABLE_TIME FROM MO_EMPLOYEES, MO_UNITS")
                            .append(" , MO_EMPLOYEE_OFFICES")
                            .append(" WHERE ( (MO_EMPLOYEES.UNIT_NUM = MO_UNITS.UNIT_NUM) AND (EMP_NUM LIKE ? OR ? IS NULL) AND (upper(FIRST_NAME) LIKE ? OR ? IS NULL) AND (upper(MID_NAME) LIKE ? OR ? IS NULL) AND ")
                            .append("(upper(LAST_NAME) LIKE ? OR ? IS NULL) AND ((TRIM(TRAILING ' ' FROM EXP_LVL_CD))  = ? OR ? IS NULL) ")
                            .append("AND (MO_EMPLOYEES.UNIT_NUM = ? OR ? = 0) AND (MO_EMPLOYEES.EMP_ID = ? or ? = 0) AND (MO_EMPLOYEES.EFF_BEGIN_DT <= ")
                            .append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append(") ").append("AND (MO_EMPLOYEES.EFF_END_DT >= ")
                            .append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append(" OR MO_EMPLOYEES.EFF_END_DT IS NULL)")
                            .append(" AND (MO_UNITS.eff_begin_dt <= (").append(DateFormatter.getDateForWhereClauseAnsi(dateStr))
                            .append(") ) AND (MO_UNITS.eff_end_dt >= (").append(DateFormatter.getDateForWhereClauseAnsi(dateStr))
                            .append(") OR MO_UNITS.eff_end_dt IS NULL) ");


            // Closes the parenthesis opened after WHERE, then orders by employee id.
            SEARCH_SQL = SEARCH_SQL.append(") ORDER BY MO_EMPLOYEES.EMP_ID");

            Debug.println("SEARCH_SQL==" + SEARCH_SQL.toString());

            List<Object> parms = new ArrayList<Object>();

            parms.add(empSearchCargo.getEmpNum() == null ? empSearchCargo.getEmpNum() : empSearchCargo.getEmpNum() + "%");
            parms.add(empSearchCargo.getEmpNum());
            parms.add(empSearchCargo.getFirstName() == null ? empSearchCargo.getFirstName() : empSearchCargo.getFirstName().toUpperCase() + "%");
            parms.add(empSearchCargo.getFirstName());
            parms.add(empSearchCargo.getMidName() == null ? empSearchCargo.getMidName() : empSearchCargo.getMidName().toUpperCase() + "%");
            parms.add(empSearchCargo.getMidName());
            parms.add(empSearchCargo.getLastName() == null ? empSearchCargo.getLastName() : empSearchCargo.getLastName().toUpperCase() + "%");
            parms.add(empSearchCargo.getLastName());
            parms.add(empSearchCargo.getExpLvlCd());
            parms.add(empSearchCargo.getExpLvlCd());

            // The cargo's T1UnitNum is matched against MO_EMPLOYEES.UNIT_NUM and T1EmpId against
            // MO_EMPLOYEES.EMP_ID; 0 switches each filter off.
            parms.add(empSearchCargo.getT1UnitNum());
            parms.add(empSearchCargo.getT1UnitNum());
            parms.add(empSearchCargo.getT1EmpId());
            parms.add(empSearchCargo.getT1EmpId());

            DAOSqlHelper dsh = new DAOSqlHelper();
            SQLCommand command = dsh.getSqlCommandForUpdate(getDataSource(), SEARCH_SQL.toString(), parms);
            Collection<Map<String, Object>> results = command.execute();

            List<VMoEmployeeSearchCargo> resultList = new ArrayList<VMoEmployeeSearchCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                VMoEmployeeSearchCargo newCargo = new VMoEmployeeSearchCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            colrows = new VMoEmployeeSearchCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e);
        }
    }

    /**
     * Looks up supervisor names by joining the view to itself. v is a subordinate row whose
     * SUP_EMP_ID is in the given list, and v1 is that supervisor's own row. The array must not be
     * null.
     */
    public VMoEmployeeSearchCargo[] findBySupervisors(int maxRows, long[] superiorEmpID) throws GenericRunTimeException {
        int count = 0;
        int count1 = 0;
        VMoEmployeeSearchCargo[] colrows = null;

        try {
            String dateStr = FWUtils.getDate((FwCalendar.getInstance().getDate().getTimestamp()), "yyyy-MM-dd");
            StringBuffer sqlBuff = new StringBuffer();
            int l = superiorEmpID.length;
            sqlBuff.append("SELECT v.sup_emp_id , v1.first_name ,v1.last_name  FROM V_MO_EMPLOYEE_SEARCH v inner join V_MO_EMPLOYEE_SEARCH v1 ");
            sqlBuff.append("on v.SUP_EMP_ID = v1.t1_emp_id WHERE v.SUP_EMP_ID in ( ");

            // Writes one ? per id, separated by ' , '; ids {7, 9} give the list '( ? , ? )'.
            for (int i = 0; i < l; i++) {
                count++;
                sqlBuff.append("?");
                if (i != superiorEmpID.length - 1) {
                    sqlBuff.append(" , ");
                }

            }

            sqlBuff.append(" ) ");
            // Both sides of the join must be inside their T5 effective window today.
            sqlBuff.append(" AND (v1.t5_eff_begin_dt <= (" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") ) AND (v1.t5_eff_end_dt >= ("
                            + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR v1.t5_eff_end_dt IS NULL) ");
            sqlBuff.append(" AND (v.t5_eff_begin_dt <= (" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") ) AND (v.t5_eff_end_dt >= ("
                            + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR v.t5_eff_end_dt IS NULL) ");
            List<Object> parms = new ArrayList<Object>();
            int j = 0;
            // Binds the ids in array order. i and j advance together, so each element is bound
            // once, matching the placeholders written above.
            for (int i = 1; i <= l && j <= l - 1; i++, j++) {
                {
                    count1++;
                    parms.add(superiorEmpID[j]);
                }

            }

            DAOSqlHelper dsh = new DAOSqlHelper();
            SQLCommand command = dsh.getSqlCommandForUpdate(this.getDataSource(), sqlBuff.toString(), parms);
            Collection<Map<String, Object>> results = command.execute();

            List<VMoEmployeeSearchCargo> resultList = new ArrayList<VMoEmployeeSearchCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            // With no DISTINCT, a supervisor with several subordinate rows appears once per such
            // row. Each cargo carries the supervisor id and the supervisor's first and last name
            // taken from v1.
            for (Map<String, Object> result : results) {
                VMoEmployeeSearchCargo newCargo = new VMoEmployeeSearchCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);

            }

            colrows = new VMoEmployeeSearchCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e);
        }

    }

}
