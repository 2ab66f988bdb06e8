package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimRecoveryCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvDiscrepancyCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * This business object is used to delete the claims before recreating them.
 * Pending claims are claims in claims worktable which are not yet processed.
 * This business object has two methods which can be used in two different scenarios.
 * deletePendingClaims - Deletes all the claims of a case for a set of EDGs.
 * This method also deletes records from associated tables.
 * deleteSelectivePendingClaims - Deletes selective claims based on EDG number
 * and pay_begin date from supplied arrays.
 */
public class BvDeletePendingClaims {
  //Query names
  private String FINDBYDELETECASENUMBER = "findByDeleteCaseNumber";
  private String FINDBYDELETEPENDINGPAYMENTS = "findByDeletePendingPayments";
  private String FINDBYCASEEDGPAYPERIODSTODELETE = "findByCaseEdgPayperiodsToDelete";
  //Local variables
  private BvClaimCargo[] claimCargos = null;
  private BvDiscrepancyCargo[] discrepancyCargos = null;
  private VBvClaimCargo[] vClaimCargos = null;
  private BvClaimRecoveryCargo[] recoveryCargos = null;
  private BvClaimCollection bvClaimCollection = null; //Claim collection
  private BvDiscrepancyCollection discrepancyCollection = null; //Discrepancy collection
  private VBvClaimCollection viewCollection = null; //view collection
  private BvClaimRecoveryCollection recoveryCollection = null; //Recovery Collection
  private Connection connection = null;
  private long caseNum;
  private ILog logger = null;
  //set current_ind of discrepancy to delete if deleting pending claim
  private char DELETE = 'D';

  /**
   * Constructor for deleting claims. This constructor accepts a
   * Connection object as input parameter.
   * @param conn <code>Connection</code> object.
   */
  public BvDeletePendingClaims(Connection conn) {
    this.connection = conn;
    // The logger comes from the framework service factory when the object is built, so every
    // method can log without a null check.
    this.logger = FwServiceFactory.getInstance().create(ILog.class);
  }

  /**
   * Deletes all pending claims for a given case and EDG(s).
   * @param casenum <code>long</code> case number for which claims are to be deleted.
   * @param edgNums <code>long[]</code> EDG numbers of the EDGs which have passed
   * Claim Trigger screen.
   * @param edgTraceId <code>long</code> EDG trace id of the pending payments to be deleted.
   *
   */

