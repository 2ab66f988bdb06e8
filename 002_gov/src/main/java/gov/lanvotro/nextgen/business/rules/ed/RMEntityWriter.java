package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

/**
 * Reads the edg group of the executed Rule Management case entity and
 * returns the current unauthorized eligibility detail.
 */


public class RMEntityWriter {

  private IRList edgGroups = null;
  private IEntity edggroup = null;
  private String edEligPgmCd = null;
  private char riskLevelCd;


  /**
   * The constructor expects edg_groups to hold at least one entry. A missing or empty list is
   * wrapped with code 3. Only the first group is kept, which matches the single group
   * RMEntityLoader adds.
   */
  public RMEntityWriter(IEntity edbcCase, IEntityFactory ef) throws EDBCException {
    try {
      this.edgGroups = (IRList) edbcCase.getIRObject("edg_groups");
      edggroup = (IEntity) edgGroups.get(0);
    } catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR, "RMEntityWriter", "contructor", e);
    }
  }


  /**
   * Returns the current unauthorized eligibility detail of the event data
   * handler and keeps its program code.
   * @param aRMDH RM Data Handler
   * @param aEgDH Event Data Handler
   * @return EligDetail
   * @throws EDBCException
   */


  public EligDetail writeRM(RMDataHandler aRMDH, EgDataHandler aEgDH) throws EDBCException {
    EligDetail aEligDetail = null;

    try {
      // The detail returned is the handler's own current unauthorized detail. Eligibility row 0
      // must exist, or the call fails with code 3.
      aEligDetail = aEgDH.getEligDetailUnAuthCurrEDM();
      aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt();
      // The program code of row 0 is kept in the instance field.
      edEligPgmCd = aEligDetail.getEdEligibilityCargo()[0].getProgramCd();
      aEligDetail.getEdEligibilityCargo()[0].getEdgNum();
      aEligDetail.getEdEligibilityCargo()[0].getEdgTraceId();



      return aEligDetail;
    } catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR, "RMEntityWriter", "writeRM", e);
    }
  }
}
