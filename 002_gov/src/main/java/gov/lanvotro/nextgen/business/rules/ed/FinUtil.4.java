package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FinUtil {

	/**
	 * Builds a map from individual id to that individual's medical deduction records valid for the
	 * month, after sequence collapsing and the VCL report-date filter.
	 */
	public static Map getDcMedicalDeducitonsInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
        DcMedicalDeductionsCargo[] arrCargo = fdh.getIndivFinInfo().getDcMedicalDeductionsCargo();

        // A null source array yields null, while an empty array or no valid records yields an
        // empty map, so callers must handle both.
        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Map hmResult = null;

        ArrayList alTemp = null;
        int kLength = 0;
        Long indvId = null, tempIndvId = null;
        long seqNum = 0;
        Object[] arrFromCargo = null;

        try {
        	hmResult = new HashMap();
            alTemp = new ArrayList();

            iLength = arrCargo.length;
            DcMedicalDeductionsCargo cargo = null;
            for (int i = 0; i < iLength; i++) {
                cargo = arrCargo[i];
                tsEffBegDt = cargo.getEffBeginDt();
                tsEffEndDt = cargo.getEffEndDt();
                tempIndvId = new Long(cargo.getIndvId());

                if (validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh)) {
                	// A new individual resets the remembered sequence to 0, so the first record of
                	// each individual is compared against 0 rather than against the previous
                	// person's sequence.
                	if (!(tempIndvId.equals(indvId))) {
                		indvId = new Long(cargo.getIndvId());
                		seqNum = 0;
                	}
                    // Consecutive valid records of one individual that share a sequence number
                    // collapse into a single list entry, and the later record wins. The comparison
                    // only spans neighbours, so input order by individual then sequence decides
                    // what is merged. Example: sequences 3, 3, 4 for one individual keep the
                    // second 3 and the 4.
                    if(cargo.getSequenceNum() == seqNum) {
                    	alTemp.set(alTemp.size() - 1, arrCargo[i]);
                    	seqNum = cargo.getSequenceNum();
                    } else {
                        alTemp.add(cargo);
                        seqNum = cargo.getSequenceNum();
                    }
                }
            }

            Iterator itAlTemp = alTemp.iterator();
            while(itAlTemp.hasNext()) {
                // With a VCL change record, entries reported before the authorization date are
                // dropped. Iterator.remove is used because removing through the list while
                // iterating would throw ConcurrentModificationException.
                if(edh.getVCLChangeRecord()) {
                    if(((DcMedicalDeductionsCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()) ) {
                        itAlTemp.remove();
                    }
                } else {
                    // next() must still be called when nothing is filtered, or hasNext() stays
                    // true and the loop never ends.
                    itAlTemp.next();
                }
            }

            arrFromCargo = (DcMedicalDeductionsCargo[]) alTemp.toArray(new DcMedicalDeductionsCargo[alTemp.size()]);
            ///////////////Group records by individual
            DcMedicalDeductionsCargo[] arrTemp = null;
            tempIndvId = null;
            kLength = arrFromCargo.length;
            for (int k = 0; k < kLength; k++) {
            	tempIndvId = new Long(((DcMedicalDeductionsCargo) arrFromCargo[k]).getIndvId());

                // Each map value is an array holding every surviving record of one individual, in
                // list order. The Long key matches by value, so records with the same id share one
                // entry.
                if (!(hmResult.containsKey(tempIndvId))) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId,arrayList.toArray(new DcMedicalDeductionsCargo[arrayList.size()]));
                } else {
                    // The array is rebuilt on each append: existing elements are copied, then the
                    // new record goes at the end, keeping the original order.
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcMedicalDeductionsCargo[]) hmResult.get(tempIndvId);
                    int j;
                    for (j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    
                    arrayList.add(arrFromCargo[k]);

                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, arrayList.toArray(new DcMedicalDeductionsCargo[arrayList.size()]));
                }
            }
        } catch (Exception e) {
            // Any runtime failure inside the loop, such as a null date or id, surfaces only as
            // this EDBCException with the cause attached.
            throw new EDBCException(2, "FinUtil", "detDcMedicalDeducitonsInfoMonthlyHM", e);
        }

        return hmResult;
    }

	/**
	 * Same filtering, collapsing and grouping as the medical deductions map, applied to shelter
	 * deductions.
	 */
	public static Map getDcShelterDeductionsInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
		DcShelterDeductionsCargo[] arrCargo = fdh.getIndivFinInfo().getDcShelterDeductionsCargo();

        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Map hmResult = null;

        ArrayList alTemp = null;
        int kLength = 0;
        Long indvId = null, tempIndvId = null;
        long seqNum = 0;
        Object[] arrFromCargo = null;

        try {
        	hmResult = new HashMap();
            alTemp = new ArrayList();

            iLength = arrCargo.length;
            DcShelterDeductionsCargo cargo = null;
            for (int i = 0; i < iLength; i++) {
                cargo = arrCargo[i];
                tsEffBegDt = cargo.getEffBeginDt();
                tsEffEndDt = cargo.getEffEndDt();
                tempIndvId = new Long(cargo.getIndvId());

                if (validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh)) {
                	if (!(tempIndvId.equals(indvId))) {
                		indvId = new Long(cargo.getIndvId());
                		seqNum = 0;
                	}
                    // Same neighbour-only collapse on equal sequence numbers as for medical
                    // deductions.
                    if(cargo.getSequenceNum() == seqNum) {
                    	alTemp.set(alTemp.size() - 1, arrCargo[i]);
                    	seqNum = cargo.getSequenceNum();
                    } else {
                        alTemp.add(cargo);
                        seqNum = cargo.getSequenceNum();
                    }
                }
            }

            Iterator itAlTemp = alTemp.iterator();
            while(itAlTemp.hasNext()) {
                if(edh.getVCLChangeRecord()) {
                    // Same VCL report-date filter, and next() must run in both branches.
                    if(((DcShelterDeductionsCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
                        itAlTemp.remove();
                    }
                } else {
                    itAlTemp.next();
                }
            }

            arrFromCargo = (DcShelterDeductionsCargo[]) alTemp.toArray(new DcShelterDeductionsCargo[alTemp.size()]);
            ///////////Group records by individual
            DcShelterDeductionsCargo[] arrTemp = null;
            tempIndvId = null;
            kLength = arrFromCargo.length;
            for (int k = 0; k < kLength; k++) {
            	tempIndvId = new Long(((DcShelterDeductionsCargo) arrFromCargo[k]).getIndvId());

                if (!(hmResult.containsKey(tempIndvId))) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId,arrayList.toArray(new DcShelterDeductionsCargo[arrayList.size()]));
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcShelterDeductionsCargo[]) hmResult.get(tempIndvId);
                    int j;
                    for (j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    
                    arrayList.add(arrFromCargo[k]);

                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, arrayList.toArray(new DcShelterDeductionsCargo[arrayList.size()]));
                }
            }
        } catch (Exception e) {
            throw new EDBCException(2, "FinUtil", "detDcShelterDeductionsInfoMonthlyHM", e);
        }

        return hmResult;
    }

	/**
	 * Returns one standard allowance record chosen by getHighEffDt from those that pass
	 * validRecord. No sequence collapsing or VCL filter applies here.
	 */
	public static DcStandardAllowanceCargo getDcStandardAllowanceInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
		DcStandardAllowanceCargo[] arrCargo = fdh.getIndivFinInfo().getDcStandardAllowanceCargo();

        if (arrCargo == null) {
            return null;
        } else {
            int iLength = 0;
            Timestamp tsEffBegDt = null;
            Timestamp tsEffEndDt = null;
            ArrayList alTemp = null;

            try {
            	alTemp = new ArrayList();

            	iLength = arrCargo.length;
				DcStandardAllowanceCargo cargo = null;
                for (int i = 0; i < iLength; i++) {
                    cargo = arrCargo[i];
                    tsEffBegDt = cargo.getEffBeginDt();
                    tsEffEndDt = cargo.getEffEndDt();

                    if (validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh)) {
                        alTemp.add(arrCargo[i]);
                    }
                }
            } catch (Exception e) {
                throw new EDBCException(2, "FinUtil", "detDcStandardAllowanceInfoMonthlyHM", e);
            }

            // With no valid records this returns null, not an empty result.
            if (alTemp != null && alTemp.size() > 0) {
                return getHighEffDt((DcStandardAllowanceCargo[]) alTemp.toArray(new DcStandardAllowanceCargo[alTemp.size()]));
            } else {
                return null;
            }
        }
    }

	/**
	 * Same filtering, collapsing and grouping as the medical deductions map, applied to dependent
	 * care deductions.
	 */
	public static Map getDcDependCareDeductionsInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
		DcDependCareDeductionsCargo[] arrCargo = fdh.getIndivFinInfo().getDcDependCareDeductionsCargo();

        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Map hmResult = null;

        ArrayList alTemp = null;
        Long indvId = null, tempIndvId = null;
        long seqNum = 0;
		Object[] arrFromCargo = null;

        try {
        	hmResult = new HashMap();
            alTemp = new ArrayList();

            iLength = arrCargo.length;
			DcDependCareDeductionsCargo cargo = null;
            for (int i = 0; i < iLength; i++) {
                cargo = arrCargo[i];
                tsEffBegDt = cargo.getEffBeginDt();
                tsEffEndDt = cargo.getEffEndDt();
                tempIndvId = new Long(cargo.getIndvId());

                if (validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh)) {
                    if (!(tempIndvId.equals(indvId))) {
                		indvId = new Long(cargo.getIndvId());
                		seqNum = 0;
                	}
                    // Same neighbour-only collapse on equal sequence numbers as for medical
                    // deductions.
                    if(cargo.getSequenceNum() == seqNum) {
                    	alTemp.set(alTemp.size() - 1, arrCargo[i]);
                    	seqNum = cargo.getSequenceNum();
                    } else {
                        alTemp.add(cargo);
                        seqNum = cargo.getSequenceNum();
                    }
                }
            }

            Iterator itAlTemp = alTemp.iterator();
            while(itAlTemp.hasNext()) {
                if(edh.getVCLChangeRecord()) {
                    // Same VCL report-date filter, and next() must run in both branches.
                    if(((DcDependCareDeductionsCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
                        itAlTemp.remove();
                    }
                } else {
                    itAlTemp.next();
                }
            }

            arrFromCargo = (DcDependCareDeductionsCargo[]) alTemp.toArray(new DcDependCareDeductionsCargo[alTemp.size()]);

            ///////////Group records by individual
            DcDependCareDeductionsCargo[] arrTemp = null;
            tempIndvId = null;
            for (int k = 0; k < arrFromCargo.length; k++) {
            	tempIndvId = new Long(((DcDependCareDeductionsCargo) arrFromCargo[k]).getIndvId());

                if (!(hmResult.containsKey(tempIndvId))) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId,arrayList.toArray(new DcDependCareDeductionsCargo[arrayList.size()]));
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcDependCareDeductionsCargo[]) hmResult.get(tempIndvId);
                    int j;
                    for (j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    
                    arrayList.add(arrFromCargo[k]);

                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, arrayList.toArray(new DcDependCareDeductionsCargo[arrayList.size()]));
                }
            }
        } catch (Exception e) {
            throw new EDBCException(2, "FinUtil", "detDcDependCareDeductionsInfoMonthlyHM", e);
        }

        return hmResult;
    }

	/**
	 * Keys are program codes. Only the first accepted record per code is kept, and later records
	 * with the same code are ignored.
	 */
	public static Map getCaseProgramCargoForHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
		
		Map result = new HashMap();
		
		DcCaseProgramCargo[] arrDcCaseProgram = fdh.getIndivFinInfo().getDcCaseProgramCargo();
		// The length is read outside the try block, so a null array is not wrapped in
		// EDBCException.
		int iLength = arrDcCaseProgram.length;
		try {
			for (int i = 0; i < iLength; i++) {
				if (!result.containsKey(arrDcCaseProgram[i].getProgCd())) {
					
					// Records with prior Medicaid code P1, P2 or P3 count only when their status
					// date falls in the same month and year as the month being processed. A record
					// skipped here does not block a later record with the same program code.
					if (arrDcCaseProgram[i].getPriorMedicaidCd().equals("P1") ||
						arrDcCaseProgram[i].getPriorMedicaidCd().equals("P2") ||
						arrDcCaseProgram[i].getPriorMedicaidCd().equals("P3")) {
					
						if(DateComparisons.getStringMMYYYY(arrDcCaseProgram[i].getProgStatusDt()).equals(
							DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed()))){
							result.put(arrDcCaseProgram[i].getProgCd(), arrDcCaseProgram[i]);
						}
					} else {
						result.put(arrDcCaseProgram[i].getProgCd(), arrDcCaseProgram[i]);	
					}
				}
			}
			
		} catch(Exception e) {
            throw new EDBCException(2, "FinUtil", "getCaseProgramCargoForHM", e);
        }
		
		return result;
	}
	
	/**
	 * Groups individual eligibility records by individual id, keeping only part status EA or EC.
	 * Unlike the deduction maps, no date validity or sequence rule is applied.
	 */
	public static Map getCvEdMciEdgIndividualInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
        CvEdMciEdgIndividualCargo[] arrCargo = fdh.getIndivFinInfo().getCvEdMciEdgIndividualCargo();

        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;
        Map hmResult = null;

        ArrayList alTemp = null;
        Long tempIndvId = null;
		Object[] arrFromCargo = null;

        try {
        	hmResult = new HashMap();
            alTemp = new ArrayList();

            iLength = arrCargo.length;
            CvEdMciEdgIndividualCargo cargo = null;
            for (int i = 0; i < iLength; i++) {
                cargo = arrCargo[i];
                
                Timestamp tsEligBegDt = null;
                Timestamp tsEligEndDt = null;
                
                tsEligBegDt = cargo.getEligEffBeginDt();
                tsEligEndDt = cargo.getEligEffEndDt();
                // The status code is compared by equals on the getter result, so a null status
                // raises an exception that is rethrown as EDBCException.
                if(cargo.getPartStatusCd().equals("EA") || cargo.getPartStatusCd().equals("EC")){
                	alTemp.add(cargo);
                }
            }

            arrFromCargo = (CvEdMciEdgIndividualCargo[]) alTemp.toArray(new CvEdMciEdgIndividualCargo[alTemp.size()]);
            ///////////Group records by individual
            CvEdMciEdgIndividualCargo[] arrTemp = null;
            tempIndvId = null;
            iLength = arrFromCargo.length;
            for (int k = 0; k < iLength; k++) {
            	tempIndvId = new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[k]).getIndvId());

                if (!(hmResult.containsKey(tempIndvId))) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId,arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (CvEdMciEdgIndividualCargo[]) hmResult.get(tempIndvId);
                    int j;
                    for (j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrFromCargo[k]);

                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
                }
            }
        } catch (Exception e) {
            throw new EDBCException(2, "FinUtil", "getCvEdMciEdgIndividualInfoMonthlyHM", e);
        }

        return hmResult;
    }
		
	/**
	 * Groups the given records by individual id, keeping those whose eligibility overlaps the year
	 * ending at the processed timestamp. Every element must be a CvEdMciEdgIndividualCargo, or the
	 * cast fails and is rethrown as EDBCException.
	 */
	public static Map getCvEdMciEdgIndividualInfoYearlyHM(AbstractCargo[] arrCargo, Timestamp aTsEDMToBeProcessed) throws EDBCException {

        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;
        Timestamp tsEligBegDt = null;
        Timestamp tsEligEndDt = null;
        Map hmResult = null;

        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        Long tempIndvId = null;

        try {
        	hmResult = new HashMap();
            alTemp = new ArrayList();

            iLength = arrCargo.length;
            CvEdMciEdgIndividualCargo cargo = null;
            for (int i = 0; i < iLength; i++) {
                boolean bReturn = false;
                cargo = (CvEdMciEdgIndividualCargo) (Object) arrCargo[i];
                tsEligBegDt = cargo.getEligEffBeginDt();
                tsEligEndDt = cargo.getEligEffEndDt();
                DateComparisons.getLastDayOfDate(aTsEDMToBeProcessed);
                Timestamp tsEDMToBeProcessedYearBack = null;
				// One year back from the processed timestamp is the lower bound for the end date.
				// For example, an eligibility that ended 11 months before is kept, and one that
				// ended 13 months before is dropped.
				tsEDMToBeProcessedYearBack = DateComparisons.subYears(aTsEDMToBeProcessed, 1);
                bReturn = false;
                // Eligibility must begin on or before the month processed and not end more than a year before it
                if( (tsEligBegDt.before(aTsEDMToBeProcessed) || tsEligBegDt.equals(aTsEDMToBeProcessed))
                    && (tsEligEndDt == null || (tsEligEndDt.after(tsEDMToBeProcessedYearBack) || tsEligEndDt.equals(tsEDMToBeProcessedYearBack)))){
                    // A null end date counts as open-ended and passes the end-date test. A null
                    // begin date throws.
                    bReturn = true;
                } else {
                    bReturn = false;
                }
                
                if (bReturn) {
                    alTemp.add(cargo);
                }
            }

            arrFromCargo = (CvEdMciEdgIndividualCargo[]) alTemp.toArray(new CvEdMciEdgIndividualCargo[alTemp.size()]);

            ///////////Group records by individual
            CvEdMciEdgIndividualCargo[] arrTemp = null;
            tempIndvId = null;
            iLength = arrFromCargo.length;
            for (int k = 0; k < iLength; k++) {
            	tempIndvId = new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[k]).getIndvId());

                if (!(hmResult.containsKey(tempIndvId))) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId,arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (CvEdMciEdgIndividualCargo[]) hmResult.get(tempIndvId);
                    int j;
                    for (j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    
                    arrayList.add(arrFromCargo[k]);

                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
                }
            }
        } catch (Exception e) {
            throw new EDBCException(2, "FinUtil", "detCvEdMciEdgIndividualInfoYearlyHM", e);
        }
        return hmResult;
    }
}
