package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.bo.INTriggerBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

public class EdUtil implements IEdUtil {

    private static String CASE_NUM = "CASE_NUM";

    /**
     * When any TP01 or TP71 record has an STFS result of PS or FL, every TP01/TP71 record gets
     * potential switch 'N', even if an earlier record was pending. Otherwise, if any is PE or
     * already 'Y', they all get 'Y'. If neither holds, nothing changes. Only the first eligibility
     * cargo of each detail is read or set.
     */
    private void setStfsPotentialEligSw(EligDetail[] arrEligDetailOutput) {
        boolean passFailSw = false;
        boolean pendSw = false;
        for (int m = 0; m < arrEligDetailOutput.length; m++) {
            if (arrEligDetailOutput[m].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") ||
                    arrEligDetailOutput[m].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP71")) {

                // Records with a null STFS result code count as neither pass/fail nor pending.
                if (arrEligDetailOutput[m].getEdEligibilityCargo()[0].getStfsEligRsltCd() != null) {
                    if (arrEligDetailOutput[m].getEdEligibilityCargo()[0].getStfsEligRsltCd().equalsIgnoreCase("PS") ||
                            arrEligDetailOutput[m].getEdEligibilityCargo()[0].getStfsEligRsltCd().equalsIgnoreCase("FL")) {
                        passFailSw = true;
                        break;

                    } else if (arrEligDetailOutput[m].getEdEligibilityCargo()[0].getStfsEligRsltCd().equalsIgnoreCase("PE") ||
                            arrEligDetailOutput[m].getEdEligibilityCargo()[0].getStfsPotentialEligSw() == 'Y') {
                        pendSw = true;
                    }
                }
            }
        }

        if (passFailSw) {

            for (int n = 0; n < arrEligDetailOutput.length; n++) {

                if (arrEligDetailOutput[n].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") ||
                        arrEligDetailOutput[n].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP71")) {
                    arrEligDetailOutput[n].getEdEligibilityCargo()[0].setStfsPotentialEligSw('N');
                }
            }

        } else if (pendSw) {

            for (int p = 0; p < arrEligDetailOutput.length; p++) {

                if (arrEligDetailOutput[p].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") ||
                        arrEligDetailOutput[p].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP71")) {
                    arrEligDetailOutput[p].getEdEligibilityCargo()[0].setStfsPotentialEligSw('Y');
                }
            }
        }
    }

    public void adjustEligEndDateForSingleDeseasedIndv(EligDetail aEligDetail)
            throws EDBCException {
        String methodName = "adjustEligEndDateForSingleDeseasedIndv";
        EligDetail eligDetailCurrEDM = aEligDetail;
        boolean bOnlyOneindv = true;
        // The 1900 start value means any real end date compares as later.
        Timestamp tsMaxDeseasedIndvEligEndDt = DateComparisons.getDate("01/01/1900");

        try {
            int iLength = eligDetailCurrEDM.getEdIndvEligibilityCargo().length;

            for (int i = 0; i < iLength; i++) { //check if the individuals are same by taking the indvId from EDBC record
                if ((eligDetailCurrEDM.getEdIndvEligibilityCargo()[i].
                        getEligibilityEndDt() == null) &&
                        (eligDetailCurrEDM.getEdIndvEligibilityCargo()[i]
                                .getGroupInd() == 'C')) {
                    bOnlyOneindv = false;
                    break;
                } else if ((eligDetailCurrEDM.getEdIndvEligibilityCargo()[i].
                        getEligibilityEndDt() != null) &&
                        (eligDetailCurrEDM.getEdIndvEligibilityCargo()[i].
                                getEligibilityEndDt().after(tsMaxDeseasedIndvEligEndDt))) {
                    // The next row is read only when it exists: length >= i + 2 keeps i + 1 in
                    // range.
                    if (iLength >= (i + 2)) {
                        if ((eligDetailCurrEDM.getEdIndvEligibilityCargo()[i].getIndvId()) ==
                                (eligDetailCurrEDM.getEdIndvEligibilityCargo()[i + 1].getIndvId())) {
                            bOnlyOneindv = true;
                            tsMaxDeseasedIndvEligEndDt = eligDetailCurrEDM.getEdIndvEligibilityCargo()
                                    [i].getEligibilityEndDt();
                        } else {
                            bOnlyOneindv = false;
                            break;
                        }
                    }

                }

            }
            // This decides the outcome. With exactly one individual row, the case end date takes
            // that row's end date, which may be null. With zero or several rows the case end date
            // is left unchanged.
            if ((iLength == 1) && (iLength < 2)) {
                bOnlyOneindv = true;
                tsMaxDeseasedIndvEligEndDt = eligDetailCurrEDM.getEdIndvEligibilityCargo()[0].
                        getEligibilityEndDt();
            } else {
                bOnlyOneindv = false;
            }

        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
            throw new EDBCException(3, "EdUtil", methodName, ex);
        }
        if (bOnlyOneindv) {
            eligDetailCurrEDM.getEdEligibilityCargo()[0].
                    setEligibilityEndDt(tsMaxDeseasedIndvEligEndDt);
        }
    }


