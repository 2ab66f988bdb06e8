/*
 * Turns incoming death-match records into stored match rows and follow-up tasks. processItem takes
 * one record, filters it on its welfare-id prefix, category and verification code, and builds an
 * InSvesDeathMatchCargo. It then looks the person up by SSN, checks for an active or pending case,
 * and compares death dates to choose task 16, task 187 or an exception record. write receives a
 * list of those outputs, creates tasks through generateTask and inserts all cargos at once. The
 * static asOfDate and jobName are set by processItem and read later by write and generateTask, so
 * processItem must run first.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSvesDeathMatchCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSvesDeathMatchCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDeathMatchFromSSARecordInput;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDeathMatchFromSSARecordOutput;
import gov.lanvotro.nextgen.in.batch.bo.INRcvDeathMatchFromSSABO;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class contains the BO methods to process the death match records sent by SSA, performing validation and business 
 * logic. Input records are passed one by one to processItem and then to write. 
 * @see gov.lanvotro.nextgen.in.batch.bo.INRcvDeathMatchFromSSABO
 **/


@Named
public class INRcvDeathMatchFromSSABOImpl implements INRcvDeathMatchFromSSABO{
	
	private static final Logger LOGGER = LoggerFactory.getLogger(INRcvDeathMatchFromSSABOImpl.class);
	/**
	 * Length of the prefix of the welfare id number that is compared with
	 * SPACES_CLIENT_IDENTIFIER; ids shorter than this fail STEP-1 without error.
	 */
	private static final int CLIENT_IDENTIFIER_LENGTH = 5;
	private static final String BODY = "BODY";
	private static final String SPACES_CLIENT_IDENTIFIER = "1IEDS";
	private static final String CATEGORY_OF_ASSITANCE = "F";
	private static final String VERIFICATION_CODE = "X";
	private static final String FIND_BY_SSN = "findByCaseSsn";
	private static final String  VER_FAILED_BUS_EXP ="BUS003";
	private static final String VER_FAILED_EXP_SUM = "Record failed initial edit at SSA.";
	private static final String VER_FAILED_EXP_DTL = "Record failed initial edit at SSA.";
	private static final String DOD_BUS_EXP = "BUS007";
	private static final String DOD_EXP_SUM = "Matched data already present in SPACES.";
	private static final String DOD_EXP_DTL = "Matched data already present in SPACES.";
	private static final String TECH_EXP = "TECH002";
	private static final String TECH_EXP_SUM =  "Error reading record from file.";
	private static final String TECH_EXP_DTL = "Error reading record from file.";
	private static final String MISSING_INDV_BUS_EXP = "BUS010";
	private static final String MISSING_INDV_BUS_EXP_SUM = "Individual is not on an approved or pending case.";
	private static final String MISSING_INDV_BUS_EXP_DTL = "Individual is not on an approved or pending case.";
	private static final String PRG_NAME = "INRcvDeathMatchFromSSABOImpl";
	private static final String TOTAL_REC = "Total number of records in the File";
	private static final String INDV_NOT_IN_SPACES_REC = "Number of Records for which no Individual was found in SPACES";
	private static final String TECH_EXP_REC="Number of Records for which a technical error ocurred during processing";
	private static final String BUS_003_REC = "Number of Records for which business exception BUS003 ocurred during processing";
	private static final String BUS_007_REC = "Number of Records for which business exception BUS007 ocurred during processing";
	/**
	 * Static and overwritten by every processItem call, so the exception records written by write
	 * and generateTask carry the value from the most recently processed record.
	 */
	private static Timestamp asOfDate = null;
	/**
	 * Set by processItem; the exception paths in write and generateTask call replace on it, so
	 * they rely on processItem having run at least once.
	 */
	private static String jobName = null;
	/**
	 * Shared across processItem calls and used only for the findByCaseSsn lookup.
	 */
	private DcIndvCollection dcIndvCollection = new DcIndvCollection();
	

	/* 
	 * (non-Javadoc)
	 * @see gov.lanvotro.nextgen.in.batch.bo.INRcvDeathMatchFromSSABO#processItem(gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDeathMatchFromSSARecordInput, gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo, javax.batch.runtime.context.JobContext, javax.batch.runtime.context.StepContext)
	 */
		
