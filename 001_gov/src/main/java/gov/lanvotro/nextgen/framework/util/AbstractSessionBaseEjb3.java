package gov.lanvotro.nextgen.framework.util;

import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import javax.annotation.Resource;
import javax.ejb.SessionContext;

/**
 * Base of the session beans: the session base of the business objects, the bean's session
 * context, and the run-time exceptions that carry the context (type and id, for example "CA"
 * and the case number) for the error log.
 */
public abstract class AbstractSessionBaseEjb3 extends AbstractSessionBase
{
	@Resource
	protected SessionContext mySessionCtx;

	protected SessionContext getSessionContext()
	{
		return mySessionCtx;
	}

	protected GenericRunTimeException createRunTimeException(Exception e, String contextType, String contextId)
	{
		GenericRunTimeException ex = new GenericRunTimeException(e.getMessage(), e);
		ex.setErrorLogDetails(contextType, contextId);
		return ex;
	}

	/**
	 * The context types and ids are paired in order and recorded as comma-separated lists.
	 */
	protected GenericRunTimeException createRunTimeException(Exception e, Object[] contextTypes, Object[] contextIds)
	{
		return createRunTimeException(e, join(contextTypes), join(contextIds));
	}

	protected GenericRunTimeException createGenericRunTimeException(Exception e, String contextType, String contextId)
	{
		return createRunTimeException(e, contextType, contextId);
	}

	private static String join(Object[] values)
	{
		StringBuilder sb = new StringBuilder();
		for (Object v : values)
		{
			sb.append(sb.length() == 0 ? "" : ",").append(v);
		}
		return sb.toString();
	}
}
