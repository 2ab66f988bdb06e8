package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaAfcDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcToaAfcDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

/**
 * Business Operation Object(BO) used to provide all methods required
 * for Adult Foster Care details programs
 */
public class DcAdultFosterCareBO implements Serializable {

	StringBuffer places = new StringBuffer();

	/**
	 *  Blank Constructor
	 *
	 */
	public DcAdultFosterCareBO(){}


	public VDcCaseIndvDetailsCollection filterIndvList(VDcCaseIndvDetailsCollection caseIndvColl,Long caseNum)throws Exception{

		return caseIndvColl;

	}


	/* METHODS FOR SUMMARY PAGE */

	/**
	 *	This method is for getting the summary display details for the screen
	 *  @param caseIndvCollection The Case Individual List collection.
	 *	@return Returns AFC details summary array
	 */
	public DcToaAfcDetailsCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection)throws Exception{

		//Variable Declaration
		DcToaAfcDetailsCollection afcColl = null;
		DcToaAfcDetailsCargo [] afcArr = null;
		Object[] args = null;
		long [] indvList = null;
		int size = 0;
		int j = 0;

		try{

			//Instantiate the collection
			afcColl = new DcToaAfcDetailsCollection();

			//Get size of the individual list
			size = caseIndvCollection.size();
			indvList = new long[size];

			//Iterate through the list and collect the indv
			// ids as an array to pass to finder method
			for(int i = 0; i < size; i++,j++)
				indvList[j] = caseIndvCollection.getResults(i).getT1IndvId();

			//Set the arguments for finder method
			args = new Object[1];
			args[0] = indvList;

			//Call the findByIndividualsInCase method of collection
			afcArr = (DcToaAfcDetailsCargo [])afcColl.select("findByIndividualsInCase",args);
			Debug.println("@@@@@ Size of afcArray being returned to summary: "+afcArr.length);

		}catch(Exception e){
			Debug.println("***** Exception occurred in preProcessSummary() from AFC Business Object*****"+e);
			throw e;
		}
		finally{
			afcColl = null;
			indvList = null;
			args = null;
			size = 0;
		}
		return afcArr;


	}



	/**
	 *	This method is for getting the details to show in the editable form.
	 *  @param request The request object from jsp.
	 *	@return Returns AFC details collection for single record
	 */
	public DcToaAfcDetailsCollection retrieveRecordToEdit(Map request)throws Exception {
		Debug.println("@@@@ Start of retrieveRecordToEdit() inside AFC Bo @@@@");
		//Variable Declaration
		DcToaAfcDetailsCargo afcCargo = null;
		DcToaAfcDetailsCollection afcColl = null;
        DcToaAfcDetailsCargo [] afcArr = null;

		try {
      		afcCargo = new DcToaAfcDetailsCargo();
			//Get the values as Long for the primary keys
			long indvID = Long.parseLong((((String)request.get("cin")).trim()));
			long historySeq = Long.parseLong((((String)request.get("historySeq")).trim()));
			long seqNum = Long.parseLong((((String)request.get("seqNum")).trim()));

			Debug.println("@@@@ Value of cin from jsp: "+request.get("cin"));
			Debug.println("@@@@ Value of history Sequence from jsp: "+request.get("historySeq"));
			Debug.println("@@@@ Value of sequence number from jsp: "+request.get("seqNum"));

			//Create the collection object
			afcColl = new DcToaAfcDetailsCollection();

			//Set the primary key values to cargo
			afcCargo.setIndvId(indvID);
			afcCargo.setHistorySeq(historySeq);
			afcCargo.setAdultFosterCareId(seqNum);
			afcColl.setCargo(afcCargo);

			//Pass the primary key cargo to the finder method and get the record.
			afcArr = (DcToaAfcDetailsCargo [])afcColl.select("findByPrimaryKey");
			Debug.println("@@@@ ============================================= @@@@");
			Debug.println("@@@@ findByPrimaryKey: "+afcArr[0]);
			Debug.println("@@@@ ============================================= @@@@");
			afcColl.removeAll(afcColl);
			afcColl.setResults(afcArr);
			afcArr = null;
		} catch(Exception e) {
			Debug.println("***** Exception occurred in while retrieving data from Business Object*****"+e);
			throw e;
		} finally {
			afcCargo = null;
		}
		return afcColl;
	}


	//~ Methods *******************************************************************************************************************************************************************************************

	/**
	 * insertRecords() - inserts a new AFC record
	 * @param afcCargo - AFC cargo object
	 * @param request - request object from jsp
	 * @param userInfo - User object
	 * @return boolean - true if done successfully
	 */
	public boolean insertRecords(DcToaAfcDetailsCargo afcCargo, Map request, User userInfo)
    						     throws Exception{
		//Variable Declaration
		String user = null;
		Timestamp timeStamp;
		DcToaAfcDetailsCollection afcColl;

		//Get the User ID
		user = userInfo.getUserId();

		try{
			//Get required request attributes
			String parentPageId = (String)request.get("PARENT_PAGE_ID");
			String comments = (String)request.get("comments");
			String indivId = (String)request.get("cin");
	        FwCalendar calendar = FwCalendar.getInstance();
    	    FwDate date = calendar.getDate();
	        timeStamp = date.getTimestamp();
			afcColl = new DcToaAfcDetailsCollection();

   			//Set the timely switch for the cargo
       		afcCargo.setIndvId(Long.parseLong(indivId));
			afcCargo.setUpdateDt(timeStamp);
			afcCargo.setUpdateUserId(user);
   			afcCargo.setTimelySw(DcCommonBO.getTimelySwitch(afcCargo.getReportDt(),afcCargo.getDiscoveryDt()));
       		afcColl.setCargo(afcCargo);

       		//Update the case data change
       		request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",afcCargo);
       		DcCommonBO.updateCaseDataChange(request,afcCargo.getEffBeginDt(),afcCargo.getEffEndDt(), afcCargo.getReportDt(),user);

			//Finally insert the AFC cargo
			afcColl.update(afcColl);
			Debug.println("@@@@ The line after insert of cargo in AFC BO @@@@");

       		//Insert the comments table
       		if (!comments.equals("")) {
				DcIndvCommentsBO.insertComments(comments,user,parentPageId,afcCargo.getIndvId(),0L);
       		}


		}catch(Exception e){
			Debug.println("***** Exception occurred in while inserting record from Business Object*****"+e);
			throw e;
		} finally {
			timeStamp = null;
			afcColl = null;
			afcCargo = null;
		}
		return true;
	}

