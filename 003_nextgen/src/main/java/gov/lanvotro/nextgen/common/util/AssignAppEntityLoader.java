package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

/**
 *         This is purely an entity that loads information onto itself to be
 *         used by the business class It will also be used to document the
 *         primary keys, domain values, and business logic related to the
 *         information contained here.
 */
public class AssignAppEntityLoader extends AbstractBO {
  /*-----------------------------------------------------------------------
  Get logger instance.
  -----------------------------------------------------------------------*/
  protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);


}
