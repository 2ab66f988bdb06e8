/*
 * Reads, saves and pages through real-property resource records and their joint-ownership,
 * conditional-assistance, self-employment-income and transfer rows, and loads verification filter
 * values from a reference table. Each data access follows one pattern: fill a criteria cargo, hand
 * it to a collection, then call select, insert, update or delete, naming a finder where needed.
 * The save paths set several switches before writing: joint ownership from the joint-owner map,
 * timeliness from the report and discovery dates, and accessibility from the inaccessible review
 * date and reason. History paging either walks a collection already in memory (getRecord) or runs
 * next/previous finders, and an empty page becomes a GenericValidationException with a code for
 * that direction. Mandatory-field checks append labels to the shared places list and throw once it
 * is non-empty, and many methods reassign the shared collection and cargo fields, so each call
 * replaces what an earlier call left there.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcConditionalAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRealSummaryCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcConditionalAssistCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRealPropertyCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VRealSummaryCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DcRealPropertyBO extends DcResourcesBO implements Serializable{
	/**
	 * Only findRecord assigns and reads this cargo and the collection below; every other method
	 * uses the lower-case pair.
	 */
	private DcRealPropertyCargo RealPropCargo = null;
	private DcRealPropertyCollection RealPropCollection = null;
	/**
	 * Working collection and cargo, reassigned by most read, write and paging methods. A
	 * collection returned to a caller is the object that was in the field at that moment. A later
	 * call puts a new object in the field and does not change the one returned earlier.
	 */
	DcRealPropertyCollection realPropertyCollection = null;
	DcRealPropertyCargo realPropertyCargo = null;
	/**
	 * Set by getIndivCollection to a new collection holding at most one matching individual; the
	 * same object is also returned.
	 */
	VDcCaseIndvDetailsCollection caseIndvcollection = null;
	/**
	 * Joint-owner working state. processForEditDCRJB, historyForChild, getHistoryJORecord and
	 * getNextJOHistoryDetails overwrite the collection and cargo. Only the last two fill
	 * jointOwnerArray, which they also put in their result map.
	 */
	DcJointOwnershipCollection jointOwnerColl = null;
	DcJointOwnershipCargo jointOwnerCargo = null;
	List jointOwnerArray = null;
	/**
	 * Shared helper for the timely switch, record comparison and effective begin/end date change
	 * checks used by the save and compare paths.
	 */
	DcCommonBO commonBO= new DcCommonBO();
	/**
	 * Labels of missing mandatory fields, each stored with a leading comma. Every checkIfFilled
	 * call on this instance appends to the same list, and the validation methods throw when it
	 * holds anything.
	 */
	List places = new ArrayList();

	/**
	 * Keys of the map built by getHistoryJORecord and getNextJOHistoryDetails: the property cargo,
	 * the raw joint-owner rows, and the list produced by setDynaformatData.
	 */
	private static final String REAL_PROPERTY_CARGO = "REAL_PROPERTY_CARGO";
	private static final String DCRJG_CARGO = "DCRJG_CARGO";
	private static final String DYNATABLE_OBJECT = "DYNATABLE_OBJECT";


	/**
	 * 20504 is raised when no next history record exists and 20503 when no previous one exists,
	 * both in getRecord and in the two finder-driven paging methods. 20500 goes with
	 * mandatory-field failures and 21011 with a missing room-and-board income cargo.
	 */
	private static final String ERRORCD_20504 = "20504";
	private static final String ERRORCD_20500 = "20500";
	private static final String ERRORCD_20503 = "20503";
	private static final String ERRORCD_21011 = "21011";
	/**
	 * Name of the reference table that loadVrfFilterValues reads.
	 */
	private static final String REALPROPERTYVRF = "REALPROPERTYVRF";

	private static final String findByPrimaryKey = "findByPrimaryKey";
	private static final String findByPartialPrimaryKey = "findByPartialPrimaryKey";

	/**
	 * The values handed to select end in "SeconSec" and do not match the spelling of the constant
	 * names, so a search for the finder must use the string value. The paging methods compare the
	 * name they receive against these same constants, so callers should pass the constant rather
	 * than a literal.
	 */
	private static final String findByPreviousRecordForSecondSce = "findByPreviousRecordForSeconSec";
	private static final String findByNextRecordForSecondSce = "findByNextRecordForSeconSec";
	private static final String findByNextRecordForFirstSce = "findByNextRecordForFirstSce";
	private static final String findByPreviousRecordForFirstSce = "findByPreviousRecordForFirstSce";

	/**
	 * Searches the given collection for the first entry whose T1IndvId equals indivId and returns
	 * a new collection with that one entry, or an empty one if nothing matches. A null collection
	 * fails on size(), and the exception is logged and rethrown.
	 */
	public VDcCaseIndvDetailsCollection getIndivCollection(VDcCaseIndvDetailsCollection collect,long indivId) throws Exception
	{
		int size=0;
		VDcCaseIndvDetailsCollection caseCollection=null;
		VDcCaseIndvDetailsCargo temp=null;
		try{
			log(7,"***** Begin process of getIndivCollection() from DcRealPropertyBO *****");
			size = collect.size();
			caseCollection = collect;
			caseIndvcollection= new VDcCaseIndvDetailsCollection();
			for (int i=0; i<size; i++)
		{
				temp=(VDcCaseIndvDetailsCargo)caseCollection.get(i);
				// The break keeps only the first match, so duplicate individual ids in the input
				// still give one entry.
				if (indivId==temp.getT1IndvId())
				{
					caseIndvcollection.setCargo(temp);
					break;
			}
		}
			log(7,"The Size of caseCollection from getIndivCollection() === " + caseIndvcollection.size());
			log(7,"***** End process of getIndivCollection() from DcRealPropertyBO *****");
			return caseIndvcollection;
		}catch(Exception te)
		{
			log(7,"***** Exception occurred in getIndivCollection() from DcRealPropertyBO *****" + te.getMessage());
			throw te;
		}
}

	/**
	 * Splits the case individuals into the selected owner and everyone else. The input collection
	 * is changed in place so that it holds only the entry for indviID. The returned list holds the
	 * others. Example: ids 10, 20, 30 with indviID 20 leave the input as [20] and return [10, 30].
	 */
	public VDcCaseIndvDetailsCollection FilterJointOwnerDropDown(VDcCaseIndvDetailsCollection caseIndvColl, Long indviID) throws Exception{
		int size = caseIndvColl.size();
		// The array has room for size-1 others, so exactly one entry must match indviID. With no
		// match the last store runs past the end of the array, and with two matches a slot stays
		// null.
		VDcCaseIndvDetailsCargo[] caseIndvCargos = new VDcCaseIndvDetailsCargo[Math.max(size-1, 0)];
		VDcCaseIndvDetailsCargo tempCaseIndv = null;
		VDcCaseIndvDetailsCollection secondIndvList = null;
		VDcCaseIndvDetailsCargo caseIndvCargo = null;

		try{
			caseIndvCargo = new VDcCaseIndvDetailsCargo();
			secondIndvList = new VDcCaseIndvDetailsCollection();
			log(7,"***** Begin process of FilterJointOwnerDropDown() from DcRealPropertyBO *****");
			// With zero or one individual the input is left as it is and an empty list comes back.
			if (size>1){
				int ct=0;
				int indvCollSize = caseIndvColl.size();
				for(int i=0; i<indvCollSize;i++){
					tempCaseIndv = (VDcCaseIndvDetailsCargo)caseIndvColl.get(i);
					if (tempCaseIndv.getT1IndvId()==indviID.longValue())
						caseIndvCargo = caseIndvColl.getResults(i);
					else caseIndvCargos[ct++] = caseIndvColl.getResults(i);
				}
				// The input is emptied only after the loop has read all of it, because the loop
				// reads by index from this same collection.
				caseIndvColl.clear();
				caseIndvColl.setCargo(caseIndvCargo);
				secondIndvList.setResults(caseIndvCargos);
			}
			log(7,"***** The Size of  secondIndvList from FilterJointOwnerDropDown() ===="+secondIndvList.size());
			log(7,"***** End process of FilterJointOwnerDropDown() from DcRealPropertyBO *****");
			return secondIndvList;
		}catch(Exception te){
			log(7,"***** Exception occurred in FilterJointOwnerDropDown() from DcRealPropertyBO *****" + te.getMessage());
			throw te;
		}
	}

	/**
	 * Never returns null: a null argument is replaced by a new, empty cargo, so later code can
	 * call getters on it.
	 */
	public DcRealPropertyCargo preProcessIncome(DcRealPropertyCargo tempCargo) {

		if (tempCargo != null){
			return tempCargo;
		}
		else return new DcRealPropertyCargo();
	}

	/**
	 * Same null-to-empty replacement as preProcessIncome, for the homestead step.
	 */
	public DcRealPropertyCargo preProcessHomestead(DcRealPropertyCargo tempCargo) {

			if (tempCargo != null){
				return tempCargo;
			}
			else return new DcRealPropertyCargo();

		}
	/**
	 * Collects every case individual's T1IndvId and loads all real-property rows for those
	 * individuals with the findByIndividualsInCase finder. It returns them in a new collection,
	 * which is empty when nothing is found.
	 */
	public DcRealPropertyCollection preProcessSummary(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception{
		int size=0;
		Long[] caseIndvArray=null;
		Object[] methodArgs=null;
		DcRealPropertyCargo[] realPropertyCargoArray = null;
		try{
			log(7,"***** Begin process of preProcessSummary() from DcRealPropertyBO *****");

			size=caseIndvCollection.size();
			caseIndvArray = new Long[size];
			for(int i=0;i<size;i++){
				 caseIndvArray[i] = new Long(caseIndvCollection.getResults(i).getT1IndvId());
			}
			// The id array is wrapped as the single element of methodArgs, so the finder receives
			// the whole array as one argument and not one id per argument.
			methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;
			realPropertyCollection = new DcRealPropertyCollection();
			realPropertyCargoArray = (DcRealPropertyCargo[])(realPropertyCollection.select("findByIndividualsInCase",methodArgs));
			realPropertyCollection.clear();
			log(7,"The Length of realPropertyCargoArray from preProcessSummary() === " + realPropertyCargoArray.length);
			if (realPropertyCargoArray != null && realPropertyCargoArray.length>0)
				realPropertyCollection.setResults(realPropertyCargoArray);
			log(7,"***** End process of preProcessSummary() from DcRealPropertyBO *****");

			return realPropertyCollection;
			}catch(Exception te){
				log(7,"***** Exception occurred in preProcessSummary() from DcRealPropertyBO *****" + te.getMessage());
				throw te;
			}
	}
	/**
	 * Loads one real-property record by its three-part key: individual id, history sequence and
	 * property sequence number. All three strings must parse as longs, or a NumberFormatException
	 * is logged and rethrown. The result is a collection that is empty when no row matches.
	 */
	public DcRealPropertyCollection processForEditDCRSU(String indvID, String historySeq, String realPropertySeq) throws Exception{
		DcRealPropertyCargo[] cargoArray = null;
		try{
		log(7,"***** Begin process of processForEditDCRSU() from DcRealPropertyBO *****");
		realPropertyCollection = new  DcRealPropertyCollection();
		realPropertyCargo = new DcRealPropertyCargo();

		realPropertyCargo.setIndvId(Long.parseLong(indvID));
		realPropertyCargo.setHistorySeq(Long.parseLong(historySeq));
		realPropertyCargo.setSequenceNum(Long.parseLong(realPropertySeq));

		realPropertyCollection.setCargo(realPropertyCargo);

		cargoArray = (DcRealPropertyCargo[])(realPropertyCollection.select(findByPrimaryKey));
		// The criteria cargo is cleared out before the results go in, so the returned collection
		// never contains the search cargo itself.
		realPropertyCollection.clear();
		if (cargoArray != null && cargoArray.length>0)
		{
			realPropertyCollection.setResults(cargoArray);
		log(7,"The Length of cargoArray from processForEditDCRSU() === " + cargoArray.length);
		}
		log(7,"***** End process of processForEditDCRSU() from DcRealPropertyBO *****");
		return realPropertyCollection;
		}catch(Exception te){
			log(7,"***** Exception occurred in processForEditDCRSU() from DcRealPropertyBO *****" + te.getMessage());
			throw te;
		}
}
	/**
	 * Same key lookup as processForEditDCRSU, but through the findByPrimaryKeyVoid finder. The log
	 * text still names processForEditDCRSU.
	 */
	public DcRealPropertyCollection processForEditDCRSUVoid(String indvID, String historySeq, String realPropertySeq) throws Exception{
		DcRealPropertyCargo[] cargoArray = null;
		try{
		log(7,"***** Begin process of processForEditDCRSU() from DcRealPropertyBO *****");
		realPropertyCollection = new  DcRealPropertyCollection();
		realPropertyCargo = new DcRealPropertyCargo();

		realPropertyCargo.setIndvId(Long.parseLong(indvID));
		realPropertyCargo.setHistorySeq(Long.parseLong(historySeq));
		realPropertyCargo.setSequenceNum(Long.parseLong(realPropertySeq));

		realPropertyCollection.setCargo(realPropertyCargo);

		cargoArray = (DcRealPropertyCargo[])(realPropertyCollection.select("findByPrimaryKeyVoid"));
		realPropertyCollection.clear();
		log(7,"The Length of cargoArray from processForEditDCRSU() === " + cargoArray.length);
		if (cargoArray != null && cargoArray.length>0)
			realPropertyCollection.setResults(cargoArray);
		log(7,"***** End process of processForEditDCRSU() from DcRealPropertyBO *****");
		return realPropertyCollection;
		}catch(Exception te){
			log(7,"***** Exception occurred in processForEditDCRSU() from DcRealPropertyBO *****" + te.getMessage());
			throw te;
		}
	}

	/**
	 * Loads the joint-owner rows for one property, selected by individual id and property sequence
	 * number only (a partial key), and returns the raw array, not a collection. The same criteria
	 * cargo is set on the collection and also passed as the finder argument.
	 */
	public DcJointOwnershipCargo[] processForEditDCRJB(String indvID, String sequenceNum) throws Exception{
		Object[] methodArgs=null;
		DcJointOwnershipCargo[]  jointOwnerCargos = null;
		try{
			log(7,"***** Begin process of processForEditDCRJB() from DcRealPropertyBO *****");
			jointOwnerColl = new DcJointOwnershipCollection();
			jointOwnerCargo  = new DcJointOwnershipCargo();
			jointOwnerCargo.setIndvId(Long.parseLong(indvID));
			jointOwnerCargo.setSequenceNum(Long.parseLong(sequenceNum));
			jointOwnerColl.setCargo(jointOwnerCargo);

			methodArgs = new Object[1];
			methodArgs[0] = jointOwnerCargo;
			jointOwnerCargos = (DcJointOwnershipCargo[])(jointOwnerColl.select(findByPartialPrimaryKey,methodArgs));
			jointOwnerColl.clear();
			log(7,"The Length of jointOwnerCargos from processForEditDCRJB() === " + jointOwnerCargos.length);
			log(7,"***** End process of processForEditDCRJB() from DcRealPropertyBO *****");
			return jointOwnerCargos;
		}catch(Exception te){
			log(7,"***** Exception occurred in processForEditDCRJB() from DcRealPropertyBO *****" + te.getMessage());
			throw te;
		}

	}

	/**
	 * Same partial-key joint-owner lookup as processForEditDCRJB, with the key taken from a
	 * property cargo. The rows are wrapped in a collection, which is empty when none are found.
	 * The parameter hides the realPropertyCargo field of the same name.
	 */
	public DcJointOwnershipCollection historyForChild(DcRealPropertyCargo   realPropertyCargo) throws Exception{
		Object[] methodArgs=null;
		DcJointOwnershipCargo[]  jointOwnerCargos = null;
		try{
			log(7,"***** Begin process of historyForChild() from DcRealPropertyBO *****");
			jointOwnerColl = new DcJointOwnershipCollection();
			jointOwnerCargo  = new DcJointOwnershipCargo();
			jointOwnerCargo.setIndvId(realPropertyCargo.getIndvId());
			jointOwnerCargo.setSequenceNum(realPropertyCargo.getSequenceNum());
			jointOwnerColl.setCargo(jointOwnerCargo);

			methodArgs = new Object[1];
			methodArgs[0] = jointOwnerCargo;
			jointOwnerCargos = (DcJointOwnershipCargo[])(jointOwnerColl.select(findByPartialPrimaryKey,methodArgs));
			jointOwnerColl.clear();
			log(7,"The Length of jointOwnerCargos from historyForChild() === " + jointOwnerCargos.length);
			if (jointOwnerCargos != null && jointOwnerCargos.length>0)
			{
				jointOwnerColl.setResults(jointOwnerCargos);
			}
			log(7,"***** End process of historyForChild() from DcRealPropertyBO *****");
			return jointOwnerColl;
		}catch(Exception te){
			log(7,"***** Exception occurred in historyForChild() from DcRealPropertyBO *****" + te.getMessage());
			throw te;
		}

	}

	/**
	 * Updates an existing real-property row. It recomputes the jointly-owned, timely and
	 * accessible switches and stamps the user and the current time. It records a case data change
	 * when the record comparison says so, writes the row, and then updates any
	 * conditional-assistance rows found in the request under "Conditional_Assistance_Coll".
	 */
	public DcRealPropertyCargo insertUpdateRealPropertyRecords( Map request,DcRealPropertyCargo realPropertyCargo ,String user,DcUnearnedIncomeCargo incomeCargo,Map JOCollHash  ) throws Exception{
		Timestamp currentDt=null;
		DcRealPropertyCargo returnResourceCargo = null;
		DcResourcesBO resourceBO = new DcResourcesBO();
		boolean parentFlag= false;
		boolean jointOwnerSwitch = false;
		 DcConditionalAssistCollection condAssInsertColl = null;
		 DcConditionalAssistCargo condAssistanceCargo = null;
		DcConditionalAssistCollection conditionalAssistColl = new DcConditionalAssistCollection();

		try{
			log(7,"***** Begin process of insertUpdateRealPropertyRecords() from DcRealPropertyBO *****");
			// The jointly-owned switch is always rewritten here from JOCollHash for this
			// individual, so a 'Y' or 'N' already on the cargo is replaced.
			jointOwnerSwitch = resourceBO.checkJOSwitch(JOCollHash,realPropertyCargo.getIndvId());

			if (jointOwnerSwitch)
			{realPropertyCargo.setJointlyOwnedSw('Y');}
			else
			{realPropertyCargo.setJointlyOwnedSw('N');}

			realPropertyCollection = new DcRealPropertyCollection();
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			 currentDt = date.getTimestamp();
			realPropertyCargo.setUpdateUserId(user);
			realPropertyCargo.setTimelySw(commonBO.getTimelySwitch(realPropertyCargo.getReportDt(),realPropertyCargo.getDiscoveryDt()));
			realPropertyCargo.setUpdateDt(currentDt);
						DcRealPropertyCargo oldCargo = new DcRealPropertyCargo();
			DcRealPropertyCollection coll = new DcRealPropertyCollection();

			// The comparison runs against a freshly built, empty cargo and collection. When it
			// returns true, the cargo is put in the request under
			// UPDATE_DC_CASE_DATA_CHANGE_CARGO, and the effective begin/end dates and report date
			// are handed to updateCaseDataChange.
			parentFlag = commonBO.compareRecords(realPropertyCargo, oldCargo, coll, true);
			if (parentFlag) {
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", realPropertyCargo);
				DcCommonBO.updateCaseDataChange(request,
						realPropertyCargo.getEffBeginDt(),
						realPropertyCargo.getEffEndDt(),
						realPropertyCargo.getReportDt(),
						user);
			}
			// A record counts as inaccessible only when it has both an inaccessible review date
			// and a reason with non-space text. A reason of "   " trims to length 0, so the switch
			// stays 'Y'.
			if (realPropertyCargo != null && realPropertyCargo.getInaccReviewDt() != null
					&& realPropertyCargo.getInaccReason() != null
					&& realPropertyCargo.getInaccReason().trim().length() > 0) {
				realPropertyCargo.setAccessibleSw('N');
			} else {
				realPropertyCargo.setAccessibleSw('Y');
			}

						// The cargo is added to the collection and the collection updates itself.
						// The first result is returned as the saved record.
						realPropertyCollection.add(realPropertyCargo);
			realPropertyCollection.update(realPropertyCollection);
			returnResourceCargo = realPropertyCollection.getResults(0);

			condAssInsertColl = (DcConditionalAssistCollection)request.get("Conditional_Assistance_Coll");
			if (condAssInsertColl != null){
				for(int i=0 ; i < condAssInsertColl.size() ;i++){
					condAssistanceCargo = new DcConditionalAssistCargo();
					condAssistanceCargo = (DcConditionalAssistCargo)condAssInsertColl.get(i);
					// Each conditional-assistance row is tied to this property's sequence number
					// and individual before saving, whatever values it held before. All rows go
					// out in a single update after the loop, and only when the request held that
					// collection.
					condAssistanceCargo.setResourceSeqNum(realPropertyCargo.getSequenceNum());
					condAssistanceCargo.setIndvId(realPropertyCargo.getIndvId());
					conditionalAssistColl.add(condAssistanceCargo);
					}
					conditionalAssistColl.update(conditionalAssistColl);}


			log(7,"***** Print Insert Success from DcRealPropertyBO *****");
			log(7,"***** End process of insertUpdateRealPropertyRecords() from DcRealPropertyBO *****");
			return returnResourceCargo;


		}catch(Exception te){
			log(7,"***** Exception occurred in insertRealPropertyRecords() from DcRealPropertyBO *****" + te.getMessage());
			throw te;
		}

	}
	/**
	 * Reports whether an edited record differs from the stored one: true when dataChanged finds a
	 * difference, or when commonBO reports a change in the effective begin or end date. The clone
	 * is compared, while the original cargo serves as the primary-key criteria.
	 */
	public boolean compareParentRecords(DcRealPropertyCargo newResourceCargo) throws Exception{
		realPropertyCollection = new DcRealPropertyCollection();
		DcRealPropertyCargo[] oldCargoArray = null;

		boolean parentFlag = false;
		boolean beginDtFlag = false;
		boolean endDtFlag = false;
		try
			{
			log(7,"***** Begin process of compareParentRecords() from DcRealPropertyBO *****");
			DcRealPropertyCargo resourceCargo = (DcRealPropertyCargo)newResourceCargo.clone();
			realPropertyCollection.setCargo(newResourceCargo);
			// The stored row must exist: element 0 is read without a length check, so an empty
			// result ends in an exception that is logged and rethrown.
			oldCargoArray = (DcRealPropertyCargo[])(realPropertyCollection.select("findByPrimaryKey"));
			log(7,"***** End process of compareParentRecords() from DcRealPropertyBO *****");
			parentFlag = resourceCargo.dataChanged(oldCargoArray[0]);
			beginDtFlag = commonBO.beginDateChanged(resourceCargo.getEffBeginDt(),oldCargoArray[0].getEffBeginDt());
			log(7,"Print the Effective Begin Date Data Change Flag @@@@@@@@@@@@" + beginDtFlag);

			endDtFlag  = commonBO.endDateChanged(resourceCargo.getEffEndDt(),oldCargoArray[0].getEffEndDt());
			log(7,"Print the Effective End Date Data Change Flag @@@@@@@@@@@@" + endDtFlag);

			if(beginDtFlag || endDtFlag)
			{
				parentFlag = true;
			}
			log(7,"Print the Data Change Flag @@@@@@@@@@@@" + parentFlag);

			return parentFlag;
		}
			catch(Exception te)
			{
				log(7,"***** Exception occurred in compareParentRecords() from DcRealPropertyBO *****" + te.getMessage());
			 throw te;
			}

	}
	/**
	 * Deletes a real-property record by removing its parent resource row, which is keyed by
	 * individual and property sequence only. The history sequence is used just to read the row
	 * first. The returned collection holds that row as it stood before the delete, or nothing if
	 * it was not found.
	 */
	public DcRealPropertyCollection deleteRecords( String indvId, String historySeq,  String realPropertySeq,  String user ) throws Exception{
		DcRealPropertyCargo[] cargoArray = null;
	try{
		log(7,"***** Begin process of deleteRecords() from DcRealPropertyBO *****");
		long indvID = Long.parseLong(indvId);
		long histSeq = Long.parseLong(historySeq);
		long realSeqNum = Long.parseLong(realPropertySeq);
		boolean isParentResourceDeleted = false;
		DcResourcesBO resourcesBO = new DcResourcesBO();

		realPropertyCargo  = new DcRealPropertyCargo();
		realPropertyCollection = new DcRealPropertyCollection();

		FwCalendar calendar = FwCalendar.getInstance();
		calendar.getDate();

		realPropertyCargo.setIndvId(indvID);
		realPropertyCargo.setHistorySeq(histSeq);
		realPropertyCargo.setSequenceNum(realSeqNum);

		realPropertyCollection.setCargo(realPropertyCargo);
		cargoArray = (DcRealPropertyCargo[])realPropertyCollection.select(findByPrimaryKey);
		realPropertyCollection.clear();

		if(cargoArray != null && cargoArray.length>0){
			realPropertyCollection.setResults(cargoArray);
			log(7,"DcRealPropertyBO-deleteRecords()-retrieved Real Property Cargo : "+cargoArray[0]);
		}

		log(7,"DcRealPropertyBO-deleteRecords()-indvID : "+indvID);
		log(7,"DcRealPropertyBO-deleteRecords()-realSeqNum : "+realSeqNum);
		log(7,"DcRealPropertyBO-deleteRecords()-histSeq : "+histSeq);
		isParentResourceDeleted = resourcesBO.deleteResourcesParentRecord(indvID,realSeqNum);
		log(7,"DcRealPropertyBO-deleteRecords()-isParentResourceDeleted : "+isParentResourceDeleted);
		log(7,"***** Print Delete Success from DcRealPropertyBO *****");
		log(7,"***** End process of deleteRecords() from DcRealPropertyBO *****");

		return realPropertyCollection;
	}catch(Exception te){
		Debug.println(te);
		log(7,"***** Exception occurred in deleteRecords() from DcRealPropertyBO *****" + te.getMessage());
		throw te;
	}
	}
/**
 * Loads real-property history for every individual in the collection between fromDt and toDt, with
 * the void switch passed through. The result collection is empty when nothing matches.
 */
public DcRealPropertyCollection getHistoryData(VDcCaseIndvDetailsCollection collect,Timestamp fromDt,Timestamp toDt,Boolean voidsw,Long caseNum) throws Exception{
	int size = collect.size();  long[] indivArray = new long[size]; DcRealPropertyCollection collection=null;
	DcRealPropertyCargo[] cargoArray=null;ArrayList temp=null; Object[] methodArgs=null;
		try{
			log(7,"***** Begin process of getHistoryData() from DcRealPropertyBO *****");
			for(int i =0; i < size ;i++)
				 {
					indivArray[i] = collect.getResults(i).getT1IndvId();}

				 // All criteria travel as one list in a fixed order (id array, from date, to date,
				 // void switch), and this list is the single finder argument, so that order is
				 // what the finder receives.
				 temp = new ArrayList ();
				 temp.add(indivArray);
				 temp.add(fromDt);
				 temp.add(toDt);
				 temp.add(voidsw);

				 methodArgs = new Object[1];
				 methodArgs[0]= temp;

				collection =  new DcRealPropertyCollection();
				cargoArray = (DcRealPropertyCargo[])collection.select("findByHistory",methodArgs);
			collection.clear();
			log(7,"The Length of cargoArray from getHistoryData() === " + cargoArray.length);
			if (cargoArray != null && cargoArray.length>0)
	{
				collection.setResults(cargoArray);
	}
			log(7,"***** End process of getHistoryData() from DcRealPropertyBO *****");
			return collection;
	}catch(Exception te){
		log(7,"***** Exception occurred in getHistoryData() from DcRealPropertyBO *****" + te.getMessage());
		throw te;
	}
}

	/**
	 * Pages within a collection already loaded. It finds the entry matching indvId and histSeq,
	 * then returns the next entry when dir is true or the previous one when dir is false. Both
	 * strings must parse as longs.
	 */
	public DcRealPropertyCargo getRecord(DcRealPropertyCollection collection,  String indvId,  String histSeq,  boolean dir )throws Exception{
		log(7,"***** Begin process of getRecord() from DcRealPropertyBO *****");
		int size = collection.size();
		DcRealPropertyCargo tempCargo = new DcRealPropertyCargo();
			DcRealPropertyCargo returnCargo = null;

		Long tempIndvId = Long.valueOf(indvId);
		Long tempHistSeq = Long.valueOf(histSeq);

		ArrayList errorList = new ArrayList();
		ArrayList placesList = new ArrayList();
		//check on indv id
		for(int i=0;i<size;i++){
			tempCargo = collection.getResults(i);
			if (tempIndvId.longValue()==tempCargo.getIndvId() && tempHistSeq.longValue()==tempCargo.getHistorySeq()){

			if (dir){
			// The match is taken as the end of the list when it has the same effective begin date
			// and history sequence as the last element. Example: size 3, match at index 2, dir
			// true → code 20504 is added and nothing is returned. The same match with dir false →
			// index 1 is returned.
			if (collection.getResults(size-1).getEffBeginDt().equals(tempCargo.getEffBeginDt())
						&& collection.getResults(size-1).getHistorySeq()==tempCargo.getHistorySeq())
				{errorList.add(ERRORCD_20504);
				}
				else
					returnCargo = collection.getResults(i+1);
			}
			else{
				// Mirror check for the start of the list: a match equal to element 0 adds 20503
				// when paging backward.
				if (collection.getResults(0).getEffBeginDt().equals(tempCargo.getEffBeginDt())
							&& collection.getResults(0).getHistorySeq()==tempCargo.getHistorySeq())
				{errorList.add(ERRORCD_20503);
				}
				else
				returnCargo = collection.getResults(i-1);
			}
				break;
			}

		}

		// A missing result always throws. When no entry matched, the error list is empty, so the
		// exception carries no code.
		if (returnCargo == null)
		throw new GenericValidationException(errorList,placesList);

		log(7,"***** End process of getRecord() from DcRealPropertyBO *****");
		return returnCargo;
}

	/**
	 * The four public paging methods only pick the finder name. First-scenario paging uses the
	 * effective begin date, void switch and sequence number. Second-scenario paging also passes a
	 * from date and an optional to date.
	 */
	public DcRealPropertyCollection findByNextRecordForFirstSce( String indvID,  Timestamp effBeginDt,  Boolean voidSw,  String seqNum ) throws Exception{
		return findByRecordForFirstSce(indvID, effBeginDt,  voidSw, seqNum,findByNextRecordForFirstSce );
	}

	public DcRealPropertyCollection findByNextRecordForSeconSce( String indvID,  Timestamp effBeginDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw,  String seqNum) throws Exception{
		log(7,"***** Begin process of findByNextRecordForSeconSce() from DcRealPropertyBO *****");

		return  findByRecordForSeconSce(indvID, effBeginDt, fromDate, toDate, voidSw, seqNum, findByNextRecordForSecondSce);
	}
	public DcRealPropertyCollection findByPreviousRecordForFirstSce(String indvID,Timestamp effBeginDt, Boolean voidSw,String seqNum) throws Exception{
		log(7,"***** Begin process of findByPreviousRecordForFirstSce() from DcRealPropertyBO *****");

		return findByRecordForFirstSce(indvID, effBeginDt, voidSw, seqNum, findByPreviousRecordForFirstSce);

	}
	public DcRealPropertyCollection findByPreviousRecordForSecondSce(String indvID,Timestamp effBeginDt, Timestamp fromDt, Timestamp toDate, Boolean voidSw,String seqNum) throws Exception{
		log(7,"***** Begin process of findByPreviousRecordForSecondSce() from DcRealPropertyBO *****");
		return findByRecordForSeconSce(indvID, effBeginDt,fromDt, toDate,  voidSw, seqNum, findByPreviousRecordForSecondSce);
	}
	/**
	 * Requires an individual id other than 0, a non-null effective begin date and a non-null
	 * property type code. An empty type string passes because only null is tested. Example: id 0
	 * and a null type add ",On Details: Individual #" and ",On Details: Real Property Type", then
	 * code 20500 is thrown with places.
	 */
	public void mandatoryFieldsValidationForDetails(DcRealPropertyCargo realPropCargo) throws Exception
		{
		ArrayList errorList= null;
		log(7,"***** Begin process of mandatoryFieldsValidationForDetails() from DcRealPropertyBO *****");
		long [] longFields = new long[1];
		String[] longStrings = new String[1];
		Object[] objectFields = new Object[1];
		String[] objectStrings = new String[1];

		String[] stringFields = new String[1];
		String[] stringCds = new String[1];

		longFields[0] = realPropCargo.getIndvId();
		longStrings[0] = "On Details: Individual #";

		objectFields[0] = realPropCargo.getEffBeginDt();
		objectStrings[0] = "On Details: Effective Begin Date";
		stringFields[0] = realPropCargo.getRealPropertyTypeCd();
		stringCds[0] = "On Details: Real Property Type";
		checkIfFilled(longFields,longStrings);
		checkIfFilled(objectFields,objectStrings);
		checkIfFilled(stringFields,stringCds);
		log(7,"***** End process of mandatoryFieldsValidationForDetails() from DcRealPropertyBO *****");
		if(places.size() > 0)
		{
			errorList=new ArrayList();
			errorList.add(ERRORCD_20500);
			throw new GenericValidationException(errorList,places);
		}

	}
		/**
		 * Requires both the jointly-owned and the transferred switches to be set. A char switch
		 * counts as unset only when it equals (char)0.
		 */
		public void mandatoryFieldsValidationForIncome(DcRealPropertyCargo realPropCargo) throws Exception
		{
		ArrayList errorList= null;
		log(7,"***** Begin process of mandatoryFieldsValidationForIncome() from DcRealPropertyBO *****");

		char [] charFields = new char[2];
		String[] charStrings = new String[2];

		charFields[0] = realPropCargo.getJointlyOwnedSw();
		charStrings[0] = "On Sales: Property is jointly owned?";

		charFields[1] = realPropCargo.getTransferredSw();
		charStrings[1] = "On Sales: Property has been transferred?";
		checkIfFilled(charFields, charStrings);
		log(7,"***** End process of mandatoryFieldsValidationForIncome() from DcRealPropertyBO *****");
		if(places.size() > 0)
		{
			errorList=new ArrayList();
			errorList.add(ERRORCD_20500);
			throw new GenericValidationException(errorList,places);
		}

	}
	/**
	 * The field array has length 0, so this call adds nothing to places. The method throws only if
	 * places already holds labels from an earlier check on the same instance.
	 */
	public void mandatoryFieldsValidationForHomeStead(DcRealPropertyCargo realPropCargo) throws Exception
		{
		ArrayList errorList= null;
		log(7,"***** Begin process of mandatoryFieldsValidationForHomeStead() from DcRealPropertyBO *****");

		char [] charFields = new char[0];
		String[] charStrings = new String[1];

		checkIfFilled(charFields, charStrings);
		log(7,"***** End process of mandatoryFieldsValidationForHomeStead() from DcRealPropertyBO *****");
		if(places.size() > 0)
		{
			errorList=new ArrayList();
			errorList.add(ERRORCD_20500);
			throw new GenericValidationException(errorList,places);
		}

	}


	/**
	 * Adds a comma-prefixed place holder to places for every unset field.
	 */
	public void checkIfFilled(char[] charFields,String[] charStrings) throws Exception
	{
		int len=0;
		// A null field array is treated as empty. Otherwise the label array must be at least as
		// long as the field array, because labels are read at the same index.
		if(charFields!=null)
		len= charFields.length;

		for(int i=0;i<len;i++)
		{
			// Only the char value 0 is missing; a space or any other character passes.
			if(charFields[i] == (char)0)
			{
				places.add("," + charStrings[i]);
			}
		}
	}

	public void checkIfFilled(long[] longFields,String[] longStrings)  throws Exception
	{
		int len=0;
		if(longFields!=null)
		len= longFields.length;

		for(int i=0;i<len;i++)
		{
			// Zero counts as missing, so a field whose real value is 0 is reported as unfilled
			// too.
			if(longFields[i] == 0)
			{
				places.add("," + longStrings[i]);
			}
		}
	}

	public void checkIfFilled(Object[] objectFields,String[] objectStrings)  throws Exception
	{
		int len=0;
		if(objectFields!=null)
		len= objectFields.length;

		for(int i=0;i<len;i++)
		{
			if(objectFields[i] == null)
			{
				places.add("," + objectStrings[i]);
			}
		}
	}

	public void checkIfFilled(String[] stringFields,String[] chkStrings) throws Exception
	{
		int len=0;
		if(stringFields!=null)
		len= stringFields.length;

		for(int i=0;i<len;i++)
		{
			// Only null counts as missing here; an empty string "" passes.
			if(stringFields[i] == null)
			{
				places.add("," + chkStrings[i]);
			}
		}
	}

	public void checkIfFilled(double[] doubleFields,String[] doubleStrings) throws Exception
	{
		int len=0;
		if(doubleFields!=null)
		len= doubleFields.length;

		for(int i=0;i<len;i++)
		{
			// Exact comparison with 0, so 0.0 and -0.0 both count as missing, while a tiny nonzero
			// amount passes.
			if(doubleFields[i] == 0)
			{
				places.add("," + doubleStrings[i]);
			}
		}
	}

				/**
				 * Used to get no of records to be looped on
				 */
				public DcRealPropertyCargo[] getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception{
					DcRealPropertyCargo[] cargoArray= null;
					Long[] caseIndvArray=null;
					Object[] methodArgs =null;
					int size = 0;
					try{
						log(7,"***** Begin process of getLoopCount() from DcRealPropertyBO *****");
						log(7,"***** The Size of  caseIndvCollection from getLoopCount() ===="+caseIndvCollection.size());
						size = caseIndvCollection.size();
						caseIndvArray = new Long[size];
						for(int i=0;i<size;i++){
							 caseIndvArray[i] = new Long(caseIndvCollection.getResults(i).getT1IndvId());
						}
						log(7,"***** The Length of  caseIndvArray from getLoopCount() ===="+caseIndvArray.length);
						methodArgs = new Object[1];
						methodArgs[0] = caseIndvArray;
						// The finder runs only when the case has individuals. For an empty case
						// collection the method returns null, not an empty array.
						if (caseIndvArray != null && caseIndvArray.length>0){
							realPropertyCollection = new DcRealPropertyCollection();
							cargoArray = (DcRealPropertyCargo[])(realPropertyCollection.select("findByIndividualsInCase",methodArgs));
						realPropertyCollection.clear();	}
						// This log line prints the individual count again, not the number of rows
						// found.
						log(7,"***** The Length of  cargoArray from getLoopCount() ===="+caseIndvArray.length);
				 	log(7,"***** End process of getLoopCount() from DcRealPropertyBO *****");
						return cargoArray;
			}catch(Exception te){
				log(7,"***** Exception occurred in getLoopCount() from DcRealPropertyBO *****" + te.getMessage());
				throw te;
		}}

	/**
	 * Looks up self-employment income rows by the property's individual id and puts the first one
	 * under INCOME_CARGO. The PAYMENTS_CARGO and EXPENSES_CARGO keys are added only when their
	 * lists are non-empty.
	 */
	public Map getSelfEmploymentDetailsForEdit(DcRealPropertyCargo realPropertyCargo)throws Exception {
		HashMap returnObject = new HashMap();
		try{
			DcSelfEmpIncomeCollection incomeColl = new DcSelfEmpIncomeCollection();
			DcSelfEmpIncomeCargo incomeCargo = new DcSelfEmpIncomeCargo();
			incomeCargo.setIndvId(realPropertyCargo.getIndvId());
			incomeColl.setCargo(incomeCargo);
			DcSelfEmpIncomeCargo[] cargos = (DcSelfEmpIncomeCargo[])incomeColl.select("findByResourceIndvId");
			ArrayList paymentsArrayList = new ArrayList();
			ArrayList expensesArrayList = new ArrayList();
			if(cargos.length>0){
					DcSelfEmpPayExpensesCollection payExpColl = new DcSelfEmpPayExpensesCollection();
					DcSelfEmpPayExpensesCargo payExpCargo = new DcSelfEmpPayExpensesCargo();
					payExpCargo.setSelfEmpSeqNum(cargos[0].getSelfEmpSeqNum());
					payExpCargo.setIndvId(cargos[0].getIndvId());
					payExpColl.setCargo(payExpCargo);
					DcSelfEmpPayExpensesCargo[] payExpCargos = (DcSelfEmpPayExpensesCargo[])payExpColl.select("findByIndvIdSeqNum");
			}
			if(cargos.length>0)returnObject.put("INCOME_CARGO",cargos[0]);
			if(paymentsArrayList.size()>0)returnObject.put("PAYMENTS_CARGO",paymentsArrayList);
			if(expensesArrayList.size()>0){
				returnObject.put("EXPENSES_CARGO",expensesArrayList);
				log(7,"This is expensesArrayList"+expensesArrayList.get(0));}

			return returnObject;
		}

		catch(Exception e){
			log(7,"Exception occured in getSelfEmploymentDetailsForEdit ---- REAL PROPERTY"+e.getMessage(),e);
			ArrayList messageCode = new ArrayList();
			messageCode.add("ER087");
			ArrayList placeValues = new ArrayList();
			throw new GenericValidationException(messageCode,placeValues);
		}
	}

	/**
	 * Creates a new real-property record. It records the case data change, inserts a parent
	 * resource row of category "RP" and takes that row's sequence number. It sets the switches,
	 * user and time, inserts the property row, and finally inserts any conditional-assistance rows
	 * from the request.
	 */
	public DcRealPropertyCargo insertRealPropertyRecords( Map request,DcRealPropertyCargo realPropertyCargo ,String user,DcUnearnedIncomeCargo incomeCargo,Map JOCollHash  ) throws Exception{
		Timestamp currentDt=null;
		DcRealPropertyCargo returnResourceCargo = null;
		DcResourcesBO resourceBO = new DcResourcesBO();
		boolean jointOwnerSwitch = false;
		 DcConditionalAssistCollection condAssInsertColl = null;
		 DcConditionalAssistCargo condAssistanceCargo = null;
		DcConditionalAssistCollection conditionalAssistColl = new DcConditionalAssistCollection();
		try{
			log(7,"***** Begin process of insertUpdateRealPropertyRecords() from DcRealPropertyBO *****");
			// Unlike the update path, the case data change is recorded every time, before any row
			// is written.
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", realPropertyCargo);
			DcCommonBO.updateCaseDataChange(request,
					realPropertyCargo.getEffBeginDt(),
					realPropertyCargo.getEffEndDt(),
					realPropertyCargo.getReportDt(),
					user);

			// The parent resource row must be inserted first: its generated resource sequence
			// number becomes this record's sequence number and the conditional-assistance rows'
			// resource sequence number.
			DcResourcesCargo resourceSCargo = resourceBO.insertResourcesParentRecord(realPropertyCargo.getIndvId(),"RP");
			log(7,"DcRealPropertyBO-insertRealPropertyRecords()-After INSERT --> resourceSCargo : "+resourceSCargo.getResourceSeqNum()+"--"+resourceSCargo);
			jointOwnerSwitch = resourceBO.checkJOSwitch(JOCollHash,realPropertyCargo.getIndvId());
			if (jointOwnerSwitch)
			{realPropertyCargo.setJointlyOwnedSw('Y');}
			else
			{realPropertyCargo.setJointlyOwnedSw('N');}
			realPropertyCollection = new DcRealPropertyCollection();
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			 currentDt = date.getTimestamp();
			realPropertyCargo.setUpdateUserId(user);
			realPropertyCargo.setTimelySw(commonBO.getTimelySwitch(realPropertyCargo.getReportDt(),realPropertyCargo.getDiscoveryDt()));
			realPropertyCargo.setUpdateDt(currentDt);
			// New records always start with void switch 'N'. The accessibility rule is the same as
			// in insertUpdateRealPropertyRecords.
			realPropertyCargo.setVoidSw('N');
			realPropertyCargo.setSequenceNum(resourceSCargo.getResourceSeqNum());
			log(7,"DcRealPropertyBO-insertRealPropertyRecords()-After setting seq NUM BEFORE INSERT--> realPropertyCargo : "+realPropertyCargo.getSequenceNum()+"--"+realPropertyCargo);
			if (realPropertyCargo != null && realPropertyCargo.getInaccReviewDt() != null
					&& realPropertyCargo.getInaccReason() != null
					&& realPropertyCargo.getInaccReason().trim().length() > 0) {
				realPropertyCargo.setAccessibleSw('N');
			} else {
				realPropertyCargo.setAccessibleSw('Y');
			}

			realPropertyCollection.setCargo(realPropertyCargo);
			// A history sequence of 0 marks a record not yet inserted. With a nonzero value
			// nothing is inserted here, yet the parent resource row and the case data change above
			// have already been written.
			if(realPropertyCargo.getHistorySeq()==0)
			{
				realPropertyCollection.insert(realPropertyCollection);
			}
			returnResourceCargo = realPropertyCollection.getResults(0);

			condAssInsertColl = (DcConditionalAssistCollection)request.get("Conditional_Assistance_Coll");
			if (condAssInsertColl != null){
				for(int i=0 ; i < condAssInsertColl.size() ;i++){
					condAssistanceCargo = new DcConditionalAssistCargo();
					condAssistanceCargo = (DcConditionalAssistCargo)condAssInsertColl.get(i);
					// Runs after the sequence number has been copied from the parent row, so each
					// conditional-assistance row points at the new property. They are inserted
					// together in one call after the loop.
					condAssistanceCargo.setResourceSeqNum(realPropertyCargo.getSequenceNum());
					condAssistanceCargo.setIndvId(realPropertyCargo.getIndvId());
					conditionalAssistColl.add(condAssistanceCargo);
					}
					conditionalAssistColl.insert(conditionalAssistColl);
					}

			log(7,"***** Print Insert Success from DcRealPropertyBO *****");
			log(7,"***** End process of insertUpdateRealPropertyRecords() from DcRealPropertyBO *****");
			return returnResourceCargo;

		}catch(Exception te){
		Debug.println(te);
			log(7,"***** Exception occurred in insertRealPropertyRecords() from DcRealPropertyBO *****" + te.getMessage());
			throw te;

		}

	}


	/**
	 * Throws code 21011 with no place holders when the room-and-board income cargo is null;
	 * otherwise does nothing.
	 */
	public void mandatoryIncomeRecords(DcRoomBoardIncomeCargo incomeLoadCargo)throws Exception{
		if(incomeLoadCargo==null){
			ArrayList errorList = new ArrayList();
			ArrayList placeHolders = new ArrayList();
			errorList.add(ERRORCD_21011);
			throw new GenericValidationException(errorList,placeHolders);
		}
	}
	@Override
	public void deleteAllChildIncomeRecords(DcSelfEmpIncomeCargo dcSelfIncomeCargo, User userInfo,VDcCaseIndvDetailsCollection caseIndvColl,long caseNum)throws Exception {
		//check for the total number of records
		log(7,"beg of method in DcRealPropertyBO  deleteAllChildIncomeRecords");
		DcSelfEmpIncomeCargo[] cargos = null;
		try{
			if(dcSelfIncomeCargo!=null){

			DcSelfEmpIncomeCollection incomeColl = new DcSelfEmpIncomeCollection();
			int size = caseIndvColl.size();
			long individualsInCase[] =new long[size];
			for(int i=0;i<size;i++){
				individualsInCase[i] = caseIndvColl.getResults(i).getT1IndvId();
			}
			Object[] methodArgs = new Object[1];
			methodArgs[0] = individualsInCase;
			// Rows are counted across all individuals in the case before the delete. When the
			// count is exactly 1, updateCaseProfileForRealPropertyIncome is called with 'N' for
			// caseNum and the current user.
			cargos = (DcSelfEmpIncomeCargo[])(incomeColl.select("findByIndividualsInCase",methodArgs));
			log(7,"THE TOTAL RECORDS LENGTH BEFORE SETTING THE DCCASEPROFILE SWITCH IS ---- DCRESOURCESBO"+cargos.length);

				//set the flag in dccase profile
				if(cargos!=null && cargos.length==1){
					DcProfileUpdateBO.updateCaseProfileForRealPropertyIncome(caseNum,'N',userInfo.getUserId());
				}

				DcSelfEmpIncomeCollection incomeCollection = new DcSelfEmpIncomeCollection();
				// The cargo passed in is changed: void switch 'Y' and the user id are set on it
				// before the delete call, so the caller's object reflects them afterwards.
				dcSelfIncomeCargo.setVoidSw('Y');
				dcSelfIncomeCargo.setUpdateUserId(userInfo.getUserId());
				incomeCollection.setCargo(dcSelfIncomeCargo);
				incomeCollection.delete(incomeCollection);
			}
		}
		catch(Exception e){
			log(7,"Exception occured in deleteAllChildIncomeRecords ---- DCRESOURCESBO"+e.getMessage());
			throw e;
		}
	}
	/**
	 * Looks up transfer details for this property by individual id, resource category "RP" and
	 * property sequence number. It returns the first match, or null when there is none.
	 */
	public DcTransferedResourcesCargo findResourceTransferDetails(DcRealPropertyCargo resCargo)throws Exception{
		 DcTransferedResourcesCargo dcTransferedResourcesCargo = new DcTransferedResourcesCargo();
		 DcTransferedResourcesCollection transferColl = new DcTransferedResourcesCollection();
		 DcTransferedResourcesCargo[] dcTransferedResourcesCargoResults = null;
		 DcTransferedResourcesCargo dcTransferedResourcesResultCargo = null;
		 try{
			 dcTransferedResourcesCargo.setIndvId(resCargo.getIndvId());
			 dcTransferedResourcesCargo.setResourceCatagoryCd("RP");
			 dcTransferedResourcesCargo.setResourceSeqNum(resCargo.getSequenceNum());
			 transferColl.setCargo(dcTransferedResourcesCargo);
			 dcTransferedResourcesCargoResults = (DcTransferedResourcesCargo[])transferColl.select("findByReourceIndvId");
			 if(dcTransferedResourcesCargoResults.length>0){
				dcTransferedResourcesResultCargo = dcTransferedResourcesCargoResults[0];
			}
			return dcTransferedResourcesResultCargo;
		 }
		 catch(Exception e){
			 throw e;
		 }
	 }
/**
 * Loads the joint owners for a property within a history window. It returns a map with the
 * property cargo, the raw rows as a list, and the display list built by setDynaformatData.
 */
public Map getHistoryJORecord(DcRealPropertyCargo realPropertyCargo,Timestamp hjoBegDt,Timestamp lmBegDt )throws Exception{
	log(7,"beginning of method in DcRealPropertyBO  getHistoryJORecord overloaded");
		DcResourcesBO resBO = new DcResourcesBO();
		log(7,"the check timestamp is "+lmBegDt);
		try{
			jointOwnerColl = new DcJointOwnershipCollection();
			jointOwnerCargo = new  DcJointOwnershipCargo();

			// The begin date is set only when given, but the end date is always set, so a null
			// lmBegDt goes into the criteria as null.
			if(hjoBegDt!=null)jointOwnerCargo.setEffBeginDt(hjoBegDt);
			jointOwnerCargo.setEffEndDt(lmBegDt);
			jointOwnerCargo.setIndvId(realPropertyCargo.getIndvId());
			jointOwnerCargo.setSequenceNum(realPropertyCargo.getSequenceNum());
			jointOwnerColl.setCargo(jointOwnerCargo);
			DcJointOwnershipCargo[] jointOwnerCargos = (DcJointOwnershipCargo[])(jointOwnerColl.select(findByPartialPrimaryKey));

			jointOwnerArray = new ArrayList();
			if (jointOwnerCargos != null && jointOwnerCargos.length>0)
			{
				int jointOwnerArraySize = jointOwnerCargos.length;
				for(int i = 0;i<jointOwnerArraySize;i++){
					jointOwnerArray.add(jointOwnerCargos[i]);
					log(7,"IN THE BO THE RESULT IS"+jointOwnerCargos[i]);
				}
			}
			//to set the data to dyna form
			List joArray = new ArrayList();
			// With no rows, DYNATABLE_OBJECT maps to null while DCRJG_CARGO maps to an empty list,
			// so callers must handle both shapes.
			if(jointOwnerCargos!=null && jointOwnerCargos.length>0){
				DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();
				jodynaColl.setResults(jointOwnerCargos);
				 joArray  = resBO.setDynaformatData(realPropertyCargo,jodynaColl);
				}
			else{
				  joArray = null;
			}
			Map returnObject = new HashMap();
			returnObject.put(REAL_PROPERTY_CARGO,realPropertyCargo);
			returnObject.put(DCRJG_CARGO,jointOwnerArray);
			returnObject.put(DYNATABLE_OBJECT,joArray);
			return returnObject;
			}
		catch(Exception e){
			log(7,"Exception in method in DCRealPropertyBO getHistoryJORecord"+e.getMessage());
			throw e;
		}
	}
	/**
	 * Same map shape as getHistoryJORecord, filled by the findByNextPartialPrimaryKey finder. Here
	 * each window date goes into the criteria only when it is non-null.
	 */
	public Map getNextJOHistoryDetails(DcRealPropertyCargo realPropertyCargo,Timestamp hjoBegDt,Timestamp lmBegDt)throws Exception{
		log(7,"beginning of method in DcRealPropertyBO  getNextJOHistoryDetails ");
		DcResourcesBO resBO = new DcResourcesBO();
		log(7,"the check timestamp is "+lmBegDt);
		try{
			jointOwnerColl = new DcJointOwnershipCollection();
			jointOwnerCargo = new DcJointOwnershipCargo();

			if(hjoBegDt!=null)jointOwnerCargo.setEffBeginDt(hjoBegDt);
			if(lmBegDt!=null)jointOwnerCargo.setEffEndDt(lmBegDt);


			jointOwnerCargo.setIndvId(realPropertyCargo.getIndvId());
			jointOwnerCargo.setSequenceNum(realPropertyCargo.getSequenceNum());
			jointOwnerColl.setCargo(jointOwnerCargo);
			DcJointOwnershipCargo[] jointOwnerCargos = (DcJointOwnershipCargo[])(jointOwnerColl.select("findByNextPartialPrimaryKey"));

			jointOwnerArray = new ArrayList();
			int i = 0;
			int jointOwnerCargosSize = 0;
			if (jointOwnerCargos != null)
			{jointOwnerCargosSize = jointOwnerCargos.length;
			}
			for( i = 0;i<jointOwnerCargosSize;i++){

				jointOwnerArray.add(jointOwnerCargos[i]);
				log(7,"IN THE BO THE RESULT IS"+jointOwnerCargos[i]);
			}

			//to set the data to dyna form
			List joArray = new ArrayList();
			if(jointOwnerCargos.length>0){
				DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();
				jodynaColl.setResults(jointOwnerCargos);
				joArray = resBO.setDynaformatData(realPropertyCargo,jodynaColl);
			}
			else{joArray =null;}

			HashMap returnObject = new HashMap();
			returnObject.put(REAL_PROPERTY_CARGO,realPropertyCargo);
			returnObject.put(DCRJG_CARGO,jointOwnerArray);
			returnObject.put(DYNATABLE_OBJECT,joArray);
			return returnObject;
			}
		catch(Exception e){
			log(7,"Exception in method in DcRealPropertyBO getnextHistoryDetails "+e.getMessage());
			throw e;
		}
	}

	@Override
	public List loadVrfFilterValues(Map request)throws Exception{
	ArrayList vrfListDisplay = new ArrayList();
	ArrayList vrfListValue = new ArrayList();

	ArrayList returnList = new ArrayList();

	RefTableData rtd = null;
	String name = null;
	Map filtervalue = new HashMap();
	Map VRFData = null;
	Iterator keys = null;
	try{
		VRFData = FwReferenceTableManager.getReferenceTableRow(true,REALPROPERTYVRF);
	keys = VRFData.keySet().iterator();
	while (keys.hasNext()) {
		name = (String) keys.next();

		rtd = new RefTableData();
		rtd = (RefTableData)VRFData.get(name);
		log(7,"Code :"+rtd.getRefrTableCode());
		log(7,"Desc :"+rtd.getRefrTableDesc());
		filtervalue = rtd.refrTableAddiData;
		// Each additional-data column whose value is "Y" in any case adds one entry to both lists,
		// so the lists stay the same length and a code repeats once per flagged column. Example:
		// row code A with columns X = "y" and Z = "N" adds A to the display list and X to the
		// value list. Entry order follows the iteration order of the maps the reference table
		// returns.
		Iterator filterColumns = filtervalue.entrySet().iterator();
		while (filterColumns.hasNext()) {
			Map.Entry me = (Map.Entry) filterColumns.next();
			if( ((String)me.getValue())!=null && ((String)me.getValue()).equalsIgnoreCase("Y") ){
				vrfListDisplay.add(rtd.getRefrTableCode());
				vrfListValue.add(((String) me.getKey()));
				log(7,"Values >>>>>>"+((String) me.getKey())+"|"+rtd.getRefrTableCode());
			}
		}
	}

	log(7,"levelNumList >>>>>"+vrfListDisplay.toString());

	returnList.add(0, vrfListDisplay);
	returnList.add(1, vrfListValue);

	}catch(Exception e){
		log(7,"Exception occurred in DcServiceLevelBO - loadLevelNumRT "+e.getMessage());

		throw e;
	}

		return returnList;
	}


	/**
	 * Runs the next or previous first-scenario finder selected by recordNum and returns the rows
	 * in a collection. An empty result throws 20504 for next or 20503 for previous. A recordNum
	 * matching neither finder name runs no finder and throws with an empty error list.
	 */
	public DcRealPropertyCollection findByRecordForFirstSce( String indvID,  Timestamp effBeginDt,  Boolean voidSw,  String seqNum,String recordNum ) throws Exception{
		log(7,"***** Begin process of findByNextRecordForFirstSce() from DcRealPropertyBO *****");
		realPropertyCargo = new DcRealPropertyCargo();
		realPropertyCollection = new DcRealPropertyCollection();
		DcRealPropertyCargo[] cargoArray = null;
		ArrayList temp = new ArrayList();
		ArrayList errorList = null;
		ArrayList placesList = null;

		// The finder receives a single list in the order individual id, effective begin date, void
		// switch, sequence number. Both strings must parse as longs.
		temp.add(Long.valueOf(indvID));
		temp.add(effBeginDt);
		temp.add( voidSw);
		temp.add( Long.valueOf(seqNum));

		Object[] methodArgs = new Object[1];
		methodArgs[0]= temp;
		if(recordNum!=null && recordNum.equals(findByNextRecordForFirstSce))
		{cargoArray =(DcRealPropertyCargo[])realPropertyCollection.select(findByNextRecordForFirstSce,methodArgs);
		log(7,"The Length of cargoArray from findByNextRecordForFirstSce() === " + cargoArray.length);
		}
		if(recordNum!=null && recordNum.equals(findByPreviousRecordForFirstSce))
		{cargoArray =(DcRealPropertyCargo[])realPropertyCollection.select(findByPreviousRecordForFirstSce,methodArgs);
		log(7,"***** End process of findByPreviousRecordForFirstSce() from DcRealPropertyBO *****");
		}

		log(7,"The Length of cargoArray from findByRecordForFirstSce() === " + ((cargoArray !=null)?cargoArray.length:0));

		if(cargoArray != null && cargoArray.length>0)
			{

		realPropertyCollection.setResults(cargoArray);
		log(7,"***** End process of findByNextRecordForFirstSce() from DcRealPropertyBO *****");
		return realPropertyCollection;
			}
		else{
			errorList = new ArrayList();
			placesList = new ArrayList();
				if(recordNum!=null && recordNum.equals(findByNextRecordForFirstSce))
			errorList.add(ERRORCD_20504);
			else
				if(recordNum!=null && recordNum.equals(findByPreviousRecordForFirstSce))
			errorList.add(ERRORCD_20503);
			realPropertyCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList,placesList);

		}

}


	/**
	 * Second-scenario counterpart of findByRecordForFirstSce, with the same throw codes for an
	 * empty page and the same empty-list throw for an unknown finder name.
	 */
	public DcRealPropertyCollection findByRecordForSeconSce( String indvID,  Timestamp effBeginDt,Timestamp fromDate, Timestamp toDate, Boolean voidSw,  String seqNum,String recordNumber ) throws Exception{
		log(7,"***** Begin process of findByRecordForSeconSce() from DcRealPropertyBO *****");
		realPropertyCollection = new DcRealPropertyCollection();
		realPropertyCargo = new DcRealPropertyCargo();
		DcRealPropertyCargo[] cargoArray = null;
		ArrayList errorList=null;
		ArrayList placesList=null;

		ArrayList temp = new ArrayList();

		// The list order is individual id, effective begin date, void switch, from date, sequence
		// number, and then the to date only when it is non-null. The finder therefore gets 5 or 6
		// elements, and the position of the from date differs from the first scenario.
		temp.add(Long.valueOf(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		temp.add(fromDate);
		temp.add(Long.valueOf(seqNum));
		if (toDate != null) {
			temp.add(toDate);
		}
		Object[] methodArgs = new Object[1];
		methodArgs[0]= temp;
		if(recordNumber!=null && recordNumber.equals(findByNextRecordForSecondSce)){
			cargoArray =(DcRealPropertyCargo[])(realPropertyCollection.select(findByNextRecordForSecondSce,methodArgs));
			log(7,"The Length of cargoArray from findByNextRecordForSeconSce() === " + cargoArray.length);
		}
		else
		if(recordNumber!=null && recordNumber.equals(findByPreviousRecordForSecondSce)){
			cargoArray =(DcRealPropertyCargo[])(realPropertyCollection.select(findByPreviousRecordForSecondSce,methodArgs));
			log(7,"The Length of cargoArray from findByPreviousRecordForSeconSce() === " + cargoArray.length);
		}
				realPropertyCollection.clear();
		log(7,"The Length of cargoArray from findByNextRecordForSeconSce() === " + ((cargoArray !=null)?cargoArray.length:0));

	if(cargoArray != null && cargoArray.length>0)
	{realPropertyCollection.setResults(cargoArray);
			log(7,"***** End process of findByNextRecordForSeconSce() from DcRealPropertyBO *****");
		return realPropertyCollection;
		}
	else{
		errorList = new ArrayList();
		placesList = new ArrayList();
		if(recordNumber!=null && recordNumber.equals(findByNextRecordForSecondSce)){
		errorList.add(ERRORCD_20504);}
	else
		if(recordNumber!=null && recordNumber.equals(findByPreviousRecordForSecondSce)){
		errorList.add(ERRORCD_20503);}
		realPropertyCollection.setResults(cargoArray);
		throw new GenericValidationException(errorList,placesList);
	}

}

	/**
	 * Sets the transferred switch to 'Y' on the cargo stored in the request when any override
	 * exists. When an override map was supplied, it also saves the override details through
	 * DcResourcesBO, passing a null resource cargo.
	 */
	public void addUpdateRecord(Map request, User userInfo, Map JOCollHash, Map OVCollHash) throws Exception{
		Debug.println("beginning of method in DcLiveStockBO addUpdateRecord");
		String comments = (String)request.get("comments");
		if(comments == null){
			comments = "";
		}
		boolean childFlag = false;
		String user = userInfo.getUserId();
		DcResourcesBO resBO = new DcResourcesBO();
		DcResourceCargo resCargo = null;
		DcRealPropertyCargo realPropertyCargo = new DcRealPropertyCargo();
		HashMap storedObject = (HashMap)request.get("STORED_OBJECT");
		try{
			boolean ovExist = false;
			ovExist = resBO.checkOVSwitch(OVCollHash);
			// The cargo comes from the STORED_OBJECT map, so setting the switch changes the object
			// still held in the request. Without a stored map, the change lands on a new cargo
			// that no one else sees.
			if(storedObject != null){
				realPropertyCargo = (DcRealPropertyCargo)storedObject.get(REAL_PROPERTY_CARGO);
			}
			if(ovExist){
				realPropertyCargo.setTransferredSw('Y');
			}
			if(OVCollHash != null){
				Debug.println("REACHED INSIDE INSERT OF OVERRIDE DETAILS");
				childFlag = resBO.insertOverrideDetailsAtEoLUW(request, resCargo, OVCollHash, user);
			}
		}catch(Exception e){
			Debug.println("Exception in method in DcLiveStockBOaddUpdateRecord" + e);
			throw e;
		}finally{
			Debug.println("end of method in DcLiveStockBO addUpdateRecord");
		}
	}

	/**
	 * Looks up a property record by its three-part key using the upper-case field pair. It returns
	 * null without a query when historySeq is null.
	 */
	public DcRealPropertyCargo[] findRecord(Long indvId, Long historySeq, Long vehSeqNum) throws Exception{
		log(7,"beginning of method in DcVehiclesBO findRecord");
		RealPropCollection = new DcRealPropertyCollection();
		RealPropCargo = new DcRealPropertyCargo();
		if(historySeq != null && !historySeq.equals("")){
			RealPropCargo.setHistorySeq(historySeq);
			RealPropCargo.setSequenceNum(vehSeqNum);
			RealPropCargo.setIndvId(indvId);
			RealPropCollection.setCargo(RealPropCargo);
			DcRealPropertyCargo[] realPropResults = (DcRealPropertyCargo[])RealPropCollection.select(findByPrimaryKey);
			log(7,"End of method in DcRealPropertyBO findRecord");
			return realPropResults;
		}
		return null;
	}

	/**
	 * Loads the real-property rows of every member on an intake application, found through
	 * CiIntakeApplicationBO by member id. Null entries in the finder result are skipped.
	 */
	public DcRealPropertyCollection getRecentAssetDetails(long intakeId) throws ApplicationException, FrameworkException, Exception{
		CiIntakeApplicationBO applicationBO = new CiIntakeApplicationBO();
		DcRealPropertyCollection resultsColl = new DcRealPropertyCollection();
		new DcRealPropertyCargo();
		DcRealPropertyCollection appRealPropCollection = new DcRealPropertyCollection();
		CiAppCaseIndvCargo[] appCaseIndvCargos = applicationBO.getCaseIndvbyIntakeID(intakeId);
		int size = appCaseIndvCargos.length;
		// The member ids go to the finder as one Long[] argument. The summary-view methods below
		// pass a primitive long[] to their own finder.
		Long[] individualsInCase = new Long[size];
		for(int i=0;i<size;i++){
			individualsInCase[i] = appCaseIndvCargos[i].getMemberId();
		}
		Object[] methodArgs = {individualsInCase};
		DcRealPropertyCargo[] appRealPropCargos = (DcRealPropertyCargo[])appRealPropCollection.select("findByIndividualsInCase",methodArgs);
		for(int j=0;j<appRealPropCargos.length;j++){
			if(appRealPropCargos[j] != null){
				resultsColl.add(appRealPropCargos[j]);
			}
		}
		return resultsColl;
	}

	/**
	 * Same load for the individuals of a case found by case number. All returned entries are added
	 * with no null check, unlike the intake and member variants.
	 */
	public DcRealPropertyCollection getRecentAssetDetailsByCaseNum(String caseNum) throws ApplicationException, FrameworkException, Exception{
		CiMemberBO ciMemberBo = new CiMemberBO();
		DcRealPropertyCollection resultsColl = new DcRealPropertyCollection();
		new DcRealPropertyCargo();
		DcRealPropertyCollection appRealPropCollection = new DcRealPropertyCollection();
		VCiCaseIndvDetailsCargo[] appCaseIndvCargos = ciMemberBo.getCiMemberDetailsByCaseNumber(caseNum);
		DcRealPropertyCargo[] appRealPropCargos = null;
		int size = appCaseIndvCargos.length;
		Long[] individualsInCase = new Long[size];
		for(int i=0;i<size;i++){
			individualsInCase[i] = appCaseIndvCargos[i].getIndvId();
		}
		Object[] methodArgs = {individualsInCase};
		appRealPropCargos = (DcRealPropertyCargo[])appRealPropCollection.select("findByIndividualsInCase",methodArgs);
		if(appRealPropCargos.length>0){
			for(int count=0;count<appRealPropCargos.length;count++){
				resultsColl.add(appRealPropCargos[count]);
			}
		}
		return resultsColl;
	}

	/**
	 * Loads the real-property rows of a single individual with the findByIndvId finder, skipping
	 * null entries.
	 */
	public DcRealPropertyCollection getRecentAssetDetailsByMemberId(long indvId) throws ApplicationException, FrameworkException, Exception{
		DcRealPropertyCollection resultsColl = new DcRealPropertyCollection();
		DcRealPropertyCargo realPropCargo = new DcRealPropertyCargo();
		realPropCargo.setIndvId(indvId);
		DcRealPropertyCollection apprealPropCollection = new DcRealPropertyCollection();
		apprealPropCollection.setCargo(realPropCargo);
		DcRealPropertyCargo[] appRealPropCargos = (DcRealPropertyCargo[])apprealPropCollection.select("findByIndvId");
		for(int numOfRec=0;numOfRec<appRealPropCargos.length;numOfRec++){
			if(appRealPropCargos[numOfRec] != null){
				resultsColl.add(appRealPropCargos[numOfRec]);
			}
		}
		return resultsColl;
	}

	/**
	 * Summary-view counterparts of the three loaders above. They read through
	 * VRealSummaryCollection with the newfindIndividualsInCase and newfindByIndvId finders, and
	 * the rest follows the same pattern.
	 */
	public VRealSummaryCollection newgetRecentAssetDetails(long intakeId) throws ApplicationException, FrameworkException, Exception{
		CiIntakeApplicationBO applicationBO = new CiIntakeApplicationBO();
		VRealSummaryCollection resultsColl = new VRealSummaryCollection();
		new VRealSummaryCargo();
		VRealSummaryCollection appVehCollection = new VRealSummaryCollection();
		CiAppCaseIndvCargo[] appCaseIndvCargos = applicationBO.getCaseIndvbyIntakeID(intakeId);
		int size = appCaseIndvCargos.length;
		long[] individualsInCase = new long[size];
		for(int i=0;i<size;i++){
			individualsInCase[i] = appCaseIndvCargos[i].getMemberId();
		}
		Object[] methodArgs = {individualsInCase};
		VRealSummaryCargo[] appVehCargos = (VRealSummaryCargo[])appVehCollection.select("newfindIndividualsInCase",methodArgs);
		for(int j=0;j<appVehCargos.length;j++){
			if(appVehCargos[j] != null){
				resultsColl.add(appVehCargos[j]);
			}
		}
		return resultsColl;
	}

	public VRealSummaryCollection newgetRecentAssetDetailsByCaseNum(String caseNum) throws ApplicationException, FrameworkException, Exception{
		CiMemberBO ciMemberBo = new CiMemberBO();
		VRealSummaryCollection resultsColl = new VRealSummaryCollection();
		new VRealSummaryCargo();
		VRealSummaryCollection appVehCollection = new VRealSummaryCollection();
		VCiCaseIndvDetailsCargo[] appCaseIndvCargos = ciMemberBo.getCiMemberDetailsByCaseNumber(caseNum);
		int size = appCaseIndvCargos.length;
		long[] individualsInCase = new long[size];
		for(int i=0;i<size;i++){
			individualsInCase[i] = appCaseIndvCargos[i].getIndvId();
		}
		Object[] methodArgs = {individualsInCase};
		VRealSummaryCargo[] appVehCargos = (VRealSummaryCargo[])appVehCollection.select("newfindIndividualsInCase",methodArgs);
		if(appVehCargos.length>0){
			for(int count=0;count<appVehCargos.length;count++){
				resultsColl.add(appVehCargos[count]);
			}
		}
		return resultsColl;
	}

	public VRealSummaryCollection newgetRecentAssetDetailsByMemberId(long indvId) throws ApplicationException, FrameworkException, Exception{
		VRealSummaryCollection resultsColl = new VRealSummaryCollection();
		VRealSummaryCargo vehiclesCargo = new VRealSummaryCargo();
		vehiclesCargo.setIndvId(indvId);
		VRealSummaryCollection appVehCollection = new VRealSummaryCollection();
		appVehCollection.setCargo(vehiclesCargo);
		VRealSummaryCargo[] appVehCargos = (VRealSummaryCargo[])appVehCollection.select("newfindByIndvId");
		for(int numOfRec=0;numOfRec<appVehCargos.length;numOfRec++){
			if(appVehCargos[numOfRec] != null){
				resultsColl.add(appVehCargos[numOfRec]);
			}
		}
		return resultsColl;
	}

	public void addUpdateRealPropDetails(DcResourcesCollection dcResCollection, DcRealPropertyCargo dcRealPropCargo) throws ApplicationException, FrameworkException, Exception{
		// A nonzero history sequence means the row already exists and is updated. A zero means a
		// new row, the same test insertRealPropertyRecords uses.
		if(dcRealPropCargo.getHistorySeq() != 0){
			DcRealPropertyCollection dcRealPropCollection = new DcRealPropertyCollection();
			dcRealPropCollection.add(dcRealPropCargo);
			dcRealPropCollection.update(dcRealPropCollection);
		}else{
			//a new record first gets its parent resource row, whose sequence number it takes over
			dcResCollection.insert();
			DcResourcesCargo dcResourcesCargo = new DcResourcesCargo();
			// The individual id is also copied from the parent resource cargo, so the inserted
			// property row matches its parent on both key parts.
			dcResourcesCargo = dcResCollection.getCargo();
			dcRealPropCargo.setIndvId(dcResourcesCargo.getIndvId());
			dcRealPropCargo.setSequenceNum(dcResourcesCargo.getResourceSeqNum());
			DcRealPropertyCollection dcRealPropCollection = new DcRealPropertyCollection();
			dcRealPropCollection.add(dcRealPropCargo);
			dcRealPropCollection.insert();
		}
	}

	/**
	 * Runs the findNextRecord finder with criteria of sequence number seqNum and void switch 'N'.
	 * The criteria cargo is added to the collection rather than set with setCargo.
	 */
	public DcRealPropertyCargo[] findNextRecord(long seqNum) throws Exception{
		log(7,"beginning of method in CiIntakeIncomeBO findNextRecord");
		DcRealPropertyCargo[] appRealCargos = null;
		try{
			DcRealPropertyCargo appRealCargo = new DcRealPropertyCargo();
			DcRealPropertyCollection appRealCollection = new DcRealPropertyCollection();
			appRealCargo.setSequenceNum(seqNum);
			appRealCargo.setVoidSw('N');
			appRealCollection.add(appRealCargo);
			appRealCargos = (DcRealPropertyCargo[])appRealCollection.select("findNextRecord");
		}catch(Exception e){
			Debug.println(e);
			throw e;
		}
		return appRealCargos;
	}

	/**
	 * The caller supplies a collection already holding its criteria. An exception from select is
	 * printed and not rethrown, so the caller gets null on failure.
	 */
	public DcRealPropertyCargo[] findPrevRecord(DcRealPropertyCollection appRealCollection) throws Exception{
		log(7,"beginning of method in CiIntakeContactBO findNextRecord");
		DcRealPropertyCargo[] appRealCargos = null;
		try{
			appRealCargos = (DcRealPropertyCargo[])appRealCollection.select("findPreviousRecord");
		}catch(Exception e){
			Debug.println(e);
		}
		return appRealCargos;
	}

	}
