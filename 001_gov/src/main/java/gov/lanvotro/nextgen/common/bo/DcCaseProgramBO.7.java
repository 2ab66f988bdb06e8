package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

// Case program business object: CHIP processing for Medicaid programs and building the
// initial load data for the individuals of a new dynamic case program entry.
public class DcCaseProgramBO implements Serializable {

  /**
   * Returns true only when matching individuals were found and updated, and any exception is
   * logged and rethrown unchanged.
   */
  public boolean processCHIP(DcCaseProgramCargo programCargo, DcCaseProgramIndvCollection programIndividualsColl) throws Exception  {

    boolean chipProcessed = false;
    DcIndvCollection dcIndvColl = new DcIndvCollection();
    
    try {
     int prIndSize = programIndividualsColl.size();
    long indvidArr[] = new long[prIndSize];
    long chipidArr[] = new long[prIndSize];
    
     if (programCargo == null || !programCargo.getProgCd().equals("MA")
         || !programCargo.getPriorMedicaidCd().equals("P0") || programIndividualsColl.size() >= 0) {
       return chipProcessed;
     }

        for (int i =0; i<prIndSize; i++ ) {
           indvidArr[i] = programIndividualsColl.getResults(i).getIndvId();
        }
        
          Object[] params = {indvidArr};

          // The individual ids are passed as a single array parameter to the findByIndividuals
          // query.
          DcIndvCargo dcIndvCargoResults[] = (DcIndvCargo[])dcIndvColl.select("findByIndividuals",params );
          DcIndvCollection dcIndvCollFinal = new DcIndvCollection(); 
          
          if ( dcIndvCargoResults != null && dcIndvCargoResults.length > 0 ) {
    
            for (int i = 0; i < dcIndvCargoResults.length; i++) {
    
              for (int j = 0; j < chipidArr.length; j++) {
    
                if ( dcIndvCargoResults[i].getIndvId() == indvidArr[i]) {
    
                  dcIndvCollFinal.add( dcIndvCargoResults[i] );
                  
                  break;
                }
              }
            }
          }
          if ( dcIndvCollFinal != null && dcIndvCollFinal.size() > 0 ) {
            dcIndvCollFinal.update( dcIndvCollFinal );
            chipProcessed = true;
          }
    
    } catch (Exception e) {

      Debug.println("Exception in DcCaseProgramBO.processCHIP() - EXCEPTION " + e.getMessage());
      throw e;
    }

    return chipProcessed;
  }
  
