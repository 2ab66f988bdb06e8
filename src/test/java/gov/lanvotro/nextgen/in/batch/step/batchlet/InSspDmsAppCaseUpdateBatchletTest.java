/*
 * Runs DMSAPPCASE from its start on four seeded image mappings and checks each image's case number
 * and update switch afterwards. The sql call seeds the rows and rows reads back pipe-joined
 * columns.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.InJobRun;

import java.util.Arrays;

import org.junit.Test;

/**
 * DMSAPPCASE from its start: SSP_DMS_APP_CASE_UPDATE gives the images filed under a portal
 * application its case number, to be sent to the document store, and leaves the others.
 */
public class InSspDmsAppCaseUpdateBatchletTest {

    @Test
    public void givesTheApplicationsImagesTheCase() {
        sql("DELETE FROM T1001_APP_RQST WHERE APP_NUM LIKE 'T98793%'");
        sql("DELETE FROM CP_DMS_IMG_MAP WHERE IMAGE_ID LIKE 'IMG98793%'");
        sql("INSERT INTO T1001_APP_RQST (APP_NUM, APP_MODE, CASE_NUM) VALUES ('T987931', 'SS', '98793001'),"
                + " ('T987932', 'SS', NULL)");
        sql("INSERT INTO CP_DMS_IMG_MAP (IMAGE_ID, CASE_NUM, CASE_UPDATE_SW) VALUES ('IMG987931', 'T987931', NULL),"
                + " ('IMG987932', 'T987931', 'Y'), ('IMG987933', 'T987932', NULL), ('IMG987934', '98793009', 'Y')");

        assertEquals(0, InJobRun.start("DMSAPPCASE"));

        // IMG987931 and IMG987932 sit under T987931, whose request has case 98793001, so both take
        // it with switch N whatever their prior switch. IMG987933's application has no case, so it
        // is left unchanged. So is IMG987934, which is already filed under a case number.
        assertEquals(Arrays.asList("IMG987931|98793001|N", "IMG987932|98793001|N", "IMG987933|T987932|null",
                "IMG987934|98793009|Y"),
                rows("SELECT IMAGE_ID, CASE_NUM, CASE_UPDATE_SW FROM CP_DMS_IMG_MAP WHERE IMAGE_ID LIKE 'IMG98793%' ORDER BY IMAGE_ID"));
    }
}
