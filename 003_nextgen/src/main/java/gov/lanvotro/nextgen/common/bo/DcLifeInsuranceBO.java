package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAddressBookCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOverrideResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAddressBookCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLifeInsuranceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOverrideResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.DcDriverConstants;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcLifeInsuranceBO extends DcResourcesBO {
	
	public DcLifeInsuranceBO(Map request) {
		this.request = request;
	}
	private Map request = null;
private DcLifeInsuranceCargo lifeInsuranceCargo = null;
private String user = null;
private List jointOwnerArray = null;
private DcLifeInsuranceCollection lifeInsuranceCollection = null;
private VDcCaseIndvDetailsCollection caseIndvCollection = null;
private Boolean edit = null;
private Boolean delete = null;
private DcCommonBO commonBO = new DcCommonBO();
private FwCalendar calendar  =  FwCalendar.getInstance();
private FwDate date = calendar.getDate();
private Timestamp timeStamp = date.getTimestamp();
private static final String INDIVIDUAL_ID = "cin";
private static final String HISTORY_SEQ = "histSeq";
private static final String SEQ_NUMBER = "seqNum";
private static final String USER_INFO = "userInfo";
public static final String DCRIT_CARGO = "DCRIT_CARGO";
private static final String DCRJJ_CARGO = "DCRJJ_CARGO";
private static final String DCRJG_LCARGO = "DCRJG_LCARGO";
private static final String FIND_BY_INDVID_SEQNUM = "findByIndvIdSeqNum";
private static final String FIND_BY_RESOURCE_INDVID = "findByReourceIndvId";
private static final String FIND_BY_COMPANYID = "findByCompanyID";
private static final String FIND_BY_NEXTRECORD = "findByNextRecord";
private static final String FIND_BY_NEXTDATE = "findByNextDate";
private static final String FIND_BY_PREVIOUSRECORD ="findByPreviousRecord";
private static final String FIND_BY_PREVIOUSDATE ="findByPreviousDate";
private static final String FIND_BY_PARTIAL_KEY = "findByPartialPrimaryKey";
private static final String FIND_BY_PRIMARYKEY = "findByPrimaryKey";
//Used for getLoopCount()
private static final String FIND_BY_INDIVIDUALS_INCASE= "findByIndividualsInCase";

public DcLifeInsuranceBO(DcLifeInsuranceCargo aLifeInsuranceCargo,List aJointOwnerArray,String aUser) throws Exception{
lifeInsuranceCargo = aLifeInsuranceCargo;
user = aUser;
jointOwnerArray = aJointOwnerArray;
lifeInsuranceCollection = new DcLifeInsuranceCollection();
}

public DcLifeInsuranceBO()throws Exception {
	lifeInsuranceCargo = new DcLifeInsuranceCargo();
lifeInsuranceCollection = new DcLifeInsuranceCollection();
}
public DcLifeInsuranceCargo[] retrieveRecordToEdit(Map request) throws Exception
{
    long indvID = Long.parseLong(((String)request.get(INDIVIDUAL_ID)).trim());
    long historySeq = Long.parseLong(((String)request.get(HISTORY_SEQ)).trim());
    long seqNum = Long.parseLong(((String)request.get(SEQ_NUMBER)).trim());	

	DcLifeInsuranceCollection dcLifeInsuranceColl = new DcLifeInsuranceCollection();
	DcLifeInsuranceCargo dcLifeInsuranceCargo = new DcLifeInsuranceCargo();
   dcLifeInsuranceCargo.setIndvId(indvID);
   dcLifeInsuranceCargo.setHistorySeq(historySeq);
   dcLifeInsuranceCargo.setSequenceNum(seqNum);
   dcLifeInsuranceColl.setCargo(dcLifeInsuranceCargo);
   DcLifeInsuranceCargo lifeInsuranceResults[] = (DcLifeInsuranceCargo[])dcLifeInsuranceColl.select(FIND_BY_PRIMARYKEY); 
   
   if (lifeInsuranceResults == null || lifeInsuranceResults.length < 1)
           
           lifeInsuranceResults = (DcLifeInsuranceCargo[])dcLifeInsuranceColl.select("findByPrimaryKeyVoid");
           return lifeInsuranceResults;
}

public Map preProcessDetails(Map request)throws Exception {
	log(7, "beginning of method in DcLifeInsuranceBO preProcessDetails");
	DcLifeInsuranceCargo lifeInsuranceResults[] = null;
	DcResourceCargo resCargo=null;
	Map returnObject = new HashMap();
	lifeInsuranceResults =  retrieveRecordToEdit(request);
   String resourceTypeCd ="LI";
   if ((lifeInsuranceResults != null) && (lifeInsuranceResults.length > 0)){
	resCargo = lifeInsuranceResults[0];
	log(7, "THE CARGO PASSED TO RETRIEVE CHILD IS"+resCargo);
	returnObject = this.findResourceChildDetails(resCargo,resourceTypeCd);

   }
   returnObject.put(DCRIT_CARGO,resCargo);
	log(7, "End of method in DcLifeInsuranceBO preProcessDetails");
	return  returnObject;
	
}

public VDcCaseIndvDetailsCollection getIndividualList() throws Exception
{
	return caseIndvCollection;
}

public boolean deleteRecords(Map request,VDcCaseIndvDetailsCollection caseIndvColl,Map userInfoDetail
)throws Exception {
	try{
		User userInfo = (User)userInfoDetail.get(USER_INFO);
        user = null;

		long caseNum =  (Long)request.get("CASE_NUMBER");
		String caseMode = (String)request.get("CASE_MODE");
		String parentPageId = (String)request.get("PARENT_PAGE_ID");
        long indvID = Long.parseLong(((String)request.get(INDIVIDUAL_ID)).trim());
        long historySeq = Long.parseLong(((String)request.get(HISTORY_SEQ)).trim());
        long seqNum = Long.parseLong(((String)request.get(SEQ_NUMBER)).trim());	
        DcResourcesBO dcResourcesBo = new DcResourcesBO();
		DcLifeInsuranceCollection dcLifeInsuranceColl = new DcLifeInsuranceCollection();
		DcLifeInsuranceCargo dcLifeInsuranceCargo = new DcLifeInsuranceCargo();
        dcLifeInsuranceCargo.setIndvId(indvID);
        dcLifeInsuranceCargo.setHistorySeq(historySeq);
        dcLifeInsuranceCargo.setSequenceNum(seqNum);
        user = userInfo.getUserId();
        dcLifeInsuranceColl.setCargo(dcLifeInsuranceCargo);
        DcLifeInsuranceCargo dcLifeInsuranceArray[] = (DcLifeInsuranceCargo[])dcLifeInsuranceColl.select(FIND_BY_PRIMARYKEY); 
		dcLifeInsuranceColl.setCargo(dcLifeInsuranceArray[0]);	
		if (indvID != 0 && seqNum != 0) {           
          DcResourcesCargo dcResourcesCargoResults =  dcResourcesBo.findRecordDcResources (indvID,seqNum);
          DcResourcesCollection dcResourcesColl = new DcResourcesCollection();	
          dcResourcesColl.setCargo(dcResourcesCargoResults);
		  dcResourcesColl.delete(dcResourcesColl);
          log(7,"Deleted ..");
		}
		DcProfileUpdateBO.updateProfileForDelete(caseIndvColl,indvID,caseNum,parentPageId);
        DcResourcesBO dcr = new DcResourcesBO();
        dcr.checkResourceSwitch(request,indvID );
       DcCommonBO.sendAlert(caseNum,userInfo,caseMode,parentPageId);
       request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", dcLifeInsuranceArray[0]);
       DcCommonBO.updateCaseDataChange(request,dcLifeInsuranceArray[0].getEffBeginDt(),dcLifeInsuranceArray[0].getEffEndDt(),dcLifeInsuranceArray[0].getReportDt(),user);
       request.put("LUW_DATA_CHANGED_SW", "Y");
        dcLifeInsuranceColl = null;
        dcLifeInsuranceCargo = null;
		dcLifeInsuranceArray = null;
    return true;
	} catch(Exception e)
	{
		if (getLogger().isLoggable(this, 7)) {
            log(7, "***** Exception occurred in deleteRecords() from Business Object*****" + e.getMessage());
        }
		throw (e);
	}
}

public DcLifeInsuranceCargo[] getLoopCount() throws Exception {

   VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
   long[] indvIdList = null;
   Object[] methodArgs = null;
   DcLifeInsuranceCargo[] cargoArr = null;
   DcLifeInsuranceCollection coll = null;
   try {
   log(7, "getLoopCount");
   if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
      indvIdList = new long[caseIndvColl.getResultsSize()];
      int indvLen = indvIdList.length;
      for (int v = 0; v < indvLen; v++)
         indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();

   if (indvIdList != null && indvIdList.length > 0) {
      methodArgs = new Object[] { indvIdList };
      coll = new DcLifeInsuranceCollection();
      cargoArr = (DcLifeInsuranceCargo[]) coll.select(FIND_BY_INDIVIDUALS_INCASE, methodArgs);
      log(7, "getLoopCount2");
      coll.clear();
      }
   }
  }catch(Exception ex) {
        if (getLogger().isLoggable(this, 7)) {
           log(7, "***** Exception occurred in method getLoopCount() *****" + ex.getMessage());
}
      throw ex;
  } 
  return cargoArr;
}


