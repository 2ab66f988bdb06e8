/*
 * Builds the notice-of-claim correspondence object from claim records. getChimesCorrespondence
 * chooses the claims in one of two ways. A manually generated request selects them by case number
 * and generate date, and an automatic one reads them from a comma-separated claim id list. Either
 * way the claims go to populateNoticeData, which loads each claim's recovery and discrepancy rows,
 * sums the discrepancy amounts and routes the claim by program code to a helper that adds table
 * rows, a claim description and, for SNAP, a repayment agreement. The helpers and
 * populateNoticeData share six static running totals, reset at the start of each call, so the
 * whole build runs under the class lock. Case note text is appended last as free-form text.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ClaimAffectedChildern;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ClaimDescription;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ClaimProgramTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ClaimProgramTableLiheap;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeofClaim;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.RepaymentAgreement;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class NDUNN054Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * Running totals for the whole notice, kept in static fields so the per-program helpers can
	 * add to them. They are shared by every instance, so getChimesCorrespondence holds the class
	 * lock while it uses them. initializeAmounts resets them at its start, and populateNoticeData
	 * reads them after its claim loop.
	 */
	private static double offsetAmountSNAP = 0;
	/**
	 * Sum of the outstanding balance of every SNAP claim added by setSNAPProgramInfo. Its offset
	 * partner above sums the recovery transaction amounts dated on the generate date with recovery
	 * method OFF.
	 */
	private static double finalOwedAmountSNAP = 0;
	
	/**
	 * CCAP pair: the offset total is fed by the CCAP block of populateNoticeData, and the owed
	 * total by setCCAPProgramInfo.
	 */
	private static double offsetAmountCCAP = 0;
	private static double finalOwedAmountCCAP = 0;
	
	/**
	 * TANF pair: the offset total is fed for both diversion and regular TF claims, while the owed
	 * total is fed only by setTANFProgramInfo, not by the diversion helper.
	 */
	private static double offsetAmountTANF = 0;
	private static double finalOwedAmountTANF = 0;
	
	/**
	 * Returns a ChimesCorrespondence holding metadata for template T-NDUNN054 and the notice data.
	 * Claims come from the manual or the automatic path, and case note text is added afterwards.
	 * CoException from the automatic path propagates to the caller, while a missing note record is
	 * only logged.
	 */
	@Override
	public Object getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
		CoDebugger.debugInformation("NDUNN054Assembler assembelr called for notice of claim");
		CoDebugger.debugInformation("NDUNN054Assembler.getChimesCorrespondence --> Start");

		// The static totals are reset, filled and read within this block; two notices built at
		// once without the lock would add into each other's totals.
		synchronized (NDUNN054Assembler.class) {
		// Must run before any claim is processed, otherwise the totals would still hold the
		// previous notice's sums.
		initializeAmounts();
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();

		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDUNN054");
		chimesCorrespondence.setMetaData(metaData);

		NoticeData noticeData = new NoticeData();
		NoticeofClaim noticeofClaim = new NoticeofClaim();
		// A null correspondence takes the automatic branch.
		if (null != coCorrespondence && coCorrespondence.getIsManualyGenerated()) {

			CoDebugger.debugInformation("NDUNN054Assembler.getChimesCorrespondence --> This is a manually generated trigger");
			BvClaimCargo[] bvClaimCargoCreateMaunal = null;
			BvClaimCargo[] bvClaimCargoUpdateManual = null;
			Timestamp today = null;
			// The claim queries and the same-day offset test in populateNoticeData both use this
			// date; with no generate date set, the current timestamp is used.
			if (null == coCorrespondence.getGenerateDate()) {
				today = CoDateFactory.getTimestamp();
			} else {
				today = coCorrespondence.getGenerateDate();
			}
			
			// Created and updated claims are fetched separately for the case and date;
			// Long.valueOf throws NumberFormatException if the case number is not numeric.
			bvClaimCargoCreateMaunal = coDAOServices.getCreateBvClaimCargoDetailsByCaseNum(today,
					Long.valueOf(coCorrespondence.getCaseAppNumber()));

			bvClaimCargoUpdateManual = coDAOServices.getUpdateBvClaimCargoDetailsByCaseNum(today,
					Long.valueOf(coCorrespondence.getCaseAppNumber()));

			List<BvClaimCargo> bvClaimCargoList = new LinkedList<>();
			List<String> claimIdExist = new ArrayList<>();
			// Updated claims take precedence over created claims with the same id
			if (null != bvClaimCargoUpdateManual && bvClaimCargoUpdateManual.length > 0) {
				for (BvClaimCargo cargos : bvClaimCargoUpdateManual) {
					bvClaimCargoList.add(cargos);
					claimIdExist.add(cargos.getClaimId());
				}
			}
			// Created claims are added only when their id is not among the updated ones. Example:
			// updated holds A and created holds A and B, so the list becomes updated A followed by
			// created B. Duplicate ids inside the updated array are not removed.
			if (null != bvClaimCargoCreateMaunal && bvClaimCargoCreateMaunal.length > 0) {
				for (BvClaimCargo cargos : bvClaimCargoCreateMaunal) {
					if (!claimIdExist.contains(cargos.getClaimId())) {
						bvClaimCargoList.add(cargos);
					}
				}
			}

			// With no claims at all, populateNoticeData is not called and the notice keeps an
			// empty NoticeofClaim with no program flags set.
			if (!bvClaimCargoList.isEmpty()) {
				BvClaimCargo[] bvClaimCargoArr = new BvClaimCargo[bvClaimCargoList.size()];
				bvClaimCargoArr = bvClaimCargoList.toArray(bvClaimCargoArr);
				noticeofClaim = populateNoticeData(bvClaimCargoArr, coCorrespondence, today, noticeData);
			}

			noticeData.setNoticeofClaim(noticeofClaim);
		} else {
			// Auto triggered logic starts here
			CoDebugger.debugInformation("NDUNN054Assembler.getChimesCorrespondence --> This is an automatic trigger");
			// The automatic path builds its own NoticeData, replacing the one created above.
			noticeData = getNoticeClaimForAutoTrigger(coCorrespondence);
		}
		//Adding the freeform text comments

		VCoManualDataValuesCargo[] vCoManualDataValuesCargoArr = null;
		TextTable textTable = new TextTable();
		// The note lookup runs for both paths; when no manual data exists the exception is logged
		// and no free-form table is added.
		try {
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException while fetching additional comments", e);
		}

		if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
			for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
				VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
				vCoManualDataValuesCargo = vCoManualDataValuesCargoArr[index];
				// Only fields named CaseNotesText become comment lines; each line's text is
				// fetched by request sequence, sequence number and field order, then formatted.
				if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
					textTable.getText()
							.add(CONoticeUtility
									.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(
											vCoManualDataValuesCargo.getCoReqSeq(),
											vCoManualDataValuesCargo.getSeqNum(),
											vCoManualDataValuesCargo.getFieldOrderNum())));
					// Setting the same table object again on each match is harmless; the table is
					// attached only if at least one note line was found.
					noticeData.setFreeformTable(textTable);
				}

			}
		}

		chimesCorrespondence.setNoticeData(noticeData);

		return chimesCorrespondence;
		}
	}
	
	/**
	 * Reads the claim ids from the correspondence's misc parameters, split on commas with no
	 * trimming, so "A, B" gives the ids "A" and " B". Each id's lookup contributes only its first
	 * claim record. Any exception, including one from populateNoticeData, is logged and rethrown
	 * as CoException 16313, so one failing lookup fails the whole notice.
	 */
	private NoticeData getNoticeClaimForAutoTrigger(COCorrespondence coCorrespondence) throws CoException {
		CoDebugger.debugInformation("NDUNN054Assembler.getNoticeClaimForAutoTrigger --> Start");
		NoticeData noticeData = new NoticeData();
		NoticeofClaim noticeofClaim = new NoticeofClaim();
		List<BvClaimCargo> bvClaimCargoList = new ArrayList<>();
		try {

			String claimListString = coCorrespondence.getMiscParameters();
			List<String> claimList = null;
			// A null or empty parameter string leaves the claim list null and the notice empty.
			if (null != claimListString && !"".equals(claimListString)) {
				CoDebugger.debugInformation(
						"NDUNN054Assembler.getNoticeClaimForAutoTrigger --> Claims to be processed : " + claimListString);
				claimList = new ArrayList<String>(Arrays.asList(claimListString.split(",")));
			}			
			if (null != claimList && !claimList.isEmpty()) {
				for (String claimId : claimList) {
					BvClaimCargo[] cargo = coDAOServices.getBvClaimClaimNumber(claimId);
					if (null != cargo && cargo.length > 0) {
						bvClaimCargoList.add(cargo[0]);
					}
				}
			}

			if (!bvClaimCargoList.isEmpty()) {
				BvClaimCargo[] bvClaimCargoArr = new BvClaimCargo[bvClaimCargoList.size()];
				bvClaimCargoArr = bvClaimCargoList.toArray(bvClaimCargoArr);			 	
				// The generate date is passed as the comparison date for same-day offsets, with no
				// fallback to the current time as in the manual path.
				noticeofClaim = populateNoticeData(bvClaimCargoArr, coCorrespondence, coCorrespondence.getGenerateDate(), noticeData);
			}
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
			throw new CoException("Select failed for BV_CLAIMS", 16313);
		}
		noticeData.setNoticeofClaim(noticeofClaim);
		return noticeData;
	}

	/**
	 * Processes each claim in order and returns the filled NoticeofClaim; SNAP repayment
	 * agreements and nothing else are added directly to noticeData. Claims with no discrepancy
	 * record are skipped and counted. Claims whose program code matches none of FS, TF, CD or LI
	 * are processed for amounts but add nothing. After the loop it sets the SNAP response days and
	 * the per-program past-month offset fields from the static totals.
	 */
	private NoticeofClaim populateNoticeData(BvClaimCargo[] bvClaimCargoArr, COCorrespondence coCorrespondence, Timestamp today, NoticeData noticeData) {
		CoDebugger.debugInformation("NDUNN054Assembler.populateNoticeData --> Start");
		DcCaseProgramCargo[] dcCaseProgCargoArray = null;
		BvClaimRecoveryCargo[] bvClaimRecoveryCargoArr = null;
		BvDiscrepancyCargo[] bvDiscrepancyCargoArr = null;

		BvClaimRecoveryCargo bvClaimRecoveryCargo = null;
		BvDiscrepancyCargo bvDiscrepancyCargo = null;
		NoticeofClaim noticeofClaim = new NoticeofClaim();
		List<Long> indvListCCAP = new ArrayList<>();
		boolean pastMonthBenefitSNAP = false;
		boolean pastMonthBenefitCCAP = false;
		boolean pastMonthBenefitTANF = false;
		boolean caseNotOpen = false;
		
		int claimNotIncludedInNotice = 0; // Claims skipped because no discrepancy record was found

		// A null array returns an empty notice before any lookups run.
		if (null == bvClaimCargoArr) {
			return noticeofClaim;
		}
		CoDebugger.debugInformation("NDUNN054Assembler.populateNoticeData --> Number of claims to be processed --> "
				+ bvClaimCargoArr.length);
		// The case's latest program status for program CD decides whether CCAP claims are marked
		// as belonging to an open case; a failed lookup or missing case number leaves the case
		// treated as open.
		String caseNumber = coCorrespondence.getCaseAppNumber();
		if(null != caseNumber && !"".equals(caseNumber)){
			try {
				dcCaseProgCargoArray = coDAOServices.getLatestCaseProgramStatus(Long.parseLong(caseNumber),"CD");
			} catch (Exception e) {
				CoDebugger.debugInformation("Failed to retrieve case Status"+e.getMessage());
			}
		}else{
			CoDebugger.debugInformation("case number error:"+caseNumber);
		}
		// Only the first returned status row is checked; status DN or TN marks the case as not
		// open.
		if( null != dcCaseProgCargoArray && dcCaseProgCargoArray.length > 0 && ("DN".equalsIgnoreCase(dcCaseProgCargoArray[0].getProgStatusCd()) ||
				"TN".equalsIgnoreCase(dcCaseProgCargoArray[0].getProgStatusCd()))){
			caseNotOpen = true;
		}

		// The amounts are reset for each claim, so each claim's table row shows only its own sums.
		for (BvClaimCargo cargo : bvClaimCargoArr) {
			double issuanceamount = 0.00;
			double correctamount = 0.00;
			double overpayamount = 0.00;
			double offsetamount = 0.00;
			CoDebugger.debugInformation("NDUNN054Assembler.processing start for claim --> "+cargo.getClaimId());
			// Only the first recovery row is used; with none, an empty cargo stands in so the
			// later getters can run on it.
			try {
				bvClaimRecoveryCargoArr = coDAOServices.getBvClaimRecoveryCargoDetails(cargo.getClaimId());
			} catch (Exception e) {
				CoDebugger.debugException("Exception while fetching data for BvClaimRecoveryCargo", e);
				bvClaimRecoveryCargoArr = null;
			}

			if (null != bvClaimRecoveryCargoArr && bvClaimRecoveryCargoArr.length > 0) {
				CoDebugger.debugInformation("NDUNN054Assembler.populateNoticeData --> Recovery cargo found!");
				bvClaimRecoveryCargo = bvClaimRecoveryCargoArr[0];
			} else {
				bvClaimRecoveryCargo = new BvClaimRecoveryCargo();
			}

			try {
				bvDiscrepancyCargoArr = coDAOServices.getBvDiscrepencyDetails(cargo.getClaimId());
			} catch (Exception e) {
				CoDebugger.debugException("Exception while fetching data for BvDiscrepancyCargo", e);
				bvDiscrepancyCargoArr = null;
			}

			// Without a discrepancy row the claim is skipped entirely, including its program flags
			// and tables.
			if (null != bvDiscrepancyCargoArr && bvDiscrepancyCargoArr.length > 0) {
				CoDebugger.debugInformation("NDUNN054Assembler.populateNoticeData --> Discrepancy cargo found!");
				// The first discrepancy row supplies the error type, reason, claim id, case number
				// and period date passed to the helpers.
				bvDiscrepancyCargo = bvDiscrepancyCargoArr[0];

				// Amounts are summed over all discrepancy rows of the claim. Example: overpay
				// amounts 40 and 60 give an overpaid total of 100.
				for (BvDiscrepancyCargo frloop : bvDiscrepancyCargoArr) {
					issuanceamount = issuanceamount + frloop.getIssuanceAmt();
					correctamount = correctamount + frloop.getCorrectAmt();
					overpayamount = overpayamount + frloop.getOverpayAmt();
				}

				if (null != bvClaimRecoveryCargo) {
					// The offset amount is the transaction amount of the first recovery row, not a
					// sum.
					offsetamount = bvClaimRecoveryCargo.getTransactionAmt();
				}

				Timestamp transactionDate = null;

				Date startDate = null;
				Date endDate = null;
				DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
				String fiscalYear = "";
				
				if (null != bvClaimRecoveryCargo) {
					transactionDate = bvClaimRecoveryCargo.getTransactionDt();
				}

				startDate = cargo.getBeginDt();
				endDate = cargo.getEndDt();
				// The fiscal year is the year of the first discrepancy row's period begin date and
				// is used only by the LIHEAP row; a null date gives an empty string.
				if (null != bvDiscrepancyCargo) {
					fiscalYear = (null != bvDiscrepancyCargo.getPeriodBeginDt()
							? BiUtils.getYear(bvDiscrepancyCargo.getPeriodBeginDt()) : "");
				}

				// The benefit period reads "start - end" in MM/dd/yyyy form; a missing date leaves
				// its side empty.
				String endDateString = (null != endDate ? df.format(endDate) : "");
				String startDateString = (null != startDate ? df.format(startDate) : "");
				String dateConcat = startDateString + " - " + endDateString;

				// Populate SNAP Benefits
				if ("FS".equalsIgnoreCase(cargo.getProgramCd())) {
					CoDebugger.debugInformation("NDUNN054Assembler.Inside SNAP Program  --> populateNoticeData");
					noticeofClaim.setIsSNAP("Y");
					setSNAPProgramInfo(coCorrespondence, noticeData, noticeofClaim, 
							bvClaimRecoveryCargo, issuanceamount, overpayamount, correctamount, 
							bvDiscrepancyCargo, dateConcat, cargo);
					CoDebugger.debugInformation("NDUNN054Assembler.Inside SNAP Program  --> Today Date = "+today);
					CoDebugger.debugInformation("NDUNN054Assembler.Inside SNAP Program  --> Transaction Date = "+transactionDate);
					CoDebugger.debugInformation("NDUNN054Assembler.Inside SNAP Program  --> Recovery Method = "+bvClaimRecoveryCargo.getRecoveryMethod());
					// A same-day offset counts only when the recovery transaction falls on the
					// comparison date and the method is OFF. The amount is added to the total even
					// when it is zero, but only a positive amount sets the past-month flag.
					// Example: offsets of 30 and 0 on the same day give a total of 30 and flag Y.
					if (null != transactionDate && BiUtils.compareDate(today, transactionDate) == 0 && "OFF".equalsIgnoreCase(bvClaimRecoveryCargo.getRecoveryMethod())) {
						if(offsetamount > 0){ 
							noticeofClaim.setPastMonthBenefitSNAP("Y");
							pastMonthBenefitSNAP = true;
						}
						offsetAmountSNAP = offsetAmountSNAP + offsetamount;
					}

				} // TANF Benefits
				else if ("TF".equalsIgnoreCase(cargo.getProgramCd())){
				
					EdEligibilityCargo[] diversionCheck = null;
					boolean isDiversionCase = false;
					// The diversion check uses the discrepancy row's case number; a failed lookup
					// leaves the claim treated as regular TANF.
					try {
						diversionCheck = coDAOServices.getDiversionCheck(String.valueOf(bvDiscrepancyCargo.getCaseNum()));
					} catch (Exception e) {
						CoDebugger.debugException("Exception while fetching data for EdEligibilityCargo for Diversion check", e);
					}
					if (null != diversionCheck && diversionCheck.length > 0) {
						for(EdEligibilityCargo check : diversionCheck) {
							// A single eligibility row with coverage group DV is enough to mark
							// the claim as diversion.
							if("DV".equals(check.getCoverageGroup())) {
								isDiversionCase = true;
								break;
							}
						}
					}
					if(isDiversionCase) {
						CoDebugger.debugInformation("NDUNN054Assembler.Inside DIVERSION Program  --> populateNoticeData");
						noticeofClaim.setIsDiversion("Y");
						setDiversionProgramInfo(noticeofClaim,                                      
	                               bvClaimRecoveryCargo, issuanceamount, overpayamount, correctamount, bvDiscrepancyCargo, dateConcat, cargo);

					}
					else {
						CoDebugger.debugInformation("NDUNN054Assembler.Inside TANF Program  --> populateNoticeData");
						noticeofClaim.setIsTANF("Y");
						setTANFProgramInfo(noticeofClaim,                                      
	                               bvClaimRecoveryCargo, issuanceamount, overpayamount, correctamount, bvDiscrepancyCargo, dateConcat, cargo);
                             }
						CoDebugger.debugInformation("NDUNN054Assembler.Inside TANF Program  --> Today Date = "+today);
						CoDebugger.debugInformation("NDUNN054Assembler.Inside TANF Program  --> Transaction Date = "+transactionDate);
						CoDebugger.debugInformation("NDUNN054Assembler.Inside TANF Program  --> Recovery Method = "+bvClaimRecoveryCargo.getRecoveryMethod());
						CoDebugger.debugInformation("NDUNN054Assembler.Inside TANF Program  --> Offset Amount Method = "+offsetamount);
				// This same-day offset test runs for both diversion and regular TANF claims and
				// adds to the TANF offset total in both cases.
				if (null != transactionDate && BiUtils.compareDate(today, transactionDate) == 0 && "OFF".equalsIgnoreCase(bvClaimRecoveryCargo.getRecoveryMethod())) {
					CoDebugger.debugInformation("NDUNN054Assembler.Inside TANF Program  --> State owes client benefits = ");
					if(offsetamount > 0){ 
						noticeofClaim.setPastMonthBenefitTANF("Y");
						pastMonthBenefitTANF = true;
					}
					offsetAmountTANF = offsetAmountTANF + offsetamount;
				}// End Past month benefit					

			}//end TANF


				// SETTING VALUE CCAP BLOCK
				else if ("CD".equalsIgnoreCase(cargo.getProgramCd())) {
					CoDebugger.debugInformation("NDUNN054Assembler.Inside CCAP Program  --> populateNoticeData");
					noticeofClaim.setIsCCAP("Y");
					if(caseNotOpen){
						noticeofClaim.setIsCCAPCaseOpen("N");
					}else{
						noticeofClaim.setIsCCAPCaseOpen("Y");
					}
					setCCAPProgramInfo(coCorrespondence, noticeData, noticeofClaim, 
							bvClaimRecoveryCargo, issuanceamount, overpayamount, correctamount, 
							bvDiscrepancyCargo, dateConcat, cargo);
					
					// The claim dates are formatted as dd-MMM-yyyy for the eligibility query.
					DateFormat sdf1 = new SimpleDateFormat("dd-MMM-yyyy");
					String claimBegDt = sdf1.format(cargo.getBeginDt());
					String claimEndDt = sdf1.format(cargo.getEndDt());
					
					VEdEligibilityIndvCargo[] indviduals =null;
					try {
						// A non-numeric case number or a failed query is logged and leaves the
						// child list unchanged for this claim.
						indviduals = coDAOServices.getCCAPEligibleNoticeOfClaim(Long.parseLong(coCorrespondence.getCaseAppNumber()), claimBegDt, claimEndDt);
					} catch (NumberFormatException e1) {
						CoDebugger.debugException("NumberFormatException while fetching data for VEdEligibilityIndvCargo", e1);
					} catch (CoException e1) {
						CoDebugger.debugException("CoException while fetching data for BvClaimLiableIndvCargo", e1);
					}
					if(null!=indviduals) {
						CoDebugger.debugInformation("NO. OF CHILDREN:"+indviduals.length);
					}
					else {
						CoDebugger.debugInformation("NO. OF CHILDREN : 0 ");	
					}
					
    if ( null != indviduals && indviduals.length > 0) {
	for(VEdEligibilityIndvCargo vedEligIndvCargo : indviduals) {
		DcIndvCargo[] dcIndvCargo = null;
		
		// indvListCCAP spans all CCAP claims of the notice, so a child eligible under two claims
		// is listed once. The id is recorded before the lookup, so an id whose lookup fails is not
		// tried again for later claims.
		if(!indvListCCAP.contains(vedEligIndvCargo.getIndvId())) {
			indvListCCAP.add(vedEligIndvCargo.getIndvId());
		try {
				dcIndvCargo = coDAOServices.getDcIndvByIndvID(vedEligIndvCargo.getIndvId());
			} catch (Exception e) {
				CoDebugger.debugException("Exception while fetching data for DcIndvCargo", e);
			}

			if (null != dcIndvCargo && dcIndvCargo.length > 0) {
				DcIndvCargo indv = dcIndvCargo[0];
				ClaimAffectedChildern child = new ClaimAffectedChildern();
				String firstName = indv.getFirstName();
				String middleName = indv.getMidName();
				String lastName = indv.getLastName();
				String suffix = indv.getSufxName();
				String name = "";
				// If name formatting fails, the child is still added with an empty name.
				try {
					name = String.valueOf(COFormsUtility.getFormattedName(firstName, middleName, lastName, suffix));
				} catch (CoException e) {
					CoDebugger.debugException("Co Exceptin while getting name for indv:"+indv.getIndvId(), e);
				}
				child.setChildName(name);
				noticeofClaim.getChildernList().add(child);
			}
		} else {
			CoDebugger.debugInformation("Indv Id already added to the xml:"+ vedEligIndvCargo.getIndvId());
		}
		
	}
}
					CoDebugger.debugInformation("NDUNN054Assembler.Inside SNAP Program  --> Today Date = "+today);
					CoDebugger.debugInformation("NDUNN054Assembler.Inside SNAP Program  --> Transaction Date = "+transactionDate);
					CoDebugger.debugInformation("NDUNN054Assembler.Inside SNAP Program  --> Recovery Method = "+bvClaimRecoveryCargo.getRecoveryMethod());
					// Same same-day offset rule as for SNAP, feeding the CCAP offset total.
					if (null != transactionDate && BiUtils.compareDate(today, transactionDate) == 0 && "OFF".equalsIgnoreCase(bvClaimRecoveryCargo.getRecoveryMethod())) {
						if(offsetamount > 0) {
							noticeofClaim.setPastMonthBenefitCCAP("Y");
							pastMonthBenefitCCAP = true;
						}
						offsetAmountCCAP = offsetAmountCCAP + offsetamount;
					}
				}//end CCAP
				
				// Populate LIHEAP benefits
				else if ("LI".equals(cargo.getProgramCd())) {
					CoDebugger.debugInformation("NDUNN054Assembler.Inside LIHEAP Program  --> populateNoticeData");
					noticeofClaim.setIsLIHEAP("Y");
					setLIHEAPProgramInfo(noticeofClaim, bvClaimRecoveryCargo, issuanceamount, overpayamount, correctamount, bvDiscrepancyCargo, fiscalYear);
				} 

			} //end bvdiscrepnacry cargo not null
			else {
				CoDebugger.debugInformation("NDUNN054Assembler.populateNoticeData --> No Discrepancy record found for claim id : "+cargo.getClaimId()+". SKIPPING THIS CLAIM ID. ");
				claimNotIncludedInNotice++;
			}
		}// end bvclaimcargoforloop
		
		CoDebugger.debugInformation("NDUNN054Assembler.populateNoticeData --> Number of claims not included in notice --> "+claimNotIncludedInNotice);
		
		// SNAP response days follow a fixed precedence: an IPV claim gives 10, else a client error
		// gives 20, else an agency error gives 30, else 10. Example: a notice with one client
		// error and one agency error SNAP claim gets 20.
		if (null != noticeofClaim.getIsIPVSNAP() && "Y".equals(noticeofClaim.getIsIPVSNAP())) {
			noticeofClaim.setSnapNumberOfDays("10");
		} else if (null != noticeofClaim.getIsClientErrorSNAP() && "Y".equals(noticeofClaim.getIsClientErrorSNAP())) {
			noticeofClaim.setSnapNumberOfDays("20");
		} else if (null != noticeofClaim.getIsAgencyErrorSNAP() && "Y".equals(noticeofClaim.getIsAgencyErrorSNAP())) {
			noticeofClaim.setSnapNumberOfDays("30");
		} else {
			noticeofClaim.setSnapNumberOfDays("10");
		}

		// The adjusted owed and offset totals are published only when a positive same-day offset
		// was seen for the program; otherwise only the flag is set to N.
		if(pastMonthBenefitSNAP){
			noticeofClaim.setPastMonthBenefitSNAP("Y");
			noticeofClaim.setAdjustedOwedAmtSNAP(CONoticeUtility.getFormattedAmount(finalOwedAmountSNAP));
			noticeofClaim.setOffsetAmtSNAP(CONoticeUtility.getFormattedAmount(offsetAmountSNAP));
		}else{
			noticeofClaim.setPastMonthBenefitSNAP("N");
		}
		
		if(pastMonthBenefitCCAP){
			noticeofClaim.setPastMonthBenefitCCAP("Y");
			// This overwrites the per-claim value set in setCCAPProgramInfo. Without a past-month
			// benefit, that field keeps the balance of the last CCAP claim processed.
			noticeofClaim.setAdjustedOwedAmtCCAP(CONoticeUtility.getFormattedAmount(finalOwedAmountCCAP));
			noticeofClaim.setOffsetAmtCCAP(CONoticeUtility.getFormattedAmount(offsetAmountCCAP));
		}else{
			noticeofClaim.setPastMonthBenefitCCAP("N");
		}
		
		if(pastMonthBenefitTANF){
			noticeofClaim.setPastMonthBenefitTANF("Y");
			noticeofClaim.setAdjustedOwedAmtTANF(CONoticeUtility.getFormattedAmount(finalOwedAmountTANF));
			noticeofClaim.setOffsetAmtTANF(CONoticeUtility.getFormattedAmount(offsetAmountTANF));
		}else{
			noticeofClaim.setPastMonthBenefitTANF("N");
		}

		return noticeofClaim;

	}

	/**
	 * Adds one SNAP table row and one claim description, adds the claim's outstanding balance to
	 * the SNAP owed total, and adds one repayment agreement per SNAP claim to noticedata. The
	 * error type code also sets the IPV, client error or agency error flag that drives the
	 * response days chosen later.
	 */
	private void setSNAPProgramInfo(COCorrespondence coCorrespondence,
			NoticeData noticedata, NoticeofClaim noticeofClaim,
			BvClaimRecoveryCargo bvRecoveryCargo,
			double issuanceamount, double overpaymentamt, double correctamount, BvDiscrepancyCargo bvDiscrepancy,
			String dateConcat, BvClaimCargo bvClaimCargo) {
		CoDebugger.debugInformation("NDUNN054Assembler.Inside Method  --> setSNAPProgramInfo");
		ClaimProgramTable claimProgramTable = new ClaimProgramTable();
		ClaimDescription claimDescription = null;
		String claimType = "";
		String claimReason = "";
		
		// Type and reason codes are turned into descriptions from the reference tables; if a
		// lookup throws, the raw code is shown instead, and a null code shows as empty.
		if(null != bvDiscrepancy.getErrorTypeCd()) {
			try {
				claimType = ReferenceTableAccess.getRefDescription(bvDiscrepancy.getErrorTypeCd(),
						"BVERRORTYPE");
			} catch (Exception e) {
				CoDebugger.debugException("Exception while fetching claim type from BVERRORTYPE table", e);
				claimType = bvDiscrepancy.getErrorTypeCd();
			}
		} else {
			claimType = "";
		}
		
		if(null != bvDiscrepancy.getReasonCd()) {
			try {
				claimReason = ReferenceTableAccess.getRefDescription(bvDiscrepancy.getReasonCd(),
						"BVERRORREASON");
			} catch (Exception e) {
				CoDebugger.debugException("Exception while fetching claim reason from BVERRORREASON table", e);
				claimReason = bvDiscrepancy.getReasonCd();
			}
		} else {
			claimReason = "";
		}
		
		claimProgramTable.setBenefitPeriod(dateConcat);
		claimProgramTable.setClaimId(bvDiscrepancy.getClaimId());
		claimProgramTable.setBenefitReceivedAmt(CONoticeUtility.getFormattedAmount(issuanceamount));
		claimProgramTable.setOverpaidBenefitAmt(CONoticeUtility.getFormattedAmount(overpaymentamt));
		claimProgramTable.setCorrectBenefitAmt(CONoticeUtility.getFormattedAmount(correctamount));
		claimProgramTable.setAdjustedOwedAmt(CONoticeUtility.getFormattedAmount(bvRecoveryCargo.getOutstandingBalanceAmt()));
		claimProgramTable.setClaimType(claimType);
		claimProgramTable.setClaimReason(claimReason);
		noticeofClaim.getSnapProgramTable().add(claimProgramTable);

		finalOwedAmountSNAP = finalOwedAmountSNAP + bvRecoveryCargo.getOutstandingBalanceAmt();

		

		if ("IP".equals(bvDiscrepancy.getErrorTypeCd())) {
			claimDescription = new ClaimDescription();
			claimDescription.setClaimId(bvDiscrepancy.getClaimId());
			claimDescription = populateClaimDescription(claimDescription, bvClaimCargo,
					bvDiscrepancy.getErrorTypeCd());
			noticeofClaim.setIsIPVSNAP("Y");			
		} else if ("CE".equals(bvDiscrepancy.getErrorTypeCd())) {
			claimDescription = new ClaimDescription();
			claimDescription.setClaimId(bvDiscrepancy.getClaimId());
			claimDescription = populateClaimDescription(claimDescription, bvClaimCargo,
					bvDiscrepancy.getErrorTypeCd());
			noticeofClaim.setIsClientErrorSNAP("Y");				
		} else if ("AE".equals(bvDiscrepancy.getErrorTypeCd())) {
			claimDescription = new ClaimDescription();
			claimDescription.setClaimId(bvDiscrepancy.getClaimId());
			claimDescription = populateClaimDescription(claimDescription, bvClaimCargo,
					bvDiscrepancy.getErrorTypeCd());
			noticeofClaim.setIsAgencyErrorSNAP("Y");				
		}
		noticeofClaim.getSnapClaimDescription().add(claimDescription);
		// The agreement is built from the error type, so its response days match this claim's type
		// rather than the notice-level precedence.
		RepaymentAgreement rePaymentAgreement = repaymentAgreementForm(coCorrespondence, bvDiscrepancy.getErrorTypeCd());
		noticedata.getRepaymentAgreements().add(rePaymentAgreement);
	}

	/**
	 * Same row and description building as for SNAP, into the TANF lists, adding the balance to
	 * the TANF owed total. It adds no repayment agreement. For IP claims the reduced amount is
	 * cleared so that only the percentage remains, and only IP sets the TANF IPV flag. FR also
	 * yields a description here, which the SNAP helper does not.
	 */
	private void setTANFProgramInfo(NoticeofClaim noticeofClaim,                                      
                             BvClaimRecoveryCargo bvRecoveryCargo,
                             double issuanceamount, double overpaymentamt, double correctamount, BvDiscrepancyCargo bvDiscrepancy,
                             String dateConcat, BvClaimCargo bvClaimCargo) {

	CoDebugger.debugInformation("NDUNN054Assembler.Inside Method  --> setTANFProgramInfo");
		ClaimProgramTable claimProgramTable = new ClaimProgramTable();
		ClaimDescription claimDescription = null;
		String claimType = "";
		String claimReason = "";
		if (null != bvDiscrepancy.getErrorTypeCd()) {
			try {
				claimType = ReferenceTableAccess.getRefDescription(bvDiscrepancy.getErrorTypeCd(),
						"BVERRORTYPE");
			} catch (Exception e) {
				CoDebugger.debugException("Exception while fetching claim type from BVERRORTYPE table", e);
				claimType = bvDiscrepancy.getErrorTypeCd();
			}
		} else {
			claimType = "";
		}

		if (null != bvDiscrepancy.getReasonCd()) {
			try {
				claimReason = ReferenceTableAccess.getRefDescription(bvDiscrepancy.getReasonCd(),
						"BVERRORREASON");
			} catch (Exception e) {
				CoDebugger.debugException("Exception while fetching claim reason from BVERRORREASON table", e);
				claimReason = bvDiscrepancy.getReasonCd();
			}
		} else {
			claimReason = "";
		}

		claimProgramTable.setBenefitPeriod(dateConcat);
		claimProgramTable.setClaimId(bvDiscrepancy.getClaimId());
		claimProgramTable.setBenefitReceivedAmt(CONoticeUtility.getFormattedAmount(issuanceamount));
		claimProgramTable.setOverpaidBenefitAmt(CONoticeUtility.getFormattedAmount(overpaymentamt));
		claimProgramTable.setCorrectBenefitAmt(CONoticeUtility.getFormattedAmount(correctamount));
		claimProgramTable.setAdjustedOwedAmt(CONoticeUtility.getFormattedAmount(bvRecoveryCargo.getOutstandingBalanceAmt()));
		claimProgramTable.setClaimType(claimType);
		claimProgramTable.setClaimReason(claimReason);
		noticeofClaim.getTanfProgramTable().add(claimProgramTable);
		finalOwedAmountTANF = finalOwedAmountTANF + bvRecoveryCargo.getOutstandingBalanceAmt();
	if ("IP".equals(bvDiscrepancy.getErrorTypeCd())) {
		claimDescription = new ClaimDescription();
		claimDescription.setClaimId(bvDiscrepancy.getClaimId());
		claimDescription = populateClaimDescription(claimDescription, bvClaimCargo,
				bvDiscrepancy.getErrorTypeCd());
		 // populateClaimDescription writes the same text into amount and percentage, so clearing
		 // the amount leaves only the percentage on the notice.
		 if(null != claimDescription) {claimDescription.setReducedAmt(null);}
		noticeofClaim.setIsIPVTANF("Y");
	} else if ("AE".equals(bvDiscrepancy.getErrorTypeCd()) ||
			"CE".equals(bvDiscrepancy.getErrorTypeCd()) ||
			"FR".equals(bvDiscrepancy.getErrorTypeCd())) {
		claimDescription = new ClaimDescription();
		claimDescription.setClaimId(bvDiscrepancy.getClaimId());
		claimDescription = populateClaimDescription(claimDescription, bvClaimCargo,
				bvDiscrepancy.getErrorTypeCd());
	}
	noticeofClaim.getTanfClaimDescription().add(claimDescription);
}
/**
 * Mirrors the TANF helper but writes to the diversion lists and sets the diversion IPV flag. It
 * adds nothing to the owed totals, so diversion balances never reach the TANF adjusted owed
 * amount.
 */
