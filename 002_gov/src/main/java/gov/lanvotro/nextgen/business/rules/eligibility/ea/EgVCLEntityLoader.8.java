package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.CaseProfileVCL;
import com.ixbevia.IE.vos.Expense;
import com.ixbevia.IE.vos.ExpensePayment;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.bo.DcCasesBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds Expense and CaseProfileVCL records from DC cargo. Lookups go through dataBO, the case
 * profile comes from dataHandler, and edm is the reference date for matching payments.
 */
public class EgVCLEntityLoader {

	private EgDataBO dataBO;
	private long lIndvId;
	private EgDataHandler dataHandler;
	private Timestamp edm;

	/**
	 * Copies the shelter deduction cargo onto the given expense and returns that same instance. A
	 * null cargo date or verification code leaves the expense's existing value in place.
	 */
	public Expense populateShelterVerification(Expense expense, DcShelterDeductionsCargo dcShltDedCargo)
			throws EDBCException {
		expense.setExpenseIndvId(dcShltDedCargo.getIndvId());
		if (dcShltDedCargo.getExpenseTypeCd() != null) {
			// Enum valueOf is case-sensitive and throws IllegalArgumentException when the code
			// matches no constant exactly. The untouched code is passed in, not the trimmed
			// lowercase form used below.
			expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcShltDedCargo.getExpenseTypeCd()));
		}

		if (dcShltDedCargo.getEffBeginDt() != null) {
			expense.setExpenseEffBeginDt(dcShltDedCargo.getEffBeginDt());
		}
		if (dcShltDedCargo.getEffEndDt() != null) {
			expense.setExpenseEffEndDt(dcShltDedCargo.getEffEndDt());
		}
		if (dcShltDedCargo.getReportDt() != null) {
			// The report date is copied into both reportDate and expenseReportDt.
			expense.setReportDate(dcShltDedCargo.getReportDt());
			expense.setExpenseReportDt(dcShltDedCargo.getReportDt());
		}
		if (dcShltDedCargo.getDiscoveryDt() != null) {
			expense.setExpenseDiscoveryDt(dcShltDedCargo.getDiscoveryDt());
		}
		if (dcShltDedCargo.getVerfReceivedDt() != null) {
			expense.setExpenseVerfReceivedDt(dcShltDedCargo.getVerfReceivedDt());
		}
		// The detail reference uses the trimmed lowercase type code, or "empty" when the code is
		// null.
		String sTypeCd = null;
		if (dcShltDedCargo.getExpenseTypeCd() != null) {
			sTypeCd = dcShltDedCargo.getExpenseTypeCd().toLowerCase().trim();
		} else {
			sTypeCd = "empty";
		}
		long seqNum = dcShltDedCargo.getSequenceNum();

		String deductionDetailRef = null;
		// The expense must already have a category, because its toString() becomes the category
		// part of the reference.
		deductionDetailRef = createDeductionDetailRef(sTypeCd, seqNum, expense.getExpenseCategory().toString());

		if (deductionDetailRef != null) {
			expense.setExpenseDetailRef(deductionDetailRef);
		}
		expense.setTimelySw(EdConvertUtil.setCodeToBoolean(dcShltDedCargo.getTimelySw()));
		if (dcShltDedCargo.getShelterDeductionVrfCd() != null) {
			expense.setExpenseVrfCd(dcShltDedCargo.getShelterDeductionVrfCd());
		}

		return expense;
	}

	/**
	 * Fills the expense from the medical deduction cargo the same way shelter deductions are
	 * filled, using the medical verification code. Null cargo dates leave the expense's values
	 * unchanged.
	 */
	public Expense populateMedDedVerification(Expense expense, DcMedicalDeductionsCargo dcMedDedCargo)
			throws EDBCException {

		expense.setExpenseIndvId(dcMedDedCargo.getIndvId());
		if (dcMedDedCargo.getDeductionTypeCd() != null) {
			expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcMedDedCargo.getDeductionTypeCd()));
		}
		if (dcMedDedCargo.getEffBeginDt() != null) {
			expense.setExpenseEffBeginDt(dcMedDedCargo.getEffBeginDt());
		}
		if (dcMedDedCargo.getEffEndDt() != null) {
			expense.setExpenseEffEndDt(dcMedDedCargo.getEffEndDt());
		}
		if (dcMedDedCargo.getReportDt() != null) {
			// Only expenseReportDt is set here; reportDate is left unchanged.
			expense.setExpenseReportDt(dcMedDedCargo.getReportDt());
		}
		if (dcMedDedCargo.getDiscoveryDt() != null) {
			expense.setExpenseDiscoveryDt(dcMedDedCargo.getDiscoveryDt());
		}
		if (dcMedDedCargo.getVerfReceivedDt() != null) {
			expense.setExpenseVerfReceivedDt(dcMedDedCargo.getVerfReceivedDt());
		}

		String sTypeCd = null;
		if (dcMedDedCargo.getDeductionTypeCd() != null) {
			sTypeCd = dcMedDedCargo.getDeductionTypeCd().toLowerCase().trim();
		} else {
			sTypeCd = "empty";
		}
		long seqNum = dcMedDedCargo.getSequenceNum();

		String deductionDetailRef = null;
		deductionDetailRef = createDeductionDetailRef(sTypeCd, seqNum, expense.getExpenseCategory().toString());

		if (deductionDetailRef != null) {
			expense.setExpenseDetailRef(deductionDetailRef);
		}
		expense.setTimelySw(EdConvertUtil.setCodeToBoolean(dcMedDedCargo.getTimelySw()));
		if (dcMedDedCargo.getMedicalDedVrfCd() != null) {
			expense.setExpenseVrfCd(dcMedDedCargo.getMedicalDedVrfCd());
		}
		return expense;
	}

	public Expense populateSupportDed(Expense expense, DcSupportDeductionsCargo dcSuppDed) throws Exception {
		// Support deductions always use category "chsps" instead of the expense's own category.
		String dedCategory = "chsps";
		String sTypeCd = null;
		long seqNum = 0;
		
		// When the record is judged invalid by its final date, the expense is returned exactly as
		// it was passed in.
		if(!isVCLRecordInvalid(dcSuppDed.getFinalDt())) {
			expense.setExpenseIndvId(dcSuppDed.getIndvId());
			if (dcSuppDed.getSupportTypeCd() != null) {
				expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcSuppDed.getSupportTypeCd()));
			}
			if (dcSuppDed.getEffBeginDt() != null) {
				expense.setExpenseEffBeginDt(dcSuppDed.getEffBeginDt());
			}
			if (dcSuppDed.getEffEndDt() != null) {
				expense.setExpenseEffEndDt(dcSuppDed.getEffEndDt());
			}
			if (dcSuppDed.getReportDt() != null) {
				expense.setReportDate(dcSuppDed.getReportDt());
				expense.setExpenseReportDt(dcSuppDed.getReportDt());
			}
			if (dcSuppDed.getDiscoveryDt() != null) {
				expense.setExpenseDiscoveryDt(dcSuppDed.getDiscoveryDt());
			}
			if (dcSuppDed.getVerfReceivedDt() != null) {
				expense.setExpenseVerfReceivedDt(dcSuppDed.getVerfReceivedDt());
			}

			if (dcSuppDed.getSupportTypeCd() != null) {
				sTypeCd = dcSuppDed.getSupportTypeCd().toLowerCase().trim();
			} else {
				sTypeCd = "empty";
			}
			if (dcSuppDed.getVerification() != null) {
				expense.setExpenseVrfCd(dcSuppDed.getVerification());
			}
			seqNum = dcSuppDed.getSequenceNum();

			String deductionDetailRef = null;
			deductionDetailRef = createDeductionDetailRef(sTypeCd, seqNum, dedCategory);

			if (deductionDetailRef != null) {
				expense.setExpenseDetailRef(deductionDetailRef);
			}
			expense.setTimelySw(EdConvertUtil.setCodeToBoolean(dcSuppDed.getTimelySw()));

			List<ExpensePayment> deductionPayments = null;
			deductionPayments = new ArrayList<ExpensePayment>();
			// Payments are looked up by this loader's lIndvId field, not by the deduction's own
			// indvId. They are matched to this deduction by sequence number.
			populateSupportDedPayment(deductionPayments, lIndvId, sTypeCd, seqNum, dcSuppDed.getEffBeginDt(),
					dcSuppDed.getEffEndDt());
			// The payment list is always replaced with a fresh list, which is empty when no
			// payment matches.
			expense.setExpensePaymentList((ArrayList)deductionPayments);
		}

		return expense;
	}

	/**
	 * Adds one ExpensePayment for each cargo in the monthly map entry for lIndvId that has
	 * sequence number sSeqNum, a non-null payment date, and a month difference to edm that is not
	 * negative. A missing map or entry adds nothing.
	 */
	private void populateSupportDedPayment(List<ExpensePayment> deductionPayments, long lIndvId, String sTypeCd,
			long sSeqNum, Timestamp effBeginDt, Timestamp effEndDt) throws EDBCException {

		Map supportDedPaymentHm = null;

		supportDedPaymentHm = dataBO.getHmDcSupportDedPaymentInfoMonthly();
		DcSupportDedPaymentsCargo[] arrSupportDedPayment = null;

		if (supportDedPaymentHm != null) {
			arrSupportDedPayment = (DcSupportDedPaymentsCargo[]) (DcSupportDedPaymentsCargo[]) supportDedPaymentHm
					.get(new Long(lIndvId));
		}

		if (arrSupportDedPayment != null && arrSupportDedPayment.length > 0) {
			String dedExpCategory = "chsps";
			int iSupportDedPaymentLength = arrSupportDedPayment.length;

			DcSupportDedPaymentsCargo supportDedPayment = null;
			ExpensePayment deductionPayment = null;
			long seqNum = 0, payExpSeqNum = 0;

			for (int i = 0; i < iSupportDedPaymentLength; i++) {
				supportDedPayment = arrSupportDedPayment[i];

				if (supportDedPayment.getSequenceNum() == sSeqNum && supportDedPayment.getPaymentDt() != null
						&& DateComparisons.getMonthsBetween(supportDedPayment.getPaymentDt(), edm) >= 0) {
					deductionPayment = new ExpensePayment();
					deductionPayment.setExpensePaymentCategory(dedExpCategory);
					// Effective dates come from the parent deduction, not from the payment cargo.
					if (effBeginDt != null) {
						deductionPayment.setExpensePaymentEffBeginDt(effBeginDt);
					}
					if (effEndDt != null) {
						deductionPayment.setExpensePaymentEffEndDt(effEndDt);
					}
					if (supportDedPayment.getReportDt() != null) {
						deductionPayment.setExpensePaymentReportDt(supportDedPayment.getReportDt());
					}
					deductionPayment.setExpensePaymentIndvId(supportDedPayment.getIndvId());
					if (supportDedPayment.getSupportDedPayVrfCd() != null) {
						deductionPayment.setExpensePaymentVrfCd(supportDedPayment.getSupportDedPayVrfCd());
					}

					seqNum = supportDedPayment.getSequenceNum();
					payExpSeqNum = supportDedPayment.getPaymentSeqNum();
					String deductionPaymentDetailRef = null;
					deductionPaymentDetailRef = createDeductionPaymentDetailRef(seqNum, payExpSeqNum, dedExpCategory,
							sTypeCd);
					if (deductionPaymentDetailRef != null) {
						deductionPayment.setExpensePaymentDetailRef(deductionPaymentDetailRef);
					}
					deductionPayment.setTimelySw(EdConvertUtil.setCodeToBoolean(supportDedPayment.getTimelySw()));
					deductionPayments.add(deductionPayment);
				}
			}
		}
	}

	/**
	 * The layout is "fin;dedPay;<category>;<seqNum>;<type>;<paySeq>", where the sequence number
	 * comes before the type code, unlike the deduction reference. For example, seq 2, type "empty"
	 * and payment seq 1 give "fin;dedPay;chsps;2;empty;1".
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

	/**
	 * The layout is "fin;ded;<category>;<type>;<seqNum>". For example, category "chsps", type
	 * "empty" and seq 4 give "fin;ded;chsps;empty;4". The result is never null.
	 */
	private String createDeductionDetailRef(String sTypeCd, long seqNum, String dedCategory) {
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
	 * Adds one CaseProfileVCL to the caller's list for each case-profile switch equal to 'U'. A
	 * null case profile adds nothing. The return value is always false; results come back only
	 * through the list.
	 */
	public boolean populateVCLForDcCaseProfileSws(List<CaseProfileVCL> dcCaseProfileVcls) throws EDBCException {

		DcCaseProfileCargo dcCaseProfile = dataHandler.getEgDataEntity().getDcCaseProfileCargo();
		boolean ohkUnknown = false;

		
		if(dcCaseProfile != null){
			if (dcCaseProfile.getDisabledSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "disability", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getRoomBoardPaidSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "roomboardpaid", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getPregnantSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "pregnancy", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getSelfEmployedSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "selfemp", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getEmployedSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "employment", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getUnearnedIncSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "unearnedinc", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getBurialResourceSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "burial", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getLiquidResourceSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "liquid", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getRealPropertySw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "realproperty", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getDependentCareSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "depcare", dcCaseProfile.getCaseNum());
	
			}
	
			if (dcCaseProfile.getMedicalExpenseSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "medicalexp", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getSupportPaymentSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "supportpay", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getUtilityExpenseSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "utilityexp", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getAssetTransferSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "restransfer", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getShelterExpenseSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "shelterexp", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getNonCooperationSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "noncoop", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getOutOfStateBenefitsSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "outofstateben", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getIpvSanctionSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "fipipvsanction", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getVehicleSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "vehicle", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getTrustSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "trust", dcCaseProfile.getCaseNum());
			}
	
			if (dcCaseProfile.getFingImgRequestGoodCauseSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "fingimgrequestgoodcause", dcCaseProfile.getCaseNum());
			}
			if (dcCaseProfile.getEtExeptionSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "empservicesExempt", dcCaseProfile.getCaseNum());
			}
			
			if (dcCaseProfile.getHouseholdLivestockSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "livestock", dcCaseProfile.getCaseNum());
			}
			
			if (dcCaseProfile.getPropertyUnusalSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "otherasset", dcCaseProfile.getCaseNum());
			}
			
			if (dcCaseProfile.getHouseholdLifeInsuranceSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "lifeinsurance", dcCaseProfile.getCaseNum());
			}
			
			if (dcCaseProfile.getHouseholdMineralSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "mineralrights", dcCaseProfile.getCaseNum());
			}
			
			if (dcCaseProfile.getLtcNoncooperationSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "serviceprovider", dcCaseProfile.getCaseNum());
			}
			
			if (dcCaseProfile.getCrossroadsSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "crossroads", dcCaseProfile.getCaseNum());
			}
			if (dcCaseProfile.getSanctionsSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "sanctions_disqualifications", dcCaseProfile.getCaseNum());
			}
			// getSupportPaymentSw is also tested above, so a 'U' here adds a second "supportpay"
			// entry to the list.
			if (dcCaseProfile.getSupportPaymentSw() == 'U') {
				populateVCLForDcCaseProfile(dcCaseProfileVcls, "supportpay", dcCaseProfile.getCaseNum());
			}
		}

		

		return ohkUnknown;

	}

	/**
	 * Each call throws EDBCException (code 2) unless the head-of-household map holds exactly one
	 * entry. Since this runs once per flagged switch, entries already added to the caller's list
	 * stay there when a later call throws.
	 */
	private void populateVCLForDcCaseProfile(List<CaseProfileVCL> dcCaseProfileVcls, String sTypeCd, long caseNum)
			throws EDBCException {
		long caseProfileIndvId = 0L;
		CaseProfileVCL dcCaseProfileVcl = new CaseProfileVCL();
		Map dcHeadOfHm = dataBO.getHmDcHeadOfHousehold();
		// exactly one head of household is expected
		if (dcHeadOfHm == null || dcHeadOfHm.isEmpty() || dcHeadOfHm.size() > 1) {
			throw new EDBCException(2, "VCLDcCaseProfileLoader", "populateHOH",
					"Head of HouseHold not found");
		}	
		Set se = dcHeadOfHm.keySet();
		Iterator it = se.iterator();
		
		DcCasesCargo caseCargo=null;
		try {
			// A new DcCasesBO looks up the case on every flagged switch, so each 'U' switch does
			// its own case lookup.
			caseCargo = new DcCasesBO().getDcCasesCargo(caseNum);
		} catch (ApplicationException|FrameworkException e) {
			e.printStackTrace();
		}
		Long hohIndv = null;
		// The loop keeps the last key. With the single-entry rule above, that is the only key,
		// which must be a Long.
		while (it.hasNext()) {
			hohIndv = (Long) it.next();
		}
		if (null != hohIndv) {
			caseProfileIndvId = hohIndv.longValue();
			dcCaseProfileVcl.setCaseProfileIndvId(caseProfileIndvId);

			// The whole reference is lowercased, so the "CP" prefix becomes "cp". For example,
			// type "empServicesExempt" with head of household 1001 gives
			// "cp;empservicesexempt;1001".
			dcCaseProfileVcl.setCaseProfileDetailRef(
					createDcCaseProfileDetailRef(sTypeCd, caseProfileIndvId).toLowerCase().trim());
		}

		// Data types are stored lowercased and trimmed, so "empServicesExempt" is stored as
		// "empservicesexempt".
		dcCaseProfileVcl.setCaseProfileDataType(sTypeCd.toLowerCase().trim());
		// Both the begin date and the verification-received date come from the case's application
		// received date.
		if (caseCargo.getAppRecvdDt() != null) {
			dcCaseProfileVcl.setCaseProfileBegindt(caseCargo.getAppRecvdDt());
		}
		if (caseCargo.getAppRecvdDt() != null) {
			dcCaseProfileVcl.setDcCaseProfileVerfReceivedDt(caseCargo.getAppRecvdDt());
		}

		dcCaseProfileVcls.add(dcCaseProfileVcl);

	}

	private String createDcCaseProfileDetailRef(String sTypeCd, long indvId) throws EDBCException {
	String sDelimiter = ";";
	String sDataSource = "CP";
	StringBuffer sbNFDetailRef = new StringBuffer();
	sbNFDetailRef.append(sDataSource);
	sbNFDetailRef.append(sDelimiter);
	sbNFDetailRef.append(sTypeCd);
	sbNFDetailRef.append(sDelimiter);
	sbNFDetailRef.append(indvId);

	return sbNFDetailRef.toString();
	}
}
