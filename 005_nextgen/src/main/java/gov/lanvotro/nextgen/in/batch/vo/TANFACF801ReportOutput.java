package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.in.batch.beanio.record.TANFACF801FamilyRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.TANFACF801HeaderRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.TANFACF801ProviderRecord;

public class TANFACF801ReportOutput {

	/**
	 * The fields are package-private, so code in this package can set them directly without the
	 * accessors. All three start null, and any mix of them may be present.
	 */
	TANFACF801HeaderRecord headerRecord;

	TANFACF801FamilyRecord familyRecord;

	TANFACF801ProviderRecord providerRecord;

	/**
	 * @return the headerRecord
	 */
	public TANFACF801HeaderRecord getHeaderRecord() {
		return headerRecord;
	}

	/**
	 * @param headerRecord
	 *            the headerRecord to set
	 */
	public void setHeaderRecord(TANFACF801HeaderRecord headerRecord) {
		this.headerRecord = headerRecord;
	}

	/**
	 * @return the familyRecord
	 */
	public TANFACF801FamilyRecord getFamilyRecord() {
		return familyRecord;
	}

	/**
	 * @param familyRecord
	 *            the familyRecord to set
	 */
	public void setFamilyRecord(TANFACF801FamilyRecord familyRecord) {
		this.familyRecord = familyRecord;
	}

	/**
	 * @return the providerRecord
	 */
	public TANFACF801ProviderRecord getProviderRecord() {
		return providerRecord;
	}

	/**
	 * @param providerRecord
	 *            the providerRecord to set
	 */
	public void setProviderRecord(TANFACF801ProviderRecord providerRecord) {
		this.providerRecord = providerRecord;
	}
}
