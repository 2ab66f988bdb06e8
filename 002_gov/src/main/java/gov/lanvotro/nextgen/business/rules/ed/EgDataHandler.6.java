package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

/**
 * Holds the eligibility data used during ED processing, such as checklists,
 * spend-down records, and service and ISP lists, with simple accessors and mutators.
 */
public class EgDataHandler {
    /**
     * Every reference field starts null and stays null until its own setter runs. No getter
     * supplies a default, so a reader must handle null for any field it may read before it has
     * been set. The fields are plain and unsynchronized, so an instance shared across threads
     * needs coordination outside this class.
     */
    private EdVerificationChecklistCargo[] arrEdVerificationChecklistCargo = null;    
    /**
     * The List and Map fields are raw types, so nothing checks what goes into them. A wrong
     * element only fails with ClassCastException where a reader casts it, not when the collection
     * is set here, which puts the failure away from the code that caused it.
     */
    private List alEdVerificationChecklistFiltered = null;
    private List alEdVerificationChecklistFilteredPgmBased = null;
	private List alEdVerificationChecklistModApp = null;
    private List alEdVerificationChecklistModAppPgmBased = null;
    private EligDetail[] arrEligDetailAuthSpendDown = null;
    private EligDetail[] arrEligDetailUnProcTfFmaCurrEDMEdges = null;
    private EligDetail[] arrEligDetailUAProcTfFmaCurrEDMEdges = null;
    
    
    private EligDetail eligDetailForRM = null;
    
    private DcEmploymentCargo[] arrPreStrikeDcEmploymentCargo = null;
    private Timestamp tsPreStrikeMinEDM = null;
    
    private EligDetail eligDetailPreStrikeAuth = null;
    
    private EdIndvEligibilityCargo[] arrEdIndvEligibilityCargoSpendDown = null;
    
    private EdEligibilityCargo[] arrEdEligibilityCargoAuthSpendDown = null;
    
    private EdIndvEligibilityCargo[] arrEdIndvEligibilityCargoAuthSpendDown = null;
    
    private EdEligNoticeReasonsCargo[] arrEdEligNoticeReasonsCargoSpendDown = null;
    private EdVerificationChecklistCargo[] arrEdVerificationChecklistCargoSpendDown = null;
    
    private List alEdVCLModAfterSpendDown = null;
    
    private EdEligibilityCargo[] arrEdEligibilityCargoSpendDown = null;
    
    /**
     * Timestamp is mutable, and the date fields keep the caller's object rather than a copy.
     * Calling setTime or setNanos on it after setting, or on the object a getter returned, changes
     * the stored date as well.
     */
    private Timestamp tsEDMToBeProcessed;
    /**
     * A primitive, so it starts false and can never be null; the trace id further down likewise
     * starts at 0. A reader cannot tell a value that was never set from an explicit false or 0.
     */
    private boolean bVCLChangeRecord;
    private Timestamp tsAuthDt;
    private Timestamp tsRequestDt;
    private Map hmRMUpdatedEdges;
    private EdIndvDateSpecificCargo[] arrEdIndvDateSpecificCargo = null;
    /**
     * This list and the array above it are separate fields. Setting one leaves the other as it
     * was, so code that fills one form must not expect to read the data back through the other
     * form.
     */
    private List alEdIndvDateSpecificCargo = null;
    private EdEligibilityCargo[] arrEdEligibilityCargoProcessed = null;
    private EdEligibilityCargo[] arrEdEligibilityCargoVrecords = null;
    private EdIndvEligibilityCargo[] arrEdIndvEligibilityCargoVrecords = null;
    private EdEligibilityCargo[] arrEdEligibilityCargoPFPCopiedRecs = null;
    private EligDetail eligDetailBeforeSpendDownMetDt = null;
    private EligDetail eligDetailAfterSpendDownMetDt = null;
    private long lEdgTraceId = 0L;
    private String sFSOverrideSw = null;
    private DcIntervieweeCargo dcIntervieweeCargo = null;
    private DcCaseIndividualCargo[] arrDcCaseIndividualCargo = null;
    private String sIndvList = null;
    private Map hmProgramCd = null;
    private String sEdgList = null;
    private List alEdIndvServiceDtls = null;
    private EligDetail eligDetailClonedEdIndvServiceDtlsCargos = null;
    private List alEdIndvLtcPaymentDtls = null;
    private EligDetail eligDetailClonedEdIndvLtcPaymentDtlsCargos = null;
    private List alEdLtcEligDates = null;
    private EligDetail eligDetailClonedEdLtcEligDatesCargos = null;
    
