package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EgUtil {

	private EligDetail[] eligDetails = null;
	private boolean bFailMode = false;
	/**
	 * Static, so the list is shared by every instance.
	 */
	private static List childMATPCodes = new ArrayList();
	private boolean SP0010Trigger = false;		  
	private boolean CV001Trigger = false;	
	private IndividualIdInfo indvIdInfo = null;
    
    private void setAdverseActionAllowedSw(EdEligibilityCargo edEligCargo,EgDateModule aEgDtModule, IndividualIdInfo indvIdInfo)
           throws EDBCException, GenericValidationException {
           boolean negActionSet=false;
           // The caller's individual info is kept on the instance as a side effect.
           this.indvIdInfo=indvIdInfo;
           EdEligNoticeReasonsCargo edEligNotice= null;
           int iSize = 0;
           // Certain failure reasons on this record's notices make the action adverse
           iSize = getUnauthEligDetails().getEdNotices().size();
           for (int i = 0; i < iSize; i++) {

                  edEligNotice = (EdEligNoticeReasonsCargo) getUnauthEligDetails().getEdNotices().get(i);
                  if (edEligNotice.getEdgTraceId() == edEligCargo.getEdgTraceId()) {
                         // EL0036 makes any program adverse. EL0200 does so only for MA, ME or MC.
                         // EL0051 or EL1426 for any program, and EL0220 for FS, count only when
                         // payment begins strictly after the run date. Codes are found anywhere in
                         // the reason string, not by equality.
                         if (edEligNotice.getFailureReasonCode() != null &&
                                (edEligNotice.getFailureReasonCode().indexOf("EL0036") >=0  ||
                                  ((edEligCargo.getProgramCd().equalsIgnoreCase("MA") ||
                                        edEligCargo.getProgramCd().equalsIgnoreCase("ME")||
                                        edEligCargo.getProgramCd().equalsIgnoreCase("MC")) &&
                                edEligNotice.getFailureReasonCode().indexOf("EL0200") >=0) ||
                         (( edEligNotice.getFailureReasonCode().indexOf("EL0051") >=0 ||
                                edEligNotice.getFailureReasonCode().indexOf("EL1426") >=0) && 
                                DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(),aEgDtModule.getRunDate())) ||
                         (edEligCargo.getProgramCd().equalsIgnoreCase("FS") &&
                               (edEligNotice.getFailureReasonCode().indexOf("EL0220") >=0 ||
                                      edEligNotice.getFailureReasonCode().indexOf("EL0051") >=0) && DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(),aEgDtModule.getRunDate())))) {
                               edEligCargo.setAdverseActionAllowedSw('Y');
                               // This return skips all later rules, including the FS combined
                               // payment override.
                               return;
                         }
                  }
           }
   
           if (CV001Trigger){
                  // A CV001 special trigger means adverse action is allowed.
                  edEligCargo.setAdverseActionAllowedSw('Y');
                  return;
           }
       
           /*If processing Pseudo Programs and payment begin date
           is > than the run date then set the flag to 'Y'. The SP007 and SP015 special triggers also set it. */
           if ((SP0010Trigger && DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(),aEgDtModule.getRunDate())) ||
                         (edEligCargo.getSpecialTriggerCd()!= null && edEligCargo.getSpecialTriggerCd().equalsIgnoreCase("SP007"))||
                         (edEligCargo.getSpecialTriggerCd() != null && edEligCargo.getSpecialTriggerCd().equalsIgnoreCase("SP015"))) {
                       
                      edEligCargo.setAdverseActionAllowedSw('Y');
                         return;
           }
			// An open-ended record whose flag is already set keeps it
		   if (edEligCargo.getPaymentEndDt()==null && (edEligCargo.getAdverseActionAllowedSw()=='Y' || edEligCargo.getAdverseActionAllowedSw()=='N')){
      			// An open-ended record keeps a flag that is already 'Y' or 'N'. Any other flag
      			// value falls through and is derived below.
      			return;
           }
    
           String pgmCd = edEligCargo.getProgramCd();
           String priorMedCd = edEligCargo.getPriorMedicalCd();
           PaymentSpan ps = aEgDtModule.retPaymentSpanForPgm(pgmCd, priorMedCd);
           /*
            * Authorised eligible record matching the unauthorised record.
            */
           EdEligibilityCargo prevAuthEdElig = getAuthEdEligRecord(edEligCargo,true,false);

           // A missing payment span is not treated as IN; it takes the branch below.
           if (ps != null && ps.getActivityType().equals("IN") ){
                  edEligCargo.setAdverseActionAllowedSw('Y');
                  prevAuthEdElig = getAuthEdEligRecord(edEligCargo,true,true);
                  
                  // An initial request for a program that is already authorised is rejected
                  if (!pgmCd.equalsIgnoreCase("TF")
                         &&!pgmCd.equalsIgnoreCase("DS") 
                         &&!pgmCd.equalsIgnoreCase("EA")
                         && prevAuthEdElig != null && prevAuthEdElig.getCgStatusCd().equalsIgnoreCase("AP") && 
                         pgmCd.equalsIgnoreCase(prevAuthEdElig.getProgramCd())) {
                         // The placeholder string is "|" + program + "|" + request date. For
                         // program MA it reads "|MA|" followed by the formatted request date.
                         ArrayList alError = new ArrayList();
                         ArrayList alPlaces = new ArrayList();
                         StringBuffer sb = new StringBuffer("|"+
                                pgmCd);
                         sb.append("|"+DateComparisons.getStringDate(ps.getRequestDt()));
                         alError.add("4031");
                         alPlaces.add(sb.toString());
                         throw new GenericValidationException(alError,alPlaces);
                  }

           } else {
                  /*
                   * If program has FS, EDBC has to allow the new eligible record for Prorated
                   * processing.
                   */
                  // For FS PR, IR or OG records that begin after the estimated eligibility
                  // end date, the adverse action flag is set to YES.
               	
                  String activityType = edEligCargo.getActivityType();
                  // FS prorated records are always adverse here and skip the date logic, but do
                  // not return, so the later overrides still apply.
                  if (edEligCargo.getProgramCd().equals("FS") && activityType != null && activityType.equals("PR")){
                         edEligCargo.setAdverseActionAllowedSw('Y');
                		}else if (prevAuthEdElig != null && edEligCargo.getMidMonthSw() != 'Y') {

           
                         if (edEligCargo.getProgramCd().equals("FS") && activityType != null &&
                                (activityType.equals("PR") ||activityType.equals("IR") ||
                                		activityType.equals("OG") ) ){
                        	 // The end date comes from the authorised, non-denied FS record with
                        	 // the latest payment begin date; it may be null.
                        	 Timestamp tsEEED = getEstimatedEligEndDt("FS");
                        	
                        	 if (tsEEED!=null){
                        	 
                        		 // The comparison is strict: a record beginning on the estimated
                        		 // end date itself is not caught here. The return skips all later
                        		 // overrides.
                        		 if(edEligCargo.getPaymentBegDt().after(tsEEED)){
                        			 edEligCargo.setAdverseActionAllowedSw('Y');
                        			 return;
                        		 }
                        	 }
                         }

                         Timestamp tsRunDate = aEgDtModule.getRunDate();
                         Timestamp tsAdverseActionDate = aEgDtModule.getAdverseActionDate();
                         Timestamp tsBICutoffDate = aEgDtModule.getBICutoffDate();
                 
                         try{
                                // MA uses the card cutoff date of the month after the run date if it is earlier
                                if(edEligCargo.getProgramCd().equalsIgnoreCase(
                                              "MA")){
                                       
                                       String refTableDate = null;
                                       String code = null;
                                                           
                                       // This builds the reference key for the month after the run
                                       // date as the year followed by a two-digit month. Month 12
                                       // rolls to 01 of the next year, and month 9 becomes 10 of
                                       // the same year, as "<year>10".
                                       int runMonth = DateComparisons.getMM(tsRunDate);
                                       int runYear = DateComparisons.getYYYY(tsRunDate);
                                       if (runMonth == 12) {
                                              runMonth = 1;
                                              runYear = runYear + 1;
                                       } else {
                                              runMonth = runMonth + 1;
                                       }
                                       if (runMonth < 10) {
                                              code = Integer.toString(runYear) + "0" + Integer.toString(runMonth);
                                       } else {
                                              code = Integer.toString(runYear) + Integer.toString(runMonth);
                                       }
                                       refTableDate  = ReferenceTableManager.getValueByColumn(
                                                     true, "EDMACARDCUTOFF", code,
                                                     "MACUTOFFDATE");
                                
                                       Timestamp tempDt=DateComparisons.getTimeStampFromString(refTableDate);
                                
                                       // The table date replaces the adverse action date only when
                                       // it is the same or earlier, so the earlier of the two
                                       // governs.
                                       if(DateComparisons.dateLTEQDateInTimestamp(tempDt, tsAdverseActionDate)){
                                              tsAdverseActionDate=tempDt;
                                       }
           
                                }else if(edEligCargo.getProgramCd().equalsIgnoreCase(
                                              "CD")){
                                      
                                       Map allPayPeriods=EgDateModule.getPayPeriodDates();
                                       Set allKeys=allPayPeriods.keySet();
                                       Iterator itr=allKeys.iterator();
                                       String sPayPeriodCd="";
                                       ArrayList payPeriodDt=new ArrayList();
                                       Timestamp[] tsPaymentDates=null;
                                       Timestamp negActionDt=null;
                                       String refTableDt=null;
                                       // The first pay period, in key iteration order, whose start
                                       // equals the payment begin date supplies the negative
                                       // action date. Only start dates are compared.
                                       while(itr.hasNext()){
                                              sPayPeriodCd=(String)itr.next();
                                              payPeriodDt=(ArrayList)allPayPeriods.get(sPayPeriodCd);
                                              tsPaymentDates = new Timestamp[2];
                                              tsPaymentDates[0]=(Timestamp)payPeriodDt.get(0);
                                              tsPaymentDates[1]=(Timestamp)payPeriodDt.get(1);
                                              if (DateComparisons.dateEqualsDateInTimestamp(edEligCargo.getPaymentBegDt(),tsPaymentDates[0])){
                                                     refTableDt=  ReferenceTableManager.getValueByColumn(
                                                                   true, "EDCDCPAYPRD", sPayPeriodCd,
                                                                   "NEGACTIONDATE");
                                                     negActionDt =DateComparisons.getTimeStampFromString(refTableDt);
                                                     negActionSet=true;
                                                     break;
                                              }
                                       }  
                                       // With no matching pay period, the adverse action date from
                                       // the date module stays in effect.
                                       if (negActionSet) {
                                              tsAdverseActionDate=negActionDt;
                                       }
                                   
                                }
                         }catch(Exception e){
                                // Any failure in either lookup, including a missing or unparseable
                                // table value, surfaces as this one message naming both tables.
                                throw new GenericValidationException("Error calling ReferenceTableManager.No value recieved from table:EDMACARDCUTOFF/EDCDCPAYPRD");
                         }
                         
                         // Once the run date is past either the adverse action date or the BI
                         // cutoff, a record is adverse only if it begins more than one month after
                         // the run date. For example, with the run date on the 20th and the
                         // adverse action date on the 15th, the record must begin after the 20th
                         // of next month.
                         if (tsRunDate.after(tsAdverseActionDate) || tsRunDate.after(tsBICutoffDate)) {

                                Timestamp tsTemp = DateComparisons.addMonths(
                                              tsRunDate, 1);

                                if (edEligCargo.getPaymentBegDt().after(tsTemp)) {
                                       edEligCargo.setAdverseActionAllowedSw('Y');
                                } else {
                                       edEligCargo.setAdverseActionAllowedSw('N');
                                }

                         } else {
                                if (edEligCargo.getPaymentBegDt().after(tsRunDate)) {
                                       // For Temporary Family and Emergency Assistance records, an authorised
                                       // matching record that begins in the run month makes this record
                                       // not adverse; otherwise it is adverse.
                                       if(edEligCargo.getProgramCd().equalsIgnoreCase(
                                                     "TF")||edEligCargo.getProgramCd().equalsIgnoreCase(
                                                     "EA")){
                                              EdEligibilityCargo matchingAuthEdg = 
                                                            getMatchingAuthEdgForEDM(edEligCargo.getEdgNum(), edEligCargo.getPaymentBegDt(), edEligCargo.getTypeOfAssistanceCd());
                                              // An approved matching record beginning in the same
                                              // month as the run date makes this record not
                                              // adverse. The comparison uses the first day of each
                                              // month.
                                              if ((matchingAuthEdg != null) && (matchingAuthEdg.getCgStatusCd().equalsIgnoreCase("AP"))
                                                            && (DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getFirstDayOfDate(tsRunDate), DateComparisons.getFirstDayOfDate(matchingAuthEdg.getPaymentBegDt())))) {
                                                     edEligCargo.setAdverseActionAllowedSw('N');
                                              }else{
                                                     edEligCargo.setAdverseActionAllowedSw('Y');
                                              }
                                       }else{
                                              edEligCargo.setAdverseActionAllowedSw('Y');
                                       }
                                } else {
                                       edEligCargo.setAdverseActionAllowedSw('N');
                                }
                         }

                			/*
                			 * An FS record that begins after the run date, while the BI cutoff
                			 * and adverse action dates are still after the run date, is adverse.
                			 */
    
                	    if (edEligCargo.getProgramCd().equalsIgnoreCase("FS") && edEligCargo.getPaymentBegDt().after(tsRunDate)&&
                	    		null!=tsBICutoffDate && null!=tsAdverseActionDate && null!=tsRunDate &&
                	    		tsBICutoffDate.after(tsRunDate) && tsAdverseActionDate.after(tsRunDate)){
                	    	edEligCargo.setAdverseActionAllowedSw('Y');
                	    	}
                	

                	// CD records matched to a pay period follow its negative action date
                	
                	if(negActionSet && edEligCargo.getProgramCd().equalsIgnoreCase(
                                     "CD")){
                     

                     // For CD, this reverses the result above: past either cutoff it is 'N',
                     // otherwise 'Y'. The adverse action date here is the pay period's negative
                     // action date.
                     if ((tsRunDate.after(tsAdverseActionDate) || tsRunDate.after(
                                     tsBICutoffDate))) {
                            
                            edEligCargo.setAdverseActionAllowedSw('N');
                           
                     } else {
                            
                            edEligCargo.setAdverseActionAllowedSw('Y');
                     }
                     
                	}  	} else {
                         // Reached when no authorised match exists or the record is mid-month.
                         edEligCargo.setAdverseActionAllowedSw('Y');
                  }
           }

    	/*
		 * Adverse Action is not required for FS combined payments
		 */
            if (edEligCargo.getProgramCd().equals("FS") && edEligCargo.getCombinedPaymentSw() == 'Y' ) {
        	// This overrides every result above for FS, but the semi-annual rule that follows can
        	// set 'Y' again.
        	edEligCargo.setAdverseActionAllowedSw('N');
            }

           /*
            * If edg is for FS program, the semi annual review date is identical to the estimated
                eligibility end date, the edm begins before that date, the 1046 (the semi annual form)
                received date is available, and the edm begins after both that date and the EDBC run
                date, then the edm is adverse.
            */
            
            if (edEligCargo.getProgramCd().equals("FS")){
                   // The recert cargo may be absent; the condition below checks it before use.
                   EdCaseRecertDatesCargo edCaseRecertCargo = getEdCaseRecertCargo(edEligCargo.getEdgNum());
                   if (edEligCargo.getSemiAnnualReviewDt() != null && DateComparisons.dateEqualsDateInTimestamp(edEligCargo.getSemiAnnualReviewDt(),edEligCargo.getEstimatedEligEndDt()) 
                         && DateComparisons.dateLTDateInTimestamp(edEligCargo.getPaymentBegDt(),edEligCargo.getEstimatedEligEndDt()) && edCaseRecertCargo != null 
                         && edCaseRecertCargo.getForm1046ReceivedDt() != null && DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(), edCaseRecertCargo.getForm1046ReceivedDt())
                         && DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(), EgDateModule.getEDBCRunDate())) {
                         	
                     edEligCargo.setAdverseActionAllowedSw('Y');
                  }
    }

           /*
            * For MA TP56/TP32 initial renewals, an authorized record for the
            * case that is not approved or has no spenddown met date makes
            * adverse action required.
           */
           if(edEligCargo.getProgramCd().equals("MA") && (edEligCargo.getTypeOfAssistanceCd().equals("TP56") || 
                         edEligCargo.getTypeOfAssistanceCd().equals( "TP32") ) &&  edEligCargo.getActivityType().equals("IR")){
                  
                  // This matching record is looked up separately from prevAuthEdElig, by EDG
                  // number, payment begin date and assistance type.
                  EdEligibilityCargo prevAuthEdg = getMatchingAuthEdgForEDM(edEligCargo.getEdgNum(),edEligCargo.getPaymentBegDt(),edEligCargo.getTypeOfAssistanceCd() );
                  if (prevAuthEdg != null && (!prevAuthEdg.getCgStatusCd().equals("AP") || prevAuthEdg.getSpendDownMetDt()==null)){
                         edEligCargo.setAdverseActionAllowedSw('Y');
                  }
                  
           }

           /*
            * An MA child initial renewal with empty group sizes that begins after the
            * certification end date of the approved authorized record is adverse.
            */
           if(edEligCargo.getProgramCd().equals("MA") && childMATPCodes.contains(edEligCargo.getTypeOfAssistanceCd()) && edEligCargo.getActivityType().equals("IR")
                && prevAuthEdElig != null && prevAuthEdElig.getCgStatusCd().equals("AP") && prevAuthEdElig.getCertEndDt() != null && edEligCargo.getCgSize() == 0 && edEligCargo.getEdgSize() == 0){
                  if (DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(),prevAuthEdElig.getCertEndDt())){
                         edEligCargo.setAdverseActionAllowedSw('Y');
                  }
           }
           if(edEligCargo.getProgramCd().equals("TF") && ( edEligCargo.getTypeOfAssistanceCd().equals("TP71") ||
             edEligCargo.getTypeOfAssistanceCd().equals("TP72") ) && edEligCargo.getCgSize() == 0 && edEligCargo.getEdgSize() == 0){
                  // TF TP71/TP72 records with zero group sizes are adverse whatever was decided
                  // above.
                  edEligCargo.setAdverseActionAllowedSw('Y');
           }

           /*
            * In fail mode, TF, EA and FS records take the adverse flag from the matching EDBC processed record.
            */
           if (bFailMode && (pgmCd.equals("TF") || pgmCd.equals("EA") 
                         || pgmCd.equals("FS"))) {
                  // Fail mode reads the static run date and BI cutoff, not the values from
                  // aEgDtModule.
                  Timestamp tsRunDt = EgDateModule.getEDBCRunDate();
                  Timestamp tsBICutoffDt = EgDateModule.getBICutoffDt();
                  
                  // Applies only when the record begins strictly after the run date and the run
                  // date is on or before the BI cutoff.
                  if (DateComparisons.dateGTDateInTimestamp(edEligCargo.getRecBeginDt(), tsRunDt) 
                                 && DateComparisons.dateLTEQDateInTimestamp(tsRunDt, tsBICutoffDt)) {
                         
                         // The two checks below are independent; either can set 'Y'. Without a
                         // match, the flag is left as it stands.
                         EdEligibilityCargo edbcProcessedEDG = getMatchingEDBCProcRecord(edEligCargo);
                         
                         /*
                          * If there is a matching record which represents some eligibilty change
                          * which need to be communicated to the customer (adverse), set the adverse flag
                          * of this record to Y.
                          */
                         if (edbcProcessedEDG != null && edbcProcessedEDG.getAdverseActionAllowedSw() == 'Y') {
                                 edEligCargo.setAdverseActionAllowedSw('Y');
                         }
                         /*
                          * If there is a matching record with 'Y' for AdequateNoticeReqSw, 'N' for 
                          * adverse flag and 'Y' for the reprocess switch, set the adverse flag for this
                          * record as 'Y'.
                          */
                         if (edbcProcessedEDG != null && edbcProcessedEDG.getAdequateNoticeReqSw() == 'Y' 
                                         && edbcProcessedEDG.getAdverseActionAllowedSw() == 'N'
                                         && edbcProcessedEDG.getEdgReprocessSw() == 'Y') {
                                 edEligCargo.setAdverseActionAllowedSw('Y');
                         }
                   }
           }
    }
    
    /**
     * getEstimatedEligEndDt
     * This method will look for the greatest payment begin date among the authorised,
     * non-denied records of the program and then return its estimated eligibility end
     * date back to the caller.
     * @param programCd program code to look for
     * @return estimated eligibility end date, or null if none is found
     */
    public Timestamp getEstimatedEligEndDt(String programCd) {
   	
   	// Index 1 is read as the authorised details, so eligDetails must be non-null with at least two
   	// entries. A null entry yields null.
   	EligDetail authEligDetail = eligDetails[1];
       if (authEligDetail == null)
               return null;

       Timestamp tsEEED = null;
       Timestamp tsTemp = null;

       EdEligibilityCargo[] arrEdCargo = authEligDetail.getEdEligibilityCargo();
       if (arrEdCargo != null && arrEdCargo.length > 0) {
               int count = arrEdCargo.length;
               for (int i = 0; i < count; i++) {
                       if (arrEdCargo[i].getProgramCd().equals(programCd) && !arrEdCargo[i].getCgStatusCd().equals("DN")) {
                               // The first matching record seeds both values. Only a strictly
                               // later payment begin date replaces them, so ties keep the earlier
                               // record. With begin months 1, 3, 3 in array order, the first
                               // month-3 record's end date is returned.
                               if (tsEEED == null)
                                       tsEEED = arrEdCargo[i].getEstimatedEligEndDt();
                               if (tsTemp == null)
                                       tsTemp = arrEdCargo[i].getPaymentBegDt();
                               if (arrEdCargo[i].getPaymentBegDt().after(tsTemp)) {
                                       tsEEED = arrEdCargo[i].getEstimatedEligEndDt();
                                       tsTemp = arrEdCargo[i].getPaymentBegDt();
                               }
                       }

               }

       }
       return tsEEED;
   }
	/**
	 * setCreateSeqAndTraceID
	 * Method name: setCreateSeqAndTraceID <br>
	 * Description: This method will set the trace id for the new Eligibility, and
	 * also set the trace id for all the eligibilty level cargo(EDG notices, EDG reasons
	 * date specifics ) <br>
	 * Algorithm:<br>
	 * Set Eligibility trace id to the new trace id.
	 * All the eligibilty level cargos are linked with eligibility trace id.
	 * For each cargos, set the trace id to the new id
	 * 
	 * @param edEligCargo 
	 *        eligibility cargo for which the trace id needs to be set
	 * @param newTraceId
	 *        new trace id
	 * 
	 */
	 protected void setCreateSeqAndTraceID(EdEligibilityCargo edEligCargo,long newTraceId) {
        EdIndvEligibilityCargo edIndvEligCargo = null;
		EdEligNoticeReasonsCargo edEligNotice= null;
		EdIndvNoticeReasonsCargo edIndvNotice= null;
		EdIndvDateSpecificCargo edIndvDtSpecific= null;
		
		long traceId = 0;
		int iSize=0;
		
		traceId = edEligCargo.getEdgTraceId();
		iSize = getUnauthEligDetails().getEdIndvEligibility().size();
		//set eligibilty trace id and, if unset, the reference trace id
		edEligCargo.setEdgTraceId(newTraceId);
		// An existing reference trace id is kept; only a zero reference is seeded with the new id.
		if (edEligCargo.getReferenceEdgTraceId() == 0)	
			edEligCargo.setReferenceEdgTraceId(newTraceId);	
		//The below for loop takes care of individual eligibility cargo
		for (int i = 0; i < iSize; i++) {
					   			
			// Only unauthorised detail lists are relinked; authorised records keep their ids.
			edIndvEligCargo = (EdIndvEligibilityCargo) getUnauthEligDetails().getEdIndvEligibility().get(i);		  					   	 
			if (edIndvEligCargo.getEdgTraceId() == traceId) {
				edIndvEligCargo.setEdgTraceId(newTraceId);
			}
		}
		
		//The below for loop takes care of eligibilty level notice reasons
		iSize = getUnauthEligDetails().getEdNotices().size();
		for (int i = 0; i < iSize; i++) {	
			edEligNotice = (EdEligNoticeReasonsCargo) getUnauthEligDetails().getEdNotices().get(i);
			if (edEligNotice.getEdgTraceId() == traceId) {
					edEligNotice.setEdgTraceId(newTraceId);
			}
		}
		//The below for loop takes individual eligibility level notice reasons
		iSize = getUnauthEligDetails().getEdIndvNotices().size();
		for (int i = 0; i < iSize; i++) {	
			edIndvNotice = (EdIndvNoticeReasonsCargo) getUnauthEligDetails().getEdIndvNotices().get(i);
			if (edIndvNotice.getEdgTraceId() == traceId) {
					edIndvNotice.setEdgTraceId(newTraceId);
			}
		}
		//The below for loop takes care of date specific levels cargo
		iSize = getUnauthEligDetails().getEdIndvDateSpecific().size();
		for (int i = 0; i < iSize; i++) {	
			edIndvDtSpecific = (EdIndvDateSpecificCargo) getUnauthEligDetails().getEdIndvDateSpecific().get(i);
			if (edIndvDtSpecific.getEdgTraceId() == traceId) {
				edIndvDtSpecific.setEdgTraceId(newTraceId);
			}
		}
	}
}
