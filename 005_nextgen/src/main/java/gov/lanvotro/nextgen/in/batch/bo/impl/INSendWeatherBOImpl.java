/*
 * Builds the records for a batch file of LIHEAP weatherization referrals, one record per case. The
 * case lists come from findCaseNumbers, getEDEligibilityDataByDate and getDcCaseProgramDetails,
 * each of which checks the batch summary table to decide whether this job has run before. The
 * get*Data methods load one kind of case or vendor data each and return it keyed by case number.
 * prepareObjects joins those maps into one InWeatherSendInput per case, and setFileParam turns
 * each input into an INSndWeatherOutputRecord. Most lookup failures are written as exception
 * records through NGExceptionHandler, and the batch goes on with whatever data was gathered.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLiheapBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmVendorCaseAssocCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiheapCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPhnDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLiheapBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmAddressCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmLiheapVendorCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmVendorCaseAssocCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchSummaryCargo;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchSummaryCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.beanio.record.INSndWeatherOutputRecord;
import gov.lanvotro.nextgen.in.batch.bo.INSendWeatherBO;
import gov.lanvotro.nextgen.in.batch.vo.InWeatherSendInput;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;

/**
 * This is the BO implementation class for the batch that sends LIHEAP
 * weatherization referrals to the Department of Commerce.
 * 
 */
@Named
public class INSendWeatherBOImpl implements INSendWeatherBO {
	
	/**
	 * As-of date of the run, shared by every method in this bean. Only findCaseNumbers sets it,
	 * and every other method uses it as the timestamp of the exception records it writes. It also
	 * filters the address query, so findCaseNumbers must run before getDcCaseAddressData; until
	 * then the value is null.
	 */
	Timestamp date=null;

	/**
	 * This method fetches the LIHEAP case numbers to be sent for the given
	 * as-of date and heating season.
	 * 
	 * @param asOfDate
	 *            Is the as-of date of the run
	 * @return Is the list of case numbers
	 * @throws ApplicationException .
	 * @throws FrameworkException .
	 * @throws ParseException 
	 */
	public List<Long> findCaseNumbers(Timestamp asOfDate, String jobName,Timestamp liheapHeatingSeason) throws FrameworkException, ApplicationException, ParseException {
		
		// Starts true and becomes false only when the batch summary table already holds a non-null
		// as-of date for this job. The case query receives the flag so it can treat the job's
		// first run differently from later runs.
		boolean FirstRunFlag = true;
		// Saves the run date on the bean so that the later data loads and error logs can use it
		// without taking it as an argument.
		this.date=asOfDate;

        FwBatchSummaryCollection FwBatchSummaryCollection = new FwBatchSummaryCollection();
        Object[] parmForFirstBatchRun = new Object[1];
        FwBatchSummaryCargo FwBatchSummaryCargo = new FwBatchSummaryCargo();
        FwBatchSummaryCargo.setJobId(jobName);
        parmForFirstBatchRun[0] = FwBatchSummaryCargo;	
        // Looks up the latest recorded as-of date for this job id. Only the first returned row is
        // examined, so an empty array or a row with a null date both leave the first-run flag at
        // true.
        FwBatchSummaryCargo cargoForFirstRun[] = (FwBatchSummaryCargo[]) FwBatchSummaryCollection.select("findMaxOfAsOfDateForJobId", parmForFirstBatchRun);

        if (cargoForFirstRun != null && cargoForFirstRun.length > 0) {
            if ((cargoForFirstRun[0].getAsOfDt() != null)) {
                FirstRunFlag = false;
            }
        }
        
        // The named query reads its parameters by position: as-of date, job name, heating season,
        // then the first-run flag. A change to this order must also be made in the query.
        Object[] parms = new Object[4];
        parms[0] = asOfDate;
        parms[1] = jobName;
        parms[2] = liheapHeatingSeason;
        parms[3] = FirstRunFlag;
        

		List<Long> caseNumberList = new ArrayList<Long>();
					EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
					// The loop below reads the array without a null check, so this method relies
					// on select returning an array even when no case matches.
					EdEligibilityCargo edCargoArray[] = (EdEligibilityCargo[]) edEligibilityCollection.select("fetchCaseNumberByLIHEAP", parms);
					for(EdEligibilityCargo  edCargo: edCargoArray){
						caseNumberList.add(edCargo.getCaseNum());
					}

		return caseNumberList;

	}
	
	
	/**
	 * Returns one page of eligibility rows for LIHEAP cases, bounded by queryFromId/queryToId and
	 * continuing after startAfterValue, with at most pageSize rows. It runs the same first-run
	 * check as findCaseNumbers. Unlike the other loaders it does not catch framework or
	 * application exceptions; the caller receives them.
	 */
	public List<EdEligibilityCargo>  getEDEligibilityDataByDate(Timestamp asOfDate, Long queryFromId, Long queryToId, int pageSize, Long startAfterValue, String jobId, Timestamp liheapHeatingSeason)
			throws FrameworkException, ApplicationException {			
		List<EdEligibilityCargo> list = new ArrayList<>();
		
		EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
		
        // Repeats the first-run detection from findCaseNumbers: the flag stays true unless the job
        // already has a batch summary row with a non-null as-of date.
        boolean FirstRunFlag = true;
		
		FwBatchSummaryCollection FwBatchSummaryCollection = new FwBatchSummaryCollection();
        Object[] parmForFirstBatchRun = new Object[1];
        FwBatchSummaryCargo FwBatchSummaryCargo = new FwBatchSummaryCargo();
        FwBatchSummaryCargo.setJobId(jobId);
        parmForFirstBatchRun[0] = FwBatchSummaryCargo;	
        FwBatchSummaryCargo cargoForFirstRun[] = (FwBatchSummaryCargo[]) FwBatchSummaryCollection.select("findMaxOfAsOfDateForJobId", parmForFirstBatchRun);
		
        
        if (cargoForFirstRun != null && cargoForFirstRun.length > 0) {
            if ((cargoForFirstRun[0].getAsOfDt() != null)) {
                FirstRunFlag = false;
            }
        }
        
        // Positional parameters for fetchCaseNumberByLIHEAPByStatus. The fourth slot is always 0L,
        // and the first-run flag comes last, so the parameter order must stay in step with the
        // query.
        Object[] params = { asOfDate, queryFromId, queryToId, 0L, pageSize, startAfterValue,jobId,liheapHeatingSeason,FirstRunFlag };

	        	EdEligibilityCargo edeligibilityCargoArray[] = (EdEligibilityCargo[]) edEligibilityCollection.select("fetchCaseNumberByLIHEAPByStatus", params);
	
	        	// A null or empty result gives an empty list and never null, so callers can
	        	// iterate over it directly.
	        	if(edeligibilityCargoArray!=null && edeligibilityCargoArray.length>0){
	        		list.addAll(Arrays.asList(edeligibilityCargoArray));
	        	}

		return list;
	}
	
	
	/**
	 * This method fetches the details of DcCaseAddress.
	 * 
	 * @param caseNumber
	 * @return Map
	 * @throws GenericBatchException .
	 */
	public Map<Long, DcCaseAddressesCargo> getDcCaseAddressData(List<Long> caseNumber, JobContext jobContext,StepContext stepContext,String jobId)
			throws GenericBatchException {
		DcCaseAddressesCollection dcCaseAddressesCollection = new DcCaseAddressesCollection();
		Map<Long, DcCaseAddressesCargo> caseAddressMap = new HashMap<>();
		DcCaseAddressesCargo dcCaseaddressArray[]=null;
		
			// Copies the boxed case numbers into an array, because the address query takes the
			// whole batch of cases at once instead of one case per call.
			Long caseArray[] = new Long[caseNumber.size()];
			for(int i =0; i < caseNumber.size() ; i++) {
					caseArray[i]=caseNumber.get(i);
			}
			
			Object parms[] = new Object[2];
			// Uses the run date stored by findCaseNumbers as the address filter date; if that
			// method has not run, null is passed here.
			parms[0] =date;
			parms[1] = caseArray;
			try {
			// When the query fails, the error is logged under exception key IN-SWTHR-MLY-1 and the
			// array stays null, so the method returns an empty map and does not throw.
			dcCaseaddressArray = (DcCaseAddressesCargo[]) dcCaseAddressesCollection.select("findByCaseNumberAddressType",parms);
			} catch (FrameworkException | ApplicationException e) {
				NGExceptionHandler.insertExceptionRecord(jobId, date ,
						jobContext.getExecutionId(), stepContext.getStepExecutionId(), "INSendWeatherBOImpl",
						INUtility.getExceptionCode("IN-SWTHR-MLY-1"),
						INUtility.getExceptionDescription("IN-SWTHR-MLY-1"),
						INUtility.getExceptionDescription("IN-SWTHR-MLY-1") + e.getMessage(),
						jobId, "BODY", 0, false);
			} 

			// When a case has several address rows, each put replaces the previous one, so the
			// last row returned for a case is the one kept.
			if (dcCaseaddressArray != null && dcCaseaddressArray.length > 0) {
				for (DcCaseAddressesCargo addressCargo : dcCaseaddressArray) {
					caseAddressMap.put(addressCargo.getCaseNum(), addressCargo);
				}
			}

		return caseAddressMap;
	}
	
	
	/**
	    * This method is used to fetch the LIHEAP details of the cases
	    * @param caseNumber list of case numbers
	    * @return Map of case number to DcLiheapCargo
	    * @throws GenericBatchException .
	    */
	public Map<Long, DcLiheapCargo> getDcLiheapData(List<Long> caseNumber, JobContext jobContext,StepContext stepContext,String jobId)  throws GenericBatchException{
		DcLiheapCollection dcLiHeapsCollection = new DcLiheapCollection();
		Map<Long, DcLiheapCargo> dcLiheapMap = new HashMap<>();
		
			// The LIHEAP details are fetched for all cases in one query; the array holds the case
			// numbers in list order.
			Long caseArray[] = new Long[caseNumber.size()];
			for(int i =0; i < caseNumber.size() ; i++) {
				caseArray[i]=caseNumber.get(i);
			}
			Object parms[] = new Object[1];
			parms[0] = caseArray;
    		try {
	  			DcLiheapCargo dcLiheapArray[] = (DcLiheapCargo[]) dcLiHeapsCollection.select("findByCaseNumberArray",parms);
	  			
	  			// As with the addresses, a later row for the same case replaces an earlier one. If
	  			// the query fails, the map stays empty and the error is logged.
	  			if (dcLiheapArray != null && dcLiheapArray.length > 0) {
					for (DcLiheapCargo cargo : dcLiheapArray) {
						dcLiheapMap.put(cargo.getCaseNum(), cargo);
					}
				
	  			}
    		} catch (FrameworkException | ApplicationException e) {
				NGExceptionHandler.insertExceptionRecord(jobId, date ,
						jobContext.getExecutionId(), stepContext.getStepExecutionId(), "INSendWeatherBOImpl",
						INUtility.getExceptionCode("IN-SWTHR-MLY-1"),
						INUtility.getExceptionDescription("IN-SWTHR-MLY-1"),
						INUtility.getExceptionDescription("IN-SWTHR-MLY-1") + e.getMessage(),
						jobId, "BODY", 0, false);
			} 
	  		return dcLiheapMap;
	}
	
