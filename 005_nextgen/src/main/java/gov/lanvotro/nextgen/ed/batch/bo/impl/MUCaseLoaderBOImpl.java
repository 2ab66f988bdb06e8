/*
 * Loads mass-change trigger records into staging rows for a partitioned batch step.
 * getListOfCaseNumbers and getListOfMUCaseLoaderInput choose a named query from the program
 * parameter (SP, MA, or any other value) and read trigger rows for a scheduled run date. The paged
 * reader groups those rows by case number into MUCaseLoaderInput items. processRecord turns each
 * item's triggers into staging cargo tagged with a parallel run id and job-derived user ids, and
 * marks the triggers with status Q. writeRecords then inserts all staging rows and updates the
 * triggers, so it expects outputs built by processRecord.
 */
package gov.lanvotro.nextgen.ed.batch.bo.impl;

import edu.emory.mathcs.backport.java.util.Arrays;

import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.StgEdMassChangeCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdMassChangeTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.StgEdMassChangeCollection;
import gov.lanvotro.nextgen.ed.batch.bo.MUCaseLoaderBO;
import gov.lanvotro.nextgen.ed.batch.step.vo.MUCaseLoaderInput;
import gov.lanvotro.nextgen.ed.batch.step.vo.MUCaseLoaderOutput;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Named;

/**
 * Holds only static constants, so each call builds its own collection objects and no state is
 * shared between calls.
 */
@Named
public class MUCaseLoaderBOImpl implements MUCaseLoaderBO {

    /**
     * Named queries on EdMassChangeTriggerCollection used by the paged readers;
     * getListOfCaseNumbers passes the same three names as literals.
     */
    private static final String FIND_BY_SCHD_RUN_DT_NON_CV_BATCH = "findBySchdRunDtNonCvBatch";
    private static final String FIND_BY_MU_SCHD_RUN_DT_BATCH = "findByMUSchdRunDtBatch";
    private static final String FIND_BY_SP_SCHD_RUN_DT_BATCH = "findBySPSchdRunDtBatch";

    /**
     * Program codes matched case-insensitively against sPgmParm entries; any other value selects
     * the non-CV query.
     */
    private static final String MASS_UPDATE = "MA";
    private static final String SELF_SERVICE_PORTAL = "SP";

    private static final long NUMBER_OF_INSTANCES = 5L;


        /**
         * Collects case numbers for every entry of sPgmParm, running one query per entry: SP and
         * MA bind asOfDate plus the code, and any other entry binds only asOfDate. Results are
         * appended in parameter order with no de-duplication, so a case matched by two entries
         * appears twice; an empty array yields an empty list.
         */
        @Override
        public List<Long>  getListOfCaseNumbers(final String [] sPgmParm, final Timestamp asOfDate)throws FrameworkException, ApplicationException {

            EdMassChangeTriggerCollection mctCollection = new EdMassChangeTriggerCollection();

            List<Long> listOfCaseNumbers = new ArrayList<Long>();
            
            // Reassigned on each iteration; its rows are copied into listOfCaseNumbers before the
            // next query replaces it.
            EdMassChangeTriggerCargo[] edMassChangeTriggerCargoArray = null;
            for(int i = 0; i < sPgmParm.length; i++){
                   if(sPgmParm != null && sPgmParm[i].equalsIgnoreCase(SELF_SERVICE_PORTAL)){
                        Object[] objList = new Object[2];
                        objList[0] = asOfDate;
                        objList[1] = sPgmParm[i];
                        edMassChangeTriggerCargoArray = (EdMassChangeTriggerCargo[])mctCollection.select("findBySPSchdRunDtBatch",objList);
                   } else if(sPgmParm != null && sPgmParm[i].equalsIgnoreCase(MASS_UPDATE)){
                       Object[] objList = new Object[2];
                       objList[0] = asOfDate;
                       objList[1] = sPgmParm[i];
                       edMassChangeTriggerCargoArray = (EdMassChangeTriggerCargo[])mctCollection.select("findByMUSchdRunDtBatch",objList);
                   }else{
                       Object[] objLst = new Object[1];
                       objLst[0] = asOfDate;
                       edMassChangeTriggerCargoArray = (EdMassChangeTriggerCargo[])mctCollection.select("findBySchdRunDtNonCvBatch",objLst);
                   }
               // A null or empty result adds nothing for that entry and the loop moves on.
               if(edMassChangeTriggerCargoArray != null && edMassChangeTriggerCargoArray.length > 0){
                   for(EdMassChangeTriggerCargo cargo : edMassChangeTriggerCargoArray){
                       listOfCaseNumbers.add(cargo.getCaseNum());
                   }
               }
            }
                return listOfCaseNumbers;
		}

    


