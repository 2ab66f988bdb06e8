package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.Debugger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.RulesDirectory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.HashMap;

/**
 *  Highest level class in the Rule Management entity object hierarchy
 * which orchestrates the invoking of the individual components of
 * the entity model ( i.e. the EntityLoaders  EntityWriters and ExecuteRM
 * method.
 */

public class RMManager {


  private IEntityFactory ef;
  private RulesDirectory rd;

  public void init() throws RulesException, EDBCException {
  }

  /**
   * Loads the Rule Management entities, executes the Rule Management rules
   * against them and writes the results back.
   *
   * @param aEdEligibilityCargo
   * @param aEligDetail EligDetail Class Object
   * @param aRMDH RM Data Handler
   * @param aEgDH Event Data Handler
   * @return EligDetail
   * @throws EDBCException
   * @throws DataException
   * @throws RulesException
   */

  public EligDetail doProcess(EdEligibilityCargo aEdEligibilityCargo, EligDetail aEligDetail,
                              RMDataHandler aRMDH, EgDataHandler aEgDH) throws EDBCException,
      DataException, RulesException {
    // The factory is stored in a field so that executeRM runs the rules with the same factory that
    // built the entities.
    rd = RulesDirectory.getInstance();
    ef = rd.getEntityFactory("RM");
    // Entities are loaded before the date-of-birth map is set and before the rules run. The rules
    // then run against the already loaded case.
    IEntity rmCase = loadEntity(ef, aRMDH, aEgDH);

    // map the date of birth of every individual into the event data handler
    mapIndvDOB(aRMDH, aEgDH);

    Debug.print("Running Rules Engine for RM :");
    // The trace id and case number come from row 0 of the eligibility detail passed in, not from
    // the one loaded through aEgDH.
    executeRM(rmCase, aEligDetail.getEdEligibilityCargo()[0]);

    Debug.print("Writing RM results to Cargos");
    writeRMEntity(aEgDH, aRMDH, rmCase, ef);

    // The result is read again from the handler, not taken from the aEligDetail argument.
    return aEgDH.getEligDetailUnAuthCurrEDM();
  }

  /**
   * Loads the Edbc Case and edg group entities of Rule Management rules.
   *
   * @param ef IEntityFactory object
   * @param rmDH Rm Data Handler
   * @param egDH Event Data Handler
   * @return IEntity mapped to the RM Case entity with all other corresponding entities loaded
   * @throws EDBCException
   * @throws RulesException
   */
  private IEntity loadEntity(IEntityFactory ef, RMDataHandler rmDH, EgDataHandler egDH) throws
      EDBCException, RulesException {

    RMEntityLoader rmEntityLoader = new RMEntityLoader();

    return rmEntityLoader.loadRM(rmDH, egDH, ef);

  }

  /**
   * Executes the Rule Management rules against the loaded EDBC Entity objects.
   *
   * @param rmCase EDBC Case entity
   * @param aEdEligibilityCargo eligibility supplying the trace id and case number
   * @throws  EDBCException
   */

  private void executeRM(IEntity rmCase, EdEligibilityCargo aEdEligibilityCargo) throws
      EDBCException {

    try {
      // The case is pushed before its groups. Each group is then pushed before the decision table
      // named by the RMDTName property runs for it.
      ef.dictpush(rmCase);
      IRList edgGroups = (IRList) rmCase.getIRObject("edg_groups");
      int iLength = edgGroups.size();

      for (int j = 0; j < iLength; j++) {

        ef.dictpush((IEntity) edgGroups.get(j));
        // The trace info and file part use the eligibility's trace id, and the case number goes to
        // the debugger for this factory.
        Debugger.setExtraTraceInfo(Long.toString(aEdEligibilityCargo.getEdgTraceId()));

        Debugger.setFilePart(Long.toString(aEdEligibilityCargo.getEdgTraceId()));
        Debugger.setCaseNum(ef, Long.toString(aEdEligibilityCargo.getCaseNum()));
        ef.executeDT(gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.
                     RulesDirectory.getProperties().getMessage(
            "RMDTName"));

      }
    } catch (Exception e) {
      Debug.println("We cought an exception in execute RM()");
      // Any failure, including a missing edg_groups list, is wrapped with code 3 and the fixed
      // message.
      throw new EDBCException(EDBCException.MAJOR, "RMEntityLoader",
                              "executeRM", "Rules Engine threw an exception", e);
    }
  }

  /**
   * Writes the data from Rules back to Cargos done by the loaded rm entities.
   * @param aEgDH Event Data Handler
   * @param aRMDH RM  Data Handler
   * @param rmCase RM Case entity
   * @param ef IEntityFactory
   * @return boolean
   * @throws EDBCException
   */

  private boolean writeRMEntity(EgDataHandler aEgDH, RMDataHandler aRMDH, IEntity rmCase,
                                IEntityFactory ef) throws EDBCException {
    try {

      RMEntityWriter rmEntityWriter = new RMEntityWriter(rmCase, ef);
      rmEntityWriter.writeRM(aRMDH, aEgDH);

      // This returns true whenever no exception is thrown, and doProcess does not use the value.
      return true;
    } catch (EDBCException e) {
      throw e;
    }

  }


  /**
   * Builds a map from individual id to date of birth, covering only ids present in both the
   * case-individual and the individual arrays. If an id has several individual rows, the last
   * row's date wins. The work is a nested scan: 10 case individuals against 10 individuals make
   * 100 comparisons.
   */
  private void mapIndvDOB(RMDataHandler aRmDataHandler, EgDataHandler aEgDataHandler) throws
      EDBCException {

    DcCaseIndividualCargo[] arrDcCaseIndividual = aRmDataHandler.getIndivRMInfo().getDcCaseIndividualCargo();

    DcIndvCargo[] arrDcIndv = aRmDataHandler.getIndivRMInfo().getDcIndvCargo();

    int iLengthCaseIndv = arrDcCaseIndividual.length;
    int iLengthIndv = arrDcIndv.length;
    HashMap hmTemp = new HashMap();

    for (int i = 0; i < iLengthCaseIndv; i++) {

      for (int j = 0; j < iLengthIndv; j++) {

        if (arrDcCaseIndividual[i].getIndvId() == arrDcIndv[j].getIndvId()) {
          // Keys are Long objects, so lookups in this map must use a Long, not an int or a long.
          hmTemp.put(new Long(arrDcCaseIndividual[i].getIndvId()), arrDcIndv[j].getDobDt());
        }

      }
    }
    // A new map is set on every call, so no entries from an earlier call are kept.
    aEgDataHandler.setHmIndvDOBMap(hmTemp);
  }


}
