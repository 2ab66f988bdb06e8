package gov.lanvotro.nextgen.business.rules.eg;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;

public class ProgramEntity extends EgEntity {

    private DcCaseProgramIndvCargo[] arrCasePgmIndv = null;

    private CvEdMciEdgIndividualCargo[] arrMciEdgIndv = null;

    private String sPriorMedCd = null;

    private EdEligibilityCargo[] edEligTMACargos = null; // list of approved TMA

    private EdEligibilityCargo minEstmEEDCargo = null; // TMA cargo with min Estm EED

    private java.sql.Timestamp tsEDM = null;

    private UnauthorisedEligDetail unauthDet = null;

    /**
     * Decides whether this individual needs TMA and records the answer on person. eligDetails[1]
     * is the authorized detail and eligDetails[2] the processing detail. In fail mode it checks
     * groups flagged as needing TMA, then groups with a TMA type code, then ongoing TMA. If TMA is
     * needed but not yet tied to this individual, an approved TMA group must still be open at edm.
     */
    private boolean isIndvTMARequired(EligDetail[] eligDetails, boolean bFailMode,
            java.sql.Timestamp edm, Person person) throws Exception
    {
        boolean bIsEligible = false;

        boolean bIndvTMAReq = false;

        boolean bTMAReq = false;

        String sTMATypeCd = null;

        int iSize = 0;

        int cnt = 0;

        EdEligibilityCargo edCargo = null;

        EdEligibilityCargo[] edEligCargos = null;

        // eligDetails needs at least three entries, because index 2 is read even when bFailMode is
        // false.
        EligDetail edbcProcDetail = eligDetails[2];

        if (bFailMode)
        {
            // A false result here returns before person is touched, so the TMA flag and type keep
            // their earlier values.
            if (!setIndvReqFlags(edbcProcDetail))
            {
                return false;
            }
        }

        if (bFailMode)
        {
            edEligCargos = edbcProcDetail.getEdEligibilityCargo();
            iSize = edEligCargos.length;

            char supplAdviceSw = ' ';
            char recoupAdviceSw = ' ';
            char adverseActionSw = ' ';
            String benefitStatus = null;
            for (int i = 0; i < iSize; i++)
            {
                edCargo = edEligCargos[i];
                if (edCargo.getTmaGrpReqSw() == 'Y')
                {
                    // Combined groups are skipped, as are groups outside the EDM month and groups
                    // this individual is not eligible in.
                    if ((edCargo.getEdgCombineSw() != 'Y')
                            && (isRightMonth(edCargo))
                            && (isIndvEligibleInGroup(edCargo.getEdgTraceId(), edbcProcDetail)))
                    {
                        // MA groups whose adverse action switch is 'N' are skipped; other programs
                        // go on whatever that switch holds.
                        if ((!(edCargo.getProgramCd().equals("MA")))
                                || (edCargo.getAdverseActionAllowedSw() != 'N'))
                        {
                            supplAdviceSw = edCargo.getSupplementAdviceSw();
                            recoupAdviceSw = edCargo.getRecoupmentAdviceSw();
                            adverseActionSw = edCargo.getAdverseActionAllowedSw();
                            benefitStatus = edCargo.getBenefitStatus();

                            if ((edCargo.getProgramCd().equals("TF"))
                                    && (edCargo.getPaymentEndDt() != null)
                                    && (adverseActionSw == 'N')
                                    && (((supplAdviceSw == 'N') && (benefitStatus.equals("IN")))
                                    || ((recoupAdviceSw == 'N')
                                            && ((benefitStatus.equals("DN")) || (benefitStatus
                                                    .equals("DE"))))
                                    || ((edCargo.getCgEligRsltCd().equals("FL"))
                                            && (edCargo.getCgStatusCd().equals("AP")) && (benefitStatus
                                            .equals("SU")))))
                            {
                                // TANF failures with these advice and benefit
                                // statuses need no TMA from this group
                                continue;

                            } // end if
                            else
                            {
                                // The first qualifying group decides, and its TMA type code is the
                                // one recorded.
                                bTMAReq = true;
                                sTMATypeCd = edCargo.getTmaTypeCd();
                                bIndvTMAReq = true;
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Runs only when the flagged-group pass found nothing.
        if (bFailMode && !bTMAReq)
        {
            edEligCargos = edbcProcDetail.getEdEligibilityCargo();
            iSize = edEligCargos.length;
            for (int i = 0; i < iSize; i++)
            {
                edCargo = edEligCargos[i];
                if (isTMATypeCode(edCargo.getTypeOfAssistanceCd()))
                {
                    if ((isRightMonth(edCargo))
                            && (isIndvEligibleInGroup(edCargo.getEdgTraceId(), edbcProcDetail)))
                    {
                        // The first TMA-typed group in the right month settles it: a failed result
                        // clears both flags, any other result sets them. The break means later
                        // groups are never looked at.
                        if ((edCargo.getCgEligRsltCd().equals("FL")))
                        {
                            bIndvTMAReq = false;
                            bTMAReq = false;

                        }
                        else
                        {
                            bIndvTMAReq = true;
                            bTMAReq = true;
                            sTMATypeCd = edCargo.getTypeOfAssistanceCd();
                        }
                        break;
                    }
                }
            }
        }

        // Outside fail mode this is the only way bTMAReq can become true.
        if (!bTMAReq)
        {
            bTMAReq = isEligibleForOngoingTMA(eligDetails);

        }

        // Some group needs TMA but none of the checks above placed this individual in it.
        if ((bTMAReq) && (!bIndvTMAReq))
        {

            // This is the same approval check that populateReceivingTMA makes.
            if (isApprovedFor("MA", 2))
            {
                edEligCargos = getAllApprovedTMA();
                if (edEligCargos != null && edEligCargos.length > 0)
                {
                    // cnt stops at the first group the individual is eligible in. If there is
                    // none, cnt equals the length, and the test below depends on bIsEligible being
                    // checked first so that index is never read.
                    for (cnt = 0; cnt < edEligCargos.length; cnt++)
                    {
                        bIsEligible = isIndvEligibleInGroup(edEligCargos[cnt].getEdgTraceId(),
                                eligDetails[1]);
                        if (bIsEligible)
                        {
                            break;
                        }
                    }
                    // An estimated end date on or after edm passes, and the same day counts.
                    if ((bIsEligible)
                            && (DateComparisons.dateGTEQDateInTimestamp(edEligCargos[cnt]
                                    .getEstimatedEligEndDt(), edm)))
                    {
                        bIndvTMAReq = true;
                        String sTMAtpCode = getTMATypeCd(edEligCargos[cnt].getTypeOfAssistanceCd());
                        // When no mapped code is found, the type code set earlier is kept.
                        if (sTMAtpCode != null)
                        {
                            sTMATypeCd = sTMAtpCode;
                        }
                    }
                }
            }
            else
            {
                // minEstmEEDCargo is read whenever edEligTMACargos is non-null, so the two must be
                // set together.
                if (edEligTMACargos != null)
                {
                    if ((DateComparisons.dateGTEQDateInTimestamp(minEstmEEDCargo
                            .getEstimatedEligEndDt(), edm)))
                    {
                        bIndvTMAReq = true;

                        String sTMAtpCode = getTMATypeCd(minEstmEEDCargo.getTypeOfAssistanceCd());
                        if (sTMAtpCode != null)
                        {
                            sTMATypeCd = sTMAtpCode;
                        }

                    }
                }

            }
        }
        // The flag is always written, so a false result replaces an earlier true.
        person.setIndvTMAReq(bIndvTMAReq);
        if (bIndvTMAReq)
        {
            // Enum valueOf needs sTMATypeCd to be the exact name of an EnumTypeOfAssistance
            // constant. A null or unmatched code throws.
            person.setTMATypeCd(EnumTypes.EnumTypeOfAssistance.valueOf(sTMATypeCd));
        }
        return bIndvTMAReq;
    }

    private void populateReceivingASP(Person person) throws Exception
    {
        boolean bRetVal = false;
        bRetVal = isApprovedFor("MA", 4);
        person.setReceivingASP(bRetVal);
    }

    private void populateReceivingFCC(Person person) throws Exception
    {
        boolean bRetVal = false;
        bRetVal = isApprovedFor("MA", 3);
        person.setReceivingFCP(bRetVal);
    }

    private void populateReceivingPSF() throws Exception
    {
        boolean bRetVal = false;
        bRetVal = isApprovedFor("PS", 0);
        setIndvAttribute("receivingPSF", bRetVal);
    }

    private void populateReceivingFMA(Person person) throws Exception
    {
        boolean bRetVal = false;
        bRetVal = isApprovedFor("MA", 0);
        person.setReceivingFMA(bRetVal);

        // unauthorized certified group in the previous month, MA first and then ME
        bRetVal = inUnauthCertGroupInPrevEDM(person, "MA", 0);
        person.setInPrevMAUnauth(bRetVal);
        if (!bRetVal)
        {
            bRetVal = inUnauthCertGroupInPrevEDM(person, "ME", 0);
            person.setInPrevMAUnauth(bRetVal);
        }
        else if (!bRetVal)
        {
            bRetVal = inUnauthCertGroupInPrevEDM(person, "MC", 0);
            person.setInPrevMAUnauth(bRetVal);
        }
    }

    private void populateReceivingDepartmentWard(Person person) throws Exception
    {
        boolean bRetVal = false;
        bRetVal = isApprovedFor("MA", 6);
        person.setReceivingDepartmentWard(bRetVal);
    }

    private void populateReceivingFMAInAnotherCase(Person person) throws Exception
    {
        boolean bRetVal = false;
        bRetVal = isApprovedFor("MA", 5);
        person.setReceivingFMAOtherCase(bRetVal);
    }

    private void populateReceivingTANF() throws Exception
    {
        boolean bRetVal = false;
        bRetVal = isApprovedFor("TF", 1);
        setIndvAttribute("receivingFIP", bRetVal);
        bRetVal = isApprovedInAnotherCase("TF", 1);
        setIndvAttribute("receivingFIPInAnotherCase", bRetVal);
        bRetVal = isApprovedFor("TF", 2);
        setIndvAttribute("receivingRAP", bRetVal);
        bRetVal = isApprovedInAnotherCase("TF", 2);
        setIndvAttribute("receivingRAPInAnotherCase", bRetVal);
        bRetVal = inUnauthCashGroup("TF", "TP01");
        setIndvAttribute("inUnauthCashGroup", bRetVal);
        // unauthDet must be set before this method is called.
        boolean builtFIPinCurrentRun = unauthDet.isFIPBuiltInCurrentRun("TP01");
        setIndvAttribute("builtFIPinCurrentRun", builtFIPinCurrentRun);
        bRetVal = inUnauthCashGroup("TF", "RAPC");
        setIndvAttribute("inUnauthRAPGroup", bRetVal);
    }

    private void populateReceivingTANF_IL(Person person) throws Exception
    {
        boolean bRetVal = false;
        bRetVal = isApprovedFor("TF", 1);
        person.setReceivingTANF(bRetVal);
        bRetVal = isApprovedInAnotherCase("TF", 1);
        bRetVal = isApprovedFor("TF", 2);
        person.setReceivingRCA(bRetVal);
        bRetVal = isApprovedInAnotherCase("TF", 2);
        bRetVal = inUnauthCashGroup("TF", "TP01");
        bRetVal = inUnauthCashGroup("TF", "RAPC");
    }

    private void populateReceivingTMA() throws Exception
    {
        isApprovedFor("MA", 2);
    }

    private void populateReceivingME() throws RulesException, EDBCException
    {

        return;
    }

    private void populateReceivingMC() throws RulesException, EDBCException
    {
        boolean bRetVal = false;
        bRetVal = isApprovedFor("MC", 0);
        setIndvAttribute("receivingMC", bRetVal);

    }

    private void populateReceiving1931() throws RulesException
    {
        int iSize = 0;
        if (arrMciEdgIndv == null)
        {
            iSize = 0;
        }
        else
        {
            iSize = arrMciEdgIndv.length;
        }

        for (int i = 0; i < iSize; i++)
        {
            if ((indvID == arrMciEdgIndv[i].getIndvId())
                    && ((arrMciEdgIndv[i].getProgramCd().equals("MA")) && (arrMciEdgIndv[i]
                            .getTypeOfAssistanceCd().equals("TP08"))))
            {
                return;
            }

        }

    }

    private void potEligibleForFullMedicaid() throws RulesException
    {
        boolean bFullMedicaid = false;

        // arrCasePgmIndv must be non-null here, while the other loops in this class treat null as
        // empty.
        for (int i = 0; i < arrCasePgmIndv.length; i++)
        {
            if (arrCasePgmIndv[i].getIndvId() == indvID
                    && (arrCasePgmIndv[i].getProgCd().equalsIgnoreCase("ME") || arrCasePgmIndv[i]
                            .getProgCd().equalsIgnoreCase("MA"))
                    && arrCasePgmIndv[i].getPriorMedicaidCd().equalsIgnoreCase(sPriorMedCd)
                    && arrCasePgmIndv[i].getAidRequestSw() == 'Y')
            {
                bFullMedicaid = true;
                break;
            }
        }
        setIndvAttribute("receivingFullMedicaid", bFullMedicaid);
    }

    /**
     * True when tsEDM falls between the first day of the payment begin month and the last day of
     * the payment end month. A payment that starts mid-month counts for that whole month, and one
     * that ends mid-month counts through the month's last day. A null end date leaves the range
     * open.
     */
    private boolean isRightMonth(EdEligibilityCargo edCargo) throws EDBCException
    {
        boolean bRightMonth = false;
        if ((DateComparisons.dateGTEQDateInTimestamp(tsEDM, DateComparisons
                .getFirstDayOfDate(edCargo.getPaymentBegDt()))))
        {
            if (edCargo.getPaymentEndDt() == null)
            {
                bRightMonth = true;
            }
            else
            {
                if ((DateComparisons.dateLTEQDateInTimestamp(tsEDM, DateComparisons
                        .getLastDayOfDate(edCargo.getPaymentEndDt()))))
                {
                    bRightMonth = true;
                }

            }
        }
        return bRightMonth;
    }

    /**
     * ASDW is both an adoption subsidy code and a department ward code, so one code can satisfy
     * both checks.
     */
    private boolean isAdoptionSubsidyCode(String aTPCode)
    {
        boolean bRetVal = false;
        if (aTPCode.equals("ASDW") 
                || aTPCode.equals("AS4E"))
        {
            bRetVal = true;
        }
        return bRetVal;
    }

    private boolean isDepartmentWardCode(String aTPCode)
    {
        boolean bRetVal = false;
        if (aTPCode.equals("ASDW") 
                || aTPCode.equals("FCDW"))
        {
            bRetVal = true;
        }
        return bRetVal;
    }

    private boolean isSpendDownCode(String aTPCode)
    {
        boolean bRetVal = false;
        if (aTPCode.equals("G2UM") || aTPCode.equals("G2CM")
                || aTPCode.equals("G2SM")
                || aTPCode.equals("G2PM"))
        {
            bRetVal = true;
        }
        return bRetVal;
    }

    private boolean isFosterCareTypeCode(String aTPCode)
    {
        boolean bRetVal = false;
        if (aTPCode.equals("FCDW") 
                || aTPCode.equals("FC4E"))
        {
            bRetVal = true;
        }
        return bRetVal;
    }

    private boolean isTANFTypeCode(String aTPCode)
    {
        boolean bRetVal = false;
        if (aTPCode.equals("TP01")
                || aTPCode.equals("TP61") 
                || aTPCode.equals("TP71") 
                || aTPCode.equals("TP72")) 
        {
            bRetVal = true;
        }
        return bRetVal;
    }

    /**
     * Any code that is not TMA, foster care or adoption subsidy counts as FMA, unknown codes
     * included.
     */
    private boolean isFMATypeCode(String aTPCode)
    {
        boolean bRetVal = true;
        
        if (isTMATypeCode(aTPCode) 
                || isFosterCareTypeCode(aTPCode) 
                || isAdoptionSubsidyCode(aTPCode))
        {
            bRetVal = false;
        }
        return bRetVal;
    }

    private boolean isTMATypeCode(String aTPCode)
    {
        boolean bRetVal = false;
        if (aTPCode.equals("TP07") || aTPCode.equals("TP20")
                || aTPCode.equals("TP29"))
        {
            bRetVal = true;
        }
        return bRetVal;
    }

    private void populateChildMa() throws EDBCException, RulesException
    {
    }

    private void requestSeperateFSGroup(EligDetail edbcProcDetail, boolean bFailMode)
            throws Exception
    {
        boolean bRetVal = false;

        boolean bInFailGroup = false;

        int iSize = 0;
        if (arrCasePgmIndv != null)
        {
            iSize = arrCasePgmIndv.length;
        }

        for (int i = 0; i < iSize; i++)
        {
            if ((indvID == arrCasePgmIndv[i].getIndvId())
                    && (arrCasePgmIndv[i].getProgCd().equals("FS"))
                    && (arrCasePgmIndv[i].getSeparateFsSw() == 'Y'))
            {
                bRetVal = true;
                break;
            }
        }
        // In fail mode, membership in a failed elderly group overrides a request for a separate
        // group.
        if (bFailMode)
        {
            bInFailGroup = isIndvInFailElderlyGroup(edbcProcDetail);
            if (bInFailGroup)
            {
                bRetVal = false;
            }
        }
        setIndvAttribute("requestSeparateFAPGroup", bRetVal);
    }

    private void requestSeperateFSGroupIL(EligDetail edbcProcDetail, boolean bFailMode,
            Person person) throws Exception
    {
        boolean bRetVal = false;

        boolean bInFailGroup = false;

        int iSize = 0;
        if (arrCasePgmIndv != null)
        {
            iSize = arrCasePgmIndv.length;
        }

        for (int i = 0; i < iSize; i++)
        {
            if ((person.getPersonID() == arrCasePgmIndv[i].getIndvId())
                    && (arrCasePgmIndv[i].getProgCd().equals("FS"))
                    && (arrCasePgmIndv[i].getSeparateFsSw() == 'Y'))
            {
                bRetVal = true;
                break;
            }
        }
        if (bFailMode)
        {
            bInFailGroup = isIndvInFailElderlyGroup(edbcProcDetail);
            if (bInFailGroup)
            {
                bRetVal = false;
            }
        }
        // The boolean is stored as EnumYesNo, so the person always gets an explicit Y or N.
        if (bRetVal)
        {
            person.setRequestSeparateSNAPGroup(EnumTypes.EnumYesNo.Y);
        }
        else
        {
            person.setRequestSeparateSNAPGroup(EnumTypes.EnumYesNo.N);
        }
    }

    private String populateMaFormCd() throws EDBCException, RulesException
    {
        int iSize = 0;
        String maFormCd = null;
        if (arrCasePgmIndv != null)
        {
            iSize = arrCasePgmIndv.length;
        }

        // There is no break, so the last matching MA record with a form code wins.
        for (int i = 0; i < iSize; i++)
        {
            if ((indvID == arrCasePgmIndv[i].getIndvId())
                    && (arrCasePgmIndv[i].getProgCd().equals("MA"))
                    && (arrCasePgmIndv[i].getMaFormCd() != null))
            {
                maFormCd = arrCasePgmIndv[i].getMaFormCd();
            }
        }
        return maFormCd;
    }

    /**
     * Sets indvSgndRepatAgmtSw when the individual has a RE program record with the
     * repatriation agreement signed.
     */
    private void indvACF120Signed() throws Exception
    {
        int iSize = 0;
        if (arrCasePgmIndv != null)
        {
            iSize = arrCasePgmIndv.length;
        }

        // Only ever sets true. With no matching RE record the attribute keeps whatever value it
        // already had.
        for (int i = 0; i < iSize; i++)
        {
            if ((indvID == arrCasePgmIndv[i].getIndvId())
                    && ((arrCasePgmIndv[i].getProgCd().equals("RE"))
                            && (arrCasePgmIndv[i].getIndvSgndRepatAgmtSw() == 'Y')))
            {
                setIndvAttribute("indvSgndRepatAgmtSw", true);
                break;
            }

        }
    }

    /**
     * tpCode must be non-null; each entry of TIMEBOUND_TP_CODES is compared exactly, with case
     * mattering.
     */
    private boolean isTimeboundMA(String tpCode) throws EDBCException
    {
        for (int i = 0; i < EDGConstants.TIMEBOUND_TP_CODES.length; i++)
        {
            if (tpCode.equals(EDGConstants.TIMEBOUND_TP_CODES[i]))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the first approved group of programCd in the EDM month that lists this individual as
     * a 'C' member, from the authorized detail only. Returns null when that detail is absent or
     * nothing matches.
     */
    private EdEligibilityCargo getCurrentApprovedEDG(EligDetail[] eligDetails, String programCd)
            throws EDBCException
    {
        EligDetail authEligDetails = ((EligDetail) eligDetails[1]);
        if (authEligDetails == null)
            return null;

        EdEligibilityCargo[] edElig = authEligDetails.getEdEligibilityCargo();
        EdIndvEligibilityCargo[] edIndvCargos = authEligDetails.getEdIndvEligibilityCargo();

        if (edElig != null)
        {

            long traceId = 0;

            for (int i = 0; i < edElig.length; i++)
            {
                if (edElig[i].getProgramCd().equals(programCd)
                        && edElig[i].getCgStatusCd().equals("AP") && isRightMonth(edElig[i]))
                {

                    traceId = edElig[i].getEdgTraceId();

                    // A null individual array makes isIndvEligible false, so no group is returned.
                    if (isIndvEligible(traceId, edIndvCargos))
                        return edElig[i];
                }
            }
        }

        return null;
    }

    private boolean appliedForFS() throws Exception
    {
        boolean bRetVal = false;

        bRetVal = hasIndvAppliedFor("FS");
        setIndvAttribute("appliedForFAP", bRetVal);

        return bRetVal;

    }

    /**
     * appliedForRSS_IL writes the same requesting-assistance field, so when both run, the later
     * call's answer stays.
     */
    private boolean appliedForFS_IL(Person person) throws Exception
    {
        boolean bRetVal = false;

        bRetVal = hasIndvAppliedFor_IL("FS", person);
        if (bRetVal)
        {
            person.setRequestingAssistance(EnumTypes.EnumYesNo.Y);
        }
        else
        {
            person.setRequestingAssistance(EnumTypes.EnumYesNo.N);
        }
        return bRetVal;

    }

    private boolean appliedForRSS_IL(Person person) throws Exception
    {
        boolean bRetVal = false;

        bRetVal = hasIndvAppliedFor_IL("RSS", person);
        if (bRetVal)
        {
            person.setRequestingAssistance(EnumTypes.EnumYesNo.Y);
        }
        else
        {
            person.setRequestingAssistance(EnumTypes.EnumYesNo.N);
        }

        return bRetVal;

    }

    private boolean appliedForFMA() throws Exception
    {
        boolean bRetVal = false;

        bRetVal = hasIndvAppliedFor("MA");
        setIndvAttribute("appliedForMA", bRetVal);
        return bRetVal;

    }

    private boolean appliedForREP() throws Exception
    {
        boolean bRetVal = false;

        bRetVal = hasIndvAppliedFor("RE");
        setIndvAttribute("appliedForREP", bRetVal);
        return bRetVal;

    }

    private boolean appliedForSER() throws Exception

    {
        boolean bRetVal = false;

        bRetVal = hasIndvAppliedFor("SE");
        setIndvAttribute("appliedForSER", bRetVal);
        return bRetVal;
    }

    private boolean appliedForCDC() throws Exception

    {
        boolean bRetVal = false;

        bRetVal = hasIndvAppliedFor("CD");
        setIndvAttribute("appliedForCDC", bRetVal);
        return bRetVal;
    }

    private boolean appliedForCDC_IL(Person person) throws Exception
    {
        boolean bRetVal = false;

        bRetVal = hasIndvAppliedFor_IL("CD", person);
        person.setAppliedForCDC(bRetVal);
        return bRetVal;

    }

    private boolean isIndvEligible(long traceId, EdIndvEligibilityCargo[] edIndvCargos)
    {
        if (edIndvCargos == null)
            return false;

        for (int j = 0; j < edIndvCargos.length; j++)
        {
            // Only records with group indicator 'C' count; other memberships in the same group are
            // ignored.
            if ((edIndvCargos[j].getEdgTraceId() == traceId)
                    && (edIndvCargos[j].getIndvId() == indvID) && (edIndvCargos[j].getGroupInd()=='C'))
            {
                return true;
            }
        }
        return false;
    }
}
