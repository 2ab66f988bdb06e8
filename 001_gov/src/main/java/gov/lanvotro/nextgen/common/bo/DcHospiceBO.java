package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArDcAppCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHospiceDschrgNoticeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArApplicationIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHospiceDschrgNoticeCollection;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description
 * This Class is used as BDM(business delegate) Object in Hospice pages
 */
public class DcHospiceBO implements Serializable
{
	
	private StringBuffer places = new StringBuffer();
	
    public DcHospiceBO() throws Exception
    {
    }
    
  //This method is used to check if there is any change in any of the fields  
    public boolean dataUpdated(DcHospiceDschrgNoticeCargo newCargo)
    {
    	DcHospiceDschrgNoticeCollection collection = new DcHospiceDschrgNoticeCollection();
    	try
        {
    		DcHospiceDschrgNoticeCargo  cargo = (DcHospiceDschrgNoticeCargo)newCargo.clone();
    		collection.setCargo(cargo);
        	DcHospiceDschrgNoticeCargo[] cargoArray =(DcHospiceDschrgNoticeCargo[]) collection.select("findByPrimaryKey");
        	boolean updated = cargo.dataChanged(cargoArray[0]);
        	DcCommonBO commonBO = new DcCommonBO();
        	boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
        	boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
        	return (updated || beginDateChanged || endDateChanged);
        	
        }
         catch (Exception e)
        {
            return true;
        }

        
    }
    
    
    public void processEndLUW(Map request, User userInfo, DcHospiceDschrgNoticeCargo hospiceCargo, boolean editSwitch,Map session) throws Exception {
        Debug.println("Beginning of the method DcServiceLevel-processEndLUW");
        try {
            String comments = (String)request.get("comments");
            String parentPageId = (String)request.get("PARENT_PAGE_ID");
            Long caseNum = (Long)request.get("CASE_NUMBER");
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp updateDate = date.getTimestamp();
            String user = userInfo.getUserId();
            DcHospiceDschrgNoticeCollection serviceLevelCollection = new DcHospiceDschrgNoticeCollection();
            hospiceCargo.setUpdateDt(updateDate);
            hospiceCargo.setUpdateUserId(user);
            if ((hospiceCargo.getVoidSw()=='\u0000'||hospiceCargo.getVoidSw()=='N') && (hospiceCargo.getHistNavInd()=='\u0000'||hospiceCargo.getHistNavInd()=='S'||hospiceCargo.getHistNavInd()=='P')) {
                Debug.println("Inside IF Condition " + hospiceCargo);
                serviceLevelCollection.setCargo(hospiceCargo);
                serviceLevelCollection.update(serviceLevelCollection);
                hospiceCargo = serviceLevelCollection.getCargo();
                }
            if (caseNum == null && session.get("CASE_NUMBER") != null) {
                caseNum = (Long)session.get("CASE_NUMBER");
                request.put("CASE_NUMBER",session.get("CASE_NUMBER"));
            }
            if (!comments.equals("")) {
                DcIndvCommentsBO.insertComments(comments, user, parentPageId, hospiceCargo.getIndvId(), hospiceCargo.getSequenceNum());
            }
        } catch (Exception e) {
            Debug.println("Exception thrown in method DcServiceLevel -processEndLUW " +  e);
            throw e;
        } finally {
            Debug.println("End of the method DcServiceLevel -processEndLUW");
        }
    }

    public void deleteRecords(Map request, User userInfo) throws Exception {
        Debug.println("Beginning of the method DcServiceLevel-deleteRecord");
        DcHospiceDschrgNoticeCargo[] serviceLevelResults = null;
        String indvId = ((String)request.get("cin")).trim();
        String historySeq = ((String)request.get("historySeq")).trim();
        String seqNum = ((String)request.get("seqNum")).trim();
        DcHospiceDschrgNoticeCollection serviceLevelCollection = new DcHospiceDschrgNoticeCollection();
        try {
            serviceLevelResults = findRecord(indvId, historySeq, seqNum);
            serviceLevelCollection.setCargo(serviceLevelResults[0]);
            serviceLevelCollection.delete(serviceLevelCollection);
            request.put("INDV_ID", indvId);
        } catch (Exception e) {
            Debug.println("Exception in the method DcServiceLevel-deleteRecord" +  e);
            throw e;
        } finally {
            serviceLevelResults = null;
            Debug.println("End of the method DcServiceLevel-deleteRecordd");
        }
    }

