package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcSignedDocumentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSignedDocumentCollection;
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

public class DcDODSignedDocumentsBO implements Serializable{
	
	StringBuffer places = new StringBuffer()		;
	
	public DcSignedDocumentCargo[] getSummaryData( VDcCaseIndvDetailsCollection caseIndvCollection ) throws Exception{
	try{
	
		DcSignedDocumentCollection SignedDocumentCollection = new  DcSignedDocumentCollection();	
		
		int size = caseIndvCollection.size();
			VDcCaseIndvDetailsCargo[] IndvDetailsArray = null;
			DcSignedDocumentCargo[] SignedDocumentArray = null;
			Object methodArgs[]  = new Object[1];
			long caseIndvArray[] =new long [size];
			int j=0;
			for(int i =0;i<size;i++){			
				caseIndvArray[j++]=caseIndvCollection.getResults(i).getT1IndvId();	
			}	
			methodArgs[0]=caseIndvArray;
		
			SignedDocumentArray = (DcSignedDocumentCargo[])SignedDocumentCollection.select("findyByIndvID",methodArgs);
		
		
			size = 0;
			caseIndvArray = null;
			methodArgs = null;
			Debug.println("coming out of BO-getSummaryData");
			
			return SignedDocumentArray;
		}catch(Exception e){
			Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****",e);	
			throw e ;
		}
	}
	
	
	
	public DcSignedDocumentCollection retrieveRecordToEdit( long documentSeq, long indvID ,long historySeq) throws Exception{
		try{
			DcSignedDocumentCollection SignedDocumentCollection = new DcSignedDocumentCollection();	
			DcSignedDocumentCargo SignedDocumentCargo = new DcSignedDocumentCargo();
			SignedDocumentCargo.setIndvId  (indvID);
			SignedDocumentCargo.setHistorySeq  (historySeq);
			SignedDocumentCargo.setDocumentSeq(documentSeq);
			SignedDocumentCollection.setCargo( SignedDocumentCargo );
			DcSignedDocumentCargo[] SignedDocumentArray = ( DcSignedDocumentCargo[] ) SignedDocumentCollection.select("findByPrimaryKey" );
			SignedDocumentCollection.setResults(SignedDocumentArray);
			SignedDocumentArray  = null ;
			return SignedDocumentCollection;
		}catch(Exception e){
			Debug.println("***** Exception occurred in while retrieving data from Business Object*****",e);	
			throw e ;
		}
	}
	
	//This method will return CollectionBase with one Cargo that will match with the
	//individual ID passed in.
	public VDcCaseIndvDetailsCollection getIndvCollection(VDcCaseIndvDetailsCollection collection, long indivId) throws Exception {
		VDcCaseIndvDetailsCargo tempCargo = null;
		long tempIndvId = 0L;
		int collectionSize = 0;
		VDcCaseIndvDetailsCollection caseCollection = null;
		VDcCaseIndvDetailsCollection caseIndvCollection = null;
		
		try {
			Debug.println("***** Begin process of getIndivCollection() from DcAlzheimersBO *****");
			// Get the size of the collection
			collectionSize = collection.size();
			
			tempIndvId = indivId;
			
			caseCollection = collection;
			
			Debug.println("The Size of caseCollection from getIndivCollection() === " +caseCollection.size());
			
			//instantiate collection result
			caseIndvCollection = new VDcCaseIndvDetailsCollection();
			
			//Iterate through the collection, looking for the individual id
			//if found, set it in the new collection and stop looping
			for (int x = 0; x < collectionSize; x++) {
				tempCargo = (VDcCaseIndvDetailsCargo)caseCollection.get(x);
				if (tempIndvId == tempCargo.getT1IndvId()) {
					
					//set the cargo in the new collection
					caseIndvCollection.setCargo(tempCargo);
					break;
				}//end if
			}//end for

			Debug.println("***** End process of getIndivCollection() from DcAlzheimersBO *****");
			return caseIndvCollection;
		} catch (Exception te) {
			Debug.println("***** Exception occurred in getIndivCollection() from DcAlzheimersBO *****", te);
			throw te;
		} finally {
			tempCargo = null;
			caseCollection = null;
			tempIndvId = 0L;
			collectionSize = 0;
			tempCargo = null;
			caseIndvCollection = null;		
		}		
			
	}
  	
