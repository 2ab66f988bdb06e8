/*
 * Business logic for newborn records of individuals in a case: it reads, inserts, updates and
 * deletes DcNewBornCargo rows through named DcNewBornCollection queries, and decides from dates of
 * birth whether an individual counts as newborn. Writes first check required fields through
 * chkForNulls and its checkIfFilled overloads, which share the places list. They then touch the
 * database and call makeOtherUpdates for profile, alert, trigger and comment side effects, chosen
 * by an action string. The request map passed to writes must hold the case number and page
 * identifiers that makeOtherUpdates reads.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcNewBornCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * This class is DCNewBorn business Object
 **/

public class DcNewBornBO extends AbstractBO
{
	Map request = null;
	Map session = null;
	Map context = null;
	/**
	 * Labels of required fields found empty; the checkIfFilled overloads append to it, and
	 * chkForNulls resets it before each check and throws it as placeholders.
	 */
	List places = new ArrayList();
	DcNewBornCollection newBornCollection = null;
	DcNewBornCargo newBornCargo = null;
	VDcCaseIndvDetailsCollection caseIndvCollection = null;
	/**
	 * Calendar, date and timestamp are captured once when the object is built, so every insert,
	 * update and delete from one instance stamps the same update date, however much later it runs.
	 */
	private FwCalendar calendar = FwCalendar.getInstance();
	private FwDate date = calendar.getDate();
	private Timestamp timeStamp = date.getTimestamp();

	/**
	 * The lowercase values are the action keys matched by makeOtherUpdates; the capitalized ones
	 * are matched by checkDuplicateRecords, and the two sets are not interchangeable because
	 * comparison is case-sensitive.
	 */
	private static final String delete = "delete";
	private static final String insert = "insert";
	private static final String update = "update";
	private static final String Insert = "Insert";
	private static final String Update = "Update";
	/**
	 * Static, so one logger is shared by all instances; it is created lazily through getLogger.
	 */
	private static ILog logger;

	/**
  * Constructor.
  *
  */
	public DcNewBornBO()
	{
	}

	/**
  * Constructor.
  *
  */
	public DcNewBornBO(Map aRequest, Map aSession, Map aContext)
	{
		request = aRequest;
		session = aSession;
		context = aContext;
	}

	/**
	 * @param request The request to set.
	 */
	public void setRequest(Map request)
	{
		this.request = request;
	}

	/**
	 * Stores the given individual collection and returns it.
	 * @param indvCollection: individual collection of the case.
	 *
	 * @return the same individual collection.
	 * @exception Exception
	 */

	public VDcCaseIndvDetailsCollection preProcessDCNID(VDcCaseIndvDetailsCollection indvCollection) throws Exception
	{
		// Keeps the collection in the instance field and hands back the same reference unchanged.
		caseIndvCollection = indvCollection;
		return caseIndvCollection;
	}

