package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BI_FMIS_INTERFACE_COUNTER: a property per column, named as the column in camel case.
 */
public class BiFMISInterfaceCounterCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiFMISInterfaceCounter";

	private String comptrollerDoc;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getComptrollerDoc()
	{
		return comptrollerDoc;
	}

	public void setComptrollerDoc(String comptrollerDoc)
	{
		this.comptrollerDoc = comptrollerDoc;
	}
}