  public void deletePendingClaims(long casenum, long[] edgNums,
      long edgTraceId
      ) throws RecoveryException, ApplicationException, FrameworkException,
      GenericRunTimeException, GenericValidationException {
    // Pending claims, then their discrepancies, then the pending recovery rows are flagged as
    // deleted, in that order.
    this.logger.log("recovery", 7,
                    "BvDeletePendingClaims for ALL ");
    //local variables
    int edgLen;
    this.caseNum = casenum;
    this.logger.log("recovery", 7,
                    "Case Number in BvDeletePendingClaims " + casenum);
    // Builds a comma-separated EDG list; for example {101, 102, 103} gives "101,102,103". An empty
    // array gives an empty string.
    StringBuffer sb = new StringBuffer();
    String edgs;
    try {
      // A null edgNums array fails here and surfaces as GenericValidationException.
      edgLen = edgNums.length; //edgs list length
      for (int i = 0; i < edgLen; i++) {
        this.logger.log("recovery", 7,
                        "EDG Number to be deleted in BvDeletePendingClaims " +
                        edgNums[i]);
        sb.append(String.valueOf(edgNums[i]));
        if (i < (edgLen - 1)) {
          sb.append(",");
        }
      }
      edgs = sb.toString();
      VBvClaimCargo viewClaimParam = new VBvClaimCargo();
      viewClaimParam.setT2CaseNum(this.caseNum); //Case Number
      // Claims are selected from the view only when the current indicator is 'R', status is PE,
      // delete switch is 'N' and discrepancy type is SY.
      viewClaimParam.setT1CurrentInd('R'); //Current indicator set to 'R'
      viewClaimParam.setT1StatusCd("PE"); //Status code = PE
      viewClaimParam.setT1DeleteSw('N'); //Delete sw = 'N'
      viewClaimParam.setDiscrepancyTypeCd("SY");
      viewClaimParam.setWhereClause(edgs); //Comma separated edg numbers
      if (viewCollection == null) {
        // Only the view collection falls back to a collection without a connection; the other
        // collections always receive this.connection.
        if (connection == null) {
          viewCollection = new VBvClaimCollection();
        } else {
          viewCollection = new VBvClaimCollection(this.connection);
        }
      }
      viewCollection.setCargo(viewClaimParam);
      this.vClaimCargos = (VBvClaimCargo[]) viewCollection.
          select(FINDBYDELETECASENUMBER); //Select with query id

      // For each claim id found in the view, the undeleted claim rows with current indicator P are
      // looked up and flagged.
      for (int i = 0; i < this.vClaimCargos.length; i++) {
        String claimId = this.vClaimCargos[i].getT2ClaimId();
        //create BvClaimCargo spec
        BvClaimCargo claimParams = new BvClaimCargo();
        claimParams.setClaimId(claimId); //Use Claim Id
        claimParams.setCurrentInd("P");
        claimParams.setDeleteSw('N');
        // updateBvClaim replaces this field with a new collection, so later iterations select
        // through that instance.
        if (bvClaimCollection == null) {
          bvClaimCollection = new BvClaimCollection(this.connection);
        }
        bvClaimCollection.setCargo(claimParams);
        this.claimCargos = (BvClaimCargo[]) bvClaimCollection.
            select(FINDBYDELETECASENUMBER); //Select query
        if ( (this.claimCargos != null) && (this.claimCargos.length > 0))
            //The Cargos are not null and length > 0
        {
          updateBvClaim(this.claimCargos);
        }
      }
      //Set the discrepancy cargo spec
      if (discrepancyCollection == null) {
        discrepancyCollection = new BvDiscrepancyCollection(this.connection);
      }
      BvDiscrepancyCargo discrepancyParam = new BvDiscrepancyCargo();
      discrepancyParam.setCurrentInd('P');
      discrepancyParam.setCaseNum(this.caseNum);
      discrepancyParam.setTypeCd("SY");
      discrepancyParam.setDeleteSw('N');
      // The error type field carries the comma-separated EDG list into the discrepancy query.
      discrepancyParam.setErrorTypeCd(edgs);
      //setCargo
      discrepancyCollection.setCargo(discrepancyParam);
      this.discrepancyCargos = (BvDiscrepancyCargo[]) discrepancyCollection.
          select(FINDBYDELETECASENUMBER);
      if ( (this.discrepancyCargos != null) && (this.discrepancyCargos.length > 0))
          //The Cargos are not null and length > 0
      {
        updateBvDiscrepancy(this.discrepancyCargos);
      }
      if (recoveryCollection == null) {
        recoveryCollection = new BvClaimRecoveryCollection(this.connection);
      }
      BvClaimRecoveryCargo recoveryParam = new BvClaimRecoveryCargo();
      recoveryParam.setCurrentInd('P');
      recoveryParam.setStatusCd("PE");
      recoveryParam.setDeleteSw('N');
      // Pending recovery rows are chosen by EDG trace id, not by case number or EDG list.
      recoveryParam.setEdgTraceId(edgTraceId);
      recoveryCollection.setCargo(recoveryParam);
      this.recoveryCargos = (BvClaimRecoveryCargo[]) recoveryCollection.
          select(FINDBYDELETEPENDINGPAYMENTS);

      if ( (this.recoveryCargos != null) && (this.recoveryCargos.length > 0))
          //The Cargos are not null and length > 0
      {
        updateBvClaimRecovery(this.recoveryCargos);
      }
    }
    catch (GenericRunTimeException te) {
      // Whatever fails, the caller always receives GenericValidationException with the original
      // message appended.
      throw new GenericValidationException(
          "Error while deleting  pending claims" + te.getMessage());
    }
    catch (RecoveryException re) {
      throw new GenericValidationException(
          "Error while deleting pending claims" + re.getMessage());
    }
    catch (Exception e) {
      throw new GenericValidationException(
          "Error while deleting pending claims" + e.getMessage());
    }
    return;
  }

