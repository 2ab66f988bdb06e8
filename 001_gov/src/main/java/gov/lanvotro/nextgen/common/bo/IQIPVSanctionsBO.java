package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIpvSanctionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.JSPHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: IQIPVSanctionsBO</p>
 * <p>Description:
 * This class groups the set of BusinessObject methods for IPV sanctions
 * like getIndivCollection,preProcessForFSIPVSum,compareRecords,
 * deleteRecords,getRecord,mandatoryFieldsValidation,getLoopCount.</p>
 */

public class IQIPVSanctionsBO implements Serializable{


/********** INITIALIZE VARIABLES **********/

	DcIndvIpvSanctionsCollection sanctionsCollection = null;

	/**
	 * These fields are reused across methods and nulled in their finally blocks, so one instance
	 * carries state from call to call.
	 */
	DcIndvIpvSanctionsCargo sanctionsCargo = null;

	VDcCaseIndvDetailsCollection caseIndvCollection = null;

	JSPHelper helper = new JSPHelper();

	private FwCalendar calendar = FwCalendar.getInstance();

	/**
	 * Read once, when the object is built. deleteRecords, insertRecords and populateTriggerCargo
	 * read the calendar on each call.
	 */
	private FwDate date = calendar.getDate();

	Timestamp timeStamp = date.getTimestamp(); //Current date is set to this Timestamp variable

	/**
	 * Shared label list filled by checkIfFilled. The finally blocks of preProcessForFSIPVSum,
	 * processForEditDCTNV and deleteRecords set it to null; mandatoryFieldsValidation renews it
	 * before checkIfFilled runs.
	 */
	List places = new ArrayList();

