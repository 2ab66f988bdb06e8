package gov.lanvotro.nextgen.framework.util;

/**
 * Security service of the framework.
 */
public interface FwISecurity
{
}
