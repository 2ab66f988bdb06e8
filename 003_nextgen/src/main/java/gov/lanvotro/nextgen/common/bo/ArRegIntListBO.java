/*
 * Business operations for interest list (TOA) records: inserting parent and detail rows, building
 * parallel code, coverage and description lists for admin records into a request map, checking
 * requested dates against admin date windows, and finding interest list rows and prescreener
 * matches for an application's individuals. Each method creates its own collection objects, fills
 * them from its arguments, then calls select or update on them. Reference-table lookups through
 * FwReferenceTableManager turn codes into descriptions. Most methods log failures through Debug
 * and rethrow them; getToaData logs them and carries on.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListAdminCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArPrescreenerMatchesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArApplicationIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArInterestListCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArInterestListAdminCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArInterestListCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArInterestListDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArPrescreenerMatchesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArInterestListCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

/**
 * This is BO class for interest list (TOA) records
 * 
 *
 */
public class ArRegIntListBO  implements Serializable 
{

    // place holder for error code values
        StringBuffer places = new StringBuffer();
    /**
     * BO constructor
     */
    public ArRegIntListBO()
{
}//end of constructor

    /**
     * Constructor taking the request map
     * @param request
     */
    public ArRegIntListBO(Map request)
{
}

    /**
     * Business transaction insertChildRecords. This method is used to transfer data from cargo into collection object
     * and to invoke update() method 
     * @param intListCargo
     * @param intListDetCargo
     * @throws Exception
     */
    public void insertChildRecords(ArInterestListCargo intListCargo,
                                   ArInterestListDetailsCargo intListDetCargo)
        throws Exception
{
        // Only the detail cargo is persisted: it is wrapped in a fresh detail collection, and that
        // collection is passed to its own update method.
        try
        {
            FwCalendar.getInstance();

            ArInterestListDetailsCollection intListDetInsertColl = new ArInterestListDetailsCollection();
            
            intListDetInsertColl.setCargo(intListDetCargo);
            intListDetInsertColl.update(intListDetInsertColl);
           
            Debug.println("------------CHILD_RECORD_INSERTED----------------------");
        } catch (Exception e)
        {
            //to capture the detaile log, both the log and e must be entered in this statement
            Debug.println("***** Exception occurred in while inserting record from Business Object*****",
                          e);

            // The original exception is rethrown unchanged after logging, so the caller sees the
            // real cause.
            throw e;
        }
}

    /**
     * Business transaction insertParentRecords. This method is used to transfer data from cargo into collection object
     * and to invoke update() method 
     * @param intListCargo
     * @return
     * @throws Exception
     */
    public ArInterestListCargo insertParentRecords(ArInterestListCargo intListCargo)
        throws Exception
{
        try
        {
            FwCalendar.getInstance();

            ArInterestListCollection intListColl = new ArInterestListCollection();
            intListColl.setCargo(intListCargo);
            intListColl.update(intListColl);
            // The cargo returned is the one the collection holds after update, not the argument
            // object, so the caller gets whatever state update left on it.
            intListCargo = intListColl.getCargo();
            Debug.println("------------PARENT_RECORD_INSERTED----------------------");
            return intListCargo;
        } catch (Exception e)
        {
            //to capture the detaile log, both the log and e must be entered in this statement
            Debug.println("***** Exception occurred in while inserting record from Business Object*****",
                          e);

            throw e;
        }
}

    /**
     * Returns a new, empty detail collection; the catch block only logs and rethrows.
     */
    public ArInterestListDetailsCollection preprocessARITO()
        throws Exception
{
        try
        {
            ArInterestListDetailsCollection intListColl = new ArInterestListDetailsCollection();
            
            return intListColl;
        } catch (Exception e)
        {
            //to capture the detaile log, both the log and e must be entered in this statement
            Debug.println("***** Exception occurred in while inserting record from Business Object*****",
                          e);

            throw e;
        }
    }
    
