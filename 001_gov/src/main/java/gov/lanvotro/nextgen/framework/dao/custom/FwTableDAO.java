package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.AbstractDAO;
import com.priritra.common.persistence.interfaces.ResultSetProcessor;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IEntitiesValueObject;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.dao.FwPrimaryKey;
import gov.lanvotro.nextgen.framework.dao.Sequence;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base of the generated DAOs (common.dao.generated.XGenDAO): all SQL of one table, and the helpers
 * the custom DAOs build their finders with (SQL commands on the DAO's DataSource, sequences, the
 * database time, rows mapped onto cargos). The SQL is built from the table's declaration that the
 * generated DAO passes to the constructor: the cargo class, the table name, the history type, the
 * key columns and all columns (upper snake case; column C is the cargo property C in camel case).
 * A generated DAO may also name the sequence that fills a column on insert (sequence(column,
 * name)).
 *
 * <ul>
 * <li>getAll(map) selects the columns (and ROWID when the cargo has a rowid property) where each
 * map key that is a column (or ROWID) equals its value; the key READY_WHERE_CLAUSE instead gives
 * the whole condition as SQL, and ORDER_BY_CLAUSE is appended in both cases; the key
 * ROWNUM_QUERY gives a select (of numbered rows) that takes the place of the table's.</li>
 * <li>add inserts all columns (a declared sequence fills a column whose value is 0 or null, and
 * the value is set on the cargo; a null CREATE_DT becomes SYSDATE); update sets all non-key
 * columns (UPDATE_DT becomes SYSDATE) where the key columns match; remove deletes by the key
 * columns. Without key columns ROWID is the key. As the collections' update persists what they
 * hold, update removes a cargo marked deleted and inserts one that no row matches (a new cargo:
 * the callers write new rows with update too), but for a cargo without a rowid property on a
 * table keyed by ROWID, which cannot name its row.</li>
 * <li>The char 0 of an unset char property is written as NULL.</li>
 * </ul>
 */
public abstract class FwTableDAO<T extends AbstractCargo> extends AbstractDAO<T> implements IDataDAO
{
	public static final String READY_WHERE_CLAUSE = "READY_WHERE_CLAUSE";
	public static final String ORDER_BY_CLAUSE = "ORDER_BY_CLAUSE";
	public static final String ROWNUM_QUERY = "ROWNUM_QUERY";
	private static final String ROWID = "ROWID";
	private static final String CREATE_DT = "CREATE_DT";
	private static final String UPDATE_DT = "UPDATE_DT";
	private static final String ARCHIVE_DT = "ARCHIVE_DT";
	private static final Pattern INSERT = Pattern.compile("(?is)\\s*insert\\s+into\\s+\\S+\\s*\\((.*?)\\)\\s*values\\s*\\((.*)\\)\\s*");

	private static final CargoPropertyMapper MAPPER = new CargoPropertyMapper();
	private static final DAOSqlHelper SQL_HELPER = new DAOSqlHelper();

	private final Class<T> cargoClass;
	private final String tableName;
	private final int historyType;
	private final List<String> keyColumns;
	private final List<String> columns;
	private final Map<String, String> sequences = new HashMap<String, String>();
	private final Map<String, Method> getters = new HashMap<String, Method>();
	private final boolean hasRowid;

	/** The cargo's properties that are not columns of the table (never inserted). */
	protected final List<String> skipList = new ArrayList<String>();

	/** The connection a DAO was made with, when its caller gave one. */
	protected Connection conn;

	protected FwTableDAO(Class<T> cargoClass, String tableName, int historyType, String[] keyColumns, String[] columns)
	{
		this.cargoClass = cargoClass;
		this.tableName = tableName;
		this.historyType = historyType;
		this.keyColumns = Arrays.asList(keyColumns);
		this.columns = Arrays.asList(columns);
		try
		{
			for (PropertyDescriptor pd : Introspector.getBeanInfo(cargoClass).getPropertyDescriptors())
			{
				if (pd.getReadMethod() != null)
				{
					getters.put(normalize(pd.getName()), pd.getReadMethod());
				}
			}
		}
		catch (IntrospectionException e)
		{
			throw new IllegalStateException(e);
		}
		this.hasRowid = getters.containsKey("rowid");
		for (String key : MAPPER.getMappedPropertyKeys(cargoClass))
		{
			if (!this.columns.contains(key))
			{
				skipList.add(key);
			}
		}
	}

