package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.commons.beanutils.converters.SqlTimestampConverter;

public class DcAbsentParentBO extends AbstractBO{
    
    public void insertTriggersForAbsentParent(Map request, String user, DcAbsentParentsCollection absentParentColl, DcChildAbsntDetailsCollection childCollection) throws Exception {

	Boolean edit = false;
	DcAbsentParentsCargo oldAbsentParentCargo = new DcAbsentParentsCargo();
        
            if(request.get("EDIT_FLAG") != null){
                edit = (Boolean) request.get("EDIT_FLAG");
            }
	
            if(edit != null && edit == true && absentParentColl !=null && absentParentColl.size() > 0){
	      for(DcAbsentParentsCargo apCargo: absentParentColl.getResults()){
              // Only stored, non-voided parents are compared; sequence number 0 has no row to
              // fetch.
              if(apCargo.getAbsentParentSeqNum() != 0 && apCargo.getVoidSw() != 'Y'){
        	    oldAbsentParentCargo = fetchAbsentParentCargoByPrimaryKey(apCargo);
        	   
                   // A single trigger covers any change to first, middle or last name. Each pair
                   // is compared null-safely, so null to null counts as unchanged.
                   if(!((apCargo.getFirstName() == null? oldAbsentParentCargo.getFirstName() == null : apCargo.getFirstName().equals(oldAbsentParentCargo.getFirstName())) &&
        	       (apCargo.getMidName() == null? oldAbsentParentCargo.getMidName() == null : apCargo.getMidName().equals(oldAbsentParentCargo.getMidName())) &&
        	       (apCargo.getLastName() == null? oldAbsentParentCargo.getLastName() == null : apCargo.getLastName().equals(oldAbsentParentCargo.getLastName())))
        	       ){
        	           insertInTrigger(apCargo.getAbsentParentSeqNum(),apCargo.getCaseNum(),0,0,0, true, "NDU01", user, null);
        	   }
        	   if(apCargo.getSsn() != oldAbsentParentCargo.getSsn()){
        	           insertInTrigger(apCargo.getAbsentParentSeqNum(),apCargo.getCaseNum(),0,0,0, true, "NDU03", user, null);
        	   }
        	   if(apCargo.getGenderCd() != oldAbsentParentCargo.getGenderCd()){
        	           insertInTrigger(apCargo.getAbsentParentSeqNum(),apCargo.getCaseNum(),0,0,0, true, "NDU04", user, null);
        	   }
        	   if(!((apCargo.getDeceasedDt() == null ? oldAbsentParentCargo.getDeceasedDt() == null : apCargo.getDeceasedDt().equals(oldAbsentParentCargo.getDeceasedDt())))){
        	       insertInTrigger(apCargo.getAbsentParentSeqNum(),apCargo.getCaseNum(),0,0,0, true, "NDU10", user, null);
        	   }
        	   // A blank or removed comment raises nothing. A changed comment raises one trigger
        	   // per child whose row points to this parent's sequence number, so childCollection
        	   // must not be null here.
        	   if(apCargo.getComments() != null && !"".equals(apCargo.getComments().trim()) && !apCargo.getComments().equals(oldAbsentParentCargo.getComments())){
        	       for (DcChildAbsntDetailsCargo temp: childCollection.getResults()){
        		   if(temp.getAbsentParentSeqNum() == apCargo.getAbsentParentSeqNum()){
        		       insertInTrigger(apCargo.getAbsentParentSeqNum(), apCargo.getCaseNum(),temp.getChildIndvId(),"SCSU","SFM11",user, null);
        		   }
        	    }
        	 }
             }
	     }
	}
	
    }

