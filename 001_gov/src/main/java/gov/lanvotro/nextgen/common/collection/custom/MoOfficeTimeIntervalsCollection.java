/*
 * Wraps time-interval cargo rows in typed accessors over the inherited untyped collection. The
 * getCargo and setCargo pair treats position 0 as the one current record. The setResults and
 * getResults family handles the full list. The abstract-cargo methods let framework code reach the
 * single record without knowing its concrete type. getRemoteCargos normalizes a lone cargo or an
 * array into an array, and the collection itself is not touched.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeTimeIntervalsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoOfficeTimeIntervalsCargo rows of MO_OFFICE_TIME_INTERVALS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoOfficeTimeIntervalsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoOfficeTimeIntervals";
	}

	public MoOfficeTimeIntervalsCollection()
	{
		super();
	}

	public MoOfficeTimeIntervalsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoOfficeTimeIntervals:";
	}

	public MoOfficeTimeIntervalsCargo getCargo()
	{
		// On an empty collection a blank cargo is appended before the read, so calling this getter
		// leaves at least one row behind.
		if (this.size() == 0)
		{
			this.add(new MoOfficeTimeIntervalsCargo());
		}
		return (MoOfficeTimeIntervalsCargo) this.get(0);
	}

	public void setCargo(MoOfficeTimeIntervalsCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// The cast admits only MoOfficeTimeIntervalsCargo. A cargo of any other table throws
		// ClassCastException before position 0 is touched, while null passes the cast and is
		// stored.
		this.setCargo((MoOfficeTimeIntervalsCargo) cargo);
	}

	public void setResults(MoOfficeTimeIntervalsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoOfficeTimeIntervalsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// This appends to the existing rows, unlike setResults, which clears first. If two rows
		// are held and an array of three arrives, the result is five rows. A non-array argument,
		// including a single cargo or null, is ignored without error.
		if (obj instanceof MoOfficeTimeIntervalsCargo[])
		{
			MoOfficeTimeIntervalsCargo[] cbArray = (MoOfficeTimeIntervalsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoOfficeTimeIntervalsCargo[] getResults()
	{
		MoOfficeTimeIntervalsCargo[] cbArray = new MoOfficeTimeIntervalsCargo[this.size()];
		// Because the array is sized to the current count, toArray fills it in place and its
		// return value can be ignored.
		this.toArray(cbArray);
		return cbArray;
	}

	public MoOfficeTimeIntervalsCargo getResults(int idx)
	{
		return (MoOfficeTimeIntervalsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoOfficeTimeIntervalsCargo[])
		{
			return (MoOfficeTimeIntervalsCargo[]) obj;
		}
		else if (obj instanceof MoOfficeTimeIntervalsCargo)
		{
			MoOfficeTimeIntervalsCargo[] cargos = { (MoOfficeTimeIntervalsCargo) obj };
			return cargos;
		}
		return null;
	}
}
