package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.InJobRun;

import java.util.Arrays;
import java.util.Properties;

import org.junit.Test;

import standins.StandInData;
import standins.StandIns;

/**
 * DMSIMG from its start: the document store gets the case number of each portal image not yet
 * updated, and the images it took are marked; an image the store does not hold stays unmarked.
 */
public class InSspDmsImgMapUpdateWriterTest {

    @Test
    public void givesTheStoredImagesTheirCaseNumber() throws Exception {
        // Deleting the three case numbers first lets the test run again on the same database
        // without leftover or duplicate map rows.
        sql("DELETE FROM CP_DMS_IMG_MAP WHERE CASE_NUM IN ('7101', '7102', '7103')");
        // IMG7101 has a received date and the other two have none. Only IMG7103 gets no stored
        // document below, which makes it the row expected to stay unmarked.
        sql("INSERT INTO CP_DMS_IMG_MAP (IMAGE_ID, CASE_NUM, RECEIVED_DT, CREATE_DT) VALUES ('IMG7101', '7101', CURDATE() - INTERVAL 1 DAY,"
                + " CURDATE()), ('IMG7102', '7102', NULL, CURDATE()), ('IMG7103', '7103', NULL, CURDATE())");
        StandIns standIns = InJobRun.standIns(false);
        try {
            // Only IMG7101 and IMG7102 are saved, each with the same object store name, so the
            // store holds two of the three seeded images.
            for (String image : new String[] { "IMG7101", "IMG7102" }) {
                Properties doc = new Properties();
                doc.setProperty("objectStoreName", "Department of Human Services");
                StandInData.save("filenet", "docs", image, doc);
            }
            assertEquals(0, InJobRun.start("DMSIMG"));

            // The case number is read back under the property key prop.Case Number, so this shows
            // what the job wrote into each stored document.
            assertEquals("7101", StandInData.load("filenet", "docs", "IMG7101").getProperty("prop.Case Number"));
            assertEquals("7102", StandInData.load("filenet", "docs", "IMG7102").getProperty("prop.Case Number"));
            // rows joins each row's columns with a bar and prints SQL NULL as null, so
            // IMG7103|null means its CASE_UPDATE_SW was never set.
            assertEquals(Arrays.asList("IMG7101|Y", "IMG7102|Y", "IMG7103|null"), rows("SELECT IMAGE_ID, CASE_UPDATE_SW FROM CP_DMS_IMG_MAP"
                    + " WHERE CASE_NUM IN ('7101', '7102', '7103') ORDER BY IMAGE_ID"));
        } finally {
            InJobRun.stop(standIns);
        }
    }
}
