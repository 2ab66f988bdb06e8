/*
 * Reads, formats and writes good-cause records for the individuals on a case, going through
 * DcChoicesGoodcauseCollection finders that are chosen by name. Lookups put either a key cargo or
 * a single-element argument array (individual IDs, dates, flags) in front of a finder and hand
 * back the cargo array. processForEdit turns rows into pipe-delimited key=value strings through
 * setDetailDynaformatData. processDetail applies delete, update and insert batches taken from a
 * map, in that order, and runs isExistsLevelMeasure on every update and insert row before that
 * batch is written. The checkIfFilled overloads all append to the shared places buffer.
 */
package gov.lanvotro.nextgen.common.bo.tanf;

import gov.lanvotro.nextgen.common.cargo.custom.DcChoicesGoodcauseCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcChoicesGoodcauseCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DcGoodCauseBO implements Serializable{
	/**
	 * Collects ",name" for each empty field the checkIfFilled overloads find. The class only ever
	 * appends to it, so names from successive calls on the same instance pile up in one string.
	 */
	StringBuffer places = new StringBuffer();
	
	
	/**
	 * Gathers the T1 individual ID of every case member into a long array and passes that array to
	 * findByIndividualsInCase. An empty case collection sends a zero-length array to the finder.
	 * Any exception is logged and rethrown unchanged.
	 */
	public DcChoicesGoodcauseCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception{
		try{
			DcChoicesGoodcauseCollection ihfsCollection = new DcChoicesGoodcauseCollection();
			
			// Preparing the list of individual IDs for the selected case
			int size = caseIndvCollection.size();
			// The array is sized to the collection and j advances in step with i, so IDs land in
			// collection order with no gaps.
			long []caseIndvArray = new long[size];
		    int j = 0;
		    for(int i=0;i<size;i++){
		    	caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();
		    }

			Object []methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;
			// The whole long[] is the finder's single argument, held in a one-element Object array
			// rather than spread across several arguments.
			DcChoicesGoodcauseCargo[] ihfsArray = (DcChoicesGoodcauseCargo[]) ihfsCollection.select("findByIndividualsInCase", methodArgs);
			Debug.println("@@@@@ Size of ihfsArray being returned to summary: "+ihfsArray.length);
			
			size = 0;
			caseIndvArray = null;
			methodArgs = null;
		    
			return ihfsArray;
		}
		catch(Exception e){
			Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****"+ e);
			throw e;
		}
		
	}
	
	/**
	 * Parses cin, historySeq and seqNum from the request, trimming each first. A missing key
	 * throws NullPointerException and a non-numeric value throws NumberFormatException; both are
	 * logged and rethrown. The three values fill a key cargo for findByPrimaryKey, and the
	 * returned collection carries the found rows as its results.
	 */
	public DcChoicesGoodcauseCollection retrieveRecordToEdit(Map request) throws Exception{
		Debug.println("@@@@ Start of retrieveRecordToEdit() inside IHFS Bo @@@@");
		DcChoicesGoodcauseCargo ihfsCargo = new DcChoicesGoodcauseCargo();
		try {
			long indvID = Long.parseLong(((String)request.get("cin")).trim());
			long historySeq = Long.parseLong(((String)request.get("historySeq")).trim());
			long seqNum = Long.parseLong(((String)request.get("seqNum")).trim());

			Debug.println("@@@@ Value of cin from jsp: "+request.get("cin"));
			Debug.println("@@@@ Value of history Sequence from jsp: "+request.get("historySeq"));
			Debug.println("@@@@ Value of sequence number from jsp: "+request.get("seqNum"));
		
			DcChoicesGoodcauseCollection ihfsCollection = new DcChoicesGoodcauseCollection();
			ihfsCargo.setIndvId(indvID);
			ihfsCargo.setHistorySeq(historySeq);
			ihfsCargo.setSequenceNum(seqNum);
			ihfsCollection.setCargo(ihfsCargo);
			
			DcChoicesGoodcauseCargo[] ihfsArray = (DcChoicesGoodcauseCargo[]) ihfsCollection.select("findByPrimaryKey");
			Debug.println("@@@@ ============================================= @@@@");
			// Indexing element 0 makes an empty finder result throw ArrayIndexOutOfBoundsException
			// here, so a record that is not found surfaces as an exception rather than as an empty
			// collection.
			Debug.println("@@@@ findByPrimaryKey: "+ihfsArray[0]);
			Debug.println("@@@@ ============================================= @@@@");
			
			ihfsCollection.removeAll(ihfsCollection);
			ihfsCollection.setResults(ihfsArray);
			
			
			ihfsArray = null;
			return ihfsCollection;
		}
		catch(Exception e) {
			Debug.println("***** Exception occurred in while retrieving data from Business Object*****"+ e);
			throw e;
		}
		finally {
			ihfsCargo = null;
		}
	}
	
	
	/**
	 * Loads every row for one individual by setting only the individual ID on the query cargo,
	 * then hands them to setDetailDynaformatData to get one string per row. A non-numeric indvID
	 * throws NumberFormatException from new Long. A null indvID leaves the ID unset before the
	 * partial-key finder runs.
	 */
	public List processForEdit(String indvID) throws Exception {
		
		Debug.println("@@@@ Start of retrieveRecordToEdit() inside DcGoodCauseBO @@@@");
		DcChoicesGoodcauseCargo[] choicesCargoArray = null;
		DcChoicesGoodcauseCargo expenceDetailCargo = new DcChoicesGoodcauseCargo();
		DcChoicesGoodcauseCollection choicesColl = new DcChoicesGoodcauseCollection();
		
		try{
			
			if (indvID != null){
				expenceDetailCargo.setIndvId(new Long(indvID));
			 }
			choicesColl.setCargo(expenceDetailCargo);
			choicesCargoArray = (DcChoicesGoodcauseCargo[]) choicesColl.select ("findByPartialPrimaryKey");
			choicesColl.clear();
			// Results are set only when the finder returned rows, so a null or empty result leaves
			// the collection empty and the caller gets an empty list.
			if (choicesCargoArray != null && choicesCargoArray.length > 0 ){
				choicesColl.setResults(choicesCargoArray);
			}
			List expendArray = setDetailDynaformatData(choicesColl);
			return expendArray;
			
		}
		catch(Exception te) {
			Debug.println("***** Exception occurred in processForEdit() from DcGoodCauseBO *****"+ te);
			throw te;
		}
	}
	
	 /**
	  * Builds one "key=value|" string for each cargo that is not dirty; dirty cargos are skipped,
	  * so the list can be shorter than the collection. An empty collection yields an empty list.
	  */
	 public List setDetailDynaformatData(DcChoicesGoodcauseCollection detColl) throws Exception 
	 {
			
		
		boolean dflag = false;
		ArrayList dynaLd =  new ArrayList();
		DcChoicesGoodcauseCargo choicesCargo = null;
		StringBuffer sbfLoad = new StringBuffer();
		if(detColl.size() > 0 ){
			int detSize = detColl.size();
			// These date parts live outside the loop and keep the previous row's values. They are
			// appended only when the current row's own date is non-null, so a row never shows
			// another row's date.
			String monthcausebegdate =null;
			String datecausebegdate=null;
			String yearcausebegdate=null;
			
			String monthcauseenddate=null;
			String datecauseenddate=null;
			String yearcauseenddate=null;
			
			for(int i=0;i<detSize;i++){
				
				sbfLoad = new StringBuffer();
				choicesCargo = detColl.getResults(i);
				dflag = choicesCargo.isDirty(); 
				if(!dflag){
					if(choicesCargo.getGoodcauseBeginDt()!=null)
					{
						// The fixed MM/dd/yyyy pattern makes positions 0–2 the month, 3–5 the day
						// and 6–10 the year, which the substring calls rely on.
						String disDate = (new SimpleDateFormat("MM/dd/yyyy").format(choicesCargo.getGoodcauseBeginDt())); 
						monthcausebegdate=disDate.substring(0,2);
						datecausebegdate=disDate.substring(3,5);
						yearcausebegdate=disDate.substring(6,10);
						
					}
					
					if(choicesCargo.getGoodcauseEndDt()!=null)
					{	
						String repDate = (new SimpleDateFormat("MM/dd/yyyy").format(choicesCargo.getGoodcauseEndDt()));

						monthcauseenddate = repDate.substring(0, 2);
						datecauseenddate = repDate.substring(3, 5);
						yearcauseenddate = repDate.substring(6, 10);
					}
					
					// Each string starts with TABACT=L and the individual ID. The begin and end
					// date triples are left out when that date is null. Null values in the
					// remaining fields come out as the text "null" through string concatenation.
					// Key spellings such as archieveDt are kept exactly as written.
					sbfLoad.append("TABACT=L|");
					sbfLoad.append("SELECTED_INDV_ID=" + choicesCargo.getIndvId() + "|");
					
					if(choicesCargo.getGoodcauseBeginDt()!=null){
						sbfLoad.append("dategoodCauseBgDt=" +datecausebegdate + "|");
						sbfLoad.append("monthgoodCauseBgDt=" +monthcausebegdate + "|");
						sbfLoad.append("yeargoodCauseBgDt=" +yearcausebegdate+ "|");
					}
					if(choicesCargo.getGoodcauseEndDt()!=null){
						sbfLoad.append("dategoodCauseEndDt=" +datecauseenddate + "|");
						sbfLoad.append("monthgoodCauseEndDt=" +monthcauseenddate + "|");
						sbfLoad.append("yeargoodCauseEndDt=" +yearcauseenddate + "|");
					}
					sbfLoad.append("historySeq=" +choicesCargo.getHistorySeq() + "|");
					sbfLoad.append("choicesSeqNum=" +choicesCargo.getSequenceNum() + "|");
					sbfLoad.append("createUserId=" +choicesCargo.getCreateUserId() + "|");
					sbfLoad.append("archieveDt=" +choicesCargo.getArchiveDt() + "|");
					sbfLoad.append("createDt=" +choicesCargo.getCreateDt() + "|");
					dynaLd.add(sbfLoad.toString());
				}
				
			}
		}
		return dynaLd;
	}
	 
	 /**
	  * Runs the same partial-key query as processForEdit but returns the raw cargo array without
	  * formatting it. A non-numeric indvID throws from new Long, and the exception is rethrown.
	  */
	 public DcChoicesGoodcauseCargo [] findRecord(String indvID ) throws Exception {
		 DcChoicesGoodcauseCargo[] expenceResults = null;
		Debug.println("beginning of method in DcToaIhfsExpDetailsBO findRecord");
		DcChoicesGoodcauseCargo expenceDetailCargo = new DcChoicesGoodcauseCargo();
	 	DcChoicesGoodcauseCollection nursingDetailColl = new DcChoicesGoodcauseCollection();
		
		try {
			if (indvID != null){
				expenceDetailCargo.setIndvId(new Long(indvID));
			 }
			nursingDetailColl.setCargo(expenceDetailCargo);
			expenceResults = (DcChoicesGoodcauseCargo[]) nursingDetailColl.select ("findByPartialPrimaryKey");
		 
		}catch(Exception e){
    		   expenceResults = null;
    		    throw e;
    	  }
		
		 return expenceResults;
		
	 }
	 
	 /**
	  * Reads the batches under the map keys DETAILDELETECOLL, DETAILUPDATECOLL and
	  * DETAILINSERTCOLL and handles each one that is present, in that order. It returns the first
	  * row of the last non-empty batch handled, so inserts take precedence over updates and
	  * updates over deletes. If the map is null or holds none of these keys, a fresh empty cargo
	  * is returned.
	  */
	 public DcChoicesGoodcauseCargo processDetail(String user,Map DetCollHash,String indvID ) throws Exception {
		
		 DcChoicesGoodcauseCollection detInserColl = null; 
		 DcChoicesGoodcauseCollection detUpdateColl = null; 
		 DcChoicesGoodcauseCollection detDeleteColl = null;
		 
		// One timestamp is taken up front, so every row stamped in this call carries the same
		// create and update time.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp timeStamp = date.getTimestamp();
		Debug.println("beginning of method processDetail in DcGoodCauseBO");
		
		DcChoicesGoodcauseCargo nfCargo = new DcChoicesGoodcauseCargo();
		DcChoicesGoodcauseCargo[] choiceResults=null;
		try {
			if ( DetCollHash != null) {
				
				if(DetCollHash.get("DETAILDELETECOLL") != null ){
					
					detDeleteColl =(DcChoicesGoodcauseCollection) DetCollHash.get("DETAILDELETECOLL");
				   	int detDelSize = detDeleteColl.getResultsSize();
				   	for(int i=0; i<detDelSize; i++){
				   		// The history and sequence values are read and written back unchanged,
				   		// while the create and update dates and user IDs are all set to this
				   		// call's user and timestamp.
				   		long histSequ=detDeleteColl.getResults(i).getHistorySeq();
				   		long SeqNum=detDeleteColl.getResults(i).getSequenceNum();
				   		detDeleteColl.getResults(i).setCreateDt(timeStamp);
				   		detDeleteColl.getResults(i).setUpdateDt(timeStamp);
				   		detDeleteColl.getResults(i).setUpdateUserId(user);
				   		detDeleteColl.getResults(i).setCreateUserId(user);
				   		detDeleteColl.getResults(i).setSequenceNum(SeqNum);
				   		detDeleteColl.getResults(i).setHistorySeq(histSequ);
				   		
				   		
				   	}
					// The delete is given the collection itself, so every row in the batch goes
					// out in one call.
					detDeleteColl.delete(detDeleteColl);
					if(detDeleteColl.getResultsSize() > 0)
						nfCargo = detDeleteColl.getResults(0);
					
				}
				if(DetCollHash.get("DETAILUPDATECOLL") != null ){
					detUpdateColl =(DcChoicesGoodcauseCollection) DetCollHash.get("DETAILUPDATECOLL");
					int detUpSize = detUpdateColl.getResultsSize();
					for(int i=0; i<detUpSize; i++){
						long histSequ=detUpdateColl.getResults(i).getHistorySeq();
						// Updated rows get void switch 'N' and the update stamp; their create
						// fields are left as they came in.
						detUpdateColl.getResults(i).setVoidSw('N');
						detUpdateColl.getResults(i).setUpdateDt(timeStamp);
						detUpdateColl.getResults(i).setUpdateUserId(user);
						
						//This is called to check wether Duplicate Records are exist 
						isExistsLevelMeasure(detUpdateColl.getResults(i));
					}
					// The duplicate check has already run on every row before update is called, so
					// any conflict throws GenericValidationException and none of this batch is
					// written. The delete batch from earlier in this call has already been sent by
					// then.
					detUpdateColl.update(detUpdateColl);
					if(detUpdateColl.getResultsSize() > 0)
						nfCargo = detUpdateColl.getResults(0);
						
				}
				
				if(DetCollHash.get("DETAILINSERTCOLL") != null ){
					detInserColl =(DcChoicesGoodcauseCollection) DetCollHash.get("DETAILINSERTCOLL");
					int detInSize = detInserColl.getResultsSize();
					for(int i=0; i<detInSize; i++){
						detInserColl.getResults(i).setVoidSw('N');
						detInserColl.getResults(i).setCreateUserId(user);
						//This is called to check wether Duplicate Records are exist 
						isExistsLevelMeasure(detInserColl.getResults(i));
					}
					// Insert rows go through update() as well, after receiving void switch 'N',
					// the create user ID and a duplicate check. No dates are stamped on them here.
					detInserColl.update(detInserColl);
					if(detInserColl.getResultsSize() > 0)
						nfCargo = detInserColl.getResults(0);
				}
			}
			return nfCargo;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * A char equal to 0 (the default, unset char) counts as empty, and the name at the same index
	 * in charStrings is appended. For example, fields {'Y', 0} with names {"a","b"} append ",b". A
	 * names array shorter than the fields throws ArrayIndexOutOfBoundsException, which is logged
	 * and rethrown.
	 */
	public void checkIfFilled(char []charFields,String []charStrings) throws Exception{
		 try{
			 for(int i=0;i<charFields.length;i++){
				 if(charFields[i]==0){
							places.append("," + charStrings[i]);
				 }
			 }
		 }
		 catch(Exception e){
			 Debug.println("***** Exception occurred in while checking the mandatory fields - char fields *****"+ e); 
			 throw e;
		 }
	}
	
	/**
	 * Zero counts as empty, so a field whose real value is 0 is reported as missing just like one
	 * that was never set.
	 */
	public void checkIfFilled(long []longFields,String []longStrings) throws Exception{
	 try{
		 for(int i=0;i<longFields.length;i++){
			 if(longFields[i]==0){
						places.append("," + longStrings[i]);
			 }
		 }
	 }
	 catch(Exception e){
		 Debug.println("***** Exception occurred in while checking the mandatory fields - long fields *****"+ e); 
		 throw e;
	 }
	}
	
	/**
	 * Only null counts as empty here; an empty string or any other non-null object passes.
	 */
	public void checkIfFilled(Object []objectFields,String []objectStrings) throws Exception{
		 try{
			 for(int i=0;i<objectFields.length;i++){
				 if(objectFields[i]==null){
							places.append("," + objectStrings[i]);
				 }
			 }
			 
		 }
		 catch(Exception e){
			 Debug.println("***** Exception occurred in while checking the mandatory fields ***** object fields" + e); 
			 throw e;
		 }
	}
	
	/**
	 * Casts the date-range bounds and the view-all flag straight out of the request, so a value of
	 * another type throws ClassCastException; an absent key gives null. The finder's single
	 * argument is a list holding, in order, the ID array, fromDate, toDate and voidSw, and the
	 * last three may be null.
	 */
	public DcChoicesGoodcauseCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect,Map request) throws Exception{
		
		java.sql.Timestamp fromDate=(java.sql.Timestamp)request.get("EFF_BEGIN_FROM_DATE");
		java.sql.Timestamp toDate= (java.sql.Timestamp)request.get("EFF_BEGIN_TO_DATE");
		Boolean voidSw=(Boolean)request.get("VIEW_ALL_RECORDS_SW");
		
		try{
			int size = collect.size();
			long[] indivArray = new long[size];
			for(int i=0;i<size;i++)
			{
				indivArray[i]=collect.getResults(i).getT1IndvId();	
			}
			ArrayList temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDate);
			temp.add(toDate);
			temp.add(voidSw);
			Object[] methodArgs = new Object[1];
			methodArgs[0] = temp; 
			DcChoicesGoodcauseCollection collection =new DcChoicesGoodcauseCollection();
			DcChoicesGoodcauseCargo[] cargoArray = (DcChoicesGoodcauseCargo[]) collection.select("findByHistory",methodArgs);
			
			size = 0;
			indivArray = null;
			temp = null;
			methodArgs = null;
			collection = null;
			
			return cargoArray;			
		}
		catch(Exception e){
			Debug.println("***** Exception occurred in while getting the history data *****"+ e);
			throw e;
		}
	}
	
	 /**
	  * Runs the same findByIndividualsInCase query as getSummaryData, but returns null without
	  * querying when the case collection is null or empty.
	  */
	 public DcChoicesGoodcauseCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl)throws Exception{
			DcChoicesGoodcauseCargo[] cargoArr = null;
			DcChoicesGoodcauseCollection coll = null;
			long[] indvIdList=null;
			Object[] methodArgs = null;		
			try{				
					 if((caseIndvColl != null) && (caseIndvColl.getResultsSize() > 0)){
					 //creating an id array of the size of the case individual collection
					indvIdList=new long[caseIndvColl.getResultsSize()];
					//adding the individual id's of collection into single array
					for(int v=0;v<indvIdList.length;v++){
						indvIdList[v]=caseIndvColl.getResults(v).getT1IndvId();
					}
					if(indvIdList!=null && indvIdList.length > 0){			
						methodArgs = new Object[1];			
						methodArgs[0]= indvIdList;
						coll = new DcChoicesGoodcauseCollection();
						cargoArr=(DcChoicesGoodcauseCargo[]) coll.select("findByIndividualsInCase",methodArgs);					
					 	coll.clear();	
					}
				 }				
				
			}
			catch(Exception ex){
				Debug.println("***** Exception occurred while getting the loop count in Monitoring LUW *****"+ ex);
				throw ex;
			}
			finally{				
				coll = null;
				indvIdList=null;
			}
			return cargoArr;
		}
	
	/**
	 * Picks the next or previous record for an individual. vcrOption must be "Vcr_Next" or
	 * "Vcr_Previous"; any other value returns null and a null value throws NullPointerException.
	 * The methodArgs parameter is overwritten, so whatever the caller passes is ignored.
	 */
	public DcChoicesGoodcauseCargo[] getPreviousNextRecord(String vcrOption,Map request,Object[] methodArgs) throws Exception{
		DcChoicesGoodcauseCargo[] ihfsCargos = null;
		DcChoicesGoodcauseCollection ihfsCollection = new DcChoicesGoodcauseCollection();
		try{
			String indivID =(String)request.get("SELECTED_INDV_ID");
			// Timestamp.valueOf needs yyyy-mm-dd hh:mm:ss[.f], so effectiveBeginDate must already
			// be yyyy-mm-dd. Any other form, or a missing key (which gives "null 00:00:00.0"),
			// throws IllegalArgumentException.
			String effBegDt=(String)request.get("effectiveBeginDate")+" 00:00:00.0";
			java.sql.Timestamp effBeg=java.sql.Timestamp.valueOf(effBegDt);
			java.sql.Timestamp fromDate=(java.sql.Timestamp)request.get("EFF_BEGIN_FROM_DATE");
		    java.sql.Timestamp toDate= (java.sql.Timestamp)request.get("EFF_BEGIN_TO_DATE");
		    Boolean voidSw=(Boolean)request.get("VIEW_ALL_RECORDS_SW");
		    
		    // The finder argument list is, in order, the individual ID, the begin timestamp, the
		    // view-all flag and toDate; fromDate only takes part in choosing the finder below and
		    // is not passed.
		    ArrayList effdates=new ArrayList();
		    effdates.add(indivID);
		    effdates.add(effBeg);
		    effdates.add(voidSw);
		    effdates.add(toDate);	
		    methodArgs = new Object[1];
	    	methodArgs[0] = effdates;
	    	
	    	// The record finders are used only when both bounds are null and the view-all flag is
	    	// null or false; a bound set or the flag true selects the date finders. voidSw is
	    	// tested for null first, so it is unboxed only when present.
	    	if(fromDate==null && toDate==null && (voidSw==null || !voidSw)){
	    		if(vcrOption.equals("Vcr_Next"))
	         		ihfsCargos =  (DcChoicesGoodcauseCargo[]) ihfsCollection.select("findByNextRecord",methodArgs);
	         	else if(vcrOption.equals("Vcr_Previous"))
	         		ihfsCargos =  (DcChoicesGoodcauseCargo[]) ihfsCollection.select("findByPreviousRecord",methodArgs);
	    	}
	    	else{
	    		if(vcrOption.equals("Vcr_Next"))
	         		ihfsCargos =  (DcChoicesGoodcauseCargo[]) ihfsCollection.select("findByNextDate",methodArgs);
	         	else if(vcrOption.equals("Vcr_Previous"))
	         		ihfsCargos =  (DcChoicesGoodcauseCargo[]) ihfsCollection.select("findByPreviousDate",methodArgs);
	    	}
	        	
        	return ihfsCargos;
        	
        }
        catch(Exception e){
        	Debug.println("***** Exception occurred in while getting the previous/next record *****"+ e);
        	throw e;
        }
	}
	
	/**
	 * cin, historySeq and seqNum together identify the row, so only the row the primary-key finder
	 * returns is deleted. A missing or non-numeric historySeq or seqNum still throws before anything is
	 * deleted. Always returns true; failures arrive as exceptions.
	 */
	public boolean deleteRecords(Map request,VDcCaseIndvDetailsCollection caseIndvColl,User userInfo) throws Exception{
		
		try{
			// Unlike retrieveRecordToEdit, cin is not trimmed here, so a value with surrounding
			// spaces throws NumberFormatException.
			long indvID = Long.parseLong((String) request.get("cin"));
			Long histrySequence = Long.parseLong((String)request.get("historySeq"));
			Long sequenceNumber = Long.parseLong((String)request.get("seqNum"));
			
			DcChoicesGoodcauseCargo choicesCargo = new DcChoicesGoodcauseCargo();
			DcChoicesGoodcauseCollection choicesCollection = new DcChoicesGoodcauseCollection();
				
				Debug.println("@@@@ Value of cin from jsp: " + request.get("cin"));
				Debug.println("@@@@ Value of history Sequence from jsp: " + request.get("historySeq"));
				
				choicesCargo.setIndvId(indvID);
				choicesCargo.setHistorySeq(histrySequence);
				choicesCargo.setSequenceNum(sequenceNumber);
				choicesCollection.setCargo(choicesCargo);
				DcChoicesGoodcauseCargo[] ihfsArray = (DcChoicesGoodcauseCargo[]) choicesCollection.select("findByPrimaryKey");

				choicesCollection.removeAll(choicesCollection);
				choicesCollection.setResults(ihfsArray);

				choicesCollection.delete(choicesCollection);
							
				Debug.println("@@@@ Deleted record successfully, line before updateprofilefordelete @@@@");
				
				// Assigning the variables to null which are used in this method
				choicesCollection = null;
				choicesCargo = null;
				ihfsArray = null;
			
			return true;
		}
		catch(Exception e){
			Debug.println("***** Exception occurred in deleteRecords() from Business Object*****"+ e);
			throw e;
		}
	}
	
	 /**
	  * Passes the candidate cargo to findByforDupLevelMeasure and compares its dates with each row
	  * returned. The first conflict throws GenericValidationException carrying error code "21380"
	  * and one placeholder, either "for this provider" or " ". The method returns normally when
	  * nothing conflicts, and a candidate with a null begin date is not compared at all.
	  */
	 private void isExistsLevelMeasure(DcChoicesGoodcauseCargo Cargo) throws Exception {
			Debug.println("Beginning of the method DcServiceLevel-isExistsLevelMeasure");
			DcChoicesGoodcauseCargo[] choiceResults = null;
			DcChoicesGoodcauseCollection goodcauseCollection = new DcChoicesGoodcauseCollection(); 
			DcChoicesGoodcauseCargo arrayCargo = new DcChoicesGoodcauseCargo();
			String provider = null;
			
			try {
				
				goodcauseCollection.setCargo(Cargo);	
				choiceResults = (DcChoicesGoodcauseCargo[]) goodcauseCollection.select("findByforDupLevelMeasure");	
				if (choiceResults != null && choiceResults.length > 0) {
					for(int i=0;i<choiceResults.length;i++)
					{
						arrayCargo = choiceResults[i];
	
						// An existing row with no end date conflicts when the begin dates are
						// equal. It also conflicts when the candidate begins earlier and its end
						// is null, equal to the existing begin or after it. For example, with an
						// existing row open from day 10, a candidate from day 5 to day 12 throws.
						// A candidate that begins after day 10 matches none of these branches and
						// passes.
						if((arrayCargo.getGoodcauseEndDt() ==null)&&(Cargo.getGoodcauseBeginDt()!=null) ){
							if (arrayCargo.getGoodcauseBeginDt().equals(Cargo.getGoodcauseBeginDt() )){
								
								Debug.println("serviceLevelArray.length 1"+ choiceResults.length);
								ArrayList errorList = new ArrayList();					        			
						        ArrayList placeHolders = new ArrayList();	
								provider = "for this provider";
								placeHolders.add(provider);
								
								errorList.add("21380");
								throw new GenericValidationException(errorList, placeHolders);																						
																							
							}else if (arrayCargo.getGoodcauseBeginDt().equals(Cargo.getGoodcauseBeginDt()) ){
																
								Debug.println("serviceLevelArray.length 2"+ choiceResults.length);
								ArrayList errorList = new ArrayList();					        			
						        ArrayList placeHolders = new ArrayList();							
						        provider = " ";
								placeHolders.add(provider);
								
								errorList.add("21380");
								throw new GenericValidationException(errorList, placeHolders);
								
								
							}else if ( (Cargo.getGoodcauseBeginDt().before(arrayCargo.getGoodcauseBeginDt()))&& (((Cargo.getGoodcauseEndDt()!= null) && Cargo.getGoodcauseEndDt().equals(arrayCargo.getGoodcauseBeginDt()))||
								(((Cargo.getGoodcauseEndDt()!=null) && (Cargo.getGoodcauseEndDt().after(arrayCargo.getGoodcauseBeginDt())))||
										((Cargo.getGoodcauseEndDt()==null)) ))){
								Debug.println("serviceLevelArray.length 3"+ choiceResults.length);						
								provider = " ";
								ArrayList errorList = new ArrayList();					        			
						        ArrayList placeHolders = new ArrayList();							
								placeHolders.add(provider);
								
								errorList.add("21380");
								throw new GenericValidationException(errorList, placeHolders);						
							}
							else if ( (Cargo.getGoodcauseBeginDt().before(arrayCargo.getGoodcauseBeginDt()))&& (((Cargo.getGoodcauseEndDt()!= null) && Cargo.getGoodcauseEndDt().equals(arrayCargo.getGoodcauseBeginDt()))||
									(((Cargo.getGoodcauseEndDt()!=null) && (Cargo.getGoodcauseEndDt().after(arrayCargo.getGoodcauseBeginDt())))||
											((Cargo.getGoodcauseEndDt()==null)) ))){
									Debug.println("serviceLevelArray.length 4"+ choiceResults.length);						
									provider = "for this provider";
									ArrayList errorList = new ArrayList();					        			
							        ArrayList placeHolders = new ArrayList();							
									placeHolders.add(provider);
									
									errorList.add("21380");
									throw new GenericValidationException(errorList, placeHolders);						
								}
						} else if ((arrayCargo.getGoodcauseEndDt()!=null) &&(Cargo.getGoodcauseBeginDt()!=null) ){
							
							// For an existing closed row, a candidate whose begin falls strictly
							// between the existing begin and end conflicts, whatever its end. With
							// an existing range of day 1 to day 20, a candidate beginning on day 5
							// throws; one beginning exactly on day 1 or day 20 is left to the
							// branches below.
							if (((Cargo.getGoodcauseBeginDt().getTime()>arrayCargo.getGoodcauseBeginDt().getTime()) && Cargo.getGoodcauseBeginDt().getTime()<arrayCargo.getGoodcauseEndDt().getTime())&& ((Cargo.getGoodcauseEndDt()==null)||(Cargo.getGoodcauseEndDt()!=null) && (Cargo.getGoodcauseEndDt().after(arrayCargo.getGoodcauseBeginDt())) ||
									(Cargo.getGoodcauseEndDt()!=null) && Cargo.getGoodcauseEndDt().before(arrayCargo.getGoodcauseBeginDt())||((Cargo.getGoodcauseEndDt()!=null) && (Cargo.getGoodcauseEndDt().equals(arrayCargo.getGoodcauseBeginDt()))))){
								
								System.out.println("Date range >>>>>>>1" + (Cargo.getGoodcauseBeginDt().getTime()<arrayCargo.getGoodcauseEndDt().getTime()));							
								Debug.println("serviceLevelArray.length 5"+ choiceResults.length);						
								provider = " ";
								ArrayList errorList = new ArrayList();					        			
						        ArrayList placeHolders = new ArrayList();							
								placeHolders.add(provider);
								
								errorList.add("21380");
								throw new GenericValidationException(errorList, placeHolders);						
							}
							else if (((Cargo.getGoodcauseBeginDt().getTime()>arrayCargo.getGoodcauseBeginDt().getTime()) && Cargo.getGoodcauseBeginDt().getTime()<arrayCargo.getGoodcauseEndDt().getTime())&& ((Cargo.getGoodcauseEndDt()==null)|| (Cargo.getGoodcauseEndDt()!=null) && (Cargo.getGoodcauseEndDt().after(arrayCargo.getGoodcauseBeginDt())) ||
									(Cargo.getGoodcauseEndDt()!=null) && Cargo.getGoodcauseEndDt().before(arrayCargo.getGoodcauseBeginDt())|| ((Cargo.getGoodcauseEndDt()!=null) && (Cargo.getGoodcauseEndDt().equals(arrayCargo.getGoodcauseBeginDt()))))){
								
								Debug.println("serviceLevelArray.length 6"+ choiceResults.length);						
								provider = "for this provider";
								ArrayList errorList = new ArrayList();					        			
						        ArrayList placeHolders = new ArrayList();							
								placeHolders.add(provider);
								
								errorList.add("21380");
								throw new GenericValidationException(errorList, placeHolders);						
							}
							//can not update any range within other records ranges
							else if( (Cargo.getGoodcauseBeginDt().getTime()<arrayCargo.getGoodcauseBeginDt().getTime()) && ((Cargo.getGoodcauseEndDt()==null) ||((Cargo.getGoodcauseEndDt()!= null) && Cargo.getGoodcauseEndDt().equals(arrayCargo.getGoodcauseEndDt()))||(((Cargo.getGoodcauseEndDt()!=null) && Cargo.getGoodcauseEndDt().before(arrayCargo.getGoodcauseEndDt()))||
									((Cargo.getGoodcauseEndDt()!=null) && Cargo.getGoodcauseEndDt().after(arrayCargo.getGoodcauseEndDt()))))&& ((Cargo.getGoodcauseEndDt()==null) || !(Cargo.getGoodcauseEndDt().before(arrayCargo.getGoodcauseBeginDt())))){
								System.out.println("Date range >>>>>>>1" + (Cargo.getGoodcauseBeginDt().getTime()<arrayCargo.getGoodcauseEndDt().getTime()));							
								Debug.println("serviceLevelArray.length 7"+ choiceResults.length);						
								provider = "for this provider";
								ArrayList errorList = new ArrayList();					        			
						        ArrayList placeHolders = new ArrayList();							
								placeHolders.add(provider);
								
								errorList.add("21380");
								throw new GenericValidationException(errorList, placeHolders);						
							}
							//can not update any range within other records ranges
							
							else if (Cargo.getGoodcauseBeginDt().getTime()<arrayCargo.getGoodcauseBeginDt().getTime()&& ((Cargo.getGoodcauseEndDt()==null)||((Cargo.getGoodcauseEndDt()!=null) && Cargo.getGoodcauseEndDt().equals(arrayCargo.getGoodcauseEndDt()))||(((Cargo.getGoodcauseEndDt()!=null) && Cargo.getGoodcauseEndDt().before(arrayCargo.getGoodcauseEndDt()))||
									((Cargo.getGoodcauseEndDt()!=null) && Cargo.getGoodcauseEndDt().after(arrayCargo.getGoodcauseEndDt())))) && (((Cargo.getGoodcauseEndDt()==null) || !((Cargo.getGoodcauseEndDt().before(arrayCargo.getGoodcauseBeginDt())))))){
								
								System.out.println("Date range >>>>>>>1" + (Cargo.getGoodcauseBeginDt().getTime()<arrayCargo.getGoodcauseEndDt().getTime()));							
								Debug.println("serviceLevelArray.length 8"+ choiceResults.length);						
								provider = " ";
								ArrayList errorList = new ArrayList();					        			
						        ArrayList placeHolders = new ArrayList();							
								placeHolders.add(provider);
								errorList.add("21380");
								throw new GenericValidationException(errorList, placeHolders);						
							}
							
							//dates are equal
							else if(Cargo.getGoodcauseBeginDt().equals(arrayCargo.getGoodcauseBeginDt()) && ((Cargo.getGoodcauseEndDt()==null)||((Cargo.getGoodcauseEndDt()!=null) && Cargo.getGoodcauseEndDt().equals(arrayCargo.getGoodcauseEndDt())) 
									|| (((Cargo.getGoodcauseEndDt()!=null) && Cargo.getGoodcauseEndDt().before(arrayCargo.getGoodcauseEndDt())) || ((Cargo.getGoodcauseEndDt()!=null) && Cargo.getGoodcauseEndDt().after(arrayCargo.getGoodcauseEndDt()))))){
								System.out.println("Date range >>>>>>>1" + (Cargo.getGoodcauseBeginDt().getTime()<arrayCargo.getGoodcauseEndDt().getTime()));
								
								Debug.println("serviceLevelArray.length 9"+ choiceResults.length);						
								provider = "for this provider";
								ArrayList errorList = new ArrayList();					        			
						        ArrayList placeHolders = new ArrayList();							
								placeHolders.add(provider);
								
								errorList.add("21380");
								throw new GenericValidationException(errorList, placeHolders);						
							}
							
							else if(Cargo.getGoodcauseBeginDt().equals(arrayCargo.getGoodcauseBeginDt()) && ((Cargo.getGoodcauseEndDt()==null)||((Cargo.getGoodcauseEndDt()!=null) && Cargo.getGoodcauseEndDt().equals(arrayCargo.getGoodcauseEndDt())) 
									|| (((Cargo.getGoodcauseEndDt()!=null) && Cargo.getGoodcauseEndDt().before(arrayCargo.getGoodcauseEndDt())) || ((Cargo.getGoodcauseEndDt()!=null) && Cargo.getGoodcauseEndDt().after(arrayCargo.getGoodcauseEndDt()))))){
								System.out.println("Date range >>>>>>>1" + (Cargo.getGoodcauseBeginDt().getTime()<arrayCargo.getGoodcauseEndDt().getTime()));
								
								Debug.println("serviceLevelArray.length 10"+ choiceResults.length);						
								provider = " ";
								ArrayList errorList = new ArrayList();					        			
						        ArrayList placeHolders = new ArrayList();							
								placeHolders.add(provider);
								
								errorList.add("21380");
								throw new GenericValidationException(errorList, placeHolders);						
							}
							
							//dates are equal
							
							else if(Cargo.getGoodcauseBeginDt().equals(arrayCargo.getGoodcauseEndDt()) && ((Cargo.getGoodcauseEndDt()==null)||((Cargo.getGoodcauseEndDt()!=null) && Cargo.getGoodcauseEndDt().equals(arrayCargo.getGoodcauseEndDt())) 
									|| (((Cargo.getGoodcauseEndDt()!=null) && Cargo.getGoodcauseEndDt().before(arrayCargo.getGoodcauseEndDt())) || ((Cargo.getGoodcauseEndDt()!=null) && Cargo.getGoodcauseEndDt().after(arrayCargo.getGoodcauseEndDt()))))){
								System.out.println("Date range >>>>>>>1" + (Cargo.getGoodcauseBeginDt().getTime()<arrayCargo.getGoodcauseEndDt().getTime()));
								
								Debug.println("serviceLevelArray.length 11"+ choiceResults.length);						
								provider = "for this provider";
								ArrayList errorList = new ArrayList();					        			
						        ArrayList placeHolders = new ArrayList();							
								placeHolders.add(provider);
								
								errorList.add("21380");
								throw new GenericValidationException(errorList, placeHolders);						
							}
							
							
							else if(Cargo.getGoodcauseBeginDt().equals(arrayCargo.getGoodcauseEndDt()) && ((Cargo.getGoodcauseEndDt()==null)||((Cargo.getGoodcauseEndDt()!=null) && Cargo.getGoodcauseEndDt().equals(arrayCargo.getGoodcauseEndDt())) 
									|| (((Cargo.getGoodcauseEndDt()!=null) && Cargo.getGoodcauseEndDt().before(arrayCargo.getGoodcauseEndDt())) || ((Cargo.getGoodcauseEndDt()!=null) && Cargo.getGoodcauseEndDt().after(arrayCargo.getGoodcauseEndDt()))))){
								System.out.println("Date range >>>>>>>1" + (Cargo.getGoodcauseBeginDt().getTime()<arrayCargo.getGoodcauseEndDt().getTime()));
								
								Debug.println("serviceLevelArray.length 12"+ choiceResults.length);						
								provider = " ";
								ArrayList errorList = new ArrayList();					        			
						        ArrayList placeHolders = new ArrayList();							
								placeHolders.add(provider);
								
								errorList.add("21380");
								throw new GenericValidationException(errorList, placeHolders);						
							}
						}	 
					} 		
						
				}
				
			} catch (Exception e) {
				// The caught exception is rethrown as is, so the GenericValidationException with
				// its error code and placeholder reaches processDetail and its caller unchanged.
				Debug.println("Exception in the method DcServiceLevel-isExistsLevelMeasure" + e);
				throw e;
			} finally {
				choiceResults = null;
				Debug.println("End of the method DcServiceLevel-isExistsLevelMeasure");
			}
		}		
	
	
}
