package gov.lanvotro.nextgen.framework.util;

import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.session.manager.SessionManagerBean;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Base of the business objects and session services that serve a request: the user's session
 * values (the session of the request's USERID, see SessionHandler), the user, the page messages
 * (MESSAGE_CODE and MESSAGE_PV of the request) and logging.
 */
public abstract class AbstractSessionBase
{
	private static final String MESSAGE_CODE = "MESSAGE_CODE";
	private static final String MESSAGE_PV = "MESSAGE_PV";

	private static SessionManagerBean session(Map request)
	{
		return SessionHandler.getInstance().createSession(request, false);
	}

	/**
	 * @return the session value of the key, or null
	 */
	protected Object getSessionValue(Map request, String key) throws FrameworkException
	{
		Object value = session(request).getValue(key);
		return value instanceof sessionValue ? ((sessionValue) value).getValue() : value;
	}

	/** The value is kept wrapped in a sessionValue, as the session's other readers unwrap it. */
	protected void putSessionValue(Map request, String key, Object value) throws FrameworkException
	{
		session(request).addValue(key, value == null ? null : new sessionValue(value));
	}

	protected void removeSessionValue(Map request, String key)
	{
		session(request).removeValue(key);
	}

	/**
	 * Hands the collection to the page's value list: it is put into the request under the key
	 * that the request's VLH_COLL_KEY names (Results_coll when none is named).
	 */
	protected void setList(Map aMap, Collection list)
	{
		Map request = (Map) aMap.get("requestScope");
		Object key = request.get("VLH_COLL_KEY");
		request.put(key == null ? "Results_coll" : key, list);
	}

	protected FwSession getFwSession(Map request)
	{
		return session(request).getFwSession();
	}

	/**
	 * @return the user of the request's session, or null when the session has none
	 */
	protected User getUserInfo(Map request)
	{
		FwSession fwSession = getFwSession(request);
		return fwSession == null ? null : fwSession.getUser();
	}

	/**
	 * Puts the message codes for the page into the request.
	 */
	protected void setMessages(List messageCodes, Map request)
	{
		if (messageCodes != null)
		{
			request.put(MESSAGE_CODE, messageCodes);
		}
	}

	/**
	 * Puts the message codes and their place values for the page into the request.
	 */
	protected void setMessages(List messageCodes, List placeValues, Map request)
	{
		setMessages(messageCodes, request);
		if (placeValues != null)
		{
			request.put(MESSAGE_PV, placeValues);
		}
	}

	/**
	 * Attaches the answer map to the validation exception.
	 */
	public void setExceptionInfo(Map answer, GenericValidationException exception) throws FrameworkException
	{
		try
		{
			exception.setReturnObject(answer);
		}
		catch (Exception e)
		{
			throw new FrameworkException("Error in setting exception information ", e);
		}
	}

	protected void log(int level, String message)
	{
		log(getClass().getName(), level, message);
	}

	protected void log(String category, int level, String message)
	{
		ILog logger = FwServiceFactory.getInstance().create(ILog.class);
		logger.log(category, level, message);
	}

	protected void log(int level, String message, Throwable throwable)
	{
		ILog logger = FwServiceFactory.getInstance().create(ILog.class);
		logger.log(getClass().getName(), level, message, throwable);
	}

	/**
	 * A new collection of the class for the page, its cargo filled from the request values whose
	 * keys name the cargo's properties, or are page fields that the settings group pageFields names
	 * a property for (key pageId.field). A value that does not fit its property is recorded in
	 * errors under its key.
	 */
	protected Object initialize(Map request, String pageId, String collectionClassName, String userId, Map errors, Map context)
			throws Exception
	{
		AbstractCollection collection = (AbstractCollection) Class.forName(collectionClassName).getDeclaredConstructor()
				.newInstance();
		Object cargo = collection.getClass().getMethod("getCargo").invoke(collection);
		DefaultPropertyPopulator populator = new DefaultPropertyPopulator();
		Properties pageFields = FwPropertyLoader.getProperties("pageFields");
		for (Object e : request.entrySet())
		{
			Map.Entry<?, ?> entry = (Map.Entry<?, ?>) e;
			if (entry.getKey() instanceof String)
			{
				try
				{
					String key = (String) entry.getKey();
					populator.populate(cargo, entry.getValue(), pageFields.getProperty(pageId + "." + key, key));
				}
				catch (CheckedApplicationException ex)
				{
					errors.put(entry.getKey(), ex.getMessage());
				}
			}
		}
		return collection;
	}

	/**
	 * The page's dyna tables (see DynaTableResultsProcessor: table n under X-JSON(n - 1)), one
	 * collection of the collection class per table there, in an array of that class: each holds a
	 * new cargo of the cargo class per row, with the properties the row names set from its values.
	 */
	protected Object initializeDynaTableCollection(Map aMap, String pageId, String cargoClassName, String collectionClassName)
			throws Exception
	{
		Class<?> collectionClass = Class.forName(collectionClassName);
		List<Object> tables = new ArrayList<Object>();
		for (int n = 1;; n++)
		{
			DynaTableResultsProcessor table = new DynaTableResultsProcessor(pageId, aMap, n);
			if (!table.isPresent())
			{
				break;
			}
			Collection collection = (Collection) collectionClass.getDeclaredConstructor().newInstance();
			table.saveDynaTableData(collection, cargoClassName);
			tables.add(collection);
		}
		return tables.toArray((Object[]) Array.newInstance(collectionClass, tables.size()));
	}
}