    /**
     * Selects admin records with findByVoidSw and fills seven lists, which are put into the
     * request map. TOACD and TOADESC hold each distinct TOA code with its EDTOA description, at
     * matching indexes. TOACD1, COVCD and ADMINIDS get exactly one entry per admin record after a
     * placeholder at index 0, so index i+1 belongs to adminCargoArray[i]. COVVALUE and COVDESC get
     * one entry per record only for coverage codes CT, RE, CO, CA, ST, ZC or empty; any other
     * coverage code adds nothing to those two lists.
     */
    public void getToaData(Map request) throws Exception{
    	
    	
    	ArInterestListAdminCargo adminCargo = new ArInterestListAdminCargo();
    	ArInterestListAdminCollection adminColl = new ArInterestListAdminCollection();
    	ArInterestListAdminCargo[] adminCargoArray = null;
    	ArrayList toaCdList1 = new ArrayList();
    	ArrayList covCdList =new ArrayList();
    	ArrayList covValueList =new ArrayList();
    	ArrayList covDescList =new ArrayList();
    	ArrayList toaCdList = new ArrayList();
    	ArrayList toaDescList = new ArrayList();
    	ArrayList adminIdList = new ArrayList();
    	RefTableData rtd = new RefTableData();
    	RefTableData rtdSecond = new RefTableData();
    	String toaCd="";
    	String toaDesc="";
    	String covCd="";
    	String covValue="";
    	String covDesc="";
    	String sAdminId="";
    	FwCalendar.getInstance();
    	
    	//default value added to fill the [0] position of each list
    	toaCdList.add(0, " ");
    	toaDescList.add(0," ");
    	// The two unique-TOA lists start with a single space, while the per-record lists start
    	// with an empty string.
    	toaCdList1.add(0,"");
    	covCdList.add(0,"");
    	covValueList.add(0,"");
    	covDescList.add(0,"");
    	adminIdList.add(0,"");
    	
    	// Any exception inside this block is logged and swallowed. If it happens before the
    	// request.put calls, the request map gets none of the lists.
    	try{
    		adminColl.setCargo(adminCargo);
    		adminColl.setSelectSize(1000);
    		adminCargoArray = (ArInterestListAdminCargo[])adminColl.select("findByVoidSw");
    		
    		if(adminCargoArray != null && adminCargoArray.length > 0){
    			Debug.println("@@@@ adminCargoArray::::::"+adminCargoArray.length);
	    		for(int i =0;i<adminCargoArray.length;i++){
	    			
	    			// toaCd is declared outside the loop, so a record with a null TOA code reuses
	    			// the previous record's trimmed code. For example, if record 0 has "X1" and
	    			// record 1 has null, toaCd stays "X1" for record 1.
	    			if(adminCargoArray[i].getTypeOfAssistanceCd() != null){
	    				toaCd = (adminCargoArray[i].getTypeOfAssistanceCd()).trim();
	    			
	    			}
	    			Debug.println("@@@@ TOACD:::::::"+toaCd);
	    			if((toaCd != null) && !toaCd.equals("") && !toaCd.equals(" ") ){
	        			toaCdList1.add(toaCd);
	    			} else {
	    				toaCdList1.add("");
	    			}
	    			// The admin id is turned into its decimal text, so 42 becomes "42".
	    			sAdminId = String.valueOf(adminCargoArray[i].getIlAdminId());
	    			
	    			if(sAdminId != null && !sAdminId.equals("") && !sAdminId.equals(" ")){
	    				adminIdList.add(sAdminId);
	    			} else {
	    				adminIdList.add("");
	    			}
	    			int toaCdList1Size = toaCdList1.size();
	    			//collect unique TOA codes with their descriptions
	    		for(int j=0;j<toaCdList1Size;j++){
	    			if(!toaCdList.contains(toaCd)){
	    				Debug.println("@@@ Inside Unique::::"+j);
	    				toaCdList.add(toaCd);
	    				//fetching description for TOA from reference table
	    			rtd = FwReferenceTableManager.getValuesForCode(true, "EDTOA",toaCd);
    				toaDesc = rtd.getRefrTableDesc();
    				Debug.println("@@@@ TOADESC:::::::"+toaDesc);
    				if((toaDesc != null) && !toaDesc.equals("") && !toaDesc.equals(" ") ){
    					toaDescList.add(toaDesc);
	    			} else {
	    				toaDescList.add("");
	    			}
    				
    				}
	    		
	    		}
	    			//fetching coverage for TOA(for every TOA - call) from reference table
	    			rtdSecond = FwReferenceTableManager.getValuesForCode(true, "EDTOA",toaCd);
	    			if(rtdSecond.getRefrTableAddiData() == null){
	    				covCd = "";
	    				covCdList.add("");
	    			}else{
	    			Map temp = rtdSecond.getRefrTableAddiData();
	    			if(temp.get("COVERAGECD") == null){
	    				covCd = "";
	    				Debug.println("@@@@ COVERAGECD BLANK:::::"+covCd);
						covCdList.add("");
	    			}else{
					covCd = (String)temp.get("COVERAGECD");
					 Debug.println("@@@@ COVERAGECD:::::"+covCd);
						if((covCd != null) && !covCd.equals("") && !covCd.equals(" ") ){
					covCdList.add(covCd);
						} else {
							covCdList.add("");
						}
	    			}
					}// protecting NullPointerException
	    			//fetching coverage value for TOA from the admin record,
	    			//then its description from reference table for the coverage code
	    			if(covCd.equals("")){
	    			Debug.println("@@@ COVERAGE CODE IS NULL IN EDTOA");
	    			covValueList.add("");
					covDescList.add("");
	    			}
	    			else if(covCd.equals("CT")){
	    				// The city is added as-is, with no blank-to-empty normalisation, unlike
	    				// the other coverage branches.
	    				covValue = adminCargoArray[i].getCity();
	    				covValueList.add(covValue);
	    				covDescList.add(covValue); 
	    			} 
	    			else if(covCd.equals("RE")){
	    				covValue = adminCargoArray[i].getRegionCd();
	    				if((covValue != null) && !covValue.equals("") && !covValue.equals(" ") ){
	    				covValueList.add(covValue);
						} else {
							covValueList.add("");
						}
						// The lookup uses covValue even when it was blank; a null result is
						// treated as an empty description.
						rtd = FwReferenceTableManager.getValuesForCode(true, "REGION", covValue);
						if(rtd != null){
	    				covDesc = rtd.getRefrTableDesc();
    				} else{
    					covDesc="";
    				}
	    				if((covDesc != null) && !covDesc.equals("") && !covDesc.equals(" ") ){
    					covDescList.add(covDesc);
	    				} else {
	    					covDescList.add("");
	    				}
	    			}
	    			else if(covCd.equals("CO")){
	    				covValue = adminCargoArray[i].getCountyCd();
	    				if((covValue != null) && !covValue.equals("") && !covValue.equals(" ") ){
	    				covValueList.add(covValue);
	    				} else {
							covValueList.add("");
						}
	    				rtd = FwReferenceTableManager.getValuesForCode(true, "COUNTY", covValue);
	    				if(rtd != null){
		    				covDesc = rtd.getRefrTableDesc();
	    				} else{
	    					covDesc="";
	    				}
	    				if((covDesc != null) && !covDesc.equals("") && !covDesc.equals(" ") ){
	    				covDescList.add(covDesc);
	    				} else {
	    					covDescList.add("");
	    				}
	    			}
	    			else if(covCd.equals("CA")){
	    				covValue = adminCargoArray[i].getCatchmentAreaCd();
	    				if((covValue != null) && !covValue.equals("") && !covValue.equals(" ") ){
	    				covValueList.add(covValue);
	    				} else {
							covValueList.add("");
						}
	    				rtd = FwReferenceTableManager.getValuesForCode(true, "ARCATCHMENT", covValue);
	    				if(rtd != null){
		    				covDesc = rtd.getRefrTableDesc();
	    				} else{
	    					covDesc="";
	    				}
	    				if((covDesc != null) && !covDesc.equals("") && !covDesc.equals(" ") ){
	    				covDescList.add(covDesc);
	    				} else {
	    					covDescList.add("");
	    				}
	    			}
	    			else if(covCd.equals("ST")){
	    				// The statewide switch is turned into text so it can be used as a YESNO
	    				// reference-table code.
	    				covValue = String.valueOf(adminCargoArray[i].getStatewideSw());
	    				if((covValue != null) && !covValue.equals("") && !covValue.equals(" ") ){
	    				covValueList.add(covValue);
	    				} else {
							covValueList.add("");
						}
	    				rtd = FwReferenceTableManager.getValuesForCode(true, "YESNO", covValue);
	    				if(rtd != null){
	    				covDesc = rtd.getRefrTableDesc();
	    				} else{
	    					covDesc="";
	    				}
	    				if((covDesc != null) && !covDesc.equals("") && !covDesc.equals(" ") ){
	    				covDescList.add(covDesc);
	    				} else {
	    					covDescList.add("");
	    				}
	    			}
	    			else if(covCd.equals("ZC")){
	    				covValue = adminCargoArray[i].getZIP5();
	    				if((covValue != null) && !covValue.equals("") && !covValue.equals(" ") ){
	    				covValueList.add(covValue);
	    				} else {
							covValueList.add("");
						}
	    				rtd = FwReferenceTableManager.getValuesForCode(true, "ZIPCODE", covValue);
	    				if(rtd != null){
		    				covDesc = rtd.getRefrTableDesc();
	    				} else{
	    					covDesc="";
	    				}
	    				if((covDesc != null) && !covDesc.equals("") && !covDesc.equals(" ") ){
	    				covDescList.add(covDesc);
	    				} else {
	    					covDescList.add("");
	    				}
	    			}
	    			
	    			
	    			// covValue and covDesc are not reset per record, so for an empty coverage code
	    			// these logs show the previous record's values.
	    			Debug.println("@@@@ Coverage Value:::::" + covValue);
	    			Debug.println("@@@@ Coverage Description:::::" + covDesc);
	    		}
    		}
        		// These puts also run when no admin rows come back; each list then holds only its
        		// index-0 placeholder.
        		request.put("TOACD",toaCdList);
        	request.put("TOADESC",toaDescList);
        	request.put("TOACD1",toaCdList1);
        	request.put("COVCD",covCdList);
        	request.put("COVVALUE",covValueList);
        	request.put("COVDESC",covDescList);
        	request.put("ADMINIDS",adminIdList);
        	
	    		
	    	Debug.println("@@@@ Length of unique TOA list::::" + toaCdList.size());
	    	Debug.println("@@@@ Length of unique TOA Description::::" + toaDescList.size());
	    	Debug.println("@@@@ Length of covCdList::::" + covCdList.size());
	    	Debug.println("@@@@ Length of covValueList::::" + covValueList.size() + covValueList);
	    	Debug.println("@@@@ Length of covDescList::::" + covDescList.size());
	    	Debug.println("@@@@ Length of all TOA list::::" + toaCdList1.size()+toaCdList1);
	    	Debug.println("@@@@ Length of unique ADMIN IDS::::" + adminIdList.size());
    	}catch(Exception e){
    		// Only the exception text is logged; nothing is rethrown, so the caller cannot tell a
    		// failed load from an empty one.
    		Debug.println("Exception in getToaData() " + e);
    	}
    	
    }
    
