/*
 * Reconciles monthly SSA BEER income replies against the income already recorded for the matching
 * individual, and stages each parsed reply for insertion. processItem turns one parsed record into
 * an InBeerCargo and looks the individual up by SSN. It logs a business exception and stops when
 * no individual is found, when matching reporting data is already stored, or when the reporting
 * type is unknown. Otherwise it compares the SSA compensation with the recorded earned or
 * self-employment income for that reporting year, and creates a worker task when the absolute
 * difference exceeds a tolerance read from a reference table. write then inserts each staged cargo
 * one at a time, and counters on the shared NGBatchJobSummaryVo track responses, matches, errors
 * and tasks across both steps.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcForm1040NonAcaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomAndBoardCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusIncCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpFarmIncCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpFormCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPshipIncCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScorpIncCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBeerCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEmpPaymentExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcForm1040NonAcaCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomAndBoardCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpBusIncCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpFarmIncCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpFormCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPshipIncCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScorpIncCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBeerCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlyBeerBeanIORecord;
import gov.lanvotro.nextgen.in.batch.bo.InRcvMlyBeerBO;
import gov.lanvotro.nextgen.in.batch.vo.INRcvMlySSABeerOutput;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

/**
 * This class is the implementation class for the process and write methods of process.
 * 
 */
@Named
public class InRcvMlyBeerBoImpl implements InRcvMlyBeerBO {

	/**
	 * Pattern for the record processing date, read in populateInBeerCargo.
	 */
	private static final String YYMMDD = "yyMMdd";
	
	/**
	 * Pattern for the date of birth field, month first, read in populateInBeerCargo.
	 */
	private static final String MMDDYYYY = "MMddyyyy";
	
	/**
	 * Task id sent to the task manager when the income difference passes the tolerance.
	 */
	private static final String BEER_INCOME_TOL_LEVEL_TASK_ID = "24";
	
	/**
	 * Reference table that, together with the row code and column below, supplies the tolerance
	 * amount read in processItem. A non-numeric value there leaves the tolerance at zero.
	 */
	private static final String TOLERANCE_REF_TABLE = "INTOLERANCELEVEL";
	
	private static final String TOLERANCE_REFTABLE_VALUE = "DESCRIPTION";
	
	private static final String REFTABLE_CODE_NAME = "SSABEER";
	
	/**
	 * Error type label written with every exception record by logException.
	 */
	private static final String BATCH = "Batch";

	/**
	 * 
	 * @param inputRec, the object of InRcvMlyBeerBeanIORecord, required for processing batch
	 * @param nGBatchJobSummaryVo, the object of NGBatchJobSummaryVo, required for batch job summary data
	 * @param asOfDate, the asOfDate for which batch job is running
	 * @param jobContext, the existing JobContext for batch
	 * @param stepContext, the existing StepContext for batch
	 */
	@Override
	public INRcvMlySSABeerOutput processItem( InRcvMlyBeerBeanIORecord inputRec, NGBatchJobSummaryVo nGBatchJobSummaryVo, Timestamp asOfDate,
			JobContext jobContext, StepContext stepContext, String jobId ) throws Exception {
		// The output carries the cargo that write later inserts. It is returned on every path,
		// including the rejected ones, so replies that fail a check are still stored.
		final INRcvMlySSABeerOutput outputObj = new INRcvMlySSABeerOutput();
		// Passed through to createTaskForWorker along with the summary object.
		final Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
		// Stays empty when the state input SSN is blank. Otherwise the trimmed value is used both
		// for the cargo's state SSN and for the individual lookup.
		String ssn = "";
		long indvId = 0;
		if(!FwUtil.isNothing(inputRec.getStateInputSsn())){
			ssn = inputRec.getStateInputSsn().trim();
		}
		// Counted before any check, so this total covers every record that reaches this method,
		// whether it is rejected or not.
		nGBatchJobSummaryVo.updateCountMap( "Total number of response received from BENDEX" );
		// Built before the lookup so the cargo exists even when the record is rejected below. A
		// non-numeric SSN, control data, EIN or compensation throws here and fails the whole item
		// before any exception record is written.
		populateInBeerCargo( inputRec, outputObj, asOfDate, ssn, jobId );
		// A result of 0 means no current DC_INDV row for the SSN. An empty SSN skips the
		// lookup and leaves 0, so the record is logged below as not found.
		if(!FwUtil.isNothing(ssn)) {
			indvId = checkIfIndividualPresentInDcIndv(ssn);
		}
		// Defaults to the not-found exception. The other branches load their own codes before
		// logging, so only the final else uses these values.
		String exceptionCode = INUtility.getExceptionCode( "IN-RBEER-MLY-1" );
		String exceptionDetails = INUtility.getExceptionDescription( "IN-RBEER-MLY-1" );
		if(indvId > 0){
			// The helper returns true when a stored row already matches this reply's EIN, type,
			// year, compensation and credit indicator. The negated call therefore enters this
			// block only for data not yet stored.
			if(!checkIfSSAReportingDataDoesNotExist(inputRec, asOfDate)) {
				
				// Validity is an exact, case-sensitive match on the untrimmed type, unlike the
				// case-insensitive group checks below. A lowercase or space-padded type is
				// therefore logged here as invalid.
				if(checkIfReportingTypeIsValid(inputRec)) {
					// Read once per matching record. A value such as "50" gives 50.0. A value that
					// fails isNumber, such as "-5" or "1,000", leaves 0.0, so any positive
					// difference creates a task.
					String strToleranceVal =FwReferenceTableManager.getValueByColumn( true, TOLERANCE_REF_TABLE, REFTABLE_CODE_NAME, TOLERANCE_REFTABLE_VALUE );
					double toleranceValue = 0.0;
					if(isNumber(strToleranceVal))
						toleranceValue = Double.parseDouble(strToleranceVal.trim());
					// Counted only after the individual, duplicate and type checks pass, and
					// before the income comparison.
					nGBatchJobSummaryVo.updateCountMap("Total number of matching records");
					// Each valid type falls into exactly one group: OO, FE and ME compare earned
					// income, while AG and SE compare self-employment income.
					if(checkIfEarnedIncomeReportingType(inputRec)) {
						double diffVal = 0.0;
						diffVal = getEarnedIncomeForIndividual(inputRec, indvId, jobContext, stepContext, jobId, asOfDate);
						// The comparison is strict, so a difference equal to the tolerance creates
						// no task. For example, compensation "123456" (1234.56) against recorded
						// income of 1000.00 gives 234.56, which passes a tolerance of 50.
						if(diffVal > toleranceValue) {
							createTaskForWorker(indvId, countMap, nGBatchJobSummaryVo, jobContext, stepContext, jobId, asOfDate);
						}
					} else if(checkIfSelfEmploymentIncomeReportingType(inputRec)) {
						double diffVal = 0.0;
						diffVal = getSelfEmploymentIncomeforIndividual(inputRec, indvId, jobContext, stepContext, jobId, asOfDate);
						if(diffVal > toleranceValue) {
							createTaskForWorker(indvId, countMap, nGBatchJobSummaryVo, jobContext, stepContext, jobId, asOfDate);
						}
					}
				} else {
					// Unknown reporting type. It is logged as a business exception, with the state
					// control data appended when present so the reply can be traced.
					exceptionCode = INUtility.getExceptionCode( "IN-RBEER-MLY-3" );
					exceptionDetails = INUtility.getExceptionDescription( "IN-RBEER-MLY-3" );
					if(!FwUtil.isNothing(inputRec.getStateControlData())) {
					logException( exceptionCode, BATCH, exceptionDetails+inputRec.getStateControlData(), jobContext, stepContext, jobId,
						asOfDate, true );
					} else {
						logException( exceptionCode, BATCH, exceptionDetails, jobContext, stepContext, jobId,
								asOfDate, true );
					}
					nGBatchJobSummaryVo.updateCountMap( "Total number of errors" );
				}
			} else {
				// A matching reply is already stored, so no income comparison or task is made for
				// this one.
				exceptionCode = INUtility.getExceptionCode( "IN-RBEER-MLY-2" );
				exceptionDetails = INUtility.getExceptionDescription( "IN-RBEER-MLY-2" );
				if(!FwUtil.isNothing(inputRec.getStateControlData())) {
				logException( exceptionCode, BATCH, exceptionDetails+inputRec.getStateControlData(), jobContext, stepContext, jobId,
					asOfDate, true );
				} else {
					logException( exceptionCode, BATCH, exceptionDetails, jobContext, stepContext, jobId,
							asOfDate, true );
				}
				nGBatchJobSummaryVo.updateCountMap( "Total number of errors" );
			}
		} else {
			// No individual matched the SSN, or the SSN was blank and the lookup was skipped.
			if(!FwUtil.isNothing(inputRec.getStateControlData())) {
			logException( exceptionCode, BATCH, exceptionDetails+inputRec.getStateControlData(), jobContext, stepContext, jobId,
				asOfDate, true );
			} else {
				logException( exceptionCode, BATCH, exceptionDetails, jobContext, stepContext, jobId,
						asOfDate, true );
			}
			// Error totals here count business rejections only. Insert failures in write are
			// counted under a separate key.
			nGBatchJobSummaryVo.updateCountMap( "Total number of errors" );
		}
		return outputObj;
	}

