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
 * The EDG trace-id copy (CopyController's main, for the cases from 1010000000 to 1010999999) on the
 * test's database (the URL of the settings group TIERS set to it): of the two current rows of a Medicaid, SNAP,
 * cash, community care (whose budget slots are never built) and medical extension EDG that share a trace id, the
 * older one gets a new trace id and a copy of its member's row, as the log at the Windows name it writes (a file
 * of the working folder here) tells; the single row of the case read last stays as it is.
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

			String text = CommonRun.read(log);
			assertTrue(text, text.contains("Total Number of EdEligibility records to be corrected:11"));
			String[][] cases = { { "1010077687", "MA", "MC", "3607003" }, { "1010087021", "FS", "FS", "3607001" },
					{ "1010091828", "TF", "TF", "3607002" },
					{ "1010105736", "CC", "CC", "3607006" }, { "1010113887", "ME", "ME", "3607004" } };
			for (String[] c : cases)
			{
				List<String> rows = CommonRun.rows("SELECT EDG_CREATE_SEQ, CURRENT_ELIG_IND, EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE CASE_NUM = "
						+ c[0] + " ORDER BY EDG_CREATE_SEQ");
				assertEquals("2:C:" + c[3], rows.get(1));
				String newTraceId = rows.get(0).substring("1:A:".length());
				assertTrue(rows.get(0), rows.get(0).startsWith("1:A:") && !newTraceId.equals(c[3]));
				assertEquals(List.of(c[3] + ":MB", newTraceId + ":MB"), CommonRun.rows("SELECT EDG_TRACE_ID, PART_STATUS_CD FROM ED_INDV_ELIGIBILITY"
						+ " WHERE CASE_NUM = " + c[0] + " ORDER BY EDG_TRACE_ID = " + c[3] + " DESC"));
				assertTrue(text, text.contains(c[0] + " 1" + c[1] + " " + c[2] + c[3] + " " + newTraceId));
			}
			assertEquals(List.of("3607005"), CommonRun.rows("SELECT EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE CASE_NUM = 1010147907"));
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
