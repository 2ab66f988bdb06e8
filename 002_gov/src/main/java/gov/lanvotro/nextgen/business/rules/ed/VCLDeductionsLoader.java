/*
 * Turns one individual's financial deduction records into rules-engine Expense objects, each
 * tagged with a semicolon-delimited detail reference back to its source record. The two-argument
 * constructor stores the payment begin date of the first eligibility cargo. populateDeduction then
 * appends expenses for support, dependent care, utility, shelter and medical deductions, in that
 * order. Each category looks up the individual's cargo array in a map from FinUtil, and four of
 * the five drop records that VCLEntityLoader flags by final date. Support and utility expenses
 * also get ExpensePayment lists, matched by sequence number and limited by month against the
 * stored payment date. A failure inside a category is rethrown as a minor EDBCException.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Expense;
import com.ixbevia.IE.vos.ExpensePayment;

import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VCLDeductionsLoader {

	//populate a list of VCL Deduction Objects
	private EgDataHandler aEgDH = null;
	/**
	 * Payment begin date taken from element 0 of the eligibility cargo array; both payment helpers
	 * measure each payment date against it in months.
	 */
	private Timestamp paymentDt = null;
	/**
	 * Holds the final-date check that the support, dependent care, shelter and medical loaders use
	 * to skip records.
	 */
	private VCLEntityLoader vclEntityLoaderObj = null;

	/**
	 * Sets no field, so aEgDH, paymentDt and vclEntityLoaderObj stay null, yet the populate
	 * methods read all three; only the other constructor fills them.
	 */
	public VCLDeductionsLoader() {

	}

	/**
	 * The handler must return current unauthorized eligibility detail with at least one
	 * eligibility cargo, because element 0 is read without a length check. Only that first cargo's
	 * payment begin date is kept.
	 */
	public VCLDeductionsLoader(EgDataHandler aEgDH) throws EDBCException {
		this.aEgDH = aEgDH;
		DateComparisons.getTimestamp("12/31/9999");

    	EligDetail aEligDetail = aEgDH.getEligDetailUnAuthCurrEDM();
		EdEligibilityCargo edElig = aEligDetail.getEdEligibilityCargo()[0];
		this.paymentDt = edElig.getPaymentBegDt();

		vclEntityLoaderObj = new VCLEntityLoader();
	}

	/**
	 * Appends to the caller's list and never clears it, so lIndvId selects whose records are
	 * added. If one category throws, the later categories do not run, and expenses already
	 * appended stay in the list.
	 */
	public void populateDeduction(List<Expense> dedcutions,
			FinDataHandler finDH, long lIndvId) throws EDBCException,
			RulesException {

		populateSupportDed(dedcutions, finDH, lIndvId);
		populateDCDed(dedcutions, finDH, lIndvId);
		populateUtilDed(dedcutions, finDH, lIndvId);
		populateShelterDed(dedcutions, finDH, lIndvId);
		populateMedDed(dedcutions, finDH, lIndvId);

	}

	/**
	 * Builds one chsps expense per kept support record, each with its own payment list from
	 * populateSupportDedPayment.
	 */
	private void populateSupportDed(List<Expense> deductions, FinDataHandler finDH, long lIndvId) throws EDBCException, RulesException {

		// The map holds cargo arrays keyed by individual id as a Long, and new Long(lIndvId)
		// matches a stored key by value. A null map, a missing key or an empty array adds nothing
		// and returns before the try block.
		HashMap suppDedHm = (HashMap) FinUtil.getDcSupportDeductionsInfoMonthlyHM(aEgDH, finDH);
		DcSupportDeductionsCargo[] arrSuppDedCargo = null;

		if (suppDedHm != null) {
			arrSuppDedCargo = (DcSupportDeductionsCargo[]) suppDedHm.get(new Long(lIndvId));
		}
		
		if (arrSuppDedCargo == null || arrSuppDedCargo.length <= 0)
			return;

		// One string serves three roles: the enum name passed to EnumExpenseCategory.valueOf, the
		// category field of each detail reference, and the payment category set inside the payment
		// helper.
		String dedCategory = "chsps";

		// Any exception in the loop is wrapped as a minor EDBCException, including
		// IllegalArgumentException from valueOf when a type code has no matching constant. Records
		// after the failing one are then not added.
		try {
			int suppDedLength = arrSuppDedCargo.length;

			DcSupportDeductionsCargo dcSuppDed = null;
			Expense deduction = null;
			String sTypeCd = null;
			long seqNum = 0;
			List<ExpensePayment> deductionPayments = null;

			for (int i = 0; i < suppDedLength; i++) {

				dcSuppDed = arrSuppDedCargo[i];

				// A record whose final date makes isVCLRecordInvalid return true is dropped whole,
				// and no payments are looked up for it.
				if (!vclEntityLoaderObj.isVCLRecordInvalid(dcSuppDed.getFinalDt())) {

					deduction = new Expense();
					deduction.setExpenseCategory(EnumTypes.EnumExpenseCategory
							.valueOf(dedCategory));
					deduction.setExpenseIndvId(dcSuppDed.getIndvId());

					// valueOf receives the code exactly as stored, case and spaces included, while
					// the reference below uses a lowercased, trimmed copy.
					if (dcSuppDed.getSupportTypeCd() != null)
						deduction.setExpenseType(EnumTypes.EnumExpenseType
								.valueOf(dcSuppDed.getSupportTypeCd()));

					if (dcSuppDed.getEffBeginDt() != null)
						deduction.setExpenseEffBeginDt(dcSuppDed.getEffBeginDt());
					if (dcSuppDed.getEffEndDt() != null)
						deduction.setExpenseEffEndDt(dcSuppDed.getEffEndDt());

					// When present, the report date fills both the general report date and the
					// expense-specific report date.
					if (dcSuppDed.getReportDt() != null){
						deduction.setReportDate(dcSuppDed.getReportDt());
						deduction.setExpenseReportDt(dcSuppDed.getReportDt());
					}

					if (dcSuppDed.getDiscoveryDt() != null)
						deduction.setExpenseDiscoveryDt(dcSuppDed.getDiscoveryDt());

					if (dcSuppDed.getVerfReceivedDt() != null)
						deduction.setExpenseVerfReceivedDt(dcSuppDed
								.getVerfReceivedDt());

					// A missing code becomes the literal word empty in the reference. For example,
					// code " AB " with sequence 4 gives fin;ded;chsps;ab;4.
					if (dcSuppDed.getSupportTypeCd() != null)
						sTypeCd = dcSuppDed.getSupportTypeCd().toLowerCase()
								.trim();
					else
						sTypeCd = "empty";

					seqNum = dcSuppDed.getSequenceNum();
					String deductionDetailRef = null;
					deductionDetailRef = createDeductionDetailRef(sTypeCd, seqNum, dedCategory);
					if (deductionDetailRef != null)
						deduction.setExpenseDetailRef(deductionDetailRef);
					
					// The cargo's timely code is converted to a boolean by EdConvertUtil.
					deduction.setTimelySw(EdConvertUtil.setCodeToBoolean(dcSuppDed.getTimelySw()));

					// Each deduction gets a new list, so payments from one deduction never appear
					// on another. The list is attached even when the helper adds nothing or
					// returns early.
					deductionPayments = new ArrayList<ExpensePayment>();
					populateSupportDedPayment(deductionPayments, finDH, lIndvId,
							sTypeCd, seqNum, dcSuppDed.getEffBeginDt(),
							dcSuppDed.getEffEndDt());
					deduction.setExpensePaymentList((ArrayList) deductionPayments);
					deductions.add(deduction);
				}
			}

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "VCLDeductionsLoader", "populateSupportPay", e);
		}

	}

	/**
	 * Adds one payment for each of the individual's support payments whose sequence number equals
	 * sSeqNum and whose payment date is zero or more months from paymentDt, as getMonthsBetween
	 * counts them. The map is fetched again on every call, that is, once per kept support
	 * deduction.
	 */
	private void populateSupportDedPayment(List<ExpensePayment> deductionPayments, FinDataHandler finDH, long lIndvId, String sTypeCd, long sSeqNum, Timestamp effBeginDt, Timestamp effEndDt) throws EDBCException, RulesException {

		HashMap supportDedPaymentHm = (HashMap) FinUtil.getDcSupportDedPaymentsInfoMonthlyHM(aEgDH, finDH);
		DcSupportDedPaymentsCargo[] arrSupportDedPayment = null;
		if (supportDedPaymentHm != null)
			arrSupportDedPayment = (DcSupportDedPaymentsCargo[]) supportDedPaymentHm.get(new Long(lIndvId));
		
		// With no payment array for the individual, the caller's list stays empty.
		if (arrSupportDedPayment == null || arrSupportDedPayment.length <= 0)
			return;
			
		String dedExpCategory = "chsps";
		try {
			int iSupportDedPaymentLength = arrSupportDedPayment.length;
			DcSupportDedPaymentsCargo supportDedPayment = null;
			ExpensePayment deductionPayment = null;
			long seqNum = 0;
			long payExpSeqNum = 0;
			for (int i = 0; i < iSupportDedPaymentLength; i++) {
				supportDedPayment = arrSupportDedPayment[i];

				// Because && short-circuits, a payment without a payment date is skipped before
				// getMonthsBetween is called.
				if (supportDedPayment.getSequenceNum() == sSeqNum &&
					supportDedPayment.getPaymentDt() != null &&
					DateComparisons.getMonthsBetween(supportDedPayment.getPaymentDt(), this.paymentDt) >= 0 ){
					
					deductionPayment = new ExpensePayment();
					deductionPayment.setExpensePaymentCategory(dedExpCategory);
					
					// The effective dates come from the parent deduction, not from the payment
					// cargo.
					if (effBeginDt != null)
						deductionPayment.setExpensePaymentEffBeginDt(effBeginDt);
					
					if (effEndDt != null)
						deductionPayment.setExpensePaymentEffEndDt(effEndDt);
					
					if (supportDedPayment.getReportDt() != null)
						deductionPayment.setExpensePaymentReportDt(supportDedPayment.getReportDt());

					deductionPayment.setExpensePaymentIndvId(supportDedPayment.getIndvId());
					
					if (supportDedPayment.getSupportDedPayVrfCd() != null)
						deductionPayment.setExpensePaymentVrfCd(supportDedPayment.getSupportDedPayVrfCd());
					
					// seqNum always equals sSeqNum at this point. Sequence 4, payment sequence 2
					// and type ab give fin;dedPay;chsps;4;ab;2, with the sequence ahead of the
					// type, unlike the deduction reference.
					seqNum = supportDedPayment.getSequenceNum();
					payExpSeqNum = supportDedPayment.getPaymentSeqNum();
					String deductionPaymentDetailRef = null;
					deductionPaymentDetailRef = createDeductionPaymentDetailRef(seqNum, payExpSeqNum, dedExpCategory, sTypeCd);
					if (deductionPaymentDetailRef != null)
						deductionPayment.setExpensePaymentDetailRef(deductionPaymentDetailRef);
					
					deductionPayment.setTimelySw(EdConvertUtil.setCodeToBoolean(supportDedPayment.getTimelySw()));
					deductionPayments.add(deductionPayment);
				}
			}

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "VCLFindeductionLoader", "populateSupportDedPayment", e);
		}

	}


	/**
	 * Dependent care expenses get no payment list. Each kept record's own verification code is
	 * copied onto the Expense instead.
	 */
	private void populateDCDed(List<Expense> deductions, FinDataHandler finDH, long lIndvId) throws EDBCException, RulesException {

		DcDependCareDeductionsCargo dcDepCare = null;
		Expense deduction = null;
		String sTypeCd = null;
		long seqNum = 0;

		HashMap depCareDedHm = (HashMap) FinUtil.getDcDependCareDeductionsInfoMonthlyHM(aEgDH, finDH);
		DcDependCareDeductionsCargo[] arrDepCareDedCargo = null;

		if (depCareDedHm != null)
			arrDepCareDedCargo = (DcDependCareDeductionsCargo[]) depCareDedHm.get(new Long(lIndvId));

		if (arrDepCareDedCargo == null || arrDepCareDedCargo.length <= 0)
			return;

		String dedCategory = "dc";
		try {

			int depCareDedLength = arrDepCareDedCargo.length;

			for (int i = 0; i < depCareDedLength; i++) {

				dcDepCare = arrDepCareDedCargo[i];

				if (!vclEntityLoaderObj.isVCLRecordInvalid(dcDepCare.getFinalDt())) {
					deduction = new Expense();
					deduction.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf(dedCategory));
					deduction.setExpenseIndvId(dcDepCare.getIndvId());
					String dependentCareTypeCd = null;
					// For example, a stored code 12 is looked up as _12, while a code starting
					// with a letter goes to valueOf unchanged.
					if (dcDepCare.getDependentCareTypeCd() != null) {
						// enum constants for codes starting with a digit carry a leading underscore
						if (dcDepCare.getDependentCareTypeCd().matches("[0-9].*")) {
							dependentCareTypeCd = "_".concat(dcDepCare.getDependentCareTypeCd());
							deduction.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dependentCareTypeCd));
						} else {
							deduction.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcDepCare.getDependentCareTypeCd()));
						}
					}

					if (dcDepCare.getEffBeginDt() != null)
						deduction.setExpenseEffBeginDt(dcDepCare.getEffBeginDt());
					if (dcDepCare.getEffEndDt() != null)
						deduction.setExpenseEffEndDt(dcDepCare.getEffEndDt());
					if (dcDepCare.getReportDt() != null){
						deduction.setReportDate(dcDepCare.getReportDt());
						deduction.setExpenseReportDt(dcDepCare.getReportDt());
					}
					if (dcDepCare.getDiscoveryDt() != null)
						deduction.setExpenseDiscoveryDt(dcDepCare.getDiscoveryDt());
					if (dcDepCare.getVerfReceivedDt() != null)
						deduction.setExpenseVerfReceivedDt(dcDepCare.getVerfReceivedDt());
					
					// The reference uses the raw code lowercased and trimmed, so the underscore
					// added for the enum lookup never appears in it.
					sTypeCd = null;
					if (dcDepCare.getDependentCareTypeCd() != null)
						sTypeCd = dcDepCare.getDependentCareTypeCd()
								.toLowerCase().trim();
					else
						sTypeCd = "empty";

					seqNum = dcDepCare.getSequenceNum();
					String deductionDetailRef = null;
					deductionDetailRef = createDeductionDetailRef(sTypeCd, seqNum, dedCategory);
					if (deductionDetailRef != null)
						deduction.setExpenseDetailRef(deductionDetailRef);
					
					deduction.setTimelySw(EdConvertUtil.setCodeToBoolean(dcDepCare.getTimelySw()));
					if (dcDepCare.getDependentCareVrfCd() != null)
						deduction.setExpenseVrfCd(dcDepCare.getDependentCareVrfCd());
					deductions.add(deduction);
				}
			}

		} catch (Exception e) {
			// Wrapping here also covers a code that matches no constant even after the underscore
			// is added.
			throw new EDBCException(EDBCException.MINOR, "VCLDeductionsLoader", "populateDCDed", e);
		}

	}

	/**
	 * Every record in the utility array becomes an ut expense: this loop makes no final-date check
	 * and sets no expense type. Payments come from populateUtilDedPayment.
	 */
	private void populateUtilDed(List<Expense> deductions, FinDataHandler finDH, long lIndvId) throws EDBCException, RulesException {

		HashMap utilDedHm = (HashMap) FinUtil.getDcUtilityDeductionsInfoMonthlyHM(aEgDH, finDH);
		DcUtilityDeductionsCargo[] arrUtilDedCargo = null;

		if (utilDedHm != null)
			arrUtilDedCargo = (DcUtilityDeductionsCargo[]) utilDedHm.get(new Long(lIndvId));

		// A null map, missing key or empty array returns before any expense is made.
		if (arrUtilDedCargo == null || arrUtilDedCargo.length <= 0)
			return;

		String dedCategory = "ut";
		DcUtilityDeductionsCargo dcUtilDed = null;
		Expense deduction = null;
		long seqNum = 0;
		String sTypeCd = null;
		List<ExpensePayment> deductionPayments = null;

		try {

			int utilDedLength = arrUtilDedCargo.length;

			for (int i = 0; i < utilDedLength; i++) {
				dcUtilDed = arrUtilDedCargo[i];

				deduction = new Expense();
				deduction.setExpenseCategory(EnumTypes.EnumExpenseCategory.valueOf(dedCategory));
				deduction.setExpenseIndvId(dcUtilDed.getIndvId());

				if (dcUtilDed.getEffBeginDt() != null)
					deduction.setExpenseEffBeginDt(dcUtilDed.getEffBeginDt());
				if (dcUtilDed.getEffEndDt() != null)
					deduction.setExpenseEffEndDt(dcUtilDed.getEffEndDt());
				if (dcUtilDed.getReportDt() != null){
					deduction.setReportDate(dcUtilDed.getReportDt());
					deduction.setExpenseReportDt(dcUtilDed.getReportDt());
				}
				if (dcUtilDed.getDiscoveryDt() != null)
					deduction.setExpenseDiscoveryDt(dcUtilDed.getDiscoveryDt());
				if (dcUtilDed.getVerfReceivedDt() != null)
					deduction.setExpenseVerfReceivedDt(dcUtilDed.getVerfReceivedDt());
				if (dcUtilDed.getUtilityDeductionVrfCd() != null)
					deduction.setExpenseVrfCd(dcUtilDed.getUtilityDeductionVrfCd());
				
				// sTypeCd stays null and is also passed to the payment helper. StringBuffer.append
				// writes a null String as the text null, so sequence 3 gives fin;ded;ut;null;3.
				sTypeCd = null;
				seqNum = dcUtilDed.getSequenceNum();
				String deductionDetailRef = null;
				deductionDetailRef = createDeductionDetailRef(sTypeCd, seqNum, dedCategory);
				if (deductionDetailRef != null)
					deduction.setExpenseDetailRef(deductionDetailRef);

				deduction.setTimelySw(EdConvertUtil.setCodeToBoolean(dcUtilDed.getTimelySw()));

				// Fresh per deduction, as in the support loop, and attached even if no payment
				// matches.
				deductionPayments = new ArrayList<ExpensePayment>();

				populateUtilDedPayment(deductionPayments, finDH, lIndvId, sTypeCd, seqNum, dcUtilDed.getEffBeginDt(), dcUtilDed.getEffEndDt());
				deduction.setExpensePaymentList((ArrayList) deductionPayments);
				deductions.add(deduction);

			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "VCLDeductionsLoader", "populateUtilDed", e);
		}

	}

	/**
	 * Matches payments by sequence number as the support helper does, but keeps only payments
	 * whose month difference from paymentDt is exactly zero. It also copies the verification
	 * received date, which the support helper does not. The map is fetched again for each utility
	 * record.
	 */
	private void populateUtilDedPayment(List<ExpensePayment> deductionPayments, FinDataHandler finDH, long lIndvId, String sTypeCd, long sSeqNum, Timestamp effBeginDt, Timestamp effEndDt)
			throws EDBCException, RulesException {

		HashMap utilDedPaymentHm = (HashMap) FinUtil.getDcUtilityDedPaymentsInfoMonthlyHM(aEgDH, finDH);
		DcUtilityDedPaymentsCargo[] arrUtilDedPayment = null;
		if (utilDedPaymentHm != null)
			arrUtilDedPayment = (DcUtilityDedPaymentsCargo[]) utilDedPaymentHm
					.get(new Long(lIndvId));

		if (arrUtilDedPayment == null || arrUtilDedPayment.length <= 0)
			return;

		String dedExpCategory = "ut";
		DcUtilityDedPaymentsCargo utilDedPayment = null;
		ExpensePayment deductionPayment = null;
		long seqNum = 0;
		long payExpSeqNum = 0;
		try {
			int iUtilDedPaymentLength = arrUtilDedPayment.length;
			for (int i = 0; i < iUtilDedPaymentLength; i++) {
				utilDedPayment = arrUtilDedPayment[i];
				
				// Short-circuit evaluation keeps a null payment date out of getMonthsBetween.
				if (utilDedPayment.getSequenceNum() == sSeqNum 
						&& utilDedPayment.getPaymentDt() != null
						&& DateComparisons.getMonthsBetween(utilDedPayment.getPaymentDt(), this.paymentDt) == 0) {

					deductionPayment = new ExpensePayment();
					deductionPayment.setExpensePaymentCategory(dedExpCategory);
					
					// Effective dates come from the parent utility deduction, not from the
					// payment.
					if (effBeginDt != null)
						deductionPayment.setExpensePaymentEffBeginDt(effBeginDt);
					
					if (effEndDt != null)
						deductionPayment.setExpensePaymentEffEndDt(effEndDt);
					
					if (utilDedPayment.getReportDt() != null)
						deductionPayment.setExpensePaymentReportDt(utilDedPayment.getReportDt());
					
					if (utilDedPayment.getVerfReceivedDt() != null)
						deductionPayment.setExpensePaymentVerfReceivedDt(utilDedPayment.getVerfReceivedDt());
					
					deductionPayment.setExpensePaymentIndvId(utilDedPayment.getIndvId());
	
					if (utilDedPayment.getUtilityDedPayVrfCd() != null)
						deductionPayment.setExpensePaymentVrfCd(utilDedPayment.getUtilityDedPayVrfCd());
					
					seqNum = utilDedPayment.getSequenceNum();
					payExpSeqNum = utilDedPayment.getPaymentSeqNum();
					String deductionPaymentDetailRef = null;
					// With the null type code, sequence 3 and payment sequence 1 give
					// fin;dedPay;ut;3;null;1.
					deductionPaymentDetailRef = createDeductionPaymentDetailRef(seqNum, payExpSeqNum, dedExpCategory, sTypeCd);
					if (deductionPaymentDetailRef != null)
						deductionPayment.setExpensePaymentDetailRef(deductionPaymentDetailRef);
				
					deductionPayment.setTimelySw(EdConvertUtil.setCodeToBoolean(utilDedPayment.getTimelySw()));
					deductionPayments.add(deductionPayment);
				}
			}

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "VCLFindeductionLoader", "populateUtilDedPayment", e);
		}

	}

	/**
	 * Follows the dependent care flow with category sh. It reads the type from the expense type
	 * code and copies the shelter verification code, with no payment list.
	 */
	private void populateShelterDed(List<Expense> deductions, FinDataHandler finDH, long lIndvId) throws EDBCException, RulesException {

		DcShelterDeductionsCargo dcShltDed = null;
		Expense deduction = null;
		String sTypeCd = null;
		long seqNum = 0;

		HashMap shltDedHm = (HashMap) FinUtil.getDcShelterDeductionsInfoMonthlyHM(aEgDH, finDH);
		DcShelterDeductionsCargo[] arrShltDedCargo = null;

		if (shltDedHm != null)
			arrShltDedCargo = (DcShelterDeductionsCargo[]) shltDedHm.get(new Long(lIndvId));
		
		if (arrShltDedCargo == null || arrShltDedCargo.length <= 0)
			return;

		String dedCategory = "sh";

		try {
			int shltDedLength = arrShltDedCargo.length;

			for (int i = 0; i < shltDedLength; i++) {
				dcShltDed = arrShltDedCargo[i];
				if (!vclEntityLoaderObj.isVCLRecordInvalid(dcShltDed.getFinalDt())) {
					deduction = new Expense();
					deduction
							.setExpenseCategory(EnumTypes.EnumExpenseCategory
									.valueOf(dedCategory));
					deduction.setExpenseIndvId(dcShltDed.getIndvId());

					// The expense type comes from the raw code, while the reference below uses the
					// lowercased, trimmed form.
					if (dcShltDed.getExpenseTypeCd() != null)
						deduction.setExpenseType(EnumTypes.EnumExpenseType
								.valueOf(dcShltDed.getExpenseTypeCd()));

					if (dcShltDed.getEffBeginDt() != null)
						deduction.setExpenseEffBeginDt(dcShltDed.getEffBeginDt());
					if (dcShltDed.getEffEndDt() != null)
						deduction.setExpenseEffEndDt(dcShltDed.getEffEndDt());
					if (dcShltDed.getReportDt() != null){
						deduction.setReportDate(dcShltDed.getReportDt());
						deduction.setExpenseReportDt(dcShltDed.getReportDt());
					}
					if (dcShltDed.getDiscoveryDt() != null)
						deduction.setExpenseDiscoveryDt(dcShltDed.getDiscoveryDt());
					if (dcShltDed.getVerfReceivedDt() != null)
						deduction.setExpenseVerfReceivedDt(dcShltDed.getVerfReceivedDt());
					
					sTypeCd = null;
					if (dcShltDed.getExpenseTypeCd() != null)
						sTypeCd = dcShltDed.getExpenseTypeCd().toLowerCase()
								.trim();
					else
						sTypeCd = "empty";

					seqNum = dcShltDed.getSequenceNum();
					String deductionDetailRef = null;
					deductionDetailRef = createDeductionDetailRef(sTypeCd, seqNum, dedCategory);
					if (deductionDetailRef != null)
						deduction.setExpenseDetailRef(deductionDetailRef);

					deduction.setTimelySw(EdConvertUtil.setCodeToBoolean(dcShltDed.getTimelySw()));
					if (dcShltDed.getShelterDeductionVrfCd() != null)
						deduction.setExpenseVrfCd(dcShltDed.getShelterDeductionVrfCd());
					deductions.add(deduction);

				}
			}

		} catch (Exception e) {
			// As in the other loaders, an unmatched enum name ends this category's loop, and the
			// exception carries this method's name.
			throw new EDBCException(EDBCException.MINOR, "VCLDeductionsLoader", "populateShelterDed", e);
		}

	}

	/**
	 * Follows the shelter flow with category me and the deduction type code. The report date goes
	 * only to the expense report date, and on failure the message is printed through Debug before
	 * wrapping.
	 */
	private void populateMedDed(List<Expense> deductions, FinDataHandler finDH, long lIndvId) throws EDBCException, RulesException {

		DcMedicalDeductionsCargo dcMedDed = null;
		Expense deduction = null;
		String sTypeCd = null;
		long seqNum = 0;

		HashMap medDedHm = (HashMap) FinUtil.getDcMedicalDeducitonsInfoMonthlyHM(aEgDH, finDH);
		DcMedicalDeductionsCargo[] arrMedDedCargo = null;

		if (medDedHm != null)
			arrMedDedCargo = (DcMedicalDeductionsCargo[]) medDedHm.get(new Long(lIndvId));
		
		if (arrMedDedCargo == null || arrMedDedCargo.length <= 0)
			return;

		String dedCategory = "me";

		try {

			int medDedLength = arrMedDedCargo.length;

			for (int i = 0; i < medDedLength; i++) {
				dcMedDed = arrMedDedCargo[i];
				if (!vclEntityLoaderObj.isVCLRecordInvalid(dcMedDed.getFinalDt())) {
					deduction = new Expense();
					deduction
							.setExpenseCategory(EnumTypes.EnumExpenseCategory
									.valueOf(dedCategory));
					deduction.setExpenseIndvId(dcMedDed.getIndvId());

					if (dcMedDed.getDeductionTypeCd() != null)
						deduction.setExpenseType(EnumTypes.EnumExpenseType
								.valueOf(dcMedDed.getDeductionTypeCd()));

					if (dcMedDed.getEffBeginDt() != null)
						deduction.setExpenseEffBeginDt(dcMedDed.getEffBeginDt());
					if (dcMedDed.getEffEndDt() != null)
						deduction.setExpenseEffEndDt(dcMedDed.getEffEndDt());
					// Unlike the other loaders, setReportDate is not called, so only the
					// expense-specific report date is filled.
					if (dcMedDed.getReportDt() != null)
						deduction.setExpenseReportDt(dcMedDed.getReportDt());
					if (dcMedDed.getDiscoveryDt() != null)
						deduction.setExpenseDiscoveryDt(dcMedDed.getDiscoveryDt());
					if (dcMedDed.getVerfReceivedDt() != null)
						deduction.setExpenseVerfReceivedDt(dcMedDed.getVerfReceivedDt());
					
					sTypeCd = null;
					// A missing deduction type code becomes empty in the reference, e.g.
					// fin;ded;me;empty;7 for sequence 7.
					if (dcMedDed.getDeductionTypeCd() != null)
						sTypeCd = dcMedDed.getDeductionTypeCd().toLowerCase()
								.trim();
					else
						sTypeCd = "empty";

					seqNum = dcMedDed.getSequenceNum();
					String deductionDetailRef = null;
					deductionDetailRef = createDeductionDetailRef(sTypeCd, seqNum, dedCategory);
					if (deductionDetailRef != null)
						deduction.setExpenseDetailRef(deductionDetailRef);

					deduction.setTimelySw(EdConvertUtil.setCodeToBoolean(dcMedDed.getTimelySw()));
					if (dcMedDed.getMedicalDedVrfCd() != null)
						deduction.setExpenseVrfCd(dcMedDed.getMedicalDedVrfCd());
					deductions.add(deduction);

				}
			}

		} catch (Exception e) {
			Debug.println(e.getMessage());
			throw new EDBCException(EDBCException.MINOR, "VCLDeductionsLoader", "populateMedDed", e);
		}

	}

	/**
	 * Joins fin, ded, the category, the type code and the sequence number with semicolons.
	 * StringBuffer.toString never returns null, so the callers' null checks always pass.
	 */
	private String createDeductionDetailRef(String sTypeCd, long seqNum,
			String dedCategory) {
		String sDelimiter = ";";
		String sDataSource = "fin";
		StringBuffer sbDeductionDetailRef = new StringBuffer();

		sbDeductionDetailRef.append(sDataSource);
		sbDeductionDetailRef.append(sDelimiter);
		sbDeductionDetailRef.append("ded");
		sbDeductionDetailRef.append(sDelimiter);
		sbDeductionDetailRef.append(dedCategory);
		sbDeductionDetailRef.append(sDelimiter);
		sbDeductionDetailRef.append(sTypeCd);
		sbDeductionDetailRef.append(sDelimiter);
		sbDeductionDetailRef.append(seqNum);

		return sbDeductionDetailRef.toString();
	}

	/**
	 * Uses the same delimiter with dedPay as the second field, followed by category, deduction
	 * sequence, type code and payment sequence. A null type code is written as the text null.
	 */
	private String createDeductionPaymentDetailRef(long seqNum, long payExpSeqNum, String dedCategory, String sTypeCd) {
		String sDelimiter = ";";
		StringBuffer sbdeductionPaymentDetailRef = new StringBuffer();

		sbdeductionPaymentDetailRef.append("fin");
		sbdeductionPaymentDetailRef.append(sDelimiter);
		sbdeductionPaymentDetailRef.append("dedPay");
		sbdeductionPaymentDetailRef.append(sDelimiter);
		sbdeductionPaymentDetailRef.append(dedCategory);
		sbdeductionPaymentDetailRef.append(sDelimiter);
		sbdeductionPaymentDetailRef.append(seqNum);
		sbdeductionPaymentDetailRef.append(sDelimiter);
		sbdeductionPaymentDetailRef.append(sTypeCd);
		sbdeductionPaymentDetailRef.append(sDelimiter);
		sbdeductionPaymentDetailRef.append(payExpSeqNum);

		return sbdeductionPaymentDetailRef.toString();
	}

}
