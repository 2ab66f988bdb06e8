/*
 * Reads and writes burial resource rows for the individuals of a case, along with their space
 * items and the joint ownership, override, transfer, conditional assistance and unearned income
 * rows that hang off a resource. Every read builds a search cargo or an argument list and passes
 * it to a collection's select with one of the finder names below. Every write first stamps a cargo
 * with the update user, this instance's timestamp and a timely switch from DcCommonBO, then calls
 * insert, update or delete on a collection. A new resource first gets a DcResources row of type
 * "BU" so that its generated sequence number can key the burial row and its children. The
 * constructors and initialize set the shared state that addUpdateRecord, makeOtherUpdates and the
 * getters read. Case data changes are recorded through DcCommonBO.updateCaseDataChange, after
 * putting the changed cargo in the request, before the matching write.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAddressBookCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialSpaceItemsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcConditionalAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOverrideResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAddressBookCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcBurialResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcBurialSpaceItemsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcConditionalAssistCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOverrideResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends DcResourcesBO, which supplies log, getLogger, findResourceChildDetails and
 * setCurrencyDecimal. Instances carry state between calls, so one instance serves one resource for
 * one unit of work.
 */
public class DcBurialResourcesBO extends DcResourcesBO implements Serializable 
{
/**
 * Replaced by the cargo constructor, preProcessSummary, getLoopCount, deleteRecords and
 * insertUpdateRecords, so it holds whatever the last of these left in it.
 */
private DcBurialResourcesCollection resourceCollection = null;
private DcBurialResourcesCargo resourceCargo = null;
/**
 * Set only by the constructor that takes a burial resources cargo. addUpdateRecord reads it and
 * then replaces it with the saved row, and makeOtherUpdates reads its individual id, so both need
 * an instance built with that constructor.
 */
private DcBurialResourcesCargo burialCargo = null;
private DcCommonBO commonBO = new DcCommonBO();
/**
 * Passed to GenericValidationException by mandatoryFieldsValidationForDetails, which throws only
 * when this list is non-empty. cleanUp sets it to null, so cleanUp must come after the last
 * validation.
 */
private List places = new ArrayList();
private Boolean edit = null;
private Boolean delete = null;
private String user = null;
/**
 * Filled by both constructors and replaced by the rows each preProcessDetails overload finds.
 * processEndLuw ignores it and reads its own parameter of the same name instead.
 */
private List jointOwnerArray = null;

private DcBurialSpaceItemsCargo burialSpaceItemCargo = null;
private VDcCaseIndvDetailsCollection caseIndvCollection = null;
private DcBurialResourcesCollection resourceResultsCollection = null;
/**
 * The calendar, date and timestamp are taken once, when the instance is created. Every updateDt
 * and createDt this instance writes therefore carries that same moment, not the time of the write
 * itself.
 */
private FwCalendar calendar = FwCalendar.getInstance();
private FwDate date = calendar.getDate();
private Timestamp currentDt = date.getTimestamp();



//The different Finder Methods
private static final String FIND_BY_PRIMARYKEY = "findByPrimaryKey";
/**
 * Finder names passed as they are to the collections' select calls. Each string must match a
 * finder that the collection knows, so do not change the values.
 */
private static final String FIND_BY_HISTORY = "findByHistory";
private static final String FIND_BY_INDVID_SEQNUM="findByIndvIdSeqNum";
private static final String FIND_BY_RESOURCE_INDVID="findByReourceIndvId";
private static final String FIND_BY_COMPANYID = "findByCompanyID";
private static final String FIND_BY_NEXTRECORD = "findByNextRecord";
private static final String FIND_BY_NEXTDATE = "findByNextDate";
private static final String FIND_BY_PREVIOUSRECORD = "findByPreviousRecord";
private static final String FIND_BY_INDIVIDUALS_CASE = 	"findByIndividualsInCase";
private static final String FIND_BY_PREVIOUSDATE = 	"findByPreviousDate";
private static final String FIND_BY_PARTIAL_KEY = "findByPartialPrimaryKey";
/**
 * Key under which the burial cargo sits in stored-object maps. processEndLuw and the four-argument
 * addUpdateRecord read it there, and the preProcessDetails overloads write the same literal text
 * as a key.
 */
public static final  String BURIALRESOURCE_CARGO =  "BURIALRESOURCE_CARGO";

/**
 * Same text as the joint owner keys that the preProcessDetails overloads write as literals. The
 * first overload uses the DCRJA value, and the history overloads use the DCRJG value.
 */
private static final String DCRJG_CARGO = "DCRJG_CARGO";
private static final String DCRJA_CARGO="DCRJA_CARGO";

/**
 * Display labels paired index by index with the field values in
 * mandatoryFieldsValidationForDetails, so checkIfFilled can name whichever field is empty.
 */
private static final String MSG_INDIVIDUAL_NUMBER = "Individual #";
private static final String MSG_EFFECTIVE_BEGIN_DT = "Effective Begin Date"; 
private static final String MSG_BURIAL_TYPE = "Burial Resource Type";
private static final String MSG_BURILA_VERF = "Verification";
private static final String MSG_BURIAL_REV = "Burial resource is revocable?";
private static final String MSG_BURIAL_OWNED = "Burial resource is jointly owned?";

/**
 * Action codes that makeOtherUpdates compares with equals. INSERT_CHK updates the profile for an
 * add, DELETE_CHK updates it for a delete, and UPDATE_CHK only writes a log line.
 */
private static final String UPDATE_CHK="update";
private static final String INSERT_CHK="insert";
private static final String DELETE_CHK="delete";

/**
 * just the default constructor
 */
public DcBurialResourcesBO(){

}

/**
 * returns the burial cargo held by this bo
 */
public DcBurialResourcesCargo getBurialCargo() throws Exception
{
	return this.burialCargo;
}

/**
 * returns the given cargo, or a new empty cargo if none is given
 */
public DcBurialResourcesCargo preProcessSavings(DcBurialResourcesCargo tempCargo){
// Callers never get null back. A missing cargo becomes a new blank one, which the caller can fill.
if(tempCargo != null){
return tempCargo;
}
return new DcBurialResourcesCargo();
}

/**
 * computes data to be displayed in summary of individual resources
 */

public DcBurialResourcesCollection preProcessSummary(VDcCaseIndvDetailsCollection caseIndvCollection )throws Exception{	
		// Reads T1IndvId from every case individual, so caseIndvCollection must not be null. An
		// empty collection still runs the select with a zero-length array.
		int size = 0;
		log(7, "***** Begin process of preProcessSummary() from DcBurialResourcesBO *****");
		
		/*Building the array of individual numbers*/
		
		size = caseIndvCollection.size();
		// Boxed Long values are used here, unlike the primitive long array in getHistoryData. For
		// individuals 101, 102 and 103 the array is {101, 102, 103}.
		Long caseIndvArray[] = new Long[size];
		for(int i=0;i<size;i++){
			caseIndvArray[i] = new Long(caseIndvCollection.getResults(i).getT1IndvId());
		}
		
		// The whole array is wrapped as the single element of the argument array, so the finder
		// receives all the ids as one argument.
		Object methodArgs[] = new Object[]{caseIndvArray};
		resourceCollection = new DcBurialResourcesCollection();
		DcBurialResourcesCargo[] resourceCargoArray = (DcBurialResourcesCargo[])resourceCollection.select(FIND_BY_INDIVIDUALS_CASE ,methodArgs);
		// The collection is emptied after the select, and the found rows are set only when at
		// least one exists. With no matches the caller gets an empty collection rather than null.
		resourceCollection.clear();
		if(resourceCargoArray!=null && resourceCargoArray.length>0) { 
			resourceCollection.setResults(resourceCargoArray);
		}
		log(7, "***** End process of preProcessSummary() from DcBurialResourcesBO *****");
		return resourceCollection;
}

/**
 * computes the formatted space item rows of a burial resource
 * @effects   returns List
 */

public List preProcessSpaceItemSummary(long indvID, long resourceSeq, String user)throws Exception{	

	// Looks up every space item under the individual and resource sequence, then turns each
	// non-dirty row into a pipe-delimited string through setSpaceItemsDynaformatData.
	log(7, "***** Begin process of preProcessSpaceItemSummary() from DcBurialResourcesBO *****");
	DcBurialSpaceItemsCargo spaceItemCargo = new DcBurialSpaceItemsCargo();
	DcBurialSpaceItemsCollection spaceItemCollection = new DcBurialSpaceItemsCollection();
	List spaceArray = null;
	spaceItemCargo.setIndvId(indvID);
	spaceItemCargo.setSequenceNum(resourceSeq);
	spaceItemCargo.setUpdateUserId(user);
	spaceItemCargo.setUpdateDt(currentDt);
	spaceItemCollection.setCargo(spaceItemCargo);
	Object methodArgs[] = new Object[]{spaceItemCargo};
	// The partial-key finder uses the search cargo, so the match is on individual id and resource
	// sequence. No item sequence is set, so all items of the resource come back.
	DcBurialSpaceItemsCargo[] spaceItemCargos = (DcBurialSpaceItemsCargo[])spaceItemCollection.select(FIND_BY_PARTIAL_KEY,methodArgs);
	
	// setSpaceItemsDynaformatData reads rows through size and getResults, so the found rows must
	// be placed into the collection first.
	spaceItemCollection.setResults(spaceItemCargos);
	spaceArray = setSpaceItemsDynaformatData(spaceItemCollection);
	log(7, "***** End process of preProcessSpaceItemSummary() from DcBurialResourcesBO *****");
	return spaceArray;
}

/**
 * finds the first space item of a burial resource
 * @effects   returns the cargo, or an empty cargo if none exists
 */

public DcBurialSpaceItemsCargo preProcessSpaceItemCargo(long indvID, long resourceSeq, String user)throws Exception{	
	
	// Starts as a blank cargo so that callers get a non-null object when the resource has no space
	// items.
	DcBurialSpaceItemsCargo returnCargo = new DcBurialSpaceItemsCargo();
	log(7, "***** Begin process of preProcessSpaceItemSummary() from DcBurialResourcesBO *****");
	DcBurialSpaceItemsCargo spaceItemCargo = new DcBurialSpaceItemsCargo();
	DcBurialSpaceItemsCollection spaceItemCollection = new DcBurialSpaceItemsCollection();
	spaceItemCargo.setIndvId(indvID);
	spaceItemCargo.setSequenceNum(resourceSeq);
	spaceItemCargo.setUpdateUserId(user);
	spaceItemCargo.setUpdateDt(currentDt);
	spaceItemCollection.setCargo(spaceItemCargo);
	Object methodArgs[] = new Object[]{spaceItemCargo};
	DcBurialSpaceItemsCargo[] spaceItemCargos = (DcBurialSpaceItemsCargo[])spaceItemCollection.select(FIND_BY_PARTIAL_KEY,methodArgs);
	// Only the first matching item is returned. Which row comes first depends on the order the
	// finder gives.
	if(spaceItemCargos.length > 0 ) { 
		returnCargo = spaceItemCargos[0];
	}
	log(7, "***** End process of preProcessSpaceItemSummary() from DcBurialResourcesBO *****");
	return returnCargo;
}

/**
* computes data to be displayed in the details section, including voided records
* @effects   returns Map
*/
public Map preProcessDetailsVoid(Long indvId, Long historySeq, Long SeqNum )throws Exception{		
	// Works like preProcessDetails, but through findRecordVoid. The result is an empty map when
	// historySeq is null or no row matches.
	log(7, "Begin of method in DcBurialResourcesBO preProcessDetails() ********");
	DcBurialResourcesCargo[] burialResourcesResults = null;
	DcResourceCargo resCargo = null;
	Map returnObject= new HashMap();
	burialResourcesResults = findRecordVoid(indvId, historySeq, SeqNum);
	if(burialResourcesResults!=null && burialResourcesResults.length>0 ) { 
		resCargo = burialResourcesResults[0];
		// The map from findResourceChildDetails, built from the found row with type "BR", replaces
		// the empty map. The burial row itself is then added under DCRBR_CARGO.
		returnObject = findResourceChildDetails(resCargo, "BR");
		returnObject.put("DCRBR_CARGO",burialResourcesResults[0]);
	}
	log(7, "End of method in DcBurialResourcesBO preProcessDetails() *****");
	return returnObject;
}


/**
 * computes data to be displayed in the details section
 * @effects   returns Map
 */

public Map preProcessDetails(Long indvId, Long historySeq, Long SeqNum )throws Exception{		
	// Uses the same flow as preProcessDetailsVoid, but reads through findRecord and its plain
	// primary-key finder.
	log(7, "Begin of method in DcBurialResourcesBO preProcessDetails() ********");

	DcBurialResourcesCargo[] burialResourcesResults = null;
	DcResourceCargo resCargo = null;
	Map returnObject= new HashMap();

	/*Calling method to find the particular record/row based on primary key*/
	burialResourcesResults = findRecord(indvId, historySeq, SeqNum);

	/*If primary key matches with one of the row in the table, then the data in the row is
	 *stored in this cargo*/
	if(burialResourcesResults!=null && burialResourcesResults.length>0 ) { 
		// The first matching row is passed on to findResourceChildDetails. The caller receives
		// only the map that method returns plus the DCRBR_CARGO entry added here.
		resCargo = burialResourcesResults[0];
		returnObject = findResourceChildDetails(resCargo, "BR");
		returnObject.put("DCRBR_CARGO",burialResourcesResults[0]);
	}
	log(7, "End of method in DcBurialResourcesBO preProcessDetails() *****");
	return returnObject;
}

/**
 * Finds the record for the row with particular primary key
 * 
 */
public DcBurialResourcesCargo[] findRecord(Long indvId, Long historySeq, Long SeqNum) throws Exception{

	// The null check covers only historySeq. Once it passes, SeqNum and indvId are unboxed too, so
	// all three must be non-null. When historySeq is null the method returns null without
	// searching.
	DcBurialResourcesCargo[] burialResourcesResults = null;
	DcBurialResourcesCargo searchCargo = new DcBurialResourcesCargo();
	DcBurialResourcesCollection burialResourceCollection = new DcBurialResourcesCollection();
	log(7, "Beginning of method in DcBurialResourcesBO findRecord() *****");
	if(historySeq!=null) {
		searchCargo.setHistorySeq(historySeq.longValue());
		searchCargo.setSequenceNum(SeqNum.longValue());
		searchCargo.setIndvId(indvId.longValue());

		burialResourceCollection.setCargo(searchCargo);
		// This select takes no arguments, so the finder works from the cargo set on the
		// collection, which holds the full key of history sequence, sequence number and individual
		// id.
		burialResourcesResults =(DcBurialResourcesCargo[]) burialResourceCollection.select(FIND_BY_PRIMARYKEY);
		log(7, "End of method in DcBurialResourcesBO findRecord() *****");
		return burialResourcesResults;
	} 
	log(7, "End of method in DcBurialResourcesBO findRecord() *****");
	return null;
}

/**
 * Finds the record for the row with particular primary key, including voided records
 * 
 */
public DcBurialResourcesCargo[] findRecordVoid(Long indvId, Long historySeq, Long SeqNum) throws Exception{

	// Builds the same full key as findRecord but names the void-including finder, and returns null
	// when historySeq is null.
	DcBurialResourcesCargo[] burialResourcesResults = null;
	DcBurialResourcesCargo searchCargo = new DcBurialResourcesCargo();
	DcBurialResourcesCollection burialResourceCollection = new DcBurialResourcesCollection();
	log(7, "Beginning of method in DcBurialResourcesBO findRecord() *****");
	if(historySeq!=null) {
		searchCargo.setHistorySeq(historySeq.longValue());
		searchCargo.setSequenceNum(SeqNum.longValue());
		searchCargo.setIndvId(indvId.longValue());

		burialResourceCollection.setCargo(searchCargo);
		burialResourcesResults =(DcBurialResourcesCargo[]) burialResourceCollection.select("findByPrimaryKeyVoid");
		log(7, "End of method in DcBurialResourcesBO findRecord() *****");
		return burialResourcesResults;
	} 
	log(7, "End of method in DcBurialResourcesBO findRecord() *****");
	return null;
}

/**
 * standard constructor
 * @modifies  instance of burialCargo attribute and resourceCollection attribute
 */
public DcBurialResourcesBO(DcBurialResourcesCargo aburialResourcesCargo, List aJointOwnerArray, String aUser) throws Exception{
	
		// Stores the cargo, user and joint owner list that addUpdateRecord and makeOtherUpdates
		// read later, and starts with an empty resourceCollection.
		this.burialCargo = aburialResourcesCargo;
		this.user = aUser;
		jointOwnerArray = aJointOwnerArray;
		resourceCollection = new DcBurialResourcesCollection();
}

/**
 * inserts or updates a burial resource record
 * @modifies  instance of resourceCollection
 */
public DcBurialResourcesCargo insertUpdateRecords(Map request,DcBurialResourcesCargo resourceCargo,String user) throws Exception{
	// Stamps the cargo with audit fields. For a new row it generates the sequence number, records
	// a case data change when needed, and then writes the row through one update call, returning
	// the first result.
	DcBurialResourcesCargo returnCargo = null;
	DcResourcesCargo resourcesCargoTemp = new DcResourcesCargo();
	DcBurialResourcesCollection coll = new DcBurialResourcesCollection();
	// oldCargo and coll start out blank and are handed to compareRecords, which compares the
	// incoming cargo against the stored row.
	DcBurialResourcesCargo oldCargo = new DcBurialResourcesCargo();
	try{
		log(7, "***** Begin process of insertUpdateRecords() from DcBurialResourcesBO *****");
		resourceCollection = new DcBurialResourcesCollection();
		returnCargo = new DcBurialResourcesCargo();
		resourceCargo.setUpdateUserId(user);
		// The timely switch comes from the report and discovery dates through
		// DcCommonBO.getTimelySwitch. It is set on every save, so a changed date can change it.
		resourceCargo.setTimelySw(commonBO.getTimelySwitch(resourceCargo.getReportDt(),resourceCargo.getDiscoveryDt()));
		resourceCargo.setUpdateDt(currentDt);
		// A history sequence of zero marks a burial row that has never been saved, so it has no
		// resource sequence number yet.
		if(resourceCargo.getHistorySeq()==0 ) {
			//Generating the sequence number dynamically 
			DcResourcesCollection dcResourcesColl = new DcResourcesCollection();

			resourcesCargoTemp.setIndvId(resourceCargo.getIndvId());
			resourcesCargoTemp.setResourceTypeCd("BU");
			dcResourcesColl.setCargo(resourcesCargoTemp);
			// A DcResources row of type "BU" is inserted first. The code then reads
			// getResourceSeqNum from the same cargo object, relying on the insert to fill in the
			// generated number that becomes the burial row's sequence number.
			dcResourcesColl.insert(dcResourcesColl);
			resourceCargo.setSequenceNum(resourcesCargoTemp.getResourceSeqNum());
		}
		
		// New rows always record a case data change. Saved rows record one only when
		// compareRecords reports a difference. The changed cargo must be in the request before
		// updateCaseDataChange runs, because that call receives the request.
		if(resourceCargo.getHistorySeq() == 0 || (resourceCargo.getHistorySeq() != 0 && commonBO.compareRecords(resourceCargo, oldCargo, coll, true)))
		{
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", resourceCargo);
			DcCommonBO.updateCaseDataChange(request,resourceCargo.getEffBeginDt(), resourceCargo.getEffEndDt(), resourceCargo.getReportDt(), user);
		} 
		resourceCollection.setCargo(resourceCargo);	
		// New and saved rows both go through update. The first result held by the collection
		// afterwards is what gets returned.
		resourceCollection.update(resourceCollection);	
		returnCargo = resourceCollection.getResults(0);
		log(7, "***** Print Insert Success from DcBurialResourcesBO *****");
		log(7, "***** End process of insertUpdateRecords() from DcBurialResourcesBO *****");
		return returnCargo;
	} catch(Exception te){
		// The exception is logged at level 7 only when that level is enabled, and it is always
		// rethrown unchanged.
		if(getLogger().isLoggable(this,7)){
			log(7, "***** Exception occurred in insertUpdateRecords() from DcBurialResourcesBO *****"+te);
		} throw te;			
	}
}


/**
 * inserts or updates a burial space item record
 */
public DcBurialSpaceItemsCargo insertUpdateSpaceRecords(DcBurialSpaceItemsCargo resourceSpaceCargo,String user) throws Exception{
	// Unlike insertUpdateRecords, this generates no sequence number, so the caller must already
	// have set the space item's keys.
	DcBurialSpaceItemsCargo returnSpaceCargo = null;
	try{
		log(7, "***** Begin process of insertUpdateSpaceRecords() from DcBurialResourcesBO *****");
		DcBurialSpaceItemsCollection spaceCollection = new DcBurialSpaceItemsCollection();
		returnSpaceCargo = new DcBurialSpaceItemsCargo();
		resourceSpaceCargo.setUpdateUserId(user);
		resourceSpaceCargo.setTimelySw(commonBO.getTimelySwitch(resourceSpaceCargo.getReportDt(),resourceSpaceCargo.getDiscoveryDt()));
		resourceSpaceCargo.setUpdateDt(currentDt);
		spaceCollection.setCargo(resourceSpaceCargo);							
		spaceCollection.update(spaceCollection);	
		returnSpaceCargo = spaceCollection.getResults(0);
		log(7, "***** Print Insert Success from DcBurialResourcesBO *****");
		log(7, "***** End process of insertUpdateSpaceRecords() from DcBurialResourcesBO *****");
		return returnSpaceCargo;
	} catch(Exception te){
		if(getLogger().isLoggable(this,7)){
			log(7, "***** Exception occurred in insertUpdateSpaceRecords() from DcBurialResourcesBO *****"+te);
		} throw te;			
	}
}

/**
 * Loads the burial record to be deleted into the resource collection
 * and deletes the parent dc_resources record.
 */
public DcBurialResourcesCollection deleteRecords(Map request,User userInfo,Long indvID,  Long historySeq,Long resourceSeq, Long itemSeq, String user)throws Exception{
	// Loads the burial row by its full key and stamps it for the caller, then deletes the parent
	// DcResources row. The burial row itself is only returned here, not deleted.
	Long caseNum = (Long)request.get("CASE_NUMBER");
	DcResourcesBO dcResourcesBo=new DcResourcesBO();
	
	try{	
		log(7, "***** Begin process of deleteRecords() from DcBurialResourcesBO *****");
		// Both fields are replaced. The returned collection holds the stamped row, or nothing when
		// the key matches no row.
		resourceCargo = new DcBurialResourcesCargo();
		resourceCollection = new DcBurialResourcesCollection();
		resourceCargo.setIndvId(indvID.longValue());
		resourceCargo.setHistorySeq(historySeq.longValue());
		resourceCargo.setSequenceNum(resourceSeq.longValue());
		resourceCollection.setCargo(resourceCargo);
		DcBurialResourcesCargo[] cargoArray = (DcBurialResourcesCargo[]) resourceCollection.select(FIND_BY_PRIMARYKEY);
		resourceCollection.clear();
		if(cargoArray!=null && cargoArray.length>0 ) { 
			// Only the first row gets the user and timestamp, and it is the only row that is set
			// into the returned collection.
			cargoArray[0].setUpdateUserId(user);// loged in user
			cargoArray[0].setUpdateDt(currentDt);// current date
			resourceCollection.setResults(cargoArray);
		}
		
		// The parent row is fetched through DcResourcesBO.findRecordDcResources and deleted
		// through its own collection. Its delete is not tied to whether a burial row was found
		// above.
		if(indvID!= null &&  resourceSeq!=null){
			DcResourcesCargo dcResourcesCargoResults = dcResourcesBo.findRecordDcResources(indvID,resourceSeq);
			DcResourcesCollection dcResourcesColl = new DcResourcesCollection();
			dcResourcesColl.setCargo(dcResourcesCargoResults);
			dcResourcesColl.delete(dcResourcesColl);
		}
		
		log(7, "***** End process of deleteRecords() from DcBurialResourcesBO *****");
		
		return resourceCollection;
	} catch(Exception te){
		if(getLogger().isLoggable(this,7)){
			log(7, "***** Exception occurred in deleteRecords() from DcBurialResourcesBO *****"+te);
		} throw te;			
	}
}


/**
 * Voids every space item found under the individual and resource sequence, by setting the void
 * switch and calling update instead of delete. The returned collection holds the voided rows.
 */
public DcBurialSpaceItemsCollection deleteSpaceItemRecords(Long indvID, Long historySeq,
		Long resourceSeq, Long itemSeq, String user) throws Exception {

	try {
		log(7, "***** Begin process of deleteRecords() from DcBurialResourcesBO *****");
		DcBurialSpaceItemsCargo spaceItemCargo = new DcBurialSpaceItemsCargo();
		DcBurialSpaceItemsCollection spaceItemCollection = new DcBurialSpaceItemsCollection();
		spaceItemCargo.setIndvId(indvID.longValue());
		spaceItemCargo.setSequenceNum(resourceSeq.longValue());
		spaceItemCargo.setUpdateUserId(user);
		spaceItemCargo.setUpdateDt(currentDt);
		spaceItemCollection.setCargo(spaceItemCargo);
		Object methodArgs[] = new Object[]{spaceItemCargo};
		// The search holds only individual id and resource sequence, so all items of the resource
		// are voided, not just one item sequence.
		DcBurialSpaceItemsCargo[] spaceItemCargos = (DcBurialSpaceItemsCargo[])spaceItemCollection.select(FIND_BY_PARTIAL_KEY,methodArgs);
		int cargoLen = spaceItemCargos.length;
		for(int i=0;i<cargoLen;i++){
			spaceItemCargos[i].setVoidSw('Y');		
		}
		spaceItemCollection.setResults(spaceItemCargos);
		// The update runs only when at least one item was found. The collection is returned either
		// way.
		if (spaceItemCargos != null && spaceItemCargos.length >= 1) {
			spaceItemCollection.update(spaceItemCollection);
		}

		log(7, "***** Print Delete Success from DcBurialResourcesBO  *****");
		log(7, "***** End process of deleteRecords() from DcBurialResourcesBO *****");
		return spaceItemCollection;
	} catch (Exception te) {
		if (getLogger().isLoggable(this, 7)) {
			log(7, "***** Exception occurred in deleteRecords() from DcBurialResourcesBO *****" + te);
		}
		throw te;
	}
}

/**
 * Method to retrieve History records 
 */
public DcBurialResourcesCollection getHistoryData(VDcCaseIndvDetailsCollection collect,Timestamp fromDt,Timestamp toDt,Boolean voidsw,Long caseNum) throws Exception {
	// Builds a four-element argument list of individual ids, from date, to date and void switch,
	// runs the history finder, and returns a collection that is empty when nothing matches.
	int size = collect.size();
	long indivArray[] = new long[size];
	DcBurialResourcesCollection collection=null;
	ArrayList temp=null;
	
	try
	{
				log(7,"***** Begin process of getHistoryData() from DcBurialResourcesBO *****");
	
				for(int i=0;i<size;i++){
					indivArray[i] = collect.getResults(i).getT1IndvId();
				}			
				// The finder reads these values by position, so the order must stay ids, from
				// date, to date, void switch. For individuals 7 and 9 the list is {[7, 9], fromDt,
				// toDt, voidsw}.
				temp = new ArrayList();
				temp.add(indivArray);
				temp.add(fromDt);
				temp.add(toDt);
				temp.add(voidsw);
		
				Object methodArgs[] = new Object[]{temp};
				collection = new DcBurialResourcesCollection();
				DcBurialResourcesCargo[] cargoArray = (DcBurialResourcesCargo[])collection.select(FIND_BY_HISTORY,methodArgs);
				// The collection is emptied and then given the found rows only when there are
				// some, so no matches yields an empty collection.
				collection.clear();
				if(cargoArray!=null && cargoArray.length>0 ) 
				{
					collection.setResults(cargoArray);
				}
		
				log(7,"***** End process of getHistoryData() from DcBurialResourcesBO *****");
	
		}
		catch(Exception te)
		{
			if(getLogger().isLoggable(this,7))
			{
				log(7, "***** Exception occurred in getHistoryData() from DcBurialResourcesBO *****"+te);
			}
			throw te;			
		}
		return collection;
}


/**
 * checks that the mandatory fields of the burial resource are filled
 * and throws a validation error if any place was recorded
 */

public void mandatoryFieldsValidationForDetails(DcBurialResourcesCargo resourceCargo)throws Exception
{
	// Groups mandatory values by Java type because checkIfFilled has a separate overload for each
	// type. Each value array is paired with a label array of the same length.
	ArrayList errorList = null;
	log(7,"***** Begin process of mandatoryFieldsValidationForDetails() from DcBurialResourcesBO *****");
	long longFields[] = new long[1];
	String longStrings[] = new String[1];
	char charFields[] = new char[3];
	String charStrings[] = new String[3];
	Object objectFields[] = new Object[1];
	String objectStrings[] = new String[1];
	String stringFields[] = new String[2];
	String stringCds[] = new String[2];

	
	//Each Java Type must be dealt separately, hence the types in the cargo are grouped here.
	
	longFields[0] = resourceCargo.getIndvId();
	longStrings[0] = this.MSG_INDIVIDUAL_NUMBER;
	objectFields[0] = resourceCargo.getEffBeginDt();
	objectStrings[0] = this.MSG_EFFECTIVE_BEGIN_DT;
	stringFields[0] = resourceCargo.getTypeCd();
	stringCds[0] = this.MSG_BURIAL_TYPE;
	stringFields[1] = resourceCargo.getBurialResourceVrfCd();
	stringCds[1] = this.MSG_BURILA_VERF;

	// Only slots 0 and 2 of the char arrays are filled. Slot 1 keeps the default char and a null
	// label.
	charFields[0] = resourceCargo.getRevocableSw();
	charStrings[0] = this.MSG_BURIAL_REV ;
	charFields[2] = resourceCargo.getJointlyOwnedSw();
	charStrings[2] = this.MSG_BURIAL_OWNED;
	
	// Each type group is checked separately. The error is raised afterwards from places, with the
	// message code "20500", and only when places is not empty.
	commonBO.checkIfFilled(charFields,charStrings);
	commonBO.checkIfFilled(longFields,longStrings);
	commonBO.checkIfFilled(objectFields,objectStrings);
	commonBO.checkIfFilled(stringFields,stringCds);
	log(7,"***** End process of mandatoryFieldsValidationForDetails() from DcBurialResourcesBO *****");			

	if(places.size()>0){
		errorList= new ArrayList();
		errorList.add("20500");
		
		throw new GenericValidationException(errorList,places);
	}
}


/**
 * finds the burial resources of the individuals in the case
 * @effects   returns the cargo array, or null if there are no individuals
 */

public DcBurialResourcesCargo[] getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection )throws Exception{	
	// Runs the same individuals-in-case finder as preProcessSummary but returns the raw array. The
	// result is null when the case has no individuals.
	DcBurialResourcesCargo[] cargoArray=null;
	int size = 0;
	log(7, "***** Begin process of getLoopCount() from DcBurialResourcesBO *****");
	
	/*Building the array of individual numbers*/
	
	size = caseIndvCollection.size();
	Long caseIndvArray[] = new Long[size];
	for(int i=0;i<size;i++)
	{
		caseIndvArray[i] = new Long(caseIndvCollection.getResults(i).getT1IndvId());
	}
	
	Object methodArgs[] = new Object[] {caseIndvArray};
	// caseIndvArray is never null here, so this check comes down to its length. Zero individuals
	// skips the select, leaving cargoArray null.
	if(caseIndvArray!=null && caseIndvArray.length>0 ) 
	{
		resourceCollection = new DcBurialResourcesCollection();
		cargoArray = (DcBurialResourcesCargo[]) resourceCollection.select(FIND_BY_INDIVIDUALS_CASE ,methodArgs);
		resourceCollection.clear();
	}
		log(7, "***** End process of getLoopCount() from DcBurialResourcesBO *****");
		return cargoArray; 
}

