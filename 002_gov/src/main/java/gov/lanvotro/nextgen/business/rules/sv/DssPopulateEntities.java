/*
 * Holds an entity factory passed to the constructor in a private field and does nothing else.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;

public class DssPopulateEntities  {


  private IEntityFactory ef = null;

  public DssPopulateEntities(IEntityFactory entFac) {
    super();
    ef = entFac;
  }

}