    /**
     * Stamps every detail row with the user, timestamps and status OP, then saves the whole
     * collection. It returns true on success. Any failure, including a null collection, becomes a
     * GenericValidationException with error code 21050, so false is never returned.
     */
    public boolean insertRecords(ArInterestListDetailsCollection intListColl, Timestamp currentDt, String user)
    throws Exception
{
boolean bool = false;
ArrayList errorCode = new ArrayList();
ArrayList placeValues = new ArrayList();


Debug.println("@@@@ Inside of insertRecords() @@@@@@");



// An empty or null collection skips stamping, but update is still attempted below.
if((intListColl != null) && (intListColl.size() > 0)){

int intListCollSize = intListColl.size();
	for(int i = 0; i<intListCollSize; i++){
		intListColl.getResults(i).setUser(user);
		intListColl.getResults(i).setUpdateUserId(user);
		intListColl.getResults(i).setCreateDt(currentDt);
		intListColl.getResults(i).setUpdateDt(currentDt);
		// All rows get the same currentDt for creation and update and start in status OP.
		intListColl.getResults(i).setStatusCd("OP");
		}
	}
	
	
	try
	{
			intListColl.update(intListColl);
			bool = true;
	}catch(Exception e){
			Debug.println("***** Exception occurred in while inserting record from Business Object*****" + e);
			
				/** specific error code for error case*/
				errorCode.add("21050");
				/** specific error message for error case*/
				placeValues.add("this TOA for this Individual");
					
					
				// The original exception is only logged; the caller receives the validation
				// exception with the code and its place value.
				throw new GenericValidationException(errorCode,placeValues);
	}
	return bool;
}

