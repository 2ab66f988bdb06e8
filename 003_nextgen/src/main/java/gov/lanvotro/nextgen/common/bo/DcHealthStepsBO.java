/*
 * Holds the business logic for Health Steps screening records of the individuals in a case,
 * reading inputs from the request map given to the constructor and writing results back into it.
 * preProcessSummary and getHistoryData load records for the individuals listed under
 * Individual_List and attach display names to them. processSummary loads one record by cin and
 * histSeq and keeps it, with a clone, in the STORED_OBJECT map. processUpdate depends on that
 * earlier call: it edits the kept record and compares it with the clone to decide on alerts and
 * triggers. processInsert, processUpdate and deleteRecords persist through
 * DcHealthStepsCollection, record case data changes and set LUW_DATA_CHANGED_SW. Labels of missing
 * required fields collect in the shared places buffer before a validation exception is thrown.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcHealthStepsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHealthStepsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.INBusinessUtility;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DcHealthStepsBO extends AbstractSessionBase implements  Serializable{

	/**
	 * Request keys for the individual id (cin) and history sequence (histSeq), both read as
	 * strings and parsed to Long before use.
	 */
	private static final String cin = "cin";
	private static final String histSeq = "histSeq";
	/**
	 * Keys inside the STORED_OBJECT map: HEALTH_STEPS_CARGO is the record being edited and
	 * OLD_HS_CARGO its clone; processSummary writes both and processUpdate reads both.
	 */
	private static final String HEALTH_STEPS_CARGO = "HEALTH_STEPS_CARGO";
	private static final String OLD_HS_CARGO = "OLD_HS_CARGO";
	/**
	 * Request key under which summary and single-record results are placed for the caller.
	 */
	private static final String Results_coll = "Results_coll";
	private static final String HEALTH_STEPS_COLLECTION = "HEALTH_STEPS_COLLECTION";
	/**
	 * Shared exchange map: methods read inputs such as Individual_List, CASE_NUMBER,
	 * PARENT_PAGE_ID and comments from it and write results and switches back into it.
	 */
	private Map request = null;
	private Map context = null;
	private FwCalendar calendar = FwCalendar.getInstance();
	private FwDate date = calendar.getDate();
	/**
	 * Captured once when the object is built, so every insert or update through one instance
	 * stamps the same update time; deleteRecords reads the clock afresh instead.
	 */
	private Timestamp timeStamp = date.getTimestamp();
	/**
	 * Collects comma-prefixed labels of fields that failed a check; checkIfFilled and
	 * processInsert append to it and mandatoryFieldsValidation throws when it is non-empty.
	 */
	private StringBuffer places = new StringBuffer();
	private static ILog logger;
	/**
	 * Set from PARENT_PAGE_ID by processInsert and by the changed branch of processUpdate, then
	 * passed on to the comment, profile and alert calls.
	 */
	private String parentPageId = null;

	public DcHealthStepsBO(){
		

	}

	/**
	 * Keeps the request and context maps; the session and errors arguments are not stored.
	 */
	public DcHealthStepsBO(Map request, Map session, Map aContext,
			Map errors) {
		this.request = request;
		this.context=aContext;
	
		
	}
	
	/**
	 *
	 * Method used to process the summary screen
	 *
	 * @throws Exception
	 */
public void preProcessSummary() throws Exception{
		
		try 
		{
			
				StringBuffer sbuffer=new StringBuffer();
				DcHealthStepsCollection collection=new DcHealthStepsCollection();
				DcHealthStepsCollection rCollection=new DcHealthStepsCollection();
				// Individual_List must be present in the request; the T1IndvId values of its
				// entries become the query argument.
				VDcCaseIndvDetailsCollection caseIndvCollection=(VDcCaseIndvDetailsCollection)this.request.get("Individual_List");
						
				int size = caseIndvCollection.size();
				long indvArray[] = new long[size];
				String name[] = new String[size];
				HashMap hshCargo = new HashMap();
				
				for( int i=0; i< size ; i++ ){
					indvArray[i] = ( caseIndvCollection.getResults(i) ).getT1IndvId();
					sbuffer.append(caseIndvCollection.getResults(i).getFirstName());
					sbuffer.append(" ");
					sbuffer.append(caseIndvCollection.getResults(i).getLastName());
	 				name[i] =  sbuffer.toString();
	 				sbuffer.setLength(0);
				}

				// The id array is wrapped as the single element of an Object array and passed as
				// the argument of the findIndividualsInCase select.
				Object temp[] = new Object[1];
				temp[0] = indvArray;
				
				VDcCaseIndvDetailsCargo[] cresults=caseIndvCollection.getResults();
				int l=cresults.length;
				DcHealthStepsCargo[] rClist=(DcHealthStepsCargo[])collection.select("findIndividualsInCase", temp);
		        
				
				DcHealthStepsCargo rCargo=null;
				
				// Each fetched record is matched to the case list by individual id and given a
				// name in "Last, First" form; for example, last name Doe and first name Ann give
				// "Doe, Ann". rCargo starts as a fresh empty cargo for every i, so a record whose
				// id matches no case entry is replaced by that empty cargo.
				for (int i = 0,length=rClist.length; i < length; i++) {
	        		rCargo = new DcHealthStepsCargo();
	        		
	        		for(int j=0;j<l;j++){
	        			
			    		if(rClist[i].getIndvId()==cresults[j].getT1IndvId()){
			    			rCargo=rClist[i];
			    		    sbuffer.append(cresults[j].getLastName());
			    		    sbuffer.append(", ");
			    		    sbuffer.append(cresults[j].getFirstName());
	         		        rCargo.setName(sbuffer.toString());
	           		        sbuffer.setLength(0);
			    		}
				
	        		}
	        		rClist[i] = rCargo;
	        	}
				
				
				rCollection.setResults(rClist);
		       int collSize = rCollection.size();
		 
	        // With no records, message 20502 is set and nothing is stored. Otherwise the
	        // collection goes to Results_coll and into STORED_OBJECT under
	        // HEALTH_STEPS_COLLECTION, reusing an existing STORED_OBJECT map when there is one.
	        if (collSize == 0) 
	        {
	            ArrayList messageCode = new ArrayList();
	            messageCode.add("20502");
	            setMessages(messageCode, this.request );
	        } 
	        else 
	        {
	            this.request.put(Results_coll, rCollection);
	            Object storedObj = this.request.get("STORED_OBJECT");
				if( storedObj != null )
					hshCargo = (HashMap)storedObj;
				hshCargo.put(HEALTH_STEPS_COLLECTION , rCollection);
				this.request.put("STORED_OBJECT", hshCargo);
	        }
		}
      catch( Exception e )
		{
			// Logs at level 7 and rethrows the same exception; every public method here handles
			// errors this way.
			if ( getLogger().isLoggable( this, 7 ) )
				log( 7, "***** Exception occurred in preprocessSummary of HealthstepsBO *****" + e );
			throw e;			
		}		
 }

