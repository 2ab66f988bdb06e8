/*
 * Writes individuals, heads of household and one dependent care deduction for two cases, then
 * drives three business objects: the individual list, the summary preprocessing and the parsing of
 * a posted payments table. screen builds the call map these take: a request map with page id DCDDS
 * and the individual list, a session map holding the case number, and an empty properties map.
 * Results are read back out of the same request and session maps the business object was handed.
 * Each call gets a new map, so one call's results cannot appear in the next. The last part runs
 * the summary for case 3801002, whose individual has no deduction.
 */
package examples;

import gov.lanvotro.nextgen.common.bo.DcCaseIndvBO;
import gov.lanvotro.nextgen.common.bo.DcDependentCareBO;
import gov.lanvotro.nextgen.common.bo.DcExpensesCommonBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDependCarePaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

/**
 * Data collection (Dc): the dependent care pages of a case. It writes case 3801001 (a mother and her child,
 * the mother paying 300 a month for the child's care) and case 3801002 (one adult, no expenses); loads each case's
 * individuals (DcCaseIndvBO.getIndvList), shows the dependent care summary (DcExpensesCommonBO.preprocessDCDDS) and,
 * for the entry page, reads the payments table the page posts (DcDependentCareBO.prepareDependentCareCollection) and
 * computes their average monthly amount. The mistake: the summary of case 3801002, which has no dependent care.
 */
public class DcFamilyExample
{
	public static void main(String[] args) throws Exception
	{
		writeData();

		// getIndvList is static; its collection is iterated as Object and each element cast to the
		// details cargo.
		VDcCaseIndvDetailsCollection indvs = DcCaseIndvBO.getIndvList(3801001L);
		for (Object o : indvs)
		{
			VDcCaseIndvDetailsCargo c = (VDcCaseIndvDetailsCargo) o;
			System.out.println("case 3801001 individual " + c.getT1IndvId() + " " + c.getName() + ", head of household " + c.getHeadOfHouseholdSw());
		}
		// The list from getIndvList is reused as the page's Individual_List; preprocessDCDDS
		// writes its results into this same map.
		Map<String, Object> screen = screen(3801001L, indvs);
		new DcExpensesCommonBO().preprocessDCDDS(screen);
		// A missing "ResultsDC_coll" entry would give null and a NullPointerException in the loop;
		// any other stored type fails the Collection cast.
		Map<?, ?> request = (Map<?, ?>) screen.get("requestScope");
		for (Object o : (java.util.Collection<?>) request.get("ResultsDC_coll"))
		{
			DcDependCareDeductionsCargo d = (DcDependCareDeductionsCargo) o;
			// The one deduction written is type 'CC', 300 per month ('MO', amount per frequency
			// 300, monthly 300), paid by 3801011 for 3801012.
			System.out.println("dependent care: " + d.getName() + " pays " + d.getMonthlyAmt() + " a month for " + d.getPaidForName()
					+ " (" + d.getDependentCareTypeCd() + "), from " + d.getEffBeginDt());
		}
		// screen() puts no "httpSession" entry in the session map, so this chain relies on
		// preprocessDCDDS adding it; without it the get on null throws.
		System.out.println("summary table on the page: " + ((Map<?, ?>) ((Map<?, ?>) screen.get("sessionScope")).get("httpSession")).get("X-JSON0"));

		// the entry page posts its payments table (X-JSON0, the payments' properties by name)
		Map<String, Object> entry = screen(3801001L, indvs);
		// entryRequest is the same map object stored in entry, so the X-JSON0 put below is seen
		// both by the constructor and by prepareDependentCareCollection(entry).
		Map<String, Object> entryRequest = (Map<String, Object>) entry.get("requestScope");
		// Three rows for individual 3801011: 100 weekly ('WE'), 300 monthly ('MO') and 50 monthly
		// with paymentIncludeSw 'N'.
		entryRequest.put("X-JSON0", "{\"rows\":[{\"indvId\":\"3801011\",\"paymentAmt\":\"100\",\"paymentFrequencyCd\":\"WE\",\"paymentIncludeSw\":\"Y\"},"
				+ "{\"indvId\":\"3801011\",\"paymentAmt\":\"300\",\"paymentFrequencyCd\":\"MO\",\"paymentIncludeSw\":\"Y\"},"
				+ "{\"indvId\":\"3801011\",\"paymentAmt\":\"50\",\"paymentFrequencyCd\":\"MO\",\"paymentIncludeSw\":\"N\"}]}");
		// The request and session maps come from the same call map; the two remaining constructor
		// arguments get new empty raw maps.
		DcDependentCareBO dependentCare = new DcDependentCareBO(entryRequest, (Map) entry.get("sessionScope"), new HashMap(), new HashMap());
		// The result is an array of collections; index 0 is the payments table, which is both
		// counted and averaged.
		DcDependCarePaymentsCollection[] tables = dependentCare.prepareDependentCareCollection(entry);
		System.out.println("payments posted: " + tables[0].size() + ", average monthly expense " + dependentCare.calculateAverageIncome(tables[0]));

		System.out.println("-- mistake --");
		// Case 3801002 gets a new call map with its own individual list; no deduction row exists
		// for its individual 3801021.
		Map<String, Object> empty = screen(3801002L, DcCaseIndvBO.getIndvList(3801002L));
		new DcExpensesCommonBO().preprocessDCDDS(empty);
		// Both entries are printed as found, so an entry the summary call did not set prints as
		// null.
		System.out.println("case 3801002 summary: messages " + ((Map<?, ?>) empty.get("requestScope")).get("MESSAGE_CODE") + ", results "
				+ ((Map<?, ?>) empty.get("requestScope")).get("ResultsDC_coll"));
	}