	/**
	 * Declares that the sequence fills the column on insert when the cargo leaves it 0 or null.
	 */
	protected void sequence(String column, String sequenceName)
	{
		sequences.put(column, sequenceName);
	}

	public String getTableName()
	{
		return tableName;
	}

	public int getHistoryType()
	{
		return historyType;
	}

	public String[] getKeys()
	{
		return keyColumns.toArray(new String[keyColumns.size()]);
	}

	/**
	 * The type of the generated DAO: common.dao.generated plus the table stem.
	 */
	public String getTYPE()
	{
		String name = cargoClass.getSimpleName();
		return "gov.lanvotro.nextgen.common.dao.generated." + name.substring(0, name.length() - "Cargo".length());
	}

	protected ResultSetProcessor<T> getResultSetProcessor()
	{
		return new ResultSetProcessor<T>()
		{
			public Collection<T> process(Collection<Map<String, Object>> rows) throws CheckedApplicationException
			{
				return new ArrayList<T>(Arrays.asList(toCargoArray(rows, cargoClass)));
			}
		};
	}

	// ---- select

	/**
	 * @return the select of the table's columns (and ROWID), without condition
	 */
	protected String getSelectColumns()
	{
		StringBuilder sql = new StringBuilder("select ");
		for (int i = 0; i < columns.size(); i++)
		{
			sql.append(i == 0 ? "" : ", ").append(columns.get(i));
		}
		if (hasRowid)
		{
			sql.append(", ").append(ROWID);
		}
		return sql.append(" from ").append(tableName).toString();
	}

	protected String getSelectStatement(Map<?, ?> criteria)
	{
		Object rownumQuery = criteria.get(ROWNUM_QUERY);
		StringBuilder sql = new StringBuilder(rownumQuery != null ? rownumQuery.toString() : getSelectColumns())
				.append(" where 1=1");
		Object ready = criteria.get(READY_WHERE_CLAUSE);
		if (ready != null)
		{
			String clause = ready.toString().trim();
			String head = clause.toUpperCase(Locale.ROOT);
			sql.append(head.startsWith("AND ") || head.startsWith("ORDER ") ? " " : " and ").append(clause);
		}
		else
		{
			for (Object key : criteria.keySet())
			{
				String column = criteriaColumn(key);
				if (column != null)
				{
					sql.append(" and ").append(column).append(" = ?");
				}
			}
		}
		Object orderBy = criteria.get(ORDER_BY_CLAUSE);
		if (orderBy != null)
		{
			sql.append(' ').append(orderBy);
		}
		return sql.toString();
	}