	/**
	    * This method retrieves the head of household details of the cases
	    * @param caseNumber 
	    * @return List of DcCaseIndividualCargo
	    * @throws GenericBatchException .
	    */
	 public List<DcCaseIndividualCargo> getDcCaseIndvData(List<Long> caseNumber, JobContext jobContext,StepContext stepContext,String jobId) throws GenericBatchException {
		 	DcCaseIndividualCollection dcCaseIndvCollection = new DcCaseIndividualCollection();
		 	List<DcCaseIndividualCargo> list = new ArrayList<>();
		 	
		 	// Runs one head-of-household query per case. A failure on one case is logged and
		 	// skipped, and the loop carries on with the remaining cases.
		 	for(Long caseNum : caseNumber) {
		 		DcCaseIndividualCargo dcCaseIndvCargo=new DcCaseIndividualCargo();
		 		dcCaseIndvCargo.setCaseNum(caseNum);
		 		Object parms[] = new Object[1];
		 		parms[0] = dcCaseIndvCargo;
		 		
		 		try {
			 		DcCaseIndividualCargo dcCaseIndvCargoArray[] = (DcCaseIndividualCargo[]) dcCaseIndvCollection.select("findByHeadOfHouse",parms);
			 		
			 		if(dcCaseIndvCargoArray != null && dcCaseIndvCargoArray.length > 0) {
						// The result is a flat list, not a map. All rows returned for a case are
						// added, so one case can contribute more than one entry.
						list.addAll(Arrays.asList(dcCaseIndvCargoArray));
			 		}
		 		} catch (FrameworkException | ApplicationException e) {
                    // This handler writes a fixed code TECH001 and its own message text instead of
                    // the IN-SWTHR-MLY-1 lookup used by the other loaders.
                    NGExceptionHandler.insertExceptionRecord(jobId, date ,
                                                             jobContext.getExecutionId(), stepContext.getStepExecutionId(), "INSendWeatherBOImpl", "TECH001",
                                                             "Process Exception" ,
                                                             "Error caused while processing a case to be sent to Department of Commerce "+ e.getMessage(),
                                                             jobId, "BODY", 0, false);
		 		} 
		 	}
		 	
		return list;
	 }
	 
