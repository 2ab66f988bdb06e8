/*
 * Plants four cases in DC_CASES, each with one portal mapping, then runs CMBAUTODEL. It reads
 * which mappings remain in the test's case range.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.InJobRun;

import java.util.Arrays;

import org.junit.Test;

/**
 * CMBAUTODEL from its start: SSP_AUTO_DEL_CASE_ASSCN deletes the portal's associations of the
 * terminated and denied cases and keeps those of the open ones.
 */
public class SspCmbAutoDeleteCaseAssociationBatchletTest {

    @Test
    public void deletesTheAssociationsOfClosedCases() {
        // The case number is numeric in DC_CASES and text in CP_USER_CASE_MAPPING, so one table is
        // cleared by range and the other by prefix.
        sql("DELETE FROM DC_CASES WHERE CASE_NUM BETWEEN 98792001 AND 98792009");
        sql("DELETE FROM CP_USER_CASE_MAPPING WHERE CASE_NUM LIKE '987920%'");
        // TN and DN carry today's closed date, while AP and PE have none.
        sql("INSERT INTO DC_CASES (CASE_NUM, CASE_STATUS_CD, CASE_CLOSED_DT) VALUES (98792001, 'TN', CURDATE()),"
                + " (98792002, 'AP', NULL), (98792003, 'DN', CURDATE()), (98792004, 'PE', NULL)");
        sql("INSERT INTO CP_USER_CASE_MAPPING (USER_ID, CASE_NUM, HOH_SW) VALUES ('ssp.g', '98792001', 'Y'),"
                + " ('ssp.h', '98792002', 'Y'), ('ssp.i', '98792003', 'N'), ('ssp.j', '98792004', 'Y')");

        assertEquals(0, InJobRun.start("CMBAUTODEL"));

        // Only 98792002 and 98792004 remain, so the mappings of the TN and DN cases are deleted
        // whatever their HOH_SW.
        assertEquals(Arrays.asList("ssp.h|98792002", "ssp.j|98792004"),
                rows("SELECT USER_ID, CASE_NUM FROM CP_USER_CASE_MAPPING WHERE CASE_NUM LIKE '987920%' ORDER BY CASE_NUM"));
    }
}
