/*
 * Declares a class with no fields or methods, so it adds no behavior.
 */
package gov.lanvotro.nextgen.common.dao.custom;

public class VPtPaymentLineItemsDAO
{

}
