package gov.lanvotro.nextgen.business.rules.eg;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.AuthEligSegment;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ProgramEntity extends EgEntity {

    private DcRelationshipsCargo[] arrDcRelationship = null;

    private boolean bRequestTANF = false;
    private boolean bRequestFMA = false;
    private boolean bRequestFS = false;
    private boolean bRequestSER = false;
    private boolean bRequestCDC = false;
    private boolean bRequestREP = false;
    private boolean bRequestME = false;
    private boolean bRequestMC = false;
    private boolean bRequestSSP = false;
    private boolean bRequestIOS = false;
    private boolean bRequestMOS = false;
    private boolean bRequestPSF = false;
    private String sMedicaidTypeCd = null;
    /**
     * Date compared against closure, estimated end and recert review dates throughout
     * populateOngoingMAReq.
     */
    private Timestamp tsEDM = null;
    /**
     * Static, so shared by every ProgramEntity instance.
     */
    private static Set childMATPCodes=new HashSet();
    private static Set indvInstReqFlags=new HashSet();
    private CvEdMciEdgIndividualCargo curApprMAMciCargo = null;

    /**
     * Sets MA request flags on person from curApprMAMciCargo and the approved EDG of its program.
     * When curApprMAMciCargo is null, only the mid-month authorized data is filled, from the
     * approved MA EDG or else the approved ME EDG.
     */
    private void populateOngoingMAReq(EligDetail[] eligDetails, Person person) throws EDBCException,RulesException,GenericValidationException, Exception{
            String curTPCode = null;
            Timestamp estEligEndDt = null;
            if(curApprMAMciCargo != null){
                EdEligibilityCargo edElig = getCurrentApprovedEDG(eligDetails, curApprMAMciCargo.getProgramCd());
                // With no approved EDG for the program, return before anything on person is
                // changed, including the mid-month attributes.
                if(edElig == null) return;
                estEligEndDt = edElig.getEstimatedEligEndDt();
                curTPCode  = curApprMAMciCargo.getTypeOfAssistanceCd();
                boolean isTimeboundTP=isTimeboundMA(curTPCode);
                Timestamp tsClosureDt=gov.lanvotro.nextgen.business.rules.eg.EgDateModule.getClosureDt();
                boolean authTPCascadeAllowed= isUpwardCascadeAllowed(curTPCode);
                boolean isSsiTypeOfAsst=isSsiTypeOfAsst(curTPCode);
                // Only ever sets true, so a false result leaves any earlier value on person as it
                // was.
                if(isSsiTypeOfAsst){
                person.setSsiTpCdExistsInAuth(isSsiTypeOfAsst);
                }
                // Enum valueOf throws IllegalArgumentException for a code with no matching
                // constant and NullPointerException for null.
                person.setAuthTpCd(EnumTypes.EnumTypeOfAssistance.valueOf(curTPCode));
                person.setIsAuthTpCdPriorApproval(edElig.getPriorMedicalCd());
                // Attribute handling runs for time-bound types of assistance, or for any type
                // while tsEDM is before the closure date.
                if(isTimeboundTP||DateComparisons.dateLTDateInTimestamp(tsEDM,tsClosureDt)){
                String indvAttribute= getIndvProgReqAttr(curTPCode);
                if(indvAttribute!=null){
                // Other MA attributes are cleared only while the certification is still running
                // (no end date, or tsEDM before it) and the type of assistance does not allow
                // upward cascade.
                if((estEligEndDt==null||estEligEndDt!=null&&DateComparisons.dateLTDateInTimestamp(tsEDM,estEligEndDt))&&!authTPCascadeAllowed){
                    for(int i=0;i<EDGConstants.MA_TPC_ATTR.length;i++){
                    	// The second test does not depend on i, so when indvAttribute is itself in
                    	// indvInstReqFlags no attribute is cleared.
                    	if(!indvInstReqFlags.contains(EDGConstants.MA_TPC_ATTR[i][1])&&!indvInstReqFlags.contains(indvAttribute)){
	                        setIndvAttribute(EDGConstants.MA_TPC_ATTR[i][1],false,person);
                    	}
                    }
                }
                if(isTimeboundTP&&DateComparisons.dateGTEQDateInTimestamp(tsEDM,tsClosureDt)){
                person.setIndvMACascadeAllowed(false);
                person.setIndv1931Req(false);
                }
                setIndvAttribute(indvAttribute,true);
                if(isTMATypeCode(curTPCode)&&estEligEndDt!=null){
                // The TMA type is kept while tsEDM is on or before the estimated end date. After
                // that date the attribute just set is cleared again and the certification is
                // marked ended.
                if(DateComparisons.dateLTEQDateInTimestamp(tsEDM,estEligEndDt)){
                person.setTMATypeCd(EnumTypes.EnumTypeOfAssistance.valueOf(curTPCode));
                }
                else{
                setIndvAttribute(indvAttribute,false);
                person.setTmaCertificationEnded(true);
                }
                }
                }
                if(curTPCode!=null&&curTPCode.equals("TP43"))
                person.setIndvNewBornReq(false);
                }
                // Set for every approved record and after the time-bound branch above, so it
                // replaces the false set at the closure date.
                person.setIndv1931Req(true);
                // Child MA past its estimated end with no recert review started clears every MA
                // attribute and stops cascade. Before the end date, the child is only marked as
                // receiving child MA while tsEDM precedes the closure date.
                if(childMATPCodes.contains(curTPCode)&&estEligEndDt!=null){
                if(DateComparisons.dateGTDateInTimestamp(tsEDM,estEligEndDt)){
                boolean bRecertStarted = false;
                bRecertStarted = isRecertReviewStarted(edElig, eligDetails);
                if(!bRecertStarted) {
                for(int i=0;i<EDGConstants.MA_TPC_ATTR.length;i++){
                setIndvAttribute(EDGConstants.MA_TPC_ATTR[i][1],false,person);
                }
                person.setIndvMACascadeAllowed(false);
                person.setIndv1931Req(true);
                person.setReceivingChildMA(true);
                }
                }else if(DateComparisons.dateLTDateInTimestamp(tsEDM,tsClosureDt)){
                person.setReceivingChildMA(true);
                }
                }
                // With a null estimated end date, the TMA flags are left unchanged.
                if(isTMATypeCode(curTPCode)){
                if(estEligEndDt!=null){
                if(DateComparisons.dateGTDateInTimestamp(tsEDM,estEligEndDt)){
                person.setIndvTMAReq(false);
                person.setTmaCertificationEnded(true);
                }
                else{
                person.setIndvTMAReq(true);
                person.setTMATypeCd(EnumTypes.EnumTypeOfAssistance.valueOf(curTPCode));
                person.setOngoingTMA(true);
                }
                }
                EdCaseRecertDatesCargo edRecertCargo = getEdCaseRecertCargo(edElig.getEdgNum(), eligDetails);
                // Permissible attributes are set only when all four hold: a recert record exists,
                // tsEDM is on or after closure, tsEDM is strictly after the recert review due
                // date, and closure approval is "Y".
                if(edRecertCargo != null  && DateComparisons.dateGTEQDateInTimestamp(tsEDM,tsClosureDt) &&  DateComparisons.dateGTDateInTimestamp(tsEDM,edRecertCargo.getRecertReviewDueDt())
                        &&  edRecertCargo.getEdgClosureApprovalSw().equals("Y")){
                    setPermissibleTPCodeAttributes(person);
                }
                }
                // Certification counts as elapsed when tsEDM is on or after the end date,
                // inclusive, unlike the strict comparison used for TP45 and TP43.
                if(curTPCode!=null&&curTPCode.equals("TP40")){
                Timestamp tsMaxEligDt=estEligEndDt;
                indivEdgInfoMonthly.getDcPregnancies(indvID);
                if(tsMaxEligDt!=null&&DateComparisons.dateGTEQDateInTimestamp(tsEDM,tsMaxEligDt)){
                person.setIndvCertPeriodElapsed(true);
                person.setIndvMACascadeAllowed(false);
                }
                }
                if(curTPCode!=null&&curTPCode.equals("TP45")){
                person.setReceivingNewBornMA(true);
                if(estEligEndDt!=null&&DateComparisons.dateGTDateInTimestamp(tsEDM,estEligEndDt)){
                person.setIndvCertPeriodElapsed(true);
                boolean bRecertStarted = false;
                bRecertStarted = isRecertReviewStarted(edElig, eligDetails);
                String caseMode = indivEdgInfoMonthly.getDcCasesCargo().getCaseModeCd();
                // Cascade is allowed again only in case mode "PR" once a recert review has
                // started.
                if(caseMode.equals("PR") && bRecertStarted){
                person.setIndvMACascadeAllowed(true);
                }
                }
                }
                if(curTPCode!=null&&curTPCode.equals("TP43")){
                if(estEligEndDt!=null&&DateComparisons.dateGTDateInTimestamp(tsEDM,estEligEndDt)){
                person.setIndvCertPeriodElapsed(true);
                }
                }
            populateMidMonthAttributes(edElig, person);
            }
            else{
                // ME is consulted only when no approved MA EDG exists.
                EdEligibilityCargo edG2Elig = getCurrentApprovedEDG(eligDetails, "MA");
                if(edG2Elig != null){
                    populateMidMonthAttributes(edG2Elig, person);
                }else{
                    edG2Elig = getCurrentApprovedEDG(eligDetails, "ME");
                    if(edG2Elig != null){
                        populateMidMonthAttributes(edG2Elig, person);
                    }
                }
            }
    }
    /**
     * Copies the authorized EDG's type of assistance, number and prior approval onto person. Then
     * it replaces the segment list with one AuthEligSegment per approved medical EDG, in list
     * order. The list is empty when none are approved.
     */
    private void populateMidMonthAttributes(EdEligibilityCargo authEdElig,Person person) throws RulesException,EDBCException{
        if(authEdElig != null){
            person.setAuthEligTPCode(EnumTypes.EnumTypeOfAssistance.valueOf(authEdElig.getTypeOfAssistanceCd()));
            // The cast keeps only the low 32 bits of the EDG number.
            person.setAuthEligEdgNum((int)authEdElig.getEdgNum());
            person.setIsAuthTpCdPriorApproval(authEdElig.getPriorMedicalCd());
        }
        List authEdgList = getAllApprovedMedEDGs();
        Iterator itr = authEdgList.iterator();
        CvEdMciEdgIndividualCargo authMCI = null;
        //if no approved edg is present then assign authorize elig tp code to current Tp code
        if(!authEdgList.isEmpty() && authEdElig == null){
            authMCI = (CvEdMciEdgIndividualCargo)authEdgList.get(0);
            person.setAuthEligTPCode(EnumTypes.EnumTypeOfAssistance.valueOf(authEdElig.getTypeOfAssistanceCd()));
            person.setAuthEligEdgNum(Integer.getInteger(String.valueOf(authEdElig.getEdgNum())));
        }
        ArrayList<AuthEligSegment> authMCIList = new ArrayList<AuthEligSegment>();
            while(itr.hasNext()){
                authMCI = (CvEdMciEdgIndividualCargo)itr.next();
            AuthEligSegment aEligSeg = new AuthEligSegment();
            aEligSeg.setToaCode(EnumTypes.EnumTypeOfAssistance.valueOf(authMCI.getTypeOfAssistanceCd()));
            aEligSeg.setEligBeginDt(authMCI.getEligEffBeginDt());
            aEligSeg.setEligEndDt(authMCI.getEligEffEndDt());
            authMCIList.add(aEligSeg);
            }
        person.setAuthEligSegmentList(authMCIList);
    }
    /**
     * Matches ignoring case. tpCode must not be null.
     */
    private boolean isSsiTypeOfAsst(String tpCode){
        for(int i=0;i<EDGConstants.SSI_TP_CODES.length;i++){
        if(tpCode.equalsIgnoreCase(EDGConstants.SSI_TP_CODES[i]))
            return true;
            }
        return false;
    }
    /**
     * Returns column 1 of the first row whose column 0 matches ignoring case. Null means no
     * attribute handling in populateOngoingMAReq.
     */
    private String getIndvProgReqAttr(String tpCode){
        for(int i=0;i<EDGConstants.MA_TPC_ATTR.length;i++){
        if(EDGConstants.MA_TPC_ATTR[i][0].equalsIgnoreCase(tpCode))
            return EDGConstants.MA_TPC_ATTR[i][1];
        }
        return null;
    }

    public boolean getTANFCaseRequest(){
        return bRequestTANF;
    }

    public boolean getFMACaseRequest(){
        return bRequestFMA;
    }

    public boolean getFSCaseRequest(){
        return bRequestFS;
    }

    public boolean getSERCaseRequest(){
        return bRequestSER;
    }
    public boolean getCDCCaseRequest(){
        return bRequestCDC;
    }
    public boolean getIOSCaseRequest(){
        return bRequestIOS;
    }
    public boolean getMOSCaseRequest(){
        return bRequestMOS;
    }
    public boolean getPSFCaseRequest(){
        return bRequestPSF;
    }

    public boolean getREPCaseRequest(){
        return bRequestREP;
    }
    public boolean getMECaseRequest(){
        return bRequestME;
    }
    /**
     * True only when an approved TANF record exists and no individual returned for relation "CH"
     * has a TANF request dated before the TANF eligibility begin date. That date is checked first
     * in this case, then in dcCasePgmNotInCase. With no such individuals, the result is simply
     * whether TANF is approved.
     */
    public boolean isCertifiedPriorMonth(DcCaseProgramIndvCargo[] dcCasePgmNotInCase)throws Exception {

        boolean bCertifiedPrior = false;
        Timestamp tsCertifiedDt = null;
        Timestamp tsAppliedDt = null;
        CvEdMciEdgIndividualCargo mciCargo = null;
        Long[] arrParentId = null;

        // get parent id
        RelationshipEntity re = new RelationshipEntity();
        // The code's own comment calls these the parent ids.
        arrParentId = re.getIndvIdForRelation("CH", indvID,arrDcRelationship);

        //check if certified for TANF

        mciCargo = getApprovedTANFCargo();
        if(mciCargo != null){
            tsCertifiedDt = mciCargo.getEligEffBeginDt();
            bCertifiedPrior = true;
        }

        if(arrParentId != null && arrParentId.length > 0 && bCertifiedPrior == true){
            for(int i=0; i<arrParentId.length ; i++){
                tsAppliedDt = getIndvRequestDate(arrParentId[i].longValue(),"TF");
                if( (tsAppliedDt != null) && (DateComparisons.dateLTDateInTimestamp(tsAppliedDt,tsCertifiedDt) )){
                    bCertifiedPrior = false;
                    break;
                }

            }

            // The second pass runs only if the first found no earlier request.
            if(bCertifiedPrior == true){
            for(int i=0; i<arrParentId.length ; i++){
                tsAppliedDt = getIndvRequestDate(arrParentId[i].longValue(),"TF",dcCasePgmNotInCase);
                if( (tsAppliedDt != null) && (DateComparisons.dateLTDateInTimestamp(tsAppliedDt,tsCertifiedDt) )){
                    bCertifiedPrior = false;
                    break;
                }

            }
            }
        }
        return bCertifiedPrior;

    }

    /**
     * Same rule as isCertifiedPriorMonth, looked up from person's ID rather than indvID.
     */
    public boolean isCertifiedPriorMonthIL(DcCaseProgramIndvCargo[] dcCasePgmNotInCase,Person person)throws Exception {

        boolean bCertifiedPrior = false;
        Timestamp tsCertifiedDt = null;
        Timestamp tsAppliedDt = null;
        CvEdMciEdgIndividualCargo mciCargo = null;
        Long[] arrParentId = null;

        // get parent id
        RelationshipEntity re = new RelationshipEntity();
        arrParentId = re.getIndvIdForRelation("CH", person.getPersonID(),arrDcRelationship);

        //check if certified for TANF

        mciCargo = getApprovedTANFCargo();
        if(mciCargo != null){
            tsCertifiedDt = mciCargo.getEligEffBeginDt();
            bCertifiedPrior = true;
        }

        if(arrParentId != null && arrParentId.length > 0 && bCertifiedPrior == true){
            for(int i=0; i<arrParentId.length ; i++){
                tsAppliedDt = getIndvRequestDate(arrParentId[i].longValue(),"TF");
                if( (tsAppliedDt != null) && (DateComparisons.dateLTDateInTimestamp(tsAppliedDt,tsCertifiedDt) )){
                    bCertifiedPrior = false;
                    break;
                }

            }

            if(bCertifiedPrior == true){
            for(int i=0; i<arrParentId.length ; i++){
                tsAppliedDt = getIndvRequestDate(arrParentId[i].longValue(),"TF",dcCasePgmNotInCase);
                if( (tsAppliedDt != null) && (DateComparisons.dateLTDateInTimestamp(tsAppliedDt,tsCertifiedDt) )){
                    bCertifiedPrior = false;
                    break;
                }

            }
            }
        }
        return bCertifiedPrior;

    }

    /**
     * True when TANF is approved, unless a living arrangement began before the TANF eligibility
     * begin date. With no "CH" relations, the result is whether TANF is approved.
     */
    public boolean isCertifiedSeparately()throws Exception {

        boolean bCertifiedSep = false;
        Timestamp tsCertifiedDt = null;
        Timestamp tsEnteredDt = null;
        CvEdMciEdgIndividualCargo mciCargo = null;
        Long[] arrParentId = null;
        DcIndvLivingArngmntsCargo dcLivArr = null;


        // get parent id
        RelationshipEntity re = new RelationshipEntity();
        arrParentId = re.getIndvIdForRelation("CH", indvID,arrDcRelationship);

        //check if certified for TANF

        mciCargo = getApprovedTANFCargo();
        if(mciCargo != null){
            tsCertifiedDt = mciCargo.getEligEffBeginDt();
            bCertifiedSep = true;
        }

        if(arrParentId != null && arrParentId.length > 0 && bCertifiedSep == true){
            for(int i=0; i<arrParentId.length ; i++){
                //get the dcIndvLivingArngmntsCargo and from the startDt, find whether they have been certified separately
                dcLivArr = (DcIndvLivingArngmntsCargo)indivEdgInfoMonthly.getDcIndvLivingArngmnts(indvID);
                if(dcLivArr != null){
                    tsEnteredDt = dcLivArr.getEffBeginDt();

                    if( DateComparisons.dateLTDateInTimestamp(tsEnteredDt,tsCertifiedDt)){
                        bCertifiedSep = false;
                        break;
                    }
                }

            }

        }
        return bCertifiedSep;
    }

    /**
     * Same rule as isCertifiedSeparately, using person's ID.
     */
    public boolean isCertifiedSeparatelyIL(Person person)throws Exception {

        boolean bCertifiedSep = false;
        Timestamp tsCertifiedDt = null;
        Timestamp tsEnteredDt = null;
        CvEdMciEdgIndividualCargo mciCargo = null;
        Long[] arrParentId = null;
        DcIndvLivingArngmntsCargo dcLivArr = null;


        // get parent id
        RelationshipEntity re = new RelationshipEntity();
        arrParentId = re.getIndvIdForRelation("CH", person.getPersonID(),arrDcRelationship);

        //check if certified for TANF

        mciCargo = getApprovedTANFCargo();
        if(mciCargo != null){
            tsCertifiedDt = mciCargo.getEligEffBeginDt();
            bCertifiedSep = true;
        }

        if(arrParentId != null && arrParentId.length > 0 && bCertifiedSep == true){
            for(int i=0; i<arrParentId.length ; i++){
                //get the dcIndvLivingArngmntsCargo and from the startDt, find whether they have been certified separately
                dcLivArr = (DcIndvLivingArngmntsCargo)indivEdgInfoMonthly.getDcIndvLivingArngmnts(person.getPersonID());
                if(dcLivArr != null){
                    tsEnteredDt = dcLivArr.getEffBeginDt();

                    if( DateComparisons.dateLTDateInTimestamp(tsEnteredDt,tsCertifiedDt)){
                        bCertifiedSep = false;
                        break;
                    }
                }

            }

        }
        return bCertifiedSep;
    }

    /**
     * Exact, case-sensitive match on column 0, unlike getIndvProgReqAttr.
     */
    private boolean isRightList(String tpCode,String[][] tpcAttr){
        boolean bPresent = false;
        int len = tpcAttr.length;
        for(int i = 0;i < len; i++){
            if(tpcAttr[i][0].equals(tpCode)){
                bPresent = true;
                break;
            }
        }
        return bPresent;

    }

	/**
	 * Request flags only ever turn on: a later call adds programs and never clears earlier ones.
	 */
	public void setProgramRequests(DcCaseProgramCargo[] arrCasePgmParam){

        DcCaseProgramCargo[] arrCasePgm = (DcCaseProgramCargo[])FWUtils.arrayCopy(arrCasePgmParam);

        for(int i=0; i<arrCasePgm.length; i++){

           if(!bRequestTANF && isCaseRequestOn(arrCasePgm[i], "TF")){
               bRequestTANF = true;
           }

           if(!bRequestFMA && isCaseRequestOn(arrCasePgm[i], "MA")){
               bRequestFMA = true;
               // Medicaid type comes from the first row with an MA request. Later MA rows are
               // skipped because bRequestFMA is already true, and a null type on that row leaves
               // sMedicaidTypeCd as it was.
               if ( arrCasePgm[i].getMedicaidTypeCd() != null ) {
                sMedicaidTypeCd = arrCasePgm[i].getMedicaidTypeCd();
               }
           }

           if(!bRequestFS && isCaseRequestOn(arrCasePgm[i],"FS")){
             bRequestFS = true;
           }
           // SER uses its own request check rather than isCaseRequestOn.
           if(!bRequestSER && isSERCaseRequestOn(arrCasePgm[i],"SE")){
               bRequestSER = true;
           }
           if(!bRequestCDC && isCaseRequestOn(arrCasePgm[i],"CD")){
             bRequestCDC = true;
           }
           if(!bRequestREP && isCaseRequestOn(arrCasePgm[i],"RE")){
               bRequestREP = true;
           }
           if(!bRequestME && isCaseRequestOn(arrCasePgm[i],"ME")){
               bRequestME = true;
           }
           if(!bRequestMC && isCaseRequestOn(arrCasePgm[i],"MC")){
               bRequestMC = true;
           }
           if(!bRequestSSP && isCaseRequestOn(arrCasePgm[i],"SS")){
               bRequestSSP = true;
           }
           if(!bRequestIOS && isCaseRequestOn(arrCasePgm[i],"IO")){
               bRequestIOS = true;
           }
           if(!bRequestMOS && isCaseRequestOn(arrCasePgm[i],"MO")){
               bRequestMOS = true;
           }
           if(!bRequestPSF && isCaseRequestOn(arrCasePgm[i],"PS")){
               bRequestPSF = true;
           }
        }

    }

}