	protected List<?> getSelectParameters(Map<?, ?> criteria)
	{
		List<Object> params = new ArrayList<Object>();
		Object ready = criteria.get(READY_WHERE_CLAUSE);
		if (ready == null)
		{
			for (Map.Entry<?, ?> e : criteria.entrySet())
			{
				if (criteriaColumn(e.getKey()) != null)
				{
					params.add(e.getValue());
				}
			}
		}
		else if (ready.toString().indexOf('?') >= 0)
		{
			// a condition with placeholders takes the values given under its columns' names (or a
			// column's name with a suffix such as EMP_ID_V1): a placeholder takes the value of the
			// nearest column before it that has not given its value yet, and a placeholder after no
			// such column the next of the other keys (DATE1, DATE2 ...) in the order of their names
			String clause = ready.toString().toUpperCase(Locale.ROOT);
			List<String> others = new ArrayList<String>();
			TreeMap<Integer, String> columnKeys = new TreeMap<Integer, String>();
			TreeSet<String> keys = new TreeSet<String>();
			for (Object key : criteria.keySet())
			{
				if (key instanceof String && !READY_WHERE_CLAUSE.equals(key) && !ORDER_BY_CLAUSE.equals(key)
						&& !ROWNUM_QUERY.equals(key))
				{
					keys.add((String) key);
				}
			}
			for (String key : keys)
			{
				String column = keyColumn(key);
				Matcher at = column == null ? null
						: Pattern.compile("\\b" + Pattern.quote(column) + "\\b").matcher(clause);
				boolean found = at != null && at.find();
				while (found && columnKeys.containsKey(Integer.valueOf(at.start())))
				{
					found = at.find();
				}
				if (found)
				{
					columnKeys.put(Integer.valueOf(at.start()), key);
				}
				else if (column == null)
				{
					others.add(key);
				}
			}
			List<String> pending = new ArrayList<String>();
			for (int i = 0; i < clause.length(); i++)
			{
				String key = columnKeys.get(Integer.valueOf(i));
				if (key != null)
				{
					pending.add(key);
				}
				else if (clause.charAt(i) == '?')
				{
					String next = !pending.isEmpty() ? pending.remove(pending.size() - 1) : !others.isEmpty() ? others.remove(0) : null;
					if (next != null)
					{
						params.add(criteria.get(next));
					}
				}
			}
		}
		return params;
	}

	/**
	 * @return the column a criteria key names: the column itself, or a column followed by a suffix
	 *         such as _V1 (null when it names none)
	 */
	private String keyColumn(String key)
	{
		String column = criteriaColumn(key);
		for (int i = key.lastIndexOf('_'); column == null && i > 0; i = key.lastIndexOf('_', i - 1))
		{
			column = criteriaColumn(key.substring(0, i));
		}
		return column;
	}

	private String criteriaColumn(Object key)
	{
		if (!(key instanceof String))
		{
			return null;
		}
		String column = ((String) key).toUpperCase(Locale.ROOT);
		return columns.contains(column) || (hasRowid && ROWID.equals(column)) ? column : null;
	}

	/**
	 * The rows of the table that meet the condition (SQL after WHERE, with ? for the parameters,
	 * which are bound in order).
	 */
	@SuppressWarnings("unchecked")
	protected T[] findWhere(String condition, Object... params) throws CheckedApplicationException
	{
		Collection<Map<String, Object>> rows = getSqlCommandForUpdate(getSelectColumns() + " where " + condition,
				Arrays.asList(params)).execute();
		return toCargoArray(rows, cargoClass);
	}

	/**
	 * The rows that meet the condition (values bound in order); with voided, the rows of the history table (read
	 * through this table's audit DAO) that meet it follow them.
	 */
	protected T[] findWhereWithVoided(boolean voided, String condition, Object... params) throws CheckedApplicationException
	{
		T[] rows = findWhere(condition, params);
		if (!voided)
		{
			return rows;
		}
		FwTableDAO<?> auditDAO = (FwTableDAO<?>) HistoryPersisterHelper.getAuditDAOForType(getTYPE());
		T[] voidedRows = auditDAO.getCargoArray("select * from " + auditDAO.getTableName() + " where " + condition,
				Arrays.asList(params), cargoClass);
		T[] all = Arrays.copyOf(rows, rows.length + voidedRows.length);
		System.arraycopy(voidedRows, 0, all, rows.length, voidedRows.length);
		return all;
	}

	// ---- insert, update, delete

	/**
	 * Persists the cargo: a cargo marked deleted is removed, a row that is there is updated, and a
	 * cargo whose row is not there is inserted.
	 */
	@Override
	public void update(T cargo) throws CheckedApplicationException
	{
		if (cargo.isDeleted())
		{
			remove(cargo);
		}
		else if (runUpdate(getUpdateStatement(cargo), getUpdateParameters(cargo)) == 0 && (hasRowid || !keyColumns.isEmpty()))
		{
			add(cargo);
		}
	}

