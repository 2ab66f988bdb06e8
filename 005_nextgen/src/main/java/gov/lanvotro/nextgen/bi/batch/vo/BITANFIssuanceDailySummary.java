/*
 * Six long record counts and one double dollar total for a daily TANF run, all private and
 * starting at zero.
 */
package gov.lanvotro.nextgen.bi.batch.vo;

public class BITANFIssuanceDailySummary {

    private long exceptionCount;
    private long totalRecords;
    private long totalTanfRecords;
    private long totalTanfPayeeRecords;
    private long totalTanfWarrantRecords;
    private long totalTanfWarrantPayeeRecords;
    private double totalTanfDollars;
}