	/**
	 * method to insert the BEER cargo records
	 * @param inRcvMlyList, the collection of Intermediate objects from process method
	 * @param nGBatchJobSummaryVo, the object of NGBatchJobSummaryVo, required for batch job summary data
	 * @param jobContext, the existing JobContext for batch
	 * @param stepContext, the existing StepContext for batch
	 * @param jobId, the existing jobId for batch
	 * @param asOfDate, the asOfDate for which batch job is running
	 */
	@Override
	public void write( List<INRcvMlySSABeerOutput> inRcvMlyList, NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext,
			StepContext stepContext, String jobId, Timestamp asOfDate ) throws Exception {
		// One collection is reused for all items. It is cleared before each add, so each insert
		// call writes exactly one cargo.
		InBeerCollection beerCollection = new InBeerCollection();
		// Declared outside the loop so the catch block can read the indvId of the cargo whose
		// insert failed.
		InBeerCargo beerCargoObject = null;
		String exceptionCd = null;
		String exceptionDetails = null;
		for ( int i = 0; i < inRcvMlyList.size(); i++ ) {
			try {
				final INRcvMlySSABeerOutput inBeerCargoObject = inRcvMlyList.get( i );
				beerCollection.clear();
				beerCargoObject = inBeerCargoObject.getBeerCargo();
				// A null cargo is skipped silently and is not counted.
				if(beerCargoObject != null){
					beerCollection.add( beerCargoObject );
					// Inserting per item confines a failure to this record, and the loop moves on
					// to the next item.
					beerCollection.insert();
				}
			} catch ( Exception e ) {
				exceptionCd = INUtility.getExceptionCode( "IN-RBEER-MLY-4" );
				exceptionDetails = INUtility.getExceptionDescription( "IN-RBEER-MLY-4" );
				// Counted under its own key, separate from the error count kept by processItem.
				nGBatchJobSummaryVo.updateCountMap( "Total number of records that has errors:" );
				// The indvId here was parsed from the reply's state control data. The stack trace
				// is written to the log only when that id is absent or not positive.
				if(beerCargoObject != null && beerCargoObject.getIndvId()>0){
					logException( exceptionCd, BATCH, exceptionDetails+beerCargoObject.getIndvId(), jobContext, stepContext, jobId, asOfDate, false );
				}else{
					logException( exceptionCd, BATCH, exceptionDetails, jobContext, stepContext, jobId, asOfDate, false );
					FwLogger4J.getInstance().log( "exception", 4, e );
				}
			}
		}
	}
	
	/**
	 * The function determines if individual is present in DC_INDV table
	 * 
	 * @param String ssn
	 * @return the individual id if present in DC_INDV, otherwise 0
	 * @throws FrameworkException 
	 * @throws ApplicationException 
	 **/
	private long checkIfIndividualPresentInDcIndv(String ssn) throws FrameworkException, ApplicationException {
		// The caller passes a non-blank, trimmed SSN. Any non-digit character makes parseLong
		// throw NumberFormatException, which fails the item.
		long ssnVal = Long.parseLong(ssn);
		long indvId = 0;
		final DcIndvCargo dcIndvCargo = new DcIndvCargo();
		dcIndvCargo.setSsn(ssnVal);
		Object parms[] = new Object[1];
		parms[0] = dcIndvCargo;
		final DcIndvCollection dcIndvColl = new DcIndvCollection();
		// When several rows come back, only the first row's id is used. An empty or null result
		// leaves 0.
		final DcIndvCargo[] dcIndArr = (DcIndvCargo[]) dcIndvColl.select( "findBySsnCurrentRow", parms );
		if ( dcIndArr != null && dcIndArr.length > 0 ) {
			indvId = dcIndArr[0].getIndvId();
		}  
		return indvId;
	}