    public void insertTriggersForAbsentParentForCase(Map request, String user, DcAbsentParentsCollection absentParentColl, DcAbsentParentsCollection absentParentColl1) throws Exception {

	// CASE_NUMBER must be a Long in the request. If it is missing, longValue() below throws
	// NullPointerException.
	Long caseNumber = (Long) request.get("CASE_NUMBER");
	DcCaseProgramCollection caseCollc = new DcCaseProgramCollection();
	DcCaseProgramCargo[] caseProgCargos = null;
	boolean insertTrigger = false;

	List params = new ArrayList();

	params.add(caseNumber);
	// Both program codes go to the query as one pre-quoted string parameter, not as two values.
	params.add("'MA','TF'");
	params.add("AP");
	Object[] list = new Object[1];
	list[0] = params;

	caseProgCargos = (DcCaseProgramCargo[]) caseCollc.select("findByCasePrgProgStatus", list);

	if(absentParentColl != null){
	    for(DcAbsentParentsCargo tempObj : absentParentColl.getResults()){
		if(tempObj.getAbsentParentSeqNum() == 0){
		    insertTrigger = true;
		    break;
		}
	    }
	}

	// The second collection is scanned only if the first holds no unsaved parent.
	if(!insertTrigger && absentParentColl1 != null){
	    for(DcAbsentParentsCargo tempObj : absentParentColl1.getResults()){
		if(tempObj.getAbsentParentSeqNum() == 0){
		    insertTrigger = true;
		    break;
		}
	    }
	}

	// At most one trigger per case. It needs an active program match and at least one parent with
	// sequence number 0, and carries key sequence and individual id 0.
	if(caseProgCargos !=null && caseProgCargos.length > 0 && insertTrigger){
	    insertInTrigger(0, caseNumber.longValue(), 0, "SCSU", "DCI70", user, null);
	}
    }

    /**
     * Trigger rows are written unprocessed ('N') with old sequence 1 and zero reference individual
     * and EDG number.
     */
    public void insertInTrigger(long absentParentSeqNumber, long caseNum, long indvId, String interfaceName, String interfaceCd, String userId, Date csedDate) throws GenericRunTimeException{
	INTriggerBO inTriggerBO;
	InTriggerTableCargo inCargo;
	try{
	    inTriggerBO = new INTriggerBO();
	    inCargo = new InTriggerTableCargo();

	    inCargo.setKeySeqNum(absentParentSeqNumber);
	    inCargo.setRefIndvId(0);
	    inCargo.setEdgNum(0);
	    inCargo.setIndvId(indvId);
    	    inCargo.setCaseNum(caseNum);

    	    inCargo.setTriggerCd(interfaceCd);
    	    inCargo.setOldSeqNum(1l);
    	    inCargo.setProcessFlag('N');
    	    inCargo.setInterfaceNameCd(interfaceName);
    	    inCargo.setCreateUserId(userId);
    	    inTriggerBO.createTrigger(inCargo);
        }catch(INTriggerException e){
    	    throw new GenericRunTimeException(e);
        }
    }

    public void insertTriggersForChild(Map request, String user, DcChildAbsntDetailsCollection childCollection, DcAbsentParentsCollection absentParentColl1, DcAbsentParentsCollection absentParentColl2) throws Exception {

	Boolean edit = false;
	Boolean dataChange = false;
	DcChildAbsntDetailsCargo oldChildCargo = new DcChildAbsntDetailsCargo();

        if(request.get("EDIT_FLAG") != null){
            edit= (Boolean) request.get("EDIT_FLAG");
        }
        
        if(edit != null && edit){
            if(childCollection !=null && childCollection.size() > 0){
	        for(DcChildAbsntDetailsCargo chCargo: childCollection.getResults()){

		        oldChildCargo = fetchAbsentParentCargoByPrimaryKey(chCargo);
		        dataChange = chCargo.dataChanged(oldChildCargo);
		
        	        if(dataChange){
        	            // Only an exemption reason set to a new non-null value raises a trigger;
        	            // clearing a reason to null does not.
        	            if( (chCargo.getExemptionRsn1()!= null && !chCargo.getExemptionRsn1().equals(oldChildCargo.getExemptionRsn1())) || 
        		        (chCargo.getExemptionRsn2()!= null && !chCargo.getExemptionRsn2().equals(oldChildCargo.getExemptionRsn2()))){
        		
        		        insertInTrigger(chCargo.getAbsentParentSeqNum(),chCargo.getCaseNum(),chCargo.getChildIndvId(),"SCSU","SFM10",user, null);
        	            }
        	        }
        	}
            }
        }else{
           if(childCollection != null && childCollection.size() > 0){
                for(DcChildAbsntDetailsCargo chCargo: childCollection.getResults()){
                      // Outside edit mode, any child with a non-blank exemption reason raises a
                      // trigger with key sequence 0.
                      if((chCargo.getExemptionRsn1()!= null && !"".equals(chCargo.getExemptionRsn1().trim())) || 
                          (chCargo.getExemptionRsn2()!= null && !"".equals(chCargo.getExemptionRsn2().trim()))){
                          
                	      insertInTrigger(0,chCargo.getCaseNum(),chCargo.getChildIndvId(),"SCSU","SFM10",user, null);
                      }
               }
           }
        }
       
    }