	public boolean insertRecords(DcSignedDocumentCargo SignedDocumentCargo,Map request,User userinfo)throws Exception{
		DcSignedDocumentCollection SignedDocumentCollection ;
		Timestamp timeStamp;
	try{
		
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		timeStamp = date.getTimestamp();
			
		String parentPageId = (String)request.get("PARENT_PAGE_ID");						
		String comments = (String)request.get("comments");
		String user = userinfo.getUserId();
		String indiv = (String)request.get("cin");		
			

		SignedDocumentCollection= new  DcSignedDocumentCollection();			
			
		SignedDocumentCargo.setIndvId(Long.parseLong(indiv));
			
		SignedDocumentCargo.setUpdateDt(timeStamp);
		SignedDocumentCargo.setUpdateUserId(user);
		SignedDocumentCollection.setCargo( SignedDocumentCargo );
		//	Check for Nulls
		chkForNulls (SignedDocumentCargo) ;
		// Creating Records on Table 
		SignedDocumentCollection.update(SignedDocumentCollection);
				
			//if user has selected to add comments then insert the comments entered by the user for the parent page
			if (!comments.equals("")){
				DcIndvCommentsBO.insertComments(comments, user, parentPageId, SignedDocumentCargo.getIndvId(), 0);
			}
		}catch(Exception e){
			Debug.println("***** Exception occurred in while inserting record from Business Object*****",e);	
			throw e ;
		}
	
		timeStamp = null;
		SignedDocumentCollection = null;
		SignedDocumentCargo = null ;
		
	return true;
	}
	
	public boolean dataUpdated(DcSignedDocumentCargo newCargo) throws Exception {
		DcSignedDocumentCollection collection = new DcSignedDocumentCollection();
		try {
			DcSignedDocumentCargo cargo = (DcSignedDocumentCargo) (newCargo.clone());
			collection.setCargo(cargo);
			DcSignedDocumentCargo[] cargoArray = (DcSignedDocumentCargo[]) collection.select("findByPrimaryKey");
			boolean dataUpdated = cargo.dataChanged(cargoArray[0]);
			
			DcCommonBO commonBO = new DcCommonBO();
			
			boolean isBeginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
			boolean isEndDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
			
			if (dataUpdated || isBeginDateChanged || isEndDateChanged) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****", e);	
			throw e;
		}
	}	
	
	
	public boolean updateRecords(DcSignedDocumentCargo cargo, Map request, User userInfo)throws Exception{
		DcSignedDocumentCollection SignedDocumentCollectionTemp;
	Timestamp timeStamp;
	
	try{
	
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		timeStamp = date.getTimestamp();
	
		//	Check for Nulls
		chkForNulls (cargo) ;

		String parentPageId = (String)request.get("PARENT_PAGE_ID");			
		String comments = (String)request.get("comments");			
		String user = userInfo.getUserId();
		
		SignedDocumentCollectionTemp = new DcSignedDocumentCollection();
			
		cargo.setUpdateDt(timeStamp);
		cargo.setUpdateUserId(user);
		SignedDocumentCollectionTemp.setCargo(cargo);
			
			SignedDocumentCollectionTemp.update(SignedDocumentCollectionTemp);
		//	Add a comment for this record's update
			if (!comments.equals("")){
				DcIndvCommentsBO.insertComments(comments, user, parentPageId, cargo.getIndvId(), 0);
			}
		}catch(Exception e){
			Debug.println("***** Exception occurred in while updating the record *****",e );	
			throw e ;
		}
		
		SignedDocumentCollectionTemp = null;
		timeStamp = null ;
		cargo = null ;
		
		return true;

		
	}

	
	
