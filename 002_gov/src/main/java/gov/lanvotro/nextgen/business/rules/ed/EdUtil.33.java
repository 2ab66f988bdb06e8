package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideDetailsCollection;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Eligibility rules helpers. The override method changes the given eligibility detail in place and
 * returns nothing.
 */
public class EdUtil implements IEdUtil {

  /**
   * Applies the overrides in the collection that match the given field name and
   * override code to the current eligibility detail.
   */
  private void overrideField (String field,
      EdEdgOverrideDetailsCollection edgOverrideDetailsCollection,
      EligDetail eligDetailCurrEDM, EgDataHandler egDataHandler) throws Exception {
    boolean fieldOverridden = false;
    // A null or empty collection leaves the eligibility detail unchanged.
    if (edgOverrideDetailsCollection != null && edgOverrideDetailsCollection.getResultsSize() > 0){
      int size = edgOverrideDetailsCollection.getResultsSize();
      // A null field name is treated as empty. An empty or blank name skips every override.
      if(field != null){
        field = field.trim();
      }
      else
        field = "";

      if( (!(field.equals(""))) ) {
        for(int i = 0; i<size; i++){

          EdEdgOverrideDetailsCargo fieldCargo = (EdEdgOverrideDetailsCargo) edgOverrideDetailsCollection.getResults(i);

          long caseNum = fieldCargo.getCaseNum();
          long edgNum = fieldCargo.getEdgNum();
          String overrideCd = fieldCargo.getOvrdCd();
          String programCd = fieldCargo.getProgramCd();
          long pspId = fieldCargo.getPspId();
          long serviceId = fieldCargo.getServiceId();
          long indvId = fieldCargo.getIndvId();
          String OverrideField_newval= fieldCargo.getOvrdFldNewVal();

          // Only entries whose case and EDG numbers equal those of element 0 of the eligibility
          // cargo are applied. Element 0 is taken as the current group, so that array must hold at
          // least one element.
          if( (caseNum == eligDetailCurrEDM.getEdEligibilityCargo()[0].getCaseNum())  &&  (edgNum == eligDetailCurrEDM.getEdEligibilityCargo()[0].getEdgNum()) ){

            // Codes and field names are compared as exact, case-sensitive strings, so "4" does not
            // match "04" and "3" does not match "03".
            if ( overrideCd.equals("3") && (field.equals("Benefit Amount"))){

              // Double.parseDouble throws NumberFormatException on non-numeric text. It propagates
              // out of the method, and overrides applied before it stay in place.
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setBenefitAmt(Double.parseDouble(OverrideField_newval));
              if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals("TF")) {
                if (eligDetailCurrEDM.getEdEligTanfBudgetCargo() != null && eligDetailCurrEDM.getEdEligTanfBudgetCargo().length>0) {
                  eligDetailCurrEDM.getEdEligTanfBudgetCargo()[0].setGrantAmt(Double.parseDouble(OverrideField_newval));
                }
                if (eligDetailCurrEDM.getEdIndvTanfBudgetCargo() != null && eligDetailCurrEDM.getEdIndvTanfBudgetCargo().length>0 ){
                  int indvTanfBudgetLen = eligDetailCurrEDM.getEdIndvTanfBudgetCargo().length;
                  // present head of house hold details
                  if (egDataHandler != null  && egDataHandler.getEdIndvInfo() != null
                      && egDataHandler.getEdIndvInfo().getDcHeadOfHouseholdCargo() != null) {
                    // The loop keeps only the last key the iterator yields, so with several keys
                    // the head of household is whichever comes last. An empty map leaves hohIndv
                    // null, and the individual budgets are not touched.
                    Map hohMap = egDataHandler.getEdDcUtil().getDcHeadOfHouseholdInfoMonthlyHMEOM();
                    Set se = hohMap.keySet();
                    Iterator it = se.iterator();
                    Long hohIndv = null;
                    while(it.hasNext()) {
                      hohIndv = (Long) it.next();
                    }
                    if (hohIndv != null) {
                      for (int j=0; j < indvTanfBudgetLen ;j++) {
                        if (eligDetailCurrEDM.getEdIndvTanfBudgetCargo()[j].getIndvId() == hohIndv.longValue()) {
                          // set the benefit amount for the head of house hold
                          eligDetailCurrEDM.getEdIndvTanfBudgetCargo()[j].setCntblFsTanfGrantAmt(Double.parseDouble(OverrideField_newval));
                          // Only the first budget row for the head of household gets the amount.
                          break;
                        }
                      }
                    }
                  }
                }
              }
              // The switch is set even when no individual budget row matched the head of
              // household.
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
              fieldOverridden = true;
            }

            else if ( overrideCd.equals("04") && (field.equals("Benefit Status"))){

              eligDetailCurrEDM.getEdEligibilityCargo()[0].setBenefitStatus(OverrideField_newval);
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
              fieldOverridden = true;
            }

            else if ( overrideCd.equals("5") && (field.equals("EDG Status"))){

              eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgStatusCd(OverrideField_newval);
              // Case is ignored here, so "ap" also sets the result to PS. Any other status leaves
              // the result code unchanged.
              if(OverrideField_newval.equalsIgnoreCase("AP"))
                eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgEligRsltCd("PS");
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
              fieldOverridden = true;
            }

            else if ( overrideCd.equals("7") && (field.equals("Participation Status"))){

              if(eligDetailCurrEDM.getEdIndvEligibilityCargo() != null){

                int edIndv_Coll_Size =  eligDetailCurrEDM.getEdIndvEligibilityCargo().length;

                // There is no break, so every row with this individual id is updated, and each one
                // shifts the group size.
                for(int j=0; j<edIndv_Coll_Size; j++){
                  if(eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getIndvId() == indvId){

                    // Trimmed so a stored code with trailing spaces still matches. A null code
                    // throws NullPointerException.
                    String oldPartStatusCd = eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getPartStatusCd().trim();
                    // Read before any change, so the group size moves by one per matched row. A
                    // group of 4 becomes 3 when EA changes to XC. It becomes 5 when XA or FA
                    // changes to EC. Any other change, such as XA to FA or EA to EC, leaves the
                    // size as it is.
                    long oldCgSize = eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgSize();

                    //if the old is either "EA" or "EC"
                    if(oldPartStatusCd.equals("EA") || oldPartStatusCd.equals("EC")){
                      if(OverrideField_newval.equals("EA") || OverrideField_newval.equals("EC")){
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setGroupInd('C');
                      }
                      else if(OverrideField_newval.equals("XA") || OverrideField_newval.equals("XC")){
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setGroupInd('X');
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEligRsltCd("FL");
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setNfEligRsltCd("FL");
                        eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgSize(oldCgSize - 1);
                      }
                      else{//assuming that the status code is F
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setGroupInd('E');
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEligRsltCd("FL");
                        eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgSize(oldCgSize - 1);
                      }
                    }
                    //if the old is either "XA" or "XC"
                    else if(oldPartStatusCd.equals("XA") || oldPartStatusCd.equals("XC")){
                      if(OverrideField_newval.equals("EA") || OverrideField_newval.equals("EC")){
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setGroupInd('C');
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEligRsltCd("PS");
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setNfEligRsltCd("PS");
                        eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgSize(oldCgSize + 1 );
                      }
                      else if(OverrideField_newval.equals("XA") || OverrideField_newval.equals("XC")){
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setGroupInd('X');
                      }
                      else{
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setGroupInd('E');
                      }
                    }

                    //if the old is not "EA/EC" or "XA/XC", assuming that the old code is "FA/FC"
                    else{
                      if(OverrideField_newval.equals("EA") || OverrideField_newval.equals("EC")){
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setGroupInd('C');
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEligRsltCd("PS");
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setNfEligRsltCd("PS");
                        eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgSize(oldCgSize + 1 );
                      }
                      else if(OverrideField_newval.equals("XA") || OverrideField_newval.equals("XC")){
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setGroupInd('X');
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEligRsltCd("FL");
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setNfEligRsltCd("FL");
                      }
                      else{
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setGroupInd('E');
                      }
                    }
                    // The new code is stored only after the old one has chosen the branch above.
                    // Writing it first would make every change look like a move from the new
                    // value.
                    eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setPartStatusCd(OverrideField_newval);
                    eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                    fieldOverridden = true;
                  }
                }
              }
            }

            else if ( overrideCd.equals("08") && (field.equals("Scope"))){


              if(eligDetailCurrEDM.getEdIndvEligibilityCargo() != null){

                int edIndv_Coll_Size =  eligDetailCurrEDM.getEdIndvEligibilityCargo().length;

                for(int j=0; j<edIndv_Coll_Size; j++){
                  if(eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getIndvId() == indvId){

                    // Only the first character is stored. An empty new value throws
                    // StringIndexOutOfBoundsException.
                    eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setMaScopeCd(OverrideField_newval.charAt(0));
                    eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                    fieldOverridden = true;
                  }
                }
              }
            }




            else if ( overrideCd.equals("09") && (field.equals("Coverage"))){


              if(eligDetailCurrEDM.getEdIndvEligibilityCargo() != null){

                int edIndv_Coll_Size =  eligDetailCurrEDM.getEdIndvEligibilityCargo().length;

                for(int j=0; j<edIndv_Coll_Size; j++){
                  if(eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getIndvId() == indvId){

                    eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setMaCoverageCd(OverrideField_newval.charAt(0));
                    eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                    fieldOverridden = true;
                  }
                }
              }
            }



            else if ( overrideCd.equals("10") && (field.equals("Work Participation Status"))){


              if(eligDetailCurrEDM.getEdIndvEligibilityCargo() != null){

                int edIndv_Coll_Size =  eligDetailCurrEDM.getEdIndvEligibilityCargo().length;

                for(int j=0; j<edIndv_Coll_Size; j++){
                  if(eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getIndvId() == indvId){

                    eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEtRegInd(OverrideField_newval.charAt(0));
                    eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                    fieldOverridden = true;
                  }
                }
              }

            }





            else if ( overrideCd.equals("11") && (field.equals("Work Participation Reason"))){

              if(eligDetailCurrEDM.getEdIndvEligibilityCargo() != null){

                int edIndv_Coll_Size =  eligDetailCurrEDM.getEdIndvEligibilityCargo().length;

                for(int j=0; j<edIndv_Coll_Size; j++){

                  if(eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getIndvId() == indvId){

                    // One value fills both the exemption reason and the activity type.
                    eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEtExemptRsnCd(OverrideField_newval);
                    eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEtActTypeCd(OverrideField_newval);
                    eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                    fieldOverridden = true;
                  }
                }
              }
            }


            else if ( overrideCd.equals("12") && (field.equals("Remaining Deductible Amount"))){
              if(eligDetailCurrEDM.getEdEligMeBudgetCargo() != null){
                // When present, the budget array must hold at least one element.
                eligDetailCurrEDM.getEdEligMeBudgetCargo()[0].setRemDeductibleAmt(Double.parseDouble(OverrideField_newval));
                eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                fieldOverridden = true;
              }
              // Once a code "12" entry matches, returning here ends the whole method, so later
              // entries in the collection are never applied. Codes "12" through "29" all return
              // this way. The other codes keep looping, and a later matching entry overwrites an
              // earlier one.
              return;
            }

            else if ( overrideCd.equals("13") && (field.equals("Deductible Met Date"))){

              // The pattern is a four-digit year, month and day joined by hyphens. The parser is
              // lenient by default, so an out-of-range month rolls into the next year instead of
              // failing. Trailing text after the date is ignored. Unparseable text throws
              // ParseException.
              SimpleDateFormat formatter = new SimpleDateFormat(
                  "yyyy-MM-dd");
              Date date = formatter.parse(OverrideField_newval);
              // The timestamp is midnight of that day in the default time zone.
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setSpendDownMetDt((new Timestamp(date.getTime())));
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
              fieldOverridden = true;
              return;
            }

            else if ( overrideCd.equals("14") && (field.equals("TMAP Premium Amount"))){
              if(eligDetailCurrEDM.getEdEligTanfBudgetCargo() != null){
                // When present, the TANF budget array must hold at least one element.
                eligDetailCurrEDM.getEdEligTanfBudgetCargo()[0].setPremiumAmt(Double.parseDouble(OverrideField_newval));
                eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                fieldOverridden = true;
              }
              return;
            }

            else if ( overrideCd.equals("15") && (field.equals("FTW Premium Amount"))){
              if(eligDetailCurrEDM.getEdEligMeBudgetCargo() != null){
                eligDetailCurrEDM.getEdEligMeBudgetCargo()[0].setFtwMonthlyPremiumAmt(Double.parseDouble(OverrideField_newval));
                eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                fieldOverridden = true;
              }
              return;
            }





            else if ( overrideCd.equals("16") && (field.equals("Patient Pay Amount"))){

              eligDetailCurrEDM.getEdEligibilityCargo()[0].setCopayAmt(Double.parseDouble(OverrideField_newval));
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
              fieldOverridden = true;
              return;
            }




            else if ( overrideCd.equals("17") && (field.equals("Eligibility/Need Reason"))){

              if(eligDetailCurrEDM.getEdIndvCdcServiceAuth() != null){

                int cdcCollectionSize = eligDetailCurrEDM.getEdIndvCdcServiceAuth().length;

                for(int j=0; j< cdcCollectionSize; j++){

                  // A service authorization row changes only when its service, child and PSP ids
                  // all equal the entry's. Every such row is changed.
                  if((eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getServiceId() == serviceId) &&
                      (eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getChildIndvId() == indvId )  &&
                      (eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getPspId()==pspId) ){

                    eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].setEligCategoryCd(OverrideField_newval);
                    eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                    fieldOverridden = true;
                  }
                }
              }
              return;
            }

            else if ( overrideCd.equals("18") && (field.equals("Authorized Hours"))){

              if(eligDetailCurrEDM.getEdIndvCdcServiceAuth() != null){

                int cdcCollectionSize = eligDetailCurrEDM.getEdIndvCdcServiceAuth().length;

                for(int j=0; j< cdcCollectionSize; j++){

                  if((eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getServiceId() == serviceId) &&
                      (eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getChildIndvId() == indvId )  &&
                      (eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getPspId()==pspId) ){

                    // Long.parseLong accepts whole numbers only, so "7.5" throws
                    // NumberFormatException. The exception leaves the method with earlier
                    // overrides already applied.
                    eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].setAuthHours(Long.parseLong(OverrideField_newval));
                    eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                    fieldOverridden = true;
                  }
                }
              }
              return;
            }

            else if ( overrideCd.equals("19") && (field.equals("Department Pay Percentage"))){

              if(eligDetailCurrEDM.getEdIndvCdcServiceAuth() != null){

                int cdcCollectionSize = eligDetailCurrEDM.getEdIndvCdcServiceAuth().length;

                for(int j=0; j< cdcCollectionSize; j++){

                  if((eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getServiceId() == serviceId) &&
                      (eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getChildIndvId() == indvId )  &&
                      (eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getPspId()==pspId) ){

                    eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].setDeptPayPercentage(Long.parseLong(OverrideField_newval));
                    eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                    fieldOverridden = true;
                  }
                }
              }
              return;
            }

            else if ( overrideCd.equals("27") && (field.equals("CDC Service Eligibility Status"))){

              if(eligDetailCurrEDM.getEdIndvCdcServiceAuth() != null){

                int cdcCollectionSize = eligDetailCurrEDM.getEdIndvCdcServiceAuth().length;

                for(int j=0; j< cdcCollectionSize; j++){

                  if((eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getServiceId() == serviceId) &&
                      (eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getChildIndvId() == indvId )  &&
                      (eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getPspId()==pspId) ){

                    eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].setServiceRsltCd(OverrideField_newval);
                    eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                    fieldOverridden = true;
                  }
                }
              }
              return;
            }


