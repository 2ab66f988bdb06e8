/*
 * Processes a monthly TOP address match response: readFile loads the fixed-length file through
 * BeanIO, and processRecords handles each response record in that content in turn. A record with a
 * positive SSN and debt number is resolved to an individual id. A match becomes an address match
 * row and a report row; when the claim is referable, the record code also picks a worker task, a
 * queued TOP indicator change or an NDFS0057 trigger entry. A record with no matching individual
 * is copied to the legacy output file in the same layout. After the loop come the triggers, the
 * bulk insert of address match rows, one bulk claim update from the claimCargos field, the legacy
 * file and an Excel report. Most failures are logged through logExceptionToDB and the run goes on;
 * readFile instead rethrows a read failure.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.priritra.common.batch.BeanIOItemReader;
import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimHeaderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimLiableIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTopAddressMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTopAddressRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimHeaderCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimLiableIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTopAddressMatchCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTopAddressRequestCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchFileManagerBOImpl;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlyTopAddressMatchBeanIORecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlyTopAddressMatchContent;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlyTopAddressMatchReportRecord;
import gov.lanvotro.nextgen.in.batch.bo.InRcvMlyTOPAddressMatchBO;

import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Impl class for the monthly TOP address match receive batch
 * 
 *
 */

@Named
public class InRcvMlyTOPAddressMatchBoImpl implements InRcvMlyTOPAddressMatchBO {

	/** TASK ID */
	private static final String TASK_ID_SSN_NONAME_MATCH = "239";

	/**
	 * The four task ids are chosen by record code in processRecords: "02" uses the one above, "03"
	 * this one, "04" the next and "07" the deceased one. Each is handed to createTaskForWorker as
	 * the TaskId entry of the task manager map.
	 */
	private static final String TASK_ID_NO_SSN_MATCH = "240";

	private static final String TASK_ID_SSN_INVALID = "241";

	private static final String TASK_ID_DECEASED_INDV = "242";

	/**
	 * TOP indicator values queued by updateTopIndicator: record code "00" queues NOTICE_SENT, "02"
	 * queues NOTICE_PENDING, and "03", "04" and "07" queue null, which clears the indicator when
	 * claimCargos is written.
	 */
	private static final String NOTICE_SENT = "TNS";

	private static final String NOTICE_PENDING = "PTN";

	/**
	 * Program code passed unchanged to generateNDFS0057Trigger for every case collected from "00"
	 * records.
	 */
	private static final String PROGRAM = "FS";
	
	//Stream and Mapping File Names
	private static final String LEGACY_STREAM = "iNRcvMlyTopAddressMatchFixedLengthStream";
	/**
	 * readFile and writeLegacyFile both use this stream and mapping. Unmatched records are
	 * therefore written back in the same fixed-length layout they were read in.
	 */
	private static final String BEAN_IO_MAPPING_FILE = "beanio-mapping/IN-RVTOP-MLY-MAPPING.xml";
	
	// Date Format
	private static final String DF_YY_MM_DD = "yyMMdd";
	/**
	 * The two-digit-year pattern above parses the delinquent date, carries it as a string inside
	 * the report record and is parsed again in generateReport. This four-digit-year pattern is
	 * used only for the date of death.
	 */
	private static final String DF_YYYY_MM_DD = "yyyyMMdd";
	private static final String DF_SLASH_MM_DD_YYYY = "MM/dd/yyyy";

	
	private static final String YES = "Y";
	/**
	 * The VALUE stored under this table and code is read as a day count N by isClaimReferable. N
	 * is used both to go back N days from the as-of date and as the minimum age of a sent notice.
	 */
	private static final String TOP_REF_CD_TAB = "TOPREFERRAL";
	private static final String LAST_RECOVERY_CD = "L";
	/**
	 * Shown in the report's Amount Owed column when the amount is blank or not above zero.
	 */
	private static final String DEFAULT_AMOUNT_ZERO = "$0.00";
	/**
	 * The pattern "#.00" always gives two decimals but no leading zero: 1234.5 formats as
	 * "1234.50" and 0.5 as ".50", so the report shows "$.50" for fifty cents.
	 */
	private static DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.00");
	private static final String DOLLAR = "$";
	
	//Technical exception
	private static final String TECH_EXCEPTION_ID ="IN-RVTOP-MLY-2";
	//Business exception
	private static final String BUS_EXCEPTION_ID = "IN-RVTOP-MLY-1";
	
	/**
	 * Claims with a pending TOP indicator change, filled by updateTopIndicator and by the
	 * non-referable branch of processRecords. They are written in one BvClaimCollection.update
	 * after the record loop. Being an instance field, its contents belong to the bean instance
	 * rather than to a single processRecords call.
	 */
	List<BvClaimCargo> claimCargos = new ArrayList<>();
	
