/*
 * Business logic for domestic violence records kept per individual in a case: adding, editing,
 * deleting, looking up, validating and browsing history of DcDomesticViolenceCargo rows. Rows are
 * read and written through DcDomesticViolenceCollection, whose select takes a finder name and an
 * argument array, and whose update and delete take the collection itself. Most methods read inputs
 * from a request map (comments, PARENT_PAGE_ID, CASE_NUMBER, CASE_MODE, Individual_List,
 * STORED_OBJECT) and write back entries such as LUW_DATA_CHANGED_SW and
 * UPDATE_DC_CASE_DATA_CHANGE_CARGO. Write paths stamp the update date and user, record the case
 * data change and send an alert through DcCommonBO, and insert comments through DcIndvCommentsBO.
 * Some methods use the request field, others a request passed in.
 */
package gov.lanvotro.nextgen.common.bo.snap;

import gov.lanvotro.nextgen.common.bo.DcCommonBO;
import gov.lanvotro.nextgen.common.bo.DcIndvCommentsBO;
import gov.lanvotro.nextgen.common.bo.DcProfileUpdateBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcDomesticViolenceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDomesticViolenceCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DcDomesticViolenceBO extends AbstractSessionBase
				implements Serializable {

	
	/**
	 * Request map used by addAllFields, selectSummaryFieldsNew and preProcessDetailEdit; it is
	 * filled by the four-argument constructor or setRequest, and stays null after the default
	 * constructor.
	 */
	private Map request ;
	private Map session;
	private Map context;
	private Map errors;
	/**
	 * Labels of required fields found unfilled by checkIfFilled; processDetails throws when it is
	 * non-empty. It is instance state, so labels added in one call stay in the list for later
	 * calls on the same object.
	 */
	private List places = new ArrayList();

	/**
	 * Leaves every map null, so setRequest must be called before any method that reads the request
	 * field.
	 */
	public DcDomesticViolenceBO(){
		super();
		request = null;
		session = null;
		context = null;
		errors = null;
	}

	public DcDomesticViolenceBO(Map request,Map session, Map aContext, Map errors){
		this.request =request;
		this.session = session;
		this.context = aContext;
		this.errors = errors;
	}
  /**
  Adds all fields of domestic violence collection and refresh the collection.
	*@param <Domestic Violence CollectionObject>DcDomesticViolenceCollection
  @params <Domestic Violence CargoObject>DcDomesticViolenceCargo
  @params <User Information> userInfo
	@param <request> Map
    */

    public void addFields(DcDomesticViolenceCollection collection , DcDomesticViolenceCargo cargo , User userInfo,Map request) throws Exception {

        // Saves one record: stamps the cargo with the current timestamp and user, derives its
        // timely switch, records the case data change, writes it through a new collection, sends
        // an alert and inserts any comment. Every step runs in order inside one try, so a failure
        // in the update skips the alert, the LUW flag and the comment, and the exception is logged
        // and rethrown.
        Debug.println("Beginning of method addFields - In DomesticViolenceBO ");
        try {

            DcDomesticViolenceCollection coll = new DcDomesticViolenceCollection();

            FwCalendar calendar = FwCalendar.getInstance();
	    FwDate date = calendar.getDate();
	    Timestamp updateDate = date.getTimestamp();
	    String user = userInfo.getUserId();
		// The casts require PARENT_PAGE_ID to be a String and CASE_NUMBER a Long in the map,
		// otherwise a ClassCastException is thrown.
		String parentPageId=(String)request.get("PARENT_PAGE_ID");
		Long caseNumber =(Long)request.get("CASE_NUMBER");


		cargo.setUpdateDt(updateDate);
		cargo.setUpdateUserId(user) ;


		// The timely switch is derived from the report and discovery dates by
		// DcCommonBO.getTimelySwitch and set before the cargo goes into the collection, so the
		// written row carries it.
		cargo.setTimelySw(DcCommonBO.getTimelySwitch(cargo.getReportDt(),cargo.getDiscoveryDt()));
		coll.setCargo(cargo);

		// The cargo is put into the request before updateCaseDataChange is called with that same
		// request, so the entry is present while that call runs.
		request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",cargo);
		DcCommonBO.updateCaseDataChange(request, cargo.getEffBeginDt(), cargo.getEffEndDt(), cargo.getReportDt(), user);
		// The collection is passed to its own update method, which writes the cargo set just
		// above.
		coll.update(coll);
        DcCommonBO.sendAlert(caseNumber,userInfo,(String)request.get("CASE_MODE"),parentPageId);
		// Marks the request so the unit of work is known to have changed data.
		request.put("LUW_DATA_CHANGED_SW","Y");
		Debug.println("LUW sw set = "+request.get("LUW_DATA_CHANGED_SW"));

		String comments = (String)request.get("comments");
           	// A comment row is inserted only when the comment text is non-empty; history sequence
           	// 0 is passed for it.
           	if (!comments.equals("")) {
	    	DcIndvCommentsBO.insertComments(comments,user,(String)request.get("PARENT_PAGE_ID"),cargo.getIndvId(),0L);
	   	}

       }
       catch(Exception e) {
       	Debug.println("Exception occured in addFields method of domestic violence BO"+e);
       	throw e;
       }finally {
        Debug.println("End of method addFields - In DomesticViolence BO ");
       }
    }
/**
Adds all fields of domestic violence collection and refresh the collection for all the individuals .
	@param <Domestic Violence CollectionObject> DcDomesticViolenceCollection
  @params <Domestic Violence CargoObject>DcDomesticViolenceCargo
	@param <User Information> userInfo
    */

    public void addAllFields(DcDomesticViolenceCollection collection , DcDomesticViolenceCargo cargo , User userInfo) throws Exception {

        // Applies one cargo to every individual in the Individual_List of the request field. The
        // same cargo object is reused and changed on each pass: its individual id is replaced, its
        // history sequence set to 0 and its update fields and timely switch reset before each
        // write. For a list of three individuals this performs three updates, three case data
        // change calls, three alerts and up to three comment inserts, while the LUW flag is set
        // once after the loop.
        Debug.println("Beginning of method addAllFields - In DomesticViolence BO ");
        try {

		// Reads from the request field, not a parameter, so the field must already hold
		// Individual_List.
		VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
		int size = caseIndvCollection.size();


       		DcDomesticViolenceCollection coll = new DcDomesticViolenceCollection();

       		FwCalendar calendar = FwCalendar.getInstance();
       		FwDate date = calendar.getDate();
       		Timestamp updateDate = date.getTimestamp();
       		String user = userInfo.getUserId();
		// Comment text is read once and the same text is inserted for each individual.
		String comments = (String)request.get("comments");
		String parentPageId=(String)request.get("PARENT_PAGE_ID");
		Long caseNumber =(Long)request.get("CASE_NUMBER");


       		for(int i=0; i<size; i++ ){
			cargo.setIndvId(caseIndvCollection.getResults(i).getT1IndvId());
                	cargo.setUpdateDt(updateDate);
                	cargo.setUpdateUserId(user) ;
                	cargo.setTimelySw(DcCommonBO.getTimelySwitch(cargo.getReportDt(),cargo.getDiscoveryDt()));
			// History sequence is forced to 0 on every pass, so a value left by the caller or by a
			// previous pass is not carried into the write.
			cargo.setHistorySeq(0L);
			Debug.println("Cargo in addAllFields = " +cargo);
                	coll.setCargo(cargo);
                	
                	// Overwritten on each pass; since the same cargo object is stored every time,
                	// the entry ends pointing at it with the last individual's id.
                	request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",cargo);
                	DcCommonBO.updateCaseDataChange(request, cargo.getEffBeginDt(), cargo.getEffEndDt(), cargo.getReportDt(), user);
                	coll.update(coll);
       		        DcCommonBO.sendAlert(caseNumber,userInfo,(String)request.get("CASE_MODE"),parentPageId);
 		        if (!comments.equals("")) {
		    	DcIndvCommentsBO.insertComments(comments,user,parentPageId,cargo.getIndvId(),0L);
	       		}

     	 	}
	     	// Set after the loop even when the individual list is empty and nothing was written.
	     	request.put("LUW_DATA_CHANGED_SW","Y");
		Debug.println("LUW sw set = "+request.get("LUW_DATA_CHANGED_SW"));
       }
       catch(Exception e) {
       	Debug.println("Exception occured in addAllFields() -DomesticViolence BO"+e);
       	throw e;
       }finally {
        Debug.println("End of method addAllFields - In DomesticViolence BO ");
       }
    }
/**
Returns Domestic Violence collection for all individuals in a case.
	@return <Domestic Violence CollectionObject> DcDomesticViolenceCollection

    */

    public DcDomesticViolenceCollection selectSummaryFieldsNew() throws Exception{

        // Collects the T1IndvId of each entry in Individual_List into an array and runs the
        // findIndividualsInCase finder with that array, returning the results in a new collection.
        // When the finder returns null, the returned collection is empty.
        Debug.println("Beginning of method selectSummaryFieldsNew - In DomesticViolence BO ");
        try{
                   
	    DcDomesticViolenceCollection collection = new DcDomesticViolenceCollection();

	    VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
	    int size = caseIndvCollection.size();
     	    long[] individualsInCase = new long[size];
     	    // Allocated at the same size as the id array but never filled here.
     	    String[] individualNamesInCase = new String[size];

	    for(int i=0; i<size; i++ ){
			individualsInCase[i]=caseIndvCollection.getResults(i).getT1IndvId();
	   	
	    } 


		//Call findIndividualsInCase entity list to get all the records based on the array of individual results obtained.
	    	Object[] methodArgs = new Object[1];
    	    	// The whole long array is passed as the single finder argument.
    	    	methodArgs[0] = individualsInCase;
		DcDomesticViolenceCargo[] laResults = (DcDomesticViolenceCargo[])collection.select("findIndividualsInCase",methodArgs);
		
		// Cleared before results are set so only this finder's rows are returned.
		collection.clear();
        	if(laResults != null) {
           		 collection.setResults(laResults);
       		 }

            return collection;

        } catch( Exception e ) {
            Debug.println("Exception occured in selectSummaryFieldsNew() - DomesticViolence BO"+e);
            throw e;
        } finally {
            Debug.println("End of method selectSummaryFieldsNew - In DomesticViolence BO ");        
        }
    }

    /**
    *Updates all the fields of Domestic Violence cargo object.
    *@param <Domestic Violence CargoObject>DcDomesticViolenceCargo
    @params <request> Map
    @params <User Information> userInfo
    */

    public DcDomesticViolenceCargo updateFields(DcDomesticViolenceCargo processCargo,Map request,User userInfo) throws Exception{

        // Saves an edit of an existing record. The pre-edit snapshot is the DCNDV_CARGO entry of
        // the STORED_OBJECT map, which preProcessDetailEdit puts there; it is cloned and compared
        // with the submitted cargo. The write, alert and comment happen only when EDIT_FLAG is
        // Boolean true and the void switch is 'N'; otherwise nothing is written and the
        // collection's cargo is returned as set from processCargo. Exceptions are logged and
        // rethrown.
        Debug.println("Beginning of method updateFields - In DomesticViolenceBO ");
        try{

	        String user = userInfo.getUserId();
				String comments = (String)request.get("comments");
				String parentPageId=(String)request.get("PARENT_PAGE_ID");
				Long caseNum=(Long)request.get("CASE_NUMBER");
			DcDomesticViolenceCollection collection = new DcDomesticViolenceCollection();
			// Requires STORED_OBJECT to be a HashMap holding a DcDomesticViolenceCargo under
			// DCNDV_CARGO; the clone keeps a separate snapshot object for comparison.
			DcDomesticViolenceCargo oldCargo = (DcDomesticViolenceCargo)((DcDomesticViolenceCargo)(((HashMap)request.get("STORED_OBJECT")).get("DCNDV_CARGO"))).clone();
			DcDomesticViolenceCargo oldCargoParam= oldCargo;
			collection.setCargo(oldCargo);
			// Runs the primary-key finder using the old snapshot as the key.
			DcDomesticViolenceCargo[] cargoArray = (DcDomesticViolenceCargo[])collection.select("findByPrimaryKey");
			DcCommonBO commonBo = new DcCommonBO();

       	    FwCalendar calendar = FwCalendar.getInstance();
       	    FwDate date = calendar.getDate();
       	    Timestamp updateDate = date.getTimestamp();

	        processCargo.setUpdateDt(updateDate);
	        processCargo.setUpdateUserId(user);
			// Recomputed from the submitted dates, so a changed report or discovery date updates
			// the switch.
			processCargo.setTimelySw(DcCommonBO.getTimelySwitch(processCargo.getReportDt(),processCargo.getDiscoveryDt()));
			collection.setCargo(processCargo);
			// Example: EDIT_FLAG true and void switch 'Y' skips the whole block, so no write,
			// alert, flag or comment occurs; EDIT_FLAG missing also skips it because of the null
			// check before the cast.
			if(request.get("EDIT_FLAG")!=null && ((Boolean)request.get("EDIT_FLAG")).booleanValue()&& processCargo.getVoidSw()=='N'){
				DcDomesticViolenceCollection coll = new DcDomesticViolenceCollection();
				// compareRecords, given the new and old cargo, decides whether the case data
				// change is recorded.
				boolean dataChange = commonBo.compareRecords(processCargo,oldCargoParam,coll,true);
				if(dataChange){
		                	request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",processCargo);
		                 	DcCommonBO.updateCaseDataChange(request, processCargo.getEffBeginDt(), processCargo.getEffEndDt(), processCargo.getReportDt(), user);
				}
				// The update runs whenever the block is entered, whether or not a difference was
				// found.
				collection.update(collection);
				// The alert and LUW flag follow either compareRecords or the cargo's own
				// dataChanged; both false leaves the flag untouched.
				if(dataChange||processCargo.dataChanged(oldCargoParam)){
			            DcCommonBO.sendAlert(caseNum,userInfo,(String)request.get("CASE_MODE"),parentPageId);
						request.put("LUW_DATA_CHANGED_SW","Y");
						Debug.println("LUW sw set = "+request.get("LUW_DATA_CHANGED_SW"));
				}

				if (!comments.equals("")) {
	    				DcIndvCommentsBO.insertComments(comments,user,parentPageId,processCargo.getIndvId(),0L);
	   			}
			}
	                return collection.getCargo();
        }catch(Exception e) {
	   Debug.println("Exception occured in updateFields -DomesticViolence"+e);
       	   throw e;
       }finally {
        Debug.println("End of method updateFields - In DomesticViolence BO ");
       }
      }


/**
    *pre processes all the fields of Domestic Violence Detail page.
    *@param <aRequest> Map
*/


    public void preProcessDetailEdit(Map aRequest) throws Exception{

       // Loads one record by history sequence and individual id taken from aRequest, then stores
       // it in the request field under Results_item and in the STORED_OBJECT map under
       // DCNDV_CARGO, the snapshot updateFields later reads. Input comes from aRequest while
       // output goes to the request field, so both must be set.
       Debug.println("Beginning of method preProcessDetailEdit - In DomesticViolence BO ");
        DcDomesticViolenceCargo cargo = new DcDomesticViolenceCargo();
        DcDomesticViolenceCollection collection = new DcDomesticViolenceCollection();

       // Keys are set only when historySeq is present; cin is read only in that case. Both are
       // parsed from Strings, so a non-numeric value throws NumberFormatException.
       if( aRequest.get("historySeq") != null)
       {
           cargo.setHistorySeq(Long.parseLong((String)aRequest.get("historySeq")));
           cargo.setIndvId(Long.parseLong((String)aRequest.get("cin")));
       }

       collection.setCargo(cargo);

       DcDomesticViolenceCargo[] cargoArray = (DcDomesticViolenceCargo[])collection.select("findByPrimaryKey");

       request.put("Results_item", cargoArray[0]);
       HashMap storedObject = new HashMap();
		// An existing STORED_OBJECT map is reused, so its other entries are kept and only
		// DCNDV_CARGO is replaced.
		if(request.get("STORED_OBJECT")!=null){
			 storedObject = (HashMap)request.get("STORED_OBJECT");
		}
		storedObject.put("DCNDV_CARGO",cargoArray[0]);
		request.put("STORED_OBJECT",storedObject);

       Debug.println("End of method preProcessDetailEdit - In DomesticViolenceBO ");

    }

 /**
	Get History data for Domestic Violence Records in the fetch window.
	@return <Domestic Violence Collection>DcDomesticViolenceCollection object has been returned if there are records in the fetch window for domestic violence.
	@param <request> Map object which get the request.
	@param <fromdt> Fetch window from date.
 	@param <todt> Fetch window to date.
 	@param <voidsw>  void or unvoid variable.
 	@param <caseNum>  casenumber variable
	@exception <Exception> exception occured
 */

	public DcDomesticViolenceCollection getHistoryData(Map request, java.sql.Timestamp fromDt, java.sql.Timestamp toDt, Boolean voidsw, Long caseNum) throws Exception{
        // Builds one argument list for the findByHistory finder in the order individual-id array,
        // from date, to date, void switch, and returns the rows in a new collection. The ids come
        // from Individual_List of the request passed in, not the field. Exceptions are logged and
        // rethrown.
        Debug.println("Beginning of method getHistoryData - In DomesticViolence BO ");
		VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
		try {

		       int size = caseIndvCollection.size();

		       long[] indivArray = new long[size];

		       for(int i=0; i<size; i++ ){
					indivArray[i]=caseIndvCollection.getResults(i).getT1IndvId();
			   }
		       ArrayList temp = new ArrayList();
		       temp.add(indivArray);
		       temp.add(fromDt);
		       temp.add(toDt);
		       temp.add(voidsw);
		       Object[] methodArgs = new Object[1];
		       methodArgs[0] = temp;
		       DcDomesticViolenceCollection collection = new DcDomesticViolenceCollection();

		       DcDomesticViolenceCargo[] cargoArray = (DcDomesticViolenceCargo[])collection.select("findByHistory",methodArgs);
			   DcDomesticViolenceCollection coll = new DcDomesticViolenceCollection();

	                coll.setResults(cargoArray);


		       return coll;
		 }catch(Exception e) {
		       Debug.println("Exception occured in getHistoryData in DomesticViolence BO"+e);
		       throw e;
		}
		  finally {
		        Debug.println("End of method getHistoryData - In DomesticViolence BO ");
		}
	}

	/**
	 * Finds the record before a given effective begin date for one individual. effBegDt must be in
	 * the form Timestamp.valueOf accepts, otherwise IllegalArgumentException, and indivID must
	 * parse as a long. With fromDate null, findByPreviousRecord gets the three-element list of id,
	 * begin date and void switch; otherwise fromDate, and toDate when present, are appended and
	 * findByPreviousDate is used, giving four or five elements. A null or empty result raises
	 * GenericValidationException with code 20503 and an empty places list.
	 */
	public DcDomesticViolenceCargo[] getPreviousRecord(String indivID, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception{
      	  	Debug.println("Beginning of method getPreviousRecord - In DomesticViolence BO ");

		      Timestamp effBeg = Timestamp.valueOf(effBegDt);
		      DcDomesticViolenceCollection domesticViolenceCollection= new DcDomesticViolenceCollection();
		      DcDomesticViolenceCargo[] domesticViolenceArray=null;
		      ArrayList errorList =new ArrayList();
		      ArrayList tempPlaces = new ArrayList();
		      try{
		      		ArrayList effDates = new ArrayList();
		      	    effDates.add(new Long(indivID));
		      	    effDates.add(effBeg);
		      	    effDates.add(voidSw);

			    if (fromDate == null) {

		 	     Object[] methodArgs = new Object[1];
		 	     methodArgs[0] = effDates;
		         domesticViolenceArray = (DcDomesticViolenceCargo[])domesticViolenceCollection.select("findByPreviousRecord",methodArgs);

		      	    } else {
				effDates.add(fromDate);
				if (toDate != null) {
					effDates.add(toDate);
				}

		        	 Object[] methodArgs = new Object[1];
		 	         methodArgs[0] = effDates;
		                 domesticViolenceArray = (DcDomesticViolenceCargo[])domesticViolenceCollection.select("findByPreviousDate",methodArgs);
		              }

			if (domesticViolenceArray == null || domesticViolenceArray.length < 1){

	 	      	    // The empty tempPlaces list goes with the code, so this error names no field.
	 	      	    errorList.add("20503");
	 	      	    throw new GenericValidationException(errorList,tempPlaces);
			}
	                return domesticViolenceArray;

			}

			  catch( Exception e ){
		             Debug.println("Exception occured in getPreviousRecord in DomesticViolence BO"+e);
		       	     throw e;
		      }finally {
		         Debug.println("End of method getPreviousRecord - In DomesticViolence BO ");
		      }
	}

	/**
	 * Mirror of getPreviousRecord looking forward, but the finder is chosen by toDate instead of
	 * fromDate. With toDate null, findByNextRecord receives id, begin date and void switch;
	 * otherwise fromDate and toDate are both appended, giving five elements even when fromDate is
	 * null, and findByNextDate is used. No rows raises GenericValidationException with code 20504.
	 */
	public DcDomesticViolenceCargo[] getNextRecord(String indivID, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception{
	      Debug.println("Beginning of method getNextRecord - In DomesticViolence BO ");
	      Timestamp effBeg = Timestamp.valueOf(effBegDt);
	      DcDomesticViolenceCollection domesticViolenceCollection= new DcDomesticViolenceCollection();
	      DcDomesticViolenceCargo[] domesticViolenceArray=null;
	      ArrayList errorList =new ArrayList();
	      ArrayList tempPlaces = new ArrayList();
	       try{
	                ArrayList effDates = new ArrayList();
	                effDates.add(new Long(indivID));
	                effDates.add(effBeg);
	   			effDates.add(voidSw);

	   		if (toDate == null) {

	 	       Object[] methodArgs = new Object[1];
	 	       methodArgs[0] = effDates;

	 	       domesticViolenceArray = (DcDomesticViolenceCargo[])domesticViolenceCollection.select("findByNextRecord",methodArgs);

		    	} else {
	                effDates.add(fromDate);
	                if (toDate != null) {
					 effDates.add(toDate);
				  }
	  		   Object[] methodArgs = new Object[1];
	 	           methodArgs[0] = effDates;
	                   domesticViolenceArray = (DcDomesticViolenceCargo[])domesticViolenceCollection.select("findByNextDate",methodArgs);

		    	}

	   	    	if (domesticViolenceArray == null || domesticViolenceArray.length < 1){
	   	    		errorList.add("20504");
	   	      	    throw new GenericValidationException(errorList,tempPlaces);
	   	    	}
		   	return domesticViolenceArray;

	         }
	         catch( Exception e ){
	          Debug.println("Exception occured in getNextRecord in DomesticViolenceBO"+e);
	          throw e;
	         }finally {
	           Debug.println("End of method getNextRecord - In DomesticViolenceBO ");
		}
      }

    /**
    Verifies that value entered in certain fields of Domestic Violence Page must not be null.
    *@param <Domestic Violence CargoObject>DcDomesticViolenceCargo
    @throws: <Exception> When invalid fileds found.
    */

	public void processDetails(DcDomesticViolenceCargo domesticViolenceCargo)
		throws Exception{
		// Required-field check for the detail page. The three char switches count as unfilled when
		// they are char 0, the individual id when it is 0, and the four dates when null; each
		// unfilled field's label is appended to places, and any label present raises
		// GenericValidationException with code 20500 and the places list. Example: a cargo with id
		// 0 and a null report date, all else filled, gives places ["Name", "Report Date"].
		Debug.println("Beginning of method processDetails - In DomesticViolence BO ");
		long longFields[] = new long[1];
		String longStrings[] = new String[1];
		char charFields[] = new char[3];
		String charStrings[] = new String[3];
		Object objectFields[] = new Object[4];
		String objectStrings[] = new String[4];
		charFields[0] = domesticViolenceCargo.getIndvFollowResPlanSw();
		charStrings[0] = "Does the client agree to follow plan to resolve the domestic violence threat? ";
		charFields[1]  = domesticViolenceCargo.getViolenceInterfereWorkSw();
		charStrings[1] = "Does the documented domestic violence threat interfere with the client's ability to work? ";
		charFields[2] = domesticViolenceCargo.getFimApprovalAssetsSw();
		charStrings[2] = "Is there FIM approval for domestic violence deferral extension for assets for a second three months after the initial deferral? ";
		longFields[0] = domesticViolenceCargo.getIndvId();
		longStrings[0] = "Name";
		objectFields[0] = domesticViolenceCargo.getEffBeginDt();
		objectStrings[0] = "Effective Begin Date";
		objectFields[1] = domesticViolenceCargo.getReportDt();
		objectStrings[1] = "Report Date";
		objectFields[2] = domesticViolenceCargo.getDiscoveryDt();
		objectStrings[2] = "Discovery Date";
		objectFields[3] = domesticViolenceCargo.getVerfReceivedDt();
		objectStrings[3] = "Verification Received Date";
		// Call order sets label order in places: switches first, then the id, then the dates.
		checkIfFilled(charFields, charStrings);
		checkIfFilled(longFields, longStrings);
		checkIfFilled(objectFields, objectStrings);

		ArrayList errorList = new ArrayList();
		if(places.size() > 0)
		{
			errorList.add("20500");
			throw new GenericValidationException(errorList,places);
		}
	}
	/**
	Verification checking for Domestic Violence Page
	@param<charfields> char[]
	@param <charStrings> Array of Strings.
	@throws Exception
	*/

	public void checkIfFilled(char charFields[], String charStrings[])
		throws Exception {
			// A char field that was never set holds the default value 0, which is treated here as
			// unanswered.
			for(int i = 0; i < charFields.length; i++) {
				if(charFields[i] == 0)
					places.add(charStrings[i]);
			}

	}

	/**
	 * An id of 0 is treated as not chosen.
	 */
	public void checkIfFilled(long longFields[], String longStrings[])
		throws Exception {
			for(int i = 0; i < longFields.length; i++) {
				if(longFields[i] == 0)
					places.add(longStrings[i]);
			}

	}
	/**
	 * A null object, such as a missing date, is treated as not entered.
	 */
	public void checkIfFilled(Object objectFields[], String objectStrings[])
		throws Exception {
			for(int i = 0; i < objectFields.length; i++) {
				if(objectFields[i] == null)
					places.add(objectStrings[i]);
			}
	}

    /**
	   Cleans up all substantial(significant) variable used in this method
	   @throws <Exception> when any exception occures
	*/

	public void cleanUp() throws Exception {
        // Sets every field, places included, to null; afterwards processDetails or checkIfFilled
        // would fail on the null list, so this must be the last call on the object.
        Debug.println("Beginning of method CleanUp - In DomesticViolence BO ");

		request = null;
		session = null;
		context = null;
		errors = null;
		places  = null;
	}

	/**
	Gets the reference table for verification code and description and stores in a list.
	@return <List> Array of Strings.
	@param <request> Map
	*/

	public List loadVrfFilterValues(Map request)throws Exception
	{

		// Builds two parallel lists from the VERIFICATION reference table. For each row, every
		// additional-data column whose value is "Y", ignoring case, adds the row code to the
		// display list and the column name to the value list at the same index. Example: a row
		// with code A whose columns are X=Y and Z=N adds A to the display list and X to the value
		// list; a row flagged in two columns appears twice. The result holds the display list at
		// index 0 and the value list at index 1.
		ArrayList vrfListDisplay = new ArrayList();
		ArrayList vrfListValue = new ArrayList();
		ArrayList returnList = new ArrayList();
		RefTableData rtd = null;
		String name = null;

		try
		{
			Map VRFData = FwReferenceTableManager.getReferenceTableRow(true, "VERIFICATION");
			Iterator keys = VRFData.keySet().iterator();
				while(keys.hasNext())
				{
		  			name = (String)keys.next();
		  			rtd = new RefTableData();
		  			rtd = (RefTableData) VRFData.get(name);
		            Debug.println("Code :"+ rtd.getRefrTableCode());
				    Debug.println("Desc :"+ rtd.getRefrTableDesc());
				    Map filtervalue = rtd.refrTableAddiData;
				    Iterator filterColumns = filtervalue.entrySet().iterator();

				  	while ( filterColumns.hasNext() ) {
		                Map.Entry me = (Map.Entry) filterColumns.next();
		                // Null values are skipped before the case-insensitive comparison.
		                if((String)me.getValue()!=null && (("Y").equalsIgnoreCase((String)me.getValue())))
		                {
		  	              vrfListDisplay.add(rtd.getRefrTableCode());
		  	              vrfListValue.add((String)me.getKey());
		                }
		            }

			  }
				// Adding at explicit indexes 0 and 1 on an empty list fixes the display list first
				// and the value list second.
				returnList.add(0,vrfListDisplay);
				returnList.add(1,vrfListValue);
		}
		   catch(Exception e)
		   {
		    	Debug.println("Exception occurred in DcServiceLevelBO - loadLevelNumRT ", e);
		    	throw e;
		    }
		return returnList;


	}

		/**
		Returns a list of fields from Domestic Violence Collection for different Individual.
		@return <DcDomesticViolenceCargo> fields
		@param <VDcCaseIndvDetailsCollection caseIndvColl>
		@throws: <Exception> when Exception occured
		*/

	public DcDomesticViolenceCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {
	    	// Returns the findIndividualsInCase rows for the individuals in caseIndvColl. It
	    	// returns null when caseIndvColl is null or has no results, or when the finder returns
	    	// null. Exceptions are rethrown unchanged.
	    	DcDomesticViolenceCargo[] cargoArr = null;
	        DcDomesticViolenceCollection coll = null;
	        long[] indvIdList = null;
	        Object[] methodArgs = null;
	        try {
	    	/* Get individual Id List and count for this case */
		    	if(caseIndvColl != null && caseIndvColl.getResultsSize() > 0){
			indvIdList = new long[caseIndvColl.getResultsSize()];
	    			for(int v=0; v<indvIdList.length; v++) {
		     			indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
				}
		    		if (indvIdList != null && indvIdList.length > 0) {
		    			methodArgs = new Object[1];
		     	 		methodArgs[0] = indvIdList;
		      			coll = new DcDomesticViolenceCollection();
		     	 		cargoArr = (DcDomesticViolenceCargo[])coll.select("findIndividualsInCase",methodArgs);
					if(cargoArr!= null){
						Debug.println("cargoArr= "+cargoArr.length);
					}
					// The collection is cleared after the select; the returned array is a separate
					// reference and is still returned.
					coll.clear();
				}
	     		}
	         return cargoArr;
	    		} catch (Exception ex) {
		      throw ex;
	    		} finally{
		    		coll = null;
		    		indvIdList = null;
	    		}
	}


/**
Returns Collection of Individuals getting individual ID and the Collection as input. And then get the individual information from the collection and set the cargo object to return.
@return <VDcCaseIndvDetailsCollection>caseIndvCollection.
@param <VDcCaseIndvDetailsCollection> collection.
@param <indivId> individual ID
@exception <Exception>Exception occurred
*/


	public VDcCaseIndvDetailsCollection getIndivCollection(VDcCaseIndvDetailsCollection collection,long indivId) throws Exception
	{
		// Finds the first entry of the given collection whose T1IndvId equals indivId and returns
		// a new collection holding only that cargo. With ids [5, 7, 9] and indivId 7 the loop
		// stops at index 1; with no match the new collection is returned with no cargo set. The
		// passed collection is not changed.
		VDcCaseIndvDetailsCargo tempCargo = null;
		long indiv = 0;

		int size=0;

		VDcCaseIndvDetailsCollection caseCollection = null;
		VDcCaseIndvDetailsCollection caseIndvCollection = null;
		try
		{
			Debug.println("***** Begin process of getIndivCollection() from DcDomesticViolenceBO *****");

			size  = collection.size();
			indiv = indivId;
			caseCollection = collection;
			Debug.println("The Size of caseCollection from getIndivCollection() === "+caseCollection.size());
			caseIndvCollection = new VDcCaseIndvDetailsCollection();

			for(int i=0; i<size; i++ )
			{
				tempCargo = (VDcCaseIndvDetailsCargo) caseCollection.get(i);

				if(indiv == tempCargo.getT1IndvId())
				{
					caseIndvCollection.setCargo(tempCargo);
					break;
				}

			}
			Debug.println("***** End process of getIndivCollection() from DcDomesticViolenceBO *****");

			return caseIndvCollection;

		}catch(Exception te)
		{
			Debug.println("***** Exception occurred in getIndivCollection() from DcDomesticViolenceBO *****",te);
			throw te;
		}
	}

	/**
	Get several fields from Domestic Violence records.
	@return <Domestic Violence Collection>DcDomesticViolenceCollection object filtered for individual id and history sequence.
	@param <indvID> individual cargo.
	@param <histSeq> history sequence.
	@throws <Exception> when any exception occured.
	*/

	  public DcDomesticViolenceCollection processForEditDCNDV (long indvID, long histSeq) throws Exception
		{

			// Looks up one record by individual id and history sequence and returns a collection
			// with the key cargo set and, when rows were found, those rows as results. Exceptions
			// are rethrown.
			try{

				DcDomesticViolenceCollection domNecCollection = new DcDomesticViolenceCollection();
				DcDomesticViolenceCargo domNecCargo = new DcDomesticViolenceCargo();
				domNecCargo.setIndvId(indvID);
				domNecCargo.setHistorySeq(histSeq);
				domNecCollection.setCargo(domNecCargo);

				DcDomesticViolenceCargo[] domNecCargoResults = (DcDomesticViolenceCargo[])domNecCollection.select("findByPrimaryKey");
			 // With no match the returned collection still holds the key-only cargo but has no
			 // results set.
			 if(domNecCargoResults.length > 0)
		     domNecCollection.setResults(domNecCargoResults);

				return domNecCollection;
			}catch (Exception e)
				{
				  throw e;
				}
		 }
	 /**
		Get several fields from Domestic Violence records.
		@return <Domestic Violence Collection>DcDomesticViolenceCollection witch individual id and history sequence.
		@param <caseIndvCollection> individual collection.
		@param <indvID> current individual id.
		@param <historySeq> current history sequence.
		@throws <Exception> when any exception occured.
		*/
 	 public DcDomesticViolenceCollection processForEditDCNVS (long indvID, long historySeq, VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
	    {

		// Loads one record by individual id and history sequence, then sets on the caller's
		// caseIndvCollection the first individual whose T1IndvId equals that record's id, changing
		// the argument in place. The lookup must return at least one row, since element 0 is read.
		// With no matching individual the caller's collection is left as it was.
		try
 		{

			DcDomesticViolenceCollection violenceCollection = new DcDomesticViolenceCollection();
			DcDomesticViolenceCargo violenceCargo = new DcDomesticViolenceCargo();
	        violenceCargo.setIndvId(indvID);
			violenceCargo.setHistorySeq(historySeq);
			violenceCollection.setCargo(violenceCargo);
			DcDomesticViolenceCargo[] violenceArray = (DcDomesticViolenceCargo[]) violenceCollection.select("findByPrimaryKey");

			VDcCaseIndvDetailsCargo[] array = caseIndvCollection.getResults();
			for (int i=0; i<array.length; i++ )
			{
				if(array[i].getT1IndvId() == violenceArray[0].getIndvId())
				{
					caseIndvCollection.setCargo(array[i]);
					break;
				}

			}
 			violenceCollection.setResults(violenceArray);

	    // Clears only the local reference; the collection keeps what was set on it.
	    violenceCargo = null;

 		return violenceCollection;

		 }catch(Exception e)
			{
			    Debug.println("***** Exception occurred in processForEditDCPRS() from Business Object*****",e);
				throw e;
	    	}

    	}


	  /**
		   sets the request object to member request object
		   @param <request> Map.
		*/

 	public void setRequest(Map request) {
			this.request = request;
	  }

	  /**
	  	Updates the fields of DcDomesticViolenceCargo, DcDomesticViolenceCollection along with comments in database.
	  	@param <Map> request object
	  	@param <cargo> DcDomesticViolenceCargo
	  	@param <user> current user ID.
	  	@param <userinfo> current user .
	  	@return Type of return boolean.
	  	@throws <Exception> when any exception occured.
	  */

  	public boolean updateRecords(Map request,DcDomesticViolenceCargo cargo,String user,User userinfo) throws Exception
  	{

  		// Saves an edit by comparing the submitted cargo with the row currently stored under its
  		// primary key, falling back to an empty cargo when none is found. The case data change is
  		// recorded only when compareRecords reports a difference, but the update always runs. If
  		// either compareRecords or dataChanged sees a change, makeOtherUpdates runs with "update"
  		// (comment and alert) and the LUW flag becomes Y; otherwise the flag becomes N and only
  		// the comment is inserted. The timely switch is not recomputed here. It returns true or
  		// throws.
  		try
  		{

  			boolean changedFlag = false;

      		FwCalendar calendar = FwCalendar.getInstance();
      		FwDate date = calendar.getDate();
      		Timestamp timeStamp = date.getTimestamp();
      		String comments = (String)request.get("comments");
			String parentPageId=(String)request.get("PARENT_PAGE_ID");

      		DcDomesticViolenceCollection violenceCollection = new DcDomesticViolenceCollection();
      		DcDomesticViolenceCargo oldCargo = new DcDomesticViolenceCargo();
      		DcDomesticViolenceCollection oldCollection = new DcDomesticViolenceCollection();
      		// The stored row is fetched before the cargo is stamped, so the old copy reflects what
      		// is in the database.
      		oldCollection.setCargo(cargo);
      		DcDomesticViolenceCargo[] oldArray = (DcDomesticViolenceCargo[])oldCollection.select("findByPrimaryKey");
      		if(oldArray.length > 0){
      			oldCargo = oldArray[0];
      		}
      		cargo.setUpdateDt(timeStamp);
      		cargo.setUpdateUserId(user);

      		violenceCollection.setCargo(cargo);


      		DcCommonBO commonBo = new DcCommonBO();

			DcDomesticViolenceCollection coll = new DcDomesticViolenceCollection();
			changedFlag = commonBo.compareRecords(cargo,oldCargo,coll,true);

			Debug.println("updateRecords method in DomesticViolenceBO: DcDomesticViolenceCargo has been changed ->" +changedFlag);

			if(changedFlag)
      		{
             	request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",cargo);
			DcCommonBO.updateCaseDataChange(request, cargo.getEffBeginDt(), cargo.getEffEndDt(), cargo.getReportDt(), user);

         	}

			violenceCollection.update(violenceCollection);

			if(changedFlag || cargo.dataChanged(oldCargo)){
				makeOtherUpdates(request,cargo,user ,"update",userinfo);
      			Debug.println("DcDomesticViolenceCargo has been updated");
            	request.put("LUW_DATA_CHANGED_SW","Y");

			}else{
				// Here the flag is explicitly N, unlike other save paths, which only ever set Y.
				request.put("LUW_DATA_CHANGED_SW","N");
				if (!comments.equals("")) {
					Debug.println("Violence BO comments"+comments);
			    	DcIndvCommentsBO.insertComments(comments,user,parentPageId,cargo.getIndvId(),0L);
		   		}

			}

			violenceCollection = null;
			timeStamp 		   = null;

      		Debug.println("***** Print Success *****");
      		return true;

  		}catch(GenericValidationException se)
  		{
  			// On a validation error the submitted cargo is placed in Results_item before the
  			// exception is rethrown, so the request carries the entered values.
  			request.put("Results_item",cargo);

  			throw se;
  		}
  		catch(Exception e)
  		{
  			throw e;
  		}finally{
			Debug.println("DcDomesticViolenceBO LUW_DATA_CHANGED_SW"+request.get("LUW_DATA_CHANGED_SW"));
		}

  	}

  /**
  		Inserts the record to the DcDomesticViolenceCollection and Comments in database.
  		@param <DcDomesticViolenceCargo> cargo
  		@param <user> current user ID.
  		@param <indiv> current individual ID.
  		@param<Map> request object
  		@param<userinfo> User information
  		@return Type of return boolean.
  		@throws <Exception> when any exception occured.
  */





  		public boolean insertRecords(DcDomesticViolenceCargo domCargo, String user, String indiv, Map request, User userinfo) throws Exception
  		{

			// Saves a new record for the individual whose id is given as a String, which must
			// parse as a long. It stamps date and user, derives the timely switch, always records
			// the case data change, writes the row, then calls makeOtherUpdates with "insert" for
			// the comment, profile add and alert, and finally sets the LUW flag. It returns true
			// or throws.
			try
			{

				FwCalendar calendar = FwCalendar.getInstance();
				FwDate date = calendar.getDate();
				Timestamp timeStamp = date.getTimestamp();

				DcDomesticViolenceCollection violenceCollection = new DcDomesticViolenceCollection();
				domCargo.setIndvId(Long.parseLong(indiv));

				domCargo.setUpdateDt(timeStamp);
				domCargo.setUpdateUserId(user);
				domCargo.setTimelySw(DcCommonBO.getTimelySwitch(domCargo.getReportDt(),domCargo.getDiscoveryDt()));

				violenceCollection.setCargo(domCargo);

                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",domCargo);
                DcCommonBO.updateCaseDataChange(request, domCargo.getEffBeginDt(), domCargo.getEffEndDt(), domCargo.getReportDt(), user);

				violenceCollection.update(violenceCollection);
				makeOtherUpdates(request,domCargo,user ,"insert",userinfo);
				violenceCollection = null;
				// Clears only the local reference; the caller's cargo object keeps the values set
				// here.
				domCargo 		   = null;
				timeStamp 		   = null;

				Debug.println("*** Print Insert Success ***");

				request.put("LUW_DATA_CHANGED_SW","Y");

				return true;

			}catch(Exception e)
			{
				throw e;
			}finally{
				Debug.println("DcDomesticViolenceBO LUW_DATA_CHANGED_SW"+request.get("LUW_DATA_CHANGED_SW"));
			}
		}

		/**
	  	  Deletes the select record from DcDomesticViolenceCollection information in database.
	  	  @param <request> Map object
		  @param<indvID> current individual id.
	      @param<historySeq> history sequence.
	      @param <userInfo> userinfo
	  	  @throws <Exception> when any exception occured.
	  	*/


		public boolean deleteRecords(Map request, long indvID, long historySeq,  User userInfo) throws Exception
	  	{
	  		// Loads the row for the individual id and history sequence, deletes it, then calls
	  		// makeOtherUpdates with "delete" to update the profile and send the alert; no comment
	  		// is inserted. At least one row must match, since element 0 is read. It returns true
	  		// or throws after logging.
	  		DcDomesticViolenceCargo violenceCargo = new DcDomesticViolenceCargo();
	  		DcDomesticViolenceCollection violenceCollection = new DcDomesticViolenceCollection();

	  		try
	  		{
	  			String user = userInfo.getUserId();
	  			violenceCargo.setIndvId(indvID);
	  			violenceCargo.setHistorySeq(historySeq);
	  			violenceCollection.setCargo(violenceCargo);

	  			DcDomesticViolenceCargo[] violenceArray = (DcDomesticViolenceCargo[])violenceCollection.select("findByPrimaryKey");
	  			// The fetched row replaces the key-only cargo, so delete and makeOtherUpdates work
	  			// with the stored record.
	  			violenceCollection.setCargo(violenceArray[0]);

				violenceCollection.delete(violenceCollection);
				makeOtherUpdates(request,violenceArray[0],user ,"delete",userInfo);
	  			Debug.println("***** Print Delete Success *****");
            	request.put("LUW_DATA_CHANGED_SW","Y");
	  			return true;

	  		}catch(Exception e)
	  		{
	  			Debug.println("***** Exception occurred in deleteRecords() from Business Object*****",e);

	  			throw e;

	  		}finally{
				Debug.println("DcDomesticViolenceBO LUW_DATA_CHANGED_SW"+request.get("LUW_DATA_CHANGED_SW"));
				violenceCargo 		    = null;
	  			violenceCollection 		= null;
			}

	  	}
   		/**
	  	Makes additional updates according to different actions. Inserts comments, updates profiles and sends alerts.
	  	@param <request> Map object
	  	@param <DcDomesticViolenceCargo> cargo
	  	@param <user> current user ID.
	  	@param <Action> Action to be performed.
	  	@param <userinfo> userinformation.
	  	@throws <Exception> when any exception occured.
	  	*/


	public void makeOtherUpdates(Map request,DcDomesticViolenceCargo domCargo,String user ,String Action,User userinfo) throws Exception{
			// Follow-up actions chosen by the case-sensitive Action string. Every action except
			// "delete" inserts a non-empty comment; "insert" updates the profile for an add and
			// sends an alert, "delete" updates the profile for a delete using Individual_List and
			// sends an alert, and "update" only sends an alert. Any other string inserts at most
			// the comment and sends no alert.
			String comments;
			String parentPageId;
			try{
				comments = (String)request.get("comments");
				parentPageId=(String)request.get("PARENT_PAGE_ID");
				Debug.println("violence BO comments"+comments);
				if(!(Action.equals("delete"))){
					if (!comments.equals("")) {
						Debug.println("violence BO comments"+comments);
				    	DcIndvCommentsBO.insertComments(comments,user,parentPageId,domCargo.getIndvId(),0L);
				   	}
				}
				if(Action.equals("insert")){
					// CASE_NUMBER must be a Long in the request for these casts.
					DcProfileUpdateBO.updateProfileForAdd(domCargo.getIndvId(),(Long)request.get("CASE_NUMBER") ,parentPageId);
					 DcCommonBO.sendAlert((Long)request.get("CASE_NUMBER"),userinfo,(String)request.get("CASE_MODE"),(String)request.get("PARENT_PAGE_ID"));
				}else if(Action.equals("delete")){
					DcProfileUpdateBO.updateProfileForDelete((VDcCaseIndvDetailsCollection)request.get("Individual_List"),domCargo.getIndvId(),(Long)request.get("CASE_NUMBER") ,parentPageId);

					 DcCommonBO.sendAlert((Long)request.get("CASE_NUMBER"),userinfo,(String)request.get("CASE_MODE"),(String)request.get("PARENT_PAGE_ID"));
				}
				if(Action.equals("update")){
					 DcCommonBO.sendAlert((Long)request.get("CASE_NUMBER"),userinfo,(String)request.get("CASE_MODE"),(String)request.get("PARENT_PAGE_ID"));
				}
			}catch(Exception e){
				throw e;
			}
			comments = null;
			parentPageId = null;
	  	}
	  	/**
	  	Verifies that data updated in fetched record in database and checks for error.
	  	@param <DcDomesticViolenceCargo> newCargo
	  	@return Type of return boolean.
	  	*/


	public boolean dataUpdated(DcDomesticViolenceCargo newCargo){

			// Reports whether the submitted cargo differs from the row stored under its primary
			// key, using the cargo's dataChanged plus DcCommonBO's begin-date and end-date checks;
			// any one true gives true. Any exception, including one from the lookup, returns
			// false, so false does not distinguish unchanged from failed.
			boolean changed = false;
			DcDomesticViolenceCollection collection = new DcDomesticViolenceCollection();

			try{

				// dataChanged runs on a clone, so the comparison is made on a separate object
				// rather than on newCargo itself.
				DcDomesticViolenceCargo cargo = (DcDomesticViolenceCargo)newCargo.clone();
				collection.setCargo(newCargo);
				DcDomesticViolenceCargo[] cargoArray = (DcDomesticViolenceCargo[])collection.select("findByPrimaryKey");
				changed = cargo.dataChanged(cargoArray[0]);
				DcCommonBO commonBO = new DcCommonBO();
				boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(),cargoArray[0].getEffBeginDt());
				boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(),cargoArray[0].getEffEndDt());
				if(changed||beginDateChanged||endDateChanged){
					Debug.println("violence Updated.after checking eff date............true");
	      			return true;
				}else{
					Debug.println("violence Updated.after checking eff date............false");
	      			return false;
				}

			}catch(Exception e){
			 return false;
			}

		}

}