            else if ( overrideCd.equals("29") && (field.equals("Group Funding Source"))){
              // Unlike the other branches, this one does not set the override switch.
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setFundingSourceCd(OverrideField_newval);
              fieldOverridden = true;
              return;
            }


            else if ( overrideCd.equals("31") && (field.equals("Type Of Assistance"))){

              // clear the FMA budgets when the type of assistance moves away from these codes
              String oldToa = eligDetailCurrEDM.getEdEligibilityCargo()[0].getTypeOfAssistanceCd();
              // The budgets are dropped only when leaving this set of five codes. TP08 to TMAP
              // keeps them, while TP08 to any code outside the set clears both. This check must
              // run before the old code is overwritten below.
              if((oldToa.equals("TP08") || oldToa.equals("RUMM") || oldToa.equals("TA31") || oldToa.equals("TMAP") || oldToa.equals("TP07")) &&
                  (!OverrideField_newval.equals("TP08") && !OverrideField_newval.equals("RUMM") && !OverrideField_newval.equals("TA31") && !OverrideField_newval.equals("TMAP") && !OverrideField_newval.equals("TP07"))){
                eligDetailCurrEDM.setEdEligFmaBudgetCargo(null);
                eligDetailCurrEDM.setEdIndvFmaBudgetCargo(null);
              }

              eligDetailCurrEDM.getEdEligibilityCargo()[0].setTypeOfAssistanceCd(OverrideField_newval);
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
              fieldOverridden = true;

            }