    /**
     * Returns true if any detail row's request date lies outside the date window of its admin
     * record. A date before the begin date counts, and so does one after a non-null end date; a
     * null end date leaves the window open. For example, with begin at day 10 and end at day 20, a
     * request at day 5 or day 25 gives true, and day 15 gives false.
     */
    public boolean validateRequestTime(ArInterestListDetailsCollection intListColl)
        throws Exception
{
    	boolean bool = false;
    	int listSize = intListColl.getResultsSize();
    	Debug.println("listSize:::"+listSize);
       	long[] adminIds = new long[listSize];
    	ArInterestListAdminCollection tempAdminColl = new ArInterestListAdminCollection();
    	ArInterestListAdminCargo[] tempAdminArray = null;

        Debug.println("@@@@ Inside of validateRequestTime() @@@@@@"); 

        try
        {
        	if((intListColl != null) && (listSize > 0)){
        		for(int i = 0; i<listSize; i++){
        			// Each detail row's admin id is collected so a single
        			// findByInterestListCreated query fetches all the admin windows.
        			adminIds[i] = intListColl.getResults(i).getIlAdminId();
        			Debug.println("@@@@ Length of adminIds:::::"+adminIds.length);
        		}
        	}
        	Object[] methodArgs = { adminIds };
        	
        	tempAdminArray =  (ArInterestListAdminCargo[])tempAdminColl.select("findByInterestListCreated",methodArgs);
        	    		
    	if((tempAdminArray != null) && (tempAdminArray.length > 0)){
    		int tempAdminArrayLength = tempAdminArray.length;
    		for(int z = 0; z<tempAdminArrayLength; z++){
    			Timestamp existingBeginDt = tempAdminArray[z].getBeginDt();
    			Timestamp existingEndDt = tempAdminArray[z].getEndDt();
    			int intListCollSize = intListColl.size();
    			for(int a = 0; a<intListCollSize;a++){
    				
    						
    				Timestamp requestedBeginDt = intListColl.getResults(a).getRequestDt();
    				Debug.println("@@ tempAdminArray[z].getIlAdminId():::::"+tempAdminArray[z].getIlAdminId());
    				Debug.println("@@ intListColl.getResults(a).getIlAdminId():::::"+intListColl.getResults(a).getIlAdminId());
    				// Only rows whose admin id matches the admin record are compared against that
    				// record's window.
    				if(tempAdminArray[z].getIlAdminId() == intListColl.getResults(a).getIlAdminId()){
    					if(existingBeginDt.after(requestedBeginDt)){
    						Debug.println("111111111");
    						bool = true;
    						// break ends only the inner loop; the outer loop keeps going, but bool
    						// stays true once set.
    						break;
    					}
    					else if((existingEndDt != null) && (requestedBeginDt.after(existingEndDt))){
    						Debug.println("222222222");
    						bool = true;
    						break;
    					}
    				}
    			}
    		}
    	}
    	return bool;
        }
        catch (Exception e)
        {
            Debug.println("***** Exception occurred in validateRequestTime() from Business Object*****" + e);

            throw e;
        }
    }