/**
 * getter method for the delete field of the BO
 */
public Boolean getDelete() throws Exception{
	return this.delete;	
}

/**
 * Sets all the references to the instance variables to null
 * before removing the beanobject from memory
 * @modifies  instance variable 
 */
public void cleanUp(){
	// Clears the user, space item cargo, individual list, flags and places. burialCargo,
	// jointOwnerArray and resourceCollection keep their values.
	this.user = null;
	this.burialSpaceItemCargo = null;
	this.caseIndvCollection = null;
	this.edit=null;
	this.delete=null;
	this.places=null;
}

/**
 * helper method to initialize the edit, delete and individual list instance variables
 * @modifies  instance variable
 */
public void initialize(Boolean edit,Boolean delete,VDcCaseIndvDetailsCollection individualList) throws Exception{
	// These are the values that getEdit, getDelete and getIndividualList later return.
	this.edit = edit;
	this.delete = delete;
	this.caseIndvCollection = individualList;
}

/**
 * Helper method to check if any changes were made to the parent cargo
 */


public boolean parentDataUpdated(DcBurialResourcesCargo newCargo) throws Exception{
	// Returns true when the stored row differs from newCargo in its data or in either effective
	// date. The primary-key select must find the row, because cargoArray[0] is read without a
	// check.
	boolean parentFlag = false;
	boolean beginDtFlag = false;
	boolean endDtFlag = false;
	log(7, "Begining of the method parentDataUpdated() @@@@@@@@@@@@");
   DcBurialResourcesCollection collection = new DcBurialResourcesCollection();
   // The clone is taken before the select, and dataChanged is called on the clone. The stored row
   // is fetched with newCargo itself as the key cargo.
   DcBurialResourcesCargo cargo = (DcBurialResourcesCargo) newCargo.clone();
   collection.setCargo(newCargo);
   DcBurialResourcesCargo [] cargoArray = (DcBurialResourcesCargo []) collection.select(FIND_BY_PRIMARYKEY);

   parentFlag = cargo.dataChanged(cargoArray[0]);
   beginDtFlag = commonBO.beginDateChanged(cargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
   endDtFlag = commonBO.endDateChanged(cargo.getEffEndDt(), cargoArray[0].getEffEndDt());
   // A changed begin or end date counts as a parent change even when dataChanged reports no
   // difference.
   if(beginDtFlag || endDtFlag){  
	   parentFlag = true;
   }
   log(7, "End of the method parentDataUpdated() @@@@@@@@@@@@");
   return parentFlag;
}

/**
 * Applies the space item changes in a fixed order: the collections under DELETECOLL, UPDATECOLL,
 * LOADCOLL, then INSERTCOLL. Each row is stamped from tempCargo first. Returns true only when
 * INSERTCOLL is present.
 */
public boolean addUpdateSpaceItem(Map request, DcBurialResourcesCargo tempCargo, Map SpaceCollHash,String user)  throws Exception {
//	 This method is to update and loads the cargo  and collection to tables.
	
	boolean childFlag = false;
	DcBurialSpaceItemsCollection InserColl = null;
	DcBurialSpaceItemsCollection UpdateColl = null;
	DcBurialSpaceItemsCollection DeleteColl = null;
	DcBurialSpaceItemsCollection LoadColl = null;
	boolean alertFg=false;

	
	try{
	
				// With a null map nothing is written and the method returns false.
				if (SpaceCollHash != null )
				{
						if(SpaceCollHash.get("DELETECOLL")!=null)
						{
									DeleteColl = (DcBurialSpaceItemsCollection) SpaceCollHash.get("DELETECOLL");
									DcBurialSpaceItemsCargo [] DCDeleteCargos = DeleteColl.getResults();
									int cargoLen = DCDeleteCargos.length;
									for(int i=0;i<cargoLen;i++)
									{	
										if(DCDeleteCargos.length>0)
										{
											DcBurialSpaceItemsCargo DCInsertCargo = new DcBurialSpaceItemsCargo();
											// The fresh cargo from the previous line is dropped at
											// once. The setters change the row already held in
											// DeleteColl, so the collection sees the stamped
											// values.
											DCInsertCargo = DCDeleteCargos[i];
											DCInsertCargo.setEffBeginDt(tempCargo.getEffBeginDt());
											DCInsertCargo.setEffEndDt(tempCargo.getEffEndDt());
											DCInsertCargo.setReportDt(tempCargo.getReportDt());
											DCInsertCargo.setDiscoveryDt(tempCargo.getDiscoveryDt());
											DCInsertCargo.setTimelySw(commonBO.getTimelySwitch(tempCargo.getReportDt(),tempCargo.getDiscoveryDt()));
											DCInsertCargo.setIndvId(tempCargo.getIndvId());
											DCInsertCargo.setSequenceNum(tempCargo.getSequenceNum());
											DCInsertCargo.setHistorySeq(tempCargo.getHistorySeq());
											// Deleted rows also take the resource's sequence
											// number and history sequence, and are marked void
											// before the delete call.
											DCInsertCargo.setVoidSw('Y');
											DCInsertCargo.setUpdateUserId(user);// loged in user
											DCInsertCargo.setCreateUserId(user);
											DeleteColl.setCargo(DCInsertCargo) ;
										}
										// delete is called once per row, each time with that row
										// set as the collection's cargo.
										DeleteColl.delete(DeleteColl);
										if(!alertFg)
										{
											alertFg=true;	
										}					
									}
						}
				
					int cargoUpdateLen = 0;
					
						if(SpaceCollHash.get("UPDATECOLL")!=null)
						{
									UpdateColl = (DcBurialSpaceItemsCollection) SpaceCollHash.get("UPDATECOLL");
									DcBurialSpaceItemsCargo [] DCUpdateCargos =UpdateColl.getResults();
									
									cargoUpdateLen = DCUpdateCargos.length;
									for(int i=0;i<cargoUpdateLen;i++)
									{
										if(DCUpdateCargos.length>0)
										{
											DcBurialSpaceItemsCargo DCInsertCargo = new DcBurialSpaceItemsCargo();
											DCInsertCargo = DCUpdateCargos[i];
											DCInsertCargo.setEffBeginDt(tempCargo.getEffBeginDt());
											DCInsertCargo.setEffEndDt(tempCargo.getEffEndDt());
											DCInsertCargo.setReportDt(tempCargo.getReportDt());
											DCInsertCargo.setDiscoveryDt(tempCargo.getDiscoveryDt());
											DCInsertCargo.setTimelySw(commonBO.getTimelySwitch(tempCargo.getReportDt(),tempCargo.getDiscoveryDt()));
											DCInsertCargo.setIndvId(tempCargo.getIndvId());
											// Updated rows are written as not void and get the
											// instance timestamp as their create date. They keep
											// their own sequence numbers.
											DCInsertCargo.setVoidSw('N');
											DCInsertCargo.setCreateUserId(user);
											DCInsertCargo.setUpdateUserId(user);// loged in user
											DCInsertCargo.setCreateDt(currentDt);
											UpdateColl.setCargo(DCInsertCargo) ;
										}
										// Each updated row gets its own update call, just as
										// deleted rows get their own delete call above.
										UpdateColl.update(UpdateColl);
										if(!alertFg)
										{
											alertFg=true;
										}	
									}
						
						}
						
						
						
						DcBurialSpaceItemsCollection coll = new DcBurialSpaceItemsCollection();
						DcBurialSpaceItemsCargo oldCargoBean = new DcBurialSpaceItemsCargo();

						/* Loaded records whose end date differs from the resource's end date
						 * are updated with the new end date.
						 */
		
						int cargoLoadLen = 0;
						
							if(SpaceCollHash.get("LOADCOLL")!=null)
							{
										LoadColl = (DcBurialSpaceItemsCollection) SpaceCollHash.get("LOADCOLL");
										
										DcBurialSpaceItemsCargo [] DCLoadCargos =LoadColl.getResults();
									
										cargoLoadLen = DCLoadCargos.length;
										for(int i=0;i<cargoLoadLen;i++)
										{
											if(DCLoadCargos.length>0)
											{
												DcBurialSpaceItemsCargo DCLoadCargo = new DcBurialSpaceItemsCargo();
												DCLoadCargo = DCLoadCargos[i];
												DCLoadCargo.setEffBeginDt(tempCargo.getEffBeginDt());
												DCLoadCargo.setEffEndDt(tempCargo.getEffEndDt());
												DCLoadCargo.setReportDt(tempCargo.getReportDt());
												DCLoadCargo.setDiscoveryDt(tempCargo.getDiscoveryDt());
												DCLoadCargo.setTimelySw(commonBO.getTimelySwitch(tempCargo.getReportDt(),tempCargo.getDiscoveryDt()));
												DCLoadCargo.setIndvId(tempCargo.getIndvId());
												DCLoadCargo.setVoidSw('N');
												DCLoadCargo.setCreateUserId(user);
												DCLoadCargo.setUpdateUserId(user);// loged in user
												DCLoadCargo.setCreateDt(currentDt);
												DcCommonBO commonBo=new DcCommonBO();
												// oldRecord is given the stamped row, the shared
												// bean and an empty collection. The bean it returns
												// holds the stored values that the end-date test
												// below compares with.
												oldCargoBean=(DcBurialSpaceItemsCargo)commonBo.oldRecord(DCLoadCargo,oldCargoBean,coll);
												
											
												
												// A row is rewritten only when the end dates differ.
												// For example, resource end set and stored end null
												// gives an update; both null, or both set and equal,
												// leaves the row as it is.
												if((tempCargo.getEffEndDt()!=null && oldCargoBean.getEffEndDt()==null) || (tempCargo.getEffEndDt()== null && oldCargoBean.getEffEndDt()!=null) || (tempCargo.getEffEndDt()!=null && oldCargoBean.getEffEndDt()!=null && !tempCargo.getEffEndDt().equals(oldCargoBean.getEffEndDt())))
												{
													oldCargoBean.setEffEndDt(tempCargo.getEffEndDt());
													// UpdateColl is non-null only when the map supplied
													// UPDATECOLL. Without it, loaded rows whose end date
													// changed are not written.
													if(UpdateColl!=null)
													{
														UpdateColl.setCargo(oldCargoBean) ;
														UpdateColl.update(UpdateColl);
														
													}
												}
												/*Else, DCLoadCargo is useless, as we do not have any thing to update*/ 
											}
										
										
									}							
							}
						
						
							if(SpaceCollHash.get("INSERTCOLL")!=null)
							{
										// childFlag becomes true as soon as the INSERTCOLL entry
										// exists, even when the collection has no rows.
										childFlag=true;
										InserColl =(DcBurialSpaceItemsCollection) SpaceCollHash.get("INSERTCOLL");
										
									
										DcBurialSpaceItemsCargo [] DCInsertCargos = InserColl.getResults();
										// Inserted rows take the begin date and sequence number
										// from the resource but not its end date or history
										// sequence. Each is placed at its own index in the new
										// array.
										DcBurialSpaceItemsCargo[] cargoArray=new DcBurialSpaceItemsCargo[DCInsertCargos.length];
										int cargoLen = DCInsertCargos.length;
										for(int i=0;i<cargoLen;i++)
										{
											if(DCInsertCargos.length>0)
											{
												DcBurialSpaceItemsCargo DCInsertCargo = new DcBurialSpaceItemsCargo();
												DCInsertCargo = DCInsertCargos[i];
												DCInsertCargo.setEffBeginDt(tempCargo.getEffBeginDt());
												DCInsertCargo.setReportDt(tempCargo.getReportDt());
												DCInsertCargo.setDiscoveryDt(tempCargo.getDiscoveryDt());
												DCInsertCargo.setTimelySw(commonBO.getTimelySwitch(tempCargo.getReportDt(),tempCargo.getDiscoveryDt()));
												DCInsertCargo.setIndvId(tempCargo.getIndvId());
												DCInsertCargo.setSequenceNum(tempCargo.getSequenceNum());
												DCInsertCargo.setVoidSw('N');
												DCInsertCargo.setCreateUserId(user);
												DCInsertCargo.setUpdateUserId(user);// loged in user
												DCInsertCargo.setCreateDt(currentDt);
												DCInsertCargo.setUpdateDt(currentDt);
												cargoArray[i]=DCInsertCargo;
											}
										}
										InserColl.setResults(cargoArray);
									// All inserted rows go out in a single update call. An empty
									// array skips the write.
									if(cargoArray!=null && cargoArray.length>0 ) {InserColl.update(InserColl); }
										
									if(!alertFg)
									{
										alertFg=true;
									}	
							}
				}
				
	
	}catch(Exception e)
	{
		if(getLogger().isLoggable(this,7)){
			log(7, "exception in method in addUpdateSpaceItem  DcBurialResourcesBO"+e);
		}
		throw(e);
	}
	
	return childFlag;	
}

/**
 * This method is used to update and load cargo and collection to tables.
 * If user updated or added any details to records then this method will be called.
 * @return  the saved burial resource cargo
 */

public DcBurialResourcesCargo addUpdateRecord(Map request,User userInfo, Map JOCollHash) throws Exception {
	
	// Saves the burial cargo held by this instance. It updates a saved, non-void row or inserts a
	// new one, then checks the joint owner and transfer rules, saves joint ownership, and returns
	// the row the collection holds after the write.
	log(7, "beginning of method in DcBurialResourcesBO addUpdateRecord");
	String parentPageId = (String) request.get("PARENT_PAGE_ID");
	Long caseNum = (Long)request.get("CASE_NUMBER");
	boolean childFlag = false;
	boolean parentFlag = false;
	boolean caUpdated = false;
	String user1 = userInfo.getUserId(); 
	DcResourcesBO resBO = new DcResourcesBO();
	DcResourcesCargo resourcesCargo = new DcResourcesCargo();
	DcResourceCargo resCargo = null;
	DcBurialResourcesCollection burialCollection = new DcBurialResourcesCollection();
	DcBurialResourcesCargo oldDcBurialResourcesCargo = new DcBurialResourcesCargo();
	DcBurialResourcesCollection coll = new DcBurialResourcesCollection();
	DcConditionalAssistCollection conditionalAssistColl = new DcConditionalAssistCollection();
	DcConditionalAssistCollection condAssInsertColl = null;
	DcConditionalAssistCargo condAssistanceCargo = null;
	DcCommonBO commonBo = new DcCommonBO();
	if(request.get("STORED_OBJECT") != null) {
		request.get("STORED_OBJECT");	
	}

	// The conditional assistance collection may be absent from the request. In that case both
	// conditional assistance branches are skipped.
	condAssInsertColl = (DcConditionalAssistCollection) request.get("Conditional_Assistance_Coll");
	boolean jointOwnerSwitch = false;
	try {		
		// resCargo refers to the same object as burialCargo, so changes through either name are
		// seen by both.
		resCargo = this.burialCargo;
		/*
		 * check the collection from the Joint Owner Screen.
		 * If there are any records under Joint Owner, set the jointly_Owned_Sw on the
		 * Resource as 'Y'.
		 */
		jointOwnerSwitch = resBO.checkJOSwitch(JOCollHash, this.burialCargo.getIndvId());
		// The jointly owned switch always comes from the joint owner map through checkJOSwitch,
		// replacing any value already on the cargo.
		if(jointOwnerSwitch)
		{
			this.burialCargo.setJointlyOwnedSw('Y');
		}
		else
		{
			this.burialCargo.setJointlyOwnedSw('N');
		}
		this.burialCargo.setUpdateDt(currentDt);
		this.burialCargo.setUpdateUserId(user1);
		this.burialCargo.setTimelySw(commonBO.
			getTimelySwitch(this.burialCargo.getReportDt(),this.burialCargo.getDiscoveryDt()));
		burialCollection.setCargo(this.burialCargo);
		if(this.burialCargo.getHistorySeq()!=0){
			
			// A saved row that is not marked 'N' for void skips this whole block, including the
			// transfer cleanup and the conditional assistance update.
			if(this.burialCargo.getVoidSw()=='N')
			{
			
				if(this.burialCargo.getHistorySeq() != 0)
				{							
					parentFlag = commonBo.compareRecords(this.burialCargo, oldDcBurialResourcesCargo, coll, true);
				}
						
				// The row is written only when compareRecords reports a change, and the case data
				// change is recorded first.
				if(parentFlag)
				{
					request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", this.burialCargo);
					DcCommonBO.updateCaseDataChange(request,this.burialCargo.getEffBeginDt(), this.burialCargo.getEffEndDt(), this.burialCargo.getReportDt(), user);
					burialCollection.update(burialCollection); 
				} 
				
				// a resource that is no longer transferred loses its transfer and override records
			if(this.burialCargo.getTransferredSw()=='N'){
				
				DcTransferedResourcesCargo transferLoadCargo = null;
				// Cast straight from the request, so when the transferred switch is 'N' the
				// request must carry STORED_OBJECT as a HashMap.
				transferLoadCargo = (DcTransferedResourcesCargo) ((HashMap)request.get("STORED_OBJECT")).get("TRANSFER_CARGO");
				
				if(transferLoadCargo!=null && transferLoadCargo.getIndvId()!=0)
				{
				
					    // Override rows are deleted only when the transfer's ord switch is 'Y'.
					    // Transfer rows are deleted whenever a transfer with a non-zero individual
					    // id was stored.
					    if(transferLoadCargo.getOrdTransferSw() !=(char) 0  && (transferLoadCargo.getOrdTransferSw() =='Y'))
						{
						
							DcOverrideResourcesCargo[] ovLoadCargos = null;
							// The stored override array is copied into a list for deleteOVRecords.
							// When the entry is missing or empty, an empty list is passed.
							ovLoadCargos = (DcOverrideResourcesCargo[]) ((HashMap)request.get("STORED_OBJECT")).get("DCRTV_LCARGO");
							ArrayList ovLoadArray = new ArrayList();
							if(ovLoadCargos!=null && ovLoadCargos.length>0)
							{
								for(int i=0;i<ovLoadCargos.length;i++)
								{
									ovLoadArray.add(ovLoadCargos[i]);
								}	
							}	
						
							deleteOVRecords(ovLoadArray,userInfo);
					        
				         }
					    deleteTransferRecords(transferLoadCargo,userInfo);
				}
			}
			
			if(condAssInsertColl != null )
			{
				// Each conditional assistance row is tied to this resource's sequence number and
				// individual. All rows are written in one update, and caUpdated is set.
				for(int i=0; i<condAssInsertColl.size(); i++)
				{
					condAssistanceCargo = new DcConditionalAssistCargo();
					condAssistanceCargo = (DcConditionalAssistCargo)condAssInsertColl.get(i);
					condAssistanceCargo.setResourceSeqNum(this.burialCargo.getSequenceNum()); 
					condAssistanceCargo.setIndvId(this.burialCargo.getIndvId());
					conditionalAssistColl.add(condAssistanceCargo);
				}
				conditionalAssistColl.update(conditionalAssistColl);
				caUpdated = true;
			}		
		}
		}
		   else 
		    {
			//increment the sequence number 
		    	DcResourcesCollection dcResourcesColl = new DcResourcesCollection();
		    	// Same sequence generation as in insertUpdateRecords: a "BU" DcResources row is
		    	// inserted, and its generated number keys the new burial row.
		    	resourcesCargo.setIndvId(this.burialCargo.getIndvId());
				resourcesCargo.setResourceTypeCd("BU");
				dcResourcesColl.setCargo(resourcesCargo);
				dcResourcesColl.insert(dcResourcesColl);
				
				this.burialCargo.setSequenceNum(resourcesCargo.getResourceSeqNum());
				resCargo.setSequenceNum(resourcesCargo.getResourceSeqNum());
			
				/* This is to check for case data change on the new record. */
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", this.burialCargo);
				// A new row always records a case data change before the insert.
				DcCommonBO.updateCaseDataChange(request,this.burialCargo.getEffBeginDt(), this.burialCargo.getEffEndDt(), this.burialCargo.getReportDt(), user);
				burialCollection.insert(burialCollection);
				// The profile update uses CASE_NUMBER and PARENT_PAGE_ID from the request.
				// checkResourceSwitch then runs for the same individual.
				DcProfileUpdateBO.updateProfileForAdd(this.burialCargo.getIndvId(), caseNum, parentPageId);
				long indvId = this.burialCargo.getIndvId();
				DcResourcesBO dcr = new DcResourcesBO();
				dcr.checkResourceSwitch(request, indvId);
				
				// New conditional assistance rows take the generated resource sequence number and
				// are inserted rather than updated.
				if(condAssInsertColl != null && !caUpdated)
				{
					for(int i=0; i<condAssInsertColl.size(); i++)
					{
						condAssistanceCargo = new DcConditionalAssistCargo();
						condAssistanceCargo = (DcConditionalAssistCargo)condAssInsertColl.get(i);
						condAssistanceCargo.setResourceSeqNum(resourcesCargo.getResourceSeqNum()); 
						condAssistanceCargo.setIndvId(this.burialCargo.getIndvId());
						conditionalAssistColl.add(condAssistanceCargo);
					}
					conditionalAssistColl.insert(conditionalAssistColl);
				}		
			}


				// When the resource is jointly owned, only the joint owner collections that have
				// rows are gathered, and mandatoryJointRecords checks them.
				ArrayList DcJOcheckAraay= new ArrayList();
				if(this.burialCargo.getJointlyOwnedSw()=='Y')
				{
					if(JOCollHash != null)
					{
						if(JOCollHash.get("JOINSERTCOLL")!=null && (((DcJointOwnershipCollection)JOCollHash.get("JOINSERTCOLL")).size())>0)
							{
								DcJOcheckAraay.add(JOCollHash.get("JOINSERTCOLL"));
							}
						if(JOCollHash.get("JOUPDATECOLL")!=null  && (((DcJointOwnershipCollection)JOCollHash.get("JOUPDATECOLL")).size())>0 )
							{
								DcJOcheckAraay.add(JOCollHash.get("JOUPDATECOLL"));
							}
						if(JOCollHash.get("JOLOADCOLL")!=null && (((DcJointOwnershipCollection)JOCollHash.get("JOLOADCOLL")).size())>0 )
							{
								DcJOcheckAraay.add(JOCollHash.get("JOLOADCOLL"));
							}								
					}
					resBO.mandatoryJointRecords(DcJOcheckAraay);
				}
				
				
				// A transferred resource must satisfy mandatoryTransferRecords, using the
				// TRANSFER_CARGO held in the stored object.
				if(this.burialCargo.getTransferredSw()=='Y')
				{
					DcTransferedResourcesCargo transferLoadCargo = null;
					transferLoadCargo = (DcTransferedResourcesCargo) ((HashMap)request.get("STORED_OBJECT")).get("TRANSFER_CARGO");
					resBO.mandatoryTransferRecords(transferLoadCargo);
				}
				
				
				//adds or updates the joint ownership cargo.
				if(JOCollHash != null)
				{
					// The category code is set on resCargo, which is also burialCargo, before
					// joint ownership is saved. The save's result becomes childFlag.
					resCargo.setResourceCatagoryCd("BU");
					childFlag = resBO.insertJointOwnerShipAtEoLUW(request, resCargo, JOCollHash, user1);
				}
			
				// oldDcBurialResourcesCargo is the object compareRecords received on the saved-row
				// path, and it stays a blank cargo on the insert path.
				parentFlag = parentFlag || this.burialCargo.dataChanged(oldDcBurialResourcesCargo);
						
				// This sets the LUW flag to "Y" only and never to "N". A value that is already in
				// the request stays when nothing changed.
				if(parentFlag || childFlag){ request.put("LUW_DATA_CHANGED_SW","Y"); }
				
				// The field is replaced with the collection's first row, so later calls on this
				// instance see the saved values.
				burialCargo = burialCollection.getResults(0);
				log(7, "End of method in DcBurialResourcesBO addUpdateRecord() *******");
	}catch(Exception e){
		if(getLogger().isLoggable(this,7)){
			log(7, "Exception in method in DcBurialResourcesBO addUpdateRecord"+e);
		}
			throw(e);
		}
		return burialCargo;
	}

/**
 * builds the dyna formatted rows of the burial space items before returning them to
 * the transaction manager
 */

public List setSpaceItemsDynaformatData(DcBurialSpaceItemsCollection expColl) throws Exception{
	// Turns each non-dirty space item into one pipe-delimited string of key=value pairs, for
	// example "TABACT=L|SELECTED_INDV_ID=5|dcrbmItem=...|". An empty collection gives an empty
	// list.
	log(7,"Begin of method in DcBurialResourcesBO setSpaceItemsDynaformatData() *******");	
	boolean dflag = false;
	ArrayList dynaLd = new ArrayList();
	DcBurialSpaceItemsCargo itemCargo = null;
	int len = expColl.size();
	if(len > 0){
		for (int i = 0; i < len ; i++){
			StringBuffer sbfLoad = new StringBuffer();
			itemCargo = expColl.getResults(i);
			// Dirty rows produce no string, so the list can be shorter than the collection.
			dflag = itemCargo.isDirty();
			if(!dflag){
			//indv-id
				sbfLoad.append("TABACT=L|");
				sbfLoad.append("SELECTED_INDV_ID=");
				sbfLoad.append(itemCargo.getIndvId());
				sbfLoad.append("|");

			//item code translated from dropdown
				sbfLoad.append("dcrbmItem=");
				sbfLoad.append(itemCargo.getItemCd());
				sbfLoad.append("|");

			//item value in decimal format
				sbfLoad.append("dcrbmValue=");
				// Amounts go through setCurrencyDecimal so that they appear in decimal currency
				// form, not as raw numbers.
				sbfLoad.append(setCurrencyDecimal(itemCargo.getItemValueAmt()));
				sbfLoad.append("|");
				
			//item Paid before sw
				sbfLoad.append("dcrbmPaidBeforeSw=");
				sbfLoad.append(itemCargo.getPaidBeforeSw());
				sbfLoad.append("|");
			
			//Paid Verification
				sbfLoad.append("dcrbmPaidVrfCd=");
				sbfLoad.append(itemCargo.getPaidVrfCd());
				sbfLoad.append("|");

			//item cemetery name
				sbfLoad.append("dcrbmCemeteryName=");
				sbfLoad.append(itemCargo.getCemeteryName());
				sbfLoad.append("|");

			//item paid in full sw
				sbfLoad.append("dcrbmPaidInFullSw=");
				sbfLoad.append(itemCargo.getPaidInFullSw());
				sbfLoad.append("|");
			
			//amount paid
				sbfLoad.append("notPaidFull=");
				// The paid amount is written under the key notPaidFull.
				sbfLoad.append(setCurrencyDecimal(itemCargo.getPaidAmt()));
				sbfLoad.append("|");

			//Designated switch
				sbfLoad.append("dcrbmDesignatedSw=");
				sbfLoad.append(itemCargo.getDesignatedSw());
				sbfLoad.append("|");

			//Designated for
				sbfLoad.append("dcrbmDesignatedForCd=");
				sbfLoad.append(itemCargo.getDesignatedFor());
				sbfLoad.append("|");

			//Occupied switch
				sbfLoad.append("dcrbmOccupiedSw=");
				sbfLoad.append(itemCargo.getOccupiedSw());
				sbfLoad.append("|");
				
			//sequence number	
				sbfLoad.append("SEQUENCE_NUM=");
				sbfLoad.append(itemCargo.getSequenceNum());
				sbfLoad.append("|");
				
			//Item Sequence			
				sbfLoad.append("ITEM_SEQ=");
				sbfLoad.append(itemCargo.getItemSeq());
				sbfLoad.append("|");

			//Hist Nav Ind
				sbfLoad.append("HIS_NAV_IND=");
				sbfLoad.append(itemCargo.getHistNavInd());
				sbfLoad.append("|");
			
			//History Sequence			
				sbfLoad.append("HISTORY_SEQ=");
				sbfLoad.append(itemCargo.getHistorySeq());
				sbfLoad.append("|");

			//create user id for history
				sbfLoad.append("createUserId=" + itemCargo.getCreateUserId() + "|");
				
				//created date for history
				sbfLoad.append("createDt=" + itemCargo.getCreateDt() + "|");
				
				//update user id for history
				sbfLoad.append("updateUserId=" + itemCargo.getUpdateUserId() + "|");
				
				//updated date for history
				sbfLoad.append("updateDt=" + itemCargo.getUpdateDt() + "|");
				
				// Audit values are joined with string concatenation, so a null user or date shows
				// up as the text "null".
				dynaLd.add(sbfLoad.toString());
			}
		}
	}//end of if(len > 0)
	log(7,"End of method in DcBurialResourcesBO setSpaceItemsDynaformatData() *******");	
	return dynaLd;
}


/**
 * standard constructor
 * @modifies  instance of burialSpaceItemCargo attribute
 */
public DcBurialResourcesBO(DcBurialSpaceItemsCargo burialSpaceItemCargo, List aJointOwnerArray, String aUser) throws Exception{
	
		// Sets only the space item cargo, user and joint owner list. burialCargo and
		// resourceCollection stay null, so addUpdateRecord and makeOtherUpdates cannot run on an
		// instance built this way.
		this.burialSpaceItemCargo = burialSpaceItemCargo;
		this.user = aUser;
		jointOwnerArray = aJointOwnerArray;
}

/**
 * Compares a clone of newCargo with the stored row found by primary key. Any field change or
 * effective date change gives true. The row must exist, because cargoArray[0] is read without a
 * check.
 */
public boolean dataUpdated(DcBurialResourcesCargo newCargo) throws Exception{
	log(7,"Begin of method in DcBurialResourcesBO dataUpdated() *******");	
	DcBurialResourcesCollection collection = new DcBurialResourcesCollection();
	DcBurialResourcesCargo cargo = (DcBurialResourcesCargo) newCargo.clone();
	collection.setCargo(cargo);
	DcBurialResourcesCargo [] cargoArray = (DcBurialResourcesCargo []) collection.select(FIND_BY_PRIMARYKEY);
	boolean updated = cargo.dataChanged(cargoArray[0]);
	DcCommonBO commonBo = new DcCommonBO();
	boolean beginDateChanged = commonBo.beginDateChanged(newCargo.getEffBeginDt(),cargoArray[0].getEffBeginDt());
	boolean endDateChanged = commonBo.endDateChanged(newCargo.getEffEndDt(),cargoArray[0].getEffEndDt());
	log(7,"End of method in DcBurialResourcesBO dataUpdated() *******");
	// For example, identical fields with a different end date still return true, through
	// endDateChanged.
	if(!updated && !beginDateChanged && !endDateChanged)
	{	
		log(7,"PRA Updated.after checking eff date............false");
		return false;
	}
	else
	{
		log(7,"PRA Updated.after checking eff date............true");
		return true;
	}
}

/**
 * For joint owner rows only dataChanged decides the result. Effective dates get no separate check,
 * and the stored row must exist.
 */
public boolean dataUpdated(DcJointOwnershipCargo newCargo) throws Exception
{
	DcJointOwnershipCollection collection = new DcJointOwnershipCollection();
	log(7,"Begin of method in DcBurialResourcesBO dataUpdated() *******");	
	collection.setCargo(newCargo);
	DcJointOwnershipCargo [] cargoArray = (DcJointOwnershipCargo []) collection.select(FIND_BY_PRIMARYKEY);
	boolean updated = newCargo.dataChanged(cargoArray[0]);
	log(7,"End of method in DcBurialResourcesBO dataUpdated(DcJointOwnershipCargo) *******");
	return updated;
}

/**
 * Saves the burial cargo found in objectToStore and its joint owner rows. It then runs
 * makeOtherUpdates and sets LUW_DATA_CHANGED_SW when anything changed, and returns the same
 * request map.
 */
public Map processEndLuw(Map request,Map objectToStore,String user,List jointOwnerArray,User userInfo) throws Exception{
	log(7, "Begin of method in DcBurialResourcesBO processEndLuw() *******");
	DcBurialResourcesCargo burialresourcesCargo = new DcBurialResourcesCargo();
	DcBurialResourcesCollection burialresourceColl =new DcBurialResourcesCollection();
	Boolean edit1 = (Boolean)request.get("EDIT_FLAG");
	ArrayList messageCode = null;
	ArrayList placesList = null;
	Long caseNum = (Long)request.get("CASE_NUMBER");
	DcCommonBO commonBo = new DcCommonBO();
	DcBurialResourcesCargo oldDcBurialResourcesCargo = new DcBurialResourcesCargo();
	DcBurialResourcesCollection coll = new DcBurialResourcesCollection();
		try{
			// With a null objectToStore the blank cargo created above is validated and saved
			// instead.
			if(objectToStore != null) { burialresourcesCargo = (DcBurialResourcesCargo)objectToStore.get(this.BURIALRESOURCE_CARGO) ; }
			burialresourcesCargo.setUpdateUserId(user);
			burialresourcesCargo.setUpdateDt(currentDt);
			burialresourcesCargo.setTimelySw(commonBO.getTimelySwitch(burialresourcesCargo.getReportDt(),burialresourcesCargo.getDiscoveryDt()));
			//Perform Mandatory Fileds validations
			mandatoryFieldsValidationForDetails(burialresourcesCargo);
			
			//if the resource is set to jointly owned, then individual should have atleast one record under joint ownership.
			if(burialresourcesCargo.getJointlyOwnedSw() != (char) 0
					&& burialresourcesCargo.getJointlyOwnedSw() =='Y'){
				
				// A jointly owned resource with no joint owner list fails with message code
				// "20632" and an empty places list.
				if(jointOwnerArray == null )
				{
					messageCode = new ArrayList();
					placesList = new ArrayList();
					messageCode.add("20632");
					throw new GenericValidationException(messageCode,placesList);
				}
			}
			
			burialresourceColl.setCargo(burialresourcesCargo);
			// These request values select the path: edit mode updates, a plain view with no date
			// range and no view-all inserts, and any other combination writes no burial row.
			Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
			Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
			Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");

			boolean updated = false;
			boolean flag = false;
			boolean joFlag = false;
			if(edit1 !=null && edit1.booleanValue() == true)
			{ 
				updated = commonBo.compareRecords(burialresourcesCargo, oldDcBurialResourcesCargo, coll,false);
				if(updated)
				{
					request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", burialresourcesCargo);
					DcCommonBO.updateCaseDataChange(request,burialresourcesCargo.getEffBeginDt(), burialresourcesCargo.getEffEndDt(), burialresourcesCargo.getReportDt(), user);
					flag = true;
				}
				// In edit mode the row is updated even when compareRecords finds no change. Only
				// the case data change and flag depend on the comparison.
				burialresourceColl.update(burialresourceColl);
			}
			else if(fromDate==null && toDate==null && (voidSw== null || !voidSw.booleanValue() ))
			{ 
				burialresourceColl.setCargo(burialresourcesCargo);// newly inserted
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", burialresourcesCargo);
				DcCommonBO.updateCaseDataChange(request,burialresourcesCargo.getEffBeginDt(), burialresourcesCargo.getEffEndDt(), burialresourcesCargo.getReportDt(), user);
				
				burialresourceColl.update(burialresourceColl);
				flag = true;
			}

			// The cargo is read back from the collection so that the joint owner rows below copy
			// its values as they stand after the write.
			burialresourcesCargo = burialresourceColl.getCargo();

			DcJointOwnershipCollection jointOwnerCollection = new DcJointOwnershipCollection();
			// This reads the jointOwnerArray parameter, which hides the field of the same name.
			if(jointOwnerArray != null && jointOwnerArray.size()>=1)
			{
				int k=jointOwnerArray.size();
				for(int i=0;i<k;i++)
				{
					DcJointOwnershipCargo jointOwnerRow = (DcJointOwnershipCargo)jointOwnerArray.get(i);
					// Each joint owner row takes the resource's dates, keys, user and timely
					// switch, so it stays aligned with the burial row.
					jointOwnerRow.setEffBeginDt(burialresourcesCargo.getEffBeginDt());
					jointOwnerRow.setEffEndDt(burialresourcesCargo.getEffEndDt());
					jointOwnerRow.setReportDt(burialresourcesCargo.getReportDt());
					jointOwnerRow.setDiscoveryDt(burialresourcesCargo.getDiscoveryDt());
					jointOwnerRow.setUpdateUserId(user);
					jointOwnerRow.setUpdateDt(currentDt);
					jointOwnerRow.setTimelySw(commonBO.getTimelySwitch(burialresourcesCargo.getReportDt(),burialresourcesCargo.getDiscoveryDt()));
					jointOwnerRow.setIndvId(burialresourcesCargo.getIndvId());
					jointOwnerRow.setSequenceNum(burialresourcesCargo.getSequenceNum());
					jointOwnerRow.setResourceTypeCd("BU");
	   			
					jointOwnerCollection = new DcJointOwnershipCollection();
					
					jointOwnerCollection.setCargo(jointOwnerRow);
					// Rows marked void are deleted in every mode and count as a joint owner
					// change.
					if(jointOwnerRow.getVoidSw()=='Y') 					    {
						jointOwnerCollection.delete(jointOwnerCollection);
						joFlag = true;
					}else if(edit1 !=null && edit1.booleanValue() == true)
					{			

						// In edit mode an existing joint owner row records case data change only
						// when its stored row differs. A row with history sequence 0 always records it.
						if(jointOwnerRow.getHistorySeq()!= 0)
						{
							// In edit mode a saved joint owner row records a case data change only
							// when dataUpdated finds a difference. It is updated either way.
							if(dataUpdated(jointOwnerRow))
							{
								request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", burialresourcesCargo);
								DcCommonBO.updateCaseDataChange(request,burialresourcesCargo.getEffBeginDt(), burialresourcesCargo.getEffEndDt(), burialresourcesCargo.getReportDt(), user);
							}
							jointOwnerCollection.update(jointOwnerCollection);
							joFlag = true;
						}
						else	{				
							//Update the record with new Bo eff Begin Date and End Date.
								request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", burialresourcesCargo);
							DcCommonBO.updateCaseDataChange(request,burialresourcesCargo.getEffBeginDt(), burialresourcesCargo.getEffEndDt(), burialresourcesCargo.getReportDt(), user);
							
							jointOwnerCollection.update(jointOwnerCollection);
							joFlag = true;
						}
					}
					else { 
						// Outside edit mode each row records a case data change and is updated,
						// but joFlag stays false, so only flag decides the follow-up below.
						request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", burialresourcesCargo);
						DcCommonBO.updateCaseDataChange(request,burialresourcesCargo.getEffBeginDt(), burialresourcesCargo.getEffEndDt(), burialresourcesCargo.getReportDt(), user);
						jointOwnerCollection.update(jointOwnerCollection);	}
				}
			}

			if(edit1 !=null && edit1.booleanValue() == true)
			{
				// In edit mode any burial or joint owner change runs the UPDATE follow-up and sets
				// "Y", otherwise "N". Outside edit mode the INSERT follow-up runs only when the
				// burial row was written.
				if(flag || joFlag)
				{
				makeOtherUpdates(request,burialresourcesCargo,user,UPDATE_CHK,userInfo);
				request.put("LUW_DATA_CHANGED_SW","Y"); }
				else { request.put("LUW_DATA_CHANGED_SW","N"); }
			}
			else if(flag){
				makeOtherUpdates(request,burialresourcesCargo,user,INSERT_CHK,userInfo);
				request.put("LUW_DATA_CHANGED_SW","Y");
			}

			log(7, "End of End-LUW processing for Burial Resources ");

	}catch(Exception e){
		if(getLogger().isLoggable(this,7)){
			log(7, "Exception occured in DcBurialResourcesBO processEndLuw() *******"+e);
		}
			throw e;
		}
	log(7, "Begin of method in DcBurialResourcesBO processEndLuw() *******");
	return request;
}


/**
 * Runs the profile update that matches the action, then checkResourceSwitch for the individual of
 * the burialCargo field, not of the cargo parameter. That field must therefore be set.
 */
public void makeOtherUpdates(Map request,DcBurialResourcesCargo burialresourceCargo,String user,String Action,User userInfo)throws Exception{

	try{
			
		String parentPageId = (String) request.get("PARENT_PAGE_ID");
		if (Action.equals(INSERT_CHK)) {
			DcProfileUpdateBO.updateProfileForAdd(burialresourceCargo.getIndvId(), (Long)request.get("CASE_NUMBER"), parentPageId);
		}else{
			if (Action.equals(DELETE_CHK)) {
					// A delete refreshes the profile using the individual list held in the request
					// under Individual_List.
					DcProfileUpdateBO.updateProfileForDelete((VDcCaseIndvDetailsCollection)request.get("Individual_List"), 
							burialresourceCargo.getIndvId(), (Long)request.get("CASE_NUMBER"), (String) request.get("PARENT_PAGE_ID"));
						}
					}

			long indvId = this.burialCargo.getIndvId();
			DcResourcesBO dcr = new DcResourcesBO();
			dcr.checkResourceSwitch(request, indvId);
			// The UPDATE action only writes a log line here.
			if(Action.equals(UPDATE_CHK))
			{
				log(7, "Calling Alert..................");
			}
		}catch(Exception e){
			if(getLogger().isLoggable(this,7)){
				log(7, "Exception occured in DcBurialResourcesBO makeOtherUpdates() *******"+e);
			}
				throw e;
			}		
		return;
	}

/**
 * given an array of indvids and a particular indv who's to be removed from the array
 * this method will result in a new individual list without the indv
 * @effects   returns the new individual list
 */
public VDcCaseIndvDetailsCollection setSecondIndvList(VDcCaseIndvDetailsCollection caseIndvColl,long indvId)throws Exception{
	// Returns the case individuals without indvId. For example, ids 1, 2, 3 with indvId 2 give 1,
	// 3. One or zero individuals give an empty list.
	log(7, "Begin of method in DcBurialResourcesBO setSecondIndvList ");	
	VDcCaseIndvDetailsCollection secondIndvList = new VDcCaseIndvDetailsCollection();
	int size = caseIndvColl.size();
	// The array has one slot fewer than the input, which fits only when indvId occurs exactly
	// once. When it is missing, the last copy runs past the end and throws
	// ArrayIndexOutOfBoundsException.
	VDcCaseIndvDetailsCargo[] caseIndvCargos = new VDcCaseIndvDetailsCargo[size > 0 ? size-1 : 0];
	VDcCaseIndvDetailsCargo tempCaseIndv = null;
	try{
		if (size > 1){ 
			int ct = 0;
			for (int i = 0; i < size ; i++){
				tempCaseIndv = (VDcCaseIndvDetailsCargo)caseIndvColl.get(i);
				if (tempCaseIndv.getT1IndvId() == indvId){
					caseIndvColl.getResults(i);
				} else {
					caseIndvCargos[ct++] = caseIndvColl.getResults(i);	
				}	
			}
		}
		secondIndvList.setResults(caseIndvCargos);
		return secondIndvList;	
	}catch(Exception e){
		if(getLogger().isLoggable(this,7)){
			log(7, "Exception in method in DcBurialResourcesBO setSecondIndvList "+e);
		}
			throw e;
		}
	}

/**
 * getter method for the edit flag
 * @effects   returns instance of edit
 */
public Boolean getEdit() throws Exception{
	return this.edit;
}

/**
 * getter method for the caseIndvCollection
 * @effects   returns instance of caseIndvCollection
 */
public VDcCaseIndvDetailsCollection getIndividualList() throws Exception{
	return this.caseIndvCollection; 
}

/**
 * Returns the first address book row found by the company finder, or null. The search cargo is new
 * and blank, and the burial cargo only decides whether a search runs.
 */
public DcAddressBookCargo findProviderInfo(DcBurialResourcesCargo dcBurialResourcesCargo) throws Exception{
	DcAddressBookCargo retDcAddressBookCargo = null;
	try {
		if(dcBurialResourcesCargo != null )
		{
			DcAddressBookCollection dcAddressColl = new DcAddressBookCollection();
			DcAddressBookCargo dcAddressBookCargo = new DcAddressBookCargo(); 
			dcAddressColl.setCargo(dcAddressBookCargo);
			DcAddressBookCargo[] retDcAddressBookCargoArray = (DcAddressBookCargo[])dcAddressColl.select(DcBurialResourcesBO.FIND_BY_COMPANYID);
			
			if(retDcAddressBookCargoArray != null && retDcAddressBookCargoArray.length>0)
			{
				retDcAddressBookCargo = retDcAddressBookCargoArray[0];
			}				
		} else {
			retDcAddressBookCargo = null;
		}
		return retDcAddressBookCargo;
		}catch(Exception e)
		{
			if(getLogger().isLoggable(this,7)){
				log(7, "Exception in method in DcBurialResourcesBO findProviderInfo "+e);
			}
				throw e;
			}
		}

/**
 * Finds the burial rows before the given effective begin date. When the search comes back empty it
 * throws a validation error with code "20503".
 */
public DcBurialResourcesCargo[] getPreviousRecord(Long indivID, Long seqNum, String effBegDt,
		Timestamp fromDate,Boolean voidSw) throws Exception {
	log(7, "beginning of method in DcBurialResourcesBO getPreviousRecord");
	// Timestamp.valueOf needs the JDBC timestamp text form, year-month-day hours:minutes:seconds,
	// and throws IllegalArgumentException for any other format.
	Timestamp effBeg = Timestamp.valueOf(effBegDt);
	this.resourceResultsCollection = new DcBurialResourcesCollection();
	this.resourceResultsCollection.clear();
	DcBurialResourcesCargo[] burialResArray = null;
	try{
		ArrayList effDates = new ArrayList();
		effDates.add(indivID);
		effDates.add(seqNum);
		effDates.add(effBeg);
		effDates.add(voidSw);		
		Object methodArgs[] = new Object[]{effDates};
			
		// Without a from date the argument list has four elements. With one, the from date is
		// added as the fifth and the date-bounded finder runs.
		if(fromDate == null){
			burialResArray = (DcBurialResourcesCargo[])this.resourceResultsCollection.select(FIND_BY_PREVIOUSRECORD,methodArgs);
		} else {
			effDates.add(fromDate);
			burialResArray = (DcBurialResourcesCargo[])this.resourceResultsCollection.select(FIND_BY_PREVIOUSDATE,methodArgs);
		}
		// The validation error thrown here passes through the catch below, which logs it and
		// rethrows it unchanged.
		if(burialResArray == null || burialResArray.length < 1)
		{
			ArrayList errorList= new ArrayList();
			ArrayList tempPlaces = new ArrayList();
			errorList.add("20503");
			throw new GenericValidationException(errorList,tempPlaces);			
		}
		return burialResArray;			
	}catch(Exception e){
		if(getLogger().isLoggable(this,7)){
			log(7, "Exception in method in DcBurialResourcesBO getPreviousRecord"+e);
	    	}
			throw e;
		}
	}

/**
 * Uses the same argument list and finder choice as getPreviousRecord, but for space items. It
 * returns their formatted strings, or an empty list when the select gives null.
 */
public List getPreviousSpaceRecord(Long indivID, Long seqNum, String effBegDt,
		Timestamp fromDate,Boolean voidSw) throws Exception {
	log(7, "beginning of method in DcBurialResourcesBO getPreviousSpaceRecord");
	Timestamp effBeg = Timestamp.valueOf(effBegDt);
	DcBurialSpaceItemsCollection spaceCollection = new DcBurialSpaceItemsCollection();
	spaceCollection.clear();
	DcBurialSpaceItemsCargo[] resourceCargos =null;
	List spaceArray = new ArrayList();
	try{
		ArrayList effDates = new ArrayList();
		effDates.add(indivID);
		effDates.add(seqNum);
		effDates.add(effBeg);
		effDates.add(voidSw);		
		Object methodArgs[] = new Object[]{effDates};
			
		if(fromDate == null){
			resourceCargos = (DcBurialSpaceItemsCargo[])spaceCollection.select(FIND_BY_PREVIOUSRECORD,methodArgs);
		} else {
			effDates.add(fromDate);
			resourceCargos = (DcBurialSpaceItemsCargo[])spaceCollection.select(FIND_BY_PREVIOUSDATE,methodArgs);
		}
		if(resourceCargos != null ){
			spaceCollection.setResults(resourceCargos);
			spaceArray = setSpaceItemsDynaformatData(spaceCollection);
		}
		log(7, "end of method in DcBurialResourcesBO getPreviousSpaceRecord");
		return spaceArray;
	
	}catch(Exception e){
		if(getLogger().isLoggable(this,7)){
			log(7, "Exception in method in DcBurialResourcesBO getPreviousSpaceRecord"+e);
		}
	throw e;
	}
}

/**
 * Uses the same search as getPreviousSpaceRecord but returns the last row found, or null when none
 * is found.
 */
public DcBurialSpaceItemsCargo getPreviousSpaRecord(Long indivID, Long seqNum, String effBegDt,
		Timestamp fromDate,Boolean voidSw) throws Exception {
	log(7, "beginning of method in DcBurialResourcesBO getPreviousSpaceRecord");
	Timestamp effBeg = Timestamp.valueOf(effBegDt);
	DcBurialSpaceItemsCollection spaceCollection = new DcBurialSpaceItemsCollection();
	spaceCollection.clear();
	DcBurialSpaceItemsCargo[] resourceCargos =null;
	DcBurialSpaceItemsCargo spaceCargo=null;
	try{
		ArrayList effDates = new ArrayList();
		effDates.add(indivID);
		effDates.add(seqNum);
		effDates.add(effBeg);
		effDates.add(voidSw);		
		Object methodArgs[] = new Object[]{effDates};
			
		if(fromDate == null){
			resourceCargos = (DcBurialSpaceItemsCargo[])spaceCollection.select(FIND_BY_PREVIOUSRECORD,methodArgs);
		} else {
			effDates.add(fromDate);
			resourceCargos = (DcBurialSpaceItemsCargo[])spaceCollection.select(FIND_BY_PREVIOUSDATE,methodArgs);
		}
		if(resourceCargos != null && resourceCargos.length > 0){
				spaceCargo = resourceCargos[resourceCargos.length-1];
		}
		log(7, "end of method in DcBurialResourcesBO getPreviousSpaceRecord");
		return spaceCargo;
	
	}catch(Exception e){
		if(getLogger().isLoggable(this,7)){
			log(7, "Exception in method in DcBurialResourcesBO getPreviousSpaceRecord"+e);
		}
	throw e;
	}
}

/**
 * Uses the same search shape as getPreviousSpaRecord but with the next-record finders, and returns
 * the first row found, or null.
 */
public DcBurialSpaceItemsCargo getNextSpaRecord(Long indivID, Long seqNum, String effBegDt,
		Timestamp toDate, Boolean voidSw) throws Exception {	
		
		log(7, "beginning of method in DcBurialResourcesBO getNextSpaceRecord(");
	
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcBurialSpaceItemsCollection burialSpaceItemCollection1 = new DcBurialSpaceItemsCollection();
		burialSpaceItemCollection1.clear();
		DcBurialSpaceItemsCargo[] resourceCargos = null;
		DcBurialSpaceItemsCargo spaceCargo=null;
	
		try{
	
				ArrayList effDates = new ArrayList();
				effDates.add(indivID);
				effDates.add(seqNum);
				effDates.add(effBeg);
				effDates.add(voidSw); 
	
				Object methodArgs[] = new Object[]{effDates};		
	
				if(toDate == null){
					resourceCargos = (DcBurialSpaceItemsCargo[])burialSpaceItemCollection1.select(FIND_BY_NEXTRECORD,methodArgs);
	      		}
	      		else {
	      			effDates.add(toDate);
	      			resourceCargos = (DcBurialSpaceItemsCargo[])burialSpaceItemCollection1.select(FIND_BY_NEXTDATE,methodArgs);
	      		}
	      		if(resourceCargos != null )
	      		{
	      			burialSpaceItemCollection1.setResults(resourceCargos);
	      			setSpaceItemsDynaformatData(burialSpaceItemCollection1);
	      		}

		    if(resourceCargos != null && resourceCargos.length > 0){
				 spaceCargo = resourceCargos[0]; 				
		    }
		    log(7, "end of method in DcBurialResourcesBO getNextSpaceRecord(");
		    	return spaceCargo;	
	        }
		 catch(Exception e){
		     if(getLogger().isLoggable(this,7)){
						log(7, "Exception in method in DcBurialResourcesBO getNextSpaceRecord("+e);
				}
		    	throw e;
   		}
 }

 /**
  * Returns the formatted strings of the next space item rows. When the select gives null the list
  * is empty.
  */
 public List getNextSpaceRecord(Long indivID, Long seqNum, String effBegDt,
			Timestamp toDate, Boolean voidSw) throws Exception {	
			
			log(7, "beginning of method in DcBurialResourcesBO getNextSpaceRecord(");
		
			Timestamp effBeg = Timestamp.valueOf(effBegDt);
			DcBurialSpaceItemsCollection burialSpaceItemCollection1 = new DcBurialSpaceItemsCollection();
			burialSpaceItemCollection1.clear();
			DcBurialSpaceItemsCargo[] resourceCargos = null;
			List spaceArray = new ArrayList();
			try{
		
					ArrayList effDates = new ArrayList();
					effDates.add(indivID);
					effDates.add(seqNum);
					effDates.add(effBeg);
					effDates.add(voidSw); 
		
					Object methodArgs[] = new Object[]{effDates};		
		
					if(toDate == null){
						resourceCargos = (DcBurialSpaceItemsCargo[])burialSpaceItemCollection1.select(FIND_BY_NEXTRECORD,methodArgs);
		      		}
		      		else {
		      			effDates.add(toDate);
		      			resourceCargos = (DcBurialSpaceItemsCargo[])burialSpaceItemCollection1.select(FIND_BY_NEXTDATE,methodArgs);
		      		}
		      		if(resourceCargos != null )
		      		{
		      			burialSpaceItemCollection1.setResults(resourceCargos);
		      			spaceArray = setSpaceItemsDynaformatData(burialSpaceItemCollection1);
		      		}

			    log(7, "end of method in DcBurialResourcesBO getNextSpaceRecord(");
			    	return spaceArray;	
		        }
			 catch(Exception e){
			     if(getLogger().isLoggable(this,7)){
							log(7, "Exception in method in DcBurialResourcesBO getNextSpaceRecord("+e);
					}
			    	throw e;
	   		}
	 }

/**
 * Finds the burial rows after the given effective begin date. When the search comes back empty it
 * throws a validation error with code "20504".
 */
public DcBurialResourcesCargo[] getNextRecord(Long indivID, Long seqNum, String effBegDt,
			Timestamp fromDate, Timestamp toDate,Boolean voidSw) throws Exception {
		log(7, "beginning of method in DcBurialResourcesBO getNextRecord(");
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		this.resourceResultsCollection = new DcBurialResourcesCollection();
		this.resourceResultsCollection.clear();
		DcBurialResourcesCargo[] burialResArray = null;
		try{
			ArrayList effDates = new ArrayList();
			effDates.add(indivID);
			effDates.add(seqNum);
			effDates.add(effBeg);
			effDates.add(voidSw);		
			Object methodArgs[] = new Object[]{effDates};
			if(toDate == null){
				burialResArray = (DcBurialResourcesCargo[])this.resourceResultsCollection.select(FIND_BY_NEXTRECORD,methodArgs);
			}
			else {
				// With a to date the list becomes indv, seq, begin date, void switch, from date,
				// to date. The from date is added even when it is null, so the to date stays
				// sixth.
				effDates.add(fromDate);
				effDates.add(toDate);
				burialResArray = (DcBurialResourcesCargo[])this.resourceResultsCollection.select(FIND_BY_NEXTDATE,methodArgs);
			}
			if(burialResArray == null || burialResArray.length < 1)
			{
			ArrayList errorList= new ArrayList();
			ArrayList tempPlaces = new ArrayList();
			errorList.add("20504");
			throw new GenericValidationException(errorList,tempPlaces);			
			}
			return burialResArray;
		}catch(Exception e){
			if(getLogger().isLoggable(this,7)){
				log(7, "Exception in method in DcBurialResourcesBO getNextRecord("+e);
			}
			throw e;
		}
	}		


/**
 * Returns the burial resource details together with its joint ownership, override,
 * transfer and unearned income records
 */
public Map preProcessDetails(DcBurialResourcesCargo burialResourcesCargo) throws Exception
{
	// Collects the joint owner, override, transfer and unearned income rows of a burial resource
	// by individual and sequence, and returns them in one map together with their formatted table
	// strings.
	log(7, "beginning of method in DcBurialResourcesBO  preProcessDetails overloaded");
	DcResourcesBO resBO = new DcResourcesBO();
	try
	{
		DcTransferedResourcesCargo dcTransferedResourcesCargo = new DcTransferedResourcesCargo();
		DcTransferedResourcesCollection transferColl = new DcTransferedResourcesCollection();
		DcTransferedResourcesCargo[] dcTransferedResourcesCargoResults = null;
		DcTransferedResourcesCargo dcTransferedResourcesResultCargo = null;

		DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
		DcJointOwnershipCargo jointOwnerCargo	= new DcJointOwnershipCargo();
		
		DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
		DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
		DcUnearnedIncomeCargo[] dcUnearnedIncomeCargoResults = null;
		DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;
		
		jointOwnerCargo.setIndvId(burialResourcesCargo.getIndvId());
		jointOwnerCargo.setSequenceNum(burialResourcesCargo.getSequenceNum());
		jointOwnerColl.setCargo(jointOwnerCargo);
		DcJointOwnershipCargo[] jointOwnerCargos = (DcJointOwnershipCargo[])jointOwnerColl.select("findByPartialPrimaryKey") ;	
		jointOwnerArray = new ArrayList();
		// The results are read without a null check, so the select must return an array. The found
		// rows also replace the jointOwnerArray field.
		int cargoLen = jointOwnerCargos.length;
		for(int i= 0;i<cargoLen;i++)
		{
			jointOwnerArray.add(jointOwnerCargos[i]);
		}
		
		DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection() ;
		jodynaColl.setResults(jointOwnerCargos);
		
		List joArray = new ArrayList();
		// Formatting runs even with no rows. The history overloads instead put null when nothing
		// is found.
		joArray = resBO.setDynaformatData(burialResourcesCargo,jodynaColl);
		
		
		
		
		DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection();
		DcOverrideResourcesCargo overrideResCargo =  new DcOverrideResourcesCargo();
		overrideResCargo.setIndvId(burialResourcesCargo.getIndvId());
		overrideResCargo.setSequenceNum(burialResourcesCargo.getSequenceNum());
		overrideResColl.setCargo(overrideResCargo);
		DcOverrideResourcesCargo[] overrideResourcesCargos = (DcOverrideResourcesCargo[])overrideResColl.select("findByPartialPrimaryKey") ;
		ArrayList overrideResArray = new ArrayList();
		for(int i=0;i<overrideResourcesCargos.length;i++)
		{
			overrideResArray.add(overrideResourcesCargos[i]);
		}
		
		DcOverrideResourcesCollection ovdynaColl = new DcOverrideResourcesCollection() ;
		ovdynaColl.setResults(overrideResourcesCargos);
		List ovArray = new ArrayList();
		ovArray = resBO.setOverrideDynaformatData(burialResourcesCargo,ovdynaColl);
		
		
		
		String resourceTypeCd = "BU";
		dcTransferedResourcesCargo.setIndvId(burialResourcesCargo.getIndvId());
		dcTransferedResourcesCargo.setResourceCatagoryCd(resourceTypeCd);
		dcTransferedResourcesCargo.setResourceSeqNum(burialResourcesCargo.getSequenceNum());
		transferColl.setCargo(dcTransferedResourcesCargo);
		// The transfer search uses the category "BU" and the resource sequence, and only the first
		// match is kept.
		dcTransferedResourcesCargoResults = (DcTransferedResourcesCargo[])transferColl.select(DcBurialResourcesBO.FIND_BY_RESOURCE_INDVID);
		if(dcTransferedResourcesCargoResults.length > 0 )
		{
			dcTransferedResourcesResultCargo = dcTransferedResourcesCargoResults[0];
		}
		
		
		
		
		// An individual id of zero skips the income lookup, which leaves INCOME_CARGO null and
		// both payment and expense lists empty.
		if(burialResourcesCargo.getIndvId() != 0)
		 {
		dcUnearnedIncomeCargo.setIndvId(burialResourcesCargo.getIndvId());
		dcUnearnedIncomeCargo.setResourceTypeCd("BU");
		dcUnearnedIncomeCargo.setResourceSeqNum(burialResourcesCargo.getSequenceNum());
		incomeColl.setCargo(dcUnearnedIncomeCargo);
		dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[])incomeColl.select(DcBurialResourcesBO.FIND_BY_RESOURCE_INDVID);
		if(dcUnearnedIncomeCargoResults.length > 0 )
		{
			dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
		}
		 }
		
		
		
	
		
		DcUnearnedPayExpensesCargo[] payExpCargos = null;
		List paymentArray = new ArrayList();
		DcUnearnedPayExpensesCargo[] expCargos = null;
		List expArray = new ArrayList();
		DcAddressBookCargo[] dcAddressBookCargoResults = null;
		DcAddressBookCargo dcAddressBookResultCargo = null;
		
		
		
		
		if(dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0)
		{
			// if the parent-Income exists, get the existing records from child Payment Tables
			DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();
			DcUnearnedPayExpensesCargo payExpCargo = new DcUnearnedPayExpensesCargo();
			// Payments and expenses come from the same collection type. Type code "P" or "E" on
			// the search cargo picks one of them, and both are keyed by the first income row.
			payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
			payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
			payExpCargo.setTypeCd("P");
			payExpColl.setCargo(payExpCargo);
			payExpCargos = (DcUnearnedPayExpensesCargo[])payExpColl.select("findByIndvIdSeqNum") ;
			// get the existing records from child Expenses Tables
			DcUnearnedPayExpensesCollection expColl = new DcUnearnedPayExpensesCollection();
			DcUnearnedPayExpensesCargo expCargo = new DcUnearnedPayExpensesCargo();
			expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
			expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
			expCargo.setTypeCd("E");
			expColl.setCargo(expCargo);
			
			expCargos = (DcUnearnedPayExpensesCargo[])expColl.select("findByIndvIdSeqNum");
	
			
		}

				
		
		DcUnearnedPayExpensesCollection paydynaColl = new DcUnearnedPayExpensesCollection();

		if(payExpCargos != null && payExpCargos.length > 0 )
		{
			paydynaColl.setResults(payExpCargos);
			paymentArray =  resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo,paydynaColl);
		}
		if(expCargos != null && expCargos.length > 0)
		{
			DcUnearnedPayExpensesCollection expdynaColl = new DcUnearnedPayExpensesCollection();
			expdynaColl.setResults(expCargos);
			expArray = resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo,expdynaColl);
		}
		
	
		HashMap returnObject = new HashMap();
		returnObject.put("BURIALRESOURCE_CARGO", burialResourcesCargo);
		// This overload stores the joint owner list under DCRJA_CARGO and adds TRANSFER_CARGO. The
		// history overloads use DCRJG_CARGO and leave out the transfer entry.
		returnObject.put("DCRJA_CARGO", jointOwnerArray);
		returnObject.put("DYNATABLE_OBJECT",joArray);
		returnObject.put("OVERRIDE_DYNATABLE_OBJECT",ovArray);
		returnObject.put("INCOME_CARGO", dcUnearnedIncomeResultCargo);
		returnObject.put("PAYMENT_DYNATABLE_OBJECT",paymentArray);
		returnObject.put("EXPENSES_DYNATABLE_OBJECT",expArray);
		returnObject.put("ADDRESS_CARGO",dcAddressBookResultCargo);	
		returnObject.put("TRANSFER_CARGO",dcTransferedResourcesResultCargo);
		return returnObject;

	}catch (Exception e) {
		if(getLogger().isLoggable(this,7)){
			log(7, "Exception in method in DcBurialResourcesBO preProcessDetails overloaded"+e);
		}
		throw(e);
	}
}