	@SuppressWarnings("unchecked")
	@Override
	public InRcvDeathMatchFromSSARecordOutput processItem(InRcvDeathMatchFromSSARecordInput inRcvDeathMatchFromSSARecordInput,NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext)
	throws Exception{
		// Counters are incremented through updateCountMap, and this same map is stored back before
		// returning.
		Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
		String taskId = "";
		// Counted for every record, including ones STEP-1 skips and ones that later fail.
		nGBatchJobSummaryVo.updateCountMap(TOTAL_REC);
		String exCd = "";
		String exDesc = "";
		InSvesDeathMatchCargo inSvesDeathMatchCargo = null;
		HashMap<String, Object> taskparams = null;
		
		// Refreshes the shared static values on every record, before any validation, so even
		// rejected records update them.
		asOfDate = inRcvDeathMatchFromSSARecordInput.getAsOfDate();
		jobName = inRcvDeathMatchFromSSARecordInput.getJobName();
		// Any exception inside this block is counted as a technical error, recorded and then
		// rethrown to the caller.
		try{
		
			
			//STEP-1: Only process records with the SPACES client identifier (1IEDS) and category of assistance F.
			if( !FwUtil.isNothing(inRcvDeathMatchFromSSARecordInput.getWelfareIdNumber())&&
					inRcvDeathMatchFromSSARecordInput.getWelfareIdNumber().length() >= CLIENT_IDENTIFIER_LENGTH&& 
					SPACES_CLIENT_IDENTIFIER.equalsIgnoreCase(inRcvDeathMatchFromSSARecordInput.getWelfareIdNumber().substring(0, CLIENT_IDENTIFIER_LENGTH)) &&
					!FwUtil.isNothing(inRcvDeathMatchFromSSARecordInput.getCategoryofAssistance())	
					&& CATEGORY_OF_ASSITANCE.equalsIgnoreCase(inRcvDeathMatchFromSSARecordInput.getCategoryofAssistance())) {
				//STEP-2: Check for valid verification codes; anything other than X failed the initial edit at SSA
				if(!FwUtil.isNothing(inRcvDeathMatchFromSSARecordInput.getVerificationCd()) &&
						VERIFICATION_CODE.equalsIgnoreCase(inRcvDeathMatchFromSSARecordInput.getVerificationCd())){
					
				inSvesDeathMatchCargo = new InSvesDeathMatchCargo();
				// A non-numeric SSN throws NumberFormatException here, which takes the
				// technical-error path in the catch below.
				inSvesDeathMatchCargo.setSsn(Long.parseLong(inRcvDeathMatchFromSSARecordInput.getSsn()));
				inSvesDeathMatchCargo.setInputGivenname(inRcvDeathMatchFromSSARecordInput.getFirstName());
				inSvesDeathMatchCargo.setInputSurname(inRcvDeathMatchFromSSARecordInput.getLastName());
				
				if(!FwUtil.isNothing(inRcvDeathMatchFromSSARecordInput.getMiddleInitial())){
				// Only the first character is kept; the same applies to the other single-character
				// fields below.
				inSvesDeathMatchCargo.setInputMiddleinitial(inRcvDeathMatchFromSSARecordInput.getMiddleInitial().charAt(0));
				}
				
				if(!FwUtil.isNothing(inRcvDeathMatchFromSSARecordInput.getSex())){
				inSvesDeathMatchCargo.setInputGenderCd(inRcvDeathMatchFromSSARecordInput.getSex().charAt(0));
				}
				if(!FwUtil.isNothing(inRcvDeathMatchFromSSARecordInput.getCategoryofAssistance())){
				inSvesDeathMatchCargo.setCatOfAssistCd(inRcvDeathMatchFromSSARecordInput.getCategoryofAssistance().charAt(0));
				}
				
				if(!FwUtil.isNothing(inRcvDeathMatchFromSSARecordInput.getVerificationCd())){
					inSvesDeathMatchCargo.setVerCd(inRcvDeathMatchFromSSARecordInput.getVerificationCd().charAt(0));
				}
				
				if(!FwUtil.isNothing(inRcvDeathMatchFromSSARecordInput.getRecordType())){
					// The first character of the record type is parsed as a digit; a non-digit
					// throws NumberFormatException and ends in the technical-error path.
					inSvesDeathMatchCargo.setRecordType(Integer.parseInt(inRcvDeathMatchFromSSARecordInput.getRecordType().charAt(0)+""));
				}
				
				if(!FwUtil.isNothing(inRcvDeathMatchFromSSARecordInput.getTitleIIStatus())){
					inSvesDeathMatchCargo.setTitleIiStatus(inRcvDeathMatchFromSSARecordInput.getTitleIIStatus().charAt(0));
				}
				
				if(!FwUtil.isNothing(inRcvDeathMatchFromSSARecordInput.getTitleXVIStatus())){
					inSvesDeathMatchCargo.setTitleXviStatus(inRcvDeathMatchFromSSARecordInput.getTitleXVIStatus().charAt(0));
				}
				
				
				if(inRcvDeathMatchFromSSARecordInput.getDateofBirth()!=null){
				// convertStringToTimestamp returns null instead of throwing on a malformed date,
				// so a bad date only leaves this field unset.
				inSvesDeathMatchCargo.setInputDob(convertStringToTimestamp(inRcvDeathMatchFromSSARecordInput.getDateofBirth()));
				}
				
				if(inRcvDeathMatchFromSSARecordInput.getDateOfWtpyRepsonse()!=null){
				inSvesDeathMatchCargo.setDateOfWtpyResponse(convertStringToTimestamp(inRcvDeathMatchFromSSARecordInput.getDateOfWtpyRepsonse()));
				}

				if(inRcvDeathMatchFromSSARecordInput.getJobName()!=null){
					// Hyphens are stripped, so a job name such as "AB-CD" becomes "ABCD"; the
					// exception records below pass the job name through the same replace call.
					inSvesDeathMatchCargo.setCreateUserId(inRcvDeathMatchFromSSARecordInput.getJobName().replace("-",""));
				}
				
				// Characters 5 to 12 follow the five-character client identifier and are read as
				// an MMDDYYYY string; a shorter id leaves the request date unset.
				if(inRcvDeathMatchFromSSARecordInput.getWelfareIdNumber()!=null && inRcvDeathMatchFromSSARecordInput.getWelfareIdNumber().length()>=13){
					inSvesDeathMatchCargo.setRequestDate(convertStringToTimestamp(inRcvDeathMatchFromSSARecordInput.getWelfareIdNumber().substring(5, 13)));
				}
				
				if(inRcvDeathMatchFromSSARecordInput.getVerificationSsnData()!=null){
					// Takes the first ten characters as MM/DD/YYYY and removes the slashes to get
					// the eight characters formatStringToRepDate needs. Data shorter than ten
					// characters throws here and reaches the catch.
					inSvesDeathMatchCargo.setDateOfDeath(convertStringToTimestamp(inRcvDeathMatchFromSSARecordInput.getVerificationSsnData().substring(0, 10).replace("/", "")));
				}
				
				DcIndvCargo dcIndvCargo = new DcIndvCargo();
				DcIndvCargo[] dcIndvArray = null;
				dcIndvCargo.setSsn(inSvesDeathMatchCargo.getSsn());
				
				// Only the first returned individual is used below, even when several share the
				// SSN.
				dcIndvArray = (DcIndvCargo[]) dcIndvCollection.select(FIND_BY_SSN, new Object[]{dcIndvCargo});
				
				
				
				// No person found: counted and recorded under IN-RCVDM-DLY-3. The cargo is still
				// returned without a client id, so write inserts it.
				if(dcIndvArray == null || dcIndvArray.length == 0){
					
					nGBatchJobSummaryVo.updateCountMap(INDV_NOT_IN_SPACES_REC);
					exCd= INUtility.getExceptionCode("IN-RCVDM-DLY-3");
					exDesc = INUtility.getExceptionDescription("IN-RCVDM-DLY-3");
					NGExceptionHandler.insertExceptionRecord(inRcvDeathMatchFromSSARecordInput.getJobName(), inRcvDeathMatchFromSSARecordInput.getAsOfDate(), jobContext.getExecutionId(), stepContext.getStepExecutionId(), PRG_NAME, exCd, exDesc, MISSING_INDV_BUS_EXP_DTL, inRcvDeathMatchFromSSARecordInput.getJobName().replace("-", ""), BODY,0,true);
					
				}else{
					
					// Stored on the cargo and also used as the INDV_ID task parameter below.
					inSvesDeathMatchCargo.setInputClientid(dcIndvArray[0].getIndvId());
					
					
					
					// Without an active or pending case, the record is treated the same as one
					// with no individual found, in the else branch.
					if(checkIfIndvActive(dcIndvArray[0].getIndvId())){
						
						//No date of death in SPACES yet but SSA reports one
						if(dcIndvArray[0].getDeathDt()==null && null != inSvesDeathMatchCargo.getDateOfDeath()){
							// The stored death date is empty but the record carries one, so task
							// 16 is requested for write to create.
							taskId = "16";
							taskparams = new HashMap<String, Object>();
							taskparams.put("INDV_ID", inSvesDeathMatchCargo.getInputClientid());
						}
						
						else if (dcIndvArray[0].getDeathDt()!=null && dcIndvArray[0].getDeathDt().equals(inSvesDeathMatchCargo.getDateOfDeath())){
							// Dates match exactly, so no task is made; the record is counted as
							// BUS007 and an exception is recorded.
							nGBatchJobSummaryVo.updateCountMap(BUS_007_REC);
							exCd= INUtility.getExceptionCode("IN-RCVDM-DLY-2");
							exDesc = INUtility.getExceptionDescription("IN-RCVDM-DLY-2");
							NGExceptionHandler.insertExceptionRecord(inRcvDeathMatchFromSSARecordInput.getJobName(), inRcvDeathMatchFromSSARecordInput.getAsOfDate(), jobContext.getExecutionId(), stepContext.getStepExecutionId(), PRG_NAME, exCd, exDesc, DOD_EXP_DTL, inRcvDeathMatchFromSSARecordInput.getJobName().replace("-", ""), BODY,0,true);
							
						}else if (dcIndvArray[0].getDeathDt()!=null && inSvesDeathMatchCargo.getDateOfDeath()!=null && !(dcIndvArray[0].getDeathDt().equals(inSvesDeathMatchCargo.getDateOfDeath()))){
							// Both dates are present and differ, giving task 187. If the record
							// has no death date, none of the three branches applies, and neither a
							// task nor an exception results.
							taskId = "187";
							taskparams = new HashMap<String, Object>();
							taskparams.put("INDV_ID", inSvesDeathMatchCargo.getInputClientid());
						}
												
						
						
					}else{
						// Same counter and exception key as the branch where no individual is
						// found by SSN.
						nGBatchJobSummaryVo.updateCountMap(INDV_NOT_IN_SPACES_REC);
						exCd= INUtility.getExceptionCode("IN-RCVDM-DLY-3");
						exDesc = INUtility.getExceptionDescription("IN-RCVDM-DLY-3");
						NGExceptionHandler.insertExceptionRecord(inRcvDeathMatchFromSSARecordInput.getJobName(), inRcvDeathMatchFromSSARecordInput.getAsOfDate(), jobContext.getExecutionId(), stepContext.getStepExecutionId(), PRG_NAME, exCd, exDesc, MISSING_INDV_BUS_EXP_DTL, inRcvDeathMatchFromSSARecordInput.getJobName().replace("-", ""), BODY,0,true);
					}
				}
					
				}else{
				// A verification code other than X is counted as BUS003; the cargo built so far is
				// not kept, so a null cargo is returned.
				nGBatchJobSummaryVo.updateCountMap(BUS_003_REC);
				exCd= INUtility.getExceptionCode("IN-RCVDM-DLY-1");
				exDesc = INUtility.getExceptionDescription("IN-RCVDM-DLY-1");
				NGExceptionHandler.insertExceptionRecord(inRcvDeathMatchFromSSARecordInput.getJobName(), inRcvDeathMatchFromSSARecordInput.getAsOfDate(), jobContext.getExecutionId(), stepContext.getStepExecutionId(), PRG_NAME, exCd, exDesc, VER_FAILED_EXP_DTL, inRcvDeathMatchFromSSARecordInput.getJobName().replace("-", ""), BODY,0,true);

				}
			}
		}catch(Exception e){
				nGBatchJobSummaryVo.updateCountMap(TECH_EXP_REC);
				exCd= INUtility.getExceptionCode("IN-RCVDM-1");
				exDesc = INUtility.getExceptionDescription("IN-RCVDM-1");
				// Passes false as the final flag where the business exceptions above pass true.
				NGExceptionHandler.insertExceptionRecord(inRcvDeathMatchFromSSARecordInput.getJobName(), inRcvDeathMatchFromSSARecordInput.getAsOfDate(), jobContext.getExecutionId(), stepContext.getStepExecutionId(), PRG_NAME, exCd, exDesc, TECH_EXP_DTL, inRcvDeathMatchFromSSARecordInput.getJobName().replace("-", ""), BODY,0,false);
				// Rethrown after counting and recording, so processing of this item fails for the
				// caller.
				throw e;
		}
				
		nGBatchJobSummaryVo.setCountDetailMap(countMap);
		// Records rejected by STEP-1 or by the verification check return a null cargo, and most
		// paths return null task parameters with an empty task id; write skips those parts.
		return new InRcvDeathMatchFromSSARecordOutput(taskparams, inSvesDeathMatchCargo, taskId);
	}

	

