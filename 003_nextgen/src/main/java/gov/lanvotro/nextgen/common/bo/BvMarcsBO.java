package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvCollectionReferralCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvCollectionReferralCollection;

import java.sql.Connection;

/*********************************************************************
 * Business object that creates MARCS claim triggers for claims which
 * have been referred to MARCS.
 *********************************************************************
 */

public class BvMarcsBO {
  /**
   * When null, every collection is built with its no-argument constructor.
   */
  private Connection conn = null;
  //query constants
  private static final String FINDBYTOPCLAIMID = "findByTOPClaimId";
  private static final String FINDBYCLAIMID = "findByClaimId";

  public BvMarcsBO(Connection conn) {
    this.conn = conn;
  }

  public BvMarcsBO() {
  }

  /**
   * Inserts a MARCS trigger only for a claim referred to MARCS. Action codes S and N are inserted
   * at most once per case, claim and action; any other code is always inserted. The trigger is
   * scheduled for the system date with the process switch 'N'.
   */
  public void insertTrigger(long aCaseNum,
                            String aClaimId,
                            String aActionCd,
                            String aTransactionCd,
                            double aTransactionAmt,
                            long aRecoverySeqNum) throws
      Exception {
    BvClaimTriggerCargo triggerRecord = new BvClaimTriggerCargo();
    BvClaimTriggerCargo[] triggerCargos = null;
    BvClaimTriggerCollection triggerCollection = null;
    String whereClause = "'MARCS'";
    boolean createTrigger = false;

    // A claim without a referral gets no trigger and no error.
    if (hasBeenReferred(aClaimId)) {
      //need to check for duplicates for STOP and PRIN triggers

      if ("S".equalsIgnoreCase(aActionCd) || "N".equalsIgnoreCase(aActionCd)) {
        if (triggerExists(aCaseNum, aClaimId, aActionCd)) {
          //this trigger has already been fired; don't fire again.
          createTrigger = false;
        }
        else {
          //this is a new interface action; fire trigger.
          createTrigger = true;
        }
      }
      else {
        //not STOP/PRIN trigger, so by default, fire the trigger
        createTrigger = true;
      }

      if (createTrigger) {
        if (this.conn != null) {
          triggerCollection = new BvClaimTriggerCollection(this.conn);
        }
        else {
          triggerCollection = new BvClaimTriggerCollection();
        }
        triggerRecord.setCaseNum(aCaseNum); //key value
        triggerRecord.setClaimId(aClaimId);
        triggerRecord.setProgramCd("TF");
        triggerRecord.setCollectionAgencyCd("MA");
        triggerRecord.setTriggerActionCd(aActionCd);
        triggerRecord.setTriggerCd("MARCS");
        triggerRecord.setTriggerProcessSw('N');
        triggerRecord.setTriggerScheduleDt(BvUtils.getSystemDate());
        triggerRecord.setClaimRecoverySeqNum(aRecoverySeqNum);
        triggerRecord.setTransactionAmt(aTransactionAmt);
        triggerRecord.setTransactionCd(aTransactionCd);
        triggerCollection.setCargo(triggerRecord);
        triggerCollection.insert(triggerCollection);
      } //end of if (createTrigger)
    } //end of hasBeenReferred
  }

  /**
   * This method returns whether the claim in question has been referred to MARCS
   */
  private boolean hasBeenReferred(String aClaimId) throws Exception {
    // True when any referral row has agency MA and status RF, ignoring case; a null or empty
    // result gives false.
    boolean found = false;
    VBvCollectionReferralCargo params = new VBvCollectionReferralCargo();
    VBvCollectionReferralCollection selectColl = null;

    if (this.conn != null) {
      selectColl = new VBvCollectionReferralCollection(this.conn);
    }
    else {
      selectColl = new VBvCollectionReferralCollection();
    }

    params.setClaimId(aClaimId);
    selectColl.setCargo(params);

    VBvCollectionReferralCargo[] cargos = (VBvCollectionReferralCargo[]) selectColl.
        select(FINDBYCLAIMID);

    if (cargos != null) {
      for (int i = 0; i < cargos.length; i++) {
        if ("MA".equalsIgnoreCase(cargos[i].getCollectionAgencyCd()) &&
            "RF".equalsIgnoreCase(cargos[i].getStatusCd())) {
          found = true;
          break;
        } //end of if
      }
    }

    return found;
  } //end of hasBeenReferred

  /**
   * This method returns whether a STOP or PRIN trigger exists for
   * a claim.
   */
  private boolean triggerExists(long aCaseNum, String aClaimId,
                                String aActionCd) throws Exception {
    BvClaimTriggerCargo[] triggerCargos = null;
    BvClaimTriggerCollection triggerCollection = null;
    String whereClause = "'MARCS'";

    if (this.conn != null) {
      triggerCollection = new BvClaimTriggerCollection(this.conn);
    }
    else {
      triggerCollection = new BvClaimTriggerCollection();
    }

    // Parameters follow the order of the findByTOPClaimId query: case, program TF, claim, action
    // code and the trigger code, which is passed with its single quotes included.
    Object[] objParams = new Object[] {
        new Long(aCaseNum),
        "TF",
        aClaimId,
        aActionCd,
        whereClause};

    triggerCargos = (BvClaimTriggerCargo[]) triggerCollection.select(
        FINDBYTOPCLAIMID,
        objParams);

    // Any matching row counts as an existing trigger.
    if (triggerCargos != null && triggerCargos.length > 0) {
      return true;
    }
    else {
      return false;
    }
  }
}
