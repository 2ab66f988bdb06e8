/*
 * Drives the case-info bean of the manual correspondence flow in the container against seeded
 * rows. searchCase turns a case number into its head of household, child-care provider and energy
 * vendor. selectDocument stores the chosen individual and program as the correspondence request in
 * the session and builds the notice catalogue by program, and process sends the page back to the
 * case search. Each test builds its request with SessionBeanTestSupport.screenCall and reads
 * results back from the requestScope and sessionScope maps it returns. Seeding deletes before it
 * inserts, so the tests can rerun against the same database.
 */
package gov.lanvotro.nextgen.ejb.business.services.co;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmLiheapVendorCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvProgramCollection;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.session.manager.SessionManagerBean;
import gov.lanvotro.nextgen.framework.util.SessionHandler;
import gov.lanvotro.nextgen.framework.util.sessionValue;

import javax.ejb.EJBException;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The case search of the manual correspondence (COMCI), through the bean in the
 * container.
 */
public class COCICaseInfoSessionEJBBeanTest
{
	/**
	 * Seeds case 3400001 with two members, of whom only Ann is flagged head of household, plus one
	 * provider linked through a child association and one vendor linked through a case
	 * association. Case 3400002 gets a single member. The deletes run first so a rerun does not
	 * insert duplicate keys; the provider and vendor rows are cleared by their own ids because
	 * their inserts carry no case column.
	 */
	private static void cases() throws Exception
	{
		sql("DELETE FROM V_DC_CASE_INDV_PROGRAM WHERE T1_CASE_NUM IN (3400001, 3400002)",
				"DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM IN (3400001, 3400002)",
				"DELETE FROM PM_PROVIDER_CHILD_ASSOC WHERE CASE_NUM IN (3400001, 3400002)",
				"DELETE FROM PM_CCAP_PROVIDERS WHERE PROVIDER_ID = 34001",
				"DELETE FROM PM_VENDOR_CASE_ASSOC WHERE CASE_NUM IN (3400001, 3400002)",
				"DELETE FROM PM_LIHEAP_VENDOR WHERE SPACES_VENDOR_ID = 34002",
				"INSERT INTO V_DC_CASE_INDV_PROGRAM (T1_CASE_NUM, T1_INDV_ID, T2_CASE_NUM, T2_INDV_ID, T1_EFF_BEGIN_DT, T2_EFF_BEGIN_DT,"
						+ " ACTIVE_IN_CASE_SW, FILE_CLEARANCE_SW, HEAD_OF_HOUSEHOLD_SW, FIRST_NAME, LAST_NAME, GENDER_CD, PROG_CD) VALUES"
						+ " (3400001, 34000011, 3400001, 34000011, DATE '2000-01-01', DATE '2000-01-01', 'Y', 'Y', 'Y', 'Ann', 'Lee', 'F', 'SN'),"
						+ " (3400001, 34000012, 3400001, 34000012, DATE '2000-01-01', DATE '2000-01-01', 'Y', 'Y', 'N', 'Bo', 'Lee', 'M', 'SN'),"
						+ " (3400002, 34000021, 3400002, 34000021, DATE '2000-01-01', DATE '2000-01-01', 'Y', 'Y', 'Y', 'Cy', 'Ray', 'M', 'TF')",
				"INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (3400001, 34000011, DATE '2000-01-01'),"
						+ " (3400002, 34000021, DATE '2000-01-01')",
				"INSERT INTO PM_PROVIDER_CHILD_ASSOC (CASE_NUM, CHILD_INDV_ID, PROVIDER_ID, ASSOCIATION_STATUS, ASSIGN_BEG_DT, HIST_NAV_IND)"
						+ " VALUES (3400001, 34000012, 34001, 'AS', DATE '2000-01-01', 'S')",
				"INSERT INTO PM_CCAP_PROVIDERS (PROVIDER_ID, FIRST_NAME, LAST_NAME, BUSINESS_NAME, HIST_NAV_IND)"
						+ " VALUES (34001, 'Dee', 'Care', 'Little Stars', 'S')",
				"INSERT INTO PM_VENDOR_CASE_ASSOC (CASE_NUM, SPACES_VENDOR_ID, ASSIGN_BEG_DT, HIST_NAV_IND)"
						+ " VALUES (3400001, 34002, DATE '2000-01-01', 'S')",
				"INSERT INTO PM_LIHEAP_VENDOR (SPACES_VENDOR_ID, FIRST_NAME, BUSINESS_NAME, VENDOR_TYPE, HIST_NAV_IND)"
						+ " VALUES (34002, 'Fuel', 'Prairie Fuel', 'XX', 'S')");
	}