    private EligDetail[] arrEligDetailUnProcPaceCurrEDMEdges = null;
    private List alEdIndvServiceItemDtls = null;
    private String sServiceIdList = null;
    
    private List alEdIndvIspSummary = null;
    private EligDetail eligDetailClonedEdIndvIspSummaryCargos = null;
    private String sIspList = null;
    
    private EligDetail[] arrEligDetailUAProcFSCurrEDMEdges = null;
    private EdSnapWorkRegCargo edSnapWorkRegCargo = null;

    
    /**
     *
     * @return The Verification Checklist Cargo array
     */
    public EdVerificationChecklistCargo[] getEdVerificationChecklistCargo() {
        // The getter returns the field itself, with no arrayCopy on the way out. Writing into a
        // slot of the returned array changes what this holder keeps, and every later caller of
        // this getter sees that change. Array getters below follow the same pattern.
        return arrEdVerificationChecklistCargo;
    }
    /**
     * Stores a copy of the given Verification Checklist Cargo array.
     * 
     * @param aArrEdVerificationChecklistCargo the Verification Checklist Cargo array to set
     */
    public void setEdVerificationChecklistCargo(EdVerificationChecklistCargo[] aArrEdVerificationChecklistCargo) {
        // Array setters pass the argument through FWUtils.arrayCopy and cast the result back to
        // the field's own array type. That cast throws ClassCastException on this line if the
        // returned array is not of that runtime type. Any change to arrayCopy must therefore keep
        // the element type of the array it is given, or every array setter in this class fails at
        // run time.
        this.arrEdVerificationChecklistCargo = (EdVerificationChecklistCargo[])FWUtils.arrayCopy(aArrEdVerificationChecklistCargo);
    }
    

    
    /**
     * @return the alEdVerificationChecklistFiltered list
     */
    public List getAlEdVerificationChecklistFiltered() {
        return this.alEdVerificationChecklistFiltered;
    }

    /**
     * @param aAlEdVerificationChecklistFiltered the alEdVerificationChecklistFiltered list to set
     */
    public void setAlEdVerificationChecklistFiltered(List aAlEdVerificationChecklistFiltered) {
        // Lists are kept by reference with no copy, so the caller and this holder share one
        // collection. An add or remove made through either side after this call is visible to the
        // other, including through getAlEdVerificationChecklistFiltered.
        this.alEdVerificationChecklistFiltered = aAlEdVerificationChecklistFiltered;
    }

    /**
     * @return the alEdVerificationChecklistFilteredPgmBased
     */
    public List getAlEdVerificationChecklistFilteredPgmBased() {
        return alEdVerificationChecklistFilteredPgmBased;
    }

    /**
     * @param alEdVerificationChecklistFilteredPgmBased the alEdVerificationChecklistFilteredPgmBased to set
     */
    public void setAlEdVerificationChecklistFilteredPgmBased(List alEdVerificationChecklistFilteredPgmBased) {
        this.alEdVerificationChecklistFilteredPgmBased = alEdVerificationChecklistFilteredPgmBased;
    }
    
	/**
     *
     * @return the Mod Applied Checklist records
     */
    public List getAlEdVerificationChecklistModApp() {
        return alEdVerificationChecklistModApp;
    }
    /**
     * @param aAlEdVerificationChecklistModApp the Mod Applied Checklist records to set 
     */
    public void setAlEdVerificationChecklistModApp(List aAlEdVerificationChecklistModApp) {
        this.alEdVerificationChecklistModApp = aAlEdVerificationChecklistModApp;
    }
    