	/**
	 * Inserts the cargo with the statement of getInsertQuery, binding each ? marker to the value
	 * of its column's property.
	 */
	@Override
	public void add(T cargo) throws CheckedApplicationException
	{
		String sql = getInsertQuery(cargo);
		Matcher m = INSERT.matcher(sql);
		if (!m.matches())
		{
			throw new CheckedApplicationException("Not an insert statement: " + sql);
		}
		String[] cols = m.group(1).split(",");
		String[] vals = m.group(2).split(",");
		List<Object> params = new ArrayList<Object>();
		for (int i = 0; i < cols.length && i < vals.length; i++)
		{
			if ("?".equals(vals[i].trim()))
			{
				params.add(read(cargo, cols[i].trim()));
			}
		}
		runUpdate(sql, params);
	}

	/**
	 * The insert statement of the cargo (by default getInsertStatement); a DAO may build its own,
	 * with a ? marker for each column whose value comes from the cargo.
	 */
	protected String getInsertQuery(T cargo)
	{
		return getInsertStatement(cargo);
	}

	/**
	 * The mapper between the table's columns and the cargo's properties.
	 */
	protected CargoPropertyMapper getParentMapper()
	{
		return MAPPER;
	}

	/**
	 * @return the columns of the cargo's char properties, with their values
	 */
	protected Map<String, Object> getCharMap(T cargo)
	{
		Map<String, Object> chars = new HashMap<String, Object>();
		for (String column : columns)
		{
			Method getter = getters.get(normalize(column));
			if (getter != null && getter.getReturnType() == char.class)
			{
				try
				{
					chars.put(column, getter.invoke(cargo));
				}
				catch (ReflectiveOperationException e)
				{
					throw new IllegalStateException("Cannot read " + column + " of " + cargoClass.getName(), e);
				}
			}
		}
		return chars;
	}

	protected String getInsertStatement(T cargo)
	{
		for (Map.Entry<String, String> e : sequences.entrySet())
		{
			Object value = read(cargo, e.getKey());
			if (value == null || (value instanceof Number && ((Number) value).longValue() == 0L))
			{
				try
				{
					new DefaultPropertyPopulator().populate(cargo, new Sequence(e.getValue(), getDataSource()).getValue(),
							MAPPER.getPropertyName(e.getKey()));
				}
				catch (CheckedApplicationException ex)
				{
					throw new IllegalStateException("Sequence " + e.getValue() + " for " + tableName, ex);
				}
			}
		}
		StringBuilder cols = new StringBuilder();
		StringBuilder vals = new StringBuilder();
		for (String column : insertColumns())
		{
			cols.append(cols.length() == 0 ? "" : ", ").append(column);
			vals.append(vals.length() == 0 ? "" : ", ");
			vals.append(CREATE_DT.equals(column) && read(cargo, column) == null ? "SYSDATE" : "?");
		}
		return "insert into " + tableName + " (" + cols + ") values (" + vals + ")";
	}

	protected List<?> getInsertParameters(T cargo)
	{
		List<Object> params = new ArrayList<Object>();
		for (String column : insertColumns())
		{
			Object value = read(cargo, column);
			if (!(CREATE_DT.equals(column) && value == null))
			{
				params.add(value);
			}
		}
		return params;
	}

	private List<String> insertColumns()
	{
		List<String> result = new ArrayList<String>();
		for (String column : columns)
		{
			if (hasGetter(column))
			{
				result.add(column);
			}
		}
		return result;
	}

	protected String getUpdateStatement(T cargo)
	{
		StringBuilder sql = new StringBuilder("update ").append(tableName).append(" set ");
		boolean first = true;
		for (String column : columns)
		{
			if (keyColumns.contains(column) || !(hasGetter(column) || UPDATE_DT.equals(column)))
			{
				continue;
			}
			sql.append(first ? "" : ", ").append(column).append(UPDATE_DT.equals(column) ? " = SYSDATE" : " = ?");
			first = false;
		}
		return sql.append(keyCondition()).toString();
	}

