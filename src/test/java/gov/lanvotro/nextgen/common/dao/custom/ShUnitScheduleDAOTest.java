/*
 * Seeds five schedule entries for two units and runs the business object's week method, which
 * returns one list per day of the week passed in. The assertions count the entries in the first
 * four of those lists.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.bo.UnitScheduleBO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A unit's week of schedule entries (ShUnitScheduleDAO.finByWeeklyUnitScheduleList through
 * UnitScheduleBO.getInternalWeekArray): the entries of the unit between the week's first and last day, by day.
 */
public class ShUnitScheduleDAOTest {

    @Test
    public void entriesOfTheUnitInTheWeekByDay() throws Exception {
        sql("DELETE FROM SH_UNIT_SCHEDULE WHERE UNIT_NUM IN (3847101, 3847102)");
        sql("INSERT INTO SH_UNIT_SCHEDULE (RECUR_SEQ_NUM, UNIT_NUM, BLOCK_CD, EVENT_BEGIN_DATETIME, EVENT_END_DATETIME) VALUES"
                + " (3847111, 3847101, 'HD1', TIMESTAMP '2026-03-02 09:00:00', TIMESTAMP '2026-03-02 10:00:00'),"
                + " (3847112, 3847101, 'HD2', TIMESTAMP '2026-03-02 14:00:00', TIMESTAMP '2026-03-02 15:00:00'),"
                + " (3847113, 3847101, 'HD3', TIMESTAMP '2026-03-04 10:00:00', TIMESTAMP '2026-03-04 11:00:00'),"
                + " (3847114, 3847101, 'HD4', TIMESTAMP '2026-03-09 10:00:00', TIMESTAMP '2026-03-09 11:00:00'),"
                + " (3847115, 3847102, 'HD5', TIMESTAMP '2026-03-03 10:00:00', TIMESTAMP '2026-03-03 11:00:00')");
        List<Timestamp> week = new ArrayList<Timestamp>();
        for (int day = 1; day <= 7; day++) {
            // Builds 2026-03-01 through 2026-03-07; placing a single digit after "0" works only
            // because the days stay below 10.
            week.add(Timestamp.valueOf("2026-03-0" + day + " 00:00:00"));
        }

        // The first and last timestamps bound the search, and the full list sets the days. The
        // 03-09 entry lies past the week, and the 03-03 entry belongs to unit 3847102.
        List<?> days = new UnitScheduleBO().getInternalWeekArray(week.get(0), week.get(6), 3847101, week);

        assertEquals(7, days.size());
        assertEquals(0, ((List<?>) days.get(0)).size());
        // Index 1 is 03-02 with its two entries. Index 2, 03-03, stays empty because its only
        // entry belongs to the other unit, and index 3, 03-04, holds one entry.
        assertEquals(2, ((List<?>) days.get(1)).size());
        assertEquals(0, ((List<?>) days.get(2)).size());
        assertEquals(1, ((List<?>) days.get(3)).size());
    }
}