    /**
     * @return the program based Mod Applied Checklist records
     */
    public List getEdVerificationChecklistModAppPgmBased() {
        // This accessor pair drops the Al prefix that the sibling accessors for the other
        // checklist lists use, so look up getEdVerificationChecklistModAppPgmBased and
        // setEdVerificationChecklistModAppPgmBased when tracing uses of
        // alEdVerificationChecklistModAppPgmBased.
        return alEdVerificationChecklistModAppPgmBased;
    }
    /**
     * @param aEdVerificationChecklistModAppPgmBased the program based Mod Applied Checklist records to set 
     */
    public void setEdVerificationChecklistModAppPgmBased(List aEdVerificationChecklistModAppPgmBased) {
        this.alEdVerificationChecklistModAppPgmBased = aEdVerificationChecklistModAppPgmBased;
    }
    public EligDetail[] getEligDetailAuthSpendDown() {
        return arrEligDetailAuthSpendDown;
    }
    /**
     * 
     * @param aArrEligDetailAuthSpendDown to set
     */
    public void setEligDetailAuthSpendDown(EligDetail[] aArrEligDetailAuthSpendDown) {
        // Same copy-and-cast pattern as setEdVerificationChecklistCargo, with the cast to
        // EligDetail[]; the getter above returns the stored field directly.
        this.arrEligDetailAuthSpendDown = (EligDetail[]) FWUtils.arrayCopy(aArrEligDetailAuthSpendDown);
    }
    
    /**
     * @return List of Mod applications after spend down
     */
    public List getAlEdVCLModAfterSpendDown() {
        return this.alEdVCLModAfterSpendDown;
    }
    
    /**
     * @param aAlEdVCLModAfterSpendDown Mod applications 
     */
    public void setAlEdVCLModAfterSpendDown(List aAlEdVCLModAfterSpendDown) {
        this.alEdVCLModAfterSpendDown = aAlEdVCLModAfterSpendDown;
    }
 
    /**
     * @return Returns the arrEligDetailUnProcTfFmaCurrEDMEdges.
     */
    public EligDetail[] getEligDetailUnProcTfFmaCurrEDMEdges() {
        return arrEligDetailUnProcTfFmaCurrEDMEdges;
    }
    /**
     * @param aArrEligDetailUnProcTfFmaCurrEDMEdges The arrEligDetailUnProcTfFmaCurrEDMEdges to set.
     */
    public void setEligDetailUnProcTfFmaCurrEDMEdges(EligDetail[] aArrEligDetailUnProcTfFmaCurrEDMEdges) {
        this.arrEligDetailUnProcTfFmaCurrEDMEdges = (EligDetail[]) FWUtils.arrayCopy(aArrEligDetailUnProcTfFmaCurrEDMEdges);
    }
    /**
     * @return Returns the arrEligDetailUAProcTfFmaCurrEDMEdges.
     */
    public EligDetail[] getEligDetailUAProcTfFmaCurrEDMEdges() {
        return arrEligDetailUAProcTfFmaCurrEDMEdges;
    }
    /**
     * @param aArrEligDetailUAProcTfFmaCurrEDMEdges The arrEligDetailUAProcTfFmaCurrEDMEdges to set.
     */
    public void setEligDetailUAProcTfFmaCurrEDMEdges(EligDetail[] aArrEligDetailUAProcTfFmaCurrEDMEdges) {
        this.arrEligDetailUAProcTfFmaCurrEDMEdges = (EligDetail[]) FWUtils.arrayCopy(aArrEligDetailUAProcTfFmaCurrEDMEdges);
    }
    /**
     * @return eligDetailForRM
     */
    public EligDetail getEligDetailForRM() {
        return eligDetailForRM;
    }

    /**
     * @param aEligDetailForRM the eligDetailForRM to set
     */
    public void setEligDetailForRM(EligDetail aEligDetailForRM) {
        // Only the reference is kept; this class makes no clone of the EligDetail, so later
        // changes to that object through the caller's reference show up in what getEligDetailForRM
        // returns.
        this.eligDetailForRM = aEligDetailForRM;
    }
    /**
     * Pre strike employment data.
     *
     * @return PreStrikeDcEmploymentCargo
     */
    public DcEmploymentCargo[] getPreStrikeDcEmploymentCargo() {
        return arrPreStrikeDcEmploymentCargo;
    }

    /**
     * @param aArrPreStrikeDcEmploymentCargo the pre strike employment data to set
     */
    public void setPreStrikeDcEmploymentCargo(DcEmploymentCargo[] aArrPreStrikeDcEmploymentCargo) {
        this.arrPreStrikeDcEmploymentCargo = (DcEmploymentCargo[]) FWUtils.arrayCopy(aArrPreStrikeDcEmploymentCargo);
    }
    /**
     * @return The pre strike min edm.
     */
    public Timestamp getPreStrikeMinEDM() {
        return tsPreStrikeMinEDM;
    }
    /**
     * @param aMinEDM the pre strike min edm to set
     */
    public void setPreStrikeMinEDM(Timestamp aMinEDM) {
        this.tsPreStrikeMinEDM = aMinEDM;
    }
    /**
     * @return the pre strike auth EligDetail
     */
    public EligDetail getEligDetailPreStrikeAuth() {
        return eligDetailPreStrikeAuth;
    }

