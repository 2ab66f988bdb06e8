/*
 * Builds the second page of the Refugee Cash Assistance eligibility notice from a list of
 * eligibility cargo records. getRCAPage2 stores the DAO services in a field and then fills four
 * sections in turn: approval, denial, closure and change. Each section picks records by current
 * indicator, status code and activity type. Approval and change hand their matched records to
 * SnapPage2EligibilityNotice for one period-wise table. Denial and closure build one periodic
 * reason per matched record, with reason and legal cite tables from the same helper. All four
 * section methods read the field, so getRCAPage2 has to set it first.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.ApprovalInclsnCriteria;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.DenialInclusionCriteria;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.DispAprvalInclnCriteria;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.DispDenialInclnCriteria;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.PeriodicReason;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.PeriodicReasonTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.RefugeeCashAsstPage2;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class RefugeeCashAssitancePage2EligibilityNotice {
	/**
	 * Set only by getRCAPage2 and read by all four section methods; calling a section method
	 * directly on a new instance passes null to the helper.
	 */
	CoDAOServices coDAOServices = null;

	public RefugeeCashAsstPage2 getRCAPage2(List<EdEligibilityCargo> rcaEdEligibilityCargos, CoDAOServices coDaoServices) {
		// Must be assigned before the section calls below, since they read this field rather than
		// a parameter.
		coDAOServices = coDaoServices;
		RefugeeCashAsstPage2 rcaPage2 = new RefugeeCashAsstPage2();
		/* 1. Refugee Cash Assistance Approval Inclusion Criteria */
		try {
			// Each section has its own try block, so an exception in one is logged and its setter
			// skipped, while later sections are still built and the page is returned.
			rcaPage2.setRcaApprovalInclsnCriteria(getRcaApprovalInclsnCriteria(rcaEdEligibilityCargos));
		} catch (Exception e) {
			CoDebugger.debugException("Exception in Refugee Cash Assistance Approval Inclusion Criteria of Page 2 Eligibility Notice."
					+ e.getMessage(), e);
		}

		/* 2. Refugee Cash Assistance Denial Inclusion Criteria */
		try {
			rcaPage2.setRcaDenialInclusionCriteria(getRcaDenialInclusionCriteria(rcaEdEligibilityCargos));
		} catch (Exception e) {
			CoDebugger.debugException("Exception in Refugee Cash Assistance Denial Inclusion Criteria of Page 2 Eligibility Notice."
					+ e.getMessage(), e);
		}

		/* 3.Refugee Cash Assistance Closure Inclusion Criteria */
		try {
			rcaPage2.setRcaClosureInclusionCriteria(getRcaClosureInclusionCriteria(rcaEdEligibilityCargos));
		} catch (Exception e) {
			CoDebugger.debugException("Exception in Refugee Cash Assistance Closure Inclusion Criteria of Page 2 Eligibility Notice."
					+ e.getMessage(), e);
		}

		/* 4. Refugee Cash Assitance Change Inclusion Criteria */
		try {
			rcaPage2.setRcaChangeInclusionCriteria(getRcaChangeInclusionCriteria(rcaEdEligibilityCargos));
		} catch (Exception e) {
			CoDebugger.debugException("Exception in Refugee Cash Assistance Change Inclusion Criteria of Page 2 Eligibility Notice."
					+ e.getMessage(), e);
		}
		return rcaPage2;
	}

	/**
	 * Selects current records with status AP (any case) and either activity IN or a run date equal
	 * to the disposition begin date. The application date is overwritten on every match, so the
	 * last match in list order wins. When nothing matches, no flag is set and no criteria are
	 * attached.
	 */
	public DispAprvalInclnCriteria getRcaApprovalInclsnCriteria(List<EdEligibilityCargo> rcaEdEligibilityCargos) {
		DispAprvalInclnCriteria rcaApprovalInclsnCriteria = new DispAprvalInclnCriteria();
		SnapPage2EligibilityNotice snapPg2EligNotice = new SnapPage2EligibilityNotice();
		ApprovalInclsnCriteria apprvlInclCrit = new ApprovalInclsnCriteria();
		List<EdEligibilityCargo> rcaInclCriEligCarLst = new ArrayList<EdEligibilityCargo>();
		// Based on criteria populate these details
		for (EdEligibilityCargo rcaEdEligibilityCargo : rcaEdEligibilityCargos) {
			// Example: an IR record run on the same day as its disposition begin date matches here
			// through the date test; run one day later, it goes to the change section instead.
			if (rcaEdEligibilityCargo.getCurrentEligInd() == 'A' && "AP".equalsIgnoreCase(rcaEdEligibilityCargo.getCgStatusCd())
					&& ("IN".equalsIgnoreCase(rcaEdEligibilityCargo.getActivityType()) ||
							rcaEdEligibilityCargo.getEdbcRunDt().equals(
							rcaEdEligibilityCargo.getDispositionEligBegDt()))) {
				rcaInclCriEligCarLst.add(rcaEdEligibilityCargo);

				apprvlInclCrit.setApplicationDate(DateFormatter.dateToString(rcaEdEligibilityCargo.getApplicationDt()));
			}
		}
		if (rcaInclCriEligCarLst.size() > 0) {
			rcaApprovalInclsnCriteria.setDisplayFlag(true);
			// The whole matched list goes to the helper in one call, so a single table covers
			// every approved record.
			apprvlInclCrit.setPeriodwiseDetailsTable(snapPg2EligNotice.getPeriodWiseDetailTable(rcaInclCriEligCarLst, coDAOServices));
			rcaApprovalInclsnCriteria.setApprovalInclsnCriteria(apprvlInclCrit);
		}
		return rcaApprovalInclsnCriteria;
	}

	/**
	 * Adds one periodic reason per current record with status DN, carrying the payment begin and
	 * end dates and that record's reason and legal cite tables. Unlike the approval section, the
	 * criteria and a possibly empty reason table are always attached; only the display flag
	 * depends on a match.
	 */
	public DispDenialInclnCriteria getRcaDenialInclusionCriteria(List<EdEligibilityCargo> rcaEdEligibilityCargos) {
		DispDenialInclnCriteria rcaDenialInclusionCriteria = new DispDenialInclnCriteria();
		SnapPage2EligibilityNotice snapPg2EligNotice = new SnapPage2EligibilityNotice();
		DenialInclusionCriteria denialInclCri = new DenialInclusionCriteria();
		PeriodicReasonTable perReaTable = new PeriodicReasonTable();
		PeriodicReason perReason = null;
		for (EdEligibilityCargo rcaEdEligibilityCargo : rcaEdEligibilityCargos) {

			if (rcaEdEligibilityCargo.getCurrentEligInd() == 'A' && "DN".equalsIgnoreCase(rcaEdEligibilityCargo.getCgStatusCd())) {
				rcaDenialInclusionCriteria.setDisplayFlag(true);
				perReason = new PeriodicReason();
				denialInclCri.setApplicationDate(DateFormatter.dateToString(rcaEdEligibilityCargo.getApplicationDt()));
				perReason.setPeriodStartDate(DateFormatter.dateToString(rcaEdEligibilityCargo.getPaymentBegDt()));
				perReason.setPeriodEndDate(DateFormatter.dateToString(rcaEdEligibilityCargo.getPaymentEndDt()));
				perReason.setReasonTable(snapPg2EligNotice.getReasonTable(rcaEdEligibilityCargo, coDAOServices));
				perReason.setLegalCiteTable(snapPg2EligNotice.getLegalCiteTable(rcaEdEligibilityCargo, coDAOServices));
				perReaTable.getPeriodicReason().add(perReason);
			}
		}
		denialInclCri.setPeriodicReasonTable(perReaTable);
		rcaDenialInclusionCriteria.setDenialInclusionCriteria(denialInclCri);

		return rcaDenialInclusionCriteria;
	}

	/**
	 * Same shape as the denial section but for status TN, and the eligibility end date, not the
	 * application date, fills the application date slot. Example: two TN records give two periodic
	 * reasons in list order, and the second record's end date is kept.
	 */
	public DispDenialInclnCriteria getRcaClosureInclusionCriteria(List<EdEligibilityCargo> rcaEdEligibilityCargos) {
		DispDenialInclnCriteria rcaClosureInclusionCriteria = new DispDenialInclnCriteria();
		DenialInclusionCriteria denialInclCri = new DenialInclusionCriteria();
		SnapPage2EligibilityNotice snapPg2EligNotice = new SnapPage2EligibilityNotice();
		PeriodicReasonTable perReaTable = new PeriodicReasonTable();
		PeriodicReason perReason = null;
		for (EdEligibilityCargo rcaEdEligibilityCargo : rcaEdEligibilityCargos) {

			if (rcaEdEligibilityCargo.getCurrentEligInd() == 'A' && "TN".equalsIgnoreCase(rcaEdEligibilityCargo.getCgStatusCd())) {
				rcaClosureInclusionCriteria.setDisplayFlag(true);
				perReason = new PeriodicReason();
				denialInclCri.setApplicationDate(DateFormatter.dateToString(rcaEdEligibilityCargo.getEligibilityEndDt()));
				perReason.setPeriodStartDate(DateFormatter.dateToString(rcaEdEligibilityCargo.getPaymentBegDt()));
				perReason.setPeriodEndDate(DateFormatter.dateToString(rcaEdEligibilityCargo.getPaymentEndDt()));
				perReason.setReasonTable(snapPg2EligNotice.getReasonTable(rcaEdEligibilityCargo, coDAOServices));
				perReason.setLegalCiteTable(snapPg2EligNotice.getLegalCiteTable(rcaEdEligibilityCargo, coDAOServices));
				perReaTable.getPeriodicReason().add(perReason);
			}
		}
		denialInclCri.setPeriodicReasonTable(perReaTable);
		rcaClosureInclusionCriteria.setDenialInclusionCriteria(denialInclCri);

		return rcaClosureInclusionCriteria;
	}

	/**
	 * Selects current AP records whose activity is OG, or IR with either no disposition begin date
	 * or a run date after it. The null test comes first, so after is never given null. An OG
	 * record whose run date equals its disposition begin date also passes the approval test, so it
	 * appears in both sections.
	 */
	public DispAprvalInclnCriteria getRcaChangeInclusionCriteria(List<EdEligibilityCargo> rcaEdEligibilityCargos) {
		DispAprvalInclnCriteria rcaChangeInclusionCriteria = new DispAprvalInclnCriteria();
		SnapPage2EligibilityNotice snapPg2EligNotice = new SnapPage2EligibilityNotice();
		ApprovalInclsnCriteria apprvlInclCrit = new ApprovalInclsnCriteria();
		List<EdEligibilityCargo> rcaChngeInclCriEligCarLst = new ArrayList<EdEligibilityCargo>();

		// The application date of the last matching record is kept
		for (EdEligibilityCargo rcaEdEligibilityCargo : rcaEdEligibilityCargos) {
			if (rcaEdEligibilityCargo.getCurrentEligInd() == 'A' && "AP".equalsIgnoreCase(rcaEdEligibilityCargo.getCgStatusCd())
					&& ("OG".equalsIgnoreCase(rcaEdEligibilityCargo.getActivityType())
							|| ("IR".equalsIgnoreCase(rcaEdEligibilityCargo.getActivityType()) && (rcaEdEligibilityCargo
									.getDispositionEligBegDt() == null || rcaEdEligibilityCargo.getEdbcRunDt().after(
									rcaEdEligibilityCargo.getDispositionEligBegDt()))))) {
				rcaChngeInclCriEligCarLst.add(rcaEdEligibilityCargo);
				apprvlInclCrit.setApplicationDate(DateFormatter.dateToString(rcaEdEligibilityCargo.getApplicationDt()));
			}
		}
		// As in the approval section, the flag and table are set only when at least one record
		// matched.
		if (rcaChngeInclCriEligCarLst.size() > 0) {
			rcaChangeInclusionCriteria.setDisplayFlag(true);
			apprvlInclCrit.setPeriodwiseDetailsTable(snapPg2EligNotice.getPeriodWiseDetailTable(rcaChngeInclCriEligCarLst, coDAOServices));
			rcaChangeInclusionCriteria.setApprovalInclsnCriteria(apprvlInclCrit);
		}
		return rcaChangeInclusionCriteria;
	}
}
