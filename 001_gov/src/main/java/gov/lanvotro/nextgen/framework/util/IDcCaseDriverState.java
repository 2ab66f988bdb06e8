package gov.lanvotro.nextgen.framework.util;

/**
 * The driver state of one case.
 */
public interface IDcCaseDriverState
{
}
