/*
 * Extends the generated trigger-exception DAO with two constructors, and both of them only call
 * the parent's no-argument constructor.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InEccTriggerExceptionGenDAO;

import java.sql.Connection;

public class InEccTriggerExceptionDAO extends InEccTriggerExceptionGenDAO {

	public InEccTriggerExceptionDAO() {
        super();
    }

    public InEccTriggerExceptionDAO(Connection connection) {
        super();
        
    }
}
