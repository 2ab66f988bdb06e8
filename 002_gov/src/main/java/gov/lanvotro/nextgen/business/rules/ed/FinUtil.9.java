package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaTlcDetailsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Static helpers that turn the individual financial info of a FinDataHandler into maps keyed by
 * Long individual id, keeping only records that validRecord or validRecordForNonFin accepts for
 * edh and fdh. Self-employment budgets and TLC details map to arrays; the other maps hold one
 * cargo per individual.
 */
public class FinUtil {

	/**
	 * This method will prepare a Map of all DcSelfEmpIncomeBudgetCargo values 
	 * for all the corresponding SELF EMPLOYMENT INCOMES.
	 * 
	 * @param edh EgDataHandler data handler
	 * @param fdh FinDataHandler data hanlder
	 * @return  Map of DcSelfEmpIncomeBudgetCargo[]
	 * @throws EDBCException
	 */
	public static Map getDcSelfEmpIncomeBudgetInfoMonthlyHM (
			EgDataHandler edh,
			FinDataHandler fdh            
	)
	throws EDBCException{
		Map hmResult = null;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;
		try{
			
			Map mParent = edh.getEdDcUtil().getDcSelfEmpIncomeInfoMonthlyHMEOM();
			DcSelfEmpIncomeBudgetCargo[] arrChild = fdh.getIndivFinInfo().getDcSelfEmpIncomeBudgetCargo();
			// A null budget array or an empty parent map gives null, but an empty budget array
			// gives an empty map.
			if(arrChild == null){
				return null;
			}
			if( mParent == null || mParent.size() == 0){
				return null;
			}
			
			iChildLength = arrChild.length;
			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcSelfEmpIncomeCargo[] arrParent = null;
			int iTemp = 0;
			while(it.hasNext()){
				
				arrParent = (DcSelfEmpIncomeCargo[])(DcSelfEmpIncomeCargo[]) mParent.get(it.next());
				iTemp = 0;
				if(arrParent != null){
					iTemp = arrParent.length;
				}
				for(int i = 0;i<iTemp;i++){
					for( int j = 0;j < iChildLength;j++){
						// The SE test uses neither i nor j: when the first current eligibility
						// program is SE, no budget is kept and an empty map is returned. An empty
						// eligibility cargo array throws here, and the catch below rethrows it.
						if( arrChild[j].getIndvId() == arrParent[i].getIndvId() &&
								arrChild[j].getSelfEmpSeqNum() == arrParent[i].getSelfEmpSeqNum() &&
								FinUtil.validRecord('e',arrChild[j].getBudgetBeginDt(), arrChild[j].getBudgetEndDt(), edh, fdh ) &&
								!edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("SE")){
							// A budget record is added once for every parent record it matches, so
							// a parent entry repeated under two keys yields the same budget twice
							// in the result.
							alTemp.add(arrChild[j]);
						}
					}
				}
			}
			arrFromCargo = (DcSelfEmpIncomeBudgetCargo[])(DcSelfEmpIncomeBudgetCargo[])alTemp.toArray( new DcSelfEmpIncomeBudgetCargo[alTemp.size()] ); 
	
			tempIndvId = null;
			hmResult = new HashMap();
			DcSelfEmpIncomeBudgetCargo[] arrTemp = null; 
			for( int k = 0; k < arrFromCargo.length; k++){
				tempIndvId = new Long( ((DcSelfEmpIncomeBudgetCargo)arrFromCargo[k]).getIndvId() );
				// Array lengths cannot change, so each extra record rebuilds the individual's
				// array. Records keep their order from arrFromCargo.
				if( !hmResult.containsKey( tempIndvId ) ){
					ArrayList arrayList = new ArrayList(); 	
					arrayList.add(arrFromCargo[k] );
					hmResult.put( tempIndvId , (DcSelfEmpIncomeBudgetCargo[])(DcSelfEmpIncomeBudgetCargo[])arrayList.toArray( new DcSelfEmpIncomeBudgetCargo[arrayList.size()]) ); 	
				}else{
					ArrayList arrayList = new ArrayList();
	
					arrTemp =   ( (DcSelfEmpIncomeBudgetCargo[])(DcSelfEmpIncomeBudgetCargo[])hmResult.get( tempIndvId ) );
					for( int j = 0;j < arrTemp.length; j++){
						arrayList.add( arrTemp[j] );
					}
					arrayList.add(arrFromCargo[k] );
	
					hmResult.remove(tempIndvId );
					hmResult.put( tempIndvId , (DcSelfEmpIncomeBudgetCargo[])(DcSelfEmpIncomeBudgetCargo[])arrayList.toArray( new DcSelfEmpIncomeBudgetCargo[arrayList.size()]) ); 	
				}
			}
		//	at the end of this loop hm will have multiple budget records for each key
		
			return hmResult;
		}catch(Exception e){
			// Any failure while building the map, including a missing eligibility entry, is
			// rethrown as EDBCException with code 2.
			throw new EDBCException(2, "FinUtil","detDcSelfEmpIncomeBudgetInfoMonthlyHM", e);
		}
	}