    /**
     * Adds the cargo to a new collection and saves it with update; any failure is logged and
     * rethrown.
     */
    public void insertTOARecords(ArInterestListCargo intListCargo)
    throws Exception
{
    	Debug.println("@@@@ Inside of insertTOARecords() @@@@@@"); 
    	ArInterestListCollection insertTOAColl = new ArInterestListCollection();
    	
    	try{
    		insertTOAColl.add(intListCargo);
    		insertTOAColl.update(insertTOAColl);
    	}
    	catch(Exception ex){
    		 Debug.println("***** Exception occurred in insertTOARecords() from Business Object*****" + ex);

      throw ex;
    	}
  }

    /**
     * Prepare the loop count from the number of individuals added to the Prescreen
     * @param appIndvCollection - Details of all individuals added to the Prescreen
     * @return array of interest list details of individuals added to the Prescreen list
     * @throws Exception
     */
    
    public ArInterestListDetailsCargo[] getLoopCount(VArApplicationIndvCollection appIndvCollection) throws Exception
	{
		
		// Returns the interest list detail rows for the given individuals' T3 ids, or null if the
		// collection is empty, because the query is skipped when no ids exist.
		ArInterestListDetailsCargo[] cargoArray = null;
		long[] appIndvArray = null;
		VArApplicationIndvCollection appIndvCollection1 = null;
		Object[] methodArgs = null;
		ArInterestListDetailsCollection arIlDetailsCollection = null;
		int size = 0;
		int size1 = 0;
		
		try {
			Debug.println("***** Begin process of getLoopCount() from ArRegIntListBO *****");
			/**appIndvCollection holds the individual records passed in as a method argument*/
			Debug.println("***** The Size of  appIndvCollection from getLoopCount() ===="+appIndvCollection.size());
			
			/**The t3 individual ids of the collection are used to query the interest list details
			 * for the individuals added to Prescreen list*/
			size = appIndvCollection.size();
			
	        // The array is sized from the collection, so each individual contributes exactly one
	        // id to the query argument.
	        appIndvArray  = new long[size];
	        for (int i=0; (i< size); i++)
	        {
	            appIndvArray[i] = appIndvCollection.getResults(i).getT3IndvId();
	        }
			
			methodArgs = new Object[] { appIndvArray };
			Debug.println("***** The Length of  appIndvArray from getLoopCount() ===="+appIndvArray.length);
			
				if ((appIndvArray != null) && (appIndvArray.length > 0))
		        {
							arIlDetailsCollection = new ArInterestListDetailsCollection();
							cargoArray = (ArInterestListDetailsCargo[]) arIlDetailsCollection.select("findByIndividualsInApplication", methodArgs);
			            // Clearing the collection does not affect cargoArray, which already holds
			            // the selected rows.
			            arIlDetailsCollection.clear();
		        }
			
			Debug.println("***** The Length of  cargoArray from getLoopCount() ===="+appIndvArray.length);
			
			Debug.println("***** End process of getLoopCount() from ArRegIntListBO *****");
			return cargoArray;
		}
		catch (Exception te)
		{
			Debug.println("***** Exception occurred in getLoopCount() from ArRegIntListBO *****" + te);
			throw te;
		}
		finally
		{
	 		// The return value is evaluated before finally runs, so nulling these locals does not
	 		// change what the caller receives.
	 		appIndvArray = null;
	 		appIndvCollection1 = null;
	 		methodArgs = null;
	 		size = 0;
	 		size1 = 0;
	 		arIlDetailsCollection = null;
		}
	}
    /**
     * Populate preselection summary
     * @param appCollection - Details of individuals in the application
     * @return VArInterestListCollection - Details of individuals who are added to preselection of the regsitration
     * @throws Exception
     */
    
