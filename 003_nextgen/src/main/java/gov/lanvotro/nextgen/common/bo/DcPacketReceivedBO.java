package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

/**
 * Business object for EdCaseRecertDates records. The places buffer is instance state, so an
 * instance collects missing-field names across every checkIfFilled call made on it.
 */
public class DcPacketReceivedBO extends AbstractSessionBase implements java.io.Serializable
{
	  /**
	   * Grows as ",name" entries, one for each unfilled field found. For example, two empty fields
	   * A and B give ",A,B". Nothing here clears it.
	   */
	  StringBuffer places =new StringBuffer();
	/**
	*THis method is to get the count of records for inserting
	*@param vDcCaseIndvDetailsCollection of type VDcCaseIndvDetailsCollection
	*@return EdCaseRecertDatesCargo[] of type EdCaseRecertDatesCargo
	*@throws Exception
	*/
	public gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo[] getSummaryData(gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection vDcCaseIndvDetailsCollection) throws Exception
	{
		gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo[] packetsArray=null;
		int size=0;
		Object[] methodArgs=null;
		long caseIndvArray=0;
		try
		{
			 gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection packetsCollection=new gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection(); 
			  //Get the size of the case individual collection
			size=vDcCaseIndvDetailsCollection.size();
			// Keep the case number of the last entry
			for(int i=0;i < size;i++)
			{
				// Only the case number of the last entry survives the loop. For entries with case
				// numbers 5 and 7, the finder gets 7. An empty collection leaves 0, and 0 is still
				// passed to the finder.
				caseIndvArray=vDcCaseIndvDetailsCollection.getResults(i).getCaseNum();
			}
			methodArgs= new Object[1];
			methodArgs[0] = new Long(caseIndvArray);
			// The finder receives its case number as a single boxed Long in the argument array.
			packetsArray = ((EdCaseRecertDatesCargo[])packetsCollection.select("findByLTCCaseNum",methodArgs));	
			packetsCollection.clear();

			
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****",e);
			throw e;
		 } 
		 finally
		 {
			size=0;
			caseIndvArray=0;
			methodArgs=null;
		}
		// The finally block clears only locals, so the array selected above is what is returned.
		return packetsArray;	
	}
	/**
	*THis method is to get the individual collection based on IndivId
	*@param collection of type VDcCaseIndvDetailsCollection
	*@param indivId of long type
	*@return caseIndvCollection of type VDcCaseIndvDetailsCollection
	*@throws Exception
	*/
	public gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection getIndivCollection(gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection collection, long indivId) throws Exception
	{
		gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo tempCargo=null;
		long indiv;
		long indivId1;
		int size=0;
		gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection caseCollection=null;
		gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection caseIndvCollection=null;
		try
		{
			Debug.println("***** Begin process of getIndivCollection() from DcPacketReceivedBO *****");
			//Get the size of the collection
			size=collection.size();
			indivId1=indivId;
			caseCollection=collection;
			Debug.println("The Size of caseCollection from getIndivCollection() === "+caseCollection.size());
			caseIndvCollection=new gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection();
			// Stops at the first cargo whose T1 individual id matches, so the result holds at most
			// one cargo. With no match it is an empty collection, not null.
			for(int i=0;i < size;i++)
			{
			 tempCargo=(gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo)caseCollection.get(i);
		
			 if(indivId1 == tempCargo.getT1IndvId())
			{
			 caseIndvCollection.setCargo(tempCargo);
			 break;
			 }
			}
			Debug.println("***** End process of getIndivCollection() from DcPacketReceivedBO *****");
			// Nulling caseIndvCollection in finally does not change this return, because the
			// reference is taken before finally runs.
			return caseIndvCollection;
		}
		catch(Exception te)
		{
			Debug.println("***** Exception occurred in getIndivCollection() from DcPacketReceivedBO *****",te);
			throw te;
		}
		 finally
		 {
			caseCollection=null;
			collection=null;
			indiv=0;
			indivId=0;
			size=0;
			tempCargo=null;
			caseIndvCollection=null;
		}
	}
	
