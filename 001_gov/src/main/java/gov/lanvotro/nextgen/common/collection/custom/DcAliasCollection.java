/*
 * Holds DcAliasCargo objects in order and exposes them either as a typed array or as a single
 * record at the front, adding a blank record when the single-record view finds the list empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcAliasCargo rows of DC_ALIAS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcAliasCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcAlias";
	}

	public DcAliasCollection()
	{
		super();
	}

	public DcAliasCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcAlias:";
	}

	/**
	 * Side effect: an empty collection grows to one element here, which getResultsSize and
	 * getResults then report.
	 */
	public DcAliasCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcAliasCargo());
		}
		return (DcAliasCargo) this.get(0);
	}

	public void setCargo(DcAliasCargo newCargo)
	{
		if (this.size() == 0)
		{
			// Appends only when the list is empty, so the record always lands at position 0.
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	/**
	 * Delegates to getCargo and so also adds a blank cargo to an empty list.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcAliasCargo) cargo);
	}

	public void setResults(DcAliasCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcAliasCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcAliasCargo[])
		{
			DcAliasCargo[] cbArray = (DcAliasCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcAliasCargo[] getResults()
	{
		DcAliasCargo[] cbArray = new DcAliasCargo[this.size()];
		// The return value of toArray is not used; the code relies on the exactly sized array
		// being filled in place.
		this.toArray(cbArray);
		return cbArray;
	}

	public DcAliasCargo getResults(int idx)
	{
		return (DcAliasCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcAliasCargo[])
		{
			return (DcAliasCargo[]) obj;
		}
		else if (obj instanceof DcAliasCargo)
		{
			DcAliasCargo[] cargos = { (DcAliasCargo) obj };
			return cargos;
		}
		return null;
	}
}