    /**
     * @param aEligDetailPreStrikeAuth the pre strike auth EligDetail to set
     */
    public void setEligDetailPreStrikeAuth(EligDetail aEligDetailPreStrikeAuth) {
        this.eligDetailPreStrikeAuth = aEligDetailPreStrikeAuth;
    }
    public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoSpendDown() {
        return arrEdIndvEligibilityCargoSpendDown;
    }

    public void setEdIndvEligibilityCargoSpendDown(EdIndvEligibilityCargo[] aArrEdIndvEligibilityCargoSpendDown) {
        this.arrEdIndvEligibilityCargoSpendDown = (EdIndvEligibilityCargo[]) FWUtils.arrayCopy(aArrEdIndvEligibilityCargoSpendDown);
    }
    
    /**
     * array of eligcargo objects related to an auth spend down
     * 
     * @return EdEligibilityCargoAuthSpendDown
     */
    public EdEligibilityCargo[] getEdEligibilityCargoAuthSpendDown() {
        return this.arrEdEligibilityCargoAuthSpendDown;
    }

    /**
     * setter for eligcargo arr of an auth spend down
     * 
     * @param aArrEdEligibilityCargoAuthSpendDown to set
     */
    public void setEdEligibilityCargoAuthSpendDown(EdEligibilityCargo[] aArrEdEligibilityCargoAuthSpendDown) {
        this.arrEdEligibilityCargoAuthSpendDown = (EdEligibilityCargo[]) FWUtils.arrayCopy(aArrEdEligibilityCargoAuthSpendDown);
    }
    
    public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoAuthSpendDown(){
        return this.arrEdIndvEligibilityCargoAuthSpendDown;
    }
    
    public EdEligNoticeReasonsCargo[] getEdEligNoticeReasonsCargoSpendDown(){
        return this.arrEdEligNoticeReasonsCargoSpendDown;
    }
    
    public EdVerificationChecklistCargo[] getEdVerificationChecklistCargoSpendDown(){
        return this.arrEdVerificationChecklistCargoSpendDown;
    }
    
    public void setEdEligNoticeReasonsCargoSpendDown(EdEligNoticeReasonsCargo[] aArrEdEligNoticeReasonsCargoSpendDown){
        this.arrEdEligNoticeReasonsCargoSpendDown = (EdEligNoticeReasonsCargo[]) FWUtils.arrayCopy(aArrEdEligNoticeReasonsCargoSpendDown);
    }
    
    public void setEdVerificationChecklistCargoSpendDown(EdVerificationChecklistCargo[] aArrEdVerificationChecklistCargoSpendDown){
        this.arrEdVerificationChecklistCargoSpendDown = (EdVerificationChecklistCargo[]) FWUtils.arrayCopy(aArrEdVerificationChecklistCargoSpendDown);
    }
    
    
    public void setEdIndvEligibilityCargoAuthSpendDown(EdIndvEligibilityCargo[] aArrEdIndvEligibilityCargoAuthSpendDown) {
        this.arrEdIndvEligibilityCargoAuthSpendDown = (EdIndvEligibilityCargo[]) FWUtils.arrayCopy(aArrEdIndvEligibilityCargoAuthSpendDown);
    }

    /**
     * array of spend down eligcargo objects
     * @return EdEligibilityCargoSpendDown
     */
    public EdEligibilityCargo[] getEdEligibilityCargoSpendDown() {
        return this.arrEdEligibilityCargoSpendDown;
    }

    /**
     * setter for spend down array of eligcargo
     * @param aArrEdEligibilityCargoSpendDown to set
     */
    public void setEdEligibilityCargoSpendDown(EdEligibilityCargo[] aArrEdEligibilityCargoSpendDown) {
        this.arrEdEligibilityCargoSpendDown = (EdEligibilityCargo[]) FWUtils.arrayCopy(aArrEdEligibilityCargoSpendDown);
    }
    
