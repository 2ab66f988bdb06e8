package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTaxDependentOnWhomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTaxinformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTaxDependentOnWhomCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTaxinformationCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This is business object class for
 * TaxInformation page
 * 
 */
public  class DCTaxinformationBO extends AbstractBO {

	/**
	 * Holds state for one page request: the maps, the case's individual list and the timestamp
	 * below. Do not share one instance across requests.
	 */
	Map request = null;
	Map session = null;
	Map context = null;
	List places = new ArrayList();
	DcTaxinformationCollection taxInformationCollection  = null;
	DcTaxDependentOnWhomCollection depOnWhomCollection=null;
	DcTaxinformationCargo taxInformationCargo = null;
	DcTaxDependentOnWhomCargo depOnWhomCargo = null;
	VDcCaseIndvDetailsCollection caseIndvCollection = null;
	/**
	 * The clock is read once, when the object is built. Every insert, update and delete made
	 * through this instance is stamped with that same time.
	 */
	private FwCalendar calendar = FwCalendar.getInstance();
	private FwDate date = calendar.getDate();
	private Timestamp timeStamp = date.getTimestamp();
	/**
	 * The lowercase actions are matched by makeOtherUpdates and the capitalised ones by
	 * checkDuplicateRecords. The equals checks are case-sensitive, so passing the wrong family
	 * matches no branch and nothing happens.
	 */
	private	static final String delete ="delete";
	private	static final String insert ="insert";
	private	static final String update ="update";
	private static final String Insert ="Insert";
	private static final String Update ="Update";
	
	/**
	 * Logger for the business object
	 */
	
	private static ILog logger;
	
	
	/**
	 * Default constructor.
	 */
	public DCTaxinformationBO() {super();};
	
	
	/**
	 * This is the constructor used by the controller. Creates the object and initializes the request.
	 * @param request
	 */
	
	public DCTaxinformationBO(Map request) {
		
		super();
		
		this.request = request;

		// The insert, update and delete methods pass caseIndvCollection to getIndvCargo. Only this
		// constructor and preProcessDCTID set it; the three-map constructor leaves it null.
		caseIndvCollection = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
	}


	/**
	 * This is the constructor used by the controller. Creates the object and
	 * initializes the request,session and context.
	 * @param aRequest
	 * @param aSession
	 * @param aContext
	 */
	public DCTaxinformationBO(Map aRequest, Map aSession, Map aContext) {
		
		super();
		request = aRequest;
		session = aSession;
		context =  aContext;
	}
	
	//SETTER INJECTION
	/**
	 * This is used by the controller to set the request map.
	 * 
	 * @param request request map available in the controller
	 */
	public void setRequest(Map request){
		
		this.request = request;
		
	}
	
	/**
	 * Injects the case's individual list so later writes can look up the individual's details.
	 * Returns the same collection that was passed in.
	 */
	public VDcCaseIndvDetailsCollection preProcessDCTID (VDcCaseIndvDetailsCollection indvCollection) throws Exception {
		 caseIndvCollection = indvCollection;
		return caseIndvCollection;
	}
	
	
	/**
	 * returns the history data for the individuals based on the argments passes.
	 * @param	collect - individuals present in the case
	 * 			fromDt - effective from date
	 * 		    toDt - effective to date
	 * 			voidsw - indicator for void records
	 * @return	history records of the individuals
	 * 
	 * @throws Exception if the retrieval fails.
	 */
	public DcTaxinformationCargo[]  getHistoryData
    	(VDcCaseIndvDetailsCollection collect , Timestamp fromDt, Timestamp toDt, Boolean voidsw) throws Exception
    	
    	{
			try {
			
		             // A null collection throws here. An empty one sends an empty id array to the
		             // query.
		             int size = collect.size();//Assigning the no.of individuals present in the case to int type var.
		  
		             long[] indivArray = new long[size]; //holds the array of individuals present in the case selected.
		             
		            	//Retrieving the individuals present in the case selected and storing it in indivArray Array.
		             
		              for (int i = 0; i < size; i++) 
				              {
						        indivArray[i] = collect.getResults(i).getT1IndvId();
					      }
		              
		              // The list is positional: individual ids, from date, to date, void switch.
		              // Keep this order, because findByHistory receives the whole list as its
		              // single argument.
		              ArrayList temp = new ArrayList(); //holds the temporary arraylist of individual array, fromDate, toDate and void switch
		              
		              temp.add(indivArray);
		              temp.add(fromDt);
		              temp.add(toDt);
		              temp.add(voidsw);
		              
		              Object[] methodArgs = new Object[1];

		              methodArgs[0] = temp; //Adding the array list to methad argument
				      
		              DcTaxinformationCollection collection = new DcTaxinformationCollection();

				      DcTaxinformationCargo[] cargoArray = (DcTaxinformationCargo[]) collection.select
								("findByHistory", methodArgs );//Fetching the details for selected individuals
				      
		              return cargoArray;
				      
			        }catch (Exception e) {
			        	
					// Logs only when level 7 is enabled, then rethrows the original exception
					// unchanged.
					if (getLogger().isLoggable(this,7)) {
						
					log(7, "Exception in getHistoryData method");
					}
					
					throw e;
				}
      }
	
