package gov.lanvotro.nextgen.in.batch.beanio.record;

import org.beanio.annotation.Field;

/**
 * Fixed-width trailer: each at is the previous at plus its length (1+3=4, 4+3=7, 7+11=18), so
 * changing one length means shifting every later position.
 */
public class DcIndvTrailerBeanIORecord {

	@Field(at = 1, length = 3)
	private String subIdTrailer;

	@Field(at = 4, length = 3)
	private String recordIdentifierTrailer;

	/**
	 * Eleven digits always fit within a long.
	 */
	@Field(at = 7, length = 11)
	private long recordCount;

	@Field(at = 18, length = 183)
	private String filler1;

	public String getSubIdTrailer() {
		return subIdTrailer;
	}

	public void setSubIdTrailer(String subIdTrailer) {
		this.subIdTrailer = subIdTrailer;
	}

	public String getRecordIdentifierTrailer() {
		return recordIdentifierTrailer;
	}

	public void setRecordIdentifierTrailer(String recordIdentifierTrailer) {
		this.recordIdentifierTrailer = recordIdentifierTrailer;
	}

	public long getRecordCount() {
		return recordCount;
	}

	public void setRecordCount(long recordCount) {
		this.recordCount = recordCount;
	}

	public String getFiller1() {
		return filler1;
	}

	public void setFiller2(String filler2) {
		this.filler1 = filler2;
	}

}
