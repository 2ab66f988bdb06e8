package gov.lanvotro.nextgen.framework.business.bo;

/**
 * Business object of security history.
 */
public interface ISeHistoryBO
{
}
