package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildRefChildSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildReferralSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.InChildRefChildSendCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.INSndChildSupportBO;
import gov.lanvotro.nextgen.in.batch.vo.ChildSupportCPAPSendDataRec;
import gov.lanvotro.nextgen.in.batch.vo.ChildSupportChildSendDataRec;
import gov.lanvotro.nextgen.in.batch.vo.InSndChildSupportOutput;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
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
	 * Formats as eight digits, year then month then day, with no separators. Every date written
	 * into the send records goes through this one shared instance.
	 */
	private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd");

	private static final Logger LOGGER = LoggerFactory.getLogger(INSndChildSupportBOImpl.class);

	/**
	 * Holds prepared file data keyed as "CP indv id-absent parent seq", for example "1001-2".
	 * Index 0 of each list is the CP/AP record. The map lives on the instance, so entries carry
	 * over between triggers processed by the same object.
	 */
	private final Map<String, List<Object>> dataToFile = new HashMap<String, List<Object>>();

	/**
	 * Must be set before setDatesAndProgramCodesForChild runs. Timestamp.before, after and equals
	 * are called on end dates with this as the argument, and before/after throw
	 * NullPointerException on null.
	 */
	private Timestamp globalAsOfDate = null;

	/**
	 * Handles a CP-level trigger for every absent-parent detail of the CP on the case. When data
	 * already exists for the key, only the CP/AP record is rebuilt. Otherwise the CP's open
	 * referrals and all their children are prepared from scratch.
	 */
	private void processCPCCLUpdate(InTriggerTableCargo triggerTableCargo, InSndChildSupportOutput childSupportOutput,
			JobContext jobContext, StepContext stepContext) {
		List<Object> fileData = new ArrayList<Object>();
		String keyWithCPIdAndAPSeq = "";
		List<DcChildAbsntDetailsCargo> listDcChildAbsntDetailsCargosWithCP = fetchByCPIdDcChildAbsntDetailsCargo(
				triggerTableCargo.getCaseNum(), triggerTableCargo.getIndvId(), jobContext, stepContext);
		for (DcChildAbsntDetailsCargo absntDetailsCargoWithCP : listDcChildAbsntDetailsCargosWithCP) {
			// Must produce the same "id-seq" format as the key built for new data below, or
			// existing entries are never found.
			keyWithCPIdAndAPSeq = triggerTableCargo.getIndvId() + "-"
					+ absntDetailsCargoWithCP.getAbsentParentSeqNum();
			fileData = dataToFile.get(keyWithCPIdAndAPSeq);
			if (null != fileData) {
				// data already prepared for this CP and absent parent: refresh the CP record
				ChildSupportCPAPSendDataRec childSendDataRec = (ChildSupportCPAPSendDataRec) fileData.get(0);
				// Both values are stored as strings on the record. Long.parseLong throws
				// NumberFormatException if either is blank or non-numeric.
				CvEdMciEdgIndividualCargo[] cpCvEdMciEdgIndividualCargosTF = fetchCvedDatesForProgram(
						Long.parseLong(childSendDataRec.getCpClientNumber()),
						Long.parseLong(childSendDataRec.getSpacesCaseNumber()), "TF", jobContext,
						stepContext);
				// Every referral cargo matching this absent parent and CP is rebuilt. The trigger
				// is marked processed once per match, so it can be marked more than once.
				for (InChildReferralSendCargo inChildReferralSendCargo : childSupportOutput
						.getChildReferralSendCargos()) {
					if ((inChildReferralSendCargo.getAbsentParentSeqNum() == absntDetailsCargoWithCP
							.getAbsentParentSeqNum())
							&& (triggerTableCargo.getIndvId() == inChildReferralSendCargo.getCpClientNumber())) {
						populateProgramDatesForCp(cpCvEdMciEdgIndividualCargosTF, inChildReferralSendCargo,
								childSendDataRec, triggerTableCargo.getTriggerCd());
						inChildReferralSendCargo.setSeqNum(0L);
						// Only index 0 is replaced. Child records already in the list are kept.
						fileData.set(0,
								populateChildSupportCPAPSendDataRec(inChildReferralSendCargo, jobContext, stepContext));
						dataToFile.put(keyWithCPIdAndAPSeq, fileData);
						makeTriggerProcessed(childSupportOutput, triggerTableCargo);
					}
				}
			} else {
				// fetch the latest parent referrals for the custodial parent
				List<InChildReferralSendCargo> listInChildReferralSendCargos = fetchLatestParentCargoForCpClientNumber(
						triggerTableCargo.getIndvId(), jobContext, stepContext);
				if (!listInChildReferralSendCargos.isEmpty()) {
					CvEdMciEdgIndividualCargo[] cpCvEdMciEdgIndividualCargos = fetchCvedDates(
							triggerTableCargo.getIndvId(), triggerTableCargo.getCaseNum(), jobContext, stepContext);
					// Null when the CP has no TF segment. It is passed as-is to both the CP/AP and
					// child preparation.
					CvEdMciEdgIndividualCargo cpTANFCargo = checkEligForProgram(cpCvEdMciEdgIndividualCargos,
							"TF");
					// In case there is more than 1 Parent referral found send
					// the file data by looping using this list
					for (InChildReferralSendCargo parentCargoWithCPIndvAndRefNum : listInChildReferralSendCargos) {
						// Only referrals without a stop date are sent. A stopped referral marks
						// the whole trigger invalid, even if other referrals in this loop were
						// prepared.
						if (null == parentCargoWithCPIndvAndRefNum.getReferralStopDate()) {
							DcChildAbsntDetailsCargo dcChildAbsntDetails = new DcChildAbsntDetailsCargo();
							dcChildAbsntDetails.setReferralNum(parentCargoWithCPIndvAndRefNum.getReferralNumber());
							dcChildAbsntDetails
									.setCustodialParentIndvId(parentCargoWithCPIndvAndRefNum.getCustodialId());
							dcChildAbsntDetails.setCaseNum(parentCargoWithCPIndvAndRefNum.getCaseNum());
							dcChildAbsntDetails
									.setAbsentParentSeqNum(parentCargoWithCPIndvAndRefNum.getAbsentParentSeqNum());
							// The result is dereferenced on the next lines without a null check.
							DcChildAbsntDetailsCargo matchedDcChildAbsntDetail = fetchDcChildAbsntDetailsByAbsParentSeqCPAndReferral(
									dcChildAbsntDetails, jobContext, stepContext);
							keyWithCPIdAndAPSeq = parentCargoWithCPIndvAndRefNum.getCpClientNumber() + "-"
									+ parentCargoWithCPIndvAndRefNum.getAbsentParentSeqNum();
							DcAbsentParentsCargo[] absentParentsCargos = findAbsentParentBySeqNum(
									matchedDcChildAbsntDetail.getAbsentParentSeqNum(), jobContext, stepContext);
							prepareCpApForCPCCL(matchedDcChildAbsntDetail, absentParentsCargos, childSupportOutput,
									keyWithCPIdAndAPSeq, parentCargoWithCPIndvAndRefNum.getReferralNumber(),
									cpTANFCargo, null, triggerTableCargo, jobContext, stepContext, false);
							List<InChildRefChildSendCargo> allChildrenPresentInReferral = fetchAllChildrenPresentInReferral(
									parentCargoWithCPIndvAndRefNum.getReferralNumber(), jobContext, stepContext);
							if (!allChildrenPresentInReferral.isEmpty()) {
								for (InChildRefChildSendCargo childInReferral : allChildrenPresentInReferral) {
									dcChildAbsntDetails = new DcChildAbsntDetailsCargo();
									dcChildAbsntDetails.setChildIndvId(childInReferral.getChClientNumber());
									dcChildAbsntDetails.setReferralNum(childInReferral.getReferralNumber());
									dcChildAbsntDetails.setCustodialParentIndvId(
											parentCargoWithCPIndvAndRefNum.getCpClientNumber());
									dcChildAbsntDetails.setCaseNum(parentCargoWithCPIndvAndRefNum.getCaseNum());
									dcChildAbsntDetails.setAbsentParentSeqNum(
											parentCargoWithCPIndvAndRefNum.getAbsentParentSeqNum());
									DcChildAbsntDetailsCargo absntDetailsWithChildAndCaseNum = fetchDcChildAbsntDetailsCargoByCPCHRef(
											dcChildAbsntDetails, jobContext, stepContext);
									String key = prepareKey(absntDetailsWithChildAndCaseNum);
									absentParentsCargos = findAbsentParentBySeqNum(
											absntDetailsWithChildAndCaseNum.getAbsentParentSeqNum(), jobContext,
											stepContext);
									// Without absent-parent data the child is only logged and
									// skipped. The trigger is not marked invalid here.
									if (null != absentParentsCargos) {
										CvEdMciEdgIndividualCargo[] childCvEdMciEdgIndividualCargos = fetchCvedDates(
												childInReferral.getChClientNumber(), triggerTableCargo.getCaseNum(),
												jobContext, stepContext);
										CvEdMciEdgIndividualCargo childTANFCargo = checkEligForProgram(
												childCvEdMciEdgIndividualCargos, "TF");
										CvEdMciEdgIndividualCargo childMedicaidCargo = checkEligForProgram(
												childCvEdMciEdgIndividualCargos, "MA");
										prepareChildForCPCCL(absntDetailsWithChildAndCaseNum, absentParentsCargos,
												childSupportOutput, key, childInReferral.getReferralNumber(),
												cpTANFCargo, null, childTANFCargo, childMedicaidCargo,
												childInReferral.getChClientNumber(), triggerTableCargo, jobContext,
												stepContext);

									} else {
										logException(INUtility.getExceptionCode("IN-SCHSR-DLY-2"),
												" AbsentParent Cargo is null for ",
												" Child IndvId:  " + childInReferral.getChClientNumber(), jobContext,
												stepContext);
									}
								}
							} else {
								// invalid trigger condition since there are no
								// children in referral
								makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo, jobContext,
										stepContext);
								logException(INUtility.getExceptionCode("IN-SCHSR-DLY-2"),
										" InChildRefChildSendCargo::  is not null for ",
										" Referral No:  " + parentCargoWithCPIndvAndRefNum.getReferralNumber(),
										jobContext, stepContext);
							}
						} else {
							// Invalid Trigger
							makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo, jobContext, stepContext);
							logException(INUtility.getExceptionCode("IN-SCHSR-DLY-2"),
									" InChildReferralSendCargo:: referral stop date is not null for ",
									" CP IndvId:  " + parentCargoWithCPIndvAndRefNum.getCpClientNumber(), jobContext,
									stepContext);
						}
					}
				} else {
					// These are invalid triggers using BUS102
					makeTriggerInvalidBUS102(childSupportOutput, triggerTableCargo, jobContext, stepContext);
					logException(INUtility.getExceptionCode("IN-SCHSR-DLY-2"),
							" InChildReferralSendCargo:: No Records presnt for ",
							" CP IndvId:  " + triggerTableCargo.getIndvId(), jobContext, stepContext);
				}
			}
		}

	}

	/**
	 * Keeps input order and matches trigger codes exactly (String.equals). A null or empty
	 * argument gives an empty list.
	 */
	private List<InTriggerTableCargo> segregateTriggersBasedOnTriggerCode(
			List<InTriggerTableCargo> inTriggerTableCargos, List<String> triggerCodes) {
		List<InTriggerTableCargo> returnList = new ArrayList<InTriggerTableCargo>();
		if (null != inTriggerTableCargos && inTriggerTableCargos.size() > 0 && null != triggerCodes
				&& triggerCodes.size() > 0) {
			for (InTriggerTableCargo tempTriggerCargo : inTriggerTableCargos) {
				if (triggerCodes.contains(tempTriggerCargo.getTriggerCd())) {
					returnList.add(tempTriggerCargo);
				}
			}
		}

		return returnList;
	}

	/**
	 * Sets the child's MA and TF dates, closing reasons and program type from the child's
	 * eligibility segments. Programs other than MA and TF (matched case-insensitively) are
	 * ignored. The array must not be null, or the loop throws.
	 */
	private InChildRefChildSendCargo setDatesAndProgramCodesForChild(
			CvEdMciEdgIndividualCargo[] childCvEdMciEdgIndividualCargos, InChildRefChildSendCargo childRefCargo,
			CvEdMciEdgIndividualCargo cpMACargo, ChildSupportChildSendDataRec childRec,
			InTriggerTableCargo triggerTableCargo, JobContext jobContext, StepContext stepContext)
			throws GenericBatchException, NumberFormatException {
		boolean tfClosure = false;
		boolean maClosure = false;
		List<CvEdMciEdgIndividualCargo> tfCargos = new ArrayList<CvEdMciEdgIndividualCargo>();
		List<CvEdMciEdgIndividualCargo> maCargos = new ArrayList<CvEdMciEdgIndividualCargo>();
		for (CvEdMciEdgIndividualCargo temp : childCvEdMciEdgIndividualCargos) {
			if ("MA".equalsIgnoreCase(temp.getProgramCd())) {
				maCargos.add(temp);
			} else if ("TF".equalsIgnoreCase(temp.getProgramCd())) {
				tfCargos.add(temp);
			}
		}
		if (!maCargos.isEmpty()) {
			// a program is closed only when every segment has ended on or before the as-of date
			for (CvEdMciEdgIndividualCargo tempCvEdMa : maCargos) {
				if ((tempCvEdMa.getEligEffEndDt() != null
						&& (tempCvEdMa.getEligEffEndDt().before(globalAsOfDate)
								|| tempCvEdMa.getEligEffEndDt().equals(globalAsOfDate)))) {
					if (checkIfAllSegmentsAreClosed(maCargos)) {
						maClosure = true;
						break;
					}
				} else {
					maClosure = false;
					break;
				}
			}
			// Index 0 is taken as the current segment, which relies on the array being ordered
			// latest begin date first. Formatting throws if its begin date is null.
			childRefCargo.setChReferralStartDateMe(maCargos.get(0).getEligEffBeginDt());
			childRec.setChReferralStartDateMe(DATE_FORMAT.format(childRefCargo.getChReferralStartDateMe()));
			// MA is also closed when the CP's MA segment ended on or before the as-of date, even
			// if the child's own segments are open.
			if (!maClosure && null != cpMACargo && null != cpMACargo.getEligEffEndDt()
					&& !cpMACargo.getEligEffEndDt().after(globalAsOfDate)) {
				maClosure = true;
			}

			if (maClosure) {
				if (null != maCargos.get(0).getEligEffEndDt()) {
					childRefCargo.setChReferralStopDateMe(maCargos.get(0).getEligEffEndDt());
					childRec.setChReferralStopDateMe(DATE_FORMAT.format(maCargos.get(0).getEligEffEndDt()));
				} else {
					// Reached when the closure came from the CP while the child's segment is still
					// open-ended; the trigger's begin date then serves as the stop date.
					childRefCargo.setChReferralStopDateMe(triggerTableCargo.getBeginDt());
					childRec.setChReferralStopDateMe(DATE_FORMAT.format(triggerTableCargo.getBeginDt()));
				}

				childRefCargo.setChClosingReasonMe(fetchClosureReasonForIndvProgram(childRefCargo.getCaseNum(),
						childRefCargo.getChClientNumber(), "MA", jobContext, stepContext));
				childRec.setChClosingReasonMe(childRefCargo.getChClosingReasonMe());
			}
		} else {
			// A child with no MA segment counts as MA-closed. The same applies to TF below.
			maClosure = true;
		}

		if (!tfCargos.isEmpty()) {
			for (CvEdMciEdgIndividualCargo tempCvEdTf : tfCargos) {
				if ((tempCvEdTf.getEligEffEndDt() != null
						&& (tempCvEdTf.getEligEffEndDt().before(globalAsOfDate)
								|| tempCvEdTf.getEligEffEndDt().equals(globalAsOfDate)))) {
					if (checkIfAllSegmentsAreClosed(tfCargos)) {
						tfClosure = true;
						break;
					}
				} else {
					tfClosure = false;
					break;
				}
			}
			childRefCargo.setChReferralStartDateTanf(populateEligDatesforTANF(Long.valueOf(childRec.getSpacesCaseNumber()),
					childRefCargo.getChClientNumber()));
			childRec.setChReferralStartDateTanf(DATE_FORMAT.format(childRefCargo.getChReferralStartDateTanf()));
			if (tfClosure) {
				// Safe to format here: a TF closure implies every TF segment, including index 0,
				// has an end date.
				childRefCargo.setChReferralStopDateTanf(tfCargos.get(0).getEligEffEndDt());
				childRec.setChReferralStopDateTanf(DATE_FORMAT.format(tfCargos.get(0).getEligEffEndDt()));
				childRefCargo.setChClosingReasonTanf(fetchClosureReasonForIndvProgram(childRefCargo.getCaseNum(),
						childRefCargo.getChClientNumber(), "TF", jobContext, stepContext));
				childRec.setChClosingReasonTanf(childRefCargo.getChClosingReasonTanf());
			}
		} else {
			tfClosure = true;
		}
		// An open TF gives "TO" whatever the MA state. Only MA open gives "MA". Both closed,
		// including a child with neither program, reuses the last sent code.
		if (!tfClosure && !maClosure) {
			childRefCargo.setChProgramType("TO");
			childRec.setChProgramType("TO");
		} else if (tfClosure && !maClosure) {
			childRefCargo.setChProgramType("MA");
			childRec.setChProgramType("MA");
		} else if (!tfClosure && maClosure) {
			childRefCargo.setChProgramType("TO");
			childRec.setChProgramType("TO");
		} else if (tfClosure && maClosure) {
			// both programs closed: use the last sent Program type
			childRefCargo.setChProgramType(getLastSentProgramCode(childRefCargo, jobContext, stepContext));
			childRec.setChProgramType(childRefCargo.getChProgramType());
			childRec.setReferrable(true); // Making Referrable as true in case
			// of Last Sent Program Code for
			// Child
		}
		return childRefCargo;
	}

	/**
	 * Returns null when the select fails. The failure is only logged, so callers must handle a
	 * null array.
	 */
	private CvEdMciEdgIndividualCargo[] fetchCvedDates(long indvId, long caseNum, JobContext jobContext,
			StepContext stepContext) {
		CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo = new CvEdMciEdgIndividualCargo();
		cvEdMciEdgIndividualCargo.setIndvId(indvId);
		cvEdMciEdgIndividualCargo.setCaseNum(caseNum);
		Object[] params = new Object[1];
		params[0] = cvEdMciEdgIndividualCargo;
		CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection();
		CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos = null;
		try {
			// The query name states ordering by eligibility begin date, newest first. The closure
			// checks read index 0 as the latest segment.
			cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[]) cvEdMciEdgIndividualCollection
					.select("findByIndvIdCaseNumOrderbyEligEffBeginDtDesc", params);
		} catch (FrameworkException | ApplicationException e) {
			logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
			LOGGER.error(e.getMessage(), e);
		}
		return cvEdMciEdgIndividualCargos;
	}

	/**
	 * True only when the list is non-empty and no segment has a null end date. An empty list gives
	 * false.
	 */
	private boolean checkIfAllSegmentsAreClosed(List<CvEdMciEdgIndividualCargo> cvEdRecords) {
		boolean goalPost = false;
		for (CvEdMciEdgIndividualCargo tempCved : cvEdRecords) {
			if (null == tempCved.getEligEffEndDt()) {
				goalPost = false;
				break;
			} else {
				goalPost = true;
			}
		}
		return goalPost;
	}

	/**
	 * Returns the program type of the first matching row. It returns "" when there is no row or
	 * any exception occurs, and the caller stores that "" as the child's program type.
	 */
	private String getLastSentProgramCode(InChildRefChildSendCargo inChildRefSend, JobContext jobContext,
			StepContext stepContext) {
		String programCode = "";
		Object[] param = new Object[1];
		param[0] = inChildRefSend;
		InChildRefChildSendCollection childReferralSendCollection = new InChildRefChildSendCollection();
		InChildRefChildSendCargo[] cargos = null;
		try {
			cargos = (InChildRefChildSendCargo[]) childReferralSendCollection
					.select("findByRefNumAndChildIndv", param);
			if (null != cargos && cargos.length > 0) {
				programCode = cargos[0].getChProgramType();
			}
		} catch (Exception e) {
			logException("EXCEPTION", e.getMessage(), e.toString(), jobContext, stepContext);
			LOGGER.error(e.getMessage(), e);
		}
		return programCode;
	}
}