	 /**
	    * This method retrieves the latest Phone Details of each case
	    * @param caseNumber 
	    * @return Map of case number to DcPhnDetailsCargo
	    * @throws GenericBatchException .
	    */
		public Map<Long, DcPhnDetailsCargo> getDcPhoneData(List<Long> caseNumber,JobContext jobContext,StepContext stepContext,String jobId) throws GenericBatchException{
			DcPhnDetailsCollection dcPhnCollection = new DcPhnDetailsCollection();
            Map<Long, DcPhnDetailsCargo> dcPhnDetailsCargoMap=new HashMap<>();
            // One parameter array is reused for every case; each iteration overwrites slot 0
            // before calling select.
            Object[] parms = new Object[1];

            for(int i =0; i < caseNumber.size() ; i++) {
            	Long caseNum=caseNumber.get(i);
            	parms[0] = caseNum;
            	try
    			{
        			// Clears the shared collection before each select so that rows from the
        			// previous case do not carry over into this one.
        			dcPhnCollection.clear();
        			DcPhnDetailsCargo[] dcPhnCargoArray=(DcPhnDetailsCargo[]) dcPhnCollection.select("findByCaseNumOrderByDate",parms);
        			if(dcPhnCargoArray!=null  && dcPhnCargoArray.length>0)
        			{
        				// Keeps only the first row the date-ordered query returns; a case with no
        				// phone rows gets no map entry.
        				dcPhnDetailsCargoMap.put(caseNum, dcPhnCargoArray[0]);
        			}
    			}catch (FrameworkException | ApplicationException e) {
    				NGExceptionHandler.insertExceptionRecord(jobId, date ,
    						jobContext.getExecutionId(), stepContext.getStepExecutionId(), "INSendWeatherBOImpl",
    						INUtility.getExceptionCode("IN-SWTHR-MLY-1"),
    						INUtility.getExceptionDescription("IN-SWTHR-MLY-1"),
    						INUtility.getExceptionDescription("IN-SWTHR-MLY-1") + e.getMessage(),
    						jobId, "BODY", 0, false);
    			} 
            }
			
			return dcPhnDetailsCargoMap;
		}
		
	/**
	    * This method retrieves the LIHEAP vendor details of each case
	    * @param caseNumberList 
	    * @return Map of case number to PmLiheapVendorCargo
	    * @throws GenericBatchException .
	    */
		public Map<Long, PmLiheapVendorCargo> getProviderData(List<Long> caseNumberList, JobContext jobContext,StepContext stepContext,String jobId) throws GenericBatchException {
			PmLiheapVendorCollection pmProvidersCollection  = new PmLiheapVendorCollection();
			
			Map<Long, PmLiheapVendorCargo> providerCargoMap = new HashMap<>();
			Object[] parms = new Object[1];
			for (Long caseNumber : caseNumberList) {
				parms[0] = caseNumber;
    		try {
        			// Same per-case pattern as the phone loader: clear the reused collection,
        			// query, keep only row 0, and log and skip any case whose query fails.
        			pmProvidersCollection.clear();
        			PmLiheapVendorCargo[] liheapVendorCargos = (PmLiheapVendorCargo[])pmProvidersCollection.select("findVendorIdByCaseNumberHistNavInd", parms);
        			if(liheapVendorCargos != null && liheapVendorCargos.length>0) {
        				providerCargoMap.put(caseNumber, liheapVendorCargos[0]);
        			}
				}catch (FrameworkException | ApplicationException e) {
					NGExceptionHandler.insertExceptionRecord(jobId, date ,
							jobContext.getExecutionId(), stepContext.getStepExecutionId(), "INSendWeatherBOImpl",
							INUtility.getExceptionCode("IN-SWTHR-MLY-1"),
							INUtility.getExceptionDescription("IN-SWTHR-MLY-1"),
							INUtility.getExceptionDescription("IN-SWTHR-MLY-1") + e.getMessage(),
							jobId, "BODY", 0, false);
				} 
			}
			
			return providerCargoMap;
		}
		
	/**
	    * This method retrieves the Vendor CaseAssoc details
	 * @param caseNumberList 
	    * @return Map of case number to PmVendorCaseAssocCargo
	    * @throws GenericBatchException .
	    */
		public Map<Long, PmVendorCaseAssocCargo> getPmVendorAssocData(List<Long> caseNumberList, JobContext jobContext,StepContext stepContext,String jobId) throws GenericBatchException{
			PmVendorCaseAssocCollection assocCollection = new PmVendorCaseAssocCollection();
			
			Map<Long, PmVendorCaseAssocCargo> liheapVendorCargosMap = new HashMap<>();
			Object[] parms = new Object[1];
			for (Long caseNumber : caseNumberList) {
				parms[0] = caseNumber;
			try  {
				assocCollection.clear();
				// Returns the vendor association rows for the case. Only the first row is kept,
				// and setFileParam reads its payment type.
				PmVendorCaseAssocCargo[] caseAssocCargos = (PmVendorCaseAssocCargo[]) assocCollection.select("findVendorDetailsByCase", parms);
					if(caseAssocCargos != null && caseAssocCargos.length>0) {
						liheapVendorCargosMap.put(caseNumber, caseAssocCargos[0]);  
					}
			} catch (FrameworkException | ApplicationException e) {
				NGExceptionHandler.insertExceptionRecord(jobId, date ,
						jobContext.getExecutionId(), stepContext.getStepExecutionId(), "INSendWeatherBOImpl",
						INUtility.getExceptionCode("IN-SWTHR-MLY-1"),
						INUtility.getExceptionDescription("IN-SWTHR-MLY-1"),
						INUtility.getExceptionDescription("IN-SWTHR-MLY-1") + e.getMessage(),
						jobId, "BODY", 0, false);
			} 
		}
			return liheapVendorCargosMap;
		}
		
		
	/**
	    * This method retrieves the provider Address details of each case
	    * @param caseNumber 
	    * @return Map of case number to PmAddressCargo
	    * @throws GenericBatchException .
	    */
		public Map<Long, PmAddressCargo> getProviderAddressData(List<Long> caseNumber, JobContext jobContext,StepContext stepContext,String jobId) throws GenericBatchException {
			PmAddressCollection addressCollection= new PmAddressCollection();
			Map<Long, PmAddressCargo> pmAddressMap=new HashMap<>();
			Object[] parms = new Object[1];
			for(Long caseNum: caseNumber) {
				parms[0] = caseNum;
			try {
				addressCollection.clear();
				// Fetches the vendor address for the case, one case per query. The first row
				// supplies the vendor city that setFileParam writes out.
				PmAddressCargo[] addressCargos= (PmAddressCargo[]) addressCollection.select("findByCaseNumberHistNavIndVendorId", parms);
				
				if(addressCargos != null && addressCargos.length>0) {
					pmAddressMap.put(caseNum, addressCargos[0]);
				}
			} catch (FrameworkException | ApplicationException e) {
				NGExceptionHandler.insertExceptionRecord(jobId, date ,
						jobContext.getExecutionId(), stepContext.getStepExecutionId(), "INSendWeatherBOImpl",
						INUtility.getExceptionCode("IN-SWTHR-MLY-1"),
						INUtility.getExceptionDescription("IN-SWTHR-MLY-1"),
						INUtility.getExceptionDescription("IN-SWTHR-MLY-1") + e.getMessage(),
						jobId, "BODY", 0, false);
			} 
			}
		return pmAddressMap;
		}
		