	/**
	 * Runs the whole receive step for content produced by readFile: per-record matching and
	 * branching inside a per-record try, then the triggers, job summary counts, the bulk insert,
	 * the claim update, the legacy file and the report. Only the matched-record cargos, report
	 * rows and legacy records built before a failing record survive that failure.
	 */
	@Override
	public void processRecords(InRcvMlyTopAddressMatchContent addressMatchFileContent,
			NGBatchJobSummaryVo nGBatchJobSummaryVo, Timestamp asOfDate,String filePath,String splitFilePath,JobContext jobContext,
			StepContext stepContext,String jobID,String logicalFileName,String parallelRunId,String reportFilePath) throws GenericBatchException {
		
		InTopAddressMatchCargo addressMatchCargo = null;
		InRcvMlyTopAddressMatchBeanIORecord addressMatchBeanIORecord = null;
		List<InRcvMlyTopAddressMatchReportRecord> reportDataList = new ArrayList<>();
		List<InTopAddressMatchCargo> addressMatchCargos = new ArrayList<>();
		List<Object> legacyFileOutput = new ArrayList<>();
		
		// indvId, taskSeqNum and caseNum live outside the loop and keep their last values between
		// records. Only ssn and claimId are reset at the top of each pass; indvId is reassigned
		// before any use on a record that reaches matching.
		long indvId =0;
		long taskSeqNum =0;
		long caseNum = 0;
		long ssn = 0;
		long claimId = 0;
		// Keyed by case number, each value is a comma-joined list of debt numbers. For example,
		// "00" records for claims 101 and 205 on case 7 leave 7 -> "101,205", giving one trigger
		// for case 7 after the loop.
		Map<Long, String> nDFS0057TriggerList = new  HashMap<Long, String>();
		
		INUtility inUtility = new INUtility();
		
		// addressMatchFileContent must be non-null here, because the loop reads its record list
		// straight away. readFile returns null when a file holds no detail records.
		for (int iterator = 0 ; iterator < addressMatchFileContent.getResponseRecordsList().size(); iterator++){
			
			// Any exception inside one record, such as a NumberFormatException from a non-numeric
			// SSN, zip or local code, is logged as a technical exception and the loop moves on. A
			// cargo already added to addressMatchCargos for that record stays there, but it gets
			// no report row.
			try{
				addressMatchCargo = new InTopAddressMatchCargo();
				ssn = 0;
				claimId = 0;
				
				// An all-zero SSN such as "000000000" parses to 0, so ssn stays 0. A non-numeric
				// value throws and skips the record through the catch below.
				if(!FwUtil.isNothing(addressMatchFileContent.getResponseRecordsList().get(iterator).getSsn()) && Long.parseLong(addressMatchFileContent.getResponseRecordsList().get(iterator).getSsn().trim())>0){
					 ssn = Long.parseLong(addressMatchFileContent.getResponseRecordsList().get(iterator).getSsn().trim());
				}
					
				if(!FwUtil.isNothing(addressMatchFileContent.getResponseRecordsList().get(iterator).getDebtNumber()) && Long.parseLong(addressMatchFileContent.getResponseRecordsList().get(iterator).getDebtNumber().trim())>0){			
					 claimId = Long.parseLong(addressMatchFileContent.getResponseRecordsList().get(iterator).getDebtNumber().trim());
				}
				
				// A record whose SSN or debt number is blank, zero or negative reaches neither
				// branch. It produces no cargo, no report row and no legacy record, and only the
				// total received count reflects it.
				if(ssn > 0 && claimId > 0){
					
					indvId = validateClaimIdSSN(ssn , claimId,jobID,asOfDate,jobContext,stepContext);
					
					// validateClaimIdSSN returns 0 when no individual can be tied to the SSN and
					// claim, which sends the record to the legacy output. A positive id means a
					// match; its case number falls back to 0 when the claim has no header row.
					if(indvId > 0){
						//find case number
						caseNum = findCaseNumForClaimId(claimId,jobID,asOfDate,jobContext,stepContext);
						
						// Build Address Match Cargo
						
						if(!FwUtil.isNothing(addressMatchFileContent.getResponseRecordsList().get(iterator).getAgency())){
							addressMatchCargo.setAgency(addressMatchFileContent.getResponseRecordsList().get(iterator).getAgency());
						}
						if(!FwUtil.isNothing(addressMatchFileContent.getResponseRecordsList().get(iterator).getSite())){
							addressMatchCargo.setSite(addressMatchFileContent.getResponseRecordsList().get(iterator).getSite());
						}
						if(!FwUtil.isNothing(addressMatchFileContent.getResponseRecordsList().get(iterator).getNameControl())){
							addressMatchCargo.setNameControl(addressMatchFileContent.getResponseRecordsList().get(iterator).getNameControl());
						}
						
						if(!FwUtil.isNothing(addressMatchFileContent.getResponseRecordsList().get(iterator).getSsn())){
							addressMatchCargo.setSsn(Long.parseLong(addressMatchFileContent.getResponseRecordsList().get(iterator).getSsn().trim()));
						}
						if(!FwUtil.isNothing(addressMatchFileContent.getResponseRecordsList().get(iterator).getLastName())){
						addressMatchCargo.setLastName(addressMatchFileContent.getResponseRecordsList().get(iterator).getLastName());
						}
						if(!FwUtil.isNothing(addressMatchFileContent.getResponseRecordsList().get(iterator).getFirstName())){
							addressMatchCargo.setFirstName(addressMatchFileContent.getResponseRecordsList().get(iterator).getFirstName());
						}
						if(!FwUtil.isNothing(addressMatchFileContent.getResponseRecordsList().get(iterator).getAmountOwed())){
							// The amount arrives in cents, so "12345" becomes 123.45 on the cargo.
							addressMatchCargo.setOverpayAmt((Double.parseDouble(addressMatchFileContent.getResponseRecordsList().get(iterator).getAmountOwed()))/100);
						}
						if(!FwUtil.isNothing(addressMatchFileContent.getResponseRecordsList().get(iterator).getLocalCode())){
							addressMatchCargo.setLocalCd(Long.parseLong(addressMatchFileContent.getResponseRecordsList().get(iterator).getLocalCode().trim()));
						}
						if(!FwUtil.isNothing(addressMatchFileContent.getResponseRecordsList().get(iterator).getDebtNumber())){
							addressMatchCargo.setDebtNo(Long.parseLong(addressMatchFileContent.getResponseRecordsList().get(iterator).getDebtNumber().trim()));
						}
						if(!FwUtil.isNothing(addressMatchFileContent.getResponseRecordsList().get(iterator).getRecordCode())){
							addressMatchCargo.setRecordCd(addressMatchFileContent.getResponseRecordsList().get(iterator).getRecordCode().trim());
						}
						if(!FwUtil.isNothing(addressMatchFileContent.getResponseRecordsList().get(iterator).getDelinquentDt())){
							// Delinquent dates use the two-digit-year pattern, while the date of
							// death below uses the four-digit one.
							addressMatchCargo.setDelinquentDt(inUtility.getDateAsTimeStamp(addressMatchFileContent.getResponseRecordsList().get(iterator).getDelinquentDt(),DF_YY_MM_DD));
						}
						if(!FwUtil.isNothing(addressMatchFileContent.getResponseRecordsList().get(iterator).getJudgementDebtIndicator())){
							addressMatchCargo.setJudgDebtInd(addressMatchFileContent.getResponseRecordsList().get(iterator).getJudgementDebtIndicator());
						}
						if(!FwUtil.isNothing(addressMatchFileContent.getResponseRecordsList().get(iterator).getMasterFileCode())){
							addressMatchCargo.setMasterFileCntr(addressMatchFileContent.getResponseRecordsList().get(iterator).getMasterFileCode());
						}
						if(!FwUtil.isNothing(addressMatchFileContent.getResponseRecordsList().get(iterator).getDmfProgramYear())){
							addressMatchCargo.setDmfProgYr(Long.parseLong(addressMatchFileContent.getResponseRecordsList().get(iterator).getDmfProgramYear().trim()));
						}
						if(!FwUtil.isNothing(addressMatchFileContent.getResponseRecordsList().get(iterator).getName())){
							addressMatchCargo.setName(addressMatchFileContent.getResponseRecordsList().get(iterator).getName());
						}
						if(!FwUtil.isNothing(addressMatchFileContent.getResponseRecordsList().get(iterator).getDateOfDeath())){
							addressMatchCargo.setDateOfDth(inUtility.getDateAsTimeStamp(addressMatchFileContent.getResponseRecordsList().get(iterator).getDateOfDeath(),DF_YYYY_MM_DD));
						}
						if(!FwUtil.isNothing(addressMatchFileContent.getResponseRecordsList().get(iterator).getAddress())){
							addressMatchCargo.setAddrLine1(addressMatchFileContent.getResponseRecordsList().get(iterator).getAddress());
						}
												
						String cityState = null;
						
						// The value is trimmed before splitting, so only the outer spaces go.
						// Padding between the city and state parts stays in place, which keeps the
						// state at offset 23.
						if (!FwUtil.isNothing(addressMatchFileContent.getResponseRecordsList().get(iterator).getCityState())) {
							cityState = addressMatchFileContent.getResponseRecordsList().get(iterator).getCityState().trim();
						}
						
						if (cityState != null) {
							
							String state = null;
							String stateCd = null;
							
							// The first 23 characters hold the city. For "SPRINGFIELD" followed by
							// 12 spaces and "IL" (25 characters), the city is "SPRINGFIELD" and
							// the state code is "IL".
							if (!FwUtil.isNothing(cityState.substring(0, Math.min(23, cityState.length())))) {
								addressMatchCargo.setCityCd(cityState.substring(0, Math.min(23, cityState.length())).trim());
							}

							if (cityState.length() > 23) {

								stateCd = cityState.substring(23, cityState.length());

								addressMatchCargo.setStateCd(stateCd.trim());

								// Get the State from the Code Table
								state = FwReferenceTableManager.getValueByColumn(true, "STATE",
										stateCd.trim() + "", "DESCRIPTION");
							}

							// The foreign address indicator is set to "Y" whenever no STATE
							// description is found. That includes a value of 23 characters or
							// fewer, where no state code is read at all.
							if (FwUtil.isNothing(state)) {
								addressMatchCargo.setForeignAddrMiscInd(YES);
							}
						}
						
						if(!FwUtil.isNothing(addressMatchFileContent.getResponseRecordsList().get(iterator).getZipCode())){
							// Parsed as a number, so leading zeros are dropped: "02134" is stored
							// and reported as 2134.
							addressMatchCargo.setZipCode(Long.parseLong(addressMatchFileContent.getResponseRecordsList().get(iterator).getZipCode().trim()));
						}
						
						addressMatchCargo.setCreateUserId(jobID);
						addressMatchCargo.setCreateDt(asOfDate);
						addressMatchCargo.setIndvId(indvId);
						addressMatchCargo.setCaseNum(caseNum);
						
						// The cargo is added before any task is created. The later setTaskSeqNum
						// calls change the same object already in the list, so the inserted row
						// carries the task sequence number.
						addressMatchCargos.add(addressMatchCargo);
						
						//Invoke services CreateTaskForWorker and UpdateTOPIndicator	
						if(isClaimReferable(claimId,jobID,asOfDate,jobContext,stepContext)){

							// The switch uses the raw record code, while the cargo holds the
							// trimmed one. A padded value such as " 00" matches no case and only
							// gets the cargo and report row.
							String recordCd = null;

							if (addressMatchFileContent.getResponseRecordsList().get(iterator).getRecordCode() != null) {
								recordCd = addressMatchFileContent.getResponseRecordsList().get(iterator).getRecordCode();
							}
							
							if(recordCd != null){
							// "00" adds the claim to the trigger map and queues NOTICE_SENT. "02"
							// creates a task and queues NOTICE_PENDING. "03", "04" and "07" each
							// create a task and queue a null indicator. Any other code does
							// nothing further.
							switch (recordCd) {
							
							case "00":
								/** Collect the claim ids per case for the NDFS0057 trigger */
								if(nDFS0057TriggerList.containsKey(caseNum)){
									String claimIdList = nDFS0057TriggerList.get(caseNum);
									 claimIdList = claimIdList+","+claimId;
									 nDFS0057TriggerList.put(caseNum, claimIdList);
								} else {
									nDFS0057TriggerList.put(caseNum, String.valueOf(claimId));
								}
								updateTopIndicator(claimId,NOTICE_SENT,jobID,asOfDate,jobContext,stepContext);
								break;
						
							case "02":
								// The sequence number is -1 when the task manager returns no ids
								// and 0 when task creation threw. Either value is stored on the
								// cargo as is.
								taskSeqNum = createTaskForWorker(jobID, caseNum, indvId, TASK_ID_SSN_NONAME_MATCH,asOfDate,jobContext,stepContext);
								addressMatchCargo.setTaskSeqNum(taskSeqNum);
								updateTopIndicator(claimId,NOTICE_PENDING,jobID,asOfDate,jobContext,stepContext);
								
								break;
								
							case "03":
								taskSeqNum = createTaskForWorker(jobID, caseNum, indvId, TASK_ID_NO_SSN_MATCH,asOfDate,jobContext,stepContext);
								addressMatchCargo.setTaskSeqNum(taskSeqNum);
								updateTopIndicator(claimId,null,jobID,asOfDate,jobContext,stepContext);
								
								break;
								
							case "04":
								taskSeqNum = createTaskForWorker(jobID, caseNum, indvId, TASK_ID_SSN_INVALID,asOfDate,jobContext,stepContext);
								addressMatchCargo.setTaskSeqNum(taskSeqNum);
								updateTopIndicator(claimId,null,jobID,asOfDate,jobContext,stepContext);
								
								break;
								
							case "07":
								taskSeqNum = createTaskForWorker(jobID, caseNum, indvId, TASK_ID_DECEASED_INDV,asOfDate,jobContext,stepContext);
								addressMatchCargo.setTaskSeqNum(taskSeqNum);
								updateTopIndicator(claimId,null,jobID,asOfDate,jobContext,stepContext);
								
								break;
								
							default:
								break;
							}
						}
						} else{
							
							// Runs when isClaimReferable is false, including when it failed and
							// logged an error itself. The record is logged as a business
							// exception, counted as an error, and its claim is queued with the TOP
							// indicator cleared.
							logExceptionToDB(jobID,asOfDate,jobContext,stepContext,INUtility.getExceptionCode(BUS_EXCEPTION_ID),INUtility.getExceptionDescription(BUS_EXCEPTION_ID),INUtility.getExceptionDescription(BUS_EXCEPTION_ID),true);
							nGBatchJobSummaryVo.updateCountMap("Total number of records that has errors:");
							
							BvClaimCargo bvClaimCargo = new BvClaimCargo();
							bvClaimCargo = getBvClaimCargoByClaimId(claimId,jobID,asOfDate,jobContext,stepContext);
							// The lookup returns null when the claim is not found or the query
							// fails, and then nothing is queued.
							if(bvClaimCargo != null){
								bvClaimCargo.setTopIndicator(null);
								claimCargos.add(bvClaimCargo);
							}
							

						}
						
						// A report row is added for every matched record, referable or not.
						// addReportContentToList returns a record even after an internal failure,
						// so such a row may be only partly filled.
						reportDataList.add(addReportContentToList(addressMatchCargo, reportDataList, asOfDate, jobContext, stepContext, jobID));
					} else {
						
						 // No individual matched, so every field is copied untrimmed into a fresh
						 // BeanIO record. writeLegacyFile then writes it back with the same stream
						 // as the input.
						 addressMatchBeanIORecord = new InRcvMlyTopAddressMatchBeanIORecord();
						 
						 addressMatchBeanIORecord.setAddress(addressMatchFileContent.getResponseRecordsList()
									.get(iterator).getAddress());
						 addressMatchBeanIORecord.setAgency(addressMatchFileContent.getResponseRecordsList()
									.get(iterator).getAgency());
						 addressMatchBeanIORecord.setAmountOwed(addressMatchFileContent.getResponseRecordsList()
									.get(iterator).getAmountOwed());
						 addressMatchBeanIORecord.setCityState(addressMatchFileContent.getResponseRecordsList()
									.get(iterator).getCityState());
						 addressMatchBeanIORecord.setDateOfDeath(addressMatchFileContent.getResponseRecordsList()
									.get(iterator).getDateOfDeath());
						 addressMatchBeanIORecord.setDebtNumber(addressMatchFileContent.getResponseRecordsList()
									.get(iterator).getDebtNumber());
						 addressMatchBeanIORecord.setDelinquentDt(addressMatchFileContent.getResponseRecordsList()
									.get(iterator).getDelinquentDt());
						 addressMatchBeanIORecord.setDmfProgramYear(addressMatchFileContent.getResponseRecordsList()
									.get(iterator).getDmfProgramYear());
						 addressMatchBeanIORecord.setFirstName(addressMatchFileContent.getResponseRecordsList()
									.get(iterator).getFirstName());
						 addressMatchBeanIORecord.setJudgementDebtIndicator(addressMatchFileContent.getResponseRecordsList()
									.get(iterator).getJudgementDebtIndicator());
						 addressMatchBeanIORecord.setLastName(addressMatchFileContent.getResponseRecordsList()
									.get(iterator).getLastName());
						 addressMatchBeanIORecord.setLocalCode(addressMatchFileContent.getResponseRecordsList()
									.get(iterator).getLocalCode());
						 addressMatchBeanIORecord.setMasterFileCode(addressMatchFileContent.getResponseRecordsList()
									.get(iterator).getMasterFileCode());
						 addressMatchBeanIORecord.setName(addressMatchFileContent.getResponseRecordsList()
									.get(iterator).getName());
						 addressMatchBeanIORecord.setNameControl(addressMatchFileContent.getResponseRecordsList()
									.get(iterator).getNameControl());
						 addressMatchBeanIORecord.setRecordCode(addressMatchFileContent.getResponseRecordsList()
									.get(iterator).getRecordCode());
						 addressMatchBeanIORecord.setSite(addressMatchFileContent.getResponseRecordsList()
									.get(iterator).getSite());
						 addressMatchBeanIORecord.setSsn(addressMatchFileContent.getResponseRecordsList()
									.get(iterator).getSsn());
						 addressMatchBeanIORecord.setZipCode(addressMatchFileContent.getResponseRecordsList()
									.get(iterator).getZipCode());
						   
						 legacyFileOutput.add(addressMatchBeanIORecord);
						}
					
				} 
			}catch(Exception e){
				FwLogger4J.getInstance().log("exception", 4,
						e);
				// A technical exception keeps the raw exception message as its description, unlike
				// the business exception above.
				logExceptionToDB(jobID,asOfDate,jobContext,stepContext,INUtility.getExceptionCode(TECH_EXCEPTION_ID),INUtility.getExceptionDescription(TECH_EXCEPTION_ID),e.getMessage(),false);
	
			}
			
		}
		
		//generate NDFS0057 Trigger
		CoDAOServices daoServices = new CoDAOServices();
		// indvId is reused here to hold each case's head of household.
		indvId = 0;
		if(!(nDFS0057TriggerList.isEmpty())){
			
			
			  // There is one trigger per case number, in HashMap iteration order, which is
			  // unspecified. Claims whose header lookup failed are grouped under case 0, and a
			  // case with no head of household gets indvId 0.
			  for(Map.Entry<Long, String> entry : nDFS0057TriggerList.entrySet())
			    {
					indvId =  getHeadOfHousehold(entry.getKey(),asOfDate,jobContext,stepContext,jobID);
					//Generate NDFS0057 Trigger
		          	daoServices.generateNDFS0057Trigger(entry.getKey(),indvId,PROGRAM,jobID,entry.getValue());


					
			    }
		}
		
		
		//update job summary (No. of records received)
		nGBatchJobSummaryVo.updateCountMap("Total number of records sent by SPACES",
				addressMatchFileContent.getResponseRecordsList().size());
		
		//update job summary (No. of matching records processed)
		nGBatchJobSummaryVo.updateCountMap("Total number of matching records processed",
				addressMatchCargos.size());
		//insert the address match records
		
		InTopAddressMatchCollection topAddressMatchCollection = new InTopAddressMatchCollection();
		
		// All matched cargos are inserted in one call. A failure is logged and the method carries
		// on to the claim update, so nothing from here reaches the caller.
		try {
			topAddressMatchCollection.add(addressMatchCargos);
			topAddressMatchCollection.insert(addressMatchCargos);
		} catch (Exception e) {
			FwLogger4J.getInstance().log("exception",
					4, e);
			logExceptionToDB(jobID,asOfDate,jobContext,stepContext,INUtility.getExceptionCode(TECH_EXCEPTION_ID),INUtility.getExceptionDescription(TECH_EXCEPTION_ID),e.getMessage(),false);
		}
		
		// Update TOP indicator
		BvClaimCollection claimCollection = new BvClaimCollection();
		// Applies every TOP indicator change queued during the loop. Several records sharing one
		// debt number put that claim in the list more than once, each entry with its own indicator
		// value.
		try {
			claimCollection.update(claimCargos);
		} catch (Exception e) {
			FwLogger4J.getInstance().log("exception",
					4, e);
			logExceptionToDB(jobID,asOfDate,jobContext,stepContext,INUtility.getExceptionCode(TECH_EXCEPTION_ID),INUtility.getExceptionDescription(TECH_EXCEPTION_ID),e.getMessage(),false); 
		}
		
		
		//write values to Legacy File
		writeLegacyFile(splitFilePath,legacyFileOutput,asOfDate,jobContext,stepContext,jobID,logicalFileName,parallelRunId);
		
		//Generate Report
		try {
			// The report is written even when no record matched, giving a header-only sheet. An
			// IOException from opening the report file lands in this catch and is logged.
			generateReport(reportFilePath, asOfDate, reportDataList, jobContext,stepContext,jobID);
		} catch (IOException e) {
			FwLogger4J.getInstance().log("exception",
					4, e);
			logExceptionToDB(jobID,asOfDate,jobContext,stepContext,INUtility.getExceptionCode(TECH_EXCEPTION_ID),INUtility.getExceptionDescription(TECH_EXCEPTION_ID),e.getMessage(),false);

		}

		
	}

