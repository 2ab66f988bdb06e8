/*
 * Exercises the MA client share page and the reconciliation of selected results with a
 * rules-determined client share, through the bean. clientShareCase resets and seeds one case with
 * two members, a parent-child relationship, two active MA eligibility rows and a May client share
 * for each member, and both tests start from it. The first test shows the page, checks the person,
 * month and caretaker lists left in request scope, then posts switches and reads
 * DC_CASE_INDIVIDUAL. The second builds a Case with client shares and filing units in memory,
 * passes it to processClientShare in a plain session map, and checks the selection list, the
 * filing units and the pending rows left in the table.
 */
package gov.lanvotro.nextgen.ejb.business.services.ed;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCurrentEligibilityInd;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.ClientShare;
import com.ixbevia.IE.MA.vos.FilingUnit;
import com.ixbevia.IE.MA.vos.FilingUnitPerson;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.junit.Test;

/**
 * The MA client share page (EDCSH) of the eligibility summary, through the bean in the
 * container.
 */
public class EligibilitySummaryClientShareTest
{
	/**
	 * Deletes before inserting, so each run sees the same rows. Bo's view row is inserted before
	 * Ann's, so the oldest-first order checked later does not come from insert order. Ann is Bo's
	 * caretaker through the PA row. Both members start with MEET_NEED Y and the other two switches
	 * N. Ann's May liability is 120 and Bo's is 0.
	 */
	private static void clientShareCase() throws Exception
	{
		sql("DELETE FROM V_DC_CASE_INDV_DETAILS WHERE CASE_NUM = 3500021",
				"DELETE FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = 3500021",
				"DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM = 3500021",
				"DELETE FROM ED_INDV_ELIGIBILITY WHERE CASE_NUM = 3500021",
				"DELETE FROM ED_MA_CLIENT_SHARE WHERE CASE_NUM = 3500021",
				"DELETE FROM DC_RELATIONSHIPS WHERE INDV_ID IN (35000211, 35000212)",
				"INSERT INTO V_DC_CASE_INDV_DETAILS (T1_INDV_ID, T2_INDV_ID, CASE_NUM, NAME, AGE, ACTIVE_IN_CASE_SW, HIST_NAV_IND) VALUES"
						+ " (35000212, 35000212, 3500021, 'Bo Lee', '10', 'Y', 'S'), (35000211, 35000211, 3500021, 'Ann Lee', '40', 'Y', 'S')",
				"INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW, MEET_NEED_SW, NON_ACA_OPT_SW, TREAT_AS_CHILD_SW,"
						+ " HIST_NAV_IND, EFF_BEGIN_DT) VALUES (3500021, 35000211, 'Y', 'Y', 'N', 'N', 'S', DATE '2024-01-01'),"
						+ " (3500021, 35000212, 'Y', 'Y', 'N', 'N', 'S', DATE '2024-01-01')",
				"INSERT INTO DC_RELATIONSHIPS (INDV_ID, REF_INDV_ID, RELATIONSHIP_TYPE_CD, CARETAKER_SW, HIST_NAV_IND, EFF_BEGIN_DT) VALUES"
						+ " (35000211, 35000212, 'PA', 'Y', 'S', DATE '2024-01-01')",
				"INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, EDG_NUM, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD, TARGET_PERSON_ID, CURRENT_ELIG_IND,"
						+ " CG_STATUS_CD, DELETE_SW, PAYMENT_BEG_DT, PAYMENT_END_DT, EDBC_RUN_DT) VALUES"
						+ " (3500021, 3500211, 352, 'MA', 'MP', 35000211, 'A', 'AP', 'N', DATE '2024-05-01', DATE '2024-05-31', DATE '2024-04-20'),"
						+ " (3500021, 3500212, 353, 'MA', 'MC', 35000212, 'A', 'AP', 'N', DATE '2024-05-01', DATE '2024-05-31', DATE '2024-04-20')",
				"INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, TARGET_SW) VALUES (3500021, 3500211, 35000211, 'Y'),"
						+ " (3500021, 3500212, 35000212, 'Y')",
				"INSERT INTO ED_MA_CLIENT_SHARE (CASE_NUM, INDV_ID, CLIENT_SHARE_TYPE, CS_START_DT, CS_END_DT, CURRENT_ELIG_INT, DELETE_SW,"
						+ " LIABILITY_AMOUNT, DI_ACTION_DATE) VALUES"
						+ " (3500021, 35000211, 'M', DATE '2024-05-01', DATE '2024-05-31', 'A', 'N', 120, DATE '2024-04-21'),"
						+ " (3500021, 35000212, 'M', DATE '2024-05-01', DATE '2024-05-31', 'A', 'N', 0, DATE '2024-04-21')");
	}