/**
 * Returns each case individual that appears in the findByEligibleChildrenList result for
 * CASE_NUMBER, once per individual. The case individuals are taken from the request's
 * Individual_List entry.
 */
public VDcCaseIndvDetailsCollection qualifyIndividualsByAge(VDcCaseIndvDetailsCollection caseIndvColl)throws Exception{
	  			         	  EdIndvEligibilityCargo indvEligibilityCargo = new EdIndvEligibilityCargo();
		  				  EdIndvEligibilityCollection indvEligibilityCollection = new EdIndvEligibilityCollection();
		  				  VDcCaseIndvDetailsCollection caseIndvListCollection = (VDcCaseIndvDetailsCollection)this.request.get("Individual_List");	
		  				  VDcCaseIndvDetailsCargo[] caseIndvListCargo=caseIndvListCollection.getResults();
		  				  VDcCaseIndvDetailsCollection individualsCollection = new VDcCaseIndvDetailsCollection();
		  				 
		  				  EdIndvEligibilityCargo temp = new EdIndvEligibilityCargo();
		  				  ArrayList indvArray=new ArrayList();
		  				  try {
		  					
		  					 // CASE_NUMBER must be a Long in the request; it is the only value set
		  					 // on the query cargo.
		  					 Long caseNum =(Long) this.request.get("CASE_NUMBER");
		  					 if ( getLogger().isLoggable( this, 7) ){
		   			        	  log( 7, "after setting the casenumber in to cargo====================================="+caseNum );
		   			           }
		  					indvEligibilityCargo.setCaseNum(caseNum);
		  					indvEligibilityCollection.setCargo(indvEligibilityCargo);		  				  
							  EdIndvEligibilityCargo[] eligibleChildren = (EdIndvEligibilityCargo[])indvEligibilityCollection.select("findByEligibleChildrenList");
							  if ( getLogger().isLoggable( this, 7) ){
			   			        	  log( 7, "after setting the casenumber in to cargo=======edCargoArray.length=============================="+eligibleChildren.length );
			   			           }
							  int length = eligibleChildren.length;
							  // When no eligible children come back, the empty collection created
							  // above is returned.
							  if(length > 0){
								 
								  indvArray.add(eligibleChildren[0]);
								  
								  // Stays true for a child not yet in indvArray and turns false
								  // when its id is found there, which skips the add.
								  boolean indvAlreadyExists = true;
								  
								  if ( getLogger().isLoggable( this, 7) ){
				   			        	  log( 7, "inside first IF condition====================================="  );
				   			           }
								  
								  if(length > 1){
								  
									  if ( getLogger().isLoggable( this, 7) ){
					   			        	  log( 7, "inside second IF condition====================================="  );
					   			           }
								 
									  int k1=0;
									  // De-duplicates by individual id while keeping first-seen
									  // order; for example, ids 5, 7, 5, 9 leave indvArray holding
									  // 5, 7, 9.
									  for(int i = 1;i < length;i++ ) {
										  
										  if ( getLogger().isLoggable( this, 7) ){
						   			        	  log( 7, "inside 1st FOR loop  condition====================================="+"i"+i  );
						   			           }
										  
										  indvAlreadyExists = true;
										  
										  k1 = indvArray.size();
										  
										   for(int j = 0;j < k1;j++ ){
											   
											   if ( getLogger().isLoggable( this, 7) ){
							   			        	  log( 7, "inside 2nd FOR loop  condition====================================="+"j"+j  );
							   			           }
											   
											  temp = (EdIndvEligibilityCargo)indvArray.get(j);
											  if(eligibleChildren[i].getIndvId() != temp.getIndvId() ) {
											  
												  continue;
												  
											  }else{
												  
												  if ( getLogger().isLoggable( this, 7) ){
								   			        	  log( 7, "inside last IF  condition====================================="  );
								   			        	  log( 7, "inside last IF  condition===edCargoArray[i].getIndvId()===="+eligibleChildren[i].getIndvId()  );
								   			        	  log( 7, "inside last IF  condition===tempIndvCargo.getIndvId()===="+temp.getIndvId()  );
								   			        	  
								   			           }
												
												 indvAlreadyExists = false;
												 break;
												  
											 }
											  
										  } 
										  
										if ( indvAlreadyExists ){
											  
											indvArray.add(eligibleChildren[i]);
											  
										  }
											  
										  
									  }
								 
							  }
  				
								  // Each unique child is mapped to its case-list entry by id. When
								  // several entries match, the last one wins, and a child with no
								  // matching entry leaves its slot null.
								  VDcCaseIndvDetailsCargo[] indvCargo = new VDcCaseIndvDetailsCargo[indvArray.size()];
								  int arrSize = indvArray.size();
								  int len = caseIndvListCargo.length;
								  for(int l = 0 ; l < arrSize ; l++ ){
									  
									  for(int m = 0 ; m < len ; m++ ){
										  
										 if( caseIndvListCargo[m].getT1IndvId() == ((EdIndvEligibilityCargo)indvArray.get(l)).getIndvId() ) {
											 
											 indvCargo[l] = new VDcCaseIndvDetailsCargo();
										      
											 indvCargo[l] = caseIndvListCargo[m];
												
											 if ( getLogger().isLoggable( this, 7) ){
												  
												 log( 7, "============indvCargo============"+indvCargo[l]  );
								   			    
												 }
								   			               
			    								
			    			
									      }
									      
									  }
									      
								      
								  
									  
								  }
								  
								  if ( getLogger().isLoggable( this, 7) ){
					   			        	 log( 7, "=====================================cargo array size "+indvCargo.length  );
					   			      }
								  
								  individualsCollection.setResults(indvCargo);
								  
							 
							  }
							  
							  
							  
		  				  }
								
		   				  catch( Exception e )
		  					{
		  						if( getLogger().isLoggable( this, 7 ) ){
		  							log( 7, "***** Exception occurred in preProcessDCIMA() from Business Object*****" 
		  							+ e.getMessage() );
		  						}
		  						  	throw e;
								  	
						}	 		  
		  				    return individualsCollection;
   
	 }
	 
	