private void setDiversionProgramInfo(NoticeofClaim noticeofClaim,                                      
                          BvClaimRecoveryCargo bvRecoveryCargo,
                          double issuanceamount, double overpaymentamt, double correctamount, BvDiscrepancyCargo bvDiscrepancy,
                          String dateConcat, BvClaimCargo bvClaimCargo) {

CoDebugger.debugInformation("NDUNN054Assembler.Inside Method  --> setTANFProgramInfo");
	ClaimProgramTable claimProgramTable = new ClaimProgramTable();
	ClaimDescription claimDescription = null;
	String claimType = "";
	String claimReason = "";
	if (null != bvDiscrepancy.getErrorTypeCd()) {
		try {
			claimType = ReferenceTableAccess.getRefDescription(bvDiscrepancy.getErrorTypeCd(),
					"BVERRORTYPE");
		} catch (Exception e) {
			CoDebugger.debugException("Exception while fetching claim type from BVERRORTYPE table", e);
			claimType = bvDiscrepancy.getErrorTypeCd();
		}
	} else {
		claimType = "";
	}

	if (null != bvDiscrepancy.getReasonCd()) {
		try {
			claimReason = ReferenceTableAccess.getRefDescription(bvDiscrepancy.getReasonCd(),
					"BVERRORREASON");
		} catch (Exception e) {
			CoDebugger.debugException("Exception while fetching claim reason from BVERRORREASON table", e);
			claimReason = bvDiscrepancy.getReasonCd();
		}
	} else {
		claimReason = "";
	}

	claimProgramTable.setBenefitPeriod(dateConcat);
	claimProgramTable.setClaimId(bvDiscrepancy.getClaimId());
	claimProgramTable.setBenefitReceivedAmt(CONoticeUtility.getFormattedAmount(issuanceamount));
	claimProgramTable.setOverpaidBenefitAmt(CONoticeUtility.getFormattedAmount(overpaymentamt));
	claimProgramTable.setCorrectBenefitAmt(CONoticeUtility.getFormattedAmount(correctamount));
	claimProgramTable.setAdjustedOwedAmt(CONoticeUtility.getFormattedAmount(bvRecoveryCargo.getOutstandingBalanceAmt()));
	claimProgramTable.setClaimType(claimType);
	claimProgramTable.setClaimReason(claimReason);
	noticeofClaim.getDiversionProgramTable().add(claimProgramTable);
if ("IP".equals(bvDiscrepancy.getErrorTypeCd())) {
	claimDescription = new ClaimDescription();
	claimDescription.setClaimId(bvDiscrepancy.getClaimId());
	claimDescription = populateClaimDescription(claimDescription, bvClaimCargo,
			bvDiscrepancy.getErrorTypeCd());
	 if(null != claimDescription) {claimDescription.setReducedAmt(null);}
	noticeofClaim.setIsIPVDiversion("Y");
} else if ("AE".equals(bvDiscrepancy.getErrorTypeCd()) ||
		"CE".equals(bvDiscrepancy.getErrorTypeCd()) ||
		"FR".equals(bvDiscrepancy.getErrorTypeCd())) {
	claimDescription = new ClaimDescription();
	claimDescription.setClaimId(bvDiscrepancy.getClaimId());
	claimDescription = populateClaimDescription(claimDescription, bvClaimCargo,
			bvDiscrepancy.getErrorTypeCd());
}
noticeofClaim.getDiversionClaimDescription().add(claimDescription);
}
	/**
	 * Adds the CCAP row and description, adds the balance to the CCAP owed total, and sets the
	 * notice-level CCAP adjusted owed amount to this claim's balance. IP and FR build a
	 * description without setting any flag, CE sets the client error flag and AE the agency error
	 * flag. No repayment agreement is added for CCAP.
	 */
	private void setCCAPProgramInfo(COCorrespondence coCorrespondence, NoticeData noticedata,
			NoticeofClaim noticeofClaim, BvClaimRecoveryCargo bvRecoveryCargo,
			double issuanceamount, double overpaymentamt, double correctamount, BvDiscrepancyCargo bvDiscrepancy,
			String dateConcat, BvClaimCargo bvClaimCargo) {
		CoDebugger.debugInformation("NDUNN054Assembler.Inside Method  --> setCCAPProgramInfo");
		ClaimProgramTable claimProgramTable = new ClaimProgramTable();
		ClaimDescription claimDescription = null;
		String claimType = "";
		String claimReason = "";
		
		if(null != bvDiscrepancy.getErrorTypeCd()) {
			try {
				claimType = ReferenceTableAccess.getRefDescription(bvDiscrepancy.getErrorTypeCd(),
						"BVERRORTYPE");
			} catch (Exception e) {
				CoDebugger.debugException("Exception while fetching claim type from BVERRORTYPE table", e);
				claimType = bvDiscrepancy.getErrorTypeCd();
			}
		} else {
			claimType = "";
		}
		
		if(null != bvDiscrepancy.getReasonCd()) {
			try {
				claimReason = ReferenceTableAccess.getRefDescription(bvDiscrepancy.getReasonCd(),
						"BVERRORREASON");
			} catch (Exception e) {
				CoDebugger.debugException("Exception while fetching claim reason from BVERRORREASON table", e);
				claimReason = bvDiscrepancy.getReasonCd();
			}
		} else {
			claimReason = "";
		}
		
		claimProgramTable.setBenefitPeriod(dateConcat);
		claimProgramTable.setClaimId(bvDiscrepancy.getClaimId());
		claimProgramTable.setBenefitReceivedAmt(CONoticeUtility.getFormattedAmount(issuanceamount));
		claimProgramTable.setOverpaidBenefitAmt(CONoticeUtility.getFormattedAmount(overpaymentamt));
		claimProgramTable.setCorrectBenefitAmt(CONoticeUtility.getFormattedAmount(correctamount));
		claimProgramTable.setAdjustedOwedAmt(CONoticeUtility.getFormattedAmount(bvRecoveryCargo.getOutstandingBalanceAmt()));
		claimProgramTable.setClaimType(claimType);
		claimProgramTable.setClaimReason(claimReason);
	 
		
		noticeofClaim.getCcapProgramTable().add(claimProgramTable);
		noticeofClaim.setAdjustedOwedAmtCCAP(CONoticeUtility.getFormattedAmount(bvRecoveryCargo.getOutstandingBalanceAmt()));
		
		finalOwedAmountCCAP = finalOwedAmountCCAP + bvRecoveryCargo.getOutstandingBalanceAmt();
		
		if ("IP".equals(bvDiscrepancy.getErrorTypeCd()) || 
				"FR".equals(bvDiscrepancy.getErrorTypeCd())) {
			claimDescription = new ClaimDescription();
			claimDescription.setClaimId(bvDiscrepancy.getClaimId());
			claimDescription = populateClaimDescription(claimDescription, bvClaimCargo,
					bvDiscrepancy.getErrorTypeCd());			
		} else if ("CE".equals(bvDiscrepancy.getErrorTypeCd())) {
			noticeofClaim.setIsClientErrorCCAP("Y");
			claimDescription = new ClaimDescription();
			claimDescription.setClaimId(bvDiscrepancy.getClaimId());
			claimDescription = populateClaimDescription(claimDescription, bvClaimCargo,
					bvDiscrepancy.getErrorTypeCd());				
		} else if ("AE".equals(bvDiscrepancy.getErrorTypeCd())) {
			claimDescription = new ClaimDescription();
			claimDescription.setClaimId(bvDiscrepancy.getClaimId());
			claimDescription = populateClaimDescription(claimDescription, bvClaimCargo,
					bvDiscrepancy.getErrorTypeCd());
			noticeofClaim.setIsAgencyErrorCCAP("Y");				
		}
		noticeofClaim.getCcapClaimDescription().add(claimDescription);
		//Not adding the RepaymentAgreement for CCAP
	}

	/**
	 * Adds a LIHEAP row keyed by fiscal year instead of benefit period, with no adjusted owed
	 * amount and no claim description. Nothing is added to the running totals.
	 */
	private void setLIHEAPProgramInfo(NoticeofClaim noticeofClaim,
			BvClaimRecoveryCargo bvRecoveryCargo,
			double issuanceamount, double overpaymentamt, double correctamount, BvDiscrepancyCargo bvDiscrepancy,
			String fiscalYear) {
		CoDebugger.debugInformation("NDUNN054Assembler.Inside Method  --> setLIHEAPProgramInfo");
		ClaimProgramTableLiheap claimProgramTable = new ClaimProgramTableLiheap();
		String claimType = "";
		String claimReason = "";
		
		if(null != bvDiscrepancy.getErrorTypeCd()) {
			try {
				claimType = ReferenceTableAccess.getRefDescription(bvDiscrepancy.getErrorTypeCd(),
						"BVERRORTYPE");
			} catch (Exception e) {
				CoDebugger.debugException("Exception while fetching claim type from BVERRORTYPE table", e);
				claimType = bvDiscrepancy.getErrorTypeCd();
			}
		} else {
			claimType = "";
		}
		
		if(null != bvDiscrepancy.getReasonCd()) {
			try {
				claimReason = ReferenceTableAccess.getRefDescription(bvDiscrepancy.getReasonCd(),
						"BVERRORREASON");
			} catch (Exception e) {
				CoDebugger.debugException("Exception while fetching claim reason from BVERRORREASON table", e);
				claimReason = bvDiscrepancy.getReasonCd();
			}
		} else {
			claimReason = "";
		}
		
		claimProgramTable.setFiscalYear(fiscalYear);
		claimProgramTable.setClaimId(bvDiscrepancy.getClaimId());
		claimProgramTable.setBenefitReceivedAmt(CONoticeUtility.getFormattedAmount(issuanceamount));
		claimProgramTable.setOverpaidBenefitAmt(CONoticeUtility.getFormattedAmount(overpaymentamt));
		claimProgramTable.setCorrectBenefitAmt(CONoticeUtility.getFormattedAmount(correctamount));
		claimProgramTable.setClaimType(claimType);
		claimProgramTable.setClaimReason(claimReason);
		
		noticeofClaim.getLiheapProgramTable().add(claimProgramTable);
	}

	/**
	 * Builds a repayment agreement marked for SNAP only, since its sole caller here is the SNAP
	 * helper. The response days follow the error type: IP or FR give 10 and mark IPV, CE gives 20,
	 * AE gives 30, and any other type leaves days and IPV unset.
	 */
	public RepaymentAgreement repaymentAgreementForm(COCorrespondence coCorrespondence, String errorType) { 
		CoDebugger.debugInformation("NDUNN054Assembler.Inside Method  --> repaymentAgreementForm");
		RepaymentAgreement repaymentAgreement = new RepaymentAgreement();
		//fields being hardcode
		repaymentAgreement.setIsRepayment("Y");
		repaymentAgreement.setRepaymentIsCCAP("N");
		repaymentAgreement.setRepaymentIsSNAP("Y");
		repaymentAgreement.setRepaymentIsLiheap("N");
		if("IP".equals(errorType) || "FR".equals(errorType)) {
			repaymentAgreement.setRepaymentIsIPV("Y");
			repaymentAgreement.setRepaymentNoOfDays("10");
		}
		else if("CE".equals(errorType)) {
			repaymentAgreement.setRepaymentNoOfDays("20");
		}
		else if("AE".equals(errorType)) {
			repaymentAgreement.setRepaymentNoOfDays("30");
		}
		repaymentAgreement.setRepaymentSSPLink("https://benefits.example/");
		long indvId = 0;
		DcHeadOfHouseholdCargo[] hohCargo = null;
		try {
			// The billing number belongs to the case's head of household; a failed lookup is
			// logged and handled like a missing one.
			hohCargo = coDAOServices
					.getHoHIndividual(Long.valueOf(coCorrespondence.getCaseAppNumber()));
		} catch (Exception e) {
			CoDebugger.debugException("NDCCAP069Assembler.getChimesCorrespondence -->"
					+ "Exceptin while getting head of household for the individual" + e.getMessage(), e);
		}

		if (null != hohCargo && hohCargo.length > 0) {
			DcHeadOfHouseholdCargo hoh = hohCargo[0];
			indvId = hoh.getIndvId();
		}

		// An id of 0 (nothing found) or -1 falls back to the individual on the correspondence.
		if (indvId == -1 || indvId == 0) {
			indvId = coCorrespondence.getIndvId();
		}
		
		long[] idArray = new long[1];
		idArray[0] = indvId;

		DcIndvCargo[] dcIndvCargos = null;
		try {
			// The billing number is taken from the first individual record returned; with none,
			// the agreement is returned without one.
			dcIndvCargos = coDAOServices.getIndividualDetails(idArray);
		} catch (Exception e) {
			CoDebugger.debugException("NDCCAP069Assembler.getChimesCorrespondence -->"
					+ "Exceptin while getting name for hoh indv" + e.getMessage(), e);
		}
		
		if (null != dcIndvCargos && dcIndvCargos.length > 0) {
			DcIndvCargo hohName = dcIndvCargos[0];
			repaymentAgreement.setRepaymentBillingNumber(String.valueOf(hohName.getBillingNumber()));
		}
		
		return repaymentAgreement;
	}