public boolean dataUpdated(DcLifeInsuranceCargo newCargo) throws Exception
	{
	
	boolean bReturn;
    boolean updated;
    DcLifeInsuranceCollection collection = new DcLifeInsuranceCollection();
    DcLifeInsuranceCargo cargo = (DcLifeInsuranceCargo)newCargo.clone();
    collection.setCargo(cargo);
    DcLifeInsuranceCargo cargoArray[] = (DcLifeInsuranceCargo[])collection.select(FIND_BY_PRIMARYKEY);
    updated = cargo.dataChanged(cargoArray[0]);
  	commonBO = new DcCommonBO();
	boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(),cargoArray[0].getEffBeginDt());
	boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(),cargoArray[0].getEffEndDt());
	
    if (!updated && !beginDateChanged && !endDateChanged)
        bReturn = false;
    else
        bReturn = true;
    return bReturn;
	}

public DcLifeInsuranceCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect,Map request)throws Exception
	{
	int size;
	DcLifeInsuranceCollection dcLifeInsuranceColl =null;
	DcLifeInsuranceCargo cargoArray[] =null;
	Timestamp fromDate =(Timestamp)request.get("EFF_BEGIN_FROM_DATE");
	Timestamp toDate =(Timestamp)request.get("EFF_BEGIN_TO_DATE");
    Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
	java.util.ArrayList temp;
	long[] indivArray;
	Object[] methodArgs;
	size = collect.size();
    indivArray = new long[size];
    for(int i=0; i < size; i++)
    indivArray[i] = collect.getResults(i).getT1IndvId();
	temp = new java.util.ArrayList();
	temp.add(indivArray);
	temp.add(fromDate);
	temp.add(toDate);
    temp.add(voidSw);
    methodArgs = new Object[] { temp };
    dcLifeInsuranceColl = new DcLifeInsuranceCollection();
    cargoArray = (DcLifeInsuranceCargo[]) dcLifeInsuranceColl.select("findByHistory", methodArgs);
	size = 0;
	indivArray = null;
	temp = null;
	methodArgs = null;
	dcLifeInsuranceColl = null;
	return cargoArray;
	}

public DcLifeInsuranceCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
	{
	DcLifeInsuranceCollection dcLifeInsuranceColl = new DcLifeInsuranceCollection();
	int size = caseIndvCollection.size();
    long[] caseIndvArray = new long[size]; 
	int j = 0;
    for(int i=0; i < size; i++)
        caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();
    Object[] methodArgs = new Object[] { caseIndvArray };
       DcLifeInsuranceCargo dcLifeInsuranceArray[] = (DcLifeInsuranceCargo[]) dcLifeInsuranceColl.select(FIND_BY_INDIVIDUALS_INCASE, methodArgs);
    size = 0;
	caseIndvArray = null;
    methodArgs = null;
	return dcLifeInsuranceArray;
}