	/**
	 * The method is to populate inBeerCargo
	 * 
	 * @param InRcvMlyBeerBeanIORecord - required for processing batch
	 * @param InRcvMlySSABeerOutput - setting the Intermediate objects of process method
	 * @param asOfDate - the asOfDate for which batch job is running
	 * @param String - SSN
	 * @param jobId - the existing jobId for batch
	 **/
	private void populateInBeerCargo(InRcvMlyBeerBeanIORecord inputRec,
			INRcvMlySSABeerOutput outputObj, Timestamp asOfDate, String ssn, String jobId) {
		// Each field is copied only when FwUtil.isNothing does not flag the record value, so
		// absent values keep the cargo's defaults.
		final InBeerCargo inBeerCargo = new InBeerCargo();
		// The response date is the job's asOfDate, not a value from the record.
		inBeerCargo.setResponseReceivedDt(asOfDate);
		if(!FwUtil.isNothing(inputRec.getReplySsaSsn())) {
			inBeerCargo.setSsaSsn(Long.parseLong(inputRec.getReplySsaSsn().trim()));
		}
		if(!FwUtil.isNothing(inputRec.getSurname())) {
			inBeerCargo.setStateLastName(inputRec.getSurname().trim());
		}
		if(!FwUtil.isNothing(inputRec.getGivenName())) {
			inBeerCargo.setStateFirstName(inputRec.getGivenName().trim());
		}
		if(!FwUtil.isNothing(inputRec.getMiddleInitial())) {
			// Single-character codes take the first character without trimming, so a value that
			// starts with a space stores a space.
			inBeerCargo.setStateMiddleInitial(inputRec.getMiddleInitial().charAt(0));
		}
		if(!FwUtil.isNothing(inputRec.getSex())) {
			inBeerCargo.setStateGenderCd(inputRec.getSex().charAt(0));
		}
		if(!FwUtil.isNothing(inputRec.getDobProofCode())) {
			inBeerCargo.setDobProofCd(inputRec.getDobProofCode().trim());
		}
		if(!FwUtil.isNothing(inputRec.getAgencyCode())) {
			inBeerCargo.setStateAgencyCd(inputRec.getAgencyCode().trim());
		}
		if(!FwUtil.isNothing(inputRec.getSourceCode())) {
			inBeerCargo.setSourceCd(inputRec.getSourceCode().charAt(0));
		}
		if(!FwUtil.isNothing(inputRec.getCategoryOfAssistanceCode())) {
			inBeerCargo.setCategoryOfAssistanceCd(inputRec.getCategoryOfAssistanceCode().charAt(0));
		}
		if(!FwUtil.isNothing(inputRec.getStateControlData())) {
			// The state control data is parsed as the individual id that write later shows in its
			// error messages. It must be numeric.
			inBeerCargo.setIndvId(Long.parseLong(inputRec.getStateControlData().trim()));
		}
		if(!FwUtil.isNothing(inputRec.getStateInputBic())) {
			inBeerCargo.setStateBicCd(inputRec.getStateInputBic().trim());
		}
		if(!FwUtil.isNothing(inputRec.getStateInputSsn())) {
			// Uses the already trimmed ssn argument. The record check only decides whether the
			// field is set.
			inBeerCargo.setStateSsn(Long.parseLong(ssn));
		}
		if(!FwUtil.isNothing(inputRec.getSsaRemarks())) {
			inBeerCargo.setSsaRemarks(inputRec.getSsaRemarks().trim());
		}
		if(!FwUtil.isNothing(inputRec.getDirectWireInputCode())) {
			inBeerCargo.setDirectWireInputCd(inputRec.getDirectWireInputCode().charAt(0));
		}
		if(!FwUtil.isNothing(inputRec.getRecordProcessingDate())) {
			// The processing date is read with the yyMMdd pattern, and the date of birth below
			// with MMddyyyy.
			inBeerCargo.setProcessDt(FWUtils.getDateAsTimeStamp(inputRec.getRecordProcessingDate(), YYMMDD));
		}
		if(!FwUtil.isNothing(inputRec.getDateOfBirth())) {
			inBeerCargo.setStateDobDt(FWUtils.getDateAsTimeStamp(inputRec.getDateOfBirth(), MMDDYYYY));
		}
		if(!FwUtil.isNothing(inputRec.getSsaSecondSurname())) {
			inBeerCargo.setSsaSecondName(inputRec.getSsaSecondSurname().trim());
		}
		if(!FwUtil.isNothing(inputRec.getEmployerIdentificationNumber())) {
			inBeerCargo.setEmployerIdNumEin(Long.parseLong(inputRec.getEmployerIdentificationNumber().trim()));
		}
		if(!FwUtil.isNothing(inputRec.getSsaReportingType())) {
			inBeerCargo.setSsaReportingType(inputRec.getSsaReportingType().trim());
		}
		if(!FwUtil.isNothing(inputRec.getSsaReportingYear())) {
			// The two-digit reporting year is widened to four digits using the century of
			// asOfDate.
			inBeerCargo.setSsaYearOfReporting(getReportingYear(inputRec.getSsaReportingYear(), asOfDate));
		}
		if(!FwUtil.isNothing(inputRec.getSsaCompensation())) {
			// Compensation arrives in cents, so "123456" is stored as 1234.56. Negative values
			// keep their sign here.
			double ssaComp = Double.parseDouble(inputRec.getSsaCompensation().trim());
			inBeerCargo.setSsaCompensationAmt(ssaComp/100);
		}
		if(!FwUtil.isNothing(inputRec.getSsaCreditIndicator())) {
			inBeerCargo.setSsaCreditIndicatorCd(inputRec.getSsaCreditIndicator().trim());
		}
		if(!FwUtil.isNothing(inputRec.getEmployerName())) {
			inBeerCargo.setEmployerName(inputRec.getEmployerName().trim());
		}
		if(!FwUtil.isNothing(inputRec.getEmployerAddrLine1())) {
			inBeerCargo.setEmployerAddrLine1(inputRec.getEmployerAddrLine1().trim());
		}
		if(!FwUtil.isNothing(inputRec.getEmployerAddrLine2())) {
			inBeerCargo.setEmployerAddrLine2(inputRec.getEmployerAddrLine2().trim());
		}
		if(!FwUtil.isNothing(inputRec.getEmployerAddrLine3())) {
			inBeerCargo.setEmployerAddrLine3(inputRec.getEmployerAddrLine3().trim());
		}
		if(!FwUtil.isNothing(inputRec.getEmployerAddrLine4())) {
			inBeerCargo.setEmployerAddrLine4(inputRec.getEmployerAddrLine4().trim());
		}
		if(!FwUtil.isNothing(inputRec.getEmployerAddrLine5())) {
			inBeerCargo.setEmployerAddrLine5(inputRec.getEmployerAddrLine5().trim());
		}
		// These fixed values are set on every cargo, and the job id is recorded as the creating
		// user.
		inBeerCargo.setProcessFlag(' ');
		inBeerCargo.setCommunicationCd(" ");
		inBeerCargo.setCreateUserId(jobId);
		outputObj.setBeerCargo(inBeerCargo);
	}
	
