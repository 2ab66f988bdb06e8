/*
 * Loads, checks and saves Medicare pay records for individuals, and gathers related case,
 * application and claim data into request maps for the caller. Each data step fills a
 * DcMedicarePayCargo (or another cargo) with keys or criteria and hands it or an argument array to
 * a collection, which runs a named query such as "findByPrimaryKey", "findByOverlappingRecord" or
 * "findByHistory", or an update or delete. On save, checkForNulls uses the checkIfFilled overloads
 * to collect missing-field labels in the shared places buffer; processEndLUW then stamps audit
 * fields, rejects overlapping date ranges, updates only unvoided current-view rows and inserts any
 * comments. Navigation lookups raise validation errors 20503 or 20504 when no row is found.
 * getAppOrCaseNumber and getIndividuals resolve an individual's case or application number and
 * store individual lists under request keys that getSummaryData and getMedicareCliamRecords read.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArDcAppCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicarePayCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArApplicationIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicarePayCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe : This class is responsible for doing resource intensive work initiated by Medicare pay entity. This class 
             : includes any kind of Database Operation through Entity Collection and any kind of Business Logics to be 
             : executed on form entity in prefered order.
 */
 
public class DcMedicarePayBO
{
    /**
     * Holds comma-prefixed labels of empty required fields, appended by the checkIfFilled
     * overloads and read by checkForNulls; for example IndvId 0 and a null EffBeginDt give
     * ",Name,Effective Begin Date". Nothing in this class clears it, so labels stay for the life
     * of the instance and are seen by every later checkForNulls call on it.
     */
    private StringBuffer places = new StringBuffer();
    public DcMedicarePayBO()
    throws
        Exception
    {

    }


    /**
     * Returns true when newCargo differs from the stored row with the same primary key, either in
     * the fields the cargo's dataChanged compares or in its effective begin or end date. An empty
     * or null query result makes results[0] throw, and like any other exception that ends as
     * false.
     */
    public boolean dataUpdated(DcMedicarePayCargo newCargo)
    {

        DcMedicarePayCollection MedicarePayColl = new DcMedicarePayCollection();
        
        // Default return value.  This indicates that the data has not been updated if an error occurs below.
        boolean			   result    = false; 
		boolean dataChanged=false;
        
        try
        {
            // The clone, not newCargo, is given to the collection as the query key and is the
            // object compared against the stored row; newCargo is used only for the date checks.
            DcMedicarePayCargo oldobj  = (DcMedicarePayCargo) newCargo.clone();
            MedicarePayColl.setCargo(oldobj);
            
            DcMedicarePayCargo[] results = (DcMedicarePayCargo[]) MedicarePayColl.select("findByPrimaryKey");
            dataChanged=oldobj.dataChanged(results[0]);
            
            DcCommonBO dcCommonObj = new DcCommonBO();
            // Date comparison goes through DcCommonBO rather than dataChanged, so a date change
            // alone is enough to report an update.
            boolean beginDateChanged = dcCommonObj.beginDateChanged(newCargo.getEffBeginDt(), results[0].getEffBeginDt());
            boolean endDateChanged = dcCommonObj.endDateChanged(newCargo.getEffEndDt(), results[0].getEffEndDt()); 

            result=dataChanged || beginDateChanged || endDateChanged;
        }
        catch(Exception e)
        {
            result = false;
        }
        return result;
    }

    /**
     * processEndLUW processes Update Entity's QueryStrings
     * @param: request - Map 
     * @param: userInfo - User
     * @param: MedicarePayCargo - DcMedicarePayCargo
     * @param: editSwitch - boolean
     * @param: session - Map
     *          
     * @throws: Exception, GenericValidationException
     */

