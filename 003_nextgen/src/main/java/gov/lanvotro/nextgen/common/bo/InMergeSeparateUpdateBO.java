/*
 * Merges a secondary individual's records into a primary individual's, with mergeIndividual
 * running four steps in a fixed order. The two lockin tables get the secondary's first current
 * record end-dated. Medical extract history rows are copied to the primary and the secondary's
 * rows are then flagged deleted. Managed care periods are moved to the primary and trimmed around
 * the primary's periods, then the secondary's rows are voided. Each read and write goes through a
 * collection whose cargo serves as both the query template and the row to write, and every failure
 * is logged and rethrown.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.InLockinActivityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InLockinCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMaExtractHistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InManagedCareCargo;
import gov.lanvotro.nextgen.common.collection.custom.InLockinActivityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InLockinCollection;
import gov.lanvotro.nextgen.common.collection.custom.InMaExtractHistCollection;
import gov.lanvotro.nextgen.common.collection.custom.InManagedCareCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class InMergeSeparateUpdateBO extends  AbstractBO{

  /**
   * These three fields are evaluated once, when the object is built, so every end date and update
   * date this instance writes carries that same moment, however long the instance is kept.
   */
  FwCalendar calendar = FwCalendar.getInstance();
  FwDate date = calendar.getDate();
  Timestamp currDate = date.getTimestamp();

  // Pass the Primary Individual id and the secondary individual id
  public void mergeIndividual(long primaryIndvId, long secondaryIndvId, String user) throws Exception {
    // The steps run in this order, and only the two history steps need the primary id. An
    // exception in any step skips the remaining steps and reaches the caller unchanged after one
    // log line.
    try{
      log(7,"Start InMergeSeparateUpdateBO -> mergeIndividual");
      // Update Lockin Details
      updateInLockin(secondaryIndvId, user);
      // Update Lockin Acivity Details
      updateInLockinActivity(secondaryIndvId, user);
      // Update the Medical history
      updateInMaExtractHist( primaryIndvId,  secondaryIndvId, user);
      // Update the Managed Care table details
      updateInManagedCare( primaryIndvId,  secondaryIndvId, user);
      log(7,"End InMergeSeparateUpdateBO -> mergeIndividual");
    }catch(Exception e){
      log(7,"Exception in InMergeSeparateUpdateBO -> mergeIndividual");
      throw e;
    }
  }

  // Update IN_LOCKIN table for secondary individual id
  private void updateInLockin(long secondaryIndvId, String user )throws Exception{
    log(7,"Begin InMergeSeparateUpdateBO -> updateInLockin");
    // The cargo is first used as the query filter (only indvId is set) and is later replaced by
    // the row that gets written.
    InLockinCargo cargo = new InLockinCargo();
    InLockinCollection coll = new InLockinCollection();
    InLockinCargo cargoAll[] = null;
    try{
      //Retreive the details of Secondary Individual Id
      cargo.setIndvId(secondaryIndvId);
      coll.clear();
      coll.setCargo(cargo);
      // The result may be null or empty, and both cases take the else branch without writing
      // anything.
      cargoAll = (InLockinCargo[])coll.select("findByIndvIdCurrRec");

      if ( null != cargoAll && cargoAll.length > 0) {
        log(7,"Retrieved Lockin Cargo ");

        // Only index 0 is end-dated; any further rows the query returns are left as they are.
        cargo = cargoAll[0];
        cargo.setEffEndDt(currDate);
        cargo.setUpdateDt(currDate);
        cargo.setUpdateUserId(user);
        // Clearing before setCargo leaves exactly one row in the collection, and update is given
        // the collection itself, so that single row is what gets written.
        coll.clear();
        coll.setCargo(cargo);
        coll.update(coll);

        log(7,"Update to Lockin successful");

      } else {
        log(7,"No Lockin records found to update");
      }

      log(7,"End InMergeSeparateUpdateBO -> updateInLockin");
    }catch(Exception e){
      log(7,"Exception in InMergeSeparateUpdateBO -> updateInLockin");
      throw e;
    }
  }

  // Update IN_LOCKIN_ACTIVITY table for secondary individual id
  private void updateInLockinActivity(long secondaryIndvId, String user )throws Exception{
    log(7,"Begin InMergeSeparateUpdateBO -> updateInLockinActivity");
    // Follows the same steps as updateInLockin against the lockin activity records, again
    // end-dating only the first current record.
    InLockinActivityCargo cargo = new InLockinActivityCargo();
    InLockinActivityCollection coll = new InLockinActivityCollection();
    InLockinActivityCargo cargoAll[] = null;
    try{
      //Retreive the details of Secondary Individual Id
      cargo.setIndvId(secondaryIndvId);
      coll.clear();
      coll.setCargo(cargo);
      cargoAll = (InLockinActivityCargo[])coll.select("findByIndvIdCurrRec");

      if ( null != cargoAll && cargoAll.length > 0) {
        log(7,"Retrieved Lockin Activity Cargo ");

        cargo = cargoAll[0];
        cargo.setEffEndDt(currDate);
        cargo.setUpdateDt(currDate);
        cargo.setUpdateUserId(user);
        coll.clear();
        coll.setCargo(cargo);
        coll.update(coll);

        log(7,"Update to Lockin Activity successful");

      } else {
        log(7,"No Lockin Activity records found to update");
      }

      log(7,"End InMergeSeparateUpdateBO -> updateInLockinActivity");
    }catch(Exception e){
      log(7,"Exception in InMergeSeparateUpdateBO -> updateInLockinActivity");
      throw e;
    }
  }

  // Update IN_MA_EXTARCT_HIST table for secondary individual id
  private void updateInMaExtractHist(long primaryIndvId, long secondaryIndvId, String user)throws Exception {
    log(7,"Begin InMergeSeparateUpdateBO -> updateInMaExtractHist");
    String rt;
    HashMap pEdgNumMap = new HashMap();
    //Primary Indvidual
    InMaExtractHistCargo pcargo = new InMaExtractHistCargo();
    InMaExtractHistCollection pcoll = new InMaExtractHistCollection();
    InMaExtractHistCargo pcargoAll[] = null;
    //Secondary Individual
    InMaExtractHistCargo scargo = new InMaExtractHistCargo();
    InMaExtractHistCollection scoll = new InMaExtractHistCollection();
    InMaExtractHistCargo scargoAll[] = null;
    //Individual
    InMaExtractHistCollection icoll = new InMaExtractHistCollection();
    // Only these eight record types are merged and later flagged deleted. Rows of any other type
    // stay under the secondary id untouched.
    ArrayList recordTypes = new ArrayList();
    //Add only required record types
    recordTypes.add("L");
    recordTypes.add("A");
    recordTypes.add("P");
    recordTypes.add("1");
    recordTypes.add("2");
    recordTypes.add("3");
    recordTypes.add("X");
    recordTypes.add("Y");
    try{
      for (int i=0;i<recordTypes.size();i++){
        rt = (String)recordTypes.get(i);
        /*
         * 1. Get the medical history records for primary indv id and priary indvId is not empty than
         *    exclude those edg nums from secondary indvid search else include all the medical records.
         * 2. Process the records as per the below process depending upon the circumstances.
        */
        //Retreive the details of Primary Individual Id
        pcargo = new InMaExtractHistCargo();
        pcargo.setIndvId(primaryIndvId);
        pcargo.setRecordType(rt.charAt(0));
        pcoll.clear();
        pcoll.setSelectSize(1000);
        pcoll.setCargo(pcargo);
        // A null result means the primary has no rows of this type, which selects the
        // copy-everything branch below.
        pcargoAll = (InMaExtractHistCargo[])pcoll.select("findByIndvIdAll");
        if(pcargoAll!=null){
          log(7,"Primary Medical Cargos : "+pcargoAll.length);
        }
        scargo = new InMaExtractHistCargo();
        scargo.setIndvId(secondaryIndvId);
        scargo.setRecordType(rt.charAt(0));
        scoll.clear();
        scoll.setSelectSize(1000);
        scoll.setCargo(scargo);
        scargoAll = (InMaExtractHistCargo[])scoll.select("findByIndvIdAll");

        if (scargoAll!=null){
          log(7,"Secondary Medical Cargos : "+scargoAll.length);
          // With no primary rows of this type, every secondary row of the type is copied to the
          // primary.
          if(scargoAll!=null&& scargoAll.length>0&&pcargoAll ==null){ // Secondary Cargos only exists
            for(int k=0;k<scargoAll.length;k++){
              scargo = scargoAll[k];
              // The copy keeps the secondary id in currIndvId and is marked with merge switch 'Y'.
              // Because insert adds a new row, the original secondary row still exists for the
              // delete pass below.
              scargo.setCurrIndvId(scargo.getIndvId());
              scargo.setMergeSeperateSw('Y');
              scargo.setIndvId(primaryIndvId);
              scargo.setUpdateUserId(user);
              scargo.setUpdateDt(currDate);
              icoll.clear();
              icoll.setCargo(scargo);
              log(7,"Medical History Extract Cargo 1 : "+scargo.toString());
              icoll.insert(icoll);
              scargo = null;
            }
          }
          else if(scargoAll!=null&&scargoAll.length>0&&pcargoAll!=null&&pcargoAll.length>0){ // Both Primary and Secondary cargos exist
            // Only secondary rows whose edg num the primary lacks are copied. For example, primary
            // edg nums 101 and 102 and secondary edg nums 102 and 103 give one insert, for 103.
            int pctr = 0;
            // The map is cleared for each record type, so only edg nums of the current record type
            // are checked.
            pEdgNumMap.clear();
            while(pctr<pcargoAll.length){
              pEdgNumMap.put(new Long(pcargoAll[pctr].getEdgNum()),pcargoAll[pctr]);
              pctr++;
            }
            for(int sctr=0;sctr<scargoAll.length;sctr++){
              // Duplicate primary edg nums collapse to one map key, which is harmless because only
              // membership is tested.
              if(pEdgNumMap.containsKey(new Long(scargoAll[sctr].getEdgNum())) == false){
                scargo = scargoAll[sctr];
                scargo.setCurrIndvId(scargo.getIndvId());
                scargo.setMergeSeperateSw('Y');
                scargo.setIndvId(primaryIndvId);
                scargo.setUpdateUserId(user);
                scargo.setUpdateDt(currDate);
                icoll.clear();
                icoll.setCargo(scargo);
                log(7,"Medical History Extract Cargo 2 : "+scargo.toString());
                icoll.insert(icoll);
                scargo = null;
              }
            }
          }
        }
      }
      //Mark the secondary individual's records of each record type as deleted
      int recordTypesSize = recordTypes.size();
      for (int i=0;i<recordTypesSize;i++){
          scargo = new InMaExtractHistCargo();
          scargo.setIndvId(secondaryIndvId);
          scargo.setRecordType(((String)recordTypes.get(i)).charAt(0));
          scoll.clear();
          scoll.setSelectSize(1000);
          scoll.setCargo(scargo);
          scargoAll = (InMaExtractHistCargo[])scoll.select("findByIndvIdAll");
          if(null!=scargoAll&&scargoAll.length>0) {
              for (int ii = 0; ii < scargoAll.length; ii++) {
                  scargo =  scargoAll[ii];
                  scargo.setDeleteSw('Y');
                  scargo.setUpdateUserId(user);
                  scargo.setUpdateDt(currDate);
                  scoll.clear();
                  scoll.setCargo(scargo);
                  // Each row is written by itself through the same collection used for the query,
                  // which is why it is cleared and reloaded before each update.
                  scoll.update(scoll);
                  scargo = null;
              }
          }
      }
    }catch (GenericValidationException tvex){
      // Both handlers rethrow the caught exception; they differ only in the logged text.
      log(7,"GenericValidationException in InMergeSeparateUpdateBO -> updateInMaExtractHist");
      throw tvex;
    }catch(Exception e){
      log(7,"Exception in InMergeSeparateUpdateBO -> updateInMaExtractHist");
      throw e;
    }
  }

    /**
     * Public, so it can be called without the other steps. Each program code is merged in turn,
     * and the void pass runs only after all three codes are processed.
     */
    public void updateInManagedCare(long primaryIndvId, long secondaryIndvId, String user) throws Exception {
        log(7,"Begin InMergeSeparateUpdateBO -> updateInManagedCare");
        log(7,"Primary Indv Id = "+primaryIndvId);
        log(7,"Secondary Indv Id = "+secondaryIndvId);
        InManagedCareCargo pcargo = new InManagedCareCargo();
        InManagedCareCollection pcoll = new InManagedCareCollection();
        InManagedCareCargo pcargoAll[] = null;
        InManagedCareCargo scargo = new InManagedCareCargo();
        InManagedCareCollection scoll = new InManagedCareCollection();
        InManagedCareCargo scargoAll[] = null;
        InManagedCareCollection icoll = new InManagedCareCollection();
        // Only program codes 1, 2 and 3 are merged or voided; rows with other codes are never
        // selected.
        ArrayList mcProgCd = new ArrayList();
        mcProgCd.add("1");
        mcProgCd.add("2");
        mcProgCd.add("3");
        try {
            int mcProgCdSize = mcProgCd.size();
            for(int ii = 0; ii< mcProgCdSize; ii++){
                //Retreive the details of Primary Individual Id
                pcargo.setIndvId(primaryIndvId);
                // The same pcargo and scargo objects serve as query templates on every iteration,
                // with only indvId and the program code reset.
                pcargo.setMcProgCode(((String)mcProgCd.get(ii)).charAt(0));

                pcoll.clear();
                pcoll.setSelectSize(1000);
                pcoll.setCargo(pcargo);

                pcargoAll = (InManagedCareCargo[]) pcoll.select("findByIndvIdAll");

                //Retreive the details of Secondary Individual Id
                scargo.setIndvId(secondaryIndvId);
                scargo.setMcProgCode(((String) mcProgCd.get(ii)).charAt(0));
                scoll.clear();
                scoll.setSelectSize(1000);
                scoll.setCargo(scargo);
                scargoAll = (InManagedCareCargo[]) scoll.select("findByIndvIdAll");
                if (pcargoAll != null) {
                    log(7, "Primary cargo arr : " + pcargoAll.length);
                }
                if (scargoAll != null) {
                    log(7, "Secondary cargo arr : " + scargoAll.length);
                }
                if (scargoAll != null) {
                    // When the primary has no rows for this code, the secondary rows are updated
                    // in place to carry the primary id. Medical history, by contrast, inserts
                    // copies.
                    if(scargoAll!=null&&scargoAll.length>0&&pcargoAll ==null){ // Secondary Cargos only exists
                        for(int k=0;k<scargoAll.length;k++){
                            scargo = scargoAll[k];
                            scargo.setIndvId(primaryIndvId);
                            scargo.setUpdateUserId(user);
                            scargo.setUpdateDt(currDate);
                            icoll.clear();
                            icoll.setCargo(scargo);
                            icoll.update(icoll);
                        }
                    }
                    else if(scargoAll!=null&&scargoAll.length>0&&pcargoAll!=null&&pcargoAll.length>0){ // Both Primary and Secondary cargos exist
                        // Indexes 0 and plen-1 stand for the first and last primary periods in the
                        // order the query returns them. Each secondary period is checked against
                        // the first one, then against the last one.
                        int plen = pcargoAll.length;
                        int slen = scargoAll.length;
                        Timestamp pendDt;
                        Timestamp pbeginDt;

                        // Adjust secondary periods against the first primary period
                        pcargo = pcargoAll[0];
                        scargo = scargoAll[0];
                        for (int i = 0; i < slen; i++) {
                            // A closed secondary period that ends before the first primary period
                            // begins moves to the primary whole. Its create date, create user,
                            // rowid and transaction id are cleared first. For example, a primary
                            // period beginning day 10 and a secondary period ending day 8 give a
                            // reassignment.
                            if (scargoAll[i].getEndDt() != null && pcargo.getBeginDt().compareTo(scargoAll[i].getEndDt()) > 0) {
                                scargo = null;
                                scargo = scargoAll[i];
                                scargo.setIndvId(primaryIndvId);
                                scargo.setUpdateUserId(user);
                                scargo.setUpdateDt(currDate);
                                scargo.setCreateDt(null);
                                scargo.setCreateUserId(null);
                                scargo.setRowid(null);
                                scargo.setUniqueTransId(0);
                                icoll.clear();
                                icoll.setCargo(scargo);
                                log(7, "Managed care cargo begin 1 : " + scargo.toString());
                                icoll.update(icoll);
                            }
                            else if(scargoAll[i].getEndDt() ==null && pcargo.getBeginDt().compareTo(scargoAll[i].getBeginDt())>0){
                                Timestamp tmpDt = new Timestamp(pcargo.getBeginDt().getTime());
                                tmpDt.setDate(tmpDt.getDate()-1);
                                scargo = null;
                                scargo = scargoAll[i];
                                scargo.setEndDt(tmpDt);
                                scargo.setIndvId(primaryIndvId);
                                scargo.setUpdateUserId(user);
                                scargo.setUpdateDt(currDate);
                                scargo.setCreateDt(null);
                                scargo.setCreateUserId(null);
                                scargo.setRowid(null);
                                scargo.setUniqueTransId(0);
                                icoll.clear();
                                icoll.setCargo(scargo);
                                log(7, "Managed care cargo begin 2 : " + scargo.toString());
                                icoll.update(icoll);
                            }
                        }
                        // Adjust secondary periods against the last primary period
                        pcargo = pcargoAll[plen-1];
                        scargo = scargoAll[slen-1];
                        pendDt = pcargo.getEndDt();
                        pbeginDt = pcargo.getBeginDt();

                        for (int i = 0; i < slen; i++) {
                            scargo = scargoAll[i];
                            Timestamp sendDt = scargoAll[i].getEndDt();
                            Timestamp sbeginDt = scargoAll[i].getBeginDt();
                            // A secondary period that begins after the last primary period has
                            // ended is moved to the primary whole. For example, a primary period
                            // on days 1 to 20 and a secondary period beginning day 25 give a
                            // reassignment.
                            if (pendDt != null && pendDt.compareTo(sbeginDt)<0 && pbeginDt.compareTo(sbeginDt) < 0) {
                                scargo = null;
                                scargo = scargoAll[i];
                                scargo.setIndvId(primaryIndvId);
                                scargo.setUpdateUserId(user);
                                scargo.setUpdateDt(currDate);
                                scargo.setCreateDt(null);
                                scargo.setCreateUserId(null);
                                scargo.setRowid(null);
                                scargo.setUniqueTransId(0);
                                icoll.clear();
                                icoll.setCargo(scargo);
                                log(7, "Managed care cargo end 1: " + scargo.toString());
                                icoll.update(icoll);
                            }
                            else if(pendDt != null && sendDt ==null && pbeginDt.compareTo(sbeginDt)<0 && pendDt.compareTo(sbeginDt)>0){
                                Timestamp tmpDt = new Timestamp(pendDt.getTime());
                                tmpDt.setDate(tmpDt.getDate()+1);
                                scargo.setBeginDt(tmpDt);
                                icoll.clear();
                                icoll.setCargo(scargo);
                                log(7, "Managed care cargo end 2a: " + scargo.toString());
                                icoll.update(icoll);
                                tmpDt = null;
                            }
                            // This if stands apart from the chain above, but its conditions
                            // exclude both earlier branches: it needs an end date, unlike 2a, and
                            // a begin before the primary end, unlike case 1. A closed secondary
                            // period that starts inside the primary and outlasts it is moved to
                            // start the day after the primary ends.
                            if(pendDt != null &&sendDt !=null && pbeginDt.compareTo(sbeginDt)<0 && pendDt.compareTo(sbeginDt)>0 && pendDt.compareTo(sendDt)<0){
                                Timestamp tmpDt = new Timestamp(pendDt.getTime());
                                tmpDt.setDate(tmpDt.getDate()+1);
                                scargo.setBeginDt(tmpDt);
                                icoll.clear();
                                icoll.setCargo(scargo);
                                log(7, "Managed care cargo end 2b: " + scargo.toString());
                                icoll.update(icoll);
                                tmpDt = null;
                            }
                            else if(pendDt != null && sendDt !=null && pbeginDt.compareTo(sbeginDt)>0 && pendDt.compareTo(sendDt)<0){
                                Timestamp tmpDt = new Timestamp(pendDt.getTime());
                                tmpDt.setDate(tmpDt.getDate()+1);
                                scargo.setBeginDt(tmpDt);
                                icoll.clear();
                                icoll.setCargo(scargo);
                                log(7, "Managed care cargo end 3a: " + scargo.toString());
                                icoll.update(icoll);
                                tmpDt = null;
                            }
                            else if(pendDt != null && sendDt == null && pbeginDt.compareTo(sbeginDt)>0){
                                Timestamp tmpDt = new Timestamp(pendDt.getTime());
                                tmpDt.setDate(tmpDt.getDate()+1);
                                scargo.setBeginDt(tmpDt);
                                icoll.clear();
                                icoll.setCargo(scargo);
                                log(7, "Managed care cargo end 3b: " + scargo.toString());
                                icoll.update(icoll);
                                tmpDt = null;
                            }
                        }
                    }
                }
            }
            //Void the secondary individual's records of each mc prog cd
            for(int i=0;i<mcProgCd.size();i++){
                // The void pass queries again by secondary id and code, using scargo as the
                // template once more. Every row the query returns gets voidSw 'Y'.
                scargo.setIndvId(secondaryIndvId);
                scargo.setMcProgCode(((String)mcProgCd.get(i)).charAt(0));
                scoll.clear();
                scoll.setSelectSize(1000);
                scoll.setCargo(scargo);
                scargoAll = (InManagedCareCargo[])scoll.select("findByIndvIdAll");
                if(null!=scargoAll) {
                    int slen = scargoAll.length;
                    for (int j = 0; j < slen; j++) {
                        scargo = scargoAll[j];
                        scargo.setVoidSw('Y');
                        scargo.setUpdateUserId(user);
                        scargo.setUpdateDt(currDate);
                        icoll.clear();
                        icoll.setCargo(scargo);
                        icoll.update(icoll);
                    }
                }
            }
            log(7,"End InMergeSeparateUpdateBO -> updateInManagedCare");
        } catch (GenericValidationException tvex) {
            log(7,"GenericValidationException in InMergeSeparateUpdateBO -> updateInManagedCare");
            throw tvex;
        } catch (Exception e) {
            log(7, "Exception in InMergeSeparateUpdateBO -> updateInManagedCare");
            throw e;
        }
    }

    /**
     * A failure of the select other than GenericValidationException is logged and passed to the
     * caller. A validation exception is passed to the caller.
     */
    public InMaExtractHistCargo[] getMedicalHistory(long indvId)throws Exception {
        // A single query covers every record type, with no select size set. A null result from the
        // select is returned as null.
        log(7,"Start of method getMedicalHistory ---- InMergeSeparateUpdateBO");
        InMaExtractHistCargo cargos[] = null;
        try{
             InMaExtractHistCargo cargo = new InMaExtractHistCargo();
             InMaExtractHistCollection coll = new InMaExtractHistCollection();
             cargo.setIndvId(indvId);
             coll.setCargo(cargo);
             cargos = (InMaExtractHistCargo[])coll.select("findByIndvIdForSeparate");
        }catch (GenericValidationException tvex){
            throw tvex;
        }catch (Exception e){
            log(7,"Exception occured in method getMedicalHistory"+e.getMessage());
            throw e;
        }
        return cargos;
    }

    /**
     * A failure of the select other than GenericValidationException is logged and passed to the
     * caller. A validation exception is passed to the caller.
     */
    public InManagedCareCargo[] getManagedCare(long indvId)throws Exception {
        // Mirrors getMedicalHistory for managed care: one findByIndvIdForSeparate query for the
        // given id, returned as the select gives it, null included.
        log(7,"Start of method getManagedCare ---- InMergeSeparateUpdateBO");
        InManagedCareCargo cargos[] = null;
        try{
            InManagedCareCargo cargo = new InManagedCareCargo();
            InManagedCareCollection coll = new InManagedCareCollection();
            cargo.setIndvId(indvId);
            coll.setCargo(cargo);
            cargos = (InManagedCareCargo[])coll.select("findByIndvIdForSeparate");
        }catch (GenericValidationException tvex){
            throw tvex;
        }catch (Exception e){
            log(7,"Exception occured in method getManagedCare"+e.getMessage());
            throw e;
        }
        return cargos;
    }

}