	public boolean deleteRecords(long indvID ,long documentSeq ,long historySeq,User userinfo,VDcCaseIndvDetailsCollection caseIndvColl,long caseNum,String parentPageId,String pageId,String caseMode )throws Exception{
	try {
			DcSignedDocumentCargo signedDocumentCargo = new DcSignedDocumentCargo();
			DcSignedDocumentCollection signedDocumentCollection = new DcSignedDocumentCollection();
						
			signedDocumentCargo.setIndvId(indvID);
			signedDocumentCargo.setDocumentSeq(documentSeq);
			signedDocumentCargo.setHistorySeq(historySeq);
			signedDocumentCollection.setCargo(signedDocumentCargo);
			
			DcSignedDocumentCargo signedDocumentArray[] = (DcSignedDocumentCargo[]) signedDocumentCollection.select("findByPrimaryKey");
			signedDocumentArray[0].setVoidSw('Y');
			signedDocumentCollection.setCargo(signedDocumentArray[0]);
			signedDocumentCollection.update(signedDocumentCollection);			
			
			signedDocumentArray = null;
			signedDocumentCargo = null;
			signedDocumentCollection = null;
			
			return true;
		}catch(Exception e){
			Debug.println("***** Exception occurred in deleteRecords() from Business Object*****",e);	
			throw e ;
		}
		
	}
	
	



	public void chkForNulls(DcSignedDocumentCargo Cargo ) throws Exception{
	try{
			
		char temp1[] = new char [1];
		String strtemp1[] =new String [1];
		Object temp[] = new Object [3];
		String str[] = new String [3];
			
		temp [0] = Cargo.getEffBeginDt()	;
		str [0] = "Effective Begin Date";
		
		
		temp [1] = Cargo.getReportDt();
		str [1] = "Report Date";
		
		temp [2] = Cargo.getDiscoveryDt();
		str [2] = "Discovery Date";
		
		
		
		places.setLength(0);
		checkIfFilled(temp,str);
		
		if (places.length() > 0)		{
			ArrayList errorList = new ArrayList();
			ArrayList placeHolders = new ArrayList();
			placeHolders.add(places.toString());
			errorList.add("20500");
			throw new GenericValidationException(errorList, placeHolders);
		}
		
		return;
		}catch(Exception e){
			Debug.println("***** Exception occurred in while checking the mandatory fields *****",e);	
			throw e ;
		}

	}


	public  void checkIfFilled(char temp[],String str[])throws Exception	{
	try{
		for(int x = 0; x < temp.length; ++x)	{
			if(temp[x] == '\u0000'){
				places.append("," + str[x]);
			}
		}
			return;
			}catch(Exception e){
				Debug.println("***** Exception occurred in while checking the mandatory fields - char fields *****",e);	
						throw e ;
					}		
			
		}

	public  void checkIfFilled(long temp[],String str[])throws Exception	{
	try{
			for(int x = 0; x < temp.length; ++x)	{
				if(temp[x] == 0L){
				  places.append("," + str[x]);
				}
			}
			return;
			}catch(Exception e){
				Debug.println("***** Exception occurred in while checking the mandatory fields - long fields *****",e);	
				throw e ;
			}
			
	}

public  void checkIfFilled(Object temp[],String str[])throws Exception	{
	try{
			for(int x = 0; x < temp.length; ++x){
				if(temp[x] == null)	{
					places.append("," + str[x]);
				}
			}
			return;
			}catch(Exception e){
				Debug.println("***** Exception occurred in while checking the mandatory fields ***** object fields",e);	
				throw e ;
			}				
	}
	
