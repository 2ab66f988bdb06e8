/*
 * Keeps Co1099DetailsCargo objects in the inherited list, addressed either as one record at index
 * 0 through getCargo and setCargo or as rows through the setResults and getResults pairs. Because
 * both views share one list, a cargo placed by setCargo is also what getResults(0) returns.
 * getRemoteCargos and setGenericResults accept a plain Object and act only on matching types.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.Co1099DetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds Co1099DetailsCargo rows of CO1099_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class Co1099DetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.Co1099Details";
	}

	public Co1099DetailsCollection()
	{
		super();
	}

	public Co1099DetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "Co1099Details:";
	}

	/**
	 * A blank cargo is added first when the list is empty, so this never hands back a missing
	 * record.
	 */
	public Co1099DetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new Co1099DetailsCargo());
		}
		return (Co1099DetailsCargo) this.get(0);
	}

	public void setCargo(Co1099DetailsCargo newCargo)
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
		this.setCargo((Co1099DetailsCargo) cargo);
	}

	public void setResults(Co1099DetailsCargo[] cbArray)
	{
		// A full replacement: the list is cleared and then refilled in array order, so an empty
		// array leaves 0 rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, Co1099DetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof Co1099DetailsCargo[])
		{
			Co1099DetailsCargo[] cbArray = (Co1099DetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public Co1099DetailsCargo[] getResults()
	{
		// Sized to the current count so the code can rely on toArray filling it, as the return
		// value of toArray is discarded; no rows gives a zero-length array.
		Co1099DetailsCargo[] cbArray = new Co1099DetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public Co1099DetailsCargo getResults(int idx)
	{
		return (Co1099DetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof Co1099DetailsCargo[])
		{
			return (Co1099DetailsCargo[]) obj;
		}
		else if (obj instanceof Co1099DetailsCargo)
		{
			Co1099DetailsCargo[] cargos = { (Co1099DetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
