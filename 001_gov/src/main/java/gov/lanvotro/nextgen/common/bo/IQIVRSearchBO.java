/*
 * Builds the lookup data an IVR inquiry needs, either food stamp and TANF benefits for a case or
 * Medicaid status for an individual. getFSTANFData loads the case's eligibility rows for the
 * current inquiry month, derives a program status code, and then builds one list of benefit
 * entries per eligibility group. getBIFSData and getBITFData fill those entries through
 * populateEdgApptInfo, filterBenefitData and the populate helpers. getMedicaidData looks up the
 * individual's rows and hands them to getMaMap. Both paths use getCaseAppointMents for the next
 * scheduled appointment, and both return a map keyed by the string "CASE_STATUS" plus result
 * entries.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IVRFSCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IVRMACargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentCaseappsCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShAppointmentCaseappsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IQIVRSearchBO  {
    
      /**
       * Returns a map that always holds "CASE_STATUS", plus one entry per processed eligibility
       * group, keyed by a Long EDG number. Each of those values is a list of IVRFSCargo. A number
       * that does not parse as a long propagates NumberFormatException instead of returning a map.
       */
      public Map getFSTANFData(String number) throws Exception {
    
        HashMap edgMap = new HashMap(); //Map containing edg number as key and eligibility cargo as value
        HashMap caseMap = new HashMap(); // Map containing benefit details
        Map apptMap = new HashMap(); // Map containing scheduled appointment
        String statusCd = new String();
        List biList = null;
        VEdEligibilityRecertDatesCargo edCargo = new VEdEligibilityRecertDatesCargo();
        VEdEligibilityRecertDatesCollection edColl = new VEdEligibilityRecertDatesCollection();
        VEdEligibilityRecertDatesCargo[] cargoArray = null;
        long caseNumber = 0;
        try {
            try{
                caseNumber = new Long(number).longValue();
            }
            catch(NumberFormatException nfe) {
                    Debug.println("NumberFormatException is caught");
                    caseMap.put("CASE_STATUS","0001");
                    throw nfe;
            }  // Case Number is valid
            
            edCargo.setT1CaseNum(caseNumber);
            // The payment begin date is midnight on the 1st of the current month, so the finder
            // works on the inquiry month rather than the exact current instant.
            edCargo.setPaymentBegDt(getInquiryMonth());
            edColl.setCargo(edCargo);
            cargoArray = (VEdEligibilityRecertDatesCargo[])edColl.select("findByCaseNumberForIVR");
        
            int size = cargoArray.length;
            // A case number that parses but has no eligibility rows gets status "0001" and no
            // benefit entries.
            if(size == 0) {
                //CaseNumber valid but no such record exists
                caseMap.put("CASE_STATUS","0001");
                return caseMap;
            }  

            statusCd = getStatus(cargoArray); // Program Status Code
            caseMap.put("CASE_STATUS",statusCd);

            for(int i=0; i<size; i++) {
                // Appointments are queried again for every row, using that row's own case number,
                // before the row is checked against the skip rules below.
                apptMap = getCaseAppointMents(cargoArray[i].getT1CaseNum());
                
                // Keeps only the first row seen for each EDG number and skips every MA row, since
                // MA data is served by getMedicaidData. Later rows with the same EDG number are
                // ignored entirely.
                if(!edgMap.containsKey(new Long(cargoArray[i].getT2EdgNum()))
                   && !cargoArray[i].getT1ProgramCd().equals("MA")) {
                    edgMap.put(new Long(cargoArray[i].getT2EdgNum()),cargoArray[i]);// put the edg info in map
                    // biList is reset for each group, so a program code that is neither TF nor FS
                    // stores null under its EDG number instead of the previous group's list.
                    biList = null;
                    
                    if(cargoArray[i].getT1ProgramCd().equals("TF")) {
                            biList = getBITFData(cargoArray[i],apptMap);
                         
                    }// end of TANF
                    else if(cargoArray[i].getT1ProgramCd().equals("FS")) {
                            biList = getBIFSData(cargoArray[i],apptMap);
                    }// end of FS
                    caseMap.put(new Long(cargoArray[i].getT2EdgNum()),biList);
                } //end case if EDG record is not processed
            }// end FOR loop
            return caseMap;
        }//try block
        catch(Exception e) {
            throw e;
        }
    }//getFSTANFData

