/*
 * Checks the scheduling business objects against seeded SH_ tables, and in one test against
 * in-memory blocks alone. Each database test clears its own unit, office, case or employee rows,
 * seeds through the sql helper, calls one business method, then checks the returned map or rows
 * read back through value. Time slots are checked by array index. The unit appointment list uses
 * half-hour slots starting at 8:00, the calendar array uses quarter-hour slots starting at
 * midnight, and the week template list uses one entry per day starting on Sunday.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeOverridesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShStandByListCargo;
import gov.lanvotro.nextgen.common.util.Block;
import gov.lanvotro.nextgen.common.util.ScheduleTime;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;

/**
 * Scheduling: a unit's appointments laid into the day's half-hour slots, and the stand-by
 * list's check for a case already waiting on it.
 */
public class ShFamilyTest {

    /**
     * Opens and closes its own connection for each statement, binding values to 1-based parameters
     * in argument order.
     */
    private static void sql(String sql, Object... values) throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection();
                PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            ps.executeUpdate();
        }
    }

    /**
     * Returns the first column of the first row, or null when the query returns no rows.
     */
    private static Object value(String sql) throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection();
                ResultSet rs = con.createStatement().executeQuery(sql)) {
            return rs.next() ? rs.getObject(1) : null;
        }
    }

    @Test
    public void unitAppointmentsFillTheirSlots() throws Exception {
        sql("DELETE FROM SH_UNIT_APPOINTMENTS WHERE UNIT_NUM = 8801");
        // One TR appointment for unit 8801, from 08:15 to 09:00 on 2024-05-06.
        sql("INSERT INTO SH_UNIT_APPOINTMENTS (RECUR_SEQ_NUM, APPOINTMENT_CD, EVENT_BEGIN_DATETIME, EVENT_END_DATETIME, UNIT_NUM)"
                + " VALUES (880101, 'TR', ?, ?, 8801)", Timestamp.valueOf("2024-05-06 08:15:00"), Timestamp.valueOf("2024-05-06 09:00:00"));

        // The date passed is the start of the same day.
        Map slots = new UnitScheduleBO().getUnitAppointmentList("8801", Timestamp.valueOf("2024-05-06 00:00:00"));

        String[] types = (String[]) slots.get("apptArray");
        assertEquals("TR", types[0]); // 8:15 widened to 8:00
        assertEquals("TR", types[1]);
        // The appointment ends at 09:00, so the slot starting at 09:00 stays Empty.
        assertEquals("Empty", types[2]);
        // Ids come back as strings in apptIdArray, index for index with apptArray, holding the
        // appointment's RECUR_SEQ_NUM.
        assertEquals("880101", ((String[]) slots.get("apptIdArray"))[1]);
    }

    @Test
    public void aUnitEventRunningPastAnAvailableBlockLeavesOnlyItsStartAvailable() {
        Block available = new Block();
        // One available block Z from 09:00 to 12:00. The unit event U runs from 11:00 to 13:00,
        // overlapping the block's last hour and running past its end.
        available.setScheduleTime(new ScheduleTime(Time.valueOf("09:00:00"), Time.valueOf("12:00:00"), "Z"));
        TreeSet<Block> blocks = new TreeSet<Block>();
        blocks.add(available);

        new ShEmployeeOverrideBO().putUnitScheduleInAvailability(blocks,
                new ScheduleTime(Time.valueOf("11:00:00"), Time.valueOf("13:00:00"), "U"));

        assertEquals(Time.valueOf("11:00:00"), blocks.first().getScheduleTime().getEndTime()); // 09:00-11:00 stays free
        // The last block in the set is expected to carry the unit event's code U.
        assertEquals("U", blocks.last().getScheduleTime().getBlock());
    }

    @Test
    public void aCaseWaitingOnTheStandByListIsNotAddedTwice() throws Exception {
        sql("DELETE FROM SH_STAND_BY_LIST WHERE OFFICE_NUM = 8801");
        ShStandByListCargo first = new ShStandByListCargo();
        // The two entries have different standby sequence numbers but the same office and case.
        first.setStandbySeqNum(1);
        first.setOfficeNum(8801L);
        first.setCaseNum(8801001L);
        ShStandByListCargo again = new ShStandByListCargo();
        again.setStandbySeqNum(2);
        again.setOfficeNum(8801L);
        again.setCaseNum(8801001L);

        StandByListBO bo = new StandByListBO();
        assertEquals(1, bo.insertSBL(first));
        // The repeat returns 2 where the first insert returned 1; the test depends on the two
        // results differing.
        assertEquals(2, bo.insertSBL(again));
    }

    @Test
    public void aTransferredCaseTakesItsScheduledAppointmentsToTheNewOffice() throws Exception {
        sql("DELETE FROM SH_APPOINTMENTS WHERE CASE_NUM = 8801002");
        // A scheduled appointment with status SC, in 2030, at office 8801.
        sql("INSERT INTO SH_APPOINTMENTS (RECUR_SEQ_NUM, APPT_ID, CASE_NUM, EMP_ID, OFFICE_NUM, IS_GRP_APPT_SW, APPT_STATUS_CD, APPT_BEG_DATETIME)"
                + " VALUES (880201, 880201, 8801002, 8801, 8801, 'N', 'SC', ?)", Timestamp.valueOf("2030-03-04 10:00:00"));

        new WorkerScheduleBO().transferAppointments(8801002L, 8802L);

        // After the transfer, the stored office number must be 8802.
        assertEquals(8802, ((Number) value("SELECT OFFICE_NUM FROM SH_APPOINTMENTS WHERE RECUR_SEQ_NUM = 880201")).intValue());
    }

    @Test
    public void anEmployeesOverridesOfTheDayMarkHisCalendar() throws Exception {
        sql("DELETE FROM SH_EMPLOYEE_OVERRIDES WHERE EMP_ID = 8801");
        // A one-day override on 2030-03-04 from 13:00 to 15:00, with block Z and no reason.
        sql("INSERT INTO SH_EMPLOYEE_OVERRIDES (OVERRIDE_SEQ_NUM, EMP_ID, OFFICE_NUM, BLOCK_CD, REASON_CD, BEGIN_DT, END_DT, BEG_DATETIME, END_DATETIME)"
                + " VALUES (880301, 8801, 8801, 'Z', NULL, ?, ?, ?, ?)", Timestamp.valueOf("2030-03-04 00:00:00"),
                Timestamp.valueOf("2030-03-04 00:00:00"), Timestamp.valueOf("2030-03-04 13:00:00"), Timestamp.valueOf("2030-03-04 15:00:00"));
        // A ten-day override from 2030-03-01 to 2030-03-10, with block A and reason G, covering
        // 08:00 to 09:00.
        sql("INSERT INTO SH_EMPLOYEE_OVERRIDES (OVERRIDE_SEQ_NUM, EMP_ID, OFFICE_NUM, BLOCK_CD, REASON_CD, BEGIN_DT, END_DT, BEG_DATETIME, END_DATETIME)"
                + " VALUES (880302, 8801, 8801, 'A', 'G', ?, ?, ?, ?)", Timestamp.valueOf("2030-03-01 00:00:00"),
                Timestamp.valueOf("2030-03-10 00:00:00"), Timestamp.valueOf("2030-03-01 08:00:00"), Timestamp.valueOf("2030-03-10 09:00:00"));
        Map templates = new HashMap();
        // 96 entries, one for each quarter hour of a day.
        templates.put("intArray", new int[96]);

        new CalendarBO().getGrpSchFromOverrides("8801", Timestamp.valueOf("2030-03-04 10:00:00"), "8801", true, templates);

        int[] slots = (int[]) templates.get("intArray");
        // The index is hour × 4 plus the quarter. 13:00 is index 52 and 15:00 is index 60, so
        // indexes 52 through 59 are marked while 51 (12:45) stays 0.
        assertEquals(0, slots[51]);
        assertEquals(1, slots[52]); // 13:00 to 15:00 available
        assertEquals(1, slots[59]);
        // Exactly one of the two overrides is returned in assignOverrides.
        assertEquals(1, ((ShEmployeeOverridesCargo[]) templates.get("assignOverrides")).length);
    }

    @Test
    public void eachDayOfTheWeekScheduleGetsTheEntriesOfItsWeekday() throws Exception {
        sql("DELETE FROM SH_EMPLOYEE_SCHEDULE_IDS WHERE EMP_ID = 8805");
        sql("DELETE FROM SH_EMPLOYEE_SCHEDULE WHERE EMP_ID = 8805");
        // Schedule 880501 begins on 2030-03-04 with WEEK_CD '0'.
        sql("INSERT INTO SH_EMPLOYEE_SCHEDULE_IDS (SCHEDULE_ID, EMP_ID, OFFICE_NUM, BEGIN_DT, WEEK_CD) VALUES (880501, 8805, 8805, ?, '0')",
                Timestamp.valueOf("2030-03-04 00:00:00"));
        // Entries exist on DAY_CD 1 (block A) and DAY_CD 3 (block B), and none on 2.
        sql("INSERT INTO SH_EMPLOYEE_SCHEDULE (RECUR_SEQ_NUM, EMP_ID, OFFICE_NUM, BLOCK_CD, SCHEDULE_ID, WEEK_CD, DAY_CD) VALUES (880511, 8805, 8805, 'A', 880501, '0', '1')");
        sql("INSERT INTO SH_EMPLOYEE_SCHEDULE (RECUR_SEQ_NUM, EMP_ID, OFFICE_NUM, BLOCK_CD, SCHEDULE_ID, WEEK_CD, DAY_CD) VALUES (880512, 8805, 8805, 'B', 880501, '0', '3')");
        Map params = new HashMap();
        params.put("beginDate", Timestamp.valueOf("2030-03-03 00:00:00")); // a Sunday
        params.put("endDate", Timestamp.valueOf("2030-03-09 00:00:00"));
        params.put("empId", 8805L);
        params.put("officeNum", 8805L);

        // The template list holds one array per day, and index 0 is the Sunday begin date.
        List days = (List) new EmployeeScheduleBO().getWeekSchedule(params).get("templatelist");

        assertEquals(1, ((ShEmployeeScheduleCargo[]) days.get(1)).length);
        assertEquals("A", ((ShEmployeeScheduleCargo[]) days.get(1))[0].getBlockCd()); // Monday
        // Tuesday has no entry, so its array is empty rather than null.
        assertEquals(0, ((ShEmployeeScheduleCargo[]) days.get(2)).length);
        assertEquals("B", ((ShEmployeeScheduleCargo[]) days.get(3))[0].getBlockCd()); // Wednesday
    }

    @Test
    public void aDeletedScheduleListLeavesItsDaysToTheListBefore() throws Exception {
        sql("DELETE FROM SH_EMPLOYEE_SCHEDULE_IDS WHERE EMP_ID = 8801");
        // List 880401 runs from 2029-12-01 to 2030-01-31; list 880402 follows it, from 2030-02-01
        // to 2030-06-30.
        sql("INSERT INTO SH_EMPLOYEE_SCHEDULE_IDS (SCHEDULE_ID, EMP_ID, OFFICE_NUM, BEGIN_DT, END_DT, WEEK_CD) VALUES (880401, 8801, 8801, ?, ?, 'A')",
                Timestamp.valueOf("2029-12-01 00:00:00"), Timestamp.valueOf("2030-01-31 00:00:00"));
        sql("INSERT INTO SH_EMPLOYEE_SCHEDULE_IDS (SCHEDULE_ID, EMP_ID, OFFICE_NUM, BEGIN_DT, END_DT, WEEK_CD) VALUES (880402, 8801, 8801, ?, ?, 'B')",
                Timestamp.valueOf("2030-02-01 00:00:00"), Timestamp.valueOf("2030-06-30 00:00:00"));
        Map params = new HashMap();
        // The list to delete is named by its id, passed as a string.
        params.put("templateId", "880402");
        params.put("USER_ID", "u8801");
        params.put("empId", 8801L);
        params.put("officeNum", 8801L);

        assertTrue(new EmployeeScheduleBO().deleteScheduleList(params));

        // After the delete, the earlier list's END_DT moves to 2030-06-30, taking over the deleted
        // list's days, and the row for 880402 is gone.
        assertEquals(1, ((Number) value("SELECT COUNT(*) FROM SH_EMPLOYEE_SCHEDULE_IDS WHERE SCHEDULE_ID = 880401 AND END_DT = DATE '2030-06-30'")).intValue());
        assertEquals(0, ((Number) value("SELECT COUNT(*) FROM SH_EMPLOYEE_SCHEDULE_IDS WHERE SCHEDULE_ID = 880402")).intValue());
    }
}