    /**
     * Only the first element of sPgmParm decides which reader runs, and later entries are ignored.
     * The id range, start-after case number and page size are handed to that reader unchanged. A
     * null first element falls through to the non-CV reader.
     */
    @Override
    public List<MUCaseLoaderInput> getListOfMUCaseLoaderInput(long queryFromId, long queryToId, Long startAfterValue, int pageSize, String[] sPgmParm, final Timestamp asOfDate)
            throws FrameworkException,ApplicationException {
    	List list = new ArrayList<MUCaseLoaderInput>();
    	int i = 0;
		if( ((i < sPgmParm.length))) {

			
			if(sPgmParm[i] != null && sPgmParm[i].equalsIgnoreCase(SELF_SERVICE_PORTAL)){
				return findBySPSchdRunDtBatch(queryFromId,queryToId,startAfterValue,pageSize,sPgmParm[i],asOfDate);
            }else if(sPgmParm[i] != null && sPgmParm[i].equalsIgnoreCase(MASS_UPDATE)){
            	return findByMUSchdRunDtBatch(queryFromId,queryToId,startAfterValue,pageSize,sPgmParm[i],asOfDate);
            }else{
				return findBySchdRunDtNonCvBatch(queryFromId,queryToId,startAfterValue,pageSize,asOfDate);
			}
			
		}
		
    	// Reached only when sPgmParm is empty, giving an empty page.
    	return list;
    }

    /**
     * Builds one output per input item without writing anything. Each trigger of the case becomes
     * a staging cargo carrying the same dates, case data, program type list and trigger code. The
     * trigger itself is then changed in place and returned so writeRecords can update it.
     */
    @Override
    public MUCaseLoaderOutput processRecord(MUCaseLoaderInput muCaseLoaderInput,
                                            final String partitionId,
                                            final String jobName,
                                            final int noOfInstances) {
        List<StgEdMassChangeCargo> stgEdMassChangeCargoList
                = new ArrayList<StgEdMassChangeCargo>();
        
        List<EdMassChangeTriggerCargo> edMassChangeTriggerCargoList
                = new ArrayList<EdMassChangeTriggerCargo>();
        
        // Map the partition onto a 1-based parallel run id within the instance count
        long parlRunId = Long.valueOf(partitionId);
        // Example: with noOfInstances 5, partition "7" becomes 7 % 5 = 2 and then 3, while
        // partition "2" skips the modulo and also becomes 3. A non-negative id therefore lands in
        // 1..noOfInstances. A non-numeric partitionId throws NumberFormatException from
        // Long.valueOf, and noOfInstances 0 with a non-negative id makes the modulo throw
        // ArithmeticException.
        if(parlRunId >= noOfInstances){
        	parlRunId = parlRunId % noOfInstances;
        }
        parlRunId = parlRunId + 1;
        for (EdMassChangeTriggerCargo edMassChangeTriggerCargo :
                muCaseLoaderInput.getEdMassChangeTriggerCargoList()) {
            StgEdMassChangeCargo stgEdMassChangeCargo = new StgEdMassChangeCargo();
            stgEdMassChangeCargo.setArchiveDt(edMassChangeTriggerCargo.getArchiveDt());
            stgEdMassChangeCargo.setBeginDt(edMassChangeTriggerCargo.getBeginDt());
            stgEdMassChangeCargo.setCaseNum(edMassChangeTriggerCargo.getCaseNum());
            stgEdMassChangeCargo.setCaseProcessOrder(edMassChangeTriggerCargo.getCaseProcessOrder());
            // Null text fields on the trigger become empty strings in staging; dates, case number
            // and trigger code are copied as they are.
            stgEdMassChangeCargo.setCashExceptionDetails(edMassChangeTriggerCargo.getCashExceptionDetails() != null ? edMassChangeTriggerCargo.getCashExceptionDetails() : "");
            stgEdMassChangeCargo.setCdcExceptionDetails(edMassChangeTriggerCargo.getCdcExceptionDetails() != null ? edMassChangeTriggerCargo.getCdcExceptionDetails() : "");
            stgEdMassChangeCargo.setExceptionDetails(edMassChangeTriggerCargo.getExceptionDetails() != null ? edMassChangeTriggerCargo.getExceptionDetails() : "");
            stgEdMassChangeCargo.setExceptionProcessedSw(edMassChangeTriggerCargo.getExceptionProcessedSw() != Character.MIN_VALUE ? edMassChangeTriggerCargo.getExceptionProcessedSw() :  Character.MIN_VALUE);
            stgEdMassChangeCargo.setExceptionRsnCd(edMassChangeTriggerCargo.getExceptionRsnCd() != null ? edMassChangeTriggerCargo.getExceptionRsnCd() : "");
            stgEdMassChangeCargo.setFapExceptionDetails(edMassChangeTriggerCargo.getFapExceptionDetails() != null ? edMassChangeTriggerCargo.getFapExceptionDetails() : "");
            stgEdMassChangeCargo.setMaExceptionDetails(edMassChangeTriggerCargo.getMaExceptionDetails() != null ? edMassChangeTriggerCargo.getMaExceptionDetails() : "");
            stgEdMassChangeCargo.setMuEdgBeginDt(edMassChangeTriggerCargo.getMuEdgBeginDt());
            stgEdMassChangeCargo.setMuStatusInd(edMassChangeTriggerCargo.getMuStatusInd() != Character.MIN_VALUE ? edMassChangeTriggerCargo.getMuStatusInd() : Character.MIN_VALUE);
            stgEdMassChangeCargo.setSchdRunDt(edMassChangeTriggerCargo.getSchdRunDt());
            stgEdMassChangeCargo.setTriggerCd(edMassChangeTriggerCargo.getTriggerCd());
            stgEdMassChangeCargo.setParallelRunId(parlRunId);
            // All three user ids are the job name with dashes removed by NGBatchJobUtil.
            stgEdMassChangeCargo.setCreateUserId(NGBatchJobUtil.removeDashFromJobName(jobName));
            stgEdMassChangeCargo.setUpdateUserId(NGBatchJobUtil.removeDashFromJobName(jobName));
            stgEdMassChangeCargo.setAuditUserId(NGBatchJobUtil.removeDashFromJobName(jobName));
            stgEdMassChangeCargo.setPrgTypeList(edMassChangeTriggerCargo.getPrgTypeList());            
            stgEdMassChangeCargoList.add(stgEdMassChangeCargo);
            
            // Set after the staging copy above has read the fields, so staging keeps the trigger's
            // earlier status and process order, while the trigger object is sent for update
            // carrying Q and 1.
            edMassChangeTriggerCargo.setMuStatusInd('Q');
            edMassChangeTriggerCargo.setCaseProcessOrder(1);
            
            edMassChangeTriggerCargoList.add(edMassChangeTriggerCargo);
        }

        // Both lists are filled in the same loop, so the staging cargo at index n was built from
        // the trigger at index n.
        return new MUCaseLoaderOutput(edMassChangeTriggerCargoList,stgEdMassChangeCargoList);
    }