	/**
	    * Builds one InWeatherSendInput per case from the fetched case data.
	    * @param caseNumList 
	    * @return List of InWeatherSendInput
	    */
	   public List<InWeatherSendInput> prepareObjects(Map<Long, EdEligibilityCargo> caseMap,Map<Long, DcCaseAddressesCargo> dcCaseAddressMap,
	   		  Map<Long, DcLiheapCargo> dcLiheapMap,Map<Long, DcPhnDetailsCargo> dcphonedetailsMap,Map<Long, PmLiheapVendorCargo> pmLiheapVendorMap,
	   		  Map<Long, PmAddressCargo> pmAddressMap,Map<Long, PmVendorCaseAssocCargo> pmVendorCaseAssocMap,
	   		  Map<Long, DcCaseIndividualCargo> dcCaseIndvMap, List<Long> caseNumList,List<Long> providerid){
	      // Joins the per-case maps on case number, keeping the order of caseNumList. The
	      // providerid argument is not read.
	      List<InWeatherSendInput> preparedList;
	    	InWeatherSendInput inWeatherSendInput=null;
	    	preparedList=new  ArrayList<InWeatherSendInput>();
	          
	    		// A null or empty case list yields an empty list, not null.
	    		if(caseNumList != null && caseNumList.size()>0)
	    		{
	    			for(Long caseNumber : caseNumList){
	    				inWeatherSendInput=new InWeatherSendInput();
	    				// A case missing from any map gets a null in that slot. setFileParam
	    				// checks most of these slots for null before reading them.
	    				inWeatherSendInput.setNewEligibility(caseMap.get(caseNumber));
		    			inWeatherSendInput.setCaseNumber(caseNumber);
		    			inWeatherSendInput.setDcCaseIndividualCargo(dcCaseIndvMap.get(caseNumber));
		    			inWeatherSendInput.setDcCaseAddressCargo(dcCaseAddressMap.get(caseNumber));
		    			inWeatherSendInput.setDcPhnDetailsCargo(dcphonedetailsMap.get(caseNumber));
		    			inWeatherSendInput.setPmVendorCaseAssocCargo(pmVendorCaseAssocMap.get(caseNumber));
		    			inWeatherSendInput.setDcLiheapCargo(dcLiheapMap.get(caseNumber));
		    			inWeatherSendInput.setPmLiheapVendorCargo(pmLiheapVendorMap.get(caseNumber));
		    			inWeatherSendInput.setPmAddressCargo(pmAddressMap.get(caseNumber));
		    			preparedList.add(inWeatherSendInput);
	    			}
	    			
	    		}
	    	
			return preparedList;
	    }
	   
	  /**
	    * This method is used to find the list of Cases to be sent for weatherization on a program status change
	  * @param caseNumbList
	  * @param asOfDate 
	  * @return List of case numbers
		    * @throws GenericBatchException .
		    */
	   public List<Long> getDcCaseProgramDetails(Timestamp asOfDate,List<Long> caseNumbList,String jobId,Timestamp liheapHeatingSeason,JobContext jobContext,StepContext stepContext) throws GenericBatchException
	   {
		   // Same first-run rule as the other case finders, but a failure here is logged and gives
		   // an empty list instead of being thrown.
		   boolean FirstRunFlag = true;
		   FwBatchSummaryCollection FwBatchSummaryCollection = new FwBatchSummaryCollection();
		   Object[] parmForFirstBatchRun = new Object[1];
		   
		   FwBatchSummaryCargo FwBatchSummaryCargo = new FwBatchSummaryCargo();
		   FwBatchSummaryCargo.setJobId(jobId);
		   parmForFirstBatchRun[0] = FwBatchSummaryCargo;	

		   List<Long> caseNumList = new ArrayList<Long>();
		   
		   try
		   {
			   FwBatchSummaryCargo cargoForFirstRun[] = (FwBatchSummaryCargo[]) FwBatchSummaryCollection.select("findMaxOfAsOfDateForJobId", parmForFirstBatchRun);

			   if (cargoForFirstRun != null && cargoForFirstRun.length > 0) {
				   if ((cargoForFirstRun[0].getAsOfDt() != null)) {
					   FirstRunFlag = false;
				   }
			   }
			   
			   DcCaseProgramCollection caseProgramCollection = new DcCaseProgramCollection();
			   Object params[] = new Object[5];
			   // Unboxes each case number into a primitive long array, which is the form the
			   // program-status-change query receives in parameter 0.
			   long caseNumArray[]=new long[caseNumbList.size()];
			   for(int i =0; i < caseNumbList.size() ; i++) {	
				   caseNumArray[i] =(long) caseNumbList.get(i);
			   }
			   
			   params[0] = caseNumArray;
			   params[1] = asOfDate;
			   params[2] = jobId;
			   params[3] = liheapHeatingSeason;
			   params[4]= FirstRunFlag;
			   
			   // Returns the cases whose program status changed within the window set by the as-of
			   // date, heating season and first-run flag; one case number is taken from each row.
			   DcCaseProgramCargo[] programCargos = (DcCaseProgramCargo[]) caseProgramCollection.select("findCasesForWeatherizationOnProgStatusChange", params);
			   
			   if (programCargos != null && programCargos.length > 0) 
				   for (DcCaseProgramCargo programCargo : programCargos)
					   caseNumList.add(programCargo.getCaseNum());
		   }catch (FrameworkException | ApplicationException e) {
               NGExceptionHandler.insertExceptionRecord(jobId, date ,
                                                        jobContext.getExecutionId(), stepContext.getStepExecutionId(), "INSendWeatherBOImpl",
                                                        INUtility.getExceptionCode("IN-SWTHR-MLY-1"),
                                                        INUtility.getExceptionDescription("IN-SWTHR-MLY-1"),
                                                        INUtility.getExceptionDescription("IN-SWTHR-MLY-1") + e.getMessage(),
                                                        jobId, "BODY", 0, false);
		   } 
		   
		   return caseNumList;
	   }
	   