/**
 * Zeroes all six static totals; called only from inside the class lock in getChimesCorrespondence.
 */
private static void initializeAmounts(){
	CoDebugger.debugInformation("NDUNN054Assembler.NDUNN054Assembler-->Start");
	offsetAmountSNAP =0.00;
	finalOwedAmountSNAP=0.00;
	offsetAmountCCAP=0.00;
	finalOwedAmountCCAP=0.00;
	offsetAmountTANF=0.00;
	finalOwedAmountTANF=0.00;
}
	
	/**
	 * Fills the reduction shown in a claim description. It sets the same text into both the amount
	 * and the percentage field. RCA formats the recoupment amount with two decimals,
	 * so 25.5 becomes "25.50" and 25.0 becomes "25.00". RCP appends ".00" to the
	 * whole percent, so 15 becomes "15.00". Any other method falls back by error type: IP or FR
	 * gives "20.00", and AE or CE gives "10.00". Other types leave both fields unset.
	 */
	private static ClaimDescription populateClaimDescription(ClaimDescription claimDescription, BvClaimCargo bvClaimCargo,
			String claimType) {

		// The method code is compared case-insensitively; the reduction fields are filled only
		// here and never cleared, except by the IP branches of the TANF and diversion helpers.
		if ("RCA".equalsIgnoreCase(bvClaimCargo.getRecoveryMethodCd())) {
			claimDescription.setReducedAmt(String.format(Locale.US, "%.2f", bvClaimCargo.getRecoupmentAmt()));
			claimDescription.setReducedPercentage(String.format(Locale.US, "%.2f", bvClaimCargo.getRecoupmentAmt()));
		}
		else if("RCP".equalsIgnoreCase(bvClaimCargo.getRecoveryMethodCd())) {
			// The percent is a whole number, so ".00" is appended by hand rather than formatted.
			claimDescription.setReducedPercentage(Long.toString(bvClaimCargo.getRecoupmentPercent()) + ".00");
			claimDescription.setReducedAmt(Long.toString(bvClaimCargo.getRecoupmentPercent()) + ".00");
		}
		else {
			// The default reductions apply only when the claim has neither method code, and the
			// error type passed in decides which one.
			if ("IP".equals(claimType) ||
					"FR".equals(claimType)) {
				claimDescription.setReducedPercentage("20.00");
				claimDescription.setReducedAmt("20.00");
			}	
			else if ("AE".equals(claimType) ||
			"CE".equals(claimType)) {
			claimDescription.setReducedPercentage("10.00");
			claimDescription.setReducedAmt("10.00");
			}
		}
		return claimDescription;
	}	

}
