package gov.lanvotro.nextgen.framework.collection.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Base of the collections: the cargos of one table (or query) and the way to the table's DAO,
 * found by the table stem at the end of the collection's type (see HistoryPersisterHelper).
 * select(finder, args) calls the DAO method finder(int selectSize, args...) and returns its result
 * (the cargo array); with no arguments given, the collection's own cargos are the arguments (the
 * finder taking only the select size is used when none takes them); next(finder) pages on through
 * the rows of the last select. insert, update, delete and archiveUpdate write the cargos of this
 * collection, or of the collection given, one by one, and return true (a failure throws
 * GenericValidationException).
 */
@SuppressWarnings("rawtypes")
public abstract class AbstractCollection extends ArrayList
{
	private static final long serialVersionUID = 1L;

	/** Select size of a collection whose callers set none. */
	public static final int DEFAULT_SELECT_SIZE = 100;

	/** The system property naming the address of the outside web services (see execute). */
	public static final String WS_ENDPOINT = "ws.endpoint";

	private transient Connection connection;
	private int selectSize = DEFAULT_SELECT_SIZE;
	private boolean ejbSupported = true;
	private boolean ejbSelectSupported = true;
	private transient String pageFinder;
	private transient Method pageMethod;
	private transient Object[] pageArgs;
	private transient int pageRows;

	protected AbstractCollection()
	{
		super();
	}

	protected AbstractCollection(Connection con)
	{
		super();
		this.connection = con;
	}

	public abstract String getTYPE();

	public abstract AbstractCargo getAbstractCargo();

	public abstract void setAbstractCargo(AbstractCargo cargo);

	public Connection getConnection()
	{
		return connection;
	}

	public void setConnection(Connection connection)
	{
		this.connection = connection;
	}

	public int getSelectSize()
	{
		return selectSize;
	}

	public void setSelectSize(int selectSize)
	{
		this.selectSize = selectSize;
	}

	public boolean isEJBSupported()
	{
		return ejbSupported;
	}

	public void setEJBSupported(boolean ejbSupported)
	{
		this.ejbSupported = ejbSupported;
	}

	public void setEJBSelectSupported(boolean ejbSelectSupported)
	{
		this.ejbSelectSupported = ejbSelectSupported;
	}

	/**
	 * @return the DAO of this collection's table
	 */
	protected DataAccessObject<DomainObject> getDAO()
	{
		return HistoryPersisterHelper.getDAOForType(getTYPE());
	}

	public Object select(String finder) throws FrameworkException, ApplicationException
	{
		return select(finder, (Object[]) null);
	}

	/**
	 * Calls the finder with a single argument.
	 */
	public Object select(String finder, Object arg) throws FrameworkException, ApplicationException
	{
		return select(finder, new Object[] { arg });
	}

	public Object select(String finder, Object[] args) throws FrameworkException, ApplicationException
	{
		Object dao = getDAO();
		Object[] callArgs = args != null ? args : toArray();
		Method method = findFinder(dao.getClass(), finder, callArgs);
		if (method == null && args == null)
		{
			callArgs = new Object[0];
			method = findFinder(dao.getClass(), finder, callArgs);
		}
		if (method == null && args == null)
		{
			// no values for a finder of one value (a cargo it does not read): it gets null
			callArgs = new Object[] { null };
			method = findFinder(dao.getClass(), finder, callArgs);
		}
		if (method == null && args != null && args.length > 0)
		{
			// an array given for a finder whose one argument is that array
			callArgs = new Object[] { args };
			method = findFinder(dao.getClass(), finder, callArgs);
		}
		if (method == null)
		{
			throw new FrameworkException("No finder " + finder + "(int" + describe(args != null ? args : toArray()) + ") in "
					+ dao.getClass().getName());
		}
		Object result = invoke(dao, method, callArgs, selectSize, finder);
		pageFinder = finder;
		pageMethod = method;
		pageArgs = callArgs;
		pageRows = result != null && result.getClass().isArray() ? Array.getLength(result) : 0;
		return result;
	}

	/**
	 * The next rows of the finder that the last select of this collection ran, with the same
	 * arguments: the finder is run again for selectSize rows more than were returned so far, and
	 * the rows after those are returned (an empty array when there are none). A finder other than
	 * the last one selected starts with select(finder).
	 */
	public Object next(String finder) throws FrameworkException, ApplicationException
	{
		if (pageMethod == null || !finder.equals(pageFinder))
		{
			return select(finder);
		}
		Object result = invoke(getDAO(), pageMethod, pageArgs, pageRows + selectSize, finder);
		if (result == null || !result.getClass().isArray())
		{
			return result;
		}
		int from = Math.min(pageRows, Array.getLength(result));
		Object rows = Array.newInstance(result.getClass().getComponentType(), Array.getLength(result) - from);
		System.arraycopy(result, from, rows, 0, Array.getLength(rows));
		pageRows += Array.getLength(rows);
		return rows;
	}