    public void processEndLUW(Map request, User userInfo, DcMedicarePayCargo MedicarePayCargo,
							  boolean editSwitch,Map session)
        throws Exception, GenericValidationException
    {

        // The request must hold a non-null "comments" string, because comments.equals runs
        // unconditionally below, and "CASE_NUMBER", if present, must be a Long or the cast fails.
        Debug.println("Beginning of the method DcMedicarePay-processEndLUW");
        try
        {

            String comments = (String) request.get("comments");
            String parentPageId = (String) request.get("PARENT_PAGE_ID");
            Long caseNum = (Long) request.get("CASE_NUMBER");
			FwCalendar calendar = FwCalendar.getInstance();             
			FwDate date = calendar.getDate();     
			Timestamp updateDate = date.getTimestamp(); 
			String user = userInfo.getUserId(); 
            Debug.println("MedicarePayCargo " + MedicarePayCargo);
			DcMedicarePayCollection MedicarePayCollection = new DcMedicarePayCollection();
            // The update timestamp and user are written onto the caller's cargo before the overlap
            // check, so the overlap query and the update both see these values.
            MedicarePayCargo.setUpdateDt(updateDate);
            MedicarePayCargo.setUpdateUserId(user);
            
            // VALIDATION CHECK FOR THE CURRENT DATE RANGE
            
            boolean valueOverLap = false;        
            // An overlap stops the save before any update, with error 20501 and no placeholders.
            valueOverLap = chkDataRange(MedicarePayCargo);
            if(valueOverLap)
            {
                ArrayList errorList = new ArrayList();
                ArrayList placesList = new ArrayList();
                errorList.add("20501");                
                throw new GenericValidationException(errorList,placesList);
            }

         // Updates only when the void switch is unset ('\0') or 'N' and the history navigation
         // indicator is unset, 'S' or 'P'; for example voidSw 'Y' or HistNavInd 'N' skips the
         // update, but comments may still be inserted below.
         if((MedicarePayCargo.getVoidSw()=='\0' || MedicarePayCargo.getVoidSw()=='N')&&
                  (MedicarePayCargo.getHistNavInd()=='\0'|| MedicarePayCargo.getHistNavInd()=='S'|| MedicarePayCargo.getHistNavInd()=='P'))
         {           
            Debug.println("Inside IF Condition " + MedicarePayCargo);
           MedicarePayCollection.setCargo(MedicarePayCargo);
           // The collection is passed to its own update method, so the single cargo set just above
           // is what gets written.
           MedicarePayCollection.update(MedicarePayCollection);
         }

			// When the collection holds a cargo, it replaces the argument, so the comment keys
			// are the collection's indvId and seqNum.
			if(MedicarePayCollection.size()>0)
				MedicarePayCargo = MedicarePayCollection.getCargo();
			// When the request has no CASE_NUMBER, the session's value is used and copied into the
			// request map as well.
			if(caseNum==null && session.get("CASE_NUMBER")!=null){
				caseNum = (Long)session.get("CASE_NUMBER");				
				request.put("CASE_NUMBER", session.get("CASE_NUMBER"));				
			}
            // Comments are inserted only for a non-empty string, keyed on the cargo's indvId and
            // seqNum and tagged with the parent page id.
            if(!comments.equals(""))
                DcIndvCommentsBO.insertComments(comments,user,
												parentPageId, 
                                                MedicarePayCargo.getIndvId() ,MedicarePayCargo.getSeqNum());

        }

        catch(Exception e)
        {
            // The original exception is logged and rethrown unchanged, so
            // GenericValidationException reaches the caller with its error codes.
            Debug.println("Exception thrown in method DcMedicarePay -processEndLUW " + e);
            throw e;
        }
        finally
        {          
            Debug.println("End of the method DcMedicarePay -processEndLUW");
        }
    }


    /**
     * deleteRecords processes the delete query string
     * @param: request - Map 
     * @param: userInfo - User
     * 
     * @throws: Exception
     */

    public void deleteRecords(Map request, final User userInfo)
        throws Exception
    {
        // The request keys "cin", "historySeq" and "seqNum" must be present as strings; a missing
        // key makes trim throw before the try block.
        Debug.println("Beginning of the method DcMedicarePay-deleteRecord");
        DcMedicarePayCargo[] MedicarePayResults = null;
        
        String indvId = ((String)request.get("cin")).trim();
        String historySeq = ((String)request.get("historySeq")).trim();
		String seqNum=((String)request.get("seqNum")).trim();
        DcMedicarePayCollection MedicarePayCollection = new DcMedicarePayCollection();
        
        try
        {
            // findRecord returns null when historySeq is empty, and then indexing [0] throws; an
            // empty result throws the same way, and either is logged and rethrown.
            MedicarePayResults = findRecord(indvId, historySeq, seqNum);         
            MedicarePayCollection.setCargo(MedicarePayResults[0]);
            // Only the first row returned for the key is deleted.
            MedicarePayCollection.delete(MedicarePayCollection);
        }
        catch(Exception e)
        {
            Debug.println("Exception in the method DcMedicarePay-deleteRecord" + e);
            throw e;
        }
        finally
        {
            MedicarePayResults = null;
            Debug.println("End of the method DcMedicarePay-deleteRecordd");
        }  
    }

    /**
     * retrieveRecordToEdit gets the details from Medicare pay entity and populates them 
     *                   so that the controller can pass them on to the presentation layer.
     * @param request
     * 
     * @return: MedicarePayResults
     * 
     * @throws: Exception
     */

    public DcMedicarePayCargo[] retrieveRecordToEdit(Map request)
        throws Exception
    {
        // Uses the same three request keys as deleteRecords and returns findRecord's array
        // unchanged, which is null when historySeq is empty.
        Debug.println("Beginning of the method DcMedicarePay-preProcessDetails");        
        DcMedicarePayCargo[] MedicarePayResults = null;
        
        String indvId = ((String)request.get("cin")).trim();
        String historySeq = ((String)request.get("historySeq")).trim();
		String seqNum=((String)request.get("seqNum")).trim();
		
        try
        {
			 MedicarePayResults = findRecord(indvId, historySeq, seqNum);            
			 return MedicarePayResults;
        }
        catch(Exception e)
        {
            Debug.println("Exception of the method DcMedicarePay-preProcessDetails" + e);
            throw e;
        }
        finally
        {
			// Clearing the local here runs after the return value has been taken, so the caller
			// still receives the array.
			MedicarePayResults = null;			
            Debug.println("End of the method DcMedicarePay-preProcessDetails");
        }
        
    }


