/*
 * Builds monthly QA and QC sample universes for several programs in a batch job. The partitioner
 * method lists the distinct keys for a program. The reader methods fetch one page of eligibility
 * or LIHEAP detail rows, attach the DC_CASES data, and group the rows by key into input objects.
 * The processor methods turn each group into universe EDG records tagged with a program-specific
 * sample type code. The writer methods create the universe header rows, insert the EDG records
 * under the universe with the same sample type code, mark universes successful and raise work
 * tasks; everything shared between calls travels in the jobItems map or in parameters.
 */
package gov.lanvotro.nextgen.qc.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.DcAddressBO;
import gov.lanvotro.nextgen.common.bo.QASampleBO;
import gov.lanvotro.nextgen.common.bo.TaskBO;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityBatchCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseEdgCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiLiheapDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmLiheapVendorCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaSampleRequestCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaUniverseCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaUniverseEdgCollection;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.qc.batch.bo.QcUniverseMlyBO;
import gov.lanvotro.nextgen.qc.batch.util.QcBatchUtil;
import gov.lanvotro.nextgen.qc.batch.vo.QcUniverseMlyInput;
import gov.lanvotro.nextgen.qc.batch.vo.QcUniverseMlyOutput;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CDI bean with no instance fields, only constants, so each call works only on its arguments and
 * on the local collections it creates.
 */
@Named
public class QcUniverseMlyBOImpl implements QcUniverseMlyBO {

	private static final Logger LOGGER = LoggerFactory.getLogger(QcUniverseMlyBOImpl.class);
    /**
     * Class name written into every exception record this class inserts, so failures can be traced
     * back here.
     */
    private static final String CLASS_NAME = "QcUniverseMlyBOImpl";
    /**
     * Task type ids given to the task manager. triggerTaskForUniverseCreation picks the active id,
     * and where a program has one the negative id, for each program code.
     */
    private static final String QASNAPACTIVEUNIVERSETASK = "246";
    private static final String QASNAPNEGATIVEUNIVERSETASK = "247";
    private static final String QATANFACTIVEUNIVERSETASK = "248";
    private static final String QALIHEAPACTIVEUNIVERSETASK = "249";
    private static final String QACCAPACTIVEUNIVERSETASK = "250";
    private static final String QASNAPCLAIMSUNIVERSETASK = "251";
    private static final String QCSNAPACTIVEUNIVERSETASK = "258";
    private static final String QCSNAPNEGATIVEUNIVERSETASK = "259";
    private static final String QCHCCACTIVEUNIVERSETASK = "260";
    private static final String QCHCCNEGATIVEUNIVERSETASK = "261";
    
    /**
	 * This method is responsible to fetch list of unique CASE_NUM, TARGET_PERSON_ID
	 * or  CASE_NUM, CLAIM_ID combinations from ED_ELIGIBILITY table for "ADDITIONAL_ID" column.
	 * @param compositeKeyAppender
	 * @param jobItems
	 * @return
	 */
    @Override
    public List<String> findListOfUniqueCaseNumAndPersonIds(String compositeKeyAppender,Map<String, Object> jobItems)
                    throws GenericRunTimeException, GenericValidationException, Exception {
            // Partitioner step. It returns one string per distinct key the reader will later page
            // through: case number plus person, claim, individual or vendor id, joined by
            // compositeKeyAppender. jobItems must hold "programCd", "asOfDate" and "jobId".
            LOGGER.info("Inside Partitioner : Start of findListOfUniqueCaseNumAndPersonIds() method to fetch unique CASE_NUM and TARGET_PERSON_ID key");
            EdEligibilityCollection edElibilityColl = new EdEligibilityCollection();
            BiLiheapDetailCollection biLiheapDetailCollection = new BiLiheapDetailCollection();
            EdEligibilityCargo[] edEligibilityCargos = null;
            BiLiheapDetailCargo[] biLiheapDetailCargos = null;
            List<String> itemsList = new ArrayList<String>();
            try {
            		// Eligibility cutoff for the select. The existing comment gives the rule: CD
            		// looks back three months and every other program one month.
            		Timestamp lastDtOfPreMonth = null;
            		//Last Month for all programs but 3 prior months for CD
        			if(!"CD".equalsIgnoreCase((String)jobItems.get("programCd"))) {
        				lastDtOfPreMonth = QcBatchUtil.getLastDtOfPreviousMonth((Timestamp)jobItems.get("asOfDate"));
        			} else {
        				lastDtOfPreMonth = QcBatchUtil.getLastDtOfThreePriorMonths((Timestamp)jobItems.get("asOfDate"));
        			}
            		String programCd = jobItems.get("programCd").toString();
            		// Positional parameters for each named select below, in this order: program
            		// code, cutoff, appender, as-of date. Every query chosen here must expect this
            		// order.
            		Object[] params = new Object[]{programCd, lastDtOfPreMonth, compositeKeyAppender, (Timestamp)jobItems.get("asOfDate")};
                    // CD, CL and LI each have their own query, and LI reads the LIHEAP detail
                    // table instead of eligibility. Any other code, such as MA, FS or TF, uses the
                    // target person id query.
                    if(programCd != null && "CD".equalsIgnoreCase(programCd)) {
                    	edEligibilityCargos = (EdEligibilityCargo[]) edElibilityColl.select("findCCAPEligUniqueCaseNumIndvId", params);
                    } else if(programCd != null && "CL".equalsIgnoreCase(programCd)) {
                    	edEligibilityCargos = (EdEligibilityCargo[]) edElibilityColl.select("findListOfUniqueCaseNumClaimIds", params);
                    } else if(programCd != null && "LI".equalsIgnoreCase(programCd)) {
                    	biLiheapDetailCargos = (BiLiheapDetailCargo[]) biLiheapDetailCollection.select("getLiheapEligUniqueCaseNumVendorId", params);
                    } else {
                    	edEligibilityCargos = (EdEligibilityCargo[]) edElibilityColl.select("findListOfUniqueCaseNumPersonIds", params);
                    }

                // populate list with the unique key combinations
                if (edEligibilityCargos != null) {
                    // The value collected for each row is its createUserId field, not a case
                    // number column, so the select must return the built key string in that field.
                    for (EdEligibilityCargo cargoObj : edEligibilityCargos) {
                        itemsList.add(cargoObj.getCreateUserId());
                    }
                }
                // Only the LI branch fills this array, and the other branches fill only the
                // eligibility array, so at most one of the two loops adds items.
                if (biLiheapDetailCargos != null) {
                    for (BiLiheapDetailCargo cargoObj : biLiheapDetailCargos) {
                        itemsList.add(cargoObj.getCreateUserId());
                    }
                }
            } catch (Exception e) {
            	// Failures here are logged under the job id with a "-3" suffix, which picks the
            	// exception code and description. The job id with its dashes removed fills a
            	// separate field of the record.
            	String jobCode = jobItems.get("jobId").toString() + "-3";
    			LOGGER.debug("Inside Partitioner :  findListOfUniqueCaseNumAndPersonIds() method",e);
    			NGExceptionHandler.insertExceptionRecord(jobItems.get("jobId").toString(), (Timestamp)jobItems.get("asOfDate"), 0L, 0L, 
    					CLASS_NAME, QcBatchUtil.getExceptionCode(jobCode), QcBatchUtil.getExceptionDescription(jobCode), 
    					QcBatchUtil.getExceptionDescription(jobCode), jobItems.get("jobId").toString().replace("-", ""), "BODY", 0, false);
    			// The exception is rethrown after it is recorded, so the partitioner fails and
    			// does not go on with a partial key list.
    			throw e;
            }
            LOGGER.info("Inside Partitioner : End of findListOfUniqueCaseNumAndPersonIds() method");
            return itemsList;
    }