    /**
     * Flattens every chunk output into two lists so each table receives a single insert or update
     * call. Staging rows are inserted before the triggers are updated; an exception from the
     * insert leaves the method before the trigger update is issued.
     */
    @Override
    public void writeRecords(List<MUCaseLoaderOutput> muCaseLoaderOutputList)
            throws GenericRunTimeException, GenericValidationException {
        List<StgEdMassChangeCargo> stgEdMassChangeCargoList
                = new ArrayList<StgEdMassChangeCargo>();
        List<EdMassChangeTriggerCargo> edMassChangeTriggerCargoList
        = new ArrayList<EdMassChangeTriggerCargo>();
        StgEdMassChangeCollection stgEdMassChangeCollection = new StgEdMassChangeCollection();
        EdMassChangeTriggerCollection edMassChangeTriggerCollection = new EdMassChangeTriggerCollection();
        for (MUCaseLoaderOutput muCaseLoaderOutput : muCaseLoaderOutputList) {
            stgEdMassChangeCargoList.addAll(muCaseLoaderOutput.getStgEdMassChangeCargoList());
            edMassChangeTriggerCargoList.addAll(muCaseLoaderOutput.getEdMassChangeTriggerCargoList());
        }
        stgEdMassChangeCollection.insert(stgEdMassChangeCargoList);
        edMassChangeTriggerCollection.update(edMassChangeTriggerCargoList);
    }