	/** A screen's call map: the page's request, the user's session (the case chosen) and the properties. */
	private static Map<String, Object> screen(long caseNum, VDcCaseIndvDetailsCollection indvs)
	{
		// PAGE_ID "DCDDS" is used for both the summary call and the entry call.
		Map<String, Object> request = new HashMap<String, Object>();
		request.put("PAGE_ID", "DCDDS");
		request.put("Individual_List", indvs);
		Map<String, Object> session = new HashMap<String, Object>();
		// The case number goes into the session as a Long.
		session.put("CASE_NUMBER", Long.valueOf(caseNum));
		Map<String, Object> screen = new HashMap<String, Object>();
		screen.put("requestScope", request);
		screen.put("sessionScope", session);
		screen.put("properties", new HashMap<String, Object>());
		return screen;
	}

	private static void writeData() throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection())
		{
			// Deletes key on case numbers or individual ids; 3801012 is included though no
			// deduction is written for it.
			String[] sql = {
				"DELETE FROM V_DC_CASE_INDV_DETAILS WHERE CASE_NUM IN (3801001, 3801002)",
				"DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM IN (3801001, 3801002)",
				"DELETE FROM DC_DEPEND_CARE_DEDUCTIONS WHERE INDV_ID IN (3801011, 3801012, 3801021)",
				"INSERT INTO V_DC_CASE_INDV_DETAILS (CASE_NUM, T1_INDV_ID, T2_INDV_ID, FIRST_NAME, LAST_NAME, NAME, DOB_DT, GENDER_CD, HEAD_OF_HOUSEHOLD_SW,"
						+ " ACTIVE_IN_CASE_SW, FILE_CLEARANCE_SW, HIST_NAV_IND, EFF_BEGIN_DT) VALUES (3801001, 3801011, 3801011, 'KARI', 'LUND', 'KARI LUND',"
						+ " DATE '1988-05-02', 'F', 'Y', 'Y', 'Y', 'S', DATE '2024-01-01')",
				"INSERT INTO V_DC_CASE_INDV_DETAILS (CASE_NUM, T1_INDV_ID, T2_INDV_ID, FIRST_NAME, LAST_NAME, NAME, DOB_DT, GENDER_CD, HEAD_OF_HOUSEHOLD_SW,"
						+ " ACTIVE_IN_CASE_SW, FILE_CLEARANCE_SW, HIST_NAV_IND, EFF_BEGIN_DT) VALUES (3801001, 3801012, 3801012, 'EMIL', 'LUND', 'EMIL LUND',"
						+ " DATE '2021-09-20', 'M', 'N', 'Y', 'Y', 'S', DATE '2024-01-01')",
				"INSERT INTO V_DC_CASE_INDV_DETAILS (CASE_NUM, T1_INDV_ID, T2_INDV_ID, FIRST_NAME, LAST_NAME, NAME, DOB_DT, GENDER_CD, HEAD_OF_HOUSEHOLD_SW,"
						+ " ACTIVE_IN_CASE_SW, FILE_CLEARANCE_SW, HIST_NAV_IND, EFF_BEGIN_DT) VALUES (3801002, 3801021, 3801021, 'PER', 'HAUGE', 'PER HAUGE',"
						+ " DATE '1970-11-30', 'M', 'Y', 'Y', 'Y', 'S', DATE '2024-01-01')",
				"INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (3801001, 3801011, DATE '2024-01-01')",
				"INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (3801002, 3801021, DATE '2024-01-01')",
				"INSERT INTO DC_DEPEND_CARE_DEDUCTIONS (INDV_ID, SEQUENCE_NUM, HISTORY_SEQ, PAID_FOR_INDV_ID, DEPENDENT_CARE_TYPE_CD, FREQUENCY_CD,"
						+ " AMT_PER_FREQUENCY, MONTHLY_AMT, APPLICABLE_TO_HOUSEHOLD_SW, VOID_SW, HIST_NAV_IND, EFF_BEGIN_DT) VALUES (3801011, 1, 1, 3801012,"
						+ " 'CC', 'MO', 300, 300, 'N', 'N', 'S', DATE '2024-02-01')" };
			for (String s : sql)
			{
				// A new statement is opened and closed for each string; a failing statement throws
				// and stops the rest.
				try (Statement st = con.createStatement())
				{
					st.executeUpdate(s);
				}
			}
		}
	}
}
