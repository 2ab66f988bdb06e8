/*
 * Tests the mass mailing bean of COMSO and COMRO in the container. mailings() seeds two unsent
 * requests and one sent one, each with a comma-separated code list, plus the reference rows that
 * turn those codes into descriptions. Searching, editing and deleting run on COMSO. Building and
 * dropping criteria, saving, cancelling and the sample preview run on COMRO, where the criteria
 * collection grows across calls on one request map.
 */
package gov.lanvotro.nextgen.ejb.business.services.co;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoMassMailingReqCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoMassMailingReqCollection;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import standins.StandIns;

/**
 * The mass mailing screens (COMSO, COMRO), through the bean in the container.
 */
public class COMMOMassMailingCOSessionEJBBeanTest
{
	private static void mailings() throws Exception
	{
		// Removes the test range and every unsent request, so a search afterwards sees only 34001
		// and 34002 as unsent.
		sql("DELETE FROM CO_MASS_MAILING_REQ WHERE MASS_MAILING_SEQ_NUM BETWEEN 34001 AND 34009 OR JOB_PROCESSED_SW = 'N'",
				"DELETE FROM RT_ALL_MV WHERE ROW_ID BETWEEN 3400021 AND 3400029",
				"INSERT INTO CO_MASS_MAILING_REQ (MASS_MAILING_SEQ_NUM, NOTICE_TITLE, NOTICE_TXT, PROGRAM_LST, JOB_PROCESSED_SW, CREATE_USER_ID, CREATE_DT)"
						+ " VALUES (34001, 'Office closing', 'The office closes on Friday.', 'FS,AR,CO,C1,C2', 'N', 'T34USER', DATE '2024-06-01'),"
						+ " (34002, 'New hours', 'New hours from July.', 'MA,AR,CO,C2', 'N', 'T34USER', DATE '2024-06-02'),"
						+ " (34003, 'Old mailing', 'Sent.', 'MA,AR,CO,C2', 'Y', 'T34USER', DATE '2024-01-02')",
				"INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE) VALUES"
						+ " ('COMASSPROGRAM', 3400021, 'CODE', 'FS', DATE '2000-01-01'), ('COMASSPROGRAM', 3400021, 'DESCRIPTION', 'SNAP', DATE '2000-01-01'),"
						+ " ('COMASSPROGRAM', 3400022, 'CODE', 'MA', DATE '2000-01-01'), ('COMASSPROGRAM', 3400022, 'DESCRIPTION', 'Medicaid', DATE '2000-01-01'),"
						+ " ('CORECIPIENTYPE', 3400023, 'CODE', 'AR', DATE '2000-01-01'), ('CORECIPIENTYPE', 3400023, 'DESCRIPTION', 'Authorized Representative', DATE '2000-01-01'),"
						+ " ('COFILTERCRITERIA', 3400024, 'CODE', 'CO', DATE '2000-01-01'), ('COFILTERCRITERIA', 3400024, 'DESCRIPTION', 'County', DATE '2000-01-01'),"
						+ " ('COCRITERIAVALUE', 3400025, 'CODE', 'C1', DATE '2000-01-01'), ('COCRITERIAVALUE', 3400025, 'DESCRIPTION', 'Burleigh', DATE '2000-01-01'),"
						+ " ('COCRITERIAVALUE', 3400026, 'CODE', 'C2', DATE '2000-01-01'), ('COCRITERIAVALUE', 3400026, 'DESCRIPTION', 'Cass', DATE '2000-01-01')");
		// The four reference tables are cached by name; each is dropped so that the bean reads the
		// descriptions just inserted.
		for (String table : List.of("COMASSPROGRAM", "CORECIPIENTYPE", "COFILTERCRITERIA", "COCRITERIAVALUE"))
		{
			FwReferenceTableManager.removeCache(table);
		}
	}

