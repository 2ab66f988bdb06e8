/*
 * Manages DcIndvAbawdCargo objects in the inherited list as a single record or as a result set.
 * Record access goes through getCargo and setCargo, which the AbstractCargo methods reach by
 * casting. Result sets are loaded with setResults or setGenericResults and read with getResults,
 * and getRemoteCargos builds arrays without storing them.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawdCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcIndvAbawdCargo rows of DC_INDV_ABAWD. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcIndvAbawdCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcIndvAbawd";
	}

	public DcIndvAbawdCollection()
	{
		super();
	}

	public DcIndvAbawdCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcIndvAbawd:";
	}

	/**
	 * If the list is empty, a blank cargo is appended and returned, so the read raises the size
	 * from 0 to 1.
	 */
	public DcIndvAbawdCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcIndvAbawdCargo());
		}
		return (DcIndvAbawdCargo) this.get(0);
	}

	public void setCargo(DcIndvAbawdCargo newCargo)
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
		this.setCargo((DcIndvAbawdCargo) cargo);
	}

	/**
	 * Clearing comes first, so a null array throws NullPointerException with the list already
	 * emptied, and a zero-length array leaves it empty.
	 */
	public void setResults(DcIndvAbawdCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcIndvAbawdCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcIndvAbawdCargo[])
		{
			DcIndvAbawdCargo[] cbArray = (DcIndvAbawdCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcIndvAbawdCargo[] getResults()
	{
		// The toArray return value is discarded, so the result depends on this exactly sized array
		// being filled in place.
		DcIndvAbawdCargo[] cbArray = new DcIndvAbawdCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcIndvAbawdCargo getResults(int idx)
	{
		return (DcIndvAbawdCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the list unchanged; an array is returned as the same reference, a single cargo
	 * becomes a one-element array, and anything else yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcIndvAbawdCargo[])
		{
			return (DcIndvAbawdCargo[]) obj;
		}
		else if (obj instanceof DcIndvAbawdCargo)
		{
			DcIndvAbawdCargo[] cargos = { (DcIndvAbawdCargo) obj };
			return cargos;
		}
		return null;
	}
}