  /**
   * Deletes selective pending claims for a given case, EDG numbers and
   * period begin dates. The EDG(s) and pay begin dates will be in the order.
   * @param caseNum <code>long</code> case number for which claims are to be deleted
   * @param edgNums <code>long[]</code> EDG numbers of the EDGs which are to be deleted.
   * @param periodBegDates <code>Timestamp[]</code> begin dates of the pay periods of the EDGs.
   *
   */
  public void deleteSelectivePendingClaims(long caseNum, long[] edgNums,
                                           Timestamp[] periodBegDates) throws
      RecoveryException, FrameworkException, ApplicationException,
      GenericRunTimeException, GenericValidationException {
    // Unlike deletePendingClaims, this path flags only discrepancy and recovery rows, not claim
    // rows.
    this.logger.log("recovery", 7,
                    "BvDeletePendingClaims for selective run ");
    //local variables
    int edgLen;
    int datesLength;
    this.logger.log("recovery", 7,
                    "Case Number in BvDeletePendingClaims " + caseNum);
    String edgPayBegDtString = "";
    String edgBegDtString = "";
    StringBuffer sbD = new StringBuffer();
    StringBuffer sbR = new StringBuffer();
    try {
      edgLen = edgNums.length;
      datesLength = periodBegDates.length;
      // EDG numbers and begin dates are paired by index, so both arrays must be the same length. A
      // mismatch raises ER060, which the catch below rethrows as a GenericValidationException
      // carrying only a message.
      if (edgLen != datesLength) {
        //If the edg numbers and pay period begin dates not equal
        this.logger.log("recovery", 7,
                        "No. of EDGs:- " + edgLen +
                        ", and no. of pay periods:- " + datesLength +
                        ", passed are not equal ");
        ArrayList<String> messageCode = new ArrayList<String>();
        messageCode.add("ER060");
        ArrayList<String> placeValues = new ArrayList<String>();
        throw new GenericValidationException(messageCode, placeValues);
      }
      else {
        //set up edg num pay period begin date string for later use to query deletes
        for (int i = 0; i < edgLen; i++) {
          this.logger.log("recovery", 7,
                          "EDG Number to be deleted in BvDeletePendingClaims " +
                          edgNums[i] + " for period begin date : " +
                          periodBegDates[i]);
          // One condition per EDG: the discrepancy period must contain the given date. Timestamp
          // text starts with yyyy-mm-dd, so keeping the first 10 characters drops the time of day.
          sbD.append("( EDG_NUM =");
          sbD.append(edgNums[i]);
          sbD.append(" AND PERIOD_BEGIN_DT <=");
          sbD.append(" to_date(substr(to_char('");
          sbD.append(periodBegDates[i]);
          sbD.append("'), 1, 10), 'yyyy-mm-dd')  ");
          sbD.append(" AND PERIOD_END_DT >=");
          sbD.append(" to_date(substr(to_char('");
          sbD.append(periodBegDates[i]);
          sbD.append("'), 1, 10), 'yyyy-mm-dd') ) ");
          // Conditions are joined with OR, with none after the last; empty arrays give an empty
          // string.
          if (i < (edgLen - 1)) {
            sbD.append(" OR ");
          }
          // Recovery rows must instead begin exactly on the given date.
          sbR.append("( EDG_NUM =");
          sbR.append(edgNums[i]);
          sbR.append(" AND BEGIN_DT =");
          sbR.append(" to_date(substr(to_char('");
          sbR.append(periodBegDates[i]);
          sbR.append("'), 1, 10), 'yyyy-mm-dd') ) ");
          if (i < (edgLen - 1)) {
            sbR.append(" OR ");
          }
        }
        edgPayBegDtString = sbD.toString();
        edgBegDtString = sbR.toString();
        //Select according to a case, EDG and pay period begin date
        if (discrepancyCollection == null) {
          discrepancyCollection = new BvDiscrepancyCollection(this.connection);
        }
        BvDiscrepancyCargo discrepancyParam = new BvDiscrepancyCargo();
        discrepancyParam.setCurrentInd('P');
        discrepancyParam.setCaseNum(caseNum);
        discrepancyParam.setTypeCd("SY");
        discrepancyParam.setDeleteSw('N');
        // The error type field carries the built condition text into the discrepancy query.
        discrepancyParam.setErrorTypeCd(edgPayBegDtString);
        //setCargo
        discrepancyCollection.setCargo(discrepancyParam);
        this.discrepancyCargos = (BvDiscrepancyCargo[]) discrepancyCollection.
            select(FINDBYCASEEDGPAYPERIODSTODELETE);
        if ( (this.discrepancyCargos != null) &&
            (this.discrepancyCargos.length > 0))
            //The Cargos are not null and length > 0
        {
          updateBvDiscrepancy(this.discrepancyCargos);
        }
        if (recoveryCollection == null) {
          recoveryCollection = new BvClaimRecoveryCollection(this.connection);
        }
        BvClaimRecoveryCargo recoveryParam = new BvClaimRecoveryCargo();
        recoveryParam.setCaseNum(caseNum);
        recoveryParam.setCurrentInd('P');
        recoveryParam.setStatusCd("PE");
        recoveryParam.setDeleteSw('N');
        // The claim error type field carries the recovery condition text into the query.
        recoveryParam.setClaimErrorTypeCd(edgBegDtString);
        recoveryCollection.setCargo(recoveryParam);
        this.recoveryCargos = (BvClaimRecoveryCargo[]) recoveryCollection.
            select(FINDBYCASEEDGPAYPERIODSTODELETE);
        if ( (this.recoveryCargos != null) && (this.recoveryCargos.length > 0)) {
          updateBvClaimRecovery(this.recoveryCargos);
        }
      }
    }
    catch (GenericValidationException te) {
      throw new GenericValidationException(
          "Error while deleting selective pending claims" + te.getMessage());
    }
    catch (Exception e) {
      throw new GenericValidationException(
          "Error while deleting selective pending claims" + e.getMessage());
    }
    return;
  }

