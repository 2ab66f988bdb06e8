/*
 * Holds RpExtTp42DetailsCargo objects in an ordered list and treats its head as the current cargo.
 * getCargo adds a blank head when the list is empty, and setCargo adds or overwrites the head.
 * setResults swaps in a whole array, setGenericResults appends one, and getResults copies the
 * contents out to a typed array. getRemoteCargos only reshapes its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtTp42DetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtTp42DetailsCargo rows of RP_EXT_TP42_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtTp42DetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtTp42Details";
	}

	public RpExtTp42DetailsCollection()
	{
		super();
	}

	public RpExtTp42DetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtTp42Details:";
	}

	/**
	 * Creates and adds a blank cargo when empty, so getting the cargo of a new collection leaves
	 * it with one element.
	 */
	public RpExtTp42DetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RpExtTp42DetailsCargo());
		}
		return (RpExtTp42DetailsCargo) this.get(0);
	}

	/**
	 * Leaves the size unchanged when elements already exist: only position 0 is overwritten.
	 */
	public void setCargo(RpExtTp42DetailsCargo newCargo)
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
		// The cast rejects other cargo subtypes with ClassCastException but lets null through to
		// setCargo.
		this.setCargo((RpExtTp42DetailsCargo) cargo);
	}

	public void setResults(RpExtTp42DetailsCargo[] cbArray)
	{
		// Runs before the loop, so a null array leaves the collection empty and then throws.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtTp42DetailsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to the existing elements. Any argument that is not this cargo's array type, null
	 * included, is dropped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpExtTp42DetailsCargo[])
		{
			RpExtTp42DetailsCargo[] cbArray = (RpExtTp42DetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtTp42DetailsCargo[] getResults()
	{
		// Sized to match so toArray fills it directly.
		RpExtTp42DetailsCargo[] cbArray = new RpExtTp42DetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtTp42DetailsCargo getResults(int idx)
	{
		return (RpExtTp42DetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A matching array is returned as the same reference, and one cargo becomes an array of length
	 * 1.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtTp42DetailsCargo[])
		{
			return (RpExtTp42DetailsCargo[]) obj;
		}
		else if (obj instanceof RpExtTp42DetailsCargo)
		{
			RpExtTp42DetailsCargo[] cargos = { (RpExtTp42DetailsCargo) obj };
			return cargos;
		}
		// Reached for null or an unmatched type.
		return null;
	}
}