	/**
	 * This is a common method to call the appropriate methods to fetch data from EdEligibility table based on chunk.
	 * It also handles the grouping of data from EdEligibility table w.r.t Case# and Additional_ID and being consumed by processor.
	 * @param asOfDate
	 * @param compositeKeyAppender 
	 * @param programCode
	 * @param pageSize 
	 * @param startAfterValue 
	 * @param fromValue 
	 * @param toValue 
	 * @return List<QcUniverseMlyInput>
	 * @throws Exception 
	 */
	@Override
	public List<QcUniverseMlyInput> createQcUniverseInputList(Timestamp asOfDate, String compositeKeyAppender, String programCode, int pageSize, String startAfterValue, String fromValue, String toValue) throws Exception {
			// Reader step for programs keyed by case and target person id. It fetches one page of
			// eligibility rows, looks up the cases they belong to, and returns one input object
			// per key in first-seen order.
			LOGGER.info("Inside Reader: Start of createQcUniverseInputList method to create Input Object list from EdEligibility table records");
			List<Long> caseNumList = new ArrayList<Long>();
			List<QcUniverseMlyInput> qcUniverseMlyInputList = new ArrayList<QcUniverseMlyInput>();
			List<EdEligibilityCargo> edEligibilityCargoList = new ArrayList<EdEligibilityCargo>();
			List<DcCasesCargo> dcCasesCargoList = new ArrayList<DcCasesCargo>();
			Map<String,QcUniverseMlyInput> qcUniverseMlyInputMap = new LinkedHashMap<String,QcUniverseMlyInput>();
			
			// The seven arguments pass straight through to the page query. Their meaning and order
			// are fixed by getEdEligibilityCargoList.
			edEligibilityCargoList = this.getEdEligibilityCargoList(asOfDate,compositeKeyAppender,programCode, pageSize, startAfterValue, fromValue, toValue);
			// An empty page returns at once with an empty list, so no DC_CASES lookup is run for
			// it.
			if (edEligibilityCargoList.isEmpty()) {
					LOGGER.info("Inside createQcUniverseInputList method of Reader : Returning Empty List of EdEligibilityCargo");
					return qcUniverseMlyInputList;
			}

			// Collects distinct case numbers in first-seen order. List.contains scans the whole
			// list, so this costs one full pass per row; rows for case 5, 5, 7 give [5, 7].
			for(EdEligibilityCargo edEligCargo : edEligibilityCargoList){
					if(!caseNumList.contains(edEligCargo.getCaseNum())){
					caseNumList.add(edEligCargo.getCaseNum());
					}
			}
			// One DC_CASES lookup covers the whole page. getDcCasesCargoList splits it into
			// batches of 1000 case numbers.
			dcCasesCargoList = this.getDcCasesCargoList(caseNumList, dcCasesCargoList);
			
			for(EdEligibilityCargo edEligCargo : edEligibilityCargoList){
					// The group key is case number, the supplied appender, and target person id, the key
					// the partitions and the pages are cut by. For example, case 5, appender "|" and
					// person 9 give "5|9". Rows sharing a key are collected into one input object.
					String caseNumTargetPersonId = edEligCargo.getCaseNum() + compositeKeyAppender + edEligCargo.getTargetPersonId();
					if(qcUniverseMlyInputMap.containsKey(caseNumTargetPersonId)){
						QcUniverseMlyInput qcUniInputObj = qcUniverseMlyInputMap.get(caseNumTargetPersonId);
						qcUniInputObj.getEdEligibilityCargoList().add(edEligCargo);
					} else{
						// Only the first row of a group sets the program code, case number and
						// case cargo. Later rows with the same key only join its eligibility list.
						QcUniverseMlyInput qcUniInputObj = new QcUniverseMlyInput();
						qcUniInputObj.setKeyString(caseNumTargetPersonId);
						qcUniInputObj.getEdEligibilityCargoList().add(edEligCargo);
						qcUniInputObj.setProgramCd(programCode);
						qcUniInputObj.setCaseNum(edEligCargo.getCaseNum());
						// Scans every fetched case for the one matching this row. If several
						// match, the last one wins; if none match, the input keeps no case cargo.
						for(DcCasesCargo dcCasesCargo : dcCasesCargoList){
							if(edEligCargo.getCaseNum()==dcCasesCargo.getCaseNum()){
								qcUniInputObj.setDcCasesCargo(dcCasesCargo);
							}
						}				
						qcUniverseMlyInputMap.put(caseNumTargetPersonId, qcUniInputObj);
					}
			}
			// The LinkedHashMap keeps the order in which keys were first seen, so the list follows
			// the query's row order.
			qcUniverseMlyInputList.addAll(qcUniverseMlyInputMap.values());
			
			LOGGER.info("Inside Reader: End of createQcUniverseInputList method");
			return qcUniverseMlyInputList;
	}
	/**
		This is a common method to call the appropriate methods to fetch data from EdEligibility table based on chunk.
		It also handles the grouping of data from EdEligibility table w.r.t Case# and Additional_ID and being consumed by processor.
		* @param asOfDate
		* @param compositeKeyAppender 
		* @param programCode
		* @param pageSize 
		* @param startAfterValue 
		* @param fromValue 
		* @param toValue 
		* @return List<QcUniverseMlyInput>
		* @throws Exception
	 */
	@Override
	public List<QcUniverseMlyInput> createQcUniverseCDClaimsInputList(Timestamp asOfDate, String compositeKeyAppender,
			String programCode, int pageSize, String startAfterValue, String fromValue, String toValue) throws Exception {
				// Reader step for CD and claims. It works like createQcUniverseInputList, but the
				// rows are EdEligibilityBatchCustomCargo and the key's second part depends on the
				// program.
				LOGGER.info("Inside Reader: Start of createQcUniverseCDClaimsInputList method to create Input Object list from EdEligibility table records");
				List<Long> caseNumList = new ArrayList<Long>();
				List<QcUniverseMlyInput> qcUniverseMlyInputList = new ArrayList<QcUniverseMlyInput>();
				List<EdEligibilityBatchCustomCargo> edEligibilityCustomCargoList = new ArrayList<EdEligibilityBatchCustomCargo>();
				List<DcCasesCargo> dcCasesCargoList = new ArrayList<DcCasesCargo>();
				Map<String,QcUniverseMlyInput> qcUniverseMlyInputMap = new LinkedHashMap<String,QcUniverseMlyInput>();
				String keyString = "";
				
				// "CD" (any case) uses the CCAP query with its three-month cutoff. Any other
				// program code falls to the claims query.
				edEligibilityCustomCargoList = (programCode.equalsIgnoreCase("CD"))? this.getEdEligibilityCDCustomCargoList(asOfDate,compositeKeyAppender, programCode, pageSize, startAfterValue, fromValue, toValue) : 
					this.getEdEligibilityClaimsCustomCargoList(asOfDate,compositeKeyAppender,programCode, pageSize, startAfterValue, fromValue, toValue);
				if (edEligibilityCustomCargoList.isEmpty()) {
						LOGGER.info("Inside createQcUniverseClaimsInputList method of Reader : Returning Empty List of EdEligibilityCargo");
						return qcUniverseMlyInputList;
				}

				for(EdEligibilityBatchCustomCargo edEligCargo : edEligibilityCustomCargoList){
						if(!caseNumList.contains(edEligCargo.getCaseNum())){
						caseNumList.add(edEligCargo.getCaseNum());
						}
				}
				dcCasesCargoList = this.getDcCasesCargoList(caseNumList, dcCasesCargoList);
				
				for(EdEligibilityBatchCustomCargo edEligCargo : edEligibilityCustomCargoList){
					//CD - CASE_NUM and INDIV_ID; otherwise CASE_NUM and CLAIM_ID
					keyString = (programCode.equalsIgnoreCase("CD"))? edEligCargo.getCaseNum() + compositeKeyAppender + edEligCargo.getIndivId() : 
						edEligCargo.getCaseNum() + compositeKeyAppender + edEligCargo.getClaimId();
						// Rows with the same key go into the batch-custom list of the input, not
						// into the plain eligibility list that MA, FS and TF read.
						if(qcUniverseMlyInputMap.containsKey(keyString)){
						QcUniverseMlyInput qcUniInputObj = null;
						qcUniInputObj = qcUniverseMlyInputMap.get(keyString);
						qcUniInputObj.getEdEligibilityBatchCustomCargoList().add(edEligCargo);
					} else{
						QcUniverseMlyInput qcUniInputObj = new QcUniverseMlyInput();
						qcUniInputObj.setKeyString(keyString);
						qcUniInputObj.getEdEligibilityBatchCustomCargoList().add(edEligCargo);
						qcUniInputObj.setProgramCd(programCode);
						qcUniInputObj.setCaseNum(edEligCargo.getCaseNum());
						// The case match works as in the other readers: the last matching case
						// cargo wins, and a missing case leaves it unset.
						for(DcCasesCargo dcCasesCargo : dcCasesCargoList){
							if(edEligCargo.getCaseNum()==dcCasesCargo.getCaseNum()){
								qcUniInputObj.setDcCasesCargo(dcCasesCargo);
							}
						}				
						qcUniverseMlyInputMap.put(keyString, qcUniInputObj);
					}
				}
				// Inputs come out in first-seen key order. processingLogicForPrgmCD or
				// processingLogicForPrgmCL reads their batch-custom lists.
				qcUniverseMlyInputList.addAll(qcUniverseMlyInputMap.values());
				
				LOGGER.info("Inside Reader: End of createQcUniverseInputList method");
				return qcUniverseMlyInputList;
	}
    /**
		This is a common method to call the appropriate methods to fetch data from BI_LIHEAP_DETAIL table based on chunk.
		It also handles the grouping of the fetched data w.r.t Case#, EDG trace id, vendor id and individual id, being consumed by processor.
     * */
	@Override
	public List<QcUniverseMlyInput> createQcUniverseLIInputList(Timestamp asOfDate, String compositeKeyAppender, String programCode, int pageSize, String startAfterValue, String fromValue, String toValue) throws Exception {
			// Reader step for LIHEAP. It fetches one page of BI_LIHEAP_DETAIL rows and groups them
			// by case, EDG trace id, vendor id and individual id.
			LOGGER.info("Inside Reader: Start of createQcUniverseLIInputList method to create Input Object list from EdEligibility table records");
			List<Long> caseNumList = new ArrayList<Long>();
			List<QcUniverseMlyInput> qcUniverseMlyInputList = new ArrayList<QcUniverseMlyInput>();
			List<BiLiheapDetailCargo> biLiheapDetailCargos= new ArrayList<BiLiheapDetailCargo>();
			List<DcCasesCargo> dcCasesCargoList = new ArrayList<DcCasesCargo>();
			Map<String,QcUniverseMlyInput> qcUniverseMlyInputMap = new LinkedHashMap<String,QcUniverseMlyInput>();
			String keyString = "";
			
			// The fetch always uses the previous-month cutoff and a parameter order unlike the
			// eligibility queries; see getBiLiheapDetailCargoList.
			biLiheapDetailCargos = this.getBiLiheapDetailCargoList(asOfDate,compositeKeyAppender, programCode, pageSize, startAfterValue, fromValue, toValue);
			if (biLiheapDetailCargos.isEmpty()) {
					LOGGER.info("Inside createQcUniverseClaimsInputList method of Reader : Returning Empty List of EdEligibilityCargo");
					return qcUniverseMlyInputList;
			}

			for(BiLiheapDetailCargo biLiCargo : biLiheapDetailCargos){
					if(!caseNumList.contains(biLiCargo.getCaseNum())){
					caseNumList.add(biLiCargo.getCaseNum());
					}
			}
			dcCasesCargoList = this.getDcCasesCargoList(caseNumList, dcCasesCargoList);
			
			for(BiLiheapDetailCargo biLiCargo : biLiheapDetailCargos){
				// Four-part key. Case 5, appender "|", trace 7, vendor 8 and individual 9 give
				// "5|7|8|9", so rows that differ in any of the four parts form separate inputs.
				keyString = biLiCargo.getCaseNum() + compositeKeyAppender + biLiCargo.getEdgTraceId()+ compositeKeyAppender + biLiCargo.getVendorId()+ compositeKeyAppender + biLiCargo.getIndvId();
					if(qcUniverseMlyInputMap.containsKey(keyString)){
					QcUniverseMlyInput qcUniInputObj = null;
					qcUniInputObj = qcUniverseMlyInputMap.get(keyString);
					// Rows go into the LIHEAP detail list, which only processingLogicForPrgmLI
					// reads.
					qcUniInputObj.getBiLiheapDetailCargoList().add(biLiCargo);
				} else{
					QcUniverseMlyInput qcUniInputObj = new QcUniverseMlyInput();
					qcUniInputObj.setKeyString(keyString);
					qcUniInputObj.getBiLiheapDetailCargoList().add(biLiCargo);
					qcUniInputObj.setProgramCd(programCode);
					qcUniInputObj.setCaseNum(biLiCargo.getCaseNum());
					for(DcCasesCargo dcCasesCargo : dcCasesCargoList){
						if(biLiCargo.getCaseNum() ==dcCasesCargo.getCaseNum()){
							qcUniInputObj.setDcCasesCargo(dcCasesCargo);
						}
					}				
					qcUniverseMlyInputMap.put(keyString, qcUniInputObj);
				}
			}
			// One input per distinct four-part key, in first-seen order.
			qcUniverseMlyInputList.addAll(qcUniverseMlyInputMap.values());
			
			LOGGER.info("Inside Reader: End of createQcUniverseInputList method");
			return qcUniverseMlyInputList;
	}
	