	/**
	 * Builds a map from individual id to the first DcOtherStateBenefitsCargo of program sProgCd
	 * whose benefit dates pass validRecord. Returns null when there are no such records at all,
	 * and an empty map when none qualify.
	 */
	public static Map detDcOtherStateBenefitsInfoMonthlyHM( EgDataHandler edh,
															FinDataHandler fdh,
															String sProgCd)
	throws EDBCException{
		DcOtherStateBenefitsCargo[] arrDcOtherStateBenefitsCargo = fdh.getIndivFinInfo().getDcOtherStateBenefitsCargo();
		if( arrDcOtherStateBenefitsCargo == null)return null;
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		HashMap hmDcOtherStateBenefitsCargo= null;
		Long tempIndvId = null;
	
		hmDcOtherStateBenefitsCargo = new HashMap();
		iLength = arrDcOtherStateBenefitsCargo.length;
		for(int i =0;i<iLength;i++){
			// Only records of the requested program code count. The first valid one per individual
			// is kept and later ones are ignored.
			if(arrDcOtherStateBenefitsCargo[i].getProgramCd().equals(sProgCd)){
				tsEffBegDt =  arrDcOtherStateBenefitsCargo[i].getBenefitBeginDt();
				tsEffEndDt =  arrDcOtherStateBenefitsCargo[i].getBenefitEndDt();
	
				if(FinUtil.validRecord('b', tsEffBegDt, tsEffEndDt, edh, fdh)){
					tempIndvId = new Long( arrDcOtherStateBenefitsCargo[i].getIndvId() );
					if( !hmDcOtherStateBenefitsCargo.containsKey(tempIndvId) ){
						hmDcOtherStateBenefitsCargo.put(tempIndvId,arrDcOtherStateBenefitsCargo[i]);
					}
				}
			}
		}
		return hmDcOtherStateBenefitsCargo;
	}
		

/**
	 * This method will setup hashmap with the DcOtherInStateBenefitsCargo records
	 * from getIndivFinInfo().getDcOtherInStateBenefitsCargo(), its 
	 * key being the Long indvid  and value being the corresponding DcOtherInStateBenefitsCargo.
	 * 
	 * @param edh 
	 * @param fdh 
	 * @return filtered data HashMap(On IndvId) 
	 * @return null when there are no DcOtherInStateBenefitsCargo records
	 * @throws EDBCException 
	 */	
	public static Map detDcOtherInStateBenefitsInfoMonthlyHM(EgDataHandler edh,FinDataHandler fdh,String sProgCd) 
		throws EDBCException{
	
		DcOtherInStateBenefitsCargo[] arrDcOtherInStateBenefitsCargo = fdh.getIndivFinInfo().getDcOtherInStateBenefitsCargo();
		if(arrDcOtherInStateBenefitsCargo == null)return null;
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		HashMap	hmDcOtherInStateBenefitsCargo = new HashMap(); 
		Long tempIndvId = null;
		iLength = arrDcOtherInStateBenefitsCargo.length;
		for(int i =0;i<iLength;i++){
			tsEffBegDt = arrDcOtherInStateBenefitsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcOtherInStateBenefitsCargo[i].getEffEndDt();
	
			if(validRecord('b',tsEffBegDt, tsEffEndDt, edh, fdh)){
				tempIndvId = new Long( arrDcOtherInStateBenefitsCargo[i].getIndvId() );
				// The first valid record per individual wins; later records for that individual
				// are dropped even if also valid.
				if( !hmDcOtherInStateBenefitsCargo.containsKey(tempIndvId) ){
					hmDcOtherInStateBenefitsCargo.put(tempIndvId,arrDcOtherInStateBenefitsCargo[i]) ;
				}
			}
		}
		return hmDcOtherInStateBenefitsCargo;
	}
	
