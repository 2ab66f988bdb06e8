package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Methods here change the cargo arrays they are given in place and return nothing for those
 * changes. The maps, the flag and the handler are per-instance state read by these methods.
 */
public class MAEligibilityManager {
	private MAEgDataHandler mAEgDataHandler = null;
	private boolean overridenTransFromLastAuth = false;
	/**
	 * This is static, so it is shared by every instance of the class.
	 */
	static Timestamp dispoDate = null;
	
	/**
	 * Keys are EG trace ids, checked before a begin date is lowered.
	 */
	Map<Long, String> newTypeOfAssistanceMap = new HashMap<Long, String>(); 
	/**
	 * Keys are type-of-assistance codes that allow a begin-date reset.
	 */
	Map<String, Boolean> resetMap = new HashMap<String, Boolean>(); 
	
	/**
	 * This method returns the last approved transaction of an EG with same payment transaction.  
	 * 
	 * @param mAEgDataHandler MAEgDataHandler
	 * @param aEdgNum long
	 * @param currentPayBegDt Timestamp
	 * @param cgStatusCd String
	 * @return EdEligibilityCargo
	 */
	public EdEligibilityCargo getLastApprovedAuthEligBegDtMA(MAEgDataHandler mAEgDataHandler, long aEdgNum, Timestamp currentPayBegDt, String cgStatusCd){
		EDBCLogger.debug("getLastApprovedAuthEligBegDtMA START");
		//Eligibility records of the last authorization
		EdEligibilityCargo[] aLastAuthEdEligRecords = mAEgDataHandler.getEligDetails()[1].getEdEligibilityCargo();
		EdEligibilityCargo returnCargo=null;
		
		Timestamp app_receive_dt = mAEgDataHandler.getApp_receive_dt();
        if (app_receive_dt != null) {
            // setDate changes this Timestamp object in place and keeps its time of day. For
            // example, 03/17 becomes 03/01, so the comparisons below test against the first of the
            // application month.
            app_receive_dt.setDate(1);
        }
        
        
		// Only TN and AP are handled; any other status returns null.
		if("TN".equalsIgnoreCase(cgStatusCd)){
			
			if (aLastAuthEdEligRecords!=null){
				for (EdEligibilityCargo aEdEligLastAuth: aLastAuthEdEligRecords){
					
					if (aEdgNum==aEdEligLastAuth.getEdgNum()) {
                        // Only records whose eligibility begins on or after the first of the
                        // application month are considered.
                        if (aEdEligLastAuth.getEligibilityBegDt() != null && !(aEdEligLastAuth.getEligibilityBegDt().before(app_receive_dt))) {
                            if (returnCargo==null)
                            returnCargo=aEdEligLastAuth;
                            // The first qualifying record is kept as a fallback. It compares equal
                            // to itself, so if its payment begin is on or before currentPayBegDt
                            // it is returned at once. Otherwise the loop returns the first later
                            // record whose payment begin lies between the fallback's and
                            // currentPayBegDt.
                            if(returnCargo.getPaymentBegDt()!=null && aEdEligLastAuth.getPaymentBegDt()!=null && returnCargo.getPaymentBegDt().compareTo(aEdEligLastAuth.getPaymentBegDt())<=0 && aEdEligLastAuth.getPaymentBegDt().compareTo(currentPayBegDt)<=0){
                                returnCargo=aEdEligLastAuth;
                                return returnCargo;
                            }
                        }
					}
				}
			}
			
			// With no record returned inside the loop, this is the fallback, even when its payment
			// begin is after currentPayBegDt, or null when nothing qualified.
			return returnCargo;
		
		}else if("AP".equalsIgnoreCase(cgStatusCd)){
			if (aLastAuthEdEligRecords!=null){
				for (EdEligibilityCargo aEdEligLastAuth: aLastAuthEdEligRecords){
					//An earlier TN of the same EG means no approved record is returned
					if(aEdEligLastAuth.getPaymentBegDt().compareTo(currentPayBegDt)<=0){	
					if (aEdEligLastAuth!=null && aEdEligLastAuth.getEligibilityBegDt() != null && !(aEdEligLastAuth.getEligibilityBegDt().before(app_receive_dt))) {
						if("TN".equalsIgnoreCase(aEdEligLastAuth.getCgStatusCd()) && (aEdgNum==aEdEligLastAuth.getEdgNum())){
							// Only a TN with a strictly earlier payment begin yields null; a TN in
							// the same payment month does not. Array order matters: an AP match
							// met first returns before a later TN is examined.
							if(aEdEligLastAuth.getPaymentBegDt().compareTo(currentPayBegDt)<0){
								return null;
							}					
						}else if("AP".equalsIgnoreCase(aEdEligLastAuth.getCgStatusCd())  && (aEdgNum==aEdEligLastAuth.getEdgNum())){					
							if (returnCargo==null){
								returnCargo=aEdEligLastAuth;
							}
							if(returnCargo.getPaymentBegDt()!=null && aEdEligLastAuth.getPaymentBegDt()!=null && returnCargo.getPaymentBegDt().compareTo(aEdEligLastAuth.getPaymentBegDt())<=0 && aEdEligLastAuth.getPaymentBegDt().compareTo(currentPayBegDt)<=0){
								returnCargo=aEdEligLastAuth;
								return returnCargo;
							}
												
						}
					}
					}
				}	
			}
		}	
		EDBCLogger.debug("getLastApprovedAuthEligBegDtMA END");
		return returnCargo;		
	}
	