	/**
	 * This method fetches the list of EdEligibilityCargo object based on Case# and Additional_ID.
	 * @param asOfDate
	 * @param compositeKeyAppender 
	 * @param programCode
	 * @param pageSize 
	 * @param startAfterValue 
	 * @param fromValue 
	 * @param toValue 
	 * @return List<EdEligibilityCargo>
	 * @throws Exception
	 */
	@Override
	public List<EdEligibilityCargo> getEdEligibilityCargoList(Timestamp asOfDate, String compositeKeyAppender,String programCode, int pageSize, String startAfterValue, String fromValue, String toValue) throws Exception {
			// Fetches one page of eligibility rows for the person-keyed programs through the named
			// select findByCaseNumAndPrgmCdAndSampleMonth.
			LOGGER.info("Inside Reader : Start of getEdEligibilityCargoList  method to fetch records from ED_ELIGIBILITY table");
			List<EdEligibilityCargo> cargoList = new ArrayList<EdEligibilityCargo>();
			EdEligibilityCollection collection = new EdEligibilityCollection();				
			// The cutoff here is always the previous-month value. Only the partitioner and the CD
			// reader use the three-month look-back.
			Timestamp lastDtOfPreMonth = QcBatchUtil.getLastDtOfPreviousMonth(asOfDate);
			try {
					// Positional order the select relies on: program code, cutoff, fromValue,
					// toValue, startAfterValue, pageSize, appender, as-of date. Reordering the
					// array changes which value binds where.
					Object[] params = new Object[] {programCode,lastDtOfPreMonth,fromValue,toValue,startAfterValue,pageSize,compositeKeyAppender,asOfDate}; 
					EdEligibilityCargo[] edEligibilityCargos = (EdEligibilityCargo[]) collection.select("findByCaseNumAndPrgmCdAndSampleMonth", params);
					// The returned array is copied into a new list, so callers can add to or group
					// it without touching the collection's own results.
					for (EdEligibilityCargo cargo : edEligibilityCargos) {
							cargoList.add(cargo);
					}
					LOGGER.info("Inside Reader : End of getEdEligibilityCargoList method");
					return cargoList;           
			}catch (Exception e) {
					// The failure is only logged and rethrown. Unlike the partitioner, no
					// exception record is written here.
					LOGGER.error("Exception occurred in getEdEligibilityCargoList method"+e);
					throw e;
			}			  
			
	}
	/**
	 * This method fetches the list of EdEligibilityBatchCustomCargo object based on Case# and Additional_ID.
	 * @param asOfDate
	 * @param compositeKeyAppender 
	 * @param programCode
	 * @param pageSize 
	 * @param startAfterValue 
	 * @param fromValue 
	 * @param toValue 
	 * @return List<EdEligibilityBatchCustomCargo>
	 * @throws Exception
	 */
	@Override
	public List<EdEligibilityBatchCustomCargo> getEdEligibilityClaimsCustomCargoList(Timestamp asOfDate, String compositeKeyAppender,String programCode, int pageSize, String startAfterValue, String fromValue, String toValue) throws Exception {
			// Claims counterpart of getEdEligibilityCargoList. It uses the same eight parameters
			// in the same order and the previous-month cutoff, but calls the claims select and
			// returns batch-custom cargos.
			LOGGER.info("Inside Reader : Start of getEdEligibilityClaimsCustomCargoList  method to fetch records from ED_ELIGIBILITY table");
			List<EdEligibilityBatchCustomCargo> cargoList = new ArrayList<EdEligibilityBatchCustomCargo>();
			EdEligibilityCollection collection = new EdEligibilityCollection();				
			Timestamp lastDtOfPreMonth = QcBatchUtil.getLastDtOfPreviousMonth(asOfDate);
			try {
					Object[] params = new Object[] {programCode,lastDtOfPreMonth,fromValue,toValue,startAfterValue,pageSize,compositeKeyAppender,asOfDate}; 
					EdEligibilityBatchCustomCargo[] edEligibilityCargos = (EdEligibilityBatchCustomCargo[]) collection.select("findByCaseNumAndPrgmCdAndSampleMonthForClaims", params);
					for (EdEligibilityBatchCustomCargo cargo : edEligibilityCargos) {
							cargoList.add(cargo);
					}
					LOGGER.info("Inside Reader : End of getEdEligibilityClaimsCustomCargoList method");
					return cargoList;           
			}catch (Exception e) {
					LOGGER.error("Exception occurred in getEdEligibilityClaimsCustomCargoList method"+e);
					throw e;
			}
	}
	/**
	 * This method fetches the list of BiLiheapDetailCargo object based on Case# and Additional_ID.
	 * @param asOfDate
	 * @param compositeKeyAppender 
	 * @param programCode
	 * @param pageSize 
	 * @param startAfterValue 
	 * @param fromValue 
	 * @param toValue 
	 * @return List<BiLiheapDetailCargo>
	 * @throws Exception
	 */
	public List<BiLiheapDetailCargo> getBiLiheapDetailCargoList(Timestamp asOfDate, String compositeKeyAppender,String programCode, int pageSize, String startAfterValue, String fromValue, String toValue) throws Exception {
		// Fetches one page of LIHEAP detail rows through the select getLiheapElig.
		LOGGER.info("Inside Reader : Start of getBiLiheapDetailCargoList  method to fetch records from ED_ELIGIBILITY table");
		List<BiLiheapDetailCargo> cargoList = new ArrayList<BiLiheapDetailCargo>();
		BiLiheapDetailCollection collection = new BiLiheapDetailCollection();				
		Timestamp lastDtOfPreMonth = QcBatchUtil.getLastDtOfPreviousMonth(asOfDate);
		try {
			// This query takes no program code, and its order is cutoff, pageSize,
			// startAfterValue, fromValue, toValue, appender, which differs from the eligibility
			// queries.
			Object[] params = new Object[] {lastDtOfPreMonth,pageSize,startAfterValue,fromValue,toValue,compositeKeyAppender}; 
			BiLiheapDetailCargo[] biLiheapDetailCargos = (BiLiheapDetailCargo[]) collection.select("getLiheapElig", params);
			for (BiLiheapDetailCargo cargo : biLiheapDetailCargos) {
					cargoList.add(cargo);
			}
			LOGGER.info("Inside Reader : End of getBiLiheapDetailCargoList method");
			return cargoList;           
		}catch (Exception e) {
				LOGGER.error("Exception occurred in getBiLiheapDetailCargoList method"+e);
				throw e;
		}
}
	 /**
	 * @param asOfDate
	 * @param compositeKeyAppender 
	 * @param programCode
	 * @param pageSize 
	 * @param startAfterValue 
	 * @param fromValue 
	 * @param toValue 
	 * @return List<EdEligibilityBatchCustomCargo>
	 * @throws Exception
	 */
	@Override
	public List<EdEligibilityBatchCustomCargo> getEdEligibilityCDCustomCargoList(Timestamp asOfDate, String compositeKeyAppender,String programCode, int pageSize, String startAfterValue, String fromValue, String toValue) throws Exception {
			// CCAP counterpart of the eligibility fetch. It takes the same eight positional
			// parameters as the other eligibility queries, but calls findCCAPElig.
			LOGGER.info("Inside Reader : Start of getEdEligibilityCDCustomCargoList  method to fetch records ");
			List<EdEligibilityBatchCustomCargo> cargoList = new ArrayList<EdEligibilityBatchCustomCargo>();
			EdEligibilityCollection collection = new EdEligibilityCollection();
			// CD uses the three-prior-months cutoff, the same one the partitioner uses for CD, so
			// reader pages cover the same window as the partition keys.
			Timestamp lastDtOfPreMonth = QcBatchUtil.getLastDtOfThreePriorMonths(asOfDate);
			try {
					Object[] params = new Object[] {programCode,lastDtOfPreMonth,fromValue,toValue,startAfterValue,pageSize,compositeKeyAppender,asOfDate}; 
					EdEligibilityBatchCustomCargo[] edEligibilityCargos = (EdEligibilityBatchCustomCargo[]) collection.select("findCCAPElig", params);
					for (EdEligibilityBatchCustomCargo cargo : edEligibilityCargos) {
							cargoList.add(cargo);
					}
					LOGGER.info("Inside Reader : End of getEdEligibilityCDCustomCargoList method");
					return cargoList;           
			}catch (Exception e) {
					LOGGER.error("Exception occurred in getEdEligibilityCDCustomCargoList method"+e);
					throw e;
			}
	}
	/**
	 * This method fetches the list of DcCasesCargo object based on case Numbers.
	 * @param caseNumList
	 * @param dcCasesCargoList
	 * @return List<DcCasesCargo>
	 * @throws Exception
	 */
	@Override
	public List<DcCasesCargo> getDcCasesCargoList(List<Long> caseNumList,   List<DcCasesCargo> dcCasesCargoList) throws Exception {
			// Looks up DC_CASES rows for many case numbers. It sends them as a comma-joined string
			// to findByCaseNums, at most 1000 per query, and appends the results to the list
			// passed in.
			LOGGER.info("Inside Reader : Start of getDcCasesCargoList  method to fetch records from DC_CASES table");
			DcCasesCollection collection = new DcCasesCollection();
			String inClause = "";
			// Counts how many case numbers the pending string holds. Reaching 1000 triggers a
			// query before the next number is added.
			int counter = 0;
			for (int i = 0; i < caseNumList.size(); i++) {
				// The flush runs at the start of the next iteration. For 2500 cases, queries run
				// at i=1000 and i=2000 with 1000 numbers each, and the last 500 go to the query
				// after the loop.
				if (counter == 1000) {
					try {
						//query the table
						Object[] params = new Object[] {inClause}; 
						DcCasesCargo[] dcCasesCargos = (DcCasesCargo[]) collection.select("findByCaseNums", params);
						for (DcCasesCargo cargo : dcCasesCargos) {
								dcCasesCargoList.add(cargo);
						}						
						LOGGER.info("Inside Reader : End of getDcCasesCargoList method");
						// Both the counter and the string are reset after each flush, so a case
						// number never goes into two queries.
						counter = 0;
						inClause="";
					}catch (Exception e) {
							LOGGER.error("Exception occurred in getDcCasesCargoList method"+e);
							throw e;
					}
				}
				Long caseNum = caseNumList.get(i);
				// A comma goes in only between numbers: 11, 12 and 13 become "11,12,13".
				if (inClause.length() > 0) {
					inClause += ",";
				}
				inClause += caseNum;
				counter++;
				
			}
			//query the remaining case numbers
			if (inClause.length() > 0) {
				// Sends the leftover numbers. An empty case list skips this, so no query runs and
				// the list passed in comes back unchanged.
				try {
					Object[] params = new Object[] {inClause}; 
					DcCasesCargo[] dcCasesCargos = (DcCasesCargo[]) collection.select("findByCaseNums", params);
					for (DcCasesCargo cargo : dcCasesCargos) {
							dcCasesCargoList.add(cargo);
					}
				}catch (Exception e) {
						LOGGER.error("Exception occurred in getDcCasesCargoList method"+e);
						throw e;
				}
			}
			// Returns the same list object the caller passed in, now with the fetched case cargos
			// appended.
			return dcCasesCargoList;           
	}
	
	
	
	
	
	/**
	 * This is a common method to process records of any type of programs and 
	 * returning output object after processing.
	 * @param QcUniverseMlyInput qcUniverseMlyInput
	 * @return QcUniverseMlyOutput
	 */
	@Override
	public QcUniverseMlyOutput processRecordsForAnyProgram(QcUniverseMlyInput qcUniverseMlyInput,Map<String, Object> jobItems) throws Exception {
			// Processor entry point. It sends the input to the program's own logic by program
			// code, compared without regard to case.
			LOGGER.info("Inside Processor : Start of processRecordsForAnyProgram  method. Common method to process records of any type of programs");
			QcUniverseMlyOutput outputObj = new QcUniverseMlyOutput();
			// A program code not listed here falls through and keeps the empty output created
			// above, with no universe EDG records.
			if(qcUniverseMlyInput != null && qcUniverseMlyInput.getProgramCd().equalsIgnoreCase("MA")) {
					outputObj = this.processingLogicForPrgmMA(qcUniverseMlyInput, jobItems);
			} else if(qcUniverseMlyInput != null && qcUniverseMlyInput.getProgramCd().equalsIgnoreCase("FS")) {
					outputObj = this.processingLogicForPrgmFS(qcUniverseMlyInput, jobItems);
			} else if(qcUniverseMlyInput != null && qcUniverseMlyInput.getProgramCd().equalsIgnoreCase("TF")) {
					outputObj = this.processingLogicForPrgmTF(qcUniverseMlyInput, jobItems);
			} else if(qcUniverseMlyInput != null && qcUniverseMlyInput.getProgramCd().equalsIgnoreCase("CL")) {
					outputObj = this.processingLogicForPrgmCL(qcUniverseMlyInput, jobItems);
			} else if(qcUniverseMlyInput != null && qcUniverseMlyInput.getProgramCd().equalsIgnoreCase("CD")) {
					outputObj = this.processingLogicForPrgmCD(qcUniverseMlyInput, jobItems);
			} else if(qcUniverseMlyInput != null && qcUniverseMlyInput.getProgramCd().equalsIgnoreCase("LI")) {
					outputObj = this.processingLogicForPrgmLI(qcUniverseMlyInput, jobItems);
			}
			// The output always carries the input's program code, including when no branch ran.
			outputObj.setProgramCode(qcUniverseMlyInput.getProgramCd());
			LOGGER.info("Inside Processor : End of processRecordsForAnyProgram  method");
			return outputObj;
	}


	
	/*
	 * Processing Logic for Program type LI
	 * */
	private QcUniverseMlyOutput processingLogicForPrgmLI(QcUniverseMlyInput inputObj,Map<String, Object> jobItems) throws Exception {
		// Turns one LIHEAP input group into universe EDG records, one per distinct case, trace,
		// vendor and individual key, all with sample type "2".
		LOGGER.info("Inside Processor : Start of processingLogicForPrgmLI  method to process records of Program type LI");
		List<BiLiheapDetailCargo> liheapDetailCargos = new ArrayList<BiLiheapDetailCargo>();
		List<QaUniverseEdgCargo> qaUniverseEdgCargoList = new ArrayList<QaUniverseEdgCargo>();
		QcUniverseMlyOutput qcUniverseMlyOutputObj = new QcUniverseMlyOutput();
		String jobId =  jobItems.get("jobId").toString();
		Map<String, String> prgmCdsampleTypeCdMap = new HashMap<String, String>();
		// Sample type "2" must equal the LHP code that generateUniverseID uses for LI.
		// writeRecords attaches each record to a universe only by matching this code.
		prgmCdsampleTypeCdMap.put("LHP","2");
		Map<String,QaUniverseEdgCargo> myMap = new HashMap<String,QaUniverseEdgCargo>();
		liheapDetailCargos = inputObj.getBiLiheapDetailCargoList();
		String keyString = "";	
		QaUniverseEdgCargo qaUniverseEdgCargo = null;
		for(BiLiheapDetailCargo biLiCargo : liheapDetailCargos){
			// This local key uses a fixed separator literal, not the job's appender, so it only
			// guards against duplicates within this call.
			keyString = biLiCargo.getCaseNum() + "--[#!@#$%^&*()]--" + biLiCargo.getEdgTraceId()+ "--[#!@#$%^&*()]--" + biLiCargo.getVendorId()+ "--[#!@#$%^&*()]--" + biLiCargo.getIndvId();
						
			// A repeat key is logged and skipped, so only the first row of a repeated key becomes
			// a record.
			if(myMap.containsKey(keyString)){
				LOGGER.info("This data is duplicate. Please check.");
			}else{
			qaUniverseEdgCargo = new QaUniverseEdgCargo();
			try{
				qaUniverseEdgCargo = this.populateQaUniverseEdgCargoForLI(biLiCargo, prgmCdsampleTypeCdMap.get("LHP"), inputObj.getDcCasesCargo(),jobId);
				// The contains check relies on QaUniverseEdgCargo equality and keeps equal records
				// from being added twice.
				if(!qaUniverseEdgCargoList.contains(qaUniverseEdgCargo)){
					qaUniverseEdgCargoList.add(qaUniverseEdgCargo);
				}
				myMap.put(keyString, qaUniverseEdgCargo);
			}catch (Exception e) {
				// Per-record failures are logged under the job id with a "-4" suffix, with the
				// row's case number as the description placeholder. Then the exception is
				// rethrown, which ends the whole group.
				String jobCode = jobItems.get("jobId").toString() + "-4";
				List<String> placeHolders = new ArrayList<String>();
				placeHolders.add(String.valueOf(biLiCargo.getCaseNum()));
				NGExceptionHandler.insertExceptionRecord(jobId, (Timestamp)jobItems.get("asOfDate"), 0L, 0L, CLASS_NAME, 
						QcBatchUtil.getExceptionCode(jobCode), QcBatchUtil.getExceptionDescription(jobCode, placeHolders), 
						QcBatchUtil.getExceptionDescription(jobCode, placeHolders), jobItems.get("jobId").toString().replace("-", ""), "BODY", 0, false);
				throw e;
			}
			}

		}
		
		// The output carries only this group's records. The program code is set later by
		// processRecordsForAnyProgram.
		qcUniverseMlyOutputObj.setQaUniverseEdgCargoList(qaUniverseEdgCargoList);
		
		LOGGER.info("Inside Processor : End of processingLogicForPrgmLI  method");
		return qcUniverseMlyOutputObj;
	}
	