/**
 *Overloaded method : Returns the record (burial resource) details for History Resource
 *
 */
public Map preProcessDetails(DcBurialResourcesCargo lqResCargo, Timestamp hjoBegDt, Timestamp lmBegDt) throws Exception
{
	// Like the first overload, but the joint owner search is bounded by effective dates and the
	// overrides come from the previous-key finder. No transfer lookup is done here.
	log(7, "beginning of method in DcBurialResourcesBO  preProcessDetails overloaded");
	DcResourcesBO resBO = new DcResourcesBO();
	try
	{

		DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
		DcJointOwnershipCargo jointOwnerCargo	= new DcJointOwnershipCargo();
		
		DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
		DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
		DcUnearnedIncomeCargo[] dcUnearnedIncomeCargoResults = null;
		DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;

		if(hjoBegDt!=null)
			jointOwnerCargo.setEffBeginDt(hjoBegDt);
		// The end date is set even when lmBegDt is null, unlike preProcessHistoryDetails, which
		// sets it only when it is non-null.
		jointOwnerCargo.setEffEndDt(lmBegDt);
		jointOwnerCargo.setIndvId(lqResCargo.getIndvId());
		jointOwnerCargo.setSequenceNum(lqResCargo.getSequenceNum());
		jointOwnerColl.setCargo(jointOwnerCargo);
		DcJointOwnershipCargo[] jointOwnerCargos = (DcJointOwnershipCargo[])jointOwnerColl.select("findByPartialPrimaryKey") ;	
		jointOwnerArray = new ArrayList();
		int cargoLen = jointOwnerCargos.length;
		for(int i= 0;i<cargoLen;i++)
		{
			jointOwnerArray.add(jointOwnerCargos[i]);
		}
		
		List joArray = new ArrayList();
		// With no joint owner or override rows the table entry becomes null rather than an empty
		// list.
		if(jointOwnerCargos.length>0){
			DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection() ;
			jodynaColl.setResults(jointOwnerCargos);
			joArray = resBO.setDynaformatData(lqResCargo,jodynaColl);
		}else
			joArray = null;
		
		
		DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection();
		DcOverrideResourcesCargo overrideResCargo =  new DcOverrideResourcesCargo();
		overrideResCargo.setIndvId(lqResCargo.getIndvId());
		overrideResCargo.setSequenceNum(lqResCargo.getSequenceNum());
		overrideResColl.setCargo(overrideResCargo);
		// Overrides come from the previous partial-key finder, which sets this overload apart from
		// preProcessHistoryDetails.
		DcOverrideResourcesCargo[] overrideResourcesCargos = (DcOverrideResourcesCargo[])overrideResColl.select("findByPreviousPartialPrimaryKey") ;
		ArrayList overrideResArray = new ArrayList();
		for(int i=0;i<overrideResourcesCargos.length;i++)
		{
			overrideResArray.add(overrideResourcesCargos[i]);
		}
		
		List ovArray = new ArrayList();
		if(overrideResourcesCargos.length>0){
			DcOverrideResourcesCollection ovdynaColl = new DcOverrideResourcesCollection() ;
			ovdynaColl.setResults(overrideResourcesCargos);
			ovArray = resBO.setOverrideDynaformatData(lqResCargo,ovdynaColl);
		}else
			ovArray = null;
			
		
		if(lqResCargo.getIndvId() != 0)
		 {
		dcUnearnedIncomeCargo.setIndvId(lqResCargo.getIndvId());
		dcUnearnedIncomeCargo.setResourceTypeCd("BU");
		dcUnearnedIncomeCargo.setResourceSeqNum(lqResCargo.getSequenceNum());
		incomeColl.setCargo(dcUnearnedIncomeCargo);
		dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[])incomeColl.select(DcBurialResourcesBO.FIND_BY_RESOURCE_INDVID);
		if(dcUnearnedIncomeCargoResults.length > 0 )
		{
			dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
		}
		 }
		DcUnearnedPayExpensesCargo[] payExpCargos = null;
		List paymentArray = new ArrayList();
		DcUnearnedPayExpensesCargo[] expCargos = null;
		List expArray = new ArrayList();
		DcAddressBookCargo[] dcAddressBookCargoResults = null;
		DcAddressBookCargo dcAddressBookResultCargo = null;
		
		if(dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0)
		{
			// if the parent-Income exists, get the existing records from child Payment Tables
			DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();
			DcUnearnedPayExpensesCargo payExpCargo = new DcUnearnedPayExpensesCargo();
			payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
			payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
			payExpCargo.setTypeCd("P");
			payExpColl.setCargo(payExpCargo);
			payExpCargos = (DcUnearnedPayExpensesCargo[])payExpColl.select("findByIndvIdSeqNum") ;
			// get the existing records from child Expenses Tables
			DcUnearnedPayExpensesCollection expColl = new DcUnearnedPayExpensesCollection();
			DcUnearnedPayExpensesCargo expCargo = new DcUnearnedPayExpensesCargo();
			expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
			expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
			expCargo.setTypeCd("E");
			expColl.setCargo(expCargo);
			expCargos = (DcUnearnedPayExpensesCargo[])expColl.select("findByIndvIdSeqNum");
			
		}

		if(payExpCargos != null && payExpCargos.length > 0 )
		{
			DcUnearnedPayExpensesCollection paydynaColl = new DcUnearnedPayExpensesCollection();
			paydynaColl.setResults(payExpCargos);
			paymentArray =  resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo,paydynaColl);
		}
		if(expCargos != null && expCargos.length > 0)
		{
			DcUnearnedPayExpensesCollection expdynaColl = new DcUnearnedPayExpensesCollection();
			expdynaColl.setResults(expCargos);
			expArray = resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo,expdynaColl);
		}
		
	
		HashMap returnObject = new HashMap();
		returnObject.put("BURIALRESOURCE_CARGO", lqResCargo);
		returnObject.put("DCRJG_CARGO", jointOwnerArray);
		returnObject.put("DYNATABLE_OBJECT",joArray);
		returnObject.put("OVERRIDE_DYNATABLE_OBJECT",ovArray);
		returnObject.put("INCOME_CARGO", dcUnearnedIncomeResultCargo);
		returnObject.put("PAYMENT_DYNATABLE_OBJECT",paymentArray);
		returnObject.put("EXPENSES_DYNATABLE_OBJECT",expArray);
		returnObject.put("ADDRESS_CARGO",dcAddressBookResultCargo);	
		return returnObject;

	}catch (Exception e) {
		if(getLogger().isLoggable(this,7)){
			log(7, "Exception in method in DcBurialResourcesBO preProcessDetails overloaded"+e);
		}
		throw(e);
	}
}
/**
 * Same map as the three-argument preProcessDetails, except that the end date bound is added only
 * when present and the overrides come from the next partial-key finder.
 */
