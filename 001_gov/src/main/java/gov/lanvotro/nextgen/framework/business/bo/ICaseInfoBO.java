package gov.lanvotro.nextgen.framework.business.bo;

/**
 * Business object of case information.
 */
public interface ICaseInfoBO
{
}