	/**
	 * Resolves an SSN and debt number to an individual id, or 0 for no match. If the claim id is
	 * not found, 0 is returned at once. Otherwise the current individual is looked up by SSN, and
	 * its liability on the claim is checked. If either step finds nothing, the address request
	 * table is searched for the SSN and claim: no row gives 0, and a row gives the audit-data
	 * individual when that id is positive. If the liability check alone fails, a request row with
	 * no audit match keeps the SSN individual's id.
	 */
	private long validateClaimIdSSN(long ssnVal,long claimIdVal,String jobId, Timestamp asOfDate,JobContext jobContext,
			StepContext stepContext) throws GenericBatchException {
		
		boolean legacyClaim = true;
		long indvIdval = 0;
		boolean stagingStableQueryFlag = false;
		
		BvClaimCollection claimCollection = new BvClaimCollection();
		BvClaimCargo queryBvClaimCargo = new BvClaimCargo();
		queryBvClaimCargo.setClaimId(String.valueOf(claimIdVal));
	
		Object bvClaimParams[] = new Object[1];
		bvClaimParams[0] = queryBvClaimCargo;
		
		BvClaimCargo[] bvClaimCargoArray = null;
		
		try {
			//a claim found by its id is treated as non-legacy
			bvClaimCargoArray = (BvClaimCargo[]) claimCollection.select("findByClaimIdOnly", bvClaimParams);
			if (bvClaimCargoArray != null && bvClaimCargoArray.length > 0) {
				legacyClaim = false;
			}
			
			if (!legacyClaim) {
				
				//Get information from Individual(SSN)
				DcIndvCargo dcIndvCargo = new DcIndvCargo();
				dcIndvCargo.setSsn(ssnVal);
				
				DcIndvCollection dcIndvCollection = new DcIndvCollection();
				
				Object dcIndvParams[] = new Object[1];
				dcIndvParams[0] = dcIndvCargo;
				DcIndvCargo[] dcIndvCargos = null;
				
					dcIndvCargos = (DcIndvCargo[]) dcIndvCollection.select("findBySsnCurrentRow", dcIndvParams);
					if ((dcIndvCargos != null) && (dcIndvCargos.length > 0) && (Long.valueOf(dcIndvCargos[0].getIndvId()) != null)) {
						indvIdval = dcIndvCargos[0].getIndvId();
					} else {
						stagingStableQueryFlag = true;
					}
				// This runs only when the SSN lookup found an individual. A missing liability row
				// sets the staging flag but leaves indvIdval as found, so the fallback below can
				// keep or replace it.
				if (indvIdval > 0) {
					
						//Get Information From Claim(Liable Indv) - using indvId and claimId
	
						BvClaimLiableIndvCargo bvClaimLiableIndvCargo = new BvClaimLiableIndvCargo();
						bvClaimLiableIndvCargo.setIndvId(indvIdval);
						bvClaimLiableIndvCargo.setClaimId(String.valueOf(claimIdVal));
	
						BvClaimLiableIndvCollection bvClaimLiableIndvCollection = new BvClaimLiableIndvCollection();
	
						Object bvClaimLiableIndvParams[] = new Object[1];
						bvClaimLiableIndvParams[0] = bvClaimLiableIndvCargo;
						BvClaimLiableIndvCargo[] bvClaimLiableIndvCargos = null;
						
							bvClaimLiableIndvCargos = (BvClaimLiableIndvCargo[]) bvClaimLiableIndvCollection.select(
									"findByClaimIdIndvId", bvClaimLiableIndvParams);
							
							if (bvClaimLiableIndvCargos != null && bvClaimLiableIndvCargos.length > 0
									&& Long.valueOf(bvClaimLiableIndvCargos[0].getIndvId()) != null) {
	
								indvIdval = bvClaimLiableIndvCargos[0].getIndvId();
	
							} else {
								stagingStableQueryFlag = true;
							}
					 
			
				}
				if (stagingStableQueryFlag) {
					InTopAddressRequestCollection addressRequestCollection = new InTopAddressRequestCollection();
					InTopAddressRequestCargo addressRequestCargo = new InTopAddressRequestCargo();
					Object topAddressRequestParams[] = new Object[1];
					addressRequestCargo.setDebtNumber(claimIdVal);
					addressRequestCargo.setSsn(ssnVal);
					topAddressRequestParams[0] = addressRequestCargo;
					InTopAddressRequestCargo[] addressRequestCargos = null;
					
						addressRequestCargos = (InTopAddressRequestCargo[]) addressRequestCollection.select(
								"findBySSNAndClaimId", topAddressRequestParams);
						if (addressRequestCargos != null && addressRequestCargos.length > 0){
							//Get Audit Data element Information
							DcIndvCargo cargo = new DcIndvCargo();
							DcIndvCollection dcIndvCollection2 = new DcIndvCollection();
							cargo.setSsn(ssnVal);
							// The dcIndvParams array from the SSN lookup is reused here with a new
							// cargo holding the same SSN.
							dcIndvParams[0] = cargo;
							DcIndvCargo[] dcIndvCargos2 = null;
	
							dcIndvCargos2 = (DcIndvCargo[]) dcIndvCollection2.select("findAuditDataBySSN", dcIndvParams);
							if ((dcIndvCargos2 != null) && (dcIndvCargos2.length > 0) && (dcIndvCargos2[0].getIndvId() > 0)) {
								indvIdval = dcIndvCargos2[0].getIndvId();
							}
						
						} else {
							indvIdval = 0;
						}
					
	
				}
			}
		} catch (FrameworkException | ApplicationException e) {
			FwLogger4J.getInstance().log("exception", 4, e);
			// On a query failure, the value reached so far is returned, not 0. For example, a
			// failure in the liability lookup still returns the individual found by SSN.
			logExceptionToDB(jobId,asOfDate,jobContext,stepContext,INUtility.getExceptionCode(TECH_EXCEPTION_ID),INUtility.getExceptionDescription(TECH_EXCEPTION_ID),e.getMessage(),false); 
		}
		
		return indvIdval;
	}
	