    public String[] getAllChildIndvIdsWithAbsentParent(long caseNum) throws Exception {
        DcRelationshipsCargo[] results = null;
        DcRelationshipsCollection coll = new DcRelationshipsCollection();
        String[] returnIndvIds = null;
        Object[] methodArgs = new Object[1];
        
        // set the method arguments
        methodArgs[0] = caseNum;
        
         // retrieve the DcRelationships records
        try {
            results = (DcRelationshipsCargo[]) coll.select("findChildsForAbsentParentInCase", methodArgs);
        } catch (Exception e) {
            log(7,"Exception: " + e.getMessage(),e);
            throw new RecoveryException(
               "***** Exception occurred while retrieving DcRelationships record *****" + e.getMessage()
            );
        }
        // format results to return
        if (results.length >0) {
            // When there are no rows this returns null, not an empty array.
            returnIndvIds = new String[results.length];
             int j = 0;
             for(int i = 0; i < results.length; i++){
                returnIndvIds[j] = String.valueOf(results[i].getIndvId());
                j++;
            }
        }
        return returnIndvIds;
    }
    
    public boolean bothParentsEntered(long caseNumber, long indvId) throws FrameworkException, ApplicationException{
    
        DcChildAbsntDetailsCollection childCollection = new DcChildAbsntDetailsCollection();
        DcChildAbsntDetailsCargo tempCargo = new DcChildAbsntDetailsCargo(); 
        tempCargo.setChildIndvId(indvId);
        tempCargo.setCaseNum(caseNumber);
        DcChildAbsntDetailsCargo childRecord;
        Object[] params = {tempCargo};
        
        DcChildAbsntDetailsCargo[] apCargoArr = (DcChildAbsntDetailsCargo[]) childCollection.select("findByChildIndvId",params);
        childCollection.clear();
       
        boolean parent1Present = false, parent2Present = false;
        if (apCargoArr != null ) {
          for (int j = 0; apCargoArr.length > j; j++) {
             childRecord = apCargoArr[j];
             
             // A slot counts as filled either by an exemption reason or by a record numbered for
             // that slot.
             if(!parent1Present && (childRecord.getExemptionRsn1() != null || childRecord.getAbsentParentNo() == 1)){
                     parent1Present = true;
             }
             
             if(!parent2Present && (childRecord.getExemptionRsn2() != null || childRecord.getAbsentParentNo() == 2)){
                     parent2Present = true;
             }
             
            // An info-provided switch of "N" fills both slots at once.
            if (childRecord.getAbsentPrntInfoPrvdSw() != null && "N".equalsIgnoreCase(childRecord.getAbsentPrntInfoPrvdSw().trim())) {
                parent1Present = true;
                parent2Present = true;
            }
            
              if(parent1Present && parent2Present){
              break;
             }
          }
        } else {
            parent1Present = false;
            parent2Present = false;
        }
         
         // The result is inverted: true means at least one parent slot is still unfilled. An empty
         // or null lookup also returns true.
         if(parent1Present && parent2Present){
            return false;
         }
         return true;
    }

    public void clearAbsentParentData(DcChildAbsntDetailsCargo childCargo) {
    }

    public void copyChildDetails(DcChildAbsntDetailsCargo dstnCargo, DcChildAbsntDetailsCargo sourceCargo) {
        // Only the four date fields are copied; all other fields of the destination stay as they
        // were.
        dstnCargo.setEffBeginDt(sourceCargo.getEffBeginDt());
        dstnCargo.setEffEndDt(sourceCargo.getEffEndDt());
        dstnCargo.setDiscoveryDt(sourceCargo.getDiscoveryDt());
        dstnCargo.setReportDt(sourceCargo.getReportDt());
    }

