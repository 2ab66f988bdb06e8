/*
 * Declares one operation that runs service validation over a data map; implementations may throw
 * application, framework, SQL, recovery or any other exception.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.SQLException;
import java.util.Map;

public interface IOPS {

    public void doServiceValidation(Map dataMap) throws ApplicationException, FrameworkException, SQLException, RecoveryException, Exception;

}
