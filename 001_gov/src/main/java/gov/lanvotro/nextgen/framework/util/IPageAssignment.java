package gov.lanvotro.nextgen.framework.util;

/**
 * Assignment of pages to business functions.
 */
public interface IPageAssignment
{
}