	// returns true when matching SSA reporting data is already stored
	boolean checkIfSSAReportingDataDoesNotExist (InRcvMlyBeerBeanIORecord inputRec, Timestamp asOfDate) throws FrameworkException, ApplicationException {

		boolean ssaReportingDataExists = false;
		String employerIdNum = null;
		String reportingType = null;
		String ssaCompensation = null;
		String ssaCreditInd = null;
		long reportingYear = 0;
		double ssaCompensationVal = 0;
		// Probe cargo holding only the fields the duplicate query is given. Record fields flagged
		// by FwUtil.isNothing are left unset on the probe.
		final InBeerCargo inBeerCargo = new InBeerCargo();
		if(!FwUtil.isNothing(inputRec.getEmployerIdentificationNumber())) {
			employerIdNum = inputRec.getEmployerIdentificationNumber().trim();
			inBeerCargo.setEmployerIdNumEin(Long.parseLong(employerIdNum));
		}
		if(!FwUtil.isNothing(inputRec.getSsaReportingType())) {
			reportingType = inputRec.getSsaReportingType().trim();
			inBeerCargo.setSsaReportingType(reportingType);
		}
		if(!FwUtil.isNothing(inputRec.getSsaReportingYear())) {
			reportingYear = getReportingYear(inputRec.getSsaReportingYear(), asOfDate);
			inBeerCargo.setSsaYearOfReporting(reportingYear);
		}
		if(!FwUtil.isNothing(inputRec.getSsaCompensation())) {
			ssaCompensation = inputRec.getSsaCompensation().trim();
			// Zero or negative compensation is probed as 0.0, while populateInBeerCargo stores the
			// signed value. For example, "-500" is probed as 0.0 but stored as -5.0.
			if(Double.parseDouble(ssaCompensation) > 0){
				ssaCompensationVal = Double.parseDouble(ssaCompensation);
			}
			inBeerCargo.setSsaCompensationAmt(ssaCompensationVal/100);
		}
		if(!FwUtil.isNothing(inputRec.getSsaCreditIndicator())) {
			ssaCreditInd = inputRec.getSsaCreditIndicator().trim();
			inBeerCargo.setSsaCreditIndicatorCd(ssaCreditInd);
		}
		final InBeerCollection inBeerCollection= new InBeerCollection();
		Object parms[] = new Object[1];
		parms[0] = inBeerCargo;
		final InBeerCargo[] inBeerCargoArr = (InBeerCargo[]) inBeerCollection.select( "findBySSAReportingData", parms );
		// Any returned row counts as existing data.
		if ( inBeerCargoArr != null && inBeerCargoArr.length > 0 ) {
			ssaReportingDataExists = true;
		}
		return ssaReportingDataExists;
	}
	
	/**
	 * True for OO, FE or ME in any letter case. A type that FwUtil.isNothing flags gives false.
	 */
	boolean checkIfEarnedIncomeReportingType (InRcvMlyBeerBeanIORecord inputRec) {
		boolean earnedIncomeReportType = false;
		if(!FwUtil.isNothing(inputRec.getSsaReportingType())) {
			if ("OO".equalsIgnoreCase(inputRec.getSsaReportingType()) || "FE".equalsIgnoreCase(inputRec.getSsaReportingType()) || "ME".equalsIgnoreCase(inputRec.getSsaReportingType())) {
				earnedIncomeReportType = true;
			}
		}
		return earnedIncomeReportType;
	}

	/**
	 * True for AG or SE in any letter case. A type that FwUtil.isNothing flags gives false.
	 */
	private boolean checkIfSelfEmploymentIncomeReportingType (InRcvMlyBeerBeanIORecord inputRec) {
		boolean selfEmploymentIncomeReportType = false;
		if(!FwUtil.isNothing(inputRec.getSsaReportingType())) {
			if ("AG".equalsIgnoreCase(inputRec.getSsaReportingType()) || "SE".equalsIgnoreCase(inputRec.getSsaReportingType())) {
				selfEmploymentIncomeReportType = true;
			}
		}
		return selfEmploymentIncomeReportType;
	}

	/**
	 * Accepts the same five types the two group checks handle, but matched exactly. A type that
	 * FwUtil.isNothing flags returns false without entering the switch.
	 */
	private boolean checkIfReportingTypeIsValid(InRcvMlyBeerBeanIORecord inputRec) {
		boolean validReportingType = false;
		String reportType = null;
		if(!FwUtil.isNothing(inputRec.getSsaReportingType())) {
			 reportType = inputRec.getSsaReportingType();
			 switch (reportType) {
			 	case "AG" : 
			 		validReportingType = true;
			 		break;
			 	case "SE" : 
			 		validReportingType = true;
			 		break;
			 	case "OO" : 
			 		validReportingType = true;
			 		break;
			 	case "FE" : 
			 		validReportingType = true;
			 		break;
			 	case "ME" : 
			 		validReportingType = true;
			 		break;
			 	default :
			 		break;
			 }
		}
		return validReportingType;
	}

