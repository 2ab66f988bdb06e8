package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.ShStandByListCargo;
import gov.lanvotro.nextgen.common.util.Block;
import gov.lanvotro.nextgen.common.util.ScheduleTime;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;

/**
 * F-12 scheduling: a unit's appointments laid into the day's half-hour slots, and the stand-by
 * list's check for a case already waiting on it.
 */
public class ShFamilyTest {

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

    @Test
    public void unitAppointmentsFillTheirSlots() throws Exception {
        sql("DELETE FROM SH_UNIT_APPOINTMENTS WHERE UNIT_NUM = 8801");
        sql("INSERT INTO SH_UNIT_APPOINTMENTS (RECUR_SEQ_NUM, APPOINTMENT_CD, EVENT_BEGIN_DATETIME, EVENT_END_DATETIME, UNIT_NUM)"
                + " VALUES (880101, 'TR', ?, ?, 8801)", Timestamp.valueOf("2024-05-06 08:15:00"), Timestamp.valueOf("2024-05-06 09:00:00"));

        Map slots = new UnitScheduleBO().getUnitAppointmentList("8801", Timestamp.valueOf("2024-05-06 00:00:00"));

        String[] types = (String[]) slots.get("apptArray");
        assertEquals("TR", types[0]); // 8:15 widened to 8:00
        assertEquals("TR", types[1]);
        assertEquals("Empty", types[2]);
        assertEquals("880101", ((String[]) slots.get("apptIdArray"))[1]);
    }

    @Test
    public void aUnitEventRunningPastAnAvailableBlockLeavesOnlyItsStartAvailable() {
        Block available = new Block();
        available.setScheduleTime(new ScheduleTime(Time.valueOf("09:00:00"), Time.valueOf("12:00:00"), "Z"));
        TreeSet<Block> blocks = new TreeSet<Block>();
        blocks.add(available);

        new ShEmployeeOverrideBO().putUnitScheduleInAvailability(blocks,
                new ScheduleTime(Time.valueOf("11:00:00"), Time.valueOf("13:00:00"), "U"));

        assertEquals(Time.valueOf("11:00:00"), blocks.first().getScheduleTime().getEndTime()); // 09:00-11:00 stays free
        assertEquals("U", blocks.last().getScheduleTime().getBlock());
    }

    @Test
    public void aCaseWaitingOnTheStandByListIsNotAddedTwice() throws Exception {
        sql("DELETE FROM SH_STAND_BY_LIST WHERE OFFICE_NUM = 8801");
        ShStandByListCargo first = new ShStandByListCargo();
        first.setStandbySeqNum(1);
        first.setOfficeNum(8801L);
        first.setCaseNum(8801001L);
        ShStandByListCargo again = new ShStandByListCargo();
        again.setStandbySeqNum(2);
        again.setOfficeNum(8801L);
        again.setCaseNum(8801001L);

        StandByListBO bo = new StandByListBO();
        assertEquals(1, bo.insertSBL(first));
        assertEquals(2, bo.insertSBL(again));
    }
}
