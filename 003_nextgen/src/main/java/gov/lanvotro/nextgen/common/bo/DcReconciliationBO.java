package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcReconciliationCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcReconciliationCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

/************************************************************************
 * Business Logic layer for DC Recon Dynamic Pages.
 *************************************************************************/


public class DcReconciliationBO implements Serializable {

	private ILog logger = FwServiceFactory.getInstance().create(ILog.class);
	/**
	 * Only insertRecords and getLoopCount read this field. The other methods take their own
	 * request parameter, which shadows it.
	 */
	Map request = null;

	/**
	 * Leaves request null, so insertRecords and getLoopCount need the Map constructor.
	 */
	public DcReconciliationBO()	{

	}

	/**
	 * Creates the BO with the given request map.
	 * @param request serializable Map.
	 */
	public DcReconciliationBO(Map request)	{

		this.request = request;
	}

	public VDcCaseIndvDetailsCollection filterIndvList(final VDcCaseIndvDetailsCollection caseIndvColl, final Long caseNum) throws Exception {
		return null;
	}



	/**
	 * This method is to retrieve the selected record from db
	 * @param  request  Map
	 * @return  DcReconciliationCollection
	 * @throws Exception
	 **/
	public DcReconciliationCollection retrieveRecordToEdit(final Map request) throws Exception {
		DcReconciliationCollection dcReconciliationColl = null;
		DcReconciliationCargo dcReconciliationCargo = null;
		DcReconciliationCargo[] dcReconciliationCargoArray = null;
		long indvID = 0l;
		long historySeq = 0l;
		long seqNum = 0l;

		try {
			// Retrieve individual id from request and convert to long
			indvID = Long.parseLong(((String)request.get("cin")).trim());
			// Retrieve History Seq Number from request and convert to long

			historySeq = Long.parseLong(((String)request.get("histSeq")).trim());
			// Retrieve Reconciliation Seq Number from request and convert to long

			seqNum = Long.parseLong(((String)request.get("seqNum")).trim());

			//Instantiate the collection  for the cargo DCReconciliationColl
			dcReconciliationColl = new DcReconciliationCollection();
			//instantiate the DcReconciliationCargo object
			dcReconciliationCargo = new DcReconciliationCargo();
			dcReconciliationCargo.setIndvId(indvID);
			dcReconciliationCargo.setHistorySeq(historySeq);
			dcReconciliationCargo.setReconciliationSeqNum(seqNum);
			//Set the popualated cargo with indv id, hist id,seqnum
			dcReconciliationColl.setCargo(dcReconciliationCargo);
			// The lookup key is the individual id, history sequence and reconciliation sequence
			// set just above.
			dcReconciliationCargoArray = (DcReconciliationCargo[])dcReconciliationColl.select("findByPrimaryKey");
			//Set the result of collection with the byPrimaryKey Find
			dcReconciliationColl.setResults(dcReconciliationCargoArray);

			// This clears only the local reference; the results stay in the collection that is
			// returned.
			dcReconciliationCargoArray = null;

		} catch(final Exception e) {
			Debug.println("***** Exception occurred in while retrieving data from Business Object*****", e);
			throw e;
		}
		return dcReconciliationColl;
	}//End of retrieveRecordToEdit

	public boolean insertRecords(final DcReconciliationCargo dcReconciliationCargo, final Map userInfoDetail) throws Exception {

		try {
			final User userInfo = (User)userInfoDetail.get("userInfo");
			String user = null;
			Debug.println("Bo insert1");

			// This reads the field set by the Map constructor, not a parameter. With the no-arg
			// constructor, request is null and this throws NullPointerException. Unboxing also
			// throws if CASE_NUMBER is missing, and the cast throws if it is not a Long.
			long caseNum = (Long)request.get("CASE_NUMBER");
			String caseMode = (String)request.get("CASE_MODE");
			String parentPageId = (String)request.get("PARENT_PAGE_ID");
			String comments = (String)request.get("comments");
			String indivId = (String)request.get("cin");
			user = userInfo.getUserId();

			Debug.println("indivId  to insert "+indivId);

			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp = date.getTimestamp();

			DcReconciliationCollection dcReconciliationColl = null;


			dcReconciliationColl = new DcReconciliationCollection();


			// Unlike the other methods, cin is parsed without trim here, so surrounding spaces
			// raise NumberFormatException.
			dcReconciliationCargo.setIndvId(Long.parseLong(indivId));
			dcReconciliationCargo.setUpdateDt(timeStamp);
			dcReconciliationCargo.setUpdateUserId(user);


			dcReconciliationColl.setCargo(dcReconciliationCargo);

			// The cargo reaches updateCaseDataChange through the request map under this key, so
			// the put must come before the call.
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", dcReconciliationCargo);
			DcCommonBO.updateCaseDataChange(request, dcReconciliationCargo.getEffBeginDt(),
					dcReconciliationCargo.getEffEndDt(), null, user);
			Debug.println("going to call insert Bo");
			// The row is written through update(); this method has no other write call.
			dcReconciliationColl.update(dcReconciliationColl);
			Debug.println("Insert Bo DONE");
			// Comments are stored only when non-empty. A missing "comments" key throws
			// NullPointerException after the row has already been written.
			if(! comments.equals("")) {
				DcIndvCommentsBO.insertComments(comments, user, parentPageId,
						dcReconciliationCargo.getIndvId(), 0l);
			}
			// On insert the alert is always sent; updateRecords sends it only when a change was
			// detected.
			DcCommonBO.sendAlert(caseNum, userInfo, caseMode , parentPageId);
		} catch(final GenericValidationException se){
			Debug.println(se, "DcReconciliationSessionEJBBean-processDCDRE()-tiersVEx : ");
			throw se;
		}catch(final Exception e) {
			logger.log(this, 4, "Exception while executing insertRecords() method : ", e);
			Debug.println(e, "***** Exception occurred in while inserting record from Business Object*****");
			throw e;
		}

		return true;
	} //end of insertRecords