	/**
	 * This method will setup the HashMap with Individual ID as its key
	 * and its corresponding DcDemographicsCargo as its value. It sets
	 * only the records which pass the non financial validity check
	 * 
	 * @param edh EgDataHandler data handler
	 * @param fdh FinDataHandler data hanlder
	 * @return  Map of DcDemographicsCargo
	 * @throws EDBCException
	 */
	public static Map detDcDemographicsInfoMonthlyHM (
			EgDataHandler edh,
			FinDataHandler fdh
	)
	throws EDBCException{
		
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcDemographicsCargo[] arrDcDemographics = fdh.getIndivFinInfo().getDcDemographicsCargo();
		HashMap hmDcDemographicsCargo = null;
	
		hmDcDemographicsCargo = new HashMap();
		iLength = arrDcDemographics.length;
		for(int i =0;i<iLength;i++){
			tsEffBegDt = arrDcDemographics[i].getEffBeginDt();
			tsEffEndDt = arrDcDemographics[i].getEffEndDt();
			// The first record per individual that passes the non-financial check and the report
			// date rule below is kept.
			if(
				FinUtil.validRecordForNonFin(tsEffBegDt, tsEffEndDt, arrDcDemographics[i].getIndvId(), edh, fdh) &&
				!hmDcDemographicsCargo.containsKey(new Long( arrDcDemographics[i].getIndvId() ) ) ){
					// With a VCL change record, only entries reported on or after the
					// authorization date qualify. A skipped entry puts no key, so a later entry
					// for the same individual can still be taken.
					if(edh.getVCLChangeRecord()){
						if(arrDcDemographics[i].getReportDt().after(edh.getAuthDt()) ||
								arrDcDemographics[i].getReportDt().equals(edh.getAuthDt())){
								hmDcDemographicsCargo.put(new Long(arrDcDemographics[i].getIndvId() )
														, arrDcDemographics[i]);
						}
					}else{
						hmDcDemographicsCargo.put(new Long(arrDcDemographics[i].getIndvId() )
												, arrDcDemographics[i]);
					}	
			}
		}
		return hmDcDemographicsCargo;
	}
	/**
	 * This method will setup the HashMap with Individual ID as its key
	 * and its corresponding DcIndvLivingArngmntsCargo as its value. It sets
	 * only the records which pass the non financial validity check
	 * 
	 * @param edh EgDataHandler data handler
	 * @param fdh FinDataHandler data hanlder
	 * @return  Map of DcIndvLivingArngmntsCargo
	 * @throws EDBCException
	 */
	public static Map detDcIndvLivingArngmntsInfoMonthlyHM (
			EgDataHandler edh,
			FinDataHandler fdh
	)
	throws EDBCException{
		
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmentsCargo = fdh.getIndivFinInfo().getDcIndvLivingArngmntsCargo();
		HashMap hmDcIndvLivingArngmntsCargo = null;
	
		hmDcIndvLivingArngmntsCargo = new HashMap();
		iLength = arrDcIndvLivingArngmentsCargo.length;
		for(int i =0;i<iLength;i++){
			tsEffBegDt = arrDcIndvLivingArngmentsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcIndvLivingArngmentsCargo[i].getEffEndDt();
	
			if( FinUtil.validRecordForNonFin(tsEffBegDt, tsEffEndDt, arrDcIndvLivingArngmentsCargo[i].getIndvId(), edh, fdh) &&
				!hmDcIndvLivingArngmntsCargo.containsKey(new Long( arrDcIndvLivingArngmentsCargo[i].getIndvId() ) )){
				// Same rule as demographics: under a VCL change record only entries reported on or
				// after the authorization date are stored, and a skipped one does not block later
				// entries.
				if(edh.getVCLChangeRecord()){
					if(arrDcIndvLivingArngmentsCargo[i].getReportDt().after(edh.getAuthDt()) || 
							arrDcIndvLivingArngmentsCargo[i].getReportDt().equals(edh.getAuthDt())){
						hmDcIndvLivingArngmntsCargo.put(new Long(arrDcIndvLivingArngmentsCargo[i].getIndvId() )
							, arrDcIndvLivingArngmentsCargo[i]);
					}
				}else{
					hmDcIndvLivingArngmntsCargo.put(new Long(arrDcIndvLivingArngmentsCargo[i].getIndvId() )
							, arrDcIndvLivingArngmentsCargo[i]);
				}
			}
		}
		return hmDcIndvLivingArngmntsCargo;
	}
	
