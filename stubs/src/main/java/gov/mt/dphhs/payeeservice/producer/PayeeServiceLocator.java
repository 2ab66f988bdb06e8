package gov.mt.dphhs.payeeservice.producer;

/**
 * Stands in for the service locator of the vendor payee service's Axis client (SFSL payee
 * service, not in the project): the Axis client service the stub makes its calls on.
 */
public class PayeeServiceLocator extends org.apache.axis.client.Service {
}