	/**
	 * Processing Logic for Program type MA
	 * @param inputObj
	 * @return
	 * @throws Exception
	 */
	@Override
	public QcUniverseMlyOutput processingLogicForPrgmMA(QcUniverseMlyInput inputObj,Map<String, Object> jobItems) throws Exception {
			// Turns one MA input group into universe EDG records keyed by case and EDG number. The
			// status code picks positive sample type "3" or negative "4".
			LOGGER.info("Inside Processor : Start of processingLogicForPrgmMA  method to process records of Program type MA");
			List<EdEligibilityCargo> edEligibilityList = new ArrayList<EdEligibilityCargo>();
			List<QaUniverseEdgCargo> qaUniverseEdgCargoList = new ArrayList<QaUniverseEdgCargo>();
			QcUniverseMlyOutput qcUniverseMlyOutputObj = new QcUniverseMlyOutput();
			String jobId =  jobItems.get("jobId").toString();
			Map<String, String> prgmCdsampleTypeCdMap = new HashMap<String, String>();
			// These codes must equal the MAP and MAN values in generateUniverseID, or writeRecords
			// finds no universe for the records.
			prgmCdsampleTypeCdMap.put("MAP","3");
			prgmCdsampleTypeCdMap.put("MAN","4");
			Map<String,QaUniverseEdgCargo> myMap = new HashMap<String,QaUniverseEdgCargo>();
			edEligibilityList = inputObj.getEdEligibilityCargoList();
			for(EdEligibilityCargo edEligCargo : edEligibilityList){
				//AP - positive sample; DN or TN - negative sample
				String caseNumPersonId = edEligCargo.getCaseNum()+ "--[#!@#$%^&*()]--" +edEligCargo.getEdgNum();
				
				// Within a group, the first row for a case and EDG number wins. Later rows with
				// the same pair are logged and dropped.
				if(myMap.containsKey(caseNumPersonId)){
					LOGGER.info("This data is duplicate. Please check.");
				}else{
					
				
				QaUniverseEdgCargo qaUniverseEdgCargo = new QaUniverseEdgCargo(); 
				try{
					// AP rows become positive samples, and DN or TN rows become negative ones.
					// Rows with any other status produce nothing and are not put in the map, so a
					// later row with the same key can still be used.
					if(edEligCargo.getCgStatusCd().equalsIgnoreCase("AP")){
						qaUniverseEdgCargo = this.populateQaUniverseEdgCargo(edEligCargo, prgmCdsampleTypeCdMap.get("MAP"), inputObj.getDcCasesCargo(),jobId);
						if(!qaUniverseEdgCargoList.contains(qaUniverseEdgCargo)){
							qaUniverseEdgCargoList.add(qaUniverseEdgCargo);
						}
						myMap.put(caseNumPersonId, qaUniverseEdgCargo);
					}else if(edEligCargo.getCgStatusCd().equalsIgnoreCase("DN") || edEligCargo.getCgStatusCd().equalsIgnoreCase("TN")){
						qaUniverseEdgCargo = this.populateQaUniverseEdgCargo(edEligCargo,prgmCdsampleTypeCdMap.get("MAN"), inputObj.getDcCasesCargo(),jobId);
						if(!qaUniverseEdgCargoList.contains(qaUniverseEdgCargo)){
							qaUniverseEdgCargoList.add(qaUniverseEdgCargo);
						}
						myMap.put(caseNumPersonId, qaUniverseEdgCargo);
					}
				}catch (Exception e) {
					// Failures are logged at debug level, recorded with the "-4" code and case
					// number, and rethrown, as in the other program processors.
					LOGGER.debug("Inside QCUniverseMlyBOImpl :  processingLogicForPrgmMA() method",e);
					String jobCode = jobItems.get("jobId").toString() + "-4";
					List<String> placeHolders = new ArrayList<String>();
					placeHolders.add(String.valueOf(edEligCargo.getCaseNum()));
					NGExceptionHandler.insertExceptionRecord(jobId, (Timestamp)jobItems.get("asOfDate"), 0L, 0L, CLASS_NAME, 
							QcBatchUtil.getExceptionCode(jobCode), QcBatchUtil.getExceptionDescription(jobCode, placeHolders), 
							QcBatchUtil.getExceptionDescription(jobCode, placeHolders), jobItems.get("jobId").toString().replace("-", ""), "BODY", 0, false);
					throw e;
				}
				}

			}
			qcUniverseMlyOutputObj.setQaUniverseEdgCargoList(qaUniverseEdgCargoList);
			
			LOGGER.info("Inside Processor : End of processingLogicForPrgmMA  method");
			return qcUniverseMlyOutputObj;
	}
	/**
	 * Processing Logic for Program type FS
	 * @param inputObj
	 * @return
	 * @throws Exception
	 */
	@Override
	public QcUniverseMlyOutput processingLogicForPrgmFS(QcUniverseMlyInput inputObj,Map<String, Object> jobItems) throws Exception {
			// FS counterpart of the MA logic, with positive type "5" and negative type "6", keyed
			// by case and EDG number.
			LOGGER.info("Inside Processor : Start of processingLogicForPrgmFS  method to process records of Program type MA");
			List<EdEligibilityCargo> edEligibilityList = new ArrayList<EdEligibilityCargo>();
			List<QaUniverseEdgCargo> qaUniverseEdgCargoList = new ArrayList<QaUniverseEdgCargo>();
			QcUniverseMlyOutput qcUniverseMlyOutputObj = new QcUniverseMlyOutput();
			String jobId =  jobItems.get("jobId").toString();
			

			Map<String, String> prgmCdsampleTypeCdMap = new HashMap<String, String>();
			// These codes must match the FSP and FSN values in generateUniverseID.
			prgmCdsampleTypeCdMap.put("FSP","5");
			prgmCdsampleTypeCdMap.put("FSN","6");
			QaUniverseEdgCargo qaUniverseEdgCargo = null;
			//each key combination is processed only once
			Map<String,QaUniverseEdgCargo> myMap = new HashMap<String,QaUniverseEdgCargo>();
			edEligibilityList = inputObj.getEdEligibilityCargoList();
			String caseNumPersonId = "";
			for(EdEligibilityCargo edEligCargo : edEligibilityList){
				//AP - positive sample; DN or TN - negative sample
				caseNumPersonId = edEligCargo.getCaseNum()+ "--[#!@#$%^&*()]--" +edEligCargo.getEdgNum();
				// Only the first row per case and EDG number is used. Duplicates are logged and
				// skipped.
				if(myMap.containsKey(caseNumPersonId)){
					LOGGER.info("This data is duplicate. Please check.");
				}else{
				qaUniverseEdgCargo = new QaUniverseEdgCargo();
				try{
					// AP maps to FSP. DN or TN maps to FSN. Other statuses are skipped without
					// marking the key as seen.
					if(edEligCargo.getCgStatusCd().equalsIgnoreCase("AP")){
						qaUniverseEdgCargo = this.populateQaUniverseEdgCargo(edEligCargo, prgmCdsampleTypeCdMap.get("FSP"), inputObj.getDcCasesCargo(),jobId);
						if(!qaUniverseEdgCargoList.contains(qaUniverseEdgCargo)){
							qaUniverseEdgCargoList.add(qaUniverseEdgCargo);
						}
						myMap.put(caseNumPersonId, qaUniverseEdgCargo);
					}else if(edEligCargo.getCgStatusCd().equalsIgnoreCase("DN") || edEligCargo.getCgStatusCd().equalsIgnoreCase("TN")){
						qaUniverseEdgCargo = this.populateQaUniverseEdgCargo(edEligCargo,prgmCdsampleTypeCdMap.get("FSN"), inputObj.getDcCasesCargo(),jobId);
						if(!qaUniverseEdgCargoList.contains(qaUniverseEdgCargo)){
							qaUniverseEdgCargoList.add(qaUniverseEdgCargo);
						}
						myMap.put(caseNumPersonId, qaUniverseEdgCargo);
					}
				}catch (Exception e) {
					LOGGER.debug("Inside QCUniverseMlyBOImpl :  processingLogicForPrgmFS() method",e);
					String jobCode = jobItems.get("jobId").toString() + "-4";
					List<String> placeHolders = new ArrayList<String>();
					placeHolders.add(String.valueOf(edEligCargo.getCaseNum()));
					NGExceptionHandler.insertExceptionRecord(jobId, (Timestamp)jobItems.get("asOfDate"), 0L, 0L, CLASS_NAME, 
							QcBatchUtil.getExceptionCode(jobCode), QcBatchUtil.getExceptionDescription(jobCode, placeHolders), 
							QcBatchUtil.getExceptionDescription(jobCode, placeHolders), jobItems.get("jobId").toString().replace("-", ""), "BODY", 0, false);
					throw e;
				}
				}

			}
			qcUniverseMlyOutputObj.setQaUniverseEdgCargoList(qaUniverseEdgCargoList);
			
			LOGGER.info("Inside Processor : End of processingLogicForPrgmFS  method");
			return qcUniverseMlyOutputObj;
	}
	/**
	 * Processing Logic for Program type TF
	 * @param inputObj
	 * @return
	 * @throws Exception
	 */
	@Override
	public QcUniverseMlyOutput processingLogicForPrgmTF(QcUniverseMlyInput inputObj,Map<String, Object> jobItems) throws Exception {
		// TF processing. It yields only positive records of type "10", keyed by case and EDG
		// number.
		LOGGER.info("Inside Processor : Start of processingLogicForPrgmTF  method to process records of Program type TF");
		List<EdEligibilityCargo> edEligibilityList = new ArrayList<EdEligibilityCargo>();
		List<QaUniverseEdgCargo> qaUniverseEdgCargoList = new ArrayList<QaUniverseEdgCargo>();
		QcUniverseMlyOutput qcUniverseMlyOutputObj = new QcUniverseMlyOutput();
		String jobId =  jobItems.get("jobId").toString();
		

		Map<String, String> prgmCdsampleTypeCdMap = new HashMap<String, String>();
		// This code must equal the TFP value in generateUniverseID, since TF has no negative
		// universe.
		prgmCdsampleTypeCdMap.put("TFP","10");
		QaUniverseEdgCargo qaUniverseEdgCargo = null;
		//each key combination is processed only once
		Map<String,QaUniverseEdgCargo> myMap = new HashMap<String,QaUniverseEdgCargo>();
		edEligibilityList = inputObj.getEdEligibilityCargoList();
		for(EdEligibilityCargo edEligCargo : edEligibilityList){
			String caseNumPersonId = edEligCargo.getCaseNum()+ "--[#!@#$%^&*()]--" +edEligCargo.getEdgNum();
			
			//only AP records are taken
			if(myMap.containsKey(caseNumPersonId)){
				LOGGER.info("This data is duplicate. Please check.");
			}else{
			qaUniverseEdgCargo = new QaUniverseEdgCargo();
			try{
				// Only AP rows produce a record. Any other status leaves the key unmarked, so a
				// later AP row with the same key is still taken.
				if(edEligCargo.getCgStatusCd().equalsIgnoreCase("AP")){
					qaUniverseEdgCargo = this.populateQaUniverseEdgCargo(edEligCargo, prgmCdsampleTypeCdMap.get("TFP"), inputObj.getDcCasesCargo(),jobId);
					if(!qaUniverseEdgCargoList.contains(qaUniverseEdgCargo)){
						qaUniverseEdgCargoList.add(qaUniverseEdgCargo);
					}
					myMap.put(caseNumPersonId, qaUniverseEdgCargo);
				}
			}catch (Exception e) {
				// The message is logged at both error and info level before the "-4" exception
				// record is written and the exception rethrown.
				LOGGER.error("Exception occurred in processingLogicForPrgmTF: "+e.getMessage());
				LOGGER.info("Exception occurred in processingLogicForPrgmTF: "+e.getMessage());
				String jobCode = jobItems.get("jobId").toString() + "-4";
				List<String> placeHolders = new ArrayList<String>();
				placeHolders.add(String.valueOf(edEligCargo.getCaseNum()));
				NGExceptionHandler.insertExceptionRecord(jobId, (Timestamp)jobItems.get("asOfDate"), 0L, 0L, CLASS_NAME, 
						QcBatchUtil.getExceptionCode(jobCode), QcBatchUtil.getExceptionDescription(jobCode, placeHolders), 
						QcBatchUtil.getExceptionDescription(jobCode, placeHolders), jobItems.get("jobId").toString().replace("-", ""), "BODY", 0, false);
				throw e;
			}
			}

		}
		
		qcUniverseMlyOutputObj.setQaUniverseEdgCargoList(qaUniverseEdgCargoList);
		
		LOGGER.info("Inside Processor : End of processingLogicForPrgmTF  method");
		return qcUniverseMlyOutputObj;
	}
	/**
	 * Processing Logic for Program type CD, keyed by CASE_NUM and INDIV_ID
	 * @param inputObj
	 * @return
	 * @throws Exception
	 */
	@Override
	public QcUniverseMlyOutput processingLogicForPrgmCD(QcUniverseMlyInput inputObj,Map<String, Object> jobItems) throws Exception {
		// CD processing. Each distinct case and individual id pair in the group becomes one type
		// "1" record, with no status filter.
		LOGGER.info("Inside Processor : Start of processingLogicForPrgmCD  method to process records of Program type CL");
		List<EdEligibilityBatchCustomCargo> edEligibilityList = new ArrayList<EdEligibilityBatchCustomCargo>();
		List<QaUniverseEdgCargo> qaUniverseEdgCargoList = new ArrayList<QaUniverseEdgCargo>();
		QcUniverseMlyOutput qcUniverseMlyOutputObj = new QcUniverseMlyOutput();
		String jobId =  jobItems.get("jobId").toString();
		Map<String, String> prgmCdsampleTypeCdMap = new HashMap<String, String>();
		// This code must match the CDP value in generateUniverseID.
		prgmCdsampleTypeCdMap.put("CDP","1");
		Map<String,QaUniverseEdgCargo> myMap = new HashMap<String,QaUniverseEdgCargo>();
		edEligibilityList = inputObj.getEdEligibilityBatchCustomCargoList();
		String caseNumPersonId = "";
		QaUniverseEdgCargo qaUniverseEdgCargo = null;
		for(EdEligibilityBatchCustomCargo edEligCargo : edEligibilityList){
			// Key of case number and individual id, the same pair the CD reader grouped on, so
			// duplicates here come only from repeated rows in the page.
			caseNumPersonId = edEligCargo.getCaseNum()+ "--[#!@#$%^&*()]--" +edEligCargo.getIndivId();
			
			if(myMap.containsKey(caseNumPersonId)){
				LOGGER.info("This data is duplicate. Please check.");
			}else{
			qaUniverseEdgCargo = new QaUniverseEdgCargo();
			try{
				// Builds the record through the CD populator, which adds payment amount and
				// multiple-providers flag to the common fields.
				qaUniverseEdgCargo = this.populateQaUniverseEdgCargoForCD(edEligCargo, prgmCdsampleTypeCdMap.get("CDP"), inputObj.getDcCasesCargo(),jobId);
				if(!qaUniverseEdgCargoList.contains(qaUniverseEdgCargo)){
					qaUniverseEdgCargoList.add(qaUniverseEdgCargo);
				}
				myMap.put(caseNumPersonId, qaUniverseEdgCargo);
			}catch (Exception e) {
				String jobCode = jobItems.get("jobId").toString() + "-4";
				List<String> placeHolders = new ArrayList<String>();
				placeHolders.add(String.valueOf(edEligCargo.getCaseNum()));
				NGExceptionHandler.insertExceptionRecord(jobId, (Timestamp)jobItems.get("asOfDate"), 0L, 0L, CLASS_NAME, 
						QcBatchUtil.getExceptionCode(jobCode), QcBatchUtil.getExceptionDescription(jobCode, placeHolders), 
						QcBatchUtil.getExceptionDescription(jobCode, placeHolders), jobItems.get("jobId").toString().replace("-", ""), "BODY", 0, false);
				throw e;
			}
			}
			
		}
			
		qcUniverseMlyOutputObj.setQaUniverseEdgCargoList(qaUniverseEdgCargoList);
		
		LOGGER.info("Inside Processor : End of processingLogicForPrgmCD  method");
		return qcUniverseMlyOutputObj;
	}
	