	/** A case number finds the head of household, the case's provider and its vendor. */
	@Test
	public void searchCaseFindsHeadOfHouseholdProviderAndVendor() throws Exception
	{
		// The rows are reseeded in this test, so it does not depend on the order in which the
		// tests run.
		cases();
		COCICaseInfoSessionEJBBean bean = SessionBeanTestSupport.bean(COCICaseInfoSessionEJBBean.class);
		// The case number is passed both as the screen field and as T1_CASE_NUM; the map passed
		// second, null here, holds session values.
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), null,
				"caseAppIndicator", "C", "caseOrApplicationNumber", "3400001", "T1_CASE_NUM", "3400001");

		bean.searchCase(aMap);

		Map request = (Map) aMap.get("requestScope");
		// Only the first result is checked, and it must be the head of household row, Ann
		// (34000011), not Bo. Her first-name field comes back as the display text "Ann Lee F",
		// which is first name, last name and gender code joined by spaces.
		VDcCaseIndvProgramCargo hoh = ((VDcCaseIndvProgramCollection) request.get("Results_coll")).getResults()[0];
		assertEquals(34000011L, hoh.getT1IndvId());
		assertEquals("Ann Lee F", hoh.getFirstName());
		// The provider cargo carries "first last" ("Dee Care") in its first-name field, and its
		// business switch reads "Provider" rather than a Y/N flag.
		PmCcapProvidersCargo provider = ((PmCcapProvidersCollection) request.get("providerCollection")).getResults()[0];
		assertEquals("Dee Care", provider.getFirstName());
		assertEquals("Provider", provider.getBusinessSw());
		PmLiheapVendorCargo vendor = ((PmLiheapVendorCollection) request.get("pmLiheapVendorsCollection")).getResults()[0];
		// The vendor row was seeded with type 'XX' and comes back as "Premium", so the test pins
		// the bean's mapping from the stored code to the text shown.
		assertEquals("Premium", vendor.getVendorType());

		// Case 3400009 is never seeded, so the search finds nothing and the bean answers message
		// code 103 instead of results.
		Map missing = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), null,
				"caseAppIndicator", "C", "caseOrApplicationNumber", "3400009", "T1_CASE_NUM", "3400009");
		bean.searchCase(missing);
		assertEquals(List.of("103"), ((Map) missing.get("requestScope")).get("MESSAGE_CODE"));
	}

	/**
	 * Selecting the case's head of household keeps the request for the correspondence and
	 * lists the case's programs and the notices of the catalogue by program.
	 */
	@Test
	public void selectDocumentListsCaseProgramsAndNoticesByProgram() throws Exception
	{
		// FS and MA are seeded on 'S' history rows; the third row repeats FS with status DN and
		// history indicator 'P', and the case is later expected to list two programs. T34N1's
		// PROGRAM value "SNAP,Medicaid" is one comma-separated list, so one notice can appear
		// under several programs. T34F1 sits in FORMS rather than NOTICES.
		sql("DELETE FROM DC_CASE_PROGRAM WHERE CASE_NUM = 3400001",
				"DELETE FROM V_DC_CASE_INDV_DETAILS WHERE T1_INDV_ID = 34000011",
				"DELETE FROM RT_ALL_MV WHERE ROW_ID BETWEEN 3400001 AND 3400009",
				"INSERT INTO DC_CASE_PROGRAM (CASE_NUM, PROG_CD, PROG_STATUS_CD, HIST_NAV_IND) VALUES (3400001, 'FS', 'AP', 'S'),"
						+ " (3400001, 'MA', 'AP', 'S'), (3400001, 'FS', 'DN', 'P')",
				"INSERT INTO V_DC_CASE_INDV_DETAILS (T1_INDV_ID, CASE_NUM, FIRST_NAME, LAST_NAME, GENDER_CD, AGE)"
						+ " VALUES (34000011, 3400001, 'Ann', 'Lee', 'F', '34')",
				"INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE) VALUES"
						+ " ('NOTICES', 3400001, 'CODE', 'T34N1', DATE '2000-01-01'), ('NOTICES', 3400001, 'DESCRIPTION', 'SNAP Letter', DATE '2000-01-01'),"
						+ " ('NOTICES', 3400001, 'PROGRAM', 'SNAP,Medicaid', DATE '2000-01-01'), ('NOTICES', 3400001, 'ACAVRFSW', 'Y', DATE '2000-01-01'),"
						+ " ('NOTICES', 3400002, 'CODE', 'T34N2', DATE '2000-01-01'), ('NOTICES', 3400002, 'DESCRIPTION', 'Old Letter', DATE '2000-01-01'),"
						+ " ('NOTICES', 3400002, 'PROGRAM', 'TANF', DATE '2000-01-01'), ('NOTICES', 3400002, 'ACAVRFSW', 'N', DATE '2000-01-01'),"
						+ " ('FORMS', 3400003, 'CODE', 'T34F1', DATE '2000-01-01'), ('FORMS', 3400003, 'DESCRIPTION', 'TANF Form', DATE '2000-01-01'),"
						+ " ('FORMS', 3400003, 'PROGRAM', 'TANF', DATE '2000-01-01')");
		// The reference table manager caches tables by name; dropping NOTICES and FORMS makes the
		// bean read the rows just inserted rather than an earlier cached copy.
		FwReferenceTableManager.removeCache("NOTICES");
		FwReferenceTableManager.removeCache("FORMS");
		COCICaseInfoSessionEJBBean bean = SessionBeanTestSupport.bean(COCICaseInfoSessionEJBBean.class);
		// finalpg and finalindv carry the chosen program and individual, and sCAIndicator C in the
		// session marks the flow as a case.
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), Map.of("sCAIndicator", "C"),
				"caseAppIndicator", "C", "caseIsSelected", "C", "caseOrApplicationNumber", "3400001", "CASEAPPNUM", "3400001",
				"finalpg", "FS", "finalindv", "34000011");

		bean.selectDocument(aMap);

		Map request = (Map) aMap.get("requestScope");
		// After a selection the bean routes to the document page COMDI.
		assertEquals("COMDI", request.get("REQUESTED_PAGE_ID"));
		String notices = (String) request.get("noticeDetails");
		// noticeDetails is JSON text keyed by program description. The checks match exact
		// substrings, spacing included, so any change to the bean's formatting breaks them. T34N1
		// appears under Medicaid because its PROGRAM list names it, and T34F1 is typed "form"
		// because it came from FORMS.
		assertTrue(notices, notices.contains("\"Medicaid\":[{\"docid\":\"T34N1\", \"title\":\"SNAP Letter\",\"type\":\"notice\"}]"));
		assertTrue(notices, notices.contains("\"TANF\":[{\"docid\":\"T34F1\", \"title\":\"TANF Form\",\"type\":\"form\"}]"));
		Map indvDetails = (Map) request.get("indvDetails");
		// The display name comes from V_DC_CASE_INDV_DETAILS with the last name first.
		assertEquals("Lee Ann", indvDetails.get("indvName"));
		assertEquals("3400001", indvDetails.get("caseNumber"));
		// The program list is left in the session, not the request, for the following pages.
		DcCaseProgramCargo[] programs = ((DcCaseProgramCollection) ((Map) aMap.get("sessionScope")).get("caseProgramList")).getResults();
		assertEquals(2, programs.length);
		// The correspondence request is read back from the framework session of this request,
		// where the bean stored it under coRequest wrapped in a sessionValue.
		SessionManagerBean session = SessionHandler.getInstance().createSession(request, false);
		COCorrespondence co = (COCorrespondence) ((sessionValue) session.getValue("coRequest")).getValue();
		// The individual and program are those sent as finalindv and finalpg.
		assertEquals(34000011L, co.getIndvId());
		assertEquals("FS", co.getAssistanceProgramCode());

		// The same call without finalindv fails with a NumberFormatException. The container
		// delivers it wrapped in an EJBException, so the catch checks the cause.
		Map noRow = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), Map.of("sCAIndicator", "C"),
				"caseAppIndicator", "C", "caseIsSelected", "C", "caseOrApplicationNumber", "3400001", "CASEAPPNUM", "3400001");
		try
		{
			bean.selectDocument(noRow);
			fail("no individual selected");
		}
		catch (EJBException e)
		{
			assertTrue(e.getCause() instanceof NumberFormatException);
		}
	}

	/** The navigation back to the case search page. */
	@Test
	public void processReturnsToTheCaseSearch() throws Exception
	{
		// This test needs no database rows: process only looks at the requested page COMDI and
		// switches it to COMCI.
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), null, "REQUESTED_PAGE_ID", "COMDI");

		SessionBeanTestSupport.bean(COCICaseInfoSessionEJBBean.class).process(aMap);

		assertEquals("COMCI", ((Map) aMap.get("requestScope")).get("REQUESTED_PAGE_ID"));
	}
}
