package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildRefChildSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildReferralSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.bo.INSndChildSupportBO;
import gov.lanvotro.nextgen.in.batch.vo.ChildSupportCPAPSendDataRec;
import gov.lanvotro.nextgen.in.batch.vo.ChildSupportChildSendDataRec;
import gov.lanvotro.nextgen.in.batch.vo.InSndChildSupportOutput;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

@Named
public class INSndChildSupportBOImpl implements INSndChildSupportBO {
	
	private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd");
	private final Map<String, List<Object>> dataToFile = new HashMap<>();
	/**
	 * Must be set before processing. It becomes the referral stop date and is the cut-off for
	 * deciding whether TANF is still open.
	 */
	private Timestamp globalAsOfDate = null;
	/**
	 * Filled by fetchNextReferralNum and read right after it, so the value belongs to the most
	 * recent fetch.
	 */
	private long referralNum = 0;
	
private void processClosureMod(InTriggerTableCargo triggerTableCargo, InSndChildSupportOutput childSupportOutput,
			JobContext jobContext, StepContext stepContext) throws GenericBatchException {
	List<InChildRefChildSendCargo> latestChildCargosBasedOnChildIndvAndReferralNum = fetchInChildRefCargoForChildIndv(
						triggerTableCargo.getIndvId(), jobContext, stepContext);
	
	if (!latestChildCargosBasedOnChildIndvAndReferralNum.isEmpty()) {
		for (InChildRefChildSendCargo childCargoBasedOnChildIndvAndReferralNum : latestChildCargosBasedOnChildIndvAndReferralNum) {
						
			// The key is the custodial parent id and the absent parent sequence joined by a dash,
			// for example 1001 and 2 give "1001-2". Children of the same CP/AP pair therefore
			// share one file entry.
			String keyBasedOnCustodialIndvAndAbsentParentSeq = childCargoBasedOnChildIndvAndReferralNum
					.getCustodialParentId() + "-"
					+ childCargoBasedOnChildIndvAndReferralNum
							.getAbsentParentSeqNum();
			// Each file entry holds the CP/AP record at index 0, followed by one child record per
			// child. This is why the loop below starts at 1 and compares the counter against size
			// minus one.
			List<Object> fileData = dataToFile.get(keyBasedOnCustodialIndvAndAbsentParentSeq);
			
			CvEdMciEdgIndividualCargo[] cpCvEdMciEdgIndividualCargos = null;
			cpCvEdMciEdgIndividualCargos = fetchCvedDates(childCargoBasedOnChildIndvAndReferralNum.getCustodialParentId(),
					childCargoBasedOnChildIndvAndReferralNum.getSpacesCaseNumber(), jobContext, stepContext);
			DcChildAbsntDetailsCargo[] abseAbsntDetailsCargos = findAbsentParentDetailBySeqNum(
					childCargoBasedOnChildIndvAndReferralNum.getAbsentParentSeqNum(), jobContext, stepContext);
			DcAbsentParentsCargo[] absentParentsCargos = findAbsentParentBySeqNum(
					childCargoBasedOnChildIndvAndReferralNum.getAbsentParentSeqNum(), jobContext, stepContext);
			// Only the first absent-parent detail row is used, so the lookup must return at least
			// one row.
			String key = prepareKey(abseAbsntDetailsCargos[0]);
			CvEdMciEdgIndividualCargo cpTANFCargo = checkEligForProgram(cpCvEdMciEdgIndividualCargos,
					"TF");
			CvEdMciEdgIndividualCargo cpMACargo = checkEligForProgram(cpCvEdMciEdgIndividualCargos,
					"MA");
			List<InChildReferralSendCargo> cpCargos = childSupportOutput.getChildReferralSendCargos();
			InChildReferralSendCargo cpCargoToBeUpdated = null;
			// There is no break, so if several output cargos match, the last matching one is
			// updated.
			for (InChildReferralSendCargo cpCargoTemp : cpCargos) {
				if (cpCargoTemp.getCpClientNumber() == childCargoBasedOnChildIndvAndReferralNum.getCustodialParentId()
						&& cpCargoTemp.getReferralNumber() == childCargoBasedOnChildIndvAndReferralNum
						.getReferralNumber()) {
					cpCargoToBeUpdated = cpCargoTemp;
				}
			}
			// When no CP cargo for this CP and referral has been built yet in this run, one is
			// prepared from the absent-parent details.
			if (null == cpCargoToBeUpdated) {
				cpCargoToBeUpdated = prepareCargosForSend(abseAbsntDetailsCargos[0], absentParentsCargos,
				Long.valueOf(childCargoBasedOnChildIndvAndReferralNum.getReferralNumber()), childSupportOutput,
				triggerTableCargo, jobContext, stepContext, key, false, cpTANFCargo);
			}
			if (null != fileData) {
				int nonReferrableChildrenCounter = 0;
				// Client, case and referral numbers are stored as strings in file records. A
				// non-numeric value throws NumberFormatException.
				for (int i = 1; i < fileData.size(); i++) {
					ChildSupportChildSendDataRec childSendDataRec = (ChildSupportChildSendDataRec) fileData.get(i);
					CvEdMciEdgIndividualCargo[] allChildCvEdMciEdgIndividualCargos = null;
					allChildCvEdMciEdgIndividualCargos = fetchCvedDates(
							Long.parseLong(childSendDataRec.getChClientNumber()),
							Long.parseLong(childSendDataRec.getSpacesCaseNumber()), jobContext, stepContext);
					InChildRefChildSendCargo childRefCargoToBeUpdated = null;
					List<InChildRefChildSendCargo> childRefCargosFromOutput = childSupportOutput
							.getChildRefChildSendCargos();
					for (InChildRefChildSendCargo tempChildRefCargo : childRefCargosFromOutput) {
						if (tempChildRefCargo.getChClientNumber() == Long.parseLong(childSendDataRec
								.getChClientNumber())
								&& tempChildRefCargo.getReferralNumber() == Long
										.parseLong(childSendDataRec.getReferralNumber())) {
							childRefCargoToBeUpdated = tempChildRefCargo;
						}
					}
					childRefCargoToBeUpdated = setDatesAndProgramCodesForChild(allChildCvEdMciEdgIndividualCargos,
							childRefCargoToBeUpdated, cpMACargo, childSendDataRec, triggerTableCargo, jobContext,
							stepContext);
					if (!childSendDataRec.isReferrable()) {
						nonReferrableChildrenCounter++;
					}
				}
				// The referral closes only when every child record is non-referrable. For example,
				// with three children the list size is 4, so it closes when the counter reaches 3.
				// A list holding only the CP/AP record closes at once, because 0 equals 0.
				if (nonReferrableChildrenCounter == fileData.size() - 1) {
					ChildSupportCPAPSendDataRec cpApSendDataRec = (ChildSupportCPAPSendDataRec) fileData
							.get(0);
						cpCargoToBeUpdated.setReferralStopDate(globalAsOfDate);
						cpCargoToBeUpdated.setRefClosingReason(fetchClosureReasonForCase( 
								cpCargoToBeUpdated.getCaseNum(), jobContext, stepContext));
					// The file row takes the as-of date formatted as yyyyMMdd, while the cargo
					// keeps the Timestamp.
					cpApSendDataRec.setReferralStopDate(DATE_FORMAT.format(globalAsOfDate));
					cpApSendDataRec
							.setRefClosingReason(
								cpCargoToBeUpdated.getRefClosingReason());
					populateProgramDatesForCp(cpCvEdMciEdgIndividualCargos, cpCargoToBeUpdated,
							cpApSendDataRec, triggerTableCargo.getTriggerCd());
				}
				// The same list is stored back under its key after the children's dates are
				// updated in place.
				dataToFile.put(keyBasedOnCustodialIndvAndAbsentParentSeq, fileData);
			} else {
				List<Object> fileRecord = new ArrayList<>();
				int nonReferrableChildrenCounter = 0;
				List<InChildRefChildSendCargo> allChildrenPresentInReferral = fetchAllChildrenPresentInReferral(
								childCargoBasedOnChildIndvAndReferralNum.getReferralNumber(), jobContext, stepContext);
				InChildRefChildSendCargo childInReferral = null;
				ChildSupportCPAPSendDataRec cpApSendDataRec = 
						populateChildSupportCPAPSendDataRec(cpCargoToBeUpdated, jobContext, stepContext);
				fileRecord.add(cpApSendDataRec);
				for (InChildRefChildSendCargo childInReferralCargo : allChildrenPresentInReferral) {
					DcChildAbsntDetailsCargo[] abseAbsntDetailsSendCargos = 
							findAbsentParentDetailBySeqNum(childCargoBasedOnChildIndvAndReferralNum
									.getAbsentParentSeqNum(), jobContext, stepContext);
					DcIndvCargo childIndv = findDcIndvCargoByIndvId(
							childInReferralCargo.getChClientNumber(), jobContext, stepContext);
					DcAliasCargo childAliasIndv = findDcAliasCargoByIndvId(
							childInReferralCargo.getChClientNumber(), jobContext, stepContext); 
					DcDemographicsCargo demographicsCargoForHealthInsuranceDetails = findDcDemographics(
							childInReferralCargo.getChClientNumber(),jobContext, stepContext);
					DcRelationshipsCargo cpChildRelationship = findRelationByCpChildindvs(abseAbsntDetailsSendCargos[0]
							.getCustodialParentIndvId(), childInReferralCargo.getChClientNumber(), jobContext,
								stepContext);
					CvEdMciEdgIndividualCargo[] allChildCvEdMciEdgIndividualCargos = null;
					allChildCvEdMciEdgIndividualCargos = fetchCvedDates(
							childInReferralCargo.getChClientNumber(), childInReferralCargo.getCaseNum(),
								jobContext, stepContext);
					childInReferral = populateInChildRefChildSendCargo(abseAbsntDetailsSendCargos[0],
								childIndv, childInReferralCargo.getReferralNumber(), childAliasIndv, cpChildRelationship,
								demographicsCargoForHealthInsuranceDetails, jobContext, stepContext);
								
					ChildSupportChildSendDataRec childSendDataRec = 
								populateChildSupportChildSendDataRec(childInReferral, jobContext,stepContext);					
					childInReferral = setDatesAndProgramCodesForChild(allChildCvEdMciEdgIndividualCargos,
								childInReferral, cpMACargo, childSendDataRec, triggerTableCargo, jobContext,
								stepContext);				
					if (!childSendDataRec.isReferrable()) {
								
					nonReferrableChildrenCounter++;
					}
					// Child rows rebuilt for a referral are added with sequence number 0.
					childInReferral.setSeqNum(0L);
					childSupportOutput 
						.getChildRefChildSendCargos()
							.add(childInReferral);
					fileRecord.add(childSendDataRec);				
				}
				// An empty child list also satisfies this check, since 0 equals 0, so a referral
				// with no children is closed.
				if (nonReferrableChildrenCounter == allChildrenPresentInReferral.size()) {
					cpCargoToBeUpdated.setRefClosingReason(fetchClosureReasonForCase(cpCargoToBeUpdated.getCaseNum(),
							jobContext, stepContext));//set closure reason
					cpCargoToBeUpdated.setReferralStopDate(globalAsOfDate);
					populateProgramDatesForCp(cpCvEdMciEdgIndividualCargos, cpCargoToBeUpdated, cpApSendDataRec,
							triggerTableCargo.getTriggerCd());
					// The CP/AP record is rebuilt after the stop date and closing reason are set,
					// so the file row carries them. It then replaces the stale record at index 0,
					// keeping the CP/AP-first layout.
					cpApSendDataRec = populateChildSupportCPAPSendDataRec(cpCargoToBeUpdated, jobContext, stepContext);
					fileRecord.remove(0);
					fileRecord.add(0, cpApSendDataRec);
				}
				dataToFile.put(keyBasedOnCustodialIndvAndAbsentParentSeq, fileRecord);
			}
		}
		// The trigger is marked processed only after every matching child referral has been
		// handled. With no matches it is marked invalid instead.
		makeTriggerProcessed(childSupportOutput, triggerTableCargo);
	} else {
		makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo,
				jobContext, stepContext);
		}
	}
	