public void addUpdateRecord(Map request, User userInfo, Map joCollHash) throws Exception
	{
	log(7, "beginning of method in DcLifeInsuranceBO addUpdateRecord");
	String comments = (String)request.get("comments");
	if(comments == null)
	comments = "";
	String parentPageId = (String)request.get("PARENT_PAGE_ID");
	Long caseNum =  (Long)request.get("CASE_NUMBER");
	long   caseNumber = Long.parseLong(String.valueOf(caseNum));
	boolean childFlag = false;
	boolean parentFlag =false;
	user = userInfo.getUserId();
	DcResourcesBO resBO = new DcResourcesBO();
	DcResourcesCargo resourcesCargo = new DcResourcesCargo();
	DcResourceCargo resCargo=null;
	VDcCaseIndvDetailsCollection caseIndvColl =(VDcCaseIndvDetailsCollection)request.get("Individual_List");
	boolean joExist = false;
	try
	{

		joExist = resBO.checkJOSwitch(joCollHash  ,lifeInsuranceCargo.getIndvId());
		if(joExist)
		{
			lifeInsuranceCargo.setJointlyOwnedSw('Y');
		}
		else
		{
			lifeInsuranceCargo.setJointlyOwnedSw('N');
		}
		resCargo = lifeInsuranceCargo;

		lifeInsuranceCargo.setUpdateDt(timeStamp);
		lifeInsuranceCargo.setUpdateUserId(user);
		lifeInsuranceCargo.setTimelySw(DcCommonBO.getTimelySwitch(lifeInsuranceCargo.getReportDt(),lifeInsuranceCargo.getDiscoveryDt()));
		lifeInsuranceCollection.setCargo(lifeInsuranceCargo);
		if(lifeInsuranceCargo.getInaccessReason()!= null && (!("".equalsIgnoreCase(lifeInsuranceCargo.getInaccessReason()))))
		{
			lifeInsuranceCargo.setAccessibleSw('N');
			}
		else
		{
			lifeInsuranceCargo.setAccessibleSw('Y');
			}
		ArrayList dcJOcheckAraay = new ArrayList();

		//Collect the non-empty joint ownership collections for the mandatory check

		if(lifeInsuranceCargo.getJointlyOwnedSw() == 'Y')
		{
			if(joCollHash != null)
			{
				if(joCollHash.get("JOINSERTCOLL") != null)
				{
					if((((DcJointOwnershipCollection)joCollHash.get("JOINSERTCOLL")).size() )>0)
					{
						dcJOcheckAraay.add(joCollHash.get("JOINSERTCOLL"));

					}
					
				}
				
				if(joCollHash.get("JOUPDATECOLL") != null)
				{
					if((((DcJointOwnershipCollection)joCollHash.get("JOUPDATECOLL")).size() )>0)
					{
						dcJOcheckAraay.add(joCollHash.get("JOUPDATECOLL"));
					}
				}
				if(joCollHash.get("JOLOADCOLL") != null)
				{
					if((((DcJointOwnershipCollection)joCollHash.get("JOLOADCOLL")).size() )>0)
					{
						dcJOcheckAraay.add(joCollHash.get("JOLOADCOLL"));
					}
				}
				
			}	
			resBO.mandatoryJointRecords(dcJOcheckAraay);
		}
		if(lifeInsuranceCargo.getTransferredSw() == 'Y'){
			DcTransferedResourcesCargo transferLoadCargo=null;
			transferLoadCargo = (DcTransferedResourcesCargo)((HashMap)request.get("STORED_OBJECT")).get("TRANSFER_CARGO") ;
			resBO.mandatoryTransferRecords(transferLoadCargo);
			
		}
		if(lifeInsuranceCargo.getResEarnIntSw() == 'Y'){
			DcUnearnedIncomeCargo incomeLoadCargo=null;
			incomeLoadCargo = (DcUnearnedIncomeCargo)((HashMap)request.get("STORED_OBJECT")).get("INCOME_CARGO") ;
			resBO.mandatoryIncomeRecords(incomeLoadCargo);
			}
		if (edit != null && edit)
		{
			if(lifeInsuranceCargo.getVoidSw() == 'N')
			{
				if(lifeInsuranceCargo.getHistorySeq() != 0)
				{
					
				DcCommonBO commonBo = new DcCommonBO();
				DcLifeInsuranceCollection coll = new DcLifeInsuranceCollection();
				DcLifeInsuranceCargo oldDcLifeInsuranceCargo =null;
				parentFlag = commonBo.compareRecords(lifeInsuranceCargo,oldDcLifeInsuranceCargo,coll,true);
				}
				
			if (parentFlag){
				 if(lifeInsuranceCargo.getHistorySeq() != 0){
					 request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",lifeInsuranceCargo);
                    DcCommonBO.updateCaseDataChange(request,lifeInsuranceCargo.getEffBeginDt(),lifeInsuranceCargo.getEffEndDt(),lifeInsuranceCargo.getReportDt(),user);
				 }
			}
			lifeInsuranceCollection.update(lifeInsuranceCollection);
			if(lifeInsuranceCargo.getTransferredSw() == 'N')
			{
				DcTransferedResourcesCargo transferLoadCargo=null;
				transferLoadCargo = (DcTransferedResourcesCargo)((HashMap)request.get("STORED_OBJECT")).get("TRANSFER_CARGO") ;
				if(transferLoadCargo != null && transferLoadCargo.getOrdTransferSw()== 'Y'){
					
						DcOverrideResourcesCargo[] ovLoadCargos=null;
						ovLoadCargos =(DcOverrideResourcesCargo[]) ((HashMap)request.get("STORED_OBJECT")).get("DCRTV_LCARGO") ;
						ArrayList ovLoadArray = new ArrayList();
					if(ovLoadCargos != null && ovLoadCargos.length > 0){
						for(int i=0; i<ovLoadCargos.length;i++){
								ovLoadArray.add(ovLoadCargos[i]);
						}
					}
					 deleteOVRecords(ovLoadArray,userInfo);
				}
				if(transferLoadCargo != null && transferLoadCargo.getIndvId() !=0){
					deleteTransferRecords(transferLoadCargo,userInfo);
				}				
			}
			if(lifeInsuranceCargo.getResEarnIntSw() == 'N')
			{
				DcUnearnedIncomeCargo incomeLoadCargo=null;
				incomeLoadCargo = (DcUnearnedIncomeCargo)((HashMap)request.get("STORED_OBJECT")).get("INCOME_CARGO") ;
				if(incomeLoadCargo != null && incomeLoadCargo.getIndvId() != 0){
					deleteAllChildIncomeRecords(incomeLoadCargo,userInfo,caseIndvColl,caseNumber);
				}
			}
			}
			
		}	
		else
		{
			if(lifeInsuranceCargo.getHistorySeq() == 0)
			{
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",lifeInsuranceCargo);
				DcCommonBO.updateCaseDataChange(request,lifeInsuranceCargo.getEffBeginDt(),lifeInsuranceCargo.getEffEndDt(),lifeInsuranceCargo.getReportDt(),user);
				DcResourcesCollection dcResourcesColl = new DcResourcesCollection();
				resourcesCargo.setIndvId(lifeInsuranceCargo.getIndvId());
                resourcesCargo.setResourceTypeCd("LI");
                dcResourcesColl.setCargo(resourcesCargo);
                dcResourcesColl.insert(dcResourcesColl);

				lifeInsuranceCargo.setSequenceNum(resourcesCargo.getResourceSeqNum());
				resCargo.setSequenceNum(resourcesCargo.getResourceSeqNum());
				lifeInsuranceCollection.insert(lifeInsuranceCollection);
			}
			DcProfileUpdateBO.updateProfileForAdd(lifeInsuranceCargo.getIndvId(),caseNum,parentPageId);
			long indvId=lifeInsuranceCargo.getIndvId();
	        DcResourcesBO dcr = new DcResourcesBO();
	        dcr.checkResourceSwitch(request,indvId );
	        DcCommonBO.sendAlert(caseNum,userInfo,(String) request.get("CASE_MODE"),parentPageId);
		}
		
		if(joCollHash != null)
		{
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",lifeInsuranceCargo);
            DcCommonBO.updateCaseDataChange(request,lifeInsuranceCargo.getEffBeginDt(),lifeInsuranceCargo.getEffEndDt(),lifeInsuranceCargo.getReportDt(),user);
			resCargo.setResourceCatagoryCd("LI");
			childFlag=resBO.insertJointOwnerShipAtEoLUW(request,resCargo,joCollHash,user);    
						}

		log(7,"Parent Flag = "+parentFlag);
		log(7,"Child Flag = "+childFlag);
		if(parentFlag || childFlag){
			DcCommonBO.sendAlert(caseNum,userInfo,(String) request.get("CASE_MODE"),parentPageId);
			request.put("LUW_DATA_CHANGED_SW", "Y");
			}
	/*Save the comments even when the edited record has no data changes */
	if (!(comments == null || comments.equals("")))
		{
		DcIndvCommentsBO.insertComments(comments,user,parentPageId,lifeInsuranceCargo.getIndvId(),lifeInsuranceCargo.getSequenceNum());
		}
	
	lifeInsuranceCargo = lifeInsuranceCollection.getCargo();
	}
	catch(Exception e)
	{
if (getLogger().isLoggable(this, 7)) {
            log(7, "Exception in method in DcVehiclesBOaddUpdateRecord" + e.getMessage());
	}
	throw e;
	}
}

public boolean parentDataUpdated(DcLifeInsuranceCargo newCargo) throws Exception
	{
	boolean parentFlag = false;
	boolean beginDtFlag=false;
	boolean endDtFlag=false;
	DcLifeInsuranceCollection collection = new DcLifeInsuranceCollection();
	DcLifeInsuranceCargo cargo = (DcLifeInsuranceCargo)newCargo.clone();
    collection.setCargo(newCargo);
    DcLifeInsuranceCargo cargoArray[] = (DcLifeInsuranceCargo[])collection.select(FIND_BY_PRIMARYKEY);
	parentFlag = cargo.dataChanged(cargoArray[0]);
	beginDtFlag =commonBO.beginDateChanged(cargo.getEffBeginDt(),cargoArray[0].getEffBeginDt());
	endDtFlag =commonBO.endDateChanged(cargo.getEffEndDt(),cargoArray[0].getEffEndDt());
	if(beginDtFlag || endDtFlag)
		parentFlag = true;
	return parentFlag;
}   