    /**
     * @return Returns the arrEligDetailUAProcFSCurrEDMEdges.
     */
    public EligDetail[] getEligDetailUAProcFSCurrEDMEdges() {
        return arrEligDetailUAProcFSCurrEDMEdges;
    }

    /**
     * @return pointer to current EDM
     */
    public Timestamp getEDMToBeProcessed() {
        return tsEDMToBeProcessed;
    }
    /**
     * @param aTsEDMToBeProcessed pointer to current EDM
     */
    public void setEDMToBeProcessed(Timestamp aTsEDMToBeProcessed) {
        // Replace the value with a new Timestamp rather than editing the returned one in place,
        // since code that already holds the old reference would see the edit too.
        this.tsEDMToBeProcessed = aTsEDMToBeProcessed;
    }

    /**
     * @return checklist change sw
     */
    public boolean getVCLChangeRecord() {
        return bVCLChangeRecord;
    }

    /**
     * @param aBVCLChangeRecord checklist change sw
     */
    public void setVCLChangeRecord(boolean aBVCLChangeRecord) {
        // Any boolean may be passed; there is no null case to handle, unlike the Timestamp and
        // String fields around it.
        this.bVCLChangeRecord = aBVCLChangeRecord;
    }
    
    /**
     * @return the auth date
     */
    public Timestamp getAuthDt() {
        return tsAuthDt;
    }
    /**
     *
     * @param aTsAuthDt the auth date to set
     */
    public void setAuthDt(Timestamp aTsAuthDt) {
        this.tsAuthDt = aTsAuthDt;
    }
    /**
     * @return the request date
     */
    public Timestamp getRequestDt() {
        return tsRequestDt;
    }
    /**
     *
     * @param aTsRequestDt the request date to set
     */
    public void setRequestDt(Timestamp aTsRequestDt) {
        this.tsRequestDt = aTsRequestDt;
    }
    /**
     * @return the rmUpdatedEdges
     */
    public Map getRMUpdatedEdges() {
        return hmRMUpdatedEdges;
    }

    /**
     * @param aHmRMUpdatedEdges the rmUpdatedEdges to set
     */
    public void setRMUpdatedEdges(Map aHmRMUpdatedEdges) {
        // The map is kept as passed in, so entries put into or removed from it later, by the
        // caller or by a reader of getRMUpdatedEdges, change what every holder of that map sees.
        this.hmRMUpdatedEdges = aHmRMUpdatedEdges;
    }
    
    public EdIndvDateSpecificCargo[] getEdIndvDateSpecificCargo() {
        return arrEdIndvDateSpecificCargo;
    }
    public void setEdIndvDateSpecificCargo(EdIndvDateSpecificCargo[] aArrEdIndvDateSpecificCargo) {
        // Only the array field changes here; alEdIndvDateSpecificCargo keeps its earlier value,
        // whatever it was.
        this.arrEdIndvDateSpecificCargo = (EdIndvDateSpecificCargo[])FWUtils.arrayCopy(aArrEdIndvDateSpecificCargo);
    }
    
    public List getAlEdIndvDateSpecificCargo() {
        return alEdIndvDateSpecificCargo;
    }
    public void setAlEdIndvDateSpecificCargo(List aAlEdIndvDateSpecificCargo) {
        this.alEdIndvDateSpecificCargo = aAlEdIndvDateSpecificCargo;
    }
    
    public DcCaseIndividualCargo[] getDcCaseIndividualCargo() {
        return arrDcCaseIndividualCargo;
    }
    public void setDcCaseIndividualCargo(DcCaseIndividualCargo[] aArrDcCaseIndividualCargo) {
        // Same copy-and-cast pattern as the other array setters, with the cast to
        // DcCaseIndividualCargo[].
        this.arrDcCaseIndividualCargo = (DcCaseIndividualCargo[])FWUtils.arrayCopy(aArrDcCaseIndividualCargo);
    }

    /**
     * List of individuals in the form of String 
     *
     * @return the indvList
     */
    public String getIndvList() {
        return sIndvList;
    }

    /**
     * @param aSIndvList the indvList to set
     */
    public void setIndvList(String aSIndvList) {
        // String is immutable, so keeping the caller's reference cannot let later caller code
        // change the stored value, which is not true of the arrays, lists, maps and timestamps in
        // this class.
        this.sIndvList = aSIndvList;
    }
    