	/**
	 * Processing Logic for Program type CL, keyed by CASE_NUM and CLAIM_ID
	 * @param inputObj
	 * @return
	 * @throws Exception
	 */
	@Override
	public QcUniverseMlyOutput processingLogicForPrgmCL(QcUniverseMlyInput inputObj,Map<String, Object> jobItems) throws Exception {
		// CL processing. Each distinct case and claim id pair becomes one type "7" record carrying
		// the claim details.
		LOGGER.info("Inside Processor : Start of processingLogicForPrgmCL  method to process records of Program type CL");
		List<EdEligibilityBatchCustomCargo> edEligibilityList = new ArrayList<EdEligibilityBatchCustomCargo>();
		List<QaUniverseEdgCargo> qaUniverseEdgCargoList = new ArrayList<QaUniverseEdgCargo>();
		QcUniverseMlyOutput qcUniverseMlyOutputObj = new QcUniverseMlyOutput();
		String jobId =  jobItems.get("jobId").toString();
		Map<String, String> prgmCdsampleTypeCdMap = new HashMap<String, String>();
		// This code must match the CLM value in generateUniverseID.
		prgmCdsampleTypeCdMap.put("CLM","7");
		Map<String,QaUniverseEdgCargo> myMap = new HashMap<String,QaUniverseEdgCargo>();
		edEligibilityList = inputObj.getEdEligibilityBatchCustomCargoList();
		for(EdEligibilityBatchCustomCargo edEligCargo : edEligibilityList){
			// Case and claim id key, the same pair the claims reader grouped on.
			String caseNumClaimId = edEligCargo.getCaseNum() + "--[#!@#$%^&*()]--" + edEligCargo.getClaimId();
			
			if(myMap.containsKey(caseNumClaimId)){
				LOGGER.info("This data is duplicate. Please check.");
			}else{
			QaUniverseEdgCargo qaUniverseEdgCargo = new QaUniverseEdgCargo();
			try{
				// The claim populator builds the common fields and then adds amount, reason, type
				// and status.
				qaUniverseEdgCargo = this.populateQaUniverseEdgCargoForCL(edEligCargo, prgmCdsampleTypeCdMap.get("CLM"), inputObj.getDcCasesCargo() ,jobId);
				if(!qaUniverseEdgCargoList.contains(qaUniverseEdgCargo)){
					qaUniverseEdgCargoList.add(qaUniverseEdgCargo);
				}
				myMap.put(caseNumClaimId, qaUniverseEdgCargo);
			}catch (Exception e) {
				String jobCode = jobItems.get("jobId").toString() + "-4";
				List<String> placeHolders = new ArrayList<String>();
				placeHolders.add(String.valueOf(edEligCargo.getCaseNum()));
				NGExceptionHandler.insertExceptionRecord(jobId, (Timestamp)jobItems.get("asOfDate"), 0L, 0L, CLASS_NAME, 
						QcBatchUtil.getExceptionCode(jobCode), QcBatchUtil.getExceptionDescription(jobCode, placeHolders), 
						QcBatchUtil.getExceptionDescription(jobCode, placeHolders), jobItems.get("jobId").toString().replace("-", ""), "BODY", 0, false);
				throw e;
			}
			}
			
		}
			
		qcUniverseMlyOutputObj.setQaUniverseEdgCargoList(qaUniverseEdgCargoList);
		
		LOGGER.info("Inside Processor : End of processingLogicForPrgmCL  method");
		return qcUniverseMlyOutputObj;
	}
	/**
	 * Populates the universe EDG record with the claim details.
	 * @param edEligCargo
	 * @param sampleTypeCd
	 * @param dcCasesCargo 
	 * @return
	 * @throws Exception 
	 */
	@Override
	public QaUniverseEdgCargo populateQaUniverseEdgCargoForCL(EdEligibilityBatchCustomCargo edEligCargo, String sampleTypeCd, DcCasesCargo dcCasesCargo, String jobId) throws Exception {
		// The batch-custom cargo is passed to the common builder, which takes an
		// EdEligibilityCargo. The claim fields are set after the builder, so they land on
		// whichever object it returned, including a row it fetched.
		LOGGER.info("Inside Processor : Start of populateQaUniverseEdgCargoForCL  method");
		QaUniverseEdgCargo qaUniverseEdg = new QaUniverseEdgCargo();
		qaUniverseEdg = this.populateQaUniverseEdgCargo(edEligCargo, sampleTypeCd, dcCasesCargo,jobId);
		qaUniverseEdg.setClaimAmount(edEligCargo.getAmt());
		qaUniverseEdg.setClaimReason(edEligCargo.getClaimErrorReasonCd());
		qaUniverseEdg.setClaimType(edEligCargo.getClaimErrorTypeCd());
		qaUniverseEdg.setClaimsStatus(edEligCargo.getClaimStatusCd());
		LOGGER.info("Inside Processor : End of populateQaUniverseEdgCargoForCL  method");
		return qaUniverseEdg;
	}
	/**
	 * Populates the universe EDG record with the payment amount and multiple providers flag.
	 * @param edEligCargo
	 * @param sampleTypeCd
	 * @param dcCasesCargo 
	 * @return
	 * @throws Exception 
	 */
	public QaUniverseEdgCargo populateQaUniverseEdgCargoForCD(EdEligibilityBatchCustomCargo edEligCargo, String sampleTypeCd, DcCasesCargo dcCasesCargo,String jobId) throws Exception {
			// The payment amount comes from the same amount field CL uses as claim amount. Both
			// values are set after the common builder, as in the CL populator.
			LOGGER.info("Inside Processor : Start of populateQaUniverseEdgCargoForCD  method");
			QaUniverseEdgCargo qaUniverseEdg = new QaUniverseEdgCargo();
			qaUniverseEdg = this.populateQaUniverseEdgCargo(edEligCargo, sampleTypeCd, dcCasesCargo, jobId);
			qaUniverseEdg.setPaymentAmount(edEligCargo.getAmt());						
			qaUniverseEdg.setMultipleProviders(edEligCargo.getHasMultipleProviders());
			LOGGER.info("Inside Processor : End of populateQaUniverseEdgCargoForCD  method");
			return qaUniverseEdg;
	}
	
	/**
	 * Maps the LIHEAP detail onto an eligibility record, with the vendor id carried as reference EDG trace id.
	 * @param biLiheapDetailCargo
	 * @param sampleTypeCd
	 * @param dcCasesCargo 
	 * @return
	 * @throws Exception 
	 */
	public QaUniverseEdgCargo populateQaUniverseEdgCargoForLI(BiLiheapDetailCargo biLiheapDetailCargo, String sampleTypeCd, DcCasesCargo dcCasesCargo, String jobId) throws Exception {
			// Adapts a LIHEAP detail row to the eligibility shape the common builder reads. It
			// copies case, EDG number, trace id and individual id, and puts the vendor id into the
			// reference EDG trace id field.
			LOGGER.info("Inside Processor : Start of populateQaUniverseEdgCargoForCD  method");
			EdEligibilityCargo edEligCargo = new EdEligibilityCargo();
			edEligCargo.setCaseNum(biLiheapDetailCargo.getCaseNum());
			edEligCargo.setEdgNum(biLiheapDetailCargo.getEdgNum());
			edEligCargo.setEdgTraceId(biLiheapDetailCargo.getEdgTraceId());
			edEligCargo.setIndivId(biLiheapDetailCargo.getIndvId());
			// With sample type "2", the builder reads the reference trace id as both the
			// additional id and the key for the vendor name lookup. Without this line, the record
			// would have no vendor.
			edEligCargo.setReferenceEdgTraceId(biLiheapDetailCargo.getVendorId());
			
			
			QaUniverseEdgCargo qaUniverseEdg = new QaUniverseEdgCargo();
			qaUniverseEdg = this.populateQaUniverseEdgCargo(edEligCargo, sampleTypeCd, dcCasesCargo, jobId);
			// Issuance amount and delivery date are set after the builder. The builder skips
			// benefit amount for type "2", so this amount is the only money field on LIHEAP
			// records.
			qaUniverseEdg.setPaymentAmount(biLiheapDetailCargo.getIssuanceAmt());						
			qaUniverseEdg.setDeliveryDate(biLiheapDetailCargo.getDeliveryDt());
			LOGGER.info("Inside Processor : End of populateQaUniverseEdgCargoForCD  method");
			return qaUniverseEdg;
	}
	
