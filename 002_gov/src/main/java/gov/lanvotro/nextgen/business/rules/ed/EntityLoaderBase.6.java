package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the state populateIndividual relies on: the entity factory, the EDM timestamp, the program
 * and type of assistance codes and both data handlers must all be assigned before it is called.
 */
public class EntityLoaderBase {

    public IEntityFactory ef = null;

    protected Timestamp tsEDM = null;
    private Calendar c = new GregorianCalendar();
    
    protected String sPgmCd = null;
    protected String sTOA = null;

    protected EgDataHandler edh = null;
    protected FinDataHandler fdh = null;

    /**
     * populates an individual entity
     *
     * @param aeligdetail
     * @param aEdgGroup
     * @param aIndividual
     * @param aIndvId
     * @param aEdIndvCargo
     * @param Conn
     * @return IEntity
     * @throws EDBCException
     * @throws RulesException
     */
    public IEntity populateIndividual(EligDetail aeligdetail, IEntity aEdgGroup, IEntity aIndividual, Long aIndvId, EdIndvEligibilityCargo aEdIndvCargo, Connection Conn) throws EDBCException, RulesException {
        // Reused as the array length by both sponsor loops.
        int iLength = 0;
        try {
            // The maps are keyed by Long individual id; a missing entry simply leaves the birth
            // date attributes unset.
            Map indvHm = ((HashMap) FinUtil.getDcIndvCargoInfoMonthlyHM(edh, fdh));
            if (indvHm != null) {
                DcIndvCargo dcIndvCargo = (DcIndvCargo) indvHm.get(aIndvId);
                if (dcIndvCargo != null) {
                        aIndividual.populate("DOBDt", ef.getRObject(dcIndvCargo.getDobDt()));                    
                        aIndividual.populate("MnthPrtDob", ef.getRObject(DateComparisons.getMM(dcIndvCargo.getDobDt())));
                        if(dcIndvCargo.getDeathDt()!=null) {
                            aIndividual.populate("DateOfDeath", ef.getRObject(dcIndvCargo.getDeathDt()));
                        }
                }
            }
            
            // Month part of the EDM
            aIndividual.populate("MnthPrtEdm", ef.getRObject(DateComparisons.getMM(tsEDM)));            
            
            Map indvAlienHm = ((HashMap) edh.getEdDcUtil().getDcIndividualAlienInfoMonthlyHM());
            if (indvAlienHm != null) {

                DcIndividualAlienCargo dcIndvAlienCargo = (DcIndividualAlienCargo) indvAlienHm.get(aIndvId);
                if (dcIndvAlienCargo != null) {
                    aIndividual.populate("SponsoredAlien", ef.getRBoolean(dcIndvAlienCargo.getHasSponsorSw()));
                }
            }
            Map educationHm = ((HashMap) edh.getEdDcUtil().getDcEducationInfoMonthlyHM());
            if (educationHm != null) {

                DcEducationCargo dcEducationCargo = (DcEducationCargo) educationHm.get(aIndvId);
                if (dcEducationCargo != null && dcEducationCargo.getEducationLevelCd()!=null) {
                    // Lower-cased and trimmed so the rules compare a normalized level code; a null
                    // code leaves the attribute unset.
                    aIndividual.populate("EducationLevel", dcEducationCargo.getEducationLevelCd().toLowerCase().trim());
                }
            }
            DcIndvAlienSponsorCargo[] arrAlienSponsorCargo = (DcIndvAlienSponsorCargo[]) edh.getEdDcUtil().getDcIndvAlienSponsorCargoInfoMonthly();

            // One variable serves both sponsor loops; each pass reassigns it before use.
            DcIndvAlienSponsorCargo dcIndvASCargo = null;
            if (arrAlienSponsorCargo != null) {
                iLength = arrAlienSponsorCargo.length;
                for (int i = 0; i < iLength; i++) {
                    dcIndvASCargo = null;
                    dcIndvASCargo = arrAlienSponsorCargo[i];
                    // Matches on the sponsored individual and stops at the first record, so only
                    // the first sponsor's contribution amount is used.
                    if (dcIndvASCargo.getIndvId() == aIndvId.longValue()) {
                        aIndividual.populate("ActContibutionAmt", ef.getRObject(dcIndvASCargo.getContributedAmt()));
                        break;
                    }
                }
            }
            if (arrAlienSponsorCargo != null) {
                iLength = arrAlienSponsorCargo.length;
                for (int i = 0; i < iLength; i++) {
                    dcIndvASCargo = null;
                    dcIndvASCargo = arrAlienSponsorCargo[i];

                    // Unlike the loop above, this one has no break, so when several sponsor
                    // records match, the last one's values are the ones kept. The dependent count
                    // is tax dependants plus sponsor household size, for example 2 + 3 = 5.
                    if (dcIndvASCargo.getSponsorIndvId() == aIndvId.longValue()) {
                        aIndividual.populate("NoOfTaxDependent", ef.getRObject(dcIndvASCargo.getNumTaxDependants() + dcIndvASCargo.getSponsorHhSize()));
                        aIndividual.populate("SponsorQty", ef.getRObject(dcIndvASCargo.getSponsorQty()));
                    }
                }
            }
            EdIndvNoticeReasonsCargo[] arrEdindvnoticersncargo = null;
            arrEdindvnoticersncargo = aeligdetail.getEdIndvNoticeReasonsCargo();
            // Boxed so it can be compared to the Long argument by value rather than by reference.
            Long notRsIndvId = null;
            if (arrEdindvnoticersncargo != null) {
                for (int i = 0; i < arrEdindvnoticersncargo.length; i++) {
                    notRsIndvId =  new Long(arrEdindvnoticersncargo[i].getIndvId());
                    if(aIndvId.equals(notRsIndvId)){
                        // Codes are found by substring, so a code anywhere in the reason string
                        // counts. These flags are only ever set to true here, never cleared.
                        if(arrEdindvnoticersncargo[i].getFailureReasonCode()!=null){
                            // Disqualifying failure reason codes
                            if (arrEdindvnoticersncargo[i].getFailureReasonCode().indexOf("EL1005") >= 0 
                                    || arrEdindvnoticersncargo[i].getFailureReasonCode().indexOf("EL1054") >= 0
                                    || arrEdindvnoticersncargo[i].getFailureReasonCode().indexOf("EL1055") >= 0
                                    || arrEdindvnoticersncargo[i].getFailureReasonCode().indexOf("EL1101") >= 0
                                    || arrEdindvnoticersncargo[i].getFailureReasonCode().indexOf("EL1014") >= 0
                                    || arrEdindvnoticersncargo[i].getFailureReasonCode().indexOf("EL1015") >= 0
                                    || arrEdindvnoticersncargo[i].getFailureReasonCode().indexOf("EL1016") >= 0
                                    || arrEdindvnoticersncargo[i].getFailureReasonCode().indexOf("EL1053") >= 0) {
                                aIndividual.populate("DisqSsnCtzCsAbd", ef.getRBoolean("True"));
                            }
                            // Disqualified for IPV (EL1022)
                            if (arrEdindvnoticersncargo[i].getFailureReasonCode().indexOf("EL1022") >= 0) {
                                aIndividual.populate("DisqForIpv", ef.getRBoolean("True"));
                            }
                        }    
                    }

                }
            }
            populateDcDisabilityInfo(aIndividual, aIndvId.longValue());
            populateLivingArr(aIndividual,aIndvId);
            
            // This map is not null-checked, so a missing map throws and is wrapped below.
            Map dcOtherStateBtsCargoHm = ((HashMap)edh.getEdDcUtil().detDcOtherStatesBenefitsPrevEDMMonthlyInfoHM(edh,fdh));
            DcOtherStateBenefitsCargo dcOtherStateBenefitsCargo[] =
                (DcOtherStateBenefitsCargo[]) dcOtherStateBtsCargoHm.get(aIndvId);
            if(dcOtherStateBenefitsCargo!=null){
                for(int i=0;i< dcOtherStateBenefitsCargo.length;i++){
                    // The group flag is set only for FS, only while the flag still reads false,
                    // and only when a benefit period covers the date one month before the EDM: it
                    // must begin on or before that date and either have no end date or end on or
                    // after it.
                    if(dcOtherStateBenefitsCargo[i] != null && aIndvId.longValue() ==dcOtherStateBenefitsCargo[i].getIndvId() &&
                            aEdgGroup.getIRObject("FSMigCertInPrevMnth") == ef.getRObject(false) && sPgmCd.equals("FS")) {
                        if (DateComparisons.dateLTEQDateInTimestamp(dcOtherStateBenefitsCargo[i].getBenefitBeginDt(),
                                DateComparisons.subMonths(tsEDM,1))&&  (dcOtherStateBenefitsCargo[i].getBenefitEndDt()==null
                                || DateComparisons.dateGTEQDateInTimestamp(dcOtherStateBenefitsCargo[i].getBenefitEndDt(),
                                DateComparisons.subMonths(tsEDM,1))))
                        {
                            
                            aEdgGroup.populate("FSMigCertInPrevMnth", ef.getRObject(true));
                        }    
                    }
                }
            }
            // sPgmCd and sTOA must be set before this method runs; a null value throws here and
            // ends up wrapped below.
            if (sPgmCd.equalsIgnoreCase("FS")) {
            Map liquidHm = edh.getEdDcUtil().getDcLiquidResourcesInfoMonthlyHMRES();
            DcLiquidResourcesCargo arrLiquidCargo[] = null;
            if (liquidHm != null) {
                arrLiquidCargo = (DcLiquidResourcesCargo[]) liquidHm.get(aIndvId);
                DcLiquidResourcesCargo dcLiquidResourcesCargo;
                if(arrLiquidCargo != null && arrLiquidCargo.length>0 ){
                    int liquidlength=arrLiquidCargo.length;
                    // Sums every liquid resource of the individual, for example 100.0 + 250.5
                    // gives 350.5. The amount is populated only when at least one record exists.
                    double valueAmt=0.0;
                    for(int i=0;i<liquidlength;i++){
                         dcLiquidResourcesCargo=(DcLiquidResourcesCargo)arrLiquidCargo[i];                     
                         valueAmt+=dcLiquidResourcesCargo.getValueAmt();
                    }
                    aIndividual.populate("LiqRscAmt", ef.getRObject(valueAmt));
                }
            }
            
            }
            // SSP case types only; the federal living arrangement and supplement data come from
            // the individual's SSI record.
            if (sTOA.equalsIgnoreCase("SSPC")) {
               // Populate Living Arrangement Federal
               DcSsiCargo[] dcSsiCargo = fdh.getIndivFinInfo().getDcSsiCargo();
               Long dcSsiIndvID = null;
               if (dcSsiCargo != null) {
                    for (int i=0; i<dcSsiCargo.length; i++) {
                         dcSsiIndvID = new Long(dcSsiCargo[i].getIndvId());
                         if (aIndvId.equals(dcSsiIndvID)) {
                              // Mandatory code "E" when there is a state supplement, state "Z" when the state pays the SSP
                              if (dcSsiCargo[i].getFedLivingArngmntCd()!= null)
                                   aIndividual.populate("LivingArrangementFederal",ef.getRObject(dcSsiCargo[i].getFedLivingArngmntCd()));
                              // MandatoryCode is set only for a positive supplement, while the
                              // amount itself is populated for every matching record, zero
                              // included.
                              if (dcSsiCargo[i].getStateSplmntAmt()>0)
                                   aIndividual.populate("MandatoryCode", ef.getRObject('E'));
                              // State Z is set only when the state pays the individual's SSP.
                              if (dcSsiCargo[i].getStatePayIndvSspSw()== 'Y')
                                   aIndividual.populate("State", ef.getRObject('Z'));
                              
                              aIndividual.populate("StateSupplementAmount", ef.getRObject(dcSsiCargo[i].getStateSplmntAmt()));
                         }
                    }
               }
            }
            
            //**********************************************************************
            // FS copy conviction record from financial
            //**********************************************************************
            DcDemographicsCargo[] dcDemographics = fdh.getIndivFinInfo().getDcDemographicsCargo();            
            Long dcDemoIndvId = null;
            if (dcDemographics != null) {
                for (int i = 0; i < dcDemographics.length; i++) {
                     dcDemoIndvId = new Long(dcDemographics[i].getIndvId());
                     // Either a conviction or a fugitive felon switch is enough to record a
                     // conviction.
                     if (aIndvId.equals(dcDemoIndvId)
                         && (dcDemographics[i].getConvictionSw()=='Y'
                             ||dcDemographics[i].getFugitiveFelonSw()=='Y')) {
                         aIndividual.populate("ConvictionDtRecordExists", ef.getRBoolean("True"));
                     }
                }
            }
            //**********************************************************************
            // Diversion payment received in the last 12 months
            //**********************************************************************
            CvEdMciEdgIndividualCargo cvEdMciEdgIndividual[] = fdh.getIndivFinInfo().getCvEdMciEdgIndividualCargoLast12Months();
            // Any qualifying record in the list sets the flag, whatever individual it belongs to.
            // A null type of assistance code would throw here.
            if (cvEdMciEdgIndividual!=null && cvEdMciEdgIndividual.length>0) {
                for (int i=0; i<cvEdMciEdgIndividual.length; i++) {
                    if (cvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equals("TP01")
                    || cvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equals("DRPC")
                    || cvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equals("TP71")) {
                        aIndividual.populate("AdltMbrRcvdDiversionPayment", ef.getRBoolean("True"));
                        break;
                    }
                }
            }
            
            //********************************************************************************************
            // FS - adult member found guilty of IPV
            //********************************************************************************************
            DcIndvIpvSanctionsCargo dcIndvIpvSanctions[] = fdh.getIndivFinInfo().getDcIndvIpvSanctionsLast5YearsCargo();
            // Any IPV sanction record in the last five years sets the flag; no individual id is
            // checked.
            if (dcIndvIpvSanctions!=null && dcIndvIpvSanctions.length>0) {
                aIndividual.populate("AdltMbrFoundGuiltyOfIpv", ef.getRBoolean("True"));
            }
            
            // Group Indicator is populated before CG is invoked.
            if(aEdIndvCargo.getGroupInd() != '\0')
            {
                 aIndividual.populate("GroupInd",ef.getRString(aEdIndvCargo.getGroupInd()));
            }
            //********************************************************************************************
            // Special Status
            //********************************************************************************************
                if ( sTOA.equalsIgnoreCase("G2CM") || sTOA.equalsIgnoreCase("G2PM") || sTOA.equalsIgnoreCase("G2SM") || sTOA.equalsIgnoreCase("G2UM")){
                    Map dcCasePgmIndvHm = ((HashMap) edh.getEdDcUtil().getDcCaseProgramIndvInfoMonthlyHM());
                    // Not null-checked, so for these types of assistance the case program map must
                    // be present.
                    DcCaseProgramIndvCargo[] arrDcCasePgmIndvCargo = (DcCaseProgramIndvCargo[]) dcCasePgmIndvHm.get(aIndvId);
                    Timestamp reqDt = null;
                    if(arrDcCasePgmIndvCargo != null && arrDcCasePgmIndvCargo.length>0 ){
                        // With no break, the request date of the last MA record in the array wins.
                        for(int l =0; l < arrDcCasePgmIndvCargo.length;l++)
                        {
                            if(arrDcCasePgmIndvCargo[l] !=null && arrDcCasePgmIndvCargo[l].getProgCd().equalsIgnoreCase("MA"))
                            {
                                reqDt = arrDcCasePgmIndvCargo[l].getRequestDt();
                            }
                        }
                    }
                    // Reads the second element of the elig detail array, so it must hold at least
                    // two entries or this throws.
                    EligDetail eligDetailAllAuthRecrds=(EligDetail)edh.getEligDetail()[1];
                    if(eligDetailAllAuthRecrds.getEdEligibilityCargo() != null && reqDt != null){
                        EdEligibilityCargo edeligAuth[] = eligDetailAllAuthRecrds.getEdEligibilityCargo();
                        for(int k=0;k<edeligAuth.length;k++){
                            // Marks the group as reapplied when an open-ended TN or DN record of
                            // the same type of assistance was run before the MA request date.
                            if(edeligAuth[k].getPaymentEndDt() == null && (edeligAuth[k].getCgStatusCd().equalsIgnoreCase("TN") || edeligAuth[k].getCgStatusCd().equalsIgnoreCase("DN")) && edeligAuth[k].getTypeOfAssistanceCd().equalsIgnoreCase(sTOA)){
                                    if(DateComparisons.dateGTDateInTimestamp(reqDt,edeligAuth[k].getEdbcRunDt()))  {
                                    aEdgGroup.populate("IndividualReAppliedSw", true);
                                }   
                            }
                        }
                    }
                CvEdMciEdgIndividualCargo[] cvEdMciCargo = fdh.getIndivFinInfo().getCvEdMciEdgIndividualCargo();
                if(cvEdMciCargo != null && cvEdMciCargo.length > 0)
                {
                    for(int c=0;c<cvEdMciCargo.length;c++)
                    {
                      Long indvId = new Long(cvEdMciCargo[c].getIndvId());     
                      // The MC eligibility must span the whole EDM month: it begins on or before
                      // the first day and either has no end or ends on or after the last day.
                      if(indvId.equals(aIndvId) && cvEdMciCargo[c].getProgramCd() != null && cvEdMciCargo[c].getProgramCd().equalsIgnoreCase("MC") 
                      && DateComparisons.dateLTEQDateInTimestamp(cvEdMciCargo[c].getEligEffBeginDt(),DateComparisons.getFirstDayOfDate(tsEDM)) && (cvEdMciCargo[c].getEligEffEndDt() == null || (cvEdMciCargo[c].getEligEffEndDt() != null && DateComparisons.dateGTEQDateInTimestamp(cvEdMciCargo[c].getEligEffEndDt(),DateComparisons.getLastDayOfDate(tsEDM)))))
                        {
                        aEdgGroup.populate("IndvMcEligible", true);
                      }          
                    }
                }
            }
            //********************************************************************************************
            // Special Status - personal care services
            //********************************************************************************************
            if ( sTOA.equalsIgnoreCase("G2CM") || sTOA.equalsIgnoreCase("G2PM") || sTOA.equalsIgnoreCase("G2UM") || sTOA.equalsIgnoreCase("G2SM")){
            FinDataReader fdr = new FinDataReader();
                  
            // Reads from the database through the caller's connection, which this method does not
            // close.
            InServicesStatusCargo[] inServiceStatusCargo = fdr.getInserviceStatusCargo(aIndvId, Conn,tsEDM);                   
                  long indvId=aIndvId;
                  if (inServiceStatusCargo != null && inServiceStatusCargo.length>0){
                      for (int t=0; t<inServiceStatusCargo.length;t++) {                        
                      // Compares whole months through first-of-month dates, so any overlap with
                      // the EDM month counts. The break means only the first qualifying record
                      // supplies PersonalCareServIndvId.
                      if( (inServiceStatusCargo[t].getPersonalCareEndDt() == null ||  DateComparisons.dateLTEQDateInTimestamp(DateComparisons.getFirstDayOfDate(tsEDM), DateComparisons.getFirstDayOfDate(inServiceStatusCargo[t].getPersonalCareEndDt())))
                      && DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getFirstDayOfDate(tsEDM), DateComparisons.getFirstDayOfDate(inServiceStatusCargo[t].getPersonalCareBeginDt()))){
                          aEdgGroup.populate("IndivEligForPersonalCareService", true);
                          // Records which individual qualified, so the group knows whose service
                          // status set the flag.
                          aEdgGroup.populate("PersonalCareServIndvId", ef.getRObject(indvId));
                          break;
                      }
                      }
                  }  
            }
            //******************************************************************************************
            return aIndividual;
        } catch (Exception e) {
            log(e.getMessage());
            throw new EDBCException(2, "EntityLoaderBase", "populateIndividual", e);
        }
    }

}
