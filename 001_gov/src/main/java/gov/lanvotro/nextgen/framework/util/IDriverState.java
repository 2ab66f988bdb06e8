package gov.lanvotro.nextgen.framework.util;

/**
 * Holder of the driver state of cases.
 */
public interface IDriverState
{
}