//*******************************************************************************************//


    private List getBIFSData(VEdEligibilityRecertDatesCargo cargo, Map apptMap) throws Exception {

            Debug.println("***** Entered populateFSData() in BO*****");
            BiFsDetailCargo biFsCargo = new BiFsDetailCargo();
            BiFsDetailCollection fsColl = new BiFsDetailCollection();
            ArrayList returnList = new ArrayList();
            IVRFSCargo fsCargo = new  IVRFSCargo();
            Map cargoMap = new HashMap();

            try {
                biFsCargo.setEdgNum(cargo.getT2EdgNum());
                fsColl.setCargo(biFsCargo);
                BiFsDetailCargo[] cargoArray = (BiFsDetailCargo[])fsColl.select("findByEdgNumForIVR");
                
                // With no detail rows, the entry carries only the group and appointment fields
                // from populateEdgApptInfo, with no benefit amount or date.
                if(cargoArray.length <= 0) {
                    fsCargo = new IVRFSCargo();
                    populateEdgApptInfo(fsCargo,cargo,apptMap);
                    fsCargo.setBenefitType("U");
		    fsCargo.setNoValueData();
                    returnList.add(fsCargo);
                }
                else {
                    // filterBenefitData keeps only element 0, so the loop below runs exactly once.
                    // It is safe here because this branch runs only when the array is non-empty.
                    cargoMap = filterBenefitData(cargoArray); //Filter the details
                    Iterator iter = cargoMap.keySet().iterator();
                    int i=0;
                    while(iter.hasNext()) {
                        biFsCargo = (BiFsDetailCargo)cargoMap.get(iter.next());
                        fsCargo = new IVRFSCargo();
                        populateEdgApptInfo(fsCargo,cargo,apptMap);
                        populateBIFSData(fsCargo,biFsCargo);
                        fsCargo.setNoValueData();
                        // add(i, ...) with i equal to the current list size simply appends,
                        // keeping entries in iteration order.
                        returnList.add(i,fsCargo);
                        i++;
                    }
                }
                Debug.println("***** Exiting populateFSData() in BO*****");
            }//try block
            catch(Exception e) {
                throw e;
            }//catch
            return returnList;
    }// private getBIFSData


// **************************************************************** //

      private List getBITFData(VEdEligibilityRecertDatesCargo cargo, Map apptMap) throws Exception {

        Debug.println("***** Entered populateTFData() in BO*****");
        BiTanfDetailCargo tanfCargo = new BiTanfDetailCargo();
        BiTanfDetailCollection tanfColl = new BiTanfDetailCollection();
        ArrayList returnList = new ArrayList();
        IVRFSCargo tfCargo = new  IVRFSCargo();
        Map cargoMap = new HashMap();
        try {
            tanfCargo.setEdgNum(cargo.getT2EdgNum());
            tanfColl.setCargo(tanfCargo);
            BiTanfDetailCargo[] cargoArray = (BiTanfDetailCargo[])tanfColl.select("findByEdgNumForIVR");
            if(cargoArray.length <= 0) {
                tfCargo = new IVRFSCargo();
                populateEdgApptInfo(tfCargo,cargo,apptMap);
                tfCargo.setBenefitType("U");
                tfCargo.setNoValueData();
                returnList.add(tfCargo);
            }
            else {
                cargoMap = filterBenefitData(cargoArray); //Filter the details
                Iterator iter = cargoMap.keySet().iterator();
                int i=0;
                while(iter.hasNext()) {
                    tanfCargo = (BiTanfDetailCargo)cargoMap.get(iter.next());
                    tfCargo = new IVRFSCargo();
                    populateEdgApptInfo(tfCargo,cargo,apptMap);
                    populateBITFData(tfCargo,tanfCargo);
                    tfCargo.setNoValueData();
                    returnList.add(i,tfCargo);
                    i++;
                }
            }
            Debug.println("***** Exiting populateTFData() in BO*****");
        }//try block
        catch(Exception e) {
            throw e;
        }//catch
        return returnList;
    }// private getBITFData