    /**
     * findRecord returns a cargo on the basis of key values passed in 
     * @param indvId
     * @param historySeq
     * @param seqNum
     * 
     * @return: MedicarePayResults
     * 
     * @throws: Exception
     */


    private DcMedicarePayCargo[] findRecord(String indvId, String historySeq, String seqNum)
        throws Exception
    {
        // All three keys are parsed with Long.parseLong, so a non-numeric value throws
        // NumberFormatException; for example historySeq "3", cin "1001" and seqNum "2" give a
        // findByPrimaryKey lookup on history 3, individual 1001, sequence 2.
        Debug.println("Beginning of the method DcMedicarePay-findRecord");
        DcMedicarePayCargo[] MedicarePayResults = null;
        DcMedicarePayCargo MedicarePayCargo = new DcMedicarePayCargo();
		DcMedicarePayCollection MedicarePayCollection = new DcMedicarePayCollection();
		
        try
        {
            try
            {
                // A null or empty historySeq skips the query entirely and the method returns null.
                if(historySeq!=null && !historySeq.equals(""))
                {
                    MedicarePayCargo.setHistorySeq(Long.parseLong(historySeq));
	                MedicarePayCargo.setIndvId(Long.parseLong(indvId));
					MedicarePayCargo.setSeqNum(Long.parseLong(seqNum));
                    MedicarePayCollection.setCargo(MedicarePayCargo);
                    MedicarePayResults = (DcMedicarePayCargo[])MedicarePayCollection.select("findByPrimaryKey");
                }
            }
            catch(Exception e)
            {
                Debug.println("Exception in the method DcMedicarePay-findRecord" + e);
                throw e;
            }
            return MedicarePayResults;
        } 
        finally
        {  
            MedicarePayResults = null;
            Debug.println("End of the method DcMedicarePay-findRecord");
        }
    }
 


    /**
     * getSummaryData gets the Medicare pay records for the individuals in the request 
     * @param: request
     * 
     * @return: MedicarePayResultsColl
     *
     * @throws: Exception
     */

    public DcMedicarePayCollection getSummaryData(Map request)
        throws Exception   
    {
        // Builds the list of individual ids from INDV_ID, or else from Individual_List, and runs
        // findIndividualsInCase for them.
        Debug.println("Beginning of the method DcMedicarePay-getSummaryData");
        DcMedicarePayCargo[] MedicarePayResults = null;
        VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
        long[] individualsInCase = null;
		DcMedicarePayCollection MedicarePayCollection = new DcMedicarePayCollection();
        DcMedicarePayCollection MedicarePayResultsColl =   new DcMedicarePayCollection();
        Object[] methodArgs = null;

        VDcCaseIndvDetailsCollection caseIndvCollection = null;
        long individualId = 0;
        int size = 0;
        
        try
        {
            // INDV_ID takes precedence over Individual_List; the value is read through toString,
            // so either a Long or a numeric String works.
            if (request.get("INDV_ID") != null )
            {
                individualId = Long.parseLong(request.get("INDV_ID").toString());
				individualsInCase = new long[1];
                individualsInCase[0]= individualId; 
            }
            else if (request.get("Individual_List") != null )          
            {
                caseIndvCollection = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
                size = caseIndvCollection.size();
				individualsInCase= new long[size];
                for (int i=0; i<size ; i++)
                {
                    // Ids are taken in collection order from each row's T1IndvId; the list is the
                    // one getIndividuals stores for a case number.
                    individualsInCase[i] = (caseIndvCollection.getResults(i)).getT1IndvId();
                }
			}

            methodArgs = new Object[1];
            // The long[] is wrapped as the single element of the argument array; if neither
            // request key is set, the query receives a null id array.
            methodArgs[0] = individualsInCase ;
            MedicarePayResults = (DcMedicarePayCargo[])MedicarePayCollection.select("findIndividualsInCase",methodArgs);      
            if (MedicarePayResults == null || MedicarePayResults.length == 0)
            {

				// No rows gives null rather than an empty collection, so callers must null-check
				// the result.
				return null;
            }

			MedicarePayResultsColl.setResults(MedicarePayResults);  

			return MedicarePayResultsColl;
          
        }
        catch(Exception e)
        {
            Debug.println("Beginning of the method DcMedicarePay-getSummaryData" + e);
            throw e;
        }

        finally

        { 
			caseIndvCargoArray = null;
            individualsInCase = null;
            methodArgs = null;
            Debug.println("End of the method DcMedicarePay-getSummaryData");
        }   
       
    }



/**
* checkForNulls checks input cargo for null values in key attributes
*
* @param: MedicarePayCargo - DcMedicarePayCargo
*          
* @throws: Exception
*/

public void checkForNulls(DcMedicarePayCargo MedicarePayCargo)
    throws Exception
{
            // Builds parallel value and label arrays so each checkIfFilled overload can report
            // missing fields by label: an IndvId of 0 is reported as "Name" and a null EffBeginDt
            // as "Effective Begin Date".
            Debug.println("Beginning of the method DcMedicarePay-processDetails");
            long[]     longFields    = new long[1];
            String[]   longStrings   = new String[1];
            Object[]   objectFields  = new Object[1];
            String[]   objectStrings = new String[1];
                 
            longFields[0]          = MedicarePayCargo.getIndvId();
            longStrings[0]         = "Name";
			objectFields[0]        = MedicarePayCargo.getEffBeginDt();
			objectStrings[0]       = "Effective Begin Date";
					     
            
            checkIfFilled(longFields, longStrings);
			checkIfFilled(objectFields,objectStrings);			
            // Any collected label raises error 20500 with one placeholder holding the whole
            // buffer, for example ",Name".
            if (places.length() > 0 )
            {
                ArrayList errorList = new ArrayList();
                ArrayList placeHolders = new ArrayList();
                placeHolders.add(places.toString());
                errorList.add("20500");
                throw new GenericValidationException(errorList,placeHolders);
            }
            Debug.println("End of the method DcMedicarePay-processDetails");   
            
}

