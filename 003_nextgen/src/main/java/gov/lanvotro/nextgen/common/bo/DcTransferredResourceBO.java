/*
 * Business-object helpers for transferred-resource records: each public method builds a
 * DcTransferedResourcesCollection, runs a named query through its select (or delete, or
 * setResults), and returns cargo or a collection. Lookups for several individuals first copy each
 * T1IndvId out of a VDcCaseIndvDetailsCollection into an array, and that array becomes the single
 * query argument. History and next/previous lookups instead wrap their parameters in an ArrayList
 * inside a one-element Object array. Navigation and validation failures are raised as
 * GenericValidationException, carrying a list of codes such as 20500, 20503 or 20504 and a list of
 * field labels. The places field is shared state: mandatoryFieldsValidation replaces it with a new
 * list, the checkIfFilled overloads append to it, and several other methods set it to null when
 * they finish, so it holds labels only between those steps.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;

public class DcTransferredResourceBO {

 	/**
 	 * Labels of missing mandatory fields, each prefixed with a comma; the checkIfFilled overloads
 	 * fill it and mandatoryFieldsValidation passes it as the places list of its exception.
 	 */
 	ArrayList places = new ArrayList();
	/**
	 * Supplies the begin-date and end-date change checks used by compareRecords.
	 */
	DcCommonBO commonBO = new DcCommonBO();

	/**
	 * selectRecord() : This method will retrieve a record from the database, based on
	 * the sequence number in the cargo passed to it
     * @param  transferredResourceCargo
     * @return DcTransferedResourcesCargo transferResCargo
     * @exception Exception
     */
     public DcTransferedResourcesCargo selectRecord(DcTransferedResourcesCargo transferredResourceCargo) throws Exception
     {

	 	DcTransferedResourcesCollection transferredResourcesColl = new DcTransferedResourcesCollection();
		StringBuffer sb = new StringBuffer();
		DcTransferedResourcesCargo[] transferredResourceCargoArr = null;
		DcTransferedResourcesCargo transferResCargo = null;
		sb.append("DcTransferredResourceBO-checkRecordForExistence() : ");
		try
		{

			Debug.println("***** Begin process of selectRecord() from DcTransferredResourceBO *****");
			// The incoming cargo supplies the sequence number that the findBySeqNumber query reads
			// from the collection's cargo.
			transferredResourcesColl.setCargo(transferredResourceCargo);
			if (transferredResourcesColl != null)
			{
				transferredResourceCargoArr =
					(DcTransferedResourcesCargo[]) transferredResourcesColl.select("findBySeqNumber");
			}
			if (transferredResourceCargoArr != null)
			{
                // Only the first row is kept; when select returns null, the method returns null
                // instead.
                transferResCargo = transferredResourceCargoArr[0];
				Debug.println(sb + " when-!= null :after search-retrieved cargo-: " + transferredResourceCargo.toString());
			}
			Debug.println("***** End process of selectRecord() from DcTransferredResourceBO *****");
			return transferResCargo;

		}
		catch (Exception ex)
		{
			Debug.println(sb + " Exception- DcTransferredResourceBO : " + ex.toString());
			// The exception is logged with the method prefix and rethrown unchanged, so callers
			// see the original failure.
			throw ex;
		}
		finally
		{
			sb = null;
			transferResCargo = null;
			transferredResourceCargo = null;
			transferredResourceCargoArr = null;
			transferredResourcesColl = null;
			places = null;
		}
	}

	/**
	 * preprocessDCRTTSummary() : This method will retrieve the transferred resource records
	 * for the individuals in the case.
	 * @param caseIndvCollection
	 * @return  DcTransferedResourcesCollection
	 */
	public DcTransferedResourcesCollection preprocessDCRTTSummary(VDcCaseIndvDetailsCollection caseIndvCollection)throws Exception {

		DcTransferedResourcesCollection transferredResourceColl = null;
		DcTransferedResourcesCargo[] transferedResourcesCargoArray = null;
		StringBuffer sb = new StringBuffer();
		sb.append("DcTransferredResourceBO-preprocessDCRTT-Summary : ");
		Debug.println(sb.toString());
		DcTransferedResourcesCollection transferredResourceColl1 = new DcTransferedResourcesCollection();
		Debug.println(sb+" SIZE OF CASEINDV COLLECTION : " +caseIndvCollection.size());
		int size = caseIndvCollection.size();
		// One slot per case individual; an empty collection gives a zero-length array, and that
		// array is still passed to the query.
		Long[] caseIndvArray = new Long[size];
		Object[] methodArgs = null;
		try{
		Debug.println("***** Begin process of preprocessDCRTTSummary() from DcTransferredResourceBO *****");
		for(int i=0;i<size;i++)
				{
					// Each T1IndvId is boxed so that the array passed to findByIndividualsInCase
					// is a Long[].
					caseIndvArray[i] = new Long(caseIndvCollection.getResults(i).getT1IndvId());
				}
			Debug.println("The Length of caseIndvArray from preprocessDCRTTSummary() === " + caseIndvArray.length );
      		methodArgs = new Object[1];
        	// The whole array is the single element of methodArgs; for example, three individuals
        	// give methodArgs holding one Long[3].
        	methodArgs[0] = caseIndvArray ;
        	transferedResourcesCargoArray = (DcTransferedResourcesCargo[]) transferredResourceColl1.select("findByIndividualsInCase", methodArgs);
        	// Clearing after the select leaves the collection holding only what setResults adds
        	// below, so when no rows are found it is returned without results.
        	transferredResourceColl1.clear();
        	int length = transferedResourcesCargoArray.length;
			Debug.println("The Length of transferedResourcesCargoArray from deleteARecord() === " + length );

			if(transferedResourcesCargoArray != null && transferedResourcesCargoArray.length > 0)
			{

				transferredResourceColl1.setResults(transferedResourcesCargoArray);
			}
			Debug.println("***** End process of preprocessDCRTTSummary() from DcTransferredResourceBO *****");
		return transferredResourceColl1;
		}
		catch (Exception ex) {
			Debug.println(sb + "Exception- DcTransferredResourceBO" + ex.toString());
			throw ex;
		}
		finally{
			caseIndvArray = null;
			caseIndvCollection= null;
			methodArgs= null;
			sb= null;
			size= 0;
			transferedResourcesCargoArray = null;
			transferredResourceColl = null;

			places = null;
		}

	}

	/**
	 * DcTransferredResourceBO deleteARecord() : This method will delete a record
	 * @param transferedResourcesCargo
	 * @param user
	 * @return DcTransferedResourcesCollection
	 * @exception Exception
	 */
	public DcTransferedResourcesCollection deleteARecord(DcTransferedResourcesCargo transferedResourcesCargo, String user) throws Exception
	{
		int size= 0;
		DcTransferedResourcesCollection transferredResourceColl = new DcTransferedResourcesCollection();
		DcTransferedResourcesCargo[] transferedResourcesCargoArray = null;
		StringBuffer sb = new StringBuffer();
		FwCalendar calendar= FwCalendar.getInstance();
		FwDate date= calendar.getDate();
		// The timestamp is taken once, before the lookup, and becomes the update date written on
		// the row being deleted.
		Timestamp currentDate= date.getTimestamp();
		sb.append("DcTransferredResourceBO-deleteARecord : ");
		Debug.println(sb.toString() + " referralCargo : " + transferedResourcesCargo.toString());
		try
		{
			Debug.println("***** Begin process of deleteARecord() from DcTransferredResourceBO *****");
			transferredResourceColl.setCargo(transferedResourcesCargo);
			// The row is re-read by sequence number, so the delete works on the stored values with
			// only the audit fields replaced.
			transferedResourcesCargoArray =	(DcTransferedResourcesCargo[]) transferredResourceColl.select("findBySeqNumber");
			transferredResourceColl.clear();
			int length = transferedResourcesCargoArray.length;
			Debug.println("The Length of transferedResourcesCargoArray from deleteARecord() === " + length );
			if(transferedResourcesCargoArray != null && transferedResourcesCargoArray.length > 0)
			{
			// Only the first matching row is stamped and deleted; when nothing matches, the
			// collection is returned cleared and no delete is issued.
			transferedResourcesCargoArray[0].setUpdateUserId(user);
			transferedResourcesCargoArray[0].setUpdateDt(currentDate);

			transferredResourceColl.setCargo(transferedResourcesCargoArray[0]);
			// The collection is passed to its own delete, after the stamped row has been set as
			// its cargo on the line above.
			transferredResourceColl.delete(transferredResourceColl);
			}
			Debug.println("***** End process of deleteARecord() from DcTransferredResourceBO *****");
			return transferredResourceColl;
		}
		catch (Exception ex)
		{
			Debug.println(sb + "Exception- DcTransferredResourceBO" + ex.toString());
			throw ex;
		}
		finally
		{
			sb = null;
			size= 0;
			transferedResourcesCargo = null;
			transferedResourcesCargoArray = null;
			transferredResourceColl = null;

			places = null;
		}
	}


	/**
	 * DcTransferedResourcesBO compareRecords method: This method will compare the fields of cargo against the fields
	 * from the database and determine if there is a difference in the data.
	 * @param  newResourceCargo
     * @return boolean parentFlag
	 * @exception Exception
	 */

	 public boolean compareRecords(DcTransferedResourcesCargo newResourceCargo) throws Exception
		{
		DcTransferedResourcesCollection resourceCollection = new DcTransferedResourcesCollection();
		DcTransferedResourcesCargo oldResourceCargo = null;
		DcTransferedResourcesCargo [] oldCargoArray = null;
		boolean parentFlag = false;
		boolean beginDtFlag = false;
		boolean endDtFlag = false;

		try
		{
			Debug.println("***** Begin process of compareRecords() from DcTransferredResourceBO *****") ;
			// The comparison runs on a clone of the incoming cargo; the original is used only to
			// key the primary-key lookup.
			DcTransferedResourcesCargo resourceCargo = (DcTransferedResourcesCargo) newResourceCargo.clone();

		    resourceCollection.setCargo(newResourceCargo);
		    oldCargoArray =(DcTransferedResourcesCargo[]) resourceCollection.select("findByPrimaryKey");

			Debug.println("***** End process of compareRecords() from DcTransferredResourceBO *****") ;
			// dataChanged compares the clone with the stored row at index 0; the date checks below
			// can only raise the flag, never clear it.
			parentFlag = resourceCargo.dataChanged(oldCargoArray[0]);
			beginDtFlag = commonBO.beginDateChanged(resourceCargo.getEffBeginDt(),oldCargoArray[0].getEffBeginDt());
            Debug.println("Print the Effective Begin Date Data Change Flag @@@@@@@@@@@@" +  beginDtFlag);
			endDtFlag = commonBO.endDateChanged(resourceCargo.getEffEndDt(),oldCargoArray[0].getEffEndDt());
			Debug.println("Print the Effective End Date Data Change Flag @@@@@@@@@@@@" +  endDtFlag);

			// Any date change forces true. For example, dataChanged false, begin date unchanged
			// and end date changed give a result of true.
			if (beginDtFlag || endDtFlag) {
						parentFlag = true;
			}
			return parentFlag;
		}
		catch(Exception te)
		{
			Debug.println("***** Exception occurred in compareRecords() from DcTransferredResourceBO *****", te);
			throw te;
		}
		finally
		{
			resourceCollection = null;
			newResourceCargo = null;
			oldCargoArray = null;
			oldResourceCargo = null;
		}
	}

   /**
    * getHistoryData() : This method will retrieve history data based on the parameters
    * passed to it
    * @param collect,fromDt,toDt,voidsw,caseNum
    * @return DcTransferedResourcesCollection
    * @exception Exception
    */
   public DcTransferedResourcesCollection getHistoryData(VDcCaseIndvDetailsCollection collect,
                                                         Timestamp fromDt,Timestamp toDt,
                                                         Boolean voidsw,Long caseNum) throws Exception
   {
	   int size = collect.size();
	   long[] indivArray = new long[size];
       DcTransferedResourcesCollection collection = null;
       DcTransferedResourcesCargo[] cargoArray = null;
       Object[] methodArgs = null;
       ArrayList temp = null;
       try
       {
          Debug.println("***** Begin process of getHistoryData() from DcTransferredResourceBO *****");

          	for(int i=0;i<size;i++)
          	{
				// Stored as primitive long values, unlike the Long[] that preprocessDCRTTSummary
				// and getLoopCount build for their query.
				indivArray[i] = collect.getResults(i).getT1IndvId();
          	}
		   	temp = new ArrayList();
		   	// The list order is what findByHistory receives: individuals array, from date, to
		   	// date, then void switch.
		   	temp.add(indivArray);
		   	temp.add(fromDt);
		   	temp.add(toDt);
		   	temp.add(voidsw);
       	   	methodArgs = new Object[1];
           	methodArgs[0] = temp ;
           	collection = new DcTransferedResourcesCollection();
           	cargoArray = (DcTransferedResourcesCargo[])collection.select("findByHistory",methodArgs);
           	collection.clear();
		   	// With no rows, the collection stays cleared and is returned without results rather
		   	// than raising an error.
		   	if(cargoArray != null && cargoArray.length > 0)
		   	{
			   collection.setResults(cargoArray);
		   	}
		   	Debug.println("The Length of cargoArray from getHistoryData() === " + cargoArray.length );
          Debug.println("***** End process of getHistoryData() from DcTransferredResourceBO *****");
          return collection;
       }
       catch (Exception ex)
       {
          Debug.println("***** Exception occurred in getHistoryData() from DcTransferredResourceBO *****", ex);
          throw ex;
       }
       finally
       {
       		cargoArray = null;
          	caseNum = null;
          	collect = null;
          	collection = null;
          	fromDt = null;
          	indivArray = null;
          	methodArgs = null;
          	size = 0;
          	temp = null;
          	toDt = null;
          	places = null;
       }
	}


	   /**
	    * getRecord() : This method finds the record with the given individual ID and history sequence number
	    * and returns the next or previous record depending upon the flag
	    * @param collection,individual Id,history Sequence number,flag-boolean
	    * @exception Exception
	    */
	   public DcTransferedResourcesCargo getRecord(DcTransferedResourcesCollection collection,String indvId,String histSeq,boolean dir) throws Exception
	   {
	       Debug.println("***** Begin process of getRecord() from DcTransferredResourceBO *****");
	       int size = collection.size();
	       DcTransferedResourcesCargo tempCargo = new DcTransferedResourcesCargo();
	       DcTransferedResourcesCargo returnCargo = null;
	       // Both string ids are parsed up front, so a non-numeric indvId or histSeq throws
	       // NumberFormatException before any search.
	       Long tempIndvId = new Long(indvId);
	       Long tempHistSeq = new Long(histSeq);
	       ArrayList errorList = new ArrayList();
	       ArrayList placesList = new ArrayList();
	       for(int i=0;i<size;i++){
		       	tempCargo = collection.getResults(i);
		       	// The search stops at the first row matching both the individual and the history
		       	// sequence; the neighbouring row is then read by position, so the collection's
		       	// order defines next and previous.
		       	if(tempIndvId.longValue() == tempCargo.getIndvId() && tempHistSeq.longValue() == tempCargo.getHistorySeq()){
			       	if(dir){
				       	// Forward move: if the match has the same begin date and history sequence
				       	// as the last row, there is no next row and code 20504 is recorded. For
				       	// example, with size 3, a match at index 1 and a different last row, index
				       	// 2 is returned.
				       	if((collection.getResults(size-1).getEffBeginDt().equals(tempCargo.getEffBeginDt()) && (collection.getResults(size-1).getHistorySeq() == tempCargo.getHistorySeq()))){
				      		errorList.add("20504");
				       	}
				       	else{
				       		returnCargo = collection.getResults(i+1);
				       	}
			       	}else{
				       	// The backward move mirrors the forward case against row 0 and records
				       	// 20503; for example, a match at index 2 of 3 returns index 1.
				       	if((collection.getResults(0).getEffBeginDt().equals(tempCargo.getEffBeginDt())) && (collection.getResults(0).getHistorySeq() == tempCargo.getHistorySeq())){
				       		errorList.add("20503");
				       	}
				       	else{
				       		returnCargo = collection.getResults(i-1);
				       	}
			       	}
			       	break;
		       	}
	       	}
	       	// When no row matches, returnCargo stays null and the exception is raised.
	       	if(returnCargo == null || !errorList.isEmpty()){
	       		// The edge errors and the not-found case share one exception type; placesList is
	       		// always empty here.
	       		throw new GenericValidationException(errorList,placesList);
	       	}
	       Debug.println("***** End process of getRecord() from DcTransferredResourceBO *****");
	       return returnCargo;

		}

	/**
	 * findByNextRecordForFirstSce() : This method will find the next record
	 * @param indvID,effBeginDt,voidSw
	 * @return   DcTransferedResourcesCollection
	 */
	public DcTransferedResourcesCollection findByNextRecordForFirstSce(String indvID, Timestamp effBeginDt, Boolean voidSw) throws Exception {
		Debug.println("***** Begin process of findByNextRecordForFirstSce() from DcTransferredResourceBO *****");

		DcTransferedResourcesCollection transResCollection = new DcTransferedResourcesCollection();
		DcTransferedResourcesCargo[] cargoArray = null;
		ArrayList errorList = null;
		ArrayList placesList = null;
		Object[] methodArgs;
		ArrayList temp = new ArrayList();
		// Three entries in the order individual, begin date, void switch, wrapped as the single
		// query argument; a non-numeric indvID throws NumberFormatException before the query runs.
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		methodArgs = new Object[1];
		methodArgs[0] = temp;

		cargoArray = (DcTransferedResourcesCargo[]) transResCollection.select("findByNextRecordForFirstSce", methodArgs);
		transResCollection.clear();
		Debug.println("The Length of cargoArray from findByNextRecordForFirstSce() === " + cargoArray.length );
		// An empty result is not returned but turned into a GenericValidationException with code
		// 20504, so callers must catch it to learn there is no next record.
		if(cargoArray != null && cargoArray.length > 0){
			transResCollection.setResults(cargoArray);
			Debug.println("***** End process of findByNextRecordForFirstSce() from DcTransferredResourceBO *****");
			return transResCollection;
		}
		else{
			errorList= new ArrayList();
			placesList= new ArrayList();
			errorList.add("20504");
			transResCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList, placesList);
		}
	}


	/**
	 * Works like findByNextRecordForFirstSce but adds a from date and an optional to date, runs
	 * the findByNextRecordForSeconSec query and raises code 20504 when no row is found.
	 */
	public DcTransferedResourcesCollection findByNextRecordForSeconSce(String indvID, Timestamp effBeginDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception {
		Debug.println("***** Begin process of findByNextRecordForSeconSce() from DcTransferredResourceBO *****");

		DcTransferedResourcesCollection transResCollection = new DcTransferedResourcesCollection();
		DcTransferedResourcesCargo[] cargoArray = null;
		ArrayList errorList = null;
		ArrayList placesList = null;
		Object[] methodArgs;
		ArrayList temp = new ArrayList();
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		temp.add(fromDate);
		// toDate is appended only when present, so the query receives four entries for an
		// open-ended range and five otherwise.
		if (toDate!= null){
			temp.add(toDate);
		}
		methodArgs = new Object[1];
		methodArgs[0] = temp;

		cargoArray = (DcTransferedResourcesCargo[]) transResCollection.select("findByNextRecordForSeconSec", methodArgs);
		transResCollection.clear();
		Debug.println("The Length of cargoArray from findByNextRecordForSeconSce() === " + cargoArray.length );
		if(cargoArray != null && cargoArray.length > 0){
			transResCollection.setResults(cargoArray);
			Debug.println("***** End process of findByNextRecordForSeconSce() from DcTransferredResourceBO *****");
			return transResCollection;
		}
		else{
			errorList= new ArrayList();
			placesList= new ArrayList();
			errorList.add("20504");
			transResCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList, placesList);
		}
	}

	/**
	 * Backward counterpart of findByNextRecordForFirstSce: it builds the same three-entry argument
	 * list, but an empty result raises code 20503.
	 */
	public DcTransferedResourcesCollection findByPreviousRecordForFirstSce(String indvID, Timestamp effBeginDt, Boolean voidSw) throws Exception {
		Debug.println("***** Begin process of findByPreviousRecordForFirstSce() from DcTransferredResourceBO *****");

		DcTransferedResourcesCollection transResCollection = new DcTransferedResourcesCollection();
		DcTransferedResourcesCargo[] cargoArray = null;
		ArrayList errorList = null;
		ArrayList placesList = null;
		Object[] methodArgs;
		ArrayList temp = new ArrayList();
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		methodArgs = new Object[1];
		methodArgs[0] = temp;

		cargoArray = (DcTransferedResourcesCargo[]) transResCollection.select("findByPreviousRecordForFirstSce", methodArgs);
		transResCollection.clear();
		Debug.println("The Length of cargoArray from findByPreviousRecordForFirstSce() === " + cargoArray.length );
		if(cargoArray != null && cargoArray.length > 0){
			transResCollection.setResults(cargoArray);
			Debug.println("***** End process of findByPreviousRecordForFirstSce() from DcTransferredResourceBO *****");
			return transResCollection;
		}
		else
		{
			errorList=new ArrayList();
			placesList=new ArrayList();
			errorList.add("20503");
			transResCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList, placesList);
		}
	}

	/**
	 * Backward counterpart of findByNextRecordForSeconSce: it uses findByPreviousRecordForSeconSec
	 * and raises code 20503 when no row is found.
	 */
	public DcTransferedResourcesCollection findByPreviousRecordForSecondSce(String indvID, Timestamp effBeginDt,
	Timestamp fromDt, Timestamp toDate, Boolean voidSw) throws Exception {
		Debug.println("***** Begin process of findByPreviousRecordForSecondSce() from DcTransferredResourceBO *****");

		DcTransferedResourcesCollection transResCollection = new DcTransferedResourcesCollection();
		DcTransferedResourcesCargo[] cargoArray = null;
		ArrayList errorList = null;
		ArrayList placesList = null;
		Object[] methodArgs;
		ArrayList temp = new ArrayList();
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		temp.add(fromDt);
		// As in the forward version, the list has four entries when toDate is null and five
		// otherwise.
		if (toDate!=null){
			temp.add(toDate);
		}
		methodArgs = new Object[1];
		methodArgs[0] = temp;

		cargoArray = (DcTransferedResourcesCargo[]) transResCollection.select("findByPreviousRecordForSeconSec", methodArgs);
		transResCollection.clear();
		Debug.println("The Length of cargoArray from findByPreviousRecordForSecondSce() === " + cargoArray.length );
		if(cargoArray != null && cargoArray.length > 0){
			transResCollection.setResults(cargoArray);
			Debug.println("***** End process of findByPreviousRecordForSecondSce() from DcTransferredResourceBO *****");
			return transResCollection;
		}
		else
		{
			errorList=new ArrayList();
			placesList=new ArrayList();
			errorList.add("20503");
			transResCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList, placesList);
		}
	}


	/**
	 * Method Name : mandatoryFieldsValidation()
	 * This method is for validating the Mandatory fields
     * @param  transferCargo
     */

	public void mandatoryFieldsValidation(DcTransferedResourcesCargo transferCargo) throws Exception {

		ArrayList errorList = null;
		Debug.println("***** Begin process of mandatoryFieldsValidation() from DcTransferredResourceBO *****");
		// places is replaced here so that labels from an earlier call are not carried into this
		// one; the checkIfFilled overloads add to this list.
		places = new ArrayList();
		// Each field array is paired with a label array of the same length, matched index by
		// index.
		long[] longFields = new long[1];
		String[] longStrings = new String[1];
		char[] charFields = new char[1];
		String[] charStrings = new String[1];
		Object[] objectFields = new Object[2];
		String[] objectStrings = new String[2];
		String[] stringFields = new String[3];
		String[] stringCds = new String[3];

		longFields[0]= transferCargo.getIndvId();
		longStrings[0]= "Individual #";

		objectFields[0] = transferCargo.getEffBeginDt();
		objectStrings[0]= "Effective Begin Date";

		objectFields[1] = transferCargo.getTransferDt();
		objectStrings[1]= "Transferred Date";

		stringFields[0] = transferCargo.getResourceCatagoryCd();
		stringCds[0]= "Resource Category";

		stringFields[1] = transferCargo.getResourceTypeCd();
		stringCds[1]= "Resource Type";

		stringFields[2] = transferCargo.getTransferVrfCd();
		stringCds[2]= "Verification";

		charFields[0] = transferCargo.getResHasBeenReturnedSw();
		charStrings[0]= "Resource has been returned?";

		// The call order sets the label order: char, long, date, then code fields. For example,
		// indvId 0 and transferDt null give places of ,Individual # followed by ,Transferred Date.
		checkIfFilled(charFields, charStrings);
		checkIfFilled(longFields, longStrings);
		checkIfFilled(objectFields, objectStrings);
		checkIfFilled(stringFields, stringCds);

		// Any missing field raises one exception with code 20500 and the full label list, so all
		// gaps are reported at once.
		if (places.size()>0){
			errorList = new ArrayList();
			errorList.add("20500");
			throw new GenericValidationException(errorList, places);
		}
		Debug.println("***** End process of mandatoryFieldsValidation() from DcTransferredResourceBO *****");
		return;
	}
       /**
        * The char value 0 counts as missing; each missing label is added with a leading comma.
        */
       public void checkIfFilled(char[] charFields, String [] charStrings) throws Exception {
     		for(int i=0;i<charFields.length;i++) {
				if(charFields[i] == 0) {
					places.add(","+charStrings[i]);
				}
			}
       }
       /**
        * A long of 0 counts as missing, so 0 is never accepted as an individual number.
        */
       public void checkIfFilled(long[] longFields, String [] longStrings) throws Exception {
     		for(int i=0;i<longFields.length;i++) {
				if(longFields[i] == 0) {
					places.add(","+longStrings[i]);
				}
			}
       }
       /**
        * For objects such as the date fields, only null counts as missing.
        */
       public void checkIfFilled(Object[] objectFields, String [] objectStrings) throws Exception {
			for(int i=0;i<objectFields.length;i++) {
				if(objectFields[i] == null) {
					places.add(","+objectStrings[i]);
				}
			}
		}

		/**
		 * Strings are checked for null only.
		 */
		public void checkIfFilled(String[] stringFields, String[] chkStrings) throws Exception {
			for(int i=0;i<stringFields.length;i++) {
				if(stringFields[i] == null) {
					places.add(","+chkStrings[i]);
				}
			}
		}
		/**
		 * A double equal to 0, including 0.0 and -0.0, counts as missing.
		 */
		public void checkIfFilled(double[] doubleFields, String [] doubleStrings) throws Exception {
			for(int i=0;i<doubleFields.length;i++) {
				if(doubleFields[i] == 0) {
					places.add(","+doubleStrings[i]);
				}
			}
		}

		/**
		 * getLoopCount(): This method retrieves the transferred resource records for the individuals
		 * in the VDcCaseIndvDetailsCollection
		 * @param  caseIndvCollection
		 * @return DcTransferedResourcesCargo[]  cargoArray
		 */

		  public DcTransferedResourcesCargo[] getLoopCount(VDcCaseIndvDetailsCollection  caseIndvCollection) throws Exception
		  {

			   DcTransferedResourcesCargo[] cargoArray = null;
			   Long[] caseIndvArray = null;
			   Object[] methodArgs = null;
			   int size = 0;
			   DcTransferedResourcesCollection resourceCollection = null;
			   try
			   {
				   Debug.println("***** Begin process of getLoopCount() from DcTransferredResourceBO *****");
				   Debug.println("***** The Size of  caseIndvCollection from getLoopCount() ===="+ caseIndvCollection.size());
				   size = caseIndvCollection.size();
				   caseIndvArray = new Long[size];

				   for(int i=0;i<size;i++)
				   {
				   	 // Boxed into Long, matching the array type preprocessDCRTTSummary passes to
				   	 // the same query.
				   	 caseIndvArray[i] = new Long(caseIndvCollection.getResults(i).getT1IndvId());

				   }
				   Debug.println("***** The Length of  caseIndvArray from getLoopCount() ===="+ caseIndvArray.length);
				   methodArgs = new Object[1];
				   methodArgs[0] = caseIndvArray ;
				   // The query runs only for a non-empty array; with no case individuals, the
				   // method returns null rather than an empty array.
				   if(caseIndvArray != null && caseIndvArray.length > 0)
				   {
					   resourceCollection = new DcTransferedResourcesCollection();
					   // Same findByIndividualsInCase query as preprocessDCRTTSummary, but the raw
					   // cargo array is returned instead of a collection.
					   cargoArray = (DcTransferedResourcesCargo[])resourceCollection.select("findByIndividualsInCase",methodArgs);
					   resourceCollection.clear();
				   }
				   Debug.println("***** The Length of  cargoArray from getLoopCount() ===="+ caseIndvArray.length);
				   Debug.println("***** End process of getLoopCount() from DcTransferredResourceBO *****");
				   return cargoArray;
			   }
			   catch (Exception te)
			   {
				   Debug.println("***** Exception occurred in getLoopCount() from DcTransferredResourceBO *****", te);
				   throw te;
			   }
			   finally
			   {
				   cargoArray = null;
				   caseIndvArray = null;
				   caseIndvCollection= null;
				   methodArgs= null;
				   size= 0;
				   resourceCollection = null;
			   }
			  }

}
