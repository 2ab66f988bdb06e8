package gov.lanvotro.nextgen.ejb.business.services.ed;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ixbevia.IE.MA.vos.Case;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.User;

import java.time.LocalDate;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The eligibility run (EDBC) of a case (EdDirector), through the bean in the container.
 */
public class EdDirectorRunTest
{
	/**
	 * The run's calendar (the reference rows of the benefit issuance cut-off, the adverse and
	 * adequate notice dates by month, from 2024 to three months ahead, the 20th of each), the
	 * implementation dates and the limit of a run online.
	 */
	public static void calendar() throws Exception
	{
		StringBuilder rows = new StringBuilder();
		int id = 3510000;
		for (LocalDate month = LocalDate.of(2024, 1, 1); !month.isAfter(LocalDate.now().plusMonths(3)); month = month.plusMonths(1))
		{
			String code = String.format("%04d%02d", month.getYear(), month.getMonthValue());
			String iso = month.withDayOfMonth(20).toString();
			String us = String.format("%02d/20/%04d", month.getMonthValue(), month.getYear());
			for (String[] row : new String[][] { { "BICUTOFFDATE", "DESCRIPTION", us }, { "EDADEQUATENOTICEDATE", "NEGACTIONDATE", iso },
					{ "ED5DAYACTIONDATE", "NEGACTIONDATE", iso }, { "EDNEGACTIONDATE", "NEGACTIONDATE", iso },
					{ "EDMACARDCUTOFF", "MACUTOFFDATE", iso } })
			{
				id++;
				rows.append(rows.length() == 0 ? "" : ",").append(String.format("('%s', %d, 'CODE', '%s', DATE '2000-01-01'),"
						+ " ('%s', %d, '%s', '%s', DATE '2000-01-01')", row[0], id, code, row[0], id, row[1], row[2]));
			}
		}
		for (String[] row : new String[][] { { "ACASTARTDATE", "01/01/2014" }, { "STARTDATE", "01/01/2000" },
				{ "R2APPLICATIONSTARTDATE", "01/01/2000" }, { "R2STARTDATE", "01/01/2000" },
				{ "RETROACASTARTDATE", "01/01/2014" }, { "PENDACASTARTDATE", "01/01/2014" } })
		{
			id++;
			rows.append(String.format(", ('IMPLEMENTATION', %d, 'CODE', '%s', DATE '2000-01-01'), ('IMPLEMENTATION', %d, 'DESCRIPTION', '%s',"
					+ " DATE '2000-01-01')", id, row[0], id, row[1]));
		}
		sql("DELETE FROM RT_ALL_MV WHERE ROW_ID BETWEEN 3510000 AND 3519999",
				"INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE) VALUES " + rows,
				"INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE) VALUES"
						+ " ('EDFINPARMS', 3519999, 'CODE', 'RUNTHRUBATCH', DATE '2000-01-01'),"
						+ " ('EDFINPARMS', 3519999, 'FINPARAMETERS', '100', DATE '2000-01-01')");
		for (String table : new String[] { "BICUTOFFDATE", "EDADEQUATENOTICEDATE", "ED5DAYACTIONDATE", "EDNEGACTIONDATE", "EDMACARDCUTOFF", "IMPLEMENTATION", "EDFINPARMS" })
		{
			FwReferenceTableManager.removeCache(table);
		}
	}