    public DcHospiceDschrgNoticeCargo[] retrieveRecordToEdit(Map request) throws Exception {
        Debug.println("Beginning of the method DcServiceLevel-preProcessDetails");
        DcHospiceDschrgNoticeCargo[] serviceLevelResults = null;
        String indvId = ((String)request.get("cin")).trim();
        String historySeq = ((String)request.get("historySeq")).trim();
        String seqNum = ((String)request.get("seqNum")).trim();
        try {
            DcHospiceDschrgNoticeCargo[] serviceLevelResults1 = findRecord(indvId, historySeq, seqNum);
            return serviceLevelResults1;
        } catch (Exception e) {
            Debug.println("Exception of the method DcServiceLevel-preProcessDetails" +  e);
            throw e;
        } finally {
            DcHospiceDschrgNoticeCargo[] serviceLevelResults1 = null;
            Debug.println("End of the method DcServiceLevel-preProcessDetails");
        }
    }

    private DcHospiceDschrgNoticeCargo[] findRecord(String indvId, String historySeq, String seqNum) throws Exception {
        Debug.println("Beginning of the method DcServiceLevel-findRecord");
        DcHospiceDschrgNoticeCargo[] serviceLevelResults = null;
        DcHospiceDschrgNoticeCargo hospiceCargo = new DcHospiceDschrgNoticeCargo();
        DcHospiceDschrgNoticeCollection serviceLevelCollection = new DcHospiceDschrgNoticeCollection();
        try {
            if (historySeq != null && !historySeq.equals("")) {
                hospiceCargo.setHistorySeq(Long.parseLong(historySeq));
                hospiceCargo.setIndvId(Long.parseLong(indvId));
                hospiceCargo.setSequenceNum(Long.parseLong(seqNum));
                serviceLevelCollection.setCargo(hospiceCargo);
                serviceLevelResults = (DcHospiceDschrgNoticeCargo[])serviceLevelCollection.select("findByPrimaryKey");
            }
            return serviceLevelResults;
        } catch (Exception e) {
            Debug.println("Exception in the method DcServiceLevel-findRecord" +  e);
            throw e;
        } finally {
            serviceLevelResults = null;
            Debug.println("End of the method DcServiceLevel-findRecord");
        }
    }

    public DcHospiceDschrgNoticeCollection getSummaryData(Map request) throws Exception {
        Debug.println("Beginning of the method DcServiceLevel-getSummaryData");
        DcHospiceDschrgNoticeCargo[] serviceLevelResults = null;
        VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
        long[] individualsInCase = null;
        DcHospiceDschrgNoticeCollection serviceLevelCollection = new DcHospiceDschrgNoticeCollection();
        DcHospiceDschrgNoticeCollection serviceLevelResultsColl = new DcHospiceDschrgNoticeCollection();
        Object[] methodArgs = null;
        VDcCaseIndvDetailsCollection caseIndvCollection = null;
        long individualId = 0L;
        int size = 0;
        try {
            if (request.get("INDV_ID") != null) {
                individualId = Long.parseLong(request.get("INDV_ID").toString());
                individualsInCase = new long[1];
                individualsInCase[0] = individualId;
            } else if (request.get("Individual_List") != null) {
                caseIndvCollection = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
                size = caseIndvCollection.size();
                individualsInCase = new long[size];
                for (int i = 0; i < size; ++i) {
                    individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();
                }
            }
            methodArgs = new Object[1];
            methodArgs[0] = individualsInCase;
            serviceLevelResults = (DcHospiceDschrgNoticeCargo[])serviceLevelCollection.select("findIndividualsInCase", methodArgs);
            if (serviceLevelResults == null || serviceLevelResults.length == 0) {
                return null;
            }
            serviceLevelResultsColl.setResults(serviceLevelResults);
            return serviceLevelResultsColl;
        } catch (Exception e) {
            Debug.println("Beginning of the method DcServiceLevel-getSummaryData" +  e);
            throw e;
        } finally {
            caseIndvCargoArray = null;
            individualsInCase = null;
            methodArgs = null;
            Debug.println("End of the method DcServiceLevel-getSummaryData");
        }
    }