        /**
         * Builds the task manager parameter map with the task id, case, individual and job id as
         * the user. When the individual is found, it adds the name and individual id as
         * placeholders. It returns the first created sequence number, -1 when none comes back, or
         * 0 when anything throws.
         */
        private long createTaskForWorker(String jobID,long caseNum,long indvId,String taskId, Timestamp asOfDate,JobContext jobContext,StepContext stepContext) throws GenericBatchException{
		List<Long> taskSeqNumList = new ArrayList<>();
		long taskSeqNum = 0;
		try{
			TmITasks taskManager = TmTaskManager.getInstance();
		    
		      //Populate map with values  
		      Map<String, Object> tmParams = new HashMap<>();
		      List<String> placeHolder = new  ArrayList<String>();
		      Object params[] = new Object[1];
		      
		      tmParams.put("TaskId", taskId);
		      
		      tmParams.put("CaseAppNumber", caseNum);
		      tmParams.put("IndvId", indvId);
		      tmParams.put("loggedInUser", jobID);
		      
			DcIndvCargo indvCargo = new  DcIndvCargo();
	  		 	indvCargo.setIndvId(indvId);
	  		  DcIndvCollection indvCollection = new  DcIndvCollection(); 
	  		  
	  		  params[0] = indvCargo;
	  		  
	  		  DcIndvCargo[] indvCargos = null;
	  		  
	  		  indvCargos =  (DcIndvCargo[]) indvCollection.select("findByIndividualId", params);
	  		  
	  	   if(indvCargos!=null && indvCargos.length>0){
	  		    // Adding Individual Name as Place holder
	  		    placeHolder.add(indvCargos[0].getName()); 
	  		    //Adding Client Individual Id as Place holder
	  		    placeHolder.add(String.valueOf(indvId));
	  		  
	  		    tmParams.put("PlaceHolders", placeHolder);
	  	    }
		      // Without a found individual, the map has no PlaceHolders entry and the task is
		      // still requested.
		      taskSeqNumList = taskManager.createTasks(tmParams);
		      
		      if(taskSeqNumList!=null && !(taskSeqNumList.isEmpty())){
			      taskSeqNum = taskSeqNumList.get(0);
		      } else{
		    	  taskSeqNum = -1;
		      }
			
		}catch(Exception e){
			FwLogger4J.getInstance().log("exception",
					4, e);
			logExceptionToDB(jobID,asOfDate,jobContext,stepContext,INUtility.getExceptionCode(TECH_EXCEPTION_ID),INUtility.getExceptionDescription(TECH_EXCEPTION_ID),e.getMessage(),false); 
		}
		
		return taskSeqNum;
	}