            else if ( overrideCd.equals("37") && (field.equals("Funding Source"))){
              // The program code checked is the override entry's, not the eligibility record's.
              // For SE nothing changes and the switch stays as it was.
              if(!programCd.equals("SE")){
                eligDetailCurrEDM.getEdEligibilityCargo()[0].setStateFundingInd(OverrideField_newval.charAt(0));
                eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                fieldOverridden = true;
              }
            }

            else if ( overrideCd.equals("38") && (field.equals("EFIP Indicator"))){
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setEfipEligSw(OverrideField_newval.charAt(0));
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
              fieldOverridden = true;
            }


            else if ( overrideCd.equals("44") && (field.equals("Post TANF Employment Indicator"))){
              // This writes the same switch as code "38", so when both apply the later entry in
              // the collection wins.
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setEfipEligSw(OverrideField_newval.charAt(0));
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
              fieldOverridden = true;
            }

            else if ( overrideCd.equals("42") && (field.equals("WoRC Participation Status"))){
              if(eligDetailCurrEDM.getEdIndvEligibilityCargo() != null){

                int edIndv_Coll_Size =  eligDetailCurrEDM.getEdIndvEligibilityCargo().length;

                for(int j=0; j<edIndv_Coll_Size; j++){
                  if(eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getIndvId() == indvId){

                    // This sets the same field as code "10".
                    eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEtRegInd(OverrideField_newval.charAt(0));
                    eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                    fieldOverridden = true;
                  }
                }
              }
            }

            else if ( overrideCd.equals("43") && (field.equals("WoRC Participation Reason"))){
              if(eligDetailCurrEDM.getEdIndvEligibilityCargo() != null){

                int edIndv_Coll_Size =  eligDetailCurrEDM.getEdIndvEligibilityCargo().length;

                for(int j=0; j<edIndv_Coll_Size; j++){

                  if(eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getIndvId() == indvId){

                    // These set the same fields as code "11".
                    eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEtExemptRsnCd(OverrideField_newval);
                    eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEtActTypeCd(OverrideField_newval);
                    eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                    fieldOverridden = true;
                  }
                }
              }
            }

          } //end of case check
        } //end of record level check
      }//end of field level check
    } // end of collection null check


  }
  }
