/*
 * Carries code and description pairs as a mutable bean: each code sits beside its description, but
 * no method checks that they agree or fills one from the other.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BI_MEDICAL_PAYMENTS_RT: a property per column, named as the column in camel case.
 */
public class BiMedicalPaymentsRTCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The class name without its Cargo suffix, returned unchanged by getTYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiMedicalPaymentsRT";

	/**
	 * All five fields are Strings and read null until set.
	 */
	private String programPayCd;
	private String reasonCd;
	/**
	 * reasonCdDesc appears only here, not in BiMedicalPaymentsCargo, which holds reasonCd alone.
	 */
	private String reasonCdDesc;
	private String serviceTypeCd;
	private String serviceTypeDesc;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getProgramPayCd()
	{
		return programPayCd;
	}

	public void setProgramPayCd(String programPayCd)
	{
		this.programPayCd = programPayCd;
	}

	public String getReasonCd()
	{
		return reasonCd;
	}

	public void setReasonCd(String reasonCd)
	{
		this.reasonCd = reasonCd;
	}

	public String getReasonCdDesc()
	{
		return reasonCdDesc;
	}

	public void setReasonCdDesc(String reasonCdDesc)
	{
		this.reasonCdDesc = reasonCdDesc;
	}

	public String getServiceTypeCd()
	{
		return serviceTypeCd;
	}

	public void setServiceTypeCd(String serviceTypeCd)
	{
		this.serviceTypeCd = serviceTypeCd;
	}

	public String getServiceTypeDesc()
	{
		return serviceTypeDesc;
	}

	public void setServiceTypeDesc(String serviceTypeDesc)
	{
		this.serviceTypeDesc = serviceTypeDesc;
	}
}
