package gov.lanvotro.nextgen.framework.util;

/**
 * An entity (for example an employee) whose records are restricted.
 */
public interface IRestrictedEntity
{
}