    public void checkForNulls(DcHospiceDschrgNoticeCargo hospiceCargo) throws Exception {
        Debug.println("Beginning of the method DcServiceLevel-processDetails");
        long[] longFields = new long[1];
        String[] longStrings = new String[1];
        Object[] objectFields = new Object[1];
        String[] objectStrings = new String[1];
        longFields[0] = hospiceCargo.getIndvId();
        longStrings[0] = "Name";
        objectFields[0] = hospiceCargo.getEffBeginDt();
        objectStrings[0] = "Effective Begin Date";
        this.checkIfFilled(longFields, longStrings);
        this.checkIfFilled(objectFields, objectStrings);
        if (this.places.length() > 0) {
            ArrayList errorList = new ArrayList();
            ArrayList placeHolders = new ArrayList();
            placeHolders.add(this.places.toString());
            errorList.add("20500");
            throw new GenericValidationException(errorList, placeHolders);
        }
        Debug.println("End of the method DcServiceLevel-processDetails");
    }
    
    
    
    
    public DcHospiceDschrgNoticeCollection getHistoryData(VDcCaseIndvDetailsCollection collect,Timestamp fromDt,Timestamp toDt,Boolean voidsw,Long caseNum) throws Exception{ 
		///Variable Decalartions
		DcHospiceDschrgNoticeCargo[] cargoArray = null;
		DcHospiceDschrgNoticeCollection collection = null;
	    Object[] methodArgs = null;
	    Map indivNames = new HashMap();
	    int size = collect.size();
	    long[] indivArray = new long[size];
	    ArrayList temp = null;
		
		try 
		{
			Debug.println("***** Begin process of getHistoryData() from DcHospiceBO *****");
			
			for(int i = 0; i < size; i++) { //Put long value to the long [] indivArray;
				indivArray[i] = collect.getResults(i).getT1IndvId();
			}
			
			temp = new ArrayList ();        
	        temp.add(indivArray);
	        temp.add(fromDt);
	        temp.add(toDt);
	        temp.add(voidsw);
	        methodArgs = new Object[1];
	        methodArgs[0] = temp;
	        
	        collection = new DcHospiceDschrgNoticeCollection();
			
	        cargoArray = (DcHospiceDschrgNoticeCargo []) collection.select("findByHistory", methodArgs);
	        collection.clear();
	        Debug.println("***** The Length of  cargoArray from getHistoryData() ===="+cargoArray.length);
	        
	        if(cargoArray != null && cargoArray.length > 0) 
	        	collection.setResults(cargoArray);
	        
	        Debug.println("***** End process of getHistoryData() from DcHospiceBO *****");
	        return collection;
		} 
		catch (Exception te) 
		{
			Debug.println("***** Exception occurred in getHistoryData() from DcHospiceBO *****", te);
			throw te;
		}
		finally 
		{
			cargoArray = null; 
			caseNum  =null;
			collect = null;
			collection = null;
			fromDt = null;
			indivArray = null;
			indivNames = null;
			methodArgs = null;
			size = 0;			
		}
	}
    
    
    /**
     * Appends the label of every unfilled char field to the places buffer
     * used in the validation error sent to the client.
     */
    public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception {
        for (int size = charFields.length, i = 0; i < size; ++i) {
            if (charFields[i] != '\u0000') continue;
            this.places.append("," + charStrings[i]);
        }
    }

    /**
     * Appends the label of every unfilled long field to the places buffer
     * used in the validation error sent to the client.
     */
    public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception {
        for (int size = longFields.length, i = 0; i < size; ++i) {
            if (longFields[i] != 0L) continue;
            this.places.append("," + longStrings[i]);
        }
    }

