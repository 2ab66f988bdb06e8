/*
 * Adds finder, copy and delete operations for SH_EMPLOYEE_OVERRIDES rows on top of the generated
 * DAO. Most finders build Oracle WHERE-clause text by concatenating date literals and numeric ids.
 * They pass that text under the key READY_WHERE_CLAUSE to the inherited getAll through
 * getReturnCargo, which turns the returned collection into a typed array. The copy, the date
 * lookup and the delete each build a whole statement and run it through getSqlCommand or
 * getSqlCommandForUpdate. The methods keep no instance state of their own, and each builds its own
 * formatter and parameter map on every call.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeOverridesCargo;
import gov.lanvotro.nextgen.common.dao.generated.ShEmployeeOverridesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Suppresses the unchecked warnings raised by the raw Map and Collection parameters and by the
 * casts of command.execute() results to typed lists.
 */
@SuppressWarnings("unchecked")
public class ShEmployeeOverridesDAO extends ShEmployeeOverridesGenDAO {

    //
    // Helper method to make a new cargo and call the getAll(map) method
    //
    private ShEmployeeOverridesCargo[] getReturnCargo(Map param) throws Exception {
        // The inherited getAll reads the READY_WHERE_CLAUSE entry placed in param; each element it
        // returns must be a ShEmployeeOverridesCargo, or the typed toArray below throws
        // ArrayStoreException.
        Collection coll = this.getAll(param);

        // convert list to array
        ShEmployeeOverridesCargo[] colrows = new ShEmployeeOverridesCargo[coll
            .size()];
        // The array is sized exactly to the collection, so toArray fills it in place and its
        // return value need not be kept; an empty result gives a zero-length array, not null.
        coll.toArray(colrows);

        return colrows;
    }