	public DcTaxDependentOnWhomCargo[]  getHistoryDataDependentOnWhom
	    	(VDcCaseIndvDetailsCollection collect , Timestamp fromDt, Timestamp toDt, Boolean voidsw) throws Exception
	    	{
				try {
				
			              int size = collect.size();//Assigning the no.of individuals present in the case to int type var.
			  
			              long[] indivArray = new long[size]; //holds the array of individuals present in the case selected.
			              
			            	//Retrieving the individuals present in the case selected and storing it in indivArray Array.
			             
			            		              for (int i = 0; i < size; i++) 
					              {
							        indivArray[i] = collect.getResults(i).getT1IndvId();
						      }
			             
			            		              // Same positional layout as getHistoryData: ids,
			            		              // from date, to date, void switch.
			            		              ArrayList temp = new ArrayList(); //holds the temporary arraylist of individual array, fromDate, toDate and void switch
			              
			            		              temp.add(indivArray);
			              temp.add(fromDt);
			              temp.add(toDt);
			              temp.add(voidsw);
			              
			            		              Object[] methodArgs = new Object[1];

			            		              methodArgs[0] = temp; //Adding the array list to method argument
					      
			            		              DcTaxDependentOnWhomCollection collection = new DcTaxDependentOnWhomCollection();

					      DcTaxDependentOnWhomCargo[] cargoArray = (DcTaxDependentOnWhomCargo[]) collection.select
									("findByHistory", methodArgs );//Fetching the dependent on whom details for selected individuals
					      
			            		              return cargoArray;
					      
				        }catch (Exception e) {
				        	
						if (getLogger().isLoggable(this,7)) {
							
						log(7, "Exception in getHistoryData method");
						}
						
						throw e;
					}
	      }

	
	/**
	 * This method performs the preProcessing Summary page.
	 * 
	 * @param   All individuals present in a case
	 * @return  tax information records of the individuals in the case
	 * 
	 * @throws Exception if the retrieval fails.
	 */
	public DcTaxinformationCargo[] preProcessSummary(VDcCaseIndvDetailsCollection caseIndvCollection) 
	throws Exception {
		try{
		
			// The collection is kept in a field, so a later call on this instance replaces it.
			taxInformationCollection = new DcTaxinformationCollection();

			int size = caseIndvCollection.size(); //Assigning the no.of individuals present in the case to int type var.

			long[] caseIndvArray = new long[size]; //holds the array of individuals present in the case selected.

			//Retrieving the individuals present in the case selected and storing it in caseIndvArray Array. 
			for (int i = 0; i < size; i++) {
				caseIndvArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
			}

			Object[] methodArgs = new Object[1];

			methodArgs[0] = caseIndvArray;//adding the array to the method argument
			
			//Fetching the details for selected individuals
			DcTaxinformationCargo[] taxInformationArray = (DcTaxinformationCargo[]) taxInformationCollection.select("findByIndividualsInCase", methodArgs );
			caseIndvArray =null;
			methodArgs = null;
			
	        return taxInformationArray;
		}catch(Exception e){

			if (getLogger().isLoggable(this,7)) {
				log(7, "Exception in preProcessSummary method");
			}

			throw e;
		}
	}
	/**
	 * Loads the dependent-on-whom rows that match the cargo's individual and effective begin date.
	 */
	public DcTaxDependentOnWhomCargo[] preProcessSummaryDepOnWhom(DcTaxinformationCargo cargo) 
	throws Exception {
		try{
		
			depOnWhomCollection = new DcTaxDependentOnWhomCollection();

			
			Object[] obj = new Object[1];

			obj[0]=cargo;					
			
			
			//Fetching the dependent on whom details for the individual and effective begin date
			DcTaxDependentOnWhomCargo[] cargoArray =(DcTaxDependentOnWhomCargo[])depOnWhomCollection.select("findByIndvIdAndEffBeginDt", obj);
			return cargoArray;
		}catch(Exception e){

			if (getLogger().isLoggable(this,7)) {
				log(7, "Exception in preProcessSummary method");
			}

			throw e;
		}
	}
	
	/**
	 * This method performs the functionality of fetching the selected rows from DB for editing purpose 
	 * 
	 * @param   request holding individual id, history sequence and indicator for view all records
	 * @return  selected row to be edited
	 * 
	 * @throws Exception if the retrieval fails.
	 */
	
	public DcTaxinformationCollection retrieveRecordToEdit(Map request) throws Exception
	
	{
		 
		try {
			
			// Both keys must hold numeric strings. A missing key throws NullPointerException and a
			// non-numeric value throws NumberFormatException.
			long indvID=Long.parseLong(((String)request.get("cin")).trim());
			
			long historySeq=Long.parseLong(((String)request.get("histSeq")).trim());
			
			Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
		
			DcTaxinformationCollection dcTaxInfoColl = new DcTaxinformationCollection();
			
			DcTaxinformationCargo dcTaxInfoCargo = new DcTaxinformationCargo();
			
			dcTaxInfoCargo.setIndvId(indvID);
			dcTaxInfoCargo.setHistorySeq(historySeq);
			dcTaxInfoColl.setCargo(dcTaxInfoCargo);

			DcTaxinformationCargo[] dcTaxInfoCargoArray = (DcTaxinformationCargo[]) dcTaxInfoColl.select("findByPrimaryKey");		

			// Voided rows are searched only when view-all is on and the normal primary-key lookup
			// found nothing. With view-all off, a voided row is never returned.
			if (voidSw != null && voidSw.booleanValue())
			{
				if (dcTaxInfoCargoArray == null || (dcTaxInfoCargoArray != null && dcTaxInfoCargoArray.length < 1))
				{
					
					dcTaxInfoCargoArray = (DcTaxinformationCargo[]) dcTaxInfoColl.select("findByPrimaryKeyVoid");
				}
			}
			
			dcTaxInfoColl.setResults(dcTaxInfoCargoArray);
			
			dcTaxInfoCargoArray=null;
			
			return (dcTaxInfoColl);

		} catch (Exception e) {

			Debug.println("***** Exception occurred in while retrieving data from Business Object*****", e);

			throw e;

		}

	}
	
	/**
	 * Loads the dependent rows for the individual in "cin" at the given effective begin date. The
	 * void switch is read but not used in the lookup.
	 */
	public DcTaxDependentOnWhomCollection retrieveRecordToEditDependentOnWhom(Map request, Timestamp effBeginDt) throws Exception
	