// **************************************************************** //

    private void populateEdgApptInfo(IVRFSCargo fsCargo, VEdEligibilityRecertDatesCargo cargo,Map apptMap) {

        fsCargo.setCaseNum(cargo.getT1CaseNum());
        fsCargo.setEdgNum(cargo.getT2EdgNum());
        fsCargo.setProgramCd(cargo.getT1ProgramCd());
        fsCargo.setEdgStatusCd(cargo.getCgStatusCd(),cargo.getCurrentEligInd());
        fsCargo.setEligEndDt(cargo.getEstimatedEligEndDt() != null ?
        cargo.getEstimatedEligEndDt() : cargo.getRecertReviewDueDt());
        // Get the next appointment if the appointment exists
        if (!apptMap.containsKey("NO_APPOINTMENT")) {
            fsCargo.setNextAppt((Timestamp)apptMap.get("NEXT_APPT"));
        }
    } // private populateEdgApptInfo

// ********************************************************************** //

 private String getStatus(VEdEligibilityRecertDatesCargo[] cargoArray) {

     boolean status_0003 = false;
     boolean status_0004 = true;
     String status = "0012";

     for (int i=0; i < cargoArray.length; i++) {
        if(cargoArray[i].getT1ProgramCd().equals("MA")) {
            status_0003 = true;
        }
        else if(cargoArray[i].getT1ProgramCd().equals("FS") || cargoArray[i].getT1ProgramCd().equals("TF")) {
            status_0004 = false;
        }
     }//for end

     if(status_0003) status = "0003";
     if(status_0004) status = "0004";
     return status;
  }//getStatus


 // ********************************************************************** //

  private void populateBIFSData(IVRFSCargo fsCargo,BiFsDetailCargo biFsCargo) {

        fsCargo.setBenefitAmt(biFsCargo.getIssuanceAmt());
        fsCargo.setBenefitAvlDt(biFsCargo.getAccessibilityDt());
        fsCargo.setBenefitType(biFsCargo.getBenefitTypeCd());
  }

// ********************************************************************** //
 private void populateBITFData(IVRFSCargo fsCargo,BiTanfDetailCargo biCargo) {
        fsCargo.setBenefitAmt(biCargo.getIssuanceAmt());
        fsCargo.setBenefitAvlDt(biCargo.getAccessibilityDt());
        fsCargo.setBenefitType(biCargo.getBenefitTypeCd());
  }


// ********************************************************************** //

    private Map getCaseAppointMents(long caseNumber) throws Exception {
    
            HashMap apptMap = new HashMap();
            VShAppointmentCaseappsCargo shCargo = new VShAppointmentCaseappsCargo();
            VShAppointmentCaseappsCollection vShColl = new VShAppointmentCaseappsCollection();

            try {
                shCargo.setT1CaseNum(caseNumber);
                shCargo.setCaseappStatusCd("SC"); // Only Scheduled Appointments

                vShColl.setCargo(shCargo);
                VShAppointmentCaseappsCargo[] shCargoArray =
                         (VShAppointmentCaseappsCargo[])vShColl.select("findByScheduleCaseNumber");
 

                if(shCargoArray.length <= 0) {

                    apptMap.put("NO_APPOINTMENT","3101");
                }
                else {
                    // Which appointment counts as first depends on the row order the finder
                    // returns, and later rows are never examined.
                    shCargo = shCargoArray[0]; //Use the first scheduled appointment
                    if(shCargo.getApptBegDatetime() == null) {
                        apptMap.put("NO_APPOINTMENT","4101");
                    }
                    else {
                        apptMap.put("NEXT_APPT",
                        shCargo.getApptBegDatetime());
                    }
                }
            }//try block
            catch(Exception e) {
                throw e;
            }//catch
            return apptMap;
    }// private getCaseAppointMents