    public long findCustodialParent(long caseNum, long childIndvId) throws Exception {
        DcChildAbsntDetailsCargo[] dcChldAbsntDtlsCargo = null;
        // This stays 0 when the child has no absent-details record.
        long custodialIndvId = 0L;
        dcChldAbsntDtlsCargo = getDcChildAbsntDtlsCargo(childIndvId, caseNum);
        if (null != dcChldAbsntDtlsCargo && dcChldAbsntDtlsCargo.length > 0) {
            // the last record's custodial parent wins
            for (DcChildAbsntDetailsCargo dcChildCrgo : dcChldAbsntDtlsCargo) {
                custodialIndvId = dcChildCrgo.getCustodialParentIndvId();
            }
        }
        return custodialIndvId;
    }
    
    private void checkNumberOfAbsentParents(DcAbsentParentsCollection absParentDetailsColl, Long caseNumber, DcChildAbsntDetailsCargo apCargo, Map request) throws Exception {
    
        DcRelationshipsCargo[] results = null;
        DcRelationshipsCollection coll = new DcRelationshipsCollection();
        ArrayList errorList = new ArrayList();
        ArrayList places = new ArrayList();
    
        try {
            if(absParentDetailsColl != null && absParentDetailsColl.size() >0){
                Object[] methodArgs = new Object[2];
                methodArgs[0] = caseNumber;
                methodArgs[1] = apCargo.getChildIdList();
                results = (DcRelationshipsCargo[]) coll.select("findChildsWithOneParent", methodArgs);
    
                int count = 0;
                for(DcAbsentParentsCargo obj : absParentDetailsColl.getResults()){
                    if(!obj.isDeleted()){
                        count ++;
                    }
                }
    
                // The error needs at least one non-deleted parent and at least one child with only
                // one parent. Only the first such child is named, as "name|Absent Parent 2".
                if(count > 0 && results != null && results.length > 0){
    
                    places.add(findName(request, results[0].getIndvId()) + "|" + "Absent Parent 2");
                    errorList.add("DC5017");
                    throw new GenericValidationException(errorList, places);
                }
            }
        } catch (Exception e) {
            // The exception is rethrown unchanged, so a GenericValidationException reaches the
            // caller as is.
            throw e;
        }
    }
    
    private Map<String, DcAbsentParentsCollection> processNewUpdatedAbsentParentRecords(DcAbsentParentsCollection absParentDetailsColl) throws Exception {
    
        DcAbsentParentsCollection newAddedParent = new DcAbsentParentsCollection();
        DcAbsentParentsCollection parentResults = new DcAbsentParentsCollection();
        DcAbsentParentsCollection parentsToAdd = new DcAbsentParentsCollection();
        DcAbsentParentsCargo[] parentCargo = null;
        Map<String, DcAbsentParentsCollection> returnMap = new HashMap<String, DcAbsentParentsCollection>();
    
        try {
             if(absParentDetailsColl != null && absParentDetailsColl.size() >0){
                 
                 for(DcAbsentParentsCargo obj : absParentDetailsColl.getResults()){
                    // The void switch is derived from the deleted flag before any routing, so
                    // later checks on getVoidSw() see the current state.
                    obj.setVoidSw(obj.isDeleted()? 'Y' : 'N');
                    if(obj.getAbsentParentSeqNum() != 0){
                        
                        // The lookup uses the collection's single cargo, so it is cleared after
                        // every select to hold exactly one key.
                        parentResults.setCargo(obj);
                        parentCargo = (DcAbsentParentsCargo[]) parentResults.select("findByPrimaryKey");
                        parentResults.clear();
                        
                        if(parentCargo != null && parentCargo.length > 0){
                            // An existing row is queued only if it differs from the stored row. A
                            // row whose key finds nothing is queued unless voided.
                            if(obj.dataChanged(parentCargo[0])){
                                parentsToAdd.add(obj);
                            }
                        }
                        else if(obj.getVoidSw() != 'Y'){
                           parentsToAdd.add(obj);
                        }
                    }else if(obj.getVoidSw() != 'Y'){
                        newAddedParent.add(obj);
                    }
                }
            }
            if(newAddedParent != null && newAddedParent.size() > 0){
                newAddedParent.update(newAddedParent);
            }
            returnMap.put("NEW_ADDED_PARENT", newAddedParent);
            returnMap.put("PARENTS_TO_ADD",parentsToAdd);
            return returnMap;
        } catch (Exception e) {
            throw e;
        }
    }
    
