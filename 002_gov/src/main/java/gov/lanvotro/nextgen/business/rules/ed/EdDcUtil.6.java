package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDomesticViolenceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds per-individual maps of non-financial records for the month being determined. Keys are
 * Long individual ids unless noted, and each map keeps at most one record per key, chosen by array
 * order.
 */
public class EdDcUtil
{
    /**
     * Holds the first DcIndvLivingArngmntsCargo record per individual, also
     * collecting records outside the memory month when in SPRA mode.
     */
    Map hmDcIndvLivingArngmntsSpra = null;
    
    /**
     * Every det method except detDcIndvLivingArngmntsInfoMonthlyHMEOMLOC reads its arrays from
     * this object, so it must be set before they are called.
     */
    private IndivNonFinInfo indvNonFinInfo = null;
    
    /**
     * This method returns Dc Individual Living Arrangements as a Map. Only the
     * DcIndvLivingArngmnts that are valid in the memory month are returned.
     * 
     * @param edh
     *            EgDataHandler object
     * @return Map of DcIndvLivingArngmnts information .
     */
    public Map detDcIndvLivingArngmntsInfoMonthlyHM(EgDataHandler edh)
        throws EDBCException
    {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmentsCargo = indvNonFinInfo.getDcIndvLivingArngmntsCargo();
        HashMap hmDcIndvLivingArngmntsCargo = null;
        hmDcIndvLivingArngmntsCargo = new HashMap();
        // Replaced on every call. This method and the EOM one share the field, so it holds the
        // result of whichever ran last.
        hmDcIndvLivingArngmntsSpra = new HashMap();

        if (arrDcIndvLivingArngmentsCargo != null)
        {
            iLength = arrDcIndvLivingArngmentsCargo.length;
        }
        else
        {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcIndvLivingArngmentsCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcIndvLivingArngmentsCargo[i].getEffEndDt();
            if (this.isValidRecordBOM(tsEffBegDt, tsEffEndDt, edh))
            {
                // The first valid record per individual wins, so array order decides which one is
                // returned. Long keys compare by value, so a new Long finds an existing entry.
                if (!hmDcIndvLivingArngmntsCargo
                    .containsKey(new Long(arrDcIndvLivingArngmentsCargo[i]
                        .getIndvId())))
                {
                    if (edh.getVCLChangeRecord())
                    {
                        // In VCL change mode a record counts only when it was reported on or after
                        // the authorization date. A rejected record leaves no key, so a later
                        // record of the same individual can still be taken.
                        if ( arrDcIndvLivingArngmentsCargo[i].getReportDt()
                            .after(edh.getAuthDt())
                            || arrDcIndvLivingArngmentsCargo[i].getReportDt()
                                .equals(edh.getAuthDt()))
                        {
                                hmDcIndvLivingArngmntsCargo.put(new Long(
                                arrDcIndvLivingArngmentsCargo[i].getIndvId()),
                                arrDcIndvLivingArngmentsCargo[i]);
                                
                                // The SPRA map keeps the first record per individual across both
                                // branches. An out-of-month record that appears earlier in the
                                // array therefore keeps the SPRA slot over a later record that is
                                // valid for the month.
                                if (!hmDcIndvLivingArngmntsSpra.containsKey(new Long(
                                arrDcIndvLivingArngmentsCargo[i].getIndvId())))
                                {
                                    hmDcIndvLivingArngmntsSpra.put(new Long(
                                    arrDcIndvLivingArngmentsCargo[i].getIndvId()),
                                    arrDcIndvLivingArngmentsCargo[i]);
                                }
                        }
                    }
                    else
                    {
                        hmDcIndvLivingArngmntsCargo.put(new Long(
                            arrDcIndvLivingArngmentsCargo[i].getIndvId()),
                            arrDcIndvLivingArngmentsCargo[i]);
                            
                            if (!hmDcIndvLivingArngmntsSpra.containsKey(new Long(
                            arrDcIndvLivingArngmentsCargo[i].getIndvId())))
                            {
                                hmDcIndvLivingArngmntsSpra.put(new Long(
                                arrDcIndvLivingArngmentsCargo[i].getIndvId()),
                                arrDcIndvLivingArngmentsCargo[i]);
                            }
                            
                    }
                }
            }
            else
            {
                // Records outside the month go only into the SPRA map, and only in SPRA mode. The
                // report date filter does not apply to them. A record valid for the month but
                // rejected by that filter enters neither map.
                if (edh.getSpraMode())
                {
                    if (!hmDcIndvLivingArngmntsSpra.containsKey(new Long(
                        arrDcIndvLivingArngmentsCargo[i].getIndvId())))
                    {
                        hmDcIndvLivingArngmntsSpra.put(new Long(
                            arrDcIndvLivingArngmentsCargo[i].getIndvId()),
                            arrDcIndvLivingArngmentsCargo[i]);
                    }
                }
            }
        }
        return hmDcIndvLivingArngmntsCargo;
    }

