/*
 * Builds the second page of the Refugee Social Services eligibility notice from eligibility cargo
 * records, in three sections: approval, denial and closure. getRSSPage2 stores the DAO services in
 * a field for the approval section. It passes them as an argument to the denial and closure
 * sections, whose parameter shadows the field. Sections pick records by status code and activity
 * type, and rely on SnapPage2EligibilityNotice for period-wise detail, reason and legal cite
 * tables. Each section is built in its own try block, so a failure in one is logged and leaves
 * only that section unset.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.ApprovalInclsnCriteria;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.DenialInclusionCriteria;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.DispAprvalInclnCriteria;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.DispDenialInclnCriteria;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.PeriodicReason;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.PeriodicReasonTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.RefugeeSocialServicesPage2;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class RefugeeSocialServicePage2EligibilityNotice {

	/**
	 * Read only by getRssApprovalInclsnCriteria; the denial and closure methods use their own
	 * parameter of the same name.
	 */
	CoDAOServices coDAOServices = null;

	/**
	 * Each section call sits in a try block that catches Exception. Callers must still handle the
	 * declared throws clause to compile.
	 */
	public RefugeeSocialServicesPage2 getRSSPage2(List<EdEligibilityCargo> rssEdEligibilityCargos, CoDAOServices coDaoServices)
			throws Exception {

		// Has to precede the approval call, which reads this field instead of taking the services
		// as an argument.
		coDAOServices = coDaoServices;
		RefugeeSocialServicesPage2 rssPage2 = new RefugeeSocialServicesPage2();

		/* 1. Refugee Social Services Approval Inclusion Criteria */
		try {
			rssPage2.setRssApprovalInclsnCriteria(getRssApprovalInclsnCriteria(rssEdEligibilityCargos));
		} catch (Exception e) {
			CoDebugger.debugException("Exception in Refugee Social Services Approval Inclusion Criteria of Page 2 Eligibility Notice."
					+ e.getMessage(), e);
		}

		/* 2. Refugee Social Services Denial Inclusion Criteria */
		try {
			rssPage2.setRssDenialInclusionCriteria(getRssDenialInclusionCriteria(rssEdEligibilityCargos, coDaoServices));
		} catch (Exception e) {
			CoDebugger.debugException("Exception in Refugee Social Services Denial Inclusion Criteria of Page 2 Eligibility Notice."
					+ e.getMessage(), e);
		}

		/* 3. Refugee Social Services Closure Inclusion Criteria */
		try {
			rssPage2.setRssClosureInclusionCriteria(getRssClosureInclusionCriteria(rssEdEligibilityCargos, coDaoServices));
		} catch (Exception e) {
			CoDebugger.debugException("Exception in Refugee Social Services Closure Inclusion Criteria of Page 2 Eligibility Notice."
					+ e.getMessage(), e);
		}

		return rssPage2;
	}

	/**
	 * Same rule as the cash assistance approval section: current indicator 'A', status AP, and
	 * either activity IN or a run date equal to the disposition begin date. The last matching
	 * record's application date is kept. The flag and period-wise table are set only when at least
	 * one record matched.
	 */
	public DispAprvalInclnCriteria getRssApprovalInclsnCriteria(List<EdEligibilityCargo> rssEdEligibilityCargos) {

		DispAprvalInclnCriteria rssApprovalInclsnCriteria = new DispAprvalInclnCriteria();
		SnapPage2EligibilityNotice snapPg2EligNotice = new SnapPage2EligibilityNotice();
		ApprovalInclsnCriteria apprvlInclCrit = new ApprovalInclsnCriteria();
		List<EdEligibilityCargo> rssInclCriEligCarLst = new ArrayList<EdEligibilityCargo>();

		// Based on criteria populate these details
		for (EdEligibilityCargo rssEdEligibilityCargo : rssEdEligibilityCargos) {
			if (rssEdEligibilityCargo.getCurrentEligInd() == 'A' && "AP".equalsIgnoreCase(rssEdEligibilityCargo.getCgStatusCd())
					&& ("IN".equalsIgnoreCase(rssEdEligibilityCargo.getActivityType()) ||
							rssEdEligibilityCargo.getEdbcRunDt().equals(
							rssEdEligibilityCargo.getDispositionEligBegDt())) ){
				rssInclCriEligCarLst.add(rssEdEligibilityCargo);
				apprvlInclCrit.setApplicationDate(DateFormatter.dateToString(rssEdEligibilityCargo.getApplicationDt()));
			}
		}
		if (rssInclCriEligCarLst.size() > 0) {
			rssApprovalInclsnCriteria.setDisplayFlag(true);
			apprvlInclCrit.setPeriodwiseDetailsTable(snapPg2EligNotice.getPeriodWiseDetailTable(rssInclCriEligCarLst, coDAOServices));
			rssApprovalInclsnCriteria.setApprovalInclsnCriteria(apprvlInclCrit);
		}

		return rssApprovalInclsnCriteria;
	}

	/**
	 * Builds one periodic reason per current DN record, using the passed-in services rather than
	 * the field. The criteria and its possibly empty reason table are always attached; only the
	 * display flag depends on a match. The last match supplies the application date.
	 */
	public DispDenialInclnCriteria getRssDenialInclusionCriteria(List<EdEligibilityCargo> rssEdEligibilityCargos, CoDAOServices coDAOServices) {

		DispDenialInclnCriteria rssDenialInclusionCriteria = new DispDenialInclnCriteria();
		SnapPage2EligibilityNotice snapPg2EligNotice = new SnapPage2EligibilityNotice();
		DenialInclusionCriteria denialInclCri = new DenialInclusionCriteria();
		PeriodicReasonTable perReaTable = new PeriodicReasonTable();
		PeriodicReason perReason = null;

		for (EdEligibilityCargo rssEdEligibilityCargo : rssEdEligibilityCargos) {
			if (rssEdEligibilityCargo.getCurrentEligInd() == 'A' && "DN".equalsIgnoreCase(rssEdEligibilityCargo.getCgStatusCd())) {
				rssDenialInclusionCriteria.setDisplayFlag(true);
				perReason = new PeriodicReason();
				denialInclCri.setApplicationDate(DateFormatter.dateToString(rssEdEligibilityCargo.getApplicationDt()));
				perReason.setPeriodStartDate(DateFormatter.dateToString(rssEdEligibilityCargo.getPaymentBegDt()));
				perReason.setPeriodEndDate(DateFormatter.dateToString(rssEdEligibilityCargo.getPaymentEndDt()));
				perReason.setReasonTable(snapPg2EligNotice.getReasonTable(rssEdEligibilityCargo, coDAOServices));
				perReason.setLegalCiteTable(snapPg2EligNotice.getLegalCiteTable(rssEdEligibilityCargo, coDAOServices));
				perReaTable.getPeriodicReason().add(perReason);
			}
		}
		denialInclCri.setPeriodicReasonTable(perReaTable);
		rssDenialInclusionCriteria.setDenialInclusionCriteria(denialInclCri);

		return rssDenialInclusionCriteria;
	}

	/**
	 * Narrower than the cash assistance closure: a current TN record counts only for activity PR,
	 * OG or RE, or IR with no disposition begin date or a run date after it. Example: a TN record
	 * with activity IN is skipped here but would be kept there. The eligibility end date fills the
	 * application date slot, and the last match wins.
	 */
	public DispDenialInclnCriteria getRssClosureInclusionCriteria(List<EdEligibilityCargo> rssEdEligibilityCargos, CoDAOServices coDAOServices) {

		DispDenialInclnCriteria rssClosureInclusionCriteria = new DispDenialInclnCriteria();
		DenialInclusionCriteria denialInclCri = new DenialInclusionCriteria();
		SnapPage2EligibilityNotice snapPg2EligNotice = new SnapPage2EligibilityNotice();
		PeriodicReasonTable perReaTable = new PeriodicReasonTable();
		PeriodicReason perReason = null;

		for (EdEligibilityCargo rssEdEligibilityCargo : rssEdEligibilityCargos) {
			if (rssEdEligibilityCargo.getCurrentEligInd() == 'A' && "TN".equalsIgnoreCase(rssEdEligibilityCargo.getCgStatusCd())
					&& ("PR".equalsIgnoreCase(rssEdEligibilityCargo.getActivityType()) || 
					"OG".equalsIgnoreCase(rssEdEligibilityCargo.getActivityType())|| 
					"RE".equalsIgnoreCase(rssEdEligibilityCargo.getActivityType())||
					("IR".equalsIgnoreCase(rssEdEligibilityCargo.getActivityType()) && (rssEdEligibilityCargo.getDispositionEligBegDt() == null || rssEdEligibilityCargo.getEdbcRunDt().after(rssEdEligibilityCargo.getDispositionEligBegDt()))))) {
				rssClosureInclusionCriteria.setDisplayFlag(true);
				perReason = new PeriodicReason();
				denialInclCri.setApplicationDate(DateFormatter.dateToString(rssEdEligibilityCargo.getEligibilityEndDt()));
				perReason.setPeriodStartDate(DateFormatter.dateToString(rssEdEligibilityCargo.getPaymentBegDt()));
				perReason.setPeriodEndDate(DateFormatter.dateToString(rssEdEligibilityCargo.getPaymentEndDt()));
				perReason.setReasonTable(snapPg2EligNotice.getReasonTable(rssEdEligibilityCargo, coDAOServices));
				perReason.setLegalCiteTable(snapPg2EligNotice.getLegalCiteTable(rssEdEligibilityCargo, coDAOServices));
				perReaTable.getPeriodicReason().add(perReason);
			}
		}
		// Attached whether or not the loop matched, so the returned wrapper always holds criteria
		// with a reason table.
		denialInclCri.setPeriodicReasonTable(perReaTable);
		rssClosureInclusionCriteria.setDenialInclusionCriteria(denialInclCri);

		return rssClosureInclusionCriteria;
	}

}
