package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcActivityShiftScheduleCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcActivityShiftScheduleGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class is used to retrieve the data from the DC Shift_Activity_Schedule
 * table or the DC Shift_Activity_Schedule_A table.  The class extends the DC Shift_Activity_Schedule
 * Generated DAO class and inherits the base implementation.  The custom methods added
 * to this class enable non-standard method of accessing the data.
 */
public class DcActivityShiftScheduleDAO extends DcActivityShiftScheduleGenDAO {

	private final static String SELECT_SQL_BY_CASE_NUM = "SELECT * FROM DC_ACTIVITY_SHIFT_SCHEDULE WHERE CASE_NUM = ?";
    private final static String SELECT_SQL_A = "SELECT EFF_BEGIN_DT ,UNIQUE_TRANS_ID ,INDV_ID ,UPDATE_DT ,HIST_NAV_IND ,ACTIVITY_SCHEDULE_WEEK_DAY ,SHIFT_NUM ,AUDIT_USER_ID ,CREATE_USER_ID ,ARCHIVE_DT ,EFF_END_DT ,SHIFT_BEGIN_DATETIME ,CREATE_DATE ,AUDIT_DT ,ACTIVITY_SCHEDULE_WEEK_CD ,HISTORY_SEQ ,rowid ,CASE_NUM ,UPDATE_USER_ID ,SHIFT_END_DATETIME ,TOTAL_WEEKDAY_HOURS ,SEQ_NUM FROM DC_ACTIVITY_SHIFT_SCHEDULE_A";

    /**
     * Method to read all the values from the 'DCActivityShiftSchedule' table based on
     * Case Id.  Only records with a history navigation indicator of 'S' or 'P' are loaded.
     *
     *
     * @param maxRows         Specifies the max number of records to return.
     * @param caseNum         the case identifier
     * @return -- DcActivityShiftScheduleCargo[]
     * @throws GenericRunTimeException
     * @throws CheckedApplicationException
     */
    public DcActivityShiftScheduleCargo[] selectByCaseNum(int maxRows, long caseNum)
            throws GenericRunTimeException, CheckedApplicationException {
        boolean recordExist = false;
        List<Object> parms = new ArrayList<Object>();
        ArrayList v = new ArrayList();
        ResultSet rs = null;
        parms.add(caseNum);
        // Only rows with history navigation indicator 'S' or 'P' are returned. The case number is
        // bound as a parameter.
        SQLCommand command = getSqlCommandForUpdate("SELECT * FROM DC_ACTIVITY_SHIFT_SCHEDULE WHERE CASE_NUM = ? AND HIST_NAV_IND IN ('S','P')", parms);
        Collection<Map<String, Object>> results = command.execute();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for (Map<String, Object> result : results)
        {
            DcActivityShiftScheduleCargo newCargo = new DcActivityShiftScheduleCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            v.add(newCargo);
        }
        // No matching rows gives an empty array, never null.
        DcActivityShiftScheduleCargo[] colrows = new DcActivityShiftScheduleCargo[v.size()];
        v.toArray(colrows);
        return colrows;
    }

