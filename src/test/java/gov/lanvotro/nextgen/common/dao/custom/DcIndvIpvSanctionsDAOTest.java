/*
 * Checks two finders of the IPV sanctions collection against rows each test inserts for its own
 * individual. The first test keeps one cargo on the collection and selects twice, changing only
 * the end date between the calls, so the second select reads the changed cargo. The second test
 * hands the individual, date and switch to the select as one list.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIpvSanctionsCollection;

import java.sql.Timestamp;

import org.junit.Test;

/**
 * The sanctions of an individual and program that start or end within a sanction's dates
 * (DcIndvIpvSanctionsDAO.findByIndvIdProgCdSanctionDates), an open one's to the high date.
 */
public class DcIndvIpvSanctionsDAOTest {

    @Test
    public void sanctionsStartingOrEndingWithinTheDates() throws Exception {
        // Deleting the individual's rows first lets the test rerun on the same data.
        sql("DELETE FROM DC_INDV_IPV_SANCTIONS WHERE INDV_ID = 3817031");
        // For FS and 2020-01-01 to 2020-06-30, row 1 starts inside the window and row 2 ends
        // inside it. Row 3 lies wholly in 2021 and row 4 is of program TF, so rows 1 and 2 are
        // expected.
        sql("INSERT INTO DC_INDV_IPV_SANCTIONS (INDV_ID, INDV_IPV_SANCTIONS_SEQ_NUM, PROGRAM_CD, SANCTION_START_DT,"
                + " SANCTION_END_DT) VALUES (3817031, 1, 'FS', DATE '2020-03-01', DATE '2020-08-31'),"
                + " (3817031, 2, 'FS', DATE '2019-06-01', DATE '2020-02-01'),"
                + " (3817031, 3, 'FS', DATE '2021-01-01', DATE '2021-06-30'),"
                + " (3817031, 4, 'TF', DATE '2020-03-01', DATE '2020-08-31')");
        DcIndvIpvSanctionsCargo cargo = new DcIndvIpvSanctionsCargo();
        cargo.setIndvId(3817031L);
        cargo.setProgramCd("FS");
        cargo.setSanctionStartDt(Timestamp.valueOf("2020-01-01 00:00:00"));
        cargo.setSanctionEndDt(Timestamp.valueOf("2020-06-30 00:00:00"));
        DcIndvIpvSanctionsCollection sanctions = new DcIndvIpvSanctionsCollection();
        sanctions.setCargo(cargo);

        DcIndvIpvSanctionsCargo[] rows = (DcIndvIpvSanctionsCargo[]) sanctions.select("findByIndvIdProgCdSanctionDates");

        assertEquals(2, rows.length);
        // Summing the sequence numbers (1 + 2 = 3) checks both rows without relying on their
        // order.
        assertEquals(3L, rows[0].getIndvIpvSanctionsSeqNum() + rows[1].getIndvIpvSanctionsSeqNum());

        // an open sanction (no end date) reaches to the high date, as a row's missing date does
        cargo.setSanctionEndDt(null);
        // Row 3, starting 2021-01-01, now falls inside; row 4 stays out by its program.
        assertEquals(3, ((DcIndvIpvSanctionsCargo[]) sanctions.select("findByIndvIdProgCdSanctionDates")).length);
    }

    @Test
    public void theSanctionsStartingAfterADateEarliestFirst() throws Exception {
        sql("DELETE FROM DC_INDV_IPV_SANCTIONS WHERE INDV_ID = 3817032");
        sql("INSERT INTO DC_INDV_IPV_SANCTIONS (INDV_ID, INDV_IPV_SANCTIONS_SEQ_NUM, PROGRAM_CD, SANCTION_START_DT)"
                + " VALUES (3817032, 1, 'FS', DATE '2021-01-01'), (3817032, 2, 'FS', DATE '2020-03-01'),"
                + " (3817032, 3, 'FS', DATE '2019-06-01')");

        DcIndvIpvSanctionsCargo[] rows = (DcIndvIpvSanctionsCargo[]) new DcIndvIpvSanctionsCollection().select(
                "findByNextRecordForFirstSce", (Object) java.util.Arrays.asList(3817032L, Timestamp.valueOf("2020-01-01 00:00:00"), false));

        // Rows 1 (2021-01-01) and 2 (2020-03-01) start after 2020-01-01; row 3 (2019-06-01) does
        // not.
        assertEquals(2, rows.length);
        // Earliest first puts row 2 ahead of row 1.
        assertEquals(2L, rows[0].getIndvIpvSanctionsSeqNum());
    }
}
