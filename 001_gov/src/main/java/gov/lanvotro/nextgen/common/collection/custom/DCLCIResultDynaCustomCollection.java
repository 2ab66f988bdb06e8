/*
 * Presents a list of DCLCIResultDynaCustomCargo objects to the framework through typed accessors.
 * The list is the only shared state: setResults rebuilds it, setGenericResults extends it, and
 * getResults and getResults(idx) read it. getCargo, setCargo, getAbstractCargo and
 * setAbstractCargo all resolve to its first element, and getCargo adds a blank element when none
 * exists.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DCLCIResultDynaCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DCLCIResultDynaCustomCargo rows of DCLCI_RESULT_DYNA_CUSTOM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DCLCIResultDynaCustomCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DCLCIResultDynaCustom";
	}

	public DCLCIResultDynaCustomCollection()
	{
		super();
	}

	public DCLCIResultDynaCustomCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DCLCIResultDynaCustom:";
	}

	public DCLCIResultDynaCustomCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DCLCIResultDynaCustomCargo());
		}
		return (DCLCIResultDynaCustomCargo) this.get(0);
	}

	public void setCargo(DCLCIResultDynaCustomCargo newCargo)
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
		this.setCargo((DCLCIResultDynaCustomCargo) cargo);
	}

	public void setResults(DCLCIResultDynaCustomCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Overwrites one existing position and leaves the list length unchanged, so this cannot add
	 * rows.
	 */
	public void setResults(int idx, DCLCIResultDynaCustomCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DCLCIResultDynaCustomCargo[])
		{
			DCLCIResultDynaCustomCargo[] cbArray = (DCLCIResultDynaCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Builds a fresh array on each call. Replacing an element of the returned array does not
	 * change the collection, though the cargo objects themselves are shared.
	 */
	public DCLCIResultDynaCustomCargo[] getResults()
	{
		DCLCIResultDynaCustomCargo[] cbArray = new DCLCIResultDynaCustomCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DCLCIResultDynaCustomCargo getResults(int idx)
	{
		return (DCLCIResultDynaCustomCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns null for null or any non-matching type, so callers need a null check before using
	 * the result as an array.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DCLCIResultDynaCustomCargo[])
		{
			return (DCLCIResultDynaCustomCargo[]) obj;
		}
		else if (obj instanceof DCLCIResultDynaCustomCargo)
		{
			DCLCIResultDynaCustomCargo[] cargos = { (DCLCIResultDynaCustomCargo) obj };
			return cargos;
		}
		return null;
	}
}