	protected List<?> getUpdateParameters(T cargo)
	{
		List<Object> params = new ArrayList<Object>();
		for (String column : columns)
		{
			if (!keyColumns.contains(column) && !UPDATE_DT.equals(column) && hasGetter(column))
			{
				params.add(read(cargo, column));
			}
		}
		params.addAll(keyValues(cargo).values());
		return params;
	}

	protected String getDeleteStatement(T cargo)
	{
		return "delete from " + tableName + keyCondition();
	}

	protected List<?> getDeleteParameters(T cargo)
	{
		return new ArrayList<Object>(keyValues(cargo).values());
	}

	private String keyCondition()
	{
		StringBuilder sql = new StringBuilder(" where 1=1");
		for (String column : keyColumns.isEmpty() ? Arrays.asList(ROWID) : keyColumns)
		{
			sql.append(" and ").append(column).append(" = ?");
		}
		return sql.toString();
	}

	private Map<String, Object> keyValues(Object cargo)
	{
		Map<String, Object> values = new LinkedHashMap<String, Object>();
		for (String column : keyColumns.isEmpty() ? Arrays.asList(ROWID) : keyColumns)
		{
			values.put(column, read(cargo, column));
		}
		return values;
	}

	// ---- operations by cargo

	public IDataPrimaryKey getKey(IEntitiesValueObject cargo)
	{
		return new FwPrimaryKey(keyValues(cargo));
	}

	/**
	 * @return the first row whose columns equal the cargo's set values
	 */
	public T get(IDataCargo cargo) throws CheckedApplicationException
	{
		return get(getMapForCargo(cargo));
	}

	/**
	 * @return the rows whose columns equal the cargo's set values
	 */
	public Collection<T> getAll(IDataCargo cargo) throws CheckedApplicationException
	{
		return getAll(getMapForCargo(cargo));
	}

	public Collection<T> getByKey(IDataCargo cargo) throws CheckedApplicationException
	{
		return getAll(keyValues(cargo));
	}

	/**
	 * Sets ARCHIVE_DT of the cargo's row to the cargo's archive date.
	 */
	public void updateArchive(IDataCargo cargo) throws CheckedApplicationException
	{
		List<Object> params = new ArrayList<Object>();
		params.add(read(cargo, ARCHIVE_DT));
		params.addAll(keyValues(cargo).values());
		runUpdate("update " + tableName + " set " + ARCHIVE_DT + " = ?" + keyCondition(), params);
	}

	/**
	 * @return the columns whose cargo value is set (not null, not 0, not the char 0), as criteria
	 */
	public Map<String, Object> getMapForCargo(IDataCargo cargo)
	{
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		List<String> all = new ArrayList<String>(columns);
		if (hasRowid)
		{
			all.add(ROWID);
		}
		for (String column : all)
		{
			Object value = read(cargo, column);
			boolean unset = value == null || (value instanceof Number && new BigDecimal(value.toString()).signum() == 0);
			if (!unset)
			{
				map.put(column, value);
			}
		}
		return map;
	}

	/**
	 * The rows whose key columns equal those of the key (a key object, a primary key class or a
	 * cargo carrying the key properties). A primary key class of a table keyed by ROWID (such as
	 * EdEligibilityPrimaryKey: case and trace id) selects on the columns it carries a value for.
	 */
	@SuppressWarnings("unchecked")
	public T[] findByPrimaryKey(int maxRows, Object key) throws CheckedApplicationException
	{
		Map<String, Object> criteria = key instanceof FwPrimaryKey ? ((FwPrimaryKey) key).getValues() : keyValues(key);
		if (keyColumns.isEmpty() && key instanceof IDataPrimaryKey && !(key instanceof FwPrimaryKey))
		{
			Map<String, Object> carried = new LinkedHashMap<String, Object>();
			for (String column : columns)
			{
				Object value = read(key, column);
				if (value != null && !(value instanceof Number && new BigDecimal(value.toString()).signum() == 0))
				{
					carried.put(column, value);
				}
			}
			criteria = carried.isEmpty() ? criteria : carried;
		}
		return getCargoArray(getSelectStatement(criteria), (List<Object>) getSelectParameters(criteria), cargoClass,
				maxRows);
	}