	/* 
	 * (non-Javadoc)
	 * @see gov.lanvotro.nextgen.in.batch.bo.INRcvDeathMatchFromSSABO#write(java.util.List, gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo, javax.batch.runtime.context.JobContext, javax.batch.runtime.context.StepContext)
	 */
	
	@SuppressWarnings("unused")
	@Override
	public void write(List<InRcvDeathMatchFromSSARecordOutput> inRcvDeathMatchFromSSARecordOutputList, NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws GenericRunTimeException, Exception {
		// A fresh collection per write call; cargos are gathered in the loop and saved by the
		// single insert after it.
		InSvesDeathMatchCollection inSvesDeathMatchCollection = new InSvesDeathMatchCollection();
		InSvesDeathMatchCargo inSvesDeathMatchCargo = null;
		Map<String, Object> taskmap = null;
		Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
		String exCd = "";
		String exDesc = "";
		
		try{
		
			for(InRcvDeathMatchFromSSARecordOutput inRcvDeathMatchFromSSARecordOutput : inRcvDeathMatchFromSSARecordOutputList) {
			
			 inSvesDeathMatchCargo = inRcvDeathMatchFromSSARecordOutput.getInSvesDeathMatchCargo();
			 taskmap = inRcvDeathMatchFromSSARecordOutput.getTaskMap();
								
			// Null cargos come from records filtered out in processItem and are not inserted.
			if(inSvesDeathMatchCargo != null){
			 inSvesDeathMatchCollection.add(inSvesDeathMatchCargo);}
			
			//generate task
			if(taskmap != null){
				
			boolean taskSuccess=false;
			// Task parameters exist only for ids 16 and 187, so other ids create no task.
			if("16".equals(inRcvDeathMatchFromSSARecordOutput.getTaskId())){
				
				// INDV_ID holds the client id that processItem put into taskparams.
				taskSuccess = generateTask(16, Long.parseLong(taskmap.get("INDV_ID").toString()), countMap, jobContext, stepContext);
						
			}else if("187".equals(inRcvDeathMatchFromSSARecordOutput.getTaskId())){
				taskSuccess = generateTask(187, Long.parseLong(taskmap.get("INDV_ID").toString()), countMap, jobContext, stepContext);
			
			}
			
			// Counted once per record, even when generateTask created tasks for several cases of
			// the individual.
			if (taskSuccess) {
	          if (countMap.containsKey("Total number of tasks generated")) {
	            countMap.put("Total number of tasks generated", countMap.get("Total number of tasks generated") + 1);
	          } else {
	            countMap.put("Total number of tasks generated", 1L);
	          }

	        }
			
			
			
			}
			
			}
			// Runs after all tasks in the list are created, so tasks already made stay in place if
			// this insert throws.
			inSvesDeathMatchCollection.insert();
					
		}catch(Exception e){
			// Uses the static jobName and asOfDate from the last processItem call, because write
			// receives no input record.
			exCd= INUtility.getExceptionCode("IN-RCVDM-1");
			exDesc = INUtility.getExceptionDescription("IN-RCVDM-1");
			NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), PRG_NAME, exCd, exDesc, TECH_EXP_DTL, jobName.replace("-", ""), BODY,0,false);
			throw e;
		}
	}
	
	
	
	/**
	 * Converts MMDDYYYY to MM/DD/YYYY and then to a Timestamp. Any failure is logged and returns
	 * null, and the log text names processItem whichever caller it came from.
	 */
	private  static Timestamp convertStringToTimestamp(String str_date) {
		Timestamp formatedDate;
		try {
			
			String formatedDateX = formatStringToRepDate(str_date);
			formatedDate= formatStringToTimestamp(formatedDateX);
		} catch (ParseException ex) {
			LOGGER.error("ParseException occured : INRcvDeathMatchFromSSABOImpl : processItem.");
			return null;
		} catch (Exception e1) {
			LOGGER.error("Exception occured : INRcvDeathMatchFromSSABOImpl : processItem.");
			return null;
		}
		return formatedDate;
	}
	
	/**
	 * Needs exactly eight characters and inserts slashes after positions 2 and 4, so "ABCDEFGH"
	 * becomes "AB/CD/EFGH"; null or any other length throws.
	 */
	private static String formatStringToRepDate(String aInDate)throws Exception{
		if(aInDate==null) {
			throw new Exception("formatStringToRepDate : Input Date supplied is NULL.");
		}
		else if(aInDate.length()!=8) {
			throw new Exception("formatStringToRepDate : Input Date Length should be 8.");
		}
		else {
			return (aInDate.substring(0,2)+"/"+aInDate.substring(2,4)+"/"+aInDate.substring(4,8));
		}
	}
	
	/**
	 * Splits on slash, hyphen or space, so MM/DD/YYYY and MM-DD-YYYY both work; fewer than three
	 * tokens or a non-numeric token throws.
	 */
	private static Timestamp formatStringToTimestamp(String aInDate)throws Exception {
		
		if((aInDate==null)||(aInDate.trim().equals(""))) {
			throw new Exception("formatStringToTimestamp : Input Date supplied is NULL.");
		}
		StringTokenizer strT=new StringTokenizer(aInDate,"/- ");
		if(strT.countTokens()<3) {
			throw new Exception("formatStringToTimestamp : Invalid Input Date supplied (expects MM/DD/YYYY or MM-DD-YYYY).");
		}
		//Date Format MM/DD/YYYY
		int month = Integer.parseInt(strT.nextToken())-1;
		int day = Integer.parseInt(strT.nextToken());
		int year = Integer.parseInt(strT.nextToken());
		// Month is one-based in the input and zero-based in Calendar, hence the minus one above. A
		// default GregorianCalendar is lenient, so out-of-range parts such as month 13 roll into
		// the next year instead of failing. The time is midnight in the default time zone.
		Calendar cal = new GregorianCalendar(year, month, day);
		return new Timestamp(cal.getTime().getTime());
	}
	
	/**
	 * Passes the id itself as the query parameter, whereas the other lookups here pass a cargo;
	 * returns true when at least one active or pending case row is found.
	 */
	private static boolean checkIfIndvActive(long indvId)throws FrameworkException, ApplicationException {
		boolean flag = false;
		//Look up active or pending cases for the individual
		DcCaseIndividualCollection dcCaseIndividualColl = new DcCaseIndividualCollection();
		int params_size = 1;
		Object[] params = new Object[params_size];
		params[0] = indvId;
		DcCaseIndividualCargo[] dcCaseCargo = (DcCaseIndividualCargo[])
				dcCaseIndividualColl.select( "findIfIndvIsInActiveOrPendingCase", params ); 
		// A null result would throw here, and processItem's catch would treat it as a technical
		// error.
		if(dcCaseCargo.length>0){
			flag=true;
		}				
		return flag;
	}
	
	
	/**
	 * Loads the individual's name, then the current case rows, and calls createTasks once per
	 * case. It returns true only when the final createTasks call produced task numbers. Exceptions
	 * are recorded and not rethrown, so write keeps processing the next records.
	 */
	private static boolean generateTask(long taskId, long indvId, Map<String, Long> countMap,JobContext jobContext, StepContext stepContext) throws GenericBatchException {
	    boolean taskGenResult = false;
	    List<Long> taskSeqNumList = new ArrayList<Long>();
		String exCd = "";
		String exDesc = "";
	    try {
	      TmITasks taskManager = TmTaskManager.getInstance();

	      Map<String, Object> tmParams = new HashMap<String, Object>();

	      List<String> placeHolder = null;

	      // Used as the effective begin date on the lookup cargo, so findByIndvIdCurRow matches
	      // case rows current at run time.
	      Timestamp currentTimestamp = FwCalendar.getInstance().getDate().getTimestamp();
	      DcCaseIndividualCargo individualCargo = new DcCaseIndividualCargo();
	      DcCaseIndividualCollection individualCollection = new DcCaseIndividualCollection();
	      Object[] params = new Object[1];
	      DcIndvCargo indvCargo = new DcIndvCargo();
	      indvCargo.setIndvId(indvId);
	      DcIndvCollection indvCollection = new DcIndvCollection();
	      params[0] = indvCargo;
	      DcIndvCargo[] indvCargos = (DcIndvCargo[]) indvCollection.select("findByIndividualId", params);
	      individualCargo.setIndvId(indvId);
	      individualCargo.setEffBeginDt(currentTimestamp);

	      params[0] = individualCargo;
	      // With no current case rows no task is created and the method returns false.
	      DcCaseIndividualCargo[] individualCases = (DcCaseIndividualCargo[]) individualCollection.select("findByIndvIdCurRow", params);

	      if (individualCases != null && individualCases.length > 0) {
	        for (DcCaseIndividualCargo caseForIndv : individualCases) {
	          // The tmParams map is reused and overwritten on each pass, while the placeholder
	          // list is new for each case.
	          placeHolder = new ArrayList<String>();
	          tmParams.put("TaskId", taskId + "");
	          tmParams.put("IndvId", indvId);
	          tmParams.put("CaseAppNumber", caseForIndv.getCaseNum()+"");
	          // The static job name from processItem serves as the user for the task manager.
	          tmParams.put("loggedInUser", jobName);
	          placeHolder.add(caseForIndv.getCaseNum()+"");
	          // Placeholders are case number, name and individual id; when the individual lookup
	          // returns nothing, only the case number is sent.
	          if (indvCargos != null && indvCargos.length > 0) {
	            placeHolder.add(indvCargos[0].getName());
	            placeHolder.add(String.valueOf(indvId));

	          }
	          tmParams.put("PlaceHolders", placeHolder);
	          // Each call replaces the list, so the result depends on the last case only.
	          taskSeqNumList = taskManager.createTasks(tmParams);
	        }
	      }
	      
	    } catch (Exception e) {
	      // The exception is logged, recorded with the shared job values, and then swallowed.
	      LOGGER.warn("INRcvDeathMatchFromSSABOImpl - generateTask()", e);
	      exCd= INUtility.getExceptionCode("IN-RCVDM-1");
	    	exDesc = INUtility.getExceptionDescription("IN-RCVDM-1");
	    	NGExceptionHandler.insertExceptionRecord(jobName, asOfDate,jobContext.getExecutionId(), stepContext.getStepExecutionId(),
	    					PRG_NAME, exCd, exDesc,TECH_EXP_DTL, 
	    					jobName.replace("-", ""), "BODY",0,false);
	    }
	    // If a failure happens after an earlier case already produced task numbers, that earlier
	    // list can still make the method return true.
	    if (taskSeqNumList != null && !(taskSeqNumList.isEmpty())) {
	      taskGenResult=true;
	    }
	    return taskGenResult;

	  }
}
