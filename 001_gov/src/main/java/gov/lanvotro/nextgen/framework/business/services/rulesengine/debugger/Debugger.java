package gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger;

import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;

/**
 * Trace context of the decision-table runs of the current thread: the case, the part of the run
 * (used as the trace file part) and extra information. The engine writes it with every table it
 * runs.
 */
public final class Debugger
{
	private static final ThreadLocal<String[]> CONTEXT = ThreadLocal.withInitial(() -> new String[3]);

	private Debugger()
	{
	}

	/**
	 * Sets the case number traced by the runs of the given entity factory's tables.
	 */
	public static void setCaseNum(IEntityFactory ef, String caseNum)
	{
		CONTEXT.get()[0] = caseNum;
	}

	public static void setFilePart(String filePart)
	{
		CONTEXT.get()[1] = filePart;
	}

	public static void setExtraTraceInfo(String extraTraceInfo)
	{
		CONTEXT.get()[2] = extraTraceInfo;
	}

	/**
	 * @return "case C, part P, info I" for the parts that are set
	 */
	public static String getTraceContext()
	{
		String[] context = CONTEXT.get();
		StringBuilder sb = new StringBuilder();
		String[] labels = { "case ", "part ", "info " };
		for (int i = 0; i < context.length; i++)
		{
			if (context[i] != null)
			{
				sb.append(sb.length() > 0 ? ", " : "").append(labels[i]).append(context[i]);
			}
		}
		return sb.toString();
	}
}
