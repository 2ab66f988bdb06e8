package gov.lanvotro.nextgen.framework.util;

import com.priritra.common.objects.DefaultPropertyPopulator;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * The rows of a page's dyna table (an editable grid) and the collection of cargos behind it. Table
 * n of a page lives in the http session (the map "httpSession" of the sessionScope) under
 * "X-JSON" + (n - 1): a JSON object whose "rows" array holds one object per row, with the cargo's
 * properties by name (values as text, dates as MM/dd/yyyy HH:mm:ss) and "newdynaid", the row's
 * id. A posted table may also come as JSON text in the requestScope under the same key.
 * <ul>
 * <li>setDataForDynaTable writes the rows of a collection, each with its position as its id;
 * setEmptyRecordsForDynaTable writes a table without rows.</li>
 * <li>saveDynaTableData merges the table into the collection: a row whose id is the position of a
 * cargo of the collection sets that cargo's properties (an update when a value changed); any
 * other row becomes a new cargo of the class named (or of the collection's cargo class), added to
 * the collection (an insert); a cargo whose row is gone is marked dirty, the dyna table's mark of
 * a removed row, and stays in the collection (a delete).</li>
 * <li>getInsertCollection, getUpdateCollection and getDeleteCollection give those cargos, each in
 * a new collection of the merged collection's class.</li>
 * </ul>
 */
public class DynaTableResultsProcessor
{
	private static final String KEY_PREFIX = "X-JSON";
	private static final String ROWS = "rows";
	private static final String ROW_ID = "newdynaid";
	private static final String DATE_TEXT = "MM/dd/yyyy HH:mm:ss";

	private final String pageId;
	private final Map aMap;
	private final int tableNumber;

	private Collection insertCollection;
	private Collection updateCollection;
	private Collection deleteCollection;

	public DynaTableResultsProcessor(String pageId, Map aMap, int tableNumber)
	{
		this.pageId = pageId;
		this.aMap = aMap;
		this.tableNumber = tableNumber;
	}

	private String key()
	{
		return KEY_PREFIX + (tableNumber - 1);
	}

	private Map httpSession()
	{
		Map session = (Map) aMap.get("sessionScope");
		Map httpSession = (Map) session.get("httpSession");
		if (httpSession == null)
		{
			httpSession = new HashMap();
			session.put("httpSession", httpSession);
		}
		return httpSession;
	}

	/**
	 * Writes the cargos of the collection as the rows of the table.
	 */
	public void setDataForDynaTable(Collection cargos)
	{
		JSONArray rows = new JSONArray();
		int id = 0;
		for (Object cargo : cargos)
		{
			JSONObject row = new JSONObject();
			for (Map.Entry<String, Method> e : getters(cargo.getClass()).entrySet())
			{
				String text = toText(invoke(e.getValue(), cargo));
				if (text != null)
				{
					row.put(e.getKey(), text);
				}
			}
			row.put(ROW_ID, String.valueOf(id++));
			rows.add(row);
		}
		writeTable(rows);
	}

	/**
	 * Writes the table without rows.
	 */
	public void setEmptyRecordsForDynaTable()
	{
		writeTable(new JSONArray());
	}

	private void writeTable(JSONArray rows)
	{
		JSONObject table = new JSONObject();
		table.put(ROWS, rows);
		httpSession().put(key(), table);
		Debug.println("DynaTableResultsProcessor " + pageId + " " + key() + ": " + rows.size() + " rows");
	}

	/**
	 * Merges the rows of the table into the collection (see the class comment); a table that is
	 * not there leaves the collection as it is.
	 *
	 * @param cargos the collection the table was filled from
	 * @param cargoClassName the class of the cargos made for new rows
	 */
	public void saveDynaTableData(Collection cargos, String cargoClassName)
	{
		if (cargos == null)
		{
			return;
		}
		insertCollection = newCollection(cargos);
		updateCollection = newCollection(cargos);
		deleteCollection = newCollection(cargos);
		JSONArray rows = readRows();
		if (rows == null)
		{
			return;
		}
		List<Object> original = new ArrayList<Object>(cargos);
		Set<Integer> kept = new HashSet<Integer>();
		for (Object r : rows)
		{
			Map row = (Map) r;
			int id = rowId(row.get(ROW_ID));
			if (id >= 0 && id < original.size() && kept.add(Integer.valueOf(id)))
			{
				Object cargo = original.get(id);
				if (populate(cargo, row))
				{
					updateCollection.add(cargo);
				}
			}
			else
			{
				Object cargo = newCargo(cargos, cargoClassName);
				populate(cargo, row);
				cargos.add(cargo);
				insertCollection.add(cargo);
			}
		}
		for (int i = 0; i < original.size(); i++)
		{
			if (!kept.contains(Integer.valueOf(i)))
			{
				Object cargo = original.get(i);
				if (cargo instanceof AbstractCargo)
				{
					((AbstractCargo) cargo).setDirty(true);
				}
				deleteCollection.add(cargo);
			}
		}
	}

	/**
	 * @return whether the table is there (in the http session or posted in the requestScope)
	 */
	public boolean isPresent()
	{
		return readRows() != null;
	}

	public Collection getInsertCollection()
	{
		return insertCollection;
	}

	public Collection getUpdateCollection()
	{
		return updateCollection;
	}

	public Collection getDeleteCollection()
	{
		return deleteCollection;
	}

	private JSONArray readRows()
	{
		Object table = httpSession().get(key());
		if (table == null)
		{
			Map request = (Map) aMap.get("requestScope");
			table = request == null ? null : request.get(key());
		}
		if (table instanceof String)
		{
			try
			{
				table = new JSONParser().parse((String) table);
			}
			catch (ParseException e)
			{
				throw new GenericRunTimeException("Table " + key() + " of " + pageId + " is not JSON: " + e.getMessage(), e);
			}
		}
		return table instanceof Map ? (JSONArray) ((Map) table).get(ROWS) : null;
	}

	private static int rowId(Object id)
	{
		try
		{
			return id == null ? -1 : Integer.parseInt(id.toString().trim());
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}

	/**
	 * Sets the cargo's properties from the row.
	 *
	 * @return whether a value changed
	 */
	private static boolean populate(Object cargo, Map row)
	{
		Map<String, Method> getters = getters(cargo.getClass());
		boolean changed = false;
		for (Object k : row.keySet())
		{
			String property = (String) k;
			Method getter = getters.get(property);
			if (getter == null || ROW_ID.equals(property))
			{
				continue;
			}
			Object old = invoke(getter, cargo);
			Object text = row.get(property);
			if (text != null && text.toString().equals(toText(old)))
			{
				continue;
			}
			try
			{
				Class<?> type = getter.getReturnType();
				Object value = text;
				if (text != null && (type == Timestamp.class || type == java.util.Date.class))
				{
					value = text.toString().trim().isEmpty() ? null : new FwDate(text.toString()).getTimestamp();
				}
				if (value == null && old == null)
				{
					continue;
				}
				new DefaultPropertyPopulator().populate(cargo, value, property);
				changed = true;
			}
			catch (Exception e)
			{
				throw new GenericRunTimeException("Cannot set " + property + " of " + cargo.getClass().getName() + " to " + text, e);
			}
		}
		return changed;
	}

	private static String toText(Object value)
	{
		if (value == null || (value instanceof Character && ((Character) value).charValue() == '\0'))
		{
			return null;
		}
		if (value instanceof java.util.Date)
		{
			return new SimpleDateFormat(DATE_TEXT).format((java.util.Date) value);
		}
		return value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString();
	}

	/**
	 * The readable and writable properties of simple types (text, numbers, chars, switches and
	 * dates), by name.
	 */
	private static Map<String, Method> getters(Class<?> cls)
	{
		Map<String, Method> getters = new LinkedHashMap<String, Method>();
		try
		{
			for (PropertyDescriptor pd : Introspector.getBeanInfo(cls).getPropertyDescriptors())
			{
				Method getter = pd.getReadMethod();
				if (getter != null && pd.getWriteMethod() != null && isSimple(getter.getReturnType())
						&& !"dirty".equals(pd.getName()) && !"deleted".equals(pd.getName()) && !"new".equals(pd.getName()))
				{
					getters.put(pd.getName(), getter);
				}
			}
		}
		catch (IntrospectionException e)
		{
			throw new GenericRunTimeException("Cannot read the properties of " + cls.getName(), e);
		}
		return getters;
	}

	private static boolean isSimple(Class<?> type)
	{
		return type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type) || type == Character.class
				|| type == Boolean.class || java.util.Date.class.isAssignableFrom(type);
	}

	private static Object invoke(Method getter, Object cargo)
	{
		try
		{
			return getter.invoke(cargo);
		}
		catch (ReflectiveOperationException e)
		{
			throw new GenericRunTimeException("Cannot read " + getter.getName() + " of " + cargo.getClass().getName(), e);
		}
	}

	private static Collection newCollection(Collection cargos)
	{
		try
		{
			return cargos.getClass().getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			return new ArrayList();
		}
	}

	/**
	 * A new cargo of the named class or, when that class is not there, of the cargo class of the
	 * collection (the element type of its getResults()).
	 */
	private static Object newCargo(Collection cargos, String cargoClassName)
	{
		Class<?> cls;
		try
		{
			cls = Class.forName(cargoClassName);
		}
		catch (ClassNotFoundException e)
		{
			try
			{
				cls = cargos.getClass().getMethod("getResults").getReturnType().getComponentType();
			}
			catch (NoSuchMethodException ex)
			{
				cls = null;
			}
			if (cls == null)
			{
				throw new GenericRunTimeException("No cargo class " + cargoClassName, e);
			}
		}
		try
		{
			return cls.getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new GenericRunTimeException("Cannot create " + cls.getName(), e);
		}
	}
}
