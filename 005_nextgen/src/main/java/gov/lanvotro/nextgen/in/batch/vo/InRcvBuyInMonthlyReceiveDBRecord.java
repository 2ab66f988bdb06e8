/*
 * Record type for the monthly buy-in receive data, with no fields or methods.
 */
package gov.lanvotro.nextgen.in.batch.vo;

public class InRcvBuyInMonthlyReceiveDBRecord {

}
