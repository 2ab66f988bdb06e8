/*
 * Builds the notice document for template T-NDCCTFLI51 from three parts: metadata, a repayment
 * agreement section and a free-form notes table. getChimesCorrespondence first gathers a
 * comma-separated program list and error-type list. For automatic triggers these come from the
 * trigger itself; for manual triggers they come from claim recovery, claim or eligibility lookups.
 * populateRepaymentAgreement turns those two strings into Y/N program flags and a response period
 * in days, plus the fiscal year and billing number when LIHEAP is flagged. All lookups go through
 * the inherited coDAOServices, and the private helpers catch and log failures and return default
 * values.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.RepaymentAgreement;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmVendorCaseAssocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class NDCCTFLI51Assembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		
		ChimesCorrespondence chimesCorrespondence=new ChimesCorrespondence();
		// Setting up the meta data
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,"T-NDCCTFLI51");
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();
		RepaymentAgreement repaymentAgreement = null;
		TextTable textTable=null;
		StringBuilder programListStr = new StringBuilder();
		StringBuilder errorTypeStr = new StringBuilder();
		// Automatic triggers carry their own program code and always count as error type IP, which
		// later yields a 10-day period and the IPV flag.
		if(!coCorrespondence.getIsManualyGenerated()){
			programListStr.append(coCorrespondence.getAssistanceProgramCode());
			errorTypeStr.append("IP");
		}else{
			String claimStr = "";
			try {
				// Manual triggers take program and error codes from the claim recovery rows for
				// the case up to the generate date, each code followed by a comma; rows (FS, IP)
				// and (CD, CE) give "FS,CD," and "IP,CE,".
				BvClaimRecoveryCargo[] bvClaimRecoveryCargos = coDAOServices.findByCaseNumForNDCCTFLI51(Long.valueOf(coCorrespondence.getCaseAppNumber()), coCorrespondence.getGenerateDate());
				// A set, so a claim with several recovery rows appears once in the id list; its
				// iteration order is unspecified.
				Set<String> claimIds = new HashSet<String>();
				if(null != bvClaimRecoveryCargos && bvClaimRecoveryCargos.length >0){	
					for(BvClaimRecoveryCargo bvClaimRecoveryCargo : bvClaimRecoveryCargos){
						programListStr.append(bvClaimRecoveryCargo.getProgramCd() + ",");//Program
						errorTypeStr.append(bvClaimRecoveryCargo.getClaimErrorTypeCd() + ",");//Error Type
						claimIds.add(bvClaimRecoveryCargo.getClaimId());
					}
					
					//to find program/error type from claim table
					claimStr = null != claimIds ? StringUtils.join(claimIds, ',') : "";
					BvClaimCargo[] bvClaimcargos = coDAOServices.findByClaimIdForNDCCTFLI51(coCorrespondence.getGenerateDate(), claimStr);
					if(null != bvClaimcargos && bvClaimcargos.length >0){
						// When the claim table has rows for those ids, their codes replace the
						// recovery-row codes rather than add to them, so both builders are reset
						// first.
						errorTypeStr = new StringBuilder();
						programListStr = new StringBuilder();
						for(BvClaimCargo bvClaimcargo : bvClaimcargos){
							programListStr.append(bvClaimcargo.getProgramCd() + ",");//Program
							errorTypeStr.append(bvClaimcargo.getErrorTypeCd() + ",");//Error Type
						}
					}
				}else{
					// With no recovery rows, only program codes come from eligibility records and
					// errorTypeStr stays empty, which populateRepaymentAgreement handles as the
					// 30-day or blank case.
					EdEligibilityCargo[] edEligibilityCargos = coDAOServices.getEdRecordsForNDCCTFLI51(Long.valueOf(coCorrespondence.getCaseAppNumber()), coCorrespondence.getGenerateDate());
					if(null != edEligibilityCargos && edEligibilityCargos.length > 0){
						for(EdEligibilityCargo edEligibilityCargo : edEligibilityCargos){
							programListStr.append(edEligibilityCargo.getProgramCd() + ",");//Program
						}						
					}
				}
			} catch (NumberFormatException e) {
				// A non-numeric case number is only logged; the notice is still built from
				// whatever codes were gathered so far, possibly none.
				CoDebugger.debugException("NDCCTFLI51Assembler.getChimesCorrespondence -->Exception while getting cargo for manually generated triggers"+e.getMessage(),e);
			} catch (CoException e) {
				// Data access failures are logged and rethrown, so no notice is returned.
				CoDebugger.debugException("NDCCTFLI51Assembler.getChimesCorrespondence -->Exception while getting cargo for manually generated triggers"+e.getMessage(),e);
				throw e;
			}			
		}
		
		// setting up the RepaymentAgreement for other notices
		repaymentAgreement =  populateRepaymentAgreement( programListStr.toString(), errorTypeStr.toString(),coCorrespondence);
		noticeData.setRepaymentAgreement(repaymentAgreement);
		// setting up the Description table for other notices
		 textTable = new TextTable();
		 textTable = getFreeFormText(coCorrespondence);
		 noticeData.setFreeformTable(textTable);		
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
		
	}

	/**
	 * Error types are checked in a fixed order: IP or FR gives 10 days, then CE gives 20, and
	 * anything else gives 30. For example, "CE,IP," gives 10 because IP is tested first. With no
	 * error types, 30 days apply if CCAP, SNAP or LIHEAP is flagged, otherwise a single space. Any
	 * exception is logged and the partly filled object is returned.
	 */
	private RepaymentAgreement populateRepaymentAgreement(
			String programListStr, String errorTypeStr, COCorrespondence coCorrespondence) {
		RepaymentAgreement repaymentAgreement = new RepaymentAgreement();
		try{
			repaymentAgreement.setIsRepayment("Y");
			repaymentAgreement.setRepaymentSSPLink("https://portal.example/");
			repaymentAgreement.setRepaymentIsCCAP(checkCCAP(programListStr));
			repaymentAgreement.setRepaymentIsSNAP(checkSNAP(programListStr));
			repaymentAgreement.setRepaymentIsLiheap(checkLIHEAP(programListStr));
			//Fiscal year and billing number are only filled in for LIHEAP
			if("Y".equalsIgnoreCase(repaymentAgreement.getRepaymentIsLiheap())){
				// Both lookups query by case number and fall back to empty strings when nothing
				// usable is found.
				repaymentAgreement.setRepaymentFiscalYear(getFiscalYearForLI(coCorrespondence));
				repaymentAgreement.setRepaymentBillingNumber(getBillingNumForLI(coCorrespondence));
			}
			
			if (!errorTypeStr.isEmpty()) {
				if(errorTypeStr.contains("IP") || errorTypeStr.contains("FR")){
					repaymentAgreement.setRepaymentNoOfDays("10");
					// The IPV flag is set only for automatic triggers; manual ones with IP or FR
					// get 10 days but leave the flag unset.
					if(!coCorrespondence.getIsManualyGenerated())
						repaymentAgreement.setRepaymentIsIPV("Y");
				}else if(errorTypeStr.contains("CE")){
					repaymentAgreement.setRepaymentNoOfDays("20");
				}else{
					repaymentAgreement.setRepaymentNoOfDays("30");
				}
			}else{				
				// These getters cannot return null here, since each check method always returns Y
				// or N.
				if (repaymentAgreement.getRepaymentIsSNAP().equalsIgnoreCase("N")&& repaymentAgreement.getRepaymentIsCCAP().equalsIgnoreCase("N") && repaymentAgreement.getRepaymentIsLiheap().equalsIgnoreCase("N")){
					CoDebugger.debugInformation("aaaaaaaaaaaaaaaaaa");
					repaymentAgreement.setRepaymentNoOfDays(" ");
				}else{
					repaymentAgreement.setRepaymentNoOfDays("30");
				}
			} 
		}catch (Exception e) {
			CoDebugger.debugException("Exception while executing NDCCTFLI51Assembler.populateRepaymentAgreement"+e.getMessage(),e);
		}
		
		return repaymentAgreement;
	}

	/**
	 * Returns Y when CD appears anywhere in the joined list as a substring, and N otherwise,
	 * including for an empty list.
	 */
	private String checkCCAP(String programListStr) {
		String isCCAP = "N";
		try {
			if (programListStr.isEmpty()) {
				return isCCAP;
			} else {
				if (programListStr.contains("CD")) {
					isCCAP = "Y";
				}
			}
		} catch (Exception e) {
			CoDebugger.debugException("Exception while executing NDCCTFLI51Assembler.checkCCAP"+e.getMessage(),e);
			return isCCAP;
		}
		return isCCAP;
	}

	/**
	 * Same substring test as checkCCAP, using FS.
	 */
	private String checkSNAP(String programListStr) {
		String isSNAP = "N";
		try {
			if (programListStr.isEmpty()) {
				return isSNAP;
			} else {
				if (programListStr.contains("FS")) {
					isSNAP = "Y";
				}
			}
		} catch (Exception e) {
			CoDebugger.debugException("Exception while executing NDCCTFLI51Assembler.checkSNAP"+e.getMessage(),e);
			return isSNAP;
		}
		return isSNAP;
	}

	/**
	 * Same substring test as checkCCAP, using LI; a Y here also triggers the fiscal year and
	 * billing number lookups.
	 */
	private String checkLIHEAP(String programListStr) {
		String isLIHEAP = "N";
		try {
			if (programListStr.isEmpty()) {
				return isLIHEAP;
			} else {
				if (programListStr.contains("LI")) {
					isLIHEAP = "Y";
				}
			}
		} catch (Exception e) {
			CoDebugger.debugException("Exception while executing NDCCTFLI51Assembler.checkLIHEAP"+e.getMessage(),e);
			return isLIHEAP;
		}
		return isLIHEAP;
	}

	// This method is to get description table
		private TextTable getFreeFormText(COCorrespondence coCorrespondence) {
			// Adds the formatted note text of every manual data row named CaseNotesText for this
			// request, fetched by request sequence, sequence number and field order, in array
			// order. Any failure stops the loop and the rows added so far are returned.
			Object[] vCoManualDataValuesCargoArr = null;
			TextTable textTable = new TextTable();
			try {
				vCoManualDataValuesCargoArr = coDAOServices
						.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
				VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
				if (null != vCoManualDataValuesCargoArr
						&& vCoManualDataValuesCargoArr.length > 0) {
					vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
					for (int i = 0; i < vCoManualDataValuesCargoArr.length; i++) {
						vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[i];
						if ("CaseNotesText".equals(
								vCoManualDataValuesCargo.getFieldName())) {
							textTable.getText().add(
									CONoticeUtility
											.additionalCommentsFormat(coDAOServices
													.getNotesTextFromCoManualData(
															vCoManualDataValuesCargo
																	.getCoReqSeq(),
															vCoManualDataValuesCargo
																	.getSeqNum(),
															vCoManualDataValuesCargo
																	.getFieldOrderNum())));
						}
					}
				}
			} catch (Exception nfe) {
				CoDebugger.debugException(nfe.getMessage(), nfe);
			}
			return textTable;
		}
		
		/**
		 * Returns the heating season of the first LIHEAP source row for the case. It returns an
		 * empty string when there are no rows, the season is null, the case number is not numeric
		 * or the lookup fails.
		 */
		private String getFiscalYearForLI(COCorrespondence coCorrespondence){
			DcLiheapCargo[] dcLiheapCargos = null;
			String fiscalYear = "";
			try {
				dcLiheapCargos = coDAOServices.getLiheapSourceDetails(Long.valueOf(coCorrespondence.getCaseAppNumber()));
				if(null != dcLiheapCargos && dcLiheapCargos.length>0 && null !=dcLiheapCargos[0].getHeatingSeason()){
					fiscalYear = dcLiheapCargos[0].getHeatingSeason();
				}
			} catch (NumberFormatException e) {
				CoDebugger.debugException("Exception while executing NDCCTFLI51Assembler.getFiscalYearForLI"+e.getMessage(),e);
			} catch (CoException e) {
				CoDebugger.debugException("Exception while executing NDCCTFLI51Assembler.getFiscalYearForLI"+e.getMessage(),e);
			}
			return fiscalYear;
		}
		
		/**
		 * Returns the billing number of the first row from findLatestByCaseNumber as text, so 4521
		 * becomes "4521". Zero, a negative number, no rows or a CoException give an empty string.
		 */
		private String getBillingNumForLI(COCorrespondence coCorrespondence){
			PmVendorCaseAssocCargo[] pmVendorCaseAssocCargos = null;
			String billingNum = "";
			try{
				pmVendorCaseAssocCargos = coDAOServices.findLatestByCaseNumber(coCorrespondence.getCaseAppNumber());
				if(null != pmVendorCaseAssocCargos && pmVendorCaseAssocCargos.length>0 && pmVendorCaseAssocCargos[0].getBillingNumber()>0l){
					billingNum = String.valueOf(pmVendorCaseAssocCargos[0].getBillingNumber());
				}
			}catch(CoException e){
				CoDebugger.debugException("Exception while executing NDCCTFLI51Assembler.getBillingNumForLI"+e.getMessage(),e);
			}
			return billingNum;
		}

}
