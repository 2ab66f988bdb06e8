/*
 * Stores InSvesUirecordCargo rows in the inherited list for two kinds of caller: single-record
 * code reads and writes element 0, while batch code loads and reads whole arrays. setCargo adds to
 * an empty list and otherwise replaces position 0 through set, leaving rows 1 onward in place.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSvesUirecordCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSvesUirecordCargo rows of IN_SVES_UIRECORD. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSvesUirecordCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSvesUirecord";
	}

	public InSvesUirecordCollection()
	{
		super();
	}

	public InSvesUirecordCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSvesUirecord:";
	}

	public InSvesUirecordCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InSvesUirecordCargo());
		}
		return (InSvesUirecordCargo) this.get(0);
	}

	public void setCargo(InSvesUirecordCargo newCargo)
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
		this.setCargo((InSvesUirecordCargo) cargo);
	}

	public void setResults(InSvesUirecordCargo[] cbArray)
	{
		// Clearing before the loop makes this a full replace: 4 held rows and a 2-element array
		// leave 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Unlike setCargo, there is no size check and no fallback to add; idx goes straight to set.
	 */
	public void setResults(int idx, InSvesUirecordCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only an InSvesUirecordCargo array is taken and appended after existing rows; null or a
		// single cargo changes nothing.
		if (obj instanceof InSvesUirecordCargo[])
		{
			InSvesUirecordCargo[] cbArray = (InSvesUirecordCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSvesUirecordCargo[] getResults()
	{
		InSvesUirecordCargo[] cbArray = new InSvesUirecordCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSvesUirecordCargo getResults(int idx)
	{
		return (InSvesUirecordCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InSvesUirecordCargo[])
		{
			return (InSvesUirecordCargo[]) obj;
		}
		else if (obj instanceof InSvesUirecordCargo)
		{
			// A lone cargo is wrapped into a one-element array so callers of this method see an
			// array whichever form they passed.
			InSvesUirecordCargo[] cargos = { (InSvesUirecordCargo) obj };
			return cargos;
		}
		return null;
	}
}
