/*
 * Fills FW_BATCH_PARAMETER_CONTROL with five rows and reads them through the collection's
 * findByJobIds finder. The cargo carries the quoted job id and the as-of date, which the finder
 * reads as its criteria. Only the rows of that job that are in force on the date come back,
 * ordered by latest effective date first.
 */
package gov.lanvotro.nextgen.framework.dao.custom;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchParameterControlCargo;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchParameterControlCollection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;

import org.junit.Before;
import org.junit.Test;

/**
 * The finder findByJobIds, selected by name as the MMIS referral batchlet (InSndDlyMmisReferralBatchlet)
 * reads the batch cycle: the parameters of the quoted job ids in force on the as-of date, the latest
 * effective first; expired, future and other jobs' rows are not read.
 */
public class FwBatchParameterControlDAOTest {

    /**
     * The date falls inside the July row's window and after the May row's start, but past the June
     * expiry and before the August start.
     */
    private static final Timestamp AS_OF = Timestamp.valueOf("2020-07-15 00:00:00");

    @Before
    public void insertRows() throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            // The whole table is cleared so that rows left by other tests cannot change the count
            // of 2.
            con.createStatement().executeUpdate("DELETE FROM FW_BATCH_PARAMETER_CONTROL");
            // This row expired on June 30, before AS_OF, so it is not read.
            insert(con, "FW-BATCH-CYC", "2020-01-01", "2020-06-30", "ST");
            // This row is open-ended and in force since May, so it is read second.
            insert(con, "FW-BATCH-CYC", "2020-05-01", null, "NT");
            // This row's window covers AS_OF and it has the latest effective date, so it is read
            // first.
            insert(con, "FW-BATCH-CYC", "2020-07-01", "2020-07-31", "WK");
            // This row takes effect in August, after AS_OF, so it is not read.
            insert(con, "FW-BATCH-CYC", "2020-08-01", null, "ST");
            // This row is in force but belongs to another job, so the job id criterion excludes
            // it.
            insert(con, "IN-SNDMMIS-DLY", "2020-07-01", null, "ST");
        }
    }

    private static void insert(Connection con, String jobId, String effective, String expiration, String parameters)
            throws Exception {
        try (PreparedStatement ps = con.prepareStatement("INSERT INTO FW_BATCH_PARAMETER_CONTROL"
                + " (JOB_ID, PARM_EFFECTIVE_DT, PARM_EXPIRATION_DT, PARAMETERS) VALUES (?, ?, ?, ?)")) {
            ps.setString(1, jobId);
            ps.setTimestamp(2, Timestamp.valueOf(effective + " 00:00:00"));
            // A null expiration leaves the row open-ended.
            ps.setTimestamp(3, expiration == null ? null : Timestamp.valueOf(expiration + " 00:00:00"));
            ps.setString(4, parameters);
            ps.executeUpdate();
        }
    }

    @Test
    public void selectReadsTheQuotedJobsParametersInForceLatestFirst() throws Exception {
        FwBatchParameterControlCargo cargo = new FwBatchParameterControlCargo();
        FwBatchParameterControlCollection coll = new FwBatchParameterControlCollection();
        coll.setCargo(cargo);
        // The id is passed with its quotes, as a list of quoted job ids takes it.
        cargo.setJobId("'FW-BATCH-CYC'");
        cargo.setParmEffectiveDt(AS_OF);
        // The same date is set as both the effective and the expiration criterion.
        cargo.setParmExpirationDt(AS_OF);

        FwBatchParameterControlCargo[] rows = (FwBatchParameterControlCargo[]) coll.select("findByJobIds");

        // Of the four FW-BATCH-CYC rows, only the May and July rows remain.
        assertEquals(2, rows.length);
        // WK (effective July 1) comes before NT (effective May 1).
        assertEquals("WK", rows[0].getParameters());
        assertEquals("NT", rows[1].getParameters());
    }
}
