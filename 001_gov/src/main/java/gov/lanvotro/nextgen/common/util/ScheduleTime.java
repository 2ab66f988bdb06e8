package gov.lanvotro.nextgen.common.util;

import java.io.Serializable;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A span of a schedule day: start and end time of day, the block code, the reason and the
 * sequence number of the row it came from. Times are kept as times of day only, so spans of
 * different days compare by the clock.
 */
public class ScheduleTime implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Time startTime;
	private Time endTime;
	private String block;
	private String reason;
	private long seqNum;

	public ScheduleTime()
	{
	}

	public ScheduleTime(Time startTime, Time endTime, String block)
	{
		this.startTime = startTime;
		this.endTime = endTime;
		this.block = block;
	}

	/** The time of day of the date and time, as a time on no particular day. */
	public Time setTime(Date dateTime)
	{
		return dateTime == null ? null : Time.valueOf(new Time(dateTime.getTime()).toLocalTime());
	}

	/** The time of day of an appointment time, as a time on no particular day. */
	public Time setApptTime(Time time)
	{
		return setTime(time);
	}

	/** The start time as HH:mm. */
	public String getStartTimeSdf()
	{
		return startTime == null ? null : new SimpleDateFormat("HH:mm").format(startTime);
	}

	public Time getStartTime()
	{
		return startTime;
	}

	public void setStartTime(Time startTime)
	{
		this.startTime = startTime;
	}

	public Time getEndTime()
	{
		return endTime;
	}

	public void setEndTime(Time endTime)
	{
		this.endTime = endTime;
	}

	public String getBlock()
	{
		return block;
	}

	public void setBlock(String block)
	{
		this.block = block;
	}

	public String getReason()
	{
		return reason;
	}

	public void setReason(String reason)
	{
		this.reason = reason;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ScheduleTime)) {
			return false;
		}
		ScheduleTime other = (ScheduleTime) obj;
		return same(startTime, other.startTime) && same(endTime, other.endTime) && same(block, other.block);
	}

	private static boolean same(Object a, Object b)
	{
		return a == null ? b == null : a.equals(b);
	}

	@Override
	public int hashCode()
	{
		int result = 17;
		result = 31 * result + (startTime == null ? 0 : startTime.hashCode());
		result = 31 * result + (endTime == null ? 0 : endTime.hashCode());
		return 31 * result + (block == null ? 0 : block.hashCode());
	}
}