	// ---- property access

	private boolean hasGetter(String column)
	{
		return getters.containsKey(normalize(column));
	}

	/**
	 * The value of the column's property of the object (the char 0 as null); null when the object
	 * has no such property.
	 */
	private Object read(Object object, String column)
	{
		Method getter = object.getClass() == cargoClass ? getters.get(normalize(column)) : findGetter(object, column);
		if (getter == null)
		{
			return null;
		}
		try
		{
			Object value = getter.invoke(object);
			return value instanceof Character && ((Character) value).charValue() == '\0' ? null : value;
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("Cannot read " + column + " of " + object.getClass().getName(), e);
		}
	}

	private static Method findGetter(Object object, String column)
	{
		try
		{
			for (PropertyDescriptor pd : Introspector.getBeanInfo(object.getClass()).getPropertyDescriptors())
			{
				if (pd.getReadMethod() != null && normalize(pd.getName()).equals(normalize(column)))
				{
					return pd.getReadMethod();
				}
			}
		}
		catch (IntrospectionException e)
		{
			throw new IllegalStateException(e);
		}
		return null;
	}

	private static String normalize(String name)
	{
		return name.replace("_", "").toLowerCase(Locale.ROOT);
	}

	// ---- helpers of the custom DAOs

	/**
	 * A query without parameters on this DAO's DataSource.
	 */
	public SQLCommand getSqlCommand(String sql)
	{
		return SQL_HELPER.getSqlCommand(getDataSource(), sql);
	}

	/**
	 * A statement with parameters on this DAO's DataSource (a query returns its rows).
	 */
	public SQLCommand getSqlCommandForUpdate(String sql, List<?> params)
	{
		return SQL_HELPER.getSqlCommandForUpdate(getDataSource(), sql, params);
	}

	/**
	 * A statement with parameters on this DAO's DataSource; a query returns at most maxRows rows
	 * (all when maxRows is 0 or less).
	 */
	public SQLCommand getSqlCommandForUpdate(String sql, List<?> params, int maxRows)
	{
		return SQL_HELPER.getSqlCommandForUpdate(getDataSource(), sql, params, maxRows);
	}

	/**
	 * A query of the sequence's next value, in the column NEXTVAL.
	 */
	public SQLCommand getSqlCommandForSequence(String sequence)
	{
		return getSqlCommand("SELECT " + getSequenceNextValAsString(sequence) + " AS NEXTVAL" + DAOSqlHelper.getANSIDual());
	}

	public String getSequenceNextValAsString(String sequence)
	{
		return SQL_HELPER.getSequenceNextValAsString(sequence);
	}

	public long getNextVal(String sequence)
	{
		try
		{
			return new Sequence(sequence, getDataSource()).getValue().longValue();
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException("Sequence " + sequence + ": " + e.getMessage(), e);
		}
	}

	/**
	 * @return the database's current date and time
	 */
	public Timestamp getSysDate()
	{
		try
		{
			Collection<Map<String, Object>> rows = getSqlCommand("SELECT SYSDATE AS SYS_DATE" + DAOSqlHelper.getANSIDual()).execute();
			return (Timestamp) rows.iterator().next().get("SYS_DATE");
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException("SYSDATE: " + e.getMessage(), e);
		}
	}

	/**
	 * Runs the statement with its parameters and maps each row onto a new instance of the class.
	 */
	public <V> V[] getCargoArray(String sql, List<Object> params, Class<V> cargoClass) throws CheckedApplicationException
	{
		return getCargoArray(sql, params, cargoClass, 0);
	}

	/**
	 * Runs the query without parameters and maps each row onto a new instance of the class.
	 */
	public <V> V[] getCargoArray(String sql, Class<V> cargoClass) throws CheckedApplicationException
	{
		return getCargoArray(sql, null, cargoClass, 0);
	}

