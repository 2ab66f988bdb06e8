package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFastFsspCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvEmpServExemptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcManagementCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorkforceOrientationCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * This class takes entity with data from DB and filters them and prepares data
 * for processing
 *
 */
public class EgDataFilter {
	private EgValidator validator = null;
	private EgDataHandler dataHandler;


	/**
	 * Filters elrecords from non financial information that has to be used to
	 * calculate monthly eligibility. Individual as a key and eligibility records
	 * as a value implement the storage of filtered data.
	 *
	 * @return HashMap    Map filtered eligibility records.
	 * @throws EDBCException
	 */
	public HashMap filter3rdPartyResInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		Dc3RdPartyResCargo[] arrDc3RdPartyResCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDc3RdPartyResCargo();
		long lSeqNum = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();

		alTemp = new ArrayList();

		if (arrDc3RdPartyResCargo != null) {
			iLength = arrDc3RdPartyResCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDc3RdPartyResCargo[i].getEffBeginDt();
			tsEffEndDt = arrDc3RdPartyResCargo[i].getEffEndDt();

			if (validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt, dataHandler)) {
				// The individual id is unboxed here, so a record with a null id throws a
				// NullPointerException.
				if (arrDc3RdPartyResCargo[i].getIndvId().longValue() != lIndvId) {
					lIndvId = arrDc3RdPartyResCargo[i].getIndvId();
					// The sequence is reset whenever the individual changes, so that individual's
					// first record starts a new entry and does not replace the previous
					// individual's last record.
					lSeqNum = 0;
				}

				if (arrDc3RdPartyResCargo[i].getSequenceNum() == lSeqNum) {
					// A run of records with the same individual and sequence number keeps only its
					// last record, which replaces the previous list entry. This relies on the
					// input being ordered by individual, then by sequence.
					alTemp.set(alTemp.size() - 1, arrDc3RdPartyResCargo[i]);
					lSeqNum = arrDc3RdPartyResCargo[i].getSequenceNum();
				} else {
					alTemp.add(arrDc3RdPartyResCargo[i]);
					lSeqNum = arrDc3RdPartyResCargo[i].getSequenceNum();
				}
			}

		}

		arrFromCargo = (Dc3RdPartyResCargo[]) alTemp.toArray(new Dc3RdPartyResCargo[alTemp.size()]);
		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {
			// Records are grouped by individual in the order they were kept, so each list follows
			// the input order.
			if (!hmResult.containsKey(new Long(((Dc3RdPartyResCargo) arrFromCargo[i]).getIndvId()
				.longValue()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((Dc3RdPartyResCargo) arrFromCargo[i]).getIndvId()
										.longValue()), arrayList);
			} else {
				arrayList = (ArrayList) hmResult.get(new Long(((Dc3RdPartyResCargo) arrFromCargo[i]).getIndvId()
										.longValue()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((Dc3RdPartyResCargo) arrFromCargo[i]).getIndvId()
											.longValue()), (Object) arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		// Replacing a list with an array under an existing key is not a structural change to the
		// HashMap, so iterating the key set while doing it raises no
		// ConcurrentModificationException.
		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, arrayList.toArray(new Dc3RdPartyResCargo[arrayList.size()]));

		}

		return hmResult;
	}


	/**
	 * Filters elrecords from non financial information that has to be used to
	 * calculate monthly eligibility. Individual as a key and eligibility records
	 * as a value implement the storage of filtered data.
	 *
	 * @return HashMap    Map filtered eligibility records.
	 * @throws EDBCException
	 */
	public HashMap filterMedicalDeductionsInfoMonthlyHM(EgDataBO dataBO)
			throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		StringBuilder seqNumBuilder = new StringBuilder();
		DcMedicalDeductionsCargo[] arrDcMedicalDeductionsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcMedicalDeductionsCargo();
		DcMedicalExpCalcCargo[] dcMedicalExpCalcCargo = null;
		long lSeqNum = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = new HashMap();
		HashMap seqNumMedicalArray = new HashMap();
	    alTemp = new ArrayList();

		if (arrDcMedicalDeductionsCargo != null) {
			iLength = arrDcMedicalDeductionsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcMedicalDeductionsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcMedicalDeductionsCargo[i].getEffEndDt();

			// Deductions are validated with the financial rule, unlike the other non-financial
			// records in this class.
			if (validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataHandler)) {
				// When the individual changes, the sequence is reset so that record is compared
				// against a fresh run.
				if (arrDcMedicalDeductionsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcMedicalDeductionsCargo[i].getIndvId();
					lSeqNum = 0;
				}

				if (arrDcMedicalDeductionsCargo[i].getSequenceNum() == lSeqNum) {
					alTemp.set(alTemp.size() - 1, arrDcMedicalDeductionsCargo[i]);
					lSeqNum = arrDcMedicalDeductionsCargo[i].getSequenceNum();
				} else {
					alTemp.add(arrDcMedicalDeductionsCargo[i]);
					lSeqNum = arrDcMedicalDeductionsCargo[i].getSequenceNum();
					// Only sequence numbers of newly added records are collected, so a replaced
					// duplicate adds nothing. For kept sequences 12 and 15 the builder holds
					// "12,15," before trimming.
					seqNumBuilder.append(lSeqNum).append(",");
				}
			}

		}
		// Any non-empty builder ends with a comma, so dropping the last character turns "12,15,"
		// into "12,15" for the reader query.
		if(seqNumBuilder.length() > 1){
			seqNumBuilder = seqNumBuilder.deleteCharAt(seqNumBuilder.length()-1);
		}
		arrFromCargo = (DcMedicalDeductionsCargo[]) alTemp.toArray(new DcMedicalDeductionsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {
			// Records are grouped by individual, and each list keeps the order of the filtered
			// input.
			if (!hmResult.containsKey(new Long(((DcMedicalDeductionsCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcMedicalDeductionsCargo) arrFromCargo[i]).getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(((DcMedicalDeductionsCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcMedicalDeductionsCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,
			                arrayList.toArray(new DcMedicalDeductionsCargo[arrayList.size()]));

		}
		
		//Get DcMedicalExpCalcCargo
		if(seqNumBuilder.length() > 0){
			dcMedicalExpCalcCargo = dataHandler.getDataReader().getDcMedicalExpCalcCargo(seqNumBuilder.toString());
			if(dcMedicalExpCalcCargo != null && dcMedicalExpCalcCargo.length > 0){
				for (int i =0 ; i< dcMedicalExpCalcCargo.length; i++){
					// Expense rows are grouped by their sequence number so they can be matched to
					// the deduction records kept above.
					if(!seqNumMedicalArray.containsKey(new Long(dcMedicalExpCalcCargo[i].getSequenceNum()))){
						arrayList = new ArrayList();
						arrayList.add(dcMedicalExpCalcCargo[i]);
						seqNumMedicalArray.put(new Long(dcMedicalExpCalcCargo[i].getSequenceNum()), arrayList);
					} else {
						arrayList = null;
						arrayList = (ArrayList) seqNumMedicalArray.get(new Long(dcMedicalExpCalcCargo[i].getSequenceNum()));
						arrayList.add(dcMedicalExpCalcCargo[i]);
						seqNumMedicalArray.put(new Long(dcMedicalExpCalcCargo[i].getSequenceNum()), arrayList);
					}
				}
			}
		}
		// The BO always receives a map, which is empty when no expense rows were found. Its values
		// stay ArrayLists keyed by sequence number and are not converted to arrays like hmResult.
		dataBO.setMedicalExpCalcMap(seqNumMedicalArray);
		return hmResult;
	}



	

	/**
	 * Picks the management record with the highest history sequence from
	 * non financial information.
	 *
	 * @return DcManagementCargo    latest management record, or an empty one if none exists.
	 */
	public DcManagementCargo filterManagementInfoMonthlyHM() {
		int iLength = 0;
		DcManagementCargo[] arrDcManagementCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcManagementCargo();

		if (arrDcManagementCargo != null) {
			iLength = arrDcManagementCargo.length;
		} else {
			iLength = 0;
		}

		long lHisSeqNum = 0;
		// The method returns this empty cargo when no record has a positive history sequence, so
		// callers never receive null.
		DcManagementCargo dcManagementCargo = new DcManagementCargo();

		for (int i = 0; i < iLength; i++) {
			// The comparison is strictly greater-than, so ties keep the earlier record. A record
			// whose history sequence is zero or negative is never chosen.
			if (arrDcManagementCargo[i].getHistorySeq() > lHisSeqNum) {
				dcManagementCargo = arrDcManagementCargo[i];
				lHisSeqNum = arrDcManagementCargo[i].getHistorySeq();
			}
		}

		return dcManagementCargo;
	}


	/**
	 * Filters eligibility records from non financial information that has to be used to
	 * calculate monthly eligibility.
	 *
	 * @return filtered eligibility records as an array.
	 * @throws EDBCException
	 */
	public Dc3RdPrEligibleClientsCargo[] filter3RdPrEligibleClientsInfoMonthlyHM()
			throws EDBCException {
		int iLength = 0;
		Timestamp tsBegDt = null;
		Timestamp tsEndDt = null;
		Dc3RdPrEligibleClientsCargo[] arrDc3RdPrEligibleClientsCargo = dataHandler.getEgDataEntity()
													.getIndvNonFinInfo().getDc3RdPrEligibleClientsCargo();
		ArrayList alTemp = null;

		alTemp = new ArrayList();

		if (arrDc3RdPrEligibleClientsCargo != null) {
			iLength = arrDc3RdPrEligibleClientsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsBegDt = arrDc3RdPrEligibleClientsCargo[i].getEffBeginDt();
			tsEndDt = arrDc3RdPrEligibleClientsCargo[i].getEffEndDt();

			// Records are kept in input order without per-individual grouping or de-duplication.
			// The result is an empty array, never null, when nothing passes.
			if (validator.isValidRecordBOM(tsBegDt, tsEndDt, dataHandler)) {
				alTemp.add(arrDc3RdPrEligibleClientsCargo[i]);
			}
		}

		return (Dc3RdPrEligibleClientsCargo[]) alTemp.toArray(new Dc3RdPrEligibleClientsCargo[alTemp.size()]);
	}

	/**
	 * Filters elrecords from non financial information that has to be used to
	 * calculate monthly eligibility. Individual as a key and eligibility records
	 * as a value implement the storage of filtered data.
	 *
	 * @return HashMap    Map filtered eligibility records.
	 * @throws EDBCException
	 */
	public HashMap filterIndvMiscInfoMonthlyHM()
			throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcIndvMiscInfoCargo[] arrDcIndvMiscInfoCargo = dataHandler.getEgDataEntity()
													.getIndvNonFinInfo().getDcIndvMiscInfoCargo();
		HashMap hmResult = null;
		Long indvId = null;
		Long tempIndvId = null;
		String sTempTypeCd = null;
		ArrayList alTemp = new ArrayList();
		Object[] arrFromCargo = null;


		hmResult = new HashMap();

		if (arrDcIndvMiscInfoCargo != null) {
			iLength = arrDcIndvMiscInfoCargo.length;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcIndvMiscInfoCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcIndvMiscInfoCargo[i].getEffEndDt();
			tempIndvId = new Long(arrDcIndvMiscInfoCargo[i].getIndvId());

			if (validator.isValidRecordIndvDateBased(
						arrDcIndvMiscInfoCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt,
						dataHandler)) {

				// On the first valid record indvId is still null, and equals(null) is false, so
				// that record always starts a new individual.
				if (!tempIndvId.equals(indvId)) {
					indvId = new Long(arrDcIndvMiscInfoCargo[i].getIndvId());
					// Resetting the remembered type code for each new individual keeps one
					// individual's record from replacing another's.
					sTempTypeCd = "";
				}

				//If TypeCd Same, only add Latest
				if (arrDcIndvMiscInfoCargo[i].getTypeCd().equals(sTempTypeCd)) {
					alTemp.set(alTemp.size() - 1, arrDcIndvMiscInfoCargo[i]);
					sTempTypeCd = arrDcIndvMiscInfoCargo[i].getTypeCd();
				} else {
					alTemp.add(arrDcIndvMiscInfoCargo[i]);
					sTempTypeCd = arrDcIndvMiscInfoCargo[i].getTypeCd();
				}
			}

		}

		alTemp.iterator();

		arrFromCargo = (DcIndvMiscInfoCargo[]) alTemp.toArray(new DcIndvMiscInfoCargo[alTemp.size()]);
		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcIndvMiscInfoCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcIndvMiscInfoCargo) arrFromCargo[i]).getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(((DcIndvMiscInfoCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcIndvMiscInfoCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,
			                arrayList.toArray(new DcIndvMiscInfoCargo[arrayList.size()]));

		}

		return hmResult;
	}


	/**
	 * Filters eligibility records from non financial information that has to be used to
	 * calculate monthly eligibility. Individual as a key and eligibility records
	 * as a value implement the storage of filtered data.
	 *
	 * @return HashMap   Map of filtered eligibility records.
	 * @throws EDBCException
	 */
	public HashMap filterIndvEmpServExemptionInfoMonthlyHM()
			throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcIndvEmpServExemptionCargo[] arrDcIndvEmpServExemptionCargo = dataHandler.getEgDataEntity()
				.getIndvNonFinInfo().getDcIndvEmpServExemptionCargo();
		HashMap hmDcIndvEmpServExemptionCargo = null;

		hmDcIndvEmpServExemptionCargo = new HashMap();

		if (arrDcIndvEmpServExemptionCargo != null) {
			iLength = arrDcIndvEmpServExemptionCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcIndvEmpServExemptionCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcIndvEmpServExemptionCargo[i].getEffEndDt();
			
			
			if(tsEffBegDt!=null)
			{
				// The begin date is moved to the first day of its month before validation, so a
				// record that starts mid-month is judged as if it began at the month start. A null
				// begin date is passed on unchanged.
				tsEffBegDt = DateComparisons.getFirstDayOfDate(tsEffBegDt);
			}
			

			if (validator.isValidRecordIndvDateBased(
						arrDcIndvEmpServExemptionCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt,
						dataHandler)) {
				// Only the first valid record per individual is kept and later ones are ignored,
				// so the input order decides which exemption wins.
				if (!hmDcIndvEmpServExemptionCargo.containsKey(new Long(
							arrDcIndvEmpServExemptionCargo[i].getIndvId()))) {
					hmDcIndvEmpServExemptionCargo.put(new Long(
							arrDcIndvEmpServExemptionCargo[i].getIndvId()),
						arrDcIndvEmpServExemptionCargo[i]);
				}
			}
		}

		return hmDcIndvEmpServExemptionCargo;
	}


	/**
	 * Filters elrecords from non financial information that has to be used to
	 * calculate monthly eligibility. Individual as a key and eligibility records
	 * as a value implement the storage of filtered data.
	 *
	 * @return HashMap    Map filtered eligibility records.
	 * @throws EDBCException
	 */
	public HashMap filterWorkforceOrientationInfoMonthlyHM()
			throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcWorkforceOrientationCargo[] arrDcWorkforceOrientationCargo = dataHandler.getEgDataEntity()
				.getIndvNonFinInfo().getDcWorkforceOrientationCargo();
		HashMap hmDcWorkforceOrientationCargo = null;
		DcCaseProgramCargo[] arrDcCaseProgram =  dataHandler.getEgDataEntity().getIndvNonFinInfo()
															.getDcCaseProgramCargo();

		hmDcWorkforceOrientationCargo = new HashMap();

		if (arrDcWorkforceOrientationCargo != null) {
			iLength = arrDcWorkforceOrientationCargo.length;
		} else {
			iLength = 0;
		}
		
		int iLengthPrg = 0;
		Timestamp fipAppDt = null; 
		
		if (arrDcCaseProgram != null) {
			iLengthPrg = arrDcCaseProgram.length;
		}
		
		for (int i = 0; i < iLengthPrg; i++) {
			
			// The application date comes from the first "TF" program (case-insensitive) that has
			// one. A null program code throws a NullPointerException here.
			if(arrDcCaseProgram[i].getProgCd().equalsIgnoreCase("TF") && arrDcCaseProgram[i].getApplicationDt()!=null)
			{
				fipAppDt = arrDcCaseProgram[i].getApplicationDt();
				break;
			}
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcWorkforceOrientationCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcWorkforceOrientationCargo[i].getEffEndDt();

			if (validator.isValidRecordMidEffectiveBeginDt(
						arrDcWorkforceOrientationCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt,
						dataHandler)) {
				// The individual's key is added only when every later check passes. A rejected
				// record therefore does not block a later record for the same individual.
				if (!hmDcWorkforceOrientationCargo.containsKey(new Long(
							arrDcWorkforceOrientationCargo[i].getIndvId()))) {
					
					// A record qualifies only with one of the two accepted history indicators, a
					// referral date, and a found application date. With no such program the result
					// map is empty.
					if((arrDcWorkforceOrientationCargo[i].getHistNavInd( ) == 'S' || arrDcWorkforceOrientationCargo[i].getHistNavInd( ) == (char) 80) && arrDcWorkforceOrientationCargo[i].getReferralDt()!=null && fipAppDt!=null)
					{
						// The referral date is checked against the application date with
						// dateGTEQDateInTimestamp.
						if(DateComparisons.dateGTEQDateInTimestamp(arrDcWorkforceOrientationCargo[i].getReferralDt(), fipAppDt)){
						
							hmDcWorkforceOrientationCargo.put(new Long(
									arrDcWorkforceOrientationCargo[i].getIndvId()),
								arrDcWorkforceOrientationCargo[i]);
						}
					}
				}
			}
		}

		return hmDcWorkforceOrientationCargo;
	}


	/**
	 * Filters elrecords from non financial information that has to be used to
	 * calculate monthly eligibility. Individual as a key and eligibility records
	 * as a value implement the storage of filtered data.
	 *
	 * @return HashMap    Map filtered eligibility records.
	 * @throws EDBCException
	 */
	public HashMap filterFastFsspInfoMonthlyHM()
			throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcFastFsspCargo[] arrDcFastFsspCargo = dataHandler.getEgDataEntity()
													.getIndvNonFinInfo().getDcFastFsspCargo();
		HashMap hmDcFastFsspCargo = null;

		hmDcFastFsspCargo = new HashMap();

		if (arrDcFastFsspCargo != null) {
			iLength = arrDcFastFsspCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			// The referral date serves as the begin date and no end date is passed, so each record
			// is validated by its referral date alone.
			tsEffBegDt = arrDcFastFsspCargo[i].getReferralDt();
			tsEffEndDt = null;

			if (validator.isValidRecordIndvDateBased(
						arrDcFastFsspCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt,
						dataHandler)) {
				// Only the first valid record per individual is kept.
				if (!hmDcFastFsspCargo.containsKey(new Long(
							arrDcFastFsspCargo[i].getIndvId()))) {
					hmDcFastFsspCargo.put(new Long(
							arrDcFastFsspCargo[i].getIndvId()),
						arrDcFastFsspCargo[i]);
				}
			}
		}

		return hmDcFastFsspCargo;
	}


	/**
	 * Filters elrecords from non financial information that has to be used to
	 * calculate monthly eligibility. Individual Id as a key and eligibility
	 * records as a value implement the storage of filtered data.
	 *
	 * @return HashMap    Map filtered eligibility records.
	 * @throws EDBCException
	 */
	public HashMap filterIndvAbawdInfoMonthlyHM()
			throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcIndvAbawdCargo[] arrDcIndvAbawdCargo = dataHandler.getEgDataEntity()
													.getIndvNonFinInfo().getDcIndvAbawdCargo();
		HashMap hmDcIndvAbawdCargo = null;

		hmDcIndvAbawdCargo = new HashMap();

		if (arrDcIndvAbawdCargo != null) {
			iLength = arrDcIndvAbawdCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcIndvAbawdCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcIndvAbawdCargo[i].getEffEndDt();

			if(validator.isValidRecordIndvDateBased(
						arrDcIndvAbawdCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt,
						dataHandler))
			{
			// Only the first valid record per individual is kept, so input order decides which one
			// is used.
			if (!hmDcIndvAbawdCargo.containsKey(
						new Long(arrDcIndvAbawdCargo[i].getIndvId()))) {
				hmDcIndvAbawdCargo.put(new Long(
						arrDcIndvAbawdCargo[i].getIndvId()),
					arrDcIndvAbawdCargo[i]);
			}
			}
		}

		return hmDcIndvAbawdCargo;
	}
	
	
}