	/**
	 * This method will populate Monthly HM for DcFacilityCargo
	 * as value  & individual ID as a key.
	 * 
	 * @param edh EgDataHandler data handler
	 * @param fdh FinDataHandler data handler
	 * @return  DcFacilityCargo HM
	 * @throws EDBCException
	 */
	public static Map detDcFacilityInfoMonthlyHM (
			EgDataHandler edh,
			FinDataHandler fdh            
	)
	throws EDBCException{
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcFacilityCargo[] arrDcFacilityCargo = fdh.getIndivFinInfo().getDcFacilityCargo();
		if(arrDcFacilityCargo == null) return null;
		long  lFacilityId = 0;
		long  lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		iLength = arrDcFacilityCargo.length;
		for(int i =0;i<iLength;i++){
			tsEffBegDt = arrDcFacilityCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcFacilityCargo[i].getEffEndDt();
			if( FinUtil.validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh)){
				if( arrDcFacilityCargo[i].getIndvId() != lIndvId  ){
					lIndvId = arrDcFacilityCargo[i].getIndvId();
					// Resetting on a new individual stops the previous individual's last facility
					// from being matched against this individual's first record.
					lFacilityId = 0;
				}
				// consecutive records of one individual with the same facility keep only the last one
				if( arrDcFacilityCargo[i].getFacilityId() == lFacilityId ){
					alTemp.set( alTemp.size()-1 , arrDcFacilityCargo[i] );
					lFacilityId = arrDcFacilityCargo[i].getFacilityId(); 				
				}else{
					alTemp.add(arrDcFacilityCargo[i]);
					lFacilityId = arrDcFacilityCargo[i].getFacilityId(); 				
				}						
			}
		}//for
	
		// Entries keep the order in which they passed validation, which the grouping below
		// preserves.
		arrFromCargo = (DcFacilityCargo[])(DcFacilityCargo[])alTemp.toArray( new DcFacilityCargo[alTemp.size()] ); 
		
		DcFacilityCargo[] arrTemp = null; 
		for(int i = 0;i<arrFromCargo.length;i++){
			if( !hmResult.containsKey( new Long( ((DcFacilityCargo)arrFromCargo[i]).getIndvId() ))  ){
				ArrayList arrayList = new ArrayList(); 	
				arrayList.add(arrFromCargo[i] );
				hmResult.put( new Long( ((DcFacilityCargo)arrFromCargo[i]).getIndvId()) , (DcFacilityCargo[])(DcFacilityCargo[])arrayList.toArray( new DcFacilityCargo[arrayList.size()]) ); 	
			}else{
				ArrayList arrayList = new ArrayList();
				arrTemp =   ( (DcFacilityCargo[])(DcFacilityCargo[])hmResult.get( new Long ( (((DcFacilityCargo)arrFromCargo[i]).getIndvId() ) )) );
				for( int j = 0;j < arrTemp.length; j++){
					arrayList.add( arrTemp[j] );
				}
				arrayList.add(arrFromCargo[i] );		
				hmResult.remove(  new Long( ((DcFacilityCargo)arrFromCargo[i]).getIndvId() ) );
				hmResult.put( new Long( ((DcFacilityCargo)arrFromCargo[i]).getIndvId()), (DcFacilityCargo[])(DcFacilityCargo[])arrayList.toArray( new DcFacilityCargo[arrayList.size()]) ); 	

			}
		}
		//hmNewResult will have the high effective record per individual
		
		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Map hmNewResult = new HashMap();
		Long indvId = null;
		