public Map preProcessHistoryDetails(DcBurialResourcesCargo lqResCargo, Timestamp hjoBegDt, Timestamp lmBegDt) throws Exception
{
	log(7, "beginning of method in DcBurialResourcesBO  preProcessDetails overloaded");
	DcResourcesBO resBO = new DcResourcesBO();
	try
	{

		DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
		DcJointOwnershipCargo jointOwnerCargo	= new DcJointOwnershipCargo();
		
		DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
		DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
		DcUnearnedIncomeCargo[] dcUnearnedIncomeCargoResults = null;
		DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;

		if(hjoBegDt!=null)
			jointOwnerCargo.setEffBeginDt(hjoBegDt);
		if(lmBegDt!=null)
			jointOwnerCargo.setEffEndDt(lmBegDt);
		jointOwnerCargo.setIndvId(lqResCargo.getIndvId());
		jointOwnerCargo.setSequenceNum(lqResCargo.getSequenceNum());
		jointOwnerColl.setCargo(jointOwnerCargo);
		DcJointOwnershipCargo[] jointOwnerCargos = (DcJointOwnershipCargo[])jointOwnerColl.select("findByPartialPrimaryKey") ;	
		jointOwnerArray = new ArrayList();
		int cargoLen = jointOwnerCargos.length;
		for(int i= 0;i<cargoLen;i++)
		{
			jointOwnerArray.add(jointOwnerCargos[i]);
		}
		
		List joArray = new ArrayList();
		if(jointOwnerCargos.length>0){
			DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection() ;
			jodynaColl.setResults(jointOwnerCargos);
			joArray = resBO.setDynaformatData(lqResCargo,jodynaColl);
		}else
			joArray = null;
		
		
		DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection();
		DcOverrideResourcesCargo overrideResCargo =  new DcOverrideResourcesCargo();
		overrideResCargo.setIndvId(lqResCargo.getIndvId());
		overrideResCargo.setSequenceNum(lqResCargo.getSequenceNum());
		overrideResColl.setCargo(overrideResCargo);
		// The next partial-key finder is the only query that differs from the previous-key
		// overload.
		DcOverrideResourcesCargo[] overrideResourcesCargos = (DcOverrideResourcesCargo[])overrideResColl.select("findByNextPartialPrimaryKey") ;
		ArrayList overrideResArray = new ArrayList();
		for(int i=0;i<overrideResourcesCargos.length;i++)
		{
			overrideResArray.add(overrideResourcesCargos[i]);
		}
		
		List ovArray = new ArrayList();
		if(overrideResourcesCargos.length>0){
			DcOverrideResourcesCollection ovdynaColl = new DcOverrideResourcesCollection() ;
			ovdynaColl.setResults(overrideResourcesCargos);
			ovArray = resBO.setOverrideDynaformatData(lqResCargo,ovdynaColl);
		}else
			ovArray = null;
			
		
		if(lqResCargo.getIndvId() != 0)
		 {
		dcUnearnedIncomeCargo.setIndvId(lqResCargo.getIndvId());
		dcUnearnedIncomeCargo.setResourceTypeCd("BU");
		dcUnearnedIncomeCargo.setResourceSeqNum(lqResCargo.getSequenceNum());
		incomeColl.setCargo(dcUnearnedIncomeCargo);
		dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[])incomeColl.select(DcBurialResourcesBO.FIND_BY_RESOURCE_INDVID);
		if(dcUnearnedIncomeCargoResults.length > 0 )
		{
			dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
		}
		 }
		DcUnearnedPayExpensesCargo[] payExpCargos = null;
		List paymentArray = new ArrayList();
		DcUnearnedPayExpensesCargo[] expCargos = null;
		List expArray = new ArrayList();
		DcAddressBookCargo[] dcAddressBookCargoResults = null;
		DcAddressBookCargo dcAddressBookResultCargo = null;
		
		if(dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0)
		{
			// if the parent-Income exists, get the existing records from child Payment Tables
			DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();
			DcUnearnedPayExpensesCargo payExpCargo = new DcUnearnedPayExpensesCargo();
			payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
			payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
			payExpCargo.setTypeCd("P");
			payExpColl.setCargo(payExpCargo);
			payExpCargos = (DcUnearnedPayExpensesCargo[])payExpColl.select("findByIndvIdSeqNum") ;
			// get the existing records from child Expenses Tables
			DcUnearnedPayExpensesCollection expColl = new DcUnearnedPayExpensesCollection();
			DcUnearnedPayExpensesCargo expCargo = new DcUnearnedPayExpensesCargo();
			expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
			expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
			expCargo.setTypeCd("E");
			expColl.setCargo(expCargo);
			expCargos = (DcUnearnedPayExpensesCargo[])expColl.select("findByIndvIdSeqNum");
			
		}

		if(payExpCargos != null && payExpCargos.length > 0 )
		{
			DcUnearnedPayExpensesCollection paydynaColl = new DcUnearnedPayExpensesCollection();
			paydynaColl.setResults(payExpCargos);
			paymentArray =  resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo,paydynaColl);
		}
		if(expCargos != null && expCargos.length > 0)
		{
			DcUnearnedPayExpensesCollection expdynaColl = new DcUnearnedPayExpensesCollection();
			expdynaColl.setResults(expCargos);
			expArray = resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo,expdynaColl);
		}
		
	
		HashMap returnObject = new HashMap();
		returnObject.put("BURIALRESOURCE_CARGO", lqResCargo);
		returnObject.put("DCRJG_CARGO", jointOwnerArray);
		returnObject.put("DYNATABLE_OBJECT",joArray);
		returnObject.put("OVERRIDE_DYNATABLE_OBJECT",ovArray);
		returnObject.put("INCOME_CARGO", dcUnearnedIncomeResultCargo);
		returnObject.put("PAYMENT_DYNATABLE_OBJECT",paymentArray);
		returnObject.put("EXPENSES_DYNATABLE_OBJECT",expArray);
		returnObject.put("ADDRESS_CARGO",dcAddressBookResultCargo);	
		return returnObject;

	}catch (Exception e) {
		if(getLogger().isLoggable(this,7)){
			log(7, "Exception in method in DcBurialResourcesBO preProcessDetails overloaded"+e);
		}
		throw(e);
	}
}

