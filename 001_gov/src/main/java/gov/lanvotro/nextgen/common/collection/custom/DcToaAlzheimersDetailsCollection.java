/*
 * Keeps DcToaAlzheimersDetailsCargo records in the element list inherited from
 * AbstractCollectionImpl. The single-record pair and the setResults, setGenericResults and
 * getResults methods share that list, and getAbstractCargo and setAbstractCargo forward to the
 * typed single-record pair.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaAlzheimersDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcToaAlzheimersDetailsCargo rows of DC_TOA_ALZHEIMERS_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcToaAlzheimersDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcToaAlzheimersDetails";
	}

	public DcToaAlzheimersDetailsCollection()
	{
		super();
	}

	public DcToaAlzheimersDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcToaAlzheimersDetails:";
	}

	/**
	 * When empty, a blank cargo is added first, so callers get a stored object to fill and
	 * position 0 exists before it is read.
	 */
	public DcToaAlzheimersDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcToaAlzheimersDetailsCargo());
		}
		return (DcToaAlzheimersDetailsCargo) this.get(0);
	}

	/**
	 * Chooses add or set by size so that it works on an empty collection; elements past position 0
	 * remain untouched.
	 */
	public void setCargo(DcToaAlzheimersDetailsCargo newCargo)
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

	/**
	 * The downcast throws ClassCastException for any AbstractCargo that is not a
	 * DcToaAlzheimersDetailsCargo.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcToaAlzheimersDetailsCargo) cargo);
	}

	/**
	 * Clearing first means the collection ends with exactly the array's elements in array order.
	 */
	public void setResults(DcToaAlzheimersDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcToaAlzheimersDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcToaAlzheimersDetailsCargo[])
		{
			DcToaAlzheimersDetailsCargo[] cbArray = (DcToaAlzheimersDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcToaAlzheimersDetailsCargo[] getResults()
	{
		DcToaAlzheimersDetailsCargo[] cbArray = new DcToaAlzheimersDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcToaAlzheimersDetailsCargo getResults(int idx)
	{
		return (DcToaAlzheimersDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Converts input to an array form: arrays pass through, a single cargo is wrapped, and
	 * anything else, null included, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcToaAlzheimersDetailsCargo[])
		{
			return (DcToaAlzheimersDetailsCargo[]) obj;
		}
		else if (obj instanceof DcToaAlzheimersDetailsCargo)
		{
			DcToaAlzheimersDetailsCargo[] cargos = { (DcToaAlzheimersDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