	/**
	 * Runs the query with its parameters and maps each of its first maxRows rows (all when
	 * maxRows is 0 or less) onto a new instance of the class.
	 */
	public <V> V[] getCargoArray(String sql, List<Object> params, Class<V> cargoClass, int maxRows)
			throws CheckedApplicationException
	{
		Collection<Map<String, Object>> rows = getSqlCommandForUpdate(sql, params, maxRows).execute();
		return toCargoArray(rows, cargoClass);
	}

	/**
	 * Maps each row (column names as keys) onto a new instance of the class.
	 */
	@SuppressWarnings("unchecked")
	public static <V> V[] toCargoArray(Collection<Map<String, Object>> rows, Class<V> cargoClass)
			throws CheckedApplicationException
	{
		DefaultPropertyPopulator populator = new DefaultPropertyPopulator();
		populator.setMapper(MAPPER);
		V[] result = (V[]) Array.newInstance(cargoClass, rows.size());
		int i = 0;
		for (Map<String, Object> row : rows)
		{
			V cargo;
			try
			{
				cargo = cargoClass.getDeclaredConstructor().newInstance();
			}
			catch (ReflectiveOperationException e)
			{
				throw new CheckedApplicationException("Cannot create " + cargoClass.getName(), e);
			}
			new ObjectPopulator(row, cargo, populator).execute();
			result[i++] = cargo;
		}
		return result;
	}

	// ---- helpers of the custom DAOs' finders

	/**
	 * Appends " AND column IN (?, ...)" for the values (nothing when there are none).
	 */
	protected static void appendIn(StringBuilder sql, List<Object> params, String column, Collection<?> values)
	{
		if (values == null || values.isEmpty())
		{
			return;
		}
		sql.append(" AND ").append(column).append(" IN (");
		int i = 0;
		for (Object value : values)
		{
			sql.append(i++ == 0 ? "?" : ", ?");
			params.add(value);
		}
		sql.append(')');
	}

	/**
	 * Whether the argument at i is Boolean.TRUE (false when the caller handed in fewer).
	 */
	protected static boolean argFlag(List<?> args, int i)
	{
		return i < args.size() && Boolean.TRUE.equals(args.get(i));
	}

	/**
	 * The argument at i as a long: a number, or its text.
	 */
	protected static long argLong(List<?> args, int i)
	{
		Object value = args.get(i);
		return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(String.valueOf(value).trim());
	}

	/**
	 * The argument at i, a Timestamp (null when the caller handed in fewer).
	 */
	protected static Timestamp argTimestamp(List<?> args, int i)
	{
		return i < args.size() ? (Timestamp) args.get(i) : null;
	}

	/**
	 * ? markers for the ids of a list such as "(1, 2)", each id added to params as a Long; NULL for none.
	 */
	protected static String idList(String ids, List<Object> params)
	{
		StringBuilder markers = new StringBuilder();
		if (ids != null)
		{
			for (String token : ids.replace("(", " ").replace(")", " ").replace("'", " ").split(","))
			{
				if (token.trim().length() > 0)
				{
					markers.append(markers.length() == 0 ? "?" : ", ?");
					params.add(Long.valueOf(token.trim()));
				}
			}
		}
		return markers.length() == 0 ? "NULL" : markers.toString();
	}

	/**
	 * ? markers for the ids, each id added to params as a Long; NULL for none.
	 */
	protected static String inList(long[] ids, List<Object> params)
	{
		if (ids == null || ids.length == 0)
		{
			return "NULL";
		}
		StringBuilder markers = new StringBuilder();
		for (int i = 0; i < ids.length; i++)
		{
			markers.append(i == 0 ? "?" : ", ?");
			params.add(Long.valueOf(ids[i]));
		}
		return markers.toString();
	}