	/**
	 * The page shows the case's members oldest first and the client share of the month by member;
	 * the worker's switches are saved on the members and tell that eligibility must run again.
	 */
	@Test
	public void clientShareIsShownAndTheSwitchesSaved() throws Exception
	{
		clientShareCase();
		EligibilitySummarySessionEJBBean bean = SessionBeanTestSupport.bean(EligibilitySummarySessionEJBBean.class);
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null);
		((Map) aMap.get("sessionScope")).put("CASE_NUMBER", 3500021L);

		// The case is read from the session's CASE_NUMBER.
		bean.showClientShareDetailsPage(aMap);

		Map request = (Map) aMap.get("requestScope");
		assertEquals("EDCSH", request.get("REQUESTED_PAGE_ID"));
		List<VDcCaseIndvDetailsCargo> persons = (List<VDcCaseIndvDetailsCargo>) request.get("person_list");
		// Ann, age 40, comes first even though her view row was inserted second.
		assertEquals(35000211L, persons.get(0).getT1IndvId());
		// The May start date appears in MM/dd/yyyy form, and the same string keys ed_client_map.
		assertEquals(List.of("05/01/2024"), request.get("startDate"));
		List<EdMaClientShareCargo> may = (List<EdMaClientShareCargo>) ((Map) request.get("ed_client_map")).get("05/01/2024");
		assertEquals(35000211L, may.get(0).getIndvId());
		// Only Ann is listed, from her relationship row with CARETAKER_SW Y.
		assertEquals(List.of(35000211L), request.get("careTaker_Person_list"));

		// Each posted key is the switch name followed by the member id. Meet needs is Y for both
		// members, opt-out is Y only for Bo, and treat-as-child is not posted.
		request.putAll(Map.of("met_needs_35000211", "Y", "met_needs_35000212", "Y", "opt_out_35000212", "Y"));
		bean.processEDCSH(aMap);
		// edRun YES tells the page that eligibility must run again.
		assertEquals("YES", request.get("edRun"));
		// Each row reads as id, meet need, opt-out and treat-as-child, so the only seeded value
		// that changed is Bo's opt-out.
		assertEquals(List.of("35000211:Y:N:N", "35000212:Y:Y:N"), rows("SELECT INDV_ID, MEET_NEED_SW, NON_ACA_OPT_SW, TREAT_AS_CHILD_SW"
				+ " FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = 3500021 ORDER BY INDV_ID"));