	/**
	 * The case's eligibility is run (EA, then MA) for the months from the run month on: the MA case
	 * the loaders build goes to the rules server and back (its stand-in runs no rules, so no new
	 * result is written), the case's earlier unauthorized MA result is set aside, the case's data
	 * change is recorded for the run's months and the results page is built with what is left; a
	 * worker of another office on the run page is told so (21763). PROCESS takes the case to the run
	 * page.
	 */
	@Test
	public void runEligibility() throws Exception
	{
		EligibilitySummaryDisplayTest.eligibilityCase();
		calendar();
		sql("DELETE FROM DC_CASE_PROFILE WHERE CASE_NUM = 3500031", "DELETE FROM DC_CASE_DATA_CHANGE WHERE CASE_NUM = 3500031",
				"INSERT INTO DC_CASE_PROFILE (CASE_NUM, EMPLOYED_SW, UNEARNED_INC_SW) VALUES (3500031, 'N', 'N')",
				"DELETE FROM DC_EMPLOYMENT WHERE INDV_ID = 35000311", "INSERT INTO DC_EMPLOYMENT (INDV_ID, EMP_SEQ_NUM) VALUES (35000311, 1)");
		EdDirectorSessionEJBBean bean = SessionBeanTestSupport.bean(EdDirectorSessionEJBBean.class);
		User worker = SessionBeanTestSupport.user("T35USER", 3501);
		worker.setLoggedInOffice(3501L);
		Map aMap = SessionBeanTestSupport.screenCall(worker, null, "caseNumber", "3500031", "moduleSwitch", "EDBC", "PAGE_ID", "EDGED",
				"REQUESTED_PAGE_ID", "EDBCS", "daterunEDBCFromDate", "dd", "monthrunEDBCFromDate", "mm", "yearrunEDBCFromDate", "yyyy",
				"runEligibilityBatch", "No");

		bean.Submit(aMap);
		// The open job without income averaging is stored as the case's missing information.
		assertEquals(List.of("FS:DCIEC:15:35000311"), rows("SELECT PROGRAM_CD, PAGE_ID, ELEMENT_ID, INDV_ID FROM ED_MISSING_INFORMATION WHERE CASE_NUM = 3500031"));
		sql("DELETE FROM DC_EMPLOYMENT WHERE INDV_ID = 35000311");

		Map request = (Map) aMap.get("requestScope");
		assertEquals("EDBCS", request.get("REQUESTED_PAGE_ID"));
		Timestamp runMonth = Timestamp.valueOf(LocalDate.now().plusMonths(1).withDayOfMonth(1).atStartOfDay());
		Case determined = (Case) ((List) request.get("DETERMINED_CLIENT_SHARE")).get(0);
		assertEquals(3500031L, determined.getCaseNumber());
		assertEquals(runMonth.getTime(), determined.getEdmDate().getTime());
		assertEquals(List.of("EDGED:EG:" + runMonth.toLocalDateTime().toLocalDate() + " 00:00:00"), rows("SELECT PAGE_ID, CS_DATA_CHG_TRIGGER_CD,"
				+ " CS_DATA_CHG_FROM_DT FROM DC_CASE_DATA_CHANGE WHERE CASE_NUM = 3500031"));
		assertEquals(List.of("3500311:FS:N", "3500312:MA:Y"), rows("SELECT EDG_TRACE_ID, PROGRAM_CD, DELETE_SW FROM ED_ELIGIBILITY"
				+ " WHERE CASE_NUM = 3500031 ORDER BY EDG_TRACE_ID"));
		assertEquals(1, ((EdEligibilityCargo[]) request.get("edCargoBig")).length);

		Map other = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null, "caseNumber", "3500031",
				"moduleSwitch", "EDBC", "PAGE_ID", "EDGED", "daterunEDBCFromDate", "dd", "monthrunEDBCFromDate", "mm",
				"yearrunEDBCFromDate", "yyyy", "runEligibilityBatch", "No");
		try
		{
			bean.Submit(other);
			fail("another office");
		}
		catch (GenericValidationException e)
		{
			assertEquals(List.of("21763"), e.getExceptionCode());
		}

