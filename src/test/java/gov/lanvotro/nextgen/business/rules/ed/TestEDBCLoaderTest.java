package gov.lanvotro.nextgen.business.rules.ed;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.CommonRun;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import org.junit.Test;

/**
 * The EDBC run of case 90000000 (TestEDBCLoader's main) with the settings file it reads at its Windows
 * path (a folder under the working folder here): the SNAP request of the one-member case gives the pending SNAP
 * EDG's months from the run month (08/24/2011) on, with the member, and the case's data change of the run.
 */
public class TestEDBCLoaderTest
{
	@Test
	public void runBuildsTheCasesEdgs() throws Exception
	{
		CommonRun.sql("TestEDBCLoader");
		File folder = new File("target/edbc-loader");
		File settings = new File(folder, "C:/Users/testuser/Desktop/New folder/Application.properties");
		settings.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/Application.properties"))
		{
			Files.copy(in, settings.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}

		assertEquals(0, CommonRun.main(folder, TestEDBCLoader.class.getName()));

		assertEquals(List.of("FS:TP09:T:PE:2011-08-01 00:00:00:2011-08-24 00:00:00", "FS:TP09:T:PE:2011-09-01 00:00:00:2011-08-24 00:00:00",
				"FS:TP09:T:PE:2011-10-01 00:00:00:2011-08-24 00:00:00"), CommonRun.rows("SELECT PROGRAM_CD, TYPE_OF_ASSISTANCE_CD,"
						+ " CURRENT_ELIG_IND, CG_STATUS_CD, PAYMENT_BEG_DT, EDBC_RUN_DT FROM ED_ELIGIBILITY WHERE CASE_NUM = 90000000 ORDER BY PAYMENT_BEG_DT"));
		assertEquals(List.of("900000001:Y", "900000001:Y", "900000001:Y"), CommonRun.rows("SELECT INDV_ID, TARGET_SW FROM ED_INDV_ELIGIBILITY"
				+ " WHERE CASE_NUM = 90000000"));
		assertEquals(List.of("EDBCS:EG:2011-08-01 00:00:00:2011-10-31 00:00:00"), CommonRun.rows("SELECT PAGE_ID, CS_DATA_CHG_TRIGGER_CD,"
				+ " CS_DATA_CHG_FROM_DT, CS_DATA_CHG_TO_DT FROM DC_CASE_DATA_CHANGE WHERE CASE_NUM = 90000000"));
	}
}