    public VArInterestListCollection preProcessSummary(VArApplicationIndvCollection appCollection)
    	throws Exception
{
		
		/**Get all individuals added to the preselection of the current application populated with app bo id, app rec type*/
		VArInterestListCollection collection = new VArInterestListCollection();
		/**To hold the query result set*/
		VArInterestListCollection resultsCollection = new VArInterestListCollection();
		/**Cargo to populate the results collection with the individual given as input
		 * param in case individual exists in the add list for the application*/
		VArInterestListCargo arIlDetailsCargo = new VArInterestListCargo();
		
		// Queries interest list rows for the application's individuals. Each row whose T3 id
		// matches an individual in appCollection is kept; every other row is replaced by a new,
		// empty cargo, so the array length stays the same. For example, if rows come back for ids
		// 5 and 9 and only 5 is in the application, row 1 becomes empty.
		try
		{
			int size = appCollection.size();
			long[] individualsInApp = new long[size];
			String[] individualNamesInApp = new String[size];
			for (int i=0; (i< size); i++){ 
				individualsInApp[i] = appCollection.getResults(i).getT3IndvId();
				individualNamesInApp[i] = appCollection.getResults(i).getFirstName() + " " + appCollection.getResults(i).getLastName();
				
			}
			
			
			/**Query the results set for interest list records created for individuals added to the preselection list for the application*/
			Object[] methodArgs = { individualsInApp };
			
			VArApplicationIndvCargo vArApplicationIndvResultsCargo[]=appCollection.getResults();
			
			int indvSize=vArApplicationIndvResultsCargo.length;
			VArInterestListCargo[] arIlDetailsResults=null;
			
			if((individualsInApp != null) && (individualsInApp.length > 0)){
				
					// The query runs only when the application has at least one individual;
					// otherwise arIlDetailsResults stays null.
					arIlDetailsResults = (VArInterestListCargo[])collection.select("findByIndividualsInApplication", methodArgs);
					
			}
			
			/**If records exist for the application, keep each result whose individual is present in the application*/
			
			if ((arIlDetailsResults != null) && (arIlDetailsResults.length > 0)){
				for (int i=0; i< arIlDetailsResults.length; i++)
	            {
					/**populate interest list cargo for each individual in the application if the individual exisits in the query result set*/
					arIlDetailsCargo = new VArInterestListCargo();
									
					for(int j=0;j<indvSize;j++){
					// The inner loop only tests for membership; when several application entries
					// share the id, the same row is assigned again.
					if (arIlDetailsResults[i].getT3IndvId() == vArApplicationIndvResultsCargo[j].getT3IndvId()){

						arIlDetailsCargo = arIlDetailsResults[i]; 
					
					}
					}
					
	                arIlDetailsResults[i] = arIlDetailsCargo;
	            }
			}
			// If no rows were found, a null array is set as the results.
			resultsCollection.setResults(arIlDetailsResults);

			
			Debug.println("@@@@@@@@@@@@@@@@INSIDE BO::::BEGIN:::preProcessSummary@@@@@@@@@@@@@@@@@@@@@@");
			int resultsCollectionSize = resultsCollection.size();
			for(int i = 0; i < resultsCollectionSize; i++){
				Debug.println("@@@@ Record #::::"+i+"::::: "+ resultsCollection.getResults(i));

			}
			Debug.println("@@@@@@@@@@@@@@@@@@INSIDE BO:::END::::preProcessSummary@@@@@@@@@@@@@@@@@@@@");
						
					
		}catch(Exception e){
				Debug.println("***** Exception occurred in preprocessSummary of HealthstepsBO *****" + e);
				throw e;
		}
		return resultsCollection;
		
	}