	/**
	 * Retrieve the array of previous V records.  Loop through the array of V records to determine
	 * the previous V record and return the previous V record.
	 * @param edEligibilityVRecords
	 * @param aEdEligibilityCargo
	 * @return
	 * @throws EDBCException 
	 */
	public EdEligibilityCargo getPreviousVRecordMA(EdEligibilityCargo[] edEligibilityVRecords, EdEligibilityCargo aEdEligibilityCargo) throws EDBCException{
    	EDBCLogger.debug("getPreviousVRecordMA START");
    	EdEligibilityCargo edEligibilityCargoV = null;
    	Timestamp tsPayBegDtLastMth = null;
    	
    	// Without a payment begin date, no V record can match and null is returned.
    	if (aEdEligibilityCargo.getPaymentBegDt() != null){
    	    tsPayBegDtLastMth = DateComparisons.subMonths(aEdEligibilityCargo.getPaymentBegDt(), 1);
    	}
    	
    	if (edEligibilityVRecords !=null){
            for (EdEligibilityCargo edEligibilityVRecordsObj : edEligibilityVRecords) {
                // The first V record in array order wins. It must be for the same EG, begin paying
                // earlier, and end on or after one month before this record's payment begin. For
                // example, for a payment begin of 05/01, a V record ending 04/30 qualifies and one
                // ending 03/31 does not.
                if (edEligibilityVRecordsObj != null && edEligibilityVRecordsObj.getEdgNum() == aEdEligibilityCargo.getEdgNum()
                        && (edEligibilityVRecordsObj.getPaymentBegDt() != null && aEdEligibilityCargo.getPaymentBegDt() != null && edEligibilityVRecordsObj.getPaymentBegDt().before(aEdEligibilityCargo.getPaymentBegDt()))
                        && edEligibilityVRecordsObj.getPaymentEndDt() != null && tsPayBegDtLastMth != null
                        && (edEligibilityVRecordsObj.getPaymentEndDt().after(tsPayBegDtLastMth) || edEligibilityVRecordsObj.getPaymentEndDt().equals(tsPayBegDtLastMth))) {
                   edEligibilityCargoV = edEligibilityVRecordsObj;
                    break;
                }
            }
    	}
        EDBCLogger.debug("getPreviousVRecordMA END");
    	return edEligibilityCargoV;
    }
	
