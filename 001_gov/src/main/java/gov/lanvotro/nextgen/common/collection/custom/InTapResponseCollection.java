/*
 * Keeps InTapResponseCargo rows in the inherited list and gives single-record callers element 0
 * through getCargo and setCargo, and batch callers typed arrays through the results methods.
 * Because these share one list, setResults wipes the single cargo, and getCargo on an empty
 * collection adds a row that getResults then returns.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InTapResponseCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InTapResponseCargo rows of IN_TAP_RESPONSE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InTapResponseCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InTapResponse";
	}

	public InTapResponseCollection()
	{
		super();
	}

	public InTapResponseCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InTapResponse:";
	}

	public InTapResponseCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InTapResponseCargo());
		}
		return (InTapResponseCargo) this.get(0);
	}

	public void setCargo(InTapResponseCargo newCargo)
	{
		// Adding on empty and replacing otherwise keeps the single cargo at position 0; rows after
		// it are left alone.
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
		this.setCargo((InTapResponseCargo) cargo);
	}

	public void setResults(InTapResponseCargo[] cbArray)
	{
		// Clearing first makes this a replace, so 3 held rows and a 4-element array leave 4.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InTapResponseCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults there is no clear, and a non-matching argument, null included, changes
		// nothing.
		if (obj instanceof InTapResponseCargo[])
		{
			InTapResponseCargo[] cbArray = (InTapResponseCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InTapResponseCargo[] getResults()
	{
		InTapResponseCargo[] cbArray = new InTapResponseCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InTapResponseCargo getResults(int idx)
	{
		return (InTapResponseCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InTapResponseCargo[])
		{
			// The passed array is returned as the same instance, not copied.
			return (InTapResponseCargo[]) obj;
		}
		else if (obj instanceof InTapResponseCargo)
		{
			InTapResponseCargo[] cargos = { (InTapResponseCargo) obj };
			return cargos;
		}
		return null;
	}
}
