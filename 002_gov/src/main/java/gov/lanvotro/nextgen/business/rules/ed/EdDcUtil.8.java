package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFastFsspCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvEmpServExemptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcManagementCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorkforceOrientationCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Filters the DC cargo held in indvNonFinInfo by date checks against the EgDataHandler and
 * reshapes it. Most results are maps keyed by Long individual id.
 */
public class EdDcUtil {
	
	Dc3RdPrEligibleClientsCargo[]                  arrDc3RdPrEligibleClientsCargo               =       null;
	
    private IndivNonFinInfo indvNonFinInfo = null;

    /**
     * Groups medical deductions that pass the financial validity check by individual, with
     * DcMedicalDeductionsCargo arrays as values. Returns an empty map when there is no cargo.
     */
    public Map detDcMedicalDeductionsInfoMonthlyHM(
        EgDataHandler edh
    ) throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcMedicalDeductionsCargo[] arrDcMedicalDeductionsCargo = indvNonFinInfo.getDcMedicalDeductionsCargo();
        long lSeqNum = 0;
        long lIndvId = 0;
        ArrayList alTemp = null;

        Object[] arrFromCargo = null;
        HashMap hmResult = null; 

        hmResult = new HashMap();
        alTemp = new ArrayList();

        if (arrDcMedicalDeductionsCargo != null) {
            iLength = arrDcMedicalDeductionsCargo.length;
        } else {
            iLength = 0;
        }
        for(int i = 0; i < iLength; i++)  {
            tsEffBegDt = arrDcMedicalDeductionsCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcMedicalDeductionsCargo[i].getEffEndDt();

            if (isValidRecordForFin(tsEffBegDt, tsEffEndDt, edh))  {
                if (arrDcMedicalDeductionsCargo[i].getIndvId() != lIndvId)  {
                    lIndvId = arrDcMedicalDeductionsCargo[i].getIndvId();
                    lSeqNum = 0;
                }
                // Consecutive valid rows with the same individual and sequence number collapse
                // into the last one, which replaces the previous list entry. Only adjacent
                // duplicates are merged, so this relies on the cargo arriving ordered by
                // individual and sequence.
                if(arrDcMedicalDeductionsCargo[i].getSequenceNum() == lSeqNum) {
                    alTemp.set(
                        alTemp.size()-1,
                        arrDcMedicalDeductionsCargo[i]
                    );
                    lSeqNum = arrDcMedicalDeductionsCargo[i].getSequenceNum();
                }else {
                    alTemp.add(arrDcMedicalDeductionsCargo[i]);
                    lSeqNum = arrDcMedicalDeductionsCargo[i].getSequenceNum();
                }
            }
        }

        arrFromCargo = (DcMedicalDeductionsCargo[]) 
            alTemp.toArray(new DcMedicalDeductionsCargo[alTemp.size()]);  
            iLength = arrFromCargo.length;  
 
