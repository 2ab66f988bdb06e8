package gov.lanvotro.nextgen.business.rules.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.common.CommonRun;
import gov.lanvotro.nextgen.framework.business.bo.ConnectionManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.io.File;
import java.util.List;

import org.junit.Test;

/**
 * E-ED-27: the EDG trace-id copy (CopyController's main, for the cases from 1010000000 to 1010999999) on the
 * test's database (the URL of the settings group TIERS set to it): of the two current rows of case
 * 1010087021's EDG that share a trace id, the older one gets a new trace id and a copy of its member's row; the
 * log files at the Windows names it writes (files of the working folder here) tell so.
 */
public class CopyControllerTest
{
	@Test
	public void sharedTraceIdIsCopiedToANewOne() throws Exception
	{
		CommonRun.sql("CopyController");
		FwPropertyLoader.getProperties("TIERS").setProperty("URL", FwPropertyLoader.getPropertyOf("database", "db.url"));
		File log = new File("C:\\xml\\UpdateEdgTraceIdLog.txt");
		try
		{
			CopyController.main(new String[] { "1010000000", "1010999999" });

			List<String> rows = CommonRun.rows("SELECT EDG_CREATE_SEQ, CURRENT_ELIG_IND, EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE CASE_NUM = 1010087021"
					+ " ORDER BY EDG_CREATE_SEQ");
			assertEquals("2:C:3607001", rows.get(1));
			String newTraceId = rows.get(0).substring("1:A:".length());
			assertTrue(rows.get(0), rows.get(0).startsWith("1:A:") && !newTraceId.equals("3607001"));
			assertEquals(List.of("3607001:3607101:MB", newTraceId + ":3607101:MB"), CommonRun.rows("SELECT EDG_TRACE_ID, INDV_ID, PART_STATUS_CD"
					+ " FROM ED_INDV_ELIGIBILITY WHERE CASE_NUM = 1010087021 ORDER BY EDG_TRACE_ID = 3607001 DESC"));
			assertEquals(List.of("3607002"), CommonRun.rows("SELECT EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE CASE_NUM = 1010091828"));
			String text = CommonRun.read(log);
			assertTrue(text, text.contains("Total Number of EdEligibility records to be corrected:3")
					&& text.contains("1010087021 1FS FS3607001 " + newTraceId));
		}
		finally
		{
			ConnectionManager.getConnectionManager().setAllowDataSourceConnection(true);
			ConnectionManager.getConnectionManager().setProperties(null);
			ReferenceTableManager.setProperties(null);
			for (String name : new String[] { "UpdateEdgTraceIdLog", "errorLog", "errorStackTraceLog" })
			{
				new File("C:\\xml\\" + name + ".txt").delete();
			}
		}
	}
}