	{
		 
		try {
			
			long indvID=Long.parseLong(((String)request.get("cin")).trim());
			Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
			
			
			
			DcTaxDependentOnWhomCollection taxDependentOnWhomCollection = new DcTaxDependentOnWhomCollection();
			DcTaxDependentOnWhomCargo taxDependentOnWhomCargo = new DcTaxDependentOnWhomCargo();
			
			taxDependentOnWhomCargo.setIndvId(indvID);
			
			taxDependentOnWhomCargo.setEffBeginDt(effBeginDt);

			taxDependentOnWhomCollection.setCargo(taxDependentOnWhomCargo);

			DcTaxinformationCargo cargo = new DcTaxinformationCargo();
			
			cargo.setIndvId(indvID);
			cargo.setEffBeginDt(effBeginDt);
			

			Object[] obj = new Object[1];

			obj[0]=cargo;

			DcTaxDependentOnWhomCargo[] taxDependentOnWhomCargoArray = (DcTaxDependentOnWhomCargo[])taxDependentOnWhomCollection.select("findByIndvIdAndEffBeginDt",obj);		

			taxDependentOnWhomCollection.setResults(taxDependentOnWhomCargoArray);
			
			taxDependentOnWhomCargoArray=null;
			
			return (taxDependentOnWhomCollection);

		} catch (Exception e) {

			Debug.println("***** Exception occurred in while retrieving data from Business Object*****", e);

			throw e;

		}

	}
	
	
	/**
	 * This method performs the functionality of inserting data's available in the form in the database.
	 *
	 * @param   taxCargo,User id,Individual id.
	 * @return boolean value
	 * 
	 * @throws Exception if a record already exists for the individual or the insert fails.
	 */
	
 public boolean insertRecord(DcTaxinformationCargo cargo,DcTaxDependentOnWhomCollection  depColl ,String user,String indiv)throws Exception{
	
	 // The individual's details are looked up before anything is written, so a bad id fails early.
	 VDcCaseIndvDetailsCargo indvDetailsCargo =  DcCaseIndvBO.getIndvCargo(Long.parseLong(indiv), caseIndvCollection);
	DcTaxinformationCollection collection = new DcTaxinformationCollection();
	DcTaxDependentOnWhomCollection depCollection = new DcTaxDependentOnWhomCollection();
	DcTaxinformationCargo[] cargoArray = null;
	StringBuffer placesSb = new StringBuffer();
     boolean insertSuccess = true;
	 
	 // The id, user and timestamp must be set on the cargo before the lookup, because findByIndvId
	 // reads them from the collection's cargo.
	 cargo.setIndvId(Long.parseLong(indiv));
     cargo.setUpdateUserId(user);
     cargo.setUpdateDt(timeStamp);
     collection.setCargo(cargo);
	cargoArray = (DcTaxinformationCargo[]) collection.select("findByIndvId");
	// An individual may have only one tax record. Any existing row rejects the insert with message
	// 20742 and the placeholder "Individual #" plus the id, e.g. "Individual #1234".
	if (cargoArray != null && cargoArray.length > 0) {
	         placesSb.append("Individual #").append(cargo.getIndvId());
             ArrayList errorList = new ArrayList();
             ArrayList placeHolders = new ArrayList();
             placeHolders.add(placesSb.toString());
             errorList.add("20742");
             throw new GenericValidationException(errorList, placeHolders);
           }
     
     
    // The tax row is written before the dependents, which go through update rather than insert.
    collection.insert(collection);
    depCollection.update(depColl);
    
	DcCommonBO.createIncomeExpenseTaskForCollection(collection,indvDetailsCargo);
	DcCommonBO.createIncomeExpenseTaskForCollection(depColl,indvDetailsCargo);
	
	
 	String parentPageId =(String)request.get("PARENT_PAGE_ID");
 	// The cast unboxes the value, so a missing CASE_NUMBER throws NullPointerException after the
 	// rows are already written.
 	long caseNum = (Long)request.get("CASE_NUMBER");

 	DcProfileUpdateBO.updateProfileForAdd(cargo.getIndvId(),caseNum,parentPageId);
 	
 	// updateCaseDataChange reads this cargo from the request, so it must be put there before the
 	// call.
 	request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargo);	
 	DcCommonBO.updateCaseDataChange(request,cargo.getEffBeginDt(),cargo.getEffEndDt(),null,user);
     
     return insertSuccess;
	} 
 
 /**
	 * This method performs the functionality of inserting data's available in the form in the database.
	 *
	 * @param   taxCargo,User id,Individual id,Button action,Next button end Task flag.
	 * @return false if the tax details of the case are still incomplete, otherwise true
	 * 
	 * @throws Exception if a record already exists for the individual or the insert fails.
	 */
public boolean insertTaxRecord(DcTaxinformationCargo cargo, DcTaxDependentOnWhomCollection depColl ,String user, String indiv
		, String buttonAction, String flag) throws Exception {
	
	DcTaxinformationCollection collection = new DcTaxinformationCollection();
	DcTaxDependentOnWhomCollection depCollection = new DcTaxDependentOnWhomCollection();
	DcTaxinformationCargo[] cargoArray = null;
	StringBuffer placesSb = new StringBuffer();
	boolean insertSuccess = true;
	cargo.setIndvId(Long.parseLong(indiv));
	cargo.setUpdateUserId(user);
	cargo.setUpdateDt(timeStamp);
	collection.setCargo(cargo);
	cargoArray = (DcTaxinformationCargo[]) collection.select("findByIndvId");
	if (cargoArray != null && cargoArray.length > 0) {
		placesSb.append("Individual #").append(cargo.getIndvId());
		ArrayList errorList = new ArrayList();
		ArrayList placeHolders = new ArrayList();
		placeHolders.add(placesSb.toString());
		errorList.add("20742");
		throw new GenericValidationException(errorList, placeHolders);
	}
	// Read before any write, so a missing case number fails while the database is still untouched.
	long caseNum = (Long)request.get("CASE_NUMBER");
	// flag is trimmed only when the action is "Next", so a null flag throws only in that case.
	if("Next".equals(buttonAction) && "Y".equals(flag.trim())){
		boolean isTaxDetailsIncomplete = isTaxDetailsIncomplete(caseNum);
		log(7, "isTaxDetailsIncomplete : " + isTaxDetailsIncomplete);
		// Returns false without writing anything. The duplicate check above has already passed.
		if(isTaxDetailsIncomplete){
			insertSuccess = false;
			return insertSuccess;
		}
	
	}
	collection.insert(collection);
	depCollection.update(depColl);
	
	String parentPageId =(String)request.get("PARENT_PAGE_ID");

	DcProfileUpdateBO.updateProfileForAdd(cargo.getIndvId(),caseNum,parentPageId);
	
	request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargo);	

	DcCommonBO.updateCaseDataChange(request,cargo.getEffBeginDt(),cargo.getEffEndDt(),null,user);

	return insertSuccess;
	} 

