package gov.lanvotro.nextgen.framework.business.bo;

/**
 * Business object of reports.
 */
public interface IReport
{
}
