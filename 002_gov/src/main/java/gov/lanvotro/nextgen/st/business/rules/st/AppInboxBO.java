package gov.lanvotro.nextgen.st.business.rules.st;

/**
 * Business object of the self-service application inbox.
 */
public class AppInboxBO
{
}
