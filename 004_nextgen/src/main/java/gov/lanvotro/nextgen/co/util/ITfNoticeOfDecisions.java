/*
 * Extends the notice-of-decision contract with postponed verification and a benefits-section
 * builder.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.common.exception.CoException;

public interface ITfNoticeOfDecisions extends INoticeOfDecision {
	
	public void initiatePostPonedVerification(long caseNumber, String appno,
	        long corrReqId) throws CoException;
	
	/**
	 * Takes and returns a StringBuffer; the card number is a boxed Long, so null is possible.
	 */
	public StringBuffer getBenefitsSection(StringBuffer text, String appNo,
	        Long cardNo);

}
