/*
 * Extends the generated audit-log DAO; its only member is a no-argument constructor that calls
 * super().
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InFedServiceAuditLogGenDAO;

public class InFedServiceAuditLogDAO extends InFedServiceAuditLogGenDAO {

	public InFedServiceAuditLogDAO() {
		super();
	}
}
