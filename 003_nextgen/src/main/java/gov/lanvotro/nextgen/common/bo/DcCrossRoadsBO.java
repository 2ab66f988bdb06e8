/*
 * Reads and writes crossroads records for a case's individuals through named queries on
 * DcCrossroadsCollection, passing inputs and results through the request map given to the
 * constructor. The summary methods load either the records of the case's individuals or one record
 * by individual id and history sequence, and store them under STORED_OBJECT. processUpdate then
 * edits the stored CROSSROADS_CARGO in place, so that entry must already be there, as
 * processSummary leaves it. Insert, update and delete check mandatory fields, record a case data
 * change, then send alerts, save comments, update the profile or recalculate due dates. Validation
 * text builds up in the shared places buffer until a GenericValidationException carries it out.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCrossroadsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCrossroadsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DcCrossRoadsBO extends AbstractBO implements Serializable 
{
	/**
	 * Holds request inputs such as cin, histSeq, comments, CASE_NUMBER and PARENT_PAGE_ID, and
	 * receives outputs such as Results_coll and STORED_OBJECT. The session, context and errors
	 * maps are stored but no method here reads them.
	 */
	private Map request = null;
	private Map session = null;
	private Map context = null;
	private Map errors = null;

	/**
	 * Leaves every map null, so any method that reads or writes request needs an instance built
	 * with the four-map constructor.
	 */
	public DcCrossRoadsBO() {
		request = null;
		session = null;
		context = null;
		errors = null;
	}

	//Constructor that takes in request,session, etc. map
	public DcCrossRoadsBO(Map request, Map session, Map aContext, Map errors) {
		this.request = request;
		this.session = session;
		this.context = aContext;
		this.errors = errors;
	}
	
	//Contains the mandatory field names
	StringBuffer places = new StringBuffer();
	
	/**
	 * Method name: preProcessSummary.<br><br>
	 *
	 * Description: Method which preprocesses data in order to display Summary data.<br>
	 *
	 * @param caseIndvCollection VDcCaseIndvDetailsCollection
	 *
	 * @return DcCrossroadsCargo[]
	 *
	 */
	 
	public DcCrossroadsCargo[] preProcessSummary(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
	{
		log(7, "*****<<<<<<<<<< INSIDE PREPROCESS SUMMARY >>>>>>>>>>>> *****");
		
		// coll only runs the query; resultColl collects the filtered rows and is what the caller
		// and the request map receive.
		DcCrossroadsCollection coll = new DcCrossroadsCollection();
		DcCrossroadsCollection resultColl = new DcCrossroadsCollection();
		DcCrossroadsCargo[] cArrayTemp = null;
		HashMap hshCargo = new HashMap();
		
		try
		{
			int size = caseIndvCollection.size();
			long[] longArrayCI = new long[size];
			String[] stringArrayCI = new String[size];

			//Collecting the individual ids of the case
			for (int i = 0; i < size; i++)
			{
			    longArrayCI[i] = caseIndvCollection.getResults(i).getT1IndvId();
			}
			
			// The whole id array travels as the single query argument, so one select covers every
			// individual of the case.
			Object[] args = new Object[1];
			args[0] = longArrayCI;

			// Each returned row is checked against the case's ids and kept when its individual id
			// equals any of them. The break keeps a row from being added twice when the case lists
			// the same id twice. Example: ids {10, 20} and rows for 10, 30 and 20 keep the rows
			// for 10 and 20.
			cArrayTemp = (DcCrossroadsCargo[]) coll.select("findIndividualsInCase",args);
			//Keeping only the records of individuals in the case
			for(int j=0; j < cArrayTemp.length; j++)
			{
				for(int k=0; k < size; k++)
				{
					if(cArrayTemp[j].getIndvId() == longArrayCI[k]) {
						resultColl.add(cArrayTemp[j]);
						break;
					}
				}
			}
			// When no row matches, including when the case list is empty, the method returns null
			// and writes nothing into request.
			if(resultColl == null || resultColl.size() < 1) return null;
			
			request.put("Results_coll", resultColl);
			
			// An existing STORED_OBJECT map is reused so that other entries already in it survive.
			// Otherwise the new map created above becomes STORED_OBJECT.
			if (request.get("STORED_OBJECT")!=null)
			{
			    hshCargo = (HashMap) request.get("STORED_OBJECT");
			    hshCargo.put("CROSSROADS_COLLECTION", resultColl);
				request.put("STORED_OBJECT", hshCargo);
			}
			else
			{
			    hshCargo.put("CROSSROADS_COLLECTION", resultColl);
				request.put("STORED_OBJECT", hshCargo);
			}
		}catch(Exception e)
		{
			log(7, "***** Exception occurred in preprocessSummary of DcCrossRoadsBO *****" + e.getMessage());
			throw e;
		}		

		log(7, "*****<<<<<<<<<< SUCCESS PREPROCESS SUMMARY >>>>>>>>>>>> *****");
		// Returns the same rows that were stored under Results_coll and CROSSROADS_COLLECTION.
		return resultColl.getResults();
	}

	/**
	 * Method name: processSummary.<br><br>
	 *
	 * Description: Method which processes the data required to Summary details.<br>
	 *
	 */
	
	public void processSummary() throws Exception
	{
		log(7, "*****<<<<<<<<<< INSIDE PROCESS SUMMARY >>>>>>>>>>>> *****");
		DcCrossroadsCargo cargo = new DcCrossroadsCargo();
		DcCrossroadsCollection coll = new DcCrossroadsCollection();
		DcCrossroadsCargo[] cArrayTemp = null;
		HashMap hshCargo = new HashMap();
		// The switch is cast before the try, so a non-Boolean value throws ClassCastException
		// without the log line below.
		Boolean anVoidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");

		try
		{
			//Processing the details
			//Setting the conditions in Cargo
			cargo.setIndvId(Long.parseLong((String) request.get("cin")));
			// cin and histSeq arrive as strings; a missing or non-numeric value fails in
			// Long.parseLong, and the exception is logged and rethrown.
			cargo.setHistorySeq(Long.parseLong((String) request.get("histSeq")));
		
			//Fetching the record by primary key, falling back to voided records when all records are viewed
			coll.setCargo(cargo);
			cArrayTemp = (DcCrossroadsCargo[]) coll.select("findByPrimaryKey");
			// The voided-record query runs only when the view-all switch is TRUE and the normal
			// primary-key query found nothing. With the switch null or false, an empty result
			// stays empty.
			if (anVoidSw != null && anVoidSw.booleanValue() == true && (cArrayTemp == null || (cArrayTemp != null && cArrayTemp.length < 1)))
				cArrayTemp = (DcCrossroadsCargo[]) coll.select("findByPrimaryKeyVoid");
			coll.setResults(cArrayTemp);

			if (request.get("STORED_OBJECT")!=null)
			{
				hshCargo = (HashMap) request.get("STORED_OBJECT");
				// Only the first fetched record is kept as CROSSROADS_CARGO, and processUpdate
				// later reads and edits this exact object. An empty result makes the index fail,
				// and that exception is rethrown.
				hshCargo.put("CROSSROADS_CARGO", cArrayTemp[0]);
				request.put("STORED_OBJECT", hshCargo);
			}
			else
			{
				hshCargo.put("CROSSROADS_CARGO", cArrayTemp[0]);
				request.put("STORED_OBJECT", hshCargo);
			}
			request.put("Results_coll", coll);
		}catch(Exception e)
		{
		
			log(7, "***** Exception occurred in processSummary of DcCrossRoadsBO *****" + e.getMessage());
			throw e;
		}		
		log(7, "*****<<<<<<<<<< SUCCESS PROCESS SUMMARY >>>>>>>>>>>> *****");
	}
	
	/**
	 * Method name: processInsert.<br><br>
	 *
	 * Description: Method which processes which inserts new record to the database.<br>
	 *
	 * @param cargo DcCrossRoadsCargo
	 * @param userCargo User
	 * @param indvNameArray String[]
	 */
	 
	public void processInsert(DcCrossroadsCargo cargo, User userCargo, String[] indvNameArray) throws Exception
	{
		log(7, "*****<<<<<<<<<<Start of INSIDE Process Insert of DcCrossRoadsBO >>>>>>>>>>>> *****");
		DcCrossroadsCollection coll = new DcCrossroadsCollection();
		
		try
		{
		
			FwCalendar cal = FwCalendar.getInstance();

			FwDate date=cal.getDate();
			java.sql.Timestamp hpcurrentTime = null;
			hpcurrentTime = date.getTimestamp();
			DcCrossroadsCargo[] cargoArray = null;
			
			//To get the current user id
			User userInfo = userCargo;
			String userId = userInfo.getUserId();
			
			//Inserting the details
			places = new StringBuffer();
			int arrLength = 0;
			// Resetting places just above matters because checkIfFilled and findRecordExists
			// append to it, so text left from an earlier call would end up in this call's error.
			// No other method here resets it.
			String individualId = (String)request.get("cin");
			// The cin id and the current user go on the base cargo before any cloning, so every
			// per-name copy below inherits the update user id.
			cargo.setIndvId(Long.parseLong(individualId));
			cargo.setUpdateUserId(userId);

			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargo);
			// The case data change is recorded from the entered effective, end and report dates
			// before mandatoryFieldsValidation runs.
			DcCommonBO.updateCaseDataChange(request, cargo.getEffBeginDt(), cargo.getEffEndDt(), cargo.getReportDt(), userId);
						
			// A null name array leaves arrLength at 0 and cargoArray null, and so does an empty
			// array; both take the single-record path below.
			if(indvNameArray != null)
			{
				arrLength = indvNameArray.length;
				cargoArray = new DcCrossroadsCargo [arrLength];
			}
			
			// Only the base cargo is validated. The clones differ from it only in individual id,
			// and the base already has its id from cin.
			mandatoryFieldsValidation(cargo);
			//Insertion occurs for every individual name selected
			if(arrLength > 0)
			{
				// Each selected name string is parsed as an individual id, and one clone is made
				// per id. Example: names {"101","102"} give two cargos with ids 101 and 102, and
				// the base cargo with the cin id is not put in the collection.
				for(int k=0; k < arrLength; k++)
				{	
					cargoArray[k] = (DcCrossroadsCargo) cargo.clone();
					cargoArray[k].setIndvId(Long.parseLong(indvNameArray[k]));
				}
				coll.clear();
				coll.setResults(cargoArray);
				findRecordExists(coll);
			}
			else
			{
				coll.setCargo(cargo);
				findRecordExists(coll);
			}
			// After the update the first result replaces cargo, so the comment and profile steps
			// below use only the first individual's id.
			coll.update(coll);
			cargo = coll.getResults(0);
			
			//Sending data change Alert to the respective people.
			DcCommonBO.sendAlert((Long)request.get("CASE_NUMBER"), userCargo, (String)request.get("CASE_MODE"), (String)request.get("PARENT_PAGE_ID"));
			
			//Insert the comments of the individual
			if(!(request.get("comments").equals("")))
			{
				// Comments are saved only when the comments entry is non-empty. The entry must be
				// present, because a null entry throws NullPointerException on equals, which is
				// rethrown.
				DcIndvCommentsBO.insertComments((String)request.get("comments"), userId, (String)request.get("PARENT_PAGE_ID"), cargo.getIndvId(), 0L);
			}
			
			//To update the profile page
			DcProfileUpdateBO.updateProfileForAdd(cargo.getIndvId(), (Long)request.get("CASE_NUMBER"), (String)request.get("PARENT_PAGE_ID"));
			
			//call ALSOP manager code
			log(7,"Before calling ALSOP manager from INSERT DcCrossRoads");
			// The case's due-date recalculation runs last, only after the insert, alert, comment
			// and profile steps have all succeeded.
			ALSOPManager alsop = new ALSOPManager();
			alsop.getReqDueDate((Long)request.get("CASE_NUMBER"), userId);
			log(7,"Successfully called ALSOP manager from INSERT DcCrossRoads");
			//end ALSOP manager code
		}catch(Exception e)
		{
			log(7, "***** Exception occurred in processInsert() of DcCrossRoadsBO *****" + e.getMessage());
			throw e;
		}		
		
		log(7, "*****<<<<<<<<<<End of INSIDE Process Insert of DcCrossRoadsBO >>>>>>>>>>>> *****");
		log(7, "*****<<<<<<<<<<Start of INSIDE Process Insert of DcCrossRoadsBO >>>>>>>>>>>> *****");
	}

	/**
	 * Method name: processUpdate.<br><br>
	 *
	 * Description: Method which updates the stored record in the database.<br>
	 *
	 * @param cargo DcCrossRoadsCargo
	 * @param user User
	 *
	 * @return boolean
	 */
	 
	public boolean processUpdate(DcCrossroadsCargo cargo, User user) throws Exception
	{
		log(7, "*****<<<<<<<<<<Start of INSIDE Process Update of DcCrossRoadsBO >>>>>>>>>>>> *****");
		log(7, "*****<<<<<<<<<<Start of INSIDE Process Update of DcCrossRoadsBO >>>>>>>>>>>> *****");
		// Stays false unless compareRecords reports a change. It is the return value, and it tells
		// the caller whether the case data change and database update were made.
		boolean auditChangeB = false;
		 
		try
		{
			FwCalendar cal = FwCalendar.getInstance();
			FwDate cDate = cal.getDate();
			Timestamp cTimeStamp = cDate.getTimestamp();
			User userInfo = user;
			String userId = userInfo.getUserId();
			// cCargo is the very object stored under STORED_OBJECT, so the edits below change it
			// there too. oldCargo is cloned before any edit and serves as the baseline for both
			// comparisons.
			DcCrossroadsCargo  cCargo = (DcCrossroadsCargo)((HashMap) request.get("STORED_OBJECT")).get("CROSSROADS_CARGO");
			DcCrossroadsCargo  oldCargo = (DcCrossroadsCargo)cCargo.clone();
			DcCrossroadsCollection crossroadsColl = new DcCrossroadsCollection();
			
			//Updating the details
			cCargo.setEffBeginDt(cargo.getEffBeginDt());
			// Only these dates and switches are copied from the submitted cargo; the individual id
			// and history sequence stay those of the stored record.
			cCargo.setEffEndDt(cargo.getEffEndDt());
			cCargo.setReportDt(cargo.getReportDt());
			cCargo.setDiscoveryDt(cargo.getDiscoveryDt());
			cCargo.setVerfReceivedDt(cargo.getVerfReceivedDt());
			cCargo.setIndvAppCrossSw(cargo.getIndvAppCrossSw());
			cCargo.setIndvRecvCrossDt(cargo.getIndvRecvCrossDt());
			cCargo.setIndvRecvCrossSw(cargo.getIndvRecvCrossSw());
			cCargo.setBenefitStartDt(cargo.getBenefitStartDt());
			cCargo.setBenefitEndDt(cargo.getBenefitEndDt());
			cCargo.setUpdateUserId(userId);
			// Update user and time are stamped before the comparison, so they are already on
			// cCargo when compareRecords and dataChanged run.
			cCargo.setUpdateDt(cTimeStamp);
			
			mandatoryFieldsValidation(cCargo);
			
			//Audit Changes
			DcCommonBO commonBO = new  DcCommonBO();
			DcCrossroadsCargo auditValuesCargo = oldCargo;
			DcCrossroadsCollection auditValuesColl = new DcCrossroadsCollection();
			// The boolean result alone decides whether the case data change is recorded and the
			// record is written back.
			auditChangeB = commonBO.compareRecords(cCargo, auditValuesCargo, auditValuesColl, true);
		
			if (auditChangeB)
			{
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cCargo);
				DcCommonBO.updateCaseDataChange(request, cCargo.getEffBeginDt(), cCargo.getEffEndDt(), cCargo.getReportDt(), userId);
						
				crossroadsColl.setCargo(cCargo);
				crossroadsColl.update(crossroadsColl);
			}
			
			// Comments and alerts also follow when compareRecords found no change but dataChanged
			// still reports a difference from the pre-edit clone.
			if(auditChangeB || (cCargo.dataChanged(auditValuesCargo)))
			{
				if(!(request.get("comments").equals("")))
				{
					DcIndvCommentsBO.insertComments((String)request.get("comments"), userId, (String)request.get("PARENT_PAGE_ID"), cCargo.getIndvId(), 0L);
				}

				//Sending data change Alert to the respective people.
				DcCommonBO.sendAlert((Long)request.get("CASE_NUMBER"), user, (String)request.get("CASE_MODE"), (String)request.get("PARENT_PAGE_ID"));
			}
		}catch(Exception e)
		{
		
			log(7, "***** Exception occurred in processUpdate of DcCrossRoadsBO *****" + e.getMessage());
			throw e;
		}

		log(7, "*****<<<<<<<<<<End of INSIDE Process Update of DcCrossRoadsBO >>>>>>>>>>>> *****");
		log(7, "*****<<<<<<<<<<End of INSIDE Process Update of DcCrossRoadsBO >>>>>>>>>>>> *****");
		return auditChangeB;
	}
	
	/**
	 * Method name: deleteRecords.<br><br>
	 *
	 * Description: Method which deletes the record already in database.<br>
	 *
	 * @param userCargo User
	 *
	 */
	 
	public void deleteRecords(User userCargo) throws Exception 
	{
		log(7, "*****<<<<<<<<<< INSIDE DELETE >>>>>>>>>>>> *****");
		DcCrossroadsCargo cargoDel = new DcCrossroadsCargo();
		DcCrossroadsCollection collDel = new DcCrossroadsCollection();
		DcCrossroadsCargo[] cargoArrayDel = null;

		//To get the current user id
		User userInfo = userCargo;
		// The user id is read before the try, so a failure here skips the delete log message.
		String userId = userInfo.getUserId();
		
		try
		{	
			//Deleting the details from the database	
			cargoDel.setIndvId(Long.parseLong((String) request.get("cin")));
			// The record is reloaded by the primary key built from cin and histSeq, and the first
			// row found is the one deleted. An empty result makes the index fail before anything
			// is deleted.
			cargoDel.setHistorySeq(new Long((String)request.get("histSeq")).longValue());
			collDel.setCargo(cargoDel);
			cargoArrayDel = (DcCrossroadsCargo[]) collDel.select("findByPrimaryKey");
			collDel.setCargo(cargoArrayDel[0]);					
			collDel.delete(collDel);
			cargoDel = collDel.getResults(0);
			
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargoDel);
			// The deleted row's dates feed the case data change. Its individual id, together with
			// the Individual_List entry from request, feeds the profile update.
			DcCommonBO.updateCaseDataChange(request, cargoDel.getEffBeginDt(), cargoDel.getEffEndDt(), cargoDel.getReportDt(), userId);
			
			//To update the profile page
			DcProfileUpdateBO.updateProfileForDelete((VDcCaseIndvDetailsCollection)request.get("Individual_List"), cargoArrayDel[0].getIndvId(), (Long)request.get("CASE_NUMBER"), (String)request.get("PARENT_PAGE_ID"));
			
						
			//call ALSOP manager code
			log(7,"Before calling ALSOP manager from delete crossroads");
			// As in insert, the due-date recalculation runs only after the delete and profile
			// update have succeeded.
			ALSOPManager alsop = new ALSOPManager();
			alsop.getReqDueDate((Long)request.get("CASE_NUMBER"), userId);
			log(7,"Successfully called ALSOP manager from delete crossroads");
			//end ALSOP manager code
		}catch(Exception e)
		{
		
			log(7, "***** Exception occurred in delete() of DcCrossRoadsBO *****" + e.getMessage());
			throw e;
		}		
		log(7, "*****<<<<<<<<<< SUCCESS DELETE >>>>>>>>>>>> *****");
	}

	/**
	 * Method name: checkIfFilled(char[] fields, String[] labels).<br><br>
	 *
	 * Description: Method used to check if the mandatory fields are filled.<br>
	 *
	 * @param fields char[]
	 * @param labels String[]
	 *
	 */

	public void checkIfFilled(char[] fields,String[] labels) throws Exception
	{
		// A char field counts as empty only when it is the zero char, not a space. Each empty
		// field appends a comma and its label, so the buffer text always starts with a comma.
		for (int i = 0; i < fields.length; i++)
		{
			if(fields[i]==0)
			{
				places.append(","+labels[i]);
			}
		}
	}

	/**
	 * Method name: checkIfFilled(long[] fields, String[] labels).<br><br>
	 *
	 * Description: Method used to check if the mandatory fields are filled.<br>
	 *
	 * @param fields long[]
	 * @param labels String[]
	 *
	 */
  
	public void checkIfFilled(long[] fields,String[] labels) throws Exception
	{
		// A long field counts as empty only at 0. labels must be at least as long as fields, or
		// the label lookup goes out of bounds.
		for (int i = 0; i < fields.length; i++)
		{
			if(fields[i]==0)
			{
				places.append(","+labels[i]);
			}
		}
	}

	/**
	 * Method name: checkIfFilled(Object[] fields, String[] labels).<br><br>
	 *
	 * Description: Method used to check if the mandatory fields are filled.<br>
	 *
	 * @param fields Object[]
	 * @param labels String[]
	 *
	 */

	public void checkIfFilled(Object[] fields, String[] labels) throws Exception
	{
		// Any null entry is reported, whatever its type. Example: a null Report Date and a null
		// Discovery Date append ",Report Date,Discovery Date".
		for (int i = 0; i < fields.length; i++)
		{
			if(fields[i]==null)//checking for null both for Long and Date
			{
				places.append(","+labels[i]);
			}
		}
	}
	
	/**
	 * Method name: mandatoryFieldsValidation.<br><br>
	 *
	 * Description: Method used to check if the mandatory fields are filled .<br>
	 *
	 * @param cargo DcCrossRoadsCargo
	 *
	 */
	public void mandatoryFieldsValidation(DcCrossroadsCargo cargo) throws GenericValidationException, Exception
	{
		// Only the individual id, effective begin date, report date and discovery date are
		// required; the end date and other fields may be empty.
		long[] longFields = new long [1];//indv.id
		String[] longLabels = new String [1];
		Object[] objectFields = new Object[3];//effBegDt, reportDt and discDt
		String[] objectLabels = new String[3];
		
		longFields[0] = cargo.getIndvId();
		longLabels[0] = "Name";
		objectFields[0] = cargo.getEffBeginDt();
		objectLabels[0] = "Effective Begin Date";
		objectFields[1] = cargo.getReportDt();
		objectLabels[1] = "Report Date";
		objectFields[2] = cargo.getDiscoveryDt();
		objectLabels[2] = "Discovery Date";
		
		try
		{
			checkIfFilled(longFields,longLabels);
			checkIfFilled(objectFields,objectLabels);
			
			// Any text in places fails validation with code 20500, with the whole buffer as the
			// single placeholder; this includes text left from an earlier call on this instance.
			// Example: id 0 and no report date give ",Name,Report Date".
			if(places.length() > 0)
			{	
				ArrayList errors = new ArrayList();
				ArrayList database = new ArrayList();
				database.add(places.toString());
				errors.add("20500");
				throw new GenericValidationException(errors,database);
			}				
		} catch (Exception e)
		{
			// Rethrowing the caught exception keeps the GenericValidationException type for the
			// caller.
			log(7, "***** Exception occurred in mandatoryFieldsValidation() of DcCrossRoadsBO *****" + e.getMessage());
			throw e;
		}
	}

	/**
	 * Method name: getHistoryData.<br><br>
	 * 
	 * Description: Method to fetch the history data .<br>
	 * 
	 * @param caseIndvCollection VDcCaseIndvDetailsCollection
	 *
	 * @return DcCrossroadsCollection
	 *
	 */
	public DcCrossroadsCollection getHistoryData(VDcCaseIndvDetailsCollection caseIndvCollection, Timestamp fromDt, Timestamp toDt, Boolean anVoidSw, Long caseNumber)
		throws Exception
	{
		log(7,"Beginning of the method -getHistoryData"); 
		try
		{
			// An empty case list gives an empty id array, and that empty array is still passed to
			// the query.
			int size = caseIndvCollection.size();
			long[] indivArray = new long[size]; 
			
			for(int i = 0; i < size; i++)
			{
				indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
			}
			
			VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
			ArrayList tempArray = new ArrayList();
			// The query takes one argument, a list in the order ids, from date, to date, void
			// switch; null dates or a null switch are added as they are.
			tempArray.add(indivArray);
			tempArray.add(fromDt);
			tempArray.add(toDt);
			tempArray.add(anVoidSw);
			Object[] obj = new Object[1];
			obj[0] = tempArray;
			DcCrossroadsCollection coll = new DcCrossroadsCollection();
			DcCrossroadsCargo[] cargoArray = (DcCrossroadsCargo[]) coll.select("findByHistory", obj);
			
			// The case list is rebuilt so that its kth entry is the case individual of the kth
			// history row, letting callers read both collections by the same index. Example: rows
			// for ids 7, 7 and 9 give case entries 7, 7 and 9; a row whose id is not in the case
			// leaves a null entry.
			caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];
			
			for(int k=0; k < cargoArray.length; k++)
			{
				for (int i=0; i < size; i++)
				{
					if(cargoArray[k].getIndvId() == caseIndvCollection.getResults(i).getT1IndvId())
					{
						caseIndvCargoArray[k] = caseIndvCollection.getResults(i);
						break;
					}
				}
			}
			// This overwrites the caller's collection: its earlier order is lost, and individuals
			// without history rows drop out.
			caseIndvCollection.setResults(caseIndvCargoArray);
			DcCrossroadsCollection histColl = new DcCrossroadsCollection();
			histColl.setResults(cargoArray);
			log(7,"End of the method -getHistoryData");
			return histColl;
		}catch (Exception e)
		{
			log(7,"Exception in the method -getHistoryData" + e.getMessage());
			throw e;
		}		
	}
	/**
	 * Method name: getPreviousRecord.<br><br>
	 *
	 * Description: Method to get the Previous Record based on Current Cargo.<br>
	 *
	 * @param indivID String
	 * @param effBegDt String
	 * @param fromDate Timestamp
	 * @param toDate Timestamp 
	 * @param anVoidSw Boolean 
	 *
	 * @return DcCrossroadsCargo[]
	 *
	 */
	public DcCrossroadsCargo[] getPreviousRecord(String indivID, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean anVoidSw) throws Exception
	{
		log(7,"Beginning of the method -getPreviousRecord");
		// Timestamp.valueOf needs the yyyy-mm-dd hh:mm:ss[.fffffffff] form. Any other text throws
		// IllegalArgumentException here, before the try, so the error log is skipped.
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcCrossroadsCollection dcCrossRoadsCollection = null;
		DcCrossroadsCargo[] cargoArray = null;
			
		try
		{
			// The first three entries, individual id, effective begin date and void switch, are
			// always present. indivID must parse as a long.
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(anVoidSw);
		
			// The date-bounded query runs when either date is given or the void switch is TRUE.
			// fromDate is added even when null and toDate only when set, so the list holds four or
			// five entries. Example: fromDate set, toDate null and switch false give four entries
			// and findByPreviousDate; both dates null and the switch null give three entries and
			// findByPreviousRecord.
			if(!( toDate == null && fromDate == null ) || (anVoidSw != null && anVoidSw.booleanValue()))
			{
				log(7,"***** Print the Statement from -getPreviousRecord() Inside ELSE *****");
				effDates.add(fromDate);
				if(!(toDate == null))
				{
					effDates.add(toDate);
				}
				Object[] in = new Object[1];
				in[0] = effDates;
				dcCrossRoadsCollection = new DcCrossroadsCollection();
				cargoArray = (DcCrossroadsCargo[]) dcCrossRoadsCollection.select("findByPreviousDate", in);	
				dcCrossRoadsCollection.clear();
			}
			else
			{
			
				log(7,"***** Print the Statement from -getPreviousRecord() Inside IF *****");
				Object[] in = new Object[1];
				in[0] = effDates;
				
				dcCrossRoadsCollection = new DcCrossroadsCollection();
				cargoArray = (DcCrossroadsCargo[]) dcCrossRoadsCollection.select("findByPreviousRecord", in);
				dcCrossRoadsCollection.clear();
			}
			// Finding no earlier record is reported as validation code 20503, with an empty
			// placeholder list.
			if(cargoArray == null || cargoArray.length < 1)
			{
				ArrayList errors = new ArrayList();
				ArrayList places = new ArrayList();

				errors.add("20503");
				throw new GenericValidationException(errors,places);
			}
			return cargoArray;
		}catch (Exception e)
		{
			log(7,"Exception in the method -getPreviousRecord" + e.getMessage());
			throw e;
		}		
	}

	/**
	 * Method name: getNextRecord.<br><br>
	 *
	 * Description: Method to get the Next Record based on Current Cargo.<br>
	 *
	 * @param indivID String
	 * @param effBegDt String
	 * @param fromDate Timestamp
	 * @param toDate Timestamp
	 * @param anVoidSw Boolean
	 *
	 * @return DcCrossroadsCargo[]
	 *
	 */
	public DcCrossroadsCargo[] getNextRecord(String indivID, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean anVoidSw) throws Exception
	{
		log(7,"Beginning of the method -getNextRecord");
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcCrossroadsCargo[] cargoArray = null ;
		DcCrossroadsCollection dcCrossRoadsCollection = null;
		
		try
		{
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(anVoidSw);
		
			// Uses the same branching and argument list as getPreviousRecord, but runs the
			// next-date and next-record queries.
			if(!( toDate == null && fromDate == null ) || (anVoidSw != null && anVoidSw.booleanValue()))
			{
				log(7,"***** Print the Statement from -getNextRecord() Inside IF *****");
				effDates.add(fromDate);
				if(!(toDate == null))
				{
					effDates.add(toDate);
				}
				
				Object[] in = new Object[1];
				in[0] = effDates;
				dcCrossRoadsCollection = new DcCrossroadsCollection();
				cargoArray = (DcCrossroadsCargo[]) dcCrossRoadsCollection.select("findByNextDate", in);				
				dcCrossRoadsCollection.clear();
			}
			else
			{
				log(7,"***** Print the Statement from -getNextRecord() Inside IF *****");
				Object[] in = new Object[1];
				in[0] = effDates;
				dcCrossRoadsCollection = new DcCrossroadsCollection();
				cargoArray = (DcCrossroadsCargo[]) dcCrossRoadsCollection.select("findByNextRecord", in);
				dcCrossRoadsCollection.clear();
			}
			// Finding no later record is reported as validation code 20504, with an empty
			// placeholder list.
			if(cargoArray == null || cargoArray.length < 1)
			{
				ArrayList errors = new ArrayList();
				ArrayList places = new ArrayList();

				errors.add("20504");
				throw new GenericValidationException(errors,places);
			}
			
			return cargoArray;
		}catch (Exception e)
		{
			log(7,"Exception in the method -getNextRecord" + e.getMessage());
			throw e;
		}		
	}

	/**
	 * Method name: getRecord.<br><br>
	 *
	 * Description: Method to get the record from Collection based on indvId and hisotrySeq.<br>
	 *
	 * @param coll DcCrossroadsCollection
	 * @param hisotrySeq String
	 * @param indvId String
	 * @param dir boolean 
	 *
	 * @return DcCrossroadsCargo
	 *
	 */
	public DcCrossroadsCargo getRecord(DcCrossroadsCollection coll,String indvId,String hisotrySeq, boolean dir) throws Exception,GenericRunTimeException
	{
		int size = coll.size();
		DcCrossroadsCargo cargo = new DcCrossroadsCargo();
		DcCrossroadsCargo retCargo = new DcCrossroadsCargo();
		// indvId and hisotrySeq must parse as longs. Because this happens before the try, a bad
		// value escapes without being wrapped.
		Long indv = new Long(indvId);
		Long hisS = new Long(hisotrySeq);
		try
		{
			for (int i = 0; i < size; i++)
			{
				cargo = coll.getResults(i);
				// On the first row that matches both ids, dir true returns the row after it and
				// false the row before it. Example: a match at index 2 returns index 3 or index 1.
				// Any exception from the lookup is wrapped in GenericRunTimeException.
				if((indv.longValue() == cargo.getIndvId()) && (hisS.longValue() == cargo.getHistorySeq()))
				{
					if(dir)
					{
						retCargo = coll.getResults(i+1);
						return retCargo;
					}
					else
					{
						retCargo = coll.getResults(i-1);
						return retCargo;
					}
								
				}
			}//end of for loop
		}catch(Exception e)
		{
			log(7,"***** Exception occurred in getRecord() from Business Object*****" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		// With no matching row, the empty cargo created at the start is returned, never null.
		return retCargo;
	}
	
	/**
	 * Method name: getLoopCount.<br><br>
	 *
	 * Description: Method to get the Loop Count records.<br>
	 *
	 * @param caseIndvCollection VDcCaseIndvDetailsCollection
	 * 
	 * @return DcCrossroadsCargo[]
	 *
	 */
	public DcCrossroadsCargo[] getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection)
		throws Exception
	{
		DcCrossroadsCargo[] cargoArraycnt = null;
		long[] caseIndvArray = null;
		Object[] obj = null;
		DcCrossroadsCollection dcCrossRoadsCollection = null;
		int size = 0;
		
		try
		{
		log(7,"***** Begin process of getLoopCount() from DcCrossRoadsBO *****");
		log(7,"***** The Size of  caseIndvCollection from getLoopCount() ===="+ caseIndvCollection.size());
		size = caseIndvCollection.size(); 
		caseIndvArray = new long[size];

		for(int i = 0; i < size; i++)
		{
			caseIndvArray[i] = caseIndvCollection.getResults(i).getT1IndvId(); 
		}
		log(7,"***** The Length of  caseIndvArray from getLoopCount() ===="+ caseIndvArray.length);
		obj = new Object[1];
		obj[0] = caseIndvArray;
		// For an empty case list no query runs, and the method returns null rather than an empty
		// array.
		if(caseIndvArray != null && caseIndvArray.length > 0)
		{
			dcCrossRoadsCollection = new DcCrossroadsCollection();
			// Like preProcessSummary, this passes the full id array as the one query argument.
			cargoArraycnt = (DcCrossroadsCargo[]) dcCrossRoadsCollection.select("findByNVIndividualsInCase", obj);
			dcCrossRoadsCollection.clear();
		}
		log(7,"***** The Length of  cargoArraycnt from getLoopCount() ===="+ caseIndvArray.length);
		log(7,"***** End process of getLoopCount() from DcCrossRoadsBO *****");
		return cargoArraycnt;
		}catch (Exception te) {
			log(7,"***** Exception occurred in getLoopCount() from DcCrossRoadsBO *****" + te.getMessage());
			throw te;
		}	
	}
        /**
         * Method name: findRecordExists(DcCrossroadsCollection coll) .<br><br>
         *
         * Description: Method to find for Duplicate entry in the Databse.<br>
         *
         * @param coll DcCrossroadsCollection
         *
         * @return void
         *
         */
        private void findRecordExists(DcCrossroadsCollection coll) throws Exception
        {
                // In processInsert this runs only after mandatoryFieldsValidation passed, so
                // places is empty on entry and the placeholder holds only the individual text.
                int disableLen = 0;
                int size = coll.size();
                String[] listArray = new String[size];
                long indivID = 0;
                // Only the first result's individual id goes to the query, together with
                // listArray, a string array sized to the collection. With several cloned cargos,
                // the other ids are not looked up by id here.
                indivID = coll.getResults(0).getIndvId();
                DcCrossroadsCargo[] dcCrossRoadsResults = null;
                ArrayList temp = new ArrayList();
                temp.add(new Long(indivID));
                temp.add(listArray);
                Object[] in = new Object[1];
                in[0] = temp;
                dcCrossRoadsResults = (DcCrossroadsCargo[]) coll.select("findRecordExists",in);
                // Any returned row counts as a duplicate: the insert stops with code 20742 and a
                // placeholder naming the first returned row's individual id.
                if (null != dcCrossRoadsResults && dcCrossRoadsResults.length > 0) {
                        // Error Code - 20742
                        disableLen = dcCrossRoadsResults.length;
                        places.append("Indiviudal # ");
                        places.append(dcCrossRoadsResults[0].getIndvId());

                        ArrayList errors = new ArrayList();
                        ArrayList placeHolders = new ArrayList();
                        placeHolders.add(places.toString());
                        errors.add("20742");
                        throw new GenericValidationException(errors, placeHolders);
                }
        }
}