        ArrayList arrayList = null;
        for (int i = 0; i < iLength; i++) {
            if(!hmResult.containsKey(new Long(((DcMedicalDeductionsCargo)arrFromCargo[i]).getIndvId()))) {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcMedicalDeductionsCargo)arrFromCargo[i]).getIndvId()), arrayList);
            } else {
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(new Long(((DcMedicalDeductionsCargo)arrFromCargo[i]).getIndvId()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcMedicalDeductionsCargo)arrFromCargo[i]).getIndvId()), arrayList);
            }
        }

        // Putting a new value under an existing key is not a structural change, so put() during
        // key iteration is allowed. Afterwards every value is a typed array, not an ArrayList.
        Set se = hmResult.keySet();
        Iterator it = se.iterator();
      
        Long lTempIndvId = null;
        while(it.hasNext()) {
            lTempIndvId = (Long) it.next();
            arrayList = null;
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            hmResult.put(lTempIndvId, (DcMedicalDeductionsCargo[]) arrayList.toArray(new DcMedicalDeductionsCargo[arrayList.size()]));
        }
        return hmResult;
    }

    public DcManagementCargo detDcManagementInfoMonthlyHM(
        EgDataHandler edh
    ) {
        int iLength = 0;
        DcManagementCargo[] arrDcManagementCargo = indvNonFinInfo.getDcManagementCargo();
        if (arrDcManagementCargo != null) {
            iLength = arrDcManagementCargo.length;
        } else {
            iLength = 0;
        }
        long lHisSeqNum = 0;
        DcManagementCargo dcManagementCargo = new DcManagementCargo();
        for(int i = 0; i < iLength; i++) {
            // Keeps the row with the highest history sequence, and ties keep the earlier row. With
            // no row above zero, a new empty DcManagementCargo is returned, never null.
            if (arrDcManagementCargo[i].getHistorySeq() > lHisSeqNum) {
                dcManagementCargo = arrDcManagementCargo[i];
                lHisSeqNum = arrDcManagementCargo[i].getHistorySeq();
            }
        }
        return dcManagementCargo;
    }

    public Dc3RdPrEligibleClientsCargo[] detDc3RdPrEligibleClientsInfoMonthlyHM(
        EgDataHandler edh
    ) throws EDBCException {
        int iLength = 0;
        Timestamp tsBegDt = null;
        Timestamp tsEndDt = null;
        Dc3RdPrEligibleClientsCargo[] arrDc3RdPrEligibleClientsCargo = indvNonFinInfo.getDc3RdPrEligibleClientsCargo();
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

            // Only rows passing the BOM validity check are returned, in input order. The result is
            // an empty array, never null, when none qualify.
            if (isValidRecordBOM(tsBegDt, tsEndDt, edh)) {
                alTemp.add(arrDc3RdPrEligibleClientsCargo[i]);
            }
        }
        return (Dc3RdPrEligibleClientsCargo[]) alTemp.toArray(new Dc3RdPrEligibleClientsCargo[alTemp.size()]);
    }
      
    /**
     * Groups miscellaneous info rows that pass the individual date check by individual, with
     * DcIndvMiscInfoCargo arrays as values. Returns an empty map when there is no cargo.
     */
    public Map detDcIndvMiscInfoMonthlyHM(
        EgDataHandler edh
    ) throws EDBCException {

        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        DcIndvMiscInfoCargo[] arrDcIndvMiscInfoCargo = indvNonFinInfo.getDcIndvMiscInfoCargo();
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

            if (isValidRecordIndvDateBased(
                    arrDcIndvMiscInfoCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt, edh)) {
                    if (!tempIndvId.equals(indvId)) {
                        indvId = new Long(arrDcIndvMiscInfoCargo[i].getIndvId());
                        sTempTypeCd = "";
                    }

                    // Consecutive valid rows for one individual with the same type code collapse
                    // into the later row. A null type code throws NullPointerException, and
                    // repeats of a type that are not adjacent are all kept.
                    if (arrDcIndvMiscInfoCargo[i].getTypeCd().equals(sTempTypeCd)) {
                        alTemp.set(alTemp.size() - 1, arrDcIndvMiscInfoCargo[i]);
                        sTempTypeCd = arrDcIndvMiscInfoCargo[i].getTypeCd();
                    } else {
                        alTemp.add(arrDcIndvMiscInfoCargo[i]);
                        sTempTypeCd = arrDcIndvMiscInfoCargo[i].getTypeCd();
                    }
                }
        }

        DcIndvMiscInfoCargo dcIndvMiscInfoCargo;

        for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {
            // Without a VCL change record every row is kept. This branch must still call next(),
            // or hasNext() stays true and the loop never ends.
            if ( edh.getVCLChangeRecord() ) {
                dcIndvMiscInfoCargo = (DcIndvMiscInfoCargo) itAlTemp.next();
                if (dcIndvMiscInfoCargo.getReportDt().before(edh.getAuthDt()) ) {
                    // Removing through the iterator rather than the list avoids a
                    // ConcurrentModificationException. Rows reported before the authorization date
                    // drop out, and rows on or after it stay. A null report date throws here.
                    itAlTemp.remove();
                }
            } else {
                itAlTemp.next();
                 // no checks needed
            }
        }

        arrFromCargo = (DcIndvMiscInfoCargo[]) alTemp.toArray(new DcIndvMiscInfoCargo[alTemp.size()]);
        iLength = arrFromCargo.length;

        ArrayList arrayList = null;
        for (int i = 0; i < iLength; i++) {
            if(!hmResult.containsKey(new Long(((DcIndvMiscInfoCargo)arrFromCargo[i]).getIndvId()))) {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcIndvMiscInfoCargo)arrFromCargo[i]).getIndvId()), arrayList);
            } else {
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(new Long(((DcIndvMiscInfoCargo)arrFromCargo[i]).getIndvId()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcIndvMiscInfoCargo)arrFromCargo[i]).getIndvId()), arrayList);
            }
        }

        // Values are swapped from lists to typed arrays; replacing an existing key's value is
        // allowed during iteration.
        Set se = hmResult.keySet();
        Iterator it = se.iterator();
      
        Long lTempIndvId = null;
        while(it.hasNext()) {
            lTempIndvId = (Long) it.next();
            arrayList = null;
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            hmResult.put(lTempIndvId, (DcIndvMiscInfoCargo[]) arrayList.toArray(new DcIndvMiscInfoCargo[arrayList.size()]));
        }

        return hmResult;
    }
    
    /**
     * Maps each individual id to a single exemption row, the first valid one in array order.
     */
    public Map detDcIndvEmpServExemptionInfoMonthlyHM(
        EgDataHandler edh
    ) throws EDBCException {
        
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
       
        DcIndvEmpServExemptionCargo[] arrDcIndvEmpServExemptionCargo = 
            indvNonFinInfo.getDcIndvEmpServExemptionCargo();
       
        HashMap hmDcIndvEmpServExemptionCargo = null;
        
        hmDcIndvEmpServExemptionCargo = new HashMap();

        if (arrDcIndvEmpServExemptionCargo != null) {
            iLength = arrDcIndvEmpServExemptionCargo.length;
        } else {
            iLength = 0;
        }
        
        for(int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcIndvEmpServExemptionCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcIndvEmpServExemptionCargo[i].getEffEndDt();
            // The begin date goes through getFirstDayOfDate before the validity check. A null
            // begin date is passed on unchanged.
            if (tsEffBegDt != null)
            	tsEffBegDt = DateComparisons.getFirstDayOfDate(tsEffBegDt);
            if (isValidRecordIndvDateBased(
                    arrDcIndvEmpServExemptionCargo[i].getIndvId(),
                    tsEffBegDt,tsEffEndDt, edh)) {
                        // Only the first valid row per individual is stored. Under a VCL change
                        // record, a first row reported before the authorization date is skipped
                        // without claiming the key, so a later row for the same individual can
                        // still be stored. A null report date throws.
                        if (!hmDcIndvEmpServExemptionCargo.containsKey(new Long(
                                arrDcIndvEmpServExemptionCargo[i].getIndvId()))) {
                            if ( edh.getVCLChangeRecord() ) {
                                if ( arrDcIndvEmpServExemptionCargo[i].getReportDt().after(edh.getAuthDt() ) ||
                                     arrDcIndvEmpServExemptionCargo[i].getReportDt().equals(edh.getAuthDt() ) ) {
                                	hmDcIndvEmpServExemptionCargo.put(
                                        new Long(arrDcIndvEmpServExemptionCargo[i].getIndvId()),
                                        arrDcIndvEmpServExemptionCargo[i]);
                                }
                            } else {
                            	hmDcIndvEmpServExemptionCargo.put(
                                    new Long(arrDcIndvEmpServExemptionCargo[i].getIndvId()), 
                                    arrDcIndvEmpServExemptionCargo[i]);
                            }
                        }
                    }
        }
        return hmDcIndvEmpServExemptionCargo;
    }

    /**
     * Maps each individual id to a single workforce orientation row, tied to the TF program's
     * application date.
     */
    public Map detDcWorkforceOrientationInfoMonthlyHM(
        EgDataHandler edh
    ) throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        DcWorkforceOrientationCargo[] arrDcWorkforceOrientationCargo =
            indvNonFinInfo.getDcWorkforceOrientationCargo();
        HashMap hmDcWorkforceOrientationCargo = null;
        
         DcCaseProgramCargo[] arrDcCaseProgram = indvNonFinInfo.getDcCaseProgramCargo();

        hmDcWorkforceOrientationCargo = new HashMap();

        if (arrDcWorkforceOrientationCargo != null) {
            iLength = arrDcWorkforceOrientationCargo.length;
        } else {
            iLength = 0;
        }
        int iLengthPrg = 0;
        
        Timestamp fipAppDt = null;
        
        if (arrDcCaseProgram != null)
            iLengthPrg = arrDcCaseProgram.length;
        
        // The application date comes from the first TF program, matched case-insensitively, that
        // has one. With no such program fipAppDt stays null and no orientation row is stored.
        for (int i = 0; i < iLengthPrg; i++) {
            if (arrDcCaseProgram[i].getProgCd().equalsIgnoreCase("TF"))
                if (arrDcCaseProgram[i].getApplicationDt() != null ) {
                    fipAppDt = arrDcCaseProgram[i].getApplicationDt(); 
                    break;
                }        
        }
        for(int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcWorkforceOrientationCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcWorkforceOrientationCargo[i].getEffEndDt();
            if (isValidRecordMidEffectiveBeginDt(
                    arrDcWorkforceOrientationCargo[i].getIndvId(),tsEffBegDt,tsEffEndDt, edh)) {
                // A row is stored only if it is the first valid one for its individual, its
                // history navigation indicator is S or P, and its referral date is on or after the
                // TF application date.
                if (!hmDcWorkforceOrientationCargo.containsKey(new Long(
                        arrDcWorkforceOrientationCargo[i].getIndvId())))
                    if (arrDcWorkforceOrientationCargo[i].getHistNavInd() == 'S' || 
                        arrDcWorkforceOrientationCargo[i].getHistNavInd() == 'P' ) 
                        if (
                                 (arrDcWorkforceOrientationCargo[i].getReferralDt() != null) &&
                                 (fipAppDt != null ) && 
                                 (DateComparisons.dateGTEQDateInTimestamp(
                                		 arrDcWorkforceOrientationCargo[i].getReferralDt(),
                                		 fipAppDt) ))
                            if ( edh.getVCLChangeRecord() ) {                        
                                // Unlike the other VCL checks, a null report date here skips the
                                // row instead of throwing.
                                if ( 
                                    ( arrDcWorkforceOrientationCargo[i].getReportDt() != null ) &&
                                    ( arrDcWorkforceOrientationCargo[i].getReportDt().after(edh.getAuthDt())  
                                    || arrDcWorkforceOrientationCargo[i].getReportDt().equals(edh.getAuthDt()) )
                                )
                                	hmDcWorkforceOrientationCargo.put(
                                        new Long(arrDcWorkforceOrientationCargo[i].getIndvId()), 
                                        arrDcWorkforceOrientationCargo[i]);
                            }
                            else 
                            	hmDcWorkforceOrientationCargo.put(
                                    new Long(arrDcWorkforceOrientationCargo[i].getIndvId()),
                                    arrDcWorkforceOrientationCargo[i]);
            }
        }
        return hmDcWorkforceOrientationCargo;
    }


