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
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildRefChildSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildReferralSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;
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

/**
 * Builds and queues child support referral records for sending and processes
 * the trigger rows that feed them.
 */
@Named
public class INSndChildSupportBOImpl implements INSndChildSupportBO  {

	private final static Logger LOGGER = LoggerFactory.getLogger(INSndChildSupportBOImpl.class);

	/**
	 * Keyed by prepareKey. Each list holds the ChildSupportCPAPSendDataRec at index 0 and then one
	 * ChildSupportChildSendDataRec per child. Readers cast by position, so that order must be
	 * kept.
	 */
	private final Map<String, List<Object>> dataToFile = new HashMap<>();

	/**
	 * This is the cut-off for every eligibility end-date test and the date stamped on closed
	 * triggers. It must be set before any record is processed, because the comparisons dereference
	 * it.
	 */
	private Timestamp globalAsOfDate = null;

	private long referralNum = 0L;


	/**
	 * Queues one child referral. On first use of the key it builds the CP/AP header, then the
	 * child record, then updates the child detail and marks the trigger processed. A null refNum
	 * means a new referral number is fetched.
	 */
	private void prepareCargosForSend(DcChildAbsntDetailsCargo absntDetailsCargo,
									  DcAbsentParentsCargo[] absentParentsCargos,
									  InSndChildSupportOutput childSupportOutput,
									  final String key,
									  Long refNum,
									  CvEdMciEdgIndividualCargo cpTANFCargo,
									  CvEdMciEdgIndividualCargo cpMACargo,
									  CvEdMciEdgIndividualCargo childTANFCargo,
									  CvEdMciEdgIndividualCargo childMedicaidCargo,
									  long childIndvId,
									  InTriggerTableCargo triggerTableCargo,
									  JobContext jobContext,
									  StepContext stepContext,
									  boolean fosterCase,
									  String closureReason) {
		InChildReferralSendCargo childReferralSendCargo = null;
		List<Object> fileRecords = new ArrayList<>();
		long currentReferralNum = 0L;
		String currentReferralTimestamp = "";
		// The first child for a CP/AP pair builds the header record. Later children reuse its
		// referral number and timestamp, so every child of one pair goes out under a single
		// referral.
		if (dataToFile.get(key) == null) {
			//ChildRefence 1:M ChildDetails combination with same referral num- Generate referral num once for same parent
			if (refNum == null) {
				//1 .Fetch referral num
				fetchNextReferralNum(jobContext, stepContext);
				// This is read from the field right after fetchNextReferralNum, so that call must
				// leave the new number in referralNum.
				refNum = referralNum;
			}
			//2 .Get CP Details
			//3 . Get Address for the case
			DcCaseAddressesCargo[] addressesCargos = fetchAddressForCase(absntDetailsCargo.getCaseNum(), jobContext, stepContext);
			DcIndvCargo cpIndv = findDcIndvCargoByIndvId(absntDetailsCargo.getCustodialParentIndvId(), jobContext, stepContext);
			DcAliasCargo cpAliasIndv = findDcAliasCargoByIndvId(absntDetailsCargo.getCustodialParentIndvId(), jobContext, stepContext);

			//4 . Get Absent Parents Address
			DcAbsentParentAddressesCargo[] absentParentAddressesCargos = findAbsentParentAddressBySeqNum(absntDetailsCargo.getAbsentParentSeqNum(), jobContext, stepContext);


			childReferralSendCargo = populateInChildReferralSendCargo(refNum, cpIndv, addressesCargos, cpAliasIndv,
					absentParentsCargos, absntDetailsCargo, absentParentAddressesCargos,
					jobContext, stepContext, fosterCase);

			currentReferralTimestamp = childReferralSendCargo.getReferralTimestamp();
			currentReferralNum = childReferralSendCargo.getReferralNumber();
			if (null != cpTANFCargo) {


				if (null == cpTANFCargo.getEligEffEndDt() || cpTANFCargo.getEligEffEndDt().after(globalAsOfDate)) {
					childReferralSendCargo.setCpProgramType("TE");
				}

				//Populate CP TANF start date
				try {

					// A case number of 0 means the trigger has no case, and the CP TANF start date
					// is left unset.
					if(triggerTableCargo.getCaseNum()!=0) {
						if ("CPPAD".equalsIgnoreCase(triggerTableCargo.getTriggerCd()) || "CPCCL".equalsIgnoreCase(triggerTableCargo.getTriggerCd()))
						{
							childReferralSendCargo.setCpTanfStartDate(populateEligDatesforTANF(triggerTableCargo.getCaseNum(), triggerTableCargo.getIndvId()));

						}
						childReferralSendCargo.setCpTanfStartDate(populateEligDatesforTANF(triggerTableCargo.getCaseNum(), cpIndv.getIndvId()));
					}
				} catch (GenericBatchException e) {
					FwLogger4J.getInstance().log("exception", 4,
							e.getMessage(), e);
				}

				//Populate CP TANF stop date
				if (null != cpTANFCargo.getEligEffEndDt() && (cpTANFCargo.getEligEffEndDt().before(globalAsOfDate) || cpTANFCargo.getEligEffEndDt().equals(globalAsOfDate)) ) {

					childReferralSendCargo.setCpTanfStopDate(cpTANFCargo.getEligEffEndDt());
				}

			}
			// A CPPAD trigger always clears the CP TANF stop date, even one set just above, and
			// even when the CP has no TANF record at all.
			if ("CPPAD".equalsIgnoreCase(triggerTableCargo.getTriggerCd())) {
				childReferralSendCargo.setCpTanfStopDate(null);
			}
			//Build the CP/AP file record
			ChildSupportCPAPSendDataRec childSupportCPAPSendDataRec = populateChildSupportCPAPSendDataRec(childReferralSendCargo, jobContext, stepContext);
			fileRecords.add(childSupportCPAPSendDataRec);
			childSupportOutput.getChildReferralSendCargos().add(childReferralSendCargo);
		} else {
			fileRecords = dataToFile.get(key);
			// The referral number is kept as text in the header record and parsed back here, so it
			// must stay numeric.
			currentReferralNum = Long.parseLong(((ChildSupportCPAPSendDataRec) fileRecords.get(0)).getReferralNumber());
			currentReferralTimestamp = ((ChildSupportCPAPSendDataRec) fileRecords.get(0)).getReferralTimestamp();
		}


		//3 .Get Child Details
		DcIndvCargo childIndv = findDcIndvCargoByIndvId(childIndvId, jobContext, stepContext);
		//4 . Get Child Alias Details
		DcAliasCargo childAliasIndv = findDcAliasCargoByIndvId(childIndvId, jobContext, stepContext);
		//5 . Get Child Health Insurance details
		DcDemographicsCargo demographicsCargoForHealthInsuranceDetails = findDcDemographics(childIndvId, jobContext, stepContext);

		//6 . Get Child CP Relationship
		DcRelationshipsCargo cpChildRelationship = findRelationByCpChildindvs(absntDetailsCargo.getCustodialParentIndvId(), childIndvId, jobContext, stepContext);

		//Populate Fields for childReferral send cargo
		InChildRefChildSendCargo inChildRefChildSendCargo = populateInChildRefChildSendCargo(absntDetailsCargo, childIndv,
				currentReferralNum, childAliasIndv,
				cpChildRelationship,
				demographicsCargoForHealthInsuranceDetails, jobContext, stepContext);
		inChildRefChildSendCargo.setReferralTimestamp(currentReferralTimestamp);

		// Any failure while classifying the child is logged and swallowed. The child record is
		// still added below with whatever fields were set before the failure.
		try
		{
			// An end date that is null or after the as-of date counts as open. With child TANF and
			// child Medicaid both open, the code is TE if CP Medicaid is also open, else TO.
			if (null != childTANFCargo && (childTANFCargo.getEligEffEndDt() == null
					|| childTANFCargo.getEligEffEndDt().after(globalAsOfDate)))
			{
				if (null != childMedicaidCargo && (childMedicaidCargo.getEligEffEndDt() == null
						|| childMedicaidCargo.getEligEffEndDt().after(globalAsOfDate)))
				{
					if (null != cpMACargo && (cpMACargo.getEligEffEndDt() == null
							|| cpMACargo.getEligEffEndDt().after(globalAsOfDate)))
					{
						inChildRefChildSendCargo.setChProgramType("TE");
					} else
					{
						inChildRefChildSendCargo.setChProgramType("TO");
					}
					if (triggerTableCargo.getCaseNum() != 0)
					{

						inChildRefChildSendCargo.setChReferralStartDateTanf(
								populateEligDatesforTANF(triggerTableCargo.getCaseNum(), childTANFCargo.getIndvId()));
					}
					inChildRefChildSendCargo.setChReferralStartDateMe(childMedicaidCargo.getEligEffBeginDt());
				} else
				{
					inChildRefChildSendCargo.setChProgramType("TO");
					// Unlike the branch above, this lookup runs even when the trigger's case
					// number is 0.
					inChildRefChildSendCargo.setChReferralStartDateTanf(
							populateEligDatesforTANF(triggerTableCargo.getCaseNum(), childTANFCargo.getIndvId()));

					if (null != childMedicaidCargo)
					{
						inChildRefChildSendCargo.setChReferralStartDateMe(childMedicaidCargo.getEligEffBeginDt());
						inChildRefChildSendCargo.setChReferralStopDateMe(childMedicaidCargo.getEligEffEndDt());
						inChildRefChildSendCargo.setChClosingReasonMe(fetchClosureReasonForIndvProgram(
								childMedicaidCargo.getCaseNum(), childMedicaidCargo.getIndvId(), "MA", jobContext,
								stepContext));
					}

				}

			} else
			{
				//check if tanf referral has been sent earlier
				InChildRefChildSendCargo tempChildRefChildSend = checkIfReferralForTANFHasBeenSendForChild(inChildRefChildSendCargo, jobContext, stepContext);

				if (null != tempChildRefChildSend)
				{
					inChildRefChildSendCargo.setChReferralStartDateTanf(tempChildRefChildSend.getChReferralStartDateTanf());
					inChildRefChildSendCargo.setChReferralStopDateTanf(tempChildRefChildSend.getChReferralStopDateTanf());

					inChildRefChildSendCargo.setChClosingReasonTanf(fetchClosureReasonForIndvProgram(
							inChildRefChildSendCargo.getCaseNum(), inChildRefChildSendCargo.getChClientNumber(),
							"TF", jobContext, stepContext));
				}
				if (null != childMedicaidCargo)
				{
					// The program code falls back to the last one sent when child Medicaid ended
					// on or before the as-of date, when the CP has no Medicaid, or when CP
					// Medicaid ended. The child is sent as MA only when both are still open.
					if ((null != childMedicaidCargo.getEligEffEndDt() && !childMedicaidCargo.getEligEffEndDt().after(globalAsOfDate)) || null == cpMACargo
							|| (null != cpMACargo.getEligEffEndDt() && !cpMACargo.getEligEffEndDt().after(globalAsOfDate)))
					{
						inChildRefChildSendCargo.setChReferralStartDateMe(childMedicaidCargo.getEligEffBeginDt());

						// The closing reason and stop date apply only once child Medicaid has
						// ended on or before the as-of date.
						if(null != childMedicaidCargo.getEligEffEndDt() && (childMedicaidCargo.getEligEffEndDt().before(globalAsOfDate) || childMedicaidCargo.getEligEffEndDt().equals(globalAsOfDate)))
						{
							inChildRefChildSendCargo.setChClosingReasonMe(
									fetchClosureReasonForIndvProgram(childMedicaidCargo.getCaseNum(),
											childMedicaidCargo.getIndvId(), "MA", jobContext, stepContext));
							inChildRefChildSendCargo.setChReferralStopDateMe(childMedicaidCargo.getEligEffEndDt());
						}

						inChildRefChildSendCargo.setChProgramType(getLastSentProgramCode(inChildRefChildSendCargo, jobContext, stepContext));
					} else
					{
						inChildRefChildSendCargo.setChProgramType("MA");
						inChildRefChildSendCargo.setChReferralStartDateMe(childMedicaidCargo.getEligEffBeginDt());
					}
				}
			}
		}

		catch(Exception e)
		{
			logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
			LOGGER.error(e.getMessage(), e);
		}

		childSupportOutput.getChildRefChildSendCargos().add(inChildRefChildSendCargo);

		ChildSupportChildSendDataRec childSendDataRec = populateChildSupportChildSendDataRec(inChildRefChildSendCargo, jobContext, stepContext);
		fileRecords.add(childSendDataRec);
		// The list is stored back so the next child for this key finds the header and this record.
		dataToFile.put(key, fileRecords);

		//Post sending data to file update child details table
		absntDetailsCargo.setReferralNum(currentReferralNum);
		absntDetailsCargo.setUpdateUserId("INSCHSRDLY");
		absntDetailsCargo.setUpdateDt(FwCalendar.getInstance().getDate().getTimestamp());

		childSupportOutput.getAbsntDetailsCargos().add(absntDetailsCargo);

		// The trigger is marked processed once for each child sent.
		makeTriggerProcessed(childSupportOutput, triggerTableCargo);
	}