	/**
	 * Collects the T1IndvId of every row in collect, which must be non-null because size() is
	 * called on it, and queries findByHistory for those ids within the given date range and void
	 * switch.
	 */
	public DcMedicarePayCollection getHistoryData(VDcCaseIndvDetailsCollection collect,Timestamp fromDt,
										  Timestamp toDt,Boolean voidsw, Long caseNum) throws Exception {
			Map indivNames = new HashMap();
			int size=collect.size();
			long[] indivArray = new long[size];
			DcMedicarePayCollection collection=null;
			DcMedicarePayCargo[] cargoArray = null;			
			ArrayList temp=null;
			Object[] methodArgs = null;

			try{
				Debug.println("***** Begin process of getHistoryData() from DcMedicarePayBO *****");

				if(size > 0) {
																																	   
					for(int i=0; i < size;i++ ) {
						indivArray[i] = collect.getResults(i).getT1IndvId();
					}
				} 
				// The list order (ids, fromDt, toDt, voidsw) is the order in which findByHistory
				// receives its criteria, so keep it when adding arguments.
				temp=new ArrayList();
				temp.add(indivArray);
				temp.add(fromDt);
				temp.add(toDt);
				temp.add(voidsw);

				methodArgs = new Object[1];
				methodArgs[0] = temp;
				collection = new DcMedicarePayCollection();				
				cargoArray = (DcMedicarePayCargo[])collection.select("findByHistory", methodArgs);
				// The collection is cleared after the select and refilled only with the returned
				// rows, so no rows yields an empty collection, not null, unlike getSummaryData.
				collection.clear();
				Debug.println("***** The Length of  cargoArray from getHistoryData() ====" +cargoArray.length);
				if(cargoArray!=null && cargoArray.length > 0){					
					collection.setResults(cargoArray);
				}
				Debug.println("***** End process of getHistoryData() from DcMedicarePayBO *****");
				return collection;
	} catch (Exception te) {
		Debug.println("***** Exception occurred in getHistoryData() from DcMedicarePayBO *****", te);
		throw te;
	} finally {
			cargoArray = null;
			caseNum = null;
			collect = null;
			collection= null;
			fromDt = null;
			indivArray = null;
			indivNames = null;
			methodArgs = null;
			size = 0;
	}
	}	


/**
* checkIfFilled records the labels of unset char values
*
* @param: charFields - char[]
* @param: charStrings - String[]
*          
* @throws: Exception
*/


public void checkIfFilled(char[] charFields, String[] charStrings)
    throws Exception
{
    // Treats '\0', the default char value, as unset and appends the matching label; labels must
    // have at least as many entries as fields.
    int size = charFields.length;
    for (int i = 0; i < size; i++)
    {
        if (!(charFields[i]!='\0'))
            {
                places.append(","+charStrings[i]);
            }
    }
}


   

/**
* checkIfFilled records the labels of unset long values
*
* @param: longFields - long[]
* @param: longStrings - String[]
*          
* @throws: Exception
*/

public void checkIfFilled(long[] longFields, String[] longStrings)
    throws Exception
{
    // Treats 0L as unset, so an id of zero is reported as missing; checkForNulls uses this
    // overload for IndvId.
    int size = longFields.length;
    for (int i = 0; i < size; i++)
    {
        if (longFields[i]==0L)
            {
                places.append(","+longStrings[i]);
            }
    }
}