	/**
	 * Sums the individual's recorded self-employment income for the SSA reporting year and returns
	 * its absolute difference from the SSA compensation in dollars. The year's rows are first
	 * split by documentation code, then each non-empty group is summed from its own table with one
	 * query per group.
	 */
	private double getSelfEmploymentIncomeforIndividual (InRcvMlyBeerBeanIORecord inputRec, long indvId, JobContext jobContext, StepContext stepContext, String jobId
			, Timestamp asOfDate) throws FrameworkException, ApplicationException {
		double diff = 0.0;
		double selfEmpIncomeAmt = 0.0;
		String exceptionCode = null;
		String exceptionDesc =null;
		final INUtility inUtility = new INUtility();
		Timestamp firstDayOfYear = null;
		Timestamp lastDayOfYear = null;
		// Both bounds are derived from the same two-digit reporting year. Each carries the current
		// time of day, as set in getFirstOrLastDayOfReportingYear.
		firstDayOfYear =  getFirstOrLastDayOfReportingYear(inputRec.getSsaReportingYear(), asOfDate, true);
		lastDayOfYear =   getFirstOrLastDayOfReportingYear(inputRec.getSsaReportingYear(), asOfDate, false);
		final DcSelfEmpIncomeCargo selfEmpIncomeCargo = new DcSelfEmpIncomeCargo();
		selfEmpIncomeCargo.setIndvId(indvId);
		final DcSelfEmpIncomeCollection selfEmpIncomeCollection= new DcSelfEmpIncomeCollection();
		// This array is reused by every query. The first query holds the probe cargo and the
		// bounds, and each later query holds the bounds and a sequence-number list.
		Object parms[] = new Object[3];
		parms[0] = selfEmpIncomeCargo;
		parms[1] = firstDayOfYear;
		parms[2] = lastDayOfYear;
		final DcSelfEmpIncomeCargo[] selfEmpIncomeCargos = (DcSelfEmpIncomeCargo[]) selfEmpIncomeCollection.select("findSelfEmpIncomeForBendexBeerReportingYear", parms);
		if(selfEmpIncomeCargos != null && selfEmpIncomeCargos.length > 0){
			final List<Long> businessRecordsSeqNumList = new ArrayList<>();
			final List<Long> form1040SeqNumList = new ArrayList<>();
			final List<Long> workSheetBISeqNumList = new ArrayList<>();
			final List<Long> workSheetFISeqNumList = new ArrayList<>();
			final List<Long> workSheetSCISeqNumList = new ArrayList<>();
			final List<Long> workSheetPISeqNumList = new ArrayList<>();
			final List<Long> form1040NonAcaSeqNumList = new ArrayList<>();
			// Rows are routed by documentation code: BR, FM, SEW with sub code BI, FI, SCI or PI,
			// and SEWN. Rows with any other code or SEW sub code add nothing to the total.
			for(final DcSelfEmpIncomeCargo tempSelfEmpIncomeCargo : selfEmpIncomeCargos){
				if(!FwUtil.isNothing(tempSelfEmpIncomeCargo.getIncomeDocumentationCd()) ) {
					if("BR".equalsIgnoreCase(tempSelfEmpIncomeCargo.getIncomeDocumentationCd()) ){
						businessRecordsSeqNumList.add(tempSelfEmpIncomeCargo.getSelfEmpSeqNum());
					}else if("FM".equalsIgnoreCase(tempSelfEmpIncomeCargo.getIncomeDocumentationCd()) ){
						form1040SeqNumList.add(tempSelfEmpIncomeCargo.getSelfEmpSeqNum());
					}else if("SEW".equalsIgnoreCase(tempSelfEmpIncomeCargo.getIncomeDocumentationCd()) ) {
						if(!FwUtil.isNothing(tempSelfEmpIncomeCargo.getIncomeDocumentationSubCd())) {
							if("BI".equalsIgnoreCase(tempSelfEmpIncomeCargo.getIncomeDocumentationSubCd())) {
								workSheetBISeqNumList.add(tempSelfEmpIncomeCargo.getSelfEmpSeqNum());
							}else if("FI".equalsIgnoreCase(tempSelfEmpIncomeCargo.getIncomeDocumentationSubCd())) {
								workSheetFISeqNumList.add(tempSelfEmpIncomeCargo.getSelfEmpSeqNum());
							}else if("SCI".equalsIgnoreCase(tempSelfEmpIncomeCargo.getIncomeDocumentationSubCd())) {
								workSheetSCISeqNumList.add(tempSelfEmpIncomeCargo.getSelfEmpSeqNum());
							}else if("PI".equalsIgnoreCase(tempSelfEmpIncomeCargo.getIncomeDocumentationSubCd())) {
								workSheetPISeqNumList.add(tempSelfEmpIncomeCargo.getSelfEmpSeqNum());
							}
						}
					}else if("SEWN".equalsIgnoreCase(tempSelfEmpIncomeCargo.getIncomeDocumentationCd()) ){
						form1040NonAcaSeqNumList.add(tempSelfEmpIncomeCargo.getSelfEmpSeqNum());
					}
				}
			}
			if(!businessRecordsSeqNumList.isEmpty()){
				final DcSelfEmpPayExpensesCollection selfEmpPayExpensesCollection = new DcSelfEmpPayExpensesCollection();
				parms[0] = firstDayOfYear;
				parms[1] = lastDayOfYear;
				parms[2] = businessRecordsSeqNumList;
				final DcSelfEmpPayExpensesCargo[] selfEmpPayExpensesCargos = (DcSelfEmpPayExpensesCargo[]) selfEmpPayExpensesCollection.select("findIncomeForBendexBeerBySelfEmpSeqNum", parms);
				if(selfEmpPayExpensesCargos != null && selfEmpPayExpensesCargos.length > 0){
					for(final DcSelfEmpPayExpensesCargo tempSelfEmpPayCargo : selfEmpPayExpensesCargos){
						// Each business-record row adds its payment expense, non-ACA and
						// all-program amounts.
						selfEmpIncomeAmt += tempSelfEmpPayCargo.getPaymentExpenseAmt() + tempSelfEmpPayCargo.getPaymentNonAcaAmt() + tempSelfEmpPayCargo.getAllProgAmt();
					}
				}
			}
			if(!form1040SeqNumList.isEmpty()){
				final DcSelfEmpFormCollection selfEmpFormCollection = new DcSelfEmpFormCollection();
				parms[0] = firstDayOfYear;
				parms[1] = lastDayOfYear;;
				parms[2] = form1040SeqNumList;
				final DcSelfEmpFormCargo[] selfEmpFormCargos = (DcSelfEmpFormCargo[]) selfEmpFormCollection.select("findIncomeForBendexBeerBySelfEmpSeqNum", parms);
				if(selfEmpFormCargos != null && selfEmpFormCargos.length > 0){
					for(final DcSelfEmpFormCargo tempSelfEmpFormCargo : selfEmpFormCargos){
						// Each form row adds five amounts: business, capital gain, farm, other
						// gain and other income-or-gain.
						selfEmpIncomeAmt += tempSelfEmpFormCargo.getBussIncomeAmt() + tempSelfEmpFormCargo.getCapGainAmt() + tempSelfEmpFormCargo.getFarmIncAmt() 
								+ tempSelfEmpFormCargo.getOthrGainAmt() + tempSelfEmpFormCargo.getOthrIncGain();
					}
				}
			}
			if(!workSheetBISeqNumList.isEmpty()){
				final DcSelfEmpBusIncCollection selfEmpBusIncCollection = new DcSelfEmpBusIncCollection();
				parms[0] = firstDayOfYear;
				parms[1] = lastDayOfYear;
				parms[2] = workSheetBISeqNumList;
				final DcSelfEmpBusIncCargo[] selfEmpBusIncCargos = (DcSelfEmpBusIncCargo[]) selfEmpBusIncCollection.select("findIncomeForBendexBeerBySelfEmpSeqNum", parms);
				if(selfEmpBusIncCargos != null && selfEmpBusIncCargos.length > 0){
					for(final DcSelfEmpBusIncCargo tempSelfEmpBusIncCargo : selfEmpBusIncCargos){
						// Worksheet rows add different column sets per table: business, farm,
						// S-corporation and partnership each use their own totals.
						selfEmpIncomeAmt += tempSelfEmpBusIncCargo.getTotBusIncloss() + tempSelfEmpBusIncCargo.getTotRntInclossRenE() 
								+ tempSelfEmpBusIncCargo.getTotRoyIncome() + tempSelfEmpBusIncCargo.getTotalEstatesIncome();
					}
				}
			}
			if(!workSheetFISeqNumList.isEmpty()){
				final DcSelfEmpFarmIncCollection selfEmpFarmIncCollection = new DcSelfEmpFarmIncCollection();
				parms[0] = firstDayOfYear;
				parms[1] = lastDayOfYear;
				parms[2] = workSheetFISeqNumList;
				final DcSelfEmpFarmIncCargo[] selfEmpFarmIncCargos = (DcSelfEmpFarmIncCargo[]) selfEmpFarmIncCollection.select("findIncomeForBendexBeerBySelfEmpSeqNum", parms);
				if(selfEmpFarmIncCargos != null && selfEmpFarmIncCargos.length > 0){
					for(final DcSelfEmpFarmIncCargo tempSelfEmpFarmIncCargo : selfEmpFarmIncCargos){
						selfEmpIncomeAmt += tempSelfEmpFarmIncCargo.getTotalFarmIncloss() + tempSelfEmpFarmIncCargo.getTotalFarmRentalIncloss() 
						+ tempSelfEmpFarmIncCargo.getTotRoyIncome() + tempSelfEmpFarmIncCargo.getTotalEstatesIncome();
					}
				}
			}
			if(!workSheetSCISeqNumList.isEmpty()){
				final DcSelfEmpScorpIncCollection selfEmpScorpIncCollection = new DcSelfEmpScorpIncCollection();
				parms[0] = firstDayOfYear;
				parms[1] = lastDayOfYear;
				parms[2] = workSheetSCISeqNumList;
				final DcSelfEmpScorpIncCargo[] selfEmpScorpIncCargos = (DcSelfEmpScorpIncCargo[]) selfEmpScorpIncCollection.select("findIncomeForBendexBeerBySelfEmpSeqNum", parms);
				if(selfEmpScorpIncCargos != null && selfEmpScorpIncCargos.length > 0){
					for(final DcSelfEmpScorpIncCargo tempSelfEmpScorpIncCargo : selfEmpScorpIncCargos){
						selfEmpIncomeAmt += tempSelfEmpScorpIncCargo.getTotalEstatesIncome() + tempSelfEmpScorpIncCargo.getTotScorpIncloss();
					}
				}
			}
			if(!workSheetPISeqNumList.isEmpty()){
				final DcSelfEmpPshipIncCollection selfEmpPshipIncCollection = new DcSelfEmpPshipIncCollection();
				parms[0] = firstDayOfYear;
				parms[1] = lastDayOfYear;
				parms[2] = workSheetPISeqNumList;
				final DcSelfEmpPshipIncCargo[] selfEmpPshipIncCargos = (DcSelfEmpPshipIncCargo[]) selfEmpPshipIncCollection.select("findIncomeForBendexBeerBySelfEmpSeqNum", parms);
				if(selfEmpPshipIncCargos != null && selfEmpPshipIncCargos.length > 0){
					for(final DcSelfEmpPshipIncCargo tempSelfEmpPshipIncCargo : selfEmpPshipIncCargos){
						selfEmpIncomeAmt += tempSelfEmpPshipIncCargo.getTotPshipInclossEk() + tempSelfEmpPshipIncCargo.getTotPshipIncloss() 
								+ tempSelfEmpPshipIncCargo.getTotalEstatesIncome();
					}
				}
			}
			if(!form1040NonAcaSeqNumList.isEmpty()){
				final DcForm1040NonAcaCollection nonAcaCollection = new DcForm1040NonAcaCollection();
				parms[0] = firstDayOfYear;
				parms[1] = lastDayOfYear;;
				parms[2] = form1040NonAcaSeqNumList;
				final DcForm1040NonAcaCargo[] nonAcaCargos = (DcForm1040NonAcaCargo[]) nonAcaCollection.select("findIncomeForBendexBeerBySelfEmpSeqNum", parms);
				if(nonAcaCargos != null && nonAcaCargos.length > 0){
					// Without this flag, room and board income would be added again for each
					// further RAB row.
					boolean roomAndBoardAdded = false;
					for(final DcForm1040NonAcaCargo tempDcForm1040NonAcaCargo : nonAcaCargos){
						selfEmpIncomeAmt += tempDcForm1040NonAcaCargo.getGrossIncomeF() + tempDcForm1040NonAcaCargo.getGrossIncomeBid() 
								 + tempDcForm1040NonAcaCargo.getGrossIncomeBir() + tempDcForm1040NonAcaCargo.getGrossIncomeS();
						// At the first non-ACA row with sub type RAB, room and board income is queried
						// once for the whole non-ACA sequence list and added to the total.
						if(!roomAndBoardAdded && !FwUtil.isNothing(tempDcForm1040NonAcaCargo.getBusincSubTyp()) && "RAB".equalsIgnoreCase(tempDcForm1040NonAcaCargo.getBusincSubTyp()) ) {
							roomAndBoardAdded = true;
							final DcRoomAndBoardCollection roomAndBoardCollection = new DcRoomAndBoardCollection();
							parms[0] = firstDayOfYear;
							parms[1] = lastDayOfYear;
							parms[2] = form1040NonAcaSeqNumList;
							DcRoomAndBoardCargo[] roomAndBoardCargos = (DcRoomAndBoardCargo[]) roomAndBoardCollection.select("findIncomeForBendexBeerBySelfEmpSeqNum", parms);
							if(roomAndBoardCargos != null && roomAndBoardCargos.length > 0) {
								for(final DcRoomAndBoardCargo tempRoomAndBoardCargo : roomAndBoardCargos){
									selfEmpIncomeAmt += tempRoomAndBoardCargo.getGrossIncomeRb();
								}
							}
						}
					}
				}
			}
			// Compensation is in cents, so it is divided by 100 before the comparison. The branch
			// subtracts the smaller side, so the result is never negative. For example, income of
			// 800.00 against "100000" (1000.00) gives 200.00.
			if(!FwUtil.isNothing(inputRec.getSsaCompensation())) {
				try {
					if(inUtility.isNumber(inputRec.getSsaCompensation())) {
						if(selfEmpIncomeAmt > (Double.parseDouble(inputRec.getSsaCompensation().trim())/100)){
							diff = selfEmpIncomeAmt -(Double.parseDouble(inputRec.getSsaCompensation().trim())/100);
						} else {
							diff = (Double.parseDouble(inputRec.getSsaCompensation().trim())/100) - selfEmpIncomeAmt;
						}
					}
				} catch(Exception e){
					exceptionCode = INUtility.getExceptionCode( "IN-RBEER-MLY-4" );
					exceptionDesc = INUtility.getExceptionDescription( "IN-RBEER-MLY-4" );
					logException( exceptionCode, BATCH, exceptionDesc+indvId, jobContext, stepContext, jobId, asOfDate, false );
					throw new GenericBatchException( e.getMessage(), e );
				}
			}
		} else {
			// No self-employment rows were found, so income is 0 and the difference is the
			// absolute compensation: "50000" gives 500.00. This branch tests only for null rather
			// than using FwUtil.isNothing.
			selfEmpIncomeAmt = 0.0;
			if(inputRec.getSsaCompensation() != null) {
				try {
					if(inUtility.isNumber(inputRec.getSsaCompensation())) {
						if(selfEmpIncomeAmt > (Double.parseDouble(inputRec.getSsaCompensation().trim())/100)){
							diff = selfEmpIncomeAmt -(Double.parseDouble(inputRec.getSsaCompensation().trim())/100);
						} else {
							diff = (Double.parseDouble(inputRec.getSsaCompensation().trim())/100) - selfEmpIncomeAmt;
						}
					}
				} catch(Exception e){
					exceptionCode = INUtility.getExceptionCode( "IN-RBEER-MLY-4" );
					exceptionDesc = INUtility.getExceptionDescription( "IN-RBEER-MLY-4" );
					logException( exceptionCode, BATCH, exceptionDesc+indvId, jobContext, stepContext, jobId, asOfDate, false );
					throw new GenericBatchException( e.getMessage(), e );
				}
			}
		}
		
		return diff;
	}