// Returns false as soon as an open TANF segment is found; otherwise sets the CP TANF dates.
private boolean populateProgramDatesForCp(CvEdMciEdgIndividualCargo[] cpCvEdMciEdgIndividualCargos,
			InChildReferralSendCargo cpBasedOnChildIndvAndReferralNum, ChildSupportCPAPSendDataRec cpApSendDataRec,
			 String triggerCode) {
	
	boolean referralCloseable = false;
	// With no eligibility rows for the CP, the referral is treated as closeable and no dates are
	// set.
	if (null != cpCvEdMciEdgIndividualCargos && cpCvEdMciEdgIndividualCargos.length > 0) {
		for (CvEdMciEdgIndividualCargo childCvEdMciAllTemp : cpCvEdMciEdgIndividualCargos) {		
			if ("TF"
					.equalsIgnoreCase(childCvEdMciAllTemp.getProgramCd())) {
					boolean flagCheckingIfAllsegmentsAreClosed = false;
					// Any TANF segment with no end date means TANF is still open. The method then
					// returns false without setting any dates.
					if (childCvEdMciAllTemp.getEligEffEndDt() == null) {
						referralCloseable = false;
						return referralCloseable;
					}
					flagCheckingIfAllsegmentsAreClosed = true;
				// The stop date always comes from the last array element, whatever its program, so
				// the order of the array decides which segment's end date is used.
				if (flagCheckingIfAllsegmentsAreClosed && cpCvEdMciEdgIndividualCargos[
						cpCvEdMciEdgIndividualCargos.length - 1].getEligEffEndDt() != null) {
					referralCloseable = true;
					// A failed start-date lookup is logged and does not stop the stop date from
					// being set.
					try {
						if (null != cpApSendDataRec.getSpacesCaseNumber()) {
							cpBasedOnChildIndvAndReferralNum.setCpTanfStartDate(populateEligDatesforTANF(Long.valueOf(cpApSendDataRec.getSpacesCaseNumber()),cpCvEdMciEdgIndividualCargos[0].getIndvId()));
						}
					} catch (GenericBatchException e) {
						FwLogger4J.getInstance().log("exception", 4, e.getMessage(), e);
					}
					// A CPPAD trigger clears the TANF stop date instead of copying it. triggerCode
					// must not be null here.
					if(triggerCode.equalsIgnoreCase("CPPAD")) {
						cpBasedOnChildIndvAndReferralNum.setCpTanfStopDate(null);
					}
					else {
					cpBasedOnChildIndvAndReferralNum.setCpTanfStopDate(cpCvEdMciEdgIndividualCargos[
							cpCvEdMciEdgIndividualCargos.length - 1].getEligEffEndDt());
					}
				}
			}
		}				
	} else {
		referralCloseable = true;		
	} 
	 
	return referralCloseable;
}