		Map page = SessionBeanTestSupport.screenCall(worker, null, "caseNumber", "3500031");
		((Map) page.get("sessionScope")).put("CASE_NUMBER", 3500031L);
		bean.PROCESS(page);
		assertEquals("EDGED", ((Map) page.get("requestScope")).get("REQUESTED_PAGE_ID"));
		assertEquals("3500031", ((Map) page.get("requestScope")).get("caseNumberInContext"));
	}

	/**
	 * An open MA program requested for the month after the run month: the MA run determines no
	 * month before the request (the run month is not run for MA).
	 */
	@Test
	public void runEligibilityFromALaterRequest() throws Exception
	{
		EligibilitySummaryDisplayTest.eligibilityCase();
		calendar();
		LocalDate request = LocalDate.now().plusMonths(2).withDayOfMonth(1);
		sql("DELETE FROM DC_CASE_PROFILE WHERE CASE_NUM = 3500031", "DELETE FROM DC_CASE_DATA_CHANGE WHERE CASE_NUM = 3500031",
				"INSERT INTO DC_CASE_PROFILE (CASE_NUM, EMPLOYED_SW, UNEARNED_INC_SW) VALUES (3500031, 'N', 'N')",
				"UPDATE DC_CASE_PROGRAM SET REQUEST_DT = DATE '" + request + "' WHERE CASE_NUM = 3500031 AND PROG_CD = 'MA'");
		User worker = SessionBeanTestSupport.user("T35USER", 3501);
		worker.setLoggedInOffice(3501L);
		Map aMap = SessionBeanTestSupport.screenCall(worker, null, "caseNumber", "3500031", "moduleSwitch", "EDBC", "PAGE_ID", "EDGED",
				"REQUESTED_PAGE_ID", "EDBCS", "daterunEDBCFromDate", "dd", "monthrunEDBCFromDate", "mm", "yearrunEDBCFromDate", "yyyy",
				"runEligibilityBatch", "No");

		SessionBeanTestSupport.bean(EdDirectorSessionEJBBean.class).Submit(aMap);

		Map result = (Map) aMap.get("requestScope");
		assertEquals("EDBCS", result.get("REQUESTED_PAGE_ID"));
		assertEquals(null, result.get("DETERMINED_CLIENT_SHARE"));
	}

	/**
	 * After a run of a case whose SNAP was denied, its EDGs are rebuilt (rebuildEDGandEDBC: the EDG
	 * driver for the months of the case): the denied program's pending result is voided, and as the
	 * rules stand-in builds no new EDG, no EDBC follows and no further rebuild is asked for. The
	 * case is whole for the EDG build and the MA run (birth dates, requests, household status,
	 * living arrangements, demographics, relationships); the yearly limit of the student earned
	 * income exclusion (MAEDFINPARMS DSIXY, read for members under 24) is the run's input.
	 */
	@Test
	public void rebuildEdgAndEdbc() throws Exception
	{
		EligibilitySummaryDisplayTest.eligibilityCase();
		calendar();
		sql("DELETE FROM DC_CASE_PROFILE WHERE CASE_NUM = 3500031", "DELETE FROM DC_CASE_DATA_CHANGE WHERE CASE_NUM = 3500031",
				"INSERT INTO DC_CASE_PROFILE (CASE_NUM, EMPLOYED_SW, UNEARNED_INC_SW) VALUES (3500031, 'N', 'N')",
				"UPDATE DC_CASE_PROGRAM SET PROG_STATUS_CD = 'DN' WHERE CASE_NUM = 3500031 AND PROG_CD = 'FS'",
				"UPDATE DC_INDV SET DOB_DT = CASE INDV_ID WHEN 35000311 THEN DATE '1990-03-01' ELSE DATE '2015-06-01' END WHERE INDV_ID IN (35000311, 35000312)",
				"UPDATE DC_CASE_PROGRAM_INDV SET REQUEST_DT = DATE '2024-04-01', PRIOR_MEDICAID_CD = 'P0' WHERE CASE_NUM = 3500031",
				"DELETE FROM DC_INDV_HH_STATUS WHERE CASE_NUM = 3500031",
				"INSERT INTO DC_INDV_HH_STATUS (CASE_NUM, INDV_ID, IN_HOUSEHOLD_SW, HIST_NAV_IND, EFF_BEGIN_DT) VALUES (3500031, 35000311, 'Y', 'S', DATE '2024-01-01'),"
						+ " (3500031, 35000312, 'Y', 'S', DATE '2024-01-01')",
				"DELETE FROM DC_INDV_LIVING_ARNGMNTS WHERE INDV_ID IN (35000311, 35000312)",
				"INSERT INTO DC_INDV_LIVING_ARNGMNTS (INDV_ID, LA_TYPE_CD, HIST_NAV_IND, EFF_BEGIN_DT) VALUES (35000311, 'HH', 'S', DATE '2024-01-01'),"
						+ " (35000312, 'HH', 'S', DATE '2024-01-01')",
				"DELETE FROM DC_DEMOGRAPHICS WHERE INDV_ID IN (35000311, 35000312)",
				"INSERT INTO DC_DEMOGRAPHICS (INDV_ID, CITIZENSHIP_CD, LIVE_IN_STATE_SW, HIST_NAV_IND, EFF_BEGIN_DT) VALUES (35000311, 'US', 'Y', 'S', DATE '2024-01-01'),"
						+ " (35000312, 'US', 'Y', 'S', DATE '2024-01-01')",
				"DELETE FROM DC_RELATIONSHIPS WHERE INDV_ID IN (35000311, 35000312)",
				"INSERT INTO DC_RELATIONSHIPS (INDV_ID, REF_INDV_ID, RELATIONSHIP_TYPE_CD, HIST_NAV_IND, EFF_BEGIN_DT) VALUES"
						+ " (35000311, 35000312, 'PA', 'S', DATE '2024-01-01'), (35000312, 35000311, 'CH', 'S', DATE '2024-01-01')",
				"DELETE FROM RT_ALL_MV WHERE ROW_ID = 3519998",
				"INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE) VALUES"
						+ " ('MAEDFINPARMS', 3519998, 'CODE', 'DSIXY', DATE '2000-01-01'), ('MAEDFINPARMS', 3519998, 'FINPARAMETERS', '9230', DATE '2000-01-01')");
		FwReferenceTableManager.removeCache("MAEDFINPARMS");
		EdDirectorSessionEJBBean bean = SessionBeanTestSupport.bean(EdDirectorSessionEJBBean.class);
		User worker = SessionBeanTestSupport.user("T35USER", 3501);
		worker.setLoggedInOffice(3501L);
		Map aMap = SessionBeanTestSupport.screenCall(worker, null, "caseNumber", "3500031", "moduleSwitch", "EDBC", "PAGE_ID", "EDGED",
				"REQUESTED_PAGE_ID", "EDBCS", "daterunEDBCFromDate", "dd", "monthrunEDBCFromDate", "mm", "yearrunEDBCFromDate", "yyyy",
				"runEligibilityBatch", "No");
		bean.Submit(aMap);
		Map request = (Map) aMap.get("requestScope");
		assertEquals(List.of("3500311:FS:N", "3500312:MA:Y"), rows("SELECT EDG_TRACE_ID, PROGRAM_CD, DELETE_SW FROM ED_ELIGIBILITY"
				+ " WHERE CASE_NUM = 3500031 ORDER BY EDG_TRACE_ID"));

		bean.rebuildEDGandEDBC(request, 3500031L);

		assertEquals("EDG", request.get("moduleSwitch"));
		assertEquals(Boolean.FALSE, request.get("EDG_REPROCESS_SW"));
		assertEquals(List.of("3500311:FS:Y", "3500312:MA:Y"), rows("SELECT EDG_TRACE_ID, PROGRAM_CD, DELETE_SW FROM ED_ELIGIBILITY"
				+ " WHERE CASE_NUM = 3500031 ORDER BY EDG_TRACE_ID"));
	}

	/**
	 * The rebuild of a case whose child is a sponsored alien, the sponsor (the parent, a member of
	 * the case) recorded without a sponsor type: the sponsor is taken as an individual and the
	 * rebuild runs as for any case.
	 */
	@Test
	public void rebuildEdgSponsoredAlien() throws Exception
	{
		sql("DELETE FROM DC_INDIVIDUAL_ALIEN WHERE INDV_ID = 35000312", "DELETE FROM DC_INDV_ALIEN_SPONSOR WHERE INDV_ID = 35000312",
				"INSERT INTO DC_INDIVIDUAL_ALIEN (INDV_ID, IMMIGRATION_STATUS_CD, HAS_SPONSOR_SW, HIST_NAV_IND, EFF_BEGIN_DT) VALUES"
						+ " (35000312, 'LAPR', 'Y', 'S', DATE '2024-01-01')",
				"INSERT INTO DC_INDV_ALIEN_SPONSOR (INDV_ID, SPONSOR_INDV_ID, EFF_BEGIN_DT) VALUES (35000312, 35000311, DATE '2024-01-01')");
		try
		{
			rebuildEdgAndEdbc();
		}
		finally
		{
			sql("DELETE FROM DC_INDIVIDUAL_ALIEN WHERE INDV_ID = 35000312", "DELETE FROM DC_INDV_ALIEN_SPONSOR WHERE INDV_ID = 35000312");
		}
	}
}