		DcFacilityCargo[] arrCargo = null;
		while(it.hasNext()){		
			indvId = (Long)it.next();
			arrCargo = (DcFacilityCargo[])(DcFacilityCargo[])hmResult.get(indvId);
			// Each value becomes the single record chosen by getHighEffRec, not an array. An
			// individual present in hmResult always has at least one record.
			hmNewResult.put(indvId,FinUtil.getHighEffRec(arrCargo) );

		}
		
		return hmNewResult;
	} 
	
	/**
	 * This method will populate Monthly HM for DcToaTlcDetailsCargo
	 * as value  & individual ID as a key.
	 * 
	 * @param edh EgDataHandler data handler
	 * @param fdh FinDataHandler data handler
	 * @return  DcToaTlcDetailsCargo HM
	 * @throws EDBCException
	 */
	public static Map detDcToaTlcDetailsInfoMonthlyHM (
			EgDataHandler edh,
			FinDataHandler fdh            
	)
	throws EDBCException{
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaTlcDetailsCargo[] arrDcToaTlcDetailsCargo = fdh.getIndivFinInfo().getDcToaTlcDetailsCargo();
		long  lTlcSeqNum = 0;
		long  lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		iLength = arrDcToaTlcDetailsCargo.length;
		for(int i =0;i<iLength;i++){
			tsEffBegDt = arrDcToaTlcDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaTlcDetailsCargo[i].getEffEndDt();
			if( FinUtil.validRecord('b', tsEffBegDt, tsEffEndDt, edh, fdh)){
				if( arrDcToaTlcDetailsCargo[i].getIndvId() != lIndvId  ){
					lIndvId = arrDcToaTlcDetailsCargo[i].getIndvId();
					lTlcSeqNum = 0;
				}
				// Only adjacent valid records with the same TLC sequence are merged, so the input
				// must be ordered by individual and sequence. For example, sequences 1, 1, 2 for
				// one individual leave two entries, the second 1 and the 2.
				if( arrDcToaTlcDetailsCargo[i].getTlcSeqNum() == lTlcSeqNum ){
					alTemp.set(alTemp.size()-1, arrDcToaTlcDetailsCargo[i]);
					lTlcSeqNum = arrDcToaTlcDetailsCargo[i].getTlcSeqNum();
				}else{
					alTemp.add( arrDcToaTlcDetailsCargo[i] );
					lTlcSeqNum = arrDcToaTlcDetailsCargo[i].getTlcSeqNum();
				}						
			}
		}//for
		
		arrFromCargo = (DcToaTlcDetailsCargo[])(DcToaTlcDetailsCargo[])alTemp.toArray( new DcToaTlcDetailsCargo[alTemp.size()] ); 
	
		
		DcToaTlcDetailsCargo[] arrTemp = null; 
		for(int i = 0;i<arrFromCargo.length;i++){
			if( !hmResult.containsKey( new Long(((DcToaTlcDetailsCargo)arrFromCargo[i]).getIndvId()) )  ){
				ArrayList arrayList = new ArrayList(); 	
				arrayList.add(arrFromCargo[i] );
				hmResult.put( new Long(((DcToaTlcDetailsCargo)arrFromCargo[i]).getIndvId() ), (DcToaTlcDetailsCargo[])(DcToaTlcDetailsCargo[])arrayList.toArray( new DcToaTlcDetailsCargo[arrayList.size()]) ); 	
			}else{
				ArrayList arrayList = new ArrayList();
	
				arrTemp =   ( (DcToaTlcDetailsCargo[])(DcToaTlcDetailsCargo[])hmResult.get( new Long(((DcToaTlcDetailsCargo)arrFromCargo[i]).getIndvId() ) ) );
				for( int j = 0;j < arrTemp.length; j++){
					arrayList.add( arrTemp[j] );
				}
				arrayList.add(arrFromCargo[i] );
	
				hmResult.remove(  new Long(((DcToaTlcDetailsCargo)arrFromCargo[i]).getIndvId() ) );
				hmResult.put( new Long(((DcToaTlcDetailsCargo)arrFromCargo[i]).getIndvId() ), (DcToaTlcDetailsCargo[])(DcToaTlcDetailsCargo[])arrayList.toArray( new DcToaTlcDetailsCargo[arrayList.size()]) ); 	
			}
		}
		// Unlike the IHFS map, each value here is an array holding every merged record of the
		// individual.
		return hmResult;
	} 	
	
	/**
	 * This method will populate Monthly HM for DcToaIhfsDetailsCargo
	 * as value  & individual ID as a key.
	 * 
	 * @param edh EgDataHandler data handler
	 * @param fdh FinDataHandler data handler
	 * @return  DcToaIhfsDetailsCargo HM
	 * @throws EDBCException
	 */	
	public static Map detDcToaIhfsDetailsInfoMonthlyHM (
			EgDataHandler edh,
			FinDataHandler fdh            
	)
	throws EDBCException{
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaIhfsDetailsCargo[] arrDcToaIhfsDetailsCargo = fdh.getIndivFinInfo().getDcToaIhfsDetailsCargo();
		long  lIhfsId = 0;
		long  lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		iLength = arrDcToaIhfsDetailsCargo.length;
		DcToaIhfsDetailsCargo tempCargo = null;
	
		for( int i =0; i<iLength; i++){
			tsEffBegDt = arrDcToaIhfsDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaIhfsDetailsCargo[i].getEffEndDt();
			if( FinUtil.validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh)){
				if( arrDcToaIhfsDetailsCargo[i].getIndvId() != lIndvId  ){
					lIndvId = arrDcToaIhfsDetailsCargo[i].getIndvId();
					lIhfsId = 0;
				}
				// As with facilities, adjacent valid records for the same individual and IHFS id
				// collapse to the last one. Non-adjacent repeats stay separate until the pass
				// below.
				if( arrDcToaIhfsDetailsCargo[i].getIhfsId() == lIhfsId ){
					alTemp.set(alTemp.size()-1, arrDcToaIhfsDetailsCargo[i]);
					lIhfsId = arrDcToaIhfsDetailsCargo[i].getIhfsId();
				}else{
					alTemp.add(arrDcToaIhfsDetailsCargo[i]);
					lIhfsId = arrDcToaIhfsDetailsCargo[i].getIhfsId();
				}						
			}								
		}//for
		
		arrFromCargo = (DcToaIhfsDetailsCargo[])(DcToaIhfsDetailsCargo[])alTemp.toArray( new DcToaIhfsDetailsCargo[alTemp.size()] ); 
		
		// keep the record with the latest effective begin date per individual
		for(int i = 0;i<arrFromCargo.length;i++){
			if( !hmResult.containsKey( new Long( ((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId() ) )  ){
				hmResult.put( new Long( ((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId() ), arrFromCargo[i]); 	
			}else{
				tempCargo = (DcToaIhfsDetailsCargo)hmResult.get( new Long( ((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId() ));
				// The comparison is strict, so on equal begin dates the record met first is kept.
				if( ((DcToaIhfsDetailsCargo)(DcToaIhfsDetailsCargo)arrFromCargo[i]).getEffBeginDt().after(tempCargo.getEffBeginDt()) ){
					hmResult.put( new Long( ((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId() ),arrFromCargo[i]); 	
				}
			}
		}		
		return hmResult;
	} 	
}
