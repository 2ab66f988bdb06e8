/*
 * Holds one DC_RESERVATION_ZIPCODES row as four String properties over AuditType0Cargo, each read
 * and written only through its getter and setter with no checks; unset fields stay null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_RESERVATION_ZIPCODES: a property per column, named as the column in camel case.
 */
public class DcReservationZipcodesCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1; changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A constant returned by getTYPE for every instance; it lacks the Cargo suffix of the class
	 * name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcReservationZipcodes";

	private String addrStateCd;
	private String county;
	private String countyCd;
	private String reservation;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrStateCd()
	{
		return addrStateCd;
	}

	public void setAddrStateCd(String addrStateCd)
	{
		this.addrStateCd = addrStateCd;
	}

	public String getCounty()
	{
		return county;
	}

	public void setCounty(String county)
	{
		this.county = county;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public String getReservation()
	{
		return reservation;
	}

	public void setReservation(String reservation)
	{
		this.reservation = reservation;
	}
}