	/**
	 * Applies the same comparison as the self-employment path. Here, income is the sum of payment
	 * expense amounts linked to the individual's employment rows for the reporting year.
	 */
	private double getEarnedIncomeForIndividual (InRcvMlyBeerBeanIORecord inputRec, long indvId, JobContext jobContext, StepContext stepContext, 
			String jobId, Timestamp asOfDate) throws FrameworkException, ApplicationException {
		double diff = 0.0;
		double earnedIncomeAmt = 0.0;
		String exceptionCode = null;
		String exceptionDesc =null;
		final INUtility inUtility = new INUtility();
		Timestamp firstDayOfYear = null;
		Timestamp lastDayOfYear = null;
		firstDayOfYear =  getFirstOrLastDayOfReportingYear(inputRec.getSsaReportingYear(), asOfDate, true);
		lastDayOfYear =   getFirstOrLastDayOfReportingYear(inputRec.getSsaReportingYear(), asOfDate, false);
		final DcEmploymentCargo dcEmploymentCargo = new DcEmploymentCargo();
		dcEmploymentCargo.setIndvId(indvId);
		final DcEmploymentCollection dcEmploymentCollection= new DcEmploymentCollection();
		Object parms[] = new Object[3];
		parms[0] = dcEmploymentCargo;
		parms[1] = firstDayOfYear;
		parms[2] = lastDayOfYear;
		// The first query finds the employment rows. Only their sequence numbers are carried into
		// the payment query below.
		final DcEmploymentCargo[] dcEmploymentCargoArr = (DcEmploymentCargo[]) dcEmploymentCollection.select("findEarnedIncomeForBendexBeerReportingYear", parms);
		if(dcEmploymentCargoArr != null && dcEmploymentCargoArr.length > 0){
			final List<Long> empSeqNumList = new ArrayList<>();
			for(DcEmploymentCargo tempEmploymentCargo : dcEmploymentCargoArr){
				empSeqNumList.add(tempEmploymentCargo.getEmpSeqNum());
			}
			
			// The sequence numbers are passed to the payment query as a Long array, unlike the
			// lists used on the self-employment path.
			Long empSeqNumArray[] = new Long[empSeqNumList.size()];
			for( int i=0; i<empSeqNumList.size(); i++ ){
				empSeqNumArray[i] = empSeqNumList.get( i );
	    	}
			
			final DcEmpPaymentExpensesCollection empPaymentExpensesCollection = new DcEmpPaymentExpensesCollection();
			// Reuses the same parameter array, now holding the bounds and the sequence numbers.
			parms[0] = firstDayOfYear;
			parms[1] = lastDayOfYear;
			parms[2] = empSeqNumArray;
			final DcEmpPaymentExpensesCargo[] empPaymentExpenseCargoArray = (DcEmpPaymentExpensesCargo[]) empPaymentExpensesCollection.select("findIncomeForBendexBeerByEmpSeqNum", parms);
			if(empPaymentExpenseCargoArray != null && empPaymentExpenseCargoArray.length > 0){
				for(final DcEmpPaymentExpensesCargo tempCargo : empPaymentExpenseCargoArray){
					earnedIncomeAmt += tempCargo.getPaymentExpenseAmt();
				}
			}
		}
		
		// Runs whether or not employment rows were found. With none, income stays 0.0 and the
		// difference is the compensation alone. For example, "250000" (2500.00) against recorded
		// income of 2300.00 gives 200.00.
		if(!FwUtil.isNothing(inputRec.getSsaCompensation())) {
			try {
				if(inUtility.isNumber(inputRec.getSsaCompensation())) {
					if(earnedIncomeAmt > (Double.parseDouble(inputRec.getSsaCompensation().trim())/100)){
						diff = earnedIncomeAmt -(Double.parseDouble(inputRec.getSsaCompensation().trim())/100);
					} else {
						diff = (Double.parseDouble(inputRec.getSsaCompensation().trim())/100) - earnedIncomeAmt;
					}
				}
			} catch(Exception e){
				exceptionCode = INUtility.getExceptionCode( "IN-RBEER-MLY-4" );
				exceptionDesc = INUtility.getExceptionDescription( "IN-RBEER-MLY-4" );
				logException( exceptionCode, BATCH, exceptionDesc+indvId, jobContext, stepContext, jobId, asOfDate, false );
				throw new GenericBatchException( e.getMessage(), e );
			}
		}
		return diff;
	}