/**
 *
 * Method used to load the selected record for the summary screen
 *
 * @throws Exception
 */
public void processSummary() throws Exception
{
    try 
	{
        DcHealthStepsCargo cargo = new DcHealthStepsCargo();
		DcHealthStepsCollection collection = new DcHealthStepsCollection();
		HashMap hshCargo = new HashMap();
		// cin and histSeq must be numeric strings; otherwise new Long throws NumberFormatException
		// before any select.
		cargo.setIndvId(new Long((String)request.get(cin)) );
		cargo.setHistorySeq( new Long((String)request.get(histSeq) ) );
			collection.setCargo( cargo );		
		// The first row of the primary-key select is used as the record, so an empty result fails
		// at cargoArray[0].
		DcHealthStepsCargo []cargoArray=(DcHealthStepsCargo[])collection.select( "findByPrimaryKey");
		collection.setResults( cargoArray );
		Object storedObj = this.request.get("STORED_OBJECT");
		if( storedObj != null )
			hshCargo = (HashMap)storedObj;
		// The live record and an independent clone are kept together so processUpdate can edit one
		// and still compare against the other.
		hshCargo.put(HEALTH_STEPS_CARGO, cargoArray[0]);
		hshCargo.put(OLD_HS_CARGO, (DcHealthStepsCargo)cargoArray[0].clone());	
		this.request.put("STORED_OBJECT", hshCargo);
		this.request.put(Results_coll, collection);
	 }
    catch( Exception e )
	{
		if ( getLogger().isLoggable( this, 7 ) )
			log( 7, "***** Exception occurred in processSummary of HealthstepsBO *****" + e.getMessage() );
        throw e;			
	}		
}


/**
 *
 * Method used to process the Insert Request
 *
 * @param cargo
 * @param user
 * @param caseNum
 * @throws Exception
 */
