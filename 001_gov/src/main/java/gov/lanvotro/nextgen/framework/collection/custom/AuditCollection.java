package gov.lanvotro.nextgen.framework.collection.custom;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The audit trail's change list of each thread (a page request): the data changes of the thread's
 * transaction, one TransactionBean each in the order they were made, and last the audit context map
 * of the page (AUDIT_PAGE_ID, READ, CN, AUDIT_CONTEXT ...), which the audit business object reads
 * back by the thread id to build the audit record.
 */
public final class AuditCollection
{
	private static final Map<String, List<Object>> MAINTABLE_LISTS = new ConcurrentHashMap<String, List<Object>>();

	private AuditCollection()
	{
	}

	/**
	 * @return the change list of the thread (an empty list when the thread recorded nothing)
	 */
	public static List getMaintableListForThreadId(String threadId)
	{
		List<Object> list = MAINTABLE_LISTS.get(threadId);
		return list == null ? new ArrayList<Object>() : list;
	}

	/**
	 * Adds an entry (a TransactionBean, or last the audit context map) to the thread's change list.
	 */
	public static void addToMaintableList(String threadId, Object entry)
	{
		MAINTABLE_LISTS.computeIfAbsent(threadId, k -> new ArrayList<Object>()).add(entry);
	}

	/**
	 * Drops the thread's change list once its audit record is written.
	 */
	public static void removeMaintableListForThreadId(String threadId)
	{
		MAINTABLE_LISTS.remove(threadId);
	}
}
