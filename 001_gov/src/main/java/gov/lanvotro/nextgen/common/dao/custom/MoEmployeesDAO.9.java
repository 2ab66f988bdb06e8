package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data access methods for employee records: finder methods that build SQL
 * queries for employees by special skills, office, employee id, unit number and
 * supervisor, and convert the results into employee cargo objects.
 */
public class MoEmployeesDAO extends MoEmployeesGenDAO {

    /**
     * Finds employees with the given job title in the given units who currently have no special skills.
     */
    public MoEmployeesCargo[] findSpecialistWithOutSpecialSkills(int maxRows, StringBuffer unitNums, String specialSkillCd) throws GenericRunTimeException {

        try {
            List<Object> params = new ArrayList<Object>();
            // Each comma-separated piece becomes its own trimmed bind value and its own "?". For
            // example, "10, 20,30" gives "?,?,?" with values "10", "20" and "30".
            String[] unitNumArray = unitNums.toString().split(",");
            StringBuffer unitPlaceholders = new StringBuffer();
            for (int i = 0; i < unitNumArray.length; i++) {
                unitPlaceholders.append("?");
                params.add(unitNumArray[i].trim());
                if (i + 1 != unitNumArray.length) {
                    unitPlaceholders.append(",");
                }
            }
            // This value must be added after the unit numbers because its "?" (job_title_cd = ?)
            // follows the IN list in the SQL. Despite its name, it is matched against
            // JOB_TITLE_CD.
            params.add(specialSkillCd);
            StringBuffer sqlBuff = new StringBuffer();
            sqlBuff.append(" SELECT *  ");
            sqlBuff.append("FROM (SELECT UNIT_NUM,  user_id,  last_name,  first_name,  mid_name,  job_title_cd,  ");
            sqlBuff.append("Active_status_cd,  A.emp_id,  A.Case_Inclusion_Sw,  ");
            sqlBuff.append("'No' SpecialSkill,  A.Caseload_Percentage_Cd,  A.description,  ");
            sqlBuff.append("a.TOAPRGCNT,a.PRGCNT,A.SDPROFILE,  A.toa_sw,  A.case_count,  A.relativeCaseCount  ");
            sqlBuff.append("FROM (select Emp.UNIT_NUM,  Emp.User_Id,  Emp.Last_name,  Emp.First_name,  Emp.mid_name,  Emp.job_title_cd,  ");
            sqlBuff.append("Emp.Active_status_cd,  Emp.emp_id,  Emp.Case_Inclusion_Sw,  Emp.caseload_percentage_cd,  ");
            sqlBuff.append("per.description,  (SELECT CASE  ");
            // TOAPRGCNT counts the distinct programs behind the employee's assistance types that
            // are active today, with ME and MA counted as one program. It is '1' for 7 or more
            // programs, '0' for none and '-1' otherwise. It is also '-1' whenever any current type
            // is TP01, TP71 or RAPC.
            sqlBuff.append("WHEN NVL(COUNT(DISTINCT(REPLACE(RTEDTOA.PROGRAMCD,  'ME',  'MA'))), 0) >= 7 AND NVL(MAX(DECODE(MOEMPTOAS.TYPE_OF_ASSISTANCE_CD,'TP01','ZZZZ', 'TP71','ZZZZ','RAPC','ZZZZ')),'AAAA') <> 'ZZZZ' THEN '1'  ");
            sqlBuff.append("WHEN NVL(COUNT(DISTINCT(REPLACE(RTEDTOA.PROGRAMCD,'ME',  'MA'))), 0) = 0 AND NVL(MAX(DECODE(MOEMPTOAS.TYPE_OF_ASSISTANCE_CD,'TP01','ZZZZ', 'TP71','ZZZZ','RAPC','ZZZZ')),'AAAA') <> 'ZZZZ' THEN '0' ELSE '-1' END  ");
            sqlBuff.append("FROM MO_EMPLOYEE_TOAS MOEMPTOAS, RT_EDTOA_MV RTEDTOA  ");
            sqlBuff.append("WHERE MOEMPTOAS.EMP_ID = Emp.emp_id  ");
            sqlBuff.append("AND MOEMPTOAS.TYPE_OF_ASSISTANCE_CD = RTEDTOA.CODE AND RTEDTOA.PROGRAMCD IN ('DS', 'SE', 'ME', 'MA', 'CD', 'MC', 'FS', 'SS', 'TF')  ");
            sqlBuff.append("AND RTEDTOA.EFF_END_DT IS NULL ");
            sqlBuff.append("AND MOEMPTOAS.toa_begin_dt <= TRUNC(SYSDATE)  AND (MOEMPTOAS.toa_end_dt IS NULL OR  MOEMPTOAS.toa_end_dt >= TRUNC(SYSDATE))  )   ");
            // PRGCNT is '1' only when exactly 7 distinct programs are active. The 8 listed codes
            // collapse to 7 once ME becomes MA, so '1' means every listed program is held.
            sqlBuff.append("TOAPRGCNT,  (SELECT CASE  WHEN NVL(COUNT(DISTINCT(REPLACE(PROGRAM_CD,   'ME',   'MA'))),  0) = 7 THEN  '1'  ELSE  '0'  END   ");
            sqlBuff.append("FROM MO_EMPLOYEE_PROGRAMS  WHERE EMP_ID = Emp.emp_id  ");
            sqlBuff.append("AND PROGRAM_CD IN  ('DS', 'SE', 'ME', 'MA', 'CD', 'MC', 'FS', 'SS')   ");
            sqlBuff.append("AND PROG_BEGIN_DT <= TRUNC(SYSDATE)  AND (PROG_END_DT IS NULL OR  PROG_END_DT >= TRUNC(SYSDATE))) PRGCNT,  ");
            // SDPROFILE is '1' when a current MO_EMPLOYEES row has a case inclusion switch of 'N'
            // or null.
            sqlBuff.append("(SELECT CASE   WHEN NVL(COUNT(*),0) >0 THEN  '1'  ELSE  '0'  END  ");
            sqlBuff.append("FROM MO_EMPLOYEES  ");
            sqlBuff.append("WHERE   NVL(case_inclusion_sw, 'N') = 'N' /* TOA  inclusion switch*/  /*AND NVL(SPECIAL_ACMDTN_ASSIGN_ONLY_SW, 'N') = 'N'*/ /* Special Accommodation Assignment */  ");
            sqlBuff.append("AND  EMP_ID = Emp.emp_id  AND EFF_BEGIN_DT <= TRUNC(SYSDATE)  AND (EFF_END_DT IS NULL OR  EFF_END_DT >= TRUNC(SYSDATE)))  ");
            // case_count counts distinct open ('AP') cases in the employee's primary office that
            // are still assigned to the employee.
            sqlBuff.append("SDPROFILE,     'No' toa_sw,  (select count(distinct empcase.case_num) ");
            sqlBuff.append(" from mo_employee_cases empcase, dc_cases C  where  C.office_num = Emp.Pri_Office_Num ");
            sqlBuff.append(" and empcase.emp_id = Emp.emp_id  and C.case_num = empcase.case_num  and case_status_cd = 'AP'  ");
            sqlBuff.append(" and empcase.assign_end_dt is null) case_count,  per.multfactor relativeCaseCount ");
            sqlBuff.append("from MO_EMPLOYEES Emp,  ");
            sqlBuff.append("rt_percentage_mv per  where Emp.Caseload_Percentage_Cd = per.code  ");
            sqlBuff.append(" and Emp.Unit_Num IN (" + unitPlaceholders.toString() + ") ");
            sqlBuff.append(" and  Emp.Eff_End_Dt is null  AND emp.job_title_cd = ?) A  where ");
            // This drops any employee with a special skill that is in effect today. An open-ended
            // skill with a past begin date counts as in effect.
            sqlBuff.append(" \t \t not exists (select null from ");
            sqlBuff.append(" Mo_Employee_Sp_Skills sp where A.emp_id = sp.emp_id  ");
            sqlBuff.append(" \t \t AND (sp.skill_begin_dt <= \t \t  trunc(SYSDATE) ");
            sqlBuff.append("  AND \t \t  (sp.skill_end_dt IS NULL OR \t \t  sp.skill_end_dt >=  trunc(SYSDATE))))  ");
            sqlBuff.append("GROUP BY UNIT_NUM,  user_id,  last_name,  first_name,  mid_name,  job_title_cd,  Active_status_cd,  A.emp_id,  ");
            sqlBuff.append("A.Case_Inclusion_Sw,  A.Caseload_Percentage_Cd,  A.Description,  a.TOAPRGCNT,a.PRGCNT,A.SDPROFILE,  ");
            sqlBuff.append("A.toa_sw,  A.case_count, A.relativeCaseCount) B,  mo_employee_offices meoff,  mo_unit_offices muoff  ");
            // An employee is kept only with a current assignment to an office linked to their
            // unit. There is one row per matching office.
            sqlBuff.append("where meoff.office_num = muoff.office_num  AND B.emp_id = meoff.emp_id  and B.unit_num = muoff.Unit_Num  ");
            sqlBuff.append("AND meoff.office_begin_dt <= TRUNC(SYSDATE)  AND (meoff.office_end_dt IS NULL OR  meoff.office_end_dt >= TRUNC(SYSDATE)) ");

            SQLCommand command = getSqlCommandForUpdate(sqlBuff.toString(), params);
            Collection<Map<String, Object>> results = command.execute();

            List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();

            for (Map<String, Object> result : results) {
                MoEmployeesCargo newCargo = new MoEmployeesCargo();

                // Numeric columns are read as BigDecimal and converted through their text form. A
                // null value or a fractional value fails here, and the whole call fails with it.
                BigDecimal unitNum = (BigDecimal) result.get("UNIT_NUM");
                BigDecimal empId = (BigDecimal) result.get("EMP_ID");

                newCargo.setUnitNum(Long.parseLong(unitNum.toString()));
                newCargo.setUserId((String) result.get("USER_ID"));
                newCargo.setFirstName((String) result.get("FIRST_NAME"));
                newCargo.setLastName((String) result.get("LAST_NAME"));
                newCargo.setMidName((String) result.get("MID_NAME"));
                newCargo.setJobTitleCd((String) result.get("JOB_TITLE_CD"));
                newCargo.setActiveStatusCd((String) result.get("Active_status_cd"));
                newCargo.setEmpId(Long.parseLong(empId.toString()));
                // Only the first character of the switch is kept. A null switch fails the whole
                // call.
                newCargo.setCaseInclusionSw(((String) result.get("Case_Inclusion_Sw")).charAt(0));
                // The cargo's caseload percentage receives the percentage description text, not
                // the code.
                newCargo.setCaseloadPercentageCd((String) result.get("description"));

                resultList.add(newCargo);
            }

            MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            // Every failure, including casts and number parsing, is rethrown as
            // GenericRunTimeException with the original as cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method find employees by Office Number.
     */

    public MoEmployeesCargo[] findEmployeesByOfficeNum(int maxRows, long officeNum) throws GenericRunTimeException {
        Debug.println("findEmployeeByUserId maxRows= " + maxRows);
        List<Object> parms = new ArrayList<Object>();
        parms.add(officeNum);
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT A.EMP_ID, FIRST_NAME, LAST_NAME FROM MO_EMPLOYEES A , MO_EMPLOYEE_OFFICES B ");
        // There is no date filter on the office assignment. Any linked office row qualifies, so an
        // employee can appear more than once.
        sb.append(" WHERE A.EMP_ID = B.EMP_ID AND A.HIST_NAV_IND IN ('S','P') ");
        sb.append(" AND A.ACTIVE_STATUS_CD  IN('AC','IN') AND B.OFFICE_NUM = ? ");
        try {
            SQLCommand command = getSqlCommandForUpdate(sb.toString(), parms);
            Collection<Map<String, Object>> results = command.execute();
            List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
            for (Map<String, Object> result : results) {
                MoEmployeesCargo newCargo = new MoEmployeesCargo();
                BigDecimal empID = (BigDecimal) result.get("EMP_ID");
                newCargo.setEmpId(Long.parseLong(empID.toString()));
                newCargo.setFirstName((String) result.get("FIRST_NAME"));
                newCargo.setLastName((String) result.get("LAST_NAME"));
                resultList.add(newCargo);
            }
            MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * This method returns employee  details for the given comma-separated employee ids.
     */

    public MoEmployeesCargo[] findByEmpIdAndDt(int maxRows, String sb) throws GenericRunTimeException {
        Debug.println("findByEmpId maxRows= " + maxRows + " sb=" + sb);
        Map<String, Object> map = new HashMap<String, Object>();
        try {

            // The ids are bound as untrimmed strings, one "?" each. For example, "5,6" gives "IN
            // (?,?)".
            String[] strArray = sb.split(",");

            ArrayList<Object> params = new ArrayList<Object>();
            StringBuffer sqlString = new StringBuffer("select  EMP_ID AS EMPID, HISTORY_SEQ AS HISTORYSEQ, EMP_NUM AS EMPNUM, GENDER_CD AS GENDERCD, PREFIX_NAME AS PREFIXNAME, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, SUFX_NAME AS SUFXNAME, JOB_TITLE_CD AS JOBTITLECD, PRI_OFFICE_NUM AS PRIOFFICENUM, EXP_LVL_CD AS EXPLVLCD, SSN AS SSN, EMAIL AS EMAIL, PH_NUM AS PHNUM, FAX_NUM AS FAXNUM, UNIT_NUM AS UNITNUM, USER_ID AS USERID, USER_ACTIVE_SW AS USERACTIVESW, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, PHONE_NUM_EXT AS PHONENUMEXT, ARCHIVE_DT AS ARCHIVEDT, EMPLOYEE_TYPE_CD AS EMPLOYEETYPECD, CASE_INCLUSION_SW AS CASEINCLUSIONSW, LEGACY_WORKLOAD_NUM AS LEGACYWORKLOADNUM, SPECIAL_ACMDTN_ASSIGN_ONLY_SW AS SPECIALACMDTNASSIGNONLYSW, CASELOAD_PERCENTAGE_CD AS CASELOADPERCENTAGECD, SECOND_PARTY_REVIEW_CD AS SECONDPARTYREVIEWCD, SECOND_PARTY_REVIEW_COUNTER AS SECONDPARTYREVIEWCOUNTER, ACTIVE_STATUS_CD AS ACTIVESTATUSCD, ENABLE_ALT_APPT_CO_LOC_SW AS ENABLEALTAPPTCOLOCSW, PREFERRED_NAME AS PREFERREDNAME, HH_COMPOSITION_ELDERLY AS HHCOMPOSITIONELDERLY, HH_COMPOSITION_CHILDREN AS HHCOMPOSITIONCHILDREN, ROWID from MO_EMPLOYEES WHERE EMP_ID IN (");
            for (int i = 0; i < strArray.length; i++) {
                sqlString.append("?");
                params.add(strArray[i]);
                if (i + 1 != strArray.length) {
                    sqlString.append(",");
                }
            }
            sqlString.append(")  ");
            MoEmployeesCargo[] cargoArray = (MoEmployeesCargo[]) this.getCargoArray(sqlString.toString(), params,
                    MoEmployeesCargo.class);

            return cargoArray;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method returns employee  details for the given empIds.
     */

    public MoEmployeesCargo[] findMoEmployeeByEmpId(int maxRows, long[] empIds) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        Timestamp time = WcUtil.getCurrentTimestamp();
        try {
            StringBuffer clause = new StringBuffer();
            clause.append("EMP_ID IN (");
            // The ids are written into the clause as literals. The IN list needs at least one id.
            for (int i = 0; i < empIds.length; i++) {
                clause.append(empIds[i]);
                if (i + 1 != empIds.length) {
                    clause.append(",");
                }
            }
            clause.append(")");

            // AND binds before OR. A row matches when EFF_END_DT is null, or when both date
            // comparisons against the current timestamp hold.
            clause.append(" AND (EFF_BEGIN_DT >=");
            clause.append(DateFormatter.getDateForWhereClauseAnsi(time)
                    + " AND " + " EFF_END_DT <=");

            clause.append(DateFormatter.getDateForWhereClauseAnsi(time));
            clause.append(" OR  EFF_END_DT is NULL )");

            map.put("READY_WHERE_CLAUSE", clause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method find employees in the units supervised by the given employee.
     */
    public MoEmployeesCargo[] findBySupEmpId(int maxRows, long loggedInUser) throws GenericRunTimeException {
        Debug.println("findEmployeeByUserId maxRows= " + maxRows);
        StringBuffer sbSql =  new StringBuffer();
        sbSql.append(" SELECT A.EMP_ID FROM MO_EMPLOYEES A , MO_UNITS B ");
        sbSql.append(" WHERE A.UNIT_NUM = B.UNIT_NUM");
        // Only EMP_ID is selected, so each returned cargo carries just the employee id.
        sbSql.append(" AND B.SUP_EMP_ID = '"+loggedInUser+"'");
        try {
            SQLCommand command = getSqlCommand(sbSql.toString());
            Collection<Map<String, Object>> results = command.execute();
            List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();

            for (Map<String, Object> result : results) {
                MoEmployeesCargo newCargo = new MoEmployeesCargo();
                BigDecimal empID = (BigDecimal)result.get("EMP_ID");
                newCargo.setEmpId(Long.parseLong(empID.toString()));

                resultList.add(newCargo);
            }

            MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method returns all employees for a given list of unit numbers.
     */

    public MoEmployeesCargo[] findByUnitNumListPerfALUAL(int maxRows, long[] unitNum) throws GenericRunTimeException {
        String MOIOT_EMP_SELECT_SQL = "SELECT EMP_ID, FIRST_NAME, MID_NAME, LAST_NAME, USER_ID"
                + " FROM MO_EMPLOYEES ";
        try {

            int length = unitNum.length;

            StringBuffer clause = new StringBuffer(MOIOT_EMP_SELECT_SQL + " WHERE " + " UNIT_NUM IN(");

            // The unit numbers are inlined as literals. This variant also returns USER_ID and
            // sorts by first name. findByUnitNumListPerf omits USER_ID and sorts by unit.
            for (int i = 0; i < length; i++) {
                clause.append(unitNum[i]);
                if (i + 1 != length) {
                    clause.append(",");
                }
            }
            // Only active, non-ended rows with a history indicator of 'S' or 'P' are returned.
            clause.append(")AND ACTIVE_STATUS_CD ='AC' AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S','P') ");
            clause.append("  ORDER BY FIRST_NAME");
            Debug.println(clause.toString());
            MoEmployeesCargo[] cargoArray = (MoEmployeesCargo[]) this.getCargoArray(clause.toString(),
                    MoEmployeesCargo.class);

            return cargoArray;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method returns all employees for a given list of unit numbers.
     */

    public MoEmployeesCargo[] findByUnitNumListPerf(int maxRows, long[] unitNum) throws GenericRunTimeException {
        String MOIOT_EMP_SELECT_SQL = "SELECT EMP_ID, FIRST_NAME, MID_NAME, LAST_NAME"
                + " FROM MO_EMPLOYEES ";
        try {

            int length = unitNum.length;

            StringBuffer clause = new StringBuffer(MOIOT_EMP_SELECT_SQL + " WHERE " + " UNIT_NUM IN(");

            for (int i = 0; i < length; i++) {
                clause.append(unitNum[i]);
                if (i + 1 != length) {
                    clause.append(",");
                }
            }
            clause.append(")AND ACTIVE_STATUS_CD ='AC' AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S','P') ");
            clause.append("  ORDER BY UNIT_NUM");
            Debug.println(clause.toString());
            MoEmployeesCargo[] cargoArray = (MoEmployeesCargo[]) this.getCargoArray(clause.toString(),
                    MoEmployeesCargo.class);

            return cargoArray;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method returns all employees for a given list of unit numbers.
     */

    public MoEmployeesCargo[] findByUnitNumList(int maxRows, long[] unitNum) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {

            int length = unitNum.length;

            // This builds only the WHERE clause text, with ORDER BY appended to it. The select is
            // left to getReturnCargo. The IN list needs at least one unit number.
            StringBuffer clause = new StringBuffer(" UNIT_NUM IN(");
            for (int i = 0; i < length; i++) {
                clause.append(unitNum[i]);
                if (i + 1 != length) {
                    clause.append(",");
                }
            }
            clause.append(")AND ACTIVE_STATUS_CD ='AC' AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S','P') ");
            clause.append("  ORDER BY UNIT_NUM");
            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method find employees by Office Number; an office number of 0 returns employees of all offices.
     */

    public MoEmployeesCargo[] findAllEmployeesByOfficeNum(int maxRows, long officeNum) throws GenericRunTimeException {
        Debug.println("findAllEmployeesByOfficeNum maxRows= " + maxRows);
        List<Object> parms = new ArrayList<Object>();
        parms.add(officeNum);
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT A.EMP_ID, FIRST_NAME, LAST_NAME, PREFERRED_NAME FROM MO_EMPLOYEES A , MO_EMPLOYEE_OFFICES B ");
        sb.append(" WHERE A.EMP_ID = B.EMP_ID AND A.HIST_NAV_IND IN ('S','P') ");
        sb.append(" AND A.ACTIVE_STATUS_CD  IN('AC','IN') ");
        // An office number of 0 means no office filter. This check and the one below must stay in
        // step: a "?" is added only when the bind list is used.
        if (officeNum != 0L) {
            sb.append(" AND B.OFFICE_NUM = ? ");
        }
        try {
            SQLCommand command = null;
            if (officeNum != 0L) {
                command = getSqlCommandForUpdate(sb.toString(), parms);
            } else {
                // No placeholder is present here, so the command is built without the bind list.
                command = getSqlCommand(sb.toString());
            }
            Collection<Map<String, Object>> results = command.execute();
            List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
            for (Map<String, Object> result : results) {
                MoEmployeesCargo newCargo = new MoEmployeesCargo();
                BigDecimal empID = (BigDecimal) result.get("EMP_ID");
                newCargo.setEmpId(Long.parseLong(empID.toString()));
                newCargo.setFirstName((String) result.get("FIRST_NAME"));
                newCargo.setLastName((String) result.get("LAST_NAME"));
                newCargo.setPreferredName((String) result.get("PREFERRED_NAME"));
                resultList.add(newCargo);
            }
            MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * This method returns the current employee  details for a given employee.
     */

    public MoEmployeesCargo[] findMoEmployeeByEmpId(int maxRows, long empIds) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer clause = new StringBuffer();
            // Only the row with a null EFF_END_DT is matched, so just the current record of the
            // employee comes back.
            clause.append("EMP_ID=").append(empIds).append(" and eff_end_dt IS NULL ");

            map.put("READY_WHERE_CLAUSE", clause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