public void processInsert(  DcHealthStepsCargo cargo,String user,long caseNum) throws Exception
{
        try
	{
       DcHealthStepsCollection collection = new DcHealthStepsCollection();
       parentPageId = (String)this.request.get("PARENT_PAGE_ID");
       Timestamp overDueDt = null;
       // The individual comes from the request's cin value and overrides any id already on the
       // cargo.
       String indiv = (String)this.request.get( cin );
	   cargo.setIndvId( Long.parseLong( indiv ) );
	   cargo.setUpdateUserId( user );
	   cargo.setCreateUserId( user );
	   cargo.setUpdateDt( timeStamp );
	   cargo.setVoidSw('N');
	   // The timely switch is derived by DcCommonBO from the report and discovery dates.
	   cargo.setTimelySw(DcCommonBO.getTimelySwitch(cargo.getReportDt(), cargo.getDiscoveryDt()));
	   
	   // The overdue date is computed before validation and applied only when non-null, so an
	   // overdue date already on the cargo is kept when none is derived.
	   overDueDt = caluclulateOverDueDt(cargo,caseNum);
	   mandatoryFieldsValidation( cargo );
	   
	   if(overDueDt != null)
		   cargo.setOverdueDt(overDueDt);
	   
	   if ( getLogger().isLoggable( this, 7))
			log(7, "Print OVERDUEDATE from Insert =========== " + overDueDt );
	   
	   collection.setCargo(cargo );
        // A second record for the same individual is rejected: any row from findByIndvIdExists
        // raises error 20742 with a placeholder built from places, such as "IndvId - 42".
        DcHealthStepsCargo []cargoArray = (DcHealthStepsCargo[])collection.select("findByIndvIdExists");
        if( cargoArray.length > 0 )
	{
            places.append( "IndvId - " );
            places.append( cargo.getIndvId() );
        ArrayList errorList = new ArrayList();
        ArrayList placeHolders = new ArrayList();
        placeHolders.add( places.toString() );			
        errorList.add( "20742" );
        throw new GenericValidationException( errorList, placeHolders );
       }
          // The case data change is recorded before the insert, using the cargo's effective and
          // report dates.
          this.request.put( "UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargo );
          DcCommonBO.updateCaseDataChange( this.request, cargo.getEffBeginDt(), cargo.getEffEndDt(), cargo.getReportDt(), user);
          collection.insert(collection);
          Object comms = request.get("comments");
		  // Comments are saved only when the request's comments value is not an empty string; the
		  // value must not be null, because equals is called on it.
		  if( !comms.equals( "" ) )
			DcIndvCommentsBO.insertComments( (String)comms,user,parentPageId ,cargo.getIndvId(),0L);
		  Long caseNumber = (Long)this.request.get("CASE_NUMBER");
		  DcProfileUpdateBO.updateProfileForAdd(cargo.getIndvId(), caseNumber, parentPageId );   
		  DcCommonBO.sendAlert(caseNumber, getUserInfo(this.request), (String)this.request.get( "CASE_MODE" ),parentPageId);
		  // Tells the caller that this unit of work changed data.
		  this.request.put("LUW_DATA_CHANGED_SW", "Y");
        }
      catch( Exception e )
	  {
			if ( getLogger().isLoggable( this, 7 ) )
				log( 7, "***** Exception occurred in processInsert of HealthstepsBO *****" + e.getMessage() );
			throw e;
			
	   }		
}



/**
 *
 * Method used to process the update Request
 *
 * @param processCargo
 * @param user
 * @param caseNum
 * @throws Exception
 */

public void processUpdate(DcHealthStepsCargo processCargo,String user,long caseNum) throws Exception
{
        try
	{
        Timestamp overDueDt = null;
    	// STORED_OBJECT must already hold the cargos placed there by processSummary, because both
    	// lookups below read from it.
    	HashMap storedObjectMap = (HashMap)this.request.get("STORED_OBJECT");
	   	DcHealthStepsCargo preProcessCargo = (DcHealthStepsCargo)storedObjectMap.get(HEALTH_STEPS_CARGO);
	    DcHealthStepsCollection collection = new DcHealthStepsCollection();
	    DcHealthStepsCargo oldCargo = (DcHealthStepsCargo)storedObjectMap.get(OLD_HS_CARGO);
	    // Clone of the submitted values, kept for the screening-date trigger check against the
	    // clone taken at load time.
	    DcHealthStepsCargo newCargo = (DcHealthStepsCargo) processCargo.clone();
	    // Only the editable fields are copied onto the stored record, so key fields such as
	    // individual id and history sequence keep the values loaded by processSummary.
	    preProcessCargo.setEffBeginDt(processCargo.getEffBeginDt());
	    preProcessCargo.setEffEndDt(processCargo.getEffEndDt());
	    preProcessCargo.setComplyWithScreenReqSw(processCargo.getComplyWithScreenReqSw());
	    preProcessCargo.setScreeningVrfCd(processCargo.getScreeningVrfCd());
	    preProcessCargo.setScreeningDt(processCargo.getScreeningDt());
	    preProcessCargo.setGoodCauseSw(processCargo.getGoodCauseSw());
	    preProcessCargo.setScreeningReasonCd(processCargo.getScreeningReasonCd());
	    preProcessCargo.setReportDt(processCargo.getReportDt());
	    preProcessCargo.setDiscoveryDt(processCargo.getDiscoveryDt());
	    preProcessCargo.setUpdateUserId( user );
        preProcessCargo.setUpdateDt( timeStamp );
        preProcessCargo.setVoidSw('N');
        DcCommonBO commonBo = new DcCommonBO();
        DcHealthStepsCargo oldDcHealthStepsCargo=null;
		DcHealthStepsCollection coll=new DcHealthStepsCollection();
		// The result decides below whether a case data change is recorded and whether the unit of
		// work counts as changed.
		boolean updated = commonBo.compareRecords( preProcessCargo, oldDcHealthStepsCargo,coll,true);
		overDueDt = caluclulateOverDueDt(preProcessCargo,caseNum);
		mandatoryFieldsValidation( preProcessCargo );
		
		if(overDueDt != null)
			   preProcessCargo.setOverdueDt(overDueDt);
		if ( getLogger().isLoggable( this, 7))
		{
			log(7, "Print OVERDUEDATE from Insert ===========" + overDueDt );
	        // dataUpdated runs its own primary-key select, so this debug line costs a database
	        // read whenever level 7 is loggable.
	        log(7, "dataUpdated(preProcessCargo)" + dataUpdated(preProcessCargo) );
		}
        if( updated )
	{
        log(7, "Inside" );
        collection.setCargo( preProcessCargo );
	    this.request.put( "UPDATE_DC_CASE_DATA_CHANGE_CARGO", preProcessCargo );
        DcCommonBO.updateCaseDataChange( this.request, preProcessCargo.getEffBeginDt(), preProcessCargo.getEffEndDt(), preProcessCargo.getReportDt(), user);
        }
        // The update call runs whether or not compareRecords reported a change.
        collection.update(collection);
        // The switch becomes N only when neither check found a change. Otherwise an alert is sent,
        // the screening-date trigger is checked and the switch becomes Y.
        if( !updated && !preProcessCargo.dataChanged( oldDcHealthStepsCargo ))
	    	this.request.put("LUW_DATA_CHANGED_SW", "N");
	    else
	         {
		         parentPageId = (String)this.request.get("PARENT_PAGE_ID");
		         Long caseNumber = (Long)this.request.get("CASE_NUMBER");
				 DcCommonBO.sendAlert( caseNumber,getUserInfo(this.request),(String)this.request.get( "CASE_MODE" ),parentPageId);
			     validateTrigger(oldCargo, newCargo);
			     this.request.put("LUW_DATA_CHANGED_SW", "Y");
  		}
        // Same comment rule as on insert: the value must be non-null and is saved only when it is
        // not an empty string.
        Object comms = request.get("comments");
		if( !comms.equals( "" ) )
			DcIndvCommentsBO.insertComments((String)comms,user,parentPageId,preProcessCargo.getIndvId(),0L);
       if ( getLogger().isLoggable( this, 7))
			log(7, "Inside");
	  }
          catch( Exception e )
	  {
		 if ( getLogger().isLoggable( this, 7 ) ){
				log( 7, "***** Exception occurred in processUpdate() of HealthstepsBO *****" + e.getMessage() );
		 }
		throw e;
	  }
}

public void deleteRecords() throws Exception
	{
        try 
		{
            if ( getLogger().isLoggable( this, 7) )
	        log(7, "*****<<<<<<<<<< INSIDE DELETE >>>>>>>>>>>> *****" );
            User userInfo = getUserInfo(this.request);

	   String user = userInfo.getUserId();

			DcHealthStepsCargo deleteCargo =new DcHealthStepsCargo();
			DcHealthStepsCollection deleteCollection =new DcHealthStepsCollection();
	        FwCalendar currCalendar = FwCalendar.getInstance(); 
	        FwDate currFwdate = currCalendar.getDate();
	        // Uses the current time rather than the construction timestamp.
	        Timestamp currentDate =currFwdate.getTimestamp();
			deleteCargo.setIndvId( new Long((String)this.request.get(cin)) );
		   deleteCargo.setHistorySeq( new Long((String)this.request.get(histSeq) ));
		   deleteCargo.setUpdateUserId(user);
		   deleteCargo.setUpdateDt(currentDate);
		   deleteCollection.setCargo(deleteCargo);
		   // The first row of the primary-key select is taken as the record to delete; an empty
		   // result fails at cargoArray[0].
		   DcHealthStepsCargo []cargoArray=(DcHealthStepsCargo[])deleteCollection.select("findByPrimaryKey");
		   // The loaded row is flagged void with Y and becomes the cargo handed to delete.
		   cargoArray[0].setVoidSw( 'Y' );
		   deleteCollection.setCargo(cargoArray[0]);
		   deleteCollection.delete(deleteCollection);
                   // The profile update, alert and case data change all use the loaded row, so its
                   // stored dates drive the data-change record.
                   DcProfileUpdateBO.updateProfileForDelete(((VDcCaseIndvDetailsCollection) request.get("Individual_List")), cargoArray[0].getIndvId(), (Long) request.get("CASE_NUMBER"), (String) request.get("PARENT_PAGE_ID"));
                   DcCommonBO.sendAlert( (Long)request.get("CASE_NUMBER"), getUserInfo(this.request), (String)this.request.get( "CASE_MODE" )
                   , (String) request.get("PARENT_PAGE_ID" ) );
		   this.request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargoArray[0]);
		   DcCommonBO.updateCaseDataChange(this.request, cargoArray[0].getEffBeginDt(), cargoArray[0].getEffEndDt(), cargoArray[0].getReportDt(), user);
                   if ( getLogger().isLoggable( this, 7))
	             log(7, "*****<<<<<<<<<< SUCCESS DELETE >>>>>>>>>>>> *****" );
                   this.request.put("LUW_DATA_CHANGED_SW", "Y");
       }
	 catch( Exception e )
	{
		if ( getLogger().isLoggable( this, 7 ) )
			log( 7, "***** Exception occurred in delete() of HealthstepsBO *****" + e.getMessage() );
		throw e;
	}	
}