	/**
	*THis method is to retrieve records for edit
	*@param caseNum of type long
	*@param historySeq of type long
	*@param edgNum of type long
	*@return packetsCollection of type EdCaseRecertDatesCollection
	*@throws Exception
	*/
	public gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection retrieveRecordToEdit(long caseNum ,long historySeq,long edgNum) throws Exception
	{	
		try
		{
			gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection packetsCollection=new gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection();
			gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo packetsCargo=new gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo();
			packetsCargo.setCaseNum(caseNum);
			packetsCargo.setHistorySeq(historySeq);
			packetsCargo.setEdgNum(edgNum);
			packetsCollection.setCargo(packetsCargo);
			// The lookup key is case number, history sequence and EDG number together.
			gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo[] packetsArray =((gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo[])packetsCollection.select("findByPrimaryKey"));
			packetsCollection.setResults(packetsArray);
			packetsArray=null;
			return packetsCollection;
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while retrieving data from Business Object*****",e);
			throw e;
		}
	}
	/**
	*THis method is to insert the records
	*@param cargo of type EdCaseRecertDatesCargo
	*@param objRequestMap of type Map
	*@param userinfo of type User
	*@return boolean
	*@throws Exception
	*/
	public boolean insertRecords(gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo cargo, java.util.Map objRequestMap, gov.lanvotro.nextgen.framework.util.User userinfo) throws Exception
	{	
		try
		{	//Get timeStamp from calendar
			// Every write stamps the current framework calendar time and the user's id before it
			// is saved.
			gov.lanvotro.nextgen.framework.util.FwCalendar calendar=gov.lanvotro.nextgen.framework.util.FwCalendar.getInstance();
			gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate date=calendar.getDate();
			java.sql.Timestamp timeStamp=date.getTimestamp();
			String user=userinfo.getUserId();
			gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection collection=new gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection();
			cargo.setUpdateDt(timeStamp);
			cargo.setUpdateUserId(user);
			collection.setCargo(cargo);
			// The record is written through update(). The method returns true whenever no
			// exception is thrown.
			collection.update(collection);
			timeStamp=null;
			collection=null;
			cargo=null;
			return true;
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while inserting record from Business Object*****",e);
			throw e;
		}
	}
	
	/** 
	*THis method is to compare the objects
	*@param newCargo of type EdCaseRecertDatesCargo
	*@return updated of type boolean
	*@throws Exception
	*/
	public boolean dataUpdated(EdCaseRecertDatesCargo newCargo) throws Exception {
		EdCaseRecertDatesCollection collection = new EdCaseRecertDatesCollection();
		try {
			// Works on a clone, so newCargo itself is never placed in this collection.
			EdCaseRecertDatesCargo cargo = (EdCaseRecertDatesCargo) newCargo.clone();
			collection.setCargo(cargo);
			EdCaseRecertDatesCargo cargoArray[] = ((EdCaseRecertDatesCargo[]) collection.select("findByPrimaryKey"));
			// The key lookup must return at least one row, or indexing element 0 throws. Field
			// differences and effective begin or end date changes each count as an update on their
			// own.
			boolean updated = cargo.dataChanged(cargoArray[0]);
			DcCommonBO commonBO=new DcCommonBO();
			boolean beginDateChanged= commonBO.beginDateChanged(newCargo.getEffBeginDt(),cargoArray[0].getEffBeginDt()) ;
			boolean endDateChanged= commonBO.endDateChanged(newCargo.getEffEndDt(),cargoArray[0].getEffEndDt()) ;
			if(updated || beginDateChanged || endDateChanged)
			{
				Debug.println(" Updated.after checking eff date............true");
				return true;
			}
			else
			{
				Debug.println(" Updated.after checking eff date............false");
				return false;
			}
		} catch (Exception e) {
			Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****", e);
			throw e;
		}
	}
	

	/**
	*THis method is to update the records
	*@param cargo of type EdCaseRecertDatesCargo
	*@param objRequestMap of type Map
	*@param userInfo of type User
	*@param userSession of type Map
	*@return updated of type boolean
	*@throws Exception
	*/
	public boolean updateRecords(gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo cargo, java.util.Map objRequestMap, gov.lanvotro.nextgen.framework.util.User userInfo,Map userSession)   throws Exception
	{	
		java.sql.Timestamp timeStamp;
		gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection packetsDetailsCollectionTemp;
		boolean updated;
		try
		{	//Get timeStamp from calendar
			gov.lanvotro.nextgen.framework.util.FwCalendar calendar=gov.lanvotro.nextgen.framework.util.FwCalendar.getInstance();
			gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate date=calendar.getDate();
			timeStamp=date.getTimestamp(); 
			long caseNum=cargo.getCaseNum();
			// CASE_MODE and PARENT_PAGE_ID are read only to pass on to the comment insert and the
			// alert.
			String caseMode=(String)userSession.get("CASE_MODE");
			String ParentPageId= (String)objRequestMap.get("PARENT_PAGE_ID");
			String strAddAlertComment=(String)objRequestMap.get("comments");
			String user=userInfo.getUserId();
			packetsDetailsCollectionTemp=new gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection();
			cargo.setUpdateDt(timeStamp);
			cargo.setUpdateUserId(user);
			packetsDetailsCollectionTemp.setCargo(cargo);
			// The row is written before dataUpdated compares it with what is stored. The comment
			// and alert depend on that comparison.
			packetsDetailsCollectionTemp.update(packetsDetailsCollectionTemp);
			//comparing the stored record with the new cargo
			updated=dataUpdated(cargo);
			/* add comment and send alert */
			if(updated)
			{	
				// The request must hold a "comments" string. An empty string skips the comment but
				// still sends the alert.
				if(!strAddAlertComment.equals(""))
				{
					gov.lanvotro.nextgen.common.bo.DcIndvCommentsBO.insertComments(strAddAlertComment,user,ParentPageId,cargo.getCaseNum(),0);
				}
				DcCommonBO.sendAlert(caseNum,userInfo,caseMode,ParentPageId);
			}
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while updating the record *****",e);
			throw e;
		}
		packetsDetailsCollectionTemp=null;
		timeStamp=null;
		cargo=null;
		return updated;
	}

