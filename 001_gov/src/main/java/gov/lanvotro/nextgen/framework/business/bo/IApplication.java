package gov.lanvotro.nextgen.framework.business.bo;

/**
 * Business object of applications.
 */
public interface IApplication
{
}
