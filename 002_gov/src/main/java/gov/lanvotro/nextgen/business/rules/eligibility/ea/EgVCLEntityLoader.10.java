package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.NonFinData;
import com.ixbevia.IE.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcActivityScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCcNeedsScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/**
 * Builds NonFinData verification records for a Person from the cargo maps held by dataBO, which
 * are keyed either by lIndvId or by the case number.
 */
public class EgVCLEntityLoader {
    private EgDataBO dataBO;
    private long lIndvId;
	private EgDataHandler dataHandler;

/**
 * Sets the CCAP asset flag only for program code "CD" when the asset limit is below 1000000. The
 * flag is never set to false here, so any earlier value stays when the conditions fail or the
 * profile is null.
 */
public  void populateCCAPAsset(Case caseObject){
	 DcCaseProfileCargo dcCaseProfile = dataHandler.getEgDataEntity().getDcCaseProfileCargo();
	 if(dcCaseProfile != null){
		  if("CD".equals(dataBO.getProgramCode())){
			   if( dcCaseProfile.getCcapAssetLimit() < 1000000){
				    caseObject.setReceivingAssetForCCAP(true);
			   }
		  }
	 }
 }

 /**
  * Each needs-schedule row yields two records. The court order record (V981) is always added. The
  * special needs record (V980) is added only when the reference lookup returns "N".
  */
 public void populateVerficationNeedsSchedule(Person person) throws EDBCException{
     ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
     Map hmDcNeedsScheduleCargo = dataBO.getHmDcNeedsSchedule();
     DcCcNeedsScheduleCargo[] arrDcNeedsScheduleCargo = null;
     // A null map or no entry for lIndvId leaves the person's list untouched.
     if(hmDcNeedsScheduleCargo != null){
   	  arrDcNeedsScheduleCargo = (DcCcNeedsScheduleCargo [])(DcCcNeedsScheduleCargo [])hmDcNeedsScheduleCargo.get(new Long(lIndvId));
     }
     if(arrDcNeedsScheduleCargo != null){
      for(int i=0; i < arrDcNeedsScheduleCargo.length; i++){
       DcCcNeedsScheduleCargo dcNeedsScheduleCargo = arrDcNeedsScheduleCargo[i];
       NonFinData courtOrder = new NonFinData();
       NonFinData specialNeeds = new NonFinData();
       courtOrder.setNonFinIndvId(dcNeedsScheduleCargo.getIndvId());
       specialNeeds.setNonFinIndvId(dcNeedsScheduleCargo.getIndvId());
       String nonFinCourtOrder = null;
       String nonFinSplNeeds = null;
       nonFinCourtOrder = createNFDetailRef( "Court Order", dcNeedsScheduleCargo.getIndvId()).toLowerCase(Locale.getDefault())
							.trim();
       nonFinSplNeeds = createNFDetailRef("Special Needs", dcNeedsScheduleCargo.getIndvId()).toLowerCase(Locale.getDefault())
						.trim();
		if(nonFinSplNeeds != null){
		 specialNeeds.setNonFinDetailRef(nonFinSplNeeds);
		}
		if(nonFinCourtOrder != null){
		 courtOrder.setNonFinDetailRef(nonFinCourtOrder);
		}
       if (dcNeedsScheduleCargo.getEffBeginDt() != null) {
			courtOrder.setEffectiveBeginDt(dcNeedsScheduleCargo.getEffBeginDt());
			specialNeeds.setEffectiveBeginDt(dcNeedsScheduleCargo.getEffBeginDt());
		}
		if (dcNeedsScheduleCargo.getEffEndDt() != null) {
			courtOrder.setEffectiveEndDt(dcNeedsScheduleCargo.getEffEndDt());
			specialNeeds.setEffectiveEndDt(dcNeedsScheduleCargo.getEffEndDt());
		}
		if (dcNeedsScheduleCargo.getReportDt() != null) {
			courtOrder.setNonFinReportDt(dcNeedsScheduleCargo.getReportDt());
			specialNeeds.setNonFinReportDt(dcNeedsScheduleCargo.getReportDt());
		}
		if(dcNeedsScheduleCargo.getVerfReceivedDt() != null){
			courtOrder.setNonFinVerfReceivedDt(dcNeedsScheduleCargo.getVerfReceivedDt());
			specialNeeds.setNonFinVerfReceivedDt(dcNeedsScheduleCargo.getVerfReceivedDt());
		} 
		if(dcNeedsScheduleCargo.getDiscoveryDt() != null){
			courtOrder.setNonFinDiscoveryDt(dcNeedsScheduleCargo.getDiscoveryDt());
			specialNeeds.setNonFinDiscoveryDt(dcNeedsScheduleCargo.getDiscoveryDt());
		}
		 courtOrder.setVclCode(EnumTypes.EnumVCLCode.V981);
		specialNeeds.setVclCode(EnumTypes.EnumVCLCode.V980);
		// The court order record takes the court verification code, while the special needs record
		// takes the verification source. The lookup below is also keyed by that verification
		// source.
		if(dcNeedsScheduleCargo.getCourtVerification() != null){
			courtOrder.setNonFinVrfCd(dcNeedsScheduleCargo.getCourtVerification());
		}
		if(dcNeedsScheduleCargo.getVerificationSource() != null){
			specialNeeds.setNonFinVrfCd(dcNeedsScheduleCargo.getVerificationSource());
		}
		courtOrder.setNonFinDataType("Court Order".toLowerCase(Locale.getDefault()).trim());
		 nonFinDatas.add(courtOrder);
		specialNeeds.setNonFinDataType("Special Needs".toLowerCase(Locale.getDefault()).trim());
		 // Special needs are only added when the verification source is flagged "N"
		 String programCodeVRF = "CCSW";
		 if(programCodeVRF != null){
			String vrfValue =  ReferenceTableManager.getValueByColumn(true, "CCNVRFSOURCE", dcNeedsScheduleCargo.getVerificationSource(), programCodeVRF);
			// The comparison ignores case, so "n" also qualifies. A null lookup result drops the
			// special needs record.
			if((vrfValue != null)&&(vrfValue.equalsIgnoreCase("N"))){
 			nonFinDatas.add(specialNeeds);
 		 }
		 } 
      }
      
      if(nonFinDatas != null){
    	  // This appends to the person's existing list. If the person has no list, this ArrayList
    	  // becomes it, so an empty row array still gives the person an empty list.
    	  if(person.getNonFinDataList() != null){
    		  person.getNonFinDataList().addAll(nonFinDatas);
    	  }else{
    		  person.setNonFinDataList(nonFinDatas);
    	  }
          
      }
     }
    }
 /**
  * Each activity row yields two V600 records that share the same seqNum as refIndvId. The
  * timely/untimely record is always added. The activity schedule record is added only when the
  * CCNEEDSVRF lookup returns "N".
  */
 public void populateVerficationActivSchedule(Person person) throws EDBCException{
	 ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
     Map hmDcActivityScheduleCargo = dataBO.getDcActivSchedule();
     DcActivityScheduleCargo[] arractivityScheduleCargos = null;
     if(hmDcActivityScheduleCargo != null){
    	 arractivityScheduleCargos = (DcActivityScheduleCargo[])(DcActivityScheduleCargo[])hmDcActivityScheduleCargo.get(new Long(lIndvId));
     }
     if(arractivityScheduleCargos != null){
      for(int i=0; i < arractivityScheduleCargos.length; i++){
       DcActivityScheduleCargo dcActivityScheduleCargo = arractivityScheduleCargos[i];
       NonFinData activityschedule = new NonFinData();
       NonFinData activityscheduleTimelyUntimely = new NonFinData();
       activityschedule.setNonFinIndvId(dcActivityScheduleCargo.getIndvId());  
       // The allowable activities code goes into both accident type and type code, and only on the
       // activity schedule record.
       activityschedule.setAccidentType(dcActivityScheduleCargo.getAllowableActivitiesCd());
       activityscheduleTimelyUntimely.setNonFinIndvId(dcActivityScheduleCargo.getIndvId());
       activityschedule.setRefIndvId(dcActivityScheduleCargo.getSeqNum());
       activityscheduleTimelyUntimely.setRefIndvId(dcActivityScheduleCargo.getSeqNum());
       String nonFinActivitySchedule = null;
       if(dcActivityScheduleCargo.getAllowableActivitiesCd() != null){
    	   activityschedule.setTypeCd(dcActivityScheduleCargo.getAllowableActivitiesCd());
       }
       nonFinActivitySchedule = createNFDetailRef( "Activity Schedule", dcActivityScheduleCargo.getIndvId()).toLowerCase(Locale.getDefault())
							.trim();							
		if(nonFinActivitySchedule != null){
		 activityschedule.setNonFinDetailRef(nonFinActivitySchedule);
		 activityscheduleTimelyUntimely.setNonFinDetailRef(nonFinActivitySchedule);
		}
       if (dcActivityScheduleCargo.getEffBeginDt() != null) {
			activityschedule.setEffectiveBeginDt(dcActivityScheduleCargo.getEffBeginDt());
			activityscheduleTimelyUntimely.setEffectiveBeginDt(dcActivityScheduleCargo.getEffBeginDt());
		}
		if (dcActivityScheduleCargo.getEffEndDt() != null) {
			activityschedule.setEffectiveEndDt(dcActivityScheduleCargo.getEffEndDt());
			activityscheduleTimelyUntimely.setEffectiveEndDt(dcActivityScheduleCargo.getEffEndDt());
		}
		if (dcActivityScheduleCargo.getReportDt() != null) {
			activityschedule.setNonFinReportDt(dcActivityScheduleCargo.getReportDt());
			activityscheduleTimelyUntimely.setNonFinReportDt(dcActivityScheduleCargo.getReportDt());
		}
		if(dcActivityScheduleCargo.getVerfReceivedDt() != null){
			activityschedule.setNonFinVerfReceivedDt(dcActivityScheduleCargo.getVerfReceivedDt());
			activityscheduleTimelyUntimely.setNonFinVerfReceivedDt(dcActivityScheduleCargo.getVerfReceivedDt());
		}
		if(dcActivityScheduleCargo.getDiscoveryDt() != null){
			activityschedule.setNonFinDiscoveryDt(dcActivityScheduleCargo.getDiscoveryDt());
			activityscheduleTimelyUntimely.setNonFinDiscoveryDt(dcActivityScheduleCargo.getDiscoveryDt());
		}
		 activityschedule.setVclCode(EnumTypes.EnumVCLCode.V600);
		activityscheduleTimelyUntimely.setVclCode(EnumTypes.EnumVCLCode.V600);
		if(dcActivityScheduleCargo.getVerificationSource() != null){
			activityschedule.setNonFinVrfCd(dcActivityScheduleCargo.getVerificationSource());
			activityscheduleTimelyUntimely.setNonFinVrfCd(dcActivityScheduleCargo.getVerificationSource());
		}
		
		activityschedule.setNonFinDataType("Activity Schedule".toLowerCase(Locale.getDefault()).trim());
		activityscheduleTimelyUntimely.setNonFinDataType("Activity Schedule Timely Untimely".toLowerCase(Locale.getDefault()).trim());
		// Adding this first means the list order per row is the timely/untimely record, then the
		// activity schedule record when it qualifies.
		nonFinDatas.add(activityscheduleTimelyUntimely);
		 String programCodeVRF = "CCSW";
		 if(programCodeVRF != null){
    		String vrfValue =  ReferenceTableManager.getValueByColumn(true, "CCNEEDSVRF", dcActivityScheduleCargo.getVerificationSource(), programCodeVRF);
    		if(vrfValue != null && vrfValue.equalsIgnoreCase("N")){
     		 nonFinDatas.add(activityschedule);
     		 }
    	 } 
      }
      
      if(nonFinDatas != null){
    	  if(person.getNonFinDataList() != null){
    		  person.getNonFinDataList().addAll(nonFinDatas);
    	  }else{
    		  person.setNonFinDataList(nonFinDatas);
    	  }
          
      }
     }
   
 }
 