    /**
     * checkIfFilled records the labels of null object values
     * 
     * @param: objectFields - Object[]
     * @param: objectStrings - String[]
     *          
     * @throws: Exception
     */

public void checkIfFilled(Object[] objectFields, String[] objectStrings)
    throws Exception
{
    // Treats null as unset; each label is prefixed with a comma, so a non-empty buffer always
    // starts with ",".
    int size = objectFields.length;
    for (int i = 0; i < size; i++)
    {
        if (!(objectFields[i]!=null))
            { 
                places.append(","+objectStrings[i]); 
            }
    }
}


/**
 * Returns the raw findIndividualsInCase rows for every T1IndvId in caseIndvColl, or null when the
 * collection is null or has no results; the collection object itself is cleared and not returned.
 */
public DcMedicarePayCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception{
	Debug.println("Beginning of the method DcMedicarePay-getLoopCountWithIndvList");
	DcMedicarePayCargo[] cargoArr=null;
	DcMedicarePayCollection coll = null;
	long[] indvIdList = null;
	Object[] methodArgs = null;
	int size ;
	try{
		if(caseIndvColl!=null && caseIndvColl.getResultsSize() > 0){
			indvIdList = new long[caseIndvColl.getResultsSize()];
			size = indvIdList.length;
			for(int v = 0; v < size; v ++){
				indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
			}
			if(indvIdList!=null && indvIdList.length > 0){			
				methodArgs = new Object[1];
				methodArgs[0] = indvIdList;			
				coll = new DcMedicarePayCollection();				
				cargoArr = (DcMedicarePayCargo[])coll.select("findIndividualsInCase", methodArgs);				
				coll.clear();
			}
		}
	}catch(Exception ex){
			Debug.println("Exception in the method DcMedicarePay-getLoopCountWithIndvList" + ex);
            throw ex;
	}
	finally{
		Debug.println("End of the method DcMedicarePay-getLoopCountWithIndvList");
	}	
	return cargoArr;
}


	/**
	 * findByNextRecordForFirstSce finds next record for Current and Previous View first sce
	 * @param indvID, effBeginDate
	 * 
	 * @return: medicarelevelCollection
	 * 
	 * @throws: Exception
	 */
	
	public DcMedicarePayCollection findByNextRecordForFirstSce(String indvID, Timestamp effBeginDt,Boolean voidSw) throws Exception
	{
		// Queries the next record after effBeginDt for one individual; indvID must be numeric or
		// new Long throws NumberFormatException.
		Debug.println("***** Begin process of findByNextRecordForFirstSce() from DcMedicarePayBO *****");
		DcMedicarePayCollection			  levelCollection		   = new DcMedicarePayCollection();
		DcMedicarePayCargo[]			      cargoArray       = null;
		ArrayList                         errorList        = null;
		ArrayList                         placesList       = null;		
		// Criteria list order is individual id, begin date, void switch.
		ArrayList							temp=new ArrayList();		
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);

		Object[] methodArgs=new Object[1];
		methodArgs[0]=temp;
		cargoArray = (DcMedicarePayCargo[]) levelCollection.select("findByNextRecordForFirstSce",methodArgs);
		levelCollection.clear();
		Debug.println("***** The Length of  cargoArray from findByNextRecordForFirstSce() ====" + cargoArray.length);
		if(cargoArray!=null && cargoArray.length>0)
		{
			levelCollection.setResults(cargoArray);
			Debug.println("***** End process of findByNextRecordForFirstSce() from DcMedicarePayBO *****");
			return levelCollection;
		}

