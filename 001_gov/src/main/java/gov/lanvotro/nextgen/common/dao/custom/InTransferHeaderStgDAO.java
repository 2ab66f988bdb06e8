/*
 * Adds nothing to the generated InTransferHeaderStgGenDAO except a public no-argument constructor.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InTransferHeaderStgGenDAO;

public class InTransferHeaderStgDAO extends InTransferHeaderStgGenDAO
{
   /**
    * Default Constructor
    */
   public InTransferHeaderStgDAO()
   {
   }

}