	   /**
	    * This method provides the file field details
	   * @param obj
	   * @param nGBatchJobSummaryVo
	   * @return INSndWeatherOutputRecord
		    * @throws GenericBatchException 
		    */
		public INSndWeatherOutputRecord setFileParam(InWeatherSendInput obj,NGBatchJobSummaryVo nGBatchJobSummaryVo,JobContext jobContext,StepContext stepContext,String jobId)
				throws GenericBatchException {
			// Fills one output record for a single case. A field is set only when its source data
			// is present and its code is recognised, so unmatched codes leave the field at the
			// record's default.
			INSndWeatherOutputRecord iNSndWeatherOutputRecord=new INSndWeatherOutputRecord();
			// The referral counter goes up before any data is read, so it counts every call,
			// including those with a null input or a failure partway through.
			nGBatchJobSummaryVo.updateCountMap("Total number of referrals sent to Department of Commerce");

			String tempFuelType="";
			String finalFuelType="";
			INUtility inUtility = new INUtility();

			// Any exception in the block below is logged, and the record is returned with whatever
			// fields were filled before the failure.
			try{
				if (obj != null) {
					
					// Reads the head of household's current individual row. A null
					// head-of-household cargo throws here and is caught below, leaving every field
					// of the record unset.
					DcIndvCargo cargo = getDcIndvCargoRecord(obj.getDcCaseIndividualCargo().getIndvId());
					if(cargo!=null) {
						iNSndWeatherOutputRecord.setSsn(cargo.getSsn());  
						// Name is written as last, first, middle and suffix with single spaces
						// between them; checkForNull guards each part against null.
						iNSndWeatherOutputRecord.setName(inUtility.checkForNull(cargo.getLastName()) + " " + inUtility.checkForNull(cargo.getFirstName()) + " " + inUtility.checkForNull(cargo.getMidName()) + " " + inUtility.checkForNull(cargo.getSufxName()));
					}
					if(obj.getDcCaseAddressCargo()!=null)
					{
					// Both address lines are joined with one space; city and state are set only
					// when they are not empty.
					iNSndWeatherOutputRecord.setAddress(inUtility.checkForNull(obj.getDcCaseAddressCargo().getAddrLine1())+" "+inUtility.checkForNull(obj.getDcCaseAddressCargo().getAddrLine2()));
					if (!FwUtil.isNothing(obj.getDcCaseAddressCargo().getAddrCity())) {
						iNSndWeatherOutputRecord.setCity(obj.getDcCaseAddressCargo().getAddrCity());
					}
					if (!FwUtil.isNothing(obj.getDcCaseAddressCargo().getAddrStateCd())) {
						iNSndWeatherOutputRecord.setState(obj.getDcCaseAddressCargo().getAddrStateCd());
					}
					   
					// ZIP+4 is written without a separator, for example 46204 and 1234 become
					// 462041234.
					iNSndWeatherOutputRecord.setZipCode(inUtility.checkForNull(obj.getDcCaseAddressCargo()
							.getAddrZip5())+""+inUtility.checkForNull(obj.getDcCaseAddressCargo().getAddrZip4()));
					
					//Set CountyCd with leading zero, if county code is single digit 
					if (!FwUtil.isNothing(obj.getDcCaseAddressCargo().getAddrCountyCd())) {
					// Pads a one-character county code to two characters, so 7 becomes 07 while 12
					// is left as it is.
					if(obj.getDcCaseAddressCargo().getAddrCountyCd().length()<2){
					   iNSndWeatherOutputRecord.setCounty("0"+obj.getDcCaseAddressCargo().getAddrCountyCd());
					}else {
						iNSndWeatherOutputRecord
						.setCounty(obj.getDcCaseAddressCargo().getAddrCountyCd());  
					}
					}
					}
				
					// Household size is the count of current case-individual rows, formatted to
					// width 2.
					iNSndWeatherOutputRecord.setNumberOfPersons(inUtility.checkForNull(inUtility.formatNumber(getNumberOfPersons(obj.getCaseNumber()),2)));
					
					if (obj.getNewEligibility()!= null) {																												
						if (!FwUtil.isNothing(obj.getNewEligibility().getCgStatusCd())) {
							// Status code AP maps to 01, and TN is resolved by getCaseStatus from
							// notice reasons, residency and death date. Any other status code
							// leaves the field unset.
							if ("AP".equalsIgnoreCase(obj.getNewEligibility().getCgStatusCd())) {
								iNSndWeatherOutputRecord.setStatus("01");
							}else if ("TN".equalsIgnoreCase(obj.getNewEligibility().getCgStatusCd())) {
								iNSndWeatherOutputRecord.setStatus(getCaseStatus(obj.getNewEligibility(), obj.getDcCaseIndividualCargo().getIndvId()));
							}
						}
						// This check comes after the status mapping, so an activity type of RE
						// always gives status 08 and replaces 01 or the TN result.
						if (!FwUtil.isNothing(obj.getNewEligibility().getActivityType()) &&
								"RE".equalsIgnoreCase(obj.getNewEligibility().getActivityType())) {
							iNSndWeatherOutputRecord.setStatus("08");
						}


						if (obj.getNewEligibility().getDiActionDt() != null) {
							// Copies the disposition action date into a calendar and back into a
							// Date before formatting it as eight digits, month, day and year.
							GregorianCalendar cal = (GregorianCalendar) Calendar.getInstance();  
							cal.setTime(obj.getNewEligibility().getDiActionDt());
							Date yearFirstDate = cal.getTime();
							SimpleDateFormat df = new SimpleDateFormat("MMddyyyy");
							String yearFirstDateStr = df.format(yearFirstDate);
							iNSndWeatherOutputRecord
							.setActionDate(inUtility.checkForNull(yearFirstDateStr));
												
							// The target group is computed only when an action date exists,
							// because ages are measured at that date.
							iNSndWeatherOutputRecord.setTargetGroup(inUtility
									.checkForNull(getTargetGroup(
											obj.getCaseNumber(),
											obj.getNewEligibility()
												.getDiActionDt(), jobContext, stepContext, jobId)));
						}
						// Adjusted income from the LIHEAP budget, formatted to width 5; it is 0
						// when there is no budget row or the amount is not positive.
						iNSndWeatherOutputRecord.setIncome(inUtility
										.formatNumber((getEdAdjustIncome(obj.getNewEligibility())),5));
					}
					if(obj.getPmVendorCaseAssocCargo()!=null &&
							!FwUtil.isNothing(obj.getPmVendorCaseAssocCargo().getPaymentType())){
						
						// Maps the payment type from the vendor association: VP to 01, LS to 02,
						// RP to 03, MP to 04 and EO to 05. Any other value leaves the field unset.
						switch (obj.getPmVendorCaseAssocCargo().getPaymentType()) {
						case "VP":
							iNSndWeatherOutputRecord.setPaymentType("01");
							break;
						case "MP":
							iNSndWeatherOutputRecord.setPaymentType("04");
							break;
						case "LS":
							iNSndWeatherOutputRecord.setPaymentType("02");
							break;
						case "EO":
							iNSndWeatherOutputRecord.setPaymentType("05");
							break;
						case "RP":
							iNSndWeatherOutputRecord.setPaymentType("03");
							break;

						default:
							break;
						}
					}
					if (obj.getDcLiheapCargo() != null) {
						
						if (!FwUtil.isNothing(obj.getDcLiheapCargo().getTypHomeCd())) {
							// Maps the home type: HS to 01, MH to 02, DP to 03 and AB to 04. Any
							// other code leaves the field unset.
							switch (obj.getDcLiheapCargo().getTypHomeCd()) {
								case "AB":
									iNSndWeatherOutputRecord.setBuildingType("04");
									break;
								case "DP":
									iNSndWeatherOutputRecord.setBuildingType("03");
									break;
								case "HS":
									iNSndWeatherOutputRecord.setBuildingType("01");
									break;
								case "MH":
									iNSndWeatherOutputRecord.setBuildingType("02");
									break;
									
								default:
									break;
							}
						}
						// Fuel codes are appended primary first and then secondary. For example,
						// NG primary with EC secondary gives 0204. An unknown code adds nothing.
						if (!FwUtil.isNothing(obj.getDcLiheapCargo().getPrimaryHeatCd()))
						{
							tempFuelType= obj.getDcLiheapCargo().getPrimaryHeatCd();
							finalFuelType=getFuelType(tempFuelType,finalFuelType);
						}

						if (!FwUtil.isNothing(obj.getDcLiheapCargo().getSecondaryHeat()))
						{
							tempFuelType= obj.getDcLiheapCargo().getSecondaryHeat();
							finalFuelType=getFuelType(tempFuelType,finalFuelType);						
						}
						// When neither heat code maps to a value, the fuel type field is left
						// unset instead of being set to an empty string.
						if(!FwUtil.isNothing(finalFuelType)){
							iNSndWeatherOutputRecord.setFuelType(finalFuelType);
						}
						if (!FwUtil.isNothing(obj.getDcLiheapCargo().getEstimatedCostHeating())) {
							String estimatedCostOfHeating = "";
							char estimatedCostOfHeatingChangedSw = '\0';
							// Uses the new estimated heating cost only when the change switch is
							// Y. For N, for any other character or when unset, the original
							// estimate is used.
							estimatedCostOfHeatingChangedSw = obj.getDcLiheapCargo()
									.getChangeEstCostHeatingSw();
							if (estimatedCostOfHeatingChangedSw != '\0') {
								if (estimatedCostOfHeatingChangedSw == 'Y')
									estimatedCostOfHeating = obj.getDcLiheapCargo()
									.getNewEstimatedCostHeating().trim();
								else
									estimatedCostOfHeating = obj.getDcLiheapCargo()
									.getEstimatedCostHeating().trim();
							} else
								estimatedCostOfHeating = obj.getDcLiheapCargo()
								.getEstimatedCostHeating().trim();
							// Caps the cost at 9999.00, so that after truncation it still fits the
							// four-digit field; 12345.67 becomes 9999.
							if(Double.parseDouble(estimatedCostOfHeating.trim())>9999.00)
								estimatedCostOfHeating="9999.00";
							
							// Drops cents by casting to long before formatting to width 4, so
							// 850.75 becomes 850.
							iNSndWeatherOutputRecord.setEstimatedCostOfHeat(inUtility.formatNumber
									(((long) Double.parseDouble(estimatedCostOfHeating.trim())),4));
						}
						if (!FwUtil.isNothing(obj.getDcLiheapCargo().getOwnRentHmCd())) {
							char rentInclSw = '\0';
							// OW maps to 01. RT maps to 03 when rent includes heat (Y) and to 02
							// when it does not (N); a renter with the switch unset gets no
							// ownership value.
							switch (obj.getDcLiheapCargo().getOwnRentHmCd()) {
								case "OW":
									iNSndWeatherOutputRecord.setResidenceOwnerShips("01");
									break;
								case "RT":
									rentInclSw = obj.getDcLiheapCargo().getRntIncludeHeatingSw();
									if (rentInclSw != '\0') {
										if (rentInclSw == 'Y')
											iNSndWeatherOutputRecord.setResidenceOwnerShips("03");
										else if (rentInclSw == 'N')
											iNSndWeatherOutputRecord.setResidenceOwnerShips("02");
									}
									break;
									
								default:
									break;
							}
						}
					}
					if(obj.getDcPhnDetailsCargo()!=null && !FwUtil.isNothing(obj.getDcPhnDetailsCargo().getPhnNum())){						
						iNSndWeatherOutputRecord.setPhoneNumber(obj.getDcPhnDetailsCargo().getPhnNum());
					}																										
					
					if(obj.getPmLiheapVendorCargo()!=null){
						// Uses the business name when one is present; otherwise the vendor name is
						// first and last name joined by a space.
						if(!FwUtil.isNothing(obj.getPmLiheapVendorCargo().getBusinessName())){
							iNSndWeatherOutputRecord.setVendorName(inUtility.checkForNull(
									obj.getPmLiheapVendorCargo().getBusinessName()));
						}else {
							iNSndWeatherOutputRecord.setVendorName(inUtility.checkForNull(
									obj.getPmLiheapVendorCargo().getFirstName())+" "+inUtility.checkForNull(
											obj.getPmLiheapVendorCargo().getLastName()));	
						}
					}
					
					if(obj.getPmAddressCargo()!=null){
						iNSndWeatherOutputRecord.setVendorCity(inUtility.checkForNull(
								obj.getPmAddressCargo().getAddrCity()));
					}
				}
			}catch(Exception e){
				// Catches every exception, not only framework ones, so one bad case is logged and
				// the batch goes on to the next case.
				NGExceptionHandler.insertExceptionRecord(jobId, date ,
						jobContext.getExecutionId(), stepContext.getStepExecutionId(), "INSendWeatherBOImpl",
						INUtility.getExceptionCode("IN-SWTHR-MLY-1"),
						INUtility.getExceptionDescription("IN-SWTHR-MLY-1"),
						INUtility.getExceptionDescription("IN-SWTHR-MLY-1") + e.getMessage(),
						jobId, "BODY", 0, false);
			}
			
			return iNSndWeatherOutputRecord;
		}
		