	/**
	 * Builds the universe EDG record for the given eligibility record and sample type.
	 * @param edEligCargo
	 * @param sampleTypeCd
	 * @param dcCasesCargo 
	 * @return
	 * @throws Exception 
	 */
	@Override
	public QaUniverseEdgCargo populateQaUniverseEdgCargo(EdEligibilityCargo edEligCargo, String sampleTypeCd, DcCasesCargo dcCasesCargo,String jobId) throws Exception {
			// Common builder for every program. It fills key fields from the eligibility row, lets
			// findAdditionalDataForCaseNum supply a stored record, and then adds the name,
			// address, sample type, creator and, for negative types, action details.
			LOGGER.info("Inside Processor : Start of populateQaUniverseEdgCargo  method");
			TaskBO taskBO = new TaskBO();
			QaUniverseEdgCollection qaUniverseEdgCollection = new QaUniverseEdgCollection();
			QaUniverseEdgCargo qaUniverseEdg = new QaUniverseEdgCargo();
			qaUniverseEdg.setCaseNum(edEligCargo.getCaseNum());
			qaUniverseEdg.setEdgNum(edEligCargo.getEdgNum());
			qaUniverseEdg.setEdgTraceId((edEligCargo.getEdgTraceId()== 0L) ? 0L : edEligCargo.getEdgTraceId());
			// The additional id depends on the sample type. "1" (CD) uses individual id, "2"
			// (LIHEAP) uses the vendor id carried in the reference trace id, and every other type
			// uses the target person id, or 0 when it is null.
			if("1".equalsIgnoreCase(sampleTypeCd)) {//indivId
					qaUniverseEdg.setAdditionalId((edEligCargo.getIndivId()));
			} else if("2".equalsIgnoreCase(sampleTypeCd)){ //Liheap vendorId				
					qaUniverseEdg.setAdditionalId((edEligCargo.getReferenceEdgTraceId() != 0L) ? edEligCargo.getReferenceEdgTraceId() : 0L);
			} else {//targetPersonId
					qaUniverseEdg.setAdditionalId((edEligCargo.getTargetPersonId() != null) ? edEligCargo.getTargetPersonId().longValue() : 0L);
			}
			// LIHEAP records get no benefit amount or zero-benefit flag. For the others, the flag
			// is "Yes" only when the net benefit is exactly 0.0.
			if(!"2".equalsIgnoreCase(sampleTypeCd)) {//Do not populate for Liheap
				qaUniverseEdg.setBenefitAmt((edEligCargo.getNetBenefitAmt()));
				qaUniverseEdg.setZeroBenefit((edEligCargo.getNetBenefitAmt()==0.0) ? "Yes" : "No");
			}
			// A missing type-of-assistance code becomes an empty string, not null.
			qaUniverseEdg.setToa((edEligCargo.getTypeOfAssistanceCd() != null) ? edEligCargo.getTypeOfAssistanceCd() : "");

			// The record built so far becomes the selection criteria for
			// findAdditionalDataForCaseNum.
			qaUniverseEdgCollection.setCargo(qaUniverseEdg);
			QaUniverseEdgCargo[] edgCargos = (QaUniverseEdgCargo[])qaUniverseEdgCollection.select("findAdditionalDataForCaseNum");
			// When that query returns rows, its first row replaces the object, and every later
			// setter writes to that row. Fields set above survive only if the query returns them.
			if(null != edgCargos && edgCargos.length > 0) {
				qaUniverseEdg = edgCargos[0];
			}
			// For LIHEAP the name is the vendor's, looked up only when the vendor id is non-zero;
			// otherwise the name is left as it is.
			if("2".equalsIgnoreCase(sampleTypeCd)){ //Liheap vendorId
				 if(edEligCargo.getReferenceEdgTraceId() != 0L) {
						long vendorId = edEligCargo.getReferenceEdgTraceId();
						qaUniverseEdg.setAdditionalName(this.getLiheapVendorName(vendorId));
					} 
			} else {
				// For other types the individual is looked up by the record's additional id, which
				// at this point may come from the fetched row rather than from the eligibility
				// row.
				DcIndvCargo dcIndv = taskBO.fetchIndvData(qaUniverseEdg.getAdditionalId());
				// Name format is first, then middle if present, then last, each separated by a
				// space: first F, middle null, last L gives "F L". A missing individual gives "".
				qaUniverseEdg.setAdditionalName((dcIndv != null) ? (dcIndv.getFirstName() + " " + ((dcIndv.getMidName() != null)? dcIndv.getMidName() + " " : "") + dcIndv.getLastName()) : "");
				
			}
			
			// The case's primary address string is built for every sample type, so each record
			// costs one extra address lookup.
			qaUniverseEdg.setPrimaryIndividualAddress(this.populateAddressDetaildForCase(edEligCargo.getCaseNum()));
			qaUniverseEdg.setSampleTypeCd(sampleTypeCd);
			qaUniverseEdg.setCreateUserId(jobId);
			// Only sample types "4" and "6", the MA and FS negative types, get action type, action
			// date and a notice failure reason.
			if("4".equalsIgnoreCase(sampleTypeCd) || "6".equalsIgnoreCase(sampleTypeCd)) {//Negative samples
					qaUniverseEdg.setActionType(edEligCargo.getEdbcActionCd());
					qaUniverseEdg.setActionDate(edEligCargo.getEdbcRunDt());
					qaUniverseEdg.setReason(populateActionReason(edEligCargo.getCaseNum(), edEligCargo.getEdgTraceId()));
			}
			
			LOGGER.info("Inside Processor : End of populateQaUniverseEdgCargo  method");
			return qaUniverseEdg;
	}
	/**
	 * 
	 * @param caseNum
	 * @param edgTraceId
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private String populateActionReason(long caseNum, long edgTraceId) throws FrameworkException, ApplicationException  {
			// Returns the failure reason code of the first notice reason found for the case and
			// EDG trace id, or an empty string when there is none.
			LOGGER.info("Inside Processor : Start of populateActionReason  method");
			String actionReason = "";
			EdEligNoticeReasonsCargo[] eligNoticeReasonsCargos = null;
			EdEligNoticeReasonsCollection edEligNoticeReasonsCollection = new EdEligNoticeReasonsCollection();
			// The trace id is passed as a string while the case number stays numeric, matching how
			// findByCaseNumberEdgTraceIds takes its parameters.
			Object[] params = new Object[]{caseNum,String.valueOf(edgTraceId)};
			eligNoticeReasonsCargos = (EdEligNoticeReasonsCargo[])edEligNoticeReasonsCollection.select("findByCaseNumberEdgTraceIds", params);	
			if(null != eligNoticeReasonsCargos && eligNoticeReasonsCargos.length > 0) {
					actionReason = eligNoticeReasonsCargos[0].getFailureReasonCode();
			}
			LOGGER.info("Inside Processor : End of populateActionReason  method");
			return actionReason;
	}
	
	/**
	 * Builds a one-line display string from the case's addresses of type "PA" and returns it. It
	 * returns an empty string when no such address exists.
	 */
	private String populateAddressDetaildForCase(long caseNumber) throws ApplicationException, FrameworkException, Exception {
			DcAddressBO dcAddressBO = new DcAddressBO();
			QASampleBO qaSampleBO = new QASampleBO();
			DcCaseAddressesCollection addressColl = new DcCaseAddressesCollection(); 
			addressColl = dcAddressBO.retrieveAddresses(caseNumber);
			StringBuffer displayAddressFormat = new StringBuffer();
			displayAddressFormat.append(" ");
			String str= "";
			for (int x = 0; x < addressColl.size(); x++) {				
					DcCaseAddressesCargo dcCaseAddressCargo = (DcCaseAddressesCargo) addressColl.get(x);
					// Only "PA" addresses are formatted. If several exist, each one overwrites the
					// result and the last one is returned.
					if ("PA".equalsIgnoreCase(dcCaseAddressCargo.getAddrTypeCd())) {						
							String addrFormat = (dcCaseAddressCargo.getAddrFormat() != null)? dcCaseAddressCargo.getAddrFormat() : "";							
							// US, FO and MI formats each have their own display method. Any other
							// format leaves the buffer as it was: the single space at the start,
							// or the previous address's text.
							if ("US".equalsIgnoreCase(addrFormat)) {
									displayAddressFormat = qaSampleBO.displayUSCanadaAddress(dcCaseAddressCargo);
							}
							if ("FO".equalsIgnoreCase(addrFormat)) {
									displayAddressFormat = qaSampleBO.displayForeignAddress(dcCaseAddressCargo);
							}
							if ("MI".equalsIgnoreCase(addrFormat)) {
									displayAddressFormat = qaSampleBO.displayMilitaryAddress(dcCaseAddressCargo);
							}
							
							//drop the last separator, the remaining ones become commas
							String toReplace = "&&&";
							String replacement = "";
							// Removes only the last "&&&" separator, then turns the rest into ",
							// ": "A&&&B&&&C&&&" becomes "A&&&B&&&C" and then "A, B, C".
							int start = displayAddressFormat.toString().lastIndexOf(toReplace);
							if (start >= 0) {
									displayAddressFormat = displayAddressFormat.replace(start, start + toReplace.length(), replacement);
							}
							str = displayAddressFormat.toString().replaceAll("&&&", ", ");
							dcCaseAddressCargo.setAddrLine1(str);
							addressColl.setResults(x, dcCaseAddressCargo);
					}
			}
			return str;
	}
	
	
	
	
	
	
	/**
	 * This method persists the QaUniverseEdg records into database.
	 * @param qcUniverseMlyOutputList
	 * @param qaUniverseCargoList
	 */
	@Override
	public long writeRecords(List<QcUniverseMlyOutput> qcUniverseMlyOutputList, List<QaUniverseCargo> qaUniverseCargoList, Map<String, Object> jobItems) throws ApplicationException, FrameworkException, Exception {
			// Writer step. It attaches each processed record to the universe with the same sample
			// type code, collects the records once each, inserts them in one call, and returns how
			// many were collected.
			LOGGER.info("Inside Writer : Start of writeRecords method in BOImpl to persist records into database");
			QaUniverseEdgCollection qaUniverseEdgColl = new QaUniverseEdgCollection();
			List<QaUniverseEdgCargo> qaUniverseEdgCargoList = new ArrayList<QaUniverseEdgCargo>();
			QaUniverseEdgCargo qaUniverseEdgNewCargo = null;
			try {
				for (QcUniverseMlyOutput qcUniverseMlyOutputObj : qcUniverseMlyOutputList) {
						qaUniverseEdgCargoList.clear();
						qaUniverseEdgCargoList = qcUniverseMlyOutputObj.getQaUniverseEdgCargoList(); 
						
						for (QaUniverseEdgCargo qaUniverseEdgCargo : qaUniverseEdgCargoList) {
								for (QaUniverseCargo qaUniverseCargo : qaUniverseCargoList) {
										qaUniverseEdgNewCargo = null;
										// Matching is by sample type code only, compared without
										// regard to case. A record whose code has no universe in
										// the list is never added or inserted.
										if (qaUniverseCargo.getSampleTypeCd().equalsIgnoreCase(qaUniverseEdgCargo.getSampleTypeCd())) {
												qaUniverseEdgNewCargo = qaUniverseEdgCargo;
												// The universe id is set on the processed record
												// itself, not on a copy, so the output objects also
												// carry it after this call.
												qaUniverseEdgNewCargo.setUniverseId(qaUniverseCargo.getUniverseId());
												// A universe id of 0 is only logged; the record is
												// still collected and inserted.
												if(qaUniverseEdgNewCargo.getUniverseId()==0L) {
														LOGGER.info("Universe id is 0 of QaUniverseEdgCargo : "+qaUniverseEdgNewCargo);
												}
												// The loop stops at the first universe that accepts
												// the record. A record already in the collection is
												// not added again.
												if (!qaUniverseEdgColl.contains(qaUniverseEdgNewCargo)) {
														qaUniverseEdgColl.add(qaUniverseEdgNewCargo);
														break;															
												}
										}
								}
						}								
				}
				LOGGER.info("Inside Writer : End of writeRecords method in BOImpl to persist records into database");
				
				// All records of the chunk are inserted together, after the loops, so a failure
				// here leaves none of them written by this call.
				qaUniverseEdgColl.insert();
				LOGGER.info("Inside Writer : After insert in writeRecords method in BOImpl to persist records into database, Size: " + qaUniverseEdgColl.size());
			} catch (ApplicationException | FrameworkException e) {
					LOGGER.debug("Inside QCUniverseMlyBOImpl :  writeRecords() method",e);
					// Insert or matching failures are recorded under the job id with a "-5" suffix
					// and rethrown. Both catch blocks record the same way.
					String jobCode = jobItems.get("jobId").toString() + "-5";
					NGExceptionHandler.insertExceptionRecord(jobItems.get("jobId").toString(), (Timestamp)jobItems.get("asOfDate"), 0L, 0L, 
							CLASS_NAME, QcBatchUtil.getExceptionCode(jobCode), QcBatchUtil.getExceptionDescription(jobCode), 
							QcBatchUtil.getExceptionDescription(jobCode), jobItems.get("jobId").toString().replace("-", ""), "BODY", 0, false);
					throw e;
			}catch (Exception e) {
					LOGGER.debug("Inside QCUniverseMlyBOImpl :  writeRecords() method",e);
					String jobCode = jobItems.get("jobId").toString() + "-5";
					NGExceptionHandler.insertExceptionRecord(jobItems.get("jobId").toString(), (Timestamp)jobItems.get("asOfDate"), 0L, 0L, 
							CLASS_NAME, QcBatchUtil.getExceptionCode(jobCode), QcBatchUtil.getExceptionDescription(jobCode), 
							QcBatchUtil.getExceptionDescription(jobCode), jobItems.get("jobId").toString().replace("-", ""), "BODY", 0, false);
					throw e;
			}
			
			// The count is the number of records collected for insert, not the number of outputs.
			return qaUniverseEdgColl.size();
	}
	
