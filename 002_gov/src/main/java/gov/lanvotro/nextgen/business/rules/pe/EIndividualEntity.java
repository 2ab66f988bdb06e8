package gov.lanvotro.nextgen.business.rules.pe;

import gov.lanvotro.nextgen.business.rules.eg.IndivEdgInfoMonthly;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.EntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.Map;

/**
 * @stereotype Interface & Helper Class
 * <p>
 * This Interface represents an individual in the entity hierarchy
 * and helps to add / fetch the individual details to / from
 * the generic entities
 */
public interface EIndividualEntity
{
  /***
    * This method populates the individual details, such as
    * address, daily needs, demographics, programs applied for,
    * functional assessment, interest list, Mci services,
    * needs to toa, catchment to toa, full medicaid and
    * living arrangement.
    *
    * @param ccToaRef            control care toa reference map
    * @throws RulesException, EDBCException, GenericValidationException
    * @stereotype method
    */
   public void populateIndividualEntity(Map ccToaRef)
    throws RulesException, EDBCException, GenericValidationException;

  /**
  * sets the IndividualEntity Object values passed from DataSource
  * @param indvId  individual ID
  * @param individual
  * @param indvMonthInfo
  * @param tsEDM
  * @param ef
  * @stereotype method
  */
  public void setIndividualEntity(long indvId, IEntity individual, IndivEdgInfoMonthly indvMonthInfo, Timestamp tsEDM,
  EntityFactory ef);

    /**
   * This method populates the individual date of birth attribute with
   * the individual date of birth details.
   * @throws RulesException, GenericValidationException
   * @stereotype method
   */
  public void populateDOB() throws RulesException, GenericValidationException;

  /***
   * This method populates the individual facility code.
   * @exception RulesException
   * @exception EDBCException
   * @stereotype method
   */
  public void populateFacility() throws RulesException, EDBCException ;
}
