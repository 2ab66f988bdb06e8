package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds eligibility data for one case run. Each det* method recomputes its field and sets it to
 * null when nothing matches, so a result never outlives the inputs that produced it.
 */
public class EgDataHandler {
    
    private EligDetail[] eligDetail = null;
    private EligDetail[] arrEligDetailUnProcTfCurrEDMTA31Edges = null;
    private EdIndvInfo edIndvInfo = null;
    private Map hmprevTANFTimeClockLimitsCargo = null;
    private Map hmprevAlIndvTanfTlSummaryCargo = null;
    private boolean bWritingNotRequired = false;
    private EligDetail[] arrEligDetailUAProcTfCurrEDMEdges = null;
    private EdVerificationChecklistCargo[] arrEdVCLCargoForFSExp = null;
    private EligDetail eligDetailLastAuthAppOpen = null;
    private EdEligibilityCargo edEligibilityCurrAssocForEdgTraceId = null;
    private EligDetail eligDetailAllAuth = null;
    private Timestamp applicationDateFS = null;
    private HeRestoreBenefitsCargo[] arrHeRestoreBenefitsCargo = null;
    private EligDetail unAuthEligDetail = null;
    private DcDriverQueueCargo[] arrDcDriverQueueCargo = null;
    private EligDetail eligDetailLastAuthOtherThanPandTPrevEDM = null;
    private EligDetail eligDetailOtherThanPandT = null;
    private EligDetail eligDetailLastAuth2MonthsPrev = null;
    private HeRestoreBenefitsCargo[] arrLatestHeRestoreBenefitsCargo = null;
    
    /**
     * Groups the TANF time clock limit maps by their "indvId" value.
     *
     * @param arrTANFTimeClockLimitsCargo
     */
    public void setPrevTANFTimeClockLimitsCargo(List arrTANFTimeClockLimitsCargo){
    	// The map is replaced before the empty check, so a null or empty list still clears any
    	// earlier grouping. Each element must be a HashMap because of the cast below.
    	hmprevTANFTimeClockLimitsCargo = new HashMap();        
        
        if(arrTANFTimeClockLimitsCargo == null || arrTANFTimeClockLimitsCargo.size()==0)
        	return;               
        
        List arrayList = null;
        Iterator itr = arrTANFTimeClockLimitsCargo.iterator();
        while(itr.hasNext()){
        	Map arrTANFTimeClockLimitsMap = (HashMap) itr.next();
            // Entries are keyed by whatever "indvId" holds, and records keep their input order
            // within each list. Entries whose "indvId" is missing all share the null key.
            if(!hmprevTANFTimeClockLimitsCargo.containsKey(arrTANFTimeClockLimitsMap.get("indvId"))){
            	arrayList = new ArrayList();
            	arrayList.add(arrTANFTimeClockLimitsMap);
	            hmprevTANFTimeClockLimitsCargo.put(arrTANFTimeClockLimitsMap.get("indvId"), arrayList);
            }else{
            	arrayList = null;
            	arrayList = (ArrayList) hmprevTANFTimeClockLimitsCargo.get(arrTANFTimeClockLimitsMap.get("indvId"));
            	arrayList.add(arrTANFTimeClockLimitsMap);
            	hmprevTANFTimeClockLimitsCargo.put(arrTANFTimeClockLimitsMap.get("indvId"), arrayList);
            }
        }
    }
    
    public AlIndvTanfTlSummaryCargo[] getPrevAlIndvTanfTlSummaryCargo(long lIndvId) {        
        if(hmprevAlIndvTanfTlSummaryCargo == null)
            return null;	
        
        // Returns null both when the setter was never called and when the id has no records.
        // Boxing to Long matches the keys stored by the setter.
        return (AlIndvTanfTlSummaryCargo[]) (AlIndvTanfTlSummaryCargo[]) hmprevAlIndvTanfTlSummaryCargo.get(new Long(lIndvId));
    }
    