	/**
	 * The preProcessSummary Process Method for Service
	 * @param caseIndvCollection: individual collection of the case.
	 *
	 * @return new born records of the individuals in the case.
	 * @exception Exception
	 */
	public DcNewBornCargo[] preProcessSummary(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
	{
		try
		{
			// Collects every individual id of the case into a long array and passes it as the
			// single argument of the findByIndividualsInCase query; an empty case yields a
			// zero-length id array.
			newBornCollection = new DcNewBornCollection();
			int size = caseIndvCollection.size();
			long[] caseIndvArray = new long[size];
			for (int i = 0; i < size; i++)
			{
				caseIndvArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
			}
			Object[] methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;
			DcNewBornCargo[] newBornArray = (DcNewBornCargo[]) newBornCollection.select("findByIndividualsInCase", methodArgs);
			caseIndvArray = null;
			methodArgs = null;
			return newBornArray;
		}
		catch (Exception e)
		{
			if ((getLogger()).isLoggable(this, 7))
			{
				log(7, "Exception in preProcessSummary method");
			}
			throw e;
		}

	}
	/**
	 * The processForEditDCNBS Process Method for Service
	 * @param indvID: Individual ID,
	 * @param historySeq : History sequence no.
	 * @param caseIndvCollection: individual collection of the case.
	 *
	 * @return newBornCollection.
	 * @exception Exception
	 */
	public DcNewBornCollection processForEditDCNBS(long indvID, long historySeq, VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
	{
		try
		{
			// Builds a key-only cargo (individual id plus history sequence) so that
			// findByPrimaryKey can locate exactly one stored record.
			newBornCollection = new DcNewBornCollection();
			newBornCargo = new DcNewBornCargo();
			newBornCargo.setIndvId(indvID);
			newBornCargo.setHistorySeq(historySeq);
			newBornCollection.setCargo(newBornCargo);
			DcNewBornCargo[] cargoArray = (DcNewBornCargo[]) newBornCollection.select("findByPrimaryKey");
			if (cargoArray != null && cargoArray.length > 0)
			{
				// Marks the matching individual as the current cargo of the case list, so callers
				// can read that individual's details alongside the record.
				filterIndvList(caseIndvCollection,cargoArray[0].getIndvId());
				newBornCollection.setResults(cargoArray);
				return newBornCollection;
			}
		}
		catch (Exception e)
		{
			if ((getLogger()).isLoggable(this, 7))
			{
				log(7, "Exception in processForEditDCNBS method");
			}
			throw e;
		}
		// Reached only when the key matched nothing, so callers must handle a null result.
		return null;
	}
	
	/**
	 * Same lookup as processForEditDCNBS but using the void-aware query, and the collection is
	 * returned even when nothing matched, with whatever array the query gave set as its results.
	 */
	public DcNewBornCollection processForEditDCNBSVoid(long indvID, long historySeq, VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
	{
		try
		{
			newBornCollection = new DcNewBornCollection();
			newBornCargo = new DcNewBornCargo();
			newBornCargo.setIndvId(indvID);
			newBornCargo.setHistorySeq(historySeq);
			newBornCollection.setCargo(newBornCargo);
			DcNewBornCargo[] cargoArray = (DcNewBornCargo[]) newBornCollection.select("findByPrimaryKeyVoid");
			if (cargoArray != null && cargoArray.length > 0)
			{
				filterIndvList(caseIndvCollection,cargoArray[0].getIndvId());
			}
			newBornCollection.setResults(cargoArray);
			return newBornCollection;
		}
		catch (Exception e)
		{
			if ((getLogger()).isLoggable(this, 7))
			{
				log(7, "Exception in processForEditDCNBS method");
			}
			throw e;
		}
	}
	
	/**
	 * Scans the case individuals in order and sets the first one whose id equals indvId as the
	 * collection's current cargo; if none matches, the collection is left untouched.
	 */
	public void filterIndvList(VDcCaseIndvDetailsCollection caseIndvCollection, long indvId) throws GenericRunTimeException, Exception {
		VDcCaseIndvDetailsCargo[] array = caseIndvCollection.getResults();
		int len = array.length;
		for(int i=0;i<len;i++) {
			if(array[i].getT1IndvId() == indvId) {
				caseIndvCollection.setCargo(array[i]);
				break;
			}
		}
	}

	/**
	 * The insertRecords Process Method for Service
	 * @param cargo: DcNewBornCargo object,
	 * @param user : User ID.
	 * @param indiv : Individual ID
	 * @return boolean.
	 * @exception Exception
	 */
	public boolean insertRecords(DcNewBornCargo cargo, String user, String indiv, Map request, User userinfo) throws Exception
	{
		try
		{
			StringBuffer placesSb = new StringBuffer();
			newBornCollection = new DcNewBornCollection();
			// The individual id arrives as a string and is parsed here, so a non-numeric value
			// raises NumberFormatException before any database work.
			cargo.setIndvId(Long.parseLong(indiv));
			cargo.setUpdateUserId(user);
			cargo.setUpdateDt(timeStamp);
			// Required fields are checked before the existence query, so a record with missing
			// fields fails on field validation rather than on the duplicate check.
			chkForNulls(cargo);
			newBornCollection.setCargo(cargo);
			DcNewBornCargo[] cargoArray = (DcNewBornCargo[]) newBornCollection.select("findByIndvId");
			// A query result whose first slot is null is treated the same as no result at all.
			if (cargoArray != null && cargoArray[0] == null)
			{
				cargoArray = null;
			}
			// Any existing newborn record for this individual blocks the insert; the validation
			// error carries the individual number as its placeholder text.
			if (cargoArray != null && cargoArray.length > 0)
			{
				placesSb.append("Indiviudal #");
				placesSb.append(cargo.getIndvId());
				ArrayList errorList = new ArrayList();
				ArrayList placeHolders = new ArrayList();
				placeHolders.add(placesSb.toString());
				errorList.add("20742");
				throw new GenericValidationException(errorList, placeHolders);
			}
			// The side effects run only after the insert succeeded, using the insert action key.
			newBornCollection.insert(newBornCollection);
			makeOtherUpdates(request, cargo, user, "insert", userinfo);
			return true;
		}
		catch (Exception e)
		{
			if ((getLogger()).isLoggable(this, 7))
			{
				log(7, "Exception in insertRecords method");
			}
			throw e;
		}
	}

	/** updateRecords method.
	 * @param cargo: DcNewBornCargo object
	 * @param user: User ID.
	 * @return the updated cargo.
	 * @exception Exception
	 */
	public DcNewBornCargo updateRecords(Map request, DcNewBornCargo cargo, String user, User userinfo, boolean dataUpdatedSw) throws Exception
	{
		// The fresh empty cargo and collection are handed to compareRecords, and oldCargo is later
		// also used by dataChanged.
		DcNewBornCargo oldCargo = new DcNewBornCargo();
		DcNewBornCollection coll = new DcNewBornCollection();
		DcCommonBO commonBo = new DcCommonBO();
		boolean recChanged = false;
		try
		{
			chkForNulls(cargo);
			newBornCollection = new DcNewBornCollection();
			cargo.setUpdateDt(timeStamp);

			newBornCollection.setCargo(cargo);
			// With the Update action a single overlapping record is allowed, since the record
			// being edited matches its own date range.
			checkDuplicateRecords(newBornCollection, Update);
			recChanged = commonBo.compareRecords(cargo, oldCargo, coll, true);
			if (recChanged) 
			{	
				// The changed cargo is placed in the request under this key before
				// updateCaseDataChange runs, together with the record's effective dates.
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",cargo);
				DcCommonBO.updateCaseDataChange(request, cargo.getEffBeginDt(), cargo.getEffEndDt(), null, user);
			}
			// The incoming dataUpdatedSw is replaced here; it becomes true when compareRecords
			// found a change or dataChanged reports one against oldCargo.
			dataUpdatedSw = recChanged || cargo.dataChanged(oldCargo);
			
				// The row is written in every case; only the follow-up side effects depend on
				// dataUpdatedSw.
				newBornCollection.update(newBornCollection);
				if (dataUpdatedSw) 
				{	
					makeOtherUpdates(request, cargo, user, "update", userinfo);
				}
			
				// Returns the cargo held by the collection after the update rather than the
				// argument.
				cargo = newBornCollection.getCargo();
			}
		
		catch (Exception e)
		{
			if ((getLogger()).isLoggable(this, 7))
			{
				log(7, "Exception in updateRecords method");
			}
			throw e;
		}
		return cargo;

	}

	/**
	 * The deleteRecords Process Method for Service
	 * @param indvID : Individual ID
	 * @param historySeq: History sequence no.
	 * @return result
	 * @exception Exception
	 */
	public boolean deleteRecords(Map request, long indvID, long historySeq, User userinfo) throws Exception
	{
		try
		{
			// The key cargo is used only to locate the stored row; the fetched record is then
			// deleted and passed on, so the side effects see the full stored values. The record
			// must exist, since the first array slot is read without a check.
			newBornCargo = new DcNewBornCargo();
			newBornCollection = new DcNewBornCollection();
			newBornCargo.setIndvId(indvID);
			newBornCargo.setHistorySeq(historySeq);
			newBornCargo.setUpdateUserId(userinfo.getUserId());
			newBornCargo.setUpdateDt(timeStamp);
			newBornCollection.setCargo(newBornCargo);
			String user = userinfo.getUserId();
			DcNewBornCargo[] cargoArray = (DcNewBornCargo[]) newBornCollection.select("findByPrimaryKey");
			newBornCollection.setCargo(cargoArray[0]);
			newBornCollection.delete(newBornCollection);
			makeOtherUpdates(request, cargoArray[0], user, "delete", userinfo);

			return true;
		}
		catch (Exception e)
		{
			if ((getLogger()).isLoggable(this, 7))
			{
				log(7, "Exception in deleteRecords method");
			}
			throw e;
		}
	}

	/** This Method will check the duplicate records in database....
	 * @param collection:Servic Collection
	 * @param action:String value
	 * @return none
	 * @exception Exception
	 */
	private void checkDuplicateRecords(DcNewBornCollection collection, String action) throws Exception
	{
		DcNewBornCargo result[] = null;
		ArrayList placesTemp = null;
		ArrayList errorList = null;
		try
		{
			// Counts stored records whose effective dates overlap the cargo's range. Insert fails
			// on one or more matches, Update on two or more; for example, a single match passes an
			// update because it is the edited record itself. Any other action string never fails
			// here.
			result = (DcNewBornCargo[]) collection.select("findByEffDateRange");
			if (result.length >= 1 && action.equals(Insert))
			{
				errorList = new ArrayList();
				placesTemp = new ArrayList();
				errorList.add("20501");
				throw new GenericValidationException(errorList, placesTemp);
			}

			else if (result.length >= 2 && action.equals(Update))
			{
				errorList = new ArrayList();
				placesTemp = new ArrayList();
				errorList.add("20501");

				throw new GenericValidationException(errorList, placesTemp);

			}
		}
		catch (Exception e)
		{
			if ((getLogger()).isLoggable(this, 7))
			{
				log(7, "Exception in checkDuplicateRecords method");
			}
			throw e;
		}
	}

	/**
	 * The query takes one argument: a list whose order is fixed as individual id array, from date,
	 * to date and void switch, so the query side can read them by position.
	 */
	public DcNewBornCargo[] getHistoryData(VDcCaseIndvDetailsCollection collect, Timestamp fromDt, Timestamp toDt, Boolean voidsw)
		throws
			Exception
	{
		try
		{
			int size = collect.size();
			long[] indivArray = new long[size];
			for (int i = 0; i < size; i++)
			{
				indivArray[i] = collect.getResults(i).getT1IndvId();
			}
			ArrayList temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);
			Object[] methodArgs = new Object[1];
			methodArgs[0] = temp;
			DcNewBornCollection collection = new DcNewBornCollection();
			DcNewBornCargo[] cargoArray = (DcNewBornCargo[]) collection.select("findByHistory", methodArgs);
			return cargoArray;
		}
		catch (Exception e)
		{
			if ((getLogger()).isLoggable(this, 7))
			{
				log(7, "Exception in getHistoryData method");
			}
			throw e;
		}
	}

	private void chkForNulls(DcNewBornCargo newBorncargo) throws Exception
	{
		try
		{
			// Resets the shared list so labels from an earlier validation do not leak into this
			// one.
			places = new ArrayList();
			long[] longFields = new long[1];
			String[] longStrings = new String[1];
			// Each field value is paired by index with the label reported when it is empty: two
			// switch characters, the individual id and the effective begin date.
			char[] charFields = new char[2];
			String[] charStrings = new String[2];
			Object[] objectFields = new Object[1];
			String[] objectStrings = new String[1];
			charFields[0] = newBorncargo.getLivedWithMotherSw();
			charStrings[0] = "Has the child lived continiously with its natural mother since birth?";
			charFields[1] = newBorncargo.getMotherMaEligibSw();
			charStrings[1] = "Was the mother eligible or would have been eligible at the time of birth?";
			longFields[0] = newBorncargo.getIndvId();
			longStrings[0] = "Name";
			objectFields[0] = newBorncargo.getEffBeginDt();
			objectStrings[0] = "Effective Begin Date";
			// Labels accumulate in the order char fields, long field, then object field; one
			// validation exception then reports all missing fields together.
			checkIfFilled(charFields, charStrings);
			checkIfFilled(longFields, longStrings);
			checkIfFilled(objectFields, objectStrings);
			if (places.size() > 0)
			{
				ArrayList errorList = new ArrayList();
				errorList.add("20500");
				throw new GenericValidationException(errorList, places);
			}
		}
		catch (Exception e)
		{
			if ((getLogger()).isLoggable(this, 7))
			{
				log(7, "Exception in chkForNulls method");
			}
			throw e;
		}
	}

	/**
	 * This method will check whether the char value entered is contains null or not
	 * @param charFields, charStrings: The parameters are a arrays of char and String data types
	 * @return None.
	 * @exception Exception.
	 */
	private void checkIfFilled(char[] charFields, String[] charStrings) throws Exception
	{
		try
		{
			int len = charFields.length;
			for (int i = 0; i < len; i++)
			{
				// A char of zero is the unset default, so a switch never assigned counts as
				// missing.
				if (charFields[i] == 0)
				{
					places.add(charStrings[i]);
				}
			}
		}
		catch (Exception e)
		{
			if ((getLogger()).isLoggable(this, 7))
			{
				log(7, "Exception in checkIfFilled method");
			}
			throw e;
		}
	}

	/**
	 * This method will check whether the long value entered is contains null or not
	 * @param longFields, longStrings: The parameters are a arrays of long and String data types
	 * @return None.
	 * @exception Exception.
	 */
	private void checkIfFilled(long[] longFields, String[] longStrings) throws Exception
	{
		try
		{
			int len = longFields.length;
			for (int i = 0; i < len; i++)
			{
				// A long of zero counts as missing, so an individual id of 0 is reported under the
				// Name label.
				if (longFields[i] == 0)
				{
					places.add(longStrings[i]);
				}
			}
		}
		catch (Exception e)
		{
			if ((getLogger()).isLoggable(this, 7))
			{
				log(7, "Exception in checkIfFilled method");
			}
			throw e;
		}
	}

	/**
	 * This method will check whether the object value entered is contains null or not
	 * @param objectFields, objectStrings: The parameters are a arrays of object and String data types
	 * @return None.
	 * @exception Exception.
	 */

	private void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception
	{
		try
		{
			int len = objectFields.length;
			for (int i = 0; i < len; i++)
			{
				// Only null counts as missing; any non-null object, whatever its value, passes.
				if (objectFields[i] == null)
				{
					places.add(objectStrings[i]);
				}
			}
		}
		catch (Exception e)
		{
			if ((getLogger()).isLoggable(this, 7))
			{
				log(7, "Exception in checkIfFilled method");
			}
			throw e;
		}
	}
	/**
	 * Runs the side effects for one action key: insert updates the profile, sends a trigger and an
	 * alert and stores comments; delete updates the profile from the request's individual list and
	 * sends an alert; update sends an alert and stores comments. Any other key does nothing.
	 */
	public void makeOtherUpdates(Map request, DcNewBornCargo cargo, String user, String Action, User userinfo)
		throws
			Exception
	{
		try
		{
			// The request must hold CASE_NUMBER as a Long and, for insert and update, a non-null
			// comments string; otherwise the casts or the equals call throw, and the exception is
			// logged and rethrown.
			String comments = (String) request.get("comments");
			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();
			if (Action.equals(insert))
			{
				DcProfileUpdateBO.updateProfileForAdd(cargo.getIndvId(), caseNum, parentPageId);
				DcCommonBO.sendTrigger(cargo.getIndvId(), (String) request.get("PAGE_ID"), "NWI10");
				DcCommonBO.sendAlert(caseNum, userinfo, (String) request.get("CASE_MODE"), parentPageId);
				// Comments are stored only when non-empty; the trailing 0L argument is passed as a
				// constant.
				if (!comments.equals(""))
				{
					DcIndvCommentsBO.insertComments(comments, user, parentPageId, cargo.getIndvId(), 0L);
				}

			}
			else if (Action.equals(delete))
			{
				DcProfileUpdateBO.updateProfileForDelete(
					(VDcCaseIndvDetailsCollection) request.get("Individual_List"),
					cargo.getIndvId(),
					((Long) request.get("CASE_NUMBER")).longValue(),
					(String) request.get("PARENT_PAGE_ID"));
				DcCommonBO.sendAlert(caseNum, userinfo, (String) request.get("CASE_MODE"), parentPageId);
			}
			else if (Action.equals(update))
			{
				DcCommonBO.sendAlert(caseNum, userinfo, (String) request.get("CASE_MODE"), parentPageId);

				if (!comments.equals(""))
				{
					DcIndvCommentsBO.insertComments(comments, user, parentPageId, cargo.getIndvId(), 0L);
				}

			}
		}
		catch (Exception e)
		{

			if ((getLogger()).isLoggable(this, 7))
			{
				log(7, "Exception in method makeOtherUpdates");
			}
			throw e;
		}
	}
	/**
	 * Method getLoopCountWithIndvList
	 * @param caseIndvColl
	 * @return new born records of the individuals in the case
	 */
	public DcNewBornCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception
	{
		DcNewBornCargo[] cargoArr = null;
		DcNewBornCollection coll = null;
		long[] indvIdList = null;
		Object[] methodArgs = null;
		try
		{
			// Unlike preProcessSummary, a null or empty case list returns null without running the
			// query.
			if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0)
			{
				indvIdList = new long[caseIndvColl.getResultsSize()];
				int indvIdListLen = indvIdList.length;
				for (int v = 0; v < indvIdListLen; v++)
				{
					indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
				}
				if (indvIdList != null && indvIdListLen > 0)
				{
					methodArgs = new Object[1];
					methodArgs[0] = indvIdList;
					coll = new DcNewBornCollection();
					cargoArr = (DcNewBornCargo[]) coll.select("findByIndividualsInCase", methodArgs);
					// The collection is cleared after the select; the returned array is the one
					// obtained before the clear.
					coll.clear();
				}
			}
		}
		catch (Exception ex)
		{
			if ((getLogger()).isLoggable(this, 7))
				log(7, "Exception in getLoopCountWithIndvList method");
			throw ex;
		}
		return cargoArr;
	}

	public VDcCaseIndvDetailsCollection filterIndividualList(
		VDcCaseIndvDetailsCollection caseIndvColl,
		String appDate)
		throws Exception
	{

		try
		{
			int size = 0,
				j = 0;
			int appYY = 0,
				appMM = 0,
				appDD = 0;
			// The application date is read by fixed positions: characters 0-1 month, 3-4 day, 6-9
			// year, with positions 2 and 5 skipped; for example "03/15/2024" gives month 3, day
			// 15, year 2024.
			appMM = Integer.parseInt(appDate.substring(0, 2));
			appDD = Integer.parseInt(appDate.substring(3, 5));
			appYY = Integer.parseInt(appDate.substring(6, 10));
			ArrayList cargoList = new ArrayList();
			VDcCaseIndvDetailsCollection caseIndvcollection = new VDcCaseIndvDetailsCollection();
			int m = caseIndvColl.size();
			for (int i = 0; i < m; i++)
			{
				// Copies the case individuals into a list first, then keeps only those that pass
				// the month test, packing them from the front of an array the size of the input.
				cargoList.add(j++, caseIndvColl.getResults(i));
			}
			size = cargoList.size();
			VDcCaseIndvDetailsCargo[] caseIndvCargos = new VDcCaseIndvDetailsCargo[size];
			VDcCaseIndvDetailsCargo tempCargo = new VDcCaseIndvDetailsCargo();
			j = 0;
			boolean is15Mths = false;
			for (int i = 0; i < size; i++)
			{
				tempCargo = (VDcCaseIndvDetailsCargo) cargoList.get(i);
				is15Mths = getNoOfMthsFromAppDate(tempCargo, appMM, appDD, appYY);
				if ((getLogger()).isLoggable(this, 7))
				{
					log(7, "is 15 months " + is15Mths);
				}
				if (is15Mths)
				{
					caseIndvCargos[j++] = tempCargo;
				}
			}
			caseIndvcollection.setResults(caseIndvCargos);
			return caseIndvcollection;
		}
		catch (Exception e)
		{
			if ((getLogger()).isLoggable(this, 7))
			{
				log(
					7,
					"***** Exception occurred in filterIndividualList() from Business Object*****"
						+ e.getMessage());
			}
			throw e;
		}
	}
	/**
	 * Converts both dates to day counts with getDays and divides the difference by 30. The result
	 * is true when it rounds to 12 or less: 374 days gives 12.47, which rounds to 12 and is kept,
	 * while 375 days gives 12.5, which rounds to 13 and is rejected. A birth date after the
	 * application date gives a negative value and also returns true.
	 */
	public boolean getNoOfMthsFromAppDate(VDcCaseIndvDetailsCargo tempCargo, int appMM, int appDD, int appYY)
		throws
			Exception
	{
		String dobIndividual = "";
		int dobYY = 0;
		int dobMM = 0;
		int dobDD = 0;
		try
		{
			dobIndividual = tempCargo.getDob();
			if ((getLogger()).isLoggable(this, 7))
			{
				log(7, "Months DOB value" + dobIndividual);
			}
			// The date of birth uses the same fixed-position layout as the application date, so a
			// shorter or differently laid out string throws here.
			dobMM = Integer.parseInt(dobIndividual.substring(0, 2));
			dobDD = Integer.parseInt(dobIndividual.substring(3, 5));
			dobYY = Integer.parseInt(dobIndividual.substring(6, 10));
			long d1, d2;
			d1 = getDays(dobDD, dobMM, dobYY);
			d2 = getDays(appDD, appMM, appYY);
			// months are approximated as 30-day periods
			double actualnoOfMthsFromAppDate = (d2 - d1) / 30.0;
			if ((getLogger()).isLoggable(this, 7))
			{
				log(
					7,
					"Months of Birth of this individual as double value" + actualnoOfMthsFromAppDate);
			}
			if (Math.round(actualnoOfMthsFromAppDate) <= 12)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		catch (Exception e)
		{
			if ((getLogger()).isLoggable(this, 7))
			{
				log(7, "Exception in getNoOfMthsFromAppDate method");
			}
			throw e;
		}
	}

	/* Checks whether the individual is a new born, i.e. not more than one year old
	 * on year to month basis.
	 */
	public boolean getIsIndvNewBorn(VDcCaseIndvDetailsCargo tempCargo) throws Exception
	{

		// Parsing happens before the try, so a malformed date of birth throws without the log
		// entry below.
		String dobIndividual = tempCargo.getDob();
		int dobMM = Integer.parseInt(dobIndividual.substring(0, 2));
		int dobDD = Integer.parseInt(dobIndividual.substring(3, 5));
		int dobYY = Integer.parseInt(dobIndividual.substring(6, 10));
		Date currDt = new Date();
		try
		{
			// The deprecated Date constructor takes years since 1900 and zero-based months, which
			// is why both are shifted; the result is local midnight of the birth day.
			Date dob = new Date(dobYY - 1900, dobMM - 1, dobDD);
			long diffMilliSec = currDt.getTime() - dob.getTime();

			double diffYears = new Double(diffMilliSec) / (new Double("31622400000.00"));
			// loading Double Constructor with a String Value. As 366 days of year is:(366*1000*3600*24) 
			// milliseconds converting the difference value between two dates. (value is  31622400000.00)
			
			if ((diffYears <= 1) && (diffYears >= 0))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		catch (Exception e)
		{
			if ((getLogger()).isLoggable(this, 7))
			{
				log(7, "Exception in getNoOfMthsFromAppDate method");
			}
			throw e;
		}
	}

	/**
	 * Public access to the private day count; only differences between two such counts are
	 * meaningful.
	 */
	public long getDiffDays(int day, int month, int year)
	{
		return getDays(day, month, year);
	}
	private long getDays(int day, int month, int year)
	{
		// Integer arithmetic over day, month and year. (month - 14) / 12 truncates toward zero,
		// giving -1 for January and February and 0 otherwise, so those two months are counted at
		// the end of the previous year. For example, 1 January 2000 yields 2451647.
		long daysFromThisDate =
			(1461 * (year + 4800 + (month - 14) / 12)) / 4
				+ 367 * (month - 2 - 12 * ((month - 14) / 12)) / 12
				+ (3 * ((year + 4900 + (month - 14) / 12) / 100)) / 4
				+ day
				- 32075;
		return daysFromThisDate;
	}

	/* Checks whether the given DcNewBornCargo differs from the stored record,
	 * including its effective begin and end dates.
	 */
	public boolean isNewBornDataChanged(DcNewBornCargo bornCargo) throws Exception
	{

		DcNewBornCollection collection = new DcNewBornCollection();
		//cloning the object to prevent modifying given object.
		try
		{
			// The select runs on the clone, so anything the query writes into its cargo does not
			// reach the caller's object.
			DcNewBornCargo cloneCargo = (DcNewBornCargo) bornCargo.clone();

			if ((getLogger()).isLoggable(this, 7))
			{
				log(7, "New cargo values: " + cloneCargo);
			}

			collection.setCargo(cloneCargo);
			DcNewBornCargo[] cargoArray = (DcNewBornCargo[]) collection.select("findByPrimaryKey");
			// Reports a change when field data differs from the stored row or when DcCommonBO
			// finds the effective begin or end date changed.
			boolean updated = cloneCargo.dataChanged(cargoArray[0]);
			DcCommonBO commonBO = new DcCommonBO();
			boolean beginDateChanged =
				commonBO.beginDateChanged(bornCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
			boolean endDateChanged =
				commonBO.endDateChanged(bornCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
			if (updated || beginDateChanged || endDateChanged)
			{

				if ((getLogger()).isLoggable(this, 7))
				{
					log(
						7,
						"NewBornDataChanged Updated.after checking eff date............true");
				}

				return true;
			}
			else
			{

				if ((getLogger()).isLoggable(this, 7))
				{
					log(
						7,
						"NewBornDataChanged Updated.after checking eff date............false");
				}

				return false;
			}
		}
		catch (Exception e)
		{
			if ((getLogger()).isLoggable(this, 7))
			{
				log(7, "Exception in isNewBornDataChanged method" + e.getMessage(), e);
			}
			// Every failure, including a key that matches no stored row, is logged and reported as
			// unchanged rather than thrown.
			return false;
		}
	}

	/* Throws a validation exception when the effective begin date is before the date of birth.
	 */
	public void isEffBegDtConformsWithDoB(Timestamp dob, Timestamp effBegDt) throws GenericValidationException, Exception
	{
		int resultant = 0;
		if ((getLogger()).isLoggable(this, 7))
		{
			log(7, "DcNewBornBO-isEffBegDtConformsWithDoB()-dob : " + dob);
			log(7, "DcNewBornBO-isEffBegDtConformsWithDoB()-effBegDt : " + effBegDt);
		}

		//Creating DcDateComparisions object to do date comparisions
		DcDateComparisions dtCompararisions = DcDateComparisions.getDateComparisionsInstance();
		resultant = dtCompararisions.compareDates(dob, effBegDt);

		if ((getLogger()).isLoggable(this, 7))
		{
			log(7, "DcNewBornBO-isEffBegDtConformsWithDoB()-resultant : " + resultant);
		}
		// A positive compareDates result for (dob, effBegDt) raises the validation error with no
		// placeholders; any other result returns normally.
		if (resultant > 0)
		{
			ArrayList placeHolders = new ArrayList();
			throw DcCommonBO.getValidationException("20734", placeHolders);
		}
		else
		{
			if ((getLogger()).isLoggable(this, 7))
				log(7, "End of DcNewBornBO-isEffBegDtConformsWithDoB()-isConforms");

		}
	}
	/** return a ILog object with initialization
	 *  @return ILog
	 */
	private ILog getLogger()
	{
		// Created on first use and kept in the static field for all later calls.
		if (logger == null)
			logger = FwServiceFactory.getInstance().create(ILog.class);
		return logger;
	}

	/** method isEligNewBorn checks whether newborn is eliginble.
	* @param caseNumber,caseIndvCollection
	* @return boolean isElig
	*/
	public boolean isEligNewBorn(long caseNumber, VDcCaseIndvDetailsCollection caseIndvCollection)
	{
		boolean isElig = false;
		try
		{
			boolean is13Mths = false;
			DcCasesBO bo = new DcCasesBO();
			// Individuals are tested only when DcCasesBO reports the case as a non-blank MA case;
			// otherwise the result stays false.
			boolean isMaInCase = bo.isNonBlankMaCase(caseNumber);
			if (isMaInCase)
			{
				DcNewBornBO newBornBo = new DcNewBornBO();
				VDcCaseIndvDetailsCargo tempCargo = new VDcCaseIndvDetailsCargo();

				int j = caseIndvCollection.size();
				// The loop does not stop at the first match; the result is true if any individual
				// passes getIsIndvNewBorn.
				for (int i = 0; i < j; i++)
				{
					tempCargo = caseIndvCollection.getResults(i);
					is13Mths = newBornBo.getIsIndvNewBorn(tempCargo);
					if (is13Mths)
					{
						isElig = true;
					} //end of if is13Mths
				} // end of indv for loop
			} // end of MA in Case check	 	
		}
		catch (Exception e)
		{
			// Exceptions are printed and swallowed, so a failure returns whatever was found before
			// it, which is false if nothing had matched yet.
			Debug.println("Exception in isEligNewBorn of dcNewBornBO");
			Debug.println(e);
		}
		return isElig;
	} //end of isEligNewBorn mehtod
}