	/**
	 * This method is to update the records on click on the update button from edit page and to update reconciliation with current params.
	 * @param cargo  ReconciliationCargo
	 * @param request  Map
	 * @param userInfoDetail  Map
	 * @return boolean
	 * @throws Exception
	 **/
	public boolean updateRecords(final DcReconciliationCargo cargo, final Map request, final Map userInfoDetail) throws Exception{
		try {
			Debug.println("UPDATE1");
			final User userInfo = (User)userInfoDetail.get("userInfo");
			String user = null;
			// CASE_NUMBER must be present as a Long, or unboxing throws before anything is
			// written.
			long caseNum = (Long)request.get("CASE_NUMBER");
			String caseMode = (String)request.get("CASE_MODE");
			String parentPageId = (String)request.get("PARENT_PAGE_ID");
			String comments = (String)request.get("comments");
			Debug.println("UPDATE2");
			final DcCommonBO commonBo= new DcCommonBO();

			DcReconciliationCargo oldCargo = new DcReconciliationCargo();

			user = userInfo.getUserId();
			final FwCalendar calendar = FwCalendar.getInstance();
			final FwDate date = calendar.getDate();
			final Timestamp timeStamp = date.getTimestamp();


			Debug.println("UPDATE3");
			//instantiate the DcCollection
			DcReconciliationCollection dcCollectionTemp = new DcReconciliationCollection();

			cargo.setUpdateDt(timeStamp);
			final DcReconciliationCollection coll = new DcReconciliationCollection();
			//Check whether the record has changed
			final boolean updated= commonBo.compareRecords(cargo, oldCargo, coll,true);
			Debug.println("UPDATE4");
			//Populate DcCargo with the cargo value


			dcCollectionTemp.setCargo(cargo);
			//Update the case data change if anything is changed [old cargo and new cargo]
			if(updated) {
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargo);
				DcCommonBO.updateCaseDataChange(request, cargo.getEffBeginDt(),
						cargo.getEffEndDt(), null, user);
			}



			// The update runs whether or not a change was detected.
			dcCollectionTemp.update(dcCollectionTemp);
			Debug.println("UPDATE55");
			//If comments passed then Insert comments in DB
			if(! comments.equals("")) {
				DcIndvCommentsBO.insertComments(comments, user, parentPageId,
						cargo.getIndvId(), 0l);
			}
			if(updated){
				//send alert if any record is changed
				DcCommonBO.sendAlert(caseNum, userInfo, caseMode , parentPageId);
			}


		}catch(final Exception e) {
			Debug.println("***** Exception occurred in while updating the record *****", e);
			throw e;
		}
		return true;
	}



	/**
	 * This method is to delete the selected record from DB
	 * @param request  Map
	 * @param caseIndvColl  VDcCaseIndvDetailsCollection
	 * @param userInfoDetail  Map
	 * @return boolean
	 * @throws Exception
	 **/

	public boolean deleteRecords(final Map request, final VDcCaseIndvDetailsCollection caseIndvColl, final Map userInfoDetail) throws Exception {
		try {
			Debug.println("DELETE END1");

			final User userInfo = (User)userInfoDetail.get("userInfo");
			String user = null;
			Debug.println("DELETE END111");
			// As in the other methods, CASE_NUMBER must be a non-null Long, and cin, histSeq and
			// seqNum must be numeric strings.
			long caseNum = (Long)request.get("CASE_NUMBER");
			String caseMode = (String)request.get("CASE_MODE");
			String parentPageId = (String)request.get("PARENT_PAGE_ID");
			// Retrieve Individual id from request and convert to long
			long indvID = Long.parseLong(((String)request.get("cin")).trim());
			// Retrieve History Seq Number from request and convert to long
			long historySeq = Long.parseLong(((String)request.get("histSeq")).trim());
			// Retrieve Reconciliation Seq Number from request and convert to long
			long seqNum = Long.parseLong(((String)request.get("seqNum")).trim());
			Debug.println("DELETE END2");

			//Instantiate the collection  for the cargo DCReconciliationColl
			DcReconciliationCollection dcReconciliationColl = new DcReconciliationCollection();
			//instantiate the DcReconciliationCargo object
			DcReconciliationCargo dcReconciliationCargo = new DcReconciliationCargo();

			// Set the cargo with all the popualated values(i.e IndvId,History Sequence ,Reconciliation Sequence Number)
			dcReconciliationCargo.setIndvId(indvID);
			dcReconciliationCargo.setHistorySeq(historySeq);
			dcReconciliationCargo.setReconciliationSeqNum(seqNum);
			Debug.println("DELETE END3");


			user = userInfo.getUserId();
			dcReconciliationColl.setCargo(dcReconciliationCargo);

			DcReconciliationCargo[] dcReconciliationCargoArray = (DcReconciliationCargo[])dcReconciliationColl.select("findByPrimaryKey");
			// The delete acts on the row read back by primary key, not on the key-only cargo built
			// from the request, so the later case-data-change gets that row's effective dates. If
			// the lookup finds nothing, indexing [0] throws ArrayIndexOutOfBoundsException and
			// nothing is deleted.
			dcReconciliationColl.setCargo(dcReconciliationCargoArray[0]);
			//Calling collection delete method to delete the selected record from DB
			dcReconciliationColl.delete(dcReconciliationColl);
			Debug.println("DELETE END4");

			// In this method the alert goes out before the case-data-change is recorded, the
			// reverse of insertRecords.
			DcCommonBO.sendAlert(caseNum, userInfo, caseMode , parentPageId);


			// The cargo reaches updateCaseDataChange through the request map under this key, so
			// the put must come before the call.
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", dcReconciliationCargoArray[0]);
			DcCommonBO.updateCaseDataChange(request, dcReconciliationCargoArray[0].getEffBeginDt(),
					dcReconciliationCargoArray[0].getEffEndDt(), null, user);

		} catch(final Exception e) {
			Debug.println("***** Exception occurred in deleteRecords() from Business Object*****", e);
			throw e;
		}

		return true;
	}//end of deleteRecords




	/**
	 * This method is to  get the corresponding data from DB for the particular case/individuals
	 * @return DCReconciliationCargo[]
	 * @throws Exception
	 **/

	public DcReconciliationCargo[] getLoopCount() throws Exception {
		// Individuals of the case, taken from the request
		final VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
		// Stays null, and is returned as null, when the request has no Individual_List or it has
		// no results.
		DcReconciliationCargo[] cargoArr = null;
		DcReconciliationCollection coll = null;
		long[] indvIdList = null;
		Object[] methodArgs = null;

		Debug.println("getLoopCount");

		try {
			Debug.println("getLoopCount");
			//Proceed only if VDcCaseIndvDetailsCollection is not empty
			if(caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
				indvIdList = new long[caseIndvColl.getResultsSize()];
				//Get the Individual Id of all the Individuals
				for(int v = 0;v<indvIdList.length;v++) {
					// The ids follow the order of the results, and that array is what the finder
					// receives.
					indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
				}
				//Proceed only if Individual list is not empty
				if(indvIdList!=null && indvIdList.length>0) {
					//Initiate the Objects Array
					methodArgs = new Object[1];
					methodArgs[0] = indvIdList;
					//Initiate the DcReconciliationCollection
					coll = new DcReconciliationCollection();
					//Retrieve the data from DB
					cargoArr = (DcReconciliationCargo[])coll.select("findByIndividualsInCase", methodArgs);
					Debug.println("getLoopCount2");
					coll.clear();
				}
			}
		}catch(final Exception ex){
			throw ex;
		}finally{
			//Nullifying all used local variables to make them available for Garbage Collection.
			coll = null;
			indvIdList = null;
			methodArgs = null;
		}
		return cargoArr;
	}

	/**
	 * This method checks whether the given cargo differs from the stored record
	 * @param newCargo  DCReconciliationCargo
	 * @return boolean
	 * @throws Exception
	 **/

	public boolean dataUpdated(final DcReconciliationCargo newCargo) throws Exception {
		// Every path that does not throw overwrites this initial value.
		boolean bReturn = true;
		boolean updated;
		try {
			final DcReconciliationCollection collection = new DcReconciliationCollection();
			// A clone is handed to the collection, so the key lookup works on a copy rather than
			// the caller's cargo.
			final DcReconciliationCargo cargo =(DcReconciliationCargo) newCargo.clone();
			collection.setCargo(cargo);
			final DcReconciliationCargo[] cargoArray = (DcReconciliationCargo[])collection.select("findByPrimaryKey");
			// An empty lookup result throws ArrayIndexOutOfBoundsException here, which the catch
			// rethrows.
			updated = cargo.dataChanged(cargoArray[0]);
			final DcCommonBO commonBO=new DcCommonBO();
			// Effective dates are compared separately from dataChanged. The method returns true if
			// any one of the three checks reports a difference.
			final boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
			final boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());

				/**
				 * If data change between present cargo  and received from DB
				 */
				if (updated  || beginDateChanged || endDateChanged){
					/**
					 * Set flag to true
					 */
					Debug.println(" Updated.after checking eff date............true");

					bReturn = true;
				}else{
					Debug.println(" Updated.after checking eff date............false");
					bReturn = false;
				}


		}catch (final Exception e) {
			Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****", e);
			throw e;
		}
		return bReturn;
	}


	/**
	 * This method is to  get the history data from DB for the particular case/individuals
	 * @param collect  VDcCaseIndvDetailsCollection
	 * @param request  Map
	 * @return DcReconciliationCargo[]
	 * @throws Exception
	 **/

	public DcReconciliationCargo[] getSummaryHistoryData(final VDcCaseIndvDetailsCollection collect, final Map request) throws Exception {
		DcReconciliationCollection dcReconciliationColl = null;
		//Intitalise the individual array variable as array of long variables
		long[] indivArray;
		//Get the effective from date
		final Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
		//Get the effective to date
		final Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
		//Get the flag to view all records
		final Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");

		try {
			//Assign the size of the list to the individual list
			final int size = collect.size();
			//Assign the size to the individual array list
			indivArray = new long[size];



			for ( int i=0; i < size ; i++) {
				indivArray[i] = collect.getResults(i).getT1IndvId();


			}
			//Intitaislie ArrayList object with no arguments
			final ArrayList temp = new ArrayList();
			//Add the individual array ,from date ,to date ,and a boolean flag to the temp collection
			temp.add(indivArray);
			// The finder gets one argument, this list, in a fixed order: ids, from date, to date,
			// flag. Keep that order when adding or moving elements.
			temp.add(fromDate);
			temp.add(toDate);
			temp.add(voidSw);
			// Assign the temp collection to the array
			final Object[] methodArgs = new Object[1];
			methodArgs[0] = (Object)temp;
			//instantiate  the dc reconciliation collection

			dcReconciliationColl = new DcReconciliationCollection();
			//Retrive the data from the db based on conditions
			final DcReconciliationCargo [] cargoArray = (DcReconciliationCargo[])dcReconciliationColl.select("findByHistory",methodArgs);
			return cargoArray;
		} catch (final Exception e) {
			Debug.println("***** Exception occurred in while getting the history data *****", e);
			throw e;
		}
	}


	/**
	 * This method is to  get the corresponding individual data for the particular case/individuals using collection
	 * @param caseIndvCollection collection object
	 * @return DcReconciliationCargo[]
	 * @throws Exception
	 **/
	public DcReconciliationCargo[] getSummaryData( final VDcCaseIndvDetailsCollection caseIndvCollection)  throws Exception  {
		try {
			final DcReconciliationCollection dcReconciliationColl =new DcReconciliationCollection() ;
			// j is always equal to i, so ids land at the same index they were read from.
			int j =0;
			final int size = caseIndvCollection.size();
			long []caseIndvArray = new long[size];
			for (int i=0; i < size ; i++) {
				caseIndvArray [j++] = caseIndvCollection.getResults(i).getT1IndvId();


			}
			final Object[] methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;
			// Unlike getLoopCount, an empty collection still runs the finder, with an empty id
			// array.
			final DcReconciliationCargo[] dcReconciliationArray=(DcReconciliationCargo[])dcReconciliationColl.select("findByIndividualsInCase",methodArgs);


			j=0;
			caseIndvArray = null;
			return dcReconciliationArray;
		} catch (final Exception e) {
			Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****", e);
			throw e;
		}
	}
}