			/** This private method is used to get DC_INDV_CARGO record 
	  *  @param indvId
	  *  @return DcIndvCargo Object
	  * **/
	 private DcIndvCargo getDcIndvCargoRecord(long indvId) throws FrameworkException, ApplicationException{
		 // Returns the first current row for the individual, or null when there is none.
		 // Exceptions go to the caller, which here is the catch in setFileParam.
		 DcIndvCargo indvCargo=null;
		 DcIndvCargo queryCargo = new DcIndvCargo();
		 DcIndvCollection dcIndvCollection = new DcIndvCollection();
		 queryCargo.setIndvId(indvId);
		 
		 Object[] parameter = new Object[1];
		 parameter[0]= queryCargo;
		 
		 DcIndvCargo dcIndvCargos[] = (DcIndvCargo[]) dcIndvCollection.select("findByIndvIdCurRow", parameter);
			
			if(dcIndvCargos!=null && dcIndvCargos.length>0)
			{
				indvCargo= dcIndvCargos[0];
			}
			
		 
		 return indvCargo;
	 }
		/** This private method is used to get target group string according to business rules
		 * @param caseNum
	  *  @param  authDate
	  * **/
	
	private String getTargetGroup(long caseNum,Timestamp authDate,JobContext jobContext,StepContext stepContext,String jobID) throws ApplicationException {
		// Builds a string of pairs, each a category digit followed by a count, over the case's
		// current members: 1 elderly (60 or older), 2 disabled, 3 aged 2 or under, 4 aged 3 to 4,
		// 5 alien citizenship, 6 none of these. A person may count in several categories.
		String finalTargetGroup = "";
		int grandCount = 0;
		int grandElderlyCount = 0;
		int grandLessThanTwoCount = 0;
		int grandTwoToFiveCount = 0;
		int grandDisabledCount = 0;
		int grandMigrantCount = 0;
		int noneOfTheAbove = 0;

		try {
			 DcCaseIndividualCargo dcCaseIndvCargo=new DcCaseIndividualCargo();
			 DcCaseIndividualCollection individualCollection = new DcCaseIndividualCollection();
			 dcCaseIndvCargo.setCaseNum(caseNum);
			 Object params[] = new Object[1];
			 params[0] = dcCaseIndvCargo;
			 // Loads the current members of the case. With none, every count stays zero and the
			 // result is 60.
			 DcCaseIndividualCargo caseIndividualCargos[] = (DcCaseIndividualCargo[]) individualCollection.select("findByCaseNumberCurrRow",params);
				if(caseIndividualCargos!=null && caseIndividualCargos.length>0)
				{
					List<Long> indvInCaseList = new ArrayList<Long>();
					for(DcCaseIndividualCargo cargoItr : caseIndividualCargos)
						indvInCaseList.add(cargoItr.getIndvId());
					
					for(long indvId : indvInCaseList)
					{
						
						// Per-person flags are reset for each member; they are used only to decide
						// whether this member falls into none of the categories.
						int elderlyCount = 0;
						int lessThanTwoCount = 0;
						int twoToFiveCount = 0;
						int disabledCount = 0;
						int migrantCount = 0;
						
						 DcIndvCollection dcIndvCollection = new DcIndvCollection();
						 DcIndvCargo cargo = new DcIndvCargo();
						 cargo.setIndvId(indvId);
						 Object parms[] = new Object[1];
						 parms[0] = cargo;
						 DcIndvCargo dcIndvCargos[] = (DcIndvCargo[]) dcIndvCollection.select("findByIndvIdCurRowCache",parms);
							if(dcIndvCargos!=null && dcIndvCargos.length>0) {
								// Age is taken only when the individual row is found; without it
								// the person cannot count as elderly or young, but the disability
								// and citizenship checks below still run.
								LocalDate birthdate = new LocalDate(
										dcIndvCargos[0].getDobDt().getYear(),
										dcIndvCargos[0].getDobDt().getMonth()+1,
										dcIndvCargos[0].getDobDt().getDate());

								// Adds one to the month because java.util.Date months start at 0
								// while Joda LocalDate months start at 1.
								LocalDate diActionCalcDate = new LocalDate(
										authDate.getYear(), authDate.getMonth()+1,
										authDate.getDate());

								// Whole years between birth and the action date, so a person whose
								// 60th birthday falls on the action date already counts as
								// elderly.
								Period period = new Period(birthdate, diActionCalcDate,
										PeriodType.yearMonthDay());
								if (period.getYears() >= 60) {
									elderlyCount++;
									grandElderlyCount++;
								}
								// Ages 0 to 2 fall in group 3 and ages 3 and 4 in group 4. Age 5
								// and older fall in neither group.
								if (period.getYears() <= 2) {
									lessThanTwoCount++;
									grandLessThanTwoCount++;
								}
								if (period.getYears() > 2 && period.getYears() < 5) {
									twoToFiveCount++;
									grandTwoToFiveCount++;
								}
								
							}
							 DcDisabilityCollection disabilityCollection = new DcDisabilityCollection();
							 Object paramDisability[] = new Object[3];
							 paramDisability[0] = indvId;
							 paramDisability[1] = authDate;
							 paramDisability[2] = authDate;
							 // Any disability row matching the individual, with the action date
							 // passed in both date slots, marks the person as disabled.
							 DcDisabilityCargo[] dcDisabilityCargos =  (DcDisabilityCargo[]) disabilityCollection.select("findByIndvIdMAExtract", paramDisability);
							 if (dcDisabilityCargos != null && dcDisabilityCargos.length>0) {
								 disabledCount++;
								 grandDisabledCount++;
							}
							 
								DcDemographicsCollection dcDemographicsCollection = new DcDemographicsCollection();
								DcDemographicsCargo demographicsCargo = new DcDemographicsCargo();
								demographicsCargo.setIndvId(indvId);
								parms[0] = demographicsCargo;
								// Reuses the individual query's parameter array. Only citizenship
								// code AL counts toward group 5.
								DcDemographicsCargo dcDemographicsCargos[] = (DcDemographicsCargo[]) dcDemographicsCollection.select("findByIndivId", parms);
								if (dcDemographicsCargos != null && dcDemographicsCargos.length>0) {
									if (dcDemographicsCargos[0].getCitizenshipCd() != null
											&& "AL".equalsIgnoreCase(dcDemographicsCargos[0].getCitizenshipCd())) {
										migrantCount++;
										grandMigrantCount++;
									}
								}
								
								// A member with none of the flags adds one to the group 6 count.
								if (elderlyCount <= 0 && disabledCount <= 0 && migrantCount <= 0 && twoToFiveCount <= 0 && twoToFiveCount <= 0 && lessThanTwoCount <= 0 ) {
									noneOfTheAbove ++;
								}
							 
					}
					
				}
				
				// Groups 1 to 4 are appended in order whenever their count is positive; grandCount
				// tracks how many groups have been written.
				if(grandElderlyCount>0) {
					grandCount++;
					finalTargetGroup = finalTargetGroup+"1"+grandElderlyCount;
				}
				if(grandDisabledCount>0) {
					grandCount++;
					finalTargetGroup = finalTargetGroup+"2"+grandDisabledCount;
				}
				if(grandLessThanTwoCount>0) {
					grandCount++;
					finalTargetGroup = finalTargetGroup+"3"+grandLessThanTwoCount;
				}
				if(grandTwoToFiveCount>0) {
					grandCount++;
					finalTargetGroup = finalTargetGroup+"4"+grandTwoToFiveCount;
				}
				// Group 5 is appended only while fewer than four groups are present, so a case
				// with all four age and disability groups never shows group 5.
				if(grandCount < 4 && grandMigrantCount > 0) {
					grandCount++;
					finalTargetGroup = finalTargetGroup+"5"+grandMigrantCount;
				}
				// Group 6 is appended, even with a count of 0, while fewer than four groups are
				// present. For example, one elderly person gives 1160, and a case with an elderly
				// disabled person, an infant and an alien adult gives 11213151.
				if(grandCount < 4) {
					finalTargetGroup = finalTargetGroup+"6"+noneOfTheAbove;
				}		
				
		} catch (FrameworkException | ApplicationException e) {
			// On a query failure the error is logged and the groups built so far are returned,
			// which may be an empty string.
			NGExceptionHandler.insertExceptionRecord(jobID, date ,
					jobContext.getExecutionId(), stepContext.getStepExecutionId(), "INSendWeatherBOImpl",
					INUtility.getExceptionCode("IN-SWTHR-MLY-1"),
					INUtility.getExceptionDescription("IN-SWTHR-MLY-1"),
					INUtility.getExceptionDescription("IN-SWTHR-MLY-1") + e.getMessage(),
					jobID, "BODY", 0, false);
		} 
		return finalTargetGroup;
			
	}