public void addUpdateRecord(Boolean edit ,	DcLifeInsuranceCargo dcLifeInsuranceCargo,  Map request,Map userInfoDetail, Map joCollHash,User userDetail)throws Exception
	{
	Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
	Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
	Boolean voidSw =  (Boolean)request.get("VIEW_ALL_RECORDS_SW");
    String endLuw= (String)request.get(DcDriverConstants.END_LUW_SW);
	DcResourcesBO resBO = new DcResourcesBO();
	DcResourceCargo resCargo=null;
	DcResourcesCargo resourcesCargo = new DcResourcesCargo();
	User userInfo = (User)userInfoDetail.get(USER_INFO);
	Long caseNum =  (Long)request.get("CASE_NUMBER");
	long caseNumber = Long.parseLong(String.valueOf(caseNum));
	VDcCaseIndvDetailsCollection caseIndvColl =(VDcCaseIndvDetailsCollection)request.get("Individual_List");
	String comments=(String)request.get("comments");
	String parentPageId = (String)request.get("PARENT_PAGE_ID");
	user = userDetail.getUserId(); 
	
	try{
		resCargo = dcLifeInsuranceCargo;
		boolean joExist = false;
		joExist = resBO.checkJOSwitch(joCollHash  ,dcLifeInsuranceCargo.getIndvId());
		if(joExist)
		{
		dcLifeInsuranceCargo.setJointlyOwnedSw('Y');
		}
		else
		{
			dcLifeInsuranceCargo.setJointlyOwnedSw('N');
		}
		if(endLuw != null && endLuw.equalsIgnoreCase("Y"))
		{
		 if (!(comments == null || comments.equals("")))
        {
            DcIndvCommentsBO.insertComments(comments,
                                            user,
                                            parentPageId,
                                            dcLifeInsuranceCargo.
                                            getIndvId(),
                                            dcLifeInsuranceCargo.
                                            getSequenceNum());
        }
		
		if(dcLifeInsuranceCargo.getHistorySeq() != 0)
		{
			if(fromDate == null && toDate== null && (voidSw == null || voidSw == false) && (dcLifeInsuranceCargo.getVoidSw() == 'N'))
			{
		DcLifeInsuranceCollection dcLifeInsuranceColl = new DcLifeInsuranceCollection();
        dcLifeInsuranceCargo.setUpdateDt(timeStamp);
        dcLifeInsuranceCargo.setUpdateUserId(user);
		dcLifeInsuranceCargo.setTimelySw(DcCommonBO.getTimelySwitch(dcLifeInsuranceCargo.getReportDt(),dcLifeInsuranceCargo.getDiscoveryDt()));
        dcLifeInsuranceColl.setCargo(dcLifeInsuranceCargo);
		request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",dcLifeInsuranceCargo);
        DcCommonBO.updateCaseDataChange(request,dcLifeInsuranceCargo.getEffBeginDt(),dcLifeInsuranceCargo.getEffEndDt(),dcLifeInsuranceCargo.getReportDt(),user);
		dcLifeInsuranceColl.update(dcLifeInsuranceColl);
		if(dcLifeInsuranceCargo.getJointlyOwnedSw() == 'N')
		{
			DcJointOwnershipCargo[] joLoadCargos=null;
			joLoadCargos =(DcJointOwnershipCargo[]) ((HashMap)request.get("STORED_OBJECT")).get(DCRJG_LCARGO) ; 
			ArrayList joLoadArray = new ArrayList();
			if(joLoadCargos != null && joLoadCargos.length > 0){
				int joLoadLen = joLoadCargos.length;
				for(int i=0; i<joLoadLen;i++){    
					joLoadArray.add(joLoadCargos[i]);
				}
			}
			deleteJORecords(joLoadArray,userInfo);
		}
		if(dcLifeInsuranceCargo.getTransferredSw() == 'N')
		{
			DcTransferedResourcesCargo transferLoadCargo=null;
			transferLoadCargo = (DcTransferedResourcesCargo)((HashMap)request.get("STORED_OBJECT")).get("TRANSFER_CARGO") ;
			if(transferLoadCargo != null && transferLoadCargo.getIndvId() !=0){
				if(transferLoadCargo.getOrdTransferSw()!= '\u0000' && (transferLoadCargo.getOrdTransferSw())== 'Y'){
						DcOverrideResourcesCargo[] ovLoadCargos=null;
						ovLoadCargos =(DcOverrideResourcesCargo[]) ((HashMap)request.get("STORED_OBJECT")).get("DCRTV_LCARGO") ;
						ArrayList ovLoadArray = new ArrayList();
					if(ovLoadCargos != null && ovLoadCargos.length > 0){
						for(int i=0; i<ovLoadCargos.length;i++){
								ovLoadArray.add(ovLoadCargos[i]);
						}
					}
					 deleteOVRecords(ovLoadArray,userInfo);
				}
				deleteTransferRecords(transferLoadCargo,userInfo);
			}				
		}
		if(dcLifeInsuranceCargo.getResEarnIntSw() == 'N')
		{
			DcUnearnedIncomeCargo incomeLoadCargo=null;
			incomeLoadCargo = (DcUnearnedIncomeCargo)((HashMap)request.get("STORED_OBJECT")).get("INCOME_CARGO") ;
			if(incomeLoadCargo != null && incomeLoadCargo.getIndvId() != 0){
				deleteAllChildIncomeRecords(incomeLoadCargo,userInfo,caseIndvColl,caseNumber);
			}
		}
		}
		}
		else
		{
			
			if(fromDate == null && toDate== null && (voidSw == null || voidSw == false))
		{
			DcResourcesCollection dcResourcesColl = new DcResourcesCollection();
			resourcesCargo.setIndvId(dcLifeInsuranceCargo.getIndvId());
            resourcesCargo.setResourceTypeCd("LI");
            dcResourcesColl.setCargo(resourcesCargo);
            dcResourcesColl.insert(dcResourcesColl);
            dcLifeInsuranceCargo.setSequenceNum(resourcesCargo.getResourceSeqNum());
			DcLifeInsuranceCollection dcLifeInsuranceColl = new DcLifeInsuranceCollection();
            dcLifeInsuranceCargo.setUpdateDt(timeStamp);
            dcLifeInsuranceCargo.setUpdateUserId(user);
			dcLifeInsuranceCargo.setTimelySw(DcCommonBO.getTimelySwitch(dcLifeInsuranceCargo.getReportDt(),dcLifeInsuranceCargo.getDiscoveryDt()));
            dcLifeInsuranceColl.setCargo(dcLifeInsuranceCargo);
		    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",dcLifeInsuranceCargo);
            DcCommonBO.updateCaseDataChange(request,dcLifeInsuranceCargo.getEffBeginDt(),dcLifeInsuranceCargo.getEffEndDt(),dcLifeInsuranceCargo.getReportDt(),user);		
			dcLifeInsuranceColl.insert(dcLifeInsuranceColl);
		}
		}
		ArrayList dcJOcheckAraay = new ArrayList();
					//Collect the non-empty joint ownership collections for the mandatory check
				
				if(dcLifeInsuranceCargo.getJointlyOwnedSw() == 'Y')
				{
					if(joCollHash != null)
					{
						if(joCollHash.get("JOINSERTCOLL") != null)
						{
							if((((DcJointOwnershipCollection)joCollHash.get("JOINSERTCOLL")).size() )>0)
							{
								dcJOcheckAraay.add(joCollHash.get("JOINSERTCOLL"));
                        
							}
						}
						if(joCollHash.get("JOUPDATECOLL") != null)
						{
							if((((DcJointOwnershipCollection)joCollHash.get("JOUPDATECOLL")).size() )>0)
							{
								dcJOcheckAraay.add(joCollHash.get("JOUPDATECOLL"));
							}
						}
						if(joCollHash.get("JOLOADCOLL") != null)
						{
							if((((DcJointOwnershipCollection)joCollHash.get("JOLOADCOLL")).size() )>0)
							{
								dcJOcheckAraay.add(joCollHash.get("JOLOADCOLL"));
							}
                        
						}
            
					}	
					resBO.mandatoryJointRecords(dcJOcheckAraay);
				}
				if(dcLifeInsuranceCargo.getTransferredSw() == 'Y'){
					DcTransferedResourcesCargo transferLoadCargo=null;
					transferLoadCargo = (DcTransferedResourcesCargo)((HashMap)request.get("STORED_OBJECT")).get("TRANSFER_CARGO") ;
					resBO.mandatoryTransferRecords(transferLoadCargo);
				}
			if(dcLifeInsuranceCargo.getResEarnIntSw() == 'Y'){
				DcUnearnedIncomeCargo incomeLoadCargo=null;
					incomeLoadCargo = (DcUnearnedIncomeCargo)((HashMap)request.get("STORED_OBJECT")).get("INCOME_CARGO") ;
					resBO.mandatoryIncomeRecords(incomeLoadCargo);
				}

		if(joCollHash != null)
		{
		resCargo = dcLifeInsuranceCargo;
		resCargo.setResourceCatagoryCd("LI");
		resBO.insertJointOwnerShipAtEoLUW(request,resCargo,joCollHash,user);
		}
		}
        }
	
	catch(Exception e)
	{
if (getLogger().isLoggable(this, 7)) {
            log(7, "********* Exception occured in method addUpdateRecord() of in DCLifeInsuranceBO **********");
        }
		throw e;
	}
}

