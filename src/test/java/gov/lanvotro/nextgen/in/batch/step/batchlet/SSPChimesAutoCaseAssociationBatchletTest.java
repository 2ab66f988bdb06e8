/*
 * Runs the CHIMESASSOC job on request rows planted in T1001_APP_RQST and CP_USER_CASE_MAPPING,
 * then reads back the mappings in the test's case range. The deletes come first so that a rerun
 * starts from the same rows, and the seeding must finish before InJobRun.start.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.InJobRun;

import java.util.Arrays;

import org.junit.Test;

/**
 * CHIMESASSOC from its start: SSP_CASE_ASSOCIATION_LINK associates the user who filed a portal
 * application with its case, once, and keeps an association that stands already.
 */
public class SSPChimesAutoCaseAssociationBatchletTest {

    @Test
    public void associatesTheFilerWithTheCase() {
        sql("DELETE FROM T1001_APP_RQST WHERE APP_NUM LIKE 'T98791%'");
        sql("DELETE FROM CP_USER_CASE_MAPPING WHERE CASE_NUM LIKE '987910%'");
        // The four requests: T987911 is an SS filing with a case and no mapping. T987912 already
        // has ssp.e mapped, T987913 has no case, and T987914 is in LI mode.
        sql("INSERT INTO T1001_APP_RQST (APP_NUM, APP_MODE, CASE_NUM, CREATE_USER_ID) VALUES"
                + " ('T987911', 'SS', '98791001', 'ssp.d'), ('T987912', 'RB', '98791002', 'ssp.e'),"
                + " ('T987913', 'SS', NULL, 'ssp.f'), ('T987914', 'LI', '98791004', 'INLISMIPPA')");
        sql("INSERT INTO CP_USER_CASE_MAPPING (USER_ID, CASE_NUM, HOH_SW) VALUES ('ssp.e', '98791002', 'N')");

        assertEquals(0, InJobRun.start("CHIMESASSOC"));

        // Exactly two rows are expected. One is the new mapping of ssp.d with HOH_SW Y. The other
        // is ssp.e's planted row, still N, so an existing association is neither duplicated nor
        // rewritten, and 98791004 gains nothing.
        assertEquals(Arrays.asList("ssp.d|98791001|Y", "ssp.e|98791002|N"),
                rows("SELECT USER_ID, CASE_NUM, HOH_SW FROM CP_USER_CASE_MAPPING WHERE CASE_NUM LIKE '987910%' ORDER BY CASE_NUM"));
    }
}