    /**
     * Appends the label of every null object field to the places buffer
     * used in the validation error sent to the client.
     */
    public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception {
        for (int size = objectFields.length, i = 0; i < size; ++i) {
            if (objectFields[i] != null) continue;
            this.places.append("," + objectStrings[i]);
        }
    }
    
        
    public DcHospiceDschrgNoticeCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {
        Debug.println("Beginning of the method DcServiceLevel-getLoopCountWithIndvList");
        DcHospiceDschrgNoticeCargo[] cargoArr = null;
        DcHospiceDschrgNoticeCollection coll = null;
        long[] indvIdList = null;
        Object[] methodArgs = null;
        try {
            if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
                indvIdList = new long[caseIndvColl.getResultsSize()];
                int size = indvIdList.length;
                for (int v = 0; v < size; ++v) {
                    VDcCaseIndvDetailsCargo caseIndvCargo = caseIndvColl.getResults(v);
                    indvIdList[v] = caseIndvCargo.getT1IndvId();
                }
                if (indvIdList != null && indvIdList.length > 0) {
                    methodArgs = new Object[]{indvIdList};
                    coll = new DcHospiceDschrgNoticeCollection();
                    cargoArr = (DcHospiceDschrgNoticeCargo[])coll.select("findIndividualsInCase", methodArgs);
                    coll.clear();
                }
            }
        } catch (Exception ex) {
            Debug.println("Exception in the method DcServiceLevel-getLoopCountWithIndvList" +  ex);
            throw ex;
        } finally {
            Debug.println("End of the method DcServiceLevel-getLoopCountWithIndvList");
        }
        return cargoArr;
    }
    
    /**
	* Method Name :-       DcHospiceDschrgNoticeCollection findByNextRecordForFirstSce(String indvID, Timestamp effBeginDt, Boolean voidSw) throws Exception 
	* @param :-		
	* String indvID
	* Timestamp effBeginDt
	* Boolean voidSw
	* @return :- DcHospiceDschrgNoticeCollection
	* @throws :- Exception 
	*/
	public DcHospiceDschrgNoticeCollection findByNextRecordForFirstSce(String indvID,Timestamp effBeginDt,Boolean voidSw)throws Exception	
	{
		Debug.println("***** Begin process of findByNextRecordForFirstSce() from DcHospiceBO *****");
		
		DcHospiceDschrgNoticeCollection levelCollection = new DcHospiceDschrgNoticeCollection();
		Object[] methodArgs;
		DcHospiceDschrgNoticeCargo[] cargoArray = null;
		ArrayList errorList = null;
		ArrayList placesList = null;
		
		ArrayList temp = new ArrayList();
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
        methodArgs = new Object[1];
        methodArgs[0] = temp;
		
        // if NULL would throw an exception
		cargoArray = (DcHospiceDschrgNoticeCargo []) levelCollection.select("findByNextRecordForFirstSce", methodArgs);
		levelCollection.clear();
		Debug.println("***** The Length of  cargoArray from findByNextRecordForFirstSce() ===="+cargoArray.length);
		if(cargoArray != null && cargoArray.length > 0) 
		{
			levelCollection.setResults(cargoArray);
			Debug.println("***** End process of findByNextRecordForFirstSce() from DcHospiceBO *****");
			return levelCollection;
		}
		else 
		{
			errorList = new ArrayList();
			placesList = new ArrayList();
			errorList.add("20504");
			levelCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList,placesList);
		}
     }
	
	/**
	* Method Name :-       DcHospiceDschrgNoticeCollection findByNextRecordForSeconSce(String indvID, Timestamp effBeginDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception 
	* @param :-		
	* String indvID
	* Timestamp effBeginDt
	* Timestamp fromDate
	* Timestamp toDate
	* Boolean voidSw
	* @return :- DcHospiceDschrgNoticeCollection
	* @throws :- Exception 
	*/
	public DcHospiceDschrgNoticeCollection findByNextRecordForSeconSce(String indvID,Timestamp effBeginDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw)throws Exception	
	{
		Debug.println("***** Begin process of findByNextRecordForSeconSce() from DcHospiceBO *****");
		
		DcHospiceDschrgNoticeCollection levelCollection = new DcHospiceDschrgNoticeCollection();
		Object[] methodArgs;
		DcHospiceDschrgNoticeCargo[] cargoArray = null;
		ArrayList errorList = null;
		ArrayList placesList = null;
		
		ArrayList temp = new ArrayList();
		
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		temp.add(fromDate);
		if(toDate != null){
			temp.add(toDate);
		}
        methodArgs = new Object[1];
        methodArgs[0] = temp;
		
        // if NULL would throw an exception
		cargoArray = (DcHospiceDschrgNoticeCargo []) levelCollection.select("findByNextRecordForSeconSec", methodArgs);
		levelCollection.clear();
		Debug.println("***** The Length of  cargoArray from findByNextRecordForSeconSce() ===="+cargoArray.length);
			if(cargoArray != null && cargoArray.length > 0) 
		{
			levelCollection.setResults(cargoArray);
			Debug.println("***** End process of findByNextRecordForSeconSce() from DcHospiceBO *****");
			return levelCollection;
		}
		else 
		{
			errorList = new ArrayList();
			placesList = new ArrayList();
			errorList.add("20504");
			levelCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList,placesList);
		}
	 }
	
	
	/**
	* Method Name:-  DcHospiceDschrgNoticeCollection findByPreviousRecordForFirstSce(String indvID,Timestamp effBeginDt,Boolean voidSw)throws Exception
	* @param-  This method accepts 3 params indvID[Individual Identification Number], effBeginDt[Effective Begin Date], voidSw[Void Switch].
	* @return-  DcHospiceDschrgNoticeCollection
	* @throws-  Exception  
	*/
	public DcHospiceDschrgNoticeCollection findByPreviousRecordForFirstSce(String indvID,Timestamp effBeginDt,Boolean voidSw)throws Exception
	{
		Debug.println("***** Begin process of findByPreviousRecordForFirstSce() from DcHospiceBO *****");
		
		DcHospiceDschrgNoticeCollection levelCollection = new DcHospiceDschrgNoticeCollection();
		Object[] methodArgs = null;
		DcHospiceDschrgNoticeCargo[] cargoArray = null;
		ArrayList errorList = null;
		ArrayList placesList = null;
		
		ArrayList temp = new ArrayList();
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
        methodArgs = new Object[1];
        methodArgs[0] = temp;
		
		cargoArray = (DcHospiceDschrgNoticeCargo[]) levelCollection.select("findByPreviousRecordForFirstSce", methodArgs);
		levelCollection.clear();
		Debug.println("***** The Length of  cargoArray from findByPreviousRecordForFirstSce() ===="+cargoArray.length);
		if(cargoArray != null && cargoArray.length > 0) 
		{
			levelCollection.setResults(cargoArray);
			Debug.println("***** End process of findByPreviousRecordForFirstSce() from DcHospiceBO *****");
			return levelCollection;
		}
		else 
		{
			errorList = new ArrayList();
			placesList = new ArrayList();
			errorList.add("20503");
			levelCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList,placesList);
		}
	 }
	
	
	
	/**
	* Method Name :-       DcHospiceDschrgNoticeCollection findByPreviousRecordForSecondSce(String indvID, Timestamp effBeginDt, Timestamp fromDt, Timestamp toDate, Boolean voidSw) throws Exception 
	* @param :-		
	* String indvID
	* Timestamp effBeginDt
	* Timestamp fromDt
	* Timestamp toDate
	* Boolean voidSw
	* @return :- DcHospiceDschrgNoticeCollection
	* @throws :- Exception 
	*/
	public DcHospiceDschrgNoticeCollection findByPreviousRecordForSecondSce(String indvID,Timestamp effBeginDt, Timestamp fromDt, Timestamp toDate,Boolean voidSw)throws Exception	
	{	
		Debug.println("***** Begin process of findByPreviousRecordForSecondSce() from DcHospiceBO *****");
		
		DcHospiceDschrgNoticeCollection levelCollection = new DcHospiceDschrgNoticeCollection();
		Object[] methodArgs;
		DcHospiceDschrgNoticeCargo[] cargoArray = null;
		ArrayList temp = new ArrayList();
		ArrayList errorList = null;
		ArrayList placesList = null;
		
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		temp.add(fromDt);
		if(toDate != null){
			temp.add(toDate);
		}
		methodArgs = new Object[1];
		methodArgs[0] = temp;
        
		cargoArray = (DcHospiceDschrgNoticeCargo[]) levelCollection.select("findByPreviousRecordForSeconSec", methodArgs);
		levelCollection.clear();
		Debug.println("***** The Length of  cargoArray from findByPreviousRecordForSecondSce() ===="+cargoArray.length);
		
        if(cargoArray != null && cargoArray.length > 0) 
		{
        	levelCollection.setResults(cargoArray);
			Debug.println("***** End process of findByPreviousRecordForSecondSce() from DcHospiceBO *****");
			return levelCollection;
		}
		else 
		{
			errorList = new ArrayList();
			placesList = new ArrayList();
			errorList.add("20503");
			levelCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList,placesList);
		}
	}
	
	
	    /**
         * Method Name: getAppOrCaseNumber
         * Description:
         * 				This method is used to get case or app number
		 * 
         * @param request
         * @param session
         * @throws Exception
         */
        public void getAppOrCaseNumber(Map request, Map session) throws Exception {
    	
    		VArApplicationIndvCargo[] vArApplicationIndvCargos = null;
    		DcCaseIndividualCargo[] caseIndvArrary = null;
    		long individualId = Long.parseLong(request.get("INDV_ID").toString());
    		
			long[] indvIds = new long[1];
			indvIds[0] = individualId;
			Object[] methodArgs = new Object[1];
			methodArgs[0] = indvIds;
			String caseOrAppNumber=null;
			DcCaseIndividualCollection caseIndvCollection = new DcCaseIndividualCollection();
			
			VArApplicationIndvCollection vArApplicationCollection= new VArApplicationIndvCollection();
			
			vArApplicationIndvCargos = (VArApplicationIndvCargo []) vArApplicationCollection.select("findByIndividualsList", methodArgs);
			
			
			if (vArApplicationIndvCargos != null && vArApplicationIndvCargos.length > 0){
				for(int i =0;i<vArApplicationIndvCargos.length;i++){
					if(vArApplicationIndvCargos[i].getCaseNum() != 0){
						caseOrAppNumber = String.valueOf(vArApplicationIndvCargos[i].getCaseNum());
						request.put("caseOrApplicationNumber", caseOrAppNumber);
						request.put("APP_CASE_NUMBER","CASE_NUMBER");
						getIndividuals(request,true ,caseOrAppNumber);
						break;
					}else if(vArApplicationIndvCargos[i].getT1AppNum() != null){
						caseOrAppNumber = vArApplicationIndvCargos[i].getT1AppNum();
						request.put("caseOrApplicationNumber", caseOrAppNumber);
						request.put("APP_CASE_NUMBER","APP_NUMBER");
						getIndividuals(request,false ,caseOrAppNumber);
						break;
					}
				}
			}else{
				
				caseIndvArrary = (DcCaseIndividualCargo[]) caseIndvCollection.select("findByIndividualsList", methodArgs);
				if(caseIndvArrary != null && caseIndvArrary.length > 0){
					String findCaseNum = null;
					if(caseIndvArrary[0].getCaseNum() != 0)
						findCaseNum = String.valueOf(caseIndvArrary[0].getCaseNum());
					request.put("caseOrApplicationNumber", findCaseNum);
					request.put("APP_CASE_NUMBER","CASE_NUMBER");
					getIndividuals(request,true ,findCaseNum);
				}
			}
    	}
    	
    	
    	
    	/**
    	 * Method Name: getPageHeaderInfo
    	 * 
		 * This method is used to get Casedata object or first application cargo.
		 * 
    	 * @param request
    	 * @param session
    	 * @throws Exception
    	 */
    	public void getPageHeaderInfo(Map request, Map session) throws Exception {
    		String appNum="";
			if(request.get("caseOrApplicationNumber") != null){
				appNum = request.get("caseOrApplicationNumber").toString();
				if(appNum.startsWith("T")){
					ArApplicationForAidCollection arApplicationForAidColl = new ArApplicationForAidCollection();
					
					ArApplicationForAidCargo  arApplicationForAidCargo= new ArApplicationForAidCargo();
					arApplicationForAidCargo.setAppNum(appNum);
					arApplicationForAidColl.setCargo(arApplicationForAidCargo);
					ArDcAppCasesCargo[] arApplicationForAidCargoArray = null;
					
					arApplicationForAidCargoArray = (ArDcAppCasesCargo [])arApplicationForAidColl.select("findByAppNum");
					int length = arApplicationForAidCargoArray.length;
					if(arApplicationForAidCargoArray != null && length > 0){
						request.put("arDcAppCasesCargo", arApplicationForAidCargoArray[0]);
					}
				}else{
					DcCasesBO casesBO = new DcCasesBO();
					VDcCaseIndividualsCargo pageHeaderCargo = casesBO.getCaseHeaderInfo(Long.parseLong(appNum));
					request.put("DCCHResults_item",pageHeaderCargo);
				}
			}
		}
    	
    	
    	/**
         * Method Name:getIndividuals
         * Description:
		 * This method is used to get individual list based on case number or app number.
		 * @param request
		 * @param IsCaseNumber
		 * @param caseNum
		 * @throws Exception
		 */
		private void getIndividuals(Map request,boolean IsCaseNumber , String caseNum) throws Exception {
			VDcCaseIndvDetailsCollection caseIndvCollection = null;
			VArApplicationIndvCollection appIndvColl = null; 
			
			
			if(IsCaseNumber){
				caseIndvCollection = DcCaseIndvBO.getIndvList(Long.parseLong(caseNum));
				List oldIndvIdList = DcCommonBO.setOldIndvId(caseIndvCollection);
				request.put("oldIndvIdList", oldIndvIdList);
				request.put("Individual_List",caseIndvCollection);
			}else{
				AppIndividualBO appIndvBo = new AppIndividualBO();

				appIndvColl =appIndvBo.getIndvList(caseNum);
	    		request.put("AppIndividualList",appIndvColl);
			}
		}
		
	/**
	 * Method Name :    findHospiceSwichRecord(String caseOrAppNumb) throws Exception
	 * Description :    This method returns the number of application records found by HospiceSw for the case.
	 * @param :    caseOrAppNumb - Get caseNumber or AppNumber
	 * @return :   int
	 * @throws : Exception	 
	 */
	
	public int findHospiceSwichRecord(String caseOrAppNumb) throws Exception 
	{

		ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
		ArApplicationForAidCollection arAppAidCollection = new ArApplicationForAidCollection();
		ArApplicationForAidCargo[] cargoArray = null;
		int returnValue = 0;
		
		try 
		{
			Debug.println("***** Begin process of findHospiceSwichRecord() from DcHospiceTerminationBO *****");
			
			arAppAidCargo.setCaseNum(Long.parseLong(caseOrAppNumb));
			arAppAidCollection.setCargo(arAppAidCargo);			
			cargoArray = (ArApplicationForAidCargo[]) arAppAidCollection.select("findByHospiceSw");
			arAppAidCollection.clear();
			
			int cargoLength = cargoArray.length;
			if (cargoArray != null && cargoLength > 0) 
			{
				Debug.println("***** Print cargoArray findHospiceSwichRecord() from DcHospiceTerminationBO *****"+cargoArray[0]);
				returnValue = cargoArray.length;
			}
			
			Debug.println("***** End process of findHospiceSwichRecord() from DcHospiceTerminationBO *****");
		}		
		catch (Exception te) 
		{
			Debug.println("***** Exception occurred in findHospiceSwichRecord() from DcHospiceTerminationBO*****", te);
			throw te;
		} 
		finally 
		{
			cargoArray = null;			
			caseOrAppNumb = null;
		}
		
		return returnValue;
	}
    
}