	/**
	 * This method fetches the allowed sample Type Codes from the given reference table for
	 * the program which universes are being created.
	 * The key is the program code followed by P for Active/Positive or N for Negative, and the value
	 * is the TABLE_CODE of the reference entry so that it can act as QA_UNIVERSE.SAMPLE_TYPE_CD 
	 * @param refTableName
	 * @param prgmCd
	 * @return Map<String, String> prgmCdsampleTypeCdMap
	 */
	@Override
    public Map<String,String> fetchReferenceDataForPrgm(String refTableName, String prgmCd){
            // Reads the reference table and maps program code plus "P" or "N" to the table code of
            // each entry for that program whose description contains "Active"/"Positive" or
            // "Negative".
            LOGGER.info("Inside BoImpl : Start of fetchReferenceDataForPrgm method to fetch reference data from QA_SAMPLE_TYPE_CD table");
            
            Map<String, String> prgmCdsampleTypeCdMap = new HashMap<String, String>();
            
            ReferenceTableCollection refTableColl = null;
            
            String programCode = "";
            
            try {
                    // The first argument, true, is passed through to
                    // ReferenceTableManager.getReferenceTableData unchanged.
                    refTableColl = ReferenceTableManager.getReferenceTableData(true, refTableName);
                    
                    RefTableData[] refData1 = refTableColl.getRefTableData();
                    
                    for (int k=0; k< refData1.length;k++) {
                        Map hashMap = refData1[k].getRefrTableAddiData();                         
                        // programCode is not reset for each row. A row without a non-empty
                        // PROGRAMCD is matched against the last program code seen on an earlier
                        // row.
                        if(hashMap!=null && hashMap.get("PROGRAMCD")!=null && !"".equalsIgnoreCase(String.valueOf(hashMap.get("PROGRAMCD")))){
                              programCode=(String)  hashMap.get("PROGRAMCD");
                        }
                        // The program code comparison ignores case, but the map keys use prgmCd
                        // exactly as the caller passed it.
                        if (prgmCd.equalsIgnoreCase(programCode)){
                              RefTableData refDataCargo=refData1[k];
                              if(null != refDataCargo.getRefrTableCode() && !"".equalsIgnoreCase(refDataCargo.getRefrTableCode())){
                            	  // One description can set both keys, and a later matching entry
                            	  // overwrites an earlier one under the same key.
                            	  if(refDataCargo.getRefrTableDesc().contains("Active")||refDataCargo.getRefrTableDesc().contains("Positive")){
									  prgmCdsampleTypeCdMap.put(prgmCd + "P", refDataCargo.getRefrTableCode());
                            	  }
                            	  if(refDataCargo.getRefrTableDesc().contains("Negative")){
									  prgmCdsampleTypeCdMap.put(prgmCd + "N", refDataCargo.getRefrTableCode());
                            	  }
                              }
                        }
                    }
                    LOGGER.info("List of sample type codes for program : " + prgmCd + " are as follows : ");
                    for(String sampleCd : prgmCdsampleTypeCdMap.keySet()) {
                            LOGGER.info(prgmCdsampleTypeCdMap.get(sampleCd));
                    }
            }catch (Exception e) {
                  
                    // Any failure is only logged, and the map is returned with whatever entries it
                    // holds so far, possibly none.
                    LOGGER.error("***** Exception occured while fetching data from QASAMPLETYP reference table *****" + e);
            }
            LOGGER.info("Inside BoImpl : End of fetchReferenceDataForPrgm method");
            return prgmCdsampleTypeCdMap;
    }
   
    /**
     * This method generates Universe ID for each universe that gets created but before 
     * that it checks if any existing universes need to be deleted for particular sample
     * month/year, program and its associated sample type. 
     * @param programCode
     * @param asOfDate
     * @param jobId 
     * @return
     * @throws ApplicationException
     * @throws FrameworkException
     */
    @Override
    public List<QaUniverseCargo> generateUniverseID(String programCode, Timestamp asOfDate, String jobId)throws ApplicationException, FrameworkException {
            // Creates one universe row per sample type of the program for the sample month. Before
            // that, it deletes existing universes of the same type and month, and it stops the job
            // if any of them still has sample requests.
            LOGGER.info("Inside Writer : Start of generateUniverseID() method for Generating Universe ID and persisting it in Database");
           
            List<QaUniverseCargo> generatedQaUniverseCargoList = new ArrayList<QaUniverseCargo>();
            
            Map<String, String> prgmCdsampleTypeCdMap = new HashMap<String, String>();
            // Sample type codes per program. These must match the codes the processors stamp on
            // records, since writeRecords pairs them by code. Unknown programs get no universes.
            if("MA".equalsIgnoreCase(programCode)){
                    prgmCdsampleTypeCdMap.put("MAP","3");
                    prgmCdsampleTypeCdMap.put("MAN","4");
            }else if("FS".equalsIgnoreCase(programCode)){
                    prgmCdsampleTypeCdMap.put("FSP","5");
                    prgmCdsampleTypeCdMap.put("FSN","6");
            }else if("TF".equalsIgnoreCase(programCode)){
                    prgmCdsampleTypeCdMap.put("TFP","10");
            }else if ("CL".equalsIgnoreCase(programCode)) {
					prgmCdsampleTypeCdMap.put("CLM","7");
			}else if("CD".equalsIgnoreCase(programCode)) {
					prgmCdsampleTypeCdMap.put("CDP","1");
			}else if("LI".equalsIgnoreCase(programCode)) {
					prgmCdsampleTypeCdMap.put("LHP","2");
			}
              	
            // Sample month is the first day of the month before asOfDate. A date on the 15th goes
            // to the 1st of its month, back one day to the prior month's last day, then to the 1st
            // of that prior month.
            Calendar aCalendar = Calendar.getInstance(); 
            aCalendar.setTime(asOfDate);
            aCalendar.set(Calendar.DAY_OF_MONTH, 1);
            aCalendar.add(Calendar.DATE, -1);
			aCalendar.set(Calendar.DAY_OF_MONTH, 1);
			// The time of day comes from QcBatchUtil.CURRENTDATE and not from asOfDate, so the
			// sample month timestamp carries that time.
			aCalendar.set(Calendar.SECOND, QcBatchUtil.CURRENTDATE.getSeconds());
			aCalendar.set(Calendar.MINUTE, QcBatchUtil.CURRENTDATE.getMinutes());
			aCalendar.set(Calendar.HOUR_OF_DAY, QcBatchUtil.CURRENTDATE.getHours());	
            java.util.Date recBeginDtFrom = aCalendar.getTime();
            Timestamp sampleYearMonthDt = new Timestamp(recBeginDtFrom.getTime());
           
            QaUniverseCollection qaUniverseColl = new QaUniverseCollection();
                
            if(prgmCdsampleTypeCdMap != null && !prgmCdsampleTypeCdMap.isEmpty()){
                   
                    for(String sampleTypeCd : prgmCdsampleTypeCdMap.keySet()) {
                            QaUniverseCargo qaUniverseCargo = new QaUniverseCargo();                        
                            qaUniverseCargo.setSampleTypeCd(prgmCdsampleTypeCdMap.get(sampleTypeCd));
                            qaUniverseCargo.setSampleYearMonthDt(sampleYearMonthDt);
                            qaUniverseCargo.setCreateUserId(jobId);
                            //a new universe starts as not successful
                            qaUniverseCargo.setSuccessSw('N');
                            // The new universe is only added to the in-memory collection here. The
                            // insert after the loop means the existing-universe checks below never
                            // see the new rows.
                            qaUniverseColl.add(qaUniverseCargo);
                            try{
	                            // Existing universes with this type and month that have no sample
	                            // requests are deleted. Any universe that has requests is kept and
	                            // marks the run as blocked.
	                            QaUniverseCargo[] qaUniverseCargoArr = this.fetchAllUniverseIdForSampleMonthAndSampleTypeCd(prgmCdsampleTypeCdMap.get(sampleTypeCd),sampleYearMonthDt);
	                            if(qaUniverseCargoArr != null && qaUniverseCargoArr.length > 0){
	                            	boolean requestFound = false;
	                            	for(QaUniverseCargo universeCargo:qaUniverseCargoArr){
	                            		QaSampleRequestCargo requestCargoArr[] =  this.findRequestByUniverseId(universeCargo.getUniverseId());
	                            		if(requestCargoArr!=null && requestCargoArr.length>0){
	                            			requestFound = true;
	                            		}else{
	                            			QaUniverseCollection coll = new QaUniverseCollection();
	                            			coll.setCargo(universeCargo);
	                            			coll.delete();
	                            		}
	                            	}
	                            	// If even one existing universe has requests, the run stops
	                            	// after the others are deleted.
	                            	if(requestFound)
	                            	{
	                            		throw new FrameworkException("Unable to delete all existing Universe, due to presence of Child Record");
	                            	}
	                            }
	                            // A second fetch confirms that nothing remains for this type and
	                            // month; any leftover row also stops the run.
	                            qaUniverseCargoArr = this.fetchAllUniverseIdForSampleMonthAndSampleTypeCd(prgmCdsampleTypeCdMap.get(sampleTypeCd),sampleYearMonthDt);
	                            if(qaUniverseCargoArr != null && qaUniverseCargoArr.length > 0){
	                            	throw new FrameworkException("Unable to delete all existing Universe, due to presence of Child Record");
                            	}
	                        }catch(ApplicationException | FrameworkException e){
		            			// Blocked or failed cleanup is recorded with a "-6" suffix and
		            			// surfaces as a GenericBatchException, not as the original
		            			// exception.
		            			String jobCode = jobId + "-6";
		            			NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, 0L, 0L, CLASS_NAME, 
		        						QcBatchUtil.getExceptionCode(jobCode), QcBatchUtil.getExceptionDescription(jobCode), 
		        						QcBatchUtil.getExceptionDescription(jobCode), jobId.toString().replace("-", ""), "BODY", 0, false);
		            			LOGGER.debug("Inside Writer : End of generateUniverseID() method",e);
		            			throw new GenericBatchException();
		            		}
                   	 
                    }
            }
            