    public Map getHmProgramCd() {
        return hmProgramCd;
    }
    public void setHmProgramCd(Map aHmProgramCd) {
        this.hmProgramCd = aHmProgramCd;
    }
    
    /**
     * Array of EdEligibilityCargo processed records
     * @return Array of EdEligibilityCargo
     */    
    public EdEligibilityCargo[] getEdEligibilityCargoProcessed() {
        return arrEdEligibilityCargoProcessed;
    }
    /**
     * Setter of EdEligibilityCargo array
     * @param aArrEdEligibilityCargoProcessed the Array of EdEligibilityCargo to set
     */    
    public void setEdEligibilityCargoProcessed(EdEligibilityCargo[] aArrEdEligibilityCargoProcessed) {
        this.arrEdEligibilityCargoProcessed = (EdEligibilityCargo[])FWUtils.arrayCopy(aArrEdEligibilityCargoProcessed);
    }
    
    /**
     * Array of Vrecord EdEligibilityCargo  
     * @return Array of EdEligibilityCargo
     */    

    public EdEligibilityCargo[] getEdEligibilityCargoVrecords() {
        return this.arrEdEligibilityCargoVrecords;
    }
    
    /**
     * Array of Vrecord EdIndvEligibilityCargo  
     * @return Array of EdIndvEligibilityCargo
     */    

    public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoVrecords() {
        return this.arrEdIndvEligibilityCargoVrecords;
    }
    
    /**
     * Array of PFP Copied EdEligibilityCargo  
     * @return Array of EdEligibilityCargo
     */    

    public EdEligibilityCargo[] getEdEligibilityCargoPFPCopiedRecords() {
        return this.arrEdEligibilityCargoPFPCopiedRecs;
    }
    
    /**
     * Setter of EdEligibilityCargo array
     * @param aArrEdEligibilityCargoVrecords the Array of EdEligibilityCargo to set - VRecords
     */
    public void setEdEligibilityCargoVrecords(EdEligibilityCargo[] aArrEdEligibilityCargoVrecords) {
        this.arrEdEligibilityCargoVrecords = (EdEligibilityCargo[])FWUtils.arrayCopy(aArrEdEligibilityCargoVrecords);
    }

    /**
     * Setter of EdIndvEligibilityCargo array
     * @param aArrEdIndvEligibilityCargoVrecords the Array of EdIndvEligibilityCargo to set
     */    
    
    public void setEdIndvEligibilityCargoVrecords(EdIndvEligibilityCargo[] aArrEdIndvEligibilityCargoVrecords) {
        this.arrEdIndvEligibilityCargoVrecords = (EdIndvEligibilityCargo[])FWUtils.arrayCopy(aArrEdIndvEligibilityCargoVrecords);
    }
    
    /**
     * return after spend down met date eligDetail
     * @return EligDetail
     */
    public EligDetail getEligDetailAfterSpendDownMetDt() {
        return eligDetailAfterSpendDownMetDt;
    }

    
    /**
     * @param aEligDetailAfterSpendDownMetDt the after spend down met date eligDetail to set
     */
    public void setEligDetailAfterSpendDownMetDt(EligDetail aEligDetailAfterSpendDownMetDt) {
        this.eligDetailAfterSpendDownMetDt = aEligDetailAfterSpendDownMetDt;
    }
    
    /**
     * return before spend down met date eligDetail
     * @return EligDetail
     */
    public EligDetail getEligDetailBeforeSpendDownMetDt() {
        return eligDetailBeforeSpendDownMetDt;
    }

    
    /**
     * @param aEligDetailBeforeSpendDownMetDt the before spend down met date eligDetail to set
     */
    public void setEligDetailBeforeSpendDownMetDt(EligDetail aEligDetailBeforeSpendDownMetDt) {
        this.eligDetailBeforeSpendDownMetDt = aEligDetailBeforeSpendDownMetDt;
    }
    
    /**
     * @return the lEdgTraceId
     */
    public long getEdgTraceId() {
        return lEdgTraceId;
    }
    /**
     * @param aLEdgTraceId the lEdgTraceId to set
     */
    public void setEdgTraceId(long aLEdgTraceId) {
        // Any long is accepted, including 0 and negatives, and 0 is also the value before this
        // setter is ever called.
        this.lEdgTraceId = aLEdgTraceId;
    }
    
   
    /**
     * @return Edg Id or Comma Separated list of EDG ids
     */
    public String getEdgList() {
        return sEdgList;
    }

