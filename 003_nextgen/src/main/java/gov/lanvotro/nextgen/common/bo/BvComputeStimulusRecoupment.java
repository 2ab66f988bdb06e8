package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BvCreateClaimVO;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentReturnVO;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentVO;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;

/**
 *
 * This object provides the business processes to compute recoupment for Stimulus checks.
 *
 */
public class BvComputeStimulusRecoupment {
  /**
   * Stays null when the default constructor is used; it is passed as is to every business object
   * built in computeStimulusRecoupmentAmt.
   */
  private Connection conn = null;

  /**
   * Default constructor for BvComputeStimulusRecoupment.
   */
  public BvComputeStimulusRecoupment() {
  }

  public BvComputeStimulusRecoupment(Connection conn) {
    this.conn = conn;
  }

  /**
   * Returns the recoupment amount for an R.T.R. Stimulus
   *
   * @param recoupmentVo <code>BvRecoupmentVO</code> contains the parameters required
   * to compute recoupment amount as well as detailed output from recoupment process.
   *
   * @return <code>double</code> recoupment amount returned from the computation.
   *
   * @exception RecoveryException
   */
  public double computeStimulusRecoupmentAmt(BvRecoupmentVO recoupmentVo) throws RecoveryException {
    //Local variables
    double recoupAmount = 0;
    //create collections and bos
    BvDeletePendingClaims deleteClaims = new BvDeletePendingClaims(conn);
    BvComputeRecoupmentBO computeRecoupment = new BvComputeRecoupmentBO(conn);
    BvCreateSystemClaim createSystemClaim = new BvCreateSystemClaim(conn);

    //dependent VO's
    BvCreateClaimVO claimCargo = new BvCreateClaimVO();
    BvRecoupmentReturnVO returnToEdb = new BvRecoupmentReturnVO();

    //get values from VO
    long caseNum = recoupmentVo.getCaseNum();
    // The claim VO takes arrays, so the single EDG, type of assistance and activity type of this
    // request are each wrapped in one-element arrays.
    long[] edgNum = new long[1];
    String[] toa = new String[1];
    String[] activityType = new String[1];

    edgNum[0] = recoupmentVo.getEdgNum();
    toa[0] = recoupmentVo.getTypeOfAssistance();
    activityType[0] = recoupmentVo.getActivityType();

    //set values into create claim VO
    claimCargo.setCaseNum(caseNum);
    claimCargo.setEdbcRunDate(recoupmentVo.getEdbcRunDt());
    claimCargo.setEdgNum(edgNum);
    claimCargo.setTypeOfAssistance(toa);
    claimCargo.setActivityType(activityType);
    try {
      // Recoupment is computed before claims are created for the EDG, and claim creation runs even
      // when no recoupment result comes back.
      returnToEdb = computeRecoupment.computeRecoupment(recoupmentVo);
      //call the create claims object to create claims for the edgs returned from compute recoupment object
      createSystemClaim.createSystemClaim(claimCargo);

      // A null result leaves the amount at 0.
      if (returnToEdb != null) {
        recoupAmount = returnToEdb.getRecoupmentAmount();
      }
    } catch (GenericRunTimeException e) {
      // Every failure, RecoveryException included, is rethrown as a new RecoveryException that
      // carries only the message text.
      throw new RecoveryException("Error from computeStimulusRecoupmentAmt" + e.getMessage());
    } catch (GenericValidationException e) {
      throw new RecoveryException("Error from computeStimulusRecoupmentAmt" + e.getMessage());
    } catch (RecoveryException e) {
      throw new RecoveryException("Error from computeStimulusRecoupmentAmt" + e.getMessage());
    } catch (ApplicationException e) {
      throw new RecoveryException("Error from computeStimulusRecoupmentAmt" + e.getMessage());
    } catch (FrameworkException e) {
      throw new RecoveryException("Error from computeStimulusRecoupmentAmt" + e.getMessage());
    } catch (Exception e) {
      throw new RecoveryException("Error from computeStimulusRecoupmentAmt" + e.getMessage());
    }
    return recoupAmount;
  }
}
