package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMergeSeparateIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSasTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInContractCntyServcdCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMergeSeparateIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VInContractCntyServcdCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.io.IOException;
import java.io.StringWriter;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Shared helpers for name lookup, date comparison, provider search and trigger creation. The
 * static methods use the single class-level logger.
 */
public class DcCommonBO extends AbstractBO{
	private static ILog logger = (ILog) FwServiceFactory.getInstance().create(ILog.class);
	/**
	 * This method reads the current datetime details and  
	 * returns them as a Timestamp.
	 * @return
	 */
	private static Timestamp getCurrentDate() {
		// Returns the current moment as the framework calendar reports it. Trigger create and
		// trigger dates both come from here.
		FwCalendar calendar = FwCalendar.getInstance();
	    FwDate date = calendar.getDate();
	    Timestamp currDate = date.getTimestamp();
	    return currDate;
	  }
	/**
	   The purpose of this method is to return the name of the individual given their identifier. If the individual
	   is found, the individual's first name, middle name and last name are concatenated into one string. If no
	   individual is found an empty string is returned.
	   @param indvId
	   @return
	   @throws Exception
	 */
	public String getIndividualName(long indvId) throws Exception{
		
		StringBuffer sb = new StringBuffer();
		// The leading space and any missing first name are removed by the trim below. For example,
		// first name "A", no middle name and last name "C" give "A C". When no row is found, this
		// returns "".
		sb.append(" ");
		DcIndvCargo [] indvCargoArr = null;
		DcIndvCollection indvCollection = new DcIndvCollection();
		DcIndvCargo indvCargo = new DcIndvCargo();
		try{
			indvCargo.setIndvId(indvId);
			indvCollection.setCargo(indvCargo);
			indvCargoArr = (DcIndvCargo []) indvCollection.select("findByIndvId");
							
			if (indvCargoArr != null && indvCargoArr.length > 0) {
				sb.append(indvCargoArr[0].getFirstName()!=null? indvCargoArr[0].getFirstName():"");
				// Middle and last names get a separating space only when they are present, so null
				// parts leave no extra blanks.
				sb.append(indvCargoArr[0].getMidName()!=null? " " + indvCargoArr[0].getMidName():"");
				sb.append(indvCargoArr[0].getLastName()!= null? " " + indvCargoArr[0].getLastName():"");
				if(isLoggingAvailable()){logger.log ("DEFAULT", 7, "DcCommonBO-getIndividualName()-Indviduals Name : " +sb+ ":: indvId :"+indvId);}
			}
		   return sb.toString().trim();		
		}catch(Exception ex){
							
			if(isLoggingAvailable()){logger.log ("DEFAULT", 7, "DcCommonBO-getIndividualName()-ERROR while retreiving Indviduals Name for INDV_ID  :" +indvId);}
			// Any failure, including a failed select, is rethrown as GenericRunTimeException
			// carrying only the message text.
			throw (new GenericRunTimeException("ERROR while retreiving Indviduals Name for INDV_ID :"+ indvId+"\n"+ex.getMessage()));
		}
	}
	/**
	   The purpose of this method is to return the individuals EDG cargo given the EDG number provided as a parameter to the method.
	   If no EDG cargo is found, a cargo with the EDG number set to zero (0) is returned.
	   @param edgnum
	   @return
	   @throws Exception
	 */
	public VEdEligibilityIndvCargo getEdGDetailsByEDGNum(long edgnum) throws Exception{		
		VEdEligibilityIndvCargo cargo =null;
		VEdEligibilityIndvCargo[] cargoArr = null; 
		VEdEligibilityIndvCollection coll = null;
		try{
			cargo = new VEdEligibilityIndvCargo();
			cargo.setEdgNum(edgnum);
			coll = new VEdEligibilityIndvCollection();
			cargoArr = (VEdEligibilityIndvCargo[]) coll.select("findByRequestedEdgNumber");
			if(cargoArr!=null && cargoArr.length >0 ){
				if(isLoggingAvailable()){logger.log ("DEFAULT", 7, "DcCommonBO-getEdGDetailsByEDGNum()-cargoArr.length : " +cargoArr.length);}
				// Only the first matching row is returned, even when several match.
				return cargoArr[0];				
			}else{
				// An EDG number of 0 on the returned cargo is how callers tell that nothing was
				// found. This method does not return null in that case.
				cargo.setEdgNum(0L);
				return cargo;
			}
		}catch(Exception ex){
			log (7, "DcCommonBO-getEdGDetailsByEDGNum()-ex : " +ex.getMessage());
			throw(new GenericRunTimeException("Exception occurred while retrieving EDG details for the EDG # "+ edgnum+"\n"+ex.getMessage()));
		}
	}
	 /**
     * The purpose of this method is to return first day of the date.
     * @param tsTimestamp
     * @return
     */
    public static Timestamp getFirstDayOfDate(Timestamp tsTimestamp) {
        String curDate = tsTimestamp.toString();
        // Replaces the two month digits of the "yyyy-mm-dd hh:mm:ss.f" text with 01 and keeps the
        // day and time. For example, 2024-05-17 10:30:00.0 becomes 2024-01-17 10:30:00.0. A null
        // argument throws a NullPointerException.
        String newDate = curDate.substring(0, 5) + "01"
                + curDate.substring(7);
        return Timestamp.valueOf(newDate);
    }    
  