public DcLifeInsuranceCargo[] setJOIndvsOrgNames(DcLifeInsuranceCargo[] lifeInsuranceCargos)throws ApplicationException, FrameworkException
{

	DcJointOwnershipCargo joNamesCargo =new DcJointOwnershipCargo();
	DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
	if(lifeInsuranceCargos!=null)
	{
		
		for(int i=0;i<lifeInsuranceCargos.length;i++)
		{
			long seqNumForJo = lifeInsuranceCargos[i].getSequenceNum();
			long indvIdForJo = lifeInsuranceCargos[i].getIndvId();
			joNamesCargo.setSequenceNum(seqNumForJo);
			joNamesCargo.setIndvId(indvIdForJo);
			jointOwnerColl.setCargo(joNamesCargo);
			DcJointOwnershipCargo[] jointOwnerCargos;
			
			 try
			 {
			jointOwnerCargos = ((DcJointOwnershipCargo[])jointOwnerColl.select(FIND_BY_PARTIAL_KEY)); 
			 }	
			 catch(ApplicationException e)
		 {
			 log(8,"DcTrustBO - setJOIndvs: exception while finding JOIndvs" +e.getMessage());
			 throw e;
		 }	   
		 catch(FrameworkException e)
		 {
			 log(8,"DcTrustBO - setJOIndvs: exception while finding JOIndvs "+e.getMessage());
			 throw e;
		 } 
			ArrayList<Long> joIds = new ArrayList();
			ArrayList<String> orgNames = new ArrayList();
			if(jointOwnerCargos != null)
			{
				for(int j=0;j<jointOwnerCargos.length;j++)
				{
					String orgName = jointOwnerCargos[j].getOwnerNameOrganization();
					if(orgName != null){
					  orgNames.add(orgName);
					}
					Long joId = jointOwnerCargos[j].getOwnerIndvId();
					if(joId != null)
					  joIds.add(joId);
				}	
			}
			lifeInsuranceCargos[i].setOrgNames(orgNames);
			lifeInsuranceCargos[i].setJoIds(joIds);
		}	
	}
	return lifeInsuranceCargos;
}

public VDcCaseIndvDetailsCollection setSecondIndvList(VDcCaseIndvDetailsCollection caseIndvColl,long indvId) throws Exception{

	log(7, "beg of method in DCLifeInsuranceBOsetSecondIndvList ");
	VDcCaseIndvDetailsCargo caseIndvCargo = new VDcCaseIndvDetailsCargo();
	VDcCaseIndvDetailsCollection secondIndvList = new VDcCaseIndvDetailsCollection();
	int size =caseIndvColl.size();
	VDcCaseIndvDetailsCargo[] caseIndvCargos = new VDcCaseIndvDetailsCargo[size-1];
	VDcCaseIndvDetailsCargo tempCaseIndv = null;
	
if(size >1){ 
	int ct = 0; 
	for(int i=0; i<size; i++){
		tempCaseIndv = (VDcCaseIndvDetailsCargo) caseIndvColl.get(i);
		if(tempCaseIndv.getT1IndvId() == indvId){
			caseIndvCargo = caseIndvColl.getResults(i);
			}
		else
		{
			caseIndvCargos[ct++] = caseIndvColl.getResults(i);		
			}
	}
	}
	secondIndvList.setResults(caseIndvCargos);	

	return secondIndvList;
}
public void processSummary(Long indvId, Long vehSeqNum, Long caseNum, Map request,	User userInfo)throws Exception {
	log(7, "beginning of method in DcLifeInsuranceBO  processSummary");
	DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
	DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
	DcUnearnedIncomeCargo dcUnearnedIncomeCargoResults[] = null;
	DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;
	VDcCaseIndvDetailsCollection caseIndvColl =(VDcCaseIndvDetailsCollection)request.get("Individual_List");
    long caseNumber = Long.parseLong(String.valueOf(caseNum));
	DcTransferedResourcesCargo[] dcTransferedResourcesCargoResults =null;
	try{
		
		dcUnearnedIncomeCargo.setIndvId(indvId);
		dcUnearnedIncomeCargo.setResourceTypeCd("LI");
		dcUnearnedIncomeCargo.setResourceSeqNum(vehSeqNum.longValue());
		incomeColl.setCargo(dcUnearnedIncomeCargo);
		dcUnearnedIncomeCargoResults =  (DcUnearnedIncomeCargo[])incomeColl.select(FIND_BY_RESOURCE_INDVID);
		if(dcUnearnedIncomeCargoResults.length > 0){
			dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
		}

		deleteAllChildIncomeRecords(dcUnearnedIncomeResultCargo,userInfo,caseIndvColl,caseNumber);

	}
	 catch (Exception e)
		{ 
			if (getLogger().isLoggable(this, 7)) {
                log(7, "Exception in method in DcLifeInsuranceBO  processSummary () " +e);
		}
			throw e;
		}
}

public DcAddressBookCargo findProviderInfo(DcLifeInsuranceCargo dcLifeInsuranceCargo) throws Exception {
	
	DcAddressBookCargo retDcAddressBookCargo = null;
	
	if (dcLifeInsuranceCargo != null)
	{
		DcAddressBookCollection dcAddressColl = new DcAddressBookCollection();
		DcAddressBookCargo dcAddressBookCargo = new DcAddressBookCargo();
		dcAddressColl.setCargo(dcAddressBookCargo);
		DcAddressBookCargo[] retDcAddressBookCargoArray  = (DcAddressBookCargo[])dcAddressColl.select(FIND_BY_COMPANYID);
		if (retDcAddressBookCargoArray != null && retDcAddressBookCargoArray.length > 0) {
			retDcAddressBookCargo =  retDcAddressBookCargoArray[0];
		}
	} else {
		retDcAddressBookCargo = null;
	}
		
	return retDcAddressBookCargo;
}

public DcLifeInsuranceCargo getLifeInsuranceCargo()throws Exception {
	return lifeInsuranceCargo;
}

public Boolean getEdit()throws Exception{
	return edit;
}

public Boolean getDelete() throws Exception{
	return delete;
}

public void cleanUp()
{
user = null;
lifeInsuranceCargo = null;
lifeInsuranceCollection = null;
caseIndvCollection = null;
edit = null;
delete = null;
}

public void initialize(Boolean edit, Boolean delete,VDcCaseIndvDetailsCollection individualList) throws Exception{
			this.edit = edit;
			this.delete = delete;
			this.caseIndvCollection =   individualList;
}