    private void addEachChildParentRecordInEditMode(DcChildAbsntDetailsCargo apCargo, DcAbsentParentsCollection newAddedParent1, DcAbsentParentsCollection newAddedParent2, DcChildAbsntDetailsCollection childCollection) throws Exception {
    
        BeanUtilsBean beanUtilsBean = BeanUtilsBean.getInstance();
        // Registering SqlTimestampConverter with a null default makes copyProperties copy a null
        // Timestamp as null instead of failing. It changes the shared BeanUtilsBean instance, so
        // every later caller of getInstance() gets the same behaviour.
        beanUtilsBean.getConvertUtils().register(new SqlTimestampConverter(null), Timestamp.class);
        DcChildAbsntDetailsCargo[] apCargoArr = null;
        // The child id list must be comma-separated numbers with no spaces. An empty string splits
        // to one empty element, and Long.valueOf then throws NumberFormatException.
        String[] clientIdList =  apCargo.getChildIdList().split(",");
        try 
        {
                DcChildAbsntDetailsCargo tempCargo = null;
                // This replaces the parameter, so the caller's collection is never filled; all
                // rows are built and saved inside this method.
                childCollection = new DcChildAbsntDetailsCollection();
                
                if (clientIdList != null && clientIdList.length >0) {
                    apCargoArr = new DcChildAbsntDetailsCargo[clientIdList.length];
                     for(int i = 0; i < clientIdList.length; i++){
                         tempCargo = new DcChildAbsntDetailsCargo();
                         beanUtilsBean.copyProperties(tempCargo,apCargo);
                         clearAbsentParentData(tempCargo);
                         apCargoArr[i] = tempCargo;
                         apCargoArr[i].setChildIndvId(Long.valueOf(clientIdList[i]));
                     }
                 }
                
                DcChildAbsntDetailsCargo tempChildCargo = new DcChildAbsntDetailsCargo();
                //if a new parent record is added
                if (newAddedParent1 != null && apCargoArr != null && apCargoArr.length > 0 ) {
                    for (int i = 0; i < apCargoArr.length; i++ ) {
                        for( DcAbsentParentsCargo temp : newAddedParent1.getResults()){
                            tempChildCargo = new DcChildAbsntDetailsCargo();
                            beanUtilsBean.copyProperties(tempChildCargo,apCargoArr[i]);
                            clearAbsentParentData(tempChildCargo);
                            tempChildCargo.setAbsentParentNo(1);
                            tempChildCargo.setAbsentParentSeqNum(temp.getAbsentParentSeqNum());
                            tempChildCargo.setSeqNum(0);
                            tempChildCargo.setHistorySeq(0);
                            tempChildCargo.setReferralNum(0);
                            childCollection.add(tempChildCargo);
                        }
                    }
                }
                
                //if a new parent record is added
                if (newAddedParent2 != null && apCargoArr != null && apCargoArr.length > 0 ) {
                    for (int i = 0; i < apCargoArr.length; i++ ) {
                        for(DcAbsentParentsCargo temp : newAddedParent2.getResults()){
                            tempChildCargo = new DcChildAbsntDetailsCargo();
                            beanUtilsBean.copyProperties(tempChildCargo,apCargoArr[i]);
                            clearAbsentParentData(tempChildCargo);
                            tempChildCargo.setAbsentParentNo(2);
                            tempChildCargo.setAbsentParentSeqNum(temp.getAbsentParentSeqNum());
                            tempChildCargo.setSeqNum(0);
                            tempChildCargo.setHistorySeq(0);
                            tempChildCargo.setReferralNum(0);
                            childCollection.add(tempChildCargo);
                        }
                    }
                }
            
            //If a new parent record is not added
            if(( newAddedParent1 == null || newAddedParent1.isEmpty()) &&
               ( newAddedParent2 == null || newAddedParent2.isEmpty()) &&
                  (clientIdList != null && clientIdList.length > 0)) {

                for (int i = 0; i < apCargoArr.length; i++) {
                    apCargoArr[i].setAbsentParentNo(0);
                    apCargoArr[i].setAbsentParentSeqNum(0);
                    apCargoArr[i].setSeqNum(0);
                    apCargoArr[i].setHistorySeq(0);
                    apCargoArr[i].setReferralNum(0);
                    childCollection.add(apCargoArr[i]);
                }
            }
            
            if(childCollection != null && childCollection.size() > 0){
                childCollection.update(childCollection);
            }
                    
            } catch (Exception e) {
                throw e;
            }
    }
    
}