    /**
     * This method will compare if the begin date is changed.
     * @param newDate
     * @param oldDate
     * @return boolean
    */
    public boolean beginDateChanged(Timestamp newDate, Timestamp oldDate){
        
        // If both values are null, then it is Ok
        if (newDate == null && oldDate == null)
            return false;
        
        // If the newDate is not null then set all the elements in hours,
        // minutes, seconds and nanos to zero
        if (newDate != null)
        {
            // The caller's Timestamp objects are changed in place. After this call both arguments
            // keep midnight as their time, so only the calendar day is compared.
            newDate.setHours(0);
            newDate.setMinutes(0);
            newDate.setSeconds(0);
            newDate.setNanos(0);
        }
        
        // If the oldDate is not null then set all the elements in hours, 
        // minutes, seconds and nanos to zero
        if (oldDate != null)
        {
            // Zeroing both sides first means two values on the same day but at different times
            // count as unchanged.
            oldDate.setHours(0);
            oldDate.setMinutes(0);
            oldDate.setSeconds(0);
            oldDate.setNanos(0);
        }
        
        // If one of the values is null and the second one is not null,
        // then the field is changed
        if ((newDate == null && oldDate != null) || (newDate != null && oldDate == null))
            return true;
        
        // At this point both newDate and oldDate has non null values
        // If both values are equal, then the value is not changed
        if (newDate != null && !newDate.equals(oldDate))
            return true;
        
        return false;
    }
    /**
     * This method will compare if the end date is changed.
     * @param newDate
     * @param oldDate
     * @return boolean
    */
    public boolean endDateChanged(Timestamp newDate, Timestamp oldDate){
                
        // Set all the elements in hours, minutes, seconds and nanos to zero
        if (newDate != null)
        {
            // As in beginDateChanged, the arguments are truncated to midnight in place, and the
            // caller sees that change.
            newDate.setHours(0);
            newDate.setMinutes(0);
            newDate.setSeconds(0);
            newDate.setNanos(0);
        }
        
        // If the oldDate is not null then
        // set all the elements in hours, minutes, seconds and nanos to zero
        if (oldDate != null)
        {
            oldDate.setHours(0);
            oldDate.setMinutes(0);
            oldDate.setSeconds(0);
            oldDate.setNanos(0);
        }
        
        // If one of the dates is null and the other one is not, then
        // the date is sure to be changed        
        if ((oldDate == null && newDate != null) || (oldDate != null && newDate == null))
            return true;
        
        // At this point both oldDate and newDate are assured to have values
        if ((oldDate != null && newDate != null) && !newDate.equals(oldDate))
            return true;
        
        // When both dates are null, neither branch above fires and this returns false, the same
        // result beginDateChanged gives from its early check.
        return false;   
      }
    /**
     * The purpose of this method is returning a validation exception holding the error code
     * and the placeholders joined with "|".
   	 * @param errorCode
     * @param placeHolder
     * @return
     * @throws Exception
     */
    public static GenericValidationException getValidationException(String errorCode,List placeHolder) throws Exception {
    	GenericValidationException returnEx = null;
    	ArrayList errorList = new ArrayList();
    	ArrayList placeHolders = new ArrayList();
    	StringBuffer sb = new StringBuffer();
    	errorList.add(errorCode);       
    	// When the list is null or empty, placeHolders stays empty and only the error code is
    	// passed on.
    	if(placeHolder!=null && placeHolder.size() > 0){
    		int size = placeHolder.size();
		    
	        // All placeholders are joined into one string, stored as a single entry in
	        // placeHolders. For example, ["A", "B", "C"] becomes "A|B|C". A null element is
	        // appended as the text "null".
	        for (int i = 0; i < size; i++) {
			    if (i > 0) sb.append("|");
		        sb.append(placeHolder.get(i));				
	        }
    		
	        placeHolders.add(sb.toString());
    		
		}
    	
    	returnEx  = new GenericValidationException(errorList, placeHolders);
    	
    	return returnEx;
    }
    
