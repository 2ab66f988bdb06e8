package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.util.Map;

/**
 * This class is responsible for loading the CDC data into CDC
 * entity.
 */
public class CDCEntityLoader {

  //------------------------------------------------------------------------
  // Private variables
  //------------------------------------------------------------------------
  private IEntity caseEntity = null;

  //------------------------------------------------------------------------
  // Creates the case entity and populates it with an empty cdc_services list
  //------------------------------------------------------------------------
  public IEntity loadCDC(IEntityFactory entFac, Map hashMap) throws EDBCException, RulesException,
      Exception {

    // Each call replaces the held entity with a new "case" entity.
    caseEntity = entFac.createEntity("case");
    IRList cdcAuthServicesList = (IRList) entFac.getRList();

    // CDCEntityWriter reads this same "cdc_services" attribute, so the name must stay in step on
    // both sides.
    caseEntity.populate("cdc_services", cdcAuthServicesList);

    return caseEntity;
  }
}
