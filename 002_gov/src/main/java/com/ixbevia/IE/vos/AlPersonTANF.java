/*
 * Serializable holder pairing a time-limit type code with a month count, filled through one of
 * three constructors or afterwards through setters.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;

public class AlPersonTANF implements Serializable {
	
	private static final long serialVersionUID = -2351167656913383007L;
	
	/**
	 * Unlike the enum fields in the other holders, this one starts as Java null; only the
	 * two-argument constructor or the setter gives it a value.
	 */
	private EnumTypes.EnumTimeTypeLimit timelimittypecd;
	private long totalmonthsused;
	
	
	
	public EnumTypes.EnumTimeTypeLimit getTimelimittypecd() {
		return timelimittypecd;
	}


	public void setTimelimittypecd(EnumTypes.EnumTimeTypeLimit timelimittypecd) {
		this.timelimittypecd = timelimittypecd;
	}


	public long getTotalmonthsused() {
		return totalmonthsused;
	}


	public void setTotalmonthsused(long totalmonthsused) {
		this.totalmonthsused = totalmonthsused;
	}


	public AlPersonTANF(long totalmonthsused) {
		super();
		this.totalmonthsused = totalmonthsused;
	}


	public AlPersonTANF(EnumTypes.EnumTimeTypeLimit timelimittypecd,
			long totalmonthsused) {
		super();
		this.timelimittypecd = timelimittypecd;
		this.totalmonthsused = totalmonthsused;
	}
	

	/**
	 * Declared explicitly because declaring the other constructors removes Java's implicit
	 * no-argument one.
	 */
	public AlPersonTANF(){
		
	}
}