        /**
         * Nothing is written here. The claim is fetched, the new indicator is set on that fetched
         * cargo, and the cargo is queued in claimCargos for the bulk update after the record loop.
         * The claim-id check keeps a blank cargo out when the claim is missing or claimId is not
         * positive.
         */
        private void updateTopIndicator(long claimId,String topInd,String jobId, Timestamp asOfDate,JobContext jobContext,
                StepContext stepContext) throws GenericBatchException{
	
		BvClaimCargo claimCargo = new BvClaimCargo();
		
		if (claimId > 0) {
			claimCargo = getBvClaimCargoByClaimId(claimId,jobId,asOfDate,jobContext,stepContext);
		}
		if (claimCargo != null  && !(FwUtil.isNothing(claimCargo.getClaimId()))) {
			claimCargo.setTopIndicator(topInd);
			claimCargos.add(claimCargo);
		}
	}
		
	/**
	 * Returns the case number of the first header row for the claim. It returns 0 when there is no
	 * row or the query failed; the failure is logged first.
	 */
	private long findCaseNumForClaimId(long claimId,String jobId, Timestamp asOfDate,JobContext jobContext,
                StepContext stepContext) throws GenericBatchException{
		long caseNum = 0;
		BvClaimHeaderCargo claimHeaderCargo = new BvClaimHeaderCargo();
		BvClaimHeaderCollection claimHeaderCollection = new BvClaimHeaderCollection();
		claimHeaderCargo.setClaimId(String.valueOf(claimId));
		
		Object params[] = new Object[1];
		params[0] = claimHeaderCargo;
		
		BvClaimHeaderCargo[] claimHeaderCargos = null;
		
		try {
			claimHeaderCargos = (BvClaimHeaderCargo[]) claimHeaderCollection.select("findByClaimId", params);
		} catch (FrameworkException | ApplicationException e) {
			FwLogger4J.getInstance().log("exception", 4, e);
			logExceptionToDB(jobId,asOfDate,jobContext,stepContext,INUtility.getExceptionCode(TECH_EXCEPTION_ID),INUtility.getExceptionDescription(TECH_EXCEPTION_ID),e.getMessage(),false); 
		}
		
		if(claimHeaderCargos != null && claimHeaderCargos.length>0){
			caseNum = claimHeaderCargos[0].getCaseNum();
		}
		
		return caseNum;
	}	

