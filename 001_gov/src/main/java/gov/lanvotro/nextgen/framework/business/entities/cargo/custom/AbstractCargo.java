package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import com.priritra.common.interfaces.DomainObject;

import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Root of all cargos: one row of a table (or of a query) carried between the layers, with the
 * state flags the screens and business objects set on it (new, dirty, deleted). Its type ends in
 * the table stem that the DAOs are registered under; by default the stem is the class name
 * without "Cargo".
 */
public abstract class AbstractCargo implements DomainObject, IDataCargo, Cloneable
{
	private static final long serialVersionUID = 1L;

	private static final CargoPropertyMapper MAPPER = new CargoPropertyMapper();

	private boolean dirty;
	private boolean deleted;
	private boolean newRow;

	public String getTYPE()
	{
		String name = getClass().getName();
		return name.endsWith("Cargo") ? name.substring(0, name.length() - "Cargo".length()) : name;
	}

	public boolean isDirty()
	{
		return dirty;
	}

	public void setDirty()
	{
		this.dirty = true;
	}

	public void setDirty(boolean dirty)
	{
		this.dirty = dirty;
	}

	public boolean isDeleted()
	{
		return deleted;
	}

	public void setDeleted()
	{
		this.deleted = true;
	}

	public void setDeleted(boolean deleted)
	{
		this.deleted = deleted;
	}

	public boolean isNew()
	{
		return newRow;
	}

	public void setNew()
	{
		this.newRow = true;
	}

	public void setNew(boolean newRow)
	{
		this.newRow = newRow;
	}

	/**
	 * Clears the new, dirty and deleted flags.
	 */
	public void resetAll()
	{
		dirty = false;
		deleted = false;
		newRow = false;
	}

	/**
	 * A field-by-field copy of this cargo.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}

	public void getDataTable(XMLTable table, String operation)
	{
		boolean delete = "D".equalsIgnoreCase(operation);
		for (Map.Entry<String, Object> e : columnValues().entrySet())
		{
			XMLRow row = table.newRow();
			row.setXmlAttribute("t", operation);
			row.getColumn("columnname").setXmlValue(e.getKey());
			row.getColumn(delete ? "oldvalue" : "newvalue").setXmlValue(String.valueOf(e.getValue()));
		}
	}

	public void getDataChangedTable(IDataCargo stored, XMLTable table)
	{
		Map<String, Object> old = ((AbstractCargo) stored).columnValues();
		for (Map.Entry<String, Object> e : columnValues().entrySet())
		{
			Object before = old.get(e.getKey());
			if (before == null ? e.getValue() != null : !before.equals(e.getValue()))
			{
				XMLRow row = table.newRow();
				row.setXmlAttribute("t", "U");
				row.getColumn("columnname").setXmlValue(e.getKey());
				row.getColumn("oldvalue").setXmlValue(String.valueOf(before));
				row.getColumn("newvalue").setXmlValue(String.valueOf(e.getValue()));
			}
		}
	}

	/**
	 * @return the values of this cargo's read-write properties by column name
	 */
	public Map<String, Object> columnValues()
	{
		Map<String, Object> values = new LinkedHashMap<String, Object>();
		try
		{
			for (PropertyDescriptor pd : Introspector.getBeanInfo(getClass()).getPropertyDescriptors())
			{
				Method getter = pd.getReadMethod();
				if (getter != null && pd.getWriteMethod() != null && !isStateFlag(pd.getName()))
				{
					values.put(MAPPER.getKey(pd.getName()), getter.invoke(this));
				}
			}
		}
		catch (IntrospectionException | ReflectiveOperationException e)
		{
			throw new IllegalStateException("Cannot read " + getClass().getName(), e);
		}
		return values;
	}

	private static boolean isStateFlag(String property)
	{
		return "dirty".equals(property) || "deleted".equals(property) || "new".equals(property);
	}
}