    /**
     * @param aSEdgList Edg Id or Comma Separated list of EDG ids
     */
    public void setEdgList(String aSEdgList) {
        // The stored string is kept exactly as given; this class does not split or check it, so
        // any parsing of a single id versus a comma separated list happens in the reader.
        this.sEdgList = aSEdgList;
    }
    
    /**
     * @return the FS override switch
     */
    public String getFSOverrideSw() {
        return sFSOverrideSw;
    }

    /**
     * @param aSFSOverrideSw the FS override switch to set
     */
    public void setFSOverrideSw(String aSFSOverrideSw) {
        // Stored as a String, so null, an empty value and any other text are all accepted and
        // passed back unchanged by the getter.
        this.sFSOverrideSw = aSFSOverrideSw;
    }

    /**
     * @return the dcIntervieweeCargo
     */
    public DcIntervieweeCargo getDcIntervieweeCargo() {
        return dcIntervieweeCargo;
    }
    /**
     * @param aDcIntervieweeCargo the dcIntervieweeCargo to set
     */
    public void setDcIntervieweeCargo(DcIntervieweeCargo aDcIntervieweeCargo) {
        // The interviewee cargo is kept by reference, so later changes to that object through the
        // caller's reference are seen by getDcIntervieweeCargo.
        this.dcIntervieweeCargo = aDcIntervieweeCargo;
    }
    
    public EdSnapWorkRegCargo getEdSnapWorkRegCargo() {
        return edSnapWorkRegCargo;
    }

    public void setEdSnapWorkRegCargo(EdSnapWorkRegCargo aEdSnapWorkRegCargo) {
        // The work registration cargo is kept by reference, in the same way as the interviewee
        // cargo above.
        this.edSnapWorkRegCargo = aEdSnapWorkRegCargo;
    }
    
    
    /**
     * @return Returns the eligDetailClonedEdIndvLtcPaymentDtlsCargos.
     */
    public EligDetail getEligDetailClonedEdIndvLtcPaymentDtlsCargos() {
        return this.eligDetailClonedEdIndvLtcPaymentDtlsCargos;
    }

    /**
     * @param aEligDetailClonedEdIndvLtcPaymentDtlsCargos The eligDetailClonedEdIndvLtcPaymentDtlsCargos to set.
     */
    public void setEligDetailClonedEdIndvLtcPaymentDtlsCargos(EligDetail aEligDetailClonedEdIndvLtcPaymentDtlsCargos) {
        // The setter itself does no cloning; it keeps the exact EligDetail passed in, so any copy
        // that must stay independent of the caller has to be made before this call.
        this.eligDetailClonedEdIndvLtcPaymentDtlsCargos = aEligDetailClonedEdIndvLtcPaymentDtlsCargos;
    }
    
    
    /**
     * @return Returns the alEdIndvLtcPaymentDtls.
     */
    public List getAlEdIndvLtcPaymentDtls() {
        return this.alEdIndvLtcPaymentDtls;
    }

    /**
     * @param aAlEdIndvLtcPaymentDtls The alEdIndvLtcPaymentDtls to set.
     */
    public void setAlEdIndvLtcPaymentDtls(List aAlEdIndvLtcPaymentDtls) {
        // The list is kept by reference, like the other lists; the related EligDetail in
        // eligDetailClonedEdIndvLtcPaymentDtlsCargos is a separate field and is not updated by
        // this call.
        this.alEdIndvLtcPaymentDtls = aAlEdIndvLtcPaymentDtls;
    }
    
    
    /**
     * @return Returns the eligDetailClonedEdLtcEligDatesCargos.
     */
    public EligDetail getEligDetailClonedEdLtcEligDatesCargos() {
        return this.eligDetailClonedEdLtcEligDatesCargos;
    }

    /**
     * @param aEligDetailClonedEdLtcEligDatesCargos The eligDetailClonedEdLtcEligDatesCargos to set.
     */
    public void setEligDetailClonedEdLtcEligDatesCargos(EligDetail aEligDetailClonedEdLtcEligDatesCargos) {
        this.eligDetailClonedEdLtcEligDatesCargos = aEligDetailClonedEdLtcEligDatesCargos;
    }
    
    
    public List getAlEdLtcEligDates() {
        return this.alEdLtcEligDates;
    }

