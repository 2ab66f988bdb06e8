package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PT_RECVB_ACCOUNT: a property per column, named as the column in camel case.
 */
public class PtRecvbAccountCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PtRecvbAccount";

	private String recvbAccountId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getRecvbAccountId()
	{
		return recvbAccountId;
	}

	public void setRecvbAccountId(String recvbAccountId)
	{
		this.recvbAccountId = recvbAccountId;
	}
}