/**
* This method is used to check if the data is updated before doing an actual update in the database
* @param newCargo The dc toa afc details cargo. This contains the new values typed in .
* @return boolean value
*/
	public boolean dataUpdated(DcToaAfcDetailsCargo newCargo)throws Exception {
		DcToaAfcDetailsCollection loopColl = new DcToaAfcDetailsCollection();
		try {
			DcToaAfcDetailsCargo temp = (DcToaAfcDetailsCargo)newCargo.clone();
			loopColl.setCargo(temp);
			DcToaAfcDetailsCargo[] loopArray  = (DcToaAfcDetailsCargo[])loopColl.select("findByPrimaryKey");
			boolean status = temp.dataChanged(loopArray[0]);
			DcCommonBO obj=new DcCommonBO();
			boolean dateStatusBegin = obj.beginDateChanged(newCargo.getEffBeginDt(),loopArray[0].getEffBeginDt());
			boolean dateStatusEnd = obj.endDateChanged(newCargo.getEffEndDt(),loopArray[0].getEffEndDt());

			if(status || dateStatusBegin || dateStatusEnd ){
				Debug.println(" Updated.after checking eff date............true");
				return true;
			}else{
				Debug.println(" Updated.after checking eff date............false");
				return false;
			}
		} catch(Exception e) {
			Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****"+e);
			throw e;
		}
	}
	/**
	 * updateRecords() - Updates the AFC record in the database
	 * @param afcCargo - cargo object
	 * @param request - request object from jsp
	 * @param userInfo - User object
	 * @return boolean - true if the record was changed and updated
	 */
	public boolean updateRecords(DcToaAfcDetailsCargo afcCargo, Map request, User userInfo)
								 throws Exception{
		//Variable Declaration

	String parentPageId="", comments="", user = null;
	Timestamp timeStamp;
	DcToaAfcDetailsCollection afcCollectionTemp = null;
	boolean dataUpdated=false;

try {


	//COLLECTION CARGO UPDATE
	parentPageId = (String) request.get("PARENT_PAGE_ID");
	comments = (String) request.get("comments");
	user = userInfo.getUserId();
	FwCalendar calendarTemp = FwCalendar.getInstance();
    FwDate dateTemp = calendarTemp.getDate();
	timeStamp = dateTemp.getTimestamp();
	afcCollectionTemp = new DcToaAfcDetailsCollection();

	//Set the update date and user for the cargo
	afcCargo.setUpdateDt(timeStamp);
	afcCargo.setUpdateUserId(user);

	dataUpdated=dataUpdated(afcCargo); //returns true if data is changed
	if (dataUpdated)
	{
		//Call the case data change table
	    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",afcCargo);
		DcCommonBO.updateCaseDataChange(request,afcCargo.getEffBeginDt(),afcCargo.getEffEndDt(), afcCargo.getReportDt(),user);

		//Set the values back to collections cargo and populate cargo to collection
		afcCollectionTemp.setCargo(afcCargo);
		afcCollectionTemp.update(afcCollectionTemp);
	}

		//Insert into comments table the details
		if (!comments.equals("")) {
			DcIndvCommentsBO.insertComments(comments,user,parentPageId,afcCargo.getIndvId(),0L);
		}


	  } catch(Exception e) {
		Debug.println("***** Exception occurred in while updating the AFC record *****"+e);
		throw e;
	  } finally {
		afcCargo = null;
	  }
		return dataUpdated;

	}

	/**
	 * deleteRecords() - Deletes the AFC Record from the database
	 * @param request - request object from jsp
	 * @param caseIndvColl - VDcCaseIndvDetailsCollection object
	 * @param userInfo - User object
	 * @return boolean - true if done successfully
	 */
	public boolean deleteRecords(Map request, VDcCaseIndvDetailsCollection caseIndvColl,
                                 User userInfo)
								 throws Exception{
		 //Variable Declaration
		String user = null;

		try{
			//Get the individual ID, history sequence and sequence number
			long indvID = Long.parseLong((String)request.get("cin"));
			long historySeq = Long.parseLong((String)request.get("historySeq"));
			long seqNum = Long.parseLong((((String)request.get("seqNum")).trim()));

			// Get the User ID
			user = userInfo.getUserId();

			DcToaAfcDetailsCargo afcCargo = new DcToaAfcDetailsCargo();
			DcToaAfcDetailsCollection afcColl = new DcToaAfcDetailsCollection();
			DcToaAfcDetailsCargo afcArr[] = null;

			Debug.println("@@@@ Value of cin from jsp: "+request.get("cin"));
			Debug.println("@@@@ Value of history Sequence from jsp: "+request.get("historySeq"));
			Debug.println("@@@@ Value of sequence number from jsp: "+request.get("seqNum"));

			//Set values into the cargo for getting the particular cargo and delete it
			afcCargo.setIndvId(indvID);
			afcCargo.setHistorySeq(historySeq);
			afcCargo.setAdultFosterCareId(seqNum);
			afcColl.setCargo(afcCargo);
			afcArr = (DcToaAfcDetailsCargo [])afcColl.select("findByPrimaryKey");
			Debug.println("@@@@ Length of delete array: "+afcArr.length);
			Debug.println("@@@@ ========================================== @@@@");
			Debug.println("@@@@ the delete cargo from finder: "+afcArr[0]);
			Debug.println("@@@@ ========================================== @@@@");


			//Set the change in the collection object and delete

			afcColl.removeAll(afcColl);
			afcColl.setCargo(afcArr[0]);
			afcColl.delete(afcColl);
			Debug.println("@@@@ Deleted record successfully, line before updateprofilefordelete @@@@");

   			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",afcArr[0]);
			DcCommonBO.updateCaseDataChange(request,afcArr[0].getEffBeginDt(),afcArr[0].getEffEndDt(), afcArr[0].getReportDt(),user);

          //set the null values
			afcColl = null;
			afcCargo = null;
			afcArr = null;

		}catch(Exception e){
			Debug.println("***** Exception occurred in deleteRecords() from AFC Business Object*****"+e);
			throw e;
		}
		return true;
	}

	/**
	 *	This method is for checking mandatory fields.
	 *  @param afcCargo The cargo object of AFC collection
	 */
	public void chkForNulls(DcToaAfcDetailsCargo afcCargo) throws Exception {
		try
		{
			char [] charFields = new char[0];
			String [] charStrings = new String[1];
			Object [] objectFields = new Object[3];
			String [] objectStrings = new String[3];
			objectFields[0] = afcCargo.getEffBeginDt();
			objectStrings[0] = "Effective Begin Date";
			objectFields[1] = afcCargo.getReportDt();
			objectStrings[1] = "Report Date";
			objectFields[2] = afcCargo.getDiscoveryDt();
			objectStrings[2] = "Discovery Date";

			checkIfFilled(charFields,charStrings);
			checkIfFilled(objectFields,objectStrings);
			if(places.length()>0){
				ArrayList errorList = new ArrayList();
				ArrayList placeHolders = new ArrayList();
				placeHolders.add(places.toString());
				errorList.add("20500");
				throw new GenericValidationException(errorList,placeHolders);
			}
		}
		catch(Exception e){
			Debug.println("***** Exception occurred in while checking the mandatory fields *****"+e);
			throw e;
		}
	}

	public void checkIfFilled(char [] charFields,String [] charStrings) throws Exception {
		try
		{
			for(int i=0;i<charFields.length;i++)
			{
				if(charFields[i]=='\u0000')
				{
					places.append(","+charStrings[i]);
				}
			}
		}
		catch(Exception e){
			Debug.println("***** Exception occurred in while checking the mandatory fields - char fields *****"+e);
			throw e;
		}
	}
	public void checkIfFilled(long [] longFields,String [] longStrings) throws Exception {
		try
		{
			for(int i=0;i<longFields.length;i++)
			{
				if(longFields[i]==0)
				{
					places.append(","+longStrings[i]);
				}
			}
		}
		catch(Exception e){
			Debug.println("***** Exception occurred in while checking the mandatory fields - long fields *****"+e);
			throw e;
		}
	}
	public void checkIfFilled(Object [] objectFields,String [] objectStrings) throws Exception {
		try
		{
			for(int i=0;i<objectFields.length;i++)
			{
				if(objectFields[i]==null)
				{
					places.append(","+objectStrings[i]);
				}
			}

		}
		catch(Exception e){
			Debug.println("***** Exception occurred in while checking the mandatory fields ***** object fields"+e);
			throw e;
		}
	}

	 //For Summary Page

	public DcToaAfcDetailsCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect, Map request) throws Exception
    {
        Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
		Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
		Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
		DcToaAfcDetailsCollection collection = null;
		DcToaAfcDetailsCargo [] cargoArray = null;
		Object [] args = null;
		long [] indivArray = null;
		ArrayList temp = null;
		int size = 0;
		try
		{
			size = collect.size();
			indivArray = new long[size];
			for(int i=0; i<size; i++)
			{
				indivArray[i] = collect.getResults(i).getT1IndvId();

			}
			temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDate);
			temp.add(toDate);
			temp.add(voidSw);
			args = new Object[1];
			args[0] = temp;
			collection = new DcToaAfcDetailsCollection();
            cargoArray = (DcToaAfcDetailsCargo [])collection.select("findByHistory",args);
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while getting the history data *****"+e);
			throw e;
		} finally {
			size = 0;
			indivArray = null;
			temp = null;
			args = null;
			collection = null;
		}
		return cargoArray;
	}

	// Get the loop count with individualName
	public DcToaAfcDetailsCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl)
         throws Exception
    {

		DcToaAfcDetailsCargo[] cargoArr = null;
		DcToaAfcDetailsCollection coll = null;
		long[] indvIdList = null;
		Object[] methodArgs = null;
		try
		{
			if(caseIndvColl != null && caseIndvColl.getResultsSize() > 0)
			{
				indvIdList = new long[caseIndvColl.getResultsSize()];
				for (int v=0; v<indvIdList.length; v++) {
					indvIdList[v]=caseIndvColl.getResults(v).getT1IndvId();
				}

				if(indvIdList!=null && indvIdList.length > 0)
				{
					methodArgs = new Object[1];
					methodArgs[0] = indvIdList;
					coll = new DcToaAfcDetailsCollection();
					cargoArr = (DcToaAfcDetailsCargo[])coll.select("findByIndividualsInCase",methodArgs);

					coll.clear();
				}
			}
		}
		catch(Exception ex)
		{
			Debug.println("***** Exception occurred while getting the loop count in AFC LUW *****"+ex);
			throw ex;
		} finally {
			coll = null;
			indvIdList = null;
		}
		return cargoArr;
	}

	public DcToaAfcDetailsCargo[] getPreviousNextRecord(String vcrOption, Map request,Object [] methodArgs) throws Exception{

		DcToaAfcDetailsCargo[] afcCargos = null;
		DcToaAfcDetailsCollection afcCollection = new DcToaAfcDetailsCollection();
		try
		{
			String indivID = (String)request.get("SELECTED_INDV_ID");
			String effBegDt = (String)(request.get("effectiveBeginDate"))+ " 00:00:00.0";
			Timestamp effBeg = java.sql.Timestamp.valueOf( effBegDt );
			Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
			Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
			Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
			methodArgs = new Object[2];
			methodArgs[0] = indivID;
			methodArgs[1] = effBeg;

			if ( (fromDate == null && toDate == null) &&  (voidSw == null || voidSw.booleanValue() == false ) )
			{
				if(vcrOption.equals("Vcr_Next"))
				{
					afcCargos = (DcToaAfcDetailsCargo[]) afcCollection.select("findByNextRecord",methodArgs);
				}
				else if(vcrOption.equals("Vcr_Previous"))
				{
					afcCargos = (DcToaAfcDetailsCargo[]) afcCollection.select("findByPreviousRecord",methodArgs);
				}
			}
			else
			{

				if(vcrOption.equals("Vcr_Next"))
				{
					afcCargos = (DcToaAfcDetailsCargo[]) afcCollection.select("findByNextDate",methodArgs);
				}
				else if(vcrOption.equals("Vcr_Previous"))
				{
					afcCargos = (DcToaAfcDetailsCargo[]) afcCollection.select("findByPreviousDate",methodArgs);
				}
			}
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while getting the previous/next record *****"+e);
			throw e;
		}

		return afcCargos;
	}

	public DcToaAfcDetailsCargo[] getPreviousRecord(String indivID, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception
	{
		Debug.println("Beginning of method getPreviousRecord - In Adult Foster Care BO ");
		java.sql.Timestamp effBeg = java.sql.Timestamp.valueOf( effBegDt );
		DcToaAfcDetailsCollection afcCollection = new DcToaAfcDetailsCollection();
    	DcToaAfcDetailsCargo[] afcArray = null;
        Object[] methodArgs = null;

		try
		{
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(voidSw);

			if ( ( fromDate == null && toDate == null) &&  (voidSw == null || voidSw.booleanValue() == false ) )
			{
				methodArgs = new Object[1];
				methodArgs[0] = effDates;
				afcArray = (DcToaAfcDetailsCargo[])afcCollection.select("findByPreviousRecord",methodArgs);
			}
			else
			{
				effDates.add(fromDate);
				methodArgs = new Object[1];
				methodArgs[0] = effDates;
				afcArray = (DcToaAfcDetailsCargo[])afcCollection.select("findByPreviousDate",methodArgs);
			}
			if(afcArray == null || afcArray.length < 1)
			{
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20503");
				throw new GenericValidationException(errorList,tempPlaces);
			}
		}
		catch(Exception e)
		{
			Debug.println("Exception occured in getPreviousRecord in Adult Foster Care BO"+e);
			throw e;
		}
		finally
		{
			Debug.println("End of method getPreviousRecord - In Adult Foster Care BO ");
		}
		return afcArray;
	}

	public DcToaAfcDetailsCargo[] getNextRecord(String indivID, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception
	{
		Debug.println("Beginning of method getNextRecord - In Adult Foster Care BO ");
		java.sql.Timestamp effBeg = java.sql.Timestamp.valueOf( effBegDt );
		DcToaAfcDetailsCollection afcCollection = new DcToaAfcDetailsCollection();
		DcToaAfcDetailsCargo[] afcArray = null;
        Object[] methodArgs = null;

		try
		{
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(voidSw);

			if ( ( fromDate == null && toDate == null) &&  (voidSw == null || voidSw.booleanValue() == false ) )
			{
				methodArgs = new Object[1];
				methodArgs[0] = effDates;
				afcArray = (DcToaAfcDetailsCargo[])afcCollection.select("findByNextRecord",methodArgs);
			}
			else
			{
				effDates.add(toDate);
				methodArgs = new Object[1];
				methodArgs[0] = effDates;
				afcArray = (DcToaAfcDetailsCargo[])afcCollection.select("findByNextDate",methodArgs);
			}
			if(afcArray == null || afcArray.length < 1)
			{
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20504");
				throw new GenericValidationException(errorList,tempPlaces);
			}
		}
		catch(Exception e)
		{
			Debug.println("Exception occured in getNextRecord in Adult Foster Care BO"+e);
			throw e;
		}
		finally
		{
			Debug.println("End of method getNextRecord - In Adult Foster Care BO ");
		}
		return afcArray;
	}


}
