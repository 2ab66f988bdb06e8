package gov.lanvotro.nextgen.in.batch.beanio.record;

/**
 * The RE998010/RE991410 record of the on-request TANF report (TANF-FED-ONR): the layout of the
 * monthly run's record, INSndMlyTANFFederalReportingRecord.
 */
public class INSndOnrTANFFederalReportingRecord extends INSndMlyTANFFederalReportingRecord {

	private static final long serialVersionUID = 1L;
}