    /**
     * Returns the contents of a new StringWriter for the given exception,
     * or null when no exception is given.
     * It can be called as....
     * 		DcCommonBO dc = new DcCommonBO();
     * 		dc.dumpStackTrace(exception);
     * @param ex
     * @return
     */
    public String dumpStackTrace (Exception ex){      
    	StringWriter sw = null;
    	try{
            if (ex != null) {
                sw = new StringWriter();
                return sw.getBuffer().toString();
                
            }           
            
        }
        finally {
            try {
                if (sw != null) {
                    sw.close();
                }
                
            } catch (IOException e) {
                log(7, "Exception in DcCommonBO.dumpStackTrace() ", e);                
            }
            
        }
        return null;
    }
    
    /**
     * Method to return provider agency details based on given criteria
     * @param map
     * @return array of VInContractCntyServcdCargo
     * @throws Exception
     */
    public VInContractCntyServcdCargo [] searchProvider(Map map) throws Exception{
    	VInContractCntyServcdCargo vInContractCntyServcdCargo = new VInContractCntyServcdCargo();
    	VInContractCntyServcdCollection collection = new VInContractCntyServcdCollection();
    	VInContractCntyServcdCargo [] cargoArray = null;
    	String providerselection = null;
    	String effBegDt = null;
    	Timestamp effBeg = null; 	
    	
    	
    	// Each map key is optional. A missing key leaves that criterion unset on the search cargo.
    	Object county = map.get("county");    	
    	if(county != null){
    		vInContractCntyServcdCargo.setNecnyCounty((String)county);    	
    	}
    	
    	Object servicecode = map.get("servicecode"); 
    	if(servicecode != null){
    		vInContractCntyServcdCargo.setNesrvServiceCd((String)servicecode);    	
    	}
    	
    	Object serviceBeginDate = map.get("ServiceBeginDate"); 
        if(serviceBeginDate != null){
        	// The map value must be a "yyyy-mm-dd" String. Any other text makes Timestamp.valueOf
        	// throw IllegalArgumentException, and a non-String value throws ClassCastException.
        	// Both happen before the try block, so they are not logged here.
        	effBegDt = (String) serviceBeginDate + " 00:00:00.0";
        effBeg = Timestamp.valueOf(effBegDt);
        // The one begin date is used for both the service and the county begin criteria.
        vInContractCntyServcdCargo.setNesrvBegDt(effBeg);
        vInContractCntyServcdCargo.setNecnyBegDt(effBeg);
        }
        
        Object serviceEndDate = map.get("ServiceEndDate");
        if(serviceEndDate != null){
        	effBegDt = (String) serviceEndDate + " 00:00:00.0";
            effBeg = Timestamp.valueOf(effBegDt);
            // The end date is likewise applied to both the service and the county end criteria.
            vInContractCntyServcdCargo.setNesrvEndDt(effBeg);
            vInContractCntyServcdCargo.setNecnyEndDt(effBeg);
        }
        
        Object serviceGroup = map.get("serviceGroup");
        if(serviceGroup != null){
        	vInContractCntyServcdCargo.setNeagnServiceGroupCd((String)serviceGroup);
        }
    	
    	
    	collection.setCargo(vInContractCntyServcdCargo);
    	try{
        	cargoArray = (VInContractCntyServcdCargo []) collection.select("findBySearchCriteria");
	        if (cargoArray != null && cargoArray.length > 0) {
	        	log (7, "provider found");
	        }
	        else{
	        	log (7, "provider not found");
	        }
	        
	        Object providerSelection = map.get("providerselection");
	        if(providerSelection != null){
	        	providerselection = (String)providerSelection;
	        }
	        // Shuffling is done only when the selection is "RO" and more than one provider
	        // matched. Otherwise the query order is returned as is.
	        if(cargoArray.length > 1 && providerselection != null && providerselection.equals("RO"))
	        	cargoArray = randomProviderSearch (cargoArray);
	        
	        
    	}
    	catch(Exception e){
    		log(7, "Exception occured in searchProvider " + e.getMessage());
    				throw  e;		
    	}
    	
    	
    	return cargoArray;
    }
    /**
     * This method returns the providers in random order
     * @param cargoArray
     * @return
     * @throws Exception
     */
    private VInContractCntyServcdCargo [] randomProviderSearch (VInContractCntyServcdCargo [] cargoArray) throws Exception{
    	
    	VInContractCntyServcdCargo [] returnCargoArray = null;
    	try{
    		// The results are copied into a new list, so the shuffle never reorders the caller's
    		// array.
    		ArrayList providerList = new ArrayList(Arrays.asList(cargoArray));
    		Collections.shuffle(providerList);
    		
    		returnCargoArray = new VInContractCntyServcdCargo [providerList.size()];
    		Iterator iterator = providerList.iterator();
    		int i = 0;
    		while(iterator.hasNext()){
    			returnCargoArray[i] = (VInContractCntyServcdCargo) iterator.next();
    			i++;
    		}
    		
    		
    		return  returnCargoArray;	
    	}
    	catch(Exception e){
    		log(7, "Exception occured in randomProviderSearch " + e.getMessage());
    		// This rethrows with the message only, and the original exception type and stack are
    		// not kept.
    		throw  new Exception(e.getMessage());		
    	}
    	
    	
    }
    