	/**
	 * For example, CP 1001 and absent parent sequence 2 give "1001-2". Children of the same CP and
	 * absent parent share one key.
	 */
	private String prepareKey(DcChildAbsntDetailsCargo absntDetailsCargo) {
		return
				absntDetailsCargo.getCustodialParentIndvId() + "-" + absntDetailsCargo.getAbsentParentSeqNum();
	}

	/**
	 * Sends each child absent detail under the one trigger. A child that is already queued,
	 * exempted or not referable closes or invalidates the trigger instead.
	 */
	private void processChildSupportSend(List<DcChildAbsntDetailsCargo> recordToBeProcessed,
										 Map<String, Long> existingReferral, InSndChildSupportOutput childSupportOutput,
										 InTriggerTableCargo triggerTableCargo, JobContext jobContext, StepContext stepContext) {
		String closureReason = "";
		// A null or empty list does nothing.
		if (null != recordToBeProcessed && !recordToBeProcessed.isEmpty()) {
			for (DcChildAbsntDetailsCargo absntDetailsCargo : recordToBeProcessed) {

				String key = prepareKey(absntDetailsCargo);
				boolean alreadyProcessed = false;
				List<Object> existingData = dataToFile.get(key);
				if(null!=existingData) {
					// Index 0 is the header record, so the scan starts at 1.
					for (int i = 1; i < existingData.size(); i++) {
						ChildSupportChildSendDataRec childSendDataRec = (ChildSupportChildSendDataRec) existingData.get(i);
						// Blank client numbers are skipped rather than parsed. A child already
						// queued under this key is not sent twice; its trigger is closed with flag
						// X instead.
						if (!FwUtil.isNothing(childSendDataRec.getChClientNumber()) && Long.parseLong(childSendDataRec.getChClientNumber())
								== absntDetailsCargo.getChildIndvId()) {
							alreadyProcessed = true;
							break;
						}
					}
				}

				if (alreadyProcessed) {
					//new trigger-Set process flag to X and end date to global as of date
					triggerTableCargo.setProcessFlag('X');
					triggerTableCargo.setEndDt(globalAsOfDate);
					triggerTableCargo.setUpdateUserId("INSCHSRDLY");
					triggerTableCargo.setUpdateDt(globalAsOfDate);

					childSupportOutput.getUpdateInTriggerTableCargos().add(triggerTableCargo);

					logException(INUtility.getExceptionCode("IN-SCHSR-DLY-2"),
							INUtility.getExceptionDescription("IN-SCHSR-DLY-2"),
							INUtility.getExceptionDescription("IN-SCHSR-DLY-1") + " Child IndvId:  "
									+ triggerTableCargo.getIndvId() + " Logged from processChildSupportSend",
							jobContext, stepContext);
					// Only this child is skipped; the rest of the list is still processed.
					continue;
				}

				//Fetch Referral number for child absent detail records
				Long refNum = existingReferral.get(key);
				//1. A child with both exemption reasons set is not referred
				if (FwUtil.isNothing(absntDetailsCargo.getExemptionRsn1()) || "NON".equalsIgnoreCase(absntDetailsCargo.getExemptionRsn1())
						|| FwUtil.isNothing(absntDetailsCargo.getExemptionRsn2()) || "NON".equalsIgnoreCase(absntDetailsCargo.getExemptionRsn2())) {

					//Fetch CP TANF, Medicaid records
					CvEdMciEdgIndividualCargo[] cpCvEdMciEdgIndividualCargos = fetchEligForindv(absntDetailsCargo.getCustodialParentIndvId(), absntDetailsCargo.getCaseNum()
							, jobContext, stepContext);
					//Fetch child TANF, Medicaid records
					CvEdMciEdgIndividualCargo[] childCvEdMciEdgIndividualCargos = fetchEligForindv(absntDetailsCargo.getChildIndvId(), absntDetailsCargo.getCaseNum()
							, jobContext, stepContext);

					//ED eligibility
					EdEligibilityCargo[] childEligibilityCargos = fetchEligForindvFromEdEligibility(absntDetailsCargo.getCaseNum(),
							childCvEdMciEdgIndividualCargos, jobContext, stepContext);

					//ED individual eligibility
					EdIndvEligibilityCargo[] childEdIndvEligibilityCargos = fetchEligForindvFromEdIndvEligibility(absntDetailsCargo.getChildIndvId(),
							absntDetailsCargo.getCaseNum(),
							jobContext, stepContext);


					// This is reached only when at most one exemption reason is set, where blank
					// or NON counts as unset. The null checks below pick the route: TANF needs
					// child TANF, and Medicaid needs both child and CP Medicaid.
					CvEdMciEdgIndividualCargo childTANFCargo = checkEligForProgram(childCvEdMciEdgIndividualCargos, "TF");
					CvEdMciEdgIndividualCargo childMedicaidCargo = checkEligForProgram(childCvEdMciEdgIndividualCargos, "MA");
					CvEdMciEdgIndividualCargo cpTANFCargo = checkEligForProgram(cpCvEdMciEdgIndividualCargos, "TF");
					CvEdMciEdgIndividualCargo cpMedicaidCargo = checkEligForProgram(cpCvEdMciEdgIndividualCargos, "MA");

					//Fetch absent parent details
					DcAbsentParentsCargo[] absentParentsCargos = findAbsentParentBySeqNum(absntDetailsCargo.getAbsentParentSeqNum(), jobContext, stepContext);
					// On the TANF path, Medicaid details ride along only when child and CP
					// Medicaid both exist and pass isReferrableForMedicaid. Otherwise child
					// Medicaid is passed as null.
					if (null != childTANFCargo && isReferrableForTANF(absntDetailsCargo, absentParentsCargos,
							childEligibilityCargos, childEdIndvEligibilityCargos, jobContext, stepContext,closureReason)) {
						if (null != childMedicaidCargo && null != cpMedicaidCargo &&
								isReferrableForMedicaid(absntDetailsCargo, absentParentsCargos
										, cpCvEdMciEdgIndividualCargos
										, childCvEdMciEdgIndividualCargos
										, childEdIndvEligibilityCargos, jobContext, stepContext,closureReason)) {
							//TANF
							prepareCargosForSend(absntDetailsCargo, absentParentsCargos, childSupportOutput, key,
									refNum, cpTANFCargo, cpMedicaidCargo, childTANFCargo, childMedicaidCargo,
									absntDetailsCargo.getChildIndvId(), triggerTableCargo, jobContext, stepContext,
									false, closureReason);
						} else {
							//TANF
							prepareCargosForSend(absntDetailsCargo, absentParentsCargos,
									childSupportOutput, key, refNum, cpTANFCargo,
									cpMedicaidCargo,
									childTANFCargo, null,
									absntDetailsCargo.getChildIndvId(), triggerTableCargo, jobContext,
									stepContext, false, closureReason);
						}

					} else if (null != childMedicaidCargo && null != cpMedicaidCargo) {
						// Foster children use their own Medicaid rule and are sent with fosterCase
						// true and no TANF records. A child failing the rule marks the trigger
						// BUS102 invalid.
						if (isOnFosterCase(absntDetailsCargo.getChildIndvId(), globalAsOfDate, jobContext, stepContext)) {
							if (isReferrableForMedicaidFoster(absntDetailsCargo, absentParentsCargos, jobContext, stepContext)) { //Medicaid
								prepareCargosForSend(absntDetailsCargo, absentParentsCargos, childSupportOutput,
										key, refNum, null,
										cpMedicaidCargo,
										null,
										childMedicaidCargo,
										absntDetailsCargo.getChildIndvId(), triggerTableCargo, jobContext,
										stepContext, true, closureReason);
							} else {
								makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo, jobContext, stepContext);
							}
						} else {
							if (isReferrableForMedicaid(absntDetailsCargo, absentParentsCargos
									, cpCvEdMciEdgIndividualCargos
									, childCvEdMciEdgIndividualCargos
									, childEdIndvEligibilityCargos, jobContext, stepContext,closureReason)) {
								//Medicaid
								prepareCargosForSend(absntDetailsCargo, absentParentsCargos,
										childSupportOutput, key, refNum,
										null,
										cpMedicaidCargo, null,
										childMedicaidCargo,
										absntDetailsCargo.getChildIndvId(), triggerTableCargo, jobContext,
										stepContext, false, closureReason);
							} else {
								makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo, jobContext, stepContext);
							}
						}
					} else {


						//BUS102 invalid child
						makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo, jobContext, stepContext);
					}
				} else {
					//Exempted child: BUS102 invalid child
					makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo, jobContext, stepContext);
				}

			}

		}
	}

}