 /**
  * The rent record is looked up by case number, not lIndvId, and holds a single cargo rather than
  * an array. With no entry the method returns before touching the person.
  */
 public void populateAmountOfRentVerf(Person person) throws EDBCException{
	 ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
     Map amountofrentHm = dataBO.getHmDcLiheap();
     DcLiheapCargo amountofrent = null;
     if(amountofrentHm != null){
    	 amountofrent = (DcLiheapCargo)amountofrentHm.get(new Long(dataHandler.getCaseNum()));
     }
     if(amountofrent == null){
     	return;
     }
      
      NonFinData nonFinData = new NonFinData();
     
      nonFinData.setNonFinIndvId(amountofrent.getIndvId());
      String nonFinDetailRefDis = null;
      nonFinDetailRefDis = createNFDetailRef("AMOUNTOFRENT", amountofrent.getIndvId()).toLowerCase(Locale.getDefault()).trim();
      if(nonFinDetailRefDis != null){
       nonFinData.setNonFinDetailRef(nonFinDetailRefDis);
      }
     
      
      if (amountofrent.getEffBeginDt() != null) {
		nonFinData.setEffectiveBeginDt(amountofrent.getEffBeginDt());
      }
      if (amountofrent.getEffEndDt() != null) {
		nonFinData.setEffectiveEndDt(amountofrent.getEffEndDt());
      }
      if (amountofrent.getReportDt() != null) {
    	  nonFinData.setNonFinReportDt(amountofrent.getReportDt());
      }
      if (amountofrent.getDiscoveryDt() != null) {
    	  nonFinData.setNonFinDiscoveryDt(amountofrent.getDiscoveryDt());
      }
      if(amountofrent.getVerfReceivedDt() != null){
	  		nonFinData.setNonFinVerfReceivedDt(amountofrent.getVerfReceivedDt());
      }
      // The verification code comes from the rent-includes-heating verification field.
      if(amountofrent.getRntIncludeHeatingVrf() != null){	 
    	  nonFinData.setNonFinVrfCd(amountofrent.getRntIncludeHeatingVrf());
      }
      nonFinData.setNonFinDataType("amountofrent".toLowerCase(Locale.getDefault()).trim());
      nonFinData.setTimelySw(EdConvertUtil.setCodeToBoolean(amountofrent.getTimelySw()));
      nonFinDatas.add(nonFinData);

      // This runs after the add, but the list holds the same object, so the VCL code still reaches
      // the stored record.
      nonFinData.setVclCode(EnumTypes.EnumVCLCode.V602);
	     
      if(person.getNonFinDataList() != null){
    	  person.getNonFinDataList().addAll(nonFinDatas);
      }else{
    	  person.setNonFinDataList(nonFinDatas);
      }
 }
 /**
  * This has no source cargo, so every call appends one more V996 record. Calling it twice gives
  * the person duplicates. The begin date is the case's application received date.
  */
 public void populateChildSupport(Person person, Case caseObj){
	 ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
     
     NonFinData nonFinData = new NonFinData();
     
      nonFinData.setNonFinIndvId(person.getPersonID());
      String nonFinDetailRefDis = null;
      nonFinDetailRefDis = createNFDetailRef("child support upfront", person.getPersonID()).toLowerCase(Locale.getDefault()).trim();
      if(nonFinDetailRefDis != null){
       nonFinData.setNonFinDetailRef(nonFinDetailRefDis);
      }
     
      nonFinData.setNonFinDataType("child support upfront".toLowerCase(Locale.getDefault()).trim());
      nonFinDatas.add(nonFinData);
      nonFinData.setVclCode(EnumTypes.EnumVCLCode.V996);
      nonFinData.setEffectiveBeginDt(caseObj.getApplicationReceivedDate());
	     
      if(person.getNonFinDataList() != null){
    	  person.getNonFinDataList().addAll(nonFinDatas);
      }else{
    	  person.setNonFinDataList(nonFinDatas);
      }
 }
 