    /**
     * Returns true only when every program has CvModeSw 'Y'. An empty program list returns true.
     */
    private boolean allPgmsInCvMode(EgDataHandler aEgDataHandler) {
        DcCaseProgramCargo[] arrDcCaseProgramCargo =
                aEgDataHandler.getDcCaseProgramCargo();
        boolean caseConverted = true;
        int iDcCaseProgramLength = arrDcCaseProgramCargo.length;
        for (int j = 0; j < iDcCaseProgramLength; j++) {
            if (arrDcCaseProgramCargo[j].getCvModeSw() != 'Y') {
                caseConverted = false;
                return caseConverted;
            }
        }
        return caseConverted;
    }

    /**
     * A null array is treated as empty, so the result is false.
     */
    private boolean checkEdgTraceIds(long[] edgTraceIds, long edgTraceId){
        int iLength=0;
        boolean recordExists=false;
        if(edgTraceIds != null) {
            iLength = edgTraceIds.length;
        }
        for(int i=0;i<iLength;i++){
            if(edgTraceIds[i]==edgTraceId){
                recordExists=true;
                break;
            }
        }
        return recordExists;
    }

    /**
     * @param request
     * @param caseNum
     * @param conn
     * @param userinfo
     * @param sessID
     * @throws EDBCException
     * @throws GenericValidationException
     */
    @Override
    public void modifyDataForSTFS(Map request,long caseNum,Connection conn,User userinfo,String sessID) throws EDBCException,
     GenericValidationException {

        try{
        EgDataHandler egDataHandler =new EgDataHandler();
        ArrayList edEligibilityList = new ArrayList();
        ArrayList edIndvEligibilityList = new ArrayList();
        ArrayList edIndvLtcPendReasonList=new ArrayList();
        ArrayList edIndvLtcPendReasonList1=new ArrayList();
        EligDetail eligDetail=null;
        int iLength=0;
        int jLength=0;
        int indvLength=0;
        long edgTraceId=0;
        long indvId=0;
        Timestamp eligBegDate=null;
        boolean insertFlag=false;
        boolean wfRecordExists=false;
        boolean pendCd1026Exists=false;
        boolean ltcUpdate=false;
        eligDetail = egDataHandler.getDBRecordsForSTFS(caseNum,conn);

        if(eligDetail.getEdEligibilityCargo() != null){
            iLength = eligDetail.getEdEligibilityCargo().length;
        }
        if(eligDetail.getEdIndvLtcPendingReasonCargo() != null) {
            jLength = eligDetail.getEdIndvLtcPendingReasonCargo().length;
        }
        // Indexed like the eligibility array. Slots for records that are not undeleted TP01 keep
        // the value 0.
        long[] edgTraceIdsFip =new long[iLength];
        for(int i=0;i<iLength;i++){
            if(eligDetail.getEdEligibilityCargo()[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") &&
                    eligDetail.getEdEligibilityCargo()[i].getDeleteSw()=='N'){
                edgTraceIdsFip[i]=eligDetail.getEdEligibilityCargo()[i].getEdgTraceId();
            }

        }
        if(eligDetail.getEdIndvEligibilityCargo() != null) {
            indvLength = eligDetail.getEdIndvEligibilityCargo().length;
        }

    // Each individual row goes down one of two paths. M/WF rows whose trace id belongs to an
    // undeleted TP01 record are handled first. All other rows are handled in the else branch.
    for(int k=0;k<indvLength;k++){
      if(eligDetail.getEdIndvEligibilityCargo()[k] != null){
      indvId=eligDetail.getEdIndvEligibilityCargo()[k].getIndvId();
      edgTraceId=eligDetail.getEdIndvEligibilityCargo()[k].getEdgTraceId();
      if(eligDetail.getEdIndvEligibilityCargo()[k].getEtRegInd()=='M' &&  eligDetail.getEdIndvEligibilityCargo()[k]
      .getEtActTypeCd().equalsIgnoreCase("WF") && checkEdgTraceIds(edgTraceIdsFip,edgTraceId)){



          // Existing 1026 pending reasons for this individual and trace are changed in place to
          // 1027 and queued for update.
          for(int l=0;l<jLength;l++){
              if(eligDetail.getEdIndvLtcPendingReasonCargo()[l]!=null){
          if(eligDetail.getEdIndvLtcPendingReasonCargo()[l].getPendingReasonCd().equalsIgnoreCase("1026")
                  && (indvId == eligDetail.getEdIndvLtcPendingReasonCargo()[l].getIndvId())
          && (eligDetail.getEdIndvEligibilityCargo()[k].getEdgTraceId()==eligDetail.
          getEdIndvLtcPendingReasonCargo()[l].getEdgTraceId())){
              eligDetail.getEdIndvLtcPendingReasonCargo()[l].setPendingReasonCd("1027");
              edIndvLtcPendReasonList.add(eligDetail.getEdIndvLtcPendingReasonCargo()[l]);
              wfRecordExists=true;
              pendCd1026Exists=true;
          }
              }
          }
          // pendCd1026Exists is never reset. Once one individual has a 1026 reason, later
          // individuals skip this branch.
          if(!pendCd1026Exists){
              for(int i=0;i<iLength;i++){
                // Reset for each eligibility record, so only reasons for the current individual
                // and trace block an insert.
                ltcUpdate=false;
        if(eligDetail.getEdEligibilityCargo()[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")
        && eligDetail.getEdEligibilityCargo()[i].getEdgTraceId()==eligDetail.getEdIndvEligibilityCargo()[k].getEdgTraceId()
	&& eligDetail.getEdEligibilityCargo()[i].getDeleteSw()=='N'){

            eligDetail.getEdEligibilityCargo()[i].setStfsPotentialEligSw('N');
            eligDetail.getEdEligibilityCargo()[i].setNfEligRsltCd("PE");
            eligDetail.getEdEligibilityCargo()[i].setCgEligRsltCd("PE");
            eligDetail.getEdEligibilityCargo()[i].setCgStatusCd("PE");
			// A matching TP01 record goes back to pending with action 31, and its individual row
			// follows.
			eligDetail.getEdEligibilityCargo()[i].setEdbcActionCd("31");
			eligDetail.getEdEligibilityCargo()[i].setStfsEligRsltCd("NA");
            eligDetail.getEdIndvEligibilityCargo()[k].setNfEligRsltCd("PE");
            eligDetail.getEdIndvEligibilityCargo()[k].setEligRsltCd("PE");
            edEligibilityList.add(eligDetail.getEdEligibilityCargo()[i]);
                        wfRecordExists=true;
                        edIndvEligibilityList.add(eligDetail.getEdIndvEligibilityCargo()[k]);
                        for(int l=0;l<jLength;l++){
                        if(eligDetail.getEdIndvLtcPendingReasonCargo()[l] != null){
                            // A pending reason of any code for this individual and trace counts as
                            // existing, so no new reason is inserted.
                            if((indvId == eligDetail.getEdIndvLtcPendingReasonCargo()[l].getIndvId())
                              && (edgTraceId==eligDetail.getEdIndvLtcPendingReasonCargo()[l].getEdgTraceId())){
                                ltcUpdate=true;
                            }}
                        }

            // insertFlag limits each call to at most one new pending reason and one ELE60 trigger.
            if(!ltcUpdate && !insertFlag){
            //insert into EdIndvLtcPendRsnCargo here
            EdIndvLtcPendingReasonCargo edLtcPendRsns =new EdIndvLtcPendingReasonCargo();
            edLtcPendRsns.setCaseNum(eligDetail.getEdEligibilityCargo()[i].getCaseNum());
            edLtcPendRsns.setEdgTraceId(eligDetail.getEdEligibilityCargo()[i].getEdgTraceId());
            edLtcPendRsns.setIndvId(indvId);
                edLtcPendRsns.setDeleteSw('N');
                edLtcPendRsns.setCreateUserId("Driver");
                edLtcPendRsns.setCreateDt(DateComparisons.getLocalesDate());
                edIndvLtcPendReasonList1.add(edLtcPendRsns);
            // Set after the add, but it is the same object, so the queued record carries 1027.
            edLtcPendRsns.setPendingReasonCd("1027");
            insertFlag=true;
            InTriggerTableCargo inTriggerTableCargo=new InTriggerTableCargo();
            inTriggerTableCargo.setCaseNum(eligDetail.getEdEligibilityCargo()[i].
            getCaseNum());
            inTriggerTableCargo.setEdgNum(eligDetail.getEdEligibilityCargo()[i].getEdgNum());
            inTriggerTableCargo.setKeySeqNum(eligDetail.getEdEligibilityCargo()[i].getEdgTraceId());
            inTriggerTableCargo.setProgTfSw('Y');
            inTriggerTableCargo.setCgStatusCd(eligDetail.getEdEligibilityCargo()[i].getCgStatusCd());
            inTriggerTableCargo.setPaymentBegDt(eligDetail.getEdEligibilityCargo()[i].getPaymentBegDt());
            inTriggerTableCargo.setTriggerCd("ELE60");
                  try{
                         INTriggerBO inTriggerBO = null;
                         inTriggerBO=new INTriggerBO();
                         inTriggerBO.createTrigger(inTriggerTableCargo);
                    }catch(Exception e){
                         EDBCLogger.log("edbc", 7, e.getMessage());
                         throw new EDBCException(3, "EdUtil",
                             "insertInterfaceTrigger" + ":" + "error while inserting new interface records to the database", e.getMessage());
                     }

		   }
        }

              }
          }
        }else{
                 // For other rows, 1026 reasons tied to this individual's own undeleted TP01 trace
                 // are marked deleted, not changed.
                 for(int m=0;m<jLength;m++){
                  if(eligDetail.getEdIndvLtcPendingReasonCargo()[m]!=null){
                  if(indvId == eligDetail.getEdIndvLtcPendingReasonCargo()[m].getIndvId()
		  && checkEdgTraceIds(edgTraceIdsFip,
		  eligDetail.getEdIndvLtcPendingReasonCargo()[m].getEdgTraceId())
                  && edgTraceId==eligDetail.getEdIndvLtcPendingReasonCargo()[m].getEdgTraceId()){
                      if(eligDetail.getEdIndvLtcPendingReasonCargo()[m].getPendingReasonCd().equalsIgnoreCase("1026")){
			   eligDetail.getEdIndvLtcPendingReasonCargo()[m].setDeleteSw('Y');
			   edIndvLtcPendReasonList.add(eligDetail.getEdIndvLtcPendingReasonCargo()[m]);
		      }
                  }}
                 }
             }
          }
    }

    // Runs only when no M/WF individual touched a TP01 record. Pending TP01 records are then
    // approved.
    if(!wfRecordExists){
      for(int i=0;i<iLength;i++){
        // The payment begin date of the first qualifying record with potential switch 'Y' becomes
        // the new begin date for all approved records.
        if(eligDetail.getEdEligibilityCargo()[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") &&
        eligDetail.getEdEligibilityCargo()[i].getDeleteSw()=='N' && eligDetail.getEdEligibilityCargo()[i].getCgStatusCd()!=null &&
                eligDetail.getEdEligibilityCargo()[i].getCgStatusCd().equalsIgnoreCase("PE") && !eligDetail.getEdEligibilityCargo()[i].getVerificationStatusCd().equalsIgnoreCase("PE")
                && eligDetail.getEdEligibilityCargo()[i].getStfsPotentialEligSw()=='Y'){
            eligBegDate=eligDetail.getEdEligibilityCargo()[i].getPaymentBegDt();
            break;
          }
      }
      for(int i=0;i<iLength;i++){
        if(eligDetail.getEdEligibilityCargo()[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") &&
        eligDetail.getEdEligibilityCargo()[i].getDeleteSw()=='N' && eligDetail.getEdEligibilityCargo()[i].getCgStatusCd()!=null &&
                eligDetail.getEdEligibilityCargo()[i].getCgStatusCd().equalsIgnoreCase("PE") && !eligDetail.getEdEligibilityCargo()[i].getVerificationStatusCd().equalsIgnoreCase("PE")){

            // Every pending TP01 record whose verification is not PE is approved with action 11,
            // whether or not its switch is 'Y'. If no 'Y' record was found, the begin date is
            // kept.
            eligDetail.getEdEligibilityCargo()[i].setCgStatusCd("AP");
            eligDetail.getEdEligibilityCargo()[i].setCgEligRsltCd("PS");
            eligDetail.getEdEligibilityCargo()[i].setStfsEligRsltCd("NA");
            eligDetail.getEdEligibilityCargo()[i].setEdbcActionCd("11");

            if(eligBegDate !=null){
            eligDetail.getEdEligibilityCargo()[i].setEligibilityBegDt(eligBegDate);
            }
            edEligibilityList.add(eligDetail.getEdEligibilityCargo()[i]);

        }
      }
      for(int k=0;k<indvLength;k++){
          if(eligDetail.getEdIndvEligibilityCargo()[k] != null){
          indvId=eligDetail.getEdIndvEligibilityCargo()[k].getIndvId();

          if(eligDetail.getEdIndvEligibilityCargo()[k].getEtRegInd()=='M' &&  eligDetail.getEdIndvEligibilityCargo()[k]
          .getEtActTypeCd().equalsIgnoreCase("WF")){
            // M/WF individuals move from PE to PS to match the approved records.
            if("PE".equalsIgnoreCase( eligDetail.getEdIndvEligibilityCargo()[k].getNfEligRsltCd())){
                eligDetail.getEdIndvEligibilityCargo()[k].setNfEligRsltCd("PS");
                eligDetail.getEdIndvEligibilityCargo()[k].setEligRsltCd("PS");
                edIndvEligibilityList.add(eligDetail.getEdIndvEligibilityCargo()[k]);

          }
          }
        }
      }

    if(eligDetail.getEdIndvLtcPendingReasonCargo()!= null){
        jLength = eligDetail.getEdIndvLtcPendingReasonCargo().length;
    }
    // Every remaining 1026 reason is marked deleted. Reasons already turned into 1027 above no
    // longer match.
    for(int j=0;j<jLength;j++){
       if(eligDetail.getEdIndvLtcPendingReasonCargo()[j] != null){
       if(eligDetail.getEdIndvLtcPendingReasonCargo()[j].getPendingReasonCd().equalsIgnoreCase("1026")){
           eligDetail.getEdIndvLtcPendingReasonCargo()[j].setDeleteSw('Y');
           edIndvLtcPendReasonList.add(eligDetail.getEdIndvLtcPendingReasonCargo()[j]);
    }
    } }
     }
        // The detail is cut down to only the changed records before writing, so unchanged rows are
        // not rewritten.
        eligDetail.setEdEligibilityCargo((EdEligibilityCargo[]) edEligibilityList.toArray(new EdEligibilityCargo[edEligibilityList.size()]));
        eligDetail.setEdIndvEligibilityCargo((EdIndvEligibilityCargo[]) edIndvEligibilityList.toArray(new EdIndvEligibilityCargo[edIndvEligibilityList.size()]));
        eligDetail.setEdIndvLtcPendingReasonCargo((EdIndvLtcPendingReasonCargo[]) edIndvLtcPendReasonList.
                                                  toArray(new EdIndvLtcPendingReasonCargo[edIndvLtcPendReasonList.
                                                  size()]));
        // Updates must be written before the pending reason array is replaced with the new inserts
        // on the next line. The same detail object carries both sets.
        egDataHandler.writeSTFSRecords(caseNum, eligDetail,conn,insertFlag);
        eligDetail.setEdIndvLtcPendingReasonCargo((EdIndvLtcPendingReasonCargo[]) edIndvLtcPendReasonList1.
                                                  toArray(new EdIndvLtcPendingReasonCargo[edIndvLtcPendReasonList1.
                                                  size()]));
        egDataHandler.insertSTFSRecords(caseNum, eligDetail,conn,insertFlag);

        request.put(CASE_NUM, new Long(caseNum));
        request.put("CASE_RUN_MODE", "ONLINE");
        request.put("PAGE_ID", "DCSFD");
        // The run date is reset to now before reprocessing.
        DateComparisons.setRunDate(DateComparisons.getLocalesDate());
        request.put("empid", new Long(userinfo.getEmpId()));
        request.put("USERINFO", userinfo);
        request.put("USER_ID", userinfo.getUserId());

        //Reprocess EDG
        request.put("moduleSwitch", "EDG");
        this.performEDBCNRFV(request);
        //Now reprocess EDBC
        request.put("moduleSwitch", "EDBC");
        performEDBCNRFV(request);

        // rebuild all eligibility if changes were made...
	boolean edgReprocessSw1 = false;
	String begDateComplete=null;
	String endDateComplete=null;
	DiFindByBO diFindByBO   =   new DiFindByBO();
	DIUtil dIUtil = new DIUtil();
	EdCommonUtil edComUtil = new EdCommonUtil();
	
	// get begin/end date from EdEligCargo
	EdEligibilityCargo[] minMaxDatesCargo =
				diFindByBO.getDatesForEligSummaryPage(String.valueOf(
						caseNum));
					
	// Get the min and max dates from the above edEligCargo
	Timestamp[] paymentMinMaxDates = dIUtil.getMinMaxDatesFromEdRecords(minMaxDatesCargo, "EDBC");
	// Index 0 is the earliest and index 1 the latest EDBC payment date. Together they bound the
	// records reloaded below.
	begDateComplete = dIUtil.getStringDate(paymentMinMaxDates[0]);
	endDateComplete = dIUtil.getStringDate(paymentMinMaxDates[1]);
	
	EdEligibilityCargo[] edCargoBig = diFindByBO.getEdEligCargo("ALL",caseNum,begDateComplete,endDateComplete,null);
	edgReprocessSw1 = edComUtil.getEDGReprocessSW(edCargoBig);

	// A full EDG and EDBC rebuild happens only when a reloaded record asks for reprocessing.
	if(edgReprocessSw1) {
	    //Reprocess EDBC/NRFV after the changes
	    edComUtil.rebuildEDGandEDBC(request,caseNum);
	}
    }
    catch(GenericValidationException tve){
    	EDBCLogger.writeExceptionStackTrace("edbc", 7, tve);
    	throw tve;
    }
    catch(Exception e){
    	throw new EDBCException(3, "EdUtil",
          "Error while modifying STFS data", e.getMessage());
    }
  }


}