        /**
         * Reads a day count N from the TOP referral table, then runs the referability query with
         * the claim, the as-of date, the date N days earlier and 25.00. A claim found by the query
         * is referable only if enough days have passed. For a converted claim, the count from its
         * notice-sent date to the as-of date must be at least N. For any other claim, a sent
         * Notice of Claim must exist whose print-date count is at least N. Any exception returns
         * false.
         */
        private boolean isClaimReferable(long claimId,String jobId, Timestamp asOfDate,JobContext jobContext,
        StepContext stepContext) throws GenericBatchException{
	boolean claimReferable = false;
	BvClaimCargo claimCargo = new BvClaimCargo();
	BvClaimCollection claimCollection = new BvClaimCollection();
	claimCargo.setClaimId(String.valueOf(claimId));
	
	// Passed as the fourth query parameter to findIfClaimIsReferable; its use is inside that
	// query.
	double outstandingBalAmt = 25.00;
	Timestamp lastRecoveryCheckDate = null;
	BvClaimCargo[] bvClaimCargos = null;
	int numberOfDaysRecovery = 0;
	
	try {
		String numOfDays = FwReferenceTableManager.getValueByColumn(true, TOP_REF_CD_TAB, LAST_RECOVERY_CD, "VALUE");
		INUtility inUtility = new INUtility();
		
		if (!FwUtil.isNothing(numOfDays)&& Long.parseLong(numOfDays) > 0) {
			// Negated so that addDaysToTimestamp moves back in time: "30" gives -30. A blank or
			// non-positive value leaves 0, so the check date equals asOfDate.
			numberOfDaysRecovery = Integer.parseInt(numOfDays) * -1;
		}
		
		lastRecoveryCheckDate = addDaysToTimestamp(asOfDate, numberOfDaysRecovery);
		
		Object params[] = new Object[4];
		params[0] = claimCargo;
		params[1] = asOfDate;
		params[2] = lastRecoveryCheckDate;
		params[3] = outstandingBalAmt;
		
		//find if claim is referable
		bvClaimCargos = (BvClaimCargo[]) claimCollection.select("findIfClaimIsReferable", params);
		
		if( bvClaimCargos != null && bvClaimCargos.length>0){
			claimReferable = true;
			
			if( 'Y' == bvClaimCargos[0].getConversionSw()){
				//converted claim: check the days since the notice was sent
					if(inUtility.getNumberOfDays(bvClaimCargos[0].getNoticeSentDt(), asOfDate) < Long.parseLong(numOfDays)){
						claimReferable = false;
					} 
			} else{
				//check for a sent Notice of Claim
				Object noticeParam[] = new Object[1];
	    		noticeParam[0] = String.valueOf(claimId);
	    		VCoRequestCollection vCoRequestCollection = new VCoRequestCollection();
	    		VCoRequestCargo[] vCoRequestCargos = (VCoRequestCargo[]) vCoRequestCollection.select("findSentNoticeOfClaimForTop", noticeParam);
	    		if( null != vCoRequestCargos && vCoRequestCargos.length>0){
	    			//check if the configured number of days has passed
	    			if(inUtility.getNumberOfDays(vCoRequestCargos[0].getPrintDt(), asOfDate) < Long.parseLong(numOfDays)){
	    				claimReferable = false;
	    			}
	    			
	    		}else{
	    			//No Notice of Claim has been sent
	    			claimReferable = false;
	    		}
			}
		}
	} catch (Exception e) {
		claimReferable = false;
		FwLogger4J.getInstance().log("exception", 4, e);
		logExceptionToDB(jobId,asOfDate,jobContext,stepContext,INUtility.getExceptionCode(TECH_EXCEPTION_ID),INUtility.getExceptionDescription(TECH_EXCEPTION_ID),e.getMessage(),false); 
	}
	
	return claimReferable;
}	

        /**
         * Returns the first claim row for the id, or null when there is none or the query failed;
         * the failure is logged.
         */
        private BvClaimCargo getBvClaimCargoByClaimId(long claimId,String jobId, Timestamp asOfDate,JobContext jobContext,
        StepContext stepContext) throws GenericBatchException{
	BvClaimCargo claimCargo = new BvClaimCargo();
	BvClaimCollection claimCollection = new BvClaimCollection();
	BvClaimCargo returnCargo = null;
	claimCargo.setClaimId(String.valueOf(claimId));
	
	Object params[] = new Object[1];
	params[0] = claimCargo;
	
	BvClaimCargo[] bvClaimCargos = null;
	
	try {
		bvClaimCargos = (BvClaimCargo[]) claimCollection.select("findByClaimIdOnly", params);
	} catch (FrameworkException | ApplicationException e) {
		FwLogger4J.getInstance().log("exception", 4, e);
		logExceptionToDB(jobId,asOfDate,jobContext,stepContext,INUtility.getExceptionCode(TECH_EXCEPTION_ID),INUtility.getExceptionDescription(TECH_EXCEPTION_ID),e.getMessage(),false); 
	}
	
	if(bvClaimCargos != null && bvClaimCargos.length>0){
		returnCargo = bvClaimCargos[0];
	}
		
		return returnCargo;
	}

