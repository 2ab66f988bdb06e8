/*
 * Reads and maintains resource maintenance allowance records, and answers yes/no or lookup
 * questions about an individual from waiver, living-arrangement, relationship, individual and
 * case-program data. Each lookup builds a cargo or a parameter array, runs a named query through
 * the matching collection's select, and reduces the returned array to a flag, an id, a name or the
 * array itself. The allowance cargo and collection fields are shared instance state: several
 * methods replace them on each call, and cleanUp sets them to null. The timestamp used to stamp
 * deletes is taken once, when the object is built. Boolean and id lookups swallow every exception
 * and return their default of false or 0, while record fetches and edits log and rethrow.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResMaintAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWaiversCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResMaintAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWaiversCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DcResourceMainAllowanceBO extends AbstractBO implements
		Serializable 
{
	/**
	 * Filled only by the three-map constructor; setRequest can replace the request map afterwards.
	 */
	Map request =null;
	Map session =null;
	Map context =null;
	String refTableCode = null;

	/**
	 * These three values are computed once, when the instance is created, so every delete made
	 * through the same instance is stamped with that creation time, not the time of the delete.
	 */
	FwCalendar calendar = FwCalendar.getInstance();
	FwDate date = calendar.getDate();
	Timestamp timeStamp = date.getTimestamp();
	
	private static ILog logger = FwLogger4J.getInstance();
	/* DcIndivbo declarations*/
	DcRelationshipsCollection dcRelationshipsCollection = null;
	/**
	 * Replaced by both isSpousalRestionshipAvailable and fetchSpouseIndvId on every call, so they
	 * hold only the criteria of the most recent relationship lookup.
	 */
	DcRelationshipsCargo dcRelationshipsCargo           = null;
	/*DcIndivbo declarations ends*/
	DcResMaintAllowanceCargo     dcResMaintAllowanceCargo     = null;
	/**
	 * Created by the no-argument constructor, replaced by fetchResMaintAllowanceDetails,
	 * preProcessSummary and preProcessSummaryforHistory, and set to null by cleanUp.
	 */
	DcResMaintAllowanceCollection dcResMaintAllowanceCollection = null;
	DcResMaintAllowanceCollection dcResMaintAllowanceResultsCollection = null;
	
	public String getRefTableCode()
	{
		return refTableCode;
	}

	public void setRefTableCode(String aRefTableCode)
	{
		refTableCode = aRefTableCode;
	}
	DcWaiversCollection dcWaiversCollection = null;
	DcWaiversCargo dcWaiversCargo = null;
	/**
	 * Permission flags, user and individual list are set through initialize and cleared by
	 * cleanUp.
	 */
	private StringBuffer places = new StringBuffer();
	private Boolean edit = null;
	private Boolean delete = null;
        private String user =null;
	private VDcCaseIndvDetailsCollection caseIndvCollection= null;
        
   /**
    * Reference table code plus the row codes whose Description column holds the lower and upper
    * spouse limits read by calculateRmaAmount.
    */
   private static final String SPOUSAL_RESTR_CODES = "SPOUSELIMIT";
   private static final String MINIMUM_SPOUSALLIMIT = "MN";
   private static final String MAXIMUM_SPOUSALLIMIT = "MX";		
	/**
	 * Constructor
	 */
	public DcResourceMainAllowanceBO(Map aRequest,Map aSession,Map aContext)
	{
		// With this constructor the allowance cargo and collection fields stay null until a method
		// assigns them.
		super();
		request  = aRequest;
		session  = aSession;
		context  = aContext;
	}
	
	/** 
	 * Constructor
	 */
	public DcResourceMainAllowanceBO()
	{
		
		// The no-argument constructor prepares empty allowance objects, but request, session and
		// context stay null.
		dcResMaintAllowanceCargo           = new  DcResMaintAllowanceCargo();
		dcResMaintAllowanceCollection      = new  DcResMaintAllowanceCollection();
		dcResMaintAllowanceResultsCollection      = new  DcResMaintAllowanceCollection();
	}

	public void setRequest(Map aRequest)
	{
		
		request = aRequest;
	}
	/**
	 * This method will return is Waivers Details available or not
	 * @param indvId
	 * @return
	 */
	public boolean isWaiverDetailsAvailable(Long indvId)
	{
		
		// The default result is also what the caller gets when the query throws, so an error
		// cannot be told apart from finding no rows.
		boolean  isWaiverDetailsAvlble = false;
				
		try
		{	
			dcWaiversCollection = new DcWaiversCollection();
			Object[] params= new Object[1];
			params[0] = indvId;
			// Criteria go in as a positional parameter array; a single returned row is enough to
			// report waiver details as present.
			DcWaiversCargo[] dcWaiversArr =(DcWaiversCargo[])dcWaiversCollection.select("findByIndivIdForCommunitySpouse",params);
			if ((dcWaiversArr!=null) && (dcWaiversArr.length >0))
			{
				isWaiverDetailsAvlble = true;	
			}
		}
		catch(Exception e)
		{
			// The exception is logged at level 4 and not rethrown.
			log(4,"Exception in isWaiverDetailsAvailable() - "+e);
		}
		return isWaiverDetailsAvlble;
       }
	
	/**
	 * This Method is used to fetch living status of an individual
	 * @param indvId
	 * @return
	 */
	public boolean isInstitutionDetailsAvailable(Long indvId)
	{
		
		// Stays false both when no institution row is found and when the lookup fails.
		boolean  isInstitutionDetailsAvlble = false;
				
		try
		{
			/* Describe : To get the living arrangement details */
		DcIndvLivingArngmntsCollection livingArrg = new DcIndvLivingArngmntsCollection();
		Object[] params= new Object[1];
		params[0] = indvId;
		// Any returned living-arrangement row counts as the individual being in an institution.
		DcIndvLivingArngmntsCargo[] dcLivingArr =(DcIndvLivingArngmntsCargo[])livingArrg.select("findByIndvInInstitution",params);
		if ((dcLivingArr!=null) && (dcLivingArr.length >0))
		{
			isInstitutionDetailsAvlble = true;	
		}
}
		catch(Exception e)
		{
			// Logged and printed, then swallowed, so the method returns false.
			log(4,"Exception in isInstitutionDetailsAvailable() - "+e);
			Debug.println("***** Exception occurred in isInstitutionDetailsAvailable() *",e);
		}
		return isInstitutionDetailsAvlble;
      }

	/**
	 * Description  :  This method is used to retrieve indvRelationships where relationship_categ_cd is 'SPOUSAL' 
	 * @param indvId
	 * @return                      
	 * Precondition : Fetch indvRelationships when with spousal relationships only is the reqruirement.
	 */
	public boolean isSpousalRestionshipAvailable(Long indvId) 
	{
		
		// Returns false on no rows and on any exception.
		boolean                     isSpousalRestionshipAvlble = false;  
	
		try
		{

			// Unlike the waiver lookup, the criteria travel as a cargo added to the collection,
			// and select is given only the query name.
			dcRelationshipsCargo     = new DcRelationshipsCargo();
			dcRelationshipsCollection = new DcRelationshipsCollection();
			dcRelationshipsCargo.setIndvId(indvId);
			dcRelationshipsCollection.add(dcRelationshipsCargo);
			DcRelationshipsCargo[] dcRelationshipssArr = (DcRelationshipsCargo[])dcRelationshipsCollection.select("findByIndvIdAndSpouseRelationCode");
			
			if ((dcRelationshipssArr!=null) && (dcRelationshipssArr.length >0))
			{				
				isSpousalRestionshipAvlble = true;				
			}
		}	
		catch(Exception e)
		{
			// Only printed, not logged, before falling through to return false.
			Debug.println("***** Exception occurred in isSpousalRestionshipAvailable() from Business Object in DcResourceMainAllowanceBO*****",e);
		}
	   
	return isSpousalRestionshipAvlble;
				
	}
	/**
	 * Function    : fetchResMaintAllowanceDetails
	 * Description : This method is used to retrieve the data from dcResMaintAllowance table
	 * Precondition: Fetch the data when indvId is passed as a parameter.
	 */
	public DcResMaintAllowanceCargo[] fetchResMaintAllowanceDetails(Long indvId) 
	{

		// Remains null if select throws, so callers must handle a null array as well as an empty
		// one.
		DcResMaintAllowanceCargo[]   dcResMaintAllowanceArr = null;

			try
			{
				// Replaces the shared allowance fields, so after this call they hold the criteria
				// cargo for this individual.
				dcResMaintAllowanceCargo          = new  DcResMaintAllowanceCargo();
				dcResMaintAllowanceCollection     = new  DcResMaintAllowanceCollection();
				dcResMaintAllowanceCargo.setIndvId(indvId);
				dcResMaintAllowanceCollection.add(dcResMaintAllowanceCargo);
                dcResMaintAllowanceArr = (DcResMaintAllowanceCargo[])dcResMaintAllowanceCollection.select("findByIndvId");
			
			}
			catch(Exception e)
			{
				Debug.println("***** Exception occurred in fetchResMaintAllowanceDetails() from Business Object in DcResourceMainAllowanceBO*****",e);
			}
		return dcResMaintAllowanceArr;
	}
	
	/**
	 * To delete CSRMA record details 
	 * according to all the conditions become true
	 * then only deletes the csrma record
	 * @param user ,request,dcResMaintAllowanceCargo
	 * @return true for successful record deletion
	 * @exception GenericRunTimeException
	 *      for any runtime exceptions
	 *      ApplicationException
	 *      FrameworkException
	 */
	
		public boolean deleteCSRMAInfoRecord(String user, Map request, DcResMaintAllowanceCargo dcResMaintAllowanceCargo) throws ApplicationException, FrameworkException
		{
			   // The new cargo is discarded at once when the argument is assigned below; the
			   // collection is fresh for each call.
			   DcResMaintAllowanceCargo  deleteCargo = new DcResMaintAllowanceCargo(); 
			   DcResMaintAllowanceCollection deleteColl= new  DcResMaintAllowanceCollection();
			try 
			{
				
				deleteCargo  = dcResMaintAllowanceCargo;
				// With a null cargo nothing is sent to the collection, yet the method still
				// returns true.
				if(deleteCargo!=null)
				{
                    // The caller's own cargo is modified in place: void switch 'Y', the given user
                    // and the instance timestamp are set on it before the delete is issued.
                    deleteCargo.setVoidSw('Y');
						deleteCargo.setUpdateUserId(user);
						deleteCargo.setUpdateDt(timeStamp);
						// Clearing and then setting the cargo leaves exactly this one record in
						// the collection when delete runs.
						deleteColl.clear();
						deleteColl.setCargo(deleteCargo);
						deleteColl.delete();
						log(7,"delete Successful from dc_res_maint_allowance");
				}
				 return true;
			} 
			catch (ApplicationException e) 
			{
				Debug.println("***** Exception occurred in deleteCSRMAInfoRecord() from Business Object in DcResourceMainAllowanceBO*****",e);
				// ApplicationException is rewrapped with its cause, FrameworkException is
				// recreated from the message alone, and any other exception becomes a
				// GenericRunTimeException.
				throw new ApplicationException (e.getMessage(),e);
			} 
			catch (FrameworkException e) 
			{
				Debug.println("***** Exception occurred in deleteCSRMAInfoRecord() from Business Object in DcResourceMainAllowanceBO*****",e);
				throw new FrameworkException (e.getMessage());
			} 
			catch (Exception ex) 
			{
				Debug.println("***** Exception occurred in deleteCSRMAInfoRecord() from Business Object in DcResourceMainAllowanceBO*****",ex);
				throw new GenericRunTimeException(ex);
			}
		}

	/**
	 * Returns the related individual id of the last spousal relationship found for the individual,
	 * or 0 when there is none.
	 * @param indvId
	 * @return spousal individual id
	 */
	public long fetchSpouseIndvId(Long indvId)
	{
		// Returned unchanged when no spousal row exists or when the query throws.
		long spousalIndvId = 0L;
		try
		{
			dcRelationshipsCargo     = new DcRelationshipsCargo();
			dcRelationshipsCollection = new DcRelationshipsCollection();
			dcRelationshipsCargo.setIndvId(indvId);
			dcRelationshipsCollection.add(dcRelationshipsCargo);
			DcRelationshipsCargo[] dcRelationshipssArr = (DcRelationshipsCargo[])dcRelationshipsCollection.select("findByIndvIdAndSpouseRelationCode");
			if ((dcRelationshipssArr!=null) && (dcRelationshipssArr.length >0))
			{
				// Each row overwrites the result, so the last row wins; for rows with related ids
				// 11 and then 22, the method returns 22.
				for (DcRelationshipsCargo dcRelationshipssVal : dcRelationshipssArr)
				{
					spousalIndvId = dcRelationshipssVal.getRefIndvId();
				}
			}
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in fetchSpouseIndvId() from Business Object in DcResourceMainAllowanceBO*****",e);
		}
		return spousalIndvId;
	}

	/**
	 * Raises a validation error when another record overlaps the effective date range
	 * (one match on insert, two on update).
	 * @param collection
	 * @param action
	 * @throws GenericValidationException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public void checkDuplicateRecords(DcResMaintAllowanceCollection collection, String action) throws GenericValidationException, ApplicationException, FrameworkException
	{
		try
		{
			// The caller's collection must already hold the cargo whose individual and date range
			// the query checks for overlaps.
			DcResMaintAllowanceCargo[] result = (DcResMaintAllowanceCargo[]) collection.select("findByEffDateRange");
			List errorListTemp = null;
			List placesTemp = null;
			// On insert, any overlapping row is a duplicate; on update, the record being edited
			// matches its own range, so one match is allowed and a second means another record
			// overlaps. For example, on update one match passes and two raise DC0011. The action
			// compare is case-sensitive, and any other action value skips both checks.
			if (result.length >= 1 && "Insert".equals(action))
			{
				errorListTemp = new ArrayList();
				placesTemp = new ArrayList();
				// The error list carries only the message code DC0011, and the places list is
				// empty.
				errorListTemp.add("DC0011");
				throw new GenericValidationException(errorListTemp, placesTemp);
			}
			if (result.length >= 2 && "Update".equals(action))
			{
				errorListTemp = new ArrayList();
				placesTemp = new ArrayList();
				errorListTemp.add("DC0011");
				throw new GenericValidationException(errorListTemp, placesTemp);
			}
		}
		catch (ApplicationException e)
		{
			Debug.println(" Exception- checkDuplicateRecords : "+e.toString());
			throw e;
		}
		catch (FrameworkException e)
		{
			Debug.println(" Exception- checkDuplicateRecords : "+e.toString());
			throw e;
		}
	}
	
	/**
	 * Limits the RMA amount to the minimum and maximum spouse limits from the reference table.
	 * @param effBegDate
	 * @param rmaAmnt
	 * @return newRmaAmount
	 */
	public double calculateRmaAmount(Timestamp effBegDate, double rmaAmnt)throws GenericRunTimeException 
	{
		// With a null effective begin date the amount comes back unchanged and no reference lookup
		// is made.
		double newRmaAmount = rmaAmnt;
		if(effBegDate != null)
		{
			Timestamp tsDate =null;
			try
			{
				logger.log("DEBUG",7,"Entered into calculateRmaAmount() method");
				
				// Both limits are read as strings from the Description column and parsed on each
				// comparison; a null or non-numeric value throws and is rethrown as a
				// GenericRunTimeException.
				String minAmt = FwReferenceTableManager.getValueByColumn(true, SPOUSAL_RESTR_CODES, MINIMUM_SPOUSALLIMIT, "Description");
				String maxAmt = FwReferenceTableManager.getValueByColumn(true, SPOUSAL_RESTR_CODES, MAXIMUM_SPOUSALLIMIT, "Description");
				// Clamps the amount into the range. If the limits were 2000 and 3000, an input of
				// 1500 gives 2000, 3500 gives 3000, and 2500 is unchanged. Because the maximum is
				// checked second, it wins if the minimum ever exceeds it.
				if(newRmaAmount < Double.valueOf(minAmt))
				{
				newRmaAmount = Double.valueOf(minAmt);
				}
				if(newRmaAmount > Double.valueOf(maxAmt))
				{
				newRmaAmount = Double.valueOf(maxAmt);
				}
			}
			catch(Exception exception)
			{
				Debug.println(" Exception- calculateRmaAmount in DcResourceMainAllowanceBO"+exception.toString());  
				throw new GenericRunTimeException(exception.getMessage(), exception);
			}
			logger.log("DEBUG",7,"Exited from calculatenewRmaAmount() method");
		}    
		return newRmaAmount;
	}
	
	
	
	/** to find next CSRMA record
     *  - Entity information
     *  - Effective beginning date
     *  - Resource sequence number
     * @param indvId
     * @param effBeginDt
     * @param resSeqNum
     * @return DcResMaintAllowanceCargo[]
     * @throws FrameworkException
     * @throws  ApplicationException 
     */
	public DcResMaintAllowanceCargo[] getNextRecord ( long indvId, Timestamp effBeginDt, long resSeqNum )throws ApplicationException, FrameworkException
	{
		// The individual, effective begin date and sequence number of the current record are the
		// criteria; which row counts as next is decided by the findByNextCsrmaRecord query.
		DcResMaintAllowanceCargo         dcCsrmaCargo = new DcResMaintAllowanceCargo();
		DcResMaintAllowanceCollection    dcCsrmaColl = new DcResMaintAllowanceCollection();
		
		   try
		   {
		           dcCsrmaCargo.setIndvId(indvId);
		           dcCsrmaCargo.setEffBeginDt(effBeginDt);
		           dcCsrmaCargo.setResSeqNum(resSeqNum);
		           dcCsrmaColl.setCargo(dcCsrmaCargo);
		           DcResMaintAllowanceCargo[] dcResMaintAllowanceCargoArr  = (DcResMaintAllowanceCargo[]) dcCsrmaColl.select("findByNextCsrmaRecord");
		                
		          return dcResMaintAllowanceCargoArr;
		          
		   }
		catch (ApplicationException e) 
		   {
			        // Both exception types are printed and rethrown unchanged.
			        Debug.println(" "+ " Exception- calculateRmaAmount in getNextRecord"+e.toString()); 
					throw e;
		   }
		  catch (FrameworkException e) 
		   {
			  	Debug.println(" Exception- calculateRmaAmount in getNextRecord"+e.toString());
				throw e;
		   }
	}
		
		      
	/** to find previous CSRMA record
     * @param indvId
     * @param effBeginDt
     * @param resSeqNum
     * @return dcCsrmaCargoArr
     * @throws FrameworkException
     * @throws ApplicationException 
     */
	public DcResMaintAllowanceCargo[] getPreviousRecord ( long indvId, Timestamp effBeginDt, long resSeqNum )throws ApplicationException, FrameworkException
	{
		   // Same criteria as getNextRecord, but the findByPreviousCsrmaRecord query selects the
		   // earlier neighbour.
		   DcResMaintAllowanceCargo         dcCsrmaCargo = new DcResMaintAllowanceCargo();
		   DcResMaintAllowanceCollection    dcCsrmaColl = new DcResMaintAllowanceCollection();
		   DcResMaintAllowanceCargo[] dcCsrmaCargoArr = null;
		   try 
		   {
		       dcCsrmaCargo.setIndvId(indvId);
		       dcCsrmaCargo.setEffBeginDt(effBeginDt);
		       dcCsrmaCargo.setResSeqNum(resSeqNum);
		       dcCsrmaColl.setCargo(dcCsrmaCargo);
			  dcCsrmaCargoArr  = (DcResMaintAllowanceCargo[]) dcCsrmaColl.select("findByPreviousCsrmaRecord");
			  return dcCsrmaCargoArr;			   		
		   } catch (ApplicationException e) 
		   {
			  Debug.println(" Exception- getPreviousRecord in DCResourceMainAllowanceBO"+e.toString()); 
			  throw e;
		   } catch (FrameworkException e) {
			  Debug.println(" Exception- getPreviousRecord in DCResourceMainAllowanceBO"+e.toString());
			  throw e;
		   }						 	
	}
	
	public String getIndvName( long indvId)throws FrameworkException, ApplicationException
	{
		DcIndvCollection  dcIndvCollection = new DcIndvCollection();
		DcIndvCargo[] dcIndvCargoArr =null;
		String spousalName = null;
			try
			{
				 // The primitive id is boxed into a Long inside the parameter array.
				 Object[] param ={indvId};
				  dcIndvCargoArr = (DcIndvCargo[]) dcIndvCollection.select("findByIndvId",param);
				  if(dcIndvCargoArr!= null && dcIndvCargoArr.length > 0)
				  {
					  // Only the first row's first name is used; the result is null when no
					  // individual is found.
					  spousalName = dcIndvCargoArr[0].getFirstName();
				  }
			}
			catch (ApplicationException e) 
			{
				Debug.println(" Exception- getIndvName in DCResourceMainAllowanceBO"+e.toString()); 
				throw e;
			} catch (FrameworkException e) {
				Debug.println(" Exception- getIndvName in DCResourceMainAllowanceBO"+e.toString());
				throw e;
			} 
		return spousalName;
	}
	
	/* Used to get All Indvs RMA records based on the collection of record
	 * @param caseIndvCollection
	 * @return DcResMaintAllowanceCargo[]
	 * @throws  ApplicationException 
	 */
	public DcResMaintAllowanceCargo[] preProcessSummary(VDcCaseIndvDetailsCollection caseIndvCollection) throws FrameworkException,ApplicationException
	{			
		try
		{
			dcResMaintAllowanceCollection = new DcResMaintAllowanceCollection();
			// Collects the T1 individual id of each case row into a primitive array; an empty
			// collection sends an empty array.
			int size = caseIndvCollection.size();
			long[] caseIndvArray = new long[size];
			for(int i = 0 ; i < size ; i++) {
			  caseIndvArray[i]=caseIndvCollection.getResults(i).getT1IndvId();
			}
			// The whole id array is passed as one query argument.
			Object[] methodArgs = { caseIndvArray };
			DcResMaintAllowanceCargo[] dcResMaintAllowanceArray = (DcResMaintAllowanceCargo[])dcResMaintAllowanceCollection.select("findByIndividualsInCase",methodArgs);	
			methodArgs = null;
			caseIndvArray = null;			
		return dcResMaintAllowanceArray;
		}
		catch(FrameworkException | ApplicationException e)
		{
			Debug.println("***** Exception occurred in preProcessSummary() from Business Object in DcResourceMainAllowanceBO*****",e);
		    // Both exception types are rethrown as a FrameworkException built from the message
		    // only.
		    throw new FrameworkException(e.getMessage());
		}
	}
	 
	/**
	 *  Used to get All records based on selection criteria from request Map 
	 * @param caseIndvCollection
	 * @param request
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public DcResMaintAllowanceCargo[] preProcessSummaryforHistory(VDcCaseIndvDetailsCollection caseIndvCollection,Map request) throws FrameworkException,ApplicationException
	{
			
		try
		{
		    // Missing request keys become null entries; a value of another type throws
		    // ClassCastException, which the catch below does not handle.
		    Timestamp fromDate  = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
            Timestamp toDate  = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
            Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
            // The list is built in the order from date, to date, void switch and then the id
            // string, and is passed as the single query argument.
            ArrayList temp = new ArrayList();
        	temp.add(fromDate);
        	temp.add(toDate);
        	temp.add(voidSw);
				
			Long[] absentParentSeq = null;
			Object[] params = new Object[3];
			Object[] methodArgs = new Object[1];
			dcResMaintAllowanceCollection 	 = new  DcResMaintAllowanceCollection();
			int size = caseIndvCollection.size();
			String caseIndvs = new String();
			// Appends each id followed by a comma; ids 101 and 202 give "101,202,", which the next
			// statement trims to "101,202". An empty collection leaves the string empty, and the
			// trim is skipped.
			for(int i = 0 ; i < size ; i++) {
				caseIndvs += (caseIndvCollection.getResults(i).getT1IndvId())+",";
			} 

			  caseIndvs = (caseIndvs != null && !caseIndvs.isEmpty() && caseIndvs.endsWith(",")) ? caseIndvs.substring(0, caseIndvs.length()-1) : caseIndvs; 
			  temp.add(new String(caseIndvs));
			  methodArgs[0] = temp;
			  
			 DcResMaintAllowanceCargo[] dcResMaintAllowanceArray = (DcResMaintAllowanceCargo[]) dcResMaintAllowanceCollection.select("findHistoryRecsByIndividualsInCase",methodArgs);
			 methodArgs = null;
 
		 return dcResMaintAllowanceArray;
		}
		catch(FrameworkException | ApplicationException e)
		{
			Debug.println("***** Exception occurred in preProcessSummary() from Business Object in DcResourceMainAllowanceBO*****",e);
			throw new FrameworkException(e.getMessage());
		}
	 
	 
	}
	
	 /**
	  * Stores the edit and delete flags and the individual list on this instance; cleanUp clears
	  * them.
	  */
	 public void initialize(Boolean edit, Boolean delete, 
			 VDcCaseIndvDetailsCollection individualList)throws Exception
	 {
            
         
	     this.edit = edit; //set the edit permission flag
	     this.delete = delete; //set the delete permission flag
	     this.caseIndvCollection=individualList;    //set the individual collection for this BO method
	 }
	 /**
	  * Clears the allowance fields, flags, user, individual list and places buffer, but leaves the
	  * relationship and waiver fields as they are.
	  */
	 public void cleanUp()
	 {
		user =null; 
		dcResMaintAllowanceCargo=null;
		dcResMaintAllowanceCollection=null;
		dcResMaintAllowanceResultsCollection=null;
	  	caseIndvCollection=null;
		edit = null;
		delete =null;   
		places = null;
	 }
	 /**Is spouse MA program aid request is eligible or not
	    *@return
	    */
	    
	   public boolean isSpouseMaRequest(long caseNum,long  indvId) {
	       // True only when some program row for this case and individual has code MA, in any
	       // letter case, with an aid request switch of 'Y'; on no rows or any exception it stays
	       // false.
	       boolean maRequested = false;
	        DcCaseProgramIndvCargo[] indvProgram =null;
	       DcCaseProgramIndvCargo cargo = new DcCaseProgramIndvCargo();  
	       DcCaseProgramIndvCollection coll = new DcCaseProgramIndvCollection();
	       try
	       {
	          // Case number and individual id go in on a cargo set into the collection, and the
	          // query name alone selects the rows.
	          cargo.setCaseNum(caseNum);
	          cargo.setIndvId(indvId);
	          coll.setCargo(cargo);
	          indvProgram =(DcCaseProgramIndvCargo[])coll.select("findByCaseNumIndvId");
	          if(null != indvProgram && indvProgram.length > 0)
	          {
	        	  // The loop stops at the first qualifying row, since one match is enough.
	        	  for (DcCaseProgramIndvCargo indvCargo : indvProgram)
	            	{
	                    if ("MA".equalsIgnoreCase(indvCargo.getProgCd()) && indvCargo.getAidRequestSw() == 'Y')
	                    {
	                        maRequested = true;
	                        break;
	                    }
	                }                
	           }   
	       }
	       catch(Exception e)
	       {
	          Debug.println("Exception in isSpouseMARequest);"+e.toString());
	       }
	       return maRequested;
	       
	    }
	                                              
}
