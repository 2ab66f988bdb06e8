package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

/**
 * One row of A_CO: a property per column, named as the column in camel case.
 */
public class ACoCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ACo";


	public String getTYPE()
	{
		return TYPE;
	}

	/**
	 * @return the date as the correspondence SQL writes it inside CAST('...' AS DATE), e.g.
	 *         05-Jan-2012; null for no date
	 */
	public static String dateToString(Timestamp date)
	{
		return date == null ? null : new SimpleDateFormat("dd-MMM-yyyy").format(date);
	}
}