	/** This private method is used to get adjusted income after removing deductions
	  *  @param cargo
	  * @return long
	  * @throws FrameworkException
	  * @throws ApplicationException
	  * **/
	
	private long getEdAdjustIncome(EdEligibilityCargo cargo) throws FrameworkException, ApplicationException {
		// Reads the LIHEAP budget for the case and its eligibility trace number; the first row's
		// net countable income becomes the result.
		long income = 0;
		long caseNum = cargo.getCaseNum();
		long edgTraceId = cargo.getEdgNum();
		Object[] param = new Object[2];
		param[0] = caseNum;
		param[1] = edgTraceId;
		EdEligLiheapBudgetCollection budgetCollection = new EdEligLiheapBudgetCollection();
		EdEligLiheapBudgetCargo[] budgetCargos = (EdEligLiheapBudgetCargo[]) budgetCollection.select("findByCaseNumEDGTraceID", param);
		if (budgetCargos != null && budgetCargos.length>0) {
			// Zero and negative amounts give 0. Positive amounts are truncated to whole units, so
			// 1234.99 becomes 1234.
			if (budgetCargos[0].getNetCntblIncAmt() > 0) {
				income = (long) budgetCargos[0].getNetCntblIncAmt();
			}
		}

		return income;
	}

	/** This private method is used to get Status
	  *  @param cargo
	  *  @param indvId
	  * **/
	
