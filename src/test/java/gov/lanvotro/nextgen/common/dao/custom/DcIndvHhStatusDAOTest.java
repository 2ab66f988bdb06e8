package gov.lanvotro.nextgen.common.dao.custom;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;

import java.sql.Timestamp;

import org.junit.Test;

/**
 * The household status the eligibility readers take for a case (findByCaseIndv with the months'
 * last and first day and the case): the case's rows in force in the months, not the row of the
 * member's other case nor one ended before the months.
 */
public class DcIndvHhStatusDAOTest {

    @Test
    public void findByCaseIndvReadsTheCasesRowsInForce() throws Exception {
        sql("DELETE FROM DC_INDV_HH_STATUS WHERE INDV_ID = 36001011", "DELETE FROM DC_CASE_INDIVIDUAL WHERE INDV_ID = 36001011",
                "INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, HIST_NAV_IND, EFF_BEGIN_DT) VALUES"
                        + " (3600101, 36001011, 'S', DATE '2024-01-01'), (3600102, 36001011, 'S', DATE '2024-01-01')",
                "INSERT INTO DC_INDV_HH_STATUS (CASE_NUM, INDV_ID, IN_HOUSEHOLD_SW, HIST_NAV_IND, EFF_BEGIN_DT, EFF_END_DT) VALUES"
                        + " (3600101, 36001011, 'Y', 'S', DATE '2024-01-01', NULL), (3600102, 36001011, 'N', 'S', DATE '2024-01-01', NULL),"
                        + " (3600101, 36001011, 'N', 'P', DATE '2023-01-01', DATE '2023-12-31')");
        Object[] months = { Timestamp.valueOf("2024-06-30 00:00:00"), Timestamp.valueOf("2024-06-01 00:00:00"), Long.valueOf(3600101L) };

        DcIndvHhStatusCargo[] rows = (DcIndvHhStatusCargo[]) new DcIndvHhStatusCollection().select("findByCaseIndv", months);

        assertEquals(1, rows.length);
        assertEquals(3600101L, rows[0].getCaseNum());
        assertEquals('Y', rows[0].getInHouseholdSw());
    }
}