		/**
		 * Buffers every item from the shared BeanIO stream into memory before filtering, then
		 * keeps detail records in file order.
		 */
		@Override
	public InRcvMlyTopAddressMatchContent readFile(String filePath,Timestamp asOfDate,JobContext jobContext,
    StepContext stepContext,String jobId) throws GenericBatchException {
		
		// Returns null, not an empty content, when the file holds no detail records; a file that
		// cannot be read throws. Records of other types are skipped.
		InRcvMlyTopAddressMatchContent inRcvWlyTopAddressMatchContent = null;
		List<Object> records = null;
		
		try {
			records = new ArrayList<>();
			Object record = null;
			
			BeanIOItemReader reader = new BeanIOItemReader(filePath, LEGACY_STREAM,
					BEAN_IO_MAPPING_FILE);
			reader.open(null);
			// The inner finally closes the reader even when readItem throws. The exception still
			// reaches the outer catch.
			try {
				while ((record = reader.readItem()) != null) {
					records.add(record);
				}
			} finally {
				reader.close();
			}
		} catch (Exception e) {
			FwLogger4J.getInstance().log("exception", 4, e);
			logExceptionToDB(jobId,asOfDate,jobContext,stepContext,INUtility.getExceptionCode(TECH_EXCEPTION_ID),INUtility.getExceptionDescription(TECH_EXCEPTION_ID),e.getMessage(),false); 
			// Unlike the rest of this class, a read failure is rethrown, so the step fails instead
			// of processing a partial file.
			throw new GenericBatchException(e.getMessage(), e);
		}
		InRcvMlyTopAddressMatchBeanIORecord responseRecord = null;
		
		if (records != null && !records.isEmpty()) {
			for (Object obj : records) {
				if (obj instanceof InRcvMlyTopAddressMatchBeanIORecord) {
					responseRecord = (InRcvMlyTopAddressMatchBeanIORecord) obj;
					if (inRcvWlyTopAddressMatchContent == null) {
						inRcvWlyTopAddressMatchContent = new InRcvMlyTopAddressMatchContent();
					}
					inRcvWlyTopAddressMatchContent.getResponseRecordsList().add(responseRecord);
				}
			}
		}
		return inRcvWlyTopAddressMatchContent;
	}
	
	
	/** Create the report content
	 * @param reportFilePath 
	 * @param asOfDate 
	 * @param reportDataList 
	 * @param jobContext 
	 * @param stepContext 
	 * @param jobID 
	 * 
	 * @throws GenericBatchException 
	 * @throws IOException 
	 * **/
	public void generateReport(String reportFilePath, Timestamp asOfDate,List<InRcvMlyTopAddressMatchReportRecord> reportDataList, JobContext jobContext,
			 			StepContext stepContext,String jobID)
			throws GenericBatchException, IOException {
		
		INUtility inUtility = new INUtility();
		// The stream is opened before the try, so a path that cannot be opened throws IOException
		// to the caller. Once opened, the finally always closes it.
		FileOutputStream outputStream = new FileOutputStream(reportFilePath);

		try {
			XSSFWorkbook workbook = new XSSFWorkbook();
			XSSFSheet sheet = workbook.createSheet("TOP_Address_Match_Receive");

			// There are 15 columns, in the same order as the header in createReportHeader, and one
			// row per report record in list order. Column 9 stays null when there is no
			// delinquency date.
			Object[][] excelOutput = new Object[reportDataList.size()][15];
			if (!reportDataList.isEmpty()) {
				int i = 0;
				for (InRcvMlyTopAddressMatchReportRecord tempObj : reportDataList) {
					excelOutput[i][0] = tempObj.getClientId();// clientId
					// The SSN is left-padded to nine digits before formatting, so 12345678 becomes
					// "012345678".
					excelOutput[i][1] = inUtility.formatDBSSN(inUtility.appendZeros(tempObj.getSsn(),9)); // SSN
					excelOutput[i][2] = tempObj.getFirstName(); // First Name
					excelOutput[i][3] = tempObj.getLastName(); // Last Name
					
					// The amount is a double's string form: "100.0" shows as "$100.00" and
					// "123.45" as "$123.45". A blank or zero amount shows "$0.00".
					if (!FwUtil.isNothing(tempObj.getAmountOwed()) && Double.parseDouble(tempObj.getAmountOwed()) > 0) {
						excelOutput[i][4] = DOLLAR + DECIMAL_FORMAT.format(Double.parseDouble(tempObj.getAmountOwed())); // Amount Owed
					} else {
						excelOutput[i][4] = DEFAULT_AMOUNT_ZERO; // Amount Owed and default it to 0
					}
					
					excelOutput[i][5] = tempObj.getDebtNumber(); // Debt Number
					excelOutput[i][6] = tempObj.getCaseNumber(); // Case Number
					excelOutput[i][7] = tempObj.getRecordCd();// Record code
					excelOutput[i][8] = tempObj.getRecordCdDesc(); // Record Code Description
					
					if (!FwUtil.isNothing(tempObj.getDelinquencyDt())) {
						// The date string is in the two-digit-year form made by
						// addReportContentToList. It is parsed back and shown as MM/dd/yyyy, and
						// SimpleDateFormat places each two-digit year in a century near the time
						// of parsing.
						SimpleDateFormat sdf = new SimpleDateFormat(DF_YY_MM_DD);
						Date dateVal = null;
						dateVal = sdf.parse(tempObj.getDelinquencyDt());//Delinquency Date
						Timestamp timestampVal  = new Timestamp(dateVal.getTime());
					    excelOutput[i][9] = new SimpleDateFormat(DF_SLASH_MM_DD_YYYY).format(timestampVal);
					}
					excelOutput[i][10] = tempObj.getForeignAddrMiscInd(); // Foreign Address/Misc. Indicator
					excelOutput[i][11] = tempObj.getStreetAddress(); // Street Address
					excelOutput[i][12] = tempObj.getCityState(); // City and State
					excelOutput[i][13] = tempObj.getZipCode(); // Zip Code
					excelOutput[i][14] = tempObj.getName(); // Name
					i++;

				}
			}

			// Create Report Header
			int rowCount = 1;
			// Row 0 holds the header, and data rows start at row 1.
			Row header = sheet.createRow(0);
			createReportHeader(workbook, sheet, header);

			/** Wrap the data in the Cell */
			CellStyle dataCellStyle = workbook.createCellStyle();
			dataCellStyle.setWrapText(true);

			/** Set the border style for the cells */
			dataCellStyle.setBorderBottom(CellStyle.BORDER_MEDIUM);
			dataCellStyle.setBorderLeft(CellStyle.BORDER_MEDIUM);
			dataCellStyle.setBorderRight(CellStyle.BORDER_MEDIUM);
			dataCellStyle.setBorderTop(CellStyle.BORDER_MEDIUM);

			// Only String, Integer and Double values are written. A null or any other type leaves
			// the cell empty, but it still gets the bordered wrap style.
			for (Object[] aBook : excelOutput) {
				Row row = sheet.createRow(rowCount);
				int columnCount = 0;
				for (Object field : aBook) {
					Cell cell = row.createCell(columnCount++);

					if (field instanceof String) {
						cell.setCellValue((String) field);
					} else if (field instanceof Integer) {
						cell.setCellValue((Integer) field);
					} else if (field instanceof Double) {
						cell.setCellValue((Double) field);
					}
					cell.setCellStyle(dataCellStyle);
				}
				rowCount++;
			}
			// The file status is updated with the data row count only after a successful write. A
			// failure before that is logged and swallowed, so the caller sees no error.
			workbook.write(outputStream);

			// Update the report file status
			NGBatchFileCombinerBatchlet ngBatchCombinerBatchlet = new NGBatchFileCombinerBatchlet();
			ngBatchCombinerBatchlet.updateFileStatus(reportDataList.size(), jobContext, reportFilePath);

		} catch (Exception e) {
			FwLogger4J.getInstance().log("exception", 4, e);
			logExceptionToDB(jobID,asOfDate,jobContext,stepContext,INUtility.getExceptionCode(TECH_EXCEPTION_ID),INUtility.getExceptionDescription(TECH_EXCEPTION_ID),e.getMessage(),false); 
		} finally {
			outputStream.close();
		}
	}

	/**
	 * @param splitFilePath
	 * @param legacyFileOutput
	 * @param asOfDate
	 * @param jobContext
	 * @param stepContext
	 * @param jobID
	 * @param logicalFileName
	 * @param parallelRunId
	 * @throws GenericBatchException 
	 */
	public void writeLegacyFile(String splitFilePath
			, List<Object> legacyFileOutput, Timestamp asOfDate, JobContext jobContext, StepContext stepContext,String jobID,String logicalFileName,String parallelRunId) throws GenericBatchException {
		
		INUtility inUtility = new INUtility();
		// Opened with the shared stream and mapping in UTF-8. A failed open is logged, and
		// execution still reaches the write block.
		BeanIOItemWriter writer = new BeanIOItemWriter(splitFilePath,
				LEGACY_STREAM,BEAN_IO_MAPPING_FILE, "UTF-8", true);
		NGBatchFileManagerBOImpl fileManagerBO = new NGBatchFileManagerBOImpl();
		try {
			writer.open(null);
		
		} catch (Exception e) {
			FwLogger4J.getInstance().log("exception", 4, e);
			logExceptionToDB(jobID,asOfDate,jobContext,stepContext,INUtility.getExceptionCode(TECH_EXCEPTION_ID),INUtility.getExceptionDescription(TECH_EXCEPTION_ID),e.getMessage(),false); 
		}

		try {
			try {
				// With no unmatched records, the write is skipped. The writer is still closed, the
				// file control record is still inserted, and the status is updated with a count of
				// 0.
				if (!legacyFileOutput.isEmpty()) {
					writer.writeItems(legacyFileOutput);
				}
			} finally {
				writer.close();
			}
			
			//insert the file control record
			fileManagerBO.insertFileControlRecord(jobID,logicalFileName,
				       inUtility.formatTimeStamp(asOfDate, "yyyy-MM-dd"), parallelRunId);
			//invoke combiner Batchlet
		    NGBatchFileCombinerBatchlet ngBatchCombinerBatchlet = new NGBatchFileCombinerBatchlet();
		    ngBatchCombinerBatchlet.updateFileStatus(legacyFileOutput.size(), jobContext, splitFilePath);
			
		} catch (Exception e) {
			FwLogger4J.getInstance().log("exception", 4, e);
			logExceptionToDB(jobID,asOfDate,jobContext,stepContext,INUtility.getExceptionCode(TECH_EXCEPTION_ID),INUtility.getExceptionDescription(TECH_EXCEPTION_ID),e.getMessage(),false); 

		}
		
	}

