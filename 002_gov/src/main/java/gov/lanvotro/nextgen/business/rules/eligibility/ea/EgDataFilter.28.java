package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepAssociationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcExtendedBnftDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.lang.reflect.Array;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Groups cargo rows from the data entity into maps keyed by individual id, custodial parent id or
 * case number. Some methods first drop rows that fail the validator's date checks.
 */
public class EgDataFilter {

	private EgValidator validator =null;
	private EgDataHandler dataHandler;

	/**
	 * Groups the extended benefit rows by individual id, with no date filtering. Returns null, not
	 * an empty map, when the source array is null.
	 */
	public HashMap filterTanfExtendedBenefitsDetailsInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		TcExtendedBnftDetailsCargo[] arrTcExtendedBnftDetails = (TcExtendedBnftDetailsCargo[]) dataHandler.getEgDataEntity()
				.getIndvNonFinInfo().getarrTcExtendedBnftDetails();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		if (arrTcExtendedBnftDetails != null) {
			hmResult = new HashMap();
			alTemp = new ArrayList();
			iLength = arrTcExtendedBnftDetails.length;
			for (int i = 0; i<iLength; i++) {
				//Adding each element of Cargo[] to ArrayList
				alTemp.add(arrTcExtendedBnftDetails[i]);
			}
			//Converting ArrayList to Cargo[]
			arrFromCargo = (TcExtendedBnftDetailsCargo[]) alTemp.toArray(new TcExtendedBnftDetailsCargo[alTemp.size()]);
			iLength = arrFromCargo.length;
			ArrayList arrayList = null;
			for (int i = 0; i < iLength; i++) {
				// Long keys compare by value, so a new Long built for each lookup still finds an
				// existing entry.
				if (!hmResult.containsKey(new Long(((TcExtendedBnftDetailsCargo) arrFromCargo[i]).getIndvId()))) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((TcExtendedBnftDetailsCargo) arrFromCargo[i]).getIndvId()), arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(new Long(((TcExtendedBnftDetailsCargo) arrFromCargo[i]).getIndvId()));
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((TcExtendedBnftDetailsCargo) arrFromCargo[i]).getIndvId()), arrayList);
				}
			}
			// Each value starts as an ArrayList and is swapped for a typed array here. Putting a
			// value under an existing key is not a structural change, so iterating the key set at
			// the same time is allowed.
			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult.put(lTempIndvId, (TcExtendedBnftDetailsCargo[]) arrayList.toArray(new TcExtendedBnftDetailsCargo[arrayList
						.size()]));

			}
		}
		return hmResult;
	}

	/**
	 * Groups the clock rows by individual id, with no date filtering. Returns null when the source
	 * array is null.
	 */
	public HashMap filterTcClockDetailsInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		TcClockDetailsCargo[] arrTcClockDetails = (TcClockDetailsCargo[]) dataHandler.getEgDataEntity().getIndvNonFinInfo()
				.getArrTcClockDetailsCargo();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		if (arrTcClockDetails != null) {
			hmResult = new HashMap();
			alTemp = new ArrayList();
			iLength = arrTcClockDetails.length;

			for (int i = 0; i < iLength; i++) {
				//Adding each element of Cargo[] to ArrayList
				alTemp.add(arrTcClockDetails[i]);

			}
			//Converting ArrayList to Cargo[]
			arrFromCargo = (TcClockDetailsCargo[]) alTemp.toArray(new TcClockDetailsCargo[alTemp.size()]);
			iLength = arrFromCargo.length;
			ArrayList arrayList = null;
			for (int i = 0; i < iLength; i++) {
				if (!hmResult.containsKey(new Long(((TcClockDetailsCargo) arrFromCargo[i]).getIndvId()))) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((TcClockDetailsCargo) arrFromCargo[i]).getIndvId()), arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(new Long(((TcClockDetailsCargo) arrFromCargo[i]).getIndvId()));
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((TcClockDetailsCargo) arrFromCargo[i]).getIndvId()), arrayList);
				}
			}
			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult.put(lTempIndvId, (TcClockDetailsCargo[]) arrayList.toArray(new TcClockDetailsCargo[arrayList.size()]));

			}
		}
		return hmResult;
	}

	/**
	 * Groups the transaction rows by individual id, with no date filtering. Returns null when the
	 * source array is null.
	 */
	public HashMap filterTcTransactionsDetailsInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		TcTransactionsCargo[] arrTcTransactionsDetails = (TcTransactionsCargo[]) dataHandler.getEgDataEntity()
				.getIndvNonFinInfo().getArrTcTransactionsCargo();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		if (arrTcTransactionsDetails != null) {
			hmResult = new HashMap();
			alTemp = new ArrayList();
			iLength = arrTcTransactionsDetails.length;

			for (int i = 0; i<iLength; i++) {
				//Adding each element of Cargo[] to ArrayList
				alTemp.add(arrTcTransactionsDetails[i]);
			}
			//Converting ArrayList to Cargo[]
			arrFromCargo = (TcTransactionsCargo[]) alTemp.toArray(new TcTransactionsCargo[alTemp.size()]);
			iLength = arrFromCargo.length;
			ArrayList arrayList = null;
			for (int i = 0; i < iLength; i++) {
				if (!hmResult.containsKey(new Long(((TcTransactionsCargo) arrFromCargo[i]).getIndvId()))) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((TcTransactionsCargo) arrFromCargo[i]).getIndvId()), arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(new Long(((TcTransactionsCargo) arrFromCargo[i]).getIndvId()));
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((TcTransactionsCargo) arrFromCargo[i]).getIndvId()), arrayList);
				}
			}
			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult.put(lTempIndvId, (TcTransactionsCargo[]) arrayList.toArray(new TcTransactionsCargo[arrayList.size()]));

			}
		}
		return hmResult;
	}
	
    /**
     * Keeps only the non-cooperation rows that the validator accepts for their effective dates. It
     * groups them by custodial parent individual id, not by the row's own individual. Always
     * returns a map, empty when there is no source data.
     */
    public HashMap filterChildSuppNonCoopInfoMonthlyHM() throws EDBCException
    {		
		int iLength = 0;	
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
	    DcChildSuppNonCoopCargo[] arrDcChildSuppNonCoop = ((DcChildSuppNonCoopCargo[])dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcChildSuppNonCoopCargo()) ;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;		
		HashMap hmResult = null; 
		hmResult = new HashMap();
		alTemp = new ArrayList();
		new ArrayList();
		if(arrDcChildSuppNonCoop != null) {
		iLength = arrDcChildSuppNonCoop.length;
		} else {
		iLength = 0 ; 	
		}
		for( int i = 0; i < iLength; i++ ){
		   tsEffBegDt = arrDcChildSuppNonCoop[i].getEffBeginDt() ;
		   tsEffEndDt = arrDcChildSuppNonCoop[i].getEffEndDt() ;
		   if( validator.isValidRecordForNonCoop( tsEffBegDt, tsEffEndDt, dataHandler ) ){
			   alTemp.add( arrDcChildSuppNonCoop[i] );
		   }		
		}
		arrFromCargo = ( DcChildSuppNonCoopCargo[])alTemp.toArray( new DcChildSuppNonCoopCargo[alTemp.size()] );
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;	
		for(int i = 0; i < iLength; i++) {
		   // Rows keep their source order within each parent's array.
		   if(!hmResult.containsKey(
		   new Long(((DcChildSuppNonCoopCargo)arrFromCargo[i]).getCustodialParentIndvId()))) {
			   arrayList = new ArrayList() ;
			   arrayList.add(arrFromCargo[i]);
			   hmResult.put(new Long(
			   ((DcChildSuppNonCoopCargo)arrFromCargo[i]).getCustodialParentIndvId()), 
			   arrayList);		   
		   } else {
			   arrayList = (ArrayList)hmResult.get(new Long(
			   ((DcChildSuppNonCoopCargo)arrFromCargo[i]).getCustodialParentIndvId()));		    		    
			   arrayList.add(arrFromCargo[i]);
			   hmResult.put(new Long(
			   ((DcChildSuppNonCoopCargo)arrFromCargo[i]).getCustodialParentIndvId()), 
			   arrayList);		   		   
		   }	
		} 
		Set se = hmResult.keySet() ;
		Iterator it = se.iterator() ;
		Long lTempIndvId = null;
		while(it.hasNext()) {
		  lTempIndvId = (Long)it.next();
		  arrayList = null;
		  arrayList = (ArrayList)hmResult.get(lTempIndvId);
		  hmResult.put(lTempIndvId, 
		  (DcChildSuppNonCoopCargo[])arrayList.toArray(new DcChildSuppNonCoopCargo[arrayList.size()]));
		}						  
    	return hmResult;	   
    } 
        
	/*
	 *     Finds the first EdEligibility row of the given program whose rec_begin_dt is on or
	 *     before the last day of the edm month and whose rec_end_dt is null or on or after
	 *     the first day of that month.
	 *     Returns the eligibility details filtered to that row's trace id, with the matching
	 *     individual eligibility rows loaded. If none is found, returns null.
	 * @param eligDetailCancelled
	 * @param edm
	 * @param programCd
	 * @return
	 */
	public EligDetail detEligDetailCancelledAuth(  EligDetail eligDetailCancelled, Timestamp edm, String programCd ) throws EDBCException{
		Timestamp tsMonthEndEffectiveBegDt;
		Timestamp tsMonthEndEffectiveEndDt;
		EligDetail filteredCancelledAuth = null;
		
		if(null== eligDetailCancelled || null==edm || null == eligDetailCancelled.getEdEligibilityCargo()){
			return null;
		}
		
		// The names are crossed: the "Beg" bound holds the last day of the edm month and the "End"
		// bound holds the first day. Begin dates are compared to the month end and end dates to
		// the month start, so any row that overlaps the month passes.
		tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate( edm );		
		tsMonthEndEffectiveEndDt = DateComparisons.getFirstDayOfDate( edm );
		
		for(EdEligibilityCargo edEligCargo : eligDetailCancelled.getEdEligibilityCargo()){
			// The program match ignores case. A null programCd matches only rows whose program
			// code is also null.
			if(!StringUtils.equalsIgnoreCase(edEligCargo.getProgramCd(), programCd)){
				continue;
			}
			// Inclusive on both ends. A row beginning on the last day of the month, or ending on
			// its first day, still counts as overlapping.
			if( edEligCargo.getRecBeginDt().before( tsMonthEndEffectiveBegDt ) 
					|| edEligCargo.getRecBeginDt().equals( tsMonthEndEffectiveBegDt ) ){
				if( edEligCargo.getRecEndDt() == null || edEligCargo.getRecEndDt().after( tsMonthEndEffectiveEndDt ) 
						|| edEligCargo.getRecEndDt().equals( tsMonthEndEffectiveEndDt ) ){
					// Only the first overlapping row, in array order, is used. Later rows for the
					// same program are never looked at.
					filteredCancelledAuth = this.filterEligDetailsByEdgTrace(eligDetailCancelled, edEligCargo.getEdgTraceId()); 
					EdIndvEligibilityCargo[] cancelledAuthEdIndvCargo = dataHandler.getDataReader().getEdIndvEligibilityCargoMatchIndv(edEligCargo.getEdgTraceId(),edEligCargo.getCaseNum());
					// This replaces any individual eligibility rows copied from
					// eligDetailCancelled with the rows read for this trace id and case number.
					filteredCancelledAuth.setEdIndvEligibilityCargo(cancelledAuthEdIndvCargo);
					
				   return filteredCancelledAuth;	
				}
			}
		}			
		return null;
	}


	// Keeps, for each cargo type, only the row with the given trace id (the last one if several match).
	public EligDetail filterEligDetailsByEdgTrace(EligDetail eligDetailCancelledAuth,Long edgTraceId){
		EligDetail filteredCancelledAuth = new EligDetail();
		if( null == eligDetailCancelledAuth )
			return null;
		EdEligibilityCargo [] edEligCancelledArr = eligDetailCancelledAuth.getEdEligibilityCargo();
		if(null != edEligCancelledArr ){
			for(EdEligibilityCargo edEligCancelled:edEligCancelledArr){
				// edgTraceId is unboxed here, so it must not be null whenever any of the three
				// arrays is present.
				if(edEligCancelled.getEdgTraceId()==edgTraceId.longValue()){
					filteredCancelledAuth.setEdEligibilityCargo(new EdEligibilityCargo[]{edEligCancelled});
				}
			}
		}
		
		EdEligTanfBudgetCargo[] tanfCargoArr = eligDetailCancelledAuth.getEdEligTanfBudgetCargo();
		if(null != tanfCargoArr ){
			for(EdEligTanfBudgetCargo eligCancelled:tanfCargoArr){
				if(eligCancelled.getEdgTraceId()==edgTraceId.longValue()){
					filteredCancelledAuth.setEdEligTanfBudgetCargo(new EdEligTanfBudgetCargo[]{eligCancelled});
				}
			}
		}
		
		EdEligFsBudgetCargo[] fsCargoArr = eligDetailCancelledAuth.getEdEligFsBudgetCargo();
		if(null != fsCargoArr ){
			for(EdEligFsBudgetCargo eligCancelled:fsCargoArr){
				if(eligCancelled.getEdgTraceId()==edgTraceId.longValue()){
					filteredCancelledAuth.setEdEligFsBudgetCargo(new EdEligFsBudgetCargo[]{eligCancelled});
				}
			}
		}
			
		return filteredCancelledAuth;
	}
	/**
	 * Null or empty input gives an empty map. Null elements are skipped. Rows keep their input
	 * order within each individual's array.
	 */
	public Map<Long, DcEmploymentCargo[]> createMapWithAllIncome(DcEmploymentCargo[] cargoArr) {
		Map <Long, DcEmploymentCargo[]> returnMap = new HashMap<Long, DcEmploymentCargo[]>();
		if(null!=cargoArr && cargoArr.length>0){
			for(DcEmploymentCargo cargo:cargoArr){
				if(null!=cargo){
					long indvId = cargo.getIndvId();
					returnMap = this.putInMap(returnMap, indvId, cargo);
				}
			}
		}
		return returnMap;
	}
	
	/**
	 * Same grouping as the employment overload: empty map for null or empty input, null rows
	 * skipped.
	 */
	public Map<Long, DcUnearnedIncomeCargo[]> createMapWithAllIncome(DcUnearnedIncomeCargo[] cargoArr) {
		Map <Long, DcUnearnedIncomeCargo[]> returnMap = new HashMap<Long, DcUnearnedIncomeCargo[]>();
		if(null!=cargoArr && cargoArr.length>0){
			for(DcUnearnedIncomeCargo cargo:cargoArr){
				if(null!=cargo){
					long indvId = cargo.getIndvId();
					returnMap = this.putInMap(returnMap, indvId, cargo);
				}
			}
		}
		return returnMap;
	}
	
	
	/**
	 * Same grouping as the employment overload: empty map for null or empty input, null rows
	 * skipped.
	 */
	public Map<Long, DcSelfEmpIncomeCargo[]> createMapWithAllIncome(DcSelfEmpIncomeCargo[] cargoArr) {
		Map <Long, DcSelfEmpIncomeCargo[]> returnMap = new HashMap<Long, DcSelfEmpIncomeCargo[]>();
		if(null!=cargoArr && cargoArr.length>0){
			for(DcSelfEmpIncomeCargo cargo:cargoArr){
				if(null!=cargo){
					long indvId = cargo.getIndvId();
					returnMap = this.putInMap(returnMap, indvId, cargo);
				}
			}
		}
		return returnMap;
	}
	/**
	 * Same grouping as the employment overload, keyed by getIndvId: empty map for null or empty
	 * input, null rows skipped.
	 */
	public Map<Long, DcIncomeJointOwnershipCargo[]> createMapWithAllIncome(DcIncomeJointOwnershipCargo[] cargoArr) {
		Map <Long, DcIncomeJointOwnershipCargo[]> returnMap = new HashMap<Long, DcIncomeJointOwnershipCargo[]>();
		if(null!=cargoArr && cargoArr.length>0){
			for(DcIncomeJointOwnershipCargo cargo:cargoArr){
				if(null!=cargo){
					long indvId = cargo.getIndvId();
					returnMap = this.putInMap(returnMap, indvId, cargo);
				}
			}
		}
		return returnMap;
	}

	/**
	 * Same grouping as the employment overload: empty map for null or empty input, null rows
	 * skipped.
	 */
	public Map<Long, DcSelfEmpIncomeBudgetCargo[]> createMapWithAllIncome(DcSelfEmpIncomeBudgetCargo[] cargoArr) {
		Map <Long, DcSelfEmpIncomeBudgetCargo[]> returnMap = new HashMap<Long, DcSelfEmpIncomeBudgetCargo[]>();
		if(null!=cargoArr && cargoArr.length>0){
			for(DcSelfEmpIncomeBudgetCargo cargo:cargoArr){
				if(null!=cargo){
					long indvId = cargo.getIndvId();
					returnMap = this.putInMap(returnMap, indvId, cargo);
				}
			}
		}
		return returnMap;
	}

	/**
	 * Each call builds a new array one longer than the old one and puts it under the key, so the
	 * array already in the map is never changed. Example: key 7 holds [a]; putInMap(map, 7, b)
	 * stores a new [a, b].
	 */
	public <T_KEY,T_VAL> Map<T_KEY,T_VAL[]> putInMap(Map<T_KEY,T_VAL[]> mapIn,T_KEY key,T_VAL cargo){
		// A null map is replaced by a new HashMap. Callers should always use the returned map, not
		// mapIn.
		Map<T_KEY,T_VAL[]> mapReturn = null== mapIn ?new HashMap<T_KEY, T_VAL[]>():mapIn;
		List<T_VAL> cargoList =  mapReturn.containsKey(key)? new ArrayList<T_VAL>(Arrays.asList(mapReturn.get(key))):new ArrayList<T_VAL>();
		cargoList.add(cargo);
		@SuppressWarnings("unchecked")
		T_VAL[] arr =  (T_VAL[]) Array.newInstance(cargo.getClass(),cargoList.size());
		for(int i=0;i<cargoList.size();i++){
			arr[i] = cargoList.get(i);
		}
		mapReturn.put(key,arr);
		return mapReturn; 
	}
	
    /**
     * Keeps only the authorized representative rows that pass the validator's BOM date check,
     * grouped by case number. Always returns a map, empty when there is no source data.
     */
    public Map filterDcAuthRepInfoMonthlyByCaseNumHM() throws EDBCException
    {		
		int iLength = 0;	
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
	    DcAuthRepCargo[] arrDcAuthRep = ((DcAuthRepCargo[])dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcAuthRepCargo()) ;
		Map hmDcAuthRepCargo = new HashMap(); 
		if(arrDcAuthRep != null) {
		  iLength = arrDcAuthRep.length;
		} else {
		  iLength = 0 ; 	
		}  		
		List arrayList = null;	
		for(int i = 0; i < iLength; i++) {		   
		   tsEffBegDt = arrDcAuthRep[i].getEffBeginDt() ;
		   tsEffEndDt = arrDcAuthRep[i].getEffEndDt() ;
		   if( validator.isValidRecordBOM( tsEffBegDt, tsEffEndDt, dataHandler ) ){
			   if(!hmDcAuthRepCargo.containsKey(new Long(((DcAuthRepCargo)arrDcAuthRep[i]).getCaseNum()))) {
				   arrayList = new ArrayList() ;
				   arrayList.add(arrDcAuthRep[i]);
				   hmDcAuthRepCargo.put(new Long(
				   ((DcAuthRepCargo)arrDcAuthRep[i]).getCaseNum()), 
				   arrayList);
			   } else {
				   arrayList = (ArrayList)hmDcAuthRepCargo.get(new Long(
				   ((DcAuthRepCargo)arrDcAuthRep[i]).getCaseNum()));
				   arrayList.add(arrDcAuthRep[i]);
				   hmDcAuthRepCargo.put(new Long(
				   ((DcAuthRepCargo)arrDcAuthRep[i]).getCaseNum()), 
				   arrayList);
			   }	
		   }	
		} 
		Set se = hmDcAuthRepCargo.keySet() ;
		Iterator it = se.iterator() ;
		// Despite its name, this key is a case number.
		Long lTempIndvId = null;
		while(it.hasNext()) {
		  lTempIndvId = (Long)it.next();
		  arrayList = null;
		  arrayList = (ArrayList)hmDcAuthRepCargo.get(lTempIndvId);
		  hmDcAuthRepCargo.put(lTempIndvId, 
		  (DcAuthRepCargo[])arrayList.toArray(new DcAuthRepCargo[arrayList.size()]));
		}							  
    	return hmDcAuthRepCargo;	   
    } 

    /**
     * Keeps only the representative association rows that pass the BOM date check, grouped by case
     * number. Always returns a map, empty when there is no source data.
     */
    public Map filterDcAuthRepAssociationInfoMonthlyHM() throws EDBCException
    {		
		int iLength = 0;	
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
	    DcAuthRepAssociationCargo[] arrDcAuthRepAssociation = ((DcAuthRepAssociationCargo[])dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcAuthRepAssociationCargo()) ;
		Map hmDcAuthRepAssociationCargo = new HashMap(); 
		if(arrDcAuthRepAssociation != null) {
		  iLength = arrDcAuthRepAssociation.length;
		} else {
		  iLength = 0 ; 	
		}  		
		List arrayList = null;	
		for(int i = 0; i < iLength; i++) {		   
		   tsEffBegDt = arrDcAuthRepAssociation[i].getEffBeginDt() ;
		   tsEffEndDt = arrDcAuthRepAssociation[i].getEffEndDt() ;
		   if( validator.isValidRecordBOM( tsEffBegDt, tsEffEndDt, dataHandler ) ){
			   if(!hmDcAuthRepAssociationCargo.containsKey(new Long(((DcAuthRepAssociationCargo)arrDcAuthRepAssociation[i]).getCaseNum()))) {
				   arrayList = new ArrayList() ;
				   arrayList.add(arrDcAuthRepAssociation[i]);
				   hmDcAuthRepAssociationCargo.put(new Long(
				   ((DcAuthRepAssociationCargo)arrDcAuthRepAssociation[i]).getCaseNum()), 
				   arrayList);
			   } else {
				   arrayList = (ArrayList)hmDcAuthRepAssociationCargo.get(new Long(
				   ((DcAuthRepAssociationCargo)arrDcAuthRepAssociation[i]).getCaseNum()));
				   arrayList.add(arrDcAuthRepAssociation[i]);
				   hmDcAuthRepAssociationCargo.put(new Long(
				   ((DcAuthRepAssociationCargo)arrDcAuthRepAssociation[i]).getCaseNum()), 
				   arrayList);
			   }	
		   }	
		} 
		Set se = hmDcAuthRepAssociationCargo.keySet() ;
		Iterator it = se.iterator() ;
		// Despite its name, this key is a case number.
		Long lTempIndvId = null;
		while(it.hasNext()) {
		  lTempIndvId = (Long)it.next();
		  arrayList = null;
		  arrayList = (ArrayList)hmDcAuthRepAssociationCargo.get(lTempIndvId);
		  hmDcAuthRepAssociationCargo.put(lTempIndvId, 
		  (DcAuthRepAssociationCargo[])arrayList.toArray(new DcAuthRepAssociationCargo[arrayList.size()]));
		}							  
    	return hmDcAuthRepAssociationCargo;	   
    } 

}