    // Escapes single quotes for values placed inside SQL string literals.
    private static String escapeSql(String value) {
        // Doubling each quote keeps the value inside one SQL string literal, so a'b becomes a''b;
        // String.valueOf turns a null value into the four-letter text null instead of throwing.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Returns the overrides of the cargo's employee and office whose BEGIN_DT to END_DT span
     * touches the week given by the cargo's begin and end datetimes, leaving out block AV.
     */
    public ShEmployeeOverridesCargo[] findByEmpOverrideForWeek(int maxRows,
        ShEmployeeOverridesCargo cargo) throws GenericRunTimeException {

        StringBuffer clause = new StringBuffer();

        try {
            // A null begin or end datetime throws NullPointerException here, and the catch below
            // rethrows it wrapped.
            Date sdate = new Date(cargo.getBegDatetime().getTime());
            Date edate = new Date(cargo.getEndDatetime().getTime());
            // toLocaleString follows the JVM default locale, and only its first 12 characters are
            // kept to match the 'Mon DD, YYYY' mask; text shorter than 12 characters makes
            // substring throw, which the catch wraps.
            String sTime = sdate.toLocaleString().substring(0, 12);
            String eTime = edate.toLocaleString().substring(0, 12);
            //*******************************************************************************************************************************************
            // It is possible for an override's BEG_DATETIME to be less than the beg of a specific work week and for the END_DATETIME to be a date
            // within the selected work week.  Also the override's BEG_DATETIME may exist within the selected work week but the END_DATETIME may
            // be sometime past the work week.  Also if the override's BEG_DATETIME < the BUB and the END_DATETIME > the END_DATETIME.
            //*******************************************************************************************************************************************

            clause.append(
                " (((BEGIN_DT <= to_date('"); /////////////////////////////    Test 1
            // Test 1 matches an override whose span contains the week's end date.
            clause.append(eTime);

            clause.append("','Mon DD, YYYY') ) and (END_DT >= to_date(");
            clause.append("'");
            clause.append(eTime);
            clause.append("','Mon DD, YYYY') )) or ");

            clause.append(
                "((BEGIN_DT   <= to_date('"); /////////////////////////////    Test 2
            // Test 2 matches an override whose span contains the week's start date; an override
            // running from before the start to after the end already passes Test 1 and Test 2.
            clause.append(sTime);
            clause.append("','Mon DD, YYYY')) and (END_DT >= to_date(");
            clause.append("'");
            clause.append(sTime);
            clause.append("','Mon DD, YYYY'))) OR ");

            clause.append(
                "((BEGIN_DT >= to_date('"); /////////////////////////////    Test 3
            // Test 3 matches an override lying wholly inside the week, so it touches neither end
            // date; the closing parentheses group all three tests before the id filters are ANDed
            // on.
            clause.append(sTime);
            clause.append("','Mon DD, YYYY')) and (END_DT <= to_date(");
            clause.append("'");
            clause.append(eTime);
            clause.append("','Mon DD, YYYY')))) " +
                "and " +
                "EMP_ID ");
            clause.append(
                "=");
            // The employee and office numbers are appended bare, as numeric literals, so no
            // quoting is applied to them.
            clause.append(cargo.getEmpId());
            clause.append(" AND " +
                "office_NUM");
            clause.append(
                " = ");
            clause.append(cargo.getOfficeNum());

            // Overrides with block code "AV" are excluded.
            clause.append(
                " AND BLOCK_CD != 'AV'");

            // getAll reads only this key, so the map needs no other entries.
            Map param = new HashMap();
            param.put("READY_WHERE_CLAUSE", clause.toString());
            // let's return the cargos
            return this.getReturnCargo(param);
        } catch (Exception e) {
            // Any failure, including a null datetime or a locale string that does not parse,
            // reaches the caller as this runtime exception, keeping the message and the cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the overrides of employee ctEmpId that are active on the date effBegDt, ignoring the
     * time of day.
     */
    public ShEmployeeOverridesCargo[] findForCopyEmployeeOverrides(int maxRows,
        Map param) throws GenericRunTimeException {
        StringBuffer clause = new StringBuffer();
        try {
            // The map must hold a Timestamp under effBegDt and a BigDecimal under ctEmpId; a wrong
            // type throws ClassCastException, and a missing date makes format throw. Both are
            // wrapped below.
            Timestamp begDt = (java.sql.Timestamp) param.get("effBegDt");
            BigDecimal ctEmpId = (BigDecimal) param.get("ctEmpId");

            // Formatting drops the time of day, and the MM/dd/yyyy pattern lines up with Oracle's
            // 'mm/dd/yyyy' mask, where mm means month.
            String effBeginDt = new SimpleDateFormat("MM/dd/yyyy")
                    .format(begDt);

            // TRUNC strips the stored time, so an override whose END_DT falls later on the same
            // day as effBeginDt still counts as active.
            clause.append(" ((TRUNC(BEGIN_DT) <= to_date(");
            clause.append("'");
            clause.append(effBeginDt);
            clause.append("','mm/dd/yyyy'))");
            clause.append(" AND (TRUNC(END_DT) >= to_date(");
            clause.append("'");
            clause.append(effBeginDt);
            clause.append("','mm/dd/yyyy')))");
            clause.append(" AND EMP_ID");
            clause.append(" = ");
            clause.append(ctEmpId);

            // A fresh map is built so the caller's entries, such as effBegDt, are not passed on to
            // getAll.
            param = new HashMap();
            param.put("READY_WHERE_CLAUSE", clause.toString());
            // let's return the cargos
            return this.getReturnCargo(param);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Inserts, under employee ctEmpId, copies of every override of employee cfEmpId that is active
     * on effBegDt. It then returns a one-element array as a completion marker.
     */
    public ShEmployeeOverridesCargo[] findForPerformCopyEmployeeOverrides(
        int maxRows, Map param) throws GenericRunTimeException {

        // prepare return object
        ShEmployeeOverridesCargo[] rows = null;
        List v = new ArrayList();

        try {
            Timestamp begDt = (java.sql.Timestamp) param.get("effBegDt");
            BigDecimal ctEmpId = (BigDecimal) param.get("ctEmpId");
            // Reads three keys from the map: effBegDt as a Timestamp, plus ctEmpId for the target
            // and cfEmpId for the source, both BigDecimal.
            BigDecimal cfEmpId = (BigDecimal) param.get("cfEmpId");

            String effBeginDt = new SimpleDateFormat("MM/dd/yyyy")
                .format(begDt);

            // copy the source employee's overrides active on the date to the target employee
            String sqlLocal = new StringBuilder()
                           .append("INSERT INTO SH_EMPLOYEE_OVERRIDES " +
                                         "(EMP_ID, OVERRIDE_SEQ_NUM,BEG_DATETIME,END_DATETIME,BLOCK_CD,REASON_CD,OFFICE_NUM,CREATE_USER_ID, " +
                                         "UPDATE_USER_ID,CREATE_DT,UPDATE_DT,UNIQUE_TRANS_ID,BEGIN_DT,END_DT, ARCHIVE_DT) " +
                                         "SELECT ")
                           .append(ctEmpId)
                           .append(
                                         ", SH_EMPLOYEE_OVERRIDES_1SQ.NEXTVAL,BEG_DATETIME,END_DATETIME,BLOCK_CD,REASON_CD,OFFICE_NUM,CREATE_USER_ID, " +
                                         "UPDATE_USER_ID,CREATE_DT,UPDATE_DT,SH_EMPLOYEE_OVERRIDES_0SQ.NEXTVAL ,BEGIN_DT, END_DT, ARCHIVE_DT " +
                                         "FROM SH_EMPLOYEE_OVERRIDES " +
                                         "WHERE ((TRUNC(BEGIN_DT) <= to_date('")
                           .append(effBeginDt)
                           .append(
                                         "','mm/dd/yyyy')) ")
                           .append(
                                         " AND (TRUNC(END_DT) >= to_date('")
                           .append(effBeginDt)
                           .append(
                                         "','mm/dd/yyyy'))) ")
                           .append(
                                         " AND EMP_ID = ")
                           .append(cfEmpId)
                           .toString();

            // execute the prepared SQL
            SQLCommand command = this.getSqlCommand(sqlLocal);
            // The INSERT ... SELECT copies the columns in matching order, with three exceptions.
            // EMP_ID is replaced by the constant ctEmpId. OVERRIDE_SEQ_NUM and UNIQUE_TRANS_ID
            // take a new value per row from the two sequences. The audit columns are copied
            // unchanged from the source rows.
            command.execute();

            // return a marker cargo showing the copy ran
            ShEmployeeOverridesCargo cb = new ShEmployeeOverridesCargo();
            // The marker cargo carries only rowid Y and says nothing of how many rows were copied;
            // zero matching source rows still yield this marker.
            cb.setRowid("Y");

            v.add(cb);

            // convert list to array
            rows = new ShEmployeeOverridesCargo[v.size()];
            v.toArray(rows);

            return rows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the overrides of one employee that clash with a proposed time window from stime to
     * etime. The BegDt or EndDt date must also fall within the override's date span. Block AV is
     * left out, and the override being edited can be left out as well.
     */
    public ShEmployeeOverridesCargo[] findByEmpOverrideConflict(int maxRows, Map param)
            throws GenericRunTimeException {
        StringBuffer clause = new StringBuffer();
        String overridekey = "";
        try {
            Timestamp stime = (java.sql.Timestamp) param.get("stime");
            Timestamp etime = (java.sql.Timestamp) param.get("etime");

            Timestamp BegDt = (java.sql.Timestamp) param.get("BegDt");
            Timestamp EndDt = (java.sql.Timestamp) param.get("EndDt");

            // The employee id arrives as a String under empid and is parsed into a long; a missing
            // or non-numeric value throws and is wrapped below.
            long empId = new Long((String) param.get("empid"));

            Date sdate = new Date(stime.getTime());
            Date edate = new Date(etime.getTime());
            // A non-String value under overridekey makes the cast throw; the catch then falls back
            // to the empty string, so no override is excluded.
            try {
                overridekey = (String) param.get("overridekey");
            } catch (Exception e) {
                Debug.println("findByEmpOverrideConflict " + e);
                overridekey = "";
            }

            // The full locale text, time included, must match the 'Mon DD, YYYY HH:MI:SS AM' mask
            // used below, so the method depends on the JVM default locale.
            String sTime = sdate.toLocaleString() + "";

            String eTime = edate.toLocaleString() + "";

            String begDt = new SimpleDateFormat("MM/dd/yyyy")
                    .format(BegDt);

            String endDt = new SimpleDateFormat("MM/dd/yyyy")
                    .format(EndDt);

            //*******************************************************************************************************************************************
            // It is possible for an override's BEG_DATETIME to be less than the beg of a specific work week and for the END_DATETIME to be a date
            // within the selected work week.  Also the override's BEG_DATETIME may exist within the selected work week but the END_DATETIME may
            // be sometime past the work week.  Also if the override's BEG_DATETIME < the BUB and the END_DATETIME > the END_DATETIME.  Additionally,
            // the BEG_DTANDTM may be within the super range, and then the END_DATETIME sometime after the super range.
            //*******************************************************************************************************************************************

            clause.append(
                " (((BEG_DATETIME < to_date(");
            clause.append(
                "'"); /////////////////////////////        Test 1
            // With strict comparisons, windows that only touch are not conflicts. For a request
            // from 9:00 to 10:00, an override from 10:00 to 11:00 fails all three tests:
            // BEG_DATETIME is not below 10:00, not at or below 9:00, and END_DATETIME is not below
            // 10:00.
            clause.append(eTime);

            clause.append(
                "','Mon DD, YYYY HH:MI:SS AM') ) and (END_DATETIME >= to_date(");
            clause.append("'");
            clause.append(eTime);
            clause.append("','Mon DD, YYYY HH:MI:SS AM') )) OR ");

            clause.append(
                "((BEG_DATETIME <= to_date('"); /////////////////////////////    Test 2
            clause.append(sTime);

            clause.append(
                "','Mon DD, YYYY HH:MI:SS AM')) and ");
            clause.append("(END_DATETIME > to_date(");
            clause.append("'");
            clause.append(sTime);
            clause.append("','Mon DD, YYYY HH:MI:SS AM'))) OR ");
            clause.append("((BEG_DATETIME > to_date(");
            clause.append(
                "'"); /////////////////////////////        Test 3
            // Test 3 matches an override that starts after the window starts and ends before it
            // ends. An override with exactly the window's bounds is caught by Test 1, because its
            // BEG_DATETIME is below eTime and its END_DATETIME equals it.
            clause.append(sTime);
            clause.append(
                "','Mon DD, YYYY HH:MI:SS AM')) and (END_DATETIME < to_date(");
            clause.append("'");
            clause.append(eTime);
            clause.append("','Mon DD, YYYY HH:MI:SS AM'))))");

            // BETWEEN is inclusive, so a BegDt or EndDt equal to the override's first or last day
            // counts, with the times removed by TRUNC.
            clause.append(" AND ((to_date('");
            clause.append(begDt);
            clause.append("','mm/dd/yyyy') BETWEEN TRUNC(BEGIN_DT) AND  TRUNC(END_DT)) ");
            clause.append("   OR (to_date('");
            clause.append(endDt);
            clause.append("','mm/dd/yyyy') BETWEEN TRUNC(BEGIN_DT) AND  TRUNC(END_DT)))");
            // Overrides with block code "AV" are excluded.
            clause.append(" AND " + "BLOCK_CD != 'AV'");

            clause.append(" AND emp_id");
            clause.append(" = ");
            clause.append(empId);

            // In maintain mode the key of the override being edited is excluded, so it does not
            // clash with its own stored row; a key that is not numeric after trimming throws
            // NumberFormatException, which is wrapped below.
            if ((overridekey != null) && (!overridekey.equals("")) ) {
                clause.append(" AND");
                clause.append(" OVERRIDE_SEQ_NUM");
                clause.append(" != ");
                clause.append(Long.parseLong(overridekey.trim()));
                Debug.println(
                        "To Find out Conflict of Start time End time of Employee Overrides in Maintain mode");
            } else {
                Debug.println(
                        "Find out Conflict of Start time End time of Employee Overrides");

            }

            param = new HashMap();
            param.put("READY_WHERE_CLAUSE", clause.toString());
            // let's return the cargos
            return this.getReturnCargo(param);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

          /**
           * Returns the overrides of one employee and office whose date span touches the range
           * from bDate to eDate. Both dates are strings in the 'YYYY-MM-DD' form that the masks
           * expect.
           */
          public ShEmployeeOverridesCargo[] findByEmpIdOfficeNumSchdDt(int maxRows,
                                                                       String empId,
                                                                       String officeNum,
                                                                       String bDate,
                                                                       String eDate)
                throws GenericRunTimeException {

        // USE STATEMENT BUILDER TO CREATE WHERE CLAUSE
        try {
            // AND binds tighter than OR, so the three pairs form the same three tests as the
            // weekly finder: span covers eDate, span covers bDate, span lies within the range. The
            // outer parentheses make the id filters apply to all three tests.
            String sqlString = new StringBuilder()
                        .append(" ( ")
                        .append("BEGIN_DT")
                        .append(" <= " +
                                      "TO_DATE( ")
                        .append("'")
                        .append(escapeSql(eDate))
                        .append("', 'YYYY-MM-DD') ")
                        .append(" AND ")
                        .append("END_DT")
                        .append(" >= " +
                                      "TO_DATE( ")
                        .append("'")
                        .append(escapeSql(eDate))
                        .append("', 'YYYY-MM-DD') ")
                        .append(" OR ")
                        .append("BEGIN_DT")
                        .append(" <= " +
                                      "TO_DATE( ")
                        .append("'")
                        .append(escapeSql(bDate))
                        .append("', 'YYYY-MM-DD') ")
                        .append(" AND ")
                        .append("END_DT")
                        .append(" >= " +
                                      "TO_DATE( ")
                        .append("'")
                        .append(escapeSql(bDate))
                        .append("', 'YYYY-MM-DD') ")
                        .append(" OR ")
                        .append("BEGIN_DT")
                        .append(" >= " +
                                      "TO_DATE( ")
                        .append("'")
                        .append(escapeSql(bDate))
                        .append("', 'YYYY-MM-DD') ")
                        .append(" AND ")
                        .append("END_DT")
                        .append(" <= " +
                                      "TO_DATE( ")
                        .append("'")
                        .append(escapeSql(eDate))
                        .append("', 'YYYY-MM-DD')) ")
                        .append(" AND " +
                                      "EMP_ID" +
                                      " = ")
                        .append(Long.parseLong(empId))
                        .append(" AND " +
                                      "OFFICE_NUM" +
                                      " = ")
                        .append(Long.parseLong(officeNum))
                        .append(" " +
                                      "ORDER BY BEG_DATETIME")
                        .toString();

            // CREATE READY WHERE CLAUSE
            Map param = new HashMap();
            // The clause text ends with ORDER BY BEG_DATETIME, so rows come back sorted by start
            // time as long as nothing is appended after this text.
            param.put("READY_WHERE_CLAUSE",
                      sqlString);

            // RETURN THE CARGOS
            return this.getReturnCargo(param);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    //
    // Finds the employee's office open (block A, reason G) and Z block overrides
    // that cover the given appointment date.
    public ShEmployeeOverridesCargo[] findByEmpIdOfficeAndDate(int maxRows,
        String empid, java.sql.Timestamp apptBegDate, String officeNum)
        throws GenericRunTimeException {

        // The statement is built outside the try, so a null apptBegDate escapes as an unwrapped
        // NullPointerException. UNION drops rows that repeat in both halves.
        // The appointment day as an SQL date, compared in each of the six conditions below.
        String apptDay = "TO_DATE(TO_CHAR(TO_DATE('" + new Date(apptBegDate.getTime())
            + "','YYYY-MM-DD'),'MM/DD/YYYY'),'MM/DD/YYYY') ";
        // Date.toString always gives the yyyy-mm-dd form, which the inner YYYY-MM-DD mask parses.
        // The MM/DD/YYYY round trip, also applied to BEGIN_DT and END_DT, reduces every value to a
        // whole day before comparing. EMP_ID and OFFICE_NUM are compared with quoted literals
        // built with escapeSql.
        String sqlSelect =
            new StringBuilder()
                     .append("select BEG_DATETIME, END_DATETIME,BLOCK_CD from SH_EMPLOYEE_OVERRIDES " +
                         "where EMP_ID = '")
                     .append(escapeSql(empid))
                     .append("' and BLOCK_CD ='A' AND OFFICE_NUM='")
                     .append(escapeSql(officeNum))
                     .append(
                         "' AND REASON_CD = 'G' AND ((")
                     .append(apptDay)
                     .append(" BETWEEN TO_DATE(TO_CHAR(BEGIN_DT,'MM/DD/YYYY'),'MM/DD/YYYY') ")
                     .append(" AND TO_DATE(TO_CHAR(END_DT,'MM/DD/YYYY'),'MM/DD/YYYY')) ")
                     .append(" OR (")
                     .append(apptDay)
                     .append(" LIKE TO_DATE(TO_CHAR(BEGIN_DT,'MM/DD/YYYY'),'MM/DD/YYYY')) ")
                     .append(" OR (")
                     .append(apptDay)
                     .append(" LIKE TO_DATE(TO_CHAR(END_DT,'MM/DD/YYYY'),'MM/DD/YYYY'))) UNION ")
                     .append("select BEG_DATETIME, END_DATETIME,block_cd from SH_EMPLOYEE_OVERRIDES where EMP_ID = '")
                     .append(escapeSql(empid))
                     .append("' and BLOCK_CD ='Z' AND OFFICE_NUM='")
                     .append(escapeSql(officeNum))
                     .append(
                         "' AND ((")
                     .append(apptDay)
                     .append(" BETWEEN TO_DATE(TO_CHAR(BEGIN_DT,'MM/DD/YYYY'),'MM/DD/YYYY') ")
                     .append(" AND TO_DATE(TO_CHAR(END_DT,'MM/DD/YYYY'),'MM/DD/YYYY')) ")
                     .append(" OR (")
                     .append(apptDay)
                     .append(" LIKE TO_DATE(TO_CHAR(BEGIN_DT,'MM/DD/YYYY'),'MM/DD/YYYY')) ")
                     .append(" OR (")
                     .append(apptDay)
                     .append(" LIKE TO_DATE(TO_CHAR(END_DT,'MM/DD/YYYY'),'MM/DD/YYYY'))) ")
                     .toString();
        try {
            List<ShEmployeeOverridesCargo> v = new ArrayList<>();

            // execute select, lo!
            SQLCommand command = this.getSqlCommand(sqlSelect);

            // Each map in the result holds one row, keyed by column name.
            List<Map<String, Object>> results =
                (ArrayList<Map<String, Object>>)command.execute();

            for (Map<String, Object> rs : results) {
                // Time to see if any data is matched
                ShEmployeeOverridesCargo row = new ShEmployeeOverridesCargo();

                // A null column gives a null Timestamp here, but a null BLOCK_CD would make
                // toString throw, and that failure is wrapped below.
                row.setBegDatetime((Timestamp)rs.get(
                        "BEG_DATETIME"));
                row.setEndDatetime((Timestamp)rs.get(
                        "END_DATETIME"));
                // In a UNION the result columns take their names from the first SELECT, so rows
                // from the Z half also carry the key BLOCK_CD despite its lowercase spelling
                // there.
                row.setBlockCd((rs.get(
                        "BLOCK_CD")).toString());

                v.add(row);
            }

            // convert list to array
            ShEmployeeOverridesCargo[] colrows =
                new ShEmployeeOverridesCargo[v.size()];
            v.toArray(colrows);

            // the we return the array
            return colrows;
        } catch (Exception err) {
            // rethrow as a runtime exception
            throw new GenericRunTimeException(err.getMessage(), err);
        }
    }

    //
    // Deletes the overrides of employees for the given date range, office and employee.
    public void findByDeleteOverrides( int maxRows,ShEmployeeOverridesCargo shEmployeeOverridesCargo)
    		        	throws Exception {
        // Although the method declares Exception, every failure, including the null-cargo check,
        // leaves through the catch as a GenericRunTimeException.
        try {

            Timestamp BegDt = null;
            Timestamp EndDt = null;

            long officeNum = 0;
            long empId = 0;
            String begDt = null;
            String endDt = null;


            if (shEmployeeOverridesCargo == null) {
                throw new Exception(
                        "ShEmployeeOverridesDAO:findByDeleteOverrides:"
                                + "shEmployeeOverridesCargo is null");
            }
            	BegDt = shEmployeeOverridesCargo.getBeginDt();
                EndDt = shEmployeeOverridesCargo.getEndDt();
                officeNum = shEmployeeOverridesCargo.getOfficeNum();
                empId = shEmployeeOverridesCargo.getEmpId();
                // Returns without deleting, only logging, when both ids are 0 or no begin date is
                // given; otherwise a 0 id means that column is not filtered.
                if ((empId == 0 && officeNum == 0) ||(BegDt == null )) {
                    Debug.println("ShEmployeeOverridesDAO:findByDeleteOverrides:"
                            + "invalid parameters: both officeNum and Empid are 0");
                    return;
                }
                if (BegDt != null) {
                begDt = new SimpleDateFormat("MM/dd/yyyy")
                        .format(BegDt);
                }

                if (EndDt != null) {
                endDt = new SimpleDateFormat("MM/dd/yyyy")
                        .format(EndDt);
                }


            // Rows are deleted by key through a subquery, and the IN parenthesis opened here is
            // closed by the branch that adds the final id filter.
            String sb = "DELETE FROM SH_EMPLOYEE_OVERRIDES WHERE OVERRIDE_SEQ_NUM IN(";



                // Without an end date, the subquery takes every override starting or ending on or
                // before begDt. An override running from three days before that date to five days
                // after it qualifies, because its start day is earlier.
                if(endDt == null) {
                           sb = sb + "SELECT OVERRIDE_SEQ_NUM FROM SH_EMPLOYEE_OVERRIDES WHERE " +
                                   "(to_date('" + begDt + "','mm/dd/yyyy') >= TRUNC(BEGIN_DT) or " +
                                   "to_date('" + begDt + "','mm/dd/yyyy') >= TRUNC(END_DT))";
                 }
                else if(begDt != null)
                {
                	// With an end date, the subquery takes overrides whose first or last day falls
                	// within begDt to endDt, both inclusive. An override starting before begDt and
                	// ending after endDt meets neither test and is kept.
                	sb = sb + " SELECT OVERRIDE_SEQ_NUM FROM SH_EMPLOYEE_OVERRIDES WHERE " +
							   " (TRUNC(BEGIN_DT) BETWEEN to_date('" + begDt + "','mm/dd/yyyy') " +
							   "AND to_date('" + endDt + "','mm/dd/yyyy')" +
							   " OR TRUNC(END_DT) BETWEEN to_date('" + begDt + "','mm/dd/yyyy') " +
							   "AND to_date('" + endDt + "','mm/dd/yyyy')) ";
                	 }

                // The date branches wrap their OR tests in parentheses, so the office and employee
                // filters apply to the whole date condition.
                if(officeNum != 0){
                	sb = sb + " AND OFFICE_NUM = " + officeNum ;
                }
                if(empId != 0){
                sb = sb + " AND EMP_ID = " + empId + " ) ";
                }
                else {
                	sb = sb + " ) ";
                }

                Debug.println("findByDeleteOverrides " + sb);
                // Every value is already written into the statement text, so an empty parameter
                // list is passed.
                SQLCommand command =
                    this.getSqlCommandForUpdate(sb.toString(),
                                                            new ArrayList<>());

                ArrayList<Map<String, Object>> results =
                    (ArrayList<Map<String, Object>>)command.execute();
            return;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