	/**
	 * The search lists the mass mailings not yet sent with their criteria described, one is
	 * opened for editing and another deleted; a search with none left tells so.
	 */
	@Test
	public void searchEditAndDeleteMassMailings() throws Exception
	{
		mailings();
		COMMOMassMailingCOSessionEJBBean bean = SessionBeanTestSupport.bean(COMMOMassMailingCOSessionEJBBean.class);
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), null);

		bean.process(aMap);

		Map request = (Map) aMap.get("requestScope");
		assertEquals("COMSO", request.get("REQUESTED_PAGE_ID"));
		CoMassMailingReqCargo[] found = ((CoMassMailingReqCollection) request.get("Results_coll")).getResults();
		// Only the unsent requests (JOB_PROCESSED_SW N) are listed: two of the three.
		assertEquals(2, found.length);
		// The listed rows are also written as JSON into the HTTP session under X-JSON0, where
		// programLst shows the codes FS,AR,CO,C1,C2 each replaced by its description.
		String table = String.valueOf(((Map) ((Map) aMap.get("sessionScope")).get("httpSession")).get("X-JSON0"));
		assertTrue(table, table.contains("\"programLst\":\"SNAP,Authorized Representative,County,Burleigh,Cass\""));

		Map edit = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), null, "CO_MASS_MAILING_SEQ", "34002");
		bean.editCOMSO(edit);
		Map editRequest = (Map) edit.get("requestScope");
		assertEquals("COMRO", editRequest.get("REQUESTED_PAGE_ID"));
		assertEquals("New hours from July.", editRequest.get("NoticeTextReq"));
		// Editing 34002 splits its list MA,AR,CO,C2 into the criteria fields, each shown by its
		// description.
		CoMassMailingReqCargo criteria = ((CoMassMailingReqCollection) editRequest.get("reqcol")).getResults(0);
		assertEquals("Medicaid", criteria.getProgram());
		assertEquals("Authorized Representative", criteria.getRecipientType());
		assertEquals("Cass", criteria.getCriteriaValue());

		Map delete = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), null, "MASS_MAILING_ID", "34001");
		// Delete removes 34001 outright; unsent 34002 and sent 34003 remain.
		bean.deleteCOMSO(delete);
		assertEquals(List.of("34002:N", "34003:Y"), rows("SELECT MASS_MAILING_SEQ_NUM, JOB_PROCESSED_SW FROM CO_MASS_MAILING_REQ"
				+ " WHERE MASS_MAILING_SEQ_NUM BETWEEN 34001 AND 34009 ORDER BY 1"));

		// With no unsent request left, the search reports code 103.
		sql("DELETE FROM CO_MASS_MAILING_REQ WHERE JOB_PROCESSED_SW = 'N'");
		Map none = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), null);
		bean.process(none);
		assertEquals(List.of("103"), ((Map) none.get("requestScope")).get("MESSAGE_CODE"));
	}

	/**
	 * A new mass mailing is built on COMRO from two recipient criteria, one of which the
	 * worker drops again, and saved with the codes of the criteria left; the same criteria added
	 * twice is told a duplicate.
	 */
	@Test
	public void buildAndSaveAMassMailingRequest() throws Exception
	{
		mailings();
		// Removes a request saved under this title by an earlier run, so the final query matches
		// exactly one row.
		sql("DELETE FROM CO_MASS_MAILING_REQ WHERE NOTICE_TITLE = 'T34 Holiday'");
		COMMOMassMailingCOSessionEJBBean bean = SessionBeanTestSupport.bean(COMMOMassMailingCOSessionEJBBean.class);
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), null);
		Map request = (Map) aMap.get("requestScope");
		bean.preprocessCOMRO(aMap);
		assertEquals("COMRO", request.get("REQUESTED_PAGE_ID"));

		// The first criteria set takes two criteria values as an array. The second put replaces
		// only program and value, because putAll overwrites just the keys given, so AR and CO
		// carry over.
		request.putAll(Map.of("program", "FS", "recipientType", "AR", "filterCriteria", "CO", "criteriaValue", new String[] { "C1", "C2" }));
		bean.processDynaCOMRO(aMap);
		request.putAll(Map.of("program", "MA", "criteriaValue", "C2"));
		bean.processDynaCOMRO(aMap);
		// Adding the MA set a second time is flagged as a duplicate and not added, so the
		// collection keeps two entries.
		bean.processDynaCOMRO(aMap);
		assertEquals("Y", request.get("isDuplicate"));
		CoMassMailingReqCollection criteria = (CoMassMailingReqCollection) request.get("DynaMap");
		assertEquals(2, criteria.size());
		// Several criteria values are stored as their descriptions joined by a comma.
		assertEquals("Burleigh,Cass", criteria.getResults(0).getCriteriaValue());

		// Mass_Mailing_SeqNum names the criteria entry to drop; the saved list below shows the FS
		// entry is the one that remains, and the remaining collection is published as
		// Results_coll.
		request.put("Mass_Mailing_SeqNum", new String[] { "2" });
		bean.deleteDynaCOMRO(aMap);
		assertEquals(1, ((CoMassMailingReqCollection) request.get("Results_coll")).size());

		((Map) aMap.get("sessionScope")).put("coRequest", new COCorrespondence());
		// processCOMRO is called with a coRequest now in the session; the title and text complete
		// the request.
		request.putAll(Map.of("ntcTitle", "T34 Holiday", "noticeText", "Closed on the 4th."));
		bean.processCOMRO(aMap);
		assertEquals("COMSO", request.get("REQUESTED_PAGE_ID"));
		// PROGRAM_LST is saved as codes, not descriptions, and the CASE expression only checks
		// that a positive sequence number was assigned.
		assertEquals(List.of("FS,AR,CO,C1,C2:Closed on the 4th.:N:1"), rows("SELECT PROGRAM_LST, NOTICE_TXT, JOB_PROCESSED_SW,"
				+ " CASE WHEN MASS_MAILING_SEQ_NUM > 0 THEN 1 ELSE 0 END FROM CO_MASS_MAILING_REQ WHERE NOTICE_TITLE = 'T34 Holiday'"));
		// cancelCOMRO returns the map it was given.
		assertEquals(aMap, bean.cancelCOMRO(aMap));
	}

	/** The sample letter of a mass mailing is previewed on COMRO: its PDF holds the title and text. */
	@Test
	public void previewASampleLetter() throws Exception
	{
		COMMOMassMailingCOSessionEJBBean bean = SessionBeanTestSupport.bean(COMMOMassMailingCOSessionEJBBean.class);
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), null,
				"ntcTitle", "T34 Holiday", "noticeText", "Closed on the 4th.");

		StandIns composition = PreviewComposition.start();
		try
		{
			// With only a title and text on the request, execute previews the letter; the
			// composition service runs just around this call and is stopped even if it throws.
			bean.execute(aMap);
		}
		finally
		{
			composition.stop();
		}

		Map request = (Map) aMap.get("requestScope");
		assertEquals("COMRO", request.get("REQUESTED_PAGE_ID"));
		// The request is marked as a preview on COMRO, and PDF_PATH names the sample letter read
		// below.
		assertEquals("preview", request.get("preview"));
		String pdf = PreviewComposition.text(request.get("PDF_PATH"));
		assertTrue(pdf, pdf.contains("noticeTitle: T34 Holiday") && pdf.contains("text: Closed on the 4th."));
	}
}
