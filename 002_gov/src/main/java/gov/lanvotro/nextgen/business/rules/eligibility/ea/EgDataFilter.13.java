package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcRiskFactorsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaAfcDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaDeafblindDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaRehabilitationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaSpecializedservicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaTlcDetailsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Filters the individual non-financial cargo arrays held by dataHandler down to the records that
 * pass an EgValidator date check, keyed by individual id as Long. The iteration order of a
 * returned HashMap is not defined, but records under one key keep their input order.
 */
public class EgDataFilter {

		private EgValidator validator = null;
		/**
		 * Reference date for isMaxBenMonthRecord; a record qualifies only when its effective
		 * period covers this date.
		 */
		private Timestamp aEDM = null;
		private EgDataHandler dataHandler;

/*
 * 	returns HashMap of DcToaAfcDetailsCargo[] with indvId as Key of the map.
 *
 */

  public HashMap filterToaAfcDetailsInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaAfcDetailsCargo[] arrDcToaAfcDetailsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcToaAfcDetailsCargo();
		long lAdultFosterCareId = 0L;
		long  lIndvId = 0L;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		// A null cargo array is handled like an empty one, so the method returns an empty map
		// instead of failing.
		if(arrDcToaAfcDetailsCargo != null){
			iLength = arrDcToaAfcDetailsCargo.length;
		} else {
			iLength = 0;
		}
		for(int i=0; i<iLength; i++ ){
			tsEffBegDt = arrDcToaAfcDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaAfcDetailsCargo[i].getEffEndDt();
			if( validator.isValidRecordIndvDateBased(arrDcToaAfcDetailsCargo[i].getIndvId(),tsEffBegDt,tsEffEndDt,dataHandler) ){
				// Collapsing depends on input order. A record replaces the last kept one only when
				// its id matches that record's id for the same individual. The same id separated
				// by another id, or by another individual, is kept twice. Example for one
				// individual: ids 5,5,7,5 keep three records, the second 5, the 7 and the last 5.
				if(arrDcToaAfcDetailsCargo[i].getIndvId() != lIndvId){
					lIndvId = arrDcToaAfcDetailsCargo[i].getIndvId();
					// Zero marks that no record has been kept yet for this individual. The first
					// kept record of a new individual is compared against this reset value, not
					// the previous individual's id.
					lAdultFosterCareId = 0;
				}
				if(arrDcToaAfcDetailsCargo[i].getAdultFosterCareId() == lAdultFosterCareId){
					// The later record wins: it overwrites the last kept entry instead of being
					// appended.
					alTemp.set(alTemp.size()-1,arrDcToaAfcDetailsCargo[i]);
					lAdultFosterCareId = arrDcToaAfcDetailsCargo[i].getAdultFosterCareId();
				}else{
					alTemp.add( arrDcToaAfcDetailsCargo[i]);
					lAdultFosterCareId = arrDcToaAfcDetailsCargo[i].getAdultFosterCareId();
				}
			}
		}
		// Holds the records kept after collapsing, in input order, ready to be grouped per
		// individual.
		arrFromCargo = (DcToaAfcDetailsCargo[])(DcToaAfcDetailsCargo[])alTemp.toArray(new DcToaAfcDetailsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i=0; i< iLength; i++){
			// Groups the kept records into one ArrayList per individual, in the order they are
			// encountered. The list is fetched and appended in place, so an individual's records
			// do not need to be adjacent at this stage.
			if(!hmResult.containsKey(new Long(((DcToaAfcDetailsCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcToaAfcDetailsCargo)arrFromCargo[i]).getIndvId()), arrayList);
			}else{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(((DcToaAfcDetailsCargo)arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcToaAfcDetailsCargo)arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		// Each list is replaced with a typed array, so callers receive DcToaAfcDetailsCargo[]
		// values. Only the values of existing keys change, which leaves the map's structure alone,
		// so the keySet iterator stays usable during the loop.
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId  = null;
		while(itr.hasNext()){
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId ,(DcToaAfcDetailsCargo[])(DcToaAfcDetailsCargo[])arrayList.toArray(new DcToaAfcDetailsCargo[arrayList.size()]));
		}

		return hmResult;

	}

	/*
	 * 	returns HashMap of DcToaDeafblindDetailsCargo with indvId as Key of the map.
	 *
	 */

	public HashMap filterToaDeafblindDetailsInfoMonthlyHM() throws EDBCException{

		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaDeafblindDetailsCargo[] arrDcToaDeafblindDetailsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcToaDeafblindDetailsCargo();

		HashMap hmDcToaDeafblindDetailsCargo = null;
		hmDcToaDeafblindDetailsCargo = new HashMap();

		if(arrDcToaDeafblindDetailsCargo!=null){
 			iLength = arrDcToaDeafblindDetailsCargo.length;
 		} else {
 			iLength = 0;
 		}
		for(int i=0; i<iLength; i++ ){
			tsEffBegDt = arrDcToaDeafblindDetailsCargo[i].getEffBeginDt();
 			tsEffEndDt = arrDcToaDeafblindDetailsCargo[i].getEffEndDt();

 			// Unlike the other filters, this uses isValidRecordForFin, which is not given the
 			// individual id. It keeps one record per individual: the first valid one in array
 			// order. Later valid records for that individual are dropped. Map values are single
 			// cargo objects, not arrays.
 			if(validator.isValidRecordForFin(tsEffBegDt,tsEffEndDt,dataHandler)){
 				if(!hmDcToaDeafblindDetailsCargo.containsKey(new Long(arrDcToaDeafblindDetailsCargo[i].getIndvId()))){
 					hmDcToaDeafblindDetailsCargo.put(new Long(arrDcToaDeafblindDetailsCargo[i].getIndvId()),arrDcToaDeafblindDetailsCargo[i]);
 				}
 			}
 		}
		return hmDcToaDeafblindDetailsCargo;
	}

	/*
	 * 	returns HashMap of DcToaRehabilitationCargo[] with indvId as Key of the map.
	 *
	 */

	public HashMap filterToaRehabilitationInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaRehabilitationCargo[] arrDcToaRehabilitationCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcToaRehabilitationCargo();
		long lRehabilitationSeqNum = 0L;
		long  lIndvId = 0L;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();

		alTemp = new ArrayList();
		if(arrDcToaRehabilitationCargo != null){
			iLength = arrDcToaRehabilitationCargo.length;
		} else {
			iLength = 0;
		}

		for(int i=0; i<iLength; i++ ){
			tsEffBegDt = arrDcToaRehabilitationCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaRehabilitationCargo[i].getEffEndDt();
			// Same collapsing as the adult foster care filter, keyed on RehabilitationSeqNum
			// within each individual; the last of a consecutive run with equal numbers wins.
			if( validator.isValidRecordIndvDateBased(arrDcToaRehabilitationCargo[i].getIndvId(),tsEffBegDt,tsEffEndDt,dataHandler) ){
				if(arrDcToaRehabilitationCargo[i].getIndvId() != lIndvId){
					lIndvId = arrDcToaRehabilitationCargo[i].getIndvId();
					lRehabilitationSeqNum = 0;
				}
				if(arrDcToaRehabilitationCargo[i].getRehabilitationSeqNum() == lRehabilitationSeqNum){
					alTemp.set(alTemp.size()-1,arrDcToaRehabilitationCargo[i]);
					lRehabilitationSeqNum = arrDcToaRehabilitationCargo[i].getRehabilitationSeqNum();

				}else{
					alTemp.add( arrDcToaRehabilitationCargo[i]);
					lRehabilitationSeqNum = arrDcToaRehabilitationCargo[i].getRehabilitationSeqNum();

				}
			}
		}

		arrFromCargo = (DcToaRehabilitationCargo[])(DcToaRehabilitationCargo[])alTemp.toArray(new DcToaRehabilitationCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i=0; i< iLength; i++){
			if(!hmResult.containsKey(new Long(((DcToaRehabilitationCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcToaRehabilitationCargo)arrFromCargo[i]).getIndvId()), arrayList);
			}else{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(((DcToaRehabilitationCargo)arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcToaRehabilitationCargo)arrFromCargo[i]).getIndvId()), arrayList);
			}
		}
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId  = null;
		while(itr.hasNext()){
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId ,(DcToaRehabilitationCargo[])(DcToaRehabilitationCargo[])arrayList.toArray(new DcToaRehabilitationCargo[arrayList.size()]));
		}
		return hmResult;
	}

	/*
 * 	returns HashMap of DcToaSpecializedservicesCargo[] with indvId as Key of the map.
 *
 */

  public HashMap filterToaSpecializedservicesInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaSpecializedservicesCargo[] arrDcToaSpecializedservicesCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcToaSpecializedservicesCargo();
		long lSpecializedserviceSeqNum = 0;
		long  lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();

		alTemp = new ArrayList();
		if(arrDcToaSpecializedservicesCargo != null){
			iLength = arrDcToaSpecializedservicesCargo.length;
		} else {
			iLength = 0;
		}

		for(int i=0; i<iLength; i++ ){
			tsEffBegDt = arrDcToaSpecializedservicesCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaSpecializedservicesCargo[i].getEffEndDt();
			// Same collapsing as the adult foster care filter, keyed on SpecializedserviceSeqNum
			// within each individual.
			if( validator.isValidRecordIndvDateBased(arrDcToaSpecializedservicesCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt, dataHandler) ){
				if(arrDcToaSpecializedservicesCargo[i].getIndvId() != lIndvId){
					lIndvId = arrDcToaSpecializedservicesCargo[i].getIndvId();
					lSpecializedserviceSeqNum = 0;
				}
				if(arrDcToaSpecializedservicesCargo[i].getSpecializedserviceSeqNum() == lSpecializedserviceSeqNum){
					alTemp.set(alTemp.size()-1,arrDcToaSpecializedservicesCargo[i]);
					lSpecializedserviceSeqNum = arrDcToaSpecializedservicesCargo[i].getSpecializedserviceSeqNum();
				}else{
					alTemp.add( arrDcToaSpecializedservicesCargo[i]);
					lSpecializedserviceSeqNum = arrDcToaSpecializedservicesCargo[i].getSpecializedserviceSeqNum();
				}
			}
		}

		arrFromCargo = (DcToaSpecializedservicesCargo[])(DcToaSpecializedservicesCargo[])alTemp.toArray(new DcToaSpecializedservicesCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i=0; i< iLength; i++){
			if(!hmResult.containsKey(new Long(((DcToaSpecializedservicesCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcToaSpecializedservicesCargo)arrFromCargo[i]).getIndvId()), arrayList);
			}else{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(((DcToaSpecializedservicesCargo)arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcToaSpecializedservicesCargo)arrFromCargo[i]).getIndvId()), arrayList);
			}
		}
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId  = null;
		while(itr.hasNext()){
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId ,(DcToaSpecializedservicesCargo[])(DcToaSpecializedservicesCargo[])arrayList.toArray(new DcToaSpecializedservicesCargo[arrayList.size()]));
		}
		return hmResult;

	}

	/*
	 * 	returns HashMap of DcToaTlcDetailsCargo[] with indvId as Key of the map.
	 *
	 */

	public HashMap filterToaTlcDetailsInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaTlcDetailsCargo[] arrDcToaTlcDetailsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcToaTlcDetailsCargo();
		long lTlcSeqNum = 0L;
		long  lIndvId = 0L;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		if(arrDcToaTlcDetailsCargo != null){
			iLength = arrDcToaTlcDetailsCargo.length;
		} else {
			iLength = 0;
		}
		for(int i=0; i<iLength; i++ ){
			tsEffBegDt = arrDcToaTlcDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaTlcDetailsCargo[i].getEffEndDt();
			// Same collapsing as the adult foster care filter, keyed on TlcSeqNum within each
			// individual.
			if( validator.isValidRecordIndvDateBased(arrDcToaTlcDetailsCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt, dataHandler) ){
				if(arrDcToaTlcDetailsCargo[i].getIndvId() != lIndvId){
					lIndvId = arrDcToaTlcDetailsCargo[i].getIndvId();
					lTlcSeqNum = 0L;
				}
				if(arrDcToaTlcDetailsCargo[i].getTlcSeqNum() == lTlcSeqNum){
					alTemp.set(alTemp.size()-1,arrDcToaTlcDetailsCargo[i]);
					lTlcSeqNum = arrDcToaTlcDetailsCargo[i].getTlcSeqNum();
				}else{
					alTemp.add( arrDcToaTlcDetailsCargo[i]);
					lTlcSeqNum = arrDcToaTlcDetailsCargo[i].getTlcSeqNum();
				}
			}
		}
		arrFromCargo = (DcToaTlcDetailsCargo[])(DcToaTlcDetailsCargo[])alTemp.toArray(new DcToaTlcDetailsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i=0; i< iLength; i++){
			if(!hmResult.containsKey(new Long(((DcToaTlcDetailsCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcToaTlcDetailsCargo)arrFromCargo[i]).getIndvId()), arrayList);
			}else{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(((DcToaTlcDetailsCargo)arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcToaTlcDetailsCargo)arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId  = null;
		while(itr.hasNext()){
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId ,(DcToaTlcDetailsCargo[])(DcToaTlcDetailsCargo[])arrayList.toArray(new DcToaTlcDetailsCargo[arrayList.size()]));
		}
		return hmResult;
	}

	/*
	 * 	returns boolean - whether the record is a valid one to be used for MBM record section.
	 *
	 */

	 public boolean isMaxBenMonthRecord(Timestamp tsEffBegDt, Timestamp tsEffEndDt) throws EDBCException {
		// Returns true when the begin date is on or before aEDM and the end date is either null
		// (open-ended) or on or after aEDM. Both bounds are inclusive, so a period that begins and
		// ends on aEDM qualifies. Any exception from the comparison is rethrown as EDBCException
		// with code 2.
		boolean bReturn = false;
		Timestamp tsToBeUsed = null;
		try {
			tsToBeUsed = aEDM;

			if(DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt,tsToBeUsed) && (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt,tsToBeUsed))){
				bReturn = true;
			} else {
				bReturn = false;
			}

		} catch (Exception e) {
				throw new EDBCException(2, "EdDcUtil", "isValidRecordBOM", e);
	    }
		return bReturn;
    }

	/*
 * 	returns HashMap of DcRiskFactorsCargo[] with indvId as Key of the map.
 *
 */

  public HashMap filterRiskFactorsInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcRiskFactorsCargo[] arrDcRiskFactorsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcRiskFactorsCargo();
		long lRiskFactorSeq = 0;
		long  lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();

		alTemp = new ArrayList();
		if(arrDcRiskFactorsCargo != null){
			iLength = arrDcRiskFactorsCargo.length;
		} else {
			iLength = 0;
		}

		for(int i=0; i<iLength; i++ ){
			tsEffBegDt = arrDcRiskFactorsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcRiskFactorsCargo[i].getEffEndDt();
			// Validity here comes from isValidRecordForOthers, which is not given the individual
			// id. Collapsing then follows RiskFactorSeq within each individual, as in the other
			// filters.
			if( validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt, dataHandler)){
				if(arrDcRiskFactorsCargo[i].getIndvId() != lIndvId){
					lIndvId = arrDcRiskFactorsCargo[i].getIndvId();
					lRiskFactorSeq = 0;
				}
				if(arrDcRiskFactorsCargo[i].getRiskFactorSeq() == lRiskFactorSeq){
					alTemp.set(alTemp.size()-1,arrDcRiskFactorsCargo[i]);
					lRiskFactorSeq = arrDcRiskFactorsCargo[i].getRiskFactorSeq();
				}else{
					alTemp.add( arrDcRiskFactorsCargo[i]);
					lRiskFactorSeq = arrDcRiskFactorsCargo[i].getRiskFactorSeq();
				}
			}
		}

		arrFromCargo = (DcRiskFactorsCargo[])(DcRiskFactorsCargo[])alTemp.toArray(new DcRiskFactorsCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i=0; i< iLength; i++){
			if(!hmResult.containsKey(new Long(((DcRiskFactorsCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcRiskFactorsCargo)arrFromCargo[i]).getIndvId()), arrayList);
			}else{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(((DcRiskFactorsCargo)arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcRiskFactorsCargo)arrFromCargo[i]).getIndvId()), arrayList);
			}
		}
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId  = null;
		while(itr.hasNext()){
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId ,(DcRiskFactorsCargo[])(DcRiskFactorsCargo[])arrayList.toArray(new DcRiskFactorsCargo[arrayList.size()]));
		}
		return hmResult;
	}

}
