package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcMiscExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcMiscExpenseCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

public class DcMiscExpenseBO extends AbstractSessionBase implements Serializable
{
	/**
	 * Shared by all three checkIfFilled overloads and never cleared here, so labels pile up across
	 * calls on the same instance. Each unset field adds a comma and then its label, so missing "A"
	 * and "B" give ",A,B".
	 */
	StringBuffer places= new StringBuffer();
	/*
	 *  This method retrieves all the recs stored in DC_MISC_EXPENSE table 
	 *  based on the individuals present for a particular case
	 */
	public DcMiscExpenseCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
	{
		DcMiscExpenseCargo[] miscExpenseArray =null;
		int i,j,size=0;
		Object[] methodArgs = null;
		long[] caseIndvArray=null;
		
		try
		{
			DcMiscExpenseCollection miscExpenseCollection= new DcMiscExpenseCollection();
			//Get the individuals present for a particular case
			size = caseIndvCollection.size();
			caseIndvArray = new long[size];
			for (i = 0, j = 0; i < size; i++)
			{
				// j always equals i, so the array holds one id per individual in collection order.
				// An empty collection gives an empty array, which is still passed to the query.
				caseIndvArray[j++] = (caseIndvCollection.getResults(i)).getT1IndvId();
			}//End for
			methodArgs = new Object[1]; 
			methodArgs[0]=caseIndvArray;
			//Retrieve all the records from DC_MISC_EXPENSE based on the individuals of that case
			miscExpenseArray = (DcMiscExpenseCargo[])miscExpenseCollection.select("findByIndividualsInCase", methodArgs);
			miscExpenseCollection.clear();
			return miscExpenseArray;
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****",e);
			throw e;
		}
	}
	/*
	 *  This method returns the selected individual's cargo 
	 */
	public VDcCaseIndvDetailsCollection getIndivCollection(VDcCaseIndvDetailsCollection collection,
			long indivId) throws Exception
	{
		VDcCaseIndvDetailsCargo tempCargo=null;
		long indiv=0;
		int i=0,size=0;
		VDcCaseIndvDetailsCollection caseCollection=null;
		VDcCaseIndvDetailsCollection caseIndvCollection=null;
		
		try 
		{
			Debug.println("***** Begin process of getIndivCollection() from DcMiscExpenseBO *****");
			
			//store the size of the collection
			size = collection.size();
			
			indiv = indivId;
			caseCollection = collection;
			Debug.println("The Size of caseCollection from getIndivCollection() === "+caseCollection.size());
			caseIndvCollection = new VDcCaseIndvDetailsCollection();
			for (i = 0; i < size; i++)
			{
				//store the individual cargo of i the place in tempcargo
				tempCargo = (VDcCaseIndvDetailsCargo)caseCollection.get(i);
				
				//if the incoming individual matches the value in tempcargo 
				//then it should return that particular cargo
				if( indiv == tempCargo.getT1IndvId())
				{
					//set the selected individual's cargo
					caseIndvCollection.setCargo(tempCargo);
					// Only the first matching individual is kept. With no match, an empty
					// collection is returned rather than null.
					break;
				}//End if
			}//End for
			
			Debug.println("***** End process of getIndivCollection() from DcMiscExpenseBO *****");
			
			return caseIndvCollection;
		} 
		catch (Exception te) {
			Debug.println("***** Exception occurred in getIndivCollection() from DcMiscExpenseBO *****",te);
			throw te;
		}
	}
	/*
	 *  This method retrieves the record from DC_MISC_EXPENSE by its primary key
	 */
	public  DcMiscExpenseCollection retrieveRecordToEdit(long indvID, long historySeq, long miscExpenseSeqNum)throws Exception
	{
		DcMiscExpenseCargo miscExpenseCargo;
		DcMiscExpenseCargo[] miscExpenseArray;
		DcMiscExpenseCollection miscExpenseCollection=null;
		try
		{
			miscExpenseCollection= new DcMiscExpenseCollection();
			miscExpenseCargo= new DcMiscExpenseCargo();
			
			//set the attribs to be used for the find
			miscExpenseCargo.setIndvId(indvID);
			miscExpenseCargo.setHistorySeq(historySeq);
			miscExpenseCargo.setMiscExpenseSeqNum(miscExpenseSeqNum);
			miscExpenseCollection.setCargo(miscExpenseCargo);
			miscExpenseArray = (DcMiscExpenseCargo[])miscExpenseCollection.select("findByPrimaryKey");	
			// The matching rows are stored as the collection's results, so the caller reads them
			// from the returned collection.
			miscExpenseCollection.setResults(miscExpenseArray);
			miscExpenseArray=null;
			return miscExpenseCollection;
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while retrieving data from Business Object*****",e);
			throw e;
		}
	}
	/*
	 *  This method inserts the record to DC_MISC_EXPENSE
	 */
	public boolean insertRecords(DcMiscExpenseCargo cargo, Map request,User userinfo) throws Exception
	{
		FwDate date;
		FwCalendar calendar;
		Timestamp timeStamp;
		DcMiscExpenseCollection miscExpenseCollection= null;
		
		try
		{
			//set the date, time, user info to the cargo
			calendar = FwCalendar.getInstance();
			date = calendar.getDate();
			timeStamp = date.getTimestamp();
			String  user= userinfo.getUserId();
			// get the primary key value(t1_INDV_ID) stored in the request object
			String indiv = ((String) request.get("cin")).trim();
			miscExpenseCollection = new DcMiscExpenseCollection();
			cargo.setIndvId(new Long(indiv));
			cargo.setUpdateDt(timeStamp);
			cargo.setUpdateUserId(user);
			
			//derive timelySw from the report_dt and discovery_dt
			cargo.setTimelySw(DcCommonBO.getTimelySwitch(cargo.getReportDt(), cargo.getDiscoveryDt()));
						
			miscExpenseCollection.setCargo(cargo);
			//In the request object store the updated cargo so that 
			//it can be used when inserting into dc_case_data_change
			request.put( "UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargo);
			DcCommonBO.updateCaseDataChange(request,cargo.getEffBeginDt(),cargo.getEffEndDt(),cargo.getReportDt(),user);
			
			
			//insert a new list
			miscExpenseCollection.update(miscExpenseCollection);													
			return true;
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while inserting record from Business Object*****",e);
			throw e;
		}
	}
	
	/*
	 *  This method checks whether the data in the page has been changed
	 */
	public boolean dataUpdated(DcMiscExpenseCargo newCargo) throws Exception
	{
		DcMiscExpenseCollection collection = new DcMiscExpenseCollection();
		try
		{
			// The lookup runs on a copy, so newCargo itself is not handed to the collection. The
			// date checks below still read newCargo.
			DcMiscExpenseCargo cargo = (DcMiscExpenseCargo)newCargo.clone();
			//Retrieve the record from the table before editing 
			//and check whether both the records are same or not
			collection.setCargo(cargo);
			DcMiscExpenseCargo[] cargoArray = (DcMiscExpenseCargo[])collection.select("findByPrimaryKey");
			
			// The row must exist, since an empty result makes index 0 throw. That exception is
			// logged and rethrown like any other.
			boolean updated = cargo.dataChanged(cargoArray[0]);
			
			//check if effBeginDt is changed and set updated  true
			DcCommonBO commonBO = new DcCommonBO();
			boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
			
			//check if effEndDt is changed and set updated  true
			boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
			
			// Any one of the three changes is enough to count as an update.
			if(updated || beginDateChanged || endDateChanged)
			{
				Debug.println(" Updated.after checking eff date............true");
				return true;
			}
			
			Debug.println(" Updated.after checking eff date............false");
			return false;
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****",e);
			throw e;
		}
	}
	/*
	 *  This method updates the record
	 */
	public boolean updateRecords(DcMiscExpenseCargo cargo, Map request,User userInfo) throws Exception
	{
		FwDate date;
		FwCalendar calendar;
		Timestamp timeStamp;
		DcMiscExpenseCollection miscExpenseDetailsCollectionTemp;
		DcMiscExpenseCargo oldCargo = new DcMiscExpenseCargo();
		
		try
		{
			//set the date, time, user info to the cargo
			calendar = FwCalendar.getInstance();
			date = calendar.getDate();
			timeStamp = date.getTimestamp();
			String  user = userInfo.getUserId();
			
			miscExpenseDetailsCollectionTemp = new DcMiscExpenseCollection();
			cargo.setUpdateDt(timeStamp);
			cargo.setUpdateUserId(user);
			DcCommonBO commonBo = new DcCommonBO();
			DcMiscExpenseCollection coll = new DcMiscExpenseCollection();
			boolean updated = commonBo.compareRecords(cargo, oldCargo, coll,true);
			
			// The case data change is written only when compareRecords reports a change. The row
			// itself is updated either way, and the same flag is returned to the caller.
			if( updated )
			{
				//In the request object store the updated cargo so that 
				//it can be used when inserting into dc_case_data_change
				request.put( "UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargo);
				DcCommonBO.updateCaseDataChange(request,cargo.getEffBeginDt(),cargo.getEffEndDt(),cargo.getReportDt(),user);
			}
			
			miscExpenseDetailsCollectionTemp.setCargo(cargo);
			
			//Update the record present in the table
			miscExpenseDetailsCollectionTemp.update(miscExpenseDetailsCollectionTemp);									
			return updated;
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while updating the record *****",e);
			throw e;
		}
	}
	/*
	 *  This method marks the record as void and deletes it
	 */
	public boolean deleteRecords(long indvID,long miscExpenseSeq,long historySeq,User userinfo,
			VDcCaseIndvDetailsCollection caseIndvColl,
			long caseNum,String parentPageId,String pageId,String caseMode) throws Exception
	{
		DcMiscExpenseCargo miscExpenseDetailsCargo;
		DcMiscExpenseCollection miscExpenseDetailsCollection;
		
		try
		{
			//Get the cargo for a particular primary key(that is the indvID, miscExpenseSeq,historySeq)
			miscExpenseDetailsCargo= new DcMiscExpenseCargo();
			miscExpenseDetailsCollection= new DcMiscExpenseCollection();
			DcMiscExpenseCargo[] miscExpenseArray;
			miscExpenseDetailsCargo.setIndvId(indvID);
			miscExpenseDetailsCargo.setMiscExpenseSeqNum(miscExpenseSeq);
			miscExpenseDetailsCargo.setHistorySeq(historySeq);
			miscExpenseDetailsCollection.setCargo(miscExpenseDetailsCargo);
			miscExpenseArray = (DcMiscExpenseCargo[])miscExpenseDetailsCollection.select("findByPrimaryKey");
			
			// The void switch is set on the fetched row, not on the key-only cargo, so delete
			// receives the full voided record. The row must exist, or index 0 throws.
			miscExpenseArray[0].setVoidSw('Y');
			miscExpenseDetailsCollection.setCargo(miscExpenseArray[0]);
			miscExpenseDetailsCollection.delete(miscExpenseDetailsCollection);
			return true;
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in deleteRecords() from Business Object*****",e);
			throw e;
		}
	}
	
	public DcMiscExpenseCargo[] getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {

		DcMiscExpenseCargo[] cargoArray = null;
		long[]	caseIndvArray = null;
		VDcCaseIndvDetailsCollection caseIndvCollection1  =null;
		
		Object[] methodArgs = null;
		int  i=0, j=0, size=0; 

		try {
			Debug.println("***** Begin process of getLoopCount() from DcMiscExpenseBO *****");
			
			//store the size of the collection
			size = caseIndvCollection.size();
			Debug.println("***** The Size of  caseIndvCollection from getLoopCount() ====" + size); 
			
			caseIndvArray = new long[size];
			//loop thru the collection and store the individual ids in a array
			for (i = 0, j= 0; i < size; i++) {
				caseIndvArray[j++] = (caseIndvCollection.getResults(i)).getT1IndvId();  
			}//End of for
			Debug.println("***** The Length of  caseIndvArray from getLoopCount() ====" +  caseIndvArray.length);
			
			methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;
			
			// The array is never null at this point. An empty case skips the query and returns
			// null, while getSummaryData still runs the query with an empty array, so callers must
			// handle both results.
			if (caseIndvArray != null && caseIndvArray.length > 0) {
				DcMiscExpenseCollection miscExpenseCollection = new DcMiscExpenseCollection();
				cargoArray = (DcMiscExpenseCargo[]) miscExpenseCollection.select("findByIndividualsInCase", methodArgs);
				miscExpenseCollection.clear();
			}//if
			Debug.println("***** The Length of  cargoArray from getLoopCount() ====" +  caseIndvArray.length);
			Debug.println("***** End process of getLoopCount() from DcMiscExpenseBO *****");
			
			return cargoArray; 
		} catch (Exception te) {
			Debug.println("***** Exception occurred in getLoopCount() from DcMiscExpenseBO *****",te);
			throw te;
		} finally {
			// Clearing these locals does not change what the caller gets, because the return value
			// is already computed before the finally block runs.
			cargoArray = null;
			caseIndvArray = null;
			caseIndvCollection1 = null;
			methodArgs = null;
			caseIndvArray =  null;
			i=0;
			j=0;
			size=0;
		}
	}
	
	/**
	 * The label array must be at least as long as the field array, because labels are matched to
	 * fields by index. For char fields, '\0' means not filled.
	 */
	public void checkIfFilled(char[]charFields,String[]charStrings) throws Exception
	{
		int i;
		try{
			for (i=0;i< charFields.length;i++)       
				if(charFields[i]=='\0')            
					places.append(","+charStrings[i]);
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while checking the mandatory fields - char fields *****",e);
			throw e;
		}
	}
	/**
	 * For long fields, 0 means not filled, so a real value of 0 is also reported as missing.
	 */
	public void checkIfFilled(long[]longFields,String[]longStrings)throws Exception
	{
		int i;
		try{
			for (i=0;i< longFields.length;i++)       
				if(longFields[i]==0)            
					places.append(","+longStrings[i]);
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while checking the mandatory fields - long fields *****",e);
			throw e;
		}
	}
	/**
	 * For object fields, only null means not filled. An empty string is not reported.
	 */
	public void checkIfFilled(Object[]objectFields,String[]objectStrings)throws Exception
	{
		int i;
		try{
			for (i=0;i< objectFields.length;i++)       
				if(objectFields[i]==null)            
					places.append(","+objectStrings[i]);
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while checking the mandatory fields ***** object fields",e);
			throw e;
		}
	}
	/*
	 * This method will get the history info based on from and to date 
	 */
	public DcMiscExpenseCargo[] getHistoryData(VDcCaseIndvDetailsCollection collect,
			Timestamp fromDt, Timestamp toDt, Boolean voidsw) throws Exception
	{
		long[] indivArray;
		ArrayList temp;
		int size, i;
		
		try
		{
			size = collect.size();
			indivArray = new long[size];
			for(i=0; i<size; i++)
			{
				indivArray[i] = collect.getResults(i).getT1IndvId();
			}
			
			// findByHistory reads these by position: individual ids, from date, to date, then the
			// void switch. Null dates and a null switch are still added, so the positions do not
			// shift.
			temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);
			
			Object[] methodArgs = new Object[1];						
			methodArgs[ 0] = temp;
			
			DcMiscExpenseCollection collection = new DcMiscExpenseCollection();
			DcMiscExpenseCargo[] cargoArray = (DcMiscExpenseCargo[])collection.select("findByHistory", methodArgs);
			
			return cargoArray;
		} 
		catch (Exception e) {
			Debug.println("Exception in DcMiscExpenseBO.getHistoryData() " + e.getMessage());
			throw e; 
		}
	}
	/*
	 *  This method to get the previous/next record which in between from and 
	 *  to date to diplay in History
	 */
	public DcMiscExpenseCargo[] getHistoryRecord(String vcrOption, Timestamp fromDate,
			Timestamp toDate, Boolean voidSw, Object[] methodArgs) throws Exception
	{
		DcMiscExpenseCargo[] miscExpenseCargos = null;
		
		DcMiscExpenseCollection miscExpenseCollection = new DcMiscExpenseCollection();
		//Get the current date to find the next record if the todate is null
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		try
		{			
			//if no date has been selected and void records are not requested, navigate by record
			if(fromDate==null && toDate == null && (voidSw==null || !voidSw))
			{
				if(vcrOption.equals("Vcr_Next"))
					miscExpenseCargos = (DcMiscExpenseCargo[])miscExpenseCollection.select("findByNextRecord",methodArgs);
				else if(vcrOption.equals("Vcr_Previous"))
					miscExpenseCargos = (DcMiscExpenseCargo[])miscExpenseCollection.select("findByPreviousRecord",methodArgs);
			}// if
			else
			{	
				// This appends to the caller's own list, so methodArgs[0] must be an ArrayList.
				// Calling twice with the same args adds a second end date. When toDate is null,
				// the current time taken above is used instead.
				if(toDate!=null)
					((ArrayList)methodArgs[0]).add(toDate);
				else
					((ArrayList)methodArgs[0]).add(currDate);
				
			if(vcrOption.equals("Vcr_Next"))
				miscExpenseCargos = (DcMiscExpenseCargo[])miscExpenseCollection.select("findByNextDate",methodArgs);
			else if(vcrOption.equals("Vcr_Previous"))
				miscExpenseCargos = (DcMiscExpenseCargo[])miscExpenseCollection.select("findByPreviousDate",methodArgs);		
			
			}// else
			return miscExpenseCargos;
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while getting the previous/next record *****",e);
			throw e;
		}
	}
	
}