	/**
	 * method to log the exceptions
	 * @param busExceptioncode, the business exception code
	 * @param error, error to be specified
	 * @param errorDescrption, description of the throwable
	 * @param jobContext, the existing JobContext for batch
	 * @param stepContext, the existing StepContext for batch
	 * @param jobId, the existing jobId for batch
	 * @param asOfDate, the asOfDate for which batch job is running
	 */
	private void logException( String busExceptioncode, String error, String errorDescrption, JobContext jobContext,
			StepContext stepContext, String jobId, Timestamp asOfDate, boolean businessExceptionFlag) {
		// The record carries this class's simple name, the job id in two places, both execution
		// ids, and the fixed "BODY" and 0. The flag is true for rule rejections in processItem and
		// false for failures in write, task creation and the income comparison.
		try {
			NGExceptionHandler
					.insertExceptionRecord( jobId, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
							getClass().getSimpleName(), busExceptioncode, error, errorDescrption, jobId, "BODY", 0, businessExceptionFlag );
		} catch ( GenericBatchException e1 ) {
			FwLogger4J.getInstance().log( "exception", 4, e1 );
		}
	}
	
	private void createTaskForWorker (long indvId, Map<String, Long> countMap, NGBatchJobSummaryVo nGBatchJobSummaryVo,
			JobContext jobContext, StepContext stepContext, String jobId, Timestamp asOfDate) {
		String exceptionCode = null;
		String exceptionDesc = null;
		try {
			// Task parameters are the fixed task id, the individual, and the job id as the acting
			// user.
			final TmITasks taskManager = TmTaskManager.getInstance();
			final Map<String, Object> tmParams = new HashMap<>();
			tmParams.put( "TaskId", BEER_INCOME_TOL_LEVEL_TASK_ID );
			tmParams.put( "IndvId", indvId );
			tmParams.put( "loggedInUser", jobId );
			taskManager.createTasks( tmParams );
			// Counted only after createTasks returns.
			nGBatchJobSummaryVo.updateCountMap( "Total number of tasks generated" );
		}
		catch ( Exception e ) {
			exceptionCode = INUtility.getExceptionCode( "IN-RBEER-MLY-4" );
			exceptionDesc = INUtility.getExceptionDescription( "IN-RBEER-MLY-4" );
			logException( exceptionCode, BATCH, exceptionDesc+indvId, jobContext, stepContext, jobId, asOfDate, false );
			FwLogger4J.getInstance().log( "exception", 4, e );
		}
	}

/**
 * returns true if the string consists only of digits and dots, else false 
 * @param validNumber a string to be checked if it is numeric
 * @return boolean which is true if it consists only of digits and dots, else false
 */
  private static boolean isNumber(String validNumber) {
    // Trims the input, then checks every character. For example, " 12.50 " is true, while "-5",
    // "1,000" or an all-blank string are false. It guards only the parsing of the tolerance.
    boolean isNumber = false;
    if (validNumber != null && validNumber.trim().length() > 0) {
      char[] charArr = validNumber.trim().toCharArray();
      for (char inputCh : charArr) {
        if (Character.isDigit(inputCh)|| inputCh == '.'){
          isNumber = true;
        }else{
          isNumber = false;
          break;
        }
      }
    }
    return isNumber;
  }
  
