/*
 * Reads and maintains TANF time-limit counts for individuals, with three limit kinds keyed by the
 * type codes TF (federal), TS (state) and TP. Each read builds a cargo or key array, hands it to a
 * matching collection's named select, and reshapes the returned rows into summary or detail
 * objects. stateFederalSummary makes one summary object per individual of a case, and
 * stateFederalDetails takes that summary array back through the request map to make one detail
 * object per benefit month. validateTLInclude tests whether a requested include flag still has
 * months left. stateTanfUpdate flips include flags, moves the matching summary totals by one
 * month, and re-reads the edited rows into the request map through the three single-row edit
 * lookups.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvTanfTierLevelCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VAlTanfTimelimitCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlSummaryCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvTanfTierLevelCollection;
import gov.lanvotro.nextgen.common.collection.custom.VAlTanfTimelimitCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.AlStateFederalDetailsObject;
import gov.lanvotro.nextgen.common.util.AlStateFederalSummaryObject;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlStateFederalClock {

    /**
     * Looks up an individual's summary rows by setting only the individual id on a cargo and
     * running the collection's findByIndvIdTotalMonths select; the whole array is returned to the
     * caller, and any exception passes through unchanged.
     */
    public AlIndvTanfTlSummaryCargo[] getTotalMonthsUsed(long indvId) throws Exception {
        AlIndvTanfTlSummaryCargo alIndv = new AlIndvTanfTlSummaryCargo();
        AlIndvTanfTlSummaryCollection alIndvCol = new AlIndvTanfTlSummaryCollection();
        AlIndvTanfTlSummaryCargo[] alIndvDetail;
        try {
            alIndv.setIndvId(indvId);
            alIndvCol.setCargo(alIndv);
            // select the total months for the individual
            alIndvDetail = (AlIndvTanfTlSummaryCargo[])alIndvCol.select("findByIndvIdTotalMonths");
            if(alIndvDetail.length > 0){
                alIndv = alIndvDetail[0];
               }
        }
        catch (Exception fe) {
            throw fe;
        }
        return alIndvDetail;
    }

    /**
     * Same key-only lookup as getTotalMonthsUsed, but on the detail collection through the
     * findLastBenefit select; the array is returned exactly as the select produces it.
     */
    public AlIndvTanfTlDetailsCargo[] getLastBenefitIssuedMonth(long indvId) throws Exception {
        AlIndvTanfTlDetailsCollection valTlCollection = new AlIndvTanfTlDetailsCollection();
        AlIndvTanfTlDetailsCargo valTlCargo = new AlIndvTanfTlDetailsCargo();
        AlIndvTanfTlDetailsCargo[] valTlCargos = null;
        try {
            valTlCargo.setIndvId(indvId);
            valTlCollection.setCargo(valTlCargo);
            valTlCargos = (AlIndvTanfTlDetailsCargo[]) valTlCollection.select("findLastBenefit");
        }
        catch (Exception fe) {
            throw fe;
        }
        return valTlCargos;
    }

    /**
     * Method : stateFederalSummary <br>
     * Description : This method is used to construct details regarding time limit of the individuals of a case <br>
     * Special Consideration : <br>
     * The request map must contain caseNum: String <br>
     *
     * @param request  - Map of core entities
     * @return AlStateFederalSummaryObject[]
     * @throws ApplicationException ,FrameworkException
     */

    public AlStateFederalSummaryObject[] stateFederalSummary(Map request) throws ApplicationException, FrameworkException {

        // Time-limit view rows for the case; the grouping loop below expects all rows of one
        // individual to arrive next to each other.
        VAlTanfTimelimitCargo[] valTlCargos = null;
        AlStateFederalSummaryObject[] alStateFederalObj=null;
        
        VAlTanfTimelimitCargo valTlCargo =new VAlTanfTimelimitCargo();
        VAlTanfTimelimitCollection valTlCollection=new VAlTanfTimelimitCollection();
        
		// The tier-level key carries the case number in its individual-id field and is run through
		// findByCaseNum; the returned rows replace the seed array and are later matched to
		// summaries by individual id.
		DcIndvTanfTierLevelCargo tempCargo = new DcIndvTanfTierLevelCargo();
		// caseNum must be numeric text; a missing entry or non-numeric text throws an unchecked
		// NumberFormatException that the catch blocks below do not handle.
		long caseNum=(Long.parseLong((String)request.get("caseNum")));
		tempCargo.setIndvId(caseNum);
		DcIndvTanfTierLevelCargo[] resultCargo= { tempCargo };
		DcIndvTanfTierLevelCollection wrkReqColl = new DcIndvTanfTierLevelCollection();
		
        VDcCaseIndvDetailsCargo caseHead=new VDcCaseIndvDetailsCargo();
        caseHead.setCaseNum(caseNum);
        VDcCaseIndvDetailsCargo[] caseHeadVal={caseHead};
        VDcCaseIndvDetailsCollection caseHeadColl=new VDcCaseIndvDetailsCollection();
        // arrFlag is the index of the summary object being filled; it advances once for each
        // change of individual id between consecutive rows.
        int arrFlag = 0;
        long monRemains =0;
        long indvId=0;
        try{
            Object[] obj=new Object[1];
            valTlCargo.setCaseNum(caseNum);
            obj[0]=valTlCargo;
            valTlCargos = (VAlTanfTimelimitCargo[]) valTlCollection.select("findByCaseIndividual",obj);
                        
			resultCargo=(DcIndvTanfTierLevelCargo[])wrkReqColl.select("findByCaseNum",resultCargo);
			caseHeadVal=(VDcCaseIndvDetailsCargo[])caseHeadColl.select("findBycaseNumber",caseHeadVal);
            // The result array is sized by row count, not by individual count, so with several
            // rows per individual the trailing slots stay null and later loops skip them. Example:
            // two individuals with three rows each give six slots, of which only indices 0 and 1
            // are filled.
            alStateFederalObj = new AlStateFederalSummaryObject[valTlCargos.length];
            if(valTlCargos.length == 0){
                return alStateFederalObj;
            }
            // indvId is primed with the first row's id so that the first row fills slot 0 instead
            // of opening a new slot.
            if(valTlCargos[0] != null){
                indvId = valTlCargos[0].getT1IndvId();
            }
            
            alStateFederalObj[arrFlag] = new AlStateFederalSummaryObject();
            long currIndvID = 0l;
            for(int i=0;i<valTlCargos.length;i++)
            {
                // A row of the same individual adds its limit type to the current object; a
                // different id moves to the next slot. An individual whose rows are not adjacent
                // therefore gets more than one object. A null type code throws at the equals
                // calls.
                currIndvID = valTlCargos[i].getT1IndvId();
                if(indvId == currIndvID){
                    // Federal row: remaining is max minus used, clamped at zero; when used exceeds
                    // max, used is reported as max and the excess counts as extension months.
                    // Example: max 60, used 63 gives remaining 0, used 60, extension 3; max 60,
                    // used 45 gives remaining 15, used 45, extension 0.
                    if(valTlCargos[i].getTimeLimitTypeCd().equals("TF")){                    	
                        alStateFederalObj[arrFlag].setTimeLimit60MonthTimedOut(valTlCargos[i].getGrp60MonthTimedoutSw());
                        alStateFederalObj[arrFlag].setExtBeginDate(valTlCargos[i].getLimitedExtBeginDt());
                        alStateFederalObj[arrFlag].setExtEndDate(valTlCargos[i].getLimitedExtEndDt());
                        monRemains = valTlCargos[i].getMaxAllowableMonths() - valTlCargos[i].getTotalMonthsUsed();
                        alStateFederalObj[arrFlag].setFedMonthsRemaining((monRemains < 0) ? 0:monRemains);
                        alStateFederalObj[arrFlag].setFederalMonthsUsed((monRemains < 0) ? valTlCargos[i].getMaxAllowableMonths():valTlCargos[i].getTotalMonthsUsed());
                        alStateFederalObj[arrFlag].setTotExtMonthsUsed((monRemains < 0) ? -monRemains:0);
                        alStateFederalObj[arrFlag].setIndvId(valTlCargos[i].getT1IndvId());
                        alStateFederalObj[arrFlag].setFederalAdjReasonCd(valTlCargos[i].getAdjReasonCd());
                    } else if(valTlCargos[i].getTimeLimitTypeCd().equals("TS")){
                    	monRemains = valTlCargos[i].getMaxAllowableMonths() - valTlCargos[i].getTotalMonthsUsed();
                    	alStateFederalObj[arrFlag].setStMonthsRemaining((monRemains < 0) ? 0:monRemains);
                    	alStateFederalObj[arrFlag].setStateMonthsUsed((monRemains < 0) ? valTlCargos[i].getMaxAllowableMonths() : valTlCargos[i].getTotalMonthsUsed());        
                        alStateFederalObj[arrFlag].setIndvId(valTlCargos[i].getT1IndvId());
                        alStateFederalObj[arrFlag].setStateAdjReasonCd(valTlCargos[i].getAdjReasonCd());
                    } else if(valTlCargos[i].getTimeLimitTypeCd().equals("TP")){
                    	monRemains = valTlCargos[i].getMaxAllowableMonths() - valTlCargos[i].getTotalMonthsUsed();
                    	alStateFederalObj[arrFlag].setTanfSpRemaining((monRemains < 0) ? 0:monRemains);
                    	alStateFederalObj[arrFlag].setTanfSpUsed((monRemains < 0) ? valTlCargos[i].getMaxAllowableMonths() : valTlCargos[i].getTotalMonthsUsed());
                    	alStateFederalObj[arrFlag].setIndvId(valTlCargos[i].getT1IndvId());
                    	alStateFederalObj[arrFlag].setTanfSpAdjReasonCd(valTlCargos[i].getAdjReasonCd());
                    }
                }else{
            	// A new individual: the current id moves on and a fresh object is created at the
            	// next slot, then this row gets the same three-way handling as the branch above.
            	indvId = currIndvID;
                    arrFlag++;
                    alStateFederalObj[arrFlag] = new AlStateFederalSummaryObject();
                    if(valTlCargos[i].getTimeLimitTypeCd().equals("TF")){
                        alStateFederalObj[arrFlag].setTimeLimit60MonthTimedOut(valTlCargos[i].getGrp60MonthTimedoutSw());
                        alStateFederalObj[arrFlag].setExtBeginDate(valTlCargos[i].getLimitedExtBeginDt());
                        alStateFederalObj[arrFlag].setExtEndDate(valTlCargos[i].getLimitedExtEndDt());
                    	monRemains = valTlCargos[i].getMaxAllowableMonths() - valTlCargos[i].getTotalMonthsUsed();
                        alStateFederalObj[arrFlag].setFedMonthsRemaining((monRemains < 0) ? 0:monRemains);
                        alStateFederalObj[arrFlag].setFederalMonthsUsed((monRemains < 0) ? valTlCargos[i].getMaxAllowableMonths():valTlCargos[i].getTotalMonthsUsed());
                        alStateFederalObj[arrFlag].setTotExtMonthsUsed((monRemains < 0) ? -monRemains:0);
                        alStateFederalObj[arrFlag].setIndvId(valTlCargos[i].getT1IndvId());
                        alStateFederalObj[arrFlag].setFederalAdjReasonCd(valTlCargos[i].getAdjReasonCd());
                    }else if(valTlCargos[i].getTimeLimitTypeCd().equals("TS")){
                    	monRemains = valTlCargos[i].getMaxAllowableMonths() - valTlCargos[i].getTotalMonthsUsed();
                    	alStateFederalObj[arrFlag].setStMonthsRemaining((monRemains < 0) ? 0:monRemains);
                    	alStateFederalObj[arrFlag].setStateMonthsUsed((monRemains < 0) ? valTlCargos[i].getMaxAllowableMonths():valTlCargos[i].getTotalMonthsUsed());
                        alStateFederalObj[arrFlag].setIndvId(valTlCargos[i].getT1IndvId());
                        alStateFederalObj[arrFlag].setStateAdjReasonCd(valTlCargos[i].getAdjReasonCd());
                    }else if(valTlCargos[i].getTimeLimitTypeCd().equals("TP")){
                    	monRemains = valTlCargos[i].getMaxAllowableMonths() - valTlCargos[i].getTotalMonthsUsed();
                    	alStateFederalObj[arrFlag].setTanfSpRemaining((monRemains < 0) ? 0:monRemains);
                    	alStateFederalObj[arrFlag].setTanfSpUsed((monRemains < 0) ? valTlCargos[i].getMaxAllowableMonths():valTlCargos[i].getTotalMonthsUsed());
                    	alStateFederalObj[arrFlag].setIndvId(valTlCargos[i].getT1IndvId());
                    	alStateFederalObj[arrFlag].setTanfSpAdjReasonCd(valTlCargos[i].getAdjReasonCd());
                    }
                }
            }
            // Client names are fetched one individual at a time. The one-element key array is
            // reused, and the first returned row replaces dcIndvCargo, so it becomes the key cargo
            // for the next pass; the select must return a row for each summarized id, or the [0]
            // index throws.
            DcIndvCollection dcIndvColl = new DcIndvCollection();
            DcIndvCargo dcIndvCargo = new DcIndvCargo();
            DcIndvCargo[] dcIndvCargoArr = new DcIndvCargo[1];
            for(int i=0;i< alStateFederalObj.length;i++){
                if(alStateFederalObj[i]!= null){
                dcIndvCargo.setIndvId(alStateFederalObj[i].getIndvId());
                dcIndvCargoArr[0] = dcIndvCargo;
                dcIndvCargo = ((DcIndvCargo[])dcIndvColl.select("findByIndividualId",dcIndvCargoArr))[0];
                // Names are shown as "Last, First".
                alStateFederalObj[i].setClientName(dcIndvCargo.getLastName()+", "+dcIndvCargo.getFirstName());
                }
            }  
            
            // attach the TANF tier level of each individual
            for(int j=0;j< alStateFederalObj.length;j++){
				// The tier rows of the case are scanned for the first one whose individual id
				// equals the summary's; the break stops at that match, so a duplicate tier row for
				// the same individual is ignored.
				for(int k=0;k<resultCargo.length;k++){
					if(alStateFederalObj[j] != null && alStateFederalObj[j].getIndvId()== resultCargo[k].getIndvId() ){
						alStateFederalObj[j].setTierLevel((String.valueOf(resultCargo[k].getTanfTierLevel()))!=null?resultCargo[k].getTanfTierLevel() :0L);
						break;
					}
				}
				if(alStateFederalObj[j] != null && String.valueOf(alStateFederalObj[j].getTierLevel())== null){
					 alStateFederalObj[j].setTierLevel(0L);
				 }
            }	
            
        }catch (ApplicationException ae) {
	    	throw ae;
	    } catch (FrameworkException fe) {
	    	throw fe;
	    }
        return alStateFederalObj;
    }

    /**
     * Method : stateFederalDetails <br>
     * Description : This method is used to get the complete details of the summary object  <br>
     * based on the passed Individual Id <br>
     * Special Consideration : <br>
     * The request map must contain: <br>
     * 		oldSummaryColl: 	AlStateFederalSummaryObject[] <br>
     * 		indvId: 			String <br>
     * 
     * @param request  - Map of core entities
     * @return AlStateFederalDetailsObject[]
     * @throws ApplicationException ,FrameworkException
     */

    public AlStateFederalDetailsObject[] stateFederalDetails(Map request) throws ApplicationException, FrameworkException {
        // Display labels for include indicators: a stored Y in either case shows as Yes, any other
        // value as No.
        String indvIndYes = "Yes";
        String indvIndNo = "No";
        // The previous summary array is indexed by individual id as text so that each detail row
        // can copy its individual's extension data; the request must carry oldSummaryColl, or
        // getAsMap throws on the null array.
        Map oldSummaryMap = getAsMap((AlStateFederalSummaryObject[])request.get("oldSummaryColl"));
        AlIndvTanfTlDetailsCargo[] valTlCargos=null;
        AlStateFederalDetailsObject[] alStFedDetails =null ;
        AlIndvTanfTlDetailsCargo valTlCargo = new AlIndvTanfTlDetailsCargo();
        AlIndvTanfTlDetailsCollection valTlCollection = new AlIndvTanfTlDetailsCollection();
        valTlCollection.setSelectSize(1000); // support as many as 1000 elements
        int arrFlag = 0;
        int compVal = 0;
        try{
            Object[] obj= new Object[1];
            // indvId must be numeric text; a parse failure is unchecked and passes straight out of
            // the method.
            valTlCargo.setIndvId(Long.parseLong((String)request.get("indvId")));
            obj[0]=valTlCargo;
            valTlCargos = (AlIndvTanfTlDetailsCargo[]) valTlCollection.select("findByIndividualId",obj);
            // rows of the same benefit month are expected to be adjacent
            alStFedDetails = new AlStateFederalDetailsObject[valTlCargos.length];
            if(valTlCargos.length == 0){
                return alStFedDetails;
            }
            // benifitMonth holds the month of the object being filled; a compareTo result of zero
            // means the row belongs to that object.
            java.sql.Timestamp benifitMonth = valTlCargos[0].getBenefitMonth();
            AlStateFederalSummaryObject tempOldObject = null;
            alStFedDetails[arrFlag] = new AlStateFederalDetailsObject();
            for(int i=0;i<valTlCargos.length;i++)
            {
                // Rows of the current month merge into one object; each row overwrites the shared
                // fields (id, history sequence, month, assistance type), so the last row of the
                // month decides them.
                if(valTlCargos[i].getBenefitMonth().compareTo(benifitMonth)==0){
                    alStFedDetails[arrFlag].setIndvId(valTlCargos[i].getIndvId());
                    alStFedDetails[arrFlag].setHistorySeq(valTlCargos[i].getHistorySeq());
                    alStFedDetails[arrFlag].setBenifitMonth(valTlCargos[i].getBenefitMonth());
                    alStFedDetails[arrFlag].setTypeOfAssistance(valTlCargos[i].getTypeOfAssistanceCd());
                    
                    // override data from Summary Object.
                    tempOldObject = (AlStateFederalSummaryObject)oldSummaryMap.get(valTlCargos[i].getIndvId()+"");
                    // Only when the individual appears in the old summary are the timed-out
                    // switch, extension dates and extension months copied; otherwise this method
                    // leaves those fields unset.
                    if(tempOldObject != null){
                        alStFedDetails[arrFlag].setTimeLimit60MonthTimedOut(tempOldObject.getTimeLimit60MonthTimedOut());
                        alStFedDetails[arrFlag].setExtBeginDate(tempOldObject.getExtBeginDate());
                        alStFedDetails[arrFlag].setExtEndDate(tempOldObject.getExtEndDate());
                        alStFedDetails[arrFlag].setTotExtMonthsUsed(tempOldObject.getTotExtMonthsUsed());
                    }
                    
                    // Each type code fills its own pair of fields: TF the federal exempt label and
                    // reason, TS the state pair, TP the TANF SP pair.
                    if(valTlCargos[i].getTimeLimitTypeCd().equals("TF")){
                        alStFedDetails[arrFlag].setFedExemptInd((String.valueOf(valTlCargos[i].getIncludeInd()).equalsIgnoreCase(String.valueOf('Y')))?indvIndYes:indvIndNo);
                        alStFedDetails[arrFlag].setFedAdjustmentRsn(valTlCargos[i].getAdjReasonCd());
                        
                    }else if(compVal == 0 && valTlCargos[i].getTimeLimitTypeCd().equals("TS")){
                        alStFedDetails[arrFlag].setStAdjustmentRsn(valTlCargos[i].getAdjReasonCd());
                        alStFedDetails[arrFlag].setStExemptInd((String.valueOf(valTlCargos[i].getIncludeInd()).equalsIgnoreCase("Y"))?indvIndYes:indvIndNo);
                    }else if(compVal == 0 && valTlCargos[i].getTimeLimitTypeCd().equals("TP")){
                        alStFedDetails[arrFlag].setTanfSpAdjustmentRsn(valTlCargos[i].getAdjReasonCd());
                    	alStFedDetails[arrFlag].setTanfSpExemptInd((String.valueOf(valTlCargos[i].getIncludeInd()).equalsIgnoreCase("Y"))?indvIndYes:indvIndNo);
                    }
                }
                else{
                    // A row with a different benefit month opens the next slot and is filled
                    // exactly like the branch above.
                    benifitMonth = valTlCargos[i].getBenefitMonth();
                    arrFlag++;
                    alStFedDetails[arrFlag] = new AlStateFederalDetailsObject();
                    alStFedDetails[arrFlag].setIndvId(valTlCargos[i].getIndvId());
                    alStFedDetails[arrFlag].setHistorySeq(valTlCargos[i].getHistorySeq());
                    alStFedDetails[arrFlag].setBenifitMonth(valTlCargos[i].getBenefitMonth());
                    alStFedDetails[arrFlag].setTypeOfAssistance(valTlCargos[i].getTypeOfAssistanceCd());
                    tempOldObject = (AlStateFederalSummaryObject)oldSummaryMap.get(valTlCargos[i].getIndvId()+"");
                    if(tempOldObject != null){
                        alStFedDetails[arrFlag].setTimeLimit60MonthTimedOut(tempOldObject.getTimeLimit60MonthTimedOut());
                        alStFedDetails[arrFlag].setExtBeginDate(tempOldObject.getExtBeginDate());
                        alStFedDetails[arrFlag].setExtEndDate(tempOldObject.getExtEndDate());
                        alStFedDetails[arrFlag].setTotExtMonthsUsed(tempOldObject.getTotExtMonthsUsed());
                    }
                    if(valTlCargos[i].getTimeLimitTypeCd().equals("TF")){
                        alStFedDetails[arrFlag].setFedExemptInd((String.valueOf(valTlCargos[i].getIncludeInd()).equalsIgnoreCase(String.valueOf('Y')))?indvIndYes:indvIndNo);
                        alStFedDetails[arrFlag].setFedAdjustmentRsn(valTlCargos[i].getAdjReasonCd());
                        
                    }else if(compVal == 0 && valTlCargos[i].getTimeLimitTypeCd().equals("TS")){
                        alStFedDetails[arrFlag].setStAdjustmentRsn(valTlCargos[i].getAdjReasonCd());
                        alStFedDetails[arrFlag].setStExemptInd((String.valueOf(valTlCargos[i].getIncludeInd()).equalsIgnoreCase("Y"))?indvIndYes:indvIndNo);
                    }else if(compVal == 0 && valTlCargos[i].getTimeLimitTypeCd().equals("TP")){
                        alStFedDetails[arrFlag].setTanfSpAdjustmentRsn(valTlCargos[i].getAdjReasonCd());
                    	alStFedDetails[arrFlag].setTanfSpExemptInd((String.valueOf(valTlCargos[i].getIncludeInd()).equalsIgnoreCase("Y"))?indvIndYes:indvIndNo);
                    }
                }
            }
        }catch (ApplicationException ae) {
	    	throw ae;
	    } catch (FrameworkException fe) {
	    	throw fe;
	    }
        return alStFedDetails;
    }

    /**
     * Method : stateTanfEdit <br>
     * Description : This method is to get the state time limit row for the passed individual and benefit month <br>
     * Special Consideration : <br>
     * The request map must contain: <br>
     * 		indvId:			String <br>
     * 		benefitMonth:	String <br>
     * 
     * @param request  - Map of core entities
     * @return AlIndvTanfTlDetailsCargo
     * @throws ApplicationException ,FrameworkException
     */

    public AlIndvTanfTlDetailsCargo stateTanfEdit(Map request) throws ApplicationException, FrameworkException {
        AlIndvTanfTlDetailsCargo[] alIndvCargos = null;
        AlIndvTanfTlDetailsCollection valTlCollection = new AlIndvTanfTlDetailsCollection();
        try{
            // The select key is positional: individual id as a Long, the caller's benefitMonth
            // text unchanged, then the TS type code.
            String sd = (String)request.get("benefitMonth");
            String tyCd = "TS";
            // new Long throws NumberFormatException on a missing or non-numeric indvId.
            Long indvId = new Long((String)request.get("indvId"));
            Object[] obj = new Object[3];            
            obj[0] = indvId;
            obj[1] = sd;
            obj[2] = tyCd;
            alIndvCargos= (AlIndvTanfTlDetailsCargo[])valTlCollection.select("findByBenefitMonth", obj);
        }catch (ApplicationException ae) {
	    	throw ae;
	    } catch (FrameworkException fe) {
	    	throw fe;
	    }
        // Only the first row is returned; null when the select gives null or no rows.
        return (alIndvCargos != null && alIndvCargos.length>0)?
                	alIndvCargos[0] :
               		null;
    
    }

    /**
     * Method : federalTanfEdit <br>
     * Description : This method is to get the federal time limit row for the passed individual and benefit month <br>
     * Special Consideration : <br>
     * The request map must contain: <br>
     * 		indvId:			String <br>
     * 		benefitMonth:	String <br>
     * 
     * @param request  - Map of core entities
     * @return AlIndvTanfTlDetailsCargo
     * @throws ApplicationException ,FrameworkException
     */

    public AlIndvTanfTlDetailsCargo federalTanfEdit(Map request) throws ApplicationException, FrameworkException {
        AlIndvTanfTlDetailsCargo[] alIndvCargos = null;
        AlIndvTanfTlDetailsCollection valTlCollection = new AlIndvTanfTlDetailsCollection();
        try{
            String sd = (String)request.get("benefitMonth");
            // Identical to stateTanfEdit except for the TF type code in the key.
            String tyCd = "TF";
            Long indvId = new Long((String)request.get("indvId"));
            Object[] obj = new Object[3];            
            obj[0] = indvId;
            obj[1] = sd;
            obj[2] = tyCd;
            alIndvCargos= (AlIndvTanfTlDetailsCargo[])valTlCollection.select("findByBenefitMonth", obj);
        }catch (ApplicationException ae) {
	    	throw ae;
	    } catch (FrameworkException fe) {
	    	throw fe;
	    }
        return (alIndvCargos != null && alIndvCargos.length>0)?
                	alIndvCargos[0] :
               		null;
    
    }
    
    /**
     * Returns the first TP detail row for the request's indvId and benefitMonth, or null, with the
     * same positional key as stateTanfEdit and federalTanfEdit.
     */
    public AlIndvTanfTlDetailsCargo stateTanfSpEdit(Map request) throws ApplicationException, FrameworkException {
        AlIndvTanfTlDetailsCargo[] alIndvCargos = null;
        AlIndvTanfTlDetailsCollection valTlCollection = new AlIndvTanfTlDetailsCollection();
        try{
            String sd = (String)request.get("benefitMonth");
            String tyCd = "TP";
            Long indvId = new Long((String)request.get("indvId"));
            Object[] obj = new Object[3];            
            obj[0] = indvId;
            obj[1] = sd;
            obj[2] = tyCd;
            alIndvCargos= (AlIndvTanfTlDetailsCargo[])valTlCollection.select("findByBenefitMonth", obj);
        }catch (ApplicationException ae) {
	    	throw ae;
	    } catch (FrameworkException fe) {
	    	throw fe;
	    }
        return (alIndvCargos != null && alIndvCargos.length>0)?
                	alIndvCargos[0] :
               		null;
    
    }
    
    /**
     * Method : stateTanfUpdate <br>
     * Description : This method updates the edited individual's detail rows and the matching summary rows <br>
     * Special Consideration : <br>
     * The request map is read for: <br>
     * 		monthState:			String <br>
     * 		monthFederal:		String <br>
     * 		monthTanfSp:		String <br>
     * 		overrideReasonAdjustmentState:	String <br>
     * 		overrideReasonAdjustmentFederal:String <br>
     * 		overrideReasonAdjustmentTanfSp:	String <br>
     *  <br>
     * 	Exit: <br>
     * 		benefitMonth:		String <br>
     * 		indvId:				String <br>
     * 		alStateObject:		AlIndvTanfTlDetailsCargo <br>
     * 		alFederalObject:	AlIndvTanfTlDetailsCargo <br>
     * 		alStateTanfSpObject:	AlIndvTanfTlDetailsCargo <br>
     * 
     * @param request  - Map of core entities
     * @param alStateObject - state detail row
     * @param alFedObject - federal detail row
     * @param alStateTanfSpObject - TANF SP detail row
     * @param aUser - updating user
     * @param aEmpId - overriding employee id
     * @return List (empty)
     * @throws ApplicationException ,FrameworkException
     */

    public List stateTanfUpdate(Map request, AlIndvTanfTlDetailsCargo alStateObject, AlIndvTanfTlDetailsCargo alFedObject, AlIndvTanfTlDetailsCargo alStateTanfSpObject, String aUser, long aEmpId)
        throws ApplicationException, FrameworkException {

    	// increament is the step applied to the TP summary total; presentValue holds the summary
    	// total being adjusted and is reset before each branch.
    	long increament=1, presentValue = 0;
        FwCalendar cal = FwCalendar.getInstance();
        // One timestamp is taken up front so every row written in this call carries the same
        // update, override and effective-begin time.
        Timestamp currentDt = cal.getDate().getTimestamp();
        ArrayList resVec = new ArrayList();
        
        // The three detail rows are modified in place, so the caller's cargo objects also hold the
        // new values after the call.
        AlIndvTanfTlDetailsCargo alStateObj = alStateObject;
        AlIndvTanfTlDetailsCargo alFedObj = alFedObject;
        AlIndvTanfTlDetailsCargo alTanfSpObj = alStateTanfSpObject;
        
        AlIndvTanfTlDetailsCollection alIndvColl = new AlIndvTanfTlDetailsCollection();
        AlIndvTanfTlDetailsCollection alFedColl = new AlIndvTanfTlDetailsCollection();
        AlIndvTanfTlDetailsCollection alTanfSpColl = new AlIndvTanfTlDetailsCollection();
        AlIndvTanfTlSummaryCargo alStSummary = new AlIndvTanfTlSummaryCargo();
        AlIndvTanfTlSummaryCargo alFedSummary = new AlIndvTanfTlSummaryCargo();
        AlIndvTanfTlSummaryCargo alTanfSpSummary = new AlIndvTanfTlSummaryCargo();
        // Each summary key array wraps its own cargo, so setting id and type on that cargo before
        // the select changes the key the select sees.
        AlIndvTanfTlSummaryCargo[] alIndvSummary = {alStSummary};
        AlIndvTanfTlSummaryCargo[] alIndvSummaryResults=null;
        AlIndvTanfTlSummaryCargo[] alIndvFedSummary = {alFedSummary};
        AlIndvTanfTlSummaryCargo[] alIndvTanfSpSummary = {alTanfSpSummary};
        AlIndvTanfTlSummaryCollection alStColl = new AlIndvTanfTlSummaryCollection();
        AlIndvTanfTlSummaryCollection alFedCollection = new AlIndvTanfTlSummaryCollection();
        AlIndvTanfTlSummaryCollection alStateTanfSpCollection = new AlIndvTanfTlSummaryCollection();
        
        try{
        	String tanfSpCount = (String)request.get("monthTanfSp");
        	if(tanfSpCount == null){
        		tanfSpCount = " ";
        	}
        	// Only the first character of monthTanfSp is used; an empty string would throw on the
        	// [0] index.
        	char[] tanfSpCnt = tanfSpCount.toCharArray();
        	char stateTanfSpCount = tanfSpCnt[0];
        	// With no TP row the stored indicator stays blank, and the TP branch below is skipped
        	// for a null row anyway.
        	char stateTanfSpIncludeInd = ' ';
        	if(alTanfSpObj != null){
        		stateTanfSpIncludeInd=alTanfSpObj.getIncludeInd();	
        	}
        	 if(alStateObject != null){
        		// The state row is written only when the first character of monthState differs
        		// from its stored include indicator; monthState must then be present and
        		// non-empty, or toCharArray or the index throws.
        		String stCount = (String)request.get("monthState");
                String adjReasonCd= (String)request.get("overrideReasonAdjustmentState");
        	    char[] stateCnt = stCount.toCharArray();
        	    char stateCount = stateCnt[0];
                char stateIncludeInd=alStateObj.getIncludeInd();
                if(stateIncludeInd != stateCount){
                	presentValue = 0;                	
					// The detail row gets the new indicator, the updating user, the override
					// employee, the adjustment reason from the request and the shared timestamp,
					// then is written through its collection.
					alStateObj.setIncludeInd(stateCount);
                	alStateObj.setUpdateUserId(aUser);
                	alStateObj.setUpdateDt(currentDt);
                	alStateObj.setOverrideEmpId(aEmpId);
                	alStateObj.setOverrideDt(currentDt);
                	alStateObj.setAdjReasonCd(adjReasonCd);
                	alStateObj.setEffBeginDt(currentDt);
                	alIndvColl.add(alStateObj);
                	alIndvColl.update(alIndvColl);
                	
                	// The TS summary for the individual moves by one month: a stored total of 12
                	// becomes 13 when the new flag is exactly 'Y', and 11 for 'N' or any other
                	// character. With no summary row, only the detail row changes.
                	alStSummary.setIndvId(alStateObj.getIndvId());
                	alStSummary.setTimeLimitTypeCd("TS");        		
                	alIndvSummaryResults = (AlIndvTanfTlSummaryCargo[])alStColl.select("findByIndividual",alIndvSummary);
                	if (alIndvSummaryResults.length > 0){
            			presentValue = alIndvSummaryResults[0].getTotalMonthsUsed();
            			presentValue += ((stateCount=='Y')?1:-1);
                		alIndvSummaryResults[0].setTotalMonthsUsed(presentValue);
                		alIndvSummaryResults[0].setEffBeginDt(currentDt);
                		alIndvSummaryResults[0].setUpdateUserId(aUser);
                		alIndvSummaryResults[0].setUpdateDt(currentDt);
                		// The collection is emptied of its own contents and then holds only the
                		// updated summary row, so update writes just that row.
                		alStColl.removeAll(alStColl);
                		alStColl.add(alIndvSummaryResults[0]);
                		alStColl.update(alStColl);
                    }
                }                
            }
            if(alFedObject != null){
            	// Federal side follows the state steps with monthFederal,
            	// overrideReasonAdjustmentFederal and type TF; the summary write is also skipped
            	// when the first result is null.
            	String fedCount = (String)request.get("monthFederal");
                String adjReasonCd= (String)request.get("overrideReasonAdjustmentFederal");
                char[] fedCnt = fedCount.toCharArray();
                char federalCount = fedCnt[0];
                char fedralIncludeInd=alFedObj.getIncludeInd();
                if(fedralIncludeInd != federalCount){
                	presentValue = 0;                	
                	alFedObj.setIncludeInd(federalCount);
                	alFedObj.setUpdateUserId(aUser);
                	alFedObj.setUpdateDt(currentDt);
                	alFedObj.setOverrideEmpId(aEmpId);
                	alFedObj.setOverrideDt(currentDt);
                	alFedObj.setAdjReasonCd(adjReasonCd);
                	alFedObj.setEffBeginDt(currentDt);
                	// removeAll before add leaves a single detail row in the collection for the
                	// write.
                	alFedColl.removeAll(alFedColl);
                	alFedColl.add(alFedObj);
                	alFedColl.update(alFedColl);
                	
                	alFedSummary.setIndvId(alFedObj.getIndvId());
                	alFedSummary.setTimeLimitTypeCd("TF");
                	alIndvSummaryResults = (AlIndvTanfTlSummaryCargo[])alFedCollection.select("findByIndividual",alIndvFedSummary);
                	if (alIndvSummaryResults.length > 0 && alIndvSummaryResults[0] != null){
                		presentValue = alIndvSummaryResults[0].getTotalMonthsUsed();
            			presentValue += ((federalCount=='Y')?1:-1);
                		alIndvSummaryResults[0].setTotalMonthsUsed(presentValue);
                		alIndvSummaryResults[0].setEffBeginDt(currentDt);
                		alIndvSummaryResults[0].setUpdateUserId(aUser);
                		alIndvSummaryResults[0].setUpdateDt(currentDt);
                		alFedCollection.removeAll(alFedCollection);
                		alFedCollection.add(alIndvSummaryResults[0]);
                		alFedCollection.update(alFedCollection);
                	}
                	
                }
            }
            // The TANF SP row is written only when the requested flag differs from the stored one.
            // Nothing is written when the row is missing, and a missing flag reads as blank.
            if(alTanfSpObj == null || String.valueOf(stateTanfSpIncludeInd).equals(String.valueOf(stateTanfSpCount)) || String.valueOf(stateTanfSpCount).equals("")){      	
      	    }else{
      	    	// The TP write mirrors the other two, except that the summary total changes only
      	    	// for Y or N in either case; any other flag character still rewrites the summary
      	    	// with the new user and dates but the same total.
      	    	presentValue = 0;
      	    	alTanfSpObj.setIncludeInd(stateTanfSpCount);
            	alTanfSpObj.setUpdateUserId(aUser);
            	String adjReasonCd= (String)request.get("overrideReasonAdjustmentTanfSp");
            	alTanfSpObj.setUpdateDt(currentDt);
            	alTanfSpObj.setOverrideEmpId(aEmpId);
            	alTanfSpObj.setOverrideDt(currentDt);
            	alTanfSpObj.setAdjReasonCd(adjReasonCd);
            	alTanfSpObj.setEffBeginDt(currentDt);
            	alTanfSpColl.add(alTanfSpObj);
            	alTanfSpColl.update(alTanfSpColl);
            	alTanfSpSummary.setIndvId(alTanfSpObj.getIndvId());
            	alTanfSpSummary.setTimeLimitTypeCd("TP");
            	alIndvSummaryResults = (AlIndvTanfTlSummaryCargo[])alStateTanfSpCollection.select("findByIndividual",alIndvTanfSpSummary);
            	if (alIndvSummaryResults.length > 0 && alIndvSummaryResults[0] != null){
            		presentValue = alIndvSummaryResults[0].getTotalMonthsUsed();
            		if(String.valueOf(stateTanfSpCount).equalsIgnoreCase(String.valueOf('Y'))){
            			presentValue += increament;
            			alIndvSummaryResults[0].setTotalMonthsUsed(presentValue);
            		}else if(String.valueOf(stateTanfSpCount).equalsIgnoreCase(String.valueOf('N'))){
            			presentValue += -increament;
            			alIndvSummaryResults[0].setTotalMonthsUsed(presentValue);
            		}        		
            		alStateTanfSpCollection.removeAll(alStateTanfSpCollection);       		
            		alIndvSummaryResults[0].setEffBeginDt(currentDt);
            		alIndvSummaryResults[0].setUpdateUserId(aUser);
            		alIndvSummaryResults[0].setUpdateDt(currentDt);
            		alStateTanfSpCollection.add(alIndvSummaryResults[0]);
            		alStateTanfSpCollection.update(alStateTanfSpCollection);
            	}
      	    }  

            // re-read the updated rows for the same individual and benefit month
            java.util.Date benDate = null;
            // The re-read key comes from the TP row if present, else the federal row, else the
            // state row; at least one of the three rows must be non-null, or the last branch
            // throws.
            long indvId = 0;
            if(alTanfSpObj != null){
            	benDate = new java.util.Date(alTanfSpObj.getBenefitMonth().getTime());
            	indvId = alTanfSpObj.getIndvId();
            }else if(alFedObj != null){
                benDate = new java.util.Date(alFedObj.getBenefitMonth().getTime());
                indvId = alFedObj.getIndvId();
            }else{
                benDate = new java.util.Date(alStateObj.getBenefitMonth().getTime());
                indvId = alStateObj.getIndvId();
            }
            // The benefit month is rewritten in the yyyy/MM/dd pattern, which is the text handed
            // to the findByBenefitMonth lookups below.
            java.text.SimpleDateFormat stBen = new java.text.SimpleDateFormat("yyyy/MM/dd");
            String pbDate = stBen.format(benDate);
            // These puts overwrite the caller's request entries, so after the call the request
            // holds the rewritten benefitMonth and indvId.
            request.put("benefitMonth", pbDate);
            request.put("indvId",Long.toString(indvId));

            //setting interface Cargo objects

            alStateObj = stateTanfEdit(request);
            alFedObj = federalTanfEdit(request);
            alTanfSpObj = stateTanfSpEdit(request);
            request.put("alStateObject", alStateObj);
            request.put("alFederalObject", alFedObj);
            request.put("alStateTanfSpObject", alTanfSpObj);

        
        }catch (ApplicationException ae) {
	    	throw ae;
	    } catch (FrameworkException fe) {
	    	throw fe;
	    }
        // The returned list is never filled; the re-read rows travel back only through the request
        // map.
        return resVec;
    }

    public VDcCaseIndividualsCargo getCaseHeader(Map request) throws Exception {
        VDcCaseIndividualsCargo vdcCaseCargo = new VDcCaseIndividualsCargo();
        try {
            new DcCasesBO();
            // The header comes from the static DcCasesBO.getCaseHeaderInfo, keyed by the request's
            // caseNumber, which must be numeric text.
            vdcCaseCargo = DcCasesBO.getCaseHeaderInfo(Long.parseLong((String)request.get("caseNumber")));
        } catch (Exception ae) {
            throw ae;
        }
        return vdcCaseCargo;  
    }
    /**
     * Builds a lookup of summary objects keyed by individual id as text; null slots, such as the
     * trailing ones stateFederalSummary leaves, are skipped, and a repeated id keeps the later
     * object.
     */
    private Map getAsMap(AlStateFederalSummaryObject[] oldCargos){
        HashMap returnMap = new HashMap();
        for(int i=0;i<oldCargos.length;i++){
            if(oldCargos[i] != null){
                returnMap.put(oldCargos[i].getIndvId()+"",oldCargos[i]);
            }
        }
        return returnMap;
    }
    
    /**
     * Returns false when a flag being switched to Y would include a month for a limit type with no
     * months left, and true otherwise.
     */
    public boolean validateTLInclude(Map request,Long aIndvID, AlIndvTanfTlDetailsCargo alStateObject,AlIndvTanfTlDetailsCargo alFedObject,AlIndvTanfTlDetailsCargo alStateTanfSpObject) throws ApplicationException, FrameworkException {
    	boolean aFlag = true;
    	String aFedStatus = (String)request.get("monthFederal");
    	String aStateStatus = (String)request.get("monthState");
    	String aTANFSPStatus = (String)request.get("monthTanfSp");
    	long aFederalLeft =0,aStateLeft =0,aTANFSPLeft =0;
    	
    	// A row already included needs no check, so its requested status is treated as N. Example:
    	// a stored federal Y with monthFederal "Y" skips the federal test.
    	if(alStateObject != null && alStateObject.getIncludeInd()=='Y'){
    		aStateStatus = "N";
    	}
    	if(alFedObject != null && alFedObject.getIncludeInd()=='Y'){
    		aFedStatus = "N";
    	}
    	if (alStateTanfSpObject != null && alStateTanfSpObject.getIncludeInd()=='Y'){
    		aTANFSPStatus = "N";
    	}
    	Object [] aKey = {aIndvID};
    		
    	// Summaries are read only when at least one status still asks for Y; && binds tighter than
    	// ||, so each line is one type's test.
    	if(aFedStatus != null && aFedStatus.trim().equalsIgnoreCase("Y") || 
    		aStateStatus != null && aStateStatus.trim().equalsIgnoreCase("Y") ||
    		aTANFSPStatus != null && aTANFSPStatus.trim().equalsIgnoreCase("Y")){
    	
    		AlIndvTanfTlSummaryCargo[] aAlIndvTanfTlSummaryCargo = null;
    		AlIndvTanfTlSummaryCollection aAlIndvTanfTlSummaryColl = new AlIndvTanfTlSummaryCollection();
    	
    		// Remaining months per type are max minus used; a type with no summary row keeps 0
    		// left, so a Y request for it fails.
    		aAlIndvTanfTlSummaryCargo = (AlIndvTanfTlSummaryCargo[])aAlIndvTanfTlSummaryColl.select("findByIndvTLSummary",aKey);
    		for(int i=0;i < aAlIndvTanfTlSummaryCargo.length;i++){
    			if(aAlIndvTanfTlSummaryCargo[i].getTimeLimitTypeCd().equalsIgnoreCase("TF")){
    				aFederalLeft = aAlIndvTanfTlSummaryCargo[i].getMaxAllowableMonths()-aAlIndvTanfTlSummaryCargo[i].getTotalMonthsUsed();
    			}else if(aAlIndvTanfTlSummaryCargo[i].getTimeLimitTypeCd().equalsIgnoreCase("TS")){
    				aStateLeft = aAlIndvTanfTlSummaryCargo[i].getMaxAllowableMonths()-aAlIndvTanfTlSummaryCargo[i].getTotalMonthsUsed();
    			}else if(aAlIndvTanfTlSummaryCargo[i].getTimeLimitTypeCd().equalsIgnoreCase("TP")){
    				aTANFSPLeft = aAlIndvTanfTlSummaryCargo[i].getMaxAllowableMonths()-aAlIndvTanfTlSummaryCargo[i].getTotalMonthsUsed();
    			}
    		}  
    		// The first requested type with zero or fewer months left fails the check. Example:
    		// federal max 60, used 60 leaves 0, so a federal Y returns false; used 59 leaves 1,
    		// and the state and TP tests are tried next.
    		if((aFedStatus != null && aFedStatus.trim().equalsIgnoreCase("Y")) && (aFederalLeft <= 0)){
        		aFlag = false;
        		return aFlag;
        	}
    		else if((aStateStatus != null && aStateStatus.trim().equalsIgnoreCase("Y")) && (aStateLeft <= 0)){
    			aFlag = false;
    			return aFlag;
    		}
    		else if((aTANFSPStatus != null && aTANFSPStatus.trim().equalsIgnoreCase("Y")) && (aTANFSPLeft <= 0)){
    			aFlag = false;
    			return aFlag;
    		}
    	}   		
    	return aFlag;
    }
}
