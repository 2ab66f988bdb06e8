/*
 * Checks that HPEPROV sets to DE, with BATCH_SW I, the accounts whose end date is already past,
 * and leaves unchanged those that end in the future or have no end date.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.InJobRun;

import java.util.Arrays;

import org.junit.Test;

/**
 * HPEPROV from its start: HPE_PROVIDER_MAINTENANCE deactivates the staff accounts whose end date has
 * passed and leaves the others.
 */
public class HPEProviderMaintenanceBatchletTest {

    @Test
    public void deactivatesTheEndedAccounts() {
        sql("DELETE FROM HPE_PROVIDER_ACCOUNT WHERE HPE_PROVIDERS_NUM IN (9801, 9802)");
        // Each of the two providers has one past-ended account: the first ended 3 days ago and the
        // second 1 day ago. Beside them are an account ending in 30 days and one whose END_DT is
        // NULL.
        sql("INSERT INTO HPE_PROVIDER_ACCOUNT (HPE_PROVIDER_ACCOUNT_ID, HPE_PROVIDERS_NUM, STATUS, END_DT) VALUES"
                + " (980101, 9801, 'AP', CURDATE() - INTERVAL 3 DAY), (980102, 9801, 'AP', CURDATE() + INTERVAL 30 DAY),"
                + " (980201, 9802, 'AP', NULL), (980202, 9802, 'AP', CURDATE() - INTERVAL 1 DAY)");

        assertEquals(0, InJobRun.start("HPEPROV"));

        // Each row is its columns joined by '|'. The two accounts left alone keep AP and a null
        // switch.
        assertEquals(Arrays.asList("980101|DE|I", "980102|AP|null", "980201|AP|null", "980202|DE|I"),
                rows("SELECT HPE_PROVIDER_ACCOUNT_ID, STATUS, BATCH_SW FROM HPE_PROVIDER_ACCOUNT"
                        + " WHERE HPE_PROVIDERS_NUM IN (9801, 9802) ORDER BY HPE_PROVIDER_ACCOUNT_ID"));
    }
}
