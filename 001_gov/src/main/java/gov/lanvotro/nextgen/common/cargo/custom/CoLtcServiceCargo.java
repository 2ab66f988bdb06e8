/*
 * Holds one service authorization: service code, begin and end dates, frequency, vendor, unit
 * rate, units and authorized amount, plus an old copy of the vendor, rate, units and amount. It
 * sits on top of the AuditType0Cargo audit fields and also carries a detail cargo and an array of
 * item cargos from the same package. The paired fields let a caller compare a current value with
 * its old one (vendorId against oldVendorId, for example), but the class does no comparison or
 * arithmetic itself. authorizedAmt is therefore not computed here from unitRate and
 * unitsAuthorized.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CO_LTC_SERVICE: a property per column, named as the column in camel case.
 */
public class CoLtcServiceCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoLtcService";

	/**
	 * Amount, rate and unit fields are primitive doubles. Unset values read 0.0, and binary
	 * floating point holds a decimal such as 0.1 only approximately.
	 */
	private double authorizedAmt;
	private double oldAuthorizedAmt;
	private double oldUnitRate;
	private double oldUnitsAuthorized;
	/**
	 * No method here copies a current value into its old counterpart, so each old field holds only
	 * what was last passed to its own setter.
	 */
	private String oldVendorId;
	/**
	 * Dates are kept as Strings, so no format is checked, and compareTo orders them by text rather
	 * than by time.
	 */
	private String serviceBeginDt;
	private String serviceCd;
	private EdIndvServiceDtlsCargo serviceDtlsCargo;
	private String serviceEndDt;
	private String serviceFrequency;
	/**
	 * The array is stored and returned by reference, so element changes made through the getter
	 * affect this cargo. Both null and an empty array are accepted.
	 */
	private EdIndvServiceItemDtlsCargo[] serviceItemsArray;
	private double unitRate;
	private double unitsAuthorized;
	private String vendorId;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getAuthorizedAmt()
	{
		return authorizedAmt;
	}

	public void setAuthorizedAmt(double authorizedAmt)
	{
		this.authorizedAmt = authorizedAmt;
	}

	public double getOldAuthorizedAmt()
	{
		return oldAuthorizedAmt;
	}

	public void setOldAuthorizedAmt(double oldAuthorizedAmt)
	{
		this.oldAuthorizedAmt = oldAuthorizedAmt;
	}

	public double getOldUnitRate()
	{
		return oldUnitRate;
	}

	public void setOldUnitRate(double oldUnitRate)
	{
		this.oldUnitRate = oldUnitRate;
	}

	public double getOldUnitsAuthorized()
	{
		return oldUnitsAuthorized;
	}

	public void setOldUnitsAuthorized(double oldUnitsAuthorized)
	{
		this.oldUnitsAuthorized = oldUnitsAuthorized;
	}

	public String getOldVendorId()
	{
		return oldVendorId;
	}

	public void setOldVendorId(String oldVendorId)
	{
		this.oldVendorId = oldVendorId;
	}

	public String getServiceBeginDt()
	{
		return serviceBeginDt;
	}

	public void setServiceBeginDt(String serviceBeginDt)
	{
		this.serviceBeginDt = serviceBeginDt;
	}

	public String getServiceCd()
	{
		return serviceCd;
	}

	public void setServiceCd(String serviceCd)
	{
		this.serviceCd = serviceCd;
	}

	public EdIndvServiceDtlsCargo getServiceDtlsCargo()
	{
		return serviceDtlsCargo;
	}

	public void setServiceDtlsCargo(EdIndvServiceDtlsCargo serviceDtlsCargo)
	{
		this.serviceDtlsCargo = serviceDtlsCargo;
	}

	public String getServiceEndDt()
	{
		return serviceEndDt;
	}

	public void setServiceEndDt(String serviceEndDt)
	{
		this.serviceEndDt = serviceEndDt;
	}

	public String getServiceFrequency()
	{
		return serviceFrequency;
	}

	public void setServiceFrequency(String serviceFrequency)
	{
		this.serviceFrequency = serviceFrequency;
	}

	public EdIndvServiceItemDtlsCargo[] getServiceItemsArray()
	{
		return serviceItemsArray;
	}

	public void setServiceItemsArray(EdIndvServiceItemDtlsCargo[] serviceItemsArray)
	{
		this.serviceItemsArray = serviceItemsArray;
	}

	public double getUnitRate()
	{
		return unitRate;
	}

	public void setUnitRate(double unitRate)
	{
		this.unitRate = unitRate;
	}

	public double getUnitsAuthorized()
	{
		return unitsAuthorized;
	}

	public void setUnitsAuthorized(double unitsAuthorized)
	{
		this.unitsAuthorized = unitsAuthorized;
	}

	public String getVendorId()
	{
		return vendorId;
	}

	public void setVendorId(String vendorId)
	{
		this.vendorId = vendorId;
	}
}