	DcCommonBO commonBO = new DcCommonBO();

/*****************************************************************/

public IQIPVSanctionsBO(){}

/**
 * Method: getIndivCollection
 * Description: This method builds an VDcCaseIndvDetailsCollection from the input VDcCaseIndvDetailsCollection using
 * a given Individual ID.
 * Input Values:
 *
 * @param collection  VDcCaseIndvDetailsCollection
 * @param indivId     long
 * @return caseIndvCollection
 * @throw Exception
 **/


public VDcCaseIndvDetailsCollection getIndivCollection(
		VDcCaseIndvDetailsCollection collection, long indivId)
		throws Exception {

	VDcCaseIndvDetailsCargo tempCargo = null;
	long indiv = 0;
	int size = 0;
	VDcCaseIndvDetailsCollection caseCollection = null;

	try {
		Debug.println("***** Begin process of getIndivCollection() from DcIndvIpvSanctionsBO *****");

		size = collection.size();
		indiv = indivId;
		caseCollection = collection;

		Debug.println("The Size of caseCollection from getIndivCollection() === "
						+ caseCollection.size());

		caseIndvCollection = new VDcCaseIndvDetailsCollection();

		for (int i = 0; i < size; i++) {
			tempCargo = (VDcCaseIndvDetailsCargo) caseCollection.get(i);
			// Only the first cargo whose T1 individual ID matches is kept. With no match the
			// returned collection is empty. A null input collection fails at size().
			if (indiv == tempCargo.getT1IndvId()) {
				caseIndvCollection.setCargo(tempCargo);
				break;
			}
		}
		Debug.println("***** End process of getIndivCollection() from DcIndvIpvSanctionsBO *****");

		// The return value is evaluated before the finally block runs, so clearing the
		// caseIndvCollection field there does not change what the caller receives.
		return caseIndvCollection;
	}

	catch (Exception te) {

		Debug.println("***** Exception occurred in getIndivCollection() from DcIndvIpvSanctionsBO *****",te);

		throw te;

	}

	finally {

		caseCollection = null;
		collection = null;
		indiv = 0;
		indivId = 0;
		tempCargo = null;
		caseIndvCollection = null;

	}

}


/**
 * Method: preProcessForFSIPVSum
 * Description: This method calls the IndvIpvSanctions DAO finder for the given Individual ID.
 * Input Values:
 *
 * @param indvId long
 * @return sanctionsCollection
 * @throw Exception
 **/

public DcIndvIpvSanctionsCollection  preProcessForFSIPVSum(long indvId) throws Exception{

    Object[] methodArgs = null;
    DcIndvIpvSanctionsCargo[] cargoArray = null;
    // findByIndividualsInCase takes an array of IDs, so the single ID is wrapped in a one-element
    // Long array, which is itself placed in the argument array.
    Long[] caseIndvArray = new Long[1];

    try{
        Debug.println("***** Begin process of preProcessForFSIPVSum() from DcIndvIpvSanctionsBO *****");

        sanctionsCollection = new DcIndvIpvSanctionsCollection();
        caseIndvArray[0]= new Long(indvId);
        methodArgs = new Object[1];
        methodArgs[0] =  caseIndvArray;

/*********** Selecting Data from the Data Base ************/

        cargoArray = (DcIndvIpvSanctionsCargo[])sanctionsCollection.select("findByIndividualsInCase",methodArgs);
        sanctionsCollection.clear();

        Debug.println("The Length of cargoArray from preProcessForFSIPVSum() === "+cargoArray.length);
        if(cargoArray != null && cargoArray.length > 0)
        {
            sanctionsCollection.setResults(cargoArray);
        }

        Debug.println("***** End process of preProcessForFSIPVSum() from DcIndvIpvSanctionsBO *****");

        return sanctionsCollection;
    }

    catch(Exception te){

        Debug.println("***** Exception occurred in preProcessForFSIPVSum() from DcIndvIpvSanctionsBO *****",te);

        throw te;

    }

    finally{

        cargoArray = null;
        caseIndvCollection = null ;
        methodArgs = null ;
        places = null ;
        sanctionsCargo = null ;
        sanctionsCollection = null ;
        caseIndvArray = null ;

    }
}

/**
 * Method: processForEditDCTNV
 * Description: This method builds an IPVSanction collection from the input.
 * Input Values:
 *
 * @param indvID         String
 * @param historySeq     String
 * @param programCd      String
 * @param sanctionTypeCd String
 * @throw Exception
 * @return sanctionsCollection
 **/

public DcIndvIpvSanctionsCollection processForEditDCTNV(String indvID, String historySeq, String programCd, String sanctionTypeCd) throws Exception{

    DcIndvIpvSanctionsCargo[] cargoArray = null;

    try{
        Debug.println("***** Begin process of processForEditDCTNV() from DcIndvIpvSanctionsBO *****");

        sanctionsCollection = new DcIndvIpvSanctionsCollection();
        sanctionsCargo = new DcIndvIpvSanctionsCargo();

        // new Long throws NumberFormatException when indvID or historySeq is null or not a number.
        sanctionsCargo.setIndvId(new Long(indvID));
        sanctionsCargo.setHistorySeq(new Long(historySeq).longValue());
        sanctionsCargo.setProgramCd(programCd);

        sanctionsCollection.setCargo(sanctionsCargo);

        if(sanctionsCollection != null && sanctionsCollection.size() > 0){
            cargoArray = (DcIndvIpvSanctionsCargo[])sanctionsCollection.select("findByForEdit");
            sanctionsCollection.clear();
        }

        if(cargoArray != null)
            Debug.println("The Length of cargoArray from processForEditDCTNV() === "+cargoArray.length);
        if(cargoArray != null && cargoArray.length > 0)
            sanctionsCollection.setResults(cargoArray);

        Debug.println("***** End process of processForEditDCTNV() from DcIndvIpvSanctionsBO *****");
        return sanctionsCollection;
    }

    catch(Exception te){

        Debug.println("***** Exception occurred in processForEditDCTNV() from DcIndvIpvSanctionsBO *****",te);

        throw te;
    }

    finally{
        cargoArray = null; 
        historySeq = null;
        indvID = null;
        programCd = null;
        sanctionTypeCd = null;  
        caseIndvCollection = null ;
        places = null ;
        sanctionsCargo = null ;
        sanctionsCollection = null ;
    }

}


/**
 * Method: compareRecords
 * Description: This method compares the input cargo record to the record retrieved from the data base.
 * Input Values:
 *
 * @param newSanctionsCargo DcIndvIpvSanctionsCargo
 * @throw Exception
 **/

public boolean compareRecords(DcIndvIpvSanctionsCargo newSanctionsCargo) throws Exception{

    sanctionsCollection = new DcIndvIpvSanctionsCollection();
    DcIndvIpvSanctionsCargo[] oldCargoArray = null;
    boolean parentFlag = false;

    try{
        Debug.println("***** Begin process of compareRecords() from DcIndvIpvSanctionsBO *****");

        // The copy is taken before the cargo is handed to the primary-key select, so the
        // comparison uses the values as the caller passed them.
        DcIndvIpvSanctionsCargo ipvCargo = (DcIndvIpvSanctionsCargo) newSanctionsCargo.clone();
        sanctionsCollection.setCargo(newSanctionsCargo);

        oldCargoArray = (DcIndvIpvSanctionsCargo[])sanctionsCollection.select("findByPrimaryKey");

        Debug.println("***** End process of compareRecords() from DcIndvIpvSanctionsBO *****");

        // Expects the lookup to return at least one row. With none, reading index 0 throws, and
        // the exception is logged and rethrown.
        parentFlag = ipvCargo.dataChanged(oldCargoArray[0]);
        return parentFlag;
    }

    catch(Exception te){

        Debug.println("***** Exception occurred in compareRecords() from DcIndvIpvSanctionsBO *****",te);
        throw te;
    }

    finally{
        newSanctionsCargo = null;
        oldCargoArray = null;
        caseIndvCollection = null ;
    }

}


/**
 * Method: deleteRecords
 * Description: This method builds an IPVSanction collection from the input and sets VoidSw.
 * Input Values:
 *
 * @param indvID         String
 * @param historySeq     String
 * @param programCd      String
 * @param sanctionTypeCd String
 * @param user           String
 * @throw Exception
 * @return sanctionsCollection
 **/

public DcIndvIpvSanctionsCollection deleteRecords(String indvID, String historySeq, String programCd, String sanctionTypeCd, String user) throws Exception{

    DcIndvIpvSanctionsCargo[] cargoArray = null;

    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    // Read on each call, unlike the date field set at construction.
    Timestamp currentDate = date.getTimestamp();

    try{
        Debug.println("***** Begin process of deleteRecords() from DcIndvIpvSanctionsBO *****");

        sanctionsCargo = new DcIndvIpvSanctionsCargo();
        sanctionsCollection = new DcIndvIpvSanctionsCollection();

        // Same parsing rule as processForEditDCTNV: null or non-numeric strings throw
        // NumberFormatException before any select.
        sanctionsCargo.setIndvId(new Long(indvID));
        sanctionsCargo.setHistorySeq(new Long(historySeq).longValue());
        sanctionsCargo.setProgramCd(programCd);

        sanctionsCollection.setCargo(sanctionsCargo);
        cargoArray = (DcIndvIpvSanctionsCargo[])sanctionsCollection.select("findByPrimaryKeyForDelete");


        sanctionsCollection.clear();

        Debug.println("The Length of cargoArray from deleteRecords() === "+cargoArray.length);

        // The row is marked void with the user and the current time before delete is called. The
        // key lookup must return a row, or index 0 throws.
        cargoArray[0].setVoidSw('Y');
        cargoArray[0].setUpdateUserId(user);
        cargoArray[0].setUpdateDt(currentDate);

        sanctionsCollection.setCargo(cargoArray[0]);
        sanctionsCollection.delete(sanctionsCollection);

        Debug.println("***** Print Delete Success from DcIndvIpvSanctionsBO *****");
        Debug.println("***** End process of deleteRecords() from DcIndvIpvSanctionsBO *****");
        return sanctionsCollection;
    }

    catch(Exception te){

        Debug.println("***** Exception occurred in deleteRecords() from DcIndvIpvSanctionsBO *****",te);
        throw te;
    }

    finally{
        
        cargoArray = null;
        historySeq = null;
        indvID = null;
        programCd = null;
        sanctionTypeCd = null;
        caseIndvCollection = null ;
        places = null ;
        sanctionsCargo = null ;
        sanctionsCollection = null ;
    }
}


/**
 * Method: getRecord
 * Description: This method builds an IPVSanction Cargo with the next/previous records.
 * Input Values:
 *
 * @param collection DcIndvIpvSanctionsCollection
 * @param indvId     String
 * @param histSeq    String
 * @param dir        boolean
 * @throw Exception
 * @return returnCargo
 **/

public DcIndvIpvSanctionsCargo getRecord(DcIndvIpvSanctionsCollection collection, String indvId, String histSeq, boolean dir) throws Exception{

    Debug.println("***** Begin process of getRecord() from DcIndvIpvSanctionsBO *****");

    int size = collection.size();
    DcIndvIpvSanctionsCargo tempCargo = new DcIndvIpvSanctionsCargo();
    DcIndvIpvSanctionsCargo returnCargo = null;
    Long tempIndvId = new Long(indvId);
    Long tempHistSeq = new Long(histSeq);

    ArrayList errorList = new ArrayList();
    ArrayList placesList = new ArrayList();

    int i = 0;
    while(i < size)
    {
        tempCargo = collection.getResults(i);

        // A row matches only when both the individual ID and the history sequence agree. dir true
        // takes the next row, false the previous one.
        if (tempIndvId.longValue() == tempCargo.getIndvId() && tempHistSeq.longValue() == tempCargo.getHistorySeq())
        {
            if (dir ) {
                returnCargo = collection.getResults(i+1);
            }
            else {
                returnCargo = collection.getResults(i-1);
            }
            break;
        }
        i++;
    }

    // With no matching row, or when the neighbour lookup gives null, this exception is raised with
    // empty error and places lists.
    if (returnCargo == null )//in this case throw exception so appropriate message could be set.
    {
        throw new GenericValidationException(errorList,placesList);
    }

    Debug.println("***** End process of getRecord() from DcIndvIpvSanctionsBO *****");

    return returnCargo ;
}//end getRecord

/********************************************************************
 *   Method:   mandatoryFieldsValidation()
 *   Parameters: fsipvCargo
 *   Return    : none
 *   Description: This method validates mandatory fields,
 *********************************************************************/

public void mandatoryFieldsValidation(DcIndvIpvSanctionsCargo fsipvCargo)throws Exception{

    ArrayList errorList = null;

    Debug.println("***** Begin process of mandatoryFieldsValidation() from DcIndvIpvSanctionsBO *****");
    places = new ArrayList();

    long longFields[] = new long[1];
    String longStrings[] = new String[1];
    String stringFields[] = new String[1];
    String stringCds[] = new String[1];

    longFields[0] = fsipvCargo.getIndvId();
    longStrings[0] = "Individual #";

    stringFields[0] = fsipvCargo.getProgramCd();
    stringCds[0] = "Program Type";

    checkIfFilled(longFields,longStrings);
    checkIfFilled(stringFields,stringCds);

    // places is renewed at the start of each validation, so only labels from this call raise
    // error 20500. The collected labels are passed as the places of the exception.
    if(places.size()>0)
    {
        errorList = new ArrayList();
        errorList.add("20500");
        throw new GenericValidationException(errorList,places);
    }

    Debug.println("***** End process of mandatoryFieldsValidation() from DcIndvIpvSanctionsBO *****");

}



/**
 * Method: checkIfFilled
 * Description: This method adds the label of every null field to places.
 * Input Values:
 *
 * @param  stringFields String[]
 * @param  chkStrings   String[]
 **/
public void checkIfFilled(String[] stringFields, String[] chkStrings) throws Exception
{
    for (int i = 0; i < stringFields.length; i++)
    {
        // A null entry adds its label with a leading comma, for example ",Program Type".
        if (stringFields[i] == null)
          {
          places.add("," + chkStrings[i]);
          }
    }
}


/**
 * Method: checkIfFilled
 * Description: This method adds the label of every field equal to zero to places.
 * Input Values:
 *
 * @param longFields  long []
 * @param longStrings String[]
 **/
public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception
{
    for (int i = 0; i < longFields.length; i++)
    {
        // Zero counts as not filled, so an individual ID of 0 is reported as missing. Each label
        // is stored with a leading comma, for example ",Individual #".
        if (longFields[i] == 0)
            {
            places.add("," + longStrings[i]);
            }
    }
}

/**
 * Method: checkIfFilled
 * Description: This method adds the label of every null field to places.
 * Input Values:
 *
 * @param  objectFields  Object []
 * @param  objectStrings String[]
 **/
public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception
{
    for (int i = 0; i < objectFields.length; i++)
    {
       if (objectFields[i] == null)
       {
          places.add("," + objectStrings[i]);
       }
    }
}//end checkIfFilled

/**
 * Method: getLoopCount
 * Description: This method fetches the IPV Sanctions records of the individuals in the collection.
 * Input Values:
 *
 * @param caseIndvCollection VDcCaseIndvDetailsCollection
 * @return cargoArray DcIndvIpvSanctionsCargo[]
 * @throws Exception
 **/
    public DcIndvIpvSanctionsCargo[] getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception{

        DcIndvIpvSanctionsCargo[] cargoArray = null;
        Long[] caseIndvArray = null;
        Object[] methodArgs = null;
        int size = 0;

        try{

            Debug.println("***** Begin process of getLoopCount() from DcIndvIpvSanctionsBO *****");

        Debug.println("The Size of  caseIndvCollection from getLoopCount() ===="+caseIndvCollection.size());

        size = caseIndvCollection.size();
        caseIndvArray = new Long[size];
        //create a Long[] to hold the individual ids
        for(int i =0;i<size;i++)
        {
            // All individual IDs go into one array, so a single findByIndividualsInCase call
            // covers every member of the collection.
            caseIndvArray[i] = new Long(caseIndvCollection.getResults(i).getT1IndvId());

        }

        Debug.println("The Length of  caseIndvArray from getLoopCount() ===="+caseIndvArray.length);
        methodArgs = new Object[1];
        methodArgs[0] =  caseIndvArray;

        // With an empty input collection no select runs and null is returned.
        if(caseIndvArray != null && caseIndvArray.length > 0){

            sanctionsCollection = new DcIndvIpvSanctionsCollection();
            cargoArray = (DcIndvIpvSanctionsCargo[])sanctionsCollection.select("findByIndividualsInCase",methodArgs);
            sanctionsCollection.clear();
        }

        Debug.println("The Length of  cargoArray from getLoopCount() ===="+caseIndvArray.length);
            Debug.println("***** End process of getLoopCount() from DcIndvIpvSanctionsBO *****");
        return cargoArray;
      }
      catch(Exception te){

           Debug.println("***** Exception occurred in getLoopCount() from DcIndvIpvSanctionsBO *****",te);

           throw te;
       }

       finally{

           cargoArray = null;
           caseIndvArray = null;
           // Here caseIndvCollection is the parameter, which hides the field of the same name, so
           // only the parameter is cleared.
           caseIndvCollection = null ;
           methodArgs = null ;
           size = 0 ;
           sanctionsCargo = null ;
           sanctionsCollection = null ;
       }
    }


/**
 * Method: insertRecords
 * Description: This method updates the input cargo object when action is Edit and inserts it otherwise.
 * Input Values:
 *
 * @param  sanctionsCargo DcIndvIpvSanctionsCargo
 * @param  action String
 * @throws Exception
 **/
public void insertRecords(DcIndvIpvSanctionsCargo sanctionsCargo,String action) throws Exception{

    // This local collection and the sanctionsCargo parameter hide the fields of the same names.
    DcIndvIpvSanctionsCollection  sanctionsCollection = new DcIndvIpvSanctionsCollection();
	Timestamp todayDate ;

    try{

        // The timely switch is derived from the report and discovery dates before the branch, so
        // both the update and the insert carry it.
        sanctionsCargo.setTimelySw(commonBO.getTimelySwitch(sanctionsCargo.getReportDt(), sanctionsCargo.getDiscoveryDt()));

		// Only "Edit", in any letter case, updates. Every other action inserts. A null action
		// throws here.
		if(action.equalsIgnoreCase("Edit"))
		{
			 // Update date comes from a fresh calendar read.
			 todayDate = FwCalendar.getInstance().getDate().getTimestamp();
			sanctionsCargo.setUpdateDt(todayDate);
			sanctionsCollection.setCargo(sanctionsCargo);
			sanctionsCollection.update(sanctionsCollection);
		}
		else
		{
			 todayDate = FwCalendar.getInstance().getDate().getTimestamp();
			sanctionsCargo.setCreateDt(todayDate);
			sanctionsCollection.setCargo(sanctionsCargo);
			sanctionsCollection.insert(sanctionsCollection);
		}
    }

    catch(Exception e){

        throw e;

    }

}
    public  DcIndvIpvSanctionsCargo[] fetchIPVsForIndv(long indvId)
    {
       DcIndvIpvSanctionsCargo[] dcIndvIpvSanctionsCargo = null;
       DcIndvIpvSanctionsCargo dcinIpvSanctionsCargo = new DcIndvIpvSanctionsCargo();
       try
       {   
           dcinIpvSanctionsCargo.setIndvId(indvId);
           DcIndvIpvSanctionsCollection dcIndvIpvSanctionsCollection = new DcIndvIpvSanctionsCollection();
           dcIndvIpvSanctionsCollection.setCargo(dcinIpvSanctionsCargo);
           dcIndvIpvSanctionsCargo = (DcIndvIpvSanctionsCargo[])dcIndvIpvSanctionsCollection.select("findIPVsForIndv");
       }
       catch(Exception ex)
       {
           Debug.println(ex);       
           throw new GenericRunTimeException(ex);
       }
       return dcIndvIpvSanctionsCargo;    
    
    }
    /**
     * Method: populateTriggerCargo
     * Description: This method creates the new InTriggerTableCargo object using the DcIndvIpvSanctionsCargo provided and other input parameters.
     * Input Values:
     *
     * @param  triggerCode of type String
     * @param  interfaceNameCode of type String
     * @param  sanctionCargo DcIndvIpvSanctionsCargo
     * @param  tpChngInd char
     * @return void
     **/
    public void populateTriggerCargo(String triggerCode, String interfaceNameCode, DcIndvIpvSanctionsCargo sanctionCargo, char tpChngInd)
    {
          InTriggerTableCargo cargo = new InTriggerTableCargo();
          cargo.setKeySeqNum(sanctionCargo.getIndvIpvSanctionsSeqNum());
          cargo.setTriggerCd(triggerCode);
          cargo.setCaseNum(sanctionCargo.getCaseNum());
          cargo.setIndvId(sanctionCargo.getIndvId());
          cargo.setProcessFlag('N');
          cargo.setInterfaceNameCd(interfaceNameCode); 
          cargo.setBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
          
          // FS and TF each set their own program switch. Any other program code sets neither.
          if("FS".equals(sanctionCargo.getProgramCd()))
          {
              cargo.setProgFsSw('Y');
          }
          if("TF".equals(sanctionCargo.getProgramCd()))
          {
              cargo.setProgTfSw('Y');
          }
          // Any value other than 'Y' is stored as 'N'.
          if(tpChngInd == 'Y')
          {
              cargo.setTpChangeInd('Y');
          }
          else
          {
              cargo.setTpChangeInd('N');
          }
          generateInTrigger(cargo);
    }
    
    /**
     * Method: generateInTrigger
     * Description: This method inserts the input cargo object into database .
     * Input Values:
     *
     * @param  cargo InTriggerTableCargo
     * @return void
     **/

    private void generateInTrigger(InTriggerTableCargo cargo)
    {
        
        try
        {
            InTriggerTableCollection coll = new InTriggerTableCollection();
            coll.add(cargo);
            coll.insert(coll);
        }
        catch(GenericRunTimeException e)
        {
            Debug.println(e);
        }
        catch(GenericValidationException e)
        {
            Debug.println(e);
        }    
        
    }



}// end class IQIPVSanctionsBO
