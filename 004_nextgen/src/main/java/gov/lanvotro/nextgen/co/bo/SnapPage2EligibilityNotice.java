/*
 * Builds the second page of a SNAP eligibility notice as a SnapPage2 object from a list of
 * eligibility cargo rows, filling an approval, a denial, a closure and a change block.
 * getSnapPage2 stores the DAO in the shared field and then runs the four block builders in that
 * order, each inside its own try, so a failure in one block is logged and the others are still
 * built. Each block builder picks its rows by current-eligibility indicator, status code and
 * activity type, then hands the filtered list to numbered section helpers that query the DAO and
 * reference tables and set a display flag plus text fields on value objects. Shared helpers build
 * eligible and ineligible individual tables, reason tables and legal cite tables by cutting
 * failure reason strings into six-character codes and looking each one up. Each numbered section
 * helper catches and logs its own exceptions, so a section that fails part way is either left
 * unattached or attached with what it had collected.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COEligibilityNoticeUtility;
import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.AbawdIndividual;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.AbawdIndividualTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.ApprovalInclsnCriteria;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.BenefitCorrection;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.BenefitCorrectionTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.DenialInclusionCriteria;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.DeniedIndividual;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.DeniedIndividualTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Display;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.EligibleIndividual;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.EligibleIndividualTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.IneligibilityPeriod;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.IneligibilityPeriodTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.IneligibleIndividual;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.IneligibleIndividualTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.LegalCite;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.LegalCiteTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.PeriodicReason;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.PeriodicReasonTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.PeriodwiseDetails;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.PeriodwiseDetailsTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Reason;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.ReasonTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.SanctionedIndividual;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.SanctionedIndividualTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Snap01ExpeditedSnapInfo;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Snap02SnapProration;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Snap03SnapAfter15ThOfMonthInfo;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Snap05CertificationPeriod;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Snap06BenefitRecoveryInfo;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Snap07DeniedIndividualSection;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Snap08TanfNonCmplnceAdjstmnt;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Snap09ABAWDInformation;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Snap10BSnapChngRptgUnder130;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Snap10CSnapChngRptgOver130;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Snap1160DayRuleF200;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Snap12SnapVlntryQuitDqlfctnF220;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Snap13SnapABAWDExhaustedF224;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Snap14ChangeIntroduction;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Snap15NoChangeIntroduction;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Snap16CrtfctnPeriodChange;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.SnapApprovalInclsnCriteria;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.SnapChangeInclusionCriteria;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.SnapClosureInclusionCriteria;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.SnapDenialInclusionCriteria;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.SnapPage2;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SnapPage2EligibilityNotice {

	/**
	 * DAO handle read by helpers that call it without a null check, such as the SNAP-01, SNAP-02,
	 * SNAP-08 to SNAP-16 sections and getDcIndvName. Only getSnapPage2 sets it, so calling those
	 * helpers on a fresh instance dereferences null and lands in their own catch blocks. One
	 * instance holds one handle at a time; each getSnapPage2 call replaces it.
	 */
	CoDAOServices coDAOServices = null;
	/**
	 * @param List of EdEligibilityCargo, CoDAOServices and COCorrespondence.
	 * @return SnapPage2
	 *
	 * This method calls the other methods to populate the Snap-Page2 of the Eligibility Notice
	 */
	public SnapPage2 getSnapPage2(List<EdEligibilityCargo> snapEdEligibilityCargos, CoDAOServices coDaoServices, COCorrespondence coCorrespondence) {

		// Must happen before any block builder runs, because the helpers read this field rather
		// than the parameter.
		coDAOServices = coDaoServices;
		SnapPage2 snapPage2 = new SnapPage2();

		// An exception that escapes a block builder, for example from a date comparison on a null
		// EDBC run date, is logged here and the remaining blocks are still built; the booleans
		// returned by the approval and change builders are not used by this method.
		try{
			setSnapApprovalInclusion(snapPage2, snapEdEligibilityCargos);
		}catch (Exception e) {
			CoDebugger.debugException("Exception in Snap Approval Inclusion of Page 2 Eligibility Notice."+e.getMessage(), e);
		}

		try{
			setSnapDenialInclusion(snapPage2, snapEdEligibilityCargos);
		}catch (Exception e) {
			CoDebugger.debugException("Exception in Snap Denial Inclusion of Page 2 Eligibility Notice."+e.getMessage(), e);
		}

		try{
			setSnapClosureInclusion(snapPage2, snapEdEligibilityCargos);
		}catch (Exception e) {
			CoDebugger.debugException("Exception in Snap Closure Inclusion of Page 2 Eligibility Notice."+e.getMessage(), e);
		}


		try{
			setSnapChangeInclusion(snapPage2, snapEdEligibilityCargos);
		}catch (Exception e) {
			CoDebugger.debugException("Exception in Snap Change Inclusion of Page 2 Eligibility Notice."+e.getMessage(), e);
		}

		return snapPage2;
	}

	/**
	 * @param SnapPage2
	 * @param List of EdEligibilityCargo
	 * @return boolean(to determine if the Snap is Approved)
	 *
	 * This method populates the Snap Approval Inclusion
	 */
	public boolean setSnapApprovalInclusion(SnapPage2 snapPage2, List<EdEligibilityCargo> snapEdEligibilityCargos) throws Exception{

		// The first list feeds the period-wise table and sections SNAP-01 to SNAP-09; the second,
		// wider list feeds the certification period and the three change reporting sections.
		List<EdEligibilityCargo> snapEligApprvlInclCargoList = new ArrayList<EdEligibilityCargo>();
		List<EdEligibilityCargo> snapEligApprvlInclChangeReportingCargoList = new ArrayList<EdEligibilityCargo>();
		boolean isSnapApproved = false;

		// A row enters the first list when its current-eligibility indicator is 'A', its status
		// code is "AP", and either its activity type is "IN" or its EDBC run date equals its
		// disposition eligibility begin date. The || short-circuits, so the date comparison runs
		// only for non-"IN" rows, and a null run date there throws out of this method to
		// getSnapPage2, leaving the approval criteria unset.
		for(EdEligibilityCargo snapEdEligibilityCargo : snapEdEligibilityCargos){
			if('A' == snapEdEligibilityCargo.getCurrentEligInd() && "AP".equalsIgnoreCase(snapEdEligibilityCargo.getCgStatusCd()) &&
					("IN".equalsIgnoreCase(snapEdEligibilityCargo.getActivityType()) || snapEdEligibilityCargo.getEdbcRunDt().equals(snapEdEligibilityCargo.getDispositionEligBegDt()))){
				isSnapApproved = true;
				snapEligApprvlInclCargoList.add(snapEdEligibilityCargo);
			}
		}
		// This loop drops the activity and date test, so every row in the first list is also in
		// this one; isSnapApproved therefore ends true exactly when some row is 'A' and "AP",
		// which this loop alone decides.
		for(EdEligibilityCargo snapEdEligibilityCargo : snapEdEligibilityCargos){
			if('A' == snapEdEligibilityCargo.getCurrentEligInd() && "AP".equalsIgnoreCase(snapEdEligibilityCargo.getCgStatusCd())){
				isSnapApproved = true;
				snapEligApprvlInclChangeReportingCargoList.add(snapEdEligibilityCargo);
			}
		}
		SnapApprovalInclsnCriteria snapApprvlIclCri = new SnapApprovalInclsnCriteria();
		ApprovalInclsnCriteria apprvlInclCri = new ApprovalInclsnCriteria();

		// Sections SNAP-01 to SNAP-09 run only when the first list has a row; the application date
		// comes from its first row, so input order decides it when rows differ.
		if(null != snapEligApprvlInclCargoList && snapEligApprvlInclCargoList.size() > 0){

			apprvlInclCri.setApplicationDate(DateFormatter.dateToString(snapEligApprvlInclCargoList.get(0).getApplicationDt()));
			// The field is passed explicitly here; the per-period table builders create their own
			// DAO when they receive null.
			apprvlInclCri.setPeriodwiseDetailsTable(getPeriodWiseDetailTable(snapEligApprvlInclCargoList, coDAOServices));
			snapApprvlIclCri.setApprovalInclsnCriteria(apprvlInclCri);
			// All helpers write into the same criteria object. Sections 01 to 05 attach their
			// section only when their condition holds, while 06 to 09 always attach one and leave
			// the display flag to say whether it shows.
			setSnap01ExpInfo(snapEligApprvlInclCargoList, snapApprvlIclCri);
			setSnap02Proration(snapEligApprvlInclCargoList, snapApprvlIclCri);
			setSnap03After15thOfMonthInfo(snapEligApprvlInclCargoList, snapApprvlIclCri);
			setSnap04BenefitPeriod(snapEligApprvlInclCargoList, snapApprvlIclCri);
			setSnap05CertPeriod(snapEligApprvlInclCargoList, snapApprvlIclCri);
			snapApprvlIclCri.setSnap06BenefitRecoveryInfo(getSnap06BenefitRecoveryInformation(snapEligApprvlInclCargoList));
			snapApprvlIclCri.setSnap07DeniedIndividualSection(getSnap07DeniedIndvSection(snapEligApprvlInclCargoList));
			setSnap08TanfNonCmplnceAdjstmnt(snapEligApprvlInclCargoList, snapApprvlIclCri);
			setSnap09AbawdInfo(snapEligApprvlInclCargoList, snapApprvlIclCri);
		}

		// SNAP-05 runs again on the wider list: when that list has a row with no payment end date,
		// the call builds a new section and replaces the one set above, so the certification
		// period can come from a row outside the first list. Each change reporting section then
		// picks its rows by simplified reporting group.
		if(null != snapEligApprvlInclChangeReportingCargoList && snapEligApprvlInclChangeReportingCargoList.size() > 0){

			CoDebugger.debugMessage("Going to setSnap05CertPeriod...");
			setSnap05CertPeriod(snapEligApprvlInclChangeReportingCargoList, snapApprvlIclCri);
			CoDebugger.debugMessage("Going to setSnap10AChangeReporting...");
			setSnap10AChangeReporting(snapEligApprvlInclChangeReportingCargoList, snapApprvlIclCri);
			CoDebugger.debugMessage("Going to setSnap10BChangRptgUnder130...");
			setSnap10BChangRptgUnder130(snapEligApprvlInclChangeReportingCargoList, snapApprvlIclCri);
			CoDebugger.debugMessage("Going to setSnap10CRptgChangOver130...");
			setSnap10CRptgChangOver130(snapEligApprvlInclChangeReportingCargoList, snapApprvlIclCri);
		}


		// Attached even when both lists are empty, giving an approval block with no sections set.
		snapPage2.setSnapApprovalInclsnCriteria(snapApprvlIclCri);

		return isSnapApproved;
	}

	/**
	 * @param List of EdEligibilityCargo
	 * @param SnapApprovalInclsnCriteria
	 * @return void
	 *
	 * This method populates the SNAP 01 Expedited SNAP Information(SNAP-01) for Approval Inclusion section
	 */
	public void setSnap01ExpInfo(List<EdEligibilityCargo> snapEligApprvlInclCargoList, SnapApprovalInclsnCriteria snapApprvlIclCri){

		Snap01ExpeditedSnapInfo snapExpeditedSnapInfo = new Snap01ExpeditedSnapInfo();
		try{
			// Re-queries by the case number of the first row instead of walking the list, then
			// applies the first list's filter plus an expedited switch of 'Y'. Every match writes
			// into the same section object, so the last matching row sets the end date. An empty
			// list makes get(0) throw IndexOutOfBoundsException into the catch below.
			Object[] cargoArr = coDAOServices.getSNAP01ExpeditedSNAPInformation(snapEligApprvlInclCargoList.get(0).getCaseNum()) ;
			EdEligibilityCargo snapEdEligibilityCargo = null;
			for (int i = 0; i < cargoArr.length; i++) {
				if (cargoArr[i] instanceof EdEligibilityCargo) {
					snapEdEligibilityCargo = (EdEligibilityCargo) cargoArr[i];
					if('A' == snapEdEligibilityCargo.getCurrentEligInd() && "AP".equalsIgnoreCase(snapEdEligibilityCargo.getCgStatusCd()) &&
							("IN".equalsIgnoreCase(snapEdEligibilityCargo.getActivityType()) || snapEdEligibilityCargo.getEdbcRunDt().equals(snapEdEligibilityCargo.getDispositionEligBegDt())) &&
							snapEdEligibilityCargo.getFsExpeditedSw() == 'Y'){
						snapExpeditedSnapInfo.setDisplayFlag(true);
						// An open-ended period, one with no payment end date, shows its begin date
						// as the period end.
						if(null != snapEdEligibilityCargo.getPaymentEndDt()){
							snapExpeditedSnapInfo.setPeriodEndDate(DateFormatter.dateToString(snapEdEligibilityCargo.getPaymentEndDt()));
						}else{
							snapExpeditedSnapInfo.setPeriodEndDate(DateFormatter.dateToString(snapEdEligibilityCargo.getPaymentBegDt()));
						}
						snapApprvlIclCri.setSnap01ExpeditedSnapInfo(snapExpeditedSnapInfo);
					}
				}
			}
		}catch(Exception e){
			CoDebugger.debugException("Exception in SNAP-01 Expedited SNAP Information of Page 2 Eligibility Notice."+e.getMessage(), e);
		}
	}

	/**
	 * @param List of EdEligibilityCargo
	 * @param SnapApprovalInclsnCriteria
	 * @return void
	 *
	 * This method populates the SNAP Proration(SNAP-02) for Approval Inclusion section
	 */
	public void setSnap02Proration(List<EdEligibilityCargo> snapEligApprvlInclCargoList, SnapApprovalInclsnCriteria snapApprvlIclCri){

		Snap02SnapProration snapProration = new Snap02SnapProration();
		Object[] cargoArr = null;
		EdEligibilityCargo snapEdEligibilityCargo = null;
		try{
			if(null != snapEligApprvlInclCargoList && snapEligApprvlInclCargoList.size() > 0){
				snapEdEligibilityCargo = snapEligApprvlInclCargoList.get(0);
				// Only the first row's case number and trace id are used, and only the budget row
				// at index 0 of the result supplies the proration day count.
				cargoArr = coDAOServices.getChildSupportExpenses(snapEdEligibilityCargo.getCaseNum(), snapEdEligibilityCargo.getEdgTraceId());

				if(null != cargoArr && cargoArr.length > 0){
					if(null != cargoArr[0] && cargoArr[0] instanceof EdEligFsBudgetCargo){
						// Shown only for a count from 1 to 29: a count of 12 days shows the
						// section, while 0 or 30 leaves it unattached. The benefit month comes
						// from the first row's payment end date.
						if(((EdEligFsBudgetCargo)cargoArr[0]).getCountOfPrrtDays() > 0L && ((EdEligFsBudgetCargo)cargoArr[0]).getCountOfPrrtDays() < 30L){
							snapProration.setDisplayFlag(true);
							snapProration.setBenefitMonth(COEligibilityNoticeUtility.getMonthAndYearForDate(snapEdEligibilityCargo.getPaymentEndDt()));
							snapApprvlIclCri.setSnap02SnapProration(snapProration);
						}
					}
				}
			}
		}catch(Exception e){
			CoDebugger.debugException("Exception in SNAP-02 SNAP Proration of Page 2 Eligibility Notice."+e.getMessage(), e);
		}
	}

	/**
	 * @param List of EdEligibilityCargo
	 * @param SnapApprovalInclsnCriteria
	 * @return void
	 *
	 * This method populates the SNAP After 15th of Month Information(SNAP-03) for Approval Inclusion section
	 */
	public void setSnap03After15thOfMonthInfo(List<EdEligibilityCargo> snapEligApprvlInclCargoList, SnapApprovalInclsnCriteria snapApprvlIclCri){

		String dateStr = null;
		Date date = null;
		Snap03SnapAfter15ThOfMonthInfo snapAfter15thOfMnthInfo = new Snap03SnapAfter15ThOfMonthInfo();
		EdEligibilityCargo snapEdEligibilityCargo = null;
		try{
			if(null != snapEligApprvlInclCargoList && snapEligApprvlInclCargoList.size() > 0){
				snapEdEligibilityCargo = snapEligApprvlInclCargoList.get(0);
				// The date makes a round trip through its string form and the deprecated
				// Date(String) parser, so this depends on DateFormatter producing text that
				// Date.parse accepts; otherwise IllegalArgumentException is caught below and the
				// section is not attached.
				dateStr = DateFormatter.dateToString(snapEdEligibilityCargo.getApplicationDt());
				date = new Date(dateStr);
				// getDate returns the day of the month, so an application dated the 16th or later
				// shows the section and one dated the 15th does not.
				if(date.getDate() > 15){
					snapAfter15thOfMnthInfo.setDisplayFlag(true);
					// The ongoing month is derived without a null check on the payment end date,
					// while the following benefit month, one month later through addMonthToDate,
					// is set only when an end date exists.
					snapAfter15thOfMnthInfo.setOngoingBenefitMonth(COEligibilityNoticeUtility.getMonthAndYearForDate(snapEdEligibilityCargo.getPaymentEndDt()));
					if(null != snapEdEligibilityCargo.getPaymentEndDt()){
						snapAfter15thOfMnthInfo.setBenefitMonth(DateFormatter.addMonthToDate(COEligibilityNoticeUtility.getMonthAndYearForDate(snapEdEligibilityCargo.getPaymentEndDt()), 1));
					}
					snapApprvlIclCri.setSnap03SnapAfter15ThOfMonthInfo(snapAfter15thOfMnthInfo);
				}
			}
		}catch(Exception e){
			CoDebugger.debugException("Exception in SNAP-03 SNAP After 15th of Month Information of Page 2 Eligibility Notice."+e.getMessage(), e);
		}
	}

	/**
	 * @param List of EdEligibilityCargo
	 * @param SnapApprovalInclsnCriteria
	 * @return void
	 *
	 * This method populates the SNAP $0 Benefit Period (SNAP -04) for Approval Inclusion section
	 */
	public void setSnap04BenefitPeriod(List<EdEligibilityCargo> snapEligApprvlInclCargoList, SnapApprovalInclsnCriteria snapApprvlIclCri){

		// The $0 section reuses the proration value type and is attached only when a row has a net
		// benefit of exactly zero; the break stops at that row, so later zero-benefit rows are
		// never examined.
		Snap02SnapProration snap02Proration = new Snap02SnapProration();
		try{
			for(EdEligibilityCargo snapEdEligibilityCargo : snapEligApprvlInclCargoList){

				// the first period with a $0 benefit is shown
				if(snapEdEligibilityCargo.getNetBenefitAmt() == 0){
						snap02Proration.setDisplayFlag(true);
						if(null != snapEdEligibilityCargo.getPaymentEndDt()){
							snap02Proration.setBenefitMonth(COEligibilityNoticeUtility.getMonthAndYearForDate(snapEdEligibilityCargo.getPaymentEndDt()));
						}else{
							snap02Proration.setBenefitMonth(COEligibilityNoticeUtility.getMonthAndYearForDate(snapEdEligibilityCargo.getPaymentBegDt()));
						}
						snapApprvlIclCri.setSnap04Snap0BenefitPeriod(snap02Proration);
						break;
				}
			}
		}catch(Exception e){
			CoDebugger.debugException("Exception in SNAP-04 SNAP $0 Benefit Period of Page 2 Eligibility Notice."+e.getMessage(), e);
		}
	}

	/**
	 * @param List of EdEligibilityCargo
	 * @param SnapApprovalInclsnCriteria
	 * @return void
	 *
	 * This method populates the SNAP Certification Period(SNAP-05) for Approval Inclusion section
	 */
	public void setSnap05CertPeriod(List<EdEligibilityCargo> snapEligApprvlInclCargoList, SnapApprovalInclsnCriteria snapApprvlIclCri){

		Snap05CertificationPeriod snapCertPeriod = new Snap05CertificationPeriod();
		String lastDigitOfCaseNum = null;
		String caseNum = null;
		String date = null;
		String ebtDepositDay = null;
		try{
			for(EdEligibilityCargo snapEdEligibilityCargo : snapEligApprvlInclCargoList){
				// Only the first row with no payment end date fills the section; the break stops
				// at it, and with no such row nothing is attached.
				if(null == snapEdEligibilityCargo.getPaymentEndDt() ){
					snapCertPeriod.setDisplayFlag(true);
					snapCertPeriod.setCertPeriodEndDate(COEligibilityNoticeUtility.getMonthAndYearForDate(snapEdEligibilityCargo.getCertEndDt()));
					snapCertPeriod.setOngoingBenefitMonth(COEligibilityNoticeUtility.getMonthAndYearForDate(snapEdEligibilityCargo.getPaymentBegDt()));
					// The last character of the decimal case number is its final digit, for
					// example case number 50417 gives "7", which keys the deposit day lookup.
					caseNum = String.valueOf(snapEdEligibilityCargo.getCaseNum());
					lastDigitOfCaseNum = String.valueOf(caseNum.charAt(caseNum.length()-1));
					// EBT deposit day is looked up by the last digit of the case number
					date  = FwReferenceTableManager.getValueByColumn(false, "ACCESSIBILITYDATE", lastDigitOfCaseNum, "FSACCESSIBILITYDAY");

					// parseInt throws NumberFormatException when the looked-up value is null or
					// not numeric; the catch below logs it and the section is not attached, even
					// though its display flag was already set.
					int ebtDay=Integer.parseInt(date);
					// Days 1 to 10 map to ordinal words, for example 4 gives "fourth"; any other
					// number, such as 0 or 12, takes the default and prints as "first".
					switch (ebtDay){
						case 1:ebtDepositDay="first" ;
								break;
						case 2:ebtDepositDay="second" ;
								break;
						case 3:ebtDepositDay="third" ;
								break;
						case 4:ebtDepositDay="fourth" ;
								break;
						case 5:ebtDepositDay="fifth" ;
								break;
						case 6:ebtDepositDay="sixth" ;
								break;
						case 7:ebtDepositDay="seventh" ;
								break;
						case 8:ebtDepositDay="eighth" ;
								break;
						case 9:ebtDepositDay="ninth" ;
								break;
						case 10:ebtDepositDay="tenth" ;
								break;
						default :ebtDepositDay="first" ;
								break;
					}
					snapCertPeriod.setEbtDepositDay(ebtDepositDay);
					CoDebugger.debugMessage("Inside setSnap05CertPeriod...");
					snapApprvlIclCri.setSnap05CertificationPeriod(snapCertPeriod);
					break;
				}
			}
		}catch(Exception e){
			CoDebugger.debugException("Exception in SNAP-05 Certification Period of Page 2 Eligibility Notice."+e.getMessage(), e);
		}
	}

	/**
	 * @param List of EdEligibilityCargo
	 * @return Snap06BenefitRecoveryInfo
	 *
	 * This method populates the SNAP Benefit Recovery Information(SNAP-06) for Approval Inclusion section
	 */
	public Snap06BenefitRecoveryInfo getSnap06BenefitRecoveryInformation(List<EdEligibilityCargo> snapEligApprvlInclCargoList){

		// Takes the first row with a positive recoupment amount and shows that amount; rows after
		// it are ignored. With no such row the object comes back with its display flag unset, and
		// both callers attach it either way.
		Snap06BenefitRecoveryInfo snapBenfitRecoveryInfo = new Snap06BenefitRecoveryInfo();
		try{
			for(EdEligibilityCargo snapEdEligibilityCargo : snapEligApprvlInclCargoList){

				if (snapEdEligibilityCargo.getRecoupmentAmt() > 0){
					snapBenfitRecoveryInfo.setDisplayFlag(true);
					snapBenfitRecoveryInfo.setBenefitRecoveryAmount(COEligibilityNoticeUtility.convertAmountToString(snapEdEligibilityCargo.getRecoupmentAmt()));
					break;
				}
			}
		}catch(Exception e){
			CoDebugger.debugException("Exception in SNAP-06 Benefit Recovery Information of Page 2 Eligibility Notice."+e.getMessage(), e);
		}

		return snapBenfitRecoveryInfo;
	}

	/**
	 * @param List of EdEligibilityCargo
	 * @return Snap07DeniedIndividualSection
	 *
	 * This method populates the SNAP Denied Individual Section(SNAP-07) for Approval Inclusion section
	 */
	public Snap07DeniedIndividualSection getSnap07DeniedIndvSection(List<EdEligibilityCargo> snapEligApprvlInclCargoList){

		// The denied table and merged legal cite table are set after the catch, so when one period
		// fails part way the entries collected from earlier periods are still returned.
		Snap07DeniedIndividualSection snapDeniedIndvSection = new Snap07DeniedIndividualSection() ;
		DeniedIndividualTable deniedIndvTable = new DeniedIndividualTable();
		DeniedIndividual deniedIndv = null;
		LegalCiteTable legalCiteTable = new LegalCiteTable();
		List<LegalCite> legalCiteTableLst = null;
		IneligibleIndividualTable inEligIndvTable = null;
		// Cite strings already copied into the merged table, used to keep repeats out across
		// periods.
		List<String> tempLegalCiteLst = new ArrayList<String>();
		try{
			for(EdEligibilityCargo snapEdEligibilityCargo : snapEligApprvlInclCargoList){

				//Getting inEligIndvTable of the individuals who has Ineligible/Disqualified reason(s)
				inEligIndvTable = createIneligibleIndvTable(snapEdEligibilityCargo, coDAOServices);

				// A period gets a denied entry only when it has at least one ineligible individual
				// whose name was resolved; periods with none add nothing, not even their legal
				// cites.
				if(null != inEligIndvTable.getIneligibleIndividual() && inEligIndvTable.getIneligibleIndividual().size() > 0){
					snapDeniedIndvSection.setDisplayFlag(true);

					deniedIndv = new DeniedIndividual();
					deniedIndv.setPeriodStartDate(DateFormatter.dateToString(snapEdEligibilityCargo.getPaymentBegDt()));
					deniedIndv.setPeriodEndDate(DateFormatter.dateToString(snapEdEligibilityCargo.getPaymentEndDt()));
					deniedIndv.setIneligibleIndvTable(inEligIndvTable);
					deniedIndvTable.getDeniedIndividual().add(deniedIndv);

					//Collecting the legalcite table items
					legalCiteTableLst = getLegalCiteTable(snapEdEligibilityCargo, coDAOServices).getLegalCite();
					// Merges this period's cites into the shared table keyed by cite text: periods
					// giving cites [A, B] and [B, C] produce A, B, C in first-seen order.
					for(int i=0;i < legalCiteTableLst.size();i++){
						//condition to pick up the distinct items in legalCiteTableLst to legalCiteTable
						if(null != legalCiteTableLst.get(i)){
							if(!tempLegalCiteLst.contains(legalCiteTableLst.get(i).getLegalCite())){
								legalCiteTable.getLegalCite().add(legalCiteTableLst.get(i));
								tempLegalCiteLst.add(legalCiteTableLst.get(i).getLegalCite());
							}
						}
					}
				}
			}
		}catch(Exception e){
			CoDebugger.debugException("Exception in SNAP-07 Denied Individual Section of Page 2 Eligibility Notice."+e.getMessage(), e);
		}
		snapDeniedIndvSection.setDeniedIndividualTable(deniedIndvTable);
		snapDeniedIndvSection.setLegalCiteTable(legalCiteTable);

		return snapDeniedIndvSection;
	}

	/**
	 * @param List of EdEligibilityCargo
	 * @param SnapApprovalInclsnCriteria
	 * @return void
	 *
	 * This method populates the SNAP TANF Non Compliance Adjustment(SNAP-08) for Approval Inclusion section
	 */
	public void setSnap08TanfNonCmplnceAdjstmnt(List<EdEligibilityCargo> snapEligApprvlInclCargoList, SnapApprovalInclsnCriteria snapApprvlIclCri){

		Snap08TanfNonCmplnceAdjstmnt snapTanfNonCompAdj = new Snap08TanfNonCmplnceAdjstmnt();
		SanctionedIndividual sanctIndv = null;
		SanctionedIndividualTable sactIndvTable = new SanctionedIndividualTable();
		EdDcIndvDisqPenaltiesCargo edDcIndvDisqPenaltiesCargo =  null;
		Object[] cargoArr = null;
		List<String> indvList = new ArrayList<String>();
		String indvName = null;
		try{

			for(EdEligibilityCargo snapEdEligibilityCargo : snapEligApprvlInclCargoList){
				// Each row is queried separately. Only element 0 is type-checked and every element
				// is then cast, so a mixed array throws ClassCastException into the catch, keeping
				// the names already collected.
				cargoArr = coDAOServices.findTanfDisqIndv(snapEdEligibilityCargo);

				if(null != cargoArr && cargoArr.length > 0){
					if(null != cargoArr[0] && cargoArr[0] instanceof EdDcIndvDisqPenaltiesCargo){
						for (int i = 0; i < cargoArr.length; i++) {
							edDcIndvDisqPenaltiesCargo = (EdDcIndvDisqPenaltiesCargo)cargoArr[i];
							// The flag is set as soon as a penalty row is seen, even when the name
							// turns out to be a repeat or cannot be resolved.
							snapTanfNonCompAdj.setDisplayFlag(true);
							sanctIndv = new SanctionedIndividual();
							// Names are deduplicated by formatted text across all rows, so two
							// people with the same formatted name appear once, and unresolved
							// individuals collapse into one entry with a null name.
							indvName = getDcIndvName(edDcIndvDisqPenaltiesCargo.getIndvId());

							if(!indvList.contains(indvName)){
								indvList.add(indvName);
								sanctIndv.setIndividualName(indvName);
								sactIndvTable.getSanctionedIndividual().add(sanctIndv);
							}
						}
					}
				}
			}
		}catch(Exception e){
			CoDebugger.debugException("Exception in SNAP-08 TANF Non Compliance Adjustment of Page 2 Eligibility Notice."+e.getMessage(), e);
		}
		// Attached even when no row had penalties, leaving an empty table and the display flag
		// unset.
		snapTanfNonCompAdj.setSanctionedIndividualTable(sactIndvTable);
		snapApprvlIclCri.setSnap08TanfNonCmplnceAdjstmnt(snapTanfNonCompAdj);
	}

	/**
	 * @param List of EdEligibilityCargo
	 * @param SnapApprovalInclsnCriteria
	 * @return void
	 *
	 * This method populates the SNAP ABAWD Information(SNAP-09) for Approval Inclusion section
	 */
	public void setSnap09AbawdInfo(List<EdEligibilityCargo> snapEligApprvlInclCargoList, SnapApprovalInclsnCriteria snapApprvlIclCri){

		Snap09ABAWDInformation snap09AbawdInfo = new Snap09ABAWDInformation();
		Object[] cargoArr = null;
		Object[] dcIndvArr = null;
		EdIndvEligibilityCargo edIndvEligCargo = null;
		AbawdIndividual abawdIndv = null;
		AbawdIndividualTable abawdIndvTable = new AbawdIndividualTable();
		DcIndvCargo dcIndvCargo = null;
		List<String> indvList = new ArrayList<String>();
		String indvName = null;
		try{
			for(EdEligibilityCargo snapEdEligibilityCargo : snapEligApprvlInclCargoList){
				cargoArr = coDAOServices.getAbawdIndv(snapEdEligibilityCargo);
				if(null != cargoArr && cargoArr.length > 0){
					if(null != cargoArr[0] && cargoArr[0] instanceof EdIndvEligibilityCargo){

						// The flag is set when any row's result starts with an individual
						// eligibility cargo, before any name has been resolved.
						snap09AbawdInfo.setDisplayFlag(true);
						for (int i = 0; i < cargoArr.length; i++) {
							edIndvEligCargo = (EdIndvEligibilityCargo)cargoArr[i];
							// The name is looked up through the DAO directly rather than through
							// getDcIndvName; an individual without a DcIndvCargo at index 0 is
							// skipped.
							dcIndvArr = coDAOServices.getDcIndividual(edIndvEligCargo.getIndvId());
							if(null != dcIndvArr && dcIndvArr.length > 0){
								if(null != dcIndvArr[0] && dcIndvArr[0] instanceof DcIndvCargo){
									dcIndvCargo = (DcIndvCargo)dcIndvArr[0];
									indvName = (COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo.getLastName())).toString();
									// Deduplication is by formatted name text across all rows, as
									// in SNAP-08.
									if(!indvList.contains(indvName)){
										abawdIndv = new AbawdIndividual();
										indvList.add(indvName);
										abawdIndv.setIndividualName(indvName);
										abawdIndvTable.getAbawdIndividual().add(abawdIndv);
									}
								}
							}
						}
					}
				}
			}
		}catch(Exception e){
			CoDebugger.debugException("Exception in SNAP-09 ABAWD Information of Page 2 Eligibility Notice."+e.getMessage(), e);
		}

		snap09AbawdInfo.setAbawdIndividualTable(abawdIndvTable);
		snapApprvlIclCri.setSnap09ABAWDInformation(snap09AbawdInfo);
	}

	/**
	 * @param List of EdEligibilityCargo
	 * @param SnapApprovalInclsnCriteria
	 * @return void
	 *
	 * This method populates the SNAP Change Reporting - Standard(SNAP-10A) for Approval Inclusion section
	 */
	public void setSnap10AChangeReporting(List<EdEligibilityCargo> snapEligApprvlInclCargoList, SnapApprovalInclsnCriteria snapApprvlIclCri){

		Display display = new Display();
		EdEligNoticeReasonsCargo edEligNoticeReasonCargo = null;
		Object[] cargoArr = null;
		try{
			for(EdEligibilityCargo snapEdEligibilityCargo : snapEligApprvlInclCargoList){
				// Only open-ended rows whose simplified reporting group is null or "SR3" are
				// checked. contains searches the whole concatenated failure reason string, so the
				// code matches in any six-character slot.
				if(null == snapEdEligibilityCargo.getPaymentEndDt() && (null == snapEdEligibilityCargo.getSimplifiedReportingGrpCd() || "SR3".equalsIgnoreCase(snapEdEligibilityCargo.getSimplifiedReportingGrpCd()))){

					cargoArr = coDAOServices.getEdEligReasons(snapEdEligibilityCargo.getCaseNum(), snapEdEligibilityCargo.getEdgTraceId());

					if(null != cargoArr && cargoArr.length > 0){
						if(null != cargoArr[0] && cargoArr[0] instanceof EdEligNoticeReasonsCargo){
							for (int i = 0; i < cargoArr.length; i++) {
								edEligNoticeReasonCargo = (EdEligNoticeReasonsCargo)cargoArr[i];
								if(edEligNoticeReasonCargo.getFailureReasonCode().contains("EL3040")){
									CoDebugger.debugMessage("Inside setSnap10AChangeReporting...");
									// One shared Display object: any match sets the flag and
									// attaches it, and with no match the 10A section is never set
									// on the criteria.
									display.setDisplayFlag(true);
									snapApprvlIclCri.setSnap10ASnapChngRptgStd(display);
								}
							}
						}
					}
				}
			}
		}catch(Exception e){
			CoDebugger.debugException("Exception in SNAP-10A SNAP Change Reporting - Standard of Page 2 Eligibility Notice."+e.getMessage(), e);
		}
	}

	/**
	 * @param List of EdEligibilityCargo
	 * @param SnapApprovalInclsnCriteria
	 * @return void
	 *
	 * This method populates the SNAP Change Reporting - Under 130%(SNAP-10B) for Approval Inclusion section
	 */
	public void setSnap10BChangRptgUnder130(List<EdEligibilityCargo> snapEligApprvlInclCargoList, SnapApprovalInclsnCriteria snapApprvlIclCri){

		Snap10BSnapChngRptgUnder130 snap10BChangRptgUnder130 = new Snap10BSnapChngRptgUnder130();
		EdEligNoticeReasonsCargo edEligNoticeReasonCargo = null;
		Object[] cargoArr = null;
		String semiAnnualReviewDtStr = null;
		try{
			for(EdEligibilityCargo snapEdEligibilityCargo : snapEligApprvlInclCargoList){
				// Same pattern as 10A but for group "SR1" and reason EL3038. Every match rewrites
				// the same fields, so with several matching rows the last one sets the household
				// size, dates and amount.
				if(null == snapEdEligibilityCargo.getPaymentEndDt() && "SR1".equalsIgnoreCase(snapEdEligibilityCargo.getSimplifiedReportingGrpCd())){

					//Listing of Reasons for SNAP-10B
					cargoArr = coDAOServices.getEdEligReasons(snapEdEligibilityCargo.getCaseNum(), snapEdEligibilityCargo.getEdgTraceId());

					if(null != cargoArr && cargoArr.length > 0){
						if(null != cargoArr[0] && cargoArr[0] instanceof EdEligNoticeReasonsCargo){
							for (int i = 0; i < cargoArr.length; i++) {
								edEligNoticeReasonCargo = (EdEligNoticeReasonsCargo)cargoArr[i];
								if(edEligNoticeReasonCargo.getFailureReasonCode().contains("EL3038")){
									CoDebugger.debugMessage("Inside setSnap10BChangRptgUnder130...");
									snap10BChangRptgUnder130.setDisplayFlag(true);
									snap10BChangRptgUnder130.setHouseholdSize(String.valueOf(snapEdEligibilityCargo.getCgSize()));
									if(null != snapEdEligibilityCargo.getSemiAnnualReviewDt()){
										// The due date below is built by position: characters 0 to
										// 2 of the formatted review date are kept, characters 3
										// and 4 are replaced by "03", and the rest from index 5 is
										// kept, so the string keeps its length.
										semiAnnualReviewDtStr = DateFormatter.dateToString(snapEdEligibilityCargo.getSemiAnnualReviewDt());
										// report due date is the 3rd of the review month
										snap10BChangRptgUnder130.setSmplfdRptDueDt(semiAnnualReviewDtStr.substring(0, 3) + "03" + semiAnnualReviewDtStr.substring(5));
										// Calendar.add with -1 on MONTH steps back across a year
										// boundary, so a January review date gives December of the
										// previous year.
										Calendar calendar=Calendar.getInstance();
										calendar.setTime(snapEdEligibilityCargo.getSemiAnnualReviewDt());
										calendar.add(Calendar.MONTH, -1);
										snap10BChangRptgUnder130.setMthPriorToRptDate(COEligibilityNoticeUtility.getMonthAndYearForDate(calendar.getTime()));
									}
									// The limit is read for the household size given as text,
									// effective as of the payment begin date. A null result is
									// stored as null, while a non-numeric one makes Double.valueOf
									// throw NumberFormatException into the catch below.
									String gmiAmt = FwReferenceTableManager.getValueByColumn(false, "EDFSLIMITS", snapEdEligibilityCargo
																						  .getCgSize()+"" , "FS130PCTLIMIT", snapEdEligibilityCargo.getPaymentBegDt());

									if(gmiAmt != null){
										gmiAmt = COFormsUtility.convertAmountToString(Double.valueOf(gmiAmt));
									}
									snap10BChangRptgUnder130.setGmiAmount(gmiAmt);
								}
							}
						}
					}
				}
			}
		}catch(Exception e){
			CoDebugger.debugException("Exception in SNAP-10B SNAP Change Reporting - Under %130 of Page 2 Eligibility Notice."+e.getMessage(), e);
		}

		// Attached whether or not a row matched; the display flag tells which.
		snapApprvlIclCri.setSnap10BSnapChngRptgUnder130(snap10BChangRptgUnder130);
	}

	/**
	 * @param List of EdEligibilityCargo
	 * @param SnapApprovalInclsnCriteria
	 * @return void
	 *
	 * This method populates the SNAP Change Reporting - Over 130%(SNAP-10C) for Approval Inclusion section
	 */
	public void setSnap10CRptgChangOver130(List<EdEligibilityCargo> snapEligApprvlInclCargoList, SnapApprovalInclsnCriteria snapApprvlIclCri){
		Snap10CSnapChngRptgOver130 snap10ChangRptgOver130 = new Snap10CSnapChngRptgOver130();
		EdEligNoticeReasonsCargo edEligNoticeReasonCargo = null;
		String semiAnnualReviewDtStr = null;
		Object[] cargoArr = null;
		try{
			for(EdEligibilityCargo snapEdEligibilityCargo : snapEligApprvlInclCargoList){
				// Group "SR2" with reason EL3039. Unlike 10B, the due date is the review date as
				// formatted, and the prior month comes from addMonthToDate on that full string
				// rather than from a Calendar.
				if(null == snapEdEligibilityCargo.getPaymentEndDt() && "SR2".equalsIgnoreCase(snapEdEligibilityCargo.getSimplifiedReportingGrpCd())){

					//Listing of Reasons for SNAP-10C
					cargoArr = coDAOServices.getEdEligReasons(snapEdEligibilityCargo.getCaseNum(), snapEdEligibilityCargo.getEdgTraceId());

					if(null != cargoArr && cargoArr.length > 0){
						if(null != cargoArr[0] && cargoArr[0] instanceof EdEligNoticeReasonsCargo){
							for (int i = 0; i < cargoArr.length; i++) {
								edEligNoticeReasonCargo = (EdEligNoticeReasonsCargo)cargoArr[i];
								if(edEligNoticeReasonCargo.getFailureReasonCode().contains("EL3039")){
									CoDebugger.debugMessage("Inside setSnap10CRptgChangOver130...");
									snap10ChangRptgOver130.setDisplayFlag(true);
									semiAnnualReviewDtStr = DateFormatter.dateToString(snapEdEligibilityCargo.getSemiAnnualReviewDt());
									snap10ChangRptgOver130.setSmplfdRptDueDt(semiAnnualReviewDtStr);
									snap10ChangRptgOver130.setMthPriorToRptDate(DateFormatter.addMonthToDate(semiAnnualReviewDtStr, -1));
								}
							}
						}
					}
				}
			}
		}catch(Exception e){
			CoDebugger.debugException("Exception in SNAP-10C SNAP Change Reporting - Over 130% of Page 2 Eligibility Notice."+e.getMessage(), e);
		}

		// Attached whether or not a row matched; the display flag tells which.
		snapApprvlIclCri.setSnap10CSnapChngRptgOver130(snap10ChangRptgOver130);
	}

	/**
	 * @param SnapPage2
	 * @param List of EdEligibilityCargo
	 * @return void
	 *
	 * This method populates the Snap Denial Inclusion
	 */
	public void setSnapDenialInclusion(SnapPage2 snapPage2, List<EdEligibilityCargo> snapEdEligibilityCargos){

		// The denial block has no try of its own, so a runtime exception here goes to getSnapPage2
		// and no denial criteria are set on the page.
		List<EdEligibilityCargo> snapDenialIncluEligCargoList = new ArrayList<EdEligibilityCargo>();
		SnapDenialInclusionCriteria snapDenialInclCriteria = new SnapDenialInclusionCriteria();
		DenialInclusionCriteria denialInclusion = new DenialInclusionCriteria();
		PeriodicReasonTable periodReasonTable = new PeriodicReasonTable();
		PeriodicReason periodicReason = null;

		for(EdEligibilityCargo snapEdEligibilityCargo : snapEdEligibilityCargos){
			// Rows with current-eligibility indicator 'A' and status "DN" qualify; each becomes
			// one periodic reason with its own reason and legal cite tables, in list order.
			if('A' == snapEdEligibilityCargo.getCurrentEligInd() && "DN".equalsIgnoreCase(snapEdEligibilityCargo.getCgStatusCd())){
				periodicReason = new PeriodicReason();
				snapDenialIncluEligCargoList.add(snapEdEligibilityCargo);
				// Overwritten by every matching row, so the last one in list order supplies the
				// application date.
				denialInclusion.setApplicationDate(DateFormatter.dateToString(snapEdEligibilityCargo.getApplicationDt()));
				periodicReason.setPeriodStartDate(DateFormatter.dateToString(snapEdEligibilityCargo.getPaymentBegDt()));
				periodicReason.setPeriodEndDate(DateFormatter.dateToString(snapEdEligibilityCargo.getPaymentEndDt()));

				// getReasonTable returns null when neither of its reason queries yields rows of
				// the expected type, so a periodic reason can carry a null reason table.
				periodicReason.setReasonTable(getReasonTable(snapEdEligibilityCargo, coDAOServices));
				periodicReason.setLegalCiteTable(getLegalCiteTable(snapEdEligibilityCargo, coDAOServices));
				periodReasonTable.getPeriodicReason().add(periodicReason);
			}
		}
		denialInclusion.setPeriodicReasonTable(periodReasonTable);
		snapDenialInclCriteria.setDenialInclusionCriteria(denialInclusion);
		// SNAP-11 attaches its section only on a match, while SNAP-12 and SNAP-13 always return an
		// object that is attached even for an empty row list.
		setSnap1160DayRule(snapDenialIncluEligCargoList, snapDenialInclCriteria);
		// Method used to display SNAP-12: SNAP Voluntary Quit Disqualification (F220).
		snapDenialInclCriteria.setSnap12SnapVlntryQuitDqlfctnF220(getSnap12VlntryQuitDqlfctn(snapDenialIncluEligCargoList));
		// Method used to display SNAP-13: SNAP ABAWD Exhausted (F224).
		snapDenialInclCriteria.setSnap13SnapABAWDExhaustedF224(getSnap13ABAWDExhausted(snapDenialIncluEligCargoList));

		snapPage2.setSnapDenialInclusionCriteria(snapDenialInclCriteria);
	}

	/**
	 * @param List of EdEligibilityCargo
	 * @param SnapDenialInclusionCriteria
	 * @return void
	 *
	 * This method populates the SNAP 60 Day Rule(SNAP-11) for Denial Inclusion section
	 */
	public void setSnap1160DayRule(List<EdEligibilityCargo> snapDenialIncluEligCargoList, SnapDenialInclusionCriteria snapDenialInclCriteria){

		Snap1160DayRuleF200 snap1160DayRule = new Snap1160DayRuleF200();
		EdEligNoticeReasonsCargo edEligNoticeReasonCargo = null;
		Object[] cargoArr = null;
		try{

			for(EdEligibilityCargo snapEdEligibilityCargo : snapDenialIncluEligCargoList){

				//Listing of Reasons for SNAP-11
				cargoArr = coDAOServices.getEdEligReasons(snapEdEligibilityCargo.getCaseNum(), snapEdEligibilityCargo.getEdgTraceId());

				if(null != cargoArr && cargoArr.length > 0){
					if(null != cargoArr[0] && cargoArr[0] instanceof EdEligNoticeReasonsCargo){
						for (int i = 0; i < cargoArr.length; i++) {
							edEligNoticeReasonCargo = (EdEligNoticeReasonsCargo)cargoArr[i];
							// The break leaves only the reason loop, so each later row with a
							// matching reason overwrites the same section, and the last such row's
							// application date is what shows.
							if(edEligNoticeReasonCargo.getFailureReasonCode().contains("EL1075") || edEligNoticeReasonCargo.getFailureReasonCode().contains("DI4003")){
								snap1160DayRule.setDisplayFlag(true);
								snap1160DayRule.setAppReceivedDate(DateFormatter.dateToString(snapEdEligibilityCargo.getApplicationDt()));
								// The second date is the application date plus 60 days, computed
								// by addDaysToDate on the formatted string.
								snap1160DayRule.setSixtyDayFollAppDate(DateFormatter.addDaysToDate(DateFormatter.dateToString(snapEdEligibilityCargo.getApplicationDt()), 60));
								snapDenialInclCriteria.setSnap1160DayRuleF200(snap1160DayRule);
								break;
							}
						}
					}
				}
			}
		}catch(Exception e){
			CoDebugger.debugException("Exception in SNAP-11 60 Day Rule (F200) of Page 2 Eligibility Notice."+e.getMessage(), e);
		}
	}

	/**
	 * @param List of EdEligibilityCargo
	 * @return Snap12SnapVlntryQuitDqlfctnF220
	 *
	 * This method populates the SNAP Voluntary Quit Disqualification(SNAP-12) for Denial Inclusion section
	 */
	public Snap12SnapVlntryQuitDqlfctnF220 getSnap12VlntryQuitDqlfctn(List<EdEligibilityCargo> snapDenialIncluEligCargoList){

		Snap12SnapVlntryQuitDqlfctnF220 snapVlntryQuitDqlfctn = new Snap12SnapVlntryQuitDqlfctnF220();
		EdIndvNoticeReasonsCargo edIndvNoticeReasonCargo = null;
		Object[] cargoArr = null;
		Object[] edIndvCargoArr = null;
		IneligibilityPeriod ineligPeriod = null;
		IneligibilityPeriodTable ineligPeriodTable = new IneligibilityPeriodTable();
		try{

			for(EdEligibilityCargo snapEdEligibilityCargo : snapDenialIncluEligCargoList){

				//Listing of Reasons for SNAP-12
				cargoArr = coDAOServices.getEdIndvEligReasons(snapEdEligibilityCargo.getCaseNum(), snapEdEligibilityCargo.getEdgTraceId());

				if(null != cargoArr && cargoArr.length > 0){
					if(null != cargoArr[0] && cargoArr[0] instanceof EdIndvNoticeReasonsCargo){

						for (int i = 0; i < cargoArr.length; i++) {
							edIndvNoticeReasonCargo = (EdIndvNoticeReasonsCargo)cargoArr[i];
							// For each individual reason containing EL1020 the individual's own
							// eligibility row is fetched, and only part status "DA" or "DC" adds
							// an entry. Nothing is deduplicated, so the same person found in
							// several periods gives several entries.
							if(edIndvNoticeReasonCargo.getFailureReasonCode().contains("EL1020")){
								edIndvCargoArr = coDAOServices.getEdIndvForCaseNumEdgTraceIdIndvId(edIndvNoticeReasonCargo.getCaseNum(), edIndvNoticeReasonCargo.getEdgTraceId(), edIndvNoticeReasonCargo.getIndvId());

								if(null != edIndvCargoArr && edIndvCargoArr.length > 0){
									if(null != edIndvCargoArr[0] && edIndvCargoArr[0] instanceof EdIndvEligibilityCargo){
										if("DA".equalsIgnoreCase(((EdIndvEligibilityCargo)edIndvCargoArr[0]).getPartStatusCd()) || "DC".equalsIgnoreCase(((EdIndvEligibilityCargo)edIndvCargoArr[0]).getPartStatusCd())){

											ineligPeriod = new IneligibilityPeriod();
											ineligPeriod.setIndividualName(getDcIndvName(edIndvNoticeReasonCargo.getIndvId()));
											// The reason table lists every code in the first
											// reason row returned for this person under the
											// period's case number and trace id, not just the
											// matching code.
											ineligPeriod.setReasonTable(getIndvReasonTable(snapEdEligibilityCargo.getCaseNum(), snapEdEligibilityCargo.getEdgTraceId(), edIndvNoticeReasonCargo.getIndvId(), coDAOServices));
											// The month shown is the payment end month, or the
											// begin month for an open-ended period.
											if(null != snapEdEligibilityCargo.getPaymentEndDt()){
												ineligPeriod.setMonths(COEligibilityNoticeUtility.getMonthAndYearForDate(snapEdEligibilityCargo.getPaymentEndDt()));
											}else{
												ineligPeriod.setMonths(COEligibilityNoticeUtility.getMonthAndYearForDate(snapEdEligibilityCargo.getPaymentBegDt()));
											}
											ineligPeriodTable.getIneligibilityPeriod().add(ineligPeriod);
											snapVlntryQuitDqlfctn.setDisplayFlag(true);
										}
									}
								}
							}
						}
					}
				}
			}
		}catch(Exception e){
			CoDebugger.debugException("Exception in SNAP-12 SNAP Voluntary Quit Disqualification of Page 2 Eligibility Notice."+e.getMessage(), e);
		}
		// The table is set even when empty; only the display flag says whether the section shows.
		snapVlntryQuitDqlfctn.setIneligibilityPeriodTable(ineligPeriodTable);

		return snapVlntryQuitDqlfctn;
	}

	/**
	 * @param List of EdEligibilityCargo
	 * @return Snap13SnapABAWDExhaustedF224
	 *
	 * This method populates the SNAP ABAWD Exhausted(SNAP-13) for Denial Inclusion section
	 */
	public Snap13SnapABAWDExhaustedF224 getSnap13ABAWDExhausted(List<EdEligibilityCargo> snapDenialIncluEligCargoList){

		Snap13SnapABAWDExhaustedF224 snapABAWDExhausted = new Snap13SnapABAWDExhaustedF224();
		EdIndvNoticeReasonsCargo edIndvNoticeReasonCargo = null;
		Object[] cargoArr = null;
		EligibleIndividualTable ineligIndvTable = new EligibleIndividualTable();
		EligibleIndividual ineligIndv = null;
		try{
			for(EdEligibilityCargo snapEdEligibilityCargo : snapDenialIncluEligCargoList){

				//Listing of Reasons for SNAP-13
				cargoArr = coDAOServices.getEdIndvEligReasons(snapEdEligibilityCargo.getCaseNum(), snapEdEligibilityCargo.getEdgTraceId());

				if(null != cargoArr && cargoArr.length > 0){
					if(null != cargoArr[0] && cargoArr[0] instanceof EdIndvNoticeReasonsCargo){

						for (int i = 0; i < cargoArr.length; i++) {
							edIndvNoticeReasonCargo = (EdIndvNoticeReasonsCargo)cargoArr[i];
							// Each individual reason containing EL1015 adds one entry, with no
							// deduplication across rows or periods. The entries are
							// EligibleIndividual objects, held in the table that is set as the
							// ineligible individual table.
							if(edIndvNoticeReasonCargo.getFailureReasonCode().contains("EL1015")){
								ineligIndv = new EligibleIndividual();
								ineligIndv.setIndividualName(getDcIndvName(edIndvNoticeReasonCargo.getIndvId()));
								snapABAWDExhausted.setDisplayFlag(true);
								ineligIndvTable.getEligibleIndividual().add(ineligIndv);
							}
						}
					}
				}
			}
		}catch(Exception e){
			CoDebugger.debugException("Exception in SNAP-13 SNAP ABAWD Exhausted (F224) of Page 2 Eligibility Notice."+e.getMessage(), e);
		}
		snapABAWDExhausted.setIneligibleIndividualTable(ineligIndvTable);

		return snapABAWDExhausted;
	}


	/**
	 * @param SnapPage2
	 * @param List of EdEligibilityCargo
	 * @return void
	 *
	 * This method populates the Snap Closure Inclusion
	 */
	public void setSnapClosureInclusion(SnapPage2 snapPage2, List<EdEligibilityCargo> snapEdEligibilityCargos) throws Exception{

		// The closure block reuses the denial criteria type, with no SNAP-11 section; like the
		// denial block it has no try of its own.
		SnapClosureInclusionCriteria snapClosureIncluCri = new SnapClosureInclusionCriteria();
		List<EdEligibilityCargo> snapClosureIncluCargoList = new ArrayList<EdEligibilityCargo>();
		DenialInclusionCriteria closureInclCriteria = new DenialInclusionCriteria();
		PeriodicReasonTable periodReasonTable = new PeriodicReasonTable();
		PeriodicReason periodicReason = null;

		for(EdEligibilityCargo snapEdEligibilityCargo : snapEdEligibilityCargos){
			// Rows with current-eligibility indicator 'A' and status "TN" qualify, each becoming
			// one periodic reason in list order.
			if('A' == snapEdEligibilityCargo.getCurrentEligInd() && "TN".equalsIgnoreCase(snapEdEligibilityCargo.getCgStatusCd())){
				periodicReason = new PeriodicReason();
				snapClosureIncluCargoList.add(snapEdEligibilityCargo);
				// The application date field is filled from the eligibility end date and
				// overwritten per row, so the last qualifying row supplies it.
				closureInclCriteria.setApplicationDate(DateFormatter.dateToString(snapEdEligibilityCargo.getEligibilityEndDt()));
				periodicReason.setPeriodStartDate(DateFormatter.dateToString(snapEdEligibilityCargo.getPaymentBegDt()));
				periodicReason.setPeriodEndDate(DateFormatter.dateToString(snapEdEligibilityCargo.getPaymentEndDt()));

				periodicReason.setReasonTable(getReasonTable(snapEdEligibilityCargo, coDAOServices));
				periodicReason.setLegalCiteTable(getLegalCiteTable(snapEdEligibilityCargo, coDAOServices));
				periodReasonTable.getPeriodicReason().add(periodicReason);
			}
		}

		closureInclCriteria.setPeriodicReasonTable(periodReasonTable);
		snapClosureIncluCri.setClosureInclusionCriteria(closureInclCriteria);
		snapClosureIncluCri.setSnap12SnapVlntryQuitDqlfctnF220(getSnap12VlntryQuitDqlfctn(snapClosureIncluCargoList));
		snapClosureIncluCri.setSnap13SnapABAWDExhaustedF224(getSnap13ABAWDExhausted(snapClosureIncluCargoList));

		snapPage2.setSnapClosureInclusionCriteria(snapClosureIncluCri);
	}


	/**
	 * @param SnapPage2
	 * @param List of EdEligibilityCargo
	 * @return boolean(to determine if the Snap is Changed)
	 *
	 * This method populates the Snap Change Inclusion
	 */
	public boolean setSnapChangeInclusion(SnapPage2 snapPage2, List<EdEligibilityCargo> snapEdEligibilityCargos) throws Exception{

		// isSnapChanged ends true exactly when at least one row is collected, which is also the
		// only case in which the change block is attached to the page.
		boolean isSnapChanged = false;
		SnapChangeInclusionCriteria snapChngIncluCri = new SnapChangeInclusionCriteria();
		ApprovalInclsnCriteria changeInclusionCriteria = new ApprovalInclsnCriteria();
		List<EdEligibilityCargo> snapChngeIncluCargoList = new ArrayList<EdEligibilityCargo>();

		for(EdEligibilityCargo snapEdEligibilityCargo : snapEdEligibilityCargos){

			// Unlike the other blocks there is no current-eligibility check: any "AP" row
			// qualifies when its activity type is "OG", "RE" or "PR", or "IR" with either no
			// disposition begin date or an EDBC run date after it.
			if( "AP".equalsIgnoreCase(snapEdEligibilityCargo.getCgStatusCd())){

				// Order matters inside the "IR" test: the null check on the disposition date runs
				// first, so after never receives null, but a null EDBC run date in that branch
				// still throws out to getSnapPage2.
				if(  "OG".equalsIgnoreCase(snapEdEligibilityCargo.getActivityType()) ||
					"RE".equalsIgnoreCase(snapEdEligibilityCargo.getActivityType()) ||
					(("IR".equalsIgnoreCase(snapEdEligibilityCargo.getActivityType())) && (snapEdEligibilityCargo.getDispositionEligBegDt() == null || snapEdEligibilityCargo.getEdbcRunDt().after(snapEdEligibilityCargo.getDispositionEligBegDt())  )) ||
					"PR".equalsIgnoreCase(snapEdEligibilityCargo.getActivityType())){

					isSnapChanged = true;
					snapChngeIncluCargoList.add(snapEdEligibilityCargo);

					// Always reads row 0 of the collected list, so the date is set at the first
					// match and rewritten with the same value at later matches.
					changeInclusionCriteria.setApplicationDate(DateFormatter.dateToString(snapChngeIncluCargoList.get(0).getApplicationDt()));
				}
			}
		}
		// Built even for an empty list, which gives an empty table, but the criteria holding it
		// reach the page only when a row qualified.
		changeInclusionCriteria.setPeriodwiseDetailsTable(getPeriodWiseDetailTable(snapChngeIncluCargoList, coDAOServices));
		snapChngIncluCri.setChangeInclusionCriteria(changeInclusionCriteria);

		//Below condition checks if Snap has changed or not.
		if(snapChngeIncluCargoList.size() > 0){
			// Each section returns its own object; SNAP-06, SNAP-07 and SNAP-12 reuse the approval
			// and denial helpers on the change rows.
			snapChngIncluCri.setSnap14ChangeIntroduction(getSnap14ChangeIntroduction(snapChngeIncluCargoList));
			snapChngIncluCri.setSnap15NoChangeIntroduction(getSnap15NoChangeIntroduction(snapChngeIncluCargoList));
			snapChngIncluCri.setSnap16CrtfctnPeriodChange(getSnap16CrtfctnPeriodChange(snapChngeIncluCargoList));
			snapChngIncluCri.setSnap17SnapBenefitCorrection(getSnap17SnapBenefitCorrection(snapChngeIncluCargoList));
			snapChngIncluCri.setSnap06BenefitRecoveryInfo(getSnap06BenefitRecoveryInformation(snapChngeIncluCargoList));
			snapChngIncluCri.setSnap07DeniedIndividualSection(getSnap07DeniedIndvSection(snapChngeIncluCargoList));
			snapChngIncluCri.setSnap12SnapVlntryQuitDqlfctnF220(getSnap12VlntryQuitDqlfctn(snapChngeIncluCargoList));

			snapPage2.setSnapChangeInclusionCriteria(snapChngIncluCri);
		}

		return isSnapChanged;
	}

	/**
	 * @param List of EdEligibilityCargo
	 * @return Snap14ChangeIntroduction
	 *
	 * This method populates the Snap 14 Change Introduction
	 */
	public Snap14ChangeIntroduction getSnap14ChangeIntroduction(List<EdEligibilityCargo> snapChngeIncluCargoList){

		Snap14ChangeIntroduction snapChangeIntro = new Snap14ChangeIntroduction();

		try{

			// Every row sets the flag and overwrites the action and start date, so the last row in
			// list order is what shows.
			for(EdEligibilityCargo snapEdEligibilityCargo : snapChngeIncluCargoList){
				snapChangeIntro.setDisplayFlag(true);
				// The action text is the reference-table description of the row's benefit status
				// code.
				String benefitStatus = FwReferenceTableManager.getValueByColumn(false, "DIBENEFITSTATUS", snapEdEligibilityCargo.getBenefitStatus(), "DCDESCRIPTION");
				snapChangeIntro.setBenefitAction(benefitStatus);
				snapChangeIntro.setPeriodStartDate(DateFormatter.dateToString(snapEdEligibilityCargo.getPaymentBegDt()));
			}
		}catch(Exception e){
			CoDebugger.debugException("Exception in SNAP-14 Change Introduction of Page 2 Eligibility Notice."+e.getMessage(), e);
		}

		return snapChangeIntro;
	}

	/**
	 * @param List of EdEligibilityCargo
	 * @return Snap15NoChangeIntroduction
	 *
	 * This method populates the Snap NoChangeIntroduction
	 */
	public Snap15NoChangeIntroduction getSnap15NoChangeIntroduction(List<EdEligibilityCargo> snapChngeIncluCargoList){

		Snap15NoChangeIntroduction snapNoChngIntro = new Snap15NoChangeIntroduction();
		Object[] revDateArr = null;
		EdCaseRecertDatesCargo edCasRecertDatesCargo  = null;

		try{
			for(EdEligibilityCargo snapEdEligibilityCargo : snapChngeIncluCargoList){

				// Only open-ended rows with benefit status "SU" are checked; their review records
				// are fetched by case number and EDG number, not by trace id.
				if("SU".equalsIgnoreCase(snapEdEligibilityCargo.getBenefitStatus()) && null == snapEdEligibilityCargo.getPaymentEndDt()){

					revDateArr = coDAOServices.getReviewDate(snapEdEligibilityCargo.getCaseNum(), snapEdEligibilityCargo.getEdgNum());

					if(null != revDateArr && revDateArr.length > 0){
						if(null != revDateArr[0] && revDateArr[0] instanceof EdCaseRecertDatesCargo){
							for(int i =0; i < revDateArr.length ; i++){
								edCasRecertDatesCargo = (EdCaseRecertDatesCargo)revDateArr[i];
								// The first record with no effective end date and a received form
								// date sets the date; the break leaves only this row's record
								// loop, so a later qualifying row overwrites it.
								if(null == edCasRecertDatesCargo.getEffEndDt() && null != edCasRecertDatesCargo.getForm1046ReceivedDt()){
									snapNoChngIntro.setDisplayFlag(true);
									snapNoChngIntro.setRptRcvdDate(DateFormatter.dateToString(edCasRecertDatesCargo.getForm1046ReceivedDt()));
									break;
								}
							}
						}
					}
				}
			}
		}catch(Exception e){
			CoDebugger.debugException("Exception in SNAP-15 No Change Introduction of Page 2 Eligibility Notice."+e.getMessage(), e);
		}

		return snapNoChngIntro;
	}

	/**
	 * @param List of EdEligibilityCargo
	 * @return Snap16CrtfctnPeriodChange
	 *
	 * This method populates the Snap 16 Certification Period Change
	 */
	public Snap16CrtfctnPeriodChange getSnap16CrtfctnPeriodChange(List<EdEligibilityCargo> snapChngeIncluCargoList){

		Snap16CrtfctnPeriodChange snapCrtfctnPeriodChange = new Snap16CrtfctnPeriodChange();
		Object[] cargoArr = null;

		try{
			// Covers "IR" with the same date test as the change filter, "PR" and "OG", but not
			// "RE".
			for(EdEligibilityCargo snapEdEligibilityCargo : snapChngeIncluCargoList){

				// shown when the certification end date differs from the one of the previous benefit
				if(("IR".equalsIgnoreCase(snapEdEligibilityCargo.getActivityType()) && (snapEdEligibilityCargo.getDispositionEligBegDt() == null || snapEdEligibilityCargo.getEdbcRunDt().after(snapEdEligibilityCargo.getDispositionEligBegDt()))) || "PR".equalsIgnoreCase(snapEdEligibilityCargo.getActivityType()) || "OG".equalsIgnoreCase(snapEdEligibilityCargo.getActivityType())){

					// Only open-ended rows are compared, against the older benefit row at index 0
					// of the lookup.
					if(null == snapEdEligibilityCargo.getPaymentEndDt()){
						cargoArr = coDAOServices.getOldBenefitForIncreaseDecrease(snapEdEligibilityCargo);

						if(null != cargoArr && cargoArr.length > 0){
							if(null != cargoArr[0] && cargoArr[0] instanceof EdEligibilityCargo){
								// Certification end dates are compared as formatted strings,
								// ignoring case; when they differ the new end date is shown, and a
								// later qualifying row can overwrite it.
								if(!DateFormatter.dateToString(((EdEligibilityCargo)cargoArr[0]).getCertEndDt()).equalsIgnoreCase(DateFormatter.dateToString(snapEdEligibilityCargo.getCertEndDt()))){
									snapCrtfctnPeriodChange.setDisplayFlag(true);
									snapCrtfctnPeriodChange.setCertificationEndDate(DateFormatter.dateToString(snapEdEligibilityCargo.getCertEndDt()));
								}
							}
						}
					}
				}
			}
		}catch(Exception e){
			CoDebugger.debugException("Exception in SNAP-16 Certification Period Change of Page 2 Eligibility Notice."+e.getMessage(), e);
		}

		return snapCrtfctnPeriodChange;
	}

	/**
	 * @param List of EdEligibilityCargo
	 * @return BenefitCorrectionTable
	 *
	 * This method populates the Snap 17 Snap Benefit Correction
	 */
	public BenefitCorrectionTable getSnap17SnapBenefitCorrection(List<EdEligibilityCargo> snapChngeIncluCargoList){

		BenefitCorrectionTable snap17SnapBenefitCorrection = new BenefitCorrectionTable();
		BenefitCorrection benefitCorrection = null;
		String displayMonth = null;
		Calendar paymentBegDtCal = Calendar.getInstance();
		DateFormatSymbols dfs = new DateFormatSymbols();
		String[] months = dfs.getMonths();

		try{
			for(EdEligibilityCargo snapEdEligibilityCargo : snapChngeIncluCargoList){

				// One correction row per cargo with benefit status "IN" and a positive supplement
				// amount, in list order; a zero supplement leaves the row out.
				if("IN".equalsIgnoreCase(snapEdEligibilityCargo.getBenefitStatus()) && snapEdEligibilityCargo.getSupplementAmt() > 0){
					snap17SnapBenefitCorrection.setDisplayFlag(true);
					benefitCorrection = new BenefitCorrection();
					//Setting displayMonth by getting the month and year of the payment begin date
					paymentBegDtCal.setTime(new Date(DateFormatter.dateToString(snapEdEligibilityCargo.getPaymentBegDt())));
					// The payment begin date is formatted, reparsed with the deprecated
					// Date(String) constructor and set on the reused Calendar, whose setTime
					// replaces the previous row's value. Calendar.MONTH is zero-based, matching
					// the index into the default-locale month names, so the label is the full
					// month name, a space and the year number, stored in the program field.
					displayMonth = months[paymentBegDtCal.get(Calendar.MONTH)] + " " + paymentBegDtCal.get(Calendar.YEAR);
					benefitCorrection.setProgram(displayMonth);
					benefitCorrection.setBenefit(COEligibilityNoticeUtility.convertAmountToString(snapEdEligibilityCargo.getNetBenefitAmt()));
					benefitCorrection.setDifference(COEligibilityNoticeUtility.convertAmountToString(snapEdEligibilityCargo.getSupplementAmt()));

					snap17SnapBenefitCorrection.getBenefitCorrection().add(benefitCorrection);
				}
			}
		}catch(Exception e){
			CoDebugger.debugException("Exception in SNAP-17 SNAP Benefit Correction of Page 2 Eligibility Notice."+e.getMessage(), e);
		}

		return snap17SnapBenefitCorrection;
	}

	/**
	 * @param EdEligibilityCargo
	 * @return EligibleIndividualTable
	 * @throws CoException
	 *
	 * This method takes the EdEligibilityCargo and returns the EligibleIndividualTable which has the Eligible Individuals
	 * in the input EdEligibilityCargo
	 */
	public EligibleIndividualTable createEligibleIndvTable(  EdEligibilityCargo snapEdEligibilityCargo, CoDAOServices coDAOServices ) throws CoException
	{
		 // A null DAO is replaced by a new one for this call only; the instance field is left
		 // unchanged.
		 if( null == coDAOServices ){
			 coDAOServices	= new  CoDAOServices();
		 }
		 EligibleIndividualTable eligIndTable = new EligibleIndividualTable();
		 // The result is iterated directly, so a null array throws NullPointerException out of
		 // this method to the caller.
		 EdIndvEligibilityCargo [] eligIndvCarArr = coDAOServices.getEligibleIndividuals(snapEdEligibilityCargo) ;
		 EligibleIndividual eligIndv = null;
		 Object[] cargoArr = null;
		 DcIndvCargo dcIndvCargo = null;

		 for(EdIndvEligibilityCargo edIndvEligCar : eligIndvCarArr)
		 {
			 eligIndv = new EligibleIndividual();
			 cargoArr = coDAOServices.getDcIndividual(edIndvEligCar.getIndvId());
			 // Individuals without a DcIndvCargo at index 0 are skipped rather than listed
			 // unnamed, and no deduplication is done.
			 if(null != cargoArr && cargoArr.length > 0){
				 if(null != cargoArr[0] && cargoArr[0] instanceof DcIndvCargo){
					 dcIndvCargo = (DcIndvCargo)cargoArr[0];
					 eligIndv.setIndividualName((COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo.getLastName())).toString());
					 eligIndTable.getEligibleIndividual().add(eligIndv);
				 }
			 }
		 }

		 return eligIndTable;
	}

	/**
	 * @param EdEligibilityCargo
	 * @return IneligibleIndividualTable
	 * @throws Exception
	 *
	 * This method takes the EdEligibilityCargo and returns the IneligibleIndividualTable which has the Ineligible Individuals
	 * in the input EdEligibilityCargo
	 */
	public IneligibleIndividualTable createIneligibleIndvTable(  EdEligibilityCargo snapEdEligibilityCargo, CoDAOServices coDAOServices ) throws Exception
	{
		 if( null == coDAOServices ){
			 coDAOServices	= new  CoDAOServices();
		 }

		 // Same flow and null-DAO fallback as createEligibleIndvTable, listing the individuals
		 // that the DAO returns as ineligible.
		 EdIndvEligibilityCargo [] eligIndvCarArr = coDAOServices.getInEligibleIndividuals(snapEdEligibilityCargo) ;
		 IneligibleIndividualTable ineligIndTable = new IneligibleIndividualTable();
		 IneligibleIndividual ineligIndv = null;
		 Object[] cargoArr = null;
		 DcIndvCargo dcIndvCargo = null;

		 for(EdIndvEligibilityCargo edIndvEligCar : eligIndvCarArr)
		 {
			 ineligIndv = new IneligibleIndividual();
			 cargoArr = coDAOServices.getDcIndividual(edIndvEligCar.getIndvId());

			 if(null != cargoArr && cargoArr.length > 0){
				 if(null != cargoArr[0] && cargoArr[0] instanceof DcIndvCargo){
					 dcIndvCargo = (DcIndvCargo)cargoArr[0];
					 ineligIndv.setIndividualName((COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo.getLastName())).toString());
					 // Each listed individual also gets a reason table built from that
					 // individual's own case number, trace id and individual id.
					 ineligIndv.setReasonTable(getIndvReasonTable(edIndvEligCar.getCaseNum(), edIndvEligCar.getEdgTraceId(), edIndvEligCar.getIndvId(), coDAOServices));
					 ineligIndTable.getIneligibleIndividual().add(ineligIndv);
				 }
			 }
		 }

		 return ineligIndTable;
	}

	/**
	 * @param caseNum, edgTraceId, indvId and CoDAOServices
	 * @return ReasonTable
	 * @throws Exception
	 *
	 * This method returns the ReasonTable which has the Reasons for the indvIds in the corresponding caseNum and edgTraceId
	 * (An Individual from EdIndvEligibilityCargo is Disqualified/Ineligible)
	 */
	public ReasonTable getIndvReasonTable(long caseNum, long edgTraceId, long indvId, CoDAOServices coDAOServices) throws Exception{

		 String reasonCodeStr = null;
		 String reasonCode = null;
		 Object[] cargoArr = null;
		 EdIndvNoticeReasonsCargo eligNoticeReaCargo = null;
		 ReasonTable reasonTable = new ReasonTable();
		 ArrayList <String> tempReasonList = new ArrayList<String>();
		 Reason reason = null;
		 // Only the first reason row returned for the individual is read; an empty result gives an
		 // empty table.
		 cargoArr = coDAOServices.getEdIndvEligReasonsForIndv(caseNum, edgTraceId, indvId);

		 if(null != cargoArr && cargoArr.length > 0){
			 if(null != cargoArr[0] && cargoArr[0] instanceof EdIndvNoticeReasonsCargo){
				 eligNoticeReaCargo = (EdIndvNoticeReasonsCargo)cargoArr[0];
				 reasonCodeStr = eligNoticeReaCargo.getFailureReasonCode();
				 // Integer division drops a trailing partial code: a 14-character string yields
				 // the codes at positions 0 to 5 and 6 to 11 and ignores its last 2 characters.
				 int noOfReasonCodes = reasonCodeStr.length() / 6;

				 // the failure reason string holds 6-character reason codes one after another
				 int j = 0;
				 for(int i = 0; i < noOfReasonCodes; i++, j+=6)
				 {
					 reasonCode = reasonCodeStr.substring(j, j+6);
					 // A code repeated within the string is listed once, its text being the
					 // EDREASONCD description of the code.
					 if(!(tempReasonList.contains(reasonCode))){
						 tempReasonList.add(reasonCode);
						 reason = new Reason();
						 reason.setReason(FwReferenceTableManager.getValuesForCode(false, "EDREASONCD", reasonCode).getRefrTableDesc());
						 reasonTable.getReason().add(reason);
					 }
				 }
			 }
		 }

		 return reasonTable;
	}

	/**
	 * @param List of EdEligibilityCargo and CoDAOServices
	 * @return PeriodwiseDetailsTable
	 *
	 * This method takes List of EdEligibilityCargo and get the PeriodwiseDetailsTable corresponding to the List of EdEligibilityCargo
	 */
	public PeriodwiseDetailsTable getPeriodWiseDetailTable( List<EdEligibilityCargo> snapEligApprvlInclCargoList, CoDAOServices coDAOServices){

		// One detail row per cargo in list order with its period dates, net benefit and three
		// tables. A row is added only after all its tables are built, so an exception drops that
		// row, stops the loop and returns the rows built before it.
		PeriodwiseDetailsTable periodWisDetTable = new PeriodwiseDetailsTable();
		PeriodwiseDetails periodWisDet = null;
		try{

			for(EdEligibilityCargo snapEdEligibilityCargo : snapEligApprvlInclCargoList){
				periodWisDet = new PeriodwiseDetails();
				periodWisDet.setPeriodStartDate(DateFormatter.dateToString(snapEdEligibilityCargo.getPaymentBegDt()));
				periodWisDet.setPeriodEndDate(DateFormatter.dateToString(snapEdEligibilityCargo.getPaymentEndDt()));
				periodWisDet.setBenefit(COEligibilityNoticeUtility.convertAmountToString(snapEdEligibilityCargo.getNetBenefitAmt()));
				periodWisDet.setEligibleIndividualTable(createEligibleIndvTable(snapEdEligibilityCargo, coDAOServices));
				periodWisDet.setIneligibleIndividualTable(createIneligibleIndvTable(snapEdEligibilityCargo, coDAOServices));
				periodWisDet.setLegalCiteTable(getLegalCiteTable(snapEdEligibilityCargo, coDAOServices));
				periodWisDetTable.getPeriodwiseDetails().add(periodWisDet);
			}
		}catch (Exception e) {
			CoDebugger.debugException("Exception in Creation of Period wise Detail Table of Page 2 Eligibility Notice."+e.getMessage(), e);
		}

		return periodWisDetTable;
	}


	/**
	 * @param indvId
	 *
	 * @return String(name of the DcIndv)
	 * This method takes indvId and gets the formatted individual name
	 */
	public String getDcIndvName(long indvId){

		// Returns null when the individual has no DcIndvCargo or the lookup fails; callers store
		// that null as the name.
		String name = null;
		try{
			// Uses the DAO field, so getSnapPage2 must have set it first.
			Object[] cargoArr = coDAOServices.getDcIndividual(indvId);
			DcIndvCargo dcIndvCargo = null;
			if(null != cargoArr && cargoArr.length > 0){
				if(null != cargoArr[0] && cargoArr[0] instanceof DcIndvCargo){
					dcIndvCargo = (DcIndvCargo)cargoArr[0];
					name = (COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo.getLastName())).toString();
				}
			}
		}catch (Exception e) {
			CoDebugger.debugException("Exception in Getting the Individual Name of Page 2 Eligibility Notice."+e.getMessage(), e);
		}

		return name;
	}

	/**
	 * @param snapEdEligibilityCargo, CoDAOServices
	 * @return ReasonTable
	 *
	 * This method returns the ReasonTable of the case and individual reasons.
	 * Reason codes whose DISABILITY value is "Y" are left out.
	 */
	public ReasonTable getReasonTable(EdEligibilityCargo snapEdEligibilityCargo, CoDAOServices coDAOServices){
		if(null == coDAOServices){
			coDAOServices = new CoDAOServices();
		}
		// Starts null and is created only when a query returns rows of the expected type, so the
		// method returns null when neither the case-level nor the individual-level query yields
		// any; an exception returns whatever was built so far.
		ReasonTable reasonTable = null;
		try{

			 Object[] cargoArr = coDAOServices.getEdEligReasons(snapEdEligibilityCargo.getCaseNum(), snapEdEligibilityCargo.getEdgTraceId());
			 String reasonCodeStr = null;
			 String reasonCode = null;
			 Reason reason = null;
			 // One list of seen codes is shared by both passes, so a code found at both the case
			 // level and the individual level is listed once, at its case-level position.
			 List<String> tempReasonList = new ArrayList<String>();
			 int noOfReasonCodes = 0;
			if(null != cargoArr && cargoArr.length > 0){
				if(null != cargoArr[0] && cargoArr[0] instanceof EdEligNoticeReasonsCargo){
					reasonTable = new ReasonTable();
					for(int k=0; k < cargoArr.length; k++){

						reasonCodeStr = ((EdEligNoticeReasonsCargo)cargoArr[k]).getFailureReasonCode();
						// Same six-character split as getIndvReasonTable, but every case-level
						// reason row is read, not only the first.
						noOfReasonCodes = reasonCodeStr.length() / 6;

						// the failure reason string holds 6-character reason codes one after another
						int j = 0;
						String disability = null;
						for(int i = 0; i < noOfReasonCodes; i++, j+=6){
							reason = new Reason();
							reasonCode = reasonCodeStr.substring(j, j+6);
							// Retrieve the disability associated with the reason code if any.
							disability = FwReferenceTableManager.getValueByColumn(false, "EDREASONCD", reasonCode, "DISABILITY");
							// A code with a non-empty DISABILITY value is listed only when that
							// value is not "Y" in any case; a null or empty value lets the code
							// through. A code excluded for "Y" is not recorded as seen, but its
							// later occurrences fail the same test.
							if(disability != null && !"".equalsIgnoreCase(disability)) {
								if(!(tempReasonList.contains(reasonCode))&&!"Y".equalsIgnoreCase(disability)){
									tempReasonList.add(reasonCode);
									reason.setReason(FwReferenceTableManager.getValuesForCode(false, "EDREASONCD", reasonCode).getRefrTableDesc());
									reasonTable.getReason().add(reason);
								 }
							}
							else if(!(tempReasonList.contains(reasonCode))){
								 tempReasonList.add(reasonCode);
								 reason.setReason(FwReferenceTableManager.getValuesForCode(false, "EDREASONCD", reasonCode).getRefrTableDesc());
								 reasonTable.getReason().add(reason);
							}
						}
					}
				}
			}
			// Second pass over the individual-level reasons for the same case number and trace id,
			// with the same split, filter and shared seen list; the table is created here if the
			// case-level pass did not create it.
			Object[] cargoArr_indvReason = coDAOServices.getEdIndvEligReasons(snapEdEligibilityCargo.getCaseNum(), snapEdEligibilityCargo.getEdgTraceId());
			noOfReasonCodes = 0;
			if(null != cargoArr_indvReason && cargoArr_indvReason.length > 0){
				if(null != cargoArr_indvReason[0] && cargoArr_indvReason[0] instanceof EdIndvNoticeReasonsCargo){
					if(null == reasonTable){
						reasonTable = new ReasonTable();
					}
					for(int k=0; k < cargoArr_indvReason.length; k++){
						reasonCodeStr = ((EdIndvNoticeReasonsCargo)cargoArr_indvReason[k]).getFailureReasonCode();
						noOfReasonCodes = reasonCodeStr.length() / 6;

						// the failure reason string holds 6-character reason codes one after another
						int j = 0;
						String disability = null;
						for(int i = 0; i < noOfReasonCodes; i++, j+=6){
							reason = new Reason();
							reasonCode = reasonCodeStr.substring(j, j+6);
							// Retrieve the disability associated with the reason code if any.
							disability = FwReferenceTableManager.getValueByColumn(false, "EDREASONCD", reasonCode, "DISABILITY");
							if(disability != null && !"".equalsIgnoreCase(disability)) {
								if(!(tempReasonList.contains(reasonCode)) && !"Y".equalsIgnoreCase(disability)){
									tempReasonList.add(reasonCode);
									reason.setReason(FwReferenceTableManager.getValuesForCode(false, "EDREASONCD", reasonCode).getRefrTableDesc());
									 reasonTable.getReason().add(reason);
								 }
							}
							else if(!(tempReasonList.contains(reasonCode))){
								 tempReasonList.add(reasonCode);
								 reason.setReason(FwReferenceTableManager.getValuesForCode(false, "EDREASONCD", reasonCode).getRefrTableDesc());
								 reasonTable.getReason().add(reason);
							}
						}
					}
				}
			}
		}catch (Exception e) {
			CoDebugger.debugException("Exception in Creation of Reason Table of Page 2 Eligibility Notice."+e.getMessage(), e);
		}
		return reasonTable;

	}

	/**
	 * @param snapEdEligibilityCargo, CoDAOServices
	 * @return LegalCiteTable
	 *
	 * This method returns the LegalCiteTable for the input snapEdEligibilityCargo.
	 */
	public LegalCiteTable getLegalCiteTable(EdEligibilityCargo snapEdEligibilityCargo, CoDAOServices coDAOServices){

		if(null == coDAOServices){
			coDAOServices = new CoDAOServices();
		}
		// Always returns a table, empty when no reasons are found or the lookup fails.
		LegalCiteTable legalCiteTable = new LegalCiteTable();
		try{
			 String reasonCodeStr = null;
			 String reasonCode = null;
			 Object[] cargoArr = null;
			 LegalCite legalCite = null;
			 String legatCiteStr = null;
			 List<String> tempReasonList = new ArrayList<String>();
			 //get the reasonCodeStr from cargo
			 cargoArr = coDAOServices.getLegaCitesDetails(snapEdEligibilityCargo);
			 // Each element is type-checked on its own, so elements of another type are skipped
			 // rather than stopping the loop with a cast failure.
			 if(null != cargoArr){
			 	for(int k=0; k < cargoArr.length; k++){
	                if(cargoArr.length > 0) {
	                	if(null != cargoArr[k] && cargoArr[k] instanceof EdIndvNoticeReasonsCargo){
		                    reasonCodeStr = ((EdIndvNoticeReasonsCargo)cargoArr[k]).getFailureReasonCode();
		                    int noOfReasonCodes = reasonCodeStr.length() / 6;

		                    int j = 0;
		                    for(int i = 0; i < noOfReasonCodes; i++, j += 6){
		                    	reasonCode = reasonCodeStr.substring(j, j+6);
		                    	// Deduplication is by reason code, not cite text, so two codes
		                    	// sharing one handbook section give two equal cites here;
		                    	// getSnap07DeniedIndvSection merges by text when it combines
		                    	// periods.
		                    	if(!(tempReasonList.contains(reasonCode))){
		                    		legalCite = new LegalCite();
		                    		tempReasonList.add(reasonCode);
		                    		legatCiteStr = FwReferenceTableManager.getValueByColumn(false, "EDREASONCD", reasonCode, "HANDBOOKSECTION");
		                            // A null, empty or all-whitespace handbook section adds no
		                            // cite, yet the code stays marked as seen.
		                            if( null != legatCiteStr && !"".equalsIgnoreCase(legatCiteStr.trim()))
		                            {
		                            	legalCite.setLegalCite(legatCiteStr);
		                            	legalCiteTable.getLegalCite().add(legalCite);
		                            }
		                    	}
		                    }
		                }
	                }
			 	}
			 }
		}catch (Exception e) {
			CoDebugger.debugException("Exception in Creation of Legal cite Table of Page 2 Eligibility Notice."+e.getMessage(), e);
		}
		return legalCiteTable;
	}

}
