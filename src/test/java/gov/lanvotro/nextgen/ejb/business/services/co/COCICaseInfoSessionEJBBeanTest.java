package gov.lanvotro.nextgen.ejb.business.services.co;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmLiheapVendorCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvProgramCollection;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * E-CO-01 to E-CO-03: the case search of the manual correspondence (COMCI), through the bean in the
 * container.
 */
public class COCICaseInfoSessionEJBBeanTest
{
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

	/** E-CO-01: a case number finds the head of household, the case's provider and its vendor. */
	@Test
	public void searchCaseFindsHeadOfHouseholdProviderAndVendor() throws Exception
	{
		cases();
		COCICaseInfoSessionEJBBean bean = SessionBeanTestSupport.bean(COCICaseInfoSessionEJBBean.class);
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), null,
				"caseAppIndicator", "C", "caseOrApplicationNumber", "3400001", "T1_CASE_NUM", "3400001");

		bean.searchCase(aMap);

		Map request = (Map) aMap.get("requestScope");
		VDcCaseIndvProgramCargo hoh = ((VDcCaseIndvProgramCollection) request.get("Results_coll")).getResults()[0];
		assertEquals(34000011L, hoh.getT1IndvId());
		assertEquals("Ann Lee F", hoh.getFirstName());
		PmCcapProvidersCargo provider = ((PmCcapProvidersCollection) request.get("providerCollection")).getResults()[0];
		assertEquals("Dee Care", provider.getFirstName());
		assertEquals("Provider", provider.getBusinessSw());
		PmLiheapVendorCargo vendor = ((PmLiheapVendorCollection) request.get("pmLiheapVendorsCollection")).getResults()[0];
		assertEquals("Premium", vendor.getVendorType());

		Map missing = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), null,
				"caseAppIndicator", "C", "caseOrApplicationNumber", "3400009", "T1_CASE_NUM", "3400009");
		bean.searchCase(missing);
		assertEquals(List.of("103"), ((Map) missing.get("requestScope")).get("MESSAGE_CODE"));
	}
}
