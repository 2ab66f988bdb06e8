/*
 * Holds an SSI verification period as start and end dates plus a code string, and prints all three
 * in toString.
 */
package com.ixbevia.IE.MA.vos;

import java.io.Serializable;
import java.util.Date;

public class SsiVerificationDetails implements Serializable{
	private static final long serialVersionUID = 8986593683944474564L;
	private Date verifStartDt;
	private Date verifEndDt;
	private String vescCd;
	public Date getVerifStartDt() {
		return verifStartDt;
	}
	public void setVerifStartDt(Date verifStartDt) {
		this.verifStartDt = verifStartDt;
	}
	public Date getVerifEndDt() {
		return verifEndDt;
	}
	public void setVerifEndDt(Date verifEndDt) {
		this.verifEndDt = verifEndDt;
	}
	public String getVescCd() {
		return vescCd;
	}
	public void setVescCd(String vescCd) {
		this.vescCd = vescCd;
	}
	/**
	 * Prints the fields in declaration order, and null fields appear as "null", e.g.
	 * "SsiVerificationDetails [verifStartDt=null, verifEndDt=null, vescCd=null]".
	 */
	@Override
	public String toString() {
		return "SsiVerificationDetails [verifStartDt=" + verifStartDt
				+ ", verifEndDt=" + verifEndDt + ", vescCd=" + vescCd + "]";
	}
}
