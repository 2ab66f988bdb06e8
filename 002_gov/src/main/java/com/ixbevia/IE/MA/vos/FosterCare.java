/*
 * Serializable record of one person's foster care: a start and end date, a separate service start
 * and end date, a review date with a review code, and a status type. The no-argument constructor
 * leaves every date null and personID at 0. The two enum fields start at their NULL constants, so
 * they read as non-null until a setter replaces them. No order between any of the dates is
 * checked.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

public class FosterCare implements Serializable {

	private static final long serialVersionUID = 1922756164185354772L; 


    private Date fcStartDt;
    private Date fcEndDt;
    private long personID;
	private Date fcReviewDt;
	private EnumTypes.EnumfcReviewCode fcReviewCode = EnumTypes.EnumfcReviewCode.NULL ;
    private EnumTypes.EnumFosterCareStatusType fcStatusType = EnumTypes.EnumFosterCareStatusType.NULL;
    /**
     * The service dates are kept apart from fcStartDt and fcEndDt, and nothing here relates the
     * two spans.
     */
    private Date fcServiceStartDt;
    private Date fcServiceEndDt;

	/**
	 * This no-argument constructor is the only one, so instances are filled entirely through the
	 * setters.
	 */
	public FosterCare(){
		
	}

    public Date getFcStartDt() {
        return fcStartDt;
    }

    public void setFcStartDt(Date fcStartDt) {
        this.fcStartDt = fcStartDt;
    }

    public Date getFcEndDt() {
        return fcEndDt;
    }

    public void setFcEndDt(Date fcEndDt) {
        this.fcEndDt = fcEndDt;
    }

    public long getPersonID() {
        return personID;
    }

	public void setPersonID(long personID) {
		this.personID = personID;
	}
	public EnumTypes.EnumFosterCareStatusType getFcStatusType() {
		return fcStatusType;
	}
	public void setFcStatusType(EnumTypes.EnumFosterCareStatusType fcStatusType) {
		this.fcStatusType = fcStatusType;
	}
	public Date getFcServiceStartDt() {
		return fcServiceStartDt;
	}
	public void setFcServiceStartDt(Date fcServiceStartDt) {
		this.fcServiceStartDt = fcServiceStartDt;
	}
	public Date getFcServiceEndDt() {
		return fcServiceEndDt;
	}
	public void setFcServiceEndDt(Date fcServiceEndDt) {
		this.fcServiceEndDt = fcServiceEndDt;
	}

	public void setFcReviewDt( Date fcReviewDt ) {
		this.fcReviewDt = fcReviewDt;
	}
	public Date getFcReviewDt() {
		return this.fcReviewDt;
	}
	public void setFcReviewCode( EnumTypes.EnumfcReviewCode fcReviewCode ) {
		this.fcReviewCode	= fcReviewCode;
	}
	public EnumTypes.EnumfcReviewCode getFcReviewCode() {
		return this.fcReviewCode;
	}
	
}
