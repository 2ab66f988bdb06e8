/*
 * Holds one EDG number with its special review date and reason code as public fields; the
 * no-argument constructor leaves the number zero and both values null.
 */
package gov.lanvotro.nextgen.business.rules.di;

import java.sql.Timestamp;

/**
 *  This class holds the spl review related data.
 */

public class SpecialReviewData {
	
	public long edgNum;
	public String specialReviewReason;
	public Timestamp specialReviewDate;
	
	public SpecialReviewData() {
	    edgNum = 0;
		specialReviewReason = null;
		specialReviewDate = null;
	}

	public SpecialReviewData(long eNum, Timestamp splDate, String splReason) {
		edgNum = eNum;
		specialReviewDate = splDate;
		specialReviewReason = splReason;
	}
}
