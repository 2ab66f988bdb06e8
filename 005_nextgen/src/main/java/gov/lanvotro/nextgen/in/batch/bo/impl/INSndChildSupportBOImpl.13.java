package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildRefChildSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildReferralSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.bo.INSndChildSupportBO;
import gov.lanvotro.nextgen.in.batch.vo.ChildSupportCPAPSendDataRec;
import gov.lanvotro.nextgen.in.batch.vo.ChildSupportChildSendDataRec;
import gov.lanvotro.nextgen.in.batch.vo.InSndChildSupportOutput;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
public class INSndChildSupportBOImpl implements INSndChildSupportBO {
	
	/**
	 * Instance state is kept across calls, so records collected for one key are reused by later
	 * children of the same key.
	 */
	private static final Logger LOGGER =  LoggerFactory.getLogger(INSndChildSupportBOImpl.class);
	/** The data to file. */
	private final Map<String,List<Object>> dataToFile = new HashMap<>();
	/** The global as of date. */
	private Timestamp globalAsOfDate = null;
	/** The referral num. */
	private long referralNum = 0;
	

	/**
	 * Prepare cargos for CPCCL send.
	 *
	 * @param absntDetailsCargo the absnt details cargo
	 * @param absentParentsCargos the absent parents cargos
	 * @param childSupportOutput the child support output
	 * @param key the key
	 * @param refNum the ref num
	 * @param cpTANFCargo the cp TANF cargo
	 * @param cpMACargo the cp MA cargo
	 * @param childTANFCargo the child TANF cargo
	 * @param childMedicaidCargo the child medicaid cargo
	 * @param childIndvId the child indv id
	 * @param triggerTableCargo the trigger table cargo
	 * @param jobContext the job context
	 * @param stepContext the step context
	 * @param isSyntheticCase the is synthetic case
	 */
	private void prepareCargosForCPCCLSend(DcChildAbsntDetailsCargo absntDetailsCargo, DcAbsentParentsCargo[] absentParentsCargos, InSndChildSupportOutput childSupportOutput, String key, 
			Long refNum,CvEdMciEdgIndividualCargo cpTANFCargo,CvEdMciEdgIndividualCargo cpMACargo, CvEdMciEdgIndividualCargo childTANFCargo, CvEdMciEdgIndividualCargo childMedicaidCargo, long childIndvId, InTriggerTableCargo triggerTableCargo, JobContext jobContext, StepContext stepContext, boolean isSyntheticCase, String closureReason) { // NOSONAR
		InChildReferralSendCargo childReferralSendCargo = null;
		
		DcIndvCargo cpIndv = null;
        DcIndvCargo childIndv = null;
        List<Object> fileRecords = new ArrayList<>();
        long currentReferralNum = 0;
        String currentReferralTimestamp ="";//NOSONAR
		// The first call for a key builds the CP/AP header; later calls for that key only add a
		// child record under the existing header.
		if (dataToFile.get(key) == null) {
			if (null == refNum) {
				// This call sets the referralNum field rather than returning a value, so it must
				// run before the field is read.
				this.fetchNextReferralNum(jobContext, stepContext);
				refNum = this.referralNum;
			}
			DcCaseAddressesCargo[] addressesCargos = this
					.fetchAddressForCase(absntDetailsCargo.getCaseNum(), jobContext, stepContext);
			cpIndv = findDcIndvCargoByIndvId(absntDetailsCargo.getCustodialParentIndvId(), jobContext, stepContext);
			DcAliasCargo cpAliasIndv = findDcAliasCargoByIndvId(absntDetailsCargo.getCustodialParentIndvId(), jobContext, stepContext);
			DcAbsentParentAddressesCargo[] absentParentAddressesCargos = this
					.findAbsentParentAddressBySeqNum(absntDetailsCargo.getAbsentParentSeqNum(), jobContext, stepContext);
			
			childReferralSendCargo = populateInChildReferralSendCargo(refNum,cpIndv,addressesCargos, cpAliasIndv, absentParentsCargos,  absntDetailsCargo,
					absentParentAddressesCargos, jobContext, stepContext, isSyntheticCase);

			// Captured so the child record carries the same referral number and timestamp as its
			// header.
			currentReferralTimestamp= childReferralSendCargo.getReferralTimestamp();
            currentReferralNum = childReferralSendCargo.getReferralNumber();

			if (null != cpTANFCargo) {
				// An end date of null, or one after the as-of date, means the custodial parent's
				// TANF is still open.
				if (null == cpTANFCargo.getEligEffEndDt() || cpTANFCargo.getEligEffEndDt().after(globalAsOfDate)) {
					childReferralSendCargo.setCpProgramType("TE");
				}
				try {
					if(triggerTableCargo.getCaseNum()!=0) {
						if("CPPAD".equalsIgnoreCase(triggerTableCargo.getTriggerCd()) || "CPCCL".equalsIgnoreCase(triggerTableCargo.getTriggerCd())) {
							childReferralSendCargo
						    .setCpTanfStartDate(this.populateEligDatesforTANF(triggerTableCargo.getCaseNum(),triggerTableCargo.getIndvId()));
						}
						childReferralSendCargo
						    .setCpTanfStartDate(this.populateEligDatesforTANF(triggerTableCargo.getCaseNum(),cpIndv.getIndvId()));
					}
				} catch (GenericBatchException e) {
					FwLogger4J.getInstance().log("exception",  4, e.getMessage(), e);
				}
				// A stop date is sent only once TANF has ended on or before the as-of date.
				if (null != cpTANFCargo.getEligEffEndDt() && (cpTANFCargo.getEligEffEndDt().before(globalAsOfDate) || cpTANFCargo.getEligEffEndDt().equals(globalAsOfDate))) {
					childReferralSendCargo.setCpTanfStopDate(cpTANFCargo.getEligEffEndDt());
				}
			}
			// A CPPAD trigger always sends no TANF stop date, even if one was set above.
			if("CPPAD".equalsIgnoreCase(triggerTableCargo.getTriggerCd())) {
				childReferralSendCargo.setCpTanfStopDate(null);
			}
			
			ChildSupportCPAPSendDataRec childSupportCPAPSendDataRec = this
					.populateChildSupportCPAPSendDataRec(childReferralSendCargo, jobContext, stepContext);
			fileRecords.add(childSupportCPAPSendDataRec);
			childSupportOutput.getChildReferralSendCargos()
					.add(childReferralSendCargo);
		} else {
			// Reuses the header written by the first call for this key, so every child in the
			// group shares one referral number and timestamp.
			fileRecords = dataToFile.get(key);
			currentReferralNum = Long.parseLong(((ChildSupportCPAPSendDataRec)fileRecords.get(0))
					.getReferralNumber());
			currentReferralTimestamp = ((ChildSupportCPAPSendDataRec)fileRecords.get(0)).getReferralTimestamp();
		}
        childIndv = findDcIndvCargoByIndvId(childIndvId, jobContext, stepContext);
        DcAliasCargo childAliasIndv = findDcAliasCargoByIndvId(childIndvId, jobContext, stepContext);
        DcDemographicsCargo demographicsCargoForHealthInsuranceDetails = findDcDemographics(childIndvId, jobContext, stepContext);
        DcRelationshipsCargo cpChildRelationship = findRelationByCpChildindvs(absntDetailsCargo.getCustodialParentIndvId(), childIndvId, jobContext, stepContext);
        InChildRefChildSendCargo        inChildRefChildSendCargo =  
        		populateInChildRefChildSendCargo(absntDetailsCargo, childIndv, currentReferralNum, childAliasIndv, cpChildRelationship, demographicsCargoForHealthInsuranceDetails, jobContext, stepContext);
        // Child rows carry the header's timestamp, not a new one.
        inChildRefChildSendCargo.setReferralTimestamp(currentReferralTimestamp);
		try {
			
			// This branch covers a child with no TANF record, or with TANF that ended on or before
			// the as-of date.
			if (null == childTANFCargo || null != childTANFCargo.getEligEffEndDt()
					&& !childTANFCargo.getEligEffEndDt().after(globalAsOfDate)) {

				InChildRefChildSendCargo tempChildRefChildSend = this.checkIfReferralForTANFHasBeenSendForChild(inChildRefChildSendCargo, jobContext, stepContext);
				if (null != tempChildRefChildSend) {
					inChildRefChildSendCargo
							.setChReferralStartDateTanf(tempChildRefChildSend.getChReferralStartDateTanf());
					inChildRefChildSendCargo.setChReferralStopDateTanf(tempChildRefChildSend.getChReferralStopDateTanf());
					inChildRefChildSendCargo.setChClosingReasonTanf(
		                    fetchClosureReasonForIndvProgram(inChildRefChildSendCargo.getCaseNum(), (inChildRefChildSendCargo.getChClientNumber()), "TF", jobContext, stepContext));

				}
				if (null != childMedicaidCargo) {
					// Because && binds tighter than ||, this is true when the child's MA has
					// ended, when there is no CP MA record, or when the CP MA has ended.
					if (null != childMedicaidCargo.getEligEffEndDt()
							&& !childMedicaidCargo.getEligEffEndDt().after(globalAsOfDate) || null == cpMACargo
							|| ( null != cpMACargo.getEligEffEndDt() && !cpMACargo
									.getEligEffEndDt().after(globalAsOfDate))) {
						inChildRefChildSendCargo
								.setChReferralStartDateMe(childMedicaidCargo.getEligEffBeginDt());
						if (null != childMedicaidCargo.getEligEffEndDt() && (childMedicaidCargo.getEligEffEndDt()
								.before(globalAsOfDate) || childMedicaidCargo.getEligEffEndDt().equals(globalAsOfDate))) {
							inChildRefChildSendCargo.setChClosingReasonMe(
			                    fetchClosureReasonForIndvProgram(childMedicaidCargo.getCaseNum(), (childMedicaidCargo.getIndvId()), "MA", jobContext, stepContext));
							inChildRefChildSendCargo.setChReferralStopDateMe(
									childMedicaidCargo.getEligEffEndDt());
						}
						inChildRefChildSendCargo.setChProgramType(getLastSentProgramCode(inChildRefChildSendCargo,jobContext, stepContext));
					} 
					else {
						// Both the child's and the custodial parent's MA are still open here.
						inChildRefChildSendCargo.setChProgramType("MA");
						inChildRefChildSendCargo
								.setChReferralStartDateMe(childMedicaidCargo.getEligEffBeginDt());
					}
				}
			} else {
				// The child's TANF is still open; the program type depends on whether the child
				// and the custodial parent also have open MA.
				if (null != childMedicaidCargo && (childMedicaidCargo.getEligEffEndDt() == null
						|| childMedicaidCargo.getEligEffEndDt().after(globalAsOfDate))) {
					
					if (null != cpMACargo && (cpMACargo.getEligEffEndDt() == null
							|| cpMACargo.getEligEffEndDt().after(globalAsOfDate))) {
						// TE is sent only when both the child's and the custodial parent's MA are
						// open; otherwise TO is sent.
						inChildRefChildSendCargo.setChProgramType("TE");
					} else {
						inChildRefChildSendCargo.setChProgramType("TO");
					}
					if(triggerTableCargo.getCaseNum()!=0) {
					inChildRefChildSendCargo
					    .setChReferralStartDateTanf(this.populateEligDatesforTANF(triggerTableCargo.getCaseNum(),childTANFCargo.getIndvId()));
				    }
						inChildRefChildSendCargo.setChReferralStartDateMe(
								 childMedicaidCargo.getEligEffBeginDt());

				} else {

					inChildRefChildSendCargo.setChProgramType("TO");
					inChildRefChildSendCargo
				    .setChReferralStartDateTanf(this.populateEligDatesforTANF(triggerTableCargo.getCaseNum(),childTANFCargo.getIndvId()));
				if(null!=childMedicaidCargo) {
					inChildRefChildSendCargo
						.setChReferralStartDateMe(childMedicaidCargo.getEligEffBeginDt());
					inChildRefChildSendCargo.setChReferralStopDateMe(
							childMedicaidCargo.getEligEffEndDt());
					inChildRefChildSendCargo.setChClosingReasonMe(
		                    fetchClosureReasonForIndvProgram(childMedicaidCargo.getCaseNum(), (childMedicaidCargo.getIndvId()), "MA", jobContext, stepContext));
				}
				}
			} 
				
		} 
		catch (Exception e) {
			// Any failure while setting program dates is logged and not rethrown, so the child
			// record below is still added with whatever fields were set.
			logException("EXCEPTION", (e.getMessage()), e.toString(), jobContext, stepContext);
			LOGGER.error(e.getMessage(), e);
		}
		
		
		childSupportOutput.getChildRefChildSendCargos()
		.add(inChildRefChildSendCargo);
ChildSupportChildSendDataRec childSendDataRec = this
		.populateChildSupportChildSendDataRec(inChildRefChildSendCargo, jobContext, stepContext);
fileRecords.add(childSendDataRec);
// For a new key this stores the new list; for an existing key it puts back the same list, which
// now holds one more child record.
dataToFile.put(key, fileRecords);
// Every absent-detail row processed gets the group's referral number, even when the header was
// built on an earlier call.
absntDetailsCargo.setReferralNum(currentReferralNum);
absntDetailsCargo.setUpdateUserId("INSCHSRDLY");
absntDetailsCargo.setUpdateDt(FwCalendar.getInstance().getDate().getTimestamp());
childSupportOutput.getAbsntDetailsCargos().add(absntDetailsCargo);

// The trigger is marked processed only after its records are queued for output.
makeTriggerProcessed(childSupportOutput, triggerTableCargo);

		
	
	}
	/**
	 * Prepare cargos for CP AP.
	 *
	 * @param absntDetailsCargo the absnt details cargo
	 * @param absentParentsCargos the absent parents cargos
	 * @param childSupportOutput the child support output
	 * @param key the key
	 * @param refNum the ref num
	 * @param cpTANFCargo the cp TANF cargo
	 * @param cpMACargo the cp MA cargo
	 * @param triggerTableCargo the trigger table cargo
	 * @param jobContext the job context
	 * @param stepContext the step context
	 * @param isSyntheticCase the is synthetic case
	 */
	private void prepareCpApForCPCCL(DcChildAbsntDetailsCargo absntDetailsCargo,   
			DcAbsentParentsCargo[] absentParentsCargos, InSndChildSupportOutput childSupportOutput, String key, 
			Long refNum,CvEdMciEdgIndividualCargo cpTANFCargo,CvEdMciEdgIndividualCargo cpMACargo, InTriggerTableCargo triggerTableCargo, JobContext jobContext, 
			StepContext stepContext, boolean isSyntheticCase) {// NOSONAR
		// Builds only the CP/AP header for a key and adds no child record. If the key already has
		// records, nothing happens.
		InChildReferralSendCargo childReferralSendCargo = null;
	
		DcIndvCargo cpIndv = null;
      
        List<Object> fileRecords = new ArrayList<>();
		if (dataToFile.get(key) == null) {
			if (null == refNum) {
				this.fetchNextReferralNum(jobContext, stepContext);
				refNum = this.referralNum;
			}
			DcCaseAddressesCargo[] addressesCargos = this
					.fetchAddressForCase(absntDetailsCargo.getCaseNum(), jobContext, stepContext);
			cpIndv = findDcIndvCargoByIndvId(absntDetailsCargo.getCustodialParentIndvId(), jobContext, stepContext);
			DcAliasCargo cpAliasIndv = findDcAliasCargoByIndvId(absntDetailsCargo.getCustodialParentIndvId(), jobContext, stepContext);
			DcAbsentParentAddressesCargo[] absentParentAddressesCargos = this
					.findAbsentParentAddressBySeqNum(absntDetailsCargo.getAbsentParentSeqNum(), jobContext, stepContext);
			
			childReferralSendCargo = populateInChildReferralSendCargo(refNum,cpIndv,addressesCargos, cpAliasIndv, absentParentsCargos,  absntDetailsCargo,
					absentParentAddressesCargos, jobContext, stepContext, isSyntheticCase);
		
			if (null != cpTANFCargo) {
				if (null == cpTANFCargo.getEligEffEndDt() || cpTANFCargo.getEligEffEndDt().after(globalAsOfDate)) {
					childReferralSendCargo.setCpProgramType("TE");
				}
				try {
					if(triggerTableCargo.getCaseNum()!=0) {
						if("CPPAD".equalsIgnoreCase(triggerTableCargo.getTriggerCd()) || "CPCCL".equalsIgnoreCase(triggerTableCargo.getTriggerCd())) {
						childReferralSendCargo
						    .setCpTanfStartDate(this.populateEligDatesforTANF(triggerTableCargo.getCaseNum(),triggerTableCargo.getIndvId()));
						}
						childReferralSendCargo
						    .setCpTanfStartDate(this.populateEligDatesforTANF(triggerTableCargo.getCaseNum(),cpIndv.getIndvId()));
					}
				} catch (GenericBatchException e) {
					FwLogger4J.getInstance().log("exception",  4, e.getMessage(), e);
				}
				if (null != cpTANFCargo.getEligEffEndDt() && (cpTANFCargo.getEligEffEndDt().before(globalAsOfDate) || cpTANFCargo.getEligEffEndDt().equals(globalAsOfDate))) {
					childReferralSendCargo.setCpTanfStopDate(cpTANFCargo.getEligEffEndDt());
				}
			}
			if("CPPAD".equalsIgnoreCase(triggerTableCargo.getTriggerCd())) {
				childReferralSendCargo.setCpTanfStopDate(null);
			}
			
			ChildSupportCPAPSendDataRec childSupportCPAPSendDataRec = this
					.populateChildSupportCPAPSendDataRec(childReferralSendCargo, jobContext, stepContext);
			// The list is stored before the record is added. This works because the map holds the
			// same list reference.
			dataToFile.put(key, fileRecords);
			fileRecords.add(childSupportCPAPSendDataRec);
			childSupportOutput.getChildReferralSendCargos()
					.add(childReferralSendCargo);
		} 
		
	
	}
}
