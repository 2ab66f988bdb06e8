/*
 * Runs the document-info bean of the COMDI page in the container. searchDocument filters the
 * CO_MASTER catalogue by the typed name, process restores the case search from session values, and
 * populateNonVLHValues decides from reference and role-assignment rows whether the worker may use
 * the manual 1605 access. Rows use T34DI and 34-prefixed keys and are deleted before they are
 * inserted, so reruns repeat the same state.
 */
package gov.lanvotro.nextgen.ejb.business.services.co;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.common.cargo.custom.CoMasterCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoMasterCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvProgramCollection;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The document catalogue search of the COMDI page and its navigation, through
 * the bean in the container.
 */
public class CODIDocumentInfoSessionEJBBeanTest
{
	/**
	 * The documents to be generated manually for a case, those whose name holds the name
	 * typed; an empty search finds none.
	 */
	@Test
	public void searchDocumentListsTheDocumentsToBeGeneratedManually() throws Exception
	{
		// All three documents contain "Notice"; T34DI3 is flagged as not generated manually and
		// must be left out, while request codes C and B are both expected to match a case search.
		sql("DELETE FROM CO_MASTER WHERE DOC_ID LIKE 'T34DI%'",
				"INSERT INTO CO_MASTER (DOC_ID, DOC_NAME, REQUEST_CD, EFF_BEGIN_DT, GENERATE_MANUALLY_SW) VALUES"
						+ " ('T34DI1', 'Test Case Notice', 'C', DATE '2000-01-01', 'Y'),"
						+ " ('T34DI2', 'Test Both Notice', 'B', DATE '2000-01-01', 'Y'),"
						+ " ('T34DI3', 'Test Batch Notice', 'C', DATE '2000-01-01', 'N')");
		CODIDocumentInfoSessionEJBBean bean = SessionBeanTestSupport.bean(CODIDocumentInfoSessionEJBBean.class);
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401),
				Map.of("sCAIndicator", "C"), "documentName", "Notice");

		bean.searchDocument(aMap);

		Map request = (Map) aMap.get("requestScope");
		List<String> found = new ArrayList<String>();
		// The ids are collected and checked with containsAll rather than equality, because other
		// catalogue rows in the database may also contain "Notice".
		for (Object row : (CoMasterCollection) request.get("Results_coll"))
		{
			found.add(((CoMasterCargo) row).getDocId());
		}
		assertTrue(found.containsAll(List.of("T34DI1", "T34DI2")));
		assertFalse(found.contains("T34DI3"));
		assertEquals("COMDI", request.get("REQUESTED_PAGE_ID"));

		// the name typed narrows the search: "case" finds the case notice by its name, not the other one
		sql("DELETE FROM CO_MASTER_TEMPLATE WHERE DOC_ID LIKE 'T34DI%'",
				"INSERT INTO CO_MASTER_TEMPLATE (TEMPLATE_ID, DOC_ID, EFF_BEGIN_DT) VALUES ('T-T34DI1', 'T34DI1', DATE '2000-01-01'),"
						+ " ('T-T34DI2', 'T34DI2', DATE '2000-01-01')");
		// The lowercase "case" is expected to match the name "Test Case Notice", so the match
		// ignores letter case; the name alone separates T34DI1 from T34DI2.
		Map named = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401),
				Map.of("sCAIndicator", "C"), "documentName", "case");
		bean.searchDocument(named);
		List<String> byName = new ArrayList<String>();
		for (Object row : (CoMasterCollection) ((Map) named.get("requestScope")).get("Results_coll"))
		{
			byName.add(((CoMasterCargo) row).getDocId());
		}
		assertEquals(List.of("T34DI1"), byName);

		// With no documentName the bean reports message code 103 instead of a result list.
		Map empty = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), Map.of("sCAIndicator", "C"));
		bean.searchDocument(empty);
		assertEquals(List.of("103"), ((Map) empty.get("requestScope")).get("MESSAGE_CODE"));
	}

	/**
	 * Back from the document search to the case search, with the case kept in the session;
	 * the 1605 manual access of a worker whose role holds the function, and of one whose does not.
	 */
	@Test
	public void navigationRestoresTheCaseAndTellsThe1605Access() throws Exception
	{
		CODIDocumentInfoSessionEJBBean bean = SessionBeanTestSupport.bean(CODIDocumentInfoSessionEJBBean.class);
		// The session carries the case number under caseNumberForBack and the earlier case
		// results, which process must hand back unchanged.
		VDcCaseIndvProgramCollection cases = new VDcCaseIndvProgramCollection();
		Map back = new HashMap();
		back.put("caseNumberBack", "3400001");
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401),
				Map.of("sCAIndicator", "C", "caseNumberForBack", back, "Results_coll", cases), "REQUESTED_PAGE_ID", "COMCI");

		// execute returns the same map it was given.
		assertEquals(aMap, bean.execute(aMap));
		bean.process(aMap);

		Map request = (Map) aMap.get("requestScope");
		// process copies caseNumberBack into the request as the case number and asks for the
		// "Search" action, so the case page reruns its search. The results collection is the very
		// object placed in the session.
		assertEquals("3400001", request.get("caseOrApplicationNumber"));
		assertEquals("Search", request.get("REQUESTED_ACTION"));
		assertEquals(cases, request.get("Results_coll"));

		// The reference row names business function 3400011 as the 1605 manual function, and the
		// assignment gives that function to role 3400 at location 34.
		sql("DELETE FROM RT_ALL_MV WHERE TABLENAME = 'CO1605MANUALACCESS' AND ROW_ID = 3400011",
				"DELETE FROM SE_FUNCTION_ASSIGNMENTS WHERE BUS_FN_ID = 3400011",
				"INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE) VALUES"
						+ " ('CO1605MANUALACCESS', 3400011, 'CODE', '3400011', DATE '2000-01-01'),"
						+ " ('CO1605MANUALACCESS', 3400011, 'DESCRIPTION', 'Manual 1605', DATE '2000-01-01'),"
						+ " ('CO1605MANUALACCESS', 3400011, 'ACTIVESW', 'Y', DATE '2000-01-01')",
				"INSERT INTO SE_FUNCTION_ASSIGNMENTS (BUS_FN_ID, AUTH_LEVEL_CD, AVAILABLE_MODE_IND, LOC_ID, ROLE_ID)"
						+ " VALUES (3400011, 2, 'B', 34, 3400)");
		// Drops the cached reference table so that the row just inserted is read.
		FwReferenceTableManager.removeCache("CO1605MANUALACCESS");
		User worker = SessionBeanTestSupport.user("T34USER", 3401);
		// The worker's office matches the assignment's LOC_ID and the role map holds key 3400, the
		// assigned ROLE_ID, so the answer is Y.
		worker.setLoggedInOffice(34);
		worker.setAppRoles(List.of(new HashMap(Map.of("3400", "CO worker"))));
		Map allowed = SessionBeanTestSupport.screenCall(worker, null);
		bean.populateNonVLHValues(allowed);
		assertEquals("Y", ((Map) allowed.get("requestScope")).get("IS_USER_AUTHORIZED"));

		User other = SessionBeanTestSupport.user("T34OTHER", 3402);
		// Same office, but role 3499 has no assignment for the function, so the answer is N.
		other.setLoggedInOffice(34);
		other.setAppRoles(List.of(new HashMap(Map.of("3499", "other"))));
		Map denied = SessionBeanTestSupport.screenCall(other, null);
		bean.populateNonVLHValues(denied);
		assertEquals("N", ((Map) denied.get("requestScope")).get("IS_USER_AUTHORIZED"));
	}
}