  // prefixes the two-digit reporting year with the century of asOfDate
  private long getReportingYear(String reportYr, Timestamp asOfDate) {
    // Only the century digits of asOfDate are used. A formatted value starting with "20" and
    // reportYr "23" give 2023. reportYr must be all digits after trimming, or parseLong throws.
    long reportingYear=0;
    String sdate="";
    SimpleDateFormat sm = new SimpleDateFormat("yyyy-MM-dd");
    Date d = new Date(asOfDate.getTime());
      sdate = sm.format(d);
      String sub=sdate.substring(0, 2);
      reportingYear = Long.parseLong(sub.concat(reportYr.trim()));
    return reportingYear;   
  }
  
  private Timestamp getFirstOrLastDayOfReportingYear(String reportYr, Timestamp asOfDate, boolean firstDayFlag) {
    // Starts from the current clock and sets only year, month and day, so both bounds keep the
    // current time of day rather than midnight.
    GregorianCalendar cal = new GregorianCalendar();
    Long reportingYear = getReportingYear(reportYr, asOfDate);
      //get the actual first day of the year 
    cal.set(Calendar.YEAR, reportingYear.intValue());
    if(firstDayFlag){
      cal.set(Calendar.MONTH, 0);
      cal.set(Calendar.DAY_OF_MONTH, 1);
    } else {
      //get the actual last day of the year 
      cal.set(Calendar.MONTH, 11);
      // December's actual maximum is 31, so the last bound always falls on the last day of the
      // year.
      cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DATE));
    }
    // Each bound is built by a separate call, so the two can carry slightly different clock times.
    Timestamp firstDt = new Timestamp(cal.getTime().getTime());
    return firstDt;
  }
}
