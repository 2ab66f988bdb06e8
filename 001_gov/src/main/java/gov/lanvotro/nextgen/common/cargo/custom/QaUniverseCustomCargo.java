package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * One row of QA_UNIVERSE_CUSTOM: a property per column, named as the column in camel case.
 */
public class QaUniverseCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QaUniverseCustom";

	private String create_dt;
	private String fiscal_year;
	private String id;
	private String sample_month;
	private Long universeId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCreate_dt()
	{
		return create_dt;
	}

	public void setCreate_dt(String create_dt)
	{
		this.create_dt = create_dt;
	}

	public String getFiscal_year()
	{
		return fiscal_year;
	}

	public void setFiscal_year(String fiscal_year)
	{
		this.fiscal_year = fiscal_year;
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getSample_month()
	{
		return sample_month;
	}

	public void setSample_month(String sample_month)
	{
		this.sample_month = sample_month;
	}

	public Long getUniverseId()
	{
		return universeId;
	}

	public void setUniverseId(Long universeId)
	{
		this.universeId = universeId;
	}

	/**
	 * The values of the named fields of cargo (declared on its class or the class above), joined
	 * with commas, for the universe header line of the QC Excel download.
	 */
	public static String toString(String[] fieldNames, QaUniverseCustomCargo cargo)
			throws IllegalArgumentException, IllegalAccessException, SecurityException, NoSuchFieldException
	{
		StringBuilder text = new StringBuilder();
		for (String name : fieldNames)
		{
			Field field;
			try
			{
				field = cargo.getClass().getDeclaredField(name);
			}
			catch (NoSuchFieldException e)
			{
				field = cargo.getClass().getSuperclass().getDeclaredField(name);
			}
			field.setAccessible(true);
			if (text.length() > 0)
			{
				text.append(',');
			}
			text.append(field.get(cargo));
		}
		return text.toString();
	}
}
