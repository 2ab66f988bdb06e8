/*
 * Business logic for parenting-skills records of the individuals in a case. It reads records by a
 * list of individuals, by primary key, by history range or by neighbouring record. It inserts or
 * updates a record after a duplicate check, deletes one by key and checks mandatory fields. Most
 * methods follow one pattern: build a new DcParentingSkillsCollection, give it a search cargo or
 * an argument array, call select with a named finder, clear it and load the returned array as its
 * results. Most methods reassign the parentingCollection and parentingCargo fields, so one
 * instance holds state between calls.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcParentingSkillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcParentingSkillsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DcParentingSkillsBO extends AbstractSessionBase
{
	/**
	 * Reassigned by most methods; callers get this reference back, and a later call on the same
	 * instance points the field at a new collection.
	 */
	private DcParentingSkillsCollection parentingCollection = null;
	private DcParentingSkillsCargo parentingCargo = null;
	/**
	 * Set only by getIndivCollection and returned from it.
	 */
	private VDcCaseIndvDetailsCollection caseIndvCollection = null;
	/**
	 * mandatoryFieldsValidation throws error 20500 with this list as the places when the list is
	 * not empty.
	 */
	private ArrayList places = new ArrayList();
	/**
	 * Used by dataUpdated to compare begin and end dates.
	 */
	private DcCommonBO commonBO = new DcCommonBO();
	private FwCalendar calendar = FwCalendar.getInstance();
	private FwDate date    = calendar.getDate();
	/**
	 * Taken once when the object is built, so insertRecords and deleteRecords stamp every record
	 * this instance writes with that same time.
	 */
	private java.sql.Timestamp currentDate = date.getTimestamp();
	/**
	 * Error code raised when an insert finds an existing record for the same individual.
	 */
	private static final String ERR20742="20742";
	/**
	 * Finder names passed to the collection's select; they must match finders the collection
	 * knows.
	 */
	private static final String FIND_BY_PRIMARYKEY = "findByPrimaryKey";
	private static final String FIND_BY_INDIVIDUALS = "findByIndividualsInCase";
	private static final String FIND_BY_PREVIOUS_REC = "findByPreviousRecord";
	private static final String FIND_BY_NEXT_REC = "findByNextRecord";

	/**
	 * The method returns the Individual Collection
	 * @param collection, indiv
	 * @throws Exception
	 * @return collection.
	 */

	public VDcCaseIndvDetailsCollection getIndivCollection(VDcCaseIndvDetailsCollection collection, long indiv)throws Exception
	{
		// Scans the case list for the first cargo whose T1 individual id equals indiv. The result
		// holds at most one cargo, or is empty when nothing matches, and it also replaces the
		// caseIndvCollection field.
		VDcCaseIndvDetailsCargo tempCargo = null;
		int size =0;

		log(7, "***** Begin process of getIndivCollection() from DcParentingSkillsBO *****");

		size = collection.size();
		caseIndvCollection = new VDcCaseIndvDetailsCollection();

		for(int i = 0;i<size;i++)
		{
			tempCargo = (VDcCaseIndvDetailsCargo) collection.get(i);
			if (indiv == tempCargo.getT1IndvId()){
				caseIndvCollection.setCargo(tempCargo);
				// Stops at the first match, so later entries with the same id are ignored.
				break;
			}
		}
		log(7, "***** End process of getIndivCollection() from DcParentingSkillsBO *****");

		return caseIndvCollection;
	}
	/**
	 * The method returns the DcParentingSkills Collection
	 * @param caseIndvCollection
	 * @throws Exception
	 * @return parentingCollection.
	 */

	public DcParentingSkillsCollection preProcessSummary(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
	{
		int size = 0;
		DcParentingSkillsCargo cargoArray[] = null;

		log(7, "***** Begin process of preProcessSummary() from DcParentingSkillsBO *****");

		parentingCollection = new DcParentingSkillsCollection();
	
		size = caseIndvCollection.size();
		// Boxes each T1 individual id into a Long array; the whole array is the single finder
		// argument. An empty case list still sends a zero-length array.
		Long[] caseIndvArray = new Long[size];
		for(int i = 0;i<size;i++)
		{
			caseIndvArray[i]=new Long(caseIndvCollection.getResults(i).getT1IndvId());
		}
		Object[] methodArgs = {caseIndvArray};

		cargoArray = (DcParentingSkillsCargo[])parentingCollection.select(FIND_BY_INDIVIDUALS, methodArgs);
		// Clearing after select leaves only the returned array in the collection, and only when
		// that array is non-empty.
		parentingCollection.clear();

		if (cargoArray != null && cargoArray.length > 0)
		{
			parentingCollection.setResults(cargoArray);
		}
		return parentingCollection;
	}

	/**
	 * The method returns the DcParentingSkills Collection
	 * @param indvID,historySeq
	 * @throws Exception
	 * @return parentingCollection.
	 */

	public DcParentingSkillsCollection processForEditDCPSA(String indvID,String historySeq) throws Exception
	{
		DcParentingSkillsCargo cargoArray[] = null;

		log(7, "***** Begin process of processForEditDCPSA() from DcParentingSkillsBO *****");

		parentingCollection = new DcParentingSkillsCollection();

		parentingCargo = new DcParentingSkillsCargo();

		parentingCargo.setIndvId(new Long(indvID));
		parentingCargo.setHistorySeq(new Long(historySeq));

		// The cargo carries the key that findByPrimaryKey reads, so select takes no extra
		// arguments here.
		parentingCollection.setCargo(parentingCargo);
		if ( parentingCollection != null )
		{
			cargoArray = (DcParentingSkillsCargo[])
			parentingCollection.select(FIND_BY_PRIMARYKEY);
			parentingCollection.clear();
		}
		if (cargoArray != null && cargoArray.length > 0)
		{
			parentingCollection.setResults(cargoArray);
		}

		return parentingCollection;
	}

	/**
	 * The method insertRecords
	 * @param parentingCargo,user
	 * @throws Exception
	 */

	public boolean insertRecords(DcParentingSkillsCargo parentingCargo,String user, Map request, boolean insertFlag) throws Exception
	{
		String indvId=null;
		String indvName = "Individual # ";
		try{
			log(7, "***** Begin process of insertUpdateRecords() from DcParentingSkillsBO *****");
			parentingCollection = new DcParentingSkillsCollection();
			parentingCargo.setUpdateUserId(user);
			// The timely switch is derived from the report date and discovery date through
			// DcCommonBO.getTimelySwitch.
			parentingCargo.setTimelySw(DcCommonBO.getTimelySwitch(parentingCargo.getReportDt(), parentingCargo.getDiscoveryDt()));
			parentingCargo.setUpdateDt(currentDate);
			// Finds existing rows for this individual. For example, with insertFlag true and one
			// existing row, size is 1 and the insert is refused. With insertFlag false, the same
			// row count falls through to update.
			parentingCollection = checkForDuplicateRecord(parentingCargo);
			int size = parentingCollection.getResultsSize();
			if (size > 0 && insertFlag)
			{
				ArrayList errorList = new ArrayList();
				ArrayList placesList = new ArrayList();
				errorList.add(ERR20742);
				// The place text reads "Individual # " followed by the id, e.g. "Individual #
				// 1234".
				indvId=indvName+String.valueOf(parentingCargo.getIndvId());
				placesList.add(indvId);
				throw new GenericValidationException( errorList, placesList);
			}
			else
			{
				parentingCollection.setCargo(parentingCargo);
				// The same collection that held the duplicate-check results is reused, and the new
				// cargo is added before update.
				parentingCollection.update(parentingCollection);
			}
			log(7, "***** End process of insertUpdateRecords() from DcParentingSkillsBO *****");
			return true;
		}
		catch(Exception te)
		{
			log(7, "***** Exception occurred in insertRecords() from DcParentingSkillsBO *****");
			// Logs and rethrows unchanged, so callers see the original exception, including the
			// validation error.
			throw te;
		}
	}

	/**
	 * The method deleteRecords
	 * @param indvID,historySeq,user
	 * @throws Exception
	 */
	public DcParentingSkillsCollection deleteRecords(String indvID,String historySeq,String user) throws Exception
	{
		DcParentingSkillsCargo cargoArray[] = null;

		try{
			log(7, "***** Begin process of deleteRecords() from DcParentingSkillsBO *****");

			parentingCargo = new DcParentingSkillsCargo();
			parentingCollection = new DcParentingSkillsCollection();

			parentingCargo.setIndvId(new Long(indvID));
			parentingCargo.setHistorySeq(new Long(historySeq));

			parentingCollection.setCargo(parentingCargo);

			if ( parentingCollection != null )
			{
				cargoArray = (DcParentingSkillsCargo[])
				parentingCollection.select(FIND_BY_PRIMARYKEY);
				parentingCollection.clear();
			}


			if (cargoArray != null && cargoArray.length > 0)
			{
				// The stored row, not the key-only cargo, gets the audit fields, so the delete
				// sees the full record.
				cargoArray[0].setUpdateUserId(user);
				cargoArray[0].setUpdateDt(currentDate);
				parentingCollection.setCargo(cargoArray[0]);

				parentingCollection.delete(parentingCollection);
			}

			log(7, "***** End process of deleteRecords() from DcParentingSkillsBO *****");

			return parentingCollection;
		}
		catch(Exception te)
		{
			log(7, "***** Exception occurred in deleteRecords() from DcParentingSkillsBO*****");
			throw te;
		}
	}

	/**
	 * The method returns the DcParentingSkills Collection after getHistoryData
	 * @param collect,fromDt,toDt,voidsw,caseNum
	 * @throws Exception
	 * @return collection.
	 */

	public DcParentingSkillsCollection getHistoryData(VDcCaseIndvDetailsCollection collect, java.sql.Timestamp fromDt, java.sql.Timestamp toDt,
			java.lang.Boolean voidsw, java.lang.Long caseNum) throws Exception
	{
		Map request = new HashMap();
		int size = collect.size();
		long indivArray[]=new long[size];
		DcParentingSkillsCollection collection = null;
		DcParentingSkillsCargo cargoArray[] = null;
		ArrayList temp = null;

		log(7, "***** Begin process of getHistoryData() from DcParentingSkillsBO *****");

		for(int i = 0;i<size;i++)
		{
			indivArray[i]=collect.getResults(i).getT1IndvId();
		}
		// The finder gets one list holding, in this order, the long id array, the from date, the
		// to date and the void switch.
		temp = new ArrayList();
		temp.add(indivArray);
		temp.add(fromDt);
		temp.add(toDt);
		temp.add(voidsw);

		Object[] methodArgs = {temp};
		collection = new DcParentingSkillsCollection();
		// Uses a local collection, so this method leaves the parentingCollection field untouched.
		cargoArray = (DcParentingSkillsCargo[])collection.select("findByHistory", methodArgs);

		if (cargoArray != null && cargoArray.length > 0)
		{
			collection.setResults(cargoArray);
		}
		log(7, "***** End process of getHistoryData() from DcParentingSkillsBO *****");

		return collection;
	}


	/**
	 * The method returns the next record
	 * @param cargo,fromDt,toDt,voidSw
	 * @throws Exception
	 * @return parentingCollection.
	 */

	public DcParentingSkillsCollection findByNextRecord(DcParentingSkillsCargo cargo, java.sql.Timestamp fromDt, java.sql.Timestamp toDt,
			java.lang.Boolean voidSw) throws Exception
	{
		log(7, "***** Begin process of findByNextRecord() from DcParentingSkillsBO *****");
		parentingCollection = new DcParentingSkillsCollection();
		parentingCargo = new DcParentingSkillsCargo();
		DcParentingSkillsCargo cargoArray[] = null;
		ArrayList temp = new ArrayList();

		// Argument order is the reference cargo, from date, to date and void switch, all wrapped
		// as one list argument.
		temp.add(cargo);
		temp.add(fromDt);
		temp.add(toDt);
		temp.add(voidSw);

		Object[] methodArgs = {temp};
		cargoArray = (DcParentingSkillsCargo[])parentingCollection.select(
				FIND_BY_NEXT_REC, methodArgs);
		parentingCollection.clear();

		if (cargoArray != null && cargoArray.length > 0)
		{
			parentingCollection.setResults(cargoArray);
			log(7, "***** End process of findByNextRecord() from DcParentingSkillsBO *****");
			return parentingCollection;
		}
		else
		{
			ArrayList errorList = new ArrayList();
			ArrayList placesList = new ArrayList();
			errorList.add("20504");
			parentingCollection.setResults(cargoArray);
			throw new GenericValidationException( errorList, placesList);
		}
	}

	/**
	 * The method returns the previous record
	 * @param cargo,fromDt,toDt,voidSw
	 * @throws Exception
	 * @return parentingCollection.
	 */

	public DcParentingSkillsCollection findByPreviousRecord(DcParentingSkillsCargo cargo,java.sql.Timestamp fromDt, java.sql.Timestamp toDt,
			java.lang.Boolean voidSw) throws Exception
	{
		log(7, "***** Begin process of findByPreviousRecord() from DcParentingSkillsBO *****");
		parentingCollection = new DcParentingSkillsCollection();
		parentingCargo = new DcParentingSkillsCargo();
		DcParentingSkillsCargo cargoArray[] = null;
		ArrayList temp=new ArrayList();

		temp.add(cargo);
		temp.add(fromDt);
		temp.add(toDt);
		temp.add(voidSw);

		Object[] methodArgs = {temp};
		cargoArray =(DcParentingSkillsCargo[])parentingCollection.select(
				FIND_BY_PREVIOUS_REC, methodArgs);
		parentingCollection.clear();

		if (cargoArray != null && cargoArray.length > 0)
		{
			parentingCollection.setResults(cargoArray);
			log(7, "***** End process of findByPreviousRecord() from DcParentingSkillsBO *****");
			return parentingCollection;
		}
		else
		{
			ArrayList errorList = new ArrayList();
			ArrayList placesList = new ArrayList();
			errorList.add("20503");
			parentingCollection.setResults(cargoArray);
			throw new GenericValidationException( errorList, placesList);
		}
	}

	/**
	 * This method performs mandatory field checks on DcParentingSkillsCargo cargo.
	 * If mandatory checks fail, throws GenericValidationException
	 * @param a parentingSkillsCargo
	 * @exception Generic Validation Exception
	 */
	public void mandatoryFieldsValidation(DcParentingSkillsCargo parentingSkillsCargo) throws Exception
	{
		log(7, "***** Begin process of mandatoryFieldsValidation() from DcParentingSkillsBO *****");

		long[] longFields =new long[1];
		String[] longStrings =new String[1];
		char[] charFields = new char[1];
		String[] charStrings = new String[1];
		Object[] objectFields = new Object[1];
		String[] objectStrings = new String[1];

		longFields[0] = parentingSkillsCargo.getIndvId();
		longStrings[0] = "Individual #";
		charFields[0] = parentingSkillsCargo.getReferredToParentSkillsSw();
		charStrings[0] = "Individual has been referred for parenting skills class?";
		objectFields[0] = parentingSkillsCargo.getEffBeginDt();
		objectStrings[0]="Effective Begin Date";

		// Chars, longs and objects are checked in that order, one array per type.
		DcCommonBO.checkIfFilled(charFields,charStrings);
		DcCommonBO.checkIfFilled(longFields,longStrings);
		DcCommonBO.checkIfFilled(objectFields,objectStrings);

		if(places.size() > 0)
		{
			ArrayList errorList = new ArrayList();
			errorList.add("20500");
			throw new GenericValidationException( errorList, places);
		}
		log(7, "***** End process of mandatoryFieldsValidation() from DcParentingSkillsBO *****");
	}

	/**
	 * This method retrieves the DcParentingSkills cargos for the individuals in the case.
	 * @param caseIndvCollection
	 */

	public DcParentingSkillsCargo[] getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection)throws Exception
    {
		DcParentingSkillsCargo[] cargoArray = null;
		int size=0;

		log(7, "***** Begin process of getLoopCount() from DcParentingSkillsBO *****");

		size = caseIndvCollection.size();
		Long[] caseIndvArray=new Long[size];
		for(int i = 0;i<size;i++){
				caseIndvArray[i] = new Long(caseIndvCollection.getResults(i).getT1IndvId());
		}

		Object[] methodArgs = {caseIndvArray};

		// A zero-length id array fails the length test, so no select runs and cargoArray stays
		// null.
		if(caseIndvArray != null && caseIndvArray.length>0)
		{
			parentingCollection = new DcParentingSkillsCollection();
			cargoArray = (DcParentingSkillsCargo[])parentingCollection.select(
					FIND_BY_INDIVIDUALS, methodArgs);
			parentingCollection.clear();
		}
		log(7, "***** End process of getLoopCount() from DcParentingSkillsBO *****");

		return cargoArray;
	}

	/**
	 * The method returns TRUE if any of the screen fields are changed
	 * @param newParentingCargo,oldParentingCargo
	 * @throws Exception
	 * @return boolean .
	 */

	public boolean dataUpdated(DcParentingSkillsCargo newParentingCargo, DcParentingSkillsCargo oldParentCargo) throws Exception
	{
		boolean parentFlag = false;
		DcParentingSkillsCollection newParentingCollection = new DcParentingSkillsCollection();
		DcParentingSkillsCargo oldParentingCargo = null;
		DcParentingSkillsCargo oldCargoArray[] = null;
		boolean beginDtFlag = false;
		boolean endDtFlag = false;

		log(7, "***** Begin process of dataUpdated() from DcParentingSkillsBO *****");

		// The clone is compared against the stored row, so the comparison does not run on the
		// cargo that was put into the collection.
		oldParentingCargo = (DcParentingSkillsCargo) newParentingCargo.clone();
		newParentingCollection.setCargo(newParentingCargo);
		oldCargoArray =
		(DcParentingSkillsCargo[]) newParentingCollection.select(FIND_BY_PRIMARYKEY);

		oldParentCargo = oldCargoArray[0];
		// General field comparison comes first; begin and end date changes below can only turn the
		// result to true, never back to false.
		parentFlag = oldParentingCargo.isCaseDataChanged(oldCargoArray[0]);

		beginDtFlag = commonBO.beginDateChanged(oldParentingCargo.getEffBeginDt(), oldCargoArray[0].getEffBeginDt());
		endDtFlag = commonBO.endDateChanged(oldParentingCargo.getEffEndDt(), oldCargoArray[0].getEffEndDt());

		if(beginDtFlag || endDtFlag)
			parentFlag = true;

		log(7, "***** End process of dataUpdated() from DcParentingSkillsBO *****");

		return parentFlag;
	}
	/**
	 * The method checkForDuplicateRecord
	 * @param parentingCargo
	 * @throws Exception
	 * @return parentingCollection
	 */
	private DcParentingSkillsCollection checkForDuplicateRecord(DcParentingSkillsCargo parentingCargo) throws Exception
	{
		parentingCollection = new DcParentingSkillsCollection();
		DcParentingSkillsCargo cargoArray[] = null;

		log(7, "***** Begin process of checkForDuplicateRecord() from DcParentingSkillsBO *****");

		parentingCollection.setCargo(parentingCargo);
		cargoArray = 
		(DcParentingSkillsCargo[]) parentingCollection.select("findByIndividual");
		parentingCollection.clear();

		if(cargoArray != null && cargoArray.length > 0)
		{
			parentingCollection.setResults(cargoArray);
		}
		log(7, "***** End process of checkForDuplicateRecord() from DcParentingSkillsBO *****");

		return parentingCollection;
	}

}