    /**
     * Groups the TANF time limit summary records by individual id, storing an array per individual.
     *
     * @param arrAlIndvTanfTlSummaryCargo
     */
    public void setPrevAlIndvTanfTlSummaryCargo(AlIndvTanfTlSummaryCargo[] arrAlIndvTanfTlSummaryCargo){
    	// The map is rebuilt before the empty check, so a null or empty input clears earlier
    	// groupings and the getter then returns null for every id.
    	hmprevAlIndvTanfTlSummaryCargo = new HashMap();        
        
        if(arrAlIndvTanfTlSummaryCargo == null || arrAlIndvTanfTlSummaryCargo.length==0)
        	return;
        
        int iLength = arrAlIndvTanfTlSummaryCargo.length;
        List arrayList = null;
        for(int i=0; i<iLength; i++){ 
            if(!hmprevAlIndvTanfTlSummaryCargo.containsKey(new Long(arrAlIndvTanfTlSummaryCargo[i].getIndvId()))){
            	arrayList = new ArrayList();
                arrayList.add(arrAlIndvTanfTlSummaryCargo[i]);
                hmprevAlIndvTanfTlSummaryCargo.put(new Long(arrAlIndvTanfTlSummaryCargo[i].getIndvId()), arrayList); 
            }else{
            	arrayList = null;
            	arrayList = (ArrayList) hmprevAlIndvTanfTlSummaryCargo.get(new Long(arrAlIndvTanfTlSummaryCargo[i].getIndvId()));
            	arrayList.add(arrAlIndvTanfTlSummaryCargo[i]);
            	hmprevAlIndvTanfTlSummaryCargo.put(new Long(arrAlIndvTanfTlSummaryCargo[i].getIndvId()), arrayList);
            }
        }
        
        // Replace each collected list with a typed array
        Set set = hmprevAlIndvTanfTlSummaryCargo.keySet();
        Iterator itr = set.iterator();
        Long lTempIndvId = null;
        while(itr.hasNext()){
        	lTempIndvId = (Long) itr.next();
        	arrayList = null;
        	arrayList = (ArrayList) hmprevAlIndvTanfTlSummaryCargo.get(lTempIndvId);
        	// Replacing the value of an existing key while iterating keySet does not change the
        	// map's structure, so no ConcurrentModificationException occurs. After this loop every
        	// value is an AlIndvTanfTlSummaryCargo[], which is the type the getter casts to.
        	hmprevAlIndvTanfTlSummaryCargo.put(lTempIndvId, (AlIndvTanfTlSummaryCargo[]) (AlIndvTanfTlSummaryCargo[]) arrayList.toArray(new AlIndvTanfTlSummaryCargo[arrayList.size()]));
        }
    }
    
    /*******
     * Sets whether writing to the database is not required.
     * @param bValue
     *******/
    public void setWritingNotRequired(boolean bValue){
    	bWritingNotRequired = bValue;
    }
    