// **************************************************************** //

    private Timestamp getInquiryMonth() {

        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();
        // setNanos(0) is needed separately because Timestamp keeps fractional seconds outside the
        // fields that setSeconds clears.
        currDate.setDate(1);//firstDate
        currDate.setHours(0);
        currDate.setMinutes(0);
        currDate.setSeconds(0);
        currDate.setNanos(0);
        
        return currDate;
    
    }
    
// **************************************************************** //

   // Keeps only the first benefit record
   private Map filterBenefitData(BiTanfDetailCargo[] cargoArray) throws Exception {
        HashMap returnMap = new HashMap();
        try {
            returnMap.put(cargoArray[0].getBenefitNum(),cargoArray[0]);
            return returnMap;
        }
        catch(Exception e) {

             throw e;
        }
    }

 // **************************************************************** //

    // Keeps only the first benefit record
    private Map filterBenefitData(BiFsDetailCargo[] cargoArray) throws Exception {
        HashMap returnMap = new HashMap();
        try {
            returnMap.put(cargoArray[0].getBenefitNum(),cargoArray[0]);
            return returnMap;
        }
        catch(Exception e) {
             throw e;
        }
    }


//*******************************************************************************************//
//*******************************************************************************************//

  public Map getMedicaidData(long indvId) throws Exception {
        
        HashMap returnMap = new HashMap();
        Map indvMap = new HashMap();
        VEdEligibilityIndvCargo vEdIndvCargo = new VEdEligibilityIndvCargo();
        VEdEligibilityIndvCollection vEdIndvColl = new VEdEligibilityIndvCollection();
        DcIndvCargo[] indvCargoArray = null;
        IVRMACargo maCargo = new IVRMACargo();
        try {

           vEdIndvCargo.setIndvId(indvId);
           vEdIndvColl.setCargo(vEdIndvCargo);

           VEdEligibilityIndvCargo[] vedCargoArray = (VEdEligibilityIndvCargo[])vEdIndvColl.select("findByIndvIdForIVR");
        /*
         * First check if we retrieved any VEdEligibilityIndvCargo.
         */
           if(vedCargoArray.length <= 0) {
        /*
         * If No Row was returned, Invalid Indv ID
         */
                maCargo.setStatus("0002");
                // The placeholder still echoes back the requested individual id so the response
                // identifies who was looked up.
                maCargo.setIndvId(String.valueOf(indvId));
                maCargo.setNoValueData();
                returnMap.put("1",maCargo);
                returnMap.put("CASE_STATUS", "0002");
                return returnMap;
           } else {
                indvMap = getMaMap(vedCargoArray);
                return indvMap;
           }// end else block
         }//try block

          catch(Exception e) {
                throw e;
          }
    }//getMedicaidData

//*******************************************************************************************//

        private Map getMaMap(VEdEligibilityIndvCargo[] vedCargoArray)
                                                     throws Exception {
            HashMap returnMap = new HashMap();
            IVRMACargo maCargo = new IVRMACargo();
            Map apptMap = new HashMap();
            
            maCargo.setIndvId(String.valueOf(vedCargoArray[0].getIndvId()));
            maCargo.setStatus("0012"); // Everything is OK

            try {
                apptMap = getCaseAppointMents(vedCargoArray[0].getT1CaseNum());

                if (!apptMap.containsKey("NO_APPOINTMENT")) {
                    maCargo.setNextAppt(
                        (Timestamp)apptMap.get("NEXT_APPT"));
                }

                // Sets the participation status from each row in turn and stops at the first "AP".
                // For example, rows yielding IN, AP, IN leave "AP", while rows with no AP leave
                // the last row's value.
                for(int i=0; i < vedCargoArray.length;i++) {
                    maCargo.setIndvPartStsCd(vedCargoArray[i].getPartStatusCd(),
        							vedCargoArray[i].getCgStatusCd());
                    if(maCargo.getIndvPartStsCd().equals("AP")) break;
                }//for

                // Called after all fields are set, just as every IVRFSCargo entry above gets the
                // same call after it is filled.
                maCargo.setNoValueData();              
                returnMap.put("0",maCargo);
                returnMap.put("CASE_STATUS", "0012");
                return returnMap;
            }//try block
            catch (Exception e) {
                throw e;
            }
}

}