	/**
	*THis method is to delete the records
	*@param caseNum of type long
	*@param alzheimersSeq of type long
	*@param historySeq of type long
	*@param userinfo of type User
	*@param caseIndvColl of type VDcCaseIndvDetailsCollection
	*@param parentPageId of type String
	*@param pageId of type String
	*@param caseMode of type String
	*@return boolean
	*@throws Exception
	*/
	public boolean deleteRecords(long caseNum,long alzheimersSeq,long historySeq, gov.lanvotro.nextgen.framework.util.User userinfo,gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection caseIndvColl,String parentPageId,String pageId,String caseMode)throws Exception
	{	
		try
		{
			gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo alzheimersDetailsCargo=new gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo();
			gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection alzheimersDetailsCollection=new gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection();
			alzheimersDetailsCargo.setCaseNum(caseNum);
			alzheimersDetailsCargo.setHistorySeq(historySeq);
			alzheimersDetailsCollection.setCargo(alzheimersDetailsCargo);
			// The key here is case number and history sequence only.
			gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo[] packetsArray =((gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo[])alzheimersDetailsCollection.select("findByPrimaryKey"));
			// The record is not removed. It is marked void with 'Y' and written back, so the row
			// stays stored.
			packetsArray[0].setVoidSw('Y');
			alzheimersDetailsCollection.setCargo(packetsArray[0]);
			alzheimersDetailsCollection.update(alzheimersDetailsCollection);
			packetsArray=null;
			alzheimersDetailsCargo=null;
			packetsArray=null;
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in deleteRecords() from Business Object*****",e);
			throw e;
		}
		return true;
	}
	/**
	*THis method is to get the count of records for inserting
	*@param caseIndvCollection of type VDcCaseIndvDetailsCollection
	*@param request of type Map
	*@return EdCaseRecertDatesCargo[] of type EdCaseRecertDatesCargo
	*@throws Exception
	*/
	public gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo[] getLoopCount(gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection caseIndvCollection,Map request)throws Exception
	{
		EdCaseRecertDatesCargo[] cargoArray=null;
		long caseIndvArray=0;
		Object[] methodArgs=null;
		int size=0;
		try
		{
			Debug.println("***** Begin process of getLoopCount() from DcPacketReceivedBO *****");
			Debug.println("***** The Size of  caseIndvCollection from getLoopCount() ===="+caseIndvCollection.size());
			//Get the size of caseIndvCollection
			size=caseIndvCollection.size();
			
			for(int i=0;i < size;i++)
			{
				// As in getSummaryData, only the last entry's case number is kept.
				caseIndvArray=caseIndvCollection.getResults(i).getCaseNum();
			}
			Debug.println("***** The Length of  caseIndvArray from getLoopCount() ===="+caseIndvArray);
			methodArgs= new Object[1];
			methodArgs[0] = new Long(caseIndvArray);
			// With no entries, or a case number of 0, the finder is skipped and null is returned.
			if(caseIndvArray!=0)
			{
				EdCaseRecertDatesCollection packetsCollection=new EdCaseRecertDatesCollection();	
				cargoArray=((EdCaseRecertDatesCargo[])packetsCollection.select("findByLTCCaseNum",methodArgs));
				packetsCollection.clear();
			}
			Debug.println("***** The Length of  cargoArray from getLoopCount() ===="+caseIndvArray);
			Debug.println("***** End process of getLoopCount() from DcPacketReceivedBO *****");
			return cargoArray;
		}
		catch(Exception te)
		{

			Debug.println("***** Exception occurred in getLoopCount() from DcPacketReceivedBO *****",te);
			throw te;
		}
		 finally
		 {
			// Clearing cargoArray here does not null the value already returned.
			cargoArray=null;
			caseIndvArray=0;
			caseIndvCollection=null;
			methodArgs=null;
			size=0;
		}
	}
	/**
	 * check if something is not entered in char field
	 */
	public void checkIfFilled(char [] chars,String []charstrings)throws Exception{
		try{
				// The name array must be at least as long as the value array, or indexing throws.
				// '\0' is the default char, so it is taken to mean never entered.
				for(int i=0;i<chars.length;i++)
				{
					if(chars[i]=='\0')
					{
						places.append(","+charstrings[i]);
					}
				}
			
			
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while checking the mandatory fields - char fields *****",e);
			throw e;
		}
		return ;
	}
	/**
	 * check if something is not entered in long field
	 */
	public void checkIfFilled(long [] Longs,String []longsStrings)throws Exception{
		try{
			
			// A stored 0 counts as unfilled, so a real zero value is reported as missing too.
			for(int i=0;i<Longs.length;i++)
			{
				if(Longs[i]==0)
				{
					places.append(","+longsStrings[i]);
				}
			}
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while checking the mandatory fields - long fields *****",e);
			throw e;
		}
		return ;
	}
	