    public void setAlEdLtcEligDates(List aAlEdLtcEligDates) {
        // Setting this list does not touch eligDetailClonedEdLtcEligDatesCargos; each of the
        // paired list and EligDetail fields must be set on its own.
        this.alEdLtcEligDates = aAlEdLtcEligDates;
    }
    
    
    /**
     * @return Returns the eligDetailClonedEdIndvServiceDtlsCargos.
     */
    public EligDetail getEligDetailClonedEdIndvServiceDtlsCargos() {
        return this.eligDetailClonedEdIndvServiceDtlsCargos;
    }

    /**
     * @param aEligDetailClonedEdIndvServiceDtlsCargos The eligDetailClonedEdIndvServiceDtlsCargos to set.
     */
    public void setEligDetailClonedEdIndvServiceDtlsCargos(EligDetail aEligDetailClonedEdIndvServiceDtlsCargos) {
        // Same as the other single EligDetail setters: the object passed in is kept as is, and
        // edits made to it afterwards are seen here.
        this.eligDetailClonedEdIndvServiceDtlsCargos = aEligDetailClonedEdIndvServiceDtlsCargos;
    }
    
    
    /**
     * @return Returns the alEdIndvServiceDtls.
     */
    public List getAlEdIndvServiceDtls() {
        return this.alEdIndvServiceDtls;
    }

    /**
     * @param aAlEdIndvServiceDtls The alEdIndvServiceDtls to set.
     */
    public void setAlEdIndvServiceDtls(List aAlEdIndvServiceDtls) {
        // Setting this list does not touch eligDetailClonedEdIndvServiceDtlsCargos; the two are
        // independent fields with their own setters.
        this.alEdIndvServiceDtls = aAlEdIndvServiceDtls;
    }
    
    /**
     * @return Returns the arrEligDetailUnProcPaceCurrEDMEdges.
     */
    public EligDetail[] getEligDetailUnProcPaceCurrEDMEdges() {
        return arrEligDetailUnProcPaceCurrEDMEdges;
    }
    /**
     * @param aArrEligDetailUnProcTfCurrEDMEdgesForPace The arrEligDetailUnProcPaceCurrEDMEdges to set.
     */
    public void setEligDetailUnProcPaceCurrEDMEdges(EligDetail[] aArrEligDetailUnProcTfCurrEDMEdgesForPace) {
        // The value is stored in arrEligDetailUnProcPaceCurrEDMEdges despite the parameter name;
        // it goes through the same arrayCopy and cast as the other EligDetail array setters.
        this.arrEligDetailUnProcPaceCurrEDMEdges = (EligDetail[]) FWUtils.arrayCopy(aArrEligDetailUnProcTfCurrEDMEdgesForPace);
    }
    
    public List getAlEdIndvServiceItemDtls() {
        return alEdIndvServiceItemDtls;
    }

    public void setAlEdIndvServiceItemDtls(List aAlEdIndvServiceItemDtls) {
        this.alEdIndvServiceItemDtls = aAlEdIndvServiceItemDtls;
    }
    
    public String getServiceIdList() {
        return sServiceIdList;
    }

    public void setServiceIdList(String aSServiceIdList) {
        this.sServiceIdList = aSServiceIdList;
    }
    
    public EligDetail getEligDetailClonedEdIndvIspSummaryCargos() {
        return eligDetailClonedEdIndvIspSummaryCargos;
    }

    public void setEligDetailClonedEdIndvIspSummaryCargos(EligDetail aEligDetailClonedEdIndvIspSummaryCargos) {
        this.eligDetailClonedEdIndvIspSummaryCargos = aEligDetailClonedEdIndvIspSummaryCargos;
    }
    
    
    public List getAlEdIndvIspSummary() {
        return alEdIndvIspSummary;
    }

    public void setAlEdIndvIspSummary(List aAlEdIndvIspSummary) {
        // Setting this list does not touch eligDetailClonedEdIndvIspSummaryCargos or sIspList;
        // each has to be set through its own setter.
        this.alEdIndvIspSummary = aAlEdIndvIspSummary;
    }
    
    public String getIspList() {
        return sIspList;
    }

    public void setIspList(String sIspList) {
        // The this qualifier is needed because the parameter has the same name as the field.
        // Without it the assignment would write the parameter back to itself and the stored value
        // would stay as before.
        this.sIspList = sIspList;
    }

}