    /**
     * For each detail row, calls ApplicationBO.updateAidForAdd with that row's individual id and
     * the given application number, ppId and user. The first failure stops the loop and is
     * rethrown, so earlier rows stay processed.
     */
    public void updateILSwitch(ArInterestListDetailsCollection intListColl, String appNum, String ppId, String user)
    throws Exception
{
    	try{
    		int intListCollSize = intListColl.size();
    		for(int i =0;i<intListCollSize;i++){
    			long indvId = intListColl.getResults(i).getIndvId();
    			ApplicationBO.updateAidForAdd(indvId,appNum,ppId,user);
    		}
    	}catch(Exception ex){
    		throw ex;
    	}
    	
    }
    
    /**
     * For each individual, finds prescreener matches by individual id and adds one entry shaped
     * id|desc1,desc2. The descriptions are the EDTOA descriptions of the matched TOA codes, joined
     * by commas in result order. For example, individual 7 with two matches gives "7|DescA,DescB".
     * Individuals without matches add nothing, and null or empty input returns an empty list.
     */
    public static ArrayList setToaMatches(VArApplicationIndvCollection appIndvCollection)
	throws Exception
{
		ArrayList matchesArr = new ArrayList();
		long indvId = 0;
		String toaCd=null;
		StringBuffer toaDesc= new StringBuffer();
		ArPrescreenerMatchesCargo matchesCargo = new ArPrescreenerMatchesCargo();
		ArPrescreenerMatchesCollection matchesCollection = new ArPrescreenerMatchesCollection();
		ArPrescreenerMatchesCargo matchesResults[] = null;
		RefTableData rtd = new RefTableData();
		
		
		
		try{
			if ((appIndvCollection != null) && (appIndvCollection.getResultsSize()>0)){
						
				int size = appIndvCollection.getResultsSize();
				for(int i=0;i<size;i++){ 
					
					indvId=appIndvCollection.getResults(i).getT3IndvId();
					// One cargo is reused as the query criterion; setting the id each time
					// replaces the previous individual's id.
					matchesCargo.setIndvId(indvId);
					Debug.println("indvId " +indvId);
					matchesCollection.setCargo(matchesCargo);
					
					matchesResults = (ArPrescreenerMatchesCargo[]) matchesCollection.select("findByIndvId");
					Debug.println("matchesResults " +matchesResults.length);
					if(matchesResults.length > 0)
					{
						// descriptions are collected per individual
						toaDesc.setLength(0);
						for(int j=0;j<matchesResults.length;j++){
							toaCd = matchesResults[j].getTypeOfAssistanceCd();
							rtd = FwReferenceTableManager.getValuesForCode(true, "EDTOA",toaCd);
							// The first description has no leading comma; each later one is
							// preceded by one.
							if(j == 0)
							{
								toaDesc.append(rtd.getRefrTableDesc());
							}
							else
							{
						toaDesc.append(",");
						toaDesc.append(rtd.getRefrTableDesc());
							}
							
						}
						Debug.println("toaDesc " +toaDesc.toString());
						matchesArr.add((indvId+"|"+toaDesc.toString()));
					}
						
					
			}
			
			}
		}catch(Exception e){
			throw e;
		}

		return matchesArr;
		
	}

}
