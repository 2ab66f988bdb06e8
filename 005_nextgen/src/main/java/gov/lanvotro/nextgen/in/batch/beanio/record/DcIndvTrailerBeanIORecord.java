/*
 * Binds one fixed-width trailer line to a bean. BeanIO reads each @Field's at and length to cut
 * the line into values and set these fields, and the accessors only hold the parsed result.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import org.beanio.annotation.Field;

/**
 * Fixed-width trailer: each at is the previous at plus its length (0+3=3, 3+3=6, 6+11=17), so
 * changing one length means shifting every later position.
 */
public class DcIndvTrailerBeanIORecord {

	@Field(at = 0, length = 3)
	private String subIdTrailer;

	@Field(at = 3, length = 3)
	private String recordIdentifierTrailer;

	@Field(at = 6, length = 11)
	private long recordCount;

	/**
	 * Ends at 17+183=200, which fixes the full line width at 200 characters.
	 */
	@Field(at = 17, length = 183)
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
