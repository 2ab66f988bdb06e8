package gov.lanvotro.nextgen.framework.util;

/**
 * Office business object.
 */
public interface IOffice
{
}
