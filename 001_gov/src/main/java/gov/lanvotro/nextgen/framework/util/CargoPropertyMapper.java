package gov.lanvotro.nextgen.framework.util;

import com.priritra.common.objects.PropertyMapper;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Maps column names (upper snake case, CASE_NUM) to cargo property names (camel case, caseNum)
 * and back.
 */
public class CargoPropertyMapper implements PropertyMapper
{
	public String getPropertyName(String key)
	{
		StringBuilder sb = new StringBuilder(key.length());
		boolean upper = false;
		for (char c : key.toCharArray())
		{
			if (c == '_')
			{
				upper = sb.length() > 0;
			}
			else
			{
				sb.append(upper ? Character.toUpperCase(c) : Character.toLowerCase(c));
				upper = false;
			}
		}
		return sb.toString();
	}

	public String getKey(String propertyName)
	{
		StringBuilder sb = new StringBuilder(propertyName.length() + 8);
		for (char c : propertyName.toCharArray())
		{
			if (Character.isUpperCase(c) && sb.length() > 0)
			{
				sb.append('_');
			}
			sb.append(Character.toUpperCase(c));
		}
		return sb.toString();
	}

	/**
	 * @return the column keys of the read-write properties of the cargo class, the cargo state
	 *         flags left out
	 */
	public List<String> getMappedPropertyKeys(Class<?> cargoClass)
	{
		List<String> keys = new ArrayList<String>();
		try
		{
			for (PropertyDescriptor pd : Introspector.getBeanInfo(cargoClass).getPropertyDescriptors())
			{
				String name = pd.getName().toLowerCase(Locale.ROOT);
				if (pd.getReadMethod() != null && pd.getWriteMethod() != null && !"dirty".equals(name)
						&& !"deleted".equals(name) && !"new".equals(name))
				{
					keys.add(getKey(pd.getName()));
				}
			}
		}
		catch (IntrospectionException e)
		{
			throw new IllegalStateException(e);
		}
		return keys;
	}
}
