/*
 * Holds one sample-request record as a serializable bean and adds a static helper that reads
 * chosen fields by reflection and joins their values into one comma-separated line. The accessors
 * store and return values unchanged. toString does not call them; it reads the private fields
 * directly, so it sees exactly what the setters stored. getTYPE returns a fixed name string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.sql.Timestamp;

/**
 * One row of QA_SAMPLE_REQUEST: a property per column, named as the column in camel case.
 */
public class QaSampleRequestCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The package name plus QaSampleRequest, without the Cargo suffix, so it differs from
	 * getClass().getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QaSampleRequest";

	private char allClaimreasonSelectedSw;
	private char allClaimstatusSelectedSw;
	private char allClaimtypeSelectedSw;
	private char allCountySelectedSw;
	private char allWorkerSelectedSw;
	/**
	 * The four dollar bounds are ints, so they hold whole units only and start at 0; nothing here
	 * checks that a From value is at most its To value.
	 */
	private int dollarAmtClaimFrom;
	private int dollarAmtClaimTo;
	private int dollarAmtFrom;
	private int dollarAmtTo;
	private char processSw;
	private Timestamp requestDt;
	/**
	 * A plain String; the setter stores whatever text it is given.
	 */
	private String rowid;
	private Timestamp runDt;
	private long sampleId;
	private String sampleTypeCd;
	private Timestamp sampleYearMonthDt;
	private long samplingInterval;
	/**
	 * samplingInterval and samplingSize are primitive longs, so both read 0 until they are set.
	 */
	private long samplingSize;
	private long seqNumLastRec;
	/**
	 * A boxed Long, so null can mean no starting number was chosen; unboxing it while null throws
	 * NullPointerException.
	 */
	private Long startingNumber;
	private long totalCasesLeft;
	/**
	 * A boxed Long here but a primitive long in QaSampleEdgCargo, so a null value here cannot be
	 * copied into that setter.
	 */
	private Long universeId;
	private long universeSize;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAllClaimreasonSelectedSw()
	{
		return allClaimreasonSelectedSw;
	}

	public void setAllClaimreasonSelectedSw(char allClaimreasonSelectedSw)
	{
		this.allClaimreasonSelectedSw = allClaimreasonSelectedSw;
	}

	public char getAllClaimstatusSelectedSw()
	{
		return allClaimstatusSelectedSw;
	}

	public void setAllClaimstatusSelectedSw(char allClaimstatusSelectedSw)
	{
		this.allClaimstatusSelectedSw = allClaimstatusSelectedSw;
	}

	public char getAllClaimtypeSelectedSw()
	{
		return allClaimtypeSelectedSw;
	}

	public void setAllClaimtypeSelectedSw(char allClaimtypeSelectedSw)
	{
		this.allClaimtypeSelectedSw = allClaimtypeSelectedSw;
	}

	public char getAllCountySelectedSw()
	{
		return allCountySelectedSw;
	}

	public void setAllCountySelectedSw(char allCountySelectedSw)
	{
		this.allCountySelectedSw = allCountySelectedSw;
	}

	public char getAllWorkerSelectedSw()
	{
		return allWorkerSelectedSw;
	}

	public void setAllWorkerSelectedSw(char allWorkerSelectedSw)
	{
		this.allWorkerSelectedSw = allWorkerSelectedSw;
	}

	public int getDollarAmtClaimFrom()
	{
		return dollarAmtClaimFrom;
	}

	public void setDollarAmtClaimFrom(int dollarAmtClaimFrom)
	{
		this.dollarAmtClaimFrom = dollarAmtClaimFrom;
	}

	public int getDollarAmtClaimTo()
	{
		return dollarAmtClaimTo;
	}

	public void setDollarAmtClaimTo(int dollarAmtClaimTo)
	{
		this.dollarAmtClaimTo = dollarAmtClaimTo;
	}

	public int getDollarAmtFrom()
	{
		return dollarAmtFrom;
	}

	public void setDollarAmtFrom(int dollarAmtFrom)
	{
		this.dollarAmtFrom = dollarAmtFrom;
	}

	public int getDollarAmtTo()
	{
		return dollarAmtTo;
	}

	public void setDollarAmtTo(int dollarAmtTo)
	{
		this.dollarAmtTo = dollarAmtTo;
	}

	public char getProcessSw()
	{
		return processSw;
	}

	public void setProcessSw(char processSw)
	{
		this.processSw = processSw;
	}

	public Timestamp getRequestDt()
	{
		return requestDt;
	}

	public void setRequestDt(Timestamp requestDt)
	{
		this.requestDt = requestDt;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public Timestamp getRunDt()
	{
		return runDt;
	}

	public void setRunDt(Timestamp runDt)
	{
		this.runDt = runDt;
	}

	public long getSampleId()
	{
		return sampleId;
	}

	public void setSampleId(long sampleId)
	{
		this.sampleId = sampleId;
	}

	public String getSampleTypeCd()
	{
		return sampleTypeCd;
	}

	public void setSampleTypeCd(String sampleTypeCd)
	{
		this.sampleTypeCd = sampleTypeCd;
	}

	public Timestamp getSampleYearMonthDt()
	{
		return sampleYearMonthDt;
	}

	public void setSampleYearMonthDt(Timestamp sampleYearMonthDt)
	{
		this.sampleYearMonthDt = sampleYearMonthDt;
	}

	public long getSamplingInterval()
	{
		return samplingInterval;
	}

	public void setSamplingInterval(long samplingInterval)
	{
		this.samplingInterval = samplingInterval;
	}

	public long getSamplingSize()
	{
		return samplingSize;
	}

	public void setSamplingSize(long samplingSize)
	{
		this.samplingSize = samplingSize;
	}

	public long getSeqNumLastRec()
	{
		return seqNumLastRec;
	}

	public void setSeqNumLastRec(long seqNumLastRec)
	{
		this.seqNumLastRec = seqNumLastRec;
	}

	public Long getStartingNumber()
	{
		return startingNumber;
	}

	public void setStartingNumber(Long startingNumber)
	{
		this.startingNumber = startingNumber;
	}

	public long getTotalCasesLeft()
	{
		return totalCasesLeft;
	}

	public void setTotalCasesLeft(long totalCasesLeft)
	{
		this.totalCasesLeft = totalCasesLeft;
	}

	public Long getUniverseId()
	{
		return universeId;
	}

	public void setUniverseId(Long universeId)
	{
		this.universeId = universeId;
	}

	public long getUniverseSize()
	{
		return universeSize;
	}

	public void setUniverseSize(long universeSize)
	{
		this.universeSize = universeSize;
	}

	/**
	 * The values of the named fields of cargo (declared on its class or the class above), joined
	 * with commas, for the sample footer line of the QC Excel download.
	 */
	public static String toString(String[] fieldNames, QaSampleRequestCargo cargo)
			throws IllegalArgumentException, IllegalAccessException, SecurityException, NoSuchFieldException
	{
		// Collects the joined values in the order the names are given; a name listed twice is
		// written twice.
		StringBuilder text = new StringBuilder();
		for (String name : fieldNames)
		{
			Field field;
			try
			{
				// getClass() is the runtime class, so for a subclass instance this first lookup
				// searches the subclass and the fallback searches QaSampleRequestCargo rather than
				// AuditType0Cargo.
				field = cargo.getClass().getDeclaredField(name);
			}
			catch (NoSuchFieldException e)
			{
				// Only one level up is searched; a name declared on neither class makes this call
				// throw NoSuchFieldException out of the method, so one unknown name aborts the
				// whole line.
				field = cargo.getClass().getSuperclass().getDeclaredField(name);
			}
			// Needed because the fields read here are private; without it, field.get throws
			// IllegalAccessException. Under a security manager or module restrictions, this call
			// itself may throw.
			field.setAccessible(true);
			// Writes a comma only once something has been appended, so the line has no leading
			// comma; for names sampleId and sampleTypeCd holding 42 and A, the result is 42,A.
			if (text.length() > 0)
			{
				text.append(',');
			}
			// field.get boxes primitives, and append(Object) writes String.valueOf of the value,
			// so a null field prints as null and an unset char prints the NUL character; for
			// example, sampleId 42 with a null sampleTypeCd gives 42,null.
			text.append(field.get(cargo));
		}
		// An empty fieldNames array returns an empty string, while a null array or a null cargo
		// throws NullPointerException before this point.
		return text.toString();
	}
}
