package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaRespitecareDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcToaRespitecareDetailsCollection;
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

public class DcRespiteCareBO implements Serializable
{
	StringBuffer places = new StringBuffer();
	
	public VDcCaseIndvDetailsCollection filterIndvList(VDcCaseIndvDetailsCollection caseIndvColl,Long caseNum) throws Exception
	{
		return caseIndvColl;
	}
	
	public DcToaRespitecareDetailsCargo[]  getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception 
	{
	    try
	    {
			DcToaRespitecareDetailsCollection rcCollection = new DcToaRespitecareDetailsCollection();
			int size = caseIndvCollection.size();		
			long caseIndvArray[] = new long[size];
			int j=0;	
			for (int i = 0; i < size; i++)
			 {				
				caseIndvArray[j++]=caseIndvCollection.getResults(i).getT1IndvId();
			}
			Object[] methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;
			DcToaRespitecareDetailsCargo[] rcArray = (DcToaRespitecareDetailsCargo[]) rcCollection.select("findByIndividualsInCase",methodArgs);
			Debug.println("@@@@@ Size of rcArray being returned to summary: "+rcArray.length);
			size=0;
			caseIndvArray=null;
			methodArgs=null;
	        return rcArray;
	    }
	    catch(Exception e)
	    {
			Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****"+e);
			
	        throw e;
	    }
		
	}
	
	public DcToaRespitecareDetailsCollection retrieveRecordToEdit(Map request) throws Exception   
	{
		Debug.println("@@@@ Start of retrieveRecordToEdit() inside RC Bo @@@@");
		DcToaRespitecareDetailsCargo rcCargo = new DcToaRespitecareDetailsCargo();
	    try
	    {
			long indvID= Long.parseLong(((String)request.get("cin")).trim());
			long historySeq = Long.parseLong(((String)request.get("historySeq")).trim());
			long seqNum = Long.parseLong(((String)request.get("seqNum")).trim());
			Debug.println("@@@@ Value of cin from jsp: "+(String)request.get("cin"));
			Debug.println("@@@@ Value of history Sequence from jsp: "+(String)request.get("historySeq"));
		 	Debug.println("@@@@ Value of sequence number from jsp: "+(String)request.get("seqNum"));
			DcToaRespitecareDetailsCollection rcCollection = new DcToaRespitecareDetailsCollection();
			rcCargo.setIndvId(indvID);
			rcCargo.setHistorySeq(historySeq);
			rcCargo.setRespitecareId(seqNum);
			rcCollection.setCargo(rcCargo);
			
			DcToaRespitecareDetailsCargo[] rcArray = (DcToaRespitecareDetailsCargo[]) rcCollection.select("findByPrimaryKey");
			Debug.println("@@@@ ============================================= @@@@");
			Debug.println("@@@@ findByPrimaryKey: "+rcArray[0]);
			Debug.println("@@@@ ============================================= @@@@");
			rcCollection.removeAll(rcCollection);
			rcCollection.setResults(rcArray);
			rcArray=null;
			return rcCollection;
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while retrieving data from Business Object*****"+e);
			
			throw e;
		}
		finally
		{
			rcCargo =null;
		}
		
	}
	
	public boolean insertRecords(DcToaRespitecareDetailsCargo rcCargo, Map request, User userInfo) throws Exception
	{
	    String user=null;
		user = userInfo.getUserId();
		Timestamp timeStamp;
		DcToaRespitecareDetailsCollection rcCollection;
		try
	    {
				String parentPageId = (String)request.get("PARENT_PAGE_ID");
				String comments = (String)request.get("comments");
				String indivId = (String)request.get("cin");
				FwCalendar calendar = FwCalendar.getInstance();
				FwDate date = calendar.getDate();
				timeStamp = date.getTimestamp();
				rcCollection = new DcToaRespitecareDetailsCollection();		
				rcCargo.setIndvId(Long.parseLong(indivId));
				rcCargo.setUpdateDt(timeStamp);
				rcCargo.setUpdateUserId(user);
				//Setting the Timely switch with the value returned from DcCommonBO.getTimelySwitch()
				rcCargo.setTimelySw(DcCommonBO.getTimelySwitch(rcCargo.getReportDt(), rcCargo.getDiscoveryDt()));
				rcCollection.setCargo(rcCargo);
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", rcCargo);
				DcCommonBO.updateCaseDataChange(request, rcCargo.getEffBeginDt(), rcCargo.getEffEndDt(), rcCargo.getReportDt(), user);
				rcCollection.update(rcCollection);
				if(!comments.equals(""))
					DcIndvCommentsBO.insertComments(comments,user,parentPageId, rcCargo.getIndvId(), 0);
			
		}catch(Exception e){
			Debug.println("***** Exception occurred in while inserting record from Business Object*****"+e);
			throw e;
		}
		timeStamp = null;
		rcCollection = null;
		rcCargo  = null;
		return true;
	}
		
