package gov.lanvotro.nextgen.business.rules.ed.ma;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.JointOwner;
import com.ixbevia.IE.vos.OtherInStateBenefitType;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.ReferenceValue;
import com.ixbevia.IE.vos.Relationship;
import com.ixbevia.IE.vos.Resource;
import com.ixbevia.IE.vos.Transfer;

import gov.lanvotro.nextgen.business.rules.ed.DataException;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.business.rules.ed.EdIndvUtil;
import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialSpaceItemsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDomesticViolenceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAddnlDetlCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResrcCharacteristicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResAddnlDetlCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResAnnuitiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResrcCharacteristicsCollection;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MAResEntityLoader {

    private String sProgramCd = null;
    private Timestamp tsPaymentBeginDt = null;
    private Timestamp tsPaymentEndDt = null;
    private EligDetail[] aEligTanfDetail = null;
    private EgDataHandler egDH = null;
    private MAResourceIndvDetails rscIndvDtls = null;
    private EdIndvEligibilityCargo edIndvElig[] = null;
    private long caseNum = 0;
    private Timestamp tsEDM = null;
    private boolean fpi1200Sw = false;
    private boolean ccAppDt = false;
    boolean b30DaysBreakInElig = true;
    private long indvIdforMECC = 0;
    private long edgNum = 0;
    EgDataHandler egDataHandler = null;

    public Case loadResource(MAResourceDataHandler resDH, EgDataHandler egDataHandler, EligDetail eligPrevMonth, String edbcRunMode) throws EDBCException {
        egDH = egDataHandler;
        EligDetail aEligDetail = egDataHandler.getEligDetailUnAuthCurrEDM();
        EdEligibilityCargo edElig = aEligDetail.getEdEligibilityCargo()[0];
        EdIndvNoticeReasonsCargo arrEdIndvNotice[] = aEligDetail.getEdIndvNoticeReasonsCargo();
        EdIndvNoticeReasonsCargo edIndvNoticeRsn = null;
        edIndvElig = aEligDetail.getEdIndvEligibilityCargo();
        EligDetail[] arrEligDetail = egDataHandler.getEligDetail();
        EligDetail arrEligDetailAuth = arrEligDetail[1];
        EdIndvRscDtlsCargo arrEdIndvRscDtls[] = arrEligDetailAuth.getEdIndvRscDtlsCargo();

        caseNum = edElig.getCaseNum();
        tsEDM = edElig.getPaymentBegDt();
        fpi1200Sw = egDH.getEdIndvInfo().getIsItIncExclTest();
        edgNum = edElig.getEdgNum();

        Case EDBC_case = null;

        try {
            initializeValues(edElig);

            ArrayList<FilingUnit> filingUnitList = new ArrayList<>();
            ArrayList<Person> personList = new ArrayList<>();
            ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<>();

            EDBC_case = new Case();
            ReferenceValue refValue = new ReferenceValue();
            populateReferenceTableForResources(refValue, tsEDM);
            EDBC_case.setRefValue(refValue);
            EDBC_case.setRunDate(edElig.getEdbcRunDt());
            EDBC_case.setApplicationDate(edElig.getApplicationDt());
            EDBC_case.setApplicationDate(edElig.getApplicationDt());

            FilingUnit filingUnit = new FilingUnit();
            rscIndvDtls = new MAResourceIndvDetails(egDH, edElig.getEdbcRunDt());
            populateCCAppDate(EDBC_case, edElig);
            filingUnit = populateEdgGroup(filingUnit, edElig, resDH, eligPrevMonth);
            filingUnit.setEdbcRunMode(edbcRunMode);
            filingUnitList.add(filingUnit);
            EDBC_case.setFilingUnitList(filingUnitList);
            EDBC_case.setPersonList(personList);
            filingUnit.setFilingUnitPersonList(filingUnitPersonList);

            int iEdIndvEligLength = edIndvElig.length;
            Map indvEntitiesHm = new HashMap();
            IRList alienSponsors = null;
            int r = 0;
            int noticeLen = 0;
            int i = 0;


            for (i = 0; i < iEdIndvEligLength; i++) {
                ArrayList<Resource> resourceList = new ArrayList<>();

                Person person = new Person();
                populateIndividual(person, alienSponsors, resDH, egDataHandler, edIndvElig[i].getIndvId(), edElig);
                personList.add(person);
                FilingUnitPerson filingUnitPerson = new FilingUnitPerson();

                if (edIndvElig[i].getGroupInd() != '\u0000') {
                    filingUnitPerson.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.
                            valueOf(Character.toString(edIndvElig[i].getGroupInd())));
                }

                indvEntitiesHm.put(new Long(edIndvElig[i].getIndvId()), person);

                if (arrEdIndvNotice != null) {
                    if (i < arrEdIndvNotice.length && arrEdIndvNotice[i].getIndvId() == edIndvElig[i].getIndvId()) {
                        edIndvNoticeRsn = arrEdIndvNotice[i];
                    } else {
                        noticeLen = arrEdIndvNotice.length;
                        for (r = 0; r < noticeLen; r++) {

                            if (arrEdIndvNotice[r].getIndvId() == edIndvElig[i].getIndvId()) {
                                edIndvNoticeRsn = arrEdIndvNotice[r];
                            }
                        }
                    }
                }

                populateEdgIndividual(filingUnitPerson, edIndvElig[i], edIndvNoticeRsn, resDH, edElig);


                boolean bLoadData = checkIndvNeedsData(edIndvElig[i]);
                if (bLoadData) {
                    populateResources(person, filingUnitPerson, resourceList, resDH, edIndvElig[i].getIndvId(), edElig, arrEdIndvRscDtls, eligPrevMonth);
                    person.setResourceList(resourceList);

                    ArrayList<Transfer> transfers = new ArrayList<>();
                    populateTransfer(transfers, edIndvElig[i].getIndvId(), egDataHandler);
                    person.setTransferList(transfers);

                    filingUnitPerson.setPerson(person);

                    filingUnitPersonList.add(filingUnitPerson);
                }
            }

            Map relEntitiesHm = null;
            Map hmDcCaseIndv = egDH.getEdDcUtil().getDcCaseIndividualSpraInfoMonthlyHM();
            if (hmDcCaseIndv.size() > 1) {
                Map relshipHm = egDH.getEdDcUtil().getDcRelationshipsSpraInfoMonthlyHM();
                if (relshipHm != null) {
                    relEntitiesHm = storeRelEntityInHash(relshipHm, aEligDetail);
                }

                for (i = 0; i < iEdIndvEligLength; i++) {
                    populateRelation(relEntitiesHm, indvEntitiesHm, resDH, edIndvElig[i].getIndvId());
                }
            }

        } catch (RulesException re) {
            throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "loadResource", re);
        } catch (EDBCException edbce) {
            throw edbce;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "loadResource", e);
        }
        return EDBC_case;
    }



    public void populateReferenceTableForResources(ReferenceValue refValue, Timestamp tsEDM) throws EDBCException, RulesException, GenericValidationException
    {
        // Set the Adverse action date for resources in CaseEntity.
           refValue.setCutOffDateForAdverseAction(getAdverseActionDateForResources(tsEDM));
    }

    private boolean checkIndvNeedsData(EdIndvEligibilityCargo edIndvElig) {
        boolean bLoadData = false;
        if (edIndvElig != null) {
            if (!edIndvElig.getEdgPartStatusCd().equals("XA") && !edIndvElig.getEdgPartStatusCd().equals("XC")
                    || edIndvElig.getIndvRelToApplicantCd().equals("SE")
                    || edIndvElig.getGroupInd() == 'E' || edIndvElig.getGroupInd() == 'C'
                    || edIndvElig.getTargetSw() == 'Y') {
                bLoadData = true;
            } else if (edIndvElig.getIncExclTestPartStatusCd() != null
                    && (!edIndvElig.getIncExclTestPartStatusCd().equals("XA")
                    && !edIndvElig.getIncExclTestPartStatusCd().equals("XC"))
                    || edIndvElig.getIncExclTargetSw() == 'Y') {
                bLoadData = true;
            }
        }
        return bLoadData;
    }

    private void initializeValues(EdEligibilityCargo edElig)
    {
            edElig.getTypeOfAssistanceCd();
        sProgramCd = edElig.getProgramCd();
            tsPaymentBeginDt = edElig.getPaymentBegDt();
            tsPaymentEndDt = edElig.getPaymentEndDt();
        edElig.getEdgSize();
    }

    private FilingUnit populateEdgGroup(FilingUnit filingUnit, EdEligibilityCargo edElig, MAResourceDataHandler resDH, EligDetail eligPrevMonth) throws EDBCException
    {
            int edIndvEligLength =edIndvElig.length;
            boolean approvedPraExist = false;
            int i = 0;
            int iEdEligLength = 0;
            int j = 0;
            Timestamp lowEligibilityBegDt = null;
            EdEligibilityCargo [] edEligCargoAllMonths = null ;

            CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargo = null;
        try
        {
                    if(edElig.getProgReqAppDt() != null){
                        filingUnit.setProgReqAppDt(edElig.getProgReqAppDt());
                    }
                    if(edElig.getEdbcRunDt() != null){
                            filingUnit.setEdbcrundt(edElig.getEdbcRunDt());
                    }
                    if(edElig.getPaymentBegDt() != null){
                            filingUnit.setEligibilityDeterminationMonth(edElig.getPaymentBegDt());
                    }
                    if(edElig.getFsCatEligCd() != null){
                            filingUnit.setSNAPEligibleCode( EnumTypes.EnumSNAPEligibleCode.valueOf(edElig.getFsCatEligCd()));
                    }
                    if(edElig.getActivityType() != null){
                            filingUnit.setActivityType(EnumTypes.EnumCaseMode.valueOf(edElig.getActivityType()));
                    }

                    filingUnit.setMigrantHouseHoldSw(EdConvertUtil.setCodeToBoolean(edElig.getMigrantHouseholdSw()));

                    filingUnit.setAssistanceUnitSize(edElig.getCgSize());
                    filingUnit.setFilingunitSize(edElig.getEdgSize());
                    filingUnit.setCashResourceLimitAmt(3000);
                    filingUnit.setResourceLimitAmt(3000);

                    if(edElig.getPaymentBegDt() != null){
                            filingUnit.setPaymentbegdt(edElig.getPaymentBegDt());
                    }

                    if(edElig.getPaymentEndDt() != null){
                            filingUnit.setPaymentEndDt(edElig.getPaymentEndDt());
                    }

                    if(edElig.getProgramCd() != null){
                            filingUnit.setProgram(EnumTypes.EnumProgram.valueOf(edElig.getProgramCd()));
                    }

                    if(edElig.getTypeOfAssistanceCd() != null){
                            filingUnit.setTypeOfAssistance(EnumTypes.EnumTypeOfAssistance.valueOf(edElig.getTypeOfAssistanceCd()));
                    }

                    filingUnit.setSpendDownIndicator(EdConvertUtil.setCodeToBoolean(edElig.getSpendDownInd()));
                    if(edElig.getResEligTestReqSw() == 'Y' || edElig.getResEligTestReqSw() == 'N'){
                        filingUnit.setResourceTestRequired(EdConvertUtil.setCodeToBoolean(edElig.getResEligTestReqSw()));
                    }
                    // For MA/ME/TP24 the request date comes from the earliest prior medical month, if any
                    if(edElig.getProgramCd().equalsIgnoreCase("MA") ||
                                    edElig.getProgramCd().equalsIgnoreCase("ME")||
                                    edElig.getTypeOfAssistanceCd().equalsIgnoreCase("TP24")){
                    if(egDH.getEligDetail()[0].getEdEligibilityCargo()!= null){
                            edEligCargoAllMonths = egDH.getEligDetail()[0].getEdEligibilityCargo();
                            iEdEligLength = edEligCargoAllMonths.length;
                            for (j = 0; j < iEdEligLength; j++)
                        {
                            if (edEligCargoAllMonths[j].getPriorMedicalCd() != null)
                            {
                                if (edEligCargoAllMonths[j].getPriorMedicalCd().equalsIgnoreCase("P3") ||
                                                edEligCargoAllMonths[j].getPriorMedicalCd().equalsIgnoreCase("P2") ||
                                                        edEligCargoAllMonths[j].getPriorMedicalCd().equalsIgnoreCase("P1"))
                                {
                                    if (edEligCargoAllMonths[j].getPriorMedicalCd().equalsIgnoreCase("P3"))
                                                {
                                                    filingUnit.setProgReqAppDt(edEligCargoAllMonths[j].getPaymentBegDt());
                                            break;
                                                }
                                    else if (edEligCargoAllMonths[j].getPriorMedicalCd().equalsIgnoreCase("P2"))
                                    {
                                        filingUnit.setProgReqAppDt(edEligCargoAllMonths[j].getPaymentBegDt());
                                        break;
                                    }
                                    else if (edEligCargoAllMonths[j].getPriorMedicalCd().equalsIgnoreCase("P1"))
                                    {
                                        filingUnit.setProgReqAppDt(edEligCargoAllMonths[j].getPaymentBegDt());
                                        break;
                                    }
                                }
                                else if(edElig.getProgReqAppDt() != null)
                                {
                                    filingUnit.setProgReqAppDt(edElig.getProgReqAppDt());
                                            break;
                                }
                            }
                        }
                    }
                    }
                    else
                    if(edElig.getProgReqAppDt() != null){
                        filingUnit.setProgReqAppDt(edElig.getProgReqAppDt());
                    }

                    if(edElig.getLtcBudgetCd() != null){
                            filingUnit.setLtcBudgetCode(edElig.getLtcBudgetCd());
                    }
                    filingUnit.setResourceTestedSw(true);
                    filingUnit.setProtResAssessSw(EdConvertUtil.setCodeToBoolean(edElig.getProtResAssessSw()));

                    if (lowEligibilityBegDt != null) {
                            filingUnit.setEligibilityBeginDt(lowEligibilityBegDt);
                }else if(edElig.getEligibilityBegDt() != null){
                        filingUnit.setEligibilityBeginDt(edElig.getEligibilityBegDt());
                }

                    for (i = 0; i < edIndvEligLength; i++) {
                    if (approvedPraExist) {
                        filingUnit.setApprovedPraExist(true);
                    }
                }

                if (eligPrevMonth != null  && (DateComparisons.getMM(eligPrevMonth.getEdEligibilityCargo()[0].getPaymentBegDt()) ==
                DateComparisons.getMM(eligPrevMonth.getEdEligibilityCargo()[0].getEdbcRunDt()) ||
                DateComparisons.getMM(eligPrevMonth.getEdEligibilityCargo()[0].getPaymentBegDt()) >
                DateComparisons.getMM(eligPrevMonth.getEdEligibilityCargo()[0].getEdbcRunDt()))) {


                if(eligPrevMonth.getEdEligibilityCargo()[0].getRscEligRsltCd().equalsIgnoreCase("FL")){
                    filingUnit.setResEligProcessMonth(true);
                }
                else {
                    filingUnit.setResEligProcessMonth(false);
                }

                }

                if(edElig.getAdverseActionAllowedSw() != '\u0000'){
                        filingUnit.setAdverseActionAllowedSw(EdConvertUtil.setCodeToBoolean(edElig.getAdverseActionAllowedSw()));
                }


                populateReferenceTable(filingUnit);
        }
        catch (Exception e)
        {
            throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "populateEdgGroup", e);
        }
        return filingUnit;
    }

    private Map storeRelEntityInHash(Map relshipHm, EligDetail aEligDetail) throws EDBCException {

        try {
            Map hm = new HashMap();

            StringBuffer sbRelation = null;
            DcRelationshipsCargo relCargo = null;
            int iEdIndvLength = 0;
            int iSize = 0;
            String sKey = null;
            Relationship val = null;
            iEdIndvLength = aEligDetail.getEdIndvEligibilityCargo().length;
            long bdIndvId = 0;
            int i = 0;
            int j = 0;
            DcRelationshipsCargo[] arrRelCargo = null;
            sbRelation = new StringBuffer();
            for (i = 0; i < iEdIndvLength; i++) {
                bdIndvId = aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId();

                arrRelCargo = (DcRelationshipsCargo[]) relshipHm.get(new Long(bdIndvId));

                if (arrRelCargo != null) {
                    iSize = arrRelCargo.length;

                    for (j = 0; j < iSize; j++) {
                        relCargo = arrRelCargo[j];

                        sbRelation.setLength(0);
                        sbRelation.append(relCargo.getIndvId());
                        sbRelation.append('_');
                        sbRelation.append(relCargo.getRefIndvId());

                        sKey = sbRelation.toString();

                        val = new Relationship();
                        hm.put(sKey, val);
                    }
                }
            }

            return hm;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "storeRelEntityInHash", e);
        }
    }

    private void populateRelation(Map hmRelEntities, Map hmIndvEntities, MAResourceDataHandler resDH, long lIndvId) throws EDBCException
    {

        String sKey = null;
        int i=0;
        Relationship relationship = new Relationship();
        Person refIndvEntity = null;
        Person currentIndvEntity = (Person) hmIndvEntities.get(new Long(lIndvId));
        ArrayList<Relationship> relationships = new ArrayList<>();

        Map relshipHm = egDH.getEdDcUtil().getDcRelationshipsSpraInfoMonthlyHM();
        DcRelationshipsCargo arrRelCargo[] = null;

        if (relshipHm != null)
            arrRelCargo = (DcRelationshipsCargo[]) relshipHm.get(new Long(lIndvId));

        if (arrRelCargo != null && arrRelCargo.length > 0)
        {
            try
            {

                int iRelLength = arrRelCargo.length;
                StringBuffer sbKey = new StringBuffer();
                for (i=0; i< iRelLength; i++)
                {
                     sbKey.setLength(0);

                    sbKey.append( lIndvId);
                    sbKey.append('_');
                    sbKey.append(arrRelCargo[i].getRefIndvId());

                    sKey = sbKey.toString();

                    relationship =
                            (Relationship)(hmRelEntities.get(sKey));
                    relationship.setRelationshipType(EnumTypes.EnumRelationshipType.valueOf(arrRelCargo[i].getRelationshipTypeCd().trim()));
                    relationship.setRelationShipPersonID(arrRelCargo[i].getIndvId());
                    refIndvEntity =
                            (Person) hmIndvEntities.get(new Long(arrRelCargo[i].getRefIndvId()));
                    relationship.setPerson(refIndvEntity);

                    sbKey.setLength(0);

                    sbKey.append( arrRelCargo[i].getRefIndvId());
                    sbKey.append( lIndvId);

                    sKey = sbKey.toString();

                    relationships.add(relationship);
                }

                currentIndvEntity.setRelationshipList(relationships);
            }
            catch (Exception e)
            {
                throw new EDBCException
                    (3, "ResEntityLoader", "populateRelation", e);
            }
        }
    }

    private FilingUnit populateReferenceTable(FilingUnit edggroup) throws EDBCException {
        try {
            edggroup.setRscLimit3(Float.valueOf(ReferenceTableManager.getValueByColumn(true,
                            "EDRSCPARMS",
                            "RSCLIMIT3",
                            "RSCPARAMETERS",
                            this.tsPaymentBeginDt)).floatValue());

            edggroup.setRscLimit4(Float.valueOf(ReferenceTableManager.getValueByColumn(true,
                            "EDRSCPARMS",
                            "RSCLIMIT4",
                            "RSCPARAMETERS",
                            this.tsPaymentBeginDt)).floatValue());

            edggroup.setRscLimit7(Float.valueOf(ReferenceTableManager.getValueByColumn(true,
                            "EDRSCPARMS",
                            "RSCLIMIT7",
                            "RSCPARAMETERS",
                            this.tsPaymentBeginDt)).floatValue());

            edggroup.setRscLimit8(Float.valueOf(ReferenceTableManager.getValueByColumn(true,
                            "EDRSCPARMS",
                            "RSCLIMIT8",
                            "RSCPARAMETERS",
                            this.tsPaymentBeginDt)).floatValue());

            ReferenceTableManager.getValueByColumn(true,
                            "EDRSCPARMS",
                            "RSCDBBLMT",
                            "RSCPARAMETERS",
                            this.tsPaymentBeginDt);

        } catch (Exception e) {

            throw new EDBCException(EDBCException.MINOR, "ResEntityLoader",
                            "populateReferenceTable/Unable to retrieve RT values", e);
        }
        return edggroup;
    }

    private FilingUnitPerson populateEdgIndividual(FilingUnitPerson filingUnitPerson, EdIndvEligibilityCargo edIndvElig, EdIndvNoticeReasonsCargo edIndvNotice,
                    MAResourceDataHandler resDH, EdEligibilityCargo edElig) throws EDBCException
    {

        try
        {
            b30DaysBreakInElig = breakInEligibility(resDH, edIndvElig.getIndvId(),30);

            filingUnitPerson.setIndivIdNum((int)edIndvElig.getIndvId());
            filingUnitPerson.setAgeinmonths(edIndvElig.getAgeInMonths());

            filingUnitPerson.setDisabledSw(EdConvertUtil.setCodeToBoolean(edIndvElig.getDisabilitySw()));

            filingUnitPerson.setGroupInd(Character.toString(edIndvElig.getGroupInd()));
            filingUnitPerson.setHomeCommunityServiceSw(EdConvertUtil.setCodeToBoolean(edIndvElig.getHomeCommunityServiceSw()));

            if (edIndvElig.getInclusionRsnCd() != null) {

                filingUnitPerson.setInclusionReason(EnumTypes.EnumInclusionReason.valueOf(edIndvElig.getInclusionRsnCd()));
            }

            if(edIndvElig.getPartStatusCd() != null){
                filingUnitPerson.setPartStatusCode(EnumTypes.EnumPartStatusCode.valueOf(edIndvElig.getPartStatusCd()));
            }


            filingUnitPerson.setSsiRecipientSw(EdConvertUtil.setCodeToBoolean(edIndvElig.getSsiRecipientSw()));

            filingUnitPerson.setConsiderResource(EdConvertUtil.setCodeToBoolean(edIndvElig.getConsiderResourceSw()));


            if (edIndvNotice != null) {
                    edIndvNotice.getFailureReasonCode();
              }

            if(edIndvElig.getEligibilityBegDt() != null){
                filingUnitPerson.setEligibilityBeginDt(edIndvElig.getEligibilityBegDt());
            }

            filingUnitPerson.setPersonPraDetail(filingUnitPerson.getPersonPraDetail());
            filingUnitPerson.setIndvLHSw(EdConvertUtil.setCodeToBoolean(edIndvElig.getHospitalLtcSw()));

            filingUnitPerson.setIndvHCBSSw(EdConvertUtil.setCodeToBoolean(edIndvElig.getHomeCommunityServiceSw()));

            filingUnitPerson.setIndvPACEsw(EdConvertUtil.setCodeToBoolean(edIndvElig.getHomeCommunityServiceSw()));
            filingUnitPerson.setReceivingSSI(EdConvertUtil.setCodeToBoolean(edIndvElig.getSsiRecipientSw()));

            if(fpi1200Sw){
            if( edIndvElig.getIncExclTestPartStatusCd() != null &&
                            ( !edIndvElig.getIncExclTestPartStatusCd().equals("XA") &&
                                !edIndvElig.getIncExclTestPartStatusCd().equals("XC") )
                            ){

                            filingUnitPerson.setConsiderResource(true);
            }
            }

            populateEdgIndivRefValueLifeEstate( filingUnitPerson,  edIndvElig);

        }
        catch (Exception e)
        {
            throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "populateEdgIndividual", e);
        }
        return filingUnitPerson;
    }

    private boolean breakInEligibility(MAResourceDataHandler resDH, long indvId, int iDays) throws EDBCException {

        boolean bReturnVal = true;
        try {

                Map cvMciEdHm = MAResourceUtil.detCvEdMciEdgIndividualInfoYearly(egDH, resDH);
               CvEdMciEdgIndividualCargo[] arrMci = null;
               if (cvMciEdHm != null)
                   arrMci = (CvEdMciEdgIndividualCargo[]) cvMciEdHm.get(new Long(indvId));

               if (arrMci != null && arrMci.length > 0) {

                       Timestamp tsLast30Days = DateComparisons.getTimestamp(DateComparisons.subDays(tsPaymentBeginDt, iDays));
                       int iMciLength = arrMci.length;
                       for (int i = 0; i < iMciLength; i++) {
                               if (arrMci[i].getProgramCd().equals(sProgramCd))
                               {
                                       if (DateComparisons.dateLTDateInTimestamp(arrMci[i].getEligEffBeginDt(),tsPaymentBeginDt))
                                       {
                                       if ((arrMci[i].getEligEffEndDt() == null) || (DateComparisons.dateGTDateInTimestamp(arrMci[i].getEligEffEndDt(),tsLast30Days)))
                                               {
                                               bReturnVal = false;
                                       }
                                   }
                               }
                           }
                     }
               }
            catch(Exception e)
            {throw new EDBCException(EDBCException.MINOR,"ResEntityLoader","breakInEligibility",e);}
            return bReturnVal;
    }

    private Person populateIndividual(Person person, IRList alienSponsors, MAResourceDataHandler resDH, EgDataHandler egDataHandler, long indvId, EdEligibilityCargo edElig) throws EDBCException {
        try {

              aEligTanfDetail = egDataHandler.getEligDetailUAProcTanfCurrEDM();

              populateIndvAlienSponsor(person, alienSponsors, resDH, indvId, edElig);
              populateIndvRequest(person,resDH,indvId);
            populateIndvReceiving(person, resDH, aEligTanfDetail, indvId);

            populateIndividualAlien(person, resDH, indvId);
            populateSelfEmp(person, resDH, indvId);
            populateEducation(person, resDH, indvId);
              populateOngoing(person, resDH, egDataHandler, indvId, edElig);
            populateIndvLivingArrangement(person, resDH, indvId);
            populateFacility(person, resDH, indvId);

            populateCvEdMciEdgIndividual (person, resDH, indvId);

            populateDcIndv(person, indvId);
            populateDcDomesticViolence(person, indvId);
            populateDcDemographics(person, indvId);
            populateDcOtherInStateBenefits(person, indvId);
            populateDcServicesMa(person,indvId);


            if(edElig.getProgramCd().equals("ME") || edElig.getProgramCd().equals("CC")){
                checkSpouseEligForOtherPgms(person, resDH, indvId);
        }


        }
            catch(Exception e)
            {throw new EDBCException(EDBCException.MINOR,"ResEntityLoader","populateIndividual",e);}
        return person;
    }

    private Person populateSelfEmp(Person person, MAResourceDataHandler resDH, long indvId) throws EDBCException
    {
        try
        {
        Map selfempHm = MAResourceUtil.detDcSelfEmpIncomeInfoMonthly(egDH, resDH);
        DcSelfEmpIncomeCargo[] dcSelfEmpIncomeCargo = null;
        if (selfempHm != null)
            dcSelfEmpIncomeCargo = (DcSelfEmpIncomeCargo[]) selfempHm.get(new Long(indvId));
        }
        catch (Exception e)
        {
        throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "populateSelfEmp", e);
        }
        return person;
}

    private Person populateEducation(Person person, MAResourceDataHandler resDH, long indvId) throws EDBCException
    {
          return person;
    }

    private void populateOngoing(Person person, MAResourceDataHandler resDH, EgDataHandler egDataHandler, long indvId, EdEligibilityCargo edElig) throws EDBCException, RulesException
    {
          Map edDcIndvDisqPenHm = MAResourceUtil.detEdDcIndvDisqPenaltiesInfoMonthlyForRules(egDH, resDH, edElig.getProgramCd());
          int i = 0;

          EligDetail aEligDetail = egDataHandler.getEligDetailUnAuthCurrEDM();
          EdIndvPenaltiesCargo[] arrEdIndvPen = aEligDetail.getEdIndvPenaltiesCargo();
          EdDcIndvDisqPenaltiesCargo arrEdDcIndvDisqPen[] = null;
          EdDcIndvDisqPenaltiesCargo edDcIndvDisqPen = null;
          EdIndvPenaltiesCargo edIndvPen = null;


          if (edDcIndvDisqPenHm != null) {

              arrEdDcIndvDisqPen = (EdDcIndvDisqPenaltiesCargo[]) edDcIndvDisqPenHm.get(new Long(indvId));
          }
          if ((arrEdIndvPen != null)&&(arrEdIndvPen.length != 0))
          {
              int arrEdIndvPenLen = arrEdIndvPen.length;
              for(i = 0; i < arrEdIndvPenLen; i++)
              {
                  edIndvPen = arrEdIndvPen[i];
                  if(edIndvPen.getPenDisTypeCd().equals("RTFR"))
                  {
                      if(edIndvPen.getPenDisBeginDt() != null)
                          person.setOngoingPenaltyBeginDt(edIndvPen.getPenDisBeginDt());
                      if(edIndvPen.getPenDisEndDt() != null)
                          person.setOngoingPenaltyEndDt(edIndvPen.getPenDisEndDt());
                  }
              }
          }

          if ((arrEdDcIndvDisqPen != null)&&(arrEdDcIndvDisqPen.length != 0))
          {
              int arrEDDCIndvDesqPenLen = arrEdDcIndvDisqPen.length;
              for(i = 0; i < arrEDDCIndvDesqPenLen; i++)
              {
                  edDcIndvDisqPen = arrEdDcIndvDisqPen[i];
                  if(edDcIndvDisqPen.getPenDisTypeCd().equals("RTFR"))
                  {
                      if(edDcIndvDisqPen.getPenDisBeginDt() != null)
                          person.setOngoingPenaltyBeginDt(edDcIndvDisqPen.getPenDisBeginDt());
                      if(edDcIndvDisqPen.getPenDisEndDt() != null)
                          person.setOngoingPenaltyEndDt(edDcIndvDisqPen.getPenDisEndDt());
                  }
              }
          }
      }

    private Person populateIndvAlienSponsor(Person person, IRList alienSponsors, MAResourceDataHandler resDH, long indvId, EdEligibilityCargo edElig) throws EDBCException
    {
        Map alienSponsorCargoHm = egDH.getEdDcUtil().getDcIndvAlienSponsorSpraInfoMonthlyHM();
        DcIndvAlienSponsorCargo[] arrDcIndvAlienSponsor = null;


        if (alienSponsorCargoHm != null)
            arrDcIndvAlienSponsor =
                    (DcIndvAlienSponsorCargo[]) alienSponsorCargoHm.get(new Long(indvId));

        if (arrDcIndvAlienSponsor == null) {
            alienSponsorCargoHm = egDH.getEdDcUtil().getDcIndvAlienSponsorIdSpraInfoMonthlyHM();
            if (alienSponsorCargoHm != null)
                arrDcIndvAlienSponsor =
                        (DcIndvAlienSponsorCargo[]) alienSponsorCargoHm.get(new Long(indvId));
        }

        return person;
    }

    private Person populateIndividualAlien(Person person, MAResourceDataHandler resDH, long indvId) throws EDBCException
    {
              return person;
    }

    private Person populateIndvLivingArrangement(Person person, MAResourceDataHandler resDH, long indvId) throws EDBCException
    {
          Map indvLivingArngmntsCargoHm = egDH.getEdDcUtil().getDcIndvLivingArngmntsSpraInfoMonthlyHM();
          DcIndvLivingArngmntsCargo dcIndvLivingArngmnts = null;
          if (indvLivingArngmntsCargoHm != null)
            dcIndvLivingArngmnts = (DcIndvLivingArngmntsCargo) indvLivingArngmntsCargoHm.get(new Long(indvId));
        try{
          if(dcIndvLivingArngmnts != null && dcIndvLivingArngmnts.getLaTypeCd() != null)
              person.setLaTypeCd(EnumTypes.EnumLivingArrangement.valueOf(dcIndvLivingArngmnts.getLaTypeCd()));
        }catch (Exception e)
        {
            throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "populateIndvLivingArrangement", e);
        }
          return person;
    }

    private Person populateIndvRequest(Person person, MAResourceDataHandler resDH, long indvId) throws EDBCException
    {
          Map dcCasePgmIndvHm = egDH.getEdDcUtil().getDcCaseProgramIndvSpraInfoMonthlyHM();
          DcCaseProgramIndvCargo[] casePgmIndv = null;
          if (dcCasePgmIndvHm != null) {
              casePgmIndv =
                      (DcCaseProgramIndvCargo[]) dcCasePgmIndvHm.get(new Long(indvId));
          }
          return person;
    }

    private Person populateIndvReceiving(Person person, MAResourceDataHandler resDH, EligDetail[] aEligTanfDetail, long indvId) throws EDBCException
    {
        boolean bIndvReceivingPgmTANFSw = false;
        boolean bIndvReceivingPgmFMASw = false;
        boolean bIndvReceivingPgmFsSw = false;

        Map cvEdMciEdgIndividualHm = MAResourceUtil.detCvEdMciEdgIndividualInfoMonthly(egDH, resDH);
        CvEdMciEdgIndividualCargo[] indvMci = null;
        if (cvEdMciEdgIndividualHm != null)
            indvMci = (CvEdMciEdgIndividualCargo[]) cvEdMciEdgIndividualHm.get(new Long(indvId));
        if ((indvMci != null) && (indvMci.length != 0)) {
            bIndvReceivingPgmFsSw = isIndvReceiving(indvMci, aEligTanfDetail, indvId, "FS");
            bIndvReceivingPgmFMASw =  isIndvReceiving(indvMci, aEligTanfDetail, indvId, "MA");
            bIndvReceivingPgmTANFSw = isIndvReceiving(indvMci, aEligTanfDetail, indvId, "TF");

        }
        try{
            person.setReceivingSNAP(bIndvReceivingPgmFsSw);
            person.setReceivingTANF(bIndvReceivingPgmTANFSw);
            person.setReceivingMedicaid(bIndvReceivingPgmFMASw);
            // Set the receiving SDA switch
            if ((indvMci != null) && (indvMci.length != 0)) {
                for(int i=0;i<indvMci.length;i++){
                   if(indvMci[i].getTypeOfAssistanceCd().equalsIgnoreCase("SDAC")){
                       person.setReceivingSDA(true);
                   }
                }
            }
        }catch (Exception e)
        {
            throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "populateIndvReceiving", e);
        }
        return person;
    }

    private boolean populateTanfRecipient(long aIndvId) throws EDBCException
    {
        int iUnAuthEdIndvLength = 0;
        int iUnAuthPrevLength = 0;
        boolean bTanfRecvd = false;
        String progCd = null;
        String cdEligRsCd = null;
        int j = 0;
        int i = 0;

        EligDetail[] unAuthPrevTF = egDH.getEligDetailUAProcTanfCurrEDM();
        if (unAuthPrevTF != null) {

            try
            {
               iUnAuthPrevLength = unAuthPrevTF.length;
                for (i = 0; i < iUnAuthPrevLength; i++) {

                    iUnAuthEdIndvLength = unAuthPrevTF[i].getEdIndvEligibilityCargo().length;
                    progCd = unAuthPrevTF[i].getEdEligibilityCargo()[0].getProgramCd();
                    cdEligRsCd = unAuthPrevTF[i].getEdEligibilityCargo()[0].getCgEligRsltCd();
                        for (j = 0; j < iUnAuthEdIndvLength; j++)
                       {
                        if (aIndvId == unAuthPrevTF[i].getEdIndvEligibilityCargo()[j].getIndvId() && progCd.equals("TF"))
                       {
                                if (cdEligRsCd.equals("PS"))
                    {
                                    if (unAuthPrevTF[i].getEdIndvEligibilityCargo()[j].getEligRsltCd().equals("PS") &&
                                                    unAuthPrevTF[i].getEdIndvEligibilityCargo()[j].getGroupInd()=='C')
                                    {
                                        bTanfRecvd = true;
                            }
                                    else
                                        bTanfRecvd = true;
                    }
                                else
                    if (cdEligRsCd.equals("FL"))
                    {
                                    bTanfRecvd = true;
                            }
                                    else
                                        bTanfRecvd = false;
                        }

                    }
                }

            }
            catch (Exception e)
            {throw new EDBCException(EDBCException.MAJOR, "MAResEntityLoader", "populateTanfRecipient",e);
            }

        }
        return bTanfRecvd;
    }

    private boolean isIndvReceiving(CvEdMciEdgIndividualCargo[] indvMci, EligDetail[] aEligTanfDetail, long indvId, String aPgmCd) throws EDBCException {

        boolean bReturnVal = false;
        int i = 0;
        boolean bTfRecvd = populateTanfRecipient(indvId);
        if (bTfRecvd) {
            return bReturnVal;

        }


        if ((indvMci != null) && (indvMci.length != 0)) {
            int indvMcilength = indvMci.length;
            for (i = 0; i < indvMcilength; i++) {

                if (indvMci[i].getProgramCd().equals(aPgmCd)) {

                    if ((indvMci[i].getPartStatusCd().equals("EA") || indvMci[i].getPartStatusCd().equals("EC"))
                        && isEDMOverlapping(indvMci[i].getEligEffBeginDt(), indvMci[i].getEligEffEndDt())) {
                            bReturnVal = true;
                        break;
                    }

                }


            }
        }




        if (!bReturnVal && (aEligTanfDetail != null) && (aEligTanfDetail.length != 0)) {

            EdIndvEligibilityCargo[] edIndvElig = aEligTanfDetail[0].getEdIndvEligibilityCargo();
            int edIndvEliglength = edIndvElig.length;
            for (i = 0; i < edIndvEliglength; i++) {
                if ((edIndvElig[i].getIndvId() == indvId) && (edIndvElig[i].getGroupInd() == 'C')) {

                    bReturnVal = true;
                    break;
                }


            }
        }
        return bReturnVal;
    }

    private boolean isEDMOverlapping( Timestamp mciBeginDt, Timestamp mciEndDt) throws EDBCException {
        if (mciEndDt != null &&
            DateComparisons.dateGTDateInTimestamp(tsPaymentBeginDt, mciEndDt))
            {
                return false;

        }

        if (tsPaymentEndDt != null &&
            DateComparisons.dateLTDateInTimestamp(tsPaymentEndDt, mciBeginDt)) {
            return false;
        }

        return true;
    }

    private void populateResources(Person person, FilingUnitPerson filingUnitPerson, List<Resource> resourceList, MAResourceDataHandler resDH, long indvId, EdEligibilityCargo edElig,
            EdIndvRscDtlsCargo arrEdIndvRscDtls[], EligDetail eligPrevMonth) throws EDBCException, RulesException {

        populateLiquidResources(person, filingUnitPerson, resourceList, resDH, indvId, edElig, arrEdIndvRscDtls, eligPrevMonth);
        populateVehicleResources(person, filingUnitPerson,  resourceList, resDH, indvId, edElig, arrEdIndvRscDtls, eligPrevMonth);
        populateLumpsumResources(person, filingUnitPerson, resourceList, resDH, indvId, edElig, arrEdIndvRscDtls, eligPrevMonth);
        populateRealPropResources(person, filingUnitPerson, resourceList, resDH, indvId, edElig, arrEdIndvRscDtls, eligPrevMonth);
        populateTrustResources(resourceList, resDH, indvId, arrEdIndvRscDtls, eligPrevMonth);
        populateBurialResources(person, filingUnitPerson, resourceList, resDH, indvId, edElig, arrEdIndvRscDtls, eligPrevMonth);
        populateLifeInsurance(person, resourceList, resDH, indvId, edElig, arrEdIndvRscDtls, eligPrevMonth);
        populateLiveStock( person, resourceList, resDH, indvId, edElig, arrEdIndvRscDtls, eligPrevMonth);
        populateMineralRights(person, resourceList, resDH, indvId, edElig, arrEdIndvRscDtls, eligPrevMonth);

          return ;
    }

    private void populateMineralRights(Person person, List<Resource> resourceList, MAResourceDataHandler resDH, long indvId, EdEligibilityCargo edElig, EdIndvRscDtlsCargo[] arrEdIndvRscDtls, EligDetail eligDetPrevmonth) throws EDBCException {
          Map mineralrightsHm = egDH.getEdDcUtil().getDcMineralRightsInfoMonthlyHMRES();
          DcMineralRightsCargo[] arrMineralRightsCargo = null;
          if (mineralrightsHm != null) {
              arrMineralRightsCargo =
                      (DcMineralRightsCargo[]) mineralrightsHm.get(new Long(indvId));
          }

          Resource resource = null;
          String rscat = "MR";
          boolean skip = false;
          int i = 0;

          DcMineralRightsCargo dcMineralRights = null;
          if (arrMineralRightsCargo != null && arrMineralRightsCargo.length > 0) {
              try{
                  int mineralRightsLength = arrMineralRightsCargo.length;
                for (i = 0; i < mineralRightsLength; i++) {
                      skip = false;
                      dcMineralRights = arrMineralRightsCargo[i];
                       if(dcMineralRights.getJointlyOwnedSw() == 'Y'){
                        skip = true;
                       }
                       if(!skip){
                      resource = new Resource();
                      resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf(rscat));
                      resource.setResourceSeqNum(dcMineralRights.getSequenceNum());
                      if(dcMineralRights.getAccessibleSw() == 'Y'){
                            resource.setAccessibleResource(true);
                      }
                      if(dcMineralRights.getAccessibleSw() == 'N'){
                            resource.setAccessibleResource(false);
                      }

                      if( dcMineralRights.getEffBeginDt() != null ){
                  resource.setResourceStartDate(dcMineralRights.getEffBeginDt());
                      }
                      resource.setValueAmt(dcMineralRights.getEquityValueAmt());

                      if(dcMineralRights.getTypeCd() != null){
                      resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcMineralRights.getTypeCd()));
                      }
                      if(dcMineralRights.getCharacteristicCd() != null){
                      resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcMineralRights.getCharacteristicCd()));
                      }

                      if( dcMineralRights.getFinalDt() != null ){
                            resource.setFinalEndDate(dcMineralRights.getFinalDt());
                      }

                      if( dcMineralRights.getMineralRightsDesc() != null ){
                            resource.setResourceDescText(dcMineralRights.getMineralRightsDesc());
                      }
                      resourceList.add(resource);
                       }
                  }
                 }catch (Exception e) {

                  throw new EDBCException(EDBCException.MINOR, "ResEntityLoader",
                   "populateMineralRights", e);
                 }
            }
    }

    private void populateLiveStock(Person person, List<Resource> resourceList, MAResourceDataHandler resDH, long indvId, EdEligibilityCargo edElig, EdIndvRscDtlsCargo[] arrEdIndvRscDtls, EligDetail eligDetPrevmonth) throws EDBCException {
          Map liveStockHm = egDH.getEdDcUtil().getDcLivestockInfoMonthlyHMRES();
          DcLivestockCargo[] arrLiveStockCargo = null;
          if (liveStockHm != null) {
              arrLiveStockCargo =
                      (DcLivestockCargo[]) liveStockHm.get(new Long(indvId));
          }

          Resource resource = null;
          String rscat = "LV";
          boolean skip = false;
          int i = 0;

          DcLivestockCargo dcLiveStock = null;
          if (arrLiveStockCargo != null && arrLiveStockCargo.length > 0) {
                try{
                    int liveStockLength = arrLiveStockCargo.length;
                for (i = 0; i < liveStockLength; i++) {
                  skip = false;
                    dcLiveStock = arrLiveStockCargo[i];
                  if(dcLiveStock.getJointlyOwnedSw() == 'Y'){
                      skip = true;
                  }
                  if(!skip){
                      resource = new Resource();
                      resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf(rscat));
                    resource.setResourceSeqNum(dcLiveStock.getSequenceNum());
                    if(dcLiveStock.getAccessibleSw() == 'Y'){
                        resource.setAccessibleResource(true);
                      }
                    if(dcLiveStock.getAccessibleSw() == 'N'){
                        resource.setAccessibleResource(false);
                      }
                    if( dcLiveStock.getEffBeginDt() != null ){
                      resource.setResourceStartDate(dcLiveStock.getEffBeginDt());
                    }
                    resource.setEquityValueAmt(dcLiveStock.getEquityValueAmt());
                    resource.setValueAmt(dcLiveStock.getEquityValueAmt());
                    if(dcLiveStock.getTypeCd() != null){
                      resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcLiveStock.getTypeCd()));
                    }

                    if( dcLiveStock.getDescription() != null ){
                      resource.setResourceDescText(dcLiveStock.getDescription());
                    }
                    if(dcLiveStock.getCharacteristicCd() != null){
                        resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcLiveStock.getCharacteristicCd()));
                    }

                    if( dcLiveStock.getFinalDt() != null ){
                          resource.setFinalEndDate(dcLiveStock.getFinalDt());
                    }
                    resourceList.add(resource);
                    }
                }
               }catch (Exception e){
                  throw new EDBCException(EDBCException.MINOR, "ResEntityLoader",
                           "populateLivestock", e);
               }
            }
    }


    private void populateLifeInsurance(Person person, List<Resource> resourceList, MAResourceDataHandler resDH, long indvId, EdEligibilityCargo edElig, EdIndvRscDtlsCargo[] arrEdIndvRscDtls, EligDetail eligDetPrevmonth) throws EDBCException {
          Map lifeInsuranceHm = egDH.getEdDcUtil().getDcLifeInsuranceInfoMonthlyHMRES();
          DcLifeInsuranceCargo[] arrLifeInsuranceCargo = null;
          if (lifeInsuranceHm != null) {
              arrLifeInsuranceCargo =
                      (DcLifeInsuranceCargo[]) lifeInsuranceHm.get(new Long(indvId));
            }

          Resource resource = null;
          String rscat = "LI";
          boolean skip = false;
          int i = 0;

          DcLifeInsuranceCargo dcLifeInsurance = null;
          if (arrLifeInsuranceCargo != null && arrLifeInsuranceCargo.length > 0) {
                try{
                    int lifeInsuraceLength = arrLifeInsuranceCargo.length;
                 for (i = 0; i < lifeInsuraceLength; i++) {
                        skip = false;
                      dcLifeInsurance = arrLifeInsuranceCargo[i];
                    if(dcLifeInsurance.getJointlyOwnedSw() == 'Y'){
                        skip = true;
                    }
                    if(!skip){
                        resource = new Resource();
                        resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf(rscat));
                      resource.setResourceSeqNum(dcLifeInsurance.getSequenceNum());
                      if(dcLifeInsurance.getAccessibleSw() == 'Y'){
                          resource.setAccessibleResource(true);
                        }
                      if(dcLifeInsurance.getAccessibleSw() == 'N'){
                          resource.setAccessibleResource(false);
                        }
                      if( dcLifeInsurance.getEffBeginDt() != null ){
                        resource.setResourceStartDate(dcLifeInsurance.getEffBeginDt());
                      }
                      resource.setValueAmt(dcLifeInsurance.getPolicyFaceAmt());

                      if(dcLifeInsurance.getPolicyTypeCd() != null){
                        resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcLifeInsurance.getPolicyTypeCd()));
                      }

                      if(dcLifeInsurance.getCharacteristicCd() != null){
                        resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcLifeInsurance.getCharacteristicCd()));
                      }
                      if( dcLifeInsurance.getFinalDt() != null ){
                            resource.setFinalEndDate(dcLifeInsurance.getFinalDt());
                      }

                      if( dcLifeInsurance.getPolicyFaceAmt() != 0){
                            resource.setPolicyCashAmount(dcLifeInsurance.getPolicyFaceAmt());
                      }

                      resourceList.add(resource);
                    }
                }
              }catch (Exception e) {

                  throw new EDBCException(EDBCException.MINOR, "ResEntityLoader",
                   "populateLifeInsurance", e);
                }
            }
    }

    private void populateLiquidResources(Person person, FilingUnitPerson filingUnitPerson, List<Resource> resourceList, MAResourceDataHandler resDH, long indvId, EdEligibilityCargo edElig, EdIndvRscDtlsCargo[] arrEdIndvRscDtls, EligDetail eligDetPrevmonth) throws EDBCException {
          Map liquidHm = egDH.getEdDcUtil().getDcLiquidResourcesInfoMonthlyHMRES();
          DcLiquidResourcesCargo[] arrLiquidCargo = null;
          if (liquidHm != null)
              arrLiquidCargo =
                      (DcLiquidResourcesCargo[]) liquidHm.get(new Long(indvId));

          long tfrIndvId = 0;
          long tfrResSeqNum = 0;
          boolean skip = false;
          Timestamp tsEffBegDt = null;
          DcLiquidResourcesCargo dcLiquidResourcesCargo = null;
            char cReplaceHomeSteadSw = 'N';
            char designatedBurialSw = 'N';
          String rscTypeCd = "";
          String rscat = "";
          List filteredResCharCargos = new ArrayList();

          if(arrLiquidCargo != null && arrLiquidCargo.length >0 ) {
              try{
                rscat = "LQ";
                Resource resource = null;
                int liquidlength = arrLiquidCargo.length;
                int i= 0;
                for (i = 0; i < liquidlength; i++) {
                  skip = false;
                  dcLiquidResourcesCargo = arrLiquidCargo[i];
                  if(dcLiquidResourcesCargo.getTransferredSw() == 'Y'){
                        tfrIndvId = dcLiquidResourcesCargo.getIndvId();
                        tfrResSeqNum = dcLiquidResourcesCargo.getSequenceNum();
                  }
                  if(dcLiquidResourcesCargo.getEffBeginDt() != null){
                    tsEffBegDt = dcLiquidResourcesCargo.getEffBeginDt();
                  }

                  if (dcLiquidResourcesCargo.getTypeCd() != null) {
                    rscTypeCd = dcLiquidResourcesCargo.getTypeCd();
                  }
                       if(dcLiquidResourcesCargo.getTransferredSw() == 'Y'){
                  skip = findRscCanBeSkipped(tsEffBegDt, tfrResSeqNum, tfrIndvId, resDH);
                       }
                       if(!skip){
                         resource = new Resource();
                         resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf(rscat));
                         resource.setResourcePersonID(dcLiquidResourcesCargo.getIndvId());
                         resource.setResourceSeqNum(dcLiquidResourcesCargo.getSequenceNum());
                         resource.setAccessibleResource(EdConvertUtil.setCodeToBoolean(dcLiquidResourcesCargo.getAccessibleSw()));
                         resource.setCommingledResource(EdConvertUtil.setCodeToBoolean(dcLiquidResourcesCargo.getCommingledSw()));

                         if(dcLiquidResourcesCargo.getDiscoveryDt() != null){
                            resource.setResourceDiscoveryDt(dcLiquidResourcesCargo.getDiscoveryDt());
                         }
                         if(dcLiquidResourcesCargo.getReportDt() != null){
                            resource.setResourceReportDt(dcLiquidResourcesCargo.getReportDt());
                         }

                         resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLiquidResourcesCargo.getTimelySw()));
                         resource.setPenaltyForEarlyWithdrawlAmount(dcLiquidResourcesCargo.getPenaltyForEarlyAmt());

                         if (dcLiquidResourcesCargo.getTypeCd() != null){
                         resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcLiquidResourcesCargo.getTypeCd()));
                         }
                         if(dcLiquidResourcesCargo.getTypeCd() != null && dcLiquidResourcesCargo.getTypeCd().equals("ANN")){
                            DcLiquidResAnnuitiesCargo[] cargos = populateLiquidResourceAnnuties(dcLiquidResourcesCargo);
                               DcLiquidResAnnuitiesCargo dcLiquidResAnnuitiesCargo = null;
                               dcLiquidResAnnuitiesCargo = (cargos != null && cargos.length > 0) ? cargos[0] : null;
                               if(dcLiquidResAnnuitiesCargo != null){
                                  if(dcLiquidResAnnuitiesCargo.getCharacteristicCd()!= null){
                                     resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcLiquidResAnnuitiesCargo.getCharacteristicCd()));
                                  }
                                  if(dcLiquidResAnnuitiesCargo.getAnnuitizedSw() == 'Y'){
                                     resource.setAnnuitized(EnumTypes.EnumYesNo.Y);
                               }else{
                                     resource.setAnnuitized(EnumTypes.EnumYesNo.N);
                                  }
                                  resource.setValueAmt(dcLiquidResAnnuitiesCargo.getFairMktVal());
                               }
                         }else if (dcLiquidResourcesCargo.getTypeCd() != null && dcLiquidResourcesCargo.getTypeCd().equals("PN")){
                             DcLiquidResAddnlDetlCargo[] cargos = populateLiquidResourceAddnDetails(dcLiquidResourcesCargo);
                             DcLiquidResAddnlDetlCargo dcLiquidResAddnlDetlCargo = null;
                             dcLiquidResAddnlDetlCargo = cargos[0];
                             if(dcLiquidResAddnlDetlCargo != null){
                                 if(dcLiquidResAddnlDetlCargo.getCharacteristicCd() != null){
                                    resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcLiquidResAddnlDetlCargo.getCharacteristicCd()));
                                 }

                           if(dcLiquidResAddnlDetlCargo.getDescription() != null){
                             resource.setResourceDescText(dcLiquidResAddnlDetlCargo.getDescription());
                          }

                         resource.setValueAmt(dcLiquidResAddnlDetlCargo.getEquityAmt());

                             }
                         }else{
                          DcResrcCharacteristicsCargo[] cargos = populateResrcCharacteristics(dcLiquidResourcesCargo);
                          filteredResCharCargos = filterResCharacteristicCargos(cargos);
                          if(filteredResCharCargos != null ){
                          for (int l = 0;l<filteredResCharCargos.size(); l++){
                            DcResrcCharacteristicsCargo dcResrcCharacteristicsCargo = null;
                            dcResrcCharacteristicsCargo = (DcResrcCharacteristicsCargo)filteredResCharCargos.get(l);
                                if(dcLiquidResourcesCargo.getCommingledSw() == 'Y'){
                              resource.setCommingledResource(true);
                                }else{
                              resource.setCommingledResource(false);
                            }
                            if(dcResrcCharacteristicsCargo != null)
                            {
                              if(dcResrcCharacteristicsCargo.getCharacteristicCd() != null){
                                  resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcResrcCharacteristicsCargo.getCharacteristicCd()));
                              }
                              if(dcResrcCharacteristicsCargo.getPymntRcvdDt() != null){
                                  resource.setPaymentReceiptDate(dcResrcCharacteristicsCargo.getPymntRcvdDt());
                              }
                              if(dcResrcCharacteristicsCargo.getDescription() != null){
                                  resource.setResourceDescText(dcResrcCharacteristicsCargo.getDescription());
                              }
                              resource.setValueAmt(dcResrcCharacteristicsCargo.getValueAmt());
                            }
                            }
                          }
                         }

                         resource.setRepayShedSW(EdConvertUtil.setCodeToBoolean(cReplaceHomeSteadSw));
                         resource.setDesignatedBurialSw(EdConvertUtil.setCodeToBoolean(designatedBurialSw));

                         if(designatedBurialSw == 'Y'){
                           resource.setValueAmt(dcLiquidResourcesCargo.getValueAmt());
                         }

                         populateEdIndvResourcDtls(indvId, resource, arrEdIndvRscDtls, rscat, rscTypeCd, tfrResSeqNum, eligDetPrevmonth);
                         resourceList.add(resource);
                       }
                 }
              }catch (Exception e){
                        throw new EDBCException(EDBCException.MINOR, "ResEntityLoader",
                                         "populateLiquidResources", e);
               }
         }
    }
    private List filterResCharacteristicCargos(DcResrcCharacteristicsCargo[] cargos) throws EDBCException{
        List filteredDcResCharCargos = new ArrayList();
        int i = 0;
        ArrayList dcResCharCargos = new ArrayList();
        ArrayList characTypes = new ArrayList();

        for ( i = 0; i < cargos.length; i++ )
        {

            if ( DateComparisons.dateEqualsDateInTimestamp(
                             DateComparisons.getFirstDayOfDate(tsPaymentBeginDt),
                             DateComparisons.getFirstDayOfDate(cargos[i].getCharStartDt()))
                            ||
                            ( DateComparisons.dateGTDateInTimestamp(
                               DateComparisons.getFirstDayOfDate(tsPaymentBeginDt),
                               cargos[i].getCharStartDt()) &&
                              cargos[i].getCharEndDt() == null
                             ))
            {
                dcResCharCargos.add(cargos[i]);

                if(!characTypes.contains(cargos[i].getCharacteristicCd())){
                   characTypes.add(cargos[i].getCharacteristicCd());
                }
            }
          }
            /* If there is more than one characteristic associated with a resource, where one characteristic has
              an effective date within the processing month and the other is outside the processing
              month (i.e. RC1 20110801 - 20110930 and RC2 20111001 - null), select only the
              characteristics that are associated with the processing month.*/

        filteredDcResCharCargos = filterCargosByCharacteristic(dcResCharCargos, characTypes);
        return filteredDcResCharCargos;
    }
    private DcResrcCharacteristicsCargo[] populateResrcCharacteristics(DcLiquidResourcesCargo dcLiquidResourcesCargo) {
          DcResrcCharacteristicsCollection coll = null;
          DcResrcCharacteristicsCargo[] cargos = null;
          DcResrcCharacteristicsCargo cargo = null;
          try {
                  coll = new DcResrcCharacteristicsCollection();
                  cargo = new DcResrcCharacteristicsCargo();
                  cargo.setIndvId(dcLiquidResourcesCargo.getIndvId());
                  cargo.setSequenceNum(dcLiquidResourcesCargo.getSequenceNum());
                  coll.add(cargo);
                  coll.setSelectSize(500);
                  cargos = (DcResrcCharacteristicsCargo[]) coll.select("findByIndvIdSeqNum");
          } catch (Exception e) {
                  throw new DataException(DataException.MAJOR, "ResEntityLoader", "getRescCharacteristicsCargo",
                                          "Some java.lang.Exception from coll.select(..)", e);
          }
          return cargos;
    }

    private DcLiquidResAnnuitiesCargo[] populateLiquidResourceAnnuties(DcLiquidResourcesCargo dcLiquidResourcesCargo) {
          DcLiquidResAnnuitiesCollection coll = null;
          DcLiquidResAnnuitiesCargo[] cargos = null;
          DcLiquidResAnnuitiesCargo cargo = null;

          try {
                coll = new DcLiquidResAnnuitiesCollection();
                cargo = new DcLiquidResAnnuitiesCargo();
                cargo.setIndvId(dcLiquidResourcesCargo.getIndvId());
                cargo.setSequenceNum(dcLiquidResourcesCargo.getSequenceNum());
                coll.add(cargo);
                coll.setSelectSize(500);
                cargos = (DcLiquidResAnnuitiesCargo[])
                                coll.select("findByPartialPrimaryKey");
          } catch (Exception e) {
                  throw new DataException(DataException.MAJOR, "ResEntityLoader", "getDcLiquidResAnnuitiesCargo",
                                  "Some java.lang.Exception from coll.select(..)", e);
          }

          return cargos;
    }

    private DcLiquidResAddnlDetlCargo[] populateLiquidResourceAddnDetails(DcLiquidResourcesCargo dcLiquidResourcesCargo) {
          DcLiquidResAddnlDetlCollection coll = null;
          DcLiquidResAddnlDetlCargo[] cargos = null;
          DcLiquidResAddnlDetlCargo cargo = null;
          try {
                coll = new DcLiquidResAddnlDetlCollection();
                cargo = new DcLiquidResAddnlDetlCargo();
                cargo.setIndvId(dcLiquidResourcesCargo.getIndvId());
                cargo.setSequenceNum(dcLiquidResourcesCargo.getSequenceNum());
                coll.add(cargo);
                coll.setSelectSize(500);
                cargos = (DcLiquidResAddnlDetlCargo[])
                                coll
                                .select("findByPartialPrimaryKey");
          } catch (Exception e) {
                  throw new DataException(DataException.MAJOR, "ResEntityLoader", "getDcLiquidResourceAddnDetlCargo",
                                          "Some java.lang.Exception from coll.select(..)", e);
          }
          return cargos;
    }


    private void populateBurialResources(Person person, FilingUnitPerson filingUnitPerson, List<Resource> resourceList, MAResourceDataHandler resDH, long indvId, EdEligibilityCargo edElig, EdIndvRscDtlsCargo[] arrEdIndvRscDtls, EligDetail eligDetPrevmonth) throws EDBCException {
          Map burialHm = egDH.getEdDcUtil().getDcBurialResourcesInfoMonthlyHMRES();
          DcBurialResourcesCargo[] arrBurialCargo = null;
          if (burialHm != null) {
              arrBurialCargo =
                      (DcBurialResourcesCargo[]) burialHm.get(new Long(indvId));
            }
          long tfrIndvId= 0;
          long tfrResSeqNum = 0;
          Timestamp tsEffBegDt = null;
          ArrayList<JointOwner> jointOwnersList = new ArrayList<>();
          Resource resource = null;
          String rscat = "BU";
          boolean skip = false;
          int i = 0;

          DcBurialResourcesCargo dcBurial = null;
          if (arrBurialCargo != null && arrBurialCargo.length > 0) {
                try{
                    int buriallength = arrBurialCargo.length;
                 for (i=0; i<buriallength; i++) {

                      skip = false;
                    dcBurial = arrBurialCargo[i];
                    tfrResSeqNum = dcBurial.getSequenceNum();
                    if(dcBurial.getTransferredSw() == 'Y'){
                      tfrIndvId = dcBurial.getIndvId();
                    tsEffBegDt = dcBurial.getEffBeginDt();
                    skip = findRscCanBeSkipped(tsEffBegDt, tfrResSeqNum, tfrIndvId, resDH);
                    }
                    if(!skip){
                        resource = new Resource();
                        resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf(rscat));
                        resource.setResourcePersonID(dcBurial.getIndvId());
                      resource.setResourceSeqNum(dcBurial.getSequenceNum());
                      if(dcBurial.getDiscoveryDt() != null){
                          resource.setResourceDiscoveryDt(dcBurial.getDiscoveryDt());
                        }
                      if(dcBurial.getReportDt() != null){
                          resource.setResourceReportDt(dcBurial.getReportDt());
                      }
                      resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcBurial.getTimelySw()));
                      resource.setEquityValueAmt(dcBurial.getEquityValueAmt());
                      resource.setFairMarketValueAmount(dcBurial.getFairMarketValueAmt());
                      if(dcBurial.getTypeCd() != null){
                          resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcBurial.getTypeCd()));
                      }
                      resource.setIrrevocable(EdConvertUtil.setCodeToBoolean(dcBurial.getRevocableSw()));
                      resource.setFairMarketValueAmount(dcBurial.getFairMarketValueAmt());

                     if(dcBurial.getJointlyOwnedSw() == 'Y' && jointOwnersList != null) {
                        resource.setJointOwners(jointOwnersList);
                      }
	                    populateBurialHighestSpaceItem(resource,indvId,dcBurial.getSequenceNum(), egDH);
                        resourceList.add(resource);
                    }
                }
              }catch (Exception e){
                  throw new EDBCException(EDBCException.MINOR, "ResEntityLoader",
                           "populateBurialResources", e);
            }
         }
    }


    private void populateLumpsumResources(Person person, FilingUnitPerson filingUnitPerson, List<Resource> resourceList, MAResourceDataHandler resDH, long indvId, EdEligibilityCargo edElig, EdIndvRscDtlsCargo[] arrEdIndvRscDtls, EligDetail eligDetPrevmonth) throws EDBCException {
          Map eicMciHm = MAResourceUtil.detCvEdMciEdgIndividualInfoYearly(egDH, resDH);
          CvEdMciEdgIndividualCargo arrEicMciEd[] = null;

          if (eicMciHm != null)
              arrEicMciEd = (CvEdMciEdgIndividualCargo[]) eicMciHm.get(new Long(indvId));

          Map lumpSumHm = egDH.getEdDcUtil().getDcLumpSumResourcesInfoMonthlyHMRES();
          DcLumpSumResourcesCargo[] arrLumpsumCargo = null;
          if (lumpSumHm != null) {
              arrLumpsumCargo =
                      (DcLumpSumResourcesCargo[]) lumpSumHm.get(new Long(indvId));
          }
          long tfrIndvId = 0;
          long tfrResSeqNum = 0;
          boolean skip = false;
          String rscat = "";
          String rscTypeCd = "";
          Timestamp tsEffBegDt = null;
          ArrayList<JointOwner> jointOwnersList = new ArrayList<>();
          Resource resource = null;
          DcLumpSumResourcesCargo dcLumpsum = null;
          boolean bCertifiedInEciMonth = false;
          if (arrLumpsumCargo != null && arrLumpsumCargo.length > 0) {
                try{
                    int lumpsumlength = arrLumpsumCargo.length;
                rscat = "LS";
                 for (int i = 0; i < lumpsumlength; i++) {
                     dcLumpsum = arrLumpsumCargo[i];
                    skip = false;
                    tfrResSeqNum = dcLumpsum.getSequenceNum();
                    indvId = dcLumpsum.getIndvId();

                  if (dcLumpsum.getTypeCd() != null) {
                    rscTypeCd = dcLumpsum.getTypeCd();
                  }
                    if(!"MW".equals(dcLumpsum.getTypeCd()))
                    {

                    if(dcLumpsum.getTransferredSw() =='Y')
                    {
                      tfrIndvId = dcLumpsum.getIndvId();
                      tsEffBegDt = dcLumpsum.getEffBeginDt();
                      skip = findRscCanBeSkipped(tsEffBegDt, tfrResSeqNum, tfrIndvId, resDH);
                    }
                    if(!skip){
                        resource = new Resource();
                        resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf(rscat));
                        resource.setResourcePersonID(dcLumpsum.getIndvId());
                        resource.setResourceSeqNum(dcLumpsum.getSequenceNum());
                        resource.setAccessibleResource(EdConvertUtil.setCodeToBoolean(dcLumpsum.getAccessibleSw()));

                        resource.setCommingledResource(EdConvertUtil.setCodeToBoolean(dcLumpsum.getCommingledSw()));

                        if (dcLumpsum.getTypeCd() != null) {
                         resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcLumpsum.getTypeCd()));
                        }

                        popRefValForLumSumType(
                            "LUMSUMTYPE", rscTypeCd, resource);


                        if (dcLumpsum.getDiscoveryDt() != null) {
                          resource.setResourceDiscoveryDt(dcLumpsum.getDiscoveryDt());
                        }
                        if(dcLumpsum.getReportDt() != null){
                            resource.setResourceReportDt(dcLumpsum.getReportDt());
                        }
                        if(dcLumpsum.getExpectedHmstdCompletionDt() != null){
                          resource.setExpectedHmstdCompletionDt(dcLumpsum.getExpectedHmstdCompletionDt());
                        }

                        if(dcLumpsum.getReplacementTypeCd() != null){
                          resource.setReplacementTypeCd(EnumTypes.EnumReplacementTypeCode.valueOf(dcLumpsum.getReplacementTypeCd()));
                        }


                        resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLumpsum.getTimelySw()));


                        resource.setPlanResourceReplaceSw(EdConvertUtil.setCodeToBoolean(dcLumpsum.getPlanReplaceResourceSw()));


                        resource.setUsedIntendedPurposeSw(EdConvertUtil.setCodeToBoolean(dcLumpsum.getUsedIntendedPurposeSw()));

                        resource.setTimeDepositedSw(EdConvertUtil.setCodeToBoolean(dcLumpsum.getTimeDepositedSw()));
                        resource.setExpectOccupyRplcdHmstdSw(EdConvertUtil.setCodeToBoolean(dcLumpsum.getExpectOccupyRplcdHmstdSw()));
                        resource.setMustRepaySw(EdConvertUtil.setCodeToBoolean(dcLumpsum.getIntentToRepaySw()));

                        resource.setLumpsumAmount(dcLumpsum.getLumpSumAmt());

                        if(dcLumpsum.getReceivedDt() != null){
                            resource.setReceivedDate(dcLumpsum.getReceivedDt());
                        }

                         if((dcLumpsum.getReceivedDt() != null && tsPaymentBeginDt != null )&& b30DaysBreakInElig &&
                                                  DateComparisons.dateGTDateInTimestamp(dcLumpsum.getReceivedDt(),tsPaymentBeginDt)){
                            b30DaysBreakInElig = breakInGroupEligibility(dcLumpsum.getReceivedDt(), edElig);
                         }else{
                           b30DaysBreakInElig = false;
                         }
                         resource.setProratedAmt(dcLumpsum.getPrortedAmt());
                         bCertifiedInEciMonth = indvCertifiedInEci(arrEicMciEd, dcLumpsum, edElig);
                         if(!bCertifiedInEciMonth){
                            bCertifiedInEciMonth=groupCertifiedInEci(dcLumpsum, edElig, indvId);
                         }
                         resource.setIncomeProducingSw(EdConvertUtil.setCodeToBoolean(dcLumpsum.getIncomeProducingSw()));
                         resource.setLSresourceExemptSw(EdConvertUtil.setCodeToBoolean(dcLumpsum.getAssetToBeReplacedExemptSw()));


                        if(dcLumpsum.getJointlyOwnedSw() == 'Y') {
                            dcLumpsum.getIndvId();
                            dcLumpsum.getSequenceNum();
                            dcLumpsum.getLumpSumAmt();
                        if(jointOwnersList != null){
                           resource.setJointOwners(jointOwnersList);
                            }
                        }

                        resource.setIncomeInReceiptMonth(dcLumpsum.getIntendedAsIncomeAmt());
                        populateEdIndvResourcDtls(indvId, resource, arrEdIndvRscDtls, rscat, rscTypeCd, tfrResSeqNum, eligDetPrevmonth);
                        resourceList.add(resource);

                    }
                  }
                }
              }catch (Exception e){
                  throw new EDBCException(EDBCException.MINOR, "ResEntityLoader",
                                         "populateLumpsumResources", e);
              }
         }
    }

    private boolean indvCertifiedInEci(CvEdMciEdgIndividualCargo[] arrEicMciEd, DcLumpSumResourcesCargo dcLumpsum, EdEligibilityCargo edElig) throws EDBCException {

        boolean bReturnVal = false;
        Timestamp eligBegDt = null;
        Timestamp eligEndDt = null;
        Timestamp eicReceiptDate = dcLumpsum.getReceivedDt();
        try {
            if (!"EI".equals(dcLumpsum.getTypeCd())) {
                return bReturnVal;
        }

            if ((arrEicMciEd != null) && (arrEicMciEd.length > 0) && (eicReceiptDate != null)) {
                int eicMciEdlength = arrEicMciEd.length;
                for (int j = 0; j< eicMciEdlength; j++) {


                    if (arrEicMciEd[j].getProgramCd().equals(edElig.getProgramCd())) {

                        eligBegDt = DateComparisons.getTimestamp(DateComparisons.getFirstDayOfDate(arrEicMciEd[j].getEligEffBeginDt()));
                                        eligEndDt = arrEicMciEd[j].getEligEffEndDt();

                        if( DateComparisons.dateLTEQDateInTimestamp(eligBegDt,eicReceiptDate) && (eligEndDt == null || DateComparisons.dateGTEQDateInTimestamp(eligEndDt,eicReceiptDate))) {
                                bReturnVal = true;
                            break;
                    }


                }
            }
        }
        }
        catch (Exception e)
        {throw new EDBCException(EDBCException.MINOR,"ResEntityLoader","indvCertifiedInEci",e);
        }

        return bReturnVal;
    }

    private void populateTrustResources(List<Resource> resourceList, MAResourceDataHandler resDH, long indvId, EdIndvRscDtlsCargo[] arrEdIndvRscDtls, EligDetail eligDetPrevmonth) throws EDBCException {
        Map trustHm = egDH.getEdDcUtil().getDcTrustInfoMonthlyHMRES();
        DcTrustCargo[] arrTrustCargo = null;
        if (trustHm != null) {
            arrTrustCargo =
                    (DcTrustCargo[]) trustHm.get(new Long(indvId));
        }

        String rscat = "TR";
        if (arrTrustCargo != null && arrTrustCargo.length > 0) {
            String rscTypeCd = "";
            boolean skip = false;
            DcTrustCargo dcTrustCargo = null ;
            try{
                int trustlength = arrTrustCargo.length;
            for(int i=0;i<trustlength;i++) {
                dcTrustCargo = arrTrustCargo[i];
              skip = false;
              long tfrResSeqNum = dcTrustCargo.getSequenceNum();

                if (dcTrustCargo.getTypeCd() != null) {
                  rscTypeCd = dcTrustCargo.getTypeCd();
                }
                if(dcTrustCargo.getTransferredSw() == 'Y'){
                  long tfrIndvId = dcTrustCargo.getIndvId();
                Timestamp tsEffBegDt = dcTrustCargo.getEffBeginDt();
                skip = findRscCanBeSkipped(tsEffBegDt, tfrResSeqNum, tfrIndvId, resDH);
                }
                if(!skip){
                  Resource resource = new Resource();
                  resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf(rscat));
                  resource.setResourcePersonID(dcTrustCargo.getIndvId());
                  resource.setResourceSeqNum(dcTrustCargo.getSequenceNum());
                    resource.setAccessibleResource(EdConvertUtil.setCodeToBoolean(dcTrustCargo.getAccessibleSw()));
                  if(dcTrustCargo.getDiscoveryDt() != null){
                    resource.setResourceDiscoveryDt(dcTrustCargo.getDiscoveryDt());
                    }
                 if(dcTrustCargo.getReportDt() != null){
                    resource.setResourceReportDt(dcTrustCargo.getReportDt());
                  }

                  resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcTrustCargo.getTimelySw()));

                  if(dcTrustCargo.getTrustTypeCd() != null){
                    resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcTrustCargo.getTrustTypeCd()));
                  }

                  resource.setMATrustAmount(dcTrustCargo.getAvailableValue());

                  populateEdIndvResourcDtls(indvId, resource, arrEdIndvRscDtls, rscat, rscTypeCd, tfrResSeqNum, eligDetPrevmonth);
                  resourceList.add(resource);
                }
            }
                }catch (Exception e){
                throw new EDBCException(EDBCException.MINOR, "ResEntityLoader",
                         "populateTrustResources", e);
            }
        }
    }

    private void populateRealPropResources(Person person, FilingUnitPerson filingUnitPerson, List<Resource> resourceList, MAResourceDataHandler resDH, long indvId, EdEligibilityCargo edElig, EdIndvRscDtlsCargo[] arrEdIndvRscDtls, EligDetail eligDetPrevmonth) throws EDBCException {
          Map realPropertyHm = egDH.getEdDcUtil().getDcRealPropertyInfoMonthlyHMRES();
          DcRealPropertyCargo[] arrRealPropertyCargo = null;
          if (realPropertyHm != null) {
              arrRealPropertyCargo =
                      (DcRealPropertyCargo[]) realPropertyHm.get(new Long(indvId));

          }

          long tfrIndvId = 0;
          long tfrResSeqNum = 0;
          double netIncomeAmt = 0.0, annualNetIncomeAmt = 0.0, comparableIncAmt = 0.0;
          ArrayList<JointOwner> jointOwnersList = new ArrayList<>();
          Resource resource = null;
          String rscat = "RP";
          String rscTypeCd = "";
          boolean skip = false;
          DcRealPropertyCargo dcRealPropertyCargo = null;
          int i = 0;

          double tempComparableIncAmt = 0.0;

          if (arrRealPropertyCargo != null && arrRealPropertyCargo.length > 0) {
                try{
                    int realPropertylength = arrRealPropertyCargo.length;
                 for ( i = 0; i < realPropertylength; i++) {
                    skip = false;
                    dcRealPropertyCargo = arrRealPropertyCargo[i];
                    tfrResSeqNum = dcRealPropertyCargo.getSequenceNum();
                  if (dcRealPropertyCargo.getTypeCd() != null) {
                    rscTypeCd = dcRealPropertyCargo.getTypeCd();
                  }

                    if(dcRealPropertyCargo.getTransferredSw() == 'Y'){
                    tfrIndvId = dcRealPropertyCargo.getIndvId();
                    Timestamp tsEffBegDt = dcRealPropertyCargo.getEffBeginDt();
                    skip = findRscCanBeSkipped(tsEffBegDt, tfrResSeqNum, tfrIndvId, resDH);
                    }
                    if(!skip){
                      resource = new Resource();
                      resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf(rscat));
                    resource.setResourcePersonID(dcRealPropertyCargo.getIndvId());
                    resource.setResourceSeqNum(dcRealPropertyCargo.getSequenceNum());
                      resource.setAccessibleResource(EdConvertUtil.setCodeToBoolean(dcRealPropertyCargo.getAccessibleSw()));
                      resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcRealPropertyCargo.getTimelySw()));
                      resource.setEquityValueAmt(dcRealPropertyCargo.getEquityValueAmt());

                      if(dcRealPropertyCargo.getWhoOccupiedCd() != null){
                            resource.setWhoOccupiedCd(dcRealPropertyCargo.getWhoOccupiedCd());
                      }

                      if(dcRealPropertyCargo.getRealPropertyTypeCd() != null){
                          resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcRealPropertyCargo.getRealPropertyTypeCd()));
                      }

                      resource.setFairMarketValueAmount(dcRealPropertyCargo.getFairMarketValueAmt());

                      if(dcRealPropertyCargo.getJointlyOwnedSw() == 'Y') {
                          dcRealPropertyCargo.getIndvId();
                          dcRealPropertyCargo.getRealPropertyTypeCd();
                          dcRealPropertyCargo.getSequenceNum();
                          dcRealPropertyCargo.getFairMarketValueAmt();
                          if(jointOwnersList != null){
                            resource.setJointOwners(jointOwnersList);
                            }
                        }
                      netIncomeAmt = getNetIncomeAmt_RP("rp", indvId,dcRealPropertyCargo.getSequenceNum(),resDH);
                      annualNetIncomeAmt = netIncomeAmt *12;
                      resource.setAnnualNetIncomeAmt(annualNetIncomeAmt);
                      if(dcRealPropertyCargo.getFairMarketValueAmt() > 0.0 ){
                          tempComparableIncAmt = dcRealPropertyCargo.getFairMarketValueAmt();
                          comparableIncAmt = tempComparableIncAmt * 6/100;
                          resource.setComparableIncAmt(comparableIncAmt);
                    }
                      populateEdIndvResourcDtls(indvId, resource, arrEdIndvRscDtls, rscat, rscTypeCd, tfrResSeqNum, eligDetPrevmonth);
                      resource.setUpForSaleForReqTimeSw(EdConvertUtil.setCodeToBoolean(dcRealPropertyCargo.getUpForSaleForReqTimeSw()));
                      resourceList.add(resource);
                        }
                }
              }catch (Exception e){
                 throw new EDBCException(EDBCException.MINOR, "ResEntityLoader",
                                "populateRealPropResources", e);
             }
        }
    }

    private void populateVehicleResources(Person person, FilingUnitPerson filingUnitPerson, List<Resource> resourceList, MAResourceDataHandler resDH, long indvId, EdEligibilityCargo edElig, EdIndvRscDtlsCargo[] arrEdIndvRscDtls, EligDetail eligDetPrevmonth) throws EDBCException
    {
          Map vehiclesHm = egDH.getEdDcUtil().getDcVehiclesInfoMonthlyHMRES();
          DcVehiclesCargo[] arrVehiclesCargo = null;
          if (vehiclesHm != null) {
            arrVehiclesCargo =
                    (DcVehiclesCargo[]) vehiclesHm.get(new Long(indvId));
          }
          long tfrIndvId = 0;
          long tfrResSeqNum = 0;
          ArrayList<JointOwner> jointOwnersList = new ArrayList<>();
          Resource resource = null;
          String rscat = "VH";
          Timestamp tsEffBegDt = null;
          String rscTypeCd = "";
          boolean skip = false;
          DcVehiclesCargo dcVehiclesCargo = null;
          int i = 0;

          if (arrVehiclesCargo != null && arrVehiclesCargo.length > 0) {
                try{
                    int vehicleslength = arrVehiclesCargo.length;
                 for (i = 0; i < vehicleslength; i++) {
                        skip = false;
                      dcVehiclesCargo = arrVehiclesCargo[i];
                      tfrResSeqNum = dcVehiclesCargo.getSequenceNum();
                    if(dcVehiclesCargo.getTypeCd() != null){
                      rscTypeCd = dcVehiclesCargo.getTypeCd();
                    }
                    if(dcVehiclesCargo.getTransferredSw() == 'Y'){
                        tfrIndvId = dcVehiclesCargo.getIndvId();
                        tsEffBegDt = dcVehiclesCargo.getEffBeginDt();
                        skip = findRscCanBeSkipped(tsEffBegDt, tfrResSeqNum, tfrIndvId, resDH);
                    }

                    if(!skip){
                      resource = new Resource();
                            resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf(rscat));
                      resource.setResourcePersonID(dcVehiclesCargo.getIndvId());
                      resource.setResourceSeqNum(dcVehiclesCargo.getSequenceNum());

                        resource.setAccessibleResource(EdConvertUtil.setCodeToBoolean(dcVehiclesCargo.getAccessibleSw()));

                      if(dcVehiclesCargo.getDiscoveryDt() != null){
                    resource.setResourceDiscoveryDt(dcVehiclesCargo.getDiscoveryDt());
                      }
                      if(dcVehiclesCargo.getReportDt() != null){
                    resource.setResourceReportDt(dcVehiclesCargo.getReportDt());
                    }

                      resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcVehiclesCargo.getTimelySw()));
                    resource.setEquityValueAmt(dcVehiclesCargo.getEquityValueAmt());

                    resource.setFairMarketValueAmount(dcVehiclesCargo.getFairMarketValueAmt());
                      if(dcVehiclesCargo.getVehChrCd() != null){
                          resource.setPrimaryUse(EnumTypes.EnumPrimaryUse.valueOf(dcVehiclesCargo.getVehChrCd()));
                      }
                     if(dcVehiclesCargo.getTypeCd() != null){
                     resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcVehiclesCargo.getTypeCd()));
                     }
                      resource.setIncomeProducingSw(EdConvertUtil.setCodeToBoolean(dcVehiclesCargo.getIncomeProducingSw()));

                    if(dcVehiclesCargo.getJointlyOwnedSw() == 'Y') {
                      dcVehiclesCargo.getIndvId();
                      dcVehiclesCargo.getSequenceNum();
                      dcVehiclesCargo.getFairMarketValueAmt();
                      if(jointOwnersList != null){
                    resource.setJointOwners(jointOwnersList);
                      }
                    }
                      populateEdIndvResourcDtls(indvId, resource, arrEdIndvRscDtls, rscat, rscTypeCd, tfrResSeqNum, eligDetPrevmonth);
                      resourceList.add(resource);
                    }
                }
              }catch (Exception e){
                   throw new EDBCException(EDBCException.MINOR, "ResEntityLoader",
                                "populateVehicleResources", e);
             }
       }
    }




    private void populateTransfer(List<Transfer> transfers, long indvId, EgDataHandler egDataHandler) throws EDBCException {
          try
          {

            Map dcTransferHm = egDH.getEdDcUtil().getDcTransferedResourcesInfoMonthlyHMRES();
              DcTransferedResourcesCargo [] dcTransferedCargo = null;
              DcTransferedResourcesCargo tfrResources = null;
              if(dcTransferHm != null){
                        dcTransferedCargo = (DcTransferedResourcesCargo[]) dcTransferHm.get(new Long(indvId));
              }
              if( dcTransferedCargo != null && dcTransferedCargo.length >0) {

              int dcTransferedlength = dcTransferedCargo.length;
                int i =0;
                for(i=0;i<dcTransferedlength;i++){
                        tfrResources = dcTransferedCargo[i];
                        Transfer transfer = new Transfer();
                        transfer.setResourceSeqNum(tfrResources.getResourceSeqNum());
                        if(tfrResources.getResourceTypeCd() != null){
                              transfer.setTransferResourceTypeCd(EnumTypes.EnumTransferResourceType.valueOf(tfrResources.getResourceTypeCd()));
                        }
                        transfer.setCompensationAmount(new Double(tfrResources.getReceivedAmt()).longValue());
                        if(tfrResources.getTransferDt() != null){
                            transfer.setTransferDate(new Date(tfrResources.getTransferDt().getTime()));
                        }
                        transfer.setFairMarketValueAmt(new Double(tfrResources.getFairMarketValueAmt()).longValue());
                        transfer.setTransferReceivedAmt(new Double(tfrResources.getReceivedAmt()).longValue());

                        if(tfrResources.getIndvId() != 0){
                          transfer.setTransferPersonID(tfrResources.getIndvId());
                        }

                        if(tfrResources.getResourceCatagoryCd() != null){
                          transfer.setTransferResourceCategoryCd(EnumTypes.EnumResourceCategory.valueOf(tfrResources.getResourceCatagoryCd()));
                        }

                        if(tfrResources.getTransferExcludeRsnCd() != null && !tfrResources.getTransferExcludeRsnCd().isEmpty()){
                            transfer.setTransferredReasonExcludedCd(EnumTypes.EnumTransferExcludedReason.valueOf(tfrResources.getTransferExcludeRsnCd()));
                          }else{
                          transfer.setTransferredReasonExcludedCd(EnumTypes.EnumTransferExcludedReason.NULL);
                          }

                          if(tfrResources.getResourceWasExemptSw() == 'Y'){
                            transfer.setResourceTransferExcluded(true);
                          }else{
                            transfer.setResourceTransferExcluded(false);
                         }
                        transfers.add(transfer);
                }
            }
          }catch (Exception e){
                       throw new EDBCException(EDBCException.MINOR, "ResEntityLoader",
                                "populateTransfer", e);
          }
    }


    private Person populateFacility(Person person, MAResourceDataHandler resDH, long indvId) throws EDBCException {

        try
        {
            Map facilityHm = egDH.getEdDcUtil().getDcFacilityInfoMonthlyHMRES();
            DcFacilityCargo  dcFacilityCargo[] = null;

            if(facilityHm != null){
                  dcFacilityCargo = (DcFacilityCargo [])facilityHm.get(new Long(indvId));
            }
            if((dcFacilityCargo != null)&&(dcFacilityCargo.length != 0)){
                  int dcFacLen = dcFacilityCargo.length;
                for(int i=0;i<dcFacLen;i++){
                  if(dcFacilityCargo[i] != null){

                        if(dcFacilityCargo[i].getFacilityEnteredDt() != null){
                              person.setFacilityentereddt(dcFacilityCargo[i].getFacilityEnteredDt());
                        }
                        if(dcFacilityCargo[i].getExpectedToLeaveDt() != null){
                              person.setExpectedtoLeavefacilityDt(dcFacilityCargo[i].getExpectedToLeaveDt());
                        }
                        if(dcFacilityCargo[i].getMoreThan30DaysSw() != '\u0000'){
                              person.setMoreThan30DaysSw(EdConvertUtil.setCodeToBoolean(dcFacilityCargo[i].getMoreThan30DaysSw()));
                        }
                        if(dcFacilityCargo[i].getFacilityTypeCd() != null && dcFacilityCargo[i].getFacilityEnteredDt() != null){
                          person.setLtcEnteredDt(dcFacilityCargo[i].getFacilityEnteredDt());
                        }
                  }
            }

          }
        }
        catch(Exception e)
        {throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "populateFacility", e);
        }
        return person;
    }


    private Person populateCvEdMciEdgIndividual(Person person, MAResourceDataHandler resDH, long indvId) throws EDBCException
    {
        try{
        Map cvEdMciHm = MAResourceUtil.detCvEdMciEdgIndividualInfoMonthly(egDH, resDH);
        CvEdMciEdgIndividualCargo [] cvEdMciCargo = null;
        if(cvEdMciHm != null)
            cvEdMciCargo = (CvEdMciEdgIndividualCargo[])cvEdMciHm.get(new Long(indvId));
        }
        catch (Exception e)
        {
        throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "populateCvEdMciEdgIndividual", e);
        }
         return person;
    }


    private double getNetIncomeAmt_RP(String sResCat, long indvId,long lresSeqNum, MAResourceDataHandler resDH) throws EDBCException
    {
          double netIncome = 0.0;
          try
           {

                HashMap selfIncHm = (HashMap) MAResourceUtil.detDcSelfEmpIncomeInfoMonthly(egDH, resDH);
                DcSelfEmpIncomeCargo[] selfEmpCargo = null;
                HashMap selfIncBudgHm = (HashMap) MAResourceUtil.getDcSelfEmpIncomeBudgetInfoMonthlyHM(egDH, resDH);
                DcSelfEmpIncomeBudgetCargo[] dcSelfEmpBudgCargo = null;

                if(selfIncHm != null){
                    selfEmpCargo = (DcSelfEmpIncomeCargo[])selfIncHm.get(new Long(indvId));
            }



                if(selfIncBudgHm != null){
                    dcSelfEmpBudgCargo = (DcSelfEmpIncomeBudgetCargo[])selfIncBudgHm.get(new Long(indvId));
            }




           }
          catch (Exception e)
          {
            throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "populateUnearnedIncome", e);
       }
         return netIncome;

   }

    private boolean findRscCanBeSkipped(Timestamp rscEffBeginDt, long sequenceNum, long indvId, MAResourceDataHandler resDH) throws EDBCException {

        Timestamp tfrTs = null;
        boolean canSkip = false;
        try {
            Map dcTfrHm = egDH.getEdDcUtil().getDcTransferedResourcesInfoMonthlyHMRES();
            DcTransferedResourcesCargo[] dcTransferCargo = null;
            DcTransferedResourcesCargo tfrResources = null;
            int i = 0;
            if (dcTfrHm != null) {
                dcTransferCargo = (DcTransferedResourcesCargo[]) dcTfrHm.get(new Long(indvId));
            }
            if ((dcTransferCargo != null) && (dcTransferCargo.length > 0)) {

                int dcTfrLength = dcTransferCargo.length;
                for (i = 0; i < dcTfrLength; i++) {

                    if (dcTransferCargo[i].getResourceSeqNum() == sequenceNum) {

                        tfrResources = dcTransferCargo[i];
                        tfrTs = tfrResources.getTransferDt();
                        if (DateComparisons.dateLTEQDateInTimestamp(tfrTs, rscEffBeginDt)) {
                            canSkip = true;
                            break;
                        }

                    }
                }
            }
        } catch (Exception e) {

            throw new EDBCException(EDBCException.MINOR,
                            "ResEntityLoader", "findRscCanBeSkipped", e);
        }
        return canSkip;
    }

    private void populateCCAppDate(Case Edbc_case, EdEligibilityCargo edElig) throws EDBCException, RulesException
    {
      try{
        if(edElig != null )
        {
            if((edElig.getProgramCd().equals("CC")) && (ccAppDt == false))
            {
               // For CC the request date is used as the application date, set only once
               Edbc_case.setApplicationDate(edElig.getRequestDt());
               ccAppDt= true;
            }
        }
      }catch (Exception e){
                      throw new EDBCException(EDBCException.MINOR,"ResEntityLoader",
              "populateCCAppDate", e);
      }
    }

    private void checkSpouseEligForOtherPgms(Person person, MAResourceDataHandler resDH, long indvId) throws EDBCException
    {
         long aEdgTraceId = 0;
         boolean eligForOther = false;
         EdEligibilityCargo[] aEdElig = null;
         EdIndvEligibilityCargo[] aEdIndvElig = null;
         long husbandId = 0;
         long wifeId = 0;
         int arrRelLen = 0;
         int i=0;
         int j=0;
         EligDetail eligDtl = egDH.getEligDetail()[0];

         Map relshipHm = egDH.getEdDcUtil().getDcRelationshipsSpraInfoMonthlyHM();
         DcRelationshipsCargo[] arrRelCargo = null;
         if(relshipHm != null)
         arrRelCargo = (DcRelationshipsCargo[]) relshipHm.get(new Long(indvId));
         if (arrRelCargo != null && arrRelCargo.length > 0)
         {
             arrRelLen = arrRelCargo.length;
             for (i = 0; i < arrRelLen; i++)
             {
                 if (arrRelCargo[i].getRelationshipTypeCd().equals("HU") ||
                     arrRelCargo[i].getRelationshipTypeCd().equals("WI"))
                 {
                     indvIdforMECC = arrRelCargo[i].getRefIndvId();
                   if (arrRelCargo[i].getRelationshipTypeCd().equals("HU"))
                   {
                     husbandId = arrRelCargo[i].getRefIndvId();
                   }
                   if (arrRelCargo[i].getRelationshipTypeCd().equals("WI"))
                   {
                     wifeId = arrRelCargo[i].getRefIndvId();
                   }
                   break;
                 }
             }

             if(eligDtl == null)
             return;

                 try
                 {
                   if (indvIdforMECC > 0 && eligDtl != null && eligDtl.getEdEligibilityCargo() != null )
                     if (eligDtl.getEdEligibilityCargo() != null && eligDtl.getEdEligibilityCargo().length > 0 &&
                         eligDtl.getEdIndvEligibilityCargo().length > 0)
                     {
                       aEdElig = eligDtl.getEdEligibilityCargo();
                       aEdIndvElig = eligDtl.getEdIndvEligibilityCargo();
                       for (i = 0; i < eligDtl.getEdEligibilityCargo().length && !eligForOther; i++)
                       {
                         if ((aEdElig != null) && (aEdElig.length > 0) &&
                             (aEdIndvElig != null) && (aEdIndvElig.length > 0))
                         {
                           aEdgTraceId = aEdElig[i].getEdgTraceId();
                           for (j = 0; j < aEdIndvElig.length; j++)
                           {
                             if ((aEdIndvElig[j].getIndvId() == indvIdforMECC) &&
                                 (aEdIndvElig[j].getGroupInd() == 'C') &&
                                 (aEdIndvElig[j].getEdgTraceId() == aEdgTraceId))
                             {
                               if ((aEdElig[i].getProgramCd().equals("ME") &&
                                    aEdElig[i].getTypeOfAssistanceCd().equals("TP17")))
                               {
                                 eligForOther = true;
                                 break;
                               }
                               else if (aEdElig[i].getProgramCd().equals("CC") &&
                                        (aEdElig[i].getTypeOfAssistanceCd().equals("TA13") ||
                                         aEdElig[i].getTypeOfAssistanceCd().equals("TP05") ||
                                         aEdElig[i].getTypeOfAssistanceCd().equals("TP62") ||
                                         aEdElig[i].getTypeOfAssistanceCd().equals("TP63") ||
                                         aEdElig[i].getTypeOfAssistanceCd().equals("TP64") ||
                                         aEdElig[i].getTypeOfAssistanceCd().equals("TP65") ||
                                         aEdElig[i].getTypeOfAssistanceCd().equals("TP66") ||
                                         aEdElig[i].getTypeOfAssistanceCd().equals("TP67") ||
                                         aEdElig[i].getTypeOfAssistanceCd().equals("TP68"))){
                                 eligForOther = true;
                                 break;
                               }
                             }
                         } //end of for loop
                                         }
                       }
                   }
                 }
             catch(Exception e)
             {throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "checkSpouseEligForOtherPgms", e);
             }
    }
     }

  public boolean breakInGroupEligibility(Timestamp eicReceiveDt, EdEligibilityCargo edElig) throws EDBCException
   {
        boolean bReturnVal;
        bReturnVal = false;
        long daysBetween = 0;
        long eicDiffDays = 0;
        Timestamp tempBeginDt = null;
        Timestamp tempEndDt = null;
        Timestamp tempEligBeginDt = null;
        EligDetail[] eligDetail = null;
        int i = 0;
        Timestamp LOW_DATE = null;
        EdEligibilityCargo[] edEligTn = null;
        eligDetail = EdIndvUtil.detEligDetailLastAuthEICTN(
                                egDH.getEdIndvInfo().getEligDetailEicAP(), edElig, egDH);
        EdEligibilityCargo tempEd = null;
        if (eligDetail != null && eligDetail.length > 0)
      {
        try

        {
          LOW_DATE = DateComparisons.getTimestamp("01/01/0001");

          int eligDetailLen = eligDetail.length;

          for (i = 0; i < eligDetailLen; i++)
          {
                edEligTn = eligDetail[i].getEdEligibilityCargo();
                if (edEligTn != null  &&   edEligTn.length > 0)
            {
                  tempEd = edEligTn[0];
                  if(( tempEd.getEdgNum() == edgNum  ))
              {
                  if (tempEd.getEligibilityEndDt() != null &&
                      DateComparisons.dateLTDateInTimestamp(tempEd.getEligibilityEndDt(),eicReceiveDt))
                  {
                      if (tempEligBeginDt==null ||
                      !tempEd.getEligibilityBegDt().equals(tempEligBeginDt))
                      {
                        tempEligBeginDt =
                          tempEd.getEligibilityBegDt();
                          if (tempBeginDt == null || tempBeginDt.equals(LOW_DATE))
                          {
                              tempBeginDt = tempEd.getEligibilityEndDt();
                      }
            else
            {
                          tempEndDt = tempEd.getEligibilityBegDt();
            //Get the Days between the two dates
                            daysBetween = DateComparisons.getDaysBetween(tempEndDt, tempBeginDt);
                            //Sum up the days between all the periods
                            eicDiffDays = eicDiffDays + daysBetween;
                          tempBeginDt = LOW_DATE;
                          tempEndDt = LOW_DATE;
                  }
              }
          }
            }
          }
          }
      //This is the case where the last period has a begin date but no end date yet
                if(tempBeginDt != null && !tempBeginDt.equals(LOW_DATE)) {
                    if(edElig.getEligibilityBegDt() != null ){
                        tempEndDt = edElig.getEligibilityBegDt();
                    } else{
                        EdEligibilityCargo procEd = getProcessedEdg((egDH.getEligDetailPrevProc().getEdEligibilityCargo()),edElig.getEdgNum());
                        if(procEd != null && procEd.getEligibilityBegDt() != null){
                            tempEndDt = procEd.getEligibilityBegDt();
                        }else{
                            tempEndDt = edElig.getPaymentBegDt();
                        }
                    }
                    daysBetween = DateComparisons.getDaysBetween(tempEndDt, tempBeginDt);
                    eicDiffDays = eicDiffDays + daysBetween;
      }
              if(eicDiffDays > 30){
                  bReturnVal = true;
                }
      }
        catch (Exception e)
      {
        throw new EDBCException(EDBCException.MINOR,
          "ResEntityLoader", "breakInEligibility", e);
      }
    }
 return bReturnVal;
   }


    //return EdEligibilityCargo for edgNum which is processed in previous period.

    private EdEligibilityCargo getProcessedEdg(EdEligibilityCargo[] cargos, long edgNum){
        int cargosLen = cargos.length;
        for(int i=0;i<cargosLen;i++){
            if(cargos[i].getEdgNum() == edgNum){
                return cargos[i];
            }
        }
        return null;
    }

    private boolean groupCertifiedInEci(DcLumpSumResourcesCargo dcLumpsum, EdEligibilityCargo edElig, long indvId) throws EDBCException
  {
    boolean bReturnVal;
    bReturnVal = false;
    Timestamp eicReceiptDate = dcLumpsum.getReceivedDt();
    EdEligibilityCargo[] appEdElig = null;
    EdIndvEligibilityCargo[] appEdIndvElig = null;
    int i = 0;
    int k = 0;
    int j = 0;
    EligDetail[] eligDetail =
        EdIndvUtil.detEligDetailLastAuthEICAP(egDH.getEdIndvInfo().getEligDetailEicAP(), edElig, egDH);

    try{

        if (!"EI".equals(dcLumpsum.getTypeCd())) {
            return bReturnVal;

        }



    if(eligDetail != null && eligDetail.length > 0)
    {
      for ( i = 0; i < eligDetail.length; i++)
      {
        appEdElig = eligDetail[i].getEdEligibilityCargo();
        appEdIndvElig = eligDetail[i].getEdIndvEligibilityCargo();
      {
         if ((appEdElig != null) && (appEdElig.length > 0) &&
            (appEdIndvElig != null) && (appEdIndvElig.length > 0))
        {
          for ( k = 0; k < appEdElig.length; k++)
          {
            if ((appEdElig[k].getEdgNum() == edElig.getEdgNum())
            && (DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getTimestamp(
         DateComparisons.getFirstDayOfDate(appEdElig[k].getPaymentBegDt())),
                           DateComparisons.getTimestamp(DateComparisons.getFirstDayOfDate(eicReceiptDate))) ))
              {
              if((appEdElig[k].getCgEligRsltCd().equals("PS") &&
                  (appEdElig[k].getCgStatusCd().equals("AP"))))
              {
                bReturnVal = true;
                break;
              }
            {
                for ( j = 0; j < appEdIndvElig.length; j++)
                {
                    if (appEdIndvElig[j].getEdgTraceId() ==
                        appEdElig[k].getEdgTraceId() &&
                      appEdIndvElig[j].getIndvId() == indvId &&
                      ((appEdIndvElig[j].getEdgPartStatusCd().equals("E") ||
                     (appEdIndvElig[j].getEdgPartStatusCd().equals("C")))) )
                    {
                        bReturnVal = true;
                        break;
                    }
                }
              }
              }
                }
               }
              }
            }
          }
  }catch(Exception e)
  {
                    throw new EDBCException(EDBCException.MINOR,
                          "ResEntityLoader", "groupCertifiedInEci", e);
        }
    return bReturnVal;
  }


    public void populateDcCase(Case caseEntity, long caseNum) throws EDBCException, RulesException
    {
        DcCasesCargo dcCase = (DcCasesCargo) egDH.getEdDcUtil().getDcCasesInfoMonthlyHM().get(new Long(caseNum));
        try{
            if(dcCase != null && dcCase.getCaseModeCd() != null){
                  caseEntity.setCasemode(EnumTypes.EnumYesNo.valueOf(dcCase.getCaseModeCd()));
            }
        }catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR,"ResEntityLoader","populateCaseEntity",e);
        }
    }


    private void populateDcIndv(Person person, long lIndvId) throws EDBCException
    {
        DcIndvCargo dcIndvCargo = (DcIndvCargo) egDH.getEdDcUtil().getDcIndvInfoMonthlyHM().get(new Long(lIndvId));

        if(dcIndvCargo != null )
        {
            try{

                if(dcIndvCargo.getDeathDt() != null){
                  person.setDeceased(true);
                }

                if( dcIndvCargo.getIndvId() != 0){
                  person.setPersonID(dcIndvCargo.getIndvId());
                }

            }catch(Exception e){
                throw new EDBCException(EDBCException.MAJOR,"NfLoadIndividualDetails","populateDcIndv",e);
            }
        }
    }

    private void populateDcDomesticViolence(Person person, long lIndvId) throws EDBCException
    {
        DcDomesticViolenceCargo dcDomesticViolenceCargo = (DcDomesticViolenceCargo) egDH.getEdDcUtil().getDcDomesticViolencesInfoMonthlyHM().get(new Long(lIndvId));
        if(dcDomesticViolenceCargo != null )
        {
            try{
                person.setVictimOfDomesticViolenceSw(true);

                if(dcDomesticViolenceCargo.getFimApprovalAssetsSw() != '\u0000' && dcDomesticViolenceCargo.getFimApprovalAssetsSw()  == 'Y'){
                  person.setFIMSecondAssetExemptionSw(true);
                }
            }catch (Exception e){
                throw new EDBCException(EDBCException.MAJOR,"ResEntityLoader","populateDcDomesticViolence",e);
            }
        }
    }

    private void populateDcDemographics(Person person, long lIndvId) throws EDBCException
    {
        DcDemographicsCargo dcDemographicsCargo = (DcDemographicsCargo) egDH.getEdDcUtil().getDcDemographicsInfoMonthlyHM().get(new Long(lIndvId));
    }

    private void populateEdIndvResourcDtls(long indvId, Resource resource, EdIndvRscDtlsCargo[] arrEdIndvRscDtls, String rscCategoryCd, String rscTypeCd, long rscSeqNum,EligDetail eligPrevMonth) throws EDBCException{
      int count = 0,rscCount = 0;
      int iLengthIndvRscDtls = 0;
      try
      {
        if(eligPrevMonth != null && eligPrevMonth.getEdIndvRscDtlsCargo() != null)
          iLengthIndvRscDtls = eligPrevMonth.getEdIndvRscDtlsCargo().length;
        if(iLengthIndvRscDtls == 0 ){
          if (arrEdIndvRscDtls != null)
          {
            int arrLen = arrEdIndvRscDtls.length;
            for(int j = 0; j < arrLen; j++)
            {
              if (arrEdIndvRscDtls[j].getCaseNum() == caseNum && arrEdIndvRscDtls[j].getIndvId() == indvId && arrEdIndvRscDtls[j].getRscCategoryCd().equalsIgnoreCase(rscCategoryCd)
                      && arrEdIndvRscDtls[j].getRscSeqNum() == rscSeqNum && arrEdIndvRscDtls[j].getRscTypeCd().equalsIgnoreCase(rscTypeCd))
              {
                if ((arrEdIndvRscDtls[j].getExemptionCount() != 0) && (count == 0))
                  resource.setRscexemptcount(arrEdIndvRscDtls[j].getExemptionCount());
                if ((arrEdIndvRscDtls[j].getExemptionBeginDt() != null) && (count == 0))
                  resource.setRscexemptBgnDt(arrEdIndvRscDtls[j].getExemptionBeginDt());
                if ((arrEdIndvRscDtls[j].getExemptionEndDt() != null) && (count == 0))
                  resource.setRscexemptEndDt(arrEdIndvRscDtls[j].getExemptionEndDt());
                count++;
              }
            }
          }
        }
        else{
          for(int k = 0; k < iLengthIndvRscDtls; k++)
          {
            if ((eligPrevMonth.getEdIndvRscDtlsCargo()[k].getIndvId() == indvId) && eligPrevMonth.getEdIndvRscDtlsCargo()[k].getRscCategoryCd().equalsIgnoreCase(rscCategoryCd)
                    && eligPrevMonth.getEdIndvRscDtlsCargo()[k].getRscTypeCd().equalsIgnoreCase(rscTypeCd))
            {
              if ((eligPrevMonth.getEdIndvRscDtlsCargo()[k].getExemptionCount() != 0) && (rscCount == 0))
                resource.setRscexemptcount(eligPrevMonth.getEdIndvRscDtlsCargo()[k].getExemptionCount());
              if (( eligPrevMonth.getEdIndvRscDtlsCargo()[k].getExemptionBeginDt() != null) && rscCount == 0)
                resource.setRscexemptBgnDt( eligPrevMonth.getEdIndvRscDtlsCargo()[k].getExemptionBeginDt());
              if ((eligPrevMonth.getEdIndvRscDtlsCargo()[k].getExemptionEndDt() != null) && (rscCount == 0))
                resource.setRscexemptEndDt(eligPrevMonth.getEdIndvRscDtlsCargo()[k].getExemptionEndDt());
              rscCount++;
            }
          }
        }

      }
      catch (Exception e)
      {
        throw new EDBCException(EDBCException.MAJOR, "ResEntityLoader", "populateEdIndvResourcDtls", e);
      }
    }

    private void popRefValForLumSumType(String aRefTableName, String aKeyCode, Resource caseEntity) throws EDBCException
    {
    }


    private void populateDcOtherInStateBenefits(Person person, long lIndvId) throws EDBCException{
       try{
           DcOtherInStateBenefitsCargo dcOtherInStateBenefitsCargo [] = (DcOtherInStateBenefitsCargo []) egDH.getEdDcUtil().getDcOtherInStateBenefitsInfoMonthlyHM().get(new Long(lIndvId));
           ArrayList<OtherInStateBenefitType> otherInStatebenefittypeList = new ArrayList<>();
           OtherInStateBenefitType otherInStateBenefitType = null;

           if(dcOtherInStateBenefitsCargo != null )
           {
               int iArrayLength = dcOtherInStateBenefitsCargo.length;
               for(int i =0; i< iArrayLength; i++ )
               {
                   if(dcOtherInStateBenefitsCargo[i] != null)
                   {
                       otherInStateBenefitType = new OtherInStateBenefitType();
                       if(dcOtherInStateBenefitsCargo[i].getBenefitTypeCd() != null){
                           otherInStateBenefitType.setOtherInStateBenefitTypeCD(dcOtherInStateBenefitsCargo[i].getBenefitTypeCd());
                       }

                       if(dcOtherInStateBenefitsCargo[i].getStatusCd() != null){
                           otherInStateBenefitType.setOtherInStateBenefitTypeStatusCD(dcOtherInStateBenefitsCargo[i].getStatusCd());
                       }

                      if(dcOtherInStateBenefitsCargo[i].getEffBeginDt() != null){
                           otherInStateBenefitType.setApprovedDt(dcOtherInStateBenefitsCargo[i].getEffBeginDt());
                      }

                      otherInStatebenefittypeList.add(otherInStateBenefitType);
                   }
                   person.setOtherInStateBenefitTypeList(otherInStatebenefittypeList);
            }
      }
    }
       catch(Exception e){
        throw new EDBCException(EDBCException.MAJOR,getClass().getName(),"populateDcOherInStateBenefits",e);
       }

    }

    private Person populateDcServicesMa(Person person,long indvId) throws EDBCException
    {

        DcServicesMaCargo dcServicesMaCargo [] = (DcServicesMaCargo []) egDH.getEdDcUtil().getDcServicesMaInfoMonthlyHM().get(new Long(indvId));
        if(dcServicesMaCargo != null )
        {
            int iArrayLength = dcServicesMaCargo.length;
            for(int i =0; i< iArrayLength; i++)
            {
                if(dcServicesMaCargo[i].getMaEffBeginDt() != null &&  dcServicesMaCargo[i].getApprovalTypeCd().equals("HS")){
                    person.setHCBSApprovalDt(dcServicesMaCargo[i].getMaEffBeginDt());
                }
                if(dcServicesMaCargo[i].getMaEffBeginDt() != null && dcServicesMaCargo[i].getApprovalTypeCd().equals("PC")){
                    person.setPACEApprovalDt(dcServicesMaCargo[i].getMaEffBeginDt());
                }
            }
        }
      return person;
    }

    private FilingUnitPerson populateEdgIndivRefValueLifeEstate(FilingUnitPerson filingUnitPerson, EdIndvEligibilityCargo edIndvElig) throws EDBCException
    {
              return filingUnitPerson;
    }


  /**
   * Looks up the burial space items of the given burial resource and finds the highest item value.
   *
   * @return the resource passed in.
   */
  public Resource populateBurialHighestSpaceItem(Resource resource,long indvId, long lSeqNum, EgDataHandler egDH) throws EDBCException
  {
            double tempValue = 0.0d;


            HashMap burSpaItemHm = (HashMap) egDH.getEdDcUtil().getDcBurialSpaceItemsInfoMonthlyHMRES();
            DcBurialSpaceItemsCargo[] arrBurSpaItemCargo  = null;
            if (burSpaItemHm != null)
                arrBurSpaItemCargo =
                        (DcBurialSpaceItemsCargo[]) burSpaItemHm.get(new Long(indvId));


            if(arrBurSpaItemCargo != null && arrBurSpaItemCargo.length > 0)
             {
               try
               {
                   int  buriallength = arrBurSpaItemCargo.length;
                   DcBurialSpaceItemsCargo dcBurialSpaceItems = null;

                 for(int i =0; i<buriallength;i++){
                        dcBurialSpaceItems = arrBurSpaItemCargo[i];
                      if((dcBurialSpaceItems.getSequenceNum() != 0) && (dcBurialSpaceItems.getSequenceNum() == lSeqNum))
                        if(dcBurialSpaceItems.getItemValueAmt() > tempValue)
                        {
                               tempValue = dcBurialSpaceItems.getItemValueAmt();
                        }
                  }
        }catch (Exception e){
                       throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader",
                                "populate_Burial_Space_Item_Rscs", e);
              }
          }

   return resource;
  }

 /**
   * <p>
   *  Gets the adverse action cut-off date for resources from the EDNEGACTIONDATE
   *  reference table, keyed by the month following the given month.
   * </p>
   *
   * @param eEDM TimeStamp of the processing month.
   *
   * @return adverseActionDt Timestamp - the adverse action date.
   * @exception GenericValidationException if we fail to retrieve the adverse action date value.
   */
  public java.sql.Timestamp getAdverseActionDateForResources(Timestamp eEDM) throws GenericValidationException
  {
            Timestamp adverseActionDt = null;
            try
            {
                Timestamp tsDate =null;
                tsDate = DateComparisons.getLastDayOfDate(eEDM);
                String refTableDate = null;
                String code = null;
                int runMonth = DateComparisons.getMM(tsDate);
                int runYear = DateComparisons.getYYYY(tsDate);


                if (runMonth == 12)
                {
                  runMonth = 1;
                  runYear++;
                }
                else
                  runMonth ++;

                if (runMonth < 10)
                  code = Integer.toString(runYear) +"0"+ Integer.toString(runMonth);
                else
                  code = Integer.toString(runYear) + Integer.toString(runMonth);

              refTableDate = ReferenceTableManager.getValueByColumn(true,"EDNEGACTIONDATE", code,  "NEGACTIONDATE");
              adverseActionDt = DateComparisons.getTimeStampFromString(refTableDate);
            }

              catch(Exception e)
              {
                  throw new GenericValidationException("Error calling ReferenceTableManager.No value recieved from table:EDNEGACTIONDATE");
              }
       return adverseActionDt;
  }

    /**
     * <p>
     * For each characteristic type, keeps the resource characteristic with the latest start date.
     * </p>
     *
     * @param dcResCharCargos list of resource characteristics
     * @param characTypes list of characteristic codes
     * @return the selected resource characteristics, one per type
     */

    private List filterCargosByCharacteristic(List dcResCharCargos, List characTypes) throws EDBCException{
        int i=0,j=0;
        DcResrcCharacteristicsCargo dcResCharCargo=null,tempResCharCargo = null;
        ArrayList returnedCargos = new ArrayList();
        for(i = 0;i< characTypes.size();i++){
            tempResCharCargo = null;
            for(j=0;j<dcResCharCargos.size();j++){
                dcResCharCargo = (DcResrcCharacteristicsCargo) dcResCharCargos.get(j);
                if(dcResCharCargo.getCharacteristicCd() == null || dcResCharCargo.getCharacteristicCd().equals(characTypes.get(i))){
                    if(tempResCharCargo != null ){
                        if(DateComparisons.dateGTDateInTimestamp(dcResCharCargo.getCharStartDt(),tempResCharCargo.getCharStartDt())){
                            tempResCharCargo = dcResCharCargo;
                        }
                    }else{
                        tempResCharCargo = dcResCharCargo;
                    }
                }
            }
            returnedCargos.add(tempResCharCargo);
        }
        return returnedCargos;
    }
}