	/**
	 * Find a batch of edmasschangetriggerCargo records based on schedule run dt param and self service portal
	 * 
	 * @param queryFromId : lower bound id passed to the sql query
	 * @param queryToId : upper bound id passed to the sql query
	 * @param startAfterValue : case number to start the page after
	 * @param pageSize : size of page
	 * @param sPgmParm : parameter to pass to sql query
	 * @param asOfDate : parameter to use in as of date evaluation of sql query
	 * @return List of MUCaseLoaderInput
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private List<MUCaseLoaderInput> findBySPSchdRunDtBatch(long queryFromId,
			long queryToId, Long startAfterValue, int pageSize,
			String sPgmParm, final Timestamp asOfDate) throws FrameworkException,
			ApplicationException {
		
		// Runs the named query twice for one page: a first select for the page itself and a
		// recheck select whose rows constructMUCaseLoaderInputList attaches to a case group from
		// that page.
		EdMassChangeTriggerCargo[] edMassChangeTriggerCargoRecheckArray = null;
        EdMassChangeTriggerCollection mctCollection = new EdMassChangeTriggerCollection();
        
        // Positional bindings in the order the SP query takes them: asOfDate, program code, id
        // range lower and upper bounds, start-after case number, pageSize, and a flag that is
        // false for the first select.
        Object[] objList = new Object[7];
        objList[0] = asOfDate;
        objList[1] = sPgmParm;
        objList[2] = queryFromId;
        objList[3] = queryToId;
        objList[4] = startAfterValue;
        objList[5] = pageSize;
        objList[6] = false;
        EdMassChangeTriggerCargo[] edMassChangeTriggerCargoArray = 
        		(EdMassChangeTriggerCargo[])mctCollection.select(FIND_BY_SP_SCHD_RUN_DT_BATCH,objList);
        
        if(edMassChangeTriggerCargoArray == null || edMassChangeTriggerCargoArray.length == 0){
        	// An empty first page ends here and the recheck query is never run.
        	return new ArrayList<MUCaseLoaderInput>(); // return empty arrayList
        }
        
        // Only the start-after slot and the flag change, so the recheck uses the same date, code,
        // range and page size; it starts after the last case number of this page with the flag set
        // true.
        objList[4] = edMassChangeTriggerCargoArray[edMassChangeTriggerCargoArray.length-1].getCaseNum();
        objList[6] = true;
        edMassChangeTriggerCargoRecheckArray = (EdMassChangeTriggerCargo[])mctCollection.select(FIND_BY_SP_SCHD_RUN_DT_BATCH,objList);
        
        return constructMUCaseLoaderInputList(edMassChangeTriggerCargoArray, edMassChangeTriggerCargoRecheckArray);
	}
	
	/**
	 * Find a batch of edmasschangetriggerCargo records based on schedule run dt param and mass update
	 * 
	 * @param queryFromId : lower bound id passed to the sql query
	 * @param queryToId : upper bound id passed to the sql query
	 * @param startAfterValue : case number to start the page after
	 * @param pageSize : size of page
	 * @param sPgmParm : parameter to pass to sql query
	 * @param asOfDate : parameter to use in as of date evaluation of sql query
	 * @return List of MUCaseLoaderInput
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */

	private List<MUCaseLoaderInput> findByMUSchdRunDtBatch(long queryFromId,
			long queryToId, Long startAfterValue, int pageSize,
			String sPgmParm, final Timestamp asOfDate) throws FrameworkException,
			ApplicationException {
		
			// Same two-select flow as the SP reader, using the MA query name; the program code is
			// bound at index 1 and the start-after value at index 4.
			EdMassChangeTriggerCargo[] edMassChangeTriggerCargoRecheckArray = null;
	        EdMassChangeTriggerCollection mctCollection = new EdMassChangeTriggerCollection();
	        
	        Object[] objList = new Object[7];
	        objList[0] = asOfDate;
	        objList[1] = sPgmParm;
	        objList[2] = queryFromId;
	        objList[3] = queryToId;
	        objList[4] = startAfterValue;
	        objList[5] = pageSize;
	        objList[6] = false;
	        EdMassChangeTriggerCargo[] edMassChangeTriggerCargoArray = 
	        		(EdMassChangeTriggerCargo[])mctCollection.select(FIND_BY_MU_SCHD_RUN_DT_BATCH,objList);
	        
	        if(edMassChangeTriggerCargoArray == null || edMassChangeTriggerCargoArray.length == 0){
	        	return new ArrayList<MUCaseLoaderInput>(); // return empty arrayList
	        }
	        
	        // Start-after becomes the page's last case number and the flag becomes true; the other
	        // five bindings stay as in the first select.
	        objList[4] = edMassChangeTriggerCargoArray[edMassChangeTriggerCargoArray.length-1].getCaseNum();
	        objList[6] = true;
	        edMassChangeTriggerCargoRecheckArray = (EdMassChangeTriggerCargo[])mctCollection.select(FIND_BY_MU_SCHD_RUN_DT_BATCH,objList);
	        
	        return constructMUCaseLoaderInputList(edMassChangeTriggerCargoArray, edMassChangeTriggerCargoRecheckArray);
	}
	
