/*
 * Reads and writes PASARR psychological assessment records through
 * DcPasarrPsychologicalCollection, whose select, insert, update and delete calls are chosen by
 * named finders and a cargo placed on the collection. Lookups first turn a case or application
 * individual collection into a long[] of individual ids and pass it, alone or inside an ArrayList
 * of filter values, as the single finder argument. Insert and update stamp audit fields, write the
 * row, copy the stored sequence and individual id back into the request map and then optionally
 * save page comments through DcIndvCommentsBO. Edit and delete rebuild the four-part key from
 * request strings and re-read the row with findByPrimaryKey first. The mandatory-field check
 * collects missing field labels in the instance buffer places and turns them into a
 * GenericValidationException with code 20500.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrPsychologicalCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcPasarrPsychologicalCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndvCollection;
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

public class DcPasarrPsychologicalBO implements Serializable {
	
	/**
	 * Collects one ",Label" entry per empty mandatory field, appended by the checkIfFilled
	 * overloads. Because it lives on the instance rather than per call, chkForNulls sees
	 * everything appended to it on this object so far.
	 */
	StringBuffer places=new StringBuffer();
	/**
	 * Hands back caseIndvColl exactly as passed in; no rows are removed.
	 */
	public VDcCaseIndvDetailsCollection filterIndvList(VDcCaseIndvDetailsCollection caseIndvColl,Long caseNum)throws Exception{
		return caseIndvColl;
	}
	
	/**
	 * Maps each row's T1IndvId into a long[] in collection order, so three rows give a long[3],
	 * and runs findByIndividualsInCase with that array as the only argument. An empty collection
	 * sends a zero-length array to the finder.
	 */
	public DcPasarrPsychologicalCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
	{
		try
		{
			DcPasarrPsychologicalCollection psychologicalCollection = new DcPasarrPsychologicalCollection();
			int size	    = caseIndvCollection.size();
			long []caseIndvArray   = new long[size];
			// j advances in step with i, so index i of the array matches row i of the collection.
			int j=0;
			for(int i=0;i<size;i++)
			{
				caseIndvArray[j++]=caseIndvCollection.getResults(i).getT1IndvId();
			}
	
			Object[] methodArgs = new Object[1];
			// The finder takes its arguments as an Object[]; the whole id array is its single
			// element, not one element per id.
			methodArgs[0] = caseIndvArray;
	
			DcPasarrPsychologicalCargo[] psychologicalArray = (DcPasarrPsychologicalCargo[]) psychologicalCollection.select("findByIndividualsInCase", methodArgs);
	
			Debug.println("@@@@@ Size of pasarrArray being returned to summary: "+ psychologicalArray.length);
			size		   = 0;
			caseIndvArray  = null;
			methodArgs	   = null;
			return psychologicalArray;
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****" + e);
			throw e;
		}
	}
	/**
	 * Builds a key-only cargo from the request values cin, histSeq, PsychologicalSeq and
	 * PasarrSeqNum and returns a collection holding the findByPrimaryKey result. A missing key
	 * fails at trim() with a NullPointerException and a non-numeric value with a
	 * NumberFormatException; both are logged and rethrown.
	 */
	public DcPasarrPsychologicalCollection retrieveRecordToEdit(Map request) throws Exception	{
		Debug.println("@@@@ Start of retrieveRecordToEdit() inside Family Care Bo @@@@");
        DcPasarrPsychologicalCargo psychologicalCargo	    = new DcPasarrPsychologicalCargo();
         try
		 {
	         // trim() lets values with surrounding blanks parse, so " 42 " becomes 42.
	         long indvID		  =	Long.parseLong(((String) request.get("cin")).trim());
			 long historySeq      = Long.parseLong(((String) request.get("histSeq")).trim());
			 long seqNum          = Long.parseLong(((String) request.get( "PsychologicalSeq" )).trim());
			 long pasarrSeq       = Long.parseLong(((String) request.get( "PasarrSeqNum" )).trim());
			 Debug.println("@@@@ Value of cin from jsp: " + request.get("cin"));
			 Debug.println("@@@@ Value of history Sequence from jsp: " + request.get("historySeq"));
			 Debug.println("@@@@ Value of sequence number from jsp: " + request.get("seqNum"));
			
             DcPasarrPsychologicalCollection psychologicalCollection  = new DcPasarrPsychologicalCollection();
        
             psychologicalCargo.setIndvId (indvID);
			 psychologicalCargo.setHistorySeq (historySeq);
			 psychologicalCargo.setPsychAssessmentSeqNum (seqNum);
		     psychologicalCargo.setPasarrSeqNum (pasarrSeq);
		    
			// The finder reads its key from the cargo attached here, so all four setters must run
			// before select.
			psychologicalCollection.setCargo (psychologicalCargo);
			
             DcPasarrPsychologicalCargo[] psychologicalArray = (DcPasarrPsychologicalCargo[])psychologicalCollection.select("findByPrimaryKey");

			Debug.println("@@@@ ============================================= @@@@");
             // Indexing element 0 makes an empty finder result throw
             // ArrayIndexOutOfBoundsException here, which the catch logs and rethrows, so callers
             // never receive an empty collection.
             Debug.println("@@@@ findByPrimaryKey: " + psychologicalArray[0]);
			Debug.println("@@@@ ============================================= @@@@");

             // The key-only search cargo is dropped so that the returned collection carries the
             // finder rows set on the next line.
             psychologicalCollection.removeAll(psychologicalCollection); // Remove all from the collection
             psychologicalCollection.setResults(psychologicalArray);
             psychologicalArray = null;	
             return  psychologicalCollection;
         }
         catch(Exception e)
		 {
             Debug.println("***** Exception occurred in while retrieving data from Business Object*****" + e);
             throw e;
         }
        finally
        {
            // Only the local reference is cleared; the returned collection already holds its own
            // result array.
            psychologicalCargo = null;
        }
	}
	
	/**
	 * Stamps the caller's cargo with the FwCalendar timestamp as create date, void switch 'N',
	 * unique transaction id 0 and the user id, inserts it, then puts the first result's psych
	 * assessment sequence and individual id into the request as Seq_Num and Indv_Id. Returns true
	 * whenever no exception is thrown.
	 */
	public boolean insertRecords(DcPasarrPsychologicalCargo  psychologicalCargo,Map request,User userInfo) throws Exception
	{
		String user=null;
		// A null userInfo fails here, before the try block, so that error is not logged by this
		// method.
		user=userInfo.getUserId();
		Timestamp timeStamp;
		DcPasarrPsychologicalCollection  psychologicalCollection;	
		
		try
		{

			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			String comments		= (String) request.get("comments");
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			timeStamp  = date.getTimestamp();
			psychologicalCollection  = new DcPasarrPsychologicalCollection();
			psychologicalCargo.setCreateDt(timeStamp);
			psychologicalCargo.setVoidSw ('N');
			
			psychologicalCargo.setUniqueTransId(0L);
			psychologicalCargo.setCreateUserId (user);
       		
			psychologicalCollection.setCargo(psychologicalCargo);
			psychologicalCollection.insert(psychologicalCollection);
            
			// Read from the collection's first result after insert; the value stored under Seq_Num
			// is the psych assessment sequence even though the local is called pasarrSeqNum.
			long pasarrSeqNum=psychologicalCollection.getResults(0).getPsychAssessmentSeqNum();
			long individualId=psychologicalCollection.getResults(0).getIndvId();
			request.put("Seq_Num",new Long(pasarrSeqNum));
			request.put("Indv_Id",new Long(individualId));
			
				
			// The comment check runs after the insert, so a request with no comments entry throws
			// here while the record has already been written; an empty string skips comment
			// saving.
			if(!comments.equals(""))
			{
			   
				// Comments are tied to the parent page id and the cargo's individual id, with 0L
				// as the final argument.
				DcIndvCommentsBO.insertComments(comments,user,parentPageId,psychologicalCargo.getIndvId(),0L);
				
			}
		}
		catch(Exception e){
			Debug.println("***** Exception occurred in while inserting record from Business Object*****" + e);
			throw e;
		}
		
		timeStamp     = null;
		psychologicalCollection  = null;
		psychologicalCargo  = null;

		
		return true;
	}

	
	/**
	 * Returns true only when the effective begin or end date differs from the stored row; changes
	 * to any other field give false. The stored row is fetched with findByPrimaryKey using the key
	 * on newCargo, and an empty result throws at index 0.
	 */
	public boolean dataUpdated(DcPasarrPsychologicalCargo  newCargo)throws Exception
	{
		DcPasarrPsychologicalCollection collection  = new DcPasarrPsychologicalCollection();
		
		try{
			// A clone is attached to the collection so the finder works on a copy and not on the
			// caller's cargo.
			DcPasarrPsychologicalCargo cargo =(DcPasarrPsychologicalCargo)newCargo.clone();
			collection.setCargo(cargo);
			
			DcPasarrPsychologicalCargo[] cargoArray  = (DcPasarrPsychologicalCargo[])collection.select("findByPrimaryKey");

			
			DcCommonBO commonBO = new DcCommonBO();
			
			// The date comparisons themselves are done by DcCommonBO; this method only combines
			// the two results with OR.
			boolean beginDateChanged  = commonBO.beginDateChanged(newCargo.getEffBeginDt(),cargoArray[0].getEffBeginDt()); 
			boolean endDateChanged    = commonBO.endDateChanged(newCargo.getEffEndDt(),cargoArray[0].getEffEndDt()); 

		
			if(beginDateChanged || endDateChanged)
			{
				Debug.println(" Updated.after checking eff date............true");
				return true;		
			}
			else{
				Debug.println(" Updated.after checking eff date............false");
				return false;
			}

		}
		catch(Exception e){
			Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****" + e);
			throw e;
		}
	}

	/**
	 * Mirrors insertRecords with update audit fields: update date from FwCalendar and update user
	 * id, then update, then Seq_Num and Indv_Id copied into the request and optional comments
	 * saved. The inner catch logs and rethrows; the outer finally only clears the local parameter
	 * reference.
	 */
	public boolean updateRecords(DcPasarrPsychologicalCargo  pyschologicalCargo,Map request,User userInfo) throws Exception
	{
		 try{
		try{
			
			String user=null;
			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			String comments		= (String) request.get("comments");
			user=userInfo.getUserId();
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp  = date.getTimestamp();		
			DcPasarrPsychologicalCollection  psychologicalCollectionTemp = new DcPasarrPsychologicalCollection();
			pyschologicalCargo.setUpdateDt(timeStamp);
			pyschologicalCargo.setUpdateUserId(user);
			psychologicalCollectionTemp.setCargo(pyschologicalCargo);
			psychologicalCollectionTemp.update(psychologicalCollectionTemp);
			// As in insertRecords, the sequence is taken from the first result after the update
			// and is the psych assessment sequence.
			long pasarrSeqNum=psychologicalCollectionTemp.getResults(0).getPsychAssessmentSeqNum();
			long individualId=psychologicalCollectionTemp.getResults(0).getIndvId();
				request.put("Seq_Num",new Long(pasarrSeqNum));
			request.put("Indv_Id",new Long(individualId));

			
			// A missing comments entry throws here after the update has run; an empty string skips
			// comment saving.
			if(!comments.equals(""))
				
			{

				DcIndvCommentsBO.insertComments(comments,user,parentPageId,pyschologicalCargo.getIndvId(),0L);

			}
			

			return true;
		}
		catch(Exception e)
		{
			
			
				Debug.println("***** Exception occurred in while updating the record *****" + e);
				throw e;
		}
		 }
		finally{
		 pyschologicalCargo = null;
		 }
	}

	/**
	 * Deletes one record identified by the request values cin, historySeq, seqNum and
	 * PasarrSeqNum. cin and historySeq are parsed without trim, so a value with blanks such as "
	 * 5" throws NumberFormatException, while seqNum and PasarrSeqNum tolerate blanks.
	 */
	public boolean deleteRecords(Map request,VDcCaseIndvDetailsCollection caseIndvColl,User userInfo) throws Exception
	{
		String user=null;
		user=userInfo.getUserId();
		try
		{
			long indvID=Long.parseLong((String) request.get("cin"));
			long historySeq      = Long.parseLong((String) request.get("historySeq"));
			long seqNum          = Long.parseLong(((String) request.get( "seqNum" )).trim());
			long pasarrSeq       = Long.parseLong(((String) request.get( "PasarrSeqNum" )).trim());
			DcPasarrPsychologicalCargo psychologicalCargo 		= new DcPasarrPsychologicalCargo();
			DcPasarrPsychologicalCollection psychologicalCollection 		= new DcPasarrPsychologicalCollection();
			Debug.println("@@@@ Value of cin from jsp: " + request.get("cin"));
			Debug.println("@@@@ Value of history Sequence from jsp: " + request.get("historySeq"));
			Debug.println("@@@@ Value of sequence number from jsp: " + request.get("seqNum"));

			psychologicalCargo.setIndvId (indvID);	
			psychologicalCargo.setHistorySeq (historySeq);
			psychologicalCargo.setPsychAssessmentSeqNum (seqNum);
		     psychologicalCargo.setPasarrSeqNum (pasarrSeq);
			
			
			
			psychologicalCollection.setCargo (psychologicalCargo);
			
			
			// Selecting data from collection based on the primary key
			DcPasarrPsychologicalCargo[] pasarrArray = (DcPasarrPsychologicalCargo[])psychologicalCollection.select("findByPrimaryKey");

			Debug.println("@@@@ Length of delete array: "+ pasarrArray.length);
			Debug.println("@@@@ ========================================== @@@@");
			Debug.println("@@@@ the delete cargo from finder: "+ pasarrArray[0]);
			Debug.println("@@@@ ========================================== @@@@");

			//Delete data
			pasarrArray[0].setUpdateUserId(user);
			// The key-only cargo is removed so that only the fetched row is attached when delete
			// runs.
			psychologicalCollection.removeAll(psychologicalCollection);
			psychologicalCollection.setCargo(pasarrArray[0]);
	
			psychologicalCollection.delete(psychologicalCollection);
			Debug.println("@@@@ Deleted record successfully, line before updateprofilefordelete @@@@");
			psychologicalCollection = null;
			psychologicalCargo = null;
			pasarrArray = null;
	        return true;
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in deleteRecords() from Business Object*****" + e);
			throw e;
		}
	}

	/**
	 * Checks the mandatory fields and throws GenericValidationException with error code 20500 and
	 * the places text as its one placeholder when anything is missing. With a null effective begin
	 * date the placeholder is ",Effective Begin Date", including the leading comma.
	 */
	public void chkForNulls( DcPasarrPsychologicalCargo psychologicalCargo ) throws Exception
	{
		try{

		
			// A zero-length char array makes the char overload loop zero times, so no char field
			// is checked.
			char []charFields		= new char[ 0 ] ;
			String [] charStrings	= new String[ 1 ];

			
			Object[] objectFields	= new Object [ 1 ];
			String [] objectStrings = new String [ 3 ];

			// Effective begin date is the only field placed in the object check; index 0 of the
			// field array pairs with index 0 of the label array.
			objectFields[0] = psychologicalCargo.getEffBeginDt();
			objectStrings[0]= "Effective Begin Date";
		
			checkIfFilled(charFields, charStrings);
			checkIfFilled(objectFields, objectStrings);

			// The test is on the shared buffer, so labels appended by earlier checks on this
			// instance also trigger the exception.
			if( places.length() > 0 )
			{
				ArrayList errorList = new ArrayList();
				ArrayList placeHolders = new ArrayList();
				placeHolders.add( places.toString() );
				errorList.add( "20500" );
				throw new GenericValidationException ( errorList, placeHolders );

			}



			return;
		}


		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while checking the mandatory fields *****" + e);
			throw e;
		}
	}


	/**
	 * Treats '\0', the default char value, as unfilled and appends ",Label" for it. The labels
	 * array must be at least as long as the fields array, or the lookup throws
	 * ArrayIndexOutOfBoundsException, which is logged and rethrown.
	 */
	public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception
	{
		try{
			for(int i = 0; i < charFields.length; i++)
				if(charFields[i] == '\0')
                    places.append("," + charStrings[i]) ;
			
		}

		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while checking the mandatory fields - char fields *****" + e);
			throw e;
		}

	}

	/**
	 * Treats 0 as unfilled for long fields, pairing each field with the label at the same index.
	 */
	public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception
	{
		try{
			for(int i = 0; i < longFields.length; i++)
				if(longFields[i] == 0)
                   places.append("," + longStrings[i]);
		}

		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while checking the mandatory fields - long fields *****" + e);
			throw e;
		}
	}

	/**
	 * Treats null as unfilled for object fields, pairing each field with the label at the same
	 * index.
	 */
	public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception
	{

		try{
				for(int i = 0; i < objectFields.length; i++)
					if(objectFields[i] == null)
                        places.append("," + objectStrings[i]);

		}

	catch(Exception e)
	{

		Debug.println("***** Exception occurred in while checking the mandatory fields ***** object fields" + e);
		throw e;
	}
	}
     /**
      * Runs findByHistory for the T1IndvId values of a case collection, filtered by the request's
      * from date, to date and view-all switch. The casts run before the try block, so a request
      * value of the wrong type throws ClassCastException without being logged.
      */
     public DcPasarrPsychologicalCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect,Map request)throws Exception{
         Timestamp fromDate   = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
         Timestamp toDate     = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
         Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");

         try{
             int size = collect.size();
             long[] indivArray = new long[size];
			for(int i=0;i<size;i++)
			{
				indivArray[i]=collect.getResults(i).getT1IndvId();
			}
             // The finder receives a single ArrayList whose order is fixed as ids, from date, to
             // date, view-all switch; changing the order changes which value the finder reads in
             // each position. Null dates and a null switch are added as they are.
             ArrayList temp = new ArrayList();
             temp.add(indivArray);
             temp.add(fromDate);
             temp.add(toDate);
             temp.add(voidSw);
             Object[] methodArgs = new Object[1];
             methodArgs[0]=temp;
             DcPasarrPsychologicalCollection collection = new DcPasarrPsychologicalCollection();
             DcPasarrPsychologicalCargo[] cargoArray  = (DcPasarrPsychologicalCargo[])collection.select("findByHistory",methodArgs);

             size=0;
           indivArray=null;
           temp=null;
           methodArgs=null;
           collection=null;
           return cargoArray;
        }
         catch(Exception e){
             Debug.println("***** Exception occurred in while getting the history data *****" + e);
		throw e;
         }

	}
	/**
	 * Returns null without querying when the collection is null or has no results; otherwise runs
	 * findByIndividualsInCase on the T1IndvId of each row. Size comes from getResultsSize here
	 * rather than size().
	 */
	public DcPasarrPsychologicalCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception{
            DcPasarrPsychologicalCargo[]  cargoArr		=null;
            DcPasarrPsychologicalCollection coll	= null;
            long[] indvIdList		= null;
            Object [] methodArgs	= null;
	
		try{                             
			if (caseIndvColl !=null && caseIndvColl.getResultsSize() > 0 ){
				indvIdList		= new long [ caseIndvColl.getResultsSize() ];
				for (int v=0; v < indvIdList.length ; v++ ) {
					indvIdList[v]   = caseIndvColl.getResults(v).getT1IndvId();
				}
				if ( indvIdList != null && indvIdList.length > 0 ) {
					methodArgs    = new Object[1];
					methodArgs[0] = indvIdList;
					coll = new DcPasarrPsychologicalCollection();
				    	cargoArr = (DcPasarrPsychologicalCargo[])coll.select("findByIndividualsInCase", methodArgs);
					// Clearing the collection after select does not affect cargoArr, which is
					// already the returned array.
					coll.clear();
				}
			}
				
		       return cargoArr;
            
          	}catch(Exception ex){
	            Debug.println("***** Exception occurred while getting the loop count in Family Care LUW *****" + ex);
        	    throw ex;
     		}finally{
           	    coll		= null;
           	    indvIdList	= null;
          	}

	}
	/**
	 * Fetches the record after or before the one shown for SELECTED_INDV_ID, starting from its
	 * effective begin date. The methodArgs parameter is replaced, so values passed in are not
	 * used. Any vcrOption other than Vcr_Next or Vcr_Previous returns null.
	 */
	public DcPasarrPsychologicalCargo[] getPreviousNextRecord(String vcrOption, Map request, Object[] methodArgs ) throws Exception
	{

		DcPasarrPsychologicalCargo[] pasarrCargos= null;
		DcPasarrPsychologicalCollection pasarrCollection = new DcPasarrPsychologicalCollection();
		try{
		String indivID		  =	(String) request.get("SELECTED_INDV_ID");
		// A yyyy-mm-dd value becomes midnight of that day; a missing or differently formatted
		// value makes Timestamp.valueOf throw IllegalArgumentException, which is logged and
		// rethrown.
		String effBegDt       = (String) request.get("effectiveBeginDate")+" 00:00:00.0";
		Timestamp effBeg      = Timestamp.valueOf(effBegDt);
        Timestamp fromDate 	  = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
		Timestamp toDate 	  = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
		Boolean voidSw        = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
		// The finder list order is individual id string, effective begin timestamp, view-all
		// switch, to date.
		ArrayList effdates= new ArrayList();
		effdates.add(indivID);
		effdates.add(effBeg);
		effdates.add(voidSw);
		effdates.add(toDate);
 
          methodArgs    = new Object[1];
		methodArgs[0] = (Object)effdates;
		// The plain next and previous finders run only with no from or to date and the switch null
		// or false; the null test comes first so unboxing cannot fail. For example, a to date with
		// no from date selects findByNextDate or findByPreviousDate.
		if(fromDate==null && toDate==null && ( voidSw==null || !voidSw))
		{
				if (vcrOption.equals("Vcr_Next"))
				{
					pasarrCargos = (DcPasarrPsychologicalCargo[])pasarrCollection.select("findByNextRecord", methodArgs);
				}
				else if (vcrOption.equals("Vcr_Previous"))
				{
					pasarrCargos = (DcPasarrPsychologicalCargo[])pasarrCollection.select("findByPreviousRecord", methodArgs);
				}
			}
			else
			{
				//If the Filter Option has been used before, use the findbynextDate or findbyPreviousDate finder methods
				//instead of findbynext and Previous.
				if (vcrOption.equals("Vcr_Next")){
					  pasarrCargos = (DcPasarrPsychologicalCargo[])pasarrCollection.select("findByNextDate", methodArgs);
				}
				else if (vcrOption.equals("Vcr_Previous")){
					pasarrCargos = (DcPasarrPsychologicalCargo[])pasarrCollection.select("findByPreviousDate", methodArgs);
	
				}
			}
	
		return pasarrCargos;
		}
		catch(Exception e){
			Debug.println("***** Exception occurred in while getting the previous/next record *****" + e);
		throw e;
		}
	}
	/**
	 * Same as the case overload but reads each row's T2IndvId from an application individual
	 * collection.
	 */
	public DcPasarrPsychologicalCargo[] getSummaryHistoryData(VArApplicationIndvCollection collect,Map request)throws Exception{
         Timestamp fromDate   = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
         Timestamp toDate     = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
         Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");

         try{
             int size = collect.size();
             long[] indivArray = new long[size];
			for(int i=0;i<size;i++)
			{
				indivArray[i]=collect.getResults(i).getT2IndvId();
			}
             ArrayList temp = new ArrayList();
             temp.add(indivArray);
             temp.add(fromDate);
             temp.add(toDate);
             temp.add(voidSw);
             Object[] methodArgs = new Object[1];
             methodArgs[0]=temp;
             DcPasarrPsychologicalCollection collection = new DcPasarrPsychologicalCollection();
             DcPasarrPsychologicalCargo[] cargoArray  = (DcPasarrPsychologicalCargo[])collection.select("findByHistory",methodArgs);

             size=0;
           indivArray=null;
           temp=null;
           methodArgs=null;
           collection=null;
           return cargoArray;
        }
         catch(Exception e){
             Debug.println("***** Exception occurred in while getting the history data *****" + e);
		throw e;
         }

	}
	/**
	 * Same as the case summary lookup but builds the id array from each row's T2IndvId.
	 */
	public DcPasarrPsychologicalCargo[] getSummaryData(VArApplicationIndvCollection caseIndvCollection) throws Exception
	{
		try
		{
			DcPasarrPsychologicalCollection psychologicalCollection = new DcPasarrPsychologicalCollection();
			int size	    = caseIndvCollection.size();
			long []caseIndvArray   = new long[size];
			int j=0;
			for(int i=0;i<size;i++)
			{
				caseIndvArray[j++]=caseIndvCollection.getResults(i).getT2IndvId();
			}
	
			Object[] methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;
	
			DcPasarrPsychologicalCargo[] psychologicalArray = (DcPasarrPsychologicalCargo[]) psychologicalCollection.select("findByIndividualsInCase", methodArgs);
	
			Debug.println("@@@@@ Size of pasarrArray being returned to summary: "+ psychologicalArray.length);
			size		   = 0;
			caseIndvArray  = null;
			methodArgs	   = null;
			return psychologicalArray;
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****" + e);
			throw e;
		}
	}
	/**
	 * Same as the case overload, returning null for a null or empty collection, but reads T2IndvId
	 * from each application row.
	 */
	public DcPasarrPsychologicalCargo[] getLoopCountWithIndvList(VArApplicationIndvCollection caseIndvColl) throws Exception{
		DcPasarrPsychologicalCargo[]  cargoArr		=null;
        DcPasarrPsychologicalCollection coll	= null;
        long[] indvIdList		= null;
        Object [] methodArgs	= null;
	
		try{                             
			if (caseIndvColl !=null && caseIndvColl.getResultsSize() > 0 ){
				indvIdList		= new long [ caseIndvColl.getResultsSize() ];
				for (int v=0; v < indvIdList.length ; v++ ) {
					indvIdList[v]   = caseIndvColl.getResults(v).getT2IndvId();
				}
				if ( indvIdList != null && indvIdList.length > 0 ) {
					methodArgs    = new Object[1];
					methodArgs[0] = indvIdList;
					coll = new DcPasarrPsychologicalCollection();
				    	cargoArr = (DcPasarrPsychologicalCargo[])coll.select("findByIndividualsInCase", methodArgs);
					coll.clear();
				}
			}
				
		       return cargoArr;
            
          	}catch(Exception ex){
	            Debug.println("***** Exception occurred while getting the loop count in Family Care LUW *****" + ex);
        	    throw ex;
     		}finally{
           	    coll		= null;
           	    indvIdList	= null;
          	}
	}
}