/**
 * Completeness means one tax row per individual in the case, counting the row about to be
 * inserted. Example: 3 individuals and 2 stored rows gives 2 + 1 = 3, so it is complete and the
 * method returns false.
 */
private boolean isTaxDetailsIncomplete (long caseNum) throws Exception {
	
	boolean isTaxDetailsIncomplete = true;
	DcTaxinformationCollection collection = new DcTaxinformationCollection();
	DcCaseIndividualCargo[] dcCaseIndvCargoArray = null;
	DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection();
	DcTaxinformationCargo[] cargoArray = null;
	Integer taxInfoCount = 0;
	Integer indvCount = 0;
	Object[] params = new Object[1];
	DcCaseIndividualCargo dcCaseIndvCargo = new DcCaseIndividualCargo();
	
	params[0] = new Long(caseNum);
	
	cargoArray = (DcTaxinformationCargo[]) collection.select("findAllByCase",params);
	// A null result counts as zero rows.
	if(cargoArray != null){
		taxInfoCount = cargoArray.length;
	}
	// count the record that is about to be inserted
	taxInfoCount++;
	dcCaseIndvCargo.setCaseNum(caseNum);
	dcCaseIndvColl.setCargo(dcCaseIndvCargo);
	dcCaseIndvCargoArray = (DcCaseIndividualCargo[]) dcCaseIndvColl.select("findByCaseNumber");
	if(dcCaseIndvCargoArray != null){
		indvCount = dcCaseIndvCargoArray.length;
	}

	log(7, "taxInfoCount : " + taxInfoCount);
	log(7, "indvCount : " + indvCount);
	// Only an exact match counts as complete. Fewer rows than individuals, or more, both return
	// true.
	if(taxInfoCount.intValue() == indvCount.intValue())
		isTaxDetailsIncomplete = false;
	
	return isTaxDetailsIncomplete;
	
}
 
 /**
	 * This method performs the functionality of updating data's available in the form in the database based on condition.
	 *
	 * @param   TaxInformationCargo,User id,User object, to check data changed,DependentOnWhomCollection.
	 * @return TaxInformationCargo
	 * 
	 * @throws Exception if the update fails.
	 */

 public DcTaxinformationCargo updateRecords(Map request, DcTaxinformationCargo  cargo ,String user, User userinfo, boolean dataUpdatedSw, DcTaxDependentOnWhomCollection depColl) throws Exception
 {
	
	DcTaxinformationCargo oldCargo =new  DcTaxinformationCargo();
	DcTaxinformationCollection coll = new DcTaxinformationCollection();
	DcCommonBO commonBo=new DcCommonBO();
  	boolean recChanged = false;
  	boolean depOnWhomChanged = false;
  
	try { 
		VDcCaseIndvDetailsCargo indvDetailsCargo =  DcCaseIndvBO.getIndvCargo(cargo.getIndvId(), caseIndvCollection);
		taxInformationCollection = new DcTaxinformationCollection();
		
		cargo.setUpdateDt(timeStamp);
			
		taxInformationCollection.setCargo(cargo);
		// Runs before any write, so a 20501 rejection leaves the database unchanged.
		checkDuplicateRecords(taxInformationCollection,Update);
		
		
		recChanged = commonBo.compareRecords(cargo,oldCargo,coll,true);
		if (recChanged){
			// updateCaseDataChange reads the cargo from the request.
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargo);	
			DcCommonBO.updateCaseDataChange(request,cargo.getEffBeginDt(),cargo.getEffEndDt(),null,user);
     }
		
      depOnWhomChanged = hasTaxDependentOnWhomChanged(false, cargo,depColl);
      dataUpdatedSw = (recChanged || cargo.dataChanged(oldCargo));	
      
      if (depOnWhomChanged){
      	// Copies the dependent at the same index into each result row. depColl must hold at least
      	// as many results as taxInformationCollection.
      	for (int i=0; i< taxInformationCollection.getResultsSize(); i++){
				DcTaxinformationCargo tempCargo = (DcTaxinformationCargo)  taxInformationCollection.get(i);
				tempCargo.setDependentWhom(String.valueOf(depColl.getResults(i).getTaxDependentOnWhom()));
				taxInformationCollection.setCargo(tempCargo);
      	}
      }
      
      taxInformationCollection.update(taxInformationCollection);
  	
  	  
   // Create Income Expense Tasks for this row
      
    
  	DcCommonBO.createIncomeExpenseTaskForCollection(taxInformationCollection,indvDetailsCargo);
  	
  	if (dataUpdatedSw)
   	makeOtherUpdates(request,cargo,user,update,userinfo);
  	   
  	   // Returns the collection's current cargo, which may not be the object passed in.
  	   cargo= taxInformationCollection.getCargo();
  	   
  	  return cargo;
		    
		} catch (Exception e) {

			if (getLogger().isLoggable(this,7)) {
				log(7, "Exception in updateRecords method");
			}

			throw e;

		}
  
 }
 
 /**
  * Deletes the rows that findTaxDepOnWhonToDelete selects for the cargo. Income/expense tasks are
  * then built from the deleted rows.
  */
 public void deleteRecordsDepOnWhom(Map request, DcTaxinformationCargo  cargo, DcTaxDependentOnWhomCollection coll) throws Exception
 {
	 try { 
			

		 VDcCaseIndvDetailsCargo indvDetailsCargo =  DcCaseIndvBO.getIndvCargo(cargo.getIndvId(), caseIndvCollection);
		
		 
       	 Object[] obj = new Object[1];
       	 obj[0] = cargo;
			
		 DcTaxDependentOnWhomCargo[] cargoArray = (DcTaxDependentOnWhomCargo[])coll.select("findTaxDepOnWhonToDelete", obj);
			
		 
		 	DcTaxDependentOnWhomCollection depOnWhomCollectionOld = new DcTaxDependentOnWhomCollection();
		 	depOnWhomCollectionOld.setResults(cargoArray);
		 	
			depOnWhomCollectionOld.delete(depOnWhomCollectionOld); 
			
		DcCommonBO.createIncomeExpenseTaskForCollection(depOnWhomCollectionOld ,indvDetailsCargo);
	
		    
		} catch (Exception e) {

			if (getLogger().isLoggable(this,7)) {
				log(7, "Exception in updateRecords method");
			}

			throw e;

		}
  
 }
 
 
 
 /**
  * Same as the six-argument updateRecords but leaves dependent-on-whom rows untouched.
  */
 public DcTaxinformationCargo updateRecords(Map request, DcTaxinformationCargo  cargo ,String user, User userinfo, boolean dataUpdatedSw) throws Exception
 {
	
	DcTaxinformationCargo oldCargo =new  DcTaxinformationCargo();
	DcTaxinformationCollection coll = new DcTaxinformationCollection();
	DcCommonBO commonBo=new DcCommonBO();
  	boolean recChanged = false;
  	boolean depOnWhomChanged = false;
  
	try { 
		VDcCaseIndvDetailsCargo indvDetailsCargo =  DcCaseIndvBO.getIndvCargo(cargo.getIndvId(), caseIndvCollection);
		taxInformationCollection = new DcTaxinformationCollection();
		
		cargo.setUpdateDt(timeStamp);
			
		taxInformationCollection.setCargo(cargo);
		checkDuplicateRecords(taxInformationCollection,Update);
		
		
		recChanged = commonBo.compareRecords(cargo,oldCargo,coll,true);
		if (recChanged){
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargo);	
			DcCommonBO.updateCaseDataChange(request,cargo.getEffBeginDt(),cargo.getEffEndDt(),null,user);
     }
		
      dataUpdatedSw = (recChanged || cargo.dataChanged(oldCargo));	
      taxInformationCollection.update(taxInformationCollection);
  	  
   // Create Income Expense Tasks for this row
      
    
  	DcCommonBO.createIncomeExpenseTaskForCollection(taxInformationCollection,indvDetailsCargo);
  	
  	if (dataUpdatedSw)
   	makeOtherUpdates(request,cargo,user,update,userinfo);
  	   
  	   cargo= taxInformationCollection.getCargo();
  	   
  	  return cargo;
		    
		} catch (Exception e) {

			if (getLogger().isLoggable(this,7)) {
				log(7, "Exception in updateRecords method");
			}

			throw e;

		}
  
 }
 
 public void updateRecordsDepOnWhom(Map request, DcTaxinformationCargo  cargo, DcTaxDependentOnWhomCollection coll) throws Exception
 {
	 try { 
			

		 VDcCaseIndvDetailsCargo indvDetailsCargo =  DcCaseIndvBO.getIndvCargo(cargo.getIndvId(), caseIndvCollection);
		
		 
       	 Object[] obj = new Object[1];
       	 obj[0] = cargo;
			
		 // The old rows are fetched first and kept in their own collection, so the delete below
		 // cannot touch the new rows in coll.
		 DcTaxDependentOnWhomCargo[] cargoArray = (DcTaxDependentOnWhomCargo[])coll.select("findByIndvIdAndEffBeginDt", obj);
			
		 
		 DcTaxDependentOnWhomCollection depOnWhomCollectionOld = new DcTaxDependentOnWhomCollection();
		 depOnWhomCollectionOld.setResults(cargoArray);
		 	
			// Replace step: after removing the old set and inserting coll, the stored set for this
			// individual and date equals coll.
			depOnWhomCollectionOld.delete(depOnWhomCollectionOld); 
			depOnWhomCollectionOld.insert(coll);
			
		// Tasks are raised for both the new rows and the removed ones.
		DcCommonBO.createIncomeExpenseTaskForCollection(coll,indvDetailsCargo);
	
		DcCommonBO.createIncomeExpenseTaskForCollection(depOnWhomCollectionOld,indvDetailsCargo);
		    
		} catch (Exception e) {

			if (getLogger().isLoggable(this,7)) {
				log(7, "Exception in updateRecords method");
			}

			throw e;

		}
  
 }
 
 
 
 /**
	 * This method validates  records before inserting or updating 
	 *
	 * @param  TaxInformationCollection, Action the parameter is used to check where from the call is made , is from update / insert case  .
	 * 
	 * @throws Exception if a duplicate record exists for the effective date range.
	 */

 private void checkDuplicateRecords (DcTaxinformationCollection collection, String action) throws Exception{
	 	DcTaxinformationCargo[] result =null;
		ArrayList placesTemp = null;
		ArrayList errorList = null; 
	 try{
		
		result = (DcTaxinformationCargo[]) collection.select("findByEffDateRange");
		if(result.length >=1 && action.equals(Insert)){
			errorList = new ArrayList();
			placesTemp  = new ArrayList();
			errorList.add("20501");
			throw new GenericValidationException(errorList, placesTemp);
		}else if(result.length >=2 && action.equals(Update)){
			errorList = new ArrayList();
			placesTemp  = new ArrayList();
			errorList.add("20501");
			throw new GenericValidationException(errorList, placesTemp);
		}
	}catch(Exception e){
		if (getLogger().isLoggable(this,7)) {
			log(7, "Exception in checkDuplicateRecords method");
		}

		throw e;
	}
 }
 
 /**
	 * This method performs the functionality of deleting the corresponding rows in the database.
	 *
	 * @param  request,Individual id,History sequence number,User object  .
	 * @return boolean
	 * 
	 * @throws Exception if the delete fails.
	 */
 
 public boolean deleteRecords (Map request, long indvID, long historySeq, User userinfo) throws Exception
 {
	VDcCaseIndvDetailsCargo indvDetailsCargo =  null;
	 	try {
		    
	 		indvDetailsCargo =  DcCaseIndvBO.getIndvCargo(indvID, caseIndvCollection);
				
			taxInformationCargo = new DcTaxinformationCargo();

			taxInformationCollection = new DcTaxinformationCollection();


			taxInformationCargo.setIndvId(indvID);

			taxInformationCargo.setHistorySeq(historySeq);
			
			taxInformationCargo.setUpdateUserId(userinfo.getUserId());
			
			taxInformationCargo.setUpdateDt(timeStamp );

			taxInformationCollection.setCargo(taxInformationCargo);
			
			depOnWhomCargo = new DcTaxDependentOnWhomCargo();

			depOnWhomCollection= new DcTaxDependentOnWhomCollection();


			depOnWhomCargo.setIndvId(indvID);

			depOnWhomCargo.setHistorySeq(historySeq);
			
			depOnWhomCargo.setUpdateUserId(userinfo.getUserId());
			
			depOnWhomCargo.setUpdateDt(timeStamp );

			depOnWhomCollection.setCargo(depOnWhomCargo);
			
			
			
			
			String user = userinfo.getUserId();

			// Looked up by individual only, so every dependent row of the individual is removed,
			// not just rows with this history sequence.
			DcTaxDependentOnWhomCargo dependentOnWhomcargoArray[] = (DcTaxDependentOnWhomCargo[])depOnWhomCollection.select("findByIndvId");
			
			DcTaxDependentOnWhomCollection depOnWhomCollection = new DcTaxDependentOnWhomCollection(); 
			
			depOnWhomCollection.setResults(dependentOnWhomcargoArray);
		 	
			depOnWhomCollection.delete(depOnWhomCollection);
			
			DcCommonBO.createIncomeExpenseTaskForCollection(depOnWhomCollection,indvDetailsCargo);
			
			// findByPrimaryKey must return a row here. The dependents are already deleted by this
			// point, and index 0 is read without a check.
			DcTaxinformationCargo cargoArray[] = (DcTaxinformationCargo[]) taxInformationCollection.select("findByPrimaryKey");
			taxInformationCollection.setCargo(cargoArray[0]);
			taxInformationCollection.delete(taxInformationCollection);
			DcCommonBO.createIncomeExpenseTaskForCollection(taxInformationCollection,indvDetailsCargo);
			
			// Passes the row as loaded from the database, so the profile update and alert see its
			// stored values.
			makeOtherUpdates(request, cargoArray[0], user, delete,userinfo);

		} catch (Exception e) {

			if (getLogger().isLoggable(this,7)) {

				log(7, "Exception in deleteRecords method");
				

			}

			throw e;

		}

		return true;

	}
	 
 
 
 /* 
  * 
  * This method is to perform other calls to other methods .
  * 
  */
 
 
	public void makeOtherUpdates(Map request,DcTaxinformationCargo cargo,String user, String Action,User userinfo) throws Exception
 	{
	 	try{
		    
	 		String comments  = (String)request.get("comments");
	 		String parentPageId = (String) request.get("PARENT_PAGE_ID");
	 		// The cast unboxes the value, so CASE_NUMBER must be present for every action.
	 		long caseNum = (Long)request.get("CASE_NUMBER");
	 		if (Action.equals(insert))
	 		{
	 		
	      	DcProfileUpdateBO.updateProfileForAdd(cargo.getIndvId(),caseNum,parentPageId);
	      	DcCommonBO.sendAlert(caseNum,userinfo,(String)request.get("CASE_MODE"),parentPageId);
	     
	 		if (!comments.equals(""))
	 		DcIndvCommentsBO.insertComments(comments,user,parentPageId,cargo.getIndvId(), 0L);
	 		}
	 		else if (Action.equals(delete))
	 		{
	 			
	 			log(7,"inside delete********"+(String)request.get("PAGE_ID")) ;
	 			
	 			DcProfileUpdateBO.updateProfileForDelete((VDcCaseIndvDetailsCollection)request.get("Individual_List"),cargo.getIndvId(),((Long)request.get("CASE_NUMBER")).longValue(),(String)request.get("PARENT_PAGE_ID"));
	 		
	 	     DcCommonBO.sendAlert(caseNum,userinfo,(String)request.get("CASE_MODE"),parentPageId);
	     
	 		}
	 		else if (Action.equals(update))
	 		{
	 			DcCommonBO.sendAlert(caseNum,userinfo,(String)request.get("CASE_MODE"),parentPageId);
	      
	   	   if(!comments.equals(""))
	  	    DcIndvCommentsBO.insertComments(comments,user,parentPageId,cargo.getIndvId(), 0L);
	 		}
	    
	 	}catch(Exception e){

			if (getLogger().isLoggable(this, 7)) {
				log(7, "Exception in method makeOtherUpdates");
			}

			throw e;
		}
 		
 	}
	 
 /**
  * This function retrieves the previous record  for the selected individual id and effective from date.
  * @param indivID - Individual id of the current record selected.
  * 		effBegDt - effective from date of the current record.
  * 	    fromDate - from date of the date range.
  * 		toDate   - to date of the date range.
  * @return DcTaxinformationCargo array.
  * @throws Exception if no previous record is found or the retrieval fails.
  * 
  */

 public DcTaxinformationCargo[] getPreviousRecord (String indivID, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception{
	 	Debug.println("Beginning of the method -getPreviousRecord");
		// effBegDt must use the JDBC timestamp escape format yyyy-[m]m-[d]d hh:mm:ss[.f...]. Any
		// other format throws IllegalArgumentException before the try block, so it is not logged
		// here.
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		
		DcTaxinformationCollection taxInfoCollection = null;
		DcTaxinformationCargo[] cargoArray = null;
		
		Object[] methodArgs = null;
		try{
		
			
				ArrayList effDates = new ArrayList();

				effDates.add(new Long(indivID));
				effDates.add(effBeg);
				effDates.add(voidSw);
				
				// The plain previous-row query is used only when both range bounds are null and
				// void records are not requested. Otherwise the date-range query is used.
				if (toDate == null && fromDate == null && (voidSw == null || (voidSw != null && !voidSw.booleanValue()))){
					Debug.println("***** Print the Statement from -getPreviousRecord() Inside IF *****");
					 methodArgs = new Object[1];
					methodArgs[0] = effDates;
					taxInfoCollection = new DcTaxinformationCollection();
					cargoArray = (DcTaxinformationCargo[]) taxInfoCollection.select("findByPreviousRecord",methodArgs);
					taxInfoCollection.clear();
					
				}else {
					Debug.println("***** Print the Statement from -getPreviousRecord() Inside ELSE *****");
					
					// fromDate is always appended, even when null. toDate is appended only when
					// present, so findByPreviousDate receives 5 elements [id, effBeg, voidSw,
					// from, to] or 4 without to.
					effDates.add(fromDate);
					if (toDate != null)
						effDates.add(toDate);
					 methodArgs = new Object[1];
					methodArgs[0] = effDates;

				 taxInfoCollection = new DcTaxinformationCollection();
				 
				cargoArray = (DcTaxinformationCargo[]) taxInfoCollection.select("findByPreviousDate",methodArgs);

				taxInfoCollection.clear();

				}
				// No earlier row raises message 20503. Callers use this to end backward
				// navigation.
				if(cargoArray == null || cargoArray.length < 1){
					ArrayList errorList = new ArrayList();
					ArrayList tempPlaces = new ArrayList();
					errorList.add("20503");
					throw new GenericValidationException(errorList, tempPlaces);
				}

				
		}catch (Exception e){
			Debug.println("Exception in the method -getPreviousRecord"+e);
			throw e;
		}finally{
			effBeg = null;
			taxInfoCollection = null;
			Debug.println("End of the method -getPreviousRecord");
		}
		return cargoArray;
	 	}
 
 
 public DcTaxDependentOnWhomCollection getHistoryRecordDepOnWhom (String indivID, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception
 {
	 
	
	 // Same timestamp format rule as getPreviousRecord. The range arguments are not applied here;
	 // the query always gets [id, effBeg, voidSw].
	 Timestamp effBeg = Timestamp.valueOf(effBegDt);

	 
	 try {

		ArrayList effDates = new ArrayList();

		effDates.add(new Long(indivID));
		effDates.add(effBeg);
		effDates.add(voidSw);

		DcTaxinformationCargo cargo = new DcTaxinformationCargo();

		cargo.setIndvId(new Long(indivID).longValue());
		cargo.setEffBeginDt(effBeg);
		

		Object[] methodArgs = new Object[1];

		methodArgs[0] = effDates;

		DcTaxDependentOnWhomCollection taxDepOnWhomCollection = new DcTaxDependentOnWhomCollection();

		DcTaxDependentOnWhomCargo[] cargoArray = (DcTaxDependentOnWhomCargo[]) taxDepOnWhomCollection.select("findByPreviousRecord", methodArgs);
		
		DcTaxDependentOnWhomCollection depOnWhomCollectionNew = new DcTaxDependentOnWhomCollection(); 
		
		depOnWhomCollectionNew.setResults(cargoArray);

	
		return depOnWhomCollectionNew;

	} catch (Exception e) {

		if (getLogger().isLoggable(this,7)) {
			log(7, "Exception in updateRecords method");
		}

		throw e;

	}

}
 
 
 /**
  * This function retrieves the next record in Database  for the selected individual id and effective from date.
  * @param indivID - Individual id of the current record selected.
  * 		effBegDt - effective from date of the current record.
  * 	    fromDate - from date of the date range.
  * 		toDate   - to date of the date range.
  * @return DcTaxinformationCargo array.
  * @throws Exception if no next record is found or the retrieval fails.
  * 
  */

 public DcTaxinformationCargo[] getNextRecord (String indivID, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception{
		Debug.println("Beginning of the method -getNextRecord");
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcTaxinformationCargo[] cargoArray = null;
		DcTaxinformationCollection taxInfoCollection = null;
		Object[] methodArgs = null;
		
		try {
			
			ArrayList effDates = new ArrayList();

			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(voidSw);
			
			// Mirrors getPreviousRecord: plain next-row query only with no range bounds and no
			// void records.
			if (toDate == null && fromDate == null && (voidSw == null || (voidSw != null && !voidSw.booleanValue()))) {
				Debug.println("***** Print the Statement from -getNextRecord() Inside IF *****");
				 methodArgs = new Object[1];
				methodArgs[0] = effDates;
				taxInfoCollection = new DcTaxinformationCollection();
				cargoArray = (DcTaxinformationCargo[]) taxInfoCollection.select("findByNextRecord", methodArgs);

				taxInfoCollection.clear();
			} else {
				Debug.println("***** Print the Statement from -getNextRecord() Inside IF *****");
				// fromDate is always added and toDate only when present, giving 5 or 4 elements.
				effDates.add(fromDate);
				if(toDate != null)
					effDates.add(toDate);
				 methodArgs = new Object[1];
				methodArgs[0] = effDates;

				taxInfoCollection = new DcTaxinformationCollection();
				cargoArray = (DcTaxinformationCargo[]) taxInfoCollection.select("findByNextDate", methodArgs);

				taxInfoCollection.clear();
			}
			// No later row raises message 20504.
			if(cargoArray == null || cargoArray.length < 1){
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20504");
				throw new GenericValidationException(errorList, tempPlaces);
			}
			
			
		} catch (Exception e) {

			Debug.println("Exception in the method -getNextRecord"+ e);
			throw e;
		}finally{
			effBeg = null;
			taxInfoCollection = null;
			Debug.println("End of the method -getNextRecord");
		}
		return cargoArray;
	}

 
 public DcTaxDependentOnWhomCollection getNextRecordDepOnWhom (String indivID, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception
 {
	
		// Same timestamp format rule; the query always gets [id, effBeg, voidSw].
		Timestamp effBeg = Timestamp.valueOf(effBegDt);

		
		try {

			ArrayList effDates = new ArrayList();

			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(voidSw);

			
			DcTaxinformationCargo cargo = new DcTaxinformationCargo();

			cargo.setIndvId(new Long(indivID).longValue());
			cargo.setEffBeginDt(effBeg);
			
			Object[] methodArgs = new Object[1];

			methodArgs[0] = effDates;

			DcTaxDependentOnWhomCollection taxDepOnWhomCollection = new DcTaxDependentOnWhomCollection();

			DcTaxDependentOnWhomCargo[] cargoArray = (DcTaxDependentOnWhomCargo[]) taxDepOnWhomCollection.select("findByNextRecord", methodArgs);			
			DcTaxDependentOnWhomCollection depOnWhomCollectionNew = new DcTaxDependentOnWhomCollection(); 
			
			depOnWhomCollectionNew.setResults(cargoArray);
						
			return depOnWhomCollectionNew;

		} catch (Exception e) {

			if (getLogger().isLoggable(this,7)) {
				log(7, "Exception in updateRecords method");
			}

			throw e;

		}

	}

 /**
  * Passing true returns true without querying. Otherwise the stored and screen dependents are
  * compared by size and membership only, so order is ignored: stored [7,5] and new [5,7] count as
  * unchanged.
  */
 private boolean hasTaxDependentOnWhomChanged(boolean hasDataChanged, DcTaxinformationCargo depCargo, DcTaxDependentOnWhomCollection depColl) throws Exception
	
 {
	// Test the dependentOnWhom for changes
	if (!hasDataChanged){
		
		DcTaxDependentOnWhomCargo[] existingDepOnWhomCargos = findDepOnWhom(depCargo,depColl);
		
		List<Long> existingDepOnWhom = new ArrayList<Long>();

		for(DcTaxDependentOnWhomCargo cargo: existingDepOnWhomCargos){
			existingDepOnWhom.add(cargo.getTaxDependentOnWhom());
		}

		// Retrieve all the tax dep on whom that are selected on the screen
		List<Long> newDepOnWhom = new ArrayList<Long>();
		for(DcTaxDependentOnWhomCargo cargo: depColl.getResults()){
			newDepOnWhom.add(cargo.getTaxDependentOnWhom());
		}
		
		// Check if more has been added or deleted
		if (existingDepOnWhom.size() == newDepOnWhom.size()){
			for (long dep : newDepOnWhom){
				// dep is re-boxed to Long for contains, which compares by value.
				if (!existingDepOnWhom.contains(dep)){
					hasDataChanged = true;
					break;
				}
			}
			
		} else {		
			hasDataChanged = true;
		}
	}
	return hasDataChanged;
	
	}
 
 public DcTaxDependentOnWhomCargo[] findDepOnWhom(DcTaxinformationCargo depCargo, DcTaxDependentOnWhomCollection depColl) throws Exception{
	 
	 DcTaxDependentOnWhomCargo[] cargo = null;
	 Object[] params = new Object[1]; 
	 params[0] = depCargo;
	 cargo = (DcTaxDependentOnWhomCargo[]) depColl.select("findByIndvIdAndEffBeginDt",params);	
	 return cargo;
 }
 
 /**
  * Reads the individuals from the request, not from caseIndvCollection. Returns null, not an empty
  * array, when the list is missing or empty.
  */
 public DcTaxinformationCargo[] getLoopCount() throws Exception
 {
	 VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
	 DcTaxinformationCargo[] cargoArr = null;
	 DcTaxinformationCollection coll = null;
	 long[] indvIdList = null;
	 Object[] methodArgs = null;
	 
	 try{
		 
		 if (caseIndvColl != null && caseIndvColl.getResultsSize()>0)
		 {
			indvIdList  =  new long[caseIndvColl.getResultsSize()];
			 
			 for (int v=0; v< indvIdList.length;v++)
			 indvIdList[v]= caseIndvColl.getResults(v).getT1IndvId();
			 
			 if (indvIdList != null && indvIdList.length > 0)
			 {
				  methodArgs = new Object[1];
			 methodArgs[0] = indvIdList;
			 		 
			 coll = new DcTaxinformationCollection();
	
			 cargoArr = (DcTaxinformationCargo[]) coll.select("findByIndividualsInCase",methodArgs);
			
			 Debug.println("getLoopCount2");
			
			 coll.clear();
			
			 }
			
		 }	
		 
	 }catch(Exception ex){
		 throw ex;
	 }finally{
		 coll = null;
		 indvIdList = null;
		 methodArgs = null;		 
	 }
	return cargoArr;	 
 }
 
 
 /**
	 * Returns the logger for the business object
	 * 
	 * @return
	 */
	private ILog getLogger() {

		// Created on first use and kept in a static field shared by all instances.
		if (logger == null) {
			logger = FwServiceFactory.getInstance().create(ILog.class);
		}

		return logger;

	}

	}
