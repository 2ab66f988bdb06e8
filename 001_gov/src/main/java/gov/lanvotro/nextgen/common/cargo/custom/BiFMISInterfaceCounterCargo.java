package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * The amount total of one month, year and TP code of the BI-FMIS interface, with its code and
 * comptroller document.
 */
public class BiFMISInterfaceCounterCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiFMISInterfaceCounter";

	private String code;
	private String tpCode;
	private Timestamp date;
	private double amount;
	private String comptrollerDoc;

	public BiFMISInterfaceCounterCargo()
	{
	}

	public BiFMISInterfaceCounterCargo(String code, String tpCode)
	{
		this.code = code;
		this.tpCode = tpCode;
	}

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

	public String getCode()
	{
		return code;
	}

	public String getTpCode()
	{
		return tpCode;
	}

	public Timestamp getDate()
	{
		return date;
	}

	/** The date from its text in the given format (as BiUtils.strDateToTimestamp reads it). */
	public void setDate(String date, String format)
	{
		this.date = BiUtils.strDateToTimestamp(date, format);
	}

	public double getAmount()
	{
		return amount;
	}

	/** Adds amount to the total. */
	public void addAmount(double amount)
	{
		this.amount += amount;
	}
}
