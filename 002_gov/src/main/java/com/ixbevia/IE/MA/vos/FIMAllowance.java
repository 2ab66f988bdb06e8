/*
 * Serializable holder tying a person ID to a span with a start and an end date; the ID is 0 and
 * both dates are null until set, and nothing enforces any order between the two dates.
 */
package com.ixbevia.IE.MA.vos;

import java.io.Serializable;
import java.util.Date;

public class FIMAllowance implements Serializable {

	private static final long serialVersionUID = -9197472260766483100L;
	
	private long personID ;
	private Date spanStartDt;
	private Date spanEndDt;
	public long getPersonID() {
		return personID;
	}
	public void setPersonID(long personID) {
		this.personID = personID;
	}
	public Date getSpanStartDt() {
		return spanStartDt;
	}
	public void setSpanStartDt(Date spanStartDt) {
		this.spanStartDt = spanStartDt;
	}
	public Date getSpanEndDt() {
		return spanEndDt;
	}
	public void setSpanEndDt(Date spanEndDt) {
		this.spanEndDt = spanEndDt;
	}
	
	

}