	/**
	 * Ends the paging of the last select (see next).
	 */
	public void close()
	{
		pageFinder = null;
		pageMethod = null;
		pageArgs = null;
		pageRows = 0;
	}

	private static Object invoke(Object dao, Method method, Object[] callArgs, int maxRows, String finder)
			throws FrameworkException, ApplicationException
	{
		Object[] invokeArgs = new Object[callArgs.length + 1];
		invokeArgs[0] = Integer.valueOf(maxRows);
		System.arraycopy(callArgs, 0, invokeArgs, 1, callArgs.length);
		try
		{
			return method.invoke(dao, invokeArgs);
		}
		catch (InvocationTargetException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException) cause;
			}
			if (cause instanceof Error)
			{
				throw (Error) cause;
			}
			if (cause instanceof FrameworkException)
			{
				throw (FrameworkException) cause;
			}
			if (cause instanceof ApplicationException)
			{
				throw (ApplicationException) cause;
			}
			throw new FrameworkException(finder + " failed: " + cause.getMessage(), cause);
		}
		catch (IllegalAccessException e)
		{
			throw new FrameworkException(finder + " is not accessible", e);
		}
	}

	/**
	 * Calls method methodName of the outside service serviceName with this collection's cargos.
	 * The web services ("WS": the client index, the SSA query) are not part of the program: they are
	 * reached at the address in the system property ws.endpoint (this machine by default) plus
	 * "/" + methodName. The cargos are posted as XML, a cargo element per cargo holding an element
	 * per column value; the reply's cargo elements are read into cargos of this collection's cargo
	 * class.
	 *
	 * @return a list holding the array of the reply's cargos
	 * @throws FrameworkException when the service cannot be reached or its reply cannot be read
	 */
	public List execute(String serviceName, String methodName) throws FrameworkException
	{
		List results = new ArrayList();
		results.add(callService(serviceName, methodName));
		return results;
	}

	/**
	 * @return the reply's cargos of the service call (see execute)
	 */
	protected AbstractCargo[] callService(String serviceName, String methodName) throws FrameworkException
	{
		boolean empty = isEmpty();
		Class<? extends AbstractCargo> cargoClass = getAbstractCargo().getClass();
		if (empty)
		{
			clear();
		}
		String endpoint = System.getProperty(WS_ENDPOINT, "http://127.0.0.1:8090/ws") + "/" + methodName;
		try
		{
			Document request = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element root = request.createElement(serviceName);
			request.appendChild(root);
			for (Object cargo : this)
			{
				Element element = request.createElement("cargo");
				for (Map.Entry<String, Object> e : ((AbstractCargo) cargo).columnValues().entrySet())
				{
					if (e.getValue() != null)
					{
						Element column = request.createElement(e.getKey());
						column.setTextContent(String.valueOf(e.getValue()));
						element.appendChild(column);
					}
				}
				root.appendChild(element);
			}
			HttpURLConnection con = (HttpURLConnection) new URL(endpoint).openConnection();
			con.setRequestMethod("POST");
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", "application/xml; charset=UTF-8");
			try (OutputStream out = con.getOutputStream())
			{
				TransformerFactory.newInstance().newTransformer().transform(new DOMSource(request), new StreamResult(out));
			}
			if (con.getResponseCode() != HttpURLConnection.HTTP_OK)
			{
				throw new FrameworkException(serviceName + " " + methodName + " answered " + con.getResponseCode());
			}
			Document reply;
			try (InputStream in = con.getInputStream())
			{
				DocumentBuilderFactory replyFactory = DocumentBuilderFactory.newInstance();
				replyFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				replyFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				replyFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				reply = replyFactory.newDocumentBuilder().parse(in);
			}
			NodeList cargos = reply.getElementsByTagName("cargo");
			AbstractCargo[] rows = (AbstractCargo[]) Array.newInstance(cargoClass, cargos.getLength());
			DefaultPropertyPopulator populator = new DefaultPropertyPopulator();
			for (int i = 0; i < cargos.getLength(); i++)
			{
				rows[i] = cargoClass.getDeclaredConstructor().newInstance();
				NodeList columns = cargos.item(i).getChildNodes();
				for (int j = 0; j < columns.getLength(); j++)
				{
					if (columns.item(j) instanceof Element)
					{
						populator.populate(rows[i], columns.item(j).getTextContent(), columns.item(j).getNodeName());
					}
				}
			}
			return rows;
		}
		catch (FrameworkException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new FrameworkException(serviceName + " " + methodName + " at " + endpoint + " failed: " + e.getMessage(), e);
		}
	}

	/**
	 * Calls the finder with the collection's own cargos.
	 */
	public Object selectAll() throws FrameworkException, ApplicationException
	{
		return select("findAll");
	}

	private static Method findFinder(Class<?> daoClass, String finder, Object[] args)
	{
		for (Method m : daoClass.getMethods())
		{
			Class<?>[] types = m.getParameterTypes();
			if (!m.getName().equals(finder) || Modifier.isStatic(m.getModifiers()) || types.length != args.length + 1
					|| types[0] != int.class)
			{
				continue;
			}
			boolean fits = true;
			for (int i = 0; i < args.length && fits; i++)
			{
				// an Integer also fits a long, as the compiled call would widen it
				fits = args[i] == null ? !types[i + 1].isPrimitive() : box(types[i + 1]).isInstance(args[i])
						|| types[i + 1] == long.class && args[i] instanceof Integer;
			}
			if (fits)
			{
				return m;
			}
		}
		return null;
	}

	private static String describe(Object[] args)
	{
		StringBuilder sb = new StringBuilder();
		for (Object a : args)
		{
			sb.append(", ").append(a == null ? "null" : a.getClass().getSimpleName());
		}
		return sb.toString();
	}

	private static Class<?> box(Class<?> t)
	{
		if (!t.isPrimitive()) return t;
		if (t == int.class) return Integer.class;
		if (t == long.class) return Long.class;
		if (t == double.class) return Double.class;
		if (t == boolean.class) return Boolean.class;
		if (t == char.class) return Character.class;
		if (t == float.class) return Float.class;
		if (t == short.class) return Short.class;
		return Byte.class;
	}

	public boolean insert() throws FrameworkException, ApplicationException
	{
		return insert(this);
	}

	/**
	 * Inserts the cargos of this collection, as insert() does; the flag changes nothing here.
	 */
	public boolean insert(boolean flag) throws FrameworkException, ApplicationException
	{
		return insert(this);
	}

	public boolean insert(Collection<?> cargos) throws GenericValidationException
	{
		DataAccessObject<DomainObject> dao = getDAO();
		try
		{
			for (Object cargo : cargos)
			{
				dao.add((DomainObject) cargo);
			}
		}
		catch (CheckedApplicationException e)
		{
			throw failure("Insert into " + getTYPE() + " failed: ", e);
		}
		return true;
	}

	public boolean update() throws FrameworkException, ApplicationException
	{
		return update(this);
	}

	public boolean update(Collection<?> cargos) throws GenericValidationException
	{
		DataAccessObject<DomainObject> dao = getDAO();
		try
		{
			for (Object cargo : cargos)
			{
				dao.update((DomainObject) cargo);
			}
		}
		catch (CheckedApplicationException e)
		{
			throw failure("Update of " + getTYPE() + " failed: ", e);
		}
		return true;
	}

	public boolean delete() throws FrameworkException, ApplicationException
	{
		return delete(this);
	}

	public boolean delete(Collection<?> cargos) throws GenericValidationException
	{
		DataAccessObject<DomainObject> dao = getDAO();
		try
		{
			for (Object cargo : cargos)
			{
				dao.remove((DomainObject) cargo);
			}
		}
		catch (CheckedApplicationException e)
		{
			throw failure("Delete from " + getTYPE() + " failed: ", e);
		}
		return true;
	}

	/**
	 * Sets the archive date of each cargo's row to the cargo's ARCHIVE_DT.
	 */
	public boolean archiveUpdate(Collection<?> cargos) throws GenericValidationException
	{
		FwTableDAO<?> dao = (FwTableDAO<?>) getDAO();
		try
		{
			for (Object cargo : cargos)
			{
				dao.updateArchive((AbstractCargo) cargo);
			}
		}
		catch (CheckedApplicationException e)
		{
			throw failure("Archive of " + getTYPE() + " failed: ", e);
		}
		return true;
	}

	private static GenericValidationException failure(String what, CheckedApplicationException cause)
	{
		GenericValidationException e = new GenericValidationException(what + cause.getMessage());
		e.initCause(cause);
		return e;
	}
}
