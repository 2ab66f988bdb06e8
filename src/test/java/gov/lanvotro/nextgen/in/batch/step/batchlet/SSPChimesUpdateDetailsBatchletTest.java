package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.InJobRun;

import java.util.Arrays;

import org.junit.Test;

/**
 * CHIMESUPD from its start: SSP_CMB_UPDATE_CASE_NUMBERS gives a portal application the case CHIMES
 * registered it on, and leaves an application with no case and a request that is not the portal's.
 */
public class SSPChimesUpdateDetailsBatchletTest {

    @Test
    public void givesThePortalApplicationsTheirCase() {
        sql("DELETE FROM T1001_APP_RQST WHERE APP_NUM LIKE 'T98790%'");
        sql("DELETE FROM AR_APPLICATION_FOR_AID WHERE APP_NUM LIKE 'T98790%'");
        sql("INSERT INTO T1001_APP_RQST (APP_NUM, APP_MODE, CREATE_USER_ID) VALUES ('T987901', 'SS', 'ssp.a'),"
                + " ('T987902', 'RC', 'ssp.b'), ('T987903', 'SS', 'ssp.c'), ('T987904', 'LI', 'INLISMIPPA')");
        sql("INSERT INTO AR_APPLICATION_FOR_AID (APP_NUM, APP_TYPE_CD, CASE_NUM) VALUES ('T987901', 'SS', 98790001),"
                + " ('T987902', 'SS', 98790002), ('T987903', 'SS', NULL), ('T987904', 'SS', 98790004)");

        assertEquals(0, InJobRun.start("CHIMESUPD"));

        assertEquals(Arrays.asList("T987901|98790001", "T987902|98790002", "T987903|null", "T987904|null"),
                rows("SELECT APP_NUM, CASE_NUM FROM T1001_APP_RQST WHERE APP_NUM LIKE 'T98790%' ORDER BY APP_NUM"));
    }
}