/**
 * Marks the stored burial resource as transferred when overrides exist
 * and inserts the override details.
 */
public void addUpdateRecord(Map request,User userInfo, Map JOCollHash,Map OVCollHash) throws Exception
{
	// Marks the stored burial cargo as transferred when override rows exist, then hands the
	// override map to insertOverrideDetailsAtEoLUW. The burial row itself is not written here.
	Debug.println("beginning of method in DcLiveStockBO addUpdateRecord");
	String user = userInfo.getUserId();
	DcResourcesBO resBO = new DcResourcesBO();
	DcResourceCargo resCargo = null;
	// With no stored object this blank cargo gets the transferred switch, so the change reaches
	// nothing outside the method.
	DcBurialResourcesCargo burialResourcesCargo = new DcBurialResourcesCargo();
	HashMap storedObject = (HashMap) request.get("STORED_OBJECT");
	try
	{
		boolean ovExist = false;
		ovExist = resBO.checkOVSwitch(OVCollHash);
		if(storedObject != null)
		{ 
			// A stored map without this key yields null, and the transferred switch setter would
			// then throw whenever overrides exist.
			burialResourcesCargo = (DcBurialResourcesCargo) storedObject.get(this.BURIALRESOURCE_CARGO) ; 
		}
		if(ovExist)
		{
			// The cargo inside the stored map is changed in place, so later reads of STORED_OBJECT
			// see the 'Y'.
			burialResourcesCargo.setTransferredSw('Y');
		}
	if(OVCollHash != null)
	{
		Debug.println("REACHED INSIDE INSERT OF OVERRIDE DETAILS");
		// The override insert receives resCargo, which is still null at this point, together with
		// the request and the logged-in user id.
		resBO.insertOverrideDetailsAtEoLUW(request, resCargo, OVCollHash, user);
	}
	}
	catch(Exception e)
	{
		Debug.println("Exception in method in DcLiveStockBOaddUpdateRecord"+e);
		throw e;
		}
	finally
	{
		// The end message is printed whether the method finishes normally or with an exception.
		Debug.println("end of method in DcLiveStockBO addUpdateRecord");
	}
}

}