	/**
	 * Rows of the case whose EDG_TRACE_ID is one of the ids (values: a list of the case number and a long[] of
	 * trace ids): the findByEdgTraceIds of the budget tables that the EDG trace-id copy reads.
	 */
	protected T[] findByCaseAndEdgTraceIds(List<?> alParams) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(alParams.get(0));
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID IN (" + inList((long[]) alParams.get(1), params) + ")", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * ? markers for the comma-separated values (quotes dropped, numbers as Long), each added to params; NULL for none.
	 */
	protected static String inList(List<Object> params, String values)
	{
		StringBuilder marks = new StringBuilder();
		for (String v : String.valueOf(values).split(","))
		{
			String s = v.trim().replace("'", "");
			if (s.length() == 0 || "null".equals(s))
			{
				continue;
			}
			Object value;
			try
			{
				value = Long.valueOf(s);
			}
			catch (NumberFormatException e)
			{
				value = s;
			}
			params.add(value);
			marks.append(marks.length() == 0 ? "?" : ", ?");
		}
		return marks.length() == 0 ? "NULL" : marks.toString();
	}

	/**
	 * Whether the text holds more than blanks.
	 */
	protected static boolean isSet(String value)
	{
		return value != null && value.trim().length() > 0;
	}

	/**
	 * count ? markers, separated by commas.
	 */
	protected static String marks(int count)
	{
		StringBuilder marks = new StringBuilder();
		for (int i = 0; i < count; i++)
		{
			marks.append(i == 0 ? "?" : ", ?");
		}
		return marks.toString();
	}

	/**
	 * The ids of a list such as "(1, 2)" or "'1','2'" as Long parameters.
	 */
	protected static List<Object> toIndvIds(String sIndvList)
	{
		List<Object> ids = new ArrayList<Object>();
		if (sIndvList != null)
		{
			for (String token : sIndvList.replace("(", "").replace(")", "").split(","))
			{
				String id = token.replace("'", "").trim();
				if (id.length() > 0)
				{
					ids.add(Long.valueOf(id));
				}
			}
		}
		return ids;
	}

	/**
	 * The value as a Long: a number, or its text.
	 */
	protected static Long toLong(Object value)
	{
		return value instanceof Number ? Long.valueOf(((Number) value).longValue()) : Long.valueOf(String.valueOf(value).trim());
	}

	/**
	 * The ids as Long parameters.
	 */
	protected static List<Object> toParams(long[] ids)
	{
		List<Object> params = new ArrayList<Object>();
		if (ids != null)
		{
			for (long id : ids)
			{
				params.add(Long.valueOf(id));
			}
		}
		return params;
	}

	/**
	 * A date given as a date or as text (yyyy-MM-dd or MM/dd/yyyy, as the scheduling batch passes them).
	 */
	protected static Date toDate(Object value) throws CheckedApplicationException
	{
		if (value == null)
		{
			return null;
		}
		if (value instanceof java.util.Date)
		{
			return new Date(((java.util.Date) value).getTime());
		}
		String text = value.toString().trim();
		try
		{
			return new Date(new SimpleDateFormat(text.indexOf('-') > 0 ? "yyyy-MM-dd" : "MM/dd/yyyy").parse(text).getTime());
		}
		catch (ParseException e)
		{
			throw new CheckedApplicationException("Not a date: " + text, e);
		}
	}

	/**
	 * The values of a comma separated list, with the quotes and parentheses around them dropped (none for null).
	 */
	protected static List<String> listValues(String list)
	{
		List<String> values = new ArrayList<String>();
		if (list != null)
		{
			for (String token : list.replace("(", "").replace(")", "").split(","))
			{
				String value = token.trim();
				if (value.length() > 1 && value.startsWith("'") && value.endsWith("'"))
				{
					value = value.substring(1, value.length() - 1).trim();
				}
				if (value.length() > 0)
				{
					values.add(value);
				}
			}
		}
		return values;
	}

	/**
	 * The numbers of a comma separated list as parameter values.
	 */
	protected static List<Object> listLongs(String list)
	{
		List<Object> values = new ArrayList<Object>();
		for (String value : listValues(list))
		{
			values.add(Long.valueOf(value));
		}
		return values;
	}
}