public Map preProcessDetails(DcLifeInsuranceCargo lifeInsuranceCargo)throws Exception {
	log(7, "beginning of method in DcLifeInsuranceBO  preProcessDetails overloaded");
	
	DcResourcesBO resBO = new DcResourcesBO();
	DcTransferedResourcesCargo dcTransferedResourcesCargo = new DcTransferedResourcesCargo();
	DcTransferedResourcesCollection transferColl = new DcTransferedResourcesCollection();
	DcTransferedResourcesCargo dcTransferedResourcesCargoResults[] = null;
	DcTransferedResourcesCargo dcTransferedResourcesResultCargo = null;


	try{
		DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
		DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();
		DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
		DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
		DcUnearnedIncomeCargo dcUnearnedIncomeCargoResults[] = null;
		DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;
	
	   jointOwnerCargo.setIndvId(lifeInsuranceCargo.getIndvId());
	   jointOwnerCargo.setSequenceNum(lifeInsuranceCargo.getSequenceNum());
	   jointOwnerColl.setCargo(jointOwnerCargo);

	   DcJointOwnershipCargo jointOwnerCargos[] =  (DcJointOwnershipCargo[])jointOwnerColl.select(FIND_BY_PARTIAL_KEY);

	   jointOwnerArray = new ArrayList();

   	   int cargoLen = jointOwnerCargos.length;

 	   for(int i =0; i<cargoLen; i++)
 	   {
		   jointOwnerArray.add(jointOwnerCargos[i]);
	   }

	  DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();
	  jodynaColl.setResults(jointOwnerCargos);
	  List joArray = new ArrayList();
	  joArray =  resBO.setDynaformatData(lifeInsuranceCargo,jodynaColl);
///// same as above for the override collection ///////////////////////////////
	 DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection(); 
	 DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();
	 overrideResCargo.setIndvId(lifeInsuranceCargo.getIndvId());
	 overrideResCargo.setSequenceNum(lifeInsuranceCargo.getSequenceNum());
	 overrideResColl.setCargo(overrideResCargo);
	 

	  DcOverrideResourcesCargo overrideResourcesCargos[] = (DcOverrideResourcesCargo[])overrideResColl.select(FIND_BY_PARTIAL_KEY);
	 ArrayList overrideResArray = new ArrayList();
	 for(int i = 0; i<overrideResourcesCargos.length;i++){
			overrideResArray.add(overrideResourcesCargos[i]);	
		}		

	  DcOverrideResourcesCollection ovdynaColl = new DcOverrideResourcesCollection();
	  ovdynaColl.setResults(overrideResourcesCargos);
	  List ovArray = new ArrayList();
          ovArray =  resBO.setOverrideDynaformatData(lifeInsuranceCargo,ovdynaColl);

///////////////////////Transfer records/////////////////////////////////////

		String resourceTypeCd = "LI";
		dcTransferedResourcesCargo.setIndvId(lifeInsuranceCargo.getIndvId());
		dcTransferedResourcesCargo.setResourceCatagoryCd(resourceTypeCd);
		dcTransferedResourcesCargo.setResourceSeqNum(lifeInsuranceCargo.getSequenceNum());
		transferColl.setCargo(dcTransferedResourcesCargo);
		dcTransferedResourcesCargoResults =  (DcTransferedResourcesCargo[])transferColl.select(FIND_BY_RESOURCE_INDVID);
	if(dcTransferedResourcesCargoResults.length > 0){
		dcTransferedResourcesResultCargo = dcTransferedResourcesCargoResults[0];
	}
	   if(lifeInsuranceCargo.getIndvId() != 0){
		
		dcUnearnedIncomeCargo.setIndvId(lifeInsuranceCargo.getIndvId());
		dcUnearnedIncomeCargo.setResourceTypeCd("LI");
		dcUnearnedIncomeCargo.setResourceSeqNum(lifeInsuranceCargo.getSequenceNum());
		incomeColl.setCargo(dcUnearnedIncomeCargo);
		dcUnearnedIncomeCargoResults =  (DcUnearnedIncomeCargo[])incomeColl.select(FIND_BY_RESOURCE_INDVID);

	if(dcUnearnedIncomeCargoResults.length > 0){
		 dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
		}
	}

	   DcUnearnedPayExpensesCollection payExpColl = null;
	   DcUnearnedPayExpensesCargo payExpCargo = null;
	   DcUnearnedPayExpensesCargo payExpCargos[] = null;
	   List paymentArray = new ArrayList();
	   DcUnearnedPayExpensesCollection expColl = null;
	   DcUnearnedPayExpensesCargo expCargo = null;
	   DcUnearnedPayExpensesCargo expCargos[] = null;
	   List expArray = new ArrayList();
	   DcAddressBookCargo dcAddressBookCargoResults[] = null;
	   DcAddressBookCargo dcAddressBookResultCargo = null;

	   if (dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0)
	   {
		   payExpColl = new DcUnearnedPayExpensesCollection();
		   payExpCargo = new DcUnearnedPayExpensesCargo();
		   payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
		
		   payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
		   payExpCargo.setTypeCd("P");
		   payExpColl.setCargo(payExpCargo);
		   //Payments are also filtered by the worksheet dates
		   Object params[] = {dcUnearnedIncomeCargoResults[0].getWrksheetStartDt(),dcUnearnedIncomeCargoResults[0].getWrksheetEndDt(),dcUnearnedIncomeCargoResults[0].getIndvId(),dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum()};
		   payExpCargos = (DcUnearnedPayExpensesCargo[])payExpColl.select(FIND_BY_INDVID_SEQNUM,params);

		   expColl = new DcUnearnedPayExpensesCollection();
		   expCargo = new DcUnearnedPayExpensesCargo();
		   expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
		   expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
		   expCargo.setTypeCd("E");
		   expColl.setCargo(expCargo);
		   expCargos = (DcUnearnedPayExpensesCargo[])expColl.select(FIND_BY_INDVID_SEQNUM);
			
	   }

	   if(payExpCargos != null && payExpCargos.length >0){
		   DcUnearnedPayExpensesCollection paydynaColl = new DcUnearnedPayExpensesCollection();
		   paydynaColl.setResults(payExpCargos);
		   paymentArray =  resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo,paydynaColl);
	   }

	   if(expCargos != null && expCargos.length >0){
		   DcUnearnedPayExpensesCollection expdynaColl = new DcUnearnedPayExpensesCollection();
		   expdynaColl.setResults(expCargos);
		   expArray =  resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo,expdynaColl);
	   }

       HashMap returnObject = new HashMap();
	    returnObject.put(DCRIT_CARGO,lifeInsuranceCargo);
		
 		log(7, "THE PREV CARGO 1"+lifeInsuranceCargo);
		
	 	returnObject.put(DCRJJ_CARGO,jointOwnerArray);
	 	returnObject.put("DYNATABLE_OBJECT",joArray);
	        returnObject.put("OVERRIDE_DYNATABLE_OBJECT",ovArray);
	   returnObject.put("INCOME_CARGO",dcUnearnedIncomeResultCargo);
	   returnObject.put("PAY_CARGOS", payExpCargos);
	   returnObject.put("PAYMENT_DYNATABLE_OBJECT",paymentArray);
	   returnObject.put("EXPENSES_DYNATABLE_OBJECT",expArray);
	   returnObject.put("ADDRESS_CARGO",dcAddressBookResultCargo);
	   returnObject.put("TRANSFER_CARGO",dcTransferedResourcesResultCargo);
	   return returnObject;
	}
	catch(Exception e)
	{

        if (getLogger().isLoggable(this, 7)) {
            log(7, "Exception in method in DcLifeInsuranceBO preProcessDetails overloaded" +e);
		}
		throw  e;
	}
	
}


public DcLifeInsuranceCargo[] getPreviousRecord(Long indivID, Long seqNum, String effBegDt, Timestamp fromDate, Boolean voidSw) throws Exception
{
    log(7, "beginning of method in DcLifeInsuranceBO getPreviousRecord");
	java.sql.Timestamp effBeg = java.sql.Timestamp.valueOf(effBegDt);
	lifeInsuranceCollection.clear();		      
	DcLifeInsuranceCargo lifeInsuranceArray[] = null;   
	try{
	   java.util.ArrayList effDates = new java.util.ArrayList();
	   effDates.add(indivID);
	   effDates.add(seqNum);
	   effDates.add(effBeg);
	   effDates.add (voidSw); 
	   Object methodArgs[] = {effDates};
	   if (fromDate == null){
		   lifeInsuranceArray = (DcLifeInsuranceCargo[])lifeInsuranceCollection.select(FIND_BY_PREVIOUSRECORD,methodArgs);
	   }else{
		   effDates.add(fromDate);
		   lifeInsuranceArray = (DcLifeInsuranceCargo[])lifeInsuranceCollection.select(FIND_BY_PREVIOUSDATE,methodArgs);
	   }
	   
	   if(lifeInsuranceArray == null || lifeInsuranceArray.length < 1 )
	    {
			ArrayList errorList = new ArrayList();
			ArrayList tempPlaces = new ArrayList();
			errorList.add("20503");
			throw new GenericValidationException(errorList, tempPlaces);    
	    }
	   return lifeInsuranceArray;
	}catch(Exception e)
	{
		
        if (getLogger().isLoggable(this, 7)) {
            log(7, "Exception in method in DcLifeInsuranceBO method of getPreviousRecord ()" +e);
        }
		throw  e;
		
	}

}