    /**
     * Method to read records from 'DCActivityShiftSchedule' table for updation.
     * Records are looked up by rowid when the cargo carries one, otherwise by individual,
     * week code and sequence number, ordered by week day and shift number.
     *
     * @param maxrows        Maximum number of rows to return.  This value will override the
     *                       number specified in the default DAO configuration file
     * @param searchInCargo  Cargo containing the desired search attributes
     * @return DcActivityShiftScheduleCargo[] -- An array of DcActivityShiftScheduleCargo objects
     * @throws GenericRunTimeException
     * @throws CheckedApplicationException
     */
    public DcActivityShiftScheduleCargo[] retrieveRecordsToEdit(int maxrows, DcActivityShiftScheduleCargo searchInCargo) throws
            GenericRunTimeException, CheckedApplicationException {
        ArrayList v = new ArrayList();
        String clause;
        List<Object> parms = new ArrayList<Object>();
        clause = " WHERE (( INDV_ID = ? AND  ACTIVITY_SCHEDULE_WEEK_CD = ? AND SEQ_NUM = ? AND HIST_NAV_IND IN ('S','P'))) ORDER BY ACTIVITY_SCHEDULE_WEEK_DAY, SHIFT_NUM";

        if (searchInCargo.getRowid() != null) {
            // A cargo with a rowid is looked up by rowid alone, with no history filter and no
            // ordering. The parameter list below tests the same condition: one parameter for this
            // clause, three for the default one. Keep the two tests in step.
            clause = " WHERE rowid = ?";
        }
        // This column list and its aliases match the one in findByIndividualsInCase. Keep the two
        // in step.
        String sqlString = "select  ACTIVITY_SCHEDULE_WEEK_CD AS ACTIVITYSCHEDULEWEEKCD, ACTIVITY_SCHEDULE_WEEK_DAY AS ACTIVITYSCHEDULEWEEKDAY, CASE_NUM AS CASENUM, CREATE_DATE AS CREATEDATE, CREATE_USER_ID AS CREATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, SHIFT_BEGIN_DATETIME AS SHIFTBEGINDATETIME, SHIFT_END_DATETIME AS SHIFTENDDATETIME, SHIFT_NUM AS SHIFTNUM, TOTAL_WEEKDAY_HOURS AS TOTALWEEKDAYHOURS, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, CHANGE_SEQ AS CHANGESEQ, SEQ_NUM AS SEQNUM,  IS_NIGHT_SHIFT AS ISNIGHTSHIFT, rowid from DC_ACTIVITY_SHIFT_SCHEDULE " + clause;
        if (searchInCargo.getRowid() != null)
        {
            parms.add(searchInCargo.getRowid());
        }
        else
        {
            parms.add(Long.valueOf(searchInCargo.getIndvId()));
            parms.add(searchInCargo.getActivityScheduleWeekCd());
            parms.add(Long.valueOf(searchInCargo.getSeqNum()));
        }
        SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
        Collection<Map<String, Object>> results = command.execute();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for (Map<String, Object> result : results)
        {
            DcActivityShiftScheduleCargo newCargo = new DcActivityShiftScheduleCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            v.add(newCargo);
        }
        DcActivityShiftScheduleCargo[] colrows = new DcActivityShiftScheduleCargo[v.size()];
        v.toArray(colrows);
        return colrows;
    }