    /**
     * method to send INSSSAS Trigger
     * @param aMap
     * @throws Exception
     */
    public static void sendINASASTrigger(Map aMap) throws Exception{
    	try{
    		INSASTriggerBO iNSASTriggerBO = new INSASTriggerBO();
    		InSasTriggerCargo inSasTriggerCargo = new InSasTriggerCargo();
    		inSasTriggerCargo.setTriggerSourceCd((String)aMap.get("TriggerSourceCd"));
    		inSasTriggerCargo.setCaseNum((Long)aMap.get("CaseNum"));
    		inSasTriggerCargo.setIndvId((Long)aMap.get("IndvId"));
    		inSasTriggerCargo.setDiDcTransId((Long)aMap.get("DI_DC_TRANS_ID"));
    		inSasTriggerCargo.setCreateUserId((String)aMap.get("userId"));
    		// Status is fixed to "SS" and the sequence and transaction ids start at 0. Only the
    		// five map values vary between calls.
    		inSasTriggerCargo.setStatus("SS");
    		inSasTriggerCargo.setTriggerSeqNum(0L);
    		inSasTriggerCargo.setSasTrxnId(0L);
    		inSasTriggerCargo.setUniqueTransId(0L);
    		// The create and trigger dates come from two separate clock reads, so they may differ
    		// slightly.
    		inSasTriggerCargo.setCreateDt(getCurrentDate());
    		inSasTriggerCargo.setTriggerDt(getCurrentDate());
    		
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "before invoking SASTrigger from sendINASASTrigger in DcCommonBO");
    		iNSASTriggerBO.createTrigger(inSasTriggerCargo);
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "after successfully invoking SASTrigger from sendINASASTrigger in DcCommonBO");
    		
    	}
    	catch(Exception e){
    		if (isLoggingAvailable()) logger.log("DEFAULT", 7, "Exception occured in sendINASASTrigger " + e.getMessage());
    				throw  e;		
    	}
    	
    	
    }
    
    /**
     * method to check for the program for the given caseNumber
     * @param aMap
     * @return DcCaseProgramIndvCargo[]
     * @throws Exception
     */
    public static DcCaseProgramIndvCargo[] checkStageClient(Map aMap) throws Exception{
    	
    	DcCaseProgramIndvCargo[] dcCaseProgramIndvCargoArray = null;
    	try{
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Entering in checkStageClient in DcCommonBO");
    	
    		DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
    		
    		dcCaseProgramIndvCargo.setCaseNum((Long)aMap.get("CaseNum"));
    		// Only rows with program code "CC" for the case are selected. The result may be null
    		// or empty, and callers must check both.
    		dcCaseProgramIndvCargo.setProgCd("CC"); 		
    		DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
    		dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);
    		
    		dcCaseProgramIndvCargoArray = (DcCaseProgramIndvCargo []) dcCaseProgramIndvCollection.select ("findByCaseProgramCd");
    		
    		if (dcCaseProgramIndvCargoArray != null && dcCaseProgramIndvCargoArray.length > 0) {
    			if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Stage3 client found");
    		}
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Exiting from checkStageClient in DcCommonBO");
    		return 	dcCaseProgramIndvCargoArray;
    	}
    	catch(Exception e){
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Exiting from checkStageClient in DcCommonBO");
    		throw  e;		
    	}
 
    	    	
    }
    
    /**
     * Method to get list of old individual Ids for the individuals of the given collection
     * @param caseIndvCollection	The case individual details
     * @return list of "indvId|oldIndvId" entries for the individuals in the collection
     */
    public static List setOldIndvId(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception{
    	ArrayList oldIndvArr = new ArrayList();	
    	long indvId = 0, oldIndvId = 0;
    	DcMergeSeparateIndvCargo mergeSepIndvCargo = new DcMergeSeparateIndvCargo();
    	DcMergeSeparateIndvCollection mergeSepIndvCollection = new DcMergeSeparateIndvCollection();
    	DcMergeSeparateIndvCargo [] mergeSepIndvResults = null; 
    	int mergeSepIndvResultsLength = 0;
    	try{
	    	//Loop through the results and get the individualId
	        if (caseIndvCollection != null && caseIndvCollection.getResultsSize() > 0) {
	        	int size = caseIndvCollection.getResultsSize();
	        	for (int i = 0; i < size; i++){
	        		indvId = caseIndvCollection.getResults(i).getT1IndvId();
	        		// One cargo and collection are reused for every individual. The id is reset
	        		// and the cargo re-attached before each select, so every query uses the
	        		// current individual.
	        		mergeSepIndvCargo.setIndvId(indvId);
	        		mergeSepIndvCollection.setCargo(mergeSepIndvCargo);
	        		mergeSepIndvResults = (DcMergeSeparateIndvCargo[]) mergeSepIndvCollection.select("findByIndvId");
            	
	        		if (mergeSepIndvResults.length > 0) {	
	        			mergeSepIndvResultsLength = mergeSepIndvResults.length;
	        			
	        			// Loop through the merge/separate results and add "indvId|oldIndvId" to oldIndvArr.
	        			for (int j = 0; j < mergeSepIndvResultsLength; j++) {
	        				oldIndvId = mergeSepIndvResults[j].getOldIndvId();	        				
	        				// An individual with several merge/separate rows adds one entry per
	        				// row. For example, indvId 101 with old ids 55 and 60 adds "101|55"
	        				// and "101|60".
	        				oldIndvArr.add(indvId+"|"+oldIndvId);
	        			}
	        		}
	        	}
	        }
    	}
    	catch(Exception e){
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Exiting from setOldIndvId in DcCommonBO");
    		throw  e;		
    	}
    	
		return oldIndvArr;
    }
    
    /**
     * method to check for the program for given Individual 
     * @param aMap
     * @return
     * @throws Exception
     */
    public static DcCaseProgramIndvCargo[] checkStageClientIndvId (Map aMap) throws Exception{
    	DcCaseProgramIndvCargo[] dcCaseProgramIndvCargoArray = null;
    	try{
    		if (isLoggingAvailable()) logger.log("DEFAULT", 7, "Entering in checkStageClientIndvId in DcCommonBO");
    	
    		DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
    		dcCaseProgramIndvCargo.setIndvId((Long)aMap.get("IndvId"));
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "IndvId in checkStageClientIndvId in DcCommonBO" + dcCaseProgramIndvCargo.getIndvId());
    		// This is the same "CC" program filter as checkStageClient, but keyed on the
    		// individual id instead of the case number.
    		dcCaseProgramIndvCargo.setProgCd("CC"); 		
    		DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
    		dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);
    		
    		dcCaseProgramIndvCargoArray = (DcCaseProgramIndvCargo []) dcCaseProgramIndvCollection.select("findByJustIndvProgramCd");
    		
    		if (dcCaseProgramIndvCargoArray != null && dcCaseProgramIndvCargoArray.length > 0) {
    			if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Stage3 client found");
    		}
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Exiting from checkStageClientIndvId in DcCommonBO");
    		return 	dcCaseProgramIndvCargoArray;    		    		    	
    	}
    	catch(Exception e){
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Exception occured in checkStageClientIndvId in DcCommonBO" + e.getMessage());
    		throw  e;		
    	}
    }
    /**
     * method takes the case number and individual id from the map and looks up
     * the primary payee records for both of them
     * @param aMap
     * @return
     * @throws Exception
     */
    public static DcPrimaryPayeeCargo [] getDcPrimaryPayeeHistorySeq (Map aMap) throws Exception{
    	DcPrimaryPayeeCargo[] dcPrimaryPayeeCargoArray = null;
    	try{
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Entering in getDcPrimaryPayeeHistorySeq in DcCommonBO");
    		Object[] methodArgs = null;
    		methodArgs = new Object[2];
    		// The query takes positional arguments, so the case number must stay first and the
    		// individual id second.
    		methodArgs[0] = (Long)aMap.get("CaseNum");
    		methodArgs[1] = (Long)aMap.get("IndvId");
    		DcPrimaryPayeeCollection dcPrimaryPayeeCollection = new DcPrimaryPayeeCollection();
        
    		dcPrimaryPayeeCargoArray = (DcPrimaryPayeeCargo [])dcPrimaryPayeeCollection.select("findByCaseNumIndvidualId",methodArgs);
        
    		if (dcPrimaryPayeeCargoArray != null && dcPrimaryPayeeCargoArray.length > 0) {
    			if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "dcPrimaryPayee history sequence nuber found");
    		}
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Exiting from getDcPrimaryPayeeHistorySeq in DcCommonBO");
    		return 	dcPrimaryPayeeCargoArray;
    	}
        catch(Exception e){
        	if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Exception occured in getDcPrimaryPayeeHistorySeq in DcCommonBO" + e.getMessage());
        	throw  e;		
    	} 
   }    
    
    /**
     * Sends a trigger for the individual's case unless the case mode is "SA"
     * @param indvId
     * @param pageId
     * @param triggerCd
     * @throws Exception
     */
    public  static void sendTrigger(long indvId, String pageId, String triggerCd) throws Exception{
    	try{
    		// The case mode is looked up by individual id here, with 0L filling the case-number
    		// slot. The other trigger methods pass 0L for the individual and give the case number
    		// instead.
    		String caseMode = getCaseMode(indvId, 0L);
    		// A null mode or the mode "SA" sends nothing, and no exception is raised.
    		if(caseMode!=null && !caseMode.equals("SA")){
		    	InTriggerTableCargo inTrig = initialize(getCaseNumber(indvId), triggerCd, indvId, pageId);
		    	Map programMap = getIndvPrograms(indvId);
		    	// populatePrograms returns the cargo to send, so its result is assigned back
		    	// before sendInTrigger.
		    	inTrig = populatePrograms(inTrig, programMap);
		    	sendInTrigger(inTrig);
    		}
    	}
    	catch(Exception e){
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Exception occured in sendTrigger in DcCommonBO" + e.getMessage());
    		throw  e;		
    	}
    }
    
    /**
     * Sends a trigger for the individual on the given case unless the case mode is "SA"
     * @param indvId
     * @param pageId
     * @param triggerCd
     * @param caseNum
     */
    public  static void sendTrigger(long indvId, String pageId, String triggerCd, Long caseNum) throws Exception{
    	try{
    		String caseMode = getCaseMode(0L, caseNum);
    		if(caseMode!=null && !caseMode.equals("SA")){
    			InTriggerTableCargo inTrig = initialize(caseNum, triggerCd, indvId, pageId);
    			Map programMap = getIndvPrograms(indvId);
    			inTrig = populatePrograms(inTrig, programMap);
    			sendInTrigger(inTrig);
    		}
    	}
    	catch(Exception e){
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Exception occured in sendTrigger in DcCommonBO" + e.getMessage());
    		throw  e;		
    	}
    }
    
    /**
     * Sends an SNI10 trigger for the individual on the given case unless the case mode is "SA"
     * @param indvId
     * @param caseNum
     * @param pageId
     * @param triggerCd
     */
    public  static void sendSNI10Trigger(long indvId,long caseNum, String pageId, String triggerCd) throws Exception{
    	try{
    		String caseMode = getCaseMode(0L, caseNum);
    		if(caseMode!=null && !caseMode.equals("SA")){
    			InTriggerTableCargo inTrig = initialize(caseNum, triggerCd, indvId, pageId);
    			Map programMap = getIndvPrograms(indvId);
    			inTrig = populatePrograms(inTrig, programMap);
    			sendInTrigger(inTrig);
    		}
    	}
    	catch(Exception e){
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Exception occured in sendSNI10Trigger in DcCommonBO" + e.getMessage());
    		throw  e;		
    	}
    }
    
    /**
     * Sends a trigger at case level unless the case mode is null or "SA". The individual id is 0L,
     * and programs are read for the case rather than for one individual.
     */
    public  static void sendCaseTrigger(long caseNum, String pageId, String triggerCd) throws Exception{
    	try{
    		String caseMode = getCaseMode(0L, caseNum);
    		if(caseMode!=null && !caseMode.equals("SA")){
    			InTriggerTableCargo inTrig = initialize(caseNum, triggerCd, 0L, pageId);
    			Map programMap = getCasePrograms(caseNum);
    			inTrig = populatePrograms(inTrig, programMap);
    			sendInTrigger(inTrig);
    		}
    	}
    	catch(Exception e){
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Exception occured in sendCaseTrigger in DcCommonBO" + e.getMessage());
    		throw  e;		
    	}
    }
    
}