	private String getCaseStatus(EdEligibilityCargo cargo,
			long indvId) throws FrameworkException, ApplicationException {
		// Decides the status code of a terminated case. The checks run in order and a later match
		// overrides an earlier one: 05, then 06, then 07, with 04 as the fallback.
		String caseStatus = "";
		char stateRes='\0';
		EdEligNoticeReasonsCollection noticeReasonsCollection = new EdEligNoticeReasonsCollection();
		// Starts from an empty notice-reason cargo, so when no reasons are found every
		// failure-code check below sees null and fails.
		EdEligNoticeReasonsCargo tempCargo = new EdEligNoticeReasonsCargo();
		Object[] parameter = new Object[1];
		EdEligNoticeReasonsCargo noticeReasonsCargo = new EdEligNoticeReasonsCargo();
		noticeReasonsCargo.setEdgTraceId(cargo.getEdgNum());
		noticeReasonsCargo.setCaseNum(cargo.getCaseNum());
		parameter[0] = noticeReasonsCargo;
		EdEligNoticeReasonsCargo[] noticeReasonsCargos = (EdEligNoticeReasonsCargo[]) noticeReasonsCollection.select("findByCaseNumber", parameter);
		if (noticeReasonsCargos != null && noticeReasonsCargos.length>0) {
			tempCargo = noticeReasonsCargos[0];
		}
		
		DcDemographicsCollection dcDemographicsCollection = new DcDemographicsCollection();
		Object[] params = new Object[1];
		DcDemographicsCargo demographicsCargo = new DcDemographicsCargo();
		demographicsCargo.setIndvId(indvId);
		params[0] = demographicsCargo;
		// The state residency switch comes from the first demographics row; it stays at the null
		// character when there are no rows.
		DcDemographicsCargo[] demographicsCargos = (DcDemographicsCargo[]) dcDemographicsCollection.select("findByIndivId", params);
		if (demographicsCargos != null && demographicsCargos.length>0) {
			 stateRes = demographicsCargos[0].getStateResSw();	
		}
		
		// A non-resident (switch N) whose failure codes contain ED0455 gets 05.
		if (stateRes == 'N' && (tempCargo.getFailureReasonCode() != null
				&& tempCargo.getFailureReasonCode().contains("ED0455"))) {
				caseStatus = "05";
		}
		
		DcIndvCargo indvCargo = new DcIndvCargo();
		indvCargo.setIndvId(indvId);
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		Object[] param = new Object[1];
		param[0] = indvCargo;
		DcIndvCargo[] cargos = (DcIndvCargo[]) dcIndvCollection.select("findByIndividualId", param);
		if (cargos != null && cargos.length>0) {
			// A recorded death date with ED0455 gives 06, which replaces 05 when both apply.
			if (cargos[0].getDeathDt() != null && tempCargo.getFailureReasonCode() != null
					&& tempCargo.getFailureReasonCode().contains("ED0455")) {
				caseStatus = "06";
			}
		}
		
		// ED0325 anywhere in the failure codes gives 07 regardless of the earlier checks. With no
		// match at all the status is 04; for example, a resident with only ED0455 gets 04.
		if (tempCargo.getFailureReasonCode() != null
				&& tempCargo.getFailureReasonCode().contains("ED0325")) {
			caseStatus = "07";
		} else if (caseStatus.isEmpty()) {
			caseStatus = "04";
		}
		return caseStatus;
	}

	/** This private method is used to get the number of persons in the case
	  *  @param caseNum
	  *  @return long
	  * **/
	
	private long getNumberOfPersons(long caseNum) throws FrameworkException, ApplicationException{
		// Counts the current member rows of the case; a case with no rows gives 0.
		long noOfPersons=0;
		 DcCaseIndividualCargo dcCaseIndvCargo=new DcCaseIndividualCargo();
		 DcCaseIndividualCollection individualCollection = new DcCaseIndividualCollection();
		 dcCaseIndvCargo.setCaseNum(caseNum);
		 Object parms[] = new Object[1];
		 parms[0] = dcCaseIndvCargo;
		 DcCaseIndividualCargo caseIndividualCargos[] = (DcCaseIndividualCargo[]) individualCollection.select("findByCaseNumberCurrRow",parms);
			if(caseIndividualCargos!=null && caseIndividualCargos.length>0)
			{
				noOfPersons=caseIndividualCargos.length;
			}
		
		return noOfPersons;
	}

	
	/** This private method is used to get fuel type string
	  *  @param heatCode
	  *  @param finalFuelType
	  * **/
	
	private String getFuelType(String heatCode,String finalFuelType) {
		// Appends the two-digit code for one heat source to the code built so far. A null heatCode
		// would throw, which is why both callers check for an empty value first.
		switch (heatCode) {
		case "CO":
			finalFuelType=finalFuelType+"06";
			break;
		case "EC":
			finalFuelType=finalFuelType+"04";
			break;
		// Fuel oil (FO) and kerosene (KS) share code 01, so a case with both gives 0101.
		case "FO":
			finalFuelType=finalFuelType+"01";
			break;
		case "KS":
			finalFuelType=finalFuelType+"01";
			break;
		case "NG":
			finalFuelType=finalFuelType+"02";
			break;
		case "OT":
			finalFuelType=finalFuelType+"07";
			break;
		case "PR":
			finalFuelType=finalFuelType+"03";
			break;
		case "WD":
			finalFuelType=finalFuelType+"05";
			break;
			
		default:
			break;
	}
		return finalFuelType;
	}
}