public DcLifeInsuranceCargo[] getNextRecord(Long indivID, Long seqNum, String effBegDt, Timestamp toDate, Timestamp fromDate, Boolean voidSw) throws Exception
{
    log(7, "beginning of method in DcLifeInsuranceBO getNextRecord(");
	java.sql.Timestamp effBeg = java.sql.Timestamp.valueOf(effBegDt);
	lifeInsuranceCollection.clear();
	DcLifeInsuranceCargo lifeInsuranceArray[] = null;
	try{
	  java.util.ArrayList effDates = new java.util.ArrayList();
	  Object methodArgs[] = new Object[]{null};   
	  effDates.add(indivID);
	  effDates.add(seqNum);
	  effDates.add(effBeg);
	  effDates.add(voidSw);
	  methodArgs[0] = effDates;
	  if ((toDate == null) && (fromDate == null) && ((voidSw == null) || (voidSw == false)))
	  {
		  lifeInsuranceArray = (DcLifeInsuranceCargo[])lifeInsuranceCollection.select(FIND_BY_NEXTRECORD ,methodArgs);
	  }else{
		  effDates.add(fromDate);
		  effDates.add(toDate);
		 lifeInsuranceArray =(DcLifeInsuranceCargo[]) lifeInsuranceCollection.select(FIND_BY_NEXTDATE ,methodArgs);
	  }
	   
	   if(lifeInsuranceArray == null || lifeInsuranceArray.length < 1 )
	    {
			ArrayList errorList = new ArrayList();
			ArrayList tempPlaces = new ArrayList();
			errorList.add("20504");
			throw new GenericValidationException(errorList, tempPlaces);    
	    }
	   return lifeInsuranceArray;
	}catch(Exception e)
	{
		
        if (getLogger().isLoggable(this, 7)) {
            log(7, "Exception in method in DcLifeInsuranceBO getNextRecord(" +e);
        }
		throw  e;
	}

}

public Map preProcessDetails(DcLifeInsuranceCargo lifeInsuranceCargo, Timestamp hjoBegDt, Timestamp lmBegDt)throws Exception {
	log(7, "beginning of method in DcLifeInsuranceBO  preProcessDetails overloaded");
	
	DcResourcesBO resBO = new DcResourcesBO();
	try{
		DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
		DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();
		DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
		DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
		DcUnearnedIncomeCargo dcUnearnedIncomeCargoResults[] = null;
		DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;
		if (hjoBegDt != null)
		{
		   jointOwnerCargo.setEffBeginDt(hjoBegDt);
		}
	   jointOwnerCargo.setEffEndDt(lmBegDt);
	   jointOwnerCargo.setIndvId(lifeInsuranceCargo.getIndvId());
	   jointOwnerCargo.setSequenceNum(lifeInsuranceCargo.getSequenceNum());
	   jointOwnerColl.setCargo(jointOwnerCargo);

	   DcJointOwnershipCargo jointOwnerCargos[] =  (DcJointOwnershipCargo[])jointOwnerColl.select(FIND_BY_PARTIAL_KEY);

	   jointOwnerArray = new ArrayList();
   	   int cargoLen = jointOwnerCargos.length;
		
 	   for(int i =0; i<cargoLen; i++)
 	   {
		   jointOwnerArray.add(jointOwnerCargos[i]);
	   }

		List joArray = new ArrayList();
		if(jointOwnerCargos.length > 0)
		{
	  DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();
	  jodynaColl.setResults(jointOwnerCargos);
	  joArray =  resBO.setDynaformatData(lifeInsuranceCargo,jodynaColl);
		}
		else
		{
			joArray = null;
		}
	///// same as above for the override collection ///////////////////////////////
	 DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection(); 
	 DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();
	 overrideResCargo.setIndvId(lifeInsuranceCargo.getIndvId());
	 overrideResCargo.setSequenceNum(lifeInsuranceCargo.getSequenceNum());
	 overrideResColl.setCargo(overrideResCargo);
	 

	  DcOverrideResourcesCargo overrideResourcesCargos[] = (DcOverrideResourcesCargo[])overrideResColl.select("findByPreviousPartialPrimaryKey");
	 ArrayList overrideResArray = new ArrayList();
	 for(int i = 0; i<overrideResourcesCargos.length;i++){
			overrideResArray.add(overrideResourcesCargos[i]);	
		}		
          List ovArray = new ArrayList();
		  if(overrideResourcesCargos.length > 0)
		  {
	  DcOverrideResourcesCollection ovdynaColl = new DcOverrideResourcesCollection();
	  ovdynaColl.setResults(overrideResourcesCargos);
	  ovArray =  resBO.setOverrideDynaformatData(lifeInsuranceCargo,ovdynaColl);
		  }
		  else
		  {
			  ovArray = null;
		  }
	   if(lifeInsuranceCargo.getIndvId() != 0)
	   {
		dcUnearnedIncomeCargo.setIndvId(lifeInsuranceCargo.getIndvId());
		dcUnearnedIncomeCargo.setResourceTypeCd("LI");
		dcUnearnedIncomeCargo.setResourceSeqNum(lifeInsuranceCargo.getSequenceNum());
		incomeColl.setCargo(dcUnearnedIncomeCargo);
		dcUnearnedIncomeCargoResults =  (DcUnearnedIncomeCargo[])incomeColl.select(FIND_BY_RESOURCE_INDVID);

		if(dcUnearnedIncomeCargoResults.length > 0){
			 dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
			}
		}

	   DcUnearnedPayExpensesCollection payExpColl = null;
	   DcUnearnedPayExpensesCargo payExpCargo = null;
	   DcUnearnedPayExpensesCargo payExpCargos[] = null;
	   List paymentArray = new ArrayList();
	   DcUnearnedPayExpensesCollection expColl = null;
	   DcUnearnedPayExpensesCargo expCargo = null;
	   DcUnearnedPayExpensesCargo expCargos[] = null;
	   List expArray = new ArrayList();
	   DcAddressBookCargo dcAddressBookCargoResults[] = null;
	   DcAddressBookCargo dcAddressBookResultCargo = null;

	   if (dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0)
	   {
		   payExpColl = new DcUnearnedPayExpensesCollection();
		   payExpCargo = new DcUnearnedPayExpensesCargo();
		   payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
		
		   payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
		   payExpCargo.setTypeCd("P");
		   payExpColl.setCargo(payExpCargo);
		   payExpCargos = (DcUnearnedPayExpensesCargo[])payExpColl.select(FIND_BY_INDVID_SEQNUM);
		   expColl = new DcUnearnedPayExpensesCollection();
		   expCargo = new DcUnearnedPayExpensesCargo();
		   expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
		   expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
		   expCargo.setTypeCd("E");
		   expColl.setCargo(expCargo);
		   expCargos = (DcUnearnedPayExpensesCargo[])expColl.select(FIND_BY_INDVID_SEQNUM);
	   }

	   if(payExpCargos != null && payExpCargos.length >0){
		   DcUnearnedPayExpensesCollection paydynaColl = new DcUnearnedPayExpensesCollection();
		   paydynaColl.setResults(payExpCargos);
		   paymentArray =  resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo,paydynaColl);
	   }

	   if(expCargos != null && expCargos.length >0){
		   DcUnearnedPayExpensesCollection expdynaColl = new DcUnearnedPayExpensesCollection();
		   expdynaColl.setResults(expCargos);
		   expArray =  resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo,expdynaColl);
	   }

       HashMap returnObject = new HashMap();
	   returnObject.put(DCRIT_CARGO,lifeInsuranceCargo);
	 	returnObject.put(DCRJJ_CARGO,jointOwnerArray);
	 	returnObject.put("DYNATABLE_OBJECT",joArray);
	        returnObject.put("OVERRIDE_DYNATABLE_OBJECT",ovArray);
	   returnObject.put("INCOME_CARGO",dcUnearnedIncomeResultCargo);
	   returnObject.put("PAYMENT_DYNATABLE_OBJECT",paymentArray);
	   returnObject.put("EXPENSES_DYNATABLE_OBJECT",expArray);
	   returnObject.put("ADDRESS_CARGO",dcAddressBookResultCargo);
	   return returnObject;
	}
	catch(Exception e)
	{

        if (getLogger().isLoggable(this, 7)) {
            log(7, "Exception in method in DcLifeInsuranceBO preProcessDetails overloaded" +e);
		}
		throw  e;
	}
	
}