	/**
	 * Find a batch of edmasschangetriggerCargo records based on schedule run dt param and NON CV 
	 * 
	 * @param queryFromId : lower bound id passed to the sql query
	 * @param queryToId : upper bound id passed to the sql query
	 * @param startAfterValue : case number to start the page after
	 * @param pageSize : size of page
	 * @param asOfDate : parameter to use in as of date evaluation of sql query
	 * @return List of MUCaseLoaderInput
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	
	private List<MUCaseLoaderInput> findBySchdRunDtNonCvBatch(long queryFromId,
			long queryToId, Long startAfterValue, int pageSize,
			final Timestamp asOfDate) throws FrameworkException, ApplicationException {
		
			EdMassChangeTriggerCargo[] edMassChangeTriggerCargoRecheckArray = null;
	        EdMassChangeTriggerCollection mctCollection = new EdMassChangeTriggerCollection();
	        
	        // Six bindings instead of seven because no program code is passed, so the start-after
	        // value sits at index 3 and the flag at index 5.
	        Object[] objLst = new Object[6];
	        objLst[0] = asOfDate;
	        objLst[1] = queryFromId;
	        objLst[2] = queryToId;
	        objLst[3] = startAfterValue;
	        objLst[4] = pageSize;
	        objLst[5] = false;
	        EdMassChangeTriggerCargo[] edMassChangeTriggerCargoArray = 
	                (EdMassChangeTriggerCargo[])mctCollection.select(FIND_BY_SCHD_RUN_DT_NON_CV_BATCH,objLst);
	        
	        if(edMassChangeTriggerCargoArray == null || edMassChangeTriggerCargoArray.length == 0){
	        	return new ArrayList<MUCaseLoaderInput>(); // return empty arrayList
	        }
	        
	        // Index 3 is the start-after slot in this query, not index 4 as in the SP and MA
	        // readers.
	        objLst[3] = edMassChangeTriggerCargoArray[edMassChangeTriggerCargoArray.length-1].getCaseNum();
	        objLst[5] = true;
            edMassChangeTriggerCargoRecheckArray = (EdMassChangeTriggerCargo[])mctCollection.select(FIND_BY_SCHD_RUN_DT_NON_CV_BATCH,objLst);
            
            return constructMUCaseLoaderInputList(edMassChangeTriggerCargoArray, edMassChangeTriggerCargoRecheckArray);
	}
	
	
	/**
	 * Turns a page of trigger rows into one MUCaseLoaderInput per distinct case number. Example:
	 * rows for cases 10, 10, 11, 12 give three items, with case 10 holding two triggers. The
	 * recheck rows are added as a whole to the group keyed by the first recheck row's case number,
	 * so that case must already be present among the page rows or the lookup returns null.
	 */
	private List<MUCaseLoaderInput> constructMUCaseLoaderInputList(
			EdMassChangeTriggerCargo[] edMassChangeTriggerCargoArray,
			EdMassChangeTriggerCargo[] edMassChangeTriggerCargoRecheckArray) {
			
			// LinkedHashMap keeps cases in the order the first query returned them.
			Map<Long,MUCaseLoaderInput> muCaseLoaderInputMap = new LinkedHashMap<Long,MUCaseLoaderInput>();
			
			// Group the trigger records by case number, keeping query order
			for (EdMassChangeTriggerCargo cargo : edMassChangeTriggerCargoArray) {
	            // The group is created only for the first row of a case; later rows of the same
	            // case reuse it.
	            if (!muCaseLoaderInputMap.containsKey(cargo.getCaseNum())) {
	                muCaseLoaderInputMap.put(cargo.getCaseNum(), new MUCaseLoaderInput(cargo.getCaseNum()));
	            }
	            muCaseLoaderInputMap.get(cargo.getCaseNum()).addEdMassChangeTriggerCargo(cargo);
	        }
	        
	        // A null or empty recheck result leaves the groups exactly as built from the page.
	        if(edMassChangeTriggerCargoRecheckArray != null && edMassChangeTriggerCargoRecheckArray.length > 0){    
				muCaseLoaderInputMap.get(edMassChangeTriggerCargoRecheckArray[0].getCaseNum()).addAllEdMassChangeTriggerCargo(Arrays.asList(edMassChangeTriggerCargoRecheckArray));
	        }
			
			// Copies the map values into a new list in insertion order, so callers receive one
			// item per case in first-seen order.
			return new ArrayList<MUCaseLoaderInput>(muCaseLoaderInputMap.values());
	}

}
