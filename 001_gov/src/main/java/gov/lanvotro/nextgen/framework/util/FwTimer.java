package gov.lanvotro.nextgen.framework.util;

import java.util.List;

/**
 * Response-time timer: started when created, reports the elapsed time together with the trace
 * id and the runtime SLA of the current thread to the "performance" category of the framework
 * log.
 */
public class FwTimer
{
	private static final ThreadLocal<String> TRACE_ID = new ThreadLocal<String>();
	private static final ThreadLocal<String> RUNTIME_SLA = new ThreadLocal<String>();

	private final long startTime = System.currentTimeMillis();
	private String infoKey;
	private String info;

	public static void setTraceID(String traceId)
	{
		TRACE_ID.set(traceId);
	}

	public static void setRuntimeSLA(String sla)
	{
		RUNTIME_SLA.set(sla);
	}

	public static String getRuntimeSLA()
	{
		return RUNTIME_SLA.get();
	}

	public long getStartTime()
	{
		return startTime;
	}

	public void setInfo(String key, String info)
	{
		this.infoKey = key;
		this.info = info;
	}

	/**
	 * Logs the label, the elapsed milliseconds since the timer was created and the values.
	 */
	public void report(String label, List values)
	{
		FwLogger4J.getInstance().log("performance", LogLevel.INFO.getLevel(), label + "," + TRACE_ID.get() + "," + values + ","
				+ (System.currentTimeMillis() - startTime) + "ms" + (infoKey == null ? "" : "," + infoKey + "=" + info));
	}
}