/**
 * Appends ",label" to places for each char that is zero, pairing items and labels by index; strlit
 * must be at least as long as items.
 */
private void checkIfFilled(char[] items, String[] strlit) throws Exception {		
	for( int i = 0,length =items.length ;  i < length ; i++ ) {
		if ( items[i] != 0 )
			;
		else
			places.append(","+strlit[i]);
	
	}
}

/**
 * Same rule for long values: a zero value adds its label.
 */
private void checkIfFilled(long[] items, String[] strlit) throws Exception {
	for( int i = 0,length =items.length ;  i < length ; i++ )
		if (items[i] != 0)
			;
		else
			places.append(","+strlit[i]);
			
}

/**
 * Same rule for objects: a null value adds its label.
 */
public void checkIfFilled(Object[] item, String[] strlit) throws Exception	{
	for( int i = 0,length =item.length ;  i < length ; i++ )
		if( item[i] == null  )
			places.append(","+strlit[i]);
}

/**
 * Checks four required fields: the comply switch, the individual id, the effective begin date and
 * the discovery date. Each empty one adds its screen label to places, and any labels present then
 * raise error 20500.
 */
private void mandatoryFieldsValidation(DcHealthStepsCargo healthStepsCargo) throws GenericValidationException, Exception
	{	
		long lfield[] =new long[1];
	    String lstrings[] =new String[1]; 
	    char cfield[] = new char[1];
	    String cstrings[] = new String[1];
	    Object ofield[] = new Object[2];
	    String ostrings[] = new String[2];      
	     
	    cfield[0] = healthStepsCargo.getComplyWithScreenReqSw();
	    cstrings[0] = "Complied with screening requirements";
	    lfield[0] = healthStepsCargo.getIndvId();
	    lstrings[0] = "Name";
	    ofield[0] = healthStepsCargo.getEffBeginDt();	    
	    ostrings[0] = "Effective Begin Date";
	    ofield[1] = healthStepsCargo.getDiscoveryDt();
	    if ( getLogger().isLoggable( this, 7) )
	        log( 7, "=========Discovery Date=============" + healthStepsCargo.getDiscoveryDt());
	    ostrings[1] = "Discovery Date";	
	    try {	
	    	// For example, an unset comply switch and a null discovery date leave places as
	    	// ",Complied with screening requirements,Discovery Date", which becomes the
	    	// placeholder of error 20500.
	    	this.checkIfFilled(cfield, cstrings);
	    	this.checkIfFilled(lfield, lstrings);
	    	this.checkIfFilled(ofield, ostrings);
	    	
	        if( places.length() > 0 )  	
		{
		  		ArrayList errorList = new ArrayList();
			  	ArrayList placeHolders = new ArrayList();
			  	placeHolders.add( places.toString());
			  	errorList.add( "20500" );
			  	throw new gov.lanvotro.nextgen.framework.exception.GenericValidationException( errorList,placeHolders );
		}
	    }
	 	catch( Exception e )
		{
			 if ( getLogger().isLoggable( this,  7 ) )
					 log( 7, "******* Exception occured in mandatoryFieldsValidation in DcHealthSteapsBO *******"  );
				 throw e;							
		}
	}


