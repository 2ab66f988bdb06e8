package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDailyNeedsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssesmentServiceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentTaskCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHomeEnvironmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHospiceDschrgNoticeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHospiceTerminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLevelOfCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLtcNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRiskFactorsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanItemCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaAfcDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaCmpasDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaDahsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaDeafblindDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaErsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaFamilyCareDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaHcsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaMdcpDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaPhcDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaResCareDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaRespitecareDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OPSServicesUtil{
	/**
	 * Keeps service plans that pass validRecordForOthers and collapses each run of neighbouring
	 * plans for one individual that share a type of assistance code, so the later plan of the run
	 * replaces the earlier one. Only neighbours are compared: for one individual, valid plans with
	 * codes A, A, B, A give three entries, namely the second A, the B and the last A. The result
	 * maps Long individual id to a DcServicePlanCargo array in input order, and it is also the
	 * parent data for the ISP checks further down.
	 */
	public static Map detDcServicePlanInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh)  throws  EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcServicePlanCargo[] arrDcServicePlanCargo = opssdh.getIndivOPSServicesInfo().getDcServicePlanCargo();
		String sToA =null;
		long lIndvId = 0;
		Object arrFromCargo[] = null;
		DcServicePlanCargo[] arrTemp = null;
		Map hmResult = new HashMap();		
		List alTemp = new ArrayList();
		DcServicePlanCargo dcServicePlanCargo = null;
		iLength = arrDcServicePlanCargo.length;
		String tempToa = null;
		for(int i=0;i<iLength;i++){
			dcServicePlanCargo = arrDcServicePlanCargo[i];
			tsEffBegDt = dcServicePlanCargo.getEffBeginDt();
			tsEffEndDt = dcServicePlanCargo.getEffEndDt();
			if(OPSServicesUtil.validRecordForOthers(tsEffBegDt, tsEffEndDt, edh)){
				// A change of individual resets sToA to null, so the first valid plan of each
				// individual is always appended, even when its code equals the code of the
				// previous individual's last plan.
				if(dcServicePlanCargo.getIndvId()!=lIndvId) {
					lIndvId = dcServicePlanCargo.getIndvId();
					sToA = null;					
				}
				tempToa = dcServicePlanCargo.getTypeOfAssistanceCd();
				// Same code as the plan kept just before for this individual: the last list entry
				// is overwritten instead of a new one being added, so the list keeps one plan per
				// run of equal codes.
				if(tempToa.equals(sToA)) {
					alTemp.set(alTemp.size()-1,dcServicePlanCargo);
					sToA = tempToa;
				}
				else {
					alTemp.add(dcServicePlanCargo);
					sToA = tempToa;
				}
			}
		}
		arrFromCargo = (DcServicePlanCargo[]) alTemp.toArray(new DcServicePlanCargo[alTemp.size()]);
		ArrayList arrayList = null;
		int arrFromCargolen = arrFromCargo.length;
		for(int i=0;i<arrFromCargolen;i++){
			// The first record of an individual starts a one-element array. Each later record
			// copies the stored array into a new list, appends itself and stores the longer array,
			// so each individual's array keeps the order of the filtered list. An individual with
			// n records causes n array rebuilds.
			if(!hmResult.containsKey(new Long(((DcServicePlanCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcServicePlanCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcServicePlanCargo[arrayList.size()]));
			} else {
				arrayList = new ArrayList();
				arrTemp = (DcServicePlanCargo[])hmResult.get(new Long(((DcServicePlanCargo)arrFromCargo[i]).getIndvId()));
				for(int j=0;j<arrTemp.length;j++){
					arrayList.add(arrTemp[j]);
				}
				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(((DcServicePlanCargo)arrFromCargo[i]).getIndvId()));
				hmResult.put(new Long(((DcServicePlanCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcServicePlanCargo[arrayList.size()]));
			}			
		}		
		return hmResult;
	}	
	/**
	 * Returns service plan details keyed by Long individual id. In non-ISP mode it reads
	 * getDcServicePlanDetailCargo and filters with validRecordForNonISP. In ISP mode it reads
	 * getDcServicePlanDetailCargoForIsp and keeps details whose effective dates overlap the span
	 * built from the filtered service plans' plan dates. Details with category 40A, 53 or 53A are
	 * kept in both modes whatever their dates. Unlike the parent builders, no collapse of
	 * neighbouring records is done, so every detail that passes the test is kept.
	 */
	public static Map getDcServicePlanDetailInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh, boolean bIsIsp)  throws  EDBCException, Exception {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcServicePlanDetailCargo[] arrDcServicePlanDetailCargo = null;
		
		// ISP mode checks plan dates first. If any valid service plan lacks a plan begin or end
		// date, the method returns the three pre-assessment categories taken from the non-ISP
		// detail array, and the ISP array is never read.
		if (bIsIsp){
			boolean servicePlansOkay = getServicePlansForIsp(opssdh, edh);
			if (!servicePlansOkay)
				return getPreAssessmentCargos(opssdh.getIndivOPSServicesInfo().getDcServicePlanDetailCargo());
			arrDcServicePlanDetailCargo = opssdh.getIndivOPSServicesInfo().getDcServicePlanDetailCargoForIsp();
		}else{
			arrDcServicePlanDetailCargo = opssdh.getIndivOPSServicesInfo().getDcServicePlanDetailCargo();
		}
		
		Object arrFromCargo[] = null;
		DcServicePlanDetailCargo[] arrTemp = null;
		Map hmResult = null;
		hmResult = new HashMap();		
		List alTemp = new ArrayList();
		iLength = arrDcServicePlanDetailCargo.length;
		Timestamp tsMinParent = null;
		Timestamp tsMaxParent = null;
		
		Map mParent = null;
		// Builds the span used by validRecordForISP. Every valid service plan adds its plan begin
		// date to one list and its plan end date to the other, and the handler's detMinMaxEDM
		// reduces them: the begin list with flag true gives the lower bound, the end list with
		// flag false gives the upper bound. detDcServicePlanInfoMonthlyHM runs again here, so on
		// this path the plans are filtered twice, once inside getServicePlansForIsp.
		if(bIsIsp) {
			mParent = detDcServicePlanInfoMonthlyHM(edh,opssdh);
			
			ArrayList alParentMin = new ArrayList();
			ArrayList alParentMax = new ArrayList();
			Set se = mParent.keySet();
			Iterator it = se.iterator();		
			
			DcServicePlanCargo arrParentIndvId[] = null;
			int iLenParent = 0;
			DcServicePlanCargo cargo = null;
			while(it.hasNext()){
				arrParentIndvId = (DcServicePlanCargo[])mParent.get(it.next());
				iLenParent = arrParentIndvId.length;
				for(int i=0;i<iLenParent;i++){
					cargo = (DcServicePlanCargo)arrParentIndvId[i].clone();
					if(cargo.getEffEndDt()==null) {
						cargo.setEffEndDt(DateComparisons.getTimestamp(DateComparisons.getLastDayOfDate(DateComparisons.getTimestamp(DateComparisons.addMonths(cargo.getEffBeginDt(),13)))));
					}
					
					// without service plan dates only the pre-assessment records are used
					if (cargo.getServicePlanBeginDt()==null || cargo.getServicePlanEndDt()==null)
						return getPreAssessmentCargos(arrDcServicePlanDetailCargo);
						
					alParentMin.add(cargo.getServicePlanBeginDt());
					alParentMax.add(cargo.getServicePlanEndDt());
				}				
			}
			// tsMinParent is compared with each detail's end date and tsMaxParent with its begin
			// date inside validRecordForISP, so the order of these two arguments there matters.
			tsMinParent = edh.detMinMaxEDM(alParentMin,true);
			tsMaxParent = edh.detMinMaxEDM(alParentMax,false);
		}
		for(int i=0;i<iLength;i++){
			tsEffBegDt = arrDcServicePlanDetailCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcServicePlanDetailCargo[i].getEffEndDt();	
			// These three categories skip the date predicates, so a 53A detail whose end date lies
			// years before the processing month still appears in the result.
			// getPreAssessmentCargos selects the same three codes, so both return paths carry
			// them.
			if(arrDcServicePlanDetailCargo[i].getSrvCategoryCd().equalsIgnoreCase("40A") || arrDcServicePlanDetailCargo[i].getSrvCategoryCd().equalsIgnoreCase("53") || arrDcServicePlanDetailCargo[i].getSrvCategoryCd().equalsIgnoreCase("53A")){
				alTemp.add(arrDcServicePlanDetailCargo[i]);
			}else{
				if(!bIsIsp){
					// validRecordForNonISP lets through details that begin on or before the
					// processing month's last day and whose end is open, on or after the
					// processing timestamp, or on or after the handler's minimum eligible service
					// date.
					if(validRecordForNonISP(tsEffBegDt, tsEffEndDt, edh)){			
						alTemp.add(arrDcServicePlanDetailCargo[i]);				
					}
				}else{
					// validRecordForISP keeps any detail that overlaps the plan span: it begins on
					// or before the upper bound and its end is open or on or after the lower
					// bound. A detail beginning after the latest plan end date is dropped even if
					// it falls inside the processing month.
					if(validRecordForISP(tsEffBegDt, tsEffEndDt,tsMinParent, tsMaxParent, edh,opssdh )){			
						alTemp.add(arrDcServicePlanDetailCargo[i]);				
					}
				}
			}
		}
		arrFromCargo = (DcServicePlanDetailCargo[]) alTemp.toArray(new DcServicePlanDetailCargo[alTemp.size()]);
		List arrayList = null;
		int arrFromCargoLen = arrFromCargo.length;
		for(int i=0;i<arrFromCargoLen;i++){
			// Same grouping as in the service plan builder: the array stored for an individual is
			// rebuilt with each new record appended, in the order of the filtered list.
			if(!hmResult.containsKey(new Long(((DcServicePlanDetailCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcServicePlanDetailCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcServicePlanDetailCargo[arrayList.size()]));
			} else {
				arrayList = new ArrayList();
				arrTemp = (DcServicePlanDetailCargo[])hmResult.get(new Long(((DcServicePlanDetailCargo)arrFromCargo[i]).getIndvId()));
				for(int j=0;j<arrTemp.length;j++){
					arrayList.add(arrTemp[j]);
				}
				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(((DcServicePlanDetailCargo)arrFromCargo[i]).getIndvId()));
				hmResult.put(new Long(((DcServicePlanDetailCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcServicePlanDetailCargo[arrayList.size()]));
			}			
		}		
		return hmResult;
	}	
	 

	/**
	 * Joins plan items to the details returned by getDcServicePlanDetailInfoMonthlyHM in the same
	 * mode: an item is kept when its individual id and service plan detail id both equal those of
	 * a kept detail. Items have no date test of their own, so whether an item counts depends
	 * wholly on its parent detail. The ISP flag picks both the detail mode and the item array,
	 * getDcServicePlanItemCargoForIsp or getDcServicePlanItemCargo. Any exception, including one
	 * from the parent builder, is rethrown as a MINOR EDBCException.
	 */
	public static Map getDcServicePlanItemInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh, boolean bIsIsp)  throws  EDBCException {
		Map mParent = null;	
		Map hmResult = null;
		Long tempIndvId = null;
		Object arrFromCargo[] = null;
		int iChildLength = 0;		
		int iTemp = 0;
		try {
			DcServicePlanItemCargo[] arrChild = null;
			if (bIsIsp){
				mParent = getDcServicePlanDetailInfoMonthlyHM(edh, opssdh, true);
				arrChild = opssdh.getIndivOPSServicesInfo().getDcServicePlanItemCargoForIsp();
			}
			else{
				mParent = getDcServicePlanDetailInfoMonthlyHM(edh, opssdh, false);
				arrChild = opssdh.getIndivOPSServicesInfo().getDcServicePlanItemCargo();				
			}
			// A null item array gives a null result, while an empty array gives an empty map, so
			// callers have to handle both.
			if(arrChild==null) {
				return  null;
			}			
			iChildLength = arrChild.length;
			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			// Every kept detail is matched against every item, and an item is added once for each
			// detail it matches. Items of one individual are all gathered while that individual's
			// key is visited, so within an individual they follow the detail order and then the
			// item input order, whatever order the HashMap keys come in.
			while(it.hasNext()) {
				DcServicePlanDetailCargo arrParent[] = (DcServicePlanDetailCargo[])mParent.get(it.next());
								
				iTemp = 0;
				if(arrParent!=null) {
					iTemp = arrParent.length;
				}
				for(int i=0;i<iTemp;i++) {
					for(int j=0;j<iChildLength;j++) {						
						if(arrChild[j].getIndvId()==arrParent[i].getIndvId() 
								&& arrChild[j].getSrvPlanDetailId() ==arrParent[i].getSrvPlanDetailId()					
						 ) {
							alTemp.add(arrChild[j]);
						}
					}
				}
				
			    
			}
			// Matched items are regrouped by their own individual id with the same copy-and-append
			// pattern used for the parents.
			arrFromCargo = (DcServicePlanItemCargo[]) alTemp.toArray(new DcServicePlanItemCargo[alTemp.size()]);
			tempIndvId = null;
			hmResult = new HashMap();
			ArrayList arrayList = null;
			DcServicePlanItemCargo[] arrTemp = null;
			int arrFromCargoLen = arrFromCargo.length;
			for(int k=0;k<arrFromCargoLen;k++){
				tempIndvId = new Long(((DcServicePlanItemCargo)arrFromCargo[k]).getIndvId());
				if(!hmResult.containsKey(tempIndvId)){
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);					
					hmResult.put(tempIndvId,arrayList.toArray(new DcServicePlanItemCargo[arrayList.size()]));
				} else {
					arrayList = new ArrayList();					
					arrTemp = (DcServicePlanItemCargo[])hmResult.get(tempIndvId);
					for(int j=0;j<arrTemp.length;j++){
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[k]);
					hmResult.remove(tempIndvId);
					hmResult.put(tempIndvId,arrayList.toArray(new DcServicePlanItemCargo[arrayList.size()]));
				}			
			}		
			return hmResult;
		} catch(Exception e) {
			throw new EDBCException(EDBCException.MINOR,"OPSServicesUtil","detDcServicePlanItemInfoMonthlyHM",e);
		}
		
	}
	
	/**
	 * Keeps home environment records that pass validRecord, a test against the processing
	 * timestamp itself rather than the whole month, so a record that begins later in the
	 * processing month is dropped here although validRecordForOthers would keep it. Neighbouring
	 * records of one individual with the same home environment sequence number collapse to the
	 * later one. For one individual, valid records with sequence numbers 1, 1, 2 give the second
	 * record for 1 and the record for 2.
	 */
	public static Map detDcHomeEnvironmentInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh)  throws  EDBCException {
		
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		
		DcHomeEnvironmentCargo[] arrDcHomeEnvironmentCargo = opssdh.getIndivOPSServicesInfo().getDcHomeEnvironmentCargo();
		long lHomeEnvSeqNum = 0;
		long tempSeqNum = 0;
		long lIndvId = 0;

		DcHomeEnvironmentCargo arrFromCargo[] = null;
		Map hmResult = null;
		hmResult = new HashMap();		
		List alTemp = new ArrayList();
		DcHomeEnvironmentCargo dcHomeEnvironmentCargo = null;
		iLength = arrDcHomeEnvironmentCargo.length;
		for(int i=0;i<iLength;i++){
			dcHomeEnvironmentCargo = arrDcHomeEnvironmentCargo[i];
			tsEffBegDt = dcHomeEnvironmentCargo.getEffBeginDt();
			tsEffEndDt = dcHomeEnvironmentCargo.getEffEndDt();	
			if(validRecord(tsEffBegDt, tsEffEndDt, edh, opssdh)){
				// Only the record kept just before is compared, so the collapse removes duplicates
				// per sequence number only when the input is ordered by individual and then
				// sequence number. With any other order, equal numbers that are not next to each
				// other both stay.
				if(dcHomeEnvironmentCargo.getIndvId()!=lIndvId) {
					lIndvId = dcHomeEnvironmentCargo.getIndvId();
					lHomeEnvSeqNum = 0;
				}
				tempSeqNum = dcHomeEnvironmentCargo.getHomeEnvSeqNum();
				if(tempSeqNum == lHomeEnvSeqNum){
					alTemp.set(alTemp.size()-1,dcHomeEnvironmentCargo);
					lHomeEnvSeqNum = tempSeqNum;
				}
				else {
					alTemp.add(dcHomeEnvironmentCargo);
					lHomeEnvSeqNum = tempSeqNum;
				}
			}
		}
		arrFromCargo = (DcHomeEnvironmentCargo[]) alTemp.toArray(new DcHomeEnvironmentCargo[alTemp.size()]);
		List arrayList = null;
		DcHomeEnvironmentCargo[] arrTemp1 = null;
		for(int i=0;i<arrFromCargo.length;i++){
			if(!hmResult.containsKey(new Long(arrFromCargo[i].getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);				
				hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrayList.toArray(new DcHomeEnvironmentCargo[arrayList.size()]));
			} else {
				arrayList = new ArrayList();
				arrTemp1 = (DcHomeEnvironmentCargo[])hmResult.get(new Long(arrFromCargo[i].getIndvId()));
				for(int j=0;j<arrTemp1.length;j++){
					arrayList.add(arrTemp1[j]);
				}
				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(arrFromCargo[i].getIndvId()));
				hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrayList.toArray(new DcHomeEnvironmentCargo[arrayList.size()]));
			}			
		}		
		return hmResult;
	}
	
	/**
	 * Keeps functional assessments that pass validRecordForOthers and collapses neighbouring
	 * records of one individual with the same FAS sequence number into the later one. The
	 * resulting map is the parent data for getDcFunAssessmentServiceInfoMonthlyHM, which links its
	 * children by individual id and that same sequence number.
	 */
	public static Map detDcFunAssessmentInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh)  throws  EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		
		DcFunAssessmentCargo[] arrDcFunAssessmentCargo = opssdh.getIndivOPSServicesInfo().getDcFunAssessmentCargo();
		long lFasSeqNum = 0;
		long tempSeqNum = 0;
		long lIndvId = 0;
	
		Object arrFromCargo[] = null;
		HashMap hmResult = null;
		hmResult = new HashMap();		
		List alTemp = new ArrayList();
		DcFunAssessmentCargo dcFunAssessmentCargo = null;
		iLength = arrDcFunAssessmentCargo.length;
		for(int i=0;i<iLength;i++){
			dcFunAssessmentCargo = arrDcFunAssessmentCargo[i];
			tsEffBegDt = dcFunAssessmentCargo.getEffBeginDt();
			tsEffEndDt = dcFunAssessmentCargo.getEffEndDt();
			if(validRecordForOthers(tsEffBegDt, tsEffEndDt, edh)){
				if(dcFunAssessmentCargo.getIndvId() != lIndvId) {
					lIndvId = dcFunAssessmentCargo.getIndvId();
					lFasSeqNum = 0;
				}
				tempSeqNum = dcFunAssessmentCargo.getFasSeqNum();
				// Equal sequence number to the last kept assessment of this individual: the later
				// record replaces it in place, so at most one assessment per run of equal numbers
				// reaches the child joins.
				if(tempSeqNum == lFasSeqNum) {
					alTemp.set(alTemp.size()-1, dcFunAssessmentCargo);
					lFasSeqNum = tempSeqNum;
				}
				else {
					alTemp.add(dcFunAssessmentCargo);
					lFasSeqNum = tempSeqNum;
				}
			}
		}
		arrFromCargo = (DcFunAssessmentCargo[]) alTemp.toArray(new DcFunAssessmentCargo[alTemp.size()]);
		List arrayList = null;
		DcFunAssessmentCargo[] arrTemp1 = null;
		for(int i=0;i<arrFromCargo.length;i++){
			if(!hmResult.containsKey(new Long(((DcFunAssessmentCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);				
				hmResult.put(new Long(((DcFunAssessmentCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcFunAssessmentCargo[arrayList.size()]));
			} else {
				arrayList = new ArrayList();
				arrTemp1 = (DcFunAssessmentCargo[])hmResult.get(new Long(((DcFunAssessmentCargo)arrFromCargo[i]).getIndvId()));
				for(int j=0;j<arrTemp1.length;j++){
					arrayList.add(arrTemp1[j]);
				}
				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(((DcFunAssessmentCargo)arrFromCargo[i]).getIndvId()));
				hmResult.put(new Long(((DcFunAssessmentCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcFunAssessmentCargo[arrayList.size()]));
			}			
		}		
		return hmResult;
	}
	
	/**
	 * Keeps assessment service rows whose individual id and FAS sequence number match an
	 * assessment kept by detDcFunAssessmentInfoMonthlyHM. Service rows have no date test of their
	 * own. A null service array gives a null result. Any exception, including one from the parent
	 * builder, is rethrown as a MINOR EDBCException, and the result is grouped by individual id as
	 * typed arrays.
	 */
	public static Map getDcFunAssessmentServiceInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh)  throws  EDBCException {
		Map mParent = null;	
		Map hmResult = null;
		Long tempIndvId = null;
		Object arrFromCargo[] = null;
		int iChildLength = 0;		
		int iTemp = 0;
		try {
			mParent = detDcFunAssessmentInfoMonthlyHM(edh, opssdh);			
			DcFunAssesmentServiceCargo[] arrChild = opssdh.getIndivOPSServicesInfo().getDcFunAssessmentServiceCargo();
			if(arrChild==null) {
				return  null;
			}			
			iChildLength = arrChild.length;
			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			while(it.hasNext()) {
				DcFunAssessmentCargo arrParent[] = (DcFunAssessmentCargo[])mParent.get(it.next());
								
				iTemp = 0;
				if(arrParent!=null) {
					iTemp = arrParent.length;
				}				
				// A service row is added once for each kept assessment it matches. Because the
				// parent collapse leaves at most one assessment per run of equal sequence numbers,
				// a row usually matches once; it matches twice only if equal numbers of one
				// individual were not next to each other in the input.
				for(int i=0;i<iTemp;i++) {
					for(int j=0;j<iChildLength;j++) {						
						if(arrChild[j].getIndvId()==arrParent[i].getIndvId() 
								&& arrChild[j].getFasSeqNum() ==arrParent[i].getFasSeqNum()					
						 ) {
							alTemp.add(arrChild[j]);
						}
					}
				}
				
			    
			}
			arrFromCargo = (DcFunAssesmentServiceCargo[]) alTemp.toArray(new DcFunAssesmentServiceCargo[alTemp.size()]);
			tempIndvId = null;
			hmResult = new HashMap();
			ArrayList arrayList = null;
			DcFunAssesmentServiceCargo[] arrTemp = null;
			int arrFromCargoLen = arrFromCargo.length;
			for(int k=0;k<arrFromCargoLen;k++){
				tempIndvId = new Long(((DcFunAssesmentServiceCargo)arrFromCargo[k]).getIndvId());
				if(!hmResult.containsKey(tempIndvId)){
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);					
					hmResult.put(tempIndvId,arrayList.toArray(new DcFunAssesmentServiceCargo[arrayList.size()]));
				} else {
					arrayList = new ArrayList();					
					arrTemp = (DcFunAssesmentServiceCargo[])hmResult.get(tempIndvId);
					for(int j=0;j<arrTemp.length;j++){
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[k]);
					hmResult.remove(tempIndvId);
					hmResult.put(tempIndvId,arrayList.toArray(new DcFunAssesmentServiceCargo[arrayList.size()]));
				}			
			}		
			return hmResult;
		} catch(Exception e) {
			throw new EDBCException(EDBCException.MINOR,"OPSServicesUtil","detDcFunAssessmentServiceInfoMonthlyHM",e);
		}
		
	}
	
	/**
	 * Keeps assessment tasks by matching them against the service rows from
	 * getDcFunAssessmentServiceInfoMonthlyHM, not against the assessments themselves, on
	 * individual id and FAS sequence number. Since several service rows can share one assessment's
	 * sequence number, a task is added once per matching service row. For example, an assessment
	 * with three service rows and one task gives that task three times in the individual's array.
	 * Any exception is rethrown as a MINOR EDBCException.
	 */
	public static Map getDcFunAssessmentTaskInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh)  throws  EDBCException {
		Map mParent = null;	
		Map hmResult = null;
		Long tempIndvId = null;
		Object arrFromCargo[] = null;
		int iChildLength = 0;		
		int iTemp = 0;
		try {
			mParent = getDcFunAssessmentServiceInfoMonthlyHM(edh, opssdh);			
			DcFunAssessmentTaskCargo[] arrChild = opssdh.getIndivOPSServicesInfo().getDcFunAssessmentTaskCargo();
			if(arrChild==null) {
				return  null;
			}			
			iChildLength = arrChild.length;
			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			while(it.hasNext()) {
				DcFunAssesmentServiceCargo arrParent[] = (DcFunAssesmentServiceCargo[])mParent.get(it.next());
								
				iTemp = 0;
				if(arrParent!=null) {
					iTemp = arrParent.length;
				}
				// The join does not compare any field beyond individual id and sequence number, so
				// tasks are not tied to a particular service row.
				for(int i=0;i<iTemp;i++) {
					for(int j=0;j<iChildLength;j++) {						
						if(arrChild[j].getIndvId()==arrParent[i].getIndvId() 
								&& arrChild[j].getFasSeqNum() ==arrParent[i].getFasSeqNum()					
						 ) {
							alTemp.add(arrChild[j]);
						}
					}
				}
				
			}
			arrFromCargo = (DcFunAssessmentTaskCargo[]) alTemp.toArray(new DcFunAssessmentTaskCargo[alTemp.size()]);
			tempIndvId = null;
			hmResult = new HashMap();
			ArrayList arrayList = null;
			DcFunAssessmentTaskCargo[] arrTemp = null;
			for(int k=0;k<arrFromCargo.length;k++){
				tempIndvId = new Long(((DcFunAssessmentTaskCargo)arrFromCargo[k]).getIndvId());
				if(!hmResult.containsKey(tempIndvId)){
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);					
					hmResult.put(tempIndvId,arrayList.toArray(new DcFunAssessmentTaskCargo[arrayList.size()]));
				} else {
					arrayList = new ArrayList();					
					arrTemp = (DcFunAssessmentTaskCargo[])hmResult.get(tempIndvId);
					for(int j=0;j<arrTemp.length;j++){
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[k]);
					hmResult.remove(tempIndvId);
					hmResult.put(tempIndvId,arrayList.toArray(new DcFunAssessmentTaskCargo[arrayList.size()]));
				}			
			}		
			return hmResult;
		} catch(Exception e) {
			throw new EDBCException(EDBCException.MINOR,"OPSServicesUtil","detDcFunAssessmentTaskInfoMonthlyHM",e);
		}
		
	}
	
	/**
	 * Keeps level of care records that pass validRecordForNonISP and groups every one of them by
	 * individual id, with no collapse step. Two overlapping records for one individual both
	 * appear, in input order.
	 */
	public static Map detDcLevelOfCareInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh) throws EDBCException {

		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		
		DcLevelOfCareCargo[] arrDcLevelOfCareCargo = opssdh.getIndivOPSServicesInfo().getDcLevelOfCareCargo();
				
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		HashMap hmResult = null;
		hmResult = new HashMap();		
		alTemp = new ArrayList();
		iLength = arrDcLevelOfCareCargo.length;
		for(int i=0;i<iLength;i++){
			tsEffBegDt = arrDcLevelOfCareCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcLevelOfCareCargo[i].getEffEndDt();
			if(validRecordForNonISP(tsEffBegDt, tsEffEndDt, edh)){
				alTemp.add(arrDcLevelOfCareCargo[i]);
			}
		}
		arrFromCargo = (DcLevelOfCareCargo[]) alTemp.toArray(new DcLevelOfCareCargo[alTemp.size()]);
		ArrayList arrayList = null;
		DcLevelOfCareCargo[] arrTemp1 = null;
		for(int i=0;i<arrFromCargo.length;i++){
			if(!hmResult.containsKey(new Long(((DcLevelOfCareCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);				
				hmResult.put(new Long(((DcLevelOfCareCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcLevelOfCareCargo[arrayList.size()]));
			} else {
				arrayList = new ArrayList();
				arrTemp1 = (DcLevelOfCareCargo[])hmResult.get(new Long(((DcLevelOfCareCargo)arrFromCargo[i]).getIndvId()));
				for(int j=0;j<arrTemp1.length;j++){
					arrayList.add(arrTemp1[j]);
				}
				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(((DcLevelOfCareCargo)arrFromCargo[i]).getIndvId()));
				hmResult.put(new Long(((DcLevelOfCareCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcLevelOfCareCargo[arrayList.size()]));
			}			
		}		
		return hmResult;	    	
		
	}
	/**
	 * Keeps CMPAS detail records that pass validRecordForOthers and collapses neighbouring records
	 * of one individual with the same consumer managed service id into the later one. For one
	 * individual, ids 7, 7, 9 in input order give the second 7 and the 9. The result maps
	 * individual id to an array in filtered order.
	 */
	public static Map detDcToaCmpasDetailsInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh)  throws  EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaCmpasDetailsCargo[] arrDcToaCmpasDetailsCargo = opssdh.getIndivOPSServicesInfo().getDcToaCmpasDetailsCargo();	
		long lConsumerMngedServId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		HashMap hmResult = null;
		hmResult = new HashMap();		
		alTemp = new ArrayList();
		iLength = arrDcToaCmpasDetailsCargo.length;
		for(int i=0;i<iLength;i++){
			tsEffBegDt = arrDcToaCmpasDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaCmpasDetailsCargo[i].getEffEndDt();	
			if(validRecordForOthers(tsEffBegDt, tsEffEndDt, edh)){
				if(arrDcToaCmpasDetailsCargo[i].getIndvId()!=lIndvId) {
					lIndvId = arrDcToaCmpasDetailsCargo[i].getIndvId();
					lConsumerMngedServId = 0;
				}
				// The later record of a run replaces the last list entry, so the id tracker stays
				// equal to the id of that entry.
				if(arrDcToaCmpasDetailsCargo[i].getConsumerMngedServId() == lConsumerMngedServId){
					alTemp.set(alTemp.size()-1,arrDcToaCmpasDetailsCargo[i]);
					lConsumerMngedServId = arrDcToaCmpasDetailsCargo[i].getConsumerMngedServId();
				}
				else{
					alTemp.add(arrDcToaCmpasDetailsCargo[i]);
					lConsumerMngedServId = arrDcToaCmpasDetailsCargo[i].getConsumerMngedServId();
				}
			}
		}
		arrFromCargo = (DcToaCmpasDetailsCargo[]) alTemp.toArray(new DcToaCmpasDetailsCargo[alTemp.size()]);
		ArrayList arrayList = null;
		DcToaCmpasDetailsCargo[] arrTemp1 = null;
		for(int i=0;i<arrFromCargo.length;i++){
			if(!hmResult.containsKey(new Long(((DcToaCmpasDetailsCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);				
				hmResult.put(new Long(((DcToaCmpasDetailsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcToaCmpasDetailsCargo[arrayList.size()]));
			} else {
				arrayList = new ArrayList();
				arrTemp1 = (DcToaCmpasDetailsCargo[])hmResult.get(new Long(((DcToaCmpasDetailsCargo)arrFromCargo[i]).getIndvId()));
				for(int j=0;j<arrTemp1.length;j++){
					arrayList.add(arrTemp1[j]);
				}
				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(((DcToaCmpasDetailsCargo)arrFromCargo[i]).getIndvId()));
				hmResult.put(new Long(((DcToaCmpasDetailsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcToaCmpasDetailsCargo[arrayList.size()]));
			}			
		}		
		return hmResult;	
	}
	
	/**
	 * Same filter and collapse as the CMPAS builder, keyed on the residential id: residential care
	 * records pass validRecordForOthers, and neighbouring records of one individual with an equal
	 * residential id keep only the later one. The result maps Long individual id to a
	 * DcToaResCareDetailsCargo array.
	 */
	public static Map detDcToaResCareDetailsInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh)  throws  EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaResCareDetailsCargo[] arrDcToaResCareDetailsCargo = opssdh.getIndivOPSServicesInfo().getDcToaResCareDetailsCargo();	
		long lResidentialId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		Map hmResult = null;
		hmResult = new HashMap();		
		alTemp = new ArrayList();
		iLength = arrDcToaResCareDetailsCargo.length;
		for(int i=0;i<iLength;i++){
			tsEffBegDt = arrDcToaResCareDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaResCareDetailsCargo[i].getEffEndDt();	
			if(validRecordForOthers(tsEffBegDt, tsEffEndDt, edh)){
				if(arrDcToaResCareDetailsCargo[i].getIndvId()!=lIndvId) {
					lIndvId = arrDcToaResCareDetailsCargo[i].getIndvId();
					lResidentialId = 0;
				}
				if(arrDcToaResCareDetailsCargo[i].getResidentialId() == lResidentialId){
					alTemp.set(alTemp.size()-1,arrDcToaResCareDetailsCargo[i]);
					lResidentialId = arrDcToaResCareDetailsCargo[i].getResidentialId();
				}
				else{
					alTemp.add(arrDcToaResCareDetailsCargo[i]);
					lResidentialId = arrDcToaResCareDetailsCargo[i].getResidentialId();
				}
			}
		}
		arrFromCargo = (DcToaResCareDetailsCargo[]) alTemp.toArray(new DcToaResCareDetailsCargo[alTemp.size()]);
		ArrayList arrayList = null;
		DcToaResCareDetailsCargo[] arrTemp1 = null;
		for(int i=0;i<arrFromCargo.length;i++){
			if(!hmResult.containsKey(new Long(((DcToaResCareDetailsCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);				
				hmResult.put(new Long(((DcToaResCareDetailsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcToaResCareDetailsCargo[arrayList.size()]));
			} else {
				arrayList = new ArrayList();
				arrTemp1 = (DcToaResCareDetailsCargo[])hmResult.get(new Long(((DcToaResCareDetailsCargo)arrFromCargo[i]).getIndvId()));
				for(int j=0;j<arrTemp1.length;j++){
					arrayList.add(arrTemp1[j]);
				}
				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(((DcToaResCareDetailsCargo)arrFromCargo[i]).getIndvId()));
				hmResult.put(new Long(((DcToaResCareDetailsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcToaResCareDetailsCargo[arrayList.size()]));
			}			
		}		
		return hmResult;	
	}
	/**
	 * Respite care records pass validRecordForOthers, and neighbouring records of one individual
	 * with the same respite care id collapse to the later one before being grouped by individual
	 * id. Ids 4, 5, 4 for one individual keep all three, since the two 4s are not next to each
	 * other.
	 */
	public static Map detDcToaRespitecareDetailsInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh)  throws  EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		
		DcToaRespitecareDetailsCargo[] arrDcToaRespitecareDetailsCargo = opssdh.getIndivOPSServicesInfo().getDcToaRespitecareDetailsCargo();	
		long lRespitecareId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		Map hmResult = null;
		hmResult = new HashMap();		
		alTemp = new ArrayList();
		iLength = arrDcToaRespitecareDetailsCargo.length;
		for(int i=0;i<iLength;i++){
			tsEffBegDt = arrDcToaRespitecareDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaRespitecareDetailsCargo[i].getEffEndDt();	
			if(validRecordForOthers(tsEffBegDt, tsEffEndDt, edh)){
				if(arrDcToaRespitecareDetailsCargo[i].getIndvId()!=lIndvId) {
					lIndvId = arrDcToaRespitecareDetailsCargo[i].getIndvId();
					lRespitecareId = 0;
				}
				if(arrDcToaRespitecareDetailsCargo[i].getRespitecareId() == lRespitecareId){
					alTemp.set(alTemp.size()-1,arrDcToaRespitecareDetailsCargo[i]);
					lRespitecareId = arrDcToaRespitecareDetailsCargo[i].getRespitecareId();
				}
				else{
					alTemp.add(arrDcToaRespitecareDetailsCargo[i]);
					lRespitecareId = arrDcToaRespitecareDetailsCargo[i].getRespitecareId();
				}
			}
		}
		arrFromCargo = (DcToaRespitecareDetailsCargo[]) alTemp.toArray(new DcToaRespitecareDetailsCargo[alTemp.size()]);
		ArrayList arrayList = null;
		DcToaRespitecareDetailsCargo[] arrTemp1 = null;
		for(int i=0;i<arrFromCargo.length;i++){
			if(!hmResult.containsKey(new Long(((DcToaRespitecareDetailsCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);				
				hmResult.put(new Long(((DcToaRespitecareDetailsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcToaRespitecareDetailsCargo[arrayList.size()]));
			} else {
				arrayList = new ArrayList();
				arrTemp1 = (DcToaRespitecareDetailsCargo[])hmResult.get(new Long(((DcToaRespitecareDetailsCargo)arrFromCargo[i]).getIndvId()));
				for(int j=0;j<arrTemp1.length;j++){
					arrayList.add(arrTemp1[j]);
				}
				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(((DcToaRespitecareDetailsCargo)arrFromCargo[i]).getIndvId()));
				hmResult.put(new Long(((DcToaRespitecareDetailsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcToaRespitecareDetailsCargo[arrayList.size()]));
			}			
		}		
		return hmResult;	
	}
	/**
	 * Filters DAHS detail records with validRecordForOthers and collapses neighbouring records of
	 * one individual that share a DAHS id, keeping the later of each run. The result maps Long
	 * individual id to a DcToaDahsDetailsCargo array.
	 */
	public static Map detDcToaDahsDetailsInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh)  throws  EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		
		DcToaDahsDetailsCargo[] arrDcToaDahsDetailsCargo = opssdh.getIndivOPSServicesInfo().getDcToaDahsDetailsCargo();	
		long lDahsId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		Map hmResult = null;
		hmResult = new HashMap();		
		alTemp = new ArrayList();
		iLength = arrDcToaDahsDetailsCargo.length;
		for(int i=0;i<iLength;i++){
			tsEffBegDt = arrDcToaDahsDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaDahsDetailsCargo[i].getEffEndDt();	
			if(validRecordForOthers(tsEffBegDt, tsEffEndDt, edh)){
				if(arrDcToaDahsDetailsCargo[i].getIndvId()!=lIndvId) {
					lIndvId = arrDcToaDahsDetailsCargo[i].getIndvId();
					lDahsId = 0;
				}
				if(arrDcToaDahsDetailsCargo[i].getDahsId() == lDahsId){
					alTemp.set(alTemp.size()-1,arrDcToaDahsDetailsCargo[i]);
					lDahsId = arrDcToaDahsDetailsCargo[i].getDahsId();
				}
				else{
					alTemp.add(arrDcToaDahsDetailsCargo[i]);
					lDahsId = arrDcToaDahsDetailsCargo[i].getDahsId();
				}
			}
		}
		arrFromCargo = (DcToaDahsDetailsCargo[]) alTemp.toArray(new DcToaDahsDetailsCargo[alTemp.size()]);
		ArrayList arrayList = null;
		DcToaDahsDetailsCargo[] arrTemp1 = null;
		for(int i=0;i<arrFromCargo.length;i++){
			if(!hmResult.containsKey(new Long(((DcToaDahsDetailsCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);				
				hmResult.put(new Long(((DcToaDahsDetailsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcToaDahsDetailsCargo[arrayList.size()]));
			} else {
				arrayList = new ArrayList();
				arrTemp1 = (DcToaDahsDetailsCargo[])hmResult.get(new Long(((DcToaDahsDetailsCargo)arrFromCargo[i]).getIndvId()));
				for(int j=0;j<arrTemp1.length;j++){
					arrayList.add(arrTemp1[j]);
				}
				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(((DcToaDahsDetailsCargo)arrFromCargo[i]).getIndvId()));
				hmResult.put(new Long(((DcToaDahsDetailsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcToaDahsDetailsCargo[arrayList.size()]));
			}			
		}		
		return hmResult;	
	}
	/**
	 * Filters ERS detail records with validRecordForOthers and collapses neighbouring records of
	 * one individual that share an ERS id, so each run of equal ids leaves its last record. The
	 * result maps Long individual id to a DcToaErsDetailsCargo array.
	 */
	public static Map detDcToaErsDetailsInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh)  throws  EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		
		DcToaErsDetailsCargo[] arrDcToaErsDetailsCargo = opssdh.getIndivOPSServicesInfo().getDcToaErsDetailsCargo();	
		long lErsId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		Map hmResult = null;
		hmResult = new HashMap();		
		alTemp = new ArrayList();
		iLength = arrDcToaErsDetailsCargo.length;
		for(int i=0;i<iLength;i++){
			tsEffBegDt = arrDcToaErsDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaErsDetailsCargo[i].getEffEndDt();	
			if(validRecordForOthers(tsEffBegDt, tsEffEndDt, edh)){
				if(arrDcToaErsDetailsCargo[i].getIndvId()!=lIndvId) {
					lIndvId = arrDcToaErsDetailsCargo[i].getIndvId();
					lErsId = 0;
				}
				if(arrDcToaErsDetailsCargo[i].getErsId() == lErsId){
					alTemp.set(alTemp.size()-1,arrDcToaErsDetailsCargo[i]);
					lErsId = arrDcToaErsDetailsCargo[i].getErsId();
				}
				else{
					alTemp.add(arrDcToaErsDetailsCargo[i]);
					lErsId = arrDcToaErsDetailsCargo[i].getErsId();
				}
			}
		}
		arrFromCargo = (DcToaErsDetailsCargo[]) alTemp.toArray(new DcToaErsDetailsCargo[alTemp.size()]);
		ArrayList arrayList = null;
		DcToaErsDetailsCargo[] arrTemp1 = null;
		for(int i=0;i<arrFromCargo.length;i++){
			if(!hmResult.containsKey(new Long(((DcToaErsDetailsCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);				
				hmResult.put(new Long(((DcToaErsDetailsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcToaErsDetailsCargo[arrayList.size()]));
			} else {
				arrayList = new ArrayList();
				arrTemp1 = (DcToaErsDetailsCargo[])hmResult.get(new Long(((DcToaErsDetailsCargo)arrFromCargo[i]).getIndvId()));
				for(int j=0;j<arrTemp1.length;j++){
					arrayList.add(arrTemp1[j]);
				}
				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(((DcToaErsDetailsCargo)arrFromCargo[i]).getIndvId()));
				hmResult.put(new Long(((DcToaErsDetailsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcToaErsDetailsCargo[arrayList.size()]));
			}			
		}		
		return hmResult;	
	}		
	/**
	 * Filters HCS detail records with validRecordForOthers; neighbouring records of one individual
	 * with the same HCS id collapse to the later one. The result maps Long individual id to a
	 * DcToaHcsDetailsCargo array.
	 */
	public static Map detDcToaHcsDetailsInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh)  throws  EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		
		DcToaHcsDetailsCargo[] arrDcToaHcsDetailsCargo = opssdh.getIndivOPSServicesInfo().getDcToaHcsDetailsCargo();	
		long lHcsId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		Map hmResult = null;
		hmResult = new HashMap();		
		alTemp = new ArrayList();
		iLength = arrDcToaHcsDetailsCargo.length;
		for(int i=0;i<iLength;i++){
			tsEffBegDt = arrDcToaHcsDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaHcsDetailsCargo[i].getEffEndDt();	
			if(validRecordForOthers(tsEffBegDt, tsEffEndDt, edh)){
				if(arrDcToaHcsDetailsCargo[i].getIndvId()!=lIndvId) {
					lIndvId = arrDcToaHcsDetailsCargo[i].getIndvId();
					lHcsId = 0;
				}
				if(arrDcToaHcsDetailsCargo[i].getHcsId() == lHcsId){
					alTemp.set(alTemp.size()-1,arrDcToaHcsDetailsCargo[i]);
					lHcsId = arrDcToaHcsDetailsCargo[i].getHcsId();
				}
				else{
					alTemp.add(arrDcToaHcsDetailsCargo[i]);
					lHcsId = arrDcToaHcsDetailsCargo[i].getHcsId();
				}
			}
		}
		arrFromCargo = (DcToaHcsDetailsCargo[]) alTemp.toArray(new DcToaHcsDetailsCargo[alTemp.size()]);
		ArrayList arrayList = null;
		DcToaHcsDetailsCargo[] arrTemp1 = null;
		for(int i=0;i<arrFromCargo.length;i++){
			if(!hmResult.containsKey(new Long(((DcToaHcsDetailsCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);				
				hmResult.put(new Long(((DcToaHcsDetailsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcToaHcsDetailsCargo[arrayList.size()]));
			} else {
				arrayList = new ArrayList();
				arrTemp1 = (DcToaHcsDetailsCargo[])hmResult.get(new Long(((DcToaHcsDetailsCargo)arrFromCargo[i]).getIndvId()));
				for(int j=0;j<arrTemp1.length;j++){
					arrayList.add(arrTemp1[j]);
				}
				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(((DcToaHcsDetailsCargo)arrFromCargo[i]).getIndvId()));
				hmResult.put(new Long(((DcToaHcsDetailsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcToaHcsDetailsCargo[arrayList.size()]));
			}			
		}		
		return hmResult;	
	}
	/**
	 * Filters MDCP detail records with validRecordForOthers and collapses neighbouring records of
	 * one individual that share an MDCP id into the later one. The result maps Long individual id
	 * to a DcToaMdcpDetailsCargo array.
	 */
	public static Map detDcToaMdcpDetailsInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh)  throws  EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		
		DcToaMdcpDetailsCargo[] arrDcToaMdcpDetailsCargo = opssdh.getIndivOPSServicesInfo().getDcToaMdcpDetailsCargo();	
		long lMdcpId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		Map hmResult = null;
		hmResult = new HashMap();		
		alTemp = new ArrayList();
		iLength = arrDcToaMdcpDetailsCargo.length;
		for(int i=0;i<iLength;i++){
			tsEffBegDt = arrDcToaMdcpDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaMdcpDetailsCargo[i].getEffEndDt();	
			if(validRecordForOthers(tsEffBegDt, tsEffEndDt, edh)){
				if(arrDcToaMdcpDetailsCargo[i].getIndvId()!=lIndvId) {
					lIndvId = arrDcToaMdcpDetailsCargo[i].getIndvId();
					lMdcpId = 0;
				}
				if(arrDcToaMdcpDetailsCargo[i].getMdcpId() == lMdcpId){
					alTemp.set(alTemp.size()-1,arrDcToaMdcpDetailsCargo[i]);
					lMdcpId = arrDcToaMdcpDetailsCargo[i].getMdcpId();
				}
				else{
					alTemp.add(arrDcToaMdcpDetailsCargo[i]);
					lMdcpId = arrDcToaMdcpDetailsCargo[i].getMdcpId();
				}
			}
		}
		arrFromCargo = (DcToaMdcpDetailsCargo[]) alTemp.toArray(new DcToaMdcpDetailsCargo[alTemp.size()]);
		// The list created here is replaced in both grouping branches before it is read.
		ArrayList arrayList = new ArrayList();
		DcToaMdcpDetailsCargo[] arrTemp1 = null;
		for(int i=0;i<arrFromCargo.length;i++){
			if(!hmResult.containsKey(new Long(((DcToaMdcpDetailsCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);				
				hmResult.put(new Long(((DcToaMdcpDetailsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcToaMdcpDetailsCargo[arrayList.size()]));
			} else {
				arrayList = new ArrayList();
				arrTemp1 = (DcToaMdcpDetailsCargo[])hmResult.get(new Long(((DcToaMdcpDetailsCargo)arrFromCargo[i]).getIndvId()));
				for(int j=0;j<arrTemp1.length;j++){
					arrayList.add(arrTemp1[j]);
				}
				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(((DcToaMdcpDetailsCargo)arrFromCargo[i]).getIndvId()));
				hmResult.put(new Long(((DcToaMdcpDetailsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcToaMdcpDetailsCargo[arrayList.size()]));
			}			
		}		
		return hmResult;	
	}
	/**
	 * Filters PHC detail records with validRecordForOthers and collapses neighbouring records of
	 * one individual that share a PHC id into the later one. The result maps Long individual id to
	 * a DcToaPhcDetailsCargo array in filtered order.
	 */
	public static Map detDcToaPhcDetailsInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh)  throws  EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		
		DcToaPhcDetailsCargo[] arrDcToaPhcDetailsCargo = opssdh.getIndivOPSServicesInfo().getDcToaPhcDetailsCargo();	
		long lPhcId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		Map hmResult = null;
		hmResult = new HashMap();		
		alTemp = new ArrayList();
		iLength = arrDcToaPhcDetailsCargo.length;
		for(int i=0;i<iLength;i++){
			tsEffBegDt = arrDcToaPhcDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaPhcDetailsCargo[i].getEffEndDt();	
			if(validRecordForOthers(tsEffBegDt, tsEffEndDt, edh)){
				if(arrDcToaPhcDetailsCargo[i].getIndvId()!=lIndvId) {
					lIndvId = arrDcToaPhcDetailsCargo[i].getIndvId();
					lPhcId = 0;
				}
				if(arrDcToaPhcDetailsCargo[i].getPhcId() == lPhcId){
					alTemp.set(alTemp.size()-1,arrDcToaPhcDetailsCargo[i]);
					lPhcId = arrDcToaPhcDetailsCargo[i].getPhcId();
				}
				else{
					alTemp.add(arrDcToaPhcDetailsCargo[i]);
					lPhcId = arrDcToaPhcDetailsCargo[i].getPhcId();
				}
			}
		}
		arrFromCargo = (DcToaPhcDetailsCargo[]) alTemp.toArray(new DcToaPhcDetailsCargo[alTemp.size()]);
		ArrayList arrayList = null;
		DcToaPhcDetailsCargo[] arrTemp1 = null;
		for(int i=0;i<arrFromCargo.length;i++){
			if(!hmResult.containsKey(new Long(((DcToaPhcDetailsCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);				
				hmResult.put(new Long(((DcToaPhcDetailsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcToaPhcDetailsCargo[arrayList.size()]));
			} else {
				arrayList = new ArrayList();
				arrTemp1 = (DcToaPhcDetailsCargo[])hmResult.get(new Long(((DcToaPhcDetailsCargo)arrFromCargo[i]).getIndvId()));
				for(int j=0;j<arrTemp1.length;j++){
					arrayList.add(arrTemp1[j]);
				}
				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(((DcToaPhcDetailsCargo)arrFromCargo[i]).getIndvId()));
				hmResult.put(new Long(((DcToaPhcDetailsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcToaPhcDetailsCargo[arrayList.size()]));
			}			
		}		
		return hmResult;	
	}
	/**
	 * Filters adult foster care detail records with validRecordForOthers and collapses
	 * neighbouring records of one individual that share an adult foster care id into the later
	 * one. The result maps Long individual id to a DcToaAfcDetailsCargo array.
	 */
	public static Map detDcToaAfcDetailsInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh)  throws  EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;		
		DcToaAfcDetailsCargo[] arrDcToaAfcDetailsCargo = opssdh.getIndivOPSServicesInfo().getDcToaAfcDetailsCargo();	
		long lAdultFosterCareId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		Map hmResult = null;
		hmResult = new HashMap();		
		alTemp = new ArrayList();
		iLength = arrDcToaAfcDetailsCargo.length;
		for(int i=0;i<iLength;i++){
			tsEffBegDt = arrDcToaAfcDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaAfcDetailsCargo[i].getEffEndDt();	
			if(validRecordForOthers(tsEffBegDt, tsEffEndDt, edh)){
				if(arrDcToaAfcDetailsCargo[i].getIndvId()!=lIndvId){
					lIndvId = arrDcToaAfcDetailsCargo[i].getIndvId();
					lAdultFosterCareId = 0;
				}
				if(arrDcToaAfcDetailsCargo[i].getAdultFosterCareId() == lAdultFosterCareId){
					alTemp.set(alTemp.size()-1,arrDcToaAfcDetailsCargo[i]);
					lAdultFosterCareId = arrDcToaAfcDetailsCargo[i].getAdultFosterCareId();
				}else{
					alTemp.add(arrDcToaAfcDetailsCargo[i]);
					lAdultFosterCareId = arrDcToaAfcDetailsCargo[i].getAdultFosterCareId();
				}
			}
		}
		arrFromCargo = (DcToaAfcDetailsCargo[]) alTemp.toArray(new DcToaAfcDetailsCargo[alTemp.size()]);
		ArrayList arrayList = null;
		DcToaAfcDetailsCargo[] arrTemp1 = null;
		for(int i=0;i<arrFromCargo.length;i++){
			if(!hmResult.containsKey(new Long(((DcToaAfcDetailsCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);				
				hmResult.put(new Long(((DcToaAfcDetailsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcToaAfcDetailsCargo[arrayList.size()]));
			} else {
				arrayList = new ArrayList();
				arrTemp1 = (DcToaAfcDetailsCargo[])hmResult.get(new Long(((DcToaAfcDetailsCargo)arrFromCargo[i]).getIndvId()));
				for(int j=0;j<arrTemp1.length;j++){
					arrayList.add(arrTemp1[j]);
				}
				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(((DcToaAfcDetailsCargo)arrFromCargo[i]).getIndvId()));
				hmResult.put(new Long(((DcToaAfcDetailsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcToaAfcDetailsCargo[arrayList.size()]));
			}			
		}		
		return hmResult;	
	}
	/**
	 * Filters IHFS detail records with validRecordForOthers and applies the usual collapse on the
	 * IHFS id. Unlike its siblings, it then keeps a single record per individual rather than an
	 * array.
	 */
	public static Map detDcToaIhfsDetailsInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh)  throws  EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		
		DcToaIhfsDetailsCargo[] arrDcToaIhfsDetailsCargo = opssdh.getIndivOPSServicesInfo().getDcToaIhfsDetailsCargo();	
		long lIhfsId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		Map hmResult = null;
		hmResult = new HashMap();		
		alTemp = new ArrayList();
		iLength = arrDcToaIhfsDetailsCargo.length;
		DcToaIhfsDetailsCargo tempCargo = null;
		for(int i=0;i<iLength;i++){
			tsEffBegDt = arrDcToaIhfsDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaIhfsDetailsCargo[i].getEffEndDt();	
			if(validRecordForOthers(tsEffBegDt, tsEffEndDt, edh)){
				if(arrDcToaIhfsDetailsCargo[i].getIndvId()!=lIndvId) {
					lIndvId = arrDcToaIhfsDetailsCargo[i].getIndvId();
					lIhfsId = 0;
				}
				if(arrDcToaIhfsDetailsCargo[i].getIhfsId() == lIhfsId){
					alTemp.set(alTemp.size()-1,arrDcToaIhfsDetailsCargo[i]);
					lIhfsId = arrDcToaIhfsDetailsCargo[i].getIhfsId();
				}else{
					alTemp.add(arrDcToaIhfsDetailsCargo[i]);
					lIhfsId = arrDcToaIhfsDetailsCargo[i].getIhfsId();
				}
			}
		}
		arrFromCargo = (DcToaIhfsDetailsCargo[]) alTemp.toArray(new DcToaIhfsDetailsCargo[alTemp.size()]);
		// Map values here are single DcToaIhfsDetailsCargo objects, not arrays, so callers must
		// cast accordingly. The first record seen for an individual is stored first.
		for(int i=0;i<arrFromCargo.length;i++){
			if(!hmResult.containsKey(new Long(((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId()))){
				hmResult.put(new Long(((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId()),arrFromCargo[i]);
			} else {
				// keep only the record with the latest begin date per individual
				tempCargo = (DcToaIhfsDetailsCargo)hmResult.get(new Long(((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId()));
				// Strictly after means that for equal begin dates the earlier record in the list
				// stays. For example, records beginning on the 3rd, the 10th and again the 10th
				// keep the first record that begins on the 10th.
				if(((DcToaIhfsDetailsCargo)arrFromCargo[i]).getEffBeginDt().after(tempCargo.getEffBeginDt())){
					hmResult.put(new Long(((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId()),arrFromCargo[i]);
				}
			}			
		}		
		return hmResult;	
	}
	/**
	 * Filters daily needs records with validRecordForOthers and collapses neighbouring records of
	 * one individual with the same daily need sequence number into the later one. The result maps
	 * Long individual id to a DcDailyNeedsCargo array.
	 */
	public static Map detDcDailyNeedsInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh)  throws  EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		
		DcDailyNeedsCargo[] arrDcDailyNeedsCargo = opssdh.getIndivOPSServicesInfo().getDcDailyNeedsCargo();	
		long lDailyNeedSeqNum = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		Map hmResult = null;
		hmResult = new HashMap();		
		alTemp = new ArrayList();
		iLength = arrDcDailyNeedsCargo.length;
		for(int i=0;i<iLength;i++){
			tsEffBegDt = arrDcDailyNeedsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcDailyNeedsCargo[i].getEffEndDt();	
			if(validRecordForOthers(tsEffBegDt, tsEffEndDt, edh)){
				if(arrDcDailyNeedsCargo[i].getIndvId()!=lIndvId) {
					lIndvId = arrDcDailyNeedsCargo[i].getIndvId();
					lDailyNeedSeqNum = 0;
				}
				if(arrDcDailyNeedsCargo[i].getDailyNeedSeqNum() ==lDailyNeedSeqNum){
					alTemp.set(alTemp.size()-1,arrDcDailyNeedsCargo[i]);
					lDailyNeedSeqNum = arrDcDailyNeedsCargo[i].getDailyNeedSeqNum();
				}else{
					alTemp.add(arrDcDailyNeedsCargo[i]);
					lDailyNeedSeqNum = arrDcDailyNeedsCargo[i].getDailyNeedSeqNum();
				}
			}
		}
		arrFromCargo = (DcDailyNeedsCargo[]) alTemp.toArray(new DcDailyNeedsCargo[alTemp.size()]);
		ArrayList arrayList = null;
		DcDailyNeedsCargo[] arrTemp1 = null;
		for(int i=0;i<arrFromCargo.length;i++){
			if(!hmResult.containsKey(new Long(((DcDailyNeedsCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);				
				hmResult.put(new Long(((DcDailyNeedsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcDailyNeedsCargo[arrayList.size()]));
			} else {
				arrayList = new ArrayList();
				arrTemp1 = (DcDailyNeedsCargo[])hmResult.get(new Long(((DcDailyNeedsCargo)arrFromCargo[i]).getIndvId()));
				for(int j=0;j<arrTemp1.length;j++){
					arrayList.add(arrTemp1[j]);
				}
				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(((DcDailyNeedsCargo)arrFromCargo[i]).getIndvId()));
				hmResult.put(new Long(((DcDailyNeedsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcDailyNeedsCargo[arrayList.size()]));
			}			
		}		
		return hmResult;	
	}

	/**
	 * Filters deafblind detail records with validRecordForOthers and collapses neighbouring
	 * records of one individual that share a deafblind id into the later one. The grouping
	 * declares its list and array inside each branch, but produces the same per-individual arrays
	 * as the other builders.
	 */
	public static Map detDcToaDeafblindDetailsInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh)  throws  EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		
		DcToaDeafblindDetailsCargo[] arrDcToaDeafblindDetailsCargo = opssdh.getIndivOPSServicesInfo().getDcToaDeafblindDetailsCargo();	
		long lDcToaDeafblindDetailsId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		Map hmResult = null;
		hmResult = new HashMap();		
		alTemp = new ArrayList();
		iLength = arrDcToaDeafblindDetailsCargo.length;
		for(int i=0;i<iLength;i++){
			tsEffBegDt = arrDcToaDeafblindDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaDeafblindDetailsCargo[i].getEffEndDt();	
			if(validRecordForOthers(tsEffBegDt, tsEffEndDt, edh)){
				if(arrDcToaDeafblindDetailsCargo[i].getIndvId()!=lIndvId) {
					lIndvId = arrDcToaDeafblindDetailsCargo[i].getIndvId();
					lDcToaDeafblindDetailsId = 0;
				}
				if(arrDcToaDeafblindDetailsCargo[i].getToaDeafblindId() == lDcToaDeafblindDetailsId){
					alTemp.set(alTemp.size()-1,arrDcToaDeafblindDetailsCargo[i]);
					lDcToaDeafblindDetailsId = arrDcToaDeafblindDetailsCargo[i].getToaDeafblindId();
				}else{
					alTemp.add(arrDcToaDeafblindDetailsCargo[i]);
					lDcToaDeafblindDetailsId = arrDcToaDeafblindDetailsCargo[i].getToaDeafblindId();
				}
			}
		}
		arrFromCargo = (DcToaDeafblindDetailsCargo[]) alTemp.toArray(new DcToaDeafblindDetailsCargo[alTemp.size()]);		
		for(int i=0;i<arrFromCargo.length;i++){
			if(!hmResult.containsKey(new Long(((DcToaDeafblindDetailsCargo)arrFromCargo[i]).getIndvId()))){
				ArrayList arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);				
				hmResult.put(new Long(((DcToaDeafblindDetailsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcToaDeafblindDetailsCargo[arrayList.size()]));
			} else {
				ArrayList arrayList = new ArrayList();
				DcToaDeafblindDetailsCargo[] arrTemp1 = (DcToaDeafblindDetailsCargo[])hmResult.get(new Long(((DcToaDeafblindDetailsCargo)arrFromCargo[i]).getIndvId()));
				for(int j=0;j<arrTemp1.length;j++){
					arrayList.add(arrTemp1[j]);
				}
				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(((DcToaDeafblindDetailsCargo)arrFromCargo[i]).getIndvId()));
				hmResult.put(new Long(((DcToaDeafblindDetailsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcToaDeafblindDetailsCargo[arrayList.size()]));
			}			
		}		
		return hmResult;	
	}
	
	/**
	 * Keeps MCI individual records whose eligibility begin and end dates pass validRecordForOthers
	 * and whose participation status is exactly EA or EC. The status check uses equals, so case
	 * matters. There is no collapse step: every record that passes is grouped by individual id in
	 * input order.
	 */
	public static Map detCvEdMciEdgIndividualInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh)  throws  EDBCException {
		int iLength = 0;
		Timestamp tsEligBegDt = null;
		Timestamp tsEligEndDt = null;
		CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual = opssdh.getIndivOPSServicesInfo().getCvEdMciEdgIndividualCargo();			
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		Map hmResult = null;
		hmResult = new HashMap();		
		alTemp = new ArrayList();
		iLength = arrCvEdMciEdgIndividual.length;
		for(int i=0;i<iLength;i++){
			tsEligBegDt = arrCvEdMciEdgIndividual[i].getEligEffBeginDt();
			tsEligEndDt = arrCvEdMciEdgIndividual[i].getEligEffEndDt();
			// The status getter is dereferenced directly, so every record that reaches this test
			// needs a non-null participation status.
			if(validRecordForOthers(tsEligBegDt, tsEligEndDt, edh) && (arrCvEdMciEdgIndividual[i].getPartStatusCd().equals("EA") || arrCvEdMciEdgIndividual[i].getPartStatusCd().equals("EC"))){
				alTemp.add(arrCvEdMciEdgIndividual[i]);
			}
		}
		arrFromCargo = (CvEdMciEdgIndividualCargo[]) alTemp.toArray(new CvEdMciEdgIndividualCargo[alTemp.size()]);
		ArrayList arrayList = null;
		for(int i=0;i<arrFromCargo.length;i++){
			if(!hmResult.containsKey(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);				
				hmResult.put(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
			} else {
				arrayList = new ArrayList();
				CvEdMciEdgIndividualCargo[] arrTemp = (CvEdMciEdgIndividualCargo[])hmResult.get(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()));
				for(int j=0;j<arrTemp.length;j++){
					arrayList.add(arrTemp[j]);
				}
				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()));
				hmResult.put(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
			}			
		}		
		return hmResult;	
	}
	/**
	 * Keeps MCI individual records over a one-year look-back instead of a single month, and with
	 * no participation status test. A record passes when its eligibility begin is not after the
	 * processing timestamp T and its end is open or not before T moved back one year by
	 * DateComparisons.subYears. A record ending exactly at that year-back point is kept, while one
	 * ending a day earlier is dropped.
	 */
	public static Map detCvEdMciEdgIndividualInfoYearlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh)  throws  EDBCException {
		int iLength = 0;
		Timestamp tsEligBegDt = null;
		Timestamp tsEligEndDt = null;
		Timestamp tempTimestamp = null;
		CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual = opssdh.getIndivOPSServicesInfo().getCvEdMciEdgIndividualCargo();			
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		Map hmResult = null;
		hmResult = new HashMap();		
		alTemp = new ArrayList();
		iLength = arrCvEdMciEdgIndividual.length;
		for(int i=0;i<iLength;i++){
			tsEligBegDt = arrCvEdMciEdgIndividual[i].getEligEffBeginDt();
			tsEligEndDt = arrCvEdMciEdgIndividual[i].getEligEffEndDt();
			tempTimestamp = edh.getEDMToBeProcessed();
			Timestamp tsEDMToBeProcessedYearBack = null;
			// T and the year-back value are recomputed for each record; both depend only on the
			// handler, so every record is tested against the same window.
			tsEDMToBeProcessedYearBack = DateComparisons.getTimestamp(DateComparisons.subYears(tempTimestamp,1));
			boolean bReturn = false;
			// The comparisons use Timestamp before, after and equals on full values, so
			// time-of-day parts count here, unlike the DateComparisons helpers the other
			// predicates call.
			if((tsEligBegDt.before(tempTimestamp) || tsEligBegDt.equals(tempTimestamp))  && (tsEligEndDt==null || tsEligEndDt.after(tsEDMToBeProcessedYearBack) || tsEligEndDt.equals(tsEDMToBeProcessedYearBack))){				
				bReturn = true;
			}else{
				 bReturn = false;
			}
			if(bReturn){
				alTemp.add(arrCvEdMciEdgIndividual[i]);
			}
		}
		arrFromCargo = (CvEdMciEdgIndividualCargo[]) alTemp.toArray(new CvEdMciEdgIndividualCargo[alTemp.size()]);
		for(int i=0;i<arrFromCargo.length;i++){
			if(!hmResult.containsKey(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()))){
				ArrayList arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);				
				hmResult.put(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
			} else {
				ArrayList arrayList = new ArrayList();
				CvEdMciEdgIndividualCargo[] arrTemp = (CvEdMciEdgIndividualCargo[])hmResult.get(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()));
				for(int j=0;j<arrTemp.length;j++){
					arrayList.add(arrTemp[j]);
				}
				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()));
				hmResult.put(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
			}			
		}		
		return hmResult;	
	}
	/**
	 * Keeps facility records that pass validRecord, the point-in-time test on the processing
	 * timestamp, and collapses neighbouring records of one individual that share a facility id
	 * into the later one. The result maps Long individual id to a DcFacilityCargo array.
	 */
	public static Map detDcFacilityInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh)  throws  EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcFacilityCargo[] arrDcFacilityCargo = opssdh.getIndivOPSServicesInfo().getDcFacilityCargo();
		long lFacilityId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		Map hmResult = null;
		hmResult = new HashMap();		
		alTemp = new ArrayList();
		iLength = arrDcFacilityCargo.length;
		for(int i=0;i<iLength;i++){
			tsEffBegDt = arrDcFacilityCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcFacilityCargo[i].getEffEndDt();	
			if(validRecord(tsEffBegDt, tsEffEndDt, edh, opssdh)){
				if(arrDcFacilityCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcFacilityCargo[i].getIndvId();
					lFacilityId = 0;
				}
				if(arrDcFacilityCargo[i].getFacilityId() == lFacilityId) {
					alTemp.set(alTemp.size()-1,arrDcFacilityCargo[i]);
					lFacilityId = arrDcFacilityCargo[i].getFacilityId();
				}else {
					alTemp.add(arrDcFacilityCargo[i]);
					lFacilityId = arrDcFacilityCargo[i].getFacilityId();
				}
			}
		}
		arrFromCargo = (DcFacilityCargo[]) alTemp.toArray(new DcFacilityCargo[alTemp.size()]);
		ArrayList arrayList = null;
		DcFacilityCargo[] arrTemp1 = null;
		for(int i=0;i<arrFromCargo.length;i++) {			
			if(!hmResult.containsKey(new Long(((DcFacilityCargo)arrFromCargo[i]).getIndvId())))	{
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);				
				hmResult.put(new Long(((DcFacilityCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcFacilityCargo[arrayList.size()]));
			} else {
				arrayList = new ArrayList();
				arrTemp1 = (DcFacilityCargo[])hmResult.get(new Long(((DcFacilityCargo)arrFromCargo[i]).getIndvId()));
				for(int j=0;j<arrTemp1.length;j++){
					arrayList.add(arrTemp1[j]);
				}
				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(((DcFacilityCargo)arrFromCargo[i]).getIndvId()));
				hmResult.put(new Long(((DcFacilityCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcFacilityCargo[arrayList.size()]));
			}			
		}	
		
		return hmResult;	    	
	}
	
	
	/**
	 * Point-in-time test: true when the begin date is on or before the processing timestamp and
	 * the end date is open or on or after it, both checked through the DateComparisons helpers. A
	 * record beginning the day after the processing timestamp fails even if it starts in the same
	 * month. The opssdh argument is not read.
	 */
	public static boolean validRecord(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh, OPSServicesDataHandler opssdh) throws EDBCException {
		boolean bReturn = false;
		Timestamp tsToBeUsed = null;
		tsToBeUsed = edh.getEDMToBeProcessed();
		if(DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed) && (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))){
			bReturn = true;
		}else{
			bReturn = false;
		}
		return bReturn;
	}
	/**
	 * Month-window test: the begin date may fall anywhere up to the last day of the processing
	 * month, while the end date must be open or on or after the processing timestamp. If the
	 * timestamp is the first of a month, a record beginning on the 20th passes and one ending on
	 * the last day of the previous month fails. Helper failures inside the try are rethrown as a
	 * MINOR EDBCException.
	 */
	public static boolean validRecordForOthers(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException {
		boolean bReturn = false;
		Timestamp tempTimestamp = edh.getEDMToBeProcessed();
		// The month end is computed before the try, so a failure in these two calls is not
		// wrapped.
		Timestamp tsEDMToBeProcessedLastDay = DateComparisons.getTimestamp(DateComparisons.getLastDayOfDate(tempTimestamp));
		try {			
			if(DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay) && (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tempTimestamp))){
				bReturn = true;
			}else{
				bReturn = false;
			}
		}catch(Exception e){
			throw new EDBCException(EDBCException.MINOR,"OPSServicesUtil","validRecordForOthers",e);
		}
		return bReturn;
	}
	/**
	 * Test used for level of care, non-ISP service plan details and hospice records. The begin
	 * condition accepts a begin date on or after the handler's minimum eligible service date or on
	 * or before the processing month's last day. The end condition accepts an open end, or an end
	 * on or after either the processing timestamp or that minimum date. A later check then rejects
	 * any begin after the month's last day.
	 */
	public static boolean validRecordForNonISP(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException {
		boolean bReturn = false;
		Timestamp tempTimestamp = edh.getEDMToBeProcessed();
		Timestamp tsEDMToBeProcessedLastDay = DateComparisons.getTimestamp(DateComparisons.getLastDayOfDate(tempTimestamp));
		// Worked case: if the minimum eligible service date is earlier than the processing
		// timestamp, a record that began before it and ended between the two dates passes through
		// the minimum-date branch of the end test, even though it ended before the processing
		// month.
		if((DateComparisons.dateGTEQDateInTimestamp(tsEffBegDt, edh.getTsMinEligIndvServ()) 
				||
				DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay)
				)
				&&
				(tsEffEndDt==null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tempTimestamp) 
						|| DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, edh.getTsMinEligIndvServ())
				)
				){
			
			bReturn = true;
		}
		// This override runs last, so in the result a record passes only when its begin date is on
		// or before the processing month's last day, whatever its relation to the minimum eligible
		// service date.
		if(DateComparisons.dateGTDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay)){
			bReturn = false;
		}		
		return bReturn;
	}
	
	/**
	 * Keeps unearned income records that pass validRecordForOthers and collapses neighbouring
	 * records of one individual with the same unearned sequence number into the later one. When
	 * the handler flags a VCL change record, it also drops records reported before the handler's
	 * authorization date. The result maps Long individual id to a DcUnearnedIncomeCargo array and
	 * is the parent data for the budget builder. Any exception is rethrown as a MINOR
	 * EDBCException.
	 */
	public static Map getDcUnearnedIncomeInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh) throws EDBCException {
		DcUnearnedIncomeCargo[] arrCargo = opssdh.getIndivOPSServicesInfo().getDcUnearnedIncomeCargo();
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		Map hmResult = null;
		DcUnearnedIncomeCargo[] arrTemp = null;
		ArrayList alTemp = null;
		Long indvId = null;
		Long tempIndvId = null;
		long seqNum = 0;
		Object arrFromCargo[] = null;
		try {
			hmResult = new HashMap();
			alTemp = new ArrayList();
			iLength = arrCargo.length;
			DcUnearnedIncomeCargo cargo = null;
			for(int i=0;i<iLength;i++) {
				cargo = arrCargo[i];
				tsEffBegDt = cargo.getEffBeginDt();
				tsEffEndDt = cargo.getEffEndDt();
				tempIndvId = new Long(cargo.getIndvId());
				if(validRecordForOthers(tsEffBegDt, tsEffEndDt, edh)){					
					// indvId starts as null, so Long.equals is false for the first valid record
					// and that record always starts a new individual.
					if(!tempIndvId.equals(indvId)) {
						indvId = new Long(cargo.getIndvId());
						seqNum = 0;
					}
					if(cargo.getUnearnedSeqNum()==seqNum) {
						alTemp.set(alTemp.size()-1,arrCargo[i]);
						seqNum = cargo.getUnearnedSeqNum();
					}else {
						alTemp.add(cargo);
						seqNum = cargo.getUnearnedSeqNum();
					}
				}
			}
			// The flag is read once per element, and next() is called in both branches so the
			// iterator always advances. Removal goes through the iterator, so the list is changed
			// safely during the walk. Records reported on the authorization date itself are kept.
			Iterator itAlTemp = alTemp.iterator();
			while(itAlTemp.hasNext()){
				if(edh.getVCLChangeRecord())
				{
					if(((DcUnearnedIncomeCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt())){
						itAlTemp.remove();
					}
				}else{
					itAlTemp.next();
				}					
			}
			arrFromCargo = (DcUnearnedIncomeCargo[]) alTemp.toArray(new DcUnearnedIncomeCargo[alTemp.size()]);
			tempIndvId = null;
			arrTemp = null;
			ArrayList arrayList = null;
			for(int k=0;k<arrFromCargo.length;k++){
				tempIndvId = new Long(((DcUnearnedIncomeCargo)arrFromCargo[k]).getIndvId());
				if(!hmResult.containsKey(tempIndvId)){
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);					
					hmResult.put(tempIndvId,arrayList.toArray(new DcUnearnedIncomeCargo[arrayList.size()]));
				} else {
					arrayList = new ArrayList();					
					arrTemp = (DcUnearnedIncomeCargo[])hmResult.get(tempIndvId);
					for(int j=0;j<arrTemp.length;j++){
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[k]);
					hmResult.remove(tempIndvId);
					hmResult.put(tempIndvId,arrayList.toArray(new DcUnearnedIncomeCargo[arrayList.size()]));
				}			
			}
			return hmResult;
		} catch(Exception e) {
			throw new EDBCException(EDBCException.MINOR,"OPSServicesUtil","detDcUnearnedIncomeInfoMonthlyHM",e);
		}			
	}
	
	/**
	 * Keeps unearned income budget rows whose individual id and unearned sequence number match a
	 * kept income record and whose own budget begin and end dates pass validRecordForOthers. This
	 * is the only child join here that applies a date test to the child. Any exception, including
	 * one from the parent builder, is rethrown as a MINOR EDBCException.
	 */
	public static Map getDcUnearnedIncomeBudgetInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh) throws EDBCException {
		Map mParent = null;	
		Map hmResult = null;
		Long tempIndvId = null;
		Object arrFromCargo[] = null;
		int iChildLength = 0;		
		int iTemp = 0;
		try {
			mParent = getDcUnearnedIncomeInfoMonthlyHM(edh, opssdh);			
			DcUnearnedIncomeBudgetCargo[] arrChild = opssdh.getIndivOPSServicesInfo().getDcUnearnedIncomeBudgetCargo();
			iChildLength = arrChild.length;
			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			while(it.hasNext()){
				DcUnearnedIncomeCargo arrParent[] = (DcUnearnedIncomeCargo[])mParent.get(it.next());				
				iTemp = 0;
				if(arrParent!=null) {
					iTemp = arrParent.length;
				}				
				for(int i=0;i<iTemp;i++) {
					for(int j=0;j<iChildLength;j++) {						
						// The budget date test runs inside the match, so a budget row of a kept
						// income record is still dropped when its budget period misses the
						// processing month.
						if(arrChild[j].getIndvId()==arrParent[i].getIndvId() 
								&& arrChild[j].getUnearnedSeqNum() ==arrParent[i].getUnearnedSeqNum()
								&& validRecordForOthers(arrChild[j].getBudgetBeginDt(),arrChild[j].getBudgetEndDt(),edh)
						 ) {
							alTemp.add(arrChild[j]);
						}
					}
				}				
			}
			arrFromCargo = (DcUnearnedIncomeBudgetCargo[]) alTemp.toArray(new DcUnearnedIncomeBudgetCargo[alTemp.size()]);
			tempIndvId = null;
			hmResult = new HashMap();
			ArrayList arrayList = null;
			DcUnearnedIncomeBudgetCargo[] arrTemp = null;
			for(int k=0;k<arrFromCargo.length;k++){
				tempIndvId = new Long(((DcUnearnedIncomeBudgetCargo)arrFromCargo[k]).getIndvId());
				if(!hmResult.containsKey(tempIndvId)){
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);					
					hmResult.put(tempIndvId,arrayList.toArray(new DcUnearnedIncomeBudgetCargo[arrayList.size()]));
				} else {
					arrayList = new ArrayList();					
					arrTemp = (DcUnearnedIncomeBudgetCargo[])hmResult.get(tempIndvId);
					for(int j=0;j<arrTemp.length;j++){
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[k]);
					hmResult.remove(tempIndvId);
					hmResult.put(tempIndvId,arrayList.toArray(new DcUnearnedIncomeBudgetCargo[arrayList.size()]));
				}			
			}		
			return hmResult;
		} catch(Exception e) {
			throw new EDBCException(EDBCException.MINOR,"OPSServicesUtil","detDcUnearnedIncomeBudgetInfoMonthlyHM",e);
		}		
	}

	/**
	 * Keeps family care detail records that pass validRecordForOthers and collapses neighbouring
	 * records of one individual that share a family care id into the later one. The result maps
	 * Long individual id to a DcToaFamilyCareDetailsCargo array in filtered order.
	 */
	public static Map detDcToaFamilyCareDetailsInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh)  throws  EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;		
		DcToaFamilyCareDetailsCargo[] arrDcToaFamilyCareDetailsCargo = opssdh.getIndivOPSServicesInfo().getDcToaFamilyCareDetailsCargo();	
		long lFcId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		Map hmResult = null;
		hmResult = new HashMap();		
		alTemp = new ArrayList();
		iLength = arrDcToaFamilyCareDetailsCargo.length;
		for(int i=0;i<iLength;i++){
			tsEffBegDt = arrDcToaFamilyCareDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaFamilyCareDetailsCargo[i].getEffEndDt();	
			if(validRecordForOthers(tsEffBegDt, tsEffEndDt, edh)){
				if(arrDcToaFamilyCareDetailsCargo[i].getIndvId()!=lIndvId){
					lIndvId = arrDcToaFamilyCareDetailsCargo[i].getIndvId();
					lFcId = 0;
				}
				if(arrDcToaFamilyCareDetailsCargo[i].getFamilyCareId() == lFcId){
					alTemp.set(alTemp.size()-1,arrDcToaFamilyCareDetailsCargo[i]);
					lFcId = arrDcToaFamilyCareDetailsCargo[i].getFamilyCareId();
				}else{
					alTemp.add(arrDcToaFamilyCareDetailsCargo[i]);
					lFcId = arrDcToaFamilyCareDetailsCargo[i].getFamilyCareId();
				}
			}
		}
		arrFromCargo = (DcToaFamilyCareDetailsCargo[]) alTemp.toArray(new DcToaFamilyCareDetailsCargo[alTemp.size()]);
		ArrayList arrayList = null;
		for(int i=0;i<arrFromCargo.length;i++){
			if(!hmResult.containsKey(new Long(((DcToaFamilyCareDetailsCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);				
				hmResult.put(new Long(((DcToaFamilyCareDetailsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcToaFamilyCareDetailsCargo[arrayList.size()]));
			} else {
				arrayList = new ArrayList();
				DcToaFamilyCareDetailsCargo[] arrTemp1 = (DcToaFamilyCareDetailsCargo[])hmResult.get(new Long(((DcToaFamilyCareDetailsCargo)arrFromCargo[i]).getIndvId()));
				for(int j=0;j<arrTemp1.length;j++){
					arrayList.add(arrTemp1[j]);
				}
				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(((DcToaFamilyCareDetailsCargo)arrFromCargo[i]).getIndvId()));
				hmResult.put(new Long(((DcToaFamilyCareDetailsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcToaFamilyCareDetailsCargo[arrayList.size()]));
			}			
		}		
		return hmResult;	
	}
	
	

	
	/**
	 * Keeps risk factor records that pass validRecord, the point-in-time test, and collapses
	 * neighbouring records of one individual with the same risk factor sequence into the later
	 * one. The result maps Long individual id to a DcRiskFactorsCargo array.
	 */
	public static Map detDcRiskFactorsInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh)  throws  EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;		
		DcRiskFactorsCargo[] arrDcRiskFactorsCargo = opssdh.getIndivOPSServicesInfo().getDcRiskFactorsCargo();	
		long lRiskFactorSeq = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		Map hmResult = null;
		hmResult = new HashMap();		
		alTemp = new ArrayList();
		iLength = arrDcRiskFactorsCargo.length;
		for(int i=0;i<iLength;i++){
			tsEffBegDt = arrDcRiskFactorsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcRiskFactorsCargo[i].getEffEndDt();	
			if(validRecord(tsEffBegDt, tsEffEndDt, edh, opssdh)){
				if(arrDcRiskFactorsCargo[i].getIndvId() != lIndvId){
					lIndvId = arrDcRiskFactorsCargo[i].getIndvId();
					lRiskFactorSeq = 0;
				}
				if(arrDcRiskFactorsCargo[i].getRiskFactorSeq() == lRiskFactorSeq){
					alTemp.set(alTemp.size()-1,arrDcRiskFactorsCargo[i]);
					lRiskFactorSeq = arrDcRiskFactorsCargo[i].getRiskFactorSeq();
				}else{
					alTemp.add(arrDcRiskFactorsCargo[i]);
					lRiskFactorSeq = arrDcRiskFactorsCargo[i].getRiskFactorSeq();
				}
			}
		}
		arrFromCargo = (DcRiskFactorsCargo[]) alTemp.toArray(new DcRiskFactorsCargo[alTemp.size()]);
		ArrayList arrayList = null;
		for(int i=0;i<arrFromCargo.length;i++){
			if(!hmResult.containsKey(new Long(((DcRiskFactorsCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);				
				hmResult.put(new Long(((DcRiskFactorsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcRiskFactorsCargo[arrayList.size()]));
			} else {
				arrayList = new ArrayList();
				DcRiskFactorsCargo[] arrTemp1 = (DcRiskFactorsCargo[])hmResult.get(new Long(((DcRiskFactorsCargo)arrFromCargo[i]).getIndvId()));
				for(int j=0;j<arrTemp1.length;j++){
					arrayList.add(arrTemp1[j]);
				}
				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(((DcRiskFactorsCargo)arrFromCargo[i]).getIndvId()));
				hmResult.put(new Long(((DcRiskFactorsCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcRiskFactorsCargo[arrayList.size()]));
			}			
		}		
		return hmResult;	
	} 
	
	
	/**
	 * Overlap test against a span given by the caller: true when the begin date is on or before
	 * tsMaxParent and the end date is open or on or after tsMinParent. A detail that begins after
	 * the upper bound or ends before the lower bound fails. The edh and opssdh arguments are not
	 * read, and helper failures are rethrown as a MINOR EDBCException.
	 */
	public static boolean validRecordForISP(Timestamp tsEffBegDt, Timestamp tsEffEndDt, Timestamp tsMinParent, Timestamp tsMaxParent, EgDataHandler edh,OPSServicesDataHandler opssdh )  throws  EDBCException {
		boolean bReturn = false;		
		try {			
			if((DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsMaxParent)) && (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsMinParent))){
				bReturn = true;
			}else {				
				bReturn = false;
			}
		}catch(Exception e){
			throw new EDBCException(EDBCException.MINOR,"OPSServicesUtil","validRecordForISP",e);
		}
		return bReturn;
	}

	/**
	 * Groups penalty cargos passed in by the caller, instead of reading the services handler, by
	 * Long individual id. Each element is cast to EdIndvPenaltiesCargo, and a wrong type surfaces
	 * as a wrapped EDBCException. A null input array returns null.
	 */
	public static Map getEdIndvPenaltiesCargoInfoMonthlyHM(AbstractCargo[] arrCargo, EgDataHandler edh,OPSServicesDataHandler opssdh) throws EDBCException {
		if (arrCargo == null) {
			return null;
		}
		
		int iLength = 0;
		Map hmEdIndvPenalties = null;
		hmEdIndvPenalties = new HashMap();

		iLength = arrCargo.length;
		EdIndvPenaltiesCargo cargo = null;
		EdIndvPenaltiesCargo[] arrTempEdIndvPenalties = null;
		ArrayList alTempEdIndvPenalties = null;
		Long indvIdLong = null;

		try {
			for (int i = 0; i < iLength; i++) {
				cargo = (EdIndvPenaltiesCargo) (Object) arrCargo[i];
				indvIdLong = new Long(cargo.getIndvId());
				// Penalties with a null end date are skipped before the date test, so open-ended
				// penalties never reach the map, although validRecordForOthers itself would accept
				// an open end.
				if(cargo.getPenDisEndDt()!=null){
					if(validRecordForOthers(cargo.getPenDisBeginDt(), cargo.getPenDisEndDt(), edh)){
						if (!hmEdIndvPenalties.containsKey(indvIdLong)) {
							ArrayList alEdIndvPenalties = new ArrayList();
							alEdIndvPenalties.add(cargo);
							hmEdIndvPenalties.put(indvIdLong, alEdIndvPenalties.toArray(new EdIndvPenaltiesCargo[alEdIndvPenalties.size()]));
						}else{
							arrTempEdIndvPenalties = (EdIndvPenaltiesCargo[]) hmEdIndvPenalties.get(indvIdLong);
							int jLength = arrTempEdIndvPenalties.length;
							alTempEdIndvPenalties = new ArrayList(jLength);
							for(int j=0;j<jLength;j++){
								alTempEdIndvPenalties.add(arrTempEdIndvPenalties[j]);
							}
							alTempEdIndvPenalties.add(cargo);
							// put replaces the stored array for the same key, so the longer copy
							// takes the place of the shorter one without a remove.
							hmEdIndvPenalties.put(indvIdLong,alTempEdIndvPenalties.toArray(new EdIndvPenaltiesCargo[alTempEdIndvPenalties.size()]));
		 				}						
					}
				}
			}
			return hmEdIndvPenalties;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR,"OPSServicesUtil","getEdIndvPenaltiesCargoInfoMonthlyHM",e);
		}
	}
	
	
	/**
	 * Groups the TOA-based individual service details from the EgDataHandler by Long individual
	 * id, keeping rows that overlap the month of the payment begin date rather than the processing
	 * month. A row passes when it begins on or before that month's last day and its end is open or
	 * on or after the payment begin date. A null or empty source returns null.
	 */
	public static Map getEdIndvServiceDtlsCargoInfoMonthlyHM(EgDataHandler edh)  throws  EDBCException {
		
		EdIndvServiceDtlsCargo[] arrCargo = edh.getToaBasedEdIndvServiceDtls();
		ArrayList alTemp = null;
		Map hmResult = null;		
		EdIndvServiceDtlsCargo[] arrFromCargo = null;
		if(arrCargo == null || arrCargo.length ==0){
			return null;
		}
		int iLength = 0;
		int kLength = 0;
		Long tempIndvId = null;
		iLength = arrCargo.length;		
		// The payment begin date comes from the first EdEligibilityCargo of the current
		// unauthorized EDM. This line is outside the try, so a failure here is not wrapped in
		// EDBCException.
		Timestamp tsMonthEndPaymentBegDt = DateComparisons.getTimestamp(DateComparisons.getLastDayOfDate(edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPaymentBegDt()));
		ArrayList arrayList = null;
		EdIndvServiceDtlsCargo[] arrTemp = null;
		try {
			alTemp = new ArrayList();	
			hmResult = new HashMap();
			EdIndvServiceDtlsCargo cargo = null;
			Timestamp tempBegDt = null;
			Timestamp tempEndDt = null;
			for(int i=0;i<iLength;i++){
				cargo = arrCargo[i];
				tempBegDt = cargo.getBeginDt();
				tempEndDt = cargo.getEndDt();
				// Plain Timestamp comparisons are used, so time-of-day parts count. A row ending
				// exactly on the payment begin date is kept.
				if((tempBegDt.before(tsMonthEndPaymentBegDt) || tempBegDt.equals(tsMonthEndPaymentBegDt)) && (tempEndDt == null || tempEndDt.after(edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPaymentBegDt()) || tempEndDt.equals(edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPaymentBegDt()))){
					alTemp.add(cargo);
				}
			}
			arrFromCargo = (EdIndvServiceDtlsCargo[]) alTemp.toArray(new EdIndvServiceDtlsCargo[alTemp.size()]);
			kLength = arrFromCargo.length;
			for(int k=0;k<kLength;k++){
				tempIndvId = new Long(arrFromCargo[k].getIndvId());
				if(!hmResult.containsKey(tempIndvId)){
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);					
					hmResult.put(tempIndvId,arrayList.toArray(new EdIndvServiceDtlsCargo[arrayList.size()]));
				} else {
					arrayList = new ArrayList();					
					arrTemp = (EdIndvServiceDtlsCargo[])hmResult.get(tempIndvId);
					for(int j=0;j<arrTemp.length;j++){
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[k]);
					hmResult.remove(tempIndvId);
					hmResult.put(tempIndvId,arrayList.toArray(new EdIndvServiceDtlsCargo[arrayList.size()]));
				}			
			}		
			return hmResult;
		} catch(Exception e) {
			throw new EDBCException(EDBCException.MINOR,"OPSServicesUtil","getEdIndvServiceDtlsCargoCargoInfoMonthlyHM",e);
		}
	}
	

	/**
	 * Keeps LTC non-cooperation records that pass validRecordForOthers, collapses neighbouring
	 * records of one individual with the same non-cooperation detail id, and groups them by
	 * individual. It then reduces each group to one record through getHighEffRec, so map values
	 * are single DcLtcNonCoopCargo objects. A null source array returns null.
	 */
	public static Map detDcLtcNonCoopInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh)  throws  EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcLtcNonCoopCargo[] arrDcLtcNonCoopCargo = opssdh.getIndivOPSServicesInfo().getDcLtcNonCoopCargo();
		if(arrDcLtcNonCoopCargo==null) {
			return null;
		}
		long lNonCorpDetailId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		HashMap hmResult = null;
		hmResult = new HashMap();		
		alTemp = new ArrayList();
		iLength = arrDcLtcNonCoopCargo.length;
		for(int i=0;i<iLength;i++){
			tsEffBegDt = arrDcLtcNonCoopCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcLtcNonCoopCargo[i].getEffEndDt();	
			if(OPSServicesUtil.validRecordForOthers(tsEffBegDt, tsEffEndDt, edh)){
				if(arrDcLtcNonCoopCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcLtcNonCoopCargo[i].getIndvId();
					lNonCorpDetailId = 0;
				}
				if(arrDcLtcNonCoopCargo[i].getNonCorpDetailId()== lNonCorpDetailId) {
					alTemp.set(alTemp.size()-1,arrDcLtcNonCoopCargo[i]);
					lNonCorpDetailId = arrDcLtcNonCoopCargo[i].getNonCorpDetailId();
				} else {
					alTemp.add(arrDcLtcNonCoopCargo[i]);
					lNonCorpDetailId = arrDcLtcNonCoopCargo[i].getNonCorpDetailId();
				}
			}
		}
		arrFromCargo = (DcLtcNonCoopCargo[]) alTemp.toArray(new DcLtcNonCoopCargo[alTemp.size()]);
		ArrayList arrayList = null;
		DcLtcNonCoopCargo[] arrTemp1 = null;
		for(int i=0;i<arrFromCargo.length;i++){
			if(!hmResult.containsKey(new Long(((DcLtcNonCoopCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);				
				hmResult.put(new Long(((DcLtcNonCoopCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcLtcNonCoopCargo[arrayList.size()]));
			} else {
				arrayList = new ArrayList();
				arrTemp1 = (DcLtcNonCoopCargo[])hmResult.get(new Long(((DcLtcNonCoopCargo)arrFromCargo[i]).getIndvId()));
				for(int j=0;j<arrTemp1.length;j++){
					arrayList.add(arrTemp1[j]);
				}
				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(((DcLtcNonCoopCargo)arrFromCargo[i]).getIndvId()));
				hmResult.put(new Long(((DcLtcNonCoopCargo)arrFromCargo[i]).getIndvId()),arrayList.toArray(new DcLtcNonCoopCargo[arrayList.size()]));
			}			
		}	
		// Every group built above holds at least one record, so getHighEffRec always has an
		// element at index 0 to start from.
		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Map hmNewResult = new HashMap();
		DcLtcNonCoopCargo[] arrCargo = null;
		Long indvId = null;
		while(it.hasNext()) {
			indvId = (Long)it.next();			
			arrCargo = (DcLtcNonCoopCargo[])hmResult.get(indvId);			
			hmNewResult.put(indvId,getHighEffRec(arrCargo));
		}
		return hmNewResult;
	}
	
	/**
	 * Returns the record with the latest effective begin date, starting from the first element. A
	 * strictly later date is needed to replace the current choice, so ties keep the earlier
	 * record. Null elements after the first are skipped. For begin dates on the 1st, the 5th and
	 * the 5th, the record at index 1 is returned.
	 */
	private static DcLtcNonCoopCargo getHighEffRec(DcLtcNonCoopCargo[] arrCargo){
		DcLtcNonCoopCargo highEffRecCargo = arrCargo[0];
		int iLength = arrCargo.length;
		for(int i=1;i<iLength;i++) {
			if(arrCargo[i]!=null && arrCargo[i].getEffBeginDt().after(highEffRecCargo.getEffBeginDt())) {
				highEffRecCargo =arrCargo[i];
			}			
		}		
		return highEffRecCargo;
	}

	/**
	 * Case-insensitive membership test that stops at the first match. An empty code list returns
	 * false.
	 */
	public static boolean isValidCd(String sCode,String[] sValidCodes){
		boolean bValid = false;
		int iCodeslength = sValidCodes.length;
		for(int j=0;j<iCodeslength;j++){
			if(sCode.equalsIgnoreCase(sValidCodes[j])){
				bValid = true;
				break;
			}
		}
		return bValid;		
	}
	
	/**
	 * Maps program code to one DcCaseProgramCargo per program, taking the first record that
	 * qualifies. Records whose prior Medicaid code is P1, P2 or P3 qualify only when their program
	 * status date has the same MM/YYYY string as the processing timestamp; all other records
	 * qualify at once. Any exception is rethrown as a MINOR EDBCException.
	 */
	public static Map getCaseProgramCargoForHM(EgDataHandler edh, OPSServicesDataHandler opssdh)  throws  EDBCException {
		Map result = new HashMap();
		DcCaseProgramCargo[] arrDcCaseProgram = opssdh.getIndivOPSServicesInfo().getDcCaseProgramCargo();
		int iLength = arrDcCaseProgram.length;
		String tempProgMedCd = null;
		String tempProgCd = null;
		try {
			for(int i=0;i<iLength;i++){
				tempProgCd = arrDcCaseProgram[i].getProgCd();
				// A P-code record from another month leaves the key absent, so a later record of
				// the same program can still be stored.
				if(!result.containsKey(tempProgCd)){
					tempProgMedCd = arrDcCaseProgram[i].getPriorMedicaidCd();
					if(tempProgMedCd.equals("P1") || tempProgMedCd.equals("P2") || tempProgMedCd.equals("P3")){
						if(DateComparisons.getStringMMYYYY(arrDcCaseProgram[i].getProgStatusDt()).equals(DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed()))){
							result.put(tempProgCd,arrDcCaseProgram[i]);
						}
					}
					else{
						result.put(tempProgCd,arrDcCaseProgram[i]);
					}
				}
			}
			return result;
		} catch(Exception e) {
			throw new EDBCException(EDBCException.MINOR,"OPSServicesUtil","getCaseProgramCargoForHM",e);
		}		
	}
	/**
	 * Maps Long individual id to the first DcIndvCargo for that individual in input order. There
	 * is no date test, and later records for the same id are ignored.
	 */
	public static Map detDcIndvInfoMonthlyHM(OPSServicesDataHandler opssdh) throws EDBCException {
		int iLength = 0;
		Map hmDcIndvCargo = null;
		DcIndvCargo[] arrDcIndvCargo = opssdh.getIndivOPSServicesInfo().getDcIndvCargo();
		hmDcIndvCargo = new HashMap();
		iLength = arrDcIndvCargo.length;
		Long indvIdLong = null;
		
		for(int i=0;i<iLength;i++){			
			indvIdLong = new Long(arrDcIndvCargo[i].getIndvId());
			if(!hmDcIndvCargo.containsKey(indvIdLong)){
				hmDcIndvCargo.put(indvIdLong,arrDcIndvCargo[i]);
			}
		}
		return hmDcIndvCargo;
	}
	
	/**
	 * Maps Long individual id to the first living arrangement that passes validRecord. When the
	 * handler flags a VCL change record, a candidate must also have a report date on or after the
	 * authorization date. A rejected candidate leaves the key absent, so a later valid record for
	 * the same individual can still be stored.
	 */
	public static Map detDcIndvLivingArngmntsInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmentsCargo = opssdh.getIndivOPSServicesInfo().getDcIndvLivingArngmntsCargo();
		Map hmDcIndvLivingArngmntsCargo = null;
		hmDcIndvLivingArngmntsCargo = new HashMap();
		iLength = arrDcIndvLivingArngmentsCargo.length;
		Long indvIdLong = null;
		for(int i=0;i<iLength;i++){
			tsEffBegDt = arrDcIndvLivingArngmentsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcIndvLivingArngmentsCargo[i].getEffEndDt();
			indvIdLong = new Long(arrDcIndvLivingArngmentsCargo[i].getIndvId());
			if(validRecord(tsEffBegDt, tsEffEndDt, edh, opssdh)){
				if(!hmDcIndvLivingArngmntsCargo.containsKey(indvIdLong)){
					if(edh.getVCLChangeRecord()) {
						if(arrDcIndvLivingArngmentsCargo[i].getReportDt().after(edh.getAuthDt()) || arrDcIndvLivingArngmentsCargo[i].getReportDt().equals(edh.getAuthDt())){
							hmDcIndvLivingArngmntsCargo.put(indvIdLong,arrDcIndvLivingArngmentsCargo[i]);
						}
					} else {
						hmDcIndvLivingArngmntsCargo.put(indvIdLong,arrDcIndvLivingArngmentsCargo[i]);
					}
				}			
			}
		}
		return hmDcIndvLivingArngmntsCargo;
	}
	
	/**
	 * Maps Long case number to the first DcCasesCargo carrying it, with no date test. Later
	 * records with the same number are ignored.
	 */
	public static Map detDcCasesInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh) {
		int iLength = 0;
		DcCasesCargo[] arrDcCasesCargo = opssdh.getIndivOPSServicesInfo().getDcCasesCargo();
		Map hmDcCasesCargo = null;
		hmDcCasesCargo = new HashMap();
		iLength = arrDcCasesCargo.length;
		Long caseNumLong = null;
		for(int i=0;i<iLength;i++){
			caseNumLong = new Long(arrDcCasesCargo[i].getCaseNum());
			if(!hmDcCasesCargo.containsKey(caseNumLong)){
				hmDcCasesCargo.put(caseNumLong,arrDcCasesCargo[i]);
			}			
		}
		return hmDcCasesCargo;			
	}
	
	/**
	 * Maps each individual id found in the input to an array holding only that individual's
	 * details with category 40A, 53 or 53A, compared case-insensitively, with no date test. An
	 * individual who has no such details still gets a key, with an empty array. For each new
	 * individual the whole input is scanned again, so n records cost up to n times n comparisons.
	 */
	public static Map getPreAssessmentCargos(DcServicePlanDetailCargo[] arrPlanDtsCargos) {
		Map hmPreAssessment = new HashMap();
		ArrayList arrayList = null;
		Long indvId = null;
		int arrPlanDtsLen = arrPlanDtsCargos.length;
		for(int i=0;i<arrPlanDtsLen;i++) {
			indvId = new Long(arrPlanDtsCargos[i].getIndvId());
			if(!hmPreAssessment.containsKey(indvId)) {
				arrayList = new ArrayList();
				for(int j=0;j<arrPlanDtsLen;j++) {
					if((arrPlanDtsCargos[j]).getIndvId()==indvId.longValue()
							&&
							(	(arrPlanDtsCargos[j]).getSrvCategoryCd().equalsIgnoreCase("40A") ||
									(arrPlanDtsCargos[j]).getSrvCategoryCd().equalsIgnoreCase("53") ||
											(arrPlanDtsCargos[j]).getSrvCategoryCd().equalsIgnoreCase("53A") 
							)
							) //Checking service plan category
					{
								arrayList.add(arrPlanDtsCargos[j]);
					}					
				}
				hmPreAssessment.put(indvId,(DcServicePlanDetailCargo[])arrayList.toArray(new DcServicePlanDetailCargo[arrayList.size()]));
			}
		}
		
			
		return hmPreAssessment;
	}
	
	/**
	 * Returns false as soon as any service plan kept by detDcServicePlanInfoMonthlyHM lacks a plan
	 * begin or end date; otherwise it returns true. With no valid plans the loop never runs and
	 * the result is true. The break leaves the inner loop, and the bPlansOkay test in the while
	 * stops the outer one.
	 */
	public static boolean getServicePlansForIsp (OPSServicesDataHandler opssdh, EgDataHandler edh) 
		throws EDBCException
	{
		DcServicePlanCargo[] servicePlans;
		DcServicePlanDetailCargo[] servicePlanDtsCargo = null;
		boolean bPlansOkay = true;
		
		Map mParent = detDcServicePlanInfoMonthlyHM(edh,opssdh);
		Set se = mParent.keySet();
		Iterator it = se.iterator();
		while(it.hasNext() && bPlansOkay){
			servicePlans = (DcServicePlanCargo[])mParent.get(it.next());
			for(int i = 0; i < servicePlans.length;i++){				
				if (servicePlans[i].getServicePlanBeginDt() == null
				 || servicePlans[i].getServicePlanEndDt() == null)
				 {
					 bPlansOkay = false;
					 break;
				 }
			}
		}
		
		return bPlansOkay;
	}

	/**
	 * Builds a Map of the valid DcHospiceTerminationCargo records by Indvid; a later record replaces an earlier one. Map key is Long(indvid)
	 * 
	 * @param edh
	 * @param opssdh
	 * @return Map of single populated DcHospiceTerminationCargo records
	 * @throws EDBCException
	 */
	public static Map detDcHospiceTerminationInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh) throws EDBCException {
		// Filters hospice termination records with validRecordForNonISP and stores them by Long
		// individual id. A null source array gives an empty map instead of an exception.
		int iLength = 0;
		Map hmCargos = new HashMap();
		DcHospiceTerminationCargo currentCargo = null;
		
		DcHospiceTerminationCargo[] arrCargos = opssdh.getIndivOPSServicesInfo().getDcHospiceTerminationCargo();
		
		if (arrCargos != null)
			iLength = arrCargos.length;
		
		for (int i = 0; i < iLength; i++){
			currentCargo = arrCargos[i];
			// Each put overwrites the entry for that individual, so the result holds one record
			// per individual: the last valid one in input order, regardless of its dates.
			if (validRecordForNonISP(currentCargo.getEffBeginDt(), currentCargo.getEffEndDt(), edh)){
				hmCargos.put(new Long(currentCargo.getIndvId()),arrCargos[i]);
			}
		}	
		return hmCargos;
	}

	/**
	 * 	Builds a Map of only one DcHospiceDschrgNoticeCargo info by Indvid. Map key is Long(indvid)
	 * 
	 * @param edh
	 * @param opssdh
	 * @return  Map of single populated DcHospiceDschrgNoticeCargo records
	 * @throws EDBCException
	 */
	public static Map detDcHospiceDschrgNoticeCargoInfoMonthlyHM(EgDataHandler edh, OPSServicesDataHandler opssdh) throws EDBCException
	{
		// Picks a single discharge notice: the valid record, by validRecordForNonISP, with the
		// highest sequence number across all individuals. The map therefore has at most one entry,
		// keyed by that notice's individual id, even when several individuals have notices. A null
		// source array or no valid record gives an empty map.
		int iLength = 0;
		Map hmCargos = new HashMap();
		DcHospiceDschrgNoticeCargo currentCargo = null;
		long tempSeqNum = 0;
		DcHospiceDschrgNoticeCargo tempCargo = null;
		
		DcHospiceDschrgNoticeCargo[] arrCargos = opssdh.getIndivOPSServicesInfo().getDcHospiceDschrgNoticeCargo();
		
		if(arrCargos !=null)
			iLength = arrCargos.length;
		
		for (int i = 0; i < iLength; i++){
			currentCargo = arrCargos[i];
			if (validRecordForNonISP(currentCargo.getEffBeginDt(), currentCargo.getEffEndDt(), edh)){
				// tempSeqNum starts at zero and the test is strictly greater, so only notices with
				// a sequence number above zero can be chosen, and among equal numbers the first
				// valid one stays. For sequence numbers 2, 5 and 5, the first record with 5 is
				// kept.
				if (currentCargo.getSequenceNum() > tempSeqNum) {
					tempCargo = currentCargo;
					tempSeqNum = currentCargo.getSequenceNum();
				}
			}
		}
		
		if (tempCargo != null)
			hmCargos.put(new Long(tempCargo.getIndvId()),tempCargo);
		
		return hmCargos;
	}
}