            try {
				// All new universes for the program are inserted in one call. Insert failures are
				// recorded with a "-7" suffix and rethrown unchanged.
				qaUniverseColl.insert();
			}catch(ApplicationException e){
    			String jobCode = jobId + "-7";
    			NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, 0L, 0L, CLASS_NAME, 
						QcBatchUtil.getExceptionCode(jobCode), QcBatchUtil.getExceptionDescription(jobCode), 
						QcBatchUtil.getExceptionDescription(jobCode), jobId.toString().replace("-", ""), "BODY", 0, false);
    			LOGGER.debug("Inside Writer : End of generateUniverseID() method",e);
    			throw e;
    		}catch (FrameworkException e) {
    			String jobCode = jobId + "-7";
    			NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, 0L, 0L, CLASS_NAME, 
						QcBatchUtil.getExceptionCode(jobCode), QcBatchUtil.getExceptionDescription(jobCode), 
						QcBatchUtil.getExceptionDescription(jobCode), jobId.toString().replace("-", ""), "BODY", 0, false);
    			LOGGER.debug("Inside Writer : End of generateUniverseID() method",e);
    			throw e;
    		}
            
            // Returns the collection's results after the insert. This is the list writeRecords
            // needs for matching sample type codes to universe ids.
            generatedQaUniverseCargoList = Arrays.asList(qaUniverseColl.getResults());
            	           
            LOGGER.info("Inside Writer : End of generateUniverseID() method");
            return generatedQaUniverseCargoList;
    }
    
    /**
     * This method returns the universes for the sample type and sample month specified
     * @param sampleTypeCd
     * @param sampleYearMonthDt
     * @return
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public QaUniverseCargo[] fetchAllUniverseIdForSampleMonthAndSampleTypeCd(String sampleTypeCd,Timestamp sampleYearMonthDt)throws ApplicationException, FrameworkException {
            // Selects universes by sample month and sample type code, passed as criteria on a
            // cargo and not as positional parameters.
            QaUniverseCollection qaUniverseColl = new QaUniverseCollection();
            QaUniverseCargo qaUniverseCargo = new QaUniverseCargo();
            qaUniverseCargo.setSampleYearMonthDt(sampleYearMonthDt);
            qaUniverseCargo.setSampleTypeCd(sampleTypeCd);
            qaUniverseColl.setCargo(qaUniverseCargo);
            QaUniverseCargo[] cargos = (QaUniverseCargo[])qaUniverseColl.select("fetchAllUniverseIdForSampleMonthAndSampleTypeCd");
            return cargos;
    }
    /**
     * This method returns the sample requests of the given universe
     * @param universeId
     * @return QaSampleRequestCargo[]
     * @throws ApplicationException
     * @throws FrameworkException
     */
    @Override
	public QaSampleRequestCargo[] findRequestByUniverseId(Long universeId) throws ApplicationException, FrameworkException {
		// Selects the sample requests that reference a universe. generateUniverseID treats any
		// result as a reason not to delete that universe.
		QaSampleRequestCollection qaSampleReqColl = new QaSampleRequestCollection();
		QaSampleRequestCargo qaSampleReqCargo = new QaSampleRequestCargo();
		qaSampleReqCargo.setUniverseId(universeId);
		qaSampleReqColl.setCargo(qaSampleReqCargo);
		QaSampleRequestCargo[] cargos = (QaSampleRequestCargo[]) qaSampleReqColl.select("findByUniverseID");
		return cargos;
	}
    /**
     * This method triggers the universe creation tasks of the program with the sample month
     * and the size of the positive and negative universes.
     * @param programCd
     * @param sampleMonth
     * @param jobId
     * @param positiveUniIdSampleCd
     * @param negativeUniIdSampleCd
     * @throws Exception
     */
    @Override
    public void triggerTaskForUniverseCreation(String programCd, Timestamp sampleMonth,String jobId, String positiveUniIdSampleCd, String negativeUniIdSampleCd) throws Exception {
		// Raises the program's universe-created tasks, each with the sample month and the size of
		// the positive or negative universe.
		long positiveUniverseSize =0L;
		long negativeUniverseSize = 0L;
		// The composite key is split by QcBatchUtil.decomposeCompositeKey, and its first part is
		// used as the universe id whose EDG rows are counted.
		String [] pos = QcBatchUtil.decomposeCompositeKey(positiveUniIdSampleCd);
		if(pos[0]!= null){
			positiveUniverseSize = fetchQaUniverseEdgSize(pos[0]);
		}
		
		// The negative key is optional. When it is null or empty, the negative size stays 0, and
		// MA or FS negative tasks are raised with size 0.
		if(negativeUniIdSampleCd!=null &&!"".equals(negativeUniIdSampleCd)){
			String [] neg = QcBatchUtil.decomposeCompositeKey(negativeUniIdSampleCd);
			if(neg[0]!= null){
				negativeUniverseSize = fetchQaUniverseEdgSize(neg[0]);
			}
		}
		
		Map<String, Object> hshParams = new HashMap<String, Object>();
		Date date =new Date();
		date.setTime(sampleMonth.getTime());
		// The sample month goes into the tasks as text with a two-digit month, a slash and a
		// four-digit year.
		String sampleMonthYear = new SimpleDateFormat("MM/yyyy").format(date);
		// The same office id and the job id as logged-in user go into the shared parameter map for
		// every task raised below.
		hshParams.put("OfficeId", "102629");
		hshParams.put("loggedInUser",jobId);
		if(programCd!=null){
			// The switch is case-sensitive, unlike the rest of the class: "ma" raises no task. A
			// null program code also raises none.
			switch (programCd) {
			case "MA":
				this.createTasksForUniverse(hshParams, QCHCCACTIVEUNIVERSETASK, sampleMonthYear, positiveUniverseSize);	
				this.createTasksForUniverse(hshParams, QCHCCNEGATIVEUNIVERSETASK, sampleMonthYear, negativeUniverseSize);				
				break;
			case "FS":
				// FS raises four tasks: the QA active and negative tasks and the QC active and
				// negative tasks, using the same two sizes.
				this.createTasksForUniverse(hshParams, QASNAPACTIVEUNIVERSETASK, sampleMonthYear, positiveUniverseSize);	
				this.createTasksForUniverse(hshParams, QASNAPNEGATIVEUNIVERSETASK, sampleMonthYear, negativeUniverseSize);
				this.createTasksForUniverse(hshParams, QCSNAPACTIVEUNIVERSETASK, sampleMonthYear, positiveUniverseSize);	
				this.createTasksForUniverse(hshParams, QCSNAPNEGATIVEUNIVERSETASK, sampleMonthYear, negativeUniverseSize);
				break;
			case "CD":
				this.createTasksForUniverse(hshParams, QACCAPACTIVEUNIVERSETASK, sampleMonthYear, positiveUniverseSize);	
				break;
			case "LI":
				this.createTasksForUniverse(hshParams, QALIHEAPACTIVEUNIVERSETASK, sampleMonthYear, positiveUniverseSize);	
				break;
			case "TF":
				this.createTasksForUniverse(hshParams, QATANFACTIVEUNIVERSETASK, sampleMonthYear, positiveUniverseSize);	
				break;
			case "CL":
				this.createTasksForUniverse(hshParams, QASNAPCLAIMSUNIVERSETASK, sampleMonthYear, positiveUniverseSize);	
				break;
			default:
				break;
			}
		}
	}
	/**
	 * Create task with placeholders for the output details.
	 * @param hshParams
	 * @param taskID
	 * @param sampleMonthYear
	 * @param universeSize
	 * @throws GenericRunTimeException
	 */
	private void createTasksForUniverse(Map<String, Object> hshParams, String taskID, String sampleMonthYear, long universeSize) throws GenericRunTimeException {
		// Creates one task through the shared task manager. The placeholders are the sample month
		// text followed by the universe size.
		TmITasks taskManager = TmTaskManager.getInstance();
		try {
				List<String> placeValue = new ArrayList<String>();
				placeValue.add(sampleMonthYear);
				placeValue.add(String.valueOf(universeSize));
				// The caller's map is changed in place. TaskId and PlaceHolders are overwritten
				// for each task, so tasks must be created one after another with this map.
				hshParams.put("TaskId", taskID);
				hshParams.put("PlaceHolders", placeValue);
				taskManager.createTasks(hshParams);
				Debug.println("Task " + taskID + " generated successfully");
		
		} catch (Exception e) {
				Debug.println("Exception while generating a task '" + taskID + "'" + " in QcUniverseBOImpl");
				// Any failure is wrapped in GenericRunTimeException with the original as its
				// cause, so the calling trigger stops at the first task that fails.
				throw new GenericRunTimeException("Exception while generating task in QcUniverseBOImpl:"+e.getMessage(),e);
		}
	}
	
	  /**
	 * This method fetches the QaUniverseEdg size.
	 * @param universeId
	 * @return
	 * @throws GenericBatchException
	 */
   @Override	
	public long fetchQaUniverseEdgSize(String universeId) throws GenericBatchException {
			// Universe size is the number of EDG rows the findById select returns for the id. All
			// matching rows are fetched just to count them.
			LOGGER.info("Inside QcUniverseMlyBOImpl Reader : Start of fetchQaUniverseEdgSize  method to fetch size of universe Edg");
			long universeSize = 0L;
			QaUniverseEdgCollection collection = new QaUniverseEdgCollection();			
			try {
					Object[] params = new Object[] {universeId};
					QaUniverseEdgCargo[] universeEdgCargo = (QaUniverseEdgCargo[]) collection.select("findById", params);
					// A null result counts as 0. Any failure is wrapped in GenericBatchException.
					if(universeEdgCargo != null) {
							universeSize = universeEdgCargo.length;
					}
					LOGGER.info("Inside QcUniverseMlyBOImpl Reader : End of fetchQaUniverseEdgSize method");
					return universeSize;           
			}catch (Exception e) {
					LOGGER.error("Exception occurred in QcUniverseMlyBOImpl : fetchQaUniverseEdgSize method"+e);
					throw new GenericBatchException(e.getMessage(),e);
			}
    }
	  
	/**
	 * Looks up a LIHEAP vendor by id and returns "first last", only the last name when the first
	 * name is null, or an empty string when there is no vendor.
	 */
	private String getLiheapVendorName(long vendorId) throws GenericBatchException {
			LOGGER.info("Inside QcUniverseMlyBOImpl Reader : Start of getLiheapVendorName  method ");
			String name = "";
			PmLiheapVendorCollection collection = new PmLiheapVendorCollection();				
			PmLiheapVendorCargo cargo = new PmLiheapVendorCargo();
			try {
					// The long id is turned into an Integer through its text. Ids outside the int
					// range throw NumberFormatException, which is reported as a
					// GenericBatchException.
					cargo.setSpacesVendorId(Integer.valueOf(String.valueOf(vendorId)));
					collection.setCargo(cargo);
					PmLiheapVendorCargo[] pmLiheapVendorCargo = (PmLiheapVendorCargo[]) collection.select("findByVendorIdHistNav");
					if(pmLiheapVendorCargo != null && pmLiheapVendorCargo.length > 0) {
							// The first name carries a trailing space. If the last name is null,
							// the result keeps that trailing space.
							if(pmLiheapVendorCargo[0].getFirstName() != null) {
									name = pmLiheapVendorCargo[0].getFirstName() + " ";
							}
							if(pmLiheapVendorCargo[0].getLastName() != null) {
									name += pmLiheapVendorCargo[0].getLastName();
							}
					}
					LOGGER.info("Inside QcUniverseMlyBOImpl Reader : End of getLiheapVendorName  method ");
					return name;           
			}catch (Exception e) {
					LOGGER.error("Exception occurred in QcUniverseMlyBOImpl : getLiheapVendorName method"+e);
					throw new GenericBatchException(e.getMessage(),e);
			}
			  
	}
	
	@Override
	public NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
			// Fetches the partition summary stored under the job name.
			Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
			NGBatchJobSummaryVo nGBatchJobSummaryVo=null;
			if(null!=contextUserData){
					nGBatchJobSummaryVo=(NGBatchJobSummaryVo) contextUserData;
			}else {
					// With no stored summary, a fresh empty one is returned. It is not stored
					// back, so changes to it are not shared with other partitions.
					nGBatchJobSummaryVo=new NGBatchJobSummaryVo();
			}
			return nGBatchJobSummaryVo;
	}
	
   @Override
	public void updateUniverseToSuccess(String universeId) throws GenericBatchException {
			// Sets the success switch of one universe to 'Y'. New universes start with 'N' in
			// generateUniverseID.
			QaUniverseCollection collection = new QaUniverseCollection();	
			try {			
					QaUniverseCargo cargo = new QaUniverseCargo();
					// The id arrives as text. A non-numeric value throws NumberFormatException,
					// which is reported as a GenericBatchException.
					cargo.setUniverseId(Long.parseLong(universeId));
					collection.setCargo(cargo);
					QaUniverseCargo[] cargoArr = (QaUniverseCargo[]) collection.select("findByUniverseID");
					// Only the first universe found is updated, through a fresh collection; an
					// unknown id changes nothing and raises no error.
					if(cargoArr != null && cargoArr.length > 0) {
							cargoArr[0].setSuccessSw('Y');
							collection = new QaUniverseCollection();
							collection.setCargo(cargoArr[0]);
							collection.update();
					}           
			}catch (Exception e) {
					LOGGER.error("Exception occurred in QcUniverseMlyBOImpl : updateUniverseToSuccess method"+e);
					throw new GenericBatchException(e.getMessage(),e);
			}
	    }
	  
}
