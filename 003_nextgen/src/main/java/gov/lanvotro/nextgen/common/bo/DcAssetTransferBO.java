/*
 * Loads, checks and writes transferred-resource records for the individuals in a case. It loads
 * them for summary screens, selects one record with its override rows, steps backward and forward
 * through a record's history, checks mandatory fields, turns split month/day/year request values
 * into timestamps, and carries out adds, updates and deletes. Most reads build a cargo or an
 * Object[] argument list and call select with a named finder on a collection, then put the
 * returned array into a fresh collection with setResults. Category codes from the ASSETTYPE
 * reference lookup route insertMatchResourceRecord and deleteResourceCargo to one of nine
 * category-specific resource tables. initialize stores the case individual list that
 * preProcessSummary and getIndividualList read, the constructor creates the collections
 * preProcessSummary uses, and places gathers labels during mandatoryFieldsValidation; cleanUp and
 * several query methods null these, so the order of calls on one instance matters.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOverrideResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcBurialResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLifeInsuranceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLivestockCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMineralRightsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOverrideResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRealPropertyCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTrustCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnusualPropertyValueCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcVehiclesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcAssetTransferBO{

	/**
	 * Used only by getResourceCategoryCd, insertMatchResourceRecord and deleteResourceCargo, each
	 * of which logs a caught exception at level 4; the other methods print through Debug instead.
	 */
	private  ILog logger = FwServiceFactory.getInstance().create( ILog.class );

	/**
	 * Collects ", label" entries for unfilled fields. mandatoryFieldsValidation empties it on each call.
	 * selectRecord, preprocessDCRTTSummary, getOverrideDetails, deleteARecord, getHistoryData and
	 * cleanUp set it to null. After any of those, checkIfFilled on the same instance throws
	 * NullPointerException until mandatoryFieldsValidation runs again.
	 */
	ArrayList places = new ArrayList( );

	/**
	 * Supplies beginDateChanged and endDateChanged for compareRecords; the static DcCommonBO calls
	 * in addUpdateRecord go through the class, not this field.
	 */
	DcCommonBO commonBO = new DcCommonBO();

	/**
	 * Set together with delete by initialize and reset to null by cleanUp.
	 */
	private Boolean edit = null;
	private Boolean delete = null;

	/**
	 * Stored by initialize; preProcessSummary iterates it and getIndividualList returns it.
	 * preprocessDCRTTSummary, getOverrideDetails, getLoopCount and
	 * getEdDcIndvDisqPenaltiesCollDetails each take a parameter of the same name that hides this
	 * field, so they neither read nor change it.
	 */
	private VDcCaseIndvDetailsCollection caseIndvCollection = null;

	// audit fields
	private String user = null;

	/**
	 * Created by the constructor and nulled by cleanUp; no other method reads or writes it.
	 */
	private DcTransferedResourcesCargo transferedResourcesCargo = null;

	/**
	 * preProcessSummary calls select on this collection. Only the constructor creates it, so once
	 * cleanUp nulls it, preProcessSummary fails with NullPointerException even if initialize runs
	 * again.
	 */
	private DcTransferedResourcesCollection transferedResourcesCollection = null;

	/**
	 * preProcessSummary fills this holder with setResults and returns it, so every call on one
	 * instance hands back this same object with its contents replaced.
	 */
	private DcTransferedResourcesCollection transferedResourcesResultsColl = null;


	/**
	 * Creates the three transfer objects up front; preProcessSummary still needs initialize to
	 * have stored the case individual list first.
	 */
	public DcAssetTransferBO( ) {
		transferedResourcesCollection = new DcTransferedResourcesCollection();
		transferedResourcesCargo = new DcTransferedResourcesCargo();
		transferedResourcesResultsColl = new DcTransferedResourcesCollection();

	}



	/**
	 * Looks up the transfer record that matches the given cargo's key values, plus the override
	 * rows that share its individual and resource sequence number. Returns a map under the keys
	 * OVERRIDE_DYNATABLE_OBJECT, DCRTV_LCARGO and TRANSFER_CARGO; any exception is logged with the
	 * prefix and rethrown unchanged.
	 */
	public Map selectRecord(DcTransferedResourcesCargo transferredResourceCargo) throws Exception {

		DcTransferedResourcesCollection transferredResourcesColl = new DcTransferedResourcesCollection( );
		StringBuffer sb = new StringBuffer( );
		DcTransferedResourcesCargo[] transferredResourceCargoArr = null;
		DcTransferedResourcesCargo transferResCargo = null;
		DcResourcesBO resourceBO = new DcResourcesBO();
		sb.append( "DcAssetTransferBO-checkRecordForExistence() : " );
		try
		{
			Debug.println( "***** Begin process of selectRecord() from DcAssetTransferBO *****" );

			// The incoming cargo supplies the search values for both transfer finders below.
			transferredResourcesColl.setCargo( transferredResourceCargo );


			if( transferredResourcesColl != null )
				transferredResourceCargoArr = ( DcTransferedResourcesCargo[] )transferredResourcesColl.select( "findBySeqNumber" );

			// Falls back to the findBySeqNumberVoid finder only when findBySeqNumber returns null
			// or an empty array.
			if(transferredResourceCargoArr == null || transferredResourceCargoArr.length<1)
				transferredResourceCargoArr = ( DcTransferedResourcesCargo[] )transferredResourcesColl.select( "findBySeqNumberVoid" );

			if( transferredResourceCargoArr != null && transferredResourceCargoArr.length > 0 )
			{
				// When several rows match, only the first in finder order is used.
				transferResCargo = transferredResourceCargoArr[0];
				Debug.println(sb+" when-!= null :after search-retrieved cargo-: "+transferredResourceCargo.toString());
			}

			Debug.println( "***** End process of selectRecord() from DcAssetTransferBO *****" );
			DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection();
			DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();

			// The override search key starts empty. The individual id is copied only when the
			// found record has a non-zero history seq, and the resource sequence number only when
			// it is non-zero. With no transfer record found, findByPartialPrimaryKey runs with
			// neither key set.
			if(transferResCargo != null && (transferResCargo.getHistorySeq() != 0))
				overrideResCargo.setIndvId(transferResCargo.getIndvId());

			if(transferResCargo != null && (transferResCargo.getResourceSeqNum() != 0))
				overrideResCargo.setSequenceNum(transferResCargo.getResourceSeqNum());

			overrideResColl.setCargo(overrideResCargo);
			DcOverrideResourcesCargo[] overrideResourcesCargos = (DcOverrideResourcesCargo[])overrideResColl.select("findByPartialPrimaryKey");

			DcOverrideResourcesCollection ovdynaColl = new DcOverrideResourcesCollection();
			// The raw array goes into a fresh collection so that getResultsSize can be tested and
			// the collection placed in the map.
			ovdynaColl.setResults(overrideResourcesCargos);
			List overrideResArray = new ArrayList( );
			Map returnObject = new HashMap( );
			DcResourceCargo resCargo = null;

			// DcResourcesBO.setOverrideDynaformatData is called only when at least one override
			// row came back, and it receives a null DcResourceCargo.
			if(ovdynaColl.getResultsSize() != 0)
			{
					overrideResArray = resourceBO.setOverrideDynaformatData(resCargo,ovdynaColl);
			}

			/*	
			 * The override results collection, the override cargo array and
			 * the transfer cargo are put into the Map.
			 */
			returnObject.put( "OVERRIDE_DYNATABLE_OBJECT", ovdynaColl );
			returnObject.put( "DCRTV_LCARGO",overrideResourcesCargos );
			// Null when neither finder matched; addUpdateRecord reads a cargo under this same key
			// from its STORED_OBJECT map.
			returnObject.put( "TRANSFER_CARGO",transferResCargo );
			return returnObject;
		}
		catch( Exception ex ) {
			Debug.println( sb+" Exception- DcAssetTransferBO : "+ex.toString( ) );
			throw ex;
		}
		finally{
			// Clearing locals here does not change the map already chosen as the return value;
			// only the field reset below has an effect beyond this call.
			sb = null;
			transferResCargo = null;
			transferredResourceCargo = null;
			transferredResourceCargoArr = null;
			transferredResourcesColl = null;

		    places = null;
		}
	}

	/**
	 * This method loads the DC Transfered Resources records
	 * of the individuals in the case.
	 * @param caseIndvCollection VDcCaseIndvDetailsCollection
	 * 
	 * @throws Exception
	 * @return DcTransferedResourcesCollection.
	 */
	public DcTransferedResourcesCollection preprocessDCRTTSummary(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
		DcTransferedResourcesCollection transferredResourceColl = null;
		DcTransferedResourcesCargo[] transferedResourcesCargoArray = null;
		StringBuffer sb = new StringBuffer( );
		sb.append( "DcAssetTransferBO-preprocessDCRTT-Summary : " );
		Debug.println( sb.toString( ) );
		transferredResourceColl = new DcTransferedResourcesCollection( );
		// caseIndvCollection is dereferenced here, before the try, so a null argument throws
		// NullPointerException without the catch-block log line.
		Debug.println(sb+" SIZE OF CASEINDV COLLECTION : "+caseIndvCollection.size());
		int size = caseIndvCollection.size();
		// One Long per case individual, in collection order, holding the T1 individual id; with
		// zero individuals the finder still runs with an empty array.
		Long[] caseIndvArray = new Long[size];

		Object[] methodArgs = null;
		try
		{
			Debug.println( "***** Begin process of preprocessDCRTTSummary() from DcAssetTransferBO *****" );
			for( int i = 0; i < size; i++) {
				caseIndvArray[i] = new Long(caseIndvCollection.getResults(i).getT1IndvId());
			}

			Debug.println("The Length of caseIndvArray from preprocessDCRTTSummary() === "+ caseIndvArray.length);
			/*	There are 1 arguments are passed here, So lets create array for arguments to be passed*/
			methodArgs = new Object [1];

			//We will pass arrays of individual Id to validate */
			methodArgs[0] = caseIndvArray;

			// The finder receives a single argument, the Long[] of ids, wrapped in an Object[] of
			// length one.
			transferedResourcesCargoArray = ( DcTransferedResourcesCargo[] )transferredResourceColl.select( "findByIndividualsInCase", methodArgs );
			// clear runs after select so the collection holds only the rows set below; when no
			// rows match it is returned empty rather than null.
			transferredResourceColl.clear( );
			int length = transferedResourcesCargoArray.length;
			Debug.println("The Length of transferedResourcesCargoArray from deleteARecord() === "+length);

			if( transferedResourcesCargoArray != null && transferedResourcesCargoArray.length > 0 )
				transferredResourceColl.setResults( transferedResourcesCargoArray );
			Debug.println( "***** End process of preprocessDCRTTSummary() from DcAssetTransferBO *****" );

			return transferredResourceColl;
		}

		catch( Exception ex ) {
			Debug.println( sb+"Exception- DcAssetTransferBO"+ex.toString( ) );
			throw ex;
		}

		finally{
			caseIndvArray = null;
			caseIndvCollection = null;
			methodArgs = null;
			sb = null;
			size = 0;
			transferedResourcesCargoArray = null;
			// The return value was evaluated before finally runs, so nulling
			// transferredResourceColl here does not affect what the caller receives.
			transferredResourceColl = null;

		    places = null;
		}
	}

	
	/**
	 * This method fetches the OverrideResources details of the individuals in the case.
	 * @param caseIndvCollection VDcCaseIndvDetailsCollection
	 * 
	 * @throws Exception
	 * @return DcOverrideResourcesCollection.
	 */
	public DcOverrideResourcesCollection getOverrideDetails(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
		DcOverrideResourcesCollection overrideResourceColl = new DcOverrideResourcesCollection( );
		DcOverrideResourcesCargo[] overrideResourcesCargoArray = null;

		// Gathers ids the same way preprocessDCRTTSummary does, but for override rows; a null
		// argument fails here, before the try.
		int size = caseIndvCollection.size();
		Long[] caseIndvArray = new Long[size];

		Object[] methodArgs = null;
		try{
			for( int i = 0; i < size; i++) {
				caseIndvArray[i] = new Long(caseIndvCollection.getResults(i).getT1IndvId());
			}
			methodArgs = new Object [1];

			//We will pass arrays of individual Id to validate */
			methodArgs[0] = caseIndvArray;
			// findByIndividualsInCase is resolved on the override collection, so it selects
			// override rows, not transfer rows.
			overrideResourcesCargoArray = ( DcOverrideResourcesCargo[] )overrideResourceColl.select( "findByIndividualsInCase", methodArgs );
			overrideResourceColl.clear( );
			int length = overrideResourcesCargoArray.length;
			// A null or empty result leaves the cleared collection empty, so callers always get a
			// collection.
			if( overrideResourcesCargoArray != null && overrideResourcesCargoArray.length > 0 )
				overrideResourceColl.setResults( overrideResourcesCargoArray );
			Debug.println( "***** End process of preprocessDCRTTSummary() from DcAssetTransferBO *****" );

			return overrideResourceColl;
		}

		catch( Exception ex ) {
			throw ex;
		}
		finally{
			caseIndvArray = null;
			caseIndvCollection = null;
			methodArgs = null;
			overrideResourceColl = null;
			size = 0;
			overrideResourcesCargoArray = null;
			places = null;

		}
	}
	
	
	
	/**
	 * This method deletes the DC Resources record belonging to the given transfered resource
	 * @param transferedResourcesCargo DcTransferedResourcesCargo
	 * @param user String
	 * 
	 * @throws Exception
	 * @return DcTransferedResourcesCollection.
	 */
	public DcTransferedResourcesCollection deleteARecord(DcTransferedResourcesCargo transferedResourcesCargo,String user) throws Exception {
		DcTransferedResourcesCollection transferredResourceColl = new DcTransferedResourcesCollection( );
		DcTransferedResourcesCargo[] transferedResourcesCargoArray = null;
		StringBuffer sb = new StringBuffer( );
		FwCalendar calendar = FwCalendar.getInstance( );
		calendar.getDate( );
		// Both key values become strings here and are parsed back with Long.parseLong below;
		// String.valueOf on a long never yields null, so the null check that follows always
		// passes.
		String resSeqNum=String.valueOf(transferedResourcesCargo.getResourceSeqNum());
		String indvId =String.valueOf(transferedResourcesCargo.getIndvId());
		DcResourcesBO dcResourcesBo = new DcResourcesBO();
		sb.append( "DcAssetTransferBO-deleteARecord : " );
		Debug.println(sb.toString()+" referralCargo : "+ transferedResourcesCargo.toString());
		try
		{
			if(indvId != null && resSeqNum != null)
			{
				// Finds the DcResources row for this individual and resource sequence number, then
				// deletes it through a collection wrapping that one cargo; the transfer row itself
				// is not deleted here.
				DcResourcesCargo dcResourcesCargoResults = dcResourcesBo.findRecordDcResources(Long.parseLong(indvId), Long.parseLong(resSeqNum));

				DcResourcesCollection dcResourcesColl=new DcResourcesCollection();
				dcResourcesColl.setCargo(dcResourcesCargoResults);
				dcResourcesColl.delete(dcResourcesColl);
			}

			Debug.println( "***** End process of deleteARecord() from DcAssetTransferBO *****" );
			// The returned collection is the empty one created at the top; no rows are added to
			// it.
			return transferredResourceColl;
		}

		catch( Exception ex )
		{
			Debug.println( sb+"Exception- DcAssetTransferBO"+ex.toString( ) );
			throw ex;
		}

		finally{
			sb = null;
			transferedResourcesCargo = null;
			transferedResourcesCargoArray = null;
			transferredResourceColl = null;

		    places = null;
		}
	}

	/**
	 * This method compares the given record with the stored one
	 * @param newResourceCargo DcTransferedResourcesCargo
	 * 
	 * @throws Exception
	 * @return boolean true if the data or the effective dates have changed.
	 */
	public boolean compareRecords(DcTransferedResourcesCargo newResourceCargo) throws Exception {

		DcTransferedResourcesCollection resourceCollection = new DcTransferedResourcesCollection();
		DcTransferedResourcesCargo [] oldCargoArray = null;
		boolean parentFlag = false ,beginDtFlag = false,endDtFlag=false;

		try
		{
			Debug.println("***** Begin process of compareRecords() from DcAssetTransferBO *****");
			// The comparisons below use the cloned cargo, while the argument itself serves as the
			// search key.
			DcTransferedResourcesCargo resourceCargo = (DcTransferedResourcesCargo)newResourceCargo.clone();
			resourceCollection.setCargo(newResourceCargo);
			
			// findByPrimaryKey must return at least one row; an empty array makes the index [0]
			// below throw ArrayIndexOutOfBoundsException, which the catch logs and rethrows.
			oldCargoArray = (DcTransferedResourcesCargo[]) resourceCollection.select("findByPrimaryKey");
			Debug.println("***** End process of compareRecords() from DcAssetTransferBO *****");
			
			parentFlag = resourceCargo.dataChanged(oldCargoArray[0]);

			beginDtFlag = commonBO.beginDateChanged(resourceCargo.getEffBeginDt(),oldCargoArray[0].getEffBeginDt());
			Debug.println("Print the Effective Begin Date Data Change Flag @@@@@@@@@@@@"+beginDtFlag);

			endDtFlag = commonBO.endDateChanged(resourceCargo.getEffEndDt(),oldCargoArray[0].getEffEndDt());
			Debug.println("Print the Effective End Date Data Change Flag @@@@@@@@@@@@"+endDtFlag);
			
			// A changed begin or end date forces true even when dataChanged found no difference;
			// for example, dataChanged false, beginDtFlag false and endDtFlag true returns true.
			if(beginDtFlag || endDtFlag){
				parentFlag = true;
			}
			return parentFlag;
		}
		catch( Exception te )
		{
			Debug.println( "***** Exception occurred in compareRecords() from DcAssetTransferBO *****", te );
			throw te;
		}
		finally
		{	oldCargoArray=null;
			newResourceCargo=null;
		}
	}

	/**
	 * This method gets the History data for selected case individuals.
	 *
	 * @param collect VDcCaseIndvDetailsCollection
	 * @param fromDt Timestamp
	 * @param toDt Timestamp
	 * @param voidsw Boolean
	 * @param caseNum Long
	 * @throws Exception
	 * @return DcTransferedResourcesCollection 
	 */

	public DcTransferedResourcesCollection getHistoryData(
			VDcCaseIndvDetailsCollection collect, Timestamp fromDt,
			Timestamp toDt, Boolean voidsw, Long caseNum) throws Exception {
		// collect is read before the try, so a null collection throws without the exception log
		// line.
		int size = collect.size();
		long[] indivArray = new long[size];
		DcTransferedResourcesCollection collection = null;
		DcTransferedResourcesCargo[] cargoArray = null;
		Object[] methodArgs = null;
		ArrayList temp = null;
		try {
			Debug
					.println(
							"***** Begin process of getHistoryData() from DcAssetTransferBO *****");

			for (int i = 0; i < size; i++) {
				// Unlike the summary loaders, ids go into a primitive long[] here, and that array
				// is the first list element findByHistory receives.
				indivArray[i] = collect.getResults(i).getT1IndvId();

			}
			// The finder takes one argument, a list in the fixed order ids, fromDt, toDt, voidsw;
			// a null date is added as a null element, so every position stays in place.
			temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);

			methodArgs = new Object[1];
			methodArgs[0] = temp;

			collection = new DcTransferedResourcesCollection();
			cargoArray = (DcTransferedResourcesCargo[]) collection.select(
					"findByHistory", methodArgs);
			// clear, then setResults only for a non-empty result, so no match returns an empty
			// collection.
			collection.clear();


			if (cargoArray != null && cargoArray.length > 0)
				collection.setResults(cargoArray);
			Debug.println("The Length of cargoArray from getHistoryData() === "+ cargoArray.length);
			Debug.println(
							"***** End process of getHistoryData() from DcAssetTransferBO *****");


			return collection;
		} catch (Exception ex) {
			Debug.println("***** Exception occurred in getHistoryData() from DcAssetTransferBO *****", ex);
			throw ex;
		} finally {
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
	 * This method gets the Previous or Next record in a particular 
	 * direction based on the parameters passed to it.
	 * 
	 * @param collection DcTransferedResourcesCollection
	 * @param indvId String
	 * @param histSeq String
	 * @param dir boolean
	 * 
	 * @throws Exception
	 * 
	 * @return DcTransferedResourcesCargo
	 */
	public DcTransferedResourcesCargo getRecord( DcTransferedResourcesCollection collection, String indvId, String histSeq, boolean dir) throws Exception
	{
		// Finds the row matching both indvId and histSeq, then steps one place forward when dir is
		// true or back when false. Both strings must parse as long. A row counts as last (20504)
		// or first (20503) when it shares begin date and history seq with the last or first
		// element, not by its index. If no row matches, or a boundary is hit, a
		// GenericValidationException is thrown.
		Debug.println( "***** Begin process of getRecord() from DcAssetTransferBO *****" );

		int i;
		int size = collection.size();
		DcTransferedResourcesCargo tempCargo = new DcTransferedResourcesCargo();
		DcTransferedResourcesCargo returnCargo = null;
		Long tempIndvId = new Long(indvId);
		Long tempHistSeq = new Long(histSeq);
		ArrayList errorList = new ArrayList();
		ArrayList placesList = new ArrayList();

		// Linear scan; because of the break below, the first row matching both ids decides the
		// result.
		for(i = 0; i < size; i++)
		{
			tempCargo = collection.getResults(i);
			if( tempIndvId.longValue() == tempCargo.getIndvId() &&
					tempHistSeq.longValue() == tempCargo.getHistorySeq())
			{
				if(dir)
				{
					// Worked example: three rows, match at index 1, dir true. Index 2 differs in
					// begin date or history seq, so index 2 is returned. If the match were at
					// index 2, the row would compare equal to itself, so 20504 is recorded and
					// nothing is returned.
					if((collection.getResults(size-1).getEffBeginDt().equals(tempCargo.getEffBeginDt()) &&
							collection.getResults(size-1).getHistorySeq() == tempCargo.getHistorySeq()))
					{
						errorList.add("20504"); 
					}
					else
					{
						// i+1 is in range here: if i were the last index, the boundary test above
						// would have matched the row against itself.
						returnCargo = collection.getResults(i+1);
					}
				}
				else
				{
					if((collection.getResults(0).getEffBeginDt().equals(tempCargo.getEffBeginDt()) &&
							collection.getResults(0).getHistorySeq() == tempCargo.getHistorySeq()))
					{
						errorList.add("20503");
					}
					else
					{
						// Likewise i-1 is in range, since the row at index 0 always equals itself
						// in the test above.
						returnCargo = collection.getResults(i-1);
					}
				}
				break;
			}
		}
		// When no row matched, the error list is still empty, so the exception carries no code; at
		// a boundary it carries 20504 or 20503. placesList is always empty.
		if(returnCargo == null)
		{
			throw new GenericValidationException(errorList, placesList);
		}

		Debug.println( "***** End process of getRecord() from DcAssetTransferBO *****" );

		return returnCargo;
	}


	/**
	 * This method gets the Next record in a forward direction for the first given scenario.
	 * 
	 * @param indvID
	 *            String
	 * @param effBeginDt
	 *            Timestamp
	 * @param voidSw
	 *            Boolean
	 * 
	 * @throws Exception
	 * 
	 * @return DcTransferedResourcesCollection
	 */


	public DcTransferedResourcesCollection findByNextRecordForFirstSce(
			String indvID, Timestamp effBeginDt,Boolean voidSw) throws Exception {
		Debug
				.println(
						"***** Begin process of findByNextRecordForFirstSce() from DcAssetTransferBO *****");
		DcTransferedResourcesCollection transResCollection = new DcTransferedResourcesCollection();

		DcTransferedResourcesCargo[] cargoArray = null;
		ArrayList errorList = null;
		ArrayList placesList = null;
		// The finder takes a single list in the order Long individual id, begin date, void switch;
		// a non-numeric indvID throws NumberFormatException before any query runs.
		ArrayList temp = new ArrayList();
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;

		cargoArray = (DcTransferedResourcesCargo[]) transResCollection.select(
				"findByNextRecordForFirstSce", methodArgs);
		transResCollection.clear();

		Debug.println("The Length of cargoArray from findByNextRecordForFirstSce() === "+ cargoArray.length);

		// A non-empty result is returned. An empty one throws GenericValidationException with code
		// 20504 and an empty places list, so callers catch the exception rather than test for an
		// empty collection.
		if (cargoArray != null && cargoArray.length > 0) {
			transResCollection.setResults(cargoArray);
			Debug
					.println(
							"***** End process of findByNextRecordForFirstSce() from DcAssetTransferBO *****");
			return transResCollection;
		} else {
			errorList = new ArrayList();
			placesList = new ArrayList();
			errorList.add("20504");
			transResCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList, placesList);
		}

	}

	/**
	 * This method gets the Next record in a forward direction for the
	 * second given scenario.
	 * 
	 * @param indvID
	 *            String
	 * @param effBeginDt
	 *            Timestamp
	 * @param fromDate
	 *            Timestamp
	 * @param toDate
	 *            Timestamp, optional
	 * @param voidSw
	 *            Boolean
	 * 
	 * @throws Exception
	 * 
	 * @return DcTransferedResourcesCollection
	 */
	
	public DcTransferedResourcesCollection findByNextRecordForSeconSce(
			String indvID, Timestamp effBeginDt,Timestamp fromDate,Timestamp toDate, Boolean voidSw) throws Exception {
		Debug
				.println(
						"***** Begin process of findByNextRecordForSeconSce() from DcAssetTransferBO *****");
		DcTransferedResourcesCollection transResCollection = new DcTransferedResourcesCollection();

		DcTransferedResourcesCargo[] cargoArray = null;
		ArrayList errorList = null;
		ArrayList placesList = null;
		// Starts with the same three elements as the first scenario, then fromDate; toDate is
		// appended only when non-null, so the finder receives four or five elements.
		ArrayList temp = new ArrayList();
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		temp.add(fromDate);
		if(toDate!=null)
		{
			temp.add(toDate);
	
		}
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;

		cargoArray = (DcTransferedResourcesCargo[]) transResCollection
				.select("findByNextRecordForSeconSec", methodArgs);
		transResCollection.clear();

		Debug.println("The Length of cargoArray from findByNextRecordForSeconSce() === "+ cargoArray.length);
		// As in the first scenario, an empty result throws with code 20504.
		if (cargoArray != null && cargoArray.length > 0) {
			transResCollection.setResults(cargoArray);
			Debug
					.println(
							"***** End process of findByNextRecordForSeconSce() from DcAssetTransferBO *****");
			return transResCollection;
		} else {
			errorList = new ArrayList();
			placesList = new ArrayList();
			errorList.add("20504");
			transResCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList, placesList);
		}

	}


	/**
	 * This method gets the Previous record in a backward direction for the first given scenario.
	 * 
	 * @param indvID
	 *            String
	 * @param effBeginDt
	 *            Timestamp
	 * @param voidSw
	 *            Boolean
	 * 
	 * @throws Exception
	 * 
	 * @return DcTransferedResourcesCollection
	 */

	public DcTransferedResourcesCollection findByPreviousRecordForFirstSce(
			String indvID, Timestamp effBeginDt,Boolean voidSw) throws Exception {
		Debug
				.println(
						"***** Begin process of findByPreviousRecordForFirstSce() from DcAssetTransferBO *****");

		DcTransferedResourcesCollection transResCollection = new DcTransferedResourcesCollection();

		DcTransferedResourcesCargo[] cargoArray = null;
		ArrayList errorList = null;
		ArrayList placesList = null;

		// The argument list matches findByNextRecordForFirstSce; only the finder key and the error
		// code differ.
		ArrayList temp = new ArrayList();
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;

		cargoArray = (DcTransferedResourcesCargo[]) transResCollection
				.select("findByPreviousRecordForFirstSce", methodArgs);
		transResCollection.clear();

		Debug.println("The Length of cargoArray from findByPreviousRecordForFirstSce() === "+ cargoArray.length);

		// When there is no earlier record, this throws GenericValidationException with code 20503,
		// the code getRecord also uses at the first-row boundary.
		if (cargoArray != null && cargoArray.length > 0) {
			transResCollection.setResults(cargoArray);
			Debug
					.println(
							"***** End process of findByPreviousRecordForFirstSce() from DcAssetTransferBO *****");
			return transResCollection;
		} else {
			errorList = new ArrayList();
			placesList = new ArrayList();
			errorList.add("20503");
			transResCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList, placesList);
		}

	}
	
	
	/**
	 * This method gets the Previous record in a backward direction for the second given scenario.
	 * 
	 * @param indvID
	 *            String
	 * @param effBeginDt
	 *            Timestamp
	 * @param fromDt
	 *            Timestamp
	 * @param toDate
	 *            Timestamp, optional
	 * @param voidSw
	 *            Boolean
	 * 
	 * @throws Exception
	 * 
	 * @return DcTransferedResourcesCollection
	 */

	public DcTransferedResourcesCollection findByPreviousRecordForSecondSce(
			String indvID, Timestamp effBeginDt,Timestamp fromDt, Timestamp toDate, Boolean voidSw)
	throws Exception {
		Debug
				.println(
						"***** Begin process of findByPreviousRecordForSecondSce() from DcAssetTransferBO *****");
		DcTransferedResourcesCollection transResCollection = new DcTransferedResourcesCollection();

		DcTransferedResourcesCargo[] cargoArray = null;
		ArrayList errorList = null;
		ArrayList placesList = null;
		// Four or five elements, as in findByNextRecordForSeconSce: id, begin date, void switch,
		// fromDt, then toDate only when non-null.
		ArrayList temp = new ArrayList();
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		temp.add(fromDt);
		if(toDate!=null)
		{
			temp.add(toDate);
	
		}
		
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;

		cargoArray = (DcTransferedResourcesCargo[]) transResCollection
				.select("findByPreviousRecordForSeconSec", methodArgs);
		transResCollection.clear();
		Debug.println("The Length of cargoArray from findByPreviousRecordForSecondSce() === "+ cargoArray.length);
		// An empty result throws with code 20503.
		if (cargoArray != null && cargoArray.length > 0) {
			transResCollection.setResults(cargoArray);
			Debug
					.println(
							"***** End process of findByPreviousRecordForSecondSce() from DcAssetTransferBO *****");
			return transResCollection;
		} else {
			errorList = new ArrayList();
			placesList = new ArrayList();
			errorList.add("20503");
			transResCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList, placesList);
		}

	}


	/**
	 * This method performs various mandatory field validations for the given input data
	 * @param transferCargo DcTransferedResourcesCargo
	 * 
	 * @throws Exception
	 */
	public void mandatoryFieldsValidation( DcTransferedResourcesCargo transferCargo ) throws Exception {
		// Each unfilled field is appended to the instance list places, which is emptied first. Any
		// entry there ends in a GenericValidationException
		// with code 20500, with places as the places list. A long of 0 counts as unfilled, and a
		// date only when null. A string also counts only when null, so an empty string passes.
		ArrayList errorList = null;
		Debug.println( "***** Begin process of mandatoryFieldsValidation() from DcAssetTransferBO *****" );
			long[] longFields = new long[1];
			String[] longStrings = new String[1];

			// The char arrays have length zero, so the char overload below loops over nothing and
			// adds no label.
			char[] charFields = new char[0];
			String[] charStrings = new String[0];

			Object[] objectFields = new Object[2];
			String[] objectStrings = new String[2];
			
			String[] stringFields = new String[2];
			String[] stringCds = new String[2];
			
			

			// Worked example: an individual id of 0 and a null transfer date, with everything else
			// set, gives places [",Individual #", ",Transferred Date"] and the 20500 exception.
			longFields[0] = transferCargo.getIndvId();
			longStrings[0] = "Individual #";

			objectFields[0] = transferCargo.getEffBeginDt();
			objectStrings[0] = "Effective Begin Date";
			
			objectFields[1] = transferCargo.getTransferDt();
			objectStrings[1] = "Transferred Date";
			
			stringFields[0] = transferCargo.getResourceCatagoryCd();
			stringCds[0] = "Resource Category";

			stringFields[1] = transferCargo.getResourceTypeCd();
			stringCds[1] = "Resource Type";

			
			// Labels are added in the order char, long, object, string, which fixes the order of
			// the places list handed to the exception.
			this.places = new ArrayList( );
			checkIfFilled(charFields,charStrings);
			checkIfFilled(longFields,longStrings);
			checkIfFilled(objectFields,objectStrings);
			checkIfFilled(stringFields,stringCds);

			
			if( this.places.size( ) > 0 )
			{
				errorList = new ArrayList();
				errorList.add( "20500" );
				throw new GenericValidationException( errorList, this.places ); // send the place as collection

			}
			Debug.println( "***** End process of mandatoryFieldsValidation() from DcAssetTransferBO *****" );
	}

	/**
	 * This method is used to fill the 'places' collection that holds the
	 * information of the fields that has not been filled.
	 * 
	 * @param charFields
	 *            char[]
	 * @param charStrings
	 *            String[]
	 * @throws Exception
	 */
	public void checkIfFilled( char[] charFields, String[] charStrings )
	throws Exception {
		// Label i names field i, so the labels array must be at least as long as the fields array
		// or ArrayIndexOutOfBoundsException follows. A char counts as unfilled only when it is the
		// zero character, so a space passes.
		for( int i = 0; i < charFields.length; i++ )
			if( charFields[i] == 0 )
				this.places.add( "," + charStrings[i] );
	} // of overloaded 'checkIfFilled' method.

	/**
	 * This method is used to fill the 'places' collection that holds the
	 * information of the fields that has not been filled.
	 * 
	 * @param longFields
	 *            long[]
	 * @param longStrings
	 *            String[]
	 * @throws Exception
	 */
	public void checkIfFilled( long[] longFields, String[] longStrings )
	throws Exception {
		// For long fields, only exactly 0 counts as unfilled, so negative values pass. Labels line
		// up by index as in the char overload.
		for( int i = 0; i < longFields.length; i++ )
			if( longFields[i] == 0 )
				this.places.add( "," + longStrings[i] );
	} // of overloaded 'checkIfFilled' method.
	
	/**
	 * This method is used to fill the 'places' collection that holds the
	 * information of the fields that has not been filled.
	 * 
	 * @param objectFields
	 *            Object[]
	 * @param objectStrings
	 *            String[]
	 * @throws Exception
	 */
	public void checkIfFilled( Object[] objectFields, String[] objectStrings )
	throws Exception {
		// Any non-null object passes whatever its content; mandatoryFieldsValidation relies on
		// this for its two dates.
		for( int i = 0; i < objectFields.length; i++ )
			if( objectFields[i] == null )
				this.places.add( "," + objectStrings[i] );
	} // of overloaded 'checkIfFilled' method.

	/**
	 * This method is used to fill the 'places' collection that holds the
	 * information of the fields that has not been filled.
	 * 
	 * @param stringFields
	 *            String[]
	 * @param chkStrings
	 *            String[]
	 * @throws Exception
	 */
	public void checkIfFilled( String[] stringFields, String[] chkStrings )
	throws Exception {
		// Only null fails; an empty or all-blank string is treated as filled.
		for( int i = 0; i < stringFields.length; i++ )
			if( stringFields[i] == null )
				this.places.add( "," + chkStrings[i] );
	} // of overloaded 'checkIfFilled' method

	/**
	 * This method is used to fill the 'places' collection that holds the
	 * information of the fields that has not been filled.
	 * 
	 * @param doubleFields
	 *            double[]
	 * @param doubleStrings
	 *            String[]
	 * @throws Exception
	 */
	public void checkIfFilled( double[] doubleFields, String[] doubleStrings )
	throws Exception {
		// 0.0 and -0.0 both compare equal to 0 and count as unfilled, while NaN does not.
		for( int i = 0; i < doubleFields.length; i++ )
			if( doubleFields[i] == 0 )
				this.places.add( "," + doubleStrings[i] );
	}

	/**
	 * This method gets the DcTransferedResourcesCargo records of the
	 * individuals in the case.
	 * 
	 * @param  caseIndvCollection
	 *            VDcCaseIndvDetailsCollection
	 *            
	 * @throws Exception
	 * 
	 * @return DcTransferedResourcesCargo[]
	 */

	
	public DcTransferedResourcesCargo[] getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection)throws Exception {
		DcTransferedResourcesCollection resourceCollection=null;
		DcTransferedResourcesCargo[] cargoArray = null;
		Long[] caseIndvArray = null;
		Object[] methodArgs = null;
		int size= 0;
		try {
			Debug.println("***** Begin process of getLoopCount() from DcAssetTransferBO *****");
			Debug.println("***** The Size of  caseIndvCollection from getLoopCount() ===="+caseIndvCollection.size());

			// A null collection has already thrown NullPointerException in the log line above; the
			// catch logs it and rethrows.
			size=caseIndvCollection.size();
			caseIndvArray = new Long[size];

			for(int i=0;i<size;i++)
			{
				caseIndvArray[i] = new Long(caseIndvCollection.getResults(i).getT1IndvId());
			}

			Debug.println("***** The Length of  caseIndvArray from getLoopCount() ===="+caseIndvArray.length);

			methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;

			// With an empty case the query is skipped and the method returns null instead of an
			// array.
			if( caseIndvArray != null && caseIndvArray.length > 0 ) {
				resourceCollection = new DcTransferedResourcesCollection();
				cargoArray =(DcTransferedResourcesCargo[])resourceCollection.select("findByIndividualsInCase", methodArgs);
				resourceCollection.clear();
			}
			Debug.println("***** The Length of  cargoArray from getLoopCount() ===="+caseIndvArray.length);
			Debug.println( "***** End process of getLoopCount() from DcAssetTransferBO *****" );
			return cargoArray;
		} catch( Exception te ) {
			Debug.println( "***** Exception occurred in getLoopCount() from DcAssetTransferBO *****", te );
			throw te;
		} finally {
			// The array reference was already captured as the return value, so nulling it here
			// leaves the caller's result intact.
			cargoArray = null;
			caseIndvArray = null;
			caseIndvCollection = null;
			methodArgs = null;
			size = 0;
			resourceCollection = null;
		}
	}

	/**
	 * This method gets used to populate Entered Date, TransferBackDate etc
	 *
	 * @param request Map
	 * @param resultCargo DcTransferedResourcesCargo
	 * @return DcTransferedResourcesCargo 
	 */
	public DcTransferedResourcesCargo populateDates(Map request,DcTransferedResourcesCargo resultCargo){

		// Each date arrives as three request strings keyed "month", "date" and "year" followed by
		// the field name. A block runs only when the month part is non-null and not empty. Every
		// block also skips the "mm" placeholder. Once the month is
		// present, the day and year keys must also be present and all three must parse as
		// integers, or the method throws.
		String [] transferDt = new String [3];
		String [] transferBckDt = new String [3];
		String [] legacyPenaltyBeginDt = new String [3];
		String [] effBeginDt = new String [3];
		String [] effEndDt = new String [3];

		String [] reportedOnDt = new String [3];
		String [] discoveryDt = new String [3];
		String [] verfRecievedDt = new String [3];
		
		// equalsIgnoreCase against "mm" also skips "MM" and "Mm".
		if(request.get("monthtransferredDate") !=null &&
				!request.get("monthtransferredDate").toString().equalsIgnoreCase( "" ) &&
				!request.get("monthtransferredDate").toString().equalsIgnoreCase("mm") )
		{
			transferDt[0] = request.get("monthtransferredDate").toString();
			transferDt[1] = request.get("datetransferredDate").toString();
			transferDt[2] = request.get("yeartransferredDate").toString();
	
			// Year minus 1900 and month minus 1 match the deprecated Timestamp(int year, int
			// month, ...) constructor, which counts years from 1900 and months from 0; for
			// example, month "3" becomes month index 2. Hours, minutes, seconds and nanos are
			// zero, so each date falls at midnight in the default time zone.
			Timestamp ts1 = new Timestamp( Integer.parseInt( transferDt[2] ) - 1900, Integer
					.parseInt( transferDt[0] ) - 1, Integer.parseInt( transferDt[1] ), 0, 0, 0, 0 );
	
			resultCargo.setTransferDt( ts1 );
		}

		if(request.get("monthassetReturnDate") !=null &&
				!request.get("monthassetReturnDate").toString().equalsIgnoreCase( "" ) &&
				!request.get("monthassetReturnDate").toString().equalsIgnoreCase("mm") )
		{
			transferBckDt[0] = request.get("monthassetReturnDate").toString();
			transferBckDt[1] = request.get("dateassetReturnDate").toString();
			transferBckDt[2] = request.get("yearassetReturnDate").toString();
	
			Timestamp ts2 = new Timestamp( Integer.parseInt( transferBckDt[2] ) - 1900, Integer
					.parseInt( transferBckDt[0] ) - 1, Integer.parseInt( transferBckDt[1] ), 0, 0, 0, 0 );
	
			resultCargo.setTrnsBackDt( ts2 );
		}
		
		if(request.get("monthlegacyPenaltyBeginDate") !=null &&
				!request.get("monthlegacyPenaltyBeginDate").toString().equalsIgnoreCase( "" ) && 
				!request.get("monthlegacyPenaltyBeginDate").toString().equalsIgnoreCase("mm") )
		{
			legacyPenaltyBeginDt[0] = request.get("monthlegacyPenaltyBeginDate").toString();
			legacyPenaltyBeginDt[1] = request.get("datelegacyPenaltyBeginDate").toString();
			legacyPenaltyBeginDt[2] = request.get("yearlegacyPenaltyBeginDate").toString();
	
			Timestamp ts3 = new Timestamp( Integer.parseInt( legacyPenaltyBeginDt[2] ) - 1900, Integer
					.parseInt( legacyPenaltyBeginDt[0] ) - 1, Integer.parseInt( legacyPenaltyBeginDt[1] ), 0, 0, 0, 0 );
	
			resultCargo.setLegacyPenBeginDt( ts3 );
		}

		// circumstancesStartChangeDate and effectiveBeginDate both set the effective begin date;
		// when both are present, the effectiveBeginDate block runs later and wins.
		if(request.get("monthcircumstancesStartChangeDate") !=null &&
				!request.get("monthcircumstancesStartChangeDate").toString().equalsIgnoreCase("") &&
				!request.get("monthcircumstancesStartChangeDate").toString().equalsIgnoreCase("mm") )
		{
			effBeginDt[0] = request.get("monthcircumstancesStartChangeDate").toString();
			effBeginDt[1] = request.get("datecircumstancesStartChangeDate").toString();
			effBeginDt[2] = request.get("yearcircumstancesStartChangeDate").toString();
	
			Timestamp ts4 = new Timestamp( Integer.parseInt( effBeginDt[2] ) - 1900, Integer
					.parseInt( effBeginDt[0] ) - 1, Integer.parseInt( effBeginDt[1] ), 0, 0, 0, 0 );
	
			resultCargo.setEffBeginDt( ts4 );
		}

		// endDate1 and endDate both set the effective end date; endDate is handled later, so it
		// overrides endDate1 when both are present.
		if(request.get("monthendDate1") !=null &&
				!request.get("monthendDate1").toString().equalsIgnoreCase( "" ) &&
				!request.get("monthendDate1").toString().equalsIgnoreCase( "mm" ))
		{
			effEndDt[0] = request.get("monthendDate1").toString();
			effEndDt[1] = request.get("dateendDate1").toString();
			effEndDt[2] = request.get("yearendDate1").toString();
	
			Timestamp ts5 = new Timestamp( Integer.parseInt( effEndDt[2] ) - 1900, Integer
					.parseInt( effEndDt[0] ) - 1, Integer.parseInt( effEndDt[1] ), 0, 0, 0, 0 );
	
			resultCargo.setEffEndDt( ts5 );
		}
		
		if(request.get("montheffectiveBeginDate") !=null &&
				!request.get("montheffectiveBeginDate").toString().equalsIgnoreCase("") &&
				!request.get("montheffectiveBeginDate").toString().equalsIgnoreCase("mm") )
		{
			effBeginDt[0] = request.get("montheffectiveBeginDate").toString();
			effBeginDt[1] = request.get("dateeffectiveBeginDate").toString();
			effBeginDt[2] = request.get("yeareffectiveBeginDate").toString();
	
			Timestamp ts4 = new Timestamp( Integer.parseInt( effBeginDt[2] ) - 1900, Integer
					.parseInt( effBeginDt[0] ) - 1, Integer.parseInt( effBeginDt[1] ), 0, 0, 0, 0 );
	
			resultCargo.setEffBeginDt( ts4 );
		}
		

		if(request.get("monthendDate") !=null &&
				!request.get("monthendDate").toString().equalsIgnoreCase( "" ) &&
				!request.get("monthendDate").toString().equalsIgnoreCase( "mm" ))
		{
			effEndDt[0] = request.get("monthendDate").toString();
			effEndDt[1] = request.get("dateendDate").toString();
			effEndDt[2] = request.get("yearendDate").toString();
	
			Timestamp ts5 = new Timestamp( Integer.parseInt( effEndDt[2] ) - 1900, Integer
					.parseInt( effEndDt[0] ) - 1, Integer.parseInt( effEndDt[1] ), 0, 0, 0, 0 );
	
			resultCargo.setEffEndDt( ts5 );
		}

		if(request.get("monthverfReceivedDate") !=null &&
				!request.get("monthverfReceivedDate").toString().equalsIgnoreCase("") &&
				!request.get("monthverfReceivedDate").toString().equalsIgnoreCase("mm") )
		{
			verfRecievedDt[0] = request.get("monthverfReceivedDate").toString();
			verfRecievedDt[1] = request.get("dateverfReceivedDate").toString();
			verfRecievedDt[2] = request.get("yearverfReceivedDate").toString();
	
			Timestamp ts4 = new Timestamp( Integer.parseInt( verfRecievedDt[2] ) - 1900, Integer
					.parseInt( verfRecievedDt[0] ) - 1, Integer.parseInt( verfRecievedDt[1] ), 0, 0, 0, 0 );
	
			resultCargo.setVerfReceivedDt( ts4 );
		}
		
		if(request.get("monthreportDate") !=null &&
				!request.get("monthreportDate").toString().equalsIgnoreCase("") &&
				!request.get("monthreportDate").toString().equalsIgnoreCase("mm"))
		{
			reportedOnDt[0] = request.get("monthreportDate").toString();
			reportedOnDt[1] = request.get("datereportDate").toString();
			reportedOnDt[2] = request.get("yearreportDate").toString();
	
			Timestamp ts4 = new Timestamp( Integer.parseInt( reportedOnDt[2] ) - 1900, Integer
					.parseInt( reportedOnDt[0] ) - 1, Integer.parseInt( reportedOnDt[1] ), 0, 0, 0, 0 );
	
			// The report and discovery dates are the two values addUpdateRecord passes to
			// DcCommonBO.getTimelySwitch.
			resultCargo.setReportDt( ts4 );
		}
		
		if(request.get("monthdiscoveryDate") !=null &&
				!request.get("monthdiscoveryDate").toString().equalsIgnoreCase("") &&
				!request.get("monthdiscoveryDate").toString().equalsIgnoreCase("mm"))
		{
			discoveryDt[0] = request.get("monthdiscoveryDate").toString();
			discoveryDt[1] = request.get("datediscoveryDate").toString();
			discoveryDt[2] = request.get("yeardiscoveryDate").toString();
	
			Timestamp ts4 = new Timestamp( Integer.parseInt( discoveryDt[2] ) - 1900, Integer
					.parseInt( discoveryDt[0] ) - 1, Integer.parseInt( discoveryDt[1] ), 0, 0, 0, 0 );
	
			resultCargo.setDiscoveryDt( ts4 );
		}
		
		// The cargo passed in is updated in place and returned; fields whose month part is absent,
		// empty or "mm" keep the values they had before.
		return resultCargo;
	}

	
	/**
	 * This method gets resource category code for the selected type code
	 * @param resourceType String
	 * @return String resourceCategoryCd
	 */
	
	public String getResourceCategoryCd(String resourceType){
		
		String resourceTypeCd = null;
		String resourceCategoryCd = null;

		resourceTypeCd = resourceType;
		
		String returnResourceCategoryCd =  "";
		// There are three outcomes. Null or empty input returns null. A failed lookup returns the
		// empty string. Otherwise the RESOURCECATAGORY column of the ASSETTYPE reference row for
		// the type code is returned.
		if(!(resourceType == null || resourceType.isEmpty())){
			try {
				returnResourceCategoryCd = FwReferenceTableManager.getValueByColumn(true, "ASSETTYPE", resourceTypeCd, "RESOURCECATAGORY");
				System.out.println("returnResourceCategoryCd >>"+returnResourceCategoryCd);
			} catch (Exception e) {
				// The failure is only logged, so callers see the empty string rather than an
				// exception; insertMatchResourceRecord rethrows instead.
				logger.log(this, 4, "Exception while executing getResourceCategoryCd() method : ", e);
			}
			return returnResourceCategoryCd;
		}
		// resourceCategoryCd is never assigned, so this path returns null.
		return resourceCategoryCd;

	}
	/**
	 * This method inserts a resource record of the category matching the given type code.
	 */

	public void insertMatchResourceRecord(DcTransferedResourcesCargo tranferCargo,String resourceTypeCd) {

		// Creates one row in the resource table that matches the category found for
		// resourceTypeCd. Every branch copies the individual id, type code, resource sequence
		// number, timely switch, creator, create date and begin date from the transfer cargo. A
		// category other than the nine listed inserts nothing. Any exception, including a null
		// category from the lookup, is logged and rethrown as an unchecked exception, so the
		// caller learns that no row was written.
		String  resTypeCd = null;

		try{

		// Same reference lookup as getResourceCategoryCd, but without its null and empty guard or
		// its fallback to the empty string.
		resTypeCd = FwReferenceTableManager.getValueByColumn(true, "ASSETTYPE", resourceTypeCd, "RESOURCECATAGORY");
		System.out.println("resTypeCd >>"+resTypeCd);

		// Matching is case-insensitive, so "lq" selects the same branch as "LQ"; only the first
		// matching branch runs.
		if( resTypeCd.equalsIgnoreCase("LQ") )
		{

			DcLiquidResourcesCargo resCargo = new DcLiquidResourcesCargo( );
			resCargo.setIndvId(tranferCargo.getIndvId( ));
			resCargo.setTypeCd(tranferCargo.getResourceTypeCd());
			resCargo.setSequenceNum(tranferCargo.getResourceSeqNum());
			resCargo.setTimelySw(tranferCargo.getTimelySw());
			resCargo.setCreateUserId(tranferCargo.getCreateUserId());
			resCargo.setCreateDt(tranferCargo.getCreateDt());
			resCargo.setEffBeginDt(tranferCargo.getEffBeginDt());
			// Each branch wraps its single cargo in a new collection of the matching table type
			// and inserts through that collection.
			AbstractCollectionImpl resCollection = new DcLiquidResourcesCollection( );
			resCollection.setAbstractCargo( resCargo );
			resCollection.insert((Collection)resCollection);	
			
			
		}
		else if( resTypeCd.equalsIgnoreCase("VH") )
		{

			DcVehiclesCargo resCargo = new DcVehiclesCargo( );
			resCargo.setIndvId(tranferCargo.getIndvId( ));
			resCargo.setTypeCd(tranferCargo.getResourceTypeCd());
			resCargo.setSequenceNum(tranferCargo.getResourceSeqNum());
			resCargo.setTimelySw(tranferCargo.getTimelySw());
			resCargo.setCreateUserId(tranferCargo.getCreateUserId());
			resCargo.setCreateDt(tranferCargo.getCreateDt());
			resCargo.setEffBeginDt(tranferCargo.getEffBeginDt());
			AbstractCollectionImpl resCollection = new DcVehiclesCollection( );
			resCollection.setAbstractCargo( resCargo );
			resCollection.insert((Collection)resCollection);	
			
		}
		else if( resTypeCd.equalsIgnoreCase("LV") )
		{

			DcLivestockCargo resCargo = new DcLivestockCargo( );
			resCargo.setIndvId(tranferCargo.getIndvId( ));
			resCargo.setTypeCd(tranferCargo.getResourceTypeCd());
			resCargo.setSequenceNum(tranferCargo.getResourceSeqNum());
			resCargo.setTimelySw(tranferCargo.getTimelySw());
			resCargo.setCreateUserId(tranferCargo.getCreateUserId());
			resCargo.setCreateDt(tranferCargo.getCreateDt());
			resCargo.setEffBeginDt(tranferCargo.getEffBeginDt());
			AbstractCollectionImpl resCollection = new DcLivestockCollection( );
			resCollection.setAbstractCargo( resCargo );
			resCollection.insert((Collection)resCollection);	
			
		}
		else if( resTypeCd.equalsIgnoreCase("LI") )
		{

			DcLifeInsuranceCargo resCargo = new DcLifeInsuranceCargo( );
			resCargo.setIndvId(tranferCargo.getIndvId( ));
			resCargo.setTypeCd(tranferCargo.getResourceTypeCd());
			resCargo.setSequenceNum(tranferCargo.getResourceSeqNum());
			resCargo.setTimelySw(tranferCargo.getTimelySw());
			resCargo.setCreateUserId(tranferCargo.getCreateUserId());
			resCargo.setCreateDt(tranferCargo.getCreateDt());
			resCargo.setEffBeginDt(tranferCargo.getEffBeginDt());
			AbstractCollectionImpl resCollection = new DcLifeInsuranceCollection( );
			resCollection.setAbstractCargo( resCargo );
			resCollection.insert((Collection)resCollection);	
			
		}
		else if( resTypeCd.equalsIgnoreCase("MR") )
		{

			DcMineralRightsCargo resCargo = new DcMineralRightsCargo( );
			resCargo.setIndvId(tranferCargo.getIndvId( ));
			resCargo.setTypeCd(tranferCargo.getResourceTypeCd());
			resCargo.setSequenceNum(tranferCargo.getResourceSeqNum());
			resCargo.setTimelySw(tranferCargo.getTimelySw());
			resCargo.setCreateUserId(tranferCargo.getCreateUserId());
			resCargo.setCreateDt(tranferCargo.getCreateDt());
			resCargo.setEffBeginDt(tranferCargo.getEffBeginDt());
			AbstractCollectionImpl resCollection = new DcMineralRightsCollection( );
			resCollection.setAbstractCargo( resCargo );
			resCollection.insert((Collection)resCollection);	
			
		}
		else if( resTypeCd.equalsIgnoreCase("BR") )
		{

			DcBurialResourcesCargo resCargo = new DcBurialResourcesCargo( );
			resCargo.setIndvId(tranferCargo.getIndvId( ));
			resCargo.setTypeCd(tranferCargo.getResourceTypeCd());
			resCargo.setSequenceNum(tranferCargo.getResourceSeqNum());
			resCargo.setTimelySw(tranferCargo.getTimelySw());
			resCargo.setCreateUserId(tranferCargo.getCreateUserId());
			resCargo.setCreateDt(tranferCargo.getCreateDt());
			resCargo.setEffBeginDt(tranferCargo.getEffBeginDt());
			// Only the BR branch also sets the revocable switch to 'N'.
			resCargo.setRevocableSw('N');
			AbstractCollectionImpl resCollection = new DcBurialResourcesCollection( );
			resCollection.setAbstractCargo( resCargo );
			resCollection.insert((Collection)resCollection);	
			
		}
		else if( resTypeCd.equalsIgnoreCase("OR") )
		{

			DcUnusualPropertyValueCargo resCargo = new DcUnusualPropertyValueCargo( );
			resCargo.setIndvId(tranferCargo.getIndvId( ));
			resCargo.setTypeCd(tranferCargo.getResourceTypeCd());
			resCargo.setSequenceNum(tranferCargo.getResourceSeqNum());
			resCargo.setTimelySw(tranferCargo.getTimelySw());
			resCargo.setCreateUserId(tranferCargo.getCreateUserId());
			resCargo.setCreateDt(tranferCargo.getCreateDt());
			resCargo.setEffBeginDt(tranferCargo.getEffBeginDt());
			AbstractCollectionImpl resCollection = new DcUnusualPropertyValueCollection( );
			resCollection.setAbstractCargo( resCargo );
			resCollection.insert((Collection)resCollection);	
			
		}
		else if( resTypeCd.equalsIgnoreCase("RP") )
		{

			DcRealPropertyCargo resCargo = new DcRealPropertyCargo( );
			resCargo.setIndvId(tranferCargo.getIndvId( ));
			resCargo.setTypeCd(tranferCargo.getResourceTypeCd());
			resCargo.setSequenceNum(tranferCargo.getResourceSeqNum());
			resCargo.setTimelySw(tranferCargo.getTimelySw());
			resCargo.setCreateUserId(tranferCargo.getCreateUserId());
			resCargo.setCreateDt(tranferCargo.getCreateDt());
			resCargo.setEffBeginDt(tranferCargo.getEffBeginDt());
			AbstractCollectionImpl resCollection = new DcRealPropertyCollection( );
			resCollection.setAbstractCargo( resCargo );
			resCollection.insert((Collection)resCollection);	
			
		}
		else if( resTypeCd.equalsIgnoreCase("TR") )
		{

			// The TR branch maps fields differently: the type code goes into the trust type code,
			// and the trustee name comes from the transfer cargo's organization name.
			DcTrustCargo resCargo = new DcTrustCargo( );
			resCargo.setIndvId(tranferCargo.getIndvId( ));
			resCargo.setSequenceNum(tranferCargo.getResourceSeqNum());
			resCargo.setTrustTypeCd(tranferCargo.getResourceTypeCd());
			resCargo.setTimelySw(tranferCargo.getTimelySw());
			resCargo.setCreateUserId(tranferCargo.getCreateUserId());
			resCargo.setCreateDt(tranferCargo.getCreateDt());
			resCargo.setEffBeginDt(tranferCargo.getEffBeginDt());
			resCargo.setTrusteeName(tranferCargo.getIndvOrganizationName());
			AbstractCollectionImpl resCollection = new DcTrustCollection( );
			resCollection.setAbstractCargo( resCargo );
			resCollection.insert((Collection)resCollection);	
			
		}

		
		}
		catch (Exception e) {
			logger.log(this, 4, "Exception while executing insertMatchResourceRecord() method : ", e);
			// Wrapping in RuntimeException lets the method declare no checked exception while
			// still stopping the caller.
			throw new RuntimeException(e);
		}

	}
	
	/**
	 * Deletes by individual id, resource sequence number and history seq, parsed from the string
	 * arguments, in the table that resCategoryCd selects. An unknown category deletes nothing.
	 * Parse failures and a null category are logged and rethrown as an unchecked exception.
	 */
	public void deleteResourceCargo(DcTransferedResourcesCargo transResCargo,String resCategoryCd,String indId,String hisSeq,long seqNum,String resSeqNum){
		
		String resourceCategoryCd = resCategoryCd;

		try{
		// Uses the same nine codes as insertMatchResourceRecord, compared case-insensitively.
		if( resourceCategoryCd.equalsIgnoreCase("LQ") )
		{

				DcLiquidResourcesCargo resCargo = new DcLiquidResourcesCargo( );
				AbstractCollectionImpl resCollection = new DcLiquidResourcesCollection( );
				// Parsing happens inside each branch, so for an unknown category the number
				// strings are never checked and the method returns quietly. Worked example: indId
				// "12", resSeqNum "3" and hisSeq "1" with category "VH" delete the vehicles row
				// keyed 12, 3, 1.
				resCargo.setIndvId(Long.parseLong(indId));
				resCargo.setSequenceNum(Long.parseLong(resSeqNum));
				resCargo.setHistorySeq(Long.parseLong(hisSeq));
				resCollection.setAbstractCargo( resCargo );
				resCollection.delete((Collection)resCollection);	
				
		}
		else if( resourceCategoryCd.equalsIgnoreCase("VH") )
		{

				DcVehiclesCargo resCargo = new DcVehiclesCargo( );
				AbstractCollectionImpl resCollection = new DcVehiclesCollection( );
				resCargo.setIndvId(Long.parseLong(indId));
				resCargo.setSequenceNum(Long.parseLong(resSeqNum));
				resCargo.setHistorySeq(Long.parseLong(hisSeq));
				resCollection.setAbstractCargo( resCargo );
				resCollection.delete((Collection)resCollection);		
				
		}
		else if( resourceCategoryCd.equalsIgnoreCase("LV") )
		{

			DcLivestockCargo resCargo = new DcLivestockCargo( );
			AbstractCollectionImpl resCollection = new DcLivestockCollection( );
			resCargo.setIndvId(Long.parseLong(indId));
			resCargo.setSequenceNum(Long.parseLong(resSeqNum));
			resCargo.setHistorySeq(Long.parseLong(hisSeq));
			resCollection.setAbstractCargo( resCargo );
			resCollection.delete((Collection)resCollection);	
			
		}
		else if( resourceCategoryCd.equalsIgnoreCase("LI") )
		{

			DcLifeInsuranceCargo resCargo = new DcLifeInsuranceCargo( );
			AbstractCollectionImpl resCollection = new DcLifeInsuranceCollection( );
			resCargo.setIndvId(Long.parseLong(indId));
			resCargo.setSequenceNum(Long.parseLong(resSeqNum));
			resCargo.setHistorySeq(Long.parseLong(hisSeq));
			resCollection.setAbstractCargo( resCargo );
			resCollection.delete((Collection)resCollection);	
			
		}
		else if( resourceCategoryCd.equalsIgnoreCase("MR") )
		{

			DcMineralRightsCargo resCargo = new DcMineralRightsCargo( );
			AbstractCollectionImpl resCollection = new DcMineralRightsCollection( );
			resCargo.setIndvId(Long.parseLong(indId));
			resCargo.setSequenceNum(Long.parseLong(resSeqNum));
			resCargo.setHistorySeq(Long.parseLong(hisSeq));
			resCollection.setAbstractCargo( resCargo );
			resCollection.delete((Collection)resCollection);	

		}
		else if( resourceCategoryCd.equalsIgnoreCase("BR") )
		{

			DcBurialResourcesCargo resCargo = new DcBurialResourcesCargo( );
			AbstractCollectionImpl resCollection = new DcBurialResourcesCollection( );
			resCargo.setIndvId(Long.parseLong(indId));
			resCargo.setSequenceNum(Long.parseLong(resSeqNum));
			resCargo.setHistorySeq(Long.parseLong(hisSeq));
			resCollection.setAbstractCargo( resCargo );
			resCollection.delete((Collection)resCollection);	
			
		}
		else if( resourceCategoryCd.equalsIgnoreCase("OR") )
		{

			DcUnusualPropertyValueCargo resCargo = new DcUnusualPropertyValueCargo( );
			AbstractCollectionImpl resCollection = new DcUnusualPropertyValueCollection( );
			resCargo.setIndvId(Long.parseLong(indId));
			resCargo.setSequenceNum(Long.parseLong(resSeqNum));
			resCargo.setHistorySeq(Long.parseLong(hisSeq));
			resCollection.setAbstractCargo( resCargo );
			resCollection.delete((Collection)resCollection);	
			
		}
		else if( resourceCategoryCd.equalsIgnoreCase("RP") )
		{

			DcRealPropertyCargo resCargo = new DcRealPropertyCargo( );
			AbstractCollectionImpl resCollection = new DcRealPropertyCollection( );
			resCargo.setIndvId(Long.parseLong(indId));
			resCargo.setSequenceNum(Long.parseLong(resSeqNum));
			resCargo.setHistorySeq(Long.parseLong(hisSeq));
			resCollection.setAbstractCargo( resCargo );
			resCollection.delete((Collection)resCollection);	
			
		}
		else if( resourceCategoryCd.equalsIgnoreCase("TR") )
		{
			// The TR branch builds the same three-part key as the others; no trust-specific field
			// is needed to delete.
			DcTrustCargo resCargo = new DcTrustCargo( );
			AbstractCollectionImpl resCollection = new DcTrustCollection( );
			resCargo.setIndvId(Long.parseLong(indId));
			resCargo.setSequenceNum(Long.parseLong(resSeqNum));
			resCargo.setHistorySeq(Long.parseLong(hisSeq));

			resCollection.setAbstractCargo( resCargo );
			resCollection.delete((Collection)resCollection);	

		}
		
		}
		catch (Exception e) {
			logger.log(this, 4, "Exception while executing deleteResourceCargo() method : ", e);
			throw new RuntimeException(e);
		}

		
	}
	
	/**
	 * This method will do add and update of DC Asset Transfer Page
	 * @param request Map
	 * @param userInfo User
	 * @throws Exception
	 */
	public void addUpdateRecord(Map request, User userInfo) throws Exception{
		// Comments default to the empty string, so the insertComments call at the end runs only
		// for non-empty text.
		String comments = (String)request.get("comments");
		if(comments == null)
		{
			comments = "";
		}
		String parentPageId = (String)request.get("PARENT_PAGE_ID");
		// CASE_NUMBER must hold a Long or the cast throws ClassCastException; it is used only in
		// the profile update for a new record.
		Long caseNum = (Long)request.get("CASE_NUMBER");
		boolean childFlag = false, parentFlag = false;
		String user = userInfo.getUserId();
		DcResourceCargo resCargo = new DcResourceCargo();
		// The working cargo comes from the STORED_OBJECT map under TRANSFER_CARGO; without that
		// map or key, the only write left is the comment insert.
		HashMap storedObject = (HashMap)request.get("STORED_OBJECT");
		String tempHis = null;
		boolean returnl=false;
		DcResourcesCargo resourcesCargo=new DcResourcesCargo();
		boolean caseDataChangedFlag = false;
		// A second instance is created only to call getResourceCategoryCd; its fields are separate
		// from this one's.
		DcAssetTransferBO transferBO = new DcAssetTransferBO();
		DcTransferedResourcesCollection transferResColl= new DcTransferedResourcesCollection();
		DcTransferedResourcesCargo transferResCargo = null;
		try
		{
			if(storedObject !=null)
			{
				transferResCargo= (DcTransferedResourcesCargo)storedObject.get("TRANSFER_CARGO");
			}

			FwCalendar calendar = FwCalendar.getInstance( );
			FwDate date = calendar.getDate( );
			Timestamp updateDate = date.getTimestamp( );

			//update the Audit Info
			if(transferResCargo != null){
				// Before any branch runs, the category is recomputed from the type code, the
				// update date and user are stamped, and the timely switch is derived from the
				// report and discovery dates.
				transferResCargo.setResourceCatagoryCd(transferBO.getResourceCategoryCd(transferResCargo.getResourceTypeCd()));
				transferResCargo.setUpdateDt(updateDate);
				transferResCargo.setUpdateUserId(user);
				transferResCargo.setTimelySw(DcCommonBO.getTimelySwitch(transferResCargo.getReportDt(),transferResCargo.getDiscoveryDt()));
			}
			// setCargo runs even when the cargo is null; the update calls below run only when it
			// is not.
			transferResColl.setCargo(transferResCargo);
			if(transferResCargo !=null){
				// Existing records take the update path when the void switch is 'N' and the
				// history seq is non-zero. That path records the case data change, updates the
				// row, and keeps the individual id and resource sequence number for the comment
				// insert.
				if(transferResCargo.getVoidSw() == 'N' && (transferResCargo.getHistorySeq() != 0))
				{
					if (transferResCargo.getHistorySeq() != 0) {
						// The cargo is put into the request before updateCaseDataChange runs, and
						// that call receives the same request map along with the dates and user.
						request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", transferResCargo);
						DcCommonBO.updateCaseDataChange(request, transferResCargo.getEffBeginDt(), transferResCargo.getEffEndDt(),transferResCargo.getReportDt(), user);
						transferResColl.update(transferResColl);
						resCargo.setIndvId(transferResCargo.getIndvId());
						resCargo.setSequenceNum(transferResCargo.getResourceSeqNum());
					}
				}
				else
				{
					// Any other record first checks the history navigation indicator. A value
					// other than the zero character or a space means navigation is in progress,
					// and the method returns without writing anything, comments included.
					if( transferResCargo.getHistNavInd() != '\0' && transferResCargo.getHistNavInd() != ' ' && transferResCargo.getHistNavInd() != '\0' )
					{
						tempHis = String.valueOf(transferResCargo.getHistNavInd());
					}
					if(tempHis != null && !tempHis.trim().equals("") )
					{
						// history navigation is in progress
						returnl = true;
					}

					if(returnl)
					{
						return;
					}

					// A history seq of 0 marks a new record. A record with a void switch other
					// than 'N', a non-zero history seq and no navigation indicator writes nothing
					// here and falls through to the comment step.
					if (transferResCargo.getHistorySeq() == 0) {
						request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", transferResCargo);
						DcCommonBO.updateCaseDataChange(request, transferResCargo.getEffBeginDt(), transferResCargo.getEffEndDt(),transferResCargo.getReportDt(), user);
						DcResourcesCollection dcResourcesColl = new DcResourcesCollection();
						resourcesCargo.setIndvId(transferResCargo.getIndvId());
						resourcesCargo.setResourceTypeCd("TA");
						dcResourcesColl.setCargo(resourcesCargo);
						// A DcResources row with type code "TA" is inserted first. The resource
						// sequence number resourcesCargo holds after the insert is copied into
						// both the transfer cargo and resCargo, which links the transfer row to
						// that row.
						dcResourcesColl.insert(dcResourcesColl);
		
						resCargo.setSequenceNum(resourcesCargo.getResourceSeqNum()) ;
						transferResCargo.setResourceSeqNum( resourcesCargo.getResourceSeqNum());
						resCargo.setIndvId(resourcesCargo.getIndvId());
						resCargo.setCreateUserId(user);
						// The transfer row is written by update after the new sequence number is
						// set on it, so the stored row carries that link.
						transferResColl.update(transferResColl);

						// profile
						DcProfileUpdateBO.updateProfileForAdd(resCargo.getIndvId(), caseNum, parentPageId);
					
						// After the profile update, checkResourceSwitch receives the same request
						// map and the new record's individual id.
						long indvID = resCargo.getIndvId();
						DcResourcesBO dcr = new DcResourcesBO();
						dcr.checkResourceSwitch(request,indvID);
						// STORED_OBJECT is read again from the request after checkResourceSwitch,
						// and the updated transfer cargo is then placed in it under TRANSFER_CARGO
						// with its new sequence number.
						if(request.get("STORED_OBJECT") != null){
							storedObject = (HashMap) request.get("STORED_OBJECT");
						}

						// update the stored object with new record
						if(storedObject != null){
							// Both branches end with TRANSFER_CARGO mapped to the updated cargo; a
							// plain put would replace an existing entry the same way.
							if (storedObject.containsKey("TRANSFER_CARGO")) {
								storedObject.remove("TRANSFER_CARGO");
								storedObject.put("TRANSFER_CARGO", transferResCargo);
							} else {
								storedObject.put("TRANSFER_CARGO", transferResCargo);
							}
						}
									
						// Marks the logical unit of work as changed after a new record is added.
						request.put("LUW_DATA_CHANGED_SW","Y");

					}
			
		
				}
			} 
			if(parentFlag || childFlag){
				request.put("LUW_DATA_CHANGED_SW","Y");
			}
			
			if(!comments.equals("")){
				// resCargo carries an individual id and sequence number only when the new-record
				// or update branch above ran.
				DcIndvCommentsBO.insertComments(comments, user, parentPageId, resCargo.getIndvId(), resCargo.getSequenceNum());
			}
		}
		catch( GenericValidationException te )
		{
			// GenericValidationException and any other exception are rethrown unchanged; the
			// finally block only clears locals.
			throw te;
		}
		catch( Exception e )
		{
			throw e;
		}
		finally
		{
			resCargo = null;
			tempHis = null;
			returnl = false;
			resourcesCargo = null;
			transferResCargo = null;
			transferResColl = null;
			transferBO = null;
			


		}
	}
	
	/**
	 * Saves collections left in the request. The disqualification penalties collection under
	 * Ed_Dc_Indv_Disq_Penalties_Coll and the override collection under Dc_Override_Resources_Coll
	 * are each updated when present, in that order. New override details from OVCollHash are then
	 * inserted through DcResourcesBO with a null resource cargo. Any exception is printed and
	 * rethrown.
	 */
	public void addUpdateRecord(Map request, User userInfo, Map JOCollHash, Map OVCollHash) throws Exception{
		String comments = (String)request.get("comments");
		if(comments == null)
		{
			comments = "";
		}
		String user = userInfo.getUserId();
		DcResourcesBO resBO = new DcResourcesBO();
		DcResourceCargo resCargo = null;
		try {
			
			if(request.get("Ed_Dc_Indv_Disq_Penalties_Coll")!=null)
			{
				EdDcIndvDisqPenaltiesCollection edDcIndvDisqPenaltiesColl=(EdDcIndvDisqPenaltiesCollection)request.get("Ed_Dc_Indv_Disq_Penalties_Coll");
				edDcIndvDisqPenaltiesColl.update(edDcIndvDisqPenaltiesColl);
			}
			if (request.get("Dc_Override_Resources_Coll") != null) {
				DcOverrideResourcesCollection dcOverrideResourcesCollection = (DcOverrideResourcesCollection) request
						.get("Dc_Override_Resources_Coll");
				dcOverrideResourcesCollection.update(dcOverrideResourcesCollection);
			}



			if(OVCollHash!=null)
				resBO.insertOverrideDetailsAtEoLUW(request,resCargo, OVCollHash, user);	


			
		}
		catch (Exception e) {
			Debug.println("Exception in method in DcLiveStockBOaddUpdateRecord"+ e);
			throw e;
		}
	}

	/**
	 * This method finds the Transfered Resources Cargo records that satisfy the primary key fields.
	 * @param indvId long
	 * @param historySeq long
	 * @param resSeqNum String
	 * @return records matching with IndvId, HistorySeq and sequence number, or null when historySeq is 0
	 * @throws Exception
	 */
	public DcTransferedResourcesCargo[] findRecord(long indvId,long historySeq,String resSeqNum) throws Exception{
		DcTransferedResourcesCargo resCargo = null;
		DcTransferedResourcesCargo[] transResults = null;
		resCargo = new DcTransferedResourcesCargo();
		DcTransferedResourcesCollection resCollection = new DcTransferedResourcesCollection();

		if(historySeq != 0){
			resCargo.setHistorySeq(historySeq);
			// resSeqNum must parse as a long or NumberFormatException escapes. It is stored with
			// setSequenceNum and, with the individual id and history seq, forms the primary key
			// for findByPrimaryKey.
			resCargo.setSequenceNum(Long.parseLong(resSeqNum));
			resCargo.setIndvId(indvId);
			resCollection.setCargo(resCargo);
			transResults = (DcTransferedResourcesCargo[]) resCollection.select("findByPrimaryKey");
		}
		else{
			transResults = null;
		}
		return transResults;
	}

	/**
	 * This method gets the previous transfer record.
	 * @param indivID String
	 * @param seqNum String
	 * @param effBegDt String
	 * @param fromDate Timestamp
	 * @param voidSw Boolean
	 * @return DcTransferedResourcesCargo[]
	 */
	public DcTransferedResourcesCargo[] getPreviousTransferRecord(String indivID,String seqNum,String effBegDt,Timestamp fromDate,Boolean voidSw)throws Exception{

		// Timestamp.valueOf needs the JDBC escape form yyyy-[m]m-[d]d hh:mm:ss[.f...] and throws
		// IllegalArgumentException otherwise; this happens before the try.
		Timestamp effBeg = Timestamp.valueOf( effBegDt );
		DcTransferedResourcesCargo[] transferArray = null;
		DcTransferedResourcesCollection tranferCollection = new DcTransferedResourcesCollection();
		
		try{
			ArrayList effDates = new ArrayList();
	
			// The list order is fixed: individual id, resource sequence number, begin date, void
			// switch. Both numeric strings must parse as long.
			effDates.add(new Long(indivID));
			effDates.add(new Long(seqNum));
			effDates.add(effBeg);
			effDates.add(voidSw);
			
			// to handle the first case
			Object  methodArgs[] = { effDates };
			// A null fromDate selects findByPreviousRecord with four elements; otherwise fromDate
			// is appended as a fifth element and findByPreviousDate is used.
			if (fromDate == null)
				transferArray = ( DcTransferedResourcesCargo[] )tranferCollection.select( "findByPreviousRecord", methodArgs );
			else
			{

				// Appending after methodArgs was built still reaches the finder, because
				// methodArgs holds the list object itself.
				effDates.add(fromDate);
				transferArray = ( DcTransferedResourcesCargo[] )tranferCollection.select( "findByPreviousDate", methodArgs );
			}
			// When there is no earlier record, this throws GenericValidationException with code
			// 20503 and an empty places list.
			if( transferArray == null || transferArray.length < 1)
			{
				ArrayList errorList = new ArrayList( );
				ArrayList tempPlaces = new ArrayList( );
				errorList.add( "20503" );
				throw new GenericValidationException( errorList, tempPlaces );
			}
			else	
			return transferArray;
		}
		catch(Exception e){
			throw e;
		}
		finally{
		
			effBeg = null;
			transferArray = null;
			tranferCollection = null;
			
		}
	}
	
	/**
	 * This method gets the next transfer record.
	 * @param indivID String
	 * @param seqNum String
	 * @param effBegDt String
	 * @param fromDt Timestamp
	 * @param toDate Timestamp
	 * @param voidSw Boolean
	 * @return DcTransferedResourcesCargo[]
	 */
	public DcTransferedResourcesCargo[] getNextTransferRecord(String indivID,String seqNum,String effBegDt,Timestamp fromDt,Timestamp toDate,Boolean voidSw)throws Exception
	{
		// effBegDt must be in the same format as in getPreviousTransferRecord, or parsing throws
		// before the try.
		Timestamp effBeg = Timestamp.valueOf( effBegDt );
		DcTransferedResourcesCollection tranferCollection = new DcTransferedResourcesCollection();
		DcTransferedResourcesCargo[] transferArray = null;
		
		try{
		ArrayList effDates = new ArrayList( );
		effDates.add(new Long(indivID));
		effDates.add(new Long(seqNum));
		effDates.add(effBeg);
		effDates.add(voidSw);
		
		// The choice below depends on toDate, not fromDt. A null toDate uses findByNextRecord with
		// four elements; otherwise fromDt, which may itself be null, and toDate are appended, and
		// findByNextDate runs with six.
		Object  methodArgs[] = { effDates };
		
		// to handle the first case
				if (toDate == null)
					transferArray = ( DcTransferedResourcesCargo[] )tranferCollection.select( "findByNextRecord", methodArgs );
				else
				{

					effDates.add(fromDt);
					effDates.add(toDate);
					transferArray = ( DcTransferedResourcesCargo[] )tranferCollection.select( "findByNextDate", methodArgs );
				}
		
				// When there is no later record, this throws with code 20504.
				if( transferArray == null || transferArray.length < 1)
				{
					ArrayList errorList = new ArrayList( );
					ArrayList tempPlaces = new ArrayList( );
					errorList.add( "20504" );
					throw new GenericValidationException( errorList, tempPlaces );
				}
				else
				return transferArray;
		}
		catch(Exception e){
			throw e;
		}
		finally{
			effBeg = null;
			transferArray = null;	
			tranferCollection = null;	
		}
	}


	/**
	 * Initialize the object for further usage.
	 * @param edit Boolean
	 * @param delete Boolean
	 * @param individualList VDcCaseIndvDetailsCollection
	 * @throws Exception
	 */
	public void initialize( Boolean edit, Boolean delete, VDcCaseIndvDetailsCollection individualList ) throws Exception {
		this.edit = edit;
		this.delete = delete;

		// The list is stored by reference; preProcessSummary and getIndividualList read it from
		// this field until cleanUp.
		this.caseIndvCollection = individualList;
	}

	/**
	 * This method clears the state held by this object.
	 */
	public void cleanUp( ) {

		// After cleanUp every field except logger and commonBO is null. preProcessSummary cannot
		// run again on this instance, because only the constructor ever creates the query
		// collection it needs.
		this.user = null;
		this.transferedResourcesCargo = null;
		this.transferedResourcesCollection = null;
		this.transferedResourcesResultsColl = null;
		this.caseIndvCollection = null;
		this.edit = null;
		this.delete = null;
		this.places = null;
	}

	/**
	 * This method gets the details of individuals in the case on which the
	 * DC Asset Transfered Summary Page is accessed.
	 * @return DcTransferedResourcesCollection
	 * @throws Exception
	 */
	public DcTransferedResourcesCollection preProcessSummary( ) throws Exception {
		DcTransferedResourcesCargo[] transferedResourceResults = null;
		VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
		long[] individualsInCase = null;
		String[] individualNamesInCase = null;
		Object[] methodArgs = null;

		try {
			// initialize must run first; with a null list this throws NullPointerException, which
			// the catch prints and rethrows.
			int size = this.caseIndvCollection.size( );
			individualsInCase = new long[size];
			individualNamesInCase = new String[size];
			for( int i = 0; i < size; i++ ) {
				individualsInCase[i] = this.caseIndvCollection.getResults( i ).getT1IndvId( );
				// Names are built as first name, space, last name for each individual, parallel to
				// the id array; only the ids are passed to the finder.
				individualNamesInCase[i] = this.caseIndvCollection.getResults( i ).getFirstName( ) + " "
				+ this.caseIndvCollection.getResults( i ).getLastName( );
			}

			// One argument is passed here, So lets create array for arguments to be passed
			methodArgs = new Object[1];

			// We will pass arrays of individual Id to validate
			methodArgs[0] = individualsInCase;

			// This query uses the finder key findIndividualsInCase with a primitive long[], unlike
			// the findByIndividualsInCase calls elsewhere in the class.
			transferedResourceResults = ( DcTransferedResourcesCargo[] )this.transferedResourcesCollection.select( "findIndividualsInCase", methodArgs );

			caseIndvCargoArray = new VDcCaseIndvDetailsCargo[transferedResourceResults.length];

			// Pairs each result row with the first case individual whose T1 id equals the row's
			// individual id; a row with no matching individual leaves a null slot.
			for( int i = 0; i < transferedResourceResults.length; i++ )
				for( int j = 0; j < size; j++ )
					if( transferedResourceResults[i].getIndvId( ) == this.caseIndvCollection.getResults( j ).getT1IndvId( )) {
						caseIndvCargoArray[i] = this.caseIndvCollection.getResults( j );
						break; // this loop will get out of loop when matching is found
					}


			// Returns null rather than an empty collection when no rows came back.
			if( transferedResourceResults == null || transferedResourceResults.length == 0 )
				return null;

			this.transferedResourcesResultsColl.setResults( transferedResourceResults );

			return this.transferedResourcesResultsColl;
		} catch( Exception e ) {
			Debug.println( "Exception in method in DcUnusualPropertyValueBO preProcessSummary"+ e );
			caseIndvCargoArray = null;
			individualsInCase = null;
			individualNamesInCase = null;
			methodArgs = null;
			throw e;
		} finally {
			Debug.println( "end of method in DcUnusualPropertyValueBO preProcessSummary" );
		}
	}
	
	
	
	/**
	 * Returns the list stored by initialize, or null before initialize or after cleanUp.
	 */
	public VDcCaseIndvDetailsCollection getIndividualList( )
	throws Exception {
		return this.caseIndvCollection;
	}

	/**
	 * Loads the disqualification penalty rows for every individual in the given list through
	 * findByIndividualsInCase, passing a primitive long[] of T1 ids. Returns a collection with
	 * those rows, or an empty collection when none match.
	 */
	public EdDcIndvDisqPenaltiesCollection getEdDcIndvDisqPenaltiesCollDetails(VDcCaseIndvDetailsCollection caseIndvCollection)throws Exception{
		
		// A null list throws NullPointerException here, before the try.
		int caseIndvCollectionSize= caseIndvCollection.size();
		long [] caseIndvArray = new long[caseIndvCollectionSize];
		Object[] methodArgs = null;
		EdDcIndvDisqPenaltiesCargo[] dcIndvDisqPenaltiesArray=null;
		EdDcIndvDisqPenaltiesCollection edDcIndvDisqPenaltiesColl=new EdDcIndvDisqPenaltiesCollection();
		try{

			for(int i=0;i<caseIndvCollectionSize;i++)
			{
				// The boxed Long is unboxed again to fit the long[] slot.
				caseIndvArray[i] = new Long(caseIndvCollection.getResults(i).getT1IndvId());
			}
			methodArgs = new Object [1];
			methodArgs[0] = caseIndvArray;

			dcIndvDisqPenaltiesArray = ( EdDcIndvDisqPenaltiesCargo[] )edDcIndvDisqPenaltiesColl.select( "findByIndividualsInCase", methodArgs );

			edDcIndvDisqPenaltiesColl.clear( );

			if( dcIndvDisqPenaltiesArray != null && dcIndvDisqPenaltiesArray.length > 0 )
				edDcIndvDisqPenaltiesColl.setResults( dcIndvDisqPenaltiesArray );

			//return the Collection
			return edDcIndvDisqPenaltiesColl;

		}
		catch(Exception ex){

			throw ex;
		}
		finally{
			caseIndvArray = null;
			caseIndvCollection = null;
			methodArgs = null;

			caseIndvCollectionSize= 0;
		}
	}
	
	
	
	/**
	 * Returns the override rows whose resource sequence number equals resSeqNum, through the
	 * finder findByResourceSeqNum; when no row matches, the result is an empty collection rather
	 * than null.
	 */
	public DcOverrideResourcesCollection getOverrideDetailsRecord(  long resSeqNum ) throws Exception {
		DcOverrideResourcesCollection overrideResourceColl = new DcOverrideResourcesCollection( );
		DcOverrideResourcesCargo[] overrideResourcesCargoArray = null;
		Object[] methodArgs = null;
		try{
			methodArgs = new Object [1];

			// the resource sequence number is passed as the only argument
			methodArgs[0] = resSeqNum;
			overrideResourcesCargoArray = ( DcOverrideResourcesCargo[] )overrideResourceColl.select( "findByResourceSeqNum", methodArgs );
			overrideResourceColl.clear( );
			int length = overrideResourcesCargoArray.length;
			if( overrideResourcesCargoArray != null && overrideResourcesCargoArray.length > 0 )
				overrideResourceColl.setResults( overrideResourcesCargoArray );
			return overrideResourceColl;
		}

		catch( Exception ex ) {
			throw ex;
		}
		finally{
			// Resetting the parameter changes only the local copy; the caller's value is
			// untouched.
			resSeqNum = 0;
			
			// The instance field caseIndvCollection set by initialize is kept for later calls.
			
			methodArgs = null;
		}
	}

}