public Map detDcFastFsspInfoMonthlyHM(
        EgDataHandler edh
    ) throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        DcFastFsspCargo[] arrDcFastFsspCargo =
            indvNonFinInfo.getDcFastFsspCargo();
        
        HashMap hmDcFastFsspCargo = null;
        hmDcFastFsspCargo = new HashMap();

        if (arrDcFastFsspCargo != null) {
            iLength = arrDcFastFsspCargo.length;
        } else {
            iLength = 0;
        }

        for (int i = 0; i < iLength; i++) {
            // The referral date serves as the begin date and there is no end date, so only the
            // referral date decides validity.
            tsEffBegDt = arrDcFastFsspCargo[i].getReferralDt();
            tsEffEndDt = null;
            if (isValidRecordIndvDateBased(
                    arrDcFastFsspCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt,
                    edh)) {
                if (!hmDcFastFsspCargo.containsKey(new Long(
                        arrDcFastFsspCargo[i].getIndvId()))) {
                    // Both branches store the row, so the VCL change flag has no effect here; the
                    // first valid row per individual wins.
                    if (edh.getVCLChangeRecord()) {
                    	hmDcFastFsspCargo.put(
                                new Long(arrDcFastFsspCargo[i].getIndvId()),
                                arrDcFastFsspCargo[i]);
                    }
                    else 
                    	hmDcFastFsspCargo.put(
                            new Long(arrDcFastFsspCargo[i].getIndvId()),
                            arrDcFastFsspCargo[i]);               
                }
            }
        }
        return hmDcFastFsspCargo;
    }
    
  