  /**
   * Sets the connection parameter for the business class.
   * @param connParam <code>Connection</code> object.
   */
  public void setConnection(Connection connParam) {
    // Affects collections created after this call.
    this.connection = connParam;
  }

  /**
   * Returns the connection object.
   * @return <code>Connection</code> object.
   */
  public Connection getConnection() {
    return this.connection;
  }

  /**
   * Rows are not removed: every cargo gets delete switch 'Y' and all are written in one update. A
   * new collection replaces the cached field on each call.
   */
  public void updateBvClaim(BvClaimCargo[] bvClaimCargos) throws
      RecoveryException, GenericRunTimeException, GenericValidationException {
    int claimsLength = bvClaimCargos.length;
    bvClaimCollection = new BvClaimCollection(this.connection);
    for (int i = 0; i < claimsLength; i++) {
      bvClaimCargos[i].setDeleteSw('Y');
      this.bvClaimCollection.add(bvClaimCargos[i]);
      this.logger.log("recovery", 7,
                      "Update BVCLAIM to Delete pending rows in BvDeletePendingClaims ");
    }
    this.bvClaimCollection.update(this.bvClaimCollection);
  }

  /**
   * Discrepancies also get current indicator 'D' besides delete switch 'Y', and are written in one
   * update.
   */
  public void updateBvDiscrepancy(BvDiscrepancyCargo[] discrepancycargos) throws
      RecoveryException, GenericRunTimeException, GenericValidationException {
    int discrepencyLength = discrepancycargos.length;
    this.discrepancyCollection = new BvDiscrepancyCollection(this.connection);
    for (int j = 0; j < discrepencyLength; j++) {
      discrepancycargos[j].setCurrentInd(this.DELETE);
      discrepancycargos[j].setDeleteSw('Y');
      this.discrepancyCollection.add(discrepancycargos[j]);
      this.logger.log("recovery", 7,
                      "Update BV DISCREPANCY to Delete pending rows in BvDeletePendingClaims ");
    }
    this.discrepancyCollection.update(this.discrepancyCollection);
  }

  /**
   * Recovery rows get current indicator 'D' and delete switch 'Y', and are written in one update.
   */
  public void updateBvClaimRecovery(BvClaimRecoveryCargo[] recoveryCargos) throws
      RecoveryException, GenericRunTimeException, GenericValidationException {
    int recoveryLength = recoveryCargos.length;
    this.recoveryCollection = new BvClaimRecoveryCollection(this.connection);
    for (int k = 0; k < recoveryLength; k++) {
      recoveryCargos[k].setCurrentInd(this.DELETE);
      recoveryCargos[k].setDeleteSw('Y');
      this.recoveryCollection.add(recoveryCargos[k]);
      this.logger.log("recovery", 7,
                      "Update BV CLAIM RECOVERY to Delete pending rows in BvDeletePendingClaims ");
    }
    this.recoveryCollection.update(this.recoveryCollection);
  }
}