		try
		{
			// Without CASE_NUMBER the show call fails, with the NullPointerException wrapped in an
			// EJBException.
			bean.showClientShareDetailsPage(SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null));
			fail("no case in the session");
		}
		catch (EJBException e)
		{
			assertTrue(e.getCause() instanceof NullPointerException);
		}
	}

	/**
	 * Builds a filing unit with one target person, the given type of assistance and the given
	 * client-share-decreased value. The person list is an ArrayList copy of the immutable List.of.
	 */
	private static FilingUnit filingUnit(long person, EnumTypeOfAssistance toa, EnumYesNo decreased)
	{
		FilingUnitPerson target = new FilingUnitPerson();
		target.setPersonID(person);
		target.setTargetPerson(true);
		FilingUnit fu = new FilingUnit();
		fu.setFilingUnitPersonList(new ArrayList<FilingUnitPerson>(List.of(target)));
		fu.setTypeOfAssistance(toa);
		fu.setClientShareDecreased(decreased);
		return fu;
	}

	/**
	 * Builds an AP result beginning 2024-05-01. The two results used below differ only in trace id
	 * and target person, and both carry MS05.
	 */
	private static EdEligibilityCargo selected(long edgTraceId, long person, String toa)
	{
		EdEligibilityCargo cargo = new EdEligibilityCargo();
		cargo.setEdgTraceId(edgTraceId);
		cargo.setTargetPersonId(person);
		cargo.setTypeOfAssistanceCd(toa);
		cargo.setCgStatusCd("AP");
		cargo.setPaymentBegDt(Timestamp.valueOf("2024-05-01 00:00:00"));
		return cargo;
	}

	/**
	 * The selected results against the client share the rules determined: a member whose type of
	 * assistance changed moves to the selected filing unit, the month's pending client share is
	 * dropped to be determined again and the result is marked as the share decreased; a member whose
	 * type did not change is taken out of the selection.
	 */
	@Test
	public void selectedResultsAreReconciledWithTheDeterminedClientShare() throws Exception
	{
		clientShareCase();
		// Adds two pending A-type rows for Ann, one for May and one for June. Only the May row
		// falls in the EDM month set below.
		sql("INSERT INTO ED_MA_CLIENT_SHARE (CASE_NUM, INDV_ID, CLIENT_SHARE_TYPE, CS_START_DT, CS_END_DT, CURRENT_ELIG_INT, DELETE_SW,"
				+ " LIABILITY_AMOUNT) VALUES (3500021, 35000211, 'A', DATE '2024-05-01', DATE '2024-05-31', 'P', 'N', 80),"
				+ " (3500021, 35000211, 'A', DATE '2024-06-01', DATE '2024-06-30', 'P', 'N', 80)");
		Case determined = new Case();
		determined.setCaseNumber(3500021L);
		determined.setEdmDate(Timestamp.valueOf("2024-05-01 00:00:00"));
		ArrayList<ClientShare> shares = new ArrayList<ClientShare>();
		for (long person : new long[] { 35000211L, 35000212L })
		{
			ClientShare share = new ClientShare();
			share.setClientShareType("A");
			share.setIndvId(person);
			// Ann's determined share is MS04 while her selected result is MS05, so her type
			// changed. Bo's determined MS05 matches his result, so his did not.
			share.setTypeOfAssistance(person == 35000211L ? EnumTypeOfAssistance.MS04 : EnumTypeOfAssistance.MS05);
			shares.add(share);
		}
		determined.setClientShareList(shares);
		FilingUnit previous = filingUnit(35000211L, EnumTypeOfAssistance.MS04, EnumYesNo.NULL);
		FilingUnit chosen = filingUnit(35000211L, EnumTypeOfAssistance.MS05, EnumYesNo.Y);
		// Ann has two filing units: the previous one with MS04 and decreased NULL, and the chosen
		// one with MS05 and decreased Y.
		determined.setFilingUnitList(new ArrayList<FilingUnit>(List.of(previous, chosen)));
		Map session = new HashMap();
		// The bean reads the determined case list and the offset from the session map under these
		// two keys.
		session.put("DETERMINED_CLIENT_SHARE", new ArrayList<Case>(List.of(determined)));
		session.put("CLIENT_SHARE_OFFSET", "40");
		EdEligibilityCargo changed = selected(3500213L, 35000211L, "MS05");
		EdEligibilityCargo unchanged = selected(3500214L, 35000212L, "MS05");
		List<EdEligibilityCargo> selection = new ArrayList<EdEligibilityCargo>(List.of(changed, unchanged));

		// The selection is passed as a mutable list, which the assertions below show is changed in
		// place, along with the same results as an array and an empty array.
		SessionBeanTestSupport.bean(EligibilitySummarySessionEJBBean.class).processClientShare(session, selection,
				new EdEligibilityCargo[] { changed, unchanged }, new EdEligibilityCargo[0]);

		// Bo's unchanged result was removed from the list, and Ann's remains.
		assertEquals(List.of(changed), selection);
		// The previous unit is marked inactive and the chosen one pending.
		assertEquals(EnumCurrentEligibilityInd.I, previous.getCurrentEligInd());
		assertEquals(EnumCurrentEligibilityInd.P, chosen.getCurrentEligInd());
		// D marks Ann's result as a decreased client share, matching the chosen unit's Y.
		assertEquals('D', changed.getEidChangeSw());
		// The offset is removed from the session.
		assertEquals(null, session.get("CLIENT_SHARE_OFFSET"));
		// Only June's pending row is left, so May's was deleted to be determined again.
		assertEquals(List.of("2024-06-01 00:00:00"), rows("SELECT CS_START_DT FROM ED_MA_CLIENT_SHARE WHERE CASE_NUM = 3500021"
				+ " AND CURRENT_ELIG_INT = 'P'"));
	}
}