public Map detDcIndvAbawdInfoMonthlyHM(EgDataHandler edh)
        throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        DcIndvAbawdCargo[] arrDcIndvAbawdCargo = indvNonFinInfo.
                getDcIndvAbawdCargo();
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
            if (isValidRecordIndvDateBased(arrDcIndvAbawdCargo[i].getIndvId(),
                    tsEffBegDt, tsEffEndDt, edh)) {
                // Same rule as the exemption map: the first valid row per individual is kept.
                // Under a VCL change record, a row reported before the authorization date is
                // skipped without claiming the key.
                if (!hmDcIndvAbawdCargo.containsKey(new Long(
                        arrDcIndvAbawdCargo[i].getIndvId()))) {
                    if (edh.getVCLChangeRecord()) {
                        if (arrDcIndvAbawdCargo[i].getReportDt().after(edh.
                                getAuthDt()) ||
                            arrDcIndvAbawdCargo[i].getReportDt().equals(edh.
                                getAuthDt())) {
                        	hmDcIndvAbawdCargo.put(
                                new Long(arrDcIndvAbawdCargo[i].getIndvId()),
                                arrDcIndvAbawdCargo[i]);
                        }
                    } else {
                    	hmDcIndvAbawdCargo.put(
                            new Long(arrDcIndvAbawdCargo[i].getIndvId()),
                            arrDcIndvAbawdCargo[i]);
                    }
                }
            }
        }
        return hmDcIndvAbawdCargo;
    }

    /**
     * Collects the budget rows of the valid employment rows and groups them by individual, with
     * DcEmploymentBudgetCargo arrays as values.
     */
    public Map getDcEmploymentBudgetInfoMonthlyHM(
        EgDataHandler edh
    ) throws EDBCException {
        HashMap hmResult = null; 
        int kLength = 0;
        Long tempIndvId = null;
        Object[] arrFromCargo = null;
        int iChildLength = 0;
        try {

            // Get parent employment rows for valid records
            Map mParent = detDcEmploymentInfoMonthlyHM(edh);
            
            DcEmploymentBudgetCargo[] arrChild = indvNonFinInfo.getDcEmploymentBudgetCargo();
            
            // Returns null, not an empty map, when there is no budget cargo, so callers must check
            // for null.
            if (arrChild == null ) {
                return null;
            }
            iChildLength = arrChild.length;
            
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcEmploymentCargo[] arrParent = null;
            int iTemp = 0;
            
            while (it.hasNext()) {
                arrParent = (DcEmploymentCargo[]) mParent.get(it.next());
                iTemp = 0;
                if (arrParent != null)
                    iTemp = arrParent.length;
                for (int i = 0; i < iTemp; i++) {
                    // A budget row belongs to an employment row when both individual id and
                    // employment sequence number match. It is then kept only if its budget dates
                    // pass the financial validity check. A budget row matching several employment
                    // rows is added once per match.
                    for (int j = 0; j < iChildLength; j++) {
                        if ((arrChild[j].getIndvId() == arrParent[i].getIndvId())
                            && 
                            (arrChild[j].getEmpSeqNum() == arrParent[i].getEmpSeqNum())
                            ) {
                            if (isValidRecordForFin(arrChild[j].getBudgetBeginDt(),
                                    arrChild[j].getBudgetEndDt(), edh)   ) {
                                alTemp.add(arrChild[j]);
                            }
                        }
                    }
                }
            }
            arrFromCargo = (DcEmploymentBudgetCargo[]) alTemp.toArray(new DcEmploymentBudgetCargo[alTemp.size()]);
    
            tempIndvId = null;
        
            kLength =arrFromCargo.length;
            hmResult = new HashMap(); 
            
            ArrayList arrayList = null;
           for(int k = 0; k < kLength; k++) {
               tempIndvId = new Long(((DcEmploymentBudgetCargo)arrFromCargo[k]).getIndvId());
               if(!hmResult.containsKey(tempIndvId)) {
                   arrayList = new ArrayList();
                   arrayList.add(arrFromCargo[k]);
                   hmResult.put(tempIndvId, arrayList);
               }else {
                   arrayList = null;
                   arrayList = (ArrayList) hmResult.get(tempIndvId);
                   arrayList.add(arrFromCargo[k]);
                   hmResult.put(tempIndvId, arrayList);
               }
           
           }
           // Values are swapped from lists to typed arrays before returning; replacing an existing
           // key's value is allowed during iteration.
           Iterator itr = hmResult.keySet().iterator();
           Long lTempIndvId = null;
           while(itr.hasNext()) {
               lTempIndvId =  (Long) itr.next();
               arrayList = null;
               arrayList = (ArrayList) hmResult.get(lTempIndvId);
               hmResult.put(lTempIndvId, (DcEmploymentBudgetCargo[]) arrayList.toArray(new DcEmploymentBudgetCargo[arrayList.size()]));
           }
          
           return hmResult;   

        } catch (Exception e) {
            throw new EDBCException(
                2,
                "EdDcUtil",
                "detDcEmploymentBudgetInfoMonthlyHM",
                e
            ); 
        }
    }

}