	public boolean dataUpdated(DcToaRespitecareDetailsCargo newCargo) throws Exception
	{
		 DcToaRespitecareDetailsCollection collection = new DcToaRespitecareDetailsCollection();
		 try
		 {
			 DcToaRespitecareDetailsCargo cargo = (DcToaRespitecareDetailsCargo) newCargo.clone();
			 collection.setCargo(cargo);
        	 DcToaRespitecareDetailsCargo[] cargoArray = (DcToaRespitecareDetailsCargo[])collection.select("findByPrimaryKey");
			 boolean updated = cargo.dataChanged(cargoArray[0]);
			 DcCommonBO commonBO = new DcCommonBO();
			 boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(),cargoArray[0].getEffBeginDt());
			 boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
        	 if(updated||beginDateChanged||endDateChanged)
			 {
           	 	Debug.println(" Updated.after checking eff date............true");
           	 	return true;
			 }
			 else
			 {
           	 	Debug.println(" Updated.after checking eff date............false");
           	 	return false;
			 }
		  }
		  catch(Exception e)
		  {
				Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****"+e);
				throw e;
		   }
	}
	
	public boolean updateRecords(DcToaRespitecareDetailsCargo rcCargo, Map request, User userInfo) throws Exception
	{
		try{
			String user=null;
			String parentPageId = (String)request.get("PARENT_PAGE_ID");
			String comments = (String)request.get("comments");
			user = userInfo.getUserId();
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp = date.getTimestamp();
			DcToaRespitecareDetailsCollection rcCollectionTemp = new DcToaRespitecareDetailsCollection();
			rcCargo.setUpdateDt(timeStamp);
			rcCargo.setUpdateUserId(user);
			DcCommonBO commonBo = new DcCommonBO();
			DcToaRespitecareDetailsCargo oldRcCargo = new DcToaRespitecareDetailsCargo();
			DcToaRespitecareDetailsCollection coll= new DcToaRespitecareDetailsCollection();
			 boolean updated = commonBo.compareRecords(rcCargo, oldRcCargo, coll, true);
			if(updated){
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", rcCargo);
				rcCollectionTemp.setCargo(rcCargo);
				DcCommonBO.updateCaseDataChange(request, rcCargo.getEffBeginDt(), rcCargo.getEffEndDt(), rcCargo.getReportDt(), user);
			}
			
			rcCollectionTemp.update(rcCollectionTemp);
			if(!comments.equals(""))
				DcIndvCommentsBO.insertComments(comments,user,parentPageId,rcCargo.getIndvId(), 0);
			return updated;
			
		}catch(Exception e){
			Debug.println("***** Exception occurred in while updating the record *****"+e);
			throw e;
		}
		finally
		{
			rcCargo  = null;
		}
		
	}
	
	public boolean deleteRecords(Map request, VDcCaseIndvDetailsCollection caseIndvColl, User userInfo) throws Exception   
	{
		String user=null;
		try{
			long indvID = Long.parseLong((String)request.get("cin"));
			long historySeq = Long.parseLong((String)request.get("historySeq"));
			long seqNum = Long.parseLong(((String)request.get("seqNum")).trim());
			user = userInfo.getUserId();
			DcToaRespitecareDetailsCargo rcCargo = new DcToaRespitecareDetailsCargo();
			DcToaRespitecareDetailsCollection rcCollection = new DcToaRespitecareDetailsCollection();
			Debug.println("@@@@ Value of cin from jsp: "+(String)request.get("cin"));
			Debug.println("@@@@ Value of history Sequence from jsp: "+(String)request.get("historySeq"));
		 	Debug.println("@@@@ Value of sequence number from jsp: "+(String)request.get("seqNum"));
			rcCargo.setIndvId(indvID);
			rcCargo.setHistorySeq(historySeq);
			rcCargo.setRespitecareId(seqNum);
			rcCollection.setCargo(rcCargo);
			DcToaRespitecareDetailsCargo[] rcArray = (DcToaRespitecareDetailsCargo[]) rcCollection.select("findByPrimaryKey");
			Debug.println("@@@@ Length of delete array: "+rcArray.length);
			Debug.println("@@@@ ========================================== @@@@");
			Debug.println("@@@@ the delete cargo from finder: "+rcArray[0]);
			Debug.println("@@@@ ========================================== @@@@");
			rcCollection.removeAll(rcCollection);
			rcCollection.setCargo(rcArray[0]);
			rcCollection.delete(rcCollection);
			Debug.println("@@@@ Deleted record successfully, line before updateprofilefordelete @@@@");
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", rcArray[0]);
			DcCommonBO.updateCaseDataChange(request, rcArray[0].getEffBeginDt(), rcArray[0].getEffEndDt(), rcArray[0].getReportDt(), user);
			rcCollection=null;
			rcCargo=null;
			rcArray=null;
		}catch (Exception e){ 
				Debug.println("***** Exception occurred in deleteRecords() from Business Object*****"+e);
				throw e;
		}
				 
		return true;
	
	}
	
	public void chkForNulls(DcToaRespitecareDetailsCargo rcCargo)throws Exception
	{
		
		try{
			char[] charFields=new char[0];
			String[] charStrings=new String[1];
			Object[] objectFields=new Object[3];
			String[] objectStrings=new String[3];
			int k=0,l=0;
			objectFields[k++]=rcCargo.getEffBeginDt();
			objectStrings[l++]="Effective Begin Date";		
			
			objectFields[k++]=rcCargo.getReportDt();
			objectStrings[l++]="Report Date";
			objectFields[k++]=rcCargo.getDiscoveryDt();
			objectStrings[l++]="Discovery Date";
			
			checkIfFilled(charFields,charStrings);
			checkIfFilled(objectFields,objectStrings);
		 	if(places.length()>0)
			{
			 	ArrayList errorList = new ArrayList();
            	ArrayList placeHolders = new ArrayList();
            	placeHolders.add(places.toString());
                errorList.add("20500");  
				GenericValidationException gv = new GenericValidationException(errorList,placeHolders);
				throw gv;
			}
		 }
		 catch(Exception e)
		 {
			 Debug.println("***** Exception occurred in while checking the mandatory fields *****"+e);
			 throw e;
		 }
	}
	
	public void checkIfFilled(char[] charFields,String[] charStrings)throws Exception
	{
		try{
			for(int i=0;i<charFields.length;i++)
				if(charFields[i]=='\u0000')
					places.append(","+charStrings[i]);
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while checking the mandatory fields - char fields *****"+e);
			throw e;
		}
			
	}
	
	
	public void checkIfFilled(long[] longFields,String[] longStrings)throws Exception
	{
		try{
			for(int i=0;i<longFields.length;i++)

				if(longFields[i]==0)
					places.append(","+longStrings[i]);
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while checking the mandatory fields - long fields *****"+e);
			throw e;
		}
		
	}
	
	public void checkIfFilled(Object[] objectFields,String[] objectStrings)throws Exception
	{
		try{
			for(int i=0;i<objectFields.length;i++)
				if(objectFields[i]==null)
					places.append(","+objectStrings[i]);
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while checking the mandatory fields ***** object fields"+e);
			throw e;
		}
		
	}

	public DcToaRespitecareDetailsCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect, Map request) throws Exception 
	{
		Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
		Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
		Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
		try
		{
			int size = collect.size();
			long indivArray[] = new long[size];
			for (int i = 0; i < size; i++)
			{				
					indivArray[i] = collect.getResults(i).getT1IndvId();
			 }
				 
			ArrayList temp = new ArrayList(); 
			temp.add(indivArray);
			temp.add(fromDate);
			temp.add(toDate);
			temp.add(voidSw);
			Object[] methodArgs = new Object[1];
			methodArgs[0] = temp;
			DcToaRespitecareDetailsCollection collection = new DcToaRespitecareDetailsCollection();
			DcToaRespitecareDetailsCargo cargoArray[] = (DcToaRespitecareDetailsCargo[])collection.select("findByHistory",methodArgs);
			size = 0;
			indivArray = null;
			temp = null;
			methodArgs = null;
			collection = null;
			return cargoArray;
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while getting the history data *****"+e);
			throw e;
		}
	}

	public DcToaRespitecareDetailsCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception{
		DcToaRespitecareDetailsCargo[] cargoArr = null;
    	DcToaRespitecareDetailsCollection coll = null;
        long[] indvIdList=null;
        Object[] methodArgs = null;
        try{
			if(caseIndvColl!=null && caseIndvColl.getResultsSize()>0)
	        {
	        	 //get the list of individual ids
	        	indvIdList = new long[caseIndvColl.getResultsSize()];
	        	for (int v=0;v<indvIdList.length;v++)
	        	 indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
	        	if(indvIdList!=null && indvIdList.length>0)
	        	 {
	        		  methodArgs = new Object[1];
	        		  methodArgs[0] = indvIdList;
					  coll = new DcToaRespitecareDetailsCollection();
					  cargoArr =(DcToaRespitecareDetailsCargo[])coll.select("findByIndividualsInCase",methodArgs);
					  coll.clear();
	        	 }
	        }
        }catch(Exception ex)
        {
        	Debug.println("***** Exception occurred while getting the loop count in Monitoring LUW *****"+ex);
        	throw ex;
        }
	 	finally
     	{
	 		coll = null;
         	indvIdList = null;
        }
	 	return cargoArr;
    }
	public DcToaRespitecareDetailsCargo[] getPreviousNextRecord(String vcrOption, Map request) throws Exception{
		DcToaRespitecareDetailsCargo[] rcCargos = null;
		DcToaRespitecareDetailsCollection rcCollection = new DcToaRespitecareDetailsCollection();
		try{
			String indivID = (String)request.get("SELECTED_INDV_ID");
			String effBegDt = ((String)request.get("effectiveBeginDate"))+" 00:00:00.0";
			Timestamp effBeg = java.sql.Timestamp.valueOf(effBegDt);
			
			Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
			Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
			Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
					
			ArrayList effdates = new ArrayList();
			effdates.add(new Long(indivID));
			effdates.add(effBeg);
			effdates.add(voidSw);
			Object[] methodArgs = new Object[1];
			if(fromDate==null && toDate==null && (voidSw==null || !voidSw.booleanValue()) ){
			methodArgs[0] = effdates;
				if(vcrOption.equals("Vcr_Next"))
					rcCargos = (DcToaRespitecareDetailsCargo[])rcCollection.select("findByNextRecord",methodArgs);
				else if(vcrOption.equals("Vcr_Previous"))
					rcCargos = (DcToaRespitecareDetailsCargo[])rcCollection.select("findByPreviousRecord",methodArgs);
			}
			else{
				if(vcrOption.equals("Vcr_Next")){
					effdates.add(toDate);
					methodArgs[0] = effdates;
					rcCargos = (DcToaRespitecareDetailsCargo[])rcCollection.select("findByNextDate",methodArgs);
				}else if (vcrOption.equals("Vcr_Previous")){
					effdates.add(fromDate);
					methodArgs[0] = effdates;
					rcCargos = (DcToaRespitecareDetailsCargo[])rcCollection.select("findByPreviousDate",methodArgs);
				}
			}
		}catch(Exception e)
		{
			Debug.println("***** Exception occurred in while getting the previous/next record *****"+e);
			throw e;
		}
		return rcCargos;
	}
}