/**
 *
 * Method to check if the information being updated creates a possible trigger
 *
 * @param oldCargo
 * @param newCargo
 * @throws Exception
 */
private void validateTrigger( DcHealthStepsCargo oldCargo, DcHealthStepsCargo newCargo ) throws Exception
{
	try
	{
		// Sends trigger HSI10 for the individual when the screening date changes value, is added
		// or is removed; two nulls or two equal dates send nothing.
		Timestamp oldScreeningDt = oldCargo.getScreeningDt();
		Timestamp newScreeningDt = newCargo.getScreeningDt();
		if(  oldScreeningDt != null && newScreeningDt != null && !oldScreeningDt.equals(newScreeningDt))
		{
			DcCommonBO.sendTrigger( oldCargo.getIndvId(), (String)this.request.get( "PAGE_ID" ), "HSI10" );
		}
		if( ( oldScreeningDt == null && newScreeningDt != null ) || ( oldScreeningDt != null && newScreeningDt == null ) )
			DcCommonBO.sendTrigger( oldCargo.getIndvId(), (String)this.request.get( "PAGE_ID" ), "HSI10" );
	}
	catch( Exception e )
	{
		if ( getLogger().isLoggable( this,  7 ) )
			 log( 7, "******* Exception occured in validateTrigger in DcHealthSteapsBO *******"  );
			throw e;		
	}
}



 /**
  * Loads history rows for every individual in collect between fromDt and toDt, filtered by voidsw,
  * and names each row "Last First" from the matching case entry.
  */
 public DcHealthStepsCollection getHistoryData( VDcCaseIndvDetailsCollection collect,Timestamp fromDt, Timestamp toDt, Boolean voidsw ) throws  Exception
	{
	  HashMap hmap = new HashMap();
      int size = collect.size();
      long indivArray[] = new long[size];
      DcHealthStepsCollection collection = null;
      DcHealthStepsCargo []cargoArray = null;
      Object temp[] =  null;
      ArrayList obj = null;
      StringBuffer sbuffer=new StringBuffer();   
       try
	  {
          if ( getLogger().isLoggable( this, 7) ) {
	  	    log( 7, "***** Begin process of getHistoryData() from DcHealthStepsBO *****" );
	      }
      	      for( int i=0; i< size ; i++ )
			indivArray[i] = (collect.getResults(i)).getT1IndvId();
      	      // findByHistory receives one argument: a list holding the id array, the from date,
      	      // the to date and the void flag, in that order.
      	      obj = new ArrayList();
      	      obj.add(indivArray);
      	      obj.add(fromDt);
      	      obj.add(toDt);
      	      obj.add(voidsw);
      	      temp = new Object[1];
      	      temp[0] = obj;
      	      collection = new  DcHealthStepsCollection();
      	      cargoArray = (DcHealthStepsCargo[])collection.select("findByHistory", temp);
              if ( getLogger().isLoggable( this, 7) ) 
	     	    log( 7, "The Length of cargoArray from getHistoryData() === " + cargoArray.length );
	      // Results are set on the collection only when rows come back; otherwise the returned
	      // collection has no results set by this method.
	      if(cargoArray != null && cargoArray.length > 0 )
		  {
			VDcCaseIndvDetailsCargo[] cresults=collect.getResults();
			DcHealthStepsCargo rCargo=null;
	        for (int i = 0, length =cargoArray.length; i < length; i++) 
		    {
		    	// A row whose individual matches no case entry is replaced by this fresh empty
		    	// cargo.
		    	rCargo = new DcHealthStepsCargo();
		    	for(int j=0;j<size; j++){    
		    		if(cargoArray[i].getIndvId()==cresults[j].getT1IndvId())
		    		{
		    			rCargo=cargoArray[i];
		    			sbuffer.append(cresults[j].getLastName());
		    			sbuffer.append(" ");
		    			sbuffer.append(cresults[j].getFirstName());
		    			rCargo.setName(sbuffer.toString());
		    			sbuffer.setLength(0);
		    		}
	        	}
	        	cargoArray[i] = rCargo;
	        }
			collection.setResults( cargoArray );
	       }
          if ( getLogger().isLoggable( this, 7) )
	  	    log( 7, "***** End process of getHistoryData() from DcHealthStepsBO *****" );
          return collection;
       }
	  catch(Exception te)
	   {
		if ( getLogger().isLoggable( this, 7 ) )
	        	log( 7, "***** Exception occurred in getHistoryData() from DcHealthStepsBO *****" + te.getMessage() );
		     throw te;
	   }
	}

   //Returns the record after (dir true) or before the one matching indvId and histSeq
     public DcHealthStepsCargo getRecord(DcHealthStepsCollection collection,String indvId,String histSeq,boolean dir) throws Exception, GenericRunTimeException {
        // Searches the rows in order and returns the neighbour of the first row whose ids match,
        // or the fresh empty cargo when none match. indvId and histSeq are parsed before the try,
        // so a non-numeric value escapes as NumberFormatException, while errors inside the search
        // are wrapped in GenericRunTimeException.
        int size = collection.size();
        DcHealthStepsCargo tempCargo = new DcHealthStepsCargo();
        DcHealthStepsCargo returnCargo = new DcHealthStepsCargo();
		Long tempIndvId = new Long(indvId);
		Long tempHistSeq = new Long(histSeq);
		int i = 0;
		try{
        	for(  ; i< size ; i++ ){
            	tempCargo = collection.getResults(i);
            	if( tempIndvId.longValue() == tempCargo.getIndvId() && tempHistSeq.longValue() == tempCargo.getHistorySeq() ){
					if( dir )
						returnCargo = collection.getResults(i+1);
					else
						returnCargo = collection.getResults(i-1);
					return returnCargo;
				}
        	}
			return returnCargo;
		} catch(Exception e) {
			if ( getLogger().isLoggable( this, 7 ) )
	        	log( 7, "***** Exception occurred in getRecord() from Business Object*****" + e.getMessage() );
	        throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException( e.getMessage(), e );	
		}
    }
	
	/**
	 * Returns the Health Steps rows for the case's individuals from findIndividualsInCase, or null
	 * when the case list is empty because the select is then skipped.
	 */
	public DcHealthStepsCargo[] getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
	{
		DcHealthStepsCargo[] cargoArray = null;
		long[] caseIndvArray = null;
		Object[] temp = null;
		DcHealthStepsCollection healthStepsCollection = null;
		int size = 0;
        try
	  	{
          if ( getLogger().isLoggable( this, 7) )
	  	    log( 7, "***** Begin process of getLoopCount() from DcHealthStepsBO *****" );
          size = caseIndvCollection.size();
          if ( getLogger().isLoggable( this, 7) )
	  	    log( 7, "***** The Size of  caseIndvCollection from getLoopCount() ===="+caseIndvCollection.size() );
          caseIndvArray = new long[size];
          for( int i = 0; i < size ; i++ )
			caseIndvArray[i] = (caseIndvCollection.getResults(i)).getT1IndvId();
          if ( getLogger().isLoggable( this, 7) )
	  	    log( 7, "***** The Length of  caseIndvArray from getLoopCount() ===="+ caseIndvArray.length );
      	  temp = new Object[1];
      	  temp[0] = caseIndvArray;
      	  if(caseIndvArray != null && caseIndvArray.length > 0 )
	      {
      	  	healthStepsCollection = new  DcHealthStepsCollection();
	      	cargoArray = (DcHealthStepsCargo[])healthStepsCollection.select("findIndividualsInCase", temp);
	      	healthStepsCollection.clear();
      	  }
          if ( getLogger().isLoggable( this, 7) )
	  	    log( 7, "***** The Length of  cargoArray from getLoopCount() ===="+ caseIndvArray.length );
          if ( getLogger().isLoggable( this, 7) )
	  	    log( 7, "***** End process of getLoopCount() from DcHealthStepsBO *****" );
	      return cargoArray;
       	  }
	    catch(Exception te)
	      {
	    	if ( getLogger().isLoggable( this, 7 ) )
					log( 7, "***** Exception occurred in getLoopCount() from DcHealthStepsBO *****" + te.getMessage() );
		   	 throw te;
	      }	
		}
	/**
	 * Reports whether newCargo differs from the stored row with the same primary key: true when
	 * dataChanged finds a field difference or DcCommonBO finds the effective begin or end date
	 * changed. Within this class it is called only from the level-7 log in processUpdate.
	 */
	public boolean dataUpdated(DcHealthStepsCargo newCargo)throws Exception 
	{
		boolean isChanged = false;
		DcHealthStepsCollection collection = new DcHealthStepsCollection();
		try
		{
			// The comparison uses a clone, while newCargo itself supplies the key for the select.
			DcHealthStepsCargo cargo = (DcHealthStepsCargo)newCargo.clone();
			collection.setCargo(newCargo);
			// Expects the key to match a row; an empty result fails at cargoArray[0].
			DcHealthStepsCargo[] cargoArray = (DcHealthStepsCargo[])collection.select("findByPrimaryKey");	
			if ( getLogger().isLoggable( this, 7) )
			{
				log( 7, "New Cargo" + newCargo);
				log( 7, "Old Cargo" + cargoArray[0]);
			}
		    isChanged = cargo.dataChanged(cargoArray[0]);
		    DcCommonBO commonBo = new DcCommonBO();
			boolean beginDateChanged = commonBo.beginDateChanged( cargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
			boolean endDateChanged = commonBo.endDateChanged( cargo.getEffEndDt(), cargoArray[0].getEffEndDt());
			if ( getLogger().isLoggable( this, 7))
			{
				log( 7, "---From the Health Steps Business Object----" );
		        log( 7, "isChanged----" + isChanged );
				log( 7, "beginDateChanged----" + beginDateChanged );
				log( 7, "endDateChanged----" + endDateChanged );
			}
		    if( isChanged || beginDateChanged || endDateChanged )  
				return true;
			else
			   return( false );
		}
		catch( Exception e )
		{
            if ( getLogger().isLoggable( this, 7 ) )
				log( 7, "***** Exception occurred in dataUpdated() from DcHealthStepsBO *****" + e.getMessage() );
			throw e;
		}
	}
	
	/**
	 * Finds the individual's date of birth in Individual_List, using the first matching entry, and
	 * passes it with the effective begin date, screening date, individual id and case number to
	 * INBusinessUtility.getOverdueDateForMedicalCheckup. When no entry matches, the date of birth
	 * is passed as null.
	 */
	private Timestamp caluclulateOverDueDt(DcHealthStepsCargo healthCargo,long caseNum)throws Exception
	{	
		Timestamp overDueDt = null;
		Timestamp aEffBeginDt = healthCargo.getEffBeginDt();
		Timestamp aMedicalScreenDt = healthCargo.getScreeningDt();
		Timestamp aDOB = null;
		long indvID = healthCargo.getIndvId();
		INBusinessUtility callingMethodFromIN = new INBusinessUtility();
		try
		{
			VDcCaseIndvDetailsCollection caseIndvCollection=(VDcCaseIndvDetailsCollection)this.request.get("Individual_List");
			VDcCaseIndvDetailsCargo []caseIndvArray = caseIndvCollection.getResults();
			for(int i = 0,length=caseIndvArray.length; i<length; i++)
			   if(caseIndvArray[i].getT1IndvId() == healthCargo.getIndvId())
			    {
				  aDOB = caseIndvArray[i].getDobDt();
				  break;
			    }
			overDueDt = (Timestamp)callingMethodFromIN.getOverdueDateForMedicalCheckup(aDOB,aEffBeginDt, aMedicalScreenDt,indvID,caseNum);
		}
		catch(Exception te)
		{
			if ( getLogger().isLoggable( this, 7 ) )
				   log( 7, "******* Exception occured in caluclulateOverDueDt() from DcHealthSteapsBO *******" );
			   throw te;	
		}	
		return overDueDt;
	}


/**
 * Creates the shared static logger through the service factory on first use; later calls return
 * the same instance.
 */
private ILog getLogger() {
	  if (logger == null)
       logger = FwServiceFactory.getInstance().create( ILog.class );
   return logger;
 }


 

}
