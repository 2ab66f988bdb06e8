/*
 * Serializable holder for a location string and a begin and end date, read and written only
 * through plain getters and setters; all three fields start null, and nothing checks that the
 * begin date comes before the end date.
 */
package com.ixbevia.IE.MA.vos;

import java.io.Serializable;
import java.util.Date;

public class FES implements Serializable {
	private static final long serialVersionUID = 5681344406597768076L;
	private String fesLOC;
	private Date fesBeginDate;
	private Date fesEndDate;

	
	public String getFesLOC() {
		return fesLOC;
	}
	public void setFesLOC(String fesLOC) {
		this.fesLOC = fesLOC;
	}
	public Date getFesBeginDate() {
		return fesBeginDate;
	}
	public void setFesBeginDate(Date fesBeginDate) {
		this.fesBeginDate = fesBeginDate;
	}
	public Date getFesEndDate() {
		return fesEndDate;
	}
	public void setFesEndDate(Date fesEndDate) {
		this.fesEndDate = fesEndDate;
	}

	
}