  public List prepareInitialNewDynaLoadObject(Map request, User userInfo, VDcCaseIndvDetailsCollection indvList, DcCaseProgramCargo programCargo) throws Exception {
    ArrayList programIndvArray = new ArrayList();
    int priorMaMode = 1;
    DcCaseProgramIndvCollection collection = new DcCaseProgramIndvCollection();
    DcCaseProgramIndvCargo caseProgramIndvCargo = new DcCaseProgramIndvCargo();
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp createDate = date.getTimestamp();
    ArrayList indvsAdded = new ArrayList();
    // A missing EDIT_FLAG means false, and a present value must be a Boolean or the cast fails.
    boolean editFlag = request.get("EDIT_FLAG") != null ? ((Boolean)request.get("EDIT_FLAG")).booleanValue() : false;
    
    try {

      if ( programCargo == null ) {
        return programIndvArray;
      }

      // set priorMA code to P0 if it is null
      if ( programCargo.getPriorMedicaidCd() == null ) {
        // This mutates the caller's cargo, so later reads of the prior Medicaid code see P0.
        programCargo.setPriorMedicaidCd("P0");
      }

      if ( !"P0".equals(programCargo.getPriorMedicaidCd())) {
        // Mode 0 (any code other than P0) is the only case that emits end-date fields below.
        priorMaMode = 0;
      }

      int iSize = indvList.size();

      StringBuffer sbfLoad = new StringBuffer();
      String beginDt = "";
      String monthbeginDt = "";
      String datebeginDt = "";
      String yearbeginDt = "";
      String monthEndDt = "";
      String dateEndDt = "";
      String yearEndDt = "";
      String endDt = "";
      String requestDt = "";
      
      Timestamp indvEffBeginDt = null, appReceivedDt = null, laterEffAppRec = null;

      String prgCode = programCargo.getProgCd();
      String priorMedCode = programCargo.getPriorMedicaidCd();
      Timestamp beginDtNewDyna = null;
      for ( int i = 0; i < iSize; ++i ) {
        caseProgramIndvCargo = new DcCaseProgramIndvCargo();

        // indvList can hold several rows per individual; only the first row for each id builds a
        // load string and cargo.
        if (!indvsAdded.contains(new Long(indvList.getResults(i).getT1IndvId()))) {
          indvsAdded.add(new Long(indvList.getResults(i).getT1IndvId()));
          sbfLoad = new StringBuffer();
          // This branch is taken only for MA with a prior Medicaid code other than P0; its begin
          // date is the program effective begin date.
          if ("MA".equals(prgCode)
              && (!"MA".equals(prgCode) || !"P0".equals(priorMedCode))) {
            beginDt = new SimpleDateFormat("MM/dd/yyyy").format(programCargo.getEffBeginDt());
            beginDtNewDyna = programCargo.getEffBeginDt();
          } else if (editFlag) {
            appReceivedDt = programCargo.getEffBeginDt();
            indvEffBeginDt = indvList.getResults(i).getEffBeginDt();
            if (indvEffBeginDt != null && appReceivedDt != null) {
              // Takes the later of the individual's effective begin date and the program effective
              // begin date, which is treated as the application received date.
              if (indvEffBeginDt.after(appReceivedDt)) {
                laterEffAppRec = indvEffBeginDt;
              } else {
                laterEffAppRec = appReceivedDt;
              }
            }

            Timestamp applicationDt = null;
            if (programCargo.getApplicationDt() != null) {
              applicationDt = (Timestamp) programCargo.getApplicationDt().clone();
            }

            if (applicationDt != null && laterEffAppRec != null) {
              // Works on a clone, so moving the application date to the first of its month leaves
              // the program cargo's own date unchanged.
              applicationDt.setDate(1);
              if (applicationDt.after(laterEffAppRec)) {
                beginDt = new SimpleDateFormat("MM/dd/yyyy").format(applicationDt);
                beginDtNewDyna = applicationDt;
              } else {
                beginDt = new SimpleDateFormat("MM/dd/yyyy").format(laterEffAppRec);
                beginDtNewDyna = laterEffAppRec;
              }
            }
          } else if (programCargo.getApplicationDt() != null) {
            Timestamp applicationDt = null;
            applicationDt = (Timestamp) programCargo.getApplicationDt().clone();
            beginDt = new SimpleDateFormat("MM/dd/yyyy").format(applicationDt);
            beginDtNewDyna = applicationDt;
          }
          // The split relies on the fixed MM/dd/yyyy form: month at 0-2, day at 3-5 and year at
          // 6-10, so 07/15/YYYY gives 07, 15 and the four-digit year.
          monthbeginDt = beginDt.substring(0, 2);
          datebeginDt = beginDt.substring(3, 5);
          yearbeginDt = beginDt.substring(6, 10);

          caseProgramIndvCargo.setIndvId(indvList.getResults(i).getT1IndvId());

          caseProgramIndvCargo.setEffBeginDt(beginDtNewDyna);

          sbfLoad.append("TABACT=I|");
          sbfLoad.append("cin=" + indvList.getResults(i).getT1IndvId() + "|");
          sbfLoad.append("chipChildId=|");

          sbfLoad.append("monthindivEffectiveBeginDate=" + monthbeginDt + "|");
          sbfLoad.append("dateindivEffectiveBeginDate=" + datebeginDt + "|");
          sbfLoad.append("yearindivEffectiveBeginDate=" + yearbeginDt + "|");

          // This uses the program date rather than the computed individual begin date and needs
          // getEffBeginDt to be non-null.
          sbfLoad.append("indivEffectiveBeginDate=" + programCargo.getEffBeginDt().toString() + "|");

          if ( priorMaMode == 0 ) {
            if (programCargo.getEffEndDt() != null) {
              endDt = new SimpleDateFormat("MM/dd/yyyy").format(programCargo.getEffEndDt());
              caseProgramIndvCargo.setEffEndDt(programCargo.getEffEndDt());

              monthEndDt = endDt.substring(0, 2);
              dateEndDt = endDt.substring(3, 5);
              yearEndDt = endDt.substring(6, 10);

              sbfLoad.append("monthindvEndDate=" + monthEndDt + "|");
              sbfLoad.append("dateindvEndDate=" + dateEndDt + "|");
              sbfLoad.append("yearindvEndDate=" + yearEndDt + "|");

              sbfLoad.append("indvEndDate=" + programCargo.getEffEndDt().toString() + "|");
            }
          }

          // A present value must be a Timestamp, and it takes precedence over the program request
          // date.
          Timestamp applicationRcvDt = request.get("APPLICATION_RECEIVED_DATE") != null 
              ? ((Timestamp)request.get("APPLICATION_RECEIVED_DATE")) : null;
          if ( programCargo.getRequestDt() != null ) {
            // The program code is compared here without regard to case, unlike the exact MA checks
            // above.
            if ("MA".equalsIgnoreCase(programCargo.getProgCd())) {
              // For MA the request date is the application received date when present, otherwise the
              // program request date, always moved to the first day of its month.
              Calendar cal = Calendar.getInstance();
              if (applicationRcvDt != null) {
                cal.setTimeInMillis(applicationRcvDt.getTime());
              } else {
                cal.setTimeInMillis(programCargo.getRequestDt().getTime());                
              }
              // Only the day changes; the time of day from the source timestamp is kept.
              cal.set(Calendar.DAY_OF_MONTH, 1);
              Timestamp indvReqDt = new Timestamp(cal.getTimeInMillis());
              requestDt = new SimpleDateFormat("MM/dd/yyyy").format(indvReqDt);
              caseProgramIndvCargo.setRequestDt(indvReqDt);
            } else if (applicationRcvDt != null) {
              requestDt = new SimpleDateFormat("MM/dd/yyyy").format(applicationRcvDt);
              caseProgramIndvCargo.setRequestDt(applicationRcvDt);
            } else {
              requestDt = new SimpleDateFormat("MM/dd/yyyy").format(programCargo.getRequestDt());
              caseProgramIndvCargo.setRequestDt(programCargo.getRequestDt());
            }
      
            monthEndDt = requestDt.substring( 0,2 );
            dateEndDt = requestDt.substring( 3,5 );
            yearEndDt = requestDt.substring( 6,10 );
      
            sbfLoad.append("monthindvDateRequested=" + monthEndDt + "|");
            sbfLoad.append("dateindvDateRequested=" + dateEndDt + "|");
            sbfLoad.append("yearindvDateRequested=" + yearEndDt + "|") ;
      
            sbfLoad.append("indvDateRequested=" + caseProgramIndvCargo.getRequestDt().toString() + "|");
          }

          // The cargo gets the null character while the load string reports N for the same switch.
          caseProgramIndvCargo.setAidRequestSw('\0');

          sbfLoad.append("aidRequestedSw=N|");

          sbfLoad.append("separateFoodStamp=|");
          sbfLoad.append("maFormCd=|");

          caseProgramIndvCargo.setProgCd(programCargo.getProgCd());
          sbfLoad.append("programCd=" + programCargo.getProgCd() + "|");

          caseProgramIndvCargo.setPriorMedicaidCd(programCargo.getPriorMedicaidCd());
          sbfLoad.append("priorMedicaidCd=" + programCargo.getPriorMedicaidCd() + "|");

          caseProgramIndvCargo.setPriorMaSeqNum(programCargo.getPriorMaSeqNum());
          sbfLoad.append("priorMaSeqNum=" + programCargo.getPriorMaSeqNum() + "|");

          caseProgramIndvCargo.setCreateDt(createDate);
          sbfLoad.append("createDt=" + createDate.toString() + "|");

          caseProgramIndvCargo.setCreateUserId(userInfo.getUserId());
          sbfLoad.append("createUserId=" + userInfo.getUserId() + "|");

          sbfLoad.append("historySeq=|");
          sbfLoad.append("histNavInd=|");
          sbfLoad.append("updateUserId=|");
          sbfLoad.append("updateDt=|");
          sbfLoad.append("isCVRecord=N|");

          programIndvArray.add(sbfLoad.toString());
          collection.add(caseProgramIndvCargo);
        }
      }
      
      //Set list of individuals with no aid request switch on request map.
      if (indvsAdded.size() > 0) {
        // This writes back into the caller's map, and only when at least one individual was added.
        request.put("indvsWithNoAidReqSw", indvsAdded);
      }
    } catch (Exception e) {
      Debug.println("Exception in DcCaseProgramBO.prepareInitialNewDynaLoadObject() " + e.getMessage());
      throw e;
    }

    // The cargo collection is always the last element, after one load string per individual; when
    // programCargo is null the list is returned empty, without it.
    programIndvArray.add(collection);

    return programIndvArray;
  }

}
