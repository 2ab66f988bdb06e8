package gov.lanvotro.nextgen.framework.business.bo;

/**
 * Business object of the audit trail.
 */
public interface IAuditBO
{
}