 /**
  * This behaves the same as the child support record but uses V997 and "jobs upfront". Repeated
  * calls append duplicates.
  */
 public void populateJobsUpfront(Person person, Case caseobj){
	 ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
     
     NonFinData nonFinData = new NonFinData();
     
      nonFinData.setNonFinIndvId(person.getPersonID());
      String nonFinDetailRefDis = null;
      nonFinDetailRefDis = createNFDetailRef("jobs upfront", person.getPersonID()).toLowerCase(Locale.getDefault()).trim();
      if(nonFinDetailRefDis != null){
       nonFinData.setNonFinDetailRef(nonFinDetailRefDis);
      }
     
      nonFinData.setNonFinDataType("jobs upfront".toLowerCase(Locale.getDefault()).trim());
      nonFinDatas.add(nonFinData);
      nonFinData.setVclCode(EnumTypes.EnumVCLCode.V997);
      nonFinData.setEffectiveBeginDt(caseobj.getApplicationReceivedDate());
	     
      if(person.getNonFinDataList() != null){
    	  person.getNonFinDataList().addAll(nonFinDatas);
      }else{
    	  person.setNonFinDataList(nonFinDatas);
      }
 }
 
 /**
  * Puts the authorized representative details of the case into the person's non-financial data.
  *
  * @param person the person receiving the auth rep non-financial records
  */
public void populateAuthRepDetails( Person person){
	  
	   Map authEpMap = dataBO.getHmDcAuthRep();
	   ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
		DcAuthRepCargo []dcAuthRepCargoArr = null;
		DcAuthRepCargo dcAuthRepCargo = null;
		if(authEpMap!=null){
			// Auth rep rows are keyed by case number, so every person on the case is checked
			// against the same rows.
			dcAuthRepCargoArr =(DcAuthRepCargo [])(DcAuthRepCargo [])authEpMap.get(new Long(dataHandler.getCaseNum()));
		}//Checking array is not Null
		if(null != dcAuthRepCargoArr){
			if(dcAuthRepCargoArr.length >= 1){
				for(int i = 0 ; i<dcAuthRepCargoArr.length;i++){
					dcAuthRepCargo = dcAuthRepCargoArr[i];
					// Null entries are skipped. Only verification codes "CS" or "UN" produce a
					// record.
					if(null != dcAuthRepCargo && ("CS".equals(dcAuthRepCargo.getAuthrepIndvIdVrfCd())||"UN".equals(dcAuthRepCargo.getAuthrepIndvIdVrfCd())) ){
						// The record is tied to the person passed in, not to any individual id on
						// the auth rep cargo.
						NonFinData authRep = setNonFinDataForAuthRep( dcAuthRepCargo,person.getPersonID());
						nonFinDatas.add(authRep);
			           }
				}
				// When no row qualifies, the person's list is left as it was, including null.
				if(!nonFinDatas.isEmpty()){
					 
			      if(person.getNonFinDataList() != null){
			    	  person.getNonFinDataList().addAll(nonFinDatas);
			      }else{
			    	  person.setNonFinDataList(nonFinDatas);
			      }
			}
			}
			
		}
		
}
/**
 * Builds the authorized representative non-financial record for a person.
 *
 * @param dcAuthRepCargo the auth rep cargo the record is built from
 * @param personId the individual the record belongs to
 * @return the auth rep non-financial record
 */
	public NonFinData setNonFinDataForAuthRep(DcAuthRepCargo dcAuthRepCargo,long personId) {
		NonFinData authRep = new NonFinData();
		authRep.setNonFinIndvId(personId);
		authRep.setNonFinDataType("authrep");
		String nonFinDetailRefDis = null;
		nonFinDetailRefDis = createNFDetailRef("authrep", personId).toLowerCase(Locale.getDefault()).trim();
		if(nonFinDetailRefDis != null){
			authRep.setNonFinDetailRef(nonFinDetailRefDis);
	      }
		if(null != dcAuthRepCargo.getEffBeginDt())
			authRep.setEffectiveBeginDt(dcAuthRepCargo.getEffBeginDt());
		if(null != dcAuthRepCargo.getEffEndDt())
			authRep.setEffectiveEndDt(dcAuthRepCargo.getEffEndDt());
		if(null != dcAuthRepCargo.getReportDt())
			authRep.setNonFinReportDt(dcAuthRepCargo.getReportDt());
		if(null != dcAuthRepCargo.getAuthrepIndvIdVrfCd())
			authRep.setNonFinVrfCd(dcAuthRepCargo.getAuthrepIndvIdVrfCd());
		authRep.setVclCode(EnumTypes.EnumVCLCode.V128);
	    // This copy is unconditional, unlike the guarded dates above, so a null received date is
	    // stored as null.
	    authRep.setNonFinVerfReceivedDt(dcAuthRepCargo.getVerfReceivedDt());

		return authRep;
	}
}