    /**
     * Requires edIndvInfo to be set. Collects processed TF details that overlap the current
     * record's begin month.
     */
    public void detEligDetailUAProcTfCurrEDMEdges(EligDetail[] aArrEligDetail, EdEligibilityCargo aEdEligibilityCargoCurrentEDM)throws EDBCException{
        List alTemp = new ArrayList();
        int iLength = 0;
        if(edIndvInfo.getEligDetailAllProcessed() != null)
            iLength = edIndvInfo.getEligDetailAllProcessed().length;
        
        Timestamp tsMonthEndEffectiveBegDt = null;
        // Candidates must begin on or before the last day of the current record's begin month and
        // end on or after its exact begin date, or be open-ended. For example, with a current
        // begin on the 10th, a processed TF record beginning on the 25th of that month still
        // qualifies.
        tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());
        boolean bResetSw = true;
        for(int j=0; j<iLength; j++){
            // Only the first eligibility record of each processed detail is tested. When the
            // current record is not TF nothing matches and the field ends up null.
            if(aEdEligibilityCargoCurrentEDM.getProgramCd().equals("TF") &&
                edIndvInfo.getEligDetailAllProcessed()[j] != null &&
                edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getProgramCd().equals("TF") &&                
                (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().before(tsMonthEndEffectiveBegDt) ||
                edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().equals(tsMonthEndEffectiveBegDt)) &&
                (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt() == null ||
                edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) ||
                edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt())))

            {
                alTemp.add(edIndvInfo.getEligDetailAllProcessed()[j]);
                bResetSw = false;
            }
        }
        arrEligDetailUAProcTfCurrEDMEdges = (EligDetail[]) (EligDetail[]) alTemp.toArray(new EligDetail[alTemp.size()]);
        // An empty match leaves the field null rather than an empty array, so callers must check
        // for null.
        if(bResetSw)
            arrEligDetailUAProcTfCurrEDMEdges = null;
    }
    
    public void detEligDetailLastAuthAppOpen(EligDetail aEligDetailAllLastAuth, EdEligibilityCargo aEdEligibilityCargoCurrentEDM) throws EDBCException{
        
        boolean bLastAuthFlag = true;
        int iLength = 0;
        if(aEligDetailAllLastAuth.getEdEligibilityCargo() != null)
            iLength = aEligDetailAllLastAuth.getEdEligibilityCargo().length;
        
        boolean bResetSw = true;
        for(int j=0; j<iLength; j++){
            // Takes the first record in the same EDG that is still open and has status "AP".
            // getCgStatusCd must not be null for records reached here.
            if(aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getEdgNum() == aEdEligibilityCargoCurrentEDM.getEdgNum() &&
                aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt() == null &&
                aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getCgStatusCd().equals("AP")){
                
                eligDetailLastAuthAppOpen = detEligDetailFiltered(aEligDetailAllLastAuth.getEdEligibilityCargo()[j], aEligDetailAllLastAuth, null, bLastAuthFlag, null);
                bResetSw = false;
                break;
            }
        }
        // Clears any earlier result when no open approved record exists.
        if(bResetSw)
            eligDetailLastAuthAppOpen = null;
    }
    
    /**
     * Requires eligDetail with a non-null first entry. The current records are searched before the
     * processed ones.
     */
    public void detEligDetailCurrAssocForEdgTraceId(long aAssocEdgTraceId) throws EDBCException{
        int iLength = 0;
        if(eligDetail[0].getEdEligibilityCargo() != null)
            iLength = eligDetail[0].getEdEligibilityCargo().length;
        
        boolean bResetSw = true;
        edEligibilityCurrAssocForEdgTraceId = null;
        
        boolean bFound = false;
        for(int j=0; j<iLength; j++){
            if(eligDetail[0].getEdEligibilityCargo()[j].getEdgTraceId() == aAssocEdgTraceId){
                bFound = true;
                bResetSw = false;
                    
                edEligibilityCurrAssocForEdgTraceId = eligDetail[0].getEdEligibilityCargo()[j];
                break;
            }
        }
        // Not found in the current records, so search the processed ones
        if(!bFound){
            iLength = 0;
            if(edIndvInfo.getEligDetailAllProcessed() != null)
                iLength = edIndvInfo.getEligDetailAllProcessed().length;
            // Processed entries are dereferenced without a null check here, so none may be null
            // when this fallback runs.
            for(int j=0; j<iLength; j++){
                if(edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getEdgTraceId() == aAssocEdgTraceId){
                    bFound = true;
                    bResetSw = false;
                    edEligibilityCurrAssocForEdgTraceId = edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0];
                    break;
                }
            }
        }
        // bResetSw is true exactly when neither search found the trace id, so the field ends up
        // null.
        if(bResetSw)
            edEligibilityCurrAssocForEdgTraceId = null;
    }
    
    /**
     * This method returns the all auth eligibility detail object, taken from the
     * second entry of eligDetail when that array is set.
     *
     * @return EligDetail
     */
    public EligDetail getEligDetailAllAuth() {
        // While eligDetail is set, its second entry overrides any value given to
        // setEligDetailAllAuth, so that array must then hold at least two entries.
        if (eligDetail != null) {
            eligDetailAllAuth = eligDetail[1];
        }
        return eligDetailAllAuth;
    }

    /**
     * This method sets the all auth eligibility detail object.
     *
     * @param allAuthEligDetail
     */
    public void setEligDetailAllAuth(EligDetail allAuthEligDetail) {
        eligDetailAllAuth = allAuthEligDetail;
    }

    /**
     * This method returns the VCL array for FS "EXP".
     *
     * @return
     */
    public EdVerificationChecklistCargo[] getVCLCargoForFSExp() {
        return arrEdVCLCargoForFSExp;
    }

    public EligDetail[] getEligDetailUnProcTfCurrEDMTA31Edges(){
        return arrEligDetailUnProcTfCurrEDMTA31Edges;
    }

    /**
     * This method returns the FS Application Datetime.
     *
     * @return
     */
    public Timestamp getApplicationDateFS() {
        return applicationDateFS;
    }

    /**
     * This method sets the FS Application Datetime.
     *
     * @param aApplicationDateFS
     */
    public void setApplicationDateFS(Timestamp aApplicationDateFS) {
        applicationDateFS = aApplicationDateFS;
    }

    /**
     * This method reads the case data through an EDDataReader bound to this handler.
     *
     * @param aLCaseNum
     * @param aConn
     * @throws EDBCException
     * @throws DataException
     */
    public void loadHearingOverrides(long aLCaseNum, Connection aConn) throws EDBCException, DataException {
        EDDataReader edRead = new EDDataReader();
        // The handler is bound before the read so the reader can reach this instance while
        // loading. The run date is passed as null here, unlike retrieveUnAuthProcessedEligDetail.
        edRead.setEgDataHandler(this);
        edRead.setEDDataReader(aLCaseNum, null, aConn);
    }

    /**
     * This method populates the arrHeRestoreBenefitsCargo with the pending list of
     * hearing overrides.
     *
     * @param aArrHeRestoreBenefitsCargo
     */
    public void setPendingHearingOverrides(HeRestoreBenefitsCargo[] aArrHeRestoreBenefitsCargo) {
        arrHeRestoreBenefitsCargo = (HeRestoreBenefitsCargo[]) FWUtils.arrayCopy(aArrHeRestoreBenefitsCargo);
    }

    /**
     * This method returns the pending hearing overrides
     *
     * @return
     */
    public HeRestoreBenefitsCargo[] getPendingHearingOverrides() {
        return arrHeRestoreBenefitsCargo;
    }
    /**
     * This method reads the processed eligibility, individual eligibility and notice
     * reason data for the case as of the run date and returns them in a new EligDetail.
     * 
     * @param lCaseNum
     * @param aConn
     * @return
     * @throws EDBCException
     * @throws DataException
     */
    public EligDetail retrieveUnAuthProcessedEligDetail(long lCaseNum, Connection aConn) throws EDBCException, DataException {

        // The run date limits what the reader loads. The returned detail is new and is not stored
        // on this handler; setEligDetailUnAuthProcessed does that separately.
        Timestamp tsEdbcRunDt = DateComparisons.getRunDate();
        EDDataReader edRead = new EDDataReader();
        edRead.setEgDataHandler(this);
        edRead.setEDDataReader(lCaseNum, tsEdbcRunDt, aConn);

        EligDetail unAuthProcessedEligDetail = new EligDetail();
        EdEligibilityCargo[] unAuthProcessedEdEligibilityCargo = edRead.getEdEligibilityCargoProcessed();
        EdIndvEligibilityCargo[] unAuthProcessedEdIndvEligibilityCargo = edRead.getEdIndvEligibilityCargoProcessed();

        unAuthProcessedEligDetail.setEdEligibilityCargo(unAuthProcessedEdEligibilityCargo);
        unAuthProcessedEligDetail.setEdIndvEligibilityCargo(unAuthProcessedEdIndvEligibilityCargo);
        //Retrieve all the Eligibility Reasons Data
        EdEligNoticeReasonsCargo[] unAuthProcessedEdEligNoticeReasonsCargo = edRead.getEdEligNoticeReasonsCargoProcessed();
        unAuthProcessedEligDetail.setEdEligNoticeReasonsCargo(unAuthProcessedEdEligNoticeReasonsCargo);

        return unAuthProcessedEligDetail;
    }
    /**
     * Sets the unAuthEligDetail object
     * 
     * @param aUnAuthEligDetail
     */
    public void setEligDetailUnAuthProcessed(EligDetail aUnAuthEligDetail) {
        unAuthEligDetail = aUnAuthEligDetail;
    }
    
    /**
     * This method returns the unAuthEligDetail object 
     * 
     * @return unAuthEligDetail
     */
    public EligDetail getEligDetailUnAuthProcessed() {
        return unAuthEligDetail;
    }

    /**
     * This method returns the DC driver queue list.
     * 
     * @return arrDcDriverQueueCargo
     */
    public DcDriverQueueCargo[] getDcDriverQueueCargo(){
        return arrDcDriverQueueCargo;
    }     
    /**
     * This method sets the arrDcDriverQueueCargo
     * 
     * @param arrDcDriverQueueCargo
     */
    public void setDcDriverQueueCargo(DcDriverQueueCargo[] arrDcDriverQueueCargo){
        this.arrDcDriverQueueCargo = (DcDriverQueueCargo[]) FWUtils.arrayCopy(arrDcDriverQueueCargo);   
    }

    
    /**
     * This method returns the individual eligibility records that belong to the
     * TP01 eligibility records of the passed detail
     *
     * @param arrEligDetailInput
     * @return
     */
    public EdIndvEligibilityCargo[] getEdIndvTP01Cargo(EligDetail arrEligDetailInput){
        EdEligibilityCargo[] edEligibilityCargo = arrEligDetailInput.getEdEligibilityCargo();
        EdIndvEligibilityCargo[] edIndvEligibilityCargo = arrEligDetailInput.getEdIndvEligibilityCargo();
        List edIndvList = new ArrayList();
        // Both arrays of the input must be non-null. An individual record is added once for each
        // TP01 record sharing its trace id, so shared trace ids yield repeats. The result is an
        // empty array, never null, when nothing matches.
        for (int i = 0; i < edEligibilityCargo.length; i++) {
            if(edEligibilityCargo[i].getTypeOfAssistanceCd().equals("TP01")){
                for (int j = 0; j < edIndvEligibilityCargo.length; j++) {
                    if(edEligibilityCargo[i].getEdgTraceId() == edIndvEligibilityCargo[j].getEdgTraceId()) {
                        edIndvList.add(edIndvEligibilityCargo[j]);
                    }
                }
            }
        }
        return (EdIndvEligibilityCargo[]) (EdIndvEligibilityCargo[]) edIndvList.toArray(new EdIndvEligibilityCargo[edIndvList.size()]);
    }
    /**
     * This method returns the individual eligibility records that belong to the
     * TP13 eligibility records of the passed detail
     *
     * @param arrEligDetailInput
     * @return
     */
    public EdIndvEligibilityCargo[] getEdIndvTP13Cargo(EligDetail arrEligDetailInput){
        EdEligibilityCargo[] edEligibilityCargo = arrEligDetailInput.getEdEligibilityCargo();
        EdIndvEligibilityCargo[] edIndvEligibilityCargo = arrEligDetailInput.getEdIndvEligibilityCargo();
        List edIndvList = new ArrayList();
        // Same rules as getEdIndvTP01Cargo, for TP13 records.
        for (int i = 0; i < edEligibilityCargo.length; i++) {
            if(edEligibilityCargo[i].getTypeOfAssistanceCd().equals("TP13")){
                for (int j = 0; j < edIndvEligibilityCargo.length; j++) {
                    if(edEligibilityCargo[i].getEdgTraceId() == edIndvEligibilityCargo[j].getEdgTraceId()) {
                        edIndvList.add(edIndvEligibilityCargo[j]);
                    }
                }
            }
        }
        return (EdIndvEligibilityCargo[]) (EdIndvEligibilityCargo[]) edIndvList.toArray(new EdIndvEligibilityCargo[edIndvList.size()]);
    }


    
    /*******
     * @return the eligDetailLastAuthOtherThanPandTPrevEDM
     *******/
    public EligDetail getEligDetailLastAuthOtherThanPandTPrevEDM() {
        return eligDetailLastAuthOtherThanPandTPrevEDM;
    }
    /*******
     * @param eligDetailLastAuthOtherThanPandTPrevEDM the eligDetailLastAuthOtherThanPandTPrevEDM to set
     *******/
    public void setEligDetailLastAuthOtherThanPandTPrevEDM(EligDetail eligDetailLastAuthOtherThanPandTPrevEDM) {
        this.eligDetailLastAuthOtherThanPandTPrevEDM = eligDetailLastAuthOtherThanPandTPrevEDM;
    }
    /*******
     * @return the eligDetailOtherThanPandT
     *******/
    public EligDetail getEligDetailOtherThanPandT() {
        return eligDetailOtherThanPandT;
    }
    /*******
     * @param eligDetailOtherThanPandT the eligDetailOtherThanPandT to set
     *******/
    public void setEligDetailOtherThanPandT(EligDetail eligDetailOtherThanPandT) {
        this.eligDetailOtherThanPandT = eligDetailOtherThanPandT;
    }
    /**
     * This method returns the object corresponding to the 2 months before for the passed object
     * 
     * @param aArrEligDetailOutput
     * @param aEdEligibilityCargo
     * @return
     * @throws EDBCException
     */
    public EligDetail validRecordFor2MonthsPrev(EligDetail[] aArrEligDetailOutput, EdEligibilityCargo aEdEligibilityCargo)throws EDBCException {

        EligDetail eligDetail2MonthsPrev = null;

        //Payment begin date two months back
        Timestamp tsPayBegDtLastMth = DateComparisons.subMonths(aEdEligibilityCargo.getPaymentBegDt(), 2);
        //Get the length of the array
        int iLength = 0;
        iLength = aArrEligDetailOutput.length;
        for (int k = 0; k < iLength; k++) {
            // Null entries are skipped and the first match in array order wins. An open payment
            // end does not qualify here, unlike the record-date test in
            // detEligDetailLastAuth2MonthPrev.
            if (aArrEligDetailOutput[k] != null &&
                    aArrEligDetailOutput[k].getEdEligibilityCargo()[0].getEdgNum() == aEdEligibilityCargo.getEdgNum() &&
                    aArrEligDetailOutput[k].getEdEligibilityCargo()[0].getPaymentBegDt().before(aEdEligibilityCargo.getPaymentBegDt()) &&
                    aArrEligDetailOutput[k].getEdEligibilityCargo()[0].getPaymentEndDt() != null &&
                    (aArrEligDetailOutput[k].getEdEligibilityCargo()[0].getPaymentEndDt().after(tsPayBegDtLastMth) ||
                    aArrEligDetailOutput[k].getEdEligibilityCargo()[0].getPaymentEndDt().equals(tsPayBegDtLastMth))) {
                eligDetail2MonthsPrev = aArrEligDetailOutput[k];
                break;
            }

        }
        return eligDetail2MonthsPrev;
    }

    public void detEligDetailLastAuth2MonthPrev(EligDetail aEligDetailAllLastAuth,
            EdEligibilityCargo aEdEligibilityCargoCurrentEDM) throws EDBCException {

        boolean bLastAuthFlag = true;
        //Effective begin date two months back
        Timestamp tsLastMthEffectiveBegDt = null;
        // A record qualifies when it starts strictly before the current begin date and either is
        // open or ends on or after this cutoff, two months earlier.
        tsLastMthEffectiveBegDt = DateComparisons.subMonths(aEdEligibilityCargoCurrentEDM.getRecBeginDt(),2);
        int iLength = 0;
        if (aEligDetailAllLastAuth.getEdEligibilityCargo() != null) {
            iLength = aEligDetailAllLastAuth.getEdEligibilityCargo().length;
        }
        boolean bResetSw = true;
        for (int j = 0; j < iLength; j++) {
            if (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getEdgNum() == aEdEligibilityCargoCurrentEDM.getEdgNum() &&
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecBeginDt().before(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) &&
                    (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt() == null ||
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt().after(tsLastMthEffectiveBegDt) ||
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt().equals(tsLastMthEffectiveBegDt)) &&
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getPriorMedicalCd().equals("P1") == false &&
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getPriorMedicalCd().equals("P2") == false &&
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getPriorMedicalCd().equals("P3") == false){
                eligDetailLastAuth2MonthsPrev = detEligDetailFiltered(aEligDetailAllLastAuth.getEdEligibilityCargo()[j], aEligDetailAllLastAuth, null, bLastAuthFlag, null);
                bResetSw = false;
                break;
            }
        }
        // Resetting to null on no match keeps a result from an earlier call from surviving.
        if (bResetSw) {
            eligDetailLastAuth2MonthsPrev = null;
        }
    }

    /*******
     * @return the eligDetailLastAuth2MonthsPrev
     *******/
    public EligDetail getEligDetailLastAuth2MonthsPrev() {
        return eligDetailLastAuth2MonthsPrev;
    }
    /*******
     * @param eligDetailLastAuth2MonthsPrev the eligDetailLastAuth2MonthsPrev to set
     *******/
    public void setEligDetailLastAuth2MonthsPrev(EligDetail eligDetailLastAuth2MonthsPrev) {
        this.eligDetailLastAuth2MonthsPrev = eligDetailLastAuth2MonthsPrev;
    }
    /*******
     * @return the arrLatestHeRestoreBenefitsCargo
     *******/
    public HeRestoreBenefitsCargo[] getLatestHeRestoreBenefitsCargo() {
        return arrLatestHeRestoreBenefitsCargo;
    }
    /*******
     * @param arrLatestHeRestoreBenefitsCargo the arrLatestHeRestoreBenefitsCargo to set
     *******/
    public void setLatestHeRestoreBenfitsCargo(HeRestoreBenefitsCargo[] arrLatestHeRestoreBenefitsCargo) {
        this.arrLatestHeRestoreBenefitsCargo = (HeRestoreBenefitsCargo[]) FWUtils.arrayCopy(arrLatestHeRestoreBenefitsCargo);
    }

}