	/**
     * Determine Eligibility End Date
     * @param  aEdEligibilityCargoPrevMonthArray
     * @throws EDBCException
     */
    @SuppressWarnings("deprecation")
	public void detEdEligEndDtMA(EdEligibilityCargo[] aEdEligibilityCargoPrevMonthArray, EligDetail eligDetail, boolean firstRun) 
        throws EDBCException{
        EDBCLogger.debug("detEdEligEndDtMA START");
        EdEligibilityCargo aEdEligibilityCargoPrevMonth = new EdEligibilityCargo();
        // This reads the mAEgDataHandler field, not a parameter, so it must be set before calling.
        // This line sits outside the try block, so a failure here is not wrapped.
        Timestamp app_receive_dt = mAEgDataHandler.getApp_receive_dt();
        if (app_receive_dt != null) {
            app_receive_dt.setDate(1);
        }
        
        try{
            if (eligDetail != null && eligDetail.getEdEligibilityCargo() != null && eligDetail.getEdEligibilityCargo().length>0){
                EdEligibilityCargo[] aEdEligibility = eligDetail.getEdEligibilityCargo();
                for (EdEligibilityCargo aEdEligibilityCargo : aEdEligibility){
                    if (aEdEligibilityCargo != null){
                        //Find the previous month's record with the same type of assistance and EG. 
                        if (!firstRun && aEdEligibilityCargoPrevMonthArray != null){
                            for(EdEligibilityCargo aEdEligibilityCargoPrevMonthArrayObj : aEdEligibilityCargoPrevMonthArray){
                                if (aEdEligibilityCargoPrevMonthArrayObj != null && aEdEligibilityCargoPrevMonthArrayObj.getTypeOfAssistanceCd() != null
                                        && aEdEligibilityCargo.getTypeOfAssistanceCd() != null
                                        && aEdEligibilityCargoPrevMonthArrayObj.getTypeOfAssistanceCd().equalsIgnoreCase(aEdEligibilityCargo.getTypeOfAssistanceCd())
                                        && aEdEligibilityCargoPrevMonthArrayObj.getEdgNum() == aEdEligibilityCargo.getEdgNum()) {
                                    // There is no break, so when several previous-month records
                                    // match, the last one in the array wins.
                                    aEdEligibilityCargoPrevMonth = aEdEligibilityCargoPrevMonthArrayObj;
                                }
                            }
                        } else if (firstRun){
                            aEdEligibilityCargoPrevMonth = new EdEligibilityCargo();
                        }
                        
                        //If Prior Medical Code is not P1, P2 or P3 and type of assistance is not TP56, then set eligibility End date.
                        if(!"P1".equals(aEdEligibilityCargo.getPriorMedicalCd()) && 
                           !"P2".equals(aEdEligibilityCargo.getPriorMedicalCd()) &&
                           !"P3".equals(aEdEligibilityCargo.getPriorMedicalCd()) &&
                           !"TP56".equals(aEdEligibilityCargo.getTypeOfAssistanceCd())){
                            //If current EdEligibilityCargo cgStatusCd is TN and EligibilityEndDt is null, 
                            //then take the end date from the previous month's record.
                            if ("TN".equals(aEdEligibilityCargo.getCgStatusCd()) && aEdEligibilityCargo.getEligibilityEndDt() == null){
                                // Order matters here. The payment end is taken first, a previous
                                // TN then replaces it with its own eligibility end (even null),
                                // and a previous PE clears it.
                                if (aEdEligibilityCargoPrevMonth.getPaymentEndDt() != null){
                                    aEdEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargoPrevMonth.getPaymentEndDt());
                                }
                                // The disposition begin date is copied even when the previous
                                // month's value is null.
                                aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargoPrevMonth.getDispositionEligBegDt());
                                if ("TN".equals(aEdEligibilityCargoPrevMonth.getCgStatusCd()))
                                    aEdEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargoPrevMonth.getEligibilityEndDt());
                                
                                if("PE".equals(aEdEligibilityCargoPrevMonth.getCgStatusCd())){
                                    aEdEligibilityCargo.setEligibilityEndDt(null);
                                }
                                //Without a previous month's record, use the end date of the last approved authorization,
                                //or else the last day of the eligibility begin month
                                
                                if("TN".equals(aEdEligibilityCargo.getCgStatusCd()) && 
                                   (aEdEligibilityCargoPrevMonth.getTypeOfAssistanceCd() == null && aEdEligibilityCargo.getEligibilityEndDt() == null) &&
                                   (aEdEligibilityCargo.getEligibilityBegDt() != null)){
                                    EDBCLogger.debug("detEdEligBegDtMA getLastApprovedAuthEligBegDtMA START");
                                    
                                    Timestamp dateToBeSet = getLastApprovedAuthEligEndDtMA(mAEgDataHandler, aEdEligibilityCargo.getEdgNum(), aEdEligibilityCargo.getPaymentBegDt(), aEdEligibilityCargo.getCgStatusCd());
                                    if(dateToBeSet == null){
                                        Timestamp lastDayOfEligibilityBegDateMonth  = DateComparisons.getLastDayOfDate(aEdEligibilityCargo.getEligibilityBegDt());
                                        aEdEligibilityCargo.setEligibilityEndDt(lastDayOfEligibilityBegDateMonth);
                                    }else{
                                        aEdEligibilityCargo.setEligibilityEndDt(dateToBeSet);
                                    }
                                }
                            }else if("AP".equals(aEdEligibilityCargo.getCgStatusCd()) 
                                     && ("TP60".equals(aEdEligibilityCargo.getTypeOfAssistanceCd())
                                     || "TP69".equals(aEdEligibilityCargo.getTypeOfAssistanceCd()))){
                                aEdEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargo.getPaymentEndDt());
                            }
                        } else if (aEdEligibilityCargo.getEligibilityBegDt() != null) {
                            // P1, P2, P3 and TP56 records take the payment end as the eligibility
                            // end, but only when a begin date exists.
                            aEdEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargo.getPaymentEndDt());
                        }
                        // An end date before the begin date is dropped rather than kept.
                        if(aEdEligibilityCargo.getEligibilityEndDt() != null && aEdEligibilityCargo.getEligibilityBegDt() != null && (aEdEligibilityCargo.getEligibilityEndDt().before(aEdEligibilityCargo.getEligibilityBegDt()))){
                            aEdEligibilityCargo.setEligibilityEndDt(null);
                        }
                        //On the first run, a TN of the disposition run whose payment begins in the
                        //application month gets no end date
                        if ("TN".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd()) 
								&& null != dispoDate && dispoDate.equals(aEdEligibilityCargo.getEdbcRunDt()) && aEdEligibilityCargo.getPaymentBegDt().equals(app_receive_dt) && firstRun) {

                            aEdEligibilityCargo.setEligibilityEndDt(null);
                            EDBCLogger.debug("MS :::: 154635463 aEdEligibilityCargo.getEligibilityBegDt() : "+aEdEligibilityCargo.getEligibilityBegDt());
                        }
                        // The match is cleared for each record, so a record with no previous-month
                        // match does not inherit the one found for the record before it.
                        aEdEligibilityCargoPrevMonth = new EdEligibilityCargo();
                    }
                }
            }
        } catch(Exception ex){
            // Any exception, including a runtime one, is rethrown as an EDBCException. Cargo
            // changes made before the failure remain.
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
            throw new EDBCException(3, "MAEligibilityManager", "detEdEligEndDtMA", ex);
        }  
        EDBCLogger.debug("detEdEligEndDtMA END");
    }
	
	
	/**
     * Reset the Eligibility Begin date
     * @param  eligDetail
     *                     
     */
    public void resetEdEligBegDtMA(EligDetail eligDetail) {
        EDBCLogger.debug("resetEdEligBegDtMA START");
        Timestamp tsLowestIndvEligBegDt = null;
        EdIndvEligibilityCargo[] edIndvEligibilityCargoArray = null;
        
        if (eligDetail != null && eligDetail.getEdEligibilityCargo() != null && eligDetail.getEdEligibilityCargo().length>0 
            && eligDetail.getEdIndvEligibilityCargo() != null){
            //Obtain the lowest eligibility begin date from the array
            edIndvEligibilityCargoArray = eligDetail.getEdIndvEligibilityCargo();
            if (edIndvEligibilityCargoArray != null) {
                for (EdIndvEligibilityCargo aArrEdIndvEligibilityCargoObj : edIndvEligibilityCargoArray) {
                    // Only group 'C' individuals count toward the lowest begin date. A null date
                    // is replaced by the next one found.
                    if (aArrEdIndvEligibilityCargoObj != null && aArrEdIndvEligibilityCargoObj.getGroupInd()=='C'){
                        if (tsLowestIndvEligBegDt == null){
                            tsLowestIndvEligBegDt = aArrEdIndvEligibilityCargoObj.getEligibilityBegDt();
                        } else if(aArrEdIndvEligibilityCargoObj.getEligibilityBegDt() != null 
                                  && tsLowestIndvEligBegDt != null && aArrEdIndvEligibilityCargoObj.getEligibilityBegDt().before(tsLowestIndvEligBegDt)){
                            tsLowestIndvEligBegDt = aArrEdIndvEligibilityCargoObj.getEligibilityBegDt();
                        }
                    }
                }
            }
            
            for(EdEligibilityCargo edEligibilityCargoObj : eligDetail.getEdEligibilityCargo()){
                // Only records whose type of assistance is a key in resetMap are reset; the
                // Boolean value is not read. The begin date must still be null and the status must
                // not be TN.
                if(edEligibilityCargoObj != null && edEligibilityCargoObj.getTypeOfAssistanceCd() != null && edEligibilityCargoObj.getEligibilityBegDt() == null &&
                   resetMap != null && resetMap.size() > 0 && resetMap.containsKey(edEligibilityCargoObj.getTypeOfAssistanceCd())
                   && !"TN".equals(edEligibilityCargoObj.getCgStatusCd())){
                    // The begin date becomes the later of the payment begin and the lowest
                    // individual date. For example, with a lowest date of 02/15, a payment begin
                    // of 03/01 gives 03/01 and one of 01/01 gives 02/15. An equal payment begin
                    // matches neither branch and the begin date stays null.
                    if(tsLowestIndvEligBegDt != null && edEligibilityCargoObj.getPaymentBegDt() != null
                       && edEligibilityCargoObj.getPaymentBegDt().after(tsLowestIndvEligBegDt)){
                        //If the lowest eligibility date is before the payment begin date then set the 
                        //eligibility begin date to the value of the payment begin date.
                        edEligibilityCargoObj.setEligibilityBegDt(edEligibilityCargoObj.getPaymentBegDt());
                        // For activity type IN, the run date becomes the disposition begin unless
                        // one is already set.
                        if(edEligibilityCargoObj.getDispositionEligBegDt() == null && 
                                edEligibilityCargoObj.getActivityType().equals("IN")) {
                            edEligibilityCargoObj.setDispositionEligBegDt(edEligibilityCargoObj.getEdbcRunDt());                      
                        }
                    } else if (tsLowestIndvEligBegDt != null && edEligibilityCargoObj.getPaymentBegDt() != null &&
                               edEligibilityCargoObj.getPaymentBegDt().before(tsLowestIndvEligBegDt)){
                        //If the lowest eligibility date is after the payment begin date then set the
                        //eligibility begin date to the lowest eligibility begin date.
                        edEligibilityCargoObj.setEligibilityBegDt(tsLowestIndvEligBegDt);
                        if(edEligibilityCargoObj.getDispositionEligBegDt() == null && 
                                edEligibilityCargoObj.getActivityType().equals("IN")) {
                            edEligibilityCargoObj.setDispositionEligBegDt(edEligibilityCargoObj.getEdbcRunDt());                    
                        }
                    }
                }
            }
        }
        EDBCLogger.debug("resetEdEligBegDtMA END");
    }

    /**
     * Adjust Elig Begin Date to the earliest individual eligibility begin date
     * 
     * @param eligDetail
     * @throws EDBCException 
     */
    public void adjustEligBegDateForMMMA(EligDetail eligDetail) throws EDBCException {
        EDBCLogger.debug("adjustEligBegDateForMMMA START");
        boolean bDateSetFlag = false;
        Timestamp tsMinIndvEligBegDt = null; 
        
        try{
            if(eligDetail != null && eligDetail.getEdEligibilityCargo() != null && eligDetail.getEdEligibilityCargo().length>0){
                
                for(EdEligibilityCargo edEligibilityCargo : eligDetail.getEdEligibilityCargo()){
                    bDateSetFlag = false;
                    // Only records whose begin date falls in the same month and year as the
                    // payment begin are adjusted.
                    if (edEligibilityCargo.getEligibilityBegDt() != null && edEligibilityCargo.getPaymentBegDt() != null &&
                        DateComparisons.getStringMMYYYY(edEligibilityCargo.getEligibilityBegDt()).equals(DateComparisons.getStringMMYYYY(edEligibilityCargo.getPaymentBegDt()))){
                        
                        //Initialize timestamp with a known value to compare with the eligibility database field.
                        tsMinIndvEligBegDt = DateComparisons.getDate("12/31/9999");
                        
                        if(eligDetail.getEdIndvEligibilityCargo() != null) {
                            //Determine the lowest eligibility begin date for the current trace id and target person. 
                            for(EdIndvEligibilityCargo edIndvEligibilityCargoObj : eligDetail.getEdIndvEligibilityCargo()){
                                if(edIndvEligibilityCargoObj != null && edIndvEligibilityCargoObj.getEligibilityBegDt() != null && tsMinIndvEligBegDt != null && edIndvEligibilityCargoObj.getEligibilityBegDt().before(tsMinIndvEligBegDt) && 
                                        (edIndvEligibilityCargoObj.getEdgTraceId() == edEligibilityCargo.getEdgTraceId()) &&
                                        new Long(edIndvEligibilityCargoObj.getIndvId()).equals(edEligibilityCargo.getTargetPersonId()))
                                {
                                    tsMinIndvEligBegDt = edIndvEligibilityCargoObj.getEligibilityBegDt();
                                    bDateSetFlag = true;
                                }
                            }
                        }
                        
                        //Reset the eligibility begin date to the lowest one unless the record is denied, newly created,
                        //or MA40, MA30 or MA35
                        if(bDateSetFlag && !"DN".equals(edEligibilityCargo.getCgStatusCd())){
                            // Trace ids present as keys in newTypeOfAssistanceMap are left
                            // unchanged.
                            if(!newTypeOfAssistanceMap.containsKey(edEligibilityCargo.getEdgTraceId())){
                                // The lowest individual date may be later than the current begin
                                // date, in which case the begin date moves later.
                                if (edEligibilityCargo.getEligibilityBegDt() != null && tsMinIndvEligBegDt != null && !edEligibilityCargo.getEligibilityBegDt().equals(tsMinIndvEligBegDt)) {
                                    if (!overridenTransFromLastAuth && !"MA40".equals(edEligibilityCargo.getTypeOfAssistanceCd())
                                            && !"MA30".equals(edEligibilityCargo.getTypeOfAssistanceCd())
                                            && !"MA35".equals(edEligibilityCargo.getTypeOfAssistanceCd())) {
                                        edEligibilityCargo.setEligibilityBegDt(tsMinIndvEligBegDt);
                                    }
                                    // The disposition begin is set even when the type of
                                    // assistance or overridenTransFromLastAuth kept the begin date
                                    // from moving.
                                    if(edEligibilityCargo.getDispositionEligBegDt() == null && edEligibilityCargo.getActivityType().equals("IN")){
                                        edEligibilityCargo.setDispositionEligBegDt(edEligibilityCargo.getEdbcRunDt());
                                    }
                                }
                            }
                        }
                        
                    }
                }
            }
            EDBCLogger.debug("adjustEligBegDateForMMMA END");
        }catch(Exception ex){
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
            throw new EDBCException(3, "MAEligibilityManager", "adjustEligBegDateForMMMA", ex);
        }
    }
    
    /**
     * Adjust Elig End Date to the latest individual eligibility end date
     * @param eligDetail
     * @throws EDBCException 
     */
    public void adjustEligEndDateForMMMA(EligDetail eligDetail) throws EDBCException{
        EDBCLogger.debug("adjustEligEndDateForMMMA START");
        boolean bDateSetFlag = false;
        // This is the running maximum; the sentinel is below any real end date.
        Timestamp tsMaxIndvEligEndDt = DateComparisons.getDate("01/01/1900"); 
        try{
            if(eligDetail != null && eligDetail.getEdIndvEligibilityCargo() != null && eligDetail.getEdIndvEligibilityCargo().length > 0){
                for(EdIndvEligibilityCargo edIndvEligibilityCargoObj : eligDetail.getEdIndvEligibilityCargo()){
                    if(edIndvEligibilityCargoObj != null){
                        // A group 'C' individual with no end date stops the whole scan. Records
                        // already rewritten for earlier individuals keep the dates they were
                        // given.
                        if(edIndvEligibilityCargoObj.getEligibilityEndDt() == null && edIndvEligibilityCargoObj.getGroupInd()=='C'){
                            bDateSetFlag = false;
                            break;
                        } else if (edIndvEligibilityCargoObj.getEligibilityEndDt() != null && tsMaxIndvEligEndDt != null && edIndvEligibilityCargoObj.getEligibilityEndDt().after(tsMaxIndvEligEndDt)){
                            tsMaxIndvEligEndDt = edIndvEligibilityCargoObj.getEligibilityEndDt();
                            bDateSetFlag = true;
                        }
                        
                        // bDateSetFlag is not cleared between individuals, so once any end date
                        // has raised the running maximum, every later individual rewrites its
                        // trace id's records with the maximum seen so far. For example, A (trace
                        // 1, end 04/30) then B (trace 2, end 03/31): trace 1 gets 04/30, and trace
                        // 2 also gets 04/30.
                        if(bDateSetFlag){
                            if(eligDetail.getEdEligibilityCargo() != null && eligDetail.getEdEligibilityCargo().length >0){
                                for (EdEligibilityCargo edEligibilityCargoObj : eligDetail.getEdEligibilityCargo()){
                                    // DN and AP records never take the individual end date.
                                    if (edEligibilityCargoObj != null && !"DN".equals(edEligibilityCargoObj.getCgStatusCd()) && !"AP".equals(edEligibilityCargoObj.getCgStatusCd()) &&
                                            edEligibilityCargoObj.getEdgTraceId() == edIndvEligibilityCargoObj.getEdgTraceId()){
                                        edEligibilityCargoObj.setEligibilityEndDt(tsMaxIndvEligEndDt);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }catch(Exception ex){
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
            throw new EDBCException(3, "MAEligibilityManager", "adjustEligEndDateForMMMA", ex);
        }
        EDBCLogger.debug("adjustEligEndDateForMMMA END");
    }
	
	
}
