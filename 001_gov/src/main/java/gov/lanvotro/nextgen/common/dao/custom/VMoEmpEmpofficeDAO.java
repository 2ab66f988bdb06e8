/*
 * A data-access class for the employee–office view, extending the generated DAO, that turns search
 * inputs into arrays of VMoEmpEmpofficeCargo. Most finders build a where-clause string and put it
 * in a map under READY_WHERE_CLAUSE. They hand that map to getReturnCargo, which passes it to the
 * inherited getAll and copies the rows into an array. The three logged-in-office finders instead
 * write a full SELECT with a bound office number, run it through DAOSqlHelper, and copy each
 * result map onto a new cargo. Instances keep no state between calls, and failures surface as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficeCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoEmpEmpofficeGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.SqlUtil;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VMoEmpEmpofficeDAO extends VMoEmpEmpofficeGenDAO {

    /**
     *
     * @param maxRows
     * @param empId
     * @return VMoEmpEmpofficeCargo[]
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     *
     */
    public VMoEmpEmpofficeCargo[] findOfficesByEmpId(int maxRows, Long empId ) throws Exception {
        try {
            // Today's date comes from FwCalendar, the application clock, not the database clock;
            // DateFormatter turns the yyyy-MM-dd text into the date expression placed in each
            // comparison.
            String dateStr = FWUtils.getDate(FwCalendar.getInstance().getDate().getTimestamp(), "yyyy-MM-dd");
            // A row matches only when both the employee period and the office period cover today:
            // begin on or before today, and end on or after today or null. For example, a row
            // whose OFFICE_END_DT was yesterday is dropped even if EFF_END_DT is null. A null
            // empId fails on longValue and comes back wrapped.
            String clause = "  (T1_EMP_ID =" + empId.longValue() + ") AND (EFF_BEGIN_DT <= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + "))" +
                                            " AND (EFF_END_DT >= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") " +
                                            "OR EFF_END_DT IS NULL) AND (OFFICE_BEGIN_DT <= TRUNC(" +
                                            DateFormatter.getDateForWhereClauseAnsi(dateStr) + ")) " +
                                            "AND (OFFICE_END_DT >= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") OR OFFICE_END_DT IS NULL) order by OFFICE_NUM";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause);
            // The finished clause is the only map entry, so the inherited getAll gets nothing else
            // to filter on.
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e);
        }
    }
    /**
     * @param maxRows
     * @param officeNum
     * @param jobTitleCodes
     * @return VMoEmpEmpofficeCargo[]
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public VMoEmpEmpofficeCargo[] findEmployeesByOffice(int maxRows, final String officeNum, String[] jobTitleCodes) throws Exception {
        try {
   // The same date window as findOfficesByEmpId is built first, then the job-title group and
   // status filter are appended.
   String dateStr = FWUtils.getDate(FwCalendar.getInstance().getDate().getTimestamp(), "yyyy-MM-dd");
    StringBuffer SEARCH_SQL = new StringBuffer();
    // officeNum is parsed as a long before it is concatenated, so non-numeric text throws
    // NumberFormatException, which the catch below wraps.
    SEARCH_SQL=SEARCH_SQL.append(" (OFFICE_NUM = "+ Long.parseLong(officeNum)+" ) "
                                    +"AND (EFF_BEGIN_DT <= TRUNC("+DateFormatter.getDateForWhereClauseAnsi(dateStr)+")) AND (EFF_END_DT >= TRUNC("+
                                    DateFormatter.getDateForWhereClauseAnsi(dateStr)+") " +
                                    "OR EFF_END_DT IS NULL) AND (OFFICE_BEGIN_DT <= TRUNC("+
                                    DateFormatter.getDateForWhereClauseAnsi(dateStr)+")) "
                                    +"AND (OFFICE_END_DT >= TRUNC("+DateFormatter.getDateForWhereClauseAnsi(dateStr)+") OR OFFICE_END_DT IS NULL) " );
    // An empty array is replaced by a one-element array holding "4", so callers that pass no
    // titles still get a title filter. A null array fails here with NullPointerException instead.
    if (jobTitleCodes.length == 0) {
        jobTitleCodes = new String[1];
        jobTitleCodes[0] = "4";
    }


      final int jobTitlesSize = jobTitleCodes.length;
      // Because the array is never empty at this point, this branch always runs and the status
      // filter and ordering are always appended.
      if (jobTitlesSize != 0) {
          SEARCH_SQL = SEARCH_SQL.append(" AND ( ");
          for (int i = 0; i < jobTitlesSize; i++) {
              if (i != 0) {
                 SEARCH_SQL = SEARCH_SQL.append(" OR ");
              }
              // Each code is quoted after its single quotes are doubled. With codes {"A","B"} the
              // text reads AND ( JOB_TITLE_CD = 'A' OR JOB_TITLE_CD = 'B' ), and a code O'X is
              // written as 'O''X'.
              SEARCH_SQL = SEARCH_SQL.append(" JOB_TITLE_CD = '").append(escapeSqlLiteral(jobTitleCodes[i])).append("'  ");
          }
          // Only rows whose active_status_cd is AC or IN remain, sorted by last and then first
          // name.
          SEARCH_SQL = SEARCH_SQL.append(") AND  active_status_cd IN ('AC','IN') ORDER BY LAST_NAME,FIRST_NAME");
      }
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", SEARCH_SQL.toString());
      return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e);
        }
    }


    /**
     * @param maxRows
     * @param cargo
     * @return VMoEmpEmpofficeCargo[]
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public VMoEmpEmpofficeCargo[] findByOfficeNum(int maxRows, VMoEmpEmpofficeCargo cargo) throws Exception {
        try {
            String dateStr = FWUtils.getDate(FwCalendar.getInstance().getDate().getTimestamp(), "yyyy-MM-dd");
            // The office number is taken from the cargo as-is, with the same today window, sorted
            // by name; no job-title or status filter applies here.
            String clause=" (OFFICE_NUM = " + cargo.getOfficeNum() + " ) AND (EFF_BEGIN_DT <= TRUNC("+DateFormatter.getDateForWhereClauseAnsi(dateStr)+")) AND (EFF_END_DT >= TRUNC("+
                                    DateFormatter.getDateForWhereClauseAnsi(dateStr)+") " +
                                    "OR EFF_END_DT IS NULL) AND (OFFICE_BEGIN_DT <= TRUNC("+
                                    DateFormatter.getDateForWhereClauseAnsi(dateStr)+")) "
                                    +"AND (OFFICE_END_DT >= TRUNC("+DateFormatter.getDateForWhereClauseAnsi(dateStr)+") OR OFFICE_END_DT IS NULL) "
                                    +"ORDER BY LAST_NAME,FIRST_NAME";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e);
        }
    }

    /**
         * @param cargo
         * @param maxRows
         * @return VMoEmpEmpofficeCargo[]
         * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
         */

    public VMoEmpEmpofficeCargo[] findByUnit(int maxRows, VMoEmpEmpofficeCargo cargo) throws Exception {
        VMoEmpEmpofficeCargo[] colrows = null;
        try {
            String dateStr = FWUtils.getDate(FwCalendar.getInstance().getDate().getTimestamp(), "yyyy-MM-dd");
            // Both the unit and the office from the cargo must match, inside the same today
            // window; no ORDER BY is added, so row order is left to the database.
            String clause = " UNIT_NUM = " + cargo.getUnitNum() + "  AND OFFICE_NUM = " + cargo.getOfficeNum() + " AND " +
                            "(EFF_BEGIN_DT <= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ")) " +
                            "AND (EFF_END_DT >= " + "TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") " +
                            "OR EFF_END_DT IS NULL) " +
                            "AND (OFFICE_BEGIN_DT <= " + "TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ")) " +
                            "AND (OFFICE_END_DT >= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr) +
                            ") " + "OR OFFICE_END_DT IS NULL) ";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e);
        }
    }
    /**
     * @param maxRows
     * @param param
     * @return VMoEmpEmpofficeCargo[]
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */

    public VMoEmpEmpofficeCargo[] findByOfficeUnits(int maxRows, final Map param) throws Exception {

        StringBuffer clause= new StringBuffer();
        try {
            String dateStr = FWUtils.getDate(FwCalendar.getInstance().getDate().getTimestamp(), "yyyy-MM-dd");

            // The map must carry "unitNumbers" as a long[] and "officeNum" as a Long. A wrong type
            // throws ClassCastException, and a missing officeNum throws NullPointerException on
            // unboxing; both are wrapped below.
            long[] unitNumbers=  (long[])param.get("unitNumbers");
            long officeNum=(Long) param.get("officeNum");

            clause.append(" UNIT_NUM IN (");
            // Unit numbers are written as quoted text joined by commas, so {5, 7} becomes UNIT_NUM
            // IN ('5','7').
            for (int i=0; i< unitNumbers.length; i++)
             {
              if (i==0)
               {
                clause.append("'"+unitNumbers[i]+"'");
               }else{
              clause.append(",'"+unitNumbers[i]+"'");
               }
             }
            clause.append(")");
            clause.append(" AND OFFICE_NUM = ");
            clause.append(officeNum);
            // The same today window for employee and office dates is appended after the office
            // match.
            clause.append(" AND (EFF_BEGIN_DT <= TRUNC("+DateFormatter.getDateForWhereClauseAnsi(dateStr)+")) AND (EFF_END_DT >= TRUNC("+
                          DateFormatter.getDateForWhereClauseAnsi(dateStr)+") " +
                          "OR EFF_END_DT IS NULL) AND (OFFICE_BEGIN_DT <= TRUNC("+
                          DateFormatter.getDateForWhereClauseAnsi(dateStr)+")) "
                          +"AND (OFFICE_END_DT >= TRUNC("+DateFormatter.getDateForWhereClauseAnsi(dateStr)+") OR OFFICE_END_DT IS NULL)");

            String sqlString=clause.toString();


            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", sqlString);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e);
        }
    }

    /**
     * @param cargo
     * @param maxRows
     * @return VMoEmpEmpofficeCargo[]
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */

    public VMoEmpEmpofficeCargo[] findByOfficeJobTitleCd(int maxRows, VMoEmpEmpofficeCargo cargo) throws Exception {
        try {
            // No begin-date check is made here. The office end cutoff is the cargo's OfficeEndDt
            // rather than today, and T1_EMP_ID = T2_EMP_ID keeps only rows where the view's two
            // employee-id columns agree.
            String clause= " OFFICE_NUM = " +cargo.getOfficeNum()+ "  AND JOB_TITLE_CD = '" +escapeSqlLiteral(cargo.getJobTitleCd())+ "' AND T1_EMP_ID = T2_EMP_ID AND "+
            "(OFFICE_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getOfficeEndDt())+ " OR OFFICE_END_DT IS NULL) ORDER BY T1_EMP_ID ";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (Exception ex) {
            // Unlike the earlier finders, the wrapper keeps the cause's message alongside the
            // cause.
            throw new GenericRunTimeException(ex.getMessage(), ex);

        }
    }
    /**
     * @param cargo
     * @param maxRows
     * @return VMoEmpEmpofficeCargo[]
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */

    public VMoEmpEmpofficeCargo[] findByRegionJobTitleCd(int maxRows, VMoEmpEmpofficeCargo cargo) throws Exception {
        String officeNumbers = null;
        // The comma-separated office numbers for the IN list are read from the cargo's
        // EmployeeTypeCd property.
        officeNumbers = cargo.getEmployeeTypeCd();
        try {
            // toNumericInList reparses each entry as a long. For example, "12, 7" gives IN ( 12,7
            // ), and a null property gives IN ( null ), which no row matches.
            String clause= " OFFICE_NUM IN ( " +toNumericInList(officeNumbers)+ " ) AND JOB_TITLE_CD = '" +escapeSqlLiteral(cargo.getJobTitleCd())+ "' AND T1_EMP_ID = T2_EMP_ID AND "+
                           "(OFFICE_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getOfficeEndDt())+ " OR OFFICE_END_DT IS NULL) ORDER BY T1_EMP_ID";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);

        }
    }
    /**
     *
     * @param maxRows
     * @param officeNum
     * @return VMoEmpEmpofficeCargo[]
     * @throws GenericRunTimeException
     */
    public VMoEmpEmpofficeCargo[] findByEmployeesInOffice (int maxRows, final long officeNum) throws Exception {
        try {
            // Only fully open rows qualify: both end dates must be null. An assignment with a
            // future end date is excluded, unlike the date-window finders.
            String clause = " OFFICE_NUM = " + officeNum + " AND OFFICE_END_DT IS NULL AND EFF_END_DT IS NULL ";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public VMoEmpEmpofficeCargo[] findUnassignedEmployeeByLoggedInOfficeNum(int maxRows, final long loggedInOfficeId) throws GenericRunTimeException{
        Debug.println("findUnassignedEmployeeByLoggedInOfficeNum "+" loggedInOfficeId :"+loggedInOfficeId);
        List<VMoEmpEmpofficeCargo> moEmpEmpofficeList=new ArrayList<VMoEmpEmpofficeCargo>();
        try{
            final StringBuffer baseSql =new StringBuffer();
            // The date checks run on the database's CURRENT_TIMESTAMP. A null end date is
            // coalesced to today, so it always passes, and status CL and job titles not flagged
            // applicationasgsw = 'Y' are excluded.
            baseSql.append(" SELECT  x1.t1_emp_id,x1.user_id ").
            append("     FROM V_MO_EMP_EMPOFFICE X1 " ).
            append("   WHERE x1.office_num = ? ").
            append("  AND x1.active_status_cd NOT IN('CL') ").
            append(" AND x1.job_title_cd IN (SELECT code FROM rt_jobtitle_mv WHERE applicationasgsw = 'Y') ").
            append("       AND TRUNC(x1.eff_begin_dt) <= TRUNC(CURRENT_TIMESTAMP) AND TRUNC(CURRENT_TIMESTAMP)<=coalesce(TRUNC(x1.eff_end_dt),TRUNC(CURRENT_TIMESTAMP)) ").
            append("      AND TRUNC(x1.office_begin_dt) <= TRUNC(CURRENT_TIMESTAMP) AND TRUNC(CURRENT_TIMESTAMP)<=coalesce(TRUNC(x1.office_end_dt),TRUNC(CURRENT_TIMESTAMP)) ");


            // An employee is dropped if any apps row either retains credit ('Y') or has no assign
            // end date and a switch other than 'N'. For example, a row with a null end date and a
            // null switch coalesces to 'Y', so that employee is excluded.
            baseSql.append(" AND NOT EXISTS( ").
              append(" SELECT 1 FROM mo_employee_apps t1").
              append(" WHERE t1.emp_id= x1.t1_emp_id").
              append(" AND (t1.retain_asgnmnt_credit_sw = 'Y' ").   append(" OR (t1.assign_end_dt IS NULL AND coalesce(t1.retain_asgnmnt_credit_sw,'Y') <> 'N'))) ");


            final List<Object> params = new ArrayList<Object>();
            // The list supplies the single ? placeholder above, bound by position.
            params.add(loggedInOfficeId);

             final DAOSqlHelper ds = new DAOSqlHelper();
             // The helper builds a command from the datasource, SQL and parameter list, and
             // execute returns one map per row.
             final SQLCommand command = ds.getSqlCommandForUpdate(getDataSource(), baseSql.toString(), params);
             final Collection<Map<String,Object>> results = command.execute();
             final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
             cargoPopulator.setMapper(new CargoPropertyMapper());
             // Each row map is copied onto a fresh cargo through CargoPropertyMapper. Only
             // t1_emp_id and user_id are selected, so other cargo properties get no value from the
             // row.
             for(final Map<String,Object> result : results){
                 final VMoEmpEmpofficeCargo newCargo = new VMoEmpEmpofficeCargo();
                 final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                 populator.execute();
                 moEmpEmpofficeList.add(newCargo);
             }

            // The array is sized to the list so toArray fills it exactly; no rows gives a
            // zero-length array.
            VMoEmpEmpofficeCargo[]  colrows = new VMoEmpEmpofficeCargo[moEmpEmpofficeList.size()];
            moEmpEmpofficeList.toArray(colrows);
            Debug.println("Exiting method MoEmployeesDAO.findUnassignedEmployeeByLoggedInOfficeNum" );
             return colrows;
        }catch(final Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds the office's employees holding application assignments, ordered by their latest assignment begin date.
     */
    public VMoEmpEmpofficeCargo[] findByLoggedInOfficeNum(int maxRows, final long loggedInOfficeId) throws GenericRunTimeException{
        Debug.println("findByLoggedInOfficeNum "+" loggedInOfficeId :"+loggedInOfficeId);
        List<VMoEmpEmpofficeCargo> moEmpEmpofficeList=new ArrayList<VMoEmpEmpofficeCargo>();
        try{
            final StringBuffer baseSql =new StringBuffer();
            // This is the inverse of the NOT EXISTS test in
            // findUnassignedEmployeeByLoggedInOfficeNum: the same switch and end-date condition,
            // now required through an inner join.
            baseSql.append(" SELECT  x2.t1_emp_id,x2.user_id").
            append(",MAX(x1.assign_begin_dt) AS assign_begin_dt ").
            append("     FROM MO_EMPLOYEE_APPS x1,V_MO_EMP_EMPOFFICE x2 ").
            append("   WHERE x2.t1_emp_id = x1.emp_id ").
            append("     AND ( x1.retain_asgnmnt_credit_sw = 'Y' OR (x1.assign_end_dt IS NULL AND coalesce(x1.retain_asgnmnt_credit_sw,'Y') <> 'N'))").
            append("    AND x2.office_num = ?").
            append("  AND x2.active_status_cd NOT IN('CL') ").
            append(" AND x2.job_title_cd IN (SELECT code FROM rt_jobtitle_mv WHERE applicationasgsw = 'Y') ").
            append("    AND TRUNC(x2.eff_begin_dt) <= TRUNC(CURRENT_TIMESTAMP) AND TRUNC(CURRENT_TIMESTAMP)<=coalesce(TRUNC(x2.eff_end_dt),TRUNC(CURRENT_TIMESTAMP)) ").
            append("      AND TRUNC(x2.office_begin_dt) <= TRUNC(CURRENT_TIMESTAMP) AND TRUNC(CURRENT_TIMESTAMP)<=coalesce(TRUNC(x2.office_end_dt),TRUNC(CURRENT_TIMESTAMP)) ");

            // Grouping by employee and user collapses several matching apps rows into one,
            // carrying the latest begin date. For example, employee A with January and March rows
            // sorts as March, after employee B with February.
            baseSql.append(" GROUP BY  x2.t1_emp_id,x2.user_id  ").
                    append("  ORDER BY assign_begin_dt ASC ");

            final List<Object> params = new ArrayList<Object>();
            params.add(loggedInOfficeId);

             final DAOSqlHelper ds = new DAOSqlHelper();
             final SQLCommand command = ds.getSqlCommandForUpdate(getDataSource(), baseSql.toString(), params);
             final Collection<Map<String,Object>> results = command.execute();
             final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
             cargoPopulator.setMapper(new CargoPropertyMapper());
             for(final Map<String,Object> result : results){
                 final VMoEmpEmpofficeCargo newCargo = new VMoEmpEmpofficeCargo();
                 final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                 populator.execute();
                 moEmpEmpofficeList.add(newCargo);
             }

            VMoEmpEmpofficeCargo[]  colrows = new VMoEmpEmpofficeCargo[moEmpEmpofficeList.size()];
            moEmpEmpofficeList.toArray(colrows);
            Debug.println("Exiting method MoEmployeesDAO.findByLoggedInOfficeNum" );
             return colrows;
        }catch(final Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds the office's employees with their round-robin case counter, ordered by that counter.
     */
    public VMoEmpEmpofficeCargo[] findByLoggedInOffNum(int maxRows, final long loggedInOfficeId) throws GenericRunTimeException{
        Debug.println("findByLoggedInOffNum "+" loggedInOfficeId :"+loggedInOfficeId);
        List<VMoEmpEmpofficeCargo> moEmpEmpofficeList=new ArrayList<VMoEmpEmpofficeCargo>();
        try{
            final StringBuffer baseSql =new StringBuffer();
            // The inner join to the counter table drops employees with no counter row, and an
            // employee with several counter rows appears once per row.
            baseSql.append(" SELECT  x2.t1_emp_id,x2.user_id ").
             append(",x1.case_counter  ").
              append("     FROM MO_EMP_RR_COUNTER x1,V_MO_EMP_EMPOFFICE  x2 ").
            append("   WHERE x1.emp_id = x2.t1_emp_id "). 
            append("     AND x2.office_num = ? ").
            append("  AND x2.active_status_cd NOT IN('CL') ").
            append(" AND x2.job_title_cd IN (SELECT code FROM rt_jobtitle_mv WHERE applicationasgsw = 'Y') ").
            append("     AND TRUNC(x2.eff_begin_dt) <= TRUNC(CURRENT_TIMESTAMP) AND TRUNC(CURRENT_TIMESTAMP)<=coalesce(TRUNC(x2.eff_end_dt),TRUNC(CURRENT_TIMESTAMP)) ").
            append("      AND TRUNC(x2.office_begin_dt) <= TRUNC(CURRENT_TIMESTAMP) AND TRUNC(CURRENT_TIMESTAMP)<=coalesce(TRUNC(x2.office_end_dt),TRUNC(CURRENT_TIMESTAMP)) ");

            // The lowest case_counter comes first.
            baseSql.append(" ORDER BY case_counter ");

            final List<Object> params = new ArrayList<Object>();
            params.add(loggedInOfficeId);

             final DAOSqlHelper ds = new DAOSqlHelper();
             final SQLCommand command = ds.getSqlCommandForUpdate(getDataSource(), baseSql.toString(), params);
             final Collection<Map<String,Object>> results = command.execute();
             final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
             cargoPopulator.setMapper(new CargoPropertyMapper());
             for(final Map<String,Object> result : results){
                 final VMoEmpEmpofficeCargo newCargo = new VMoEmpEmpofficeCargo();
                 final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                 populator.execute();
                 moEmpEmpofficeList.add(newCargo);
             }

            VMoEmpEmpofficeCargo[]  colrows = new VMoEmpEmpofficeCargo[moEmpEmpofficeList.size()];
            moEmpEmpofficeList.toArray(colrows);
            Debug.println("Exiting method MoEmployeesDAO.findByLoggedInOfficeNum" );
             return colrows;
        }catch(final Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     *
     * @param map
     * @return VMoEmpEmpofficeCargo[]
     * @throws CheckedApplicationException
     */
    private VMoEmpEmpofficeCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException 
    {
        // The map goes to the inherited getAll, and the collection is copied into an array of
        // exactly its size, so an empty result gives a zero-length array.
        Collection<VMoEmpEmpofficeCargo> coll = getAll(map);
        VMoEmpEmpofficeCargo[] colrows = new VMoEmpEmpofficeCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Doubles single quotes so the value can sit inside a quoted SQL literal; null stays null.
     */
    private static String escapeSqlLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Rebuilds a comma-separated list of numbers for an IN clause, each entry parsed as a long; null stays null.
     */
    private static String toNumericInList(String values)
    {
        // A null input returns the four-letter text null, not a null reference, so the IN list
        // still parses but matches nothing.
        if (values == null) {
            return "null";
        }
        StringBuilder list = new StringBuilder();
        // Entries are split on commas and trimmed. A blank or non-numeric entry throws
        // NumberFormatException, so for example "3,,4" fails and only numeric text reaches the
        // SQL.
        for (String value : values.split(",")) {
            if (list.length() > 0) {
                list.append(',');
            }
            list.append(Long.parseLong(value.trim()));
        }
        return list.toString();
    }

    /**
     *
     * @param maxRows
     * @param cargo
     * @return VMoEmpEmpofficeCargo[]
     * @throws GenericRunTimeException
     */
    @SuppressWarnings({"UnusedDeclaration"})
    public VMoEmpEmpofficeCargo[] findEmployeesByOffice(int maxRows, VMoEmpEmpofficeCargo cargo) throws Exception 
    {

        maxRows = 9999;
        try {

            Map<String, Object> map = new HashMap<String, Object>();



            StringBuffer clause = new StringBuffer();

            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Timestamp date = FWUtils.getTimestampNow();

            // This overload uses a strict OFFICE_END_DT > today test and no begin-date or EFF
            // checks. A row ending today is therefore excluded, while the other office finders
            // keep it.
            clause.append("OFFICE_NUM= " + cargo.getOfficeNum() + " AND (OFFICE_END_DT is null OR OFFICE_END_DT > " + DateFormatter.getDateForWhereClauseAnsi(df.format(date)) + ") " );

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);


        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public VMoEmpEmpofficeCargo[] findByRoleIdLocIdMultipleforAppt(int maxRows, final String locIds, final long[] roleIds) throws GenericRunTimeException{
        final Map<String, Object> map = new HashMap<String, Object>();
        try{
            final StringBuffer whereClause = new StringBuffer();
            // Only users with an open employee row and status AC are considered.
            whereClause.append(" EFF_END_DT IS NULL AND ACTIVE_STATUS_CD = 'AC' ");
            
            // The subquery's unqualified EFF_END_DT resolves to se_user_assignments, so it
            // requires an open role assignment rather than repeating the outer check.
            whereClause.append(" AND USER_ID IN " +
                                                    "(SELECT DISTINCT(USER_ID) FROM se_user_assignments where ");
            // Location ids arrive as one comma-separated string and are reparsed as longs; a null
            // string gives LOC_ID in (null), which matches nothing.
            whereClause.append("LOC_ID in (" + toNumericInList(locIds));
            // Use shared utilities to convert to IN clause String.
            whereClause.append(") AND EFF_END_DT is null AND ROLE_ID in " + SqlUtil.convertArrayToInClauseString(roleIds) +") ORDER BY FIRST_NAME");
            
            // The StringBuffer itself, not its text, is stored as the clause value.
            map.put("READY_WHERE_CLAUSE",whereClause);
            return getReturnCargo(map);
        }
        catch(final Exception e){
            // Any failure, including a bad location entry, is rethrown with its message as
            // GenericRunTimeException.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