	public DcSignedDocumentCargo[] getHistoryData( VDcCaseIndvDetailsCollection collect, Timestamp fromDt, Timestamp toDt, Boolean voidsw,Long caseNum)throws Exception{
		try{
			
			int size=collect.size();
			Object methodArgs[] = new Object[1];
			
			long indivArray[] =new long [size];
	
			for (int i=0;i<size;i++){
			
				indivArray[i] = collect.getResults(i).getT1IndvId();
			}
		
			ArrayList temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);
		
			methodArgs[0]=temp;
		
			DcSignedDocumentCollection collection = new DcSignedDocumentCollection();
			
			DcSignedDocumentCargo[] cargoArray= (DcSignedDocumentCargo[]) collection.select("findByHistory", methodArgs);
			
			size=0;
			indivArray=null;
			temp=null;
			methodArgs=null;
			collection=null;
			
			return cargoArray;
		}catch(Exception e){
			Debug.println("***** Exception occurred in while getting the history data *****",e);	
				throw e ;
			}
			
	
	}
	
	public DcSignedDocumentCargo[] getHistoryRecord(String vcrOption, Timestamp fromDate, Timestamp toDate,Boolean voidSw,Object[] methodArgs) throws Exception{
		DcSignedDocumentCargo[] SignedDocumentCargos =  null;
		DcSignedDocumentCollection SignedDocumentCollection = new DcSignedDocumentCollection();				
		
		try{	
			if(fromDate == null && toDate == null && (voidSw == null || !(voidSw.booleanValue())))  {
				if (vcrOption.equals("Vcr_Next")){
					SignedDocumentCargos=  (DcSignedDocumentCargo[])SignedDocumentCollection.select("findByNextRecord",methodArgs);
				}else if (vcrOption.equals("Vcr_Previous")){
					SignedDocumentCargos=  (DcSignedDocumentCargo[])SignedDocumentCollection.select("findByPreviousRecord",methodArgs);
				}
			}else {
				if (vcrOption.equals("Vcr_Next")){
					SignedDocumentCargos=  (DcSignedDocumentCargo[])SignedDocumentCollection.select("findByNextDate",methodArgs);
				}else if (vcrOption.equals("Vcr_Previous")){
					SignedDocumentCargos =  (DcSignedDocumentCargo[])SignedDocumentCollection.select("findByPreviousDate",methodArgs);
				}
			}
			return SignedDocumentCargos;
		}catch(Exception e){
			Debug.println("***** Exception occurred in while getting the previous/next record *****",e);	
				throw e ;
			}
		
		
	}
	
	
	public DcSignedDocumentCargo [] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvCollection)throws Exception
	{  
		DcSignedDocumentCargo [] cargoArray = null;
		long indivArray [] = null;
		Object indivArgs [] = null;
		DcSignedDocumentCollection collection = null;
		int size=0;
						

		try
		{
			Debug.println("***** Begin process of getLoopCount() from DcHealthStepsBO *****");
			Debug.println("***** The Size of  caseIndvCollection from getLoopCount() ====" +caseIndvCollection.size());
    
			int tmpCount = caseIndvCollection.size();
			
			indivArray = new long[tmpCount];
    
			for (int i=0;i<tmpCount;i++){
				indivArray[i] =caseIndvCollection.getResults(i).getT1IndvId();
			}
			
			Debug.println("***** The Length of  caseIndvArray from getLoopCount() ====" +indivArray.length);
			
			indivArgs = new Object[1];
			indivArgs[0] = indivArray;

			if (indivArray != null && indivArray.length > 0)    {
			
				collection = new DcSignedDocumentCollection();
			
				cargoArray = (DcSignedDocumentCargo[])collection.select("findyByIndvID", indivArgs );
			
				collection.clear();
			}
		
			Debug.println("***** The Length of  cargoArray from getLoopCount() ====" +indivArray.length);
			
			Debug.println("***** End process of getLoopCount() from DcHealthStepsBO *****");
			return cargoArray;
		} 
		catch (Exception te)
		{
			Debug.println("***** Exception occurred in getLoopCount() from DcHealthStepsBO *****",te);
			throw te;
		} 
		finally
		{
			cargoArray = null;
			indivArray = null;
			caseIndvCollection = null;
			indivArgs = null;
			size = 0;
			collection = null;
		}		
	}
		
	

	
}