    /**
     * This method returns Dc Individual Living Arrangements for EOM as a Map.
     * Only the DcIndvLivingArngmnts that are valid for the end of the memory
     * month are returned.
     * 
     * @param edh
     *            EgDataHandler object
     * @return Map of DcIndvLivingArngmnts information .
     */
    public Map detDcIndvLivingArngmntsInfoMonthlyHMEOM(EgDataHandler edh)
        throws EDBCException
    {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmentsCargo = indvNonFinInfo.getDcIndvLivingArngmntsCargo();
        HashMap hmDcIndvLivingArngmntsCargo = null;
        hmDcIndvLivingArngmntsCargo = new HashMap();
        // Resets the SPRA map shared with the BOM method; only the last call's records remain.
        hmDcIndvLivingArngmntsSpra = new HashMap();
        if (arrDcIndvLivingArngmentsCargo != null)
        {
            iLength = arrDcIndvLivingArngmentsCargo.length;
        }
        else
        {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcIndvLivingArngmentsCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcIndvLivingArngmentsCargo[i].getEffEndDt();
            // Same selection as the BOM method except for the end-of-month validity check; a
            // change to one usually belongs in both.
            if (this.isValidRecordEOM(tsEffBegDt, tsEffEndDt, edh))
            {
                if (!hmDcIndvLivingArngmntsCargo
                    .containsKey(new Long(arrDcIndvLivingArngmentsCargo[i]
                        .getIndvId())))
                {
                    if (edh.getVCLChangeRecord())
                    {
                        if ( arrDcIndvLivingArngmentsCargo[i].getReportDt()
                            .after(edh.getAuthDt())
                            || arrDcIndvLivingArngmentsCargo[i].getReportDt()
                                .equals(edh.getAuthDt()))
                        {
                                hmDcIndvLivingArngmntsCargo.put(new Long(
                                arrDcIndvLivingArngmentsCargo[i].getIndvId()),
                                arrDcIndvLivingArngmentsCargo[i]);
                                if (!hmDcIndvLivingArngmntsSpra.containsKey(new Long(
                                arrDcIndvLivingArngmentsCargo[i].getIndvId())))
                                {
                                    hmDcIndvLivingArngmntsSpra.put(new Long(
                                    arrDcIndvLivingArngmentsCargo[i].getIndvId()),
                                    arrDcIndvLivingArngmentsCargo[i]);
                                }
                        }
                    }
                    else
                    {
                        hmDcIndvLivingArngmntsCargo.put(new Long(
                            arrDcIndvLivingArngmentsCargo[i].getIndvId()),
                            arrDcIndvLivingArngmentsCargo[i]);
                            
                            if (!hmDcIndvLivingArngmntsSpra.containsKey(new Long(
                            arrDcIndvLivingArngmentsCargo[i].getIndvId())))
                            {
                                hmDcIndvLivingArngmntsSpra.put(new Long(
                                arrDcIndvLivingArngmentsCargo[i].getIndvId()),
                                arrDcIndvLivingArngmentsCargo[i]);
                            }
                            
                    }
                }
            }
            else
            {
                if (edh.getSpraMode())
                {
                    if (!hmDcIndvLivingArngmntsSpra.containsKey(new Long(
                        arrDcIndvLivingArngmentsCargo[i].getIndvId())))
                    {
                        hmDcIndvLivingArngmntsSpra.put(new Long(
                            arrDcIndvLivingArngmentsCargo[i].getIndvId()),
                            arrDcIndvLivingArngmentsCargo[i]);
                    }
                }
            }
        }
        return hmDcIndvLivingArngmntsCargo;
    }
    
    
    /**
     * This method returns the living arrangement limits of one individual for
     * EOM as a Map. The end date is taken from the first record valid for the
     * end of the memory month; later records of the same Living arrangement
     * type that end the day before the stored record begins become the stored
     * begin record, so the begin record spans the combined range.
     * 
     * @param edh
     *            EgDataHandler object
     * @return Map of combined DcIndvLivingArngmnts information .
     */
    public Map detDcIndvLivingArngmntsInfoMonthlyHMEOMLOC(EgDataHandler edh,DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmentsCargo,long indvId)
        throws EDBCException
    {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        // Empty when the array is null or no record of this individual is valid for the end of the
        // month; otherwise holds LA_EFF_END_DT and LA_EFF_BEGIN_DT.
        HashMap hmDcIndvLivingArngmntsCargo = new HashMap();
        
        if (arrDcIndvLivingArngmentsCargo != null)
        {
            iLength = arrDcIndvLivingArngmentsCargo.length;
        }
        else
        {
            iLength = 0;
        }
        String laTypeCd = null;
        boolean isEffEndDtSet =  false;

        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcIndvLivingArngmentsCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcIndvLivingArngmentsCargo[i].getEffEndDt();
            // Records of other individuals are skipped. The first matching record valid for the
            // end of the month, in array order, fixes both the end date and the type code used for
            // merging.
            if(arrDcIndvLivingArngmentsCargo[i].getIndvId()==indvId){
                if (this.isValidRecordEOM(tsEffBegDt, tsEffEndDt, edh))
                {
                    /**
                     * For the person pick the LA limits that are effective in the memory
                     * month and merge records of the same LAType cd
                     */
                    if(!isEffEndDtSet){
                        //pick the la_eff_end_dt from the first record
                        Timestamp laEffEndDt = getLaEffEndDt(arrDcIndvLivingArngmentsCargo[i],edh);
                        // May be null when the first record has no end date or does not overlap
                        // the processed month.
                        hmDcIndvLivingArngmntsCargo.put("LA_EFF_END_DT",laEffEndDt);
                        // This key holds the whole record, not a timestamp; the merge step reads
                        // its begin date.
                        hmDcIndvLivingArngmntsCargo.put("LA_EFF_BEGIN_DT",arrDcIndvLivingArngmentsCargo[i]);
                        // A null type code on the first record turns off merging for this
                        // individual.
                        laTypeCd = arrDcIndvLivingArngmentsCargo[i].getLaTypeCd();
                        isEffEndDtSet = true;
                        
                    }else if(laTypeCd != null &&laTypeCd.equalsIgnoreCase(arrDcIndvLivingArngmentsCargo[i].getLaTypeCd())) {
                        Timestamp laEffBeginDt = null;
                        if(hmDcIndvLivingArngmntsCargo.containsKey("LA_EFF_BEGIN_DT")){
                            laEffBeginDt = ((DcIndvLivingArngmntsCargo)hmDcIndvLivingArngmntsCargo.get("LA_EFF_BEGIN_DT")).getEffBeginDt();
                        }
                        // Merges backwards in time. A same-type record that ends the day before
                        // the stored begin record starts becomes the new begin record; for
                        // example, one ending on the 14th joins a stored record beginning on the
                        // 15th. Only one pass is made, so a chain forms only when the earlier
                        // pieces come later in the array.
                        if(arrDcIndvLivingArngmentsCargo[i].getEffEndDt()!=null&& DateComparisons.dateEqualsDateInTimestamp(DateComparisons.addDays(arrDcIndvLivingArngmentsCargo[i].getEffEndDt(),1), laEffBeginDt))
                            hmDcIndvLivingArngmntsCargo.put("LA_EFF_BEGIN_DT",arrDcIndvLivingArngmentsCargo[i]);
                    }
                   
                }
            }
            
        }
        return hmDcIndvLivingArngmntsCargo;
    }
    
    /**
     * Returns the record's end date only when the record overlaps the month being processed,
     * meaning it begins on or before that month's last day and ends on or after its first day.
     * Open-ended records, and records wholly before or after the month, give null.
     */
    private Timestamp getLaEffEndDt(DcIndvLivingArngmntsCargo dcIndvLivingArngmntsCargo,EgDataHandler edh)throws EDBCException
    {
        Timestamp tsEffEndDt = null;
        Timestamp tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
            //Use the end date only if this livarrg overlaps the memory month
            if(dcIndvLivingArngmntsCargo.getEffEndDt()!=null&&         
                DateComparisons.dateLTEQDateInTimestamp(dcIndvLivingArngmntsCargo.getEffBeginDt(),tsEDMToBeProcessedLastDay) && 
                DateComparisons.dateGTEQDateInTimestamp(dcIndvLivingArngmntsCargo.getEffEndDt(),DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed()))){
                    tsEffEndDt = dcIndvLivingArngmntsCargo.getEffEndDt();
            }
        return tsEffEndDt;
    }

    /**
     * Retrieves Dc Other State Benefits from the individual non-financial info
     * 
     * @param edh
     *            EgDataHandler object
     * @param sProgCd
     *            Program Code
     * @return Map of DcOtherStateBenefit information .
     */
    public Map detDcOtherStateBenefitsInfoMonthlyHM(EgDataHandler edh, String sProgCd)
        throws EDBCException
    {
        int iLength = 0;

        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        DcOtherStateBenefitsCargo[] arrDcOtherStateBenefits = indvNonFinInfo.getDcOtherStateBenefitsCargo();
        HashMap hmDcOtherStateBenefitsCargo = null;
        hmDcOtherStateBenefitsCargo = new HashMap();
        if (arrDcOtherStateBenefits != null)
        {
            iLength = arrDcOtherStateBenefits.length;
        }
        else
        {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++)
        {
            // Program match, ignoring case: FS accepts TF, FS, RAPC and MO benefits; TF accepts TF
            // and RAPC; RSS accepts only RSS. Any other program code gives an empty map.
            if (((sProgCd.equalsIgnoreCase("FS")) && ((arrDcOtherStateBenefits[i]
                .getProgramCd().equalsIgnoreCase("TF"))
                || (arrDcOtherStateBenefits[i].getProgramCd().equalsIgnoreCase(
                    "FS")) || (arrDcOtherStateBenefits[i].getProgramCd()
                .equalsIgnoreCase("RAPC")) || (arrDcOtherStateBenefits[i]
                .getProgramCd().equalsIgnoreCase("MO"))))
                || ((sProgCd.equalsIgnoreCase("TF")) && ((arrDcOtherStateBenefits[i].getProgramCd()
                    .equalsIgnoreCase("TF")) || (arrDcOtherStateBenefits[i]
                    .getProgramCd().equalsIgnoreCase("RAPC"))))
                || ((sProgCd.equalsIgnoreCase("RSS")) && (arrDcOtherStateBenefits[i]
                    .getProgramCd().equalsIgnoreCase("RSS"))))
            {
                if (arrDcOtherStateBenefits[i].getBenefitBeginDt() != null)
                {
                    // Benefit dates are widened to whole months before the validity check. A
                    // benefit beginning on the 10th counts from the 1st, and one ending on the
                    // 10th counts to that month's last day.
                    tsEffBegDt = DateComparisons
                        .getFirstDayOfDate(arrDcOtherStateBenefits[i]
                            .getBenefitBeginDt());
                }

                tsEffEndDt = arrDcOtherStateBenefits[i].getBenefitEndDt();
                if (tsEffEndDt != null)
                {
                    tsEffEndDt = DateComparisons.getLastDayOfDate(tsEffEndDt);
                }
                // Validity here also depends on the individual id, not only on the dates. The
                // first record per individual that passes is kept.
                if (this.isValidRecordIndvDateBased(arrDcOtherStateBenefits[i].getIndvId(),tsEffBegDt, tsEffEndDt, edh))
                {
                    if (!hmDcOtherStateBenefitsCargo
                        .containsKey(new Long(arrDcOtherStateBenefits[i]
                            .getIndvId())))
                    {
                        if (edh.getVCLChangeRecord())
                        {
                            if ( arrDcOtherStateBenefits[i].getReportDt()
                                .after(edh.getAuthDt())
                                || arrDcOtherStateBenefits[i].getReportDt()
                                    .equals(edh.getAuthDt()))
                                    
                                    hmDcOtherStateBenefitsCargo.put(new Long(
                                    arrDcOtherStateBenefits[i].getIndvId()),
                                    arrDcOtherStateBenefits[i]);
                        }
                        else
                        {
                            hmDcOtherStateBenefitsCargo.put(new Long(
                                arrDcOtherStateBenefits[i].getIndvId()),
                                arrDcOtherStateBenefits[i]);
                        }
                    }
                }
            }
        }
        return hmDcOtherStateBenefitsCargo;
    }

    /**
     * Retrieves Dc Demographics from the individual non-financial info
     * 
     * @param edh
     *            EgDataHandler object
     * @return Map of DcDemographics information .
     */
    public Map detDcDemographicsInfoMonthlyHM(EgDataHandler edh)
        throws EDBCException
    {
        int iLength = 0;

        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        DcDemographicsCargo[] arrDcDemographics = indvNonFinInfo.getDcDemographicsCargo();
        HashMap hmDcDemographicsCargo = null;
        hmDcDemographicsCargo = new HashMap();

        if (arrDcDemographics != null)
        {
            iLength = arrDcDemographics.length;
        }
        else
        {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcDemographics[i].getEffBeginDt();
            tsEffEndDt = arrDcDemographics[i].getEffEndDt();
            // Keeps the first valid record per individual; in VCL change mode, only one reported
            // on or after the authorization date.
            if (this.isValidRecordForDemographics(tsEffBegDt, tsEffEndDt,arrDcDemographics[i].getIndvId(), edh))
            {
                if (!hmDcDemographicsCargo
                    .containsKey(new Long(arrDcDemographics[i].getIndvId())))
                {
                    if (edh.getVCLChangeRecord())
                    {
                        if ( arrDcDemographics[i].getReportDt()
                            .after(edh.getAuthDt())
                            || arrDcDemographics[i].getReportDt().equals(
                                edh.getAuthDt()))
                                hmDcDemographicsCargo.put(new Long(arrDcDemographics[i]
                                .getIndvId()), arrDcDemographics[i]);
                    }
                    else
                    {
                        hmDcDemographicsCargo.put(new Long(arrDcDemographics[i]
                            .getIndvId()), arrDcDemographics[i]);
                    }
                }
            }
        }
        return hmDcDemographicsCargo;
    }

    /**
     * Retrieves Dc Domestic violence from the individual non-financial info
     * 
     * @param edh
     *            EgDataHandler object
     * @return Map of DcDomestic violence .
     */
    public Map detDcDomesticViolenceInfoMonthlyHM(EgDataHandler edh)
        throws EDBCException
    {
        int iLength = 0;

        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        DcDomesticViolenceCargo[] arrDcDomesticViolences = indvNonFinInfo.getDcDomesticViolencesCargo();
        HashMap hmDcDomesticViolencesCargo = null;
        hmDcDomesticViolencesCargo = new HashMap();
        if (arrDcDomesticViolences != null)
        {
            iLength = arrDcDomesticViolences.length;
        }
        else
        {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcDomesticViolences[i].getEffBeginDt();
            tsEffEndDt = arrDcDomesticViolences[i].getEffEndDt();
            // Same first-per-individual rule and report date filter as demographics.
            if (this.isValidRecordForDomesticViolences(tsEffBegDt, tsEffEndDt,arrDcDomesticViolences[i].getIndvId(), edh))
            {
                if (!hmDcDomesticViolencesCargo
                    .containsKey(new Long(arrDcDomesticViolences[i].getIndvId())))
                {
                    if (edh.getVCLChangeRecord())
                    {
                        if ( arrDcDomesticViolences[i].getReportDt()
                            .after(edh.getAuthDt())
                            || arrDcDomesticViolences[i].getReportDt().equals(
                                edh.getAuthDt()))
                                hmDcDomesticViolencesCargo.put(new Long(arrDcDomesticViolences[i]
                                .getIndvId()), arrDcDomesticViolences[i]);
                    }
                    else
                    {
                        hmDcDomesticViolencesCargo.put(new Long(arrDcDomesticViolences[i]
                            .getIndvId()), arrDcDomesticViolences[i]);
                    }
                }
            }
        }
        return hmDcDomesticViolencesCargo;
    }

    /**
     * Retrieves Dc Pregnancies from the individual non-financial info
     * 
     * @param edh
     *            EgDataHandler object
     * @return Map of DcPregnancie information .
     */
    public Map detDcPregnanciesInfoMonthlyHM(EgDataHandler edh)
        throws EDBCException
    {
        int iLength = 0;

        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        boolean pReordExists = false;

        DcPregnanciesCargo[] arrDcPregnancies = indvNonFinInfo.getDcPregnanciesCargo();
        HashMap hmDcPregnanciesCargo = null;
        hmDcPregnanciesCargo = new HashMap();

        if (arrDcPregnancies != null)
        {
            iLength = arrDcPregnancies.length;
        }
        else
        {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcPregnancies[i].getEffBeginDt();
            tsEffEndDt = arrDcPregnancies[i].getEffEndDt();
            if (this.isValidRecordForPregIndvDateBased(arrDcPregnancies[i].getIndvId(),tsEffBegDt, tsEffEndDt, edh))
            {
                if (!hmDcPregnanciesCargo
                    .containsKey(new Long(arrDcPregnancies[i].getIndvId())))
                {

                    //Prefer records whose historical navigation indicator is 'S' or 'P'
                    if (arrDcPregnancies[i].getHistNavInd() != 0x0)
                    {
                        // First pass: the first valid record per individual whose navigation
                        // indicator is 'S' or 'P' is kept.
                        if (arrDcPregnancies[i].getHistNavInd() == 'S'
                            || arrDcPregnancies[i].getHistNavInd() == 'P')
                        {
                                // Set before the report date check, so a record that then fails
                                // that check still counts and suppresses the fallback pass below.
                                pReordExists = true;
                                if (edh.getVCLChangeRecord())
                                {
                                    if ( arrDcPregnancies[i].getReportDt()
                                        .after(edh.getAuthDt())
                                        || arrDcPregnancies[i].getReportDt().equals(
                                            edh.getAuthDt()))
                                            hmDcPregnanciesCargo
                                        .put(new Long(arrDcPregnancies[i]
                                        .getIndvId()), arrDcPregnancies[i]);
                                }
                                else
                                {
                                    hmDcPregnanciesCargo.put(new Long(
                                        arrDcPregnancies[i].getIndvId()), arrDcPregnancies[i]);
                                }
                        }
                    }
                }
            }
        }

        // Fall back to any valid record when none had such an indicator
        if (pReordExists == false)
        {
            for (int i = 0; i < iLength; i++)
            {
                tsEffBegDt = arrDcPregnancies[i].getEffBeginDt();
                tsEffEndDt = arrDcPregnancies[i].getEffEndDt();
                // Second pass: the first valid record per individual is taken whatever its
                // indicator, with the same report date filter.
                if (this.isValidRecordForPregIndvDateBased(arrDcPregnancies[i].getIndvId(),tsEffBegDt, tsEffEndDt, edh))
                {
                    if (!hmDcPregnanciesCargo
                        .containsKey(new Long(arrDcPregnancies[i].getIndvId())))
                    {
                        pReordExists = true;
                        if (edh.getVCLChangeRecord())
                        {
                            if ( arrDcPregnancies[i].getReportDt().after(
                                edh.getAuthDt())
                                || arrDcPregnancies[i].getReportDt().equals(
                                    edh.getAuthDt()))
                                    hmDcPregnanciesCargo.put(new Long(arrDcPregnancies[i]
                                    .getIndvId()), arrDcPregnancies[i]);
                        }
                        else
                        {
                            hmDcPregnanciesCargo.put(new Long(arrDcPregnancies[i]
                                .getIndvId()), arrDcPregnancies[i]);
                        }
                    }
                }
            }
        }

        return hmDcPregnanciesCargo;
    }

    /**
     * This method returns CoRequestHistoryCargos from the Indv Non Fin Info
     * object
     * 
     * @param edh
     *            EgDataHandler object
     * @return Map of CoRequestHistoryCargo information .
     */
    public Map detCoRequestHistory(EgDataHandler edh)
        throws EDBCException
    {
        int iLength = 0;
        CoRequestHistoryCargo[] arrCoRequestHistoryCargo = indvNonFinInfo.getCoRequestHistoryCargo();
        HashMap hmCoRequestHistoryCargo = null;
        hmCoRequestHistoryCargo = new HashMap();
        if (arrCoRequestHistoryCargo != null)
        {
            iLength = arrCoRequestHistoryCargo.length;
        }
        else
        {
            iLength = 0;
        }
        if (iLength > 0)
        {
            // The whole array is stored under the case number of its first element, so the map
            // holds at most one entry. An empty or null array gives an empty map.
            hmCoRequestHistoryCargo.put(new Long(arrCoRequestHistoryCargo[0]
                .getCaseNum().longValue()), arrCoRequestHistoryCargo);
        }
        return hmCoRequestHistoryCargo;
    }

    /**
     * Returns the DcWorcReferralCargo array keyed by each individual id.
     * 
     * @param edh
     *            EgDataHandler object
     * @return Map of DcWorcReferralCargo arrays.
     * @throws EDBCException
     */
    public Map detDcWorcReferral(EgDataHandler edh)
        throws EDBCException
    {
        int iLength = 0;
        DcWorcReferralCargo[] arrDcWorcReferralCargo = indvNonFinInfo.getDcWorcReferralCargo();
        HashMap hmDcWorcReferralCargo = null;
        hmDcWorcReferralCargo = new HashMap();

        if (arrDcWorcReferralCargo != null)
        {
            iLength = arrDcWorcReferralCargo.length;
        }
        else
        {
            iLength = 0;
        }
        if (iLength > 0)
        {
            for (int i = 0; i < iLength; i++)
            {
                // Every individual id maps to the same whole array, not just to that individual's
                // records; callers still need to pick out records by id. Repeated ids overwrite
                // with the same array.
                hmDcWorcReferralCargo.put(new Long(arrDcWorcReferralCargo[i]
                    .getIndvId()), arrDcWorcReferralCargo);
            }
        }
        return hmDcWorcReferralCargo;
    }

    /**
     * Returns the WcActivityAssignmentCargo array keyed by each individual id.
     * 
     * @param edh
     *            EgDataHandler object
     * @return Map of WcActivityAssignmentCargo arrays.
     * @throws EDBCException
     */
    public Map detWcActivityAssignmentCargo(EgDataHandler edh)
        throws EDBCException
    {
        int iLength = 0;
        WcActivityAssignmentCargo[] arrWcActivityAssignmentCargo = indvNonFinInfo.getWcActivityAssignmentCargo();
        HashMap hmWcActivityAssignmentCargo = null;
        hmWcActivityAssignmentCargo = new HashMap();

        if (arrWcActivityAssignmentCargo != null)
        {
            iLength = arrWcActivityAssignmentCargo.length;
        }
        else
        {
            iLength = 0;
        }
        if (iLength > 0)
        {
            for (int i = 0; i < iLength; i++)
            {
                // Every individual id maps to the same whole array, not to that individual's
                // assignments; callers still need to filter by id.
                hmWcActivityAssignmentCargo.put(new Long(arrWcActivityAssignmentCargo[i]
                    .getIndvId()), arrWcActivityAssignmentCargo);
            }
        }
        return hmWcActivityAssignmentCargo;
    }

}
