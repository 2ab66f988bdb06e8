package gov.lanvotro.nextgen.framework.util;

/**
 * Business object of data-collection cases.
 */
public interface IDCCases
{
}