public Timestamp populateEligDatesforTANF(long caseNum, long indvId) throws GenericBatchException {
		// Returns null when no TANF application date is found. Any exception is logged and
		// swallowed, so callers see null rather than an error.
		Timestamp eligBegDate = null;
		Timestamp dcCaseProgramEligBegDate = null;
		Timestamp cvEdMciEligBegDate = null;
		Date stamp1  = null;
		Date stamp2  = null;
		try {
			DcCaseProgramCargo dcCaseProgCargo = new DcCaseProgramCargo();
			DcCaseProgramCollection dcCaseProgCollection = new DcCaseProgramCollection();
			CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo = new CvEdMciEdgIndividualCargo();
			CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCol = new CvEdMciEdgIndividualCollection();
	
			dcCaseProgCargo.setCaseNum(caseNum);
			dcCaseProgCargo.setProgCd("TF");
			dcCaseProgCollection.add(dcCaseProgCargo);
			DcCaseProgramCargo[] caseProgramCargos = (DcCaseProgramCargo[]) dcCaseProgCollection
						.select("findByCaseProgCd");		
			if (caseProgramCargos != null && caseProgramCargos.length > 0) {				
				if (null != caseProgramCargos[0].getApplicationDt()) {
					dcCaseProgramEligBegDate = caseProgramCargos[0].getApplicationDt();					
				}
			}
			cvEdMciEdgIndividualCargo.setIndvId(indvId);
			cvEdMciEdgIndividualCargo.setCaseNum(caseNum);
			cvEdMciEdgIndividualCargo.setProgramCd("TF");
			cvEdMciEdgIndividualCol.setCargo(cvEdMciEdgIndividualCargo);
	
			// Rows are ordered by eligibility begin date, so index 0 holds the earliest TANF
			// segment.
			CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[])cvEdMciEdgIndividualCol.select("findByIndvIdCaseNumProgramCdOrderbyEligEffBeginDt");
			if (cvEdMciEdgIndividualCargos != null && cvEdMciEdgIndividualCargos.length > 0) {				
				if (null != cvEdMciEdgIndividualCargos[0].getEligEffBeginDt()) {
					cvEdMciEligBegDate = cvEdMciEdgIndividualCargos[0].getEligEffBeginDt();
				}
			}
			// Use the later of the application date and the first eligibility begin date
			if (null != dcCaseProgramEligBegDate && null != cvEdMciEdgIndividualCargos) {
				stamp1 = new Timestamp(dcCaseProgramEligBegDate.getTime());				
			    if(null !=  cvEdMciEligBegDate )
			    	stamp2 = new Timestamp(cvEdMciEligBegDate.getTime());				
					if (stamp1.after(stamp2)) {
						eligBegDate = (Timestamp) stamp1;
					}
					 if (stamp1.after(stamp2)) { 
						 eligBegDate = (Timestamp) stamp1;
					 } else  if(stamp1.equals(stamp2)) {
						 eligBegDate = (Timestamp) stamp1;
					 } else
						 eligBegDate = (Timestamp) stamp2;
			}
	} catch(Exception e) {
			FwLogger4J.getInstance().log("exception", 4, e.getMessage(), e);
		}
	return eligBegDate;
}
		
  private InChildReferralSendCargo prepareCargosForSend(DcChildAbsntDetailsCargo absntDetailsCargo,
			DcAbsentParentsCargo[] absentParentsCargos, Long refNum, InSndChildSupportOutput childSupportOutput,
			InTriggerTableCargo triggerTableCargo, JobContext jobContext, StepContext stepContext, String key,
			boolean flag, CvEdMciEdgIndividualCargo cpTANFCargo) {
		InChildReferralSendCargo childReferralSendCargo = null;
		List<Object> fileRecords = new ArrayList<>();
		// A new CP cargo is built and added to the output only when no file entry exists for this
		// key. Otherwise nothing is added and null is returned.
		if (dataToFile.get(key) == null) {
		// A null referral number means a new referral, so the next number is fetched.
		if (refNum == null) {
				fetchNextReferralNum(jobContext, stepContext);
				refNum = referralNum;
		}		
		DcCaseAddressesCargo[] addressesCargos = 
				fetchAddressForCase(absntDetailsCargo.getCaseNum(), jobContext, stepContext);
		DcIndvCargo cpIndv = findDcIndvCargoByIndvId(absntDetailsCargo.getCustodialParentIndvId(),
					jobContext, stepContext);
		DcAliasCargo cpAliasIndv = findDcAliasCargoByIndvId(
					absntDetailsCargo.getCustodialParentIndvId(), jobContext, stepContext);
		DcAbsentParentAddressesCargo[] absentParentAddressesCargos = findAbsentParentAddressBySeqNum(
					absntDetailsCargo.getAbsentParentSeqNum(), jobContext, stepContext);
		childReferralSendCargo = populateInChildReferralSendCargo(refNum, cpIndv, addressesCargos, cpAliasIndv,
					absentParentsCargos, absntDetailsCargo, absentParentAddressesCargos, jobContext, stepContext, flag);
		if (null != cpTANFCargo) {
			try {
				// Case number 0 means the trigger carries no case, so the TANF start date is left
				// unset.
				if (triggerTableCargo.getCaseNum() != 0) {
					childReferralSendCargo.setCpTanfStartDate(populateEligDatesforTANF(triggerTableCargo.getCaseNum(),childReferralSendCargo.getCpClientNumber()));
				}
			} catch (GenericBatchException e) {
					FwLogger4J.getInstance().log("exception", 4, e.getMessage(), e);
				}
			childReferralSendCargo.setCpTanfStopDate(cpTANFCargo.getEligEffEndDt());
			// The program type becomes "TE" when the TANF segment has no end date or ends after
			// the as-of date, meaning it is still open on that date.
			if (null == childReferralSendCargo.getCpTanfStopDate()
					|| globalAsOfDate.before(childReferralSendCargo.getCpTanfStopDate())) {
				childReferralSendCargo.setCpProgramType("TE");
			}
		} else if (null != checkIfReferralForTANFHasBeenSendForCP(childReferralSendCargo, jobContext, stepContext)) {
			InChildReferralSendCargo tempChildRefCargo = checkIfReferralForTANFHasBeenSendForCP(
			childReferralSendCargo, jobContext, stepContext);
			childReferralSendCargo.setCpTanfStopDate(tempChildRefCargo.getCpTanfStopDate());
		}
		ChildSupportCPAPSendDataRec childSupportCPAPSendDataRec = populateChildSupportCPAPSendDataRec(
				childReferralSendCargo, jobContext, stepContext);				
		fileRecords.add(childSupportCPAPSendDataRec);
		childSupportOutput.getChildReferralSendCargos().add(childReferralSendCargo);
		} else {			
		fileRecords = dataToFile.get(key);
		}		
		return childReferralSendCargo;
	}
}
