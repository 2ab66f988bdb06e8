/*
 * Checks one parsed interstate match response record against individuals and program eligibility
 * held in the system, then either returns it for insertion or skips it. processItem rejects
 * records for STATE_CODE, looks the person up by SSN and builds two match cargos from the record.
 * It then compares the record's program periods with the system's overlapping eligibility through
 * isOverlappingDates, opening tasks through createTask when they overlap. Every rejection writes
 * an exception row, bumps a summary count and throws NGBatchSkipRecordException. write later takes
 * the returned outputs in chunks and inserts match rows before state match rows, copying sequence
 * numbers across by list position.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InParisMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InParisStateMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InParisMatchCollection;
import gov.lanvotro.nextgen.common.collection.custom.InParisStateMatchCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.beanio.record.InParisRcvQlyInterStateResponseRecord;
import gov.lanvotro.nextgen.in.batch.bo.InParisRcvQlyInterStateResponseBo;
import gov.lanvotro.nextgen.in.batch.vo.InParisRcvQlyInterStateResponseOutput;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
public class InParisRcvQlyInterStateResponseBoImpl implements InParisRcvQlyInterStateResponseBo {

	private static final Logger LOGGER = LoggerFactory.getLogger(InParisRcvQlyInterStateResponseBoImpl.class);
	/**
	 * State name compared ignoring case with each record's state name; a match makes processItem
	 * skip the whole record as critical.
	 */
	private static String STATE_CODE = "ND";
	/**
	 * Indicator value getCvCargoList tests each program switch against; the test is exact char
	 * equality, so only this exact character selects a program.
	 */
	private static char YES = 'Y';
	/**
	 * Pattern for the full dates in the record (birth, last EBT access and every eligibility begin
	 * and end date).
	 */
	private static final String DATE_FORMAT = "yyyyMMdd";
	/**
	 * Pattern for the record's file date, which carries only year and month; createTask later
	 * turns it into a month name.
	 */
	private static final String DATE_FORMAT_CCYYMM = "yyyyMM";

	/**
	 * Serves both as the zero bound in isValidDateValue and as the index of the first element
	 * taken from query results.
	 */
	private static final int LIMIT_ZERO = 0;
	/**
	 * Value that isValidDateValue rejects, in addition to zero and negative numbers.
	 */
	private static final int LIMIT_99999999 = 99999999;
	/**
	 * Task type id sent to the task manager both when checking for open tasks and when creating
	 * new ones.
	 */
	private static final String PARIS_INTER_STATE_TASK_ID = "26";
	/**
	 * Instance helper used to format strings and single characters before they are stored in cargo
	 * columns.
	 */
	private INUtility utility = new INUtility();

	/**
	 * Returns an output holding both match cargos only when at least one program period in the
	 * record overlaps system eligibility; every other path records an exception and throws a skip
	 * exception, so the caller never receives null. Checks run in order: state name, contact flags
	 * (logged only), SSN lookup, overlap query, active case check per row, active individual check
	 * per row. A failed row check throws at once, so later rows of the same record are not
	 * examined.
	 */
	@Override
	public InParisRcvQlyInterStateResponseOutput processItem(InParisRcvQlyInterStateResponseRecord inputRecord,
			Timestamp asofDtTimeStamp, String jobID, NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws Exception {
		// Stays 0 when the record's SSN is 0, so the lookup below then runs with 0.
		long ssn = 0L;
		// Record-side begin and end dates, refilled for each eligibility row according to its
		// program code.
		Timestamp tfEndDtRec = null, tfStDtRec = null, fsStDtRec = null, fsEndDtRec = null, maEndDtRec = null,
				maStDtRec = null, cdEndDtRec = null, cdStDtRec = null;
		long indvId = 0;
		// Both flags are set only to true, so once any row overlaps they stay true for the
		// remaining rows of this record; addRecord decides between return and skip at the end,
		// overlapBenefits gates task creation.
		boolean overlapBenefits = Boolean.FALSE;
		boolean addRecord = false;
		// Counted before any check, so this total includes records that are later skipped.
		nGBatchJobSummaryVo.updateCountMap("Total Number of Records in the File");

		InParisRcvQlyInterStateResponseOutput outputResponseObj = new InParisRcvQlyInterStateResponseOutput();

		List<Map<String, Object>> paramsList = new ArrayList<>();

		// Records for STATE_CODE are never matched; they are logged and skipped before any
		// database lookup.
		if (STATE_CODE.equalsIgnoreCase(inputRecord.getStateName())){
			//Total Number of Records Where the State Name is ND
			nGBatchJobSummaryVo.updateCountMap("Total Number of Records Where the State Name is ND");

            NGExceptionHandler.insertExceptionRecord(jobID, asofDtTimeStamp, jobContext.getExecutionId(),
                    stepContext.getStepExecutionId(), getClass().getSimpleName(),
                    INUtility.getExceptionCode("IN-RCPIN-QLY-6"),
                    INUtility.getExceptionDescription("IN-RCPIN-QLY-6"),
                    "Record : " + inputRecord.toString(), jobID.replace("-", ""), "BODY", 0, true);

            throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL,
                    "Total Number of Records Where the State Name is ND", null, inputRecord);
        }

		else {
			// A missing contact method is only logged here; processing carries on and the record
			// can still be inserted.
			if (!isContactInfoAvailable(inputRecord)){
				//Position 130 to Position 132 should not have value N, N, N
				nGBatchJobSummaryVo.updateCountMap("Position 130 to Position 132 is NNN");

				NGExceptionHandler.insertExceptionRecord(jobID, asofDtTimeStamp, jobContext.getExecutionId(),
						stepContext.getStepExecutionId(), getClass().getSimpleName(),
						INUtility.getExceptionCode("IN-RCPIN-QLY-10"),
						INUtility.getExceptionDescription("IN-RCPIN-QLY-10"),
						"Position 130 to Position 132 is NNN for SSN :" + inputRecord.getClientSsn() ,
						jobID.replace("-", ""), "BODY", 0, true);
			}

			DcIndvCollection dcIndvCollection = new DcIndvCollection();
			if(inputRecord.getClientSsn() != 0) {
				ssn = inputRecord.getClientSsn();
			}
			// This one-element array is reused as the query argument: first the SSN, then the
			// program list, then each case number in turn.
			Object[] ssnParams = { ssn };
			Object[] indvParams = new Object[2];

			// The individual lookup by SSN; an empty or null result leads to the "SSN not found"
			// skip at the end of the method.
			DcIndvCustomCargo[] dcIndvCustomCargoArray = (DcIndvCustomCargo[]) dcIndvCollection
					.select("findBySsnId", ssnParams);

			if (isNotEmpty(dcIndvCustomCargoArray)) {

				// When several individuals share the SSN, only the first returned row's id is used
				// for matching and for the match cargo.
				indvId = dcIndvCustomCargoArray[LIMIT_ZERO].getIndvId();

				// Both cargos are built before any overlap is known, so a date parse failure here
				// aborts the record even if it would later be skipped.
				InParisMatchCargo inParisMatchCargo = populateParisMatchCargo(inputRecord, indvId, jobID);
				InParisStateMatchCargo inParisStateMatchCargo = populateParisStateMatchCargo(inputRecord, ssn, jobID);

				// One search entry per program the record flags, each holding the record's own
				// begin and end dates for that program.
				List<CvEdMciEdgIndividualCargo> cvList = getCvCargoList(inParisStateMatchCargo, indvId);

				ssnParams[0] = cvList;

				CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection();

				// Returns system eligibility rows that the query matches against the program list;
				// each row supplies a case number, program code and eligibility dates. With no
				// rows the loop is skipped and the record ends in the no-overlap skip.
				CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[]) cvEdMciEdgIndividualCollection.select("findByoverlapNew", ssnParams);
				if (isNotEmpty(cvEdMciEdgIndividualCargos)) {

					DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection();
					for (CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo : cvEdMciEdgIndividualCargos) {
						ssnParams[0] = cvEdMciEdgIndividualCargo.getCaseNum();
						DcCaseIndividualCargo[] dcCaseIndvCargos = (DcCaseIndividualCargo[]) dcCaseIndvColl
								.select("findByActiveCaseIndv", ssnParams);
						// A row whose case has no active case individuals ends the whole record
						// with the not-in-filing-unit skip.
						if (isNotEmpty(dcCaseIndvCargos)) {

							DcIndvCargo dcIndvCargo = new DcIndvCargo();
							dcIndvCargo.setIndvId(indvId);
							// Second query: the individual id wrapped in a cargo plus the record's
							// file date as its digit string.
							indvParams[0] = dcIndvCargo;
							indvParams[1] = String.valueOf(inputRecord.getFileDate());

							DcIndvCargo[] dcIndvCargos = (DcIndvCargo[]) dcIndvCollection
									.select("findIndvWithActiveCasesParisInterstateNewCheck", indvParams);
							if (isNotEmpty(dcIndvCargos)) {
								DcCaseProgramCargo cargo = new DcCaseProgramCargo();
								DcCaseProgramCollection coll = new DcCaseProgramCollection();
								cargo.setCaseNum(cvEdMciEdgIndividualCargo.getCaseNum());
								cargo.setProgCd(cvEdMciEdgIndividualCargo.getProgramCd());
								coll.add(cargo);
								// Program rows for this row's case number and program code, read
								// after the cargo carrying them is added to the collection.
								DcCaseProgramCargo[] cargoArr = (DcCaseProgramCargo[]) coll
										.select("findByCaseProgCd");
								// Application date of a program row starting in the same month, unless it is the 1st
								Timestamp appDate = null;
								// When a program row begins in the same year and month as this
								// eligibility row, its application date replaces the begin date,
								// unless that application date falls on day 1. Example:
								// eligibility and program row both begin in the same month with
								// application day 14, so TF and FS periods are compared from day
								// 14; with application day 1, appDate stays null and the
								// eligibility begin date is used. If several rows match, the last
								// one in the array wins.
								for (DcCaseProgramCargo car : cargoArr) {
									if (cvEdMciEdgIndividualCargo.getEligEffBeginDt().getYear() == car.getEffBeginDt()
											.getYear()) {
										if (cvEdMciEdgIndividualCargo.getEligEffBeginDt().getMonth() == car
												.getEffBeginDt().getMonth()) {
											if (car.getApplicationDt().getDate() != 1) {
												appDate = car.getApplicationDt();
											}

										}
									}
								}
								// TF and FS use the adjusted start date from appDate; CD and MA
								// below always use the eligibility begin date.
								if ("TF".equalsIgnoreCase(cvEdMciEdgIndividualCargo.getProgramCd())) {
									tfStDtRec = inParisStateMatchCargo.getTanfEligBeginDt();
									tfEndDtRec = inParisStateMatchCargo.getTanfEligEndDt();
									Timestamp tfstDtDb = cvEdMciEdgIndividualCargo.getEligEffBeginDt();
									if (null != appDate) {
										tfstDtDb = appDate;

									}
									Timestamp tfEndDtDb = cvEdMciEdgIndividualCargo.getEligEffEndDt();
									// Both start dates must be present because isOverlappingDates
									// compares them directly; missing end dates are handled inside
									// it.
									if ((tfstDtDb != null && tfStDtRec != null)
											&& isOverlappingDates(tfstDtDb, tfEndDtDb, tfStDtRec, tfEndDtRec,
													asofDtTimeStamp)) {
										addRecord = true;
										overlapBenefits = true;										
									}
								}
								if ("FS".equalsIgnoreCase(cvEdMciEdgIndividualCargo.getProgramCd())) {
									fsStDtRec = inParisStateMatchCargo.getFsEligBeginDt();
									fsEndDtRec = inParisStateMatchCargo.getFsEligEndDt();
									Timestamp fsStDtDb = cvEdMciEdgIndividualCargo.getEligEffBeginDt();
									if (null != appDate) {
										fsStDtDb = appDate;

									}
									Timestamp fsEndDtDb = cvEdMciEdgIndividualCargo.getEligEffEndDt();
									if ((fsStDtDb != null && fsStDtRec != null)
											&& isOverlappingDates(fsStDtDb, fsEndDtDb, fsStDtRec, fsEndDtRec,
													asofDtTimeStamp)) {
										addRecord = true;
										overlapBenefits = true;
									}
								}
								if ("CD".equalsIgnoreCase(cvEdMciEdgIndividualCargo.getProgramCd())) {
									cdStDtRec = inParisStateMatchCargo.getChildCareEligBeginDt();
									cdEndDtRec = inParisStateMatchCargo.getChildCareEligEndDt();
									Timestamp cdstDtDb = cvEdMciEdgIndividualCargo.getEligEffBeginDt();
									Timestamp cdEndDtDb = cvEdMciEdgIndividualCargo.getEligEffEndDt();
									if ((cdstDtDb != null && cdStDtRec != null)
											&& isOverlappingDates(cdstDtDb, cdEndDtDb, cdStDtRec, cdEndDtRec,
													asofDtTimeStamp)) {
										addRecord = true;
										overlapBenefits = true;
									}
								}
								if ("MA".equalsIgnoreCase(cvEdMciEdgIndividualCargo.getProgramCd())) {
									maStDtRec = inParisStateMatchCargo.getMaEligBeginDt();
									maEndDtRec = inParisStateMatchCargo.getMaEligEndDt();
									Timestamp mastDtDb = cvEdMciEdgIndividualCargo.getEligEffBeginDt();
									Timestamp maEndDtDb = cvEdMciEdgIndividualCargo.getEligEffEndDt();
									if ((mastDtDb != null && maStDtRec != null)
											&& isOverlappingDates(mastDtDb, maEndDtDb, maStDtRec, maEndDtRec,
													asofDtTimeStamp)) {
										addRecord = true;
										overlapBenefits = true;
									}
								}
								// Task creation runs once per eligibility row while the flag is
								// set, after all four program checks for that row.
								if (overlapBenefits) {
									// Call the task creation logic when values match
									DcCaseProgramIndvCargo[] dcProgramCargos = null;
									DcCaseProgramIndvCollection dcProgramColl = new DcCaseProgramIndvCollection();
									Object[] params = new Object[2];
									params[0] = cvEdMciEdgIndividualCargo.getIndvId();
									params[1] = String.valueOf(inputRecord.getFileDate());
									// Case programs of the eligibility row's individual as of the
									// file date; createTask opens at most one task per returned
									// case.
									dcProgramCargos = (DcCaseProgramIndvCargo[]) dcProgramColl
											.select("fetchCasesBasedOnIndvs", params);

									// The first active individual row supplies the name and id
									// shown in the task text.
									createTask(PARIS_INTER_STATE_TASK_ID, inParisStateMatchCargo, dcIndvCargos[LIMIT_ZERO], asofDtTimeStamp,
											inputRecord.getCaseNumber(), jobContext, stepContext,dcProgramCargos);
								}
							} else {
								// SSN does not match or the Client is not in a
								// Filing unit
								nGBatchJobSummaryVo.updateCountMap("Total Number of Records where SSN does not match or the Client is not in a Filing unit");

								// Reached when the individual has no active cases as of the file
								// date; the record is logged and skipped.
								NGExceptionHandler.insertExceptionRecord(jobID, asofDtTimeStamp,
										jobContext.getExecutionId(), stepContext.getStepExecutionId(),
										getClass().getSimpleName(), INUtility.getExceptionCode("IN-RCPIN-QLY-4"),
										INUtility.getExceptionDescription("IN-RCPIN-QLY-4"),
										"Record : " + inputRecord.toString(), jobID.replace("-", ""), "BODY", 0,
										false);

								throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL,
										"Total Number of Records where SSN does not match or the Client is not in a Filing unit",
										null, inputRecord);
							}
						} else {
							// SSN does not match or the Client is not in a
							// Filing
							// unit
							nGBatchJobSummaryVo.updateCountMap("Total Number of Records where SSN does not match or the Client is not in a Filing unit");

							NGExceptionHandler.insertExceptionRecord(jobID, asofDtTimeStamp,
									jobContext.getExecutionId(), stepContext.getStepExecutionId(),
									getClass().getSimpleName(), INUtility.getExceptionCode("IN-RCPIN-QLY-4"),
									INUtility.getExceptionDescription("IN-RCPIN-QLY-4"),
									"Record : " + inputRecord.toString(), jobID.replace("-", ""), "BODY", 0, false);

							throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL,
									"Total Number of Records where SSN does not match or the Client is not in a Filing unit",
									null, inputRecord);
						}
					}

				}

				// True only when some row passed a program overlap check; the output is then
				// handed to write for insertion.
				if (addRecord) {
					LOGGER.debug(">>>>>>> Record eligible to be inserted in table IN_PARIS_MATCH and IN_PARIS_STATE_MATCH : " + inputRecord);

					outputResponseObj.setInParisMatchCargo(inParisMatchCargo);
					outputResponseObj.setInParisStateMatchCargo(inParisStateMatchCargo);
					outputResponseObj.setParamsList(paramsList);

					return outputResponseObj;
				} else {
					// Records have no overlapping with eligibility are to be excluded.
					nGBatchJobSummaryVo.updateCountMap("Total Number of records having no overlap with eligibility period");

					// Also reached when the overlap query returned no rows at all.
					NGExceptionHandler.insertExceptionRecord(jobID, asofDtTimeStamp, jobContext.getExecutionId(),
							stepContext.getStepExecutionId(), getClass().getSimpleName(),
							INUtility.getExceptionCode("IN-RCPIN-QLY-5"),
							INUtility.getExceptionDescription("IN-RCPIN-QLY-5"),
							"Record : " + inputRecord.toString(), jobID.replace("-", ""), "BODY", 0, true);

					throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL,
							"Total Number of records having no overlap with eligibility period",
							null, inputRecord);
				}

			} else {
				// Record where SSN is not in the system
				nGBatchJobSummaryVo.updateCountMap("Total Number of Records where SSN not found in System");

				// No individual in the system has the record's SSN, including the case where the
				// SSN was 0.
				NGExceptionHandler.insertExceptionRecord(jobID, asofDtTimeStamp, jobContext.getExecutionId(),
						stepContext.getStepExecutionId(), getClass().getSimpleName(),
						INUtility.getExceptionCode("IN-RCPIN-QLY-3"),
						INUtility.getExceptionDescription("IN-RCPIN-QLY-3"),
						"Record : " + inputRecord.toString(), jobID.replace("-", ""), "BODY", 0, false);

				throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL,
						"Total Number of Records where SSN not found in System",
						null, inputRecord);
			}
		}
	}

	/**
	 * Returns true only when the record holds at least one contact value (positive phone, positive
	 * fax or non-empty email) and at least one of the three supported flags equals "Y" ignoring
	 * case. The two tests are independent: a phone number with only the email flag set still
	 * passes. Example: a positive phone number with all three flags "N" gives false, which
	 * processItem logs as NNN.
	 */
	public Boolean isContactInfoAvailable(InParisRcvQlyInterStateResponseRecord inputRecord){
		Boolean validRecord = Boolean.FALSE;

		long contactPersonPhnNumber = inputRecord.getContactPersonPhoneNbr();
		long contactPersonFaxNumber = inputRecord.getContactPersonFaxNumber();
		String contactPersonEmailAddress = inputRecord.getContactPersonEmailAddress();

		if (contactPersonPhnNumber > 0 || contactPersonFaxNumber > 0
				|| !FwUtil.isNothing(contactPersonEmailAddress)) {
			validRecord = Boolean.TRUE;
		}

		// The flag is reset so that the second test alone decides the result once contact values
		// exist.
		if(validRecord) {
			validRecord = Boolean.FALSE;

			String contactSupportedPhone = inputRecord.getContactSupportedPhone();
			String contactSupportedFax = inputRecord.getContactSupportedFax();
			String contactSupportedEmail = inputRecord.getContactSupportedEmail();

			if (!FwUtil.isNothing(contactSupportedPhone) && "Y".equalsIgnoreCase(contactSupportedPhone)
					|| !FwUtil.isNothing(contactSupportedFax) && "Y".equalsIgnoreCase(contactSupportedFax)
					|| !FwUtil.isNothing(contactSupportedEmail) && "Y".equalsIgnoreCase(contactSupportedEmail)) {
				validRecord = Boolean.TRUE;
			}
		}

		return validRecord;
	}

	/**
	 * Builds the program list sent to the overlap query: one entry per program whose switch equals
	 * YES, in the order TF, FS, CD, MA, each with the record's dates and the matched individual
	 * id. An empty list results when no switch is set.
	 */
	private List<CvEdMciEdgIndividualCargo> getCvCargoList(InParisStateMatchCargo inParisStateMatchCargo, long indvId) {
		CvEdMciEdgIndividualCargo cvCargo = null;
		List<CvEdMciEdgIndividualCargo> cvList = new ArrayList<>();
		if (YES == (inParisStateMatchCargo.getTanfSw())) {
			cvCargo = new CvEdMciEdgIndividualCargo();
			cvCargo.setProgramCd("TF");
			cvCargo.setEligEffBeginDt(inParisStateMatchCargo.getTanfEligBeginDt());
			cvCargo.setEligEffEndDt(inParisStateMatchCargo.getTanfEligEndDt());
			cvCargo.setIndvId(indvId);
			cvList.add(cvCargo);
		}
		if (YES == (inParisStateMatchCargo.getFsSw())) {
			cvCargo = new CvEdMciEdgIndividualCargo();
			cvCargo.setProgramCd("FS");
			cvCargo.setEligEffBeginDt(inParisStateMatchCargo.getFsEligBeginDt());
			cvCargo.setEligEffEndDt(inParisStateMatchCargo.getFsEligEndDt());
			cvCargo.setIndvId(indvId);
			cvList.add(cvCargo);
		}
		if (YES == (inParisStateMatchCargo.getChildCareSw())) {
			cvCargo = new CvEdMciEdgIndividualCargo();
			cvCargo.setProgramCd("CD");
			cvCargo.setEligEffBeginDt(inParisStateMatchCargo.getChildCareEligBeginDt());
			cvCargo.setEligEffEndDt(inParisStateMatchCargo.getChildCareEligEndDt());
			cvCargo.setIndvId(indvId);
			cvList.add(cvCargo);
		}
		if (YES == (inParisStateMatchCargo.getMaSw())) {
			cvCargo = new CvEdMciEdgIndividualCargo();
			cvCargo.setProgramCd("MA");
			cvCargo.setEligEffBeginDt(inParisStateMatchCargo.getMaEligBeginDt());
			cvCargo.setEligEffEndDt(inParisStateMatchCargo.getMaEligEndDt());
			cvCargo.setIndvId(indvId);
			cvList.add(cvCargo);
		}

		return cvList;
	}

	/**
	 * Builds the match row keyed by the matched individual; the SSN is left unset when the
	 * record's SSN is 0 and the case number is trimmed.
	 */
	private InParisMatchCargo populateParisMatchCargo(InParisRcvQlyInterStateResponseRecord inputRecord, long indvId,
			String jobID) throws Exception {
		InParisMatchCargo inParisMatchCargo = new InParisMatchCargo();
		inParisMatchCargo.setIndvId(indvId);
		if(inputRecord.getClientSsn() != 0) {
			inParisMatchCargo.setSsn(inputRecord.getClientSsn());
		}
		inParisMatchCargo.setCaseNum(inputRecord.getCaseNumber().trim());
		inParisMatchCargo.setLastName(inputRecord.getClientSurname());
		inParisMatchCargo.setFirstName(inputRecord.getClientFirstName());
		// The numeric birth date is turned into its digit string and parsed with DATE_FORMAT.
		inParisMatchCargo.setDobDt(FWUtils.getDateAsTimeStamp(inputRecord.getClientDateOfBirth() + "", DATE_FORMAT));

		inParisMatchCargo.setCreateUserId(jobID);
		return inParisMatchCargo;
	}

	/**
	 * Copies the record into the state match row: text through formatStringForDB, indicators
	 * through formatDBChar, amounts and numbers as they are. Optional dates are set only when
	 * isValidDateValue accepts them, so rejected values leave those fields unset.
	 */
	private InParisStateMatchCargo populateParisStateMatchCargo(InParisRcvQlyInterStateResponseRecord inputRecord,
			long ssn, String jobID) throws Exception {
		InParisStateMatchCargo inParisStateMatchCargo = new InParisStateMatchCargo();
		inParisStateMatchCargo.setSsn(ssn);
		inParisStateMatchCargo.setLastName(inputRecord.getClientSurname());
		inParisStateMatchCargo.setFirstName(inputRecord.getClientFirstName());
		inParisStateMatchCargo.setDobDt(FWUtils.getDateAsTimeStamp(inputRecord.getClientDateOfBirth() + "", DATE_FORMAT));

		// Parsed with the year-month pattern; createTask reads this timestamp to name the file
		// month.
		inParisStateMatchCargo.setFileDt(FWUtils.getDateAsTimeStamp(inputRecord.getFileDate() + "",
				DATE_FORMAT_CCYYMM));
		inParisStateMatchCargo.setStateCode(utility.formatStringForDB(inputRecord.getStateName()));
		inParisStateMatchCargo.setStateOptionalData(utility.formatStringForDB(inputRecord.getStateOptionalData()));
		inParisStateMatchCargo.setClientLocatorCd(utility.formatStringForDB(inputRecord.getClientLocatorCode()));
		inParisStateMatchCargo.setCaseNum(utility.formatStringForDB(inputRecord.getCaseNumber()));
		inParisStateMatchCargo
				.setContactSupportPhoneSw(utility.formatDBChar(inputRecord.getContactSupportedPhone()));
		inParisStateMatchCargo
				.setContactSupportFaxSw(utility.formatDBChar(inputRecord.getContactSupportedFax()));
		inParisStateMatchCargo
				.setContactSupportEmailSw(utility.formatDBChar(inputRecord.getContactSupportedEmail()));
		inParisStateMatchCargo.setContactPhoneNum(inputRecord.getContactPersonPhoneNbr());
		inParisStateMatchCargo.setContactPhoneExt(inputRecord.getContactPersonPhoneNbrExt());
		inParisStateMatchCargo.setContactFaxNum(inputRecord.getContactPersonFaxNumber());
		inParisStateMatchCargo.setContactEmail(utility.formatStringForDB(inputRecord.getContactPersonEmailAddress()));
		inParisStateMatchCargo
				.setSsnVerificationIndSw(utility.formatDBChar(inputRecord.getSsnVerificationIndicator()));
		inParisStateMatchCargo.setTanfMonthlyElig(inputRecord.getTanfMonthsElgibility());
		inParisStateMatchCargo.setCashLastPaidAmt(inputRecord.getCashLastPaidAmount());
		inParisStateMatchCargo.setFsLastPaidAmt(inputRecord.getFsLastPaidAmount());
		if (isValidDateValue(inputRecord.getLastEbtAccessDate())) {
			inParisStateMatchCargo.setLastEbtAccessDt(FWUtils.getDateAsTimeStamp(
					inputRecord.getLastEbtAccessDate() + "", DATE_FORMAT));
		}
		inParisStateMatchCargo.setFraudSw(utility.formatDBChar(inputRecord.getFraudIndicator()));
		inParisStateMatchCargo
				.setFugitiveFelonSw(utility.formatDBChar(inputRecord.getFugitiveFelonIndicator()));
		inParisStateMatchCargo.setProbParoleViolationSw(utility.formatDBChar(inputRecord
				.getProbationAndParoleViolat()));
		inParisStateMatchCargo.setDrugFelonSw(utility
				.formatDBChar(inputRecord.getDrugRelatedFelonIndicator()));
		inParisStateMatchCargo.setAddrLine1(utility.formatStringForDB(inputRecord.getAddressLine1()));
		inParisStateMatchCargo.setAddrLine2(utility.formatStringForDB(inputRecord.getAddressLine2()));
		inParisStateMatchCargo.setAddrCity(utility.formatStringForDB(inputRecord.getAddressCity()));
		inParisStateMatchCargo.setAddrStateCd(utility.formatStringForDB(inputRecord.getAddressState()));
		// The four-digit zip extension is set only when present; the five-digit zip is always
		// copied.
		if (!FwUtil.isNothing(inputRecord.getAddressZip4())) {
			inParisStateMatchCargo.setAddrZip4(inputRecord.getAddressZip4());
		}
		inParisStateMatchCargo.setAddrZip5(inputRecord.getAddressZip5());

		inParisStateMatchCargo.setGenderCode(utility.formatDBChar(inputRecord.getGender()));
		inParisStateMatchCargo.setMaritalStatusCode(utility.formatDBChar(inputRecord.getMartialStatus()));
		inParisStateMatchCargo.setVaMatchRequestSw(utility.formatDBChar(inputRecord.getVaMatchRequestCode()));
		inParisStateMatchCargo.setStateMatchRequestCd(utility.formatDBChar(inputRecord.getVaMatchRequestCode()));
		inParisStateMatchCargo.setFedMatchRequestCode((utility.formatDBChar(inputRecord
				.getFedMatchRequestCode())));
		inParisStateMatchCargo.setTanfSw(utility.formatDBChar(inputRecord.getTanfIndicator()));
		inParisStateMatchCargo
				.setGeneralAssistSw(utility.formatDBChar(inputRecord.getGeneralAssistanceIndicator()));
		inParisStateMatchCargo.setFsSw(utility.formatDBChar(inputRecord.getFoodStampIndicator()));
		inParisStateMatchCargo.setSsiSw(utility.formatDBChar(inputRecord.getSsiIndicator()));
		inParisStateMatchCargo.setMaSw(utility.formatDBChar(inputRecord.getMedicaidIndicator()));
		inParisStateMatchCargo.setChildCareSw(utility.formatDBChar(inputRecord.getChildCareIndicator()));
		inParisStateMatchCargo
				.setWorkersCompSw(utility.formatDBChar(inputRecord.getWorkersCompIndicator()));
		if (isValidDateValue(inputRecord.getTanfEligStartDate())) {
			inParisStateMatchCargo.setTanfEligBeginDt(FWUtils.getDateAsTimeStamp(inputRecord
					.getTanfEligStartDate() + "", DATE_FORMAT));
		}
		if (isValidDateValue(inputRecord.getTanfEligEndDate())) {
			inParisStateMatchCargo.setTanfEligEndDt(FWUtils.getDateAsTimeStamp(
					inputRecord.getTanfEligEndDate() + "", DATE_FORMAT));
		}
		if (isValidDateValue(inputRecord.getMedicaidEligStartDate())) {
			inParisStateMatchCargo.setMaEligBeginDt(FWUtils.getDateAsTimeStamp(
					inputRecord.getMedicaidEligStartDate() + "", DATE_FORMAT));
		}
		if (isValidDateValue(inputRecord.getMedicaidEligEndDate())) {
			inParisStateMatchCargo.setMaEligEndDt(FWUtils.getDateAsTimeStamp(
					inputRecord.getMedicaidEligEndDate() + "", DATE_FORMAT));
		}
		if (isValidDateValue(inputRecord.getFoodStampsEligStrtDt())) {
			inParisStateMatchCargo.setFsEligBeginDt(FWUtils.getDateAsTimeStamp(inputRecord
					.getFoodStampsEligStrtDt() + "", DATE_FORMAT));
		}
		if (isValidDateValue(inputRecord.getFoodStampsEligEndDt())) {
			inParisStateMatchCargo.setFsEligEndDt(FWUtils.getDateAsTimeStamp(
					inputRecord.getFoodStampsEligEndDt() + "", DATE_FORMAT));
		}

		if (isValidDateValue(inputRecord.getGenAssistEligStrtDt())) {
			inParisStateMatchCargo.setGeneralAssistEligBeginDt(FWUtils.getDateAsTimeStamp(inputRecord
					.getGenAssistEligStrtDt() + "", DATE_FORMAT));
		}
		if (isValidDateValue(inputRecord.getGenAssistEligEndDt())) {
			inParisStateMatchCargo.setGeneralAssistEligEndDt(FWUtils.getDateAsTimeStamp(
					inputRecord.getGenAssistEligEndDt() + "", DATE_FORMAT));
		}
		if (isValidDateValue(inputRecord.getSsiEligStartDate())) {
			inParisStateMatchCargo.setSsiEligBeginDt(FWUtils.getDateAsTimeStamp(
					inputRecord.getSsiEligStartDate() + "", DATE_FORMAT));
		}
		if (isValidDateValue(inputRecord.getSsiEligEndDate())) {
			inParisStateMatchCargo.setSsiEligEndDt(FWUtils.getDateAsTimeStamp(
					inputRecord.getSsiEligEndDate() + "", DATE_FORMAT));
		}
		if (isValidDateValue(inputRecord.getChildCareEligStartDate())) {
			inParisStateMatchCargo.setChildCareEligBeginDt(FWUtils.getDateAsTimeStamp(inputRecord
					.getChildCareEligStartDate() + "", DATE_FORMAT));
		}
		if (isValidDateValue(inputRecord.getChildCareEligEndDate())) {
			inParisStateMatchCargo.setChildCareEligEndDt(FWUtils.getDateAsTimeStamp(
					inputRecord.getChildCareEligEndDate() + "", DATE_FORMAT));
		}
		if (isValidDateValue(inputRecord.getWorkersCompEligStartDate())) {
			inParisStateMatchCargo.setWorkersCompBeginDt(FWUtils.getDateAsTimeStamp(inputRecord
					.getWorkersCompEligStartDate() + "", DATE_FORMAT));
		}
		if (isValidDateValue(inputRecord.getWorkersCompEligEndDate())) {
			inParisStateMatchCargo.setWorkersCompEndDt(FWUtils.getDateAsTimeStamp(inputRecord
					.getWorkersCompEligEndDate() + "", DATE_FORMAT));
		}
		inParisStateMatchCargo.setWorkersCompPayAmt(inputRecord.getWorkersCompPayAmount());
		inParisStateMatchCargo.setMaContactData(inputRecord.getMaContactPersonInformatin());
		inParisStateMatchCargo.setCreateUserId(jobID);
		return inParisStateMatchCargo;
	}

	/**
	 * Returns true when the two periods share at least one instant, boundaries included. A null
	 * end date means open-ended and is replaced by the as-of timestamp. The test checks whether
	 * the system start lies within the file period, or the file start lies within the system
	 * period. Example: system period days 10 to 20 and file period days 15 to 30 give true, since
	 * 15 lies in 10 to 20; system 10 to 12 against file 15 to 30 gives false. Start dates must not
	 * be null.
	 */
	public boolean isOverlappingDates(Timestamp dbStartDt, Timestamp dbEndDt, Timestamp fileStartDt,
			Timestamp fileEndDt, Timestamp asofDtTimeStamp) throws Exception {
		boolean overlappingDates = false;

		if (dbEndDt == null) {
			dbEndDt = asofDtTimeStamp;
		}
		if (fileEndDt == null) {
			fileEndDt = asofDtTimeStamp;
		}

		if ((dbStartDt.compareTo(fileEndDt) <= 0 && dbStartDt.compareTo(fileStartDt) >= 0)
				|| (fileStartDt.compareTo(dbEndDt) <= 0 && fileStartDt.compareTo(dbStartDt) >= 0)) {
			overlappingDates = true;
		}
		return overlappingDates;
	}

	/**
	 * Gathers each output's two cargos into parallel lists in the same order, inserts the match
	 * rows first and then the state match rows. Summary counts are added even when the chunk is
	 * empty, in which case both add zero.
	 */
	@Override
	public void write(List<InParisRcvQlyInterStateResponseOutput> inParisRcvVOList
			, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws Exception {
		List<InParisStateMatchCargo> inParisStateMatchCargoList = new ArrayList<>();
		List<InParisMatchCargo> inParisMatchCargoList = new ArrayList<>();
		InParisMatchCollection inParisResponsePersister = new InParisMatchCollection();
		InParisStateMatchCollection inParisStateResponsePersister = new InParisStateMatchCollection();

		for(int i = 0; i<inParisRcvVOList.size(); i++) {

			InParisRcvQlyInterStateResponseOutput inParisRcvVO = inParisRcvVOList.get(i);

			inParisStateMatchCargoList.add(inParisRcvVO.getInParisStateMatchCargo());
			inParisMatchCargoList.add(inParisRcvVO.getInParisMatchCargo());
		}

		if(!inParisMatchCargoList.isEmpty()) {

			inParisResponsePersister.insert(inParisMatchCargoList);
			// Carry the generated sequence numbers over to the state match rows
			for(int i = 0; i<inParisMatchCargoList.size(); i++) {
				inParisStateMatchCargoList.get(i).setParisSeqNum(inParisMatchCargoList.get(i).getParisSeqNum());
			}
		}

		if(!inParisStateMatchCargoList.isEmpty()) {

			inParisStateResponsePersister.insert(inParisStateMatchCargoList);
		}

		// Counts are the list sizes handed to insert, not a result reported by the insert calls.
		nGBatchJobSummaryVo.updateCountMap("Total Number of Records Inserted in IN_PARIS_MATCH", inParisMatchCargoList.size());
		nGBatchJobSummaryVo.updateCountMap("Total Number of Records Inserted in IN_PARIS_STATE_MATCH", inParisStateMatchCargoList.size());

		LOGGER.debug(">>>>>>> Total Records inserted in table IN_PARIS_MATCH : " + inParisMatchCargoList.size());
		LOGGER.debug(">>>>>>> Total Records inserted in table IN_PARIS_STATE_MATCH : " + inParisStateMatchCargoList.size());

	}

	/**
	 * Accepts only positive values other than LIMIT_99999999; callers then parse the value as a
	 * date.
	 */
	private boolean isValidDateValue(int dateValue) {
		return (dateValue > LIMIT_ZERO && dateValue != LIMIT_99999999);
	}

	/**
	 * Treats a null array and an empty array the same, since the collection queries may return
	 * either.
	 */
	private boolean isNotEmpty(Object[] input) {
		return input != null && input.length > 0;
	}

    /**
     * For each case program row, opens a task of the given id for this individual unless the task
     * manager already reports an open one for that case and client. The task text is filled in
     * order with the individual's name, the individual id, the state description from the STATE
     * reference table and the English full month name of the file date. Any exception is caught
     * and recorded as IN-RCPIN-QLY-7 without being rethrown, so processItem still returns the
     * record; cases after the failing one get no task.
     */
    private void createTask(String taskId, InParisStateMatchCargo inParisStateMatchCargo, DcIndvCargo dcIndvCargo, Timestamp asOfDate, String case_Id,
                            JobContext jobContext, StepContext stepContext,DcCaseProgramIndvCargo[] dcProgramCargos) throws GenericBatchException {
        try {
        	for(int i=0; i<dcProgramCargos.length; i++) {

        		// The task manager instance is obtained again on every pass through the loop.
        		TmITasks taskManager = TmTaskManager.getInstance();
        		TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
        		taskStatusCargo.setTaskId(taskId);
        		taskStatusCargo.setCaseAppNumber(String.valueOf(dcProgramCargos[i].getCaseNum()));
        		taskStatusCargo.setClientId(dcIndvCargo.getIndvId());

        		TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);

        		// Only create the task when no open one exists for this case
        		if (null == taskStatusCargos || taskStatusCargos.length == LIMIT_ZERO)
                {
                    Map<String, Object> tmParams = new HashMap<String, Object>();
                    List<String> placeHolder = new ArrayList<String>();
                    tmParams.put("TaskId", taskId);
                    tmParams.put("IndvId", dcIndvCargo.getIndvId());
                    tmParams.put("loggedInUser", jobContext.getJobName());
                    placeHolder.add(dcIndvCargo.getName());
                    placeHolder.add(String.valueOf(dcIndvCargo.getIndvId()));
                    // The state code stored on the state match cargo is translated to its
                    // DESCRIPTION column for display in the task.
                    placeHolder.add(FwReferenceTableManager.getValueByColumn(true, "STATE",
                            inParisStateMatchCargo.getStateCode(), "DESCRIPTION"));

                    // The calendar uses the default time zone and locale, but the month name is
                    // always rendered in English.
                    Calendar c = Calendar.getInstance();
                    c.setTimeInMillis(inParisStateMatchCargo.getFileDt().getTime());

                    placeHolder.add(c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH));
                    tmParams.put("PlaceHolders", placeHolder);
                    taskManager.createTasks(tmParams);
                }
        	}

        } catch (Exception e) {
        	// The job name stands in for the job id here, with its dashes removed in the same way
        	// processItem removes them.
        	NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate, jobContext.getExecutionId(),
					stepContext.getStepExecutionId(), InParisRcvQlyInterStateResponseBoImpl.class.getSimpleName(),
					INUtility.getExceptionCode("IN-RCPIN-QLY-7"),
					INUtility.getExceptionDescription("IN-RCPIN-QLY-7"), e.getMessage(),
					jobContext.getJobName().replaceAll("-", ""), "BODY", 0, true);

        }
    }

}