		// No next record raises error 20504 with no placeholders, so callers receive an exception
		// instead of an empty collection.
		errorList = new ArrayList();
		placesList = new ArrayList();
		errorList.add("20504");
		levelCollection.setResults(cargoArray);
		throw new GenericValidationException(errorList,placesList);
	}
	
	/**
	 * findByNextRecordForSeconSce finds next record for Current and Previous View second sce
	 * @param indvID, effBeginDate
	 * 
	 * @return: medicarelevelCollection
	 * 
	 * @throws: Exception
	 */
	
	public DcMedicarePayCollection findByNextRecordForSeconSce(String indvID, Timestamp effBeginDt,Timestamp fromDate,Timestamp toDate,Boolean voidSw) throws Exception
	{
		// Like findByNextRecordForFirstSce but also bounded by fromDate and an optional toDate,
		// queried as "findByNextRecordForSeconSec".
		Debug.println("***** Begin process of findByNextRecordForSeconSce() from DcMedicarePayBO *****");
		DcMedicarePayCollection			  levelCollection		   = new DcMedicarePayCollection();
		DcMedicarePayCargo[]			      cargoArray       = null;
		ArrayList                         errorList        = null;
		ArrayList                         placesList       = null;		
		ArrayList							temp=new ArrayList();	
		
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		temp.add(fromDate);
		// toDate is appended only when non-null, so the criteria list has four or five entries:
		// id, begin date, void switch, from date, and then the to date if given.
		if(toDate!=null)
		temp.add(toDate);

		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
		cargoArray = (DcMedicarePayCargo[]) levelCollection.select("findByNextRecordForSeconSec",methodArgs);
		levelCollection.clear();
		Debug.println("***** The Length of  cargoArray from findByNextRecordForSeconSce() ===="+ cargoArray.length);
		
		if(cargoArray!=null && cargoArray.length>0)
		{
			levelCollection.setResults(cargoArray);
			Debug.println("***** End process of findByNextRecordForSeconSce() from DcMedicarePayBO *****");
			return levelCollection;
		}

		errorList = new ArrayList();
		placesList = new ArrayList();
		errorList.add("20504");
		levelCollection.setResults(cargoArray);
		throw new GenericValidationException(errorList,placesList);
	}
	
	
	/**
	 * findByPreviousRecordForFirstSce finds previous record for Current and Previous View first sce
	 * @param indvID, effBeginDate
	 * 
	 * @return: medicarelevelCollection
	 * 
	 * @throws: Exception
	 */
	
	public DcMedicarePayCollection findByPreviousRecordForFirstSce(String indvID, Timestamp effBeginDt,Boolean voidSw) throws Exception
	{
		// Queries the record before effBeginDt for one individual, with the same criteria order as
		// the next-record lookup; no row raises error 20503.
		Debug.println("***** Begin process of findByPreviousRecordForFirstSce() from DcMedicarePayBO *****");
		DcMedicarePayCollection			 levelCollection		   = new DcMedicarePayCollection();
		DcMedicarePayCargo[]			     cargoArray       = null;
		ArrayList                        errorList        = null;
		ArrayList                        placesList       = null;		
		ArrayList							temp=new ArrayList();		
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
		cargoArray = (DcMedicarePayCargo[]) levelCollection.select("findByPreviousRecordForFirstSce",methodArgs);
		levelCollection.clear();
		Debug.println("***** The Length of  cargoArray from findByPreviousRecordForFirstSce() ===="+ cargoArray.length);
		if(cargoArray!=null && cargoArray.length>0)
		{
			levelCollection.setResults(cargoArray);
			Debug.println("***** End process of findByPreviousRecordForFirstSce() from DcMedicarePayBO *****");
			return levelCollection;
		}

		errorList = new ArrayList();
		placesList = new ArrayList();
		errorList.add("20503");
		levelCollection.setResults(cargoArray);
		throw new GenericValidationException(errorList,placesList);
	}
	
	/**
	 * findByPreviousRecordForSecondSce finds previous record for Current and Previous View second sce
	 * @param indvID, effBeginDate
	 * 
	 * @return: medicarelevelCollection
	 * 
	 * @throws: Exception
	 */
	
	public DcMedicarePayCollection findByPreviousRecordForSecondSce(String indvID, Timestamp effBeginDt,Timestamp fromDt,Timestamp toDate,Boolean voidSw) throws Exception
	{
		// Previous-record lookup bounded by fromDt and an optional toDate, queried as
		// "findByPreviousRecordForSeconSec"; no row raises error 20503.
		Debug.println("***** Begin process of findByPreviousRecordForSecondSce() from DcMedicarePayBO *****");
		DcMedicarePayCollection			 levelCollection		   = new DcMedicarePayCollection();
		DcMedicarePayCargo[]			     cargoArray       = null;
		ArrayList							temp=new ArrayList();		
		ArrayList                       errorList        = null;
		ArrayList                       placesList       = null;		
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);	
		temp.add(fromDt);
		// As with the next-record version, the list holds five entries only when toDate is set.
		if(toDate!=null)
		temp.add(toDate);
		
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
		cargoArray = (DcMedicarePayCargo[]) levelCollection.select("findByPreviousRecordForSeconSec",methodArgs);
		levelCollection.clear();
		Debug.println("***** The Length of  cargoArray from findByPreviousRecordForSecondSce() ===="+ cargoArray.length);
		if(cargoArray!=null && cargoArray.length>0)
		{
			levelCollection.setResults(cargoArray);
			Debug.println("***** End process of findByPreviousRecordForSecondSce() from DcMedicarePayBO *****");
			return levelCollection;
		}

		errorList = new ArrayList();
		placesList = new ArrayList();
		errorList.add("20503");
		levelCollection.setResults(cargoArray);
		throw new GenericValidationException(errorList,placesList);
	}
	
	
	/**
	 * Resolves the individual in INDV_ID to a case or application number, writes it to
	 * "caseOrApplicationNumber", marks its kind in "APP_CASE_NUMBER" and loads the matching
	 * individual list through getIndividuals.
	 */
	public void getAppOrCaseNumber(Map request,Map session) throws Exception{	
		long individualId = Long.parseLong(request.get("INDV_ID").toString());
		long[] indvIds  = new long[1];
		indvIds[0] = individualId;
		Object[] methodArgs = new Object[1];	
		methodArgs[0] = indvIds;
		String caseOrAppNumber = null;
		String findCaseNum  = null;
		DcCaseIndividualCargo[] caseIndvArrary=null;		
		DcCaseIndividualCollection caseIndvCollection = new DcCaseIndividualCollection();			
		VArApplicationIndvCollection vArApplicationCollection = new VArApplicationIndvCollection();
		VArApplicationIndvCargo[] vArApplicationIndvCargos= (VArApplicationIndvCargo[]) vArApplicationCollection.select("findByIndividualsList",methodArgs);
		if(vArApplicationIndvCargos!=null && vArApplicationIndvCargos.length > 0){
			// The first application row with a non-zero case number wins; otherwise the first row
			// with a non-null T1AppNum. Rows with neither are skipped, and if none match the
			// request is left unchanged.
			for(int i = 0; i < vArApplicationIndvCargos.length; i ++){
				if(vArApplicationIndvCargos[i].getCaseNum()!= 0){
					caseOrAppNumber = String.valueOf(vArApplicationIndvCargos[i].getCaseNum());					
					request.put("caseOrApplicationNumber", caseOrAppNumber);
					request.put("APP_CASE_NUMBER","CASE_NUMBER");
					getIndividuals(request,true,caseOrAppNumber);
					break;
				}
				else if(vArApplicationIndvCargos[i].getT1AppNum()!= null){
					caseOrAppNumber = vArApplicationIndvCargos[i].getT1AppNum();					
					request.put("caseOrApplicationNumber", caseOrAppNumber);
					request.put("APP_CASE_NUMBER","APP_NUMBER");					
					getIndividuals(request,false,caseOrAppNumber);
					break;					
				}
			}
		}else{				
			// With no application rows, the first case-individual row is used; a zero case number
			// leaves findCaseNum null, which is still stored and then handed to getIndividuals,
			// where parsing it throws.
			caseIndvArrary=(DcCaseIndividualCargo[]) caseIndvCollection.select("findByIndividualsList",methodArgs);				
			if(caseIndvArrary!=null && caseIndvArrary.length > 0){
				if(caseIndvArrary[0].getCaseNum()!= 0){
					findCaseNum = String.valueOf(caseIndvArrary[0].getCaseNum());
				}
				request.put("caseOrApplicationNumber", findCaseNum);
				request.put("APP_CASE_NUMBER","CASE_NUMBER");
				getIndividuals(request,true,findCaseNum);
			}
		}
	}

	/**
	 * A value starting with "T" is treated as an application number and its first findByAppNum row
	 * goes to "arDcAppCasesCargo"; any other value is parsed as a case number, for example "5001",
	 * and the case header goes to "DCCHResults_item". A value that is neither throws
	 * NumberFormatException.
	 */
	public void getPageHeaderInfo(Map request,Map session) throws Exception{
		String appNum = "";
		if(request.get("caseOrApplicationNumber")!= null){
			appNum = request.get("caseOrApplicationNumber").toString();
				if(appNum.startsWith("T")){
				ArApplicationForAidCollection arApplicationForAidColl = new ArApplicationForAidCollection();
				ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
				arApplicationForAidCargo.setAppNum(appNum);
				arApplicationForAidColl.setCargo(arApplicationForAidCargo);
				ArDcAppCasesCargo[] arApplicationForAidCargoArray =(ArDcAppCasesCargo[])arApplicationForAidColl.select("findByAppNum");
				if(arApplicationForAidCargoArray!=null && arApplicationForAidCargoArray.length > 0){
					request.put("arDcAppCasesCargo", arApplicationForAidCargoArray[0]);
				}
			}else{
				DcCasesBO dcCaseBO=new DcCasesBO();
				VDcCaseIndividualsCargo pageHeaderCargo=dcCaseBO.getCaseHeaderInfo(Long.parseLong(appNum));  
				request.put("DCCHResults_item",pageHeaderCargo);
				
			}
				
			 
		}
	}
	/**
	 * For a case number, stores the case's individuals under "Individual_List", the key
	 * getSummaryData and getMedicareCliamRecords read, together with "oldIndvIdList"; for an
	 * application number, stores them under "AppIndividualList" instead.
	 */
	private void getIndividuals(Map request,boolean IsCaseNumber,String caseNum) throws Exception{			
			VDcCaseIndvDetailsCollection caseIndvCollection = null;
			VArApplicationIndvCollection appIndvColl = null;
			if(IsCaseNumber){
				caseIndvCollection = DcCaseIndvBO.getIndvList(Long.parseLong(caseNum));
				List oldIndvIdList = DcCommonBO.setOldIndvId(caseIndvCollection);
				request.put("oldIndvIdList",oldIndvIdList);
				request.put("Individual_List", caseIndvCollection);
			}else{
				AppIndividualBO appIndvObj = new AppIndividualBO();
				appIndvColl = appIndvObj.getIndvList(caseNum);		
				request.put("AppIndividualList", appIndvColl);
			}
		}
	 /**
	  * Parses the argument as a case number and returns how many findByHospiceSw rows exist for
	  * it, 0 when there are none, so callers can test for a value above zero.
	  */
	 public int findHospiceSwichRecord(String caseOrAppNumb) throws Exception {	
			ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
			ArApplicationForAidCollection arAppAidCollection = new ArApplicationForAidCollection();			 
			ArApplicationForAidCargo[] cargoArray = null;	
			int returnValue=0;
			
			
			try {
				Debug.println("***** Begin process of findMedicarePaySwichRecord() from DcMedicarePayBO *****");

				arAppAidCargo.setCaseNum(Long.parseLong(caseOrAppNumb));
				arAppAidCollection.setCargo(arAppAidCargo);
				cargoArray = (ArApplicationForAidCargo[])arAppAidCollection.select("findByHospiceSw");	
				arAppAidCollection.clear();				

				if(cargoArray!=null && cargoArray.length > 0){	
					Debug.println("***** Print cargoArray findHospiceSwichRecord() from DcMedicarePayBO *****"+cargoArray[0]);
					returnValue = cargoArray.length;
				}
				Debug.println("***** End process of findHospiceSwichRecord() from DcHospiceBO *****");
				return returnValue;
			} catch (Exception te) {
				Debug.println("***** Exception occurred in findHospiceSwichRecord() from DcMedicarePayBO*****", te);
				throw te;
			} finally {
				
				cargoArray = null;
				caseOrAppNumb = null;
				
			}
		}

	 /**
	  * Gathers individual ids exactly as getSummaryData does, from INDV_ID first or else
	  * Individual_List, and runs findByIndividualIdsAndMedicareType on the claim collection.
	  */
	 public void getMedicareCliamRecords(Map request) throws Exception
     {
         Debug.println("Beginning of the method DcMedicarePayBO-getMedicareCliamRecords");
         DcMedicareClaimCargo[] MedicarePayResults = null;
         VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
       	 long[] individualsInCase = null;
         Object[] methodArgs = null;
		 VDcCaseIndvDetailsCollection caseIndvCollection = null;
         long individualId = 0;
         int size = 0;
		 
	  	 DcMedicareClaimCollection MedicarePayCollection = new DcMedicareClaimCollection();
         
		 try
         {
                      if (request.get("INDV_ID") != null )
                      {
                          individualId = Long.parseLong(request.get("INDV_ID").toString());
        				individualsInCase = new long[1];
                          individualsInCase[0]= individualId; 
                      }
                      else if (request.get("Individual_List") != null )          
                      {
                          caseIndvCollection = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
                          size = caseIndvCollection.size();
        				individualsInCase= new long[size];
                          for (int i=0; i<size ; i++)
                          {
                              individualsInCase[i] = (caseIndvCollection.getResults(i)).getT1IndvId();
                          }
        			}
                  
                      methodArgs = new Object[1];
                      methodArgs[0] = individualsInCase ;
                      MedicarePayResults = (DcMedicareClaimCargo[])MedicarePayCollection.select("findByIndividualIdsAndMedicareType",methodArgs);
        			  // Clearing before setResults means the collection holds only this query's
        			  // rows; on success it is stored under "MedicalDiagnosis_coll" even when
        			  // empty, so readers get a collection rather than null.
        			  MedicarePayCollection.clear();
					  if(MedicarePayResults!=null && MedicarePayResults.length > 0){
						  	MedicarePayCollection.setResults(MedicarePayResults);
					  }
	    			 request.put("MedicalDiagnosis_coll", MedicarePayCollection);
		 }
         catch(Exception e)
         {
             Debug.println("Beginning of the method DcMedicarePay-getMedicareClaimRecords");
             throw e;
         }
         finally 
		 
		 { 
         caseIndvCargoArray = null;
         individualsInCase = null;
         methodArgs = null;
                 		  
         Debug.println("End of the method DcMedicarePay-getMedicareClaimRecords");
        }    
     } 

 //  VALIDATION FOR DATE RANGE  
	public boolean chkDataRange(DcMedicarePayCargo dcmedicarePayCargo) throws Exception
	  { 
			// Sends the cargo itself as the criteria for findByOverlappingRecord and returns true
			// when at least one row comes back; processEndLUW calls this after stamping the update
			// fields.
			try {
			   DcMedicarePayCollection collection = new DcMedicarePayCollection();			    
				collection.setCargo(dcmedicarePayCargo);
				DcMedicarePayCargo [] fasArray = (DcMedicarePayCargo[]) collection.select("findByOverlappingRecord");
	          
				if(fasArray.length < 1)
				{
				return false;
				}
				return true;			
			} catch (Exception e) {
				Debug.println("Exception in find by date range"+e);
				Debug.println("***** Exception occurred in deleteRecords() from Business Object*****",e);
				throw e;
			}
		}
 
  
}