	/**
	 * check if something is not entered in object field
	 */
	public void checkIfFilled(Object [] objects,String []objectStrings)throws Exception{
		try{
			// Only null counts as missing. Empty strings or other empty objects pass.
			for(int i=0;i<objects.length;i++)
			{
				if(objects[i]==null)
				{
					places.append(","+objectStrings[i]);
				}
			}
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while checking the mandatory fields ***** object fields",e);
			throw e;
		}
		return ;
	}
	/**
	*THis method is to get the history data
	*@param collect of type VDcCaseIndvDetailsCollection
	*@param fromDt of type Timestamp
	*@param toDt of type Timestamp
	*@param voidsw of type Boolean
	*@param caseNum of type Long
	*@return  cargoArray of type EdCaseRecertDatesCargo[]
	*@throws Exception
	*/
	public gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo[] getHistoryData(gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection collect,java.sql.Timestamp fromDt,java.sql.Timestamp toDt,Boolean voidsw,Long caseNum)throws Exception{
		try{
			int size=collect.size();
			// Collects every T1 individual id, one per entry, in collection order. An empty
			// collection gives an empty array.
			long[] indivArray=new long[size];
			for(int i=0;i<size;i++)
			{
				indivArray[i]=collect.getResults(i).getT1IndvId();
			}

			// The finder gets one argument, this list. Its positions are the order the values are
			// added here: ids, from date, to date, void switch.
			ArrayList temp=new ArrayList();
			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);
			Object [] methodArgs=new Object[1];
			methodArgs[0]=temp;
			
			EdCaseRecertDatesCollection collection=new EdCaseRecertDatesCollection();
			EdCaseRecertDatesCargo [] cargoArray=((EdCaseRecertDatesCargo[])collection.select("findByHistory",methodArgs));
			
			size=0;
			indivArray=null;
			temp=null;
			methodArgs=null;
			collection=null;
			return cargoArray;
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while getting the history data *****",e);
			throw e;
		}
	}
	
	/**
	 * Gets the next or previous record; searches by date when a date or the void switch is set
	 */
	public  EdCaseRecertDatesCargo[] getHistoryRecord(String vcrOption,Timestamp fromDate,Timestamp toDate,Boolean voidSw,Object[] methodArgs)throws Exception{
		EdCaseRecertDatesCargo[] alzheimersCargos=null;
		EdCaseRecertDatesCollection packetsCollection=new EdCaseRecertDatesCollection();
		try{
			
			// The record-to-record finders run only when both dates are null and the void switch
			// is null or false. Any date, or a true switch, moves the search to the date finders.
			// The null check comes before unboxing voidSw.
			if(fromDate==null && toDate==null && (voidSw==null || !(voidSw)))
			{
				// vcrOption must not be null. A value other than "Vcr_Next" or "Vcr_Previous" runs
				// no finder and returns null.
				if(vcrOption.equals("Vcr_Next"))
				{	
					alzheimersCargos= (EdCaseRecertDatesCargo[])packetsCollection.select("findByNextRecord",methodArgs);
				}
				else if(vcrOption.equals("Vcr_Previous"))
				{
					alzheimersCargos=(EdCaseRecertDatesCargo[])packetsCollection.select("findByPreviousRecord",methodArgs);
				}
				
			}
			else
			{
				if(vcrOption.equals("Vcr_Next"))
				{	
					alzheimersCargos= (EdCaseRecertDatesCargo[])packetsCollection.select("findByNextDate",methodArgs);
				}
				else if(vcrOption.equals("Vcr_Previous"))
				{
					alzheimersCargos=(EdCaseRecertDatesCargo[])packetsCollection.select("findByPreviousDate",methodArgs);
				}
			}	
			return alzheimersCargos;
	}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while getting the previous/next record *****",e);
			throw e;
		}
	}
}
