package gov.lanvotro.nextgen.business.rules.eligibility.ea;
import gov.lanvotro.nextgen.common.cargo.custom.DcActivityScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcActivityShiftScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpenseDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCcNeedsScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/*
 * Helper class to filter out records with non valid dates
 */
public class EgDataFilter {
	/**
	 * Every method dereferences validator and dataHandler without a null check, so both must be
	 * assigned before any filter is called.
	 */
	private EgValidator validator = null;
	private Timestamp aEDM = null;
	private EgDataHandler dataHandler;
	private String aPgmCd;
	/**
	 * Filter utility Deductions Info
	 * @param dataBO - EgDataBO
	 * @return HashMap
	 * @throws EDBCException
	 */
	public HashMap filterUtilityDeductionsInfoMonthlyHM(
			EgDataBO dataBO) throws EDBCException {
		// Keeps utility deduction records that pass the financial date check, collapses repeated
		// sequence numbers, and groups the survivors by individual ID.
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long lSeqNum = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		DcUtilityDeductionsCargo[] arrUtilityCargo = (DcUtilityDeductionsCargo[]) dataHandler.getEgDataEntity().getIndvFinInfo().getDcUtilityDeductionsCargo();
		HashMap hmResult = new HashMap();
		HashMap hmAdditionalDtls = new HashMap();
		alTemp = new ArrayList();
		StringBuilder seqNumBuilder = new StringBuilder();
		// A null cargo array is treated as empty and yields an empty map.
		if(arrUtilityCargo != null) {
			iLength = arrUtilityCargo.length;
		}else {
			iLength = 0;
		}
		for(int i=0; i<iLength; i++) {
			tsEffBegDt = arrUtilityCargo[i].getEffBeginDt();
			tsEffEndDt = arrUtilityCargo[i].getEffEndDt();
			if (validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataHandler)) {
				// A change of individual resets lSeqNum to 0, which serves as the "nothing kept
				// yet" marker for the next sequence comparison.
				if(arrUtilityCargo[i].getIndvId() != lIndvId){			
					lIndvId = arrUtilityCargo[i].getIndvId();	
					lSeqNum = 0;
				} 
				// Within one individual, a valid record with the same sequence number as the
				// previous kept record replaces that record. So only the last row of each
				// consecutive same-sequence run survives. This relies on input arriving grouped by
				// individual and sequence; a sequence number that repeats further down is kept as
				// a new entry.
				if (arrUtilityCargo[i].getSequenceNum() == lSeqNum) {
					alTemp.set(alTemp.size() - 1, arrUtilityCargo[i]);
					lSeqNum = arrUtilityCargo[i].getSequenceNum();			
				} else {
					alTemp.add(arrUtilityCargo[i]);
					lSeqNum = arrUtilityCargo[i].getSequenceNum();
					seqNumBuilder.append(lSeqNum).append(",");
				}
			}
		}
		if (seqNumBuilder.length() > 1) {
			seqNumBuilder = seqNumBuilder.deleteCharAt(seqNumBuilder.length() - 1);
		}
		arrFromCargo = (DcUtilityDeductionsCargo[])alTemp.toArray(new DcUtilityDeductionsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i = 0; i<iLength; i++) {
			if(!hmResult.containsKey(new Long(((DcUtilityDeductionsCargo)arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcUtilityDeductionsCargo)arrFromCargo[i]).getIndvId()),arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(((DcUtilityDeductionsCargo)arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcUtilityDeductionsCargo)arrFromCargo[i]).getIndvId()),arrayList);				
			}
		}
		//convert each individual's list in hmResult to an array
		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;
		while(it.hasNext()) {
			lTempIndvId = (Long) it.next(); 
			arrayList = null;
			arrayList =(ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,(DcUtilityDeductionsCargo[])arrayList.toArray(new DcUtilityDeductionsCargo[arrayList.size()]));
		}
		return hmResult;
	}
	
	/**
	 * Filter additional Deductions Info
	 * @param dataBO - EgDataBO
	 * @param bRetro - boolean 
	 * @return HashMap
	 * @throws EDBCException
	 */
	public HashMap filterAdditionalDeductionsInfoMonthlyHM(
			EgDataBO dataBO, boolean bRetro) throws EDBCException {
		// Same pattern as the utility filter, and it also loads the calculation rows for the kept
		// sequence numbers onto dataBO as a side effect.
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long lSeqNum = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		DcAdditionalExpenseDtlsCargo[] arrAddExpCargo = (DcAdditionalExpenseDtlsCargo[]) dataHandler.getEgDataEntity().getIndvFinInfo().getArrDcAdditionalExpenseCargo();
		DcAdditionalExpCalcCargo[] additionalExpCalcCargos = null;
		HashMap hmResult = new HashMap();
		HashMap seqNumAdditionalArray = new HashMap();
		alTemp = new ArrayList();
		StringBuilder seqNumBuilder = new StringBuilder();
		if(arrAddExpCargo != null) {
			iLength = arrAddExpCargo.length;
		}else {
			iLength = 0;
		}
		for(int i=0; i<iLength; i++) {
			tsEffBegDt = arrAddExpCargo[i].getStartDate();
			tsEffEndDt = arrAddExpCargo[i].getEndDate();
			// bRetro picks the date check: the retro month EDM from dataBO, or the
			// dataHandler-based check otherwise.
			if ((bRetro && validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataBO.getRetroMonthEdm())) || 
					(!bRetro && validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataHandler))) {
			    if (arrAddExpCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrAddExpCargo[i].getIndvId();
					lSeqNum = 0;
			    }
			    // Same collapse rule as for utility deductions: consecutive valid rows sharing a
			    // sequence number for one individual leave only the last. Each distinct sequence
			    // number is appended once to seqNumBuilder.
			    if (arrAddExpCargo[i].getSequenceNumber() == lSeqNum) {
					alTemp.set(alTemp.size() - 1, arrAddExpCargo[i]);
					lSeqNum = arrAddExpCargo[i].getSequenceNumber();			
			    } else {
					alTemp.add(arrAddExpCargo[i]);
					lSeqNum = arrAddExpCargo[i].getSequenceNumber();
					seqNumBuilder.append(lSeqNum).append(",");
			    }
			}
		}
		// Drops the trailing comma, e.g. "12,15," becomes "12,15". A single entry such as "7," has
		// length 2, so it is trimmed too.
		if (seqNumBuilder.length() > 1) {
			seqNumBuilder = seqNumBuilder.deleteCharAt(seqNumBuilder.length() - 1);
		}
		arrFromCargo = (DcAdditionalExpenseDtlsCargo[])alTemp.toArray(new DcAdditionalExpenseDtlsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i = 0; i<iLength; i++) {
			if(!hmResult.containsKey(new Long(((DcAdditionalExpenseDtlsCargo)arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcAdditionalExpenseDtlsCargo)arrFromCargo[i]).getIndvId()),arrayList);
			} else {
				arrayList =(ArrayList)hmResult.get(new Long(((DcAdditionalExpenseDtlsCargo)arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcAdditionalExpenseDtlsCargo)arrFromCargo[i]).getIndvId()),arrayList);				
			}
		}
		//convert each individual's list in hmResult to an array
		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;
		while(it.hasNext()) {
			lTempIndvId = (Long) it.next(); 
			arrayList =(ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,(DcAdditionalExpenseDtlsCargo[])arrayList.toArray(new DcAdditionalExpenseDtlsCargo[arrayList.size()]));
		}

		// The comma-separated sequence list is queried only when at least one valid expense record
		// was kept. Otherwise the stored calculation map stays empty.
		if (seqNumBuilder.length() > 0) {
				additionalExpCalcCargos =
				    dataHandler.getDataReader().getDcAdditionalExpenseCalcCargo(seqNumBuilder.toString());
				if (additionalExpCalcCargos != null && additionalExpCalcCargos.length>0) {
					for (int i = 0; i < additionalExpCalcCargos.length; i++) {
						// Calculation rows are grouped by sequence number. Unlike hmResult, these
						// map values stay ArrayLists and are never converted to arrays.
						if (!seqNumAdditionalArray.containsKey(new Long(additionalExpCalcCargos[i].getSequenceNum()))) {
							arrayList = new ArrayList();
							arrayList.add(additionalExpCalcCargos[i]);
							seqNumAdditionalArray.put(new Long(additionalExpCalcCargos[i].getSequenceNum()), arrayList);
						} else {
							arrayList = (ArrayList)seqNumAdditionalArray.get(new Long(additionalExpCalcCargos[i].getSequenceNum()));
							arrayList.add(additionalExpCalcCargos[i]);
							seqNumAdditionalArray.put(new Long(additionalExpCalcCargos[i].getSequenceNum()), arrayList);
						}	
					}
				}
		}
		// Retro and current-month calculation maps go to separate setters, so a retro run does not
		// replace the current month's map.
		if (bRetro) {
			dataBO.setAdditionalExpCalcMapRetro(seqNumAdditionalArray);
		} else {
			dataBO.setAdditionalExpCalcMap(seqNumAdditionalArray);	
		}
		return hmResult;
	}
	
	/**
	 * Filter Child Absent Details
	 * @return HashMap
	 * @throws EDBCException
	 */
	public HashMap filterDcChildAbsentDetailsMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcChildAbsntDetailsCargo[] dcChildAbsntDetailsCargos = dataHandler.getEgDataEntity().getIndvInfo().getDcChildAbsntDetailsCargo();
		ArrayList alTemp = new ArrayList();
		Object[] arrFromCargo = null;
		HashMap hmResult = new HashMap();
		
		if(dcChildAbsntDetailsCargos != null) {
			iLength = dcChildAbsntDetailsCargos.length;
		}else {
			iLength = 0;
		}
		
		for(int i=0; i<iLength; i++) {
			tsEffBegDt = dcChildAbsntDetailsCargos[i].getEffBeginDt();
			tsEffEndDt = dcChildAbsntDetailsCargos[i].getEffEndDt();	
			// Unlike the other filters, this check reads the aEDM and aPgmCd fields, so they must
			// be populated before this method runs.
			if(validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,3,aPgmCd)) {
				alTemp.add(dcChildAbsntDetailsCargos[i]);
			}
		}
		arrFromCargo = (DcChildAbsntDetailsCargo[])alTemp.toArray(new DcChildAbsntDetailsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i = 0; i<iLength; i++) {
			// Records are keyed by the child's individual ID.
			if(!hmResult.containsKey(new Long(((DcChildAbsntDetailsCargo)arrFromCargo[i]).getChildIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcChildAbsntDetailsCargo)arrFromCargo[i]).getChildIndvId()),arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(((DcChildAbsntDetailsCargo)arrFromCargo[i]).getChildIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcChildAbsntDetailsCargo)arrFromCargo[i]).getChildIndvId()),arrayList);				
			}
		}
		//convert each child's list in hmResult to an array
		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;
		while(it.hasNext()) {
			lTempIndvId = (Long) it.next(); 
			arrayList = null;
			arrayList =(ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,(DcChildAbsntDetailsCargo[])arrayList.toArray(new DcChildAbsntDetailsCargo[arrayList.size()]));
		}
		return hmResult;
	}

	/**
	 * Filter DcNeeds Schedule Info
	 * @param dataBO - EgDataBO
	 * @throws EDBCException
	 */
	public void filterDcNeedsScheduleInfo(EgDataBO dataBO) throws EDBCException {
		// Schedule filters use isValidRecordForOthers instead of the financial check and keep
		// every valid row, with no sequence collapsing. The result is set on dataBO rather than
		// returned.
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		ArrayList arrayList = null;
		DcCcNeedsScheduleCargo[] arrDcNeedsScheduleMonthly = dataHandler.getEgDataEntity().getIndvInfo().getDcCcNeedsScheduleCargo();
		HashMap hmResult = new HashMap();
		
		if(arrDcNeedsScheduleMonthly != null) {
			iLength = arrDcNeedsScheduleMonthly.length;
		}else {
			iLength = 0;
		}
		
		for(int i=0; i<iLength; i++) {
			tsEffBegDt = arrDcNeedsScheduleMonthly[i].getEffBeginDt();
			tsEffEndDt = arrDcNeedsScheduleMonthly[i].getEffEndDt();
			if(validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt,dataHandler)){
				if(!hmResult.containsKey(new Long(arrDcNeedsScheduleMonthly[i].getIndvId()))){
					arrayList = new ArrayList();
					arrayList.add(arrDcNeedsScheduleMonthly[i]);
					hmResult.put(new Long(arrDcNeedsScheduleMonthly[i].getIndvId()), arrayList);
				}else {
					arrayList = null;
					arrayList = (ArrayList)hmResult.get(new Long(arrDcNeedsScheduleMonthly[i].getIndvId()));
					arrayList.add(arrDcNeedsScheduleMonthly[i]);
					hmResult.put(new Long(arrDcNeedsScheduleMonthly[i].getIndvId()), arrayList);
				}
			}
		}
		Set s = hmResult.keySet();
		Iterator itr = s.iterator();
		Long lTempIndvId = null;
		while(itr.hasNext()) {
			lTempIndvId = (Long) itr.next(); 
			arrayList = null;
			arrayList =(ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,(DcCcNeedsScheduleCargo[])arrayList.toArray(new DcCcNeedsScheduleCargo[arrayList.size()]));
		}
	
		dataBO.setHmDcNeedsSchedule(hmResult);	
	}
	
	/**
	 * Filter Dc Activities Schedule Info
	 * @param dataBO - EgDataBO
	 * @throws EDBCException
	 */
	public void filterDcActivitiesScheduleInfo(EgDataBO dataBO) throws EDBCException {
		// Stores two maps on dataBO: date-filtered schedules and all schedules per individual.
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		ArrayList arrayList = null;
		DcActivityScheduleCargo[] arrDcActivityScheduleMonthly = dataHandler.getEgDataEntity().getIndvInfo().getDcActivityScheduleCargo();
		HashMap hmResult = new HashMap();
		//all schedules per individual, without the date filter
		HashMap hmResultComplete = new HashMap();
		
		if(arrDcActivityScheduleMonthly != null) {
			iLength = arrDcActivityScheduleMonthly.length;
		}else {
			iLength = 0;
		}
		
		for(int i=0; i<iLength; i++) {
			tsEffBegDt = arrDcActivityScheduleMonthly[i].getEffBeginDt();
			tsEffEndDt = arrDcActivityScheduleMonthly[i].getEffEndDt();
			if(validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt,dataHandler)){
				if(!hmResult.containsKey(new Long(arrDcActivityScheduleMonthly[i].getIndvId()))){
					arrayList = new ArrayList();
					arrayList.add(arrDcActivityScheduleMonthly[i]);
					hmResult.put(new Long(arrDcActivityScheduleMonthly[i].getIndvId()), arrayList);
				}else {
					arrayList = null;
					arrayList = (ArrayList)hmResult.get(new Long(arrDcActivityScheduleMonthly[i].getIndvId()));
					arrayList.add(arrDcActivityScheduleMonthly[i]);
					hmResult.put(new Long(arrDcActivityScheduleMonthly[i].getIndvId()), arrayList);
				}
			}
			EDBCLogger.debug("filterDcActivitiesScheduleInfo::hmResult"+hmResult.size());	
			// hmResultComplete collects every record regardless of its dates. Both maps hold the
			// same cargo instances, not copies.
			if(!hmResultComplete.containsKey(new Long(arrDcActivityScheduleMonthly[i].getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrDcActivityScheduleMonthly[i]);
				hmResultComplete.put(new Long(arrDcActivityScheduleMonthly[i].getIndvId()), arrayList);
			}else {
				arrayList = null;
				arrayList = (ArrayList)hmResultComplete.get(new Long(arrDcActivityScheduleMonthly[i].getIndvId()));
				arrayList.add(arrDcActivityScheduleMonthly[i]);
				hmResultComplete.put(new Long(arrDcActivityScheduleMonthly[i].getIndvId()), arrayList);
			}
			EDBCLogger.debug("filterDcActivitiesScheduleInfo::hmResultComplete"+hmResultComplete.size());	
		}
		Set s = hmResult.keySet();
		Iterator itr = s.iterator();
		Long lTempIndvId = null;
		while(itr.hasNext()) {
			lTempIndvId = (Long) itr.next(); 
			arrayList = null;
			arrayList =(ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,(DcActivityScheduleCargo[])arrayList.toArray(new DcActivityScheduleCargo[arrayList.size()]));
			EDBCLogger.debug("Iterator :hmResult:"+"Individual Id"+lTempIndvId	+ "Size"+arrayList.size());	
		}
		
		Set sC = hmResultComplete.keySet();
		Iterator itrC = sC.iterator();
		Long lTempIndvIdC = null;
		while(itrC.hasNext()) {
			lTempIndvIdC = (Long) itrC.next(); 
			arrayList = null;
			arrayList =(ArrayList) hmResultComplete.get(lTempIndvIdC);
			hmResultComplete.put(lTempIndvIdC,(DcActivityScheduleCargo[])arrayList.toArray(new DcActivityScheduleCargo[arrayList.size()]));
			EDBCLogger.debug("Iterator :hmResultComplete:"+"Individual Id"+lTempIndvIdC	+ "Size"+arrayList.size());	
		}
		dataBO.setDcActivSchedule(hmResult);	
		dataBO.setDcActivScheduleComplete(hmResultComplete);
	}

	/**
	 * Filter Dc Activities Shift Schedule info
	 * @param dataBO - EgDataBO
	 * @throws EDBCException
	 */
	public void filterDcActivitiesShiftScheduleInfo(EgDataBO dataBO) throws EDBCException  {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		ArrayList arrayList = null;
		DcActivityShiftScheduleCargo[] arrDcActivityShiftScheduleMonthly = dataHandler.getEgDataEntity().getIndvInfo().getDcActivityShiftScheduleCargo();
		HashMap hmResult = new HashMap();
		
		if(arrDcActivityShiftScheduleMonthly != null) {
			iLength = arrDcActivityShiftScheduleMonthly.length;
		}else {
			iLength = 0;
		}
		for(int i=0; i<iLength; i++) {
			tsEffBegDt = arrDcActivityShiftScheduleMonthly[i].getEffBeginDt();
			tsEffEndDt = arrDcActivityShiftScheduleMonthly[i].getEffEndDt();
			if(validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt,dataHandler)){
				if(!hmResult.containsKey(new Long(arrDcActivityShiftScheduleMonthly[i].getIndvId()))){
					arrayList = new ArrayList();
					arrayList.add(arrDcActivityShiftScheduleMonthly[i]);
					hmResult.put(new Long(arrDcActivityShiftScheduleMonthly[i].getIndvId()), arrayList);
				}else {
					arrayList = null;
					arrayList = (ArrayList)hmResult.get(new Long(arrDcActivityShiftScheduleMonthly[i].getIndvId()));
					arrayList.add(arrDcActivityShiftScheduleMonthly[i]);
					hmResult.put(new Long(arrDcActivityShiftScheduleMonthly[i].getIndvId()), arrayList);
				}
			}
		}
		Set s = hmResult.keySet();
		Iterator itr = s.iterator();
		Long lTempIndvId = null;
		while(itr.hasNext()) {
			lTempIndvId = (Long) itr.next(); 
			arrayList = null;
			arrayList =(ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,(DcActivityShiftScheduleCargo[])arrayList.toArray(new DcActivityShiftScheduleCargo[arrayList.size()]));
		}
		dataBO.setDcActivityShiftSchedule(hmResult);	
	}
}
