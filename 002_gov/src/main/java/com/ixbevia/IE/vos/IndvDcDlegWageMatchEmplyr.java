/*
 * Holds the date a verification was sent and its status as an EnumNoticeReason behind plain
 * accessors; the fields are declared after the methods and both start null.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumNoticeReason;

import java.io.Serializable;
import java.util.Date;

public class IndvDcDlegWageMatchEmplyr implements Serializable{
public void setVerificationSentDt(Date verificationSentDt) {
		VerificationSentDt = verificationSentDt;
	}
public Date getVerificationSentDt() {
		return VerificationSentDt;
	}

public void setVerificationStatusCd(EnumNoticeReason verificationStatusCd) {
		VerificationStatusCd = verificationStatusCd;
	}
public EnumNoticeReason getVerificationStatusCd() {
		return VerificationStatusCd;
	}
	private static final long serialVersionUID = -3063472192224036104L;
	private Date VerificationSentDt;
	private EnumNoticeReason VerificationStatusCd;
}