	/**
	 * @param addressMatchCargo,reportDataList, jobID 
	 */
	private InRcvMlyTopAddressMatchReportRecord  addReportContentToList(InTopAddressMatchCargo addressMatchCargo, List<InRcvMlyTopAddressMatchReportRecord> reportDataList,Timestamp asOfDate, JobContext jobContext,
			StepContext stepContext,String jobID) throws GenericBatchException {
		
		// Turns a cargo into the report's string record. Numeric fields are set only when
		// positive, so zero ids, amounts, zips and case numbers show as blank cells. Any exception
		// is logged, and the partly filled record is still returned.
		InRcvMlyTopAddressMatchReportRecord addressMatchReportRecord = new InRcvMlyTopAddressMatchReportRecord();
		INUtility inUtility = new INUtility();
		
		try {
			
		if (addressMatchCargo != null) {
			
			if (addressMatchCargo.getOverpayAmt() > 0) {
				// A double's string form: 123.45 gives "123.45", and generateReport reformats it
				// with the dollar sign.
				addressMatchReportRecord.setAmountOwed(String.valueOf(addressMatchCargo.getOverpayAmt()));
			} 
			// City and state are joined with a single space, so "SPRINGFIELD" and "IL" give
			// "SPRINGFIELD IL".
			addressMatchReportRecord.setCityState(inUtility.checkForNull(addressMatchCargo.getCityCd()) + " " + inUtility.checkForNull(addressMatchCargo.getStateCd()));
			if (addressMatchCargo.getIndvId() > 0) {
				addressMatchReportRecord.setClientId(String.valueOf(addressMatchCargo.getIndvId()));
			}
			if (addressMatchCargo.getDebtNo() > 0) {
				addressMatchReportRecord.setDebtNumber(String.valueOf(addressMatchCargo.getDebtNo()));
			} 
			addressMatchReportRecord.setDelinquencyDt(inUtility.formatTimeStamp(addressMatchCargo.getDelinquentDt(),DF_YY_MM_DD));
			addressMatchReportRecord.setFirstName(inUtility.checkForNull(addressMatchCargo.getFirstName()));
			addressMatchReportRecord.setLastName(inUtility.checkForNull(addressMatchCargo.getLastName()));
			addressMatchReportRecord.setName(inUtility.checkForNull(addressMatchCargo.getName()));
			addressMatchReportRecord.setRecordCd(inUtility.checkForNull(addressMatchCargo.getRecordCd()));
			// The description is looked up in the INTOPADDRCODE table using the trimmed record
			// code. A null code becomes the text "null" through string concatenation.
			addressMatchReportRecord.setRecordCdDesc(FwReferenceTableManager.getValueByColumn(true,"INTOPADDRCODE", addressMatchCargo.getRecordCd() + "","DESCRIPTION"));
			addressMatchReportRecord.setStreetAddress(inUtility.checkForNull(addressMatchCargo.getAddrLine1()));
			if (addressMatchCargo.getZipCode() > 0) {
				addressMatchReportRecord.setZipCode(String.valueOf(addressMatchCargo.getZipCode()));
			}
			if (addressMatchCargo.getSsn() > 0) {
				addressMatchReportRecord.setSsn(String.valueOf(addressMatchCargo.getSsn()));
			} 
			if (addressMatchCargo.getCaseNum() > 0) {
				addressMatchReportRecord.setCaseNumber(String.valueOf(addressMatchCargo.getCaseNum()));
			} 
			addressMatchReportRecord.setForeignAddrMiscInd(inUtility.checkForNull(addressMatchCargo.getForeignAddrMiscInd()));
		}
		} catch (Exception e) {
			FwLogger4J.getInstance().log("exception", 4, e);
			logExceptionToDB(jobID,asOfDate,jobContext,stepContext,INUtility.getExceptionCode(TECH_EXCEPTION_ID),INUtility.getExceptionDescription(TECH_EXCEPTION_ID),e.getMessage(),false); 
		}
		return addressMatchReportRecord;
	}

	/**
	 * @param jobID
	 * @param asOfDate
	 * @param jobContext
	 * @param stepContext
	 */
	private void logExceptionToDB(String jobID, Timestamp asOfDate, JobContext jobContext, StepContext stepContext, String exceptionCode, String exceptionType, String exceptionDescrption, boolean isBusinessException) throws GenericBatchException{
		
		// The job id is passed as both the job and the user argument, with the section fixed as
		// "BODY" and 0. Because this method itself throws GenericBatchException, a failure to
		// write the record escapes the catch blocks that call it.
		NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, jobContext.getExecutionId(),
				stepContext.getStepExecutionId(), InRcvMlyTOPAddressMatchBoImpl.class.getSimpleName(), exceptionCode,
				exceptionType, exceptionDescrption, jobID, "BODY", 0, isBusinessException);
		
	}
	
	/** Insert a header to the report
	 * 
	 * @param workbook
	 * @param sheet
	 * @param header
	 */
	void createReportHeader(XSSFWorkbook workbook, XSSFSheet sheet, Row header) {

		/** Create a font for the column header style */
		CellStyle cellStyle = workbook.createCellStyle();
		// The header uses a bold 14-point font with wrapping and medium borders on all sides, and
		// default column width is set to 25 characters for the whole sheet.
		Font font = workbook.createFont();
		font.setFontHeightInPoints((short) 14);
		font.setBoldweight(Font.BOLDWEIGHT_BOLD);

		/** Wrap the data in the cell */
		cellStyle.setWrapText(true);
		
		/** Set the border style for the cells */
		cellStyle.setBorderBottom(CellStyle.BORDER_MEDIUM);
		cellStyle.setBorderLeft(CellStyle.BORDER_MEDIUM);
		cellStyle.setBorderRight(CellStyle.BORDER_MEDIUM);
		cellStyle.setBorderTop(CellStyle.BORDER_MEDIUM);

		cellStyle.setFont(font);
		sheet.setDefaultColumnWidth(25);

		/** Headers for the Excel */
		String[] columnHeader = { "Client ID", "SSN", "First Name", "Last Name",
				"Amount Owed", "Debt Number", "Case Number", "Record Code", 
				"Record Code Description", "Delinquency Date", "Foreign Address/Misc. Indicator",
				"Street Address",  "City and State", "Zip Code",
				"Name" };

		// The count of 15 must match both this header array and the 15 data columns built in
		// generateReport. Adding a column means changing all three.
		for (int iterator = 0; iterator < 15; iterator++) {
			Cell cellContent = header.createCell(iterator);
			cellContent.setCellValue(columnHeader[iterator]);
			cellContent.setCellStyle(cellStyle);

		}
	}
	
	/**
	 * Returns the individual id of the first head-of-household row for the case. It returns 0 when
	 * there is none or the query failed. The id is passed to generateNDFS0057Trigger.
	 */
	private long getHeadOfHousehold(long caseNum, Timestamp asOfDate,JobContext jobContext,StepContext stepContext,String jobID) throws GenericBatchException{
		DcHeadOfHouseholdCargo[] cargoes = null;
		DcHeadOfHouseholdCollection hohCollection = new DcHeadOfHouseholdCollection();	
		long indvId = 0;
		
		Object[] parameters = {caseNum};
		try {
			cargoes =  (DcHeadOfHouseholdCargo[]) hohCollection.select("findByCaseNum", parameters);
			if(cargoes != null && cargoes.length > 0 && cargoes[0] != null) {
				indvId = cargoes[0].getIndvId();
			}
		} catch (FrameworkException | ApplicationException e) {
			FwLogger4J.getInstance().log("exception", 4, e);
			logExceptionToDB(jobID,asOfDate,jobContext,stepContext,INUtility.getExceptionCode(TECH_EXCEPTION_ID),INUtility.getExceptionDescription(TECH_EXCEPTION_ID),e.getMessage(),false);
		}
		
		return indvId;
	}
	
	/**
	 * A null date returns null. Otherwise the day offset is added through Calendar in the default
	 * time zone, which rolls across month and year ends: going 30 days back from the 10th of a
	 * month lands in the previous month.
	 */
	private Timestamp addDaysToTimestamp(Timestamp aOriginalDt, int aDays) {
		if (aOriginalDt == null) {
			return null;
		}
		
		Calendar cal = Calendar.getInstance();
		cal.setTime(aOriginalDt);
		cal.add(Calendar.DAY_OF_MONTH, aDays);
		// The result is rebuilt from milliseconds, so any sub-millisecond nanos on the input
		// Timestamp are dropped.
		return new Timestamp(cal.getTime().getTime());
	}
	
}
