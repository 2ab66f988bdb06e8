package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvMiscInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * DcNinetyPercentBO is the business object for the 90 % EID records
 */

public class DcNinetyPercentBO
    extends AbstractSessionBase
    implements Serializable {

    /**
     * map that is retrieved from the request tiers
     */
    private Map request = null;

    private Map context = null;

    /**
     * Collects labels of empty mandatory fields, each prefixed by a comma, e.g. ",Report
     * Date,Discovery Date". mandatoryFieldsValidation throws whenever it is non-empty.
     */
    StringBuffer places = new StringBuffer();
    /**
     * Name of the cargo object to be stored in the stored object collection
     */
    private final String NINETY_PERCENT_CARGO = "NINETY_PERCENT_CARGO";

    /**
     * The Map which will be the container for the objects edited in the
     * request to store in stored_object for future use.
     */
    Map objectToStore;

    /**
     * common business object
     */
    DcCommonBO commonBo=new DcCommonBO();
    /**
     * public constructor
     */
    public DcNinetyPercentBO() {
    }

    /**
	 * public constructor
	 */
    public DcNinetyPercentBO(Map request, Map session, Map aContext,
        Map errors) {
        this.request = request;
        this.context=aContext;
      }

    /**
     * method to do pre-processing for the summary method
     */
    public void preProcessSummary(Map request) throws Exception {
      try {

        DcIndvMiscInfoCollection collection = new DcIndvMiscInfoCollection();

        DcIndvMiscInfoCollection resultsCollection = new DcIndvMiscInfoCollection();

        // Individual_List must be in the request; each index of the two arrays below refers to the
        // same individual.
        VDcCaseIndvDetailsCollection caseIndvCollection = (
            VDcCaseIndvDetailsCollection)
            request.get("Individual_List");

        int size = caseIndvCollection.size();
        long[] individualsInCase = new long[size];
        String[] individualNamesInCase = new String[size];
        HashMap hshCargo=new HashMap();
        /****** Fill in the array with the individuals in the selected case *****/
        for (int i = 0; i < size; i++) {
          individualsInCase[i] = caseIndvCollection.getResults(i).
              getT1IndvId();
          individualNamesInCase[i] = caseIndvCollection.getResults(i).
                  getFirstName() + " " +
              caseIndvCollection.getResults(i).getLastName();
        }

        // The id array goes in as the single argument of the finder.
        Object[] methodArgs = new Object[1];
        methodArgs[0] = individualsInCase;
        DcIndvMiscInfoCargo[] indvMiscInfoResults = (
            DcIndvMiscInfoCargo[])
            collection.select("findByNinetyPercentIndividualsInCase",
                              methodArgs);

        // Keeps only rows whose individual is in the case list and gives each the case name, e.g.
        // "Jane Doe". The break stops one row from being added twice when an id appears more than
        // once in the list.
        for (int i = 0; i < indvMiscInfoResults.length; i++) {
            for (int j = 0; j < size; j++) {
                if (indvMiscInfoResults[i].getIndvId() == individualsInCase[j]) {
                    indvMiscInfoResults[i].setName(individualNamesInCase[j]);
                    resultsCollection.add(indvMiscInfoResults[i]);
                    break;
                }

            }
        }

        int resultsCollectionSize = resultsCollection.getResultsSize();

        // With no matching rows only message 20502 is set. Neither Results_coll nor the stored
        // object is written.
        if (resultsCollectionSize == 0) {
          ArrayList messageCode = new ArrayList();
          messageCode.add("20502");
          setMessages(messageCode, request);
        }

        else {

        request.put("Results_coll", resultsCollection);
        // An existing stored-object map is reused so that entries other than
        // NINETY_PERCENT_COLLECTION are kept.
        if(request.get("STORED_OBJECT") != null) {
          hshCargo = (HashMap) request.get("STORED_OBJECT");
          hshCargo.put("NINETY_PERCENT_COLLECTION", resultsCollection);
          request.put("STORED_OBJECT", hshCargo);
        }
        else {
          hshCargo.put("NINETY_PERCENT_COLLECTION", resultsCollection);
          request.put("STORED_OBJECT", hshCargo);
        }

      }
      }
       catch (Exception e) {
        throw e;
      }
    }

    /**
     * This method loads the selected record for the summary
     */
    public void processSummary() throws Exception {
      objectToStore = (HashMap) request.get("STORED_OBJECT");
      if (objectToStore == null) {
        objectToStore = new HashMap();
      }
      try {
        DcIndvMiscInfoCargo cargo = new DcIndvMiscInfoCargo();

        DcIndvMiscInfoCargo tempCargo = new DcIndvMiscInfoCargo();

        DcIndvMiscInfoCollection collection = new DcIndvMiscInfoCollection();

        // cin and histSeq must be numeric strings; otherwise the Long constructor throws
        // NumberFormatException.
        cargo.setIndvId((new Long((String) request.get("cin"))).longValue());
        cargo.setHistorySeq( (new Long((String) request.get("histSeq"))).
                            longValue());
        cargo.setTypeCd("EID");

        collection.setCargo(cargo);
        //Collection call to select
        DcIndvMiscInfoCargo[] cargoArray = (DcIndvMiscInfoCargo[])
            collection.select("findByPrimaryKey");

        collection.setResults(cargoArray);

        if (collection != null && collection.size() > 0) {
          // With no row found, the blank cargo created above is stored. processUpdate then still
          // finds a non-null entry under NINETY_PERCENT_CARGO.
          tempCargo = cargoArray[0];
        }

        objectToStore.put(NINETY_PERCENT_CARGO, tempCargo);
        request.put("STORED_OBJECT", objectToStore);

        request.put("Results_coll", collection);
      }
      catch (Exception e) {
        throw e;
      }
    }

    /**
     * This method is for delete the records from the database
     */
    public void deleteRecords(Map request, String user) throws Exception {
        DcIndvMiscInfoCargo deleteCargo = null;
      
      try {
        Debug.println("*****<<<<<<<<<< INSIDE DELETE >>>>>>>>>>>> *****");

         deleteCargo = new DcIndvMiscInfoCargo();

        DcIndvMiscInfoCollection deleteCollection = new
            DcIndvMiscInfoCollection();

        deleteCargo.setIndvId((new Long((String) request.get("cin"))).longValue());
        deleteCargo.setHistorySeq( (new Long((String) request.get("histSeq"))).
                                  longValue());
        deleteCargo.setTypeCd("EID");

        deleteCollection.setCargo(deleteCargo);
        //Collection call to select

        DcIndvMiscInfoCargo[] cargoArray = (DcIndvMiscInfoCargo[])
            deleteCollection.select("findByPrimaryKey");
        // Only a found row is voided and deleted. With no row, no case data change is recorded and
        // LUW_DATA_CHANGED_SW is left as it was.
        if (cargoArray.length > 0) {
          cargoArray[0].setVoidSw('Y');
          cargoArray[0].setUpdateUserId(user);
          deleteCollection.setCargo(cargoArray[0]);
          deleteCollection.delete(deleteCollection);
          // The case data change uses the dates of the cargo held by the collection after delete,
          // not those of the key-only cargo built above.
          deleteCargo = deleteCollection.getResults(0);
          //To update data change
          request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", deleteCargo);
        DcCommonBO.updateCaseDataChange(request, deleteCargo.getEffBeginDt(), deleteCargo.getEffEndDt(),  deleteCargo.getReportDt(), user);

        request.put("LUW_DATA_CHANGED_SW", "Y");
        Debug.println(
          "*****<<<<<<<<<< SUCCESS DELETE >>>>>>>>>>>> *****");
        }
      }
      catch (Exception e) {
        throw e;
      }
    }

    /**
     * getIndivCollection() method to convert indivId and collection
     * into VDcCaseIndvDetailsCollection
     *
     * @param collect
     * @param indivId
     * @return caseIndvcollection
     */
    public  VDcCaseIndvDetailsCollection getIndivCollection(
        VDcCaseIndvDetailsCollection collect, long indivId) throws Exception {

      int size = 0;
      long indiv = 0;
      VDcCaseIndvDetailsCollection caseCollection = null;
      VDcCaseIndvDetailsCargo temp = null;
      VDcCaseIndvDetailsCollection caseIndvcollection = null;

      try {
        Debug.println("***** Begin process of getIndivCollection() from DcNinetyPercentBO *****");

        size = collect.size();
        indiv = indivId;
        caseCollection = collect;

        Debug.println("***** The Size of  caseCollection from getIndivCollection() ===="+caseCollection.size());

        caseIndvcollection = new VDcCaseIndvDetailsCollection();

        // Takes the first cargo whose individual id matches. If none matches, the returned
        // collection is empty.
        for (int i = 0; i < size; i++) {
          temp = (VDcCaseIndvDetailsCargo) caseCollection.get(i);
          if (indiv == temp.getT1IndvId()) {
            caseIndvcollection.setCargo(temp);
            break;
          }
        }
        Debug.println("***** End process of getIndivCollection() from DcNinetyPercentBO *****");
        return caseIndvcollection;

      }
      catch (Exception te) {
        Debug.println("***** Exception occurred in getIndivCollection() from DcNinetyPercentBO *****", te);
        throw te;
      }
      finally {
        caseCollection = null;
        collect = null;
        indiv = 0;
        indivId = 0;
        size = 0;
        temp = null;
        caseIndvcollection = null;
        places = new StringBuffer();
      }
    }
    /**
     * This method is for adding a new record from 90 % Effort List
     * @param cargo Input DcIndvMiscInfoCargo which is from the add function
     * @param user   String user id
     * @throws java.lang.Exception
     */
    public void processInsertStdMedAllow(DcIndvMiscInfoCargo cargo,
                                          String user) throws Exception {

      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      Timestamp insertDate = date.getTimestamp();

      try{
        DcIndvMiscInfoCollection collection = new DcIndvMiscInfoCollection();
        cargo.setCreateUserId(user);
        cargo.setCreateDt(insertDate);
        cargo.setTypeCd("EID");
        //Calculating the timely switch
        cargo.setTimelySw(DcCommonBO.getTimelySwitch(cargo.getReportDt(), cargo.getDiscoveryDt()));
          //validate the collection object
         mandatoryFieldsValidation(cargo);
          //::: TO SEE IF THE DATA HAS BEEN CHANGED !!!!
          DcIndvMiscInfoCargo oldCargo = new DcIndvMiscInfoCargo();

          collection.setCargo(cargo);
          //::: comparerecords test if the data is changed or not.. and returns TRUE in case the date changed
          // ::: else it will return FALSE
          DcIndvMiscInfoCollection coll = new DcIndvMiscInfoCollection();
          // The cargo is compared with a blank cargo. A true result records a case data change
          // before the write.
          boolean bool = commonBo.compareRecords(cargo,oldCargo,coll,true);

          if (bool) {
          Debug.println("################Here is the value of bool##########3 "+bool);

         //record the case data change for the added record
         request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",cargo);
         DcCommonBO.updateCaseDataChange(request,cargo.getEffBeginDt(),cargo.getEffEndDt(), cargo.getReportDt(),user);

        }
        // The write happens whether or not a change was detected.
        collection.update(collection);


        if (bool || cargo.dataChanged(oldCargo)) {
             //set the LUW_DATA_CHANGED_SW "Y"
           request.put("LUW_DATA_CHANGED_SW","Y");
        }
        else {
             //set the LUW_DATA_CHANGED_SW "N"
          request.put("LUW_DATA_CHANGED_SW","N");
        }

        Debug.println("###### Out of If Loop Data not changed##############");


          //insert the comments if any
        if(!(request.get("comments").equals(""))){
	    DcIndvCommentsBO.insertComments((String)request.get("comments"),user,
	    			     (String)request.get("PARENT_PAGE_ID"),cargo.getIndvId(),0L);
        }

        //update the DcIndvProfileView table
        DcProfileUpdateBO.updateProfileForAdd(cargo.getIndvId(),(Long)request.get("CASE_NUMBER"),(String) request.get("PARENT_PAGE_ID"));
        }

        catch(Exception e){
          throw e;
        }
    }
    /**
     * This method is for updating a record from 90 % Effort List
     * @param processCargo
     * @param user
     * @throws java.lang.Exception
     */

    public void processUpdate(DcIndvMiscInfoCargo processCargo, String user) throws Exception {
        Debug.println("*****<<<<<<<<<< INSIDE UPDATE >>>>>>>>>>>> *****");

        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp updateDate = date.getTimestamp();
        try {

          // STORED_OBJECT must hold the cargo saved by processSummary. Ids and history sequence
          // keep their stored values, so the update targets the row loaded there; only dates and
          // type come from the screen cargo.
          DcIndvMiscInfoCargo preProcessCargo = (DcIndvMiscInfoCargo)
            ( (HashMap) request.get("STORED_OBJECT")).
            get(NINETY_PERCENT_CARGO);
          
          DcIndvMiscInfoCollection collection = new DcIndvMiscInfoCollection();
          preProcessCargo.setEffBeginDt(processCargo.getEffBeginDt());
          preProcessCargo.setEffEndDt(processCargo.getEffEndDt());
          preProcessCargo.setReportDt(processCargo.getReportDt());
          preProcessCargo.setDiscoveryDt(processCargo.getDiscoveryDt());
          preProcessCargo.setTypeCd(processCargo.getTypeCd());
          preProcessCargo.setUpdateUserId(user);
          preProcessCargo.setUpdateDt(updateDate);
          //chek the presence of mandatory fields
          mandatoryFieldsValidation(preProcessCargo);
          DcIndvMiscInfoCargo oldProcessCargo = new DcIndvMiscInfoCargo();
          DcIndvMiscInfoCollection coll = new DcIndvMiscInfoCollection();

         // comparerecords test if the data is changed or not.. and returns
         // TRUE in case the date changed :::
         // else it will return FALSE

          boolean bool = commonBo.compareRecords(preProcessCargo,
              oldProcessCargo, coll, true);
          collection.setCargo(preProcessCargo);

          Debug.println("###### outside if loop........... Here is the value of bool##########3 "+bool);

          if (bool) {
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",preProcessCargo);
            DcCommonBO.updateCaseDataChange(request,preProcessCargo.getEffBeginDt(),preProcessCargo.getEffEndDt(), preProcessCargo.getReportDt(),user);

            Debug.println("################Here is the value of bool##########3 "+bool);
          }
          // The update is written whether or not compareRecords reported a change.
          collection.update(collection);


          if (bool || preProcessCargo.dataChanged(oldProcessCargo)) {
             //set the LUW_DATA_CHANGED_SW "Y"
           request.put("LUW_DATA_CHANGED_SW","Y");
          }
          else {
             //set the LUW_DATA_CHANGED_SW "N"
          request.put("LUW_DATA_CHANGED_SW","N");
          }

          //insert the comments if any
         if(!(request.get("comments").equals(""))){
	    DcIndvCommentsBO.insertComments((String)request.get("comments"),user,
	    			     (String)request.get("PARENT_PAGE_ID"),preProcessCargo.getIndvId(),0L);
          }

          Debug.println("*****<<<<<<<<<< SUCCESS UPDATE >>>>>>>>>>>> *****");

        }catch (Exception e) {
          Debug.println(
              "***** Exception occurred in processUpdate of DcNinetyPercentBO *****" +
              e);
          throw e;
        }
    }
    /**
     * Common/Mandatory fields validation
     * @param ninetyPercentCargo
     */
    public void mandatoryFieldsValidation(
      DcIndvMiscInfoCargo ninetyPercentCargo) throws
      GenericValidationException, Exception {
    //create the long array
    long[] longFields = new long[1];
    //create the String array to store error message
    String[] longStrings = new String[1];
    //create the Object type array
    Object[] objectFields = new Object[3];
    //creat the String array to store error message
    String[] objectStrings = new String[3];
    // An id of 0 counts as missing, as does a null date below.
    longFields[0] = ninetyPercentCargo.getIndvId();
    longStrings[0] = "Name";
    objectFields[0] = ninetyPercentCargo.getEffBeginDt();
    objectStrings[0] = "Effective Begin Date";
    objectFields[1] = ninetyPercentCargo.getReportDt();
    objectStrings[1] = "Report Date";
    objectFields[2] = ninetyPercentCargo.getDiscoveryDt();
    objectStrings[2] = "Discovery Date";
    try{
    	 // Long fields are checked first, so "Name" always comes before the date labels in the
    	 // message.
    	 places.setLength(0);
    	 checkIfFilled(longFields, longStrings);
	     checkIfFilled(objectFields,objectStrings);
	     // All missing labels go into one placeholder of message 20500.
	     if(places.length() > 0 ){
	     		ArrayList errorList = new ArrayList();
				ArrayList placeHolders = new ArrayList();
				placeHolders.add(places.toString());
				errorList.add("20500");
				throw new GenericValidationException(errorList, placeHolders);
	     }
     }catch(Exception e){
           throw e;
     }
    }
/**
 * This method is to check the mandatory fields in long type
 */
public void checkIfFilled(long[] longFields,String[] longStrings) throws Exception{
    for(int i=0;i < longFields.length;i++){
    	if(longFields[i] == 0){
    		places.append("," + longStrings[i]);
    	}
    }
}
/**
 * This method is to check the mandatory fields in Object type
 */
public void checkIfFilled(Object[] objectFields,String[] objectStrings) throws Exception{
	for(int i=0;i < objectFields.length;i++){
    	if(objectFields[i] == null){
    		places.append("," + objectStrings[i]);
    	}
    }
}

    /**
     * This method calls the getHistoryData method
     * @param  collect   VDcCaseIndvDetailsCollection collect collection which in the index
     * @param  fromDt    Timestamp from date
     * @param  toDt      Timestamp to date
     * @param  voidsw    Boolean Void ind
     * @param  caseNum   Long case number
     * @return collection  DcIndvMiscInfoCollection
     */

    public DcIndvMiscInfoCollection getHistoryData(VDcCaseIndvDetailsCollection collect,
                                           Timestamp fromDt,
                                           Timestamp toDt,
                                           Boolean voidsw,
                                           Long caseNum) throws
        Exception, GenericRunTimeException {
        int size = collect.size();

        long[] indivArray = new long[size];

        ArrayList temp = null;

        DcIndvMiscInfoCollection collection = null;

        try {
            for (int i = 0; i < size; i++) {
                indivArray[i] = collect.getResults(i).getT1IndvId();
            }

            // The finder receives one list whose order is fixed: id array, from date, to date,
            // void switch.
            temp = new ArrayList();
            temp.add(indivArray);
            temp.add(fromDt);
            temp.add(toDt);
            temp.add(voidsw);
            Object[] methodArgs = new Object[1];

            methodArgs[0] = temp;

            collection = new DcIndvMiscInfoCollection();

            DcIndvMiscInfoCargo[] cargoArray = (DcIndvMiscInfoCargo[]) collection.
                                               select(
                "findByHistoryForNinetyPerCent", methodArgs);
            collection.setResults(cargoArray);

          }
        catch (Exception e) {
            Debug.println(
                "***** Exception occurred in getHistoryData() from Business Object in 90% EID *****",
                e);
            // Any failure is rethrown as GenericRunTimeException with the original as cause.
            throw new GenericRunTimeException(e.getMessage(), e);
          }
        return collection;
    }

       	/**
		 * Method: dataUpdated
	   * This method compares the newCargo with cargo 
	   * @param ninetyPercentCargo     DcIndvMiscInfoCargo
	   * @returns Boolean
	   */
	public boolean dataUpdated(DcIndvMiscInfoCargo ninetyPercentCargo){

	DcIndvMiscInfoCollection collection = new DcIndvMiscInfoCollection();
	DcIndvMiscInfoCargo cloneCargo = null;
	DcIndvMiscInfoCargo[] cargoArray = null;
	boolean changed = false;
	boolean beginDateChanged = false;
	boolean endDateChanged = false;
		try { 
			 // The clone is what gets compared with the row read back by primary key.
			 cloneCargo = (DcIndvMiscInfoCargo) ninetyPercentCargo.clone();
			
			collection.setCargo(ninetyPercentCargo);
         //Collection call to select   
			cargoArray = (DcIndvMiscInfoCargo[])
                (collection.select("findByPrimaryKey"));
        					       
            // If no row is found, cargoArray[0] throws and the catch below returns false.
            changed  =  cloneCargo.dataChanged(cargoArray[0]);
            DcCommonBO commonBo = new DcCommonBO();
        	beginDateChanged = commonBo.beginDateChanged(cloneCargo.getEffBeginDt(),cargoArray[0].getEffBeginDt());  
        	endDateChanged =commonBo.endDateChanged(cloneCargo.getEffEndDt(),cargoArray[0].getEffEndDt());  	    
		     
		     Debug.println("---From the 90 % Business Object----");
		     Debug.println("isChanged----" + changed);
		     Debug.println("beginDateChanged----" + beginDateChanged);
		     Debug.println("endDateChanged----" + endDateChanged); 
        
        	// A difference in any field, or in the begin or end date, counts as an update.
        	if (changed || beginDateChanged || endDateChanged)
            return true;
		}
		catch (Exception e){
			// Any exception during the comparison is reported as no change.
			return false;
		}
		return false;
	}
    
    /**
     * This method returns the record of the given indvId and historySeq from
     * collection
     * @param collection DcIndvMiscInfoCollection
     * @param indvId String
     * @param histSeq String
     * @param dir boolean
     * @return returnCargo DcIndvMiscInfoCargo
     */
    public DcIndvMiscInfoCargo getRecord(DcIndvMiscInfoCollection collection, String indvId,
        String histSeq, boolean dir)
        throws Exception, GenericRunTimeException {

        int size = collection.size();
        DcIndvMiscInfoCargo tempCargo = new DcIndvMiscInfoCargo();
        DcIndvMiscInfoCargo returnCargo = new DcIndvMiscInfoCargo();
        // indvId and histSeq are parsed outside the try, so a NumberFormatException here reaches
        // the caller unwrapped.
        Long tempIndvId = new Long(indvId);
        Long tempHistSeq = new Long(histSeq);

        try {

            for (int i = 0; i < size; i++) {
                tempCargo = collection.getResults(i);
                if ( (tempIndvId.longValue() == tempCargo.getIndvId()) &&
                    (tempHistSeq.longValue() == tempCargo.getHistorySeq())){

                    // dir true returns the row after the match and false the row before it. For a
                    // match at index 2 this gives index 3 or index 1.
                    if (dir){
                        returnCargo =	collection.getResults(i+1);
                        return returnCargo;
                    }
                    else{
                        returnCargo =	collection.getResults(i-1);
                        return returnCargo;
                    }

                }
            }

        }
        catch (Exception e) {
            Debug.println(
                "***** Exception occurred in getRecord() from Business Object*****",
                e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        // With no match a blank cargo is returned, not null.
        return returnCargo;
    }

}