public Map preProcessHistoryDetails(DcLifeInsuranceCargo lifeInsuranceCargo, Timestamp hjoBegDt, Timestamp lmBegDt)throws Exception {
	log(7, "beginning of method in DcLifeInsuranceBO  preProcessDetails overloaded");
	
	DcResourcesBO resBO = new DcResourcesBO();
	log(7,"the check timestamp is " +lmBegDt);
	try{
		DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
		DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();
		DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
		DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
		DcUnearnedIncomeCargo dcUnearnedIncomeCargoResults[] = null;
		DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;


		if (hjoBegDt != null)
		{
		   jointOwnerCargo.setEffBeginDt(hjoBegDt);
		}
		//Only set the end date when one is given
	   if(lmBegDt != null)
		jointOwnerCargo.setEffEndDt(lmBegDt);
	   jointOwnerCargo.setIndvId(lifeInsuranceCargo.getIndvId());
	   jointOwnerCargo.setSequenceNum(lifeInsuranceCargo.getSequenceNum());
	   jointOwnerColl.setCargo(jointOwnerCargo);

	   DcJointOwnershipCargo jointOwnerCargos[] =  (DcJointOwnershipCargo[])jointOwnerColl.select(FIND_BY_PARTIAL_KEY);

	   jointOwnerArray = new ArrayList();
   	   int cargoLen = jointOwnerCargos.length;
		
 	   for(int i =0; i<cargoLen; i++)
 	   {
		   jointOwnerArray.add(jointOwnerCargos[i]);
	   }

		List joArray = new ArrayList();
		if(jointOwnerCargos.length > 0)
		{
	  DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();
	  jodynaColl.setResults(jointOwnerCargos);
	  joArray =  resBO.setDynaformatData(lifeInsuranceCargo,jodynaColl);
		}
		else
		{
			joArray = null;
		}
	///// same as above for the override collection ///////////////////////////////
	 DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection(); 
	 DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();
	 overrideResCargo.setIndvId(lifeInsuranceCargo.getIndvId());
	 overrideResCargo.setSequenceNum(lifeInsuranceCargo.getSequenceNum());
	 overrideResColl.setCargo(overrideResCargo);
	 

	  DcOverrideResourcesCargo overrideResourcesCargos[] = (DcOverrideResourcesCargo[])overrideResColl.select("findByNextPartialPrimaryKey");
	 ArrayList overrideResArray = new ArrayList();
	 for(int i = 0; i<overrideResourcesCargos.length;i++){
			overrideResArray.add(overrideResourcesCargos[i]);	
		}		
          List ovArray = new ArrayList();
		  if(overrideResourcesCargos.length > 0)
		  {
	  DcOverrideResourcesCollection ovdynaColl = new DcOverrideResourcesCollection();
	  ovdynaColl.setResults(overrideResourcesCargos);
	  ovArray =  resBO.setOverrideDynaformatData(lifeInsuranceCargo,ovdynaColl);
		  }
		  else
		  {
			  ovArray = null;
		  }
	   if(lifeInsuranceCargo.getIndvId() != 0)
	   {
		dcUnearnedIncomeCargo.setIndvId(lifeInsuranceCargo.getIndvId());
		dcUnearnedIncomeCargo.setResourceTypeCd("LI");
		dcUnearnedIncomeCargo.setResourceSeqNum(lifeInsuranceCargo.getSequenceNum());
		incomeColl.setCargo(dcUnearnedIncomeCargo);
		dcUnearnedIncomeCargoResults =  (DcUnearnedIncomeCargo[])incomeColl.select(FIND_BY_RESOURCE_INDVID);

		if(dcUnearnedIncomeCargoResults.length > 0){
			 dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
			}
		}

	   DcUnearnedPayExpensesCollection payExpColl = null;
	   DcUnearnedPayExpensesCargo payExpCargo = null;
	   DcUnearnedPayExpensesCargo payExpCargos[] = null;
	   List paymentArray = new ArrayList();
	   DcUnearnedPayExpensesCollection expColl = null;
	   DcUnearnedPayExpensesCargo expCargo = null;
	   DcUnearnedPayExpensesCargo expCargos[] = null;
	   List expArray = new ArrayList();
	   DcAddressBookCargo dcAddressBookCargoResults[] = null;
	   DcAddressBookCargo dcAddressBookResultCargo = null;

	   if (dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0)
	   {
		   payExpColl = new DcUnearnedPayExpensesCollection();
		   payExpCargo = new DcUnearnedPayExpensesCargo();
		   payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
		
		   payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
		   payExpCargo.setTypeCd("P");
		   payExpColl.setCargo(payExpCargo);
		   payExpCargos = (DcUnearnedPayExpensesCargo[])payExpColl.select(FIND_BY_INDVID_SEQNUM);
		   expColl = new DcUnearnedPayExpensesCollection();
		   expCargo = new DcUnearnedPayExpensesCargo();
		   expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
		   expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
		   expCargo.setTypeCd("E");
		   expColl.setCargo(expCargo);
		   expCargos = (DcUnearnedPayExpensesCargo[])expColl.select(FIND_BY_INDVID_SEQNUM);
	   }

	   if(payExpCargos != null && payExpCargos.length >0){
		   DcUnearnedPayExpensesCollection paydynaColl = new DcUnearnedPayExpensesCollection();
		   paydynaColl.setResults(payExpCargos);
		   paymentArray =  resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo,paydynaColl);
	   }

	   if(expCargos != null && expCargos.length >0){
		   DcUnearnedPayExpensesCollection expdynaColl = new DcUnearnedPayExpensesCollection();
		   expdynaColl.setResults(expCargos);
		   expArray =  resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo,expdynaColl);
	   }

       HashMap returnObject = new HashMap();
	   returnObject.put(DCRIT_CARGO,lifeInsuranceCargo);
	 	returnObject.put(DCRJJ_CARGO,jointOwnerArray);
	 	returnObject.put("DYNATABLE_OBJECT",joArray);
	        returnObject.put("OVERRIDE_DYNATABLE_OBJECT",ovArray);
	   returnObject.put("INCOME_CARGO",dcUnearnedIncomeResultCargo);
	   returnObject.put("PAYMENT_DYNATABLE_OBJECT",paymentArray);
	   returnObject.put("EXPENSES_DYNATABLE_OBJECT",expArray);
	   returnObject.put("ADDRESS_CARGO",dcAddressBookResultCargo);
	   return returnObject;
	}
	catch(Exception e)
	{

        if (getLogger().isLoggable(this, 7)) {
            log(7, "Exception in method in DcLifeInsuranceBO preProcessDetails () of overloaded" +e);
		}
		throw  e;
	}
	
}

public void addUpdateRecord(Map request, User userInfo, Map JOCollHash, Map OVCollHash)throws Exception {
    	
    	Debug.println("beginning of method in DcLiveStockBO addUpdateRecord");
    	String comments = (String)request.get("comments");
    	if(comments == null)
    	comments = "";
 		String user = userInfo.getUserId();
    	DcResourcesBO resBO = new DcResourcesBO();
    	DcResourceCargo resCargo=null; 
    	DcLifeInsuranceCargo lifeInsuranceCargo = new DcLifeInsuranceCargo();
    	HashMap storedObject = (HashMap)request.get("STORED_OBJECT");
    	try{
    		    		
    	boolean ovExist = false;
    	ovExist = resBO.checkOVSwitch(OVCollHash);

    	 if (storedObject!=null)  {
    	 lifeInsuranceCargo  =  (DcLifeInsuranceCargo) storedObject.get(DcLifeInsuranceBO.DCRIT_CARGO);
         }
    	 
 		// Set the transferred switch when override records exist
 		if(ovExist){
 		 lifeInsuranceCargo.setTransferredSw('Y');
 	 	}
    	 	 	
		 	if(OVCollHash != null)
    	 	{
    	 		Debug.println("REACHED INSIDE INSERT OF OVERRIDE DETAILS");
				resCargo = lifeInsuranceCargo;
				resBO.insertOverrideDetailsAtEoLUW(request,resCargo,OVCollHash,user);
    	 	}
    	}
    	catch(Exception e)
    	{
    		
    		Debug.println("Exception in method in DcLiveStockBOaddUpdateRecord" +e);
    		throw  e;
    	}   
    	finally{
    		Debug.println("end of method in DcLiveStockBO addUpdateRecord");
    		}
    }
}