    /**
     * This Method retrieve's records from the 'DC_ACTIVITY_SHIFT_SCHEDULE_A' audit
     * table for Void( Display ) depending upon the parameter passed.
     * Records are ordered by week day and shift number.
     *
     * @param maxrows        Maximum number of rows to return.  This value will override the
     *                       number specified in the default DAO configuration file
     * @param searchInCargo  Cargo containing the desired search attributes
     * @return DcActivityShiftScheduleCargo[] -- An array of DcActivityShiftScheduleCargo objects
     * @throws GenericRunTimeException
     * @throws CheckedApplicationException
     */
    public DcActivityShiftScheduleCargo[] retrieveRecordsToEditVoid(int maxrows, DcActivityShiftScheduleCargo searchInCargo) throws
            GenericRunTimeException, CheckedApplicationException {
        String whereClause = "";
        Map map = new HashMap();

        try {
            // Only the week code is a quoted literal, so it alone goes through escapeSqlLiteral.
            // The id, case number and sequence number are appended as numbers. The clause carries
            // no WHERE keyword because it is passed as READY_WHERE_CLAUSE.
            whereClause = "(( INDV_ID = " +
                    searchInCargo.getIndvId() + " AND  ACTIVITY_SCHEDULE_WEEK_CD = '" + escapeSqlLiteral(searchInCargo.getActivityScheduleWeekCd()) + "' AND  CASE_NUM = " + searchInCargo.getCaseNum() + " AND  SEQ_NUM = " + searchInCargo.getSeqNum() + " ) )  ORDER BY ACTIVITY_SCHEDULE_WEEK_DAY, SHIFT_NUM";
            map.put("READY_WHERE_CLAUSE", whereClause);
            // The same READY_WHERE_CLAUSE map is run against the audit table for this cargo type.
            DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(
                    (new DcActivityShiftScheduleCargo()).getTYPE());
            Collection coll1 = auditDAO.getAll(map);
            DcActivityShiftScheduleCargo[] colrows = new DcActivityShiftScheduleCargo[coll1.size()];
            coll1.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e);
        }
    }

    /**
     * This Method is used to display individual's records in case for view screen purpose.
     * sorted in ascending order of the INDV_ID.
     *
     * @param individualId An array of Individual Id of an individuals in case
     * @param caseNum     Case number
     * @param maxRows     Maximum number of rows to return
     * @return colrows
     */
    public DcActivityShiftScheduleCargo[] findByIndividualsInCase(int maxRows, long[] individualId, long caseNum) throws GenericRunTimeException
    {
        Debug.println("findByIndividualsInCase maxRows= " + maxRows);
        StringBuffer clause;
        PreparedStatement statement = null;
        ResultSet rs = null;
        Connection conn = null;
       List<DcActivityShiftScheduleCargo> v = new ArrayList<DcActivityShiftScheduleCargo>();

        try {

            clause = new StringBuffer("select  ACTIVITY_SCHEDULE_WEEK_CD AS ACTIVITYSCHEDULEWEEKCD, ACTIVITY_SCHEDULE_WEEK_DAY AS ACTIVITYSCHEDULEWEEKDAY, CASE_NUM AS CASENUM, CREATE_DATE AS CREATEDATE, CREATE_USER_ID AS CREATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, SHIFT_BEGIN_DATETIME AS SHIFTBEGINDATETIME, SHIFT_END_DATETIME AS SHIFTENDDATETIME, SHIFT_NUM AS SHIFTNUM, TOTAL_WEEKDAY_HOURS AS TOTALWEEKDAYHOURS, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, CHANGE_SEQ AS CHANGESEQ, SEQ_NUM AS SEQNUM,  IS_NIGHT_SHIFT AS ISNIGHTSHIFT, rowid from DC_ACTIVITY_SHIFT_SCHEDULE");
            clause.append(" WHERE INDV_ID IN (");

            // A comma follows every id except the last, so ids 10, 20 and 30 give "IN (10,20,30)".
            for (int i = 0; i < individualId.length; i++) {
                clause.append(individualId[i]);
                if ((i + 1) != individualId.length)
                    clause.append(",");

            }
            clause.append(")");
            clause.append(" AND CASE_NUM = " + caseNum);
            clause.append(" AND HIST_NAV_IND IN ('S','P') ");
            clause.append( " ORDER BY INDV_ID ");
            Debug.println(clause.toString());
            // All values are already written into the SQL text, so the command is built without a
            // parameter list.
            SQLCommand command = getSqlCommand(clause.toString());
            Collection<Map<String, Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results)
            {
                DcActivityShiftScheduleCargo newCargo = new DcActivityShiftScheduleCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }

            DcActivityShiftScheduleCargo[] colrows =new DcActivityShiftScheduleCargo[v.size()];
            v.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * This Method is used for retrieve's record's from 'DIActivityShiftSchedule' &
     * 'DIActivityShiftSchedule_A' table by using Individual Number, Begin Date & Void flag.
     * sorted in ascending order of the INDV_ID, EFF_BEGIN_DT, UPDATE_DT.
     *
     * @param individualNum  The arguments: individual ids, from date, to date and void flag.
     * @param maxRows Maximum number of rows to return.
     *
     * @return colrows
     */
    public DcActivityShiftScheduleCargo[] findByHistory(int maxRows, List individualNum) throws GenericRunTimeException
    {
        Collection coll = null;
        // Argument layout: position 0 is a Long array of ids, 1 and 2 are optional from and to
        // Timestamps, and 3 is the void switch.
        Long[] indivId = (Long[]) individualNum.get(0);
        Timestamp fromDt = null;
        Timestamp toDt = null;
        FwCalendar cal = FwCalendar.getInstance();
        FwDate date = cal.getDate();
        Timestamp currDate = date.getTimestamp();

        if (individualNum.get(1) != null) {
            fromDt = (Timestamp) individualNum.get(1);
        }
        if (individualNum.get(2) != null) {
            toDt = (Timestamp) individualNum.get(2);
        }
        // Position 3 must hold a non-null Boolean; unboxing a null throws NullPointerException.
        boolean voidSw = ((Boolean) individualNum.get(3)).booleanValue();

        try
        {
            StringBuffer clause = new StringBuffer();
            String whereClause = null;
            clause.append(" ");
            clause.append("INDV_ID IN (");
            int len=0;
            if(indivId!=null) len = indivId.length;

            for (int i = 0; i < len; i++) {
                clause.append(indivId[i].longValue());
                if ((i + 1) != indivId.length)
                    clause.append(",");

            }
            clause.append(")");
            // A to date sets the upper bound; a from date, when given, adds the lower bound.
            if (toDt != null) {
                clause.append(" AND (" + (fromDt != null ? "EFF_BEGIN_DT >= " +
                        DateFormatter.getDateForWhereClauseAnsi(String.valueOf(fromDt)) + " AND " : "") +
                        "EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(toDt)) + " )");
            }
            // With only a from date, the upper bound is the current date taken from FwCalendar
            // above. With neither date set, no effective-date condition is added.
            if (fromDt != null && toDt == null) {
                clause.append(" AND ( EFF_BEGIN_DT >= " +
                        DateFormatter.getDateForWhereClauseAnsi(String.valueOf(fromDt)) +
                        " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(currDate))+" ) ");
            }
            clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
            whereClause = clause.toString();
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            if (!voidSw) {
                coll = this.getAll(map);
                DcActivityShiftScheduleCargo[] colrows = new DcActivityShiftScheduleCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;

            } else {
                coll = this.getAll(map);
                // The where clause built for the live table is reused unchanged for the audit
                // table.
                DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(
                        (new DcActivityShiftScheduleCargo()).getTYPE());
                Collection coll1 = auditDAO.getAll(map);
                // Audit rows are flagged with void switch 'Y' and appended after all live rows.
                // The result is therefore the live rows in query order, then the audit rows in
                // query order, and is not re-sorted as a whole.
                for (Iterator it = coll1.iterator(); it.hasNext();) {
                    DomainObject dObj = (DomainObject) it.next();
                    ((DcActivityShiftScheduleCargo) dObj).setVoidSw('Y');
                    coll.add(dObj);
                }
                DcActivityShiftScheduleCargo[] colrows = new DcActivityShiftScheduleCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This Method Retrieve's Record's from DC_ACTIVITY_SHIFT_SCHEDULE
     * by using Where Clase.
     * Return DcActivityShiftScheduleCargo Array.
     *
     * @param map    = Map = Where Clause Parameter for returning a  DCActivityShiftSchedule Cargo[]
     * @return DcActivityShiftScheduleCargo[]
     */
    private DcActivityShiftScheduleCargo[] getReturnCargo(Map map) throws
            CheckedApplicationException {
        Collection coll = getAll(map);
        DcActivityShiftScheduleCargo[] colrows = new DcActivityShiftScheduleCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;

    }

    /**
     * This Method Retrieve's Record's from DC_ACTIVITY_SHIFT_SCHEDULE &
     * DC_ACTIVITY_SHIFT_SCHEDULE_A table Using ACTIVITY_SCHEDULE_WEEK_CD & Void Flag.
     * This Method is used for finding the previous record.
     * sorted in ascending order of the EFF_BEGIN_DT,UPDATE_DT,ACTIVITY_SCHEDULE_WEEK_DAY,SHIFT_NUM.
     *
     * @param maxRows   Maximum number of rows to return
     * @param args The arguments: individual id, begin date, void flag, week code and sequence number.
     * @return colrows
     */

    public DcActivityShiftScheduleCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException
    {
        Debug.println("findByIndvId maxRows= " + maxRows);
        String whereClause = "";
        long seqNum;
        Map map = new HashMap();

        // The arguments are read before the try block. A wrong type, a null or an unparsable id
        // therefore surfaces as the raw runtime exception, not as GenericRunTimeException.
        // Positions 0, 1, 2, 4 and 5 are read; the id at position 0 must be a String and the
        // sequence number at position 5 a Long.
        long indivId = Long.parseLong((String) args.get(0));
        Timestamp effBegDt = (Timestamp) args.get(1);
        boolean voidSw = ((Boolean) args.get(2)).booleanValue();
        String weekCd = (String)args.get(4);
        seqNum= ((Long) args.get(5)).longValue();
        Collection coll = null;

        try {
            StringBuilder clause = new StringBuilder();
            clause.append("((INDV_ID").append("=").append(indivId).append(") ");
            // The two closing parentheses appended below close this group and the outer group
            // opened before INDV_ID. Keep them balanced when adding conditions. The strict "<"
            // limits the search to records that began before the given begin date.
            clause.append(" AND ").append("(EFF_BEGIN_DT < ").append(DateFormatter.getDateForWhereClauseAnsi(effBegDt));
            clause.append(" AND ACTIVITY_SCHEDULE_WEEK_CD = '").append(escapeSqlLiteral(weekCd)).append("'");
            clause.append(" AND SEQ_NUM = ").append(seqNum);
            clause.append(" )) ORDER BY EFF_BEGIN_DT,UPDATE_DT,ACTIVITY_SCHEDULE_WEEK_DAY, SHIFT_NUM ");
            whereClause = clause.toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            if (!voidSw) {
                coll = this.getAll(map);
                DcActivityShiftScheduleCargo[] colrows = new DcActivityShiftScheduleCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            } else {
                coll = this.getAll(map);
                DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(
                        (new DcActivityShiftScheduleCargo()).getTYPE());
                Collection coll1 = auditDAO.getAll(map);
                // Audit rows are flagged 'Y' and follow the live rows, so the ORDER BY holds
                // within each group, not across the combined array.
                for (Iterator it = coll1.iterator(); it.hasNext();) {
                    DomainObject dObj = (DomainObject) it.next();
                    ((DcActivityShiftScheduleCargo) dObj).setVoidSw('Y');
                    coll.add(dObj);
                }
                DcActivityShiftScheduleCargo[] colrows = new DcActivityShiftScheduleCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (Exception e) {
            Debug.println("Exception in findByPreviousRecord ::" + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Method to read current record and previous Effective begin and end dates from the
     * 'DcActivityShiftSchedule' & 'DIActivityShiftSchedule_A' table using Individual Id.
     * This Method is used for finding the previous Date.
     * Return DcActivityShiftScheduleCargo Array based upon returned result set, or null
     * when fewer than two records are found.
     * sorted in ascending order of the EFF_BEGIN_DT, UPDATE_DT.
     *
     * @param maxRows -  Maximum number of rows to return
     * @param args -  The arguments: individual id, to date, void flag and from date.
     * @return colrows
     */

    public DcActivityShiftScheduleCargo[] findByPreviousDate(int maxRows, List args) throws GenericRunTimeException
    {
        Debug.println("findByIndvId maxRows= " + maxRows);
        StringBuffer clause = new StringBuffer();
        String whereClause = "";
        Map map = new HashMap();
        // Arguments: position 0 is the id as a String, 2 the void switch as a Boolean, and 1 and 3
        // Timestamps.
        long indivId = Long.parseLong((String) args.get(0));
        Timestamp toDate = (Timestamp) args.get(1);
        Timestamp fromDate = (Timestamp) args.get(3);
        boolean voidSw = ((Boolean) args.get(2)).booleanValue();
        Collection coll = null;
        DcActivityShiftScheduleCargo[] colrows = null;
        try {
            clause.append("( INDV_ID = " + indivId + ")");
            // The previous record is one that began strictly before the from date and is still in
            // effect on it, meaning its end is on or after the from date or is open.
            clause.append(" AND (EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + ") ");
            clause.append(" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) +
                    " OR EFF_END_DT IS NULL)");
            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
            Debug.println("clause == " + clause.toString());

            whereClause = clause.toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            if (!voidSw) {
                coll = this.getAll(map);
                // Fewer than two matching rows gives null rather than an empty array, so callers
                // must check for null. One match returns null; two matches return an array of two.
                if (coll != null && coll.size() > 1) {
                    colrows = new DcActivityShiftScheduleCargo[coll.size()];
                    coll.toArray(colrows);
                }
                return colrows;
            } else {
                coll = this.getAll(map);
                DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(
                        (new DcActivityShiftScheduleCargo()).getTYPE());
                Collection coll1 = auditDAO.getAll(map);
                for (Iterator it = coll1.iterator(); it.hasNext();) {
                    DomainObject dObj = (DomainObject) it.next();
                    coll.add(dObj);
                }
                // The two-row minimum counts live and audit rows together, so one live row plus
                // one audit row is enough to return an array of two.
                if (coll != null && coll.size() > 1) {
                    colrows = new DcActivityShiftScheduleCargo[coll.size()];
                    coll.toArray(colrows);
                }
                return colrows;
            }
        } catch (Exception e) {
            Debug.println("Exception in findByPreviousDate ::" + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method to read current record and previous Effective begin and end dates from the
     * DcActivityShiftSchedule table & DcActivityShiftSchedule_A table using Individual Id.
     * This Method is used for finding the Next record.
     * Return DcActivityShiftScheduleCargo Array based upon returned result set.
     * sorted in ascending order of the EFF_BEGIN_DT,UPDATE_DT,ACTIVITY_SCHEDULE_WEEK_DAY,SHIFT_NUM.
     *
     * @param maxRows -  Maximum number of rows to return
     * @param args -  The arguments: individual id, begin date, void flag, to date, week code, end date and sequence number.
     * @return colrows
     */

    public DcActivityShiftScheduleCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException
    {
        Debug.println("findByIndvId maxRows= " + maxRows);
        String whereClause = "";
        long indivId = Long.parseLong((String) args.get(0));
        StringBuffer clause = new StringBuffer();
        Timestamp effBegDt = (Timestamp) args.get(1);
        boolean voidSw = ((Boolean) args.get(2)).booleanValue();
        Timestamp toDate = (Timestamp) args.get(3);
        String weekCd = (String)args.get(5);
        Timestamp endDate = (Timestamp) args.get(6);
        long seqNum= ((Long) args.get(7)).longValue();
        Map map = new HashMap();
        Collection coll = null;
        try {
            clause.append("( INDV_ID = " + indivId + ")");

            // A candidate must begin before the to date and end strictly after the given end date,
            // or be open-ended. It must also match the week code and sequence number. Positions 0,
            // 1, 2, 3, 5, 6 and 7 of the arguments are read.
            clause.append(" AND (EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(toDate) + ") ");
            clause.append(" AND (EFF_END_DT > " + DateFormatter.getDateForWhereClauseAnsi(endDate) +
                    " OR EFF_END_DT IS NULL)");
            clause.append(" AND ACTIVITY_SCHEDULE_WEEK_CD = '").append(escapeSqlLiteral(weekCd)).append("'");
            clause.append(" AND SEQ_NUM = ").append(seqNum);
            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT,ACTIVITY_SCHEDULE_WEEK_DAY, SHIFT_NUM ");
            Debug.println("clause == " + clause.toString());
            whereClause = clause.toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            if (!voidSw) {
                coll = this.getAll(map);
                DcActivityShiftScheduleCargo[] colrows = new DcActivityShiftScheduleCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            } else {
                coll = this.getAll(map);
                DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(
                        (new DcActivityShiftScheduleCargo()).getTYPE());
                Collection coll1 = auditDAO.getAll(map);
                for (Iterator it = coll1.iterator(); it.hasNext();) {
                    DomainObject dObj = (DomainObject) it.next();
                    coll.add(dObj);
                }
                DcActivityShiftScheduleCargo[] colrows = new DcActivityShiftScheduleCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (Exception e) {
            Debug.println("Exception in findByNextRecord ::" + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method for finding the Next date.
     * Return DcActivityShiftScheduleCargo Array based upon returned result set, or null
     * when fewer than two records are found.
     * sorted in ascending order of the EFF_BEGIN_DT,UPDATE_DT.
     *
     * @param maxRows -  Maximum number of rows to return
     * @param args -  The arguments: individual id, begin date, void flag, to date and from date.
     * @return colrows
     */
    public DcActivityShiftScheduleCargo[] findByNextDate(int maxRows, List args) throws GenericRunTimeException
    {
        Debug.println("findByIndvId maxRows= " + maxRows);
        String whereClause = "";
        // Arguments: position 0 is the id as a String, 2 the void switch as a Boolean, and 1, 3
        // and 4 Timestamps.
        long indivId = Long.parseLong((String) args.get(0));
        Timestamp effBegDt = (Timestamp) args.get(1);
        Timestamp toDate = (Timestamp) args.get(3);
        boolean voidSw = ((Boolean) args.get(2)).booleanValue();
        Timestamp fromDate = (Timestamp) args.get(4);
        Map map = new HashMap();
        StringBuffer clause = new StringBuffer();
        Collection coll = null;
        DcActivityShiftScheduleCargo[] colrows = null;
        try {
            // The next record began strictly after the current begin date and on or before the to
            // date. It must also still be in effect on the from date.
            clause.append(" (INDV_ID = " + indivId + ") AND" + "(EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(toDate) + " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBegDt) + " )");
            clause.append(" AND" + "(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
            Debug.println("clause = " + clause.toString());
            whereClause = clause.toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            if (!voidSw) {
                coll = this.getAll(map);
                // As in findByPreviousDate, a single match returns null. Only two or more matches
                // produce an array.
                if (coll != null && coll.size() > 1) {
                    colrows = new DcActivityShiftScheduleCargo[coll.size()];
                    coll.toArray(colrows);
                }
                return colrows;
            } else {
                coll = this.getAll(map);
                DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(
                        (new DcActivityShiftScheduleCargo()).getTYPE());
                Collection coll1 = auditDAO.getAll(map);
                for (Iterator it = coll1.iterator(); it.hasNext();) {
                    DomainObject dObj = (DomainObject) it.next();
                    coll.add(dObj);
                }
                // Live and audit rows are counted together for the two-row minimum.
                if (coll != null && coll.size() > 1) {
                    colrows = new DcActivityShiftScheduleCargo[coll.size()];
                    coll.toArray(colrows);
                }
                return colrows;
            }
        } catch (Exception e) {
            Debug.println("Exception in findByNextDate ::" + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method to read all the values from the 'DCActivityShiftSchedule' table based on
     * Case Id and Date.
     *
     * @param tsBegDate begin date effective date
     * @param tsEndDate end date effective date
     * @param maxRows Specifies the max number of records to return.
     * @param caseNum the case identifier
     * @return -- DcActivityShiftScheduleCargo[]
     * @throws GenericRunTimeException
     * @throws CheckedApplicationException
     */
    public DcActivityShiftScheduleCargo[] selectByCaseNumAndDate(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long caseNum)
            throws GenericRunTimeException, CheckedApplicationException
    {
        boolean recordExist = false;
        List<Object> parms = new ArrayList<Object>();
        ArrayList v = new ArrayList();
        try {
            ResultSet rs = null;
            StringBuffer sqlQuery = new StringBuffer();
            sqlQuery.append("Select A.* from DC_ACTIVITY_SHIFT_SCHEDULE A, DC_CASE_INDIVIDUAL B ");
            sqlQuery.append("Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID ");
            // Only schedule rows covering the whole period qualify: begun on or before the begin
            // date and ended on or after the end date, or open-ended. For a period from day 10 to
            // day 20, a row effective from day 5 with no end qualifies. A row effective from day
            // 12 does not.
            sqlQuery.append("AND A.EFF_BEGIN_DT  <= CAST( ? AS DATE)  AND (A.EFF_END_DT >= CAST( ? AS DATE) OR A.EFF_END_DT is Null )");
            // The history indicator filter applies to the case-individual rows only. Schedule rows
            // are filtered by their effective dates alone.
            sqlQuery.append(" AND B.HIST_NAV_IND IN ('S','P') ");
            parms.add(caseNum);
            parms.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
            parms.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
            SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(), parms);
            Collection<Map<String, Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results)
            {
                DcActivityShiftScheduleCargo newCargo = new DcActivityShiftScheduleCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }
        } catch (java.text.ParseException e)
        {
            Debug.println("Exception in selectByCaseNumAndDate ::" + e.getMessage());
        }

        DcActivityShiftScheduleCargo[] colrows = new DcActivityShiftScheduleCargo[v.size()];
        v.toArray(colrows);
        return colrows;
    }

    /**
     * Doubles single quotes so the value can be placed inside a quoted SQL literal.
     * A null value is returned unchanged.
     */
    private static String escapeSqlLiteral(String value) {
        // For example, O'Neil becomes O''Neil, which the database reads back as O'Neil inside the
        // quotes.
        return value == null ? null : value.replace("'", "''");
    }


}
